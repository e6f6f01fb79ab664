package com.quadetro.aris.server.dlcustom.schema.aris.current.update;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.mapping.common.dbupdate.IUpdateStep;
import com.quadetro.dl.util.ARecordBag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Converts the UML stereotype attributes (attribute type 971) of object and connection definitions. For every
 * definition a single attribute is kept, changed to attribute type 3608 and made language independent; all other
 * stereotype attributes of that definition are deleted.
 * Which attribute is kept is decided heuristically: the language which appears most often among all these attributes
 * is preferred, otherwise the first attribute of the definition is taken.
 */
class AUpdate25ConvertUMLStereoTypeAttr implements IUpdateStep 
{


  /* (non-Javadoc)
   * @see com.quadetro.dl.mapping.common.dbupdate.IUpdateStep#update(com.quadetro.dl.IDLDatabase, com.quadetro.dl.ITransaction)
   */
  @Override
  public void update(final IDLDatabase databaseHandle, final ITransaction transaction) throws DLException
  {
    // Groups the stereotype attributes by the DL OID of their parent definition; object and
    // connection definitions share this map.
    final HashMap<IDLOID, Collection<IAttrTextDefRec>> oldStereoAttributes =
        new HashMap<IDLOID, Collection<IAttrTextDefRec>>();

    // Both reads fill the same map, so the majority language below is counted over object and
    // connection definitions together.
    readInitialSetOfAttributes(databaseHandle, transaction, getQueryForObjDefs(), oldStereoAttributes);
    readInitialSetOfAttributes(databaseHandle, transaction, getQueryForCxnDefs(), oldStereoAttributes);

    // The language-independent language is looked up before any record is written; if it is
    // missing, the exception ends the step with nothing updated.
    final ARecordBag convertedAttributes = convertAttributes(databaseHandle, oldStereoAttributes,
        ADLOIDConversion.toARIS(getLanguageIndependentLanguage(databaseHandle, transaction)));

    // The bag holds both the converted and the deleted attributes, so a single update call writes
    // both kinds of change.
    databaseHandle.getDatabaseAccess().getUpdateEngine().updateRecords(convertedAttributes.getUpdateMap(), transaction);

    transaction.commit();
  }


  /**
   * Retrieves all stereotype attributes which are relevant for this update step from the database, creates a query
   * plan, prepares it and executes it.
   * 
   * @param databaseHandle the database handle.
   * @param transaction the transaction in which the query plan will be executed.
   * @param queryString the query that retrieves the initial set.
   * @param oldStereoAttributes a map into which attributes will be added, grouped by their parent item
   * @throws DLException upon database access errors.
   */
  private void readInitialSetOfAttributes(final IDLDatabase databaseHandle, final ITransaction transaction,
      final String queryString, final Map<IDLOID, Collection<IAttrTextDefRec>> oldStereoAttributes) throws DLException
  {
    IQueryPlanEngine queryPlanEngine;
    IPreparedQueryPlan preparedQueryPlan;
    queryPlanEngine = databaseHandle.getDatabaseAccess().getQueryPlanEngine();
    preparedQueryPlan = queryPlanEngine.createQueryPlan(queryString).prepareQueryPlan(transaction);
    final Map<Integer, Set<IRecord>> queryResult = preparedQueryPlan.execute();

    // 101: record type of the text attributes
    final Set<IRecord> attrDefs =
        queryResult.get(Integer.valueOf(101));
    // No stereotype attributes of this kind: the map is left unchanged.
    if (attrDefs == null || attrDefs.isEmpty())
    {
      return;
    }

    for (final IRecord rec : attrDefs)
    {
      final IAttrTextDefRec attr = (IAttrTextDefRec) rec;
      final IDLOID oid = ADLOIDConversion.toDL(attr.getParentItemID());
      Collection<IAttrTextDefRec> attributes = oldStereoAttributes.get(oid);
      // A list is only created when its first attribute is added, so no list in the map is ever
      // empty.
      if (attributes == null)
      {
        final int initSize = 2;
        attributes = new ArrayList<IAttrTextDefRec>(initSize);
        oldStereoAttributes.put(oid, attributes);
      }
      attributes.add(attr);
    }
  }


