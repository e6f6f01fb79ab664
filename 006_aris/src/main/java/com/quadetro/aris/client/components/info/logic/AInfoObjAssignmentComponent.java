/*
 * Shows and edits the models assigned to a single object or connection definition or occurrence,
 * as a table tab in an info panel or dialog. Client events and setContext pick the shown item,
 * updateContents resolves it to a connectable definition and fills the table, and table actions
 * come back through actionPerformed. New assignments go through a wizard that only offers model
 * types the method still allows, while creating and deleting run as commands that can be undone
 * when an undo stack is present. Menu and popup actions reuse the same open, new and view paths
 * for the node selected elsewhere, resolving occurrences to their definitions first.
 */
package com.quadetro.aris.client.components.info.logic;

import java.util.Collection;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAssignment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.gui.AAssignmentDataProvider;
import com.quadetro.aris.client.components.info.gui.ATablePane;
import com.quadetro.aris.client.components.info.gui.assignmentwizard.AAssignmentWizard;
import com.quadetro.aris.client.components.info.testid.AInfoPopupMenuID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientComponentContainer;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.commands.IUndoStack;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;

public class AInfoObjAssignmentComponent extends AInfoDialogSubComponent implements ActionListener
{
    /**
     * Row source for the table; created in initApp, so table-related members need initApp to have
     * run first.
     */
    private AAssignmentDataProvider m_tableModel;
	/**
	 * Definition whose assignments the table shows; cleared and set again by each updateContents,
	 * and used to rebuild the table after create, delete, undo and redo.
	 */
	private AConnectableDef m_currConnectableDef;
	/**
	 * Model of the last occurrence shown; set only in updateContents and used by getTransaction
	 * when no explicit transaction was given.
	 */
	private AModel m_model;
	private final VTransaction m_transaction;
	private final int m_componentId;
	private boolean m_readOnly;
	private ATablePane m_tablePane;
    /**
     * Filled by createGuiBarAccess and refreshed by updateMenuActions after a selection event.
     */
    private ArrayList<AInfoObjGuiAction> m_menuActions = new ArrayList<AInfoObjGuiAction>();
    private final boolean m_bMakeActionsUndoable;
	
	public AInfoObjAssignmentComponent(IClientContainer container, IClientComponent parentComponent) {
		// Default settings: component ID 9, no transaction, no undo stack, undoable actions,
		// editable.
		this(container, parentComponent,
			 9,
			 null,
			 null,
			 true,
			 false);
	}

	public AInfoObjAssignmentComponent(IClientContainer container, IClientComponent parentComponent, int componentId, VTransaction transaction, IUndoStack undoStack, boolean bMakeActionsUndoable, boolean readOnly)
	{
		super(container, parentComponent, undoStack);
		// Runs before the table pane exists, which is why setReadOnly checks m_tablePane for null.
		setReadOnly(readOnly);
		m_transaction = transaction;
		m_componentId = componentId;
        m_bMakeActionsUndoable = bMakeActionsUndoable;
	}
	
	public int getComponentId()
	{
		return m_componentId;
	}
	
	public void initApp()
    {
		final IResourceBundle bundle = getBundle();
		m_tableModel = new AAssignmentDataProvider(getDesigner(), bundle, getIconFactory(),
							getContainer().getLocaleController().getInterfaceLocale());
        // Makes this component receive the table's open, create and remove requests in
        // actionPerformed.
        m_tableModel.addActionListener(this);		
		m_tablePane = new ATablePane(m_tableModel);
		addTableSelectionListener(m_tablePane);
		APanel panel = getAPanel();
		panel.setLayout(new BorderLayout(0,0));
		panel.add(m_tablePane);
		// Uses a different help ID depending on whether the page sits in a dialog or not.
		String id = runsInDialog() ? "HID_ASSIGNMENTPAGE.HLP" : "HID_ASSIGNMENTPAGE1.HLP";
		getHelpHandler().setHelpId(
				bundle.getString(id));
		checkVisibilityOfComponent(); 
    }

    public void destroyApp()
    {
    }

    public void startApp()
    {
    }

    public void stopApp()
    {
    }
	
	
	public void setReadOnly(boolean bReadOnly)
	{
		super.setReadOnly(bReadOnly);
		m_readOnly = bReadOnly;
		// Null when this is called from the constructor, before initApp has built the pane; the
		// flag is still kept for later.
		if (m_tablePane != null)
			m_tablePane.setReadOnly(m_readOnly);
	}
	
	public Icon getIcon(boolean isActive)
    {
		// No icon is shown for this tab.
		final Icon icon = null;
		return icon;
    }

    public String getTitle()
    {
		return getBundle().getString("ASSIGNMENTPAGE.Title.TAB");
    }

