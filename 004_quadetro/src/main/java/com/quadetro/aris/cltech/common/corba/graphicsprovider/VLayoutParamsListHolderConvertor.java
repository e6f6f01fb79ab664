/*
 * Translates layout-parameter list holders between this CORBA package and the core
 * graphicsprovider package, in both directions, for single holders and for one- and
 * two-dimensional arrays. Every array overload hands each element to the single-holder overload of
 * the matching direction. That overload builds a new holder and passes the wrapped value through
 * VLayoutParamsConvertor. A null holder maps to null, but a null array maps to an empty array, so
 * the array overloads never return null at the top level.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParamsConvertor;

public class VLayoutParamsListHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.graphicsprovider.VLayoutParamsListHolder convert( VLayoutParamsListHolder _in )
	{
		if (_in == null)
		{
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.graphicsprovider.VLayoutParamsListHolder _out = new com.quadetro.aris.cltech.common.core.graphicsprovider.VLayoutParamsListHolder();
		
		_out.value = VLayoutParamsConvertor.convert(_in.value);
		
		return _out;
	}
	
	public static VLayoutParamsListHolder convert( com.quadetro.aris.cltech.common.core.graphicsprovider.VLayoutParamsListHolder _in )
	{
		if (_in == null)
		{
			return null;
		}
		
		VLayoutParamsListHolder _out = new VLayoutParamsListHolder();
		
		_out.value = VLayoutParamsConvertor.convert(_in.value);
		
		return _out;
	}
	
	/**
	 * Null elements stay null in the output because the single-holder overload returns null for
	 * them, so {h, null} becomes {h', null}.
	 */
	public static com.quadetro.aris.cltech.common.core.graphicsprovider.VLayoutParamsListHolder[] convert( VLayoutParamsListHolder[] _in )
	{
		if (_in == null)
		{
			return new com.quadetro.aris.cltech.common.core.graphicsprovider.VLayoutParamsListHolder[0];
		}
		
		com.quadetro.aris.cltech.common.core.graphicsprovider.VLayoutParamsListHolder[] _out = new com.quadetro.aris.cltech.common.core.graphicsprovider.VLayoutParamsListHolder[_in.length];
		for( int i = 0; i < _in.length; i++ )
		{
			_out[i] = convert(_in[i]);
		}
		return _out;
	}
	
	/**
	 * Rows go through the one-dimensional overload, so a null row comes back as an empty row
	 * rather than null: {{h}, null} becomes {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.graphicsprovider.VLayoutParamsListHolder[][] convert( VLayoutParamsListHolder[][] _in )
	{
		if (_in == null)
		{
			return new com.quadetro.aris.cltech.common.core.graphicsprovider.VLayoutParamsListHolder[0][];
		}
		
		com.quadetro.aris.cltech.common.core.graphicsprovider.VLayoutParamsListHolder[][] _out = new com.quadetro.aris.cltech.common.core.graphicsprovider.VLayoutParamsListHolder[_in.length][];
		for( int i = 0; i < _in.length; i++ )
		{
			_out[i] = convert(_in[i]);
		}
		return _out;
	}
	
	public static VLayoutParamsListHolder[] convert( com.quadetro.aris.cltech.common.core.graphicsprovider.VLayoutParamsListHolder[] _in )
	{
		if (_in == null)
		{
			return new VLayoutParamsListHolder[0];
		}
		
		VLayoutParamsListHolder[] _out = new VLayoutParamsListHolder[_in.length];
		for( int i = 0; i < _in.length; i++ )
		{
			_out[i] = convert(_in[i]);
		}
		return _out;
	}
	
	public static VLayoutParamsListHolder[][] convert( com.quadetro.aris.cltech.common.core.graphicsprovider.VLayoutParamsListHolder[][] _in )
	{
		if (_in == null)
		{
			return new VLayoutParamsListHolder[0][];
		}
		
		VLayoutParamsListHolder[][] _out = new VLayoutParamsListHolder[_in.length][];
		for( int i = 0; i < _in.length; i++ )
		{
			_out[i] = convert(_in[i]);
		}
		return _out;
	}
}
