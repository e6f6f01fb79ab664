/*
 * Provides one lazily created, shared icon factory for the base explorer, built on AIconFactory
 * with the "icons/" argument.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.images;

import com.quadetro.aris.client.common.images.AIconFactory;

/**
 * Singleton
 */
public class ABaseExplorerIconFactory extends AIconFactory {
    private static ABaseExplorerIconFactory m_theInstance;

    private ABaseExplorerIconFactory() {
        super("icons/");//$NON-NLS-1$
    }

    /**
     * get the only instance.
     *
     * @return  static instance
     */
    public static synchronized ABaseExplorerIconFactory getInstance() {
        // Synchronized, so concurrent first calls cannot create two instances; the private
        // constructor makes this the only way to get one.
        if (m_theInstance == null)
            m_theInstance = new ABaseExplorerIconFactory();
        
        return m_theInstance;
    }
}
