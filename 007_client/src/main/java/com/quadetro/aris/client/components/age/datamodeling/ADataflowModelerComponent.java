/*
 * Opens, tracks and closes data flow diagrams that belong to object occurrences in control flow
 * models of the designer component. Each diagram is shown as a tab, and all tabs for one parent
 * model share a tabbed pane that becomes that model's output window. Two maps hold the shared
 * state: open data flow model to panel, and parent model to tabbed pane. addDataflowModelToView
 * fills both maps and remove empties them. initApp registers the selection, event, drop,
 * GUI-access and command handlers, and processEvent turns client events into saves, closes or
 * forwards to the open diagrams. Macro work gets an AMacroDesigner from AMacroDesignerHelper and
 * mostly releases it with destroy in a finally block.
 */
package com.quadetro.aris.client.components.age.datamodeling;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logger.AClientLogger;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.age.datamodeling.common.ADFOptionHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.AAGEDFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModelerAPI;
import com.quadetro.aris.client.components.age.datamodeling.designer.dnd.ADFDropHandlerAndBroker;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFCreateDataflowHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFDeleteDataflowHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFOpenDataflowHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFRedoDataflowHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFUndoDataflowHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFZoomInflowHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFZoomOutflowHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADataflowDesignerActionTypes;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.testid.ADFPopupIDs;
import com.quadetro.aris.client.components.age.datamodeling.designer.ui.panels.AAGEDataflowDesignerPanel;
import com.quadetro.aris.client.components.age.datamodeling.designer.ui.panels.ADFTabbedPane;
import com.quadetro.aris.client.components.age.datamodeling.designer.ui.panels.ADataflowDesignerPanel;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.ADFDiagramGeneratorFactory;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.IDFDiagramGenerator;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.IDFDiagramGeneratorData;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ClientSideLocalisationHandler;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.ADFModelFactory;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.IDFlowModelClientAccess;
import com.quadetro.aris.client.components.age.datamodeling.properties.ADataflowDesignerBundle;
import com.quadetro.aris.client.components.age.processdeployment.ARefactoringComponent;
import com.quadetro.aris.client.components.agebase.common.communication.IDFLocalizationHandlerReference;
import com.quadetro.aris.client.components.ariswebexplorer.macro.AMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IModuleWithOpenModels;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.handler.ICommandHandler;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Main component for AGE datamapping.
 */
