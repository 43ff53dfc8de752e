/*
 * Loads an ad waterfall; its name shows in log texts.
 */
package unnamed;

public final class WaterfallLoader {
    public final String name;

    public WaterfallLoader(String name) {
        this.name = name;
    }
}
