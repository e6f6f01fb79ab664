/*
 * Holds one process variable: its name, node id, scope, string value and value type, plus
 * instance-state and state ids that are set only through setters. The second constructor derives
 * the value type from a data-model element type through getTypeFromADMProperty.
 * getADMPropertyBaseType maps the stored value type back to its data-model base type.
 */
package com.quadetro.aris.client.components.agebase.common.data.variable;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;

public class AVariable {

  private IAGEGUID m_instanceStateId;
  private IAGEGUID m_stateId;
  private String m_name;
  private AVariableScope m_scope;
  private AVariableType m_valueType;
  /**
   * Kept as a string whatever the value type. For STRING variables the table editor of
   * AVariableType reads and writes this as XML.
   */
  private String m_value;
  private INodeId m_nodeId;

  /**
   * Leaves every field null, so getADMPropertyBaseType returns ANY until a value type is set.
   */
  public AVariable() {
  }

  public AVariable(String name, INodeId nodeId, AVariableScope scope, String stringValue, AVariableType variableType){
    m_name = name;
    m_nodeId = nodeId;
    m_scope = scope;
    m_value = stringValue;
    m_valueType = variableType;
  }

  public AVariable(String name, INodeId nodeId, AVariableScope scope, String stringValue, ADFElementType propertyType){
    m_name = name;
    m_nodeId = nodeId;
    m_scope = scope;
    m_value = stringValue;
    m_valueType = getTypeFromADMProperty(propertyType);

  }

  public IAGEGUID getInstanceStateId() {
    return m_instanceStateId;
  }

  public void setInstanceStateId(IAGEGUID instanceStateId) {
    m_instanceStateId = instanceStateId;
  }

  public IAGEGUID getStateId() {
    return m_stateId;
  }

  public void setStateId(IAGEGUID stateId) {
    m_stateId = stateId;
  }

  public AVariableScope getScope() {
    return m_scope;
  }

  public void setScope(AVariableScope scope) {
    m_scope = scope;
  }

  public String getName() {
    return m_name;
  }

  public void setName(String name) {
    m_name = name;
  }

  public String getValue() {
    return m_value;
  }

  public void setValue(String value) {
    m_value = value;
  }

  public AVariableType getValueType() {
    return m_valueType;
  }

  public void setValueType(AVariableType valueType) {
    m_valueType = valueType;
  }

  public INodeId getNodeId() {
    return m_nodeId;
  }

  public void setNodeId(INodeId nodeId) {
    m_nodeId = nodeId;
  }

  public ADMPropertyBaseType getADMPropertyBaseType() {
    // A missing value type is reported as ANY instead of failing.
    return m_valueType == null? ADMPropertyBaseType.ANY : m_valueType.getAgeType();
    }

  /**
   * Compares the base-type URI of the element with each known type in turn. A decimal element
   * gives INTEGER, and any URI not listed, including the plain string type, falls through to
   * STRING. A null element throws NullPointerException on the first line.
   */
  public static AVariableType getTypeFromADMProperty(ADFElementType entityType) {
      String tid = entityType.getBaseType().getURI();
      if (tid.equals(ADMPropertyBaseType.BOOLEAN.getURI())) {
        return AVariableType.BOOLEAN;
      } else if (tid.equals(ADMPropertyBaseType.AGE_PASSWORD_STRING.getURI())) {
        return AVariableType.PASSWORD;
      } else if (tid.equals(ADMPropertyBaseType.COMPLEX.getURI())) {
        return AVariableType.COMPLEX;
      } else if (tid.equals(ADMPropertyBaseType.DATE.getURI())) {
        return AVariableType.DATE;
      } else if (tid.equals(ADMPropertyBaseType.DECIMAL.getURI())) {
        return AVariableType.INTEGER;
      } else if (tid.equals(ADMPropertyBaseType.LOCALE.getURI())) {
          return AVariableType.LOCALE;
      } else if (tid.equals(ADMPropertyBaseType.DURATION.getURI())) {
        return AVariableType.DURATION;
      }

      return AVariableType.STRING;
    }
}
