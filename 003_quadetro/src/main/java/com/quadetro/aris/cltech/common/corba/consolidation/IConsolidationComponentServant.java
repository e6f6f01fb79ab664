/*
 * Adapts the core-layer IConsolidationComponentBI to the CORBA-side
 * IConsolidationComponentOperations interface, so that IConsolidationComponentPOATie can wrap it.
 * Each operation brackets the delegate call with _entering and _exiting, the latter in a finally
 * block so that it runs on success and on failure. Arguments are converted to core types before
 * the call and results back to CORBA types after it. A core ServerException is rethrown as the
 * CORBA ServerException.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IConsolidationComponentServant extends AServant implements IConsolidationComponentOperations
{
   public IConsolidationComponentServant(IDelegate iDelegate)
   {
      super(iDelegate);
   }

   public IConsolidationProgress startConsolidation(long iDBSessionId, VConsolidationSettings iSettings) throws ServerException
   {
      com.quadetro.aris.common.cl.framework.ILogInfo logifno = _entering("startConsolidation");
      try
      {
         // The settings argument is converted into core form, and the returned progress object
         // back into its CORBA form.
         return IConsolidationProgressConvertor.convert(this._delegate().startConsolidation(iDBSessionId, VConsolidationSettingsConvertor.convert(iSettings)));
      }
      catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
      {
         // Only the core ServerException is mapped; unchecked exceptions from the delegate pass
         // through unchanged.
         throw ServerExceptionConvertor.convert(e);
      }
      finally
      {
         _exiting(logifno);
      }
   }

   public IConsolidationProgress startBlockedConsolidation(long iDBSessionId, VConsolidationSettings[] iSettingsList) throws ServerException
   {
      com.quadetro.aris.common.cl.framework.ILogInfo logifno = _entering("startBlockedConsolidation");
      try
      {
         // VConsolidationSettingsConvertor converts the settings array as a whole before the
         // delegate call.
         return IConsolidationProgressConvertor.convert(this._delegate().startBlockedConsolidation(iDBSessionId, VConsolidationSettingsConvertor.convert(iSettingsList)));
      }
      catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
      {
         throw ServerExceptionConvertor.convert(e);
      }
      finally
      {
         _exiting(logifno);
      }
   }

   public VAttrDefObjectInfo[] loadAttrDefObjectInfos(long iDBSessionId, VSOID[] iVSOID) throws ServerException
   {
      com.quadetro.aris.common.cl.framework.ILogInfo logifno = _entering("loadAttrDefObjectInfos");
      try
      {
         // The VSOID array is converted on the way in, and the returned info objects are converted
         // back to VAttrDefObjectInfo on the way out.
         return VAttrDefObjectInfoConvertor.convert(this._delegate().loadAttrDefObjectInfos(iDBSessionId, VSOIDConvertor.convert(iVSOID)));
      }
      catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
      {
         throw ServerExceptionConvertor.convert(e);
      }
      finally
      {
         _exiting(logifno);
      }
   }

   /**
    * Has no catch clause because getVersionNr declares no exception; the finally block still pairs
    * _exiting with _entering.
    */
   public int getVersionNr()
   {
      com.quadetro.aris.common.cl.framework.ILogInfo logifno = _entering("getVersionNr");
      try
      {
         return this._delegate().getVersionNr();
      }
      finally
      {
         _exiting(logifno);
      }

   }

   /**
    * Returns the fully qualified Java name of the CORBA interface this servant serves.
    */
   public String _getInterface()
   {
      return "com.quadetro.aris.cltech.common.corba.consolidation.IConsolidationComponent";
   }

   /**
    * The object from _getDelegate must implement IConsolidationComponentBI, or every operation
    * fails with ClassCastException.
    */
   private IConsolidationComponentBI _delegate()
   {
      return (IConsolidationComponentBI) this._getDelegate();
   }
}
