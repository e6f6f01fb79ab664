/*
 * Tie form of the transformation service skeleton. Instead of subclassing
 * ITransformationServicePOA with real logic, an object implementing
 * ITransformationServiceOperations is passed in, and each operation is forwarded to it unchanged,
 * with its result or TransformationServiceException passing straight back to the skeleton's
 * handlers. An optional POA given at construction overrides the default POA.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID;

import org.omg.PortableServer.POA;

public class ITransformationServicePOATie extends ITransformationServicePOA
{
  /**
   * Receiver of every forwarded call; while it is null, each operation throws
   * NullPointerException.
   */
  private ITransformationServiceOperations _ob_delegate_;
  private POA _ob_poa_;

  public ITransformationServicePOATie(ITransformationServiceOperations iimportserviceoperations)
  {
    _ob_delegate_ = iimportserviceoperations;
  }

  public ITransformationServicePOATie(ITransformationServiceOperations iimportserviceoperations, POA poa)
  {
    _ob_delegate_ = iimportserviceoperations;
    _ob_poa_ = poa;
  }

  public ITransformationServiceOperations _delegate()
  {
    return _ob_delegate_;
  }

  /**
   * Replaces the delegate; requests dispatched afterwards go to the new object.
   */
  public void _delegate(ITransformationServiceOperations iimportserviceoperations)
  {
    _ob_delegate_ = iimportserviceoperations;
  }

  /**
   * Uses the POA given to the two-argument constructor, and falls back to Servant's default when
   * none was given or it was null.
   */
  public POA _default_POA()
  {
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA();
  }

  /**
   * Forwarded with no conversion or logging; the other operations follow the same pattern.
   */
  public boolean addReleasedTransformation(VMTTransformationID vmttransformationid, IFileTransfer filetransfer) throws TransformationServiceException
  {
    return _ob_delegate_.addReleasedTransformation(vmttransformationid, filetransfer);
  }

  public IFileTransfer getReleasedTransformation(VMTTransformationID vmttransformationid) throws TransformationServiceException
  {
    return _ob_delegate_.getReleasedTransformation(vmttransformationid);
  }

  public IFileTransfer getAllReleasedTransformations(String s) throws TransformationServiceException
  {
    return _ob_delegate_.getAllReleasedTransformations(s);
  }

  public boolean removeReleasedTransformation(VMTTransformationID vmttransformationid) throws TransformationServiceException
  {
    return _ob_delegate_.removeReleasedTransformation(vmttransformationid);
  }

  public boolean removeReleasedTransformationCategory(String s) throws TransformationServiceException
  {
    return _ob_delegate_.removeReleasedTransformationCategory(s);
  }

  public IFileTransfer getFileTransfer(VMTTransformationID vmttransformationid) throws TransformationServiceException
  {
    return _ob_delegate_.getFileTransfer(vmttransformationid);
  }

  public String[] getAllReleasedTransformationCategories() throws TransformationServiceException
  {
    return _ob_delegate_.getAllReleasedTransformationCategories();
  }

  public void isAlive()
  {
    _ob_delegate_.isAlive();
  }

  public boolean restart()
  {
    return _ob_delegate_.restart();
  }

  public void shutdown()
  {
    _ob_delegate_.shutdown();
  }

  public void killServer()
  {
    _ob_delegate_.killServer();
  }

  public ValuePair[] getState()
  {
    return _ob_delegate_.getState();
  }
}
