/*
 * Declares a package-private interface with two integer constants and one method, test.
 */
package com.quadetro.report.output.outputobject.classic;

interface IInternalFieldConstants {
	
	public static final int FIELD_BEGINLIST = 111;

	public static final int FIELD_ENDLIST = 222;

	public void test();

}
