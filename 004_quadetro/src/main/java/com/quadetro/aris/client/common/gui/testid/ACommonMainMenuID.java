/*
 * Holds action ids for main menu entries, each a constant of this ActionID subclass wrapping a
 * fixed string. The FILE_, EDIT_ and TESTSHEET_ ids use this class's own name as the string
 * prefix.
 */
package com.quadetro.aris.client.common.gui.testid;

import com.quadetro.framework.testframework.ActionID;

public class ACommonMainMenuID extends ActionID {

    /**
     * Private, so only the constants declared here exist.
     */
    private ACommonMainMenuID(String stringId) {
        super(stringId);
    }

    public static final ACommonMainMenuID FILE_NEW_ID = new ACommonMainMenuID("ACommonMainMenuID.FILE_NEW_ID");
    public static final ACommonMainMenuID FILE_SERVER_ID = new ACommonMainMenuID("ACommonMainMenuID.FILE_SERVER_ID");
    public static final ACommonMainMenuID FILE_DATABASE_ID = new ACommonMainMenuID("ACommonMainMenuID.FILE_DATABASE_ID");
    public static final ACommonMainMenuID FILE_EXPORT_ID = new ACommonMainMenuID("ACommonMainMenuID.FILE_EXPORT_ID");
    public static final ACommonMainMenuID FILE_IMPORT_ID = new ACommonMainMenuID("ACommonMainMenuID.FILE_IMPORT_ID");
    
    public static final ACommonMainMenuID EDIT_SELECT_ID = new ACommonMainMenuID("ACommonMainMenuID.EDIT_SELECT_ID");
    
    public static final ACommonMainMenuID TESTSHEET_ID = new ACommonMainMenuID("ACommonMainMenuID.TESTSHEET_ID");
    
    /**
     * These four POPUP_ strings carry the prefix ACommonDialogElementID even though they are
     * action ids of this class, so a search by string prefix finds them among the dialog element
     * ids.
     */
    public static final ACommonMainMenuID POPUP_SHOW_HIDE_AUTOMATICALLY  = new ACommonMainMenuID("ACommonDialogElementID.POPUP_SHOW_HIDE_AUTOMATICALLY");
    public static final ACommonMainMenuID POPUP_SMALL_ICONS              = new ACommonMainMenuID("ACommonDialogElementID.POPUP_SMALL_ICONS");
    public static final ACommonMainMenuID POPUP_LARGE_ICONS              = new ACommonMainMenuID("ACommonDialogElementID.POPUP_LARGE_ICONS");
    public static final ACommonMainMenuID POPUP_SMALL_ICONS_WITH_TEXT    = new ACommonMainMenuID("ACommonDialogElementID.POPUP_SMALL_ICONS_WITH_TEXT");

}
