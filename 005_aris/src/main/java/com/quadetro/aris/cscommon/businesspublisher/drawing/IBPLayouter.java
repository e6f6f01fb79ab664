/*
 * Layout engine contract that is identified by an ID string and lays out a layout graph. It
 * carries a flag that controls whether elements left without a layout are dropped. A nested
 * enumeration names the layout kinds.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;
import com.quadetro.aris.common.designerbase.layout.ILayGraph;

public interface IBPLayouter {

  public String getLayouterID();

  public void doLayout(ILayGraph layGraph);

  public boolean dropUnlayoutedElements();

  public void setDropUnlayoutedElements(boolean dropElements);

  /**
   * Type-safe enumeration with two shared instances, and its protected constructor lets subclasses
   * add more kinds.
   */
  static class ABPLayoutKind implements IEnumeration {

    public static final ABPLayoutKind ALL = new ABPLayoutKind("ALL");  // layout model
    public static final ABPLayoutKind EDGES = new ABPLayoutKind("EDGES"); // layout edges only

    private final String m_kind;

    protected ABPLayoutKind(String kind) {
      m_kind = kind;
    }

    /**
     * Declared final, so every kind prints exactly the string passed to its constructor.
     */
    public final String toString() {
      return m_kind;
    }
  }

}
