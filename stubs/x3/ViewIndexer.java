// Stand-in for facebook-core's MetadataViewObserver, whose text processing is private.
package x3;

import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/** Collects what the user typed into the indexed text fields. */
public final class ViewIndexer {
    public final List<String> indexedTexts = new ArrayList<>();

    public void processEditText(View view) {
        indexedTexts.add(((EditText) view).getText().toString().trim());
    }
}
