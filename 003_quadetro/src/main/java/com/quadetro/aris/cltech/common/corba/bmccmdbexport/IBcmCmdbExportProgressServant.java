/*
 * Adapts CMDB export progress queries from CORBA to a core progress delegate held by the base
 * servant. Each method logs entry, calls the delegate and logs exit in a finally block. Three
 * methods do more. getMessages converts the core message array to CORBA messages. hasFinished
 * translates the core eProcessingError to its CORBA form. getProgress carries the out-parameter
 * through a core StringHolder and back.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import com.quadetro.aris.cltech.common.corba.StringHolderConvertor;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageConvertor;
import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

import org.omg.CORBA.StringHolder;

public class IBcmCmdbExportProgressServant extends AServant implements IBcmCmdbExportProgressOperations {
   
   public IBcmCmdbExportProgressServant(IDelegate delegate) {
      super(delegate);
   }
   
   public long getDurationMs() {
      ILogInfo li = _entering("getDurationMs");
      try {
         return _delegate().getDurationMs();
      }
      finally {
         _exiting(li);
      }
   }
   
   public int getResult() {
      ILogInfo li = _entering("getResult");
      try {
         return _delegate().getResult();
      }
      finally {
         _exiting(li);
      }
   }
   
   public boolean hasFinished() throws eProcessingError {
      ILogInfo li = _entering("hasFinished");
      try {
         return _delegate().hasFinished();
      }
      catch (com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError e) {
         // Only the core eProcessingError is translated, because it is the one checked exception
         // hasFinished declares; other exceptions pass through unchanged.
         throw eProcessingErrorConvertor.convert(e);
      }
      finally {
         _exiting(li);
      }
   }
   
   /**
    * The CORBA holder is converted to a core holder before the call. The finally block copies the
    * core value back, so the caller's holder receives whatever the delegate wrote, even when the
    * delegate throws.
    */
   public byte getProgress(StringHolder message) {
      ILogInfo li = _entering("getProgress");
      
      com.quadetro.aris.cltech.common.core.StringHolder iarisMessage = StringHolderConvertor.convert(message);
      try {
         return _delegate().getProgress(iarisMessage);
      }
      finally {
         message.value = iarisMessage.value;
         _exiting(li);
      }
   }
   
   public void abort() {
      ILogInfo li = _entering("abort");
      try {
         _delegate().abort();
      }
      finally {
         _exiting(li);
      }
   }
   
   public String getShortMessage() {
      ILogInfo li = _entering("getShortMessage");
      try {
         return _delegate().getShortMessage();
      }
      finally {
         _exiting(li);
      }
   }
   
   public long getDuration() {
      ILogInfo li = _entering("getDuration");
      try {
         return _delegate().getDuration();
      }
      finally {
         _exiting(li);
      }
   }
   
   public boolean isActionSuccessful() {
      ILogInfo li = _entering("isActionSuccessful");
      try {
         return _delegate().isActionSuccessful();
      }
      finally {
         _exiting(li);
      }
   }
   
   public Message[] getMessages() {
      ILogInfo li = _entering("getMessages");
      try {
         // Messages are fetched as core types and converted as a whole by MessageConvertor before
         // they leave the servant.
         com.quadetro.aris.cltech.common.core.progress.Message[] iarisResult = _delegate().getMessages();
         
         return MessageConvertor.convert(iarisResult);
      }
      finally {
         _exiting(li);
      }
   }
   
   public String _getInterface() {
      return "com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress";
   }
   
   /**
    * Casts the base class's delegate on every call, so the delegate must implement
    * IBcmCmdbExportProgressBI.
    */
   private IBcmCmdbExportProgressBI _delegate() {
      return (IBcmCmdbExportProgressBI)_getDelegate();
   }      
}
