package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplCxn;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.reportobjects.IClientInfoSupport;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.ABFSIterator;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.ADFSIterator;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.AGraph;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.AGraphNode;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableConnectableOcc;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableCxnOcc;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableModel;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableObjOcc;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.graphlayout.ALayoutParams;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.Color;
import java.util.HashMap;
import java.util.Locale;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IComObjOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;
import java.awt.Rectangle;
import java.util.LinkedList;
import java.util.Set;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IExtCxnDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IExtCxnOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILane;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import java.awt.Point;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamIntArray;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import com.quadetro.utils.text.ATextHelper;
import java.security.InvalidParameterException;
import java.util.HashSet;
import java.util.List;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.base.AUCParamString;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.utils.container.ASortedMultiMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelPicture;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph.ANodeList;
import com.quadetro.report.output.external.interfaces.IPicture;
import java.util.TreeMap;
import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.server.arisom.aris.IVariant;
import com.quadetro.aris.server.arisom.base.AUCParamDouble;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.AUCParamGUIDArray;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import java.util.Collection;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import java.util.Arrays;
import java.util.Comparator;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelCompOptions;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.AMatrixConstants;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGfxObj;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGrouping;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroupingMember;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMatrix;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelComparisonOptions;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelDifferenceInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelShortcut;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IPolygon;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IRoundedRectangle;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUnionMember;
import com.quadetro.aris.server.bl.graphics.AGraphicsFactory;


///////////////////////////////////////////////////////////////////////////////
// Klasse: AModel
// Beschreibung:
// Implementation des Interface IModel
///////////////////////////////////////////////////////////////////////////////
class AModel extends AItem implements IModel {
    /**
     * m_Graph is the graph object associated with the model. Used by the
     * special methods BuildGraph().
     *
     * @see #BuildGraph(boolean)
     */
  // directed model graph
	private AGraph                                      m_Graph                = null;
    /**
     * m_BFS-IT is the breadth-first-search iterator object associated with the
     * model. The iterator object iterates the graph structure generated with
     * BuildGraph() .
     *
     * @see #BFSGetFirstNode(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc)
     * @see #BFSNextNode()
     */
	private ABFSIterator                                m_BFSIt                = null;
  // iterator for DFS through graph
	private ADFSIterator                                m_DFSIt                = null;
  // this map maps model nodes to Aris marked strings
	private HashMap<AGraphNode, String>                 m_mapNode2StrMark;
	/**
	 * Client info-mark transfer for this model. ShowError creates it and registers it with the
	 * report root on first use, later calls add to the same instance, and the ClearError methods
	 * only drop marks from it, so it stays null until a mark has been shown.
	 */
	private IClientInfoSupport.AReportClientTransfer    m_ReportClientTransfer = null;

	///////////////////////////////////////////////////////////////////////////////
	// Konstruktor: AModel
	// Beschreibung:
	// Implementation des Konstruktors
	///////////////////////////////////////////////////////////////////////////////
	AModel(com.quadetro.aris.server.arisom.aris.IModel pDelegationObject, AArisReportRoot pRoot) {
		super(pDelegationObject, pRoot);
		// Marks are kept per graph node, not per occurrence: Mark(objOcc, s) writes here,
		// Mark(objOcc) reads, and BuildGraph stores numbered marks for branching occurrences. The
		// map is created once per wrapper and never replaced.
		m_mapNode2StrMark = new HashMap<AGraphNode, String>();
	}

