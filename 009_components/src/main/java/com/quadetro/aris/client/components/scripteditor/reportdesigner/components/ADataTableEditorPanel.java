/*
 * A structure editor panel for one text pane of a data table. Its preferred height grows so that
 * the table part shown in that pane fits, together with the pane's margins.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.components;

import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.client.gui.structure.AInfoEditorPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;

public class ADataTableEditorPanel extends AInfoEditorPanel
{

	public ADataTableEditorPanel(int structPanelPosition, Color infoColor, IActionHandler actionHandler, AGroup group)
	{
		super(group, structPanelPosition, infoColor, actionHandler);
	}

	/**
	 * Sizes the panel so the data table part belonging to this text pane fits, including the pane's margins.
	 */
	public Dimension getPreferredSize()
	{
		Dimension superPreferredSize = super.getPreferredSize();
		ADataTable parentGroup = (ADataTable)getGroup();
		AReportTextPane thisTextPane = getTextPane();
		ADataTableComponent currentTable = null;
		AReportTextPane relatedTextPane = null;
		// The part is chosen by matching this panel's text pane against the header, body and
		// footer panes in turn; a pane that matches none keeps the inherited size.
		if (thisTextPane.equals(parentGroup.getHeaderTextPane()))
		{
			currentTable = parentGroup.getHeaderTable();
			relatedTextPane = parentGroup.getHeaderTextPane();
		} else
		if (thisTextPane.equals(parentGroup.getBodyTextPane()))
		{
			currentTable = parentGroup.getBodyTable();
			relatedTextPane = parentGroup.getBodyTextPane();
		} else
		if (thisTextPane.equals(parentGroup.getFooterTextPane()))
		{
			currentTable = parentGroup.getFooterTable();
			relatedTextPane = parentGroup.getFooterTextPane();
		} else
		{
			return superPreferredSize;
		}
		if (currentTable == null || relatedTextPane == null || currentTable.getPreferredSize() == null)
		{
			return superPreferredSize;
		} else
		{
			Insets m = relatedTextPane.getMargin();
			Dimension needed = currentTable.getNeededTableSize();
			int structPanelHeight = getStructurPanel().getPreferredSize().height;
			// Needed height is the table's needed height plus the top and bottom margins, but
			// never less than the structure panel's height. For example, a table height of 38 and
			// margins 4/6 give 48, which beats a structure height of 30. The width always stays
			// the inherited width.
			int infoPanelHeight = needed.height + m.top + m.bottom;
			int neededPanelHeight = Math.max(infoPanelHeight, structPanelHeight);
			return new Dimension(superPreferredSize.width, neededPanelHeight);
		}
	}
}
