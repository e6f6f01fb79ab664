/*
 * Translates VUserList_t holders between this corba package and the core locking package, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each array overload
 * allocates a result of the same length and calls the next lower overload on every element. That
 * chain ends in the single-holder form, which converts the wrapped array through VUserConvertor.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public class VUserList_tHolderConvertor {
	
	public static com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder convert( VUserList_tHolder corbaSrc )
	{
		com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder corbaTrg = null;
		// A null holder maps to null, so null elements inside arrays stay null after conversion.
		if( corbaSrc != null )
		{
			corbaTrg = new com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder();
			corbaTrg.value = VUserConvertor.convert(corbaSrc.value);
		}
		return corbaTrg;
	}
	
	public static VUserList_tHolder convert( com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder coreSrc )
	{
		VUserList_tHolder coreTrg = null;
		if( coreSrc != null )
		{
			coreTrg = new VUserList_tHolder();
			coreTrg.value = VUserConvertor.convert(coreSrc.value);
		}
		return coreTrg;
	}
	
	public static com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[] convert( VUserList_tHolder[] corbaSrc )
	{
		// A null array yields an empty array rather than null. For example, null gives length 0,
		// while {h, null} gives a two-slot array whose second slot is null.
		com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[] corbaTrg = new com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[0];
		if( corbaSrc != null )
		{
			corbaTrg = new com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[corbaSrc.length];
			for( int i=0; i<corbaTrg.length; i++ )
				corbaTrg[i] = convert( corbaSrc[i] );
		}
		return corbaTrg;
	}
	
	public static com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[][] convert( VUserList_tHolder[][] corbaSrc )
	{
		com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[][] corbaTrg = new com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[0][];
		if( corbaSrc != null )
		{
			corbaTrg = new com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[corbaSrc.length][];
			for( int i=0; i<corbaTrg.length; i++ )
				corbaTrg[i] = convert( corbaSrc[i] );
		}
		return corbaTrg;
	}
	
	public static VUserList_tHolder[] convert( com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[] coreSrc )
	{
		VUserList_tHolder[] coreTrg = new VUserList_tHolder[0];
		if( coreSrc != null )
		{
			coreTrg = new VUserList_tHolder[coreSrc.length];
			for( int i=0; i<coreTrg.length; i++ )
				coreTrg[i] = convert( coreSrc[i] );
		}
		return coreTrg;
	}
	
	public static VUserList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.locking.VUserList_tHolder[][] coreSrc )
	{
		VUserList_tHolder[][] coreTrg = new VUserList_tHolder[0][];
		if( coreSrc != null )
		{
			coreTrg = new VUserList_tHolder[coreSrc.length][];
			for( int i=0; i<coreTrg.length; i++ )
				coreTrg[i] = convert( coreSrc[i] );
		}
		return coreTrg;
	}
	
}
