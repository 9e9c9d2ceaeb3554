/*
 * Holds a name and a two-dimensional double array and turns them into one byte array and back, so
 * a matrix fits in a single record. toByteArray and fromByteArray must agree on the field order,
 * and fromByteArray replaces both fields with what it reads.
 */
package util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A named matrix, and its RMS record: the name, the number of rows, then each row's length and
 * values.
 */
public class MatrixRecord {

    private String name;

    private double[][] matrix;

    public MatrixRecord() {

    }

    public MatrixRecord(double[][] matrix, String name) {
        this.matrix = matrix;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double[][] getMatrix() {
        return matrix;
    }

    public void setMatrix(double[][] matrix) {
        this.matrix = matrix;
    }

    public byte[] toByteArray() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // writeUTF puts a two-byte length before the name, and throws NullPointerException when no
        // name was set.
        out.writeUTF(name);
        out.writeInt(matrix.length);
        for (int i = 0; i < matrix.length; i++) {
            // Each row carries its own length, so ragged rows come back with the same shapes.
            out.writeInt(matrix[i].length);
            for (int j = 0; j < matrix[i].length; j++)
                out.writeDouble(matrix[i][j]);
        }
        out.close();
        return bytes.toByteArray();
    }

    public void fromByteArray(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        name = in.readUTF();
        // A negative count in the data makes this throw NegativeArraySizeException, and data that
        // ends early makes a read throw EOFException.
        matrix = new double[in.readInt()][];
        for (int i = 0; i < matrix.length; i++) {
            matrix[i] = new double[in.readInt()];
            for (int j = 0; j < matrix[i].length; j++)
                matrix[i][j] = in.readDouble();
        }
        in.close();
    }
}
