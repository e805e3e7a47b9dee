package status;

/**
 * A row's status line: a title and an optional subtitle.
 */
public final class StatusInfo {

    public final String title;
    /**
     * Optional; nothing here checks it against null.
     */
    public final String subtitle;

    public StatusInfo(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
