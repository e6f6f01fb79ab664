/*
 * List value with numbers that also carries a second list value and a recorded model number, so
 * callers can tell whether the selection has moved away from that number.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.gui.table;

/**
 * The {@link ATCEModelListValue} is a
 * {@link ATCEListValue} which holds a {@link ATCEListValue} and the
 * modelnum of the previous selected value.
 */
public class ATCEModelListValue extends ATCEListValue {

  private ATCEListValue m_tceListValue;
  /**
   * Stays 0 until setCurrentModelNum is called.
   */
  private int m_currentModelNum;

  public ATCEModelListValue(Object[] options, Integer[] numValues, ATCEListValue tceListValue) {
    super(options, numValues);
    m_tceListValue = tceListValue;
  }

  public ATCEModelListValue(Object[] options, Integer[] numValues, int selectedIndex, ATCEListValue tceListValue) {
    super(options, numValues, selectedIndex);
    m_tceListValue = tceListValue;
  }

  public ATCEListValue getTCEListValue() {
    return m_tceListValue;
  }

  public void setTCEListValue(ATCEListValue value) {
    m_tceListValue = value;
  }

  public void setCurrentModelNum(int currentModelNum) {
    m_currentModelNum = currentModelNum;
  }

  public int getCurrentModelNum() {
    return m_currentModelNum;
  }

  public boolean wasChanged() {
    // True when the selected option's number differs from the recorded one; for example, recorded
    // 5 with selected number 5 gives false.
    return m_currentModelNum != getSelectedNumValue();
  }
}
