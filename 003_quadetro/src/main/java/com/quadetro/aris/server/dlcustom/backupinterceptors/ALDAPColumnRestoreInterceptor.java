package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.IRestoreColumnInterceptor;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads the FromLDAP column of User records from schema 25 archives written before sub-version 2,
 * storing the boolean as a short.
 */
class ALDAPColumnRestoreInterceptor implements IRestoreColumnInterceptor{

	/**
	 * Returns, whether this interceptor should be used for the specified database schema.
	 * 
	 * @param schema
	 *            the database schema for the database to be restored
	 * @return <code>true</code>, if this interceptor can handle the specified schema
	 */
	public boolean isApplicable(ISchema schema) {
		return (schema.getVersion() == 25) && schema.getName().equalsIgnoreCase("aris");
	}

	/**
	 * Returns, whether this interceptor should be used for reading the column.
	 * 
	 * @param object
	 *            the object metadata of the table for this column
	 * @return <code>true</code>, if this interceptor can handle the specified column, otherwise <code>false</code>
	 */
	public boolean isApplicable(IObjectMetadata object) {
		return object.getName().equalsIgnoreCase("User");
	}

	/**
	 * Returns, whether this interceptor should be used for a backup file with the specified properties.
	 * 
	 * @param properties
	 *            the backup file properties
	 * @return <code>true</code>, if this interceptor should be invoked to read an entry from the archive
	 */
	public boolean isApplicable(Properties properties) {
		// A missing or empty sub-version means an older archive, so the interceptor applies; a
		// non-numeric value makes parseInt throw NumberFormatException.
		final String seq = properties.getProperty("aris-adb-sub-version");
		if (seq != null && seq.length() != 0) {
			final int sub_version = Integer.parseInt(seq);
			return sub_version < 2;
		}

		return true;
	}

	/**
	 * Will be called by the restore server right before the contents of this column should be read from the backup stream.
	 * <p>
	 * If the interceptor can read the column contents, it should do so and return <code>true</code>. The default reading mechanism
	 * will be skipped for this column in this case. If the interceptor returns <code>false</code> the default reading mechanism will read
	 * the column.
	 * 
	 * @param record
	 *            the restore record to put column value into
	 * @param field
	 *            the field metadata
	 * @param in
	 *            the data input stream for raw types like byte/short/long
	 * @return <code>true</code>, if the column has been read, <code>false</code> if the default reading mechanism should handle the column
	 */
	public boolean read(IRecord record, IFieldMetadata field, DataInputStream in) {

		if (field.getName().equals("FromLDAP")) {
			try {
				boolean fromLDAP = in.readBoolean();
				// Stored as short 1 for true and 0 for false.
				record.setShort(field.getFieldID(), fromLDAP ? (short) 1 : (short) 0);
			} catch (DLGenericAccessException e) {
				Logger.getLogger(ADataLayerAccess.class.getName()).log(Level.WARNING, "Could not read FromLDAP column from pre-release 7.1 adb file");
				throw new IllegalStateException("Could not read FromLDAP column from pre-release 7.1 adb file", e);
			} catch (IOException e) {
				Logger.getLogger(ADataLayerAccess.class.getName()).log(Level.WARNING, "Could not read FromLDAP column from pre-release 7.1 adb file");
				throw new IllegalStateException("Could not read FromLDAP column from pre-release 7.1 adb file", e);
			}

			// A failed read is logged and aborts the restore; otherwise true is returned, so the
			// default reader never reads this column.
			return true;
		}
		return false;
	}

}
