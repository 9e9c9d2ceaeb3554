package mat;

/**
 * Realni stepen, jer CLDC 1.1 nema Math.pow, exp ni log.
 */
public class Pow {

    private static final double LN2 = 0.6931471805599453;

    /**
     * Vraca x na stepen y, za x >= 0 i bilo koji realan y, kao exp(y * ln x).
     */
    public static double pow(double x, double y)
    {
        if(y == 0) return 1;
        if(x != x) return x;
        if(x == 0) return y > 0 ? 0 : Double.POSITIVE_INFINITY;
        if(x > Double.MAX_VALUE) return y > 0 ? x : 0;
        // x = m * 2^k with m near 1, so ln x = k*ln2 + ln m, and
        // ln m = 2*(s + s^3/3 + s^5/5 + ...) with s = (m-1)/(m+1).
        double m = x;
        int k = 0;
        while(m >= 1.4142135623730951) { m /= 2; k++; }
        while(m < 0.7071067811865476) { m *= 2; k--; }
        double s = (m - 1) / (m + 1);
        double lnM = 0;
        double term = s;
        for(int n = 1; Math.abs(term) > 1e-20; n += 2) {
            lnM += term / n;
            term *= s * s;
        }
        double t = y * (k * LN2 + 2 * lnM);
        if(t != t) return t;
        if(t > 710) return Double.POSITIVE_INFINITY;
        if(t < -746) return 0;
        // exp(t) = 2^n * exp(r) with |r| <= ln2/2, and exp(r) summed as a Taylor series.
        int n = (int)Math.floor(t / LN2 + 0.5);
        double r = t - n * LN2;
        double expR = 1;
        term = 1;
        for(int i = 1; Math.abs(term) > 1e-20; i++) {
            term *= r / i;
            expR += term;
        }
        return expR * Matrix.power(2, n / 2) * Matrix.power(2, n - n / 2);
    }
}
