// Stand-in for the PDF417 encoder's barcode row (one row of modules), as its merged class with an Object field and a class id.
package q0;

public final class DataBlock {
    /** The row's modules, a byte[] of the given size. */
    public final Object data;

    public DataBlock(int size, int kind) {
        data = new byte[size];
    }
}
