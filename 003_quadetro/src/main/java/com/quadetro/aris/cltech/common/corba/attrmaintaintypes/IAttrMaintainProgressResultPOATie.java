/*
 * Ties any IAttrMaintainProgressResultOperations implementation to the progress-result skeleton.
 * The skeleton's dispatch calls these methods, and each one forwards unchanged to the held
 * implementation, including the eProcessingError from hasFinished. An optional POA given at
 * construction replaces the inherited default POA.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IAttrMaintainProgressResultPOATie extends IAttrMaintainProgressResultPOA
{

  private IAttrMaintainProgressResultOperations _impl;
  private POA _poa;

public IAttrMaintainProgressResultPOATie (IAttrMaintainProgressResultOperations impl)
{
  _impl = impl;
}

public IAttrMaintainProgressResultPOATie (IAttrMaintainProgressResultOperations impl, POA poa)
{
  _impl = impl;
  _poa = poa;
}

public IAttrMaintainProgressResultOperations _delegate ()
{
  return _impl;
}

/**
 * Replacing the implementation redirects every later call on this tie.
 */
public void _delegate (IAttrMaintainProgressResultOperations delegate_)
{
  _impl = delegate_;
}

public POA _default_POA ()
{
  if (_poa != null)
    return _poa;
  else
    return super._default_POA ();
}


public boolean successful ()
{
  return _impl.successful ();
}

public IFileTransfer GetFileTransfer ()
{
  return _impl.GetFileTransfer ();
}

public boolean hasFinished () throws eProcessingError
{
  return _impl.hasFinished ();
}

/**
 * message is an out holder; the value the implementation stores in it is what the skeleton writes
 * into the reply after the returned byte.
 */
public byte getProgress (StringHolder message)
{
  return _impl.getProgress (message);
}

public void abort ()
{
  _impl.abort ();
}

public String getShortMessage ()
{
  return _impl.getShortMessage ();
}

public long getDuration ()
{
  return _impl.getDuration ();
}

public boolean isActionSuccessful ()
{
  return _impl.isActionSuccessful ();
}

public Message[] getMessages ()
{
  return _impl.getMessages ();
}

} // class IAttrMaintainProgressResultPOATie
