/*
 * Defines identifier constants for the A.S.I.M. statistics tables as ExplorerTableID instances,
 * each built from one of two string prefixes followed by a table number. The private constructor
 * keeps these constants the only instances.
 */
package com.quadetro.aris.client.components.simulation.testid;

import com.quadetro.framework.testframework.ExplorerTableID;

public class ASimTableID extends ExplorerTableID {

	/**
	 * The prefix is itself a constant, so a table id string can be built by appending a number;
	 * for example, this prefix plus "2" equals the string of CUMULATIVE_TABLE_FUNCTIONS.
	 */
	public static final ASimTableID CUMULATIVE_PREFIX = new ASimTableID("ASimTableID.CUMULATIVE_TABLE_");

	// definition for cumulative statistics table ids
	public static final ASimTableID CUMULATIVE_TABLE_EVENTS = new ASimTableID("ASimTableID.CUMULATIVE_TABLE_1");
	public static final ASimTableID CUMULATIVE_TABLE_FUNCTIONS = new ASimTableID(
			"ASimTableID.CUMULATIVE_TABLE_2");
	public static final ASimTableID CUMULATIVE_TABLE_RULES = new ASimTableID("ASimTableID.CUMULATIVE_TABLE_3");
	public static final ASimTableID CUMULATIVE_TABLE_PROCESSES = new ASimTableID(
			"ASimTableID.CUMULATIVE_TABLE_4");
	/**
	 * Its number, 202, breaks the 1 to 4 run of the other cumulative tables, so an id built from
	 * the prefix must use 202 to match this one.
	 */
	public static final ASimTableID CUMULATIVE_TABLE_ACTIVITIES = new ASimTableID(
			"ASimTableID.CUMULATIVE_TABLE_202");

	// definition for detailed statistics table ids
	public static final ASimTableID DETAILED_PREFIX = new ASimTableID("ASimTableID.DETAILED_TABLE_");
	/**
	 * Detailed table numbers run from 302 to 306 with no entry for 301, so appending 301 to
	 * DETAILED_PREFIX matches none of these constants.
	 */
	public static final ASimTableID DETAILED_TABLE_ACTIVITIES = new ASimTableID(
			"ASimTableID.DETAILED_TABLE_302");
	public static final ASimTableID DETAILED_TABLE_GATEWAYS = new ASimTableID("ASimTableID.DETAILED_TABLE_303");
	public static final ASimTableID DETAILED_TABLE_PROCESSES = new ASimTableID(
			"ASimTableID.DETAILED_TABLE_304");
	public static final ASimTableID DETAILED_TABLE_HUMAN_RESOURCES = new ASimTableID(
			"ASimTableID.DETAILED_TABLE_305");
	public static final ASimTableID DETAILED_TABLE_TECHNICAL_RESOURCES = new ASimTableID(
			"ASimTableID.DETAILED_TABLE_306");

	private ASimTableID(String id) {
		super(id);
	}

}
