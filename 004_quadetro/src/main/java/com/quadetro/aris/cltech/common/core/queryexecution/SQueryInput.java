package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

//---------------------------------------------------------------------------
/**
* Die Eingabe für eine generische Query
*/

public class SQueryInput
	implements Serializable,
			ICLObject
	{
	//	instance variables
	/**
	* ID of this query
	*/
	public VGUID m_QueryID;

	/**
	* List of start object IDs
	*/
	public VSOID m_StartObjects[];

	/**
	* Match operation for the attribute matches
	*/
	public AttrMatchOp m_AttrMatchOp;

	/**
	* List of attribute match types
	*/
	public SAttrMatch m_ResultAttrMatches[];

	//	constructors
	public SQueryInput ()
	{
	}

	/**
	 * Keeps the caller's arrays by reference, so modifying them afterwards changes this input.
	 * Null arguments are stored as given.
	 */
	public SQueryInput (
		VGUID queryID,
		VSOID startObjects[],
		AttrMatchOp attrMatchOp,
		SAttrMatch resultAttrMatches[] )
	{
		m_QueryID = queryID;
		m_StartObjects = startObjects;
		m_AttrMatchOp = attrMatchOp;
		m_ResultAttrMatches = resultAttrMatches;
	}

	/**
	* Return the CLID of this object
	*/
	public String _getCLID ()
	{
		return "IDL:queryexecution/SQueryInput:1.0";
	}

    /**
     * Must stay fixed for serialized instances of this class to remain readable.
     */
    static final long serialVersionUID = 3610239003988691771L;
}
