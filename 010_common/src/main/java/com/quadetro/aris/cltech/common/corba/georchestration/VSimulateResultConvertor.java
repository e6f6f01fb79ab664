/*
 * Converts VSimulateResult values between this CORBA package's class and the class of the same
 * name in the core georchestration package, in both directions. The three boolean flags are copied
 * across directly, and the deploy error list is handed to VDeployErrorConvertor. The array and
 * two-dimensional array overloads convert element by element through the single-value overloads. A
 * null single value converts to null, while a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class VSimulateResultConvertor
{

	public VSimulateResultConvertor()
	{
	}

	/**
	 * Builds a core-package result from a CORBA one. The nested error list goes through
	 * VDeployErrorConvertor instead of a plain assignment, because the two result classes belong
	 * to different packages.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult convert(VSimulateResult notConverted)
	{
		// Null maps to null here, whereas the array overloads turn a null array into an empty one.
		if(notConverted == null)
			return null;
		com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult converted = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult();
		converted.m_success = notConverted.m_success;
		converted.m_notAllActivitiesMsgsSpecified = notConverted.m_notAllActivitiesMsgsSpecified;
		converted.m_waitForContinue = notConverted.m_waitForContinue;
		converted.m_deployErrorList = VDeployErrorConvertor.convert(notConverted.m_deployErrorList);
		return converted;
	}

	/**
	 * Mirror of the method above, building a CORBA-package result from a core one, field for field
	 * in the same order.
	 */
	public static VSimulateResult convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult notConverted)
	{
		if(notConverted == null)
			return null;
		VSimulateResult converted = new VSimulateResult();
		converted.m_success = notConverted.m_success;
		converted.m_notAllActivitiesMsgsSpecified = notConverted.m_notAllActivitiesMsgsSpecified;
		converted.m_waitForContinue = notConverted.m_waitForContinue;
		converted.m_deployErrorList = VDeployErrorConvertor.convert(notConverted.m_deployErrorList);
		return converted;
	}

	/**
	 * Keeps length and positions: {a, null} becomes {convert(a), null}, since the single-value
	 * overload returns null for a null element.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult[] convert(VSimulateResult notConverted[])
	{
		// A null input array yields a length-0 array, so callers can iterate without a null check.
		if(notConverted == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult[0];
		com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult converted[] = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult[notConverted.length];
		for(int i = 0; i < notConverted.length; i++)
			converted[i] = convert(notConverted[i]);

		return converted;
	}

	/**
	 * Only the outer array is allocated here; each row goes through the one-dimensional overload.
	 * As a result a null row becomes an empty row, so {null, {x}} becomes {{}, {convert(x)}}.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult[][] convert(VSimulateResult notConverted[][])
	{
		if(notConverted == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult[0][];
		com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult converted[][] = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult[notConverted.length][];
		for(int i = 0; i < notConverted.length; i++)
			converted[i] = convert(notConverted[i]);

		return converted;
	}

	/**
	 * Reverse direction of the one-dimensional overload, with the same null-to-empty rule.
	 */
	public static VSimulateResult[] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult notConverted[])
	{
		if(notConverted == null)
			return new VSimulateResult[0];
		VSimulateResult converted[] = new VSimulateResult[notConverted.length];
		for(int i = 0; i < notConverted.length; i++)
			converted[i] = convert(notConverted[i]);

		return converted;
	}

	/**
	 * Reverse direction of the two-dimensional overload; null rows again come back as empty rows.
	 */
	public static VSimulateResult[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateResult notConverted[][])
	{
		if(notConverted == null)
			return new VSimulateResult[0][];
		VSimulateResult converted[][] = new VSimulateResult[notConverted.length][];
		for(int i = 0; i < notConverted.length; i++)
			converted[i] = convert(notConverted[i]);

		return converted;
	}
}
