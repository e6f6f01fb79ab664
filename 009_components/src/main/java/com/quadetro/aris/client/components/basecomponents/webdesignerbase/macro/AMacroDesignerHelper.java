/*
 * Connects the macro object layer to the live designer component, which holds opened models as
 * designer objects. Macro objects such as IModel, IObjOcc and ICxnOcc are identified by INodeId.
 * Most methods turn a macro object into its node id through AObjectAccessor. They then look up the
 * designer-side object with ADesignerComponent.getArisObject, or through the tab item of an open
 * model, cast it to a concrete or designer interface type, and read or change it. Methods that
 * need the macro interface obtain an IDesigner from the macro handler with getMacroDesigner and
 * release it with destroy, usually in a finally block. Nested types carry paste callbacks, virtual
 * connection results, a saved display state and font style entries.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.graphicexport.GraphicExportHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.graphicexport.GraphicFormat;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGraphicExportHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPasteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingToolBar;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.collapseexpand.ACollapseExpandHelper;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APasteAction;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGfxOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITextOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IUnion;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ASearchObjDefsForDirectEdit;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ATabItemPosition;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.AModelVisualization;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IModelVisualization;
import com.quadetro.aris.client.components.formattedattributes.AFormatedAttributesComponent;
import com.quadetro.aris.client.components.info.logic.AInfoObjAssignmentComponent;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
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
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerPolygon;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.framework.balloonTip.IBalloonTipType;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * All members are static. Callers pass either a client container, from which the designer
 * component is resolved, or an IDesigner macro interface. That interface is unwrapped by casting
 * to AMacroDesigner, so any other IDesigner implementation raises ClassCastException in those
 * methods.
 */
public class AMacroDesignerHelper {
	/**
	 * Callback for triggerPasteInteraction. It receives the macro occurrences produced by a paste,
	 * already filtered by createObjOccMacroOccurences so that only object occurrences remain.
	 */
	public static interface IPasteInteractionHandler {
		public void pasteDone(IOcc[] createdOccs);
	}

	/**
	 * Unit of work that run executes with a freshly obtained designer. An AMacroException it
	 * throws is logged by run instead of reaching the caller.
	 */
	public static interface MacroRunnable {
		public void run(IDesigner designer) throws AMacroException;
	}

	/**
	 * Format selector for createGraphic, which asserts that EMF is passed and exports EMF
	 * regardless of the value.
	 */
	public static enum AGraphicFormat {
		EMF
	}

	/**
	 * Immutable result element of getVirtualCxns describing one implicit connection between the
	 * selected definition and the definition at the other end of that connection.
	 */
	public static class AVirtualCxnInfo {
		/**
		 * Connection type number copied from the underlying connection info.
		 */
		public final int m_cxnTypNum;
		/**
		 * Filled from the m_iFlag field of the underlying connection info.
		 */
		public final boolean m_isOutGoing;
		public final IObjDef m_connectedObjDef;
		public final IObjDef m_selectedObjDef;

		public AVirtualCxnInfo(IObjDef selectedObjDef, IObjDef connectedObjDef, int cxnTypNum, boolean isOutGoing) {
			m_selectedObjDef = selectedObjDef;
			m_connectedObjDef = connectedObjDef;
			m_isOutGoing = isOutGoing;
			m_cxnTypNum = cxnTypNum;
		}
	}

	/**
	 * Obtains a designer, runs the work and destroys the designer in finally, so the designer is
	 * released even when the runnable throws. An AMacroException is logged as severe and
	 * swallowed; other runtime exceptions still propagate, but only after destroy has run. If no
	 * designer handler is registered, getMacroDesigner returns null and the runnable receives
	 * null.
	 */
	public static void run(MacroRunnable macroRunnable, IClientContainer container) {
		IDesigner designer = getMacroDesigner(container);
		try {
			macroRunnable.run(designer);
		} catch (AMacroException exc) {
			IClientLogger.Logger.severe(exc, null);
		} finally {
			destroy(designer);
		}
	}

	/**
	 * Resolves the container's component controller and delegates to the controller overload,
	 * which holds all the rules for null results.
	 */
	public static INodeId getObjDefFromObjOcc(IClientContainer container, INodeId objOccNodeId) {
		return getObjDefFromObjOcc(container.getComponentController(), objOccNodeId);
	}

	/**
	 * The model must already be loaded in the designer component, because the looked-up designer
	 * model is dereferenced without a null check.
	 */
	public static IMethod getMethod(IClientContainer container, IModel m) {
		IDesignerModel designerModel = getDesignerModel(container, m);
		return designerModel.getIMethod();
	}

	/**
	 * Converts m to its node id and looks it up among the objects the designer component already
	 * holds. The result is cast to IDesignerModel, so an id that maps to a non-model object raises
	 * ClassCastException.
	 */
	public static IDesignerModel getDesignerModel(IClientContainer container, IModel m) {
		ADesignerComponent designer = getDesignerComponent(container);
		return (IDesignerModel) designer.getArisObject(getNodeId(m));
	}

	public static boolean isUmlModel(IClientContainer container, IModel m) {
		IDesignerModel designerModel = getDesignerModel(container, m);
		return designerModel.isUmlModel();
	}

	/**
	 * Generic lookup that returns whatever designer object the component holds for the macro
	 * object's node id, without any cast.
	 */
	public static IDesignerHasOID getDesignerHasOIDElement(IClientContainer container, IBaseObject iObj) {
		ADesignerComponent designer = getDesignerComponent(container);
		return designer.getArisObject(getNodeId(iObj));
	}

	/**
	 * Maps an object occurrence id to the id of its definition. It returns null for any id whose
	 * kind is not OBJOCC, when the factory builds no macro object, when the designer reports no
	 * definition, when the definition id is not permanent, or when the macro call fails. Callers
	 * therefore receive either a permanent definition id or null, never an exception from the
	 * macro layer.
	 */
	public static INodeId getObjDefFromObjOcc(IComponentController il, INodeId objOccId) {
		if (ANodeKind.OBJOCC != objOccId.getKind()) {
			return null;
		}

		// Acquired before the try so that the finally block below releases it on every path,
		// including the early null returns inside the try.
		IDesigner macroDesigner = getMacroDesigner(il);
		AMacroObject objOcc = AMacroObjectFactory.createObject(objOccId);
		try {
			if (null == objOcc)
				return null;
			IAttrDefObject def = macroDesigner.getDefinition((IOcc) objOcc);
			if (null == def)
				return null;
			INodeId objDefId = getNodeId(def);

			// only permanent object ids are returned
			if (!objDefId.getObjectId().isPermanent())
				return null;

			return objDefId;
		} catch (AMacroException exc) {
			ADebug.printStackTrace(exc);
			return null;
		} finally {
			destroy(macroDesigner);
		}
	}

	public static IDesigner getMacroDesigner(IClientContainer container) {
		return getMacroDesigner(container.getComponentController());
	}

	/**
	 * Fetches the DESIGNER macro handler from the controller, initialises it and returns its
	 * interface cast to IDesigner. It returns null when no handler is registered. The caller owns
	 * the returned designer and releases it with destroy, as every caller in this class does.
	 */
	public static IDesigner getMacroDesigner(IComponentController logicController) {
		final IMacroHandler handler = AMacroBase.getMacroComponent(logicController, AMacroInterfaceId.DESIGNER);
		if (handler == null) {
			return null;
		}

		// init runs on every request, before the interface is handed out, so each returned
		// designer has been initialised.
		handler.init();

		return (IDesigner) handler.getInterface();
	}

	/**
	 * The single place where container-based methods resolve the designer component.
	 */
	private static ADesignerComponent getDesignerComponent(IClientContainer container) {
		return ADesignerComponent.getDesignerComponent(container);
	}

	/**
	 * Modell kann die Mitteilung erhalten, dass ein bestimmtes Modul dafür
	 * zuständig ist.
	 */
	public static void setModelDisplayModule(IClientContainer container, INodeId modelId, AModuleType moduleType) {
		// Wraps the node id as a macro model and forwards it together with the module type. A
		// failing macro call is printed rather than rethrown, and the designer is destroyed in
		// finally.
		AMacroDesigner designer = (AMacroDesigner) getMacroDesigner(container);
		try {
			IModel model = (IModel) AMacroObjectFactory.createObject(modelId);
			designer.setModelDisplayModule(model, moduleType);
		} catch (AMacroException e) {
			ADebug.printStackTrace(e);
		} finally {
			destroy(designer);
		}
	}

	/**
	 * Reads the changeable flag of a model already held by the designer component. An id that maps
	 * to nothing, or to an object that is not an AModel, raises UnsupportedOperationException.
	 */
	public static boolean getChangeable(IClientContainer container, INodeId modelNodeId) {
		ADesignerComponent designer = getDesignerComponent(container);
		AArisObject ao = designer.getArisObject(modelNodeId);
		if (ao instanceof AModel) {
			return ((AModel) ao).getChangeable();
		}
		throw new UnsupportedOperationException("cannot find open model with id: " + modelNodeId);
	}

	/**
	 * Reports whether the held model needs saving. Unlike the neighbouring getters, an unknown id
	 * or a non-model object raises IllegalArgumentException.
	 */
	public static boolean hasModelChanged(IClientContainer container, INodeId modelNodeId) {
		ADesignerComponent designer = getDesignerComponent(container);
		AArisObject ao = designer.getArisObject(modelNodeId);
		if (ao instanceof AModel) {
			AModel model = (AModel) ao;
			return model.modelNeedsSave();
		}
		throw new java.lang.IllegalArgumentException("cannot find open model with id: " + modelNodeId);
	}

