/*
 * Provides one shared icon factory instance, created when the class loads, that hands the
 * superclass the string "icons/".
 */
package com.quadetro.aris.client.components.explorerpool.common.images;

import com.quadetro.aris.client.common.images.AIconFactory;

public final class AExplorerPoolIconFactory extends AIconFactory {
    private static final AExplorerPoolIconFactory g_instance = new AExplorerPoolIconFactory();

    public static AExplorerPoolIconFactory getInstance() {
        return g_instance;
    }

    public AExplorerPoolIconFactory() {
        super("icons/");
    }

}
