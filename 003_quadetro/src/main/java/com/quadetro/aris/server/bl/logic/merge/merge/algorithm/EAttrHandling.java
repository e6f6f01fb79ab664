package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

/**
 * Controls whether an update covers only the attributes or the complete object.
 */
public enum EAttrHandling
{
	HANDLE_ATTRIBUTES_ONLY, // only attributes of the object are handled
	HANDLE_COMPLETE // handle the complete object
}
