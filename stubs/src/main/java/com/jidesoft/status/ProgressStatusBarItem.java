/*
 * Stand-in for JIDE's commercial status.ProgressStatusBarItem, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.status;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * Shows the status text and the progress of a task, with a button that cancels it.
 */
public class ProgressStatusBarItem extends StatusBarItem {

	/**
	 * Called when the user cancels the task.
	 */
	public interface CancelCallback {

		void cancelPerformed();
	}

	private final JLabel m_status = new JLabel();
	private final JProgressBar m_progress = new JProgressBar(0, 100);
	private final JButton m_cancel = new JButton("x");
	private CancelCallback m_cancelCallback;

	public ProgressStatusBarItem() {
		add(m_status, BorderLayout.WEST);
		add(m_progress, BorderLayout.CENTER);
		add(m_cancel, BorderLayout.EAST);
		m_cancel.setVisible(false);
		m_cancel.addActionListener(e -> {
			if (m_cancelCallback != null) {
				m_cancelCallback.cancelPerformed();
			}
		});
	}

	public void setProgressStatus(String status) {
		m_status.setText(status);
	}

	/**
	 * @param progress from 0 to 100
	 */
	public void setProgress(int progress) {
		m_progress.setValue(progress);
	}

	public int getProgress() {
		return m_progress.getValue();
	}

	public void setCancelCallback(CancelCallback callback) {
		m_cancelCallback = callback;
		m_cancel.setVisible(callback != null);
	}

	@Override
	public String getItemName() {
		return "Progress";
	}
}
