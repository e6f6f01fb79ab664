/*
 * Builds and shows the dialog for saving assignments of the models the user selected. The
 * constructor looks up both titles in the component's bundle, wraps one ASaveAssignmentsPage in a
 * default action dialog handler and parents the dialog on the container's frame. show then starts
 * the already built dialog.
 */
package com.quadetro.aris.client.components.age.processdeployment.gui.dialog.saveassignments;

import com.quadetro.aris.client.components.age.processdeployment.AProcessDeploymentComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

public class ASaveAssignmentsDialog {

    private final AActionDialog m_dialog;

    public ASaveAssignmentsDialog(AProcessDeploymentComponent component, List<IModel> selectedModels) {

        final IResourceBundle bundle = component.getBundle();
        final String pageTitle = bundle.getString("PROCESS_DEPLOYMENT.SaveAssignments.PAGE.DBI");
        final String dialogTitle = bundle.getString("ID_PROCESS_DEPLOYMENT.SaveAssignments.DBT");

        ASaveAssignmentsPage page = new ASaveAssignmentsPage(pageTitle, component, selectedModels);

        // The anonymous subclass changes only the preferred page size, so the page is laid out at
        // the smallest preset size; the empty string is passed as the handler's second argument as
        // it stands.
        final ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(dialogTitle, "", page) {
            @Override
            public ADialogPageSize getPreferredPageSize() {
                return ADialogPageSize.SMALLEST;
            }
        };

        m_dialog = new AActionDialog(component.getContainer().getParentFrame(), handler);
    }

    public void show() {
        m_dialog.startDialog();
    }
}
