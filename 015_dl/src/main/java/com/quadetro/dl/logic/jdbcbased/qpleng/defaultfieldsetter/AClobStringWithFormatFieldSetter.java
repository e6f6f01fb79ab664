/*
 * Fills a String field from two columns. It reads the varchar column first and reads the CLOB
 * column only when the varchar is SQL NULL. If both are NULL, it stores the empty string. SQL and
 * I/O errors are rethrown as RuntimeException.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter;

import com.quadetro.dl.logic.IValueCache;

import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Field setter used if probably a HUGE_VARCHAR or a CLOB value is expected
 */
public class AClobStringWithFormatFieldSetter extends AFieldSetter {

	/**
	 * JDBC column indexes of the two source columns; each stays -1 only until the constructor has
	 * run.
	 */
	private int m_nIndexVarchar = -1;
	private int m_nIndexClob = -1;

	public AClobStringWithFormatFieldSetter(Class<?> recordClazz, String strAttrName, int nIndexOfPColumnVarchar, int nIndexOfPColumnClob) {
		super(recordClazz, strAttrName);
		m_nIndexVarchar = nIndexOfPColumnVarchar;
		m_nIndexClob = nIndexOfPColumnClob;
	}

	public void setField(Object objRecord, ResultSet rsResultSet, IValueCache vCache) {
		try {
			// Any non-null varchar value wins, even an empty one, and the CLOB is then never read;
			// varchar NULL with CLOB "abc" gives "abc".
			String strValue = rsResultSet.getString(m_nIndexVarchar);
			if (strValue == null)
				strValue = getClob(rsResultSet, m_nIndexClob);
			if (strValue == null)
				strValue = "";
			m_Field.set(objRecord, strValue);
		} catch (final SQLException sqlException) {
			System.out.println(sqlException.getErrorCode() + ", " + sqlException.getMessage());
			throw new RuntimeException(sqlException);
		} catch (final IllegalAccessException iaException) {
		} catch (final IOException ioException) {
			throw new RuntimeException(ioException);
		}
	}

    /**
     * Reads the CLOB column in 2000-char chunks and closes the reader in finally. Returns null
     * when the column is SQL NULL.
     */
    protected String getClob(ResultSet rsResultSet, int nCol) throws IOException, SQLException {
		String strClobValue = null;
		Clob clobValue = rsResultSet.getClob(m_nIndexClob);
		if (clobValue != null) {
			final StringBuffer strbClob = new StringBuffer(4000);
			Reader readClob = clobValue.getCharacterStream();
			char[] cBuffer = new char[2000];
			int numRead = 0;
			try {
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

    /**
     * Reports the varchar column, the one read first.
     */
    public int getFirstResultSetCoumn() {
    	return m_nIndexVarchar;
    }
}
