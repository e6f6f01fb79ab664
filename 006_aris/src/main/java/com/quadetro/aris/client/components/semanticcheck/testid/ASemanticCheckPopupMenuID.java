/*
 * Declares test-framework identifiers for the semantic check popup menu entries: starting a check,
 * importing and exporting checks and profiles, and opening properties.
 */
package com.quadetro.aris.client.components.semanticcheck.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class ASemanticCheckPopupMenuID extends PopupMenuID
{
    
    /**
     * Private, so the six constants below are the only instances. Each passes "class name, dot,
     * constant name" as its value, which keeps the values distinct from one another.
     */
    private ASemanticCheckPopupMenuID(String value)
    {
        super(value);
    }
    
    public static final ASemanticCheckPopupMenuID POPUP_START_SEMCHECK_ID = new ASemanticCheckPopupMenuID("ASemanticCheckPopupMenuID.POPUP_START_SEMCHECK_ID");
    public static final ASemanticCheckPopupMenuID POPUP_IMPORT_SEMCHECK_ID = new ASemanticCheckPopupMenuID("ASemanticCheckPopupMenuID.POPUP_IMPORT_SEMCHECK_ID");
    public static final ASemanticCheckPopupMenuID POPUP_IMPORT_PROFILE_ID = new ASemanticCheckPopupMenuID("ASemanticCheckPopupMenuID.POPUP_IMPORT_PROFILE_ID");
    public static final ASemanticCheckPopupMenuID POPUP_EXPORT_SEMCHECK_ID = new ASemanticCheckPopupMenuID("ASemanticCheckPopupMenuID.POPUP_EXPORT_SEMCHECK_ID");
    public static final ASemanticCheckPopupMenuID POPUP_EXPORT_PROFILE_ID = new ASemanticCheckPopupMenuID("ASemanticCheckPopupMenuID.POPUP_EXPORT_PROFILE_ID");
    public static final ASemanticCheckPopupMenuID POPUP_PROPERTIES_ID = new ASemanticCheckPopupMenuID("ASemanticCheckPopupMenuID.POPUP_PROPERTIES_ID");


}
