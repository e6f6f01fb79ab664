/*
 * Wraps a UML element-ownership relationship for XMI export. The constructor hands everything to
 * the relationship wrapper base. Both export hooks are empty, so in either mode this wrapper
 * creates no XMI proxy, records no connections and writes no children.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementOwnershipWrapper;

/**
* UmlElementOwnership Wrapper
*/
public class AUmlElementOwnershipWrapper extends AUmlRelationshipWrapper
    implements IUmlElementOwnershipWrapper {

  /**
  * constructor
  * @param oUmlElement the UmlElement
  * @param oXmiFactory the <code>IInterfaceProvider</code>
  * @param oConfig the <code>AWrapperConfiguration</code>
  */
  public AUmlElementOwnershipWrapper(IUmlElement oUmlElement,
                           IInterfaceProvider oXmiFactory,
                           AXMIExporterSetProvider oExporterSetProvider,
                           AWrapperConfiguration oConfig) {
    // All four arguments go unchanged to the relationship wrapper base, and this class keeps no
    // state of its own.
    super(oUmlElement, oXmiFactory, oExporterSetProvider, oConfig);
  }

  /**
   * Empty, so a call in collect-connections mode or in export mode records and writes nothing for
   * this element.
   */
  public void startExportElement() {
  }

  /**
   * Also empty, because no proxy was opened that would need closing.
   */
  public void endExportElement() {
  }

}//AUmlElementOwnershipWrapper
