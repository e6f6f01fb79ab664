/*
 * Two client kinds in the CORBA enum pattern. Each constant is a singleton stored in values_ under
 * its integer, and from_int looks it up. After deserialization, readResolve returns the stored
 * singleton, so comparing constants by identity keeps working.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class ClientType implements IDLEntity {

	/**
	 * This is declared before WIN and WEB so the array exists when their constructors store into
	 * it; if it were moved below them, class initialization would fail.
	 */
	private static ClientType[] values_ = new ClientType[2];

	private int value_;

	public static final int _WIN = 0;
	public static final ClientType WIN = new ClientType(_WIN);
	public static final int _WEB = 1;
	public static final ClientType WEB = new ClientType(_WEB);

	protected ClientType(int value) {
		values_[value] = this;
		value_ = value;
	}

	public int value() {
		return value_;
	}

	public static ClientType from_int(int value) {
		// from_int(1) returns WEB; from_int(2) throws BAD_PARAM with minor code 25 and completion
		// status COMPLETED_NO.
		if (value < values_.length) {
			return values_[value];
		} else {
			throw new BAD_PARAM("Value (" + value + ") out of range", 
				25, 
				CompletionStatus.COMPLETED_NO);
		}
	}

	private Object readResolve() throws ObjectStreamException {
		return ClientType.from_int(value());
	}
}
