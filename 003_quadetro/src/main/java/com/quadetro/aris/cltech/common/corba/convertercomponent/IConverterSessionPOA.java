/*
 * Receives incoming CORBA requests for the converter session interface and turns each one into a
 * call on the abstract operations that a subclass supplies. _invoke looks up the operation name in
 * a sorted table by binary search, retrying without a leading underscore, and hands the request to
 * one private per-operation method. Each of those methods reads the arguments from the request
 * stream in order and calls the matching abstract operation. It then writes either the result into
 * a normal reply or a ConvCmpException into an exception reply. _this and _all_interfaces give the
 * ORB the servant's typed reference and its single repository id.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public abstract class IConverterSessionPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, IConverterSessionOperations
{
	public IConverterSessionPOA() {
	}

	/**
	 * This is the only repository id the servant reports. _all_interfaces returns this shared
	 * array itself rather than a copy, so its contents must not be changed.
	 */
	static final String[] _ob_ids_ = { "IDL:convertercomponent/IConverterSession:1.0" };

	/**
	 * Gets this servant's object reference from the Servant base class and narrows it to the typed
	 * IConverterSession interface through the helper.
	 */
	public IConverterSession _this() {
		return IConverterSessionHelper.narrow(super._this_object());
	}
	/**
	 * Same as _this(), except that the base class obtains the reference through the ORB passed in.
	 */
	public IConverterSession _this(org.omg.CORBA.ORB orb) {
		return IConverterSessionHelper.narrow(super._this_object(orb));
	}

	/**
	 * Ignores both the POA and the object id, so every object served by this class reports the
	 * same one-element id list.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return IConverterSessionPOA._ob_ids_;
	}

	/**
	 * Dispatches one request by name and returns the stream that holds the reply. For example, a
	 * request named getLogFile is found at index 6 and answered by _OB_op_getLogFile. A name that
	 * matches nothing, even after the underscore retry, raises BAD_OPERATION.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		// The names must stay in ascending String.compareTo order for the binary search to work.
		// Each name's position is also its case number in the switch below, so adding an operation
		// means inserting it in order and renumbering every case after it.
		String[] opList = {"abortSession","checkSourceConfigPassword","checkSourcePassword","checkTargetConfigPassword","checkTargetPassword","deleteTargetDatabase","getLogFile","getMessageEventChannel","getSourceDatabases","getTargetDatabaseServer","getTargetDatabases","releaseSession","setConfigDbACDFile","setDbACDFile","setImportConfigDbFlag","setImportConfigSettings","setSourceConfigDBAdminPasswd","setSourceDBAdminPasswd","setSourceDb","setSourceDbServer","setTargetConfigDBAdminPasswd","setTargetDBAdminPasswd","setTargetDb","setTargetDbServer","startConversion"};
		int _ob_left = 0;
		int _ob_right = opList.length;
		int _ob_index = -1;
		// Binary search over the half-open range [left, right); _ob_index stays -1 if the name is
		// absent. Trace for getLogFile: left 0, right 25; m 12 gives setConfigDbACDFile, which
		// sorts after it, so right becomes 12; m 6 gives getLogFile, which is a match.
		while(_ob_left < _ob_right)
		{
			// The table holds 25 entries, so left plus right stays small and the midpoint cannot
			// overflow.
			int _ob_m = (_ob_left + _ob_right) / 2;
			int _ob_res = opList[_ob_m].compareTo(opName);
			if(_ob_res == 0)
			{
				_ob_index = _ob_m;
				break;
			}
			else if(_ob_res > 0)
			{
				_ob_right = _ob_m;
			}
			else
			{
				_ob_left = _ob_m + 1;
			}
		}
		// Second chance for names with a leading underscore: the search is repeated on the name
		// with that first character removed, so _getLogFile also reaches index 6.
		if(_ob_index == -1 && opName.charAt(0) == '_')
		{
			_ob_left = 0;
			_ob_right = opList.length;
			String subName = opName.substring(1);
			while(_ob_left < _ob_right)
			{
				int _ob_m = (_ob_left + _ob_right) / 2;
				int _ob_res = opList[_ob_m].compareTo(subName);
				if(_ob_res == 0)
				{
					_ob_index = _ob_m;
					break;
				}
				else if(_ob_res > 0)
				{
					_ob_right = _ob_m;
				}
				else
				{
					_ob_left = _ob_m + 1;
				}
			}
		}

		// Case numbers are positions in opList, and an index of -1 falls through to default.
		switch(_ob_index)
		{
			case 0:
			{
				return _OB_op_abortSession(_input, handler);
			}
			case 1:
			{
				return _OB_op_checkSourceConfigPassword(_input, handler);
			}
			case 2:
			{
				return _OB_op_checkSourcePassword(_input, handler);
			}
			case 3:
			{
				return _OB_op_checkTargetConfigPassword(_input, handler);
			}
			case 4:
			{
				return _OB_op_checkTargetPassword(_input, handler);
			}
			case 5:
			{
				return _OB_op_deleteTargetDatabase(_input, handler);
			}
			case 6:
			{
				return _OB_op_getLogFile(_input, handler);
			}
			case 7:
			{
				return _OB_op_getMessageEventChannel(_input, handler);
			}
			case 8:
			{
				return _OB_op_getSourceDatabases(_input, handler);
			}
			case 9:
			{
				return _OB_op_getTargetDatabaseServer(_input, handler);
			}
			case 10:
			{
				return _OB_op_getTargetDatabases(_input, handler);
			}
			case 11:
			{
				return _OB_op_releaseSession(_input, handler);
			}
			case 12:
			{
				return _OB_op_setConfigDbACDFile(_input, handler);
			}
			case 13:
			{
				return _OB_op_setDbACDFile(_input, handler);
			}
			case 14:
			{
				return _OB_op_setImportConfigDbFlag(_input, handler);
			}
			case 15:
			{
				return _OB_op_setImportConfigSettings(_input, handler);
			}
			case 16:
			{
				return _OB_op_setSourceConfigDBAdminPasswd(_input, handler);
			}
			case 17:
			{
				return _OB_op_setSourceDBAdminPasswd(_input, handler);
			}
			case 18:
			{
				return _OB_op_setSourceDb(_input, handler);
			}
			case 19:
			{
				return _OB_op_setSourceDbServer(_input, handler);
			}
			case 20:
			{
				return _OB_op_setTargetConfigDBAdminPasswd(_input, handler);
			}
			case 21:
			{
				return _OB_op_setTargetDBAdminPasswd(_input, handler);
			}
			case 22:
			{
				return _OB_op_setTargetDb(_input, handler);
			}
			case 23:
			{
				return _OB_op_setTargetDbServer(_input, handler);
			}
			case 24:
			{
				return _OB_op_startConversion(_input, handler);
			}
			default:
			{
				throw new org.omg.CORBA.BAD_OPERATION();
			}
		}
	}


	/**
	 * Each _OB_op_ method keeps the same order: read the arguments, call the operation, and only
	 * then create the reply. This lets a ConvCmpException thrown by the operation be answered with
	 * an exception reply instead of a normal one. Exceptions of any other type are not caught here
	 * and propagate out of _invoke.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_abortSession(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		try
		{
			// Takes no arguments and returns no result, so the normal reply carries no body.
			abortSession();
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			// The handler creates an exception reply in place of a normal one, and
			// ConvCmpExceptionHelper writes the caught exception into it.
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	/**
	 * Reads two strings in the operation's parameter order, which must match the order the caller
	 * wrote them. The boolean result is the only value written to the reply.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_checkSourceConfigPassword(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		String _ob_var0;
		String _ob_var1;

		try
		{
			_ob_var0 = _is.read_string();
			_ob_var1 = _is.read_string();
			boolean _ob_r = checkSourceConfigPassword(_ob_var0, _ob_var1);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			_os.write_boolean(_ob_r);
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	/**
	 * Same shape as checkSourceConfigPassword; only the operation called differs.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_checkSourcePassword(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		String _ob_var0;
		String _ob_var1;

		try
		{
			_ob_var0 = _is.read_string();
			_ob_var1 = _is.read_string();
			boolean _ob_r = checkSourcePassword(_ob_var0, _ob_var1);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			_os.write_boolean(_ob_r);
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	/**
	 * Same two-string, boolean-result pattern as the other check methods.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_checkTargetConfigPassword(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		String _ob_var0;
		String _ob_var1;

		try
		{
			_ob_var0 = _is.read_string();
			_ob_var1 = _is.read_string();
			boolean _ob_r = checkTargetConfigPassword(_ob_var0, _ob_var1);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			_os.write_boolean(_ob_r);
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_checkTargetPassword(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		String _ob_var0;
		String _ob_var1;

		try
		{
			_ob_var0 = _is.read_string();
			_ob_var1 = _is.read_string();
			boolean _ob_r = checkTargetPassword(_ob_var0, _ob_var1);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			_os.write_boolean(_ob_r);
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	/**
	 * No-argument void operation, handled the same way as abortSession.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_deleteTargetDatabase(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		try
		{
			deleteTargetDatabase();
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	/**
	 * The byte array result goes through LogFileHelper rather than a direct write, so its encoding
	 * on the wire is the one that helper defines for the LogFile type.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getLogFile(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		try
		{
			byte[] _ob_r = getLogFile();
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			LogFileHelper.write(_os, _ob_r);
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getMessageEventChannel(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		try
		{
			org.omg.CORBA.Object _ob_r = getMessageEventChannel();
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			// write_Object writes an object reference, so the caller receives a reference to the
			// channel, not the channel's state.
			_os.write_Object(_ob_r);
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	/**
	 * Reads one string argument and returns the string array through StringSeqHelper, which writes
	 * it as a sequence.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getSourceDatabases(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		String _ob_var0;

		try
		{
			_ob_var0 = _is.read_string();
			String[] _ob_r = getSourceDatabases(_ob_var0);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			StringSeqHelper.write(_os, _ob_r);
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	/**
	 * Unlike getSourceDatabases and getTargetDatabases, this operation takes no argument, so
	 * nothing is read from the input stream.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getTargetDatabaseServer(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		try
		{
			String[] _ob_r = getTargetDatabaseServer();
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			StringSeqHelper.write(_os, _ob_r);
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getTargetDatabases(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		String _ob_var0;

		try
		{
			_ob_var0 = _is.read_string();
			String[] _ob_r = getTargetDatabases(_ob_var0);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			StringSeqHelper.write(_os, _ob_r);
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	/**
	 * Dispatched exactly like abortSession; any difference between the two lies in the subclass's
	 * implementation.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_releaseSession(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		try
		{
			releaseSession();
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	/**
	 * The returned IACDFileTransfer is written into the reply by its helper; setDbACDFile below
	 * works the same way.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_setConfigDbACDFile(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		try
		{
			IACDFileTransfer _ob_r = setConfigDbACDFile();
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			IACDFileTransferHelper.write(_os, _ob_r);
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_setDbACDFile(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		try
		{
			IACDFileTransfer _ob_r = setDbACDFile();
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			IACDFileTransferHelper.write(_os, _ob_r);
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_setImportConfigDbFlag(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		boolean _ob_var0;

		try
		{
			// read_boolean reads a single IDL boolean value.
			_ob_var0 = _is.read_boolean();
			setImportConfigDbFlag(_ob_var0);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_setImportConfigSettings(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		int _ob_var0;

		try
		{
			// read_long reads a 32-bit IDL long, which maps to a Java int.
			_ob_var0 = _is.read_long();
			setImportConfigSettings(_ob_var0);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	/**
	 * Single string argument with a void result. The other set operations that take a string below
	 * follow this same pattern.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_setSourceConfigDBAdminPasswd(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		String _ob_var0;

		try
		{
			_ob_var0 = _is.read_string();
			setSourceConfigDBAdminPasswd(_ob_var0);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_setSourceDBAdminPasswd(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		String _ob_var0;

		try
		{
			_ob_var0 = _is.read_string();
			setSourceDBAdminPasswd(_ob_var0);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_setSourceDb(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		String _ob_var0;

		try
		{
			_ob_var0 = _is.read_string();
			setSourceDb(_ob_var0);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_setSourceDbServer(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		String _ob_var0;

		try
		{
			_ob_var0 = _is.read_string();
			setSourceDbServer(_ob_var0);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_setTargetConfigDBAdminPasswd(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		String _ob_var0;

		try
		{
			_ob_var0 = _is.read_string();
			setTargetConfigDBAdminPasswd(_ob_var0);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_setTargetDBAdminPasswd(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		String _ob_var0;

		try
		{
			_ob_var0 = _is.read_string();
			setTargetDBAdminPasswd(_ob_var0);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_setTargetDb(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		String _ob_var0;

		try
		{
			_ob_var0 = _is.read_string();
			setTargetDb(_ob_var0);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_setTargetDbServer(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		String _ob_var0;

		try
		{
			_ob_var0 = _is.read_string();
			setTargetDbServer(_ob_var0);
			org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
			return _os;
		}
		catch(ConvCmpException _ex0)
		{
			org.omg.CORBA.portable.OutputStream _os = _rh.createExceptionReply();
			ConvCmpExceptionHelper.write(_os, _ex0);
			return _os;
		}
	}

	/**
	 * Unlike every other operation here, this dispatch has no catch for ConvCmpException and
	 * therefore no exception reply path. Anything startConversion throws propagates out of
	 * _invoke.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_startConversion(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
	{
		Object _ob_servant;

		_ob_servant = null;

		startConversion();
		org.omg.CORBA.portable.OutputStream _os = _rh.createReply();
		return _os;
	}


}
