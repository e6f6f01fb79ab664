/*
 * Converts the extended execution options between the CORBA struct and the core class, in both
 * directions. The base options go through VMTExecutionOptionsConvertor and the optional parameters
 * through VMTUserPropertyConvertor. The boolean is copied, and the byte-array reference is handed
 * over unchanged. The array overloads follow the same null rules as the other convertors: a null
 * object gives null, and a null array gives a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMTExecutionOptionsExtConvertor
{

	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt convert( VMTExecutionOptionsExt aExecutionOptionsExt)
	{
		if(aExecutionOptionsExt == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt lResult = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt();
		// Delegates to the base convertor, which returns null when the base options are null, so a
		// missing base stays missing.
		lResult.m_BaseExecutionOptions = VMTExecutionOptionsConvertor.convert( aExecutionOptionsExt.m_BaseExecutionOptions);
		lResult.m_bShowDetailMessages = aExecutionOptionsExt.m_bShowDetailMessages;
		// The byte array is not copied: source and result share one array object, so a change to
		// its contents through either object shows in both.
		lResult.m_aXsdByteArray = aExecutionOptionsExt.m_aXsdByteArray;
		lResult.m_OptionalExecParams = VMTUserPropertyConvertor.convert( aExecutionOptionsExt.m_OptionalExecParams);
return lResult;
	}

	/**
	 * Reverse direction, with the same delegation and the same shared byte array.
	 */
	public static VMTExecutionOptionsExt convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt aExecutionOptionsExt)
	{
		if(aExecutionOptionsExt == null)
		{
			return null;
		}
		VMTExecutionOptionsExt lResult = new VMTExecutionOptionsExt();
		lResult.m_BaseExecutionOptions = VMTExecutionOptionsConvertor.convert( aExecutionOptionsExt.m_BaseExecutionOptions);
		lResult.m_bShowDetailMessages = aExecutionOptionsExt.m_bShowDetailMessages;
		lResult.m_aXsdByteArray = aExecutionOptionsExt.m_aXsdByteArray;
		lResult.m_OptionalExecParams = VMTUserPropertyConvertor.convert( aExecutionOptionsExt.m_OptionalExecParams);
return lResult;
	}

	/**
	 * Null input gives a zero-length array. Each element, including a null one, goes through the
	 * single-object method above.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[] convert( VMTExecutionOptionsExt[] aExecutionOptionsExts)
	{
		if(aExecutionOptionsExts == null)
		{
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[0];
		}
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[] lResultList = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[aExecutionOptionsExts.length];
		for (int i=0; i<aExecutionOptionsExts.length; i++)
		{
			lResultList[i] = convert(aExecutionOptionsExts[i]);
		}
		return lResultList;
	}

	/**
	 * Each row is converted by the one-dimensional overload, so a null row becomes a zero-length
	 * row rather than null.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[][] convert( VMTExecutionOptionsExt[][] aExecutionOptionsExts)
	{
		if(aExecutionOptionsExts == null)
		{
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[0][];
		}
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[][] lResultList = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[aExecutionOptionsExts.length][];
		for (int i=0; i<aExecutionOptionsExts.length; i++)
		{
			lResultList[i] = convert(aExecutionOptionsExts[i]);
		}
		return lResultList;
	}

	/**
	 * Core-to-CORBA element-wise mapping with the same null rules.
	 */
	public static VMTExecutionOptionsExt[] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[] aExecutionOptionsExts)
	{
		if(aExecutionOptionsExts == null)
		{
			return new VMTExecutionOptionsExt[0];
		}
		VMTExecutionOptionsExt[] lResultList = new VMTExecutionOptionsExt[aExecutionOptionsExts.length];
		for (int i=0; i<aExecutionOptionsExts.length; i++)
		{
			lResultList[i] = convert(aExecutionOptionsExts[i]);
		}
		return lResultList;
	}

	/**
	 * Core-to-CORBA row mapping, where a null row becomes a zero-length row.
	 */
	public static VMTExecutionOptionsExt[][] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt[][] aExecutionOptionsExts)
	{
		if(aExecutionOptionsExts == null)
		{
			return new VMTExecutionOptionsExt[0][];
		}
		VMTExecutionOptionsExt[][] lResultList = new VMTExecutionOptionsExt[aExecutionOptionsExts.length][];
		for (int i=0; i<aExecutionOptionsExts.length; i++)
		{
			lResultList[i] = convert(aExecutionOptionsExts[i]);
		}
		return lResultList;
	}
}
