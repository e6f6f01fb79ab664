/*
 * Receives CORBA requests for the configuration administration interface and routes them to the
 * abstract IConfigurationAdministrationOperations methods, which a subclass such as
 * IConfigurationAdministrationPOATie supplies. _invoke looks up the operation name and hands the
 * request to the matching private handler. That handler reads the arguments from the request
 * stream in IDL order and calls the operation. It then writes either the result or a
 * ServerException into a reply obtained from the ResponseHandler. The _this methods turn the
 * servant into a typed object reference, and _all_interfaces tells the ORB which repository ID the
 * servant supports.
 */
package com.quadetro.aris.cltech.common.corba.configurationadministration;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 *	Generated from IDL interface "IConfigurationAdministration"
 *	as a base class for the POA servant of the interface
 *
 */
public abstract class IConfigurationAdministrationPOA
	extends Servant
	implements InvokeHandler, com.quadetro.aris.cltech.common.corba.configurationadministration.IConfigurationAdministrationOperations
{
	/**
	 * The only repository ID this servant claims; _all_interfaces returns this same array for
	 * every POA and object ID.
	 */
	static final String[] _ob_ids_ = {
		"IDL:configurationadministration/IConfigurationAdministration:1.0"
	};

	/**
	 * Asks the POA machinery for a reference to this servant and narrows the untyped result to
	 * IConfigurationAdministration with the helper.
	 */
	public IConfigurationAdministration _this()
	{
		return IConfigurationAdministrationHelper.narrow(super._this_object());
	}

	/**
	 * Same as _this(), but the reference is obtained through the given ORB.
	 */
	public IConfigurationAdministration _this(org.omg.CORBA.ORB orb)
	{
		return IConfigurationAdministrationHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	/**
	 * Maps the operation name from the request to an index in _ob_names by binary search, then
	 * switches on that index; the case numbers in the switch must stay in step with the array
	 * positions.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName,
			                                                 org.omg.CORBA.portable.InputStream _is,
			                                                 org.omg.CORBA.portable.ResponseHandler handler)
	{
		// Must stay in ascending String.compareTo order, because the binary search below depends
		// on it; a new operation has to go in at its sorted place, and every later case number
		// must shift with it.
		final String[] _ob_names = {
			"BackupConfig",
			"CreateConfigFileTransfer",
			"RestoreConfig",
			"RestoreMergeConfig"
		};
	
		// The search range is half-open [left, right), and -1 means not found. Example:
		// "RestoreConfig" probes m = (0+4)/2 = 2, which compares equal, so the index is 2.
		int _ob_left = 0;
		int _ob_right = _ob_names.length;
		int _ob_index = -1;
		while(_ob_left < _ob_right)
		{
			int _ob_m = (_ob_left + _ob_right) / 2;
			// A positive result means the probed name sorts after opName, so the right half is
			// dropped.
			int _ob_res = _ob_names[_ob_m].compareTo(opName);
			if (_ob_res == 0)
			{
				_ob_index = _ob_m;
				break;
			}
			else if (_ob_res > 0)
				_ob_right = _ob_m;
			else
				_ob_left = _ob_m + 1;
		}
		// A name that found no match and starts with an underscore is looked up once more without
		// it. Example: "_RestoreMergeConfig" misses; then "RestoreMergeConfig" probes m=2, where
		// "RestoreConfig" is smaller so left becomes 3, and m=3 matches index 3.
		if (_ob_index == -1 && opName.charAt(0) == '_')
		{
			_ob_left = 0;
			_ob_right = _ob_names.length;
			opName = opName.substring(1);
			while(_ob_left < _ob_right)
			{
				int _ob_m = (_ob_left + _ob_right) / 2;
				int _ob_res = _ob_names[_ob_m].compareTo(opName);
				if (_ob_res == 0)
				{
					_ob_index = _ob_m;
					break;
				}
				else if (_ob_res > 0)
					_ob_right = _ob_m;
				else
					_ob_left = _ob_m + 1;
			}
		}
	
		switch (_ob_index)
		{
			case 0: // BackupConfig
				return _OB_op_BackupConfig(_is, handler);
			case 1: // CreateConfigFileTransfer
				return _OB_op_CreateConfigFileTransfer(_is, handler);
			case 2: // RestoreConfig
				return _OB_op_RestoreConfig(_is, handler);
			case 3: // RestoreMergeConfig
				return _OB_op_RestoreMergeConfig(_is, handler);
			default:
				// Names found by neither search are rejected with the CORBA system exception
				// BAD_OPERATION.
				throw new BAD_OPERATION();
		}
	}

	/**
	 *	Generated from the IDL code
	 *	operation BackupConfig
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_BackupConfig(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _os = null;
	    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _ob_r;
	    // Arguments are read before the try block, so only a ServerException thrown by the
	    // operation itself becomes an exception reply; any other exception leaves this method
	    // unhandled.
	    long iDBSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_is);
	    try
	    {
	        _ob_r = BackupConfig(iDBSessionId);
	        // The normal reply is created only after the operation returns, so a ServerException
	        // never leaves a half-written normal reply behind.
	        _os = handler.createReply();
	        // write returns
	        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_os, _ob_r);
	    }
	    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
	    {
	        // The user exception is written into an exception reply, which the client sees as a
	        // thrown ServerException.
	        _os = handler.createExceptionReply();
	        // write server exception (name)
	        com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_os, _ex);
	    }
	    return _os;
	}

	/**
	 *	Generated from the IDL code
	 *	operation CreateConfigFileTransfer
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_CreateConfigFileTransfer(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _os = null;
	    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _ob_r;
	    long iDBSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_is);
	    try
	    {
	        _ob_r = CreateConfigFileTransfer(iDBSessionId);
	        _os = handler.createReply();
	        // write returns
	        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_os, _ob_r);
	    }
	    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
	    {
	        _os = handler.createExceptionReply();
	        // write server exception (name)
	        com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_os, _ex);
	    }
	    return _os;
	}

	/**
	 *	Generated from the IDL code
	 *	operation RestoreConfig
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_RestoreConfig(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _os = null;
	    long iDBSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_is);
	    // Arguments must be read in the order the IDL declares them: the session ID first, then
	    // the file transfer reference.
	    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer iFileTransfer = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_is);
	    try
	    {
	        RestoreConfig(iDBSessionId, iFileTransfer);
	        // The operation returns nothing, so the reply carries no body.
	        _os = handler.createReply();
	        // has no returns
	    }
	    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
	    {
	        _os = handler.createExceptionReply();
	        // write server exception (name)
	        com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_os, _ex);
	    }
	    return _os;
	}

	/**
	 *	Generated from the IDL code
	 *	operation RestoreMergeConfig
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_RestoreMergeConfig(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _os = null;
	    com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt[] _ob_r;
	    long iDBSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_is);
	    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer iFileTransfer = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_is);
	    // The CORBA long is 32 bits, matching the Java int flags passed to RestoreMergeConfig.
	    int iMergeFlags = _is.read_long();
	    try
	    {
	        _ob_r = RestoreMergeConfig(iDBSessionId, iFileTransfer, iMergeFlags);
	        _os = handler.createReply();
	        // write returns
	        com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntList_tHelper.write(_os, _ob_r);
	    }
	    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
	    {
	        _os = handler.createExceptionReply();
	        // write server exception (name)
	        com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_os, _ex);
	    }
	    return _os;
	}
}
