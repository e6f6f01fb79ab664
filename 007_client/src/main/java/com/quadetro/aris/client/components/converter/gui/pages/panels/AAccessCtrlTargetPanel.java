package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.components.converter.IConverterPasswordData;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;

/**
 * specific panel to prompt user to enter the passwords for
 * the target server as administrative user
 *
 */
public class AAccessCtrlTargetPanel extends APasswordPanel {

    /**
     * constructor
     *
     * @param inputAction main input action for this panel
     */
    public AAccessCtrlTargetPanel(IConverterActionInput inputAction) {
        // Page set-up runs inside this call.
        super(inputAction);
    }

    /** {@inheritDoc} */
    @Override
    IConverterPasswordData getPasswordData() {
        // Target passwords are kept apart from the source ones, so each panel loads and saves its
        // own set.
        return getDataModel().getTargetPasswordData();
    }

    /** {@inheritDoc} */
    @Override
    String getDescriptionID() {
        return "AACCESSCTRLTARGETDIALOG.INSTRUCTION.DBI";
    }

    /** {@inheritDoc} */
    @Override
    String getServerLabelID() {
        return "AACCESSCTRLTARGETDIALOG.SERVER.NAME.FIELD.DBI";
    }

    /** {@inheritDoc} */
    @Override
    String getServerName() {
        return getDataModel().getTargetServerName();
    }

    /** {@inheritDoc} */
    @Override
    public void activatePage() {
        // Unlike the source panel, this page does no conversion-possible check. It only rebuilds
        // the fields and refills the passwords.
        super.activatePage();
    }
}
