package dataitem;

import items.DataItem;
import viewmodel.ItemViewModel;

/**
 * View model of a data row: the data item its holder hands it.
 */
public final class DataItemViewModel extends ItemViewModel<DataItem> {
}
