package com.quadetro.reportdesigner.client.gui.structure;

import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * A text of a group, with the group's structure strip at its left: one coloured band per
 * nesting level.
 */
public class AInfoEditorPanel extends AEditorPanel
{
	private final AGroup m_Group;
	private final JPanel m_StructurPanel;

	public AInfoEditorPanel(AGroup group, int structPanelPosition, Color infoColor, IActionHandler actionHandler)
	{
		super(structPanelPosition, actionHandler);
		m_Group = group;
		m_StructurPanel = new JPanel();
		m_StructurPanel.setBackground(infoColor != null ? infoColor : AGroup.getDepthColor(structPanelPosition));
		m_StructurPanel.setPreferredSize(new Dimension(Math.max(4, (structPanelPosition + 1) * 8), 20));
		add(m_StructurPanel, BorderLayout.WEST);
	}

	public AGroup getGroup()
	{
		return m_Group;
	}

	public JPanel getStructurPanel()
	{
		return m_StructurPanel;
	}

	/**
	 * The least height of the panel, given by its structure strip.
	 */
	public int getStructurHeight()
	{
		return m_StructurPanel.getPreferredSize().height;
	}
}
