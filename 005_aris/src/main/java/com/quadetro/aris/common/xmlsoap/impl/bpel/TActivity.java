/*
 * Holds the state shared by every BPEL activity: a name, a join condition, a suppress-join-failure
 * flag, and lists of target and source children. Adding a target or source also sets that child's
 * parent to this activity, and removing one clears it. This keeps the parent chain that TElement
 * walks for namespace lookups in step with the lists.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSource;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelTarget;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class is for all activities.
 *  
 */
abstract class TActivity extends TExtensibleElements implements BpelActivity {

	/**
	 * Targets kept in insertion order; duplicates are allowed, and getTarget only ever hands out a
	 * read-only live view of this list.
	 */
	private final ArrayList m_target = new ArrayList();

	private final ArrayList m_source = new ArrayList();

	/**
	 * Starts as NO, so an activity suppresses join failures only after setSuppressJoinFailure
	 * changes it.
	 */
	private TBoolean m_suppressJoinFailure = TBoolean.NO;

	private String m_joinCondition;

	private String m_name;

	TActivity(XmlSoapRuntimeEnvironmentImpl runtimeEnvironment) {
		super(runtimeEnvironment);
	}

	public String __getType() {
		return "BpelActivity";
	}

	public final List getTarget() {
		return Collections.unmodifiableList(m_target);
	}

	/**
	 * The argument must be a TElement subclass, because the package-private __setParent is
	 * reachable only through that cast.
	 */
	public final void addTarget(BpelTarget target) {
		m_target.add(target);
		((TElement) target).__setParent(this);
	}

	/**
	 * ArrayList.remove drops only the first equal entry, while the parent link is cleared in every
	 * case.
	 */
	public final void removeTarget(BpelTarget target) {
		m_target.remove(target);
		((TElement) target).__setParent(null);
	}

	public final List getSource() {
		return Collections.unmodifiableList(m_source);
	}

	public final void addSource(BpelSource source) {
		m_source.add(source);
		((TElement) source).__setParent(this);
	}

	public final void removeSource(BpelSource source) {
		m_source.remove(source);
		((TElement) source).__setParent(null);
	}

	public final TBoolean getSuppressJoinFailure() {
		return m_suppressJoinFailure;
	}

	public final void setSuppressJoinFailure(TBoolean suppressJoinFailure) {
		m_suppressJoinFailure = suppressJoinFailure;
	}

	public final String getJoinCondition() {
		return m_joinCondition;
	}

	public final void setJoinCondition(String joinCondition) {
		m_joinCondition = joinCondition;
	}

	public final String getName() {
		return m_name;
	}

	public final void setName(String name) {
		m_name = name;
	}

}
