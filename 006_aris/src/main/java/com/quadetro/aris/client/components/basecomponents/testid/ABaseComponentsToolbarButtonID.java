package com.quadetro.aris.client.components.basecomponents.testid;

import com.quadetro.framework.testframework.ToolBarItemID;

/**
 * ToolbarButtonIDs.
 */
public class ABaseComponentsToolbarButtonID extends ToolBarItemID {

    /**
     * Only the constants below can create instances. Each ID string is
     * "ABaseComponentsToolbarButtonID." followed by the field name. The combo box constant follows
     * the same pattern, so new entries should too.
     */
    private ABaseComponentsToolbarButtonID(String name) {
        super(name);
    }

    /** 
     * ID for insert free-form text Button 
     */
    public static final ABaseComponentsToolbarButtonID TB_INSERT_FREEFORMTEXT = new ABaseComponentsToolbarButtonID("ABaseComponentsToolbarButtonID.TB_INSERT_FREEFORMTEXT");
    
    /** 
     * ID for Toggle Grid Button 
     */
    public static final ABaseComponentsToolbarButtonID TB_TOGGLE_GRID = new ABaseComponentsToolbarButtonID("ABaseComponentsToolbarButtonID.TB_TOGGLE_GRID"); 
    
    /** 
     * ID for toggle place edge mode Button 
     */
    public static final ABaseComponentsToolbarButtonID TB_TOGGLE_PLACE_EDGE_MODE = new ABaseComponentsToolbarButtonID("ABaseComponentsToolbarButtonID.TB_TOGGLE_PLACE_EDGE_MODE"); 
    
    /** 
     * ID for Zoom in Button 
     */
    public static final ABaseComponentsToolbarButtonID TB_ZOOM_IN = new ABaseComponentsToolbarButtonID("ABaseComponentsToolbarButtonID.TB_ZOOM_IN"); 
    
    /** 
     * ID for Zoom out Button 
     */
    public static final ABaseComponentsToolbarButtonID TB_ZOOM_OUT = new ABaseComponentsToolbarButtonID("ABaseComponentsToolbarButtonID.TB_ZOOM_OUT"); 
     
    /** 
     * ID for Zoom ComboBox 
     */
    public static final ABaseComponentsToolbarButtonID TB_ZOOM_BOX_COMBOBOX = new ABaseComponentsToolbarButtonID("ABaseComponentsToolbarButtonID.TB_ZOOM_BOX_COMBOBOX"); 
}
