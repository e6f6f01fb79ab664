/*
 * Forwards IXMIExportCompBI calls from this ADelegate subclass to the wrapped object returned by
 * _getDelegate, returning its results unchanged. startExport2 hands back an IFileProgress2BI, the
 * interface that IFileProgress2Delegate in this package wraps. Exceptions from the wrapped object
 * pass straight through.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IXMIExportCompDelegate extends ADelegate implements com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI
{
   public IXMIExportCompDelegate(java.lang.String key, com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI serverObject, boolean localHint)
   {
      super(key, serverObject, localHint);
   }

   /**
    * kindOfFormatList is passed on as given; no range check is made here.
    */
   public com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[] getExportFormats(int kindOfFormatList) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
   {
      return _delegate().getExportFormats(kindOfFormatList);
   }

   /**
    * The returned progress object comes straight from the wrapped object; this method does not
    * pass it through IFileProgress2Factory.
    */
   public com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI startExport2(com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2 data) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
   {
      return _delegate().startExport2(data);
   }

   public int getVersionNr()
   {
      return _delegate().getVersionNr();
   }

   public String _getInterface()
   {
      return "com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI";
   }

   public String _getProvider()
   {
      return "com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompProvider";
   }

   public String _getJndiName()
   {
      return "quadetro.com/aris/xmiexport.IXMIExportCompBean";
   }

   /**
    * Casts on every call; an object of the wrong type fails with ClassCastException.
    */
   private com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI _delegate()
   {
      return (com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI)this._getDelegate();
   }
}
