/*
 * Converts holders of provider arrays between the ejb and core packages in both directions, for
 * single holders and for one- and two-dimensional arrays of holders. Each single conversion
 * creates a new holder and passes the boxed array to VDMSProviderConvertor's array overload, which
 * converts every provider and consults any user-defined provider convertor. The holder type itself
 * has no registry lookup. Arrays of holders keep their length and are converted element by
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class VDMSProviderList_tHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder convert(VDMSProviderList_tHolder pT)
	{
		if(pT == null)
			return null;
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder r = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder();
		// The provider array overload turns a null value into a zero-length array, so converting a
		// holder whose value is null gives a holder with an empty array, and a round trip does not
		// restore the null.
		r.value = VDMSProviderConvertor.convert(pT.value);
		return r;
	}

	public static VDMSProviderList_tHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder pT)
	{
		if(pT == null)
			return null;
		VDMSProviderList_tHolder r = new VDMSProviderList_tHolder();
		r.value = VDMSProviderConvertor.convert(pT.value);
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[] convert(VDMSProviderList_tHolder[] pT)
	{
		if(pT == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[0];
		// Null holders inside the array stay null at the same index.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[] r = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[pT.length];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[][] convert(VDMSProviderList_tHolder[][] pT)
	{
		if(pT == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[0][];
		// A null row becomes a zero-length row, because the one-dimensional overload returns an
		// empty array for null.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[][] r = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[pT.length][];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}

	public static VDMSProviderList_tHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[] pT)
	{
		if(pT == null)
			return new VDMSProviderList_tHolder[0];
		VDMSProviderList_tHolder[] r = new VDMSProviderList_tHolder[pT.length];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}

	public static VDMSProviderList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderList_tHolder[][] pT)
	{
		if(pT == null)
			return new VDMSProviderList_tHolder[0][];
		VDMSProviderList_tHolder[][] r = new VDMSProviderList_tHolder[pT.length][];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}
}
