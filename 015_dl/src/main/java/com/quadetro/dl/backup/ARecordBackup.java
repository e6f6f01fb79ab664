/*
 * Writes each record of one type to a backup stream as a fixed sequence. The sequence is a
 * length-prefixed header block, then state ordinal, ASN and revision for archived records, then
 * each column in field-metadata order, then a length-prefixed end tag holding the column count.
 * Core datatypes are written directly or as length-prefixed blocks. Custom ones are turned into an
 * object by the system's custom record backup and serialized through one converter, which is
 * reused by this writer and released by close.
 */
package com.quadetro.dl.backup;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IArchivedRecordInfo;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.jdbcbased.ADLOIDExternalConversion;
import com.quadetro.dl.vschema.AFieldDatatype;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.io.DataOutputStream;
import java.io.IOException;

class ARecordBackup {
	/**
	 * End tags for column counts below this are built once in the static table; larger counts get
	 * a fresh tag per record.
	 */
	private static final int MAX_COL_NUM = 100;
	private static final byte[][] g_arRecordEndTags;

	static {
		// create array of all legal record end tags
		g_arRecordEndTags = new byte[MAX_COL_NUM][];
		// Each tag is 5 bytes: the byte 5, then the count big-endian; for 3 columns that is 5, 0,
		// 0, 0, 3.
		for (int i = 0; i < MAX_COL_NUM; i++) {
			byte[] ar = new byte[5];
			ar[0] = 5;
			ABackupWriteHelper.putInt(ar, 1, i);
			g_arRecordEndTags[i] = ar;
		}
	}

	private final DataOutputStream m_out;
	private final IFieldMetadata[] m_Columns;
	private final AToByteArrayConverter m_toByteArrayConverter;
	private final IDLSystem m_system;

	private static final byte[] g_arRecordHeader = new byte[] { 3 };

	ARecordBackup(DataOutputStream out, IObjectMetadata type, IDLSystem system) throws IOException {
		m_out = out;
		m_Columns = type.getFieldMetadata();
		m_system = system;
		m_toByteArrayConverter = new AToByteArrayConverter();
	}

	void backup(IRecord record) throws DLException, IOException {

		insertRecordHeader();
		IArchivedRecordInfo archiveTraits = (IArchivedRecordInfo) record.getAdapter(IArchivedRecordInfo.class);

		// A record with traits but no archived state is written without the three ints; the reader
		// decides by its own flag whether to expect them.
		if (archiveTraits != null && archiveTraits.getArchivedRecordState() != null) {
			// Its an archived Record so also backup the archive information
			m_out.writeInt(archiveTraits.getArchivedRecordState().ordinal());
			m_out.writeInt(archiveTraits.getASN());
			m_out.writeInt(archiveTraits.getRevision());
		}

		for (int i = 0; i < m_Columns.length; i++) {
			writeColumn(record, m_Columns[i]);
		}
		insertRecordFooter(m_Columns.length);
	}

	void close() {
		try {
			m_toByteArrayConverter.close();
		} catch (IOException e) {
			// ok, ignore
		}
	}

	private void writeColumn(IRecord record, IFieldMetadata col) throws DLException, IOException {
		if (col.getDatatype().isCoreDatatype())
			writeColumnOfCoreDatatype(record, col);
		else
			writeColumnOfCustomDatatype(record, col);
	}

	private void writeColumnOfCoreDatatype(IRecord record, IFieldMetadata col) throws DLException, IOException {
		AFieldDatatype dt = col.getDatatype();
		// OIDs go through the external byte conversion and are written as a length-prefixed block,
		// or as the null tag when absent.
		if (dt == AFieldDatatype.IOID) {
			// handle the IDLOID differently:
			IDLOID oid = record.getDLOID(col.getFieldID());
			writeObject(oid == null ? null : ADLOIDExternalConversion.toBytes(oid));
		} else if (dt == AFieldDatatype.BOOLEAN)
			m_out.writeBoolean(record.getBoolean(col.getFieldID()));
		else if (dt == AFieldDatatype.SHORT)
			m_out.writeShort(record.getShort(col.getFieldID()));
		else if (dt == AFieldDatatype.INTEGER)
			m_out.writeInt(record.getInt(col.getFieldID()));
		else if (dt == AFieldDatatype.DOUBLE)
			m_out.writeDouble(record.getDouble(col.getFieldID()));
		else if (dt == AFieldDatatype.STRING)
			writeObject(record.getString(col.getFieldID()));
		else if (dt == AFieldDatatype.LONG)
			throw new DLException(301, "Internal Error: datatype not supported");
		else
			throw new DLException(301, "Internal Error: datatype not supported");
	}

	private void writeColumnOfCustomDatatype(IRecord record, IFieldMetadata col) throws IOException, DLException {
		Object obj = m_system.getCustomRecordBackup().backupColumn(record, col);
		writeObject(obj);
	}

	private void writeObject(Object obj) throws IOException {
		ABackupWriteHelper.writeObject(m_out, m_toByteArrayConverter, obj);
	}

	private void insertRecordHeader() throws IOException {
		ABackupWriteHelper.writeBytes(m_out, g_arRecordHeader);
	}

	void insertRecordFooter(int columnCount) throws IOException {
		byte[] tag;
		// Example: 120 columns builds the tag 5, 0, 0, 0, 120 on the spot; either way it is
		// written as length 5 followed by the tag bytes.
		if (columnCount < MAX_COL_NUM) {
			tag = g_arRecordEndTags[columnCount];
		} else {
			tag = new byte[5];
			tag[0] = 5;
			ABackupWriteHelper.putInt(tag, 1, columnCount);
		}
		ABackupWriteHelper.writeBytes(m_out, tag);
	}
}
