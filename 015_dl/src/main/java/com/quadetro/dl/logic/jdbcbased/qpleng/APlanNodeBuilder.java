/*
 * Builds node definitions from a tree of plan build nodes; each definition carries two SQL
 * statements, one over the working-area tables and one over archive-prefixed tables that pick row
 * versions by ASN. For each build node not yet processed, the node and at most one to-one,
 * non-recursive child are chained with LEFT OUTER JOIN into one statement. Projection, FROM and
 * WHERE fragments and parameters are gathered into two separate AConditionBuilderData objects, one
 * per area, then glued, passed through the DBMS kludges and wrapped in an ANodeDef. That
 * definition is linked to the parent definition through an internal array parameter, and child
 * builders from the subclass factory repeat this for each child. The list of processed build nodes
 * and the map from build nodes to definitions can be handed in through the protected constructor,
 * so builders given the same instances see each other's progress.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IPlanNodeBuilderKludge;
import com.quadetro.dl.logic.base.qpleng.AArrayParamDef;
import com.quadetro.dl.logic.base.qpleng.AParamDef;
import com.quadetro.dl.logic.base.qpleng.APlanParamInfo;
import com.quadetro.dl.logic.base.qpleng.IArrayParamDef;
import com.quadetro.dl.logic.base.qpleng.IModifiableQueryResultNode;
import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;
import com.quadetro.dl.logic.metadata.mapping.AHorizontalTableMap;
import com.quadetro.dl.logic.metadata.mapping.AOIDColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AOneTableTableMap;
import com.quadetro.dl.logic.metadata.mapping.ATableMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapping.common.ATableNameCompletion;
import com.quadetro.dl.shared.IInternalDatabase;
import com.quadetro.dl.util.ASchemaHelper;
import com.quadetro.dl.vschema.AFieldNotFoundException;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Denotes a builder object which builds {@link ANodeDef}s from plan nodes.
 * 
 * <p>
 * This class is abstract, so it cannot be instantiated. Concrete subclasses can
 * be instantiated which will implement a builder of a kind for a specific query
 * processor.
 */
public abstract  class APlanNodeBuilder implements ITextSearchWhereClauseColumnRefBuilderFactory
{
  /*
   * Static map that represents a mapping of: lowercase fieldName -> array of alternative field names.
   * Needed for resolving ambiguous fields occurring when constructing the
   * possible TIDs of a M:1 association.
   */
  private static HashMap<String, String[]> g_mapAmbigFID;
  /**
   * Fills the alternative-name table once per class load. Keys are lowercase because
   * buildPossibleResultManyToOneTID looks them up with toLowerCase(Locale.US) after a failed field
   * lookup; for example "fromconnectableid" yields "FromObjOccID" and then "FromObjDefID", which
   * are tried in that order.
   */
  static
  {
    g_mapAmbigFID = new HashMap<String, String[]>();
    g_mapAmbigFID.put("fromobjoccid", new String[] {"FromConnectableID"});
    g_mapAmbigFID.put("toobjoccid", new String[] {"ToConnectableID"} );
    g_mapAmbigFID.put("fromobjdefid", new String[] {"FromConnectableID"});
    g_mapAmbigFID.put("toobjdefid", new String[] {"ToConnectableID"});
    g_mapAmbigFID.put("fromconnectableid", new String[] {"FromObjOccID", "FromObjDefID"});
    g_mapAmbigFID.put("toconnectableid", new String[] {"ToObjOccID", "ToObjDefID"});
  }

  /**
   * Constructs a new instance.
   */
  public APlanNodeBuilder(IMappingContext mappingContext,
                          APlanParamInfo planParamInfo,
                          IJDBCStaticQueryContext staticQueryContext,
                          IDLSystem system)
  {
    // Starts a root builder: an empty processed list, an empty node map and no parent definition,
    // so createPlanNode builds no parent WHERE clause dependency for the first node.
    this(mappingContext, planParamInfo,
         new LinkedList<APlanBuildNode>(),
         new HashMap<APlanBuildNode, ANodeDef>(),
         null, staticQueryContext, system);
  }

  /**
   * The processed list and the node map are stored as given, not copied. Builders that receive the
   * same instances share which build nodes are already part of a statement and which definition
   * holds them.
   */
  protected APlanNodeBuilder(IMappingContext mappingContext,
                             APlanParamInfo planParamInfo,
                             LinkedList<APlanBuildNode> listAlreadyProcessedBuildNodes,
                             HashMap<APlanBuildNode, ANodeDef> mapBuildNodesToPlanNodes,
                             ANodeDef parentNode,
                             IJDBCStaticQueryContext staticQueryContext,
                             IDLSystem system)
  {
    m_staticCtx = staticQueryContext;
    m_MappingContext = mappingContext;
    m_parentNode = parentNode;
    // Both areas get their own condition data built from the same plan param info, so FROM
    // clauses, WHERE clauses and node parameters never mix between the working and the archiving
    // statement.
    m_ConditionBuilderDataForWorkingArea = new AConditionBuilderData(planParamInfo);
    m_ConditionBuilderDataForArchiving = new AConditionBuilderData(planParamInfo);
    m_BuildProjInfo = new ABuildProjInfo();
    m_BuildProjInfoForArchiveArea = new ABuildProjInfo();
    // These two values stay at field 0 and no TIDs unless buildParentWhereClause runs for a node
    // with a parent. They are later passed to addDependentNodeDef.
    m_nResultRecordField = 0;
    m_arResultRecordTID = new int[0];
    m_listAlreadyProcessedBuildNodes = listAlreadyProcessedBuildNodes;
    m_mapBuildNodesToPlanNodes = mapBuildNodesToPlanNodes;
    m_listPlanNodes = new LinkedList<ANodeDef>();
    m_system = system;

    // The cast requires the given param info to be an ExtPlanParamInfo; any other type fails here
    // with a ClassCastException. Its array-parameter registry is used for the whole build, both
    // for internal ":@array" parameters and for user array parameters.
    ExtPlanParamInfo extPlanParamInfo = (ExtPlanParamInfo) planParamInfo;
    queryDefArrayParams = extPlanParamInfo.getQueryDefArrayParams();
  }

  protected APlanParamInfo getPlanParamInfo()
  {
    // The working-area and archiving condition data were created from the same instance, so
    // reading it from either gives the same object.
    return m_ConditionBuilderDataForWorkingArea.m_PlanParamInfo;
  }

  /**
   * Builds a list of {@link ANodeDef}s from a plan tree.
   */
  public LinkedList<ANodeDef> createPlanNodes(APlanBuildNode planBuildNode) throws DLException
  {
    // The returned list is this builder's own list: first the definition for the given node, then
    // the definitions that child builders returned for all descendants.
    createPlanNode(planBuildNode);
    return m_listPlanNodes;
  }
  
  /**
   * Abstract factory method that must be implemented by subclasses.
   * It should construct and return a new {@link APlanNodeBuilder} object that can be used to
   * create child nodes.
   */
  protected abstract APlanNodeBuilder createNewChildPlanNodeBuilder(ANodeDef children);

