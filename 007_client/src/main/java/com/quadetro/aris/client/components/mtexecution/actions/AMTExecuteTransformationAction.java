/*
 * Runs a model transformation on the server, started from one selected model, group or
 * transformation node. getState turns the action on only when exactly one node of those kinds is
 * selected and an execution proxy exists for its server. execute first asks the server which
 * transformations can run, then builds wizard data from stored user settings plus the selection,
 * and shows the wizard. If the user confirms, it writes the chosen options back to the registry,
 * offers to save a modified open source model, and passes everything to AMTExecutionEngine. Almost
 * every helper reads getSelectedNodes()[0], so the selection must hold at least one node before
 * execute runs.
 */
package com.quadetro.aris.client.components.mtexecution.actions;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.AMTExecutionWizard;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTBaseWizardPage;
import com.quadetro.aris.client.components.mtexecution.logic.AMTExecutionEngine;
import com.quadetro.aris.client.components.mtexecution.logic.AMTExecutionWizardData;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.mtexecution.AMTExecutionProxyException;
import com.quadetro.aris.client.serverproxy.mtexecution.IMTExecutionProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class AMTExecuteTransformationAction implements IOperationHandler {

    /**
     * Starts empty and is replaced by the constructor and by each getState call. Later steps read
     * only element 0.
     */
    private INodeId[] m_selectedNodes = new INodeId[0];

    /**
     * Supplies the parent frame, resource bundle and client component used for dialogs, the wizard
     * and designer lookups.
     */
    private IActionInput m_ActionInput = null;

    /**
     * These defaults serve two purposes: createNewWizardData uses them as fallbacks when reading,
     * and updateUserConfig compares against them when writing. Because both sides use the same
     * constants, an unset property reads back as exactly the value it is compared with.
     */
    private final boolean DEFAULT_EXEC_OPTION_CONSIDER_ASSIGNMENT = false;
    private final boolean DEFAULT_EXEC_OPTION_SEMCHECK = true;
    private final boolean DEFAULT_EXEC_OPTION_CREATE_NEW_VERSION = false;
    private final boolean DEFAULT_EXEC_OPTION_DETAIL_INFO = false;

    /**
     * An empty string stands for "nothing stored" for the category, GUID and all file-path
     * properties.
     */
    private final String DEFAULT_EXEC_OPTION_TRANSFORMATION_CATEGORY = "";
    private final String DEFAULT_EXEC_OPTION_TRANSFORMATION_GUID = "";
    private final String DEFAULT_EXEC_OPTION_FILE_PATH = "";

    private final boolean DEFAULT_EXEC_OPTION_AS_XML_FILE = false;

    /**
     * createNewWizardData sets the first AMTExecutionOptions flag only when the stored target
     * option equals "model". With this default of "folder", that flag starts false.
     */
    private final String DEFAULT_EXEC_OPTION_TARGET_OPTION = "folder";
    private final boolean DEFAULT_EXEC_OPTION_MERGE_TARGET_PRESERVED = false;
    private final boolean DEFAULT_EXEC_OPTION_MERGE_SRC_AND_TRG = false;
    private final boolean DEFAULT_EXEC_OPTION_MERGE_INTERACTIVE = false;
	
	/**
	 * The assignment level used when the registry holds none, or when no registry instance exists.
	 */
	private final int DEFAULT_EXEC_OPTION_ASSIGNMENT_LEVEL = 1;

    /**
     * With a null profile default, getGUIDOption returns null when no profile GUID is stored or
     * when the stored string does not parse.
     */
    private final IGUID DEFAULT_EXEC_OPTION_PROFILE = null;

    private final boolean DEFAULT_EXEC_OPTION_OVERWRITE_FILE = false;

    /**
     * The selection given here is overwritten by the next getState call.
     */
    public AMTExecuteTransformationAction(INodeId[] selectedNodes, IActionInput actionInput) {
        m_selectedNodes = selectedNodes;
        m_ActionInput = actionInput;
    }

    @Override
    public void execute() {

        AMTTransformationInfo[] availableTrafos = new AMTTransformationInfo[0];

        try
        {
            // The cursor is reset in finally, so a runtime exception from the server query cannot
            // leave the frame showing a busy cursor.
            AGuiHelper.setWaitCursor(m_ActionInput.getParentFrame(), true);
            availableTrafos = checkExecutableTransformations();
        }
        finally
        {
            AGuiHelper.setWaitCursor(m_ActionInput.getParentFrame(), false);
        }
        
        // In most empty cases the helpers have already shown a dialog. A group selection with no
        // released transformations returns here without any message.
        if (availableTrafos.length <= 0)
        {
            return;
        }

        // The data returned here holds registry values with the selection applied on top. The same
        // object is passed to the wizard and read again below.
        AMTExecutionWizardData data = getWizardData(availableTrafos);
        AMTExecutionWizard wizard = new AMTExecutionWizard(m_ActionInput.getBundle(), m_ActionInput.getClientComponent(),  data, m_selectedNodes);
        // Only a true result from show() leads to persisting the options and running the
        // transformation.
        if (wizard.show())
        {
            // update last selected execution options in user configuration
            updateUserConfig(wizard.getWizardData());
            
            // if the source model is open in model editor ask the user if the model should be saved
            if (data.getSourceModelNodeId() != null)
            {
                // The save is offered before the engine starts, so the user's decision on unsaved
                // edits comes first.
                checkAndConfirmModelSave(data.getSourceModelNodeId());
            }
            
            // The configuration database node is set only by setTransformationWizardData, that is,
            // when a transformation node was selected. Without it, the engine gets the selected
            // transformation's ID. With it, the engine gets that node and the transformation model
            // GUID instead.
            if (data.getConfigurationDatabaseNodeId() == null)
            {
                AMTExecutionEngine engine = new AMTExecutionEngine();
                engine.startTransformation(m_ActionInput, data.getSourceModelNodeId(), data.getTargetGroupNodeId(), 
                        data.getSelectedTransformation().getTransformationID(), data.getExecutionOptions(), data.getSourceXSDPath(), data.getTargetXSDPath(), true, true);
            }
            else
            {
                AMTExecutionEngine engine = new AMTExecutionEngine();
                engine.startTransformation(m_ActionInput, data.getSourceModelNodeId(), data.getTargetGroupNodeId(), 
                        data.getConfigurationDatabaseNodeId(), data.getTransformationModelGUID(), 
                        data.getExecutionOptions(), data.getSourceXSDPath(), data.getTargetXSDPath(), true, true);
            }

        }

    }

	/**
	 * Persists each wizard choice through the updateProperty overloads, which write only when the
	 * value differs from what is stored. If there is no registry instance, nothing is saved.
	 */
	private void updateUserConfig (AMTExecutionWizardData data){
		ARegistry registry = ARegistry.getInstance();
		if (registry != null){
			// update user config properties
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_CONSIDER_ASSIGNMENTS, data.mustConsiderAssignments(), new Boolean (DEFAULT_EXEC_OPTION_CONSIDER_ASSIGNMENT));
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_CREATE_NEW_VERSION, data.mergeMustCreateNewVersion(), new Boolean (DEFAULT_EXEC_OPTION_CREATE_NEW_VERSION));
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_DETAILINFO, data.mustShowDetailedResultMessages(), new Boolean (DEFAULT_EXEC_OPTION_DETAIL_INFO));
			
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_SEMCHECK, data.doSemanticChecks(), new Boolean (DEFAULT_EXEC_OPTION_SEMCHECK));
			// The transformation's database name is stored as the category. createNewWizardData
			// reads it back as the category name.
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_TRANSFORMATION_CATEGORY, data.getSelectedTransformation().getTransformationID().getDatabaseName(), DEFAULT_EXEC_OPTION_TRANSFORMATION_CATEGORY);
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_TRANSFORMATION_GUID, data.getSelectedTransformation().getTransformationID().getTransformationGUID().toString(), DEFAULT_EXEC_OPTION_TRANSFORMATION_GUID);

			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_TARGET_XML_PATH, data.getTargetXMLPath(), DEFAULT_EXEC_OPTION_FILE_PATH);
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_AS_XML_FILE, data.mustWriteAsXmlFile(), new Boolean (DEFAULT_EXEC_OPTION_AS_XML_FILE));
			// The literal "model" must match the fallback createNewWizardData uses for the context
			// option. Otherwise an unchanged choice would be written on every run.
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_CONTEXT_OPTION, data.getDefaultSourceOption(), "model");
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_TARGET_OPTION, data.getDefaultTargetOption(), DEFAULT_EXEC_OPTION_TARGET_OPTION);
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_ASSIGNMENT_LEVEL, data.getAssignmentLevel(), DEFAULT_EXEC_OPTION_ASSIGNMENT_LEVEL);
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_CONSIDER_ASSIGNMENTS, data.mustConsiderAssignments(), new Boolean (DEFAULT_EXEC_OPTION_CONSIDER_ASSIGNMENT));
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_TARGET_XSD_PATH, data.getTargetXSDPath(), DEFAULT_EXEC_OPTION_FILE_PATH);
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_SOURCE_XML_PATH, data.getSourceXMLPath(), DEFAULT_EXEC_OPTION_FILE_PATH);
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_SOURCE_XSD_PATH, data.getSourceXSDPath(), DEFAULT_EXEC_OPTION_FILE_PATH);

			// getGuidByNodeId gives "" for a null node or a failed lookup, so an unset source
			// model or target group is stored as an empty string.
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_SOURCE_MODEL_GUID, getGuidByNodeId(data.getSourceModelNodeId()), "");
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_PROFILE, data.getProfileGuid().toString(), "");
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_TARGET_GROUP_GUID, getGuidByNodeId(data.getTargetGroupNodeId()), "");

			// Only the first merge model is stored. createNewWizardData rebuilds a one-element
			// array from this single GUID, or an empty array if it cannot resolve the GUID.
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_MERGE_MODEL_GUID, (data.getMergeModelNodeIds() != null && data.getMergeModelNodeIds().length > 0 ? getGuidByNodeId(data.getMergeModelNodeIds()[0]) : ""), "");
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_MERGE_SRC_AND_TRG, data.mustMergeAttributes(), new Boolean(DEFAULT_EXEC_OPTION_MERGE_SRC_AND_TRG));
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_MERGE_INTERACTIVE, data.isMergeInteractiveMode(), new Boolean(DEFAULT_EXEC_OPTION_MERGE_INTERACTIVE));
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_MERGE_TARGET_PRESERVED, data.isMergeTargetPreserved(), new Boolean(DEFAULT_EXEC_OPTION_MERGE_TARGET_PRESERVED));
			
			updateProperty(ARegistry.getInstance(), AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_OVERWRITE_FILE, data.mustOverwriteFile(), new Boolean(DEFAULT_EXEC_OPTION_OVERWRITE_FILE));

		}
	}
	
	
	/**
	 * Reads the current value, using the caller's default if the property is unset, and writes
	 * only on a difference. For example, semantic check defaults to true: an unset property with
	 * wizard value true causes no write, while false stores false.
	 */
	private void updateProperty(ARegistry registry, AUserSectionType sectionType, AUserPropertyType propertyType, boolean value, boolean defaultValue)
	{
		if (registry.getBooleanProperty(sectionType, propertyType, defaultValue) != value)
		{
			registry.setBooleanProperty(sectionType, propertyType, value);
		}
	}

	/**
	 * The same rule for strings. equals is called on the stored value, so an unset property is
	 * compared through the default string.
	 */
	private void updateProperty(ARegistry registry, AUserSectionType sectionType, AUserPropertyType propertyType, String value, String defaultValue)
	{
		if (! registry.getStringProperty(sectionType, propertyType, defaultValue).equals(value))
		{
			registry.setProperty(sectionType, propertyType, value);
		}
	}

	/**
	 * The same rule for int. An unset assignment level with wizard value 1 matches the default and
	 * is not written.
	 */
	private void updateProperty(ARegistry registry, AUserSectionType sectionType, AUserPropertyType propertyType, int value, int defaultValue)
	{
		if (registry.getIntProperty(sectionType, propertyType, defaultValue) != value)
		{
			registry.setIntProperty(sectionType, propertyType, value);
		}
	}

    /**
     * As a side effect, copies the event's selection into the action, so a later execute works on
     * this selection. Checking event.getSelectedNodes() for null first keeps the length check from
     * running on a null array.
     */
    public AGuiActionState getState(IClientEvent event) {

        setSelectedNodes(event.getSelectedNodes());

        if (event.getSelectedNodes() != null && getSelectedNodes().length == 1 && isValidSelection(getSelectedNodes()[0])
                && AServerProxyFactory.getMTExecutionProxy(getSelectedNodes()[0].getServerContext()) != null) {
            return AGuiActionState.ACTIVE;
        }

        return AGuiActionState.INACTIVE;
    }

    /**
     * Opens a designer, and only if the model is both open and modified asks the user. A dialog
     * result of 0 triggers the save. Any exception is logged instead of stopping the run, and the
     * designer is released in finally.
     */
    private void checkAndConfirmModelSave(INodeId modelNodeId) {
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_ActionInput.getClientComponent().getContainer());
        try {
            IModel sourceModel = (IModel) AMacroObjectFactory.createObject(modelNodeId);
            if (designer.isOpen(sourceModel) && designer.isModified(sourceModel)) {
                if (AMessageDialog.showConfirmDialog(m_ActionInput.getParentFrame(), m_ActionInput.getBundle().getString("MTEXECUTION_WIZARD_ASK_FOR_MODEL_SAVE.DBI")) == 0) {
                    designer.save(sourceModel);
                }
            }
        } catch (Exception ex) {
            IClientLogger.Logger.severe(ex, ex.getLocalizedMessage());
        } finally {
            if (designer != null) {
                AMacroDesignerHelper.destroy(designer);
            }
        }
    }

    /**
     * Chooses transformations by the kind of the selected node. A transformation yields itself, a
     * model yields all released transformations if at least one fits the model's type, and a group
     * yields all released ones. Every other outcome is an empty array.
     */
    private AMTTransformationInfo[] checkExecutableTransformations() {

        INodeId selectedNode = getSelectedNodes()[0];

        // selection is transformation
        if (selectedNode instanceof ATransformationNodeId && selectedNode.getKind() == ANodeKind.MT_TRANSFORMATION) {

            // getTransformation shows its own dialog on server errors and returns null. Control
            // then falls through to the empty array at the end.
            AMTTransformationInfo trafInfo = getTransformation();
            if (trafInfo != null) {
               // A transformation with no profiles is rejected here, with the same message key
               // used for server error 42401 in getTransformation.
               if(trafInfo.getProfiles().length < 1)
                {
                   showInfo("ID_MT_DIALOG_PROFILECHECK.INF");  
                    return new AMTTransformationInfo[0];
                }
                return new AMTTransformationInfo[] { trafInfo };  
            }
        }

        // selection is model
        else if (selectedNode.getKind() == ANodeKind.MODEL) {

            // Here the filter only checks that at least one transformation suits the model's type.
            // The context model types come as one comma-separated string.
            AMTTransformationInfo[] allInfos = getReleasedTransformations();
            if ((null != allInfos) && (allInfos.length > 0)) {
                ArrayList<AMTTransformationInfo> suitableTransformationInfos = new ArrayList<AMTTransformationInfo>(); 
                for (AMTTransformationInfo info : allInfos) {
                    if(AMTBaseWizardPage.isContextModelType(selectedNode, info.getContextModelTypes().split(","))){
                        suitableTransformationInfos.add(info);
                       }
                }
                AMTTransformationInfo[] suitableList = new AMTTransformationInfo[0];
                if (suitableTransformationInfos.size() > 0) {
                    suitableList = new AMTTransformationInfo[suitableTransformationInfos.size()];
                    suitableTransformationInfos.toArray(suitableList);
                }
                if(suitableList.length == 0){
                    showInfo("ID_MT_WIZARD_NO_RELEASED_TRANSFORMATION_FOR_MODEL_TYPE.INF");
                    return new AMTTransformationInfo[0];
                }
                else
                {
                    // The full list is returned, not the filtered one. setModelOrGroupWizardData
                    // repeats the filter. For example, with 5 released and 2 matching, 5 are
                    // returned here and the wizard data later keeps 2.
                    return allInfos;
                }
            }
            else {
                // A null list from a failed server call also lands here, after the helper's own
                // dialog, so the user then sees this second message as well.
                showInfo("ID_MT_WIZARD_NO_RELEASED_TRANSFORMATION.INF");
                return new AMTTransformationInfo[0];
            }
        }
        else if (selectedNode.getKind() == ANodeKind.GROUP)
        {
            // Group selections are not filtered by model type, and no message appears when the
            // list is empty.
            AMTTransformationInfo[] allInfos = getReleasedTransformations();
            if ((null != allInfos) && (allInfos.length > 0)) {
                return allInfos;
            }
        }

        return new AMTTransformationInfo[0];
    }

    /**
     * Looks up msgKey in the action's resource bundle and shows it as an information dialog over
     * the container's parent frame.
     */
    private void showInfo(String msgKey) {
        AMessageDialog.showInformationDialog(m_ActionInput.getClientComponent().getContainer().getParentFrame(),
                m_ActionInput.getBundle().getString(msgKey));
    }

    public int[] getEventsForUpdate() {
        // Returns a new array with two fixed event ids on every call.
        return new int[] { 3000, 6218 };
    }

    /**
     * Accepts exactly the three kinds that checkExecutableTransformations and getWizardData
     * handle.
     */
    protected boolean isValidSelection(INodeId nodeId) {

        return nodeId.getKind().equals(ANodeKind.MODEL) || nodeId.getKind().equals(ANodeKind.MT_TRANSFORMATION) || nodeId.getKind().equals(ANodeKind.GROUP);
    }

    public INodeId[] getSelectedNodes() {
        return m_selectedNodes;
    }

    public void setSelectedNodes(INodeId[] selectedNodes) {
        m_selectedNodes = selectedNodes;
    }


    /**
     * Starts from registry values, then lets the selection override them. For example, a selected
     * model replaces the stored source model, and a selected group replaces the stored target
     * group.
     */
    private AMTExecutionWizardData getWizardData(AMTTransformationInfo[] infos) {

        AMTExecutionWizardData data = createNewWizardData();

        INodeId[] selectedNodes = getSelectedNodes();
        if (null != selectedNodes && selectedNodes.length > 0) {
            // Models and groups share one helper, which tells them apart again by kind.
            if (selectedNodes[0].getKind() == ANodeKind.MODEL || selectedNodes[0].getKind() == ANodeKind.GROUP) {
                setModelOrGroupWizardData(data, selectedNodes, infos);
            } else if (selectedNodes[0].getKind() == ANodeKind.MT_TRANSFORMATION) {
                setTransformationWizardData(data, selectedNodes);
            }
        }

        return data;
    }

    /**
     * Every option is read through a get*Option helper, each of which returns the given default
     * when no registry instance exists. Target option, context option and overwrite flag reuse the
     * same defaults as updateUserConfig.
     */
    private AMTExecutionWizardData createNewWizardData() {
    	
    	boolean bF = false;
		
		// get registry instance 
		ARegistry registry =ARegistry.getInstance();
	
		
        // Several AMTExecutionOptions arguments are fixed rather than read from the registry: a
        // false flag, bF, a null, empty GUID arrays, empty maps and an empty byte array. The merge
        // model GUID array always has one element, which is null when nothing is stored or the
        // string does not parse.
        AMTExecutionWizardData data = new AMTExecutionWizardData(
                new AMTExecutionOptions("model".equals(getStringOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_TARGET_OPTION, DEFAULT_EXEC_OPTION_TARGET_OPTION)),
                        getBooleanOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_MERGE_TARGET_PRESERVED, DEFAULT_EXEC_OPTION_MERGE_TARGET_PRESERVED),
                        getBooleanOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_MERGE_SRC_AND_TRG, DEFAULT_EXEC_OPTION_MERGE_SRC_AND_TRG), false, 
                        getBooleanOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_CREATE_NEW_VERSION, DEFAULT_EXEC_OPTION_CREATE_NEW_VERSION), 
                        getBooleanOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_MERGE_INTERACTIVE, DEFAULT_EXEC_OPTION_MERGE_INTERACTIVE), 
                        new IGUID[] {getGUIDOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_MERGE_MODEL_GUID, null)},
                        getBooleanOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_CONSIDER_ASSIGNMENTS, DEFAULT_EXEC_OPTION_CONSIDER_ASSIGNMENT), 
                        bF, 
                        getIntOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_ASSIGNMENT_LEVEL, DEFAULT_EXEC_OPTION_ASSIGNMENT_LEVEL), 
                        getGUIDOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_PROFILE, DEFAULT_EXEC_OPTION_PROFILE),
                        null, 
                        getBooleanOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_AS_XML_FILE, DEFAULT_EXEC_OPTION_AS_XML_FILE),
                        new IGUID[0],
                        new HashMap<>(), new HashMap<>(), 
                        getBooleanOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_SEMCHECK, DEFAULT_EXEC_OPTION_SEMCHECK),
                        getBooleanOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_DETAILINFO, DEFAULT_EXEC_OPTION_DETAIL_INFO),
                        new HashMap<>(), new byte[0],
                        getStringOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_TARGET_XML_PATH, DEFAULT_EXEC_OPTION_FILE_PATH)), 
                getStringOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_TRANSFORMATION_CATEGORY, DEFAULT_EXEC_OPTION_TRANSFORMATION_CATEGORY), 
                getStringOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_TRANSFORMATION_GUID,  DEFAULT_EXEC_OPTION_TRANSFORMATION_GUID),
                getStringOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_TARGET_XSD_PATH, DEFAULT_EXEC_OPTION_FILE_PATH), 
                getStringOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_SOURCE_XML_PATH, DEFAULT_EXEC_OPTION_FILE_PATH), 
                getStringOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_SOURCE_XSD_PATH, DEFAULT_EXEC_OPTION_FILE_PATH),
                getStringOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_CONTEXT_OPTION, "model"),
                getStringOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_TARGET_OPTION,  DEFAULT_EXEC_OPTION_TARGET_OPTION),
				getBooleanOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_OVERWRITE_FILE, DEFAULT_EXEC_OPTION_OVERWRITE_FILE));

        // get previous settings			
		data.setTargetGroupNodeId(getGroupByGuid(getStringOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_TARGET_GROUP_GUID, "")));
		// The GUID lookups resolve against the selected node's database. A GUID from another
		// database, or an empty string, gives null.
		data.setSourceModelNodeId(getModelByGuid(getStringOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_SOURCE_MODEL_GUID, "")));
		// The GUID string is read once and then resolved to a node id.
		String guidString = getStringOption(registry, AUserSectionType.MT_EXECUTION, AUserPropertyType.MT_EXEC_OPTION_MERGE_MODEL_GUID, "");
		// getModelByGuid runs twice with the same string, each time creating and releasing a
		// designer. An unresolved GUID gives an empty array instead of an array holding null.
		data.setMergeModelNodeIds(getModelByGuid(guidString) != null ? new INodeId[] {getModelByGuid(guidString)} : new INodeId[0]);

        return data;
    }

    /**
     * The comparison is by reference, so any distinct node id object leads to reassignment.
     * Setting the configuration database node here is what sends execute to the overload that
     * takes it.
     */
    private void setTransformationWizardData(AMTExecutionWizardData data, INodeId[] selectedNodes) {
        if (data.getConfigurationDatabaseNodeId() != selectedNodes[0]) {
            
            data.setConfigurationDatabaseNodeId(selectedNodes[0]);
            // This asks the server for the transformation again. The earlier result from
            // checkExecutableTransformations is not reused.
            AMTTransformationInfo trafoInfo = getTransformation();
            // The stored GUID string is what execute passes to the engine in the
            // configuration-database branch.
            data.setTransformationModelGUID(trafoInfo.getTransformationID().getTransformationGUID().toString());

            // Target model types arrive as one comma-separated string and are split into API
            // names.
            data.setMainTargetModelAPINames(trafoInfo.getTargetModelTypes().split(","));

            data.setSCategoryName(trafoInfo.getTransformationID().getDatabaseName());
            data.setSelectedTransformation(trafoInfo);
        }
    }

    /**
     * First installs the full list. A model selection then narrows it to the transformations whose
     * context types match the model, while a group selection only sets the target group.
     */
    private void setModelOrGroupWizardData(AMTExecutionWizardData data, INodeId[] selectedNodes, AMTTransformationInfo[] allInfos) {
        data.setAAvailableTransformations(allInfos);

        if (selectedNodes[0].getKind().equals(ANodeKind.MODEL)) {
            data.setSourceModelNodeId(selectedNodes[0]);
			// "model" matches the fallback used for the context option in createNewWizardData and
			// updateUserConfig.
			data.setDefaultSourceOption("model");
            
            // The list is read back from the data just set, so the filter works on exactly what
            // was installed.
            final AMTTransformationInfo[] caseList = data.getAvailableTransformations();
            if (null != caseList && caseList.length > 0) {
                ArrayList<AMTTransformationInfo> suitableTransformationInfos = new ArrayList<AMTTransformationInfo>(); 
                for (AMTTransformationInfo info : caseList) {
                    // This is the same type test used in checkExecutableTransformations, so at
                    // least one entry survives whenever this path is reached.
                    if(AMTBaseWizardPage.isContextModelType(data.getSourceModelNodeId(), info.getContextModelTypes().split(","))){
                        suitableTransformationInfos.add(info);
                       }
                }
                AMTTransformationInfo[] suitableList = new AMTTransformationInfo[0];
                if (suitableTransformationInfos.size() > 0) {
                    suitableList = new AMTTransformationInfo[suitableTransformationInfos.size()];
                    suitableTransformationInfos.toArray(suitableList);
                }
                data.setAAvailableTransformations(suitableList);
            }
			
			// Clears the XML and XSD source paths loaded from the registry, so a model-sourced run
			// does not carry file paths over from a previous file-based run.
			data.setSourceXMLPath("");
			data.setSourceXSDPath("");
        } else {
            // A selected group becomes the target, replacing any target group restored from the
            // registry.
            data.setTargetGroupNodeId(selectedNodes[0]);
        }


    }


    /**
     * Returns the default when there is no registry instance, otherwise the stored value or the
     * default if it is unset.
     */
    private boolean getBooleanOption(ARegistry registry, AUserSectionType section, AUserPropertyType propertyType, boolean defaultValue) {

        boolean value = defaultValue;

        if (registry != null) {
            value = registry.getBooleanProperty(section, propertyType, defaultValue);
        }

        return value;
    }

    /**
     * Follows the same rule for strings.
     */
    private String getStringOption(ARegistry registry, AUserSectionType section, AUserPropertyType propertyType, String defaultValue) {

        String value = defaultValue;

        if (registry != null) {
            value = registry.getStringProperty(section, propertyType, defaultValue);
        }

        return value;
    }

    /**
     * Follows the same rule for ints.
     */
    private int getIntOption(ARegistry registry, AUserSectionType section, AUserPropertyType propertyType, int defaultValue) {

        int value = defaultValue;

        if (registry != null) {
            value = registry.getIntProperty(section, propertyType, defaultValue);
        }

        return value;
    }

    /**
     * Reads the GUID as a string with an empty fallback. An empty string or a parse failure leaves
     * the default. For example, an unset merge model GUID reads as "" and yields null.
     */
    private IGUID getGUIDOption(ARegistry registry, AUserSectionType section, AUserPropertyType propertyType, IGUID defaultValue) {

        IGUID optionGUID = defaultValue;

        if (registry != null) {
            String guidString = registry.getStringProperty(section, propertyType, "");

            if (guidString != null && guidString.length() > 0) {
                try {
                    // Exceptions from parsing are swallowed, so a malformed stored GUID falls back
                    // to the default instead of aborting the wizard.
                    optionGUID = AClientRuntime.theInstance().getGUIDFactory().createGUID(guidString);
                } catch (Exception e) {
                    // invalid GUID string, keep the default
                }
            }
        }

        return optionGUID;
    }

    private AMTTransformationInfo getTransformation() {
        // Only a transformation node is sent to the server. Any other node type reaches the final
        // return null without a call.
        INodeId nodeId = getSelectedNodes()[0];
        IMTExecutionProxy proxy = AServerProxyFactory.getMTExecutionProxy(nodeId.getServerContext());

        try {
            if (nodeId instanceof ATransformationNodeId) {
                ATransformationNodeId trafoId = (ATransformationNodeId) nodeId;
                return proxy.getTransformation(nodeId.getDatabaseContext(), trafoId.getTransformationGUID());
            }

        } catch (ServerException e) {
            // Known server error codes map to specific message keys. Any other code shows the
            // server's message text directly.
            if (e.m_shErrorCode == 42404) {
                // Codes 42404, 42402 and 42401 each map to a bundle message. Every failure path
                // here returns null after showing one dialog.
                showInfo("ID_MT_DIALOG_NOTEXECUTABLE.ERR");
            } else if (e.m_shErrorCode == 42402) {
                showInfo("ID_MT_DIALOG_GENERATECHECK.INF");
            } else if (e.m_shErrorCode == 42401) {
                showInfo("ID_MT_DIALOG_PROFILECHECK.INF");
            } else {
                AMessageDialog.showInformationDialog(m_ActionInput.getClientComponent().getContainer().getParentFrame(),
                        e.m_sErrorMessage);
            }
            return null;


        } catch (AMTExecutionProxyException e) {
            // A proxy exception shows the bad-server-version message from the bundle.
            showInfo("MTEXECUTION_BAD_SERVER_VERSION.INF");
            return null;
        }


        return null;
    }

    /**
     * Returns the proxy result unchanged, which callers check for null and for length. On a
     * failure it shows one dialog and returns null. Here only code 42404 maps to a bundle key.
     */
    private AMTTransformationInfo[] getReleasedTransformations() {
        INodeId nodeId = getSelectedNodes()[0];
        IMTExecutionProxy proxy = AServerProxyFactory.getMTExecutionProxy(nodeId.getServerContext());

        try {
            return proxy.getReleasedTransformations();

        } catch (ServerException e) {
            if (e.m_shErrorCode == 42404) {
                showInfo("ID_MT_DIALOG_NOTEXECUTABLE.ERR");
            } else {
                AMessageDialog.showInformationDialog(m_ActionInput.getClientComponent().getContainer().getParentFrame(),
                        e.m_sErrorMessage);
            }
        } catch (AMTExecutionProxyException e) {
            showInfo("MTEXECUTION_BAD_SERVER_VERSION.INF");
        }
        return null;
    }


    /**
     * An empty GUID returns null without creating a designer. Otherwise the group is looked up in
     * the database of the selected node, and any exception is logged and yields null. The designer
     * is released in finally.
     */
    private INodeId getGroupByGuid(String guidString) {
        if (guidString.length() > 0) {
            IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_ActionInput.getClientComponent().getContainer());
            try {
                IDatabase db = (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, getSelectedNodes()[0].getDatabaseContext()));
                IGroup group = designer.getGroupByGUID(db, guidString);
                if (null == group) {
                    return null;
                }

                return AObjectAccessor.getNodeId(group);
                

            } catch (Exception ex) {
                IClientLogger.Logger.severe(ex, ex.getLocalizedMessage());
            } finally {
                if (designer != null) {
                    AMacroDesignerHelper.destroy(designer);
                }
            }
        }

        return null;
    }
    
    /**
     * Mirrors getGroupByGuid for models, using the same database context and the same cleanup.
     */
    private INodeId getModelByGuid(String guidString) {
        if (guidString.length() > 0) {
            IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_ActionInput.getClientComponent().getContainer());
            try {
                IDatabase db = (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, getSelectedNodes()[0].getDatabaseContext()));
                IModel model = designer.getModelByGUID(db, guidString);
                if (null == model) {
                    return null;
                }

                return AObjectAccessor.getNodeId(model);
                

            } catch (Exception ex) {
                IClientLogger.Logger.severe(ex, ex.getLocalizedMessage());
            } finally {
                if (designer != null) {
                    AMacroDesignerHelper.destroy(designer);
                }
            }
        }

        return null;
    }    
    
    /**
     * A null node returns "" without creating a designer. The node's object is cast to
     * IAttrDefObject to read its GUID, and any failure is logged and also gives "".
     */
    private String getGuidByNodeId(INodeId nodeId){
    	if(nodeId != null){
        	 IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_ActionInput.getClientComponent().getContainer());
	           try {
	        	   IAttrDefObject object = (IAttrDefObject) AMacroObjectFactory.createObject(nodeId);
	        	   return designer.getGUID(object);
	           } catch (Exception ex) {
	                IClientLogger.Logger.severe(ex, ex.getLocalizedMessage());
	            } finally {
	                if (designer != null) {
	                    AMacroDesignerHelper.destroy(designer);
	                }
	            }
    	}
    	return "";
    }
}
