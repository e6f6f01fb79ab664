package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ConnexionInfo;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.BpelTreeViewComponent;
import com.quadetro.aris.client.components.soadesigner.common.PortTypesProvider;
import com.quadetro.aris.client.components.soadesigner.common.VariableTypesProvider;
import com.quadetro.aris.client.components.soadesigner.gui.ConnexionChooserPopup;
import com.quadetro.aris.client.components.soadesigner.properties.EmptyIcon;
import com.quadetro.aris.client.components.soadesigner.utils.PropertyDialogUtils;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.soadesigner.ISOADesignerProxy;
import com.quadetro.aris.client.serverproxy.soadesigner.SoaPortTypeClient;
import com.quadetro.aris.client.serverproxy.soadesigner.SoaTypeDataHierarchy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ATree;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Event;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Class BpelViewTree represent a panel on which the tree is displayed of
 * the Bpel process occurrence linked to the current model.This tree
 * shows all variables,partners and correlation sets contained
 * in the bpel process.
 * 
 * A variable can be investigated to see its type structure.
 * A partnerlink can be investigated to see which portypes and operations are.
 * A correlation set can be investigated to see which properties are contained.
 */
@SuppressWarnings("serial")
public class BpelViewTreePanel extends APanel implements
		TreeWillExpandListener, MouseListener, PropertyChangeListener,
		ActionListener, KeyListener {

	/** the swing tree */
	private ATree tree;

	/** The model of the tree */
	private BpelViewTreeModel treeModel;

	/** The popup to show when a connexion has to be choosen */
	private ConnexionChooserPopup connexionsPopupMenu;

	/** The popup menu attached to the tree */
	private APopupMenu popupMenu;

	/** The menu item called when the user wnats to add an element to the current model */
	private JMenuItem addtomodelMenuItem;

	/** The menu item called when the user wants to open the properties dialog */
	private JMenuItem propertiesMenuItem;

	/** The designer of the main panel */
	private IDesigner designer;

	/** The SoaDesigner client component */
	private BpelTreeViewComponent clientComponent;

	/** The scroll pane in which the tree is added */
	private JScrollPane scrollPane;

	/** Globalized resources */
	private IResourceBundle bundle;

	/** When false, expanding a node does not load its children */
	private boolean expandListenerActive = false;

	/**
	 * Constructor
	 * @param bundle Globalized resources
	 * @param clientComponent The client component this panel belongs to
	 */
	public BpelViewTreePanel(IResourceBundle bundle, BpelTreeViewComponent clientComponent) {
		// BorderLayout lets the scroll pane added at the end of the constructor fill the whole
		// panel.
		super(new BorderLayout());

		this.clientComponent = clientComponent;
		this.bundle = bundle;

		//Create the nodes.
		DefaultMutableTreeNode top = new DefaultMutableTreeNode("root");

		// This root stays hidden (see setRootVisible below); only its descendants are shown.
		treeModel = new BpelViewTreeModel(top,bundle);
		tree = new ATree(treeModel);
		// Single selection, because every action reads tree.getSelectionPath() and acts on exactly
		// one node.
		tree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);

		// Registers the tree so the per-node tooltips set by BpelViewTreeRenderer can be
		// displayed.
		AToolTipManager.registerComponent(tree);
		tree.putClientProperty("JTree.lineStyle", "Angled");
		tree.setEditable(false);
		tree.setRowHeight(22);
		tree.setRootVisible(false);

		//Set the renderer providing icons and tooltips.
		BpelViewTreeRenderer renderer = new BpelViewTreeRenderer();
		tree.setCellRenderer(renderer);

		//Create a scroll pane containing the tree and add it to the panel
		scrollPane = new JScrollPane(tree,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		EmptyIcon icon = null;

		icon = EmptyIcon.SIZE_16;

		addtomodelMenuItem = new JMenuItem(bundle.getString("BPEL_VIEW.NODE.POPUP.ADD_TO_MODEL.MNI"), icon);
		addtomodelMenuItem.addActionListener(this);

		//A menu item in the popup to open a properties dialog
		Icon iconProperties = AIconType.PROPERTIES.getIcon();
		propertiesMenuItem = new JMenuItem(bundle
				.getString("SOA_DESIGNER.PROPERTIES_POPUP.MNI"),
				iconProperties);
		// The accelerator is shown in the menu, and keyPressed handles the same Alt+Enter on the
		// tree itself.
		propertiesMenuItem.setAccelerator(KeyStroke.getKeyStroke(
				KeyEvent.VK_ENTER, Event.ALT_MASK));
		propertiesMenuItem.addActionListener(this);

		//Creates the popup
		popupMenu = new APopupMenu();
		// This is only the initial content; mouseClicked rebuilds the menu on every right-click.
		popupMenu.add(addtomodelMenuItem);
		popupMenu.addSeparator();
		popupMenu.add(propertiesMenuItem);

		//A popup to choose a connexion to use to add an object to the model
		connexionsPopupMenu = new ConnexionChooserPopup();
		// The chooser fires "popupCalled" when it closes; propertyChange then creates the
		// occurrence with the chosen connexion.
		connexionsPopupMenu.addPropertyChangeListener(
			"popupCalled", //$NON-NLS-1$
			this);

		//Register all listeners
		tree.addMouseListener(this);
		tree.addKeyListener(this);
		// Children of variable and partner link nodes are loaded lazily in treeWillExpand, gated
		// by expandListenerActive.
		tree.addTreeWillExpandListener(this);
		
		add(scrollPane, BorderLayout.CENTER);
	}

	/**
	 * Method which add the element selected in the tree to the
	 * currently open model.
	 * 
	 * @param object The selected object for which an occurrence has to be added
	 * @param shapeType the shape type of the occurrence to create
	 */
	private void addObjOccToCurrentDiagram(IBaseObject object,int shapeType) {

		// This local designer shadows the field; the finally block destroys it on every path,
		// including the early returns.
		IDesigner designer = Utils.getMacroDesigner(clientComponent);

		try {
			IModel model = treeModel.getCurrentModel();

			// check if model is read-only before adding object
			try {
				// If the read-only check itself throws, the exception is swallowed and the add
				// goes ahead as if the model were writable.
				if ( designer.isReadonly(model) ) {
					String errorMessage = bundle.getString("BPEL_VIEW.NODE.READ_ONLY_MODEL.INF");
					String title = bundle.getString("BPEL_VIEW.NODE.POPUP.ADD_TO_MODEL.MNI");
					AMessageDialog.showInformation(clientComponent.getContainer().getParentFrame(),
							errorMessage, title);
					return;
				}
			} catch (Exception e) {
				// nothing to do
			}

			// The selected element is the occurrence the new one would be connected from; when
			// there is none, the object is placed without a connexion.
			IObjOcc node = treeModel.getSelectedElement();

			IObjDef def = Utils.getDefinitionFromBaseObject(designer,object);

			if (node==null){
				// A connexion type of -1 tells the overload not to create any connexion.
				addObjOccToCurrentDiagram(designer,model,def,shapeType,null,-1,0);
				return;
			}

			//Extract the number of the selected shape
			int parentShape = node.getSymbolNum();

			//Returns all connexions defined in the ARIS model which match the selected
			//symbol
			ArrayList <ConnexionInfo> connexions =
				Utils.getBidirectionnalConnexions(model,parentShape,shapeType);

			if (connexions.size() == 0) {
				addObjOccToCurrentDiagram(designer,model,def,shapeType,null,-1,0);
				return;
			}

			// With exactly one matching connexion type, it is used without asking the user.
			if (connexions.size() == 1){

				ConnexionInfo con =connexions.get(0);
				addObjOccToCurrentDiagram(designer,model,def,shapeType,node,con.getType(),con.getDirection());
				return;
			}

			// With several connexion types the user chooses one in the popup. propertyChange then
			// creates the occurrence with its own designer, because this one is destroyed in the
			// finally block.
			String parentName = Utils.getNameAttribute(designer,node);
			String childName = Utils.getNameAttribute(designer,def);

			connexionsPopupMenu.buildPopup(connexions,parentName,childName);

			Point p = getSelectedTreeNodePoint();
			// With no selected row, the popup opens at the vertical center of the right edge of
			// this panel's bounds.
			if (p==null) {
				Rectangle r = getBounds();
				p=new Point((int) r.getMaxX(),(int) r.getCenterY());
			}

			connexionsPopupMenu.show(this,(int) p.getX(),(int) p.getY());

		} finally {
			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * Method which add an element to the current (active) model
	 * @param objDef The definition for which an occurence is added
	 * @param occurrenceFrom The occurence from which start the connexion
	 * @param connexionType The connexion type (-1 if no connexion needed)
	 * @param direction The connexion direction
	 */
	public void addObjOccToCurrentDiagram(IDesigner designer,IModel model,IObjDef objDef,
			int shapeType,
			IObjOcc occurrenceFrom,
			int connexionType,
			int direction){

		// Slot 0 holds the new occurrence and slot 1 holds the connexion when connexionType is not
		// -1; doLayout receives both.
		IOcc[] addedOccs = new IOcc[1];
		IObjOcc parent;
		IObjOcc aChild;

		if (connexionType!=-1)
			addedOccs = new IOcc[2];

		try {
			Point p;
			if (occurrenceFrom!=null){

				// The position is derived from the source occurrence's position with offsets 300
				// and 0. With no source occurrence, the object goes to (100,100).
				p=Utils.createRelativePoint(designer.getPosition(model, occurrenceFrom),300,0);

			}
			else
				p = new Point(100,100);

			//Start the designer transaction (undo,redo..)
			designer.beginUndoCommand(model);
			try {

			// Creation, connexion and layout all happen between beginUndoCommand and
			// endUndoCommand, so they form a single undo step.
			addedOccs[0] = designer.createObjOcc(model,objDef,shapeType,p);
			if (connexionType!=-1) {

				// Direction 0 connects from the existing occurrence to the new one; any other
				// value reverses the connexion.
				if (direction == 0) {
					parent = occurrenceFrom;
					aChild = (IObjOcc) addedOccs[0];
				}
				else {
					parent = (IObjOcc) addedOccs[0];
					aChild = occurrenceFrom;
				}
				addedOccs[1] = designer.createCxnOccAndDefinition(model,parent,aChild,connexionType,null,true);
			}

			// Layout is applied only to the objects created here.
			designer.doLayout(model,addedOccs);

			} finally {
			//End the designer transaction (undo,redo..)
			designer.endUndoCommand(model);
			}

		} catch (AMacroException e) {
			// Failures are only logged; the caller gets no result or signal.
			ADebug.println(e.getMessage());
		}
	}

	/**
	 * Method which expand the node {@link VariableNode} selected.
	 *
	 * @param node The selected node
	 */
	public void getVariableInfo(VariableNode node) {

		// Children that were already built are reused, so expanding the node again makes no new
		// query.
		if (node.hasRealChildren())
			return;

		//lock the desiger to avoid slow business calls during the non-blocking
		//renderering as the operation node must not be rendered during this operation
		clientComponent.lockDesigner();

		//Get the occurence connected to the variable node
		IObjOcc objectOccurence = node.getVariable().getObjectOccurence();
		//Get the definition of the occurence connected to the variable
		//node.This definition is an IObjDef.
		IObjDef objDef = null;

		try {
			// This uses the designer field set by updateTree. If getDefinition fails, objDef stays
			// null and is still passed to the provider.
			objDef = (IObjDef) designer.getDefinition(objectOccurence);

		} catch (AMacroException e) {
			ADebug.println(e.getLocalizedMessage());
		}

		//Create the variable provider and get the variable structure
		VariableTypesProvider array =  new VariableTypesProvider();
		SoaTypeDataHierarchy dataHierarchy = array.getVariableType(designer,objDef);

		//unlock the designer
		clientComponent.unlockDesigner();

		// Children are built after the designer is unlocked; reload makes the tree display the new
		// subtree of node.
		node.buildChildren(dataHierarchy);
		treeModel.reload(node);
	}

	/**
	 * Method which expand the node {@link PartnerLinkNode} selected.
	 * Populate the node with all port types defined on it.
	 * @param node The selected node
	 */
	public void getPartnerLinkInfo(PartnerLinkNode node) {
		if (node.hasRealChildren()) //the node was already expanded or has no children at all
			return;

		//lcok the desiger to avoid slow business calls during the non-blocking
		//renderering as the operation node must not be rendered during this operation
		clientComponent.lockDesigner();

		IObjOcc partnerObjOcc = node.getPartnerLink().getObjectOccurence();

		IObjDef partnerDef = null;

		try {
			partnerDef = (IObjDef) designer.getDefinition(partnerObjOcc);
		} catch (AMacroException e) {
			ADebug.println(e.getMessage());
		}

		PortTypesProvider provider =  new PortTypesProvider();
		SoaPortTypeClient[] array =
		 (SoaPortTypeClient[]) provider.getPortTypes(designer,partnerDef).toArray(new SoaPortTypeClient[0]);

		clientComponent.unlockDesigner();

		node.buildChildren(array);
	}
	
	/**
	 * Inits the SOA designer proxy for the server of the given node.
	 * 
	 * @param nodeId the node id
	 * @return the soa designer proxy
	 */
	private ISOADesignerProxy initSoaDesignerProxy(INodeId nodeId) {
		
		ISOADesignerProxy macroProxy = null;

		try {
			macroProxy = AServerProxyFactory.getSoaDesignerProxy(nodeId.getServerContext());

		} catch (BadParamException e) {
			AMessageDialog.showErrorDialog(clientComponent.getContainer().getParentFrame(),bundle.getString("SOA_DESIGNER.NO_CURRENT_SERVER.INF"));
			return null;
		}

		catch (Exception e) {
			// Any other failure also returns null, because macroProxy was never assigned.
			AMessageDialog.showErrorDialog(clientComponent.getContainer().getParentFrame(),bundle.getString("SERVICE_BROWSER.SERVER_CONNECTION.ERR"));
		}
		
		return macroProxy;
	}

	/**
	 * Method which update the tree with the new model.
	 *
	 * @param model The current model in the diagram
	 */
	public void updateTree(IDesigner designer,IModel model) {
		this.designer=designer;

		// The expansion listener is off while the model is rebuilt and the roots are expanded, so
		// programmatic expansion loads no children. Only later user expansions do.
		expandListenerActive = false;
		treeModel.updateTree(designer, model);
		expandRootRows();
		expandListenerActive = true;
	}

	/**
	 * Update the tree with a new Bpel process represented as object occurrence
	 * @param bpelPo The bpel Process as an occurrence
	 */
	public void updateTree(IDesigner designer,IObjOcc bpelPo) {
		this.designer=designer;

		// Uses the same listener gating as updateTree(IDesigner, IModel).
		expandListenerActive = false;
		treeModel.updateTree(designer, bpelPo);
		expandRootRows();
		expandListenerActive = true;
	}

	/**
	 * Force the tree to reload even if it was unloaded
	 */
	public void updateTreeForce(IDesigner designer) {
		this.designer=designer;

		// Uses the same listener gating as updateTree(IDesigner, IModel).
		expandListenerActive = false;
		treeModel.updateTreeForce(designer);
		expandRootRows();
		expandListenerActive = true;
	}

	/**
	 * Reset the tree
	 */
	public void resetTree() {
		// Uses the same listener gating as updateTree(IDesigner, IModel).
		expandListenerActive = false;
		treeModel.resetTree();
		treeModel.resetCurrentScope();
		expandRootRows();
		expandListenerActive = true;
	}

	/**
	 * Method which expand all rows existing in the tree.
	 */
	public void expandAllRows() {
		// getRowCount is re-read on each pass, so rows revealed by an expansion are expanded too.
		// With the listener active, this loads every variable and partner link node.
		for (int row = 0; row < tree.getRowCount(); row++) {
			tree.expandRow(row);
		}
	}

	/**
	 * Expand the root nodes of the tree (variables, correlationsets, partnerlinks).
	 */
	public void expandRootRows() {

		//Collapse the first row
		tree.collapseRow(0);

		//Expand the variables root
		int variables = tree.getRowForPath(new TreePath(
				treeModel.getVariableRoot().getPath()));

		// Each row is looked up just before it is expanded, because expanding a root shifts the
		// rows below it. A row of -1 (path not visible) has no effect in expandRow.
		tree.expandRow(variables);

		//Expand the correlation sets root
		int correlations = tree.getRowForPath(new TreePath(
				treeModel.getCorrelationSetRoot().getPath()));

		tree.expandRow(correlations);

		//Expand the partner links root
		int partners=tree.getRowForPath(new TreePath(
				treeModel.getPartnerLinkRoot().getPath()));

		tree.expandRow(partners);

		this.tree.repaint();
	}

	/**
	 * Dispatches the extension of a node in the tree
	 * to the appropriate handler function.
	 * 
	 * @param node the expanded node
	 */
	private void handleExpandTreeNode(BpelViewTreeNode node) {
		
		if (node == null)
			return;
		
		// Only variable and partner link nodes load lazily; correlation sets build their property
		// children in their constructor.
		if(node instanceof VariableNode) {
			getVariableInfo((VariableNode) node);
		} else if(node instanceof PartnerLinkNode) {
			getPartnerLinkInfo((PartnerLinkNode) node);
		}
			
	}
	
	/**
	 * Gets the selected tree node.
	 * 
	 * @return the selected tree node. Returns null if not found.
	 */
	private BpelViewTreeNode getSelectedTreeNode() {
		
		TreePath selectionPath = tree.getSelectionPath();
		
		Object popupNode = null;
		if (selectionPath != null)
			popupNode = selectionPath.getLastPathComponent();
		
		// Returns null when nothing is selected and for the hidden root, which is a plain
		// DefaultMutableTreeNode.
		if (popupNode instanceof BpelViewTreeNode)
			return (BpelViewTreeNode) popupNode;
		
		return null;
	}
	
	/**
	 * Gets the coordinates of the right edge of the selected
	 * tree node, relative to the visible area.
	 * 
	 * @return a point at the right edge of the selected node.
	 *  Returns null if no node is selected
	 */
	private Point getSelectedTreeNodePoint() {
		
		Point p = null;
		TreePath selectionPath = tree.getSelectionPath();
		if(selectionPath != null) {
			Rectangle r = tree.getPathBounds(selectionPath);
			
			Point viewPort = scrollPane.getViewport().getViewPosition();
			// Path bounds are in tree coordinates; subtracting the viewport position maps them to
			// the visible area. For example, a right edge at x=250 with the view scrolled 100 to
			// the right gives x=150.
			p=new Point((int) r.getMaxX() - (int) viewPort.getX(),
										(int) r.getCenterY() - (int) viewPort.getY());
		}
		
		return p;
	}

	/**
	 * Returns the BaseObject (IObjOcc or IObjDef) selected in the tree
	 * 
	 * @param node The node to extract the object
	 * @return The IObjOcc or IObjdef associated to the node
	 */
	private IBaseObject getSelectedTreeArisObject(BpelViewTreeNode node) {
		
		// node must be non-null. The occurrence is preferred; otherwise a definition is built from
		// the node id, and null is returned when both are absent.
		IObjOcc leafObjOcc = node.getObjectOccurence();
		
		if (leafObjOcc != null) {
			return leafObjOcc;
		} else {
			
			// if the object occurrence is not set, we will find
			// at least the NodeId in the tree node
			
			IObjDef objDef = null;
			INodeId nodeId = node.getNodeId();
			
			if (nodeId != null) {
				// The cast assumes that a node id stored on a tree node names an object
				// definition.
				objDef = (IObjDef) AMacroObjectFactory.createObject(nodeId);
			}
			
			return objDef;
		}
	}

	/**
	 * Determines the symbol type to be used for the
	 * tree node.
	 * 
	 * @param node
	 *            the node
	 * @return the shape type id of the node
	 */
	private int determineSymbolType(BpelViewTreeNode node) {
		
		IObjOcc leafObjOcc = node.getObjectOccurence();
		
		if (leafObjOcc != null) {
			
			int shapeType = leafObjOcc.getSymbolNum();
			return shapeType;
		}
		
		// Reached only for nodes without an occurrence; port type and operation nodes get fixed
		// symbol numbers.
		if (node instanceof PortTypeNode) {
			
			// Symbol type used for port types.
			return 1049;
			
		} else if (node instanceof OperationNode) {
			
			// Symbol type used for operations.
			return 1052;
		}
		
		// -1 for any other node that has no occurrence.
		return -1;
	}
	
	/**
	 * Decides wheter a tree node can be added
	 * onto the current aris model
	 * 
	 * @param node the node
	 * @return true, if the node can be added to the model, false otherwise
	 */
	private boolean elligibleForAddToModel(BpelViewTreeNode node) {
		
		// The category root nodes are not eligible; they only group children.
		return (node != null) && (
				   (node instanceof VariableNode)
				|| (node instanceof CorrelationSetNode)
				|| (node instanceof PropertyNode)
				|| (node instanceof PartnerLinkNode)
				|| (node instanceof PortTypeNode)
				|| (node instanceof OperationNode)
			);
	}
	
	/**
	 * True for the three category nodes; mouseClicked shows no popup menu for them.
	 */
	private boolean isRootNode(BpelViewTreeNode node) {
		
		return (node != null) && (
				   (node instanceof CorrelationsRootNode)
				|| (node instanceof PartnerlinksRootNode)
				|| (node instanceof VariablesRootNode)
			);
	}

	/**
	 * Invoked when the tree will be collapsed
	 */
	public void treeWillCollapse(TreeExpansionEvent evt)
			throws ExpandVetoException {
	}

	/**
	 * Invoked when the tree will be expanded
	 */
	public void treeWillExpand(TreeExpansionEvent evt) throws ExpandVetoException {
		
		// get the node to be expanded
		Object node = evt.getPath().getLastPathComponent();
		// The flag is false during the programmatic rebuilds in updateTree, updateTreeForce and
		// resetTree.
		if((expandListenerActive) && (node instanceof BpelViewTreeNode)) {
			
			BpelViewTreeNode bpelNode = (BpelViewTreeNode) node;
			handleExpandTreeNode(bpelNode);
		}
	}

	/**
	 * Method which react to a menuitem fired (Add to model or properties
	 * dialog)
	 *
	 * @param e
	 */
	public void actionPerformed(ActionEvent e) {
		// Gets the source of this fired event
		if (e.getSource() == addtomodelMenuItem) {
			
			// Get the tree node in view
			BpelViewTreeNode popupNode = getSelectedTreeNode();
			
			// Retreive the macro object from the tree node
			IBaseObject object = getSelectedTreeArisObject(popupNode);
			// object is null when the node has neither an occurrence nor a node id; nothing is
			// added then.
			if (object != null) {
				
				// Determine the shape id to be used for the macro object
				int shapeType = determineSymbolType(popupNode);
				
				// Add the macro object to the diagram
				addObjOccToCurrentDiagram(object, shapeType);
			}
		} else if (e.getSource() == propertiesMenuItem) {
			
			// Get the tree node in view
			BpelViewTreeNode popupNode = getSelectedTreeNode();
			
			// Retreive the macro object from the tree node
			IBaseObject object = getSelectedTreeArisObject(popupNode);
			
			//launch the properties dialog
			PropertyDialogUtils pu = new PropertyDialogUtils();
			pu.showPropertiesDialog(object,clientComponent);
		}
	}

	public void keyPressed(KeyEvent e) {

		// 8 is the ALT_MASK modifier value, so this matches Alt+Enter with no other modifier held,
		// the same keystroke as the properties accelerator.
		if (e.getKeyChar() == '\n' && e.getModifiers() == 8) {

			// Get the tree node in view
			BpelViewTreeNode popupNode = getSelectedTreeNode();
			if (popupNode == null)
				return;
			
			// Retreive the macro object from the tree node
			IBaseObject object = getSelectedTreeArisObject(popupNode);
			if (object != null) {
				PropertyDialogUtils pu = new PropertyDialogUtils();
				pu.showPropertiesDialog(object,clientComponent);
			}

		}

	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 *
	 * Method which react to a right click on the tree by showing the popup menu.
	 *
	 */
	public void mouseClicked(MouseEvent e) {
		
		if ( e.getButton() != MouseEvent.BUTTON3 )
			return;
		
		// The row under the cursor is selected first, because every menu action reads the current
		// selection.
		tree.setSelectionRow(tree.getRowForLocation(e.getX(), e.getY()));
		
		// Get the tree node in view
		BpelViewTreeNode popupNode = getSelectedTreeNode();
		if ( (popupNode == null) || (this.isRootNode(popupNode)))
			return;
		
		// The menu is rebuilt on each click. Add-to-model and its separator appear only for
		// eligible nodes whose database node is writable; properties always appears.
		popupMenu.removeAll();
		if (this.elligibleForAddToModel(popupNode))
		{
			INodeId nodeId = popupNode.getNodeId();
			if (nodeId == null)
			{
				IObjOcc objOcc = popupNode.getObjectOccurence();
				try
				{
					// If no node id can be found for the occurrence, no menu is shown at all.
					nodeId = Utils.findDesignerNodeId(designer, objOcc);
				} catch (Exception ex)
				{
					return;
				}
			}
			
			if (!AContainerHelper.isReadOnlyNode(nodeId))
			{
				popupMenu.add(addtomodelMenuItem);
				popupMenu.addSeparator();				
			}
		}
		
		popupMenu.add(propertiesMenuItem);
		
		Point viewPort = scrollPane.getViewport().getViewPosition();
		// The mouse position is in tree coordinates; subtracting the viewport offset maps it into
		// this panel.
		popupMenu.show(this, e.getX() - (int) viewPort.getX(), e.getY() - (int) viewPort.getY());
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	/**
	 *
	 * Method which react to a close event of the connexion popup
	 * related to the diagram loaded.
	 *
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		
		if (evt.getPropertyName().equals("popupCalled")) { //$NON-NLS-1$

			// Get the object selected connexion
			ConnexionInfo aConnexion = connexionsPopupMenu.getChoosenConnexion();

			// No connexion was chosen, so nothing is created.
			if (aConnexion==null)
				return;

			// Get the tree node in view
			BpelViewTreeNode doubleClickedNode = getSelectedTreeNode();

			// Retrieve the macro object from the tree node
			IBaseObject leafNodeArisObj = getSelectedTreeArisObject(doubleClickedNode);

			// Retrieve the object definition
			IObjDef objDef= Utils.getDefinitionFromBaseObject(designer,leafNodeArisObj);
			
			// Determine the shape type to use for the macro object in the diagram
			int shapeType = determineSymbolType(doubleClickedNode);
			
			// A fresh designer is needed here, because the one used when the chooser was opened
			// was destroyed when that call returned.
			IDesigner dev = Utils.getMacroDesigner(clientComponent);
			try {
			// Add the macro object to the diagram
			addObjOccToCurrentDiagram(dev,treeModel.getCurrentModel(),objDef,
					shapeType,
					treeModel.getSelectedElement(),
					aConnexion.getType(),
					aConnexion.getDirection());
			} finally {
				AMacroDesignerHelper.destroy(dev);
			}
		}
	}

	/**
	 * Method which react when a diagram is closed in ARIS to remove 
	 * this diagram information from the tree component
	 * 
	 * @param models The ids of the closed models
	 */
	public boolean handleModelClosed(INodeId[] models) {
		return treeModel.handleModelClosed(models);
	}
	
	/**
	 * Reset the tree and dispose its model.
	 */
	public void disposeTree() {
		// The tree is reset before the model is disposed.
		resetTree();
		treeModel.disposeTree();
	}
}
