package unnamed;

public final class Outfit {
    final short[] parts;
    final int trim;

    Outfit(short[] parts, int trim) {
        this.parts = parts.clone();
        this.trim = trim;
    }
}
