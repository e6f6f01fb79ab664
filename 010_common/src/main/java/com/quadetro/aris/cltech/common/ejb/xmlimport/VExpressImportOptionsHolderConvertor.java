/*
 * Converts VExpressImportOptionsHolder between the core and ejb holder forms, singly and in one-
 * and two-dimensional arrays. Each single-holder overload creates a fresh holder and fills its
 * value through VExpressImportOptionsConvertor, so the registry lookup and field copy happen
 * there; nothing here consults ARegistry itself. The array overloads loop over the single-holder
 * ones.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

/** 
 * ARIS ejb3<br/>
 * Convert routines for Holder class VExpressImportOptionsHolder
 */
public class VExpressImportOptionsHolderConvertor
{
	/**
	 * A null holder gives null; a holder whose value is null gives a new holder with a null value,
	 * since the value convertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder convert( VExpressImportOptionsHolder h ) {
		if ( h == null )
			return null;
		com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder r = new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder();
		r.value = VExpressImportOptionsConvertor.convert( h.value );
		return r;
	}

	/**
	 * Mirror of the above. The holder is always newly created, so assigning r.value later does not
	 * change h.
	 */
	public static VExpressImportOptionsHolder convert( com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder h ) {
		if ( h == null )
			return null;
		VExpressImportOptionsHolder r = new VExpressImportOptionsHolder();
		r.value = VExpressImportOptionsConvertor.convert( h.value );
		return r;
	}

	/**
	 * A null array yields an empty array, not null; null holders inside stay null through the
	 * single-holder overload.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[] convert( VExpressImportOptionsHolder holders[] ) {
		if ( holders == null )
			return new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[ 0 ];
		com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[] r = new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[ holders.length ];
		for ( int i = 0 ; i < holders.length ; i++ )
			r[ i ] = convert( holders[ i ] );
		return r;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes an empty array rather
	 * than null: {null, {h}} becomes {{}, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[][] convert( VExpressImportOptionsHolder holders[][] ) {
		if ( holders == null )
			return new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[0][];
		com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[][] r = new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder[ holders.length ][];
		for ( int i = 0 ; i < holders.length ; i++ )
			r[ i ] = convert( holders[ i ] );
		return r;
	}

	/**
	 * Same rules in the other direction: null array gives length 0, null elements stay null.
	 */
	public static VExpressImportOptionsHolder[] convert( com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder holders[] ) {
		if ( holders == null )
			return new VExpressImportOptionsHolder[ 0 ];
		VExpressImportOptionsHolder[] r = new VExpressImportOptionsHolder[ holders.length ];
		for ( int i = 0 ; i < holders.length ; i++ )
			r[ i ] = convert( holders[ i ] );
		return r;
	}

	/**
	 * Null rows again come back as empty arrays, because each row takes the one-dimensional
	 * overload.
	 */
	public static VExpressImportOptionsHolder[][] convert( com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptionsHolder holders[][] ) {
		if ( holders == null )
			return new VExpressImportOptionsHolder[ 0 ][];
		VExpressImportOptionsHolder[][] r = new VExpressImportOptionsHolder[ holders.length ][];
		for ( int i = 0 ; i < holders.length ; i++ )
			r[ i ] = convert( holders[ i ] );
		return r;
	}
}
