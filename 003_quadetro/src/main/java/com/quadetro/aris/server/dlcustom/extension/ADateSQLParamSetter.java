package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ASQLParamSetter;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Simple sql parameter setter which can set values of type <code>ADate</code>.
 */
public class ADateSQLParamSetter extends ASQLParamSetter {

	/**
	 * Creates a new sql parameter setter for the given param definition.
	 */
	public ADateSQLParamSetter(IParamDef paramDef) {
		super(paramDef);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter#setParam(com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext, java.sql.PreparedStatement, int)
	 */
	public int setParam(IJDBCExecutionContext context, PreparedStatement preparedStatement, int indexOfParam)
			throws DLException {
		try {
			ADate value = (ADate) getValue(context);
			// A null ADate is rejected with code 4 instead of being bound as SQL NULL.
			if (value == null) {
				throw new DLException(4, "The passed 'ADate' parameter must not be null");
			}
			// The value is bound as a long, the same form ADateFieldSetter reads back.
			preparedStatement.setLong(indexOfParam, value.getTime());
			// Exactly one placeholder is filled.
			return 1;
		}
		catch (SQLException e) {
			throw new DLException(4, e.getMessage(), e);
		}
	}

}
