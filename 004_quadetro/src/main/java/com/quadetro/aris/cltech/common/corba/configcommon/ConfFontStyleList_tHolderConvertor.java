/*
 * Converts ConfFontStyleList_t holders in both directions between this package's CORBA-streamable
 * holder and the same-named holder in the core configcommon package. There are overloads for a
 * single holder and for one- and two-dimensional holder arrays. Each array overload builds a new
 * array of the same length and fills it slot by slot through the overload one dimension down. The
 * VConfFontStyle array inside each holder is converted by VConfFontStyleConvertor. Everything is
 * static and stateless.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfFontStyleList_tHolderConvertor
{
	
	public static com.quadetro.aris.cltech.common.core.configcommon.ConfFontStyleList_tHolder convert( ConfFontStyleList_tHolder fh )
	{
		// A null holder gives null here, while a null array given to the array overloads gives a
		// zero-length array.
		if( fh == null ) 
		{
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.configcommon.ConfFontStyleList_tHolder hh = 
			new com.quadetro.aris.cltech.common.core.configcommon.ConfFontStyleList_tHolder();
		
		// The list contents are delegated to VConfFontStyleConvertor; this method only wraps that
		// result in a new core holder.
		hh.value = VConfFontStyleConvertor.convert(fh.value);
		
		return hh;
	}
	
	public static ConfFontStyleList_tHolder convert( com.quadetro.aris.cltech.common.core.configcommon.ConfFontStyleList_tHolder hh )
	{
		if( hh == null ) 
		{
			return null;
		}
		
		ConfFontStyleList_tHolder fh = new ConfFontStyleList_tHolder();
		
		fh.value = VConfFontStyleConvertor.convert( hh.value );
		
		return fh;
	}
	
	public static com.quadetro.aris.cltech.common.core.configcommon.ConfFontStyleList_tHolder[] convert( ConfFontStyleList_tHolder[] fs )
	{
		if ( fs == null ) 
		{
			// A null array yields a zero-length array, so callers can loop over the result without
			// a null check, though single entries may still be null.
			return new com.quadetro.aris.cltech.common.core.configcommon.ConfFontStyleList_tHolder[0];
		}
		
		com.quadetro.aris.cltech.common.core.configcommon.ConfFontStyleList_tHolder[] hs =
			 new com.quadetro.aris.cltech.common.core.configcommon.ConfFontStyleList_tHolder[fs.length];
		
		for( int i = 0; i < fs.length; i++ )
		{
			hs[i] = convert( fs[i] );
		}
		
		return hs;
	}
	
	public static com.quadetro.aris.cltech.common.core.configcommon.ConfFontStyleList_tHolder[][] convert( ConfFontStyleList_tHolder[][] fss )
	{
		if ( fss == null ) 
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.ConfFontStyleList_tHolder[0][];
		}
		
		com.quadetro.aris.cltech.common.core.configcommon.ConfFontStyleList_tHolder[][] hss =
			 new com.quadetro.aris.cltech.common.core.configcommon.ConfFontStyleList_tHolder[fss.length][];
		
		for( int i = 0; i < fss.length; i++ )
		{
			// A null row becomes a zero-length row through the one-dimensional overload, so the
			// result never holds null rows.
			hss[i] = convert( fss[i] );
		}
		
		return hss;
	}
	
	public static ConfFontStyleList_tHolder[] convert( com.quadetro.aris.cltech.common.core.configcommon.ConfFontStyleList_tHolder[] hs )
	{
		if ( hs == null ) 
		{
			return new ConfFontStyleList_tHolder[0];
		}
		
		ConfFontStyleList_tHolder[] fs = new ConfFontStyleList_tHolder[hs.length];
		
		for( int i = 0; i < hs.length; i++ )
		{
			fs[i] = convert( hs[i] );
		}
		
		return fs;
	}
	
	public static ConfFontStyleList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.configcommon.ConfFontStyleList_tHolder[][] hss )
	{
		if ( hss == null ) 
		{
			return new ConfFontStyleList_tHolder[0][];
		}
		
		ConfFontStyleList_tHolder[][] fss = new ConfFontStyleList_tHolder[hss.length][];
		
		for( int i = 0; i < hss.length; i++ )
		{
			fss[i] = convert( hss[i] );
		}
		
		return fss;
	}
	
}
