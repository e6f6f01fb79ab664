package com.quadetro.aris.common.mtexecution.conditions.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * How the items of a complex condition are joined.
 */
public class ComplexConditionItemOperatorType implements Serializable {
	public static final int AND_TYPE = 0;

	public static final ComplexConditionItemOperatorType AND = new ComplexConditionItemOperatorType(AND_TYPE, "AND");

	public static final int OR_TYPE = 1;

	public static final ComplexConditionItemOperatorType OR = new ComplexConditionItemOperatorType(OR_TYPE, "OR");

	public static final int XOR_TYPE = 2;

	public static final ComplexConditionItemOperatorType XOR = new ComplexConditionItemOperatorType(XOR_TYPE, "XOR");

	private static Hashtable _memberTable = init();

	private final int type;

	private final String stringValue;

	private ComplexConditionItemOperatorType(final int type, final String value) {
		super();
		this.type = type;
		this.stringValue = value;
	}

	public static Enumeration enumerate() {
		return _memberTable.elements();
	}

	public int getType() {
		return this.type;
	}

	public static Hashtable init() {
		Hashtable members = new Hashtable();
		members.put("AND", AND);
		members.put("OR", OR);
		members.put("XOR", XOR);
		return members;
	}

	@Override
	public String toString() {
		return this.stringValue;
	}

	public static ComplexConditionItemOperatorType valueOf(final String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			throw new IllegalArgumentException("'" + string + "' is not a valid ComplexConditionItemOperatorType");
		}
		return (ComplexConditionItemOperatorType) obj;
	}
}
