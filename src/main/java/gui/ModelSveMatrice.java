/*
 * Backs a two-column table of named matrices with two parallel Vectors, where index i in both is
 * the same row. dodajRed appends to both and obrisiRed removes from both, and each then fires a
 * change so the table redraws. Column 0 shows the name and column 1 the Matrix object itself.
 */
package gui;

import java.util.Vector;

import mat.Matrix;

import org.netbeans.microedition.lcdui.SimpleTableModel;
import org.netbeans.microedition.lcdui.TableModel;

public class ModelSveMatrice extends SimpleTableModel implements TableModel {

    private Vector naziviMatrica=new Vector();
    
    private Vector matrice=new Vector();
    
    public ModelSveMatrice() {
        
    }

    public int getColumnCount() {
        return 2;
    }

    public int getRowCount() {
        // An empty model still reports one row, which getValue fills with nulls, so a blank row
        // shows under the headers.
        if(!matrice.isEmpty())
            return matrice.size();
        else
            return 1;
    }

    public boolean isUsingHeaders() {
        return true;
    }

    public String getColumnName(int column) {
        switch(column)
        {
            case 0:
                return "Naziv";
            case 1:
                return "Vrednosti";
            default:
                return null;
        }

    }

    public Object getValue(int column, int row) {
        if(matrice.isEmpty()) return null;
        switch(column)
        {
            case 0:
                return naziviMatrica.elementAt(row);
            case 1:
                return matrice.elementAt(row);
            default:
                return null;
        }
    }

    public void dodajRed(String naziv,Matrix mat)
    {
        naziviMatrica.addElement(naziv);
        matrice.addElement(mat);
        fireTableModelChanged();
    }

    public void obrisiRed(int row)
    {
        naziviMatrica.removeElementAt(row);
        naziviMatrica.trimToSize();
        matrice.removeElementAt(row);
        matrice.trimToSize();
        fireTableModelChanged();
    }

    /**
     * Removes every row with this name; i-- re-checks slot i, since the next row shifts into it.
     * For example, names A, A, B with naziv A leave only B.
     */
    public void obrisiMatricu(String naziv)
    {
        for(int i=0;i<naziviMatrica.size();i++)
            if(naziviMatrica.elementAt(i).equals(naziv))
                obrisiRed(i--);
    }

    /**
     * Callers that change these Vectors directly must keep both in step, and the table is not
     * notified.
     */
    public Vector getMatrice() {
        return matrice;
    }

    public Vector getNaziviMatrica() {
        return naziviMatrica;
    }
}
