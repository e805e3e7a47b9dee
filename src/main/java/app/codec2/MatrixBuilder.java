/*
 * Places codeword bits into a width-by-height Data Matrix module array, one byte per module stored
 * row by row, where -1 marks a module not yet set.
 */
package app.codec2;

import java.util.Arrays;

public final class MatrixBuilder {
    public final CharSequence data;
    public final int width;
    public final int height;
    public final byte[] matrix;

    public MatrixBuilder(String data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
        byte[] modules = new byte[(width * height)];
        this.matrix = modules;
        Arrays.fill(modules, (byte) -1);
    }

    /**
     * Writes the eight bits of codeword pos into a fixed block whose lower right corner is (row,
     * col): two cells in row-2, three in row-1 and three in row, most significant bit first.
     */
    public final void placeCodeword(int row, int col, int pos) {
        int row2 = row - 2;
        int col2 = col - 2;
        setModule(row2, col2, pos, 1);
        int col1 = col - 1;
        setModule(row2, col1, pos, 2);
        int row1 = row - 1;
        setModule(row1, col2, pos, 3);
        setModule(row1, col1, pos, 4);
        setModule(row1, col, pos, 5);
        setModule(row, col2, pos, 6);
        setModule(row, col1, pos, 7);
        setModule(row, col, pos, 8);
    }

    public final void setModule(int row, int col, int pos, int bit) {
        // Negative coordinates wrap around to the opposite edge of the matrix
        if (row < 0) {
            row += this.height;
            col += 4 - ((this.height + 4) % 8);
        }
        if (col < 0) {
            col += this.width;
            row += 4 - ((this.width + 4) % 8);
        }
        // Bit 1 tests mask 0x80 and bit 8 tests mask 0x01.
        int value = (this.data.charAt(pos) & (1 << (8 - bit))) == 0 ? 0 : 1;
        this.matrix[(row * this.width) + col] = (byte) value;
    }
}
