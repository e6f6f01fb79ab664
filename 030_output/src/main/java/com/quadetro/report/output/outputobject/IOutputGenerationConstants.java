package com.quadetro.report.output.outputobject;

/**
 * Konstanten, die bei der Generierung der Outputs benötigt werden
 */

public interface IOutputGenerationConstants {

	/**
	 * These are implicitly public static final like every interface field, and the values 0 and 1
	 * are distinct.
	 */
	final int TwTHICKNESS = 0;
	final int STYLE = 1;
}
