/*
 * Stand-in for JIDE's commercial status.MemoryStatusBarItem, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.status;

import java.awt.BorderLayout;

import javax.swing.JProgressBar;
import javax.swing.Timer;

/**
 * Shows the used and the total memory of the Java heap, updated every second.
 */
public class MemoryStatusBarItem extends StatusBarItem {

	private final JProgressBar m_bar = new JProgressBar();

	public MemoryStatusBarItem() {
		m_bar.setStringPainted(true);
		add(m_bar, BorderLayout.CENTER);
		update();
		new Timer(1000, e -> update()).start();
	}

	private void update() {
		Runtime runtime = Runtime.getRuntime();
		long totalMb = runtime.totalMemory() / (1024 * 1024);
		long usedMb = totalMb - runtime.freeMemory() / (1024 * 1024);
		m_bar.setMaximum((int) totalMb);
		m_bar.setValue((int) usedMb);
		m_bar.setString(usedMb + "M of " + totalMb + "M");
	}

	@Override
	public String getItemName() {
		return "Memory";
	}
}
