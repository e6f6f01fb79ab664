/*
 * Collects export messages, turning each key into text through an optional resource bundle and
 * skipping exact duplicates. Every add path resolves the text first and then calls contains with
 * it, so duplicates are judged on the stored text, not the original key. The bundle can be given
 * at construction or set later. Messages added before it is set keep their raw keys. Callers read
 * the messages through a read-only view.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message;

import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class VocabularyExportMessageContainer
{
	private IResourceBundle mResourceBundle;
	private List<VocabularyExportMessage> mMessages;

	public VocabularyExportMessageContainer() {
		mMessages = new ArrayList<VocabularyExportMessage>();
	}

	public VocabularyExportMessageContainer(IResourceBundle p_resourceBundle) {
		this();
		mResourceBundle = p_resourceBundle;
	}

	public void setResourceBundle(IResourceBundle p_resourceBundle) {
		mResourceBundle = p_resourceBundle;
	}

	public List<VocabularyExportMessage> getMessages() {
		// The view shows later additions, but callers cannot change the list through it.
		return Collections.unmodifiableList(mMessages);
	}

	public void addMessage(VocabularyExportMessageKind p_kind, String p_messageKey, boolean p_hidden) {
		// Without a bundle, or when the bundle lacks the key, the key itself is stored as the
		// message text.
		if ((null != mResourceBundle) && mResourceBundle.containsKey(p_messageKey)) {
			String msgText = mResourceBundle.getString(p_messageKey);

			if (!contains(p_kind, msgText, p_hidden)) {
				mMessages.add(new VocabularyExportMessage(p_kind, msgText, p_hidden));
			}
		}
		else {
			if (!contains(p_kind, p_messageKey, p_hidden)) {
				mMessages.add(new VocabularyExportMessage(p_kind, p_messageKey, p_hidden));
			}
		}
	}

	public void addMessage(VocabularyExportMessageKind p_kind, String p_messageKey) {
		addMessage(p_kind, p_messageKey, false);
	}

	public void addFormatedMessage(VocabularyExportMessageKind p_kind, String p_messageKey, String paramsToFormat[], boolean p_hidden) {
		if ((null != mResourceBundle) && mResourceBundle.containsKey(p_messageKey)) {
			String msgText = mResourceBundle.formatString(p_messageKey, paramsToFormat);

			if (!contains(p_kind, msgText, p_hidden)) {
				mMessages.add(new VocabularyExportMessage(p_kind, msgText, p_hidden));
			}
		}
		else {
			if (!contains(p_kind, p_messageKey, p_hidden)) {
				mMessages.add(new VocabularyExportMessage(p_kind, p_messageKey, p_hidden));
			}
		}
	}

	public void addFormatedMessage(VocabularyExportMessageKind p_kind, String p_messageKey, String paramsToFormat[]) {
		addFormatedMessage(p_kind, p_messageKey, paramsToFormat, false);
	}

	/**
	 * A match needs the same kind, the same text (null matches null) and the same hidden flag, so
	 * identical text with a different hidden flag is added as a new entry.
	 */
	public boolean contains(VocabularyExportMessageKind p_kind, String p_msg, boolean p_hidden) {
		for (VocabularyExportMessage msg : mMessages) {
			if (msg.mMessageKind == p_kind) {
				if (Objects.equals(msg.mMessageKey, p_msg) && (msg.mHidden == p_hidden)) {
					return true;
				}
			}
		}

		return false;
	}
}
