/*
 * Holds the current entry item in a MutableLiveData and derives a title and a count from it by
 * mapping. Observers of the derived values update whenever primaryItems is set.
 */
package holder;

import items.EntryItem;

import mapping.MappingFunction;

import conversion.ConversionFunction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

public class ListViewModel extends ViewModel {

    public final MutableLiveData<EntryItem> primaryItems = new MutableLiveData<>();
    public final LiveData<String> title = Transformations.map(primaryItems, new MappingFunction(12));
    public final LiveData<Integer> count = Transformations.map(primaryItems, new ConversionFunction(12));
}
