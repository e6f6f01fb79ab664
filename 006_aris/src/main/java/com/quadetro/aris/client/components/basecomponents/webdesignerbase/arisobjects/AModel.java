/*
 * Holds the client-side state of one diagram: its top-level occurrences, its horizontal and
 * vertical lanes, its flags, its template and the items deleted since the last save, all backed by
 * a VModelActionObject. Each editing operation is wrapped as an IDesignerCommand and passed
 * through executeCommand into AModelCommandStack. That stack forwards to an ICommandController
 * when one is set and otherwise runs the command directly, while begin/finishMultipleCommand group
 * several commands into one undo step. initNewModelWithDefaults repairs and lays out a loaded
 * diagram and then clears its undo history. save collects the changed items through
 * getItemsToSave, sends them through the static save, and refreshes attributes from the server.
 * Paste, invisible lane connections, attribute-based lane sizing and assignment navigation all
 * work on the shared occurrence list, whose sorted and flattened array views are cached until
 * occsChanged clears them.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.common.IFlagConstants;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.events.IClientEventArguments;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AAssignedModelInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IMethodOverrideHandler;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculator;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.cfg.ALayoutParamSetPersistor;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APresentationCreationHandler;
import com.quadetro.aris.client.components.ariswebdesigner.helper.AAttributeBasedModelingClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.datatypes.ADesignerMacroNodeId;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IEdgeOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IGridOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IPrintOptions;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IEnvironmentController;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttrMapper;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ACxnOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AModelDrawer;
import com.quadetro.aris.common.arisobjects.IArisAttrDefObject;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisLane;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.Triple;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.SetLanePropertiesParameter;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyle;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.aris.common.designerbase.layout.ILayGraphEdge;
import com.quadetro.aris.common.designerbase.layout.ILayGraphElement;
import com.quadetro.aris.common.designerbase.layout.ILayGraphNode;
import com.quadetro.aris.common.designerbase.layout.ILayLane;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;
import com.quadetro.aris.common.graphics.edgemanager.IEdgeManagerDataProvider;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.container.IFilter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 *	base class for real a-Models (AUmlModel and AWebModel)
 */