  /**
   * Builds a planning node represented by the given
   * {@link APlanBuildNode}, and recursively all its descendants, and adds them to the result.
   * 
   * @throws DLException
   */
  protected void createPlanNode(APlanBuildNode planBuildNode) throws DLException
  {
    ANodeDef newNodeDef; // the builded plan node
    
    // A build node that was already folded into a statement, as the joined child of its parent, is
    // not built again; its existing definition is fetched from the map so its own children still
    // get attached under it.
    if (!m_listAlreadyProcessedBuildNodes.contains(planBuildNode))
    {
      // create an SQL Statement on this node and all TO1 nodes
      m_nTableAliasCounter = 0;
      ASQLStatementStringBuffer sbSQL = new ASQLStatementStringBuffer(500);
      sbSQL.append("SELECT ");

      // selectTOJNodes stops at the first match, so this list holds one or two nodes: the given
      // node first, then an optional joined to-one child.
      LinkedList<APlanBuildNode> listTOJNodes = selectTOJNodes(planBuildNode);
      listTOJNodes.addFirst(planBuildNode);

      boolean bThisIsParentNode = true;
      String sLeftTableAlias = null; // will be set in the first loop
      List<ATOJTablerefInfo> listTOJTablerefs = new ArrayList<ATOJTablerefInfo>();

      for (APlanBuildNode currentNode : listTOJNodes)
      {
        // Build Projection-Clause
        String sRightTableAlias = "v" + m_nTableAliasCounter;
        m_nTableAliasCounter++;
        // The same visitor class runs twice with the last argument false and then true, filling
        // the working-area and archiving projection info from the same node and alias.
        currentNode.accept(new AProjectionListBuilder(m_MappingContext, sRightTableAlias,
                                                      m_BuildProjInfo, false));
        currentNode.accept(new AProjectionListBuilder(m_MappingContext, sRightTableAlias,
                                                      m_BuildProjInfoForArchiveArea, true));

        // fill tablerefInfo list
        ATOJTablerefInfo tablerefInfo;
        // For the first node the left alias is still null; for the joined child it is, for
        // example, right alias "v1", left alias "v0" and the child's physical foreign ID column.
        tablerefInfo = new ATOJTablerefInfo(  currentNode.getPTable(), sRightTableAlias,
                                              sLeftTableAlias, 
                                              currentNode.getPForeignIDColumnName());

        listTOJTablerefs.add(tablerefInfo);

        // Called after every addition: with one entry it writes the base table into the FROM
        // lists, with two it appends the LEFT OUTER JOIN for the newly added table to that first
        // FROM entry.
        processTOJJoin(listTOJTablerefs);

        // Only the chain's first node is tied to the parent definition; the joined child is
        // reached through the join, not through a parent parameter.
        if (bThisIsParentNode)
        {
          // add parent part of WhereClause
          String sParentWhereClause =
            buildParentWhereClause(currentNode, sRightTableAlias, 1, false);
          // An empty string comes back when the node has no parent, so nothing is added for a
          // root.
          if (sParentWhereClause.length() > 0)
            m_ConditionBuilderDataForWorkingArea.m_listWhereClauses.add(sParentWhereClause);
          
          sParentWhereClause =
            buildParentWhereClause(currentNode, sRightTableAlias, 1, true);
          if (sParentWhereClause.length() > 0)
            m_ConditionBuilderDataForArchiving.m_listWhereClauses.add(sParentWhereClause);
        }

        // add "This" part of WhereClause
        String sThisWhereClause =
          buildThisWhereClause(currentNode, sRightTableAlias, false);
        if (sThisWhereClause != null)
          m_ConditionBuilderDataForWorkingArea.m_listWhereClauses.add(sThisWhereClause);

        String sThisWhereClauseForArchiving = buildThisWhereClause(currentNode, sRightTableAlias, true);
        if (sThisWhereClauseForArchiving != null)
          m_ConditionBuilderDataForArchiving.m_listWhereClauses.add(sThisWhereClauseForArchiving);

        // The discriminator check and the extra WHERE clause builders run only for the first node
        // of the chain.
        if (bThisIsParentNode)
        {
          /*
           * Checks if the foreign key of the table is already
           * bound or will be bound by the where clause. If not a parameter
           * for the discriminator column should be added.
           */
          boolean bAddTableDiscriminatorClause = false;
          // The physical table name comes from the table AST attached to the node; its owner table
          // attribute may be missing.
          APlanAST tablenameAst = (APlanAST)  
          currentNode.getAST().getAttribute(APlanAST.ATTR_TABLE_AST);
          String phyTablename = tablenameAst.getText();

          ISchemaMap schemaMap = m_MappingContext.getSchemaMap();
          ISchema schema = schemaMap.getSchema();
          IObjectMetadata objMetadata = null;
          // A missing table here is only printed; the second lookup below on the same name turns
          // the same failure into a DLException.
          try {
            objMetadata = schema.getObjectMetadata(phyTablename);
          } catch (AObjectMetadataNotFoundException e1) {
            e1.printStackTrace();
          }

          
          IObjectMetadata ownerTable = (IObjectMetadata)
            tablenameAst.getAttribute(APlanAST.ATTR_OWNER_TABLE);
	  
          try
          {
	     IObjectMetadata table = m_MappingContext.getSchemaMap().getSchema()
	     								.getObjectMetadata(phyTablename);
	     // Without an owner on the AST, a table that has an abstract owner foreign key is mapped
	     // with its first concrete owner; the same rule is used in both TID methods.
	     if(ownerTable == null && table.getAbstractOwnerForeignKeyField() != null)
		{
	     	  ownerTable = table.getConcreteOwnerMetadata()[0];
		}
          }
          catch (AObjectMetadataNotFoundException e)
          {
        	  throw new DLException("table "+ phyTablename+ " not found", e);
          }

          ATableMap tableMapLeaf = schemaMap.getTableMap(objMetadata, ownerTable);
          
          // Only a table with an abstract owner foreign key can need a discriminator parameter;
          // for all others the flag stays false.
          IFieldMetadata fmd = objMetadata.getAbstractOwnerForeignKeyField();
          if(fmd != null)//decide according field metadata if discriminator should be added
          {
            String abstractOwnerField = fmd.getName();
            // Column maps are keyed by lowercase field name, and the entry for the owner key is
            // expected to be an OID column map, from which the physical column name is read.
            AOIDColumnMap colMap = (AOIDColumnMap) tableMapLeaf.
								   getColumnMaps().get(
								   abstractOwnerField.
								   toLowerCase(Locale.US)
						       		  );
            String phyFieldname = colMap.getPColumn().getName();

            // The discriminator is enabled only for a root node whose owner column is not already
            // constrained: either there is no own condition, or neither that condition text nor
            // any generic SQL info value contains the column name. For example, a condition such
            // as "v0.OWNER = :p" with column OWNER disables it.
            if (currentNode.getParentNode() == null && ( sThisWhereClause == null  ||
            		  (sThisWhereClause.indexOf(phyFieldname)== -1  && 
            			!containsAsArrayParam(phyFieldname)))) {
              bAddTableDiscriminatorClause = true;
            }
          }
          //build where clause for working area
          AWhereClauseBuilder wcBuilder = new AWhereClauseBuilder(m_MappingContext,
                                                                  schemaMap,
                                                                  sRightTableAlias,
                                                                  false);
          if (bAddTableDiscriminatorClause)
        	  wcBuilder.enableParamTableDiscriminatorClause();
        
          currentNode.accept(wcBuilder);
          
          String sAdditionalWhereClauseForWorkingArea = 
        	  wcBuilder.getResultSQL();

          // An empty result adds no WHERE clause and no discriminator parameters.
          if ( sAdditionalWhereClauseForWorkingArea.length() > 0 ) {
            m_ConditionBuilderDataForWorkingArea.m_listWhereClauses.add(sAdditionalWhereClauseForWorkingArea);
            //add discriminatorparam(s) if any     
            for (Integer discrimValue : wcBuilder.getResultDiscriminatorValues()) {
            	// Each discriminator value becomes a node parameter with type code 3 whose name
            	// ends in the current number of working-area WHERE clauses, i.e. the position of
            	// the clause just added; with three clauses the name is ":#DISC3".
            	m_ConditionBuilderDataForWorkingArea.m_listNodeParam.add
                                (new ANodeParam
                                  (3,
                                   new AParamDef( ":#DISC"+m_ConditionBuilderDataForWorkingArea.m_listWhereClauses.size() ,
                                                   3,
                                                   discrimValue)));
            }
          }
          //build where clause for archiving area
          wcBuilder = new AWhereClauseBuilder(m_MappingContext,
                                                                  schemaMap,
                                                                  sRightTableAlias,
                                                                  true);
          if (bAddTableDiscriminatorClause)
            wcBuilder.enableParamTableDiscriminatorClause();
        
          currentNode.accept(wcBuilder);
          String   sAdditionalWhereClauseForArchivingArea = 
            wcBuilder.getResultSQL();
          
          if ( sAdditionalWhereClauseForArchivingArea.length() > 0 ) {
            m_ConditionBuilderDataForArchiving.m_listWhereClauses.add(sAdditionalWhereClauseForArchivingArea);
            for (Integer discrimValue : wcBuilder.getResultDiscriminatorValues()) {
            
            	m_ConditionBuilderDataForArchiving.m_listNodeParam.add
                                (new ANodeParam
                                  (3,
                                   new AParamDef( ":#DISC"+m_ConditionBuilderDataForArchiving.m_listWhereClauses.size() ,
                                                   3,
                                                   discrimValue)));
          }
        }
        }

        // Marking the node here is what lets the child loop at the end, and any builder sharing
        // this list, recognise the joined child as already built.
        m_listAlreadyProcessedBuildNodes.add(currentNode);

        // After the first pass the joined child skips the parent and discriminator parts and joins
        // to the previous alias.
        bThisIsParentNode = false;
        sLeftTableAlias = sRightTableAlias;
      }

      
      //versioning support -> add where clause , if the leaf table is archive enabled
      ATOJTablerefInfo tempTablerefInfo = listTOJTablerefs.get(0);
        if(tempTablerefInfo.m_physRightTable.isArchivedEnabled()) {
          addVersioningWhereClause(tempTablerefInfo.m_sRightTableAlias, tempTablerefInfo.m_physRightTable);
        }
      
      // The order projection, FROM, WHERE matters because each call appends to the text after
      // "SELECT " for its area.
      sbSQL.appendWorkingArea(m_BuildProjInfo.getProjClauseSQL());
      sbSQL.appendArchivingArea(m_BuildProjInfoForArchiveArea.getProjClauseSQL());
      
      glueFromClause(sbSQL);
      glueWhereClause(planBuildNode, sbSQL);
      
      // perform kludges
      String sKludgedSQLWorkingArea = applyKludges(
    		  kludgeInsertHintsIfNeeded(sbSQL.toStringNormal()), false);  
      String sKludgedSQLArchivingArea = applyKludges(
        kludgeInsertHintsIfNeeded(sbSQL.toStringArchiving()), true);
      
      
     //set up parameter information for QueryDef
      IGenericSQLQuery sqlWorkingArea = new AGenericSQLQuery(
                                              sKludgedSQLWorkingArea);
      IGenericSQLQuery sqlArchivingArea= new AGenericSQLQuery(
    		  									sKludgedSQLArchivingArea);

      // The generic SQL info maps a parameter name to a column expression, for example an internal
      // ":@array" name to "v0.ID", and is handed to the query so the parameter can be tied to that
      // column.
      for ( String param : m_ConditionBuilderDataForWorkingArea.m_mapGenericSQLInfo.keySet() )
      {
    	  sqlWorkingArea.setParamInfo(param, m_ConditionBuilderDataForWorkingArea.m_mapGenericSQLInfo.get(param));
      }
      
      for ( String param : m_ConditionBuilderDataForArchiving.m_mapGenericSQLInfo.keySet() )
      {
    	  sqlArchivingArea.setParamInfo(param, m_ConditionBuilderDataForArchiving.m_mapGenericSQLInfo.get(param));
      }
      
      

      //
      // create ANodeDef
      //
      List<ALockInfo> lockInfoList = m_BuildProjInfo.getLockInfos();
      // Lock information is taken only from the working-area projection; the archiving projection
      // contributes result-set consumers but no locks.
      ALockInfo[] lockInfos = lockInfoList.toArray(new ALockInfo[lockInfoList.size()]);

      // Parameters that belong to the FROM clause, such as the ASN parameters of joined archive
      // subqueries, are moved to the front because the FROM text comes before every WHERE
      // placeholder.
      if (m_ConditionBuilderDataForWorkingArea.m_listNodeParamInFromClause.size() > 0) {
        m_ConditionBuilderDataForWorkingArea.m_listNodeParam.addAll(0, 
            m_ConditionBuilderDataForWorkingArea.m_listNodeParamInFromClause);
      }
      if (m_ConditionBuilderDataForArchiving.m_listNodeParamInFromClause.size() > 0) {
        m_ConditionBuilderDataForArchiving.m_listNodeParam.addAll(0, 
            m_ConditionBuilderDataForArchiving.m_listNodeParamInFromClause);
      }

      // register the non-internal array parameters with the query definition
      for (INodeParam nodeParam : (List<INodeParam>)m_ConditionBuilderDataForWorkingArea.m_listNodeParam) {
    	if (nodeParam.getParamDef() instanceof IArrayParamDef && 
    			!nodeParam.getParamDef().getName().startsWith(":@array")) {
    		queryDefArrayParams.addNodeParam(nodeParam, false);
    	}
      }
      for (INodeParam nodeParam : (List<INodeParam>)m_ConditionBuilderDataForArchiving.m_listNodeParam) {
    	  	if (nodeParam.getParamDef() instanceof IArrayParamDef && 
    	  			!nodeParam.getParamDef().getName().startsWith(":@array")) {
    	  		queryDefArrayParams.addNodeParam(nodeParam, true);
    	  	}
	}
      
      // Finally create the ANodeDef for given APlanBuildNode 
      newNodeDef = new ANodeDef(sqlWorkingArea,
    		  					sqlArchivingArea,
                                m_parentNode,  
                                m_ConditionBuilderDataForWorkingArea.m_listNodeParam,
                                m_ConditionBuilderDataForArchiving.m_listNodeParam,
                                m_BuildProjInfo.getResultSetConsumers(),
                                m_BuildProjInfoForArchiveArea.getResultSetConsumers(),
                                lockInfos,
                                getQueryResultNodes(listTOJNodes),
                                m_MappingContext.getDBMSMapping(),
                                m_staticCtx,
                                getTextSearchWhereClauseColumnRefBuilderFactory(),
                                m_system);

      // add dependency to parent
      if (m_parentNode != null)
      {
    	// The first input-from-parent parameter is the one buildParentWhereClause just created for
    	// this node; without it the dependency is registered without parameters.
    	if (m_ConditionBuilderDataForWorkingArea.m_listNodeParamfInputFromParent.size() > 0) {
			INodeParam nodeParamWorkingArea = m_ConditionBuilderDataForWorkingArea.m_listNodeParamfInputFromParent.get(0);
			INodeParam nodeParamArchivingArea = m_ConditionBuilderDataForArchiving.m_listNodeParamfInputFromParent.get(0);
			// The recursive attribute must be present on the AST here. A recursive node also
			// becomes its own dependent with the same parameters, so its results feed the next
			// level of the same query.
			boolean recursive = ((Boolean) planBuildNode.getAST().getAttribute(APlanAST.ATTR_RECURSIVE)).booleanValue();
	        if (recursive)
	        {
	          newNodeDef.addDependentNodeDef(newNodeDef,
	              nodeParamWorkingArea, 
	              nodeParamArchivingArea,
	              m_arResultRecordTID,  
	              m_nResultRecordField, 
	              recursive);
	        }
	        m_parentNode.addDependentNodeDef(newNodeDef, 
	            								nodeParamWorkingArea, 
	            								nodeParamArchivingArea,
	                                            m_arResultRecordTID,  
	                                            m_nResultRecordField, 
	                                            recursive);
	        
	        // When the parent iterates recursively, the grandparent also gets the new node as a
	        // non-recursive dependent with the same parameters.
	        if (m_parentNode.isRecursiveByIteration()) 
          {
            ANodeDef grandparent = m_parentNode.getParentNodeDef();
            if (grandparent != null)
            {
              grandparent.addDependentNodeDef(newNodeDef, 
                                              nodeParamWorkingArea, 
                                              nodeParamArchivingArea,
                                              m_arResultRecordTID,  
                                              m_nResultRecordField, 
                                              false);
            }
          }
		} else {
			m_parentNode.addDependentNodeDef(newNodeDef);
		}
      }

      // register new node
      m_listPlanNodes.add(newNodeDef);

      // register that there is now a ANodeDef for all processed
      // APlanBuildNodes contained in this ANodeDef for easy later lookup
      for (APlanBuildNode buildNode : listTOJNodes)
        m_mapBuildNodesToPlanNodes.put(buildNode, newNodeDef);
    }
    else
    {
      newNodeDef = m_mapBuildNodesToPlanNodes.get(planBuildNode);
    }
    
    // call createPlanNodes for all child nodes
    for (APlanBuildNode childBuildNode : planBuildNode.getChildNodes())
    {
      APlanNodeBuilder childBuilder = createNewChildPlanNodeBuilder(newNodeDef);
      m_listPlanNodes.addAll(childBuilder.createPlanNodes(childBuildNode));
    }
  }
  
