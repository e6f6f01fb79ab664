/*
 * Exports XML schema nodes through the server proxy, either interactively or through the
 * IXMLSchemaExport calls. The interactive doExport turns the selection into definition nodes,
 * checks and narrows them with a wait cursor shown, asks for settings in a dialog, then runs the
 * export on a background thread and shows the result. The exportXmlSchemas methods run the same
 * check and export steps synchronously and return the result. Both paths share
 * performBaseChecksAndFiltering, which rewrites the passed node list in place, and doExportImpl,
 * which calls the proxy and passes the result to handleFile.
 */
package com.quadetro.aris.client.components.wsdlimport.xmlschema;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaExport;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaExportSettingsData;
import com.quadetro.aris.client.components.wsdlimport.gui.xmlSchema.XMLSchemaExportSettingsPage;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionKind;
import com.quadetro.aris.client.components.wsdlimport.logic.ExportHelper;
import com.quadetro.aris.client.components.wsdlimport.logic.ExporterBase;
import com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl.XMLSchemaExportSettingsContainer;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.components.wsdlimport.testid.AWSDLImportDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.wsdlimport.ExportActionResult;
import com.quadetro.aris.common.ADefaultProgress;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.cl.framework.result.IActionResult;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XMLSchemaExporter
    extends ExporterBase
    implements
    IClientLogger,
    IXMLSchemaExport
{

    public XMLSchemaExporter(
        AWSDLImportComponent wsdlImportComponentPar)
    {
        super(wsdlImportComponentPar);
    }

    /**
     * Check that the passed nodeids are all valid XMLSchema
     * @param nodeIdsPar the node id array
     * @param parentComponent the component
     * @return true if all node ids are XMLSchema
     */
    public static boolean areNodeIdsValid(INodeId[] nodeIdsPar, IClientComponent parentComponent)
    {
        // Only the ARIS type of XSD schema is passed as an allowed type, so any node of another
        // type makes the check fail.
        return ExporterBase.areNodeIdsValid(parentComponent, nodeIdsPar, new int[] { XSDTypes.Schema.getArisType() });
    }

    @Override
    protected ActionKind getActionKind()
    {
        return ActionKind.XML_SCHEMA_EXPORT;
    }

    /**
     * Start an Export for the given nodeids
     * @param nodeIdsPar the node ids to be exported
     */
    public void doExport(INodeId[] nodeIdsPar)
    {
        // Definition nodes, also used for the proposed file name
        INodeId[] defNodeIds = ExporterBase.getDefNodesFromOccNodes(nodeIdsPar, getComponent());
        // The check runs on the ids as passed, while the list exported below is built from their
        // definition nodes.
        if (!areNodeIdsValid(nodeIdsPar, getComponent()))
            return;

        // A mutable list is needed because performBaseChecksAndFiltering replaces its contents. It
        // is final so the worker thread below can read it.
        final List<INodeId> xmlSchemaIds = new ArrayList<INodeId>();
        Collections.addAll(xmlSchemaIds, defNodeIds);

        IWritableActionResult actionResult;
        try
        {
            AGuiHelper.setWaitCursor(this.getContainer().getParentFrame(), true);

            actionResult = performBaseChecksAndFiltering(xmlSchemaIds);
        }
        finally
        {
            // Restoring the cursor in finally keeps it from staying busy if filtering throws.
            AGuiHelper.setWaitCursor(this.getContainer().getParentFrame(), false);
        }
        // A failed check shows its messages and stops before any dialog opens or settings are
        // saved.
        if (!actionResult.isSuccessful())
        {
            showResult(actionResult);
            return;
        }

        final XMLSchemaExportSettingsContainer newWsdlExportSettings = new XMLSchemaExportSettingsContainer();

        // The proposal is built from the definition nodes and the filtered list, with the
        // container's current export file passed in as the starting value.
        newWsdlExportSettings.setExportFile(getProposedExportFileName(defNodeIds, xmlSchemaIds, "xsdExport", newWsdlExportSettings.getExportFile()));

        //Show the settings dialog to query the user for exporter settings
        XMLSchemaExportSettingsPage settingsPage = new XMLSchemaExportSettingsPage(getComponent(), newWsdlExportSettings);
        IResourceBundle theBundle = AWSDLResourceBundle.getBundle(getComponent());

        String title = theBundle.getString("XmlSchemaExport.DBT");

        ADefaultActionDialogHandler dialogModel = new ADefaultActionDialogHandler(title, "XSDExportDialog", settingsPage);
        AActionDialog actionDialog = new AActionDialog(getComponent().getParentFrame(), dialogModel);
        // If the dialog is not confirmed, nothing is saved or exported.
        if (!actionDialog.startDialog(AWSDLImportDialogID.EXPORT_DATA_STRUCTURES_DIALOG.toString()))
            return;

        //Progress dialog for the xml schema export
        final AServerActionProgressDialog guiProgress = new AServerActionProgressDialog(new AActionInput(getComponent(), getBundle()),
            getBundle().getString("XMLSchemaExport.ProgressDialog.DBT"),
            getBundle().getString("WSDL_XMLSchemaExport.ProgressDialog.Note.PGR"),
            getBundle().getString("XMLSchemaExport.ProgressDialog.Abort.INF"));

        //Run the export in a background thread
        newWsdlExportSettings.saveToUserCFG();
        final XMLSchemaExportSettingsContainer settingsContainer = newWsdlExportSettings;
        // The settings were saved to the user configuration just before this. doExport returns
        // right after start, and the worker thread shows the result once doExportImpl finishes.
        Thread exportThread = new Thread()
        {
            @Override
            public void run()
            {
                AActionResult actionResult = doExportImpl(xmlSchemaIds, settingsContainer, guiProgress);
                showResult(actionResult);
            }
        };
        exportThread.start();
    }

    @Override
    public XMLSchemaExportSettingsContainer createXMLSchemaExportSettingsData()
    {
        // All three constructor flags are set to true here, unlike the no-argument container that
        // the dialog path starts from.
        return new XMLSchemaExportSettingsContainer(true, true, true);
    }

    @Override
    public IActionResult exportXmlSchemas(List<INodeId> nodeIdsPar, XMLSchemaExportSettingsData exportSettings)
    {
        // Callers without a progress get a default one, and the result is the same as from the
        // three-argument overload.
        return exportXmlSchemas(nodeIdsPar, exportSettings, new ADefaultProgress());
    }

    @Override
    public IWritableActionResult exportXmlSchemas(List<INodeId> nodeIdsPar, XMLSchemaExportSettingsData exportSettings, IProgress progress)
    {
        // The caller's list must be modifiable, since on success it is replaced by the collected
        // schema ids.
        IWritableActionResult result = performBaseChecksAndFiltering(nodeIdsPar);
        if (!result.isSuccessful())
            return result;

        AActionResult actionResult = doExportImpl(nodeIdsPar, exportSettings, progress);
        //Set short msg
        setShortMessage(actionResult);
        return actionResult;
    }

    /**
     * Collect xml schema for the passed selected nodes
     * @param nodeIdsPar The selected nodes; replaced by the collected xml schemas on success
     * @return an unsuccessful result if anything fails or read rights are missing
     */
    private IWritableActionResult performBaseChecksAndFiltering(List<INodeId> nodeIdsPar)
    {
        IWritableActionResult actionResult = new AActionResult();
        actionResult.setSuccess(false);
        List<INodeId> nodeList = null;
        // The kind of the first id decides the branch for the whole list, and an empty list fails
        // here with an IndexOutOfBoundsException.
        if (nodeIdsPar.get(0).getKind() == ANodeKind.GROUP)
        {
            for (INodeId nodeId : nodeIdsPar)
            {
                // A node that cannot be exported ends the check with a failed result that has no
                // message added.
                if (!canExport(nodeId))
                    return actionResult;

                if (!hasReadRights(nodeId))
                {
                    actionResult.addMsg(AMsgLevel.ERROR, this.getBundle()
                            .getString("WSDL_XMLSchemaExporter.NoReadRights.ERR"));
                    return actionResult;
                }
            }
            try
            {
                // Groups are searched for elements with the "xsdSchema" stereotype and the schema
                // type, so the result can hold more or fewer ids than groups were selected.
                nodeList = ExportHelper.collectElementsInGroupsWithStereotype(this.getContainer(),
                    nodeIdsPar.toArray(new INodeId[0]), "xsdSchema",
                    XSDTypes.Schema.getArisType());
                if (nodeList.size() == 0)
                {
                    actionResult.addMsg(AMsgLevel.ERROR, this.getBundle().getString("WSDL_XMLSchemaExport.UnableToFindInGroup.ERR"));
                    return actionResult;
                }
            }
            catch (Exception e)
            {
                // Any failure while collecting becomes an error message on the result rather than
                // being thrown on.
                actionResult.addMsg(AMsgLevel.ERROR, this.getMessageFromException(e));
                return actionResult;
            }
        }
        else
        {
            // Every selected node must carry the stereotype. For example, if three are selected
            // and two are kept, the sizes differ and the export fails.
            nodeList = ExportHelper.filterElementsWithStereotype(this.getContainer(), nodeIdsPar, "xsdSchema");
            //Check nodeList
            if (nodeList.size() != nodeIdsPar.size())
            {
                //Not every selected node is a valid xml schema
                actionResult.addMsg(AMsgLevel.ERROR, this.getBundle().getString("XMLSchemaExporter.InvalidXmlSchemas.ERR"));
                return actionResult;
            }
        }

            //Replace current node id List
            nodeIdsPar.clear();
            // From here on, the caller's list holds the schema ids instead of the selection, and
            // callers then export this list.
            nodeIdsPar.addAll(nodeList);

            // The result is only marked successful once the replaced list is in place.
            actionResult.setSuccess(true);

            return actionResult;
    }

    private AActionResult doExportImpl(List<INodeId> nodeIdsPar, XMLSchemaExportSettingsData exportSettings, IProgress progress)
    {
        AActionResult actionResult;
        try
        {
            // The server context and database session are taken from the first id only, and the
            // whole list goes to the server in one call with the referenced-schemas flag.
            ExportActionResult exportResult = getWSDLImportProxy(nodeIdsPar.get(0).getServerContext())
                .startXMLSchemaExport(getDbSessionId(nodeIdsPar.get(0)),
                nodeIdsPar, exportSettings.getExportReferencedSchemas(), progress);
            // handleFile runs before the result is kept, so an exception it throws ends in the
            // catch blocks below.
            handleFile(exportSettings, exportResult);
            actionResult = exportResult;

        }
        catch (IllegalArgumentException e)
        {
            Logger.severe(e.getLocalizedMessage());
            actionResult = new AActionResult();
            actionResult.setSuccess(false);
            // The message key is the action kind's string form followed by ".FAILED.ERR", with the
            // exception message as its only argument.
            actionResult.setShortMessage(getBundle().formatString(ActionKind.XML_SCHEMA_EXPORT +
                ".FAILED.ERR", new String[] { e.getMessage() }));
        }
        catch (Throwable e)
        {
            Logger.severe(e.getLocalizedMessage());
            actionResult = new AActionResult();
            actionResult.setSuccess(false);
            // Any other Throwable, including errors, gives a failed result with a generic
            // unexpected-error message and no details from the exception.
            actionResult.setShortMessage(getBundle().getString(ActionKind.XML_SCHEMA_EXPORT +
                ".UNEXPECTED_ERROR.ERR"));
        }
        return actionResult;
    }

}
