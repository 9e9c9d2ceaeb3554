/*
 * Checks each Statistic result on a four-row sample against hand-computed values, and checks
 * Minkowski distance matrices for three points at factors 1, 2 and 3.
 */
package mat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Columns are variables and rows instances: x = 1 2 3 4 and y = 2 4 6 9.
 */
public class StatisticTest {

    private final Statistic data = new Statistic(new Matrix(new double[][] {{1, 2}, {2, 4}, {3, 6}, {4, 9}}));

    /**
     * Takes the expected column count from the first row, then compares every element within 1e-9.
     */
    private static void assertMatrix(double[][] expected, Matrix actual) {
        assertEquals(expected.length, actual.getNumberOfRows());
        assertEquals(expected[0].length, actual.getNumberOfColumns());
        for (int i = 0; i < expected.length; i++)
            for (int j = 0; j < expected[i].length; j++)
                assertEquals(expected[i][j], actual.getElement(i, j), 1e-9);
    }

    @Test
    public void meansAndCenteredData() {
        assertMatrix(new double[][] {{2.5}, {5.25}}, data.getMeansMatrix());
        assertMatrix(new double[][] {{-1.5, -3.25}, {-0.5, -1.25}, {0.5, 0.75}, {1.5, 3.75}},
                data.getCenteredDataMatrix());
    }

    @Test
    public void covarianceVarianceAndCorrelation() {
        // Centered sums of squares and products are divided by n - 1 = 3, e.g. 1.5^2 + 0.5^2 +
        // 0.5^2 + 1.5^2 = 5 for x.
        assertMatrix(new double[][] {{5 / 3.0, 11.5 / 3}, {11.5 / 3, 26.75 / 3}}, data.getCovariationMatrix());
        assertMatrix(new double[][] {{5 / 3.0, 0}, {0, 26.75 / 3}}, data.getStandardDeviationMatrix());
        double r = 11.5 / Math.sqrt(5 * 26.75);
        assertMatrix(new double[][] {{1, r}, {r, 1}}, data.getCorelationMatrix());
    }

    @Test
    public void minkowskiDistances() {
        Statistic points = new Statistic(new Matrix(new double[][] {{0, 0}, {3, 4}, {3, 0}}));
        // Factor 1 sums absolute differences, so (0,0) to (3,4) is 3 + 4 = 7.
        assertMatrix(new double[][] {{0, 7, 3}, {7, 0, 4}, {3, 4, 0}}, points.getDistanceMatrix(1));
        assertMatrix(new double[][] {{0, 5, 3}, {5, 0, 4}, {3, 4, 0}}, points.getDistanceMatrix(2));
        // At factor 3 the distance is (3^3 + 4^3)^(1/3) = cbrt(91).
        assertEquals(Math.cbrt(91), points.getDistanceMatrix(3).getElement(0, 1), 1e-12);
    }
}
