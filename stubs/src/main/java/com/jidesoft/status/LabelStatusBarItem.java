/*
 * Stand-in for JIDE's commercial status.LabelStatusBarItem, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.status;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A status bar item that shows a text and an icon.
 */
public class LabelStatusBarItem extends StatusBarItem {

	private final JLabel m_label = new JLabel();

	public LabelStatusBarItem() {
		add(m_label, BorderLayout.CENTER);
	}

	public void setText(String text) {
		m_label.setText(text);
	}

	public String getText() {
		return m_label.getText();
	}

	public void setIcon(Icon icon) {
		m_label.setIcon(icon);
	}

	public Icon getIcon() {
		return m_label.getIcon();
	}

	@Override
	public String getItemName() {
		return "Label";
	}
}
