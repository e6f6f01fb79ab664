/*
 * Converts list holders between the core-side type and this CORBA type. Unlike the single-struct
 * holder convertor, the held value here is an array. The scalar overloads therefore call the
 * struct convertor's array overload, while this class's own array overloads convert holder by
 * holder and keep the length.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class HandshakeSapSoftwareCompInfoListHolderConvertor
{
	/**
	 * A null holder gives null, but a non-null holder with a null array comes back holding a
	 * zero-length array, because the struct convertor's array overload returns an empty array for
	 * null.
	 */
	public static HandshakeSapSoftwareCompInfoListHolder convert(com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoListHolder cbObject)
	{
		if (cbObject == null)
		{
			return null;
		}
		HandshakeSapSoftwareCompInfoListHolder corbaObject = new HandshakeSapSoftwareCompInfoListHolder();
		corbaObject.value = HandshakeSapSoftwareCompInfoConvertor.convert(cbObject.value);
		return corbaObject;
	}
	/**
	 * Applies the same rule in reverse: when the input holder is non-null, the returned core
	 * holder's value is never null.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoListHolder convert(HandshakeSapSoftwareCompInfoListHolder corbaObject)
	{
		if (corbaObject == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoListHolder cbObject = new com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoListHolder();
		cbObject.value = HandshakeSapSoftwareCompInfoConvertor.convert(corbaObject.value);
		return cbObject;
	}
	/**
	 * A null input array gives a zero-length array, and null holders inside it stay null.
	 */
	public static HandshakeSapSoftwareCompInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoListHolder[] cbObject)
	{
		if (cbObject == null)
		{
			return new HandshakeSapSoftwareCompInfoListHolder[0];
		}
		HandshakeSapSoftwareCompInfoListHolder[] corbaObject = new HandshakeSapSoftwareCompInfoListHolder[cbObject.length];
		for (int iIndex = 0; iIndex < cbObject.length; iIndex++)
		{
			corbaObject[iIndex] = convert(cbObject[iIndex]);
		}
		return corbaObject;
	}
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoListHolder[] convert(HandshakeSapSoftwareCompInfoListHolder[] corbaObject)
	{
		if (corbaObject == null)
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoListHolder[] cbObject = new com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoListHolder[corbaObject.length];
		for (int iIndex = 0; iIndex < corbaObject.length; iIndex++)
		{
			cbObject[iIndex] = convert(corbaObject[iIndex]);
		}
		return cbObject;
	}
	/**
	 * Each row is converted by the one-dimensional overload, so a null row becomes a zero-length
	 * row.
	 */
	public static HandshakeSapSoftwareCompInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoListHolder[][] cbObject)
	{
		if (cbObject == null)
		{
			return new HandshakeSapSoftwareCompInfoListHolder[0][];
		}
		HandshakeSapSoftwareCompInfoListHolder[][] corbaObject = new HandshakeSapSoftwareCompInfoListHolder[cbObject.length][];
		for (int iIndex = 0; iIndex < cbObject.length; iIndex++)
		{
			corbaObject[iIndex] = convert(cbObject[iIndex]);
		}
		return corbaObject;
	}
	/**
	 * Works in the reverse direction of the overload above, with the same null handling.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoListHolder[][] convert(HandshakeSapSoftwareCompInfoListHolder[][] corbaObject)
	{
		if (corbaObject == null)
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoListHolder[][] cbObject = new com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoListHolder[corbaObject.length][];
		for (int iIndex = 0; iIndex < corbaObject.length; iIndex++)
		{
			cbObject[iIndex] = convert(corbaObject[iIndex]);
		}
		return cbObject;
	}
}
