/*
 * Backs up one script chosen by the script info. Scripts of kind 0 are read with getScript, which
 * takes the client session id, the locale's language code, the script id and a false flag; every
 * other kind goes through exportScript, which takes no session or language and gets an empty
 * string array. Both read the working-area state, and the result becomes the engine's file
 * content.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.IScriptInfo;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;

import java.util.Locale;

/**
 * Sichert ein Script/Skript.
 */
class ABackupScriptEngine extends AScriptBaseEngine {
  /**
   * Background engine
   * @param scriptAdmin
   *          script admin
   * @param scriptInfo
   *          script information
   * @param locale
   *          locale
   * @param lClientSessionID
   *          client session id
   */
   public ABackupScriptEngine(IScriptAdminBI scriptAdmin, IScriptInfo scriptInfo, Locale locale, long lClientSessionID) {
      super(scriptAdmin, scriptInfo, locale, lClientSessionID);
   }

   @Override
   protected void doAction(IScriptAdminBI scriptAdmin, IScriptInfo scriptInfo) throws Exception {
      // Skriptart 0 wird direkt gelesen, alle anderen exportiert
      if (0 == scriptInfo.getKind()) {
         // Only this branch uses the session id and the locale; the language passed is
         // getLocale().getLanguage(), so a locale of de_DE sends "de".
         setFileContent(scriptAdmin.getScript(getClientSessionId(), scriptInfo.getKind(), getLocale().getLanguage(), scriptInfo.getID(), false,
                                              AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA)));
      }
      else{ 
         // The exported content is independent of the engine's locale and session id.
         setFileContent(scriptAdmin.exportScript(scriptInfo.getKind(),
                                                scriptInfo.getID(),
                                                new String[0],
                                                AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA)));
      }
   }
}
