/*
 * Defines a closed set of seven assignment kinds as type-safe constants, each named after its own
 * field.
 */
package com.quadetro.aris.server.bl.logic.solar;

public final class EnumAssigmentType extends EnumType {
	public static final EnumAssigmentType TRANSACTION = new EnumAssigmentType(
			"TRANSACTION");
	public static final EnumAssigmentType DOCUMENTATION = new EnumAssigmentType(
			"DOCUMENTATION");
	public static final EnumAssigmentType SYSTEMLANDSCAPE = new EnumAssigmentType(
			"SYSTEMLANDSCAPE");
	public static final EnumAssigmentType ORGUNITS = new EnumAssigmentType(
			"ORGUNITS");
	public static final EnumAssigmentType MASTERDATA = new EnumAssigmentType(
			"MASTERDATA");
	public static final EnumAssigmentType WEBLINK = new EnumAssigmentType(
			"WEBLINK");
	public static final EnumAssigmentType ROLE = new EnumAssigmentType("ROLE");

	/**
	 * Private, and the class is final, so no kinds can be added outside this class.
	 */
	private EnumAssigmentType(String name) {
		super(name);
	}
}
