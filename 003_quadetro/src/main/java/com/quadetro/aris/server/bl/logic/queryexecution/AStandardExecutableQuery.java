/*
 * Runs a query in three steps. It first loads the generated search query to collect the OIDs of
 * the result class, then hands them to a subclass's execute(IOID[]) to load a net. Finally it
 * converts that net to objects of the result class and filters them by attribute text matches.
 * init builds the search query from the AES node tree, the query's output type numbers and the
 * group IDs of a group tree rooted at the root group, and passes it with the attribute filter to
 * the base class. getStartGroups and getRecurseSubGroups supply the group tree's start groups and
 * recursion; here they give none and false.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.common.config.query.IQuery;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;
import com.quadetro.aris.server.bl.common.extsearch.AESQueryGenerator;
import com.quadetro.aris.server.bl.common.extsearch.ASearchKind;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

abstract class AStandardExecutableQuery extends AExecutableQueryBase implements IExecutableQuery
{
   private IQuery m_Query;
   private int m_ucid;
   /**
    * Class ID used when converting loaded nets to attribute-bearing objects, both in preExecute
    * and postExecute.
    */
   private int m_cid;
   private ASearchKind m_searchkind;
   private IOID[] m_StartObjs;

   public AStandardExecutableQuery(IQuery query, IDbLoginInfoProvider dbLoginInfoProvider, IESInfoProvider esInfoProvider, int cid, int ucid, ASearchKind searchkind)
   {
      super(dbLoginInfoProvider, esInfoProvider);
      m_Query = query;
      m_ucid = ucid;
      m_cid = cid;
      m_searchkind = searchkind;
   }

   public int getUseCaseID()
   {
      return m_ucid;
   }

   int getResultClassID()
   {
      return m_cid;
   }

   private ASearchKind getResultSearchKind()
   {
      return m_searchkind;
   }

   public IOID[] getStartObjs()
   {
      return m_StartObjs;
   }

   public IQuery getQuery()
   {
      return m_Query;
   }

   /**
    * The query and parameters come from getGeneratedQuery in the base class, and the transaction
    * from getTA.
    */
   private IOID[] preExecute() throws AULException
   {
      IUserObjectNet uoneIDs = getUOM().loadArisObjects(getGeneratedQuery().getQuery(), getGeneratedQuery().getQueryParams(), getTA());
      return AHelper.extractOIDs(AHelper.toADO(uoneIDs, getResultClassID()));
   }

   /**
    * Converts the subclass's net to objects of the result class, then applies the attribute text
    * filter.
    */
   IAttrDefObject[] postExecute(IUserObjectNet uoneResult) throws AULException
   {
      return applyAttrFilter(AHelper.toADO(uoneResult, getResultClassID()));
   }

   IAttrDefObject[] applyAttrFilter(IAttrDefObject[] result)
   {
      AAttrMatcher matcher = new AAttrMatcher(getTextMatches(), result, getTextMatchesOp());
      result = matcher.filter();
      return result;
   }

   /**
    * The OIDs from the generated query are the only input the subclass's execute receives.
    */
   public IAttrDefObject[] execute() throws AULException
   {
      IOID[] indata = preExecute();
      IUserObjectNet outData = execute(indata);
      return postExecute(outData);
   }

   abstract IUserObjectNet execute(IOID[] oids) throws AULException;

   /**
    * Stores the start objects, then generates the search query for this query's search kind.
    */
   public void init(IOID[] startObjs, AESNode query, AAttrTextDefMatch[] attrMatches, ABoolOperator attrCondition)
   {
      m_StartObjs = startObjs;
      AESQueryGenerator esgen = new AESQueryGenerator(getLangCnv(), getUOM().getCurrentMethodInstance());
      ASearchKind searchkind = getResultSearchKind();
      AGroupTreeProvider grpTree = new AGroupTreeProvider(this, getRootGrp().getRootGroupID(), getStartGroups(), getRecurseSubGroups());
      // The group IDs restrict the generated query; the last argument is passed as an empty int
      // array.
      init(attrMatches, attrCondition, esgen.generateQuery(searchkind, query, getQuery().getOutputTypeNums(), grpTree.getGroupIDs(), new int[0]));
   }

   /**
    * No start groups and no recursion unless a subclass overrides these.
    */
   IOID[] getStartGroups()
   {
      return new IOID[0];
   }

   boolean getRecurseSubGroups()
   {
      return false;
   }
}
