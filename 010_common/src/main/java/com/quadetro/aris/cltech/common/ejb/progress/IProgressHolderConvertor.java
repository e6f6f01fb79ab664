/*
 * Translates between the remote IProgressHolder and the core-package IProgressHolder, one at a
 * time or as one- and two-dimensional arrays. Each single conversion creates a new holder and
 * converts its value through IProgressConvertor, so the source holder is never returned as the
 * result. The array methods apply the single conversion element by element.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

public class IProgressHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.progress.IProgressHolder convert (IProgressHolder aRemote)
	{
		// A null holder gives null. A holder with a null value gives a new holder with a null
		// value.
		if (aRemote == null)
		{
			return null;
		}//if

		com.quadetro.aris.cltech.common.core.progress.IProgressHolder _result = new com.quadetro.aris.cltech.common.core.progress.IProgressHolder();
		// The StubHolder becomes an IProgressBI, by default an IProgressAdapter over the same key
		// and stub.
		_result.value = IProgressConvertor.convert(aRemote.value);
		return _result;
	}//public static com.quadetro.aris.cltech.common.core.progress.IProgressHolder convert 

	public static IProgressHolder convert (com.quadetro.aris.cltech.common.core.progress.IProgressHolder aClObject)
	{
		if (aClObject == null)
		{
			return null;
		}//if

		IProgressHolder _result = new IProgressHolder();
		// Unwrapping back to a StubHolder needs the value to be an AAdapter, unless a custom
		// IProgress convertor is registered.
		_result.value = IProgressConvertor.convert(aClObject.value);
		return _result;
	}//public static IProgressHolder convert 

	public static com.quadetro.aris.cltech.common.core.progress.IProgressHolder[] convert (IProgressHolder[] aRemote)
	{
		if (aRemote == null)
		{
			// Null input returns an empty array. Null entries stay null, so a non-null input
			// always gives a result of the same length.
			return new com.quadetro.aris.cltech.common.core.progress.IProgressHolder[0];
		}//if

		com.quadetro.aris.cltech.common.core.progress.IProgressHolder[] _result;
		_result = new com.quadetro.aris.cltech.common.core.progress.IProgressHolder[aRemote.length];
		for (int i = 0; i < _result.length; i++)
		{
			_result[i] = convert(aRemote[i]);
		}//for
		return _result;
	}//public static com.quadetro.aris.cltech.common.core.progress.IProgressHolder[] convert 

	public static com.quadetro.aris.cltech.common.core.progress.IProgressHolder[][] convert (IProgressHolder[][] aRemote)
	{
		if (aRemote == null)
		{
			return new com.quadetro.aris.cltech.common.core.progress.IProgressHolder[0][];
		}//if

		com.quadetro.aris.cltech.common.core.progress.IProgressHolder[][] _result;
		// Each row is converted on its own, and a null row turns into an empty array.
		_result = new com.quadetro.aris.cltech.common.core.progress.IProgressHolder[aRemote.length][];
		for (int i = 0; i < _result.length; i++)
		{
			_result[i] = convert(aRemote[i]);
		}//for
		return _result;
	}//public static com.quadetro.aris.cltech.common.core.progress.IProgressHolder[][] convert 

	public static IProgressHolder[] convert (com.quadetro.aris.cltech.common.core.progress.IProgressHolder[] aClObject)
	{
		if (aClObject == null)
		{
			return new IProgressHolder[0];
		}//if

		IProgressHolder[] _result;
		_result = new IProgressHolder[aClObject.length];
		for (int i = 0; i < _result.length; i++)
		{
			_result[i] = convert(aClObject[i]);
		}//for
		return _result;
	}//public static IProgressHolder[] convert 

	public static IProgressHolder[][] convert (com.quadetro.aris.cltech.common.core.progress.IProgressHolder[][] aClObject)
	{
		if (aClObject == null)
		{
			return new IProgressHolder[0][];
		}//if

		IProgressHolder[][] _result;
		_result = new IProgressHolder[aClObject.length][];
		for (int i = 0; i < _result.length; i++)
		{
			_result[i] = convert(aClObject[i]);
		}//for
		return _result;
	}//public static IProgressHolder[][] convert 
}//public class IProgressHolderConvertor
