/*
 * Root interface for every BPEL model element. Its double-underscore methods expose the runtime
 * environment, descriptor and type, generic attribute access keyed by AttributeDescriptor, guid
 * and EPC guid identity, the parent, namespace prefixes and literal text.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor;
import com.quadetro.aris.common.xmlsoap.metamodel.ElementDescriptor;
import com.quadetro.aris.common.xmlsoap.model.XmlSoapRuntimeEnvironment;

public interface BpelElement {

  XmlSoapRuntimeEnvironment __getRuntimeEnvironment();

  ElementDescriptor __getElementDescriptor();

  String __getType();

  boolean __setAttribute(AttributeDescriptor ad, Object newValue);

  Object __getAttribute(AttributeDescriptor ad);

  String __getGuid();

  void __setGuid(String guid);

  String __getEpcGuid();

  void __setEpcGuid(String guid);

  BpelElement __getParent();

  void __addNamespacePrefix(String ns, String prefix);

  String __getNamespace(String prefix);

  void __setLiteralValue(String literalValue);

  String __getLiteralValue();

}
