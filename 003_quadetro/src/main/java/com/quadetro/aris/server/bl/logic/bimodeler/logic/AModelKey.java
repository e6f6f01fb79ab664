package com.quadetro.aris.server.bl.logic.bimodeler.logic;

/**
 * Two keys are equal when both the model key and the parent key are equal.
 */
public class AModelKey
{
	final ABIKey m_keyModel;
	final ABIKey m_keyParent;

	/**
	 * Constructor
	 * @param keyModel_ key of the model
	 * @param keyParent_ key of the parent object
	 */
	public AModelKey(ABIKey keyModel_, ABIKey keyParent_)
	{
		m_keyModel = keyModel_;
		m_keyParent = keyParent_;
	}

	/**
	 * @return hash code
	 */
	public @Override int hashCode()
	{
		// Only the parent key is hashed. This is consistent with equals, because equal keys always
		// have equal parents. Keys with the same parent but different models share a hash value.
		return m_keyParent.hashCode();
	}

	/**
	 * Compare two keys
	 * @param otherObject_ key to compare to
	 * @return true if keys are equal
	 */
	public @Override boolean equals(Object otherObject_)
	{
		if (otherObject_ instanceof AModelKey) {
			AModelKey that = (AModelKey)otherObject_;
			// Both fields must be non-null; a null field makes this comparison throw.
			return that.m_keyModel.equals(m_keyModel) &&
				   that.m_keyParent.equals(m_keyParent);
		} else {
			return false;
		}
	}
}
