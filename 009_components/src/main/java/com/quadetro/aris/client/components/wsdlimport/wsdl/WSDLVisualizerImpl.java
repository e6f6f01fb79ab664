/*
 * Visualizes WSDL definitions and software service types as ARIS models, either through a settings
 * dialog or without any GUI. doGUIVisualization resolves the given node to an object definition
 * and loads the WSDL or software service types behind it. It decides which views (business
 * process, IT) can be offered, fills a settings object through initSettingsData, shows the dialog
 * and, once the user confirms, calls doVisualization. doVisualization builds the business view
 * through visualizeOrUpdateServiceBusinessView and the IT view through
 * visualizeServiceItViewFromWSDLComponents, which gathers UML elements by following WSDL imports
 * recursively. Both paths work on the SOA environment carried by the settings data, and the
 * progress object is closed at the end of each run.
 */
package com.quadetro.aris.client.components.wsdlimport.wsdl;

import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IWSDLVisualizationResult;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.WSDLVisualizer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel.ServiceVisualizationSettingsPage;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.EmptyProgressImpl;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.IActionProgress;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceVisualizationSettingsData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAVisualizeHelper;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl.AVisualizationResult;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLVisualizationResultImpl;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionBase;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionKind;
import com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl.WSDLVisualizationSettingsContainer;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLTypes;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles a GUI Visualization of software service types and wsdl definitions. Collects all needed information and
 * show dialogs to configure the visualization. Implements also methods to visualization a WSDL definition without
 * showing a GUI.
 */
public class WSDLVisualizerImpl extends ActionBase implements WSDLVisualizer {

    public WSDLVisualizerImpl(IClientComponent component) {
        super(component);
    }

    /**
     * Tells the ActionBase superclass which kind of action this is, so the inherited behaviour is
     * set up for WSDL visualization.
     */
    @Override
    protected ActionKind getActionKind() {
        return ActionKind.WSDL_VISUALIZATION;
    }

