/*
 * Holds a single popup menu ID; with the constructor private, POPUP_INSERTAS is the only instance.
 */
package com.quadetro.aris.client.common.gui.testid;

import com.quadetro.framework.testframework.PopupMenuID;

/**
 * PopupMenuIDs of base package for testautomation.
 * 
 */
public class ACommonPopupMenuID extends PopupMenuID {

    private ACommonPopupMenuID(String name){
        super(name);
    }
    
    public static final ACommonPopupMenuID POPUP_INSERTAS = new ACommonPopupMenuID("ACommonPopupMenuID.POPUP_INSERTAS");
}
