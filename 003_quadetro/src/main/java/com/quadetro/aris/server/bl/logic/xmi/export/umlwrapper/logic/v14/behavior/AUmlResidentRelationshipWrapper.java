/*
 * Wraps a UML resident relationship for XMI export, but both export callbacks have empty bodies.
 * It therefore writes nothing and registers nothing with the collector in either pass, although
 * AUmlNodeInstanceWrapper.getResident still refers to these relationships by ID.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlResidentRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlRelationshipWrapper;

/**
 * Unlike the other wrappers shown, it keeps no proxy field.
 */
public class AUmlResidentRelationshipWrapper
  extends AUmlRelationshipWrapper
  implements IUmlResidentRelationshipWrapper
{

  /* ==============================================================================
   * Constructors
   * ==============================================================================
   */

  public AUmlResidentRelationshipWrapper( IUmlElement oUmlElement, IInterfaceProvider oInterfaceProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oConfiguration )
  {
    super( oUmlElement, oInterfaceProvider, oExporterSetProvider, oConfiguration );
  }

  /* ==============================================================================
   * Methods - XMIExportable interface
   * ==============================================================================
   */

  public void startExportElement()
  {
  }

  /**
   * Empty like startExportElement, so there is no begin/end pairing to keep here.
   */
  public void endExportElement()
  {
  }

}
