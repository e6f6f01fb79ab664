/*
 * Profile for the WSDL import component, built on the SOA base profile. It names the SOA help set,
 * the WSDLIMPORT server proxy and the STANDARD server mode, and it adds one filter to the
 * inherited system filters.
 */
package com.quadetro.aris.client.components.wsdlimport.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.profile.SOABaseProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.help.AHelpSetType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * AWSDLImportProfile
 */
public class AWSDLImportProfile extends SOABaseProfile
{

  /**
   * {@inheritDoc}
   */
  @Override
  public AHelpSetType[] getUsedHelpSets()
  {
    return new AHelpSetType[] { AHelpSetType.SOA };
  }

  @Override
  public AServerProxyType[] getUsedServerProxys()
  {
    return new AServerProxyType[] { AServerProxyType.WSDLIMPORT };
  }


  @Override
  public INodeId[] getSystemFilters()
  {
    List<INodeId> filters = new ArrayList<INodeId>();
    Collections.addAll(filters, super.getSystemFilters());
    // The extra filter node is made from the runtime's SE tool GUID as a FILTER kind on
    // NULL_SERVER. It is appended after the inherited filters, which keep their order.
    filters.add(ANodeIdFactory.createNodeId(AClientRuntime.theInstance().getGUIDFactory().getSE_TOOLGUID(), ANodeKind.FILTER, ANodeIdFactory.NULL_SERVER));
    return filters.toArray(new INodeId[0]);
  }

  @Override
  public AServerMode[] getServerModes()
  {
    return new AServerMode[] { AServerMode.STANDARD };
  }
}
