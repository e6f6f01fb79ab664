/*
 * Keeps per-object UML state flags (completely loaded, inconsistent, in scope) as bits of one
 * long, attached to an IArisObject as transient data under a fixed key. The static helpers look up
 * that holder, create and attach it on the first set, and otherwise OR the bit into the holder
 * already there. The static getters fall back to a default when no holder is attached. Bits are
 * only ever set one by one and never cleared one by one; reset clears them all.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.server.arisom.base.IArisObject;

/**
 * Encoding:
 * bit 0: completely loaded
 * bit 1: inconsistent
 * bit 2: in scope
 */
public class UmlCustomData {
  private static final String m_strKey = "UML";

  public static final int COMPLETELY_LOADED = 0x01;
  public static final int INCONSISTENT      = 0x02;
  public static final int INSCOPE           = 0x04;

  /**
   * Holds the flag constants ORed together; for example after setComplete and then setInScope on
   * the same object it holds 0x05.
   */
  private long m_nData = 0;

  public UmlCustomData() {
  }

  public void reset() {
    m_nData = 0;
  }

  public void setCompletelyLoaded() {
    m_nData |= COMPLETELY_LOADED;
  }

  public boolean isCompletelyLoaded() {
    return (m_nData & COMPLETELY_LOADED) != 0;
  }

  public static void setComplete(IArisObject obj) {
    // The cast assumes that anything stored under this key is a UmlCustomData; every helper in
    // this class uses the same key.
    UmlCustomData nData = (UmlCustomData)obj.getTransientData(m_strKey);
    if (nData == null) {
      nData = new UmlCustomData();
      nData.setCompletelyLoaded();
      obj.addTransientData(m_strKey, nData);
    } else {
      nData.setCompletelyLoaded();
    }
  }

  public static boolean isComplete(IArisObject obj) {
    UmlCustomData uml = (UmlCustomData)obj.getTransientData(m_strKey);
    if (uml == null) {
      return false;
    } else {
      return uml.isCompletelyLoaded();
    }
  }

  public void setInconsistent() {
    m_nData |= INCONSISTENT;
  }

  public boolean isConsistent() {
    return (m_nData & INCONSISTENT) == 0;
  }

  /**
   * Passing true returns at once and leaves an earlier inconsistent bit in place; only reset
   * removes it.
   */
  public static void setConsistent(IArisObject obj, boolean bConsistent) {
    if (bConsistent) {
      return; // only the inconsistent state is recorded
    }

    UmlCustomData nData = (UmlCustomData)obj.getTransientData(m_strKey);
    if (nData == null) {
      nData = new UmlCustomData();
      nData.setInconsistent();
      obj.addTransientData(m_strKey, nData);
    } else {
      nData.setInconsistent();
    }
  }

  /**
   * An object with no holder counts as consistent, while isComplete and isInScope report false for
   * the same object.
   */
  public static boolean isConsistent(IArisObject obj) {
    UmlCustomData uml = (UmlCustomData)obj.getTransientData(m_strKey);
    if (uml == null) {
      // default
      return true;
    } else {
      return uml.isConsistent();
    }
  }

  public void setInScope() {
    m_nData |= INSCOPE;
  }

  public boolean isInScope() {
    return (m_nData & INSCOPE) != 0;
  }

  public static void setInScope(IArisObject obj) {
    UmlCustomData nData = (UmlCustomData)obj.getTransientData(m_strKey);
    if (nData == null) {
      nData = new UmlCustomData();
      nData.setInScope();
      obj.addTransientData(m_strKey, nData);
    } else {
      nData.setInScope();
    }
  }

  public static boolean isInScope(IArisObject obj) {
    UmlCustomData uml = (UmlCustomData)obj.getTransientData(m_strKey);
    if (uml == null) {
      return false;
    } else {
      return uml.isInScope();
    }
  }

}