	/**
	 * Uses the same lookup rule as getChangeable. The flag is changed on the designer model, and
	 * the early return skips the exception.
	 */
	public static void setChangeable(IClientContainer container, INodeId modelId, boolean changeable) {
		ADesignerComponent designer = getDesignerComponent(container);
		AArisObject ao = designer.getArisObject(modelId);
		if (ao instanceof AModel) {
			((AModel) ao).setChangeable(changeable);
			return;
		}
		throw new UnsupportedOperationException("cannot find open model with id: " + modelId);
	}

	/**
	 * Captures the selection, zoom, visible rectangle, tab position, tab selection and
	 * notification mode of a model's tab into an ADisplayState. The model must have an open tab
	 * item and that tab must be visible; otherwise UnsupportedOperationException is thrown.
	 * setDisplayState restores the captured state.
	 */
	public static IDisplayState getDisplayState(IClientContainer container, INodeId modelId) {
		ADesignerComponent designer = getDesignerComponent(container);
		IDesignerTabItem dti = designer.getTabItemForModel(modelId);
		if (dti == null) {
			throw new UnsupportedOperationException("cannot find open tabItem with id: " + modelId);
		}
		if (!designer.isVisible(dti)) {
			throw new UnsupportedOperationException("model must be visible");
		}
		return new ADisplayState(designer, dti);
	}

	/**
	 * Restores a state captured by getDisplayState onto the model's tab. The cast accepts only
	 * states created by this class. Unlike capturing, restoring does not require the tab to be
	 * visible, only open.
	 */
	public static void setDisplayState(IClientContainer container, INodeId modelId, IDisplayState displayState) {
		ADesignerComponent designer = getDesignerComponent(container);

		IDesignerTabItem dti = designer.getTabItemForModel(modelId);
		if (dti == null) {
			throw new UnsupportedOperationException("cannot find open tabItem with id: " + modelId);
		}
		((ADisplayState) displayState).setState(designer, dti);
	}

	/**
	 * Sets the model's simulation mode and switches the tab's delayed notifications to the
	 * opposite value. For example, simulationMode true calls enableDelayedNotifications(false),
	 * and false turns them back on. The model must have an open tab.
	 */
	public static void setSimulationMode(IClientContainer container, INodeId modelNodeId, boolean simulationMode) {
		ADesignerComponent designer = getDesignerComponent(container);
		final IDesignerTabItem dti = designer.getTabItemForModel(modelNodeId);
		if (dti != null) {
			dti.getModel().setSimulationMode(simulationMode);
			dti.getDesignerComponent().getDesignerDocument().getCommandController()
					.enableDelayedNotifications(!simulationMode);
			return;
		}
		throw new UnsupportedOperationException("cannot find open model with id: " + modelNodeId);
	}

	/**
	 * Registers the handler on the model of the open tab. It throws UnsupportedOperationException
	 * when the model has no open tab.
	 */
	public static void setMethodOverride(IClientContainer container, INodeId modelNodeId, IMethodOverrideHandler handler) {
		ADesignerComponent designer = getDesignerComponent(container);
		final IDesignerTabItem dti = designer.getTabItemForModel(modelNodeId);
		if (dti != null) {
			dti.getModel().registerMethodOverrideHandler(handler);
			return;
		}
		throw new UnsupportedOperationException("cannot find open model with id: " + modelNodeId);
	}

	/**
	 * Counterpart of setMethodOverride that unregisters the model's handler, with the same
	 * open-tab requirement.
	 */
	public static void removeMethodOverride(IClientContainer container, INodeId modelNodeId) {
		ADesignerComponent designer = getDesignerComponent(container);
		final IDesignerTabItem dti = designer.getTabItemForModel(modelNodeId);
		if (dti != null) {
			dti.getModel().unregisterMethodOverrideHandler();
			return;
		}
		throw new UnsupportedOperationException("cannot find open model with id: " + modelNodeId);
	}

	/**
	 * Reads simulation mode through the designer object lookup rather than the tab item, so here
	 * the model only needs to be held by the designer component.
	 */
	public static boolean getSimulationMode(IClientContainer container, INodeId modelNodeId) {
		ADesignerComponent designer = getDesignerComponent(container);
		AArisObject ao = designer.getArisObject(modelNodeId);
		if (ao instanceof AModel) {
			return ((AModel) ao).getSimulationMode();
		}
		throw new UnsupportedOperationException("cannot find open model with id: " + modelNodeId);
	}

	/**
	 * Starts a paste on the currently selected modelling panel and reports the created object
	 * occurrences through the macro-level handler. When the selected panel is not a web designer
	 * tab item, nothing happens and the handler is never called. The paste action is fired
	 * immediately with a null event; when pasteDone runs is up to APasteAction.
	 */
	public static void triggerPasteInteraction(IClientContainer container, APasteMode pasteMode,
			IPasteInteractionHandler iPasteInteractionHandler) {
		ADesignerComponent designer = getDesignerComponent(container);

		IDesignerTabItem dti = designer.getSelectedModelingPanel();
		if (dti instanceof AWebDesignerTabItem) {
			AWebDesignerTabItem ti = (AWebDesignerTabItem) dti;
			new APasteAction(ti, pasteMode, new IPasteInteraction.IPasteInteractionHandler() {
				@Override
				public void pasteDone(Presentation[] presentations) {
					// Translates the designer presentations into macro occurrences before handing
					// them to the caller's handler.
					IObjOcc[] createdObjOccs = createObjOccMacroOccurences(presentations);
					iPasteInteractionHandler.pasteDone(createdObjOccs);
				}
			}).actionPerformed(null);
		}
	}

	/**
	 * Returns true only when a designer component exists, its selected panel is a web designer tab
	 * item, and that tab reports the variant paste operation as ACTIVE. Any other action state
	 * counts as not possible.
	 */
	public static boolean isVariantPastePossible(IClientContainer container) {
		ADesignerComponent designer = getDesignerComponent(container);
		if (designer == null) {
			return false;
		}

		IDesignerTabItem dti = designer.getSelectedModelingPanel();
		if (dti instanceof AWebDesignerTabItem) {
			// 121: variant paste operation
			AGuiActionState operationState = ((AWebDesignerTabItem) dti).getOperationState(121,
					null);
			return operationState == AGuiActionState.ACTIVE;
		} else {
			return false;
		}
	}

	/**
	 * Converts each presentation to a designer object and keeps only object occurrences whose node
	 * id the factory turns into an IOcc. Connections, texts and other presentations are dropped,
	 * so the array can be shorter than the input. For example, three presentations of which one is
	 * an object occurrence give a one-element array.
	 */
	private static IObjOcc[] createObjOccMacroOccurences(Presentation[] presentations) {
		List<IOcc> collection = new ArrayList<IOcc>();
		for (Presentation presentation : presentations) {
			IDesignerArisPresentation pres = APresentationFactory.presentationToOcc(presentation, true);
			if (pres instanceof AObjOcc) {
				AMacroObject macroObject = AMacroObjectFactory.createObject(((AObjOcc) pres).getNodeId());
				if (macroObject instanceof IOcc) {
					collection.add((IOcc) macroObject);
				}
			}
		}
		// The array is typed IObjOcc although the list holds IOcc. This relies on every kept entry
		// coming from an object occurrence node id.
		return collection.toArray(new IObjOcc[collection.size()]);
	}

	/**
	 * Searches for definitions that match the keyword, for direct editing of objOcc. The search
	 * language defaults to the language of the occurrence's model and is replaced when language is
	 * non-null. A null search result shows an information dialog naming the keyword and returns
	 * null. Exactly one match is returned as a macro IObjDef. Several matches also return null
	 * without any dialog.
	 */
	public static IObjDef searchObjDefs(IDesigner designer, IObjOcc objOcc, String keyword, ILanguage language) {
		// Cast to AObjOcc because the model, context and definition accessors used below exist on
		// the concrete class.
		AObjOcc aObjOcc = (AObjOcc) toIDesignerObjOcc(designer, objOcc);
		AArisLanguage aLanguage = aObjOcc.getModel().getAArisLanguage();
		if (null != language) {
			aLanguage = AMacroDesignerAccessor.getLanguage(aObjOcc.getContext(), getNodeId(language));
		}
		AObjDef[] matchingObjDefs = new ASearchObjDefsForDirectEdit(aObjOcc.getModel(), aObjOcc.getContext())
				.searchObjDefs(keyword, aObjOcc.getDef(), aLanguage);
		if (null == matchingObjDefs) {
			ADesignerComponent designerComponent = aObjOcc.getModel().getDesignerComponent();
			AMessageDialog.showInformation(designerComponent.getParentFrame(), ATextHelper.FormatString(
					designerComponent.getBundle().getString("SELECTOBJDEFS_NOMATCHES.Text.STR"), keyword),
					designerComponent.getBundle().getString("SELECTOBJDEFS_NOMATCHES.Title.DBT"));
			return null;
		}
		if (1 == matchingObjDefs.length) {
			final AObjDef aResultObjDef = matchingObjDefs[0];
			return (IObjDef) AMacroObjectFactory.createObject(aResultObjDef.getNodeId());
		}
		return null;
	}

	/**
	 * Saves through the concrete AModel, so any other IDesignerModel implementation raises
	 * ClassCastException.
	 */
	public static void saveModel(IDesignerModel designerModel) throws AClientCommonException {
		((AModel) designerModel).save();
	}

