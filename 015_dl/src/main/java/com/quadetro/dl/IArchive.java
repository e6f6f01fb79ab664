/*
 * Declares the operations on a database's archive. It archives chosen OIDs or everything,
 * returning an int. It reads archiving sequence descriptions and archived records by sequence
 * number or by number range. Dirty-record lookups return each record paired with an
 * ArchivedRecordState. The set of objects is given as metadata, OIDs or parent OIDs.
 */
package com.quadetro.dl;

import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IArchive extends IDLAdaptable {
    /**
     * Takes the records to archive as a set of OIDs, with the user, a description and an
     * IDLProgress.
     */
    public int archive(Set<IDLOID> oids, String user, String description, IDLProgress progress) throws DLException;

    public int archiveAll(String user, String description, IDLProgress progress) throws DLException;
    
    public int getLatestArchivingSequenceNumber() throws DLException;
        
    public IArchivingSequenceDescription getArchivingSequenceDescription(int asn) throws DLException;
    
    public List<IArchivingSequenceDescription> getArchivingSequenceDescription(int fromASN, int toASN) throws DLException;
    /**
     * Unlike the overload above, the bounds come as arrays, the upper bounds are long values, and
     * there is an extra user argument.
     */
    public List<IArchivingSequenceDescription> getArchivingSequenceDescription(int[] fromASN, long[] toASN, String user) throws DLException;
        
    public List<IRecord> getArchivedRecords(int asn, Set<IObjectMetadata> objects) throws DLException;

    /**
     * Narrower than the set-based overload: it takes one object type, a parent type, the chosen
     * fields and a list of OID values across a sequence-number range.
     */
    public List<IRecord> getArchivedRecords(int fromASN, int toASN, IObjectMetadata obj, IObjectMetadata pobj, List<IFieldMetadata> fields, List<Object> oids) throws DLException;

    public List<IRecord> getArchivedRecordsOnChangeOfColumns(int fromASN, int toASN, IObjectMetadata obj, IObjectMetadata pobj, IDLOID parentOID, List<IFieldMetadata> fieldSelect) throws DLException;

    public IRecord getArchivedRecord(int asn, IDLOID oid) throws DLException;
    
    public List<IArchivingSequenceDescription> getArchivingSequenceDescriptions(IDLOID oid) throws DLException;
    
    public boolean isArchived(IDLOID oid) throws DLException;
    
    public Map<IRecord, ArchivedRecordState> getDirtyRecords(Set<IObjectMetadata> objects) throws DLException;
    
    /**
     * Same lookup as the set-based overload above, with one extra boolean flag.
     */
    public Map<IRecord, ArchivedRecordState> getDirtyRecords(Set<IObjectMetadata> objects, boolean onlyOidsNoDeletedflag) throws DLException;
    
    public Map<IRecord, ArchivedRecordState> getDirtyRecordsByOIDs(Set<IDLOID> oids) throws DLException;
    
    public Map<IRecord, ArchivedRecordState> getDirtyRecordsByParentOIDs(IObjectMetadata object, IFieldMetadata rootParentField, Set<IDLOID> rootOids, boolean getParentIfDeleted) throws DLException;
    
    public boolean existDirtyRecords() throws DLException;
    
    public int getDirtyRecordsCount() throws DLException;
    
    /**
     * This is the only member of this interface that declares no DLException.
     */
    public boolean doesSynchronizationWithBlockingUpdates();     
}
