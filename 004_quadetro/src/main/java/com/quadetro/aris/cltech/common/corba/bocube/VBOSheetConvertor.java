/*
 * Converts VBOSheet between the CORBA form and the core bocube form, field by field and in both
 * directions, for single sheets and for one- and two-dimensional arrays. m_Name and m_accessRights
 * are assigned directly, and m_NodeId goes through VNodeIdConvertor. The sheet holder and sheet
 * list holder convertors use these overloads for their values.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VBOSheetConvertor {

	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheet convert(VBOSheet aBOSheet){

		// Null in gives null out, so a missing sheet stays missing and the array overloads keep
		// null entries in place.
		if (aBOSheet==null) return null;
		com.quadetro.aris.cltech.common.core.bocube.VBOSheet cBOSheet=new com.quadetro.aris.cltech.common.core.bocube.VBOSheet();
		cBOSheet.m_NodeId=VNodeIdConvertor.convert(aBOSheet.m_NodeId);
		// The String reference is shared, not copied; since Strings cannot change, neither side
		// can alter the other's name.
		cBOSheet.m_Name=aBOSheet.m_Name;
		cBOSheet.m_accessRights=aBOSheet.m_accessRights;
		return cBOSheet;
	}

	public static VBOSheet convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheet cBOSheet){

		if (cBOSheet==null) return null;
		VBOSheet aBOSheet=new VBOSheet();
		aBOSheet.m_NodeId=VNodeIdConvertor.convert(cBOSheet.m_NodeId);
		aBOSheet.m_Name=cBOSheet.m_Name;
		aBOSheet.m_accessRights=cBOSheet.m_accessRights;
		return aBOSheet;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheet[] convert(VBOSheet[]  aArray){

		// A null array yields an empty array, not null; {s, null} converts to {s', null}.
		if (aArray==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSheet[0];
		com.quadetro.aris.cltech.common.core.bocube.VBOSheet[] array = new com.quadetro.aris.cltech.common.core.bocube.VBOSheet[aArray.length];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheet[][] convert(VBOSheet[][] aArray){

		if (aArray==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSheet[0][0];
		// Rows are filled by the one-dimensional overload, which turns a null row into an empty
		// one.
		com.quadetro.aris.cltech.common.core.bocube.VBOSheet[][] array = new com.quadetro.aris.cltech.common.core.bocube.VBOSheet[aArray.length][];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}

	public static VBOSheet[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheet[]  aArray){

		// Reverse direction with the same rules: null gives an empty array and null entries remain
		// null.
		if (aArray==null) return new VBOSheet[0];
		VBOSheet[] array = new VBOSheet[aArray.length];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}

	public static VBOSheet[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheet[][] aArray){

		if (aArray==null) return new VBOSheet[0][0];
		VBOSheet[][] array = new VBOSheet[aArray.length][];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}
}
