/*
 * Enum-style CORBA type with three shared instances, CONFIG 0, LOG 1 and ACCOUNTING 2. Each
 * constructor registers its instance in values_ so from_int can look it up, and readResolve does
 * the same after deserialization.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class eFileType
		implements
			IDLEntity {
	private static eFileType[] values_ = new eFileType[3];

	private int value_;

	public final static int _CONFIG = 0;

	public final static eFileType CONFIG = new eFileType(_CONFIG);

	public final static int _LOG = 1;

	public final static eFileType LOG = new eFileType(_LOG);

	public final static int _ACCOUNTING = 2;

	public final static eFileType ACCOUNTING = new eFileType(_ACCOUNTING);

	public int value() {
		return value_;
	}

	public static eFileType from_int(int value) {
		// Any value of 3 or more is rejected with BAD_PARAM, minor code 25, marked as not
		// completed.
		if (value >= values_.length) {
			throw new BAD_PARAM("Value ("+value+") out of range"
					, 25, CompletionStatus.COMPLETED_NO);
		}
		return values_[value];
	}

	protected eFileType(int value) {
		values_[value] = this;
		value_ = value;
	}

	private java.lang.Object readResolve() throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
