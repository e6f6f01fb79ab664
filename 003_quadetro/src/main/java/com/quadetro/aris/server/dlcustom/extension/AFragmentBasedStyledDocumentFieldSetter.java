package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IValueCache;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AFieldSetter;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Builds an AStyledDocument from a styled-text fragment column and a styled-text CLOB column of
 * the result set.
 */
class AFragmentBasedStyledDocumentFieldSetter extends AFieldSetter {

	/** The first index in the result set that should be used. */
	private final int m_nIndexStyledTextFragment;
	/** The index of the CLOB column of this style description. */
	private final int m_nIndexStyledTextClob;

	/**
	 * Creates a new field setter for the given field.
	 * 
	 * @param recordClass is the class of the record the field belongs to.
	 * @param fieldName is the (Java) name of the field to use.
	 * @param styledTextFragmentIndex is the index of the styled text fragment column in the result set.
	 * @param styledTextClobIndex is the index of the CLOB column of this style description.
	 */
	public AFragmentBasedStyledDocumentFieldSetter(	Class recordClass,
													String fieldName,
													int styledTextFragmentIndex,
													int styledTextClobIndex) {
		super(recordClass, fieldName);
		this.m_nIndexStyledTextFragment = styledTextFragmentIndex;
		this.m_nIndexStyledTextClob = styledTextClobIndex;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter#setField(java.lang.Object, java.sql.ResultSet,
	 * com.quadetro.dl.logic.IValueCache)
	 */
	@Override
	public void setField(Object record, ResultSet resultSet, IValueCache valueCache) throws DLException {
		try {
			// The result set is read and converted before the field is set, so a read failure
			// leaves the field unchanged.
			this.m_Field.set(record, this.consumeResultSet(resultSet));
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			throw new DLException(0, e.getMessage(), e);
		}
	}

	/**
	 * This method reads the columns of the result set belonging to this styled text field.
	 */
	private AStyledDocument consumeResultSet(ResultSet resultSet) throws DLException {
		try {
			String styledTextFragment = resultSet.getString(this.m_nIndexStyledTextFragment);
			// no text:
			if ((styledTextFragment == null) || (styledTextFragment.length() == 0)) {
				return new AStyledDocument("");
			}
			
			// The CLOB is read only when the fragment is non-empty. An empty or NULL fragment
			// gives an empty document even if the CLOB holds data.
			String styledTextClob = resultSet.getString(this.m_nIndexStyledTextClob);
			// no clob:
			if ((styledTextClob == null) || (styledTextClob.length() == 0)) {
				// A non-empty CLOB takes precedence over the fragment. Only when it is NULL or
				// empty is the fragment parsed on its own.
				return AStyledDocument.fromBinaryFormat(styledTextFragment);
			}
			else {
				return AStyledDocument.fromBinaryFormat(styledTextClob);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw new DLException(0, e.getMessage(), e);
		}
	}

	/**
	 * This method returns the first result set column that this field setter configured.
	 * 
	 * @return The first result set column of this fieldSetter.
	 */
	public int getFirstResultSetCoumn() {
		// Reports the fragment index, never the CLOB index.
		return this.m_nIndexStyledTextFragment;
	}

}
