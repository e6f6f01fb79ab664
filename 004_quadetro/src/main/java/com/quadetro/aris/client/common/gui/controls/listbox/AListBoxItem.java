package com.quadetro.aris.client.common.gui.controls.listbox;

import java.awt.Color;
import java.awt.Image;

import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public class AListBoxItem implements Comparable {

	private String m_sText;
	private boolean m_bIsEnabled;
	private Color m_textColor = Color.black;
	private Icon m_icon;
	private Icon m_disabledIcon;
	protected String m_sToolTip;

	private String m_testId;

	public AListBoxItem(String lbl) {
		this(lbl, null);
	}

	public AListBoxItem(String lbl, Icon icon) {
		this(lbl, icon, lbl);
	}

	public AListBoxItem(String lbl, Icon icon, String toolTipText) {
		// A null label is rejected, and the tooltip defaults to the label in the shorter
		// constructors.
		if (lbl == null) {
			throw new IllegalArgumentException();
		}
		m_sText = lbl;
		m_bIsEnabled = true;
		setIcon(icon);
		m_sToolTip = toolTipText;
		m_disabledIcon = null;
	}

	public String getToolTipText() {
		return m_sToolTip;
	}

	public boolean isEnabled() {
		return m_bIsEnabled;
	}

	public void setEnabled(boolean bValue) {
		m_bIsEnabled = bValue;
	}

	@Override
	public String toString() {
		return m_sText;
	}

	@Override
	public int compareTo(Object obj) {
		// Case-insensitive text order, e.g. "apple" before "Banana"; a null obj throws
		// NullPointerException.
		return toString().compareToIgnoreCase(obj.toString());
	}

	public void setTextColor(Color color) {
		m_textColor = color;
	}

	public Color getTextColor() {
		return m_textColor;
	}

	/**
	 * Sets a new {@link Icon} representing the {@link AListBoxItem}
	 * 
	 * @param icon
	 *          {@link Icon} to be set
	 */
	public void setIcon(Icon icon) {
		m_icon = icon;
		m_disabledIcon = null;
	}

	/**
	 * 
	 * @return an disabled variant of the icon
	 */
	public Icon getDisabledIcon() {
		if (m_disabledIcon == null) {
			// Built lazily from the icon and cached. If the icon is null or not an ImageIcon, null
			// is returned and nothing is cached, so the attempt repeats on each call.
			try {
				Image img = GrayFilter.createDisabledImage(((ImageIcon) getIcon()).getImage());
				m_disabledIcon = new ImageIcon(img);
				return m_disabledIcon;
			} catch (Exception exc) {
				return null;
			}
		} else {
			return m_disabledIcon;
		}
	}

	/**
	 * Returns the {@link Icon} representing the {@link AListBoxItem}
	 * 
	 * @return {@link #m_icon}
	 */
	public Icon getIcon() {
		return m_icon;
	}

	/**
	 * Sets the the tool tip text.
	 * 
	 * @param toolTipText
	 *          String containing the text to display in a tool tip.
	 */
	public void setToolTipText(String toolTipText) {
		m_sToolTip = toolTipText;
	}

	public void setText(String sText) {
		m_sText = sText;
	}

	public void setTestId(String testId) {
		m_testId = testId;
	}

	public String getTestId() {
		return m_testId;
	}

}
