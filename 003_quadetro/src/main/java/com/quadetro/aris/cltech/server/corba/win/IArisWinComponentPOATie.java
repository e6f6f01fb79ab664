package com.quadetro.aris.cltech.server.corba.win;

import org.omg.PortableServer.POA;

    /**
     * Interface IArisWinComponent.
     * Main interface for WIN-components. Provides the component version number.
     * The names of the global components are given by the constants
     * PERSISTENCE and CONVERTERCOMPONENT.
     */
public class IArisWinComponentPOATie extends IArisWinComponentPOA
{
  private IArisWinComponentOperations _ob_delegate_;

  private POA _ob_poa_;

  /**
   * Without a POA, _default_POA falls back to the servant's own default.
   */
  public IArisWinComponentPOATie (IArisWinComponentOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public IArisWinComponentPOATie (IArisWinComponentOperations delegate, POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public IArisWinComponentOperations _delegate ()
  {
    return _ob_delegate_;
  }

  /**
   * Replaces the target at run time; later calls go to the new delegate.
   */
  public void _delegate (IArisWinComponentOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public POA _default_POA ()
  {
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA ();
  }

    /**
     * Returns the current component version number.<br>
     * @return component version number in operational use
     */
  public int getVersionNr ()
  {
    // Forwards straight to the current delegate with no logging or exception translation.
    return _ob_delegate_.getVersionNr ();
  }

} // class IArisWinComponentPOATie
