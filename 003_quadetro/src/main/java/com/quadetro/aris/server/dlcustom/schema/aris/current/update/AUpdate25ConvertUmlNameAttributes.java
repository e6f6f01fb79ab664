/*
 * Restores UML name attributes from UML full-name attributes, one language at a time, and writes
 * all changes in one batch. update walks every language with a locale above 0 and hands each one
 * to updateNames. updateNames loads that language's full-name attributes (type 3120), keyed by
 * parent item, then loads the name attributes (types 1, 25, 1362) of those same parents.
 * updateName shortens the full name the way the old length limit did and overwrites the name only
 * when the result equals the stored name. Every changed record collects in one shared ARecordBag,
 * which is saved and committed once after the loop.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Restores shortened UML names from the UML full names, language by language. The strategy is as follows:
 *  1. Retrieve the full name attributes (type 3120) of UML elements in a language.
 *  2. If an element has no full name attribute in that language, its name is skipped for that language.
 *  3. Otherwise we retrieve the name attributes (types 1, 25 and 1362) of the element in the same language.
 *  4. The full name is abbreviated to the old maximum length (100 characters for types 25 and 1362, 81 otherwise)
 *     and compared with the existing name.
 *  5. If the two don't match, the name is skipped.
 *  6. If they match, the name is replaced by the full name, cut if it is longer than NEW_NAME_ATTR_MAX_LENGTH.
 */
public class AUpdate25ConvertUmlNameAttributes implements IUpdateStep
{
  /**
   * Length cap for the value written back into a name attribute. It is applied in updateName only
   * after the match test, so the match itself still uses the old limits from
   * abbreviateNameToOldMaxLength.
   */
  private static final int NEW_NAME_ATTR_MAX_LENGTH = 250;


  @Override
  public void update(final IDLDatabase databaseHandle, final ITransaction transaction) throws DLException
  {
    final ARecordBag bag = new ARecordBag();

    // getAllLanguages returns only languages with a locale above 0, so attributes of the locale 0
    // language are never touched here.
    for (final ILanguageRec language : getAllLanguages(databaseHandle, transaction))
    {
      final IDLOID languageId = ADLOIDConversion.toDL(language.getID());
      updateNames(databaseHandle, transaction, languageId, bag);
    }
    
    // Nothing is written until every language has been processed. The bag holds only the name
    // attributes that updateName changed.
    databaseHandle.getDatabaseAccess().getUpdateEngine().updateRecords(bag.getUpdateMap(), transaction);
    transaction.commit();
  }

  
  private void updateNames(final IDLDatabase databaseHandle, final ITransaction transaction, 
      final IDLOID languageId, final ARecordBag bag) throws DLException
  {
    // Keyed by parent item ID. If a parent has more than one full-name attribute in this language,
    // the one put last in createAttrTextDefMap wins.
    final Map<IOID, IAttrTextDefRec> fullNamesAttrs = getUmlFullNameAttrs(databaseHandle, transaction, languageId);

    // Restricts the name query to parents that have a full name in this language, so elements
    // without one are skipped.
    final Collection<IAttrTextDefRec> nameAttrs = getNameAttrs(databaseHandle, transaction, languageId, 
        fullNamesAttrs.keySet());
    
    for (final IAttrTextDefRec nameAttr : nameAttrs)
    {
      updateName(nameAttr, fullNamesAttrs.get(nameAttr.getParentItemID()), bag);
    }
  }

  
  private void updateName(final IAttrTextDefRec nameAttr, final IAttrTextDefRec fullNameAttr, final ARecordBag bag)
  {
    // A name whose parent has no entry in the full-name map is left unchanged and is not added to
    // the bag.
    if (fullNameAttr == null)
    {
      return;
    }
    
    final String fullName = fullNameAttr.getTextValue();
    // The limit comes from the name attribute's type, not the full name's. For example, a type 25
    // name is compared against at most 100 characters and a type 1 name against 81.
    final String abbreviatedFullName = abbreviateNameToOldMaxLength(fullName, nameAttr.getAttrTypeNum()); 

    // Only a stored name that equals the shortened full name is replaced; any other name is left
    // alone and kept out of the bag.
    if (abbreviatedFullName.equals(nameAttr.getTextValue()))
    {
      final String newAttrValue;
      if (fullName.length() > NEW_NAME_ATTR_MAX_LENGTH)
      {
        // Keeps the first 250 characters, e.g. a 300-character full name becomes 250 characters
        // long.
        newAttrValue = fullName.substring(0, NEW_NAME_ATTR_MAX_LENGTH);
      }
      else
      {
        newAttrValue = fullName;
      }
      
      nameAttr.setTextValue(newAttrValue);
      bag.addRecord(nameAttr);
    }
  }
  

