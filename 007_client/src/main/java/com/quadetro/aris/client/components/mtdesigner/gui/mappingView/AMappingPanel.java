/*
 * Builds a three-column mapping view for a transformation pattern: a source tree, an embedded
 * designer showing the pattern's mapping model, and a target tree. The constructor resolves the
 * mapping model by the pattern's GUID, builds the split layout and designer tab, and sends event
 * 3000 for the first source and target model. Selections in the trees or the designer go to
 * updateData, which picks the tree to refresh or the object to select in the mapping model. The
 * source and target GUID lists are shared state and change through updateModel. The lane methods
 * keep the mapping model's horizontal lanes keyed by attribute 3516, at most one lane per
 * definition GUID.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.mappingView;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ASingleTabitemPanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.ADesignerTabbedPaneForForOtherModules;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.ESaveOption;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IDesignerSinglePane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IGeneralizedDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IModelVisualization;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTMacroHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.AMappingViewActionListener;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.AMappingViewSelectionController;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewAttributes;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewMiscs;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.AMappingViewProperties;
import com.quadetro.aris.client.components.mtdesigner.logic.mappingview.mappingobjects.IMappingViewMapElements;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AAPINameHelper;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ASplitPane;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 *The mapping view consists of a source tree on the left, the modeling panel with the mapping model in the center
 *and a target tree on the right.
 *
 */
public class AMappingPanel extends APanel
{
	/*
	 * Contains the source models of the pattern. 
	 */
	AMappingTree mSourceTree; 
	
	/*
	 * Contains the target models of the pattern.
	 */
	AMappingTree mTargetTree; 
	
	/*
	 * Contains the modeling panel to show the ruletemplate.
	 */
	APanel mMappingModelPanel;
	
	/*
	 * Contains the ruletemplate of the pattern.  
	 */
	IModel mMappingModel;
	
	/*
	 * Contains the node-ID of the ruletemplate.
	 */
	INodeId mMappingModelNodeId;
	
	IModel mSourceModel;
	
	IModel mTargetModel;
	
	/*
	 * Contains the "More" button, which is linked with the source model in the mapping tree.
	 */
	AButton mSourceMoreButton;
	
	/*
	 * Contains the "More" button, which is linked with the target model in the mapping tree.
	 */
	AButton mTargetMoreButton;
	
	/*
	 * Contains the info of the pattern which is selected in the pattern table.
	 */
	AMTPatternInfo mPatternInfo;
	
	/*
	 * Contains the controller, which provides the mapping objects of the models.
	 */
	AMappingViewSelectionController mSelectionController;
	
	/*
	 * Contains the pane, which contains all tabbes with the designers.
	 */
	IDesignerSinglePane m_SinglePane = null;
	
	/*
	 * Contains the handler, which registers the events.
	 */
	private AMappingViewSelectionHandler mSelectionHandler; 
	
	/*
	 * Contains the nodeId of the selected model of the pattern table.
	 */
	ATransformationNodeId mNodeId;
	
	/*
	 * Contains the handler to get the container, the bundle and the component.
	 */
	AMTDesignerActionHandler mActionHandler;
	
	/**
	 * Pending selection key, built as API name plus GUID by selectObjectFromMappingModel;
	 * updateData cases 1 and 2 consume it through selectAttributeInTree and reset it to empty.
	 */
	String mSelectedAttributeObjectID = "";
	
	/*
	 * Contains the Visualization to show the model in the modeling panel.
	 */
	IModelVisualization mVisualizer;
	
	/*
	 * Contains the language to get the all the attributes.
	 */
	ILanguage mLanguage;
	
	/*
	 * Contains the designer pane of the modeling-panel.
	 */
	DesignerPane mMappingDesignerPane;
	
	/**
	 * Holds MAPPING_TREE_SELECTED or MAPPING_MODEL_SELECTED. A tree gaining focus sets the first;
	 * reaching the mapping model in updateData, or consuming a pending attribute key, sets the
	 * second.
	 */
	int mIsSelected = 0;
	
	/*
	 * Contains the databese.
	 */
	IDatabase mDatabase;
	
	/*
	 * Containes a list of source-models of the current pattern.
	 */
	ArrayList<String> mSourceModelsGUID;
	
	/*
	 * Containes a list of target-models of the current pattern.
	 */
	ArrayList<String> mTargetModelsGUID;
	
	/**
	 * One instance shared by both trees' updateModel calls and both More-button listeners, so both
	 * sides see the same record of objects already added.
	 */
	AMappingTreeMappedObject mAlreadyAddedToTheTree;
	
	/**
	 * Localized label for both More buttons; createMappingTreeArea reads it, so the constructor
	 * must assign it before calling createMappingArea.
	 */
	private final String mMorebutton;
	/**
	 * Selection-type values kept in mIsSelected and returned by getSelectionType; they are public,
	 * static and not final.
	 */
	public static int MAPPING_MODEL_SELECTED = 1;
	public static int MAPPING_TREE_SELECTED = 2;
	
