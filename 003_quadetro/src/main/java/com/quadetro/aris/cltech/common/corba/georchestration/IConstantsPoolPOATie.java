/*
 * Forwards getAllConstants to a replaceable IConstantsPoolOperations delegate, inheriting request
 * handling from IConstantsPoolPOA and optionally using a POA fixed at construction.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.PortableServer.POA;

public class IConstantsPoolPOATie extends IConstantsPoolPOA {
   private IConstantsPoolOperations _ob_delegate_;
   private POA _ob_poa_;

   public IConstantsPoolPOATie(IConstantsPoolOperations delegate) {
	  _ob_delegate_ = delegate;
   }

   public IConstantsPoolPOATie(IConstantsPoolOperations delegate, POA poa) {
	  _ob_delegate_ = delegate;
	  _ob_poa_      = poa;
   }

   public IConstantsPoolOperations _delegate() {
	  return _ob_delegate_;
   }

   public void _delegate(IConstantsPoolOperations delegate) {
	  _ob_delegate_ = delegate;
   }

   public POA _default_POA() {
	  return (_ob_poa_ != null) ? _ob_poa_ : super._default_POA();
   }

   // operation getAllConstants
   public VConstant[] getAllConstants(long sessionId)
	  throws AGEException {
	  // The session id and the returned array pass through untouched; any AGEException reaches the
	  // skeleton, which writes it as an exception reply.
	  return _ob_delegate_.getAllConstants(sessionId);
   }

} // class IConstantsPoolPOATie
