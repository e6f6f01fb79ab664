/*
 * Builds the discriminator part of a SQL WHERE clause, as a visitor over build nodes in which only
 * OTA nodes produce text. visitOTABuildNode collects up to two predicates and joins them with AND
 * into a buffer that getResultSQL reads. The first restricts the node's own DISCRIMINATOR column.
 * The second, built only once enableParamTableDiscriminatorClause has been called, is an EXISTS
 * subquery restricting the owner table's discriminator. Each predicate uses ? placeholders whose
 * values are kept in two lists, and getResultDiscriminatorValues returns them in placeholder
 * order; a predicate is left out when the requested values cover every discriminator of the
 * physical table.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;
import com.quadetro.dl.logic.metadata.mapping.AOIDColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AOneTableTableMap;
import com.quadetro.dl.logic.metadata.mapping.ATableMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.mapping.common.ATableNameCompletion;
import com.quadetro.dl.util.ASchemaHelper;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

public class AWhereClauseBuilder implements IBuildNodeVisitor
{

    /**
     * Supplies the schema metadata used to resolve member table names, and the database that gives
     * the schema names.
     */
    private final IMappingContext m_MappingContext;
    
	/**
	 * Accumulates the generated predicates across visits and is never reset, so getResultSQL
	 * returns everything appended so far.
	 */
	private StringBuffer	m_sSQLBuffer;
	/**
	 * Table maps are looked up here, while the this-table methods read member table metadata from
	 * the mapping context's schema map instead.
	 */
	private ISchemaMap		                   m_SchemaMap;
	/**
	 * Alias of the visited table; the EXISTS subquery gives the owner table this alias followed by
	 * 'p'.
	 */
	private String m_sTableAlias;
	/**
	 * Stays false until enableParamTableDiscriminatorClause is called, which must happen before
	 * the visit for the EXISTS clause to be built.
	 */
	private boolean m_bGenerateParamTableDiscriminatorClause;
	
	/** Flag for archiving */
	private final boolean m_bArchivingMode;

    /**
     * Bind values for the this-table placeholders, in ascending order because they come from a
     * TreeSet.
     */
    private List<Integer> listThisDiscriminator;
    
    /**
     * Bind values for the EXISTS subquery placeholders, which come after the this-table ones.
     */
    private List<Integer> listParamTableDiscriminator;
    
    public String getResultSQL()
    {
		return m_sSQLBuffer.toString();    	
    }

    /**
     * Puts the this-table values before the param-table values, matching the placeholder order
     * because visitOTABuildNode appends the this-table predicate first; for example [2, 3] and [7]
     * give [2, 3, 7].
     */
    public List<Integer> getResultDiscriminatorValues()
    {
        List<Integer> listResult =
            new ArrayList<Integer>(listThisDiscriminator.size() +
                                   listParamTableDiscriminator.size());
        listResult.addAll(listThisDiscriminator);
        listResult.addAll(listParamTableDiscriminator);
        return listResult;        
    }
    
	public AWhereClauseBuilder(
	                           IMappingContext  mappingContext,
	                           ISchemaMap       theSchemaMap,
	                           String           sTableAlias,
	                           boolean          bArchivingMode)
	{
	    m_MappingContext = mappingContext;
		m_SchemaMap = theSchemaMap;
		m_sTableAlias = sTableAlias;
		m_bArchivingMode = bArchivingMode;
		m_bGenerateParamTableDiscriminatorClause = false;
		m_sSQLBuffer = new StringBuffer(100);
		
		listThisDiscriminator = new ArrayList<Integer>();
		listParamTableDiscriminator = new ArrayList<Integer>();
	}

	/**
	 * Simple build nodes add nothing to the clause.
	 */
	public void visitSimpleBuildNode(ASimpleBuildNode node) 
	{
	}
	
	public void visitOTABuildNode(AOTABuildNode node)
	    throws DLException
	{
		// Holds zero, one or two predicates; when it stays empty, nothing is appended to the
		// buffer.
		LinkedList<String> listDiscPredicates = new LinkedList<String>();
		
		// discriminator predicate for this table
		addThisDiscriminatorClause(node, listDiscPredicates);

        // discriminator predicate for parameter table (if required)
		if (m_bGenerateParamTableDiscriminatorClause) {
		    addParamTableDiscriminatorClause(node, listDiscPredicates);		    
		}
		
		// append the conjuncts to the SQL string
		int nIndex = 0;
		// AND is written only between predicates, never before the first one or after the last.
		for(String sWhere : listDiscPredicates)
		{
			if (nIndex > 0) {
				m_sSQLBuffer.append(" AND ");
			}
			m_sSQLBuffer.append(sWhere);
			nIndex++;
		}
	}
	
	public void enableParamTableDiscriminatorClause()
	{
		m_bGenerateParamTableDiscriminatorClause = true;
	}

	/**
	 * Collects the discriminator value of each member tuple's table map, sorted and without
	 * duplicates, resolving the owner the same way as getThisPTable. For example, members mapping
	 * to 3, 1 and 3 give {1, 3}. An unknown table name becomes a DLException.
	 */
	private Set<Integer> getThisDiscValues(AOTABuildNode node)
	    throws DLException
	{
	    Set<Integer> setResult = new TreeSet<Integer>();
	    
		for (APlanAST nodeTupleAst :
		         node.getMemberAST())
		{
		    // For each tuple, we have to add the discriminator value of the
            // related table
			APlanAST astTable =
			    (APlanAST)nodeTupleAst.getAttribute(APlanAST.ATTR_TABLE_AST);
			
			String sTableName = astTable.getText();
			IObjectMetadata objOwner =
				(IObjectMetadata)astTable.getAttribute(APlanAST.ATTR_OWNER_TABLE);
			IObjectMetadata objTable;
	        
			try
			{
	            // A table missing from the schema throws AObjectMetadataNotFoundException, which
	            // is rewrapped below with the table name.
	            objTable =
	                m_MappingContext.getSchemaMap()
	                                .getSchema()
	                                .getObjectMetadata(sTableName);
			    // without an explicit owner, use the first concrete owner of
			    // an abstract owner foreign key
	            if (objOwner == null
	                && objTable.getAbstractOwnerForeignKeyField() != null) {
	                objOwner = objTable.getConcreteOwnerMetadata()[0];
	            }
			} 
			catch (AObjectMetadataNotFoundException e)
			{
				throw new DLException("table " + sTableName + " not found", e);
			}

			// A table map that is not a one-table map fails this cast with ClassCastException.
			AOneTableTableMap tableMap =
				(AOneTableTableMap)ASchemaHelper.getTableMap(m_SchemaMap, sTableName, objOwner);
			// first check if the discriminator value was already added
			if (!setResult.contains(tableMap.getDiscrimnatorValue()))
				{
				setResult.add(tableMap.getDiscrimnatorValue());
			}
		}
		
		return setResult;
	}
	
    /**
     * Returns the physical table of the first member tuple's table map; a node without member
     * tuples throws DLException.
     */
    private APTable getThisPTable(AOTABuildNode node)
        throws DLException
    {
        for (APlanAST nodeTupleAst :
                 node.getMemberAST()) {
            // only the first tuple is used
            APlanAST astTable =
                (APlanAST)nodeTupleAst.getAttribute(APlanAST.ATTR_TABLE_AST);
            
            String sTableName = astTable.getText();
            IObjectMetadata objOwner =
                (IObjectMetadata)astTable.getAttribute(APlanAST.ATTR_OWNER_TABLE);
            IObjectMetadata objTable;
    
            try {
                objTable =
                    m_MappingContext.getSchemaMap()
                                    .getSchema()
                                    .getObjectMetadata(sTableName);
                // without an explicit owner, use the first concrete owner of
                // an abstract owner foreign key
                if (objOwner == null
                    && objTable.getAbstractOwnerForeignKeyField() != null) {
                    objOwner = objTable.getConcreteOwnerMetadata()[0];
                }
            }
            catch (AObjectMetadataNotFoundException e) {
                throw new DLException("table " + sTableName + " not found", e);
            }
    
            AOneTableTableMap tableMap =
                (AOneTableTableMap)
                    ASchemaHelper.getTableMap(m_SchemaMap, sTableName,
                                              objOwner);            
            return tableMap.getPTable();
        }
        throw new DLException(0, "no ptable", null);
    }
    
    /**
     * Adds the this-table predicate unless every discriminator of the physical table is among the
     * requested values. For example, with physical discriminators {1, 2, 3} and alias t0,
     * requesting {1, 3} gives t0.DISCRIMINATOR IN (?,?), requesting {2} gives t0.DISCRIMINATOR=?,
     * and requesting {1, 2, 3} adds nothing. A physical table with no discriminators also adds
     * nothing.
     */
    private void addThisDiscriminatorClause(AOTABuildNode node,
        List<String> listDiscPredicates)
        throws DLException
    {
        Set<Integer> setDisc = getThisDiscValues(node);
        
        APTable table = getThisPTable(node);
        
        boolean bPtableContainsDunno = true;
        for (int disc :
                 table.getDiskriminators()) {
            if (!setDisc.contains(disc)) {
                bPtableContainsDunno = false;
                break;
            }
        }
        
        if (bPtableContainsDunno) {
            // all discriminator values of the physical table are requested,
            // so no restriction is needed
            return;
        }
        
        // The number of placeholders is taken from this list, so the values and the ?s stay in
        // step for binding.
        listThisDiscriminator.addAll(setDisc);
        StringBuilder bufDiscPredicate = new StringBuilder(100);
        bufDiscPredicate.append(m_sTableAlias).append('.').append("DISCRIMINATOR");
        if (listThisDiscriminator.size() == 1) {
            bufDiscPredicate.append("=?");
        }
        else {
            bufDiscPredicate.append(" IN (");
            for (int i = 0; i < listThisDiscriminator.size(); i++) {
                if (i > 0) {
                    bufDiscPredicate.append(',');
                }
                bufDiscPredicate.append('?');
            }
            bufDiscPredicate.append(')');
        }
        listDiscPredicates.add(bufDiscPredicate.toString());
    }
    
    /**
     * Builds an EXISTS subquery that joins the member table's owner foreign key column to the id
     * column of the owner's physical table and restricts the owner's discriminator. Only the first
     * member tuple decides the table, owner and columns. Nothing is added when that tuple has no
     * owner, when the owner is not one-table-mapped, or when all of the owner's discriminators are
     * requested.
     */
    private void addParamTableDiscriminatorClause(AOTABuildNode node,
        LinkedList<String> listDiscPredicates)
    {
        StringBuffer sBuf = new StringBuffer(100);
        APlanAST astNodeTuple = node.getMemberAST().get(0);
        APlanAST astTable = (APlanAST)astNodeTuple.
        getAttribute(APlanAST.ATTR_TABLE_AST);
        String sMemberTableName = astTable.getText();
        IObjectMetadata objTable =
        ASchemaHelper.getObjectMetadata(m_SchemaMap.getSchema(),
                                        sMemberTableName);
        IObjectMetadata objMemberTableOwner =
            (IObjectMetadata)astTable.getAttribute
            (APlanAST.ATTR_OWNER_TABLE);
        AOneTableTableMap memberTableMap  =
            (AOneTableTableMap)ASchemaHelper.getTableMap(m_SchemaMap,
                                                         sMemberTableName,
                                                         objMemberTableOwner);
        
        if(objMemberTableOwner != null)
        {
            IObjectMetadata objSupertype  = null;
            // the owner table map is looked up with the first concrete owner
            // of an abstract owner foreign key
            if (objMemberTableOwner.getAbstractOwnerForeignKeyField()
                != null) 
            {
                objSupertype  =
                objMemberTableOwner.getConcreteOwnerMetadata()[0];
            } 
            
            ATableMap ownerTableMap = 
            ASchemaHelper.getTableMap(m_SchemaMap,
                                      objMemberTableOwner.getName(),objSupertype);
            
            if (ownerTableMap instanceof AOneTableTableMap)
            {
                AOneTableTableMap ownerOneTableMap = (AOneTableTableMap)ownerTableMap;
                Set<Integer> setAllPTableDisc =
                    getAllParamTableDiscValues(node);
                // no clause if all possible discriminator values are needed
                if (!setAllPTableDisc.isEmpty()) {
                    listParamTableDiscriminator.addAll(setAllPTableDisc);
                    // For example, alias t0 gives owner alias t0p and text such as EXISTS (SELECT
                    // 'X' FROM schema.owner t0p WHERE t0.fk=t0p.id AND t0p.disc IN (?,?)), with
                    // the real column names taken from the column maps.
                    String sPTableAlias = m_sTableAlias + 'p';
                    sBuf.append(" EXISTS (SELECT 'X'")
                    .append(" FROM ")
                    .append(getSchemaQualifiedTableName(ownerTableMap.getPTable()))
                    .append(' ').append(sPTableAlias);
                    String sOwnerFKDBMSFieldName = objTable.getAbstractOwnerForeignKeyField().getName();
                    
                    // Column maps are keyed by lowercase names; Locale.US keeps the lowercasing
                    // independent of the default locale.
                    String sTableColName = ((AOIDColumnMap)memberTableMap.getColumnMaps().
                        get(sOwnerFKDBMSFieldName.toLowerCase(Locale.US))).getPColumn().getName() ;
                    // The owner's OID column map is looked up under the key id.
                    String sPTableColName = ((AOIDColumnMap)ownerTableMap.getColumnMaps().
                        get("id")).getPColumn().getName() ;
                    sBuf.append(" WHERE ").append(m_sTableAlias).append('.').append(sTableColName)
                        .append("=").append(sPTableAlias).append('.').append(sPTableColName);
                    sBuf.append(" AND ").append(m_sTableAlias).append('p').append('.');
                    sBuf.append(ownerOneTableMap.getPColumnDiscriminator().getName());
                    if (setAllPTableDisc.size() == 1) {
                        sBuf.append("=?");
                    }
                    else {
                        sBuf.append(" IN (");
                        for (int i = 0; i < setAllPTableDisc.size(); i++) {
                            if (i > 0) {
                                sBuf.append(',');
                            }
                            sBuf.append('?');
                        }
                        sBuf.append(')');
                    }
                    sBuf.append(')');
                    listDiscPredicates.add(sBuf.toString());
                }
            }
        }
    }

    /**
     * Resolves the owner table map of each member tuple, using the first concrete owner of an
     * abstract owner foreign key as the lookup owner, and gathers the sorted, distinct
     * discriminator values. The physical table comes from the first member. The set is cleared
     * when these values cover every discriminator of that table, and the empty result tells the
     * caller to add no EXISTS clause.
     */
    private Set<Integer> getAllParamTableDiscValues(AOTABuildNode node)
    {
        Set<Integer> setAllPTableDisc = new TreeSet<Integer>();
        APTable ownerPTable = null;
        for(APlanAST nodeTupleAst : node.getMemberAST())
        {
            APlanAST astTable =
                (APlanAST)nodeTupleAst.getAttribute(APlanAST.ATTR_TABLE_AST);
            IObjectMetadata objMemberTableOwner =
                (IObjectMetadata)astTable.getAttribute
                (APlanAST.ATTR_OWNER_TABLE);
            IObjectMetadata objMemberOwner = null;
            if (objMemberTableOwner.getAbstractOwnerForeignKeyField() != null) {
                objMemberOwner =
                    objMemberTableOwner.getConcreteOwnerMetadata()[0];
            }
            AOneTableTableMap oneTableMap  =
                (AOneTableTableMap)ASchemaHelper.getTableMap(m_SchemaMap,
                                                             objMemberTableOwner.getName(),
                                                             objMemberOwner);
            int nDisc = oneTableMap.getDiscrimnatorValue();
            
            setAllPTableDisc.add(new Integer(nDisc));

            // take physical table from any member table map
            if (ownerPTable == null) {
                ownerPTable = oneTableMap.getPTable();
            }
        }
                boolean bPTableContainsDunno = true;
                for (int disc :
                         ownerPTable.getDiskriminators()) {
                    if (!setAllPTableDisc.contains(new Integer(disc))) {
                        bPTableContainsDunno = false;
                        break;
                    }
                }
         if (bPTableContainsDunno) {
             // all discriminator values of the physical table are requested,
             // so no restriction is needed
             setAllPTableDisc.clear();
         }
         return setAllPTableDisc;
    }
    
    /**
     * Uses the archive-prefixed schema only in archiving mode and only for archive-enabled tables,
     * and the plain DBMS schema otherwise, then qualifies the table name with it.
     */
    protected String getSchemaQualifiedTableName(APTable pTable)
    {
        String sSchemaName = "";
        if (m_bArchivingMode && pTable.isArchivedEnabled()) {
            sSchemaName = m_MappingContext.getDatabase().
                getDBMSSchemaNameWithArchivePrefix();        
        }
        else {
            sSchemaName = m_MappingContext.getDatabase().getDBMSSchemaName();            
        }
        return new ATableNameCompletion(sSchemaName).getQualifiedTableName(pTable.getName());
    }
}