    /**
     * Visualize the object defined with the given id via a GUI. Show
     * dialogs, lead the users trough the visualization process, show as result dialog, if available.
     *
     * @param idDef Id of the object to visualize. Can be a software service type or a wsdl definitions object.
     */
    public void doGUIVisualization(INodeId idDef) {
        // create SOAMacroEnvironment
        SOAMacroEnvironment env = new SOAMacroEnvironment(getContainer(), idDef.getDatabaseContext());
        // The client environment cast here is used below to find designer node ids, load the WSDL
        // content and resolve ARIS objects for groups.
        SOAClientEnvironment soaClientEnv = (SOAClientEnvironment) env.getSoaEnvironment().getBaseEnvironment();
        try {
            IDesigner designer = env.getDesigner();
            // An occurrence id cannot be used as it is: it is replaced by the id of the matching
            // occurrence in the designer, so that the definition and the model lookup in
            // initSettingsData use the designer's view of the object.
            if (idDef.getKind() == ANodeKind.OBJOCC) {
                // look for the definition and update the ID
                AMacroObject inObjOcc = AMacroObjectFactory.createObject(idDef);
                INodeId defObjOccId = Utils.findDesignerNodeId(soaClientEnv.getDesigner(), (IObjOcc) inObjOcc);
                AMacroObject nativeObjOcc = AMacroObjectFactory.createObject(defObjOccId);
                // Check if non persistent occ and ask to save
                if (!Utils.checkAndSaveNonPersistenOcc(designer, getComponent().getContainer().getParentFrame(), 
                        (IObjOcc) nativeObjOcc, getComponent().getContainer().getLocaleController().getInterfaceLocale())) {
                    // The user declined to save a non-persistent occurrence, so nothing is
                    // visualized; the finally block still disposes the environment.
                    return;
                }
                idDef = AObjectAccessor.getNodeId(nativeObjOcc);
            }
            // create the object and its definition
            IObjDef masterDef = (IObjDef) Utils.getDefFromBaseObject(designer, AMacroObjectFactory.createObject(idDef));
            List<SOASoftwareServiceType> allSoftwareServiceType = new ArrayList<SOASoftwareServiceType>();
            boolean createNewSoftwareServiceType = false;
            boolean hasBusinessProcessView = true;
            // model is a wsdl definition
            WSDLDefinition wsdlDef = null;
            // WSDL case: existing software service types that encompass this WSDL are visualized.
            // If there are none, a new one is created later, but only when the WSDL has port
            // types; a WSDL without port types gets no business process view. For example, a WSDL
            // with no encompassing service types and two port types sets
            // createNewSoftwareServiceType, while one with zero port types clears
            // hasBusinessProcessView.
            if (masterDef.getType() == WSDLTypes.Definition.getArisType()) {
                // Load wsdl within the model
                wsdlDef = (WSDLDefinition) soaClientEnv.loadXMLSoapElement(masterDef);
                List<SOASoftwareServiceType> softwareServiceTypes = wsdlDef.getEncompassingSoftwareServiceTypes();
                if (softwareServiceTypes.isEmpty()) {
                    // if the wsdl contains port types generate a new software service type else not
                    if (!wsdlDef.getPortTypes().isEmpty()) {
                        createNewSoftwareServiceType = true;
                    } else {
                        hasBusinessProcessView = false;
                    }
                } else {
                    allSoftwareServiceType.addAll(softwareServiceTypes);
                }
            }
            // model is a software service type
            if (masterDef.getType() == SOAObjectTypes.SOFTWARE_SERVICE.getArisType()) {
                // Software service case: the single service type behind the definition is loaded
                // through the macro environment's factory and becomes the only entry of the list.
                allSoftwareServiceType.add(env.getFactory().loadSoftwareServiceType(env.getArisAccess(masterDef)));
            }
            boolean hasItView = false;
            // A loaded WSDL always offers the IT view. Otherwise the IT view is offered as soon as
            // at least one of the software service types has components; the loop keeps going, but
            // one hit is enough.
            if (wsdlDef != null) {
                hasItView = true;
            } else if (createNewSoftwareServiceType) {
                // only Business Process
                hasItView = false;
            } else {
                for (SOASoftwareServiceType softwareServiceType : allSoftwareServiceType) {
                    // IT view only if any software service type has components
                    if (!softwareServiceType.getComponents().isEmpty()) {
                        hasItView = true;
                    }
                }
            }
            // show dialog
            ServiceVisualizationSettingsData settings = new WSDLVisualizationSettingsContainer(env);
            initSettingsData(idDef, settings, allSoftwareServiceType, createNewSoftwareServiceType,
                    soaClientEnv, wsdlDef, hasBusinessProcessView, hasItView);
            AActionDialog dialog = createVisualizationDialog(settings,
                    hasItView,
                    hasBusinessProcessView);
            // Only a confirmed dialog leads to visualization; on cancel nothing is created,
            // including the new software service type.
            if (dialog.startDialog()) {
                // We can execute the visualization
                if (createNewSoftwareServiceType) {
                    // We need a new software service type to visualize
                    SOASoftwareServiceType newSoftwareServiceType = env.getSoaEnvironment().getFactory().createSoftwareServiceType(
                            wsdlDef.getName(), env.loadSOAGroup(settings.getSelectedBusinessModelTarget()));
                    newSoftwareServiceType.addComponent(wsdlDef);
                    allSoftwareServiceType.add(newSoftwareServiceType);
                }
                // The last argument true is the createNew flag, which doVisualization passes on as
                // the adjust and save-and-adjust flag of both views.
                IWSDLVisualizationResult result = doVisualization(settings, allSoftwareServiceType,
                        wsdlDef, getDialogActionProgress(), true);
                // The cast holds because doVisualization always returns an
                // AWSDLVisualizationResultImpl.
                showResult((AWSDLVisualizationResultImpl) result);
            }
        } catch (AMacroException e) {
            // show error message
            showErrorMessage(e.getMessage());
        } catch (SOAException e) {
            // show error message
            showErrorMessage(e.getMessage());
        } finally {
            // Runs on every exit path, including the early return after a declined save and after
            // either error message.
            env.dispose();
        }
    }

