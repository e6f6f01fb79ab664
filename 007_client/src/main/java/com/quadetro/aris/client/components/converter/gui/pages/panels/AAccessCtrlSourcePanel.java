package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.converter.IConverterPasswordData;
import com.quadetro.aris.client.components.converter.dma.AEvaluationCommonHelper;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;

import java.util.Collection;

/**
 * specific panel to prompt user to enter the passwords for
 * the source server as administrative user
 *
 */
public class AAccessCtrlSourcePanel extends APasswordPanel {

    /**
     * constructor
     *
     * @param inputAction main input action for this panel
     */
    public AAccessCtrlSourcePanel(IConverterActionInput inputAction) {
        // Page set-up runs inside this call, before the source-specific data model values are read
        // by the overridden getters.
        super(inputAction);
    }

    /** {@inheritDoc} */
    @Override
    IConverterPasswordData getPasswordData() {
        return getDataModel().getSourcePasswordData();
    }

    /** {@inheritDoc} */
    @Override
    String getDescriptionID() {
        return "AACCESSCTRLSOURCEDIALOG.INSTRUCTION.DBI";
    }

    /** {@inheritDoc} */
    @Override
    String getServerLabelID() {
        return "AACCESSCTRLSOURCEDIALOG.SERVER.NAME.FIELD.DBI";
    }

    /** {@inheritDoc} */
    @Override
    String getServerName() {
        return getDataModel().getSourceServerName();
    }

    /** {@inheritDoc} */
    @Override
    public void activatePage() {
        super.activatePage();

        // check if there is anything to be converted, if not
        // show an error message
        if (!isConversionPossible()) {
            // The page still opens. isInValidState reports the same condition, so the state
            // matches the error shown here.
            AMessageDialog.showErrorDialogComponent(this, getResourceString("SCRIPTPAGE.CANT.CONVERT.MESSAGE.ERR"));
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isInValidState() {
        return isConversionPossible();
    }

    /**
     * @return true if there is anything to be converted, otherwise false
     */
    private boolean isConversionPossible() {
        // Conversion is possible if any source database is selected, any config flag is set, or at
        // least one evaluation is selected. A null evaluation collection counts as none.
        final Collection selectedEvaluationInfos = AEvaluationCommonHelper.getSelectedEvaluationInfos(getDataModel().getScriptCompNodes());
        return 0 != getDataModel().getSourceDatabases().size() ||
               0 != getDataModel().getConfigSettings() ||
               (null != selectedEvaluationInfos && 0 != selectedEvaluationInfos.size());
    }
}
