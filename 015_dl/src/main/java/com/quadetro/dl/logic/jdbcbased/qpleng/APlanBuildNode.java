package com.quadetro.dl.logic.jdbcbased.qpleng;

import antlr.RecognitionException;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.APlanParamInfo;
import com.quadetro.dl.logic.base.qpleng.AQueryResultNode;
import com.quadetro.dl.logic.base.qpleng.IModifiableQueryResultNode;
import com.quadetro.dl.logic.base.qpleng.IModifiableQueryResultTree;
import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;
import com.quadetro.dl.logic.metadata.mapping.AColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AOIDColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AOneTableTableMap;
import com.quadetro.dl.logic.metadata.mapping.ATableMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.util.ASchemaHelper;
import com.quadetro.dl.vschema.AFieldNotFoundException;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Node of the build tree that turns query ASTs into plan nodes. A node can stand for several ASTs
 * (see addMember), each with its own query result node, but it has a single physical table, fixed
 * when the node is built.
 */
public abstract class APlanBuildNode
{
	//--------------------------------------------------------------------------
	//variable definitions
	/**
	 * Holds the Mapping Context, which is needed to access metadata and uses
	 * Methods.
	 * 
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.IMappingContext
	 */
    protected IMappingContext           m_MappingContext;
    
	/**
	 * Contains the child nodes of the current node in the tree.
	 */
    private List<APlanBuildNode>           m_listChildNodes;
    private APlanBuildNode                 m_ParentNode;
    /**
     * Keyed by AST. A merged node holds one entry per member AST. HashMap iteration order is
     * unspecified, so getQueryResultNodes returns them in no fixed order.
     */
    private HashMap<APlanAST, IModifiableQueryResultNode> m_mapAST2QueryResultNode;
    /**
     * Contains one table name for all BuildNode sub classes.
     */
    private final APTable   m_physTableName;
    
	//--------------------------------------------------------------------------
	//methods
	/**
	 * Constructor
	 * 
	 * @param theMappingContext Reference to the Mapping Context
	 */	
	public APlanBuildNode( IMappingContext theMappingContext, APlanAST theAST )
	{
		m_MappingContext = theMappingContext;
        // Must come after m_MappingContext is assigned, because getPhysTableFromAST reads the
        // schema map from it.
        m_physTableName = getPhysTableFromAST( theAST );
		m_listChildNodes = new LinkedList<APlanBuildNode>();
		m_ParentNode = null;
		m_mapAST2QueryResultNode = new HashMap<APlanAST, IModifiableQueryResultNode>();
	}
	
	//--------------------------------------------------------------------------
	private APTable getPhysTableFromAST(APlanAST theAST)
	{
		IObjectMetadata tableOMD = null;
		IObjectMetadata tableOwnerOMD = null;
		
		APlanAST currentTableAST = (APlanAST) theAST.getAttribute( APlanAST.ATTR_TABLE_AST );
		String sTableName = currentTableAST.getText();
		ISchemaMap currentSchemaMap = m_MappingContext.getSchemaMap();
		ISchema currentSchema = currentSchemaMap.getSchema();
		try
		{
			tableOMD = currentSchema.getObjectMetadata( sTableName );
		}
		catch( AObjectMetadataNotFoundException e )
		{
			throw new IllegalStateException( "no object metadata for table " + sTableName, e );
		}
		tableOwnerOMD = (IObjectMetadata) currentTableAST
				.getAttribute( APlanAST.ATTR_OWNER_TABLE );
		try
		{
			IObjectMetadata currentTableOMD = m_MappingContext
					.getSchemaMap().getSchema().getObjectMetadata( sTableName );
			if( tableOwnerOMD == null )
			{
				// With no owner on the table AST, a table with an abstract owner foreign key takes
				// the first concrete owner. The same rule is repeated in createRootBuildNodes,
				// getOTAMapTableKey and createChildBuildNodes. All copies must pick the same
				// owner, or the table maps they resolve will differ.
				if( currentTableOMD.getAbstractOwnerForeignKeyField() != null )
				{
					// the owner table will be one concrete table
					tableOwnerOMD = currentTableOMD.getConcreteOwnerMetadata()[0];
				}
			}
		}
		catch( AObjectMetadataNotFoundException e )
		{
			e.printStackTrace();
		}
		ATableMap currentTableMap = currentSchemaMap.getTableMap( tableOMD,
				tableOwnerOMD );
		return currentTableMap.getPTable();
	}

