/*
 * Holds the data of a placed attribute occurrence so that it can be drawn and serialized without
 * the live designer source. The factory init copies position, flags, font style, per-language
 * texts, attribute-definition values, fonts and link-icon bytes from an IDesignerAttrOcc, and maps
 * referenced objects and languages to their counterparts via the factory. Rendering queries then
 * go through the owning occurrence and its model: text and attribute definitions through
 * AAttrOccDrawer, fonts through the model or the per-language cache. The icon image is transient
 * and is rebuilt on demand from stored bytes, or else loaded by URL.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.IAttrOccConstants;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDefObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerAttrOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPWebInfoProvider;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPFont;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonGraphicHelper;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPIconLoadException;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPIconLoader;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPModelHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.AFlagHelper;

import java.awt.Dimension;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Map;

public class ABPAttrOcc extends ABPArisObject implements IBPDesignerAttrOcc {
	private short m_sPort;
	private boolean m_bDisplayWithName;
	private short m_sAlignment;
	private int m_iXOffset;
	private int m_iYOffset;
	private Dimension m_size;
	/**
	 * Per-language ABPFont values keyed by language, created lazily; getGraphicsFont reads them
	 * only when the model is deserialized.
	 */
	private Map m_fonts;
	private short m_sOrderNum;
	private int m_iDisplayFlags;
	private boolean m_bDisplayAsSymbol;
	private boolean m_bCharFormatsForbidden;
	private int m_iAttrTypeNum;
	/**
	 * Per-language attribute definition values filled by the factory init, keyed by the mapped
	 * language.
	 */
	private Map m_iAttrDefValues;
	private IDesignerFontStyleSheet m_designerFontStyleSheet;
	/** reference to the object which holds the attribute */
	private IDesignerOcc m_DesignerOcc;
	/**
	 * Transient icon cache: it is null after construction and after deserialization, and
	 * getIconImageContainer fills it on first use.
	 */
	private transient IDesignerAttrOcc.AIconImageContainer m_baIcon;
	/**
	 * Serialized original icon bytes, which take precedence over loading the icon by URL.
	 */
	private byte[] m_baIconBytes;
	private Map<IDesignerLanguage, ABPSerializableStyledDocument> m_textsForAttribute;
	private Map<IDesignerLanguage, ABPSerializableStyledDocument> m_textsForLinkAttribute;
	/**
	 * Fallback original language, returned by getOriginalLanguage only when the owning occurrence
	 * is not an IBPDesignerOcc.
	 */
	private IDesignerLanguage m_originalLanguage;

	public ABPAttrOcc(IBPDesignerOcc bpDesignerOcc, int iAttrTypeNum,
		short sPort, short sAlignment, int iDisplayFlags, short sOrderNum,
		IDesignerFontStyleSheet designerFontStyleSheet, int iXOffset,
		int iYOffset, Dimension size, byte[] baIconBytes) {

		// Passing true makes setDesignerOcc assert that the owning occurrence is not null.
		init(bpDesignerOcc, true, iAttrTypeNum, sPort, sAlignment,
			iDisplayFlags, sOrderNum, designerFontStyleSheet, iXOffset,
			iYOffset, baIconBytes, size);
	}

	ABPAttrOcc() {
		// Empty instance with an invalid attribute type, no owner, no font style and undefined
		// size; the owner check is skipped because the owner is null.
		init(null, false, ABPCommonUtils.INVALID_ATTR_TYPE, (short) 0, (short) 0, 0, (short) 0, null, 0, 0, null, IAttrOccConstants.UNDEF_SIZE);
	}

	@Override
	public void dispose() {
		// An object that is no longer valid returns at once, so disposing it a second time does
		// nothing.
		if (!isObjectValid()) {
			return;
		}
		super.dispose();
		resetFontsMap();
		resetAttrDefValuesMap();
		resetDesignerFontStyleSheet();
		resetDesignerOcc();
		// The inherited dispose helper releases the cached icon container, and its result replaces
		// the field.
		m_baIcon = dispose(m_baIcon);
		resetIconBytes();
		resetTextsForAttributeMap();
		resetTextsForLinkAttributeMap();
	}

	private void init(IDesignerOcc designerOcc, boolean checkDesignerOcc,
		int iAttrTypeNum, short sPort, short sAlignment, int iDisplayFlags,
		short sOrderNum, IDesignerFontStyleSheet designerFontStyleSheet,
		int iXOffset, int iYOffset, byte[] baIconBytes, Dimension size) {

		// Display flags are applied before the owner is set, so the text-occurrence rule in
		// setDisplayWithName sees no owner during this init.
		initTransientData();
		setAttrTypeNum(iAttrTypeNum);
		setPort(sPort);
		setAlignment(sAlignment);
		setDisplayFlags(iDisplayFlags);
		setOrderNum(sOrderNum);
		setDesignerFontStyleSheet(designerFontStyleSheet);
		setXOffset(iXOffset);
		setYOffset(iYOffset);
		setSize(size);
		setDesignerOcc(designerOcc, checkDesignerOcc);
		setIconBytes(baIconBytes);
		resetFontsMap();
		resetAttrDefValuesMap();
		resetTextsForAttributeMap();
		resetTextsForLinkAttributeMap();
	}

	private void setSize(Dimension size) {
		m_size = size;
	}

	private void initTransientData() {
		resetIconImageContainer();
	}

	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		// Restores the serialized fields first, then clears the transient icon cache so that it is
		// rebuilt from m_baIconBytes on demand.
		ois.defaultReadObject();
		initTransientData();
	}

	@Override
	public final boolean isDeserialized() {
		return ABPModelHelper.isDeserialized(getIDesignerModel());
	}

	@Override
	protected void init(IDesignerObject designerObject, ABPArisObjectFactory objFactory) {
		IDesignerAttrOcc designerAttrOcc = (IDesignerAttrOcc) designerObject;
		setPort(designerAttrOcc.getPort());
		setAlignment(designerAttrOcc.getAlignment());
		setXOffset(designerAttrOcc.getXOffset());
		setYOffset(designerAttrOcc.getYOffset());
		setSize(designerAttrOcc.getSize());
		setOrderNum(designerAttrOcc.getOrderNum());
		setDisplayFlags(designerAttrOcc.getDisplayFlags());
		setAttrTypeNum(designerAttrOcc.getAttrTypeNum());
		// Referenced designer objects are replaced by their factory-created counterparts, so this
		// object refers only to wrapper objects.
		setDesignerFontStyleSheet((IDesignerFontStyleSheet) objFactory.getOrCreateArisObject(designerAttrOcc.getDesignerFontStyle()));
		setDesignerOcc((IDesignerOcc) objFactory.getOrCreateArisObject(designerAttrOcc.getDesignerOcc()), true);
		setOriginalLanguage(objFactory.getBPLanguage(designerAttrOcc.getOriginalLanguage()));
		int attrTypeNum = getAttrTypeNum();
		IDesignerLanguage[] aLanguages = objFactory.getLanguages();
		// The source is queried with each factory language, while values are stored under the
		// mapped language returned by getBPLanguage.
		for (int i = 0, count = aLanguages.length; i < count; i++) {
			IDesignerLanguage bpLanguage = objFactory.getBPLanguage(aLanguages[i]);
			setAttrDefValue(bpLanguage, designerAttrOcc.getAttrDefValue(aLanguages[i]));
			setTextForAttributeImpl(bpLanguage, designerAttrOcc.getTextForPlacedAttribute(attrTypeNum, aLanguages[i]));
			// A title text is stored only for link attribute types that can carry a title; it is
			// read from the separate title attribute type.
			if (isLinkAttrWhichCanHaveTitle()) {
				setTextForLinkAttribute(bpLanguage, designerAttrOcc
					.getTextForPlacedAttribute(getLinkTitleAttr(), aLanguages[i]), false);
			}
			AGraphicsFont aGraphicsFont = designerAttrOcc.getGraphicsFont(aLanguages[i]);
			// Languages without a font are left out of the cache, so getGraphicsFont falls back to
			// the model or the default font for them.
			if (aGraphicsFont != null) {
				setGraphicsFont(bpLanguage, new ABPFont(aGraphicsFont));
			}
		}
		// The cache is cleared so that a stale image is not served once the icon bytes change
		// below.
		resetIconImageContainer();
		if (AObjOccHelper.hasLinkIcon(designerAttrOcc)) {
			IDesignerAttrOcc.AIconImageContainer aIconImageContainer = AAttrOccDrawer.getIconImageContainer(designerAttrOcc);
			// Only the original bytes are kept; if the drawer returns no container, the stored
			// bytes become null and the icon is later loaded by URL.
			setIconBytes(aIconImageContainer != null ? aIconImageContainer.m_originalBytes : null);
		}
		else {
			resetIconBytes();
		}
	}

	public final short getPort() {
		return m_sPort;
	}

	public final void setPort(short sPort) {
		m_sPort = sPort;
	}

	public final short getAlignment() {
		return m_sAlignment;
	}

	public final void setAlignment(short sAlignment) {
		m_sAlignment = sAlignment;
	}

	public final int getXOffset() {
		return m_iXOffset;
	}

	public final void setXOffset(int iXOffset) {
		m_iXOffset = iXOffset;
	}

	public final int getYOffset() {
		return m_iYOffset;
	}

	public final void setYOffset(int iYOffset) {
		m_iYOffset = iYOffset;
	}

	public Dimension getSize() {
		return m_size;
	}

	@Override
	public final AStyledDocument getTextForPlacedAttribute(int iAttrNum,
		IDesignerLanguage designerLanguage) {
		return getTextForAttribute(iAttrNum, designerLanguage);
	}

	@Override
	public final AStyledDocument getTextForAttribute(int iAttrNum,
		IDesignerLanguage designerLanguage) {
		// The text is not read from m_textsForAttribute; it is computed by the drawer from this
		// occurrence with the model's graphic options.
		return AAttrOccDrawer.getTextForPlacedAttribute(this, iAttrNum, designerLanguage, getIBPDesignerModel().getGraphicOptions());
	}

	private void setTextForAttributeImpl(IDesignerLanguage designerLanguage, AStyledDocument aStyledDocument) {
		// Each stored text is wrapped in a serializable document and replaces any earlier entry
		// for the same language.
		getTextsForAttributeMap().put(designerLanguage, new ABPSerializableStyledDocument(aStyledDocument));
	}

	private Map<IDesignerLanguage, ABPSerializableStyledDocument> getTextsForAttributeMap() {
		if (m_textsForAttribute == null) {
			m_textsForAttribute = getHashMap();
		}
		return m_textsForAttribute;
	}

	private void resetTextsForAttributeMap() {
		m_textsForAttribute = null;
	}

	public final IDesignerAttrOcc.AIconImageContainer getIconImageContainer(String linkIconUrl) {
		try {
			// The icon is built once. Stored bytes win over the URL, and when loading fails the
			// exception is only logged, so callers can get null.
			if (m_baIcon == null) {
				setIconImageContainer(getIconBytes() != null
					? new IDesignerAttrOcc.AIconImageContainer(false, getIconBytes())
					: getIconFromJar(linkIconUrl));
			}
		}
		catch (Exception e) {
			ABPLogger.printStackTrace(e);
		}
		return m_baIcon;
	}

	private void setIconImageContainer(IDesignerAttrOcc.AIconImageContainer iconImageContainer) {
		m_baIcon = iconImageContainer;
	}

	private IDesignerAttrOcc.AIconImageContainer getIconFromJar(String linkIconUrl) {
		try {
			// No icon is loaded when the URL is not a valid string or the owner is not an
			// IBPDesignerOcc.
			if (!StringHelper.isValidString(linkIconUrl) || getIBPDesignerOcc() == null) {
				return null;
			}
			linkIconUrl = AObjOccHelper.substituteInternetURLs(linkIconUrl);
			IBPWebInfoProvider aWebInfoProvider = getWebInfoProvider();
			// Without a web info provider, the icon directory passed to the loader is null.
			return ABPIconLoader.loadIcon(aWebInfoProvider != null
				? aWebInfoProvider.getLinkIconsDir()
				: null, linkIconUrl);
		}
		catch (ABPIconLoadException abpile) {
			ABPLogger.printStackTrace(abpile);
		}
		return null;
	}

	private void resetIconImageContainer() {
		m_baIcon = null;
	}

	private byte[] getIconBytes() {
		return m_baIconBytes;
	}

	private void setIconBytes(byte[] baIconBytes) {
		m_baIconBytes = baIconBytes;
	}

	private void resetIconBytes() {
		m_baIconBytes = null;
	}

	@Override
	public final IDesignerFontStyleSheet getDesignerFontStyle() {
		return m_designerFontStyleSheet;
	}

	public final void setDesignerFontStyleSheet(IDesignerFontStyleSheet designerFontStyleSheet) {
		m_designerFontStyleSheet = designerFontStyleSheet;
	}

	private void resetDesignerFontStyleSheet() {
		m_designerFontStyleSheet = null;
	}

	public final short getOrderNum() {
		return m_sOrderNum;
	}

	public final void setOrderNum(short sOrderNum) {
		m_sOrderNum = sOrderNum;
	}

	public final IDesignerOcc getDesignerOcc() {
		return m_DesignerOcc;
	}

	/**
	 * complementary method to {@link #getDesignerOcc()}, which ensures that the returned reference implements the interface {@link IBPDesignerOcc}.
	 */
	public final IBPDesignerOcc getIBPDesignerOcc() {
		IDesignerOcc designerOcc = getDesignerOcc();
		// Returns null both when no owner is set and when the owner is a plain IDesignerOcc.
		return designerOcc instanceof IBPDesignerOcc
			? (IBPDesignerOcc) designerOcc
			: null;
	}

	private IBPDesignerModel getIBPDesignerModel() {
		IBPDesignerOcc aBPDesignerOcc = getIBPDesignerOcc();
		return aBPDesignerOcc != null
			? aBPDesignerOcc.getIBPDesignerModel()
			: null;
	}

	private IBPWebInfoProvider getWebInfoProvider() {
		IBPDesignerModel aBPDesignerModel = getIBPDesignerModel();
		return aBPDesignerModel != null
			? aBPDesignerModel.getWebInfoProvider()
			: null;
	}

	private void setDesignerOcc(IDesignerOcc designerOcc, boolean checkDesignerOcc) {
		if (checkDesignerOcc) {
			// The assertion is logged through ABPLogger; the reference is stored whatever the
			// outcome.
			ABPLogger.assure(designerOcc != null, "Parameter designerOcc must not be null!");
		}
		m_DesignerOcc = designerOcc;
	}

	private void resetDesignerOcc() {
		m_DesignerOcc = null;
	}

	public final int getDisplayFlags() {
		return m_iDisplayFlags;
	}

	public final void setDisplayFlags(int iDisplayFlags) {
		m_iDisplayFlags = iDisplayFlags;
		// Each derived boolean is recomputed from the flags every time, so it stays consistent
		// with getDisplayFlags after every call.
		setDisplayWithName(AFlagHelper.getFlag(getDisplayFlags(), 2));
		setDisplayAsSymbol(AFlagHelper.getFlag(getDisplayFlags(), 1));
		setCharFormatsForbidden(AFlagHelper.getFlag(getDisplayFlags(), 4));
	}

	public final boolean displayWithName() {
		return m_bDisplayWithName;
	}

	private void setDisplayWithName(boolean bDisplayWithName) {
		// text occurrences show the name only for attribute type 1387
		m_bDisplayWithName = (getDesignerOcc() instanceof IDesignerTextOcc
				&& getAttrTypeNum() != 1387)
			? false
			: bDisplayWithName;
	}

	public final boolean displayAsSymbol() {
		return m_bDisplayAsSymbol;
	}

	public final boolean isCharFormatsForbidden() {
		return m_bCharFormatsForbidden;
	}

	private void setDisplayAsSymbol(boolean bDisplayAsSymbol) {
		m_bDisplayAsSymbol = bDisplayAsSymbol;
	}

	private void setCharFormatsForbidden(boolean bCharFormatsForbidden) {
		m_bCharFormatsForbidden = bCharFormatsForbidden;
	}

	public final int getAttrTypeNum() {
		return m_iAttrTypeNum;
	}

	private void setAttrTypeNum(int iAttrTypeNum) {
		m_iAttrTypeNum = iAttrTypeNum;
	}

	public final int getAttrDefValue(IDesignerLanguage designerLanguage) {
		// Returns -1 when no definition exists for the language, 0 for a definition that is not a
		// long definition, and otherwise its designer value.
		IDesignerAttrDef aAttrDef = AAttrOccDrawer.getAttrDef(this, getAttrTypeNum(), designerLanguage);
		if (aAttrDef == null) {
			return -1;
		}
		if (!(aAttrDef instanceof IDesignerAttrLongDef)) {
			return 0;
		}
		return ((IDesignerAttrLongDef) aAttrDef).getDesignerValue();
	}

	private void setAttrDefValue(IDesignerLanguage designerLanguage, int iAttrDefValue) {
		getAttrDefValuesMap().put(designerLanguage, iAttrDefValue);
	}

	private Map getAttrDefValuesMap() {
		if (m_iAttrDefValues == null) {
			m_iAttrDefValues = getHashMap();
		}
		return m_iAttrDefValues;
	}

	private void resetAttrDefValuesMap() {
		m_iAttrDefValues = null;
	}

	public final IDesignerModel getIDesignerModel() {
		return getDesignerOcc().getDesignerModel();
	}

	public final AGraphicsFont getGraphicsFont(IDesignerLanguage designerLanguage) {
		// The per-language cache is used only for deserialized models. Otherwise, and for uncached
		// languages, the model resolves the font from the style sheet; without a model, the
		// language default font is used.
		if (isDeserialized()) {
			ABPFont aBPFont = (ABPFont) getFontsMap().get(designerLanguage);
			if (aBPFont != null) {
				return aBPFont.toAGraphicsFont();
			}
		}
		IBPDesignerModel aBPDesignerModel = getIBPDesignerModel();
		return aBPDesignerModel != null
			? aBPDesignerModel.getGraphicsFont(m_designerFontStyleSheet, designerLanguage)
			: ABPCommonGraphicHelper.getDefaultFont(designerLanguage, getWebInfoProvider());
	}

	private void setGraphicsFont(IDesignerLanguage designerLanguage,
		ABPFont font) {

		getFontsMap().put(designerLanguage, font);
	}

	private Map getFontsMap() {
		if (m_fonts == null) {
			m_fonts = getHashMap();
		}
		return m_fonts;
	}

	private void resetFontsMap() {
		m_fonts = null;
	}

	public final void ensureAttributesLoaded(IDesignerLanguage aLanguages[]) {
		// nothing to do
	}

	public final boolean attrDefHasBeenModified(IDesignerLanguage designerLanguage) {
		return false;
	}

	public final IDesignerModel getDesignerModel() {
		// Unlike getIDesignerModel, this reads the field directly rather than through
		// getDesignerOcc.
		return m_DesignerOcc.getDesignerModel();
	}

	public final int getZOrder() {
		return m_DesignerOcc.getZOrder();
	}

	private void setTextForLinkAttribute(IDesignerLanguage designerLanguage,
		AStyledDocument aStyledDocument, boolean checkLinkAttrWhichCanHaveTitle) {

		// Passing false skips the type check; the factory init does this because it has already
		// checked the type.
		if (!checkLinkAttrWhichCanHaveTitle || isLinkAttrWhichCanHaveTitle()) {
			getTextsForLinkAttributeMap().put(designerLanguage, new ABPSerializableStyledDocument(aStyledDocument));
		}
	}

	private Map<IDesignerLanguage, ABPSerializableStyledDocument> getTextsForLinkAttributeMap() {
		if (m_textsForLinkAttribute == null ) {
			m_textsForLinkAttribute = getHashMap();
		}
		return m_textsForLinkAttribute;
	}

	private void resetTextsForLinkAttributeMap() {
		m_textsForLinkAttribute = null;
	}

	private boolean isLinkAttrWhichCanHaveTitle() {
		return AObjOccHelper.isLinkAttrWhichCanHaveTitle(getAttrTypeNum());
	}

	private int getLinkTitleAttr() {
		return AObjOccHelper.getLinkTitleAttr(getAttrTypeNum());
	}

	/**
	 * returns the original language of the attribute definition object of the
	 * occurrence, or the stored one if there is no business publisher occurrence.
	 */
	public final IDesignerLanguage getOriginalLanguage() {
		IDesignerAttrDefObject aDesignerAttrDefObject;
		IBPDesignerOcc aBPDesignerOcc = getIBPDesignerOcc();
		// When an IBPDesignerOcc owner exists but has no attribute definition object, the result
		// is null, and the stored language is not used.
		return aBPDesignerOcc != null
			? (aDesignerAttrDefObject = aBPDesignerOcc.getAttrDefObject()) != null
				? aDesignerAttrDefObject.getDesignerOriginalLanguage()
				: null
			: m_originalLanguage;
	}

	private void setOriginalLanguage(IDesignerLanguage originalLanguage) {
		m_originalLanguage = originalLanguage;
	}

}
