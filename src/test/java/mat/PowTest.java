/*
 * Compares Pow.pow with Math.pow within a relative error of 1e-12, and checks the early returns
 * for a zero base, a zero exponent and results out of range.
 */
package mat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PowTest {

    private static void assertPow(double x, double y) {
        double expected = Math.pow(x, y);
        assertEquals(expected, Pow.pow(x, y), Math.abs(expected) * 1e-12);
    }

    @Test
    public void rootsAndPowersAcrossMagnitudes() {
        assertPow(91, 1 / 3.0);
        assertPow(2, 0.5);
        assertPow(0.001, 1 / 3.0);
        assertPow(1e300, 0.5);
        assertPow(7.5, 2.25);
        assertPow(3, -0.5);
        assertPow(1e-310, 0.25);
        assertEquals(1, Pow.pow(1, 0.3), 0);
    }

    @Test
    public void zeroAndOutOfRange() {
        assertEquals(0, Pow.pow(0, 0.5), 0);
        assertEquals(1, Pow.pow(0, 0), 0);
        assertEquals(Double.POSITIVE_INFINITY, Pow.pow(0, -1), 0);
        // 2 * ln 1e200 is about 921, past the 710 cutoff, so the result is infinity.
        assertEquals(Double.POSITIVE_INFINITY, Pow.pow(1e200, 2), 0);
        assertEquals(0, Pow.pow(1e-200, 2), 0);
    }
}
