/*
 * Tie-style servant: it inherits request dispatch from IFileTransferPOA and forwards every
 * operation unchanged to a separate IFileTransferOperations object, so the implementation need not
 * extend Servant. The delegate can be replaced at any time, and an optional POA overrides the
 * default one.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage.eTransferDirection;

import org.omg.PortableServer.POA;

public class IFileTransferPOATie extends IFileTransferPOA {
   /**
    * Receives every forwarded call; the tie adds no checks of its own, so this must be set before
    * requests arrive.
    */
   private IFileTransferOperations _ob_delegate_;
   /**
    * Stays null with the single-argument constructor, which makes _default_POA fall back to the
    * superclass.
    */
   private POA _ob_poa_;

   public IFileTransferPOATie(IFileTransferOperations delegate) {
	  _ob_delegate_ = delegate;
   }

   public IFileTransferPOATie(IFileTransferOperations delegate, POA poa) {
	  _ob_delegate_ = delegate;
	  _ob_poa_      = poa;
   }

   public IFileTransferOperations _delegate() {
	  return _ob_delegate_;
   }

   public void _delegate(IFileTransferOperations delegate) {
	  // Swapping the delegate affects all later requests on this servant.
	  _ob_delegate_ = delegate;
   }

   public POA _default_POA() {
	  return (_ob_poa_ != null) ? _ob_poa_ : super._default_POA();
   }

   // operation SetFileName
   public void SetFileName(String fileName) {
	  _ob_delegate_.SetFileName(fileName);
   }

   // operation GetFileName
   public String GetFileName()
   {
	  return _ob_delegate_.GetFileName();
   }

   // operation GetFileSize
   public long GetFileSize()
	  throws exFileNameTooLong {
	  // A declared exFileNameTooLong from the delegate passes through, and the skeleton turns it
	  // into an exception reply.
	  return _ob_delegate_.GetFileSize();
   }

   // operation GetServerDirectory
   public String GetServerDirectory() {
	  return _ob_delegate_.GetServerDirectory();
   }

   public void SetFileChunkSize(int size) {
	  _ob_delegate_.SetFileChunkSize(size);
   }

   // operation SetTransferDirection
   public void SetTransferDirection(eTransferDirection direction) {
	  _ob_delegate_.SetTransferDirection(direction);
   }

   // operation PullFileChunk
   public byte[] PullFileChunk()
	  throws exFileNameTooLong {
	  return _ob_delegate_.PullFileChunk();
   }

   // operation PushFileChunk
   public void PushFileChunk(byte[] buffer)
	  throws exFileNameTooLong {
	  _ob_delegate_.PushFileChunk(buffer);
   }

   // operation TransferFinished
   public void TransferFinished() {
	  _ob_delegate_.TransferFinished();
   }

   public void destroy() {
	  _ob_delegate_.destroy();
   }

} // class IFileTransferPOATie