    public String getTooltip()
    {
		return getBundle().getString("ASSIGNMENTPAGE.Title.TTP");
    }

    private AAssignment[] getSelectedAAssignments()
    {
        // Without a panel there is no table, so an empty array is returned instead of reading row
        // indices.
        if (getPanel() != null)
            return m_tableModel.getSelection(m_tablePane.getTable().getSelectedRows());
        else 
            return new AAssignment[0];
    }
    
    protected void deleteSelectedItems()
    {
        deleteAssignments(getSelectedAAssignments());
    }
    
	public void setContext(AArisObject[] aobjs)
	{
		super.setContext(aobjs);
		// The tab shows only for exactly one non-fake object of a supported kind; empty, null,
		// multiple or fake selections hide it.
		if (aobjs != null && aobjs.length == 1 && !isFake(aobjs[0]))
			setComponentVisible(isCorrectKind(aobjs[0].getNodeId().getKind()));
		else
			setComponentVisible(false);
	}

	public void updateContents()
	{
		// Nothing to show for an empty context; the previous definition is kept in this case.
		if (m_availableItems == null || m_availableItems.length == 0)
			return;
    	m_currConnectableDef = null;
		// Returns with m_currConnectableDef already null, so later table actions have no
		// definition to work with.
		if (!isCorrectKind(m_availableItems[0].getNodeId().getKind()))
			return;
    	boolean readonly = false;
		if (m_availableItems != null && m_availableItems.length > 0)
			readonly = AContainerHelper.isReadOnlyNode(m_availableItems[0].getNodeId());
        if (m_availableItems[0] instanceof AConnectableDef)
        {
        	m_currConnectableDef = (AConnectableDef)m_availableItems[0];
        }
        else
        if (m_availableItems[0] instanceof AConnectableOcc)
        {
        	AConnectableOcc occ = (AConnectableOcc)m_availableItems[0];
        	m_model = occ.getModel();
        	// An occurrence is also read-only when a new assignment is not possible for it, for
        	// example an occurrence whose model is not writable under XI.
        	readonly = readonly || !isNewOrOpenAssignmentActionPossible(new INodeId[] { m_availableItems[0].getNodeId() } , AInfoObjGuiAction.NEW_ACTION);
            m_currConnectableDef = (AConnectableDef)occ.getDef();
        }
        if (m_currConnectableDef != null)
        {
        	try
        	{
        		initTableModel(m_currConnectableDef.getContext(),
				       	   m_currConnectableDef.getAssignedModels(),
				       	   readonly);
        	}
        	catch(Exception e)
        	{
                // When loading assignments fails, an empty table is shown and the error is only
                // logged.
                m_tableModel.init(m_currConnectableDef.getContext(),
				     	   new AAssignment[0],
				     	   isReadOnlyComponent() || readonly);
        		ADebug.printStackTrace(e);
        	}
        }
	}

	private void ensureTabVisible()
	{
		// Brings this tab to the front in a tabbed parent so undo and redo show the table they
		// change; other parents are left alone.
		IClientComponent parent = getParentComponent();
		if (parent instanceof IClientComponentContainer)
		{
			((IClientComponentContainer)parent).getContainerHandler().setSelectedComponent(this);
		}
	}
	
	private void initTableModel(ADesignerContext context, AAssignment[] assignments,
	                         	boolean forceReadOnly)
	{
		// The table is read-only when either the component or the caller asks for it.
		m_tableModel.init(context, assignments,
						  isReadOnlyComponent() || forceReadOnly);
		// Buttons depend on the new rows and read-only flag, so they are refreshed after init.
		m_tablePane.updateButtons();
	}

	public void processEvent(IClientEvent event)
	{
		// In a dialog these IDs are ignored; otherwise the context is cleared, which hides the
		// tab.
		if (event.getID() == 3012 ||
			event.getID() == 3003)
		{
			if (runsInDialog()) 
                return;
			setContext(new AArisObject[0]);
		}
		else if (event.getID() == 3000)
		{
			if (runsInDialog()) 
                return;
			// Only selections sent by the owning designer component change what this tab shows.
			if (event.getSourceCompId() != getDesigner().getComponentId())
				return;
    	    AArisObject []oArisObjects = getArisObjects(event);
    	    // With no objects in the event the old context stays, but the event still reaches the
    	    // superclass.
    	    if (oArisObjects != null)
            {
    	        setContext(oArisObjects);
    	        updateMenuActions();
            }
			super.processEvent(event);
		}
		else if(event.getID() == 3006 ||
				event.getID() == 2015 ||
				event.getID() == 2013 ||
				event.getID() == 3016 ||
				event.getID() == 2011 ||
				event.getID() == 3036 ||
				event.getID() == 3013
		)
		{
			// Only these IDs are passed on to the superclass; any other event ID is dropped.
			super.processEvent(event);
		}
	}

