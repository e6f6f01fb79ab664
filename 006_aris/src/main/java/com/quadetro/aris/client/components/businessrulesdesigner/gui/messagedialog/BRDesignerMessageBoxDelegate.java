/*
 * Shows message boxes raised through the rules-engine callback, or holds one back while
 * postponement is on. postponeShowingOfMessages turns holding on and clears any stored message.
 * displayMessageBox then stores each non-confirmation message instead of showing it.
 * showPostponedMessage turns holding off and shows what was stored.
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

	public BRDesignerMessageBoxDelegate(Frame frame) {
		this.mFrame = frame;
	}
	
	public void postponeShowingOfMessages() {
		mPostpone = true;
		mTitle = null;
		mMessage = null;
	}

	@Override
	public int displayMessageBox(String title, String message, int style) {
		// style 4 is a confirmation and is never postponed
		if (!mPostpone || style == 4) {
			switch (style) {
			case 1:
				AMessageDialog.showError(mFrame, message, title);
				break;
			case 8:
				AMessageDialog.showWarning(mFrame, message, title);
				break;
			case 4:
				mPostpone = false;
				return transformToCorticon(AOptionPane.showConfirmDialog(mFrame, message, title,
						1));
			default:
				AMessageDialog.showInformation(mFrame, message, title);
				break;
			}
		} else {
			// Only the latest held message is kept, because each new one overwrites the stored
			// title, message and style.
			mTitle = title;
			mMessage = message;
			mStyle = style;
		}
		// Every non-confirmation call returns 32, whether the message was shown or only stored.
		return 32;
	}
	
	public void showPostponedMessage() {
		if (mPostpone && null != mTitle && null != mMessage) {
			// The flag is cleared before re-entering displayMessageBox; otherwise the call would
			// store the message again instead of showing it.
			mPostpone = false;
			displayMessageBox(mTitle, mMessage, mStyle);
		}
	}

	// maps the option pane result to the Corticon yes/no/cancel codes
	private int transformToCorticon(int option) {
		switch (option) {
		case 0:
			return 64;
		case 1:
			return 128;
		default:
			return 256;
		}
	}
}
