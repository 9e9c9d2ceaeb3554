/*
 * Writes a record and reads it back into an empty MatrixRecord. The values compare with delta 0
 * because writeDouble and readDouble carry all 64 bits, and the non-ASCII name survives writeUTF.
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MatrixRecordTest {

    @Test
    public void recordReadBackEqualsTheOneWritten() throws Exception {
        double[][] values = {{1.5, -2, 0}, {3, 4e10, -0.125}};
        byte[] data = new MatrixRecord(values, "Č 1").toByteArray();
        MatrixRecord read = new MatrixRecord();
        read.fromByteArray(data);
        assertEquals("Č 1", read.getName());
        assertEquals(2, read.getMatrix().length);
        assertArrayEquals(values[0], read.getMatrix()[0], 0);
        assertArrayEquals(values[1], read.getMatrix()[1], 0);
    }
}
