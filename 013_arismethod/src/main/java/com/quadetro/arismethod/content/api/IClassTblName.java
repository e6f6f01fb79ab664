/*
 * Class names, each string value equal to its constant's name.
 */
package com.quadetro.arismethod.content.api;

public interface IClassTblName {
	String CL_ARIS_HOUSE = "CL_ARIS_HOUSE";
	String CL_LAYOUT = "CL_LAYOUT";
	String CL_GROWTH_CLSS = "CL_GROWTH_CLSS";
	String CL_OPENING_APPLICATION = "CL_OPENING_APPLICATION";
}
