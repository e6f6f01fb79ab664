/*
 * Skeleton for the IAGE interface: _invoke looks up the requested operation in a sorted name table
 * and calls one of two handlers. Each handler invokes its abstract getter and writes the string as
 * a wide-string reply, or turns a declared AGEException into an exception reply. Names not found
 * raise BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import java.util.Arrays;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IAGEPOA extends Servant
   implements InvokeHandler, IAGEOperations {

   // interface supported by this servant
   static final String[] _ob_ids_ =
   {
      "IDL:georchestration/IAGE:1.0",
   };

   // set object
   public IAGE _this() {
	  return IAGEHelper.narrow(super._this_object());
   }

   public IAGE _this(org.omg.CORBA.ORB orb) {
	  return IAGEHelper.narrow(super._this_object(orb));
   }

   // get interfaces
   public String[] _all_interfaces(POA poa, byte[] objectId) {
	  return _ob_ids_;
   }

   // invoke
   public OutputStream _invoke(String method,
							   InputStream _in,
							   ResponseHandler rh) {
	  // The table must stay sorted for binarySearch; getEndPoint precedes getUMCEndPoint because E
	  // sorts before U, and positions match the case labels.
	  String[] allMethods =
	  {
		 "getEndPoint",
		 "getUMCEndPoint"
	  };

	  int index = Arrays.binarySearch(allMethods, method);

	  // A leading underscore is stripped and the lookup repeated once.
	  if (index < 0 && method.charAt(0) == '_') {
		 // retry without the leading underscore
		 method = method.substring(1);
		 index  = Arrays.binarySearch(allMethods, method);
	  }

	  switch (index) {
		 case 0:  /*getEndPoint*/
			return _OB_op_getEndPoint(_in, rh);

		 case 1:  /*getUMCEndPoint*/
			return _OB_op_getUMCEndPoint(_in, rh);
	  }

	  throw new BAD_OPERATION();
   } // _invoke

   // operation getEndPoint
   private OutputStream _OB_op_getEndPoint(InputStream _in, ResponseHandler rh) {
	  IAGEPOA _this = this;
	  OutputStream     _out  = null;
	  String endPoint = null;
	  try {
		 endPoint = _this.getEndPoint();
		 // The reply is created only after the getter returns, so an AGEException leaves no
		 // half-written normal reply.
		 _out = rh.createReply();
		 _out.write_wstring(endPoint);
	  } catch (AGEException ex) {
		 _out = rh.createExceptionReply();
		 AGEExceptionHelper.write(_out, ex);
	  }
	  return _out;
   } // _OB_op_getEndPoint
   
   private OutputStream _OB_op_getUMCEndPoint(InputStream _in, ResponseHandler rh) {
	  IAGEPOA _this = this;
	  OutputStream     _out  = null;
	  String umcEndPoint = null;
	  try {
		  // Same pattern as getEndPoint; neither handler reads arguments from _in.
		  umcEndPoint = _this.getUMCEndPoint();
		 _out = rh.createReply();
		 _out.write_wstring(umcEndPoint);
	  } catch (AGEException ex) {
		 _out = rh.createExceptionReply();
		 AGEExceptionHelper.write(_out, ex);
	  }
	  return _out;
   } // _OB_op_getUMCEndPoint   
} // class IAGEPOA