	//--------------------------------------------------------------------------
	/**
	 * @param theVisitor
	 */	
	public abstract void accept( IBuildNodeVisitor theVisitor ) throws DLException;
	
	//--------------------------------------------------------------------------
	/**
	 * Builds up the planNodes used for the query plan and links them with the
	 * BuildNodes of the current tree.
	 * @param apiInfo
	 * @param theEngine
	 * @return QueryPlanNodeList, that represents the nodes of the plan.
	 */
	public List<ANodeDef> buildQueryPlanNodes( APlanParamInfo apiInfo,
			AQueryPlanEngine theEngine ) throws DLException
	{
		List<ANodeDef> nodeDefs = m_MappingContext
				.createPlanNodeBuilder( m_MappingContext, apiInfo )
				.createPlanNodes( this );

		return nodeDefs;
	}

    /**
     * @return True, if this planbuildnode belongs to a virtual 1:X association. False, if this planbuildnode
     * belongs to a virtual 1:1 association.
     */
    public abstract boolean isToMany();
    /**
     * @return The name of the virtual ID foreign key column, that must be added to the
     * current SELECT query, to run the descent to the next higher nodes.
     */
    public abstract String getVForeignIDColumnName();
    
    /**
     * @return The name of the virtual table, that is pointed to by a foreign key column
     * @see getVForeignIDColumnName
     */
    public abstract String getVForeignIDTableName();

    /**
     * @return The name of the physical ID foreign key column, that must be added to the
     * current SELECT query, to run the descent to the next lower nodes.
     */
    public abstract String getPForeignIDColumnName();
    
    /**
     * @return The APlanAST in the current AST tree that this BuildNode represents.
     */
    public abstract APlanAST getAST();
    
    /**
     * @return The physical table representation
     */
	public APTable getPTable()
	{
		return m_physTableName;
	}

	/**
	 * @return an array of table ids.
	 */
	public abstract int[] getTableIds();
	
	/**
	 * @return The BuildNodes that are linked to this BuildNode in the
	 * current tree.
	 */
	public List<APlanBuildNode> getChildNodes()
	{
		return m_listChildNodes;
	}
	
	/**
	 * Adds a child node to this node to the tree.
	 * @param theBuildNode child node
	 */
	protected void addChildNode( APlanBuildNode theBuildNode )
	{
		m_listChildNodes.add( theBuildNode );
	}
	
	//--------------------------------------------------------------------------
	public APlanBuildNode getParentNode()
	{
		return m_ParentNode;
	}
	
	//--------------------------------------------------------------------------
	public void setParentNode( APlanBuildNode thePlanBuildNode )
	{
		m_ParentNode = thePlanBuildNode;
	}

	/**
	 * @return all available queryresult nodes of this build node
	 */
	public AQueryResultNode[] getQueryResultNodes()
	{
		Collection col = m_mapAST2QueryResultNode.values();
		AQueryResultNode[] results = new AQueryResultNode[col.size()];
		return (AQueryResultNode[]) col.toArray( results );
	}

	/**
	 * @param theAST
	 * @param theNode
	 */
	protected void addQueryResultNode( APlanAST theAST,
			IModifiableQueryResultNode theNode )
	{
		m_mapAST2QueryResultNode.put( theAST, theNode );
	}

