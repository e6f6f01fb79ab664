/*
 * Wraps an IXiReportBI server object in an ADelegate subclass, so callers keep using the same
 * interface. Each business call goes unchanged to the object returned by the inherited
 * _getDelegate, and any ServerException that object throws reaches the caller as it is. The
 * underscore methods return fixed interface, provider and JNDI name strings.
 */
package com.quadetro.aris.cltech.common.core.xireport;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IXiReportDelegate extends ADelegate implements com.quadetro.aris.cltech.common.core.xireport.IXiReportBI
{
   public IXiReportDelegate(java.lang.String key, com.quadetro.aris.cltech.common.core.xireport.IXiReportBI serverObject, boolean localHint)
   {
      super(key, serverObject, localHint);
   }

   public com.quadetro.aris.cltech.common.core.aris.IArisComponentBI getArisComponent(String executeAsUser) throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
   {
      return _delegate().getArisComponent(executeAsUser);
   }

   public int getVersionNr()
   {
      return _delegate().getVersionNr();
   }

   public String _getInterface()
   {
      return "com.quadetro.aris.cltech.common.core.xireport.IXiReportBI";
   }

   public String _getProvider()
   {
      return "com.quadetro.aris.cltech.common.core.xireport.IXiReportProvider";
   }

   public String _getJndiName()
   {
      return "quadetro.com/aris/xireport.IXiReportBean";
   }

   /**
    * Looks up and casts the wrapped object on every call and caches nothing. A wrapped object that
    * does not implement IXiReportBI fails here with ClassCastException.
    */
   private com.quadetro.aris.cltech.common.core.xireport.IXiReportBI _delegate()
   {
      return (com.quadetro.aris.cltech.common.core.xireport.IXiReportBI)this._getDelegate();
   }
}
