/*
 * Converts VImportMergeOptions between the core xmlimport form and this ejb form in both
 * directions, singly and for one- and two-dimensional arrays. A single object is either passed to
 * a user-defined convertor registered in ARegistry under the ejb class name, or copied field by
 * field. Every copied field is a boolean or a short, so the copy takes values and shares no
 * objects with the source. The array overloads call the single-object ones element by element.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/** 
 * ARIS ejb3<br/>
 * Convert routines for class VImportMergeOptions
 */
public class VImportMergeOptionsConvertor
{
	/**
	 * Null in gives null out. When a user-defined convertor is registered it replaces the field
	 * copy entirely and its result is cast, so it must return the ejb type; otherwise all eleven
	 * fields are copied.
	 */
	public static VImportMergeOptions convert( com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions v ) {
		if ( v == null )
			return null;
		IConvertor oUserDef = ARegistry.getUserDefConvertor( VImportMergeOptions.class.getName() );
		if ( oUserDef != null )
			return (VImportMergeOptions) oUserDef.convert( v );
		else {
			VImportMergeOptions o = new VImportMergeOptions();
			// The field list must match the class: a field added to VImportMergeOptions but not
			// copied here arrives as false or 0 on the other side, and the opposite overload needs
			// the same line.
			o.m_bFontsSourceWins = v.m_bFontsSourceWins;
			o.m_bMergeAttributes = v.m_bMergeAttributes;
			o.m_bMixUserRelations = v.m_bMixUserRelations;
			o.m_bModelSourceWins = v.m_bModelSourceWins;
			o.m_bObjDefSourceWins = v.m_bObjDefSourceWins;
			o.m_bCxnDefSourceWins = v.m_bCxnDefSourceWins;
			o.m_bUserGroupSourceWins = v.m_bUserGroupSourceWins;
			o.m_bUserSourceWins = v.m_bUserSourceWins;
			o.m_bConsiderGroupPath = v.m_bConsiderGroupPath;
			o.m_bResolveGroupByGUID = v.m_bResolveGroupByGUID;
			// The model depth is copied unchanged as a short; no range check happens here, so zero
			// or a negative depth passes through as it is.
			o.m_shModelDepth = v.m_shModelDepth;
			return o;
		}
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions convert( VImportMergeOptions v ) {
		if ( v == null )
			return null;
		// Same lookup key as the other direction, so one registered convertor receives objects of
		// both types and must handle either one.
		IConvertor oUserDef = ARegistry.getUserDefConvertor( VImportMergeOptions.class.getName() );
		if ( oUserDef != null )
			return (com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions) oUserDef.convert( v );
		else {
			// Field copy in this direction must list the same eleven fields as the overload above,
			// or the round trip loses values.
			com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions o = new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions();
			o.m_bFontsSourceWins = v.m_bFontsSourceWins;
			o.m_bMergeAttributes = v.m_bMergeAttributes;
			o.m_bMixUserRelations = v.m_bMixUserRelations;
			o.m_bModelSourceWins = v.m_bModelSourceWins;
			o.m_bObjDefSourceWins = v.m_bObjDefSourceWins;
			o.m_bCxnDefSourceWins = v.m_bCxnDefSourceWins;
			o.m_bUserGroupSourceWins = v.m_bUserGroupSourceWins;
			o.m_bUserSourceWins = v.m_bUserSourceWins;
			o.m_bConsiderGroupPath = v.m_bConsiderGroupPath;
			o.m_bResolveGroupByGUID = v.m_bResolveGroupByGUID;
			o.m_shModelDepth = v.m_shModelDepth;
			return o;
		}
	}

	public static VImportMergeOptions[] convert( com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions v[] ) {
		// A null array gives an empty array of length 0, not null; null elements within stay null
		// through the single-object overload.
		if ( v == null )
			return new VImportMergeOptions[ 0 ];
		VImportMergeOptions[] o = new VImportMergeOptions[ v.length ];
		for ( int i = 0 ; i < v.length ; i++ ) {
			o[ i ] = convert( v[ i ] );
		}
		return o;
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[] convert( VImportMergeOptions v[] ) {
		// Mirror of the overload above, with the same results for a null array and for null
		// elements.
		if ( v == null )
			return new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[ 0 ];
		com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[] o = new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[ v.length ];
		for ( int i = 0 ; i < v.length ; i++ ) {
			o[ i ] = convert( v[ i ] );
		}
		return o;
	}

	public static VImportMergeOptions[][] convert( com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions v[][] ) {
		// Rows go through the one-dimensional overload, so a null row becomes an empty row: {{m},
		// null} converts to {{m'}, {}}.
		if ( v == null )
			return new VImportMergeOptions[ 0 ][];
		VImportMergeOptions[][] o = new VImportMergeOptions[ v.length ][];
		for ( int i = 0 ; i < v.length ; i++ ) {
			o[ i ] = convert( v[ i ] );
		}
		return o;
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[][] convert( VImportMergeOptions v[][] ) {
		// Mirror of the two-dimensional overload above; a null row here also comes back as an
		// empty array.
		if ( v == null )
			return new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[ 0 ][];
		com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[][] o = new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[ v.length ][];
		for ( int i = 0 ; i < v.length ; i++ ) {
			o[ i ] = convert( v[ i ] );
		}
		return o;
	}
}