  /**
   * Determines the OID of the language-independent language.
   * 
   * @param databaseHandle the database handle
   * @param transaction the transaction in which the query plan will be executed
   * @return the OID of the language independent language.
   * @throws DLException upon database access errors or if there is no language with locale 0.
   */
  private IDLOID getLanguageIndependentLanguage(final IDLDatabase databaseHandle,
      final ITransaction transaction) throws DLException
  {
    IQueryPlanEngine queryPlanEngine;
    IPreparedQueryPlan preparedQueryPlan;
    queryPlanEngine = databaseHandle.getDatabaseAccess().getQueryPlanEngine();
    preparedQueryPlan = queryPlanEngine.createQueryPlan("define plan getLang0() as "
        + "(select * from Language where LocaleId = 0)").prepareQueryPlan(transaction);
    final Map<Integer, Set<IRecord>> queryResult = preparedQueryPlan.execute();

    // 11: record type of the languages
    final Set<IRecord> languageDef = queryResult.get(Integer.valueOf(11));
    // Without a locale 0 language the kept attribute cannot be made language independent, so the
    // whole step fails.
    if (languageDef == null || languageDef.isEmpty())
    {
      throw new DLException(0, "Language with locale 0 not found.");
    }

    // If several languages have locale 0, whichever the result set yields first is used.
    return languageDef.iterator().next().getDLOID();
  }

  
  /**
   * Returns the query which retrieves the UML stereotype attributes (type 971) of all reorganized OBJDEFs.
   * @return the query for OBJDef stereotype attributes which are to be converted.
   */
  private String getQueryForObjDefs()
  {
    final StringBuilder builder = new StringBuilder(200);
    builder.append("define plan getInitialAttrSetForObjDefs() as ");
    builder.append("(select * from AttrTextDef<ObjDef> WHERE attrtypenum = 971 AND ParentItemId IN ");
    builder.append("        (select Id from ObjDef WHERE reorg = 1)");
    builder.append(")");

    return builder.toString();
  }
  
  
  /**
   * Returns the query which retrieves the UML stereotype attributes (type 971) of all reorganized CxnDefs of the
   * listed connection types.
   * @return the query for CxnDef stereotype attributes which are to be converted.
   */
  private String getQueryForCxnDefs()
  {
    final StringBuilder builder = new StringBuilder(200);
    builder.append("define plan getInitialAttrSetForCxnDefs() as ");
    builder.append("(select * from AttrTextDef<CxnDef> WHERE attrtypenum = 971 AND ParentItemId IN ");
    builder.append("        (select Id from CxnDef WHERE reorg = 1 AND typenum IN ");
    builder.append("(43,49,50,116,118,360,415,424,425,456,458,459,460,488,489,526,528,511,535,536,554,556))");
    builder.append(")");

    return builder.toString();
  }


  /**
   * For the stereotype attribute we want to keep we change the attrtypenum to the UML stereotype name (3608) and make
   * it language independent. All other stereotype attributes get deleted.
   * 
   * @return the changed and deleted attributes.
   * @throws DLException upon database access errors.
   */
  private ARecordBag convertAttributes(final IDLDatabase databaseHandle,
      final Map<IDLOID, Collection<IAttrTextDefRec>> oldStereoAttributes, final IOID languageIndependentLang)
      throws DLException
  {
    final ARecordBag bag = new ARecordBag(); 
    // Counted once over all definitions, not per definition, so every definition prefers the same
    // language.
    final IDLOID usedLanguage = getMajorityLanguageId(oldStereoAttributes);

    for (final Map.Entry<IDLOID, Collection<IAttrTextDefRec>> entry : oldStereoAttributes.entrySet())
    {
      final Collection<IAttrTextDefRec> attributes = entry.getValue();
      final IAttrTextDefRec attributeToConvert = electConversionAttr(attributes, usedLanguage);

      for (final IAttrTextDefRec attr : attributes)
      {
        // Matched by DL OID; exactly one attribute per definition is kept, all others are deleted.
        if (attr.getDLOID().equals(attributeToConvert.getDLOID()))
        {
          attr.setAttrTypeNum(3608);
          attr.setLanguageID(languageIndependentLang);
        }
        else
        {
          // Deleted records still go into the bag so that the deletion is written.
          attr.delete();
        }

        bag.addRecord(attr);
      }
    }
    
    return bag;
  }
  
  
  /**
   * Returns the language that occurs most often among all collected attributes, or null when there
   * are none. Only a strictly greater count replaces the current choice, so a tie goes to
   * whichever language the hash map yields first. Example: counts A=3, B=5 give B.
   */
  private IDLOID getMajorityLanguageId(final Map<IDLOID, Collection<IAttrTextDefRec>> oldStereoAttributes)
      throws DLException
  {
    final Map<IDLOID, Integer> languageCounts = new HashMap<IDLOID, Integer>();

    for (final Collection<IAttrTextDefRec> attributes : oldStereoAttributes.values())
    {
      for (final IAttrTextDefRec attr : attributes)
      {
        final IDLOID dlid = ADLOIDConversion.toDL(attr.getLanguageID());
        languageCounts.put(dlid, Integer.valueOf(getCurrentLanguageCount(languageCounts, dlid) + 1));
      }
    }

    IDLOID majorityLanguageID = null;
    int highestLanguageCount = 0;
    for (final Map.Entry<IDLOID, Integer> languageCount : languageCounts.entrySet())
    {
      if (languageCount.getValue().intValue() > highestLanguageCount)
      {
        majorityLanguageID = languageCount.getKey();
        highestLanguageCount = languageCount.getValue().intValue();
      }
    }

    return majorityLanguageID;
  }
  
  
  /**
   * A missing entry counts as 0, so the first occurrence of a language stores 1.
   */
  private int getCurrentLanguageCount(final Map<IDLOID, Integer> languageCounts, final IDLOID languageId)
  {
    final Integer oldCount = languageCounts.get(languageId);
    if (oldCount == null)
    {
      return 0;
    }
    return  oldCount;
  }
  
  
  /**
   * With several attributes, the one in languageToUse is taken. A single attribute, or no match
   * (also when languageToUse is null), falls back to the first in the collection, which must not
   * be empty.
   */
  private IAttrTextDefRec electConversionAttr(final Collection<IAttrTextDefRec> attributes, 
      final IDLOID languageToUse)
  {
    if (attributes.size() > 1)
    {
      for (final IAttrTextDefRec attr : attributes)
      {
        final IDLOID dlid = ADLOIDConversion.toDL(attr.getLanguageID());
        if (dlid.equals(languageToUse))
        {
          return attr;
        }
      }
    }
    
    return attributes.iterator().next();
  }

}
