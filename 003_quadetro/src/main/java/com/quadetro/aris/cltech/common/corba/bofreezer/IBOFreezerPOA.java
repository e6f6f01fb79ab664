/*
 * Dispatches incoming CORBA requests for IBOFreezer to abstract operation methods that a subclass
 * such as IBOFreezerPOATie supplies. _invoke finds the operation name in a sorted table by binary
 * search, retrying once without a leading underscore, and switches on the found index to one
 * _OB_op_ handler. Each handler unmarshals its arguments from the input stream in declared order,
 * calls the operation, and marshals the result into a reply stream from the ResponseHandler; a
 * ServerException is written into an exception reply instead. _this and _all_interfaces expose the
 * typed object reference and the repository ids this servant reports.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.boimport.VBOItem;
import com.quadetro.aris.cltech.common.corba.boimport.VBOItemListHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

/**
 * The nine operations of IBOFreezerOperations are left to subclasses, while InvokeHandler's
 * _invoke is implemented here.
 */
public abstract class IBOFreezerPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IBOFreezerOperations
{
	/**
	 * _all_interfaces returns this array for any POA and object id; the IBOFreezer id comes first,
	 * followed by the two further interface ids this servant reports.
	 */
	static final String[] _ob_ids_ = {
		"IDL:bofreezer/IBOFreezer:1.0",
		"IDL:web/IArisWebComponent:1.0",
		"IDL:aris/IArisComponent:1.0"
	};

