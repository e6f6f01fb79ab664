package com.quadetro.aris.common.mtexecution.conditions.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The property of an item that a property condition tests.
 */
public class PropertyConditionTypeType implements Serializable {
	public static final int GUID_TYPE = 0;

	public static final PropertyConditionTypeType GUID = new PropertyConditionTypeType(GUID_TYPE, "GUID");

	public static final int EXTERNAL_GUID_TYPE = 1;

	public static final PropertyConditionTypeType EXTERNAL_GUID = new PropertyConditionTypeType(EXTERNAL_GUID_TYPE, "EXTERNAL_GUID");

	public static final int UML_FUNCTION_TYPE_TYPE = 2;

	public static final PropertyConditionTypeType UML_FUNCTION_TYPE = new PropertyConditionTypeType(UML_FUNCTION_TYPE_TYPE, "UML_FUNCTION_TYPE");

	public static final int UML_NR_OF_OPERATIONS_TYPE = 3;

	public static final PropertyConditionTypeType UML_NR_OF_OPERATIONS = new PropertyConditionTypeType(UML_NR_OF_OPERATIONS_TYPE, "UML_NR_OF_OPERATIONS");

	public static final int UML_NR_OF_STEREOTYPES_TYPE = 4;

	public static final PropertyConditionTypeType UML_NR_OF_STEREOTYPES = new PropertyConditionTypeType(UML_NR_OF_STEREOTYPES_TYPE, "UML_NR_OF_STEREOTYPES");

	public static final int UML_TYPE_OF_STEREOTYPES_TYPE = 5;

	public static final PropertyConditionTypeType UML_TYPE_OF_STEREOTYPES = new PropertyConditionTypeType(UML_TYPE_OF_STEREOTYPES_TYPE, "UML_TYPE_OF_STEREOTYPES");

	private static Hashtable _memberTable = init();

	private final int type;

	private final String stringValue;

	private PropertyConditionTypeType(final int type, final String value) {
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
		members.put("GUID", GUID);
		members.put("EXTERNAL_GUID", EXTERNAL_GUID);
		members.put("UML_FUNCTION_TYPE", UML_FUNCTION_TYPE);
		members.put("UML_NR_OF_OPERATIONS", UML_NR_OF_OPERATIONS);
		members.put("UML_NR_OF_STEREOTYPES", UML_NR_OF_STEREOTYPES);
		members.put("UML_TYPE_OF_STEREOTYPES", UML_TYPE_OF_STEREOTYPES);
		return members;
	}

	@Override
	public String toString() {
		return this.stringValue;
	}

	public static PropertyConditionTypeType valueOf(final String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			throw new IllegalArgumentException("'" + string + "' is not a valid PropertyConditionTypeType");
		}
		return (PropertyConditionTypeType) obj;
	}
}
