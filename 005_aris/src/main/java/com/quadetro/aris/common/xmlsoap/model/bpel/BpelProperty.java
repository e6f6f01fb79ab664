/*
 * Property with a name and a type string; it extends BpelElement directly, so it has no extension
 * data slot.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelProperty extends BpelElement {

  String getType();

  void setType(String type);

  String getName();

  void setName(String name);

}
