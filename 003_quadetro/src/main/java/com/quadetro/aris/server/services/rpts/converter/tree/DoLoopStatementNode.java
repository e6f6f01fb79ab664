/*
 * Do-loop node whose setters, called after construction, record whether the condition is a while
 * or an until test and whether it sits at the loop head or the tail. Both values start undefined,
 * and getText appends them in readable form to the base text.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class DoLoopStatementNode extends ArisVBTree
{
  public final static int CONDMODE_UNDEF = 0;
  public final static int CONDMODE_WHILE = 1;
  public final static int CONDMODE_UNTIL = 2;

  public final static int CONDPOS_UNDEF = 0;
  public final static int CONDPOS_HEAD  = 1;
  public final static int CONDPOS_TAIL  = 2;

  /**
   * Holds a CONDMODE_ value; the setter takes any int, and a value it does not know shows as
   * "illegal mode".
   */
  private int conditionMode = CONDMODE_UNDEF;
  /**
   * Holds a CONDPOS_ value; any other value shows as "illegal position".
   */
  private int conditionPosition = CONDPOS_UNDEF;

  public int getTreeNodeType() {
    return 60;
  }

  public void setConditionMode(int mode) {
    conditionMode = mode;
  }

  public void setConditionPosition(int position) {
    conditionPosition = position;
  }

  public int getConditionMode() {
    return conditionMode;
  }

  public int getConditionPosition() {
    return conditionPosition;
  }

  private static String getConditionModeText(int mode)
  {
    switch (mode) {
      case CONDMODE_WHILE: return "while";
      case CONDMODE_UNTIL: return "until";
    }
    return "illegal mode";
  }

  private static String getConditionPositionText(int position)
  {
    switch (position) {
      case CONDPOS_HEAD: return "head";
      case CONDPOS_TAIL: return "tail";
    }
    return "illegal position";
  }

  /**
   * Example: base text "DO" with CONDMODE_UNTIL and CONDPOS_TAIL gives "DO [until, tail]".
   */
  public String getText()
  {
    String str = super.getText();
    str += " [" +
        getConditionModeText(conditionMode) + ", " +
        getConditionPositionText(conditionPosition) + "]";
    return str;
  }
}
