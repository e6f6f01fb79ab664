/*
 * Defines two popup menu ids as constants of this PopupMenuID subclass; its private constructor
 * limits instances to these two, each wrapping the class name, a dot and the field name.
 */
package com.quadetro.aris.client.common.gui.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class ACommonPopupMenuID extends PopupMenuID {
    
    private ACommonPopupMenuID(String stringId) {
        super(stringId);
    }

    public static final ACommonPopupMenuID POPUP_INSERTAS = new ACommonPopupMenuID("ACommonPopupMenuID.POPUP_INSERTAS");

    public static final ACommonPopupMenuID POPUP_ARRANGE_INSERTFREESPACEANDDELETE_ID = new ACommonPopupMenuID("ACommonPopupMenuID.POPUP_ARRANGE_INSERTFREESPACEANDDELETE_ID");
}
