/*
 * Pairs a source object with the object it became in the target, for script results.
 */
package com.quadetro.aris.server.tl.merge.scriptinterface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AScriptHelper;

import java.util.Locale;

class AMergeScriptResultPair implements IMergeScriptResultPair
{
   private final IArisObject m_sourceObject;
   private final IArisObject m_targetObject;

   public AMergeScriptResultPair(IArisObject p_sourceObject, IArisObject p_targetObject)
   {
      m_sourceObject = p_sourceObject;
      m_targetObject = p_targetObject;
   }

   public IArisObject getSourceObject()
   {
      return m_sourceObject;
   }

   public IArisObject getTargetObject()
   {
      return m_targetObject;
   }

   @Override
   public String toString()
   {
      Locale sourceLocale = AScriptHelper.getDbLanguage(getSourceObject());
      Locale targetLocale = AScriptHelper.getDbLanguage(getTargetObject());
      // Each side is named in the language of its own database, giving text such as "source
      // name->target name".
      return AScriptHelper.getName(getSourceObject(), sourceLocale) + "->" + AScriptHelper.getName(getTargetObject(), targetLocale);
   }
}
