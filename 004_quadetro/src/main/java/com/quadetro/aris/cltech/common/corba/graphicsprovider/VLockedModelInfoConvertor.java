/*
 * Converts VLockedModelInfo values between this CORBA package and the core graphicsprovider
 * package in both directions, for single values and for one- and two-dimensional arrays. The
 * single-value overloads build a new target struct, convert the identifier through VSOIDConvertor
 * and assign the owner string as it is, and the array overloads loop over them. A null struct
 * becomes null, while a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VLockedModelInfoConvertor
{
	public static com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo convert( VLockedModelInfo _in )
	{
		if (_in == null)
		{
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo _out = new com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo();
		
		_out.m_OID = VSOIDConvertor.convert(_in.m_OID);
		// The owner string is shared rather than converted; Java strings are immutable, so the two
		// structs cannot affect each other through it.
		_out.m_LockOwner = _in.m_LockOwner;
		
		return _out;
	}
	
	public static VLockedModelInfo convert( com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo _in )
	{
		if (_in == null)
		{
			return null;
		}
		
		VLockedModelInfo _out = new VLockedModelInfo();
		
		_out.m_OID = VSOIDConvertor.convert(_in.m_OID);
		_out.m_LockOwner = _in.m_LockOwner;
		
		return _out;
	}
	
	public static com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[] convert( VLockedModelInfo[] _in )
	{
		if (_in == null)
		{
			return new com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[0];
		}
		
		com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[] _out = new com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[_in.length];
		// Element positions are kept, and null entries stay null in place.
		for( int i = 0; i < _in.length; i++ )
		{
			_out[i] = convert(_in[i]);
		}
		return _out;
	}
	
	/**
	 * Each row goes through the one-dimensional overload, so a null row turns into a zero-length
	 * row: {{a}, null} becomes {{a'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[][] convert( VLockedModelInfo[][] _in )
	{
		if (_in == null)
		{
			return new com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[0][];
		}
		
		com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[][] _out = new com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[_in.length][];
		for( int i = 0; i < _in.length; i++ )
		{
			_out[i] = convert(_in[i]);
		}
		return _out;
	}
	
	public static VLockedModelInfo[] convert( com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[] _in )
	{
		if (_in == null)
		{
			return new VLockedModelInfo[0];
		}
		
		VLockedModelInfo[] _out = new VLockedModelInfo[_in.length];
		for( int i = 0; i < _in.length; i++ )
		{
			_out[i] = convert(_in[i]);
		}
		return _out;
	}
	
	public static VLockedModelInfo[][] convert( com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo[][] _in )
	{
		if (_in == null)
		{
			return new VLockedModelInfo[0][];
		}
		
		VLockedModelInfo[][] _out = new VLockedModelInfo[_in.length][];
		for( int i = 0; i < _in.length; i++ )
		{
			_out[i] = convert(_in[i]);
		}
		return _out;
	}
}
