/*
 * Maps the IDL enum eARISAlignModelType onto a class with exactly two shared instances, PROCESS
 * (0) and WHITEBOARD (1). Each instance registers itself in a static table indexed by its value,
 * and from_int and readResolve look it up there, so equal values are always the same object.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class eARISAlignModelType implements
		IDLEntity {

	/**
	 * Must be declared before PROCESS and WHITEBOARD: static fields initialize in source order,
	 * and the constructor stores into this array.
	 */
	private static eARISAlignModelType[] values_ = new eARISAlignModelType[2];

	private int value_;

	public static final int _PROCESS = 0;

	public static final eARISAlignModelType PROCESS = new eARISAlignModelType(
			_PROCESS);

	public static final int _WHITEBOARD = 1;

	public static final eARISAlignModelType WHITEBOARD = new eARISAlignModelType(
			_WHITEBOARD);

	protected eARISAlignModelType(int value) {
		values_[value] = this;
		value_ = value;
	}

	public int value() {
		return value_;
	}

	/**
	 * Looks up the shared instance, so from_int(1) returns WHITEBOARD and from_int(2) throws
	 * BAD_PARAM with minor code 25 and COMPLETED_NO.
	 */
	public static eARISAlignModelType from_int(int value) {
		if (value < values_.length) {
			return values_[value];
		}

		throw new BAD_PARAM(
				"Value (" + value
						+ ") out of range",
				25,
				CompletionStatus.COMPLETED_NO);

	}

	// keeps the instances unique after deserialization
	private Object readResolve() throws ObjectStreamException {
		return eARISAlignModelType.from_int(
				value());
	}
}
