/*
 * Remote interface of the attribute maintenance component, extending IArisComponent. Every call
 * takes a session key and a flag before its own arguments. The adapter in this package passes its
 * stored key, so business callers never supply it. getPrefixInfos returns a RetvalHolder whose
 * first holder carries the filled prefix list. The attrMaintainFor methods each return a
 * StubHolder that the adapter turns into a progress result.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintain;

import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.PrefixInfoList_tHolder;
import com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.SAttrDatabaseOptions;
import com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.SGroupOptions;
import com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.SModelOptions;
import com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.SObjectOptions;
import com.quadetro.aris.cltech.common.ejb.attrmaintaintypes.ServerAttrMaintainException;

import java.rmi.RemoteException;

public interface IAttrMaintain
  extends IArisComponent
{
  /**
   * The filled prefix list comes back as holder 0 of the returned RetvalHolder, and the adapter
   * reads it from there.
   */
  public RetvalHolder getPrefixInfos(String key, long flag, PrefixInfoList_tHolder prefixInfos)
    throws ServerAttrMaintainException, RemoteException;

  /**
   * Unlike getPrefixInfos, these calls report server failures as the shared ServerException rather
   * than ServerAttrMaintainException.
   */
  public StubHolder attrMaintainForDb(String key, long flag, SAttrDatabaseOptions sAttrDatabaseOptions, SAttributeOptions sAttrOptions)
    throws ServerException, RemoteException;

  public StubHolder attrMaintainForElements(String key, long flag, VSOID[] oidsObjects, SAttributeOptions sAttrOptions)
    throws ServerException, RemoteException;

  public StubHolder attrMaintainForGroups(String key, long flag, VSOID[] oidsGroups, SGroupOptions sGroupOptions, SAttributeOptions sAttrOptions)
    throws ServerException, RemoteException;

  public StubHolder attrMaintainForModels(String key, long flag, VSOID[] oidsGroups, SModelOptions sModelOptions, SAttributeOptions sAttrOptions)
    throws ServerException, RemoteException;

  public StubHolder attrMaintainForObjects(String key, long flag, VSOID[] oidsGroups, SObjectOptions sObjectOptions, SAttributeOptions sAttrOptions)
    throws ServerException, RemoteException;
}