    /**
     * Re-applies the current state of each menu action.
     */
    private void updateMenuActions()
    {
        for(AInfoObjGuiAction a : m_menuActions)
        {
            // Setting the same state again lets the action push that state to its menu entries
            // after a new selection.
            a.setState(a.getState());
		}
    }

    /**
     * Action bound to one node chosen when it is built; it opens the assigned model, starts a new
     * assignment, or shows the assignments dialog, depending on the action code.
     */
    private class AInfoObjGuiAction extends AGuiAction
    {
		private final INodeId m_node;
        public static final int OPEN_ACTION = 1;
        public static final int NEW_ACTION = 2;
        public static final int VIEW_ACTION = 3;
        protected final int m_actionToExecute;

        public AInfoObjGuiAction(String bundleString, AGuiActionConfig config, INodeId selectedNode, int actionToExecute)
		{
            super(getBundle().getString(bundleString), null, null, config);
            m_node = selectedNode;
            m_actionToExecute = actionToExecute;
            setMnemonic(getBundle().getMnemonic(bundleString));
		}

        @Override
        protected void execute()
		{
            INodeId selectedNode = m_node;
            // Example: an object occurrence with NEW_ACTION is turned into its definition's ID,
            // while with VIEW_ACTION the occurrence ID is passed on as is.
            final ANodeKind selectedKind = ANodeIdHelper.getResolvedKind(selectedNode);
            if ((selectedKind.equals(ANodeKind.OBJOCC) 
                || (allowAssignmentsForCxns() && selectedKind.equals(ANodeKind.CXNOCC)))
                && m_actionToExecute != VIEW_ACTION)                   // Def needed except for popup view action
            {
                selectedNode = getDesigner().getDefIDForOccID(m_node);
            }
            // No definition found for the occurrence, so nothing is done.
            if (selectedNode == null)
			    return;
			if (m_actionToExecute == OPEN_ACTION)
				openAssignment(selectedNode);
			else
			if (m_actionToExecute == NEW_ACTION)
                newAssignment(selectedNode);
			else
				viewAssignments(selectedNode);
		}
    }
	
	/**
	 * open Assignments-component in a dialog
	 */
	protected void viewAssignments(INodeId node) {
        // For occurrences the definition is loaded only to check that it exists and is not fake;
        // getConnectableDef shows any error itself, and the dialog still receives the occurrence
        // node.
        final ANodeKind selectedKind = ANodeIdHelper.getResolvedKind(node);
        if ((selectedKind.equals(ANodeKind.OBJOCC) 
            || selectedKind.equals(ANodeKind.CXNOCC)))
        {
            AConnectableDef def = getConnectableDef(getDesigner().getDefIDForOccID(node));
            if (def == null)
                return;
        }
        IClientEvent event = AClientEventFactory.createEvent(0, getComponentId(), new INodeId[]{node});
        String sObjName = getAPanelID();
        // The dialog opens read-only when a new assignment would not be possible for this node.
        boolean readOnly = !isNewOrOpenAssignmentActionPossible(event.getSelectedNodes(), AInfoObjGuiAction.NEW_ACTION);
        getContainer().getCommonDialogsController().startOptionDialog(
            ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event, null, readOnly, sObjName, null, null);
	}


	
	/**
	 * Temporary object IDs are skipped; only permanent ones can be opened.
	 */
	protected void openAssignment(INodeId defId) {
		if (!defId.getObjectId().isPermanent())
			return;
		VNodeId connectableDefId = ADesignerContext.getVNodeId(defId);
		if (connectableDefId != null)
		{
			ADesignerContext context = getDesigner().getContextFromINodeId(defId);
			AModel.openAssignment(context, connectableDefId, (VNodeId)null);
		}
	}

    /**
     * Loads the definition behind a node ID, returning null if the ID is null, has no action
     * object ID, loads as a fake object, or is not a connectable definition. A fake definition
     * shows a load-failed error, a null load shows the fake-object warning, and any other type
     * returns null silently.
     */
    private AConnectableDef getConnectableDef(INodeId defId) 
    {
        INodeId node = defId;
        if (node == null)
            return null;
        ADesignerContext context = getDesigner().getContextFromINodeId(node);
        VActionObjectId objectId = context.getVActionObjectId(node);
        if (objectId == null)
            return null;
        AAttrDefObject defObj = context.loadAttrDefObject(objectId, null, null);
        if (defObj instanceof AConnectableDef)
        {
            AConnectableDef def = (AConnectableDef)defObj;
            if (!def.isFakeObject())
                return def;
            AMessageDialog.showErrorDialog(getDesigner().getContainer().getParentFrame(), 
                getBundle().getString("ASSIGNMENTPAGE.LoadFailed.ERR"));
            return null;
        }
        if (defObj == null)
            warnNewAssignmentForFakeObjectsNotAllowed();
        return null;
    }
	