  private Map<IOID, IAttrTextDefRec> getUmlFullNameAttrs(final IDLDatabase databaseHandle, 
                                                         final ITransaction transaction, 
                                                         final IDLOID languageId) throws DLException
  {
    final IPreparedQueryPlan plan = prepareQueryPlan(
        "DEFINE PLAN getUmlFullNameAttrs(IOID :languageID) AS " + 
        "(SELECT * FROM AttrTextDef<ConnectableDef> WHERE AttrTypeNum = 3120 AND LanguageID = :languageID)", 
        databaseHandle, transaction);
    // Index 1 binds the :languageID parameter of the plan.
    plan.setDLOID(1, languageId);

    final Map<Integer, Set<IRecord>> results = plan.execute();
    // 101: record type of the text attributes
    final Collection<IRecord> attrs = results.get(Integer.valueOf(101));
    
    // With no type 101 records in the result, an empty immutable map is returned, and getNameAttrs
    // then receives an empty parent list.
    if (attrs != null)
    {
      return createAttrTextDefMap(attrs);
    }
    
    return Collections.emptyMap();
  }
  
  
  private Collection<IAttrTextDefRec> getNameAttrs(final IDLDatabase databaseHandle, final ITransaction transaction,
      final IDLOID languageId, final Collection<IOID> parentItemIds) throws DLException
  {
    final IPreparedQueryPlan plan = prepareQueryPlan("DEFINE PLAN getUmlNameAttrs(IOID :languageID, IOID[] :parentItemIDs)" + 
      " AS (SELECT * FROM AttrTextDef<ConnectableDef> WHERE (AttrTypeNum = 1 OR AttrTypeNum = 25 OR AttrTypeNum = 1362)" + 
      " AND LanguageID = :languageID AND ParentItemID in :parentItemIDs)", 
      databaseHandle, transaction);
    plan.setDLOID(1, languageId);
    // The parent IDs are copied into an IOID array and converted to DL OIDs to fill the
    // :parentItemIDs array parameter at index 2.
    final IOID[] oids = new IOID[parentItemIds.size()];
    parentItemIds.toArray(oids);
    plan.setDLOIDArray(2, ADLOIDConversion.toDL(oids));

    final Map<Integer, Set<IRecord>> results = plan.execute();
    final Collection<IRecord> attrs = results.get(Integer.valueOf(101));

    if (attrs != null)
    {
      // The raw cast hands the type 101 records to updateNames, which treats each one as an
      // IAttrTextDefRec.
      return (Collection) attrs;
    }
    
    return Collections.emptyList();
  }

  
  private Map<IOID, IAttrTextDefRec> createAttrTextDefMap(final Collection<IRecord> attrs)
  {
    final Map<IOID, IAttrTextDefRec> result = new HashMap<IOID, IAttrTextDefRec>(attrs.size());
    
    for (final IRecord rec : attrs)
    {
      // Records that are not text attributes are skipped rather than cast.
      if (rec instanceof IAttrTextDefRec)
      {
        final IAttrTextDefRec attr = (IAttrTextDefRec) rec;
        result.put(attr.getParentItemID(), attr);
      }
    }

    return result;
  }

  
  @SuppressWarnings("unchecked")
  private Collection<ILanguageRec> getAllLanguages(final IDLDatabase databaseHandle,
      final ITransaction transaction) throws DLException
  {
    final IPreparedQueryPlan preparedQueryPlan = prepareQueryPlan(
                        "define plan getAllLanguages() " +
                        "as (select * from Language where localeid > 0)",
                        databaseHandle, transaction);

    final Map<Integer, Set<IRecord>> queryResult = preparedQueryPlan.execute();
    // 11: record type of the languages
    final Set<IRecord> languageDefs = queryResult.get(Integer.valueOf(11));

    if (languageDefs != null)
    {
      return (Collection) languageDefs;
    }
    
    return Collections.emptyList();
  }
  
  
  private IPreparedQueryPlan prepareQueryPlan(final String queryString, final IDLDatabase databaseHandle,
      final ITransaction transaction) throws DLException
  {
    final IQueryPlanEngine queryPlanEngine = databaseHandle.getDatabaseAccess().getQueryPlanEngine();
    final IPreparedQueryPlan preparedQueryPlan = queryPlanEngine.createQueryPlan(queryString)
        .prepareQueryPlan(transaction);

    return preparedQueryPlan;
  }
  

  private String abbreviateNameToOldMaxLength(final String string, final int attrTypeNum)
  {
    final int stringMaxLength;
    // Types 25 and 1362 had a 100-character limit; every other type, including 1, falls back to
    // 81.
    switch (attrTypeNum)
    {
    case 25:
    case 1362:
      stringMaxLength = 100;
      break;
    default:
      stringMaxLength = 81;
      break;
    }

    final int length = string.length();

    if (length <= stringMaxLength)
    {
      return string;
    }
    else
    {
      // Keeps a head and a tail with two dots between them. For a limit of 81 the part length is
      // 39: the head is the first 38 characters and the tail the last 40, giving 80 characters.
      // For a limit of 100 the part length is 49, giving 48 + 2 + 50 = 100 characters.
      final int lengthOfEachSubstring = (stringMaxLength / 2) - 1;
      final StringBuilder builder = new StringBuilder(string.substring(0, (lengthOfEachSubstring - 1)));
      builder.append("..");
      builder.append(string.substring(length - lengthOfEachSubstring - 1));
      
      return builder.toString();
    }
  }
}
