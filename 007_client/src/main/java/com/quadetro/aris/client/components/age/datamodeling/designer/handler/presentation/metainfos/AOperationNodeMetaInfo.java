/*
 * Describes one palette entry for an operation type, with its display text, icon and palette
 * section all taken from the modeler. The text and section are looked up once in the constructor,
 * but the icon is fetched from the modeler on every call at the requested size.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;

import java.awt.Dimension;

import javax.swing.Icon;

/**
 * Helper Class representing a "Modeling Object" and its Icons
 */
public class AOperationNodeMetaInfo extends ADFNodeMetaInfo implements Comparable<AOperationNodeMetaInfo> {

  AOperationType m_operationType;
  private ADFlowModeler m_modeler;
  private final String m_text;

  private final Integer m_sectionNumber;

  public AOperationNodeMetaInfo(AOperationType operationType, ADFlowModeler modeler) {
    super();
    m_operationType = operationType;
    m_modeler = modeler;
    m_text = modeler.getNiceOperatorName(operationType);
    m_sectionNumber = modeler.getOperatorSection(operationType);
  }

  @Override
  public int compareTo(AOperationNodeMetaInfo other) {
    // Orders entries by section number only, so two operations in the same section compare as
    // equal; a null section from the modeler would throw here.
    return m_sectionNumber.compareTo(other.m_sectionNumber);
  }

  @Override
  public String getText() {
    return m_text;
  }

  public AOperationType getOperationType() {
    return m_operationType;
  }

  @Override
  public Icon getIcon(Dimension size) {
    return m_modeler.getOperatorIcon(m_operationType, size);
  }

}