    public IWSDLVisualizationResult doVisualization(ServiceVisualizationSettingsData data,
            List<SOASoftwareServiceType> allSoftwareServiceTypes, WSDLDefinition newWSDL, boolean createNew) {
        // Overload for callers without a progress display: it supplies an EmptyProgressImpl and
        // otherwise behaves like the full method.
        return doVisualization(data, allSoftwareServiceTypes, newWSDL, new EmptyProgressImpl(), createNew);
    }
    
    /**
     * Runs the business view first and the IT view second, each only if selected in the settings.
     * SOAException is not thrown to the caller: it is recorded as an error message on the result.
     * The returned result starts with success false, and its content comes from
     * copyContentFromResult of each step.
     */
    public IWSDLVisualizationResult doVisualization(ServiceVisualizationSettingsData data,
            List<SOASoftwareServiceType> allSoftwareServiceTypes, WSDLDefinition newWSDL,
            IActionProgress progress, boolean createNew) {
        
        IUmlArisDesigner umlDesigner = data.getSoaEnvironment().getUMLArisDesigner();
        IDesigner designer = data.getSoaEnvironment().getDesigner();
        AVisualizationResult result = null;
        AWSDLVisualizationResultImpl wsdlVisualizationResult = new AWSDLVisualizationResultImpl();
        wsdlVisualizationResult.setSuccess(false);
        try {
            // The progress is set to 1 at the start, and peekAndPump is called between the long
            // steps below.
            progress.setProgress(1);
            progress.peekAndPump();
            if (data.isGenerateBusinessViewSelected()) {
                progress.peekAndPump();
                result = visualizeOrUpdateServiceBusinessView(data, allSoftwareServiceTypes, designer, createNew, progress);
                progress.peekAndPump();
                // When both views run, the IT step below copies its content after this one and
                // calls setUMLCompDiagram again, so the stored diagram id ends up being the IT
                // model.
                wsdlVisualizationResult.copyContentFromResult(result);
                wsdlVisualizationResult.setUMLCompDiagram(AObjectAccessor.getNodeId(result.getModel()));
            }                    

            if (data.isGenerateItViewSelected()) {
                progress.peekAndPump();
                // The WSDLs come from the components of the service types. If that gives nothing,
                // the passed WSDL is used instead: for example, a WSDL without port types and
                // without service types reaches this point with an empty service type list, so
                // only newWSDL is visualized.
                List<WSDLDefinition> newWSDLs = getEncompassedComponents(allSoftwareServiceTypes);
                if (newWSDLs.isEmpty() && newWSDL != null) {
                    newWSDLs.add(newWSDL);
                }
                // list of affected ARIS objects to inserts
                List<IObjDef> arisObjectsToInsert = new ArrayList<IObjDef>();
                if (!newWSDLs.isEmpty()) {
                    // The ARIS object definitions of all these WSDLs are collected here and later
                    // passed as the referencing definitions of the IT model.
                    Collections.addAll(arisObjectsToInsert,
                        ((SOAClientEnvironment) data.getSoaEnvironment().getSoaEnvironment().getBaseEnvironment()).getArisObjectsFromSOAElement(
                        newWSDLs).toArray(new IObjDef[0]));
                    // sort to get always the same order
                    WSDLDefinition defToDelete;
                    // One WSDL is picked to supply the UML namespace of the IT model: the passed
                    // WSDL if present, otherwise the smallest after natural sorting. Sorting a
                    // copy keeps the choice independent of the order of service types and
                    // components, and leaves newWSDLs unchanged.
                    if (newWSDL != null) {
                        defToDelete = newWSDL;
                    } else {
                        List<WSDLDefinition> sortedWSDL = new ArrayList<WSDLDefinition>();
                        sortedWSDL.addAll(newWSDLs);
                        Collections.sort(sortedWSDL);
                        defToDelete = sortedWSDL.get(0);
                    }
                    // determine namespace of wsdl
                    IUmlNamespace namespace = XMLSOAPHelper.getNestingXmlNamespace(defToDelete.getUmlModelElement());
                    String warningMessage = null;
                    // createNew is passed on as saveAndAdjustModel, so headless callers decide
                    // whether the IT model is saved and adjusted.
                    result = visualizeServiceItViewFromWSDLComponents(newWSDLs,
                            arisObjectsToInsert, data.getSelectedItModelTarget(),
                            data.getItModelName(), namespace, umlDesigner, designer, createNew, progress);
                    progress.peekAndPump();
                    wsdlVisualizationResult.copyContentFromResult(result);
                    wsdlVisualizationResult.setUMLCompDiagram(AObjectAccessor.getNodeId(result.getModel()));
                    if (warningMessage != null) {
                        wsdlVisualizationResult.addMsg(AMsgLevel.WARNING, warningMessage);
                    }
                }
            }
        } catch (SOAException ex) {
            wsdlVisualizationResult.setSuccess(false);
            wsdlVisualizationResult.addMsg(AMsgLevel.ERROR, ex.getMessage());
        } catch (AFinalizeException ignore) {
            // ignored
        } finally {
            // Closing in finally means the progress ends on success, on a recorded SOAException
            // and on an ignored AFinalizeException alike.
            progress.close();
        }
        return wsdlVisualizationResult;
    }

