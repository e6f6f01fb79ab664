/*
 * Stand-in for JIDE's commercial status.TimeStatusBarItem, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.status;

import java.awt.BorderLayout;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * Shows the time of day, updated every second.
 */
public class TimeStatusBarItem extends StatusBarItem {

	private final JLabel m_label = new JLabel();

	public TimeStatusBarItem() {
		add(m_label, BorderLayout.CENTER);
		update();
		new Timer(1000, e -> update()).start();
	}

	private void update() {
		m_label.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()));
	}

	@Override
	public String getItemName() {
		return "Time";
	}
}
