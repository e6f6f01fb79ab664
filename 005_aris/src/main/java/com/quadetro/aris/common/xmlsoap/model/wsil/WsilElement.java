/*
 * Base contract shared by the WSIL model types: an element exposes its runtime environment,
 * metamodel descriptor, type text and parent, reads and writes attributes keyed by attribute
 * descriptors, adds namespace prefix bindings and looks up the namespace for a prefix.
 */
package com.quadetro.aris.common.xmlsoap.model.wsil;

import com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor;
import com.quadetro.aris.common.xmlsoap.metamodel.ElementDescriptor;
import com.quadetro.aris.common.xmlsoap.model.XmlSoapRuntimeEnvironment;

public interface WsilElement
{
  public XmlSoapRuntimeEnvironment __getRuntimeEnvironment();


  public ElementDescriptor __getElementDescriptor();


  public String __getType();


  public boolean __setAttribute(AttributeDescriptor ad, Object value);


  public Object __getAttribute(AttributeDescriptor ad);


  public WsilElement __getParent();

  public void __addNamespacePrefix(String nsPrefix, String ns);

  public String __getNamespace(String nsPrefix);

}
