package android;

/**
 * A grid of QR modules. Each cell is a Boolean: TRUE dark, FALSE light, null not decided yet (the
 * function-pattern layout uses null for the cells that carry data). cells is indexed
 * [row][column]; get, set and paste take x (column) first.
 */
public final class BitMatrix {
    public final int width;
    public final int height;
    public final Boolean[][] cells;

    public BitMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.cells = new Boolean[Math.max(height, 0)][Math.max(width, 0)];
    }

    /** The cell at column x, row y; null when unset or outside the grid. */
    public Boolean get(int x, int y) {
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return null;
        }
        return cells[y][x];
    }

    /** Sets the cell at column x, row y; positions outside the grid are ignored. */
    public void set(int x, int y, boolean dark) {
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        cells[y][x] = dark;
    }

    /** Whether the point (truncated to whole modules) lies inside the grid. */
    public boolean contains(Point point) {
        int x = (int) point.x;
        int y = (int) point.y;
        return point.x >= 0 && point.y >= 0 && x < width && y < height;
    }

    /** The cell under the point (truncated to whole modules). */
    public Boolean getAt(Point point) {
        return get((int) point.x, (int) point.y);
    }

    /** Marks the w by h area from the top-left corner dark. */
    public void fill(int w, int h) {
        for (int y = 0; y < Math.min(h, height); y++) {
            for (int x = 0; x < Math.min(w, width); x++) {
                cells[y][x] = Boolean.TRUE;
            }
        }
    }

    /** A new matrix one module larger on every side: this one in the middle, ringed with value. */
    public BitMatrix surround(Boolean value) {
        BitMatrix result = new BitMatrix(width + 2, height + 2);
        for (int y = 0; y < result.height; y++) {
            for (int x = 0; x < result.width; x++) {
                boolean border = x == 0 || y == 0 || x == result.width - 1 || y == result.height - 1;
                result.cells[y][x] = border ? value : cells[y - 1][x - 1];
            }
        }
        return result;
    }

    /** Copies every cell of source into this matrix with its top-left corner at (x, y). */
    public void paste(int x, int y, BitMatrix source) {
        for (int row = 0; row < source.height; row++) {
            for (int column = 0; column < source.width; column++) {
                int tx = x + column;
                int ty = y + row;
                if (tx >= 0 && ty >= 0 && tx < width && ty < height) {
                    cells[ty][tx] = source.cells[row][column];
                }
            }
        }
    }

    /** Swaps dark and light in every decided cell (for light-on-dark symbols). */
    public void invert() {
        for (Boolean[] row : cells) {
            for (int x = 0; x < row.length; x++) {
                if (row[x] != null) {
                    row[x] = !row[x];
                }
            }
        }
    }
}