	/**
	 * @param theAST
	 * @return The QueryResultNode behind the Key
	 */
	protected AQueryResultNode getQueryResultNode( APlanAST theAST )
	{
		return (AQueryResultNode) m_mapAST2QueryResultNode.get( theAST );
	}

	/**
	 * @param theMappingContext
	 * @param theAST
	 * @param theTree
	 * @param theIsAccessRIOnlySelect
	 * @return Alle BuildNodes, nachdem die Unterbäume beschnitten wurden.
	 */
	public static APlanBuildNode[] createRootBuildNodes(
			IMappingContext theMappingContext, LinkedList<APlanAST> theAST,
			IModifiableQueryResultTree theTree, boolean theIsAccessRIOnlySelect )
			throws DLException
	{
		// Keyed by the string from getOTAMapTableKey, so "attr" tables with different array
		// parameters never share a node.
		HashMap mapPTableName2RootOTABuildNode = new HashMap();

		// Keyed by physical table name, not by object type ID.
		HashMap mapOTID2RootSimpleBuildNode = new HashMap();

		LinkedList listRootBuildNodes = new LinkedList();

		Iterator iter = theAST.iterator();
		while( iter.hasNext() )
		{
			APlanAST currentAST = (APlanAST) iter.next();
			APlanAST currentTableAST = (APlanAST) currentAST
					.getAttribute( APlanAST.ATTR_TABLE_AST );
			String sTableName = currentTableAST.getText();
			IObjectMetadata tableOwnerOMD = (IObjectMetadata) currentTableAST
					.getAttribute( APlanAST.ATTR_OWNER_TABLE );
			try
			{
				IObjectMetadata currentTableOMD = theMappingContext
						.getSchemaMap().getSchema().getObjectMetadata( sTableName );
				if( tableOwnerOMD == null )
				{
					if( currentTableOMD.getAbstractOwnerForeignKeyField() != null )
					{
						// the owner table will be one concrete table
						tableOwnerOMD = currentTableOMD.getConcreteOwnerMetadata()[0];
					}
				}
			}
			catch( AObjectMetadataNotFoundException e )
			{
				throw new DLException( "table " + sTableName + " not found", e );
			}
			ATableMap currentTableMap = ASchemaHelper.getTableMap(
					theMappingContext.getSchemaMap(), sTableName, tableOwnerOMD );
			// A result root is created in the tree for every AST, before deciding whether the AST
			// gets a build node.
			IModifiableQueryResultNode queryResultNode = theTree.creatRootNode(
					currentTableMap.getVTable(), tableOwnerOMD );

			String currentPTableName = currentTableMap.getPTable().getName();
			if( currentTableMap instanceof AOneTableTableMap )
			{
				// Locale.US keeps the lowercase prefix test independent of the default locale.
				boolean bIsAccessTable = sTableName.toLowerCase( Locale.US )
						.startsWith( "attr" );
				String sOTAMapTableKey = getOTAMapTableKey( theMappingContext,
						currentAST );
				AOTABuildNode aOTABuildNode = (AOTABuildNode) mapPTableName2RootOTABuildNode
						.get( sOTAMapTableKey );
				// Only tables whose name starts with "attr" are merged into an existing node with
				// the same key. Any other table gets a new node, and put replaces the map entry.
				// Later "attr" ASTs with that key then join the newest node.
				if( aOTABuildNode != null && bIsAccessTable )
				{
					// add the node as a member of the existing AOTABuildNode
					aOTABuildNode.addMember( currentAST );
					aOTABuildNode.addQueryResultNode( currentAST, queryResultNode );
				}
				else
				{
					aOTABuildNode = new AOTABuildNode( theMappingContext, currentAST );
					mapPTableName2RootOTABuildNode.put( sOTAMapTableKey, aOTABuildNode );
					listRootBuildNodes.add( aOTABuildNode );
					aOTABuildNode.addQueryResultNode( currentAST, queryResultNode );
				}
			}
			else
			{
				ASimpleBuildNode aSimpleBuildNode = (ASimpleBuildNode) mapOTID2RootSimpleBuildNode
						.get( currentPTableName );
				String sTableNameLC = sTableName.toLowerCase( Locale.US );
				boolean bIsAccessTable = sTableNameLC.startsWith( "access" )
						|| sTableNameLC.startsWith( "rationode" );
				// A second AST on an already used physical table is dropped if its name starts
				// with "access" or "rationode", or if the whole select is access-only. Otherwise
				// it gets its own root node, which replaces the map entry.
				if( ( aSimpleBuildNode != null && bIsAccessTable )
						|| ( aSimpleBuildNode != null && theIsAccessRIOnlySelect ) )
				{
					// the same physical table is already in the tree,
					// the current AST can be discarded
				}
				else
				// new ASimpleBuildNode
				{
					aSimpleBuildNode = new ASimpleBuildNode( theMappingContext,
							currentAST );
					mapOTID2RootSimpleBuildNode.put( currentPTableName,
							aSimpleBuildNode );
					listRootBuildNodes.add( aSimpleBuildNode );
					aSimpleBuildNode.addQueryResultNode( currentAST, queryResultNode );
				}
			}
		}
		// Children are created only after every root AST has been sorted into a node. A merged
		// root therefore has all its members before getASTList is called for it.
		APlanBuildNode[] rootBuildNodes = new APlanBuildNode[listRootBuildNodes
				.size()];
		int nIndex = 0;
		iter = listRootBuildNodes.iterator();
		while( iter.hasNext() )
		{
			APlanBuildNode node = (APlanBuildNode) iter.next();
			rootBuildNodes[nIndex] = node;
			nIndex++;
			createChildBuildNodes( node );
		}
		return rootBuildNodes;
	}

