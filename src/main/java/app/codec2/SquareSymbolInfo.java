/*
 * Symbol split into ten blocks, where indexes up to 8 report a data length of 156 and later ones
 * 155.
 */
package app.codec2;

public final class SquareSymbolInfo extends SymbolInfo {
    public SquareSymbolInfo() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public final int getBlockDataLength(int index) {
        return index <= 8 ? 156 : 155;
    }

    @Override
    public final int getBlockCount() {
        return 10;
    }
}