    /**
     * Concatenates the components of each software service type in list order. A WSDL shared by
     * two service types appears twice, but collectObjectsToVisualize visits each definition only
     * once.
     */
    private List<WSDLDefinition> getEncompassedComponents(List<SOASoftwareServiceType> allSoftwareServiceTypes)
            throws SOAException {
        List<WSDLDefinition> newWSDLs = new ArrayList<WSDLDefinition>();
        for (SOASoftwareServiceType softwareServiceType : allSoftwareServiceTypes) {
            newWSDLs.addAll(softwareServiceType.getComponents());
        }
        return newWSDLs;
    }

    /**
     * Visualisation of a business model
     *
     * @param allSoftwareServiceTypes
     * @param targetGroup
     * @param modelName
     * @param designer
     * @param adjust
     * @param progress
     */
    public AVisualizationResult visualizeServiceBusinessView(
            List<SOASoftwareServiceType> allSoftwareServiceTypes, INodeId targetGroup, String modelName,
            IDesigner designer, boolean adjust, IActionProgress progress) {
        // Creates a new business model named modelName in the target group through
        // SOAVisualizeHelper; this is the only variant that gets the container.
        return SOAVisualizeHelper.visualizeSoftwareServiceType(getContainer(),
                allSoftwareServiceTypes, targetGroup, modelName, designer, adjust, progress);
    }

    public AVisualizationResult visualizeServiceBusinessView(
            List<SOASoftwareServiceType> allSoftwareServiceTypes, IModel targetModel,
            IDesigner designer, boolean adjust, IActionProgress progress) {
        // Visualizes into an existing model object instead of creating one in a group.
        return SOAVisualizeHelper.visualizeSoftwareServiceType(allSoftwareServiceTypes,
                targetModel, designer, adjust, progress);
    }

    public AVisualizationResult updateServiceBusinessView(
            List<SOASoftwareServiceType> allSoftwareServiceTypes, IModel selectedBusinessModel,
            IDesigner designer, boolean adjust, IActionProgress progress) {
        // Updates an already visualized business model instead of drawing it anew.
        return SOAVisualizeHelper.updateSoftwareServiceType(allSoftwareServiceTypes,
                selectedBusinessModel, designer, adjust, progress);
    }

