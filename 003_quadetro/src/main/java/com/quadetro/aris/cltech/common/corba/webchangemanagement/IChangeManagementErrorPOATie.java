package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.PortableServer.POA;

/**
 * Tie variant that holds an IChangeManagementErrorOperations delegate instead of being subclassed.
 * Requests still go through the inherited _invoke, which rejects them.
 */
public class IChangeManagementErrorPOATie extends IChangeManagementErrorPOA {

private IChangeManagementErrorOperations _ob_delegate_;
private POA _ob_poa_;
/**
 * No POA is stored here, so _default_POA falls back to the superclass default.
 */
public IChangeManagementErrorPOATie(IChangeManagementErrorOperations delegate) {
    _ob_delegate_ = delegate;
}
public IChangeManagementErrorPOATie(IChangeManagementErrorOperations delegate, POA poa) {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
}
/**
 *Returns the delegate .
 */
public IChangeManagementErrorOperations _delegate() {
    return _ob_delegate_;
}
/**
 *Sets the delegate .
 */
public void _delegate(IChangeManagementErrorOperations delegate) {
    // The replacement takes effect for later calls. The POA chosen at construction stays
    // unchanged.
    _ob_delegate_ = delegate;
}
/**
 *Returns the default POA to be used by this servant.
 *If the _poa_ attribute of the tie-class is set, this POA will be used. If not
 *the default is used. This behavior can be overwritten in subclasses of the tie.
 */
public org.omg.PortableServer.POA _default_POA() {
   // A POA given to the constructor wins. A null POA is treated as not set.
   if (_ob_poa_ != null) {
       return _ob_poa_;
   } else {
       return super._default_POA();
   }
}



}