	/**
	 * @param theMappingContext
	 * @param theAST
	 * @return The Name of the MappingTable for theAST
	 * @throws DLException
	 */
	private static String getOTAMapTableKey( IMappingContext theMappingContext,
			APlanAST theAST ) throws DLException
	{
		APlanAST currentTableAST = (APlanAST) theAST
				.getAttribute( APlanAST.ATTR_TABLE_AST );
		String sTableName = currentTableAST.getText();
		IObjectMetadata tableOwnerOMD = (IObjectMetadata) currentTableAST
				.getAttribute( APlanAST.ATTR_OWNER_TABLE );
		try
		{
			IObjectMetadata currentTableOMD = theMappingContext.getSchemaMap().getSchema().getObjectMetadata( sTableName );
			if( tableOwnerOMD == null )
			{
				if( currentTableOMD.getAbstractOwnerForeignKeyField() != null )
				{
					// the owner table will be one concrete table
					tableOwnerOMD = currentTableOMD.getConcreteOwnerMetadata()[0];
				}
			}
		}
		catch( AObjectMetadataNotFoundException e )
		{
			throw new DLException( "table " + sTableName + " not found", e );
		}
		ATableMap currentTableMap = ASchemaHelper.getTableMap(
				theMappingContext.getSchemaMap(), sTableName, tableOwnerOMD );
		// The key is the physical table name. For "attr" tables with array parameters, those
		// parameters are appended with no separator. Example: table "T1" with parameters "a" and
		// "b" gives "T1ab". Without parameters the key equals the plain table name.
		String sOTAMapTableKey = null;
		boolean bIsAccessTable = sTableName.toLowerCase( Locale.US ).startsWith( "attr" );
		if( !bIsAccessTable )
		{
			sOTAMapTableKey = currentTableMap.getPTable().getName();
		}
		else
		// isAccessTable
		{
			boolean bIsEmpty;
			List listARGUMENT_ATTR = theMappingContext.getConditionClauseBuilder().getArrayParameters( theAST );
			bIsEmpty = listARGUMENT_ATTR.isEmpty();
			if( !bIsEmpty )
			{
				// the key is the physical table name followed by the array parameters
				StringBuilder sb = new StringBuilder( 40 ).append( currentTableMap.getPTable().getName() );
				Iterator iter = listARGUMENT_ATTR.iterator();
				while( iter.hasNext() )
				{
					String sArray = (String) iter.next();
					sb.append( sArray );
				}
				sOTAMapTableKey = sb.toString();
			}
			else
			// no array condition
			{
				sOTAMapTableKey = currentTableMap.getPTable().getName();
			}
		}
		return sOTAMapTableKey;
	}
	
