package com.quadetro.aris.client.components.age.common.login;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.common.age.datatypes.AParticipant;

/**
 * Node ID representing AGE login
 */
public class AGELoginNodeId extends ANodeId {

	private final AParticipant m_participant;

	/**
	 * @param id underlying ANodeId id.
	 * @param participant logged in participant
	 */
	public AGELoginNodeId(INodeId id, AParticipant participant) {
		super(id);
		m_participant = participant;

	}

	public AParticipant getParticipant() {
		return m_participant;
	}
}
