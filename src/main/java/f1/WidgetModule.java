package f1;

import di.Module;

/**
 * The chat widget's module.
 */
public final class WidgetModule extends Module {
}
