/*
 * Reads records of one object type back from a backup stream in the layout ARecordBackup writes.
 * restore loops, filling a new record after each header. It then applies validity checks, record
 * interceptors, an ASN limit and an owner-table filter, drops rejected records and reads on.
 * Column values go first to column interceptors, then to the core or custom readers. Null OIDs in
 * mandatory columns are counted as warnings in the shared restore context.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.ArchivedRecordState;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IRestoreColumnInterceptor;
import com.quadetro.dl.IRestoreRecordInterceptor;
import com.quadetro.dl.logic.ARecord;
import com.quadetro.dl.vschema.AFieldDatatype;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

class ARecordRestore {
	private final ABasicRestore.ARestoreContext context;
	private final IFieldMetadata[] columns;
	private final IObjectMetadata objType;
	private final IDLSystem system;
	private final boolean toArchive;
	private final int asn;
	/**
	 * Table IDs of allowed concrete owners; null means no owner filtering. Filled only when
	 * includeConcreteChildOf is given.
	 */
	private Set<Integer> concreteOwnersTIDFilter;
	private IFieldMetadata fieldOfConcreteOwner;

	public ARecordRestore(ABasicRestore.ARestoreContext context, IObjectMetadata type, IDLSystem system, boolean toArchive, int asn, IObjectMetadata[] includeConcreteChildOf) {
		this.context = context;
		this.objType = type;
		this.columns = type.getFieldMetadata();
		this.system = system;
		this.toArchive = toArchive;
		this.asn = asn;
		this.concreteOwnersTIDFilter = null;
		this.fieldOfConcreteOwner = null;
		if (includeConcreteChildOf != null) {
			this.concreteOwnersTIDFilter = new HashSet<Integer>();
			for (IObjectMetadata objectMetadata : includeConcreteChildOf) {
				concreteOwnersTIDFilter.add(objectMetadata.getOTID());
			}
			// The owner filter works only if the type also has an abstract-owner foreign key; with
			// a null field here, restore ignores the filter.
			this.fieldOfConcreteOwner = type.getAbstractOwnerForeignKeyField();
		}
	}

	IRecord restore(IRestoreRecordInterceptor[] recordInterceptors, IRestoreColumnInterceptor[] columnInterceptors) throws DLException, IOException,
			ClassNotFoundException {
		while (true) {
			// A false answer from consumeRecordHeader makes restore return null, meaning no
			// further record of this type.
			if (!context.m_File.consumeRecordHeader())
				return null;

			ARecord record = (ARecord) context.m_Access.getRecordFactory().createNewRecord(this.objType.getOTID(), (short) 0);

			// The three ints are read in the order ARecordBackup writes them: state ordinal, ASN,
			// revision; the stream must hold them whenever toArchive is set.
			if (this.toArchive) {
				record.setArchivedRecordState(ArchivedRecordState.fromOrdinal(context.m_File.readInt()));
				record.setASN(context.m_File.readInt());
				record.setRevision(context.m_File.readInt());
			}

			restoreColumns(record, columnInterceptors);
			// The footer is consumed before any accept decision, so a skipped record still leaves
			// the stream at the next header.
			checkRecordFooter();
			boolean accept = true;

			// Each check runs even after an earlier one failed, so record interceptors see every
			// record read.
			if (!checkRecord(record))
				accept = false;
			if (!applyRecordInterceptors(record, recordInterceptors))
				accept = false;
			if (this.toArchive) {
				// An asn of zero or less disables the limit; with asn 5, a record with ASN 7 is
				// skipped and one with ASN 5 is kept.
				if (this.asn > 0) {
					if (record.getASN() > this.asn)
						accept = false;
				}
			}
			if (concreteOwnersTIDFilter != null && fieldOfConcreteOwner != null) {
				IDLOID oid = record.getDLOID(fieldOfConcreteOwner.getFieldID());
				// A null owner OID passes; otherwise its table ID must be among the allowed
				// owners.
				if (oid != null) {
					if (!concreteOwnersTIDFilter.contains(oid.getTableID())) {
						accept = false;
					}
				}
			}
			if (accept)
				return record;
			// else record skipped
		}
	}

	private void checkRecordFooter() throws IOException, DLException {
		// Example: a type with 4 columns needs an end tag carrying 4; any other count fails with
		// error 304.
		int columnCount = context.m_File.consumeRecordFooter();
		if (columns.length != columnCount)
			throw new DLException(304, "Corrupt archive: wrong number of fields");
	}

	private boolean applyRecordInterceptors(IRecord record, IRestoreRecordInterceptor[] interceptors) throws DLException {
		boolean result = true;		
		if (interceptors != null) {
			for (int i = 0; i < interceptors.length; ++i) {
				// A true return from any interceptor rejects the record, but the remaining
				// interceptors are still called.
				if (interceptors[i].beforeSaveRecord(record))
					result = false;
			}
		}
		return result;
	}

	private void restoreColumns(IRecord record, IRestoreColumnInterceptor[] columnInterceptors) throws DLException, IOException, ClassNotFoundException {
		for (int i = 0; i < columns.length; i++) {
			restoreColumn(record, columns[i], columnInterceptors);
		}
	}

	private void restoreColumn(IRecord record, IFieldMetadata column, IRestoreColumnInterceptor[] columnInterceptors) throws DLException, IOException,
			ClassNotFoundException {

		if (columnInterceptors != null) {
			if (columnInterceptors.length > 0) {
				// The first interceptor returning true handles the column and the built-in readers
				// are skipped; it gets the raw input stream, so it must leave it at the start of
				// the next column.
				for (IRestoreColumnInterceptor interceptor : columnInterceptors) {
					if (interceptor.read(record, column, context.m_File.getInputStream())) {
						return;
					}
				}
			}
		}
		if (column.getDatatype().isCoreDatatype())
			readColumnOfCoreDatatype(record, column);
		else
			readColumnOfCustomDatatype(record, column);
	}

	private void readColumnOfCoreDatatype(IRecord record, IFieldMetadata column) throws IOException, DLException {
		AFieldDatatype dt = column.getDatatype();
		if (dt == AFieldDatatype.IOID) {
			// A null byte array leaves the field null; otherwise the access OID factory builds the
			// OID from the bytes.
			byte[] bytes = context.m_File.consumeOID();
			IDLOID oid = bytes == null ? null : convertOID(bytes);
			record.setDLOID(column.getFieldID(), oid);
		} else if (dt == AFieldDatatype.BOOLEAN)
			record.setBoolean(column.getFieldID(), context.m_File.readBoolean());
		else if (dt == AFieldDatatype.SHORT)
			record.setShort(column.getFieldID(), context.m_File.readShort());
		else if (dt == AFieldDatatype.INTEGER)
			record.setInt(column.getFieldID(), context.m_File.readInt());
		else if (dt == AFieldDatatype.DOUBLE)
			record.setDouble(column.getFieldID(), context.m_File.readDouble());
		else if (dt == AFieldDatatype.STRING) {
			String val = (String) context.m_File.readObject();
			record.setString(column.getFieldID(), val);
		} else if (dt == AFieldDatatype.LONG)
			throw new DLException(301, "Internal Error: " + column.getDatatype() + " is not supported yet");
		else
			throw new DLException(301, "Internal Error: " + column.getDatatype() + " is not a core datatype");
	}

	private void readColumnOfCustomDatatype(IRecord record, IFieldMetadata column) throws IOException, DLException {
		Object obj = context.m_File.readObject();
		system.getCustomRecordRestore().restoreColumn(record, column, obj);
	}

	private IDLOID convertOID(byte[] arBytes) throws DLException {
		return context.m_Access.getOIDFactory().createOID(arBytes);
	}

	/**
	 * Only a null OID in a mandatory column fails, adding one to the invalid-record warning
	 * counter per such column.
	 */
	private boolean checkOID(IDLOID oid, IFieldMetadata column) {
		if (oid == null) {
			if (column.isMandatory()) {
				context.incrementInvalidRecordsWarningCounter(1);
				return false;
			}
		}
		return true;
	}

	private boolean checkRecord(IRecord record) throws DLException, IOException, ClassNotFoundException {
		boolean bAllOk = true;
		for (IFieldMetadata column : columns) {
			if (column.getDatatype().isCoreDatatype()) {
				if (!checkColumnOfCoreDatatype(record, column))
					bAllOk = false;
			} else {
				if (!system.getCustomRecordRestore().checkRecord(record, column))
					bAllOk = false;
			}
		}
		return bAllOk;
	}

	private boolean checkColumnOfCoreDatatype(IRecord record, IFieldMetadata column) throws DLException {
		// For field 1, a table ID other than this type's OTID aborts the restore with a
		// DLException instead of skipping the record.
		if (column.getDatatype() == AFieldDatatype.IOID) {
			IDLOID oid = record.getDLOID(column.getFieldID());
			if (!checkOID(oid, column))
				return false;
			else if (column.getFieldID() == 1) {
				// field 1 holds the record's own OID
				if (oid.getTableID() != objType.getOTID())
					throw new DLException(0, "unexpected table id " + oid.getTableID());
			}
		}
		return true;
	}
}
