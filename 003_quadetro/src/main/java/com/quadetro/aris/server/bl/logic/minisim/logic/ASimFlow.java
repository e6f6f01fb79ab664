package com.quadetro.aris.server.bl.logic.minisim.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.lanner.lsim.simulation.core.SequenceFlow;
import com.lanner.lsim.simulation.exceptions.NameAlreadyExistException;
import com.lanner.lsim.simulation.exceptions.ScriptCompileException;

public class ASimFlow {
	private ASimSymbolObject source;

	private ASimSymbolObject target;

	/**
	 * dummy occurence id of attribute of source/target of this connection; currently only used for
	 * probability distributions
	 */
	private IOID dummyNodeID;

	private double condition = 0.0;

	SequenceFlow flow = null;

	private boolean m_Maintained = false;

	private long numTokens;

	/**
	 * 
	 * @param source
	 * @param target
	 * @param dummy
	 */
	public ASimFlow(ASimSymbolObject source, ASimSymbolObject target, ASimDummyObject dummy) {
		this.source = source;
		this.target = target;
		this.dummyNodeID = dummy == null ? null : dummy.getArisObjOccId();
	}

	/**
	 * @return ASimSymbolObject source
	 */
	public ASimSymbolObject getSource() {
		return source;
	}

	/**
	 * @return ASimSymbolObject target
	 */
	public ASimSymbolObject getTarget() {
		return target;
	}

	/**
	 * Establish a flow symbol from source to target in simulation.<br>
	 * Sets condition distribution, if set. Otherwise establishes them equally.
	 * 
	 * @throws ScriptCompileException
	 * @throws NameAlreadyExistException
	 */
	public void establishFlow() throws ScriptCompileException, NameAlreadyExistException {
		// flow exists only after this call; before it, storeCurrentNumTokens adds 0.
		flow = SequenceFlow.create(source.getSymbol(), target.getSymbol());
		flow.setFriendlyName(getFriendlyName());
		// if probability distributed flows were maintained, equip flows with condition value
		if (isMaintained()) {
			flow.getCondition().setExpression(condition);
		} else {
			// since no valid probability weight is maintained, distributed equally
			flow.getCondition().clear();
		}
	}

	/**
	 * @return String friendlyName
	 */
	private String getFriendlyName() {
		return "Flow from '" + source.toString() + "' to '" + target.toString() + "'";
	}

	/**
	 * @param value
	 *            to set
	 */
	public void setCondition(double value) {
		// Negative values are ignored and leave both the value and the flag unchanged. For
		// example, setCondition(-1) keeps the flow equally distributed.
		if (value >= 0.0) {
			// condition has meaningful value
			condition = value;
			setConditionMaintainded(true);
		}
	}

	/**
	 * @return IOID sourceObjOccId
	 */
	public IOID getSourceObjOccId() {
		return source.getArisObjOccId();
	}

	/**
	 * @return IOID targetObjOccId
	 */
	public IOID getTargetObjOccId() {
		return target.getArisObjOccId();
	}

	/**
	 * @return IOID model Id of source
	 */
	public IOID getSourceModelID() {
		return source.getArisModelId();
	}

	/**
	 * @return IOID model Id of target
	 */
	public IOID getTargetModelID() {
		return target.getArisModelId();
	}

	/**
	 * @return double condition
	 */
	public double getCondition() {
		return condition;
	}

	/**
	 * Equals if source and target are equal and attached to the same dummy (null in non-PD cases).<br>
	 * 
	 * @param other
	 *            instance
	 * @return boolean true if equals
	 */
	public boolean equals(Object other) {
		if (!(other instanceof ASimFlow)) {
			return false;
		}
		// both must have the same probability distributed node
		if ((dummyNodeID != null) ? !dummyNodeID.equals(((ASimFlow) other).dummyNodeID)
				: ((ASimFlow) other).dummyNodeID != null) {
			return false;
		}
		// Occurrence IDs decide when this flow has both of them; otherwise the unique names are
		// compared.
		if (getSourceObjOccId() != null && getTargetObjOccId() != null) {
			return ((ASimFlow) other).getSourceObjOccId().equals(getSourceObjOccId())
					&& ((ASimFlow) other).getTargetObjOccId().equals(getTargetObjOccId());
		}
		// base work on unique name
		return ((ASimFlow) other).getSource().getUniqueName().equals(source.getUniqueName())
				&& ((ASimFlow) other).getTarget().getUniqueName().equals(target.getUniqueName());
	}

	/**
	 * @return int source+target+dummy.hashCode
	 */
	public int hashCode() {
		return source.hashCode() + target.hashCode()
				+ (dummyNodeID == null ? 0 : dummyNodeID.hashCode());
	}

	/**
	 * @return numTokens
	 */
	public long getNumTokens() {
		return numTokens;
	}

	public void setConditionMaintainded(boolean value) {
		m_Maintained = value;
	}

	public boolean isMaintained() {
		return m_Maintained;
	}
	
	public void storeCurrentNumTokens() {
		// Accumulates across runs: quantities 5 then 3 give 8.
		numTokens += flow == null ? 0 : flow.getQuantity();
	}
}
