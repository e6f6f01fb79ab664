/*
 * Implements the report-wizard interface for transformation scripts, and its only effect is to
 * show an informational message, with text and title taken from the transformation resource bundle
 * in the interface locale.
 */
package com.quadetro.aris.client.components.transformation.gui;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IReportWizard;
import com.quadetro.aris.client.components.transformation.properties.TransformationResourceBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

public class TransformationDebugWizard implements IReportWizard {

    private final IClientContainer clientContainer;
    private final IResourceBundle resourceBundle;

    public TransformationDebugWizard(final IClientContainer clientContainer) {
        this.clientContainer = clientContainer;
        this.resourceBundle = TransformationResourceBundle.getBundle(clientContainer.getLocaleController().getInterfaceLocale());
    }

    @Override
    public final boolean showDialog() {
        // The message is modal over the container's parent frame.
        AOptionPane.showMessageDialog(
                this.clientContainer.getParentFrame(),
                this.resourceBundle.getString("TRANSFORMATION_SCRIPT_DEBUG_WIZARD.DBI"),
                this.resourceBundle.getString("TRANSFORMATION_SCRIPT_DEBUG_WIZARD.DBT"),
                AOptionPane.INFORMATION_MESSAGE);
        // Returns false in every case, after the message is closed.
        return false;
    }

    @Override
    public final AReportClientInfo getReportInfo() {
        // No report info is provided; every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

}
