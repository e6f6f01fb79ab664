/*
 * Binds a NodeInformationValuesBI delegate to the corba-side NodeInformationValuesOperations
 * through AServant. It reports the corba interface name and casts the stored delegate when asked.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class NodeInformationValuesServant
	extends AServant
	implements NodeInformationValuesOperations {

	public
	NodeInformationValuesServant( final IDelegate delegate ) {
		super( delegate );
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.corba.solar.NodeInformationValues";
	} // _getInterface

	/**
	 * The cast throws ClassCastException if the constructor was given a delegate that does not
	 * implement NodeInformationValuesBI.
	 */
	private NodeInformationValuesBI _delegate() {
		return (NodeInformationValuesBI) _getDelegate();
	} // _delegate
} // NodeInformationValuesServant
