/*
 * Defines the fixed set of project permissions, each a one-character code paired with a readable
 * description, and maps a code string back to its constant. Constants are created only through the
 * private constructor and listed in ALL_PERMISSIONS, the table getPermissionByKey searches.
 * toString returns text built once in the constructor.
 */
package com.quadetro.aris.server.bl.logic.solar;

public class EnumProjectPermission extends EnumType {
	public static final EnumProjectPermission CREATE_PROJECT = new EnumProjectPermission(
			"C", "create project");
	public static final EnumProjectPermission CHANGE_PROJECT = new EnumProjectPermission(
			"E", "change project");
	public static final EnumProjectPermission DISPLAY_PROJECT = new EnumProjectPermission(
			"D", "display project");
	public static final EnumProjectPermission DELETE_PROJECT = new EnumProjectPermission(
			"R", "delete project");
	public static final EnumProjectPermission CHANGE_NOTES = new EnumProjectPermission(
			"N", "change notes");
	public static final EnumProjectPermission CHANGE_STATUS = new EnumProjectPermission(
			"S", "change status");
	public static final EnumProjectPermission MAINTAIN_PROJECT = new EnumProjectPermission(
			"M", "maintain project");
	public static final EnumProjectPermission CHANGE_TEMPLATE = new EnumProjectPermission(
			"T", "change template");
	public static final EnumProjectPermission CHANGE_NOTEDITOR = new EnumProjectPermission(
			"W", "change noteditor");
	public static final EnumProjectPermission EVALUATE_PROJECT = new EnumProjectPermission(
			"V", "evaluate project");
	public static final EnumProjectPermission LOCK_BLUEPRINT = new EnumProjectPermission(
			"L", "lock blueprint");
	public static final EnumProjectPermission SELECT_SCENARIO = new EnumProjectPermission(
			"B", "select scenario");
	public static final EnumProjectPermission ASSIGN_RESOURCES = new EnumProjectPermission(
			"0", "assign resources");
	public static final EnumProjectPermission ASSIGN_LANDSCAPE = new EnumProjectPermission(
			"1", "assign landscape");
	public static final EnumProjectPermission ASSIGN_TRANSPORTS = new EnumProjectPermission(
			"2", "assign transports");
	public static final EnumProjectPermission MIGRATE_FROM_QADB = new EnumProjectPermission(
			"F", "migrate from qadb");
	public static final EnumProjectPermission TURN_GLOBAL_ATTR_PROT_OFF = new EnumProjectPermission(
			"3", "turn global attr prot off");
	/**
	 * Lookup table for getPermissionByKey, declared after the constants so every entry is already
	 * initialised; a constant left out of this array cannot be found by key.
	 */
	static final EnumProjectPermission[] ALL_PERMISSIONS = {
			CREATE_PROJECT, CHANGE_PROJECT, DISPLAY_PROJECT, DELETE_PROJECT,
			CHANGE_NOTES, CHANGE_STATUS, MAINTAIN_PROJECT, CHANGE_TEMPLATE,
			CHANGE_NOTEDITOR, EVALUATE_PROJECT, LOCK_BLUEPRINT,
			SELECT_SCENARIO, ASSIGN_RESOURCES, ASSIGN_LANDSCAPE,
			ASSIGN_TRANSPORTS, MIGRATE_FROM_QADB, TURN_GLOBAL_ATTR_PROT_OFF };
	/**
	 * Both fields are set once in the constructor and never change.
	 */
	private String m_sDescription;
	private String m_sExternalRepresentation;

	/**
	 * Compares the key case-insensitively with each constant's name, so 'c' returns
	 * CREATE_PROJECT; an unknown key, or null, throws IllegalArgumentException because
	 * equalsIgnoreCase(null) is false.
	 */
	public static EnumProjectPermission getPermissionByKey(String key) {
		for (int i = 0; i < ALL_PERMISSIONS.length; ++i) {
			if (!ALL_PERMISSIONS[i].getName().equalsIgnoreCase(key))
				continue;
			return ALL_PERMISSIONS[i];
		}
		throw new IllegalArgumentException();
	}

	private EnumProjectPermission(String name, String description) {
		super(name);
		m_sDescription = description;
		// Built once here, so CREATE_PROJECT gives Permission Type: 'C' Description='create
		// project'.
		StringBuffer stringbuffer = new StringBuffer("Permission Type: '");
		stringbuffer.append(getName()).append("' Description='")
				.append(getDescription()).append("'");
		m_sExternalRepresentation = stringbuffer.toString();
	}

	/**
	 * Same code that getPermissionByKey matches against.
	 */
	public String getPermissionType() {
		return getName();
	}

	public String getDescription() {
		return m_sDescription;
	}

	@Override
	public String toString() {
		return m_sExternalRepresentation;
	}
}
