/*
 * Wraps a NodeInformationValues stub and its key as a NodeInformationValuesBI; both go to
 * AAdapter, from which NodeInformationValuesConvertor reads them back through _getKey and
 * _getStub.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class NodeInformationValuesAdapter extends AAdapter implements NodeInformationValuesBI
{

	public NodeInformationValuesAdapter(String s, NodeInformationValues nodeinformationvalues)
	{
		super(s, nodeinformationvalues);
	}

	private NodeInformationValues _stub()
	{
		return (NodeInformationValues)_getStub();
	}
}
