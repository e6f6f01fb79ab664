/*
 * Int codes 0 to 2 for UML versions, with a separate code for the Together variant of 1.4.
 */
package com.quadetro.aris.server.bl.logic.xmi.common;

/**
 * UML versions.
 *
 */
public interface IUmlVersion {
	public static final int UML_VERSION_1_4			    = 0;
	public static final int UML_VERSION_1_4_TOGETHER	= 1;
	public static final int UML_VERSION_2_0				= 2;
}
