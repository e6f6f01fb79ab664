/*
 * Immutable value holding a log level, a localised text and a hidden flag for one vocabulary
 * message. equals and hashCode compare all three fields, so messages can be looked up in
 * collections.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.message;

public class BRDVocabularyMessage {

	private int mLogLevel;
	private String mLocalisedMessage;
	private boolean mHidden;

	public BRDVocabularyMessage(int logLevel, String message, boolean hidden) {
		mLogLevel = logLevel;
		mLocalisedMessage = message;
		mHidden = hidden;
	}

	public int getLevel() {
		return mLogLevel;
	}

	public String getLocalisedMessage() {
		return mLocalisedMessage;
	}

	public boolean isHidden() {
		return mHidden;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof BRDVocabularyMessage) {
			BRDVocabularyMessage other = (BRDVocabularyMessage) obj;
			return (other.getLevel() == mLogLevel && other.getLocalisedMessage().equals(mLocalisedMessage) && other
					.isHidden() == mHidden);
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Combines the same three fields as equals. For level 10, a null text and hidden true:
		// start at 10, then 31*10+0=310, then 31*310+1=9611.
		int result = mLogLevel;
		result = 31 * result + (mLocalisedMessage != null ? mLocalisedMessage.hashCode() : 0);
		result = 31 * result + (mHidden ? 1 : 0);
		return result;
	}

}