    private void newAssignment(INodeId defId) 
    {
        // Called from menu and popup actions; this path does not register an undoable command.
        AConnectableDef def = getConnectableDef(defId);
        if (def == null)
            return;
        newAssignment(def, null);
	}

	/**
	 * Table "create" path: runs the wizard on the shown definition with the component's
	 * transaction and records the result as an undoable command.
	 */
	private void newAssignment()
	{
        final AConnectableDef def = m_currConnectableDef;
        final AAssignment newAssignment = newAssignment(def, getTransaction());
        
        if (newAssignment == null)
            return;
        
        executeUndoableCommand(new SingleCommand() {
            // On the first execute the wizard has already created the assignment, so only the
            // table is refreshed; later executes are redos that recreate it from its model ID.
            boolean bFirstDo = true;
            public void undo() 
            {
                ensureTabVisible();
                try 
                {
                    // Undo removes the assignment the wizard created; on a server error the
                    // message is shown and the table is not refreshed.
                    def.deleteAssignment(newAssignment);
                }
                catch (ServerException se)
                {
                    AMessageDialog.showErrorDialog(getContainer().getParentFrame(), se.m_sErrorMessage);
                    return;
                }
                initTableModel(def.getContext(), def.getAssignedModels(), false);
            }

            public boolean execute() 
            {
                if(!bFirstDo)
                {
                    ensureTabVisible();
                    try 
                    {
                        def.createAssignmentExistingModel(getTransaction(), newAssignment.getModelId());
                    }
                    catch (ServerException se)
                    {
                        AMessageDialog.showErrorDialog(getContainer().getParentFrame(), se.m_sErrorMessage);
                        // A failed redo still reports success, so the command stays on the stack.
                        bFirstDo = false;
                        return true;
                    }
                }
                initTableModel(def.getContext(), def.getAssignedModels(), false);
                bFirstDo = false;
                return true;
            }
        });

	}
    
    private AAssignment newAssignment(AConnectableDef def, VTransaction transaction)
    {
        return newAssignment(def, transaction, null);
    }

    /**
     * Runs the assignment wizard for the definition, offering only the given model types (all
     * assignable ones if null), and returns the assigned model, or null.
     */
    public IModel startAssignmentWizard(IConnectableDef connectableDef, Collection<Integer> allowedModelTypes)
    {
        // Occurrences passed in give a node ID that getConnectableDef does not resolve to a
        // definition, so the wizard only starts for definitions.
        AConnectableDef def = getConnectableDef(AObjectAccessor.getNodeId(connectableDef));
        if (def == null)
            return null;
        AAssignment assignment = newAssignment(def, null, allowedModelTypes);
        // The assigned model is returned as a macro model object built from the definition's
        // context and the model's ID and type.
        return assignment == null ? null : (IModel) AMacroObjectFactory.createObject(getModelNodeId(def, assignment));
    }

