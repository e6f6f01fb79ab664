/*
 * Wraps a connection occurrence for the access-right context. Getters forward to the delegate, and
 * any returned ARIS objects are wrapped with AContextHelper.createFilteredWrapper. Each setter,
 * and createExtCxnOcc, first calls the inherited hasWriteAccess and throws AAOMAccessException if
 * it is denied. Arguments that are wrappers are unwrapped to their delegates before they are
 * forwarded.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class ACxnOcc
extends AOcc
implements ICxnOcc
{
  public ACxnOcc(IArisObject delegate, AAccessRightContext context)
  {
    super(delegate, context);
  }

  public APosition[] getPoints()
  {
    return getMyDelegate().getPoints();
  }

  /**
   * The wrapper is cast to IObjOcc, so a source that wraps to another connectable type would throw
   * ClassCastException here and in getSourceObj.
   */
  public IObjOcc getSource()
  {
    return (IObjOcc)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getSource());
  }

  public IObjOcc getTarget()
  {
    return (IObjOcc)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getTarget());
  }

  /**
   * Write checks come before delegation, so a denied write leaves the delegate unchanged; the same
   * guard-then-forward pattern repeats for the arrow, flag, hint and pen setters.
   */
  public void setPoints(APosition[] theValue) throws AAOMException
  {
    if (!hasWriteAccess())
    {
      throw new AAOMAccessException(4, getID());
    }
    getMyDelegate().setPoints(theValue);
  }

  public IExtCxnOcc createExtCxnOcc(IExtCxnDef definition, IConnectableOcc source) throws AAOMException
  {
    if (hasWriteAccess())
    {
      // The definition must be an AExtCxnDef and the source an AArisObject, both from this
      // package, or the casts throw ClassCastException; only their delegates reach the underlying
      // occurrence.
      return (IExtCxnOcc)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createExtCxnOcc(((AExtCxnDef)definition).getMyDelegate(), (IConnectableOcc)((AArisObject)source).getDelegate()));
    }
    else
    {
      throw new AAOMAccessException(4, getID());
    }
  }

  public int getSrcArrow()
  {
    return getMyDelegate().getSrcArrow();
  }

  public void setSrcArrow(int theValue) throws AAOMException
  {
    if (!hasWriteAccess())
    {
      throw new AAOMAccessException(4, getID());
    }
    getMyDelegate().setSrcArrow(theValue);
  }

  public int getTgtArrow()
  {
    return getMyDelegate().getTgtArrow();
  }

  public void setTgtArrow(int theValue) throws AAOMException
  {
    if (!hasWriteAccess())
    {
      throw new AAOMAccessException(4, getID());
    }
    getMyDelegate().setTgtArrow(theValue);
  }

  public int getFlags()
  {
    return getMyDelegate().getFlags();
  }

  public int getHints()
  {
    return getMyDelegate().getHints();
  }

  public APen getPen()
  {
    return getMyDelegate().getPen();
  }

  /**
   * Unlike the setters, the list getters here check no access right of their own; the delegate's
   * list is wrapped and copied into an array of exactly the list's size.
   */
  public IExtCxnOcc[] getOutgoingExtCxns()
  {
    List<IExtCxnOcc> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOutgoingExtCxns());
    return resultList.toArray(new IExtCxnOcc[resultList.size()]);
  }

  public IExtCxnOcc[] getIncomingExtCxns()
  {
    List<IExtCxnOcc> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getIncomingExtCxns());
    return resultList.toArray(new IExtCxnOcc[resultList.size()]);
  }

  public IConnectableOcc getSourceObj()
  {
    return getSource();
  }

  public IConnectableOcc getTargetObj()
  {
    return getTarget();
  }

  public ICxnOccBase[] getCxnBases()
  {
    List<ICxnOccBase> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getCxnBases());
    return resultList.toArray(new ICxnOccBase[resultList.size()]);
  }

  public IExtCxnOcc[] getExtCxns()
  {
    List<IExtCxnOcc> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getExtCxns());
    return resultList.toArray(new IExtCxnOcc[resultList.size()]);
  }

  public ICxnOccBase[] getIncomingCxnBases()
  {
    List<ICxnOccBase> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getIncomingCxnBases());
    return resultList.toArray(new ICxnOccBase[resultList.size()]);
  }

  public ICxnOccBase[] getOutgoingCxnBases()
  {
    List<ICxnOccBase> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOutgoingCxnBases());
    return resultList.toArray(new ICxnOccBase[resultList.size()]);
  }

  public void setFlags(int theValue) throws AAOMException
  {
    if (!hasWriteAccess())
    {
      throw new AAOMAccessException(4, getID());
    }
    getMyDelegate().setFlags(theValue);
  }

  public void setHints(int theValue) throws AAOMException
  {
    if (!hasWriteAccess())
    {
      throw new AAOMAccessException(4, getID());
    }
    getMyDelegate().setHints(theValue);
  }

  public void setPen(APen theValue) throws AAOMException
  {
    if (!hasWriteAccess())
    {
      throw new AAOMAccessException(4, getID());
    }
    getMyDelegate().setPen(theValue);
  }

  /**
   * Narrows the stored delegate to ICxnOcc; the cast holds only if the constructor was given an
   * ICxnOcc.
   */
  protected ICxnOcc getMyDelegate()
  {
    return (ICxnOcc)getDelegate();
  }

}