	//--------------------------------------------------------------------------
	protected abstract LinkedList<APlanAST> getASTList() throws DLException;
	
	//--------------------------------------------------------------------------
	protected abstract LinkedList<APlanAST> getChildASTList( APlanAST theAST ) throws DLException;

	/**
	 * Recursively creates the child BuildNodes of the given node.
	 * 
	 * @param theBuildNode
	 */
	private static void createChildBuildNodes( APlanBuildNode theBuildNode )
			throws DLException
	{
		// Both maps are local to one parent. Children are merged only with siblings under the same
		// build node, never across parents.
		HashMap mapKey2SubTreeOTABuildNode = new HashMap();

		HashMap mapKey2SubTreeSimpleBuildNode = new HashMap();

		LinkedList asts = theBuildNode.getASTList();
		Iterator iterASTNode = asts.iterator();
		while( iterASTNode.hasNext() )
		{
			APlanAST currentAST = (APlanAST) iterASTNode.next();
			// liste aller children astnodes unter dem definierenden ast
			LinkedList listChildASTs = theBuildNode.getChildASTList( currentAST );
			// now, create all child BuildNodes with the correct table name
			Iterator iterChildASTNode = listChildASTs.iterator();
			while( iterChildASTNode.hasNext() )
			{
				APlanAST subTreeAST = (APlanAST) iterChildASTNode.next();
				APlanAST tableAST = (APlanAST) subTreeAST
						.getAttribute( APlanAST.ATTR_TABLE_AST );
				APlanAST reachedByColAST = (APlanAST) subTreeAST
						.getAttribute( APlanAST.ATTR_REACHED_BY_COL_AST );
				APlanAST columnDefNode = reachedByColAST.getDefNode();
				boolean bToMany = false;
				boolean bNoWhereClause = true;
				try
				{
					bNoWhereClause = !theBuildNode.m_MappingContext.getCommonTreeWalker()
							.has_where_clause( subTreeAST );
					// Reference comparison. The link is to-many when the column reaching the child
					// is defined on the child's own table AST.
					bToMany = (columnDefNode == tableAST ? true : false);
				}
				catch( RecognitionException e )
				{
					throw new DLException( 0, "error while searching for WHERE clause: "
							+ e.getMessage(), e );
				}
				String sPathOTName = tableAST.getText();
				// get the ownertableOMD from the tableAST
				IObjectMetadata tableOwnerOMD = (IObjectMetadata) tableAST
						.getAttribute( APlanAST.ATTR_OWNER_TABLE );
				try
				{
					IObjectMetadata currentTableOMD = theBuildNode.m_MappingContext
							.getSchemaMap().getSchema().getObjectMetadata( sPathOTName );
					if( tableOwnerOMD == null )
					{
						if( currentTableOMD.getAbstractOwnerForeignKeyField() != null )
						{
							// the owner table will be one concrete table
							tableOwnerOMD = currentTableOMD.getConcreteOwnerMetadata()[0];
						}
					}
				}
				catch( AObjectMetadataNotFoundException e )
				{
					throw new DLException( "table " + sPathOTName + " not found", e );
				}
				ATableMap currentTableMap = ASchemaHelper.getTableMap(
						theBuildNode.m_MappingContext.getSchemaMap(), sPathOTName,
						tableOwnerOMD );
				String sPathPTableName = currentTableMap.getPTable().getName();
				String columnDefName = reachedByColAST.getText();
				String ownerTableName = columnDefNode.getText();
				IObjectMetadata ownerTabOMD = ASchemaHelper.getObjectMetadata(
						theBuildNode.m_MappingContext.getSchemaMap().getSchema(),
						ownerTableName );
				// For an abstract owner, the column map is looked up on its first concrete sub
				// object.
				if( ownerTabOMD.isAbstract() )
				{
					// for abstract tables use the first concrete sub object
					ownerTabOMD = ownerTabOMD.getConcreteSubObjectMetadata()[0];
				}
				// owner table of the column: use owner table info from the columnDefNode
				IObjectMetadata columnDefOwnerTableOMD = (IObjectMetadata) columnDefNode
						.getAttribute( APlanAST.ATTR_OWNER_TABLE );
				// Column maps are keyed by lowercase name, so the column name is lowercased with
				// Locale.US before the lookup.
				AColumnMap ownerColumnMap = ASchemaHelper.getTableMap(
						theBuildNode.m_MappingContext.getSchemaMap(),
						ownerTabOMD.getName(), columnDefOwnerTableOMD ).getColumnMaps()
						.get( columnDefName.toLowerCase( Locale.US ) );
				// The column that reaches the child must map to an OID column. Its physical name
				// becomes part of the membership condition.
				String sPathPForeignIDColumnName = ( (AOIDColumnMap) ownerColumnMap )
						.getPColumn().getName();
				IObjectMetadata pathTabOMD = ASchemaHelper.getObjectMetadata(
						theBuildNode.m_MappingContext.getSchemaMap().getSchema(),
						sPathOTName );
				IFieldMetadata columnFMD = null;
				try
				{
					columnFMD = ownerTabOMD.getFieldMetadata( columnDefName );
				}
				catch( AFieldNotFoundException e )
				{
					throw new DLException( 0, "field not found: " + columnDefName, e );
				}
				// Children that share physical table, foreign key column and to-many flag collapse
				// into one build node. For one-table maps, each merged AST still gets its own
				// result node.
				if( currentTableMap instanceof AOneTableTableMap )
				{
					AOTAMembershipCondition aOTAMCond = new AOTAMembershipCondition(
							sPathPTableName, sPathPForeignIDColumnName, bToMany );
					AOTABuildNode aOTABuildNode = (AOTABuildNode) mapKey2SubTreeOTABuildNode
							.get( aOTAMCond );
					if( aOTABuildNode != null )
					{
						aOTABuildNode.addMember( subTreeAST );
						// The parent must already hold a result node for currentAST. That node is
						// registered when the parent is created as a root or as a child, before
						// this recursion reaches it.
						IModifiableQueryResultNode resultNode = theBuildNode.getQueryResultNode(
								currentAST ).createChildNode( pathTabOMD, tableOwnerOMD,
								columnFMD, bToMany, bNoWhereClause );
						aOTABuildNode.addQueryResultNode( subTreeAST, resultNode );
					}
					else
					{
						aOTABuildNode = new AOTABuildNode( theBuildNode.m_MappingContext,
								subTreeAST );
						theBuildNode.addChildNode( aOTABuildNode );
						aOTABuildNode.setParentNode( theBuildNode );
						mapKey2SubTreeOTABuildNode.put( aOTAMCond, aOTABuildNode );
						IModifiableQueryResultNode resultNode = theBuildNode.getQueryResultNode(
								currentAST ).createChildNode( pathTabOMD, tableOwnerOMD,
								columnFMD, bToMany, bNoWhereClause );
						aOTABuildNode.addQueryResultNode( subTreeAST, resultNode );
					}
				}
				else
				{
					ASimpleMembershipCondition aSimpleMCond = new ASimpleMembershipCondition(
							sPathPTableName, sPathPForeignIDColumnName, bToMany );
					ASimpleBuildNode aSimpleBuildNode = (ASimpleBuildNode) mapKey2SubTreeSimpleBuildNode
							.get( aSimpleMCond );
					// A duplicate simple child gets no build node and no result node.
					if( aSimpleBuildNode != null )
					{
						// the current ASimpleBuildNode becomes superfluous, no further
						// actions needed
					}
					else
					{
						aSimpleBuildNode = new ASimpleBuildNode( theBuildNode.m_MappingContext,
								subTreeAST );
						theBuildNode.addChildNode( aSimpleBuildNode );
						mapKey2SubTreeSimpleBuildNode.put( aSimpleMCond, aSimpleBuildNode );
						aSimpleBuildNode.setParentNode( theBuildNode );
						IModifiableQueryResultNode resultNode = theBuildNode.getQueryResultNode(
								currentAST ).createChildNode( pathTabOMD, tableOwnerOMD,
								columnFMD, bToMany, bNoWhereClause );
						aSimpleBuildNode.addQueryResultNode( subTreeAST, resultNode );
					}
				}
			}
		}
		// Recursion starts only after every AST of this node is processed, so merged children are
		// complete before their own children are built.
		Iterator iter = theBuildNode.getChildNodes().iterator();
		while( iter.hasNext() )
		{
			APlanBuildNode node = (APlanBuildNode) iter.next();
			createChildBuildNodes( node );
		}
	}

