/*
 * Exposes an external connection occurrence through an access-right context, with every call going
 * to the wrapped delegate returned by getMyDelegate. Plain values such as points, flags, hints and
 * pen pass straight through. Repository objects the delegate returns are passed, with this
 * wrapper's context, to AContextHelper.createFilteredWrapper, and lists are turned into typed
 * arrays. Each setter, and createExtCxnOcc, first calls the inherited hasWriteAccess and throws
 * AAOMAccessException with code 4L and this object's ID before the delegate is reached.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AExtCxnOcc extends AOcc implements IExtCxnOcc {

  public AExtCxnOcc(IArisObject delegate, AAccessRightContext context) {
    super(delegate, context);
  }

  public APosition[] getPoints() {
    return getMyDelegate().getPoints();
  }

  public IConnectableOcc getSource() {
    // The delegate's source goes to the helper together with this context, so the caller gets a
    // context wrapper rather than the raw occurrence; the cast expects the helper's result to
    // implement IConnectableOcc.
    return (IConnectableOcc)
           AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getSource());
  }

  public IConnectableOcc getTarget() {
    return (IConnectableOcc)
           AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getTarget());
  }

  /**
   * The check comes first, so a caller without write access changes nothing; the points are passed
   * on unchanged.
   */
  public void setPoints(APosition[] points) throws AAOMException {
    if (!hasWriteAccess())
      throw new AAOMAccessException(4L, getID());

    getMyDelegate().setPoints(points);
  }

  public IExtCxnOcc createExtCxnOcc(IExtCxnDef extCxnDef, IConnectableOcc target)
                                                                          throws AAOMException {
    if (!hasWriteAccess())
      throw new AAOMAccessException(4L, getID());

    // Both arguments must be wrappers from this package: extCxnDef is cast to AExtCxnDef and
    // target to AArisObject, then each is unwrapped, so a raw delegate fails with
    // ClassCastException. The delegate's new occurrence is wrapped again so the caller stays
    // inside the context.
    return (IExtCxnOcc)AContextHelper.createFilteredWrapper(getContext(),
                          getMyDelegate().createExtCxnOcc(((AExtCxnDef)extCxnDef).getMyDelegate(),
                                                           (IConnectableOcc)((AArisObject)target).getDelegate()));
  }

  public int getFlags() {
    return getMyDelegate().getFlags();
  }

  public int getHints() {
    return getMyDelegate().getHints();
  }

  public APen getPen() {
    return getMyDelegate().getPen();
  }

  public IExtCxnOcc[] getOutgoingExtCxns() {
    // The helper returns a List for the delegate's array. toArray with an array of exactly
    // list.size() fills and returns that array, so an empty list yields a zero-length array. The
    // other array getters below follow the same pattern.
    List list = AContextHelper.createFilteredWrapper(getContext(),
                                                     getMyDelegate().getOutgoingExtCxns());
    return (IExtCxnOcc[])list.toArray(new IExtCxnOcc[list.size()]);
  }

  public IExtCxnOcc[] getIncomingExtCxns() {
    List list = AContextHelper.createFilteredWrapper(getContext(),
                                                     getMyDelegate().getIncomingExtCxns());
    return (IExtCxnOcc[])list.toArray(new IExtCxnOcc[list.size()]);
  }

  /**
   * Alias for getSource, so both names give the same wrapped result.
   */
  public IConnectableOcc getSourceObj() {
    return getSource();
  }

  public IConnectableOcc getTargetObj() {
    return getTarget();
  }

  public ICxnOccBase[] getCxnBases() {
    List list = AContextHelper.createFilteredWrapper(getContext(),
                                                     getMyDelegate().getCxnBases());
    return (ICxnOccBase[])list.toArray(new ICxnOccBase[list.size()]);
  }

  public IExtCxnOcc[] getExtCxns() {
    List list = AContextHelper.createFilteredWrapper(getContext(),
                                                     getMyDelegate().getExtCxns());
    return (IExtCxnOcc[])list.toArray(new IExtCxnOcc[list.size()]);
  }

  public ICxnOccBase[] getIncomingCxnBases() {
    List list = AContextHelper.createFilteredWrapper(getContext(),
                                                     getMyDelegate().getIncomingCxnBases());
    return (ICxnOccBase[])list.toArray(new ICxnOccBase[list.size()]);
  }

  public ICxnOccBase[] getOutgoingCxnBases(){
    List list = AContextHelper.createFilteredWrapper(getContext(),
                                                     getMyDelegate().getOutgoingCxnBases());
    return (ICxnOccBase[])list.toArray(new ICxnOccBase[list.size()]);
  }

  public void setFlags(int flags) throws AAOMException {
    if (!hasWriteAccess())
      throw new AAOMAccessException(4L, getID());

    getMyDelegate().setFlags(flags);
  }

  public void setHints(int hints) throws AAOMException {
    if (!hasWriteAccess())
       throw new AAOMAccessException(4L, getID());

    getMyDelegate().setHints(hints);
  }

  public void setPen(APen pen) throws AAOMException {
    if (!hasWriteAccess())
      throw new AAOMAccessException(4L, getID());

    getMyDelegate().setPen(pen);
  }

  /**
   * Every delegate call in this class goes through this cast, so the delegate must implement
   * IExtCxnOcc.
   */
  protected IExtCxnOcc getMyDelegate() {
    return (IExtCxnOcc)getDelegate();
  }

}
