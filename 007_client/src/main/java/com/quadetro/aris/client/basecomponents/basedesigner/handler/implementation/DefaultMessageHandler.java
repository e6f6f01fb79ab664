/*
 * Handles user-facing messages for one designer document. Plain messages go to standard output.
 * Exceptions of the four known placement, lane and paste types become error dialogs, each titled
 * with a text from the document's locale-specific resource bundle. Any other exception only has
 * its stack trace printed through ADebug. Option dialogs are passed straight to AOptionPane.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateLaneException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PasteException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IMessageHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.MessageHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.Component;

import javax.swing.Icon;

public class DefaultMessageHandler implements IMessageHandler {

	/**
	 * The document must be non-null; it supplies both the dialog owner and the locale for message
	 * texts.
	 */
	public DefaultMessageHandler(DesignerDocument document) {
		ADebug.Assert(document != null, "Parameter \"designerDocument\" darf nicht null sein!");
		m_designerDocument = document;
	}

	@Override
	public void displayMessage(String message) {
		System.out.println(message);
	}

	@Override
	public void displayException(Exception exception) {
		// A null exception is ignored silently, so callers need not check for null before
		// reporting.
		if (null == exception) {
			return;
		}
		// The instanceof chain is tested in order, and the first matching type decides which
		// resource key titles the dialog.
		if (exception instanceof PlaceNodeException) {
			MessageHelper.showErrorMessage(getDesignerDocument(), getString("PLACENODE.EXCPT.DBT"), exception);
		} else if (exception instanceof PlaceEdgeException) {
			MessageHelper.showErrorMessage(getDesignerDocument(), getString("PLACEEDGE.EXCPT.DBT"), exception);
		} else if (exception instanceof CreateLaneException) {
			MessageHelper.showErrorMessage(getDesignerDocument(), getString("INSERTLANE.EXCPT.DBT"), exception);
		} else if (exception instanceof PasteException) {
			MessageHelper.showErrorMessage(getDesignerDocument(), getString("PASTE.EXCPT.DBT"), exception);
		} else {
			// Unrecognised exception types produce no dialog; the user sees nothing and only the
			// debug stack trace is printed.
			ADebug.printStackTrace(exception);
		}
	}

	@Override
	public int showOptionDialog(Component parentComponent, Object message, String title, int optionType,
			int messageType, Icon icon, Object[] options, Object initialValue) {
		// Returns whatever AOptionPane returns for the chosen option, unchanged.
		return AOptionPane.showOptionDialog(parentComponent, message, title, optionType,
				messageType, icon, options, initialValue);
	}

	protected final DesignerDocument getDesignerDocument() {
		return m_designerDocument;
	}

	private String getString(String key) {
		// Looks the bundle up again on every call, using the locale the environment controller
		// reports at that moment, so a locale change affects later messages.
		return BaseDesignerResourceBundle.getBundle(getDesignerDocument().getEnvironmentController().getLocale())
				.getString(key);
	}

	private final DesignerDocument m_designerDocument;

}
