/*
 * Hands out one shared icon factory for the Oracle client parts, built lazily on first use through
 * a private constructor that passes "icons/" to the base factory.
 */
package com.quadetro.aris.client.components.oracle.gui.images;

import com.quadetro.aris.client.common.images.AIconFactory;

/**
 * class for Oracle Icons
 */
public class AOracleIconFactory extends AIconFactory {
    private static AIconFactory factory = null;

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static AIconFactory getFactory() {
        if (factory == null)
            factory = new AOracleIconFactory();
        return factory;
    }

    private AOracleIconFactory() {
        super("icons/"); //$NON-NLS-1$
    }

}
