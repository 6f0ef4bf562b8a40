package Objects.Enums;

/**
 * Download states; toString() gives the stored status code (Fetch's Status values).
 */
public enum downloadEnum {
    /**
     * Codes do not follow declaration order, so never use ordinal() in their place.
     */
    Pause(3), Resume(2), Stop(0), cancel(5);

    private final int code;

    downloadEnum(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }
}
