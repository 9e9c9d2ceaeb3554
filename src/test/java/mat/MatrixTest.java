/*
 * Checks Matrix results against hand-worked values: determinants by size, inverses, size checks
 * that make operations return null, minors, transposes and adjugates. Whole matrices are compared
 * with Matrix.equals.
 */
package mat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MatrixTest {

    private static Matrix m(double[][] values) {
        return new Matrix(values);
    }

    @Test
    public void determinantBySize() {
        assertEquals(5.0, m(new double[][] {{5}}).getDeterminant().doubleValue(), 0);
        assertEquals(-2.0, m(new double[][] {{1, 2}, {3, 4}}).getDeterminant().doubleValue(), 0);
        // Expanding along the first row gives 1*(50-48) - 2*(40-42) + 3*(32-35) = 2 + 4 - 9 = -3.
        assertEquals(-3.0, m(new double[][] {{1, 2, 3}, {4, 5, 6}, {7, 8, 10}}).getDeterminant().doubleValue(), 1e-12);
        // The matrix is lower triangular, so the determinant is the diagonal product 2*3*4*1 = 24.
        assertEquals(24.0, m(new double[][] {{2, 0, 0, 0}, {1, 3, 0, 0}, {5, 6, 4, 0}, {7, 8, 9, 1}})
                .getDeterminant().doubleValue(), 1e-12);
        assertNull(m(new double[][] {{1, 2}}).getDeterminant());
        // A ragged matrix, like a non-square one, has no determinant and gives null.
        assertNull(m(new double[][] {{1, 2}, {3}}).getDeterminant());
    }

    @Test
    public void inverseOfEverySize() {
        assertTrue(m(new double[][] {{0.25}}).equals(m(new double[][] {{4}}).getInverseMatrix()));
        assertTrue(m(new double[][] {{-2, 1}, {1.5, -0.5}}).equals(m(new double[][] {{1, 2}, {3, 4}}).getInverseMatrix()));
        Matrix a = m(new double[][] {{1, 2, 3}, {0, 1, 4}, {5, 6, 0}});
        Matrix product = a.multiply(a.getInverseMatrix());
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                assertEquals(i == j ? 1 : 0, product.getElement(i, j), 1e-12);
    }

    @Test
    public void mismatchedSizesGiveNull() {
        Matrix twoByThree = m(new double[][] {{1, 2, 3}, {4, 5, 6}});
        Matrix twoByTwo = m(new double[][] {{1, 2}, {3, 4}});
        // 2x3 times 2x2 would need three rows on the right, so it gives null, while the reverse
        // order below works.
        assertNull(twoByThree.multiply(twoByTwo));
        assertNull(twoByThree.addMatrix(twoByTwo));
        assertNull(twoByTwo.subtractMatrix(twoByThree));
        // The first entry is 1*1 + 2*4 = 9.
        assertTrue(m(new double[][] {{9, 12, 15}, {19, 26, 33}}).equals(twoByTwo.multiply(twoByThree)));
        assertTrue(m(new double[][] {{0, 0}, {0, 0}}).equals(twoByTwo.subtractMatrix(twoByTwo)));
    }

    @Test
    public void minorDropsTheRowAndColumn() {
        Matrix a = m(new double[][] {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}});
        // getMinor(1, 0) drops row 1 and column 0 of a.
        assertTrue(m(new double[][] {{2, 3}, {8, 9}}).equals(a.getMinor(1, 0)));
        assertTrue(m(new double[][] {{1, 2}, {4, 5}}).equals(a.getMinor(2, 2)));
    }

    @Test
    public void transposedAndAdjugate() {
        Matrix a = m(new double[][] {{1, 2, 3}, {4, 5, 6}});
        assertTrue(m(new double[][] {{1, 4}, {2, 5}, {3, 6}}).equals(a.getTransposedMatrix()));
        // The 2x2 adjugate swaps the diagonal entries and negates the other two.
        assertTrue(m(new double[][] {{4, -2}, {-3, 1}}).equals(m(new double[][] {{1, 2}, {3, 4}}).getAdjugateMatrix()));
        assertNull(a.getAdjugateMatrix());
    }
}
