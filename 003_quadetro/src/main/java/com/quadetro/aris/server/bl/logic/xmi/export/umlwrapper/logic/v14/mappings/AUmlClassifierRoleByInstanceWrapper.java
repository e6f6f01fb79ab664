/*
 * Presents a UML instance as a classifier role for export and keeps the inherited model element
 * start, end and child handling. Its writeChilds override only delegates, and the two namespace
 * options are ignored. The classifier-role and classifier getters here return null; subclasses
 * such as the object-based wrapper replace the ones they can fill.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.mappings;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlClassifierRoleWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlModelElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;

public class AUmlClassifierRoleByInstanceWrapper
  extends AUmlModelElementWrapper
  implements IUmlClassifierRoleWrapper
{
  public AUmlClassifierRoleByInstanceWrapper(IUmlElement umlElement, IInterfaceProvider interfaceProvider, AXMIExporterSetProvider exporterSetProvider, AWrapperConfiguration exportConfiguration)
  {
    super(umlElement, interfaceProvider, exporterSetProvider, exportConfiguration);
  }
  
  protected void writeChilds(IXmiElementProxy xmiElementProxy)
  {
    super.writeChilds(xmiElementProxy);
  }
  
  /**
   * The base, the available contents and features, and the conforming instance all return null at
   * this level, so nothing is derived from the instance.
   */
  public String getBase()
  {
    return null;
  }
  
  public String getAvailableContents()
  {
    return null;
  }
  
  public String getAvailableFeature()
  {
    return null;
  }
  
  public String getConformingInstance()
  {
    return null;
  }
  
  public String getPowertypeRange()
  {
    return null;
  }
  
  /**
   * Both namespace switches have empty bodies, so calling them changes no state of this wrapper.
   */
  public void exportNamespacesWithNestings(boolean exportNamespacesWithNestings) {}
  
  public void introduceNamespaceOwnedElements(boolean introduceNamespaceOwnedElements) {}
  
  /**
   * The generalizable-element flags and the generalization return null, so these attributes get no
   * value.
   */
  public String getIsRoot()
  {
    return null;
  }
  
  public String getIsLeaf()
  {
    return null;
  }
  
  public String getIsAbstract()
  {
    return null;
  }
  
  public String getGeneralization()
  {
    return null;
  }
}