public class ADataflowModelerComponent extends AClientComponent implements
		IModuleWithOpenModels, IComponentHandler, IComponentProfile {

	/**
	 * Loaded lazily by getBundle on first use, in the interface locale at that moment, and reused
	 * afterwards.
	 */
	private IResourceBundle m_bundle;
	/**
	 * Set to an ADFOptionHandler in startApp; until then getCommonDialogsHandler returns null.
	 */
	private ICommonDialogsHandler m_commonDialogHandler;

	/**
	 * Keyed by each open diagram's data flow model, as returned by cse.getMacroModel(). There is
	 * one panel per model, so asking again for an open model selects its existing tab instead of
	 * building a second one.
	 */
	private HashMap<IModel, ADataflowDesignerPanel> m_openDataflows = new HashMap<IModel, ADataflowDesignerPanel>();
	/**
	 * One pane per parent control flow model, shared by every data flow diagram opened from that
	 * model's occurrences. Callers rebuild the keys from node ids with
	 * AMacroObjectFactory.createObject, so lookups depend on IModel's equals and hashCode matching
	 * across instances.
	 */
	private HashMap<IModel, ADFTabbedPane> m_tabbedPanes = new HashMap<IModel, ADFTabbedPane>();

	/**
	 * Operation handlers are created in initApp and read at call time by ADFGuiAccessHandler, so
	 * initApp must run before any menu, toolbar or popup is built. The popup and the menu and
	 * toolbar actions share the same handler instance.
	 */
	private ADFOpenDataflowHandler m_openHandler;
	private ADFDeleteDataflowHandler m_deleteHandler;
	private ADFCreateDataflowHandler m_createHandler;
	private ADFUndoDataflowHandler m_undoHandler;
	private ADFRedoDataflowHandler m_redoHandler;
	private ADFZoomInflowHandler m_zoomInflowHandler;
	private ADFZoomOutflowHandler m_zoomOutflowHandler;
	private IOperationHandler m_toogleHideUnusedProperties;
	/**
	 * Starts with the value of ARefactoringComponent.ACTIVATE_SHOWCASE_STUFF;
	 * setShowUndocumentedFeatures can change it at run time.
	 */
	private boolean m_undocumented = ARefactoringComponent.ACTIVATE_SHOWCASE_STUFF;
	private static final boolean DELETE_UNREFERENCED_DATAFLOW_MODELS_ON_SAVE = false;

	/**
	 * For each control flow model, maps deleted occurrences to the data flow model assigned to
	 * them. deleteUnreferencedDataflowModels reads these entries.
	 */
	private HashMap<IModel, HashMap<IObjOcc, IModel>> m_controlFlowModels2deletedObjOccs2DataflowModels = new HashMap<IModel, HashMap<IObjOcc, IModel>>(); //for every ctrFlowModel a HashMap<IObjOcc (deletedOccs), IModel> occ2ModelRelations

	/**
	 * Builds a localisation handler from exactly two locales, the current interface locale and
	 * English, and registers it globally in AInterfaceRegistry. Because this happens at
	 * construction, the handler is available before initApp or startApp run.
	 */
	public ADataflowModelerComponent(IClientContainer container) {
		super(container);
		IDFLocalizationHandlerReference locHandler = new ClientSideLocalisationHandler(
		// only consider client interface locale and english
				Arrays.asList(container.getLocaleController()
						.getInterfaceLocale(), Locale.ENGLISH));

		AInterfaceRegistry.registerInstance(IDFLocalizationHandlerReference.class, locHandler);
	}

	/**
	 * Get/create TabbedPane for AModel
	 * @param ctrlFlowModel
	 * @param createIfNecessary
	 * @return
	 */
	ADFTabbedPane getTabbedPaneForParentModel(IModel ctrlFlowModel,
			boolean createIfNecessary) {
		// The first lookup decides the case: an existing pane is always returned. When there is
		// none and createIfNecessary is false, the result is null, so query-only callers must
		// handle null.
		if (m_tabbedPanes.get(ctrlFlowModel) != null) {
			return m_tabbedPanes.get(ctrlFlowModel);
		} else {
			if (createIfNecessary) {
				// The new pane is stored before it is returned, so the next call for the same
				// model gets this same pane and no second pane is created.
				ADFTabbedPane newPane = new ADFTabbedPane();
				m_tabbedPanes.put(ctrlFlowModel, newPane);
				return newPane;
			}
		}
		return null;
	}

	@Override
	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] { AHelpSetType.AGEDESIGNER };
	}

	@Override
	public AServerProxyType[] getUsedServerProxys() {
		// An empty array: the component declares no server proxy of its own.
		return new AServerProxyType[0];
	}

	@Override
	public INodeId[] getSystemFilters() {
		// One system filter: a FILTER node id built from the GUID factory's ARISPAAFILTERGUID on
		// NULL_SERVER.
		return new INodeId[] { ANodeIdFactory.createNodeId(AClientRuntime
				.theInstance().getGUIDFactory().getARISPAAFILTERGUID(),
				ANodeKind.FILTER, ANodeIdFactory.NULL_SERVER) };
	}

	@Override
	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}

	@Override
	public ICommonDialogsHandler getCommonDialogsHandler() {
		return m_commonDialogHandler;
	}

	/**
	 * Returns currently selected ADFLowModeler.
	 * 
	 * @return
	 */
	public ADFlowModeler getSelectedDataFlowModeler() {
		// Returns null whenever getSelectedDataflowModelerPanel does: no designer component, no
		// selected model, no pane for that model, or a selected tab that is not a data flow panel.
		ADataflowDesignerPanel selectedPanel = getSelectedDataflowModelerPanel();
		return selectedPanel != null ? selectedPanel.getDatamodelDesigner() : null;
	}

	/**
	 * Resolves a chain: designer component, then its selected AModel, then a macro IModel built
	 * from that model's node id, then the model's tabbed pane, then the pane's selected tab. A
	 * missing link at any step gives null.
	 */
	ADataflowDesignerPanel getSelectedDataflowModelerPanel() {
		ADesignerComponent designerComp = getDesignerComponent();
		if (designerComp == null) {
			return null;
		}

		AModel model = designerComp.getSelectedModel();
		if (model == null) {
			return null;
		}

		// false keeps a plain selection query from creating an empty pane for models that have no
		// data flow diagram.
		ADFTabbedPane openDFModelers = getTabbedPaneForParentModel(
				(IModel) AMacroObjectFactory.createObject(model.getNodeId()),
				false);
		if (openDFModelers != null) {
			Component comp;
			// The instanceof test also yields false when no tab is selected and
			// getSelectedComponent returns null.
			if ((comp = openDFModelers.getSelectedComponent()) instanceof ADataflowDesignerPanel) {
				return (ADataflowDesignerPanel) comp;
			}
		}
		return null;
	}

	/**
	 * @return the selected datamapping panel of the active model, or null if
	 *         no model is selected
	 */
	Collection<ADataflowDesignerPanel> getOpenDataflowModelerPanels() {
		// Follows the same chain as getSelectedDataflowModelerPanel but returns a list. The list
		// holds at most one element, the selected data flow panel of the selected model. It is
		// empty when that model has no pane or the selected tab is another component, and the
		// method returns null when no model is selected.
		ArrayList<ADataflowDesignerPanel> panels = new ArrayList<ADataflowDesignerPanel>();
		// TODO: check for a better way
		AModel model = getDesignerComponent().getSelectedModel();
		if (model == null) {
			return null;
		}
		ADFTabbedPane openDFModelers = getTabbedPaneForParentModel(
				(IModel) AMacroObjectFactory.createObject(model.getNodeId()),
				false);
		if (openDFModelers != null) {
			Component comp;
			if ((comp = openDFModelers.getSelectedComponent()) instanceof ADataflowDesignerPanel) {
				panels.add((ADataflowDesignerPanel) comp);
			}
		}
		return panels;
	}

	/**
	 * AGE Designer component
	 * 
	 * @return ADesignerComponent
	 */
	private ADesignerComponent getDesignerComponent() {
		// 1 is the designer component
		return (ADesignerComponent) getContainer().getComponentController()
				.getClientComponent(1);
	}

	/**
	 * Returns whether the node with the specified ID could be opened in
	 * Datamapping or not.
	 * 
	 * @param event
	 * @param designer
	 * @return
	 */
	public static AGuiActionState canOpenNodeId(IClientEvent event,
			ADesignerComponent designer) {

		// Only a selection of exactly one node is examined. An empty, null or multiple selection
		// gives INVISIBLE; for example, two selected occurrences hide the entry.
		if (event.getSelectedNodes() != null
				&& event.getSelectedNodes().length == 1) {
			INodeId id = event.getSelectedNodes()[0];
			return canOpenInDataflowModeller(event.getSourceCompId(), id,
					designer.getContainer(), designer);
		}
		return AGuiActionState.INVISIBLE;
	}

	/**
	 * Method delegating to
	 * {@link #canOpenNodeId(IClientEvent, ADesignerComponent)}
	 * 
	 * @param event
	 * @param designer
	 * @return
	 */
	public static AGuiActionState canDeleteNodeId(IClientEvent event,
			ADesignerComponent designer) {
		// Delete follows the same rules as open, so both actions appear and become active
		// together.
		return canOpenNodeId(event, designer);
	}

	/**
	 * Returns INVISIBLE unless the id is a typed object occurrence whose event came from component
	 * 1. For a designer occurrence that can hold a data flow assignment, the state comes from
	 * getOpenDataflowState. Any other designer occurrence in a type 13 model gives INACTIVE, and
	 * everything else gives INVISIBLE.
	 */
	public static AGuiActionState canOpenInDataflowModeller(int sourceCompId,
			INodeId id, IClientContainer container, ADesignerComponent designer) {
		// only when the source is the designer component
		if (id instanceof IHasNodeType
				&& ANodeKind.OBJOCC == id.getKind()
				&& sourceCompId == 1) {

			AArisObject occ = designer.getArisObject(id);
			if (occ instanceof IDesignerOcc) {
				if (ADFMethod
						.canHaveDataFlowAssignment((IDesignerOcc) occ)) {
					// The same id is rebuilt as a macro IObjOcc because the mapping helpers work
					// on macro objects, not on AArisObject.
					return getOpenDataflowState(container, (IObjOcc) AMacroObjectFactory.createObject(id));
				} else {
					// model type 13 is a control flow model
					if (((IDesignerOcc) occ).getDesignerModel().getTypeNum() == 13) {
						return AGuiActionState.INACTIVE;
					}
				}
			}
		}
		return AGuiActionState.INVISIBLE;
	}

	private static AGuiActionState getOpenDataflowState(
			IClientContainer container, IObjOcc occ) {
		// md is declared outside the try so that the finally block releases it on every return
		// path, including the early INACTIVE returns.
		AMacroDesigner md = null;
		try {
			md = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(container);

			// if opening is not allowed (because other output window is opened)
			// exit
			try {
				// The occurrence's parent model is checked first: if its output window holds
				// something other than a data flow tab pane, opening is blocked. A macro exception
				// while resolving that model is also treated as INACTIVE.
				if (isForeignOutputWindowActive(md.getModel(occ), container)) {
					return AGuiActionState.INACTIVE;
				}
			} catch (AMacroException e) {
				return AGuiActionState.INACTIVE;
			}
			// ACTIVE only when an assigned data flow model exists and the macro designer does not
			// yet have it open. A model that has no assignment, or one that is already open, both
			// give INACTIVE.
			IModel dataflowModel = AMappingGeneratorHelper.getAssignmentMapping(md, occ);
			if (dataflowModel != null) {
				if (!md.isOpen(dataflowModel)) {
					return AGuiActionState.ACTIVE;
				} else {
					return AGuiActionState.INACTIVE;
				}
			} else {
				return AGuiActionState.INACTIVE;
			}
		} finally {
			AMacroDesignerHelper.destroy(md);
		}
	}

	/**
	 * Returns true only when the model already has an output window that is not an ADFTabbedPane.
	 * No window, or this component's own tab pane, both return false, so more data flow tabs can
	 * be added to a pane that is already showing.
	 */
	private static boolean isForeignOutputWindowActive(IModel model,
			IClientContainer container) {
		JComponent outputWindow = AMacroDesignerHelper.getOutputWindow(model, container);
		if (outputWindow == null) {
			return false;
		} else {
			if (!(outputWindow instanceof ADFTabbedPane)) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public void destroyApp() {
	}
	
	/**
	 * Returns true only for an object occurrence whose designer model has type number 13. The
	 * macro designer is released in finally even when the conversion or the lookup throws.
	 */
	boolean canCreateSpecificMapping(INodeId selectedNode) {
		if (selectedNode instanceof IHasNodeType
				&& ANodeKind.OBJOCC == selectedNode.getKind()) {
			IObjOcc occ = (IObjOcc) AMacroObjectFactory.createObject(selectedNode);
			if (occ != null) {
				AMacroDesigner md = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(getContainer());
				try {
					if (AMacroDesignerHelper.toIDesignerObjOcc(md.getDesigner(), occ).getDesignerModel()
							.getTypeNum() == 13) {
						return true;
					}
				} finally {
					AMacroDesignerHelper.destroy(md);

				}
			}
		}
		return false;
	}
	
	public void createAndOpenSpecificMapping(INodeId selectedNode)
			throws AMacroException, AMethodException {
		// Always opens the created model and ignores the returned IModel.
		createAndOpenSpecificMapping(selectedNode, true);
	}
	
	/**
	 * Creates the model through createSpecificMappingOnEPCBase, then either shows it as a tab or
	 * closes it in the macro designer, depending on open. Returns null when the node is not an
	 * object occurrence, the occurrence is not in a type 13 model, or no model was generated.
	 */
	public IModel createAndOpenSpecificMapping(INodeId selectedNode, boolean open)
			throws AMacroException, AMethodException {
		if (selectedNode instanceof IHasNodeType
				&& ANodeKind.OBJOCC == selectedNode.getKind()) {
			IObjOcc occ = (IObjOcc) AMacroObjectFactory.createObject(selectedNode);
			if (occ != null) {
				AMacroDesigner md = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(getContainer());
				if (AMacroDesignerHelper.toIDesignerObjOcc(md.getDesigner(), occ).getDesignerModel()
						.getTypeNum() == 13) {
					IModel dataflowModel = createSpecificMappingOnEPCBase(occ, md);
					if (dataflowModel != null) {
						if (open) {
							// The last argument, true, lays out the freshly generated diagram on
							// first display. Passing selectedNode as parent means that closing the
							// diagram also closes the external macro designer md.
							addOpenDataflowModelToView(dataflowModel,
									selectedNode, md, true);
						} else {
							md.closeModel(dataflowModel);
						}
						return dataflowModel;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Creates a specific datamapping model (DFD, IOD, IPD).
	 * 
	 * @param ctrlFlowObjOcc
	 * @param md
	 * @return
	 * @throws AMacroException
	 * @throws AMethodException
	 */
	static private IModel createSpecificMappingOnEPCBase(IObjOcc ctrlFlowObjOcc, AMacroDesigner md) throws AMacroException, AMethodException {
		// The factory picks a generator for the occurrence; fetchData supplies its input and
		// createModel builds the model from it. A null generator or null data returns null without
		// creating anything. The container comes from md's designer, so no component instance is
		// needed and the method can be static.
		IClientContainer container = md.getDesigner().getContainer();
		IDFDiagramGenerator generator = ADFDiagramGeneratorFactory.getGenerator(
						container, md, ctrlFlowObjOcc);
		if (generator != null) {
			IDFDiagramGeneratorData data = generator.fetchData();
			if (data != null) {
				IModel newDataFlowModel = generator.createModel(data);
				return newDataFlowModel;
			}
		}
		return null;
	}

	/**
	 * Opens a datamapping model by a given selectedNode.
	 * 
	 * @param selectedNode
	 * @param layoutOnOpen
	 */
	public void openDatamappingModel(INodeId selectedNode,
			boolean layoutOnOpen) {
		// Looks up the data flow model assigned to the occurrence and shows it with no parent
		// macro designer and with closeParentOnCloseDataflowModeler set to false. Does nothing for
		// nodes that are not object occurrences.
		if (selectedNode instanceof IHasNodeType
				&& ANodeKind.OBJOCC == selectedNode.getKind()) {
			IObjOcc occ = (IObjOcc) AMacroObjectFactory.createObject(selectedNode);
			if (occ != null) {
				AMacroDesigner md = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(getContainer());
				IModel dataflowModel = AMappingGeneratorHelper.getAssignmentMapping(md, occ);
				try {
					addDataflowModelToView(dataflowModel, null, occ,
							md, layoutOnOpen, false);
				} finally {
					AMacroDesignerHelper.destroy(md);
				}
			}
		}
	}

	/**
	 * Used when the caller already has the model open through parentDesignerMacro, which is passed
	 * on for data access. A separate md serves the lookups and is destroyed at the end. The
	 * diagram is marked so that closing it also closes the external macro designer.
	 */
	public void addOpenDataflowModelToView(IModel dataflowModel,
			INodeId parentOccNodeId, AMacroDesigner parentDesignerMacro,
			boolean layoutOnOpen) {
		AMacroDesigner md = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(getContainer());

		try {
			IObjOcc parentOcc = (IObjOcc) AMacroObjectFactory.createObject(parentOccNodeId);

			addDataflowModelToView(dataflowModel, parentDesignerMacro,
					parentOcc, md, layoutOnOpen, true);
		} finally {
			AMacroDesignerHelper.destroy(md);
		}
	}

	/**
	 * Steps in order: resolve the occurrence's parent model; stop if a foreign output window
	 * occupies it; if no panel exists for dataflowModel, build data access, modeler, panel and tab
	 * and install the pane as output window; otherwise select the tab already open.
	 */
	private void addDataflowModelToView(IModel dataflowModel,
			AMacroDesigner parentDesignerMacro, IObjOcc parentOcc,
			AMacroDesigner md, boolean layoutOnOpen,
			boolean closeParentOnCloseDataflowModeler) {
		IModel dfParentModel = null;
		try {
			// If the macro call throws, the stack trace is printed and dfParentModel stays null
			// for all the following steps.
			dfParentModel = md.getModel(parentOcc);
		} catch (AMacroException e) {
			e.printStackTrace();
		}
		
		IClientContainer container = getContainer();
		
		//if opening is not allowed (because other output window is opened) exit
		if (isForeignOutputWindowActive(dfParentModel, container)) {
			return;
		}
		
		// Captured before the pane is fetched or created, so the check further down can tell
		// whether the output window must still be set.
		JComponent currentOutputWindow = AMacroDesignerHelper.getOutputWindow(dfParentModel, container);
		ADataflowDesignerPanel dfdPanel = m_openDataflows
				.get(dataflowModel);
		// A panel is found only if the stored key, cse.getMacroModel(), equals the dataflowModel
		// passed in.
		if (dfdPanel == null) {
			ADFClientSideDataflowDiagram cse = null;
			try {
				IDFlowModelClientAccess dataFlowAccess = null;

				// open new diagram
				if (parentDesignerMacro == null) {
					// Without a parent macro designer, data access is built from the designer
					// component with the flags true and false. With one, the three-argument
					// overload works through that macro designer.
					dataFlowAccess = ADFModelFactory.getDataFlowAccess(
							getADesignerComponent(), parentOcc, dataflowModel,
							true, false);

				} else {
					dataFlowAccess = ADFModelFactory.getDataFlowAccess(
							parentDesignerMacro, parentOcc, dataflowModel);
				}
				// The cast assumes the factory returns an ADFClientSideDataflowDiagram. A
				// ClassCastException here is caught below like any other failure.
				cse = (ADFClientSideDataflowDiagram) dataFlowAccess;
				ILanguage language = md.getLanguage(dataflowModel);
				// Attribute number 1, in the model's language with fallback and language suffix,
				// supplies the name used for the panel and the tab title.
				String dataflowModelName = md.getAttributeWithFallbackAndLanguageSuffix(
						dataflowModel,
						1, language);
				// Layout runs if the caller asks for it or if AMacroDesignerHelper reports
				// layout-on-open for this model; either one is enough.
				cse.setLayoutOnOpen(layoutOnOpen
						|| AMacroDesignerHelper.getLayoutOnOpen(md, dataflowModel));
				// true when the call comes from addOpenDataflowModelToView, false when it comes
				// from openDatamappingModel.
				cse.setCloseExternalMacroDesignerOnClose(closeParentOnCloseDataflowModeler);
				AAGEDFlowModeler dataModeler = new AAGEDFlowModeler(cse,
						getADesignerComponent(), this);
				dfdPanel = new AAGEDataflowDesignerPanel(this,
						dataModeler, dataflowModelName);

				// true: the first diagram for a parent model creates that model's pane here.
				final ADFTabbedPane tabbedPane = getTabbedPaneForParentModel(
						dfParentModel, true);
				// A top border of LINESPACE height with zero on the other sides, applied on every
				// open, including to panes that already exist.
				tabbedPane.getJComponent().setBorder(new EmptyBorder(ASpace.LINESPACE.getValue(), 0, 0,0));
				// Inserting at index getTabCount() appends the tab at the end. Read-only diagrams
				// get the write-protected icon, others get no icon.
				int currentTabCount = tabbedPane.getTabCount();
				tabbedPane.insertTab(dataflowModelName,
						cse.isReadOnly() ? AIconType.WRITE_PROTECTED.getIcon()
								: null, (AAGEDataflowDesignerPanel) dfdPanel,
						getBundle().getString("AGE_DatamappingTab.TTP"),
						currentTabCount);
				// The model is recorded as open only after its tab is inserted, so a failure in an
				// earlier step leaves no entry in m_openDataflows.
				m_openDataflows.put(cse.getMacroModel(), dfdPanel);
				// Final copies are needed for the anonymous Runnable; inside it, the tab is
				// selected first and focus is requested after.
				final AAGEDFlowModeler dataModelerFinal = dataModeler;
				final AAGEDataflowDesignerPanel dEDPanelFinal = (AAGEDataflowDesignerPanel) dfdPanel;
				// select the new tab later on the event thread
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						tabbedPane.setSelectedComponent(dEDPanelFinal);
						dataModelerFinal.requestFocus();
					}
				});

				// only set the output window if it is not already the tab pane
				if (currentOutputWindow != tabbedPane) {
					AMacroDesignerHelper.setOutputWindow(dfParentModel, tabbedPane,
							container, 50);
				}
			} catch (Exception ex) {
				// Any failure closes the diagram data access if it was obtained, then shows an
				// error dialog. The exception is not rethrown, so callers get no signal.
				if (cse != null) {
					cse.close();
				}
				AExceptionDialog.showErrorDialog(
						getParentFrame(),
						getBundle().getString(
								"AGE_ExceptionDuringDataflowOpening.DBT"), ex);
			}
		} else {
			// switch to already opened tab
			// if datamapping tab was already opened, but user switched to
			// another tab
			Collection<ADFTabbedPane> allOpenPanes = m_tabbedPanes.values();
			// Every pane that contains the panel has it selected, and each time the parent model
			// is brought to the front; a macro exception there is only printed.
			for (ADFTabbedPane tabPane : allOpenPanes) {
				if (tabPane.indexOfComponent(dfdPanel) != -1) {
					tabPane.setSelectedComponent(dfdPanel);
					
					try {
						md.setToFront(dfParentModel);
						
					} catch (AMacroException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * INVISIBLE unless the id is a typed object occurrence from component 1 that maps to a
	 * designer occurrence. ACTIVE only when the occurrence can hold an assignment, has none yet,
	 * and passes canCreateSpecificMapping. All other designer occurrences give INACTIVE.
	 */
	public AGuiActionState canCreateDataflowModeller(int sourceCompId,
			INodeId id) {

		// only when the source is the designer component
		if (id instanceof IHasNodeType
				&& ANodeKind.OBJOCC == id.getKind()
				&& sourceCompId == 1) {
			AArisObject occ = getADesignerComponent().getArisObject(id);
			if (occ instanceof IDesignerOcc) {
				if (ADFMethod
						.canHaveDataFlowAssignment((IDesignerOcc) occ)) {
					AMacroDesigner md = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(getContainer());
					IObjOcc objOcc = (IObjOcc) AMacroObjectFactory.createObject(id);
					try {
						if (!AMappingGeneratorHelper.hasAssignmentMapping(
								md, objOcc)) {
							// canCreateSpecificMapping acquires and releases its own macro
							// designer while md is still held here.
							return canCreateSpecificMapping(id) ? AGuiActionState.ACTIVE: AGuiActionState.INACTIVE;
						}
					} finally {
						AMacroDesignerHelper.destroy(md);

					}
				}
				return AGuiActionState.INACTIVE;
			}
		}
		return AGuiActionState.INVISIBLE;
	}

	/**
	 * Registers this component as a module with the model visualisation; stopApp unregisters it
	 * through a fresh createModelVisualisation call, so the two calls belong together.
	 */
	public void startApp() {
		m_commonDialogHandler = new ADFOptionHandler(this, this);
		// register this module at the model visualisation
		AMacroDesignerHelper.createModelVisualisation(this).registerModule(this);
	}

	@Override
	public void stopApp() {
		// unregister this module from the model visualisation
		AMacroDesignerHelper.createModelVisualisation(this).unregisterModule(this);
	}

	/**
	 * Registers four handlers on the component, builds the operation handlers later used by
	 * ADFGuiAccessHandler, and registers one ADFCommandHandler with the command controller for
	 * both MODEL and MODELSHORTCUT node kinds.
	 */
	public void initApp() {

		// Register get Gui Access Handler
		registerHandler(new ADFGuiAccessHandler());

		registerHandler(new ADFDropHandlerAndBroker(this,
				getADesignerComponent()));

		// Reports the selection inside the selected data flow diagram as node ids, or an empty
		// array when no diagram tab is selected.
		registerHandler(new ISelectionHandler() {
			public INodeId[] getSelectedNodes() {
				INodeId[] nodeIds = new INodeId[0];
				ADFlowModelerAPI activeDiag = getSelectedDataflowModelerAPI();
				if (activeDiag != null) {
					nodeIds = activeDiag.getSelectionAsNodes();
				}
				return nodeIds;
			}
		});

		// Forwards every client event to the outer instance's processEvent.
		registerHandler(new IEventHandler() {

			public void processEvent(IClientEvent event) {
				ADataflowModelerComponent.this.processEvent(event);
			}
		});

		m_openHandler = new ADFOpenDataflowHandler(this,
				getADesignerComponent());
		m_deleteHandler = new ADFDeleteDataflowHandler(getADesignerComponent(),
				this);
		m_createHandler = new ADFCreateDataflowHandler(this);
		m_undoHandler = new ADFUndoDataflowHandler(this);
		m_redoHandler = new ADFRedoDataflowHandler(this);
		m_zoomInflowHandler = new ADFZoomInflowHandler(this);
		m_zoomOutflowHandler = new ADFZoomOutflowHandler(this);
		m_toogleHideUnusedProperties = new ADFToogleUnusedPropertiesOperationHandler();

		ICommandHandler commandHandler = new ADFCommandHandler();
		getContainer().getCommandController().registerHandler(
				ANodeKind.MODEL, commandHandler);
		getContainer().getCommandController().registerHandler(
				ANodeKind.MODELSHORTCUT, commandHandler);
	}

	/**
	 * The state is ACTIVE only when a data flow modeler is selected and its API allows toggling
	 * for the event; otherwise INACTIVE. execute acts on the diagram that is selected at the time
	 * of the call.
	 */
	private class ADFToogleUnusedPropertiesOperationHandler implements
			IOperationHandler {

		public void execute() {
			ADFlowModelerAPI api = getSelectedDataflowModelerAPI();
			api.toogleUnusedProperties();
		}

		public AGuiActionState getState(IClientEvent event) {
			ADFlowModeler modeler = getSelectedDataFlowModeler();
			if (modeler != null) {
				ADFlowModelerAPI api = modeler.getAPI();
				if (api.canToogleUnusedProperties(event)) {
					return AGuiActionState.ACTIVE;
				}
			}
			return AGuiActionState.INACTIVE;

		}

		/**
		 * Events 3000 and 6218 trigger a new getState call; SaveHandler uses the same pair.
		 */
		public int[] getEventsForUpdate() {
			return new int[] { 3000, 6218 };
		}
	}

	/**
	 * Gets the ADFlowModelerAPI of the active ADFLowModeler.
	 * 
	 * @return ADFlowModelerAPI
	 */
	public ADFlowModelerAPI getSelectedDataflowModelerAPI() {
		// Returns null when no data flow panel is selected in the selected model.
		ADFlowModeler modeler = getSelectedDataFlowModeler();
		if (modeler != null) {
			ADFlowModelerAPI modelerAPI = modeler.getAPI();
			return modelerAPI;
		}
		return null;
	}

	/**
	 * @return the AGE Designer component (ADesignerComponenet)
	 */
	ADesignerComponent getADesignerComponent() {
		return getDesignerComponent();
	}

	@Override
	public int getComponentId() {
		return 223;
	}

	/**
	 * Six event ids go to their own handlers, and 3007 and 3027 share a close without publishing.
	 * Every other id is forwarded to each open modeler's processArisEvent, so events with their
	 * own handler never reach the modelers.
	 */
	void processEvent(IClientEvent event) {
		// TODO: check for more
		switch (event.getID()) {
		case 2029:
			handleDoubleclickOnAssignment(event);
			break;
		case 3006:
			handleModelSaved(event);
			break;
		case 3007:
		case 3027:
			handleParentModelClosed(event, false);
			break;
		case 3020:
			handleBeforeModelSaved(event);
			break;
		case 6215:
			handleConnectionLost(event);
			break;
		case 8601:
			handleParentPrepareDeployment((IVetoableClientEvent) event);
			break;
		default:
			for (ADataflowDesignerPanel panel : m_openDataflows.values()) {
				AAGEDFlowModeler dataOutputWindowComp = (AAGEDFlowModeler) panel.getDatamodelDesigner();
				// Panels without a modeler are skipped.
				if (dataOutputWindowComp != null) {
					dataOutputWindowComp.processArisEvent(event);
				}
			}
			break;
		}
	}

	private void handleBeforeModelSaved(IClientEvent event) {
	}

	/**
	 * Acts only on a single selected object occurrence whose designer object can hold a data flow
	 * assignment. When the definition has at least one assignment, the event is vetoed and
	 * openAssignmentOnAgeActivity decides what happens next. A non-null first pair element opens
	 * the mapping without layout; otherwise a true second element shows an information dialog.
	 */
	private void handleDoubleclickOnAssignment(IClientEvent event) {
		IVetoableClientEvent vetoableEvent = (IVetoableClientEvent) event;
		// only if it is a FU Occ
		INodeId occ = null;
		if (vetoableEvent.getSelectedNodes().length == 1) {
			INodeId selectedNode = vetoableEvent.getSelectedNodes()[0];
			IObjOcc objOcc = null;
			if (selectedNode.getKind() == ANodeKind.OBJOCC) {
				objOcc = (IObjOcc) AMacroObjectFactory.createObject(selectedNode);
				occ = selectedNode;
			}

			if (objOcc != null) {
				IClientContainer container = getContainer();
				AArisObject aris = ((ADesignerComponent) container
						.getComponentController().getClientComponent(1))
						.getArisObject(selectedNode);
				if (ADFMethod.canHaveDataFlowAssignment((IDesignerOcc) aris)) {
					AMacroDesigner md = null;
					try {
						md = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(container);
						try {
							// The check uses all mappings of the definition, but the model
							// actually opened is the occurrence's own mapping. That mapping may be
							// null, and it is then passed on as a null node id.
							if ((AMappingGeneratorHelper.getAssignmentMapping(
									md, (IObjDef) md.getDefinition(objOcc)))
									.length > 0) { // if there is a dataflow
													// model assigned
								vetoableEvent.reject(null);
								IModel assignmentModel = AMappingGeneratorHelper
										.getAssignmentMapping(md,
												objOcc);
								APair pair = AMacroDesignerHelper.openAssignmentOnAgeActivity((AObjOcc) aris,
										assignmentModel != null ? AObjectAccessor
												.getNodeId(assignmentModel)
												: null);
								if (pair.getFirst() != null) {
									openDatamappingModel(occ, false);
								} else {
									// Used only when the first pair element is null; the second
									// element is read as a Boolean, and only true shows the
									// AGE_DATAFLOW_BELONGS_TO_OTHER_OCC dialog.
									boolean isModelNotAssignedAnyMore = (Boolean) pair.getSecond();
									if (isModelNotAssignedAnyMore) {
										AMessageDialog
												.showInformation(
														getParentFrame(),
														getBundle().getString("AGE_DATAFLOW_BELONGS_TO_OTHER_OCC.INF"),
														getBundle().getString("AGE_DATAFLOW_BELONGS_TO_OTHER_OCC.DBT"));
									}
								}
							}
						} catch (AMacroException e) {
							e.printStackTrace();
						}
					} finally {
						AMacroDesignerHelper.destroy(md);

					}
				}
			}
		}
	}

	/**
	 * Closes every open panel whose data model's parent model id equals one of the closed node
	 * ids, and returns true only if every close succeeded. Because of the && short-circuit, once a
	 * close returns false the later matching panels are not closed. For example, if A and B share
	 * a parent and A refuses, B stays open.
	 */
	private boolean handleParentModelClosed(IClientEvent event,
			boolean forPublishing) {
		INodeId[] closedNodeIds = event.getSelectedNodes();
		boolean allClosed = true;
		for (INodeId closedNodeId : closedNodeIds) {
			// Iterates over a copy from getOpenDataFlowModelers, so changes to m_openDataflows
			// during a close do not disturb the loop.
			for (ADataflowDesignerPanel diagPanel : getOpenDataFlowModelers()) {
				if (closedNodeId.equals((((AAGEDataflowDesignerPanel) diagPanel)
						.getDatamodelDesigner()).getDataModel()
						.getParentModel())) {
					allClosed = allClosed
							&& diagPanel.closeDiagramm(forPublishing);
				}
			}
		}
		return allClosed;
	}

	/**
	 * For each saved node that isAgeControllFlowModel accepts, saves every open panel whose parent
	 * model id equals that saved node id.
	 */
	private void handleModelSaved(IClientEvent event) {
		INodeId[] savedNodes = event.getSelectedNodes();
		for (INodeId savedNodeId : savedNodes) {
			if (isAgeControllFlowModel(savedNodeId)) {
				// save the open datamapping tabs of the saved model
				for (ADataflowDesignerPanel tab : getOpenDataFlowModelers()) {
					if (savedNodeId.equals((((AAGEDataflowDesignerPanel) tab)
							.getDatamodelDesigner()).getDataModel()
							.getParentModel())) {
						tab.getDatamodelDesigner().getAPI().save();
					}
				}
			}
		}
	}

	/**
	 * Deletes the data flow models recorded for deleted occurrences of the
	 * given control flow model.
	 * 
	 * @param parentModelNodeId
	 */
	private void deleteUnreferencedDataflowModels(INodeId parentModelNodeId) {
		// Works on each recorded occurrence in turn. It reads the data flow model's name only for
		// the log line, using a fresh macro designer that is destroyed per entry. It then removes
		// the model through the explorer macro interface, passing false. Null models are skipped,
		// and errors are printed so the remaining entries are still processed. The recorded map
		// entry is not cleared.
		AMacroDesigner mac = null;
		IModel ctrlFlowModel = (IModel) AMacroObjectFactory.createObject(parentModelNodeId);
		HashMap<IObjOcc, IModel> exteriorOccs2DataflowModels = m_controlFlowModels2deletedObjOccs2DataflowModels
				.get(ctrlFlowModel);
		// closed Diagram and deleted unreferenced Dataflow models
		if (exteriorOccs2DataflowModels != null
				&& exteriorOccs2DataflowModels.keySet().size() > 0) {

			Set<IObjOcc> keys = exteriorOccs2DataflowModels.keySet();
			for (IObjOcc occ : keys) {
				IModel dfModel = exteriorOccs2DataflowModels.get(occ);
				String dfModelName = null;
				try {
					mac = (AMacroDesigner) AMacroDesignerHelper
							.getMacroDesigner(m_container);
					dfModelName = mac.getAttributeWithFallbackAndLanguageSuffix(
							dfModel, 1,
							mac.getLanguage(ctrlFlowModel));
				} catch (AMacroException e) {
					e.printStackTrace();
				} finally {
					AMacroDesignerHelper.destroy(mac);

				}
				if (dfModel != null) {
					IMacroHandler comp = AMacroBase.getMacroComponent(
							getContainer().getComponentController(),
							AMacroInterfaceId.EXPLORER);
					AClientLogger.Logger.info(
							"deleting model " + dfModelName
									+ " (parent occ was deleted)");
					try {
						((AMacroExplorer) comp.getInterface()).removeModel(
								dfModel, false);
					} catch (AMacroException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Closes the parent's diagrams with forPublishing true; if any of them does not close, the
	 * vetoable event is rejected.
	 */
	private void handleParentPrepareDeployment(IVetoableClientEvent event) {
		if (!handleParentModelClosed(event, true)) {
			event.reject(null);
		}
	}

	/**
	 * Returns the currently opened datamapping model based on the dataflow
	 * model (AMflowModel!).
	 * 
	 * @param dataflowModel
	 * @return ADFClientSideDataflowDiagram
	 */
	public ADFClientSideDataflowDiagram getOpenedDFModel(IModel dataflowModel) {
		// Returns null when the model has no open panel or when its read-only data model is of
		// another type.
		ADataflowDesignerPanel panel = m_openDataflows
				.get(dataflowModel);
		if (panel != null) {
			AAbstractDesignerDataFlowModel dataModel = panel
					.getDatamodelDesigner().getReadOnlyDataModel();

			if (dataModel instanceof ADFClientSideDataflowDiagram) {
				return (ADFClientSideDataflowDiagram) dataModel;
			}
		}
		return null;
	}

	/**
	 * Return all open datamapping panels
	 * 
	 * @return ArrayList<ADataflowDesignerPanel>
	 */
	ArrayList<ADataflowDesignerPanel> getOpenDataFlowModelers() {
		// Returns a new list, so callers can close or remove panels while iterating. The order
		// follows HashMap iteration and is not defined.
		Collection<ADataflowDesignerPanel> modelers = m_openDataflows.values();
		ArrayList<ADataflowDesignerPanel> ret = new ArrayList<ADataflowDesignerPanel>();
		for (ADataflowDesignerPanel designer : modelers) {
			ret.add(designer);
		}
		return ret;
	}

	/**
	 * Gathers the server contexts of the event's nodes. Each open panel whose macro model lives in
	 * one of those contexts, compared with equals, is closed without saving.
	 */
	private void handleConnectionLost(IClientEvent event) {
		INodeId[] closedNodeIds = event.getSelectedNodes();
		ArrayList<Object> closedDatabaseContexts = new ArrayList<Object>();
		for (INodeId closedNodeId : closedNodeIds) {
			closedDatabaseContexts.add(closedNodeId.getServerContext());
		}

		for (ADataflowDesignerPanel diagPanel : getOpenDataFlowModelers()) {
			if (closedDatabaseContexts.contains(AObjectAccessor
					.getServerContext((AMacroObject) diagPanel
							.getDatamodelDesigner().getDataModel()
							.getMacroModel()))) {
				// connection is lost, so close without saving
				diagPanel.closeDiagrammWithoutSave();
			}
		}
	}

	/**
	 * Order: drop the panel from m_openDataflows, then take its tab out of the parent's pane. The
	 * pane must exist. When the last tab goes, the parent's output window is reset to null and the
	 * pane is dropped from the map, so the next open creates a fresh pane.
	 */
	public void remove(ADataflowDesignerPanel dataflowDesignerPanel) {
		removeFromOpenDiagramList(dataflowDesignerPanel);
		INodeId parentModelNodeId = getParentModel(dataflowDesignerPanel);
		ADFTabbedPane tabPane = getTabbedPaneForParentModel(
				(IModel) AMacroObjectFactory.createObject(parentModelNodeId), false);
		tabPane.remove(dataflowDesignerPanel);
		if (tabPane.getTabCount() == 0) {
			IModel parentModel = (IModel) AMacroObjectFactory.createObject(parentModelNodeId);
			AMacroDesignerHelper.setOutputWindow(parentModel, null, getContainer());
			m_tabbedPanes.remove(parentModel);
		}
	}

	private INodeId getParentModel(ADataflowDesignerPanel dataflowDesignerPanel) {
		return ((AAGEDataflowDesignerPanel) dataflowDesignerPanel).getDatamodelDesigner().getDataModel()
				.getParentModel();
	}

	/**
	 * The map is keyed by model, so the panel is found by a linear search using equals. Only the
	 * first matching entry is removed, and nothing happens when there is no match.
	 */
	private void removeFromOpenDiagramList(
			ADataflowDesignerPanel datamodelDesigner) {
		Set<IModel> entries = m_openDataflows.keySet();
		IModel key = null;
		for (IModel entry : entries) {
			if (m_openDataflows.get(entry)
					.equals(datamodelDesigner)) {
				key = entry;
				break;
			}
		}
		if (key != null) {
			m_openDataflows.remove(key);
		}
	}

	/**
	 * A shortcut id is replaced by its target id first. The node type is translated through the
	 * current method's getOrgModelTypeNum and accepted when the result is 13 or 178. An OBJOCC id
	 * has no model type, so getModelType returns null and the answer is false.
	 */
	private static boolean isAgeControllFlowModel(INodeId nodeId) {
		if (nodeId instanceof IHasShortcutId) {
			nodeId = ((IHasShortcutId) nodeId).getShortcutId();
		}
		Integer typeNum = getModelType(nodeId);
		if (typeNum != null) {
			IArisLoginInfo loginInfo = (IArisLoginInfo) nodeId.getDatabaseContext().getLoginInfo();
			// has no meaning for shortcuts -> get real type from METHOD
			// definition
			typeNum = loginInfo.getCurrentMethod().getOrgModelTypeNum(typeNum);
			return typeNum.intValue() == 13 || typeNum.intValue() == 178;
		}
		return false;
	}

	/**
	 * Returns null for kinds other than MODEL, MODELSHORTCUT and MODELREVISION, and for ids
	 * without a node type.
	 */
	private static Integer getModelType(INodeId nodeId) {
		Integer type = null;
		if (!isInvalidNodeKind(nodeId)) {
			if (nodeId instanceof IHasNodeType) {
				type = ((IHasNodeType) nodeId).getNodeType();
			}
		}
		return type;
	}

	private static boolean isInvalidNodeKind(INodeId nodeId) {
		return nodeId.getKind() != ANodeKind.MODEL
				&& nodeId.getKind() != ANodeKind.MODELSHORTCUT
				&& nodeId.getKind() != ANodeKind.MODELREVISION;
	}

	private class ADFCommandHandler implements ICommandHandler {

		/**
		 * Handles only open-in-workflow requests for data flow models that have a parent
		 * occurrence GUID. Each superior model that is an AGE control flow model is searched for
		 * occurrences with that external GUID, and the first occurrence found is kept. A parent of
		 * type 13 is preferred; otherwise the first candidate is used. Returns true when a diagram
		 * was opened, false otherwise.
		 */
		public boolean openNode(INodeId nodeId, boolean openInWorkflow,
				boolean openInTab, boolean isReadOnlyModelFlag,
				AOpenNodeReason reason) {
			if (openInWorkflow) {
				if (isDataflowModel(nodeId)) {
					IModel dataflowModel = (IModel) AMacroObjectFactory
							.createObject(nodeId);
					AMacroDesigner md = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(getContainer());
					try {
						String parentOccGuid = AMappingGeneratorHelper.getParentOccGUID(md, dataflowModel);
						if (parentOccGuid != null) {
							IModel[] parentModels = md.getSuperiorModels(dataflowModel);
							ArrayList<APair> parentModelAndOccs = new ArrayList<APair>();
							for (IModel parentModel : parentModels) {
								INodeId parentModelId = AObjectAccessor
										.getNodeId(parentModel);
								
								if (isAgeControllFlowModel(parentModelId)) {
									boolean isOpen = md.isOpen(parentModel);
									if (!isOpen) {
										// A closed parent is opened only for the occurrence lookup
										// and closed again right after, so its open or closed
										// state is preserved.
										md.openModel(parentModel, true, false, true);
									}
									IObjOcc[] occs = AMacroDesignerHelper.getOccsByExtGuid(md, parentModel, parentOccGuid);
									if (!isOpen) {
										md.closeModel(parentModel);
									}
									// Only the first occurrence carrying the GUID is used; any
									// others in the same model are ignored.
									if (occs.length > 0) {
										IObjOcc occ = occs[0];
										parentModelAndOccs.add(new APair(parentModel, occ));
									}
								}
							}

							// open workflow diagram
							if (parentModelAndOccs.size() > 0) {
								// workflow models have priority over other model types:
								for (APair parentModelAndOcc : parentModelAndOccs) {
									IModel parentModel = (IModel) parentModelAndOcc.getFirst();
									IObjOcc occ = (IObjOcc) parentModelAndOcc.getSecond();
									if (parentModel.getType() == 13) {
										openDataMappingModelWithParent(md, parentModel, occ);
										return true;
									}
								}
								// or first parent
								openDataMappingModelWithParent(md, (IModel) parentModelAndOccs.get(0).getFirst(), (IObjOcc) parentModelAndOccs.get(0).getSecond());
								return true;
							}
						}
					} catch (AMacroException e) {
						e.printStackTrace();
					} finally {
						AMacroDesignerHelper.destroy(md);
					}
				}
			}
			return false;
		}

		/**
		 * Order: switch to the designer module, open the parent model, open the mapping tab
		 * without layout, then select the occurrence and make it visible in the parent.
		 */
		private void openDataMappingModelWithParent(AMacroDesigner md,
				IModel parentModel, IObjOcc occ) throws AMacroException {						
			getContainer().getModuleController().setSelectedModule(AModuleType.DESIGNER);
			md.openModel(parentModel, false, true, false);
			openDatamappingModel(AObjectAccessor.getNodeId(occ), false);
			md.setSelection(parentModel, new IOcc[]{occ});
			md.makeVisible(parentModel, new IOcc[]{occ}, false);
		}

		public boolean gotoNode(INodeId occGuid, boolean isExpandModel) {
			// Always declines with false; this handler only serves openNode.
			return false;
		}

		/**
		 * Resolves shortcuts and node types as isAgeControllFlowModel does, but the decision comes
		 * from AMethodHelper.isAgeDataflowModel on the raw node type.
		 */
		private boolean isDataflowModel(INodeId nodeId) {
			if (nodeId instanceof IHasShortcutId) {
				nodeId = ((IHasShortcutId) nodeId).getShortcutId();
			}
			Integer typeNum = getModelType(nodeId);
			if (typeNum != null) {
				IArisLoginInfo loginInfo = (IArisLoginInfo) nodeId.getDatabaseContext().getLoginInfo();
				// has no meaning for shortcuts -> get real type from METHOD
				// definition
				return AMethodHelper.isAgeDataflowModel(loginInfo.getCurrentMethod(), typeNum);
			} else {
				return false;
			}
		}
	}

	public IResourceBundle getBundle() {
		// Cached after the first call, so a later change of the interface locale does not reach
		// this bundle.
		if (m_bundle == null) {
			m_bundle = ADataflowDesignerBundle.getBundle(getContainer()
					.getLocaleController().getInterfaceLocale());
		}
		return m_bundle;
	}

	@Override
	public boolean isActive() {
		// true exactly when a data flow diagram tab is selected in the selected model.
		return (getSelectedDataFlowModeler() != null);
	}

	@Override
	public AGuiActionState getActionState(IDesignerOperations operation) {
		// When a data flow diagram is selected and its designer pane has focus, UNDO, REDO,
		// ZOOM_IN, ZOOM_OUT and RENAME are reported INACTIVE. Returns null in all other cases.
		if (getSelectedDataFlowModeler() != null) {
			boolean designerFocused = getSelectedDataFlowModeler()
					.getDesignerComponent().getDesignerPane().hasFocus();
			if (designerFocused) {
				if (operation == IDesignerOperations.UNDO
						|| operation == IDesignerOperations.REDO
						|| operation == IDesignerOperations.ZOOM_IN
						|| operation == IDesignerOperations.ZOOM_OUT
						|| operation == IDesignerOperations.RENAME) {
					return AGuiActionState.INACTIVE;
				}
			}
		}
		return null;
	}

	/**
	 * Never creates a pane; returns null when the panel's parent model has none.
	 */
	ADFTabbedPane getTabPaneForPanel(ADataflowDesignerPanel panel) {
		return getTabbedPaneForParentModel(
				(IModel) AMacroObjectFactory.createObject(getParentModel(panel)), false);
	}

	public boolean isShowingUndocumentedFeatures() {
		return m_undocumented;
	}

	public void setShowUndocumentedFeatures(boolean undocumented) {
		m_undocumented = undocumented;
	}

	/**
	 * Builds fresh action objects on every call. The popup gets open, delete, create and toggle
	 * with states updated from the event, followed by the selected modeler's own entries. The menu
	 * bar gets create, open, delete, undo, redo, zoom in, zoom out and toggle in that order. The
	 * toolbar gets save, undo, redo and both zoom actions.
	 */
	private class ADFGuiAccessHandler implements IGuiAccessHandler {

		public void createPopupAccess(IPopupAccess access, IClientEvent event) {
			AGuiAction open = ADataflowDesignerActionTypes.AGE_OPEN_DATAFLOW
					.createPopupMenuAction(getBundle(), m_openHandler,
							ADFPopupIDs.OPEN_DATAFLOW);
			open.updateState(event);

			AGuiAction delete = ADataflowDesignerActionTypes.AGE_DELETE_DATAFLOW
					.createPopupMenuAction(getBundle(), m_deleteHandler,
							ADFPopupIDs.DELETE_DATAFLOW);
			delete.updateState(event);

			AGuiAction create = ADataflowDesignerActionTypes.AGE_CREATE_DATAFLOW
					.createPopupMenuAction(getBundle(), m_createHandler,
							ADFPopupIDs.CREATE_DATAFLOW);
			create.updateState(event);

			AGuiAction toogle = ADataflowDesignerActionTypes.AGE_TOOGLE_UNUSED_PROPERTIES
					.createPopupMenuAction(getBundle(),
							m_toogleHideUnusedProperties, null);
			toogle.updateState(event);

			access.addPopupAction(
					APopupActionConfig.AGE_OPEN_DATAFLOW.getPathType().getPath(), open);
			access.addPopupAction(APopupActionConfig.AGE_DELETE_DATAFLOW
					.getPathType().getPath(), delete);
			access.addPopupAction(APopupActionConfig.AGE_CREATE_DATAFLOW
					.getPathType().getPath(), create);
			access.addPopupAction(APopupActionConfig.AGE_TOOGLE_PROPERTIES
					.getPathType().getPath(), toogle);

			ADFlowModeler selectedDataFlowModeler = getSelectedDataFlowModeler();
			if (selectedDataFlowModeler != null) {
				selectedDataFlowModeler.createPopupAccess(access, event);
			}
		}

		public void createGuiBarAccess(IGuiBarAccess toolBarAccess,
				IGuiBarAccess menuBarAccess) {

			final AGuiAction open = ADataflowDesignerActionTypes.AGE_OPEN_DATAFLOW
					.createMenuAction(getBundle(), m_openHandler,
							AMainMenuID.OPEN_DATAFLOW);

			final AGuiAction delete = ADataflowDesignerActionTypes.AGE_DELETE_DATAFLOW
					.createMenuAction(getBundle(), m_deleteHandler,
							AMainMenuID.DELETE_DATAFLOW);

			final AGuiAction create = ADataflowDesignerActionTypes.AGE_CREATE_DATAFLOW
					.createMenuAction(getBundle(), m_createHandler,
							AMainMenuID.CREATE_DATAFLOW);

			// Undo, redo and zoom use the common bundle rather than getBundle, in the current
			// interface locale.
			AGuiAction undo = AGuiActionType.UNDO.createMenuAction(
					ACommonBundle.getBundle(getContainer().getLocaleController()
							.getInterfaceLocale()), m_undoHandler, null);

			AGuiAction redo = AGuiActionType.REDO.createMenuAction(
					ACommonBundle.getBundle(getContainer().getLocaleController()
							.getInterfaceLocale()), m_redoHandler, null);

			AGuiAction zoomIn = AGuiActionType.ZOOM_IN.createMenuAction(
					ACommonBundle.getBundle(getContainer().getLocaleController()
							.getInterfaceLocale()), m_zoomInflowHandler, null);

			AGuiAction zoomOut = AGuiActionType.ZOOM_OUT.createMenuAction(
					ACommonBundle.getBundle(getContainer().getLocaleController()
							.getInterfaceLocale()), m_zoomOutflowHandler, null);

			final AGuiAction toogle = ADataflowDesignerActionTypes.AGE_TOOGLE_UNUSED_PROPERTIES
					.createMenuAction(getBundle(),
							m_toogleHideUnusedProperties, null);

			menuBarAccess.addGuiAction(null, create);
			menuBarAccess.addGuiAction(null, open);
			menuBarAccess.addGuiAction(null, delete);
			menuBarAccess.addGuiAction(null, undo);
			menuBarAccess.addGuiAction(null, redo);
			menuBarAccess.addGuiAction(null, zoomIn);
			menuBarAccess.addGuiAction(null, zoomOut);
			menuBarAccess.addGuiAction(null, toogle);

			// Save exists only on the toolbar, backed by a new SaveHandler each time the bars are
			// built.
			AGuiAction save = AGuiActionType.SAVE.createToolBarAction(getBundle(), new SaveHandler(), null);
			toolBarAccess.addGuiAction(null, save);
			
			// The toolbar needs its own action objects, so undo, redo and zoom are created again
			// with createToolBarAction while sharing the menu's operation handlers.
			undo = AGuiActionType.UNDO.createToolBarAction(
					ACommonBundle.getBundle(getContainer().getLocaleController()
							.getInterfaceLocale()), m_undoHandler, null);
			toolBarAccess.addGuiAction(null, undo);

			redo = AGuiActionType.REDO.createToolBarAction(
					ACommonBundle.getBundle(getContainer().getLocaleController()
							.getInterfaceLocale()), m_redoHandler, null);
			toolBarAccess.addGuiAction(null, redo);

			zoomIn = AGuiActionType.ZOOM_IN.createToolBarAction(
					ACommonBundle.getBundle(getContainer().getLocaleController()
							.getInterfaceLocale()), m_zoomInflowHandler, null);
			toolBarAccess.addGuiAction(null, zoomIn);

			zoomOut = AGuiActionType.ZOOM_OUT.createToolBarAction(
					ACommonBundle.getBundle(getContainer().getLocaleController()
							.getInterfaceLocale()), m_zoomOutflowHandler, null);
			toolBarAccess.addGuiAction(null, zoomOut);
		}
	}
	
	/**
	 * execute saves the selected diagram and does nothing when none is selected. getState returns
	 * INVISIBLE outside the DESIGNER module; inside it, ACTIVE if a data flow diagram is selected,
	 * otherwise INACTIVE.
	 */
	private class SaveHandler implements IOperationHandler {

		@Override
		public void execute() {
			ADFlowModeler activeDfmodeler = getSelectedDataFlowModeler();
			if (activeDfmodeler != null) {
				activeDfmodeler.getAPI().save();
			}
		}

		@Override
		public AGuiActionState getState(IClientEvent event) {
			if (getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER)) {
				ADFlowModeler activeDfmodeler = getSelectedDataFlowModeler();
				return activeDfmodeler != null ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
			} else {
				return AGuiActionState.INVISIBLE;
			}
		}

		@Override
		public int[] getEventsForUpdate() {
			return new int[]{3000, 6218};
		}
		
	}
}
