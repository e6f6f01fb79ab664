/*
 * Exports a link object as a classifier role exactly as an object is exported. It only passes its
 * constructor arguments to the object-based classifier role wrapper and adds no behaviour of its
 * own.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;

public class AUmlClassifierRoleByLinkObjectWrapper
  extends AUmlClassifierRoleByObjectWrapper
{
  public AUmlClassifierRoleByLinkObjectWrapper(IUmlElement umlElement, IInterfaceProvider interfaceProvider, AXMIExporterSetProvider exporterSetProvider, AWrapperConfiguration exportConfiguration)
  {
    super(umlElement, interfaceProvider, exporterSetProvider, exportConfiguration);
  }
}