	/**
	 * Unwraps the macro designer to its component and delegates to the component overload.
	 */
	public static IDesignerObjOcc toIDesignerObjOcc(IDesigner d, IObjOcc objOcc) {
		ADesignerComponent designer = getDesignerComponent(d);
		return toIDesignerObjOcc(designer, objOcc);
	}

	/**
	 * Looks the occurrence up by node id and casts the result. The lookup methods below follow the
	 * same pattern for unions, text occurrences, definitions, connections and lanes, so a
	 * mismatched kind raises ClassCastException.
	 */
	public static IDesignerObjOcc toIDesignerObjOcc(ADesignerComponent designer, IObjOcc occ) {
		return (IDesignerObjOcc) designer.getArisObject(getNodeId(occ));
	}

	public static IDesignerUnion toIDesignerUnion(ADesignerComponent designer, IUnion union) {
		return (IDesignerUnion) designer.getArisObject(getNodeId(union));
	}

	public static IDesignerTextOcc toIDesignerTextOcc(ADesignerComponent designer, ITextOcc occ) {
		return (IDesignerTextOcc) designer.getArisObject(getNodeId(occ));
	}

	public static IDesignerObjDef toIDesignerObjDef(IObjDef objDef, IClientContainer container) {
		INodeId objDefNodeId = getNodeId(objDef);
		ADesignerComponent designer = getDesignerComponent(container);
		return (IDesignerObjDef) designer.getArisObject(objDefNodeId);
	}

	public static IDesignerCxnOcc toIDesignerCxnOcc(ADesignerComponent designer, ICxnOcc cxnOcc) {
		return (IDesignerCxnOcc) designer.getArisObject(getNodeId(cxnOcc));
	}

	public static IDesignerLane toIDesignerLane(ADesignerComponent designer, ILane lane) {
		return (IDesignerLane) designer.getArisObject(getNodeId(lane));
	}

	/**
	 * Gets the model through the accessor with false as the load argument and reads the layout
	 * flag named in the comment below.
	 */
	public static boolean getLayoutOnOpen(AMacroDesigner designer, IModel m) {
		AModel model = (AModel) AMacroDesignerAccessor.getOrLoadArisObject(designer, m, false);
		// 8: layout-on-open flag
		return model.getFlag(8);
	}

	/**
	 * Null-safe: a model not held by the designer component yields false rather than an exception.
	 */
	public static boolean getModelWrittenByUmlDesigner(IClientContainer container, IModel m) {
		IDesignerModel designerModel = getDesignerModel(container, m);
		// 2048: written-by-UML-designer flag
		return designerModel != null && designerModel.getFlag(2048);
	}

	/**
	 * Does nothing when the model is not held as an AModel by the designer component.
	 */
	public static void setForceSave(IClientContainer container, IModel m, boolean value) {
		AModel model = getAModel(container, m);
		if (model != null) {
			model.setForceSave(value);
		}
	}

	/**
	 * Writes the same flag that getLayoutOnOpen reads, so a value set here is the value
	 * getLayoutOnOpen then returns for that model.
	 */
	public static void setLayoutOnOpen(IDesigner d, IModel m, boolean layout) {
		AMacroDesigner designer = (AMacroDesigner) d;
		AModel model = (AModel) AMacroDesignerAccessor.getOrLoadArisObject(designer, m, false);
		model.changeFlag(8, layout);
	}

	/**
	 * Scans every occurrence of m and keeps the object occurrences whose external GUID equals
	 * extGuid exactly. Occurrences without an external GUID never match, so a null extGuid gives
	 * an empty array. Result order follows getAllOccs.
	 */
	public static IObjOcc[] getOccsByExtGuid(IDesigner designer, IModel m, String extGuid) throws AMacroException {
		List<IObjOcc> occsWithExtGuid = new ArrayList<IObjOcc>();
		for (IOcc occ : designer.getAllOccs(m)) {
			if (occ instanceof IObjOcc) {
				IObjOcc objOcc = (IObjOcc) occ;
				String occExtGuid = designer.getExternalGUID(m, objOcc);
				if ((occExtGuid != null) && occExtGuid.equals(extGuid)) {
					occsWithExtGuid.add(objOcc);
				}
			}
		}
		return occsWithExtGuid.toArray(new IObjOcc[occsWithExtGuid.size()]);
	}

	/**
	 * Resolves the connection by node id on the designer component and sets right-angle routing on
	 * the designer connection.
	 */
	public static void setConnectionOnlyRightAngled(AMacroDesigner designer, ICxnOcc cxnOcc, boolean onlyRightAngled) {
		ADesignerComponent dsgn = designer.getDesigner();
		IDesignerCxnOcc dCxnOcc = (IDesignerCxnOcc) dsgn.getArisObject(AObjectAccessor.getNodeId(cxnOcc));
		dCxnOcc.setRightAngles(onlyRightAngled);
	}

	/**
	 * Renders the designer pane of the model's open tab through the graphic export helper, which
	 * receives maxSize. Returns null when the model has no open tab.
	 */
	public static BufferedImage getImageFormModel(IClientContainer container, INodeId modelNodeId, Dimension maxSize) {
		ADesignerComponent designer = getDesignerComponent(container);
		final IDesignerTabItem tabItem = designer.getTabItemForModel(modelNodeId);

		if (tabItem != null) {
			return GraphicExportHelper.createBitmapGraphic(tabItem.getDesignerComponent().getDesignerPane(), maxSize);
		}
		return null;
	}

	/**
	 * symbolMethodId is used to find an open tab. The brush for symbolNum then comes from the full
	 * method of that tab's model. Returns null when no tab is open for the id.
	 */
	public static AGraphicsBrush getBrushOfSymbol(IClientContainer container, int symbolNum, INodeId symbolMethodId) {
		ADesignerComponent designer = getDesignerComponent(container);
		final IDesignerTabItem tabItem = designer.getTabItemForModel(symbolMethodId);

		if (tabItem != null) {
			AModel model = tabItem.getModel();
			IMethod fullMethod = model.getMethod().getFullMethod();
			return AMethodHelper.getBrushOfSymbolForPropertyDialog(symbolNum, model, fullMethod);
		}

		return null;
	}

	/**
	 * The occurrence must be held by the designer component, because the lookup result is
	 * dereferenced directly.
	 */
	public static AGraphicsBrush getBrush(IClientContainer container, IObjOcc objOcc) {
		return toIDesignerObjOcc(getDesignerComponent(container), objOcc).getBrush();
	}
	
	/**
	 * Returns the text of the current selection in the selected model. While direct editing is
	 * active and the formatting toolbar's pane is active, the toolbar's selected text wins.
	 * Otherwise exactly one selected item is required. Attribute occurrences and text occurrences
	 * give their plain text. A connectable occurrence with exactly one attribute occurrence gives
	 * that attribute's text. An object occurrence not handled earlier gives its nice name. Zero or
	 * several items, or any other kind, give null.
	 */
	public static String getTextOfSelection(IClientContainer container) {

		IDesignerTabItem activeTabItem = ADesignerClientHelper
				.getTabItem(getDesignerComponent(container).getSelectedModel());

		if (! (activeTabItem instanceof AWebDesignerTabItem)) {
			return null;
		}

		// If direct editing is active but the toolbar pane is not, control falls through to the
		// selection-based text below.
		if (activeTabItem.getDesignerComponent().getDesignerPane().getDirectEditController().isDirectEditActive()) {
			AFormatedAttributesComponent fac = AFormatedAttributesComponent.getTheFormatedAttributesComponent(container);
			AFormatingToolBar toolbar = fac.getToolbar();

			if (toolbar.isPaneActive()) {
				return toolbar.getSelectedTextOfPane();
			}
		}

		AArisObject[] selectedItems = ((AWebDesignerTabItem) activeTabItem).getSelectionAsAArisObjects();
		if (selectedItems.length != 1) {
			return null;
		}

		AArisObject item = selectedItems[0];

		if (item instanceof AAttrOcc) {
			return getTextFromAttrOcc((AAttrOcc) item);
		} else if (item instanceof ATextOcc) {
			return ((ATextOcc) item).getText().getPlainText();
		} else if (item instanceof AConnectableOcc) {
			if (((AConnectableOcc) item).getAttrOccs().length == 1) {
				return getTextFromAttrOcc(((AConnectableOcc) item).getAttrOccs()[0]);
			}
		}
		// This is a separate if rather than an else-if, so an object occurrence whose attribute
		// occurrence count is not one still reaches the nice-name fallback.
		if (item instanceof AObjOcc) {
			String text = ((AObjOcc) item).getNiceName();
			return text;
		}

		return null;
	}

	private static String getTextFromAttrOcc(AAttrOcc item) {
		return item.getText().getPlainText();
	}

	/**
	 * Pass-through to the accessor, which handles the language and the needsNameList argument.
	 */
	public static void setAttribute(IDesigner designer, IModel model, IAttrDefObject parentObject, int amt, String content,
			ILanguage language, boolean needsNameList) throws AMacroException {
		AMacroDesignerAccessor.setAttribute(designer, model, parentObject, amt, content, language, needsNameList);
	}

