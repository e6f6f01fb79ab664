package com.quadetro.aris.common.layout;

/**
 * ARIS platform layout API (misc part)
 */
public interface ILayoutUnion
   extends ILayoutGraphElement {
  /**
   * Recursive: includes members of nested unions, not only direct members.
   */
  ILayoutGraphElement[] getLayoutMembersRecursive();
}
