package com.quadetro.aris.client.common.gui.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AMenuActionConfigTest
{
    @Test
    void menuActionsSitInTheMenuTheirNameNamesAndGroupInBlocksOf500()
    {
        assertSame(APathItemType.FILE_NEW, AMenuActionConfig.FILE_NEW_SCRIPT.getPathType());
        assertSame(APathItemType.EDIT_SELECT, AMenuActionConfig.EDIT_SELECT_SELECTALL.getPathType());
        assertSame(APathItemType.HELP, AMenuActionConfig.HELP_INFO.getPathType());
        assertSame(APathItemType.FILE_CHANGEPASSWORD_ADMIN, AMenuActionConfig.CHANGEPASSWORD_SCRIPTADMIN.getPathType());
        // the show/hide entries sit in the show/hide submenu of the view menu
        assertSame(APathItemType.VIEW.getPath()[0], AMenuActionConfig.VIEW_SHOWHIDE_HIDEOBJECTS.getPathType().getPath()[0]);
        assertSame(APathItemType.SHOWHIDE.getPath()[0], AMenuActionConfig.VIEW_SHOWHIDE_HIDEOBJECTS.getPathType().getPath()[1]);

        // undo and redo form one block, the clipboard actions the next: a separator between them
        assertEquals(AMenuActionConfig.EDIT_UNDO.getSection() / 500, AMenuActionConfig.EDIT_REDO.getSection() / 500);
        assertNotEquals(AMenuActionConfig.EDIT_REDO.getSection() / 500, AMenuActionConfig.EDIT_COPY.getSection() / 500);
        assertTrue(AMenuActionConfig.EDIT_CUT.getSection() < AMenuActionConfig.EDIT_PASTE.getSection());
        // exit is the last entry of the file menu, in a block of its own
        assertTrue(AMenuActionConfig.FILE_PRINT.getSection() / 500 < AMenuActionConfig.FILE_EXIT.getSection() / 500);
    }
}
