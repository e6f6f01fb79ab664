/*
 * Holds the merge settings a script can change before starting a merge. Besides the inherited base
 * options, it keeps preview and detailed-protocol flags and a list of attribute language locales.
 * The locale list starts as every language of the target database and can be replaced through the
 * setter.
 */
package com.quadetro.aris.server.tl.merge.scriptinterface;

import com.quadetro.aris.common.merge.AMergeBaseOptions;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILanguage;

import java.util.Locale;

class AMergeScriptOptions extends AMergeBaseOptions implements IMergeScriptOptions
{
   /**
    * The empty default is only visible until the constructor replaces it with the target
    * database's languages.
    */
   private Locale[] m_attrLanguages = new Locale[] {};
   private boolean m_bDetailedProtocol = false;
   private boolean m_bPreviewOnly = false;

   /**
    * Fills the attribute languages from p_targetDatabase so a caller who changes nothing gets all
    * of its languages.
    */
   public AMergeScriptOptions(IDatabase p_targetDatabase)
   {
      setLanguages(p_targetDatabase);
   }

   public boolean isDetailedProtocol()
   {
      return m_bDetailedProtocol;
   }

   public boolean isPreviewOnly()
   {
      return m_bPreviewOnly;
   }

   @Override
   public Locale[] getLanguagesForAttributes()
   {
      return m_attrLanguages;
   }

   @Override
   public void setLanguagesForAttributes(Locale[] p_attrLanguages)
   {
      // Stores the given array as is; the getter returns that same array, so changes made to it
      // later by the caller show up here.
      m_attrLanguages = p_attrLanguages;
   }

   public void setDetailedProtocol(boolean p_detailedProtocol)
   {
      m_bDetailedProtocol = p_detailedProtocol;
   }

   public void setPreviewOnly(boolean p_previewOnly)
   {
      m_bPreviewOnly = p_previewOnly;
   }

   private void setLanguages(IDatabase p_database)
   {
      setLanguagesForAttributes(getLanguagesFromDb(p_database));
   }

   /**
    * Maps each database language to its locale in list order; a database with no languages gives
    * an empty array.
    */
   private static Locale[] getLanguagesFromDb(IDatabase p_database)
   {
      final ILanguage[] languages = p_database.LanguageList();
      final Locale[] result = new Locale[languages.length];
      for (int i = 0; i < languages.length; i++)
      {
         result[i] = languages[i].LocaleInfo().getLocale();
      }
      return result;
   }

   @Override
   public String toString()
   {
      // Lists the base options one per line, then the attribute language display names.
      return "ModelSourceWins: " + isModelSourceWins() + "\n" + //
            "ObjDefSourceWins: " + isObjDefSourceWins() + "\n" + //
            "CxnDefSourceWins: " + isCxnDefSourceWins() + "\n" + //
            "FontSourceWins: " + isFontSourceWins() + "\n" + //
            "FontSourceWins: " + isFontSourceWins() + "\n" + //
            "UserSourceWins: " + isUserSourceWins() + "\n" + //
            "UserGroupSourceWins: " + isUserGroupSourceWins() + "\n" + //
            "MixAttributes: " + isMixAttributes() + "\n" + //
            "MixUserRelations: " + isMixUserRelations() + "\n" + //
            "AssignmentDepth: " + getAssignmentDepth() + "\n" + //
            getAttrLanguages();
   }

   /**
    * Display names come from Locale.getDisplayName, so they are written in the JVM default locale,
    * each followed by a newline.
    */
   private String getAttrLanguages()
   {
      final StringBuilder result = new StringBuilder();
      for (Locale locale : m_attrLanguages)
      {
         result.append(locale.getDisplayName()).append("\n");
      }
      return result.toString();
   }
}
