/*
 * Builds allset iterators, load units and record counters for schema object types by resolving
 * each type through the schema map to table maps or physical tables. Simple cases hand a table map
 * to a builder supplied by the subclass, which visits it and produces a result over the
 * transaction's connection. Template types are resolved once per concrete owner, and the per-owner
 * results are wrapped in a composite. Archive-sensitive requests (asn of zero or more) need an
 * archived database, group concrete types by physical table and build one load unit per table. The
 * schema map is shared mutable state that setSchema can replace between calls.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.DLException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IAllsetIterator;
import com.quadetro.dl.IIteratorFactory;
import com.quadetro.dl.IRecordCounter;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.LoadUnitPurpose;
import com.quadetro.dl.backup.ILoadUnit;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.metadata.mapping.ATableMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.logic.metadata.physical.APTable;
import com.quadetro.dl.logic.ta.ATransaction;
import com.quadetro.dl.shared.IInternalDatabase;
import com.quadetro.dl.util.ASchemaHelper;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses supply only the two builder factories; every lookup, validation and composite
 * assembly happens here.
 */
public abstract class ADefaultIteratorFactory implements IIteratorFactory
{
    /**
     * Read at each call rather than cached, so a map installed by setSchema affects all later
     * lookups, including the ordering used by sortLoadUnits.
     */
    protected ISchemaMap m_SchemaMap;
    /**
     * Source of the database whose type gates archive-sensitive requests; also passed to every
     * load unit builder.
     */
    private AQueryPlanEngine m_queryPlanEngine;
    protected final IJDBCBasedMapping m_mapping;

    public ADefaultIteratorFactory(IJDBCBasedMapping mapping, AQueryPlanEngine queryPlanEngine, ISchemaMap schemaMap)
    {
        this.m_mapping = mapping;
        this.m_queryPlanEngine = queryPlanEngine;
        this.m_SchemaMap = schemaMap;
    }

    protected IInternalDatabase getDatabase()
    {
        return m_queryPlanEngine.getDatabase();
    }

    /**
     * Produces one load unit per physical table, each covering all concrete types mapped to that
     * table, ordered by schema type order. Archive purposes are rejected before any lookup unless
     * the database type is ARCHIVED.
     */
    public ILoadUnit[] getAllsetLoadUnits(ITransaction txn, LoadUnitPurpose purpose, int asn) throws DLException
    {
        if(purpose.fromArchive())
        {
            if(m_queryPlanEngine.getDatabase().getDatabaseType() != DatabaseType.ARCHIVED)
            {
                throw new DLException(0, "cannot build archive-based load units for databases that are not archive-enabled.", null);   
            }   
        }

        // No type restriction is passed (null), so the grouping reflects the schema map's own set
        // of tables after the purpose filter.
        Map<APTable, Set<IObjectMetadata>> phToTables = this.getPhysTableToConcreteTablesMap(purpose, asn, null);
        // The array is sized from the map, and the loop fills one slot per entry, so no slot stays
        // null.
        ILoadUnit[] units = new ILoadUnit[phToTables.size()];
        int unitIndex = 0;
        Iterator<Map.Entry<APTable, Set<IObjectMetadata>>> it = phToTables.entrySet().iterator();
        while(it.hasNext())
        {
            Map.Entry<APTable, Set<IObjectMetadata>> entry = it.next();
            APTable pTable = entry.getKey();
            Set<IObjectMetadata> set = entry.getValue();
            IObjectMetadata[] types = set.toArray(new IObjectMetadata[set.size()]);
            // Load units built here carry no owner restriction (null owners).
            ALoadUnitIteratorBuilder unitIt = new ADefaultLoadUnitIteratorBuilder(m_queryPlanEngine, this.m_SchemaMap, pTable, types, null, purpose, asn);

            units[unitIndex++] = unitIt.getLoadUnit();
        }
        // HashMap iteration order is unspecified, so sorting is what makes the returned order
        // deterministic.
        this.sortLoadUnits(units);
        return units;
    }