    /**
     * Offers the model types that are allowed for the definition and still free, runs the wizard,
     * and creates the assignment to a new or an existing model. Returns null when the definition
     * is fake, nothing can be offered, the wizard is cancelled, or the server fails.
     */
    private AAssignment newAssignment(AConnectableDef def, VTransaction transaction, Collection<Integer> allowedModelTypes)
    {
        ADesignerComponent designer = getDesigner();
        IClientContainer container = designer.getContainer();

        if (def.isFakeObject())
        {
            warnNewAssignmentForFakeObjectsNotAllowed();
            return null;
        }
            
        /*
         * compare the model types already assigned to the connectable def
         * with those specified in its type constraint..
         */
        AAssignment newAssignment = null;

        int selModelTypes[];

        AAssignment assignments[] = def.getAssignedModels();
        // Marks each model type that is already assigned, for the uniqueness check below.
        BitSet assignmentModelTypes = new BitSet();
        for (int i = 0; i < assignments.length; ++i)
        {
            assignmentModelTypes.set(assignments[i].getModelType());
        }

        int typeNum = def.getTypeNum();
        IMethod method = def.getContext().getMethod();
        // all model types that can be assigned to 'def'
        Set<Integer> assignableModels = method.getAllowedAssignableModels(def.getItemKind(), typeNum);
        if (allowedModelTypes != null)
            assignableModels.retainAll(allowedModelTypes);
                
        // Recorded before filtering so an empty result can tell "no type allowed at all" from "all
        // allowed types already used".
        boolean bAssignmentSpecified = !assignableModels.isEmpty();
        Iterator<Integer> iter = assignableModels.iterator();
        while(iter.hasNext())
        {
            int modelType = iter.next();
            try
            {
                // A type whose relation is unique is removed if it is already assigned; a type
                // whose method lookup fails is removed as well.
                if (method.getItemItemRefKeyEntry(def.getItemKind(), typeNum, 10005, modelType).Unique)
                {
                    if (assignmentModelTypes.get(modelType))
                    {
                        iter.remove();
                        continue;
                    }
                }
            }
            catch(AMethodException mExc)
            {
                iter.remove();
            }
        }
        
        // Example: allowed types 5 and 7, where 5 is unique and already assigned and the lookup
        // for 7 throws; the set ends empty with bAssignmentSpecified true, so the "assignment
        // exists" message is shown.
        if (assignableModels.isEmpty()) 
        {
            String sErrMsgKey = (def instanceof AObjDef) ? "ASSIGNMENTPAGE.NotAllowed.ObjDef.STR" : "ASSIGNMENTPAGE.NotAllowed.CxnDef.STR";
            if (bAssignmentSpecified)
                sErrMsgKey = "ASSIGNMENTPAGE.AssignmentExits.STR";
            AMessageDialog.showErrorDialog(container.getParentFrame(),getBundle().getString(sErrMsgKey));
            return null; 
        } 
        else
        {
            AAssignmentWizard wizard = new AAssignmentWizard(getParentComponent(), getBundle(), assignableModels, def);
            // A cancelled wizard leaves newAssignment null, which is what gets returned.
            if (wizard.run(container.getParentFrame()))
            {
                selModelTypes = wizard.getSelModelTypes();
                INodeId modelNode = wizard.getModelNode();
                try 
                {
                    VNodeId node = ADesignerContext.getVNodeId(modelNode);
                    if (wizard.isNewModel()) 
                    {
                        // A new model gets the first type selected in the wizard.
                        int modelType = selModelTypes[0];
    
                        // create new model
                        newAssignment = def.createAssignmentNewModel(transaction, node, modelType, null);
                        if (newAssignment == null) 
                        {
                            return null;
                        }
                        ADesignerContext context = def.getContext();
                        INodeId nodeId = context.createNodeId(newAssignment.getModelId(), 10005, modelType);                                  
                        // Sends event 2028 with the new model's node and event 2018 with the node
                        // the wizard returned.
                        container.getEventController().sendEvent(AClientEventFactory.createEvent(2028, this, new INodeId [] { nodeId }));
                        container.getEventController().sendEvent(AClientEventFactory.createEvent(2018, this, new INodeId [] { wizard.getModelNode() }));                    
                    } 
                    else
                    {
                        newAssignment = def.createAssignmentExistingModel(transaction, node);
                    }
                }
                catch(ServerException ex) 
                {
                    AMessageDialog.showErrorDialog(container.getParentFrame(), ex.m_sErrorMessage);
                    newAssignment = null;
                }
                // Only new models are added to the explorer under their parent group and then
                // opened; assignments to existing models are just returned.
                if(newAssignment != null && wizard.isNewModel()) 
                {
                    INodeId nodeId = getModelNodeId(def, newAssignment);
                    INodeId groupId = ANodeIdFactory.createNodeId(newAssignment.getParentGroup(), ANodeKind.GROUP, nodeId.getDatabaseContext());
                    AExplorerHelper.notifyNodesInserted(this, groupId, new INodeId[] { nodeId });
                    designer.getContainer().getCommandController().openNode(nodeId, true, true, false, AOpenNodeReason.NEW_MODEL_CREATED);
                }
            } 
        }
        return newAssignment;
    }

    private void warnNewAssignmentForFakeObjectsNotAllowed()
    {
        AMessageDialog.showErrorDialog(getDesigner().getContainer().getParentFrame(), 
            getBundle().getString("ASSIGNMENTPAGE.FakeObjectsNotAllowed.STR"));
    }

    /**
     * Builds the assigned model's node ID from the definition's context, using item kind 10005 and
     * the assignment's model type.
     */
    private INodeId getModelNodeId(final AConnectableDef def, final AAssignment newAssignment)
    {
        return def.getContext().createNodeId(newAssignment.getModelId(), 10005, newAssignment.getModelType());
    }

