/*
 * Forwards IXMIImportCompBI calls from this ADelegate subclass to the wrapped object from
 * _getDelegate, with arguments and results unchanged. prepareImport returns an IFileTransferBI and
 * startImport accepts one and returns an xmiimport IFileProgressBI. A caller can therefore feed
 * the first result into the second, but nothing here enforces that order or checks where the
 * transfer object came from.
 */
package com.quadetro.aris.cltech.common.core.xmiimport;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IXMIImportCompDelegate extends ADelegate implements com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI
{
   public IXMIImportCompDelegate(java.lang.String key, com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI serverObject, boolean localHint)
   {
      super(key, serverObject, localHint);
   }

   /**
    * fileSizeHint is forwarded as given, with no check here for zero or negative values.
    */
   public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI prepareImport(long fileSizeHint) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
   {
      return _delegate().prepareImport(fileSizeHint);
   }

   /**
    * All three arguments, including a null importOptions, go to the wrapped object unaltered. Any
    * ServerException it throws propagates to the caller.
    */
   public com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI startImport(com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI filetransfer, long valueForLingeringNotification, com.quadetro.aris.cltech.common.core.xmiimport.VImportOptions importOptions) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
   {
      return _delegate().startImport(filetransfer, valueForLingeringNotification, importOptions);
   }

   public int getVersionNr()
   {
      return _delegate().getVersionNr();
   }

   public String _getInterface()
   {
      return "com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI";
   }

   public String _getProvider()
   {
      return "com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompProvider";
   }

   public String _getJndiName()
   {
      return "quadetro.com/aris/xmiimport.IXMIImportCompBean";
   }

   /**
    * Casts on every call; an object of another type fails with ClassCastException.
    */
   private com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI _delegate()
   {
      return (com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompBI)this._getDelegate();
   }
}