	public AMappingPanel(AMTDesignerActionHandler actionHandler, AMTPatternInfo patternInfo, ATransformationNodeId nodeId, boolean targetSelected)
	{
		// A 1x1 grid makes the single split pane added below fill the whole panel; GridLayout does
		// not use the CENTER constraint passed with it.
		super(new GridLayout(1, 1));
		
		mPatternInfo = patternInfo;
		
		mIsSelected = MAPPING_TREE_SELECTED;
		
		mAlreadyAddedToTheTree = new AMappingTreeMappedObject();
		
		// Reads mPatternInfo, so it must run after that field is assigned; it fills the source and
		// target GUID lists that updateData searches.
		copyModelGUIDs();
		
		mNodeId = nodeId;
		
		mMappingModelPanel = new APanel(new GridLayout(1, 1));
		
		mActionHandler = actionHandler;
		
		mSelectionHandler = new AMappingViewSelectionHandler(this, mActionHandler);
		
		mMappingModelNodeId = getModelNodeId(mNodeId, mPatternInfo.getMappingGuid().toString());
		
		// The method is taken from the login info of the mapping model's database context and
		// given to the selection controller.
		IMethod methode = mMappingModelNodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();
		
		mMappingModel = getModel(mMappingModelNodeId, mPatternInfo.getMappingGuid().toString());
		
		mSelectionController = new AMappingViewSelectionController(actionHandler, mMappingModel, methode);
		// The handler is registered only once the selection controller exists, so events it
		// receives can use the finished controller.
		mActionHandler.addEventHandler(mSelectionHandler);
		
		mMorebutton = mActionHandler.getBundle().getString("MT_ADMIN_MAPPINGVIEW_BUTTON_MORE.BTN");
		
		this.add(createMappingArea(), BorderLayout.CENTER);		
		createData(mMappingModelNodeId, targetSelected);
		
		if(mMappingModel != null)
		{
			// The macro designer is a per-call resource; each method in this class gets one and
			// destroys it in a finally block or on every exit path.
			IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
			try
			{
				mLanguage = designer.getLanguage(mMappingModel);
			}
			catch(AMacroException macroException) 
			{
				IClientLogger.Logger.severe(macroException, "");
			}
			finally
			{
				AMacroDesignerHelper.destroy(designer);
			}		
		}
		
		// Walks from the single pane to its selected tab item, cast to ASingleTabitemPanel, and
		// then to that item's designer pane, which getMappingPane returns.
		mMappingDesignerPane = ((ASingleTabitemPanel)m_SinglePane.getSelectedTabItem()).getSelectedTabItem().getDesignerComponent().getDesignerPane();
		
		// Both trees are registered as drag-and-drop components under this panel's owning
		// component.
		mActionHandler.getContainer().getDragDropController().registerComponent(mActionHandler.getComponent(), mSourceTree);
		mActionHandler.getContainer().getDragDropController().registerComponent(mActionHandler.getComponent(), mTargetTree);
		
		// Only the first GUID of each side is announced with event 3000, using a node id resolved
		// in the same database as mNodeId. mDatabase is non-null only if getModel succeeded.
		if(mPatternInfo != null && mDatabase != null)
		{
			IGUID[] source = mPatternInfo.getSourcePatternGuid();
			IGUID[] target = mPatternInfo.getTargetPatternGuid();
			if(source != null && source.length > 0)
			{
				if(source[0] != null)
				{
					INodeId sourcenodeId = getModelNodeId(mNodeId, source[0].toString());
					mActionHandler.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(3000, mActionHandler.getComponent(), new INodeId[]
								{sourcenodeId}));
				}
			}
			if(target != null && target.length > 0)
			{
				if(target[0] != null)
				{
					INodeId targetNodeId = getModelNodeId(mNodeId, target[0].toString());
					mActionHandler.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(3000, mActionHandler.getComponent(), new INodeId[] { targetNodeId}));
				}
			}
		}
	}
	
	public DesignerPane getMappingPane(){
		return mMappingDesignerPane;
	}
	
	public APanel getPanel(){
		return mMappingModelPanel;
	}
	
	/**
	 * True while the designer pane reports a focused tab item, meaning the mapping model, not a
	 * tree, has focus.
	 */
	public boolean hasModelFocus(){
		return m_SinglePane.getFocussedTabItem() != null;
	}
	
	/**
	 * Converts the pattern's GUID arrays to strings, keeping their order, so the indexes from
	 * isInPatternTab match the tree model positions. The lists stay mutable; updateSourceModels
	 * and laneForAssignmentModel add to them and remove from them later.
	 */
	private void copyModelGUIDs()
	{
		mSourceModelsGUID = new ArrayList<String>();
		mTargetModelsGUID = new ArrayList<String>();
		
		IGUID[] source = mPatternInfo.getSourcePatternGuid();
		IGUID[] target = mPatternInfo.getTargetPatternGuid();
		
		for(IGUID sourceId : source)
		{
			mSourceModelsGUID.add(sourceId.toString());
		}
		
		for(IGUID targetId : target)
		{
			mTargetModelsGUID.add(targetId.toString());
		}
	}
		
	/**
	 * Order matters: the lane name is updated first, then the derived names of mapping-model
	 * objects, then the trees are refreshed with lane scrolling on. A null node does nothing.
	 */
	public void updateName(INodeId selectedNode)
	{
		if(selectedNode==null){
			return;
		}
		
		renameMappingLane(new INodeId[]{selectedNode});
		
		updateObjectsFromMappingModel(selectedNode);
		
		updateData(new INodeId[]{selectedNode}, true);
	}
	
	/**
	 * When the rule template is selected, a checked model is added to the target side and gets
	 * lanes; otherwise the model is added to or removed from the source GUID list only.
	 */
	public void updateModel(INodeId selectedNode, boolean isRuleTemplateSelected, boolean isChecked)
	{
		AMacroObject selectedObject = AMacroObjectFactory.createObject(selectedNode);
		
		if(isRuleTemplateSelected == true)
		{
			if(selectedObject instanceof IModel)
			{
				laneForAssignmentModel((IModel) selectedObject, isChecked);
			}
		}
		else
		{
			updateSourceModels((IModel)selectedObject, isChecked);
		}
	}
	
	/**
	 * The inner split gives the mapping panel 80% of its width and the target tree 20%. The outer
	 * split gives the source tree about one sixth. For example, on 1200 px the source tree gets
	 * about 200 px and the rest splits about 800/200. The resize weights keep these shares when
	 * the panel is resized.
	 */
	private ASplitPane createMappingArea()
	{
		mSourceTree = createMappingTree();
		// Only the source tree expands selected paths on its own; setIsTarget tells the selection
		// listener which More button to toggle.
		mSourceTree.setExpandsSelectedPaths(true);
		mSourceTree.setIsTarget(false);
		
		mTargetTree = createMappingTree();
		mTargetTree.setIsTarget(true);
		
		//Split center and right area
		ASplitPane splitPaneRightCenterArea = new ASplitPane(JSplitPane.HORIZONTAL_SPLIT);
		splitPaneRightCenterArea.setLeftComponent(mMappingModelPanel);
		splitPaneRightCenterArea.setRightComponent(createMappingTreeArea(mTargetTree, false));
		splitPaneRightCenterArea.setResizeWeight(0.8);
		splitPaneRightCenterArea.setDividerLocation(0.8);
		
		//Split left area and center and rigth area
		ASplitPane splitPaneRight = new ASplitPane(JSplitPane.HORIZONTAL_SPLIT);
		splitPaneRight.setLeftComponent(createMappingTreeArea(mSourceTree, true));
		splitPaneRight.setRightComponent(splitPaneRightCenterArea);
		splitPaneRight.setResizeWeight(0.16666);
		splitPaneRight.setDividerLocation(0.16666);
		
		return splitPaneRight;
	}
	
	/**
	 * Builds label, scrolled tree and More button rows. The button starts disabled and is enabled
	 * later by the selection listener. Its listener gets the tree, the shared selection controller
	 * and the shared mapped-object record.
	 */
	private APanel createMappingTreeArea(AMappingTree tree, boolean isSource)
	{
		ALayoutablePanel treePanel = new ALayoutablePanel();
		
		ARow labelRow = new ARow();
		if(isSource == true)
		{
			labelRow.add(new ALabel(mActionHandler.getBundle().getString("MT_ADMIN_MAPPINGVIEW_LABEL_SOURCE.DBI")), AResizing.HORIZONTAL);			
			treePanel.add(labelRow, ASpace.LINESPACE, ASpace.NONE);
		}
		else
		{
			labelRow.add(new ALabel(mActionHandler.getBundle().getString("MT_ADMIN_MAPPINGVIEW_LABEL_TARGET.DBI")), AResizing.HORIZONTAL);			
			treePanel.add(labelRow, ASpace.LINESPACE, ASpace.NONE);
		}
		
		ARow treeRow = new ARow();
		AScrollPane treeScrollPane = new AScrollPane();
		treeScrollPane.setViewportView(tree);
		treeScrollPane.setBorder(BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_BORDER_COLOR")));
		treeRow.add(treeScrollPane, AResizing.BOTH);		
		treePanel.add(treeRow, ASpace.NONE, ASpace.NONE);	
		
		ARow moreRow = new ARow();
		AButton showMoreTree = new AButton(mMorebutton);
		showMoreTree.setEnabled(false);
		showMoreTree.addActionListener(new AMappingViewActionListener(tree, mActionHandler.getParentFrame(), mSelectionController, mActionHandler, mAlreadyAddedToTheTree, mLanguage));
		moreRow.add(showMoreTree, AResizing.NONE, AAnchor.EAST);
		
		// The button is kept in a per-side field so the selection listener and updateData can
		// enable or disable it later.
		if(isSource == true)
		{
			mSourceMoreButton = showMoreTree;
		}
		else
		{
			mTargetMoreButton = showMoreTree;
		}
		
		treePanel.add(moreRow, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.LINESPACE, ASpace.ICONSPACE);
		
		return treePanel;
	}
	
	/**
	 * Both trees use single selection with a hidden root. The listener and the focus handler below
	 * connect each tree to the container's event controller and to mIsSelected.
	 */
	private AMappingTree createMappingTree()
	{
		AMappingTreeModel treeModel = new AMappingTreeModel(mActionHandler);
		
		AMappingTree tree = new AMappingTree(treeModel);
		
		tree.setRootVisible(false);
		
		TreeSelectionModel selectionModel = tree.getSelectionModel();
		selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		
		tree.addTreeSelectionListener(new TreeSelectionListener()
		{
			@Override
			public void valueChanged(TreeSelectionEvent e) 
			{
				// A null new lead path means the selection was cleared; then only the trailing
				// event 3000 is sent.
				if(e.getNewLeadSelectionPath()  != null)
				{
					AMappingTreeNode node = (AMappingTreeNode)e.getPath().getLastPathComponent();
					INodeId selectedModelNodeId = node.getNodeId();
					// Nodes without a node id still send event 8201, with an empty id array, so
					// listeners also hear about a selection that holds no object.
					if(selectedModelNodeId != null)//== null, meta-nodes are choosen
					{
						mActionHandler.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(8201, mActionHandler.getComponent(), new INodeId[]{selectedModelNodeId}));
					}
					else
					{
						mActionHandler.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(8201, mActionHandler.getComponent(), new INodeId[]{}));
					}

					if(e.getSource() instanceof AMappingTree)
					{
						boolean enabled = false;
						// With single selection, getSelectionPath is the path just selected.
						// Context-info meta nodes always enable the More button; other nodes
						// enable it only when deeper than two path elements. For example, root
						// then model then object gives length 3 and enables it; root then model
						// gives 2 and disables it.
						if(((AMappingTreeNode)((AMappingTree)e.getSource()).getSelectionPath().getLastPathComponent()).getType().equals(AMappingTreeNode.TYPE_META_CONTEXT_INFO))
						{
							enabled = true;
						}
						else
						{
							enabled = ((AMappingTreeNode)((AMappingTree)e.getSource()).getSelectionPath().getLastPathComponent()).getPath().length > 2;
						}
						
						if(((AMappingTree)e.getSource()).isTarget() == true)
						{
							mTargetMoreButton.setEnabled(enabled);
						}
						else
						{
							mSourceMoreButton.setEnabled(enabled);
						}
					}
				}
				// Sent on every selection change, including a cleared selection.
				mActionHandler.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(3000, mActionHandler.getComponent()));
			}
		});
		
		tree.addFocusListener(new FocusListener() 
		{			
			@Override
			public void focusLost(FocusEvent e) 
			{
				
			}
			
			@Override
			public void focusGained(FocusEvent e) 
			{
				// Focus on either tree marks the tree side as the current selection type, undoing
				// MAPPING_MODEL_SELECTED set elsewhere.
				mIsSelected = MAPPING_TREE_SELECTED;
			}
		});
		
		return tree;
	}
	
	/**
	 * Public mutable switch, false by default. Only when it is true, and the component gives flow
	 * designer access, is a flow designer panel stacked under the mapping designer.
	 */
	public static boolean SHOW_DF_DESIGNER = false;
	
	private void createData(INodeId mappingModelNodeId, boolean isTargetSelected)
	{	
		// Clears the panel first so that repeated calls do not stack designer components.
		mMappingModelPanel.removeAll();
		
		mVisualizer = AMacroDesignerHelper.createModelVisualisation(mActionHandler.getComponent());
		
		IClientContainer container = mActionHandler.getContainer();
		
		if(mappingModelNodeId != null)
		{
			// The tab item and single pane are created only for a non-null mapping node id;
			// m_SinglePane is read unconditionally afterwards.
			IGeneralizedDesignerTabItem tabItem = mVisualizer.createTabItemForModel(mappingModelNodeId, isTargetSelected == false, false, true);
			
			m_SinglePane = mVisualizer.createSingleTabbedPane(tabItem, AModuleType.MODELTRANSFORMATION);
			
			AMTMacroHelper.setReadonlyFlag(mappingModelNodeId, false, false, container);
		}
		
		
		// Component 181 is cast to AMTDesignerComponent. Because of the short-circuit, it is
		// dereferenced only when SHOW_DF_DESIGNER is true.
		AMTDesignerComponent designerComponent = (AMTDesignerComponent)container.getComponentController().getClientComponent(181);
		
		if(SHOW_DF_DESIGNER 
				&& designerComponent.getFlowDesignerAccess() != null)
		{
						
			IFlowDesignerAccess flowDesignerAccess = designerComponent.getFlowDesignerAccess();
			
			JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
			splitPane.setTopComponent(m_SinglePane.getComponent());
			splitPane.setBottomComponent(flowDesignerAccess.createFlowDesignerPanel(designerComponent, mappingModelNodeId, this));
			
			mMappingModelPanel.add(splitPane);
		}
		else
		{
			mMappingModelPanel.add(m_SinglePane.getComponent());
		}
		mMappingModelPanel.revalidate();
		mMappingModelPanel.setVisible(true);
	}
	
	/**
	 * Returns null when the single pane is not of that type.
	 */
	public ADesignerTabbedPaneForForOtherModules getPane()
	{
		if(m_SinglePane instanceof ADesignerTabbedPaneForForOtherModules)
		{
			return (ADesignerTabbedPaneForForOtherModules)m_SinglePane;
		}
		return null;
	}
	
	public void setSelection(int value)
	{
		mIsSelected = value;
	}
	
	public int getSelectionType()
	{
		return mIsSelected;
	}
	
	/**
	 * Linear search returning the first matching index, or -1 for null arguments or no match; null
	 * entries are skipped. For example, "B" in ["A","B"] gives 1.
	 */
	private int isInPatternTab(String modelGUID, ArrayList<String> modelGuids)
	{
		if(modelGUID != null && modelGuids != null)
		{
			for(int i=0; i< modelGuids.size(); i++)
			{
				String guidTest = modelGuids.get(i);
				
				if(guidTest != null)
				{
					if(modelGUID.equals(guidTest))
					{
						return i;
					}
				}
			}
		}
		return -1;
	}
	
	/**
	 * The public variant always allows lane scrolling for target selections.
	 */
	public void updateData(INodeId[] objectIds)
	{
		updateData(objectIds, true);
	}
	
	private void updateData(INodeId[] objectIds, boolean updateLane)
	{
		//Open number of tab.-  From which source-/target-model comes then is belongs to ruletemplate.
		//-1 = the object belongs to none of the models, nothing to update
		//0 = become focus on all tree
		//1 = become focus on source-tree, selceted object to source-tree
		//2 = become focus on target-tree, selceted object to target-tree
		//3 = scroll to object at the modeling-panel of the mapping model
		int tabToBecomeFocusOn = -1;
		// The selected model is first taken as the source model; if only a target occurrence is
		// found, that target model is stored here too, so the checks below can still find it in
		// the target list.
		IModel selectedSourceModel = null;
		IModel selectedTargetModel = null;
		int indexToSource = 0;
		int indexToTarget = 0;
		INodeId[] sourceNodeIds = new INodeId[0]; //scroll to object at the corresponding tree-structure
		INodeId[] targetNodeIds = new INodeId[0];//scroll to object at the corresponding tree-structure
		
		// Null or empty input falls to case 0, which reloads both trees with the first source and
		// target model and no node to select.
		if(objectIds != null && objectIds.length > 0)
		{
			AMacroObject selectedObject = AMacroObjectFactory.createObject(objectIds[0]);
			IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
			try
			{
				// A definition is located by searching open source models, then open target
				// models, for an occurrence of it. Those occurrence node ids become what the trees
				// scroll to.
				if(selectedObject instanceof IAttrDefObject)
				{
					IAttrDefObject object = ((IAttrDefObject)selectedObject);
					IOcc modelObject = findOccInModels(object, mSourceModelsGUID, designer);
					if(modelObject != null)
					{
						sourceNodeIds = new INodeId[]{AObjectAccessor.getNodeId(modelObject)};
					}
					
					IOcc targetModelObject = findOccInModels(object, mTargetModelsGUID, designer);
					if(targetModelObject != null)
					{
						targetNodeIds = new INodeId[]{AObjectAccessor.getNodeId(targetModelObject)}; 
					}
					
					if(modelObject != null)
					{
						selectedSourceModel = designer.getModel(modelObject);
					}
					if(targetModelObject != null)
					{
						if(selectedSourceModel == null)
						{
							selectedSourceModel = designer.getModel(targetModelObject);
						}
						else
						{
							selectedTargetModel = designer.getModel(targetModelObject);
						}
					}
				}
				
				// A model or an occurrence overrides the model found above; a model that is also a
				// definition reaches both blocks.
				if(selectedObject instanceof IModel)
				{
					selectedSourceModel = (IModel)selectedObject;
				}
				else if(selectedObject instanceof IOcc)
				{
					selectedSourceModel = designer.getModel((IOcc)selectedObject);
				}
				
				// The checks run in order and each match overwrites the focus code: source gives
				// 1, target gives 2, a separately found target model gives 0, and the mapping
				// model gives 3 last. For example, a definition in source S1 and target T2 (index
				// 1) hits 1 and then 0 with indexToTarget 1, refreshing both trees.
				String guid = designer.getGUID(selectedSourceModel);
				int index = isInPatternTab(guid, mSourceModelsGUID);
				if(index != -1)
				{
					tabToBecomeFocusOn = 1;
					indexToSource = index;
					sourceNodeIds = objectIds;
				}
				
				index = isInPatternTab(guid, mTargetModelsGUID);
				if(index != -1)
				{
					tabToBecomeFocusOn = 2;
					indexToTarget = index;
					targetNodeIds = objectIds;
				}
				
				index = isInPatternTab(designer.getGUID(selectedTargetModel), mTargetModelsGUID);
				if(index != -1)
				{
					tabToBecomeFocusOn = 0;
					indexToTarget = index;
					targetNodeIds = objectIds;
				}
				
				ArrayList<String> ruletemplate = new ArrayList<String>();
				ruletemplate.add(mPatternInfo.getMappingGuid().toString());
				
				index = isInPatternTab(guid, ruletemplate);			
				if(index != -1)
				{
					tabToBecomeFocusOn = 3;
					mIsSelected = MAPPING_MODEL_SELECTED;
				}
			}
			catch(AMacroException macroException) 
			{
				IClientLogger.Logger.severe(macroException, "");
			}
			finally
			{
				AMacroDesignerHelper.destroy(designer);
			}
		}
		else
		{
			tabToBecomeFocusOn = 0;
		}
		
		// Cases 1 and 2 refresh one tree only; case 3 leaves both trees as they are and selects in
		// the models instead.
		switch(tabToBecomeFocusOn)
		{
			case 0: 
			//Open Models from pattern.
			mSourceTree.updateModel(getModel(mNodeId, mSourceModelsGUID.get(indexToSource)), mActionHandler, mSelectionController, sourceNodeIds, mAlreadyAddedToTheTree, false);		
			mTargetTree.updateModel(getModel(mNodeId, mTargetModelsGUID.get(indexToTarget)), mActionHandler, mSelectionController, targetNodeIds, mAlreadyAddedToTheTree, true);
			
			expandNode(mSourceTree, -1);
			expandNode(mTargetTree, -1);
				
			break;
			
			case 1: 
				mSourceTree.updateModel(getModel(mNodeId, mSourceModelsGUID.get(indexToSource)), mActionHandler, mSelectionController, sourceNodeIds, mAlreadyAddedToTheTree, false);		
				
				// More than one selected id expands only the top level (path count 2); a single id
				// expands the whole tree.
				expandNode(mSourceTree, objectIds != null && objectIds.length > 1 ? 2 : -1);
				
				// A pending attribute key takes over the selection: the matching row is selected,
				// the key is cleared, and the view is marked as mapping-model selected.
				if(mSelectedAttributeObjectID != null && !mSelectedAttributeObjectID.equals(""))
				{
					selectAttributeInTree(mSourceTree);
					mSelectedAttributeObjectID = "";
					
					mIsSelected = MAPPING_MODEL_SELECTED;
				}
				// The More button is disabled because the tree content was just replaced and no
				// row selection enabled it.
				mSourceMoreButton.setEnabled(false);
			break; 
			
				case 2: 
					mTargetTree.updateModel(getModel(mNodeId, mTargetModelsGUID.get(indexToTarget)), mActionHandler, mSelectionController, targetNodeIds, mAlreadyAddedToTheTree, true);			
					
					expandNode(mTargetTree, objectIds != null && objectIds.length > 1 ? 2 : -1);
					if(mSelectedAttributeObjectID != null && !mSelectedAttributeObjectID.equals(""))
					{
						selectAttributeInTree(mTargetTree);
						mSelectedAttributeObjectID = "";
						
						mIsSelected = MAPPING_MODEL_SELECTED;
					}
					mTargetMoreButton.setEnabled(false);
					// selectObjectFromMappingModel passes false here, so a jump started from the
					// mapping model does not scroll its lanes back.
					if(updateLane)
						setLane(objectIds);
					break; 
					
				case 3:
					// selectObjectFromMappingModel calls back into updateData with occurrences of
					// source or target models, so the nested call lands in case 1 or 2.
					selectObjectFromMappingModel(selectedSourceModel, objectIds);
					break;
				default: break;
		}
		revalidate();
		repaint();
	}
	
	/**
	 * Only models that are currently open are searched, in list order. The first occurrence whose
	 * definition has the same GUID wins, otherwise null.
	 */
	private IOcc findOccInModels(IAttrDefObject object, ArrayList<String> modelGUIDs, IDesigner designer)
		throws AMacroException
	{
		String guid = designer.getGUID(object);
		for(String modelGUID : modelGUIDs)
		{
			IModel model = getModel(mNodeId, modelGUID);
			if(model != null 
					&& designer.isOpen(model))
			{
				IOcc result = getObjectFromModel(guid, model, designer);
				if(result != null)
				{
					return result;
				}
			}
		}
		return null;
	}
	
	/**
	 * Linear scan over all occurrences of the model; occurrences without a definition are skipped.
	 */
	private IOcc getObjectFromModel(String guid, IModel model, IDesigner designer)
		throws AMacroException
	{
		IOcc[] allOccs = designer.getAllOccs(model);
		for(IOcc occ : allOccs)
		{
			IAttrDefObject definition = designer.getDefinition(occ); 
			if(definition != null)
			{
				String definitionGuid = designer.getGUID(definition);
				if(guid.equals(definitionGuid))
				{
					return occ;
				}
			}
		}
		return null;
	}	
	
	/*
	 * Expand of the current tree.
	 */
	private void expandNode(AMappingTree tree, int nodeLevel)
	{
		// getRowCount is read again on each pass, so rows revealed by an expansion are visited
		// too. With -1 the whole tree ends up expanded. With level 2 only rows at path count 2
		// expand, the children of the hidden root; their children have count 3 and stay closed.
		for(int counter = 0; counter < tree.getRowCount(); counter++)
		{	if(nodeLevel == -1 || tree.getPathForRow(counter).getPathCount() <= nodeLevel)
			{
				tree.expandRow(counter);
			}
		}
	}
	
	/**
	 * Expands everything first so every node has a row. It then selects the first row whose key,
	 * an API name plus a GUID, equals mSelectedAttributeObjectID.
	 */
	private void selectAttributeInTree(AMappingTree tree)
	{
		expandNode(tree, -1);
		
		for(int i = 0; i < tree.getRowCount(); i++)//check all lines in the tree
		{
			TreePath path = tree.getPathForRow(i);
			Object node =  path.getLastPathComponent();
			if(node instanceof AMappingTreeNode)
			{
				AMappingTreeNode treeNode = (AMappingTreeNode)node;
				
				String objectSym = null;
				
				// The GUID compared is the definition's GUID for occurrences and the model's own
				// GUID for models. A designer is taken and destroyed for each row.
				if(treeNode.getNodeId() != null)
				{
					AMacroObject selectedObject = AMacroObjectFactory.createObject(treeNode.getNodeId());

					IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
					try
					{
						if(selectedObject instanceof IOcc)
						{
							IAttrDefObject selectedItem = designer.getDefinition((IOcc)selectedObject);
							objectSym = designer.getGUID(selectedItem);
						}
						else if(selectedObject instanceof IModel)
						{
							objectSym = designer.getGUID((IModel)selectedObject);
						}
					}
					catch(AMacroException macroException) 
					{
						IClientLogger.Logger.severe(macroException, "");
					}
					finally
					{
						AMacroDesignerHelper.destroy(designer);
					}
				}
				
					
				if(objectSym != null)
				{
					// Same key format as in selectObjectFromMappingModel. For example, API name
					// "X" and GUID "G" give "XG". Attribute nodes use their own API name; map
					// elements use the source API name in the source tree and the target API name
					// in the target tree.
					if(treeNode.getUserObject() instanceof AMappingViewAttributes && (((AMappingViewAttributes)treeNode.getUserObject()).getApiName() + objectSym)
							.equals(mSelectedAttributeObjectID))
					{
						tree.setSelectionRow(i);
						tree.expandRow(i);
						break;
					}
					else if(mSourceTree.equals(tree)
							&&treeNode.getUserObject() instanceof IMappingViewMapElements && 
							(((IMappingViewMapElements)treeNode.getUserObject()).getSourceAPIName() + objectSym).equals(mSelectedAttributeObjectID))
					{
						tree.setSelectionRow(i);
						tree.expandRow(i);
						break;
					}
					else if(mTargetTree.equals(tree)
							&&treeNode.getUserObject() instanceof IMappingViewMapElements &&
							(((IMappingViewMapElements)treeNode.getUserObject()).getTargetAPIName() + objectSym).equals(mSelectedAttributeObjectID ))
					{
						tree.setSelectionRow(i);
						tree.expandRow(i);
						break;
					}
				}
				
			}
		}
	}
	
	/**
	 * Uses the last selected id. It finds the lane of the mapping model whose attribute 3516
	 * equals that object's definition GUID (or model GUID) and scrolls to the lane's start on the
	 * vertical axis, x 0.
	 */
	private void setLane(INodeId[] selectedObject)
	{
		if(selectedObject != null && selectedObject.length > 0)
		{
			INodeId nodeId = selectedObject[selectedObject.length - 1];
			AMacroObject objectNode = AMacroObjectFactory.createObject(nodeId);
			// Stays empty when the object is neither an occurrence nor a model, so only a lane
			// whose attribute 3516 equals "" could match.
			String itemSym = "";
			INodeId databaseNode = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, nodeId.getDatabaseContext());
			IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
			try
			{
				if(objectNode instanceof IOcc)
				{
					IOcc selectedItem = (IOcc)objectNode;
					IAttrDefObject defObject = designer.getDefinition(selectedItem);
					itemSym = designer.getGUID(defObject);
				}
				else if(objectNode instanceof IModel)
				{
					itemSym = designer.getGUID((IModel)objectNode);
				}
			
				
				// The mapping model is looked up again by GUID in the selected node's database,
				// not through mMappingModel; if it is not found, nothing scrolls.
				IModel rulModel = designer.getModelByGUID((IDatabase)AMacroObjectFactory.createObject(databaseNode), mPatternInfo.getMappingGuid().toString());
				if(rulModel == null)
					return;
				ILane[] lanes = designer.getHorizontalLanes(rulModel);
				
				for(ILane lane : lanes)
				{
					IAttribute guidAttribute = designer.getAttribute(lane, 3516, mLanguage);
					if(guidAttribute != null && guidAttribute.getValue().equals(itemSym))
					{
						Point scrollTo = new Point(0,designer.getStart(rulModel, lane));
						designer.scrollTo(rulModel, scrollTo);
						return;
					}
				}
			}
			catch(AMacroException macroException) 
			{
				IClientLogger.Logger.severe(macroException, "");
			}
			finally
			{
				AMacroDesignerHelper.destroy(designer);
			}
		}
	}
	
	/**
	 * For a definition, it renames each object occurrence in the mapping model whose attribute
	 * 3516 equals the definition's GUID and that carries attribute 3504. The new name is the
	 * object's name, a dot, and a label derived from the 3504 value.
	 */
	private void updateObjectsFromMappingModel(INodeId nodeId)
	{
		AMacroObject object = AMacroObjectFactory.createObject(nodeId);
		if(object instanceof IAttrDefObject)
		{
			IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
			try
			{
				IAttrDefObject attrObject = (IAttrDefObject)object;
				String symbol = designer.getGUID(attrObject);
				
				IAttribute nameAttr = designer.getAttribute(attrObject, 1, mLanguage);
				IAttribute typeAttr;
				
				// Despite its name, this is the leading part of the new name: "<name>." or just
				// "." when the object has no name attribute.
				String lanePostFix = ".";
				if(nameAttr != null)
				{
					lanePostFix = nameAttr.getValue().toString() + ".";
				}
				
				IOcc[] allOccs = designer.getAllOccs(mMappingModel);
				for(IOcc occ : allOccs)
				{
					String laneName = lanePostFix;
					if(occ instanceof IObjOcc)
					{
						IObjDef def = (IObjDef)designer.getDefinition(occ);
						
						IAttribute guidAttribute = designer.getAttribute(def, 3516, mLanguage);
						typeAttr = designer.getAttribute(def, 3504, mLanguage);
						
						if(guidAttribute != null && typeAttr != null && guidAttribute.getValue().toString().equals(symbol))
						{
							String typeName = typeAttr.getValue().toString();
							
							IMethod methode = mMappingModelNodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();
							
							// A type name the helper maps to an item type number is labelled with
							// the method's attribute type name. Otherwise the label comes from the
							// selection controller's mapping elements.
							Integer typeInt = AAPINameHelper.getItemTypeNum(typeName);
							if(typeInt == null)
							{
								// The search order is root objects, then properties of the node,
								// then miscellaneous items. The first element whose source or
								// target API name equals the type name supplies its display name;
								// the raw type name is the fallback. For example, name "Order" and
								// a root element named "Status" give "Order.Status".
								ArrayList<IMappingViewMapElements> rootObjects = mSelectionController.getRootObjects();
								ArrayList<AMappingViewProperties> properties       = mSelectionController.getAllPropertiesForNode(nodeId);
								ArrayList<AMappingViewMiscs>      miscsObjects = mSelectionController.getAllMiscsForNode(nodeId);
								
								boolean nameWasAdded = false;
								for(IMappingViewMapElements element : rootObjects)
								{
									if(element != null && 
											((element.getSourceAPIName() != null && element.getSourceAPIName().equals(typeName)) ||
													(element.getTargetAPIName() != null && element.getTargetAPIName().equals(typeName))))
									{
										nameWasAdded = true;
										laneName += element.getName();
										break;
									}
								}
								
								if(!nameWasAdded)
								{
									for(AMappingViewProperties element : properties)
									{
										if(element != null && 
												((element.getSourceAPIName() != null && element.getSourceAPIName().equals(typeName)) ||
														(element.getTargetAPIName() != null && element.getTargetAPIName().equals(typeName))))
										{
											nameWasAdded = true;
											laneName += element.getName();
											break;
										}
									}
								}
								if(!nameWasAdded)
								{
									for(AMappingViewMiscs element : miscsObjects)
									{
										if(element != null && 
												((element.getSourceAPIName() != null && element.getSourceAPIName().equals(typeName)) ||
														(element.getTargetAPIName() != null && element.getTargetAPIName().equals(typeName))))
										{
											nameWasAdded = true;
											laneName += element.getName();
											break;
										}
									}
								}
								if(!nameWasAdded)
								{
									laneName += typeName; 
								}
							}
							else
							{
								laneName += methode.getAttrTypeName(typeInt.intValue());
								
							}
							designer.setAttribute(mMappingModel, def, 1, laneName, mLanguage);
						}
					}
				}
			}
			catch(AMacroException macroException) 
			{
				IClientLogger.Logger.severe(macroException, "");
			}
			finally
			{
				AMacroDesignerHelper.destroy(designer);
			}
		}
	}
	
	//Selects the occurrences of the object referenced by the selected mapping object in the target or source models.
	private void selectObjectFromMappingModel(IModel targetModel, INodeId[] selectedObject)
	{
		// Acts only for an object occurrence in the mapping model. Attribute 3516 gives the GUID
		// of the linked model or definition, and the trimmed attribute 3504 gives the API name for
		// the pending tree key.
		if(targetModel != null && selectedObject != null && selectedObject.length > 0)
		{
			INodeId nodeId = selectedObject[selectedObject.length - 1];
			AMacroObject objectNode = AMacroObjectFactory.createObject(nodeId);
			if(objectNode instanceof IObjOcc)
			{
				IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
				try
				{
					IObjOcc selectedItem = (IObjOcc)objectNode;
					IAttrDefObject defObject = designer.getDefinition(selectedItem);
					IAttribute guidAttribute = designer.getAttribute(defObject, 3516, mLanguage);
					IAttribute apiName = designer.getAttribute(defObject, 3504, mLanguage);
					// Without attribute 3516 there is nothing to link to, so nothing is selected.
					if(guidAttribute == null)
					{
						return;
					}
					
					String apiNameString = "";
					if(apiName != null)
					{
						// The attribute values are cast to String, so 3504 and 3516 are expected
						// to hold text here.
						apiNameString = ((String)apiName.getValue()).trim();
					}
					
					String rightGuid = ((String)guidAttribute.getValue()).trim();
					
					if(rightGuid == null || "".equals(rightGuid))
					{
						return;
					}
					
					INodeId databaseNode = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, nodeId.getDatabaseContext());
					// Stays true only if no target model matched; any target match suppresses the
					// search of the source models.
					boolean checkSource = true;
					
					//CHECK ALL TARGET MODELS
					for(String guid : mTargetModelsGUID)
					{
						IModel newSelectedModel = designer.getModelByGUID((IDatabase)AMacroObjectFactory.createObject(databaseNode), guid);
						if(newSelectedModel != null)//model exist
						{
							IOcc[] occs = designer.getAllOccs(newSelectedModel);
							
							// A GUID that names the target model itself refreshes the tree for
							// that model; the loop then goes on through the remaining target
							// models.
							if(rightGuid.equals(designer.getGUID(newSelectedModel)))//model search
							{
								if(apiNameString != null && !"".equals(apiNameString))
								{
									mSelectedAttributeObjectID = apiNameString + rightGuid;
								}
								updateData(AObjectAccessor.getNodeIds(new IBaseObject[]{newSelectedModel}), false);
								checkSource = false;
							}
							else
							{
								// Collects every occurrence of the referenced definition in this
								// model, so all of them get selected, not just the first.
								ArrayList<IOcc> nodeToSelect = new ArrayList<IOcc>();
								for(IOcc occ : occs)
								{
									if(occ != null && rightGuid.equals(designer.getGUID(designer.getDefinition(occ))))
									{
										nodeToSelect.add(occ);
										
										if(apiNameString != null && !"".equals(apiNameString))
										{
											mSelectedAttributeObjectID = apiNameString + rightGuid;
										}
										checkSource = false;
									}
								}
								
								if(nodeToSelect.size() > 0)
								{
									occs =  nodeToSelect.toArray(new IOcc[nodeToSelect.size()]);
									// Event 8202 names the model first, then the designer
									// selection is set and the tree is refreshed. The loop stops
									// at the first model with matches.
									mActionHandler.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(8202, mActionHandler.getComponent(), new INodeId[]{AObjectAccessor.getNodeId(newSelectedModel)}));
									designer.setSelection(newSelectedModel, occs);
									updateData(AObjectAccessor.getNodeIds(occs), false);
									break;
								}
							}
						}
					}
					
					// Same search over the source models, used only when no target model matched.
					if(checkSource)
					{
						for(String guid : mSourceModelsGUID)
						{
							IModel newSelectedModel = designer.getModelByGUID((IDatabase)AMacroObjectFactory.createObject(databaseNode), guid);
							if(newSelectedModel != null)//model exist
							{
								IOcc[] occs = designer.getAllOccs(newSelectedModel);
								
								if(rightGuid.equals(designer.getGUID(newSelectedModel)))//model search
								{
									if(apiNameString != null && !"".equals(apiNameString))
									{
										mSelectedAttributeObjectID = apiNameString + rightGuid;
									}
									updateData(AObjectAccessor.getNodeIds(new IBaseObject[]{newSelectedModel}), false);
								}
								else
								{
									ArrayList<IOcc> nodeToSelect = new ArrayList<IOcc>();
									for(IOcc occ : occs)
									{
										if(occ != null && rightGuid.equals(designer.getGUID(designer.getDefinition(occ))))
										{
											nodeToSelect.add(occ);
											
											if(apiNameString != null && !"".equals(apiNameString))
											{
												mSelectedAttributeObjectID = apiNameString + rightGuid;
											}
										}
									}
									
									if(nodeToSelect.size() > 0)
									{
										occs =  nodeToSelect.toArray(new IOcc[nodeToSelect.size()]);
										mActionHandler.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(8202, mActionHandler.getComponent(), new INodeId[]{AObjectAccessor.getNodeId(newSelectedModel)}));
										designer.setSelection(newSelectedModel, occs);
										updateData(AObjectAccessor.getNodeIds(occs), false);
										break;
									}
								}
							}
						}
					}		
				}
				catch(AMacroException macroException) 
				{
					IClientLogger.Logger.severe(macroException, "");
				}
				finally
				{
					AMacroDesignerHelper.destroy(designer);
				}
			}
		}
	}
	
	/**
	 * Checking adds the model's GUID to the source list; unchecking removes the first equal entry.
	 * Adding does not check for duplicates.
	 */
	private void updateSourceModels(IModel model, boolean isChecked)
	{
		if(mMappingModel != null && model != null)
		{
			IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
			try
			{
				boolean isOpen = true;
				if(isChecked == true)
				{
					// A closed model is opened only for the GUID lookup and closed again below, so
					// the user's set of open models stays as it was.
					if(designer.isOpen(model) == false)
					{
						designer.openModel(model, true, false, true);
						isOpen = false;
					}
					mSourceModelsGUID.add(designer.getGUID(model));
				}
				else
				{
					mSourceModelsGUID.remove(designer.getGUID(model));
				}
				
				if(isOpen == false)
				{
					designer.closeModel(model);
				}
			}
			catch(AMacroException macroException) 
			{
				IClientLogger.Logger.severe(macroException, "");
			}
			finally
			{
				AMacroDesignerHelper.destroy(designer);
			}
		}
	}
	
	/**
	 * Checking adds the model to the target list and creates lanes for the model and for each
	 * occurrence. createLane skips GUIDs that already have a lane, so checking again adds no
	 * duplicates.
	 */
	private void laneForAssignmentModel(IModel model, boolean isChecked)
	{
		if(mMappingModel != null && model != null)
		{
			IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
			try
			{
				boolean isOpen = true;
				if(isChecked == true)
				{
					if(designer.isOpen(model) == false)
					{
						designer.openModel(model, true, false, true);
						isOpen = false;
					}
					
					IOcc[] occs = designer.getAllOccs(model);
					mTargetModelsGUID.add(designer.getGUID(model));
					createLane(model, (AMacroObject)model);
					for(IOcc occ : occs)
					{
						createLane(model, (AMacroObject)occ);
					}
				}
				else
				{
					// After removal, the GUIDs still allowed are the remaining target model GUIDs
					// plus the definition GUIDs of their occurrences. Any lane whose attribute
					// 3516 is not among them is deleted; lanes without that attribute are kept.
					mTargetModelsGUID.remove(designer.getGUID(model));
					INodeId databaseNode = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, mNodeId.getDatabaseContext());
					ArrayList<String> guidList = new ArrayList<String>();
					
					for(String guid : mTargetModelsGUID)
					{
						guidList.add(guid);
						
						IModel newSelectedModel = designer.getModelByGUID((IDatabase)AMacroObjectFactory.createObject(databaseNode), guid);
						if(newSelectedModel != null)//model exist
						{
							IOcc[] occs = designer.getAllOccs(newSelectedModel);
														
							for(IOcc occ : occs)
							{
								IAttrDefObject defObject = designer.getDefinition(occ);
								guidList.add(designer.getGUID(defObject));
							}
						}
					}
					
					ILane[] lanes = designer.getHorizontalLanes(mMappingModel);
					//Delete the lanes whose object no longer belongs to a target model.
					for(ILane lane : lanes)
					{
						IAttribute guidAttribute = designer.getAttribute(lane, 3516, mLanguage);
						
						if(guidAttribute != null && guidList.contains(guidAttribute.getValue().toString()) == false)
						{
							designer.deleteLane(mMappingModel,  lane);
						}
					}
				}
				
				// Closes the model only if this call opened it.
				if(isOpen == false)
				{
					designer.closeModel(model);
				}
			}
			catch(AMacroException macroException) 
			{
				IClientLogger.Logger.severe(macroException, "");
			}
			finally
			{
				AMacroDesignerHelper.destroy(designer);
			}
		}
	}
	
	/**
	 * Handles newly created elements. Connections created in the mapping model get a sequence
	 * number; occurrences created in a target model get a lane. Non-occurrences and occurrences
	 * without a model are skipped.
	 */
	public void elementCreated(INodeId[] nodeId)
	{
		if(mMappingModel == null)
		{
			return;
		}
			
			IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
			
			for(INodeId node : nodeId)
			{
				AMacroObject object = AMacroObjectFactory.createObject(node);
				IMethod methode = node.getDatabaseContext().getLoginInfo().getCurrentMethod();
				
				if(object instanceof IOcc)
				{
					try 
					{
						IModel model = designer.getModel((IOcc)object);
						if(model != null)
						{
							String guid = designer.getGUID(model);
							// The mapping-model check runs before the target check, so a
							// connection there is numbered even when its model is not a target
							// model.
							if(designer.getGUID(mMappingModel).equals(guid)
									&& (Object)object instanceof ICxnOcc)//rule-model
							{
								checkOperatorConnection((ICxnOcc)(Object)object, mMappingModel, designer, methode);
							}
							
							boolean found = false;
							for(String targetGuid : mTargetModelsGUID)
							{
								if(guid.equals(targetGuid))
								{
									found = true;
									break;
								}
							}
							
							if(found)
							{
								createLane(model, object);
							}
						}
						else
						{
							continue;
						}
					}
					catch(AMacroException macroException) 
					{
						// After a failure the designer is replaced with a fresh one so the
						// remaining nodes are still processed; the last one is destroyed after the
						// loop.
						IClientLogger.Logger.severe(macroException, "");
						AMacroDesignerHelper.destroy(designer);
						designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
					}
				}	
			}
			AMacroDesignerHelper.destroy(designer);
	}
	
	
	
	/**
	 * Appends one lane after the current last horizontal lane, with attribute 3516 set to the
	 * definition's GUID (or the model's GUID). It does nothing when a lane for that GUID already
	 * exists, which keeps lanes unique per GUID.
	 */
	private void createLane(IModel model, AMacroObject object)
	{
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
		
		try
		{
			IAttrDefObject object_ = null;
			if((Object)object instanceof ICxnOcc || object instanceof IObjOcc)
			{
				object_ = designer.getDefinition((IOcc)object);
			}
			else if(object instanceof IModel)
			{
				object_ = (IModel)object;
			}
			
			if(object_ == null)
			{
				return;
			}
			
			String symbol_ = designer.getGUID(object_);
			
			if(symbol_ != null)
			{
				
				ILane existLane = getAlreadyExistsingLane(symbol_);
				
				if(existLane != null)//create nothing
				{
					return;
				}
				
				ILane[] lanes =  designer.getHorizontalLanes(mMappingModel);
				ILane lastLane = null;	
				
				if(lanes != null && lanes.length != 0)
				{
					lastLane= lanes[lanes.length - 1];
				}
				
				ILane newLane = designer.createLane(mMappingModel, lastLane, 9999, false);
				designer.setAttribute(mMappingModel, newLane, 3516, symbol_, mLanguage);
				
				// Objects and models copy their name attribute; connections are named "<source
				// name> - <target name>", for example "A - B".
				if(object instanceof IObjOcc || object instanceof IModel)
				{
					IAttribute nameAttr = designer.getAttribute(object_, 1, mLanguage);
					if(nameAttr != null)
					{
						designer.setAttribute(mMappingModel, newLane, 1, nameAttr.getValue(), mLanguage);
					}
				}
				else if((Object)object instanceof ICxnOcc)
				{
					IConnectableOcc obj1 = designer.getSource(model, (ICxnOcc)(Object)object);
					IConnectableOcc obj2 = designer.getTarget(model, (ICxnOcc)(Object)object);
					// If an endpoint or its name is missing, the new lane keeps its GUID attribute
					// but gets no name.
					if(obj1 == null || obj2 == null)
					{
						return;
					}
					
					IAttrDefObject obj1Def = designer.getDefinition(obj1);
					IAttrDefObject obj2Def = designer.getDefinition(obj2);
					IAttribute layName1 = designer.getAttribute(obj1Def, 1, mLanguage);
					IAttribute layName2 = designer.getAttribute(obj2Def, 1, mLanguage);
					
					if(layName1 == null || layName2 == null)
					{
						return;
					}
					
					designer.setAttribute(mMappingModel, newLane, 1, layName1.getValue() +" - " + layName2.getValue(), mLanguage);
				}
			}
		}
		catch(AMacroException macroException) 
		{
			IClientLogger.Logger.severe(macroException, "");
		}
		finally
		{
			AMacroDesignerHelper.destroy(designer);
		}
	}
	
	/**
	 * Numbers a new connection through attribute 3520 only when it has no positive number yet. The
	 * target endpoint being an operator symbol takes priority; otherwise a source operator is
	 * checked; if neither is an operator, the number is 1.
	 */
	private void checkOperatorConnection(ICxnOcc cxnDcc, IModel model, IDesigner designer, IMethod methode)
	{
		try
		{
			int sequNumb = getSequenceNumber(cxnDcc, designer);
			if(sequNumb > 0)
			{
				return;
			}
			
			IConnectableOcc connObj1 = designer.getSource(model, cxnDcc);
			IConnectableOcc connObj2 = designer.getTarget(model, cxnDcc);
			
			int nextSequnenz = 1;
			if(connObj1 != null && connObj2 != null
					&& connObj1 instanceof IObjOcc && connObj2 instanceof IObjOcc)
			{
				int symbol1 = designer.getSymbol(model, (IObjOcc)connObj1); 
				int symbol2 = designer.getSymbol(model, (IObjOcc)connObj2);
				
				if(isOperatorSymbol(symbol2))
				{
					IBaseCxnOcc[] incommingConnections = designer.getIncomingCxns(model, connObj2);
					nextSequnenz = checkNextSequenceNumber(designer, incommingConnections);
				}
				else if(isOperatorSymbol(symbol1))
				{
					IBaseCxnOcc[] outgoingConnections = designer.getOutgoingCxns(model, connObj1);
					nextSequnenz = checkNextSequenceNumber(designer, outgoingConnections);
				}
			}
			
			IConnectableDef cxnDef = (IConnectableDef)designer.getDefinition(cxnDcc);
			
			int itemKind = cxnDef.getItemKind();
			int type = cxnDef.getType();
			
			// The attribute is written only if the method allows 3520 for the connection
			// definition's item kind and type.
			if(methode.isAllowedAttr(itemKind, type, 3520))
			{
					designer.setAttribute(model, designer.getDefinition(cxnDcc), 3520, 
											nextSequnenz, mLanguage);
			}				
		}
		catch(AMacroException macroException) 
		{
			IClientLogger.Logger.severe(macroException, "");
		}
	}
	
	/**
	 * Starts from the number of connections and raises it to the highest existing number plus one.
	 * For example, three connections numbered 1, 5 and unset give 6; numbered 1, 2 and unset give
	 * 3. The new connection is part of the count.
	 */
	private int checkNextSequenceNumber(IDesigner desiner, IBaseCxnOcc[] connections) throws AMacroException
	{
		int nextSequnenz = connections.length;
		
		for(IBaseCxnOcc connection : connections)
		{
			if(connection instanceof ICxnOcc)
			{
				int sequenceNumb = getSequenceNumber((ICxnOcc)connection, desiner);
				
				if(sequenceNumb >= nextSequnenz)
				{
					nextSequnenz = sequenceNumb + 1;
				}
			}
		}
		
		return nextSequnenz;
	}
		
	/**
	 * Fixed set of six symbol numbers that count as operators for sequence numbering.
	 */
	private boolean isOperatorSymbol(int symbolNumber)
	{
		if(symbolNumber == 1281
				|| symbolNumber == 1356
				|| symbolNumber == 1406
				|| symbolNumber == 1407
				|| symbolNumber == 1366
				|| symbolNumber == 1441
				)
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns -1 when attribute 3520 is missing or not an Integer; callers treat -1 and 0 as
	 * unnumbered.
	 */
	private int getSequenceNumber(ICxnOcc cxnOcc, IDesigner desiner) throws AMacroException
	{
		IAttribute sequAttribute = desiner.getAttribute(desiner.getDefinition(cxnOcc), 3520, mLanguage);
	
		if(sequAttribute != null && sequAttribute.getValue() != null && sequAttribute.getValue() instanceof Integer)
		{
			return ((Integer)sequAttribute.getValue()).intValue();
		}
		
		return -1;
	}
	
	/**
	 * For each deleted occurrence in a target model, removes the lane of its definition unless the
	 * object still exists elsewhere, as found by existAnotherObject. After a failure the designer
	 * is replaced so the loop continues.
	 */
	public void deleteMappingLane(INodeId[] objectsId)
	{
		if(mMappingModel == null)
		{
			return;
		}
		
		IDesigner desiner = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
		for(INodeId id : objectsId)
		{
			AMacroObject deleteObject = AMacroObjectFactory.createObject(id);
			
			if(deleteObject instanceof IOcc)
			{
				try 
				{
					IOcc connection = (IOcc)deleteObject;
					IModel model = desiner.getModel(connection);
					if(model != null)
					{
						String guid = desiner.getGUID(model);
						if(mTargetModelsGUID.contains(guid))
						{
							IAttrDefObject definition = desiner.getDefinition(connection);
							if(!existAnotherObject(definition, model))
							{
								String symbol = desiner.getGUID(definition);
								if(symbol != null)
								{
									ILane deleteLane = getAlreadyExistsingLane(symbol);
									if(deleteLane != null)
									{
										desiner.deleteLane(mMappingModel,  deleteLane);
									}
								}
							}
						}
					}
				}
				catch(AMacroException macroException) 
				{
					IClientLogger.Logger.severe(macroException, "");
					AMacroDesignerHelper.destroy(desiner);
					desiner = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
				}
			}
		}
		AMacroDesignerHelper.destroy(desiner);
	}
	
	/**
	 * Only connectable definitions are searched; for any other definition this returns false, so
	 * the caller deletes the lane.
	 */
	private boolean existAnotherObject(IAttrDefObject defObj, IModel currentModel)//Search object in all models, if another object exist by it is no delete operation.
	{
		
		boolean gotOtherObject = false;
		if(defObj instanceof IConnectableDef)
		{
			IDesigner desiner = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
			gotOtherObject = checkForExistingObject(defObj, currentModel, desiner, new ArrayList<IModel>());
			AMacroDesignerHelper.destroy(desiner);
		}
		
		return gotOtherObject;
	}
	
	/**
	 * Depth-first search: superior models first, then the model's own occurrences, then the models
	 * assigned to object definitions. The visited list stops cycles, and a model of type 223 ends
	 * its branch with false. A macro failure is logged and counts as not found.
	 */
	private boolean checkForExistingObject(IAttrDefObject defObj, IModel model, IDesigner designer, ArrayList<IModel> visitedModels)
	{

		try
		{
			if(visitedModels.contains(model))
				return false;
			visitedModels.add(model);
			
			if(model.getType() == 223)
			{
				return false;
			}
			
			IModel[] supModels = designer.getSuperiorModels(model);
			
			for(IModel m : supModels)
			{
				if(checkForExistingObject(defObj, m, designer, visitedModels))
					return true;
			}
			{
				IOcc[] occs = designer.getAllOccs(model);
				ArrayList<IOcc> premModelObject = new ArrayList<IOcc>();
				
				for(IOcc occ : occs)
				{
					// The first occurrence with an equal definition ends the search with true.
					if(occ != null && defObj.equals(designer.getDefinition(occ)))
					{
						premModelObject.add(occ);
						if(premModelObject.size() > 0)//object exist
						{
							return true;
						}
					}
					if(occ instanceof IObjOcc)
					{
						IModel[] assigns = designer.getAssignedModels((IObjDef)designer.getDefinition(occ));
						
						if(assigns != null && assigns.length > 0)
						{
							for(IModel assignModel : assigns)
							{
								if(checkForExistingObject(defObj, assignModel, designer, visitedModels))
									return true;
							}
						}
					}
				}
				
				return false;
			}
		}
		catch(AMacroException macroException) 
		{
			IClientLogger.Logger.severe(macroException, "");
		}
		return false;
	}
	
	/**
	 * Copies the object's name attribute to its lane, or an empty name if it has none. Only
	 * definitions that already have a lane are changed. objectIds must be non-empty because
	 * element 0 is read without a check.
	 */
	private void renameMappingLane(INodeId[] objectIds)
	{
		if(mMappingModel == null)
		{
			return;
		}
		
		AMacroObject selectedObject = AMacroObjectFactory.createObject(objectIds[0]);
		
		if(selectedObject instanceof IAttrDefObject)
		{
			IAttrDefObject object = ((IAttrDefObject)selectedObject);
			
			IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
			try
			{
				String symbol = designer.getGUID(object);
				if(symbol != null)
				{
					ILane lane = getAlreadyExistsingLane(symbol);
					
					
					if(lane != null)
					{
						IAttribute nameAttribute = designer.getAttribute(object, 1, mLanguage);
						if(nameAttribute != null)
						{
							designer.setAttribute(mMappingModel, lane, 1, nameAttribute.getValue(), mLanguage);
						}
						else
						{
							designer.setAttribute(mMappingModel, lane, 1, "", mLanguage);
						}
					}
				}
			}
			catch(AMacroException macroException) 
			{
				IClientLogger.Logger.severe(macroException, "");
			}
			finally
			{
				AMacroDesignerHelper.destroy(designer);
			}
		}
	}
	
	/**
	 * Returns the first lane whose attribute 3516 equals the symbol, or null when there is no
	 * mapping model, no match, or a macro failure.
	 */
	private ILane getAlreadyExistsingLane(String symbol)
	{
		ILane returnValue = null;
		if(mMappingModel == null)
		{
			return null;
		}
		
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
		try
		{
			ILane[] lanes = designer.getHorizontalLanes(mMappingModel);
			for(ILane lane : lanes)
			{
				IAttribute symbolAttribute = designer.getAttribute(lane, 3516, mLanguage);
				if(symbolAttribute != null && symbolAttribute.getValue().equals(symbol))
				{
					returnValue = lane;
					break;
				}
			}
		}
		catch(AMacroException macroException) 
		{
			IClientLogger.Logger.severe(macroException, "");
		}
		finally
		{
			AMacroDesignerHelper.destroy(designer);
		}
		return returnValue;
	}
	
	private INodeId getModelNodeId(INodeId objectNodeId, String guid)
	{
		return AObjectAccessor.getNodeId(getModel(objectNodeId, guid));
	}
	
	/**
	 * Resolves the database from the node id's context on every call and stores it in mDatabase,
	 * so the field holds the database of the latest lookup. The model is null when the lookup
	 * fails.
	 */
	private IModel getModel(INodeId objectNodeId, String guid)
	{	
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());

		IModel model = null;
		
		try
		{
			mDatabase = (IDatabase)AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, objectNodeId.getDatabaseContext()));
			model = designer.getModelByGUID(mDatabase, guid);
		}
		catch(AMacroException macroException) 
		{
			IClientLogger.Logger.severe(macroException, "");
		}
		finally
		{
			AMacroDesignerHelper.destroy(designer);
		}
		
		return model;
	}
	
	public IModel getMappingModel()
	{
		return mMappingModel;		
	}
	
	public INodeId getMappingModelNodeId()
	{
		return mMappingModelNodeId;
	}
	
	public AMappingTree getSourceTree()
	{
		return mSourceTree;
	}
	
	public AMappingTree getTargetTree()
	{
		return mTargetTree;
	}
	
	/**
	 * Unregisters the event handler and drops the designer tab without saving; unsaved changes are
	 * lost unless save was called first.
	 */
	public void close()
	{
		mActionHandler.removeEventHandler(mSelectionHandler);
		mVisualizer.deleteTabbedPane(m_SinglePane,  ESaveOption.SAVEONCLOSE_DONT_SAVE);
	}
	
	/**
	 * Saves only the tab item currently selected in the single pane.
	 */
	public void save()
	{
		m_SinglePane.getSelectedTabItem().save();
	}
	
	@Deprecated
	public AMappingViewSelectionController getSelectionController()
	{
		return mSelectionController;
	}
}
