/*
 * Tie servant that keeps an ISimXMLModelElementsOperations delegate and, optionally, the POA it
 * reports as its default. The delegate can be replaced after construction.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.PortableServer.POA;

/**
 * "Delegation" POA class for remote object references to local objects.
 */

public class ISimXMLModelElementsPOATie extends ISimXMLModelElementsPOA {

	private ISimXMLModelElementsOperations _ob_delegate_;
	private POA _ob_poa_;

	public ISimXMLModelElementsPOATie(ISimXMLModelElementsOperations delegate) {
		_ob_delegate_ = delegate;
	}

	public ISimXMLModelElementsPOATie(ISimXMLModelElementsOperations delegate, POA poa) {
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public ISimXMLModelElementsOperations _delegate() {
		return _ob_delegate_;
	}

	public void _delegate(ISimXMLModelElementsOperations delegate) {
		_ob_delegate_ = delegate;
	}

	/**
	 * With the one-argument constructor, _ob_poa_ stays null, so the Servant default is used
	 * instead.
	 */
	public POA _default_POA() {
		if (_ob_poa_ != null) {
			return _ob_poa_;
		} else {
			return super._default_POA();
		}
	}
}
