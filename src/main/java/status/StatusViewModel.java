package status;

import holder.ListViewModel;

/**
 * View model of the status row: the group header it shows.
 */
public class StatusViewModel extends ListViewModel {
}
