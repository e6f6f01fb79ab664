/*
 * Backs a database language entry in the admin explorer. Its tooltip shows the language name, a
 * standard-font header row and, indented beneath it, the family and style of that language's
 * graphics font. Labels are loaded once from the bundle in the constructor. There is no fallback
 * text, so the language info and its graphics font must be non-null when the tooltip is built.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class ALanguageNodeHandler
	extends AAdministratorNodeHandler
{

	IResourceBundle m_bundle;
	boolean isBO;
	IDbLanguageInfo m_langInfo;
	/**
	 * Prepended to the family and style labels so they appear indented under the standard-font
	 * row.
	 */
	final static String FILLER = "  ";
	String resFamily;
	String resStyle;
	String resStandardFont;
	String resBold;
	String resItalic;
	String resStrikeOut;
	String resUnderline;
	String resStandard;

	public ALanguageNodeHandler(boolean canEdit, boolean canDelete, boolean canCopy, Icon icon, boolean isVisible, boolean isSelectable, boolean isFolder,
	  INodeId id, ITableCell[] tableCells, ADeleteExecutor deleteExecutor, IResourceBundle bundle, boolean isBO, IDbLanguageInfo langInfo)
	{
		super(
		  canEdit, canDelete, canCopy, icon, icon, isVisible, isSelectable, isFolder, id, null, tableCells, deleteExecutor);
		this.m_langInfo = langInfo;
		this.m_bundle = bundle;
		this.isBO = isBO;

		for (ITableCell tableCell : tableCells)
		{
			if (!(tableCell instanceof ANodeHandlerBasedTableCell)) continue;
			((ANodeHandlerBasedTableCell) tableCell).setHandler(this);
		}
		// Runs after m_bundle is assigned, which getRes depends on.
		loadResourceStrings();

	}

	private void loadResourceStrings()
	{
		resStandardFont = getRes("ID_TOOLTIP_LANGUAGE_STANDARDFONT.TTP");

		resFamily = getRes("ID_TOOLTIP_FONFTAMILY.TTP");
		resStyle = getRes("ID_TOOLTIP_FONTSTYLE.TTP");
		resBold = getRes("ID_TOOLTIP_FONTSTYLE_BOLD.TTP");
		resItalic = getRes("ID_TOOLTIP_FONTSTYLE_ITALIC.TTP");
		resStrikeOut = getRes("ID_TOOLTIP_FONTSTYLE_STRIKEOUT.TTP");
		resUnderline = getRes("ID_TOOLTIP_FONTSTYLE_UNDERLINE.TTP");
		resStandard = getRes("ID_TOOLTIP_FONTSTYLE_STANDARD.TTP");

	}

	@Override
	public String getTooltipText()
	{
		String langName = getLangName();
		String family = getFamily();
		String style = getStyle();

		// The standard-font row pairs its label with an empty value, serving as a heading for the
		// two indented rows below it.
		String[][] tooltipStringGrid = new String[][] { { langName },
		  { resStandardFont, "" },
		  { FILLER + resFamily, family },
		  { FILLER + resStyle, style } };

		return ATooltipHelper.createTooltip(tooltipStringGrid);

	}

	private String getRes(String id)
	{
		return m_bundle.getString(id);
	}

	private String getLangName()
	{
		return m_langInfo.getName();
	}

	private String getFamily()
	{
		return m_langInfo.getGraphicsFont().getFontname();

	}

	/**
	 * Follows the same rule as the font handler. Set flags append their labels in the order bold,
	 * italic, strikeout, underline; with none set, the standard label is used; then the first
	 * character is upper-cased.
	 */
	private String getStyle()
	{
		StringBuffer style = new StringBuffer();
		AGraphicsFont font = m_langInfo.getGraphicsFont();

		if (font.isBold())
		{
			style.append(resBold);
		}
		if (font.isItalic())
		{
			style.append(resItalic);
		}
		if (font.isStrikeOut())
		{
			style.append(resStrikeOut);
		}
		if (font.isUnderline())
		{
			style.append(resUnderline);
		}

		if (style.length() == 0)
		{
			style.append(resStandard);
		}

		//Ersten Buchstaben des Styles groß schreiben.
		style.setCharAt(0, Character.toUpperCase(style.charAt(0)));
		return style.toString();
	}
}
