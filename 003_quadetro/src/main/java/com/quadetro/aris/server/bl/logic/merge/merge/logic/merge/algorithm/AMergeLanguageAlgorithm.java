/*
 * Merges language records from the source into the target as one step of a larger merge. The base
 * algorithm drives the flow and calls back here to read source and target languages, write inserts
 * and updates, and name its progress resources. A new language is queued for insertion only when
 * the target reader reports database administration permission; otherwise it is logged and counted
 * as skipped. After the base run, execute checks the successful source languages for the
 * configured conflict language. If none matches, it falls back to a single source language and
 * updates the merge options, or else logs an error and fails the merge.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ALanguageContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ARecordStateInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AMergeLanguageAlgorithm
  extends AMergeBaseAlgorithm
{
  public AMergeLanguageAlgorithm(IAlgorithmFactory factory, IDataAccess access, IState state, IWorkingSet set)
  {
    super(factory, access, state, set);
  }
  
  public IStatistic getStatistic()
  {
    // Language results are tallied in the language slot of the shared statistics, which the
    // single-item insert also uses to count skipped entries.
    return getState().getStatistics().getLanguageStatistic();
  }
  
  protected boolean readSourceContent(IContentMap map)
    throws AException
  {
    // Copies all source languages into the map supplied by the base algorithm and returns false
    // unconditionally, whereas the UML object definition algorithm passes on its reader's result.
    map.putAllContent(getCurrentSourceReader().getLanguages());
    return false;
  }
  
  protected IContentMap readTargetContent(IContentMap map)
    throws AException
  {
    return getDataAccess().getTargetReader().getLanguages();
  }
  
  protected void update(Collection<AUpdateContent> collection)
    throws AException
  {
    getDataAccess().getTargetWriter().updateLanguages(collection);
  }
  
  protected void insert(Collection<AContent> collection)
    throws AException
  {
    getDataAccess().getTargetWriter().insertLanguages(collection);
  }
  
  protected String getReadingSourceContentResourceID()
  {
    return "ID_PROGRESS_READING_SOURCELANGUAGES.PGR";
  }
  
  protected String getReadingTargetContentResourceID()
  {
    return "ID_PROGRESS_READING_TARGETLANGUAGES.PGR";
  }
  
  protected String getResolvingConflictsResourceID()
  {
    return "ID_PROGRESS_RESOLVE_LANGUAGES.PGR";
  }
  
  protected String getWritingResourceID()
  {
    return "ID_PROGRESS_WRITING_LANGUAGES.PGR";
  }
  
  public void execute()
    throws AException
  {
    super.execute();
    // Runs only once the base merge has returned, and a merge exception thrown by the check
    // propagates out of execute.
    checkTargetConflictLanguage();
  }
  

  protected void insert(AKey key, AContent content, AResolveInformation information)
    throws AException
  {
    // The cast expects language content here; any other content type throws ClassCastException.
    ALanguageContent languageContent = (ALanguageContent)content;
    if (getDataAccess().getTargetReader().hasDatabaseAdministrationPermission())
    {
      // Only languages with a positive locale id are logged as new, but every language reaches the
      // insert list when the permission is present.
      if (languageContent.getLanguageRec().getLocaleId() > 0) {
        getState().getLogfile().writeDetailedInformation("ID_LOG_LANGUAGE_MERGE_NEW.STR", languageContent.getName(getState()));
      }
      information.addInsert(languageContent);
    }
    else
    {
      // Without permission nothing is queued: a warning is logged and the OID is counted as
      // skipped.
      getState().getLogfile().writeWarning("ID_LOG_LANGUAGE_NO_PERMISSION.STR", languageContent.getName(getState()));
      getStatistic().addSkipped(languageContent.getOID());
    }
  }
  

  /**
   * Ensures the source contains the conflict language; if exactly one source language
   * exists instead, that one becomes the conflict language, otherwise the merge fails.
   */
  protected void checkTargetConflictLanguage()
    throws AException
  {
    StringBuilder builder = new StringBuilder();
    int conflictLanguageId = getConflictLanguageId();
    Collection successfulSourceOIDs = getState().getOIDManager().getSuccessfulSourceOIDs(11);
    for (IOID oid : (Collection<IOID>)successfulSourceOIDs)
    {
      ILanguageRec languageRec = (ILanguageRec)((ARecordStateInformation)getState().getOIDManager().getState(oid).getStateInformation()).getRecord();
      int localeId = languageRec.getLocaleId();
      
      // Each source language visited gets its display name registered, and the loop stops at the
      // first match, so later languages are not named here.
      getState().getNameManager().putName(oid, getLanguageName(localeId));
      if (conflictLanguageId == localeId)
      {
        // A match records the conflict-language OID and ends the check without changing the
        // options or writing to the log.
        getState().getOIDManager().setSourceConflictLanguageOID(oid);
        return;
      }
      // Non-matching languages with a positive locale id are gathered into a comma-separated name
      // list for the warning or error text.
      if (localeId > 0)
      {
        if (builder.length() > 0) {
          builder.append(", ");
        }
        builder.append(getLanguageName(localeId));
      }
    }
    // Reached only when no source language matched; this collects the records whose content counts
    // as a language.
    List languageRecs = new ArrayList();
    for (IOID oid : (Collection<IOID>)successfulSourceOIDs)
    {
      ARecordStateInformation stateInformation = (ARecordStateInformation)getState().getOIDManager().getState(oid).getStateInformation();
      
      ALanguageContent languageContent = new ALanguageContent((ILanguageRec)stateInformation.getRecord());
      if (languageContent.isLanguage()) {
        languageRecs.add(languageContent.getLanguageRec());
      }
    }
    // With exactly one candidate, its record id becomes the conflict-language OID and its locale
    // id replaces the conflict language in the merge options, so later steps use it; the warning
    // names both the requested and the chosen language.
    if (languageRecs.size() == 1)
    {
      ILanguageRec rec = (ILanguageRec)languageRecs.get(0);
      getState().getOIDManager().setSourceConflictLanguageOID(rec.getID());
      ((IMergeOptions)getState().getOptions()).setConflictLanguageId(rec.getLocaleId());
      if (builder.length() > 0) {
        builder.append(", ");
      }
      builder.append(getLanguageName(((ILanguageRec)languageRecs.get(0)).getLocaleId()));
      getState().getLogfile().writeWarning("ID_LOG_LANGUAGE_MERGE_IMPORT_WITH_DIFFERENT_LANGUAGES.STR", getLanguageName(conflictLanguageId), getLanguageName(((ILanguageRec)languageRecs.get(0)).getLocaleId()));
    }
    else
    {
      // Zero or several candidates cannot be resolved: the error is logged, then the same resource
      // text is formatted with the requested language and the gathered list and thrown as a merge
      // exception.
      String languageName = getLanguageName(conflictLanguageId);
      String availableLanguages = builder.toString();
      getState().getLogfile().writeError("ID_LOG_LANGUAGE_MISSING_CONFLICT_LANGUAGE_INFO.STR", languageName, availableLanguages);
      
      String message = ATextHelper.FormatString(getState().getResourceBundle().getString("ID_LOG_LANGUAGE_MISSING_CONFLICT_LANGUAGE_INFO.STR"), languageName, availableLanguages);
      
      throw getState().getExceptionFactory().createMergeException(40828, message, null);
    }
  }
  
  protected String getLanguageName(int localeId)
  {
    // Converts the numeric locale id to a locale and renders its name in the locale of the state's
    // resource bundle, so log texts use the same language as the resources.
    return ALocaleConverter.getLocale(localeId).getDisplayName(getState().getResourceBundle().getLocale());
  }
}
