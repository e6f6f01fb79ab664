/*
 * Provides a JDBC Connection base in which every method shown throws
 * UnsupportedOperationException, so a subclass overrides only the calls it supports and inherits a
 * failing version of the rest. The exception is unchecked, so it passes through catch blocks
 * written for SQLException, the type each method declares. Overloads share one message per method
 * name, so the message does not say which overload was reached. The class holds no state and calls
 * nothing, so no call order applies.
 */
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
 * Abstract and package-private, yet it declares no abstract methods, so it serves only as a base
 * for Connection classes in this package, and instances exist only through subclasses.
 */
abstract class AUnsupportedConnectionMethodDummy implements Connection
{

	/**
	 * A subclass that runs SQL must override this, or statement creation fails at runtime rather
	 * than at compile time.
	 */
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
	 * Transaction control, from here through rollback, fails unless overridden, so a caller that
	 * turns off auto-commit and later commits meets the exception at its first call.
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
	 * A subclass that keeps this version cannot be used in try-with-resources: on a normal exit
	 * from the block, the implicit close throws this exception to the caller.
	 */
	@Override
	public void close() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method close() not yet implemented.");
	}

	/**
	 * isClosed throws instead of answering, so code that checks it before reusing a connection
	 * gets the exception rather than a false result.
	 */
	@Override
	public boolean isClosed() throws SQLException
	{
		throw new UnsupportedOperationException(
				"Method isClosed() not yet implemented.");
	}

	/**
	 * getMetaData throws, so any code that inspects the database through this connection fails
	 * unless a subclass overrides it.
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

	/**
	 * getWarnings and clearWarnings both throw, so even code that only reads or clears warnings
	 * after a statement needs an override.
	 */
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
	 * The message matches the no-argument createStatement, so only the stack trace shows which
	 * overload was called.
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

	/**
	 * All six prepareStatement overloads end in the same message, whether they take result set
	 * options, a key flag, column indexes or column names.
	 */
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

	// JDBC 4 methods (Java 6 and later)

	public java.sql.Clob createClob() throws SQLException
	{
		// The lack of @Override changes nothing at runtime: each signature below matches a
		// Connection method, so it still implements that method and throws in the same way.
		throw new UnsupportedOperationException("Method createClob() not yet implemented.");
	}

	/**
	 * Rollback to a savepoint, both setSavepoint forms and releaseSavepoint all throw, so
	 * savepoints cannot be used at all without overrides in a subclass.
	 */
	public void rollback(java.sql.Savepoint p0) throws SQLException
	{
		throw new UnsupportedOperationException("Method rollback() not yet implemented.");
	}

	public <T> T unwrap(Class<T> p0) throws SQLException
	{
		throw new UnsupportedOperationException("Method unwrap() not yet implemented.");
	}

	/**
	 * abort and setNetworkTimeout receive an Executor but throw before using it.
	 */
	public void abort(java.util.concurrent.Executor p0) throws SQLException
	{
		throw new UnsupportedOperationException("Method abort() not yet implemented.");
	}

	public String getClientInfo(String p0) throws SQLException
	{
		throw new UnsupportedOperationException("Method getClientInfo() not yet implemented.");
	}

	/**
	 * unwrap and isWrapperFor both throw, so a caller that tests isWrapperFor before unwrap gets
	 * the exception at the test instead of false.
	 */
	public boolean isWrapperFor(Class<?> p0) throws SQLException
	{
		throw new UnsupportedOperationException("Method isWrapperFor() not yet implemented.");
	}

	public java.sql.Array createArrayOf(String p0, Object[] p1) throws SQLException
	{
		throw new UnsupportedOperationException("Method createArrayOf() not yet implemented.");
	}

	public void setNetworkTimeout(java.util.concurrent.Executor p0, int p1) throws SQLException
	{
		throw new UnsupportedOperationException("Method setNetworkTimeout() not yet implemented.");
	}

	/**
	 * This method declares SQLClientInfoException, the narrower type the interface uses here, but
	 * like the rest it throws UnsupportedOperationException instead.
	 */
	public void setClientInfo(String p0, String p1) throws java.sql.SQLClientInfoException
	{
		throw new UnsupportedOperationException("Method setClientInfo() not yet implemented.");
	}

	public int getNetworkTimeout() throws SQLException
	{
		throw new UnsupportedOperationException("Method getNetworkTimeout() not yet implemented.");
	}

	public void setClientInfo(java.util.Properties p0) throws java.sql.SQLClientInfoException
	{
		throw new UnsupportedOperationException("Method setClientInfo() not yet implemented.");
	}

	public java.sql.Savepoint setSavepoint(String p0) throws SQLException
	{
		throw new UnsupportedOperationException("Method setSavepoint() not yet implemented.");
	}

	public void setSchema(String p0) throws SQLException
	{
		throw new UnsupportedOperationException("Method setSchema() not yet implemented.");
	}

	/**
	 * isValid throws for any timeout, zero included, so a health check through it fails unless a
	 * subclass overrides it.
	 */
	public boolean isValid(int p0) throws SQLException
	{
		throw new UnsupportedOperationException("Method isValid() not yet implemented.");
	}

	public void releaseSavepoint(java.sql.Savepoint p0) throws SQLException
	{
		throw new UnsupportedOperationException("Method releaseSavepoint() not yet implemented.");
	}

	public java.sql.Blob createBlob() throws SQLException
	{
		throw new UnsupportedOperationException("Method createBlob() not yet implemented.");
	}

	public java.sql.SQLXML createSQLXML() throws SQLException
	{
		throw new UnsupportedOperationException("Method createSQLXML() not yet implemented.");
	}

	public java.util.Properties getClientInfo() throws SQLException
	{
		throw new UnsupportedOperationException("Method getClientInfo() not yet implemented.");
	}

	public java.sql.Struct createStruct(String p0, Object[] p1) throws SQLException
	{
		throw new UnsupportedOperationException("Method createStruct() not yet implemented.");
	}

	public String getSchema() throws SQLException
	{
		throw new UnsupportedOperationException("Method getSchema() not yet implemented.");
	}

	public java.sql.NClob createNClob() throws SQLException
	{
		throw new UnsupportedOperationException("Method createNClob() not yet implemented.");
	}
}
