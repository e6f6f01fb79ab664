/*
 * Turns the settings of a group part and a user part into a VQueryLock query object. The
 * constructor builds both parts on the database context of the given node and hands them to the
 * base class through init. createExternalFilterObject fills a field only for a part that
 * getUsageFilter reports as in use, looked up by the part's name. update reloads the user entries
 * from the locking proxy.
 */
package com.quadetro.aris.client.components.locking.logic.exlporer.filter;

import com.quadetro.aris.client.common.gui.controls.filter.AAbstractExternalFilter;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilterPart;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.locking.ALockingComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.locking.ILockingProxy;
import com.quadetro.aris.client.serverproxy.locking.data.ALockingException;
import com.quadetro.aris.client.serverproxy.locking.data.ALockingProxyDataHelper;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockingUser;
import com.quadetro.aris.cltech.common.core.locking.VQueryLock;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * ALockingFilter ist der Filter für die Sperren. Er verwendet die AGroupFilter und AUserFilter, um entsprechende
 * Filtermethoden zu implementieren.
 */
public class ALockingFilter extends AAbstractExternalFilter<VQueryLock> {

	private final AGroupFilter m_groupFilter;

	private final AUserFilter m_userComboFilter;

	private final IDatabaseContext m_context;

	/**
	 * This list holds the single operator "&&" and is handed to the base class; one static list is
	 * shared by every instance.
	 */
	private static List<String> OPERATORS = new ArrayList<String>();

	static {
		OPERATORS.add("&&");
	}

	/**
	 * Konstruktor der Klasse.
	 * 
	 * @param component
	 *            Clientkomponente
	 * @param bundle
	 *            Ressourcenbundle
	 * @param contextId
	 *            Kontext
	 */
	public ALockingFilter(IClientComponent component, IResourceBundle bundle, INodeId contextId) {
		super(OPERATORS);

		// Only an ALockingComponent has an event handler to register with; any other component is
		// not registered.
		if (component instanceof ALockingComponent) {
			((ALockingComponent) component).getEventHandler().registerFilter(this);
		}
		List<IBaseFilterPart> filterParts = new ArrayList<IBaseFilterPart>();
		m_context = contextId.getDatabaseContext();
		m_groupFilter = new AGroupFilter(component, bundle, m_context);
		// The user list is fetched from the server once here; it is empty when no proxy is
		// returned or the query fails.
		m_userComboFilter = new AUserFilter(bundle, getUsers(m_context));

		filterParts.add(m_groupFilter);
		filterParts.add(m_userComboFilter);
		// The base class receives the parts in this order: group first, then user.
		init(filterParts);

	}

	protected VQueryLock createExternalFilterObject(List<String> filterParts) {
		VQueryLock clLock = new VQueryLock();
		// A part that is not in use leaves its fields null, and for the group, recursion false, so
		// only the parts in use carry values.
		if (getUsageFilter(m_groupFilter.getFilterPartName())) {
			clLock.m_GroupOID = ALockingProxyDataHelper.toVSOID(m_groupFilter.getSelectedNode());
			clLock.m_bRecursive = m_groupFilter.isRecrusive();
		} else {
			clLock.m_GroupOID = null;
			clLock.m_bRecursive = false;
		}

		if (getUsageFilter(m_userComboFilter.getFilterPartName())) {
			// This is null while the blank entry is selected, because getSelectedItem returns a
			// node id only for an ILockingUser.
			clLock.m_UserOID = ALockingProxyDataHelper.toVSOID(m_userComboFilter.getSelectedItem());
		} else {
			clLock.m_UserOID = null;
		}
		return clLock;
	}

	public void reset() {
		super.reset();
		// m_filterObject is cleared before the listeners are called, so they see it already empty.
		m_filterObject = null;
		callFilterChangedListeners();
	}

	private static ILockingProxy getProxy(IDatabaseContext dbContext) {
		return AServerProxyFactory.getLockingProxy(dbContext.getServerContext());

	}

	/**
	 * An ALockingException is printed and swallowed, and a null proxy is handled the same way, so
	 * callers get an empty list instead of an error.
	 */
	private static synchronized List<ILockingUser> getUsers(IDatabaseContext dbContext) {
		ILockingProxy proxy = getProxy(dbContext);
		if (proxy != null) {
			try {
				return proxy.getUsers(dbContext);
			} catch (ALockingException e) {
				AClientDebug.printStackTrace(e);
			}
		}
		return new ArrayList<ILockingUser>();
	}

	public void update() {
		// Nothing is reloaded while the context is disconnected, so the previous user entries stay
		// in the combo box.
		if (m_context.isConnected() && m_userComboFilter != null) {
			m_userComboFilter.update(getUsers(m_context));
		}
	}

	public IDatabaseContext getDatabaseContext() {
		return m_context;
	}
}
