/*
 * Converts VTempNodeIdHolder objects between the core and CORBA forms. Each conversion creates a
 * new holder of the other kind and converts its value through VTempNodeIdConvertor. The array
 * overloads repeat this per element, and the two-dimensional ones go row by row through the
 * one-dimensional ones. A null holder maps to null, while a null array maps to an empty array.
 * Because new holders are returned, writing to a result's value never changes the input holder.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VTempNodeIdHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeIdHolder convert(com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHolder theTLObject)
	{
		if (theTLObject == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeIdHolder lCore = new com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeIdHolder();
		// A null value inside the holder passes through VTempNodeIdConvertor and comes back as
		// null.
		lCore.value = VTempNodeIdConvertor.convert(theTLObject.value);
		return lCore;
	}
	
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeIdHolder theCLObject)
	{
		if (theCLObject == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHolder lTL = new com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHolder();
		// Same construction as the CORBA-to-core overload, in the opposite direction.
		lTL.value = VTempNodeIdConvertor.convert(theCLObject.value);
		return lTL;
	}
	
	/**
	 * Elements that are null stay null, because the single-holder overload returns null for them.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeIdHolder[] convert(com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHolder[] theTLObject)
	{
		if (theTLObject == null) {
			return new com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeIdHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeIdHolder[] theCore = new com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeIdHolder[theTLObject.length];
		for (int i = 0; i < theTLObject.length; i++) {
			theCore[i] = convert(theTLObject[i]);
		}
		return theCore;
	}
	
	/**
	 * This overload takes CORBA holders and produces core holders; a null row becomes an empty row
	 * because it goes through the one-dimensional overload.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeIdHolder[][] convert(com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHolder[][] theCLObject)
	{
		if (theCLObject == null) {
			return new com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeIdHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeIdHolder[][] theTL = new com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeIdHolder[theCLObject.length][];
		for (int i = 0; i < theCLObject.length; i++) {
			theTL[i] = convert(theCLObject[i]);
		}
		return theTL;
	}

	
	/**
	 * Core-to-CORBA array conversion; a null input yields a zero-length array, not null.
	 */
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeIdHolder[] theCLObject)
	{
		if (theCLObject == null) {
			return new com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHolder[0];
		}
		com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHolder[] theTL = new com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHolder[theCLObject.length];
		for (int i = 0; i < theCLObject.length; i++) {
			theTL[i] = convert(theCLObject[i]);
		}
		return theTL;
	}
	
	/**
	 * Each row is converted through the one-dimensional overload, so {{h}, null} becomes {{h'},
	 * {}}.
	 */
	public static com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeIdHolder[][] theCLObject)
	{
		if (theCLObject == null) {
			return new com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHolder[0][];
		}
		com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHolder[][] theTL = new com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHolder[theCLObject.length][];
		for (int i = 0; i < theCLObject.length; i++) {
			theTL[i] = convert(theCLObject[i]);
		}
		return theTL;
	}
	
}
