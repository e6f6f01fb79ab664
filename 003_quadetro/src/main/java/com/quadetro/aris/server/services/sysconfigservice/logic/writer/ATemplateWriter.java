/*
 * Serializes one ATemplate as an SCSTemplate XML element of version 4. print stores the template,
 * rewrites its info list through ADuplicatedNameChecker and writes that list. It then writes a
 * TempateData block holding all model entries, then symbols, then connections, and each symbol and
 * connection is followed by its attribute ports and styles. A type number that
 * AHelper.isUserDefined flags is written as a GUID from the item type number manager, a ';' and
 * the original number; any other is written as the number itself. Writing changes the template:
 * the checked info list is stored back, and null model, symbol or connection arrays become empty
 * arrays.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.writer;

import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.ADuplicatedNameChecker;
import com.quadetro.aris.server.services.sysconfigservice.logic.IItemTypeNumManager;
import com.quadetro.aris.server.services.sysconfigservice.logic.ITemplateTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.IWriter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrPort;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttrStyle;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplate;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateCxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ATemplateSymbol;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.IOException;

public class ATemplateWriter extends ABaseWriter implements IWriter, ITemplateTags {
	/**
	 * Template being written. It is protected, so subclasses can see it. setData sets it and
	 * clearData resets it at the end of print.
	 */
	protected ATemplate m_Template;

	/**
	 * An argument that is not an ATemplate leaves m_Template as it was. After a finished print
	 * that value is null, which gives an empty SCSTemplate element.
	 */
	private void setData(Object aTemplate) {
		if (aTemplate instanceof ATemplate)
			m_Template = (ATemplate) aTemplate;
	}

	@Override
	public void clearData() {
		super.clearData();
		m_Template = null;
	}

	public void print(IFileWriter fwriter, Object aTemplate) throws IOException {
		setData(aTemplate);

		// <SCSTemplate>
		fwriter.append('<');
		fwriter.append("SCSTemplate");
		fwriter.append(' ');
		fwriter.append("version");
		fwriter.append("=\"");
		fwriter.append("4");
		fwriter.append("\" ");
		fwriter.append('>');
		fwriter.append(NL);

		if (m_Template != null) {
			// The checked list replaces the template's own list before writing, so the caller's
			// object keeps the result. The literal 4 and the template's GUID are passed through to
			// the checker.
			m_Template.m_lstInfo = ADuplicatedNameChecker.checkDuplicatedABaseInfoCheck(m_Template.m_lstInfo,
					4, m_Template.m_Guid);
			insertInfoData(fwriter, m_Template.m_lstInfo);

			// <TempateData>
			insertTemplateData(fwriter);
		}
		// </SCSTemplate>
		fwriter.append("</");
		fwriter.append("SCSTemplate");
		fwriter.append('>');
		// The base key follows the closing tag, and clearData then drops the template so the
		// writer can serve the next call.
		super.appendMD5Key(fwriter);
		clearData();
	}

	private void insertTemplateData(IFileWriter fwriter) throws IOException {
		// <TempateData>
		fwriter.append("  <");
		fwriter.append("TempateData");
		fwriter.append(">");
		fwriter.append(NL);

		// The manager is fetched once here and shared by the model and symbol writers, while the
		// attribute port and style writers fetch it again for each entry.
		IItemTypeNumManager itemTypeNumMgr = AContentDataHandler.getContentDataFactory().getItemTypeNumManager();
		insertModels(fwriter, itemTypeNumMgr);
		insertSymbols(fwriter, itemTypeNumMgr);
		insertCxns(fwriter);

		// </TempateData>
		fwriter.append("  </");
		fwriter.append("TempateData");
		fwriter.append('>');
		fwriter.append(NL);
	}

	private void insertModels(IFileWriter fwriter, IItemTypeNumManager itemTypeNumMgr) throws IOException {
		ATemplateModel models[] = m_Template.m_lstModel;

		// A null array is replaced by an empty one on the template itself and nothing is written.
		// An empty array also writes nothing.
		if (models == null) {
			m_Template.m_lstModel = new ATemplateModel[0];
			return;
		}
		for (ATemplateModel model : models) {
			// <Model >
			fwriter.append("    <");
			fwriter.append("Model");
			fwriter.append(' ');
			// Kind 5 is passed both to the user-defined test and to the GUID lookup. A
			// user-defined type gives ModelGuid="<guid>;<original number>", and any other type
			// gives ModelTypeNum="<number>".
			if (AHelper.isUserDefined(model.m_lModelTypeNum, 5)) {
				fwriter.append("ModelGuid");
				fwriter.append("=\"");
				int nOrgItemTypeNum = AHelper.getOrgItemTypeNum(model.m_lModelTypeNum, 5);
				fwriter.append(itemTypeNumMgr.getGuid(5, model.m_lModelTypeNum,
						nOrgItemTypeNum, getMethodExtension()).toString());
				fwriter.append(";");
				fwriter.append(nOrgItemTypeNum);
			} else {
				fwriter.append("ModelTypeNum");
				fwriter.append("=\"");
				fwriter.append(model.m_lModelTypeNum);
			}
			fwriter.append("\" ");

			fwriter.append("BackgroundColor");
			fwriter.append(" =\"");
			fwriter.append(model.m_lBackgroundColor);
			fwriter.append("\" ");

			fwriter.append("BlackWhite");
			fwriter.append(" =\"");
			// Boolean model flags are written as yes or no, unlike the -1/0 form used for Shade in
			// symbols.
			fwriter.append(model.m_bBlackWhite ? "yes" : "no");
			fwriter.append("\" ");

			fwriter.append("HierarchySymbols");
			fwriter.append(" =\"");
			fwriter.append(model.m_bHiearchySymbolOff ? "yes" : "no");
			fwriter.append("\" ");

			fwriter.append("TextOpaque");
			fwriter.append(" =\"");
			fwriter.append(model.m_bTextOpaque ? "yes" : "no");
			fwriter.append("\" ");

			fwriter.append("FillByLogo");
			fwriter.append(" =\"");
			fwriter.append(model.m_bFillByLogo ? "yes" : "no");
			fwriter.append("\" ");

			fwriter.append("UseGrid");
			fwriter.append(" =\"");
			fwriter.append(model.m_bUseGrid ? "yes" : "no");
			fwriter.append("\" ");

			fwriter.append("RightAngledCxns");
			fwriter.append(" =\"");
			fwriter.append(model.m_bRightAngledCxns ? "yes" : "no");
			fwriter.append("\" ");

			fwriter.append("SpecialGridMode");
			fwriter.append(" =\"");
			fwriter.append(model.m_bSpecialGridMode ? "yes" : "no");
			fwriter.append("\" ");

			fwriter.append("PrintLandscape");
			fwriter.append(" =\"");
			fwriter.append(model.m_bPrintLandScape ? "yes" : "no");
			fwriter.append("\" ");

			fwriter.append("Scale");
			fwriter.append(" =\"");
			fwriter.append(model.m_shScale);
			fwriter.append("\" ");

			fwriter.append("PrintScale");
			fwriter.append(" =\"");
			fwriter.append(model.m_shPrintScale);
			fwriter.append("\" ");

			fwriter.append("GridSize");
			fwriter.append(" =\"");
			fwriter.append(model.m_shGridSize);
			fwriter.append("\" ");

			fwriter.append("AttrHandling");
			fwriter.append(" =\"");
			fwriter.append(model.m_shAttrHandling);
			fwriter.append("\" ");

			fwriter.append("ArcRadius");
			fwriter.append(" =\"");
			fwriter.append(model.m_shArcRadius);
			fwriter.append("\" ");

			fwriter.append("CurveRadius");
			fwriter.append(" =\"");
			fwriter.append(model.m_shCurveRadius);
			fwriter.append("\" ");

			fwriter.append("UsedTemplateFlags");
			fwriter.append(" =\"");
			// UsedTemplateFlags is the last attribute and closes the self-closing Model element,
			// so models have no child elements.
			fwriter.append(model.m_lModelTemplateFlagValidityVector);
			fwriter.append("\"/>");
			fwriter.append(NL);
		}
	}

	private void insertSymbols(IFileWriter fwriter, IItemTypeNumManager itemTypeNumMgr) throws IOException {
		ATemplateSymbol symbols[] = m_Template.m_lstSymbol;

		// Same null handling as for models: the template receives an empty array and no Symbol
		// elements are written.
		if (symbols == null) {
			m_Template.m_lstSymbol = new ATemplateSymbol[0];
			return;
		}
		for (ATemplateSymbol symbol : symbols) {
			// <Symbol >
			fwriter.append("    <");
			fwriter.append("Symbol");
			fwriter.append(' ');

			// Symbols use kind 1. A user-defined number goes under SymbolGuid in GUID form, and
			// any other goes under SymNum as a plain number.
			if (AHelper.isUserDefined(symbol.m_lSymbolNum, 1)) {
				fwriter.append("SymbolGuid");
				fwriter.append("=\"");
				int nOrgItemTypeNum = AHelper.getOrgItemTypeNum(symbol.m_lSymbolNum, 1);
				fwriter.append(itemTypeNumMgr.getGuid(1, symbol.m_lSymbolNum,
						nOrgItemTypeNum, getMethodExtension()).toString());
				fwriter.append(";");
				fwriter.append(nOrgItemTypeNum);
			} else {
				fwriter.append("SymNum");
				fwriter.append("=\"");
				fwriter.append(symbol.m_lSymbolNum);
			}

			// Unlike Model, the Symbol start tag stays open so that Graphics, attribute ports and
			// styles can be nested before the closing tag.
			fwriter.append("\">");
			fwriter.append(NL);

			// graphics
			fwriter.append("      <");
			fwriter.append("Graphics");
			fwriter.append(' ');

			fwriter.append("Shade");
			fwriter.append("=\"");
			// Shade is written as -1 for true and 0 for false.
			fwriter.append(symbol.m_bShade ? "-1" : "0");
			fwriter.append("\" ");

			fwriter.append("Mask");
			fwriter.append("=\"");
			fwriter.append(symbol.m_lMask);
			fwriter.append("\" ");

			fwriter.append("BorderColor");
			fwriter.append("=\"");
			fwriter.append(symbol.m_lBorderColor);
			fwriter.append("\" ");

			fwriter.append("BorderStyle");
			fwriter.append("=\"");
			fwriter.append(symbol.m_lBorderStyle);
			fwriter.append("\" ");

			fwriter.append("BorderWidth");
			fwriter.append("=\"");
			fwriter.append(symbol.m_lBorderWidth);
			fwriter.append("\" ");

			fwriter.append("FillColor");
			fwriter.append("=\"");
			fwriter.append(symbol.m_lColor);
			fwriter.append("\" ");

			fwriter.append("FillColor2");
			fwriter.append("=\"");
			fwriter.append(symbol.m_lColor2);
			fwriter.append("\" ");

			fwriter.append("BrushType");
			fwriter.append("=\"");
			fwriter.append(symbol.m_lBrushType);
			fwriter.append("\" ");

			fwriter.append("SizeX");
			fwriter.append("=\"");
			fwriter.append(symbol.m_lSizeX);
			fwriter.append("\" ");

			fwriter.append("SizeY");
			fwriter.append("=\"");
			fwriter.append(symbol.m_lSizeY);
			fwriter.append("\"/>");
			fwriter.append(NL);

			// Ports come before styles inside each symbol. A null array of either kind writes no
			// elements.
			insertAttrPort(fwriter, symbol.m_lstAttrPort);
			insertAttrStyle(fwriter, symbol.m_lstAttrStyle);

			fwriter.append("    </");
			fwriter.append("Symbol");
			fwriter.append('>');
			fwriter.append(NL);
		}
	}

	private void insertCxns(IFileWriter fwriter) throws IOException {
		ATemplateCxn cxns[] = m_Template.m_lstCxn;

		// Same null handling as for models: the template receives an empty array and no Cxn
		// elements are written.
		if (cxns == null) {
			m_Template.m_lstCxn = new ATemplateCxn[0];
			return;
		}
		for (ATemplateCxn cxn : cxns) {
			// <Cxn >
			fwriter.append("    <");
			fwriter.append("Cxn");
			fwriter.append(' ');

			fwriter.append("CxnTypeNum");
			fwriter.append("=\"");
			// The connection type number is always written as a plain number, without the
			// user-defined GUID form.
			fwriter.append(cxn.m_nCxnTypeNum);
			fwriter.append("\">");
			fwriter.append(NL);

			// graphics
			fwriter.append("      <");
			fwriter.append("Graphics");
			fwriter.append(' ');

			fwriter.append("Mask");
			fwriter.append("=\"");
			fwriter.append(cxn.m_lMask);
			fwriter.append("\" ");

			fwriter.append("CxnColor");
			fwriter.append("=\"");
			fwriter.append(cxn.m_lCxnColor);
			fwriter.append("\" ");

			fwriter.append("CxnStyle");
			fwriter.append("=\"");
			fwriter.append(cxn.m_lCxnStyle);
			fwriter.append("\" ");

			fwriter.append("CxnWidth");
			fwriter.append("=\"");
			fwriter.append(cxn.m_lCxnWidth);
			fwriter.append("\" ");

			fwriter.append("SourceArrow");
			fwriter.append("=\"");
			fwriter.append(cxn.m_nSourceArrow);
			fwriter.append("\" ");

			fwriter.append("TargetArrow");
			fwriter.append("=\"");
			fwriter.append(cxn.m_nTargetArrow);
			fwriter.append("\"/>");
			fwriter.append(NL);

			insertAttrPort(fwriter, cxn.m_lstAttrPort);
			insertAttrStyle(fwriter, cxn.m_lstAttrStyle);

			fwriter.append("    </");
			fwriter.append("Cxn");
			fwriter.append('>');
			fwriter.append(NL);
		}
	}

	/**
	 * A null array is treated as empty only locally. Unlike the model, symbol and connection
	 * arrays, the owner's field is not changed.
	 */
	private void insertAttrPort(IFileWriter fwriter, AAttrPort aAttrPorts[]) throws IOException {
		if (aAttrPorts == null)
			aAttrPorts = new AAttrPort[0];

		for (AAttrPort aAttrPort : aAttrPorts) {
			/*
			 * <AttrPort AttrTypeNum=X Port=X OrderNum=X/>
			 */

			// <AttrPort >
			fwriter.append("      <");
			fwriter.append("AttrPort");
			fwriter.append(' ');
			// Attribute types use kind 2. A user-defined one becomes AttrGuid="<guid>;<original
			// number>", and any other becomes AttrTypeNum with the plain number.
			if (AHelper.isUserDefined(aAttrPort.m_nAttrType, 2)) {
				fwriter.append("AttrGuid");
				fwriter.append("=\"");
				int nOrgItemTypeNum = AHelper.getOrgItemTypeNum(aAttrPort.m_nAttrType, 2);
				fwriter.append(AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getGuid(
						2, aAttrPort.m_nAttrType, nOrgItemTypeNum, getMethodExtension()).toString());
				fwriter.append(";");
				fwriter.append(nOrgItemTypeNum);
			} else {
				fwriter.append("AttrTypeNum");
				fwriter.append("=\"");
				fwriter.append(aAttrPort.m_nAttrType);
			}
			fwriter.append("\" ");

			fwriter.append("Port");
			fwriter.append("=\"");
			fwriter.append(aAttrPort.m_nPort);
			fwriter.append("\" ");

			fwriter.append("OrderNum");
			fwriter.append("=\"");
			fwriter.append(aAttrPort.m_nOrderNum);
			fwriter.append("\"/>");
			fwriter.append(NL);
		}
	}

	/**
	 * Uses the same null handling and the same kind-2 GUID form for the attribute type as the port
	 * writer.
	 */
	private void insertAttrStyle(IFileWriter fwriter, AAttrStyle aAttrStyles[]) throws IOException {
		if (aAttrStyles == null)
			aAttrStyles = new AAttrStyle[0];

		for (AAttrStyle aAttrStyle : aAttrStyles) {
			// <AttrStyle >
			fwriter.append("      <");
			fwriter.append("AttrStyle");
			fwriter.append(' ');
			if (AHelper.isUserDefined(aAttrStyle.m_nAttrType, 2)) {
				fwriter.append("AttrGuid");
				fwriter.append("=\"");
				int nOrgItemTypeNum = AHelper.getOrgItemTypeNum(aAttrStyle.m_nAttrType, 2);
				fwriter.append(AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getGuid(
						2, aAttrStyle.m_nAttrType, nOrgItemTypeNum, getMethodExtension()).toString());
				fwriter.append(";");
				fwriter.append(nOrgItemTypeNum);
			} else {
				fwriter.append("AttrTypeNum");
				fwriter.append("=\"");
				fwriter.append(aAttrStyle.m_nAttrType);
			}
			fwriter.append("\" ");

			fwriter.append("FontGuid");
			fwriter.append("=\"");
			// m_FontStyleSheetGuid must not be null here, since calling toString on null throws
			// NullPointerException and stops the write partway through the element.
			fwriter.append(aAttrStyle.m_FontStyleSheetGuid.toString());
			fwriter.append("\" ");

			// The remaining attributes come from base-class helpers, and the element is closed
			// with /> right after the last of them.
			appendBooleanValue(fwriter, "WithName", aAttrStyle.m_bWithName);
			appendBooleanValue(fwriter, "AsIcon", aAttrStyle.m_bAsIcon);

			appendIntValue(fwriter, "Align", aAttrStyle.m_lAlign);
			appendIntValue(fwriter, "XOffset", aAttrStyle.m_lXOffset);
			appendIntValue(fwriter, "YOffset", aAttrStyle.m_lYOffset);
			appendIntValue(fwriter, "Width", aAttrStyle.m_lWidth);
			appendIntValue(fwriter, "Height", aAttrStyle.m_lHeight);
			appendBooleanValue(fwriter, "PreferFSS", aAttrStyle.m_bPreferFontStyleSheet);
			fwriter.append("/>");
			fwriter.append(NL);
		}
	}
}
