/*
 * Replaces each attribute of type 1612 or 1673 with one copy per language whose locale is above 0,
 * then deletes the original. update first reads the attributes and the languages.
 * createLanguageDependentAttributes then builds the copies through createLanguageDependentAttr and
 * marks the originals deleted, all in one bag. That bag is written with a single update and
 * commit. For example, 2 attributes and 3 languages put 6 new records and 2 deleted ones into the
 * bag.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Moves the attributes of types 1612 and 1673 to language dependent ones: every such attribute is copied once for
 * each language with a locale greater than 0, and the original attribute is deleted.
 */
class AUpdate25MakeAttributesLanguageDependent implements IUpdateStep
{

  @Override
  public void update(IDLDatabase databaseHandle, ITransaction transaction) throws DLException
  {
    final Map<Integer, Set<IRecord>> attrDefs = readInitialSetOfAttributes(databaseHandle, transaction);
    final Set<ILanguageRec> allLanguages = readAllNormalLanguages(databaseHandle, transaction);
    
    final ARecordBag updateRecords = createLanguageDependentAttributes(databaseHandle, attrDefs, allLanguages);
    
    databaseHandle.getDatabaseAccess().getUpdateEngine().updateRecords(updateRecords.getUpdateMap(), transaction);
    transaction.commit();
  }

  
  @SuppressWarnings("unchecked")
  private Map<Integer, Set<IRecord>> readInitialSetOfAttributes(final IDLDatabase databaseHandle,
      final ITransaction transaction) throws DLException
  {
    final Map<Integer, Set<IRecord>> queryResult;
    final IQueryPlanEngine queryPlanEngine = databaseHandle.getDatabaseAccess().getQueryPlanEngine();
    final IPreparedQueryPlan preparedQueryPlan = queryPlanEngine.createQueryPlan(
        "define plan getInitialSetOfAttrDefs() as " + "(select * from AttrDef<AttrDefObject> "
        + "WHERE attrtypenum IN (1612,1673))").prepareQueryPlan(transaction);

    // The full result map is returned, grouped by record type, and the caller walks every group in
    // it.
    queryResult = preparedQueryPlan.execute();

    return queryResult;
  }


  @SuppressWarnings("unchecked")
  private Set<ILanguageRec> readAllNormalLanguages(final IDLDatabase databaseHandle,
      final ITransaction transaction) throws DLException
  {
    final IQueryPlanEngine queryPlanEngine = databaseHandle.getDatabaseAccess().getQueryPlanEngine();
    final IPreparedQueryPlan preparedQueryPlan = queryPlanEngine.createQueryPlan("define plan getAllLanguages() " +
        "as (select * from Language WHERE LocaleID > 0)").prepareQueryPlan(transaction);

    final Set<ILanguageRec> allLanguages = new HashSet<ILanguageRec>();
    final Map<Integer, Set<IRecord>> queryResult = preparedQueryPlan.execute();
    
    // Both a missing result and a missing type 11 group give an empty set. In that case each
    // attribute is deleted without any copy being made.
    if (queryResult == null || queryResult.isEmpty())
    {
      return allLanguages;
    }

    // 11: record type of the languages
    final Set<IRecord> languages = queryResult.get(11);
    
    if (languages == null || languages.isEmpty())
    {
      return allLanguages;
    }

    for (final IRecord r : languages)
    {
      allLanguages.add((ILanguageRec) r);
    }
    
    return allLanguages;
  }
  
  
  private ARecordBag createLanguageDependentAttributes(final IDLDatabase databaseHandle,
      final Map<Integer, Set<IRecord>> attrDefs, final Set<ILanguageRec> allLanguages) throws DLException
  {
    final ARecordBag updateRecords = new ARecordBag();

    // Every record of every group is cast to IAttrTextDefRec, so the query must return only text
    // attribute records.
    for (final Map.Entry<Integer, Set<IRecord>> entry : attrDefs.entrySet())
    {
      for (final IRecord record : entry.getValue())
      {
        final IAttrTextDefRec language1c0Attr = (IAttrTextDefRec) record;
    
        // One copy is created per language, so each attribute adds the number of languages plus
        // one record to the bag.
        for (final ILanguageRec language : allLanguages)
        {
          final IAttrTextDefRec languageDependentAttr =
              createLanguageDependentAttr(databaseHandle, language1c0Attr, language);
          
          updateRecords.addRecord(languageDependentAttr);
        }

        // The original is deleted only after its copies are queued. It is queued itself so that
        // its deletion is written together with them.
        language1c0Attr.delete();
        updateRecords.addRecord(language1c0Attr);
      }
    }

    return updateRecords;
  }

  
  private IAttrTextDefRec createLanguageDependentAttr(final IDLDatabase databaseHandle,
      final IAttrTextDefRec language1c0Attr, final ILanguageRec language)
      throws DLException
  {
    // 101: record type of the text attributes
    final IAttrTextDefRec newAttrTextDef =
        (IAttrTextDefRec) databaseHandle.getDatabaseAccess().getRecordFactory().createNewRecord(101, (short) 0);

    // The copy takes the type number, parent item, type GUID and styled text of the original; only
    // the language differs.
    newAttrTextDef.setAttrTypeNum(language1c0Attr.getAttrTypeNum());
    newAttrTextDef.setParentItemID(language1c0Attr.getParentItemID());
    newAttrTextDef.setLanguageID(language.getID());
    newAttrTextDef.setTypeGUID(language1c0Attr.getTypeGUID());
    newAttrTextDef.setStyledTextValue(language1c0Attr.getStyledTextValue());

    return newAttrTextDef;
  }

}
