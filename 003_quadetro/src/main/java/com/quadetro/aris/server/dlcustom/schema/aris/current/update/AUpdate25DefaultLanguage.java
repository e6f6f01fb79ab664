package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Make sure that an existing Language gets set to "Default".
 * We prefer English (US) as default language, German (Germany) is second, otherwise the first language found is used.
 */
class AUpdate25DefaultLanguage implements IUpdateStep
{
  /* (non-Javadoc)
   * @see com.quadetro.dl.mapping.common.dbupdate.IUpdateStep#update(com.quadetro.dl.IDLDatabase, com.quadetro.dl.ITransaction)
   */
  @Override
  public void update(final IDLDatabase databaseHandle, final ITransaction transaction) throws DLException
  {
    // Only languages with locale > 0, so the language-independent language can never become the
    // default.
    final Collection<IRecord> languageRecs = getAllLanguages(databaseHandle, transaction);
    final ILanguageRec defaultLanguage = chooseDefaultLanguageRecord(languageRecs);
    // No such language: nothing is written and the transaction is not committed.
    if (defaultLanguage == null)
    {
      return;
    }
    // Only this one record is changed; the flag on the other languages is not touched.
    defaultLanguage.setDefaultLanguage(true);
    final ARecordBag logRecs = new ARecordBag();
    logRecs.addRecord(defaultLanguage);
    databaseHandle.getDatabaseAccess().getUpdateEngine().updateRecords(logRecs.getUpdateMap(), transaction);
    transaction.commit();
  }


  /**
   * Prefer English (US, locale 1033) and if that doesn't exist use German (Germany, locale 1031).
   * Otherwise just choose the first found Language
   */
  private ILanguageRec chooseDefaultLanguageRecord(final Collection<IRecord> languageRecs) throws DLException
  {
    // Two separate passes, so 1033 wins over 1031 whatever the order of the result.
    for (final IRecord rec : languageRecs)
    {
      final ILanguageRec languageRec=(ILanguageRec) rec;
      if(languageRec.getLocaleId()==1033)
      {
        return languageRec;
      }
    }
    for (final IRecord rec : languageRecs)
    {
      final ILanguageRec languageRec=(ILanguageRec) rec;
      if(languageRec.getLocaleId()==1031)
      {
        return languageRec;
      }
    }
    // Neither locale found: the first language in the query result's iteration order.
    if (languageRecs.size() > 0)
    {
      return (ILanguageRec) languageRecs.iterator().next();
    }
    return null;
  }

  private Collection<IRecord> getAllLanguages(final IDLDatabase databaseHandle,
      final ITransaction transaction) throws DLException
  {
    final IQueryPlanEngine qpe = databaseHandle.getDatabaseAccess().getQueryPlanEngine();
    final IPreparedQueryPlan preparedQueryPlan = qpe.createQueryPlan(
        "define plan getAllLanguages() as (select * from Language where localeid > 0)").prepareQueryPlan(transaction);

    final Map<Integer, Set<IRecord>> queryResult = preparedQueryPlan.execute();

    // 11: record type of the languages
    final Set<IRecord> languageDefs = queryResult.get(Integer.valueOf(11));

    return (languageDefs != null) ? languageDefs : new ArrayList<IRecord>(0);
  }
}
