package com.quadetro.dl.shared;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.Map;

/**
 * Every Connection call declared here throws the unchecked UnsupportedOperationException rather
 * than SQLException, so a catch of SQLException will not see it. A subclass overrides only the
 * calls it supports.
 */
abstract class AUnsupportedConnectionMethodDummy implements Connection
{

	@Override
	public Statement createStatement() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method createStatement() not yet implemented.");
	}

	@Override
	public PreparedStatement prepareStatement(String sql) throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method prepareStatement() not yet implemented.");
	}

	@Override
	public CallableStatement prepareCall(String sql) throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method prepareCall() not yet implemented.");
	}

	@Override
	public String nativeSQL(String sql) throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method nativeSQL() not yet implemented.");
	}

	/**
	 * Without overrides, transaction control (autocommit, commit, rollback) is unavailable on a
	 * subclass.
	 */
	@Override
	public void setAutoCommit(boolean autoCommit) throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method setAutoCommit() not yet implemented.");
	}

	@Override
	public boolean getAutoCommit() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method getAutoCommit() not yet implemented.");
	}

	@Override
	public void commit() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method commit() not yet implemented.");
	}

	@Override
	public void rollback() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method rollback() not yet implemented.");
	}

	/**
	 * A subclass that does not override close() cannot be used in try-with-resources: the
	 * automatic close throws.
	 */
	@Override
	public void close() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method close() not yet implemented.");
	}

	@Override
	public boolean isClosed() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method isClosed() not yet implemented.");
	}

	/**
	 * Callers asking for metadata or warnings get the same unchecked exception, not a null result.
	 */
	@Override
	public DatabaseMetaData getMetaData() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method getMetaData() not yet implemented.");
	}

	@Override
	public void setReadOnly(boolean readOnly) throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method setReadOnly() not yet implemented.");
	}

	@Override
	public boolean isReadOnly() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method isReadOnly() not yet implemented.");
	}

	@Override
	public void setCatalog(String catalog) throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method setCatalog() not yet implemented.");
	}

	@Override
	public String getCatalog() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method getCatalog() not yet implemented.");
	}

	@Override
	public void setTransactionIsolation(int level) throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method setTransactionIsolation() not yet implemented.");
	}

	@Override
	public int getTransactionIsolation() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method getTransactionIsolation() not yet implemented.");
	}

	@Override
	public SQLWarning getWarnings() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method getWarnings() not yet implemented.");
	}

	@Override
	public void clearWarnings() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method clearWarnings() not yet implemented.");
	}

	/**
	 * Every createStatement, prepareStatement and prepareCall overload throws on its own;
	 * overriding one overload leaves the others throwing.
	 */
	@Override
	public Statement createStatement(int resultSetType, int resultSetConcurrency)
			throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method createStatement() not yet implemented.");
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int resultSetType,
			int resultSetConcurrency) throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method prepareStatement() not yet implemented.");
	}

	@Override
	public CallableStatement prepareCall(String sql, int resultSetType,
			int resultSetConcurrency) throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method prepareCall() not yet implemented.");
	}

	@Override
	public Map<String, Class<?>> getTypeMap() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method getTypeMap() not yet implemented.");
	}

	@Override
	public void setTypeMap(Map<String, Class<?>> typeMap) throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method setTypeMap() not yet implemented.");
	}

	@Override
	public void setHoldability(int holdability) throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method setHoldability() not yet implemented.");
	}

	@Override
	public int getHoldability() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method getHoldability() not yet implemented.");
	}

	@Override
	public Savepoint setSavepoint() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method setSavepoint() not yet implemented.");
	}

	@Override
	public Statement createStatement(int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method createStatement() not yet implemented.");
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method prepareStatement() not yet implemented.");
	}

	@Override
	public CallableStatement prepareCall(String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method prepareCall() not yet implemented.");
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
			throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method prepareStatement() not yet implemented.");
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int[] columnIndexes)
			throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method prepareStatement() not yet implemented.");
	}

	@Override
	public PreparedStatement prepareStatement(String sql, String[] columnNames)
			throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method prepareStatement() not yet implemented.");
	}

}