  /**
   * Returns true if any generic SQL info string of the working area contains
   * the given physical field name.
   */
  private boolean containsAsArrayParam(String phyFieldname) {
      // The values checked are the column expressions stored by buildParentWhereClause, and the
      // test is a plain substring search.
      for (Object object : m_ConditionBuilderDataForWorkingArea.m_mapGenericSQLInfo.values()) {
          if (object instanceof String && ((String)object).indexOf(phyFieldname) != -1) {
              return true;
          }
      }
      return false;
    }

  private String applyKludges(String sql, boolean isArchivingQuery)
  {
    String kludgedSQL = sql;
    AConditionBuilderData builderData = isArchivingQuery ? 
    			m_ConditionBuilderDataForArchiving : 
    				m_ConditionBuilderDataForWorkingArea;
    // Each kludge receives the output of the previous one, so the order of the returned kludges
    // decides the final SQL.
    for (IPlanNodeBuilderKludge kludge : m_system.getPlanNodeBuilderKludges(getDBMSToken()))
      kludgedSQL = kludge.postProcess(kludgedSQL, builderData, isArchivingQuery, 
                                      m_MappingContext.getDatabase(),
                                      m_staticCtx);
    return kludgedSQL;
  }
  
  /**
   * Returns the DBMS token to be registered for plan node builder kludges.
   * 
   * @see IPlanNodeBuilderKludge
   */
  protected abstract String getDBMSToken();

