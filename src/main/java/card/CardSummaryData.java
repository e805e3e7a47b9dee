package card;

/**
 * What a tap on a card's icon does.
 */
public interface CardSummaryData {

    void onIconClicked();
}
