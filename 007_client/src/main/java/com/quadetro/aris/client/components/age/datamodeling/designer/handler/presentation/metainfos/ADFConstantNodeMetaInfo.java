/*
 * Carries the name, value and property type of a constant node that is about to be placed.
 * ADFPlaceNodeInteraction fills these from the create-constant dialog just before it places the
 * node.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;

public class ADFConstantNodeMetaInfo extends ADFNodeMetaInfo {
  private String initialName;
  /**
   * Holds the constant's value as entered in the dialog, with no type check against the stored
   * property type.
   */
  private Object initalValue;
  private ADMPropertyBaseType m_type;

  public String getInitialName() {
    return initialName;
  }

  public void setInitialName(String initialName) {
    this.initialName = initialName;
  }

  public Object getInitalValue() {
    return initalValue;
  }

  public void setInitalValue(Object initalValue) {
    this.initalValue = initalValue;
  }

  public ADMPropertyBaseType getType() {
    return m_type;
  }

  public void setType(ADMPropertyBaseType type) {
    m_type = type;
  }

}