  private IModifiableQueryResultNode[][] getQueryResultNodes(LinkedList<APlanBuildNode> list)
  {
    // createPlanNode never reaches this branch because its list always contains the node itself;
    // any empty list shares one empty array.
    if (list.size() == 0)
      return g_arEmptyQueryResultNodeArray;

    IModifiableQueryResultNode[][] arrays = new IModifiableQueryResultNode[list.size()][];
    for (int i=0; i<list.size(); i++)
      arrays[i] = list.get(i).getQueryResultNodes();
    return arrays;
  }

  private void glueWhereClause(APlanBuildNode planBuildNode,
                               ASQLStatementStringBuffer sbSQL)
  {
    // where clause
    sbSQL.appendWorkingArea(glueWhereClause(planBuildNode, false));
    sbSQL.appendArchivingArea(glueWhereClause(planBuildNode, true));
  }
  
  /**
   * Clauses are joined with AND in list order, and " WHERE " is written only when there is at
   * least one; for ["a", "b"] the result is " WHERE a AND b", for an empty list "".
   */
  private String glueWhereClause(APlanBuildNode planBuildNode, boolean isArchivingQuery)
  {
	  List<String> listWhereClause = isArchivingQuery ?
			  m_ConditionBuilderDataForArchiving.m_listWhereClauses :
				  m_ConditionBuilderDataForWorkingArea.m_listWhereClauses;
    StringBuilder whereBuffer = new StringBuilder(200);
    if (listWhereClause.size() > 0) 
      whereBuffer.append(" WHERE ");
    
    int i = 0;
    for (String whereClause : listWhereClause) {
      if ( i > 0)
        whereBuffer.append(" AND ");
      whereBuffer.append( whereClause);
      i++;
    }
    return whereBuffer.toString();
  }
  
  private void glueFromClause(ASQLStatementStringBuffer sbSQL)
  {
    // from clause
    sbSQL.appendWorkingArea(buildFromClause(false));
    sbSQL.appendArchivingArea(buildFromClause(true));
  }
  
  /**
   * Entries are comma-separated after one " FROM ", for example ["T v0", "U s"] gives " FROM T
   * v0,U s"; an empty list gives "". Entry 0 is the base table with any LEFT OUTER JOIN appended,
   * and later entries come from buildSubQueryUsingJoin.
   */
  private String buildFromClause(boolean isArchivingQuery)
  {
	  List<String> listFromClause = isArchivingQuery ?
			  m_ConditionBuilderDataForArchiving.m_listFromClauses :
				  m_ConditionBuilderDataForWorkingArea.m_listFromClauses;
    
	StringBuilder fromBuffer = new StringBuilder(100);
					
	boolean bFirst = true;
    for (String fromClause : listFromClause) {
      if ( bFirst)
      {
        fromBuffer.append(" FROM ");
        bFirst = false;
      }
      else 
    	  fromBuffer.append(',');
      fromBuffer.append( fromClause);
    }
    
    return fromBuffer.toString();
  }

  /**
   * The condition clause builder also writes its parameters and generic SQL info into the
   * condition data of the chosen area, so the working-area and archiving calls must both be made.
   */
  private String buildThisWhereClause( APlanBuildNode planBuildNode, String sTableAlias, boolean isArchivingQuery)
    throws DLException
  {
    APlanAST ast = planBuildNode.getAST();
    AConditionBuilderData builderData = isArchivingQuery ? 
    			m_ConditionBuilderDataForArchiving : 
    				m_ConditionBuilderDataForWorkingArea;
    return m_MappingContext.getConditionClauseBuilder()
                   .buildConditionClause(ast, sTableAlias, builderData, isArchivingQuery);
  }
  
