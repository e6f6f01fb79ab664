/*
 * Integer codes for explorer windows. The action flags are distinct bits that can be OR-ed
 * together.
 */
package com.quadetro.aris.common;

/**
 * global constants for Navigator/Explorer/additional windows
 */
public class AExplorerConstants
{
  public static final int ACTIONFLAG_CHECK = 1;
  public static final int ACTIONFLAG_YES = ACTIONFLAG_CHECK << 1;
  /**
   * 1 shifted left twice gives 4.
   */
  public static final int ACTIONFLAG_YESTOALL = ACTIONFLAG_YES << 1;

  public static final int MODELVIEW = 1;
  public static final int OBJECTVIEW = 2;
  /**
   * 1 | 2 gives 3, meaning both views.
   */
  public static final int MODEL_AND_OBJECT_VIEW = MODELVIEW | OBJECTVIEW;
  public static final int NULLVIEW = -1;
  public static final int ALL = 1;

  public static final int EXPANDGROUP = 0;
  public static final int SELECTMODEL = 1;
  public static final int EXPANDALL = 2;
}
