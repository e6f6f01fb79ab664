/*
 * Copies the complete text of a CLOB column into a public String field of the record and stores
 * the empty string when the column is SQL NULL. Both SQL and I/O errors are rethrown as
 * RuntimeException.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter;

import com.quadetro.dl.logic.IValueCache;

import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ACLOBFieldSetter extends ASinglePColumnFieldSetter {

	public ACLOBFieldSetter(Class<?> recordClazz, String strAttrName, int nIndexOfPColumn) {
		super(recordClazz, strAttrName, nIndexOfPColumn);
	}

	public void setField(Object objRecord, ResultSet rsResultSet, IValueCache vCache) {
		try {
			String strValue = getClob(rsResultSet, m_nIndex);
			if (strValue == null)
				strValue = "";
			m_Field.set(objRecord, strValue);
		} catch (final SQLException sqlException) {
			System.out.println(sqlException.getErrorCode() + ", " + sqlException.getMessage());
			throw new RuntimeException(sqlException);
		} catch (final IllegalAccessException iaException) {
			iaException.printStackTrace();
		} catch (final IOException ioException) {
			throw new RuntimeException(ioException);
		}
	}

    /**
     * Reads the Clob through its character stream in chunks of 2000 chars and appends only numRead
     * chars per pass, so a short last chunk adds no stale buffer content. The reader is closed in
     * finally even if a read fails. Returns null for SQL NULL.
     */
    protected String getClob(ResultSet rsResultSet, int nCol) throws IOException, SQLException {
		String strClobValue = null;
        Clob clobValue = rsResultSet.getClob(m_nIndex);
        if (clobValue != null) {
        	final StringBuffer strbClob = new StringBuffer(4000);
            Reader readClob = clobValue.getCharacterStream();
            try {
            char[] cBuffer = new char[2000];
            int numRead = 0;
            while ((numRead = readClob.read(cBuffer)) != -1) {
                for (int i = 0; i < numRead; i++)
                	strbClob.append(cBuffer[i]);
            }
            } finally {
            readClob.close();
            }
            strClobValue = strbClob.toString();
        }
        return strClobValue;
    }
}
