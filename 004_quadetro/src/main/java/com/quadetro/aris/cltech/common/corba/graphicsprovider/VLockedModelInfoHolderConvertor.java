/*
 * Converts VLockedModelInfo holders between this CORBA package and the core graphicsprovider
 * package in both directions, for single holders and for one- and two-dimensional arrays. The
 * single-holder overloads create a new holder and convert its value through
 * VLockedModelInfoConvertor, which in turn converts the contained identifier. The array overloads
 * call these per element. A null holder yields null, while a null array yields an empty array, so
 * callers of the array overloads can iterate the result without a null check.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

public class VLockedModelInfoHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfoHolder convert( VLockedModelInfoHolder _in )
	{
		if (_in == null)
		{
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfoHolder _out = new com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfoHolder();
		
		// If the source holder is empty, its null value goes to VLockedModelInfoConvertor, which
		// returns null, so the new holder is empty too.
		_out.value = VLockedModelInfoConvertor.convert(_in.value);
		
		return _out;
	}
	
	public static VLockedModelInfoHolder convert( com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfoHolder _in )
	{
		if (_in == null)
		{
			return null;
		}
		
		VLockedModelInfoHolder _out = new VLockedModelInfoHolder();
		
		_out.value = VLockedModelInfoConvertor.convert(_in.value);
		
		return _out;
	}
	
	public static com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfoHolder[] convert( VLockedModelInfoHolder[] _in )
	{
		if (_in == null)
		{
			return new com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfoHolder[0];
		}
		
		com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfoHolder[] _out = new com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfoHolder[_in.length];
		for( int i = 0; i < _in.length; i++ )
		{
			_out[i] = convert(_in[i]);
		}
		return _out;
	}
	
	public static com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfoHolder[][] convert( VLockedModelInfoHolder[][] _in )
	{
		if (_in == null)
		{
			return new com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfoHolder[0][];
		}
		
		// Rows are converted by the one-dimensional overload, so a null row becomes a zero-length
		// row: {{h}, null} turns into {{h'}, {}}.
		com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfoHolder[][] _out = new com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfoHolder[_in.length][];
		for( int i = 0; i < _in.length; i++ )
		{
			_out[i] = convert(_in[i]);
		}
		return _out;
	}
	
	public static VLockedModelInfoHolder[] convert( com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfoHolder[] _in )
	{
		if (_in == null)
		{
			return new VLockedModelInfoHolder[0];
		}
		
		VLockedModelInfoHolder[] _out = new VLockedModelInfoHolder[_in.length];
		for( int i = 0; i < _in.length; i++ )
		{
			_out[i] = convert(_in[i]);
		}
		return _out;
	}
	
	public static VLockedModelInfoHolder[][] convert( com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfoHolder[][] _in )
	{
		if (_in == null)
		{
			return new VLockedModelInfoHolder[0][];
		}
		
		VLockedModelInfoHolder[][] _out = new VLockedModelInfoHolder[_in.length][];
		for( int i = 0; i < _in.length; i++ )
		{
			_out[i] = convert(_in[i]);
		}
		return _out;
	}
}
