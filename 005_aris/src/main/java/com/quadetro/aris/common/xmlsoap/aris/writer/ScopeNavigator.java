package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;

/**
 * a navigator which returns a scope-node as current Scope and delegates all other
 * functionality to a base navigator.
 * 
 */
final class ScopeNavigator implements IBpelGraphNavigation {

	private final IArisBpelNode scope;
	private final IBpelGraphNavigation baseNavigation;

	/**
	 * Only getCurrentScope and the superior scope of the scope node itself differ from
	 * baseNavigation; everything else is delegated.
	 */
	ScopeNavigator(IBpelGraphNavigation baseNavigation, IArisBpelNode scope) {
		this.scope = scope;
		this.baseNavigation = baseNavigation;
	}

	public final IArisBpelGraph getArisBpelGraph() {
		return baseNavigation.getArisBpelGraph();
	}

	public final IArisBpelNode getCurrentScope() throws ProcessMalformedException {
		return scope;
	}

	/**
	 * Identity comparison: only this exact node instance is redirected, and every other activity,
	 * including nodes inside the scope, is resolved by the base navigation.
	 */
	public final IArisBpelNode getSuperiorScope(IArisBpelNode activity) throws ProcessMalformedException {
		if (activity == scope) {
			// the scope node itself belongs to the enclosing scope
			return baseNavigation.getCurrentScope();
		}
		return baseNavigation.getSuperiorScope(activity);
	}

	public final IArisBpelNode getProcessStart() {
		return baseNavigation.getProcessStart();
	}
}
