/*
 * Serves the constants pool by calling an IConstantsPoolBI delegate, with entry and exit logging
 * around the call.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IConstantsPoolServant extends AServant
	   implements IConstantsPoolOperations {

   public IConstantsPoolServant(IDelegate delegate) {
	  super(delegate);
   }

   public VConstant[] getAllConstants(long sessionId)
	  throws AGEException {
	  final ILogInfo _info = _entering("getAllConstants");

	  try {
		 // The delegate returns core constants, which VConstantConvertor maps to the CORBA
		 // VConstant array; a core AGEException is converted likewise, and _exiting runs in both
		 // cases.
		 return VConstantConvertor.convert(_delegate().getAllConstants(sessionId));
	  } catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException ex) {
		 throw AGEExceptionConvertor.convert(ex);
	  } finally {
		 _exiting(_info);
	  }
   }

   // name of the CORBA interface served
   public String _getInterface() {
	  return "com.quadetro.aris.cltech.common.corba.georchestration.IConstantsPool";
   }

   // get delegate object
   private IConstantsPoolBI _delegate() {
	  // The cast fails if the framework delegate is not an IConstantsPoolBI.
	  return (IConstantsPoolBI) _getDelegate();
   }
} // class IConstantsPoolServant
