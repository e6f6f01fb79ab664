/*
 * Shows an option dialog for an IErrorCode and returns the dialog's int result. The title is the
 * localized ID_ERRORCODE_TITLE.STR text formatted with the code, and the message is the code's
 * short message.
 */
package com.quadetro.aris.client.common;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.sap.IErrorCode;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;

public class AErrorCodeDialog {

	public static int showErrorDialog(IClientComponent client, IErrorCode errorCode) {
		// Passes the fixed values 10 and 0 as option type and message type.
		return showErrorDialog(client, errorCode, 10, 0);
	}
	
	public static int showErrorDialog(IClientComponent client, IErrorCode errorCode, int optionType, int messageType) {
		// The bundle is picked by the container's interface locale, so the title follows the UI
		// language.
		String szTitle = ATextHelper.FormatString( ACommonBundle.getBundle(client.getContainer().getLocaleController().getInterfaceLocale()).getString("ID_ERRORCODE_TITLE.STR"), errorCode.getCode());

		return AOptionPane.showOptionDialogEx(
			client.getContainer().getParentFrame(), 
			errorCode.getShortMsg(), 
			szTitle, 
			optionType, 
			messageType, 
			null, 
			null, 
			null, 
			22, 
			errorCode.getCode());
	}

	/**
	 * Uses the same title and the fixed 10 and 0 types as the two-argument overload. The dialog is
	 * placed on the given parent rather than on the container's parent frame.
	 */
	public static int showErrorDialog(IClientComponent client, Component parent, IErrorCode errorCode) {
		String szTitle = ATextHelper.FormatString( ACommonBundle.getBundle(client.getContainer().getLocaleController().getInterfaceLocale()).getString("ID_ERRORCODE_TITLE.STR"), errorCode.getCode());

		return AOptionPane.showOptionDialogExComponent(
			parent, 
			errorCode.getShortMsg(), 
			szTitle, 
			10, 
			0, 
			null, 
			null, 
			null, 
			22, 
			errorCode.getCode());		
	}

	
}
