/*
 * Declares ActionID constants for main menu entries; each is built once when the class loads, with
 * a string that starts with this class's simple name.
 */
package com.quadetro.aris.client.components.admin.testid;

import com.quadetro.framework.testframework.ActionID;

public class AAdminMainMenuID extends ActionID {

    /**
     * Because the constructor is private, the only instances are the constants below, so callers
     * can only choose from this fixed set.
     */
    private AAdminMainMenuID(String id) {
        super(id);
    }

    public final static AAdminMainMenuID FILE_DATABASE_REORG_ID = new AAdminMainMenuID(
                    "AAdminMainMenuID.FILE_DATABASE_REORG_ID");
    public final static AAdminMainMenuID FILE_DATABASE_BACKUP_ID = new AAdminMainMenuID(
                    "AAdminMainMenuID.FILE_DATABASE_BACKUP_ID");
    public final static AAdminMainMenuID FILE_SERVER_RESTORE_ID = new AAdminMainMenuID(
                    "AAdminMainMenuID.FILE_SERVER_RESTORE_ID");
    public final static AAdminMainMenuID FILE_NEW_DATABASE_ID = new AAdminMainMenuID(
                    "AAdminMainMenuID.FILE_NEW_DATABASE_ID");
    public final static AAdminMainMenuID FILE_IMPORT_USER_ID = new AAdminMainMenuID(
                    "AAdminMainMenuID.FILE_IMPORT_USER_ID");
}
