/*
 * Imports WSDL service descriptions, together with the XML schemas they attach, into a repository
 * group. There are three entry points: an interactive wizard path, a blocking path driven by a
 * settings container, and a macro path that returns messages. Every path reads the WSDL into
 * documents plus schema data, imports the schemas first, transfers each WSDL document through its
 * own file transfer, starts the server-side import and polls its progress handle until it
 * finishes. The two non-macro paths then load the software service types the import created, write
 * description and capabilities onto them, and optionally generate business and IT view models. The
 * interactive path runs this on a worker thread. That thread shows the result, disposes the
 * per-call environment on the event thread and may offer to update the preselected service type.
 */
package com.quadetro.aris.client.components.wsdlimport.wsdl;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.ASOASoftwareServiceStatusToggleEngine;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.IVisualizeServiceTypeEngine;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IWSDLImport;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IWSDLImportSettingsContainer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IWSDLImportMacroResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.EmptyProgressImpl;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.IActionProgress;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ConverterUtils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl.AVisualizationResult;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.wsdlimport.gui.wsdl.WSDLImportWizardDialog;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionKind;
import com.quadetro.aris.client.components.wsdlimport.logic.ImporterBase;
import com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl.WSDLImportSettingsContainer;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl.WSDLImportMacroResult;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLDocument;
import com.quadetro.aris.client.components.wsdlimport.xml.XMLException;
import com.quadetro.aris.client.components.wsdlimport.xmlschema.SchemaData;
import com.quadetro.aris.client.components.wsdlimport.xmlschema.XMLSchemaImporter;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.wsdlimport.BadServerException;
import com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportActionResult;
import com.quadetro.aris.client.serverproxy.wsdlimport.IXMLSchemaImportActionResult;
import com.quadetro.aris.client.serverproxy.wsdlimport.WSDLAndXMLSchemaImportActionResult;
import com.quadetro.aris.client.serverproxy.wsdlimport.WSDLImportProxyException;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.wsdlimport.VImportedXsdSchemas;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.utils.text.ATextHelper;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Keeps no fields of its own. Each import call builds its own environment, progress and result
 * object, and reaches bundles, proxies, file transfers, change events and result display through
 * inherited helpers.
 */
