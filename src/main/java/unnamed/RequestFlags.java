package unnamed;

final class RequestFlags {
    static boolean awaiting;
}
