/*
 * Holds a column of DataBlock rows and expands them into a byte matrix, scaled by a horizontal and
 * a vertical factor.
 */
package app.encoding;

import q0.DataBlock;

/**
 * Rows of data blocks; index 0 ends up as the bottom line of the built matrix.
 */
public final class BlockMatrix {
  public final DataBlock[] blocks;
  public final int width;
  public final int height;
  public int currentIndex;

  public final byte[][] buildMatrix(int sw, int sh) {
    byte[][] bitmatrix = new byte[height * sh][width * sw];

    for (int i = 0; i < height * sh; i++) {
      int r = height * sh - i - 1;
      // Each block row is repeated sh times and each byte sw times. With height 2 and sh 3, rows
      // 5, 4 and 3 come from block 0.
      DataBlock db = blocks[i / sh];
      byte[] b = new byte[((byte[]) db.data).length * sw];
      for (int k = 0; k < b.length; k++) {
        b[k] = ((byte[]) db.data)[k / sw];
      }
      bitmatrix[r] = b;
    }
    return bitmatrix;
  }

  public BlockMatrix(final int vblocks, final int hblocks) {
    blocks = new DataBlock[vblocks];
    for (int i = 0, l = blocks.length; i < l; i++) {
      blocks[i] = new DataBlock(17 * (hblocks + 4) + 1, 1);
    }
    width = 17 * hblocks;
    height = vblocks;
    currentIndex = -1;
  }

  /**
   * currentIndex starts at -1, so it must be set to a valid row first or this throws.
   */
  public final DataBlock getCurrentBlock() {
    return blocks[currentIndex];
  }
}
