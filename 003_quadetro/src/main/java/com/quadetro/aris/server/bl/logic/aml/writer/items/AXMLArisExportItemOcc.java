/*
 * Abstract base for the occurrence export items. It passes the globals and model object up to
 * AXMLArisExportItem and gives an empty doItem that subclasses override.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.items;

import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportException;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.aris.IArisObject;

abstract class AXMLArisExportItemOcc extends AXMLArisExportItem {

  /**
   * Creates a new AXMLArisExportItemOcc object.
   * 
   */
  AXMLArisExportItemOcc(IGlobals ownerMethodProvider, IArisObject ArisObject) {
    super(ownerMethodProvider, ArisObject);
  }

  @Override
  public void doItem() throws AXMLExportException {
  }

}
