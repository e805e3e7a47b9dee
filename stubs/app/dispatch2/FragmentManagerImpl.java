// Stand-in for androidx.fragment's FragmentManagerImpl, which is package-private in the served 1.8.5.
package app.dispatch2;

import androidx.fragment.app.FragmentManager;

public class FragmentManagerImpl extends FragmentManager {
}
