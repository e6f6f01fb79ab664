/*
 * Converts between remote StubHolder values and local IActionResultBI objects, one at a time or as
 * one- and two-dimensional arrays. The single-object methods first look in ARegistry for a
 * user-defined convertor registered under the IActionResult class name and hand the work to it
 * when one exists. Otherwise a StubHolder is wrapped in an IActionResultAdapter, and an adapter is
 * unwrapped back into its key and stub. The array methods convert element by element through the
 * single-object methods.
 */
package com.quadetro.aris.cltech.common.ejb.progress;

import com.quadetro.aris.cltech.common.core.progress.IActionResultBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IActionResultConvertor
{
	public static IActionResultBI convert (StubHolder aRemote)
	{
		if (aRemote == null)
		{
			return null;
		}//if

		// A registered convertor overrides the default mapping in both directions. It receives a
		// StubHolder here and an IActionResultBI in the reverse method.
		IConvertor _userDefConvertor = ARegistry.getUserDefConvertor(IActionResult.class.getName());
		if (_userDefConvertor != null)
		{
			return (IActionResultBI)_userDefConvertor.convert(aRemote);
		}//if

		return new IActionResultAdapter (aRemote.getKey(), (IActionResult)aRemote.getStub());
	}//public static IActionResultBI convert 

	public static StubHolder convert (IActionResultBI aClObject)
	{
		if (aClObject == null)
		{
			return null;
		}//if

		IConvertor _userDefConvertor = ARegistry.getUserDefConvertor(IActionResult.class.getName());
		if (_userDefConvertor != null)
		{
			return (StubHolder)_userDefConvertor.convert(aClObject);
		}//if

		// Without a custom convertor the object has to be an AAdapter, or the cast throws
		// ClassCastException; its key and stub are copied into a new StubHolder.
		AAdapter _adapter = (AAdapter)aClObject;
		return new StubHolder (_adapter._getKey(), (IActionResult)_adapter._getStub());
	}//public static StubHolder convert 

	public static StubHolder[] convert (IActionResultBI[] aClObject)
	{
		if (aClObject == null)
		{
			// A null array becomes an empty array, not null. Null elements stay null, e.g. {null,
			// a} becomes {null, holder of a}.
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

	public static StubHolder[][] convert (IActionResultBI[][] aClObject)
	{
		if (aClObject == null)
		{
			return new StubHolder[0][];
		}//if

		StubHolder[][] _result;
		_result = new StubHolder[aClObject.length][];
		for (int i = 0; i < _result.length; i++)
		{
			// Each row goes through the one-dimensional method, so a null row becomes an empty
			// row.
			_result[i] = convert(aClObject[i]);
		}//for
		return _result;
	}//public static StubHolder[][] convert 

	public static IActionResultBI[] convert (StubHolder[] aRemote)
	{
		if (aRemote == null)
		{
			return new IActionResultBI[0];
		}//if

		IActionResultBI[] _result;
		_result = new IActionResultBI[aRemote.length];
		for (int i = 0; i < _result.length; i++)
		{
			_result[i] = convert(aRemote[i]);
		}//for
		return _result;
	}//public static IActionResultBI[] convert 

	public static IActionResultBI[][] convert (StubHolder[][] aRemote)
	{
		if (aRemote == null)
		{
			return new IActionResultBI[0][];
		}//if

		IActionResultBI[][] _result;
		_result = new IActionResultBI[aRemote.length][];
		for (int i = 0; i < _result.length; i++)
		{
			_result[i] = convert(aRemote[i]);
		}//for
		return _result;
	}//public static IActionResultBI[][] convert 
}//public class IActionResultConvertor
