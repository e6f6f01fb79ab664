/*
 * Method queries used by the reader: getLanguageDep decides how AAttributeMap keys values, and
 * getFullMethod supplies the type lookup for AAttrCollector.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

import com.quadetro.aris.server.method.IMethodInstance;

public interface IAMLMethod
{
  boolean isAllowedAttr(int attrTypeNum, int objTypeNum, int cxnTypeNum);

  boolean isVirtualAttr(int attrTypeNum);

  boolean isAllowedAttrInFullMethod(int attrTypeNum, int objTypeNum, int cxnTypeNum);

  byte getLanguageDep(int attrTypeNum);

  IMethodInstance getFullMethod();
}
