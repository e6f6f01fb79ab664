/*
 * Fixed set of four browser view modes, compared by identity and named by their toString text.
 */
package com.quadetro.aris.client.common.gui.controls.aris.explorer;

/**
 * type safe enumeration for browser view modes
 */
public class ABrowserViewType {
  public static final ABrowserViewType GROUP_ONLY = new ABrowserViewType("GROUP_ONLY");
  public static final ABrowserViewType GROUP_OBJECT = new ABrowserViewType("GROUP_OBJECT");
  public static final ABrowserViewType GROUP_MODEL = new ABrowserViewType("GROUP_MODEL");
  /**
   * Its toString text is "GROUP_MODELS_OBJECT", which differs from the field name.
   */
  public static final ABrowserViewType GROUP_MODEL_OBJECT = new ABrowserViewType("GROUP_MODELS_OBJECT");

  private final String myName;

  /**
   * The private constructor means only the four constants exist, so == comparison is enough.
   */
  private ABrowserViewType(String name) {
    myName = name;
  }

  public String toString() {
    return myName;
  }

}
