/*
 * Declares three popup menu identifiers as PopupMenuID instances, each built from
 * "AInfoPopupMenuID." plus its field name. Because the constructor is private, these constants are
 * the only instances of the class.
 */
package com.quadetro.aris.client.components.info.testid;

import com.quadetro.framework.testframework.PopupMenuID;

/**
 * IDs of popup menus where entries should be used by tests.
 * 
 *
 */
public class AInfoPopupMenuID extends PopupMenuID {

   private AInfoPopupMenuID(String id) {
      super(id);
   }

   public static final AInfoPopupMenuID POPUP_PROPERTIES_ID = new AInfoPopupMenuID("AInfoPopupMenuID.POPUP_PROPERTIES_ID");
   public static final AInfoPopupMenuID POPUP_ASSIGNMENTS_ID = new AInfoPopupMenuID("AInfoPopupMenuID.POPUP_ASSIGNMENTS_ID");
   public static final AInfoPopupMenuID POPUP_ATTRIBUTES_ID = new AInfoPopupMenuID("AInfoPopupMenuID.POPUP_ATTRIBUTES_ID");
}
