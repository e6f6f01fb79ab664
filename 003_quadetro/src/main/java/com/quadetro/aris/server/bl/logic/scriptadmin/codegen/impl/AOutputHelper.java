package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

/**
 * Some useful definition for building script code.
 *
 */
public class AOutputHelper {
	public static final String LINE_SEPARATOR = "\n";
}
