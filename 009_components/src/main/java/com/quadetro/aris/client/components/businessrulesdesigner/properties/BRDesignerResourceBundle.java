package com.quadetro.aris.client.components.businessrulesdesigner.properties;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Locale;

import javax.swing.JOptionPane;

/**
 * Class for getting resources of the Business Rules Designer.
 */
public final class BRDesignerResourceBundle {
    // constants

    /** Intermediate name for resource files. */
    private final static String RESOURCE_NAME = "businessrulesdesigner";

    // members

    /** The <code>IResourceBundle</code> object */
    private IResourceBundle mResourceBundle;


    /** Cache to store only one <code>BRDesignerResourceBundle</code> per Locale */
    private static HashMap<Locale, BRDesignerResourceBundle> instances = new HashMap<Locale, BRDesignerResourceBundle>();




    /**
     * Create the object by calling the AOEMResourceBundleFactory.
     * @param pLocale the <code>Locale</code> used for the resources
     */
    private BRDesignerResourceBundle(Locale pLocale) {
        // The anonymous provider only names the resource file base; the Locale reaches the factory
        // as a separate argument.
        mResourceBundle = AOEMResourceBundleFactory.getBundle(pLocale, new AOEMResourceBundleProvider() {
                    public String getFileName() {
                        return RESOURCE_NAME;
                    }
                });
    }


    /**
     * Getter for the resource bundle
     * @return the <code>IResourceBundle</code>
     * @see com.quadetro.utils.resource.IResourceBundle
     */
    public com.quadetro.utils.resource.IResourceBundle getBundle() {
        // Can be null if loading failed, because getInstance caches the wrapper either way.
        return mResourceBundle;
    }


    /**
     * Getting an instance of <code>BRDesignerResourceBundle</code> due the cache is used!
     * @param pLocale the <code>Locale</code> used for the resources
     * @return an instance of <code>BRDesignerResourceBundle</code>
     */
    public static BRDesignerResourceBundle getInstance(Locale pLocale) {
        // The Locale is the cache key, so it must not be null.
        ADebug.Assert(null != pLocale, "The given Locale object couldn't be null!");

        // One wrapper per Locale: later calls with an equal Locale get back the first one built.
        BRDesignerResourceBundle singleton = instances.get(pLocale);

        if (null == singleton) {
            singleton = new BRDesignerResourceBundle(pLocale);

            // A bundle that failed to load is still cached below. The dialog shows only on the
            // first request for that Locale, and later calls silently return the same wrapper with
            // a null bundle.
            if (null == singleton.getBundle()) {
                ADebug.Assert(false, "Could not load the locale property!");
                JOptionPane.showMessageDialog(null, "Could not load the locale property!", "Error",
                        JOptionPane.ERROR_MESSAGE);
            }

            instances.put(pLocale, singleton);
        }

        return singleton;
    }
}