	/**
	 * Used for comparing two ASimpleBuildNodes
	 */
	private static class ASimpleMembershipCondition
	{
		private String	m_sPTable;

		private String	m_sPForeignIDColumn;

		private boolean	m_bIsToMany;

		public ASimpleMembershipCondition( String currentPTableName,
				String pathPForeignIDColumnName, boolean bToMany )
		{
			m_sPTable = currentPTableName;
			m_sPForeignIDColumn = pathPForeignIDColumnName;
			m_bIsToMany = bToMany;
		}

		/**
		 * The argument is cast without a type check. These objects are only compared with each
		 * other as keys of the map in createChildBuildNodes.
		 */
		public boolean equals( Object cond )
		{
			if( cond == null )
			{
				throw new IllegalArgumentException();
			}
			ASimpleMembershipCondition aOTAMC = (ASimpleMembershipCondition) cond;
			return m_sPTable.equals( aOTAMC.m_sPTable )
					&& m_sPForeignIDColumn.equals( aOTAMC.m_sPForeignIDColumn )
					&& m_bIsToMany == aOTAMC.m_bIsToMany;
		}

		/**
		 * The hash uses only the table name. Conditions that differ only in column or to-many flag
		 * share a bucket but are still unequal. Any field added to equals may stay out of the
		 * hash, but the table name must stay in both.
		 */
		public int hashCode()
		{
			return m_sPTable.hashCode();
		}

	}

