/*
 * Holds the ADFElement behind a designer presentation so the element can be read back or replaced
 * later.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.INativeDataHandler;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;

public class ADataModelingElementNativeHandler implements INativeDataHandler {
  private ADFElement m_element;

  public ADataModelingElementNativeHandler(ADFElement element) {
    m_element = element;

  }

  public ADFElement getNativeData() {
    return m_element;
  }

  public void setNativeData(Object nativeData) {
    // Anything other than an ADFElement (or null) fails here with a ClassCastException.
    m_element = (ADFElement)nativeData;
  }

}
