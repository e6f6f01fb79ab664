/*
 * Wraps a UML instance-ownership relationship for XMI export but writes nothing in either mode.
 * Both export hooks are empty, so the element is neither registered with the collector nor given a
 * proxy. Everything else comes from the relationship base class.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlInstanceOwnershipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlRelationshipWrapper;

public class AUmlInstanceOwnershipWrapper extends AUmlRelationshipWrapper implements IUmlInstanceOwnershipWrapper
{

  public AUmlInstanceOwnershipWrapper(IUmlElement imdzelement,
      IInterfaceProvider iinterfaceprovider,
      AXMIExporterSetProvider aximlexportersetprovider,
      AWrapperConfiguration awrapperconfiguration)
  {
    super(imdzelement, iinterfaceprovider, aximlexportersetprovider, awrapperconfiguration);
  }

  /**
   * Empty, so the element is skipped in both collect and export passes.
   */
  public void startExportElement()
  {
  }

  public void endExportElement()
  {
  }
}
