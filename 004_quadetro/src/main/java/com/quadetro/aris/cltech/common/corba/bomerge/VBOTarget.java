/*
 * CORBA value type carrying one database session id, marshalled through DbSessionIdHelper and
 * reporting only VBOTargetHelper's repository id as truncatable.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

public abstract class VBOTarget implements StreamableValue
{

	public long m_DBSessionId;
	  
	private static String[] _OB_truncatableIds_ = { VBOTargetHelper.id() } ;

	public String[] _truncatable_ids()
	{ 
		return _OB_truncatableIds_ ;
	}
	
	/**
	 * Reads in the same order that _write writes; any added field must go into both methods at the
	 * same position.
	 */
	public void _read(InputStream istream)
	{
		// unmarshall attributes
		m_DBSessionId = DbSessionIdHelper.read(istream);
	}
	
	/**
	 * Writes exactly the fields that _read expects, so the wire layout stays symmetric.
	 */
	public void _write(OutputStream ostream)
	{		
		// marshall attributes
		DbSessionIdHelper.write(ostream, m_DBSessionId);
	}
	
	public TypeCode _type()
	{ 
		return VBOTargetHelper.type();
	}

}
