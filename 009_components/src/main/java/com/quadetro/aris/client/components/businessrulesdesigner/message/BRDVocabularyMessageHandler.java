/*
 * Collects vocabulary messages in insertion order, either one at a time or converted from VMessage
 * arrays, and checks their levels and contents.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.message;

import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage;

import java.util.ArrayList;
import java.util.List;

public class BRDVocabularyMessageHandler {
	private List<BRDVocabularyMessage> mMessages;

	public BRDVocabularyMessageHandler() {
		mMessages = new ArrayList<BRDVocabularyMessage>();
	}

	public boolean addMessage(BRDVocabularyMessage message) {
		return mMessages.add(message);
	}

	public void addVMessages(VMessage[] messages) {
		for (VMessage vMsg : messages) {
			addMessage(new BRDVocabularyMessage(vMsg.mMessageLevel, vMsg.mMessage, vMsg.mHidden));
		}
	}

	public int getSize() {
		return mMessages.size();
	}

	public List<BRDVocabularyMessage> getMessages() {
		// Returns the live list, so callers that modify it change this handler's contents.
		return mMessages;
	}

	public void clear() {
		mMessages.clear();
	}

	/**
	 * @return true if every message is either a debug message (level 10) or hidden
	 */
	public boolean hasOnlyDebugOrHiddenMessages() {
		// With no messages the loop is skipped and true is returned.
		for (BRDVocabularyMessage message : mMessages) {
			// 10 is the debug log level
			if (message.getLevel() != 10 && !message.isHidden())  {
				return false;
			} 
		}
		return true;
	}

	/**
	 * @param messageList
	 * @return
	 */
	public boolean isIdenticalMessages(List<BRDVocabularyMessage> messageList) {
		if( null == messageList) return false;
		// Order and counts are ignored: the result is true when each entry of the given list
		// equals some stored message, even if more are stored here.
		return mMessages.containsAll(messageList);
	}

	public boolean isEmpty() {
		return mMessages.isEmpty();
	}

}
