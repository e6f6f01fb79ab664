/*
 * Tie servant for the operation-less IErrorCommon interface that holds a delegate and an optional
 * POA. _default_POA prefers that POA and falls back to the inherited default when none was given.
 */
package com.quadetro.aris.cltech.common.corba.errorcommon;

// Diese CORBA-Servant-Klasse implementiert die "errorcommon::IErrorCommon" Schnittstelle.
public class IErrorCommonPOATie extends IErrorCommonPOA
{

  // Konstruktor
  public IErrorCommonPOATie(IErrorCommonOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }

  public IErrorCommonPOATie(IErrorCommonOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }


  public IErrorCommonOperations _delegate() 
  {
    return this._ob_delegate_;
  }

  public void _delegate(IErrorCommonOperations delegate) 
  {
    this._ob_delegate_ = delegate;
  }

  public org.omg.PortableServer.POA _default_POA() 
  {
    // The POA is null when the single-argument constructor was used; for example,
    // IErrorCommonPOATie(d) leaves _ob_poa_ unset, so super._default_POA() decides.
    if(this._ob_poa_ != null)
      return this._ob_poa_;
    else
        return super._default_POA();
  }

  // Felder, die den Delegate speichern
  private IErrorCommonOperations _ob_delegate_;
  private org.omg.PortableServer.POA _ob_poa_;
}
