/*
 * Source-side access control page that reuses the password page, binding it to the source password
 * data, the source server name and the source resource keys. It adds a check on whether there is
 * anything to convert at all. That check runs when the page is shown, where a failing result
 * raises an error dialog, and also when the wizard asks whether the page is valid.
 */
package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.converter.IConverterPasswordData;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;

import java.util.Collection;

public class AAccessCtrlSourcePanel extends APasswordPanel
{


    public AAccessCtrlSourcePanel(IConverterActionInput actionInput)
    {
        super(actionInput);
    }


    IConverterPasswordData getPasswordData()
    {
        return getDataModel().getSourcePasswordData();
    }

    String getDescriptionID()
    {
        return "AACCESSCTRLSOURCEDIALOG.INSTRUCTION.DBI";
    }

    String getServerLabelID()
    {
        return "AACCESSCTRLSOURCEDIALOG.SERVER.NAME.FIELD.DBI";
    }

    String getServerName()
    {
        return getDataModel().getSourceServerName();
    }

    public void activatePage()
    {
        super.activatePage();
        boolean convertPossible = isConversionPossible();
        // can't convert any of the databases or config or scripts
        if (!convertPossible)
        {
            AMessageDialog.showErrorDialogComponent(this, getResourceString("SCRIPTPAGE.CANT.CONVERT.MESSAGE.ERR"));
        }
    }


    public boolean isInValidState()
    {
        return isConversionPossible();
    }


    /**
     * True when at least one source database is selected or either settings mask is nonzero; for
     * example no databases, config 0 and script 4 still count as convertible.
     */
    private boolean isConversionPossible()
    {
        Collection sourceDatab = getDataModel().getSourceDatabases();
        int  configSettings    = getDataModel().getConfigSettings();
        int  scriptSettings    = getDataModel().getScriptSettings();
        return ( 0 != sourceDatab.size() || ( 0 != configSettings || 0 != scriptSettings ) );
    }

}