	/**
	 * Deletes the given assignments as one command; undo recreates each one from its model ID on
	 * its own definition.
	 */
	private void deleteAssignments(final AAssignment[] selAssignments)
	{
        executeUndoableCommand(new SingleCommand() {
            public void undo()
            {
                ensureTabVisible();
                try
                {
                    // A ServerException stops the loop at the failing entry; the error is shown
                    // and the table is still rebuilt from m_currConnectableDef.
                    for (int i = 0; i < selAssignments.length; ++i)
                    {
                        selAssignments[i].getConnectableDef().
                                createAssignmentExistingModel(getTransaction(), 
                                                            selAssignments[i].getModelId());
                    }
                }
                catch (ServerException ex)
                {
                    AMessageDialog.showErrorDialog(getContainer().getParentFrame(), ex.m_sErrorMessage);
                }
                initTableModel(m_currConnectableDef.getContext(), 
                            m_currConnectableDef.getAssignedModels(), false);
            }

            public boolean execute()
            {
                ensureTabVisible();
                try
                {
                    for (int i = 0; i < selAssignments.length; ++i)
                    {
                        selAssignments[i].getConnectableDef().
                            deleteAssignment(selAssignments[i]);
                    }
                }
                catch (ServerException ex)
                {
                    AMessageDialog.showErrorDialog(getContainer().getParentFrame(), ex.m_sErrorMessage);
                }
                initTableModel(m_currConnectableDef.getContext(), 
                            m_currConnectableDef.getAssignedModels(), false);
                return true;
            }
        });
	}

    /*
     * (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent oEvent)
    {
        // The table sends the affected assignments as the event source and the operation as the
        // ID.
        AAssignment[] assignments = (AAssignment[])oEvent.getSource();
        switch(oEvent.getID())
        {
        case 0: // open
			// Opens every selected model; inside a dialog the dialog is then closed.
			for (int i = 0; i < assignments.length; i++)
			{
				INodeId node = getModelNodeId(m_currConnectableDef, assignments[i]);
				AContainerHelper.openModel(getDesigner(), node);
			}
            if (runsInDialog())
                getDialog().closeDialog();
            break;
        case 1: // create
            newAssignment();
			// Creating and removing are followed by a general change event from the designer.
			getDesigner().sendGeneralChangeEvent();
            break;
        case 2: // remove
            deleteAssignments(assignments);
			getDesigner().sendGeneralChangeEvent();
            break;
        default:
            ADebug.println("actionPerformed: unrecognized ActionID!"); //$NON-NLS-1$
        }
    }
	
    public int getPopupInfo(MouseEvent popupEvent, int compID, INodeId[] arrSelectedNodes)
    {
        // For popups from this table with a selection, returns 8 when operation 2 is enabled for
        // the selected rows and 0 otherwise.
        if (compID == getComponentId() && arrSelectedNodes != null)
            return m_tableModel.isOperationEnabled(2, getSelectedRows()) ? 8 : 0;
        else return 0;
    }
    
 
	public void createGuiBarAccess(IGuiBarAccess configAccess, IGuiBarAccess runtimeAccess)
	{
        // Three menu actions for open, new and view; they are kept in m_menuActions so selection
        // events can refresh them.
        AInfoObjGuiAction openAction = new AAssignmentMenuAction(AInfoObjGuiAction.OPEN_ACTION);
        AInfoObjGuiAction newAction = new AAssignmentMenuAction(AInfoObjGuiAction.NEW_ACTION);
        AInfoObjGuiAction editAction = new AAssignmentMenuAction(AInfoObjGuiAction.VIEW_ACTION);
        m_menuActions.add(openAction);
        m_menuActions.add(newAction);
        m_menuActions.add(editAction);
		runtimeAccess.addGuiAction(openAction.getActionConfig().getPathType().getPath(), openAction);
        runtimeAccess.addGuiAction(newAction.getActionConfig().getPathType().getPath(), newAction);
        runtimeAccess.addGuiAction(editAction.getActionConfig().getPathType().getPath(), editAction);
	}

    /**
     * Menu version of the action: it has no fixed node but takes the current selection from each
     * update event and is active only when that selection allows its action.
     */
    private class AAssignmentMenuAction extends AInfoObjGuiAction 
    {
        private INodeId[] m_selection = null;

        public AAssignmentMenuAction(int actionToExecute)
		{
            // Picks the bundle key from the action code, for example NEW_ACTION gives
            // "MAINWND.MAINMENU.NEW.Assignment.MNI", plus the matching menu config.
            super((actionToExecute == AInfoObjGuiAction.OPEN_ACTION ?
                   "MAINWND.MAINMENU.GOTO" : (actionToExecute == AInfoObjGuiAction.NEW_ACTION ? "MAINWND.MAINMENU.NEW" : "MAINWND.MAINMENU.EDIT")) + ".Assignment.MNI",
                            (actionToExecute == AInfoObjGuiAction.OPEN_ACTION ? 
                                AMenuActionConfig.EDIT_GOTO_ASSIGNEDMODEL : (actionToExecute == AInfoObjGuiAction.NEW_ACTION ? 
                                    AMenuActionConfig.FILE_NEW_ASSIGNMENT : AMenuActionConfig.EDIT_ASSIGNMENT)),
                            null, actionToExecute);
        }

