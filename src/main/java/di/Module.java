package di;

/**
 * A graph module that holds nothing.
 */
public class Module {
}
