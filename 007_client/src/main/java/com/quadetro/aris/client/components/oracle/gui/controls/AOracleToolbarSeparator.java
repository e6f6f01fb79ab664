/*
 * Builds a section header: on the first row an optional icon, a bold title one point larger than
 * the default font, and a toolbar panel that addToolbarAction fills with icon buttons; on the
 * second row a horizontal separator spans the full width. All parts share one GridBagConstraints
 * object that is changed between components, which works because setConstraints stores a copy.
 */
package com.quadetro.aris.client.components.oracle.gui.controls;

import com.quadetro.framework.gui.ALabel;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

public class AOracleToolbarSeparator extends JPanel {

	private JPanel m_toolbar;
	private String m_title;
	private Icon m_icon;
	
	public AOracleToolbarSeparator(final Icon aIcon, final String aTitle) {
		m_title = aTitle;
		m_icon = aIcon;
		
		init();
	}
	
	protected void init() {
		// A null title becomes an empty label, so the layout still has its title cell.
		if(m_title == null)
			m_title = "";
		
		GridBagLayout lGridBag = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		
		setLayout(lGridBag);
		setBorder(new EmptyBorder(0, 0, 5, 0));
		
		if(m_icon != null) {
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.WEST;
			
			final ALabel lbl_Icon = new ALabel(m_icon);
                        lbl_Icon.setBorder(new EmptyBorder(0, 0, 6, 0));
			lGridBag.setConstraints(lbl_Icon, gbc);
			add(lbl_Icon);
		}
		// Icon
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The title gets a larger weight than the toolbar column, so it takes the bigger share of
		// any extra width.
		gbc.weightx = 2;
		gbc.anchor = GridBagConstraints.WEST;
		
		// Keeps the default insets so the toolbar and separator do not inherit the title's 6-pixel
		// left gap.
		Insets lHold = gbc.insets;
		gbc.insets = new Insets(0, 6, 0, 0);
		
		final ALabel lbl_Title = new ALabel(m_title);
		Font lFont = lbl_Title.getFont();
		lbl_Title.setFont(lFont.deriveFont(Font.BOLD, lFont.getSize()+1));
		
		lGridBag.setConstraints(lbl_Title, gbc);
		add(lbl_Title);
		// Title
		
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1;
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.insets = lHold;
		
		m_toolbar = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		lGridBag.setConstraints(m_toolbar, gbc);
		add(m_toolbar);
		// Toolbar
		
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = lHold;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		
		final JSeparator lSep = new JSeparator(JSeparator.HORIZONTAL);
		lGridBag.setConstraints(lSep, gbc);
		add(lSep);
		// Separator
	}

	public AOracleButton addToolbarAction(final Icon aIcon, final String aTooltip, final ActionListener aListener) {
		// Without an icon no button is made and null is returned, so callers must check the
		// result.
		if(aIcon == null)
			return null;
		
		final AOracleButton lbl_ActionButton = new AOracleButton(aIcon);
		if(aListener != null)
			lbl_ActionButton.addActionListener(aListener);
		
		// Tooltips of a single character are ignored; for example, "?" leaves the button without
		// one.
		if(aTooltip != null && aTooltip.length() > 1)
			lbl_ActionButton.setToolTipText(aTooltip);
		
		m_toolbar.add(lbl_ActionButton);
		return lbl_ActionButton;
	}
	
	
}