	/**
	 * Returns true as soon as one id resolves to an attribute definition whose owning object is a
	 * model. Ids unknown to the designer component, or of other kinds, are skipped. An empty array
	 * gives false.
	 */
	public static boolean containsAttributeOfModel(IClientContainer container, INodeId[] ids) {
		boolean result = false;
		ADesignerComponent designer = getDesignerComponent(container);
		for (INodeId id : ids) {
			AArisObject ao = designer.getArisObject(id);
			if (ao instanceof AAttrDef) {
				if (((AAttrDef) ao).getAttrDefObject() instanceof AModel) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Lists the models in which the definition has occurrences, as new model node ids built from
	 * the model infos. Returns null for an id whose kind is not OBJDEF, for a macro object that is
	 * not an IObjDef, or when a macro call fails. The macro designer is destroyed in finally.
	 */
	public static INodeId[] getModelsWithOccsForDef(IClientContainer container, INodeId objDefNodeId) {
		if (ANodeKind.OBJDEF != objDefNodeId.getKind()) {
			return null;
		}

		ADesignerComponent designer = getDesignerComponent(container);
		IDesigner macroDesigner = getMacroDesigner(container);
		AMacroObject objDef = AMacroObjectFactory.createObject(objDefNodeId);

		try {
			if (!(objDef instanceof IObjDef))
				return null;

			// Called only for its effect, since the returned symbol is discarded. It runs before
			// the designer component lookup below, which casts the result directly to AObjDef.
			macroDesigner.getDefaultSymbol((IObjDef) objDef);

			AObjDef arisObjDef = (AObjDef) designer.getArisObject(objDefNodeId);

			IArisModelInfo[] modelInfos = arisObjDef.getArisModels();
			// One node id is created per model info, in the same order. For example, two model
			// infos give a two-element array.
			INodeId[] modelIds = new INodeId[modelInfos.length];

			for (int i = 0; i < modelIds.length; i++) {
				// 10005: model node kind
				modelIds[i] = arisObjDef.getContext().createNodeId(
						new VNodeIdImpl(modelInfos[i].getModelIOID()),
						10005,
						modelInfos[i].getModelType(),
						modelInfos[i].getModelName());
			}

			return modelIds;
		} catch (AMacroException exc) {
			ADebug.printStackTrace(exc);
			return null;
		} finally {
			destroy(macroDesigner);
		}
	}

	/**
	 * Clears the command controller of the model's open tab. Throws UnsupportedOperationException
	 * when no tab is open for the id.
	 */
	public static void clearUndoStack(IClientContainer container, INodeId modelNodeId) {
		ADesignerComponent designer = getDesignerComponent(container);
		IDesignerTabItem dti = designer.getTabItemForModel(modelNodeId);
		if (dti == null) {
			throw new UnsupportedOperationException("cannot find open model with id: " + modelNodeId);
		}
		dti.getDesignerComponent().getDesignerDocument().getCommandController().clear();
	}

	/**
	 * Null-tolerant release of a designer obtained from getMacroDesigner. Any non-null argument
	 * must be an AMacroDesigner.
	 */
	public static void destroy(IDesigner designer) {
		if (designer != null) {
			((AMacroDesigner) designer).destroy();
		}
	}

	/**
	 * Uses the same handler lookup as getMacroDesigner, but for the EXPLORER interface. Unlike
	 * getMacroDesigner, it does not call init on the handler.
	 */
	public static IMacroExplorer getMacroExplorer(IComponentController logicController) {
		final IMacroHandler handler = AMacroBase.getMacroComponent(logicController, AMacroInterfaceId.EXPLORER);
		return (IMacroExplorer) handler.getInterface();
	}

	/**
	 * Returns the union of the rectangles of all occurrences of the model, each built from the
	 * occurrence's position and size. For occurrences at (10,10) of size 50x20 and at (100,40) of
	 * size 30x30, the result has x 10, y 10, width 120 and height 60. Returns null for a model
	 * with no occurrences or when a macro call fails.
	 */
	public static Rectangle getModelDimension(IModel model, IDesigner designer) {
		try {
			Rectangle modelSize = null;
			IOcc[] allOccs = designer.getAllOccs(model);
			for (IOcc occ : allOccs) {
				Point pos = designer.getPosition(model, occ);
				Dimension size = designer.getSize(model, occ);
				Rectangle rect = new Rectangle(pos, size);
				if (modelSize == null) {
					// Copies the first rectangle, so later add calls grow modelSize without
					// modifying rect.
					modelSize = new Rectangle(rect);
				} else {
					modelSize.add(rect);
				}
			}
			return modelSize;
		} catch (AMacroException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Collects the implicit connections of a definition. A definition that is still new returns an
	 * empty list. Otherwise the definition's context supplies the connection infos, which
	 * removeRedundantVirtualCxns reduces. Each remaining implicit one becomes an AVirtualCxnInfo
	 * whose connected definition is created from the id at the other end. Any exception, including
	 * a load that gives no AObjDef, is printed and null is returned.
	 */
	public static Collection<AVirtualCxnInfo> getVirtualCxns(IObjDef selectedObjDef, AMacroDesigner designer) {
		ADesignerComponent component = designer.getDesigner();
		try {
			AAttrDefObject aado = AMacroDesignerAccessor.getOrLoadArisObject(designer, selectedObjDef, false);
			if (!(aado instanceof AObjDef)) {
				throw new Exception("cannot load obj def");
			}
			if (aado.isNew()) {
				return Collections.emptyList();
			} else {
				INodeId objDefNodeId = getNodeId(selectedObjDef);
				ADesignerContext dc = component.getContextFromINodeId(objDefNodeId);

				VCxnInfo[] cxnInfos = dc.getCxnInfoForObjDef((AObjDef) aado);
				ArrayList<VCxnInfo> c = new ArrayList<VCxnInfo>();
				ACollectionHelper.addAll(c, cxnInfos);
				Collection<VCxnInfo> withoutRedundant = ADesignerContext.removeRedundantVirtualCxns(c);
				List<AVirtualCxnInfo> result = new ArrayList<AVirtualCxnInfo>();
				for (VCxnInfo vCxnInfo : withoutRedundant) {
					// Explicit connections are skipped; only implicit ones are reported as
					// virtual.
					if (vCxnInfo.m_bImplicit) {
						// 10009: object definition node kind
						IObjDef objDef = (IObjDef) AMacroObjectFactory.createObject(
								dc.createNodeId(
										vCxnInfo.m_objDefAtOtherEnd,
										10009,
										vCxnInfo.m_iObjTypeNum));
						result.add(new AVirtualCxnInfo(selectedObjDef, objDef, vCxnInfo.m_iCxnTypeNum, vCxnInfo.m_iFlag));
					}
				}
				return result;
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * Gets the model with false as the load argument and returns its type GUID. When the object is
	 * not an AModel, the exception is printed and null is returned.
	 */
	public static IGUID getTypeGUID(IModel m, AMacroDesigner designer) {
		AAttrDefObject aado = AMacroDesignerAccessor.getOrLoadArisObject(designer, m, false);
		try {
			if (!(aado instanceof AModel)) {
				throw new Exception("cannot load model");
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return null;
		}
		return ((AModel) aado).getTypeGUID();
	}

	/**
	 * Opens the model through the designer component's internal open call with the given
	 * visibility and licence-warning flag. It then passes the model to protectedFromGC on the
	 * macro designer. Returns true when a tab item was produced.
	 */
	public static boolean openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(IClientContainer container,
			IDesigner macroDesigner, IModel model, boolean visible, boolean showModuleLicenceWarnings) {
		ADesignerComponent designer = getDesignerComponent(container);
		IDesignerTabItem dti = designer.openModelInternal(getNodeId(model), visible, false, showModuleLicenceWarnings);
		AMacroDesignerAccessor.protectedFromGC(macroDesigner, model);
		return dti != null;
	}

	/**
	 * The model must have an open tab item, which is used here without a null check.
	 */
	public static void cancelDirectEditing(IClientContainer container, IModel m) {
		ADesignerComponent designer = getDesignerComponent(container);
		INodeId modelId = getNodeId(m);
		IDesignerTabItem item = designer.getTabItemForModel(modelId);
		item.getDesignerComponent().getDesignerDocument().getDesignerPane().getDirectEditController()
				.cancelDirectEdit();
	}

	/**
	 * Hands the two tab items, looked up by model id, to the designer component for comparison.
	 * Both models are expected to have open tabs.
	 */
	public static void add2ModelsOnTabItemForCompare(INodeId model1, INodeId model2, IClientContainer container) {
		ADesignerComponent designer = getDesignerComponent(container);

		IDesignerTabItem dti1 = designer.getTabItemForModel(model1);
		IDesignerTabItem dti2 = designer.getTabItemForModel(model2);

		designer.addTabItemsForCompare(dti1, dti2, true);
	}

	/**
	 * Attaches outputWindow to the model's tab. This overload passes a null index, and the next
	 * overload passes the given index.
	 */
	public static void setOutputWindow(IModel model, JComponent outputWindow, IClientContainer container) {
		ADesignerComponent designer = getDesignerComponent(container);
		IDesignerTabItem item = designer.getTabItemForModel(getNodeId(model));
		designer.getTabItemManager().setOutputWindow(item, outputWindow, null);
	}

	public static void setOutputWindow(IModel model, JComponent outputWindow, IClientContainer container, int index) {
		ADesignerComponent designer = getDesignerComponent(container);
		IDesignerTabItem item = designer.getTabItemForModel(getNodeId(model));
		designer.getTabItemManager().setOutputWindow(item, outputWindow, index);
	}
	
	/**
	 * The status panel and output window accessors below share the same tab lookup by model node
	 * id.
	 */
	public static void setStatusPanel(IModel model, JComponent statusPanel, IClientContainer container) {
		ADesignerComponent designer = getDesignerComponent(container);
		IDesignerTabItem item = designer.getTabItemForModel(getNodeId(model));
		designer.getTabItemManager().setStatusPanel(item, statusPanel);
	}
	
	public static JComponent getStatusPanel(IModel model, IClientContainer container) {
		ADesignerComponent designer = getDesignerComponent(container);
		IDesignerTabItem item = designer.getTabItemForModel(getNodeId(model));
		return designer.getTabItemManager().getStatusPanel(item);
	}

	public static JComponent getOutputWindow(IModel model, IClientContainer container) {
		ADesignerComponent designer = getDesignerComponent(container);
		IDesignerTabItem item = designer.getTabItemForModel(getNodeId(model));
		return designer.getTabItemManager().getOutputWindow(item);
	}

	/**
	 * Every macro-to-designer lookup in this class uses this conversion to a node id.
	 */
	private static INodeId getNodeId(IBaseObject o) {
		return AObjectAccessor.getNodeId(o);
	}

	/**
	 * For each of the two open models, gathers the definitions of its object occurrences into a
	 * set and has the model's own context load the attached connectables. Because a set is used, a
	 * definition shown several times in one model is requested once. Both models must have open
	 * tabs.
	 */
	public static void prepareForModelComparision(IModel model1, IModel model2, IClientContainer container) {
		ADesignerComponent designer = getDesignerComponent(container);
		AModel amodel1 = designer.getTabItemForModel(AObjectAccessor.getNodeId(model1)).getModel();
		AModel amodel2 = designer.getTabItemForModel(AObjectAccessor.getNodeId(model2)).getModel();

		// pre-load needed connectable defs

		// model 1 first
		Set<IArisObjDef> reqObjDefs = new HashSet<IArisObjDef>();
		// Model 1 is loaded with its own context before model 2's set is built.
		collectObjDefs(amodel1, reqObjDefs);
		amodel1.getContext().loadAttachedConnectables(reqObjDefs.toArray(new IArisObjDef[reqObjDefs.size()]));

		// now model 2
		reqObjDefs = new HashSet<IArisObjDef>();
		// A fresh set keeps model 1's definitions out of model 2's request.
		collectObjDefs(amodel2, reqObjDefs);
		amodel2.getContext().loadAttachedConnectables(reqObjDefs.toArray(new IArisObjDef[reqObjDefs.size()]));
	}

	/**
	 * Only object occurrences contribute; other occurrences are ignored, and duplicate definitions
	 * collapse in the set.
	 */
	private static void collectObjDefs(AModel model, Set<IArisObjDef> c) {
		for (AHasUnion occ : model.getAllOccs()) {
			if (occ instanceof AObjOcc) {
				AObjOcc oo = (AObjOcc) occ;
				IArisObjDef od = oo.getIArisObjDef();
				c.add(od);
			}
		}
	}

	/**
	 * Resolves each GUID through the context of the model's own node id, using the GUID's extended
	 * string form as the key. A GUID whose result is not an IDesignerConnectableDef, including a
	 * missing result, is left out. The map can therefore be smaller than the input set, and an
	 * empty set gives an empty map.
	 */
	public static Map<IGUID, IDesignerConnectableDef> loadConnectableDefs(Set<IGUID> connectableDefs,
			IDesignerModel myDesignerModel) {

		// use context from model
		AModel model = (AModel) myDesignerModel;
		ADesignerComponent dc = model.getDesignerComponent();
		ADesignerContext context = dc.getContextFromINodeId(model.getNodeId());
		Map<IGUID, IDesignerConnectableDef> returnValue = new HashMap<IGUID, IDesignerConnectableDef>();
		for (IGUID iGUID : connectableDefs) {
			IArisConnectableDef cd = context.getConnectabledefByGUID(iGUID.toExtendedString());
			if (cd instanceof IDesignerConnectableDef) {
				returnValue.put(iGUID, (IDesignerConnectableDef) cd);
			}
		}

		return returnValue;
	}

	/**
	 * Pass-throughs to the accessor that convert between macro objects and designer objects in
	 * either direction.
	 */
	public static IDesignerHasOID getDesignerObject(IBaseObject object, IDesigner designer) {
		return AMacroDesignerAccessor.getDesignerObject(object, designer);
	}
	
	public static IBaseObject getMacroObject(IDesignerHasOID designerObject, IDesigner designer){
		return AMacroDesignerAccessor.getMacroObject(designerObject, designer);
	}

	/**
	 * Sets horizontal arrangement on the model's tab through the designer component.
	 */
	public static void setHorizontalArrangement(IModel model, boolean isHorizontalArrangement,
			IClientContainer container) {
		ADesignerComponent designer = getDesignerComponent(container);
		IDesignerTabItem item = designer.getTabItemForModel(AObjectAccessor.getNodeId(model));
		designer.setHorizontalArrangement(item, isHorizontalArrangement);
	}
	
	
	/**
	 * Creates a font style node for each font stylesheet of the database context.
	 * 
	 * @return IFontStyleNode[]
	 */
	public static IFontStyleNode[] getFontStyleNodes(IClientContainer container, IDatabaseContext ds, INodeId id) {
		// The designer context is chosen by the database context ds.
		ADesignerContext context = getDesignerComponent(container).getDesignerContext(ds);
		IArisFontStylesheet[] fontStyles = context.getAllFontStylesheets();
		IArisFontStylesheet defaultFont = context.getDefaultFontStyleSheet();
		// id selects the language used for each node's font. Display names instead use the
		// context's database language.
		AArisLanguage dbLang = AMacroDesignerAccessor.getLanguage(context, id);
		// One node is created per stylesheet, in the same order. The node of the default
		// stylesheet reports isStandard as true.
		IFontStyleNode[] fontStyleNodes = new IFontStyleNode[fontStyles.length];
		for (int i = 0; i < fontStyleNodes.length; i++) {
			fontStyleNodes[i] = new AFontStyleNode(fontStyles[i], defaultFont, dbLang, context);
		}
		return fontStyleNodes;
	}

	/**
	 * Acts only on swimlane models. A model not already open is opened for this call and closed
	 * again at the end; if opening fails, the method returns. On a writable model, the missing
	 * invisible connections are created. The model is saved only when something changed and this
	 * method opened it, so a model that was already open is changed but not saved here. Read-only
	 * models are opened and closed without changes.
	 */
	public static void createMissingInvisibleCxns(IModel m, IDesigner designer) throws AMacroException {
		INodeId modelId = AObjectAccessor.getNodeId(m);
		AMacroDesigner aDesigner = (AMacroDesigner) designer;
		// Test if it is a swimlane model
		if (!aDesigner.getDesigner().getContextFromINodeId(modelId).getILaneMethod().isLaneModel(m.getType())) {
			return;
		}
		boolean isAlreadyOpen = designer.isOpen(m);
		if (!isAlreadyOpen) {
			// A false return from openModel ends the method with nothing opened, so nothing needs
			// closing.
			if (!designer.openModel(m, false, false, true)) {
				return;
			}
		}
		if (!designer.isReadonly(m)) {
			AModel model = AMacroDesignerAccessor.getModel(aDesigner, m);
			boolean refreshnecessary = model.createMissingInvisibleCxns();
			if (refreshnecessary) {
				if (!isAlreadyOpen) {
					designer.save(m);
				}
			}
		}
		if (!isAlreadyOpen) {
			designer.closeModel(m);
		}

	}

	/**
	 * Casts to AMacroDesigner and delegates to the accessor with every flag passed through
	 * unchanged.
	 */
	public static boolean openModel(IDesigner designer, IModel model, boolean loadOnly, boolean visible,
			boolean showLicenceWarnings, boolean readOnly) throws AMacroException {
		return AMacroDesignerAccessor.openModel((AMacroDesigner) designer, model, loadOnly, visible,
				showLicenceWarnings, readOnly);
	}

	/**
	 * Overload without the model and name-list arguments; here content is an arbitrary Object.
	 */
	public static void setAttribute(IDesigner designer, IAttrDefObject attrDefObject, int amt, Object content, ILanguage language)
			throws AMacroException {
		AMacroDesignerAccessor.setAttribute(designer, attrDefObject, amt, content, language);
	}

	/**
	 * Draws the model at zoom 100, or at a zoom fitted to size when size is given. The fitted zoom
	 * is 100 times the smaller of the width and height ratios between the target and the model
	 * size without header, each corrected by the drawer's scale factors. For example, with
	 * correction factors of 1, a target of 400x300 and a model of 800x400 give min(0.5, 0.75) =
	 * 0.5, so zoom 50. Results at or below zero become 1, and noEnlargement caps the zoom at 100.
	 */
	public static void drawModel(IDesignerModel model, AGraphics2D graphics2D, boolean useAdditionalHeader, Rectangle size,
			boolean noEnlargement) {
		int zoomFactor = 100;
		if (size != null) {
			Rectangle modelSize = new Rectangle(AModelDrawer.getSizeWithoutHeader(model));
			
			// The correction factors are taken at the default zoom of 100, before the fitted zoom
			// is known.
			double xScaleCorrection = AModelDrawer.getXScaleCorrectionFactor(zoomFactor);
			double yScaleCorrection = AModelDrawer.getYScaleCorrectionFactor(zoomFactor);
			
			try {
				// Dividing by a zero model size in double arithmetic yields infinity or NaN rather
				// than an exception. The int cast turns NaN into 0, which the check below raises
				// to 1, and turns infinity into Integer.MAX_VALUE, which noEnlargement can cap.
				zoomFactor = (int) (100.0 * Math.min(size.getWidth() / (modelSize.getWidth() * xScaleCorrection),
						size.getHeight() / (modelSize.getHeight() * yScaleCorrection)));
				if (zoomFactor <= 0) {
					zoomFactor = 1;
				}
			} catch (Exception ex) {
				zoomFactor = 100; // fallback to default zoom
			}

			if (noEnlargement && zoomFactor > 100) {
				zoomFactor = 100;
			}
		}
		
		AModelDrawer.drawModel(model, graphics2D, useAdditionalHeader, zoomFactor, null);
	}

	/**
	 * Wrapped function à la CastHandler: aus einem AModel wird ein IModel
	 * 
	 * @param model
	 *            instance of AModel
	 * @return Instance of IModel
	 */
	public static IModel toIModel(AModel model) {
		return (IModel) AMacroDesignerAccessor.createObject(model);
	}

	/**
	 * Opens the assignment selection for the definition of selectedObjOcc. The candidate list
	 * starts with the occurrence's own model. It then adds the definition's AGE dataflow
	 * assignments, leaving out any whose GUID equals the filter model's. The result is
	 * (filterModel, false) when the selection is the filter model, and (null, false) after another
	 * selected model is opened. It is (null, true) when all candidates are on the ignore list.
	 * Every other case returns (null, false), including an id that is not a VNodeId or a
	 * ServerException.
	 */
	public static APair<INodeId, Boolean> openAssignmentOnAgeActivity(final AObjOcc selectedObjOcc, final INodeId filterModel) {
		VActionObjectId vid = selectedObjOcc.getDef().getID();
		if (vid instanceof VNodeId) {
			VNodeId classId = (VNodeId) vid;
			List<VNodeId> objOccIds = new ArrayList<VNodeId>();

			IDesigner designer = null;

			try {
				// The designer is used only for GUID lookups and is destroyed in finally.
				designer = getMacroDesigner(selectedObjOcc.getDesignerComponent().getContainer());
				final ADesignerContext context = selectedObjOcc.getDef().getContext();

				objOccIds.add((VNodeId) context.getVActionObjectId(selectedObjOcc.getModel().getNodeId()));

				// get assignments normally
				VModelInfo[] assignments = context.getAssignmentInfoForConnectableDef(classId);

				String filterGuid;
				try {
					// A failed GUID lookup for the filter model disables filtering instead of
					// aborting the method.
					filterGuid = filterModel != null
							? designer.getGUID((IAttrDefObject) AMacroObjectFactory.createObject(filterModel)) : null;
				} catch (AMacroException e) {
					e.printStackTrace();
					filterGuid = null;
				}

				// add AGE dataflows, but not the filter model
				for (VModelInfo vmi : assignments) {
					if (com.quadetro.aris.common.method.logic.AMethodHelper.isAgeDataflowModel(context.getIMethod(),
							vmi.m_iModelTypeNum)) {
						INodeId nodeId = context.createNodeId(vmi.m_ID, 10005);

						String modelGuid;
						try {
							modelGuid = designer.getGUID((IAttrDefObject) AMacroObjectFactory.createObject(nodeId));
							// With no filter GUID, every AGE dataflow assignment is added. A model
							// whose own GUID lookup throws is skipped.
							if (filterGuid == null || !(modelGuid.equals(filterGuid))) {
								objOccIds.add(vmi.m_ID);
							}
						} catch (AMacroException e) {
							e.printStackTrace();
						}
					}
				}

				// now open the assignment dialog
				APair<INodeId, AModel.AssignmentSelectionFailedReason> interactionResult = AModel.selectAssignment(
						context,
						classId,
						objOccIds);
				INodeId selectedModel = interactionResult.getFirst();

				if (selectedModel != null) {
					// Node id equality decides whether the selection was the filter model. That
					// model is not opened here; it is returned to the caller instead.
					if (selectedModel.equals(filterModel)) {
						return new APair<INodeId, Boolean>(filterModel, false);
					} else {
						AContainerHelper.openModel(context.getDesignerComponent(), selectedModel);
						return new APair<INodeId, Boolean>(null, false);
					}
				} else {
					// all possible models are in ignorelist
					if (interactionResult.getSecond() == AModel.AssignmentSelectionFailedReason.ALL_POSSIBLE_MODELS_ARE_IN_IGNORELIST) {
						return new APair<INodeId, Boolean>(null, true);
					}
				}
			} catch (ServerException e) {
				e.printStackTrace();
			} finally {
				destroy(designer);
			}
		}
		return new APair<INodeId, Boolean>(null, false);
	}

	/**
	 * Setzt ein Bild für eine Occurrence (Symbol), das beim InfoTip gezeichnet wird.
	 * 
	 * @throws ClassCastException
	 *             wenn das Designer-Objekt zu occ kein IDesignerHasUnion ist.
	 */
	public static void setInfoTipIcon(IDesigner designer, IOcc occ, AArisMetafile metaFile) {
		IDesignerHasUnion macroObject = (IDesignerHasUnion) AMacroDesignerAccessor.getDesignerObject(occ, designer);
		macroObject.setInfoTipIcon(metaFile);
	}

	/**
	 * Reads back the metafile set by setInfoTipIcon; the same IDesignerHasUnion cast applies.
	 */
	public static AArisMetafile getInfoTipIcon(IDesigner designer, IOcc occ) {
		IDesignerHasUnion macroObject = (IDesignerHasUnion) AMacroDesignerAccessor.getDesignerObject(occ, designer);
		return macroObject.getInfoTipIcon();
	}

	/**
	 * Creates a new visualisation bound to the component on every call.
	 */
	public static IModelVisualization createModelVisualisation(IClientComponent component) {
		return new AModelVisualization(component);
	}

	/**
	 * Delegates to the designer component; saveModels is passed on to decide saving while closing.
	 */
	public static void closeAll(IClientContainer container, boolean saveModels) throws AMacroException {
		ADesignerComponent designer = getDesignerComponent(container);
		designer.closeAll(saveModels);
	}

	/**
	 * For an attribute definition id, returns the node id of the object that owns the attribute.
	 * Any other or unknown id gives null.
	 */
	public static INodeId getParentID(IClientContainer container, INodeId parameterId) throws AMacroException {
		ADesignerComponent designer = getDesignerComponent(container);
		AArisObject object = designer.getArisObject(parameterId);
		if (!(object instanceof AAttrDef)) {
			return null;
		}
		return ((AAttrDef) object).getAttrDefObject().getNodeId();
	}

	/**
	 * Uses the same rendering as getImageFormModel, looked up by node id. Returns null when the
	 * model has no open tab.
	 */
	public static Image createThumbnailGraphic(IClientContainer iClientContainer, INodeId modelId, Dimension contentSize) {
		ADesignerComponent designer = getDesignerComponent(iClientContainer);
		final IDesignerTabItem tabItem = designer.getTabItemForModel(modelId);

		if (tabItem == null) {
			return null;
		}

		return GraphicExportHelper.createBitmapGraphic(tabItem.getDesignerComponent().getDesignerPane(), contentSize);
	}

	/**
	 * Creates a GUID in the context of contextId and converts it with the runtime's GUID factory.
	 * It returns the GUID's extended string form, the same form loadConnectableDefs uses as its
	 * lookup key.
	 */
	public static String createNewGUID(INodeId contextId, IClientContainer iClientContainer) {
		ADesignerComponent designer = getDesignerComponent(iClientContainer);
		ADesignerContext context = designer.getContextFromINodeId(contextId);

		return AConvertor.toAGUID(context.createVGUID(), AClientRuntime.theInstance().getGUIDFactory()).toExtendedString();
	}

	/**
	 * Returns the method of the definition's context, or null when the designer component does not
	 * hold the definition as an AObjDef.
	 */
	public static IMethod getIMethod(IDesigner designer, IObjDef objDef) {
		ADesignerComponent component = ((AMacroDesigner) designer).getDesigner();
		AArisObject arisObjDef = component.getArisObject(getNodeId(objDef));
		if (arisObjDef instanceof AObjDef) {
			return ((AObjDef) arisObjDef).getContext().getIMethod();
		}
		return null;
	}

	
	/**
	 * Public counterpart of the container overload, for callers that hold a macro designer.
	 */
	public static ADesignerComponent getDesignerComponent(IDesigner designer) {
		return ((AMacroDesigner) designer).getDesigner();
	}

	/**
	 * Name and type name are null when the model is not held as an AModel.
	 */
	public static String getNiceName(IClientContainer container, IModel m) {
		AModel model = getAModel(container, m);
		return model == null ? null : model.getNiceName();
	}

	public static String getTypeName(IClientContainer container, IModel m) {
		AModel model = getAModel(container, m);
		return model == null ? null : model.getTypeName();
	}

	/**
	 * The instance check makes this null-safe for models the designer component does not hold, so
	 * the callers of getAModel can test for null.
	 */
	private static AModel getAModel(IClientContainer container, IModel m) {
		final IDesignerModel designerModel = getDesignerModel(container, m);
		return designerModel instanceof AModel ? (AModel) designerModel : null;
	}

	/**
	 * Does nothing for models not held as an AModel.
	 */
	public static void setModelPropertiesChanged(IClientContainer container, IModel m) {
		AModel model = getAModel(container, m);
		if (model != null) {
			model.setModelPropertiesChanged();
		}
	}

	/**
	 * Uses the same rendering as getImageFormModel, looked up by macro model. Returns null without
	 * an open tab.
	 */
	public static BufferedImage createBitmapGraphic(IClientContainer container, IModel model, Dimension contentSize) {
		ADesignerComponent designer = getDesignerComponent(container);
		final IDesignerTabItem tabItem = designer.getTabItemForModel(getNodeId(model));

		if (tabItem == null) {
			return null;
		}

		return GraphicExportHelper.createBitmapGraphic(tabItem.getDesignerComponent().getDesignerPane(), contentSize);
	}

	/**
	 * Applies active and setAll to each given occurrence in order. The first exception stops the
	 * loop and is printed, so the occurrences after the failing one stay unchanged. The designer
	 * is still destroyed in finally.
	 */
	public static void setActive(IClientContainer container, IModel m, IConnectableOcc[] occName, boolean active, boolean setAll) {
		AMacroDesigner designer = (AMacroDesigner) getMacroDesigner(container);
		try {
			for (IConnectableOcc occ : occName) {
				designer.setActive(m, occ, active, setAll);
			}
		} catch (AMacroException e) {
			ADebug.printStackTrace(e);
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		} finally {
			destroy(designer);
		}
	}

	/**
	 * A null name is ignored. The occurrence is fetched as an AOcc through the checked accessor.
	 * An AMacroException from that fetch is logged as severe instead of being thrown.
	 */
	public static void setInitialName(IDesigner designer, IOcc occ, String name) {
		if (name == null) {
			return;
		}

		try {
			AOcc arisOcc = AMacroDesignerAccessor.getArisObjectChecked(designer, occ, AOcc.class);
			arisOcc.setInitialName(name);
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, null);
		}
	}

	/**
	 * Exports the model to emf.
	 * 
	 * @param model
	 *            Model instance
	 * @param selectedOccs
	 *            selected Objects or null for whole model
	 * @param exportBackground
	 *            if true the background is exported as well otherwise not
	 */
	public static byte[] createGraphic(IClientContainer container, IModel model, IOcc[] selectedOccs, boolean exportBackground,
			int zoomPercent, AGraphicFormat exportFormat) {

		// The assertions state the accepted inputs: the EMF format and a positive zoom.
		ADebug.Assert(exportFormat == AGraphicFormat.EMF);
		ADebug.Assert(zoomPercent > 0);

		ADesignerComponent designer = getDesignerComponent(container);
		IDesigner macroDesigner = getMacroDesigner(container);

		IDesignerTabItem tabItem = designer.getTabItemForModel(getNodeId(model));

		// This early return must release the macro designer itself, because the finally block
		// below is not yet in force.
		if (tabItem == null) {
			destroy(macroDesigner);
			return null;
		}

		try {
			DesignerDocument designerDoc = tabItem.getDesignerComponent().getDesignerDocument();
			IGraphicExportHandler exportHandler = designerDoc.getGraphicExportHandler();
			exportHandler.setExportBackground(exportBackground);
			// A non-null selection switches the export to selection-only mode; null exports the
			// whole model.
			exportHandler.setExportOnlySelection(selectedOccs != null);

			// Temporarily replaces the model's selection with selectedOccs. It returns the
			// previous selection, or null when the whole model is exported.
			IOcc[] oldSelection = adaptSelection(model, selectedOccs, macroDesigner);

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			GraphicFormat iGraphicFormat = GraphicFormat.EMF;

			try {
				designerDoc.getDesignerPane().getLayerAdministrationController().exportGraphic(out, iGraphicFormat);
			} finally {
				// Restoring runs even if the export throws, so the prior selection is put back
				// after a failed export too.
				restoreSelection(model, oldSelection, macroDesigner);
			}

			byte[] result = out.toByteArray();
			// Closing a ByteArrayOutputStream does not affect the bytes already copied into
			// result.
			out.close();

			return result;
		} catch (Exception ex) {
			IClientLogger.Logger.severe(ex, null);
			return null;
		} finally {
			destroy(macroDesigner);
		}
	}

	/**
	 * A null oldSelection means the selection was never changed, so nothing is restored.
	 */
	private static void restoreSelection(IModel model, IOcc[] oldSelection, IDesigner macroDesigner) throws AMacroException {
		if (oldSelection != null) {
			macroDesigner.setSelection(model, oldSelection);
		}
	}

	/**
	 * The old selection is read before the new one is set, so it can be restored afterwards.
	 */
	private static IOcc[] adaptSelection(IModel model, IOcc[] selectedOccs, IDesigner macroDesigner) throws AMacroException {
		if (selectedOccs == null) {
			return null;
		}

		IOcc[] oldSelection = macroDesigner.getSelection(model);
		macroDesigner.setSelection(model, selectedOccs);
		return oldSelection;
	}

	/**
	 * Dispatches on the designer object type: connections and object occurrences each have their
	 * own calculation of the assignment symbol position. Any other kind gives null.
	 */
	public static Rectangle getAssignmentSymbolPosition(IDesigner macroDesigner, IConnectableOcc macroConnectableOcc) {
		Object connectableOcc = getDesignerObject(macroConnectableOcc, macroDesigner);
		if (connectableOcc instanceof IDesignerCxnOcc) {
			return ACxnAttrDataManager.getAssignmentSymbolPosition((IDesignerCxnOcc) connectableOcc);
		}
		if (connectableOcc instanceof IDesignerObjOcc) {
			return AObjOccDrawer.getAssignmentSymbolPosition((IDesignerObjOcc) connectableOcc);
		}
		return null;
	}

	/**
	 * The designer object of a graphic occurrence is cast to IDesignerPolygon, so a non-polygon
	 * occurrence raises ClassCastException; getPolygonBoundingBox follows the same rule.
	 */
	public static Point[] getPolygonPoints(IDesigner macroDesigner, IGfxOcc occ) {
		ADesignerComponent designerComponent = ((AMacroDesigner) macroDesigner).getDesigner();
		AArisObject arisObject = designerComponent.getArisObject(AObjectAccessor.getNodeId(occ));
		IDesignerPolygon ariesPoly = (IDesignerPolygon) arisObject;
		return ariesPoly.getPoints();
	}

	public static Rectangle getPolygonBoundingBox(IDesigner macroDesigner, IGfxOcc occ) {
		ADesignerComponent designerComponent = ((AMacroDesigner) macroDesigner).getDesigner();
		AArisObject arisObject = designerComponent.getArisObject(AObjectAccessor.getNodeId(occ));
		IDesignerPolygon ariesPoly = (IDesignerPolygon) arisObject;
		return ariesPoly.getBoundingBox();
	}

	/**
	 * The source and target arrow values come straight from the designer connection.
	 */
	public static int getCxnSourceArrow(ICxnOcc ocs, IClientContainer container) {
		return toIDesignerCxnOcc(getDesignerComponent(container), ocs).getSourceArrow();
	}

	public static int getCxnTargetArrow(ICxnOcc ocs, IClientContainer container) {
		return toIDesignerCxnOcc(getDesignerComponent(container), ocs).getTargetArrow();
	}

	/**
	 * Cast to ACxnOcc because the invisible-or-hidden test exists on the concrete class.
	 */
	public static boolean isCxnHidden(IClientContainer container, ICxnOcc occ) {
		IDesignerCxnOcc cxnOcc = toIDesignerCxnOcc(getDesignerComponent(container), occ);
		return ((ACxnOcc) cxnOcc).isInvisibleOrHidden();
	}

	/**
	 * This getter and the hidden, z-order and layout-lock getters below cast to the concrete
	 * AObjOcc or AUnion class to reach those flags.
	 */
	public static boolean isObjOccHidden(IDesigner iDesigner, IObjOcc objOcc) {
		IDesignerObjOcc designerOcc = toIDesignerObjOcc(iDesigner, objOcc);
		return ((AObjOcc) designerOcc).isHidden();
	}
	
	
	public static boolean isUnionHidden(IDesigner iDesigner, IUnion union) {
		IDesignerUnion designerUnion = toIDesignerUnion(getDesignerComponent(iDesigner), union);
		return ((AUnion) designerUnion).isHidden();
	}
	
	public static int getUnionZOrder(IDesigner iDesigner, IUnion union) {
		IDesignerUnion designerUnion = toIDesignerUnion(getDesignerComponent(iDesigner), union);
		return ((AUnion) designerUnion).getZOrder();
	}

	public static boolean isObjOccLayLocked(IDesigner iDesigner, IObjOcc objOcc) {
		IDesignerObjOcc designerOcc = toIDesignerObjOcc(iDesigner, objOcc);
		return ((AObjOcc) designerOcc).isLayLocked();
	}
	
	/**
	 * Delegates to the assignment sub component of the container.
	 */
	public static IModel startAssignmentWizard(IClientContainer container, IConnectableDef cd, Collection<Integer> okMools){
		return getAssignmentComponent(container).startAssignmentWizard(cd, okMools);
	}
	
	/**
	 * The cast requires the sub component registered under that key to be an
	 * AInfoObjAssignmentComponent.
	 */
	private static AInfoObjAssignmentComponent getAssignmentComponent(IClientContainer container){
		// 9: assignment help sub component
		return (AInfoObjAssignmentComponent) container.getComponentController().getClientSubComponent(9);
	}

	/**
	 * Returns the attribute definition object for the given node.
	 * 
	 * @param load
	 *            Defines if loading is necessary.
	 */
	public static AAttrDefObject getOrLoadAttrDefObject(IDesigner designer, INodeId node, boolean load) {
		// The node id is first wrapped as a macro object, and the cast requires it to be an
		// IAttrDefObject.
		return AMacroDesignerAccessor.getOrLoadArisObject((AMacroDesigner) designer,
				(IAttrDefObject) AMacroObjectFactory.createObject(node), load);
	}

	/**
	 * Returns macro handles for the object occurrences among the model's deleted items; other
	 * deleted items are skipped. The model must have an open tab. The returned list cannot be
	 * modified.
	 */
	public static List<IObjOcc> getDeletedObjects(IModel macroModel, AMacroDesigner macroDesigner) {
		ADesignerComponent designer = macroDesigner.getDesigner();
		IDesignerTabItem tabItem = designer.getTabItemForModel(getNodeId(macroModel));
		AModel aModel = tabItem.getModel();

		List<IObjOcc> result = new ArrayList<IObjOcc>();
		for (AArisObject o : aModel.getDeletedItems()) {
			if (o instanceof AObjOcc) {
				result.add((IObjOcc) AMacroObjectFactory.createObject(((AObjOcc) o).getNodeId()));
			}
		}

		return Collections.unmodifiableList(result);
	}

	/**
	 * Returns the plain text of the string the text occurrence would draw, taken from its cache.
	 */
	public static String getModelAttribText(IDesigner iDesigner, ITextOcc occ) {
		ADesignerComponent designer = getDesignerComponent(iDesigner);
		IDesignerTextOcc textOcc = toIDesignerTextOcc(designer, occ);
		return textOcc.getTextOccCache().getStringToDraw().getText().getPlainText();
	}

	public static boolean isModelAttribDisplayedAsSymbol(IDesigner iDesigner, ITextOcc occ) {
		ADesignerComponent designer = getDesignerComponent(iDesigner);
		IDesignerTextOcc textOcc = toIDesignerTextOcc(designer, occ);
		return textOcc.displayAsSymbol();
	}
	
	/**
	 * These display getters share the same lookup; those that cast to ATextOcc need the concrete
	 * class.
	 */
	public static boolean isModelAttribDisplayedWithName(IDesigner iDesigner, ITextOcc occ) {
		ADesignerComponent designer = getDesignerComponent(iDesigner);
		IDesignerTextOcc textOcc = toIDesignerTextOcc(designer, occ);
		return ((ATextOcc)textOcc).displayWithName();
	}
	
	public static boolean isModelAttribDisplayedWithComment(IDesigner iDesigner, ITextOcc occ) {
		ADesignerComponent designer = getDesignerComponent(iDesigner);
		IDesignerTextOcc textOcc = toIDesignerTextOcc(designer, occ);
		return ((ATextOcc)textOcc).displayAsPostIt();
	}
	
	public static int getModelAttribAlignment(IDesigner iDesigner, ITextOcc occ) {
		ADesignerComponent designer = getDesignerComponent(iDesigner);
		IDesignerTextOcc textOcc = toIDesignerTextOcc(designer, occ);
		return ((ATextOcc)textOcc).getAlignment();
	}
	
	public static Color getModelAttribForegroundColor(IDesigner iDesigner, ITextOcc occ) {
		ADesignerComponent designer = getDesignerComponent(iDesigner);
		IDesignerTextOcc textOcc = toIDesignerTextOcc(designer, occ);
		return ((ATextOcc)textOcc).getForegroundColor();
	}
	

	/**
	 * Gets the object with false as the load argument and returns the locale of its designer
	 * original language.
	 */
	public static Locale getFallbackLanguage(IDesigner macroDesigner, IAttrDefObject adoMacro) {
		AAttrDefObject ado = getOrLoadAttrDefObject(macroDesigner, getNodeId(adoMacro), false);
		return ado.getDesignerOriginalLanguage().getLocale();
	}

	/**
	 * Ignored when the model has no open tab.
	 */
	public static void setIconForTab(IModel model, Icon icon, IDesigner designer) {
		ADesignerComponent designerComp = getDesignerComponent(designer);
		IDesignerTabItem item = designerComp.getTabItemForModel(getNodeId(model));
		if (item != null) {
			item.setIconForTab(icon);
		}
	}
	
	/**
	 * Shows the balloon tip on the model's tab through the tab item manager.
	 */
	public static void showBallonTipOnModelTab(IDesigner designer, IModel model, IBalloonTipType balloonTipType) {
		ADesignerComponent designerComp = getDesignerComponent(designer);
		IDesignerTabItem item = designerComp.getTabItemForModel(getNodeId(model));
		designerComp.getTabItemManager().showBallonTipOnModelTab(item, balloonTipType);

	}

	public static boolean displaysModelAttribute(ITextOcc occ, IDesigner iDesigner) {
		ADesignerComponent designer = getDesignerComponent(iDesigner);
		IDesignerTextOcc textOcc = toIDesignerTextOcc(designer, occ);
		return textOcc.displayModelAttribute();
	}
	
	/**
	 * Klasse um den Anzeigezustand (Selektion, Zoom, Position) eines Modells zu speichern.
	 */
	private static class ADisplayState implements IDisplayState {

		/**
		 * The selection is stored as node ids and rebuilt as macro objects when the state is
		 * restored.
		 */
		private final INodeId[] m_selection;
		private final int m_zoomFactor;
		/**
		 * Only its location is used on restore, to scroll back to the saved position.
		 */
		private final Rectangle m_viewRect;
		private final ATabItemPosition m_tabPosition;
		/**
		 * True if this tab was the selected one at capture; restore selects the tab again only in
		 * that case.
		 */
		private final boolean m_isSelected;
		/**
		 * Notification mode at capture time. For example, it is false while simulation mode was
		 * on, because setSimulationMode disables delayed notifications.
		 */
		private final boolean m_delayedNotifications;

		/**
		 * All values are read here, so the state is a snapshot of the moment of construction.
		 */
		public ADisplayState(ADesignerComponent designer, IDesignerTabItem dti) {
			m_selection = dti.getSelectionAsNodes();
			DesignerComponent dc = dti.getDesignerComponent();
			m_zoomFactor = dc.getDesignerPane().getZoomFactor();
			m_viewRect = dc.getDesignerPane().getLogVisibleRect();
			IDesignerTabItem selectedTab = designer.getTabItemManager().getSelectedTabItem();
			m_isSelected = selectedTab != null && dti.equals(selectedTab);
			m_tabPosition = designer.getTabItemManager().getTabItemPosition(dti);
			m_delayedNotifications = dc.getDesignerDocument().getCommandController().areDelayedNotificationsEnabled();
			
		}

		/**
		 * Anzeigezustand wieder herstellen.
		 */
		public void setState(ADesignerComponent designer, IDesignerTabItem dti) {
			// Restores in this order: notification mode, zoom, scroll position, tab position, tab
			// selection and finally the item selection. The zoom is applied before scrolling to
			// the saved location.
			DesignerComponent dc = dti.getDesignerComponent();
			dc.getDesignerDocument().getCommandController().enableDelayedNotifications(m_delayedNotifications);
			dc.getDesignerPane().setZoomFactor(m_zoomFactor);
			dc.getDesignerPane().scrollTo(m_viewRect.getLocation());
			designer.getTabItemManager().setPosition(dti, m_tabPosition);
			if (m_isSelected) {
				designer.setSelectedTabItem(dti);
			}
			setSelection(designer, dti);
		}

		/**
		 * Rebuilds macro occurrences from the saved ids, dropping ids that no longer give an IOcc.
		 * It sets them as the model's selection through a temporary macro designer, destroyed in
		 * finally. A macro failure is printed, not thrown.
		 */
		private void setSelection(ADesignerComponent designer, IDesignerTabItem dti) {
			final IClientContainer container = designer.getContainer();
			AMacroDesigner macroDesigner = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(container);

			try {
				IModel model = AMacroDesignerHelper.toIModel(dti.getModel());

				// The set removes duplicate entries before the selection is set.
				Set<AMacroObject> occs = new HashSet<AMacroObject>();

				for (int i = 0; i < m_selection.length; i++) {
					AMacroObject o = AMacroObjectFactory.createObject(m_selection[i]);
					if (o instanceof IOcc) {
						occs.add(o);
					}
				}

				macroDesigner.setSelection(model, occs.toArray(new IOcc[occs.size()]));
			} catch (AMacroException e) {
				ADebug.printStackTrace(e);
			} finally {
				destroy(macroDesigner);
			}
		}

	}

	/**
	 * Snapshot of one font stylesheet; the standard flag, display name and font are computed once
	 * in the constructor.
	 */
	private static class AFontStyleNode implements IFontStyleNode {

		private final boolean m_isStandard;
		private final String m_displayName;
		private final AGraphicsFont m_font;

		public AFontStyleNode(IArisFontStylesheet fontStyle, IArisFontStylesheet defaultFont, IArisLanguage lang,
				ADesignerContext context) {
			// A stylesheet is standard when it equals the context's default stylesheet.
			m_isStandard = fontStyle.equals(defaultFont);
			// The display name uses the context's database language, while the font uses lang,
			// which can differ.
			m_displayName = fontStyle.getDisplayName(context.getDbLanguage());
			m_font = fontStyle.getGraphicsFont(lang);
		}

		public String getDisplayName() {
			return m_displayName;
		}

		public AGraphicsFont getFont() {
			return m_font;
		}

		public boolean isStandard() {
			return m_isStandard;
		}
	}

	/**
	 * Toggles the collapse state of the occurrence through ACollapseExpandHelper and always
	 * returns true; failures surface only as exceptions.
	 */
	public static boolean toggleSubProcess(AObjOcc collapsedOcc) throws AMacroException {
		ACollapseExpandHelper.toggle(collapsedOcc);
		return true;
	}
}
