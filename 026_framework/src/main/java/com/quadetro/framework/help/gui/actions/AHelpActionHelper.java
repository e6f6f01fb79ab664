/*
 * Holds one help resource bundle shared by all help actions: init loads it for a locale, and
 * getString and setTooltipText read from it, so init must come before either.
 */
package com.quadetro.framework.help.gui.actions;

import com.quadetro.framework.help.properties.AHelpBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class AHelpActionHelper {

    /**
     * Static and shared by every caller; a later init call replaces it for all actions.
     */
    private static IResourceBundle m_bundle;

    private AHelpActionHelper() {
    }

    public static void setTooltipText(String key, Action action) {
        String text = getString(key);
        // Stores the same text under two keys, the plain "tooltip" key and the Swing short
        // description.
        action.putValue("tooltip", text);
        action.putValue(AbstractAction.SHORT_DESCRIPTION, text);
    }

    public static void init(Locale locale) {
        m_bundle = AHelpBundle.getBundle(locale);
    }

    public static String getString(String key) {
        return m_bundle.getString(key);
    }
}
