/*
 * Converts VDMSProviderPropertyHolder boxes between the ejb and core packages in both directions,
 * for single holders and for one- and two-dimensional arrays. Each single conversion creates a new
 * holder and converts the boxed property through VDMSProviderPropertyConvertor, so a user-defined
 * property convertor registered in ARegistry also governs the contents. The holder type itself is
 * never looked up in the registry. The array overloads keep their length and convert element by
 * element, and a null array comes back empty.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class VDMSProviderPropertyHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder convert(VDMSProviderPropertyHolder pT)
	{
		if(pT == null)
			return null;
		// A null holder gives null, while a holder with a null value gives a new holder whose
		// value is also null.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder r = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder();
		r.value = VDMSProviderPropertyConvertor.convert(pT.value);
		return r;
	}

	public static VDMSProviderPropertyHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder pT)
	{
		if(pT == null)
			return null;
		VDMSProviderPropertyHolder r = new VDMSProviderPropertyHolder();
		r.value = VDMSProviderPropertyConvertor.convert(pT.value);
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[] convert(VDMSProviderPropertyHolder[] pT)
	{
		if(pT == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[0];
		// Null holders inside the array remain null at the same index.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[] r = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[pT.length];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[][] convert(VDMSProviderPropertyHolder[][] pT)
	{
		if(pT == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[0][];
		// A null row converts to a zero-length row through the one-dimensional overload, so {null,
		// {h}} becomes {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[][] r = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[pT.length][];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}

	public static VDMSProviderPropertyHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[] pT)
	{
		if(pT == null)
			return new VDMSProviderPropertyHolder[0];
		VDMSProviderPropertyHolder[] r = new VDMSProviderPropertyHolder[pT.length];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}

	public static VDMSProviderPropertyHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderPropertyHolder[][] pT)
	{
		if(pT == null)
			return new VDMSProviderPropertyHolder[0][];
		VDMSProviderPropertyHolder[][] r = new VDMSProviderPropertyHolder[pT.length][];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}
}
