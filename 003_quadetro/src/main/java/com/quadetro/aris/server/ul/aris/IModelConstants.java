/*
 * Filter type bit flags, where each constant sets its own single bit, 1 and 2.
 */
package com.quadetro.aris.server.ul.aris;

/**
 * Filter type flags
 */
public interface IModelConstants {

	int FILTERTYPE_COMPLEMENTARY = 0x00000001;

	int FILTERTYPE_COPYMODEL = 0x00000002;

}
