/*
 * Target-side counterpart of the source access page: the same password page bound to the target
 * password data, target server name and target resource keys, with no extra validity check.
 */
package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.components.converter.IConverterPasswordData;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;

public class AAccessCtrlTargetPanel extends APasswordPanel
{



    public AAccessCtrlTargetPanel( IConverterActionInput actionInput )
    {
        super( actionInput );
    }

    /**
     * Supplies the model object that the inherited page fills its fields from and saves the
     * entered passwords into.
     */
    IConverterPasswordData getPasswordData()
    {
        return getDataModel().getTargetPasswordData();
    }

    String getDescriptionID()
    {
        return "AACCESSCTRLTARGETDIALOG.INSTRUCTION.DBI";
    }

    String getServerLabelID()
    {
        return "AACCESSCTRLTARGETDIALOG.SERVER.NAME.FIELD.DBI";
    }

    String getServerName()
    {
        return getDataModel().getTargetServerName();
    }

}
