/*
 * Builds the projection part of a query plan node by visiting build nodes. For each node it asks
 * the query plan engine for a projection-clause builder, lets the node's table map accept that
 * builder, and registers the resulting record reader as a result-set consumer on the shared
 * ABuildProjInfo. A plain node yields one reader. A discriminated node first adds a DISCRIMINATOR
 * column, then registers one reader per member table under that table's discriminator value. Lock
 * requests found on the AST are collected on the same ABuildProjInfo, and archive columns are
 * added and the reader wrapped when both the builder and the node's table are archive-enabled.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;
import com.quadetro.dl.logic.metadata.mapping.AOneTableTableMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

public class AProjectionListBuilder implements IBuildNodeVisitor
{
    protected IMappingContext m_MappingContext;
    protected String m_sTableAlias;
    protected ABuildProjInfo  m_BuildProjInfo;
    /**
     * Fixed at construction. Archive columns are added only when this is true and the visited
     * node's table also reports archiving enabled.
     */
    private final boolean m_bForArchiveArea;

    public AProjectionListBuilder(IMappingContext context,String sTableAlias,ABuildProjInfo buildProjInfo, boolean bForArchiveArea)
    {
        m_MappingContext = context;
        m_sTableAlias = sTableAlias;
        m_BuildProjInfo = buildProjInfo;
        m_bForArchiveArea = bForArchiveArea;
    }

    /**
     * Order matters here: the table map must accept the builder before its record reader is
     * fetched. The reader is registered as a consumer only after any archive columns exist, so the
     * archive wrapper can be given the asn index.
     */
    public void visitSimpleBuildNode(ASimpleBuildNode node) throws DLException
    {
        APlanNodeBuilderForProjClause projClauseBuilder =
            m_MappingContext.getQueryPlanEngine().createPlanNodeBuilderForProjClause(
                                                            m_MappingContext.getSchemaMap(),
                                                            m_BuildProjInfo,
                                                            m_sTableAlias);

        // Determine the table metadata
        APlanAST tableAST = (APlanAST) node.getAST().getAttribute(APlanAST.ATTR_TABLE_AST);
        String sTableName = tableAST.getText();

        ISchemaMap schemaMap = m_MappingContext.getSchemaMap();
        ISchema schema = schemaMap.getSchema(); // Object schema

        // Determine table metadata and table map
        IObjectMetadata tablemetadata = null;
        try
        {
            tablemetadata = schema.getObjectMetadata(sTableName);
        }
        catch (AObjectMetadataNotFoundException e)
        {
            // The checked lookup failure becomes an unchecked IllegalStateException that keeps the
            // original as its cause, so a table named on the AST is expected to exist in the
            // object schema.
            throw new IllegalStateException("Table metadata not found: " + sTableName, e);
        }

        // May be null and is passed to getTableMap unchanged here, whereas the member loop in
        // visitOTABuildNode falls back to a concrete owner.
        IObjectMetadata ownerTable = (IObjectMetadata)
            tableAST.getAttribute(APlanAST.ATTR_OWNER_TABLE);

        schemaMap.getTableMap(tablemetadata,ownerTable).accept(projClauseBuilder);
        ASimpleRecordReader simpleRecordReader = projClauseBuilder.getSimpleRecordReader();

        Object lockMode = node.getAST().getAttribute(APlanAST.ATTR_LOCK_MODE);
        // Lock info is recorded only when the AST carries a lock mode; the unbound attribute is
        // passed on as found, possibly null.
        if(lockMode != null)
        {
            Object unbound = node.getAST().getAttribute(APlanAST.ATTR_LOCK_UNBOUND);
            ALockInfo lockinfo = new ALockInfo(tablemetadata.getOTID(), lockMode, unbound);
            m_BuildProjInfo.addLockInfo(lockinfo);
        }

        if (m_bForArchiveArea && node.getPTable().isArchivedEnabled())
        {
            // add ASN to result set
            int idxASNResult= addProjColumnSQL(m_sTableAlias, "asn");
            addProjColumnSQL(m_sTableAlias, "revision");
            addProjColumnSQL(m_sTableAlias, "operation");
            // Only the asn index is handed to the wrapper, which takes the plain reader as its
            // delegate; the indices returned for revision and operation are not kept.
            ArchiveInfoRecordReader record = new ArchiveInfoRecordReader(
                            idxASNResult,simpleRecordReader);
            m_BuildProjInfo.addResultSetConsumer(record);
        }
        else
        {
            m_BuildProjInfo.addResultSetConsumer(simpleRecordReader);
        }
    }

    public void visitOTABuildNode(AOTABuildNode node) throws DLException
    {
        // The discriminator column is added before any member columns, so its index is known when
        // the discriminated reader is created; member readers are then registered under their
        // table map's discriminator value.
        int discriminatorIndex = addProjColumnSQL(m_sTableAlias, "DISCRIMINATOR");

        ADiscriminatedRecordReader discriminatedRecordReader =
                new ADiscriminatedRecordReader(discriminatorIndex);

        for (APlanAST tastPlanNode : node.getMemberAST())
        {
            APlanAST tableAST = (APlanAST) tastPlanNode.getAttribute(APlanAST.ATTR_TABLE_AST);
            String sTableName = tableAST.getText();

            ISchemaMap schemaMap = m_MappingContext.getSchemaMap();
            ISchema schema = schemaMap.getSchema(); // Object schema

            // Determine table metadata and table map

            IObjectMetadata tablemetadata = null;
            try
            {
                tablemetadata = schema.getObjectMetadata(sTableName);
            }
            catch (AObjectMetadataNotFoundException e)
            {
                throw new IllegalStateException("Table metadata not found: " + sTableName, e);
            }

            IObjectMetadata ownerTable = (IObjectMetadata)
                        tableAST.getAttribute(APlanAST.ATTR_OWNER_TABLE);

            // owner AST may be missing: fall back to the first concrete owner
            if (ownerTable == null && tablemetadata.getAbstractOwnerForeignKeyField() != null)
            {
                // Takes the first entry of the concrete owner array, which must then be non-empty;
                // this branch runs only for tables that have an abstract owner foreign key field.
                ownerTable = tablemetadata.getConcreteOwnerMetadata()[0];
            }

            // The cast requires every member table to map to a single table; any other table map
            // type throws ClassCastException.
            AOneTableTableMap tableMap = (AOneTableTableMap) schemaMap.getTableMap(tablemetadata,ownerTable);

            // A fresh builder per member keeps each member's simple record reader separate, while
            // all builders share the same ABuildProjInfo and table alias.
            APlanNodeBuilderForProjClause projClauseBuilder =
                    m_MappingContext.getQueryPlanEngine().createPlanNodeBuilderForProjClause(
                    m_MappingContext.getSchemaMap(),
                    m_BuildProjInfo,
                    m_sTableAlias);

            tableMap.accept(projClauseBuilder);

            ASimpleRecordReader simpleRecordReader =
                projClauseBuilder.getSimpleRecordReader();

            Object lockMode = tastPlanNode.getAttribute(APlanAST.ATTR_LOCK_MODE);
            if(lockMode != null)
            {
                Object unbound = tastPlanNode.getAttribute(APlanAST.ATTR_LOCK_UNBOUND);
                ALockInfo lockinfo = new ALockInfo(tablemetadata.getOTID(), lockMode, unbound);
                m_BuildProjInfo.addLockInfo(lockinfo);
            }

            discriminatedRecordReader.addResultSetConsumer(
                    tableMap.getDiscrimnatorValue(), simpleRecordReader);
        }

        // Here the archive wrapper encloses the discriminated reader rather than a member reader,
        // so one consumer is registered for all members together.
        if (m_bForArchiveArea && node.getPTable().isArchivedEnabled())
        {
            // add ASN to result set
            int idxASNResult= addProjColumnSQL(m_sTableAlias, "asn");
            addProjColumnSQL(m_sTableAlias, "revision");
            addProjColumnSQL(m_sTableAlias, "operation");
            ArchiveInfoRecordReader record = new ArchiveInfoRecordReader(
                            idxASNResult,discriminatedRecordReader);
            m_BuildProjInfo.addResultSetConsumer(record);
        }
        else
        {
            m_BuildProjInfo.addResultSetConsumer(discriminatedRecordReader);
        }
    }

    /**
     * Returns the result-set index for alias.column and adds the column only when
     * getResultSetIndex reports zero or less. For alias t and column asn the key is t.asn, and a
     * second call returns the first index instead of adding a duplicate column.
     */
    private final int addProjColumnSQL(String sAlias, String sColumn)
    {
        String sQualifiedName = sAlias + "." + sColumn;
        int idx = m_BuildProjInfo.getResultSetIndex(sQualifiedName);

        if(idx > 0)
        {
            return idx;
        }

        m_BuildProjInfo.addProjClauseColumn(sQualifiedName);
        return m_BuildProjInfo.getLastResultSetIndex();
    }
}
