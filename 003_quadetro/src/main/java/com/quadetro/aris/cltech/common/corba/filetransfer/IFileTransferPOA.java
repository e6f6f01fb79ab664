/*
 * Server-side skeleton for the file transfer interface: the ORB passes each request to _invoke,
 * which finds the operation name in a sorted table and hands the request to a private handler.
 * Each handler unmarshals its arguments, calls the matching operation that a subclass supplies,
 * and marshals either the result into a normal reply or a declared exFileNameTooLong into an
 * exception reply. Unknown names end in BAD_OPERATION, and the servant reports its own repository
 * id plus a second, destroyable one.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage.FileChunk_tHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage.eTransferDirectionHelper;

import java.util.Arrays;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IFileTransferPOA extends Servant
	   implements InvokeHandler, IFileTransferOperations {

   // interface supported by this servant
   static final String[] _ob_ids_ =
   {
	  "IDL:filetransfer/IFileTransfer:1.0",
	  "IDL:destroyable/IDestroyable:1.0",
   };

   // set object
   public IFileTransfer _this() {
	  // Narrows the generic reference that the Servant base gives for this servant to the typed
	  // IFileTransfer interface.
	  return IFileTransferHelper.narrow(super._this_object());
   }

   public IFileTransfer _this(org.omg.CORBA.ORB orb) {
	  return IFileTransferHelper.narrow(super._this_object(orb));
   }

   // get interfaces
   public String[] _all_interfaces(POA poa, byte[] objectId) {
	  return _ob_ids_;
   }

   // invoke
   public OutputStream _invoke(String method,
							   InputStream _in,
							   ResponseHandler rh) {
	  // Arrays.binarySearch needs this table in ascending String order, and each position is the
	  // case number below; uppercase names sort before lowercase, which is why destroy comes last.
	  // Adding an operation means inserting it in order and renumbering every later case.
	  String[] allMethods =
	  {
		 "GetFileName",
		 "GetFileSize",
		 "GetServerDirectory",
		 "PullFileChunk",
		 "PushFileChunk",
		 "SetFileChunkSize",
		 "SetFileName",
		 "SetTransferDirection",
		 "TransferFinished",
		 "destroy",
	  };

	  int index = Arrays.binarySearch(allMethods, method);

	  // No table entry starts with an underscore, so a name such as _destroy misses the first
	  // lookup and is tried again without it.
	  if (index < 0 && method.charAt(0) == '_') {
		// retry without the leading underscore
		method = method.substring(1);
		index = Arrays.binarySearch(allMethods, method);
	  }

	  switch (index) {
		 case 0:  /*GetFileName*/
			return _OB_op_GetFileName(_in, rh);

		 case 1:  /*GetFileSize*/
			return _OB_op_GetFileSize(_in, rh);

		 case 2:  /*GetServerDirectory*/
			return _OB_op_GetServerDirectory(_in, rh);

		 case 3:  /*PullFileChunk*/
			return _OB_op_PullFileChunk(_in, rh);

		 case 4:  /*PushFileChunk*/
			return _OB_op_PushFileChunk(_in, rh);

		 case 5:  /*SetFileChunkSize*/
			return _OB_op_SetFileChunkSize(_in, rh);

		 case 6:  /*SetFileName*/
			return _OB_op_SetFileName(_in, rh);

		 case 7:  /*SetTransferDirection*/
			return _OB_op_SetTransferDirection(_in, rh);

		 case 8:  /*TransferFinished*/
			return _OB_op_TransferFinished(_in, rh);

		 case 9:  /*destroy*/
			return _OB_op_destroy(_in, rh);

	  }

	  // Reached when both lookups fail, for example GetFilename with different case; binarySearch
	  // then returns a negative index that matches no case.
	  throw new BAD_OPERATION();
   } // _invoke

   // operation GetFileName
   private OutputStream _OB_op_GetFileName(InputStream _in, ResponseHandler rh) {
	  IFileTransferPOA   _this = this;
	  OutputStream       _out  = null;
	  String _result = null;
	  // The reply is created only after the call returns, so a runtime exception from the
	  // operation propagates out of _invoke with no reply written.
	  _result = _this.GetFileName();
	  _out = rh.createReply();
	  _out.write_wstring(_result);
	  return _out;
   } // _OB_op_GetFileName

   // operation GetFileSize
   private OutputStream _OB_op_GetFileSize(InputStream _in, ResponseHandler rh) {
	  IFileTransferPOA   _this = this;
	  OutputStream       _out  = null;
	  long _result = 0;
	  // createReply runs only once the call succeeds; on exFileNameTooLong an exception reply is
	  // created instead, so exactly one reply stream is returned.
	  try {
		 _result = _this.GetFileSize();
		 _out = rh.createReply();
		 _out.write_longlong(_result);
	  } catch (exFileNameTooLong ex) {
		 _out = rh.createExceptionReply();
		 exFileNameTooLongHelper.write(_out, ex);
	  }
	  return _out;
   } // _OB_op_GetFileSize

   // operation GetServerDirectory
   private OutputStream _OB_op_GetServerDirectory(InputStream _in, ResponseHandler rh) {
	  IFileTransferPOA   _this = this;
	  OutputStream       _out  = null;
	  String _result = null;
	  _result = _this.GetServerDirectory();
	  _out = rh.createReply();
	  _out.write_wstring(_result);
	  return _out;
   } // _OB_op_GetServerDirectory

   // operation PullFileChunk
   private OutputStream _OB_op_PullFileChunk(InputStream _in, ResponseHandler rh) {
	  IFileTransferPOA   _this = this;
	  OutputStream       _out  = null;
	  byte _result[] = null;
	  try {
		 _result = _this.PullFileChunk();
		 _out = rh.createReply();
		 FileChunk_tHelper.write(_out, _result);
	  } catch (exFileNameTooLong ex) {
		 _out = rh.createExceptionReply();
		 exFileNameTooLongHelper.write(_out, ex);
	  }
	  return _out;
   } // _OB_op_PullFileChunk

   // operation PushFileChunk
   private OutputStream _OB_op_PushFileChunk(InputStream _in, ResponseHandler rh) {
	  IFileTransferPOA   _this = this;
	  OutputStream       _out  = null;
	  byte buffer[] = null;
	  // Arguments are read before the call and outside the try, so a read failure is not turned
	  // into exFileNameTooLong and propagates out of _invoke.
	  buffer = FileChunk_tHelper.read(_in);
	  try {
		 _this.PushFileChunk(buffer);
		 _out = rh.createReply();
	  } catch (exFileNameTooLong ex) {
		 _out = rh.createExceptionReply();
		 exFileNameTooLongHelper.write(_out, ex);
	  }
	  return _out;
   } // _OB_op_PushFileChunk

   // operation SetFileChunkSize
   private OutputStream _OB_op_SetFileChunkSize(InputStream _in, ResponseHandler rh) {
	  IFileTransferPOA   _this = this;
	  OutputStream       _out  = null;
	  int size = 0;
	  // The IDL long arrives as a Java int, read before the operation runs.
	  size = _in.read_long();
	  _this.SetFileChunkSize(size);
	  _out = rh.createReply();
	  return _out;
   } // _OB_op_SetFileChunkSize

   // operation SetFileName
   private OutputStream _OB_op_SetFileName(InputStream _in, ResponseHandler rh) {
	  IFileTransferPOA   _this = this;
	  OutputStream       _out  = null;
	  String fileName = null;
	  fileName = _in.read_wstring();
	  _this.SetFileName(fileName);
	  _out = rh.createReply();
	  return _out;
   } // _OB_op_SetFileName

   // operation SetTransferDirection
   private OutputStream _OB_op_SetTransferDirection(InputStream _in, ResponseHandler rh) {
	  IFileTransferPOA   _this = this;
	  OutputStream       _out  = null;
	  eTransferDirection direction = null;
	  // The enum is decoded by its helper first, so the subclass receives a typed
	  // eTransferDirection.
	  direction = eTransferDirectionHelper.read(_in);
	  _this.SetTransferDirection(direction);
	  _out = rh.createReply();
	  return _out;
   } // _OB_op_SetTransferDirection

   // operation TransferFinished
   private OutputStream _OB_op_TransferFinished(InputStream _in, ResponseHandler rh) {
	  IFileTransferPOA   _this = this;
	  OutputStream       _out  = null;
	  // No arguments are read and no result is written; the empty reply only acknowledges
	  // completion.
	  _this.TransferFinished();
	  _out = rh.createReply();
	  return _out;
   } // _OB_op_TransferFinished

   // operation destroy
   private OutputStream _OB_op_destroy(InputStream _in, ResponseHandler rh) {
	  IFileTransferPOA   _this = this;
	  OutputStream       _out  = null;
	  _this.destroy();
	  _out = rh.createReply();
	  return _out;
   } // _OB_op_destroy

} // class IFileTransferPOA
