/*
 * Exports a subsystem instance as a classifier role using the instance-based wrapper unchanged.
 * The constructor only forwards its arguments, so every export step and getter comes from that
 * parent, and most of those getters return null.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlClassifierRoleWrapper;

public class AUmlClassifierRoleBySubsystemInstanceWrapper
  extends AUmlClassifierRoleByInstanceWrapper
  implements IUmlClassifierRoleWrapper
{
  public AUmlClassifierRoleBySubsystemInstanceWrapper(IUmlElement umlElement, IInterfaceProvider interfaceProvider, AXMIExporterSetProvider exporterSetProvider, AWrapperConfiguration exportConfiguration)
  {
    super(umlElement, interfaceProvider, exporterSetProvider, exportConfiguration);
  }
}
