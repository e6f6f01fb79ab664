/*
 * Acts as the skeleton base for IObjectIterator servants. It receives incoming requests, finds the
 * operation by name, runs the subclass's GetNextObjects or Release, and writes any result into the
 * reply stream. Subclasses supply the two operations, and _this turns the servant into an
 * IObjectIterator reference through IObjectIteratorHelper.narrow.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/**
 *	POA servant base for CORBA interface "IObjectIterator".
 */

public abstract class IObjectIteratorPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IObjectIteratorOperations
{
	public IObjectIterator _this()
	{
		return IObjectIteratorHelper.narrow(super._this_object());
	}

	public IObjectIterator _this(org.omg.CORBA.ORB orb)
	{
		return IObjectIteratorHelper.narrow(super._this_object(orb));
	}

	static final String[] _ob_ids_ = {
		"IDL:winpersistenceservice/IObjectIterator:1.0"
	};

	@Override
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String _method, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		// sorted operation names for binary search
		String[] _ob_names_ = { "GetNextObjects", "Release" };
		int _method_index = -1;
		int _low = 0;
		int _high = _ob_names_.length;
		// This is a binary search over the sorted names: for "GetNextObjects" the first probe is
		// index 1, "Release" compares greater, _high becomes 1, and the next probe at index 0
		// matches.
		while (_low < _high)
		{
			int _i = (_low + _high) / 2;
			int _result = _ob_names_[_i].compareTo(_method);
			if (_result == 0)
			{
				_method_index = _i;
				break;
			}
			if (_result > 0)
				_high = _i;
			else
				_low = _i + 1;
		}
		// A name that is not found but starts with an underscore is retried without the
		// underscore, so "_Release" dispatches to index 1 just like "Release".
		if (_method_index == -1 && _method.charAt(0) == '_')
		{
			_low = 0;
			_high = _ob_names_.length;
			_method = _method.substring(1);
			while (_low < _high)
			{
				int _i = (_low + _high) / 2;
				int _result = _ob_names_[_i].compareTo(_method);
				if (_result == 0)
				{
					_method_index = _i;
					break;
				}
				if (_result > 0)
					_high = _i;
				else
					_low = _i + 1;
			}
		}

		// The case numbers are positions in _ob_names_, so adding an operation means keeping that
		// array sorted and renumbering these cases to match.
		switch (_method_index)
		{
			case 0: return _OB_op_GetNextObjects(_is, _rh);
			case 1: return _OB_op_Release(_is, _rh);
			default: throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_GetNextObjects(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Member[][] _result = GetNextObjects();
		org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
		ObjectDataList_tHelper.write(_out, _result);
		return _out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_Release(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Release();
		org.omg.CORBA.portable.OutputStream _out = _rh.createReply();
		return _out;
	}

}
