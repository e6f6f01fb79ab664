package com.quadetro.aris.client.serverproxy.configuration;

/**
 * This interface helps to display messages in dialogs
 * in cases where we do not want to display a error dialog (raise an exception).
 * 
 */
public interface IMessageDialog {

	/**
	 * Shows a message to the user as a dialog instead of raising an exception.
	 */
	void showDialog(String message);
}
