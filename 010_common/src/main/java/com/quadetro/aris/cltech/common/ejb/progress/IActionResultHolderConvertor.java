/*
 * Maps the remote IActionResultHolder to the core-package IActionResultHolder of the same simple
 * name and back, one at a time or as one- and two-dimensional arrays. Each single conversion
 * builds a fresh holder and converts its value through IActionResultConvertor. A custom convertor
 * registered there therefore also applies to holder contents. The array forms loop over the single
 * conversion.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

public class IActionResultHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.progress.IActionResultHolder convert (IActionResultHolder aRemote)
	{
		// A null holder maps to null. A holder whose value is null yields a new holder whose value
		// is also null.
		if (aRemote == null)
		{
			return null;
		}//if

		com.quadetro.aris.cltech.common.core.progress.IActionResultHolder _result = new com.quadetro.aris.cltech.common.core.progress.IActionResultHolder();
		// The StubHolder is turned into an IActionResultBI, by default an IActionResultAdapter
		// over the same key and stub.
		_result.value = IActionResultConvertor.convert(aRemote.value);
		return _result;
	}//public static com.quadetro.aris.cltech.common.core.progress.IActionResultHolder convert 

	public static IActionResultHolder convert (com.quadetro.aris.cltech.common.core.progress.IActionResultHolder aClObject)
	{
		if (aClObject == null)
		{
			return null;
		}//if

		IActionResultHolder _result = new IActionResultHolder();
		// In the reverse direction the local object is unwrapped back into a StubHolder. This
		// needs an AAdapter unless a custom convertor is registered.
		_result.value = IActionResultConvertor.convert(aClObject.value);
		return _result;
	}//public static IActionResultHolder convert 

	public static com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[] convert (IActionResultHolder[] aRemote)
	{
		if (aRemote == null)
		{
			// Null input gives an empty array, so callers can iterate without a null check; null
			// entries stay null.
			return new com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[0];
		}//if

		com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[] _result;
		_result = new com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[aRemote.length];
		for (int i = 0; i < _result.length; i++)
		{
			_result[i] = convert(aRemote[i]);
		}//for
		return _result;
	}//public static com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[] convert 

	public static com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[][] convert (IActionResultHolder[][] aRemote)
	{
		if (aRemote == null)
		{
			return new com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[0][];
		}//if

		com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[][] _result;
		// Rows are converted independently, and a null row becomes an empty array rather than
		// null.
		_result = new com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[aRemote.length][];
		for (int i = 0; i < _result.length; i++)
		{
			_result[i] = convert(aRemote[i]);
		}//for
		return _result;
	}//public static com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[][] convert 

	public static IActionResultHolder[] convert (com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[] aClObject)
	{
		if (aClObject == null)
		{
			return new IActionResultHolder[0];
		}//if

		IActionResultHolder[] _result;
		_result = new IActionResultHolder[aClObject.length];
		for (int i = 0; i < _result.length; i++)
		{
			_result[i] = convert(aClObject[i]);
		}//for
		return _result;
	}//public static IActionResultHolder[] convert 

	public static IActionResultHolder[][] convert (com.quadetro.aris.cltech.common.core.progress.IActionResultHolder[][] aClObject)
	{
		if (aClObject == null)
		{
			return new IActionResultHolder[0][];
		}//if

		IActionResultHolder[][] _result;
		_result = new IActionResultHolder[aClObject.length][];
		for (int i = 0; i < _result.length; i++)
		{
			_result[i] = convert(aClObject[i]);
		}//for
		return _result;
	}//public static IActionResultHolder[][] convert 
}//public class IActionResultHolderConvertor
