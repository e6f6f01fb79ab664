/*
 * Holds popup-menu identifiers as ACommonPopupMenuID constants, each created once during class
 * initialization from an "ACommonPopupMenuID."-prefixed string passed to PopupMenuID. The private
 * constructor keeps the set limited to the constants declared in this class.
 */
package com.quadetro.aris.client.common.gui.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class ACommonPopupMenuID extends PopupMenuID {

	public final static ACommonPopupMenuID POPUP_ARRANGE_INSERTFREESPACEANDDELETE_ID = new ACommonPopupMenuID("ACommonPopupMenuID.POPUP_ARRANGE_INSERTFREESPACEANDDELETE_ID");

	public final static ACommonPopupMenuID POPUP_NEW_DB_ID = new ACommonPopupMenuID("ACommonPopupMenuID.POPUP_NEW_DB_ID");
	public final static ACommonPopupMenuID POPUP_RENAME_ELEMENT = new ACommonPopupMenuID("ACommonPopupMenuID.POPUP_RENAME_ELEMENT");
	public final static ACommonPopupMenuID POPUP_DELETE_ELEMENT = new ACommonPopupMenuID("ACommonPopupMenuID.POPUP_DELETE_ELEMENT");
	public final static ACommonPopupMenuID POPUP_DELETE_FROM_REPOSITORY = new ACommonPopupMenuID("ACommonPopupMenuID.POPUP_DELETE_FROM_REPOSITORY");
	public final static ACommonPopupMenuID POPUP_UML_PROPERTIES = new ACommonPopupMenuID("ACommonPopupMenuID.POPUP_UML_PROPERTIES");

	/**
	 * Java runs static field initializers in textual order wherever the constructor appears, so
	 * the constants above are built first and POPUP_INSERTAS below is built last.
	 */
	private ACommonPopupMenuID(String id) {
		super(id);
	}
    
    public static final ACommonPopupMenuID POPUP_INSERTAS = new ACommonPopupMenuID("ACommonPopupMenuID.POPUP_INSERTAS");

}
