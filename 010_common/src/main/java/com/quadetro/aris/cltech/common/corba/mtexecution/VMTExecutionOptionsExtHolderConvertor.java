/*
 * Converts holders of extended execution options between the CORBA and core holder classes, in
 * both directions. Each conversion makes a new holder and converts its value with
 * VMTExecutionOptionsExtConvertor, so the result never shares the holder object with its source. A
 * null holder gives null, while a holder with a null value gives a new holder whose value is null.
 * The array overloads map element by element, and a null array becomes a zero-length one.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMTExecutionOptionsExtHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder convert( VMTExecutionOptionsExtHolder aExecutionOptionsExtHolder)
	{
		if(aExecutionOptionsExtHolder == null)
		{
			return null;
		}
		// The core holder comes from its default constructor, and only its value field is set
		// here.
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder lResult = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder();
		// The value goes through the extended-options convertor, which carries that convertor's
		// behaviour, including the shared XSD byte array.
		lResult.value = VMTExecutionOptionsExtConvertor.convert( aExecutionOptionsExtHolder.value);
return lResult;
	}

	public static VMTExecutionOptionsExtHolder convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder aExecutionOptionsExtHolder)
	{
		if(aExecutionOptionsExtHolder == null)
		{
			return null;
		}
		// Reverse direction: a new CORBA holder whose value is the converted core value.
		VMTExecutionOptionsExtHolder lResult = new VMTExecutionOptionsExtHolder();
		lResult.value = VMTExecutionOptionsExtConvertor.convert( aExecutionOptionsExtHolder.value);
return lResult;
	}

	/**
	 * Null input gives a zero-length array, and null holders inside stay null through the
	 * single-holder method.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[] convert( VMTExecutionOptionsExtHolder[] aExecutionOptionsExtHolders)
	{
		if(aExecutionOptionsExtHolders == null)
		{
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[0];
		}
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[] lResultList = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[aExecutionOptionsExtHolders.length];
		for (int i=0; i<aExecutionOptionsExtHolders.length; i++)
		{
			lResultList[i] = convert(aExecutionOptionsExtHolders[i]);
		}
		return lResultList;
	}

	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes a zero-length row.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[][] convert( VMTExecutionOptionsExtHolder[][] aExecutionOptionsExtHolders)
	{
		if(aExecutionOptionsExtHolders == null)
		{
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[][] lResultList = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[aExecutionOptionsExtHolders.length][];
		for (int i=0; i<aExecutionOptionsExtHolders.length; i++)
		{
			lResultList[i] = convert(aExecutionOptionsExtHolders[i]);
		}
		return lResultList;
	}

	/**
	 * Core-to-CORBA element-wise mapping with the same null rules.
	 */
	public static VMTExecutionOptionsExtHolder[] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[] aExecutionOptionsExtHolders)
	{
		if(aExecutionOptionsExtHolders == null)
		{
			return new VMTExecutionOptionsExtHolder[0];
		}
		VMTExecutionOptionsExtHolder[] lResultList = new VMTExecutionOptionsExtHolder[aExecutionOptionsExtHolders.length];
		for (int i=0; i<aExecutionOptionsExtHolders.length; i++)
		{
			lResultList[i] = convert(aExecutionOptionsExtHolders[i]);
		}
		return lResultList;
	}

	/**
	 * Core-to-CORBA row mapping, where a null row becomes a zero-length row rather than null.
	 */
	public static VMTExecutionOptionsExtHolder[][] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExtHolder[][] aExecutionOptionsExtHolders)
	{
		if(aExecutionOptionsExtHolders == null)
		{
			return new VMTExecutionOptionsExtHolder[0][];
		}
		VMTExecutionOptionsExtHolder[][] lResultList = new VMTExecutionOptionsExtHolder[aExecutionOptionsExtHolders.length][];
		for (int i=0; i<aExecutionOptionsExtHolders.length; i++)
		{
			lResultList[i] = convert(aExecutionOptionsExtHolders[i]);
		}
		return lResultList;
	}
}
