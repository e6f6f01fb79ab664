package com.quadetro.aris.common.config;

/**
 * Abstract implementation of the <code>IType</code> interface.
 * It provides implementations of most interface methods.
 */
public abstract class AType implements IType {

	/**
	 * Constructor
	 * @param nType value
	 */
	protected AType(int nType) {
		super();
		m_nType = nType;
	}

	public int value() {
		return m_nType;
	}

	/**
	 * Equality is by value() only, so any IType implementation with the same number is equal.
	 */
	public boolean equals(Object di) {
		if (di == null) {
			return false;
		}
		if (di instanceof IType) {
			return (value() == ((IType)di).value());
		} else {
			return false;
		}
	}

	/**
	 * Returning value() keeps the hash consistent with equals.
	 */
	public int hashCode() {
		return value();
	}

	private int m_nType;

}
