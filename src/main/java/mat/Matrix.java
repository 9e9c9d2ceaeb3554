package mat;

import util.Util;

/**
 * Reprezentuje matricu.
 *
 */
public class Matrix {
    
    /**
     * Predstavlja elemente matrice.
     */
    private double[][] matrix;
    
    /**
     * Konstruktor koji postavlja matricu na zadatu vrednost.
     * @param matrix Matrica.
     */
    public Matrix(double[][] matrix) {
        // Keeps the given array, not a copy, so later writes to it show in this matrix.
        this.matrix=matrix;
    }

    /**
     * Builds an n×1 column vector. For example, {1,2,3} gives 3 rows and 1 column.
     */
    public Matrix(double[] column) {

        matrix=new double[column.length][1];
        for(int i=0;i<column.length;i++)
            matrix[i][0]=column[i];
    }
    /**
     * Vraca matricu koja je zadatih dimenzija sa samo nula vrednostima.
     * @param numberOfRows Broj vrsta matrice.
     * @param numberOfColumns Broj kolona matrice.
     * @return Matricu sa samo nula vrednostima.
     */
    public static Matrix getZeroMatrix(int numberOfRows,int numberOfColumns)
    {
        return new Matrix(new double[numberOfRows][numberOfColumns]);
    }
    
    /**
     * Vraca jedinicnu matricu te dimnenzije.
     * @param numberOfRows Broj vrsta matrice.
     * @return Jedinicna matrica.
     */
    public static Matrix getUnitMatrix(int numberOfRows)
    {
        Matrix ret=getZeroMatrix(numberOfRows,numberOfRows);
        for(int i=0;i<numberOfRows;i++)
            ret.setElement(i,i,1);
        return ret;
    }
    
    /**
     * Vraca transponovanu matricu.
     * @return Transponovana matrica.
     */
    public Matrix getTransposedMatrix()
    {
        // The size comes from row 0, so every row is assumed to have the same length. A 2×3 matrix
        // yields 3×2.
        Matrix ret=getZeroMatrix(matrix[0].length,matrix.length);
        for(int i=0;i<matrix.length;i++)
        {
                for(int j=0;j<matrix[i].length;j++)
                {
                    ret.setElement(j, i, matrix[i][j]);
                }
        }
        return ret;
    }
    
    /**
     * Vraca inverznu matricu ove matrice.
     * @return Inverzna matrica.
     */
    public Matrix getInverseMatrix()
    {
        Matrix ret=getAdjugateMatrix();
        // A zero determinant makes this factor infinite, so the entries become infinite or NaN.
        double dbl=1/getDeterminant();
        return ret.multiply(dbl);                                            
    }
    
    /**
     * Vraca adjugovanu matricu, odnosno transponovanu matricu matrici
     * kofaktora. Matrica mora biti kvadratna.
     * @return Adjugovana mareica ove matrice.
     */
    public Matrix getAdjugateMatrix()
    {
        if(!isSquare()) return null;
        Matrix ret=getZeroMatrix(matrix.length,matrix[0].length);
        for(int i=0;i<matrix.length;i++)
        {
            for(int j=0;j<matrix[0].length;j++)
            {
                // This is the cofactor sign: even i+j gives +1 and odd gives -1, so (0,1) gives
                // -1. Adding 2 leaves the parity unchanged.
                double val = power(-1,2+i+j) * getMinor(i,j).getDeterminant();
                ret.setElement(i,j, val);
            }
        }
        // Cofactors are stored at (i,j) and transposed at the end, which gives the adjugate.
        return ret.getTransposedMatrix();
    }
    
    /**
     * Mnozi matricu sa reelnim brojem.
     * @param constant Brojem kojom treba pomnoziti matricu.
     * @return Vraca proizvod matrice i broja iz parametra.
     */
    public Matrix multiply(double constant)
    {
        Matrix tmp=getZeroMatrix(this.matrix.length,this.matrix[0].length);
        for(int i=0;i<tmp.getNumberOfRows();i++)
            for(int j=0;j<tmp.getNumberOfColumns();j++)
                tmp.setElement(i,j, matrix[i][j]*constant);
        
        return tmp;
    }
    
    /**
     * Mnozi prosledjenu matricu sa ovom matricom, takvu da je:
     * 
     * <code>broj vrsta prosledjene matrice = broju kolona ove matrice</code>
     * @param matrix Matrica
     * @return Rezultat mnozenja.
     */
    public Matrix multiply(Matrix matrix)
    {
        double[][] mat1=matrix.getMatrix();
        // Returns null when this column count differs from the argument's row count. A 2×3 times a
        // 3×4 gives a 2×4.
        if(this.matrix[0].length != mat1.length)
            return null;
        
        Matrix ret=getZeroMatrix(this.matrix.length,mat1[0].length);
        for(int kol=0;kol<mat1[0].length;kol++)
            for(int i=0;i<this.matrix.length;i++)
            {
                double val=0;
                for(int j=0;j<this.matrix[0].length;j++)
                    val += this.matrix[i][j] * mat1[j][kol];
                ret.setElement(i,kol,val);
            }
        return ret;
    }
    
