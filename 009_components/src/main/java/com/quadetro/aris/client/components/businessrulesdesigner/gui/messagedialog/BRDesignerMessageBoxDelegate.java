/*
 * Shows error, warning, information and yes/no dialogs on one frame and returns the numeric answer
 * codes noted below. After postponeShowingOfMessages, each non-question call only stores its
 * title, message and style, overwriting the previous one, so showPostponedMessage later shows just
 * the last stored message. A yes/no question is shown at once even while postponing, and it ends
 * postponing.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.messagedialog;

import com.corticon.eclipse.core.IMessageBoxDelegate;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.Frame;

public class BRDesignerMessageBoxDelegate implements IMessageBoxDelegate {
	private Frame mFrame;

	private boolean mPostpone = false;
	private String mTitle;
	private String mMessage;
	private int mStyle;
	
	public BRDesignerMessageBoxDelegate(Frame _frame) {
		mFrame = _frame;
	}
	
	public void postponeShowingOfMessages() {
		mPostpone = true;
		mTitle = null;
		mMessage = null;
	}
	
	// style 1 = error, 4 = yes/no question, 8 = warning, anything else = information
	public int displayMessageBox(String title, String message, int style) {
		// While postponing, nothing is shown and the method still returns 32.
		if ( mPostpone && (style != 4) ) {
			mTitle = title;
			mMessage = message;
			mStyle = style;
		}
		else {
			switch (style)
			{
			case 1:
				AMessageDialog.showError(mFrame, message, title);
				break;
			case 4:
				mPostpone = false;
				return transformToCorticon(AOptionPane.showConfirmDialog(mFrame, message, title, 1));
			case 8:
				AMessageDialog.showWarning(mFrame, message, title);
				break;
			default:
				AMessageDialog.showInformation(mFrame, message, title);
				break;
			}
		}
		// Corticon answer code for "OK"
		return 32;
	}

	public void showPostponedMessage() {
		if ( mPostpone && (null != mTitle) && (null != mMessage) ) {
			// Cleared before the call so displayMessageBox shows the message instead of storing it
			// again.
			mPostpone = false;
			displayMessageBox(mTitle, mMessage, mStyle);
		}
		// Reset even when nothing was stored, so later messages are shown immediately.
		mPostpone = false;
	}
	
	// maps the option pane result to the Corticon answer codes (64 = yes, 128 = no, 256 = cancel)
	private int transformToCorticon(int messageBoxCode) {
		switch(messageBoxCode) {
		case 0 : return 64;
		case 1 : return 128;
		default : return 256;
		}
	}
}
