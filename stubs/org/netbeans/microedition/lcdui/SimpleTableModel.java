/*
 * Stand-in for the NetBeans MIDP components' SimpleTableModel, which no package registry serves.
 * Written from this project's callers: the base of a model that tells its tables to redraw.
 */
package org.netbeans.microedition.lcdui;

import java.util.Vector;

public abstract class SimpleTableModel implements TableModel {

    /**
     * The TableItems that show this model; TableItem.setModel keeps it up to date.
     */
    Vector tableItems = new Vector();

    /**
     * Makes every TableItem that shows this model lay itself out and paint again.
     */
    public void fireTableModelChanged() {
        for (int i = 0; i < tableItems.size(); i++)
            ((TableItem) tableItems.elementAt(i)).modelChanged();
    }
}
