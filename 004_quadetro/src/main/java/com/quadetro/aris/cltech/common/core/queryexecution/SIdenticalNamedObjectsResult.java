package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* SIdenticalNamedObjectsResult
* --------------------
* Hier kann das Ergebnis einer Symbolsuche vor einer weiteren Untersuchung des Suchergebnisses
* gespeichert werden
*/
public class SIdenticalNamedObjectsResult
	implements Serializable,
			ICLObject
	{
	//	instance variables
	/**
	* Result of a symbol search
	*/
	public SExtSearchResult m_IdenticalNamedObjects[];

	//	constructors
	public SIdenticalNamedObjectsResult ()
	{
	}

	public SIdenticalNamedObjectsResult (SExtSearchResult m_IdenticalNamedObjects[])
	{
		// The parameter shadows the field, so this. is required; the array is kept by reference,
		// not copied.
		this.m_IdenticalNamedObjects = m_IdenticalNamedObjects;
	}

	/**
	* Return the CLID of this object
	*/
	public String _getCLID ()
	{
		return "IDL:queryexecution/SIdenticalNamedObjectsResult:1.0";
	}

    /**
     * Changing this breaks reading previously serialized instances.
     */
    static final long serialVersionUID = 5467903326066208115L;
}
