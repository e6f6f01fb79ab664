/*
 * Base for occurrences that connections attach to; it keeps the connection occurrences that start
 * here and those that end here in two sets. addCxn sorts each connection into one set by comparing
 * its source with this occurrence, and ignores connections whose definition is not readable;
 * removeCxn uses the same test. The query methods copy these sets into new arrays, optionally
 * filtered by type number, and the combined queries put incoming connections before outgoing ones.
 * Layout hints are stored on the action object after prepareChange.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.utils.container.ASmallHashSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public abstract class AConnectableOcc extends AOcc implements IArisConnectableOcc,
		IDesignerConnectableOcc {
	public AConnectableOcc(VConnectableOccActionObject actionObject, ADesignerContext context) {
		super(actionObject, context);
	}

	public AConnectableOcc(VConnectableOccActionObject actionObject, AModel model, AConnectableDef def) {
		super(actionObject, model, def);
	}

	@Override
	public IArisConnectableDef getIArisConnectableDef() {
		return (AConnectableDef) getDef();
	}

	private static IArisBaseCxnOcc[] createCxnArray(Collection<ACxnOccBase> set) {
		// toArray fills the presized array exactly, giving one slot per connection in the
		// collection's iteration order.
		IArisBaseCxnOcc[] CxnArray = new IArisBaseCxnOcc[set.size()];
		set.toArray(CxnArray);
		return CxnArray;
	}

	private static IDesignerCxnOccBase[] createDesignerCxnArray(Collection<ACxnOccBase> set) {
		IDesignerCxnOccBase[] CxnArray = new IDesignerCxnOccBase[set.size()];
		set.toArray(CxnArray);
		return CxnArray;
	}

	@Override
	public IArisBaseCxnOcc[] getOutgoingIArisCnxs() {
		return createCxnArray(m_outCxns);
	}

	@Override
	public IArisBaseCxnOcc[] getOutgoingIArisCnxs(int typNum) {

		// Keeps only connections whose type number equals typNum; if none match, the result is an
		// empty array.
		ArrayList<ACxnOccBase> filteredList = new ArrayList<ACxnOccBase>();
		for (ACxnOccBase cxnOcc : m_outCxns) {
			if (cxnOcc.getTypeNum() == typNum)
				filteredList.add(cxnOcc);
		}

		return createCxnArray(filteredList);
	}

	public abstract boolean isInactive();

	public abstract void setInactive(boolean inactive);

	@Override
	public IArisBaseCxnOcc[] getIncomingIArisCxns() {
		return createCxnArray(m_inCxns);
	}

	@Override
	public IArisBaseCxnOcc[] getIncomingIArisCxns(int typNum) {

		ArrayList<ACxnOccBase> filteredList = new ArrayList<ACxnOccBase>();
		for (ACxnOccBase cxnOcc : m_inCxns) {
			if (cxnOcc.getTypeNum() == typNum)
				filteredList.add(cxnOcc);
		}

		return createCxnArray(filteredList);
	}

	@Override
	public IArisBaseCxnOcc[] getAllIArisCxns() {
		IArisBaseCxnOcc[] inCnxs = getIncomingIArisCxns();
		IArisBaseCxnOcc[] outCnxs = getOutgoingIArisCnxs();
		// Incoming connections fill the front of the array and outgoing ones follow. With 2
		// incoming and 3 outgoing, indices 0 to 1 hold incoming and 2 to 4 hold outgoing.
		IArisBaseCxnOcc[] all = new IArisBaseCxnOcc[outCnxs.length
				+ inCnxs.length];
		System.arraycopy(inCnxs, 0, all, 0, inCnxs.length);
		System.arraycopy(outCnxs, 0, all, inCnxs.length, outCnxs.length);
		return all;
	}

	@Override
	public IArisBaseCxnOcc[] getAllIArisCxns(int typNum) {

		IArisBaseCxnOcc[] inCnxs = getIncomingIArisCxns(typNum);
		IArisBaseCxnOcc[] outCnxs = getOutgoingIArisCnxs(typNum);
		IArisBaseCxnOcc[] all = new IArisBaseCxnOcc[outCnxs.length
				+ inCnxs.length];
		System.arraycopy(inCnxs, 0, all, 0, inCnxs.length);
		System.arraycopy(outCnxs, 0, all, inCnxs.length, outCnxs.length);
		return all;
	}

	/**
	 * Being sets, both collections ignore a connection that is added twice.
	 */
	private Set<ACxnOccBase> m_outCxns = new ASmallHashSet<ACxnOccBase>();

	private Set<ACxnOccBase> m_inCxns = new ASmallHashSet<ACxnOccBase>();

	// for getting outgoing cxn occs use cxnOcc.getConnectableSource() == this
	public void addCxn(ACxnOccBase cxnOcc) {
		// Connections without read access on their definition are never recorded, so they never
		// appear in any query result here.
		if (!cxnOcc.getCxnDefBase().hasReadAccess())
			return;

		// A connection whose source and target are both this occurrence is stored only as
		// outgoing.
		if (cxnOcc.getConnectableSource().equals(this)) {
			m_outCxns.add(cxnOcc);
		} else {
			m_inCxns.add(cxnOcc);
		}
	}

	public void removeCxn(ACxnOccBase cxnOcc) {
		// Classifies the connection the same way as addCxn so it is removed from the set it went
		// into; removing one that is not present changes nothing.
		if (cxnOcc.getConnectableSource().equals(this)) {
			m_outCxns.remove(cxnOcc);
		} else {
			m_inCxns.remove(cxnOcc);
		}
	}

	@Override
	public IDesignerCxnOccBase[] getIncomingCxns() {
		return createDesignerCxnArray(m_inCxns);
	}

	@Override
	public IDesignerCxnOccBase[] getOutgoingCxns() {
		return createDesignerCxnArray(m_outCxns);
	}

	/**
	 * @return the actionObject. It should always be safe to implicitly cast this object in VConnectableOccActionObject.
	 *
	 */
	private VConnectableOccActionObject getVConnectableOccAO() {
		return (VConnectableOccActionObject) getActionObject();
	}

	@Override
	public int getHints() {
		return getVConnectableOccAO().m_iHints;
	}

	@Override
	public void setHints(int keepRatio) {
		// prepareChange is called before the action object field is written.
		prepareChange();
		getVConnectableOccAO().m_iHints = keepRatio;
	}

	@Override
	public boolean hasAssignmentsToShow() {
		// Delegates to the definition, passing this occurrence's model.
		AConnectableDef obj = (AConnectableDef) getDef();
		return obj .isOtherModelAssigned(getModel());
	}

	@Override
	public IDesignerConnectableDef getDesignerConnectableDef() {
		return (IDesignerConnectableDef) getDef();
	}
}
