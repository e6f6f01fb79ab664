package com.quadetro.aris.client.components.xmi.testid;

import com.quadetro.framework.testframework.DialogID;

public class AXMIExportDialogID extends DialogID
{
    /**
     * Shared identifier for the XMI export wizard; the string given is the id handed to DialogID.
     */
    public static AXMIExportDialogID XMI_EXPORT_WIZARD = new AXMIExportDialogID("AXMLExportImportDialogID.XMI_EXPORT_WIZARD");//$NON-NLS-1$

    /**
     * Constructor
     *
     * @param a_id of the entity for  the Dialog
     */
    public AXMIExportDialogID(final String a_id)
    {
        super(a_id);
    }
}
