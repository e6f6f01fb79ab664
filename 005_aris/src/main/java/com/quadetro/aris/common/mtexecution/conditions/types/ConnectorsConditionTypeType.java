package com.quadetro.aris.common.mtexecution.conditions.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The direction of the connections a connectors condition looks at.
 */
public class ConnectorsConditionTypeType implements Serializable {
	public static final int IN_TYPE = 0;

	public static final ConnectorsConditionTypeType IN = new ConnectorsConditionTypeType(IN_TYPE, "IN");

	public static final int OUT_TYPE = 1;

	public static final ConnectorsConditionTypeType OUT = new ConnectorsConditionTypeType(OUT_TYPE, "OUT");

	private static Hashtable _memberTable = init();

	private final int type;

	private final String stringValue;

	private ConnectorsConditionTypeType(final int type, final String value) {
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
		members.put("IN", IN);
		members.put("OUT", OUT);
		return members;
	}

	@Override
	public String toString() {
		return this.stringValue;
	}

	public static ConnectorsConditionTypeType valueOf(final String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			throw new IllegalArgumentException("'" + string + "' is not a valid ConnectorsConditionTypeType");
		}
		return (ConnectorsConditionTypeType) obj;
	}
}
