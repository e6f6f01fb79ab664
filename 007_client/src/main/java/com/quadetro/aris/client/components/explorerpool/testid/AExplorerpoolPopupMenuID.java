/*
 * Declares the closed set of identifiers for the explorer pool's popup menu entries, each one a
 * shared constant of this class handed to the PopupMenuID base. Every identifier string is the
 * class name, a dot and the name of the field that holds it, so each entry's string mirrors the
 * constant referring to it. Because the only constructor is private, these 21 constants are the
 * whole set, and callers can compare entries by reference as well as by identifier.
 */
package com.quadetro.aris.client.components.explorerpool.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class AExplorerpoolPopupMenuID extends PopupMenuID {
   /**
    * Each constant is created once, when the class is initialised, and is shared by every caller.
    * A new entry needs a new constant here whose string follows the same class-name-dot-field-name
    * pattern, so that the string still matches the field.
    */
   public static final AExplorerpoolPopupMenuID POPUP_COPY_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_COPY_ID");
	public static final AExplorerpoolPopupMenuID POPUP_PASTE_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_PASTE_ID");
	public static final AExplorerpoolPopupMenuID POPUP_CUT_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_CUT_ID");
	public static final AExplorerpoolPopupMenuID POPUP_DELETE_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_DELETE_ID");
	public static final AExplorerpoolPopupMenuID POPUP_RENAME_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_RENAME_ID");
	public static final AExplorerpoolPopupMenuID POPUP_SERVER_ADD_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_SERVER_ADD_ID");
	public static final AExplorerpoolPopupMenuID POPUP_ESR_SERVER_ADD_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_ESR_SERVER_ADD_ID");
	public static final AExplorerpoolPopupMenuID POPUP_SERVER_REMOVE_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_SERVER_REMOVE_ID");
	public static final AExplorerpoolPopupMenuID POPUP_SERVER_OPEN_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_SERVER_OPEN_ID");
	public static final AExplorerpoolPopupMenuID POPUP_ESR_SERVER_OPEN_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_ESR_SERVER_OPEN_ID");
	public static final AExplorerpoolPopupMenuID POPUP_SERVER_LOGIN_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_SERVER_LOGIN_ID");
	public static final AExplorerpoolPopupMenuID POPUP_SERVER_LOGOUT_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_SERVER_LOGOUT_ID");
	public static final AExplorerpoolPopupMenuID POPUP_DB_OPEN_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_DB_OPEN_ID");
	public static final AExplorerpoolPopupMenuID POPUP_DB_LOGIN_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_DB_LOGIN_ID");
	public static final AExplorerpoolPopupMenuID POPUP_DB_LOGOUT_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_DB_LOGOUT_ID");
   public static final AExplorerpoolPopupMenuID POPUP_DB_RESTORE_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_DB_RESTORE_ID");
	public static final AExplorerpoolPopupMenuID POPUP_SAP_BI_SYNCH_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_SAP_BI_SYNCH_ID");
	public static final AExplorerpoolPopupMenuID POPUP_SAP_BI_DOWN_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_SAP_BI_DOWN_ID");
	public static final AExplorerpoolPopupMenuID POPUP_SAP_BI_DOWN_IH_ID = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_SAP_BI_DOWN_IH_ID");
	/**
	 * The names of this constant and the next one have no _ID suffix, but their strings still
	 * repeat the field names exactly as they stand.
	 */
	public static final AExplorerpoolPopupMenuID POPUP_SAP_BI_DOWNLOAD_QUERY_FILES = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_SAP_BI_DOWNLOAD_QUERY_FILES");
	public static final AExplorerpoolPopupMenuID POPUP_SAP_PROJEC_SYNCH = new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_SAP_PROJEC_SYNCH");
	
	/**
	 * The private constructor means no code outside this class can create further identifiers of
	 * this type, so the set above cannot grow at run time.
	 */
	private AExplorerpoolPopupMenuID(String identifier) {
		super(identifier);
	}

}
