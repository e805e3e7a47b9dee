// Stand-in for the DataMatrix encoder's symbol table (ISO/IEC 16022, table 7: sizes, data and error codewords, blocks).
package app.codec2;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public class SymbolInfo {

    // Ordered by data capacity, so the first symbol that holds the data is the smallest.
    static final SymbolInfo[] SYMBOLS = {
            new SymbolInfo(false, 3, 5, 8, 8, 1, 3, 5),
            new SymbolInfo(false, 5, 7, 10, 10, 1, 5, 7),
            new SymbolInfo(true, 5, 7, 16, 6, 1, 5, 7),
            new SymbolInfo(false, 8, 10, 12, 12, 1, 8, 10),
            new SymbolInfo(true, 10, 11, 14, 6, 2, 10, 11),
            new SymbolInfo(false, 12, 12, 14, 14, 1, 12, 12),
            new SymbolInfo(true, 16, 14, 24, 10, 1, 16, 14),
            new SymbolInfo(false, 18, 14, 16, 16, 1, 18, 14),
            new SymbolInfo(false, 22, 18, 18, 18, 1, 22, 18),
            new SymbolInfo(true, 22, 18, 16, 10, 2, 22, 18),
            new SymbolInfo(false, 30, 20, 20, 20, 1, 30, 20),
            new SymbolInfo(true, 32, 24, 16, 14, 2, 32, 24),
            new SymbolInfo(false, 36, 24, 22, 22, 1, 36, 24),
            new SymbolInfo(false, 44, 28, 24, 24, 1, 44, 28),
            new SymbolInfo(true, 49, 28, 22, 14, 2, 49, 28),
            new SymbolInfo(false, 62, 36, 14, 14, 4, 62, 36),
            new SymbolInfo(false, 86, 42, 16, 16, 4, 86, 42),
            new SymbolInfo(false, 114, 48, 18, 18, 4, 114, 48),
            new SymbolInfo(false, 144, 56, 20, 20, 4, 144, 56),
            new SymbolInfo(false, 174, 68, 22, 22, 4, 174, 68),
            new SymbolInfo(false, 204, 84, 24, 24, 4, 102, 42),
            new SymbolInfo(false, 280, 112, 14, 14, 16, 140, 56),
            new SymbolInfo(false, 368, 144, 16, 16, 16, 92, 36),
            new SymbolInfo(false, 456, 192, 18, 18, 16, 114, 48),
            new SymbolInfo(false, 576, 224, 20, 20, 16, 144, 56),
            new SymbolInfo(false, 696, 272, 22, 22, 16, 174, 68),
            new SymbolInfo(false, 816, 336, 24, 24, 16, 136, 56),
            new SymbolInfo(false, 1050, 408, 18, 18, 36, 175, 68),
            new SymbolInfo(false, 1304, 496, 20, 20, 36, 163, 62),
            new SquareSymbolInfo(),
    };

    public final boolean rectangular;
    public final int dataCapacity;
    public final int matrixWidth;
    public final int matrixHeight;
    public final int dataRegions;
    public final int rsBlockData;

    /**
     * errorCodewords and rsBlockError are ignored, unlike ZXing's SymbolInfo, which keeps and
     * returns both.
     */
    public SymbolInfo(boolean rectangular, int dataCapacity, int errorCodewords, int matrixWidth, int matrixHeight,
                      int dataRegions, int rsBlockData, int rsBlockError) {
        this.rectangular = rectangular;
        this.dataCapacity = dataCapacity;
        this.matrixWidth = matrixWidth;
        this.matrixHeight = matrixHeight;
        this.dataRegions = dataRegions;
        this.rsBlockData = rsBlockData;
    }

    /**
     * The smallest symbol of the given shape and size bounds (null: none) that holds count data
     * codewords.
     */
    public static SymbolInfo lookup(int count, SymbolShapeHint shape, Dimension min, Dimension max) {
        for (SymbolInfo symbol : SYMBOLS) {
            if (shape == SymbolShapeHint.FORCE_SQUARE && symbol.rectangular
                    || shape == SymbolShapeHint.FORCE_RECTANGLE && !symbol.rectangular) {
                continue;
            }
            // Two regions stand side by side; 4, 16 and 36 form a square of regions.
            int across = symbol.dataRegions == 2 ? 2 : (int) Math.sqrt(symbol.dataRegions);
            int down = symbol.dataRegions / across;
            // Each region is framed by one module of finder or clock pattern on each side.
            int width = across * (symbol.matrixWidth + 2);
            int height = down * (symbol.matrixHeight + 2);
            if (min != null && (width < min.getWidth() || height < min.getHeight())
                    || max != null && (width > max.getWidth() || height > max.getHeight())) {
                continue;
            }
            if (count <= symbol.dataCapacity) {
                return symbol;
            }
        }
        throw new IllegalArgumentException(
                "Can't find a symbol arrangement that matches the message. Data codewords: " + count);
    }

    /** Data codewords of one interleaved Reed-Solomon block. */
    public int getBlockDataLength(int index) {
        return rsBlockData;
    }

    /** Number of interleaved Reed-Solomon blocks. */
    public int getBlockCount() {
        return dataCapacity / rsBlockData;
    }
}
