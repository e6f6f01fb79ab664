/*
 * Tie form of the ISimulation skeleton: ISimulationPOA unmarshals each request and calls these
 * methods, which forward every argument unchanged to an ISimulationOperations implementation held
 * in a field and return its result. Exceptions thrown by the implementation pass straight back to
 * the skeleton, which marshals the declared ones. An optional POA given at construction replaces
 * the inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

/**
 *	Generated from IDL interface "ISimulation".
 *	@version 1.0
 */

public class ISimulationPOATie
	extends ISimulationPOA
{
	/**
	 * Target of every forwarded call; if it is null, each operation throws NullPointerException.
	 */
	private ISimulationOperations _ob_delegate_;
	/**
	 * Null unless the two-argument constructor supplied it.
	 */
	private org.omg.PortableServer.POA _ob_poa_;

	public ISimulationPOATie(ISimulationOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public ISimulationPOATie(
		ISimulationOperations delegate,
		org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public ISimulationOperations _delegate() {
		return _ob_delegate_;
	}

	/**
	 * Only the field changes, so the servant's activation in the POA is unaffected, and later
	 * requests reach the new implementation.
	 */
	public void _delegate(ISimulationOperations delegate) {
		_ob_delegate_ = delegate;
	}

	@Override
	public org.omg.PortableServer.POA _default_POA() {
		if (_ob_poa_ != null) {
			return _ob_poa_;
		} else {
			return super._default_POA();
		}
	}

	/**
	 *	Operation createSession of interface IDL:simulation/ISimulation:1.0
	 */
	public ISimulationSession createSession(long experiment_session_id, VNodeId[] node_ids, StringListHolder error_list) throws SimulationServerException {
		// error_list is the same holder the skeleton created, so whatever value the implementation
		// stores in it is what the skeleton writes to the reply.
		return _ob_delegate_.createSession( experiment_session_id, node_ids, error_list );
	}

	/**
	 *	Operation createSession2 of interface IDL:simulation/ISimulation:1.0
	 */
	public ISimulationSession createSession2(long experiment_session_id, VNodeId[] node_ids, StringListHolder error_list, String user) throws SimulationServerException {
		// user is forwarded alongside the same out holder; the skeleton reads it from the wire
		// after the node list.
		return _ob_delegate_.createSession2( experiment_session_id, node_ids, error_list, user );
	}

	/**
	 *	Operation createSessionForExperiments of interface IDL:simulation/ISimulation:1.0
	 */
	public ISimulationSession createSessionForExperiments(long experiment_session_id, VNodeId[] node_ids, StringListHolder error_list, String user, VSimExperimentConfiguration config) throws SimulationServerException {
		// config reaches the delegate exactly as unmarshalled, and this class performs no checks
		// on any argument.
		return _ob_delegate_.createSessionForExperiments( experiment_session_id, node_ids, error_list, user, config );
	}

	/**
	 *	Operation getStatisticMapDirect of interface IDL:simulation/ISimulation:1.0
	 */
	public VSimStatistic[] getStatisticMapDirect(String session_id) throws SimulationServerException {
		return _ob_delegate_.getStatisticMapDirect( session_id );
	}

	/**
	 *	Operation getCumulStatisticMapDirect of interface IDL:simulation/ISimulation:1.0
	 */
	public VSimStatistic[] getCumulStatisticMapDirect(String session_id) throws SimulationServerException {
		return _ob_delegate_.getCumulStatisticMapDirect( session_id );
	}

	/**
	 *	Operation getCumulStatisticMapByModelType of interface IDL:simulation/ISimulation:1.0
	 */
	public VSimStatistic[] getCumulStatisticMapByModelType(String model_type, int node_id) throws SimulationServerException {
		// Neither argument is checked here, and the int node id is the value read as a CORBA long.
		return _ob_delegate_.getCumulStatisticMapByModelType( model_type, node_id );
	}

	/**
	 *	Operation getDetailStatisticMapDirect of interface IDL:simulation/ISimulation:1.0
	 */
	public VSimStatistic[] getDetailStatisticMapDirect(String session_id) throws SimulationServerException {
		return _ob_delegate_.getDetailStatisticMapDirect( session_id );
	}

	/**
	 *	Operation getDetailStatisticMapByModelType of interface IDL:simulation/ISimulation:1.0
	 */
	public VSimStatistic[] getDetailStatisticMapByModelType(String model_type, int session_nr) throws SimulationServerException {
		return _ob_delegate_.getDetailStatisticMapByModelType( model_type, session_nr );
	}

	/**
	 *	Operation getStatNamesDirect of interface IDL:simulation/ISimulation:1.0
	 */
	public VSimStatisticInfo getStatNamesDirect(int sessionId, String node_id) throws SimulationServerException {
		return _ob_delegate_.getStatNamesDirect( sessionId, node_id );
	}

	/**
	 *	Operation getVersionDirect of interface IDL:simulation/ISimulation:1.0
	 */
	public String getVersionDirect(String academic_username) throws SimulationServerException {
		// Any SimulationServerException from the delegate propagates to ISimulationPOA, which
		// turns it into an exception reply.
		return _ob_delegate_.getVersionDirect( academic_username );
	}

	/**
	 *	Operation getExperimentServerVersion of interface IDL:simulation/ISimulation:1.0
	 */
	public String getExperimentServerVersion(String academic_username) throws SimulationServerException {
		return _ob_delegate_.getExperimentServerVersion( academic_username );
	}

	/**
	 *	Operation getResponses of interface IDL:simulation/ISimulation:1.0
	 */
	public VSimResponse[] getResponses(int model_id, String model_name, int entering_behaviour_set_id) throws SimulationServerException {
		// The returned array is passed back as-is for the skeleton to marshal as a VSimResponses
		// sequence.
		return _ob_delegate_.getResponses( model_id, model_name, entering_behaviour_set_id );
	}

	/**
	 *	Operation getArisComponent of interface IDL:aris/IArisComponent:1.0
	 */
	public IArisComponent getArisComponent(String class_identifier) throws ServerException {
		// Declared with ServerException, the exception of the inherited IArisComponent interface,
		// instead of SimulationServerException.
		return _ob_delegate_.getArisComponent( class_identifier );
	}

	/**
	 *	Operation getVersionNr of interface IDL:aris/IArisComponent:1.0
	 */
	public int getVersionNr() {
		// Declares no exceptions, so only runtime failures from the delegate can escape.
		return _ob_delegate_.getVersionNr();
	}

}
