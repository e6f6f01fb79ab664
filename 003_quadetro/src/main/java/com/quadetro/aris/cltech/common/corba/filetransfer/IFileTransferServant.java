/*
 * Adapts a business object to the CORBA file transfer operations: each method logs entry through
 * the AServant base, calls the same operation on the delegate cast to IFileTransferBI, and logs
 * exit in a finally block, so exit is recorded on success and failure alike. Core
 * exFileNameTooLong exceptions and transfer directions are converted between core and CORBA types
 * on the way through.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage.eTransferDirectionConvertor;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IFileTransferServant extends AServant
	   implements IFileTransferOperations {

   public IFileTransferServant(IDelegate delegate) {
	  super(delegate);
   }

   public void SetFileName(String fileName) {
	  final ILogInfo _info = _entering("SetFileName");

	  try {
		 _delegate().SetFileName(fileName);
	  } finally {
		 _exiting(_info);
	  }
   }

   public String GetFileName() {
	  final ILogInfo _info = _entering("GetFileName");

	  try {
		 return _delegate().GetFileName();
	  } finally {
		 _exiting(_info);
	  }
   }

   public long GetFileSize()
	  throws exFileNameTooLong {
	  // The core exception is rethrown as the CORBA exFileNameTooLong so the skeleton can marshal
	  // it; _exiting still runs after the rethrow.
	  final ILogInfo _info = _entering("GetFileSize");

	  try {
		 return _delegate().GetFileSize();
	  } catch (com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong ex) {
		 throw exFileNameTooLongConvertor.convert(ex);
	  } finally {
		 _exiting(_info);
	  }
   }

   public String GetServerDirectory() {
	  final ILogInfo _info = _entering("GetServerDirectory");

	  try {
		 return _delegate().GetServerDirectory();
	  } finally {
		 _exiting(_info);
	  }
   }

   public void SetFileChunkSize(int size) {
	  final ILogInfo _info = _entering("SetFileChunkSize");

	  try {
		 _delegate().SetFileChunkSize(size);
	  } finally {
		 _exiting(_info);
	  }
   }

   public void SetTransferDirection(eTransferDirection direction) {
	  final ILogInfo _info = _entering("SetTransferDirection");

	  try {
		 // The CORBA enum is mapped to the core enum that the delegate expects.
		 _delegate().SetTransferDirection(eTransferDirectionConvertor.convert(direction));
	  } finally {
		 _exiting(_info);
	  }
   }

   public byte[] PullFileChunk()
	  throws exFileNameTooLong {
	  final ILogInfo _info = _entering("PullFileChunk");

	  try {
		 return _delegate().PullFileChunk();
	  } catch (com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong ex) {
		 throw exFileNameTooLongConvertor.convert(ex);
	  } finally {
		 _exiting(_info);
	  }
   }

   public void PushFileChunk(byte[] buffer)
	  throws exFileNameTooLong {
	  final ILogInfo _info = _entering("PushFileChunk");

	  try {
		 _delegate().PushFileChunk(buffer);
	  } catch (com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong ex) {
		 throw exFileNameTooLongConvertor.convert(ex);
	  } finally {
		 _exiting(_info);
	  }
   }

   public void TransferFinished() {
	  final ILogInfo _info = _entering("TransferFinished");

	  try {
		 _delegate().TransferFinished();
	  } finally {
		 _exiting(_info);
	  }
   }

   public void destroy() {
	  // Unlike the other operations this one is not logged; the delegate is destroyed first, then
	  // the servant is deactivated, and if the delegate throws, _deactivate is not reached.
	  _delegate().destroy();
	  _deactivate();
   }

   // name of the CORBA interface served
   public String _getInterface() {
	  // Returns the Java name of the served CORBA interface, not its repository id.
	  return "com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer";
   }

   // get delegate object
   private IFileTransferBI _delegate() {
	  // The cast fails with ClassCastException if the framework delegate does not implement
	  // IFileTransferBI.
	  return (IFileTransferBI) _getDelegate();
   }

} // class IFileTransferServant