        protected void execute()
        {
			// Reruns the state check because m_selection is only set by updateState; an inactive
			// action does nothing.
			if (getState() != AGuiActionState.ACTIVE)
				return;
            INodeId node = m_selection[0];
            final ANodeKind selectedKind = ANodeIdHelper.getResolvedKind(node);
            // Unlike the popup action, an occurrence is resolved to its definition for view as
            // well.
            if ((selectedKind.equals(ANodeKind.OBJOCC) 
                || (allowAssignmentsForCxns() && selectedKind.equals(ANodeKind.CXNOCC))))
            {
                node = getDesigner().getDefIDForOccID(node);
            }

            if (node != null)
            {
                if(m_actionToExecute == AInfoObjGuiAction.OPEN_ACTION)
                    openAssignment(node);
                else
                if (m_actionToExecute == AInfoObjGuiAction.NEW_ACTION)
                    newAssignment(node);
                else
                    viewAssignments(node);
            }
        }

        public void updateState(IClientEvent event)
		{
            // Stores the event's nodes for execute; only a single node of a supported kind makes
            // the action active.
            m_selection = event.getSelectedNodes();
            if (isNewOrOpenAssignmentActionPossible(m_selection, m_actionToExecute))
                setState(AGuiActionState.ACTIVE);
            else
                setState(AGuiActionState.INACTIVE);
		}

        public int[] getEventsForUpdate()
		{
            return new int [] {3000, 6210};
		}
    }

    private int[] getSelectedRows()
    {
        return m_tablePane.getTable().getSelectedRows();
    }