  /**
   * Creates the condition that ties a node to its parent's results. The condition text is only the
   * name of an internal array parameter; its column expression is stored in the generic SQL info
   * and reaches the query through setParamInfo.
   */
  protected String buildParentWhereClause( APlanBuildNode planBuildNode, 
                                           String sTableAlias, 
                                           int nNestingLevel,
                                           boolean isArchivingQuery) throws DLException
  {
    if (planBuildNode.getParentNode() == null)
      return "";
    
    AConditionBuilderData builderData = isArchivingQuery ? 
    			m_ConditionBuilderDataForArchiving : 
    				m_ConditionBuilderDataForWorkingArea;
    
    StringBuilder whereClause = new StringBuilder(50);
    APlanBuildNode parent = planBuildNode.getParentNode();
    if (parent!=null)
    {
      String sPColumnName = planBuildNode.getPForeignIDColumnName();
      String vFKey = planBuildNode.getVForeignIDColumnName();
      String vTableName = planBuildNode.getVForeignIDTableName();

      String strFKeyColumn = null;

      // For a to-many node this table's foreign ID column holds the parent's ID, and the result
      // record field is 1. For a to-one node the parent holds the key, so this table's ID is
      // matched and the field is the ID of the key field in the parent's virtual table.
      if (planBuildNode.isToMany())
      {
        strFKeyColumn = sTableAlias + '.' + sPColumnName;
        // The method runs once per area, so these fields end up holding the values from the
        // archiving call; both calls compute them from the same inputs.
        m_nResultRecordField = 1;
        m_arResultRecordTID = buildPossibleResultManyToOneTID(planBuildNode);	
      }
      else
      {
        strFKeyColumn = sTableAlias + '.' + "ID";
        m_nResultRecordField = ASchemaHelper.getFieldMetadata(m_MappingContext.getSchemaMap().getSchema(), vTableName, vFKey).getFieldID();
        m_arResultRecordTID = buildPossibleResultOneToManyTID(parent, vFKey);	
      }

      // Internal array parameters are looked up by parent definition, TID array and to-many flag;
      // when none is registered a new one is created with type code 101 and a name of ":@array"
      // plus the next number from the registry.
      IArrayParamDef arrayParamDef = queryDefArrayParams.getInternalArrayParamDef(m_parentNode, m_arResultRecordTID, planBuildNode.isToMany());
      if (arrayParamDef == null) {
        String arrayParamName = ":@array" + 
            queryDefArrayParams.getNextArrayParamDefNum();
        arrayParamDef = new AArrayParamDef(arrayParamName, 
            101, null);
        queryDefArrayParams.addInternalArrayParamDef(m_parentNode, m_arResultRecordTID, planBuildNode.isToMany(), arrayParamDef);
      }
      whereClause.append(arrayParamDef.getName());
      builderData.m_mapGenericSQLInfo.put(arrayParamDef.getName(), strFKeyColumn);
      ANodeParam nodeParam = new ANodeParam(101, arrayParamDef);
      // The same parameter object goes into the area's node parameters, into the input-from-parent
      // list that createPlanNode reads for the dependency, and into the registry for that area.
      builderData.m_listNodeParam.add(nodeParam);
      builderData.m_listNodeParamfInputFromParent.add(nodeParam);
      queryDefArrayParams.addNodeParam(nodeParam, isArchivingQuery);
    }
    
    return whereClause.toString();
  }

  /**
   * Selects the child of the given build node that can be joined in the same SQL statement
   * to the given build node: the first child which is neither a to-many nor a recursive node.
   * 
   * <p>
   * The given build node itself is not contained in the result.
   */
  protected LinkedList<APlanBuildNode> selectTOJNodes(APlanBuildNode planBuildNode)
  {
    // The break makes the result hold at most one child; the recursive attribute must be set on
    // every child, because unboxing a missing value throws.
    LinkedList<APlanBuildNode> selectedTOJChildNodes = new LinkedList<APlanBuildNode>();
    //add the first to-one, non-recursive child
    for (APlanBuildNode child : planBuildNode.getChildNodes())
    {
    	boolean isRecursive = (Boolean)child.getAST().
      								getAttribute(APlanAST.ATTR_RECURSIVE);
    	if (!child.isToMany() && !isRecursive)
    	{
    		selectedTOJChildNodes.add(child);
    		break;
    	}
    }
    
    return selectedTOJChildNodes;
  }
  
  public static String concCondition(String conc, String cond1, String cond2)
  {
    // Returns the other condition when one is null and null when both are, so conditions can be
    // folded without checks; ("AND", "a", "b") gives "(a AND b)".
    if (cond1 == null && cond2 == null)
    {
      return null;
    }
    if (cond1 == null)
    {
      return cond2;
    }
    if (cond2 == null)
    {
      return cond1;
    }

    StringBuilder result = new StringBuilder(100);
    result.append('(');
    result.append(cond1);
    result.append(' ');
    result.append(conc);
    result.append(' ');
    result.append(cond2);
    result.append(')');

    return result.toString();
  }
  
  public static String concCondition(String conc, String cond)
  {
    // Prefixes a condition with its connector, for example ("AND", "x = 1") gives " AND x = 1"; a
    // null condition stays null.
    if (cond == null)
    {
      return null;
    }

    StringBuilder result = new StringBuilder(100);
    result.append(' ');
    result.append(conc);
    result.append(' ');
    result.append(cond);

    return result.toString();
  }

  public static String buildSubQueryUsingJoin( IInternalDatabase database,
                                               APTable physTableRight, 
                                               String tableAlias,
                                               String leftColumn,
                                               String rightColumn,
                                               String additionalCondition,
                                               AConditionBuilderData builderData,
                                               boolean bNegateJoin,               
                                               boolean isArchivingQuery)
  {
    // Adds a FROM entry "table alias" and the equality "left=right", plus any extra condition, to
    // the given condition data, and then throws IllegalStateException.
    String tableName = getSchemaQualifiedTableName(database, physTableRight, isArchivingQuery);
    builderData.m_listFromClauses.add(new StringBuilder(40).append(tableName).append(' ').append(tableAlias).toString());
    
		String joinWhereClause = new StringBuilder(40)
		    .append(leftColumn)
		    .append('=')
		    .append(rightColumn)
		    .toString();
	builderData.m_listWhereClauses.add(joinWhereClause);
	if (additionalCondition != null && additionalCondition.length() > 0)
	{
	    builderData.m_listWhereClauses.add(additionalCondition);
	}
	// sub queries using joins are not supported
	throw new IllegalStateException();
  }

  public static String buildSubQueryUsingIN( IInternalDatabase database, 
                                             APTable physTableRight, 
                                             String tableAlias,
                                             String leftColumn,
                                             String rightColumn,
                                             String additionalCondition,
                                             AConditionBuilderData builderData,
                                             boolean bNegateJoin,               
                                             boolean isArchivingQuery)
  {
    // The negated form is written as NOT EXISTS with the same column pair, the plain form as IN;
    // the condition data is passed on in both cases.
    if (bNegateJoin)
    {
      return buildNegatedSubQueryUsingNotExists(database,
    		  									physTableRight, tableAlias, 
    		  									leftColumn, rightColumn, 
    		  									additionalCondition, builderData, 
    		  									isArchivingQuery);
    }
    else
    {
      return buildSubQueryUsingIN(database, 
    		  						physTableRight, tableAlias, 
    		  						leftColumn, rightColumn, 
    		  						additionalCondition, builderData, isArchivingQuery);
    }
    
  }

  private static String buildSubQueryUsingIN( IInternalDatabase database, 
                                              APTable physTableRight, 
                                              String tableAlias,
                                              String leftColumn,
                                              String rightColumn,
                                              String additionalCondition,
                                              AConditionBuilderData builderData,
                                              boolean isArchivingQuery)
  {
    // Builds a single IN predicate; for left "v0.X", right "s.ID", table T with alias s and
    // condition "s.K = 1" the text is "v0.X IN (SELECT s.ID FROM <schema>.T s WHERE s.K = 1)".
    StringBuilder joinCondition = new StringBuilder(120);
    joinCondition.append(leftColumn);
    joinCondition.append(" IN (SELECT ");
    joinCondition.append(rightColumn);
    joinCondition.append(" FROM ");
    // The archive-prefixed schema is used only when both the query is for archiving and the table
    // is archive-enabled; otherwise the normal schema applies.
    if (isArchivingQuery && physTableRight.isArchivedEnabled())
    {
      joinCondition.append(getSchemaQualifiedTableName(database, physTableRight, true));
    }
    else
    {
      joinCondition.append(getSchemaQualifiedTableName(database, physTableRight, false));
    }
    joinCondition.append(' ');
    joinCondition.append(tableAlias);
    if (additionalCondition != null && additionalCondition.length() > 0)
    {
      joinCondition.append(" WHERE ");
      joinCondition.append(additionalCondition);
    }
    joinCondition.append(')');
    return joinCondition.toString();
  }

