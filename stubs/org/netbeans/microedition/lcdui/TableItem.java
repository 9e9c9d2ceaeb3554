/*
 * Stand-in for the NetBeans MIDP components' TableItem, which no package registry serves.
 * Written from this project's callers: it paints a TableModel as a grid of text cells, with a
 * header row when the model uses headers, each column as wide as its widest text. No scrolling,
 * editing or cell selection.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.CustomItem;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class TableItem extends CustomItem {

    private static final int PADDING = 2;

    private final Font font = Font.getDefaultFont();

    private TableModel model;

    public TableItem(Display display, String label) {
        super(label);
    }

    public void setModel(TableModel model) {
        if (this.model instanceof SimpleTableModel)
            ((SimpleTableModel) this.model).tableItems.removeElement(this);
        this.model = model;
        if (model instanceof SimpleTableModel)
            ((SimpleTableModel) model).tableItems.addElement(this);
        modelChanged();
    }

    void modelChanged() {
        invalidate();
        repaint();
    }

    private int headerRows() {
        return model.isUsingHeaders() ? 1 : 0;
    }

    private int rowCount() {
        return model == null ? 0 : headerRows() + model.getRowCount();
    }

    /**
     * The text in grid row r: the header first when there is one, then the model's rows.
     */
    private String text(int column, int r) {
        Object value = r < headerRows() ? model.getColumnName(column)
                : model.getValue(column, r - headerRows());
        return value == null ? "" : value.toString();
    }

    private int columnWidth(int column) {
        int width = 0;
        for (int r = 0; r < rowCount(); r++)
            width = Math.max(width, font.stringWidth(text(column, r)));
        return width + 2 * PADDING;
    }

    private int rowHeight() {
        return font.getHeight() + 2 * PADDING;
    }

    protected int getMinContentWidth() {
        return getPrefContentWidth(-1);
    }

    protected int getMinContentHeight() {
        return getPrefContentHeight(-1);
    }

    protected int getPrefContentWidth(int height) {
        int width = 1;
        for (int c = 0; model != null && c < model.getColumnCount(); c++)
            width += columnWidth(c);
        return width;
    }

    protected int getPrefContentHeight(int width) {
        return rowCount() * rowHeight() + 1;
    }

    protected void paint(Graphics g, int w, int h) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, w, h);
        g.setColor(0x000000);
        g.setFont(font);
        int x = 0;
        for (int c = 0; model != null && c < model.getColumnCount(); c++) {
            int width = columnWidth(c);
            for (int r = 0; r < rowCount(); r++) {
                g.drawRect(x, r * rowHeight(), width, rowHeight());
                g.drawString(text(c, r), x + PADDING, r * rowHeight() + PADDING,
                        Graphics.TOP | Graphics.LEFT);
            }
            x += width;
        }
    }
}
