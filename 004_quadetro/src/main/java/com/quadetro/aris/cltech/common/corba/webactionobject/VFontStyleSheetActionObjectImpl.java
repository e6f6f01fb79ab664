/*
 * Concrete subclass of the abstract CORBA value type VFontStyleSheetActionObject that also
 * implements ITLObject.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Corba implementation of the value type webactionobject.VFontStyleSheetActionObject.
 *
 */
public class VFontStyleSheetActionObjectImpl extends VFontStyleSheetActionObject implements ITLObject{
  @Override
  public VActionObject createCopy() {
    return null;
  }
}
