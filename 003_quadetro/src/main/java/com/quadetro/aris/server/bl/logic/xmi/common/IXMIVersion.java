/*
 * Int codes 0 to 3 for XMI versions; AXmiItemBaseFactory maps only codes 1 and 2 to an item base
 * and returns null for 0 and 3.
 */
package com.quadetro.aris.server.bl.logic.xmi.common;

/**
 * XMI versions.
 *
 */
public interface IXMIVersion {
	public static final int XMI_VERSION_1_1		       	= 0;
	public static final int XMI_VERSION_1_1_TOGETHER    = 1;
	public static final int XMI_VERSION_1_2     		= 2;
	public static final int XMI_VERSION_2_0     		= 3;
}