    public AVisualizationResult visualizeServiceItViewFromWSDLComponents(
            List<WSDLDefinition> components, List<IObjDef> allRefObjDefs, INodeId targetModelGroup,
            String modelName, IUmlNamespace namespace, IUmlArisDesigner uMLDesigner, IDesigner designer,
            boolean saveAndAdjustModel, IActionProgress progress) {

        // The WSDLs are first expanded into the UML elements of them and of all WSDLs linked by
        // imports; the helper then draws these as a component diagram.
        List<IUmlModelElement> selectedComponents = collectObjectsToVisualize(components);
        return SOAVisualizeHelper.visualizeItModel(getContainer(),
                selectedComponents, allRefObjDefs, targetModelGroup, modelName,
                SOAModelTypes.COMPONENT_DIAGRAM.getArisType(), namespace, uMLDesigner, designer,
                saveAndAdjustModel, progress);
    }

    /**
     * Initializes the given settings data object with default values. These default values are
     * the model target group of the first found software service, the name of the first software service
     * and it is defined that the business view should be visualized.
     *
     * @param softwareServiceTypes The list of all software services.
     * @param result               settings data object which should be updated.
     * @throws SOAException
     */
    public void initSettingsContainerWithDefaultValues(ServiceVisualizationSettingsData result,
            List<SOASoftwareServiceType> softwareServiceTypes) throws SOAException {
        // initialize settings
        result.setGenerateBusinessViewSelected(true);
        // Each default is read from the first software service type, so the list must not be
        // empty; otherwise get(0) throws IndexOutOfBoundsException. Both model names get the first
        // service type's name, and both targets get its group.
        result.setBusinessModelName(getDefaultBusinessModelName(softwareServiceTypes));
        result.setSelectedBusinessModelTarget(getDefaultModelTargetGroup(softwareServiceTypes));
        result.setGenerateItViewSelected(true);
        result.setItModelName(getDefaultItModelName(softwareServiceTypes));
        result.setSelectedItModelTarget(getDefaultModelTargetGroup(softwareServiceTypes));
    }

    /*
     * visualizes the IT view of the given components.
     */
    protected AVisualizationResult visualizeServiceItView(List<INodeId> selectedComponents, List<INodeId> referencingObjDefIds,
            INodeId targetGroup, String modelName, IUmlNamespace namespace, IUmlArisDesigner umlDesigner,
            IDesigner designer, boolean createNewModel, IActionProgress progress) {

        // Passes node ids straight on to the helper's IT view for software service types; no WSDL
        // import traversal is done here.
        return SOAVisualizeHelper.visualizeSoftwareServiceTypeItView(getContainer(),
                selectedComponents, referencingObjDefIds, targetGroup, modelName, namespace, umlDesigner, designer,
                createNewModel, progress);
    }

    /**
     * @param data                   The settings data which contains all settings.
     * @param allSoftwareServiceType List of all software services which should be visualized.
     * @param designer               instance of IDesigner which should be used for visualization.
     * @param adjust                 defines if the model should be adjusted or not.
     * @param progress
     * @return The result of the visualization execution.
     */
    protected AVisualizationResult visualizeOrUpdateServiceBusinessView(
            ServiceVisualizationSettingsData data,
            List<SOASoftwareServiceType> allSoftwareServiceType, IDesigner designer,
            boolean adjust, IActionProgress progress)  {
        // Chooses one of three paths from the selected business model: no model means create a new
        // one in the target group; a model that is not among the available business models is
        // visualized from scratch with adjust true; an available model is updated with adjust
        // true. Only the first path uses the caller's adjust flag.
        AVisualizationResult result;
        // if no model is selected update or visualization is identical
        if (data.getSelectedBusinessModel() == null) {
            result = visualizeServiceBusinessView(allSoftwareServiceType,
                    data.getSelectedBusinessModelTarget(), data.getBusinessModelName(),
                    designer, adjust, progress);
        } else {
            // The selected node id is turned into a model object so the helper can work on it
            // directly.
            IModel targetModel = (IModel) AMacroObjectFactory.createObject(data.getSelectedBusinessModel());

            if (!data.getAvailableBusinessModels().contains(data.getSelectedBusinessModel())) {
                // use selected model but visualize it again "newly"
                result = visualizeServiceBusinessView(allSoftwareServiceType,
                        targetModel, designer, true, progress);
            } else {
                // a model is selected -> update it
                result = updateServiceBusinessView(allSoftwareServiceType, targetModel, designer, true, progress);
            }
        }
        return result;
    }

