// Stand-in for the barcode library's polynomial over a Galois field (coefficients from the highest degree, no leading zeros).
package reedsolomon;

public class GenericGFPoly {
    public final GenericGF field;
    public final int[] coefficients;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) first++;
        this.coefficients = java.util.Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    /** Sum (the same as difference) of two polynomials: coefficients xor-ed from the lowest degree up. */
    public GenericGFPoly addOrSubtract(GenericGFPoly other) {
        int[] longer = coefficients.length >= other.coefficients.length ? coefficients : other.coefficients;
        int[] shorter = longer == coefficients ? other.coefficients : coefficients;
        int[] sum = longer.clone();
        for (int i = 0; i < shorter.length; i++) sum[longer.length - shorter.length + i] ^= shorter[i];
        return new GenericGFPoly(field, sum);
    }
}
