package com.quadetro.aris.client.components.xmi.testid;

import com.quadetro.framework.testframework.PopupMenuID;

/**
 * PopupMenuID for every Export-/Import Popupmenu.
 *
 */
public class AXMIExportImportPopupMenuID extends PopupMenuID
{
    /**
     * Shared identifier for the XMI export/import popup menu; its id string is this class name and
     * field name joined by a dot.
     */
    public static AXMIExportImportPopupMenuID POPUP_EXPORT_IMPORT_XMI_ID = new AXMIExportImportPopupMenuID(
                                                                                "AXMIExportImportPopupMenuID.POPUP_EXPORT_IMPORT_XMI_ID"); //$NON-NLS-1$

    /**
     * Constructor
     *
     * @param a_id to identify the PopupMenuID
     */
    public AXMIExportImportPopupMenuID(final String a_id)
    {
        super(a_id);
    }

}
