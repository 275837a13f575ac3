// Stand-in for the barcode library's Galois field (exp and log tables over size elements, from a primitive polynomial).
package reedsolomon;

public class GenericGF {
    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int generatorBase;
    public final GenericGFPoly zero;

    public GenericGF(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        for (int i = 0, x = 1; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) x = (x ^ primitive) & (size - 1);
        }
        for (int i = 0; i < size - 1; i++) logTable[expTable[i]] = i;
        zero = new GenericGFPoly(this, new int[]{0});
    }

    public int multiply(int a, int b) {
        return a == 0 || b == 0 ? 0 : expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