    /*
     * creates a dialog for visualization settings.
     */
    private AActionDialog createVisualizationDialog(ServiceVisualizationSettingsData data, boolean generateItView,
            boolean generateBusinessProcessView) {
        // The dialog page shows only the views passed in as flags, and edits the given settings
        // data in place; doGUIVisualization reads the same object after the dialog closes.
        ServiceVisualizationSettingsPage page = createVisualizationSettingsPage(data, generateItView,
                generateBusinessProcessView);
        // The dialog title is read from the component's WSDL resource bundle under the key
        // WSDLVisualization.DBT.
        String dbtDBT = AWSDLResourceBundle.getBundle(getComponent()).getString("WSDLVisualization.DBT");
        ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(dbtDBT, "WSDLVisualizationDialog", page);
        return new AActionDialog(getComponent().getParentFrame(), dialogHandler);
    }

    /*
     * creates the dialog page.
     */
    private ServiceVisualizationSettingsPage createVisualizationSettingsPage(ServiceVisualizationSettingsData data,
            boolean generateItView, boolean generateBusinessProcessView) {
        // Anonymous subclass of the settings page whose only change is to supply WSDL-specific
        // help ids, each read from this class's bundle, for the page and for both model target
        // browsers.
        return new ServiceVisualizationSettingsPage(getComponent(), data, generateItView,
                generateBusinessProcessView) {

            public String getHelpId() {
                return WSDLVisualizerImpl.this.getBundle().getString("HID_WSDLVisualization_VisualizationSettings_PAGE.HLP");
            }

            @Override
            protected String getITModelTargetGroupHID() {
                return WSDLVisualizerImpl.this.getBundle().getString("HID_WSDLVisualization_VisualizationSettingsPage_PAGE_ITModelBrowser.HLP");
            }

            @Override
            protected String getBusinessModelTargetGroupHID() {
                return WSDLVisualizerImpl.this.getBundle().getString("HID_WSDLVisualization_VisualizationSettingsPage_PAGE_BusinessModelBrowser.HLP");
            }
        };
    }

    /**
     * @param softwareServiceTypes
     * @return the name of the business process model
     */
    private String getDefaultBusinessModelName(List<SOASoftwareServiceType> softwareServiceTypes) {
        // Uses the first service type's name; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        return softwareServiceTypes.get(0).getName();
    }

    /**
     * @param softwareServiceTypes
     * @return the name of the IT model
     */
    private String getDefaultItModelName(List<SOASoftwareServiceType> softwareServiceTypes) {
        // Same rule as the business model name: the first service type's name, and an empty list
        // is not allowed.
        return softwareServiceTypes.get(0).getName();
    }

    /*
     * determines the target group to use.
     */
    private INodeId getDefaultModelTargetGroup(List<SOASoftwareServiceType> softwareServiceTypes) throws SOAException {
        // The service type's group is resolved to its ARIS object through the client environment
        // of that service type, and that object's node id is returned.
        SOASoftwareServiceType softwareService = softwareServiceTypes.get(0);
        SOAClientEnvironment env = (SOAClientEnvironment) softwareService.getEnvironment().getBaseEnvironment();
        return AObjectAccessor.getNodeId(env.getArisObject(softwareService.getGroup()));
    }

