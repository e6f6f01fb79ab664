/*
 * Skeleton for the constants pool interface with a single operation: _invoke resolves
 * getAllConstants by binary search, and the handler reads the session id, calls the abstract
 * getAllConstants and writes the returned array as a VConstantsList, or writes an AGEException
 * into an exception reply.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import java.util.Arrays;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IConstantsPoolPOA extends Servant
   implements InvokeHandler, IConstantsPoolOperations {

   // interface supported by this servant
   static final String[] _ob_ids_ =
   {
      "IDL:georchestration/IConstantsPool:1.0",
   };

   // set object
   public IConstantsPool _this() {
	  return IConstantsPoolHelper.narrow(super._this_object());
   }

   public IConstantsPool _this(org.omg.CORBA.ORB orb) {
	  return IConstantsPoolHelper.narrow(super._this_object(orb));
   }

   // get interfaces
   public String[] _all_interfaces(POA poa, byte[] objectId) {
	  return _ob_ids_;
   }

   // invoke
   public OutputStream _invoke(String method,
							   InputStream _in,
							   ResponseHandler rh) {
	  String[] allMethods =
	  {
		 "getAllConstants",
	  };

	  // With one entry, only getAllConstants, or _getAllConstants after the underscore retry,
	  // yields index 0; any other name gets BAD_OPERATION.
	  int index = Arrays.binarySearch(allMethods, method);

	  if (index < 0 && method.charAt(0) == '_') {
		 // retry without the leading underscore
		 method = method.substring(1);
		 index  = Arrays.binarySearch(allMethods, method);
	  }

	  switch (index) {
		 case 0:  /*getAllConstants*/
			return _OB_op_getAllConstants(_in, rh);
	  }

	  throw new BAD_OPERATION();
   } // _invoke

   // operation getAllConstants
   private OutputStream _OB_op_getAllConstants(InputStream _in, ResponseHandler rh) {
	  IConstantsPoolPOA _this = this;
	  OutputStream     _out  = null;
	  VConstant listOfConstants[] = null;
	  long sessionId = 0;
	  // The session id is read through SessionIdHelper as a Java long before the call and outside
	  // the try, so a read failure is not reported as AGEException.
	  sessionId = SessionIdHelper.read(_in);
	  try {
		 listOfConstants = _this.getAllConstants(sessionId);
		 _out = rh.createReply();
		 // The whole array goes out in one reply through the list helper.
		 VConstantsListHelper.write(_out, listOfConstants);
	  } catch (AGEException ex) {
		 _out = rh.createExceptionReply();
		 AGEExceptionHelper.write(_out, ex);
	  }
	  return _out;
   } // _OB_op_getAllConstants

} // class IConstantsPoolPOA
