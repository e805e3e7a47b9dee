package holder;

import items.EntryItem;

import mapping.MappingFunction;

import conversion.ConversionFunction;

import lifecycle.LiveField;
import lifecycle.LiveTransforms;
import lifecycle.LiveValue;
import lifecycle.ViewModel;

public final class ListViewModel extends ViewModel {

    public final LiveValue<EntryItem> primaryItems = new LiveValue<>();
    /**
     * Both fields are derived from primaryItems, so setting it in the holder is what feeds them.
     */
    public final LiveField derivedByMapping = LiveTransforms.map(primaryItems, new MappingFunction(12));
    public final LiveField derivedByConversion = LiveTransforms.map(primaryItems, new ConversionFunction(12));
}
