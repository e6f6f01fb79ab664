/*
 * Gives the allowed attribute type numbers for an item kind and type.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.methodchecker;

import java.util.Set;

public interface IAttrTypeNumChecker {
  public Set getAllowedAttrTypes(int iObjKindNum, int iObjTypeNum);
}
