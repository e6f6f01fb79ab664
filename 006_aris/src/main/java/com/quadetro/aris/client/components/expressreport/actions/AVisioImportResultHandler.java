/*
 * Processes the outcome of one Visio import run on the database created for it. On errors it
 * deletes that database before the base class reports them. On success it reads the action results
 * twice: for action IDs 2 and 3 each model node is looked up, registered with AExpressModelManager
 * under its displayed name, and announced through a client event. After the base class has handled
 * the result, models listed under action ID 2 have their print zoom written back through the macro
 * designer.
 */
package com.quadetro.aris.client.components.expressreport.actions;

import com.quadetro.aris.client.common.express.AExpressDBHelper;
import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AResultHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.result.IActionResult;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Vector;

class AVisioImportResultHandler extends AResultHandler {

    /**
     * Access handler of the database that createNewDB made for this run; it is the target both of
     * the deletion on error and of model registration.
     */
    private IDatabaseAccessHandler m_dba;

    AVisioImportResultHandler(IDatabaseAccessHandler dba) {
        m_dba = dba;
    }

    protected void handleErrors(IClientContainer iClientContainer, IResourceBundle iResourceBundle, AErrorEntry[] aErrorEntries) {
        try {
            // Deletion comes before the base error handling, and a failed deletion is ignored so
            // the errors are reported in either case.
            AExpressDBHelper.deleteDatabase(m_dba);
        } catch (AAdminException e1) {
            //nothing to do
        }
        super.handleErrors(iClientContainer, iResourceBundle, aErrorEntries);
    }

    protected String getErrorString(IResourceBundle bundle) {
        return bundle.getString("RESULT.EXPRESS_IMPORT_VDX.ERR");
    }

    protected String getErrorWithInfoString(IResourceBundle bundle) {
        return bundle.getString("RESULT.EXPRESS_IMPORT_VDX_WITH_INFO.ERR");
    }

    protected String getErrorWithLineInfoString(IResourceBundle bundle) {
        // Same text as the info variant with a ' (%3)' placeholder appended.
        return bundle.getString("RESULT.EXPRESS_IMPORT_VDX_WITH_INFO.ERR") + " (%3)";
    }

    protected void handleActionResult(IClientContainer container, IResourceBundle bundle, AReportResult resultBuffer, AReportClientInfo reportInfo) {

        Vector objects = new Vector();
        try {
            IExplorerProxy explorerProxy = AExplorerNetwork.getExplorerProxy(reportInfo.getServerContext());
            IActionResult[] actionResults = resultBuffer.getActionResult();
            for (int i = 0; i < actionResults.length; i++) {
                // IDs are resolved in the database of the first selected node, which importDrawing
                // sets to the new database's main group.
                INodeId[] objectIDs = actionIDs2ObjectIDs(actionResults[i], reportInfo.getComponentID(), reportInfo.getServerContext(), reportInfo.getSelectedNodes()[0].getDatabaseContext());
                switch (actionResults[i].getActionID()) {
                    case 2:
                    case 3:
                        for (INodeId id : objectIDs) {
                            if (id.getKind() == ANodeKind.MODEL) {

                                IExplorerObject explorerObject = explorerProxy.getExplorerObject(id);
                                objects.add(explorerObject);

                                // The model type is mapped from the explorer object's item type
                                // number, and a model of that type is created in the import
                                // database and named after the object.
                                AExpressModelType type = AExpressModelType.getByArisMethodNum(explorerObject.getItemTypeNum());
                                AExpressModelManager.createModel(m_dba, type).setModelName(explorerObject.getDisplayableName());

                            }
                        }
                        break;
                }
            }
        } catch (Throwable e) {
        }

        // Events are sent only after the loop, and only for objects with a node id; objects
        // gathered before an exception in the first pass are still announced.
        for (Object oo : objects) {
            IExplorerObject mifos = (IExplorerObject) oo;
            if (mifos != null && mifos.getNodeId() != null) {
                container.getEventController().sendEvent(AClientEventFactory.createEvent(8803, 401, new INodeId[]{mifos.getNodeId()}));
            }
        }

        // Base handling runs after the events and before the zoom pass.
        super.handleActionResult(container, bundle, resultBuffer, reportInfo);

        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);

        IActionResult[] actionResults = resultBuffer.getActionResult();
        // Second pass over the same results: only models under action ID 2 get their current print
        // zoom set again, and a macro error on one model does not stop the others.
        for (int i = 0; i < actionResults.length; i++) {
            INodeId[] objectIDs = actionIDs2ObjectIDs(actionResults[i], reportInfo.getComponentID(), reportInfo.getServerContext(), reportInfo.getSelectedNodes()[0].getDatabaseContext());
            switch (actionResults[i].getActionID()) {
                case 2:
                    for (INodeId id : objectIDs) {
                        if (id.getKind() == ANodeKind.MODEL) {

                            IModel m = (IModel) AMacroObjectFactory.createObject(id);
                            try {
                                int zoom = designer.getPrintZoom(m);
                                designer.setPrintZoom(m, zoom);
                            } catch (AMacroException e1) {
                                //continue
                            }
                        }
                    }
                    break;
            }
        }
    }
}
