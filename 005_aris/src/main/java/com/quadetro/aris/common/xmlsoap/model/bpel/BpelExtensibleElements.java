/*
 * Adds a single ExtensionData slot, with getter and setter, to an element.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelExtensibleElements extends BpelElement {

  ExtensionData __getExtensionData();
  void __setExtensionData(ExtensionData extensionData);

}