    /*
     * initializes the settings data from the given object and software service types.
     */
    private void initSettingsData(INodeId idDef, ServiceVisualizationSettingsData data,
            List<SOASoftwareServiceType> allSoftwareServiceTypes, boolean createNewSoftwareType,
            SOAClientEnvironment soaClientEnv, WSDLDefinition newWsdl,
            boolean hasBusinessProcessView, boolean hasItView) throws AMacroException, SOAException {
        // Builds the list of candidate business models and picks the preselected one, then fills
        // the view flags, names and targets. Candidates are, in order, the access diagrams in
        // which each service type occurs, and then the access diagram holding the selected
        // occurrence if it is not already listed.
        INodeId accessDefinition = null;
        List<INodeId> allAvailableModels = new ArrayList<INodeId>();
        // 1. test object models and add to list if access diagram
        if (idDef.getKind() == ANodeKind.OBJOCC) {
            IOcc occ = (IOcc) AMacroObjectFactory.createObject(idDef);
            IModel targetModel = data.getSoaEnvironment().getDesigner().getModel(occ);
            // Only an occurrence placed in an access diagram preselects its model; an occurrence
            // in any other model type leaves no preselection.
            if (targetModel.getType() != SOAModelTypes.ACCESS_DIAGRAM.getArisType()) {
                accessDefinition = null;
            } else {
                accessDefinition = AObjectAccessor.getNodeId(targetModel);
            }
        }
        // 2. add all models from software service types
        for (SOASoftwareServiceType softwareServiceType : allSoftwareServiceTypes) {
            List<SOAModel> relevantModels = softwareServiceType.getOccuringModels(SOAModelTypes.ACCESS_DIAGRAM);
            allAvailableModels.addAll(data.getSoaEnvironment().getNodeIds(relevantModels));
        }
        // 3. insert object definition model
        if (accessDefinition != null && !allAvailableModels.contains(accessDefinition)) {
            // Appended last, so the list order stays that of the service types. For example, with
            // service type models [M2, M3] and an occurrence in M1, the list becomes [M2, M3, M1]
            // and M1 is selected.
            allAvailableModels.add(accessDefinition);
        }
        // set values from single fields
        if (!allAvailableModels.isEmpty()) {
            data.setAvailableBusinessModels(allAvailableModels);
            if (accessDefinition == null) {
                // Without a preselection the first candidate is selected, for example M2 from [M2,
                // M3]; with no candidates at all, no model is selected and
                // visualizeOrUpdateServiceBusinessView creates a new one.
                accessDefinition = allAvailableModels.get(0);
            }
            // The full model list is passed as a separate copy, so later changes to one list do
            // not affect the other.
            List<INodeId> allModelsNodeId = new ArrayList<INodeId>();
            allModelsNodeId.addAll(allAvailableModels);
            data.setAllBusinessModels(allModelsNodeId);
        }
        if (accessDefinition != null) {
            data.setSelectedBusinessModel(accessDefinition);
        }
        if (hasBusinessProcessView) {
            data.setGenerateBusinessViewSelected(true);
            // Existing service types give the default target group and, if no model is selected,
            // the default model name from the first service type. A new service type takes both
            // business and IT target from the WSDL's group, and takes the WSDL's name.
            if (!createNewSoftwareType) {
                data.setSelectedBusinessModelTarget(getDefaultModelTargetGroup(allSoftwareServiceTypes));
                if (accessDefinition == null) {
                    data.setBusinessModelName(getDefaultBusinessModelName(allSoftwareServiceTypes));
                }
            } else {
                if (accessDefinition == null) {
                    data.setBusinessModelName(newWsdl.getName());
                }
                INodeId groupId = AObjectAccessor.getNodeId(soaClientEnv.getArisObject(newWsdl.getGroup()));
                data.setSelectedBusinessModelTarget(groupId);
                data.setSelectedItModelTarget(groupId);
            }
        } else {
            data.setGenerateBusinessViewSelected(false);
        }
        // With a WSDL, the IT target and name always come from that WSDL, even when other service
        // types exist; without one, they come from the first service type.
        if (hasItView) {
            if (newWsdl != null) {
                data.setSelectedItModelTarget(AObjectAccessor.getNodeId(soaClientEnv.getArisObject(newWsdl.getGroup())));
                data.setItModelName(newWsdl.getName());
            } else {
                data.setSelectedItModelTarget(getDefaultModelTargetGroup(allSoftwareServiceTypes));
                data.setItModelName(getDefaultItModelName(allSoftwareServiceTypes));
            }
        } else {
            data.setGenerateItViewSelected(false);
        }
    }

