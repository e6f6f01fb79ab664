/*
 * Converts VImportMergeOptionsHolder between the core and ejb holder forms, singly and in one- and
 * two-dimensional arrays. Each single-holder overload builds a new holder and fills its value
 * through VImportMergeOptionsConvertor, which is where any registry lookup or field copy takes
 * place. The array overloads loop over the single-holder ones.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

/** 
 * ARIS ejb3<br/>
 * Convert routines for Holder class VImportMergeOptionsHolder
 */
public class VImportMergeOptionsHolderConvertor
{
	/**
	 * A null holder gives null; a holder with a null value gives a new holder whose value is null.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder convert( VImportMergeOptionsHolder h ) {
		if ( h == null )
			return null;
		com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder r = new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder();
		r.value = VImportMergeOptionsConvertor.convert( h.value );
		return r;
	}

	/**
	 * Mirror of the above; the returned holder is always new, so later changes to r.value leave h
	 * alone.
	 */
	public static VImportMergeOptionsHolder convert( com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder h ) {
		if ( h == null )
			return null;
		VImportMergeOptionsHolder r = new VImportMergeOptionsHolder();
		r.value = VImportMergeOptionsConvertor.convert( h.value );
		return r;
	}

	/**
	 * A null array yields length 0 rather than null; null holders inside stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[] convert( VImportMergeOptionsHolder holders[] ) {
		if ( holders == null )
			return new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[ 0 ];
		com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[] r = new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[ holders.length ];
		for ( int i = 0 ; i < holders.length ; i++ )
			r[ i ] = convert( holders[ i ] );
		return r;
	}

	/**
	 * Rows take the one-dimensional overload, so a null row becomes an empty array: {null, {h}}
	 * becomes {{}, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[][] convert( VImportMergeOptionsHolder holders[][] ) {
		if ( holders == null )
			return new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[0][];
		com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[][] r = new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder[ holders.length ][];
		for ( int i = 0 ; i < holders.length ; i++ )
			r[ i ] = convert( holders[ i ] );
		return r;
	}

	/**
	 * Same rules in the other direction: a null array gives length 0, null elements stay null.
	 */
	public static VImportMergeOptionsHolder[] convert( com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder holders[] ) {
		if ( holders == null )
			return new VImportMergeOptionsHolder[ 0 ];
		VImportMergeOptionsHolder[] r = new VImportMergeOptionsHolder[ holders.length ];
		for ( int i = 0 ; i < holders.length ; i++ )
			r[ i ] = convert( holders[ i ] );
		return r;
	}

	/**
	 * Null rows come back as empty arrays here too, through the one-dimensional overload.
	 */
	public static VImportMergeOptionsHolder[][] convert( com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptionsHolder holders[][] ) {
		if ( holders == null )
			return new VImportMergeOptionsHolder[ 0 ][];
		VImportMergeOptionsHolder[][] r = new VImportMergeOptionsHolder[ holders.length ][];
		for ( int i = 0 ; i < holders.length ; i++ )
			r[ i ] = convert( holders[ i ] );
		return r;
	}
}
