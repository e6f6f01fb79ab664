/*
 * Server-side skeleton that turns incoming CORBA requests for the property service into calls on
 * the abstract IPropertyServiceOperations methods. The ORB calls _invoke with an operation name,
 * and _invoke finds that name in a sorted table by binary search. It then hands the request stream
 * to the one private _OB_op_ method for that operation. Each of those methods reads its arguments
 * from the input stream in order, calls the operation a subclass implements, asks the
 * ResponseHandler for a reply stream and writes the result into it. getProperty and removeProperty
 * turn a PropertyNotSet into an exception reply instead of a normal one.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;
import com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet;
import com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHelper;

/** _IDL:propertyservice/IPropertyService:1.0 */
public abstract class IPropertyServicePOA
		extends org.omg.PortableServer.Servant
		implements org.omg.CORBA.portable.InvokeHandler, IPropertyServiceOperations {

	/**
	 * Repository ids returned by _all_interfaces: the property service's own id first, then the
	 * base service interface it also answers to.
	 */
	static final String[]		_ob_ids_	= { "IDL:propertyservice/IPropertyService:1.0",
			"IDL:baseservice/IBaseService:1.0" };

	/**
	 * Gives a typed reference to this servant by narrowing the object reference that
	 * _this_object() returns.
	 */
	public IPropertyService _this() {
		return IPropertyServiceHelper.narrow(_this_object());
	}

	public IPropertyService _this(org.omg.CORBA.ORB orb) {
		return IPropertyServiceHelper.narrow(_this_object(orb));
	}

	/**
	 * The POA and object id are ignored, so every object served by this class reports the same two
	 * ids.
	 */
	public String[] _all_interfaces(final org.omg.PortableServer.POA poa, final byte[] objectId) {
		return _ob_ids_;
	}

	public org.omg.CORBA.portable.OutputStream _invoke(
			final String opName,
			final org.omg.CORBA.portable.InputStream _in,
			final org.omg.CORBA.portable.ResponseHandler handler) {
		// The names must stay in ascending String.compareTo order for the binary search, and each
		// index must match its case in the switch. Adding an operation means inserting its name in
		// order and renumbering every case after it.
		final String[]	opsList =
				new String[] { "getProperty", "getState", "isAlive", "killServer", "queryProperties",
						"removeProperties", "removeProperty", "restart", "setProperty", "shutdown" };
		int				_left	= 0;
		int				_right	= opsList.length;
		int				_index	= -1;
		// Binary search over the half-open range [_left, _right). For "restart", _mid 5
		// ("removeProperties") compares lower, so _left becomes 6. _mid 8 ("setProperty") compares
		// higher, so _right becomes 8. _mid 7 then matches.
		while (_left < _right) {
			final int _mid = (_left + _right) / 2;
			final int _res = opsList[_mid].compareTo(opName);
			if (_res == 0) {
				_index = _mid;
				break;
			}
			else if (_res > 0) _right = _mid;
			else _left = _mid + 1;
		}
		// With no exact match, a leading underscore is stripped and the search is repeated, so
		// "_getState" reaches the same handler as "getState".
		if ((_index == -1) && (opName.charAt(0) == '_')) {
			_left = 0;
			_right = opsList.length;
			final String opNameStripped = opName.substring(1);
			while (_left < _right) {
				final int _mid = (_left + _right) / 2;
				final int _res = opsList[_mid].compareTo(opNameStripped);
				if (_res == 0) {
					_index = _mid;
					break;
				}
				else if (_res > 0) _right = _mid;
				else _left = _mid + 1;
			}
		}
		switch (_index) {
			case 0:
				return _OB_op_getProperty(_in, handler);
			case 1:
				return _OB_op_getState(_in, handler);
			case 2:
				return _OB_op_isAlive(_in, handler);
			case 3:
				return _OB_op_killServer(_in, handler);
			case 4:
				return _OB_op_queryProperties(_in, handler);
			case 5:
				return _OB_op_removeProperties(_in, handler);
			case 6:
				return _OB_op_removeProperty(_in, handler);
			case 7:
				return _OB_op_restart(_in, handler);
			case 8:
				return _OB_op_setProperty(_in, handler);
			case 9:
				return _OB_op_shutdown(_in, handler);
		}
		// Names that match in neither form end here and are rejected with BAD_OPERATION.
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	/**
	 * Reads the key, calls getProperty and writes the Value into a normal reply. A PropertyNotSet
	 * is written into an exception reply instead, so the caller receives the declared user
	 * exception.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getProperty(
			final org.omg.CORBA.portable.InputStream _in,
			final org.omg.CORBA.portable.ResponseHandler handler) {
		Value				$result = null;
		org.omg.CORBA.portable.OutputStream $output;
		try {
			final String _arg_key = Key_tHelper.read(_in);
			$result = getProperty(_arg_key);
			// The reply is created only after the call returns, so a thrown PropertyNotSet never
			// leaves a normal reply half written.
			$output = handler.createReply();
			ValueHelper.write($output, $result);
		} catch (final PropertyNotSet ex) {
			$output = handler.createExceptionReply();
			PropertyNotSetHelper.write($output, ex);
		}
		return $output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getState(
			final org.omg.CORBA.portable.InputStream _in,
			final org.omg.CORBA.portable.ResponseHandler handler) {
		ValuePair				$result[]	= null;
		final org.omg.CORBA.portable.OutputStream	$output;
		$result = getState();
		$output = handler.createReply();
		ValuePairListHelper.write($output, $result);
		return $output;
	}

	/**
	 * The reply has no body, and an unchecked exception from isAlive propagates out of this method
	 * before any reply is created.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_isAlive(
			final org.omg.CORBA.portable.InputStream _in,
			final org.omg.CORBA.portable.ResponseHandler handler) {
		final org.omg.CORBA.portable.OutputStream $output;
		isAlive();
		$output = handler.createReply();
		return $output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_killServer(
			final org.omg.CORBA.portable.InputStream _in,
			final org.omg.CORBA.portable.ResponseHandler handler) {
		final org.omg.CORBA.portable.OutputStream $output;
		killServer();
		$output = handler.createReply();
		return $output;
	}

	/**
	 * Reads one pattern string and writes the KVPair array returned for it as a PropertyList_t
	 * sequence.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_queryProperties(
			final org.omg.CORBA.portable.InputStream _in,
			final org.omg.CORBA.portable.ResponseHandler handler) {
		KVPair				$result[]	= null;
		final org.omg.CORBA.portable.OutputStream	$output;
		final String _arg_pattern = Key_tHelper.read(_in);
		$result = queryProperties(_arg_pattern);
		$output = handler.createReply();
		PropertyList_tHelper.write($output, $result);
		return $output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_removeProperties(
			final org.omg.CORBA.portable.InputStream _in,
			final org.omg.CORBA.portable.ResponseHandler handler) {
		KVPair				$result[]	= null;
		final org.omg.CORBA.portable.OutputStream	$output;
		final String _arg_pattern = Key_tHelper.read(_in);
		$result = removeProperties(_arg_pattern);
		$output = handler.createReply();
		PropertyList_tHelper.write($output, $result);
		return $output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_removeProperty(
			final org.omg.CORBA.portable.InputStream _in,
			final org.omg.CORBA.portable.ResponseHandler handler) {
		Value				$result = null;
		org.omg.CORBA.portable.OutputStream $output;
		try {
			final String _arg_key = Key_tHelper.read(_in);
			$result = removeProperty(_arg_key);
			$output = handler.createReply();
			ValueHelper.write($output, $result);
		} catch (final PropertyNotSet ex) {
			$output = handler.createExceptionReply();
			PropertyNotSetHelper.write($output, ex);
		}
		return $output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_restart(
			final org.omg.CORBA.portable.InputStream _in,
			final org.omg.CORBA.portable.ResponseHandler handler) {
		boolean $result = false;
		final org.omg.CORBA.portable.OutputStream	$output;
		$result = restart();
		$output = handler.createReply();
		$output.write_boolean($result);
		return $output;
	}

	/**
	 * One KVPair struct is read as key then value, the order in which KVPairHelper.write sends it.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_setProperty(
			final org.omg.CORBA.portable.InputStream _in,
			final org.omg.CORBA.portable.ResponseHandler handler) {
		final org.omg.CORBA.portable.OutputStream $output;
		final KVPair _arg_keyvaluepair = KVPairHelper.read(_in);
		setProperty(_arg_keyvaluepair);
		$output = handler.createReply();
		return $output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_shutdown(
			final org.omg.CORBA.portable.InputStream _in,
			final org.omg.CORBA.portable.ResponseHandler handler) {
		final org.omg.CORBA.portable.OutputStream $output;
		shutdown();
		$output = handler.createReply();
		return $output;
	}
}
