/*
 * Int-backed enumeration class with two status singletons, NORMAL (0) and UNREGISTERED (1). The
 * constructor files each constant in a static table, from_int looks it up by code, and value()
 * gives the code back.
 */
package com.quadetro.aris.cltech.server.core.lockservice;

import java.io.Serializable;

public class DatabaseStatus implements Serializable, com.quadetro.aris.common.cl.framework.ICLObject {

	//Members
	static final long serialVersionUID = 3746431860385868332L;
	/**
	 * Must be initialized before the constants below, and its size of 2 must match their count.
	 */
	private static DatabaseStatus[] values_ = new DatabaseStatus[2];
	private int value_;


	//Constants
	public static final int _NORMAL = 0;
	public static final DatabaseStatus NORMAL = new DatabaseStatus(0);

	public static final int _UNREGISTERED = 1;
	public static final DatabaseStatus UNREGISTERED = new DatabaseStatus(1);


	//Constructors
	protected DatabaseStatus(int i) {
		values_[i] = this;
		this.value_ = i;
	}


	public int value() {
		return(value_);
	}


	public static DatabaseStatus from_int(int value) {
		// from_int(1) returns UNREGISTERED and from_int(2) throws; the check tests only the upper
		// bound.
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