    /**
     * Filters the schema map's table grouping by purpose. ARCHIVE_AREA_LIMIT_ASN drops every
     * non-archive-enabled table whatever the asn. Any other archive purpose drops them only when
     * asn is -1. Non-archive purposes keep all tables.
     */
    private Map<APTable, Set<IObjectMetadata>> getPhysTableToConcreteTablesMap(LoadUnitPurpose purpose, int asn, Set<IObjectMetadata> concreteTypes)
    {
        Map<APTable, Set<IObjectMetadata>> phToTables = new HashMap<APTable, Set<IObjectMetadata>>();
        Map<APTable, Set<IObjectMetadata>> phMetaTableMap = m_SchemaMap.getPhysTableToConcreteTablesMap(null, concreteTypes);
        // if the archive-area limit is used only consider archivedEnabled tables.
        Iterator<Map.Entry<APTable, Set<IObjectMetadata>>> itTableMapping = phMetaTableMap.entrySet().iterator();
        while(itTableMapping.hasNext())
        {
            Map.Entry<APTable, Set<IObjectMetadata>> entry = itTableMapping.next();
            APTable pTable = entry.getKey();
            Set<IObjectMetadata> set = entry.getValue();
            if(purpose == LoadUnitPurpose.ARCHIVE_AREA_LIMIT_ASN && !pTable.isArchivedEnabled())
            {
                // skip tables that are not archive-enabled
                continue;
            }
            else if(purpose.fromArchive() && asn == -1 && !pTable.isArchivedEnabled())
            {
                // skip tables that are not archive-enabled
                continue;
            }
            
            // Kept entries go into a fresh map, so the map returned by the schema map is never
            // modified here.
            phToTables.put(pTable, set);
        }
        return phToTables;
    }

    /**
     * The comparator uses only the first returning object type of each unit. A unit that returns
     * no types would make index 0 fail.
     */
    private void sortLoadUnits(ILoadUnit[] units)
    {
        /***
         * Sorts the load units in the sequence of the object types 
         * as defined in the schema.
         */
        Arrays.sort(units, new Comparator<ILoadUnit>()
                   {
                       public int compare(ILoadUnit unit1, ILoadUnit unit2)
                       {
                           // The identity shortcut returns 0 without consulting the schema.
                           if(unit1 == unit2)
                           {
                               return 0;
                           }

                           IObjectMetadata ot1 = unit1.getReturningObjectTypes()[0];
                           IObjectMetadata ot2 = unit2.getReturningObjectTypes()[0];

                           return m_SchemaMap.getSchema().compareObjectTypes(ot1, ot2);
                       }
                   }
        );
    }

    /**
     * Abstract types are rejected. Template types fan out across all concrete owners. Any other
     * type uses its owner-less table map. The transaction must be an ATransaction, because the
     * cast fails otherwise.
     */
    public IAllsetIterator getAllsetIterator(int objectType, ITransaction txn) throws DLException
    {
        // -------------------------------------------------
        // get table map info from the given table map
        // -------------------------------------------------
        IObjectMetadata metaData = ASchemaHelper.getObjectMetadata(m_SchemaMap.getSchema(), objectType);
        if (metaData.isAbstract())
        {
            throw new DLException(0, "AllsetIterator: abstract base object types are " + "not supported so far: " + metaData.getName(), null);
        }

        if (isTemplateTable(metaData))
        {
            return createCompositeIterator(objectType, (ATransaction)txn);
        }
        
        ATableMap tableMap = m_SchemaMap.getTableMap(metaData, null);

        if (tableMap == null)
        {
            throw new DLException("no mapping information found for " + metaData.getOTID());
        }

        // -------------------------------------------------
        // create allset iterator
        // -------------------------------------------------

        return createSimpleIterator(tableMap, (ATransaction)txn);
    }

    /**
     * The asn checks run in order. A value of 0 or more on a non-archived database fails before
     * the range check. Below -1 is invalid. -1 means no archive involvement. A positive value is
     * passed through, and 0 becomes Integer.MAX_VALUE. Example: asn=0 on an archived database
     * reaches getArchiveSensitiveAllsetIterator with 2147483647.
     */
    public IAllsetIterator getAllsetIterator(int objectType, int owner, int asn, ITransaction txn) throws DLException
    {
        if(asn >= 0)
        { 
            if( m_queryPlanEngine.getDatabase().getDatabaseType() != DatabaseType.ARCHIVED)
            {
                throw new DLException(0, "cannot build archive sensitive allset iterator for databases that are not archive-enabled.", null);
            }
        }
        
        if (asn < -1)
        {
            throw new DLException(0, "invalid asn: "+asn, null);
        }
        
        if (asn == -1)
        {
            IObjectMetadata metaData = ASchemaHelper.getObjectMetadata(m_SchemaMap.getSchema(), objectType);
            // Only a template type with a non-zero owner is resolved against that single owner.
            // Owner 0 or non-template types fall back to the two-argument overload, which rejects
            // abstract types.
            if (isTemplateTable(metaData) && owner != 0)
            {
                IObjectMetadata ownerMd = ASchemaHelper.getObjectMetadata(m_SchemaMap.getSchema(), owner);

                if (!metaData.isAbstract())
                {
                    // A concrete template type maps directly to the table for this type and owner
                    // pair.
                    ATableMap tableMap = m_SchemaMap.getTableMap(metaData, ownerMd);
                    if (tableMap == null)
                    {
                        throw new DLException("no mapping information found for " + metaData.getName() + " with owner table " + ownerMd.getName());
                    }

                    return createSimpleIterator(tableMap, (ATransaction)txn);
                }
                //So create load unit for the table of one type and call load records on the load unit.
                APTable pTable =  getPhysTableForAbstractTable(metaData, ownerMd);
                ALoadUnitIteratorBuilder unitItBuilder = new ADefaultLoadUnitIteratorBuilder(m_queryPlanEngine, m_SchemaMap, pTable, metaData.getConcreteSubObjectMetadata(), new IObjectMetadata[]{ownerMd}, LoadUnitPurpose.WORKING_AREA, asn);
                ILoadUnit unit = unitItBuilder.getLoadUnit();
                return unit.loadRecords(txn, asn);
            }
            else
            {
                return getAllsetIterator(objectType, txn);
            }
        }
        
        // asn 0 means no limit
        if(asn == 0)
        {
            asn = Integer.MAX_VALUE;
        }
                    
        return getArchiveSensitiveAllsetIterator(objectType, owner, asn, txn);
    }

