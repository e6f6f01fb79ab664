/*
 * Converts ConfFontList_t holders in both directions between this package's CORBA-streamable
 * holder and the holder of the same name in the core configcommon package. Each direction has an
 * overload for a single holder and for one- and two-dimensional arrays of holders. The
 * two-dimensional overload converts each row through the one-dimensional overload, which converts
 * each element through the single-holder overload. The held VConfFont array is handed to
 * VConfFontConvertor. The class keeps no state, so calls may come in any order.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfFontList_tHolderConvertor
{
	
	public static com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder convert( ConfFontList_tHolder fh )
	{
		// A null holder maps to null, unlike the array overloads below, which map a null array to
		// an empty one.
		if( fh == null ) 
		{
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder hh = 
			new com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder();
		
		// A new core holder is filled rather than reusing fh, so the two sides never share a
		// holder object.
		hh.value = VConfFontConvertor.convert(fh.value);
		
		return hh;
	}
	
	public static ConfFontList_tHolder convert( com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder hh )
	{
		if( hh == null ) 
		{
			return null;
		}
		
		ConfFontList_tHolder fh = new ConfFontList_tHolder();
		
		fh.value = VConfFontConvertor.convert( hh.value );
		
		return fh;
	}
	
	public static com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[] convert( ConfFontList_tHolder[] fs )
	{
		if ( fs == null ) 
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[0];
		}
		
		com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[] hs =
			 new com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[fs.length];
		
		for( int i = 0; i < fs.length; i++ )
		{
			// The static element type selects the single-holder overload, so a null element stays
			// a null entry in hs.
			hs[i] = convert( fs[i] );
		}
		
		return hs;
	}
	
	public static com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[][] convert( ConfFontList_tHolder[][] fss )
	{
		if ( fss == null ) 
		{
			return new com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[0][];
		}
		
		com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[][] hss =
			 new com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[fss.length][];
		
		for( int i = 0; i < fss.length; i++ )
		{
			// Each row goes through the one-dimensional overload, so a null row comes back as an
			// empty array rather than null: an input of {null, {h}} yields {{}, {converted h}}.
			hss[i] = convert( fss[i] );
		}
		
		return hss;
	}
	
	public static ConfFontList_tHolder[] convert( com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[] hs )
	{
		if ( hs == null ) 
		{
			return new ConfFontList_tHolder[0];
		}
		
		ConfFontList_tHolder[] fs = new ConfFontList_tHolder[hs.length];
		
		for( int i = 0; i < hs.length; i++ )
		{
			fs[i] = convert( hs[i] );
		}
		
		return fs;
	}
	
	public static ConfFontList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder[][] hss )
	{
		if ( hss == null ) 
		{
			return new ConfFontList_tHolder[0][];
		}
		
		ConfFontList_tHolder[][] fss = new ConfFontList_tHolder[hss.length][];
		
		for( int i = 0; i < hss.length; i++ )
		{
			fss[i] = convert( hss[i] );
		}
		
		return fss;
	}
	
}
