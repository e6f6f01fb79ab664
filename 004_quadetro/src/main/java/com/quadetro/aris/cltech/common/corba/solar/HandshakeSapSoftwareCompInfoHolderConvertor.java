/*
 * Converts holders of a software-component struct between the core-side holder type and this CORBA
 * holder. Each scalar overload creates a new holder and converts its single value through the
 * struct convertor. The array overloads keep the input length and convert slot by slot, and the
 * two-dimensional overloads hand each row to the one-dimensional form.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class HandshakeSapSoftwareCompInfoHolderConvertor
{
	/**
	 * A null holder gives null. A holder whose value is null gives a new holder whose value is
	 * also null, because the struct convertor maps null to null.
	 */
	public static HandshakeSapSoftwareCompInfoHolder convert(com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoHolder cbObject)
	{
		if (cbObject == null)
		{
			return null;
		}
		HandshakeSapSoftwareCompInfoHolder corbaObject = new HandshakeSapSoftwareCompInfoHolder();
		corbaObject.value = HandshakeSapSoftwareCompInfoConvertor.convert(cbObject.value);
		return corbaObject;
	}
	/**
	 * Mirrors the overload above toward the core-side holder, and always returns a new holder
	 * object rather than the input.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoHolder convert(HandshakeSapSoftwareCompInfoHolder corbaObject)
	{
		if (corbaObject == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoHolder cbObject = new com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoHolder();
		cbObject.value = HandshakeSapSoftwareCompInfoConvertor.convert(corbaObject.value);
		return cbObject;
	}
	/**
	 * A null array gives a zero-length array, and a null slot stays null.
	 */
	public static HandshakeSapSoftwareCompInfoHolder[] convert(com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoHolder[] cbObject)
	{
		if (cbObject == null)
		{
			return new HandshakeSapSoftwareCompInfoHolder[0];
		}
		HandshakeSapSoftwareCompInfoHolder[] corbaObject = new HandshakeSapSoftwareCompInfoHolder[cbObject.length];
		for (int iIndex = 0; iIndex < cbObject.length; iIndex++)
		{
			corbaObject[iIndex] = convert(cbObject[iIndex]);
		}
		return corbaObject;
	}
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoHolder[] convert(HandshakeSapSoftwareCompInfoHolder[] corbaObject)
	{
		if (corbaObject == null)
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoHolder[0];
		}
		com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoHolder[] cbObject = new com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoHolder[corbaObject.length];
		for (int iIndex = 0; iIndex < corbaObject.length; iIndex++)
		{
			cbObject[iIndex] = convert(corbaObject[iIndex]);
		}
		return cbObject;
	}
	/**
	 * Rows go through the one-dimensional overload, so a null row comes back as a zero-length row
	 * rather than null; for example, three rows with the middle one null give rows of lengths n, 0
	 * and m.
	 */
	public static HandshakeSapSoftwareCompInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoHolder[][] cbObject)
	{
		if (cbObject == null)
		{
			return new HandshakeSapSoftwareCompInfoHolder[0][];
		}
		HandshakeSapSoftwareCompInfoHolder[][] corbaObject = new HandshakeSapSoftwareCompInfoHolder[cbObject.length][];
		for (int iIndex = 0; iIndex < cbObject.length; iIndex++)
		{
			corbaObject[iIndex] = convert(cbObject[iIndex]);
		}
		return corbaObject;
	}
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoHolder[][] convert(HandshakeSapSoftwareCompInfoHolder[][] corbaObject)
	{
		if (corbaObject == null)
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoHolder[][] cbObject = new com.quadetro.aris.cltech.common.core.solar.HandshakeSapSoftwareCompInfoHolder[corbaObject.length][];
		for (int iIndex = 0; iIndex < corbaObject.length; iIndex++)
		{
			cbObject[iIndex] = convert(corbaObject[iIndex]);
		}
		return cbObject;
	}
}
