/*
 * Wraps a graphic object delegate for the access-right context. Getters pass delegate values
 * straight through, except getUnion, whose result is wrapped with this context by AContextHelper.
 * Every setter calls the inherited hasWriteAccess first and throws AAOMAccessException with code
 * 4L and this object's ID, leaving the delegate untouched. The class is not final and
 * getMyDelegate is protected, so subclasses can reuse the delegate access.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

class AGfxObj extends AHasModel implements IGfxObj {

  public AGfxObj(IArisObject delegate, AAccessRightContext context) {
    super(delegate, context);
  }

  public ABLOB getBLOB(){
    return getMyDelegate().getBLOB();
  }

  public APen getPen(){
    return getMyDelegate().getPen();
  }

  public APosition getPosition(){
    return getMyDelegate().getPosition();
  }

  public APosition getSize(){
    return getMyDelegate().getSize();
  }

  public int getTypeNum(){
   return getMyDelegate().getTypeNum();
  }

  public void setBLOB(ABLOB data) throws AAOMException{
    if (!hasWriteAccess())
      throw new AAOMAccessException(4L, getID());

    getMyDelegate().setBLOB(data);
  }

  public void setPen(APen pen) throws AAOMException{
    if (!hasWriteAccess())
      throw new AAOMAccessException(4L, getID());

    getMyDelegate().setPen(pen);
  }

  public void setPosition(APosition pos) throws AAOMException{
    if (!hasWriteAccess())
      throw new AAOMAccessException(4L, getID());

    getMyDelegate().setPosition(pos);
  }

  public void setSize(APosition size) throws AAOMException{
    if (!hasWriteAccess())
      throw new AAOMAccessException(4L, getID());

    getMyDelegate().setSize(size);
  }

  public IUnion getUnion(){
    // The union goes through the helper so callers receive a context wrapper; the cast expects an
    // IUnion back.
    return (IUnion)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getUnion());
  }

  public void setUnion(IUnion union) throws AAOMException{
    if (!hasWriteAccess())
      throw new AAOMAccessException(4L, getID());

    // A null union is passed down as null. Any other value must be an AUnion wrapper and is
    // replaced by its delegate, or the cast throws ClassCastException.
    IUnion innerUnion = null;

    if (union != null)
      innerUnion = ((AUnion)union).getMyDelegate();

    getMyDelegate().setUnion(innerUnion);
  }

  public int getZOrder(){
    return getMyDelegate().getZOrder();
  }

  public void setZOrder(int zorder) throws AAOMException{
    if (!hasWriteAccess())
      throw new AAOMAccessException(4L, getID());

    getMyDelegate().setZOrder(zorder);
  }

  protected IGfxObj getMyDelegate(){
    return (IGfxObj)getDelegate();
  }

}
