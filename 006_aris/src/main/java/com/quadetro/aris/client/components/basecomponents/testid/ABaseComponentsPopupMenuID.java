package com.quadetro.aris.client.components.basecomponents.testid;

import com.quadetro.framework.testframework.PopupMenuID;

/**
 * PopupMenuIDs.
 */
public class ABaseComponentsPopupMenuID extends PopupMenuID {

    /**
     * Only the constants below can create instances. Each passes the class's simple name, a dot
     * and its own field name, as in "ABaseComponentsPopupMenuID.POPUP_COPY". A new item should
     * follow the same pattern so its ID reads like the others. The menu texts in the field
     * comments are labels only and have no part in the ID.
     */
    private ABaseComponentsPopupMenuID(String name) {
        super(name);
    }

    /** 
     * ID for PopupMenu item "Instance funktionally corresponds to" 
     */
    public static final ABaseComponentsPopupMenuID POPUP_INSERTAS_COPYOCCURRENCE = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYOCCURRENCE"); 
    /** 
     * ID for PopupMenu item "Definition funktionally corresponds to" 
     */
    public static final ABaseComponentsPopupMenuID POPUP_INSERTAS_COPYDEFINITION = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_INSERTAS_COPYDEFINITION"); 
    /** 
     * ID for PopupMenu item "Copy" 
     */
    public static final ABaseComponentsPopupMenuID POPUP_COPY = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_COPY"); 
    /** 
     * ID for PopupMenu item "Paste" 
     */
    public static final ABaseComponentsPopupMenuID POPUP_PASTE = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_PASTE"); 
    /** 
     * ID for PopupMenu item "Open <ModelName> in Designer" or "Open definition of <ObjectTypeName> in Designer"  
     */
    public static final ABaseComponentsPopupMenuID POPUP_OPEN_MODEL = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_OPEN_MODEL"); 
    /** 
     * ID for PopupMenu item "Delete angle" 
     */
    public static final ABaseComponentsPopupMenuID POPUP_DELETE_ANGLE = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_DELETE_ANGLE"); 
    /** 
     * ID for PopupMenu item "Add angle" 
     */
    public static final ABaseComponentsPopupMenuID POPUP_ADD_ANGLE = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_ADD_ANGLE");
    /** 
     * ID for PopupMenu item "Align connection" 
     */
    public static final ABaseComponentsPopupMenuID POPUP_ALIGN_CXN = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_ALIGN_CXN");
    /** 
     * ID for PopupMenu item "Connection grouping" 
     */
    public static final ABaseComponentsPopupMenuID POPUP_GROUP_CXN = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_GROUP_CXN");
    /** 
     * ID for PopupMenu item "Delete" 
     */
    public static final ABaseComponentsPopupMenuID POPUP_DELETE_ELEMENT = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_DELETE_ELEMENT"); 
    /** 
     * ID for PopupMenu item "Rename" 
     */
    public static final ABaseComponentsPopupMenuID POPUP_RENAME_ELEMENT = new ABaseComponentsPopupMenuID("ABaseComponentsPopupMenuID.POPUP_RENAME_ELEMENT"); 
}
