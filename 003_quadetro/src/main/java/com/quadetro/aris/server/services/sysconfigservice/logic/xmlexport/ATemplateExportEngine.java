/*
 * Writes a template's models, symbols and connections as XML through the base export engine's
 * writer, under the main tag ArisTemplate2. initData takes the template from the storage file and
 * adds to it the icon-attribute assignments and user-defined icons from m_methodExtension that its
 * symbols and connections refer to. While exportData writes the TemplateData section, it records
 * several things in instance state: user-defined model type numbers, user-defined attribute type
 * numbers from attribute styles, and font style-sheet GUIDs as addons. exportAddons turns the
 * addons into a UsedFonts section. finishExport turns the recorded numbers and the added icons
 * into a MethodExtData section. Those two sections hold only what was recorded, so they depend on
 * exportData having run first.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlexport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigServiceImpl;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrPort;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFont;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrPair;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateCxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AStorageNotFoundException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefAttributelDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefModelDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefSymbolDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.aris.server.services.sysconfigservice.util.AHexString;
import com.quadetro.utils.compress.AObjectCompress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class ATemplateExportEngine extends AExportEngine {
	/**
	 * Stays null when the storage content is not an ATemplate; getInfos, getGuid and exportData
	 * then fall back to an empty array, null and no output.
	 */
	private ATemplate m_Data;
	/**
	 * Filled by checkUserDefinedAttrType while attribute styles are written, then extended with
	 * attribute group numbers and written out in insertMethodExtData.
	 */
	private Set<Integer> m_setUserDefAttrNums;
	/**
	 * Holds the new item numbers of the user-defined models written in insertModels, so that their
	 * definitions can follow in MethodExtData.
	 */
	private Set<Integer> m_setUserDefModelTypeNums;
	/**
	 * Rebuilt by each appendIconAttrAssignmentsToTemplate call and handed to the template as its
	 * icon list; each symbol appears at most once because of the contains checks.
	 */
	private ArrayList<AUserDefSymbol> m_AttributeIcons;

	public ATemplateExportEngine(
		AStorageFile storageFile,
		String strMethodName,
		ASysConfigServiceImpl aSysConfigServiceImpl)
		throws IOException {
		// The two sets are created after the base constructor returns; only the icon list is
		// created later, in appendIconAttrAssignmentsToTemplate.
		super(storageFile, strMethodName, aSysConfigServiceImpl);
		m_setUserDefAttrNums = new HashSet<Integer>();
		m_setUserDefModelTypeNums = new HashSet<Integer>();
	}

	@Override
	protected void initData(AStorageFile storageFile) {
		Object contentData = storageFile.getContentData();
		if (contentData instanceof ATemplate) {
			ATemplate template = (ATemplate) contentData;
			// appendIconAttrAssignmentsToTemplate changes the template in place and returns that
			// same object, so m_Data already carries the icon assignments before any export step
			// reads it.
			m_Data = appendIconAttrAssignmentsToTemplate(template);
		}
	}

	@Override
	protected Object getData() {
		return m_Data;
	}
	
	@Override
	protected ABaseInfo[] getInfos() {
		ABaseInfo[] ret;
		if (m_Data != null) {
			ret = m_Data.m_lstInfo;
		}
		else {
			ret = new ABaseInfo[0];
		}
		return ret;
	}

	@Override
	protected void exportData() throws IOException {
		if (m_Data != null) {
			insertTemplateData();
		}
	}
	
	@Override
	protected String getMainTag() {
		return "ArisTemplate2";
	}

	@Override
	protected IGUID getGuid() {
		IGUID ret;
		if (m_Data != null) {
			ret = m_Data.m_Guid;
		}
		else {
			ret = null;
		}
		return ret;
	}

	/**
	 * The three child sections are written in this fixed order, each wrapped by the opening and
	 * closing TemplateData lines.
	 */
	private void insertTemplateData() throws IOException {
		getWriter().append("   <");
		getWriter().append("TemplateData");
		getWriter().append('>');
		getWriter().append(NL);
		insertModels();
		insertSymbols();
		insertCxns();
		getWriter().append("   </");
		getWriter().append("TemplateData");
		getWriter().append('>');
		getWriter().append(NL);
	}

	private void insertModels() throws IOException {
		getWriter().append("      <");
		getWriter().append("Models");
		getWriter().append('>');
		getWriter().append(NL);
		// m_lstModel is iterated without a null check, so it must be non-null here.
		for (ATemplateModel temp : m_Data.m_lstModel) {
			getWriter().append("         <");
			getWriter().append("Model");
			try {
				// For a user-defined model type, the number written is the loaded model's new item
				// number, not the template's number. That new number is also recorded so the
				// model's definition goes into MethodExtData.
				if (AHelper.isUserDefined(temp.m_lModelTypeNum, 5)) {
					ACompleteUserDefModel completeUserDefModel = loadUserDefModel(temp.m_lModelTypeNum);
					appendIntValue("ModelTypeNum", completeUserDefModel.m_Model.getNewItemNum());
					addUserDefinedModelTypeNum(completeUserDefModel.m_Model.getNewItemNum());
				}
				else {
					appendIntValue("ModelTypeNum", temp.m_lModelTypeNum);
				}
			}
			catch (AUserDefModelDoesNotExistException e) {
				// When the model lookup fails, the error is logged and the Model element is still
				// written, just without a ModelTypeNum attribute.
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e);
			}
			appendIntValue("BackgroundColor", temp.m_lBackgroundColor);
			appendBooleanValue("HiearchySymbolOff", temp.m_bHiearchySymbolOff);
			appendBooleanValue("TextOpaque", temp.m_bTextOpaque);
			appendBooleanValue("FillByLogo", temp.m_bFillByLogo);
			appendBooleanValue("UseGrid", temp.m_bUseGrid);
			appendBooleanValue("RightAngledCxns", temp.m_bRightAngledCxns);
			appendBooleanValue("SpecialGridMode", temp.m_bSpecialGridMode);
			appendBooleanValue("PrintLandScape", temp.m_bPrintLandScape);
			appendBooleanValue("BlackWhite", temp.m_bBlackWhite);
			appendIntValue("Scale", temp.m_shScale);
			appendIntValue("PrintScale", temp.m_shPrintScale);
			appendIntValue("GridSize", temp.m_shGridSize);
			appendIntValue("AttrHandling", temp.m_shAttrHandling);
			appendIntValue("ArcRadius", temp.m_shArcRadius);
			appendIntValue("CurveRadius", temp.m_shCurveRadius);
			appendIntValue("ModelTemplateFlagValidityVector", temp.m_lModelTemplateFlagValidityVector);
			// Each model is a single self-closing element; appendIntValue and appendBooleanValue
			// supply the leading spaces between attributes.
			getWriter().append("/>");
			getWriter().append(NL);
		}
		getWriter().append("      </");
		getWriter().append("Models");
		getWriter().append('>');
		getWriter().append(NL);
	}

	private void insertSymbols() throws IOException {
		getWriter().append("      <");
		getWriter().append("Symbols");
		getWriter().append('>');
		getWriter().append(NL);
		ATemplateSymbol[] symbols = m_Data.m_lstSymbol;
		if (symbols == null) {
			return;
		}
		ATemplateSymbol symbol;
		for (int i = 0; i < symbols.length; i++) {
			symbol = symbols[i];
			// The user-defined symbol is loaded before any part of this Symbol element is written.
			// If that lookup throws, nothing of this symbol appears, and the loop goes on with the
			// next one.
			try {
				ACompleteUserDefSymbol completeUserDefSymbol = null;
				int symbolTypeNum = symbol.m_lSymbolNum;
				if (AHelper.isUserDefined(symbolTypeNum, 1)) {
					completeUserDefSymbol = loadUserDefSymbol(symbolTypeNum);
				}
				getWriter().append("         <");
				getWriter().append("Symbol");
				appendIntValue("SymbolNum", symbolTypeNum);
				getWriter().append(">");
				getWriter().append(NL);
				// completeUserDefSymbol is still null here for symbols whose type is not
				// user-defined.
				insertArisMetaFile(completeUserDefSymbol);
				getWriter().append("            <");
				getWriter().append("SymbolGraphics");
				getWriter().append(' ');
				// Shade is written as -1 for true and 0 for false, not as yes or no like the
				// boolean attributes elsewhere.
				appendIntValue("Shade", symbol.m_bShade ? -1 : 0);
				appendIntValue("Mask", symbol.m_lMask);
				appendIntValue("BorderColor", symbol.m_lBorderColor);
				appendIntValue("BorderStyle", symbol.m_lBorderStyle);
				appendIntValue("BorderWidth", symbol.m_lBorderWidth);
				appendIntValue("FillColor", symbol.m_lColor);
				appendIntValue("FillColor2", symbol.m_lColor2);
				appendIntValue("BrushType", symbol.m_lBrushType);
				appendIntValue("SizeX", symbol.m_lSizeX);
				appendIntValue("SizeY", symbol.m_lSizeY);
				getWriter().append("/>");
				getWriter().append(NL);
				// Ports come before styles inside the element; writing the styles also records
				// user-defined attribute types and font GUIDs.
				insertAttrPort(symbol.m_lstAttrPort);
				insertAttrStyle(symbol.m_lstAttrStyle);
				getWriter().append("         </");
				getWriter().append("Symbol");
				getWriter().append('>');
				getWriter().append(NL);
			}
			catch (AUserDefSymbolDoesNotExistException e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e);
			}
		}
		getWriter().append("      </");
		getWriter().append("Symbols");
		getWriter().append('>');
		getWriter().append(NL);
	}

	private void insertCxns() throws IOException {
		getWriter().append("      <");
		getWriter().append("Cxns");
		getWriter().append('>');
		getWriter().append(NL);
		ATemplateCxn[] cxns = m_Data.m_lstCxn;
		if (cxns == null) {
			return;
		}
		ATemplateCxn cxn;
		for (int i = 0; i < cxns.length; i++) {
			cxn = cxns[i];
			getWriter().append("         <");
			getWriter().append("Cxn");
			getWriter().append(' ');
			// Connection type numbers are written as stored; unlike models and symbols, no
			// user-defined lookup is made for them.
			appendIntValue("CxnTypeNum", cxn.m_nCxnTypeNum);
			getWriter().append(">");
			getWriter().append(NL);
			getWriter().append("            <");
			getWriter().append("CxnGraphics");
			appendIntValue("Mask", cxn.m_lMask);
			appendIntValue("CxnColor", cxn.m_lCxnColor);
			appendIntValue("CxnStyle", cxn.m_lCxnStyle);
			appendIntValue("CxnWidth", cxn.m_lCxnWidth);
			appendIntValue("SourceArrow", cxn.m_nSourceArrow);
			appendIntValue("TargetArrow", cxn.m_nTargetArrow);
			getWriter().append("/>");
			getWriter().append(NL);
			// Connections share the port and style writers with symbols, so their styles also feed
			// the attribute set and the font addons.
			insertAttrPort(cxn.m_lstAttrPort);
			insertAttrStyle(cxn.m_lstAttrStyle);
			getWriter().append("         </");
			getWriter().append("Cxn");
			getWriter().append('>');
			getWriter().append(NL);
		}
		getWriter().append("      </");
		getWriter().append("Cxns");
		getWriter().append('>');
		getWriter().append(NL);
	}

	/**
	 * A null array writes nothing. Port attribute types are not passed to
	 * checkUserDefinedAttrType, so only attribute types that appear in styles are recorded for
	 * MethodExtData.
	 */
	private void insertAttrPort(AAttrPort[] attrPorts) throws IOException {
		if (attrPorts == null) {
			return;
		}
		AAttrPort temp;
		for (int i = 0; i < attrPorts.length; i++) {
			temp = attrPorts[i];
			getWriter().append("            <");
			getWriter().append("AttrPort");
			appendIntValue("AttrTypeNum", temp.m_nAttrType);
			appendIntValue("Port", temp.m_nPort);
			appendIntValue("OrderNum", temp.m_nOrderNum);
			getWriter().append("/>");
			getWriter().append(NL);
		}
	}

	private void insertAttrStyle(AAttrStyle[] attrStyles) throws IOException {
		if (attrStyles == null) {
			return;
		}
		AAttrStyle temp;
		for (int i = 0; i < attrStyles.length; i++) {
			temp = attrStyles[i];
			// The attribute type is recorded before the element is written, so it goes into
			// MethodExtData whether or not the rest of this element is written.
			checkUserDefinedAttrType(temp.m_nAttrType);
			getWriter().append("            <");
			getWriter().append("AttrStyle");
			appendIntValue("AttrTypeNum", temp.m_nAttrType);
			getWriter().append(" ");
			getWriter().append("FontGuid");
			getWriter().append("=\"");
			IGUID fontGuid = temp.m_FontStyleSheetGuid;
			// Only fonts other than the factory's null GUID are collected as addons for UsedFonts,
			// but the GUID text is written into FontGuid in both cases. m_FontStyleSheetGuid must
			// therefore be non-null.
			if (!fontGuid.equals(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID())) {
				addAddon(fontGuid);
			}
			getWriter().append(fontGuid.toString());
			getWriter().append("\"");
			appendBooleanValue("AsIcon", temp.m_bAsIcon);
			appendBooleanValue("WithName", temp.m_bWithName);
			appendIntValue("Alignment", temp.m_lAlign);
			appendIntValue("XOffset", temp.m_lXOffset);
			appendIntValue("YOffset", temp.m_lYOffset);
			appendIntValue("Width", temp.m_lWidth);
			appendIntValue("Height", temp.m_lHeight);
			appendBooleanValue("PreferFontStyleSheet", temp.m_bPreferFontStyleSheet);
			getWriter().append("/>");
			getWriter().append(NL);
		}
	}

	private void checkUserDefinedAttrType(int nType) {
		// The number passed to isUserDefined differs from call to call in this class; the same
		// attribute type may be added many times, and the set keeps one copy.
		if (AHelper.isUserDefined(nType, 2)) {
			m_setUserDefAttrNums.add(nType);
		}
	}

	private void addUserDefinedModelTypeNum(int userDefinedModelTypeNum) {
		m_setUserDefModelTypeNums.add(userDefinedModelTypeNum);
	}

	@Override
	protected String getDtdName() {
		return "ArisTemplateExport2.dtd";
	}

	private void insertFont(IGUID fontGuid) {
		try {
			// Loads the stored object for the GUID with storage type 5; if the result is not an
			// AFont, nothing is written for that GUID.
			Object o = loadData(fontGuid, (short) 5);
			if (o instanceof AFont) {
				AFont font = (AFont) o;
				insertFontData(font);
			}
		}
		catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e);
		}
		catch (AStorageNotFoundException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e);
		}
		catch (AUserDefSymbolDoesNotExistException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e);
		}
	}

	@Override
	protected void exportAddons() throws IOException {
		Set addons = getAddons();
		// The UsedFonts element is written only when at least one font GUID was collected during
		// exportData.
		if (addons.size() > 0) {
			getWriter().append("   <");
			getWriter().append("UsedFonts");
			getWriter().append('>');
			getWriter().append(NL);
			IGUID fontGuid;
			for (Iterator iter = addons.iterator(); iter.hasNext();) {
				fontGuid = (IGUID) iter.next();
				insertFont(fontGuid);
			}
			getWriter().append("   </");
			getWriter().append("UsedFonts");
			getWriter().append('>');
			getWriter().append(NL);
		}
	} 

	private void insertFontData(AFont font) throws IOException {
		// The font engine is given this engine's writer, so its output lands inside the UsedFonts
		// element.
		AFontExportEngine exportEngine = new AFontExportEngine(font, getWriter());
		exportEngine.startExport();
	}

	private void insertMethodExtData() throws IOException {
		getWriter().append("   <");
		getWriter().append("MethodExtData");
		getWriter().append(">");
		getWriter().append(NL);
		// The attribute section is built in two passes. The first pass collects the numbers to
		// export, and the second writes each definition.
		if (!m_setUserDefAttrNums.isEmpty()) {
			// Add user defined groups for user defined attributes
			Set tmpSetUserDefAttrNums = new HashSet();

			// New numbers go into a temporary set and are merged after the loop. Adding to
			// m_setUserDefAttrNums while iterating it would make the HashSet iterator throw
			// ConcurrentModificationException.
			for (Iterator iter = m_setUserDefAttrNums.iterator(); iter.hasNext(); ) {
				try {
					Integer attrTypeNum = (Integer) iter.next();
					if (shouldExportGroup(attrTypeNum, true)) {
						// When shouldExportGroup allows it, the attribute's group type number is
						// exported as well. For example, recorded {A} with group G gives a
						// temporary set {G, A}, and the merged set becomes {A, G}.
						Integer attrGroupTypeNum = loadUserDefAttribute(attrTypeNum).m_Attr.m_UserAttr.m_nAttrGroupTypeNum;
						if (!tmpSetUserDefAttrNums.contains(attrGroupTypeNum)) {
							tmpSetUserDefAttrNums.add(attrGroupTypeNum);
						}
					}
					if (!tmpSetUserDefAttrNums.contains(attrTypeNum)) {
						tmpSetUserDefAttrNums.add(attrTypeNum);
					}
				}
				catch (Exception e) {
					// Any failure while resolving one attribute is logged, and that attribute's
					// group is left out. The attribute number itself is still in the set from
					// exportData.
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e);
				}
			}
			m_setUserDefAttrNums.addAll(tmpSetUserDefAttrNums);
			for (Iterator iter = m_setUserDefAttrNums.iterator(); iter.hasNext();) {
				try {
					Integer attrTypeNum = (Integer) iter.next();
					// Groups and attributes are both written through insertUserAttribute, in the
					// HashSet's iteration order.
					insertUserAttribute(attrTypeNum.intValue());
				}
				catch (AUserDefAttributelDoesNotExistException e) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e);
				}
				catch (IOException e) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e);
				}
			}
		}
		if (!m_setUserDefModelTypeNums.isEmpty()) {
			// Each user-defined model type recorded in insertModels gets its definition written
			// here; a missing model or write error is logged and the loop continues.
			for (Iterator iter = m_setUserDefModelTypeNums.iterator(); iter.hasNext();) {
				Integer userDefinedModelTypeNum = (Integer) iter.next();
				try {
					insertUserModel(userDefinedModelTypeNum.intValue());
				}
				catch (AUserDefModelDoesNotExistException e) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e);
				}
				catch (IOException e) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e);
				}
			}
		}
		// m_lstIconAttrAssign and m_LstIconList were set by appendIconAttrAssignmentsToTemplate
		// during initData.
		if (m_Data != null && !m_Data.m_lstIconAttrAssign.isEmpty()) {
			for (Iterator iter = m_Data.m_lstIconAttrAssign.iterator(); iter.hasNext();) {
				AIconAttrAssignment iconAttrAssignment = (AIconAttrAssignment) iter.next();
				insertAttrIconAssignments(iconAttrAssignment);
			}
		}
		if (m_Data != null && !m_Data.m_LstIconList.isEmpty()) {
			// The AMF flag is needed only if one icon is not AMF
			boolean needsAmfFlag = false;
			Iterator iter = m_Data.m_LstIconList.iterator();
			while (iter.hasNext()) {
				AUserDefSymbol icon = (AUserDefSymbol) iter.next();
				// The scan stops at the first entry that is an icon and not AMF. For example, list
				// entries [AMF icon, non-AMF icon] set the flag to true.
				if (icon.isIcon && !icon.m_bAmf) {
					needsAmfFlag = true;
					break;
				}
			}
			// Every entry in the list is written, including entries whose isIcon is false, with
			// the same flag for all of them.
			for (iter = m_Data.m_LstIconList.iterator(); iter.hasNext();) {
				AUserDefSymbol symbol = (AUserDefSymbol) iter.next();
				insertIcon(symbol, needsAmfFlag);
			}
		}
		getWriter().append("   </");
		getWriter().append("MethodExtData");
		getWriter().append('>');
		getWriter().append(NL);
	}

	@Override
	protected void finishExport() throws IOException {
		// MethodExtData is written before delegating to the base finishExport.
		insertMethodExtData();
		super.finishExport();
	}
	
	private void insertAttrIconAssignments(AIconAttrAssignment attrIconAssignment) throws IOException {
		// The assignment is skipped only when there is neither a not-maintained icon (0) nor any
		// maintained pair. With a not-maintained number of 0 and two pairs, the -1 entry is still
		// written, with IconNum 0, followed by both pairs.
		if (attrIconAssignment.m_IconTypeNumNotMaintained == 0 && attrIconAssignment.m_MaintainedIcons.length == 0) {
			return;
		}
		getWriter().append("\t  <");
		getWriter().append("AttrIcons");
		getWriter().append(' ');
		getWriter().append("AttrTypeNum");
		getWriter().append("=\"");
		getWriter().append(attrIconAssignment.m_AttrTypeNum);
		getWriter().append("\"");
		getWriter().append(">");
		getWriter().append(NL);
		/** Not maintained Icon assignment */
		getWriter().append("\t\t  <");
		getWriter().append("ValueIcons");
		getWriter().append(' ');
		getWriter().append("ValueTypeNum");
		getWriter().append("=\"");
		// ValueTypeNum -1 marks the entry for the icon used when no value icon is maintained.
		getWriter().append(-1);
		getWriter().append("\" ");
		getWriter().append("IconNum");
		getWriter().append("=\"");
		getWriter().append(attrIconAssignment.m_IconTypeNumNotMaintained);
		getWriter().append("\"");
		getWriter().append("/>");
		getWriter().append(NL);
		AIconAttrPair pair;
		// One ValueIcons element is written per maintained pair, in array order, after the -1
		// entry.
		for (int i = 0; i < attrIconAssignment.m_MaintainedIcons.length; i++) {
			pair = attrIconAssignment.m_MaintainedIcons[i];
			getWriter().append("\t\t  <");
			getWriter().append("ValueIcons");
			getWriter().append(' ');
			getWriter().append("ValueTypeNum");
			getWriter().append("=\"");
			getWriter().append(pair.m_AttrValueTypeNum);
			getWriter().append("\" ");
			getWriter().append("IconNum");
			getWriter().append("=\"");
			getWriter().append(pair.m_IconTypeNum);
			getWriter().append("\"");
			getWriter().append("/>");
			getWriter().append(NL);
		}
		getWriter().append("\t  <");
		getWriter().append("/AttrIcons>");
		getWriter().append(NL);
	}

	private void insertIcon(AUserDefSymbol icon, boolean needsAmfFlag) throws IOException {
		getWriter().append("\t  <");
		getWriter().append("Icon");
		getWriter().append(' ');
		getWriter().append("NewIconNum");
		getWriter().append("=\"");
		getWriter().append(icon.m_lNewSymbolNum);
		getWriter().append("\" ");
		getWriter().append("RefIconNum");
		getWriter().append("=\"");
		getWriter().append(icon.m_nRefSymbolNum);
		getWriter().append("\" ");
		// With the flag set, every icon carries AMF yes or no. Without it, every isIcon entry is
		// AMF, so only non-AMF entries that are not icons get AMF="no", and the rest have no AMF
		// attribute.
		if (needsAmfFlag) {
			if (icon.m_bAmf) {
				getWriter().append("AMF");
				getWriter().append("=\"");
				getWriter().append("yes");
				getWriter().append("\" ");
			}
			else {
				getWriter().append("AMF");
				getWriter().append("=\"");
				getWriter().append("no");
				getWriter().append("\" ");
			}
		}
		else {
			if (!icon.m_bAmf) {
				getWriter().append("AMF");
				getWriter().append("=\"");
			}
			if (!icon.m_bAmf) {
				getWriter().append("no");
				getWriter().append("\" ");
			}
		}
		getWriter().append("Size");
		getWriter().append("=\"");
		getWriter().append(icon.m_lSize);
		getWriter().append("\"");
		getWriter().append(">");
		getWriter().append(NL);
		getWriter().append("\t\t  <");
		getWriter().append("InfoData");
		getWriter().append(">");
		getWriter().append(NL);
		// Only names whose item type number equals the icon's new item number are written, one
		// Info element per locale entry, with the name passed through AHelper._normalize.
		for (ANameStruct cur : getUserDefinedNames()) {
			if (cur.m_lItemTypeNum == icon.getNewItemNum()) {
				getWriter().append("\t\t\t  <");
				getWriter().append("Info");
				getWriter().append(' ');
				getWriter().append("LocaleId");
				getWriter().append("=\"");
				getWriter().append(cur.m_nLocaleId);
				getWriter().append("\" ");
				getWriter().append("Name");
				getWriter().append("=\"");
				getWriter().append(AHelper._normalize(cur.m_sName));
				getWriter().append("\"");
				getWriter().append("/>");
				getWriter().append(NL);
			}
		}
		getWriter().append("\t\t  <");
		getWriter().append("/InfoData>");
		getWriter().append(NL);
		getWriter().append("\t\t  <");
		getWriter().append("Guid");
		getWriter().append(">");
		getWriter().append(icon.m_guid.toString());
		getWriter().append("<");
		getWriter().append("/Guid>");
		getWriter().append(NL);
		getWriter().append("\t\t  <");
		getWriter().append("CompressedData");
		getWriter().append(">");
		// The icon's m_CompressedEmf bytes are zipped again and written as hex text between the
		// CompressedData tags.
		zipAndInsertSymbolData(icon.m_CompressedEmf);
		getWriter().append("<");
		getWriter().append("/CompressedData>");
		getWriter().append(NL);
		getWriter().append("\t  <");
		getWriter().append("/Icon>");
		getWriter().append(NL);
	}

	/**
	 * Writes a leading space plus name="value", so callers can chain attributes right after a tag
	 * name without adding separators.
	 */
	protected void appendIntValue(final String attributeName, final int attributeValue) throws IOException {
		getWriter().append(" ");
		getWriter().append(attributeName);
		getWriter().append("=\"");
		getWriter().append(attributeValue);
		getWriter().append("\"");
	}

    protected void appendUserDefinedModelValues(final String attributeName, final IGUID schemaGuid, final int modelTypeNum) throws IOException {
        getWriter().append(" ");
        getWriter().append(attributeName);
        getWriter().append("=\"");
        // The value is the schema GUID text followed by a semicolon and the model type number, for
        // example GUID;42.
        getWriter().append(schemaGuid.toString() + ";");
        getWriter().append(modelTypeNum);
        getWriter().append("\"");
    }

	protected void appendBooleanValue(final String attributeName, final boolean attributeValue) throws IOException {
		getWriter().append(" ");
		getWriter().append(attributeName);
		getWriter().append("=\"");
		// Booleans are written as yes or no, not true or false.
		getWriter().append(attributeValue ? "yes" : "no");
		getWriter().append("\"");
	}

	private void zipAndInsertSymbolData(byte[] data) throws IOException {
		// The bytes are zipped by AObjectCompress first, then turned into a hex string, so the XML
		// holds only text.
		byte[] zipped = AObjectCompress.zipObject(data);
		String dataAsString = AHexString.bufferToHex(zipped);
		getWriter().append(dataAsString);
	}

	/* 
	* Adds the attribute icon assignments of the method extension that are used by the
	* template's symbols and connections to the template, together with the user defined
	* icons they refer to. They are written into the MethodExtData section of the export.
	*/
	ATemplate appendIconAttrAssignmentsToTemplate(ATemplate template) {
		// The capacity is the number of method-extension assignments, an upper bound because each
		// assignment is added at most once. Symbols are scanned before connections, so assignments
		// appear in the order they are first used. The template's symbol and connection arrays,
		// and their port and style arrays, must be non-null here because none of them is
		// null-checked.
		ArrayList iconAttrAssignment = new ArrayList(m_methodExtension.m_lstIconAttrAssign.length);
		m_AttributeIcons = new ArrayList();
		addingIconAttrAssignByTemplateSym(template, iconAttrAssignment);
		addingIconAttrAssignByTemplateCxn(template, iconAttrAssignment);
		template.m_lstIconAttrAssign = iconAttrAssignment;
		template.m_LstIconList = m_AttributeIcons;
		return template;
	}

	void addingIconAttrAssignByTemplateCxn(ATemplate template, ArrayList<AIconAttrAssignment> iconAttrAssignment) {
		AAttrPort attrPort;
		AAttrStyle attrStyle;
		// For every port and style of every connection, each method-extension assignment with the
		// same attribute type is added once. Its icons are collected again on every match, and the
		// icon helpers drop duplicates.
		for (int i = 0; i < template.m_lstCxn.length; i++) {
			// Attr Port
			for (int j = 0; j < template.m_lstCxn[i].m_lstAttrPort.length; j++) {
				attrPort = template.m_lstCxn[i].m_lstAttrPort[j];
				for (int k = 0; k < m_methodExtension.m_lstIconAttrAssign.length; k++) {
					AIconAttrAssignment assign = m_methodExtension.m_lstIconAttrAssign[k];
					// Matching is by attribute type number only; the port number and order number
					// play no part.
					if (assign.m_AttrTypeNum == attrPort.m_nAttrType) {
						if (!iconAttrAssignment.contains(assign)) {
							iconAttrAssignment.add(assign);
						}
						addingNotMaintainedIconToTemplate(assign);
						addingMaintainedIconToTemplate(assign);
					}
				}
			}
			//Attr Style
			for (int c = 0; c < template.m_lstCxn[i].m_lstAttrStyle.length; c++) {
				attrStyle = template.m_lstCxn[i].m_lstAttrStyle[c];
				for (int s = 0; s < m_methodExtension.m_lstIconAttrAssign.length; s++) {
					AIconAttrAssignment assign = m_methodExtension.m_lstIconAttrAssign[s];
					if (assign.m_AttrTypeNum == attrStyle.m_nAttrType) {
						if (!iconAttrAssignment.contains(assign)) {
							iconAttrAssignment.add(assign);
						}
						addingNotMaintainedIconToTemplate(assign);
						addingMaintainedIconToTemplate(assign);
					}
				}
			}
		}
	}

	void addingIconAttrAssignByTemplateSym(ATemplate template, ArrayList<AIconAttrAssignment> iconAttrAssignment) {
		AAttrPort attrPort;
		AAttrStyle attrStyle;
		// Works like the connection scan but over the template's symbols. The work grows as
		// symbols times (ports plus styles) times assignments, and each contains check is a linear
		// list search.
		for (int i = 0; i < template.m_lstSymbol.length; i++) {
			// Attr Port
			for (int j = 0; j < template.m_lstSymbol[i].m_lstAttrPort.length; j++) {
				attrPort = template.m_lstSymbol[i].m_lstAttrPort[j];
				for (int k = 0; k < m_methodExtension.m_lstIconAttrAssign.length; k++) {
					AIconAttrAssignment assign = m_methodExtension.m_lstIconAttrAssign[k];
					if (assign.m_AttrTypeNum == attrPort.m_nAttrType) {
						if (!iconAttrAssignment.contains(assign)) {
							iconAttrAssignment.add(assign);
						}
						addingNotMaintainedIconToTemplate(assign);
						addingMaintainedIconToTemplate(assign);
					}
				}
			}
			// Attr Style
			for (int j = 0; j < template.m_lstSymbol[i].m_lstAttrStyle.length; j++) {
				attrStyle = template.m_lstSymbol[i].m_lstAttrStyle[j];
				for (int k = 0; k < m_methodExtension.m_lstIconAttrAssign.length; k++) {
					AIconAttrAssignment assign = m_methodExtension.m_lstIconAttrAssign[k];
					if (assign.m_AttrTypeNum == attrStyle.m_nAttrType) {
						if (!iconAttrAssignment.contains(assign)) {
							iconAttrAssignment.add(assign);
						}
						addingNotMaintainedIconToTemplate(assign);
						addingMaintainedIconToTemplate(assign);
					}
				}
			}
		}
	}

	void addingNotMaintainedIconToTemplate(AIconAttrAssignment assign) {
		// Only not-maintained icon numbers that pass isUserDefined with argument 1 are looked up;
		// any other number adds nothing to the icon list.
		if (AHelper.isUserDefined(assign.m_IconTypeNumNotMaintained, 1)) {
			for (AUserDefSymbol symbol : m_methodExtension.m_lstUserSymbol) {
				// Every user symbol whose new item number matches is added, unless the list
				// already holds it.
				if (symbol.getNewItemNum() == assign.m_IconTypeNumNotMaintained) {
					if (!m_AttributeIcons.contains(symbol)) {
						m_AttributeIcons.add(symbol);
					}
				}
			}
		}
	}

	void addingMaintainedIconToTemplate(AIconAttrAssignment assign) {
		for (int i = 0; i < assign.m_MaintainedIcons.length; i++) {
			// Maintained icons are checked with argument 8 rather than 1 before their matching
			// user symbols are looked up by new item number.
			if (AHelper.isUserDefined(assign.m_MaintainedIcons[i].m_IconTypeNum, 8)) {
				for (AUserDefSymbol symbol : m_methodExtension.m_lstUserSymbol) {
					if (symbol.getNewItemNum() == assign.m_MaintainedIcons[i].m_IconTypeNum) {
						// The contains check keeps each user symbol in the icon list once, even
						// when many assignments or pairs refer to it.
						if (!m_AttributeIcons.contains(symbol)) {
							m_AttributeIcons.add(symbol);
						}
					}
				}
			}
		}
	}
}
