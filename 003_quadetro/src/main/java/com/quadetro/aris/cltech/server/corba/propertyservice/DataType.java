/*
 * Models the IDL enum DataType as a class with one shared instance for each ordinal from 0 to 5.
 * Each constructor call records its instance in values_, and from_int looks instances up by
 * ordinal. readResolve maps deserialized copies back to those shared instances, so identity
 * comparison keeps working.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class DataType implements IDLEntity {
	/**
	 * Must be declared before the constants: static fields initialize in textual order, and each
	 * constant's constructor writes into this array.
	 */
	private static DataType[] values_ = new DataType[6];
	private int value_;
	public static final int _T_NULL = 0;
	public static final DataType T_NULL = new DataType(_T_NULL);
	public static final int _T_BOOL = 1;
	public static final DataType T_BOOL = new DataType(_T_BOOL);
	public static final int _T_LONG = 2;
	public static final DataType T_LONG = new DataType(_T_LONG);
	public static final int _T_STRING = 3;
	public static final DataType T_STRING = new DataType(_T_STRING);
	public static final int _T_BLOB = 4;
	public static final DataType T_BLOB = new DataType(_T_BLOB);
	public static final int _T_LIST = 5;
	public static final DataType T_LIST = new DataType(_T_LIST);

	public int value() {
		return value_;
	}

	public static DataType from_int(int value) {
		if (value < values_.length) {
			return values_[value];
		}
		throw new BAD_PARAM("Value (" + value + ") out of range", 25, CompletionStatus.COMPLETED_NO);
	}

	protected DataType(int value) {
		values_[value] = this;
		value_ = value;
	}

	private Object readResolve() throws ObjectStreamException {
		return from_int(value());
	}
}
