/*
 * Declares the serializable id contract for action objects: implementers tell whether an id is
 * permanent and return a class identifier string.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface VActionObjectId extends Serializable, ICLObject {

	long serialVersionUID = 8010121877257245520L;
	// Exported Methods:
	public boolean isPermanent();

	/**
	 * Redeclared here so code holding only this interface type can ask for the identifier.
	 */
	public String _getCLID();

	// Constants:
	public static String _CLID = "IDL:webactionobject/VActionObjectId:1.0";
}
