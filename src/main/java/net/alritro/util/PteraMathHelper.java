/*
 * Sign-keeping arithmetic helpers.
 */
package net.alritro.util;

public class PteraMathHelper {

    /**
     * Forces the product to keep the sign of number. For example, multiply(3, -2) returns 6, not
     * -6.
     */
    public static double multiply(double number, double by) {
        double signum = Math.signum(number);
        double result = number * by;
        double resultSignum = Math.signum(result);
        if (resultSignum == signum) {
            return result;
        } else {
            return Math.abs(result) * signum;
        }
    }
    /**
     * Takes the root of the magnitude and restores the sign, so -9 gives -3.
     */
    public static double signedSqrt(double number) {
        return Math.sqrt(Math.abs(number)) * Math.signum(number);
    }
}
