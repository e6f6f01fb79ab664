package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 * Turns any IBPTemplateTransferOperations object into a servant without subclassing.
 * transferTemplate goes to the delegate, which _delegate can replace at any time.
 */
public class IBPTemplateTransferPOATie extends IBPTemplateTransferPOA
{

  private IBPTemplateTransferOperations _ob_delegate_;

  /**
   * Set only by the two-argument constructor. When it is null, _default_POA returns the inherited
   * default.
   */
  private org.omg.PortableServer.POA _ob_poa_;

  public IBPTemplateTransferPOATie (IBPTemplateTransferOperations _delegate)
  {
    this._ob_delegate_ = _delegate;
  }

  public IBPTemplateTransferPOATie (IBPTemplateTransferOperations _delegate, org.omg.PortableServer.POA poa)
  {
    this._ob_delegate_ = _delegate;
    this._ob_poa_ = poa;
  }

  public IBPTemplateTransferOperations _delegate ()
  {
    return this._ob_delegate_;
  }

  public void _delegate (IBPTemplateTransferOperations delegate)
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

  public void transferTemplate (com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPTemplateTransfer t) throws com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException
  {
    // The delegate must be non-null when a request arrives, or this call throws
    // NullPointerException.
    this._ob_delegate_.transferTemplate (t);
  } // transferTemplate


} // class IBPTemplateTransferPOATie
