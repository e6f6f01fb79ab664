/*
 * Declares PopupMenuID constants for the admin context menu entries; each constant is created once
 * when the class loads and hands its string to the PopupMenuID constructor. Every string begins
 * with this class's simple name followed by a dot. That prefix keeps these strings apart from
 * those of the sibling ID classes, such as the main menu class, whose entries start with their own
 * class name.
 */
package com.quadetro.aris.client.components.admin.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class AAdminPopupMenuID extends PopupMenuID {

    /**
     * The constructor is private, so no code outside this class can add entries; the popup IDs are
     * exactly the public constants declared here.
     */
    private AAdminPopupMenuID(String id) {
        super(id);
    }

    public final static AAdminPopupMenuID POPUP_BACKUP_DB_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.POPUP_BACKUP_DB_ID");
    /**
     * The CHANGE_PASSWD constants differ only in their middle part; each is a separate instance
     * with its own string, so code must pick the exact constant rather than derive one from
     * another.
     */
    public final static AAdminPopupMenuID POPUP_CHANGE_PASSWD_DBADMIN_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.POPUP_CHANGE_PASSWD_DBADMIN_ID");
    public final static AAdminPopupMenuID POPUP_CHANGE_PASSWD_CFGADMIN_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.POPUP_CHANGE_PASSWD_CFGADMIN_ID");
    public final static AAdminPopupMenuID POPUP_CHANGE_PASSWD_SCRADMIN_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.POPUP_CHANGE_PASSWD_SCRADMIN_ID");
    public final static AAdminPopupMenuID POPUP_CHANGE_PASSWD_BPADMIN_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.POPUP_CHANGE_PASSWD_BPADMIN_ID");
    public final static AAdminPopupMenuID POPUP_CHANGE_PASSWD_USER_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.POPUP_CHANGE_PASSWD_USER_ID");
    public final static AAdminPopupMenuID POPUP_DBSTATISTICS_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.POPUP_DBSTATISTICS_ID");
    public final static AAdminPopupMenuID POPUP_DELETE_DB_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.POPUP_DELETE_DB_ID");
    public final static AAdminPopupMenuID POPUP_NEW_GROUP_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.POPUP_NEW_GROUP_ID");
    public final static AAdminPopupMenuID POPUP_NEW_USER_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.POPUP_NEW_USER_ID");
    public final static AAdminPopupMenuID POPUP_NEW_DB_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.POPUP_NEW_DB_ID");
    public final static AAdminPopupMenuID POPUP_NEW_USER_GROUP_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.POPUP_NEW_USER_GROUP_ID");
    public final static AAdminPopupMenuID POPUP_PROPERTIES_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.POPUP_PROPERTIES_ID");
    public final static AAdminPopupMenuID POPUP_RESTORE_DB_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.POPUP_RESTORE_DB_ID");
    public final static AAdminPopupMenuID POPUP_REORGANIZE_DB_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.POPUP_REORGANIZE_DB_ID");
    public final static AAdminPopupMenuID POPUP_IMPORT_USER_ID = new AAdminPopupMenuID(
                    "AAdminPopupMenuID.FILE_IMPORT_USER_ID");

}
