// Stand-in for the barcode library's Galois field (its exp and log tables over size elements).
package reedsolomon;

public class GenericGF {
    public int[] expTable;
    public int[] logTable;
    public int size;
    public int generatorBase;
    public GenericGFPoly zero;

    public int multiply(int a, int b) {
        return a == 0 || b == 0 ? 0 : expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
