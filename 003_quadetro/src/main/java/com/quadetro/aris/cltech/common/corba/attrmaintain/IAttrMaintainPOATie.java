/*
 * Adapts any IAttrMaintainOperations implementation to the POA skeleton by delegation, so the
 * implementation does not have to extend the skeleton itself. Each operation that the inherited
 * dispatch reaches is forwarded unchanged to the held implementation, and its result or declared
 * exception passes straight back. The implementation can be swapped at run time. An optional POA
 * given at construction overrides the default POA.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.IAttrMaintainProgressResult;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.PrefixInfoList_tHolder;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttrDatabaseOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SGroupOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SModelOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SObjectOptions;
import com.quadetro.aris.cltech.common.corba.attrmaintaintypes.ServerAttrMaintainException;

import org.omg.PortableServer.POA;

public class IAttrMaintainPOATie extends IAttrMaintainPOA
{

  /**
   * Target of every forwarded call; replaced through _delegate(IAttrMaintainOperations).
   */
  private IAttrMaintainOperations _impl;
  /**
   * Stays null unless the two-argument constructor is used, and then _default_POA falls back to
   * the inherited default.
   */
  private POA _poa;

public IAttrMaintainPOATie (IAttrMaintainOperations impl)
{
  _impl = impl;
}

public IAttrMaintainPOATie (IAttrMaintainOperations impl, POA poa)
{
  _impl = impl;
  _poa = poa;
}

public IAttrMaintainOperations _delegate ()
{
  return _impl;
}

/**
 * Swapping the implementation affects every later call on this tie, including calls to an object
 * that is already active.
 */
public void _delegate (IAttrMaintainOperations delegate_)
{
  _impl = delegate_;
}

public POA _default_POA ()
{
  // With no POA supplied, the inherited Servant default is used, which in the standard mapping is
  // the ORB's root POA.
  if (_poa != null)
    return _poa;
  else
    return super._default_POA ();
}

/**
 * infoList is an in/out holder: the implementation can read it and replace its value, and the
 * skeleton sends the updated value back to the caller.
 */
public void getPrefixInfos (long sessionid, 
                            PrefixInfoList_tHolder infoList) throws ServerAttrMaintainException
{
  _impl.getPrefixInfos (sessionid, infoList);
}

public IAttrMaintainProgressResult attrMaintainForDb (long sessionid, SAttrDatabaseOptions dbOptions, SAttributeOptions options) throws ServerException
{
  return _impl.attrMaintainForDb (sessionid, dbOptions, options);
}

public IAttrMaintainProgressResult attrMaintainForElements (long sessionid, VSOID[] elementList, SAttributeOptions options) throws ServerException
{
  return _impl.attrMaintainForElements (sessionid, elementList, options);
}

public IAttrMaintainProgressResult attrMaintainForGroups (long sessionid, VSOID[] groupList, SGroupOptions options, SAttributeOptions attrOptions) throws ServerException
{
  return _impl.attrMaintainForGroups (sessionid, groupList, options, attrOptions);
}

public IAttrMaintainProgressResult attrMaintainForModels (long sessionid, VSOID[] models, SModelOptions options, SAttributeOptions attrOptions) throws ServerException
{
  return _impl.attrMaintainForModels (sessionid, models, options, attrOptions);
}

public IAttrMaintainProgressResult attrMaintainForObjects (long sessionid, VSOID[] objectList, SObjectOptions objectOptions, SAttributeOptions attrOptions) throws ServerException
{
  return _impl.attrMaintainForObjects (sessionid, objectList, objectOptions, attrOptions);
}

public int getVersionNr ()
{
  return _impl.getVersionNr ();
}

} // class IAttrMaintainPOATie
