package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 * Adapts any IBPMethodTransferOperations object into a servant. transferMethod forwards to the
 * delegate, which _delegate can swap.
 */
public class IBPMethodTransferPOATie extends IBPMethodTransferPOA
{

  private IBPMethodTransferOperations _ob_delegate_;

  /**
   * Only the two-argument constructor sets it. If it is null, _default_POA uses the inherited
   * default.
   */
  private org.omg.PortableServer.POA _ob_poa_;

  public IBPMethodTransferPOATie (IBPMethodTransferOperations _delegate)
  {
    this._ob_delegate_ = _delegate;
  }

  public IBPMethodTransferPOATie (IBPMethodTransferOperations _delegate, org.omg.PortableServer.POA poa)
  {
    this._ob_delegate_ = _delegate;
    this._ob_poa_ = poa;
  }

  public IBPMethodTransferOperations _delegate ()
  {
    return this._ob_delegate_;
  }

  public void _delegate (IBPMethodTransferOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }

  @Override
  public org.omg.PortableServer.POA _default_POA ()
  {
    if (this._ob_poa_ != null)
      return this._ob_poa_;
    else
      return super._default_POA();
  }

  public void transferMethod (com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPMethodTransfer mt) throws com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException
  {
    // A null delegate here throws NullPointerException, so one must be set before requests arrive.
    this._ob_delegate_.transferMethod (mt);
  } // transferMethod


} // class IBPMethodTransferPOATie
