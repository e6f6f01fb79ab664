/*
 * Keeps deploy relationships out of the export walk: both lifecycle methods are empty, so in every
 * mode the relationship is neither handed to the collector nor written. The component wrapper
 * instead reports deployment targets as node id references.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlDeployRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlRelationshipWrapper;

public class AUmlDeployRelationshipWrapper extends AUmlRelationshipWrapper implements IUmlDeployRelationshipWrapper {

  public AUmlDeployRelationshipWrapper(IUmlElement p_oUmlElement, IInterfaceProvider p_oInterfaceProvider, AXMIExporterSetProvider p_oExporterSetProvider, AWrapperConfiguration p_oConfiguration) {
    super(p_oUmlElement, p_oInterfaceProvider, p_oExporterSetProvider, p_oConfiguration);
  }

  /**
   * Deploy relationships are not exported on their own.
   */
  public void startExportElement() {
  }

  /**
   * Empty like startExportElement, so this wrapper never opens or closes a proxy.
   */
  public void endExportElement() {
  }
}
