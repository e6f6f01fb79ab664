/*
 * Int-backed enumeration class with two database types, BASIC (0) and ARCHIVED (1). It uses the
 * same self-registering singleton table as the other enumeration classes, and from_int turns a
 * code back into its instance.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import java.io.Serializable;

public class DbType implements Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = -615748574298295543L;
	/**
	 * Sized for exactly the two constants, which fill it during static initialization.
	 */
	private static DbType[] values_ = new DbType[2];
	private int value_;


	//Constants
	public static final int _BASIC = 0;
	public static final DbType BASIC = new DbType(0);

	public static final int _ARCHIVED = 1;
	public static final DbType ARCHIVED = new DbType(1);


	//Constructors
	protected DbType(int i) {
		values_[i] = this;
		this.value_ = i;
	}


	public int value() {
		return(value_);
	}


	public static DbType from_int(int value) {
		// from_int(0) gives BASIC; any code of 2 or more throws IllegalArgumentException.
		if (value < values_.length)
		{
			return values_[value];
		}
		else
		{
			throw new IllegalArgumentException("Value (" + value + ") out of range");
		}
	}

}
