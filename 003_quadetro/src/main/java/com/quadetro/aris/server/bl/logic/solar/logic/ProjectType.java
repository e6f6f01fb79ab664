/*
 * Lists four project kinds, with UNKNOWN covering any other case.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

public enum ProjectType {

	TEMPLATE, IMPLEMENTATION, MAINTENANCE, UNKNOWN

}