    /*
     * Returns the physical table of the first concrete sub type of the given objectMetadata,
     * as mapped for the given owner.
     */
    private APTable getPhysTableForAbstractTable(IObjectMetadata objectMetadata, IObjectMetadata ownerMetadata) throws DLException
    {
        // Only the first concrete subtype is consulted, so all subtypes are taken to share its
        // table for this owner. An abstract type with no concrete subtypes makes index 0 fail.
        IObjectMetadata otMd = objectMetadata.getConcreteSubObjectMetadata()[0];
        ATableMap tableMap = m_SchemaMap.getTableMap(otMd, ownerMetadata);
        if (tableMap == null)
        {
            throw new DLException("no mapping information found for " + otMd.getName() + " with owner table " + ownerMetadata.getName());
        }

        return tableMap.getPTable();
    }
            
    /**
     * Follows the same asn validation and mapping as the four-argument overload, but without an
     * owner. It rejects abstract types itself and then passes owner 0 to the archive-sensitive
     * path.
     */
    public IAllsetIterator getAllsetIterator(int objectType, int asn, ITransaction txn) throws DLException
    {
        if(asn >= 0)
        { 
            if( m_queryPlanEngine.getDatabase().getDatabaseType() != DatabaseType.ARCHIVED)
            {
                throw new DLException(0, "cannot build archive sensitive allset iterator for databases that are not archive-enabled.", null);
            }
        }
        
        if (asn < -1)
        {
            throw new DLException(0, "invalid asn: "+asn, null);
        }
        
        if (asn == -1)
        {
            return getAllsetIterator(objectType, txn);
        }
        
        // asn 0 means no limit
        if(asn == 0)
        {
            asn = Integer.MAX_VALUE;
        }
        // -------------------------------------------------
        // get table map info from the given table map
        // -------------------------------------------------
        IObjectMetadata metaData = ASchemaHelper.getObjectMetadata(m_SchemaMap.getSchema(), objectType);
        if (metaData.isAbstract())
        {
            throw new DLException(0, "AllsetIterator: abstract base object types are " + "not supported so far: " + metaData.getName(), null);
        }

        return getArchiveSensitiveAllsetIterator(objectType, 0, asn, txn);
    }
    
