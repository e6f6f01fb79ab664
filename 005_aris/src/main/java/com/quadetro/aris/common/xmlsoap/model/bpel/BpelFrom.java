/*
 * Source side of a copy. It has separate slots for variable, part, query, partner link with
 * endpoint reference role, property, expression and an opaque flag.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelFrom extends BpelExtensibleElements {

  String getQuery();

  void setQuery(String query);

  String getPart();

  void setPart(String part);

  String getPartnerLink();

  void setPartnerLink(String partnerLink);

  String getProperty();

  void setProperty(String property);

  TRoles getEndpointReference();

  void setEndpointReference(TRoles tRoles);

  String getVariable();

  void setVariable(String variable);

  TBoolean getOpaque();

  void setOpaque(TBoolean opaque);

  String getExpression();

  void setExpression(String expression);

}
