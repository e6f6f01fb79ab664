/*
 * Server-side CORBA skeleton for ISimulation: _invoke maps an incoming operation name to an index
 * by binary search over a sorted name table, and a switch passes control to one private helper per
 * operation. Each helper unmarshals the arguments from the request stream in declaration order,
 * calls the abstract operation that a subclass such as ISimulationPOATie implements, and writes
 * the result plus any out parameters into a normal reply. Declared user exceptions are caught and
 * marshalled into an exception reply, and anything else propagates out of _invoke.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

/**
 *	Generated from IDL interface "ISimulation".
 *	@version 1.0
 */

public abstract class ISimulationPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, ISimulationOperations
{
	/**
	 * Repository IDs of this interface and the two interfaces it inherits, most derived first;
	 * _all_interfaces returns this shared array directly.
	 */
	static final String[] _ob_ids_ = {
		"IDL:simulation/ISimulation:1.0",
		"IDL:web/IArisWebComponent:1.0",
		"IDL:aris/IArisComponent:1.0",
	};

	public ISimulation _this() {
		return ISimulationHelper.narrow(super._this_object());
	}

	public ISimulation _this(org.omg.CORBA.ORB orb) {
		return ISimulationHelper.narrow(super._this_object(orb));
	}

	@Override
	public String[] _all_interfaces(
		org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	/**
	 * Returns the reply stream built by the matching helper; a name that fails both lookups raises
	 * BAD_OPERATION.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(
		String method,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		// operation names, sorted for the binary search
		java.lang.String[] names = {
			"createSession",
			"createSession2",
			"createSessionForExperiments",
			"getArisComponent",
			"getCumulStatisticMapByModelType",
			"getCumulStatisticMapDirect",
			"getDetailStatisticMapByModelType",
			"getDetailStatisticMapDirect",
			"getExperimentServerVersion",
			"getResponses",
			"getStatNamesDirect",
			"getStatisticMapDirect",
			"getVersionDirect",
			"getVersionNr",
		};
		// The table must stay in String.compareTo order, and each name's index must equal its case
		// label below; adding an operation means inserting it in order and renumbering the switch.
		java.lang.String tmp_method = method;
		// Zero doubles as a still-searching marker: it stays zero on a match and becomes -1 on a
		// miss, and only on a match is the found position copied in.
		int number = 0;
		// do a binary search for a matching operation name
		{
			int left = 0;
			// right is exclusive, so the loop narrows the half-open range [left, right) and gives
			// up once the range is one entry wide without a match.
			int right = names.length;
			int search = left+(right-left)/2;
			int cmp;
			// For "getResponses": search 7 (getDetailStatisticMapDirect) is smaller, so left=7 and
			// search=10; getStatNamesDirect is larger, so right=10 and search=8;
			// getExperimentServerVersion is smaller, so left=8 and search=9, which matches and
			// selects case 9.
			while ((cmp = names[search].compareTo(tmp_method)) != 0) {
				if (right-left <= 1) {
					number = -1;
					break;
				} else if (cmp > 0) {
					right = search;
				} else {
					left = search;
				}
				search = left+(right-left)/2;
			}
			if (number == 0) {
				number = search;
			} else if (method.charAt(0) == '_') {
				left = 0;
				right = names.length;
				search = left+(right-left)/2;
				tmp_method = method.substring(1);
				while ((cmp = names[search].compareTo(tmp_method)) != 0) {
					if (right-left <= 1) {
						number = -1;
						break;
					} else if (cmp > 0) {
						right = search;
					} else {
						left = search;
					}
					search = left+(right-left)/2;
				}
				// cmp is checked again here because number is already -1 from the first search, so
				// a match has to overwrite it explicitly.
				number = cmp == 0 ? search : -1;
			}
		}
		// dispatch according to operation number
		switch (number) {
		case 0: // createSession
			return _OB_op_createSession(in, rh);
		case 1: // createSession2
			return _OB_op_createSession2(in, rh);
		case 2: // createSessionForExperiments
			return _OB_op_createSessionForExperiments(in, rh);
		case 3: // getArisComponent
			return _OB_op_getArisComponent(in, rh);
		case 4: // getCumulStatisticMapByModelType
			return _OB_op_getCumulStatisticMapByModelType(in, rh);
		case 5: // getCumulStatisticMapDirect
			return _OB_op_getCumulStatisticMapDirect(in, rh);
		case 6: // getDetailStatisticMapByModelType
			return _OB_op_getDetailStatisticMapByModelType(in, rh);
		case 7: // getDetailStatisticMapDirect
			return _OB_op_getDetailStatisticMapDirect(in, rh);
		case 8: // getExperimentServerVersion
			return _OB_op_getExperimentServerVersion(in, rh);
		case 9: // getResponses
			return _OB_op_getResponses(in, rh);
		case 10: // getStatNamesDirect
			return _OB_op_getStatNamesDirect(in, rh);
		case 11: // getStatisticMapDirect
			return _OB_op_getStatisticMapDirect(in, rh);
		case 12: // getVersionDirect
			return _OB_op_getVersionDirect(in, rh);
		case 13: // getVersionNr
			return _OB_op_getVersionNr(in, rh);
		}
		// Reached only for number -1, meaning the name is absent from the table with or without a
		// leading underscore.
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	// helper methods
	private org.omg.CORBA.portable.OutputStream _OB_op_createSession(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			long experiment_session_id = 0;
			VNodeId[] node_ids = null;
			StringListHolder error_list = null;
			// Arguments are read in the order the client wrote them, session id first and then the
			// node id list; reading them in another order would misparse the stream.
			experiment_session_id = DbSessionIdHelper.read(in);
			node_ids = NodeIdListHelper.read(in);
			// error_list is an out parameter, so nothing is read for it; the implementation fills
			// a fresh holder, and its value is written after the result.
			error_list = new StringListHolder();
			ISimulationSession _result = createSession(experiment_session_id, node_ids, error_list);
			// The reply is created only after the call returns, so a thrown
			// SimulationServerException never leaves a half-written normal reply.
			out = rh.createReply();
			ISimulationSessionHelper.write(out, _result);
			// Out parameters follow the return value in the reply, in the order the operation
			// declares them.
			StringListHelper.write(out, error_list.value);
		} catch (SimulationServerException _ex) {
			// Only the declared SimulationServerException becomes an exception reply; runtime
			// exceptions from the implementation are not caught here.
			out = rh.createExceptionReply();
			SimulationServerExceptionHelper.write(out, _ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_createSession2(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			long experiment_session_id = 0;
			VNodeId[] node_ids = null;
			StringListHolder error_list = null;
			String user = null;
			experiment_session_id = DbSessionIdHelper.read(in);
			node_ids = NodeIdListHelper.read(in);
			error_list = new StringListHolder();
			// user follows the node list on the wire even though error_list sits between them in
			// the Java signature, because out parameters are not sent by the client.
			user = in.read_wstring();
			ISimulationSession _result = createSession2(experiment_session_id, node_ids, error_list, user);
			out = rh.createReply();
			ISimulationSessionHelper.write(out, _result);
			StringListHelper.write(out, error_list.value);
		} catch (SimulationServerException _ex) {
			out = rh.createExceptionReply();
			SimulationServerExceptionHelper.write(out, _ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_createSessionForExperiments(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			long experiment_session_id = 0;
			VNodeId[] node_ids = null;
			StringListHolder error_list = null;
			String user = null;
			VSimExperimentConfiguration config = null;
			experiment_session_id = DbSessionIdHelper.read(in);
			node_ids = NodeIdListHelper.read(in);
			error_list = new StringListHolder();
			user = in.read_wstring();
			// config comes last on the wire, after user, and the out-only error_list again takes
			// no bytes from the request.
			config = VSimExperimentConfigurationHelper.read(in);
			ISimulationSession _result = createSessionForExperiments(experiment_session_id, node_ids, error_list, user, config);
			out = rh.createReply();
			ISimulationSessionHelper.write(out, _result);
			StringListHelper.write(out, error_list.value);
		} catch (SimulationServerException _ex) {
			out = rh.createExceptionReply();
			SimulationServerExceptionHelper.write(out, _ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getArisComponent(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			String sessionId = null;
			// Read as a narrow string, unlike the wide strings the simulation operations use, so
			// the client must send the matching type.
			sessionId = in.read_string();
			IArisComponent _result = getArisComponent(sessionId);
			out = rh.createReply();
			IArisComponentHelper.write(out, _result);
		} catch (ServerException _ex) {
			out = rh.createExceptionReply();
			ServerExceptionHelper.write(out, _ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getCumulStatisticMapByModelType(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			String model_type = null;
			int node_id = 0;
			// The model type is a wide string and the node id a 32-bit CORBA long mapped to a Java
			// int, read in that order.
			model_type = in.read_wstring();
			node_id = in.read_long();
			VSimStatistic[] _result = getCumulStatisticMapByModelType(model_type, node_id);
			out = rh.createReply();
			VSimStatisticsHelper.write(out, _result);
		} catch (SimulationServerException _ex) {
			out = rh.createExceptionReply();
			SimulationServerExceptionHelper.write(out, _ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getCumulStatisticMapDirect(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			String session_id = null;
			// The session id arrives here as a wide string, whereas getStatNamesDirect takes an
			// int session id.
			session_id = in.read_wstring();
			VSimStatistic[] _result = getCumulStatisticMapDirect(session_id);
			out = rh.createReply();
			VSimStatisticsHelper.write(out, _result);
		} catch (SimulationServerException _ex) {
			out = rh.createExceptionReply();
			SimulationServerExceptionHelper.write(out, _ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getDetailStatisticMapByModelType(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			String model_type = null;
			int session_nr = 0;
			model_type = in.read_wstring();
			session_nr = in.read_long();
			// The second argument is a session number here, where getCumulStatisticMapByModelType
			// takes a node id in the same position.
			VSimStatistic[] _result = getDetailStatisticMapByModelType(model_type, session_nr);
			out = rh.createReply();
			VSimStatisticsHelper.write(out, _result);
		} catch (SimulationServerException _ex) {
			out = rh.createExceptionReply();
			SimulationServerExceptionHelper.write(out, _ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getDetailStatisticMapDirect(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			String session_id = null;
			session_id = in.read_wstring();
			VSimStatistic[] _result = getDetailStatisticMapDirect(session_id);
			out = rh.createReply();
			VSimStatisticsHelper.write(out, _result);
		} catch (SimulationServerException _ex) {
			out = rh.createExceptionReply();
			SimulationServerExceptionHelper.write(out, _ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getExperimentServerVersion(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			String academic_us = null;
			academic_us = in.read_wstring();
			// academic_us is passed through unchanged, and the version comes back as a wide
			// string.
			String _result = getExperimentServerVersion(academic_us);
			out = rh.createReply();
			out.write_wstring(_result);
		} catch (SimulationServerException _ex) {
			out = rh.createExceptionReply();
			SimulationServerExceptionHelper.write(out, _ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getResponses(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			int model_id = 0;
			String model_name = null;
			int entering_behaviour_set_id = 0;
			// Two 32-bit ids bracket the model name on the wire: model id, then name, then
			// behaviour set id.
			model_id = in.read_long();
			model_name = in.read_wstring();
			entering_behaviour_set_id = in.read_long();
			VSimResponse[] _result = getResponses(model_id, model_name, entering_behaviour_set_id);
			out = rh.createReply();
			VSimResponsesHelper.write(out, _result);
		} catch (SimulationServerException _ex) {
			out = rh.createExceptionReply();
			SimulationServerExceptionHelper.write(out, _ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getStatNamesDirect(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			int sessionId = 0;
			String node_id = null;
			// The arguments come as an int session id followed by a wide-string node id, the
			// reverse of the type order in getCumulStatisticMapByModelType.
			sessionId = in.read_long();
			node_id = in.read_wstring();
			VSimStatisticInfo _result = getStatNamesDirect(sessionId, node_id);
			out = rh.createReply();
			VSimStatisticInfoHelper.write(out, _result);
		} catch (SimulationServerException _ex) {
			out = rh.createExceptionReply();
			SimulationServerExceptionHelper.write(out, _ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getStatisticMapDirect(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			String session_id = null;
			session_id = in.read_wstring();
			VSimStatistic[] _result = getStatisticMapDirect(session_id);
			out = rh.createReply();
			VSimStatisticsHelper.write(out, _result);
		} catch (SimulationServerException _ex) {
			out = rh.createExceptionReply();
			SimulationServerExceptionHelper.write(out, _ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getVersionDirect(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try {
			String academic_username = null;
			academic_username = in.read_wstring();
			String _result = getVersionDirect(academic_username);
			out = rh.createReply();
			out.write_wstring(_result);
		} catch (SimulationServerException _ex) {
			out = rh.createExceptionReply();
			SimulationServerExceptionHelper.write(out, _ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// No user exception is declared, so there is no try block; any exception from getVersionNr
		// propagates and no reply is built here.
		int _result = getVersionNr();
		out = rh.createReply();
		out.write_long(_result);
		return out;
	}
}