    /**
     * Vraca determinantu ove kvadratne matrice, u suprotnom vraca null.
     * @return Determinanta ove kvadratne matrice.
     */
    public Double getDeterminant()
    {
        if(!isSquare()) return null;
        // A 2×2 is computed directly. Other sizes expand along row 0 and recurse through minors
        // down to 2×2, or down to the empty 0×0 minor of a 1×1, whose determinant is 1.
        if(matrix.length==0)
            return new Double(1);
        if(matrix.length==2)
            return getDeterminant2By2();
        double det=0;
        for(int j=0;j<matrix[0].length;j++)
            det += power(-1,2+j)*matrix[0][j]*
                    getMinor(0,j).getDeterminant();
        return new Double(det);
    }
    
    /**
     * Vraca matricu reprezentovanu dvoslojnim nizom.
     * @return Dvoslojni niz koji reprezentuje matricu.
     */
    public double[][] getMatrix() {
        return matrix;
    }
    
    /**
     * Provera da li je matrica kvadratna.
     * @return true ako je matrica kvadratna, u suprotnom false.
     */
    public boolean isSquare() {
        // Also returns false when any row length differs, so ragged arrays count as non-square.
        for(int i=0;i<matrix.length;i++)
        {
            if(matrix.length != matrix[i].length)
                return false;
        }
        return true;
    }
    
    /**
     * Postavlja vrednost elementa na prosledjenoj poziciji.
     * @param row Vrsta elementa cija vrednost se menja.
     * @param column Kolona elementa cija vrednost se menja.
     * @param value Vrednost na koju ce se element promeniti.
     */
    public void setElement(int row,int column,double value)
    {
        // Out-of-range positions are silently ignored, while getElement throws
        // ArrayIndexOutOfBoundsException for them.
        if(row >= matrix.length ||
                column >= matrix[0].length || row<0 || column<0)
            return;
        matrix[row][column]=value;
    }
    
    /**
     * Vraca vrednost elementa na zadatoj poziciji.
     * @param row Vrsta elementa.
     * @param column Kolona elementa.
     * @return Vrednost zadatog elementa.
     */
    public double getElement(int row,int column)
    {
        return matrix[row][column];
    }
    
    /**
     * Vraca determinantu matrice dimenzija 2 x 2. Matrica mora biti kvadratna za
     * ovu namenu.
     * @return Vraca determinantu matrice koja je dimenzija 2 x 2.
     */
    private Double getDeterminant2By2()
    {
        return new Double(matrix[0][0]*matrix[1][1] -
                matrix[0][1]*matrix[1][0]);
    }
    
    /**
     * Vraca minor zadatog elementa.
     */
    public Matrix getMinor(int row,int column)
    {
        if(row>matrix.length || column>matrix[0].length || row<0 || column<0)
            return null;
        Matrix tmp=Matrix.getZeroMatrix(this.matrix.length-1,
                this.matrix[0].length-1);
        for(int i=0;i<matrix.length;i++)
            for(int j=0;j<matrix[i].length;j++)
                if(i!=row && j!=column)
                {
                    int tmpR;
                    int tmpC;
                    // Indexes past the removed row or column shift down by one. Removing row 1 and
                    // column 0 from a 3×3 maps rows 0,2 to 0,1 and columns 1,2 to 0,1.
                    if(i>=row) tmpR=i-1; else tmpR=i;
                    if(j>=column) tmpC=j-1; else tmpC=j;
                    tmp.setElement(tmpR,tmpC, matrix[i][j]);
                }
        return tmp;
    }
    
    public int getNumberOfRows()
    {
        return matrix.length;
    }
    
    public int getNumberOfColumns()
    {
        return matrix[0].length;
    }
    
    public Matrix addMatrix(Matrix m)
    {
        if(getNumberOfRows() != m.getNumberOfRows() ||
                getNumberOfColumns()!=m.getNumberOfColumns())
            return null;
        Matrix tmp=getZeroMatrix(getNumberOfRows(),getNumberOfColumns());
        for(int i=0;i<matrix.length;i++)
            for(int j=0;j<matrix[i].length;j++)
            {
                double val=matrix[i][j]+m.getElement(i, j);
                tmp.setElement(i,j, val);
            }
        
        return tmp;
    }
    
    public Matrix subtractMatrix(Matrix m)
    {
        if(getNumberOfRows() != m.getNumberOfRows() ||
                getNumberOfColumns()!=m.getNumberOfColumns())
            return null;
        // Subtraction is done as this + (-1)·m.
        Matrix sub=m.multiply(-1);
        return addMatrix(sub);
    }
    
    public String toString()
    {
        String tmp="";
        // Each row is wrapped in brackets, with nothing placed between rows.
        for(int i=0;i<matrix.length;i++)
        {
            tmp+="[";
            for(int j=0;j<matrix[i].length;j++)
                tmp+=" "+Util.roundDouble(matrix[i][j], 3)+" ";
            tmp+="]";
        }
        return tmp;
    }

    /**
     * Walks only this matrix's shape, so m must be at least as large in each dimension.
     */
    public boolean equals(Matrix m)
    {
        for(int i=0;i<matrix.length;i++)
            for(int j=0;j<matrix[i].length;j++)
                if(matrix[i][j] != m.getElement(i, j))
                    return false;
        return true;
    }

    public static double power(double i,int j)
    {
        double ret=1.0;
        // Multiplies |j| times, and a negative j takes the reciprocal. So power(2,-2) is 0.25 and
        // power(x,0) is 1.
        for(int k=0;k<Math.abs(j);k++)
            ret*=i;
        if(j<0) ret=1/ret;

        return ret;
    }
 }
