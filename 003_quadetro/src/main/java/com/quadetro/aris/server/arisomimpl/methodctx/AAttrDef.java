/*
 * Shared base for every attribute wrapper in the method context. It decides whether an attribute
 * is allowed from its parent's item kind and type plus its own type, and it resolves the type
 * number that all subclasses use for their value checks. For a user-defined type, the number comes
 * from the GUID, so getTypeNum can differ from the stored number. Parent and language are returned
 * wrapped in this context.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.IArisObject;

class AAttrDef
  extends AArisObject
  implements IAttrDef
{
  AAttrDef(IArisObject delegate, AMethodContext context)
  {
    super(delegate, context);
  }
  
  /**
   * An attribute without a parent is never allowed; otherwise the helper checks the pair of parent
   * kind and type against this attribute's type.
   */
  boolean isAllowed()
  {
    AHasAttr parent = (AHasAttr)getParent();
    if (parent == null) {
      return false;
    }
    // The parent is the wrapped form returned by getParent, so its type number is worked out by
    // its own wrapper.
    return getAttrMethodHelper().isAttrAllowed(parent.getItemKind(), parent.getTypeNum(), getTypeNum());
  }
  
  public ILanguage getLanguage()
  {
    return (ILanguage)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getLanguage());
  }
  
  public IHasAttr getParent()
  {
    return (IHasAttr)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getParent());
  }
  
  public IOID getParentID()
  {
    return getMyDelegate().getParentID();
  }
  
  public IOID getLanguageID()
  {
    return getMyDelegate().getLanguageID();
  }
  
  public int getTypeNum()
  {
    // user-defined attribute types are resolved via their GUID; fall back to the stored number
    if (getTypeGUID() != null) {
      try
      {
        // If the lookup throws AMethodException, the catch does nothing and control falls through
        // to the stored number below.
        return getContext().getMethodInstance().getIMiscMethod().getUserDefinedAttributeTypeNum(getTypeGUID());
      }
      catch (AMethodException e) {}
    }
    return getMyDelegate().getTypeNum();
  }
  
  public IGUID getTypeGUID()
  {
    return getMyDelegate().getTypeGUID();
  }
  
  private IAttrDef getMyDelegate()
  {
    return (IAttrDef)getDelegate();
  }
  
  /**
   * The subclass value checks (isIntOk, isDoubleOk, isCombinedOk) all go through this helper.
   */
  AAttrMethodHelper getAttrMethodHelper()
  {
    return getContext().getAttrMethHelper();
  }
}
