/*
 * Wraps an external connection definition so that access rights come from its two endpoints:
 * reads, deletes and non-deferred writes all require both endpoint wrappers to exist and to report
 * hasReadAccess. Endpoints are handled as generic AArisObject wrappers and cast to IConnectableDef
 * only when returned, since an endpoint need not be an object definition. The write-guarded
 * operations throw AAOMAccessException when denied. Every object the delegate returns is wrapped
 * in the same context before it reaches the caller.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class AExtCxnDef
extends AHasAttr
implements IExtCxnDef
{
  public AExtCxnDef(IArisObject delegate, AAccessRightContext context)
  {
    super(delegate, context);
  }

  /**
   * A null wrapper for either endpoint makes the connection count as unreadable, which
   * short-circuits the read, delete and write checks below.
   */
  private boolean canReadSourceAndTarget()
  {
    AArisObject source = getDirectSource();
    AArisObject target = getDirectTarget();
    return source != null && target != null;
  }

  boolean hasDeleteAccess()
  {
    return canReadSourceAndTarget() && getDirectSource().hasReadAccess() && getDirectTarget().hasReadAccess();
  }

  boolean hasReadAccess()
  {
    return canReadSourceAndTarget() && getDirectSource().hasReadAccess() && getDirectTarget().hasReadAccess();
  }

  /**
   * When the context defers write checks to save time, this object is registered on every call and
   * the write is granted at once; otherwise write access reduces to read access on both endpoints.
   */
  boolean hasWriteAccess()
  {
    if(getContext().isWriteTestOnSave())
    {
      getContext().registerWriteOnObject(this);
      return true; // write permission is assumed here
    }
    else
    {
      return canReadSourceAndTarget() && getDirectSource().hasReadAccess() && getDirectTarget().hasReadAccess();
    }
  }

  /**
   * The generic wrapper is cast to IConnectableDef; this throws ClassCastException only if the
   * wrapper for the delegate's source does not implement that interface.
   */
  public IConnectableDef getSource()
  {
    return (IConnectableDef)getDirectSource();
  }

  /**
   * Kept as AArisObject, not a narrower type, so that the package-level hasReadAccess can be
   * called on either endpoint kind.
   */
  private AArisObject getDirectSource()
  {
    return AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getSource());
  }

  public IConnectableDef getTarget()
  {
    return (IConnectableDef)getDirectTarget();
  }

  private AArisObject getDirectTarget()
  {
    return AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getTarget());
  }

  public IExtCxnDef createExtCxnDef(IConnectableDef source, int targetIndex) throws AAOMException
  {
    if (hasWriteAccess())
    {
      // The source argument must be an AArisObject wrapper; its delegate is passed on, and the
      // newly created ext connection comes back wrapped in this context.
      return (IExtCxnDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().createExtCxnDef((IConnectableDef)((AArisObject)source).getDelegate(), targetIndex));
    }
    else
    {
      throw new AAOMAccessException(4, getID());
    }
  }

  public IExtCxnDef[] getOutgoingExtCxns()
  {
    List<IExtCxnDef> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOutgoingExtCxns());
    return resultList.toArray(new IExtCxnDef[resultList.size()]);
  }

  public IExtCxnDef[] getIncomingExtCxns()
  {
    List<IExtCxnDef> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getIncomingExtCxns());
    return resultList.toArray(new IExtCxnDef[resultList.size()]);
  }

  public IConnectableDef getSourceObj()
  {
    return getSource();
  }

  public IConnectableDef getTargetObj()
  {
    return getTarget();
  }

  public IOID getSourceObjID()
  {
    return getMyDelegate().getSourceObjID();
  }

  public IOID getTargetObjID()
  {
    return getMyDelegate().getTargetObjID();
  }

  /**
   * These list getters, and getOccs, take their list straight from
   * AContextHelper.createFilteredWrapper with no hasReadAccess check in this class, and size the
   * array to the list.
   */
  public ICxnDefBase[] getCxnBases()
  {
    List<ICxnDefBase> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getCxnBases());
    return resultList.toArray(new ICxnDefBase[resultList.size()]);
  }

  public IExtCxnDef[] getExtCxns()
  {
    List<IExtCxnDef> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getExtCxns());
    return resultList.toArray(new IExtCxnDef[resultList.size()]);
  }

  public ICxnDefBase[] getIncomingCxnBases()
  {
    List<ICxnDefBase> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getIncomingCxnBases());
    return resultList.toArray(new ICxnDefBase[resultList.size()]);
  }

  public ICxnDefBase[] getOutgoingCxnBases()
  {
    List<ICxnDefBase> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOutgoingCxnBases());
    return resultList.toArray(new ICxnDefBase[resultList.size()]);
  }

  public IOcc[] getOccs()
  {
    List<IOcc> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOccs());
    return resultList.toArray(new IOcc[resultList.size()]);
  }

  public int getReorgFlag()
  {
    return getMyDelegate().getReorgFlag();
  }

  /**
   * Only the reorganisation flag is write-guarded here; the GUID has a getter but no setter in
   * this class.
   */
  public void setReorgFlag(int theValue) throws AAOMException
  {
    if (!hasWriteAccess())
    {
      throw new AAOMAccessException(4, getID());
    }
    getMyDelegate().setReorgFlag(theValue);
  }

  public IGUID getGUID()
  {
    return getMyDelegate().getGUID();
  }

  /**
   * Assigning needs read access on this connection and write access on the model, which must be an
   * AModel wrapper or the cast throws ClassCastException.
   */
  public void assignModel(IModel model) throws AAOMException
  {
    if (hasReadAccess() && ((AModel)model).hasWriteAccess())
    {
      getMyDelegate().assignModel(((AModel)model).getMyDelegate());
    }
    else
    {
      throw new AAOMAccessException(4, getID());
    }
  }

  public void assignModel(IModel model, OccPlacementBehaviour placementBehaviour) throws AAOMException
  {
    if (hasReadAccess() && ((AModel)model).hasWriteAccess())
    {
      getMyDelegate().assignModel(((AModel)model).getMyDelegate(), placementBehaviour);
    }
    else
    {
      throw new AAOMAccessException(4, getID());
    }
  }

  public IModel[] getAssignedModels()
  {
    List<IModel> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getAssignedModels());
    return resultList.toArray(new IModel[resultList.size()]);
  }

  /**
   * Both sides need write access; in write-test-on-save mode both the connection and the model may
   * be registered with their contexts.
   */
  public void unassignModel(IModel model) throws AAOMException
  {
    if (hasWriteAccess() && ((AModel)model).hasWriteAccess())
    {
      getMyDelegate().unassignModel(((AModel)model).getMyDelegate());
    }
    else
    {
      throw new AAOMAccessException(4, getID()); 
    }
  }
    
  IExtCxnDef getMyDelegate()
  {
    return (IExtCxnDef)getDelegate();
  }
  
  public ATimeStamp getLastUpdated()
  { 
    return getMyDelegate().getLastUpdated();
  }

  /**
   * Forwards directly to the delegate without calling hasWriteAccess.
   */
  public void setLastUpdated(ATimeStamp newValue)
  {
    getMyDelegate().setLastUpdated(newValue);
  }

}