    /**
     * Adds a delete entry when the popup comes from this table and rows are selected, then,
     * outside a dialog, adds assignment entries for a single suitable node selected elsewhere.
     */
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event)
    {
        super.createPopupAccess(popupAccess, event);
        if (event.getSourceCompId() == getComponentId())
        {
            // The selection is captured now, so the delete entry removes the rows selected when
            // the popup opened.
            final AAssignment[] assignments = getSelectedAAssignments();
            if (assignments != null && assignments.length > 0)
            {
                String bundleId = "ASSIGNMENTPAGE.Popup.Assignment.DeleteAssignment.MNI";
                AGuiAction deleteAssignmentAction = new AGuiAction(getBundle().getString(bundleId), null, null, getBundle().getMnemonic(bundleId))
                {
                    protected void execute()
                    {
                        deleteAssignments(assignments);
                    }
                };
                deleteAssignmentAction.setActionConfig(APopupActionConfig.DELETEASSIGNMENT);
                popupAccess.addPopupAction(APopupActionConfig.DELETEASSIGNMENT.getPathType().getPath(), deleteAssignmentAction);
            }
        }
		// Inside a dialog only the delete entry is offered.
		if (runsInDialog()) 
            return;
		
        INodeId[] selectedNodes = event.getSelectedNodes();
        
        // Needs exactly one node of a supported kind; this also guarantees selectedNodes[0]
        // exists.
        if (!isNewOrOpenAssignmentActionPossible(selectedNodes,AInfoObjGuiAction.OPEN_ACTION))
            return;
        INodeId node = selectedNodes[0];
        // New-assignment entries are left out when a new assignment is not possible, such as an
        // occurrence in a model that is not writable under XI.
        if (isNewOrOpenAssignmentActionPossible(selectedNodes,AInfoObjGuiAction.NEW_ACTION))
        {
            AGuiAction newAssignmentAction = new AInfoObjGuiAction("ASSIGNMENTPAGE.Popup.Assignment.NewAssignment.MNI",
                                                              APopupActionConfig.NEW_ASSIGNMENT, node, AInfoObjGuiAction.NEW_ACTION);
            popupAccess.addPopupAction(newAssignmentAction.getActionConfig().getPathType().getPath(), newAssignmentAction);
            AGuiAction newAssignmentInUmlPaketTree = new AInfoObjGuiAction("ASSIGNMENTPAGE.Popup.Assignment.NewAssignment.InUmlPackageTree.MNI",
                    							   APopupActionConfig.NEW_ASSIGNMENT_IN_UML_PACKAGETREE, node, AInfoObjGuiAction.NEW_ACTION);
            popupAccess.addPopupAction(newAssignmentAction.getActionConfig().getPathType().getPath(), newAssignmentInUmlPaketTree);
        }
        
        AInfoObjGuiAction openAssignment = new AInfoObjGuiAction("ASSIGNMENTPAGE.Popup.Assignment.OpenAssignment.MNI",
                                                             APopupActionConfig.OPEN, node, AInfoObjGuiAction.OPEN_ACTION);
        openAssignment.setActionConfig(APopupActionConfig.OPEN);
        AInfoObjGuiAction gotoAssignment = new AInfoObjGuiAction("ASSIGNMENTPAGE.Popup.Assignment.OpenAssignment.MNI",
                                   APopupActionConfig.GOTO_ASSIGNEDMODEL, node, AInfoObjGuiAction.OPEN_ACTION);                                                                                         
        popupAccess.addPopupAction(openAssignment.getActionConfig().getPathType().getPath(), openAssignment);
        popupAccess.addPopupAction(gotoAssignment.getActionConfig().getPathType().getPath(), gotoAssignment);
	
        AInfoObjGuiAction viewAssignment = new AInfoObjGuiAction("MAINWND.MAINMENU.EDIT.Assignment.MNI",
                                                             APopupActionConfig.ASSIGNMENT, node, AInfoObjGuiAction.VIEW_ACTION);
        popupAccess.addPopupAction(viewAssignment.getActionConfig().getPathType().getPath(), viewAssignment);
        viewAssignment.setActionID(AInfoPopupMenuID.POPUP_ASSIGNMENTS_ID);
    }
    
    private boolean isNewOrOpenAssignmentActionPossible(INodeId []selectedNodes, int action)
    {
        // Null, empty and multiple selections all give false.
        if(selectedNodes != null && selectedNodes.length == 1)
        {
            INodeId selectedNode = selectedNodes[0];
            final ANodeKind selectedKind = ANodeIdHelper.getResolvedKind(selectedNode);
            ADesignerComponent designer = getDesigner();
            if (designer == null)
                return false;
            // under XI a new assignment for an occurrence requires a writable model
            if (designer.runningUnderXI() && action == AInfoObjGuiAction.NEW_ACTION && 
                                            (selectedKind == ANodeKind.OBJOCC || selectedKind == ANodeKind.CXNOCC))
            {
                AArisObject dbObj = (designer).getArisObject(selectedNode);
                if (dbObj instanceof AOcc)
                {
                    if (!((AOcc)dbObj).getModel().isWritable())
                        return false;
                }
            }
            if (!isCorrectKind(selectedKind))
                return false;
            return true;
        }
        return false;
    }

    private boolean isCorrectKind(final ANodeKind selectedKind)
    {
        // Connection kinds are accepted only while allowAssignmentsForCxns returns true; object
        // occurrences and definitions are always accepted, and other kinds are not.
        if (selectedKind.equals(ANodeKind.CXNOCC)
		   || selectedKind.equals(ANodeKind.CXNDEF))
			return allowAssignmentsForCxns();
        else
    	    return selectedKind.equals(ANodeKind.OBJOCC) ||
    		       selectedKind.equals(ANodeKind.OBJDEF);
    }

    public INodeId[] getSelectedNodes()
    {
        // Returns the model node IDs for the selected rows, skipping fake models, so the result
        // can be shorter than the selection.
        AAssignment[] selNodes = getSelectedAAssignments();
        if(selNodes == null || selNodes.length == 0)
            return new INodeId[0];
        ArrayList<INodeId> list = new ArrayList<INodeId>(selNodes.length);
        
        for(int i = 0; i < selNodes.length; i++)
        {
            if (!selNodes[i].isFakeModel())
            {
                INodeId model = getModelNodeId(m_currConnectableDef, selNodes[i]);
                list.add(model);
            }
        }
        INodeId[] arrNodes = new INodeId[list.size()];
        list.toArray(arrNodes);
        return arrNodes;
    }
    
    private void executeUndoableCommand(ICommand command)
    {
        // With undo enabled and a stack present, the inherited execute records the command;
        // otherwise it runs once, with no undo, and exceptions are only logged.
        if(makeActionsUndoable() && hasUndoStack())
            execute(command);
        else
        {
            try
            {
                command.execute();
            }
            catch (Exception e)
            {
                ADebug.printStackTrace(e);
            }
        }
    }
    
    private boolean makeActionsUndoable()
    {
        return m_bMakeActionsUndoable;
    }

	private VTransaction getTransaction()
	{
		// An explicit transaction takes priority; otherwise it comes from the last shown
		// occurrence's model, or is null when no occurrence has been shown.
		if (m_transaction == null)
			return m_model == null ? null : m_model.getContext().getTransaction(m_model);
		else
			return m_transaction;
	}
	
	private boolean allowAssignmentsForCxns()
	{
		// Always true, so connection occurrences and definitions are handled the same as objects.
		return true;
	}
}