    /**
     * The purpose is fixed and the asn is always positive here, so neither filter branch in
     * getPhysTableToConcreteTablesMap applies. Every table the schema map returns for the
     * collected concrete types is kept.
     */
    private IAllsetIterator getArchiveSensitiveAllsetIterator(int objectType, int owner, int asn, ITransaction txn) throws DLException
    {
        LoadUnitPurpose purpose = LoadUnitPurpose.ARCHIVE_AREA_STRIP_ASN_FOR_BASIC;
        Set<IObjectMetadata> set = new HashSet<IObjectMetadata>();
        IObjectMetadata metaData = ASchemaHelper.getObjectMetadata(m_SchemaMap.getSchema(), objectType);
        // An abstract type is expanded into its concrete subtypes, so the table lookup covers each
        // table they map to.
        if(metaData.isAbstract())
        {
            IObjectMetadata[] otms = metaData.getConcreteSubObjectMetadata();
            for(IObjectMetadata otm : otms)
            {
                set.add(otm);   
            }
        }
        else
        {
            set.add(metaData);
        }
        Map<APTable, Set<IObjectMetadata>> tableMap = this.getPhysTableToConcreteTablesMap(purpose, asn, set);
        // An empty grouping means no type in the set has a physical table, which is reported as an
        // error rather than as an empty iterator.
        if(tableMap.isEmpty())
        {
            throw new DLException(0, "no physical table for object type "+metaData.getName(), null);
        }
        // A single table yields its load unit's iterator directly, without a composite wrapper.
        if(tableMap.size() == 1)
        {
            Map.Entry<APTable, Set<IObjectMetadata>> firstEntry = tableMap.entrySet().iterator().next();
            if(metaData.isAbstract())
            {
                // With abstract types the owner is resolved from the owner argument and passed as
                // the only owner restriction.
                IObjectMetadata ownerMeta = ASchemaHelper.getObjectMetadata(m_SchemaMap.getSchema(), owner);
                ALoadUnitIteratorBuilder builder = new ADefaultLoadUnitIteratorBuilder(m_queryPlanEngine, m_SchemaMap, firstEntry.getKey(), metaData.getConcreteSubObjectMetadata(), new IObjectMetadata[]{ownerMeta}, purpose, asn);
                ILoadUnit unit = builder.getLoadUnit();
                return unit.loadRecords(txn, asn);
            }
            else
            {
                // Concrete types pass the collected set, which here holds just the requested type,
                // with no owner restriction.
                ALoadUnitIteratorBuilder builder = new ADefaultLoadUnitIteratorBuilder(m_queryPlanEngine, m_SchemaMap, firstEntry.getKey(), set.toArray(new IObjectMetadata[set.size()]), null, purpose, asn);
                ILoadUnit unit = builder.getLoadUnit();
                return unit.loadRecords(txn, asn);
            }
        }
        int ix = 0;
        // With several tables, one archive-sensitive iterator is built per table and filled in map
        // iteration order.
        IAllsetIterator[] iters = new IAllsetIterator[tableMap.entrySet().size()];
        Iterator<Map.Entry<APTable, Set<IObjectMetadata>>> itTables = tableMap.entrySet().iterator();
        
        while(itTables.hasNext())
        {
            Map.Entry<APTable, Set<IObjectMetadata>> entry = itTables.next();
            APTable pTable = entry.getKey();
            ILoadUnit unit;
            if(metaData.isAbstract())
            {
                IObjectMetadata ownerMeta = ASchemaHelper.getObjectMetadata(m_SchemaMap.getSchema(), owner);
                ALoadUnitIteratorBuilder builder = new ADefaultLoadUnitIteratorBuilder(m_queryPlanEngine, m_SchemaMap, pTable, metaData.getConcreteSubObjectMetadata(), new IObjectMetadata[]{ownerMeta}, purpose, asn);
                unit = builder.getLoadUnit();
                iters[ix++] = unit.loadRecords(txn, asn);
            }
            else
            {
                // here we have to pass all concrete table types!
                ALoadUnitIteratorBuilder builder = new ADefaultLoadUnitIteratorBuilder(m_queryPlanEngine, m_SchemaMap, pTable, set.toArray(new IObjectMetadata[set.size()]), null, purpose, asn);
                unit = builder.getLoadUnit();
                iters[ix++] = unit.loadRecords(txn, asn);
            }
        }
        // The composite presents the per-table iterators as one allset iterator.
        return new ACompositeAllsetIterator(iters);
    }

    /**
     * Template-Marker-Tables have no one owner that can be used to choose 
     * the correct mapping. As al TMs are mapped to multiple tables. 
     */
    private boolean isTemplateTable(IObjectMetadata objectMetadata)
    {
        // A type counts as a template when it declares an abstract owner foreign key field; no
        // other property is checked.
        return objectMetadata.getAbstractOwnerForeignKeyField() != null;
    }

    /**
     * Mirrors the two-argument getAllsetIterator: abstract types are rejected, template types get
     * one counter per concrete owner, and others use the owner-less table map. The template test
     * repeats isTemplateTable inline.
     */
    public IRecordCounter getRecordCounter(int objectType, ITransaction txn) throws DLException
    {
        ATransaction transaction = (ATransaction) txn;
        IRecordCounter result = null;

        // -------------------------------------------------
        // get table map info from the given schema map
        // -------------------------------------------------
        ATableMap tableMap = null;

        IObjectMetadata metaData = ASchemaHelper.getObjectMetadata(m_SchemaMap.getSchema(), objectType);
        if (metaData.isAbstract())
        {
            throw new DLException(0, "IRecordCounter: abstract base object types are " + "not supported so far: " + metaData.getName(), null);
        }

        boolean isTMtable = metaData.getAbstractOwnerForeignKeyField() != null;

        if (isTMtable)
        {
            result = createCompositeRecordCounter(objectType, transaction);
        }
        else
        {
            tableMap = m_SchemaMap.getTableMap(metaData, null);

            if (tableMap == null)
            {
                throw new DLException("no mapping informations found for " + metaData.getOTID());
            }

            // -------------------------------------------------
            // create record counter
            // -------------------------------------------------

            result = createSimpleRecordCounter(tableMap, transaction);
        }

        return result;
    }