	/**
	 * Stores the curve radius on the model and persists it at once; the boolean result is whatever
	 * saveModifiedObjects reports. This error layout repeats in several setters below: an
	 * object-model error with code 7 goes to handleError with both flags false, any other
	 * object-model error with the first flag true, and any other throwable with both flags true,
	 * and false is returned in each case.
	 */
	public boolean setRounding(int pValue) throws AArisReportObjectException {
		if (!IsValid()) {
			return false;
		}

		try {
			((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).setCurveRadius(pValue);
			return getArisReportRoot().saveModifiedObjects();
		}
		catch (AAOMException e) {
			if (e.getErrorCode() == 7L) {
				handleError("Model.setRounding(" + pValue + ")", e, false, false);
				return false;
			}

			handleError("Model.setRounding(" + pValue + ")", e, true, false);
			return false;
		}
		catch (Throwable e) {
			handleError("Model.setRounding(" + pValue + ")", e, true, true);
			return false;
		}
	}

	/**
	 * Same pattern as setRounding, for the print scale; the short is passed through unchanged and
	 * getPrintScale returns it as an int.
	 */
	public boolean setPrintScale(short pValue) throws AArisReportObjectException {
		if (!IsValid()) {
			return false;
		}

		try {
			((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).setPrintScale(pValue);
			return getArisReportRoot().saveModifiedObjects();
		}
		catch (AAOMException e) {
			if (e.getErrorCode() == 7L) {
				handleError("Model.setPrintScale(" + pValue + ")", e, false, false);
				return false;
			}

			handleError("Model.setPrintScale(" + pValue + ")", e, true, false);
			return false;
		}
		catch (Throwable e) {
			handleError("Model.setPrintScale(" + pValue + ")", e, true, true);
			return false;
		}
	}

	/**
	 * The value is stored multiplied by ten and getGrid divides by ten, so setGrid(5) stores 50
	 * and getGrid reports 5 again. The product is cast back to short, so inputs above 3276 wrap
	 * around: 3277 gives 32770, which does not fit in a short.
	 */
	public boolean setGrid(short pValue) throws AArisReportObjectException {
		if (!IsValid()) {
			return false;
		}

		try {
			((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).setGridSize((short) (pValue * 10));
			return getArisReportRoot().saveModifiedObjects();
		}
		catch (AAOMException e) {
			if (e.getErrorCode() == 7L) {
				handleError("Model.setGrid(" + pValue + ")", e, false, false);
				return false;
			}

			handleError("Model.setGrid(" + pValue + ")", e, true, false);
			return false;
		}
		catch (Throwable e) {
			handleError("Model.setGrid(" + pValue + ")", e, true, true);
			return false;
		}
	}

	/**
	 * Diagonal routing lives in flag bit 128 with inverted meaning, so true clears the bit and
	 * false sets it; isDiagonalCxns reads it back the same way. Unlike the neighbouring setters
	 * there is no separate branch for error code 7.
	 */
	public boolean setDiagonalCxns(boolean pValue) throws AArisReportObjectException {
		if (!IsValid()) {
			return false;
		}

		try {
			// Read-modify-write: the current flags are fetched first so that only bit 128 changes
			// and every other flag bit keeps its value.
			int iFlags = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getFlags();
			// flag 128: do not route connections diagonally
			((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).setFlags(AFlagHelper.changeFlag(iFlags, 128, !pValue));

			boolean bRet = getArisReportRoot().saveModifiedObjects();
			return bRet;
		}
		catch (AAOMException e) {
			handleError("Model.setDiagonalCxns(" + pValue + ")", e, true, false);
			return false;
		}
		catch (Throwable e) {
			handleError("Model.setDiagonalCxns(" + pValue + ")", e, true, true);
			return false;
		}
	}

	/**
	 * Same pattern as setRounding, writing the arc radius that getBridgeHeight reads back.
	 */
	public boolean setBridgeHeight(int pValue) throws AArisReportObjectException {
		if (!IsValid()) {
			return false;
		}

		try {
			((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).setArcRadius(pValue);
			return getArisReportRoot().saveModifiedObjects();
		}
		catch (AAOMException e) {
			if (e.getErrorCode() == 7L) {
				handleError("Model.setBridgeHeight(" + pValue + ")", e, false, false);
				return false;
			}

			handleError("Model.setBridgeHeight(" + pValue + ")", e, true, false);
			return false;
		}
		catch (Throwable e) {
			handleError("Model.setBridgeHeight(" + pValue + ")", e, true, true);
			return false;
		}
	}

	/**
	 * Callers pass RGB while the model stores BGR, so the value is converted with getBGRfromRGB
	 * before writing; getBgColor converts back with getRGBfromBGR.
	 */
	public boolean setBgColor(int pValue) throws AArisReportObjectException {
		if (!IsValid()) {
			return false;
		}

		try {
			int iBGRValue = getBGRfromRGB(pValue);
			((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).setBackgroundColor(iBGRValue);
			// The cached designer model was built with the old background colour, so it is dropped
			// before saving; the next getDesignerModelInDefaultLocale call rebuilds it from the
			// stored model.
			getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());
			return getArisReportRoot().saveModifiedObjects();
		}
		catch (AAOMException e) {
			handleError("Model.setBgColor(" + pValue + ")", e, true, false);
			return false;
		}
		catch (Throwable e) {
			handleError("Model.setBgColor(" + pValue + ")", e, true, true);
			return false;
		}
	}

	/**
	 * Uses a different error policy from the other setters: object-model errors are logged at
	 * level 4 and rethrown as AArisReportObjectException only when the report root classes them as
	 * critical, otherwise false is returned; any other throwable is always rethrown. The int is
	 * narrowed to short, so only its low 16 bits reach the model.
	 */
	public boolean setAttrOccHandling(int pValue) throws AArisReportObjectException {
		if (!IsValid()) {
			return false;
		}

		try {
			((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).setAttrHandling((short) pValue);
			return getArisReportRoot().saveModifiedObjects();
		}
		catch (AAOMException e) {
			getArisReportRoot().getLogger().log(4, "error running Model.setAttrOccHandling(" + pValue + ")" + e.getLocalizedMessage());
			if (getArisReportRoot().isCriticalOMException(e)) {
				throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.setAttrOccHandling(" + pValue + "): " + e.getLocalizedMessage(), e);
			} else {
				return false;
			}
		}
		catch (Throwable e) {
			getArisReportRoot().getLogger().log(4, "error running Model.setAttrOccHandling(" + pValue + ")" + e.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.setAttrOccHandling(" + pValue + "): " + e.getLocalizedMessage(), e);
		}
	}

	/**
	 * The getters below share one policy: an invalid wrapper yields a fixed default, while any
	 * failure during the read is logged and rethrown wrapped in AArisReportObjectException instead
	 * of being turned into a default.
	 */
	public int getRounding() throws AArisReportObjectException {
		if (!IsValid()) {
			return 0;
		}

		try {
			int val = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getCurveRadius();
			return val;
		}
		catch (Throwable e) {
			getArisReportRoot().getLogger().log(4, "error running Model.getRounding()" + e.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.getRounding(): " + e.getLocalizedMessage(), e);
		}
	}

	/**
	 * An invalid model reports 100 here rather than 0.
	 */
	public int getPrintScale() throws AArisReportObjectException {
		if (!IsValid()) {
			return 100;
		}

		try {
			int val = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getPrintScale();
			return val;
		}
		catch (Throwable e) {
			getArisReportRoot().getLogger().log(4, "error running Model.getPrintScale()" + e.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.getPrintScale(): " + e.getLocalizedMessage(), e);
		}
	}

	/**
	 * An invalid model reports 5; a valid one reports the stored grid size divided by ten.
	 */
	public int getGrid() throws AArisReportObjectException {
		if (!IsValid()) {
			return 5;
		}

		try {
			int val = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getGridSize();
			// Integer division drops the remainder, so a stored 57 reads back as 5, while
			// setGrid(5) followed by getGrid() round-trips exactly.
			return val / 10;
		}
		catch (Throwable e) {
			getArisReportRoot().getLogger().log(4, "error running Model.getGrid()" + e.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.getGrid(): " + e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Returns the inverse of flag bit 128, matching setDiagonalCxns: a model with bit 128 cleared
	 * reports true.
	 */
	public boolean isDiagonalCxns() throws AArisReportObjectException {
		if (!IsValid()) {
			return false;
		}

		try {
			int iFlags = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getFlags();
			boolean bDoRouteDiag = !AFlagHelper.getFlag(iFlags, 128);
			return bDoRouteDiag;
		}
		catch (Throwable e) {
			getArisReportRoot().getLogger().log(4, "error running Model.isDiagonalCxns()" + e.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.isDiagonalCxns(): " + e.getLocalizedMessage(), e);
		}
	}

	public int getBridgeHeight() throws AArisReportObjectException {
		if (!IsValid()) {
			return 0;
		}

		try {
			int val = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getArcRadius();
			return val;
		}
		catch (Throwable e) {
			getArisReportRoot().getLogger().log(4, "error running Model.getBridgeHeight()" + e.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.getBridgeHeight(): " + e.getLocalizedMessage(), e);
		}
	}

	/**
	 * An invalid model reports opaque white, packed as a java.awt.Color RGB int.
	 */
	public int getBgColor() throws AArisReportObjectException {
		if (!IsValid()) {
			return new Color(255, 255, 255).getRGB(); //default: white
		}

		try {
			int iBRGBackGroundColor = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getBackgroundColor();
			// The stored value is in BGR order; converting here keeps the result in the same RGB
			// layout that setBgColor accepts.
			int iRGBBackGroundColor = getRGBfromBGR(iBRGBackGroundColor);
			return iRGBBackGroundColor;
		}
		catch (Throwable e) {
			getArisReportRoot().getLogger().log(4, "error running Model.getBgColor()" + e.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.getBgColor(): " + e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Narrows the stored attribute handling value to short, mirroring the cast in
	 * setAttrOccHandling.
	 */
	public short getAttrOccHandling() throws AArisReportObjectException {
		if (!IsValid()) {
			return 0;
		}

		try {
			int val = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getAttrHandling();
			return (short) val;
		}
		catch (Throwable e) {
			getArisReportRoot().getLogger().log(4, "error running Model.getAttrOccHandling()" + e.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.getAttrOccHandling(): " + e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Links pModel to this model by making this model the original model of pModel. pModel must be
	 * an AModel, since its delegation object is reached through a cast; a null or invalid argument
	 * and an invalid this yield false before anything is changed.
	 */
	public boolean AddBusinessCase(IModel pModel) throws AArisReportObjectException {
		if (pModel == null) {
			return false;
		}

		if (!pModel.IsValid()) {
			return false;
		}

		if (!IsValid()) {
			return false;
		}

		try {
			((com.quadetro.aris.server.arisom.aris.IModel) ((AModel) pModel).getDelegationObject()).setOriginalModel((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject());
			// True once the link is set. Object-model errors are logged and rethrown only when
			// critical, otherwise false is returned; other throwables are always rethrown.
			return true;
		}
		catch (AAOMException e) {
			getArisReportRoot().getLogger().log(4, "error running Model.AddBusinessCase(model)" + e.getLocalizedMessage());
			if (getArisReportRoot().isCriticalOMException(e)) {
				throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.AddBusinessCase(model): " + e.getLocalizedMessage(), e);
			} else {
				return false;
			}
		}
		catch (Throwable e) {
			getArisReportRoot().getLogger().log(4, "error running Model.AddBusinessCase(model)" + e.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.AddBusinessCase(model): " + e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Applies the template to the model.
	 * 
	 * @throws AArisReportObjectException
	 *             exception info
	 */
	public void ApplyTemplate() throws AArisReportObjectException {
		// Applies the template to every occurrence of the model and saves afterwards.
		ApplyTemplate(null, true);
	}

	/**
	 * Applies the template to the given occurrence, or to the whole model if it is null.
	 */
	protected void ApplyTemplate(IConnectableOcc pConnectableOcc, boolean commitAndInvokeGC) throws AArisReportObjectException {
		// With an invalid model nothing is applied and nothing is saved.
		if (!IsValid()) {
			return;
		}

		try {
			// flag 8: do not use template
			boolean bDoNotUseTemplate = AFlagHelper.getFlag(((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getFlags(), 8);

			// Drops the cached designer model before fetching one, so the template is applied to a
			// designer model built from the current stored state rather than an older cached copy.
			getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());

			// Fetched through the cache-aware getter, so the freshly built instance is cached
			// again and later calls reuse it.
			final IDesignerModel drawableModel = getDesignerModelInDefaultLocale();
			boolean isSpecialResetTemplate = false;
			// The template comes from the designer model; when it has none, the anonymous default
			// below is used instead.
			IDesignerTemplate drawableTemplate = drawableModel.getDesignerTemplate();

			// A real template reports through isSpecialResetTemplate whether the stored template
			// GUID must be cleared after applying.
			if (drawableTemplate != null) {
				isSpecialResetTemplate = drawableTemplate.isSpecialResetTemplate();
			}
			else {
				// Default
				drawableTemplate = new IDesignerTemplate() {

					// The default template only hands back the model's own background colour and
					// its default font style sheet, and offers no connection or symbol templates
					// and no GUID or name.
					public int getModelBGColor() {
						return drawableModel.getBackGroundColor();
					}

					public IDesignerFontStyleSheet getFontStyle(IGUID pGUID, IDesignerModel pClientModel) {
						return drawableModel.getDesignerDefaultFSS();
					}

					public IDesignerConfTemplCxn getCxnTemplate(int pCxnType) {
						return null;
					}

					public IDesignerConfTemplSymbol getSymbolTemplate(int pCxnType) {
						return null;
					}

					public IGUID getGUID() {
						return null;
					}

					// Reporting itself as a reset template makes the code below clear the model's
					// template GUID after applying.
					public boolean isSpecialResetTemplate() {
						return true;
					}

					public String getName(IDesignerLanguage pLanguage) {
						return null;
					}
				};
			}

			// A null occurrence means the whole model: every designer occurrence, in the designer
			// model's sorted order, is passed to applyTemplate.
			if (pConnectableOcc == null) {
				AModelHelper.applyTemplate(drawableModel, drawableModel.getSortedDesignerOccs(), drawableTemplate, true);
			}
			else {
				ADrawableConnectableOcc of = null;
				// A single object occurrence gets its own drawable wrapper tied to the designer
				// model.
				if (pConnectableOcc instanceof IObjOcc) {
					of = new ADrawableObjOcc((IObjOcc) pConnectableOcc, (ADrawableModel) drawableModel, true);
				}
				else if (pConnectableOcc instanceof ICxnOcc) {
					// A connection needs drawable wrappers for its source and target occurrences
					// before the drawable connection can be built from them.
					ICxnOcc cxnOcc = (ICxnOcc) pConnectableOcc;
					ADrawableObjOcc source = new ADrawableObjOcc(cxnOcc.getSource(), (ADrawableModel) drawableModel, true);
					ADrawableObjOcc target = new ADrawableObjOcc(cxnOcc.getTarget(), (ADrawableModel) drawableModel, true);
					of = new ADrawableCxnOcc(cxnOcc, source, target, (ADrawableModel) drawableModel, true);
				}
				// Any other occurrence kind leaves of null, and then nothing is applied.
				if (of != null) {
					AModelHelper.applyTemplate(drawableModel, new IDesignerHasUnion[] { of }, drawableTemplate, true);
				}
			}

			// If the do-not-use-template bit was set before applying, it is set again here, so the
			// setting survives whatever the apply step does to the flags. changeFlag saves on its
			// own, so this path persists changes even when commitAndInvokeGC is false.
			if (bDoNotUseTemplate) {
				changeFlag(8, true);
			}

			// After a reset template the stored template GUID becomes the NULL GUID, which
			// getTemplate reports as an empty string.
			if (isSpecialResetTemplate) {
				getMyDelegationObject().setTemplateGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
			}

			// Callers that apply to a single new occurrence pass false and save themselves, as
			// createObjOcc does.
			if (commitAndInvokeGC) {
				getArisReportRoot().saveModifiedObjects();
			}
		}
		catch (Throwable e) {
			getArisReportRoot().getLogger().log(4, "error running Model.ApplyTemplate(objocc)" + e.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ApplyTemplate(objocc): " + e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Returns the template GUID as text, or an empty string when the model is invalid, has no
	 * template GUID, or holds the NULL GUID.
	 */
	public String getTemplate() throws AArisReportObjectException {
		if (!IsValid()) {
			return ""; //$NON-NLS-1$
		}

		IGUID guid = getMyDelegationObject().getTemplateGUID();
		if (guid == null) {
			return ""; //$NON-NLS-1$
		}

		if (guid.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID())) {
			return ""; //$NON-NLS-1$
		}

		return guid.toString();
	}

	/**
	 * Sets the model template based on a guid.
	 * 
	 * @param pTemplateIdent
	 *            template GUID
	 * @return true if ok, false on error
	 * @throws AArisReportObjectException
	 *             exception info
	 */
	public boolean setTemplate(String pTemplateIdent) throws AArisReportObjectException {
		// A null or empty identifier clears the template; anything else is parsed as a GUID,
		// stored, saved and then applied to the whole model.
		if (!IsValid()) {
			return false;
		}

		boolean bDelTemplateGUID = false;
		if (pTemplateIdent == null) {
			bDelTemplateGUID = true;
		}
		else {
			if (pTemplateIdent.length() == 0) {
				bDelTemplateGUID = true;
			}
		}

		// The cached designer model is dropped first, so both the clearing and the applying branch
		// work on a fresh one.
		getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());

		try {
			if (bDelTemplateGUID) {
				// Clearing stores the NULL GUID rather than null, matching what ApplyTemplate does
				// after a reset template.
				getMyDelegationObject().setTemplateGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
				getArisReportRoot().saveModifiedObjects();
				return true;
			}
			else {
				// An identifier that is not a valid GUID fails here and ends in the catch block,
				// which reports it and returns false.
				IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(pTemplateIdent);
				getMyDelegationObject().setTemplateGUID(guid);

				// The GUID is saved before ApplyTemplate runs, so the designer model it builds
				// already carries the new template.
				getArisReportRoot().saveModifiedObjects();
				this.ApplyTemplate();
				return true;

			}
		}
		catch (Exception e) {
			handleError("Model.setTemplate(" + pTemplateIdent + ")", e, true, false);
			return false;
		}
	}

	/**
	 * Builds a designer model in the database maintenance language; unlike
	 * getDesignerModelInDefaultLocale this never consults or fills the cache.
	 */
	protected IDesignerModel getDesignerModel() {
		return getDesignerModel(getArisReportRoot().getLanguageObjectDBMaintenance());
	}

	/**
	 * Builds a fresh designer model for the given language; on any failure it reports through
	 * handleError and returns null, so callers must expect null.
	 */
	protected IDesignerModel getDesignerModel(ILanguage pLanguage) {
		try {
			IDesignerModel drawableModel = getDesignerModelStatic(getArisReportRoot(), getMyDelegationObject(), pLanguage);
			return drawableModel;
		}
		catch (Throwable e) {
			this.handleError("Model.getDesignerModelInDefaultLocale()", e, true, false);
			return null;
		}
	}

	/**
	 * Creates a ADrawableModel for getDesignerModel()/getDesignerModelInDefaultLocale()
	 * 
	 * @param cmd
	 *            report root
	 * @param delegationObject
	 *            the model to draw
	 * @param pLanguage
	 *            language, the database maintenance language if null
	 * @return the drawable model
	 * @throws AAOMException
	 */
	protected static IDesignerModel getDesignerModelStatic(AArisReportRoot cmd, com.quadetro.aris.server.arisom.aris.IModel delegationObject, ILanguage pLanguage) throws AAOMException {
		// A null language falls back to the database maintenance language, which is how
		// getDesignerModelInDefaultLocale gets its default.
		if (pLanguage == null) {
			pLanguage = cmd.getLanguageObjectDBMaintenance();
		}

		// The graphic options and the method instance come from the report root, so every model
		// drawn through one root shares them.
		AGraphicOptions opts = cmd.getModelGraphicOptions();
		IMethodInstance methodInstance = cmd.getMethod();
		// A new drawable model is built on every call; caching is done only by
		// getDesignerModelInDefaultLocale.
		final ADrawableModel drawableModel = new ADrawableModel(delegationObject, cmd.getArisContext(), pLanguage, methodInstance, opts, null);
		// Attribute occurrences are formatted in the report's attribute locale, which may differ
		// from the language the model is drawn in.
		Locale attributesLocale = ALocaleConverter.getLocale(cmd.getAttributeLocaleId());
		drawableModel.setAttrOccFormatLocale(attributesLocale);
		return drawableModel;
	}

	/**
	 * Copies each layout parameter entry from the report's graphic options into a fresh
	 * ALayoutParamSet, so doLayout uses the report's settings.
	 */
	private static ALayoutParamSet createLayoutParamSet(AArisReportRoot rootCmd) {
		ALayoutParamSet layoutParamSet = new ALayoutParamSet();
		ALayoutParams[] currentParams = rootCmd.getModelGraphicOptions().m_layoutParams;

		for (ALayoutParams p : currentParams) {
			layoutParamSet.setParams(p);
		}

		return layoutParamSet;
	}

	/**
	 * Lays out the cached designer model with the report's layout parameters and saves. The
	 * do-not-use-template bit is read before and set again afterwards, as in ApplyTemplate; errors
	 * are reported and false is returned.
	 */
	public boolean doLayout() {
		if (!IsValid()) {
			return false;
		}

		try {
			boolean bDoNotUseTemplate = AFlagHelper.getFlag(((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getFlags(), 8);

			IDesignerModel drawableModel = getDesignerModelInDefaultLocale();
			drawableModel.doLayout(null, createLayoutParamSet(getArisReportRoot()));

			// restore the do-not-use-template flag after the layout
			if (bDoNotUseTemplate) {
				changeFlag(8, true);
			}

			// Returns the save result, so a layout that cannot be persisted reports false.
			return getArisReportRoot().saveModifiedObjects();
		}
		catch (Throwable e) {
			handleError("Model.doLayout()", e, true, false);
			return false;
		}
	}

	/**
	 * Blocks direct access to the template GUID attribute with error code 11, so the template is
	 * only read and written through getTemplate and setTemplate, which also drop the designer
	 * cache and apply the template; every other attribute goes to the inherited lookup.
	 */
	@Override
	public IAttr Attribute(int attShortname, int AttCounter) throws AArisReportObjectException {
		// 1389: model template GUID attribute
		if (attShortname == 1389) {
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 11, "Invalid attribute: Use getTemplate()/setTemplate() instead."); //$NON-NLS-1$
		}
		return super.Attribute(attShortname, AttCounter);
	}

	/**
	 * Returns the ARIS view of the model, 0 if it is invalid or on error.
	 * 
	 * @throws AArisReportObjectException
	 *             exception info
	 */
	public int ARISView() throws AArisReportObjectException {
		// Maps the model type number to a view number through AMethodFilter.getView; failures are
		// only logged, never thrown, and 0 is returned.
		if (!IsValid()) {
			return 0;
		}

		try {
			int modelType = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getTypeNum();
			int result = AMethodFilter.getView(modelType, getArisReportRoot().getMethod(), getArisReportRoot());
			return result;
		}
		catch (AArisReportObjectException e) {
			getArisReportRoot().getLogger().log(4, "error running Model.ARISView(): " + e.getLocalizedMessage()); //$NON-NLS-1$
		}
		catch (Throwable e) {
			getArisReportRoot().getLogger().log(4, "error running Model.ARISView(): " + e.getLocalizedMessage()); //$NON-NLS-1$
		}

		return 0;
	}

    /**
     * BFSGetFirstNode starts the search in the model's graph at the given node
     * and returns it. A graph has to exist which contains all relevant
     * modelling elements (object occurrences = nodes) and their relationships
     * (cxn occurrences = edges). Graph has to be generated with BuildGraph().
     * Methods BFSGetFirstNode and BFSNextNode iterate through graph. Changes
     * made to graph have no effect to attributes / IDs / enumerations of
     * original model.
     * 
     * @param startNode
     *            object occurrence where graph searching starts.
     * @return IObjOcc found first node as object occurrence; the null object
     *         if no node has been found.
     * @throws AArisReportObjectException
     * @see BuildGraph
     */
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc BFSGetFirstNode( com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc startNode ) throws AArisReportObjectException
    {
        // Guards run in order: invalid model, null or invalid start, then a missing graph. Each
        // yields the null object occurrence instead of an exception, so calling this before
        // BuildGraph quietly returns the null object.
        if ( !IsValid() )
            return AObjOcc.getNullObject();

        if ( startNode == null )
            return AObjOcc.getNullObject();

        if ( !startNode.IsValid() )
            return AObjOcc.getNullObject();

        // graph not yet built?
        if ( m_Graph == null )
            return AObjOcc.getNullObject();

        try {

            // The start must be a node of the graph built by BuildGraph; an occurrence left out
            // while building is not found and yields the null object.
            AGraphNode tmpNode = m_Graph.FindNode( startNode );

            if ( tmpNode == null )
                return AObjOcc.getNullObject();
            else
                tmpNode.MarkVisited();

            // The start node is marked visited before the iterator is created, and the start
            // occurrence itself is returned; BFSNextNode then continues from this iterator, which
            // replaces any earlier BFS run.
            m_BFSIt = m_Graph.getBFSIterator( m_Graph.FindNode( startNode ) );
            return startNode;

        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.BFSGetFirstNode(): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.BFSGetFirstNode(): " + t.getLocalizedMessage(), t );
        }
    }

    /**
     * BFSNextNode finds the next node in the model's graph and returns it. A
     * graph has to exist which contains all relevant modelling elements (object
     * occurrences = nodes) and their relationships (cxn occurrences = edges).
     * Graph has to be generated with BuildGraph(). Methods BFSGetFirstNode and
     * BFSNextNode iterate through graph. Changes made to graph have no effect
     * to attributes / IDs / enumerations of original model. Uses
     * breadth-first-search algorithm (BFS, BFSIterator).
     * 
     * @return IObjOcc found next node as object occurrence; the null object if
     *         no node has been found
     * @throws AArisReportObjectException
     * @see BuildGraph
     * @see BFSGetFirstNode
     */
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc BFSNextNode() throws AArisReportObjectException
    {
        // Needs a prior BFSGetFirstNode; without one m_BFSIt is null and the null object is
        // returned.
        if ( !IsValid() )
            return AObjOcc.getNullObject();

        // graph not yet started?
        if ( m_BFSIt == null )
            return AObjOcc.getNullObject();

        try {

            // A null result ends the traversal and is turned into the null object occurrence,
            // which callers use as the stop signal.
            AGraphNode nextNode = m_BFSIt.next();

            if ( nextNode == null )
                return AObjOcc.getNullObject();
            else
                nextNode.MarkVisited();

            // Each graph node carries the report-level occurrence it was created for in
            // BuildGraph, so it can be cast back and returned without further wrapping.
            return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc) nextNode.Information;

        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.BFSNextNode(): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.BFSNextNode(): " + t.getLocalizedMessage(), t );
        }
    }

    /**
     * BoundingRect returns the bounding rectangle around all objects in the
     * model. This is the equivalent to the desktop in the ARIS user interface
     * (the visible rectangle).
     * 
     * @return int[] array of size 4 containing the bounding rectangle of the symbols in the model
     * @throws AArisReportObjectException 
     */
    public int[] BoundingRect() throws AArisReportObjectException
    {
        // Returns {x, y, width, height}. An invalid model gives an empty array, whereas a
        // report-object error while computing gives four zeros.
        if ( !IsValid() )
            return new int[ 0 ];

        try {
            // set some vars to avoid calling the inner methods several times below
            // (-> caching)
            com.quadetro.aris.server.arisom.aris.IModel myModel = (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject();

            // if UML diagram, calculate drawing rect by means of Rectangle obtained from GetDrawingRect
            boolean bIsUMLDiagram = UmlArisUtility.isUmlModel( myModel.getTypeNum() ) && AFlagHelper.getFlag( myModel.getFlags(), 2048 );
            // UML diagrams, recognised by a UML model type plus flag bit 2048 exactly as in
            // IsUMLModel, are measured from their diagram drawing rectangle; all other models use
            // the designer model's full bounding box.
            Rectangle drawingRect;

            if ( bIsUMLDiagram ) {
                // calculate size of UML diagram
                try {
                    // The graphics context is configured from bit 8 of the report's graphic option
                    // flags before the diagram measures itself; any failure here becomes a
                    // model-not-found report exception carrying the original as cause.
                    drawingRect = getUMLDiagram( myModel ).getDrawingRect( new AEnhGraphics( AFlagHelper.getFlag( getArisReportRoot().getModelGraphicOptions().m_Flags, 8 ) ) );
                }
                catch ( Exception e ) {
                    // If there is a problem with a UML diagram, throw a standard exception so the user can see what the problem is
                    throw new AArisReportObjectException( 0, getArisReportRoot().getBundle().getString( "REPORT.GRAPHIC.ModelNotFound.STR" ), e );
                }
            }
            else
                // return bounding rectangle around all objects
                drawingRect = getDesignerModelInDefaultLocale().getFullBoundingBox();
            // take care of empty rects
            if ( drawingRect.getWidth() == 0.0 || drawingRect.getHeight() == 0.0 )
                drawingRect.setSize( 1, 1 );

            // A zero width or height was replaced above, and setSize sets both sides, so a box of
            // width 0 and height 120 at (40, 60) comes back as {40, 60, 1, 1}.
            return new int[ ] { drawingRect.x, drawingRect.y, drawingRect.width, drawingRect.height };
        } catch ( AArisReportObjectException e ) {
            handleError("Model.BoundingRect()",e,true,false);
            return new int[] { 0, 0, 0, 0 };
        }
    }

    /******************************
     * private methods
     ******************************
     */
    /**
     * @return Returns the DesignerModel for this model object (used to
     *         calculate the bounding rect). Uses the DEFAULT LOCALE!
     */
    private IDesignerModel getDesignerModelInDefaultLocale()
    {
        // Check to see if there is a cached version of the designer model already. If so return it
        IDesignerModel myDesignerModel = getArisReportRoot().getCachedDesignerModel( getMyDelegationObject().getID() );
        // The cache is keyed by model ID on the report root, so it is shared by every wrapper of
        // the same model; mutating methods call removeCachedDesignerModel with the same ID so that
        // the next call here rebuilds.
        if ( myDesignerModel == null ) {
            // No, there is not a cached version of the designer model so generate one and add it to the cache
            myDesignerModel = getDesignerModel( null );
            // Built in the maintenance language through getDesignerModel(null) and stored for
            // later calls.
            getArisReportRoot().addCachedDesignerModel( getMyDelegationObject().getID(), myDesignerModel );
        }
        return myDesignerModel;
    }

    /**
     * Loads the UML diagram of the given model.
     * @return the UML diagram, or null if no ARIS item could be created for the model
     */
    private UmlDiagram getUMLDiagram( com.quadetro.aris.server.arisom.aris.IModel myModel )
    {
        // Creates an item for the model in the report root's UML environment and, if that
        // succeeds, loads its diagram element through the database's UML element factory.
        ArisOmEnvironment env = getArisReportRoot().getArisUmlEnvironment();
        IArisItem arisItem = ArisItemFactory.create( myModel, env );

        // generate element base so we can create the element
        if ( arisItem != null ) {
            ArisElementBase eb = ArisElementBase.create( arisItem, env );
            // The loaded element is cast to UmlDiagram; BoundingRect only calls this for models
            // that pass the UML test.
            return (UmlDiagram) Database().getUmlElementFactory().loadElement( eb );
        }
        return null;
    }

    /**
     * BuildGraph takes current model as base and fills graph object Model.m_graph
     * according to attributes given as argument. Only works for certain model
     * types. Model-node may be started with BFSGetFirstNode and searched with
     * BFSNextNode.
     * 
     * @param onlyPriority
     *            defines if only objects with priority should be returned: true
     *            ==> only objects with priority are returned false ==> all
     *            objects are returned
     * @return boolean depending on success / failure
     * @throws AArisReportObjectException 
     * @see BFSGetFirstNode
     * @see BFSNextNode
     */
    public boolean BuildGraph( boolean onlyPriority ) throws AArisReportObjectException
    {
        // Rebuilds m_Graph from scratch on each call. Which occurrences are used as sources, how
        // they are ordered and whether edges are reversed all depend on the first script number
        // the method allows for this model type. With onlyPriority, occurrences and connections
        // whose priority table entries are not 0 are left out.
        if ( !IsValid() )
            return false;

        try {
            m_Graph = null;
            // The previous graph is discarded, so nodes, edges and visited flags start fresh.
            m_Graph = new AGraph();

            com.quadetro.aris.server.arisom.aris.IModel myModel = (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject();
            IObjOcc[] arrObjOccs = myModel.getObjOccs();

            // TypeNum() is the model type used for every method-table lookup below.
            int modelType = TypeNum();

            // look up in method if model has paths
            Set scripts = getArisReportRoot().getMethod().getIModelMethod().getAllowedScriptNums( modelType );

            // no script allowed for this model type
            if ( scripts.size() == 0 )
                return false;

            // use the first allowed script number
            int scriptNum = ( (Integer) scripts.iterator().next() );

            // sort the object occurrences by position; the direction depends on the script
            if ( onlyPriority == false ) {
                // Without priorities all occurrences are sorted by plain distance from the origin;
                // geoSortObjOccs also drops occurrences whose symbol the method does not allow in
                // this model type.
                arrObjOccs = geoSortObjOccs( arrObjOccs, false, false );
            }
            else {
                // With priorities the ordering depends on the script: script 16 sorts by priority
                // order, the group listed next is left as is here and sorted by root order just
                // below, and every other script sorts by plain distance.
                if ( scriptNum == 16 )
                    arrObjOccs = geoSortObjOccs( arrObjOccs, true, false );
                else if ( scriptNum == 20 ||
                        scriptNum == 23 ||
                        scriptNum == 25 ||
                        scriptNum == 26 ||
                        scriptNum == 29 ||
                        scriptNum == 30 ||
                        scriptNum == 34 ||
                        scriptNum == 35 ||
                        scriptNum == 37 ||
                        scriptNum == 38 ||
                        scriptNum == 40 )
                    arrObjOccs = arrObjOccs == null ? null : arrObjOccs;
                else
                    // other models => sort left right (default)
                    arrObjOccs = geoSortObjOccs( arrObjOccs, false, false );

                // This group sorts by distance plus 92000 times the symbol's root order, so lower
                // root orders come first almost regardless of position: root order 0 at distance
                // 500 precedes root order 1 at distance 10 (key 92010).
                if ( scriptNum == 20 ||
                        scriptNum == 23 ||
                        scriptNum == 25 ||
                        scriptNum == 26 ||
                        scriptNum == 29 ||
                        scriptNum == 30 ||
                        scriptNum == 34 ||
                        scriptNum == 35 ||
                        scriptNum == 37 ||
                        scriptNum == 38 ||
                        scriptNum == 40 )
                    arrObjOccs = geoSortObjOccs( arrObjOccs, false, true );

                // models with pre-defined start objects
                if ( scriptNum == 18 ||
                        scriptNum == 36 ) {

                    // keep only object occurrences with priority 0 and the lowest PrioOrder
                    int prioOldOrder = 0xFFFF;
                    // Collects the source occurrences for scripts 18 and 36: only those whose
                    // symbol has priority 0 and the lowest priority order seen. prioOldOrder
                    // starts at 0xFFFF, so the first such occurrence always sets it.
                    LinkedList<IObjOcc> arrTmpObjOccs = new LinkedList<IObjOcc>();

                    // arrTmpObjOccs has first element with lowest PrioOrder
                    for ( int i = 0; i < arrObjOccs.length; i++ ) {
                        ModelPrioSymTbl mt = getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry( TypeNum(), arrObjOccs[ i ].getSymbolNum() );
                        if ( mt.Priority == 0 ) {
                            if ( mt.PrioOrder < prioOldOrder ) {
                                prioOldOrder = mt.PrioOrder;
                                // A lower order discards the candidates gathered so far. Example:
                                // orders 3, 1, 1 in sequence leave the two occurrences of order 1.
                                arrTmpObjOccs.clear();
                            }
                            if ( mt.PrioOrder == prioOldOrder )
                                arrTmpObjOccs.add( arrObjOccs[ i ] );
                        }
                    }
                    // From here on only these candidates act as sources, although their targets
                    // can still become nodes when edges are followed.
                    arrObjOccs = arrTmpObjOccs.toArray( new IObjOcc[ arrTmpObjOccs.size() ] );
                }
            }

            // conversion IObjOccs ==> AObjOccs
            AObjOcc[] m_aObjOccs = new AObjOcc[ arrObjOccs.length ];
            // Each occurrence is wrapped once as a report object; graph nodes hold these wrappers,
            // and the hash below maps object IDs to nodes so each occurrence gets a single node.
            for ( int i = 0; i < arrObjOccs.length; i++ )
                m_aObjOccs[ i ] = new AObjOcc( arrObjOccs[ i ], getArisReportRoot() );

            // table with ID/AObjOcc
            HashMap tmpObjHash = new HashMap( m_aObjOccs.length );

            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc tmpObjOcc;
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc opObjOcc;
            com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] tmpCxns;
            // Script numbers not listed in either group leave the graph empty but still end in a
            // true result.
            switch ( scriptNum ) {
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 20:
                case 21:
                case 23:
                case 25:
                case 26:
                case 28:
                case 29:
                case 30:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:

                    // loop through all object occurrences
                    for ( int j = 0; j < m_aObjOccs.length; j++ ) {
                        // The priority entry is looked up through arrObjOccs with the same index j
                        // as m_aObjOccs, which relies on the wrapper array having been built in
                        // the same order.
                        ModelPrioSymTbl modelPrioSymTblEntry = getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry( TypeNum(), arrObjOccs[ j ].getSymbolNum() );

                        // primary criteria: only object occurrences with priority (not blocked)
                        if ( !onlyPriority || modelPrioSymTblEntry.Priority == 0 ) {
                            // retrieve source object occurrence node
                            AGraphNode sourceNode = (AGraphNode) tmpObjHash.get( m_aObjOccs[ j ].ObjectID() );
                            // source object occurrence node doesn't exist? ==> create one!
                            if ( sourceNode == null ) {
                                // Source nodes are created even if the occurrence has no usable
                                // outgoing connection, so isolated occurrences still appear in the
                                // graph for this script group.
                                sourceNode = m_Graph.NewNode( m_aObjOccs[ j ] );
                                tmpObjHash.put( m_aObjOccs[ j ].ObjectID(), sourceNode );
                            }

                            // get out-edges; script 16 filters them by priority
                            if ( onlyPriority && scriptNum == 16 )
                                tmpCxns = m_aObjOccs[ j ].OutEdges( 1 );
                            else
                                tmpCxns = m_aObjOccs[ j ].OutEdges( 0 );

                            // loop through all connections of an object occurrence according to paths
                            for ( int k = 0; k < tmpCxns.length; k++ ) {
                                // Defaults to unusable: if the connection priority table has no
                                // entry for this source symbol, target symbol and connection type,
                                // the lookup throws, the catch leaves true, and the connection is
                                // skipped under onlyPriority.
                                boolean notToUse = true;
                                try {
                                    notToUse =
                                            ( getArisReportRoot().getMethod().getIConnectionMethod().getModelPrioCxnTypeSymbolTblEntry(
                                            TypeNum(), tmpCxns[ k ].SourceObjOcc().SymbolNum(), tmpCxns[ k ].TargetObjOcc().SymbolNum(), tmpCxns[ k ].CxnDef().TypeNum() ).Priority != 0 );
                                } catch ( Throwable t ) {
                                    // no entry found in prio cxn table
                                }

                                // The target symbol's own priority entry is checked too; unlike
                                // the connection lookup, a failure here is not caught locally and
                                // ends the whole build with a report exception.
                                ModelPrioSymTbl mt = getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry( TypeNum(), tmpCxns[ k ].TargetObjOcc().SymbolNum() );

                                // check if connection should be used
                                if ( !onlyPriority || ( notToUse == false && mt.Priority == 0 ) ) {

                                    // The target is taken from the connection as a report
                                    // occurrence, not from m_aObjOccs, so targets outside the
                                    // sorted or filtered list still get nodes.
                                    opObjOcc = tmpCxns[ k ].TargetObjOcc();

                                    // retrieve target object occurrence node
                                    AGraphNode targetNode = (AGraphNode) tmpObjHash.get( opObjOcc.ObjectID() );
                                    // target object occurrence node doesn't exist? ==> create one!
                                    if ( targetNode == null ) {
                                        // Lookup is by object ID, so a target that later turns up
                                        // as a source reuses this node instead of getting a second
                                        // one.
                                        targetNode = m_Graph.NewNode( opObjOcc );
                                        tmpObjHash.put( opObjOcc.ObjectID(), targetNode );
                                    }

                                    // edge not yet existing? ==> create one!
                                    if ( m_Graph.FindEdge( tmpCxns[ k ] ) == null)
                                    {
                                        // special case: script 21. Here the arrow is inverted.
                                        if ( scriptNum == 21 )
                                            m_Graph.Connect( tmpCxns[ k ], targetNode, sourceNode );
                                        else
                                            m_Graph.Connect( tmpCxns[ k ], sourceNode, targetNode );
                                    }
                                }
                            } // (k)
                        }
                    } // (j)

                    break;

                case 22:
                case 40:
                {
                    // For scripts 22 and 40 the edge direction is never reversed, and an
                    // occurrence becomes a node only when it has a usable outgoing connection or
                    // is reached as a target.
                    for ( int i = 0; i < m_aObjOccs.length; i++ ) {
                        ModelPrioSymTbl modelPrioSymTblEntry = getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry( TypeNum(), arrObjOccs[ i ].getSymbolNum() );

                        // primary criteria: only object occurrences with priority (not blocked)
                        if ( !onlyPriority || modelPrioSymTblEntry.Priority == 0 ) {
                            tmpObjOcc = m_aObjOccs[ i ];

                            // retrieve source object occurrence node
                            AGraphNode sourceNode = (AGraphNode) tmpObjHash.get( tmpObjOcc.ObjectID() );

                            // get out-edges
                            tmpCxns = tmpObjOcc.OutEdges( 0 );

                            // loop through all connections of a family of objects
                            for ( int k = 0; k < tmpCxns.length; k++ ) {
                                // As in the first group, a missing table entry leaves the
                                // connection unusable under onlyPriority.
                                boolean notToUse = true;
                                try {
                                    notToUse = getArisReportRoot().getMethod().getIConnectionMethod().getModelPrioCxnTypeSymbolTblEntry(
                                            TypeNum(), tmpCxns[ k ].SourceObjOcc().SymbolNum(), tmpCxns[ k ].TargetObjOcc().SymbolNum(), tmpCxns[ k ].CxnDef().TypeNum() ).Priority != 0;
                                } catch ( Throwable t ) {
                                    // no entry found in prio cxn table
                                }

                                // check if connection should be used
                                if ( !onlyPriority || notToUse == false ) {
                                    // There is no target symbol priority check here, unlike the
                                    // first group: only the connection's own priority entry
                                    // decides.
                                    opObjOcc = tmpCxns[ k ].TargetObjOcc();

                                    // retrieve target object occurrence node
                                    AGraphNode targetNode = (AGraphNode) tmpObjHash.get( opObjOcc.ObjectID() );

                                    // The source node is created lazily, on the first usable edge,
                                    // which is where occurrences without incoming edges get their
                                    // node.
                                    if ( sourceNode == null ) {
                                        sourceNode = m_Graph.NewNode( m_aObjOccs[ i ] );	// in case goal / pointer object without inEdges
                                        tmpObjHash.put( m_aObjOccs[ i ].ObjectID(), sourceNode );
                                    }
                                    // target object occurrence node doesn't exist? ==> create one!
                                    if ( targetNode == null ) {
                                        targetNode = m_Graph.NewNode( opObjOcc );
                                        tmpObjHash.put( opObjOcc.ObjectID(), targetNode );
                                    }

                                    // Each connection occurrence becomes at most one edge, even
                                    // when both of its endpoints are processed several times.
                                    if ( m_Graph.FindEdge( tmpCxns[ k ] ) == null)		// edge not yet existing? ==> create one!
                                    {
                                        m_Graph.Connect( tmpCxns[ k ], sourceNode, targetNode );
                                    } // if
                                } // if
                            } // for k (Cxn occs)
                        }
                    } // for i (Obj occs)
                    break;
                } // case
                default:
                    break;

            } // switch

            // mark multiple connected object occurrences
            int markedNodeCount = 0;
            // After building, occurrences with more than one outgoing or more than one incoming
            // connection get consecutive string marks "1", "2", ... in array order, readable
            // through Mark(objOcc).
            for ( int i = 0; i < m_aObjOccs.length; i++ ) {
                int filterModus = 0;
                if ( onlyPriority )
                    filterModus = 1;	// only object occurrences with Priority == 0

                // Edge counts come from the occurrence itself, not the graph, so connections
                // skipped while building still count toward this branching test.
                if ( m_aObjOccs[ i ].OutEdges( filterModus ).length > 1 || m_aObjOccs[ i ].InEdges( filterModus ).length > 1 ) {
                    markedNodeCount += 1;
                    // The counter only grows for marked occurrences, so labels are dense: the
                    // first branching occurrence gets "1" even if it is the fifth in the array.
                    Mark( m_aObjOccs[ i ], Integer.toString( markedNodeCount ) );
                }
            }

            return true;
        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.BuildGraph(): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.BuildGraph(): " + t.getLocalizedMessage(), t );
        }
    }

    /**
     * Returns the business models of this model.
     */
    public IModel[] BusinessCases() throws AArisReportObjectException
    {
        // Wraps every business model the stored model reports; an invalid model gives an empty
        // array.
        if ( !IsValid() )

            return new IModel[ 0 ];

        try {
            com.quadetro.aris.server.arisom.aris.IModel m = (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject();
            com.quadetro.aris.server.arisom.aris.IModel[] ms = m.getBusinessModels();
            IModel[] ems = new IModel[ ms.length ];
            for ( int i = 0; i < ms.length; i++ )
                ems[ i ] = new AModel( ms[ i ], getArisReportRoot() );
            return ems;
        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.BusinessCases(): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.BusinessCases(): " + t.getLocalizedMessage(), t );
        }
    }

    /**
     * Moves this model into the given group and saves the change.
     */
    public boolean ChangeGroup( IGroup newParentGroup ) throws AArisReportObjectException
    {
        // Moves the model into another group and returns the save result; the target must be an
        // AGroup wrapper, and a null or invalid group yields false.
        if ( !IsValid() )

            return false;

        if ( newParentGroup == null )
            return false;
        if ( !newParentGroup.IsValid() )
            return false;
        try {
            ( (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject() ).setGroup( (com.quadetro.aris.server.arisom.aris.IGroup) ( (AGroup) newParentGroup ).getDelegationObject() );
            return getArisReportRoot().saveModifiedObjects();
        } catch ( AAOMException t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.ChangeGroup(Group): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.ChangeGroup(Group): " + t.getLocalizedMessage(), t );
        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.ChangeGroup(Group): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "- cannot run ChangeGroup()", t );
        }
    }

    /**
     * Returns the communication object occurrences of this model.
     */
    public IComObjOcc[] ComObjOccs() throws AArisReportObjectException
    {
        // Wraps each communication object occurrence of the model in an AComObjOcc.
        if ( !IsValid() )
            return new IComObjOcc[ 0 ];

        try {
            com.quadetro.aris.server.arisom.aris.IComObjOcc[] comObjOccs = ( (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject() ).getComObjOccs();
            IComObjOcc[] occs = new IComObjOcc[ comObjOccs.length ];
            for ( int i = 0; i < comObjOccs.length; i++ )
                occs[ i ] = new AComObjOcc( comObjOccs[ i ], getArisReportRoot() );
            return occs;
        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.ComObjOccs(): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.ComObjOccs(): " + t.getLocalizedMessage(), t );
        }
    }

    /**
     * Returns the number of object and communication object occurrences in this model.
     */
    public int CountNodes() throws AArisReportObjectException
    {
        // Counts object occurrences and communication object occurrences together as nodes.
        if ( !IsValid() )
            return 0;

        try {
            int comObjOccCount = ( (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject() ).getComObjOccs().length;
            return ( (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject() ).getObjOccs().length + comObjOccCount;
        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.CountNodes(): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.CountNodes(): " + t.getLocalizedMessage(), t );
        }
    }

    /**
     * Returns the number of incoming connections, internal and external, of all
     * object occurrences in this model.
     */
    public int CountEdges() throws AArisReportObjectException
    {
        // Counts each connection at its target end: every object occurrence adds its incoming
        // connections and incoming external connections, so connections ending at communication
        // object occurrences are not counted.
        if ( !IsValid() )
            return 0;

        try {
            IObjOcc[] objOccs = ( (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject() ).getObjOccs();
            int edgeCount = 0;
            for ( int i = 0; i < objOccs.length; i++ )
                edgeCount = edgeCount + objOccs[ i ].getIncomingCxns().length + objOccs[ i ].getIncomingExtCxns().length;
            return edgeCount;
        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4, "error running Model.CountEdges(): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.CountEdges(): " + t.getLocalizedMessage(), t );
        }
    }

    /**
     * Creates a new communication object occurrence in this model. Its
     * definition is a copy of the definition of the given occurrence.
     * 
     * @param _Left
     * @param _Top
     * @param _Right
     * @param _Bottom
     * @param baseDefinition
     *            communication object occurrence whose definition is copied
     * @return the new communication object occurrence, or null if it could not
     *         be created or saved
     * @see createObjOcc
     */
    public IComObjOcc createComObjOcc( int _Left, int _Top, int _Right, int _Bottom, IComObjOcc baseDefinition )
    {
        // Copies the definition of baseDefinition into a new communication object definition and
        // places an occurrence of it in the rectangle from (_Left, _Top) to (_Right, _Bottom).
        // Returns null for invalid input, a failed creation, a failed save or a non-critical
        // error.
        if ( !IsValid() )
            return null;

        if ( baseDefinition == null )
            return null;
        if ( !baseDefinition.IsValid() )
            return null;

        try {
            APosition start = new APosition( _Left, _Top );
            APosition end = new APosition( _Right, _Bottom );

            com.quadetro.aris.server.arisom.aris.IComObjDef oldDef = (com.quadetro.aris.server.arisom.aris.IComObjDef) ( (com.quadetro.aris.server.arisom.aris.IComObjOcc) ( (AComObjOcc) baseDefinition ).getDelegationObject() ).getDefinition();

            // load metafile, BLOB and link of the source definition
            oldDef.getMetafile();
            oldDef.getBLOB();
            oldDef.getLink();

            // create the new definition
            IComObjDef newDef = getArisReportRoot().getRoot().createComObjDef( oldDef.getBLOB(), oldDef.getMetafile(), oldDef.getLink() );

            com.quadetro.aris.server.arisom.aris.IModel model = (com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject();

            // create new commObjOcc

            com.quadetro.aris.server.arisom.aris.IComObjOcc commObjOccToReturn = model.createComObjOcc( newDef, start, end );

            // A null result from the model means no occurrence was created, and nothing is saved.
            if ( commObjOccToReturn == null )
                return null;

            // The cache is cleared only after a successful save; on a failed save null is returned
            // and the cached designer model stays.
            if ( !getArisReportRoot().saveModifiedObjects() )
                return null;

            // clear the cache
            getArisReportRoot().removeCachedDesignerModel( getDelegationObject().getID() );

            return new AComObjOcc( commObjOccToReturn, getArisReportRoot() );

        } catch ( AAOMException t ) {
            // Object-model errors are logged and rethrown only when critical; otherwise execution
            // falls through to the final return null.
            getArisReportRoot().getLogger().log( 4,
                    "error running Model.createComObjOcc(" + _Left + "," + _Top + "," + _Right + "," + _Bottom + ", sourceComObjOcc): " + t.getLocalizedMessage() );

            // If this is a real error rethrow a AArisReportObjectException
            if ( getArisReportRoot().isCriticalOMException( t ) )
                throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.createComObjOcc(" + _Left + "," + _Top + "," + _Right + "," + _Bottom + ", sourceComObjOcc): " + t.getLocalizedMessage(),
                        t );
        } catch ( AArisReportObjectException t ) {
            // Report-object errors are logged only, never rethrown, and also end in null.
            getArisReportRoot().getLogger().log( 4,
                    "error running Model.createComObjOcc(" + _Left + "," + _Top + "," + _Right + "," + _Bottom + ", sourceComObjOcc): " + t.getLocalizedMessage() );
        } catch ( Throwable t ) {
            getArisReportRoot().getLogger().log( 4,
                    "error running Model.createComObjOcc(" + _Left + "," + _Top + "," + _Right + "," + _Bottom + ", sourceComObjOcc): " + t.getLocalizedMessage() );
            throw new AArisReportObjectException( getArisReportRoot().getBundle(), 0, "error running Model.createComObjOcc(" + _Left + "," + _Top + "," + _Right + "," + _Bottom + ", sourceComObjOcc): " + t.getLocalizedMessage(), t );
        }
        return null;
    }

    /**
     * Creates an object occurrence; same as the six-argument variant with its
     * last flag set to true.
     * 
     * @throws AArisReportObjectException
     */
    
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc createObjOcc( int symbolNum, IObjDef aObjDef, int _Left, int _Top, boolean autoResize ) throws AArisReportObjectException
    {
        // autoResize is passed on as the keepOccAttrs argument, and applyTemplate is true.
        return createObjOcc( symbolNum, aObjDef, _Left, _Top, autoResize, true );
    }

    // IModel

    /**
     * {@inheritDoc}
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc createObjOcc(int typeNum, IObjDef def, int x, int y, boolean keepOccAttrs, boolean applyTemplate) throws AArisReportObjectException {
        // Guards return the null object occurrence rather than null; the CreateObjOcc variants
        // turn that into null.
        if (!IsValid()) {
            return AObjOcc.getNullObject();
        }
        if (def == null) {
            return AObjOcc.getNullObject();
        }
        if (!def.IsValid()) {
            return AObjOcc.getNullObject();
        }

        try {
            // def must be an AObjDef wrapper; its delegation object is the definition the new
            // occurrence refers to.
            com.quadetro.aris.server.arisom.aris.IObjDef omObjDef = (com.quadetro.aris.server.arisom.aris.IObjDef) ((AObjDef) def).getDelegationObject();
            APosition position = new APosition();
            position.setX(x);
            position.setY(y);
            // The size comes from the method's default size for the symbol, so callers only choose
            // the position.
            APosition size = this.getArisReportRoot().getMethod().getISymbolMethod().getSymbolSize(typeNum);
            com.quadetro.aris.server.arisom.aris.IObjOcc objOcc =
                    ((com.quadetro.aris.server.arisom.aris.IModel) this.getDelegationObject()).createObjOcc(omObjDef, typeNum, position, size);
            if (objOcc == null) {
                // A failed creation returns a wrapper around null instead of the shared null
                // object.
                return new AObjOcc(null, this.getArisReportRoot());
            }

            // do we have to apply a template?
            if (applyTemplate && ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getTemplateGUID() != null) {
                // Only the new occurrence is formatted, and without a save inside ApplyTemplate,
                // because the save follows right below.
                ApplyTemplate(objOcc, false);
            }

            // save template
            //
            if (!getArisReportRoot().saveModifiedObjects()) {
                // If this first save fails the occurrence is not returned, and its default
                // attribute placements are left as they are.
                return (AObjOcc) AObjOcc.getNullObject();
            }

            // Without keepOccAttrs every attribute occurrence placed on the new object occurrence
            // by default is deleted.
            if (!keepOccAttrs) {
                IAttrOcc[] attrOccs = objOcc.getAttrOccs();
                for (int i = 0; i < attrOccs.length; i++) {
                    attrOccs[i].delete();
                }
            }

            // A failure of this second save is only reported through handleError; the new
            // occurrence is still returned.
            if (!getArisReportRoot().saveModifiedObjects())
                this.handleError("Model.createObjOcc(" + typeNum + ",objdef," + x + ","
                        + y + "," + keepOccAttrs + ")", "cannot remove default attr placements", false);

            // modified occurrences, mark designer model for reload on next synchronize
            getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());

            return new AObjOcc(objOcc, this.getArisReportRoot());

        } catch (AAOMException omEx) {
            // Same policy as createComObjOcc: non-critical object-model errors and report-object
            // errors end in the null object, anything else is rethrown.
            this.getArisReportRoot().getLogger().log(4, "error running Model.createObjOcc(" + typeNum + ",objdef," + x + "," + y + "," + keepOccAttrs + "): " + omEx.getLocalizedMessage());
            if (getArisReportRoot().isCriticalOMException(omEx))
                throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.createObjOcc(" + typeNum + ",objdef," + x + "," + y + "," + keepOccAttrs + "): " + omEx.getLocalizedMessage(), omEx);
        } catch (AArisReportObjectException arisEx) {
            this.getArisReportRoot().getLogger().log(4, "error running Model.createObjOcc(" + typeNum + ",objdef," + x + "," + y + "," + keepOccAttrs + "): " + arisEx.getLocalizedMessage());
        } catch (Throwable t) {
            this.getArisReportRoot().getLogger().log(4, "error running Model.createObjOcc(" + typeNum + ",objdef," + x + "," + y + "," + keepOccAttrs + "): " + t.getLocalizedMessage());
            throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.createObjOcc(" + typeNum + ",objdef," + x + "," + y + "," + keepOccAttrs + "): " + t.getLocalizedMessage(), t);
        }
        return (AObjOcc) AObjOcc.getNullObject();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc CreateObjOcc(int typeNum, IObjDef def, int x, int y, boolean keepOccAttrs) throws AArisReportObjectException {
        // Turns the invalid null object from createObjOcc into a real null.
        com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc objOcc = createObjOcc(typeNum, def, x, y, keepOccAttrs);
        return objOcc.IsValid() ? objOcc : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc createObjOcc(int type, IObjDef def, int x, int y) throws AArisReportObjectException {
        // Four-argument form: keepOccAttrs is false and the template is applied.
        return createObjOcc(type, def, x, y, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc CreateObjOcc(int type, IObjDef def, int x, int y) throws AArisReportObjectException {
        // Same as createObjOcc(type, def, x, y), but returns null instead of the null object.
        com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc objOcc = createObjOcc(type, def, x, y, false);
        return objOcc.IsValid() ? objOcc : null;
    }

    /**
     * {@inheritDoc}
     *
     * @param straight
     *            set true to create a straight connection occurrence
     *
     * @return the new connection occurrence
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc CreateCxnOcc(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc source,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc target, ICxnDef def, Point[] points, boolean straight) throws AArisReportObjectException {
        // Guards run before any cast: a null argument, a null points array or any invalid wrapper
        // returns null.
        if (!IsValid()) {
            return null;
        }
        if (source == null) {
            return null;
        }
        if (target == null) {
            return null;
        }
        if (def == null) {
            return null;
        }
        if (points == null) {
            return null;
        }
        if (!target.IsValid()) {
            return null;
        }
        if (!source.IsValid()) {
            return null;
        }
        if (!def.IsValid()) {
            return null;
        }

        try {
            // source, target and def must be AObjOcc and ACxnDef wrappers; their delegation
            // objects and the occurrences' definitions feed the check below.
            com.quadetro.aris.server.arisom.aris.IObjOcc omSource = (com.quadetro.aris.server.arisom.aris.IObjOcc) ((AObjOcc) source).getDelegationObject();
            com.quadetro.aris.server.arisom.aris.IObjOcc omTarget = (com.quadetro.aris.server.arisom.aris.IObjOcc) ((AObjOcc) target).getDelegationObject();
            com.quadetro.aris.server.arisom.aris.IObjDef sourceObjDef = (com.quadetro.aris.server.arisom.aris.IObjDef) omSource.getDefinition();
            com.quadetro.aris.server.arisom.aris.IObjDef targetObjDef = (com.quadetro.aris.server.arisom.aris.IObjDef) omTarget.getDefinition();
            com.quadetro.aris.server.arisom.aris.ICxnDef omCxnDef = (com.quadetro.aris.server.arisom.aris.ICxnDef) ((ACxnDef) def).getDelegationObject();
            boolean findDef = false;
            // The connection definition is accepted only if it runs from the source's definition
            // to the target's definition: it must be among the target definition's incoming
            // definitions and have the source definition as its source.
            com.quadetro.aris.server.arisom.aris.ICxnDef[] targetObjDefCxnDefs = targetObjDef.getIncomingCxns();
            for (int i = 0; i < targetObjDefCxnDefs.length; ++i) {
                if (sourceObjDef.getID().equals(targetObjDefCxnDefs[i].getSource().getID())) {
                    if (omCxnDef.getID().equals(targetObjDefCxnDefs[i].getID())) {
                        findDef = true;
                        break;
                    }
                }
            }
            // A definition between other objects is rejected with a report and null before
            // anything is created.
            if (!findDef) {
                handleError("Model.CreateCxnOcc(ScrObjOcc, TrgObjOcc, CxnDef, Point[],"
                    + straight + ")",
                    "CxnDef is not defined between the definitions of the given ObjOccs!", false);
                return null;
            }

            // Point conversion, creation, saving and cache clearing happen in
            // createWithExistingDef.
            return createWithExistingDef(omSource, omTarget, omCxnDef, points, straight);
        } catch (AAOMException e) {
            handleError("Model.CreateCxnOcc(ScrObjOcc, TrgObjOcc, CxnDef, Point[],"
                    + straight + ")", e, true, false);
        } catch (Throwable t) {
            handleError("Model.CreateCxnOcc(ScrObjOcc, TrgObjOcc, CxnDef, Point[],"
                    + straight + ")", t, true, true);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     *
     * @param straight
     *            set true to create a straight connection occurrence
     *
     * @param getUniqueStyleDefinition
     *            set true to get a definition with an unique style
     *
     * @return the new connection occurrence
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc CreateCxnOcc(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc from,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc to, int typeNum, Point[] points, boolean straight, boolean getUniqueStyleDefinition) throws AArisReportObjectException {
        // Finds or creates a connection definition of type typeNum from the source's definition to
        // the target's definition, then creates the occurrence with createWithExistingDef.
        if (!IsValid())
            return null;
        if (points == null)
            return null;
        if (to == null)
            return null;
        if (from == null)
            return null;
        if (!to.IsValid())
            return null;
        if (!from.IsValid())
            return null;

        try {
            com.quadetro.aris.server.arisom.aris.IObjOcc scrObjOccOM = (com.quadetro.aris.server.arisom.aris.IObjOcc) ((AObjOcc) from)
                    .getDelegationObject();
            com.quadetro.aris.server.arisom.aris.IObjOcc trgObjOccOM = (com.quadetro.aris.server.arisom.aris.IObjOcc) ((AObjOcc) to)
                    .getDelegationObject();
            com.quadetro.aris.server.arisom.aris.IObjDef scrObjDef = (com.quadetro.aris.server.arisom.aris.IObjDef) scrObjOccOM.getDefinition();
            com.quadetro.aris.server.arisom.aris.IObjDef trgObjDef = (com.quadetro.aris.server.arisom.aris.IObjDef) trgObjOccOM.getDefinition();
            com.quadetro.aris.server.arisom.aris.ICxnDef cxnDef = null;
            boolean bCreateNewCxnDef = false;
            // Existing definitions are searched among the target definition's incoming ones whose
            // source is the source definition.
            com.quadetro.aris.server.arisom.aris.ICxnDef[] cxnDefs = trgObjDef.getIncomingCxns();

            for (int j = 0; j < cxnDefs.length; ++j) {
                if (cxnDefs[j].getSource().getID().equals(scrObjDef.getID())) {
                    com.quadetro.aris.server.arisom.aris.ICxnDef candidate = cxnDefs[j];
                    // The first candidate of the right type with a non-null ID is reused and ends
                    // the search; a matching candidate without an ID only sets bCreateNewCxnDef,
                    // which a later reusable candidate resets.
                    if (candidate.getTypeNum() == typeNum) {
                        if (candidate.getID() != null) {
                            cxnDef = candidate;
                            bCreateNewCxnDef = false;
                            break;
                        }
                        bCreateNewCxnDef = true;
                    }
                }
            }
            // A new definition is created when only ID-less candidates were found, or when none
            // matched at all (the cxnDef == null branch).
            if (bCreateNewCxnDef) {
                cxnDef = scrObjDef.createCxnDef(trgObjDef, typeNum);
            } else {
                if (cxnDef == null) {
                    cxnDef = scrObjDef.createCxnDef(trgObjDef, typeNum);
                } else // has to find, cxndef with unique style
                if (getUniqueStyleDefinition) {
                    // With getUniqueStyleDefinition an existing definition is reused only when the
                    // connection type is marked UniqueStyle; otherwise a further definition of the
                    // same type is created between the same two definitions.
                    if (!getArisReportRoot().getMethod().getIConnectionMethod().getCxnBaseTypeTblEntry(typeNum).UniqueStyle) {
                        cxnDef = scrObjDef.createCxnDef(trgObjDef, typeNum);
                    }
                }
            }
            // createCxnDef may return null; that is turned into a report exception, which the
            // Throwable catch below reports before null is returned.
            if (cxnDef == null) {
                throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "cannot create CxnDef");
            }

            return createWithExistingDef(scrObjOccOM, trgObjOccOM, cxnDef, points, straight);
        } catch (AAOMException e) {
            handleError("Model.CreateCxnOcc(IObjOcc, IObjOcc, " + typeNum + ",Point[],"
                    + straight + "," + getUniqueStyleDefinition + ")", e, true, false);
        } catch (Throwable t) {
            handleError(
                "Model.CreateCxnOcc(IObjOcc, IObjOcc" + typeNum + ",Point[],"
                        + straight + "," + getUniqueStyleDefinition + ")", t, true, true);
        }

        return null;
    }

    /**
     * Shared by both CreateCxnOcc forms: converts the points, creates the occurrence from scr to
     * trg with the given definition, sets its points and flag bit 4, saves and clears the designer
     * cache. Returns null if the save fails.
     */
    private com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc createWithExistingDef(IObjOcc scr, IObjOcc trg,
            com.quadetro.aris.server.arisom.aris.ICxnDef cxnDef, Point[] points, boolean straight) throws AAOMException {
        // For a non-straight connection given only two points that differ in both x and y, a
        // corner at (source x, target y) is inserted. Example: (10,20) and (50,80) become (10,20),
        // (10,80), (50,80), vertical first and then horizontal.
        APosition nPoints[];

        // non-straight connection between two diagonal points?
        //
        if (!straight && points.length == 2
                && points[0].x != points[1].x
                && points[0].y != points[1].y) {
            /* insert a corner point
             * p0(x1,y1) ____ p1(x1,y2) p2(x2,y2) ; p0(source), p1(corner), p2(target)
             *
             *    p0(x1,y1) |
             *              |
             *           p1 |
             *              |
             * p2(x2,y2)____|
             */
            nPoints = new APosition[3];
            // source
            nPoints[0] = new APosition(points[0].x, points[0].y);
            // corner
            nPoints[1] = new APosition(points[0].x,
                    points[1].y);
            // target
            nPoints[2] = new APosition(points[1].x, points[1].y);
        } else { // take the points as given
            // Every other case copies the points unchanged, including a straight two-point
            // diagonal and paths of three or more points.
            nPoints = new APosition[points.length];

            for (int i = 0; i < points.length; i++) {
                nPoints[i] = new APosition(points[i].x, points[i].y);
            }
        }

        // The occurrence is created from the source side, given the definition and the target
        // occurrence.
        ICxnOcc cxnOccOM = scr.createCxnOcc(cxnDef, trg);
        cxnOccOM.setPoints(nPoints);
        // Bit 4 of the occurrence flags is set for non-straight connections and cleared for
        // straight ones; the other bits keep their values.
        cxnOccOM.setFlags(AFlagHelper.changeFlag(cxnOccOM.getFlags(), 4, !straight));

        if (!getArisReportRoot().saveModifiedObjects()) {
            return null;
        }
        // modified occurrences, mark designer model for reload on next synchronize
        getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());
        return new ACxnOcc(cxnOccOM, getArisReportRoot());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc CreateCxnOcc(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc from,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc to, int typeNum, Point[] points) throws AArisReportObjectException {
        // Defaults: not straight, and no separate unique-style definition.
        return CreateCxnOcc(from, to, typeNum, points, false, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc CreateCxnOcc(boolean getUniqueStyleDefinition,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc from,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc to, int typeNum, Point[] points) throws AArisReportObjectException {
        // Same as the six-argument form with straight false.
        return CreateCxnOcc(from, to, typeNum, points, false, getUniqueStyleDefinition);
    }

    /**
     * {@inheritDoc}
     *
     * @param straight
     *            set true to create a straight connection occurrence
     *
     * @return the new connection occurrence
     */
    @Override
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc CreateCxnOcc(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc from,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc to, int typeNum, Point[] points, boolean straight) throws AArisReportObjectException {
        return CreateCxnOcc(from, to, typeNum, points, straight, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IExtCxnOcc CreateExtCxnOcc(com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc source,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc target, IExtCxnDef def, Point[] points, boolean alwaysStraight)
            throws AArisReportObjectException {
        // Creates an external connection occurrence with an existing definition; source and target
        // may be any connectable occurrences. Unlike createWithExistingDef it inserts no corner
        // points and only ever sets bit 4, when alwaysStraight is true.
        if (!IsValid()) {
            return null;
        }
        if (points == null) {
            return null;
        }
        if (source == null) {
            return null;
        }
        if (target == null) {
            return null;
        }
        if (def == null) {
            return null;
        }
        if (!source.IsValid()) {
            return null;
        }
        if (!target.IsValid()) {
            return null;
        }
        if (!def.IsValid()) {
            return null;
        }

        try {
            // Points are copied as given, one APosition per Point.
            APosition nPoints[] = new APosition[points.length];

            for (int i = 0; i < points.length; ++i) {
                nPoints[i] = new APosition(points[i].x, points[i].y);
            }

            // Wrappers must be AConnectableOcc and AExtCxnDef; the occurrence is created from the
            // source side.
            IConnectableOcc omSource = (IConnectableOcc) ((AConnectableOcc) source).getDelegationObject();
            IConnectableOcc omTarget = (IConnectableOcc) ((AConnectableOcc) target).getDelegationObject();
            com.quadetro.aris.server.arisom.aris.IExtCxnOcc omCxnOcc = omSource
                    .createExtCxnOcc((com.quadetro.aris.server.arisom.aris.IExtCxnDef) ((AExtCxnDef) def).getDelegationObject(), omTarget);
            // A null creation becomes a report exception, which the Throwable catch below logs and
            // rethrows.
            if (omCxnOcc == null) {
                throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "- cannot run CreateExtCxnOcc");
            }
            omCxnOcc.setPoints(nPoints);
            // Bit 4 is only OR-ed in; with alwaysStraight false the flags stay as created.
            if (alwaysStraight)
                omCxnOcc.setFlags(omCxnOcc.getFlags() | 4);

            if (!getArisReportRoot().saveModifiedObjects()) {
                return null;
            }
            // modified occurrences, mark designer model for reload on next synchronize
            getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());
            return new AExtCxnOcc(omCxnOcc, this.getArisReportRoot());
        } catch (AAOMException omEx) {
            this.getArisReportRoot().getLogger().log(4, "error running Model.CreateExtCxnOcc(): " + omEx.getLocalizedMessage());
            if (getArisReportRoot().isCriticalOMException(omEx))
                throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.CreateExtCxnOcc(): " + omEx.getLocalizedMessage(), omEx);
        } catch (Throwable t) {
            this.getArisReportRoot().getLogger().log(4, "error running Model.CreateExtCxnOcc(): " + t.getLocalizedMessage());
            throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.CreateExtCxnOcc(): " + t.getLocalizedMessage(), t);
        }
        // Reached only after a non-critical object-model error.
        return AExtCxnOcc.getNullObject();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IExtCxnOcc CreateExtCxnOcc(com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc source,
            com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc target, IExtCxnDef def, Point[] points) throws AArisReportObjectException {
        return CreateExtCxnOcc(source, target, def, points, false);
    }

    /**
     * Shared by the three CreateTextOcc forms. def places an existing text definition; otherwise a
     * new definition is created and either text (attribute type 1, maintenance language) or value
     * (attribute 1387, language ID 0) is written. The matching attribute occurrence is then placed
     * on the new text occurrence.
     */
    private ITextOcc createTextOccInternal(int x, int y, ITextDef def, String text, int value) throws AArisReportObjectException {
        if (!IsValid()) {
            return ATextOcc.getNullObject();
        }
        // At least one source is needed: a null def, null text and a value of 0 or less return the
        // null object, so CreateTextOcc(x, y, 0) creates nothing.
        if ((def == null) && (text == null) && (value <= 0)) {
            return ATextOcc.getNullObject();
        }

        // attribute type placed on the new occurrence
        int attrTypeNum = 1;
        try {
            com.quadetro.aris.server.arisom.aris.ITextOcc textOccOM = null;
            com.quadetro.aris.server.arisom.aris.ITextDef textDefOM = null;
            ILanguage lng = null;
            APosition position = new APosition();
            position.setX(x);
            position.setY(y);

            // An existing definition wins over text and value; an invalid one returns the null
            // object before anything is created.
            if (def != null) {
                if (!def.IsValid())
                    return ATextOcc.getNullObject();

                textDefOM = (com.quadetro.aris.server.arisom.aris.ITextDef) ((ATextDef) def).getDelegationObject();
                textOccOM = ((com.quadetro.aris.server.arisom.aris.IModel) this.getDelegationObject()).createTextOcc(textDefOM, position);
            } else {
                // create text definition and occurrence
                textDefOM = this.getArisReportRoot().getRoot().createTextDef();
                textOccOM = ((com.quadetro.aris.server.arisom.aris.IModel) this.getDelegationObject()).createTextOcc(textDefOM, position);
                if (text != null) {
                    // Text needs the maintenance language; without one a report exception is
                    // thrown and then logged and rethrown by the Throwable catch.
                    lng = getArisReportRoot().getLanguageObjectDBMaintenance();
                    if (lng == null) {
                        throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.CreateTextOcc(): cannot resolve localeID");
                    }
                    textDefOM.createAttr(1, lng, text);
                } else {
                    // the numeric value is stored in attribute type 1387
                    lng = this.getArisReportRoot().getLanguageObjectByID(0);
                    // Numeric values are written with the language of ID 0 rather than the
                    // maintenance language.
                    if (lng == null) {
                        throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.CreateTextOcc(): cannot resolve localeID");
                    }
                    textDefOM.createAttr(1387, lng, value);
                    // attrTypeNum switches to 1387 so the attribute occurrence placed below shows
                    // the numeric attribute instead of the text attribute.
                    attrTypeNum = 1387;
                }
            }
            // With an existing definition attrTypeNum stays 1, so the occurrence shows that
            // definition's type-1 attribute.
            textOccOM.createAttrOcc(attrTypeNum);
            // The cache is cleared only after a successful save; a failed save returns the null
            // object.
            if (!getArisReportRoot().saveModifiedObjects()) {
                return (ATextOcc) ATextOcc.getNullObject();
            }
            // modified occurrences, mark designer model for reload on next synchronize
            getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());
            return new ATextOcc(textOccOM, this.getArisReportRoot());
        } catch (AAOMException omEx) {
            this.getArisReportRoot().getLogger().log(4, "error running Model.CreateTextOcc(): " + omEx.getLocalizedMessage());
            if (getArisReportRoot().isCriticalOMException(omEx))
                throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.CreateTextOcc(): " + omEx.getLocalizedMessage(), omEx);
        } catch (Throwable t) {
            this.getArisReportRoot().getLogger().log(4, "error running Model.CreateTextOcc(): " + t.getLocalizedMessage());
            throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.CreateTextOcc(): " + t.getLocalizedMessage(), t);
        }
        return (ATextOcc) ATextOcc.getNullObject();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITextOcc CreateTextOcc(int x, int y, ITextDef def) throws AArisReportObjectException {
        // Places an existing text definition.
        return createTextOccInternal(x, y, def, null, 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITextOcc CreateTextOcc(int x, int y, String text) throws AArisReportObjectException {
        // Creates a new text definition holding text.
        return createTextOccInternal(x, y, null, text, 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITextOcc CreateTextOcc(int x, int y, int value) throws AArisReportObjectException {
        // Creates a new text definition holding value; 0 or less yields the null object.
        return createTextOccInternal(x, y, null, null, value);
    }

    /**
     * {@inheritDoc}
     *
     * @param pos
     *            the lane position of the new lane
     * @param kind
     *            the lane kind
     *
     * @return the new lane
     */
    @Override
    public ILane createLane(int pos, int kind) throws AArisReportObjectException {
        // pos is passed on as the lane type number, kind as the orientation (narrowed to short)
        // and -1 as the size, so createLaneInternal takes the method's default width.
        return createLaneInternal(pos, (short) kind, -1);
    }

    /**
     * {@inheritDoc}
     *
     * @param overrideID
     *            the override id of the lane
     */
    @Override
    public ILane createLane(int pos, int kind, int overrideID) throws AArisReportObjectException {
        // Same mapping with overrideID passed as the size; a value of 0 or less still falls back
        // to the default width.
        return createLaneInternal(pos, (short) kind, overrideID);
    }
	/**
	 * Base of the value comparators used by filterByAttribute; equals here is an overload taking
	 * an IAttrDef, not Object.equals, and each subclass casts the definition to its own attribute
	 * kind.
	 */
	private abstract static class AttrComparator {
		public abstract boolean equals(IAttrDef attr);
	}

	/**
	 * Comparator for Double Attributes
	 */
	private static class AttrDoubleComparator extends AttrComparator
	{
	    private double m_dValue = 0;
	    
	    /**
	     * Constructor for AttrDoubleComparator.
	     */
	    public AttrDoubleComparator(double dValue)
	    {
	        m_dValue = dValue;
	    }
		@Override
		public boolean equals(IAttrDef def)
		{
			// Exact double equality with no tolerance, so a value that differs only in the last
			// binary digit does not match.
			return ((IAttrDoubleDef) def).getValue() == m_dValue;
		}
	}
	/**
	 * Comparator for Integer Attributes
	 */
    private static class AttrIntComparator extends AttrComparator
	{
	    private int m_nValue = 0;
	    
	    /**
	     * Constructor for AttrIntComparator.
	     */
	    public AttrIntComparator(int nValue)
	    {
	        m_nValue =nValue;
	    }   
		@Override
		public boolean equals(IAttrDef def)
		{
		    // The attribute's long value is compared with the int; the double-taking filters
		    // truncate before building this comparator, so 3.9 is compared as 3.
		    return ((IAttrLongDef)def).getValue() == m_nValue;
		}
	}

	/**
	 * Comparator for Text Attributes
	 */
	private static class AttrTextComparator extends AttrComparator
	{
	    private String m_sValue = "";
	    
	    
	    /**
	     * Constructor for AttrTextComparator.
	     */
	    public AttrTextComparator(String sValue)
	    {
	        m_sValue = sValue;
	    }
	    
		@Override
		public boolean equals(IAttrDef def)
		{
		    // Both sides go through ATextHelper.removeCrLf before an exact, case-sensitive
		    // String.equals.
		    return ATextHelper.removeCrLf(((IAttrTextDef)def).getText()).equals(ATextHelper.removeCrLf(m_sValue));
		}
	}

	/**
	 * Creates a lane of type nLaneTypeNum with orientation 0 or 1, names it after its lane type in
	 * the attribute language, and places it right behind the last lane of the same orientation
	 * inside a frame from 1 to 50000. Returns the null lane on any failure.
	 */
	private ILane createLaneInternal(int nLaneTypeNum, short nOrientation,
			int nSize) {
		if (!IsValid())
			return (ILane) ALane.getNullObject();

		try {
			// Both orientations use the same frame bounds; only the horizontal flag differs.
			int nStartOfFrame = 1;
			int nEndOfFrame = 50000;
			boolean bIsHorizontal = true;
			// Any other orientation raises InvalidParameterException, which the Throwable catch
			// reports, and the null lane is returned.
			if (nOrientation != 1
					&& nOrientation != 0)
				throw new InvalidParameterException(nOrientation
						+ " is not a valid value for the parameter \""
						+ "Orientation" + "\".");

			// Orientation 1 counts as not horizontal and 0 as horizontal; this flag selects the
			// entry of the allowed lane table used for the default width.
			if (nOrientation == 1) {
				nStartOfFrame = 1;
				nEndOfFrame = 50000;
				bIsHorizontal = false;
			} else {
				nStartOfFrame = 1;
				nEndOfFrame = 50000;
				bIsHorizontal = true;
			}

			int nLaneSize;
			// A positive nSize overrides the method's default width for this model type, lane type
			// and orientation.
			if (nSize > 0)
				nLaneSize = nSize;
			else {
				nLaneSize = getArisReportRoot()
						.getMethod()
						.getILaneMethod()
						.getAllowedModelLaneKeyEntry(this.TypeNum(),
								nLaneTypeNum, bIsHorizontal).LaneDefaultWidth;
			}

			// The lane is created before its borders are known; they are set further down once the
			// free space is computed.
			com.quadetro.aris.server.arisom.aris.ILane lane = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject())
					.createLane(nLaneTypeNum, nOrientation);
			if (lane == null)
				return (ILane) ALane.getNullObject();

			LaneTypeTbl laneTypeEntry = getArisReportRoot().getMethod()
					.getILaneMethod().getLaneTypeTblEntry(nLaneTypeNum);

			// Attribute type 1 receives the lane type's name in the language of the attribute
			// locale.
			lane.createAttr(1, getArisReportRoot()
					.getLanguageObjectByID(getArisReportRoot().getAttributeLocaleId()),
					laneTypeEntry.LaneName);

			// the new lane is placed behind the last lane of the same orientation
			int nSpaceUsed = 0;
			// nSpaceUsed ends as the largest end border among lanes with the same orientation, or
			// 0 if there are none.
			for (com.quadetro.aris.server.arisom.aris.ILane modLane : ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject())
					.getLanes())
				if (modLane.getOrientation() == nOrientation
						&& modLane.getEndBorder() > nSpaceUsed)
					nSpaceUsed = modLane.getEndBorder();

			// Free space is what lies between that end and the frame end. Example: lanes ending at
			// 300 leave 49999 - 301 = 49698.
			int nFreeSpace = (nEndOfFrame - 1)
					- (nSpaceUsed + nStartOfFrame);

			if (nFreeSpace > 0) {
				// A requested size larger than the free space is clipped to it.
				if (nLaneSize > nFreeSpace)
					nLaneSize = nFreeSpace;

				// The new lane starts one after the last used border and spans nLaneSize. Example:
				// with the last lane ending at 300 and size 200, the new lane runs from 301 to
				// 501.
				lane.setStartBorder(nSpaceUsed + 1);
				lane.setEndBorder(lane.getStartBorder() + nLaneSize);
			} else {
				// No room at all is reported without the error flag and yields the null lane.
				handleError("Model.createLane(" + nLaneTypeNum + ", "
						+ nOrientation + ")",
						"Unable to insert the columns/rows because there is not enough space available.",
						false);

				return (ILane) ALane.getNullObject();
			}

			if (!getArisReportRoot().saveModifiedObjects())
				return (ILane) ALane.getNullObject();

			getArisReportRoot().removeCachedDesignerModel(
					getDelegationObject().getID());

			return new ALane(lane, getArisReportRoot());
		} catch (AAOMException e) {
			handleError("Model.createLane(" + nLaneTypeNum + ", "
					+ nOrientation + ")", e, true, false);
		} catch (Throwable th) {
			handleError("Model.createLane(" + nLaneTypeNum + ", "
					+ nOrientation + ")", th, true, true);
		}

		return (ILane) ALane.getNullObject();
	}

	/**
	 * Only allowed in models without object occurrences. Lanes of the same orientation that start
	 * after the deleted one are moved back by its size plus one, closing the gap, and then the
	 * lane itself is deleted.
	 */
	@Override
	public boolean deleteLane(ILane lanereportobject)
			throws AArisReportObjectException {
		if (!IsValid())
			return false;

		if (lanereportobject == null)
			return false;

		if (!lanereportobject.IsValid())
			return false;

		try {
			if (getMyDelegationObject().getObjOccs().length > 0) {
				handleError("Model.deleteLane()",
						"Not possible for models with object occurences.",
						false);
				return false;
			}

			com.quadetro.aris.server.arisom.aris.ILane lane = (com.quadetro.aris.server.arisom.aris.ILane) ((ALane) lanereportobject)
					.getDelegationObject();

			// laneSize is end minus start, so the gap closed below is laneSize + 1.
			int laneSize = lane.getEndBorder() - lane.getStartBorder();

			com.quadetro.aris.server.arisom.aris.ILane[] arilanes = getMyDelegationObject()
					.getLanes();

			// A lane not belonging to this model is rejected before anything is shifted.
			boolean bContainsLane = false;
			for (com.quadetro.aris.server.arisom.aris.ILane arisLane : arilanes)
				if (arisLane.equals(lane))
					bContainsLane = true;

			if (!bContainsLane)
				return false;

			for (com.quadetro.aris.server.arisom.aris.ILane modLane : arilanes)
				if (modLane.getOrientation() == lane.getOrientation()
						&& modLane.getStartBorder() > lane.getStartBorder()) {
					// Example: deleting a lane from 101 to 200 (laneSize 99) moves a following
					// lane from 201–300 to 101–200.
					modLane.setStartBorder(modLane.getStartBorder()
							- (laneSize + 1));
					modLane.setEndBorder(modLane.getEndBorder()
							- (laneSize + 1));
				}

			// The result of deleting the lane object is returned.
			return ((AItem) lanereportobject).deleteArisObject();
		} catch (Throwable th) {
			handleError("Group.Delete(Item)", th, true, true);
		}
		return false;
	}

	/**
	 * Lists the connection definitions returned by use case 31024 for this model and wraps those
	 * that are connection definitions; other returned objects are skipped.
	 */
	@Override
	public ICxnDef[] CxnList() throws AArisReportObjectException {
		if (!IsValid())
			return new ICxnDef[0];

		try {
			// -1 selects every connection type in getCxnDefs.
			IArisObject[] BLObjects = getCxnDefs(-1);

			List<ICxnDef> returnList = new LinkedList<ICxnDef>();
			for (int i = 0; i < BLObjects.length; i++)
				if (BLObjects[i] instanceof com.quadetro.aris.server.arisom.aris.ICxnDef)
					returnList
							.add(new ACxnDef(
									(com.quadetro.aris.server.arisom.aris.ICxnDef) BLObjects[i],
									getArisReportRoot()));

			return returnList.toArray(new ICxnDef[0]);
		} catch (Throwable th) {
			getArisReportRoot().getLogger().log(
					4,
					"error running Model.CxnList(): "
							+ th.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0, "error running Model.CxnList(): "
					+ th.getLocalizedMessage(), th);
		}
	}

	/**
	 * Same as CxnList.
	 */
	@Override
	public ICxnDef[] CxnListFilter() throws AArisReportObjectException {
		return CxnList();
	}

	/**
	 * Chooses the use case by type: -1 runs 31024 with only the model ID, any other value runs
	 * 31025 with the model ID and the type number.
	 */
	private IArisObject[] getCxnDefs(int nCxnTypeNum) {
		if (nCxnTypeNum == -1) {
			AUCParamOID modelParam = new AUCParamOID(getDelegationObject()
					.getID());
			return getArisReportRoot().executeUseCase(
					31024,
					new AUCParam[] { modelParam });
		} else {
			AUCParamOID defParam = new AUCParamOID(getDelegationObject()
					.getID());
			AUCParamInt typeParam = new AUCParamInt(nCxnTypeNum);

			return getArisReportRoot().executeUseCase(
					31025,
					new AUCParam[] { defParam, typeParam });
		}

	}

	/**
	 * Pairs an occurrence with its definition's ID so filtered definitions can be mapped back to
	 * their occurrences.
	 */
	private class DefOID2Occ {
		public IOID defOID;
		public IOcc occ;
	}

	/**
	 * Filters occurrences by an attribute of their definitions: the definitions go through the
	 * object-array filterByAttribute, and every occurrence whose definition ID matches a result is
	 * kept.
	 */
	private IOcc[] filterByAttribute(IOcc[] occs, int nAttrTypeNum,
			int nLocaleID, AttrComparator attrComp) {
		// map all definitions to the occurrences
		DefOID2Occ[] defOIDs = new DefOID2Occ[occs.length];
		IArisObject[] ariOcc = new IArisObject[occs.length];

		for (int i = 0; i < occs.length; i++) {
			defOIDs[i] = new DefOID2Occ();
			defOIDs[i].defOID = occs[i].getDefinition().getID();
			defOIDs[i].occ = occs[i];

			ariOcc[i] = occs[i].getDefinition();

		}
		IHasAttr[] result = filterByAttribute(ariOcc, nAttrTypeNum, nLocaleID,
				attrComp);

		HashSet<IOcc> occSet = new HashSet<IOcc>();
		// Each result is compared with every pair, so several occurrences of one matching
		// definition are all kept.
		for (int i = 0; i < result.length; i++)
			for (int j = 0; j < defOIDs.length; j++)
				if (defOIDs[j].defOID.equals(result[i].getID()))
					occSet.add(defOIDs[j].occ);

		// The HashSet removes duplicate occurrences but also discards the input order.
		return occSet.toArray(new IOcc[occSet.size()]);
	}

	/**
	 * Loads the given objects' attributes of type nAttrTypeNum in three languages through use case
	 * 31093 and returns the parents of those attributes that attrComp accepts.
	 */
	private IHasAttr[] filterByAttribute(IArisObject[] objects,
			int nAttrTypeNum, int nLocaleID, AttrComparator attrComp) {
		IOID[] objsOIDs = new IOID[objects.length];
		for (int i = 0; i < objects.length; i++)
			objsOIDs[i] = objects[i].getID();

		ILanguage filterLang = null;
		// -1 selects the maintenance language; an unknown locale ID gives an empty result instead
		// of an error.
		if (nLocaleID == -1)
			filterLang = getArisReportRoot().getLanguageObjectDBMaintenance();
		else
			try {
				filterLang = getArisReportRoot().getLanguageObjectByID(
						nLocaleID);
			} catch (AArisReportObjectException e) {
				return new IHasAttr[0];
			}

		// The chosen language, its language family and the language from getIndepLangunge are all
		// queried, so values stored in any of the three can match.
		IOID[] userLanguages = new IOID[] { filterLang.getID(),
				filterLang.getLanguageFamily().getID(),
				getArisReportRoot().getIndepLangunge().getID() };

		AUCParamOIDArray def_oids = new AUCParamOIDArray(objsOIDs);
		AUCParamOIDArray userLangs = new AUCParamOIDArray(userLanguages);
		AUCParamIntArray attr_type_nums = new AUCParamIntArray(
				new int[] { nAttrTypeNum });

		IArisObject[] objs = getArisReportRoot().executeUseCase(
				31093,
				new AUCParam[] { def_oids, userLangs, attr_type_nums });

		LinkedList<IHasAttr> lResult = new LinkedList<IHasAttr>();
		for (int i = 0; i < objs.length; i++) {
			IAttrDef attr = (IAttrDef) objs[i];
			// Each returned object is cast to IAttrDef; the result list is a LinkedList, so a
			// parent whose attribute matches in several languages is added once per match.
			if (attrComp.equals(attr))
				lResult.add(attr.getParent());
		}

		return lResult.toArray(new IHasAttr[lResult.size()]);
	}

	/**
	 * Connection definitions of one type via getCxnDefs; on error handleError is called and null
	 * returned.
	 */
	@Override
	public ICxnDef[] CxnListFilter(int nCxnTypeNum)
			throws AArisReportObjectException {
		if (!IsValid())
			return new ICxnDef[0];

		try {
			IArisObject[] BLObjects = getCxnDefs(nCxnTypeNum);

			List<ICxnDef> returnList = new LinkedList<ICxnDef>();
			for (int i = 0; i < BLObjects.length; i++)
				if (BLObjects[i] instanceof com.quadetro.aris.server.arisom.aris.ICxnDef)
					returnList
							.add(new ACxnDef(
									(com.quadetro.aris.server.arisom.aris.ICxnDef) BLObjects[i],
									getArisReportRoot()));

			return returnList.toArray(new ICxnDef[0]);
		} catch (Throwable th) {
			handleError("Model.CxnListFilter(" + nCxnTypeNum + ")", th, true,
					true);
			return (ICxnDef[]) null;
		}

	}

	/**
	 * Text filter on attribute type 25 over all connection definitions, with the CR/LF-insensitive
	 * text comparator.
	 */
	@Override
	public ICxnDef[] CxnListFilter(String sAttrValue, int ALocaleId)
			throws AArisReportObjectException {
		if (!IsValid())
			return new ICxnDef[0];

		try {
			IHasAttr[] BLObjects;

			IArisObject[] objOcc = getCxnDefs(-1);

			BLObjects = filterByAttribute(objOcc, 25, ALocaleId,
					new AttrTextComparator(sAttrValue));

			List<ICxnDef> returnList = new LinkedList<ICxnDef>();
			for (int i = 0; i < BLObjects.length; i++)
				if (BLObjects[i] instanceof com.quadetro.aris.server.arisom.aris.ICxnDef)
					returnList
							.add(new ACxnDef(
									(com.quadetro.aris.server.arisom.aris.ICxnDef) BLObjects[i],
									getArisReportRoot()));

			return returnList.toArray(new ICxnDef[0]);
		} catch (Throwable th) {
			handleError("Model.CxnListFilter(" + sAttrValue + ", "
					+ ALocaleId + ")", th, true, true);
			return (ICxnDef[]) null;
		}
	}

	/**
	 * Same as the two-argument text filter, restricted to nCxnTypeNum.
	 */
	@Override
	public ICxnDef[] CxnListFilter(String sAttrValue, int ALocaleId,
			int nCxnTypeNum) throws AArisReportObjectException {
		if (!IsValid())
			return new ICxnDef[0];
		try {
			IHasAttr[] BLObjects;

			IArisObject[] objOcc = getCxnDefs(nCxnTypeNum);

			BLObjects = filterByAttribute(objOcc, 25, ALocaleId,
					new AttrTextComparator(sAttrValue));

			List<ICxnDef> returnList = new LinkedList<ICxnDef>();
			for (int i = 0; i < BLObjects.length; i++)
				if (BLObjects[i] instanceof com.quadetro.aris.server.arisom.aris.ICxnDef)
					returnList
							.add(new ACxnDef(
									(com.quadetro.aris.server.arisom.aris.ICxnDef) BLObjects[i],
									getArisReportRoot()));

			return returnList.toArray(new ICxnDef[0]);
		} catch (Throwable th) {
			handleError("Model.CxnListFilter(" + sAttrValue + ", "
					+ ALocaleId + ", " + nCxnTypeNum + ")", th, true, true);
			return (ICxnDef[]) null;
		}
	}

	/**
	 * Widens the value to double and delegates.
	 */
	@Override
	public ICxnDef[] CxnListFilter(int nValue, int nLocaleID, int nCxnTypeNum,
			int nAttrTypeNum) throws AArisReportObjectException {
		return CxnListFilter((double) nValue, nLocaleID, nCxnTypeNum,
				nAttrTypeNum);
	}

	/**
	 * Picks the comparator from the attribute's base type: 7 and 8 compare as double, all others
	 * as int after truncation, so 2.7 is compared as 2.
	 */
	@Override
	public ICxnDef[] CxnListFilter(double nValue, int nLocaleID,
			int nCxnTypeNum, int nAttrTypeNum) throws AArisReportObjectException {
		if (!IsValid())
			return new ICxnDef[0];

		try {
			IArisObject[] objOcc = getCxnDefs(nCxnTypeNum);

			IHasAttr[] result = new IHasAttr[0];

			switch (getArisReportRoot().getMethod()
					.getIAttributeMethod()
					.getAttrTypeTblEntry(nAttrTypeNum).AttrBaseTypeNum) {
			case 7:
			case 8:
				result = filterByAttribute(objOcc, nAttrTypeNum, nLocaleID,
						new AttrDoubleComparator(nValue));
				break;

			default:
				result = filterByAttribute(objOcc, nAttrTypeNum, nLocaleID,
						new AttrIntComparator((int) nValue));
				break;
			}

			List<ICxnDef> returnList = new LinkedList<ICxnDef>();
			for (int i = 0; i < result.length; i++)
				if (result[i] instanceof com.quadetro.aris.server.arisom.aris.ICxnDef)
					returnList.add(new ACxnDef(
							(com.quadetro.aris.server.arisom.aris.ICxnDef) result[i],
							getArisReportRoot()));

			return returnList.toArray(new ICxnDef[0]);
		} catch (Throwable th) {
			handleError("Model.CxnListFilter(" + nValue + ", " + nLocaleID
					+ ", " + nCxnTypeNum + ", " + nAttrTypeNum + ")", th,
					true, true);
			return (ICxnDef[]) null;
		}
	}

	/**
	 * Converts the string by attribute base type and delegates to the numeric filter: base type 2
	 * via the boolean query value, 3 via the attribute value type number, 5 to 8 by parsing; all
	 * other base types filter as text.
	 */
	@Override
	public ICxnDef[] CxnListFilter(String sValue, int nLocaleID,
			int nCxnTypeNum, int nAttrTypeNum) throws AArisReportObjectException {
		if (!IsValid())
			return new ICxnDef[0];

		try {
			switch (getArisReportRoot().getMethod()
					.getIAttributeMethod()
					.getAttrTypeTblEntry(nAttrTypeNum).AttrBaseTypeNum) {
			case 2:
				return CxnListFilter((double) AAttrLongDef
						.getBooleanValueForDbQuery(getArisReportRoot(),
								nAttrTypeNum, sValue), nLocaleID, nCxnTypeNum,
						nAttrTypeNum);
			case 3:
				return CxnListFilter((double) AAttrLongDef
						.getAttrValueTypeNum(getArisReportRoot(),
								nAttrTypeNum, sValue), nLocaleID, nCxnTypeNum,
						nAttrTypeNum);
			// Double.parseDouble throws NumberFormatException for non-numeric text, which is
			// reported and yields null.
			case 5:
			case 6:
			case 7:
			case 8:
				return CxnListFilter(Double.parseDouble(sValue), nLocaleID,
						nCxnTypeNum, nAttrTypeNum);
			default:
				IHasAttr[] BLObjects;

				IArisObject[] objOcc = getCxnDefs(nCxnTypeNum);

				BLObjects = filterByAttribute(objOcc, nAttrTypeNum, nLocaleID,
						new AttrTextComparator(sValue));

				List<ICxnDef> returnList = new LinkedList<ICxnDef>();
				for (int i = 0; i < BLObjects.length; i++)
					if (BLObjects[i] instanceof com.quadetro.aris.server.arisom.aris.ICxnDef)
						returnList.add(new ACxnDef(
								(com.quadetro.aris.server.arisom.aris.ICxnDef) BLObjects[i],
								getArisReportRoot()));

				return returnList.toArray(new ICxnDef[0]);
			}

		} catch (Throwable th) {
			handleError("Model.CxnListFilter(" + sValue + ", " + nLocaleID
					+ ", " + nCxnTypeNum + ", " + nAttrTypeNum + ")", th, true,
					true);
			return (ICxnDef[]) null;
		}
	}

	/**
	 * Connection occurrences of the model via use case 31030; only ICxnOcc results are wrapped.
	 */
	@Override
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccList()
			throws AArisReportObjectException {
		if (!IsValid())
			return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];

		try {
			AUCParamOID someDefParam = new AUCParamOID(getDelegationObject()
					.getID());

			AUCParam[] aucParam = new AUCParam[] { someDefParam };

			IArisObject[] BLObjects = getArisReportRoot().executeUseCase(
					31030, aucParam);
			List<com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc> returnList = new LinkedList<com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc>();
			for (int i = 0; i < BLObjects.length; i++)
				if (BLObjects[i] instanceof ICxnOcc)
					returnList
							.add(new ACxnOcc(
									(ICxnOcc) BLObjects[i],
									getArisReportRoot()));

			return returnList.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0]);
		} catch (Throwable th) {
			getArisReportRoot().getLogger().log(
					4,
					"error running Model.CxnOccList(): "
							+ th.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot()
					.getBundle(), 0, "error running Model.CxnOccList(): "
					+ th.getLocalizedMessage(), th);
		}
	}

	/**
	 * Same as CxnOccList.
	 */
	@Override
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccListFilter()
			throws AArisReportObjectException {
		return CxnOccList();
	}

	/**
	 * Filters all connection occurrences in memory by the type number of their definition.
	 */
	@Override
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccListFilter(int nTypeNum)
			throws AArisReportObjectException {
		if (!IsValid())
			return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];

		try {
			com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] allTypesRet = CxnOccListFilter();
			// A HashSet keeps each wrapper once but returns them in no particular order.
			HashSet<com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc> typeHit = new HashSet<com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc>();
			for (int i = 0; i < allTypesRet.length; i++)
				if (allTypesRet[i].CxnDef().TypeNum() == nTypeNum)
					typeHit.add(allTypesRet[i]);

			if (typeHit.size() == 0)
				return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];
			else
				return typeHit.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0]);

		} catch (Throwable th) {
			handleError("Model.CxnOccListFilter(" + nTypeNum + "): ", th,
					true, true);
		}

		return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];
	}

	/**
	 * Filters a list of connection occurrences by a value of any attribute matching the given one
	 * @param value attribute value
	 * @param langNum language number
	 * @return array of connection occurrences matching the value
	 * @throws AArisReportObjectException common exception
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccListFilter(String value, int langNum) throws AArisReportObjectException
	{
		// Finds connection occurrences whose attribute matches value in the given language via use
		// case 31032. A null value is reported through handleError before the language is
		// resolved.
		if (!IsValid()) {
			return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];
		}

		if(value == null)
		{
			handleError("Model.CxnOccListFilter(value, " + langNum + "): ", "parameter \"value\" must not be null", true);
		}

		// Attribute type 1 decides whether the language-independent language is used instead of
		// langNum.
		ILanguage l = getCorrectLanguage(langNum, 1, "Model.CxnOccListFilter(" + value + ", " + langNum + ")");

		try
		{
			AUCParamOID pModelOid = new AUCParamOID(this.getDelegationObject().getID());
			AUCParamString pAttrValue = new AUCParamString(value);
			AUCParamOID pLangOid = new AUCParamOID(l.getID());
			// Parameters go in fixed positions: model ID, value, language ID, then the constant
			// 25.
			AUCParamInt pNameSourceNum = new AUCParamInt(25);

			com.quadetro.aris.server.arisom.base.AUCParam[] Param = new com.quadetro.aris.server.arisom.base.AUCParam[4];
			Param[0] = pModelOid;
			Param[1] = pAttrValue;
			Param[2] = pLangOid;
			Param[3] = pNameSourceNum;

			IArisObject[] cxnoccs = getArisReportRoot().executeUseCase(31032, Param);

			LinkedList resultlist = new LinkedList();

			for (int i = 0; i < cxnoccs.length; i++)
			{
				if (cxnoccs[i] instanceof ICxnOcc)
				{
					resultlist.add(new ACxnOcc((ICxnOcc)cxnoccs[i], getArisReportRoot()));
				}
			}

			return (com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[])resultlist.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0]);
		}
		catch (Throwable t)
		{
			handleError("Model.CxnOccListFilter(" + value + ", " + langNum + "): ", t, true, true);
			return null;
		}
	}

	/**
	 * Filters a list of connection occurrences by a value of any attribute matching the given one
	 * and a given connection definition symbol num
	 * @param  value attribute value
	 * @param  langNum language number
	 * @param  cxnDefSymbolNum symbol number of connection definition
	 * @return array of connection occurrences matching the value
	 * @throws AArisReportObjectException common exception
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccListFilter(String value, int langNum, int cxnDefSymbolNum) throws AArisReportObjectException
	{
		if (!IsValid()) {
			return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];
		}

		if(value == null)
		{
			handleError("Model.CxnOccListFilter(value, " + langNum + ", " + cxnDefSymbolNum + "): ", "parameter \"value\" must not be null", true);
		}

		ILanguage l = getCorrectLanguage(langNum, 1, "Model.CxnOccListFilter(" + value + ", " + langNum + ", " + cxnDefSymbolNum + ")");

		try
		{
			AUCParamOID pModelOid = new AUCParamOID(this.getDelegationObject().getID());
			AUCParamInt pCxnDefSymbolNum = new AUCParamInt(cxnDefSymbolNum);
			AUCParamOID pLangOid = new AUCParamOID(l.getID());
			AUCParamString pAttrValue = new AUCParamString(value);
			AUCParamInt pNameSourceNum = new AUCParamInt(25);

			// The order differs from the two-argument form: model ID, symbol number, language ID,
			// value, then 25.
			com.quadetro.aris.server.arisom.base.AUCParam[] Param = new com.quadetro.aris.server.arisom.base.AUCParam[5];
			Param[0] = pModelOid;
			Param[1] = pCxnDefSymbolNum;
			Param[2] = pLangOid;
			Param[3] = pAttrValue;
			Param[4] = pNameSourceNum;

			IArisObject[] cxnoccs = getArisReportRoot().executeUseCase(31033, Param);

			LinkedList resultlist = new LinkedList();

			for (int i = 0; i < cxnoccs.length; i++)
			{
				if (cxnoccs[i] instanceof ICxnOcc)
				{
					resultlist.add(new ACxnOcc((ICxnOcc)cxnoccs[i], getArisReportRoot()));
				}
			}

			return (com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[])resultlist.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0]);
		}
		catch (Throwable t)
		{
			handleError("Model.CxnOccListFilter(" + value + ", " + langNum + ", " + cxnDefSymbolNum + "): ", t, true, true);
			return null;
		}
	}

	/**
	 * Filters a list of connection occurrences by a value of an attribute with a specific attribute type number
	 * matching the given one and a given connection definition symbol num
	 *
	 * @param  value value
	 * @param  langNum language number
	 * @param  cxnDefSymbolNum symbol number of connection definition
	 * @param  attributeTypeNum attribute type number
	 * @return array of connection occurrences matching the value
	 * @throws AArisReportObjectException common exception
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccListFilter(String value, int langNum, int cxnDefSymbolNum, int attributeTypeNum) throws AArisReportObjectException
	{
		// Routes by attribute base type like the other string filters: boolean and enumeration
		// values are translated to numbers, numeric base types are parsed, and everything else is
		// compared as text.
		if (!IsValid()) {
			return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];
		}

		if(value == null)
		{
			handleError("Model.CxnOccListFilter(value, " + langNum + ", " + cxnDefSymbolNum + ", " + attributeTypeNum + "): ", "parameter \"value\" must not be null", true);
		}

		try
		{
			int AttrBaseTypeNum = getArisReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(attributeTypeNum).AttrBaseTypeNum;
			switch (AttrBaseTypeNum)
			{
				case 2:
				{
					// boolean attributes: translate the value to the internal value of the attribute
					return CxnOccListFilter(
							       (double) AAttrLongDef.getBooleanValueForDbQuery(getArisReportRoot(), attributeTypeNum, value),
							       langNum,
							       cxnDefSymbolNum,
							       attributeTypeNum);
				}
				case 3:
				{
					// enumeration attributes: translate the value to its attribute value type number
					return CxnOccListFilter(
							       (double) AAttrLongDef.getAttrValueTypeNum(getArisReportRoot(), attributeTypeNum, value),
							       langNum,
							       cxnDefSymbolNum,
							       attributeTypeNum);
				}
				case 5:
				case 6:
				case 7:
				case 8:
				{
					return CxnOccListFilter(
							       Double.parseDouble(value),
							       langNum,
							       cxnDefSymbolNum,
							       attributeTypeNum);
				}
				default:
				{
					// -1 means no symbol restriction: this model's own connection occurrences are
					// filtered directly by their definitions' attribute.
					if (cxnDefSymbolNum == -1)
					{
						// only search for occurrences contained in the current model
						IOcc[] filteredOccs = filterByAttribute(getMyDelegationObject().getCxnOccs(), attributeTypeNum, langNum, new AttrTextComparator(value));

						com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] result = new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[filteredOccs.length];
						for (int i = 0; i < filteredOccs.length; i++)
						{
							result[i] = new ACxnOcc((ICxnOcc)filteredOccs[i], getArisReportRoot());
						}

						return result;
					}
					else
					{
						// With a symbol number the matching connection definitions are looked up
						// with Find, and then each definition's occurrences in this model are
						// collected.
						LinkedList lstCxnDefs = Find(null, 3, new int[] { cxnDefSymbolNum },
								attributeTypeNum, langNum, value, 0);

						LinkedList tmpCxnOccs = new LinkedList();

						for (Iterator itCxnDef = lstCxnDefs.iterator(); itCxnDef.hasNext(); )
						{
							// Passing this model alone to OccList keeps occurrences of the
							// definition in other models out of the result.
							com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] cxnOccs = ((ICxnDef)itCxnDef.next()).OccList(new IModel[] { this });
							for (int i = 0; i < cxnOccs.length; i++)
							{
								tmpCxnOccs.add(cxnOccs[i]);
							}
						}

						return (com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[])tmpCxnOccs.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0]);
					}
				}
			}
		}
		catch (Throwable t)
		{
			handleError("Model.CxnOccListFilter(" + value + ", " + langNum + ", " + cxnDefSymbolNum + ", " + attributeTypeNum + "): ", t, true, true);
			return null;
		}
	}

	/**
	 * Filters a list of connection occurrences by a value of an attribute with a specific boolean/integer attribute type number
	 * matching the given one and a given connection definition symbol num.
	 *
	 * @param  value value
	 * @param  langNum language number
	 * @param  cxnDefSymbolNum symbol number of connection definition
	 * @param  attributeTypeNum attribute type number
	 * @return array of connection occurrences matching the value
	 * @throws AArisReportObjectException common exception
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccListFilter(int value, int langNum, int cxnDefSymbolNum, int attributeTypeNum) throws AArisReportObjectException
	{
		// Widens the value to double and delegates.
		return CxnOccListFilter((double)value, langNum, cxnDefSymbolNum, attributeTypeNum);
	}

	/**
	 * Filters a list of connection occurrences by a value of an attribute with a specific double attribute type number
	 * matching the given one and a given connection definition symbol num
	 *
	 * @param value value
	 * @param langNum language number
	 * @param cxnDefSymbolNum symbol number of connection definition
	 * @param attrTypeNum attribute type number
	 * @return array of connection occurrences matching the value
	 * @throws AArisReportObjectException common exception
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] CxnOccListFilter(
			double value,
			int langNum,
			int cxnDefSymbolNum,
			int attrTypeNum) throws AArisReportObjectException
	{
		// Numeric counterpart of the text filter above.
		if (!IsValid()) {
			return new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0];
		}

		try
		{
			// -1 filters this model's connection occurrences directly, with a double comparator
			// for base types 7 and 8 and an int comparator otherwise.
			if (cxnDefSymbolNum == -1)
			{
				// only search for occurrences contained in the current model
				IOcc[] filteredOccs;
				switch (getArisReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(attrTypeNum).AttrBaseTypeNum)
				{
					case 7:
					case 8:
					{
						filteredOccs = filterByAttribute(getMyDelegationObject().getCxnOccs(), attrTypeNum, langNum, new AttrDoubleComparator(value));
					}
					break;
					default:
					{
						filteredOccs = filterByAttribute(getMyDelegationObject().getCxnOccs(), attrTypeNum, langNum, new AttrIntComparator((int)value));
					}
					break;
				}

				com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] result = new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[filteredOccs.length];
				for (int i = 0; i < filteredOccs.length; i++)
				{
					result[i] = new ACxnOcc((ICxnOcc)filteredOccs[i], getArisReportRoot());
				}

				return result;
			}
			else
			{
				LinkedList tmpCxnOccs = new LinkedList();

				// With a symbol number the value is turned back into text with Double.toString, so
				// 3 becomes "3.0", and passed to Find.
				LinkedList lstCxnDefs = Find(null, 3, new int[] { cxnDefSymbolNum },
						attrTypeNum, langNum, Double.toString(value), 0);

				for (Iterator itCxnDef = lstCxnDefs.iterator(); itCxnDef.hasNext(); )
				{
					com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[] cxnOccs = ((ICxnDef)itCxnDef.next()).OccList(new IModel[]{this});
					for (int i = 0; i < cxnOccs.length; i++)
					{
						tmpCxnOccs.add(cxnOccs[i]);
					}
				}

				return (com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[])tmpCxnOccs.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc[0]);
			}
		}
		catch (Throwable t)
		{
			handleError("Model.CxnOccListFilter(" + value + ", " + langNum + ", " + cxnDefSymbolNum + ", " + attrTypeNum + "): ", t, true, true);
			return null;
		}
	}

	/**
	 * Sorts the occurrences of allowed symbols by their distance from the origin,
	 * optionally offset by the symbol's priority or root order.
	 *
	 *@param  objOccs occurrences to be sorted by their position in the graphics
	 *@param prio adds the priority order of the symbol to the path length
	 *@param rootonly adds the root order of the symbol to the path length (only used if prio is false)
	 */
	private IObjOcc[] geoSortObjOccs(IObjOcc[] objOccs, boolean prio, boolean rootonly) throws AArisReportObjectException
	{
		// Orders occurrences of allowed symbols by a penalised distance: the Euclidean distance of
		// the position from the origin plus 92000 times the symbol's priority order (prio) or root
		// order (rootonly); a missing table entry adds 92000 once. Example: at (30, 40) the
		// distance is 50, so priority order 2 gives 184050. Occurrences of symbols not allowed in
		// the model type are dropped.
		int sym_offset = 92000;
		double shortestPathlength;
		LinkedList result;
		// Die Objekte aus der übergebenen Liste werden nach einer strafbehafteten (vereinfachten)
		// Pfadlängenberechnung sortiert
		ASortedMultiMap sObj = new ASortedMultiMap();

		for (int g = 0; g < objOccs.length; g++) {
			if (getArisReportRoot().getMethod().getISymbolMethod().isAllowedSymbol(objOccs[g].getSymbolNum(), TypeNum())) {
				APosition pos = objOccs[g].getPosition();
				double length = Math.sqrt(Math.pow(pos.getX(), 2) + Math.pow(pos.getY(), 2));

				if (prio) {
					try {
						shortestPathlength = length + sym_offset
								* getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry(TypeNum(), objOccs[g].getSymbolNum()).PrioOrder;
					}
					catch (AMethodException ex) {
						// Falls die Methode auf das Tupel (TypeModelNum, Symbolnum) nicht zugreifen kann so werden die Symbole strafbehaftet
						shortestPathlength = sym_offset + length;
					}
				}
				else {
					if (rootonly) {
						try {
							shortestPathlength = length + sym_offset
									* getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry(TypeNum(), objOccs[g].getSymbolNum()).RootOrder;
						}
						catch (AMethodException ex2) {
							// Falls die Methode auf das Tupel (TypeModelNum, Symbolnum) nicht zugreifen kann so werden die Symbole strafbehaftet
							shortestPathlength = sym_offset + length;
						}
					}
					else {
						shortestPathlength = length;
					}
				}

				// Equal keys are grouped together in the sorted multimap; the order among them is
				// whatever the entry's Set yields.
				sObj.put(shortestPathlength, objOccs[g]);
			}
		}

		// Das Objekt wird erzeugt, welches als Ergebnis zurückgegeben wird
		result = new LinkedList();
		// Eine Map wird nach Schlüsseln durchlaufen
		for (Iterator i = sObj.iterator(); i.hasNext(); ) {
			// Nach dem Schlüssel werden alle Elemente (Mengen, beginne mit gleicher Pfadlänge) hinzugefügt
			for (Iterator i2 = ((Set)((Map.Entry)i.next()).getValue()).iterator(); i2.hasNext(); ) {
				result.add((IObjOcc)i2.next());
			}
		}
		return (IObjOcc[])result.toArray(new IObjOcc[result.size()]);
	}

	/**
	 * geoSorts a list of outgoing edges from a given occ object
	 * @param o occurrence the outgoing edges of which should be sorted
	 * @param prio a boolean determines whether the relation to a connection def should be taken from the prioritized table
	 * @return geometrically sorted array of edges whereas the first index (0) is the connection with the shortest path length
	 * @throws AArisReportObjectException common exception
	 */
	private ICxnOcc[] getAllOutgoingEdges(IObjOcc o, boolean prio) throws AArisReportObjectException
	{
		// Sorts the outgoing connections of o by the distance of their last point from the origin,
		// with the same 92000 penalty scheme based on the connection priority table when prio is
		// set.
		int sym_offset = 92000;
		double LengthShortestPath;
		LinkedList result; // Sortiert

		ASortedMultiMap edges = new ASortedMultiMap();
		ICxnOcc[] temp = o.getOutgoingCxns();

		for (int g = 0; g < temp.length; g++)
		{
			// Die Koordinate nach dem letzten Punkt wird gewählt
			APosition[] pos = temp[g].getPoints();
			// The last point is the connection's target end, so connections whose ends lie closer
			// to the origin come first. Example: an end at (60, 80) gives 100.
			APosition current_pos = pos[pos.length - 1];
			double length = Math.sqrt(Math.pow(current_pos.getX(), 2) + Math.pow(current_pos.getY(), 2));
			if (prio)
			{
				try
				{
					LengthShortestPath = length + sym_offset
							* getArisReportRoot().getMethod().getIConnectionMethod().getModelPrioCxnTypeSymbolTblEntry(
							TypeNum(),
										temp[g].getSource().getSymbolNum(),
										temp[g].getTarget().getSymbolNum(),
										temp[g].getDefinition().getTypeNum()).PrioOrder;
				}
				catch (AMethodException ex)
				{
					// Cxns ohne zugreifbares Priorisierungstupel werden strafbehaftet
					LengthShortestPath = sym_offset + length;
				}
			}
			else
			{
				LengthShortestPath = length;
			}
			// Keys here are explicit Double objects, the same key type as the autoboxed doubles in
			// geoSortObjOccs.
			edges.put(new Double(LengthShortestPath), temp[g]);
		}
		// Das Objekt wird erzeugt, welches als Ergebnis zurückgegeben wird
		result = new LinkedList();
		// Eine Map wird nach Schlüsseln durchlaufen
		for (Iterator i = edges.iterator(); i.hasNext(); )
		{
			// Nach dem Schlüssel werden alle Elemente (Mengen, beginne mit gleicher Pfadlänge) hinzugefügt
			for (Iterator i2 = ((Set)((Map.Entry)i.next()).getValue()).iterator(); i2.hasNext(); )
			{
				result.add(i2.next());
			}
		}
		return (ICxnOcc[])result.toArray(new ICxnOcc[result.size()]);
	}

	/**
	 * Recursive depth first search starting at the given occurrence. Every cycle found is added
	 * to llTopPath as an array of the occurrences on the stack that belong to it.
	 * @param curV current occurrence
	 * @param mapVNr visit numbers of the occurrences
	 * @param mapReachableV lowest visit number reachable from each occurrence
	 * @param openV occurrences currently on the stack
	 * @param nr visit number of the caller
	 * @param stV stack of visited occurrences
	 * @param prio a boolean determines whether priorities should be taken into consideration
	 * @param iCxnDefNumber number of connection definition
	 * @param llTopPath list receiving the found cycles
	 * @throws AArisReportObjectException common exception
	 */
	private void DFSSCC(IObjOcc curV,
					Map<IObjOcc, Integer> mapVNr,
					Map<IObjOcc, Integer> mapReachableV,
					Set<IObjOcc> openV,
					int nr,
					Stack<IObjOcc> stV,
					boolean prio,
					int iCxnDefNumber,
					LinkedList llTopPath) throws AArisReportObjectException
	{

		// One recursion step of a stack-based depth-first search: the occurrence gets a visit
		// number, which also seeds its lowest reachable number, and is pushed on the stack and
		// marked open. Outgoing edges are followed in geometric order; an edge back to an open
		// occurrence with a smaller number closes a cycle.
		nr++;
		mapVNr.put(curV, nr);
		mapReachableV.put(curV, nr);
		stV.push(curV);
		openV.add(curV);
		ICxnOcc[] vOutgoing;
		// Zuerst werden die ausgehenden Kanten besorgt und nach ihrer Lage geordnet

		if (prio && (iCxnDefNumber == 16))
		{
			// Priority-based ordering of the edges is used only for script 16 with priorities on.
			vOutgoing = getAllOutgoingEdges(curV, true);
		}
		else
			vOutgoing = getAllOutgoingEdges(curV, false);

		for (int g = 0; g < vOutgoing.length; g++) {
			// Falls es sich um ein PRIOSymbol oder eine PRIOCXN handelt so wird diese Kante nicht
			// berücksichtigt.
			ModelPrioCxnTypeSymbolTbl ModelPrioCxnTypeSymbolTblEntry;
			ModelPrioSymTbl ModelPrioSymTblEntry;
			try {
				// Both priority entries are read for every edge, even when prio is false, so a
				// missing table entry ends the search with a report exception.
				ModelPrioCxnTypeSymbolTblEntry = this.getArisReportRoot().getMethod().getIConnectionMethod().getModelPrioCxnTypeSymbolTblEntry(TypeNum(),
						curV.getSymbolNum(), vOutgoing[g].getTarget().getSymbolNum(), vOutgoing[g].getDefinition().getTypeNum());

				ModelPrioSymTblEntry = this.getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry(TypeNum(),
						vOutgoing[g].getTarget().getSymbolNum());
			}
			catch (AMethodException ex) {
				this.getArisReportRoot().getLogger().log(4, "error running Model.Cycles()[DFSSCC]()  method access: " + ex.getLocalizedMessage());
				throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.Cycles()[DFSSCC]()  method access: " + ex.getLocalizedMessage(), ex);
			}
			// With prio, an edge is followed only if both the connection and its target symbol
			// have priority 0.
			if (!prio || ((ModelPrioCxnTypeSymbolTblEntry.Priority == 0) && (ModelPrioSymTblEntry.Priority == 0))) {
				IObjOcc vNeighbor = vOutgoing[g].getTarget();
				if (!mapVNr.containsKey(vNeighbor)) {
					// Unvisited neighbours are searched first; afterwards the current occurrence
					// takes over the neighbour's lowest reachable number if it is smaller.
					DFSSCC(vNeighbor, mapVNr, mapReachableV, openV, nr, stV, prio, iCxnDefNumber, llTopPath);

					Integer iValMin_Current = mapReachableV.get(curV);
					Integer iValMin_Neighbor = mapReachableV.get(vNeighbor);
					if (iValMin_Neighbor == null) {
						this.getArisReportRoot().getLogger().log(4, "error running Model.Cycles()[DFSSCC](): v' not found!");
						throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.Cycles()[DFSSCC](): v' not found!");
					}
					mapReachableV.put(curV, Math.min(iValMin_Current.intValue(), iValMin_Neighbor.intValue()));
				}
				else {
					Integer blubValMin_Current = mapVNr.get(curV);
					Integer blubValMin_Neighbor = mapVNr.get(vNeighbor);

					// An already visited neighbour counts as a back edge only if it has the
					// smaller visit number and is still open on the stack.
					if ((blubValMin_Neighbor.intValue() < blubValMin_Current.intValue()) && openV.contains(vNeighbor))
					{
						Integer iValMin_Current2 = mapReachableV.get(curV);
						Integer iValMin_Neighbor2 = mapVNr.get(vNeighbor);
						mapReachableV.put(curV, Math.min(iValMin_Current2.intValue(), iValMin_Neighbor2.intValue()));

						// finde beteiligte Occs des Kreises
						int nHeight = stV.size();

						LinkedList llCycle = new LinkedList();

						boolean bFound2 = false;
						// The cycle is read from the stack top down to the neighbour. Example:
						// stack A, B, C with an edge C→A yields [C, B, A].
						for (int h = nHeight - 1; h >= 0 && !bFound2; h--) {
							llCycle.add(stV.get(h));
							if (stV.get(h).equals(vNeighbor)) {
								bFound2 = true;
							}
						}
						// Each back edge adds one array, so the same occurrence may appear in
						// several arrays.
						llTopPath.add((IObjOcc[])llCycle.toArray(new IObjOcc[llCycle.size()]));
					}
				}
			}
		}
		// On return the occurrence leaves the stack and is no longer open, so later edges into it
		// are not treated as back edges.
		IObjOcc o = stV.peek();
		openV.remove(o);
		stV.pop();
	}

	/**
	 * Detects strongly connected components and returns them in a list.
	 * The occurrences are sorted geometrically before the search.
	 * @param modelNum TypeNum
	 * @param cxnDefNum number of connection definition
	 * @param restrictedByPriority a boolean determines whether priorities should be taken into consideration while searching
	 * @return list of arrays whereas the respective array is a list of occs within the respective cycle,
	 * or null for unsupported connection definition numbers
	 * @throws AArisReportObjectException common exception
	 */
	private LinkedList stronglyConnectedComp(int modelNum, int cxnDefNum, boolean restrictedByPriority) throws AArisReportObjectException
	{
		// Sorts the model's occurrences as BuildGraph does for the given script, optionally
		// restricts the start points, then runs DFSSCC from every unvisited occurrence and returns
		// the collected cycles. Scripts 19, 27, 39 and any number not listed return null.
		LinkedList llTopPath = new LinkedList();
		IObjOcc[] firstAllObjOccs = ((com.quadetro.aris.server.arisom.aris.IModel)(this.getDelegationObject())).getObjOccs();

		// die Occs werden nach ihrer Lage vorsortiert
		IObjOcc[] allObjOccs = new IObjOcc[0];
		if (restrictedByPriority && cxnDefNum == 16) {
			allObjOccs = this.geoSortObjOccs(firstAllObjOccs, true, false);
		}
		else if (restrictedByPriority && (cxnDefNum == 20 || cxnDefNum == 23 || cxnDefNum == 25 || cxnDefNum == 26 || cxnDefNum == 29 || cxnDefNum == 30 || cxnDefNum == 34 || cxnDefNum == 35 || cxnDefNum == 37 || cxnDefNum == 38 || cxnDefNum == 40))
		{
			allObjOccs = this.geoSortObjOccs(firstAllObjOccs, false, true);
		}
		else {
			allObjOccs = this.geoSortObjOccs(firstAllObjOccs, false, false);
		}
		// For scripts 18 and 36 with priorities, only priority-0 occurrences with the lowest
		// priority order are start points, chosen as in BuildGraph.
		if (restrictedByPriority && (cxnDefNum == 18 || cxnDefNum == 36)) {
			// only the unprioritized occs with the lowest priority order are used as start points
			int nPrio = 65535;
			LinkedList llTmp = new LinkedList();
			try {
				for (int s = 0; s < allObjOccs.length; s++) {
					ModelPrioSymTbl symEntry = this.getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry(modelNum, allObjOccs[s].getSymbolNum());
					if (symEntry.Priority == 0) {
						if (symEntry.PrioOrder < nPrio) {
							nPrio = symEntry.PrioOrder;
							llTmp.clear();
						}
						if (symEntry.PrioOrder == nPrio) {
							llTmp.add(allObjOccs[s]);
						}
					}
				}
			}
			catch (AMethodException ex) {
				this.getArisReportRoot().getLogger().log(4, "error running Model.Cycles()[stronglyConnectedComp]()  method access: " + ex.getLocalizedMessage());
				throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.Cycles()[stronglyConnectedComp]()  method access: " + ex.getLocalizedMessage(), ex);
			}
			allObjOccs = (IObjOcc[])llTmp.toArray(new IObjOcc[llTmp.size()]);
		}
		java.util.Set openV = new java.util.HashSet();
		java.util.Map mapVNr = new java.util.HashMap();
		java.util.Map mapReachableV = new java.util.HashMap();
		int nr = 0;
		java.util.Stack stV = new java.util.Stack();
		switch (cxnDefNum)
		{
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 20:
			case 21:
			case 22:
			case 23:
			case 25:
			case 26:
			case 28:
			case 29:
			case 30:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 40:
			{
				try {
					for (int g = 0; g < allObjOccs.length; g++) {
						IObjOcc v = allObjOccs[g];
						// Prio-Symbole werden nicht berücksichtigt
						ModelPrioSymTbl symEntry = this.getArisReportRoot().getMethod().getIModelMethod().getModelPrioSymTblEntry(modelNum, allObjOccs[g].getSymbolNum());
						// With priorities, occurrences whose symbol priority is not 0 never start
						// a search.
						if (!restrictedByPriority || symEntry.Priority == 0) {
							// Nur unmarkierte Occs auswählen
							if (!mapVNr.containsKey(v)) {
								// nr is always 0 here, so each new search starts numbering at 1.
								DFSSCC(v, mapVNr, mapReachableV, openV, nr, stV, restrictedByPriority, cxnDefNum, llTopPath);
							}
						}
					}
				}
				catch (AMethodException ex2) {
					this.getArisReportRoot().getLogger().log(4, "error running Model.Cycles()[stronglyConnectedComp]()  method access: " + ex2.getLocalizedMessage());
					throw new AArisReportObjectException(this.getArisReportRoot().getBundle(), 0, "error running Model.Cycles()[stronglyConnectedComp]()  method access: " + ex2.getLocalizedMessage(), ex2);
				}
				break;
			}
			case 19:
				{
				return null;
			}
			case 27:
				{
				return null;
			}
			case 39:
				{
				return null;
			}
			default:
				return null;
		}
		return llTopPath;
	}

  /**
   * Depth of the occurrence's node in the built graph: -1 when the model, the occurrence or the
   * graph is missing, 0 when the occurrence has no node.
   */
  public int Depth(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc objOcc) throws AArisReportObjectException {
    if(!IsValid())
      return -1;

    if(objOcc==null)
      return -1;

    if(!objOcc.IsValid())
      return -1;

    if(m_Graph==null)
      return -1;

    try {
      AGraphNode node = m_Graph.FindNode(objOcc);
      if(node==null)
        return 0;
      return node.Depth();
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.Depth(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.Depth(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Starts a depth-first traversal like BFSGetFirstNode: marks the start visited, keeps a new
   * iterator in m_DFSIt, and returns the start occurrence.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc DFSGetFirstNode(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc startObjOcc) throws AArisReportObjectException {
    if(!IsValid())
      return AObjOcc.getNullObject();

    if(startObjOcc==null)
      return AObjOcc.getNullObject();

    if(!startObjOcc.IsValid())
      return AObjOcc.getNullObject();

    if(m_Graph==null)
      return AObjOcc.getNullObject();

    try {
      AGraphNode node = m_Graph.FindNode(startObjOcc);
      if(node==null)
        return AObjOcc.getNullObject();

      // mark first node as visited
      node.MarkVisited();

      // get the DFS iterator for the graph starting at the given node

      m_DFSIt = m_Graph.getDFSIterator(m_Graph.FindNode(startObjOcc));

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.DFSGetFirstNode(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.DFSGetFirstNode(): " + e.getLocalizedMessage(),e);
    }

    return startObjOcc;
  }

  /**
   * Returns the next node of the current DFS run and marks it visited; the null object means the
   * run has ended or was never started.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc DFSNextNode() throws AArisReportObjectException {
    if(!IsValid())
      return AObjOcc.getNullObject();

    if(m_DFSIt==null)
      return AObjOcc.getNullObject();

    try {
      AGraphNode node = m_DFSIt.next();

      if(node==null)
        return AObjOcc.getNullObject();

      // mark node as visited

      node.MarkVisited();

      return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc) node.Information;

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.DFSNextNode(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.DFSNextNode(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Wraps the graph's end nodes; an empty array before BuildGraph.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] EndNodeList() throws AArisReportObjectException {
    if(!IsValid())
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    if(m_Graph==null)
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    try {
      ANodeList list = m_Graph.GetEndNodes();

      com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ret = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[list.size()];

      ANodeList.Iterator it = list.iterator();

      int i=0;

      while(it.hasNext())
        ret[i++] = (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc) ((AGraphNode) it.next()).Information;

      return ret;
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.EndNodeList(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.EndNodeList(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Raw model flags, -1 for an invalid model.
   */
  public int Flags() throws AArisReportObjectException {
    if(!IsValid())
      return -1;

    try {
      return ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getFlags();
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.Flags(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.Flags(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Asks the method whether the model's type supports lanes.
   */
  static boolean isLaneModel(AArisReportRoot arisReportRoot, com.quadetro.aris.server.arisom.aris.IModel model) {
    return arisReportRoot.getMethod().getILaneMethod().isLaneModel(model.getTypeNum());
  }

  /**
   * Lanes of one orientation, ordered by Start() through a TreeMap keyed by that start.
   */
  public ILane[] GetLanes(int orientation) throws AArisReportObjectException {
    if(!IsValid())
      return new ILane[0];
    
    try {
		com.quadetro.aris.server.arisom.aris.ILane[] lanes = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getLanes();
		TreeMap sortedLaneMap = new TreeMap();
		for(int i=0; i<lanes.length; i++){
			if(lanes[i].getOrientation()==orientation)
			{
				ALane lane = new ALane(lanes[i],getArisReportRoot());
				sortedLaneMap.put(lane.Start(),lane);
			}
		}
		return (ILane[])sortedLaneMap.values().toArray(new ILane[sortedLaneMap.size()]);
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.GetLanes(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.GetLanes(): " + e.getLocalizedMessage(),e);
    }
  }
  
  /**
   * Predecessors of the occurrence's node in the built graph; every returned node is also marked
   * visited, so calling this changes later GetVisited results.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] GetPredNodes(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc startObjOcc) throws AArisReportObjectException {
    if(!IsValid())
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    if(startObjOcc==null)
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    if(!startObjOcc.IsValid())
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    if(m_Graph==null)
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    try {
      if(m_Graph.FindNode(startObjOcc)==null)
        return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

      ANodeList list = m_Graph.FindNode(startObjOcc).GetPredNodes();

      ANodeList.Iterator it = list.iterator();

      com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ret = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[list.size()];

      int i=0;

      while(it.hasNext()) {
        AGraphNode n = (AGraphNode) it.next();
        // mark nodes as visited
        n.MarkVisited();
        ret[i++] = (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc) n.Information;
      }

      return ret;

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.GetPredNodes(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.GetPredNodes(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Same as GetPredNodes for successors, including the visited marking.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] GetSuccNodes(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc startObjOcc) throws AArisReportObjectException {
    if(!IsValid())
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    if(startObjOcc==null)
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    if(!startObjOcc.IsValid())
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    if(m_Graph==null)
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

    try {
      if(m_Graph.FindNode(startObjOcc)==null)
        return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];

      ANodeList list = m_Graph.FindNode(startObjOcc).GetSuccNodes();

      ANodeList.Iterator it = list.iterator();

      com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ret = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[list.size()];

      int i=0;

      while(it.hasNext()) {
        AGraphNode n = (AGraphNode) it.next();
        // mark nodes as visited
        n.MarkVisited();
        ret[i++] = (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc) n.Information;
      }

      return ret;

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.GetSuccNodes(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.GetSuccNodes(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Visited flag of the occurrence's node; false when there is no graph or no node.
   */
  public boolean GetVisited(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc objOcc) throws AArisReportObjectException {
    if(!IsValid())
      return false;

    if(objOcc==null)
      return false;

    if(!objOcc.IsValid())
      return false;

    if(m_Graph==null)
      return false;

    try {
      AGraphNode node = m_Graph.FindNode(objOcc);
      if(node==null)
        return false;
      return node.GetVisited();
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.GetVisited(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.GetVisited(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Only configures an AModelPicture with transparency on; no validity check is made here.
   */
  public IModelPicture Graphic(boolean layout, boolean aMetaFile, int locale) throws AArisReportObjectException {
    // create graphic object, which will do all the work with the metafile-picture:
    AModelPicture objPict = new AModelPicture(this,getArisReportRoot());
    // set layouting option:
    objPict.setOptions(true, aMetaFile, layout);
    // set locale:
    objPict.setLocale(locale);
    return objPict;
  }

  /**
   * Same as Graphic but with caller-chosen transparency.
   */
  public IPicture TransOrOpaqueGraphic(boolean transparency, boolean layout, boolean eMFPicture, int locale) throws AArisReportObjectException {
    // create graphic object, which will do all the work with the metafile-picture:
    AModelPicture objPict = new AModelPicture(this,getArisReportRoot());
    // set layouting option:
    objPict.setOptions(transparency, eMFPicture, layout);
    // set locale:
    objPict.setLocale(locale);
    return objPict;

  }

  /**
   * Wraps the model's group, or the null group for an invalid model.
   */
  public IGroup Group() throws AArisReportObjectException {
    if(!IsValid())
      return (IGroup) AGroup.getNullObject(getArisReportRoot());

    try {
      com.quadetro.aris.server.arisom.aris.IGroup g = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getGroup();
      return new AGroup(g, getArisReportRoot());

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.Group(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.Group(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Delegates to the built graph; false before BuildGraph.
   */
  public boolean HasCycle() throws AArisReportObjectException {
    if(!IsValid())
      return false;

    if(m_Graph==null)
      return false;

    try {
      return m_Graph.HasCycle();
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.HasCycle(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.HasCycle(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * True when the stored model has at least one variant.
   */
  public boolean HasVariants() throws AArisReportObjectException {
    if(!IsValid())
      return false;

    try {
      return ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getVariants().length > 0;
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.HasVariants(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.HasVariants(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Delegates to the built graph; false before BuildGraph.
   */
  public boolean IsTree() throws AArisReportObjectException {
    if(!IsValid())
      return false;

    if(m_Graph==null)
      return false;

    try {
      return m_Graph.IsTree();
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.IsTree(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.IsTree(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * True when objOcc2's node is among objOcc1's connected nodes in the built graph; a missing
   * second node is simply not contained.
   */
  public boolean IsConnected(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc objOcc1, com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc objOcc2) throws AArisReportObjectException {
    if(!IsValid())
      return false;

    if(objOcc1==null)
      return false;

    if(!objOcc1.IsValid())
      return false;

    if(objOcc2==null)
      return false;

    if(!objOcc2.IsValid())
      return false;

    if(m_Graph==null)
      return false;

    try {
      AGraphNode node1 = m_Graph.FindNode(objOcc1);
      AGraphNode node2 = m_Graph.FindNode(objOcc2);

      if(node1==null)
        return false;

      return node1.GetConNodes().contains(node2);

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.IsConnected(ObjOcc,ObjOcc): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.IsConnected(ObjOcc,ObjOcc): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Delegates to the built graph; false before BuildGraph.
   */
  public boolean IsConnectedGraph() throws AArisReportObjectException {
    if(!IsValid())
      return false;

    if(m_Graph==null)
      return false;

    try {
      return m_Graph.IsConnected();
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.IsConnectedGraph(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.IsConnectedGraph(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * A UML model needs both a UML model type and flag bit 2048; BoundingRect and SetFlags use the
   * same test.
   */
  public boolean IsUMLModel() {
    if(!IsValid())
      return false;

    try {
      com.quadetro.aris.server.arisom.aris.IModel p = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject());
      int flags = p.getFlags();
      return ((UmlArisUtility.isUmlModel(p.getTypeNum())) && AFlagHelper.getFlag(flags, 2048));
    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.IsUMLModel(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.IsUMLModel(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * A model counts as a variant when it has a variant master GUID.
   */
  public boolean IsVariant() throws AArisReportObjectException {
    if(!IsValid())
      return false;

    try {
      return getMyDelegationObject().getVariantMasterGUID()!=null;

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.IsVariant(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.IsVariant(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Makes this model the variant master of variant and saves; variant must be an AModel.
   */
  public boolean LinkVariant(IModel variant) throws AArisReportObjectException {
    if(!IsValid())
      return false;

    if(!variant.IsValid())
      return false;

    try {
      com.quadetro.aris.server.arisom.aris.IModel myVariant = (com.quadetro.aris.server.arisom.aris.IModel) ((AModel) variant).getDelegationObject();
      myVariant.setVariantMaster((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject());

      return getArisReportRoot().saveModifiedObjects();

    } catch(AAOMException e) {
      getArisReportRoot().getLogger().log(4,"error running Model.LinkVariant(): " + e.getLocalizedMessage());
      if(getArisReportRoot().isCriticalOMException(e))
        throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.LinkVariant(): " + e.getLocalizedMessage(),e);
      else
        return false;

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.LinkVariant(): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.LinkVariant(): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Returns the mark stored for the occurrence's graph node, or an empty string when there is
   * none.
   */
  public String Mark(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc objOcc) throws AArisReportObjectException {
    if(!IsValid())
      return "";

    if(objOcc==null)
      return "";

    if(!objOcc.IsValid())
      return "";

    if(m_Graph==null)
      return "";

    try {
      String ret = m_mapNode2StrMark.get(m_Graph.FindNode(objOcc));

      return ret==null ? "" : ret;

    } catch(Throwable e) {
      getArisReportRoot().getLogger().log(4,"error running Model.Mark(ObjOcc): " + e.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"error running Model.Mark(ObjOcc): " + e.getLocalizedMessage(),e);
    }
  }

  /**
   * Detects cycles using the first allowed script number between 14 and 49; selfCycle is passed on
   * as restrictedByPriority. Only cycles through more than one occurrence are returned, each
   * wrapped as report occurrences.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[][] Cycles(boolean selfCycle) throws AArisReportObjectException {
    if(!IsValid())
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0][0];

    LinkedList stronglyConn = null;

    try {
      int theNum = this.TypeNum();
      // use the first allowed script number in the range 14..49
      for(Iterator iter = getArisReportRoot().getMethod().getIModelMethod().getAllowedScriptNums(theNum).iterator(); iter.hasNext(); ) {
        int scriptNum = ((Integer) iter.next()).intValue();
        // Script numbers outside 14..49 are skipped; if none fits, stronglyConn stays null.
        if(scriptNum>13 && scriptNum<50) {
          stronglyConn = stronglyConnectedComp(theNum, scriptNum, selfCycle);
          break;
        }
      }
    } catch(Throwable e) {
      handleError("Model.Cycles(" + selfCycle + ")",e, true, true);
    }

    // if it's not a model of directed graph
    if(stronglyConn==null)
      handleError("Model.Cycles(" + selfCycle + ")","Cannot determine cycles of model type '" + this.Type() + "'. Not a directed graph.", true);

    LinkedList onlyRealCycles = new LinkedList();

    for(java.util.Iterator it = stronglyConn.iterator(); it.hasNext(); ) {
      // If it's a real cycle, add it to the list of cycles:
      IObjOcc[] list = (IObjOcc[]) it.next();

      // Arrays of length 1 are dropped, so only cycles through at least two occurrences remain.
      if(list.length>1) {
        com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] objOccList = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[list.length];
        for(int j = 0; j<list.length; j++)
          objOccList[j] = new AObjOcc(list[j], getArisReportRoot());
        onlyRealCycles.add(objOccList);
      }
    }

    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[][] ret = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[onlyRealCycles.size()][];
    int count = 0;
    // Copies the list into the result array; the loop body is empty because the copy happens in
    // the update clause.
    for(java.util.Iterator it = onlyRealCycles.iterator(); it.hasNext(); ret[count++] = (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[]) it.next());

    return ret;
  }

  /**
   * Default without priority restriction.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[][] Cycles() throws AArisReportObjectException {
    return Cycles(false);
  }
  
  /**
   * Stores sMark for the occurrence's graph node and returns the previous mark, or an empty string
   * if there was none.
   */
  public String Mark(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc omObjOcc, String sMark)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return "";
    }
    if (omObjOcc == null) {
      return "";
    }
    if (!omObjOcc.IsValid()) {
      return "";
    }
    if (this.m_Graph == null) {
      return "";
    }
    try
    {
      AGraphNode amnNode = this.m_Graph.FindNode(omObjOcc);
      
      String sOldMark = this.m_mapNode2StrMark.get(amnNode);
      
      this.m_mapNode2StrMark.put(amnNode, sMark);
      if (sOldMark == null) {
        return "";
      }
      return sOldMark;
    }
    catch (Throwable thrown)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.Mark(ObjOcc, " + sMark + "): " + thrown.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.Mark(ObjOcc, " + sMark + "): " + thrown.getLocalizedMessage(), thrown);
    }
  }
  
  /**
   * Sets or clears the visited flag of the occurrence's node; occurrences without a node are
   * ignored.
   */
  public void MarkVisited(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc omObjOcc, boolean bVisited)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return;
    }
    if (omObjOcc == null) {
      return;
    }
    if (!omObjOcc.IsValid()) {
      return;
    }
    if (this.m_Graph == null) {
      return;
    }
    try
    {
      AGraphNode amnNode = this.m_Graph.FindNode(omObjOcc);
      if (amnNode != null) {
        if (bVisited) {
          amnNode.MarkVisited();
        } else {
          amnNode.ResetVisited();
        }
      }
    }
    catch (Throwable thrown)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.MarkVisited(ObjOcc, " + bVisited + "): " + thrown.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.MarkVisited(ObjOcc, " + bVisited + "): " + thrown.getLocalizedMessage(), thrown);
    }
  }
  
  /**
   * Resolves the variant master through use case 31036; without a master or without a result the
   * null model is returned.
   */
  public IModel Master()
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return (IModel)getNullObject(getArisReportRoot());
    }
    try
    {
      IVariant iVar = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getVariantMaster();
      if (iVar == null) {
        return (AModel)getNullObject(getArisReportRoot());
      }
      AUCParamOID aucpVarID = new AUCParamOID(iVar.getID());
      IArisObject[] arrIWrp = getArisReportRoot().executeUseCase(31036, new AUCParam[] { aucpVarID });
      if (arrIWrp.length == 0) {
        return (AModel)getNullObject(getArisReportRoot());
      }
      return new AModel((com.quadetro.aris.server.arisom.aris.IModel)arrIWrp[0], getArisReportRoot());
    }
    catch (Throwable thrown)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.Master(): " + thrown.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.Master(): " + thrown.getLocalizedMessage(), thrown);
    }
  }
  
  /**
   * Finds a connection occurrence between oocFrom and oocTo in either direction; both must belong
   * to this model. Later matches replace earlier ones and outgoing connections are checked after
   * incoming ones, so an outgoing match wins.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnOcc Neighbour(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc oocFrom,
      com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc oocTo)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return ACxnOcc.getNullObject();
    }
    if (oocFrom == null) {
      return ACxnOcc.getNullObject();
    }
    if (oocTo == null) {
      return ACxnOcc.getNullObject();
    }
    if (!oocFrom.IsValid()) {
      return ACxnOcc.getNullObject();
    }
    if (!oocTo.IsValid()) {
      return ACxnOcc.getNullObject();
    }
    try
    {
      IObjOcc iooFrom = (IObjOcc)((AObjOcc)oocFrom).getDelegationObject();
      IObjOcc iooTo = (IObjOcc)((AObjOcc)oocTo).getDelegationObject();
      
      ACxnOcc caco = null;
      // An occurrence from another model gives a wrapper around null, on which deleteArisObject is
      // called before it is returned.
      if (!iooFrom.getModel().getID().equals(getDelegationObject().getID()))
      {
        ACxnOcc acmFromModIsNotMyModel = new ACxnOcc(null, getArisReportRoot());
        
        acmFromModIsNotMyModel.deleteArisObject();
        return acmFromModIsNotMyModel;
      }
      if (!iooTo.getModel().getID().equals(getDelegationObject().getID()))
      {
        ACxnOcc acmToModIsNotMyModel = new ACxnOcc(null, getArisReportRoot());
        acmToModIsNotMyModel.deleteArisObject();
        return acmToModIsNotMyModel;
      }
      ICxnOcc[] arrInCxns = iooFrom.getIncomingCxns();
      ICxnOcc[] arrOutCxns = iooFrom.getOutgoingCxns();
      for (int i = 0; i < arrInCxns.length; i++) {
        if (iooTo.getID().equals(arrInCxns[i].getSource().getID())) {
          caco = new ACxnOcc(arrInCxns[i], getArisReportRoot());
        }
      }
      for (int i = 0; i < arrOutCxns.length; i++) {
        if (iooTo.getID().equals(arrOutCxns[i].getTarget().getID())) {
          caco = new ACxnOcc(arrOutCxns[i], getArisReportRoot());
        }
      }
      if (caco == null)
      {
        caco = new ACxnOcc(null, getArisReportRoot());
        caco.deleteArisObject();
      }
      return caco;
    }
    catch (Throwable thrown)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.Neighbour(): " + thrown.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.Neighbour(): " + thrown.getLocalizedMessage(), thrown);
    }
  }
  
  /**
   * Object definitions used in the model via use case 31037; the array has one slot per returned
   * object.
   */
  public IObjDef[] ObjDefList()
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return new IObjDef[0];
    }
    try
    {
      AUCParamOID aucpMod = new AUCParamOID(getDelegationObject().getID());
      IArisObject[] arrIWrp = getArisReportRoot().executeUseCase(31037, new AUCParam[] { aucpMod });
      IObjDef[] arrRet = new IObjDef[arrIWrp.length];
      for (int i = 0; i < arrIWrp.length; i++) {
        if ((arrIWrp[i] instanceof com.quadetro.aris.server.arisom.aris.IObjDef)) {
          arrRet[i] = new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)arrIWrp[i], getArisReportRoot());
        }
      }
      return arrRet;
    }
    catch (Throwable thrown)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.ObjDefList(): " + thrown.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjDefList(): " + thrown.getLocalizedMessage(), thrown);
    }
  }
  
  /**
   * Same as ObjDefList.
   */
  public IObjDef[] ObjDefListFilter()
    throws AArisReportObjectException
  {
    return ObjDefList();
  }
  
  /**
   * Object definitions of the given object types via use case 31038; null types fall back to all
   * definitions.
   */
  @ReportDesigner
  public IObjDef[] ObjDefListByTypes(@ArisType(ArisType.Type.OTN) int[] arrTypes)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return new IObjDef[0];
    }
    try
    {
      if (arrTypes == null) {
        return ObjDefList();
      }
      AUCParamOID aucpMod = new AUCParamOID(getDelegationObject().getID());
      
      AUCParamIntArray aucpArrType = new AUCParamIntArray(arrTypes);
      
      IArisObject[] arrIWrp = getArisReportRoot().executeUseCase(31038, new AUCParam[] { aucpMod, aucpArrType });
      IObjDef[] arrODs = new IObjDef[arrIWrp.length];
      for (int i = 0; i < arrIWrp.length; i++) {
        if ((arrIWrp[i] instanceof com.quadetro.aris.server.arisom.aris.IObjDef)) {
          arrODs[i] = new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)arrIWrp[i], getArisReportRoot());
        }
      }
      return arrODs;
    }
    catch (Throwable thrown)
    {
      handleError("Model.ObjDefListByType(" + arrTypes + ")", thrown, true, true);
    }
    return new IObjDef[0];
  }
  
  /**
   * Single-type form of ObjDefListByTypes.
   */
  public IObjDef[] ObjDefListFilter(int nOccOrNameTypeID)
    throws AArisReportObjectException
  {
    return ObjDefListByTypes(new int[] { nOccOrNameTypeID });
  }
  
  /**
   * Chooses the language for an attribute filter: the language-independent language for
   * language-independent attribute types, otherwise the language of nLanguageID, with -1 or an
   * unknown ID falling back to the maintenance language. A failure or a null result is reported
   * through handleError.
   */
  private ILanguage getCorrectLanguage(int nLanguageID, int nAttrType, String sOpName)
    throws AArisReportObjectException
  {
    ILanguage iLang = null;
    try
    {
      if (getArisReportRoot().isAttrLanIndep(nAttrType)) {
        iLang = getArisReportRoot().getIndepLangunge();
      }
      if (iLang == null)
      {
        if (nLanguageID == -1) {
          iLang = getArisReportRoot().getLanguageObjectDBMaintenance();
        } else {
          try
          {
            iLang = getArisReportRoot().getLanguageObjectByID(nLanguageID);
          }
          catch (AArisReportObjectException e)
          {
            iLang = getArisReportRoot().getLanguageObjectDBMaintenance();
          }
        }
      }
    }
    catch (Throwable thrown)
    {
      handleError(sOpName, thrown, true, true);
      return null;
    }
    if (iLang == null) {
      handleError(sOpName, "cannot resolve language for locale-ID", true);
    }
    return iLang;
  }
  
  /**
   * Object definitions whose type-1 attribute text equals sAttrValue in the chosen language; use
   * case 31039 loads the attributes and the match is made here.
   */
  public IObjDef[] ObjDefListFilter(String sAttrValue, int nLanguageId)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return new IObjDef[0];
    }
    if (sAttrValue == null) {
      return new IObjDef[0];
    }
    ILanguage iLang = getCorrectLanguage(nLanguageId, 1, "Model.ObjDefListFilter(" + sAttrValue + ", " + nLanguageId + ")");
    try
    {
      AUCParamOID aucpMod = new AUCParamOID(getDelegationObject().getID());
      
      AUCParamOID aucpLang = new AUCParamOID(iLang.getID());
      AUCParamInt auciAttrType = new AUCParamInt(1);
      
      IArisObject[] arrIWrp = getArisReportRoot().executeUseCase(31039, new AUCParam[] { aucpMod, aucpLang, auciAttrType });
      LinkedList lstODs = new LinkedList();
      for (int i = 0; i < arrIWrp.length; i++)
      {
        IAttrTextDef iATD = (IAttrTextDef)arrIWrp[i];
        if (ATextHelper.removeCrLf(iATD.getText()).equals(ATextHelper.removeCrLf(sAttrValue)))
        {
          IHasAttr iHA = iATD.getParent();
          lstODs.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)iHA, getArisReportRoot()));
        }
      }
      return (IObjDef[])lstODs.toArray(new IObjDef[lstODs.size()]);
    }
    catch (Throwable thrown)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.ObjDefList(" + sAttrValue + ", " + nLanguageId + "): " + thrown.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjDefList(" + sAttrValue + ", " + nLanguageId + "): " + thrown.getLocalizedMessage(), thrown);
    }
  }
  
  public IObjDef[] ObjDefListFilter(String sAttrValue, int nLanguageId, int nOccOrNameTypeID)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return new IObjDef[0];
    }
    if (sAttrValue == null) {
      return new IObjDef[0];
    }
    // An empty text skips the text filter and returns all definitions of the type.
    if (sAttrValue.length() == 0) {
      return ObjDefListFilter(nOccOrNameTypeID);
    }
    ILanguage iLang = getCorrectLanguage(nLanguageId, 1, "Model.ObjDefListFilter(" + sAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + ")");
    try
    {
      AUCParamOID aucpMod = new AUCParamOID(getDelegationObject().getID());
      
      AUCParamOID aucpLang = new AUCParamOID(iLang.getID());
      AUCParamInt auciAttrType = new AUCParamInt(1);
      AUCParamInt auciOTN = new AUCParamInt(nOccOrNameTypeID);
      
      // Use case 31040 adds the type restriction; matching is the same as in the two-argument
      // form.
      IArisObject[] arrIWrp = getArisReportRoot().executeUseCase(31040, new AUCParam[] { aucpMod, aucpLang, auciAttrType, auciOTN });
      LinkedList lstODs = new LinkedList();
      for (int i = 0; i < arrIWrp.length; i++)
      {
        IAttrTextDef iATD = (IAttrTextDef)arrIWrp[i];
        if (ATextHelper.removeCrLf(iATD.getText()).equals(ATextHelper.removeCrLf(sAttrValue)))
        {
          IHasAttr iHA = iATD.getParent();
          lstODs.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)iHA, getArisReportRoot()));
        }
      }
      return (IObjDef[])lstODs.toArray(new IObjDef[lstODs.size()]);
    }
    catch (Throwable thrown)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.ObjDefList(" + sAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + "): " + thrown.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjDefList(" + sAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + "): " + thrown.getLocalizedMessage(), thrown);
    }
  }
  
  public IObjDef[] ObjDefListFilter(int nAttrValue, int nLanguageId, int nOccOrNameTypeID, int nAttrType)
    throws AArisReportObjectException
  {
    return ObjDefListFilter((double)nAttrValue, nLanguageId, nOccOrNameTypeID, nAttrType);
  }
  
  /**
   * Numeric object-definition filter. Base types 2, 3, 5 and 6 send an int value, 7 and 8 a
   * double; other base types give an empty array. The use case depends on the value kind and on
   * whether a type restriction is given.
   */
  public IObjDef[] ObjDefListFilter(double nAttrValue, int nLanguageId, int nOccOrNameTypeID, int nAttrType)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return new IObjDef[0];
    }
    ILanguage iLang = getCorrectLanguage(nLanguageId, nAttrType, "Model.ObjDefListFilter(" + nAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + ", " + nAttrType + ")");
    try
    {
      // Four parameters without a type restriction, five with one; slot 2 is filled by the switch
      // below.
      int nNumParams = 4;
      if (nOccOrNameTypeID != -1) {
        nNumParams++;
      }
      AUCParam[] arrParams = new AUCParam[nNumParams];
      arrParams[0] = new AUCParamOID(getDelegationObject().getID());
      
      arrParams[1] = new AUCParamOID(iLang.getID());
      arrParams[2] = null;
      arrParams[3] = new AUCParamInt(nAttrType);
      if (nOccOrNameTypeID != -1) {
        arrParams[4] = new AUCParamInt(nOccOrNameTypeID);
      }
      IArisObject[] arrIWrp = null;
      switch (getArisReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(nAttrType).AttrBaseTypeNum)
      {
      case 2: 
      case 3: 
      case 5: 
      case 6: 
        arrParams[2] = new AUCParamInt((int)nAttrValue);
        if (nOccOrNameTypeID != -1)
        {
          arrIWrp = getArisReportRoot().executeUseCase(31041, arrParams);
          break;
        }
        arrIWrp = getArisReportRoot().executeUseCase(31101, arrParams);
        break;
      case 7: 
      case 8: 
        arrParams[2] = new AUCParamDouble(nAttrValue);
        if (nOccOrNameTypeID != -1)
        {
          arrIWrp = getArisReportRoot().executeUseCase(31042, arrParams);
          break;
        }
        arrIWrp = getArisReportRoot().executeUseCase(31103, arrParams);
        break;
      default: 
        arrIWrp = new IArisObject[0];
      }
      IObjDef[] arrRet = new IObjDef[arrIWrp.length];
      for (int i = 0; i < arrIWrp.length; i++) {
        if ((arrIWrp[i] instanceof com.quadetro.aris.server.arisom.aris.IObjDef)) {
          arrRet[i] = new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)arrIWrp[i], getArisReportRoot());
        }
      }
      return arrRet;
    }
    catch (Throwable thrown)
    {
      handleError("Model.ObjDefListFilter(" + nAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + ", " + nAttrType + "): ", thrown, true, true);
    }
    return null;
  }
  
  /**
   * String filter: base types 2, 3 and 5 to 8 are converted and sent to the numeric filter, other
   * base types are matched as text in memory. User-defined attribute types are passed by GUID with
   * their own use cases.
   */
  public IObjDef[] ObjDefListFilter(String sAttrValue, int nLanguageId, int nOccOrNameTypeID, int nAttrType)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return new IObjDef[0];
    }
    if (sAttrValue == null) {
      return new IObjDef[0];
    }
    try
    {
      switch (getArisReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(nAttrType).AttrBaseTypeNum)
      {
      case 2: 
        return ObjDefListFilter((double)AAttrLongDef.getBooleanValueForDbQuery(getArisReportRoot(), nAttrType, sAttrValue), nLanguageId, nOccOrNameTypeID, nAttrType);
      case 7: 
      case 8: 
        return ObjDefListFilter(Double.parseDouble(sAttrValue), nLanguageId, nOccOrNameTypeID, nAttrType);
      case 3: 
        return ObjDefListFilter((double)AAttrLongDef.getAttrValueTypeNum(getArisReportRoot(), nAttrType, sAttrValue), nLanguageId, nOccOrNameTypeID, nAttrType);
      case 5: 
      case 6: 
        return ObjDefListFilter(Double.parseDouble(sAttrValue), nLanguageId, nOccOrNameTypeID, nAttrType);
      }
    }
    catch (AMethodException e)
    {
      handleError("Model.ObjDefListFilter(" + sAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + ", " + nAttrType + "): ", e, true, true);
      return null;
    }
    ILanguage iLang = getCorrectLanguage(nLanguageId, nAttrType, "Model.ObjDefListFilter(" + sAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + ", " + nAttrType + ")");
    
    // Use case 31039 without a type restriction, 31040 with one.
    int nNumParams = 3;
    int nUseCase = 31039;
    if (nOccOrNameTypeID != -1)
    {
      nNumParams++;
      nUseCase = 31040;
    }
    try
    {
      AUCParam[] arrParams = new AUCParam[nNumParams];
      arrParams[0] = new AUCParamOID(getDelegationObject().getID());
      arrParams[1] = new AUCParamOID(iLang.getID());
      // User-defined attribute types switch to 31094 or 31095 and pass the attribute's GUID in
      // place of its number.
      if (getArisReportRoot().getMethod().getIAttributeMethod().isUserDefinedAttrType(nAttrType))
      {
        if (nUseCase == 31039) {
          nUseCase = 31094;
        } else {
          nUseCase = 31095;
        }
        arrParams[2] = new AUCParamGUID(getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(nAttrType));
      }
      else
      {
        arrParams[2] = new AUCParamInt(nAttrType);
      }
      if (nOccOrNameTypeID != -1) {
        arrParams[3] = new AUCParamInt(nOccOrNameTypeID);
      }
      IArisObject[] arrIWrp = getArisReportRoot().executeUseCase(nUseCase, arrParams);
      LinkedList lstODs = new LinkedList();
      for (int i = 0; i < arrIWrp.length; i++)
      {
        IAttrTextDef iATD = (IAttrTextDef)arrIWrp[i];
        if (ATextHelper.removeCrLf(iATD.getText()).equals(ATextHelper.removeCrLf(sAttrValue)))
        {
          IHasAttr iHA = iATD.getParent();
          lstODs.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)iHA, getArisReportRoot()));
        }
      }
      return (IObjDef[])lstODs.toArray(new IObjDef[lstODs.size()]);
    }
    catch (Throwable thrown)
    {
      handleError("Model.ObjDefListFilter(" + sAttrValue + ", " + nLanguageId + ", " + nOccOrNameTypeID + ", " + nAttrType + "): ", thrown, true, true);
    }
    return new IObjDef[0];
  }
  
  /**
   * Object definitions of the model in the given groups. With subgroups, the IDs are replaced by
   * those returned by each group's getChildGroups(true, true) and use case 31088 is run; otherwise
   * the given group IDs go to 31089.
   */
  public IObjDef[] ObjDefListInGroups(IGroup[] arrGroups, boolean bIncludeSubgroups)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return new IObjDef[0];
    }
    if (arrGroups == null) {
      return new IObjDef[0];
    }
    try
    {
      IOID[] arrGroupIds = new IOID[arrGroups.length];
      for (int i = 0; i < arrGroups.length; i++) {
        arrGroupIds[i] = ((AGroup)arrGroups[i]).getDelegationObject().getID();
      }
      // A plan cannot follow the subgroups in its condition, so they are listed here (the group trees of plan 31080).
      List<IOID> trees = new LinkedList<IOID>();
      for (int i = 0; bIncludeSubgroups && i < arrGroups.length; i++) {
        for (IGroup group : ((AGroup)arrGroups[i]).getChildGroups(true, true))
          trees.add(((AGroup)group).getDelegationObject().getID());
      }
      if (bIncludeSubgroups)
        arrGroupIds = trees.toArray(new IOID[trees.size()]);
      AUCParam[] arrParams = new AUCParam[2];
      arrParams[0] = new AUCParamOID(getDelegationObject().getID());
      
      arrParams[1] = new AUCParamOIDArray(arrGroupIds);
      
      int nUseId = bIncludeSubgroups ? 31088 : 31089;
      
      IArisObject[] arrIWrp = getArisReportRoot().executeUseCase(nUseId, arrParams);
      IObjDef[] arrODs = new IObjDef[arrIWrp.length];
      for (int i = 0; i < arrIWrp.length; i++)
      {
        com.quadetro.aris.server.arisom.aris.IObjDef iObjDef = (com.quadetro.aris.server.arisom.aris.IObjDef)arrIWrp[i];
        arrODs[i] = new AObjDef(iObjDef, getArisReportRoot());
      }
      return arrODs;
    }
    catch (Throwable thrown)
    {
      handleError("Model.ObjDefListInGroups()", thrown, true, true);
    }
    return new IObjDef[0];
  }

    /**
	 * Access all the ObjOcc children of the Model
	 * 
	 * @return ObjOccs: the Array of children
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccList() throws AArisReportObjectException
	{
	    // Wraps every object occurrence of the model.
	    if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    try {
		    IObjOcc[] chDel = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getObjOccs();
	        com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] outs = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[chDel.length];
		    for (int i=0; i<chDel.length; i++)
		    {
		        outs[i]=new AObjOcc(chDel[i], getArisReportRoot());
		    } 
		    return outs;	        
	    }
		catch(Throwable t) {
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccList(): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccList(): " + t.getLocalizedMessage(), t);
		}
	}
	
	/**
	 * Access all the ObjOcc children of the Model
	 * 
	 * @return ObjOccs: the Array of children
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter() throws AArisReportObjectException
	{
	    // Same as ObjOccList.
	    return ObjOccList();
	}

	/**
	 * Access the ObjOcc children of the Model by object type
	 * 
     * @param objTypeNum Object type of the object occurrences to retrieve
	 * @return ObjOccs: the Array of children with object type objTypeNum
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter(int objTypeNum) throws AArisReportObjectException
	{
	    // Filters by the object type of each occurrence's symbol, looked up in the method's symbol
	    // table; the HashSet loses the original order.
	    if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    try {
		    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] chDel = ObjOccListFilter();
		    if (chDel.length == 0) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
			Collection outs = new HashSet();
		    
		    for (int i=0; chDel.length > i; i++)
		    {
		        if (getArisReportRoot().getMethod().getISymbolMethod().getSymbolTblEntry(chDel[i].getSymbol()).ObjTypeNum == objTypeNum){
					outs.add(chDel[i]);
				}
		    }
			if (outs.size() == 0) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
		    return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[])outs.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0]);
	    }
		catch(Throwable t) {
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccListFilter("+objTypeNum+"): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccListFilter("+objTypeNum+"): " + t.getLocalizedMessage(), t);
		}
		
	}

	/**
	 * Finds the Object occurrences that relate to the Object definitions 
	 * filtered by the text sAttrText. These Object definitions must be the
	 * Object definitions of Object occurrences inside this Model
	 * 
     * @param sAttrText String required for some attribute value for the ObjOcc to return
	 * @param taLanguageNumber Number of language in which to look at the contents of attributes for the ObjOcc to return
	 * @return the filtered ObjOccs
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter(String sAttrText, int taLanguageNumber) throws AArisReportObjectException
	{
	    // Joins text-filtered definitions with the model's occurrences by definition ID; for each
	    // matching definition all its occurrences are added, in definition order.
	    if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    
	    if (sAttrText == null) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    try {
		    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] chDel = ObjOccList(); 
	        IObjDef[] defs = ObjDefListFilter(sAttrText, taLanguageNumber);

		    LinkedList outs = new LinkedList();
			
		    // loop over obj defs and get occs
			for (int i=0; i<defs.length; i++)
			{
			    com.quadetro.aris.server.arisom.aris.IObjDef currDel = ((AObjDef)defs[i]).getMyDelegationObject();
				   
			    // loop over the occurrences
				for (int j=0; j<chDel.length; j++) {
					if (((AObjOcc)chDel[j]).getMyDelegationObj().getDefinition().getID().equals(currDel.getID())) {
						outs.add(chDel[j]); 
					}
				}
			}
		    return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[])outs.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[outs.size()]);
	    }
	    catch(Throwable t) {
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccListFilter("+sAttrText+", "+taLanguageNumber+"): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccListFilter("+sAttrText+", "+taLanguageNumber+"): " + t.getLocalizedMessage(), t);
		}
	}
	
	/**
	 * Access the ObjOcc children of the Model 
	 * 
	 * @param numberOfInstances Number of instances.
	 * @param symbolNum SymbolTypeNum to get Object occurrences for
	 * @return ObjOccs: the Array of children with symbol type SymbolNum
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter(int numberOfInstances, int symbolNum) throws AArisReportObjectException
	{
	    // numberOfInstances is not used; the symbol number alone decides.
	    return ObjOccListBySymbol(new int[] {symbolNum});
	}
	
	
	/**
	 * Access the ObjOcc children of the Model 
	 * 
	 * @param symbolNum SymbolTypeNum to get Object occurrences for
	 * @return ObjOccs: the Array of children with symbol type SymbolNum
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListBySymbol(int symbolNum) throws AArisReportObjectException
	{
	    return ObjOccListBySymbol(new int[] {symbolNum});
	}
	
	/**
	 * Access the ObjOcc children of the Model 
	 * 
	 * @param symbolNum Array of SymbolTypeNums to get Object occurrences for
	 * @return ObjOccs: the Array of children with symbol type SymbolNum
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListBySymbol(int[] symbolNum) throws AArisReportObjectException
	{
	    // Splits symbol numbers into user-defined ones, sent by GUID through use case 31079, and
	    // built-in ones, sent by number through 31019. A null array returns all occurrences.
	    if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    
	    /*
	     * Go through the symbol array and sort the symbolnum into those that are builtin and those
	     * that are user defind.  Use correct use cases to return the correct values.
	     * theoretically someone could give us an array that 
	     * has both builtin and userdefined symbols in it.
	     */
	    
	    //keep seperate lists of symbols
	    final LinkedList userdefLst = new LinkedList();
	    final LinkedList builtin = new LinkedList();
	    
	    try {
	        if (symbolNum == null) return ObjOccList();
	        
	        
	        for(int i=0; i < symbolNum.length; i++) {
	            //if this is a userdefined symbol get the GUID and store the guid
	            if (getArisReportRoot().getMethod().getISymbolMethod().isUserDefinedSymbol(symbolNum[i])) {
		            try {
		                userdefLst.add(getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedSymbolGUID(symbolNum[i]));
		            } catch (AMethodException me) {
						// An unknown user-defined symbol becomes a plain Exception, caught below
						// and rethrown as a report exception.
						throw new Exception("invalid symbol num: " + me.getLocalizedMessage());
		            }
	            }
	            else {
	                //else, its a builtin symbol
	                builtin.add(Integer.valueOf(symbolNum[i]));
	            }
	        }
	        
	        LinkedList outLst = new LinkedList();
	        
	        IArisObject[] outts = null;
	        if (userdefLst.size() > 0) {
				final AUCParam[] param = new AUCParam[2];
				param[0] = new AUCParamOID(getDelegationObject().getID());				
				param[1] = new AUCParamGUIDArray((IGUID[])userdefLst.toArray(new IGUID[userdefLst.size()]));
				outts = getArisReportRoot().executeUseCase(31079, param);
				for(int i=0; outts.length > i; i++) {
				    outLst.add(new AObjOcc((IObjOcc)outts[i],getArisReportRoot()));
				}
	        }
	        	        
	        if (builtin.size() > 0) {
				final AUCParam[] param = new AUCParam[2];
	            param[0] = new AUCParamOID(getDelegationObject().getID());
	            int[] arr =  new int[builtin.size()];
	            int e=0;
	            for(Iterator i=builtin.iterator(); i.hasNext();) {
	                arr[e] = ((Integer)i.next()).intValue();
	                e++;
	            }
	            param[1] = new AUCParamIntArray(arr);
	            outts = getArisReportRoot().executeUseCase(31019, param);
		        for(int i=0; outts.length > i; i++) {
		            // Results of the built-in query that carry a user-defined symbol are dropped,
		            // so each occurrence comes from only one of the two queries.
		            if (!getArisReportRoot().getMethod().getISymbolMethod().isUserDefinedSymbol(((IObjOcc)outts[i]).getSymbolNum())) {
		                outLst.add(new AObjOcc((IObjOcc)outts[i],getArisReportRoot()));
		            }
		        }
	        }

		    return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[])outLst.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[outLst.size()]);	        
	    }
	    catch(Throwable t) {
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccListBySymbol("+symbolNum+"): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccListBySymbol("+symbolNum+"): " + t.getLocalizedMessage(), t);
		}
		
		
	}
	
	/**
	 * Access the ObjOcc children of the Model with object type objTypeNum whose
	 * Object definitions are filtered by the text sAttrText
	 * 
	 * @param sAttrText String required for some attribute value for the ObjOcc to return
	 * @param taLanguageNumber Number of language in which to look at the contents of attributes
	 * @param objTypeNum Object type of the object occurrences to retrieve
	 * @return the filtered ObjOccs
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter(String sAttrText, int taLanguageNumber, int objTypeNum) throws AArisReportObjectException
	{
	    // An empty text reduces to the type filter; otherwise type-filtered occurrences are joined
	    // with text-filtered definitions.
	    if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    
	    if (sAttrText == null) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    // an empty text only filters by object type
	    if (sAttrText.length() == 0) return ObjOccListFilter(objTypeNum);
	    try {
		    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] chDel = ObjOccListFilter(objTypeNum);
		    IObjDef[] defs = ObjDefListFilter(sAttrText, taLanguageNumber, objTypeNum);
		    LinkedList outs = new LinkedList();
		    
		    // loop over obj defs and get occs
		    for (int i=0; i<defs.length; i++) {
		        com.quadetro.aris.server.arisom.aris.IObjDef currDel = ((AObjDef)defs[i]).getMyDelegationObject();
		        
		        // loop over the occurrences
				for (int j=0; j<chDel.length; j++)
				{				    
					if (((AObjOcc)chDel[j]).getMyDelegationObj().getDefinition().getID().equals(currDel.getID()))
					{
					    outs.add(chDel[j]); 
					}
				}
		    }
		    return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[])outs.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[outs.size()]);
	    }
		catch(Throwable t) {
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccListFilter("+sAttrText+", "+taLanguageNumber+", "+objTypeNum+"): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccListFilter("+sAttrText+", "+taLanguageNumber+", "+objTypeNum+"): " + t.getLocalizedMessage(), t);
		}
	}
	
	/**
	 * @param sAttrText String required for some attribute value for the ObjOcc to return
	 * @param taLanguageNumber: the number of Language
	 * @param objTypeNum: the object type, -1 for all
	 * @param taAttributeTypeNumber: the number of the AttributeType
	 * @return the filtered ObjOccs
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter(String sAttrText, int taLanguageNumber, int objTypeNum, int taAttributeTypeNumber) throws AArisReportObjectException
	{
	    // -1 filters all occurrences by attribute taAttributeTypeNumber in memory; any other type
	    // joins type-filtered occurrences with definitions filtered by that attribute.
	    if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    
	    if (sAttrText == null) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
	    try {
	        if (objTypeNum == -1) {
		        // filter all occurrences of the model by the attribute value
		        IOcc[] entries = getMyDelegationObject().getObjOccs();
		        // taLanguageNumber goes straight to filterByAttribute as a locale ID, so -1 there
		        // selects the maintenance language.
		        entries = filterByAttribute(entries, taAttributeTypeNumber, taLanguageNumber, new AttrTextComparator(sAttrText));
		        
		        //convert to aris report object
			    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] outts = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[entries.length];
			    for (int i=0; i<entries.length; i++)
			    {
			        outts[i]=new AObjOcc((IObjOcc)entries[i], getArisReportRoot());
			    } 
			    return outts; 
	       }
		    
		    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] chDel = ObjOccListFilter(objTypeNum); 	        
		    IObjDef[] defs = ObjDefListFilter(sAttrText, taLanguageNumber, objTypeNum, taAttributeTypeNumber);
		    LinkedList outs = new LinkedList();
		    
		    // loop over obj defs and get occs
		    for (int i=0; i<defs.length; i++) {
		        com.quadetro.aris.server.arisom.aris.IObjDef currDel = ((AObjDef)defs[i]).getMyDelegationObject();
		        
		        // loop over the occurrences
				for (int j=0; j<chDel.length; j++)
				{				    
					if (((AObjOcc)chDel[j]).getMyDelegationObj().getDefinition().getID().equals(currDel.getID()))
					{
					    outs.add(chDel[j]); 
					}
				}
		    }
		    return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[])outs.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[outs.size()]);
	        
	    }
		catch(Throwable t) {
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccListFilter("+sAttrText+", "+taLanguageNumber+", "+objTypeNum+", "+taAttributeTypeNumber+"): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccListFilter("+sAttrText+", "+taLanguageNumber+", "+objTypeNum+", "+taAttributeTypeNumber+"): " + t.getLocalizedMessage(), t);
		}
	}
	
	
	/**
	 * Access the ObjOcc children of the Model whose attribute has the integer value iValue
	 * 
	 * @param iValue the attribute value
	 * @param iLanguageNumber the number of Language
	 * @param objTypeNum the object type, -1 for all
	 * @param iAttributeTypeNumber the number of the AttributeType
	 * @return the filtered ObjOccs
	 * @throws AArisReportObjectException
	 */
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter(int iValue, int iLanguageNumber, int objTypeNum, int iAttributeTypeNumber) throws AArisReportObjectException {
		// Integer attribute filter: -1 filters in memory with the int comparator; any other type
		// uses use case 31022, or 31099 with the attribute GUID for user-defined attribute types.
		if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
		ILanguage lang = getCorrectLanguage(iLanguageNumber, iAttributeTypeNumber, "Model.ObjOccListFilter(" + iValue + ", " + iLanguageNumber + ", " + objTypeNum + ", " + iAttributeTypeNumber + ")");
		
		try {
			if (objTypeNum == -1) {
			    // filter all occurrences of the model by the attribute value
			    IOcc[] entries = getMyDelegationObject().getObjOccs();
			    entries = filterByAttribute(entries, iAttributeTypeNumber, iLanguageNumber, new AttrIntComparator(iValue));
			    
			    //convert to aris report object
			    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] outts = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[entries.length];
			    for (int i=0; i<entries.length; i++)
			    {
			        outts[i]=new AObjOcc((IObjOcc)entries[i], getArisReportRoot());
			    } 
			    return outts; 
			}
			
		    // Slot 4 carries the attribute type, as a number or a GUID, set below.
		    AUCParam[] param = new AUCParam[5];
		    param[0] = new AUCParamOID(getDelegationObject().getID());
		    param[1] = new AUCParamInt(iValue);
		    param[2] = new AUCParamOID(lang.getID());
			param[3] = new AUCParamInt(objTypeNum);
						
			IArisObject[] outts = null;		    
			//if this is a custom attribute type do the UserDefinedAttrGUID version of the use case
			if (getArisReportRoot().getMethod().getIAttributeMethod().isUserDefinedAttrType(iAttributeTypeNumber)) {
		        param[4] = new AUCParamGUID(getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(iAttributeTypeNumber));		        
		        //call the appropriate use case		        
	            outts = getArisReportRoot().executeUseCase(31099, param);
			}
			else {			    
				param[4] = new AUCParamInt(iAttributeTypeNumber);
	            outts = getArisReportRoot().executeUseCase(31022, param);
			    
			}
	        
			//convert to reportobject
		    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] outs = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[outts.length];
		    for(int i=0; outts.length > i; i++) {
		        if (outts[i] instanceof IObjOcc){
		    		outs[i] = new AObjOcc((IObjOcc)outts[i], getArisReportRoot());
		    	}
		    }
		    return outs;
		}
		catch(Throwable t) {
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccListFilter(" + iValue + ", " + iLanguageNumber + ", " + objTypeNum + ", " + iAttributeTypeNumber + "): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccListFilter(" + iValue + ", " + iLanguageNumber + ", " + objTypeNum + ", " + iAttributeTypeNumber + "): " + t.getLocalizedMessage(), t);
		}
	}
	
	
	/**
	* @param dValue the attribute value
	* @param iLanguageNumber the number of Language
	 * @param objTypeNum the object type, -1 for all
	* @param iAttributeTypeNumber the number of the AttributeType
	* @return the filtered ObjOccs
	* @throws AArisReportObjectException
	*/
	public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] ObjOccListFilter(double dValue, int iLanguageNumber, int objTypeNum, int iAttributeTypeNumber) throws AArisReportObjectException {
		// Double attribute filter: base types 2, 3, 5 and 6 are handled by the int form after
		// truncation; the rest use the double comparator or use cases 31023 and 31100.
		if (!IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
		ILanguage lang = getCorrectLanguage(iLanguageNumber, iAttributeTypeNumber, "Model.ObjOccListFilter(" + dValue + ", " + iLanguageNumber + ", " + objTypeNum + ", " + iAttributeTypeNumber + ")");

		try {
		    //special case where we really want to behave like the int case
		    AttrTypeTbl att = getArisReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(iAttributeTypeNumber);
			if (att.AttrBaseTypeNum == 5 ||
			        att.AttrBaseTypeNum == 6 ||
			        att.AttrBaseTypeNum == 3 ||
			        att.AttrBaseTypeNum == 2) {
			    return ObjOccListFilter((int)dValue, iLanguageNumber, objTypeNum, iAttributeTypeNumber);
			}
			

			if (objTypeNum == -1) {
			    // filter all occurrences of the model by the attribute value
			    IOcc[] entries = getMyDelegationObject().getObjOccs();
			    entries = filterByAttribute(entries, iAttributeTypeNumber, iLanguageNumber, new AttrDoubleComparator(dValue));

			    //convert to aris report object
			    com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] outts = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[entries.length];
			    for (int i=0; i<entries.length; i++)
			    {
			        outts[i]=new AObjOcc((IObjOcc)entries[i], getArisReportRoot());
			    } 
			    return outts; 
			}
			
		    AUCParam[] param = new AUCParam[5];
		    param[0] = new AUCParamOID(getDelegationObject().getID());
		    param[1] = new AUCParamDouble(dValue);
		    param[2] = new AUCParamOID(lang.getID());
			param[3] = new AUCParamInt(objTypeNum);
			
			IArisObject[] outts = null;
			//if this is a custom attribute type do the UserDefinedAttrGUID version of the use case
			if (getArisReportRoot().getMethod().getIAttributeMethod().isUserDefinedAttrType(iAttributeTypeNumber)) {
		        param[4] = new AUCParamGUID(getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(iAttributeTypeNumber));		        
		        //call the appropriate use case		        
	            outts = getArisReportRoot().executeUseCase(31100, param);
			}
			else {			    
				param[4] = new AUCParamInt(iAttributeTypeNumber);
	            outts = getArisReportRoot().executeUseCase(31023, param);
			    
			}
			com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] outs = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[outts.length];
		    for(int i=0; outts.length > i; i++) {
		        if (outts[i] instanceof IObjOcc){
		    		outs[i] = new AObjOcc((IObjOcc)outts[i], getArisReportRoot());
		    	}
		    }
		    return outs;	        
		}
		catch(Throwable t) {
			getArisReportRoot().getLogger().log(4, "error running Model.ObjOccListFilter(" + dValue + ", " + iLanguageNumber + ", " + objTypeNum + ", " + iAttributeTypeNumber + "): " + t.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ObjOccListFilter(" + dValue + ", " + iLanguageNumber + ", " + objTypeNum + ", " + iAttributeTypeNumber + "): " + t.getLocalizedMessage(), t);
		}
	}

  /**
   * Wraps the stored original model.
   */
  public IModel OriginalModel()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return (IModel)getNullObject(getArisReportRoot());
    try
    {
      com.quadetro.aris.server.arisom.aris.IModel om = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getOriginalModel();
      return new AModel(om, getArisReportRoot());
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.OriginalModel(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.OriginalModel(): " + t.getLocalizedMessage(), t);
    }
  }

  /**
   * Clears the visited flag of every node in the built graph, for example before a second
   * traversal.
   */
  public void ResetNodes()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return;
    if (this.m_Graph == null) {
      return;
    }
    try {
      AGraphNode node = null;
      ANodeList.Iterator I = this.m_Graph.GetNodeList().iterator();
      while (I.hasNext()) {
        node = (AGraphNode)I.next();
        node.ResetVisited();
      }
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.ResetNodes(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ResetNodes(): " + t.getLocalizedMessage(), t);
    }
  }

  /**
   * Always false; nothing is saved here.
   */
  public boolean SaveOpenModel()
    throws AArisReportObjectException
  {
    return false;
  }

  /**
   * Stores the given flags but forces bit 2048 to match IsUMLModel, so callers cannot switch it.
   * Example: flags 0 on a UML model are stored as 2048.
   */
  public boolean SetFlags(int flags)
    throws AArisReportObjectException
  {
    if (!IsValid())
      return false;
    try {
      if (IsUMLModel()) {
        flags = AFlagHelper.setFlag(flags, 2048);
      }
      else if (AFlagHelper.getFlag(flags, 2048)) {
        flags = AFlagHelper.clearFlag(flags, 2048);
      }

      ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).setFlags(flags);
      return getArisReportRoot().saveModifiedObjects();
    } catch (AAOMException t) {
      getArisReportRoot().getLogger().log(4, "error running Model.SetFlags(): " + t.getLocalizedMessage());
      if (getArisReportRoot().isCriticalOMException(t)) {
        throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.SetFlags(): " + t.getLocalizedMessage(), t);
      }
    }
    catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.SetFlags(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.SetFlags(): " + t.getLocalizedMessage(), t);
    }

    return false;
  }

  /**
   * Sets or clears one flag bit, keeping the others, and saves.
   */
  public boolean changeFlag(int flag, boolean onOff)
    throws AArisReportObjectException
  {
    if (!IsValid())
      return false;
    try
    {
      int flags = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getFlags();
      ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).setFlags(AFlagHelper.changeFlag(flags, flag, onOff));
      return getArisReportRoot().saveModifiedObjects();
    } catch (AAOMException t) {
      getArisReportRoot().getLogger().log(4, "error running Model.changeFlag(" + flag + ", " + onOff + "): " + t.getLocalizedMessage());
      if (getArisReportRoot().isCriticalOMException(t)) {
        throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.changeFlag(" + flag + ", " + onOff + "): " + t.getLocalizedMessage(), t);
      }
    }
    catch (Throwable t)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.changeFlag(" + flag + ", " + onOff + "): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.changeFlag(" + flag + ", " + onOff + "): " + t.getLocalizedMessage(), t);
    }

    return false;
  }

  /**
   * Stores the zoom scale; error code 7 is reported with both flags false, other object-model
   * errors with the first flag true.
   */
  public boolean SetZoom(short scale)
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return false;
    }
    try
    {
      ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).setScale(scale);
      return getArisReportRoot().saveModifiedObjects();
    } catch (AAOMException t) {
      if (t.getErrorCode() == 7L)
        handleError("Model.SetZoom(" + scale + ")", t, false, false);
      else {
        handleError("Model.SetZoom(" + scale + ")", t, true, false);
      }
      return false;
    }
    catch (Throwable t)
    {
      getArisReportRoot().getLogger().log(4, "error running Model.SetZoom(" + scale + "): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.SetZoom(" + scale + "): " + t.getLocalizedMessage(), t);
    }
  }

  /**
   * mode and modal are not used.
   */
  public boolean OpenModel(int mode, boolean modal)
    throws AArisReportObjectException
  {
    return openModel();
  }

  /**
   * Queues an open-model request for the client through the report root; always true for a valid
   * model.
   */
  public boolean openModel()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return false;
    IClientInfoSupport.AReportClientTransfer transfer = IClientInfoSupport.AReportClientTransfer.createOpenModel(((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getID());

    getArisReportRoot().addClientInfo(transfer);
    return true;
  }

  /**
   * Adds an info mark with sText for the occurrence to this model's transfer, creating and
   * registering the transfer on first use.
   */
  public void ShowError(com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc cnnctblOcc, String sText)
    throws AArisReportObjectException
  {
    if (!IsValid())
      return;
    if (cnnctblOcc == null)
      return;
    if (!cnnctblOcc.IsValid()) {
      return;
    }
    try {
      if (this.m_ReportClientTransfer == null) {
        this.m_ReportClientTransfer = IClientInfoSupport.AReportClientTransfer.createInfoMark(((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getID());

        getArisReportRoot().addClientInfo(this.m_ReportClientTransfer);
      }
      IClientInfoSupport.AOccAndText occAndText = new IClientInfoSupport.AOccAndText();
      occAndText.m_OccOID = ((com.quadetro.aris.server.arisom.aris.IOcc)((AOcc)cnnctblOcc).getDelegationObject()).getID();
      occAndText.m_sText = sText;
      this.m_ReportClientTransfer.addInfoMark(occAndText);
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.ShowError(obj_or_cxn," + sText + "): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ShowError(obj_or_cxn," + sText + "): " + t.getLocalizedMessage(), t);
    }
  }

  /**
   * Drops the mark for one occurrence; does nothing if no mark was ever shown.
   */
  public void ClearError(com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc cnnctblOcc)
    throws AArisReportObjectException
  {
    if (!IsValid())
      return;
    if (cnnctblOcc == null)
      return;
    if (!cnnctblOcc.IsValid()) {
      return;
    }
    try {
      if (this.m_ReportClientTransfer != null) {
        this.m_ReportClientTransfer.dropInfoMark(((com.quadetro.aris.server.arisom.aris.IOcc)((AOcc)cnnctblOcc).getDelegationObject()).getID());
      }
    }
    catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.ClearError(Occ): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ClearError(Occ): " + t.getLocalizedMessage(), t);
    }
  }

  /**
   * Drops all marks from this model's transfer and queues a separate request to clear all existing
   * info tips on the client.
   */
  public void ClearError()
    throws AArisReportObjectException
  {
    if (!IsValid()) {
      return;
    }
    try
    {
      if (this.m_ReportClientTransfer != null) {
        this.m_ReportClientTransfer.dropAllInfoMarks();
      }
      IClientInfoSupport.AReportClientTransfer transfer = IClientInfoSupport.AReportClientTransfer.createClearAllExistingInfoTips(((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getID());

      getArisReportRoot().addClientInfo(transfer);
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.ClearError(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ClearError(): " + t.getLocalizedMessage(), t);
    }
  }

  /**
   * Always false.
   */
  public boolean CloseModel()
    throws AArisReportObjectException
  {
    return false;
  }

  /**
   * Start nodes of the built graph, sorted by squared distance from the origin. Example: (3, 4)
   * gives 25 and sorts before (6, 8) with 100.
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] StartNodeList()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
    if (this.m_Graph == null) {
      return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[0];
    }
    try {
      ANodeList nodeList = this.m_Graph.GetStartNodes();
      ANodeList.Iterator I = nodeList.iterator();
      com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[] occs = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc[nodeList.size()];
      int i = 0;
      while (I.hasNext())
        occs[(i++)] = ((com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc)((AGraphNode)I.next()).Information);
      Arrays.sort(occs, new Comparator()
      {
        public int compare(Object o1, Object o2) {
          if ((!(o1 instanceof com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc)) || (!(o2 instanceof com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc)))
            return 0;
          com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc oc1 = (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc)o1;
          com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc oc2 = (com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjOcc)o2;

          return oc1.X() * oc1.X() + oc1.Y() * oc1.Y() - (oc2.X() * oc2.X() + oc2.Y() * oc2.Y());
        }
      });
      return occs;
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.StartNodeList(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.StartNodeList(): " + t.getLocalizedMessage(), t);
    }
  }

  /**
   * Superior object definitions are the superordinate connectables with item kind 10009, which are
   * cast to object definitions.
   */
  public IObjDef[] SuperiorObjDefs()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return new IObjDef[0];
    try {
      IConnectableDef[] cnnctbl = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getSuperordinatedConnectableDefs();

      List list = new LinkedList();
      for (int i = 0; i < cnnctbl.length; i++) {
        if (cnnctbl[i].getItemKind() == 10009) {
          list.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)cnnctbl[i], getArisReportRoot()));
        }
      }
      return (IObjDef[])list.toArray(new IObjDef[list.size()]);
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.SuperiorObjDefs(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.SuperiorObjDefs(): " + t.getLocalizedMessage(), t);
    }
  }

  /**
   * Same for item kind 10008, cast to connection definitions.
   */
  public ICxnDef[] SuperiorCxnDefs()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return new ICxnDef[0];
    try {
      IConnectableDef[] cnnctbl = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getSuperordinatedConnectableDefs();

      List list = new LinkedList();
      for (int i = 0; i < cnnctbl.length; i++) {
        if (cnnctbl[i].getItemKind() == 10008) {
          list.add(new ACxnDef((com.quadetro.aris.server.arisom.aris.ICxnDef)cnnctbl[i], getArisReportRoot()));
        }
      }
      return (ICxnDef[])list.toArray(new ICxnDef[list.size()]);
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.SuperiorCxnDefs(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.SuperiorCxnDefs(): " + t.getLocalizedMessage(), t);
    }
  }

  /**
   * One wrapper per distinct text definition; the HashSet removes duplicates, and with them the
   * order.
   */
  public ITextDef[] TextDefList()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return new ITextDef[0];
    try {
      com.quadetro.aris.server.arisom.aris.ITextOcc[] textOccs = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getTextOccs();

      List textDefs = new LinkedList();
      Set defs = new HashSet();
      for (int i = 0; i < textOccs.length; i++) {
        defs.add(textOccs[i].getDefinition());
      }
      Iterator iter = defs.iterator();
      while (iter.hasNext()) {
        textDefs.add(new ATextDef((com.quadetro.aris.server.arisom.aris.ITextDef)iter.next(), getArisReportRoot()));
      }

      return (ITextDef[])textDefs.toArray(new ITextDef[0]);
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.TextDefList(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.TextDefList(): " + t.getLocalizedMessage(), t);
    }
  }

  /**
   * Wraps every text occurrence of the model.
   */
  public ITextOcc[] TextOccList()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return new ITextOcc[0];
    try {
      com.quadetro.aris.server.arisom.aris.ITextOcc[] textOccs = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getTextOccs();

      ITextOcc[] textOccReports = new ITextOcc[textOccs.length];
      for (int i = 0; i < textOccs.length; i++)
        textOccReports[i] = new ATextOcc(textOccs[i], getArisReportRoot());
      return textOccReports;
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.TextOccList(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.TextOccList(): " + t.getLocalizedMessage(), t);
    }
  }

  /**
   * Type name from the method, empty for an invalid model.
   */
  public String Type()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return "";
    try {
      return getArisReportRoot().getMethod().getIModelMethod().getModelTypeName(TypeNum());
    } catch (Throwable t) {
      getArisReportRoot().getLogger().log(4, "error running Model.Type(): " + t.getLocalizedMessage());
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.Type(): " + t.getLocalizedMessage(), t);
    }
  }

  /**
   * -1 for an invalid model or after a reported error.
   */
  public int TypeNum()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return -1;
    try
    {
      return ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getTypeNum();
    } catch (Throwable t) {
      handleError("Model.TypeNum()", t, true, true); }
    return -1;
  }

  /**
   * Extended string form of the type GUID, or empty when there is none.
   */
  public String getTypeGUID()
    throws AArisReportObjectException
  {
    if (!IsValid())
      return "";
    try
    {
      IGUID GUID = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getTypeGUID();
      if (GUID == null)
        return "";
      return GUID.toExtendedString();
    } catch (Throwable t) {
      handleError("Model.TypeGUID()", t, true, true); }
    return "";
  }

  /**
   * Keeps only the low 16 bits of the type number. Example: 0x00120005 gives 5.
   */
  public int OrgModelTypeNum()
  {
    if (!IsValid())
      return -1;
    try
    {
      return ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getTypeNum() & 0xFFFF;
    } catch (Throwable t) {
      handleError("Model.OrgModelTypeNum()", t, true, true); }
    return -1;
  }

  /**
   * Filters superior object definitions by type number; null or empty types return all of them.
   */
  @ReportDesigner
  public IObjDef[] getSuperiorObjDefs(@ArisType(ArisType.Type.OTN) int[] objTypes)
  {
    if (objTypes == null) return getSuperiorObjDefs();
    if (objTypes.length == 0) return getSuperiorObjDefs();
    Set typeSet = new HashSet();
    for (int type : objTypes) typeSet.add(Integer.valueOf(type));
    List result = new LinkedList();
    if (IsValid())
      try {
        IConnectableDef[] connectableDefs = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getSuperordinatedConnectableDefs();
        for (IConnectableDef def : connectableDefs)
          if ((def.getItemKind() == 10009) && (typeSet.contains(Integer.valueOf(def.getTypeNum()))))
            result.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)def, getArisReportRoot()));
      }
      catch (Throwable t) {
        handleError("Model.getSuperiorObjDefs([])", t, true, true);
      }
    return (IObjDef[])result.toArray(new IObjDef[result.size()]);
  }

  /**
   * b marks a missing or empty type list; then every superior connection definition is returned.
   */
  public ICxnDef[] getSuperiorCxnDefs(@ArisType(ArisType.Type.CTN) int[] ctnlist)
  {
    boolean b = false;
    Set typeSet = new HashSet();
    if ((ctnlist == null) || (ctnlist.length <= 0)) b = true; else
      for (int type : ctnlist) typeSet.add(Integer.valueOf(type));
    List result = new LinkedList();
    if (IsValid())
      try {
        IConnectableDef[] connectableDefs = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getSuperordinatedConnectableDefs();
        for (IConnectableDef def : connectableDefs)
          if ((def.getItemKind() == 10008) && (
            (b) || (typeSet.contains(Integer.valueOf(def.getTypeNum())))))
            result.add(new ACxnDef((com.quadetro.aris.server.arisom.aris.ICxnDef)def, getArisReportRoot()));
      }
      catch (Throwable t) {
        handleError("Model.getSuperiorCxnDefs([])", t, true, true);
      }
    return (ICxnDef[])result.toArray(new ICxnDef[result.size()]);
  }

  /**
   * Every superordinate connectable with item kind 10009; errors are reported and the definitions
   * collected so far returned.
   */
  public IObjDef[] getSuperiorObjDefs()
  {
    List result = new LinkedList();
    if (IsValid())
      try {
        IConnectableDef[] connectableDefs = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getSuperordinatedConnectableDefs();
        for (IConnectableDef def : connectableDefs)
          if (def.getItemKind() == 10009)
            result.add(new AObjDef((com.quadetro.aris.server.arisom.aris.IObjDef)def, getArisReportRoot()));
      }
      catch (Throwable t) {
        handleError("Model.getSuperiorObjDefs()", t, true, true);
      }
    return (IObjDef[])result.toArray(new IObjDef[result.size()]);
  }

  /**
   * Sort keys for a few special parameters: group path, group hierarchy, group name, an empty key
   * and the type name; others go to the inherited method. Failures yield an empty key.
   */
  @Override
  protected String getComparatorKey(int param, int language)
  {
    try
    {
      switch (param)
      {
      case -14:
        return Group().Path(language);
      case -5:
        return String.valueOf(((AGroup)Group()).getHierarchy());
      case -4:
        return Group().Name(language);
      case -3:
        return "";
      case -2:
        return Type();
      }
      return super.getComparatorKey(param, language);
    } catch (Throwable t) {
      handleError("Model.getComparatorKey()", t, false, false);
      return "";
    }
  }

	
	/**
	 * Looks through this model's variants for the given one and clears its master; true only if it
	 * was found.
	 */
	public boolean UnlinkVariant(IModel objVariant)throws AArisReportObjectException{ 
		if(objVariant == null) return false;
		if(!objVariant.IsValid()) return false;
		if(!IsValid())return false;
		try{
			IOID strRefModelID = ((AModel)objVariant).getDelegationObject().getID();
			
			IVariant[] listVariants = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getVariants();
			
			for(int i = 0; i < listVariants.length; i++){
				IVariant objVariant1 = listVariants[i];
				if(objVariant1.getID().equals(strRefModelID)){
					objVariant1.setVariantMaster(null);
					return true;
				}
			}
			
		}catch(Throwable e){
			handleError("Model.UnlinkVariant()",e,true,true);
		}
		
		return false;
	}
	
	
	/**
	 * Returns all Variants of the Model.
	 */
	public IModel[] Variants()throws AArisReportObjectException{
		if(IsValid()){
			try{
				IVariant[] variantsArr = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getVariants();
				IModel[] modelReturn = new IModel[variantsArr.length];
				for(int j=0; j<variantsArr.length;j++){
					modelReturn[j] = new AModel((com.quadetro.aris.server.arisom.aris.IModel)variantsArr[j],getArisReportRoot());
				}
				return modelReturn;
			}catch(Throwable e){
				handleError("Model.Variants()",e,true,true);
			}
		}
		return new IModel[] {};
	}
	
	/**
	 * Returns all Variants of the Model witch are in the given GroupArray.
	 */
	public IModel[] Variants(IGroup[] objArr)throws AArisReportObjectException{
		// Null or empty groups fall back to all variants; otherwise only variants whose group ID
		// is among the given groups are returned.
		if((objArr == null) || (objArr.length == 0))return Variants();
		if(IsValid()){
			try{
				HashSet hash = new HashSet(objArr.length);
				for(int i = 0; i < objArr.length; i++){
					hash.add(((AGroup)objArr[i]).getDelegationObject().getID());
				}
				
				IVariant[] listVariants = ((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getVariants();
				LinkedList listModels = new LinkedList();
				for(int i = 0; i < listVariants.length; i++){
					if(hash.contains(listVariants[i].getGroupID())){
						listModels.add(new AModel((com.quadetro.aris.server.arisom.aris.IModel)listVariants[i],getArisReportRoot()));
					}
				}
				
				return ((IModel[])listModels.toArray(new IModel[listModels.size()]));
			}catch(Throwable e){
				handleError("Model.Variants(inGroups)",e,true,true);
			}
		}
		return new IModel[] {}; 
	}

	/**
	 * Returns the Model Zoom.
	 */
	public float Zoom()throws AArisReportObjectException{
		// Stored scale as float; 0 for an invalid model or after an error.
		if(IsValid()){
			try{
				return (float)((com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject()).getScale();
			}catch(Throwable e){
				handleError("Model.Zoom()",e,true,true);
			}
		}
		return 0;
	}
	

    
	/**
	 * Null model: a wrapper around a null delegation object, returned where no model exists.
	 */
	protected static com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject getNullObject(AArisReportRoot theARR) {
		return new AModel(null,theARR);
	 }

    //---- Graphic objects ----------------------------------------------------------

	public IRoundedRectangle createRoundedRectangle (
		int x, int y, int width, int height
	) throws AArisReportObjectException {
		// Creates the shape, saves, clears the cache and returns it; the save result is not
		// checked.
		if (IsValid ()) {
			try {
				ARoundedRectangle rect = ARoundedRectangle.createRectangle (
					getArisReportRoot (),
					(com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject (),
					x, y,
					width, height
				);
				getArisReportRoot ().saveModifiedObjects ();  
				getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());
				return rect;
			}
			catch (AAOMException e) {
				handleError ("Model.createRoundedRectangle()", e, true, false);
			}
			catch (Throwable e) {
				handleError ("Model.createRoundedRectangle()", e, true, true);
			}
		}
		return ARoundedRectangle.getNullObject ();
	}
    
	/**
	 * Same as createRoundedRectangle, for a polygon through the given points.
	 */
	public IPolygon createPolygon (
		Point[] points, boolean stretchable
	) throws AArisReportObjectException {
		if (IsValid ()) {
			try {
				APolygon rect = APolygon.createPolygon (
					getArisReportRoot (),
					(com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject (),
					points,
					stretchable
				);
				getArisReportRoot ().saveModifiedObjects ();   
				getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());
				return rect;
			}
			catch (AAOMException e) {
				handleError ("Model.createPolygon()", e, true, false);
			}
			catch (Throwable e) {
				handleError ("Model.createPolygon()", e, true, true);
			}
		}
		return APolygon.getNullObject ();
	}
    
	/**
	 * Wraps each graphic object according to its type number.
	 */
	public IGfxObj[] getGfxObjects () throws AArisReportObjectException {
		if (IsValid ()) {
			try {
				com.quadetro.aris.server.arisom.aris.IGfxObj[] objs = 
					((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject ()).getGfxObjs ();
				IGfxObj[] result = new IGfxObj[objs.length];
				for (int i = 0; i < objs.length; i++) {
					switch (objs[i].getTypeNum ()) {
						case 0: // rounded rectangle
							result[i] = new ARoundedRectangle (objs[i], getArisReportRoot ());
							break;
						case 1: // polygon
							result[i] = new APolygon (objs[i], getArisReportRoot ());
							break;
					}
				}
				return result;
			}
			catch (Throwable e) {
				handleError ("Model.getGfxObjects()", e, true, true);
			}
		}
		return new IGfxObj[] {};
	}
		 
	
   
	/**
	 * Sets or clears the variant master GUID. Null, empty or the NULL GUID's extended string clear
	 * it; any other value must identify a valid item found through Database().FindGUID with kind
	 * 10005, or false is returned.
	 */
	public boolean ModifyMasterGUID(String strMasterGUID)throws AArisReportObjectException{
		if(!IsValid()) return false;
		try{
			IArisObject obj = getDelegationObject();
			if(!(obj instanceof IVariant)) return false;
			boolean blMasterGUIDEmpty = false;
			if(strMasterGUID == null)blMasterGUIDEmpty = true;
			else if(strMasterGUID.length() == 0)blMasterGUIDEmpty = true;
			else if(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().toExtendedString().equals(strMasterGUID))blMasterGUIDEmpty = true;
			if(blMasterGUIDEmpty){
				((IVariant)obj).setVariantMasterGUID(null);
			}else{
				IItem objMaster = null;
				try{
				 objMaster = Database().FindGUID(strMasterGUID,10005);
				}catch(AArisReportObjectException e){
					objMaster = null;
				}
				if(objMaster == null) return false;
				if(!objMaster.IsValid()) return false;
				IGUID masterGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(strMasterGUID);
				((IVariant)obj).setVariantMasterGUID(masterGUID);
			}
			return getArisReportRoot().saveModifiedObjects();
		}catch(Throwable e){
			handleError("Model.ModifyMasterGUID()",e,true,true);
		}
		return false;
	}
	
	public boolean ModifyRefGUID(String strMasterGUID)throws AArisReportObjectException{
		return ModifyMasterGUID(strMasterGUID);
	}
	
	/**
	 * Shortcuts of the model via use case 31086.
	 */
	public IModelShortcut[] Shortcuts() throws AArisReportObjectException{
		if (!IsValid()) return new IModelShortcut[] {};
		try{
			IArisObject[] shortcuts = getArisReportRoot().executeUseCase(31086,
				new AUCParam[] { new AUCParamOID(getDelegationObject().getID())});
			IModelShortcut[] returnValue = new IModelShortcut[shortcuts.length];
			for(int i = 0; i < shortcuts.length;i++){
				IShortcut objShortcut = (IShortcut)shortcuts[i];
				returnValue[i] = new AModelShortcut(objShortcut,getArisReportRoot());
			}
			return returnValue;
		}catch(Throwable e){
			handleError("Model.Shortcuts()",e,true,true);
		}
		return new IModelShortcut[] {};
	}
	
	/**
	 * Switches to a user-defined model type: newType must be user defined and share its low 16
	 * bits with the current type, so 0x00120005 is accepted for a model of base type 5. The new
	 * type's GUID is stored and saved.
	 */
	public boolean changeType(int newType){
		if(!getArisReportRoot().getMethod().getIModelMethod().isUserDefinedModel(newType))return false;
		if((newType & 0x0000FFFF) != OrgModelTypeNum()) return false;
		try{
			getMyDelegationObject().setTypeGUID(getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedModelGUID(newType));
			return getArisReportRoot().saveModifiedObjects();
		}catch(AAOMException e){
			handleError("Model.changeType(" + newType + ")",e,true,true);
		}catch(AMethodException e2){
			handleError("Model.changeType(" + newType + ")",e2,true,true);
		}
		return false;
	}
	
	/**
	 * Same rule for a type given by GUID: its type number's low 16 bits must match
	 * OrgModelTypeNum().
	 */
	public boolean changeType(String newTypeGUID){
		if(newTypeGUID.length() <= 0)return false;
		try{
			IGUID newType = AServerRuntime.theInstance().getGUIDFactory().createGUID(newTypeGUID);
			if((getArisReportRoot().getMethod().getIMiscMethod().getUserDefinedModelTypeNum(newType) & 0x0000FFFF) != OrgModelTypeNum()){
				return false;
			}
			getMyDelegationObject().setTypeGUID(newType);
			return getArisReportRoot().saveModifiedObjects();
		}catch(AAOMException e){
			handleError("Model.changeType(" + newTypeGUID + ")",e,true,true);
		}catch(AMethodException e2){
			handleError("Model.changeType(" + newTypeGUID + ")",e2,true,true);
		}
		return false;
	}
	
	private com.quadetro.aris.server.arisom.aris.IModel getMyDelegationObject(){
		return (com.quadetro.aris.server.arisom.aris.IModel)getDelegationObject();
	}
	
	/**
	 * A matrix wrapper only when the base type is the matrix model type; otherwise null.
	 */
	public IMatrix getMatrixModel(){
		if(AMatrixConstants.MATRIX_MODEL_TYPE == (getMyDelegationObject().getTypeNum() & 0x0000FFFF)){//model is of type matrix
			return new AMatrixModel(this);
		}else{
			return null;
		}
	}
	
	public IModelComparisonOptions createEmptyComparisonOptions() {
		return new AModelComparisonOptions();
	}

	/**
	 * Builds designer models of both models in the language nLanguage and compares them with the
	 * graphic provider; otherModel and options must be AModel and AModelComparisonOptions.
	 */
	public IModelDifferenceInfo compareModel(IModel otherModel, int nLanguage, IModelComparisonOptions options){
		
		ILanguage curLang = getArisReportRoot().getLanguageObjectByID(nLanguage);
		IDesignerModel modelOne = getDesignerModel(curLang);
		IDesignerModel modelTwo = ((AModel) otherModel).getDesignerModel(curLang);
		AModelCompOptions realOptions = ((AModelComparisonOptions)options).getOptions();

		com.quadetro.aris.server.bl.graphics.AModelDifferenceInfo infos = AGraphicsFactory.getModelGraphicProvider().compareModels(modelOne, modelTwo, realOptions, getArisReportRoot().getArisContext());

		AModelDifferenceInfo rInfos = new AModelDifferenceInfo(this.getArisReportRoot(), this, otherModel, infos);

		return rInfos;
	}

	/**
	 * Wraps each union of the model as a grouping.
	 */
	public IGrouping[] getGroupings() throws AArisReportObjectException {
		if (IsValid()) {
			try {
				IUnion[] unions = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getUnions();
				IGrouping[] result = new IGrouping[unions.length];
				for (int i = 0; i < result.length; i++) {
					result[i] = new AGrouping(this, unions[i], getArisReportRoot());
				}
				return result;
			}
			catch (Throwable e) {
				handleError("Model.getGroupings()", e, true, true);
			}
		}
		return new IGrouping[] {};
	}
    
	/**
	 * Creates a union and assigns each member to it; a member that fails is reported and skipped
	 * while the rest still join. Returns null if saving fails.
	 */
	public IGrouping createGrouping(IGroupingMember[] members) throws AArisReportObjectException {
		if (IsValid()) {
			try {
				IUnion union = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).createUnion();
				if(members != null && members.length > 0)
				for(IGroupingMember currentMember : members){
					try{
						((IUnionMember)((AArisObject) currentMember).getDelegationObject()).setUnion(union);
					}catch(Throwable e){
						handleError("Model.createGrouping()", e, true, false);
					}
				}
				if(!getArisReportRoot().saveModifiedObjects())
					return null;
				
				return new AGrouping(this, union, getArisReportRoot());
			}
			catch (Throwable e) {
				handleError("Model.createGrouping()", e, true, true);
			}
		}
		return null;
	}
	
	
	/**
	 * Removes the occurrence and drops the designer cache whatever the result.
	 */
	public boolean deleteOcc(com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc occ,boolean blPropagate) throws AArisReportObjectException {
	    boolean blValid = occ.Remove(blPropagate); 
		getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());
		return blValid;
	}

	/**
	 * Deletes the shape, saves, invalidates the wrapper and clears the cache; returns the save
	 * result, or false if saving throws a report exception.
	 */
	public boolean deleteGfxObj(IGfxObj obj) throws AArisReportObjectException {
		if (obj == null)
			return false;
		
		AGfxObj gfxObj = (AGfxObj) obj;
		if (!gfxObj.IsValid())
			return false;
		
		if (!((AGfxObj) obj).IsValid())
			return false;
		
		try {
			com.quadetro.aris.server.arisom.aris.IGfxObj gfxDelObj = (com.quadetro.aris.server.arisom.aris.IGfxObj) gfxObj.getDelegationObject();
			if (gfxDelObj != null)
				gfxDelObj.delete();
			
			boolean blValid = false;
			if (getArisReportRoot() != null)
				try {
					blValid = getArisReportRoot().saveModifiedObjects();		
				} catch (AArisReportObjectException e) {
					return false;
				}
			
			gfxObj.makeObjectInvalid();
			getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());
			
			return blValid;
		}
		catch (AAOMException e) 
		{
			handleError("Model.deleteGfxObj()", e, true, false);
		}
		catch (Throwable e) {
			handleError("Model.deleteGfxObj()", e, true, true);
		}
		
		return false;
	}
	

	/**
	 * Identity-based text built from the hash code, not from the model's name.
	 */
	public String toString() {
		return "Model@" + Integer.toHexString(this.hashCode());
	}

}
