/*
 * Defines a closed set of attribute-maintenance action identifiers as shared instances, each
 * wrapping one integer code. The constructor is private, so the constants below are the only
 * instances. getValue exposes the code so that callers such as the action factory can switch on
 * the int constants.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.actions;

/**
 * This class defines IDs for actions handled by the AttrMaintain component.
 *
 */
public final class AActionID {
  /**
   * These are compile-time constants, so they can serve as case labels when switching on
   * getValue(). The base value 0 has no matching instance.
   */
  public final static int ATTR_VALUE_BASE = 0;
  public final static int ATTR_DATABASE_ACTION_ID_VALUE = 1;
  public final static int ATTR_GROUP_ACTION_ID_VALUE = 2;
  public final static int ATTR_CXNDEF_ACTION_ID_VALUE = 3;
  public final static int ATTR_CXNOCC_ACTION_ID_VALUE = 4;
  public final static int ATTR_MODEL_ACTION_ID_VALUE = 5;
  public final static int ATTR_MODELSHORTCUT_ACTION_ID_VALUE = 6;
  public final static int ATTR_OBJOCC_ACTION_ID_VALUE = 7;
  public final static int ATTR_OBJDEF_ACTION_ID_VALUE = 8;
  public final static int ATTR_OBJDEFSHORTCUT_ACTION_ID_VALUE = 9;
  public final static int ATTR_USER_ACTION_ID_VALUE = 10;
  public final static int ATTR_USERGROUP_ACTION_ID_VALUE = 11;
  public final static int ATTR_FONTSTYLESHEET_ACTION_ID_VALUE = 12;
  public final static int ATTR_MULTI_SELECT = 13;


  /**
   * Each instance wraps a distinct code from 1 to 13. Comparing two of these instances by identity
   * therefore gives the same answer as comparing their values.
   */
  public final static AActionID ATTR_DATABASE_ACTION_ID =
      new AActionID(ATTR_DATABASE_ACTION_ID_VALUE);

  public final static AActionID ATTR_GROUP_ACTION_ID =
      new AActionID(ATTR_GROUP_ACTION_ID_VALUE);

  public final static AActionID ATTR_CXNDEF_ACTION_ID =
      new AActionID(ATTR_CXNDEF_ACTION_ID_VALUE);

  public final static AActionID ATTR_CXNOCC_ACTION_ID =
      new AActionID(ATTR_CXNOCC_ACTION_ID_VALUE);

  public final static AActionID ATTR_MODEL_ACTION_ID =
      new AActionID(ATTR_MODEL_ACTION_ID_VALUE);

  public final static AActionID ATTR_MODELSHORTCUT_ACTION_ID =
      new AActionID(ATTR_MODELSHORTCUT_ACTION_ID_VALUE);

  public final static AActionID ATTR_OBJOCC_ACTION_ID =
      new AActionID(ATTR_OBJOCC_ACTION_ID_VALUE);

  public final static AActionID ATTR_OBJDEF_ACTION_ID =
      new AActionID(ATTR_OBJDEF_ACTION_ID_VALUE);

  public final static AActionID ATTR_OBJDEFSHORTCUT_ACTION_ID =
      new AActionID(ATTR_OBJDEFSHORTCUT_ACTION_ID_VALUE);

  public final static AActionID ATTR_USER_ACTION_ID =
      new AActionID(ATTR_USER_ACTION_ID_VALUE);

  public final static AActionID ATTR_USERGROUP_ACTION_ID =
      new AActionID(ATTR_USERGROUP_ACTION_ID_VALUE);

  public final static AActionID ATTR_FONTSTYLESHEET_ACTION_ID =
      new AActionID(ATTR_FONTSTYLESHEET_ACTION_ID_VALUE);

  /**
   * Unlike the others, this instance takes its code from ATTR_MULTI_SELECT, whose name has no
   * _ACTION_ID_VALUE suffix.
   */
  public final static AActionID ATTR_MULTI_SELECT_ACTION_ID =
      new AActionID(ATTR_MULTI_SELECT);

  /**
   * Immutable; set once by the private constructor.
   */
  private final int m_iActionIDNum;

  public int getValue() {
    return m_iActionIDNum;
  }

  private AActionID(int iActionIDNum) {
    m_iActionIDNum = iActionIDNum;
  }

}