  private static String buildNegatedSubQueryUsingNotExists( IInternalDatabase database,
                                                APTable physTableRight, 
                                                String tableAlias,
                                                String leftColumn,
                                                String rightColumn,
                                                String additionalCondition,
                                                AConditionBuilderData builderData,
                                                boolean isArchivingQuery)
  {
    // Builds " NOT EXISTS (SELECT 'X' FROM <schema>.T s WHERE s.ID = v0.X AND cond)", with the
    // extra condition joined by AND only when it is non-empty.
    StringBuilder joinCondition = new StringBuilder(120);
    joinCondition.append(" NOT EXISTS (SELECT 'X'");

    joinCondition.append(" FROM ");
    if (isArchivingQuery && physTableRight.isArchivedEnabled())
    {
      joinCondition.append(getSchemaQualifiedTableName(database, physTableRight, true));
    }
    else
    {
      joinCondition.append(getSchemaQualifiedTableName(database, physTableRight, false));
    }
    joinCondition.append(' ').append(tableAlias);

    joinCondition.append(" WHERE ");
    joinCondition.append(rightColumn).append(" = ").append(leftColumn);
    if (additionalCondition != null && additionalCondition.length() > 0)
    {
      joinCondition.append(" AND ").append(additionalCondition);
    }

    joinCondition.append(')');
    return joinCondition.toString();
  }


  /**
   * For the M:1 relation determines the possible TIDs by looping over all the Tables which got merged
   * to the current relation table. Instead of using the TIDs of the Plan node, in case of AOTA TIDs
   * are substracted on the basis of the access of the current foreign_key to the physical table column
   */
  private int[] buildPossibleResultManyToOneTID( APlanBuildNode currentNode) throws DLException
  {
    // TIDs go into a set so a type reached through several member tables is counted once.
    String vFKey = currentNode.getVForeignIDColumnName();

    HashSet<Integer> setTIDs = new HashSet<Integer>();
    // A simple node's table map is cast to a horizontal table map and an OTA node's member maps to
    // one-table maps; any other node kind adds no TIDs here.
    if (currentNode instanceof ASimpleBuildNode)
    {
      APlanAST ast = ((ASimpleBuildNode) currentNode).getAST();
      APlanAST tableNameAst = (APlanAST) ast.getAttribute(APlanAST.ATTR_TABLE_AST);
      String tableName = tableNameAst.getText();
      
      IObjectMetadata ownerTable = (IObjectMetadata) tableNameAst.getAttribute(APlanAST.ATTR_OWNER_TABLE);
      AHorizontalTableMap horizontalTableMap = (AHorizontalTableMap) ASchemaHelper.getTableMap( m_MappingContext
                                                                       .getSchemaMap(),
                                                                      tableName,
                                                                      ownerTable);
      IObjectMetadata vtableMetadata = horizontalTableMap.getVTable();
      
      IFieldMetadata fieldMetadata = null;
      try
      {
        fieldMetadata = vtableMetadata.getFieldMetadata(vFKey);
      }
      catch (AFieldNotFoundException e) 
      {
        throw new DLException("field " + vFKey + " not found", e);
      }
      
      
      IObjectMetadata referencedType = fieldMetadata.getReferencedObjectType();
      if (referencedType == null)
        throw new DLException(0, "referenced type is null");
      // An abstract referenced type adds the TIDs of all its concrete subtypes, a concrete type
      // only its own.
      if (referencedType.isAbstract())
      {
        IObjectMetadata[] subMetas = referencedType.getConcreteSubObjectMetadata();
        for (IObjectMetadata meta : subMetas)
          setTIDs.add(meta.getOTID());
      }
      else
      {
        setTIDs.add(referencedType.getOTID());
      }
    }
    else
    {
      if (   (currentNode instanceof AOTABuildNode)
           )
      {
       	AOTABuildNode oTANodeDef = (AOTABuildNode) currentNode;
        List<APlanAST> tableAsts = oTANodeDef.getMemberAST();
        for (APlanAST ast : tableAsts)
        {
          APlanAST tableNameAst = (APlanAST) ast.getAttribute(APlanAST.ATTR_TABLE_AST);
          String tableName = tableNameAst.getText();

          // determine the owner table if it is not set
          IObjectMetadata ownerTable = (IObjectMetadata) tableNameAst.getAttribute(APlanAST.ATTR_OWNER_TABLE);
          try
          {
	     IObjectMetadata table = m_MappingContext
	      									.getSchemaMap()
						   						.getSchema()
						   						.getObjectMetadata(tableName);
	     if(ownerTable == null && table.getAbstractOwnerForeignKeyField() != null)
		{
	     	  ownerTable = table.getConcreteOwnerMetadata()[0];
		}
          }
		catch (AObjectMetadataNotFoundException e)
		{
			throw new DLException("table " + tableName + " not found", e);
		}

          AOneTableTableMap tableMap = (AOneTableTableMap) ASchemaHelper.getTableMap( m_MappingContext
              .getSchemaMap(),
              tableName,
              ownerTable);

          IObjectMetadata vtableMetadata = tableMap.getVTable();
          IFieldMetadata fieldMetadata = null;
          try
          {
            fieldMetadata = vtableMetadata.getFieldMetadata(vFKey);
          }
          catch (AFieldNotFoundException e) 
          {
            // the field may be stored under one of its alternative names
            String[] ambigFieldNames = 
                g_mapAmbigFID.get(vFKey.toLowerCase(Locale.US));
            if (ambigFieldNames != null)
            {
              for (int i = 0; fieldMetadata == null && i < ambigFieldNames.length; ++i)
              {
                try
                {
                  fieldMetadata = vtableMetadata.getFieldMetadata(ambigFieldNames[i]);
                }
                catch (AFieldNotFoundException e1) 
                {
                }
              }
            }
            if (fieldMetadata == null)
              throw new IllegalStateException("no field metadata");
          }    

          IObjectMetadata referencedType = fieldMetadata.getReferencedObjectType();
          if (referencedType.isAbstract())
          {
            IObjectMetadata[] subMetas = referencedType.getConcreteSubObjectMetadata();
            for (IObjectMetadata meta : subMetas)
              setTIDs.add(meta.getOTID());
          }
          else
          {
            setTIDs.add(referencedType.getOTID());
          }              
        }
      }
    }

    APlanBuildNode parentNode = currentNode.getParentNode();
    // The candidates are narrowed to tables the parent node actually uses; for example referenced
    // subtypes {5, 7} with parent tables {7, 9} leave {7}.
    if (parentNode != null)
    {
      HashSet<Integer> setTIDsParentNode = new HashSet<Integer>();
      int[] parentTableIds = parentNode.getTableIds();
      for (int i=0; i<parentTableIds.length;i++)
      {
        setTIDsParentNode.add(parentTableIds[i]);
      }
      setTIDs.retainAll(setTIDsParentNode);
    }     

    // The array is filled in set iteration order, so the TID order is unspecified.
    int[] arResult = new int[setTIDs.size()];
    int ii = 0;
    for ( Integer tid : setTIDs )
      arResult[ii++] = tid.intValue();
    

    return arResult;
  } 

