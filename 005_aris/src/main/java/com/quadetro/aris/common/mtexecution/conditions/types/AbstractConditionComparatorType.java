package com.quadetro.aris.common.mtexecution.conditions.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * How a condition compares: equal, not equal, greater, less or equal, and the two that test matching.
 */
public class AbstractConditionComparatorType implements Serializable {
	public static final int EQ_TYPE = 0;

	public static final AbstractConditionComparatorType EQ = new AbstractConditionComparatorType(EQ_TYPE, "EQ");

	public static final int NE_TYPE = 1;

	public static final AbstractConditionComparatorType NE = new AbstractConditionComparatorType(NE_TYPE, "NE");

	public static final int GR_TYPE = 2;

	public static final AbstractConditionComparatorType GR = new AbstractConditionComparatorType(GR_TYPE, "GR");

	public static final int LE_TYPE = 3;

	public static final AbstractConditionComparatorType LE = new AbstractConditionComparatorType(LE_TYPE, "LE");

	public static final int IM_TYPE = 4;

	public static final AbstractConditionComparatorType IM = new AbstractConditionComparatorType(IM_TYPE, "IM");

	public static final int NM_TYPE = 5;

	public static final AbstractConditionComparatorType NM = new AbstractConditionComparatorType(NM_TYPE, "NM");

	private static Hashtable _memberTable = init();

	private final int type;

	private final String stringValue;

	private AbstractConditionComparatorType(final int type, final String value) {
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
		members.put("EQ", EQ);
		members.put("NE", NE);
		members.put("GR", GR);
		members.put("LE", LE);
		members.put("IM", IM);
		members.put("NM", NM);
		return members;
	}

	@Override
	public String toString() {
		return this.stringValue;
	}

	public static AbstractConditionComparatorType valueOf(final String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			throw new IllegalArgumentException("'" + string + "' is not a valid AbstractConditionComparatorType");
		}
		return (AbstractConditionComparatorType) obj;
	}
}
