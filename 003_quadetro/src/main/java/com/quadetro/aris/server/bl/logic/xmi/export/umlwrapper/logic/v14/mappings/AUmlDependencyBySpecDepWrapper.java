/*
 * Presents a spec dependency as a dependency for export and keeps the generic model element export
 * path. Client, supplier, source and target all return null, so no end of the dependency is taken
 * from the wrapped element here.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlDependencyWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;

public class AUmlDependencyBySpecDepWrapper
  extends AUmlModelElementWrapper
  implements IUmlDependencyWrapper
{
  public AUmlDependencyBySpecDepWrapper(IUmlElement umlElement, IInterfaceProvider interfaceProvider, AXMIExporterSetProvider exporterSetProvider, AWrapperConfiguration exportConfiguration)
  {
    super(umlElement, interfaceProvider, exporterSetProvider, exportConfiguration);
  }
  
  public String getClient()
  {
    return null;
  }
  
  public String getSupplier()
  {
    return null;
  }
  
  public String getSource()
  {
    return null;
  }
  
  public String getTarget()
  {
    return null;
  }
}
