/*
 * Forwards both IAGE getters to a replaceable IAGEOperations delegate while inheriting dispatch
 * from IAGEPOA; a POA given at construction replaces the default one.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.PortableServer.POA;

public class IAGEPOATie extends IAGEPOA {
   private IAGEOperations _ob_delegate_;
   private POA _ob_poa_;

   public IAGEPOATie(IAGEOperations delegate) {
	  _ob_delegate_ = delegate;
   }

   public IAGEPOATie(IAGEOperations delegate, POA poa) {
	  _ob_delegate_ = delegate;
	  _ob_poa_      = poa;
   }

   public IAGEOperations _delegate() {
	  return _ob_delegate_;
   }

   public void _delegate(IAGEOperations delegate) {
	  _ob_delegate_ = delegate;
   }

   public POA _default_POA() {
	  // Falls back to the superclass default when no POA was supplied.
	  return (_ob_poa_ != null) ? _ob_poa_ : super._default_POA();
   }

   // operation getEndPoint
   public String getEndPoint()
	  throws AGEException {
	  return _ob_delegate_.getEndPoint();
   }

   public String getUMCEndPoint()
   	  throws AGEException {
   	  // An AGEException from the delegate propagates unchanged.
   	  return _ob_delegate_.getUMCEndPoint();
   }

} // class IAGEPOATie
