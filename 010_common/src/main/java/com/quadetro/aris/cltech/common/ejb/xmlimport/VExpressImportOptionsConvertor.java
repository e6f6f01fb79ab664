/*
 * Converts VExpressImportOptions between the core xmlimport form and this ejb form in both
 * directions, for single objects and for one- and two-dimensional arrays. The single-object
 * overloads either hand the whole job to a user-defined convertor found in ARegistry or copy the
 * two fields themselves. The array overloads loop over the single-object ones, so every element
 * takes that same route.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/** 
 * ARIS ejb3<br/>
 * Convert routines for class VExpressImportOptions
 */
public class VExpressImportOptionsConvertor
{
	/**
	 * Null in gives null out. The registry is asked for a convertor under the ejb class name; if
	 * one is registered it does the whole conversion and its result is cast, so a convertor
	 * returning another type fails here with ClassCastException.
	 */
	public static VExpressImportOptions convert( com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions v ) {
		if ( v == null )
			return null;
		IConvertor oUserDef = ARegistry.getUserDefConvertor( VExpressImportOptions.class.getName() );
		if ( oUserDef != null )
			return (VExpressImportOptions) oUserDef.convert( v );
		else {
			VExpressImportOptions o = new VExpressImportOptions();
			// The nested import options go through the VImportOptionsConvertor overload chosen by
			// the static type of v.m_ImportOptions, so a null there stays null only if that
			// convertor returns null for it.
			o.m_ImportOptions = VImportOptionsConvertor.convert( v.m_ImportOptions );
			o.m_bStoreContentInMainModelGroup = v.m_bStoreContentInMainModelGroup;
			return o;
		}
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions convert( VExpressImportOptions v ) {
		if ( v == null )
			return null;
		// The lookup key is the ejb class name in this direction as well, so the same registered
		// convertor receives objects of both types and must handle either one.
		IConvertor oUserDef = ARegistry.getUserDefConvertor( VExpressImportOptions.class.getName() );
		if ( oUserDef != null )
			return (com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions) oUserDef.convert( v );
		else {
			com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions o = new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions();
			o.m_ImportOptions = VImportOptionsConvertor.convert( v.m_ImportOptions );
			o.m_bStoreContentInMainModelGroup = v.m_bStoreContentInMainModelGroup;
			return o;
		}
	}

	public static VExpressImportOptions[] convert( com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions v[] ) {
		// A null array yields an empty array, not null, unlike the single-object overload, so
		// callers cannot tell a null input from an empty one afterwards.
		if ( v == null )
			return new VExpressImportOptions[ 0 ];
		VExpressImportOptions[] o = new VExpressImportOptions[ v.length ];
		for ( int i = 0 ; i < v.length ; i++ ) {
			// Null elements stay null, because the single-object overload returns null for them:
			// {a, null} becomes {a', null}.
			o[ i ] = convert( v[ i ] );
		}
		return o;
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[] convert( VExpressImportOptions v[] ) {
		// Mirror of the overload above, with the same empty-array result for null input and the
		// same handling of null elements.
		if ( v == null )
			return new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[ 0 ];
		com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[] o = new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[ v.length ];
		for ( int i = 0 ; i < v.length ; i++ ) {
			o[ i ] = convert( v[ i ] );
		}
		return o;
	}

	public static VExpressImportOptions[][] convert( com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions v[][] ) {
		// Same rule for two dimensions: a null outer array gives an outer array of length 0.
		if ( v == null )
			return new VExpressImportOptions[ 0 ][];
		VExpressImportOptions[][] o = new VExpressImportOptions[ v.length ][];
		for ( int i = 0 ; i < v.length ; i++ ) {
			// Each row goes through the one-dimensional overload, so a null row turns into an
			// empty row rather than null: {{a, b}, null} becomes {{a', b'}, {}}.
			o[ i ] = convert( v[ i ] );
		}
		return o;
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[][] convert( VExpressImportOptions v[][] ) {
		// Mirror of the two-dimensional overload above; null rows likewise come back as empty
		// arrays.
		if ( v == null )
			return new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[ 0 ][];
		com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[][] o = new com.quadetro.aris.cltech.common.core.xmlimport.VExpressImportOptions[ v.length ][];
		for ( int i = 0 ; i < v.length ; i++ ) {
			o[ i ] = convert( v[ i ] );
		}
		return o;
	}
}
