package details;

/**
 * What a tap on a detail row's title does.
 */
public interface SummaryData {

    /**
     * Takes no argument, so each row's implementation must know its own row.
     */
    void onTitleClicked();
}