	public IBOFreezer _this()
	{
		// Narrows the result of _this_object through IBOFreezerHelper so callers get a typed
		// IBOFreezer reference instead of a plain CORBA object.
		return IBOFreezerHelper.narrow(super._this_object());
	}
	public IBOFreezer _this( org.omg.CORBA.ORB orb)
	{
		// Does the same narrowing, but obtains the reference through the given ORB.
		return IBOFreezerHelper.narrow(super._this_object( orb));
	}
	public String[] _all_interfaces( org.omg.PortableServer.POA poa, byte [] oid)
	{
		return _ob_ids_;
	}
	public org.omg.CORBA.portable.OutputStream _invoke( String _ob_method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		// The table is rebuilt on each request; its entries must stay in ascending
		// String.compareTo order for the search below, and each index must equal the case number
		// of the matching handler in the switch.
		String[] m_names = new String[9];
		m_names[0] = "expandGroup";
		m_names[1] = "getArisComponent";
		m_names[2] = "getVersionNr";
		m_names[3] = "initializeFreeze";
		m_names[4] = "isMiniSimPossible";
		m_names[5] = "isServerAbove70";
		m_names[6] = "releaseRules";
		m_names[7] = "startFreeze";
		m_names[8] = "startMiniSim";
		// binary search over the sorted operation names
		int foundArrayIndex=-1;
		int lowMin=0;
		int highestMax=m_names.length;
		// For "releaseRules": mid 4 is "isMiniSimPossible", which sorts before it, so lowMin
		// becomes 5; mid 7 is "startFreeze", which sorts after, so highestMax becomes 7; mid 6
		// matches and foundArrayIndex is 6. highestMax is exclusive, so an emptied range ends the
		// loop with -1.
		while (lowMin<highestMax)
		{
			int m_value=(highestMax+lowMin)/2;
			int info=m_names[m_value].compareTo(_ob_method);
			if  (info==0) {foundArrayIndex=m_value; break;}
			else if (info>0) highestMax=m_value;
			else lowMin=m_value+1;
		}
		// not found: retry without a leading underscore
		if (foundArrayIndex==-1 &&_ob_method.charAt(0)=='_')
		{
			lowMin=0;
			highestMax=m_names.length;
			// For "_getVersionNr" the first search fails, the name is cut to "getVersionNr", and
			// this second search finds index 2; a name without a leading underscore skips this
			// retry.
			String _ob_method2=_ob_method.substring(1);
			while (lowMin<highestMax)
			{
				int m_value=(highestMax+lowMin)/2;
				int info=m_names[m_value].compareTo(_ob_method2);
				if  (info==0) {foundArrayIndex=m_value; break;}
				else if (info>0) highestMax=m_value;
				else lowMin=m_value+1;
			}
		}
		int index=foundArrayIndex; //for easier optical comparison
		switch (index)
		{
		case 0:  // method: expandGroup
			return _OB_op_expandGroup(_input,_output);
		case 1:  // method: getArisComponent
			return _OB_op_getArisComponent(_input,_output);
		case 2:  // method: getVersionNr
			return _OB_op_getVersionNr(_input,_output);
		case 3:  // method: initializeFreeze
			return _OB_op_initializeFreeze(_input,_output);
		case 4:  // method: isMiniSimPossible
			return _OB_op_isMiniSimPossible(_input,_output);
		case 5:  // method: isServerAbove70
			return _OB_op_isServerAbove70(_input,_output);
		case 6:  // method: releaseRules
			return _OB_op_releaseRules(_input,_output);
		case 7:  // method: startFreeze
			return _OB_op_startFreeze(_input,_output);
		case 8:  // method: startMiniSim
			return _OB_op_startMiniSim(_input,_output);
		default:
			// An index of -1, meaning neither search matched, lands here and raises BAD_OPERATION
			// to the caller.
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	/**
	 * Reads instance id, target and group in that order, which must match the order the caller
	 * wrote them; the first two are both read as long through DbSessionIdHelper.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_expandGroup(org.omg.CORBA.portable.InputStream _input,org.omg.CORBA.portable.ResponseHandler _output) {
		long	i_lInstanceId = 0;
		Object	_let_sessionId = null;
		VBOItem[] _result = null;
		try {
			i_lInstanceId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
			long i_target = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
			VNodeId i_group = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read(_input);
			_result = expandGroup(i_lInstanceId,i_target,i_group);
			// The reply stream is created only after the operation returns, so a ServerException
			// from expandGroup reaches the catch and yields an exception reply rather than a
			// partly written normal one.
			org.omg.CORBA.portable.OutputStream _output2 = _output.createReply();
			VBOItemListHelper.write(_output2,_result);
			return _output2;
		} catch ( ServerException _exception ) {
			// Only ServerException becomes a reply here; any other exception propagates out of
			// _invoke.
			org.omg.CORBA.portable.OutputStream _output2 = _output.createExceptionReply();
			ServerExceptionHelper.write(_output2,_exception);
			return _output2;
		}
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_getArisComponent(org.omg.CORBA.portable.InputStream _input,org.omg.CORBA.portable.ResponseHandler _output) {
		String	i_requestedInterface = null;
		Object	_let_sessionId = null;
		IArisComponent _result = null;
		try {
			// The requested interface name is read as a narrow string with read_string.
			i_requestedInterface = _input.read_string();
			_result = getArisComponent(i_requestedInterface);
			org.omg.CORBA.portable.OutputStream _output2 = _output.createReply();
			IArisComponentHelper.write(_output2,_result);
			return _output2;
		} catch ( ServerException _exception ) {
			org.omg.CORBA.portable.OutputStream _output2 = _output.createExceptionReply();
			ServerExceptionHelper.write(_output2,_exception);
			return _output2;
		}
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream _input,org.omg.CORBA.portable.ResponseHandler _output) {
		Object	_let_sessionId = null;
		int	_result = 0;
		// There is no try block because getVersionNr declares no ServerException; the int result
		// goes out with write_long, the 32-bit CORBA long.
		_result = getVersionNr();
		org.omg.CORBA.portable.OutputStream _output2 = _output.createReply();
		_output2.write_long(_result);
		return _output2;
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_initializeFreeze(org.omg.CORBA.portable.InputStream _input,org.omg.CORBA.portable.ResponseHandler _output) {
		long	i_lInstanceId = 0;
		Object	_let_sessionId = null;
		VFreezeInitData _result = null;
		try {
			i_lInstanceId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
			// Only the instance id is read, and VFreezeInitDataHelper marshals the result.
			_result = initializeFreeze(i_lInstanceId);
			org.omg.CORBA.portable.OutputStream _output2 = _output.createReply();
			VFreezeInitDataHelper.write(_output2,_result);
			return _output2;
		} catch ( ServerException _exception ) {
			org.omg.CORBA.portable.OutputStream _output2 = _output.createExceptionReply();
			ServerExceptionHelper.write(_output2,_exception);
			return _output2;
		}
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_isMiniSimPossible(org.omg.CORBA.portable.InputStream _input,org.omg.CORBA.portable.ResponseHandler _output) {
		long	i_lInstanceId = 0;
		Object	_let_sessionId = null;
		boolean _result = false;
		try {
			i_lInstanceId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
			_result = isMiniSimPossible(i_lInstanceId);
			org.omg.CORBA.portable.OutputStream _output2 = _output.createReply();
			_output2.write_boolean(_result);
			return _output2;
		} catch ( ServerException _exception ) {
			org.omg.CORBA.portable.OutputStream _output2 = _output.createExceptionReply();
			ServerExceptionHelper.write(_output2,_exception);
			return _output2;
		}
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_isServerAbove70(org.omg.CORBA.portable.InputStream _input,org.omg.CORBA.portable.ResponseHandler _output) {
		Object	_let_sessionId = null;
		boolean _result = false;
		try {
			// Nothing is read from _input because the operation takes no arguments, but the call
			// still sits in a try because isServerAbove70 declares ServerException.
			_result = isServerAbove70();
			org.omg.CORBA.portable.OutputStream _output2 = _output.createReply();
			_output2.write_boolean(_result);
			return _output2;
		} catch ( ServerException _exception ) {
			org.omg.CORBA.portable.OutputStream _output2 = _output.createExceptionReply();
			ServerExceptionHelper.write(_output2,_exception);
			return _output2;
		}
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_releaseRules(org.omg.CORBA.portable.InputStream _input,org.omg.CORBA.portable.ResponseHandler _output) {
		long	i_lInstanceId = 0;
		Object	_let_sessionId = null;
		try {
			i_lInstanceId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
			releaseRules(i_lInstanceId);
			// A void operation has a normal reply with no body, but the reply must still be
			// created so the caller sees completion.
			org.omg.CORBA.portable.OutputStream _output2 = _output.createReply();
			return _output2;
		} catch ( ServerException _exception ) {
			org.omg.CORBA.portable.OutputStream _output2 = _output.createExceptionReply();
			ServerExceptionHelper.write(_output2,_exception);
			return _output2;
		}
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_startFreeze(org.omg.CORBA.portable.InputStream _input,org.omg.CORBA.portable.ResponseHandler _output) {
		long	i_lInstanceId = 0;
		Object	_let_sessionId = null;
		IProgress _result = null;
		// The StringHolder carries startFreeze's out parameter and is created before the call so
		// the operation can set its value.
		org.omg.CORBA.StringHolder i_propertyChangesHolder = new org.omg.CORBA.StringHolder();
		try {
			i_lInstanceId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
			long i_target = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
			VFreezeInfo i_vFreezeInfo = VFreezeInfoHelper.read(_input);
			_result = startFreeze(i_lInstanceId,i_target,i_vFreezeInfo,i_propertyChangesHolder);
			org.omg.CORBA.portable.OutputStream _output2 = _output.createReply();
			com.quadetro.aris.cltech.common.corba.progress.IProgressHelper.write(_output2,_result);
			// The out string follows the IProgress result and is written as a wide string; the
			// caller must read both in this same order.
			_output2.write_wstring(i_propertyChangesHolder.value);
			return _output2;
		} catch ( ServerException _exception ) {
			org.omg.CORBA.portable.OutputStream _output2 = _output.createExceptionReply();
			ServerExceptionHelper.write(_output2,_exception);
			return _output2;
		}
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_startMiniSim(org.omg.CORBA.portable.InputStream _input,org.omg.CORBA.portable.ResponseHandler _output) {
		long	i_lInstanceId = 0;
		Object	_let_sessionId = null;
		IProgress _result = null;
		try {
			i_lInstanceId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
			long i_target = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
			VFreezeInfo i_vFreezeInfo = VFreezeInfoHelper.read(_input);
			// Reads the same three arguments as startFreeze but has no out parameter, so only the
			// IProgress result is written.
			_result = startMiniSim(i_lInstanceId,i_target,i_vFreezeInfo);
			org.omg.CORBA.portable.OutputStream _output2 = _output.createReply();
			com.quadetro.aris.cltech.common.corba.progress.IProgressHelper.write(_output2,_result);
			return _output2;
		} catch ( ServerException _exception ) {
			org.omg.CORBA.portable.OutputStream _output2 = _output.createExceptionReply();
			ServerExceptionHelper.write(_output2,_exception);
			return _output2;
		}
	}
}
