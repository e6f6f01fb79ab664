package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.listeners.IAlertSelectionListener;

/**
 * A small window that pops up to tell the user about something.
 */
public interface IAlert {

	String getSubjectText();

	void setSubjectText(String subjectText);

	String getInfoText();

	void setInfoText(String infoText);

	/**
	 * @param timeout milliseconds after which the alert closes itself
	 */
	void setTimeout(int timeout);

	void showPopup();

	void addAlertSelectionListener(IAlertSelectionListener listener);
}