	/**
	 * Used for comparing two AOTABuildNodes
	 */
	private static class AOTAMembershipCondition
	{
		private String	m_sPTable;

		private String	m_sPForeignIDColumn;

		private boolean	m_bIsToMany;

		public AOTAMembershipCondition( String currentPTableName,
				String pathPForeignIDColumnName, boolean bToMany )
		{
			m_sPTable = currentPTableName;
			m_sPForeignIDColumn = pathPForeignIDColumnName;
			m_bIsToMany = bToMany;
		}

		/**
		 * The argument is cast without a type check. These objects are only compared with each
		 * other as keys of the map in createChildBuildNodes.
		 */
		public boolean equals( Object cond )
		{
			if( cond == null )
			{
				throw new IllegalArgumentException();
			}
			AOTAMembershipCondition aOTAMC = (AOTAMembershipCondition) cond;
			return m_sPTable.equals( aOTAMC.m_sPTable )
					&& m_sPForeignIDColumn.equals( aOTAMC.m_sPForeignIDColumn )
					&& m_bIsToMany == aOTAMC.m_bIsToMany;
		}

		/**
		 * The hash uses only the table name, which is consistent with equals, since equal
		 * conditions always share it.
		 */
		public int hashCode()
		{
			return m_sPTable.hashCode();
		}

	}
}
