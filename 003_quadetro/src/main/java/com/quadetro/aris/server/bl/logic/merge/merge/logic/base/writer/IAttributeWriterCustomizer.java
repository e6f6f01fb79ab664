/*
 * Hooks for attribute writing, chosen per attribute type number: which attributes to skip and
 * which hold GUID references.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.datatypes.IOID;

public interface IAttributeWriterCustomizer
{
  public boolean mustSkipAttribute(int attrTypeNum);
  
  public boolean isGUIDReferenceAttr(int attrTypeNum);
  
  public AIDHelper getIDHelper();
  
  public void rememberForGUIDCorrection(IOID source, IOID target);
  
  public boolean shoudTouchCreationAttrs();
}
