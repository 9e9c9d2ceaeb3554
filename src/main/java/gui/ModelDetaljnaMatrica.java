/*
 * Adapts one Matrix to a table widget. Size and cells are read live from the wrapped matrix, and
 * each value is rounded to three decimals for display. Edits go through setElementAt, which writes
 * into that same matrix and then notifies the table.
 */
package gui;

import mat.Matrix;

import org.netbeans.microedition.lcdui.SimpleTableModel;
import org.netbeans.microedition.lcdui.TableModel;

import util.Util;

public class ModelDetaljnaMatrica extends SimpleTableModel implements TableModel{

    private Matrix matrica;

    public ModelDetaljnaMatrica(Matrix matrica) {

        this.matrica = matrica;
    }

    public int getColumnCount() {
        
        return matrica.getNumberOfColumns();
    }

    public int getRowCount() {
        
        return matrica.getNumberOfRows();
    }

    public boolean isUsingHeaders() {
        
        return false;
    }

    public String getColumnName(int column) {
        
        return "";
    }

    public Object getValue(int column, int row) {
        
        // The table passes column first, but Matrix takes row first, so the arguments are swapped
        // here.
        return Util.roundDouble(matrica.getElement(row, column), 3);
    }

    public void setElementAt(int row,int col,double val)
    {
        matrica.setElement(row, col, val);
        // Fires even when setElement silently skipped an out-of-range index.
        fireTableModelChanged();
    }

    public Matrix getMatrix()
    {
        return matrica;
    }

}
