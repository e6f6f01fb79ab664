/*
 * Wraps an xmiimport IFileProgressBI server object in an ADelegate subclass and forwards each
 * progress, statistics and file-transfer call unchanged to the object from _getDelegate. It
 * mirrors the xmiexport class of the same simple name but uses this package's types throughout,
 * with VXMIImportResult as the statistics type. The two are distinct classes despite the shared
 * name, so imports must pick the right package.
 */
package com.quadetro.aris.cltech.common.core.xmiimport;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IFileProgressDelegate extends ADelegate implements com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI
{
   public IFileProgressDelegate(String key, com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI serverObject, boolean localHint)
   {
      super(key, serverObject, localHint);
   }

   public com.quadetro.aris.cltech.common.core.xmiimport.VXMIImportResult getStatisticValues()
   {
      return _delegate().getStatisticValues();
   }

   public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI GetFileTransfer()
   {
      return _delegate().GetFileTransfer();
   }

   /**
    * An eProcessingError from the wrapped object reaches the caller unchanged.
    */
   public boolean hasFinished() throws com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError
   {
      return _delegate().hasFinished();
   }

   /**
    * The caller's StringHolder is passed on as the same reference; nothing here reads or fills it.
    */
   public byte getProgress(com.quadetro.aris.cltech.common.core.StringHolder shortMsg)
   {
      return _delegate().getProgress(shortMsg);
   }

   public void abort()
   {
      _delegate().abort();
   }

   public java.lang.String getShortMessage()
   {
      return _delegate().getShortMessage();
   }

   public long getDuration()
   {
      return _delegate().getDuration();
   }

   public boolean isActionSuccessful()
   {
      return _delegate().isActionSuccessful();
   }

   public com.quadetro.aris.cltech.common.core.progress.Message[] getMessages()
   {
      return _delegate().getMessages();
   }

   public String _getInterface()
   {
      return "com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI";
   }

   public String _getProvider()
   {
      return "com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressProvider";
   }

   public String _getJndiName()
   {
      return "quadetro.com/aris/xmiimport.IFileProgressBean";
   }

   /**
    * Casts on each call and caches nothing. A wrapped object of another type fails with
    * ClassCastException.
    */
   private com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI _delegate()
   {
      return (com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI)this._getDelegate();
   }
}
