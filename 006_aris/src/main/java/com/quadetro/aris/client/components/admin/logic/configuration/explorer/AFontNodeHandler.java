/*
 * Backs a font-style entry in the admin explorer. The constructor binds handler-aware table cells
 * to this handler and loads the tooltip labels from the resource bundle once. getTooltipText later
 * combines those labels with the font style node's name, font family and style flags into a
 * three-row tooltip. When the node or its graphics font is missing, name, family and style fall
 * back to the ID_NAME.STR string.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleNode;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class AFontNodeHandler extends AAdministratorNodeHandler
{

	IResourceBundle m_bundle;
	boolean isBO;
	IFontStyleSheetInfo m_fss;
	IFontStyleNode m_fsn;
	String toolTipString;

	String resFamily;
	String resStyle;
	String resBold;
	String resItalic;
	String resStrikeOut;
	String resUnderline;
	String resStandard;

	public AFontNodeHandler(boolean canEdit, boolean canDelete, boolean canCopy, Icon icon, boolean isVisible,
	  boolean isSelectable, boolean isFolder, INodeId id, ITableCell[] tableCells, ADeleteExecutor deleteExecutor, IResourceBundle bundle, boolean isBO,
	  IFontStyleSheetInfo fssInfo, IFontStyleNode fsnNode)
	{
		// The same icon fills both icon parameters of the base handler.
		super(canEdit, canDelete, canCopy, icon, icon, isVisible, isSelectable, isFolder, id, null, tableCells, deleteExecutor);
		this.m_fss = fssInfo;
		this.m_fsn = fsnNode;
		this.m_bundle = bundle;
		this.isBO = isBO;

		// Cells that are not ANodeHandlerBasedTableCell are skipped; the others are bound to this
		// handler.
		for (int i = 0; i < tableCells.length; i++)
		{
			if (!(tableCells[i] instanceof ANodeHandlerBasedTableCell)) continue;
			((ANodeHandlerBasedTableCell) tableCells[i]).setHandler(this);
		}

		// Must run after m_bundle is assigned, since getRes reads it.
		loadResourceStrings();
	}

	protected IFontStyleNode getFontStyleNode()
	{
		return m_fsn;
	}

	public IFontStyleSheetInfo getFss()
	{
		return m_fss;
	}

	private void loadResourceStrings()
	{

		resFamily = getRes("ID_TOOLTIP_FONFTAMILY.TTP");
		resStyle = getRes("ID_TOOLTIP_FONTSTYLE.TTP");
		resBold = getRes("ID_TOOLTIP_FONTSTYLE_BOLD.TTP");
		resItalic = getRes("ID_TOOLTIP_FONTSTYLE_ITALIC.TTP");
		resStrikeOut = getRes("ID_TOOLTIP_FONTSTYLE_STRIKEOUT.TTP");
		resUnderline = getRes("ID_TOOLTIP_FONTSTYLE_UNDERLINE.TTP");
		resStandard = getRes("ID_TOOLTIP_FONTSTYLE_STANDARD.TTP");

	}

	/**
	 * Builds a grid whose first row is the font name alone and whose next rows pair a label with
	 * its value; the result is also kept in toolTipString.
	 */
	public String getTooltipText()
	{
		String fontName = getFontName();
		String family = getFamily();
		String style = getStyle();

		String[][] tooltipStringGrid = new String[][] { { fontName }, { resFamily, family }, { resStyle, style }, };
		toolTipString = ATooltipHelper.createTooltip(tooltipStringGrid);
		return toolTipString;
	}

	private String getRes(String id)
	{
		return m_bundle.getString(id);
	}

	private String getFontName()
	{
		if (null != getFontStyleNode())
		{
			return getFontStyleNode().getName();
		}
		return getRes("ID_NAME.STR"); //$NON-NLS-1$
	}

	private String getFamily()
	{
		// The family needs the node, its graphics font and a non-null font name; any gap gives the
		// fallback string.
		if (null != getFontStyleNode() && null != getFontStyleNode().getGraphicsFont()
		  && null != getFontStyleNode().getGraphicsFont().getFontname())
		{
			return getFontStyleNode().getGraphicsFont().getFontname();
		}
		return getRes("ID_NAME.STR"); //$NON-NLS-1$
	}

	/**
	 * Appends the labels of the set flags in the order bold, italic, strikeout, underline with no
	 * separator, uses the standard label when none is set, then upper-cases the first character.
	 * Example: a bold, underlined font gives resBold followed directly by resUnderline.
	 */
	private String getStyle()
	{
		if (null == getFontStyleNode() || null == getFontStyleNode().getGraphicsFont()) return getRes("ID_NAME.STR"); //$NON-NLS-1$

		StringBuffer style = new StringBuffer();

		AGraphicsFont font = getFontStyleNode().getGraphicsFont();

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
