package com.quadetro.aris.client.components.configuration.testid;

import com.quadetro.framework.testframework.PopupMenuID;

/**
 * Known Popup menu IDs for the configuration component
 */
public class AConfigurationPopupMenuID extends PopupMenuID {
       
    /**
     * Popup menu id for properties action.
     */
    public static final AConfigurationPopupMenuID POPUP_PROPERTIES_ID  = new AConfigurationPopupMenuID("AConfigurationPopupMenuID.POPUP_PROPERTIES_ID");
    
    /** prevent instantiation outside of this class */
    private AConfigurationPopupMenuID(String sPopupMenuID) {
        // The ID string follows the class-name-dot-field-name pattern, and only the constant above
        // ever reaches this constructor.
        super(sPopupMenuID);
    }
}
