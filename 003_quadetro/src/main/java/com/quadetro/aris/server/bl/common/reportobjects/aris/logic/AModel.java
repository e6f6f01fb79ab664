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

///////////////////////////////////////////////////////////////////////////////
// Klasse: AModel
// Beschreibung:
// Implementation des Interface IModel
///////////////////////////////////////////////////////////////////////////////
class AModel extends AItem implements IModel {
	private AGraph                                      m_Graph                = null;
	private ABFSIterator                                m_BFSIt                = null;
	private ADFSIterator                                m_DFSIt                = null;
	private HashMap<AGraphNode, String>                 m_mapNode2StrMark;
	private IClientInfoSupport.AReportClientTransfer    m_ReportClientTransfer = null;

	///////////////////////////////////////////////////////////////////////////////
	// Konstruktor: AModel
	// Beschreibung:
	// Implementation des Konstruktors
	///////////////////////////////////////////////////////////////////////////////
	AModel(com.quadetro.aris.server.arisom.aris.IModel pDelegationObject, AArisReportRoot pRoot) {
		super(pDelegationObject, pRoot);
		// The map is created here and is never null afterwards.
		m_mapNode2StrMark = new HashMap<AGraphNode, String>();
	}

	public boolean setRounding(int pValue) throws AArisReportObjectException {
		if (!IsValid()) {
			return false;
		}

		try {
			((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).setCurveRadius(pValue);
			return getArisReportRoot().saveModifiedObjects();
		}
		catch (AAOMException e) {
			// Error code 7 is passed to handleError with different flags than other AAOM errors;
			// in both cases the method returns false unless handleError throws.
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

	public boolean setDiagonalCxns(boolean pValue) throws AArisReportObjectException {
		if (!IsValid()) {
			return false;
		}

		try {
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

	public boolean setBgColor(int pValue) throws AArisReportObjectException {
		if (!IsValid()) {
			return false;
		}

		try {
			// The model stores colors in BGR order, so the RGB value from the caller is swapped
			// before storing; getBgColor swaps it back, and the two conversions must stay paired.
			int iBGRValue = getBGRfromRGB(pValue);
			((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).setBackgroundColor(iBGRValue);
			// The cached designer model still holds the old background color, so it is dropped and
			// the next drawing builds a fresh one.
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
			// Only critical OM exceptions are rethrown; other AAOM errors are logged and return
			// false, while any other Throwable is always rethrown.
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

	public int getGrid() throws AArisReportObjectException {
		if (!IsValid()) {
			// With an invalid model the getters return fixed defaults (grid 5, print scale 100,
			// white background, otherwise 0) instead of throwing.
			return 5;
		}

		try {
			int val = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getGridSize();
			// Integer division reverses the factor of ten from setGrid, so a stored size of 55
			// reads back as 5.
			return val / 10;
		}
		catch (Throwable e) {
			getArisReportRoot().getLogger().log(4, "error running Model.getGrid()" + e.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.getGrid(): " + e.getLocalizedMessage(), e);
		}
	}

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

	public int getBgColor() throws AArisReportObjectException {
		if (!IsValid()) {
			return new Color(255, 255, 255).getRGB(); //default: white
		}

		try {
			int iBRGBackGroundColor = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getBackgroundColor();
			int iRGBBackGroundColor = getRGBfromBGR(iBRGBackGroundColor);
			return iRGBBackGroundColor;
		}
		catch (Throwable e) {
			getArisReportRoot().getLogger().log(4, "error running Model.getBgColor()" + e.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.getBgColor(): " + e.getLocalizedMessage(), e);
		}
	}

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
		ApplyTemplate(null, true);
	}

	/**
	 * Applies the template to the given occurrence, or to the whole model if it is null.
	 */
	protected void ApplyTemplate(IConnectableOcc pConnectableOcc, boolean commitAndInvokeGC) throws AArisReportObjectException {
		if (!IsValid()) {
			return;
		}

		try {
			// flag 8: do not use template
			boolean bDoNotUseTemplate = AFlagHelper.getFlag(((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getFlags(), 8);

			// The cache is cleared first so that the designer model below reflects the current
			// stored state of the model.
			getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());

			final IDesignerModel drawableModel = getDesignerModelInDefaultLocale();
			boolean isSpecialResetTemplate = false;
			IDesignerTemplate drawableTemplate = drawableModel.getDesignerTemplate();

			if (drawableTemplate != null) {
				isSpecialResetTemplate = drawableTemplate.isSpecialResetTemplate();
			}
			else {
				// Default
				drawableTemplate = new IDesignerTemplate() {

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

					public boolean isSpecialResetTemplate() {
						return true;
					}

					public String getName(IDesignerLanguage pLanguage) {
						return null;
					}
				};
			}

			// A null occurrence means every occurrence of the model, taken in the designer model's
			// sorted order.
			if (pConnectableOcc == null) {
				AModelHelper.applyTemplate(drawableModel, drawableModel.getSortedDesignerOccs(), drawableTemplate, true);
			}
			else {
				ADrawableConnectableOcc of = null;
				if (pConnectableOcc instanceof IObjOcc) {
					of = new ADrawableObjOcc((IObjOcc) pConnectableOcc, (ADrawableModel) drawableModel, true);
				}
				else if (pConnectableOcc instanceof ICxnOcc) {
					ICxnOcc cxnOcc = (ICxnOcc) pConnectableOcc;
					// A connection needs drawable wrappers for both of its ends before it can be
					// wrapped itself.
					ADrawableObjOcc source = new ADrawableObjOcc(cxnOcc.getSource(), (ADrawableModel) drawableModel, true);
					ADrawableObjOcc target = new ADrawableObjOcc(cxnOcc.getTarget(), (ADrawableModel) drawableModel, true);
					of = new ADrawableCxnOcc(cxnOcc, source, target, (ADrawableModel) drawableModel, true);
				}
				// Occurrences that are neither object nor connection occurrences are left
				// unchanged.
				if (of != null) {
					AModelHelper.applyTemplate(drawableModel, new IDesignerHasUnion[] { of }, drawableTemplate, true);
				}
			}

			if (bDoNotUseTemplate) {
				changeFlag(8, true);
			}

			if (isSpecialResetTemplate) {
				getMyDelegationObject().setTemplateGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
			}

			// With false, nothing is saved here and the caller must save the modified objects
			// itself.
			if (commitAndInvokeGC) {
				getArisReportRoot().saveModifiedObjects();
			}
		}
		catch (Throwable e) {
			getArisReportRoot().getLogger().log(4, "error running Model.ApplyTemplate(objocc)" + e.getLocalizedMessage());
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, "error running Model.ApplyTemplate(objocc): " + e.getLocalizedMessage(), e);
		}
	}

	public String getTemplate() throws AArisReportObjectException {
		if (!IsValid()) {
			return ""; //$NON-NLS-1$
		}

		IGUID guid = getMyDelegationObject().getTemplateGUID();
		// A missing template and the NULL GUID both yield an empty string, so callers cannot tell
		// them apart.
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
		if (!IsValid()) {
			return false;
		}

		boolean bDelTemplateGUID = false;
		// A null or empty identifier removes the template by setting the NULL GUID, and no
		// template is applied in that case.
		if (pTemplateIdent == null) {
			bDelTemplateGUID = true;
		}
		else {
			if (pTemplateIdent.length() == 0) {
				bDelTemplateGUID = true;
			}
		}

		// The cache is dropped before the template GUID changes so that later drawing sees the new
		// template.
		getArisReportRoot().removeCachedDesignerModel(getDelegationObject().getID());

		try {
			if (bDelTemplateGUID) {
				getMyDelegationObject().setTemplateGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
				getArisReportRoot().saveModifiedObjects();
				return true;
			}
			else {
				// An identifier that is not a valid GUID fails here and the method returns false
				// through the catch block.
				IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(pTemplateIdent);
				getMyDelegationObject().setTemplateGUID(guid);

				// The template GUID is saved first, then ApplyTemplate reads it back through the
				// designer model and saves a second time.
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

	protected IDesignerModel getDesignerModel() {
		return getDesignerModel(getArisReportRoot().getLanguageObjectDBMaintenance());
	}

	protected IDesignerModel getDesignerModel(ILanguage pLanguage) {
		// On failure the error goes to handleError and null is returned, so callers have to allow
		// for a null result.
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
		// A null language falls back to the database maintenance language of the report.
		if (pLanguage == null) {
			pLanguage = cmd.getLanguageObjectDBMaintenance();
		}

		AGraphicOptions opts = cmd.getModelGraphicOptions();
		IMethodInstance methodInstance = cmd.getMethod();
		final ADrawableModel drawableModel = new ADrawableModel(delegationObject, cmd.getArisContext(), pLanguage, methodInstance, opts, null);
		// Attribute occurrences are formatted with the report's attribute locale, which can differ
		// from the model language.
		Locale attributesLocale = ALocaleConverter.getLocale(cmd.getAttributeLocaleId());
		drawableModel.setAttrOccFormatLocale(attributesLocale);
		return drawableModel;
	}

	private static ALayoutParamSet createLayoutParamSet(AArisReportRoot rootCmd) {
		ALayoutParamSet layoutParamSet = new ALayoutParamSet();
		ALayoutParams[] currentParams = rootCmd.getModelGraphicOptions().m_layoutParams;

		// Each entry of the graphic options' layout parameters is copied into the set in array
		// order.
		for (ALayoutParams p : currentParams) {
			layoutParamSet.setParams(p);
		}

		return layoutParamSet;
	}

	public boolean doLayout() {
		if (!IsValid()) {
			return false;
		}

		try {
			// The flag is read before the layout runs so that it can be set again afterwards, as
			// in ApplyTemplate.
			boolean bDoNotUseTemplate = AFlagHelper.getFlag(((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getFlags(), 8);

			IDesignerModel drawableModel = getDesignerModelInDefaultLocale();
			// The null first argument together with the parameters from the report's graphic
			// options drives the layout of the model.
			drawableModel.doLayout(null, createLayoutParamSet(getArisReportRoot()));

			// restore the do-not-use-template flag after the layout
			if (bDoNotUseTemplate) {
				changeFlag(8, true);
			}

			return getArisReportRoot().saveModifiedObjects();
		}
		catch (Throwable e) {
			handleError("Model.doLayout()", e, true, false);
			return false;
		}
	}

	@Override
	public IAttr Attribute(int attShortname, int AttCounter) throws AArisReportObjectException {
		// 1389: model template GUID attribute
		if (attShortname == 1389) {
			// Error 11 is raised instead of delegating, so the template GUID attribute cannot be
			// read or changed through the generic attribute API.
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 11, "Invalid attribute: Use getTemplate()/setTemplate() instead."); //$NON-NLS-1$
		}
		// All other attributes are handled by AItem.
		return super.Attribute(attShortname, AttCounter);
	}

	/**
	 * Returns the ARIS view of the model, 0 if it is invalid or on error.
	 * 
	 * @throws AArisReportObjectException
	 *             exception info
	 */
	public int ARISView() throws AArisReportObjectException {
		if (!IsValid()) {
			return 0;
		}

		try {
			int modelType = ((com.quadetro.aris.server.arisom.aris.IModel) getDelegationObject()).getTypeNum();
			int result = AMethodFilter.getView(modelType, getArisReportRoot().getMethod(), getArisReportRoot());
			return result;
		}
		catch (AArisReportObjectException e) {
			// Errors are only logged and 0 is returned, so this method does not throw on failure
			// despite its signature.
			getArisReportRoot().getLogger().log(4, "error running Model.ARISView(): " + e.getLocalizedMessage()); //$NON-NLS-1$
		}
		catch (Throwable e) {
			getArisReportRoot().getLogger().log(4, "error running Model.ARISView(): " + e.getLocalizedMessage()); //$NON-NLS-1$
		}

		return 0;
	}

}
