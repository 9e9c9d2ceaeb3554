/*
 * Checks how Util.getMatrixData parses row text and how Util.roundDouble formats a number to a
 * given count of decimals.
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilTest {

    @Test
    public void matrixDataSkipsBlankTokensAndLeavesMissingValuesZero() {
        // Asks for 3 rows of 2: ';' ends a row, and doubled spaces and the trailing ';' add
        // nothing. The third row is never given, so it stays zero.
        double[][] data = Util.getMatrixData("1  2; 3.5 ;", 3, 2);
        assertArrayEquals(new double[] {1, 2}, data[0], 0);
        assertArrayEquals(new double[] {3.5, 0}, data[1], 0);
        assertArrayEquals(new double[] {0, 0}, data[2], 0);
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void matrixDataWithTooManyValuesThrows() {
        // Three values for a row of two overrun the row array.
        Util.getMatrixData("1 2 3", 1, 2);
    }

    @Test
    public void roundDoubleRoundsHalfAwayFromZero() {
        assertEquals("3.142", Util.roundDouble(3.14159, 3));
        assertEquals("0.667", Util.roundDouble(2.0 / 3, 3));
        // -2/3 mirrors 2/3 and rounds away from zero to -0.667.
        assertEquals("-0.667", Util.roundDouble(-2.0 / 3, 3));
        assertEquals("-0.333", Util.roundDouble(-0.3333, 3));
        assertEquals("-0.5", Util.roundDouble(-0.5, 3));
        assertEquals("-1.5", Util.roundDouble(-1.5, 3));
    }

    @Test
    public void roundDoubleShowsNearWholeNumbersRounded() {
        // 6.9999999 rounds to 7 and still prints with one decimal, as 7.0.
        assertEquals("7.0", Util.roundDouble(6.9999999, 3));
        assertEquals("5.0", Util.roundDouble(4.999999999999999, 3));
        assertEquals("-7.0", Util.roundDouble(-6.9999999, 3));
        assertEquals("2.0", Util.roundDouble(2.0, 3));
        assertEquals("3000000.0", Util.roundDouble(3000000, 3));
        assertEquals("3", Util.roundDouble(3.7, 0));
    }
}