public final class
    WSDLImporter extends ImporterBase implements IClientLogger, IWSDLImport
{

    /**
     * The component goes to the base class. Every later step reaches its container, parent frame
     * and locale through getComponent().
     */
    public WSDLImporter(AWSDLImportComponent wsdlCmp)
    {
        super(wsdlCmp);
    }

    @Override
    protected ActionKind getActionKind()
    {
        // The same constant also prefixes several resource keys in this class, so the message
        // lookups below depend on it.
        return ActionKind.WSDL_IMPORT;
    }

    @Override
    public void importServiceDescription(final INodeId selectedNode)
    {
        // Created for every call and must be disposed once. The finally block disposes it while no
        // worker thread is alive; otherwise the worker disposes it on the event thread after the
        // import.
        final SOAMacroEnvironment soaEnvironment = new SOAMacroEnvironment(
            getComponent().getContainer(), selectedNode.getDatabaseContext());
        // Declared outside the try so the finally block can tell whether a started worker has
        // taken over disposal of the environment.
        Thread t = null;

        try {
            WSDLImportSettingsContainer wizardData = new WSDLImportSettingsContainer(
                soaEnvironment);
            IDesigner designer = soaEnvironment.getDesigner();
            // May be replaced by the designer node of an occurrence. The final value is handed to
            // updateServiceType, so the visualize engine gets that node and not the raw selection.
            INodeId lSelectedNode = selectedNode;
            AMacroObject macObj = AMacroObjectFactory.createObject(lSelectedNode);

            // set target group
            if (lSelectedNode.getKind() == ANodeKind.OBJOCC
                || lSelectedNode.getKind() == ANodeKind.OBJDEF) {
                // Selecting an occurrence or a definition preselects a service and uses the
                // definition's parent group. Selecting a group uses it directly. Any other node
                // with a real database falls back to that database's main group.
                IObjOcc occ;
                
                // Only an occurrence inside an access diagram preselects that diagram as the
                // business model. Occurrences in other model types leave it unset.
                if (lSelectedNode.getKind() == ANodeKind.OBJOCC) {
                    occ = (IObjOcc) macObj;

                    // get and set baseModel
                    IModel bm = designer.getModel(occ);
                    if (bm.getType() == SOAModelTypes.ACCESS_DIAGRAM.getArisType()) {
                        wizardData.setSelectedBusinessModel(AObjectAccessor.getNodeId(bm));
                    }

                    // The occurrence is re-resolved through the designer and the macro object
                    // rebuilt. The save check and the definition lookup below then work on the
                    // designer's node.
                    lSelectedNode = Utils.findDesignerNodeId(designer, bm, occ);
                    macObj = AMacroObjectFactory.createObject(lSelectedNode); //NOSONAR
                    // save model
                    if (!Utils.checkAndSaveNonPersistenOcc(designer,
                        getComponent().getContainer().getParentFrame(), (IObjOcc) macObj,
                        getComponent().getContainer().getLocaleController().
                            getInterfaceLocale())) {

                        // A failed or refused save stops before the wizard. Because t is still
                        // null, the finally block disposes the environment.
                        return;
                    }
                }

                // Occurrence and definition selections meet here. The definition is taken from
                // whichever base object is now in macObj.
                IObjDef def = (IObjDef) Utils.getDefFromBaseObject(designer, macObj);

                // object is a Service
                SOASoftwareServiceType swServiceType;
                
                // Definitions whose type equals 6 are loaded as software service types; every
                // other definition is loaded as an abstract service type.
                if (def.getType() == 6) {
                    try {
                        try {
                            // get and set swtype
                            swServiceType 
                                = (SOASoftwareServiceType) soaEnvironment.loadSOAObject(def);
                        } catch(SOAException e) {
                            // check to heal the object
                            if(SOAException.SOAOMExceptionCode.SOA_OBJECT_VALIDATION_FAILED
                                .equals(e.getSoaOMExceptionCode())) {
                                // Only a validation failure is healed. The software service state
                                // is toggled without GUI through the registered engine, then the
                                // load is retried once. A second failure reaches the outer catch
                                // and shows its message.
                                ASOASoftwareServiceStatusToggleEngine restoreSoftwareService
                                    = 
                                    AInterfaceRegistry
                                        .getInstance(ASOASoftwareServiceStatusToggleEngine.class);
                                restoreSoftwareService
                                    .toggleSoftwareServiceStateWithoutGUI(lSelectedNode);
                                swServiceType = 
                                    (SOASoftwareServiceType) soaEnvironment.loadSOAObject(def);
                            } else {
                                // SOAException remains unchanged
                                throw e;
                            }
                        }
                        wizardData.setSelectedSoftwareServiceType(swServiceType);
                    } catch (SOAException e) {
                        // object could not be loaded
                        showErrorMessage(e.getMessage());
                        // A load failure shows the exception message and ends the call without
                        // opening the wizard.
                        return;
                    }
                } else {
                    try {
                        // get and set servicetype
                        wizardData.setSelectedAbstractService(
                            (SOAServiceType) soaEnvironment.loadSOAObject(def));
                    } catch (SOAException e) {
                        showErrorMessage(e.getMessage());
                        return;
                    }
                }
                
                // For both service kinds, the definition's parent group becomes the preselected
                // target group.
                wizardData.setSelectedTargetGroup(
                    AObjectAccessor.getNodeId(designer.getParentGroup(def)));
                
            } else if (lSelectedNode.getKind() == ANodeKind.GROUP) {
                wizardData.setSelectedTargetGroup(lSelectedNode);
            } else if (lSelectedNode.getDatabaseContext()
                != ANodeIdFactory.NULL_DATABASE) {
                // An AMacroException here is swallowed, so the wizard opens without a preselected
                // target group.
                try {
                    IDatabase db = (IDatabase) AMacroObjectFactory.createObject(
                        ANodeIdFactory.createNodeId(ANodeKind.DATABASE,
                            lSelectedNode.getDatabaseContext()));
                    INodeId groupId = AObjectAccessor.getNodeId(
                        soaEnvironment.getMacroExplorer().getMainGroup(db));
                    wizardData.setSelectedTargetGroup(groupId);
                } catch (AMacroException e) {
                    // no database
                    // selectedNode is not set
                }
            }

            // start wizard
            WSDLImportWizardDialog dialog = new WSDLImportWizardDialog(getComponent(), wizardData);
            // Cancelling the wizard returns, and the finally block disposes the environment.
            if (!dialog.showDialog()) {
                return;
            }

            // The wizard hands back its own settings container for the import. wizardData still
            // holds the preselections that updateServiceType checks afterwards.
            final WSDLImportSettingsContainer importWizardData = dialog.getImportWizardData();
            // Error, if no group exists
            if (!canImport(importWizardData.getSelectedTargetGroup())) {
                // Unlike the two checks below, this return shows no message from this method.
                return;
            }
            if (!hasAccessRights(importWizardData.getSelectedTargetGroup())) {
                showErrorMessage(getBundle().getString("WSDLImport.NoAccessRights.ERR"));
                return;
            }
            // The file key is built from the action kind's string plus ".FileNotFound.ERR". It is
            // the same key doImportImpl's XML error path uses, built here from toString().
            if (importWizardData.getSelectedFile() == null) {
                showErrorMessage(
                    getBundle().getString(ActionKind.WSDL_IMPORT.toString()
                    + ".FileNotFound.ERR"));
                return;
            }

            // The progress is fetched on the calling thread before the worker starts, and both the
            // worker and the import use it.
            final IActionProgress progress = getDialogActionProgress();
            // Final copy so the anonymous thread can capture the node chosen after occurrence
            // resolution.
            final INodeId finalSelectedNode = lSelectedNode;

            // Thread zum WSDL-Import
            t = new Thread() {

                @Override
                public void run() {
                    //start action in same thread
                    final IWSDLImportActionResult result = doImportImpl(importWizardData,
                        progress, true, true);

                    // The import result is displayed from the worker thread before the environment
                    // is disposed.
                    processResult(result);
                    // soaEnvironment.dispose() is called in event queue
                    try {
                        // invokeAndWait blocks the worker until disposal finishes, so
                        // updateServiceType starts only afterwards. Interruption or an exception
                        // from dispose is only logged.
                        SwingUtilities.invokeAndWait(new Runnable() {

                            @Override
                            public void run() {
                                soaEnvironment.dispose();
                            }
                        });
                    } catch (InterruptedException e1) {
                        Logger.warning(e1, e1.getMessage());
                    } catch (InvocationTargetException e1) {
                        Logger.warning(e1, e1.getMessage());
                    }

                    // Receives the wizard's preselection container, not the import settings, so
                    // the service type test reflects what was selected before the wizard.
                    updateServiceType(wizardData, result, finalSelectedNode);
                }
            };
            // After start, the finally block leaves disposal to the thread while it reports alive.
            t.start();
        } catch (AMacroException e) {
            // A macro failure while preparing the selection or the wizard shows one generic
            // message; no import is started.
            showErrorMessage(getBundle().getString("WSDLImport.UnableToPerformceImport.ERR"));
        } finally {
            // Disposes when no worker was created, or when isAlive reports the worker no longer
            // running.
            if (t == null || !t.isAlive()) {
                soaEnvironment.dispose();
            }
        }
    }

    // call logic to update current ServiceType
    private void updateServiceType(final WSDLImportSettingsContainer wizardData,
        final IWSDLImportActionResult result, final INodeId finalSelectedNode)
    {
        // show dialog after model was refreshed
        if (wizardData.getSelectedServiceType() != null && result.isSuccessful()
            && result.getResultMsgs(AMsgLevel.ERROR).isEmpty()) {
            // Runs only when a service type was preselected, the import succeeded and no
            // ERROR-level messages exist. The confirmation dialog is shown on the event thread
            // while the worker waits.
            try {
                SwingUtilities.invokeAndWait(new Runnable() {

                    @Override
                    public void run() {
                        if (AMessageDialog.showConfirmDialog(WSDLImporter.this.getContainer()
                            .getParentFrame(), getBundle().getString(
                                "WSDLImport.UPDATE_SERVICE_TYPE.DBI")) == JOptionPane.OK_OPTION) {
                            // call logic to update current ServiceType
                            IVisualizeServiceTypeEngine updateSoftwareService
                                = 
                                AInterfaceRegistry.getInstance(
                                    IVisualizeServiceTypeEngine.class);
                            // The engine may be missing from the registry; then pressing OK does
                            // nothing further.
                            if (updateSoftwareService != null) {
                                updateSoftwareService.visualizeOrUpdateServiceType(
                                    finalSelectedNode);
                            }
                        }
                    }
                });
            } catch (InterruptedException e1) {
                Logger.warning(e1, e1.getMessage());
            } catch (InvocationTargetException e1) {
                Logger.warning(e1, e1.getMessage());
            }
        }
    }

    /**
     * Starts the import of the WSDL-file using information of the import
     * container. It blocks until the import finished.
     *
     */

    public IWSDLImportActionResult importServiceDescription(
        final IWSDLImportSettingsContainer importSettingsData)
    {
        // The import runs on the calling thread and blocks. Both flags are false, so models are
        // generated directly rather than through invokeAndWait, and they are not opened.
        IActionProgress progress;

        //Show dialog only if wished, otherwise use "emtpy" progress
        if (importSettingsData.getShowProgressDialog()) {
            //show modal progress dialog
            progress = getDialogActionProgress(true);
        } else {
            // No-op progress, used when the settings turn the dialog off.
            progress = new EmptyProgressImpl();
        }

        return doImportImpl(importSettingsData, progress, false, false);
    }

    public int getComponentId()
    {
        return 109;
    }

    /**
     * Starts the import of the WSDL-file using information of the import
     * container. It blocks until the import finished.
     *
     */
    private IWSDLImportActionResult doImportImpl(
        final IWSDLImportSettingsContainer importSettingsData, IActionProgress progress,
        boolean startAutoFormat, boolean performOpenModel)
    {

        // The settings' environment is used to resolve created service types and to generate
        // models.
        SOAMacroEnvironment soaEnvironment = importSettingsData.getSoaEnvironment();
        // A single result object collects schema and WSDL outcomes. It is passed through every
        // step and returned even after a failure, with a short message set in the finally block.
        IWSDLImportActionResult eventDetailsImport = new WSDLAndXMLSchemaImportActionResult();
        // get type from wizardmask
        SOASoftwareServiceType swServiceType = 
            importSettingsData.getSelectedSoftwareServiceType();
        SOAServiceType serviceType = importSettingsData.getSelectedServiceType();
        try {
            ArrayList<XMLDocument> wsdlDocuments = new ArrayList<XMLDocument>();
            // loadWSDLDocument fills wsdlDocuments and attachedSchemaInformations. The schema step
            // consumes the schema data and the WSDL step consumes the documents, in that order.
            SchemaData attachedSchemaInformations = new SchemaData();

            // Fixed 10% before reading. Later values come from the server handle during polling.
            progress.setProgress(10); //10%
            progress.setNote(ATextHelper.FormatString(getBundle().getString(
                "WSDLImport.ProgressDialog.Eval.PGR"), importSettingsData.getSelectedFile()));

            // evaluate file and fill containers
            WSDLReader.loadWSDLDocument(importSettingsData.getSelectedFile(), wsdlDocuments,
                attachedSchemaInformations, getContext());

            //import schemas
            importXMLSchemas(importSettingsData.getSelectedTargetGroup(),
                importSettingsData.isSearchGlobalEnabled(), progress, attachedSchemaInformations, 
                eventDetailsImport);

            //wsdl import only if schemas are successful
            if (eventDetailsImport.isSuccessful()) {
                // if serviceType is known, get NodeId
                INodeId swSTypeId = null;
                // Both ids stay null unless the settings hold a preselected type. They are
                // resolved through the client environment and go only into the import options.
                INodeId serviceTypeId = null;
                
                if (serviceType != null) {
                    serviceTypeId = 
                        ((SOAClientEnvironment) serviceType.getEnvironment().getBaseEnvironment())
                            .getNodeId(serviceType);
                }
                // swServiceType is known
                if (swServiceType != null) {
                    swSTypeId = ((SOAClientEnvironment) swServiceType.getEnvironment()
                        .getBaseEnvironment()).getNodeId(swServiceType);
                }

                // wsdl import
                importWsdlDocuments(importSettingsData.getSelectedTargetGroup(), serviceTypeId,
                    swSTypeId, importSettingsData.isSearchGlobalEnabled(), wsdlDocuments,
                    eventDetailsImport, progress);

                // The created types are loaded here only to pick the change-event target.
                // generateOrUpdateModelsAndSetData loads them again itself.
                List<SOASoftwareServiceType> swServiceTypes = loadImportedSoftwareServiceType(
                    eventDetailsImport, soaEnvironment);
                
                if (!swServiceTypes.isEmpty()) {
                    // With several created types, only the first one is added to the change event.
                    swServiceType = swServiceTypes.get(0);
                }

                //if an error occured - but in case of warning the operation have to 
                //be performed
                if (eventDetailsImport.isSuccessful()) {                    
                    // With startAutoFormat, generation runs on the event thread and the worker
                    // waits. run() cannot throw checked exceptions, so a SOAException becomes an
                    // error message on the result there, and cancellation is left as already
                    // recorded.
                    if(startAutoFormat) {
                        SwingUtilities.invokeAndWait(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    generateOrUpdateModelsAndSetData(eventDetailsImport,
                                        soaEnvironment, progress, importSettingsData,
                                        performOpenModel);
                                } catch (SOAException e) {
                                    // Same handling as the outer SOAException catch, repeated
                                    // because exceptions thrown inside the runnable never reach
                                    // it.
                                    eventDetailsImport.addMsg(AMsgLevel.ERROR, e.getMessage());
                                    eventDetailsImport.setSuccess(false);
                                } catch (AFinalizeException e) {
                                    //already written into action result
                                }
                            }
                        });
                    } else {
                        // Without startAutoFormat, exceptions propagate to the catches below.
                        generateOrUpdateModelsAndSetData(eventDetailsImport,
                            soaEnvironment, progress, importSettingsData, performOpenModel);
                    }                    
                }               
            }
        } catch (AFinalizeException e) {
            System.out.println("Test");
        } catch (SOAException e) {
            // SOA and invalid-WSDL failures add an ERROR message. The XML, argument and unexpected
            // cases below set a short message instead.
            eventDetailsImport.addMsg(AMsgLevel.ERROR, e.getMessage());
            eventDetailsImport.setSuccess(false);
        } catch (InvalidWSDLDocumentException e) {
            eventDetailsImport.addMsg(AMsgLevel.ERROR, e.getMessage()); 
            eventDetailsImport.setSuccess(false);
        } catch (XMLException e) {
            Logger.severe(e.getLocalizedMessage());
            StringBuffer msg;

            // An invalid file selects the not-valid text; any other XMLException selects the
            // not-found text. A non-empty file name and the exception message follow on new lines,
            // for example "text\n(a.wsdl)\ndetail".
            if (!e.isFileValid()) {
                msg = new StringBuffer(
                    getBundle().getString("WSDLImport.FileNotValid.ERR"));
            } else {
                msg = new StringBuffer(
                    getBundle().getString("WSDLImport.FileNotFound.ERR"));
            }

            if (e.getFileName() != null && !e.getFileName().equals("")) {
                msg.append("\n").append("(").append(e.getFileName()).append(")");
            }

            if (e.getMessage() != null) {
                msg.append("\n").append(e.getMessage());
            }

            // Closed here and again in the finally block.
            progress.close();

            eventDetailsImport.setShortMessage(msg.toString());
            eventDetailsImport.setSuccess(false);

        } catch (IllegalArgumentException e) {
            Logger.severe(e.getLocalizedMessage());
            progress.close();
            // The exception message is the single format argument of the FAILED text.
            eventDetailsImport.setShortMessage(
                getBundle().formatString(ActionKind.WSDL_IMPORT + ".FAILED.ERR",
                new String[] { e.getMessage() }));
            eventDetailsImport.setSuccess(false);
        } catch (Throwable e) {
            // Also catches Errors. The user sees only the generic unexpected-error text; the
            // detail goes to the log.
            Logger.severe(e.getLocalizedMessage());
            progress.close();
            eventDetailsImport.setShortMessage(
                getBundle().getString(ActionKind.WSDL_IMPORT + ".UNEXPECTED_ERROR.ERR"));
            eventDetailsImport.setSuccess(false);
        } finally {
            // finalize process
            progress.close();
            // Runs after success, failure or cancellation alike. The target group is always
            // refreshed, together with the software service type when it can be resolved.
            sendChangeEvent(swServiceType, importSettingsData.getSelectedTargetGroup());
            setShortMessage(eventDetailsImport);
        }
        return eventDetailsImport;
    }

    /**
     * Resolution failure and a null type both fall back to refreshing only the target group.
     */
    private void sendChangeEvent(final SOASoftwareServiceType swType, final INodeId targetNode)
    {
        INodeId swNodeId = null;

        if (swType != null) {
            try {
                swNodeId = ((SOAClientEnvironment) swType.getEnvironment()
                    .getBaseEnvironment()).getNodeId(swType);
            } catch (SOAException e) {
                swNodeId = null;
            }
        }

        //valid NodeIDs
        if (swNodeId != null) {
            // Both nodes go into one event.
            sendObjectChangeEvent(new INodeId[] { targetNode, swNodeId });
        } else {
            sendObjectChangeEvent(targetNode);
        }
    }



    /**
     * Writes the settings' description and capabilities onto every created software service type.
     * Generates the business view only when types exist and it is selected. The IT view depends
     * only on its own setting, so it can run with no types created. Visualization messages are
     * merged into eventDetailsImport and the created model ids recorded there.
     */
    private void generateOrUpdateModelsAndSetData(IWSDLImportActionResult eventDetailsImport,
        SOAMacroEnvironment soaEnvironment, IActionProgress progress, 
        IWSDLImportSettingsContainer importSettingsData, boolean performOpenModel) throws SOAException, AFinalizeException {

        List<SOASoftwareServiceType> swServiceTypes = 
            loadImportedSoftwareServiceType(eventDetailsImport, soaEnvironment);

        // With no created types, both the metadata step and the business view are skipped.
        if (swServiceTypes != null && !swServiceTypes.isEmpty()) {
            progress.setNote(getBundle().getString(
                "WSDLImport.ProgressDialog.Note.METADATA.PGR"));

            // Null entries are skipped; every other type gets description and capabilities.
            for (SOASoftwareServiceType softwareServiceType : swServiceTypes) {
                if (softwareServiceType != null) {
                    setAdditionalServiceInformations(importSettingsData,
                        softwareServiceType, eventDetailsImport);
                }
            }

            progress.setNote(getBundle().getString(
                "WSDLImport.ProgressDialog.Note.VISUALIZE.PGR"));

            if (importSettingsData.isGenerateBusinessViewSelected()) {
                AVisualizationResult vizResult = generateServiceBusinessView(
                    swServiceTypes, soaEnvironment, importSettingsData, progress, performOpenModel);
                
                // Visualization messages are folded into the import result before the model id is
                // read.
                evaluateVisualizationResult(vizResult, eventDetailsImport);
                
                IModel resultModel = vizResult.getModel();
                if (resultModel != null) {
                    eventDetailsImport.setResultAccessDiagram(
                        AObjectAccessor.getNodeId(resultModel));
                }
            }
        }

        // Outside the types check, so the component diagram is built from the WSDL objects even
        // when no software service type was created.
        if (importSettingsData.isGenerateItViewSelected()) {
            AVisualizationResult vizResult = generateServiceItView(eventDetailsImport,
                soaEnvironment, importSettingsData, progress, performOpenModel);
            
            evaluateVisualizationResult(vizResult, eventDetailsImport);
            
            IModel resultModel = vizResult.getModel();
            if (resultModel != null) {
                eventDetailsImport.setResultUMLComponentDiagram(
                    AObjectAccessor.getNodeId(resultModel));
            }
        }
    }

    // import xmlschema
    private IXMLSchemaImportActionResult importXMLSchemas(INodeId modelId,
        boolean overwriteExisting, IActionProgress progress, SchemaData attachedSchemaInformations, 
        IXMLSchemaImportActionResult importResult) 
        throws Exception
    {
        // Returns null when the server raises BadServerException. The caller ignores the return
        // value and reads eventDetailsImport, handed in as importResult.
        IXMLSchemaImportActionResult xmlSchemaEventDetails = null;

        progress.setNote(getBundle().getString(
            "WSDLImport.ProgressDialog.Note.XSD.PGR"));

        //import given XMLSchemas directly into model
        XMLSchemaImporter xmlSchemaImport = null;
        try {
            //import XML-Schemas
            xmlSchemaImport = new XMLSchemaImporter(getComponent());

            // modelId carries the target group, and overwriteExisting carries the caller's
            // search-global setting.
            xmlSchemaEventDetails = xmlSchemaImport.importSchemas(modelId,
                attachedSchemaInformations, progress, overwriteExisting,
                importResult);
        } catch (BadServerException e) {
            //ignored: server does not support importSchemas()

        }

        // With BadServerException the schema step is skipped silently, and the WSDL import still
        // runs because the result's success flag is untouched here.
        return xmlSchemaEventDetails;
    }

    // wsdl import
    private IWSDLImportActionResult importWsdlDocuments(INodeId parentNodeId,
        INodeId serviceTypeId, INodeId swServiceTypeId, boolean overwriteExisting,
        ArrayList<XMLDocument> wsdlDocuments, IWSDLImportActionResult eventDetailsImport,
        IActionProgress progress)
        throws Exception
    {

        progress.setNote(getBundle().getString(
            "WSDLImport.ProgressDialog.Note.WSDL.PGR"));

        IFileTransferBI[] wsdlImportFileTransfers = null;
        String[] wsdlUrls;
        // One file transfer is prepared per document. Documents, transfers and URLs share an
        // index: with three documents, document 1 goes through transfer 1 and its URI is
        // wsdlUrls[1].
        int docCount = wsdlDocuments.size();

        // transfer of the data to the remote repository
        wsdlImportFileTransfers = prepareImport(parentNodeId, docCount);

        wsdlUrls = new String[docCount];
        // Step 1: copy changes to repository
        for (int i = 0; i < docCount; i++) {
            XMLDocument wsdlDocument = wsdlDocuments.get(i);
            wsdlUrls[i] = wsdlDocument.getURI().toString();
            // Each document is uploaded through its own transfer, with its index and the "wsdl"
            // kind.
            transferDocument(wsdlDocument, wsdlImportFileTransfers[i], progress, i, "wsdl");
        }

        IWSDLImportResultProgressBI importResult = null;
        // The options carry the target group and the optional service ids resolved by
        // doImportImpl.
        VImportOptions importOptions = getImportOptions(parentNodeId, serviceTypeId,
            swServiceTypeId);

        // Schema elements created by the schema step are converted from IOIDs to VSOIDs and passed
        // along with the WSDL import.
        VImportedXsdSchemas schemas = new VImportedXsdSchemas();
        schemas.xsdSchemas = ConverterUtils
            .fromIOIDsToVSOIDs(eventDetailsImport.getImportedSchemaElements())
            .toArray(new VSOID[0]);
        try {
            importResult = getWSDLImportProxy(parentNodeId.getServerContext())
                .startWsdlImport(wsdlImportFileTransfers, wsdlUrls,
                    getDbSessionId(parentNodeId), importOptions, overwriteExisting,
                    schemas);
        } catch (WSDLImportProxyException err) {
            // A proxy failure marks the result as failed. importResult stays null, so the polling
            // loop is skipped and no import handle is set.
            ADebug.println(err.getMessage());
            eventDetailsImport.addMsg(AMsgLevel.ERROR, err.getMessage());
            eventDetailsImport.setSuccess(false);
        }

        // progress-loop
        try {
            // getProgress fills status with the current text and returns the value shown in the
            // progress. The one-second pause is taken only off the event dispatch thread.
            if (importResult != null) {
                StringHolder status = new StringHolder();
                while (!importResult.hasFinished()) {
                    progress.setProgress(importResult.getProgress(status));
                    progress.setNote(status.getValue());

                    if (!EventQueue.isDispatchThread()) {
                        Thread.sleep(1000);
                    }
                }
            }
        } catch (AFinalizeException e) {
            // cancel import
            importResult.abort();
            // Cancellation raised inside the loop aborts the server import, marks the result
            // failed with the cancelled text and returns early; the finally block still releases
            // the transfers.
            eventDetailsImport.setSuccess(false);
            eventDetailsImport.setShortMessage(
                getBundle().getString("ImportCancelled.INF"));
            return eventDetailsImport;

        } finally {
            // Transfers are released after polling ends, after a cancellation and after a proxy
            // failure.
            releaseFileTransfers(wsdlImportFileTransfers);
        }

        // The handle is attached only when the server import started.
        if (importResult != null)
            eventDetailsImport.setWSDLImportResultBI(importResult);

        return eventDetailsImport;
    }

    // find created ServiceTypes
    private List<SOASoftwareServiceType> loadImportedSoftwareServiceType(
        IWSDLImportActionResult eventDetailsImport, SOAMacroEnvironment soaEnvironment)
        throws SOAException
    {
        // Each application system type IOID becomes an object-definition node of the software
        // service type in the environment's database and is loaded. A null or empty list yields an
        // empty list, and a failed load throws and discards the partial list.
        List<SOASoftwareServiceType> swServiceTypes = new ArrayList<SOASoftwareServiceType>();
        if (eventDetailsImport.getApplicationSystemTypes() != null && 
            !eventDetailsImport.getApplicationSystemTypes().isEmpty()) {
            for (IOID t : eventDetailsImport.getApplicationSystemTypes()) {
                SOASoftwareServiceType serviceType = null;

                INodeId nodeId = ConverterUtils.fromIOIDToNodeId(t, ANodeKind.OBJDEF, 
                    SOAObjectTypes.SOFTWARE_SERVICE.getArisType(), soaEnvironment
                    .getDatabaseContext());
                // load ServiceType directly
                serviceType = soaEnvironment.getFactory().loadSoftwareServiceType(soaEnvironment
                 .getArisAccess(nodeId));
                swServiceTypes.add(serviceType);
            }
        }
        return swServiceTypes;
    }

    /**
     * Each value is written only when the settings hold one. A failed write adds a WARNING with
     * the exception message appended directly to the bundle text, and the success flag is left
     * unchanged.
     */
    private void setAdditionalServiceInformations(
        IWSDLImportSettingsContainer importSettingsData,
        SOASoftwareServiceType swServiceType, IWSDLImportActionResult eventDetailsImport)
    {
        // set additional data
        if (importSettingsData.getGeneralDescription() != null) {
            try {
                swServiceType.setDescription(importSettingsData.getGeneralDescription());
            } catch (SOAException e) {
                eventDetailsImport.addMsg(new AMessage(AMsgLevel.WARNING,
                    getBundle().getString(
                    ActionKind.WSDL_IMPORT.toString() + ".UnableToSetServiceDescription.ERR")
                        + e.getMessage()));
            }
        }

        if (importSettingsData.getSelectedCapabilities() != null) {
            try {
                swServiceType.setCapabilities(importSettingsData.getSelectedCapabilities());
            } catch (SOAException e) {
                eventDetailsImport.addMsg(new AMessage(AMsgLevel.WARNING,
                    getBundle().getString(ActionKind.WSDL_IMPORT.toString()
                        + ".UnableToAssignCapabilities.ERR") + e.getMessage()));
            }
        }
    }

    /**
     * Converts every imported WSDL, BPEL and schema object into a definition node for the
     * component diagram, and only the WSDL definitions into typed nodes. The namespace of the
     * first definition's UML element is used to nest the diagram.
     */
    private AVisualizationResult generateServiceItView(IWSDLImportActionResult eventDetailsImport,
        SOAMacroEnvironment soaEnvironment, IWSDLImportSettingsContainer importSettingsData,
        IActionProgress progress, boolean performOpenModel)
    {
        // generate ComponentDiagram
        WSDLVisualizerImpl wsdlViz =
            new WSDLVisualizerImpl(getComponent());

        // generate a list with all imported descriptors
        List<IOID> impobjs = new ArrayList<IOID>();
        // Order of categories is kept in the resulting node list: definitions, services, bindings,
        // port types, messages, partner link types, then schema elements.
        impobjs.addAll(eventDetailsImport.getWsdlDefinitions());
        impobjs.addAll(eventDetailsImport.getWsdlServices());
        impobjs.addAll(eventDetailsImport.getWsdlBindings());
        impobjs.addAll(eventDetailsImport.getWsdlPortTypes());
        impobjs.addAll(eventDetailsImport.getWsdlMessages());
        impobjs.addAll(eventDetailsImport.getBpelPartnerLinkTypes());
        impobjs.addAll(eventDetailsImport.getImportedSchemaElements());

        List<INodeId> imported = 
            toINodeIds(impobjs.toArray(new IOID[0]), ANodeKind.OBJDEF, soaEnvironment
            .getDatabaseContext());

        List<IOID> wsdlInfoObjects = new ArrayList<IOID>();
        wsdlInfoObjects.addAll(eventDetailsImport.getWsdlDefinitions());

        // Same definitions as above but converted with the explicit object type, through the
        // four-argument overload.
        List<INodeId> wsdlinfos_nids = toINodeIds(
            wsdlInfoObjects.toArray(new IOID[0]), ANodeKind.OBJDEF, 
            188,
            soaEnvironment.getDatabaseContext());

        // set WSDL-Namespace attribute
        IUmlNamespace componentNamespace = null;
        String nestingWarningText = null;
        try {
            // get model which nests the component diagram
            WSDLDefinition wsdl = (WSDLDefinition) soaEnvironment
                .loadXMLSoapElement((IObjDef)AMacroObjectFactory.createObject(
                wsdlinfos_nids.get(0)));

            componentNamespace = XMLSOAPHelper.getNestingXmlNamespace(wsdl
                .getUmlModelElement());
        } catch (SOAException e) {
            StringBuffer msg = new StringBuffer();
            msg.append(getBundle().getString("WSDLVisualization.NEST_DIAGRAM_IN_NAMESPACE.WRG"))
                .append("\n").append(e.getMessage());
            nestingWarningText = msg.toString();
            componentNamespace = null;
        }

        // create component diagram
        AVisualizationResult vizResult = wsdlViz.visualizeServiceItView(imported,
            wsdlinfos_nids, importSettingsData.getSelectedItModelTarget(),
            importSettingsData.getItModelName(), componentNamespace,
            soaEnvironment.getUMLArisDesigner(), soaEnvironment.getDesigner(),
            performOpenModel, progress);

        if (nestingWarningText != null) {
            vizResult.addMsg(AMsgLevel.WARNING, nestingWarningText);
        }

        return vizResult;

    }

    private AVisualizationResult generateServiceBusinessView(List<SOASoftwareServiceType> 
        serviceTypeIds,
        SOAMacroEnvironment soaEnvironment, IWSDLImportSettingsContainer importSettingsData,
        IActionProgress progress, boolean performOpenModel)
    {
        // generate DesignAsAccessSwitchDiagram
        WSDLVisualizerImpl wsdlViz =
            new WSDLVisualizerImpl(getComponent());

        // The designer is taken from the settings' environment.
        return wsdlViz.visualizeOrUpdateServiceBusinessView(importSettingsData,
            serviceTypeIds, importSettingsData.getSoaEnvironment()
            .getDesigner(), performOpenModel, progress);
    }

    private void processResult(IWSDLImportActionResult eventDetailsImport)
    {
        // Shows the result under the WSDL import kind.
        showImportResult(ActionKind.WSDL_IMPORT, eventDetailsImport);
    }
    
    private List<INodeId> toINodeIds(IOID[] wsdlInfoObjects, ANodeKind nodeType,
        IDatabaseContext dbContext)
    {
        // Converts each IOID in array order; an empty array yields an empty list.
        List<INodeId> idList = new ArrayList<INodeId>(wsdlInfoObjects.length);
        for (IOID oid : wsdlInfoObjects) {
            idList.add(ConverterUtils.fromIOIDToNodeId(oid, nodeType, dbContext));
        }
        return idList;
    }

    private List<INodeId> toINodeIds(IOID[] wsdlInfoObjects, ANodeKind nodeType, int objType,
        IDatabaseContext dbContext)
    {
        // Same as the overload above but also passes the object type to each conversion.
        List<INodeId> idList = new ArrayList<INodeId>(wsdlInfoObjects.length);
        for (IOID oid : wsdlInfoObjects) {
            idList.add(ConverterUtils.fromIOIDToNodeId(oid, nodeType, objType, dbContext));
        }
        return idList;
    }

    /**
     * The WSDL-import function which is called in the macro/command line script environment. It
     * blocks and creates/(updated) models in the remote repository.
     *
     * @param selectedItem the selected node the WSDL-import should get started for
     * @param selectedFile an absolute file- or URL-name to WSDL-import
     * @param findGlobalSupportingObjects Yes when existing models should be searched
     * @return the result of the import
     */
    public IWSDLImportMacroResult doImportForMacro(INodeId selectedItem, String selectedFile,
        boolean findGlobalSupportingObjects) throws Exception
    {
        // Collects the lines returned to the macro caller. Early failures return them with a zero
        // duration and no action result.
        ArrayList<String> macroMsgs = new ArrayList<String>();
        String resKey = ActionKind.WSDL_IMPORT.getStringId();
        WSDLImportMacroResult res = null;
        IDatabaseContext dbId = null;
        // A node that cannot be imported into returns null rather than a result object.
        if (!canImport(selectedItem)) {
            return null;
        }

        // get group where the import should placed in case of failure
        try {
            // Read defensively so that failure results can still carry a database context; any
            // exception leaves it null.
            dbId = selectedItem.getDatabaseContext();
        } catch (Exception e) {
            dbId = null;
        }

        // query access rights
        if (!hasAccessRights(selectedItem)) {
            // no write access rights available
            macroMsgs.add(getBundle().getString(resKey + ".NoAccessRights.ERR"));

            // Missing write access returns a failed result at once, without reading the file.
            return new WSDLImportMacroResult(macroMsgs, false,
                getImportTime(0, getBundle()
                .getString(resKey + ".Result.Information.Duration.INF")), null, dbId);
        }

        // convert to an URL in order to check the parameter
        // if the passed URL has no protocol this is the equivalent to the
        // given file is not existing in local filesystem
        String realFile = stringToURIString(selectedFile);

        // check file of url ands return always an error in case of invalid file/url
        if (realFile == null) {
            // stringToURIString returned null, so only the invalid URL text is returned.
            macroMsgs.add(getBundle().getString(resKey + ".Macro.Invalid_url.ERR"));

            return new WSDLImportMacroResult(macroMsgs, false,
                getImportTime(0, getBundle()
                .getString(resKey + ".Result.Information.Duration.INF")), null, dbId);
        }

        // The same flag goes to the schema import and to startWsdlImport.
        boolean searchGlobalEnabled = findGlobalSupportingObjects;

        // Macro runs show no progress dialog.
        IActionProgress progress = new EmptyProgressImpl();
        // No service type ids, so the server import is not tied to a preselected service.
        VImportOptions importOptions = getImportOptions(selectedItem, null, null);

        IWSDLImportResultProgressBI importResult = null;
        try
        {
            ArrayList<XMLDocument> wsdlDocuments = new ArrayList<XMLDocument>();
            SchemaData attachedSchemaInformations;
            // evaluate file and fill containers
            attachedSchemaInformations = new SchemaData();
            WSDLReader.loadWSDLDocument(realFile, wsdlDocuments,
                attachedSchemaInformations, getContext());
            // Starting result for the schema step, replaced by what importSchemas returns. After
            // BadServerException this empty result stays, and no schema elements are passed to the
            // WSDL import.
            IXMLSchemaImportActionResult xMLSchemaResult = new WSDLAndXMLSchemaImportActionResult();
            try {
                //import XML-Schemas
                XMLSchemaImporter xmlSchemaImport = new XMLSchemaImporter(getComponent());

                xMLSchemaResult = xmlSchemaImport.importSchemas(selectedItem,
                    attachedSchemaInformations, progress, searchGlobalEnabled, xMLSchemaResult);

                // A failed schema import stops before any WSDL transfer. The result lists a header
                // and then each schema message, and carries the schema step's duration.
                if (!xMLSchemaResult.isSuccessful()) {
                    progress.close();
                    if (xMLSchemaResult.getResultMsgs().size() > 0) {
                        macroMsgs.add(getBundle().getString(resKey
                            + ".Result.Information.INF"));

                        for (AMessage message : xMLSchemaResult.getResultMsgs()) {
                            macroMsgs.add(message.getMessage());
                        }
                    }

                    return new WSDLImportMacroResult(macroMsgs, false,
                        getImportTime((int) xMLSchemaResult.getDuration(),
                        getBundle().getString(resKey + ".Result.Information.Duration.INF")), null,
                        dbId);
                }
            } catch (BadServerException e) {
                //ignored: server does not support importSchemas()

            }

            // Same parallel layout as importWsdlDocuments: document i uses ftis[i] and
            // wsdlFiles[i].
            int documentCount = wsdlDocuments.size();
            IFileTransferBI[] ftis = prepareImport(selectedItem, documentCount);
            String[] wsdlFiles = new String[documentCount];
            VImportedXsdSchemas schemas = new VImportedXsdSchemas();
            schemas.xsdSchemas = ConverterUtils.fromIOIDsToVSOIDs(
                xMLSchemaResult.getImportedSchemaElements()).toArray(new VSOID[0]);
            for (int i = 0; i < documentCount; i++) {
                XMLDocument wsdlDocument = wsdlDocuments.get(i);
                wsdlFiles[i] = wsdlDocument.getURI().toString();
                transferDocument(wsdlDocument, ftis[i], progress, i, "wsdl");
            }

            try {
                importResult = getWSDLImportProxy(selectedItem.getServerContext())
                    .startWsdlImport(ftis, wsdlFiles, getDbSessionId(selectedItem), importOptions,
                    searchGlobalEnabled, schemas);
            } catch (WSDLImportProxyException err) {
                progress.close();
                // Rethrown as a plain Exception, which the generic catch below wraps again with
                // the same message.
                throw new Exception(err.getMessage());
            }

            // progress-loop
            try {
                // Polls without a pause. A null handle leaves res null, so the generic failed
                // result at the end is returned.
                if (importResult != null) {
                    StringHolder status = new StringHolder();
                    while (!importResult.hasFinished()) {
                        progress.setProgress(importResult.getProgress(status));
                        progress.setNote(status.getValue());
                    }
                    progress.close();

                    // set the result
                    res = setResultWSDLImportForMacro(
                        new WSDLAndXMLSchemaImportActionResult(importResult), selectedItem);

                }
            } finally {
                // Transfers are released whether polling ends normally or by cancellation.
                releaseFileTransfers(ftis);
            }

        } catch (AFinalizeException e) {
            // cancel import
            if (importResult != null) {
                // Cancellation aborts a started server import. res stays null, so the caller gets
                // the generic failed result instead of an exception.
                importResult.abort();
            }
        } catch (XMLException e) {
            progress.close();
            // A missing file with a known name keeps its file information in a new XMLException.
            // Every other XML error becomes a plain Exception carrying only the message.
            if (e.isFileNotFound() && e.getFileName() != null) {
                throw new XMLException(e, true, e.getFileName());
            } else {
                throw new Exception(e.getMessage());
            }
        } catch (Exception e) {
            progress.close();
            throw new Exception(e.getMessage());
        } finally {
            // Progress is closed on every exit from the try, as well as in the catches above.
            progress.close();
        }

        // Set only when polling completed and the result was converted.
        if (res != null) {
            return res;
        }

        return new WSDLImportMacroResult(macroMsgs, false,
            getImportTime(0, getBundle()
            .getString(resKey + ".Result.Information.Duration.INF")), null, dbId);
    }

    /**
     * Builds the macro lines in order: success or no-success line, then the information header
     * with each result message when any exist, then the finished title or the error line. A
     * success with two messages gives five lines.
     */
    private WSDLImportMacroResult setResultWSDLImportForMacro(IWSDLImportActionResult result,
        INodeId targetOID)
    {
        String resKey = ActionKind.WSDL_IMPORT.getStringId();
        ArrayList<String> macroMsgs = new ArrayList<String>();

        // send refresh event
        sendObjectChangeEvent(targetOID);
        String message;
        if (result.isSuccessful()) {
            message = getBundle().getString(resKey + ".Result.Success.INF");
            macroMsgs.add(message);
        } else {
            message = getBundle().getString(resKey + ".Result.No.Success.INF");
            macroMsgs.add(message);
        }

        // Calc Duration in clear text
        String durationString = getImportTime((int) result.getDuration(), getBundle()
            .getString(resKey + ".Result.Information.Duration.INF"));

        // append the result messages
        if (result.getResultMsgs().size() > 0) {
            message = getBundle().getString(resKey + ".Result.Information.INF");
            macroMsgs.add(message);

            for (AMessage m : result.getResultMsgs()) {
                macroMsgs.add(m.getMessage());
            }
        }
        if (result.isSuccessful()) {
            message = getBundle().getString(resKey + ".Finished.Title.DBT");
        } else {
            message = getBundle().getString(resKey + ".ERR");
        }
        macroMsgs.add(message);
        return new WSDLImportMacroResult(macroMsgs,
            result.isSuccessful(), durationString, result, targetOID.getDatabaseContext());
    }

}
