/*
 * Static helpers that connect the macro layer (IDesigner, IModel and IOcc objects that
 * AMacroObjectFactory builds from node ids) to the live designer component with its tab items,
 * presentations and command controllers. Most methods take the designer component from a client
 * container, find an open model's tab item or object by node id, and then read or change its
 * state; many throw UnsupportedOperationException when the model is not open. Methods that get a
 * macro designer through getMacroDesigner release it again with destroy in a finally block. The
 * largest part toggles a subprocess occurrence between collapsed and expanded. Expanding pastes an
 * assigned model's contents into the host model after making room for them. Collapsing moves the
 * embedded occurrences into a new assigned model and shrinks the symbol.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPasteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultSpaceInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APasteAction;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerBehaviorHelper;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AEmbedding;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ATabItemPosition;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroBPMNHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerAccessor;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

public class AMacroDesignerHelper {

	/**
	 * Delegates to the controller overload, so the same rules apply: null for ids that are not
	 * object occurrences and whenever no permanent definition is found.
	 */
	public static INodeId getObjDefFromObjOcc(IClientContainer container, INodeId nodeId) {
		return getObjDefFromObjOcc(container.getComponentController(), nodeId);
	}

	/**
	 * Reads the method from the designer-side model object that getDesignerModel finds for the
	 * macro model's node id.
	 */
	public static IMethod getMethod(IClientContainer container, IModel model) {
		return getDesignerModel(container, model).getIMethod();
	}

	/**
	 * Looks the model's node id up in the designer component's object pool; the cast assumes the
	 * id belongs to a model object.
	 */
	public static IDesignerModel getDesignerModel(IClientContainer container, IModel model) {
		return (IDesignerModel) getDesignerComponent(container).getArisObject(getNodeId(model));
	}

	/**
	 * Same pool lookup as getDesignerModel, without narrowing the result to a model.
	 */
	public static IDesignerHasOID getDesignerHasOIDElement(IClientContainer container, IBaseObject baseObject) {
		return getDesignerComponent(container).getArisObject(getNodeId(baseObject));
	}

	/**
	 * Resolves an object occurrence id to its definition's id through a short-lived macro
	 * designer. The result is null when the id is not of kind OBJOCC, when the factory builds no
	 * object, when no definition exists, when the definition's object id is not permanent, or when
	 * an AMacroException is logged.
	 */
	public static INodeId getObjDefFromObjOcc(IComponentController componentController, INodeId nodeId) {

		if (ANodeKind.OBJOCC != nodeId.getKind()) {
			return null;
		}

		// The designer is acquired before the try, and the finally block destroys it on every
		// path, including the early returns.
		IDesigner macroDesigner = getMacroDesigner(componentController);
		AMacroObject occurence = AMacroObjectFactory.createObject(nodeId);
		try {
			if (null == occurence) {
				return null;
			}
			IAttrDefObject definition = macroDesigner.getDefinition((IOcc) occurence);
			if (null == definition) {
				return null;
			}
			INodeId objectNodeId = getNodeId(definition);
			// A definition whose object id is not permanent is treated like a missing one, so
			// callers only ever receive permanent ids.
			if (!objectNodeId.getObjectId().isPermanent()) {
				return null;
			}
			return objectNodeId;
		} catch (AMacroException ex) {
			ADebug.printStackTrace(ex);
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		return null;
	}

	public static IDesigner getMacroDesigner(IClientContainer container) {
		return getMacroDesigner(container.getComponentController());
	}

	/**
	 * Looks up the DESIGNER macro component, initialises it and returns its interface. The result
	 * is null when the controller has no such component. Callers in this class pass each designer
	 * they get here to destroy once they are done.
	 */
	public static IDesigner getMacroDesigner(IComponentController componentController) {
		IMacroHandler macroHandler = AMacroBase.getMacroComponent(componentController, AMacroInterfaceId.DESIGNER);
		if (macroHandler == null) {
			return null;
		}
		// init is called on every lookup, before the interface is handed out.
		macroHandler.init();
		return (IDesigner) macroHandler.getInterface();
	}

	private static ADesignerComponent getDesignerComponent(IClientContainer clientContainer) {
		return ADesignerComponent.getDesignerComponent(clientContainer);
	}

	/**
	 * Sets the display module through a temporary macro designer. An AMacroException is logged and
	 * not rethrown, and the designer is destroyed in every case.
	 */
	public static void setModelDisplayModule(IClientContainer container, INodeId nodeId, AModuleType moduleType) {
		AMacroDesigner designer = (AMacroDesigner) getMacroDesigner(container);
		try {
			designer.setModelDisplayModule((IModel) AMacroObjectFactory.createObject(nodeId), moduleType);
		} catch (AMacroException ex) {
			ADebug.printStackTrace(ex);
		} finally {
			destroy(designer);
		}
	}

	/**
	 * Only an object that is an AModel counts as an open model. Any other result from the pool,
	 * including null, raises UnsupportedOperationException rather than returning false.
	 */
	public static boolean getChangeable(IClientContainer container, INodeId nodeId) {

		AArisObject object = getDesignerComponent(container).getArisObject(nodeId);
		if (object instanceof AModel) {
			return ((AModel) object).getChangeable();
		}
		throw new UnsupportedOperationException("cannot find open model with id: " + nodeId);
	}

	/**
	 * Counterpart of getChangeable with the same rule: the flag is set only on an AModel, and
	 * anything else throws.
	 */
	public static void setChangeable(IClientContainer container, INodeId nodeId, boolean changeable) {

		AArisObject object = getDesignerComponent(container).getArisObject(nodeId);
		if (object instanceof AModel) {
			((AModel) object).setChangeable(changeable);
		} else {
			throw new UnsupportedOperationException("cannot find open model with id: " + nodeId);
		}
	}

	/**
	 * Captures a snapshot of an open model's view. The model needs a tab item and that tab must be
	 * visible; otherwise UnsupportedOperationException is thrown and nothing is captured.
	 */
	public static IDisplayState getDisplayState(IClientContainer container, INodeId nodeId) {

		ADesignerComponent designerComponent = getDesignerComponent(container);
		IDesignerTabItem tabItem = designerComponent.getTabItemForModel(nodeId);
		if (tabItem == null) {
			throw new UnsupportedOperationException("cannot find open tabItem with id: " + nodeId);
		}
		if (!designerComponent.isVisible(tabItem)) {
			throw new UnsupportedOperationException("model must be visible");
		}
		return new ADisplayState(designerComponent, tabItem);
	}

	/**
	 * Replays a snapshot onto the model's tab. The cast means only ADisplayState objects created
	 * by getDisplayState can be passed. Unlike capturing, restoring does not require the tab to be
	 * visible.
	 */
	public static void setDisplayState(IClientContainer container, INodeId nodeId, IDisplayState displayState) {

		ADesignerComponent designerComponent = getDesignerComponent(container);
		IDesignerTabItem tabItem = designerComponent.getTabItemForModel(nodeId);
		if (tabItem == null) {
			throw new UnsupportedOperationException("cannot find open tabItem with id: " + nodeId);
		}
		((ADisplayState) displayState).setState(designerComponent, tabItem);
	}

	/**
	 * Sets the simulation flag on the tab's model and sets delayed notifications on its command
	 * controller to the opposite value. For example, simulationModeOn true disables delayed
	 * notifications, and false enables them again.
	 */
	public static void setSimulationMode(IClientContainer container, INodeId nodeId, boolean simulationModeOn) {

		IDesignerTabItem tabItem = getDesignerComponent(container).getTabItemForModel(nodeId);
		if (tabItem != null) {
			AModel model = tabItem.getModel();
			model.setSimulationMode(simulationModeOn);
			tabItem.getDesignerComponent().getDesignerDocument().getCommandController().enableDelayedNotifications(!simulationModeOn);
		} else {
			throw new UnsupportedOperationException("cannot find open model with id: " + nodeId);
		}
	}

	/**
	 * Reads the flag from the pool object. As in getChangeable, a non-model or missing object
	 * throws instead of returning a default.
	 */
	public static boolean getSimulationMode(IClientContainer container, INodeId nodeId) {

		AArisObject object = getDesignerComponent(container).getArisObject(nodeId);
		if (object instanceof AModel) {
			return ((AModel) object).getSimulationMode();
		}
		throw new UnsupportedOperationException("cannot find open model with id: " + nodeId);
	}

	/**
	 * Starts a paste on the currently selected modeling panel. When that panel is not an
	 * AWebDesignerTabItem, nothing happens and the handler is never called. The result reaches the
	 * caller only through pasteDone, after the pasted presentations have been turned into macro
	 * occurrences.
	 */
	public static void triggerPasteInteraction(IClientContainer container, final APasteMode mode, final IPasteInteractionHandler iPasteInteractionHandler) {
		ADesignerComponent designerComponent = getDesignerComponent(container);
		IDesignerTabItem selectedModelingPanel = designerComponent.getSelectedModelingPanel();
		if (selectedModelingPanel instanceof AWebDesignerTabItem) {
			AWebDesignerTabItem tabItem = (AWebDesignerTabItem) selectedModelingPanel;
			APasteAction pasteAction = new APasteAction(tabItem, mode, null,
					new IPasteInteraction.IPasteInteractionHandler() {

						@Override
						public void pasteDone(Presentation[] pastedElements) {
							IObjOcc[] objOccs = createObjOccMacroOccurences(pastedElements);
							iPasteInteractionHandler.pasteDone(objOccs);
						}
					});
			// The action runs directly with a null event rather than through the GUI action
			// system.
			pasteAction.actionPerformed(null);
		}
	}

	/**
	 * True only when a designer component exists, its selected panel is an AWebDesignerTabItem,
	 * and that tab reports operation 121 as ACTIVE; every other case gives false.
	 */
	public static boolean isVariantPastePossible(IClientContainer container) {
		ADesignerComponent designerComponent = getDesignerComponent(container);
		if (designerComponent == null) {
			return false;
		}
		IDesignerTabItem selectedModelingPanel = designerComponent.getSelectedModelingPanel();
		if (selectedModelingPanel instanceof AWebDesignerTabItem) {
			AWebDesignerTabItem tabItem = (AWebDesignerTabItem) selectedModelingPanel;
			return tabItem.getOperationState(121, null) == AGuiActionState.ACTIVE;
		} else {
			return false;
		}
	}

	/**
	 * Converts each pasted presentation with presentationToOcc(presentation, true). Only AObjOcc
	 * results whose factory object is an IOcc are kept. Other presentations are dropped, so the
	 * returned array can be shorter than the input, and it is empty for an empty input.
	 */
	private static IObjOcc[] createObjOccMacroOccurences(Presentation[] pastedElements) {
		ArrayList<IOcc> objOccs = new ArrayList<IOcc>();
		for (Presentation presentation : pastedElements) {
			IDesignerArisPresentation arisPresentation = APresentationFactory.presentationToOcc(presentation,
					true);
			if (arisPresentation instanceof AObjOcc) {
				AMacroObject macroObject = AMacroObjectFactory.createObject(((AObjOcc) arisPresentation).getNodeId());
				if (macroObject instanceof IOcc) {
					objOccs.add((IOcc) macroObject);
				}
			}
		}
		return objOccs.toArray(new IObjOcc[objOccs.size()]);
	}

	/**
	 * Immutable snapshot of one tab's view: selected node ids, zoom factor, visible rectangle in
	 * logical coordinates, tab position, whether the tab was selected, and the
	 * delayed-notification flag. The constructor captures every field and setState replays them.
	 */
	private static class ADisplayState implements IDisplayState {

		private final INodeId[] m_selection;

		private final int m_zoomFactor;

		private final Rectangle m_viewRect;

		private final ATabItemPosition m_tabPosition;

		private final boolean m_isSelected;

		private final boolean m_delayedNotifications;

		/**
		 * presPanel supplies tab-manager state such as the selected tab and the tab position;
		 * tabItem supplies selection, zoom, viewport and notification state.
		 */
		public ADisplayState(ADesignerComponent presPanel, IDesignerTabItem tabItem) {

			m_selection = tabItem.getSelectionAsNodes();

			DesignerComponent designerComponent = tabItem.getDesignerComponent();
			m_zoomFactor = designerComponent.getDesignerPane().getZoomFactor();
			m_viewRect = designerComponent.getDesignerPane().getLogVisibleRect();

			IDesignerTabItem selectedModel = presPanel.getTabItemManager().getSelectedTabItem();
			// False when the manager has no selected tab, so restoring never selects a tab that
			// was not selected at capture time.
			m_isSelected = selectedModel != null && tabItem.equals(selectedModel);
			m_tabPosition = presPanel.getTabItemManager().getTabItemPosition(tabItem);
			m_delayedNotifications = designerComponent.getDesignerDocument().getCommandController().areDelayedNotificationsEnabled();
		}

		/**
		 * Restores in a fixed order: notification mode, then zoom, then scrolling to the top-left
		 * of the saved visible rectangle, so the scroll happens at the restored zoom. Next come
		 * the tab position, tab selection only if it was selected before, and finally the element
		 * selection.
		 */
		public void setState(ADesignerComponent presPanel, IDesignerTabItem tabItem) {

			DesignerComponent designerComponent = tabItem.getDesignerComponent();
			designerComponent.getDesignerDocument().getCommandController().enableDelayedNotifications(m_delayedNotifications);
			designerComponent.getDesignerPane().setZoomFactor(m_zoomFactor);
			designerComponent.getDesignerPane().scrollTo(m_viewRect.getLocation());
			presPanel.getTabItemManager().setPosition(tabItem, m_tabPosition);
			if (m_isSelected) {
				presPanel.setSelectedTabItem(tabItem);
			}
			setSelection(presPanel, tabItem);
		}

		/**
		 * Rebuilds the selection through a temporary macro designer. Saved ids that no longer
		 * produce an IOcc are skipped, and the HashSet removes duplicates. An AMacroException is
		 * logged, and the designer is destroyed in the finally block.
		 */
		private void setSelection(ADesignerComponent component, IDesignerTabItem tabItem) {

			AMacroDesigner macroDesigner = (AMacroDesigner) getMacroDesigner(component.getContainer());
			try {
				IModel model = (IModel) AMacroObjectFactory.createObject(tabItem.getModel().getNodeId());
				Set<IOcc> occs = new HashSet<IOcc>();
				for (int i = 0; i < m_selection.length; i++) {
					AMacroObject occ = AMacroObjectFactory.createObject(m_selection[i]);
					if (occ instanceof IOcc) {
						occs.add((IOcc) occ);
					}
				}
				macroDesigner.setSelection(model, occs.toArray(new IOcc[occs.size()]));
			} catch (AMacroException ex) {
				ADebug.printStackTrace(ex);

			} finally {
				destroy(macroDesigner);
			}

		}
	}

	/**
	 * Returns node ids for all models that hold occurrences of the given object definition. The
	 * result is null when the id is not of kind OBJDEF, when the factory object is not an IObjDef,
	 * or when an AMacroException is logged.
	 */
	public static INodeId[] getModelsWithOccsForDef(IClientContainer container, INodeId objdefId) {

		if (ANodeKind.OBJDEF != objdefId.getKind()) {
			return null;
		}

		ADesignerComponent designerComponent = getDesignerComponent(container);
		IDesigner macroDesigner = getMacroDesigner(container);
		AMacroObject objectDef = AMacroObjectFactory.createObject(objdefId);
		try {
			if (!(objectDef instanceof IObjDef)) {
				return null;
			}
			// The return value is discarded. The call is made through the macro designer with this
			// definition before the designer component is asked for the AObjDef under the same id.
			macroDesigner.getDefaultSymbol((IObjDef) objectDef);
			AObjDef aObjDef = (AObjDef) designerComponent.getArisObject(objdefId);
			IArisModelInfo[] modelInfos = aObjDef.getArisModels();
			// Builds one id per model info, in the same order. Each id is made from the info's
			// IOID, the constant 10005, the model type and the model name.
			INodeId[] ret = new INodeId[modelInfos.length];
			for (int i = 0; i < ret.length; i++) {
				ret[i] = aObjDef.getContext().createNodeId(new VNodeIdImpl(modelInfos[i].getModelIOID()),
						10005, modelInfos[i].getModelType(), modelInfos[i].getModelName());
			}
			return ret;
		} catch (AMacroException ex) {
			ADebug.printStackTrace(ex);
		} finally {
			destroy(macroDesigner);
		}
		return null;
	}

	/**
	 * Clears the command controller of the open model's tab. A model without a tab item raises
	 * UnsupportedOperationException.
	 */
	public static void clearUndoStack(IClientContainer container, INodeId modelId) {

		IDesignerTabItem tabItem = getDesignerComponent(container).getTabItemForModel(modelId);
		if (tabItem == null) {
			throw new UnsupportedOperationException("cannot find open model with id: " + modelId);
		}
		tabItem.getDesignerComponent().getDesignerDocument().getCommandController().clear();
	}

	/**
	 * The cast means only AMacroDesigner instances can be released here; any other IDesigner
	 * implementation fails with ClassCastException.
	 */
	public static void destroy(IDesigner designer) {
		((AMacroDesigner) designer).destroy();
	}

	/**
	 * Chooses between expanding, collapsing and opening assignments from the occurrence's current
	 * symbol number. The result is false when the model has no AWebDesignerTabItem or when the
	 * symbol matches neither state. The finally block resets the wait cursor on every path,
	 * including exceptions thrown by the expand or collapse helpers.
	 */
	public static boolean toggleSubProcess(AObjOcc collapsedOcc) throws AMacroException {

		ADesignerComponent macroContext = collapsedOcc.getContext().getDesignerComponent();
		try {

			IDesignerTabItem tabItemForModel = collapsedOcc.getModel().getDesignerComponent()
					.getTabItemForModel(collapsedOcc.getModel().getNodeId());
			if (!(tabItemForModel instanceof AWebDesignerTabItem)) {
				return false;
			}
			AWebDesignerTabItem designerTabItem = (AWebDesignerTabItem) tabItemForModel;
			// Presentations are synchronised before the symbol number is read, so the decision
			// below uses the current state of the tab.
			designerTabItem.synchronizePresentations();
			macroContext.setWaitCursor(true);

			// Both branches overwrite the -1 starting values. For example, a subprocess occurrence
			// whose symbol is 1214 is classed as expanded, and one with 1213 as collapsed.
			int collapsedSymbol = -1;
			int expandedSymbol = -1;
			if (ABPMNHelper.isSubProces(collapsedOcc)) {
				collapsedSymbol = 1213;
				expandedSymbol = 1214;
			} else {
				collapsedSymbol = 1221;
				expandedSymbol = 1218;
			}
			boolean isCollapsed = collapsedOcc.getSymbolNum() == collapsedSymbol;
			boolean isExpanded = collapsedOcc.getSymbolNum() == expandedSymbol;
			// The independent-subprocess test comes first. Unless the occurrence is already
			// expanded, assignments are opened instead of expanding, even when the symbol is the
			// collapsed one.
			if (ABPMNClientHelper.isIndependedSubProcess(collapsedOcc) && !isExpanded) {
				openBPMNModelAssignments((AConnectableDef) collapsedOcc.getDef());
				return true;
			} else if (isExpanded) {
				// The same two numbers, 87 and 178, are passed to both directions, as cxnSymbol
				// and as the type of the assigned model.
				return collapsSubProcess(macroContext, collapsedOcc, 87,
						178, collapsedSymbol, expandedSymbol);
			} else {
				if (!isCollapsed) {
					return false;
				}
				return expandSubProcess(macroContext, collapsedOcc, 87,
						178, collapsedSymbol, expandedSymbol);
			}
		} finally {
			macroContext.setWaitCursor(false);
		}
	}

	// Returns 0 to expand, 1 to open the assignment and 2 to cancel.
	private static int askWhetherToExpandAssignment(AConnectableOcc occ, AMacroModel subProcessModel) {
		// The option order (open, expand, cancel) fixes the button order. The chosen index is
		// mapped back by comparing labels, and any index outside 0..2, such as a negative one,
		// gives 2.
		ADesignerComponent macroContext = occ.getDesignerComponent();
		IResourceBundle bundle = macroContext.getBundle();
		String openediting = bundle.getString("BPMN_EXPAND.AreYouSure.OPEN.BTN");
		String expandandomit = bundle.getString("BPMN_EXPAND.AreYouSure.EXPAND.BTN");
		String cancel = bundle.getString("BPMN_EXPAND.AreYouSure.CANCEL.BTN");
		Object[] options = { openediting, expandandomit, cancel };

		String objoccname = occ.getNiceName();
		String msg = ATextHelper.FormatString(macroContext.getBundle().getString("BPMN_EXPAND.AreYouSure.DBI"),
				objoccname);
		String label = macroContext.getBundle().getString("BPMN_EXPAND.AreYouSure.DBT");
		// The open-editing label is passed as the initial value, so it is the default choice in
		// the dialog.
		int n = AOptionPane.showOptionDialog(macroContext.getParentFrame(), msg,
				label, -1, 3,
				null, options, openediting);
		if (n >= 0 && n < options.length) {

			if (options[n].equals(expandandomit)) {
				return 0;
			} else if (options[n].equals(openediting)) {
				return 1;
			}
			return 2;
		}
		return 2;
	}

	/**
	 * Expands a collapsed occurrence by pasting the contents of its assigned model of type
	 * typeOfSubModelToExpand into the host model. The steps are: open the assignment, check
	 * embedding and writability, ask the user, make room, switch to the expanded symbol, paste
	 * centred, and close the assignment. On success the assignment is removed through the explorer
	 * and the host is saved and refreshed. The result is false when no matching assignment exists,
	 * when the user cancels, or when rollback happens.
	 */
	private static boolean expandSubProcess(ADesignerComponent macroContext, AObjOcc collapsedOcc,
			int cxnSymbol,
			int typeOfSubModelToExpand, int collapsedSymbol, int expandedSymbol) throws AMacroException {

		AMacroDesigner designer = (AMacroDesigner) getMacroDesigner(macroContext.getContainer());
		try {

			IObjOcc collapsedOccRealOcc = (IObjOcc) AMacroObjectFactory.createObject(collapsedOcc.getNodeId());
			IObjDef collapsedObjDef = (IObjDef) AMacroObjectFactory.createObject(collapsedOcc.getDef().getNodeId());
			IModel model = (IModel) AMacroObjectFactory.createObject(collapsedOcc.getModel().getNodeId());
			IModel[] assignments = designer.getAssignedModels(collapsedObjDef);

			IModel subProcessModel = null;
			if (assignments != null) {
				// When several assignments have the requested type, the last one in the array
				// wins.
				for (IModel assignedModel : assignments) {
					if (assignedModel.getType() == typeOfSubModelToExpand) {
						subProcessModel = assignedModel;
					}
				}

			}

			// Only an AMacroModel assignment is expanded; anything else skips straight to
			// returning false.
			if (subProcessModel != null && subProcessModel instanceof AMacroModel) {

				// The assignment is opened so its occurrences and extent can be read; every later
				// exit path closes it again.
				designer.openModel(subProcessModel, false, false, false);

				boolean success = true;
				if (!isEmbeddingPossible(model, expandedSymbol, subProcessModel, cxnSymbol, designer)) {
					success = false;
					AMessageDialog.showErrorDialog(macroContext.getParentFrame(),
							macroContext.getBundle().getString("BPMN_EXPAND.Failed.NotValidSubProcessModel.STR"));

				}
				if (success && (designer.isReadonly(subProcessModel)
						|| designer.isReadonly(model))) {
					success = false;
					AMessageDialog.showInformationDialog(macroContext.getParentFrame(),
							macroContext.getBundle().getString("BPMN_EXPAND.Failed.ReadOnly.STR"));
				}
				// A failed check is not reported as false. The assignment is closed, the assigned
				// models are opened instead, and true is returned.
				if (!success) {
					designer.closeModel(subProcessModel);
					openBPMNModelAssignments((AConnectableDef) collapsedOcc.getDef());
					return true;
				}

				// Answer 1 opens the assignment instead and returns true. Answer 2 cancels with
				// false. Answer 0 continues with the expansion.
				int askWhetherToExpandAssignment = askWhetherToExpandAssignment(collapsedOcc,
						(AMacroModel) subProcessModel);
				if (askWhetherToExpandAssignment == 1) {

					designer.closeModel(subProcessModel);
					openBPMNModelAssignments((AConnectableDef) collapsedOcc.getDef());
					return true;
				} else if (askWhetherToExpandAssignment == 2) {
					designer.closeModel(subProcessModel);
					return false;
				}

				// Null when the assignment has no occurrences or its extent could not be read; the
				// extra space is then zero.
				Rectangle modelRect = getModelDimension(subProcessModel, designer);

				Dimension collapsedSize = designer.getSize(model, collapsedOccRealOcc);
				Dimension requestedExtraSpace;
				// Extra space is how far the assignment's extent exceeds the collapsed size,
				// floored at 0, plus 50 in width and 200 in height. For example, an extent of
				// 600x400 and a collapsed size of 100x60 give (500,340), which becomes (550,540).
				if (modelRect != null) {
					requestedExtraSpace = new Dimension(Math.max(0, modelRect.width - collapsedSize.width),
							Math.max(0, modelRect.height - collapsedSize.height));

					requestedExtraSpace.width += 50;
					requestedExtraSpace.height += 200;
				} else {
					requestedExtraSpace = new Dimension(0, 0);
				}

				AWebDesignerTabItem graphicalModelWhereCollapsedOccIsVisible = (AWebDesignerTabItem) macroContext
						.getTabItemForModel(collapsedOcc.getModel().getNodeId());
				DesignerDocument designerDoc = graphicalModelWhereCollapsedOccIsVisible.getDocument();

				designerDoc.getPresentationController().getPresentations(true);

				// Objects-in-objects mode is on while the occurrence is resized and its symbol
				// switched. It is turned off after setSymbol, then switched on again only around
				// the handling of the paste results.
				ContainerHelper.setObjectsInObjectsModeEnabled(true, null);

				Rectangle boundsCollalpsedOcc = getBounds(designer, model, collapsedOccRealOcc);

				// The requested space is centred on the occurrence's centre. For bounds
				// (200,100,100,60) with extra (550,540), the centre is (250,130), the half-extents
				// are (650/2, 600/2) = (325,300), and the frame becomes (-75,-170,650,600).
				Point center = new Point((int) boundsCollalpsedOcc.getCenterX(),
						(int) boundsCollalpsedOcc.getCenterY());

				Rectangle reqestedSpace = new Rectangle();
				reqestedSpace.setFrameFromCenter(center.x, center.y, center.x
						- (boundsCollalpsedOcc.width + requestedExtraSpace.width) / 2, center.y
						- (boundsCollalpsedOcc.height + requestedExtraSpace.height) / 2);

				// When the free area around the centre cannot hold the requested space,
				// surrounding content is pushed aside. Otherwise the occurrence grows in place,
				// and its new bounds are read back as the target rectangle.
				Rectangle availableSpace = getAvailableSpace(collapsedOcc, graphicalModelWhereCollapsedOccIsVisible,
						center, reqestedSpace);

				Rectangle biggestAvailableRect;
				if (!availableSpace.contains(reqestedSpace)) {

					biggestAvailableRect = requestExtrasSpace(designerDoc, model, collapsedOccRealOcc,
							requestedExtraSpace, designer);
				} else {

					increaseSubProcessBounds(designer, collapsedOccRealOcc, model, reqestedSpace,
							graphicalModelWhereCollapsedOccIsVisible, collapsedOcc);
					biggestAvailableRect = new Rectangle(designer.getPosition(model, collapsedOccRealOcc),
							designer.getSize(model, collapsedOccRealOcc));

				}

				// The symbol changes to expanded only after the bounds have been set.
				designer.setSymbol(model, collapsedOccRealOcc, expandedSymbol);

				ContainerHelper.setObjectsInObjectsModeEnabled(false, null);

				// The paste is anchored at the centre of the rectangle the occurrence now
				// occupies.
				Point htp = new Point(Math.round((int) biggestAvailableRect.getCenterX()),
						(int) Math.round(biggestAvailableRect.getCenterY()));

				IOcc[] allOccs = designer.getOccs(subProcessModel);

				ArrayList<IObjOcc> failedToCreateObjDefs = new ArrayList<IObjOcc>();
				ArrayList<IObjOcc> newlyPastedOccs = new ArrayList<IObjOcc>();
				// Pasting happens only when the assignment has occurrences. Each object occurrence
				// returned by the paste is recorded in newlyPastedOccs for the rollback below;
				// connection occurrences are not recorded.
				if (allOccs != null && allOccs.length > 0) {
					IOcc[] resultingOccs = AMacroBPMNHelper.pasteOccs(designer, model, allOccs, htp, APasteMode.OCCURENCE_PASTE);
					ContainerHelper.setObjectsInObjectsModeEnabled(true, null);
					for (IOcc occ : resultingOccs) {
						if (occ instanceof IObjOcc) {
							IObjOcc objOcc = (IObjOcc) occ;
							IConnectableDef def = (IConnectableDef) designer.getDefinition(objOcc);
							try {
								newlyPastedOccs.add(objOcc);
							} catch (Exception e) {
								e.printStackTrace();
								failedToCreateObjDefs.add(objOcc);
							}
						} else if (occ instanceof ICxnOcc) {

						}

					}
					ContainerHelper.setObjectsInObjectsModeEnabled(false, null);

				}

				// The assignment is closed before either outcome branch, so both success and
				// rollback work only on the host model.
				designer.closeModel(subProcessModel);

				if (failedToCreateObjDefs.size() == 0) {

					// On success the assignment is passed to the explorer's removeModel with
					// false, and then the host model is saved and refreshed.
					IMacroExplorer macroExplorer = getMacroExplorer(macroContext.getContainer().getComponentController());
					macroExplorer.removeModel(subProcessModel, false);
					designer.save(model);

					designer.refresh(model);
					return true;
				} else {

					// Rollback: the recorded pasted occurrences are deleted and the collapsed
					// symbol is restored, so the model shows the collapsed symbol again, and the
					// call returns false.
					AMessageDialog.showErrorDialog(macroContext.getContainer().getParentFrame(),
							"unable to create all cxn definitions");

					for (IObjOcc objOcc : failedToCreateObjDefs) {
						designer.deleteOcc(model, objOcc);
					}

					for (IObjOcc objOcc : newlyPastedOccs) {
						designer.deleteOcc(model, objOcc);
					}
					designer.setSymbol(model, collapsedOccRealOcc, collapsedSymbol);

					return false;
				}
			}
			return false;
		} finally {
			// The macro designer is destroyed on every path out of the expansion, including
			// exceptions.
			designer.destroy();
		}
	}

	/**
	 * Grows the occurrence in place. The requested rectangle is widened by 5 on each side, for
	 * example (-75,-170,650,600) becomes (-80,-175,660,610), and run through the model-specific
	 * constraints. The additional bound changes those produce are applied via the command handler.
	 * After that, position and size are set to exactly the requested rectangle through the macro
	 * designer.
	 */
	private static void increaseSubProcessBounds(AMacroDesigner designer, IObjOcc collapsedOccRealOcc, IModel model,
			Rectangle reqestedSpace, AWebDesignerTabItem graphicalModelWhereCollapsedOccIsVisible, AObjOcc collapsedOcc)
			throws AMacroException {

		NodePresentation pres = (NodePresentation) APresentationFactory.occToPresentation(
				graphicalModelWhereCollapsedOccIsVisible.getDocument(), collapsedOcc);
		Rectangle pastableArea = new Rectangle(reqestedSpace);
		pastableArea.grow(5, 5);

		BoundingRectParameter parameter = new BoundingRectParameter(pres, pastableArea);
		ADesignerBehaviorHelper.BoundingRectPair boundingRectPair = ADesignerBehaviorHelper
				.addModelSpecificConstraints(new BoundingRectParameter[] { parameter }, true);
		graphicalModelWhereCollapsedOccIsVisible.getDocument().getCommandHandler()
				.setBounds(boundingRectPair.additionalChanges);
		designer.setPosition(model, collapsedOccRealOcc, reqestedSpace.getLocation());
		designer.setSize(model, collapsedOccRealOcc, reqestedSpace.getSize());
	}

	/**
	 * Collects obstacles for the free-space search. The exclusions are embeddings, the occurrence
	 * itself, elements whose presentation parent is the occurrence, connections, and the BPMN
	 * containers that enclose the occurrence. The obstacles' bounding boxes and the requested
	 * space, grown by 2 on each side, go to getBiggestPossibleRectangle around the middle point.
	 */
	private static Rectangle getAvailableSpace(AObjOcc collapsedOcc,
			AWebDesignerTabItem graphicalModelWhereCollapsedOccIsVisible,
			Point middlePoint, Rectangle reqestedSpace) {
		DesignerDocument designerDoc = graphicalModelWhereCollapsedOccIsVisible.getDocument();

		Collection<AHasUnion> allElements = graphicalModelWhereCollapsedOccIsVisible.getModel().getAllOccs();
		ArrayList<AHasUnion> myOccs = new ArrayList<AHasUnion>();
		for (AHasUnion occ : allElements) {
			if (occ instanceof AEmbedding || occ.equals(collapsedOcc)) {
				continue;
			}
			if (isAttachedIntermediate(graphicalModelWhereCollapsedOccIsVisible, collapsedOcc, occ)) {
				continue;
			}
			if (occ.isCxnOcc()) {
				continue;
			}
			myOccs.add(occ);
		}

		ArrayList<Object> parentContainers = new ArrayList<Object>();
		ArrayList<Presentation> containerPresentations = new ArrayList<Presentation>();
		NodePresentation collapsePres = (NodePresentation) APresentationFactory.occToPresentation(designerDoc,
				collapsedOcc);
		ABPMNClientHelper.getParentBPMNContainers(collapsePres, containerPresentations);

		// Enclosing containers are converted to object occurrences so that removeAll can match
		// them, by equals, against the elements collected above.
		parentContainers.addAll(ACollectionHelper.fromArray(APresentationFactory
				.presentationsToObjOccs(containerPresentations
						.toArray(new Presentation[containerPresentations.size()]))));
		// Without this step a surrounding container would overlap the requested space and block
		// the whole area inside it.
		myOccs.removeAll(parentContainers);

		ArrayList<Rectangle> occForSpace = ABPMNHelper.getBoundingBoxes(myOccs.toArray(new AHasUnion[myOccs.size()]));
		Rectangle reqestedSpaceToUse = new Rectangle(reqestedSpace);
		reqestedSpaceToUse.grow(2, 2);
		Rectangle availableSpace = ABPMNClientHelper
				.getBiggestPossibleRectangle(middlePoint, reqestedSpaceToUse,
						occForSpace.toArray(new Rectangle[occForSpace.size()]));
		return availableSpace;
	}

	/**
	 * True when the element's presentation has a parent presentation that maps back to the given
	 * occurrence; elements without a parent always give false.
	 */
	private static boolean isAttachedIntermediate(AWebDesignerTabItem graphicalModelWhereCollapsedOccIsVisible,
			AObjOcc collapsedOcc, AHasUnion el) {
		Presentation parent = graphicalModelWhereCollapsedOccIsVisible.occToPresentation(el).getParentPresentation();
		if (parent != null) {
			if (graphicalModelWhereCollapsedOccIsVisible.presentationToOcc(parent, false).equals(collapsedOcc)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Opens the assigned models of a definition. Only models whose type ABPMNHelper does not
	 * classify as BPMN in the context's method are passed on. Ids that are not VNodeId do nothing,
	 * and a ServerException is printed and swallowed.
	 */
	private static void openBPMNModelAssignments(AConnectableDef def) {
		VActionObjectId id = def.getID();
		if (id instanceof VNodeId) {
			VNodeId nodeId = (VNodeId) id;
			ArrayList<VNodeId> assignementModelIds = new ArrayList<VNodeId>();
			try {
				ADesignerContext defContext = def.getContext();
				VModelInfo[] assignmentInfoForConnectableDef = defContext.getAssignmentInfoForConnectableDef(nodeId);
				for (VModelInfo info : assignmentInfoForConnectableDef) {
					if (!ABPMNHelper.isBPMNModel(info.m_iModelTypeNum, defContext.getIMethod())) {
						assignementModelIds.add(info.m_ID);
					}
				}
				AModel.openAssignment(defContext, nodeId, assignementModelIds);
			} catch (ServerException ex) {
				ex.printStackTrace();
			}
		}

	}

	/**
	 * Unlike getMacroDesigner, no init is called before the EXPLORER interface is returned.
	 */
	public static IMacroExplorer getMacroExplorer(IComponentController componentController) {
		return (IMacroExplorer) AMacroBase.getMacroComponent(componentController, AMacroInterfaceId.EXPLORER).getInterface();
	}

	/**
	 * Collapses an expanded occurrence into a new assigned model of type collapedSubModelType. It
	 * returns false when the model is not changeable, the user declines, nothing is embedded, or
	 * an assignment of that type already exists. Otherwise it moves the embedded occurrences into
	 * the new model, shrinks the occurrence to its default size, and realigns its connections.
	 * Finally it deletes incoming connection definitions of type cxnSymbol and returns true.
	 */
	private static boolean collapsSubProcess(ADesignerComponent macroContext, AObjOcc expandedOcc,
			int cxnSymbol, int collapedSubModelType,
			int collapsedSymbol, int expandedSymbol) throws AMacroException {

		boolean modelChanged = false;
		AModel model = expandedOcc.getModel();
		if (!model.isChangeable()) {
			return false;
		}
		IDesignerTabItem tabItemForModel = model.getDesignerComponent()
				.getTabItemForModel(model.getNodeId());
		if (tabItemForModel instanceof AWebDesignerTabItem) {
			AWebDesignerTabItem designerTabItem = (AWebDesignerTabItem) tabItemForModel;

			if (model.isChanged()) {
				// Operation 33 runs on the tab only when isChanged reports true, before the
				// confirmation dialog is shown.
				designerTabItem.executeOperation(33, null);
			}
			AMacroDesigner designer = (AMacroDesigner) getMacroDesigner(macroContext.getContainer());
			IModel intermediateModel = null;
			try {

				intermediateModel = (IModel) AMacroObjectFactory.createObject(expandedOcc.getModel().getNodeId());
				ADesignerComponent designerComponent = expandedOcc.getModel().getDesignerComponent();
				String objoccname = expandedOcc.getNiceName();
				String msg = ATextHelper.FormatString(designerComponent.getBundle().getString("BPMN_COLLAPSE.AreYouSure.DBI"), objoccname);
				String label = designerComponent.getBundle().getString("BPMN_COLLAPSE.AreYouSure.DBT");
				// 2 is passed as the option type; any answer other than 0 cancels without changing
				// the model.
				int n = AOptionPane.showConfirmDialog(designerComponent.getParentFrame(), msg, label,
						2);
				if (n != 0) {
					return false;
				}

				// The host is saved before the embedded objects are read, so the later deletions
				// and saves start from a persisted state.
				designer.save(intermediateModel);

				// A failure of this first refresh is only printed; the later refresh after opening
				// the new model is not guarded this way.
				try {
					designer.refresh(intermediateModel);
				} catch (Exception ex) {
					ex.printStackTrace();
				}

				IObjOcc expandSubProcess = (IObjOcc) AMacroObjectFactory.createObject(expandedOcc.getNodeId());
				IObjDef expandedObjDef = (IObjDef) AMacroObjectFactory.createObject(expandedOcc.getDef().getNodeId());
				IOcc[] occsToCopy = AMacroBPMNHelper.getEmbeddedObjects(designer, intermediateModel,
						expandSubProcess);

				if (occsToCopy == null || occsToCopy.length == 0) {
					return false;
				}

				// The new assigned model is created in the explorer parent of the host model.
				IGroup group = getMacroExplorer(designer.getDesigner().getContainer().getComponentController()).getParent(intermediateModel);

				IModel[] assignments = designer.getAssignedModels(expandedObjDef);
				IModel collapsedSubModel = null;
				// Any existing assignment of the target type aborts the collapse, so this path
				// never creates a second assignment of that type.
				if (assignments.length > 0) {
					for (IModel assignedModel : assignments) {
						if (assignedModel.getType() == collapedSubModelType) {
							return false;
						}
					}
				}

				// The new assignment is created persistently and named after the occurrence, then
				// opened so the embedded occurrences can be pasted into it.
				collapsedSubModel = designer.createAssignmentNewModelPersistent(expandedObjDef,
						expandedOcc.getNiceName(),
						collapedSubModelType,
						group);

				designer.openModel(collapsedSubModel, false, false, false);

				designer.refresh(intermediateModel);
				Dimension intSize = designer.getSize(intermediateModel, expandSubProcess);
				Point pos = designer.getPosition(intermediateModel, expandSubProcess);
				pos.translate(intSize.width, intSize.height);

				if (occsToCopy != null && occsToCopy.length > 0) {
					AMacroBPMNHelper.pasteOccs(designer, collapsedSubModel, occsToCopy,
							null, APasteMode.OCCURENCE_PASTE);
				}

				// The new model is saved and closed before anything is removed from the host, so
				// the copies exist before the originals are deleted.
				designer.save(collapsedSubModel);
				designer.closeModel(collapsedSubModel);

				// Only AMacroObjOcc entries are deleted from the host; other copied occurrences
				// are not deleted here directly.
				for (IOcc occ : occsToCopy) {
					if (occ instanceof AMacroObjOcc) {
						designer.deleteOcc(intermediateModel, occ);
					}
				}

				designer.setSymbol(intermediateModel, expandSubProcess, collapsedSymbol);

				Dimension expandedSize = designer.getSize(intermediateModel, expandSubProcess);
				Point expandedCenter = designer.getPosition(intermediateModel, expandSubProcess);
				expandedCenter.translate(expandedSize.width / 2, expandedSize.height / 2);

				Dimension collapsedSize = AMacroBPMNHelper.getDefaultSize(designer,
						intermediateModel, expandSubProcess);
				Point collapsedPos = new Point(expandedCenter);
				collapsedPos.translate(-collapsedSize.width / 2, -collapsedSize.height / 2);
				// The new bounds are the default size centred inside the current bounds. For
				// example, current bounds (0,0,700,500) and a default of 100x60 give
				// (300,220,100,60).
				Rectangle newRc = getCenteredRectangle(getBounds(designer, intermediateModel, expandSubProcess),
						collapsedSize);

				// Objects-in-objects mode is off while the presentation is resized, and its
				// previous value is restored in the finally block.
				boolean oldProcessContainedModel = ContainerHelper.setObjectsInObjectsModeEnabled(false, null);

				try {
					IDesignerTabItem tabItemForCollapsedSubProcess = designerComponent.getTabItemForModel(model.getNodeId());
					if (tabItemForCollapsedSubProcess instanceof AWebDesignerTabItem) {
						AWebDesignerTabItem collapsedSubProcessTab = (AWebDesignerTabItem) tabItemForCollapsedSubProcess;
						NodePresentation collapsedSubProcessPresentation = (NodePresentation) collapsedSubProcessTab.occToPresentation(expandedOcc);
						MoveResizeHelper.setBoundingRect(new NodePresentation[] { collapsedSubProcessPresentation },
								new Rectangle[] { newRc }, true, null,
								true, null);
					}

				} finally {
					ContainerHelper.setObjectsInObjectsModeEnabled(oldProcessContainedModel, null);
				}

				designer.save(intermediateModel);
				// The undo command is opened after the save, and modelChanged records that it has
				// to be closed.
				designer.beginUndoCommand(intermediateModel);
				modelChanged = true;
				realignAllConnections(designer, intermediateModel, expandSubProcess);
				designerTabItem.synchronizePresentations();
			} finally {

				// endUndoCommand runs only when beginUndoCommand was reached; the designer is
				// destroyed on every path.
				if (modelChanged && intermediateModel != null) {
					designer.endUndoCommand(intermediateModel);
				}
				designer.destroy();
			}
			try {
				// A fresh designer is needed because the first one was destroyed above; this one
				// is released in its own finally block.
				designer = (AMacroDesigner) getMacroDesigner(model.getContext().getDesignerComponent().getContainer());
				IObjDef collapsedObjDef = (IObjDef) AMacroObjectFactory.createObject(expandedOcc.getDef().getNodeId());
				deleteAllCxn(designer, collapsedObjDef, cxnSymbol);
				// The object pool is garbage-collected after the connection definitions have been
				// deleted.
				model.getDesignerComponent().getArisObjectPool().garbageCollect();
				return true;
			} finally {
				designer.destroy();
			}
		}
		return false;
	}

	/**
	 * Realigns outgoing connections first, then incoming ones. Only ICxnOcc entries are realigned;
	 * other IBaseCxnOcc kinds are left alone.
	 */
	private static void realignAllConnections(AMacroDesigner designer, IModel expandedModel, IObjOcc expandSubProcess)
			throws AMacroException {
		IBaseCxnOcc[] inCxnOccs = designer.getIncomingCxns(expandedModel, expandSubProcess);
		IBaseCxnOcc[] outCxnOccs = designer.getOutgoingCxns(expandedModel, expandSubProcess);
		for (int i = 0; i < outCxnOccs.length; i++) {
			IBaseCxnOcc cxnOcc = outCxnOccs[i];
			if (cxnOcc instanceof ICxnOcc) {
				designer.realignCxn(expandedModel, (ICxnOcc) cxnOcc);
			}
		}

		for (int i = 0; i < inCxnOccs.length; i++) {
			IBaseCxnOcc cxnOcc = inCxnOccs[i];
			if (cxnOcc instanceof ICxnOcc) {
				designer.realignCxn(expandedModel, (ICxnOcc) cxnOcc);
			}
		}
	}

	/**
	 * Centres a rectangle of newSize on the original using integer division, so an odd difference
	 * rounds toward zero. A larger newSize gives negative offsets, so the rectangle grows evenly
	 * outward.
	 */
	private static Rectangle getCenteredRectangle(Rectangle original, Dimension newSize) {
		return new Rectangle(original.x + (original.width - newSize.width) / 2,
				original.y + (original.height - newSize.height) / 2,
				newSize.width, newSize.height);
	}

	private static Rectangle getBounds(IDesigner designer, IModel model, IObjOcc collapsedOcc)
			throws AMacroException {
		// Combines the macro designer's size and position of the occurrence into one rectangle.
		Dimension size = designer.getSize(model, collapsedOcc);
		Point pos = designer.getPosition(model, collapsedOcc);
		Rectangle oldRect = new Rectangle(pos, size);
		return oldRect;
	}

	/**
	 * Deletes persistently only incoming connection definitions whose type equals cxnSymbol;
	 * outgoing ones are untouched.
	 */
	private static void deleteAllCxn(AMacroDesigner designer, IObjDef collapsedObjDef, int cxnSymbol)
			throws AMacroException {
		IBaseCxnDef[] incomingCxnDefs = designer.getIncomingCxns(collapsedObjDef);
		for (int i = 0; i < incomingCxnDefs.length; i++) {
			if (incomingCxnDefs[i].getType() == cxnSymbol) {
				designer.deleteCxnDefPersistent((ICxnDef) incomingCxnDefs[i]);
			}
		}
	}

	/**
	 * Inserts space vertically and then horizontally around the occurrence. It then resizes the
	 * occurrence to its old size plus the extra, centred on its possibly moved bounds, and returns
	 * the bounds read back. changeSpace does not modify oldRect, so both calls use the bounds from
	 * before any space was inserted.
	 */
	private static Rectangle requestExtrasSpace(DesignerDocument designerDoc, IModel model,
			IObjOcc collapsedOcc, Dimension requestExtraHeight, IDesigner designer)
			throws AMacroException {

		Rectangle oldRect = getBounds(designer, model, collapsedOcc);

		changeSpace(designerDoc, oldRect, requestExtraHeight.height, false);
		changeSpace(designerDoc, oldRect, requestExtraHeight.width, true);

		Rectangle updaterd = getCenteredRectangle(getBounds(designer, model, collapsedOcc),
				new Dimension(oldRect.width + requestExtraHeight.width, oldRect.height
						+ requestExtraHeight.height));
		designer.setPosition(model, collapsedOcc, updaterd.getLocation());
		designer.setSize(model, collapsedOcc, updaterd.getSize());

		return new Rectangle(designer.getPosition(model, collapsedOcc),
				designer.getSize(model, collapsedOcc));

	}

	private static int getGridSize(DesignerDocument designerDoc) {
		// Size of the grid in document units, used by changeSpace to align inserted gaps.
		return designerDoc.getDesignerPane().getGridLayerHandler().getSize();
	}

	// Inserts (or removes) space before and after the given rectangle, split in two halves.
	private static void changeSpace(DesignerDocument designerDoc, Rectangle rect,
			int requestExtraHeight, final boolean width) {

		boolean testLeft = true;
		Rectangle testRect = new Rectangle(rect);
		if (width) {
			testRect.width += -requestExtraHeight;
			testRect.translate(requestExtraHeight / 2, 0);
		} else {
			testRect.height += -requestExtraHeight;
			testRect.translate(0, requestExtraHeight / 2);
		}
		// pos and size are copies of rect's location and size, so the caller's rectangle stays
		// unchanged.
		Dimension size = rect.getSize();
		Point pos = rect.getLocation();

		// The request is split into two halves by integer division. With an active grid and a
		// positive request, each half is rounded up to the next grid step. For example, with a
		// grid of 10, a request of 55 gives halves of 27, which become 30 each, for a total of 60.
		int beforeGap = requestExtraHeight / 2;
		int afterGap = requestExtraHeight / 2;
		if (requestExtraHeight > 0 && designerDoc.getDesignerPane().getGridLayerHandler().isActive()) {
			int gridAgnGap = beforeGap;
			int gridSize = getGridSize(designerDoc);
			gridAgnGap += (gridSize - gridAgnGap % gridSize);
			beforeGap = gridAgnGap;
			gridAgnGap = afterGap;
			gridAgnGap += (gridSize - gridAgnGap % gridSize);
			afterGap = gridAgnGap;
			requestExtraHeight = beforeGap + afterGap;
		}

		// For a negative request, the removable space at the leading edge is asked for. The before
		// gap applies only when the free region starts exactly at that edge, and it is capped by
		// both the free size and half the request. pos then moves back by the gap.
		if (requestExtraHeight < 0) {

			int startPos = width ? pos.x : pos.y;
			int[] leftGap = DefaultSpaceInteraction.determineRemovableSpace(startPos, width, testLeft, designerDoc);
			int freePosBefore = leftGap[0];
			int freeSizeBefore = leftGap[1];
			if (freePosBefore != startPos || !testLeft) {
				beforeGap = 0;
			} else {
				int offset = startPos - freePosBefore;
				freeSizeBefore = Math.max(0, freeSizeBefore - offset);
				beforeGap = -1 * Math.min(freeSizeBefore, Math.abs(requestExtraHeight / 2));
				if (width) {
					pos.translate(beforeGap, 0);
				} else {
					pos.translate(0, beforeGap);
				}
			}
		}

		Point afterPos = null;
		// For a positive request, the after gap is inserted at the trailing edge, which is pos
		// plus the size along the chosen axis.
		if (requestExtraHeight > 0) {
			afterPos = new Point(pos);
			if (width) {
				afterPos.translate(size.width, 0);
			} else {
				afterPos.translate(0, size.height);
			}
		} else {
			// For a negative request, the search starts |afterGap| past the trailing edge. When
			// the free region does not start there, the after gap is dropped.
			int startPos = width ? (int) rect.getMaxX() : (int) rect.getMaxY();
			startPos = (int) (startPos + Math.abs(afterGap));
			int[] rightGap = DefaultSpaceInteraction.determineRemovableSpace(startPos, width, testLeft, designerDoc);
			int freePosAfter = rightGap[0];
			int freeSizeAfter = rightGap[1];
			if (freePosAfter != startPos || (freeSizeAfter < Math.abs(afterGap) && testLeft)) {
				freePosAfter = 0;
				freeSizeAfter = 0;
				afterGap = 0;
			} else {

				afterPos = new Point(pos);
				if (width) {
					afterPos.x = freePosAfter - Math.min(freeSizeAfter, Math.abs(afterGap));
				} else {
					afterPos.y = freePosAfter - Math.min(freeSizeAfter, Math.abs(afterGap));
				}
				// The after gap becomes minus the smaller of its magnitude and the free size
				// found, so no more is removed than is free.
				afterGap = -1 * Math.min(-1 * afterGap, freeSizeAfter);

			}
		}

		// Gaps of magnitude 2 or less are skipped. For a removal, the insertion point moves 1
		// inward and the gap shrinks by 1. With a grid, the gap is then cut to a grid multiple
		// toward zero because % keeps the sign. For example, -27 becomes -26 and then -20 with a
		// grid of 10.
		if (Math.abs(beforeGap) > 2) {
			if (width) { 
				if (beforeGap < 0) { 
					pos.x += 1; 
					beforeGap += 1;
					if (designerDoc.getDesignerPane().getGridLayerHandler().isActive()) {
						int gridAgnGap = beforeGap;
						gridAgnGap -= (gridAgnGap % getGridSize(designerDoc));
						beforeGap = gridAgnGap;
					}
				}
				if (beforeGap != 0) {
					// Horizontal insertion: beforeGap is the x amount and y stays 0.
					MoveResizeHelper.insertSpace(designerDoc, pos, beforeGap, 0, true);
				}
			} else { 
				if (beforeGap < 0) { 
					pos.y += 1; 
					beforeGap += 1;
					if (designerDoc.getDesignerPane().getGridLayerHandler().isActive()) {
						int gridAgnGap = beforeGap;
						gridAgnGap -= (gridAgnGap % getGridSize(designerDoc));
						beforeGap = gridAgnGap;
					}
				}
				if (beforeGap != 0) {
					// Vertical insertion: beforeGap is the y amount and x stays 0.
					MoveResizeHelper.insertSpace(designerDoc, pos, 0, beforeGap, true);
				}
			}

		}

		if (Math.abs(afterGap) > 2) {
			if (width) {
				// The after insertion point is shifted by beforeGap to account for content moved
				// by the first insertion.
				afterPos.x += beforeGap; 
				if (afterGap < 0) { 
					afterPos.x += 1; 
					afterGap += 1;
					if (designerDoc.getDesignerPane().getGridLayerHandler().isActive()) {
						int gridAgnGap = afterGap;
						gridAgnGap -= (gridAgnGap % getGridSize(designerDoc));
						afterGap = gridAgnGap;
					}
					// For a removal, the after gap has already been reduced and grid-aligned like
					// the before gap.
					MoveResizeHelper.insertSpace(designerDoc, afterPos, afterGap, 0, true);
				} else {
					MoveResizeHelper.insertSpace(designerDoc, afterPos, afterGap, 0, true);
				}
			} else { 
				// Vertical counterpart of the shift above.
				afterPos.y += beforeGap; 
				if (afterGap < 0) { 
					afterPos.y += 1; 
					afterGap += 1;
					if (designerDoc.getDesignerPane().getGridLayerHandler().isActive()) {
						int gridAgnGap = afterGap;
						gridAgnGap -= (gridAgnGap % getGridSize(designerDoc));
						afterGap = gridAgnGap;
					}
					MoveResizeHelper.insertSpace(designerDoc, afterPos, 0, afterGap, true);
				} else {
					MoveResizeHelper.insertSpace(designerDoc, afterPos, 0, afterGap, true);
				}
			}
		}

	}

	/**
	 * True only when the assignment has exactly one superior model and one superior connectable,
	 * and the host holds exactly one occurrence of that connectable. In addition, every object
	 * occurrence in the assignment must pass isConnectionAllowed with fromSymbol and toSymbol.
	 * Connection occurrences are skipped, any other occurrence kind fails, and an AMacroException
	 * gives false.
	 */
	public static boolean isEmbeddingPossible(IModel model, int fromSymbol, IModel subProcessModel, int toSymbol,
			AMacroDesigner designer) {
		try {

			IModel[] superiorModels = designer.getSuperiorModels(subProcessModel);
			if (superiorModels.length != 1) {
				return false;
			}
			IConnectableDef[] superiorConnectables = designer.getSuperiorConnectables(subProcessModel);
			if (superiorConnectables.length != 1) {
				return false;
			}
			IOcc[] roots = designer.getAllOccs(model);
			if (getNumberOfOccs(designer, roots, superiorConnectables[0]) != 1) {
				return false;
			}

			IOcc[] collectedOccs = designer.getAllOccs(subProcessModel);
			for (IOcc occ : collectedOccs) {
				if (occ instanceof IObjOcc) {
					IObjOcc objOcc = (IObjOcc) occ;
					if (!AMacroBPMNHelper.isConnectionAllowed(designer, model, objOcc.getSymbolNum(),
							fromSymbol,
							toSymbol)) {
						return false;
					}
				} else if (occ instanceof ICxnOcc) {
					continue;
				} else {
					return false;
				}
			}
		} catch (AMacroException ex) {
			ex.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Counts roots whose definition equals connectableDef; roots without a definition are skipped,
	 * so the count is 0 for an empty array.
	 */
	private static int getNumberOfOccs(AMacroDesigner designer, IOcc[] roots, IConnectableDef connectableDef)
			throws AMacroException {
		int numberOfOccs = 0;

		for (int i = 0; i < roots.length; i++) {
			IAttrDefObject definition = designer.getDefinition(roots[i]);
			if (definition != null && definition.equals(connectableDef)) {
				numberOfOccs++;
			}
		}
		return numberOfOccs;
	}

	/**
	 * Returns the union of all occurrence rectangles. For example, (0,0,100,50) and
	 * (200,100,80,40) give (0,0,280,140). The result is null for a model without occurrences or
	 * when an AMacroException is printed.
	 */
	public static Rectangle getModelDimension(IModel expandedModel, IDesigner designer) {
		try {

			IOcc[] allElements = designer.getAllOccs(expandedModel);
			Rectangle usedSpace = null;
			for (IOcc occ : allElements) {
				Point pos = designer.getPosition(expandedModel, occ);
				Dimension size = designer.getSize(expandedModel, occ);
				Rectangle occRect = new Rectangle(pos, size);

				if (usedSpace == null) {
					usedSpace = new Rectangle(occRect);
				} else {
					usedSpace.add(occRect);
				}
			}
			return usedSpace;
		} catch (AMacroException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Lists the implicit connections of a definition. A definition flagged as new gives an empty
	 * list. A failure to load an AObjDef, or any exception, is logged and gives null, so callers
	 * can tell errors from the empty case.
	 */
	public static Collection<AVirtualCxnInfo> getVirtualCxns(IObjDef selectedObjDef, AMacroDesigner macroDesigner) {

		ADesignerComponent designerComponent = macroDesigner.getDesigner();
		try {
			AAttrDefObject arisObject = AMacroDesignerAccessor.getOrLoadArisObject(macroDesigner, selectedObjDef,
					false);
			if (!(arisObject instanceof AObjDef)) {
				throw new Exception("cannot load obj def");
			}
			if (arisObject.isNew()) {
				return Collections.emptyList();
			}

			ADesignerContext defContext = designerComponent.getContextFromINodeId(getNodeId(selectedObjDef));
			VCxnInfo[] cxnInfo = defContext.getCxnInfoForObjDef((AObjDef) arisObject);
			ArrayList<VCxnInfo> cxnInfoList = new ArrayList<VCxnInfo>();
			ACollectionHelper.addAll(cxnInfoList, cxnInfo);
			// Redundant entries are removed before filtering, and only entries flagged implicit
			// become results.
			Collection<VCxnInfo> toks = ADesignerContext.removeRedundantVirtualCxns(cxnInfoList);
			ArrayList<AVirtualCxnInfo> result = new ArrayList<AVirtualCxnInfo>();
			for (VCxnInfo vCxnInfo : toks) {
				if (vCxnInfo.m_bImplicit) {
					// The other end is rebuilt as a node id from the info's object id, the
					// constant 10009 and its object type.
					IObjDef otherObjDef = (IObjDef) AMacroObjectFactory.createObject(defContext.createNodeId(
							vCxnInfo.m_objDefAtOtherEnd, 10009, vCxnInfo.m_iObjTypeNum));
					result.add(new AVirtualCxnInfo(selectedObjDef, otherObjDef, vCxnInfo.m_iCxnTypeNum,
							vCxnInfo.m_iFlag));
				}
			}
			return result;
		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
			return null;
		}
	}

	/**
	 * Immutable value object for one implicit connection. m_isOutGoing is filled from the info's
	 * m_iFlag.
	 */
	static public class AVirtualCxnInfo {

		final public int m_cxnTypNum;

		final public boolean m_isOutGoing;

		final public IObjDef m_connectedObjDef;

		final public IObjDef m_selectedObjDef;

		public AVirtualCxnInfo(IObjDef selectedObjDef, IObjDef connectedObjDef, int cxnTypNum, boolean isOutGoing) {
			super();
			m_selectedObjDef = selectedObjDef;
			m_connectedObjDef = connectedObjDef;
			this.m_isOutGoing = isOutGoing;
			m_cxnTypNum = cxnTypNum;
		}
	}

	/**
	 * Returns the model's type GUID. It logs the failure and returns null when the loaded object
	 * is not an AModel. Exceptions from loading happen outside the try and propagate.
	 */
	public static IGUID getTypeGUID(IModel model, AMacroDesigner macroDesigner) {
		AAttrDefObject arisObject = AMacroDesignerAccessor.getOrLoadArisObject(macroDesigner, model, false);
		try {
			if (!(arisObject instanceof AModel)) {
				throw new Exception("cannot load model");
			}
		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
			return null;
		}
		return ((AModel) arisObject).getTypeGUID();
	}

	/**
	 * Opens the model through the component's internal open path with the third flag false. It
	 * registers the model with protectedFromGC whether or not a tab item was produced, and returns
	 * true only when one was.
	 */
	public static boolean openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(IClientContainer container, IDesigner designer, IModel model, boolean updateSelection, boolean keepDirty) {

		IDesignerTabItem item = getDesignerComponent(container).openModelInternal(getNodeId(model), updateSelection, false, keepDirty);

		AMacroDesignerAccessor.protectedFromGC(designer, model);
		return item != null;
	}

	public static void cancelDirectEditing(IClientContainer container, IModel model) {

		ADesignerComponent designerComponent = getDesignerComponent(container);
		// The model must already have a tab item; no null check follows the lookup.
		IDesignerTabItem tabItem = designerComponent.getTabItemForModel(getNodeId(model));
		tabItem.getDesignerComponent().getDesignerDocument().getDesignerPane().getDirectEditController().cancelDirectEdit();

	}

	/**
	 * Both ids are resolved to their open tab items independently and handed to the component as a
	 * pair for comparing.
	 */
	public static void add2ModelsOnTabItemForCompare(INodeId model1, INodeId model2, IClientContainer callContainer) {
		ADesignerComponent designerComponent = getDesignerComponent(callContainer);
		designerComponent.addTabItemsForCompare(designerComponent.getTabItemForModel(model1),
				designerComponent.getTabItemForModel(model2));
	}

	public static void setOutputWindow(IModel model, JComponent outputWindow, IClientContainer callContainer) {
		ADesignerComponent designerComponent = getDesignerComponent(callContainer);
		// Output and status panels are stored per tab item by the tab manager, so the model must
		// be open for these four methods to find its tab.
		designerComponent.getTabItemManager().setOutputWindow(
				designerComponent.getTabItemForModel(getNodeId(model)), outputWindow);

	}

	public static void setStatusPanel(IModel model, JComponent statusPanel, IClientContainer callContainer) {
		ADesignerComponent designerComponent = getDesignerComponent(callContainer);
		designerComponent.getTabItemManager().setStatusPanel(
				designerComponent.getTabItemForModel(getNodeId(model)), statusPanel);
	}

	public static JComponent getStatusPanel(IModel model, IClientContainer callContainer) {
		ADesignerComponent designerComponent = getDesignerComponent(callContainer);
		return designerComponent.getTabItemManager().getStatusPanel(
				designerComponent.getTabItemForModel(getNodeId(model)));
	}

	public static JComponent getOutputWindow(IModel model, IClientContainer callContainer) {
		ADesignerComponent designerComponent = getDesignerComponent(callContainer);
		return designerComponent.getTabItemManager().getOutputWindow(
				designerComponent.getTabItemForModel(getNodeId(model)));

	}

	private static INodeId getNodeId(IBaseObject baseObject) {
		return AObjectAccessor.getNodeId(baseObject);
	}

	/**
	 * Loads the attached connectables for each model's object definitions through that model's own
	 * context. The sets remove definitions shared by several occurrences. Both models must have
	 * open tab items.
	 */
	public static void prepareForModelComparision(IModel model1, IModel model2, IClientContainer callContainer) {
		ADesignerComponent designerComponent = getDesignerComponent(callContainer);

		AModel aModel1 = designerComponent.getTabItemForModel(AObjectAccessor.getNodeId(model1)).getModel();
		AModel aModel2 = designerComponent.getTabItemForModel(AObjectAccessor.getNodeId(model2)).getModel();

		Set<IArisObjDef> objDefs = new HashSet<IArisObjDef>();
		collectObjDefs(aModel1, objDefs);
		aModel1.getContext().loadAttachedConnectables(objDefs.toArray(new IArisObjDef[objDefs.size()]));

		Set<IArisObjDef> objDefs2 = new HashSet<IArisObjDef>();
		collectObjDefs(aModel2, objDefs2);
		aModel2.getContext().loadAttachedConnectables(objDefs2.toArray(new IArisObjDef[objDefs2.size()]));

	}

	/**
	 * Adds the definition of each object occurrence; non-object occurrences such as connections
	 * are skipped.
	 */
	private static void collectObjDefs(AModel aModel1, Set<IArisObjDef> objDefs) {
		Collection<AHasUnion> allOccs = aModel1.getAllOccs();
		for (AHasUnion occ : allOccs) {
			if (occ instanceof AObjOcc) {
				objDefs.add(((AObjOcc) occ).getIArisObjDef());
			}
		}
	}

	/**
	 * Maps each GUID to its connectable definition, looked up by its extended string form. GUIDs
	 * with no match or a non-designer definition are left out, so the map can be smaller than the
	 * input set.
	 */
	public static Map<IGUID, IDesignerConnectableDef> loadConnectableDefs(Set<IGUID> objdefGuids,
			IDesignerModel model) {
		AModel aModel = (AModel) model;
		ADesignerContext context = aModel.getDesignerComponent().getContextFromINodeId(aModel.getNodeId());
		Map<IGUID, IDesignerConnectableDef> result = new HashMap<IGUID, IDesignerConnectableDef>();
		for (IGUID guid : objdefGuids) {
			IArisConnectableDef connectableDef = context.getConnectabledefByGUID(guid.toExtendedString());
			if (connectableDef instanceof IDesignerConnectableDef) {
				result.put(guid, (IDesignerConnectableDef) connectableDef);
			}
		}
		return result;
	}

	public static IDesignerHasOID getDesignerObject(IBaseObject selection, IDesigner designer) {
		return AMacroDesignerAccessor.getDesignerObject(selection, designer);
	}

	public static IBaseObject getMacroObject(IDesignerHasOID object, IDesigner designer) {
		return AMacroDesignerAccessor.getMacroObject(object, designer);
	}

	public static void setHorizontalArrangement(IModel model, boolean horizontal,
			IClientContainer callContainer) {

		ADesignerComponent designerComponent = getDesignerComponent(callContainer);

		final IDesignerTabItem tabItem = designerComponent.getTabItemForModel(AObjectAccessor.getNodeId(model));

		designerComponent.setHorizontalArrangement(tabItem, horizontal);

	}

	/**
	 * Builds one node per font stylesheet, in the context's order. The node equal to the default
	 * stylesheet is marked standard, display names use the database language, and fonts use the
	 * model's language.
	 */
	public static IFontStyleNode[] getFontStyleNodes(IClientContainer callContainer,
			IDatabaseContext databaseContext, INodeId modelId) {

		ADesignerContext context = getDesignerComponent(callContainer).getDesignerContext(databaseContext);
		IArisFontStylesheet[] fontStylesheets = context.getAllFontStylesheets();
		IArisFontStylesheet defaultFontStyleSheet = context.getDefaultFontStyleSheet();
		AArisLanguage language = AMacroDesignerAccessor.getLanguage(context, modelId);

		IFontStyleNode[] fontStyleNodes = new IFontStyleNode[fontStylesheets.length];
		for (int i = 0; i < fontStyleNodes.length; i++) {
			fontStyleNodes[i] = new AFontStyleNode(fontStylesheets[i], defaultFontStyleSheet, language, context);
		}
		return fontStyleNodes;
	}

	/**
	 * Captures its three values once in the constructor; the getters only return them.
	 */
	private static class AFontStyleNode implements IFontStyleNode {

		private final boolean m_isStandard;

		private final String m_displayName;

		private final AGraphicsFont m_font;

		public AFontStyleNode(IArisFontStylesheet fontStylesheet, IArisFontStylesheet defaultStylesheet,
				IArisLanguage language, ADesignerContext context) {

			m_isStandard = fontStylesheet.equals(defaultStylesheet);
			m_displayName = fontStylesheet.getDisplayName(context.getDbLanguage());
			m_font = fontStylesheet.getGraphicsFont(language);
		}

		@Override
		public String getDisplayName() {
			return m_displayName;
		}

		@Override
		public AGraphicsFont getFont() {
			return m_font;
		}

		@Override
		public boolean isStandard() {
			return m_isStandard;
		}

	}

	/**
	 * Creates missing invisible connections in lane models only. A model not already open is
	 * opened temporarily, saved only when connections were created, and closed again. A model that
	 * was already open is changed but not saved here, and opening failures end the call quietly.
	 */
	public static void createMissingInvisibleCxns(IModel model, IDesigner designer) throws AMacroException {

		INodeId nodeId = AObjectAccessor.getNodeId(model);
		AMacroDesigner macroDesigner = (AMacroDesigner) designer;

		ADesignerComponent component = macroDesigner.getDesigner();
		ADesignerContext context = component.getContextFromINodeId(nodeId);
		if (!context.getILaneMethod().isLaneModel(model.getType())) {
			return;
		}

		boolean was_open = designer.isOpen(model);

		if (!was_open && !designer.openModel(model, false, false, true)) {
			return;
		}

		if (!designer.isReadonly(model)) {
			AModel aModel = AMacroDesignerAccessor.getModel(macroDesigner, model );
			if (aModel.createMissingInvisibleCxns()) {
				if (!was_open) {
					designer.save(model);
				}
			}
		}

		if (!was_open) {
			designer.closeModel(model);
		}
	}

	/**
	 * Casts to AMacroDesigner and forwards all flags to the accessor unchanged.
	 */
	public static boolean openModel(IDesigner designer, IModel model, boolean readonly,
			boolean silent, boolean keepDirty, boolean updateSelection) throws AMacroException {
		return AMacroDesignerAccessor.openModel((AMacroDesigner) designer, model, readonly, silent, keepDirty,
				updateSelection);
	}

	/**
	 * Forwards directly to the accessor with the same arguments.
	 */
	public static void setAttribute(IDesigner designer, IAttrDefObject object, int attrType, Object value,
			ILanguage language) throws AMacroException {
		AMacroDesignerAccessor.setAttribute(designer, object, attrType, value, language);
	}

	/**
	 * Draws the model at a zoom percentage that fits its size without header into fitInRect,
	 * corrected by the scale factors at 100. For example, a 500x300 target and a 1000x400 model
	 * with factors of 1 give min(0.5, 0.75), so zoom 50. A null target keeps 100.
	 */
	public static void drawModel(IDesignerModel model, AGraphics2D g2,
			boolean showHeader, Rectangle fitInRect, boolean initZoomIsMax) {

		int zoom = 100;

		if (fitInRect != null) {
			Rectangle modelSize = new Rectangle(AModelDrawer.getSizeWithoutHeader(model));

			double xAdapter = AModelDrawer.getXScaleCorrectionFactor(100);
			double yAdapter = AModelDrawer.getYScaleCorrectionFactor(100);
			try {
				zoom = (int) (100 * Math.min(fitInRect.getWidth() / (modelSize.getWidth() * xAdapter),
						fitInRect.getHeight() / (modelSize.getHeight() * yAdapter)));
				// A zoom that truncates to 0 or below is raised to 1, and an exception falls back
				// to 100.
				if (zoom <= 0) {
					zoom = 1;
				}
			} catch (Exception ex) {

				zoom = 100;
			}
			// With initZoomIsMax, small models are not enlarged beyond 100 percent.
			if (initZoomIsMax && zoom > 100) {
				zoom = 100;
			}
		}
		AModelDrawer.drawModel(model, g2, showHeader, zoom, null);
	}

	/**
	 * Callback for triggerPasteInteraction; occs holds only the object occurrences converted from
	 * the pasted presentations.
	 */
	public interface IPasteInteractionHandler {

		void pasteDone(IOcc[] occs);
	}
}
