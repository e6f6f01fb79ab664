/*
 * Wraps a connection definition so that every access goes through an access-right context: reads,
 * writes and model assignments are allowed only when both endpoint object definitions can be read,
 * and otherwise fail with AAOMAccessException or an empty array. Each related object the delegate
 * returns (endpoints, occurrences, ext connections, models) is passed through
 * AContextHelper.createFilteredWrapper with the same context, so callers only ever get wrapped
 * objects. Incoming wrapped arguments are unwrapped with getDelegate or getMyDelegate before they
 * reach the delegate. In write-test-on-save mode, hasWriteAccess does no checking: it records this
 * object with the context and grants the write.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.List;

final class ACxnDef
extends AHasAttr
implements ICxnDef
{
  public ACxnDef(IArisObject delegate, AAccessRightContext context)
  {
    super(delegate, context);
  }

  /**
   * Counts as readable only if both endpoint wrappers are non-null, so a null wrapper on either
   * side denies access before any per-endpoint check runs.
   */
  private boolean canReadSourceAndTarget()
  {
    AObjDef source = getDirectSource();
    AObjDef target = getDirectTarget();
    return source != null && target != null;
  }

  /**
   * Deleting requires the same thing as reading: both endpoints exist and both report
   * hasReadAccess; the connection's own rights play no part here.
   */
  boolean hasDeleteAccess()
  {
    return canReadSourceAndTarget() && getDirectSource().hasReadAccess() && getDirectTarget().hasReadAccess();
  }

  boolean hasReadAccess()
  {
    return canReadSourceAndTarget() && getDirectSource().hasReadAccess() && getDirectTarget().hasReadAccess();
  }

  /**
   * Outside write-test-on-save mode, a write needs only read access on both endpoints, the same
   * test as hasReadAccess. Inside that mode, each call registers this object again and returns
   * true, so a write guarded here is allowed now and left to the context to check at save time.
   */
  boolean hasWriteAccess()
  {
    if(getContext().isWriteTestOnSave())
    {
      // Registration has to happen before returning true, because the context holds the only
      // record that this write still has to be checked.
      getContext().registerWriteOnObject(this);
      return true; // write permission is assumed here
    }
    else
    {
      return canReadSourceAndTarget() && getDirectSource().hasReadAccess() && getDirectTarget().hasReadAccess();
    }
  }

  public IObjDef getSource()
  {
    return getDirectSource();
  }

  /**
   * The cast assumes the wrapper built for the delegate's source is an AObjDef; any other wrapper
   * type throws ClassCastException, and null passes through to canReadSourceAndTarget.
   */
  private AObjDef getDirectSource()
  {
    return (AObjDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getSource());
  }

  public IObjDef getTarget()
  {
    return getDirectTarget();
  }

  private AObjDef getDirectTarget()
  {
    return (AObjDef)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getTarget());
  }

  public IExtCxnDef createExtCxnDef(IConnectableDef source, int targetIndex) throws AAOMException
  {
    if (hasWriteAccess())
    {
      // The source must be a wrapper from this package (an AArisObject), or the cast throws
      // ClassCastException; the inner delegate is passed on, and the created connection is wrapped
      // again.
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
   * Without read access this and the following list getters return a zero-length array rather than
   * throwing. Otherwise the delegate's list is wrapped and copied into an array of exactly its
   * size.
   */
  public ICxnDefBase[] getCxnBases()
  {
    if (hasReadAccess())
    {
      List<ICxnDefBase> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getCxnBases());
      return resultList.toArray(new ICxnDefBase[resultList.size()]);
    }
    else
    {
      return new ICxnDefBase[0];
    }
  }

  public IExtCxnDef[] getExtCxns()
  {
    if (hasReadAccess())
    {
      List<IExtCxnDef> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getExtCxns());
      return resultList.toArray(new IExtCxnDef[resultList.size()]);
    }
    else
    {
      return new IExtCxnDef[0];
    }
  }

  public ICxnDefBase[] getIncomingCxnBases()
  {
    if (hasReadAccess())
    {
      List<ICxnDefBase> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getIncomingCxnBases());
      return resultList.toArray(new ICxnDefBase[resultList.size()]);
    }
    else
    {
      return new ICxnDefBase[0];
    }
  }

  public ICxnDefBase[] getOutgoingCxnBases()
  {
    if (hasReadAccess())
    {
      List<ICxnDefBase> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOutgoingCxnBases());
      return resultList.toArray(new ICxnDefBase[resultList.size()]);
    }
    else
    {
      return new ICxnDefBase[0];
    }
  }

  public IOcc[] getOccs()
  {
    if (hasReadAccess())
    {
      List<IOcc> resultList = AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOccs());
      return resultList.toArray(new IOcc[resultList.size()]);
    }
    else
    {
      return new IOcc[0];
    }
  }

  public int getReorgFlag()
  {
    return getMyDelegate().getReorgFlag();
  }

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

  public void setGUID(IGUID theValue) throws AAOMException
  {
    if (!hasWriteAccess())
    {
      throw new AAOMAccessException(4, getID());
    }
    getMyDelegate().setGUID(theValue);
  }

  /**
   * Assigning needs only read access on this connection but write access on the target model; the
   * model must be an AModel wrapper or the cast throws ClassCastException.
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
   * Unassigning is stricter than assigning: both this connection and the model need write access,
   * so in write-test-on-save mode both get registered.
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
    
  ICxnDef getMyDelegate()
  {
    return (ICxnDef)getDelegate();
  }
  
  public ATimeStamp getLastUpdated()
  { 
    return getMyDelegate().getLastUpdated();
  }

  /**
   * Passes straight through to the delegate; no access check is made here.
   */
  public void setLastUpdated(ATimeStamp newValue)
  {
    getMyDelegate().setLastUpdated(newValue);
  }

}
