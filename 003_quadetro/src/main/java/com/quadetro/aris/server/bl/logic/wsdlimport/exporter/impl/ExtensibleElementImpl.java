/*
 * Base wrapper for the export view of WSDL elements: it holds the wrapped element and the export
 * environment, forwards extensibility-element calls, and bases equality on the wrapped element.
 * Subclasses narrow getElementToDelegate to their own javax.wsdl type.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.exporter.impl;

import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.WSDLExportEnvironment;

import java.util.List;

import javax.wsdl.extensions.ElementExtensible;
import javax.wsdl.extensions.ExtensibilityElement;

public class ExtensibleElementImpl implements ElementExtensible
{
  private ElementExtensible extElementToDelegate;
  private WSDLExportEnvironment wsdlExportEnv;


  public ExtensibleElementImpl(ElementExtensible extElement, WSDLExportEnvironment wsdlExportEnv)
  {
    this.extElementToDelegate = extElement;
    this.wsdlExportEnv = wsdlExportEnv;
  }
  
  
  protected ElementExtensible getElementToDelegate()
  {
    return extElementToDelegate;
  }


  public void addExtensibilityElement(ExtensibilityElement aModel)
  {
    extElementToDelegate.addExtensibilityElement(aModel);
  }

  public ExtensibilityElement removeExtensibilityElement(ExtensibilityElement aModel)
  {
    return extElementToDelegate.removeExtensibilityElement(aModel);
  }

  public List getExtensibilityElements()
  {
    return extElementToDelegate.getExtensibilityElements();
  }

  @Override
  public int hashCode()
  {
    return getElementToDelegate().hashCode();
  }

  @Override
  public boolean equals(Object obj)
  {
    // Unwraps another wrapper first, so two wrappers of the same element are equal and a wrapper
    // equals its own element, which matches hashCode.
    if (obj instanceof ExtensibleElementImpl)
      obj = ((ExtensibleElementImpl) obj).getElementToDelegate();

    return getElementToDelegate().equals(obj);
  }

  public WSDLExportEnvironment getWsdlExportEnvironment()
  {
    return wsdlExportEnv;
  }
}
