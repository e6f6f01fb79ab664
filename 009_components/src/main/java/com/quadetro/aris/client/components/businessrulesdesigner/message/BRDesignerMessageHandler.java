/*
 * Shows a BRDesignerMessage in a dialog: the key is resolved through the component's resource
 * bundle, with arguments formatted in when present, and the message type picks the dialog kind and
 * title. All state is static and set by init, which must run before displayMessage, since the
 * bundle and parent frame both come from the stored component.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.message;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerMessageHandler {

	private static IResourceBundle mResourceBundle;

	private static BRDesignerComponent mBRDesignerComponent;

	private BRDesignerMessageHandler() {
		super();

	}

	public static void init(BRDesignerComponent component) {
		mBRDesignerComponent = component;
		// The bundle is read once here, so a later change of the component's bundle is only seen
		// after init runs again.
		mResourceBundle = mBRDesignerComponent.getResourceBundle();
	}

	public static void displayMessage(final BRDesignerMessage message) {
		/* Determine the message type */
		final EBRDesignerMessageType messageType = message.getMessageType();
		String localizedEbrdMessage = "";
		if (message.containsMessageArguments()) {
			localizedEbrdMessage = mResourceBundle.formatString(message.getMessageKey(), message.getMessageArguments());
		} else {
			localizedEbrdMessage = mResourceBundle.getString(message.getMessageKey());
		}
		if (EBRDesignerMessageType.DEBUG == messageType) {
			AMessageDialog.showInformation(mBRDesignerComponent.getParentFrame(), localizedEbrdMessage, mResourceBundle
					.getString("BRDESIGNER.info.dialog.DBT"));
		} else if (EBRDesignerMessageType.INFO == messageType) {
			AMessageDialog.showInformation(mBRDesignerComponent.getParentFrame(), localizedEbrdMessage, mResourceBundle
					.getString("BRDESIGNER.info.dialog.DBT"));
		} else if (EBRDesignerMessageType.WARRNING == messageType) {
			AMessageDialog.showWarning(mBRDesignerComponent.getParentFrame(), localizedEbrdMessage, mResourceBundle
					.getString("BRDESIGNER.warrning.dialog.DBT"));
		} else if (EBRDesignerMessageType.ERROR == messageType) {
			AMessageDialog.showError(mBRDesignerComponent.getParentFrame(), localizedEbrdMessage, mResourceBundle
					.getString("BRDESIGNER.error.dialog.DBT"));
		} else {
			AMessageDialog.showInformation(mBRDesignerComponent.getParentFrame(), localizedEbrdMessage, mResourceBundle
					.getString("BRDESIGNER.info.dialog.DBT"));
		}
	}

}
