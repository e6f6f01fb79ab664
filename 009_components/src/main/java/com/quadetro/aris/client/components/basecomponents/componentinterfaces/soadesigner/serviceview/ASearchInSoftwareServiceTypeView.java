/*
 * Finds software services that match a search input and shows them, without returning a value. The
 * input can be a function with search options, a list of capabilities, a list of service types
 * paired with a function, or a node id.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.serviceview;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAFunction;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceSearchOptions;

import java.util.List;

public abstract interface ASearchInSoftwareServiceTypeView
{
  public abstract void findAndShowMatchingSoftwareServicesForFunction(SOAFunction function, SOASoftwareServiceSearchOptions searchOptions);
  
  public abstract void findAndShowMatchingSoftwareServicesForCapabilies(List<SOACapability> capabilities);
  
  /**
   * Takes both service types and a function, whereas the capability and node id overloads take a
   * single input.
   */
  public abstract void findAndShowMatchingSoftwareServices(List<SOAServiceType> serviceTypes, SOAFunction function);
  
  public abstract void findAndShowMatchingSoftwareServices(INodeId nodeId);
}