  private int[] buildPossibleResultOneToManyTID( APlanBuildNode parentNode, String parentFkeyCol)
  {

    // For an OTA parent only member tables whose virtual table has the foreign key field
    // contribute TIDs; for any other parent node all of its table IDs are used.
    if(parentNode instanceof AOTABuildNode)
    {
   		Set<Integer> setTIDs = new HashSet<Integer>();
    	AOTABuildNode oTABuildNode = (AOTABuildNode) parentNode;
	    List<APlanAST> tableAsts = oTABuildNode.getMemberAST();
	    for(APlanAST tableAst : tableAsts)
	    {
	    	APlanAST tableNameAst = (APlanAST) tableAst.getAttribute(APlanAST.ATTR_TABLE_AST);
			String tableName = tableNameAst.getText();
			
			// determine the owner table if it is not set
	          IObjectMetadata ownerTable = (IObjectMetadata) tableNameAst.getAttribute(APlanAST.ATTR_OWNER_TABLE);
	          try
	          {
		     IObjectMetadata table = m_MappingContext
		      									.getSchemaMap()
							   						.getSchema()
							   						.getObjectMetadata(tableName);
		     if(ownerTable == null && table.getAbstractOwnerForeignKeyField() != null)
			{
		     	  ownerTable = table.getConcreteOwnerMetadata()[0];
			}
	          }
			catch (AObjectMetadataNotFoundException e)
			{
				// A failed lookup is only printed, and the owner table from the AST, possibly
				// null, is used for the table map.
				e.printStackTrace();
			}
		
	          AOneTableTableMap tableMap = (AOneTableTableMap) ASchemaHelper.getTableMap( m_MappingContext
	              .getSchemaMap(),
	              tableName,
	              ownerTable);
	          IObjectMetadata vtableMetadata = tableMap.getVTable();

			IFieldMetadata fieldMetadata = null;
			try
			{
				fieldMetadata = vtableMetadata.getFieldMetadata(parentFkeyCol);
			}
			catch (AFieldNotFoundException e)
			{
			}

			// A member table without the field is skipped instead of failing, so the result can be
			// empty.
			if(fieldMetadata != null )
			{
				if (vtableMetadata.isAbstract())
				{
					IObjectMetadata[] concreteSubObjectMetadata = vtableMetadata.getConcreteSubObjectMetadata();
					for (int j = 0; j < concreteSubObjectMetadata.length; j++)
					{
						setTIDs.add(concreteSubObjectMetadata[j].getOTID());
					}
				}
				else
				{
					setTIDs.add(vtableMetadata.getOTID());
				}
			}
	    }

		int[] arResult = new int[setTIDs.size()];
		int ii = 0;
		for ( Integer tid : setTIDs )
		  arResult[ii++] = tid.intValue();
		
		return arResult;
    }
    else
    {
       return parentNode.getTableIds();
    }
  }
  
  public static ATableMap getFirstLeafTable(ISchemaMap schemaMap, String className)
  {
    // Returns the table map of the first child metadata with no owner, or null when the class has
    // no child metadata.
    IObjectMetadata classMetadata = ASchemaHelper.getObjectMetadata(schemaMap
        .getSchema(), className); 
    IObjectMetadata[] arSubMetadata = classMetadata.getChildObjectMetadata();
    ATableMap leafTableMap = null;
    if (arSubMetadata.length > 0)
      leafTableMap = schemaMap.getTableMap(arSubMetadata[0], null);
    return leafTableMap;
  }
  
  /**
   * Only the last entry is written: alone it becomes the base "table alias" FROM entry, after
   * another entry it becomes a LEFT OUTER JOIN on left alias foreign key = right alias ID.
   */
  protected void processTOJJoin( List<ATOJTablerefInfo> listTableInfo)
  {
    ASQLStatementStringBuffer buf = new ASQLStatementStringBuffer(40);
    int nTableCount = listTableInfo.size();
    ATOJTablerefInfo lastTableInfo = listTableInfo.get(listTableInfo.size() - 1);
    if (nTableCount > 1)
    {
    	buf.append(" LEFT");
      buf.append(" OUTER JOIN ");    	
    }
    
    boolean isAutlogTableForArchivingQuery = lastTableInfo.m_physRightTable.isArchivedEnabled();
    
    // With one entry the same text serves both areas, for example "<schema>.T v0".
    if (nTableCount == 1)
    {
      buf.append(lastTableInfo.m_physRightTable, m_MappingContext.getDatabase());
      buf.append(' ');
      buf.append(lastTableInfo.m_sRightTableAlias);
    }
    else
    {
        // for workingArea
        buf.appendWorkingArea(getSchemaQualifiedTableName(m_MappingContext.getDatabase(), 
                                                  lastTableInfo.m_physRightTable,
                                                  false)); 

        buf.appendWorkingArea(" ");
        buf.appendWorkingArea(lastTableInfo.m_sRightTableAlias);
        buf.appendWorkingArea(" ON ");
      buf.appendWorkingArea(lastTableInfo.m_sLeftTableAlias);
      buf.appendWorkingArea(".");
      buf.appendWorkingArea(lastTableInfo.m_sLeftForeignKeyColumn);
      buf.appendWorkingArea("=");
      buf.appendWorkingArea(lastTableInfo.m_sRightTableAlias);
      buf.appendWorkingArea(".ID");
      // For an archive-enabled joined table the archiving join uses a derived table that keeps,
      // per ID, the row with the highest ASN not above the bound value and not marked deleted; the
      // inner alias gets a trailing "a", so "v1" becomes "v1a", while the outer alias stays "v1".
      if (isAutlogTableForArchivingQuery)
      {
        buf.appendArchivingArea("( SELECT * FROM ");
        buf.appendArchivingArea(getSchemaQualifiedTableName(lastTableInfo.m_physRightTable, 
        		true));
        buf.appendArchivingArea(" ");
        String archiveTableAlias = lastTableInfo.m_sRightTableAlias+"a";
        buf.appendArchivingArea(archiveTableAlias);
        // add a where clause for archiving if needed	
        buf.appendArchivingArea(new StringBuilder(20)
        		.append(" WHERE ")
        		.append(archiveTableAlias).append(".ASN = (SELECT max(ASN) FROM ")
        		.append(getSchemaQualifiedTableName(lastTableInfo.m_physRightTable, true))
        		.append(" WHERE ID = ")
        		.append(archiveTableAlias).append(".ID AND ASN <= ?) AND ")
        		.append(archiveTableAlias).append(".OPERATION <> 'D'").toString());
        //add  parameter for archiving to StringBuilder
        
        m_ConditionBuilderDataForArchiving.m_listNodeParamInFromClause.add(
                new ANodeParam( 3,
                		new AParamDef( ":#ASN_"+archiveTableAlias, 3)));
      
        buf.appendArchivingArea(") ");
        buf.appendArchivingArea(lastTableInfo.m_sRightTableAlias);
        buf.appendArchivingArea(" ON ");
        buf.appendArchivingArea(lastTableInfo.m_sLeftTableAlias);
        buf.appendArchivingArea(".");
        buf.appendArchivingArea(lastTableInfo.m_sLeftForeignKeyColumn);
        buf.appendArchivingArea("=");
        buf.appendArchivingArea(lastTableInfo.m_sRightTableAlias);
        buf.appendArchivingArea(".ID");
      } else {
        buf.appendArchivingArea(getSchemaQualifiedTableName(lastTableInfo.m_physRightTable,
                                                            false));
        buf.appendArchivingArea(" ");
        buf.appendArchivingArea(lastTableInfo.m_sRightTableAlias);
    	buf.appendArchivingArea(" ON ");
        buf.appendArchivingArea(lastTableInfo.m_sLeftTableAlias);
        buf.appendArchivingArea(".");
        buf.appendArchivingArea(lastTableInfo.m_sLeftForeignKeyColumn);
        buf.appendArchivingArea("=");
        buf.appendArchivingArea(lastTableInfo.m_sRightTableAlias);
        buf.appendArchivingArea(".ID");
      }
    }
    
    if (nTableCount == 1)
    {
    	// Inserting at the front keeps the base table entry first, ahead of any FROM entries that
    	// subquery joins appended.
    	m_ConditionBuilderDataForWorkingArea.m_listFromClauses.addFirst(buf.toStringNormal());
    	m_ConditionBuilderDataForArchiving.m_listFromClauses.addFirst(buf.toStringArchiving());
	}
    else
    {
		// The base entry is removed, extended with the join text and put back at the front, so the
		// join stays attached to the table it references; the hook may rewrite the combined text.
		String fromClause = m_ConditionBuilderDataForWorkingArea.m_listFromClauses.removeFirst();
		m_ConditionBuilderDataForWorkingArea.m_listFromClauses.addFirst(overwriteFromClauseWithLeftOuterJoin( fromClause +
				buf.toStringNormal()));

		fromClause = m_ConditionBuilderDataForArchiving.m_listFromClauses.removeFirst();
		m_ConditionBuilderDataForArchiving.m_listFromClauses.addFirst(overwriteFromClauseWithLeftOuterJoin( fromClause +
				buf.toStringArchiving()));
    }
  }

