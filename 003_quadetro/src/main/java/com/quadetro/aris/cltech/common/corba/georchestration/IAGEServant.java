/*
 * Serves IAGE by delegating both getters to an IAGEBI business object, bracketing each call with
 * entry and exit logging and converting the core AGEException into the CORBA AGEException.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IAGEBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IAGEServant extends AServant
	   implements IAGEOperations {

   public IAGEServant(IDelegate delegate) {
	  super(delegate);
   }

   public String getEndPoint()
	  throws AGEException {
	  final ILogInfo _info = _entering("getEndPoint");

	  try {
		 return _delegate().getEndPoint();
	  } catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException ex) {
		 // The converted exception is created before the finally block runs, so the exit log is
		 // written after conversion and before the exception leaves.
		 throw AGEExceptionConvertor.convert(ex);
	  } finally {
		 _exiting(_info);
	  }
   }

   public String getUMCEndPoint()
   	  throws AGEException {
   	  final ILogInfo _info = _entering("getUMCEndPoint");

   	  try {
   		 return _delegate().getUMCEndPoint();
   	  } catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException ex) {
   		 throw AGEExceptionConvertor.convert(ex);
   	  } finally {
   		 _exiting(_info);
   	  }
   } 
   
   // name of the CORBA interface served
   public String _getInterface() {
	  return "com.quadetro.aris.cltech.common.corba.georchestration.IAGE";
   }

   // get delegate object
   private IAGEBI _delegate() {
	  // ClassCastException results if the framework delegate is not an IAGEBI.
	  return (IAGEBI) _getDelegate();
   }
} // class IAGEServant
