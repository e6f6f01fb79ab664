/*
 * Maps the pair of handshake arrays between the core-side type and this CORBA struct. The scalar
 * overloads convert each of the two arrays through its own element convertor. The array and
 * two-dimensional overloads keep lengths and recurse slot by slot: null outer input becomes an
 * empty array, and null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class HandshakeValueConvertor
{
	/**
	 * The component array passes through the struct convertor's array overload, so a null array
	 * here becomes a zero-length array in the result.
	 */
	public static HandshakeValue convert(com.quadetro.aris.cltech.common.core.solar.HandshakeValue cbObject)
	{
		if (cbObject == null)
		{
			return null;
		}
		HandshakeValue corbaObject = new HandshakeValue();
		corbaObject.m_sapSoftwareComps = HandshakeSapSoftwareCompInfoConvertor.convert(cbObject.m_sapSoftwareComps);
		corbaObject.m_sapFunctionModules = HandshakeSapFunctionModuleInfoConvertor.convert(cbObject.m_sapFunctionModules);
		return corbaObject;
	}
	/**
	 * Applies the same field mapping toward the core-side type and always returns a new object,
	 * never the input.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeValue convert(HandshakeValue corbaObject)
	{
		if (corbaObject == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.solar.HandshakeValue cbObject = new com.quadetro.aris.cltech.common.core.solar.HandshakeValue();
		cbObject.m_sapSoftwareComps = HandshakeSapSoftwareCompInfoConvertor.convert(corbaObject.m_sapSoftwareComps);
		cbObject.m_sapFunctionModules = HandshakeSapFunctionModuleInfoConvertor.convert(corbaObject.m_sapFunctionModules);
		return cbObject;
	}
	/**
	 * A null input gives a zero-length array; each element goes through the scalar overload, so
	 * null elements stay null.
	 */
	public static HandshakeValue[] convert(com.quadetro.aris.cltech.common.core.solar.HandshakeValue[] cbObject)
	{
		if (cbObject == null)
		{
			return new HandshakeValue[0];
		}
		HandshakeValue[] corbaObject = new HandshakeValue[cbObject.length];
		for (int iIndex = 0; iIndex < cbObject.length; iIndex++)
		{
			corbaObject[iIndex] = convert(cbObject[iIndex]);
		}
		return corbaObject;
	}
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeValue[] convert(HandshakeValue[] corbaObject)
	{
		if (corbaObject == null)
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeValue[0];
		}
		com.quadetro.aris.cltech.common.core.solar.HandshakeValue[] cbObject = new com.quadetro.aris.cltech.common.core.solar.HandshakeValue[corbaObject.length];
		for (int iIndex = 0; iIndex < corbaObject.length; iIndex++)
		{
			cbObject[iIndex] = convert(corbaObject[iIndex]);
		}
		return cbObject;
	}
	/**
	 * A null row becomes a zero-length row because each row goes through the one-dimensional
	 * overload; for example, {null, {v}} becomes {{}, {v'}}.
	 */
	public static HandshakeValue[][] convert(com.quadetro.aris.cltech.common.core.solar.HandshakeValue[][] cbObject)
	{
		if (cbObject == null)
		{
			return new HandshakeValue[0][];
		}
		HandshakeValue[][] corbaObject = new HandshakeValue[cbObject.length][];
		for (int iIndex = 0; iIndex < cbObject.length; iIndex++)
		{
			corbaObject[iIndex] = convert(cbObject[iIndex]);
		}
		return corbaObject;
	}
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeValue[][] convert(HandshakeValue[][] corbaObject)
	{
		if (corbaObject == null)
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeValue[0][];
		}
		com.quadetro.aris.cltech.common.core.solar.HandshakeValue[][] cbObject = new com.quadetro.aris.cltech.common.core.solar.HandshakeValue[corbaObject.length][];
		for (int iIndex = 0; iIndex < corbaObject.length; iIndex++)
		{
			cbObject[iIndex] = convert(corbaObject[iIndex]);
		}
		return cbObject;
	}
}
