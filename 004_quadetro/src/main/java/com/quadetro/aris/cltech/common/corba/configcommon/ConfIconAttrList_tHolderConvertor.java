/*
 * Converts ConfIconAttrList_t holders in both directions between this package's CORBA-streamable
 * holder and the holder of the same name in the core configcommon package. Single holders,
 * one-dimensional arrays and two-dimensional arrays each have an overload per direction. The array
 * overloads work by nesting: rows go to the one-dimensional overload, and elements go to the
 * single-holder overload. The held VConfIconAttrStruct array is converted by
 * VConfIconAttrStructConvertor. No fields are kept, so the methods share no state.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfIconAttrList_tHolderConvertor
{
	
	public static com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder convert( ConfIconAttrList_tHolder fh )
	{
		if( fh == null ) 
		{
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder hh = 
			new com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder();
		
		hh.value = VConfIconAttrStructConvertor.convert(fh.value);
		
		return hh;
	}
	
	public static ConfIconAttrList_tHolder convert( com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder hh )
	{
		// A null holder maps to null, whereas a null array maps to an empty array in the overloads
		// below.
		if( hh == null ) 
		{
			return null;
		}
		
		ConfIconAttrList_tHolder fh = new ConfIconAttrList_tHolder();
		
		// The struct array is converted by VConfIconAttrStructConvertor and stored in a freshly
		// created holder, so hh itself is left untouched.
		fh.value = VConfIconAttrStructConvertor.convert( hh.value );
		
		return fh;
	}
	
	public static com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[] convert( ConfIconAttrList_tHolder[] fs )
	{
		if ( fs == null ) 
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[0];
		}
		
		com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[] hs =
			 new com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[fs.length];
		
		for( int i = 0; i < fs.length; i++ )
		{
			hs[i] = convert( fs[i] );
		}
		
		return hs;
	}
	
	public static com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[][] convert( ConfIconAttrList_tHolder[][] fss )
	{
		if ( fss == null ) 
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[0][];
		}
		
		com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[][] hss =
			 new com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[fss.length][];
		
		for( int i = 0; i < fss.length; i++ )
		{
			hss[i] = convert( fss[i] );
		}
		
		return hss;
	}
	
	public static ConfIconAttrList_tHolder[] convert( com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[] hs )
	{
		if ( hs == null ) 
		{
			// A null input gives an empty result rather than null; the array overloads in both
			// directions follow this rule.
			return new ConfIconAttrList_tHolder[0];
		}
		
		ConfIconAttrList_tHolder[] fs = new ConfIconAttrList_tHolder[hs.length];
		
		for( int i = 0; i < hs.length; i++ )
		{
			fs[i] = convert( hs[i] );
		}
		
		return fs;
	}
	
	public static ConfIconAttrList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.configcommon.ConfIconAttrList_tHolder[][] hss )
	{
		if ( hss == null ) 
		{
			return new ConfIconAttrList_tHolder[0][];
		}
		
		ConfIconAttrList_tHolder[][] fss = new ConfIconAttrList_tHolder[hss.length][];
		
		for( int i = 0; i < hss.length; i++ )
		{
			// Rows keep their positions but null rows turn into empty ones: an input {a, null, b}
			// of length 3 yields three rows, the middle one of length 0.
			fss[i] = convert( hss[i] );
		}
		
		return fss;
	}
	
}