    /**
     * Builds one simple iterator per concrete owner, in the order getConcreteOwnerMetadata returns
     * them. The first owner without a table map aborts the whole call. Zero owners yield a
     * composite over an empty array.
     */
    private IAllsetIterator createCompositeIterator(int objectType, ATransaction txn) throws DLException
    {
        IAllsetIterator[] iters;

        // -------------------------------------------------
        // get table map info from the given schema map
        // -------------------------------------------------
        ATableMap tableMap = null;

        IObjectMetadata metaData = ASchemaHelper.getObjectMetadata(m_SchemaMap.getSchema(), objectType);

        IObjectMetadata[] owners = metaData.getConcreteOwnerMetadata();
        iters = new IAllsetIterator[owners.length];
        for (int j = 0; j < owners.length; j++)
        {
            IObjectMetadata ownerOtMd = owners[j];

            tableMap = m_SchemaMap.getTableMap(metaData, ownerOtMd);

            if (tableMap == null)
            {
                throw new DLException("no mapping information found for " + metaData.getOTID() + ", " + ownerOtMd.getOTID());
            }

            // -------------------------------------------------
            // create allset iterator
            // -------------------------------------------------

            iters[j] = createSimpleIterator(tableMap, txn);
        }

        return new ACompositeAllsetIterator(iters);
    }

    /**
     * Each call gets a new builder from the subclass hook. The table map visits it through accept,
     * and only then can the iterator be taken on the transaction's connection, so this order is
     * required.
     */
    private IAllsetIterator createSimpleIterator(ATableMap tableMap, ATransaction txn) throws DLException
    {
        IAllsetIteratorBuilder builder = getIteratorBuilder();

        tableMap.accept(builder);

        IAllsetIterator result = builder.getIterator(txn.getConnection());

        return result;
    }

    /**
     * Same per-owner fan-out as createCompositeIterator, producing counters instead of iterators.
     * Any missing owner mapping fails the whole call.
     */
    private IRecordCounter createCompositeRecordCounter(int objectType, ATransaction txn) throws DLException
    {
        IRecordCounter[] counters;

        // -------------------------------------------------
        // get table map info from the given schema map
        // -------------------------------------------------
        ATableMap tableMap = null;

        IObjectMetadata metaData = ASchemaHelper.getObjectMetadata(m_SchemaMap.getSchema(), objectType);

        IObjectMetadata[] owners = metaData.getConcreteOwnerMetadata();
        counters = new IRecordCounter[owners.length];
        for (int j = 0; j < owners.length; j++)
        {
            IObjectMetadata ownerOtMd = owners[j];

            tableMap = m_SchemaMap.getTableMap(metaData, ownerOtMd);

            if (tableMap == null)
            {
                throw new DLException("no mapping informations found for " + metaData.getOTID() + ", " + ownerOtMd.getOTID());
            }

            // -------------------------------------------------
            // create record counter
            // -------------------------------------------------

            counters[j] = createSimpleRecordCounter(tableMap, txn);
        }

        return new ACompositeRecordCounter(counters);
    }

    /**
     * Same visit-then-build order as createSimpleIterator: the table map must be accepted before
     * the counter is requested from the builder.
     */
    private IRecordCounter createSimpleRecordCounter(ATableMap tableMap, ATransaction txn) throws DLException
    {
        IRecordCounterBuilder builder = getRecordCounterBuilder();

        tableMap.accept(builder);

        IRecordCounter result = builder.getRecordCounter(txn.getConnection());

        return result;
    }

    /**
     * Called once per simple iterator, so implementations must return a builder that has not
     * already visited a table map.
     */
    protected abstract IAllsetIteratorBuilder getIteratorBuilder();

    /**
     * Called once per simple record counter, with the same fresh-builder expectation as
     * getIteratorBuilder.
     */
    protected abstract IRecordCounterBuilder getRecordCounterBuilder();

    /**
     * Only affects later calls. Load unit builders and iterators created earlier keep the schema
     * map they were given.
     */
    public void setSchema(ISchemaMap schemaMap)
    {
        this.m_SchemaMap = schemaMap;
    }
}
