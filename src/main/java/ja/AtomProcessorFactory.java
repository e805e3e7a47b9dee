package ja;

import com.squareup.moshi.JsonAdapter;
import javax.inject.Provider;
import parsing.Parser;
import providers.ProviderContract;
import sb.AtomProcessor;

/**
 * Builds the atom processor over the atom map.
 */
public final class AtomProcessorFactory implements ProviderContract {
    public final Object module;
    public final Provider atoms;
    public final Provider reader;
    public final Provider serializer;
    public final Provider adapter;

    public AtomProcessorFactory(Object module, Provider atoms, Provider reader, Provider serializer,
            Provider adapter) {
        this.module = module;
        this.atoms = atoms;
        this.reader = reader;
        this.serializer = serializer;
        this.adapter = adapter;
    }

    @Override
    public Object get() {
        // Each call builds a new processor; reader and adapter are resolved now, while atoms goes
        // in as the provider itself.
        return new AtomProcessor(atoms, (Parser) reader.get(), (JsonAdapter) adapter.get());
    }
}
