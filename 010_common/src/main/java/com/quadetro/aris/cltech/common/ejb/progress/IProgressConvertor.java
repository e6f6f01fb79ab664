/*
 * Converts between remote StubHolder values and local IProgressBI objects, one at a time or as
 * one- and two-dimensional arrays. When ARegistry holds a user-defined convertor under the
 * IProgress class name, it handles both directions. Otherwise a StubHolder is wrapped in an
 * IProgressAdapter, and an adapter is unwrapped back into its key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IProgressConvertor
{
	public static IProgressBI convert (StubHolder aRemote)
	{
		// Null maps to null in both single-object directions.
		if (aRemote == null)
		{
			return null;
		}//if

		IConvertor _userDefConvertor = ARegistry.getUserDefConvertor(IProgress.class.getName());
		if (_userDefConvertor != null)
		{
			return (IProgressBI)_userDefConvertor.convert(aRemote);
		}//if

		return new IProgressAdapter (aRemote.getKey(), (IProgress)aRemote.getStub());
	}//public static IProgressBI convert 

	public static StubHolder convert (IProgressBI aClObject)
	{
		if (aClObject == null)
		{
			return null;
		}//if

		IConvertor _userDefConvertor = ARegistry.getUserDefConvertor(IProgress.class.getName());
		if (_userDefConvertor != null)
		{
			return (StubHolder)_userDefConvertor.convert(aClObject);
		}//if

		// The default path requires an AAdapter whose stub is an IProgress; anything else fails
		// with ClassCastException.
		AAdapter _adapter = (AAdapter)aClObject;
		return new StubHolder (_adapter._getKey(), (IProgress)_adapter._getStub());
	}//public static StubHolder convert 

	public static StubHolder[] convert (IProgressBI[] aClObject)
	{
		if (aClObject == null)
		{
			// A null array becomes an empty array. Each element passes through the single
			// conversion, so null elements stay null, e.g. {a, null} gives {holder of a, null}.
			return new StubHolder[0];
		}//if

		StubHolder[] _result;
		_result = new StubHolder[aClObject.length];
		for (int i = 0; i < _result.length; i++)
		{
			_result[i] = convert(aClObject[i]);
		}//for
		return _result;
	}//public static StubHolder[] convert 

	public static StubHolder[][] convert (IProgressBI[][] aClObject)
	{
		if (aClObject == null)
		{
			return new StubHolder[0][];
		}//if

		StubHolder[][] _result;
		_result = new StubHolder[aClObject.length][];
		for (int i = 0; i < _result.length; i++)
		{
			_result[i] = convert(aClObject[i]);
		}//for
		return _result;
	}//public static StubHolder[][] convert 

	public static IProgressBI[] convert (StubHolder[] aRemote)
	{
		if (aRemote == null)
		{
			return new IProgressBI[0];
		}//if

		IProgressBI[] _result;
		_result = new IProgressBI[aRemote.length];
		for (int i = 0; i < _result.length; i++)
		{
			_result[i] = convert(aRemote[i]);
		}//for
		return _result;
	}//public static IProgressBI[] convert 

	public static IProgressBI[][] convert (StubHolder[][] aRemote)
	{
		if (aRemote == null)
		{
			return new IProgressBI[0][];
		}//if

		IProgressBI[][] _result;
		// A null row becomes an empty array through the one-dimensional method.
		_result = new IProgressBI[aRemote.length][];
		for (int i = 0; i < _result.length; i++)
		{
			_result[i] = convert(aRemote[i]);
		}//for
		return _result;
	}//public static IProgressBI[][] convert 
}//public class IProgressConvertor
