/*
 * Skeleton base for IArisWebComponent servants. _invoke resolves the incoming operation name by
 * binary search over a sorted table and dispatches to an _OB_op_ method that unmarshals arguments,
 * calls the abstract operation and marshals the result. getArisComponent takes a string and can
 * answer with a ServerException reply. getVersionNr takes no arguments and returns an IDL long.
 * _this and _all_interfaces expose the object reference and the two repository ids.
 */
package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 *	Generated from IDL interface "IArisWebComponent"
 */

public abstract class IArisWebComponentPOA
	extends Servant
	implements InvokeHandler, IArisWebComponentOperations
{
	/**
	 * Most-derived id first, followed by the IArisComponent id; the same array is returned for
	 * every object id.
	 */
	static final String[] _ob_ids_ = {
		"IDL:web/IArisWebComponent:1.0",
		"IDL:aris/IArisComponent:1.0",
	};

	public IArisWebComponent _this()
	{
		return IArisWebComponentHelper.narrow(super._this_object());
	}

	public IArisWebComponent _this(ORB orb)
	{
		return IArisWebComponentHelper.narrow(super._this_object(orb));
	}

	@Override
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	public OutputStream _invoke(String opName, InputStream input, ResponseHandler handler)
	{
		// operation names, sorted for the binary search below
		final String[] _ob_names = {
			"getArisComponent",
			"getVersionNr",
		};

		// Search over [left, right). "getArisComponent" sorts before "getVersionNr" because 'A' <
		// 'V'. So for "getVersionNr" mid = 1 matches first, and for "getArisComponent" right drops
		// to 1 and mid 0 matches.
		int left = 0;
		int right = _ob_names.length;
		int index = -1;

		while (left < right)
		{
			int mid = (left + right) / 2;
			int compResult = _ob_names[mid].compareTo(opName);
			if (compResult == 0)
			{
				index = mid;
				break;
			}
			else if (compResult > 0)
				right = mid;
			else
				left = mid + 1;
		}

		// retry without a leading underscore
		if (index == -1 && opName.charAt(0) == '_')
		{
			// Second pass with the leading underscore removed, so "_getVersionNr" also maps to
			// index 1.
			left = 0;
			right = _ob_names.length;
			String name = opName.substring(1);
			while (left < right)
			{
				int mid = (left + right) / 2;
				int compResult = _ob_names[mid].compareTo(name);
				if (compResult == 0)
				{
					index = mid;
					break;
				}
				else if (compResult > 0)
					right = mid;
				else
					left = mid + 1;
			}
		}

		// Case numbers are positions in _ob_names, and unknown names raise BAD_OPERATION.
		switch (index)
		{
			case 0:
				return _OB_op_getArisComponent(input, handler);
			case 1:
				return _OB_op_getVersionNr(input, handler);
			default:
				throw new BAD_OPERATION();
		}
	}

	private OutputStream _OB_op_getArisComponent(InputStream input, ResponseHandler handler)
	{
		Object _ob_tmpobj;
		OutputStream _ob_r = null;
		String componentName = null;
		IArisComponent result = null;

		try
		{
			// The argument is read from the request before the call, and the normal reply stream
			// is created only after the call returns.
			componentName = input.read_string();
			result = this.getArisComponent(componentName);

			_ob_r = handler.createReply();
			IArisComponentHelper.write(_ob_r, result);
		}
		catch (ServerException e)
		{
			// A declared ServerException becomes an exception reply carrying the marshalled
			// exception; any other exception propagates out of _invoke.
			_ob_r = handler.createExceptionReply();
			ServerExceptionHelper.write(_ob_r, e);
		}
		return _ob_r;
	}

	private OutputStream _OB_op_getVersionNr(InputStream input, ResponseHandler handler)
	{
		Object _ob_tmpobj;
		OutputStream _ob_r = null;
		int result = 0;


		result = this.getVersionNr();
		_ob_r = handler.createReply();
		// An IDL long maps to a 32-bit Java int, hence write_long.
		_ob_r.write_long(result);
		return _ob_r;
	}

}
