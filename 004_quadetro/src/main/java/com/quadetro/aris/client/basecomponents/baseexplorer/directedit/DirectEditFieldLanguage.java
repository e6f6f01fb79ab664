package com.quadetro.aris.client.basecomponents.baseexplorer.directedit;

import com.quadetro.aris.client.basecomponents.baseexplorer.properties.ABaseExplorerResourceBundle;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Direct edit component for editing language specific attributes. Additionally to the editing of the text it shows
 * which language is being edited.
 */
public class DirectEditFieldLanguage extends DirectEditField {

    /**
     * Constructs the field.
     * 
     * @param text the initial text that should be shown
     * @param loc the locale of the attribute to maintain
     * @param iMaxLength the maximum length of the text in the editing field
     */
    public DirectEditFieldLanguage(String text, Locale loc, int iMaxLength) {

        // Shows the upper-cased language code as the attachment, for example "de" becomes "DE". A
        // null locale means no label.
        super(text, loc != null ? loc.getLanguage().toUpperCase() : null, iMaxLength);

        // set tooltip naming the maintained language
        ALabel label = super.getAttachmentLabel();
        // The label is null when the locale is null or its language is empty, so the tooltip is
        // built only when both exist.
        if (label != null && loc != null) {
            IResourceBundle bundle = ABaseExplorerResourceBundle.getBundle(ALocale.getInterfaceLocale(null));
            // Tooltip is the bundle text, a space, then the locale's name in the interface locale.
            String strTooltip = bundle.getString("ID_MAINTAINING_LANGUAGE.TTP") + " "
                    + ALocale.getDisplayName(loc, ALocale.getInterfaceLocale(null));
            label.setToolTipText(strTooltip);
        }
    }

}
