/*
 * Property alias that maps a named property onto a message type, part and query.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelPropertyAlias extends BpelElement {

  String getMessageType();

  void setMessageType(String messageType);

  String getQuery();

  void setQuery(String query);

  String getPropertyName();

  void setPropertyName(String propertyName);

  String getPart();

  void setPart(String part);

}
