/*
 * Wraps an xmiexport IFileProgressBI server object in an ADelegate subclass, so every progress,
 * statistics and file-transfer call goes unchanged to the object returned by _getDelegate. It has
 * the same forwarding methods as IFileProgress2Delegate in this package, except downloadLogFile.
 * Its getStatisticValues yields VXMIExportResult rather than VXMIExportResult2.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IFileProgressDelegate extends ADelegate implements com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI
{
   public IFileProgressDelegate(String key, com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI serverObject, boolean localHint)
   {
      super(key, serverObject, localHint);
   }

   public com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult getStatisticValues()
   {
      return _delegate().getStatisticValues();
   }

   public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI GetFileTransfer()
   {
      return _delegate().GetFileTransfer();
   }

   /**
    * An eProcessingError from the wrapped object propagates without being caught.
    */
   public boolean hasFinished() throws com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError
   {
      return _delegate().hasFinished();
   }

   /**
    * The StringHolder reference goes through untouched; this class neither reads nor fills it.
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

   /**
    * These literals are the qualified names of the interface and of the provider class in this
    * package, so they need updating if either class is renamed or moved.
    */
   public String _getInterface()
   {
      return "com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI";
   }

   public String _getProvider()
   {
      return "com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressProvider";
   }

   public String _getJndiName()
   {
      return "quadetro.com/aris/xmiexport.IFileProgressBean";
   }

   /**
    * Casts on each call with no caching. A wrapped object of another type fails with
    * ClassCastException.
    */
   private com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI _delegate()
   {
      return (com.quadetro.aris.cltech.common.core.xmiexport.IFileProgressBI)this._getDelegate();
   }
}