    /**
     * Tries to find every object in the wsdl components which have to be visualized (import, export)
     * servicetype and so on.
     *
     * @param newWSDLs List of new wsdl components to import.
     * @return The given list extended with all objects which should be added.
     */
    private List<IUmlModelElement> collectObjectsToVisualize(List<WSDLDefinition> newWSDLs) {
        // alreadyVisits is shared across all starting definitions, so a WSDL reachable from
        // several of them adds its elements only once. If resolving a definition throws
        // WSDLOMException, all elements collected for that starting definition are dropped. The
        // definitions it had already marked stay marked, so later starting points skip them too.
        List<IUmlModelElement> allObjectsToInsert = new ArrayList<IUmlModelElement>();
        List<WSDLDefinition> alreadyVisits = new ArrayList<WSDLDefinition>();
        for (WSDLDefinition definition: newWSDLs) {
            try {
                List<IUmlModelElement> elements =
                    collectObjectsToVisualizeRecusive(definition, alreadyVisits);
                // function could return null if this is already visited.
                if (elements != null) {
                    allObjectsToInsert.addAll(elements);
                }
            } catch (WSDLOMException ignore) {
                // skip definitions that cannot be resolved
            }
        }
        return allObjectsToInsert;
    }

    /*
     * recursive function to follow all imports.
     */
    private List<IUmlModelElement> collectObjectsToVisualizeRecusive(WSDLDefinition definition,
            List<WSDLDefinition> alreadyVisits) throws WSDLOMException {
        // we do not visit any wsdls more then once also with circular imports.
        if (alreadyVisits.contains(definition)) {
            // Already visited, for example when A imports B and B lists A as importing it:
            // returning null ends the cycle, and callers skip null.
            return null;
        } else {
            List<IUmlModelElement> newElements = new ArrayList<IUmlModelElement>();
            newElements.add(definition.getUmlModelElement());
            // Marking the definition before recursing is what stops circular imports from
            // recursing without end.
            alreadyVisits.add(definition);
            List<WSDLDefinition> imports = definition.getWsdlImports();
            // The walk follows links in both directions, through the WSDLs this one imports and
            // through those that import it, so the whole connected group of WSDLs is collected.
            List<WSDLDefinition> importedFrom = definition.getImportingWsdls();
            List<IUmlModelElement> element;
            for (WSDLDefinition wsdlImport: imports) {
                element = collectObjectsToVisualizeRecusive(wsdlImport, alreadyVisits);
                if (element != null) {
                    newElements.addAll(element);
                }
            }
            for (WSDLDefinition import2 : importedFrom) {
                element = collectObjectsToVisualizeRecusive(import2, alreadyVisits);
                if (element != null) {
                    newElements.addAll(element);
                }
            }
            // add all visualizable wsdl objects to a list (list based on UMLModelElements).
            newElements.addAll(XMLSOAPHelper.getUMLElements(definition.getSchemaImports()));
            newElements.addAll(XMLSOAPHelper.getUMLElements(definition.getInlineSchemas()));
            newElements.addAll(XMLSOAPHelper.getUMLElements(definition.getMessages()));
            newElements.addAll(XMLSOAPHelper.getUMLElements(definition.getPortTypes()));
            newElements.addAll(XMLSOAPHelper.getUMLElements(definition.getBindings()));
            newElements.addAll(XMLSOAPHelper.getUMLElements(definition.getServices()));
            newElements.addAll(XMLSOAPHelper.getUMLElements(definition.getPartnerLinkTypes()));
            return newElements;
        }
    }
}
