package unnamed;

final class GridPoint {
    final int x, y;

    GridPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
