/*
 * Runs a package-tree synchronization as a server action and passes the resulting moved-element
 * map to its progress object. Every failure, including running out of memory, is turned into an
 * AException reported through error(). ending() always runs last, so the progress is closed on
 * success and on failure alike.
 */
package com.quadetro.aris.server.tl.umladvmodelling;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.umladvmodelling.logic.SynchronizeExecuter;
import com.quadetro.aris.server.common.AAction;

import java.util.Locale;
import java.util.Map;

public class SynchronizeAction extends AAction
{
   private final long dbSessionID;
   private final VSOID packageOID;
   private final Locale guiLocale;
   
   public SynchronizeAction(long dbSessionID, VSOID packageOID, Locale guiLocale, SynchronizeProgress synchronizeProgress)
   {
      super("Synchronize package tree");
      this.dbSessionID = dbSessionID;
      this.packageOID = packageOID;
      this.guiLocale = guiLocale;
      this.setProgress(synchronizeProgress);
   }
   
   @Override
   public void run()
   {
      try
      {
         // The map from target group to moved elements is stored on the progress; the cast relies
         // on the constructor having set a SynchronizeProgress through setProgress.
         Map movedElements = SynchronizeExecuter.create(dbSessionID, packageOID, guiLocale).run();
         
         ((SynchronizeProgress)m_Progress).setMovedElements(movedElements);
      }
      catch(OutOfMemoryError oom)
      {
         String res = AServerExceptionFactory.getLocalizedMsg("GENERAL.OutOfMemory.STR", guiLocale);
         // Falls back to a fixed English text when no localized message exists for the GUI locale.
         if (res == null || res.length() == 0)
         {
            res = "Business-Server out of memory";
         }

         error(new AException(40009L, res, oom));
      }
      catch(Exception sve)
      {
         error(new AException(sve.getMessage(), sve));
      }
      catch(Throwable t)
      {
         t.printStackTrace();
         error(new AException("Synchronize error: " + t.getMessage(), t));
      }
      finally
      {
          ending();
      }
   }
}
