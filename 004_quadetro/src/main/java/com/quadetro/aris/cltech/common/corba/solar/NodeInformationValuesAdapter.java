/*
 * Wraps a NodeInformationValues CORBA stub as a core NodeInformationValuesBI; the AAdapter
 * superclass stores the stub and returns it through _getStub.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class NodeInformationValuesAdapter extends com.quadetro.aris.common.cl.framework.corba.AAdapter implements com.quadetro.aris.cltech.common.core.solar.NodeInformationValuesBI
{

  public NodeInformationValuesAdapter( NodeInformationValues stub )
  {
    super( stub );
  }

  private NodeInformationValues _stub()
  {
    return ( NodeInformationValues ) _getStub();
  }
}
