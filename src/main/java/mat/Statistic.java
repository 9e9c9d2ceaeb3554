package mat;

/**
 * Proizvedene operacije imaju smisla za matrice cije kolone predstavljaju
 * promenljive, a vrste reprezentuju instance.
 */
public class Statistic {
    
    private Matrix data;
    
    public Statistic(Matrix mat1) {
        this.data=mat1;
    }
    
    /**
     * Vraca matricu cije su elemenenti srednje vrednosti atributa date matrice.
     * @return Matrica srednjih vrednosti.
     */
    public Matrix getMeansMatrix()
    {
        // Returns a k×1 column of means, one per data column. A column holding 1, 2, 3 gives 2.
        double[][] mtr=data.getMatrix();
        double[][] columnSums=new double[mtr[0].length][1];
        for(int i=0;i<mtr.length;i++)
        {
            for(int j=0;j<mtr[i].length;j++)
                columnSums[j][0]+=mtr[i][j];
        }
        for(int i=0;i<columnSums.length;i++)
            columnSums[i][0]=columnSums[i][0]/mtr.length;
        return new Matrix(columnSums);
    }
    
    /**
     * Vraca matricu centriranih podataka dobijenih tako sto je od svake
     * vrednosti oduzeta srednja vrednost te kolone ciji se podaci koriste.
     * @return Matrica centriranih podataka.
     */
    public Matrix getCenteredDataMatrix()
    {
        Matrix tmp=Matrix.getZeroMatrix(data.getNumberOfRows(),
                data.getNumberOfColumns());
        // Transposed to 1×k so that the mean of column j sits at (0,j).
        Matrix mean=this.getMeansMatrix().getTransposedMatrix();
                for(int i=0;i<data.getNumberOfRows();i++)
            for(int j=0;j<data.getNumberOfColumns();j++)
            {
                double val=data.getElement(i, j)-mean.getElement(0, j);
                tmp.setElement(i,j, val);
            }
        return tmp;
    }
    
    /**
     * Vraca kovarijacionu matricu podataka.
     * @return Matrica kovarijanse.
     */
    public Matrix getCovariationMatrix()
    {
        Matrix cent=getCenteredDataMatrix();
        Matrix centTransposed=cent.getTransposedMatrix();
        // Sample covariance divides by n-1. With a single row the factor is 1/0, which is infinite
        // in double arithmetic.
        double constant=1.0/(data.getNumberOfRows()-1);
        // Cᵀ (k×n) times C (n×k) gives the k×k covariance.
        return centTransposed.multiply(cent).multiply(constant);
    }
    
    /**
     * Vraca matricu cije elementi dijagonale predstavljaju vrednosti
     * varijansi datih atributa.
     * @return Matrica varijanse.
     */
    public Matrix getStandardDeviationMatrix()
    {
        Matrix cov=this.getCovariationMatrix();
        Matrix tmp=Matrix.getZeroMatrix(cov.getNumberOfRows(), 
                cov.getNumberOfColumns());
        for(int i=0;i<cov.getNumberOfRows();i++)
            for(int j=0;j<cov.getNumberOfColumns();j++)
            if(i==j){
                tmp.setElement(i,j, cov.getElement(i, j));
            }
        return tmp;
    }
    
    /**
     * Vraca korelacionu matricu podataka.
     * @return Korelaciona matrica podataka.
     */
    public Matrix getCorelationMatrix()
    {
      Matrix cov=getCovariationMatrix();
      Matrix tmp=Matrix.getZeroMatrix(cov.getNumberOfRows(),
              cov.getNumberOfColumns());
      for(int i=0;i<cov.getNumberOfRows();i++)
          for(int j=0;j<cov.getNumberOfColumns();j++)
          {
              double numerator=cov.getElement(i, j);
              // The diagonal comes out 1 when the variance is positive. A zero-variance column
              // gives 0/0, so NaN, across its row and column.
              double denominator=Math.sqrt(
                      cov.getElement(i,i)*cov.getElement(j, j));
              double val=numerator/denominator;
              tmp.setElement(i,j, val);
          }
      return tmp;
    }
    
    /**
     * Vraca matricu podataka.
     * @return Matrica podataka.
     */
    public Matrix getMatrix() {
        
        return data;
    }

    /**
     * Vraca matricu rastojanja za Minkovski funkciju rastojanja tipa lambda.
     * 
     * 
     * @param lambda Tip funkcije rastojanja.
     * @return Matrica rastojanja.
     */
    public Matrix getDistanceMatrix(int lambda)
    {
        // Result is n×n over data rows, and every ordered pair (i,j) is computed separately.
        Matrix ret=Matrix.getZeroMatrix(data.getNumberOfRows(),
                data.getNumberOfRows());
        for(int i=0;i<data.getNumberOfRows();i++)
        {
            double dist=0;
            for(int j=0;j<data.getNumberOfRows();j++)
            {
                for(int k=0;k<data.getNumberOfColumns();k++)
                {
                    double e1=data.getElement(i, k);
                    double e2=data.getElement(j,k);
                    double tmp=e1-e2;
                    dist=dist+Matrix.power(Math.abs(tmp),lambda);
                }
                dist=Pow.pow(dist,1/(double)lambda);
                ret.setElement(i,j, dist);
                // Reset so that the sum for one pair never carries into the next.
                dist=0;
            }
        }
        return ret;
    }
}
