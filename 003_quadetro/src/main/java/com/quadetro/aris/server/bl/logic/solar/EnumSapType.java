/*
 * Defines a closed set of sixteen node-type constants, grouped by the PROJECT_, POOL_ and
 * REPOSITORY_ prefixes. AState.DeleteInfo records one of them for each item queued for deletion.
 * The class is final and its constructor private, so no further instances can be made and
 * constants can be compared by reference.
 */
package com.quadetro.aris.server.bl.logic.solar;

public final class EnumSapType extends EnumType {
	public static final EnumSapType PROJECT_SHORTCUT = new EnumSapType(
			"PROJECT_SHORTCUT");
	public static final EnumSapType PROJECT_ROOT = new EnumSapType(
			"PROJECT_ROOT");
	public static final EnumSapType PROJECT_SCENARIO = new EnumSapType(
			"PROJECT_SCENARIO");
	public static final EnumSapType PROJECT_PROCESS = new EnumSapType(
			"PROJECT_PROCESS");
	public static final EnumSapType PROJECT_PROCESS_STEP = new EnumSapType(
			"PROJECT_PROCESS_STEP");
	public static final EnumSapType POOL_SCENARIO_ROOT = new EnumSapType(
			"POOL_SCENARIO_ROOT");
	public static final EnumSapType POOL_SOLUTION = new EnumSapType(
			"POOL_SOLUTION");
	public static final EnumSapType POOL_SCENARIO = new EnumSapType(
			"POOL_SCENARIO");
	public static final EnumSapType POOL_SCENARIO_GROUP = new EnumSapType(
			"POOL_SCENARIO_GROUP");
	public static final EnumSapType REPOSITORY_PROCESS_ROOT = new EnumSapType(
			"REPOSITORY_PROCESS_ROOT");
	public static final EnumSapType REPOSITORY_ROOT = new EnumSapType(
			"REPOSITORY_ROOT");
	public static final EnumSapType REPOSITORY_ENTERPRISE_AREA = new EnumSapType(
			"REPOSITORY_ENTERPRISE_AREA");
	public static final EnumSapType REPOSITORY_SOLUTION = new EnumSapType(
			"REPOSITORY_SOLUTION");
	public static final EnumSapType REPOSITORY_PROCESS = new EnumSapType(
			"REPOSITORY_PROCESS");
	public static final EnumSapType REPOSITORY_PROCESS_STEP = new EnumSapType(
			"REPOSITORY_PROCESS_STEP");
	public static final EnumSapType REPOSITORY_PROCESS_STEP_FREE_ELEMENT = new EnumSapType(
			"REPOSITORY_PROCESS_STEP_FREE_ELEMENT");

	/**
	 * Called only by the constants above, each passing a name spelled like its own field.
	 */
	private EnumSapType(String name) {
		super(name);
	}
}