  /**
   * For support of LEFT OUTER JOIN <right Table>
   */
  protected String overwriteFromClauseWithLeftOuterJoin( String fromClause)
  {
      // Returns the text unchanged; subclasses can rewrite the combined FROM entry for their DBMS.
      return fromClause;
  }

  /**
   * Tweaks the complete generated SQL statement string, if kludges are needed.
   */
  protected String kludgeInsertHintsIfNeeded( String toStringNormal)
  {
    // Returns the statement unchanged; subclasses can insert hints before the registered kludges
    // run.
    return toStringNormal;
  }

  /**
   * Hook for kludges on attribute definition PID array param definitions.
   */
  protected void kludgePartitionizeAttrDefPIDArrays( String toStringNormal, ANodeDef nodeDef)
  {
    // do nothing here!
  }
  

  /**
   * factoryMethod for derived classes.
   */
  private ITextSearchWhereClauseColumnRefBuilderFactory getTextSearchWhereClauseColumnRefBuilderFactory()
  {
    // The builder itself implements the factory interface, so the ANodeDef receives this object
    // and subclasses supply the methods.
    return this; // redirect to derived class
  }

  protected String getSchemaQualifiedTableName(APTable physTable)
  {
    // Qualifies with the plain DBMS schema name only, never with the archive prefix.
    return new ATableNameCompletion(m_MappingContext.getDatabase()
                                                    .getDBMSSchemaName())
      .getQualifiedTableName(physTable.getName());
  }

  private String getSchemaQualifiedTableName(APTable physTable, boolean isAutlogTableForArchivingQuery)
  {
    return getSchemaQualifiedTableName(m_MappingContext.getDatabase(), physTable, isAutlogTableForArchivingQuery);
  }
  
  public static String getSchemaQualifiedTableName(IInternalDatabase database, APTable physTable, boolean isAutlogTableForArchivingQuery) {
    // The archive flag only swaps the schema name used for qualification; the table name stays the
    // same.
    String prefix = isAutlogTableForArchivingQuery ? 
    								database.getDBMSSchemaNameWithArchivePrefix() :
									database.getDBMSSchemaName();
	return new ATableNameCompletion(prefix).getQualifiedTableName(physTable.getName());
   }
  
  //adds the where clauses selecting the latest not deleted archived version of a row
  //concatenation is done in calling "createPlanNode" method
  private void addVersioningWhereClause(String aliasRightTable, APTable physicalTable) {
    // Adds the same latest-version and not-deleted filter used for joined tables, here at WHERE
    // level on the base alias.
    String archiveCondition = new StringBuilder(20)
    .append(aliasRightTable).append(".ASN = (SELECT max(ASN) FROM ")
    .append(getSchemaQualifiedTableName(physicalTable, true))
    .append(" WHERE ID = ")
    .append(aliasRightTable).append(".ID AND ASN <= ?)").toString();
    
    m_ConditionBuilderDataForArchiving.m_listWhereClauses.add(archiveCondition);

    m_ConditionBuilderDataForArchiving.m_listWhereClauses.add(aliasRightTable + ".OPERATION <> 'D'");

    //add  parameter entry for the ASN
    AParamDef param = new AParamDef( ":#ASN"+ m_ConditionBuilderDataForArchiving.m_listWhereClauses.size(), 3);
    ANodeParam paramNodeDef = new ANodeParam(3, param);
    m_ConditionBuilderDataForArchiving.m_listNodeParam.add( paramNodeDef);
  }

  /**
   * Describes a table reference joined to the left table.
   */
  protected static class ATOJTablerefInfo
  {
    /**
     * Immutable description of one table in a join chain; for the chain's first table the left
     * alias and foreign key column are null.
     */
    public ATOJTablerefInfo(
                            APTable physRightTable,
                            String sRightTableAlias,
                            String sLeftTableAlias,
                            String sLeftForeignKeyColumn)
    {
      super();
      m_physRightTable = physRightTable;
      m_sRightTableAlias = sRightTableAlias;
      m_sLeftTableAlias = sLeftTableAlias;
      m_sLeftForeignKeyColumn = sLeftForeignKeyColumn;
    }
    public final APTable m_physRightTable;
    public final String m_sLeftTableAlias;
    public final String m_sLeftForeignKeyColumn;
    public final String m_sRightTableAlias;
  } // class
  
  // DATA
  protected IMappingContext m_MappingContext;
  protected AConditionBuilderData m_ConditionBuilderDataForWorkingArea;
  protected AConditionBuilderData m_ConditionBuilderDataForArchiving;
  protected ANodeDef m_parentNode;
  protected APlanBuildNode m_PlanBuildNode;
  /**
   * Reset to 0 for every statement in createPlanNode and incremented once per chain member.
   */
  protected int m_nTableAliasCounter;
  protected ABuildProjInfo m_BuildProjInfo;
  protected ABuildProjInfo m_BuildProjInfoForArchiveArea;
  protected final IDLSystem m_system;

  /**
   * Holds the definitions this builder and its child builders produced, in pre-order;
   * createPlanNodes returns it directly.
   */
  private LinkedList<ANodeDef> m_listPlanNodes;
  protected LinkedList<APlanBuildNode> m_listAlreadyProcessedBuildNodes;
  protected HashMap<APlanBuildNode, ANodeDef> m_mapBuildNodesToPlanNodes;

  /**
   * Set by buildParentWhereClause for the node being built and passed with the TIDs to
   * addDependentNodeDef.
   */
  private int m_nResultRecordField;
  private int[] m_arResultRecordTID;

  /**
   * Taken from the plan param info; it registers internal and user array parameters.
   */
  private final QueryDefArrayParams queryDefArrayParams;
  protected IJDBCStaticQueryContext m_staticCtx;

  /**
   * Shared empty result for an empty chain, so no new array is created.
   */
  private final static IModifiableQueryResultNode[][] g_arEmptyQueryResultNodeArray =
    new IModifiableQueryResultNode[0][];

} // class