public abstract class AModel extends AAttrDefObject
	implements IConstants, IDesignerModel, IHasGroup,
		IArisModel, IEdgeOptions, IGridOptions, IPrintOptions {

	/**
	 * When false, isWritable, hasWriteAccess and isChangeable are false and getItemsToSave returns
	 * null, so nothing is saved. Simulation mode overrides this flag temporarily and restores it
	 * on exit.
	 */
	private boolean m_writable;
	/**
	 * Kept apart from write access: isChangeable needs this flag, a writable model and navigation
	 * mode off. Through isChangeable it also picks the icon variant cached by getIcon.
	 */
	private boolean m_changeable = true;
	/**
	 * Highest z-order handed out so far. addOcc gives a new occ this value plus one, finishLoad
	 * raises it to the largest loaded z-order, and undoing changeZOrder restores the earlier
	 * value.
	 */
	private int m_maxZOrder;
	/**
	 * Holds top-level presentations only, because addOccInternal refuses occs that belong to a
	 * union. Union members are reached through AModelHelper.getAllOccs, and occsChanged resorts
	 * this list in place.
	 */
	private ArrayList<AHasUnion> m_occs;
	/**
	 * Presentations, lanes and connection definitions removed since the last save. getItemsToSave
	 * passes them on so their deletion reaches the server, and saveDone(false) empties the list.
	 */
	private ArrayList<AArisObject> m_deletedItems;
	/**
	 * Resolved once in the constructor from the action object. getTemplate does not use this
	 * field; it rereads the GUID from the action object on every call.
	 */
	protected ATemplate m_template;
	private boolean m_simulationMode = false;
	/**
	 * Writability saved when simulation mode is entered, restored when it is left. It is only
	 * meaningful while m_simulationMode is true.
	 */
	private boolean m_savedWritableForSimuMode;

	/**
	 * Builds the model from the raw action objects through AActionObjectConverter and only
	 * afterwards sets writability, because the constructor always starts a model as writable.
	 */
	public static AModel createModel(
			VActionObject[] objects,
			boolean writable,
			ADesignerContext context) {

		AModel model = AActionObjectConverter.createModel(objects, context);
		model.setWritable(writable);
		return model;
	}

	/**
	 * Picks the concrete subclass from the model's item type: when the designer component says
	 * this type needs a UML model, an AUmlModel is built, otherwise an AWebModel.
	 */
	public static AModel createModel(
			VModelActionObject	oModelData,
			ADesignerComponent	pDesigner,
			ADesignerContext context) {
		if (pDesigner.needToCreateUmlModel(oModelData.m_iItemType)) {
			return new AUmlModel(oModelData, context);
		} else {
			return new AWebModel(oModelData, context);
		}
	}

	/**
	 * Creates the empty top-level list, the command stack and the deleted-items list, and starts
	 * the maximum z-order at 0. The template is then looked up together with the getSwcv value of
	 * the model's OID. Writability starts true; the first static factory may change it afterwards.
	 */
	protected AModel(VModelActionObject oModelData, ADesignerContext context) {
		super(oModelData, context);

		m_occs = new ArrayList<AHasUnion>();
		m_commandStack = new AModelCommandStack();

		m_deletedItems = new ArrayList<AArisObject>();

		m_maxZOrder = 0;
		// The getSwcv value of the model's OID is passed along with the template GUID to
		// context.getTemplate.
		short swcv = AConvertor.toAOID(((VNodeId)oModelData.m_ID).m_OID, AClientRuntime.theInstance().getOIDFactory()).getSwcv();
		IGUIDFactory guidFactory = AClientRuntime.theInstance().getGUIDFactory();
		// When the action object carries no template GUID, m_template stays null and the context
		// is not asked.
		m_template = oModelData.m_template == null ? null
				: context.getTemplate(AConvertor.toAGUID(oModelData.m_template, guidFactory), swcv);
		m_writable = true;
		getMethod(); // For access checking
		// For languagehandling
		m_DBLanguage = getContext().getDbLanguage();

		// create EdgeManager
		m_edgeManager = new AEdgeManager(new IEdgeManagerDataProvider() {
			// This data provider reports zero arc and curve radii and no connections, so the
			// initial edge manager has nothing to route. setEdgeManager can replace it.
			public int getArcRadius() {
				return 0;
			}

			public int getCurveRadius() {
				return 0;
			}

			public ICxn[] getCxnsForEdgeManager() {
				return new ICxn[0];
			}
		});
	}

	private void setWritable(boolean writable) {
		m_writable = writable;
	}

	/**
	 * Entering saves the current writability and forces the model writable; leaving restores the
	 * saved value. A call with the mode already active returns early, so a second enter cannot
	 * overwrite the saved value with the forced true.
	 */
	public void setSimulationMode(boolean mode) {
		if (m_simulationMode == mode) {
			return;
		}

		if (mode) {
			m_savedWritableForSimuMode = isWritable();
			setWritable(true);
		} else {
			setWritable(m_savedWritableForSimuMode);
		}
		m_simulationMode = mode;
	}

	public boolean getSimulationMode() {
		return m_simulationMode;
	}

	/**
	 * Leaves simulation mode, so a model that is closed during a simulation gets its real
	 * writability back.
	 */
	public void prepareForClose() {
		setSimulationMode(false);
	}

	/**
	 * Read from the action object. setGroupID writes the same field, and refreshAttributes calls
	 * it when the server delivers a group id.
	 */
	public VNodeId getParentGroup() {
		return (VNodeId)getVModel().m_ParentGroupID;
	}

    public String getGroupPath() {
        return getArisObjectPool().getGroupPath(getContext(), this);
    }

    public String getTypeName() {
    	return getItemTypeName(getMiscMethod());
    }

    private AArisObjectPool getArisObjectPool() {
        return getDesignerComponent().getArisObjectPool();
    }

	/**
	 * Package-private. refreshAttributes uses it to apply a group id returned by the server to a
	 * model.
	 */
	void setGroupID(VActionObjectId aGroupID) {
		getVModel().m_ParentGroupID = aGroupID;
	}

	public void updateIDs() {
	}

	/**
	 * Initialize new loaded model.
	 */
	public void initNewModelWithDefaults() {
		// Marks the attribute definitions of the model and its lanes as loaded for the database
		// language before anything reads them. Then it loads the attributes of connection
		// definitions that may need special arrows and, when attribute-based modelling is allowed,
		// of all object definitions.
		markModelAndLaneAttributesAsLoaded();
		loadCxnWhichMayHaveSpecialCxnsAttributesAndAttributesOfTimeDependantObjects();

		// Only the low 24 bits may be set. For example, 0x00FF8000 is kept as it is, while
		// 0x01000000 is logged and replaced by white.
		if (!isLegalColor(getVModel().m_iBackGroundColor)) {
			AClientDebug.println(getDesignerComponent(), "** color out of range, adjusting: " + getVModel().m_iBackGroundColor);
			setBackGroundColor(AGraphicsBrush.toArisColor(Color.white));
		}

		boolean fromTemplate;
		// Decided before initModel runs: flag 32 set together with an existing designer template
		// selects the attribute refresh below.
		fromTemplate = getFlag(32) && getDesignerTemplate() != null;

		// Lays the model out with relayoutOnly false. If that fails, the user only gets an
		// information dialog and loading continues.
		initModelAndShowInformationdialogOnFailure(false);

		// the attributes are not refreshed here for UML models
		if (!isUmlModel() && fromTemplate && getOccs().size() > 0) {
			refreshAttributes(false, false, null);
		}

		// Subclass hook that adjusts the connection points of UML models.
		adaptCxnsForUmlModels();

		// These steps share one try block. An exception in one of them skips the steps after it
		// inside the block and is only logged; the steps below still run.
		try {
			removeIllegalInvisibleCxnOccs();

			fixEmbeddingStuff();
			fixCorruptedUnions();

	        checkAndRefreshNonexistingFonts();

		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
		}

		//fix mini-knicks
		AModelHelper.removeMiniKnicksInCxnOccsAndAdaptCxnEndPoints(this);

		// remove zombie attr occs: attr occs without port which do not belong to a text occ
		for (AHasUnion ahu : getAllOccs()) {
			if (ahu instanceof AOcc) {
				AOcc aOcc = (AOcc)ahu;
				AAttrOcc[] aAttrOccs = aOcc.getAttrOccs();
				for (AAttrOcc aAttrOcc : aAttrOccs) {
					if (aAttrOcc.getPort() == 0
							&& !(aAttrOcc.getOcc() instanceof ATextOcc)) {
						ADebug.println("*** deleting zombie attr occ");
						aOcc.deleteAttrOcc(aAttrOcc);
					}
				}
			}
		}

		// Drops the undo history, so the automatic repairs above cannot be undone by the user.
		getCommandStack().clear();

		// A nonzero scale shows the model was set up before. Only a model with scale 0 gets the
		// defaults from the model options for this container, method and model type.
		if (getVModel().m_shScale != 0) {
			// the model is already initialized
			return;
		}

		// initialize the model with the default values
		ModelInitialValues values = AModelOption.getOptions().createModelInitialValues(
				getDesignerComponent().getContainer(), getMethod().getFullMethod(), getTypeNum());
		// Each of these setters calls prepareChange. Scale values are clamped on the way in: scale
		// to 10..400 and print scale to 10..1000.
		setBackGroundColor(values.m_iBackGroundColor);
		setGridSize(values.m_shGridSize);
		setFlags(values.m_iFlags);
		setScale(values.m_shScale);
		setPrintScale(values.m_shPrintScale);
		setArcRadius(values.m_iArcRadius);
		setCurveRadius(values.m_iCurveRadius);
		// Last, the context's default template becomes the model's template. It is only recorded
		// here and not applied to any occ.
		setTemplate(getContext().getDefaultTemplate());
	}

	/**
	 * AModelHelper.initModel returns false when the model could not be laid out; relayoutOnly is
	 * passed through to it unchanged.
	 */
	public void initModelAndShowInformationdialogOnFailure(boolean relayoutOnly) {
		boolean changed = AModelHelper.initModel(this,
				 getLayoutParams(),
				 relayoutOnly);

		if (!changed) {
			AMessageDialog.showInformationDialog(getDesignerComponent().getParentFrame(),
				getBundle().getString("CANNOTLAYOUTONOPEN.Text.STR"));
		}
	}
	/**
	 * A union with at most one member is dissolved. Its members lose the union reference and
	 * rejoin the top-level list, then the union itself is removed through the undoable deleteOccs.
	 * The loop walks the array fetched before any change, so occs added here are not visited.
	 */
	private void fixCorruptedUnions() {
		AHasUnion[] ahusUnions = getAllPresentations();

		for (AHasUnion aHas : ahusUnions) {
			// check for corrupted unions (at most one child)
			if (aHas instanceof AAbstractUnion) {
				AAbstractUnion aaCorruptedUnion = (AAbstractUnion)aHas;
				if (aaCorruptedUnion.getMembersNum() <= 1) {

					ADebug.println("*** Fixing corrupted union ...");

					for (AHasUnion child : aaCorruptedUnion.getOccs()) {
						child.setUnion(null);
						addOccInternal(child);
					}
					deleteOccs(new IDesignerHasUnion[] { aaCorruptedUnion });
				}
			}
		}
	}

	private void markModelAndLaneAttributesAsLoaded() {
		AAttrDefObject[] lanesAndModel = getLanesAndModel();
		AArisLanguage language = getAArisLanguage();
		for (AAttrDefObject ado : lanesAndModel) {
			ado.markAttrDefsLoaded(language);
		}
	}

	/**
	 * Runs only for lane models that are web models. It looks at each readable, invisible,
	 * non-embedding connection occ whose endpoints share a horizontal or a vertical lane, and
	 * compares the occ's type with the method's automatic connection type for the crossed lanes.
	 * Mismatched occs are deleted, and the invisible connections of both endpoints are recreated.
	 */
	private void removeIllegalInvisibleCxnOccs() {
		if ( ! (isLaneModel() && this instanceof AWebModel)) {
			return;
		}

		Collection allOccs = getAllOccs();
		Set occsToRemove = new HashSet();
		Set objOccsToRecreate = new HashSet(); // Set<AObjOcc>

		for (Iterator iter = allOccs.iterator(); iter.hasNext();) {
			AHasUnion occ = (AHasUnion)iter.next();
			if ( ! (occ instanceof ACxnOcc)) {
				continue;
			}
			ACxnOcc cxnOcc = (ACxnOcc)occ;
			if ( ! cxnOcc.hasAccess()) {
				continue;
			}
			if ( cxnOcc.isVisible() || cxnOcc.getIsEmbedding()) {
				continue;
			}

			// findLaneCell uses the top-left corner of each endpoint's bounding box. The lanes of
			// the two cells decide which pair of lanes is checked.
			AObjOcc source = cxnOcc.getSource();
			AObjOcc target = cxnOcc.getTarget();
			ALaneCell sourceLaneCell = findLaneCell(source);
			ALaneCell targetLaneCell = findLaneCell(target);

			// For a shared horizontal lane, the endpoints' vertical lanes are the from and to
			// lanes and the shared horizontal lane is the reference.
			if (sourceLaneCell.getHorizontalLane().equals(targetLaneCell.getHorizontalLane())) {
				if ( ! invisibleCxnAllowedByMethod(cxnOcc, sourceLaneCell.getVerticalLane(), targetLaneCell.getVerticalLane(), sourceLaneCell.getHorizontalLane())) {
					ADebug.println("remove cxn occ: " + source.getNiceName() + " --> " + target.getNiceName());

					objOccsToRecreate.add(source);
					objOccsToRecreate.add(target);
					occsToRemove.add(cxnOcc);
				}
			}
			// Both checks may add the same occ; the sets keep each occ and endpoint only once.
			if (sourceLaneCell.getVerticalLane().equals(targetLaneCell.getVerticalLane())) {
				if ( ! invisibleCxnAllowedByMethod(cxnOcc, sourceLaneCell.getHorizontalLane(), targetLaneCell.getHorizontalLane(), sourceLaneCell.getVerticalLane())) {
					ADebug.println("remove cxn occ: " + source.getNiceName() + " --> " + target.getNiceName());

					objOccsToRecreate.add(source);
					objOccsToRecreate.add(target);
					occsToRemove.add(cxnOcc);
				}
			}
		}

		// All bad occs are deleted in one command. Each affected endpoint then gets its invisible
		// connections recreated, which adds occs of the type the method now expects.
		if ( ! occsToRemove.isEmpty()) {
			deleteOccs(new ArrayList(occsToRemove));
			for (Iterator iter = objOccsToRecreate.iterator(); iter.hasNext();) {
				AObjOcc occToRecreate = (AObjOcc)iter.next();
				createInvisibleCxns(occToRecreate);
			}
		}
	}

	/**
	 * A connection is allowed when the method returns a negative type or the occ already has the
	 * returned type. For example, method type 5 with occ type 5 passes, while occ type 7 with
	 * method type 5 fails and the occ is removed.
	 */
	private boolean invisibleCxnAllowedByMethod(ACxnOcc cxn, ALane fromLane, ALane toLane, ALane refLane) {
		AObjOcc source = cxn.getSource();
		AObjOcc target = cxn.getTarget();
		int new_iCxnType = getMethod().getAutomaticCxn(
				getTypeNum(),
				source.getSymbolNum(), source.getTypeNum(),
				target.getSymbolNum(), target.getTypeNum(),
				refLane.getTypeNum(), fromLane.getTypeNum(), toLane.getTypeNum());

		if (new_iCxnType < 0|| cxn.getTypeNum() == new_iCxnType) {
			// all right...
		} else {
			return false;
		}

		return true;
	}

	/**
	* Creates an empty lane at the position.
	* @param initialType The lane type
	* @param vertical Horizontal or vertical lane?
	* @param startBorder The start border
	* @param endBorder The end border
	* @return Returns the new lane.
	*/
	public IDesignerLane createLane(AllowedModelLaneKey initialType, boolean vertical, int startBorder, int endBorder) {
		// create new lane
		ALane lane = new ALane(this, initialType, vertical, startBorder);
		// The constructor only takes the start border, so the end border is set afterwards.
		// addLane then inserts the lane into its sorted list.
		lane.setEndBorder(endBorder);

		addLane(lane);
		return lane;
	}

	/** Convenience method for getDesignerComponent().getBundle() */
	private IResourceBundle getBundle() {
		return getDesignerComponent().getBundle();
	}

	/**
	 *  For UMl-Modells it is necessary to adapt the 'calculated' points of
	 *  Cxn-Occs.
	 */
	protected abstract void adaptCxnsForUmlModels() ;

	/**
	 * All persistent model properties live in the VModelActionObject held by the base class; the
	 * getters and setters here read and write its fields directly.
	 */
	private VModelActionObject getVModel() {
		return (VModelActionObject)getActionObject();
	}

	public int getFlags() {
		return getVModel().m_iFlags;
	}

	/**
	 * prepareChange runs before the action object is written; the setters shown here all keep this
	 * order.
	 */
	private void setFlags(int iFlags) {
		prepareChange();
		getVModel().m_iFlags = iFlags;
	}

	public boolean getFlag(int iFlag) {
		return AFlagHelper.getFlag(getFlags(), iFlag);
	}


	/**
	 * Stored clamped to 10..400: 5 is stored as 10, and 500 as 400.
	 */
	public void setScale(short iScale) {
		prepareChange();
		getVModel().m_shScale = fitScaleInRange(iScale);
	}

	/**
	 * Clamps to 10..400. getScale clamps again on read, so a stored 0 (before
	 * initNewModelWithDefaults applies defaults) still yields 10.
	 */
	private static short fitScaleInRange(short iScale) {
		return (short)Math.max(10, Math.min(400, iScale));
	}

	/**
	 * Same clamping with an upper bound of 1000 for printing: 1500 becomes 1000, and 0 becomes 10.
	 */
	private static short fitPrintScaleInRange(short iScale) {
		return (short)Math.max(10, Math.min(1000, iScale));
	}

	public void setPrintScale(short iScale) {
		prepareChange();
		getVModel().m_shPrintScale = fitPrintScaleInRange(iScale);
	}

	public int getModelType() {
		return getVModel().m_iItemType;
	}

	public short getScale() {
		return fitScaleInRange(getVModel().m_shScale);
	}

	public short getPrintScale() {
		return fitPrintScaleInRange(getVModel().m_shPrintScale);
	}

	public void setGridSize(short shSize) {
		prepareChange();
		getVModel().m_shGridSize = shSize;
	}

	public short getGridSize() {
		return getVModel().m_shGridSize;
	}

	/**
	 * Changing how placed attributes are handled can change the text sizes, so all symbols are
	 * resized to fit their text afterwards.
	 */
	public void setPlacedAttrHandling(int iAttrHandling) {
		prepareChange();
		getVModel().m_iAttrHandling = iAttrHandling;
		setSymbolSizeToFitText();
	}

	/**
	 * Because the line break-Handling is handled on the gui, we need to adapt the outerShape of the objOccs when
	 * we change the status of this flag.
	 * With this method we tell the Model, that all objOccs have to be adapted.
	 * Attention: It is done for all objOccs, so when there are no line breaks, nothing happens to the occs (same as
	 *   setPlacedAttrHandling).
	 */
	 public void outerShapeForLineBreaksMayHaveChanged() {
		// Passes every occ, including connections and union members, to adaptObjOccSize.
		for (AHasUnion element : getAllOccs()) {
			adaptObjOccSize(element);
		}
	 }

	public int getPlacedAttrHandling() {
		return getVModel().m_iAttrHandling;
	}

	/**
	 * With the grid switched off the active grid is 1, so snapping uses a step of 1.
	 */
	public int getActiveGrid() {
		return getUseGrid() ? getGridSize() : 1;
	}

	public int getActiveCxnGrid() {
		return AModelDrawer.getActiveCxnGrid(this);
	}

	public int getBackGroundColor() {
		return getVModel().m_iBackGroundColor;
	}

	/**
	 * An invalid color is logged with a stack trace that shows the caller, and white is stored
	 * instead of rejecting the call.
	 */
	public void setBackGroundColor(int iBackgroundColor) {
		prepareChange();

	    if (!isLegalColor(iBackgroundColor)) {
			ADebug.println("** color out of range: " + iBackgroundColor);
			ADebug.printStackTrace(new Exception());
			iBackgroundColor = AGraphicsBrush.toArisColor(Color.white);
	    }

		getVModel().m_iBackGroundColor = iBackgroundColor;
	}

	/**
	 * Colors only use the lower 24 bits => RGB stored in [Byte2][Byte1][Byte0]
	 */
	private static boolean isLegalColor(int color) {
		return (color & 0xff000000) == 0;
	}

	public Color getBackGroundJavaColor() {
		return AGraphicsConvertor.toJavaColor(getBackGroundColor());
	}

	public void setBackGroundJavaColor(Color Color) {
		setBackGroundColor(AGraphicsConvertor.toArisColor(Color));
	}

	public boolean isWritable() {
		return m_writable;
	}

	//true if the model can be changed
	public boolean isChangeable() {
		// All three must hold: the changeable flag is set, the model is writable (simulation mode
		// forces this) and the model was not opened in navigation mode.
		return m_changeable && isWritable() && !getNavigationMode();
	}

	public void setChangeable(boolean changeable) {
		m_changeable = changeable;
	}

	public boolean getChangeable() {
		return m_changeable;
	}

	private int getAccessRight() {
		return getVModel().m_iAccessRight;
	}

	/**
	 * Combines the inherited check, the model's writability and the user's right.
	 * userHasWriteAccess repeats the inherited check itself.
	 */
	public boolean hasWriteAccess() {
		return super.hasWriteAccess() && isWritable() && userHasWriteAccess();
	}

	public boolean hasReadAccess() {
		// Flag value 1 of the access right stored in the action object; userHasWriteAccess tests
		// flag value 2 of the same field.
		return AFlagHelper.getFlag(getAccessRight(), 1);
	}

	public boolean userHasWriteAccess() {
		return super.hasWriteAccess()
			&& AFlagHelper.getFlag(getAccessRight(), 2);
	}

	/**
	 * Every model of one context shares that context's ADesignerMethod.
	 */
	public ADesignerMethod getMethod() {
		return getContext().getADesignerMethod();
	}

	private int getMaxZorder() {
		return m_maxZOrder;
	}

	private void setMaxZorder(int iMaxZOrder) {
		m_maxZOrder = iMaxZOrder;
	}

	//Each model is bound to one language
	private AArisLanguage m_DBLanguage;

	private IDesignerLanguage m_masterLanguage;

	public AArisLanguage getAArisLanguage() {
		return m_DBLanguage;
	}

	public IDesignerLanguage getDesignerLanguage() {
		return getAArisLanguage();
	}

	/**
	 * @return Returns the m_masterLanguage.
	 */
	public IDesignerLanguage getMasterLanguage() {
		return m_masterLanguage;
	}

	/**
	 * @param masterLanguage The m_masterLanguage to set.
	 */
	public void setMasterLanguage(IDesignerLanguage masterLanguage) {
		m_masterLanguage = masterLanguage;
	}

	private Locale m_attrOccFormatLocale = null;

	/**
	 * Falls back to getFormatLocale until a locale is set. Setting null restores the fallback.
	 */
	public Locale getAttrOccFormatLocale() {
		if (m_attrOccFormatLocale == null) {
			return getFormatLocale();
		} else {
			return m_attrOccFormatLocale;
		}
	}

	public void setAttrOccFormatLocale(Locale attrOccFormatLocale) {
		m_attrOccFormatLocale = attrOccFormatLocale;
	}

	/** Set the language bound to this model.
	 * If the new language is different to the current language,
	 * the attributes of the model, its lanes and its occs are reloaded
	 * for the new language.
	 */
	public void setLanguage(AArisLanguage anArisLang) {
		// If the language is the same, nothing is reloaded. Otherwise the new language must belong
		// to the same context (this is asserted). The model, lane and special-arrow connection
		// attributes are then loaded for it, and the attributes already shown in the diagram are
		// refreshed.
		if (anArisLang.equals(getAArisLanguage())) {
			return;
		}

		ADebug.Assert(anArisLang.getContext().equals(getContext()));
		m_DBLanguage = anArisLang;

		loadModelAndLaneAttributes();

		// refresh already loaded attrOccs of this diagram
		refreshAttributes();
	}

	private void loadModelAndLaneAttributes() {
		// Loads attributes for the lanes, the model and the special-arrow or attribute-based
		// definitions, in the current language only.
		AAttrDefObject[] lanesAndModelAndCxnWhichMayHaveSpecialArrows = getLanesAndModelAndCxnWhichMayHaveSpecialArrows(true);
		AAttrDefObject.loadAttributes(lanesAndModelAndCxnWhichMayHaveSpecialArrows, new AArisLanguage[] { getAArisLanguage() });
	}

	private void loadCxnWhichMayHaveSpecialCxnsAttributesAndAttributesOfTimeDependantObjects() {
		Collection cxnsWhichMayHaveSpecialArrowsAndTimeDepObjects = getCxnsWhichMayHaveSpecialArrowsAndTimeDepObjects();
		AAttrDefObject.loadAttributes((AAttrDefObject[])cxnsWhichMayHaveSpecialArrowsAndTimeDepObjects.toArray(new AAttrDefObject[cxnsWhichMayHaveSpecialArrowsAndTimeDepObjects.size()]), new AArisLanguage[] { getAArisLanguage() });
	}

	/**
	 * @return Returns the typenum of the model
	 */
	public int getTypeNum() {
		return getModelType();
	}

	/**
	 * Returns the original model type number of the model type.
	 */
	public int getBaseTypeNum() {
		// The model method maps this model's type number to its original model type number.
		return getModelMethod().getOrgModelTypeNum(getModelType());
	}

	/**
	 * prepareChange runs here and again inside setFlags. Only the bits of iFlag change in the flag
	 * word; the other bits are kept.
	 */
	public void changeFlag(int iFlag, boolean bValue) {
		prepareChange();
		if (bValue) {
	 		setFlags(AFlagHelper.setFlag(getFlags(), iFlag));
		} else {
	 		setFlags(AFlagHelper.clearFlag(getFlags(), iFlag));
		}
	}

	public boolean getHideAssignmentSymbol() {
		return getFlag(2);
	}

	/**
	 * Sets the state of the 'hide assignment symbols'-flag.
	 * If it is set to true, the assignment symbols of all objects are not shown.
	 * @param bHide true: assignment symbols are not shown.
	 */
	public void setHideAssignmentSymbol(boolean bHide) {
		changeFlag(2, bHide);
	}


    public boolean isBackgroundImageVisible() {
        return getFlag(16);
    }

    public void setBackgroundImageVisible(boolean bVisible) {
        changeFlag(16, bVisible);
    }


    public boolean getTextOpaque() {
        return getFlag(4);
    }

    public void setTextOpaque(boolean bTextOpaque) {
        changeFlag(4, bTextOpaque);
    }

    public boolean getBlackWhitePrinting() {
        return getFlag(1);
    }

    public void setBlackWhitePrinting(boolean blackWhiteOption) {
        changeFlag(1, blackWhiteOption);
    }

    public boolean getPrintOrientationLandscape() {
        return getFlag(1024);
    }

    public void setPrintOrientationLandscape(boolean landscape) {
        changeFlag(1024, landscape);
    }


    /**
     * Sets four flag bits at once and clears none of them.
     */
    public void setWrittenByUmlDesigner() {
        changeFlag(2048, true);
        changeFlag(4096, true);
        changeFlag(8192, true);
        changeFlag(16384, true);
	}

	public boolean getUseGrid() {
        return getFlag(64);
	}

	public void setUseGrid(boolean useGrid) {
        changeFlag(64, useGrid);
	}

	public boolean getSpecialGridMode() {
        return getFlag(256);
	}

	public boolean allowSpecialGridMode() {
	    // lane models and uml models always use the plain grid size
        return ! isLaneModel()
            && ! isUmlModel();
	}

    public void setSpecialGridMode(boolean specialGridMode) {
        changeFlag(256, specialGridMode);
    }

	// snap a point to the grid
	public Point snapToGrid(Point p) {
		// Both coordinates are snapped with the same active grid, which is 1 when the grid is off.
		return new Point(snapToGrid(p.x), snapToGrid(p.y));
	}

	// snap x value to grid
	private int snapToGrid(int iX) {
		return snapToGrid(iX, getActiveGrid());
	}

	private static int snapToGrid(int iX, int activeGrid) {
		return AModelHelper.snapToGrid(iX, activeGrid);
	}

	public Image getWallPaper() {
		return getContext().getWallPaper();
	}

	public byte [] getDBLogo() {
		return getContext().getDBLogo();
	}

	/**
	 * Style sheets are looked up in the context's font manager by this model's OID.
	 */
	public AFontStyleSheet[] getFontStyleSheets() {
	    return getContext().getFontManager().getFontStyleSheets(getArisOID());
	}

	public AFontStyleSheet getDefaultFSS() {
	    return getContext().getFontManager().getDefaultFSS();
	}

	public IDesignerFontStyleSheet getDesignerDefaultFSS() {
		return getContext().getFontManager().getDefaultFSS();
	}



	/**
	 * Undoable. execute raises the model's maximum z-order to at least the new value and then sets
	 * the occ's z-order. undo restores both the occ's and the model's old values, so a later
	 * addOcc hands out the same numbers again. occsChanged is called only when requested.
	 */
	private void changeZOrder(final AHasUnion p_Occ, final int p_iNewZOrder, final boolean callOccsChanged) {
		final int iOldZOrder = p_Occ.getZOrder();
		final int iOldMaxZOrder = getMaxZorder();

	 	IDesignerCommand doIt = new IDesignerCommand() {
			public void undo() {
				setMaxZorder(iOldMaxZOrder);
				p_Occ.setZOrder(iOldZOrder);
				if (callOccsChanged) {
					occsChanged();
				}
			}

			public boolean execute() {
				setMaxZorder(Math.max(getMaxZorder(), p_iNewZOrder));
				p_Occ.setZOrder(p_iNewZOrder);
				if (callOccsChanged) {
					occsChanged();
				}
				return true;
			}
		};

		executeCommand(doIt);
	}

	/**
	 * True only when the model is writable and at least one item is collected for saving.
	 * getItemsToSave also moves occs flagged as deleted into the deleted list as a side effect.
	 */
	public boolean modelNeedsSave() {
		AArisObject[] items = getItemsToSave();
		return items != null && items.length > 0;
	}

	/**
	 * Returns null for a read-only model. Otherwise the model, every top-level occ, both lane
	 * lists, the extra objects and the deleted items each call addForSave on one shared ASaveSet,
	 * and the result is that set's array.
	 */
	public AArisObject[] getItemsToSave() {
		if (!isWritable()) {
			return null;
		}
		// Runs first, so occs flagged deleted outside the command stack are already in
		// m_deletedItems when the collections are walked.
		fixOccsDeletedByUMLDesigner();
		ASaveSet set = new ASaveSet();
		addForSave(set);
		Collection[] collections = { getOccs(), m_verticalLanes, m_horizontalLanes,
			m_otherObjectsToSave,
			m_deletedItems
		};

		for (int i = 0, len = collections.length; i < len; i++) {
			Collection collection = collections[i];
			for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
				AArisObject item = (AArisObject)iterator.next();
				item.addForSave(set);
			}
		}
		return set.toArray();
	}

	/**
	 * Occs which are marked as deleted but are still in the occs-collection
	 * are moved to the deleted items and removed from the occs-collection.
	 */
	private void fixOccsDeletedByUMLDesigner() {
		for (AHasUnion occ : getAllOccs()) {
			if (occ.isDeleted()) {
				deleteModelItem(occ);
				removeOccInternal(occ);
			}
		}
	}

	/**
	 * Refreshes the attribute values first, then reloads the template from the database, then
	 * refreshes the definitions, and checks the fonts last.
	 */
	public void refreshModel() {
		// Refresh attrib values and update lists;
		refreshAttributes();

		// fetch the template information from db
		loadDesignerTemplate();

		refreshDefs();

        checkAndRefreshNonexistingFonts();
	}

	/** Reloads the font information of the context if a font used in the model is not available.
	 */
	private void checkAndRefreshNonexistingFonts() {
		// A single font that is not available makes the context reload all of its font
		// information.
		if (allUsedFontsAreAvailable()) {
			return;
		}

    	getContext().updateFontInformation();
	}

	private boolean allUsedFontsAreAvailable() {
		// Check fonts of all text fields in model
		for (Iterator iterator = getAllOccs().iterator(); iterator.hasNext();) {
			AHasUnion ahuPresentation = (AHasUnion)iterator.next();
			if (ahuPresentation instanceof AOcc) {
				AAttrOcc[] aAttrOccs = ((AOcc)ahuPresentation).getAttrOccs();
				for (int i = 0; i < aAttrOccs.length; i++) {
					AAttrOcc aAttrOcc = aAttrOccs[i];
					if ( ! aAttrOcc.fontExists()) {
						return false;
					}
				}
			}
			if (ahuPresentation instanceof ATextOcc) {
				ATextOcc aText = (ATextOcc)ahuPresentation;
				if ( ! aText.fontExists()) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Refresh all defs occuring in the model (and the model itself).
	 */
	private void refreshDefs() {
		// Collect all defs occuring in the model
        Set set = new HashSet();
        // Collects the definition of every AOcc, union members included, into a set so each
        // definition is refreshed only once. The model is added after the loop.
        Iterator iter = getAllOccs().iterator();
        while (iter.hasNext()) {
			AHasUnion aHasUnion = (AHasUnion)iter.next();
            if (aHasUnion instanceof AOcc) {
                set.add(((AOcc)aHasUnion).getDef());
            }
        }

        set.add(this);

        // Refresh the collected objects
        getContext().refreshAttrDefObjects((AArisObject[])set.toArray(new AArisObject[set.size()]));
	}

	/**
	 * Refreshes every definition without notifying the designer, and garbage-collects the
	 * designer's caches afterwards.
	 */
	private void refreshAttributes() {
		refreshAttributes(false, true, null);
	}

	/**
	 *
	 * Use generic method for attr refresh
	 *
	 * @param notifyDesigner
	 * @param clearCaches
	 * @param changedAttrDefObjects if not null, only these attr def objects are requested for refresh
	 */
	private void refreshAttributes(
			final boolean notifyDesigner,
			final boolean clearCaches,
			final Set<AAttrDefObject> changedAttrDefObjects) {

        // Definitions whose occs show no attr occs. They are not sent to the server, but they
        // still get resetAttributes below.
        Set defNodesWithoutAttrDefs = new HashSet();
        // Maps each definition to the set of attribute type numbers to request for it.
        HashMap defsWithAttrs = new HashMap();

        // Collect the defs and the attribute types of their attr occs
        Iterator iter = getAllOccs().iterator();
		 while (iter.hasNext()) {
			 AHasUnion aHasUnion = (AHasUnion)iter.next();
            if (aHasUnion instanceof AOcc) {
                AOcc occ = (AOcc)aHasUnion;
                ADef def = occ.getDef();
                // Occs of new or deleted definitions are skipped, and so are occs the user may not
                // access.
                if (def.isDeleted() || def.isNew() ||  ! occ.hasAccess()) {
               		continue;
                } else if (occ instanceof AConnectableOcc) {
                    Set set;
                    if (defsWithAttrs.containsKey(def)) {
                        set = (Set)defsWithAttrs.get(def);
                    } else {
                    	set = new HashSet();
                    }
                    AAttrOcc[] aAttrOccs = occ.getAttrOccs();
                    for (int i = 0; i < aAttrOccs.length; i++) {
                    	AAttrOcc aAttrOcc = aAttrOccs[i];
                    	set.add(aAttrOcc.getAttrTypeNum());
                    }
                    // An occ without attr occs also puts its definition into the no-attr-occ set,
                    // while a map entry made from another occ of the same definition stays.
                    if (set.isEmpty()) {
                        defNodesWithoutAttrDefs.add(def);
                    } else {
                        defsWithAttrs.put(def, set);
                    }
                } else {
                	// Other occ kinds request every attribute type already loaded in the current
                	// language.
                	requestAllAttributes(def, defsWithAttrs);
                }
            }
        }


        // And add also ALL the lanes AND the model
      	AAttrDefObject[] lanesAndModelAndCxnWhichMayHaveSpecialArrows = getLanesAndModelAndCxnWhichMayHaveSpecialArrows(true);
      	// The lanes, the model and the special-arrow or attribute-based definitions always request
      	// their loaded attributes as well.
      	for (AAttrDefObject aDefObj : lanesAndModelAndCxnWhichMayHaveSpecialArrows) {
      		requestAllAttributes(aDefObj, defsWithAttrs);
        }

        List list = new ArrayList();
        for (Iterator iterator = defsWithAttrs.entrySet().iterator(); iterator.hasNext();) {
        	Map.Entry entry = (Map.Entry)iterator.next();
        	AAttrDefObject aAttrDefObject = (AAttrDefObject)entry.getKey();

        	// changedAttrDefObjects==null => refresh everything
        	// changedAttrDefObjects!=null => refresh only attrdefobjects contained in the set
        	if (changedAttrDefObjects != null && ! changedAttrDefObjects.contains(aAttrDefObject)) {
        		continue;
        	}

        	// One refresher per definition, holding one mapper for each attribute type and
        	// language.
        	VAttributeRefresher oAttributeRefresher = new VAttributeRefresher();
        	list.add(oAttributeRefresher);
        	oAttributeRefresher.m_oAttrDefObjectId = (VNodeId)aAttrDefObject.getID();
        	// Clear the groupID, so only a group id delivered by the server is applied
        	oAttributeRefresher.m_GroupId = null;
        	Set nodeIDAttrs = (Set)entry.getValue();
        	List oAttrMapperList = new ArrayList();
        	for (Iterator iterator2 = nodeIDAttrs.iterator(); iterator2.hasNext();) {
        		Integer iTypeNum = (Integer)iterator2.next();
                VAttrMapper oAttrMapper = new VAttrMapper();

                oAttrMapper.m_iTypeNum = iTypeNum.intValue();
                AArisLanguage actualLang = getAArisLanguage();
                oAttrMapper.m_language = actualLang.getLangID();
                oAttrMapperList.add(oAttrMapper);

                // The attribute may have been loaded for the orginal language
                // => request it also for the original language, if different,
                // unless the attribute is truly language dependent
                AArisLanguage originalLang = aAttrDefObject.getOriginalLanguage();
                // Example: the current language differs from the definition's original language,
                // and the type's dependency is not 1 (this includes the 0 returned on method
                // errors). Then two mappers are sent for that type, one for each language.
                if (originalLang != null
                        && ! originalLang.equals(actualLang)
                		&& getLanguageDependency(iTypeNum) != 1) {
                    VAttrMapper oAttrMapperOrg = new VAttrMapper();
                    oAttrMapperOrg.m_iTypeNum = iTypeNum.intValue();
                    oAttrMapperOrg.m_language = originalLang.getLangID();
                    oAttrMapperList.add(oAttrMapperOrg);
                }

			 }
            oAttributeRefresher.m_aAttrMapper = (VAttrMapper[])oAttrMapperList.toArray(
            		new VAttrMapper[oAttrMapperList.size()]);
        }

        // Starts with the definitions that had no attr occs, so they are reset even though the
        // server was not asked about them.
        Set refreshedDefNodes = new HashSet(defNodesWithoutAttrDefs);
        // A single server round trip for all refreshers. The answer identifies each definition by
        // its node id, which is resolved through the designer component.
        VAttributeRefresher[] aVAttributeRefresher = getContext().refresh(this,
	            (VAttributeRefresher[])list.toArray(new VAttributeRefresher[list.size()]));
        for (int i = 0, ien = aVAttributeRefresher.length; i < ien; i++) {
            VAttributeRefresher oVAttributeRefresher = aVAttributeRefresher[i];
			AAttrDefObject attrDefObject = (AAttrDefObject)getDesignerComponent().getArisObject(createNodeId(oVAttributeRefresher.m_oAttrDefObjectId));
        	if (attrDefObject != null) {
            	// A fake object is only marked as fake; it is neither refreshed nor reset.
            	if (oVAttributeRefresher.m_isFakeObject) {
            		attrDefObject.markAsFakeObject();
               	} else {
	            	refreshedDefNodes.add(attrDefObject);
                	attrDefObject.refreshAttributes(getAArisLanguage(), oVAttributeRefresher);
            	}
        	}
        }
        // The subclass hook may add more definitions before every collected definition resets its
        // attributes.
        addDependentObjectsToRefresh(refreshedDefNodes);
		for (Iterator iterator = refreshedDefNodes.iterator(); iterator.hasNext();) {
        	AAttrDefObject attrDefObject  = (AAttrDefObject)iterator.next();
            attrDefObject.resetAttributes();
        }

        // A group id is applied only when the server returned one, since the requests cleared it.
        // Models store it through setGroupID on AModel, and every other result is cast to AObjDef.
        for (int i = 0, len = aVAttributeRefresher.length; i < len; i++) {
        	VAttributeRefresher oVAttributeRefresher = aVAttributeRefresher[i];
        	if(oVAttributeRefresher.m_GroupId != null) {
        		final VNodeId groupId = oVAttributeRefresher.m_GroupId;
                AArisObject attrDefObject = getDesignerComponent().
                    getArisObject(createNodeId(oVAttributeRefresher.m_oAttrDefObjectId));
         		if (attrDefObject != null) {
        			if (attrDefObject instanceof AModel) {
        				((AModel)attrDefObject).setGroupID(groupId);
        			} else {
        				((AObjDef)attrDefObject).setGroupID(groupId);
        			}
        		}
        	}
        }

      	// After the subclass hook, the model and lane attributes are reloaded in the current
      	// language, following the resets above.
      	attrDefObjectsNeedRefresh(refreshedDefNodes);

		loadModelAndLaneAttributes();

      	// Optionally garbage-collects the designer component's objects, then optionally sends a
      	// model-saved event for this model.
      	if (clearCaches) {
			getDesignerComponent().garbageCollect();
		}

		if (notifyDesigner) {
            getDesignerComponent().sendModelSavedEvent(AModel.this);
        }
    }

    /**
     * Returns the language dependency of an attribute type, 0 if it cannot be determined.
     * @param iTypeNum typenumber of the attribute we want to test
     * @return the languagedependency-value of the attributetype
     */
    private int getLanguageDependency(Integer iTypeNum) {
        // A method error yields 0, which the caller treats like any dependency other than 1.
        try {
            return getMiscMethod().getLanguageDependency(iTypeNum.intValue());
        } catch (AMethodException e) {
            return 0;
        }
    }

    /**
	 * Request all already loaded attribute of this attrdefobject for refresh.
	 */
	private void requestAllAttributes(final AAttrDefObject aDefObj, final HashMap defsWithAttrs) {
		// Requests every attribute type loaded in the current language. An object with none loaded
		// adds no entry, and neither does an object that is new, deleted or fake.
		final AAttrDef[] loadedAttrDefs = aDefObj.getLoadedAttrDefs(getAArisLanguage());
		if (loadedAttrDefs.length <= 0) {
			return;
		}

		final Set attrNodeIds = new HashSet(loadedAttrDefs.length);
		for (int i = 0; i < loadedAttrDefs.length; i++) {
			AAttrDef attrdef = loadedAttrDefs[i];
			attrNodeIds.add(attrdef.getAttrTypeNum());
		}

		// An excluded object adds nothing, and any entry it already had in the map stays as it is.
		if ( ! aDefObj.isNew() && ! aDefObj.isDeleted() && ! aDefObj.isFakeObject()) {
	        defsWithAttrs.put(aDefObj, attrNodeIds);
		}
	}

	/**
	 * If additional attrdefobjects have to be refreshed, add them.
	 */
	protected void addDependentObjectsToRefresh(Set<AAttrDefObject> currentDefNodesWithoutAttrDefs) {
	}

	/**
	 * Some AttrDefObjects were refreshed and now have new attr values.
	 */
	protected void attrDefObjectsNeedRefresh(Collection<AAttrDefObject> att) {
	}

	/**
	 * Returns array containing all lanes and this model.
	 */
	private AAttrDefObject[] getLanesAndModel() {
		return getLanesAndModelAndCxnWhichMayHaveSpecialArrows(false);
	}

	/**
	 * Returns array containing all lanes and this model + additional objects if necessary.
	 * @param cxnWhichMayHaveSpecialArrows include connections which possibly are drawn with special arrows
	 */
	private AAttrDefObject[] getLanesAndModelAndCxnWhichMayHaveSpecialArrows(boolean cxnWhichMayHaveSpecialArrows) {
		// The order is horizontal lanes, vertical lanes, the model, and then, optionally, the
		// special-arrow and attribute-based definitions.
		List list = new ArrayList();
		list.addAll(getSortedHorizontalLanes());
		list.addAll(getSortedVerticalLanes());
		list.add(this);
		if (cxnWhichMayHaveSpecialArrows) {
			list.addAll(getCxnsWhichMayHaveSpecialArrowsAndTimeDepObjects());
		}
		return (AAttrDefObject[])list.toArray(new AAttrDefObject[list.size()]);
	}

	/**
	 * @return collection with all connections which possibly may be drawn with special arrows
	 *         and, if attribute based modelling is allowed, the defs of all obj occs
	 */
	private Collection<AAttrDefObject> getCxnsWhichMayHaveSpecialArrowsAndTimeDepObjects() {
		// Checked once before the loop. When it is allowed, the definition of every object occ
		// here is included so its attribute values are available.
		boolean isAllowed = AAttributeBasedModelingHelper.isAttributeBasedModellingAllowed(this, true);

		Set col = new HashSet();
		Iterator iter = getAllOccs().iterator();
		while (iter.hasNext()) {
			AHasUnion aHasUnion = (AHasUnion)iter.next();
			if (aHasUnion instanceof ACxnOcc) {
				ACxnOcc cxnOcc = (ACxnOcc)aHasUnion;
				ACxnDef def = cxnOcc.getCxnDef();
				if ( getMethod().canHaveSpecialArrow(def) ) {
					col.add(def);
				}
			}

			// if attribute based modelling is allowed, we need the attribute values of all objDefs
			if (isAllowed
				&& aHasUnion instanceof AObjOcc) {
					AObjOcc occ = (AObjOcc)aHasUnion;
					col.add(occ.getDef());
			}
		}
		return col;
	}


	/**
	 * Keeps the order of the input, so index i of the result belongs to items[i].
	 */
	private static VActionObject[] getActionObjects(AArisObject[] items) {
		VActionObject[] actionObjects = new VActionObject[items.length];
		for (int i = 0; i < items.length; i++) {
			actionObjects[i] = items[i].getActionObject();
		}
		return actionObjects;
	}


	private VNodeId[] getIDs(AArisObject[] items) {
		VNodeId[] ids = new VNodeId[items.length];
		for (int i = 0; i < items.length; i++) {
			ids[i] = (VNodeId)items[i].getID();
		}
		return ids;
	}

	/**
	 * The candidates for deleting connectable definitions are taken from the pool before saving;
	 * after the save, only those left without any occ are deleted on the server. m_wasSaved is set
	 * even when nothing had to be saved.
	 */
	public void save() throws AClientCommonException {

        final Collection connnectableDefsMaybeToDelete = getArisObjectPool().getConnnectableDefsToDeletOnSave(getContext());

        AArisObject[] items = getItemsToSave();
		save(getContext(), items, this, null);
		m_wasSaved = true;

		AModelCommandStack commandStack = getCommandStack();

		// Nothing was saved (read-only or unchanged): only the undo history is dropped.
		if (items == null || items.length == 0) {
			if  (commandStack != null) {
				commandStack.clear();
			}
			return;
		}

        // refresh connected nodes, also in part models
		Set changedAttrDefObjects = findChangedADOs(items);
		refreshAttributes(true, true, changedAttrDefObjects);

		// refresh diagram
        final AArisObject[] arisObjects = new AArisObject[items.length + 1];
		arisObjects[0] = this;
		System.arraycopy(items, 0, arisObjects, 1, items.length);

		getDesignerComponent().modelGroupOrObjectHasChanged(arisObjects);
        if  (commandStack != null) {
			commandStack.clear();
		}

		// Runs last, after the undo history has been cleared.
		deleteConnectables(connnectableDefsMaybeToDelete);
	}

	private void deleteConnectables(final Collection connnectableDefsMaybeToDelete) {
		Collection /* <AConnectableDef> */ connectableDefsToDelete = getArisObjectPool().getConnnectableDefsWithoutOccs(connnectableDefsMaybeToDelete);

		if (connectableDefsToDelete.isEmpty()) {
            return;
        }

        // This inner block only limits the scope of the index counter.
        INodeId[] nodes = new INodeId[connectableDefsToDelete.size()];
        {
			int i = 0;
			for (Iterator iter = connectableDefsToDelete.iterator(); iter.hasNext();) {
				final AConnectableDef def = (AConnectableDef)iter.next();
				nodes[i++] = def.getNodeId();
			}
        }

        getContext().deleteConnectableDefs(nodes);

        // garbagecollect for deleted defs
        getDesignerComponent().garbageCollect();
	}

	/**
	 * Find changed attr def objects.
	 * @param items Must not be null
	 * @return Non null, but may be empty
	 */
	private Set<AAttrDefObject> findChangedADOs(AArisObject[] items) {
		final Set set = new HashSet();
		for (int i = 0; i < items.length; i++) {
			AArisObject item = items[i];
			if (item instanceof AAttrDefObject) {
				set.add((AAttrDefObject)item);
			} else if (item instanceof AAttrDef) {
				final AAttrDef attrDef = (AAttrDef)item;
				final AAttrDefObject defObj = attrDef.getAttrDefObject();
				set.add(defObj);
			}
		}
		return set;
	}

    /**
     * Save the changed defs.
     *
     * @param attrDefObjects
     */
	public void saveDefinitions(IArisAttrDefObject[] attrDefObjects) {
		// find changed items
		Set set = new HashSet();
		// Only definitions that report isChanged are saved; duplicates collapse in the set.
		for (int i = 0; i < attrDefObjects.length; i++) {
			if (((AAttrDefObject)attrDefObjects[i]).isChanged()) {
				set.add((AAttrDefObject)attrDefObjects[i]);
			}
		}

		AAttrDefObject[] aAttrDefObjects = (AAttrDefObject[])set.toArray(new AAttrDefObject[set.size()]);
		ADesignerContext context = getContext();
		context.saveDefinitions(aAttrDefObjects, this, null);
	}

	/** As save(context, items, fromModel, holder) with the context of the items. */
	public static void save(AArisObject items[], AModel fromModel, VTransactionHolder holder) throws AClientCommonException {
		// The context is taken from the first item. Null or empty items give a null context, and
		// the other overload returns before it uses it.
		save(items == null || items.length == 0 ? null : items[0].getContext(), items, fromModel, holder);
	}

	public static void save(ADesignerContext p_Context, AArisObject items[], AModel fromModel, VTransactionHolder holder) throws AClientCommonException {
		final ADesignerContext context = p_Context;

		if (items == null || items.length == 0) {
			return;
		}

		// Deleted items are noted before the server call, so they can be removed from the object
		// pool once the server has been told.
		Set toDelete = new HashSet(items.length);

		// find items which have to be deleted in DB
		for (int i = 0; i < items.length; i++) {
			AArisObject item = items[i];
			if (item.isDeleted()) {
				toDelete.add(item);
			}
		}

		VActionObject[] actionObjects = getActionObjects(items);
		VSaveFailedInfoListHolder holderSaveFailedInfo = new VSaveFailedInfoListHolder();
		// Without a model, the definitions are saved on their own with the given transaction
		// holder. With a model, the model save is used and the holder is not passed.
		boolean saveDefs = (fromModel == null);

		if (saveDefs) {
			items[0].getContext().saveAttrDefObject(actionObjects, holder, holderSaveFailedInfo);
		} else {
		    context.saveModel(fromModel, actionObjects, holderSaveFailedInfo);
		}
		// Deleted items leave the pool even when the server reports them as failed.
		AArisObjectPool pool = context.getDesignerComponent().getArisObjectPool();
		for (Iterator iterator = toDelete.iterator(); iterator.hasNext();) {
			AArisObject item = (AArisObject)iterator.next();
		    pool.remove(item);
		}
		// Failures arrive as a list of object ids, and every item whose id is not in it gets
		// saveDone. For example, three items with one failed id mean two saveDone calls.
		Set failedObjectIDSet = new HashSet();
		if (holderSaveFailedInfo.value != null && holderSaveFailedInfo.value.length != 0) {
		    for (int i = 0; i < holderSaveFailedInfo.value.length; i++) {
		        failedObjectIDSet.add(holderSaveFailedInfo.value[i].m_idOfFailedObject);
		    }
		}
		for (int i = 0; i < items.length; i++) {
			AArisObject aArisObject = items[i];
			if (!failedObjectIDSet.contains(aArisObject.getID())) {
			    aArisObject.saveDone(saveDefs);
			}
		}

		// The model's own saveDone(false) then clears its deleted list, its extra objects, and its
		// checkpoint, force-save and properties-changed flags.
		if (fromModel != null) {
			fromModel.saveDone(saveDefs);
		}
	}

	/**
	 * Model-specific state is cleared only after a model save; a save of definitions alone leaves
	 * the pending model deletions untouched.
	 */
	public void saveDone(boolean DefsSaved) {
		super.saveDone(DefsSaved);
		if ( ! DefsSaved) {
			m_deletedItems.clear();
			m_otherObjectsToSave.clear();
			m_checkpointWasApplied = false;
			m_forceSave = false;
			m_modelPropertiesChanged = false;
		}
	}

	/**
	 * Read under the lock in isClosed and set under it in close; markOpened resets it without the
	 * lock.
	 */
	private boolean m_closed = false;

	public synchronized boolean isClosed() {
		return m_closed;
	}

	public void markOpened() {
		m_closed = false;
	}

	/**
	 * Marks the model closed before anything else, so repeated or nested calls return early. A
	 * fresh command stack without a controller replaces the old one, then the designer is told and
	 * the transaction is removed. Any exception is only logged.
	 */
	public synchronized void close(final boolean simulateSave) {
		if (isClosed()) {
			return;
		}

		try {
			m_closed = true;
			m_commandStack = new AModelCommandStack();
			getDesignerComponent().modelClosed(this, simulateSave);
			getContext().removeTransaction(this);
		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
		}
	}

	/**
	 * Drops everything the model holds after the base class has run. With m_commandStack set to
	 * null, undoWithoutRedo, clearCommandStack and save check the stack for null before using it.
	 */
	public void garbageCollected() {
		super.garbageCollected();
		try {
			m_deletedItems.clear();
			m_otherObjectsToSave.clear();
			m_commandStack = null;
			m_cachedAllPresentations = null;
			m_cachedSortedPresentations = null;
			m_occs.clear();
		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
		}
	}

	/**
	 * Starts a group, so the following commands undo as one step. It must be paired with
	 * finishMultipleCommand or cancelMultipleCommand.
	 */
	public void beginMultipleCommand() {
		getCommandStack().beginMultipleCommand();
	}

	/**
	 * The general change event is sent even when there is no command stack.
	 */
	public void undoWithoutRedo() {
		if (getCommandStack() != null) {
			getCommandStack().undoWithoutRedo();
		}
        getDesignerComponent().sendGeneralChangeEvent();
	}

	/**
	 * The designer's undo state is refreshed only when the controller reports something to undo.
	 */
	public void finishMultipleCommand() {
		getCommandStack().finishMultipleCommand();
		if (getCommandStack().canUndo()) {
			undoChanged();
		}
	}

	/**
	 * Adapts the designer command to a SingleCommand for the stack and returns the result of
	 * execute. Without a controller, a failing command yields false.
	 */
	public boolean executeCommand(final IDesignerCommand p_Undo) {
		return getCommandStack().execute(new SingleCommand() {
			public boolean execute() throws Exception {
				return p_Undo.execute();
			}

			public void undo() throws Exception {
				p_Undo.undo();
			}
		});
	}

	/**
	 * Until a controller is set, commands run immediately and nothing can be undone.
	 */
	public void setCommandController(ICommandController controller) {
		m_commandStack.setController(controller);
	}

	/**
	 * Thin wrapper around an optional ICommandController. Without a controller, grouping, clearing
	 * and undo calls do nothing and commands run directly.
	 */
	private static class AModelCommandStack {
		private ICommandController m_controller = null;

		public AModelCommandStack() {
		}

		public void beginMultipleCommand() {
			if (m_controller != null) {
				m_controller.beginMultipleCommand();
			}
		}

		public boolean canUndo() {
			return m_controller != null && m_controller.canUndo();
		}

		public void clear() {
			if (m_controller != null) {
				m_controller.clear();
			}
		}

		/**
		 * Without a controller, the command runs once, an exception is logged and false is
		 * returned. With a controller, the command is wrapped in an ICommand that can always be
		 * undone and redone. Anything the controller throws is passed on unchanged through
		 * rethrow, so checked exceptions propagate without a throws clause.
		 */
		public boolean execute(final ICommand command) {
			try {
				if (m_controller == null) {
					try {
						return command.execute();
					} catch (Exception e) {
						ADebug.printStackTrace(e);
					}
					return false;
				}
				return m_controller.executeCommand(new ICommand() {
					public boolean canRedo() {
						return true;
					}

					public boolean canUndo() {
						return true;
					}

					public void dispose() {
					}

					public boolean execute() throws Exception {
						return command.execute();
					}

					public void redo() throws Exception {
						command.redo();
					}

					public void undo() throws Exception {
						command.undo();
					}
				});
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		public void finishMultipleCommand() {
			if (m_controller != null) {
				m_controller.finishMultipleCommand();
			}
		}

		public void undoWithoutRedo() {
			if (m_controller != null) {
				m_controller.undoWithoutRedo();
			}
		}

		public void setController(ICommandController controller) {
			m_controller = controller;
		}

		public void cancelMultipleCommand() {
			if (m_controller != null) {
				m_controller.cancelMultipleCommand();
			}
		}

		// rethrows the given throwable unchanged, without declaring it
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// The cast to T is erased at runtime, so the original throwable propagates whether it
			// is checked or not. The RuntimeException return type only lets callers write throw
			// rethrow(...).
			throw (T)thrown;
		}
	}

	/**
	 * Replaced by close and set to null by garbageCollected; its controller comes from
	 * setCommandController.
	 */
	private AModelCommandStack m_commandStack;
	private AModelCommandStack getCommandStack() {
		return m_commandStack;
	}

	private void undoChanged() {
		getDesignerComponent().undoStackChanged();
	}

	public String getName() {
		return getName(false);
    }

	public String getNameForPropertiesDialog(AArisLanguage targetLang) {
		return getNiceName(targetLang);
	}

	/**
	 * The name in the model's database language.
	 */
	public String getName(boolean withoutNameSuffix) {
        return super.getName(getAArisLanguage(), withoutNameSuffix);
    }

	public String getNiceName() {
		return getNiceName(getAArisLanguage());
	}


	/**
	 * Symbol sizes are always adapted to their text. Events 2010, 2011 and 2012 also schedule an
	 * update of the attribute-based occs.
	 */
	public void attrsChanged(IClientEvent clientEvent) {
	    setSymbolSizeToFitText();

		switch (clientEvent.getID()) {
			case 2010:
			case 2011:
			case 2012:
				this.updateAttributeBasedOccs(clientEvent);
				break;
		}
	}

	public void setSymbolSizeToFitText() {
		AModelHelper.setSymbolSizeToFitText(this);
	}

	/*
	 * Adapts the size of an object occ to the newly created displayattroccs
	 */
	public void adaptObjOccSize(IDesignerHasUnion aHasUnion) {
		AModelHelper.adaptObjOccSize(this, aHasUnion);
	}

	/**
	 * undo restores a copy of the points taken before the command. execute moves the source end,
	 * the target end or both to the new bounds at the given indices; a negative index leaves that
	 * end unchanged.
	 */
	public void adapEndPoints(final IDesignerCxnOcc p_cxn, final ArrayList p_NewBounds,
			final int p_srcIndex, final int p_tgtIndex) {
		final Point[] oldPoints = p_cxn.getCopyOfPoints();

		executeCommand(new IDesignerCommand() {
			public void undo() {
				p_cxn.setPoints(oldPoints);
			}

			public boolean execute() {
				if (p_srcIndex >= 0) {
					ACxnOccHelper.adaptSourcePoint(p_cxn, (Rectangle2D)p_NewBounds.get(p_srcIndex), AModel.this, null);
				}
				if (p_tgtIndex >= 0) {
					ACxnOccHelper.adaptTargetPoint(p_cxn, (Rectangle2D)p_NewBounds.get(p_tgtIndex), AModel.this, null);
				}
				return true;
			}
		});
	}

	public void setBoundingBox(final IDesignerHasUnion p_occ, final Rectangle newPosOcc) {
		final Rectangle oldPos = p_occ.getBoundingBox();

		executeCommand(new IDesignerCommand() {
			public void undo() {
				p_occ.setBoundingBox(oldPos);
			}

			public boolean execute() {
				p_occ.setBoundingBox(newPosOcc);
				return true;
			}
		});
	}

	public void boundsChanged(ArrayList p_childCxnObjects, ArrayList p_childBounds) {
	}

	public static IDesignerHasUnion[] getMembersOfUnionRecursive(IDesignerHasUnion aHasUnion) {
		return AModelHelper.getMembersOfUnionRecursive(aHasUnion);
	}


	/**
	 * Builds the new union from the map. Nested unions are rebuilt recursively and attached to the
	 * new union, embeddings take their container's z-order, and plain members are looked up in the
	 * map. Members that have no copy are dropped instead of causing a failure.
	 */
	private AAbstractUnion reconstructUnion(AAbstractUnion aOldUnion, Map /* <IDesignerArisPresentation, IDesignerArisPresentation> */p_OccMap) {
		AAbstractUnion newUnion = (AAbstractUnion)p_OccMap.get(aOldUnion);
		ArrayList oldChilds = aOldUnion.getOccsAsList();
		ArrayList aChilds = new ArrayList();

		for (int i = 0, isize = oldChilds.size(); i < isize; i++) {
            // Some element may be lost when copying/cutting...
            // Therefor check all members for NULL ...
            AHasUnion newChild;
            AHasUnion oldChild = (AHasUnion)oldChilds.get(i);
            if (oldChild.isUnion()) {
                newChild = reconstructUnion((AAbstractUnion)oldChild, p_OccMap);
				newChild.setUnion(newUnion);
                if (newChild instanceof AEmbedding) {
	            	AEmbedding embedding = (AEmbedding)newChild;
                	embedding.setZOrder(embedding.getContainer().getZOrder());
                }
            } else {
            	newChild = (AHasUnion)p_OccMap.get(oldChild);
            }
			if (newChild != null) {
				aChilds.add(newChild);
			}
		}
		newUnion.addOccsToUnion(aChilds);

		return newUnion;
	}

	/**
	 * Copies the occ as an occurrence paste and centres it on the grid-snapped paste position. It
	 * is then added with a new z-order and undo, without applying the template.
	 */
	public AObjOcc createCopy(AObjOcc p_Occ, Point p_PastePosition) {
		AObjOcc pNewOcc = (AObjOcc)p_Occ.copy(this, APasteMode.OCCURENCE_PASTE);

		pNewOcc.setCenter(snapToGrid(p_PastePosition));

		addOcc(pNewOcc, true, false, true, true);

		return pNewOcc;
	}

	/**
	 * The whole paste is one undo step. The inner paste fills the old-to-new map, which gives the
	 * new item for each triple's first element; those items, with their recorded bounds and paste
	 * objects, drive the attribute-relevant handling and the resize. The result lists every pasted
	 * item, including union members and attr occs.
	 */
	public IDesignerArisPresentation[] paste(final Triple<IDesignerArisPresentation, Rectangle, IPasteObject>[] presentations, final Point p_PastePosition ,
			final APasteMode p_pasteMode, final boolean p_copyInContainer) {
		IDesignerArisPresentation[] pNewModelItems;

		beginMultipleCommand();

		//List that maps old to new modelitems.
		Hashtable pNodeMap = new Hashtable();

		final Collection allOccs;
		allOccs = paste(presentations, p_PastePosition, p_pasteMode, p_copyInContainer, pNodeMap);

		pNewModelItems = new IDesignerArisPresentation[presentations.length];
		{
			Rectangle[] abounds = new Rectangle[presentations.length];
			IPasteObject[] oldPO = new IPasteObject[presentations.length];

			for (int i = 0; i < pNewModelItems.length; i++) {
				IDesignerArisPresentation toPaste = (IDesignerArisPresentation)pNodeMap.get(presentations[i].getFirst());
				pNewModelItems[i] = toPaste;
				abounds[i] = presentations[i].getSecond();
				oldPO[i] = presentations[i].getThird();
			}

			APresentationCreationHandler.attributeRelevantPaste(abounds, pNewModelItems, oldPO, p_pasteMode, this);
			AModelHelper.resize(this, pNewModelItems, abounds);
		}

		// create the invisible cxn-occs for the pasted occs
        final Collection cxnOccs = AModelHelper.getAllOccs(allOccs);
		final Set objOccs = getObjOccs(cxnOccs);

        createInvisibleCxns(cxnOccs);

        updateAttributeBasedOccs(null, objOccs, null);

		finishMultipleCommand();

		return (IDesignerArisPresentation[])allOccs.toArray(new IDesignerArisPresentation[allOccs.size()]);
	}

	private Set<AHasUnion> getObjOccs(Collection<IDesignerArisPresentation> collection) {
		Set objOccsSet = new HashSet();
		for (IDesignerArisPresentation p : collection) {
			if (p instanceof AObjOcc) {
				objOccsSet.add((AObjOcc)p);
			}
		}
		return objOccsSet;
	}

	/**
	 * The order matters. Non-connection occs and unions are copied first, then connections whose
	 * two endpoints were copied, then the union structure and the cut containers, then attr occs
	 * whose owner was copied. Only after that are definitions locked and the new items added,
	 * sorted so each union is complete before it is inserted.
	 */
	private Collection /* <IDesignerArisPresentation> */ paste(
			final Triple[] presentations, final Point p_PastePosition,
			final APasteMode pasteMode, final boolean p_copyInContainer, Hashtable pNodeMap) {
		beginMultipleCommand();

		// Recorded first so that, when the paste is undone in reverse order, this undo runs last
		// and resorts the occs after all additions have been removed.
		executeCommand(new IDesignerCommand() {
			public void undo() {
				occsChanged();
			}

			public boolean execute() {
				return true;
			}
		});

		//Contains all pasteable objects
		ArrayList pToCopy = new ArrayList(presentations.length);

		Triple ptriTriple;
		IDesignerArisPresentation pPresentation;

		ptriTriple = null;
		// Each selected item brings along its union members and, for a container cut earlier, the
		// children it remembered.
		for (int i = 0; i < presentations.length; i++) {
			ptriTriple = presentations[i];
			pPresentation = (IDesignerArisPresentation)ptriTriple.getFirst();
			AModelHelper.addMembersOfUnionRecursive(pPresentation, pToCopy);

			addMembersOfDeletedContainersRecursive(pPresentation, pToCopy);
		}

		ArrayList /* <AAbstractUnion> */ pUnionsToReconstruct = new ArrayList(presentations.length);
		{
			//Copy all AHasUnion into Model. MUST be the first step for
			//copying all. Otherwise createCopy will fail,
			//cause the containers are missing.
			//Collect all unions and occ to selects
			copyAHasUnions(pasteMode, pNodeMap, pToCopy, pUnionsToReconstruct);
			//CxnOccs are first now!
			for (int j = 0; j < pToCopy.size(); j++) {
				if (pToCopy.get(j) instanceof ACxnOcc) {
					ACxnOcc aCxnToCopy = (ACxnOcc)pToCopy.get(j);
					AObjOcc aSource = (AObjOcc)pNodeMap.get(aCxnToCopy.getSource());
					AObjOcc aTarget = (AObjOcc)pNodeMap.get(aCxnToCopy.getTarget());
                    // A connection is copied only when both endpoints have copies and the method
                    // allows its type between their symbols in this model type; otherwise it is
                    // skipped without notice.
                    if ((aSource != null) && (aTarget != null) && getConnectionMethod().isAllowedCxn(getTypeNum(), aCxnToCopy.getTypeNum(), aSource.getSymbolNum(), aTarget.getSymbolNum())) {
                      pNodeMap.put(aCxnToCopy, aCxnToCopy.copy(aSource, aTarget, this, pasteMode));
                    }
				}
            }
            reconstructUnions(pNodeMap, pUnionsToReconstruct);

			// Reparents the pasted children of cut containers; it runs after the unions have been
			// rebuilt.
			reconstructContainersForDeletedContainersAfterCut(pNodeMap);

			//Now paste all AttrOcc
			for (int i = 0; i < pToCopy.size(); i++) {
				// Attr occs are recreated on the copied owner; an attr occ whose owner was not
				// copied is left out.
				if (pToCopy.get(i) instanceof AAttrOcc) {
					final AAttrOcc attrocc = (AAttrOcc)pToCopy.get(i);
					AOcc occ = (AOcc)pNodeMap.get(attrocc.getOcc());
					if (occ != null) {
						pNodeMap.put(attrocc, occ.createAttrOccs(new AAttrOcc[] { attrocc })[0]);
					}
				}
			}
		}

		// Except in a definition paste, definitions coming from another model are saved if they
		// are new and locked if they already exist.
		if (pasteMode != APasteMode.DEFINITION_PASTE) {
			lockDefs(pNodeMap.keys());
		}

		List listOfKeys;
		{
			// we have to paste sorted to ensure that a union is completly created
			// before it is added to the model
			Enumeration enu = pNodeMap.keys();
			listOfKeys = new ArrayList(pNodeMap.size());
			while (enu.hasMoreElements()) {
				final IDesignerArisPresentation pOldItem = (IDesignerArisPresentation)enu.nextElement();
				listOfKeys.add(pOldItem);
			}
			AModelHelper.sortOccs(listOfKeys);
		}

		//Now paste all unions and single occ

		Collection pResult = new ArrayList(pNodeMap.size());
		Set /*<AHasUnion>*/ allPastedPresTews = new HashSet();

		// A working copy of all occs, so items added in this loop count as present without
		// resorting the model each time.
		Collection /*<AHasUnion>*/ allOccsModifiable = new HashSet(getAllOccs());
		for (Iterator iter = listOfKeys.iterator(); iter.hasNext();) {
			final IDesignerArisPresentation pOldItem = (IDesignerArisPresentation)iter.next();
			if (pOldItem instanceof AHasUnion) {
				AHasUnion aHasUnion = ((AHasUnion)pNodeMap.get(pOldItem));
				// Each new item is placed relative to the paste point before it is added.
				aHasUnion.paste(p_PastePosition);

				addOccImpl(aHasUnion, allOccsModifiable);
				allOccsModifiable.add(aHasUnion);
				allPastedPresTews.add(aHasUnion);
				// When pasting into containers, an item that must stay inside a lane cell is
				// fitted into the cell found at its old top-left corner; any other item is fitted
				// into the whole canvas.
				if (p_copyInContainer) {
					//Move all objects into containers
					Rectangle aOldBounds = ((AHasUnion)pOldItem).getBoundingBox();
					Rectangle aNewBounds;
					//1.Find the next best lane
					if (((AHasUnion)pOldItem).mustNotOverlapLaneCell()) {
						aNewBounds = findLaneCell(new Point(aOldBounds.x, aOldBounds.y)).getBoundingBox();
					} else {
						aNewBounds = getCanvasBounds();
					}
					//2.Adapt the new position to the bounds of the lane.
					aNewBounds = AObjOccHelper.fitIntoLane(aNewBounds, aHasUnion.getBoundingBox());
					aHasUnion.setBoundingBox(aNewBounds);
				}
				// In a definition, variant or master paste, an obj occ that lands in an
				// attribute-dependent lane takes its attribute values from its new position,
				// overriding or creating them.
				if (aHasUnion instanceof AObjOcc
					&& (pasteMode == APasteMode.DEFINITION_PASTE
						|| pasteMode == APasteMode.VARIANT_PASTE
						|| pasteMode == APasteMode.MASTER_PASTE))
				{
					AObjOcc objOcc = (AObjOcc)aHasUnion;
					if (AAttributeBasedModelingHelper.isCoordinateInAttributeDependantLane(this,
							objOcc.getPosition().x,
							objOcc.getPosition().y)) {
						// pasted objOccs in attribute based lanes take their attributes from their new position
						objOcc.setBoundingBoxAndAttributes(
								objOcc.getBoundingBox(),
								AAttributeBasedModelingHelper.CreationMode.OVERRIDE_OR_CREATE);
					}
				}
				pResult.add(aHasUnion);
			} else {
				// Entries that are not presentations, such as attr occs, are returned but not
				// added as occs.
				pResult.add(pNodeMap.get(pOldItem));
			}
		}

		{
			// Each rebuilt union reorders its members once all of them are in place.
			int iSize = pUnionsToReconstruct.size();
			for (int i = 0; i < iSize; i++) {
				((AAbstractUnion)pNodeMap.get(pUnionsToReconstruct.get(i))).resort();
			}
		}

		// make paste undoable
		executeCommand(new IDesignerCommand() {
			public void undo() {
			}

			// Runs last on execute and on redo, so the occs are resorted and the change event is
			// sent after every addition.
			public boolean execute() {
				occsChanged();	// sort occs etc...
				return true;
			}
		});

		finishMultipleCommand();

		// A single delayed creation event for every pasted presentation.
		sendOccsCreatedEvent( (AHasUnion[])allPastedPresTews.toArray(new AHasUnion[allPastedPresTews.size()]));

		return pResult;
	}

	/**
	 * Maps each old union to its reconstructed copy.
	 */
	private void reconstructUnions(
			Hashtable pNodeMap,
			ArrayList pUnionsToReconstruct) {
		{
			// Runs after the connection copies exist, so union members that are connections are
			// found in the map.
			int iSize = pUnionsToReconstruct.size();
			for (int i = 0; i < iSize; i++) {
			    AAbstractUnion pOldUnion;
			    pOldUnion = (AAbstractUnion)pUnionsToReconstruct.get(i);
			    pNodeMap.put(pOldUnion, reconstructUnion(pOldUnion, pNodeMap));
			 }
		}
	}

	private void reconstructContainersForDeletedContainersAfterCut(Hashtable /* <IDesignerArisPresentation, IDesignerArisPresentation> */ pNodeMap) {
		// While this flag is set, every addOcc records undo even when called as not undoable. The
		// finally block resets it even when something fails.
		m_makeAddOccAlwaysUndoable = true;
		try {
			Enumeration enu = pNodeMap.keys();
			while (enu.hasMoreElements()) {
				IDesignerArisPresentation aItem = (IDesignerArisPresentation)enu.nextElement();
				if (isDeletedObjOcc(aItem)) {
					AObjOcc aCutContainer = (AObjOcc)aItem;
					Collection rememberedChildrenForPasteAfterCut = aCutContainer.getRememberedChildrenForPasteAfterCut();
					if (rememberedChildrenForPasteAfterCut == null) {
						continue;
					}
					AObjOcc aPastedContainer = (AObjOcc)pNodeMap.get(aCutContainer);
					for (Iterator iterator = rememberedChildrenForPasteAfterCut.iterator(); iterator.hasNext();) {
						IDesignerHasUnion aCutElem = (IDesignerHasUnion)iterator.next();
						IDesignerArisPresentation aPastedElem = (IDesignerArisPresentation)pNodeMap.get(aCutElem);
						if (aPastedElem instanceof AHasUnion) {
							((AHasUnion)aPastedElem).setParent(aPastedContainer);
						}
					}
				}
			}
		} finally {
			m_makeAddOccAlwaysUndoable = false;
		}
	}

	/**
	 * Recurses through the remembered children of deleted (cut) obj occs, so nested cut containers
	 * bring their whole subtree. An item that is not deleted adds nothing here.
	 */
	private void addMembersOfDeletedContainersRecursive(
			final IDesignerArisPresentation aItem,
			final Collection /*<IDesignerArisPresentation>*/ pToCopy) {
		if (!isDeletedObjOcc(aItem)) {
			return;
		}
		AObjOcc aContainer = (AObjOcc)aItem;
		Collection rememberedChildrenForPasteAfterCut = aContainer.getRememberedChildrenForPasteAfterCut();
		if (rememberedChildrenForPasteAfterCut == null) {
			return;
		}

		for (Iterator iterator = rememberedChildrenForPasteAfterCut.iterator(); iterator.hasNext();) {
			IDesignerHasUnion daHasUnion = (IDesignerHasUnion)iterator.next();
			pToCopy.add(daHasUnion);
			addMembersOfDeletedContainersRecursive(daHasUnion, pToCopy);
		}
	}

	private boolean isDeletedObjOcc(final IDesignerArisPresentation aItem) {
		return (aItem instanceof AObjOcc) ? ((AObjOcc)aItem).isDeleted() : false;
	}

	/**
	 * Copies every non-connection presentation that is allowed in this model. In a definition
	 * paste, when a definition has several selected occs, all of them are copied onto the new
	 * definition of the first copy, and the later ones are skipped. For example, two occs of one
	 * definition yield one new definition with two occs rather than two definitions.
	 */
	private void copyAHasUnions(
			APasteMode pasteMode,
			Hashtable pNodeMap,
			List pToCopy,
			List pUnionsToReconstruct) {

		int iSize;
		iSize = pToCopy.size();

		AHasUnion pHasUnion;

		// Groups the selected occs by their definition for the shared-definition case below.
		Map appAll2Copy = new HashMap();
		for (Iterator iter = pToCopy.iterator(); iter.hasNext();) {
			IDesignerArisPresentation aPres = (IDesignerArisPresentation)iter.next();
			if (aPres instanceof AOcc) {
				AOcc appAll2this = (AOcc)aPres;
				ADef aDef = appAll2this.getDef();
				List listAOcc = (List)appAll2Copy.get(aDef);
				if (listAOcc == null) {
					listAOcc = new ArrayList();
				}
				listAOcc.add(appAll2this);
				appAll2Copy.put(aDef, listAOcc);
			}
		}

		List aOccsToIgnore = new ArrayList();
		for (int i = 0; i < iSize; i++) {
			// unions will be needed for paste too !
			IDesignerArisPresentation pOldItem = (IDesignerArisPresentation)pToCopy.get(i);
			if (pOldItem instanceof AHasUnion) {
				pHasUnion = (AHasUnion)pOldItem;
				if (pHasUnion.isCxnOcc() || ! pHasUnion.isAllowedInModel(this)
					|| aOccsToIgnore.contains(pHasUnion)) {
					// CxnOcc will be copied later!
					continue;
				}

				AHasUnion aHasUnionCopy = pHasUnion.copy(this, pasteMode);
				if (aHasUnionCopy != null) {
					pNodeMap.put(pHasUnion, aHasUnionCopy);

					if (pHasUnion.isUnion()) {
						pUnionsToReconstruct.add(pHasUnion);
					}

					if (pasteMode == APasteMode.DEFINITION_PASTE && pHasUnion instanceof AOcc) {
						List listAOcc = (List)appAll2Copy.get(((AOcc)pHasUnion).getDef());
						if (listAOcc != null && listAOcc.size() > 1) {
							// we have a def and more than one occ for this def
							ADef copiedDef = ((AOcc)aHasUnionCopy).getDef();
							for (Iterator iterator = listAOcc.iterator(); iterator.hasNext();) {
								AOcc aOcc = (AOcc)iterator.next();
								AHasUnion cpAHasUnion = aOcc.copy(copiedDef, this);
								pNodeMap.put(aOcc, cpAHasUnion);
								aOccsToIgnore.add(aOcc);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * While set, addOcc records undo regardless of its undoAble argument.
	 */
	private boolean m_makeAddOccAlwaysUndoable = false;

	/**
	 * Adds through addOcc with a new z-order, without the template, and with undo, checking the
	 * given working collection rather than the model's.
	 */
	private void addOccImpl(AHasUnion aOldHasUnion, Collection collection) {
		if ( ! collection.contains(aOldHasUnion)) {
			addOcc(aOldHasUnion, true, false, false, true, collection);
		} else {
			//When undo many paste steps, the added occs are not in the model any more.
			//That's why we have to change zorder of already added occ.
			changeZOrder(aOldHasUnion, getMaxZorder() + 1, false);
		}
	}

	/**
	 * All occs must come from one model (this is asserted), and nothing happens when that model is
	 * this one. New definitions from another model are saved from that model into this one;
	 * existing ones get a definition lock for this model.
	 */
	private void lockDefs(Enumeration occs) {
		HashSet newDefs = new HashSet();
		HashSet existingDefs = new HashSet();
		AModel fromModel = null;
		while (occs.hasMoreElements()) {
			final IDesignerArisPresentation aOldItem = (IDesignerArisPresentation)occs.nextElement();
			if (aOldItem instanceof AHasUnion) {
				AHasUnion aHasUnion = (AHasUnion)aOldItem;
				ADebug.Assert(fromModel == null || fromModel == aHasUnion.getModel());

				fromModel = aHasUnion.getModel();
				if (!fromModel.equals(this) && aHasUnion instanceof AOcc) {
					ADef aDef = ((AOcc)aHasUnion).getDef();
					if (aDef.isNew()) {
						newDefs.add(aDef);
					} else {
						existingDefs.add(aDef);
					}
				}
			}
		}

		if (fromModel == null || fromModel.equals(this) || newDefs.size() + existingDefs.size() == 0) {
			return;
		}

		if (newDefs.size() > 0) {
			ADef[] aDefs = new ADef[newDefs.size()];
			newDefs.toArray(aDefs);
			ADesignerContext context = getContext();
			context.saveDefinitions(aDefs, fromModel, this);
		}

		if (existingDefs.size() > 0) {
			AArisObject[] aDefs = new AArisObject[existingDefs.size()];
			existingDefs.toArray(aDefs);
			getContext().getDefinitionLock(getIDs(aDefs), this);
		}
	}

////////// for Layout //////////////////////////////////////////////////////////
	public void changeLaneForLayout(ILayLane pLane, int iStartBorder, int iEndBorder) {
		changeLaneBounds((IDesignerLane)pLane, iStartBorder, iEndBorder);
	}

	/**
	 * An undoable change of both borders; the old borders are read before the command is created.
	 */
	private void changeLaneBounds(final IDesignerLane p_Lane, final int p_iNewStart, final int p_iNewEnd) {
		final int iOldEnd = p_Lane.getEndBorder();
		final int iOldStart = p_Lane.getStartBorder();

		executeCommand(new IDesignerCommand() {
			public void undo() {
				p_Lane.setStartBorder(iOldStart);
				p_Lane.setEndBorder(iOldEnd);
			}

			public boolean execute() {
				p_Lane.setStartBorder(p_iNewStart);
				p_Lane.setEndBorder(p_iNewEnd);
				return true;
			}
		});
	}

	/**
	 * Runs a command without the undo stack; an exception is logged and swallowed.
	 */
	private void execute(IDesignerCommand command) {
		try {
			command.execute();
		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
		}
	}

	public void changeLaneProperties(final ALane p_Lane, final AGraphicsPen p_NewPen, final AGraphicsBrush p_NewBrush) {
		final AGraphicsPen OldPen = p_Lane.getPen();
		final AGraphicsBrush OldBrush = p_Lane.getBrush();

		executeCommand(new IDesignerCommand() {
			public void undo() {
				p_Lane.setPen(OldPen);
				p_Lane.setBrush(OldBrush);
			}

			public boolean execute() {
				p_Lane.setPen(p_NewPen);
				p_Lane.setBrush(p_NewBrush);
				return true;
			}
		});
	}

	/**
	 * Keeps the connection's current right-angle setting.
	 */
	public void changeCxnProperties(IDesignerCxnOcc p_cxn, boolean undoAble, AGraphicsPen cxnPen, boolean bInActive, boolean transparent, int iSourceArrow, int iTargetArrow) {
		changeCxnProperties(p_cxn, undoAble, cxnPen, p_cxn.getRightAngles(), bInActive, transparent, iSourceArrow, iTargetArrow);
	}

	/*
	 * An arrow number of -2 keeps the current arrow
	 */
	public void changeCxnProperties(final IDesignerCxnOcc p_cxn, boolean undoAble, final AGraphicsPen p_NewPen,
		final boolean p_bNewRightAngles, final boolean p_bNewInactiveCxnOcc, final boolean transparent, final int p_overriddenSourceArrowNumber, final int p_overriddenTargetArrowNumber) {

		final AGraphicsPen oldPen = p_cxn.getPen();
		final boolean oldRightAngles = p_cxn.getRightAngles();
		final boolean oldInactiveCxnOcc = p_cxn.isInactive();
		final boolean oldTransparent = p_cxn.getIsTransparent();

		final Point[] oldPoints = p_cxn.getPoints();
		// The points are recalculated only when switching from non-right-angled to right-angled;
		// turning right angles off keeps the existing points.
		final boolean pointsChanged = p_bNewRightAngles && ! p_cxn.getRightAngles();
		final Point[] newPoints;
		if (pointsChanged) {
			newPoints = realignRightAngled(p_cxn);
		} else {
			newPoints = oldPoints;
		}

		final int oldSourceArrow = p_cxn.getSourceArrow();
		final int oldTargetArrow = p_cxn.getTargetArrow();

		IDesignerCommand doIt = new IDesignerCommand() {
			public void undo() {
				p_cxn.setPoints(oldPoints);
				p_cxn.setPen(oldPen);
				p_cxn.setRightAngles(oldRightAngles);
				p_cxn.setInactive(oldInactiveCxnOcc);
				p_cxn.setIsTransparent(oldTransparent);

				p_cxn.setSourceArrow(oldSourceArrow);
				p_cxn.setTargetArrow(oldTargetArrow);
			}

			public boolean execute() {
				if (pointsChanged) {
					ACxnOccHelper.setAndNormalizePoints(p_cxn, newPoints);
				}
				p_cxn.setPen(p_NewPen);
				p_cxn.setRightAngles(p_bNewRightAngles);
				p_cxn.setInactive(p_bNewInactiveCxnOcc);

				// -2 keeps the current arrow; any other value, -1 included, replaces it.
				if (p_overriddenSourceArrowNumber != -2) {
					p_cxn.setSourceArrow(p_overriddenSourceArrowNumber);
				}
				if (p_overriddenTargetArrowNumber != -2) {
					p_cxn.setTargetArrow(p_overriddenTargetArrowNumber);
				}

				p_cxn.setIsTransparent(transparent);
				return true;
			}
		};

		// When not undoable, the command runs directly, exceptions are logged, and nothing enters
		// the undo history.
		if (undoAble) {
			executeCommand(doIt);
		} else {
			execute(doIt);
		}
	}

	/**
	 * Points that are already orthogonal are kept. Otherwise new orthogonal points are calculated
	 * from the source point toward the target point, using the edge's presentation in this model's
	 * tab and the grid setting.
	 */
	private Point[] realignRightAngled(final IDesignerCxnOcc p_cxn) {
    	Point[] oldEdgePoints = p_cxn.getPoints();
    	if (GeometryHelper.isOrthogonal(oldEdgePoints)) {
			return oldEdgePoints;
    	}

		final ArrayList convertList = new ArrayList();
		convertList.add(p_cxn.getSourcePoint());

		EdgePresentation aPresentation = (EdgePresentation)findTabItemForModel(AModel.this).occToPresentation((AHasUnion)p_cxn);
		return GeometryHelper.toPointArray(LineCalculator.calcNewOrthogonalLinePoints(
    					 convertList,
    					 aPresentation.getSource(),
    					 aPresentation.getTarget(),
    					 p_cxn.getTargetPoint(),
    					 AModel.this.getUseGrid(),
    					 aPresentation.getDesignerPane(),
						 aPresentation.getMetaInfo()));
	}

	/**
	 * Returns null when no open tab shows the given model.
	 */
	private AWebDesignerTabItem findTabItemForModel(AModel diagram) {
		for (IDesignerTabItem tabItem : getDesignerComponent().getAllTabItems()) {
			if (tabItem.getModel().equals(diagram)) {
				return (AWebDesignerTabItem)tabItem;
			}
		}
		return null;
	}

	/*
	 * Change com data and scale
	 */
	public void changeCOMObject(AComOcc p_comOcc, final byte[] newData, final byte[] newMf) {
		// Undoable as one group. execute swaps in the new data and metafile and rescales the
		// bounds so the ratio of bounds to metafile size stays the same; undo restores the old
		// data and bounds.
		final AComObjDef comDef = p_comOcc.getComObjDef();
		final byte[] oldData = comDef.getCOMData();
		final byte[] oldMfData = comDef.getWMFData();
		final Rectangle oldBounds = p_comOcc.getBounds();
		final Dimension mfSize = p_comOcc.getMetafileSize();

		beginMultipleCommand();

		IDesignerCommand doIt = new IDesignerCommand() {
			public void undo() {
				// data
				comDef.setDataAndWMF(oldData, oldMfData);
				// scale
				p_comOcc.setBounds(oldBounds);
			}

			public boolean execute() {
				// data
				comDef.setDataAndWMF(newData, newMf);

				// store size
				final float fFactorX = oldBounds.width  / (float)(mfSize.width);
				final float fFactorY = oldBounds.height / (float)(mfSize.height);

				// scale
				final Dimension olep = p_comOcc.getMetafileSize();
				final Rectangle newBounds = new Rectangle(
					oldBounds.x, oldBounds.y,
					Math.round(olep.width  * fFactorX),
					Math.round(olep.height * fFactorY));

				p_comOcc.setBounds(newBounds);

				return true;
			}
		};

		executeCommand(doIt);

		finishMultipleCommand();
	}


	public void changeObjProperties(
		final AObjOcc p_Obj,
		boolean undoAble,
		final AGraphicsPen p_ObjPen,
		final AGraphicsBrush p_ObjBrush,
		final int p_ObjSymbolNum,
		final boolean p_isScalable,
		final Dimension metafileSize,
		boolean bCheckAttrType)
	{
		// Delegates with mayHaveOutsideLabelChanged false and the occ's current symbol effect.
		// p_isScalable fills the shaded parameter, and bCheckAttrType fills the inactive one.
		changeObjProperties(p_Obj, undoAble, false, p_ObjPen, p_ObjBrush, p_ObjSymbolNum, p_isScalable, p_Obj.hasSymbolEffect(), metafileSize, bCheckAttrType);
	}

	public void changeObjProperties(AObjOcc p_Obj, boolean undoAble, AGraphicsPen p_ObjPen, AGraphicsBrush p_ObjBrush,
		int p_ObjSymbolNum, boolean shaded, boolean symbolEffect, Dimension metafileSize, boolean inactive)
	{
		changeObjProperties(p_Obj, undoAble, false, p_ObjPen, p_ObjBrush, p_ObjSymbolNum, shaded, symbolEffect, metafileSize, inactive);
	}

	/**
	 * The change sits in one group between two synchronizing commands. The first does nothing on
	 * execute but synchronizes on undo, where it runs last; the last synchronizes on execute,
	 * after the change. The tab's presentations therefore match the model after both execute and
	 * undo.
	 */
	public void changeObjProperties(
		final IDesignerObjOcc p_Obj,
		boolean undoAble,
		final boolean mayHaveOutsideLabelChanged,
		final AGraphicsPen p_ObjPen,
		final AGraphicsBrush p_ObjBrush,
		final int p_ObjSymbolNum,
		final boolean shaded,
		final boolean symbolEffect,
		final Dimension metafileSize,
		boolean inactive)
	{
		/*
			goal:
			-show same state of this diagram in all diagrams which contain
			 the same object.

			solution:
			-remember all snyc-partners before and after the change
			-then make sure, that all occs of the snyc-partners show this change.
		*/

		//in each case, make sure the current state goes to the undo-stack
		beginMultipleCommand();
		executeCommand(new IDesignerCommand() {
			public void undo() {
	 			synchronizePresentations();
			}

			public boolean execute() {
				return true;
			}
		});

		// When the helper returns true, an information dialog about the symbol change is shown;
		// the change itself is kept.
		if (AModelHelper.changeObjProperties(this, p_Obj, undoAble, p_ObjPen, p_ObjBrush, p_ObjSymbolNum,
				 shaded, symbolEffect, metafileSize, inactive)) {
			AMessageDialog.showInformationDialog(getDesignerComponent().getParentFrame(),
				getBundle().getString("CHANGESYMBOLDIALOG.Text.STR"));
		}

		// synchronize all diagram items so this one shows the same state
		// as all its snyc-partners
		IDesignerCommand doIt = new IDesignerCommand() {
			public void undo() {
			}

			public boolean execute() {
				synchronizePresentations();
				return true;
			}
		};

		executeCommand(doIt);

		finishMultipleCommand();
	}

	public void changeSeqNumber(final AObjOcc p_obj, final int p_newSeqNumber) {
		final int oldSeqNumber = p_obj.getSequenceNumber();

		IDesignerCommand doIt = new IDesignerCommand() {
			public void undo() {
				p_obj.setSequenceNumber(oldSeqNumber);
			}

			public boolean execute() {
				p_obj.setSequenceNumber(p_newSeqNumber);
				return true;
			}
		};

		executeCommand(doIt);
	}

	public void changeExternalGUID(final AObjOcc p_obj, final IGUID p_guid) {
		final IGUID oldGUID = p_obj.getExternalGUID();

		IDesignerCommand doIt = new IDesignerCommand() {
			public void undo() {
				p_obj.setExternalGUID(oldGUID);
			}

			public boolean execute() {
				p_obj.setExternalGUID(p_guid);
				return true;
			}
		};

		executeCommand(doIt);
	}

	/**
	 * Returns null when the model has no tab.
	 */
	private AWebDesignerTabItem getTabItem() {
		return (AWebDesignerTabItem)getDesignerComponent().
		getTabItemForModel(getNodeId());
	}

////////// for Layout //////////////////////////////////////////////////////////


	public void doLayout(IDesignerHasUnion[] selection) {
		doLayout(selection, getLayoutParams());
	}

	public ALayoutParamSet getLayoutParams() {
		return ALayoutParamSetPersistor.initFromUserCfg();
	}

	/**
	 * A layout failure is only logged; fixEmbeddingStuff still runs and the group is finished, so
	 * whatever the layout changed stays undoable as one step.
	 */
	public void doLayout(IDesignerHasUnion[] selection, ALayoutParamSet paramSet) {

		beginMultipleCommand();
		try {

			AModelHelper.doLayout(this, selection, paramSet);

		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}

        fixEmbeddingStuff();

        finishMultipleCommand();
	}

	/**
	 * Changes the symbol and the bounds of an object occ.
	 */
	public void changeObjForLayout(ILayGraphNode node, final int newSymbolNum, final Rectangle newBounds) {
		// No command is recorded when neither the bounds nor the symbol change.
		final IDesignerObjOcc obj = (IDesignerObjOcc)node;
		final int oldSymbolNum = obj.getSymbolNum();
		final Rectangle oldBounds = obj.getBoundingBox();
		if (newBounds.equals(oldBounds) &&  oldSymbolNum == newSymbolNum) {
			return;
		}

		executeCommand(new IDesignerCommand() {
			public void undo() {
				obj.setSymbolNum(oldSymbolNum);
				obj.setBoundingBox(oldBounds);
			}

			public boolean execute() {
				obj.setSymbolNum(newSymbolNum);
				obj.setBoundingBox(newBounds);
				return true;
			}
		});
	}

    public void changeElementForLayout(final IDesignerHasUnion p_element, final Rectangle newBounds) {
		final Rectangle oldBounds = p_element.getBoundingBox();
		if ( ! newBounds.equals(oldBounds)) {

			executeCommand(new IDesignerCommand() {
				public void undo() {
					p_element.setBoundingBox(oldBounds);
				}

				public boolean execute() {
					p_element.setBoundingBox(newBounds);
					return true;
				}
			});
		}
	}

    /**
     * The point arrays are compared element by element. Only a real change records a command,
     * which keeps a copy of the old points for undo.
     */
    public void changeCxnForLayout(ILayGraphEdge edge, final Point[] p_NewPoints) {
		final IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc)edge;
		final Point[] points = cxnOcc.getPoints();

		if ( ! Arrays.equals(points, p_NewPoints)) {
			final Point[] oldPoints = AMultiLineHelper.copy(points);

			executeCommand(new IDesignerCommand() {
				public void undo() {
					cxnOcc.setPoints(oldPoints);
				}

				public boolean execute() {
					cxnOcc.setPoints(p_NewPoints);
					return true;
				}
			});
		}
	}

	/**
	 * Replaces all attr occs of one occ undoably. The current attr occs are cloned first; execute
	 * deletes all and creates the new ones, undo deletes all and recreates the clones, and both
	 * synchronize the presentations. Every occ that owns an old or a new attr occ is resized
	 * afterwards.
	 */
	public void changeAttrOccs(IDesignerOcc p_Occ, IDesignerAttrOcc[] p_NewAttrOccs) {
		AOcc pAOcc = (AOcc)p_Occ;
		final AAttrOcc[] oldAttrOccs = getClonedAttrOccs(pAOcc);
		beginMultipleCommand();
		final IDesignerOcc p_occ = p_Occ;
		final IDesignerAttrOcc[] p_newAttrOccs = p_NewAttrOccs;
		IDesignerCommand doIt = new IDesignerCommand() {
			public void undo() {
				deleteAllAttrOccs(p_occ);
				for (int i = 0; i < oldAttrOccs.length; i++) {
					AAttrOcc old = oldAttrOccs[i];
					createAttrOcc((AOcc)p_occ, old);
				}
				synchronizePresentations();
			}

			public boolean execute() {
				deleteAllAttrOccs(p_occ);
				for (int i = 0; i < p_newAttrOccs.length; i++) {
					IDesignerAttrOcc aAttrOcc = p_newAttrOccs[i];
					createAttrOcc((AOcc)p_occ, aAttrOcc);
				}
				synchronizePresentations();
				return true;
			}
		};

		executeCommand(doIt);

		Set subjectTexteditsBindedToCxns = new HashSet();
		for (int i = 0; i < oldAttrOccs.length; i++) {
			AAttrOcc old = oldAttrOccs[i];
			subjectTexteditsBindedToCxns.add(old.getDesignerOcc());
		}
		for (int i = 0; i < p_newAttrOccs.length; i++) {
			IDesignerAttrOcc a = p_newAttrOccs[i];
			subjectTexteditsBindedToCxns.add(a.getDesignerOcc());
		}

		Iterator iterator = subjectTexteditsBindedToCxns.iterator();
		while (iterator.hasNext()) {
			IDesignerOcc daOcc = (IDesignerOcc)iterator.next();
			adaptObjOccSize(daOcc);
		}

		finishMultipleCommand();
	}

	/**
	 * Uses the copy constructor for each attr occ, so later changes to the originals do not alter
	 * the saved undo state.
	 */
	private static AAttrOcc[] getClonedAttrOccs(AOcc pAOcc) {
		AAttrOcc[] cloned;
		AAttrOcc[] old = pAOcc.getAttrOccs();
		cloned = new AAttrOcc[old.length];
		for (int i = 0; i < cloned.length; i++) {
			cloned[i] = new AAttrOcc(old[i]);
		}

		return cloned;
	}

	/**
	 * An occ that is not an AOcc only triggers a soft assertion.
	 */
	private void deleteAllAttrOccs(final IDesignerOcc p_occ) {
		if (p_occ instanceof AOcc) {
			((AOcc)p_occ).deleteAllAttrOccs();
		} else {
			ADebug.SoftAssert(false, "Unexpected Occ: " + p_occ.getClass());
		}
	}

	/**
	 * execute sets the new offsets and port 12; undo restores the old offsets and the old port.
	 * Both send a general change event.
	 */
	public void changeAttrOccOffsets(final AAttrOcc p_AttrOcc, final int p_iXOffset, final int p_iYOffset) {
		final int p_iOldXOffset = p_AttrOcc.getXOffset();
		final int p_iOldYOffset = p_AttrOcc.getYOffset();
		final short p_iOldPort = p_AttrOcc.getPort();

		beginMultipleCommand();
		IDesignerCommand doIt = new IDesignerCommand() {
			public void undo() {
				p_AttrOcc.setXOffset(p_iOldXOffset);
				p_AttrOcc.setYOffset(p_iOldYOffset);
				p_AttrOcc.setPort(p_iOldPort);
				getDesignerComponent().sendGeneralChangeEvent();
			}

			public boolean execute() {
				p_AttrOcc.setXOffset(p_iXOffset);
				p_AttrOcc.setYOffset(p_iYOffset);
				p_AttrOcc.setPort((short)12);
				getDesignerComponent().sendGeneralChangeEvent();
				return true;
			}
		};

		executeCommand(doIt);
		finishMultipleCommand();

	}


	/**
	 * An occ that already shows a name, or has no default attr occ for type 1, is left alone. The
	 * command remembers the attr occ it creates for undo; when creation is refused, that stays
	 * null and undo does nothing.
	 */
	public void ensureHasNameAttrOcc(final AObjOcc p_Occ) {
		if (p_Occ.getNameAttrOcc() != null) {
			return;
		}

		final AAttrOcc nameAttrOcc = (AAttrOcc)p_Occ.getDefaultAttrOcc(1);
		if (nameAttrOcc == null) {
			return;
		}

	 	IDesignerCommand doIt = new IDesignerCommand() {
			AAttrOcc m_newAttrOcc = null;

			public void undo() {
				if (m_newAttrOcc != null) {
					p_Occ.deleteAttrOcc(m_newAttrOcc);
				}
			}

			public boolean execute() {
	        	m_newAttrOcc = (AAttrOcc)createAttrOcc(p_Occ, nameAttrOcc);
				synchronizePresentations();
				return true;
			}
		};

		executeCommand(doIt);
	}

	/**
	 * Occurrences whose attribute occurrences the model must not synchronize now, because a macro
	 * is creating them and synchronizes their presentations itself afterwards; null for none.
	 */
	private Set<AConnectableOcc> m_parentOccsWithoutAttrOccSync;

	/**
	 * Any non-null set, even an empty one, stops synchronizePresentations until null is set again.
	 */
	public void setParentOccWhoseAttrOccsMustNotSynchronized(Set<AConnectableOcc> parentOccs) {
		m_parentOccsWithoutAttrOccSync = parentOccs;
	}

	private void synchronizePresentations() {
		AWebDesignerTabItem designerPane = getTabItem();
		// the model may not be shown in a tab item; while a macro creates occurrences, it
		// synchronizes them itself
		if (designerPane != null && m_parentOccsWithoutAttrOccSync == null) {
			designerPane.synchronizePresentations();
		}
	}

	/**
	 * Returns null when the method does not allow the attribute type for the definition's kind and
	 * type. Otherwise the template's type, port, alignment, display flags, order, font style,
	 * offsets and size are passed to p_Occ.createAttrOcc, and that result is passed to the
	 * one-argument createAttrOcc, whose result is returned.
	 */
	public IDesignerAttrOcc createAttrOcc(AOcc p_Occ, IDesignerAttrOcc p_AttrOcc) {
		// prevent illegal attr occs to enter the attrdef-object
		if (!getAttributeMethod().isAllowedAttr(p_Occ.getDef().getItemKind(), p_Occ.getDef().getItemTypeNum(), p_AttrOcc.getAttrTypeNum())) {
			return null;
		}
		AAttrOcc aFictionalOcc = (AAttrOcc)p_Occ.createAttrOcc(p_AttrOcc.getAttrTypeNum(), p_AttrOcc.getPort(), p_AttrOcc.getAlignment(), p_AttrOcc.getDisplayFlags(), p_AttrOcc.getOrderNum(), p_AttrOcc.getDesignerFontStyle(), p_AttrOcc.getXOffset(), p_AttrOcc.getYOffset(), p_AttrOcc.getSize());
		return p_Occ.createAttrOcc(aFictionalOcc);
	}

	public void removePoint(final IMultiLine p_Line, final Point p) {
		beginMultipleCommand();
		final Point[] oldPoints = AMultiLineHelper.copy(p_Line.getPoints());

	 	IDesignerCommand doIt = new IDesignerCommand() {
			public void undo() {
				p_Line.setPoints(oldPoints);
			}

			public boolean execute() {
				p_Line.removePoint(p);
				return true;
			}
		};

		executeCommand(doIt);

		finishMultipleCommand();
	}

	/**
	 * A unique connection type always gets a new definition. Otherwise the user may reuse an
	 * existing definition, and null means the choice was cancelled.
	 */
	public ACxnOcc createCxnOcc(Point[] aPath, AObjOcc p_source, AObjOcc p_target,
			int iTypeNum, boolean bVisible) {

		// decide if we should create a unique cxn or we should ask for some info before
		if (ADesignerMethod.isUniqueCxn(getMethod().getConnectionMethod(), iTypeNum)) {
			return new ACxnOcc(aPath, p_source, p_target, iTypeNum, bVisible, this);
		} else {
			return askForNonuniqueCxn(aPath, p_source, p_target, iTypeNum, bVisible);
		}
	}

	public ACxnOcc createCxnOcc(Point[] aPath, AObjOcc p_source, AObjOcc p_target, ACxnDef def) {
		return new ACxnOcc(aPath, p_source, p_target, getRightAngles(), def, this);
	}

	/**
	 *
	 * @param aPath fixed points as first inner points for this cxn (may be empty)
	 * @param source first occ of cxn
	 * @param target second occ of cxn
	 * @param typeNum typenumber of cxn
	 * @param visible is this edge visible
	 * @return null if no cxn occ will be created, else the new created cxn occ
	 */
	private ACxnOcc askForNonuniqueCxn(Point[] aPath, AObjOcc source, AObjOcc target,
		int typeNum, boolean visible) {
		// get all persistent non unique cxns from db
		VNonUniqueCxnInfo[] info = getPersistentCxnInfo(source, target, typeNum);

		// use a set of ANonUniqueCxnInfos to store only new cxnInfos
		Set infoSet = new HashSet();
		// Persistent connections are kept only when they end at the target's definition; the set
		// keeps each connection id once.
		for (int i = 0; i < info.length; i++) {

			// only cxns to the target are relevant
			if (!info[i].m_targetID.equals(target.getDef().getID())) {
				continue;
			}

			ANonUniqueCxnInfo newEntry = new ANonUniqueCxnInfo(info[i]);
			infoSet.add(newEntry);
		}

		// Now get the def objects from object pool
		for (ACxnDef cxnDef : getArisObjectPool().getCxnDefs(source.getObjDef(), target.getObjDef(), typeNum)) {
			ANonUniqueCxnInfo newEntry = new ANonUniqueCxnInfo(cxnDef);
			// new defs are missing in the non unique cxndefs from DB
			if (infoSet.contains(newEntry) || cxnDef.isNew()) {
				infoSet.add(newEntry);
			}
		}

		// now the cxns are prepared, merge this with the entry for a new cxn
		IRow[] rows;
		{
			// Row 0 is always the new-connection entry. With no existing candidates only that row
			// exists, and no dialog is shown.
			rows = new IRow[infoSet.size() + 1]; // +1 for the new-entry
			int i = 0;

			ANewCxn newEntry = new ANewCxn();
			rows[i++] = newEntry;

			for (Iterator iter = infoSet.iterator(); iter.hasNext();) {
				ANonUniqueCxnInfo anInfo = (ANonUniqueCxnInfo)iter.next();
				rows[i++] = anInfo;
			}
		}

		// Let the user choose between a new and an already existing cxn
		IResourceBundle bundle = getBundle();
		IRow selection;
		if (rows.length == 1) {
			// there is no existing connection
			selection = rows[0];
		} else {
			int index = 0;
			String[] headerTexts = new String[] {
				bundle.getString("NONUNIQUECXNDIALOG.Role.TBT")
			};

			selection = AListSelectionPane.createListSelectionPane(
				getDesignerComponent().getParentFrame(),
				getDesignerComponent().getInterfaceLocale(),
				"HID_NONUNIQUECXNDIALOG.HLP",
				bundle.getString("NONUNIQUECXNDIALOG.Title.DBT"),
				bundle.getString("NONUNIQUECXNDIALOG.Text.STR"),
				headerTexts, rows, index);
		}

		// A null result from the dialog means the user cancelled.
		if (selection == null) {
			return null;
		}

		if (selection instanceof ANewCxn) {
			return new ACxnOcc(aPath, source, target, typeNum, visible, this);
		} else {
			VActionObjectId id = ((ANonUniqueCxnInfo)selection).m_id;

			// For an existing choice, the definition comes from the context or is locked and
			// loaded by its id.
			return new ACxnOcc(aPath, source, target, visible, (ACxnDef)getArisObject(id, 10008), this);
		}
	}

	/**
	 * Returns the object from the context, or locks and loads it if it is not available yet.
	 */
	private AArisObject getArisObject(VActionObjectId id, int eventID) {
		// Looks in the context first. If the object is not found, a definition lock is requested
		// and the returned action object is converted into a client object.
		AArisObject aObject = getContext().getArisObjectByID(id, eventID);
		if (aObject != null) {
			return aObject;
		}

		VNodeId nodeID = (VNodeId)id;
		VActionObject oModelItem = getContext().getDefinitionLock(new VNodeId[] { nodeID }, this)[0];

		AArisObject[] aArisObjects = AActionObjectConverter.createModelItems(new VActionObject[] { oModelItem }, this, getContext());
		return aArisObjects[0];
	}

	/**
	 * Dialog row for creating a new connection: a single column holding a localized label.
	 */
	private class ANewCxn implements IRow {
		private final String m_newString;

		public ANewCxn() {
			m_newString = getBundle().getString("NONUNIQUECXNDIALOG.New.LBI");
		}

		public Object getElementAt(int col) {
			return (col == 0 ? m_newString : null);
		}
	}

	/**
	 * Dialog row for an existing connection definition, built from database info or from a pool
	 * definition. equals and hashCode use only the id, so both sources of the same definition
	 * count once.
	 */
	private class ANonUniqueCxnInfo implements IRow {
		private String m_role;
		private final VActionObjectId m_id;

		/** to create an info from an already persistent def
		 */
		public ANonUniqueCxnInfo(VNonUniqueCxnInfo pVInfo) {
			setRole(pVInfo.m_cxnRole);
			m_id = pVInfo.m_cxnID;
		}

		/** to create an info from an new (but in the cache) available def
		 */
		public ANonUniqueCxnInfo(ACxnDef pCxn) {
			// The role text comes from attribute type 25 in the model's language, as plain text. A
			// missing or empty role becomes the localized not-maintained label.
			String pRole = null;
			AAttrDef pAttrDef;
			pAttrDef = pCxn.getAttrDef(25, getAArisLanguage());
			if (pAttrDef != null) {
				pRole = pAttrDef.getStringValue(null).getPlainText();
			}
			setRole(pRole);
			m_id = pCxn.getID();
		}

		public boolean equals(Object o) {
			return (o instanceof ANonUniqueCxnInfo && (((ANonUniqueCxnInfo)o).m_id.equals(this.m_id)));
		}

		public int hashCode() {
			return m_id.hashCode();
		}

		private void setRole(String pRole) {
			if (pRole == null || pRole.equals("")) {
				m_role = getBundle().getString("NONUNIQUECXNDIALOG.RoleNotMaintained.LBI");
			} else {
				m_role = pRole;
			}
		}

		public Object getElementAt(int col) {
			return col == 0 ? m_role : null;
		}
	}

	private VNonUniqueCxnInfo[] getPersistentCxnInfo(AObjOcc pSource,
			AObjOcc pTarget, int pConTypeNum) {
		// A new definition cannot have persistent connections, so the database is not asked.
		if (pSource.getDef().isNew() || pTarget.getDef().isNew()) {
			return new VNonUniqueCxnInfo[0];
		}
		return getContext().getConnectedNonUniqueCxns((VNodeId)pSource.getObjDef().getID(), pConTypeNum);
	}

	public AObjDef createObjDef(int p_TypeNum) {
		return (AObjDef)getContext().createObjDef(getIArisGroup(), p_TypeNum);
	}

	/**
	 * A linear scan over all occs, union members included; deleted connections do not count.
	 */
	public boolean cxnExists(AObjOcc p_AObjOcc, AObjOcc p_AObjOcc2, int p_TypeNum) {
		Collection daSet = getAllOccs();
		for (Iterator iterator = daSet.iterator(); iterator.hasNext();) {
			AHasUnion aHasUnion = (AHasUnion)iterator.next();
			if (aHasUnion.isCxnOcc()) {
				ACxnOcc aCxn = (ACxnOcc)aHasUnion;
				if( aCxn.getTypeNum() == p_TypeNum
					&& aCxn.getSource().equals(p_AObjOcc)
					&& aCxn.getTarget().equals(p_AObjOcc2)
					&& ! aCxn.isDeleted()) {
						return true;
				}
			}
		}
		return false;
	}

	public void deleteOccs(IDesignerHasUnion[] occs) {
		deleteOccs(ACollectionHelper.fromArray(occs));
	}

	/**
	 * The first command deletes all items and resorts; its undo undeletes them. Then each item
	 * that belongs to a union gets its own command removing it from the union. Undo runs in
	 * reverse, so union membership is restored first, and undeletePresentation's addOccInternal
	 * then sees the union and keeps the member off the top-level list.
	 */
	public void deleteOccs(final Collection<? extends IDesignerHasUnion> p_Items) {
		executeCommand(new IDesignerCommand() {
			public void undo() {
				for (Iterator iterator = p_Items.iterator(); iterator.hasNext();) {
					IDesignerHasUnion item = (IDesignerHasUnion)iterator.next();
					undeletePresentation((AHasUnion)item);
				}
				occsChanged();
			}

			public boolean execute() {
				for (Iterator iterator = p_Items.iterator(); iterator.hasNext();) {
					IDesignerHasUnion item = (IDesignerHasUnion)iterator.next();
					deletePresentation((AHasUnion)item);
				}

				occsChanged();
				return true;
			}
		});

		// remove the occs from their unions
		for (Iterator iterator = p_Items.iterator(); iterator.hasNext();) {
			IDesignerHasUnion item = (IDesignerHasUnion)iterator.next();
			final AHasUnion occ = (AHasUnion)item;
			final AAbstractUnion union = occ.getUnion();
			if (union != null) {
				executeCommand(new IDesignerCommand() {
					public void undo() {
						union.addOccToUnion(occ);
						occ.setUnion(union);
					}

					public boolean execute() {
						union.removeOccFromUnion(occ);
						return true;
					}
				});
			}
		}
	}

	/**
	 * Flags the occ as deleted, takes it off the top-level list and records it so the deletion is
	 * saved.
	 */
	public void deletePresentation(AHasUnion occ) {
		occ.delete();
		removeOccInternal(occ);
		deleteModelItem(occ);
	}

	/**
	 * Reverses deletePresentation; addOccInternal adds the occ back to the top-level list only if
	 * it has no union.
	 */
	public void undeletePresentation(AHasUnion occ) {
		occ.undelete();
		addOccInternal(occ);
		m_deletedItems.remove(occ);
	}

	private void deleteModelItem(AArisObject occ) {
		m_deletedItems.add(occ);
	}

	/**
	 * Sorted only because occsChanged sorts m_occs in place; it is the same list that getOccs
	 * returns.
	 */
	private Collection<AHasUnion> getSortedOccs() {
		return m_occs;
	}

	private Collection<AHasUnion> getOccs() {
		 return m_occs;
	}

	/** Removes the children without deleting.
	 */
	public void removeOccOnEmbedding(AHasUnion oddItem) {
		removeOccInternal(oddItem);
	}

	private void removeOccInternal(AHasUnion oddItem) {
		m_occs.remove(oddItem);
	}

	/**
	 * Keeps the invariant that m_occs holds each top-level occ once and never a union member.
	 */
	private void addOccInternal(AHasUnion nuItem) {
		if (nuItem.getUnion() == null && ! m_occs.contains(nuItem)) {
			m_occs.add(nuItem);
		}
	}

	/** remove a child which becomes grouped to its union
	 */
	public void occGrouped(AHasUnion oddItem) {
		removeOccInternal(oddItem);
	}

	/** add a child which becomes ungrouped from its union
	 */
	public void occUngrouped(AHasUnion nuItem) {
		addOccInternal(nuItem);
	}

	/**
	 * Clears both cached arrays, resorts the list in place and sends event 3011. Call it after any
	 * change to the occ list that should be shown.
	 */
	public void occsChanged() {
		// re-init
		m_cachedSortedPresentations = null;
		m_cachedAllPresentations = null;

		// resort
		AModelHelper.sortOccs(m_occs);

		sendEvent(3011);
	}

	private void sendEvent(int eventID) {
		getDesignerComponent().sendEvent(eventID, new INodeId[0]);
	}

	private AHasUnion[] m_cachedSortedPresentations = null;
	private AHasUnion[] m_cachedAllPresentations = null;

	/**
	 * CAUTION! the result array is cached, so don't modify it.
	 */
	public AHasUnion[] getSortedPresentations() {
		// Built from the top-level list on the first call after occsChanged; all callers share the
		// same array until the next occsChanged.
		if (m_cachedSortedPresentations == null) {
			m_cachedSortedPresentations = toArray(getSortedOccs());
		}
		return m_cachedSortedPresentations;
	}

	/**
	 * Builds a new collection through AModelHelper from the top-level list on every call; it is
	 * not cached.
	 */
	public Collection<AHasUnion> getAllOccs() {
		 return AModelHelper.getAllOccs(getSortedOccs());
	}

	/**
	 * CAUTION! the result array is cached, so don't modify it.
	 */
	public AHasUnion[] getAllPresentations() {
		if (m_cachedAllPresentations == null) {
			m_cachedAllPresentations = toArray(getAllOccs());
		}
		return m_cachedAllPresentations;
	}

    protected static AHasUnion[] toArray(Collection collection) {
	    return (AHasUnion[])collection.toArray(new AHasUnion[collection.size()]);
    }

	/**
	 * Filters the cached all-presentations array into a new array on every call, dropping
	 * invisible or hidden occs.
	 */
	public AHasUnion[] getAllUnhiddenPresentations() {
		AHasUnion[] allOccs = getAllPresentations();
		ArrayList list = new ArrayList(allOccs.length);
		for (int i = 0; i < allOccs.length; i++) {
			AHasUnion occ = allOccs[i];
			if (!occ.isInvisibleOrHidden()) {
				list.add(occ);
			}
		}
		AHasUnion[] result = new AHasUnion[list.size()];
		list.toArray(result);
		return result;
	}

	/**
	 * Rebuilds the top-level list from the current list plus the loaded objects. Deleted objects
	 * go to the deleted list, live presentations raise the maximum z-order, and only those not in
	 * a union become top-level. The list is resorted at the end.
	 */
	public void finishLoad(ArrayList<AArisObject> occs) {
		Set nonUnions = new HashSet(getOccs());

		for (int i = 0, iien = occs.size(); i < iien; i++) {
			AArisObject aArisObject = occs.get(i);
			if (aArisObject.isDeleted()) {
			   	deleteModelItem(aArisObject);
			} else if (aArisObject instanceof AHasUnion) {
				AHasUnion aHasUnion = (AHasUnion)aArisObject;
				if (aHasUnion.isDeleted()) {
					m_deletedItems.add(aHasUnion);
				} else {
					m_maxZOrder = Math.max(m_maxZOrder, aHasUnion.getZOrder());
					if (!aHasUnion.memberOfUnion()) {
						nonUnions.add(aHasUnion);
					}
				}
			}
		}

		// keep only occs which are not members of a union
		m_occs.clear();
		m_occs.addAll(nonUnions);

		occsChanged();
	}

    /**
     * Sends delayed event 2028 listing each occ wrapped as an ADesignerMacroNodeId, without
     * arguments.
     */
    public void sendOccsCreatedEvent( final AHasUnion [] occs ) {
        INodeId [] occArray = new INodeId[occs.length];
        for (int i=0;i<occArray.length;i++) {
            occArray[i] = new ADesignerMacroNodeId(occs[i]);
         }
        getDesignerComponent().sendEventDelayed(this, 2028, occArray, null);
	}

    /**
     * Like sendOccsCreatedEvent(occs), with the way the occurrences were created (e.g.
     * "paste_occurence_copy", "direct_edit") and further event arguments (may be null).
     */
    public void sendOccsCreatedEvent(final AHasUnion[] occs, String creationType, IClientEventArguments arguments) {
        INodeId[] occArray = new INodeId[occs.length];
        for (int i = 0; i < occArray.length; i++) {
            occArray[i] = new ADesignerMacroNodeId(occs[i]);
        }
        // Copies the caller's arguments first, then adds creation_type when one is given.
        AClientEventArguments args = new AClientEventArguments();
        if (arguments != null) {
            for (String key : arguments.getKeys()) {
                args.add(key, arguments.getValue(key));
            }
        }
        if (creationType != null) {
            args.add("creation_type", creationType);
        }
        getDesignerComponent().sendEventDelayed(this, 2028, occArray, args);
    }

	public void addOcc(AHasUnion occ) {
		addOcc(occ, true);
	}

    /**
     * Opens a group with a no-op command so the group is never empty, sends the event (whose
     * handlers may add commands into the group), closes the group and calls mergeCommands(2) on
     * the controller. The controller is used directly, so one must be set.
     */
    public void sendEventAndMergeItsChangesWithLastUndoCommand(final int eventType,final INodeId[] selectedItems) {
        ICommandController commandController = m_commandStack.m_controller;
        commandController.beginMultipleCommand();
        commandController.executeCommand(new SingleCommand(){
            public boolean execute() throws Exception {
                 return true;
            }
             public void undo() throws Exception {
              }
         });

        // the following call may potentially create a new command within the
        // above multiple-construct.
        getDesignerComponent().sendEvent(eventType,selectedItems);

        commandController.finishMultipleCommand();
        commandController.mergeCommands(2);
    }

	/**
	 * Generates a z-order, applies the template, resorts and records undo.
	 */
	public void addOcc(AHasUnion occ, boolean generateZOrder) {
		addOcc(occ, generateZOrder, true, true, true);
	}

	public void addOcc(AHasUnion occ, boolean generateZOrder,
		boolean applyTemplate, boolean callOccsChanged, boolean undoAble) {
		addOcc(occ, generateZOrder, applyTemplate, callOccsChanged, undoAble, getAllOccs());
	}

	/**
	 * Shared by all addOcc variants. An occ already in allOccs is ignored. Otherwise the steps run
	 * in order: template, z-order, then insertion either into the union holding both ends of a
	 * connection or into the top-level list, and finally size adaptation.
	 */
	private void addOcc(final AHasUnion p_Occ, boolean boolGenerateZOrder,
		boolean boolApplyTemplate, final boolean callOccsChanged, boolean undoAble,
		Collection allOccs) {
		// adding the same occ two times is ignored
		if (allOccs.contains(p_Occ)) {
			return;
		}

		// During reconstructContainersForDeletedContainersAfterCut every add records undo.
		undoAble = undoAble || m_makeAddOccAlwaysUndoable;
		if (undoAble) {
			beginMultipleCommand();
		}

		if (boolApplyTemplate) {
			applyTemplate(p_Occ, true);
		}

		if (boolGenerateZOrder) {
			changeZOrder(p_Occ, getMaxZorder() + 1, callOccsChanged);
		}

		IDesignerCommand doIt = null;
		// A new connection whose endpoints share a union goes into the innermost such union
		// instead of the top-level list.
		final AAbstractUnion union = (p_Occ.isCxnOcc() ? checkForUnion((ACxnOcc)p_Occ) : null);
		if (union != null) {
		 	doIt = new IDesignerCommand() {
				public void undo() {
					union.removeOccFromUnion(p_Occ);
				}

				public boolean execute() {
					union.addOccToUnion(p_Occ);
					return true;
				}
			};
		} else {
		 	doIt = new IDesignerCommand() {
				public void undo() {
					removeOccInternal(p_Occ);
  					// A connection occ is also attached to its endpoint occs on execute and
  					// detached from them on undo.
  					if (p_Occ instanceof ACxnOccBase) {
  						((ACxnOccBase)p_Occ).removeFromAttachedConnectableOccs();
  	        		}
                    if (callOccsChanged) {
                        occsChanged();
                    }
				}

				public boolean execute() {
					addOccInternal(p_Occ);
  					if (p_Occ instanceof ACxnOccBase) {
  						((ACxnOccBase)p_Occ).updateAttachedConnectableOccs();
  	        		}
                    if (callOccsChanged) {
                        occsChanged();
                    }
					return true;
				}
			};
		}

		// A non-undoable add runs directly; exceptions are logged.
		if (undoAble) {
			executeCommand(doIt);
		} else {
			execute(doIt);
		}

		// Runs after the add, outside the command, whether or not the add was undoable.
		adaptObjOccSize(p_Occ);

		if (undoAble) {
			finishMultipleCommand();
		}
	}

    /**
     * Only for UML-Designer
     * @param occ
     */
    public void addOccForUmlDesigner(AHasUnion occ) {
        // Bypasses undo, z-order and template; only the list and its sort order change.
        addOccInternal(occ);
        occsChanged();
    }

    /**
     * Only for UML-Designer
     * @param occ
     */
    public void removeOccForUmlDesigner(AHasUnion occ) {
        removeOccInternal(occ);
        occsChanged();
    }

	/**
	 * Returns the innermost union of the source occ which also contains the target occ,
	 * or null if the cxn is already in a union or there is no such union.
	 */
	static AAbstractUnion checkForUnion(final ACxnOcc aCxn) {
		// Example: the source is in U1, which is nested in U2, and the target is in U2 but outside
		// U1. U1 does not contain the target and U2 does, so U2 is returned. A connection already
		// in a union, or with an endpoint outside any union, returns null.
		if (aCxn.getUnion() != null) {
			return null;
		}

		AObjOcc aSource = aCxn.getSource();
		AObjOcc aTarget = aCxn.getTarget();
		if (aSource.getUnion() == null || aTarget.getUnion() == null) {
			return null;
		}

		AAbstractUnion aUnion = aSource.getUnion();
		while (aUnion != null) {
			if (aUnion.containsRecursive(aTarget)) {
				return aUnion;
			} else {
				aUnion = aUnion.getParentUnion();
			}
		}
		return null;
	}

	/** returns bounding box for all occs. if no occs in array, 0,0,0,0
	 * are returned
	 */
	public Rectangle getBoundingBox( final boolean fullBox, final boolean onlySorted) {
		// With onlySorted true, the top-level presentations are used, hidden ones included. With
		// false, every unhidden presentation is used, union members included.
		AHasUnion[] allOccs = getSortedPresentations();
		if( onlySorted == false )
		   allOccs = getAllUnhiddenPresentations();
		return getBoundingBox(allOccs, fullBox);
	}


	/** returns bounding box for all occs. if no occs in array, 0,0,0,0
	 * are returned
	 */
	public static Rectangle getBoundingBox(AHasUnion[] occs, boolean fullBox) {
		if (occs == null || occs.length == 0) {
			return new Rectangle(0, 0, 0, 0);
		}

		// Starts from the first box and unions the rest into it; for example, (0,0,10,10) and
		// (20,5,10,10) give (0,0,30,15). fullBox chooses getFullBoundingBox over getBoundingBox.
		Rectangle result = fullBox ? occs[0].getFullBoundingBox() : occs[0].getBoundingBox();
		for (int i = 1; i < occs.length; i++) {
			Rectangle rect = fullBox ? occs[i].getFullBoundingBox() : occs[i].getBoundingBox();
			Rectangle.union(result, rect, result);
		}

		return result;
	}

	/**
	 * The template change sits between two refresh commands. The first refreshes attributes on
	 * undo, after the template has been undone; the last refreshes them on execute, after the
	 * template has been applied.
	 */
	public void applyTemplate(IDesignerHasUnion[] selection, IDesignerTemplate template, boolean bForce) {
		beginMultipleCommand();
		IDesignerCommand doIt = new IDesignerCommand() {
			public boolean execute() {
				return true;
			}

			public void undo() {
				// refresh the attribute text fields
				refreshAttributes();
			}
		};
		executeCommand(doIt);

		AModelHelper.applyTemplate(this,
			 selection,
			 template,
			 bForce);

		doIt = new IDesignerCommand() {
			public boolean execute() {
				// refresh the attribute text fields
				refreshAttributes();
				return true;
			}

			public void undo() {
			}
		};
		executeCommand(doIt);
		finishMultipleCommand();
	}

	public int getDefaultBGColor() {
		return AGraphicsConvertor.toArisColor(AModelOption.getOptions().getBackgroundColor());
	}

	/**
	 * Reread from the action object's GUID on every call; a null or NULL GUID means there is no
	 * template.
	 */
	public ATemplate getTemplate() {
		IGUID defaultTemplate = getTemplateGUID();
        if (defaultTemplate == null) {
			return null;
		} else {
	        return getContext().getTemplate(defaultTemplate, getIOID().getSwcv());
        }
	}

	public IDesignerTemplate getDesignerTemplate() {
		return getTemplate();
	}

	protected IGUID getTemplateGUID() {
	    return toIGUID(getVModel().m_template);
	}

	/**
	 * Returns the GUID of the model type.
	 */
	public IGUID getTypeGUID() {
		return toIGUID(getVModel().m_typeGUID);
	}

    /**
     * Null and the factory's NULL GUID both become null, mirroring setTemplateGUID, which stores
     * the NULL GUID for null.
     */
    private IGUID toIGUID(VGUID vGuid) {
    	if (vGuid == null) {
    		return null;
    	}

		IGUID anIGuid = AConvertor.toAGUID(vGuid, AClientRuntime.theInstance().getGUIDFactory());
		if (anIGuid.equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID())) {
			anIGuid = null;
		}

		return anIGuid;
    }

    /**
     * if the guid is null, the NULLGUID is stored.
     */
	protected void setTemplateGUID(IGUID guid) {
		prepareChange();

        if (guid == null) {
            guid = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
        }
		getVModel().m_template = AConvertor.toVGUID(guid);
	}

	public void setTemplate(ATemplate inTemplate) {
    	setTemplateGUID(inTemplate == null ? null : inTemplate.getGUID());
	}

	/**
	 * Applies the model's current template to one occ when there is a template; bAll is passed
	 * through.
	 */
	public void applyTemplate(IDesignerHasUnion occ, boolean bAll) {
        IDesignerTemplate template = getDesignerTemplate();
        if (template != null) {
			AArisObjectDrawer.applyTemplate(occ, template, bAll);
        }
	}

	/**
	 * Changes the template of all elements of the model.
	 * Generates command for redo/undo.
	 * @param chosenTemplate Template to change into.
	 */
	public void changeTemplate(ATemplateChooser.AChoosenTemplate chosenTemplate) {
		// Choosing no template leaves the GUID null, so the template is cleared and nothing is
		// applied.
		IGUID selectedGuid = null;
		if (!chosenTemplate.isNoTemplate()) {
		 	selectedGuid = chosenTemplate.m_templateInfo.getGuid();
		}
		changeAndApplyTemplate(selectedGuid, getSortedPresentations());
	}

	/**
	 * Undoable as one step: first the template switch, then, for a non-null template, its forced
	 * application to the given occs.
	 */
	public void changeAndApplyTemplate(IGUID guid, AHasUnion[] aObjToManipulate ) {
		ATemplate atNewTemplate = null;
		if(guid != null) {
			atNewTemplate = getContext().getTemplate(guid, getIOID().getSwcv());
		}
		final ATemplate templateFinal = atNewTemplate;
		final ATemplate oldTemplate = getTemplate();
		beginMultipleCommand();
		executeCommand(new IDesignerCommand() {
			public void undo() {
				setTemplate(oldTemplate);
			}

			public boolean execute() {
				setTemplate(templateFinal);
				return true;
			}
		});

		if ( atNewTemplate != null) {
			applyTemplate(aObjToManipulate, atNewTemplate, true );
		}
		finishMultipleCommand();
	}

	public abstract void loadDesignerTemplate();


    /**
     * Collects the items to save and all objects they depend on.
     * @return the action objects of the collected items
     */
    public VActionObject[] getChangedObjectsForCheckpoint() {
    	// Collects the items to save and, recursively, the objects each of them depends on,
    	// skipping null and deleted objects; the visited set stops cycles. A read-only model
    	// yields an empty array.
    	VActionObject[] changedChildItems;
    	AArisObject[] changedItems = getItemsToSave();
		if (changedItems == null) {
			return new VActionObject[0];
		}
		Set changedItemsSet = new HashSet();
    	for (int i = 0; i < changedItems.length; i++) {
			AArisObject anItem = changedItems[i];
    		collectDependentObjectsForCheckpoint(changedItemsSet, anItem);
    	}
    	changedChildItems = new VActionObject[changedItemsSet.size()];
    	int i = 0;
    	for (Iterator iter = changedItemsSet.iterator(); iter.hasNext();) {
            AArisObject item = (AArisObject)iter.next();
            changedChildItems[i++] = item.getActionObject();
        }
		return changedChildItems;
    }

    /**
     * A deleted item ends the recursion, so deleted items are left out of the checkpoint even
     * though they are among the items to save.
     */
    private void collectDependentObjectsForCheckpoint(java.util.Set changedItemsSet, AArisObject anItem) {
		if (anItem == null || anItem.isDeleted() || changedItemsSet.contains(anItem)) {
			return;
		}
		changedItemsSet.add(anItem);
        Set childItems = new HashSet();
		anItem.collectDependentObjectsForCheckpoint(childItems);
        for (Iterator iter = childItems.iterator(); iter.hasNext();) {
			AArisObject childItem = (AArisObject)iter.next();
			collectDependentObjectsForCheckpoint(changedItemsSet, childItem);
        }
    }

    /**
     * @return Returns the modificationTime.
     */
    public VDateAndTime getModificationTime() {
        AAttrTimeStampDef pAttrDef;
        // Timestamp attribute of type 1175 in the model's language; returns null when the model
        // has none.
        pAttrDef = (AAttrTimeStampDef)getAttrDef(1175, getAArisLanguage());
        return pAttrDef == null ? null : pAttrDef.getDateAndTime();
    }

// lane stuff

    private ArrayList<ALane> m_verticalLanes = new ArrayList<ALane>();
    /**
     * Both lists stay ordered through addLane's insertion; resortLanes sorts them again by the
     * lanes' natural order.
     */
    private ArrayList<ALane> m_horizontalLanes = new ArrayList<ALane>();

	/**
	 * Returns only vertical lanes. The list is sorted by boundaries.
	 * @return Collection of ALane-Objects
	 */
	public Collection<ALane> getSortedVerticalLanes() {
		return m_verticalLanes;
	}

    /**
     * Returns only horizontal lanes. The list is sorted by boundaries.
     * @return Collection of ALane-Objects
     */
    public Collection<ALane> getSortedHorizontalLanes() {
    	return m_horizontalLanes;
    }

	/**
	 * This method inserts a lane into this model
	 */
	public void addLane(final ALane line) {
		// A deleted lane only goes to the deleted list. Any other lane is inserted by scanning
		// from the end while the new lane compares lower or equal, so it lands before equal lanes.
		// For example, with sorted [A, B, C] and a new lane between B and C, the scan stops at B
		// and inserts at index 2; an empty list inserts at 0.
		if (line.isDeleted()) {
			m_deletedItems.add(line);
		} else {
			ArrayList list = line.isVertical() ? m_verticalLanes : m_horizontalLanes;
			int j = list.size() - 1;
			for (; (j >= 0) && (line.compareTo((IArisItem)list.get(j)) <= 0); j--) {
			}
			list.add(j + 1, line);
		}
	}

	public IDesignerLane[] getSortedDesignerVerticalLanes() {
    	Collection lanes = getSortedVerticalLanes();
		IDesignerLane[] result = new IDesignerLane[lanes.size()];
		lanes.toArray(result);
		return result;
	}

	public IDesignerLane[] getSortedDesignerHorizontalLanes() {
    	Collection lanes = getSortedHorizontalLanes();
		IDesignerLane[] result = new IDesignerLane[lanes.size()];
		lanes.toArray(result);
		return result;
    }

    // backdoor to get lanes and occs into the layout dialog
    public Rectangle getFullBoundingBox() {
		return getBoundingBox(true,true);
	}

    // backdoor to get lanes and occs into the layout dialog
    public IDesignerHasUnion[] getSortedDesignerOccs() {
		return getSortedPresentations();
	}

    private Boolean m_cachedIsLaneModel = null;
	/**
	 * Decides if the given model is a lane model or not.
	 */
	public boolean isLaneModel() {
		// Computed on the first call and then kept.
		if (m_cachedIsLaneModel == null) {
			m_cachedIsLaneModel = AModelHelper.isLaneModel(this) ? Boolean.TRUE : Boolean.FALSE;
		}
		return m_cachedIsLaneModel.booleanValue();
    }

	private Dimension m_cachedLaneHeaderSize = null;

    /**
    * Returns the size of the lane header.
    * @return Size of lane header.
    */
    public Dimension getLaneHeaderSize() {
		// Computed through AModelHelper on the first call and then kept.
		if (m_cachedLaneHeaderSize == null) {
	    	m_cachedLaneHeaderSize = AModelHelper.getLaneHeaderSize(this);
		}
    	return m_cachedLaneHeaderSize;
    }

	/**
	 * Creates the missing invisible lane connections for every obj occ and returns whether any was
	 * created.
	 */
	public boolean createMissingInvisibleCxns() {
		Collection allOccs = getAllOccs();
		return createInvisibleCxns(allOccs);
	}

	private boolean createInvisibleCxns(Collection allOccs) {
		boolean changed = false;
		Iterator iter = allOccs.iterator();
		while (iter.hasNext()) {
			Object object = iter.next();
			if (object instanceof AObjOcc) {
				// The call comes first, so every occ is processed even after one has already
				// succeeded.
				changed = createInvisibleCxns((AObjOcc)object) || changed;
			}
		}
		return changed;
	}

	/**
	 * For an objocc, add all invisible cxn-occs between the occ and all
	 * objoccs which are placed on the same horizontal and vertical lane.
	 */
	public boolean createInvisibleCxns(AObjOcc occ) {
		ALaneCell laneCell = findLaneCell(occ);
		return createInvisibleCxns(occ, laneCell);
	}

	/**
	 * For an objocc, add all invisible cxn-occs between the occ and all
	 * objoccs which are placed on the same horizontal and vertical lane.
	 * The lane cell may be null, then nothing is created.
	 */
	public boolean createInvisibleCxns(AObjOcc occ, ALaneCell laneCell) {

		// Applies only to lane models; an occ outside every lane cell gets nothing.
		if( ! isLaneModel() || laneCell == null) {
			return false;
		}

		ALane horizontalLane = laneCell.getHorizontalLane();
		ALane verticalLane = laneCell.getVerticalLane();
		ArrayList fromLaneObjs = new ArrayList();
		ArrayList toLaneObjs = new ArrayList();

		//Collect all objocc on the from and to lane. No cxnocc selected
		Collection daAllOccs = AModelHelper.getAllOccsUnsorted(getOccs());
		// Collects the obj occs in the occ's horizontal lane and in its vertical lane from all
		// occs, union members included.
		getObjsOfLanes(horizontalLane, verticalLane, fromLaneObjs, toLaneObjs, daAllOccs);

		boolean changed = false;
		// The existing connections are filtered from the same list of all occs.
		Collection cxns = getCxns(daAllOccs);
		// Each partner is checked in both directions. For example, two occs in one horizontal lane
		// can get both A→B and B→A when the method returns a type for each direction.
		Iterator it = fromLaneObjs.iterator();
		while (it.hasNext()) {
			AObjOcc toOcc = (AObjOcc)it.next();
			boolean newOccCreaded = createInvisibleCxn(occ, toOcc, horizontalLane, verticalLane, findVerticalLane(toOcc), cxns);
			changed = newOccCreaded  ||  changed;

			newOccCreaded = createInvisibleCxn(toOcc, occ, horizontalLane, findVerticalLane(toOcc), verticalLane, cxns);
			changed = newOccCreaded  ||  changed;
		}

        it = toLaneObjs.iterator();
        while (it.hasNext()) {
            AObjOcc toOcc = (AObjOcc)it.next();
            boolean newOccCreaded = createInvisibleCxn(occ, toOcc, verticalLane, horizontalLane, findHorizontalLane(toOcc), cxns);
            changed = newOccCreaded  ||  changed;

            newOccCreaded = createInvisibleCxn(toOcc, occ, verticalLane, findHorizontalLane(toOcc), horizontalLane, cxns);
            changed = newOccCreaded  ||  changed;
        }

		return changed;
	}

	/**
	 * Collects all objoccs which are placed on the specified horizontal and vertical lane.
	 */
	public static void getObjsOfLanes(ALane horizontalLane,
									  ALane verticalLane,
									  ArrayList<AObjOcc> fromLaneObjs,
									  ArrayList<AObjOcc> toLaneObjs,
									  Collection<AHasUnion> allOccs) {
		// An obj occ can land in both result lists; occs that are not object occs are ignored.
		Iterator it = allOccs.iterator();
		while (it.hasNext()) {
			AHasUnion occ = (AHasUnion)it.next();
			if (occ.isObjOcc()) {
				if (horizontalLane.contains(occ)) {
				  fromLaneObjs.add((AObjOcc)occ);
				}
				if (verticalLane.contains(occ)) {
				  toLaneObjs.add((AObjOcc)occ);
				}
			}
		}
	}

	private static Collection getCxns(Collection allOccs) {
		return ACollectionHelper.filter(allOccs, new IFilter() {
			public boolean include(Object o) {
				return o instanceof ACxnOcc;
			}
		});
	}


	/**
	 * A negative automatic type means nothing is created, and a null lane is logged and skipped. A
	 * missing connection is created invisible only when both definitions are readable; an existing
	 * one of that type is made invisible undoably. Only creation counts as a change.
	 */
	private boolean createInvisibleCxn(AObjOcc source, AObjOcc target, ALane fromLane, ALane toLane, ALane lane, Collection daOccsAndCxnOccs) {
		boolean changed = false;
		if (fromLane == null || toLane == null || lane == null) {
			ADebug.println("*** internal error, some lane is null. fromLane: " + fromLane + ", toLane: " + toLane + ", lane: " + lane);
			return false;
		}

		int new_iCxnType = getMethod().getAutomaticCxn(
			getTypeNum(),
			source.getSymbolNum(), source.getTypeNum(),
			target.getSymbolNum(), target.getTypeNum(),
			lane.getTypeNum(), fromLane.getTypeNum(), toLane.getTypeNum());

		if (new_iCxnType < 0) {
			return changed;
		}

		ACxnOcc cxnOcc = findCxnOcc(source, target, new_iCxnType, daOccsAndCxnOccs);
		if (cxnOcc == null) {
			if (source.getObjDef().hasReadAccess() && target.getObjDef().hasReadAccess()) {
				//no cxnocc of this type between the occs => create invisible now
				Point aPath[] = new Point[2];
				// The invisible connection is a straight line between the two centres.
				aPath[0] = source.getCenter();
				aPath[1] = target.getCenter();
				ACxnOcc cxnOccInst = new ACxnOcc(aPath, source, target, new_iCxnType, false, this);
				cxnOccInst.setIsVisible(false);
				// Added with a z-order and undo, without the template, and with a resort.
				addOcc(cxnOccInst, true, false, true, true);
				changed = true;
			}
		} else {
			setInvisible(cxnOcc);
		}
		return changed;
	}

	/**
	 * The collection must hold only connection occs; the first one matching type, source and
	 * target is returned.
	 */
	private ACxnOcc findCxnOcc(AObjOcc source, AObjOcc target, int new_iCxnType, Collection collection) {
		Iterator it = collection.iterator();
		while (it.hasNext()) {
			ACxnOcc cxnOcc = (ACxnOcc)it.next();
			if (cxnOcc.getTypeNum() == new_iCxnType
				  &&
			  cxnOcc.getSource().equals(source)
			  &&
			  cxnOcc.getTarget().equals(target)) {
				return cxnOcc;
			}
		}
		return null;
	}

	private void setInvisible(final ACxnOcc p_cxn) {
		final boolean bOldVisible = p_cxn.getIsVisible();

		executeCommand(new IDesignerCommand() {
			public void undo() {
				p_cxn.setIsVisible(bOldVisible);
			}

			public boolean execute() {
				p_cxn.setIsVisible(false);
				return true;
			}
		});
	}


	/**
	* Gets the canvas borders.
	*
	* @return The canvas borders
	*/
    public static Rectangle getCanvasBounds() {
        // A fixed canvas of 32700 by 32700 starting at the origin.
        return new Rectangle(0, 0, 32700, 32700);
    }

    /**
	* Changes the bounds of the object that it is put into
	* the lane-cell.
	*
	* @param pObj The designer objoccurence
	* @param laneCell The lane cell
	*/
	public void fitIntoLaneOnGrid(IDesignerHasUnion pObj, ALaneCell laneCell) {
        // Fits the occ into the cell on the active grid; this change is not undoable.
        Rectangle rect = pObj.getBoundingBox();
        rect = AObjOccHelper.fitIntoRectangle(laneCell.getBoundingBox(), rect, getActiveGrid(), true);
 		pObj.setBoundingBox(rect);
	}

	/**
	 * Returns a ALane-cell object for the point given by
	 * the x and y-parameter.
	 * @param pX X-koordinate in space of the ALane-model.
	 * @param pY Y-koordinate in space of the ALane-model.
	 * @return <code>ALaneCell</code>-Object which contains the horizontal
	 * and vertical lane for that point.
	 */
	public ALaneCell findLaneCell(int pX, int pY) {
		// Looks up the vertical lane by x first; any missing lane gives null.
		ALane vLane = findVerticalLane(pX);
		if (vLane == null) {
			return null;
		}
		ALane hLane = findHorizontalLane(pY);
		if (hLane == null) {
			return null;
		}
		return new ALaneCell(this, vLane, hLane);
	}

	public ALane findVerticalLane(AObjOcc occ) {
		Point p = occ.getPosition();
		return findVerticalLane(p.x);
	}

	public ALane findHorizontalLane(AObjOcc occ) {
		Point p = occ.getPosition();
		return findHorizontalLane(p.y);
	}

	private ALane findVerticalLane(int x) {
		return findLane(getSortedVerticalLanes(), x);
	}

	private ALane findHorizontalLane(int y) {
		return findLane(getSortedHorizontalLanes(), y);
	}

	/**
	 * The borders are inclusive and the first matching lane wins: with lanes [0,100] and
	 * [100,200], x = 100 belongs to the first.
	 */
	private static ALane findLane(Collection pVerticalLanes,int pX) {
		Iterator it = pVerticalLanes.iterator();
		while (it.hasNext()) {
			ALane lane = (ALane)it.next();
			if (lane.getStartBorder() <= pX && pX <= lane.getEndBorder()) {
				return lane;
			}
		}
		return null;
	}

    /**
	 * Sorts all lanes independently.
	 */
	public void resortLanes() {
		Collections.sort(m_verticalLanes);
		Collections.sort(m_horizontalLanes);
	}

	/**
	 * An undoable delete through deleteALane, with undoDeleteALane as its undo.
	 */
	private void deleteLane(final ALane p_Lane) {
	 	IDesignerCommand doIt = new IDesignerCommand() {
			public void undo() {
				undoDeleteALane(p_Lane);
			}

			public boolean execute() {
				deleteALane(p_Lane);
				return true;
			}
		};
		executeCommand(doIt);
	}

	/**
	 * Reinsertion goes through addLane, so the lane returns to its sorted place.
	 */
	public void undoDeleteALane(ALane p_Lane) {
		p_Lane.undelete();
		m_deletedItems.remove(p_Lane);
		addLane(p_Lane);
	}

	/**
	 * Removes the lane from both lists, so the caller does not need to know its orientation.
	 */
	public void deleteALane(ALane p_Lane) {
		p_Lane.delete();
		m_verticalLanes.remove(p_Lane);
		m_horizontalLanes.remove(p_Lane);
		deleteModelItem(p_Lane);
	}

	public void deleteCxnDef(ACxnDef cxnDef) {
		cxnDef.delete();
		deleteModelItem(cxnDef);
	}

	public void undeleteCxnDef(ACxnDef cxnDef) {
		cxnDef.undelete();
		m_deletedItems.remove(cxnDef);
	}

	/**
	 * Space left after the last lane is 32700 minus the largest end border; end borders of 400 and
	 * 900 leave 31800.
	 */
	public int getSpaceLeftForLane(boolean pInVertical) {
		int iStartBorder = 0;
		int iSize;
		ALane[] pSLanes = pInVertical?  getSortedVerticalLanes().toArray(new ALane[getSortedVerticalLanes().size()]) :
									getSortedHorizontalLanes().toArray(new ALane[getSortedHorizontalLanes().size()]);
		iSize = pSLanes.length;

		for (int i = 0; i < iSize; i++) {
			iStartBorder = Math.max(iStartBorder, pSLanes[i].getEndBorder());
		}

		return (pInVertical? 32700 : 32700) - iStartBorder;
	}

	/**
	 * Figures out the minimum and maximum size of a lane depending on
	 * the occurences and sizes of the other lanes.
	 */
	public Dimension getMinMaxLaneSize(ALane pLane) {
		// The maximum is 32700 minus the widths of all other lanes of the same orientation. The
		// minimum is 2, raised by unions or by occs that must not overlap a cell lying in the
		// lane, measured from the lane's start to their far edge. Example: other lanes 300 and 200
		// wide give 32200, and an occ ending at 450 in a lane starting at 300 raises the minimum
		// to 150.
		int iAvailable = pLane.isVertical() ? 32700 : 32700;
		int iWidthHeight = 2;

		ALane[] pLanes = pLane.isVertical() ?
							getSortedVerticalLanes().toArray(new ALane[getSortedVerticalLanes().size()]) :
							getSortedHorizontalLanes().toArray(new ALane[getSortedHorizontalLanes().size()]);
		for (int i = 0; i < pLanes.length; i++) {
			ALane pLane1 = pLanes[i];
			if (!pLane.equals(pLane1)) {
				iAvailable -= pLane1.getWidth();
			}
		}
		for (Iterator iter = getOccs().iterator(); iter.hasNext();) {
		    AHasUnion occ = (AHasUnion)iter.next();
			if (!occ.isUnion() && !occ.mustNotOverlapLaneCell()) {
				continue;
			}
			if (! pLane.contains(occ)) {
				continue;
			}

			// an occ grows the lane, if it's a union OR it must not overlap the lane borders

			Rectangle aBounds = occ.getBoundingBox();

			int iOccWidthHeight = (int)(pLane.isVertical() ? aBounds.getMaxX() : aBounds.getMaxY());

			iWidthHeight = Math.max(iOccWidthHeight - pLane.getStartBorder(), iWidthHeight);
		}

		return new Dimension(iWidthHeight, iAvailable);
	}

	/**
	 * Adds the occs, deleted items, lanes and extra objects on top of what the base class adds.
	 */
	public void collectReachableObjects(Collection collection) {
		super.collectReachableObjects(collection);
		collection.addAll(getOccs());
		collection.addAll(m_deletedItems);
		collection.addAll(m_verticalLanes);
		collection.addAll(m_horizontalLanes);
		collection.addAll(m_otherObjectsToSave);
	}

	/**
	 * Add an object to save
	 */
	public void addObjectToSave(AArisObject object) {
		// Null is ignored, and duplicates collapse in the set, which saveDone(false) empties.
		if (object != null) {
			m_otherObjectsToSave.add(object);
		}
	}

	private Set /*<AArisObject>*/ m_otherObjectsToSave = new HashSet();

	/**
	* Fixes the embeddings of the model.
	*/
	protected abstract void fixEmbeddingStuff();

	/////////////////////////
	// implement IEdgeOptions

	/**
	 * Returns the radius for dropping the arc.
	 * @return Radius for dropping the arc.
	 */
	public int getArcRadius() {
		return getVModel().m_iArcRadius;
	}

    /**
	 * Returns the radius for moving the arc.
	 * @return Radius for moving the arc.
	 */
    public int getCurveRadius() {
    	return getVModel().m_iCurveRadius;
    }

    /**
	 * Sets the radius for dropping the arc.
	 * @param pValue Radius for dropping the arc.
	 */
    public void setArcRadius(int pValue) {
		prepareChange();
    	getVModel().m_iArcRadius = pValue;
    }

    /**
	 * Sets the radius for moving the arc.
	 * @param pValue radius value.
	 */
    public void setCurveRadius(int pValue) {
		prepareChange();
    	getVModel().m_iCurveRadius = pValue;
    }

	///////////////////////////////////
	// implement IArisModel

    public ILaneMethod getLaneMethod() {
    	// Each of these method views is a cast of the same method object.
    	return (ILaneMethod)getIMethod();
    }
    public IAttributeMethod getAttributeMethod() {
    	return (IAttributeMethod)getIMethod();
    }
    public IConnectionMethod getConnectionMethod() {
    	return (IConnectionMethod)getIMethod();
    }
    public IMiscMethod getMiscMethod() {
    	return (IMiscMethod)getIMethod();
    }
    public IModelMethod getModelMethod() {
    	return (IModelMethod)getIMethod();
    }
    public IObjectMethod getObjectMethod() {
    	return (IObjectMethod)getIMethod();
    }
    public ISymbolMethod getSymbolMethod() {
    	return (ISymbolMethod)getIMethod();
    }
    public IMethod getIMethodForLayout() {
        // Fetches the full method from the server's method proxy on every call, passing the
        // interface locale, the license key and the database context.
        return AServerProxyFactory.getMethodProxy(getNodeId().getServerContext().getProxy(AServerProxyType.METHOD))
                .getFullMethod(getDesignerComponent().getInterfaceLocale(),
                                  getDesignerComponent().getContainer().getLicenseController().getLicenseKey(),
                                  getContext().getIDatabaseContext());
    }
    public IArisLanguage getIArisLanguage() {
    	return getAArisLanguage();
    }
    public Collection getAllIArisOccs() {
    	return getAllOccs();
    }
    public IArisGroup getIArisGroup() {
    	return getContext().getGroup(getParentGroup());
    }
    public Collection getHorizontalIArisLanes() {
    	return getSortedHorizontalLanes();
    }
    public Collection getVerticalIArisLanes() {
    	return getSortedVerticalLanes();
    }
	public void deleteIArisLane(IArisLane lane) {
		deleteLane((ALane)lane);
	}
    public String getDefaultDisplayOptions() {
    	return AModelOption.getOptions().getDisplayOptions();
    }
    public boolean isGridActive() {
    	return getUseGrid();
    }
	public void setGridActive(boolean active) {
    	setUseGrid(active);
    }
	public boolean isNewEdgeOrthogonal() {
    	return getRightAngles();
    }
	public void setIsNewEdgeOrthogonal(boolean isorthogonal) {
		setRightAngles(isorthogonal);
    }
	public Image getBackgroundImage() {
    	return getWallPaper();
    }
	/**
	 * A link is built only in applet mode, or for a Java application whose code base starts with
	 * http:, since && binds tighter than ||; otherwise the result is the empty string. The
	 * document URL parameter is cut at its query, so page.html?x=1 becomes page.html; without that
	 * parameter a fixed page on the document base is used.
	 */
	public String getLinkURL() {
        IEnvironmentController environmentController = getDesignerComponent().getContainer().getEnvironmentController();

        if (environmentController.getRuntimeMode() == ARuntimeMode.APPLET
            || environmentController.getRuntimeMode() == ARuntimeMode.JAVAAPP
               && environmentController.getCodeBase().toString().startsWith("http:")) {
			IAppletParameters params = environmentController.getAppletParameters();

			String docParam = environmentController.getQuotedParameter(IAppletParameters.DOCUMENTURL);
			if (docParam != null) {
				int nQIndex = docParam.indexOf("?");
				if (nQIndex != -1) {
					docParam = docParam.substring(0, nQIndex);
				}
			} else {
				docParam = environmentController.getDocumentBase().toExternalForm() + "aris_database.html";
			}

			return params.genLinkDesignerGUID(false, docParam,
												getContext().getServerName(),
												getContext().getIDatabaseContext().getDatabaseName(),
												getGUID().toString());
        }

        return "";
	}



    /**
     * Only node ids are handled; any other id type opens nothing.
     */
    public static void openAssignment(AConnectableDef connectableDef) {
    	VActionObjectId id = connectableDef.getID();
    	if (id instanceof VNodeId) {
	    	final VNodeId aCnxId = (VNodeId)id;
	    	openAssignment(connectableDef.getContext(), aCnxId, (VNodeId) null);
    	}
    }

    /**
     * A null object id hides nothing; otherwise that one model id is excluded from the choice.
     */
    public static void openAssignment(ADesignerContext context, final VNodeId aCnxId, final VNodeId aObjId) {
		ArrayList arrayList = null;
		if (aObjId != null) {
			arrayList = new ArrayList();
			arrayList.add(aObjId);
		}
		openAssignment(context, aCnxId, arrayList);
	}

    /**
     * Opens the chosen model; when no model was chosen, nothing is opened.
     */
    public static void openAssignment(ADesignerContext context, final VNodeId aCnxId, Collection<VNodeId> pObjIdsToHide) {
		APair<INodeId, AssignmentSelectionFailedReason> selection = selectAssignment(context, aCnxId, pObjIdsToHide);
		if (selection.getFirst() != null) {
			AContainerHelper.openModel(context.getDesignerComponent(), selection.getFirst());
		}
	}

	/** Why selectAssignment chose no model. */
	public static enum AssignmentSelectionFailedReason {
		NO_ASSIGNMENT, ALL_POSSIBLE_MODELS_ARE_IN_IGNORELIST, CANCELLED, DANGLING_REFERENCE
	}

	/**
	 * Lets the user choose one of the models assigned to the connectable definition (asked only if
	 * there is more than one), leaving out the models to ignore. Returns the chosen model's node id,
	 * or null and the reason.
	 */
    public static APair<INodeId, AssignmentSelectionFailedReason> selectAssignment(ADesignerContext context, final VNodeId aCnxId, Collection<VNodeId> pObjIdsToHide) {
		ADesignerComponent designerComponent = context.getDesignerComponent();
		IResourceBundle bundle = designerComponent.getBundle();

		/*
		 * Get all models which are assigned to the connectable def (aCnxId)
		 */
		VModelInfo[] pCxnAssignments;
		// A server error shows an error dialog and reports NO_ASSIGNMENT.
		try {
			pCxnAssignments = context.getAssignmentInfoForConnectableDef(aCnxId);
		} catch (ServerException ex) {
			AMessageDialog.showErrorDialog(designerComponent.getParentFrame(), ex.m_sErrorMessage);
			return new APair<INodeId, AssignmentSelectionFailedReason>(null, AssignmentSelectionFailedReason.NO_ASSIGNMENT);
		}

		if (pCxnAssignments == null || pCxnAssignments.length <= 0) {
			AMessageDialog.showInformationDialog(designerComponent.getParentFrame(), bundle.getString("ASSIGNMENTOPEN.Failed.STR"));
			// If something went wrong, update the assignment list
			AArisObject aObject = context.getArisObjectByID(aCnxId, 10009);
			if (aObject instanceof AObjDef) {
				((AObjDef)aObject).updateAssignmentList();
			}
			return new APair<INodeId, AssignmentSelectionFailedReason>(null, AssignmentSelectionFailedReason.NO_ASSIGNMENT);
		}
		AArisObjectPool arisObjectPool = designerComponent.getArisObjectPool();

		// remove the models to hide
		if (pObjIdsToHide != null) {
			// Removing the hidden models can leave none, which is reported without a dialog.
			pCxnAssignments = removeModelToExclude(pCxnAssignments, pObjIdsToHide);
			if (pCxnAssignments.length == 0) {
				return new APair<INodeId, AssignmentSelectionFailedReason>(null, AssignmentSelectionFailedReason.ALL_POSSIBLE_MODELS_ARE_IN_IGNORELIST);
			}
		}

		// prepare array for view
		AModelInfo[] modelInfos = new AModelInfo[pCxnAssignments.length];
		for (int i = 0; i < pCxnAssignments.length; i++) {
			modelInfos[i] = new AModelInfo(pCxnAssignments[i], context);
		}
		// The group paths are registered before sorting because the group path is one of the sort
		// columns.
		arisObjectPool.getGroupPaths(context, modelInfos); // register all groups in AArisObjectPool
		Arrays.sort(modelInfos); // sort for view

		// A single model is chosen without showing a dialog.
		AModelInfo selectModel = modelInfos[0];
		// in case of more than one model ask the user which model to open
		if (modelInfos.length > 1) {
			String[] headerTexts = new String[] {
				bundle.getString("ASSIGNMENTDIALOG.ModelName.TBT"),
				bundle.getString("ASSIGNMENTDIALOG.ModelType.TBT"),
				bundle.getString("ASSIGNMENTDIALOG.GroupName.TBT")
			};
			selectModel = (AModelInfo)AListSelectionPane.createListSelectionPane(
				designerComponent.getParentFrame(),
				designerComponent.getInterfaceLocale(),
				"HID_ASSIGNMENTDIALOG.HLP",
				bundle.getString("ASSIGNMENTDIALOG.Title.DBT"),
				bundle.getString("ASSIGNMENTDIALOG.Text1.STR") + "\n" + bundle.getString("ASSIGNMENTDIALOG.Text2.STR"),
				headerTexts, modelInfos, 0);
		}

		if (selectModel != null) {
			// A fake entry cannot be opened: a dialog is shown and DANGLING_REFERENCE is returned.
			if (selectModel.m_bIsFake) {
				AMessageDialog.showInformationDialog(designerComponent.getParentFrame(),
						bundle.getString("MODELASSIGNMENTOPEN.Failed.DanglingReference.STR"));
				return new APair<INodeId, AssignmentSelectionFailedReason>(null, AssignmentSelectionFailedReason.DANGLING_REFERENCE);
			}
			// The node id is built with item kind 10005 and the model's type number.
			return new APair<INodeId, AssignmentSelectionFailedReason>(context.createNodeId( selectModel.m_modelID, 10005, selectModel.m_modelTypeNum), null);
		}
		return new APair<INodeId, AssignmentSelectionFailedReason>(null, AssignmentSelectionFailedReason.CANCELLED);
	}

	/**
	 * Keeps the original order and matches by model id.
	 */
	private static VModelInfo[] removeModelToExclude(VModelInfo[] pCxnAssignments, Collection<VNodeId> pObjIdsToHide) {
		List list = new ArrayList();
		for (int i = 0; i < pCxnAssignments.length; i++) {
			VModelInfo modelInfo = pCxnAssignments[i];
			if ( ! pObjIdsToHide.contains(modelInfo.m_ID)) {
				list.add(modelInfo);
			}
		}
		return (VModelInfo[])list.toArray(new VModelInfo[list.size()]);
	}


	/**
	 * Follows the same flow as selectAssignment, but for the models this model is assigned from,
	 * and opens the choice directly. No assignments shows a dialog, and a cancelled choice opens
	 * nothing.
	 */
	public static void openSuperiorModel(ADesignerContext context, INodeId iModelId) {
		VModelAssignmentInfo[] modelAssignments = context.getAssignmentInfoForModel(ADesignerContext.getVNodeId(iModelId));
		ADesignerComponent designerComponent = context.getDesignerComponent();
		if (modelAssignments == null || modelAssignments.length <= 0) {
			AMessageDialog.showInformationDialog(designerComponent.getParentFrame(),
					context.getDesignerComponent().getBundle().getString("MODELASSIGNMENTOPEN.Failed.STR"));
			return;
		}

		// prepare array for view
		AModelInfo[] modelInfos = new AModelInfo[modelAssignments.length];
		for (int i = 0; i < modelAssignments.length; i++) {
			modelInfos[i] = new AModelInfo(modelAssignments[i], context);
		}
		context.getDesignerComponent().getArisObjectPool().getGroupPaths(context, modelInfos); // register all groups in AArisObjectPool
		Arrays.sort(modelInfos); // sort for view

        AModelInfo aModelInfo = modelInfos[0];

		// in case of more than one model ask the user which model to open
		if (modelInfos.length > 1) {
			IResourceBundle bundle = designerComponent.getBundle();
			String[] headerTexts = new String[] {
				bundle.getString("SUPERIORMODELDIALOG.ModelName.TBT"),
				bundle.getString("SUPERIORMODELDIALOG.ModelType.TBT"),
				bundle.getString("SUPERIORMODELDIALOG.GroupName.TBT")
			};
			aModelInfo = (AModelInfo)AListSelectionPane.createListSelectionPane(
				designerComponent.getParentFrame(),
				designerComponent.getInterfaceLocale(),
				"HID_SUPERIORMODELDIALOG.HLP",
				bundle.getString("SUPERIORMODELDIALOG.Title.DBT"),
				bundle.getString("SUPERIORMODELDIALOG.Text1.STR") + "\n" + bundle.getString("SUPERIORMODELDIALOG.Text2.STR"),
				headerTexts, modelInfos, 0);
		}

		if (aModelInfo != null) {
			AContainerHelper.openModel(designerComponent, context.createNodeId( aModelInfo.m_modelID, 10005));
		}
	}

	/**
	 * A row and sort key for the model choice dialogs, built from either kind of server info.
	 */
	private static class AModelInfo implements IRow, Comparable, IHasGroup {
		final String m_modelName;
		final VNodeId m_groupID;
		VModelInfo m_info;
		final VNodeId m_modelID;
		final int m_modelTypeNum;
		private final ADesignerContext m_context;
		final boolean m_bIsFake;

		AModelInfo(VModelInfo info, ADesignerContext context) {
			m_bIsFake = info.m_isFakeObject;
			m_context = context;
			m_modelName = info.m_sName;
			m_modelTypeNum = info.m_iModelTypeNum;
			m_groupID = info.m_GroupID;
			m_modelID = info.m_ID;
		}

		AModelInfo(VModelAssignmentInfo info, ADesignerContext context) {
			m_bIsFake = info.m_isFakeObject;
			m_context = context;
			m_modelName = info.m_sName;
			m_modelTypeNum = info.m_iModelTypeNum;
			m_groupID = info.m_GroupID;
			m_modelID = info.m_ID;
		}

		private String getModelName(int modelTypeNum) {
			return m_context.getModelTypeName(modelTypeNum);
		}

		/**
		 * The columns are the name without line breaks, the type name from the context, and the
		 * group path from the pool.
		 */
		public Object getElementAt(int colIndex) {
			switch (colIndex) {
				case 0:
					return ATextHelper.removeCrLf(m_modelName);
				case 1:
					return getModelName(m_modelTypeNum);
				case 2:
					return m_context.getDesignerComponent().getArisObjectPool().getGroupPath(m_context, this);
			}
			return null;
		}

		/**
		 * Orders by name, then type name, then group path; an object that is not an AModelInfo
		 * makes this one sort first.
		 */
		public int compareTo(Object o) {
			if ( ! (o instanceof AModelInfo)) {
				return -1;
			}

			AModelInfo modelInfo = (AModelInfo)o;
			for (int i = 0; i < 3; i++) {
				Comparable thisElem = (Comparable)getElementAt(i);
				Comparable thatElem = (Comparable)modelInfo.getElementAt(i);

				int result = thisElem.compareTo(thatElem);
				if (result != 0) {
					return result;
				}
			}
			return -1; // all elements match, but the objects are different
		}

		public VNodeId getParentGroup() {
			return m_groupID;
		}
	}

	public int getBorderForCutText() {
		return getDesignerComponent().getOptions().getBorderForCutText();
	}
	public boolean getHideNonConfigured() {
		return getDesignerComponent().getOptions().getHideNonConfigured();
	}
	public boolean getOuterShapeForLineBreaks() {
		return getDesignerComponent().getOptions().getOuterShapeForLineBreaks();
	}

	/**
	 * Both flags stay set until the next saveDone(false).
	 */
	public void handleCheckpointWasApplied() {
		m_checkpointWasApplied = true;
		m_forceSave = true;
	}

	// indicates if a checkpoint was applied so unsaved changes might be lost.
	private boolean m_checkpointWasApplied = false;

	public boolean checkpointWasApplied() {
		return m_checkpointWasApplied;
	}

	// indicates that even if there are no changes model needs save
	private boolean m_forceSave = false;

	public boolean getForceSave() {
		return m_forceSave;
	}

	public void setForceSave() {
		m_forceSave = true;
	}

	/**
	 * Each assigned object definition is loaded through the context. A server error is logged and
	 * yields an empty list.
	 */
	public Collection getLinkedObjdefs() {
		try {
			ArrayList list = new ArrayList();
			for (VNodeId id : getContext().getObjDefsWithAssignmentsToModel((VNodeId)getID())) {
				list.add((AObjDef)getContext().loadAttrDefObject(id, this, null));
			}
			return list;
		} catch (ServerException e) {
			ADebug.println("Serverexception in AModel.getLinkedObjdefs: " + e.m_sErrorMessage);
			ADebug.printStackTrace(e);
			return new ArrayList();
		}
	}

	public IArisModelInfo getArisModelInfo() {
		return new AArisModelInfo((VNodeId)getID(), getModelType(), getName(), getContext());
	}

	public ILayLane[] getSortedLayHorizontalLanes() {
		return getSortedDesignerHorizontalLanes();
	}

	public ILayLane[] getSortedLayVerticalLanes() {
		return getSortedDesignerVerticalLanes();
	}

	/**
	 * Copies the cached array, so the layout code gets its own array.
	 */
	public ILayGraphElement[] getSortedLayGraphElements() {
		IDesignerHasUnion[] sortedDesignerOccs = getSortedDesignerOccs();
		ArrayList list = new ArrayList();
		for (int i = 0; i < sortedDesignerOccs.length; i++) {
			list.add(sortedDesignerOccs[i]);
		}
		ILayGraphElement[] result = new ILayGraphElement[list.size()];
		list.toArray(result);
		return result;
	}

	public int getLayAlgonum() {
		return AModelHelper.getLayAlgonum(getIMethod(), getTypeNum());
	}

	public abstract boolean isUmlModel();

	/**
	* was the model opened in navigation- mode
	*/
	private boolean m_navigationMode = false;

	/**
	* returns the navigation mode of the model. Not persistent Information
	*/
	public boolean getNavigationMode() {
		return m_navigationMode;
	}

	/**
	 * Every call sends event 3009, even when the value does not change.
	 */
	public void setNavigationMode(boolean navigationMode) {
		m_navigationMode = navigationMode;
		navigationModeChanged();
	}

	private void navigationModeChanged() {
		sendEvent(3009);
	}

	private void addToUndoFrame(IDesignerCommand o) {
		executeCommand(o);
	}

	private AEdgeManager m_edgeManager;

	public void setEdgeManager(AEdgeManager pEdgeManager) {
		m_edgeManager = pEdgeManager;
	}

	public AEdgeManager getEdgeManager() {
		return m_edgeManager;
	}

	/**
	 *  Finds the lane cell for the given point
	 */
    public ALaneCell findLaneCell(Point p) {
		return findLaneCell(p.x, p.y);
	}

    /**
     * undo receives a copy of the current points, while the new array is stored as given.
     */
    public void changePoints(IMultiLine line, Point[] pointsToSet) {
		Point[] origPoints = AMultiLineHelper.copy(line.getPoints());
		changePoints(line, origPoints, pointsToSet);
	}

    private void changePoints(
		final IMultiLine p_Line,
		final Point[] p_OldPoints,
		final Point[] p_NewPoints)
	{
		beginMultipleCommand();

		addToUndoFrame(
			new IDesignerCommand() {
				public void undo() {
					p_Line.setPoints(p_OldPoints);
				}

				public boolean execute() {
					p_Line.setPoints(p_NewPoints);
					return true;
				}
			}
		);

		finishMultipleCommand();
	}


	/**
	 * Uses the top-left corner of the bounding box.
	 */
	public ALaneCell findLaneCell(AHasUnion occ) {
		Rectangle bounds = occ.getBoundingBox();

		return findLaneCell(bounds.x, bounds.y);
	}

	/**
	* Creates an empty lane at the position.
	* @param initialType The lane type
	* @param vertical Horizontal or vertical lane?
	* @param startBorder The start border
	* @return Returns the new lane, its width limited to the space left.
	*/
	public ALane createLane(AllowedModelLaneKey initialType, boolean vertical, int startBorder) {
		// create new lane
		ALane lane = new ALane(this, initialType, vertical, startBorder);
		int iSpace = getSpaceLeftForLane(vertical);

		ADebug.Assert(iSpace >= 2);

		// The default width is snapped to the grid and capped by the space after the last lane.
		// Unlike the four-argument createLane, this one does not add the lane to the model.
		lane.setWidth(Math.min(iSpace, snapToGrid(lane.getWidth())));

		return lane;
	}

    public short getUMLAndLaneGridSize() {
        return getGridSize();
    }

    /*
     * Models which restrict this option have to override it.
     */
    public boolean getAllowOnlyPlaceableSymbols() {
        return false;
    }

    public boolean getRightAngles() {
        return getFlag(128);
    }

    public void setRightAngles(boolean rightAngles) {
        changeFlag(128, rightAngles);
    }

    public IGUID getDefaultTemplate() {
        return getTemplateGUID();
    }

    public String getDefaultTemplateServer() {
        return getContext().getServerName();
    }

    public void undoSetViewOptions() {
        undoWithoutRedo();
    }

    /**
     * All three edge options form one undo step, followed by a general change event.
     */
    public void setEdgeOptions(boolean p_rightAngles, int p_arcRadius, int p_curveRadius) {
        final boolean oldRightAngles = getRightAngles();
        final int oldArcRadius = getArcRadius();
        final int oldCurveRadius = getCurveRadius();

        beginMultipleCommand();

        executeCommand(new IDesignerCommand() {
            public void undo() {
                setRightAngles(oldRightAngles);
                setArcRadius(oldArcRadius);
                setCurveRadius(oldCurveRadius);
            }

            public boolean execute() {
                setRightAngles(p_rightAngles);
                setArcRadius(p_arcRadius);
                setCurveRadius(p_curveRadius);
                return true;
            }
        });

        finishMultipleCommand();
        getDesignerComponent().sendGeneralChangeEvent();
    }

    /**
     * The print scale goes through setPrintScale, so both execute and undo clamp it to 10..1000.
     */
    public void setPrintOptions(boolean p_blackWhite, boolean p_printOrientationLandscape, short p_printScale) {
        final boolean oldBlackWhitePrinting = getBlackWhitePrinting();
        final boolean oldPrintOrientationLandscape = getPrintOrientationLandscape();
        final short oldPrintScale = getPrintScale();

        beginMultipleCommand();

        executeCommand(new IDesignerCommand() {
            public void undo() {
                setBlackWhitePrinting(oldBlackWhitePrinting);
                setPrintOrientationLandscape(oldPrintOrientationLandscape);
                setPrintScale(oldPrintScale);
            }

            public boolean execute() {
                setBlackWhitePrinting(p_blackWhite);
                setPrintOrientationLandscape(p_printOrientationLandscape);
                setPrintScale(p_printScale);
                return true;
            }
        });

        finishMultipleCommand();
        getDesignerComponent().sendGeneralChangeEvent();
    }

    /**
     * When special grid mode is allowed, the grid size comes from p_gridSize and the special flag
     * is set. Lane and UML models use p_umlAndLaneGridSize instead and leave the special flag as
     * it is. Since getUMLAndLaneGridSize returns the grid size, both old values come from the same
     * field.
     */
    public void setGridOptions(boolean p_useGrid, short p_gridSize, short p_umlAndLaneGridSize, boolean p_specialGrid) {
        final boolean oldUseGrid = getUseGrid();
        final short oldGridSize = getGridSize();
        final short oldUMLAndLaneGridSize = getUMLAndLaneGridSize();
        final boolean oldSpecialGridMode = getSpecialGridMode();

        beginMultipleCommand();

        executeCommand(new IDesignerCommand() {
            public void undo() {
                setUseGrid(oldUseGrid);

                if (allowSpecialGridMode()) {
                    setSpecialGridMode(oldSpecialGridMode);
                    setGridSize(oldGridSize);
                } else {
                    setGridSize(oldUMLAndLaneGridSize);
                }
            }

            public boolean execute() {
                setUseGrid(p_useGrid);

                if (allowSpecialGridMode()) {
                    setGridSize(p_gridSize);
                    setSpecialGridMode(p_specialGrid);
                } else {
                    setGridSize(p_umlAndLaneGridSize);
                }
                return true;
            }
        });

        finishMultipleCommand();
        getDesignerComponent().sendGeneralChangeEvent();
    }

    public AMetafile getAssignmentSymbol() {
        return getContext().getAssignmentSymbol();
    }
	public void cancelMultipleCommand() {
		getCommandStack().cancelMultipleCommand();
	}

	/**
	 * Icons keyed by symbol, the outer-or-view-only flag and size; entries are only ever added.
	 */
	private final Map<AMultiIntKey, Icon> m_iconCache = new HashMap<AMultiIntKey, Icon>();

	public Icon getIcon(int symbolNum, boolean outerSymbol, int iconSize) {
		final IResourceController resourceController = getDesignerComponent().getContainer().getResourceController();

		// A model that is not changeable gets the same icon variant as an outer symbol.
		boolean outerSymbolOrViewOnly = outerSymbol || ! isChangeable();
		final AMultiIntKey key = new AMultiIntKey(symbolNum, outerSymbolOrViewOnly ? 1 : 0, iconSize);
		Icon icon = m_iconCache.get(key);

		if (icon == null) {
			icon = resourceController.getIcon(
					getMethod().getFullMethod(),
					symbolNum,
					iconSize,
					false,
					outerSymbolOrViewOnly, new AStyleProvider(symbolNum, this));

			m_iconCache.put(key, icon);
		}

		return icon;
	}

	/**
	 * Supplies the pen, brush and symbol effect of one symbol under the model's current template,
	 * recomputed only when getTemplate returns a different instance.
	 */
	private static class AStyleProvider implements IMFStyleProvider {
		private final int m_symbol;
		private ATemplate m_cachedTemplate = null;
		private AGraphicsPen m_cachedPen = null;
		private AGraphicsBrush m_cachedBrush = null;
		private Boolean m_cachedSymbolEffect = null;
		private AModel m_model = null;

		public AStyleProvider(int symbol, AModel model) {
			m_symbol = symbol;
			m_model = model;
		}

		private void syncCache() {
			final ATemplate currentTemplate = m_model.getTemplate();
			// Compared by identity, so any different template instance triggers a recompute.
			if (m_cachedTemplate == currentTemplate) {
				return;
			}
			m_cachedTemplate = currentTemplate;
			m_cachedPen = ADesignerMethod.getPenForSymbol(m_symbol, currentTemplate);
			m_cachedBrush = ADesignerMethod.getBrushForSymbol(m_symbol, currentTemplate);
			m_cachedSymbolEffect = ADesignerMethod.getSymbolEffectForSymbol(m_symbol, currentTemplate);
		}

		public AGraphicsBrush getBrush() {
			syncCache();
			return m_cachedBrush;
		}

		public AGraphicsPen getPen() {
			syncCache();
			return m_cachedPen;
		}

		public boolean hasSymbolEffect() {
			syncCache();
			// A null symbol effect counts as false.
			return m_cachedSymbolEffect != null && m_cachedSymbolEffect.booleanValue();
		}
	}

	/**
	 * Numbering for generated names, counted per model and increased only when a name is actually
	 * assigned.
	 */
	private int m_comDefCounter = 0;
	private int m_textDefCounter = 0;
	/**
	 * The counter increases only while naming is enabled, so the first named COM definition of
	 * this model gets 1 and the second gets 2.
	 */
	public String getNameForNewComDef() {
		if (getDesignerComponent().getContainer().getCommandController().assignNameToNewlyCreatedCOMAndModelTextDefs()) {
			return ATextHelper.FormatString(getBundle().getString("NAME_FOR_NEW_COMDEF.STR"),
					getNiceName(),
					Integer.toString(++m_comDefCounter));
		}
		return null;
	}

	/**
	 * Same scheme as getNameForNewComDef, with its own counter for text definitions.
	 */
	public String getNameForNewTextDef() {
		if (getDesignerComponent().getContainer().getCommandController().assignNameToNewlyCreatedCOMAndModelTextDefs()) {
			return ATextHelper.FormatString(getBundle().getString("NAME_FOR_NEW_TEXTDEF.STR"),
					getNiceName(),
					Integer.toString(++m_textDefCounter));
		}
		return null;
	}

	public boolean useESRLanguageHandling() {
		return false;
	}

	public boolean lockBeforeChangeUncatched() throws Exception {
		// an open model needs no lock
		if (getDesignerComponent().getOpenModel(getNodeId())!=  null) {
			return true;
		}
		return super.lockBeforeChangeUncatched();
	}

    /**
     * Creates a new occ at the origin with symbol -1 and adds it with a z-order, the template, a
     * resort and undo.
     */
    public AObjOcc createNewObjOcc(AObjDef def) {
        AObjOcc occ = new AObjOcc(new Point(0,0), -1, def, this);
        this.addOcc(occ);
        return occ;
    }

    /**
     * Object definitions waiting for the scheduled update; null means all of them.
     */
    private Collection<AObjDef> m_affectedObjDefs = null;
    /**
     * True from scheduling the update until the update has run.
     */
    private boolean m_affectedObjDefsUpdateScheduled = false;

    /**
     * Gathers updates until the next turn of the event queue. The event's attribute definitions
     * give the object definitions to update, and a null event means all. While an update is
     * pending, new definitions are merged into it and a null request widens it to all; events for
     * A and then B give one update for {A, B}. The scheduled run clears this state in its finally
     * block.
     */
    public void updateAttributeBasedOccs(IClientEvent clientEvent){
        Collection <AObjDef> objdefsToUpdate = null;
        if (clientEvent != null) {
        	objdefsToUpdate = new HashSet();
        	for (INodeId nodeID : clientEvent.getSelectedNodes()) {
				AArisObject object = getDesignerComponent().getArisObject(nodeID);
        		if (object instanceof AAttrDef) {
        			AAttrDefObject attrDefParent = ((AAttrDef)object).getAttrDefObject();
        			if (attrDefParent instanceof AObjDef) {
        				objdefsToUpdate.add((AObjDef)attrDefParent);
        			}
        		}
        	}
        }
        // A pending update that already covers all object definitions stays that way.
        if (m_affectedObjDefsUpdateScheduled) {
        	if (m_affectedObjDefs != null) {
        		if (objdefsToUpdate == null) {
        			m_affectedObjDefs = null;
        		} else {
        			m_affectedObjDefs.addAll(objdefsToUpdate);
        		}
        	}
        } else {
        	m_affectedObjDefs = objdefsToUpdate;
            m_affectedObjDefsUpdateScheduled = true;
            SwingUtilities.invokeLater(
            new Runnable() {
				public void run() {
                	try {
                		updateAttributebasedOccs(m_affectedObjDefs, new ArrayList());
                	} finally {
                	    m_affectedObjDefsUpdateScheduled = false;
                	    m_affectedObjDefs = null;
                	}
				}
            });
        }
    }

    public void adaptLaneSizes () {
        adaptLaneSize(getSortedHorizontalLanes());
        adaptLaneSize(getSortedVerticalLanes());
    }

    /**
     * For each time lane that needs it, reads the labeling style, the position and dimension
     * attribute types, the range and the intervals from the lane's access object, and passes them
     * back with the symbol map to set the lane's attributes.
     */
    private void adaptLaneSize(Collection laneCollection) {
        Iterator it = laneCollection.iterator();
        while (it.hasNext()) {
            ALane lane = (ALane)it.next();
            if (! isTimeLaneToAdapt(lane)) {
                continue;
            }

            IAttributeBasedModellingAccess modellingAccessClient =  lane.getAttributeBasedModelingAccess();
            ALabelingStyle style = modellingAccessClient.getLabelStyle();
            Integer positionATN = modellingAccessClient.getPositionATN();
            Integer dimensionATN = modellingAccessClient.getDimensionATN();
            AAbstractBeamPosition startValue = modellingAccessClient.getStartValue();
            AAbstractBeamPosition endValue = modellingAccessClient.getEndValue();

            Map /* <String, List<Double>> */ positionAndDimensionSymbols = AAttributeBasedModelingHelper.getPositionAndDimensionSymbols(modellingAccessClient);

            AAttributeBasedModelingClientHelper.setTimeDependantLaneAttributes(lane,
                    style,
                    positionATN,
                    dimensionATN,
                    new SetLanePropertiesParameter(startValue, endValue,
                            modellingAccessClient.getMajorInterval(),
                            modellingAccessClient.getMinorInterval(),
                            Float.valueOf(modellingAccessClient.getModelingSpacePerAttributeValue()),
                            positionAndDimensionSymbols),
                    null);
        }

    }
    /**
     * adaptScalingFactor runs for every active attribute-based lane, even when no resize follows.
     * A resize is needed only when the factor was reset and the borders differ from the start and
     * end values; for example, borders 0..500 with values 0..600 and a reset factor qualify.
     */
    private boolean isTimeLaneToAdapt(ALane lane) {
        if (! AAttributeBasedModelingHelper.isActiveAttributeBasedModelingLane(lane)) {
            return false;
        }

        boolean factorResetted = AAttributeBasedModelingHelper.adaptScalingFactor(lane,
                lane.getModel().getMinMaxLaneSize(lane).height);

        // check, if size must be adapted at all
        IAttributeBasedModellingAccess modellingAccessClient = lane.getAttributeBasedModelingAccess();
        int startValue = modellingAccessClient.getStartValue().getInt();
        int endValue = modellingAccessClient.getEndValue().getInt();

        int startBorder = lane.getStartBorder();
        int endBorder = lane.getEndBorder();

        boolean laneNeedsSynchronizationToRightValues = ! (startBorder == startValue && endBorder == endValue);

        return laneNeedsSynchronizationToRightValues && factorResetted;
    }



    /**
     * The changed occs themselves are excluded, so they keep the size the user gave them while the
     * other occs of their definitions follow the attribute values.
     */
    public void attributeControlledOccsChanged(HashMap<AObjOcc, AObjDef> changedObjects) {
        HashSet changedObjDefs = new HashSet();
        for (Iterator i = changedObjects.keySet().iterator(); i.hasNext();) {
            AObjOcc aObjOcc = (AObjOcc) i.next();
            changedObjDefs.add(aObjOcc.getObjDef());
        }
        updateAttributebasedOccs(changedObjDefs, changedObjects.keySet());
    }

	/**
	 * @param objdefs objects whose occs have to be updated (if null, all objectOccs are updated)
	 * @param excludedOccs occs which are not updated
	 */
    public void updateAttributebasedOccs(
    		Collection<AObjDef> objdefs,
    		Collection<AObjOcc> excludedOccs) {

    	// Does nothing unless attribute-based modelling is allowed for this model.
    	if (AAttributeBasedModelingHelper.isAttributeBasedModellingAllowed(this, true)) {
    		updateAttributeBasedOccs(objdefs, AModelHelper.getAllOccsUnsorted(getOccs()), excludedOccs);
    	}
    }

    /**
     * Uses the pending definitions, where null means all.
     */
    public void updateAttributebasedOccs() {
        updateAttributebasedOccs(m_affectedObjDefs, new ArrayList());
    }

	/**
	 * Convenience method for updateAttributeBasedOccs: updates all dependent attributes of the
	 * appropriate objoccs
	 * @param objdefs objects which dependant attributes have to be updated (if null, all objectOccs are updated)
	 * @param occs
	 * @param excludedOccs objects which have been modified client side must be excluded because they should keep
	 *   their modified size and could not adapt to attribute values - otherwise an occs border will follow
	 *   the mouse when the user changes the object size - not neccessary for objdefs because there cannot
	 *   be two changed objocc of the same objdef
	 */
    private void updateAttributeBasedOccs(Collection<AObjDef> objdefs, Iterable<AHasUnion> occs, Collection<AObjOcc> excludedOccs) {
    	// An empty non-null set updates nothing, while null updates every obj occ.
    	if (objdefs != null && objdefs.isEmpty()) {
    		return;
    	}

    	Iterator iter = occs.iterator();
        while (iter.hasNext()) {
            AHasUnion aoccs = (AHasUnion)iter.next();

			AObjDef def;
            if (aoccs instanceof AObjOcc) {
                def = (AObjDef)((AObjOcc)aoccs).getDef();
            } else {
            	continue;
            }

        	if (objdefs != null && ! objdefs.contains(def)) {
				continue;
			}

        	AObjOcc occ = (AObjOcc)aoccs;
        	if (excludedOccs != null && excludedOccs.contains(occ)) {
        		continue;
        	}

            // adapt its shape to the attribute values
            occ.adaptOccToAttributeValues();
        }
	}

	public boolean isMatrix() {
		return AMethodHelper.isMatrixModel(getModelMethod(), this.getModelType());
	}

	public String getTextGraphicNotAvailable() {
		throw new UnsupportedOperationException();
	}

	/** Definitions whose lock this model has requested through the macro interface. */
	private final Set<VNodeId> m_lockedDefs = new HashSet<VNodeId>();

	public boolean hasLockedDef(VNodeId defId) {
		return m_lockedDefs.contains(defId);
	}

	public void addLockedDefs(Set<VNodeId> defIds) {
		m_lockedDefs.addAll(defIds);
	}

	public IOID getLockOwnerID() {
		return toIOID(getVModel().m_lockOwner);
	}

    /**
     * The lock owner is copied over after the base class refresh.
     */
    public void refreshFromActionObject(VActionObject actionObject) {
        super.refreshFromActionObject(actionObject);
        VModelActionObject oModelData = (VModelActionObject)actionObject;
        getVModel().m_lockOwner = (oModelData.m_lockOwner);
    }

	public Collection<AHasUnion> getAllOccsUnsorted() {
		return AModelHelper.getAllOccsUnsorted(getOccs());
	}

	/** The BPMN helper for this model's type and method. */
	public ABPMNClientHelper getBPMNHelper() {
		return ABPMNClientHelper.getBPMNHelper(this);
	}

	/**
	 * Operations (0 place, 2 delete, 3 add lane, 4 remove lane, ...) that a script allowed while
	 * the model is in special read-only mode. The mode is on while at least one operation is allowed.
	 */
	private final Set<Integer> m_operationsAllowedInSpecialReadonlyMode = new HashSet<Integer>();

	public void setOperationAllowedInSpecialReadonlyMode(int operation, boolean allowed) {
		if (allowed) {
			m_operationsAllowedInSpecialReadonlyMode.add(operation);
		} else {
			m_operationsAllowedInSpecialReadonlyMode.remove(operation);
		}
	}

	/**
	 * True only while special mode is on, meaning at least one operation is allowed, and this
	 * operation is among them.
	 */
	public boolean isSpecialReadonlyModeActiveAndOperationIsEnabled(int operation) {
		return !m_operationsAllowedInSpecialReadonlyMode.isEmpty()
			&& m_operationsAllowedInSpecialReadonlyMode.contains(operation);
	}

	/** In special read-only mode only the allowed operations, otherwise every operation of a changeable model. */
	public boolean operationIsEnabled(int operation) {
		// While special mode is on, changeability is not consulted at all.
		if (!m_operationsAllowedInSpecialReadonlyMode.isEmpty()) {
			return m_operationsAllowedInSpecialReadonlyMode.contains(operation);
		}
		return isChangeable();
	}

	/** Method overrides a script registered for this model (null if none). */
	private IMethodOverrideHandler m_methodOverrideHandler = null;

	public IMethodOverrideHandler getMethodOverrideHandler() {
		return m_methodOverrideHandler;
	}

	public void registerMethodOverrideHandler(IMethodOverrideHandler handler) {
		m_methodOverrideHandler = handler;
	}

	public void unregisterMethodOverrideHandler() {
		m_methodOverrideHandler = null;
	}

	/** Set when the model properties were changed (e.g. by a script); counts as a modification until the next save. */
	private boolean m_modelPropertiesChanged = false;

	public void setModelPropertiesChanged() {
		m_modelPropertiesChanged = true;
	}

	public boolean getModelPropertiesChnaged() {
		return m_modelPropertiesChanged;
	}

	/** True if the model is opened for editing: the server access holds a locking transaction for it. */
	public boolean hasLockingTransaction() {
		VTransactionHolder holder = getContext().getTransactionHolder(this);
		return holder != null && holder.value != null;
	}

	/** Locale in which pattern names are given: the model's database language. */
	public Locale getPatternLocale() {
		return getAArisLanguage().getLocale();
	}

	/** The model with the given node id, opened (without activating and without write access) if it is not open yet. */
	public AModel loadModel(INodeId modelNodeId) {
		AModel model = getDesignerComponent().getOpenModel(modelNodeId);
		if (model == null) {
			model = getDesignerComponent().openModel(modelNodeId, false, false, true);
		}
		return model;
	}

	public IDesignerModel loadModel(AAssignedModelInfo ami) {
		return loadModel(getAssignedModelNodeId(ami));
	}

	/** Opens the assigned model for editing in its own tab. */
	public void loadModelForEdit(AAssignedModelInfo ami) {
		AContainerHelper.openModel(getDesignerComponent(), getAssignedModelNodeId(ami));
	}

	private INodeId getAssignedModelNodeId(AAssignedModelInfo ami) {
		// the key of a client assignment is the model's OID; 10005 is the item kind of models
		return getContext().createNodeId(new VNodeIdImpl((IOID) ami.getKey()), 10005, ami.getType());
	}

	/** True if the occurrence is selected in this model's tab. */
	public boolean isSelected(IDesignerHasUnion occ) {
		// False when there is no tab or the occ is not an AArisObject; otherwise the occ is
		// matched against the selection by node id.
		IDesignerTabItem tabItem = getDesignerComponent().getTabItemForModel(getNodeId());
		if (tabItem == null || !(occ instanceof AArisObject)) {
			return false;
		}
		INodeId[] selection = tabItem.getSelectionAsNodes();
		INodeId occId = ((AArisObject) occ).getNodeId();
		for (int i = 0; selection != null && i < selection.length; i++) {
			if (occId.equals(selection[i])) {
				return true;
			}
		}
		return false;
	}

	/** The object definitions this model is assigned to. */
	public IDesignerObjDef[] getSuperiorObjDefs() {
		// Each assignment is resolved through the context; results that are not object definitions
		// are skipped.
		VModelAssignmentInfo[] assignments = getContext().getAssignmentInfoForModel(ADesignerContext.getVNodeId(getNodeId()));
		List<IDesignerObjDef> result = new ArrayList<IDesignerObjDef>();
		for (int i = 0; assignments != null && i < assignments.length; i++) {
			AArisObject def = getContext().getArisObjectByID(assignments[i].m_ID, 10009);
			if (def instanceof IDesignerObjDef) {
				result.add((IDesignerObjDef) def);
			}
		}
		return result.toArray(new IDesignerObjDef[result.size()]);
	}

	public IModel getMacroObject() {
		return (IModel) super.getMacroObject();
	}

	/** Lane sizes of attribute-based modeling (see adaptLaneSizes()); the tab's presentations follow the model. */
	public void adaptLaneSizes(boolean synchronizePresentations, IDesignerTabItem tabItem) {
		adaptLaneSizes();
		if (synchronizePresentations && tabItem instanceof AWebDesignerTabItem) {
			((AWebDesignerTabItem) tabItem).synchronizePresentations();
		}
	}

	/** Adapts the scaling factor of every active attribute-based lane to its size; with resize the lane sizes follow. */
	public void adaptLaneScaling(boolean resize) {
		// Because |= does not short-circuit, adaptScalingFactor is still called for every lane
		// after the first change.
		boolean changed = false;
		List<ALane> lanes = new ArrayList<ALane>(getSortedHorizontalLanes());
		lanes.addAll(getSortedVerticalLanes());
		for (ALane lane : lanes) {
			if (AAttributeBasedModelingHelper.isActiveAttributeBasedModelingLane(lane)) {
				changed |= AAttributeBasedModelingHelper.adaptScalingFactor(lane, getMinMaxLaneSize(lane).height);
			}
		}
		if (changed && resize) {
			adaptLaneSizes();
		}
	}

	/** As updateAttributebasedOccs(); whether a layout follows does not change which occurrences are updated. */
	public void updateAttributebasedOccs(boolean relayoutFollows) {
		updateAttributebasedOccs();
	}

	/** As updateAttributebasedOccs(objdefs, excludedOccs), over the given occs (null: all occs of this model). */
	public void updateAttributebasedOccs(Collection<AObjDef> objdefs, Collection<AObjOcc> excludedOccs, boolean relayoutFollows, Iterable<AHasUnion> occs) {
		// Null occs fall back to all occs of the model, otherwise only the given occs are used;
		// both paths require attribute-based modelling to be allowed.
		if (occs == null) {
			updateAttributebasedOccs(objdefs, excludedOccs);
		} else if (AAttributeBasedModelingHelper.isAttributeBasedModellingAllowed(this, true)) {
			updateAttributeBasedOccs(objdefs, occs, excludedOccs);
		}
	}

	/** Forgets the undo history (e.g. after automatic repairs on opening). */
	public void clearCommandStack() {
		AModelCommandStack commandStack = getCommandStack();
		if (commandStack != null) {
			commandStack.clear();
		}
	}

	/** Items deleted since the last save (saved as deletions). */
	public List<AArisObject> getDeletedItems() {
		return m_deletedItems;
	}

	/** The model's flag to be opened read-only. */
	public boolean getReadonlyFlag() {
		return getFlag(IFlagConstants.MODEL_READONLY);
	}

	public void setReadonlyFlag(boolean readonly) {
		// Sets or clears only the read-only bit; setFlags calls prepareChange.
		setFlags(readonly ? getFlags() | IFlagConstants.MODEL_READONLY : getFlags() & ~IFlagConstants.MODEL_READONLY);
	}

	/** Set when the model was saved at least once while open. */
	private boolean m_wasSaved = false;

	public boolean wasSaved() {
		return m_wasSaved;
	}

	public void setForceSave(boolean forceSave) {
		m_forceSave = forceSave;
	}

	/** As sendEventAndMergeItsChangesWithLastUndoCommand(eventType, items), with event arguments (may be null). */
	public void sendEventAndMergeItsChangesWithLastUndoCommand(final int eventType, final INodeId[] selectedItems, IClientEventArguments args) {
		// Same as the two-argument version, except that non-null args go through the
		// three-argument sendEvent.
		ICommandController commandController = m_commandStack.m_controller;
		commandController.beginMultipleCommand();
		commandController.executeCommand(new SingleCommand(){
			public boolean execute() throws Exception {
				return true;
			}
			public void undo() throws Exception {
			}
		});
		if (args == null) {
			getDesignerComponent().sendEvent(eventType, selectedItems);
		} else {
			getDesignerComponent().sendEvent(eventType, selectedItems, args);
		}
		commandController.finishMultipleCommand();
		commandController.mergeCommands(2);
	}
}
