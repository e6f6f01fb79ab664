/*
 * Presents an IFileProgress2BI server object through an ADelegate subclass. Every progress,
 * statistics, log and file-transfer method passes its arguments and return value unchanged to the
 * object obtained from _getDelegate. No state is kept here beyond what the superclass holds, and
 * calls reach the wrapped object in whatever order the caller makes them. The underscore methods
 * supply fixed interface, provider and JNDI name strings.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IFileProgress2Delegate extends ADelegate implements com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI
{
   public IFileProgress2Delegate(java.lang.String key, com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI serverObject, boolean localHint)
   {
      super(key, serverObject, localHint);
   }

   public com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2 getStatisticValues()
   {
      return _delegate().getStatisticValues();
   }

   /**
    * Any ServerException from the wrapped object propagates unchanged, because nothing here
    * catches or translates it.
    */
   public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI downloadLogFile() throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
   {
      return _delegate().downloadLogFile();
   }

   public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI GetFileTransfer()
   {
      return _delegate().GetFileTransfer();
   }

   /**
    * An eProcessingError thrown by the wrapped object reaches the caller as it is.
    */
   public boolean hasFinished() throws com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError
   {
      return _delegate().hasFinished();
   }

   /**
    * The caller's StringHolder is passed on as the same reference; this method neither reads nor
    * fills it.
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
      return "com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI";
   }

   public String _getProvider()
   {
      return "com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Provider";
   }

   public String _getJndiName()
   {
      return "quadetro.com/aris/xmiexport.IFileProgress2Bean";
   }

   /**
    * Looks up and casts on every call without caching. A wrapped object of another type fails here
    * with ClassCastException.
    */
   private com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI _delegate()
   {
      return (com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI)this._getDelegate();
   }
}
