/*
 * Stores a width by height grid of bytes indexed as cells[y][x], with a flag setter that writes 1
 * or 0 and a text dump.
 */
package grid;

public final class BitGrid {
    public final byte[][] cells;

    /** The width and height of the grid. */
    public final int width, height;

    public BitGrid(int width, int height) {
        cells = new byte[height][width];

        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return cells[y][x];
    }

    public final void set(int x, int y, int v) {
        cells[y][x] = (byte) v;
    }

    public final void setFlag(int x, int y, boolean v) {
        cells[y][x] = v ? (byte) 1 : (byte) 0;
    }

    @Override
    public final String toString() {
        final StringBuilder str = new StringBuilder(width * 2 * height + 2);
        for (final byte[] rowArray : cells) {
            for (int x = 0; x < width; x++) {
                final int value = rowArray[x];
                // Each cell prints as two characters: 0 as " 0", 1 as " 1", anything else as two
                // spaces, so a 2x1 grid holding 1 and 5 prints " 1  " and then a newline.
                str.append(value == 0 ? " 0" : value == 1 ? " 1" : "  ");
            }
            str.append('\n');
        }
        return str.toString();
    }
}
