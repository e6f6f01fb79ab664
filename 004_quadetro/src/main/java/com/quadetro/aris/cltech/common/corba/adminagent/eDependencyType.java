/*
 * Enum-style CORBA type with two fixed instances, START as 0 and STOP as 1. They are kept in a
 * static table so from_int maps an integer back to the shared instance, and readResolve does the
 * same after deserialization.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class eDependencyType
		implements
			IDLEntity {
	/**
	 * Must be declared before START and STOP, since their constructors store themselves here
	 * during static initialization.
	 */
	private static eDependencyType[] values_ = new eDependencyType[2];

	private int value_;

	public final static int _START = 0;

	public final static eDependencyType START = new eDependencyType(_START);

	public final static int _STOP = 1;

	public final static eDependencyType STOP = new eDependencyType(_STOP);

	public int value() {
		return value_;
	}

	public static eDependencyType from_int(int value) {
		if (value >= values_.length) {
			throw new BAD_PARAM("Value ("+value+") out of range"
					, 25, CompletionStatus.COMPLETED_NO);
		}
		return values_[value];
	}

	protected eDependencyType(int value) {
		values_[value] = this;
		value_ = value;
	}

	private java.lang.Object readResolve() throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
