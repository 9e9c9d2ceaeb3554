/*
 * Stand-in for the NetBeans MIDP components' TableModel, which no package registry serves.
 * Written from this project's callers: the values a TableItem shows.
 */
package org.netbeans.microedition.lcdui;

public interface TableModel {

    int getColumnCount();

    int getRowCount();

    /**
     * True when the table shows a header row of getColumnName above the values.
     */
    boolean isUsingHeaders();

    String getColumnName(int column);

    /**
     * Column first, then row.
     */
    Object getValue(int column, int row);
}
