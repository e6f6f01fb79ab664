/*
 * Runs the web service import: it opens the wizard on a new handler and, once the user finishes,
 * reads the chosen service and destination group back from that handler. It then creates the data
 * model and object definitions and afterwards generates properties per operation, all behind a
 * progress dialog. While the import runs, refreshes of the resource view and the constants pool
 * are switched off, and the finally block switches them back on for every outcome. The finished
 * message appears only when both stages succeed.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.serviceimport;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.age.common.data.services.AGEService;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceDataController;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceOperation;
import com.quadetro.aris.client.components.age.constantspool.AConstantsPoolComponent;
import com.quadetro.aris.client.components.age.datamodeling.generator.other.AWsdlPropertyGenerator;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.age.resourceview.gui.testid.AResourceViewDialogID;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * 
 * Wizard for importing a web service into an AGE folder.
 * 
 * 
 */
public class AGERVServiceImportWizard {
    /**
     * Opens a wizard to import a web service into an AGE folder.
     * 
     * @param container The current client container.
     * @param dbInfo The active database instance.
     * @param bundle Resource bundle to load text for GUI elements from.
     */
    public static void openImportWizard(IClientContainer container, IDatabase dbInfo, IResourceBundle bundle) {
        final AGERVServiceImportWizardHandler handler = new AGERVServiceImportWizardHandler(bundle);
        final AWizard wiz = new AWizard(container.getParentFrame(), handler);

        // A false result means the wizard was not completed, and nothing is imported.
        final boolean dialogCompleted = wiz.startDialog(AResourceViewDialogID.ImportWebService.toString());
        if (dialogCompleted) {
            final AGEService service = handler.getWebService();
            final IGroup destGroup = handler.getDestGroup();

            // Without a service or a destination group the method returns silently, before any
            // progress dialog exists.
            if ((service == null) || (destGroup == null)) {
                return;
            }
            
            // Its maximum is the operation count plus 3. Steps 1 and 2 frame the model creation
            // and step 3 onward counts operations, so with 3 operations the maximum is 6 and the
            // values set are 1 through 5.
            final AProgressDialog progDlg = new AProgressDialog(container.getParentFrame(),
                    bundle.getString("AGE.SERVICEIMPORT.PROGRESS.IMPORT.DBT"),
                    bundle.getString("AGE.SERVICEIMPORT.PROGRESS.CREATE_SERVICE.PGR"), service.getOperations().size() + 3);
            // The dialog has no cancel button, so the import always runs to success or to an
            // error.
            progDlg.showCancelButton(false);
            progDlg.setDeterminate(true);
            
            // prevent update while import is running
            AGuiHelper.setWaitCursor(container.getParentFrame(), true);
            // Both refresh flags are reset in the finally block below, including after the early
            // return when model creation fails.
            AResourceViewComponent.getInput().getComponent().setIgnoreRefreshEvents(true);
            AConstantsPoolComponent.getInstance().setIgnoreRefresh(true);

            try {
                setProgress(progDlg, 1);
                // create data model
                boolean success = AGEServiceDataController.createModelAndObjDefs(container,
                        AResourceViewComponent.getInput().getDatabase(), AResourceViewComponent.getInput().getDatabaseContext(),
                        destGroup, service, false);
                // When model creation reports failure, the method returns without an error dialog
                // or a finished message; the finally block still restores the cursor and refreshes
                // and closes the dialog.
                if (!success) {
                    return;
                }
                setProgress(progDlg, 2);

                // create properties
                createProperties(service, container, dbInfo, destGroup, progDlg, bundle);
            } catch (Exception e) {
                // After the error dialog, the finished message is skipped.
                e.printStackTrace();
                // Errors from either stage, including the RuntimeException thrown by
                // createProperties, end up here and show only the localized message.
                AMessageDialog.showErrorDialog(container.getParentFrame(), e.getLocalizedMessage());
                return;
            } finally {
                AGuiHelper.setWaitCursor(container.getParentFrame(), false);
                AResourceViewComponent.getInput().getComponent().setIgnoreRefreshEvents(false);
                AConstantsPoolComponent.getInstance().setIgnoreRefresh(false);
                // Closing the dialog here means it is gone on every path, before any error or
                // finished message is shown.
                progDlg.close();
            }
            final String text = bundle.getString("AGE.SERVICEIMPORT.IMPORT_FINISHED.INF");
            final String title = bundle.getString("AGE.SERVICEIMPORT.IMPORT_FINISHED.DBT");
            AMessageDialog.showInformation(container.getParentFrame(), text, title);
        }

    }

    /**
     * After each value is set, peekAndPump is called; an AFinalizeException it throws reaches the
     * catch blocks of its callers.
     */
    private static void setProgress(AProgressDialog progDlg, int value) throws AFinalizeException {
        progDlg.setProgress(value);
        progDlg.peekAndPump();
    }

    /**
     * Exceptions are printed and passed on. A failing operation stops the remaining ones, and the
     * caller reports the error instead of the finished message.
     */
    private static void createProperties(AGEService service, IClientContainer container, IDatabase dbInfo, IGroup destGroup,
            AProgressDialog progDlg, IResourceBundle bundle) {
        // The macro designer is created for this run only and destroyed in the finally block,
        // whether or not generation succeeds.
        final IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
        try {
            // One generator is built from the service's WSDL and is reused for all operations.
            final AWsdlPropertyGenerator propGen = new AWsdlPropertyGenerator(dbInfo, service.getWsdl(), designer, container);
            int progress = 3;
            // The note shows progress minus 2 over the operation count. With 3 operations
            // the notes read 1/3, 2/3 and 3/3.
            final int opCount = service.getOperations().size();
            // Operations are handled in list order. The first gets progress value 3 because
            // progress is post-incremented after each use.
            for (final AGEServiceOperation op : service.getOperations()) {
                progDlg.setNote(bundle.getString("AGE.SERVICEIMPORT.PROGRESS.CURRENT_OPERATION.PGR") + ' ' + op.getName()
                        + " (" + (progress - 2) + '/' + opCount + ')');
                setProgress(progDlg, progress++);
                // Each call generates the properties of one operation into the destination group.
                propGen.createProperties(op, destGroup, 16);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getLocalizedMessage(), e);
        } finally {
            AMacroDesignerHelper.destroy(designer);
        }

    }
}
