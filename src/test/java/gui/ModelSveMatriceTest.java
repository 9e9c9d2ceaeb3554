/*
 * Drives ModelSveMatrice through adds and deletes. Column 0 holds a row's name and column 1 its
 * Matrix, and an empty model reports one row whose cells are null. obrisiRed removes a row by
 * index, and obrisiMatricu removes every row with the given name.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import mat.Matrix;

import org.junit.Test;

public class ModelSveMatriceTest {

    private final Matrix a = new Matrix(new double[][] {{1}});
    private final Matrix b = new Matrix(new double[][] {{2}});
    private final Matrix c = new Matrix(new double[][] {{3}});

    @Test
    public void rowsAddedAndRemovedByIndexAndName() {
        ModelSveMatrice model = new ModelSveMatrice();
        assertEquals(1, model.getRowCount());
        assertNull(model.getValue(0, 0));
        model.dodajRed("A", a);
        model.dodajRed("B", b);
        model.dodajRed("C", c);
        model.obrisiRed(0);
        assertEquals("B", model.getValue(0, 0));
        assertSame(b, model.getValue(1, 0));
        model.obrisiMatricu("C");
        assertEquals(1, model.getRowCount());
        assertSame(b, model.getValue(1, 0));
        model.obrisiMatricu("B");
        assertNull(model.getValue(0, 0));
        model.dodajRed("Y", a);
        // Two rows are named Y, and obrisiMatricu("Y") below removes both, leaving only W.
        model.dodajRed("Y", b);
        model.dodajRed("W", c);
        model.obrisiMatricu("Y");
        assertEquals(1, model.getRowCount());
        assertEquals("W", model.getValue(0, 0));
    }
}
