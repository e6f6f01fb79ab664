/*
 * Skeleton base for IASNDescIterator servants. The ORB hands each incoming request to _invoke,
 * which finds the operation name by binary search in a sorted name table. The matching _OB_op_
 * method then calls the abstract operation on this object and marshals the reply. _this narrows
 * this servant's object reference through the helper, and _all_interfaces reports the repository
 * ids it supports. Subclasses supply GetNextResult and destroy.
 */
package com.quadetro.aris.cltech.common.corba.versioningcommon;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 *	Generated from IDL interface "IASNDescIterator"
 */

public abstract class IASNDescIteratorPOA
	extends Servant
	implements InvokeHandler, IASNDescIteratorOperations
{
	/**
	 * Repository ids returned by _all_interfaces: the most-derived interface first, then the
	 * destroyable interface.
	 */
	static final String[] _ob_ids_ = {
		"IDL:versioningcommon/IASNDescIterator:1.0",
		"IDL:destroyable/IDestroyable:1.0",
	};

	public IASNDescIterator _this()
	{
		return IASNDescIteratorHelper.narrow(super._this_object());
	}

	public IASNDescIterator _this(ORB orb)
	{
		return IASNDescIteratorHelper.narrow(super._this_object(orb));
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
			"GetNextResult",
			"destroy",
		};

		// Half-open range [left, right) over _ob_names, and index stays -1 unless a name matches
		// exactly. For "destroy", mid = (0 + 2) / 2 = 1 matches at once. For "GetNextResult",
		// "destroy" compares greater because uppercase sorts before lowercase, so right becomes 1
		// and mid 0 matches.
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
			// Same search again on the name without its first character, so "_destroy" resolves to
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

		// Case numbers are positions in _ob_names, so reordering that table requires changing
		// these cases; an unmatched name ends in BAD_OPERATION.
		switch (index)
		{
			case 0:
				return _OB_op_GetNextResult(input, handler);
			case 1:
				return _OB_op_destroy(input, handler);
			default:
				throw new BAD_OPERATION();
		}
	}

	private OutputStream _OB_op_GetNextResult(InputStream input, ResponseHandler handler)
	{
		Object _ob_tmpobj;
		OutputStream _ob_r = null;
		VArchivingSequenceInfo[] result = null;

		// Nothing is read from input; the returned array is written with the list helper into a
		// normal reply.
		result = this.GetNextResult();

		_ob_r = handler.createReply();
		VArchivingSequenceInfoList_tHelper.write(_ob_r, result);
		return _ob_r;
	}

	private OutputStream _OB_op_destroy(InputStream input, ResponseHandler handler)
	{
		Object _ob_tmpobj;
		OutputStream _ob_r = null;


		// destroy runs before the reply is created, so an exception from it propagates out of
		// _invoke and no reply stream is made.
		this.destroy();
		_ob_r = handler.createReply();
		return _ob_r;
	}

}
