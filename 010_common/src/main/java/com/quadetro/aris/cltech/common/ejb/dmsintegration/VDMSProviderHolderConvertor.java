/*
 * Converts VDMSProviderHolder boxes between the ejb and core packages in both directions, for
 * single holders and for one- and two-dimensional arrays. Each single conversion creates a new
 * holder and converts the boxed provider through VDMSProviderConvertor, so any user-defined
 * provider convertor registered there also applies to the contents. No registry lookup is made for
 * the holder type itself. The array overloads keep the input length and convert element by
 * element, and a null array comes back empty.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class VDMSProviderHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder convert(VDMSProviderHolder pT)
	{
		if(pT == null)
			return null;
		// A null holder gives null, but a holder whose value is null gives a new holder with a
		// null value, because VDMSProviderConvertor returns null for null.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder r = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder();
		r.value = VDMSProviderConvertor.convert(pT.value);
		return r;
	}

	public static VDMSProviderHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder pT)
	{
		if(pT == null)
			return null;
		VDMSProviderHolder r = new VDMSProviderHolder();
		r.value = VDMSProviderConvertor.convert(pT.value);
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[] convert(VDMSProviderHolder[] pT)
	{
		if(pT == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[0];
		// Null holders inside the array stay null at the same index in the result.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[] r = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[pT.length];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[][] convert(VDMSProviderHolder[][] pT)
	{
		if(pT == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[0][];
		// Null rows become zero-length rows, because the one-dimensional overload returns an empty
		// array for null.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[][] r = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[pT.length][];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}

	public static VDMSProviderHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[] pT)
	{
		if(pT == null)
			return new VDMSProviderHolder[0];
		VDMSProviderHolder[] r = new VDMSProviderHolder[pT.length];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}

	public static VDMSProviderHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderHolder[][] pT)
	{
		if(pT == null)
			return new VDMSProviderHolder[0][];
		VDMSProviderHolder[][] r = new VDMSProviderHolder[pT.length][];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}
}
