/*
 * Holds one export message: its kind, a key or already-resolved text, and a hidden flag that can
 * be changed later. The container in this package builds these and reads their package-private
 * fields directly when checking for duplicates.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message;

public class VocabularyExportMessage
{
	VocabularyExportMessageKind mMessageKind;
	String mMessageKey;
	boolean mHidden;

	public VocabularyExportMessage(VocabularyExportMessageKind p_type, String message) {
		mMessageKind = p_type;
		mMessageKey = message;
		mHidden = false;
	}

	public VocabularyExportMessage(VocabularyExportMessageKind p_type, String message, boolean hidden) {
		mMessageKind = p_type;
		mMessageKey = message;
		mHidden = hidden;
	}

	public VocabularyExportMessageKind getMessageType() {
		return mMessageKind;
	}

	public String getMessage() {
		// A null key yields a fixed placeholder text instead of null.
		return (null == mMessageKey ? "NO_MESSAGE_IS_SPECIFIED.ERR" : mMessageKey);
	}

	public boolean isHidden() {
		return mHidden;
	}

	public void setHidden(boolean p_hidden) {
		mHidden = p_hidden;
	}
};
