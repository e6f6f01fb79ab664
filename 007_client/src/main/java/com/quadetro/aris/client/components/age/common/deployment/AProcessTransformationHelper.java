/*
 * Runs a model transformation on a source model and then archives the source and the resulting
 * models on the server. runTransformation first asks the explorer macro interface for an existing
 * technical model whose stored transformation source GUID matches the source model. If it finds
 * one, it reuses that model's group and the options merge into it. Otherwise it finds or creates
 * the configured target group next to the source model. It then builds the execution options and
 * calls doTransformation. Last, it collects the models to version (result models plus referenced
 * items read from an XML attribute) and archives them while a progress dialog is shown. A NULL
 * GUID as the first result model marks cancellation, both from the transformation and from a
 * canceled archive.
 */
package com.quadetro.aris.client.components.age.common.deployment;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.deployment.ADeployMessage;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroResult;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtexecution.macro.AMTExecutionMacroResult;
import com.quadetro.aris.client.components.search.macro.ISearchMacroInterface;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.versioning.AVersioningException;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.georchestration.AGEMessage;
import com.quadetro.aris.cltech.common.core.georchestration.ESeverity;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.commons.lang.ArrayUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AProcessTransformationHelper {
    /**
     * Fallback category used when the registry has no AGE_MT_CATEGORY entry; joined with the
     * transformation GUID as "category/guid" when doTransformation is called.
     */
    private static final String TRANSFORMATION_CATEGORY
            = "Governance Automation Models";
    /**
     * Fallback transformation GUID, used when the registry has no AGE_MT_TRANSFORMATION entry.
     */
    private static final String TRANSFORMATION_GUID = "e9ec0a81-1d07-11dd-7674-d458a16b2ff1";
    /**
     * Fallback profile GUID, used by createTransformationOptions when the registry has no
     * AGE_MT_PROFILE entry.
     */
    private static final String TRANSFORMATION_PROFILE_GUID = "e9d43cc5-1d07-11dd-7674-d458a16b2ff1";

    /**
     * Only static members exist, so the private constructor keeps the class from being
     * instantiated.
     */
    private AProcessTransformationHelper() {
        super();
    }

    /**
     * Returns null without transforming when the source model object, the explorer interface, the
     * model's parent or that parent's children cannot be obtained. Otherwise it returns the
     * transformation result, or a synthetic cancel result when archiving is canceled. Macro and
     * versioning exceptions propagate. Parse errors from reading referenced items are logged,
     * archiving is skipped, and the transformation result is returned as is.
     */
    public static IMTExecutionMacroResult runTransformation(final INodeId p_srcModel,
                                                            final IResourceBundle p_bundle,
                                                            final IClientComponent component,
                                                            final List<ADeployMessage> p_messages) throws AMacroException, AVersioningException {

        IClientContainer container = component.getContainer();
        long startTime = System.currentTimeMillis();
        ADebug.println("starting runTransformation ...");



        IModel model = (IModel) AMacroObjectFactory.createObject(p_srcModel);
        if (model == null) {
            return null;
        }
        IGroup targetGroup = null;
        IModel targetModel = null;
        boolean targetModelFound = false;
        // Set only when this run created the group itself; it decides whether an empty
        // transformation removes the group again.
        boolean targetGroupCreated = false;

        // The group is matched by exact string equality against this bundle text, so a differently
        // worded bundle entry makes the code create a second group rather than reuse the old one.
        final String CONFIGURED_TARGET_GROUP_NAME
                = p_bundle.getString("PROCESS_DEPLOYMENT.TransformationTargetGroup.DBI");

        IMacroHandler explorerHandler = AMacroBase.getMacroComponent(container.getComponentController(), AMacroInterfaceId.EXPLORER);
        IMacroExplorer explorer = null;
        try {
            explorer = (IMacroExplorer) explorerHandler.getInterface();
            if (explorer == null) {
                return null;
            }

            // The parent returned here is used as the container whose child groups are searched
            // for the configured target group, despite the variable name.
            IGroup database = explorer.getParent(model);
            if (database == null) {
                return null;
            }
            IBaseObject[] groups = explorer.getChildren(database, ANodeKind.GROUP.getItemKind());
            if (groups == null) {
                return null;
            }
            ADebug.println("searching target group/model ...");
            // A technical model found here becomes the merge target, and its own parent becomes
            // the target group, skipping the group search below.
            targetModel = findExistingTechnicalModel(container, explorer, p_srcModel);
            if (targetModel != null) {
                targetModelFound = true;
                targetGroup = explorer.getParent(targetModel);
            }
            ADebug.println("finished searching target group/model " + (System.currentTimeMillis() - startTime) + "ms");

            if (!targetModelFound) {
                long begin = System.currentTimeMillis();
                ADebug.println("starting createGroup ...");
                // Takes the first child group whose node name equals the configured name. For
                // example, with children "A" and the configured name, the configured one is chosen
                // and the loop stops; non-group children are ignored.
                targetGroup = null;
                for (IBaseObject object : groups) {
                    if (object instanceof IGroup) {
                        String groupName = ANodeIdHelper.getNodeName(AObjectAccessor.getNodeId(object));
                        if (groupName.equals(CONFIGURED_TARGET_GROUP_NAME)) {
                            targetGroup = (IGroup) object;
                            break;
                        }
                    }
                }
                if (targetGroup == null) {
                    targetGroup = explorer.createGroup(database, CONFIGURED_TARGET_GROUP_NAME);
                    targetGroupCreated = true;
                }
                long end = System.currentTimeMillis();
                ADebug.println("finished createGroup" + (end - begin) + "ms");
            }
        } finally {
            // The explorer interface is released here even on early return; the later group
            // removal asks the same handler for a fresh interface.
            explorerHandler.destroy(explorer);
        }

        IMacroHandler mtHandlerForExecution = AMacroBase.getMacroComponent(container.getComponentController(),
                AMacroInterfaceId.MODELTRANSFORMATION);
        // The handler is initialized before its interface is requested; the interface is released
        // in the finally block at the end.
        mtHandlerForExecution.init();

        IMTExecutionMacroInterface transformationInterface
                = (IMTExecutionMacroInterface) mtHandlerForExecution.getInterface();

        long begin = System.currentTimeMillis();
        ADebug.println("starting createTransformationOptions ...");
        // When no technical model was found, targetModel is null and the options disable merging.
        IMTExecutionMacroOptions options
                = createTransformationOptions(container, targetGroup, targetModel, transformationInterface);
        long end = System.currentTimeMillis();
        ADebug.println("finished createTransformationOptions (" + (end - begin) + "ms)");
        IMTExecutionMacroResult result = null;
        try {
            String transformationCategory
                    = ARegistry.getInstance().getStringProperty(AUserSectionType.AGE,
                            AUserPropertyType.AGE_MT_CATEGORY,
                            TRANSFORMATION_CATEGORY);
            String transformationGuid
                    = ARegistry.getInstance().getStringProperty(AUserSectionType.AGE,
                            AUserPropertyType.AGE_MT_TRANSFORMATION, TRANSFORMATION_GUID);
            begin = System.currentTimeMillis();
            ADebug.println("starting doTransformation ...");
            // With the default registry values the path passed is "Governance Automation
            // Models/e9ec0a81-1d07-11dd-7674-d458a16b2ff1".
            result =
                    transformationInterface.doTransformation( model, transformationCategory + "/" + transformationGuid, options, false, false);
            if (isTransformationCanceled(result)) {
                ADebug.println("doTransformation canceled");
            } else {
                end = System.currentTimeMillis();
                ADebug.println("finished doTransformation (" + (end - begin) + "ms)");

                IGUID[] resultModelGUIDs = result.getResultModelGUIDs();
                // Without result models nothing is versioned. The target group is removed only
                // when this run created it.
                if (resultModelGUIDs.length < 1) {
                    if (targetGroupCreated) {
                        // The earlier explorer interface was destroyed in the finally block above,
                        // so a new one is fetched only for the removal and released right after.
                        IMacroExplorer removalExplorer = (IMacroExplorer) explorerHandler.getInterface();
                        if (removalExplorer != null) {
                            try {
                                removalExplorer.removeGroup(targetGroup);
                            } finally {
                                explorerHandler.destroy(removalExplorer);
                            }
                        }
                    }
                    return result;
                }

                // The list starts with the source model, followed by each result model and each
                // referenced model still found; referenced GUIDs no longer found add warnings to
                // p_messages.
                final ArrayList<INodeId> modelsForVersioning =
                        findModelsForVersioning(p_srcModel, resultModelGUIDs, container, p_messages, p_bundle);

                begin = System.currentTimeMillis();
                ADebug.println("starting archive ...");
                final AServerActionProgressDialog progressDialog = new AServerActionProgressDialog(new AActionInput(component, p_bundle),
                        p_bundle.getString("ID_PROCESS_DEPLOYMENT.Deploy.DBT"),
                        p_bundle.getString("PROCESS_DEPLOYMENT.ARCHIVE.PGR"),
                        p_bundle.getString("PROCESS_DEPLOYMENT.DeploymentCanceled.INF"));

                // The archive runs inside the dialog's task; the dialog's canceled flag is read
                // right after this call to decide the returned result.
                progressDialog.startTaskAndWait (new Runnable() {
                    public void run() {
                        try {
                            AProcessTransformationHelper.archive(progressDialog, modelsForVersioning,
                                    p_srcModel.getServerContext(), p_bundle);
                        } catch (Exception ex) {
                            // Any failure marks the dialog canceled so the code after the task
                            // returns the cancel result; the error is reported to the user here,
                            // not thrown.
                            progressDialog.setCanceled(true);
                            progressDialog.close();

                            boolean alreadyArchiving = false;
                            // Only a RuntimeException whose cause is an AProcessException with
                            // error code 40702 shows the "archive already in progress" information
                            // dialog; every other exception shows the generic exception dialog.
                            if (ex instanceof RuntimeException) {
                                Throwable cause = ex.getCause();
                                if (cause instanceof AProgressPuller.AProcessException) {
                                    int error = ((AProgressPuller.AProcessException) cause).getErrorCode();
                                    alreadyArchiving = (error == 40702);
                                }
                            }

                            if (alreadyArchiving) {
                                AMessageDialog.showInformation(container.getParentFrame(),
                                        p_bundle.getString("PROCESS_DEPLOYMENT.ARCHIVE_ALREADY_IN_PROGRESS.WRG"),
                                    p_bundle.getString("PROCESS_DEPLOYMENT.ARCHIVE_ALREADY_IN_PROGRESS.DBT"));
                            }
                            else {
                                AExceptionDialog.showErrorDialog(container.getParentFrame(),
                                        p_bundle.getString("ID_PROCESS_DEPLOYMENT.Deploy.DBT"),
                                        ex);
                            }
                        }
                    }
                });

                // Covers both a user cancel and a failure inside the task, since the catch block
                // above also sets the canceled flag.
                if (progressDialog.isCanceled()) {
                    ADebug.println("archive canceled");
                    // The first result GUID is the NULL GUID, so isTransformationCanceled returns
                    // true for this result; the three message arrays are empty.
                    result = new AMTExecutionMacroResult(new IGUID[]{AClientRuntime.theInstance().getGUIDFactory().getNULLGUID()},
                            new String[]{}, new String[]{}, new String[]{}, true);
                } else {
                    end = System.currentTimeMillis();
                    ADebug.println("finished archive (" + (end - begin) + "ms)");
                }
            }
        }
        catch (ParserConfigurationException pe) {
            ADebug.printStackTrace(pe);
        }
        catch (IOException ie) {
            ADebug.printStackTrace(ie);
        }
        catch (SAXException se) {
            ADebug.printStackTrace(se);
        } finally {
            // Runs on every path, including the early return when no result models exist.
            mtHandlerForExecution.destroy(transformationInterface);
        }

        long endTime = System.currentTimeMillis();
        ADebug.println("finished runTransformation " + (endTime - startTime) + "ms (everything together)");
        return result;
    }

    /**
     * True only for a non-null result whose first result GUID is the NULL GUID. For example,
     * {NULL, g1} gives true, {g1} gives false, and an empty or null array gives false.
     */
    private static boolean isTransformationCanceled(IMTExecutionMacroResult transformationResult) {
        return transformationResult != null
                && !ArrayUtils.isEmpty(transformationResult.getResultModelGUIDs())
                && transformationResult.getResultModelGUIDs()[0]
                        .equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());
    }

    /**
     * Builds the ordered list of node ids to archive and closes any open model before adding it.
     * Referenced items come from an XML attribute of the source model, and each referenced GUID
     * that no longer resolves becomes a WARNING message instead of an entry. The designer
     * interface is released in the finally block even when parsing fails.
     */
    private static ArrayList<INodeId> findModelsForVersioning(final INodeId p_originalModelId,
                                                                final IGUID[] p_listOfModelsToVersion,
                                                                final IClientContainer p_clientContainer,
                                                                final List<ADeployMessage> p_messages,
                                                                final IResourceBundle p_bundle)

            throws AMacroException, ParserConfigurationException, SAXException, IOException {

        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(p_clientContainer);
        IModel model = (IModel) AMacroObjectFactory.createObject(p_originalModelId);

        ArrayList<INodeId> listOfnodes = new ArrayList<INodeId>();
        try {
            listOfnodes.add(p_originalModelId);
            // All GUID lookups go against the database of the original model's context, so result
            // and referenced models are only found in that database.
            IDatabase database = (IDatabase) AMacroObjectFactory.createObject(
                    ANodeIdFactory.createNodeId(ANodeKind.DATABASE, p_originalModelId.getDatabaseContext()));
            // find normal models
            for (IGUID guid : p_listOfModelsToVersion) {
                IModel iamodel = macroDesigner.getModelByGUID(database, guid.toString());
                // Closing failures only show a dialog; the model is still added to the list.
                ensureModelIsClosed(p_clientContainer.getParentFrame(), macroDesigner, iamodel, p_bundle);
                listOfnodes.add(AObjectAccessor.getNodeId(iamodel));
            }

            // find referenced models (attribute 3740 holds the referenced items as XML)
            IAttribute refItems = macroDesigner.getAttribute(model, 3740, null);
            if (refItems != null) {
                // The attribute value is cast to String and parsed from its UTF-8 bytes.
                String value = (String) refItems.getValue();
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // do not resolve external entities or DTDs
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                factory.setExpandEntityReferences(false);
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document doc2 = builder.parse(new ByteArrayInputStream(value.getBytes("UTF-8")));
                // Selects the guid attribute of every referencedItem. For example,
                // <AGE><referencedItems><referencedItem guid="g1"/><referencedItem
                // guid="g2"/></referencedItems></AGE> yields the values "g1" and "g2", in document
                // order.
                final String absolutePathToItem = "/AGE/referencedItems/referencedItem/@guid";
                NodeList nodeList = selectNodeList(doc2, absolutePathToItem);
                for (int i=0; i<nodeList.getLength(); i++) {
                    Node node = nodeList.item(i);
                    String nValue = node.getNodeValue();
                    IModel iamodel = macroDesigner.getModelByGUID(database, nValue);
                    if (iamodel != null) {
                        ensureModelIsClosed(p_clientContainer.getParentFrame(), macroDesigner, iamodel, p_bundle);
                        listOfnodes.add(AObjectAccessor.getNodeId(iamodel));
                        // Skips the warning below for GUIDs that resolved to a model.
                        continue;
                    }

                    // The bundle text is formatted with the unresolved GUID so the warning names
                    // the missing referenced item.
                    ADeployMessage message = ADeployMessage.createPureMessage(p_originalModelId.getDatabaseContext(),
                            ATextHelper.FormatString(p_bundle.getString(
                                    "PROCESS_DEPLOYMENT.ModelsToVersionAreOutdated.WRG"), nValue),
                            ESeverity.WARNING);
                    p_messages.add(message);
                }
            }
        }
        finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        }

        return listOfnodes;
    }

    /**
     * Evaluates the expression as a node set against the given node. On an
     * XPathExpressionException it logs the stack trace and returns null.
     */
    private static NodeList selectNodeList(Node doc2, String pathToItem) {
        NodeList nodeList = null;
        try {
            nodeList = (NodeList) XPathFactory.newInstance().newXPath().evaluate(pathToItem, doc2, XPathConstants.NODESET);
        } catch (XPathExpressionException te) {
            ADebug.printStackTrace(te);
        }
        return nodeList;
    }

    /**
     * Called from the progress dialog's task in runTransformation. It archives all given models in
     * one call with the bundle's change-list description, then lets an AProgressPuller report
     * progress into the dialog. Versioning exceptions and runtime failures from pulling propagate
     * to the caller.
     */
    public static void archive(AServerActionProgressDialog p_theProgressDialog, List<INodeId> modelsToArchive,
                               IServerContext p_serverContext, IResourceBundle p_bundle) throws AVersioningException {

        IVersioningProxy versioningProxy = AServerProxyFactory.getVersioningProxy(p_serverContext);
        // If any entry is null, nothing is archived and no progress is pulled. For example, [src,
        // null] does nothing, while [src, m1] archives both.
        if (!modelsToArchive.contains(null)) {
            IVersioningProgressResultBI versioningResult = versioningProxy
                    .archiveItems(modelsToArchive, p_bundle.getString(
                            "PROCESS_DEPLOYMENT.Versioning.ChangeListDescription.DBI"),
                    true, true, 100, false);
            AProgressPuller puller = new AProgressPuller(versioningResult, p_theProgressDialog);
            puller.pullProgress();
        }
    }

    /**
     * Starts from the interface's default options and enables merging only when the GUID of an
     * existing technical model could be read. The profile GUID comes from the registry with
     * TRANSFORMATION_PROFILE_GUID as fallback, and the target group is always the one passed in.
     */
    private static IMTExecutionMacroOptions createTransformationOptions(
            final IClientContainer containerProxy,
            final IGroup targetGroupProxy,
            final IModel alreadyExistingModelProxy, IMTExecutionMacroInterface transformationInterface) {

        IMTExecutionMacroOptions result = transformationInterface.createDefaultExecutionOptions();
        String transformationProfile
                = ARegistry.getInstance().getStringProperty(AUserSectionType.AGE,
                        AUserPropertyType.AGE_MT_PROFILE, TRANSFORMATION_PROFILE_GUID);

        String transformSourceGuid = null;
        IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(containerProxy);
        try {
            // alreadyExistingModelProxy is null when runTransformation found no technical model.
            // If getGUID throws, the exception is logged and the GUID stays null, which turns
            // merging off below.
            transformSourceGuid = macroDesigner.getGUID(alreadyExistingModelProxy);
        }
        catch (AMacroException me) {
            ADebug.printStackTrace(me);
        }
        finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        }

        result.setAssignmentLevel(10);
        result.setConsiderAssignments(true);
        // Merging and the merge model GUID are driven by the same value, so both are on together
        // or off together.
        result.setDoMerge(transformSourceGuid != null);
        result.setDoSemanticChecks(false);
        result.setMergeAttributes(false);
        result.setMergeCreatesNewVersion(false);
        result.setMergeInteractiveMode(false);
        result.setMergeModelGuid(transformSourceGuid);
        result.setMergeTargetPreserved(false);
        result.setPathSelectedDtd("");
        result.setProfileGuid(transformationProfile);
        result.setTargetGroup(targetGroupProxy);
        // An empty raw map is passed, so no user properties reach the transformation.
        result.setUserProperties(new HashMap());
        result.setWriteAsXmlFile(false);
        return result;
    }

    /**
     * Wraps each string in an AGEMessage with the shared severity, zeroed first two fields, no
     * arguments, and a timestamp taken when that message is converted. An empty array yields an
     * empty list, and the order of the input is kept.
     */
    public static List<AGEMessage> convertTransformationMessages(String[] messages, ESeverity p_severity) {
        List<AGEMessage> result = new ArrayList<AGEMessage>();
        for (String message : messages) {
            VDateAndTime date = AConvertor.toVDateAndTime2(new Date());
            AGEMessage mesObj = new AGEMessage(0, 0, message, new String[]{}, p_severity, date);
            result.add(mesObj);
        }
        return result;
    }


    /**
     * Acts only on models the designer reports as open. A failed close is printed and shown as an
     * error dialog but not rethrown, so callers go on with the model still open.
     */
    public static void ensureModelIsClosed(Frame p_parent, IDesigner p_designer, IModel p_model, IResourceBundle p_bundle) {
        if (p_designer.isOpen(p_model)) {
            try {
                p_designer.closeModel(p_model);
            } catch (AMacroException me) {
                me.printStackTrace();
                AMessageDialog.showError(p_parent, p_bundle.getString("PROCESS_DEPLOYMENT.MODEL_CANT_BE_CLOSED.ERR"),
                        p_bundle.getString("PROCESS_DEPLOYMENT.MODEL_CANT_BE_CLOSED.DBT"));
            }
        }
    }

    /**
     * Searches the source model's parent for models of the technical model type using the "*"
     * pattern. It returns the first one whose stored transformation source GUID equals the source
     * model's GUID. Null is returned when the model or database object cannot be created, when
     * none matches, or when any exception occurs (which is logged). The explorer passed in belongs
     * to the caller and is not released here.
     */
    private static IModel findExistingTechnicalModel(
            IClientContainer containerProxy,
            IMacroExplorer explorer,
            INodeId alreadyExistingModelProxy) {

        IDatabaseContext dbc = alreadyExistingModelProxy.getDatabaseContext();

        IDatabase database = (IDatabase) AMacroObjectFactory.createObject(
                ANodeIdFactory.createNodeId(ANodeKind.DATABASE, dbc));

        IModel modelToDeploy = (IModel) AMacroObjectFactory.createObject(alreadyExistingModelProxy);
        if (modelToDeploy == null || database == null) {
            return null;
        }

        IMacroHandler searchHandler = AMacroBase.getMacroComponent(containerProxy.getComponentController(),
                AMacroInterfaceId.SEARCH);

        ISearchMacroInterface searchInterface = (ISearchMacroInterface) searchHandler.getInterface();
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(containerProxy);
        try {
            final String transformationSourceGuid = designer.getGUID(modelToDeploy);

            // model type of the technical models
            final int[] models = { 178 };
            IModel[] iamodels = searchInterface.searchModels(explorer.getParent(modelToDeploy),
                    models, "*", 12);

            for (IModel imodel : iamodels) {
                // getTransformSourceGuid returns "" rather than null, so the equals call on its
                // result needs no null check.
                String tsGuid = getTransformSourceGuid(designer, imodel);
                if (tsGuid.equals(transformationSourceGuid)) {
                    return imodel;
                }
            }
        }
        catch(Exception e) {
            ADebug.printStackTrace(e);
        }
        finally {
            AMacroDesignerHelper.destroy(designer);
            // The designer is released unconditionally, while the search interface is released
            // only when one was obtained.
            if (searchInterface != null) {
                searchHandler.destroy(searchInterface);
            }
        }
        return null;
    }

    /**
     * Expects the attribute value to be an Object[] whose first element is a String and returns
     * that element; for example, a value {"g1", "x"} gives "g1". A missing attribute, a non-array
     * value, an empty array, a non-String first element, or a macro exception (which is logged)
     * all give "".
     */
    public static String getTransformSourceGuid(IDesigner p_designer, IModel modelToDeploy) {
        try {
            // attribute 3605 holds the GUID of the transformation source
            IAttribute attDeployGUID = p_designer.getAttribute(modelToDeploy, 3605, null);
            if (attDeployGUID == null) {
                return "";
            }
            Object deployGuid = attDeployGUID.getValue();
            if (!(deployGuid instanceof Object[])) {
                return "";
            }
            Object[] deployGuidArray = (Object[]) deployGuid;
            if (ArrayUtils.isEmpty(deployGuidArray) || !(deployGuidArray[0] instanceof String)) {
                return "";
            }
            return (String) deployGuidArray[0];
        }
        catch (AMacroException me) {
            AGEUtil.UI.printStackTrace(me);
            return "";
        }
    }

}
