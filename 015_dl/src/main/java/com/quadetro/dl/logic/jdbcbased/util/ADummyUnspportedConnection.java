/*
 * Gives Connection implementations in this package a base class in which each method declared here
 * already exists and throws UnsupportedOperationException with a message naming the method. A
 * subclass overrides only the calls it serves, and any other call fails at once with an unchecked
 * exception instead of an SQLException. The class has no fields, no shared state and no required
 * call order. Being abstract and package-private, it can only be extended by classes in this
 * package.
 */
package com.quadetro.dl.logic.jdbcbased.util;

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
 * The <code>ADummyUnspportedConnection</code> is a helper base class for
 * {@link Connection} implementations. Every method implemented here throws an
 * {@link UnsupportedOperationException}.
 */
abstract class ADummyUnspportedConnection implements Connection {

  /**
   * UnsupportedOperationException is unchecked, so a caller that catches only SQLException lets
   * this escape; a subclass that runs plain statements must also override the two wider
   * createStatement overloads below.
   */
  public Statement createStatement() throws SQLException {
    throw new UnsupportedOperationException("Method createStatement() not yet implemented.");
  }

  /**
   * All six prepareStatement overloads use this same message, so the stack trace, not the text,
   * shows which overload was reached.
   */
  public PreparedStatement prepareStatement(String sql) throws SQLException {
    throw new UnsupportedOperationException("Method prepareStatement() not yet implemented.");
  }

  /**
   * The three prepareCall overloads share this message as well.
   */
  public CallableStatement prepareCall(String sql) throws SQLException {
    throw new UnsupportedOperationException("Method prepareCall() not yet implemented.");
  }

  public String nativeSQL(String sql) throws SQLException {
    throw new UnsupportedOperationException("Method nativeSQL() not yet implemented.");
  }

  /**
   * The setter and getter throw independently, so overriding only one leaves the other failing.
   */
  public void setAutoCommit(boolean autoCommit) throws SQLException {
    throw new UnsupportedOperationException("Method setAutoCommit() not yet implemented.");
  }

  public boolean getAutoCommit() throws SQLException {
    throw new UnsupportedOperationException("Method getAutoCommit() not yet implemented.");
  }

  /**
   * commit and both rollback overloads throw separately; a subclass with transactions overrides
   * each one it needs.
   */
  public void commit() throws SQLException {
    throw new UnsupportedOperationException("Method commit() not yet implemented.");
  }

  public void rollback() throws SQLException {
    throw new UnsupportedOperationException("Method rollback() not yet implemented.");
  }

  /**
   * A try-with-resources block or finally clause calls close, so it reaches this throw unless
   * overridden. After a normal body the exception propagates; after a failing try-with-resources
   * body it is attached as suppressed.
   */
  public void close() throws SQLException {
    throw new UnsupportedOperationException("Method close() not yet implemented.");
  }

  /**
   * isClosed also throws, so a caller cannot check state first to avoid the throwing close.
   */
  public boolean isClosed() throws SQLException {
    throw new UnsupportedOperationException("Method isClosed() not yet implemented.");
  }

  /**
   * getMetaData throws here, so code that asks the connection for metadata fails unless a subclass
   * overrides this method.
   */
  public DatabaseMetaData getMetaData() throws SQLException {
    throw new UnsupportedOperationException("Method getMetaData() not yet implemented.");
  }

  public void setReadOnly(boolean readOnly) throws SQLException {
    throw new UnsupportedOperationException("Method setReadOnly() not yet implemented.");
  }

  public boolean isReadOnly() throws SQLException {
    throw new UnsupportedOperationException("Method isReadOnly() not yet implemented.");
  }

  public void setCatalog(String catalog) throws SQLException {
    throw new UnsupportedOperationException("Method setCatalog() not yet implemented.");
  }

  public String getCatalog() throws SQLException {
    throw new UnsupportedOperationException("Method getCatalog() not yet implemented.");
  }

  public void setTransactionIsolation(int level) throws SQLException {
    throw new UnsupportedOperationException("Method setTransactionIsolation() not yet implemented.");
  }

  public int getTransactionIsolation() throws SQLException {
    throw new UnsupportedOperationException("Method getTransactionIsolation() not yet implemented.");
  }

  public SQLWarning getWarnings() throws SQLException {
    throw new UnsupportedOperationException("Method getWarnings() not yet implemented.");
  }

  public void clearWarnings() throws SQLException {
    throw new UnsupportedOperationException("Method clearWarnings() not yet implemented.");
  }

  /**
   * The message matches the no-argument createStatement, and the result-set type and concurrency
   * values are never read.
   */
  public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
    throw new UnsupportedOperationException("Method createStatement() not yet implemented.");
  }

  public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
    throw new UnsupportedOperationException("Method prepareStatement() not yet implemented.");
  }

  public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
    throw new UnsupportedOperationException("Method prepareCall() not yet implemented.");
  }

  public Map<String, Class<?>> getTypeMap() throws SQLException {
    throw new UnsupportedOperationException("Method getTypeMap() not yet implemented.");
  }

  public void setTypeMap(Map<String, Class<?>> typeMap) throws SQLException {
    throw new UnsupportedOperationException("Method setTypeMap() not yet implemented.");
  }

  public void setHoldability(int holdability) throws SQLException {
    throw new UnsupportedOperationException("Method setHoldability() not yet implemented.");
  }

  public int getHoldability() throws SQLException {
    throw new UnsupportedOperationException("Method getHoldability() not yet implemented.");
  }

  /**
   * This and setSavepoint(String) share one message, and releaseSavepoint and rollback(Savepoint)
   * throw the same way.
   */
  public Savepoint setSavepoint() throws SQLException {
    throw new UnsupportedOperationException("Method setSavepoint() not yet implemented.");
  }

  public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
    throw new UnsupportedOperationException("Method createStatement() not yet implemented.");
  }

  public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
    throw new UnsupportedOperationException("Method prepareStatement() not yet implemented.");
  }

  public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
    throw new UnsupportedOperationException("Method prepareCall() not yet implemented.");
  }

  public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException {
    throw new UnsupportedOperationException("Method prepareStatement() not yet implemented.");
  }

  public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException {
    throw new UnsupportedOperationException("Method prepareStatement() not yet implemented.");
  }

  public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {
    throw new UnsupportedOperationException("Method prepareStatement() not yet implemented.");
  }

  // JDBC 4 methods (Java 6 and later)

  public void releaseSavepoint(java.sql.Savepoint p0) throws SQLException
  {
    // The savepoint argument is ignored, including when it is null.
    throw new UnsupportedOperationException("Method releaseSavepoint() not yet implemented.");
  }

  /**
   * setSchema and getSchema throw independently, as setCatalog and getCatalog do.
   */
  public void setSchema(String p0) throws SQLException
  {
    throw new UnsupportedOperationException("Method setSchema() not yet implemented.");
  }

  public String getSchema() throws SQLException
  {
    throw new UnsupportedOperationException("Method getSchema() not yet implemented.");
  }

  /**
   * The declared SQLClientInfoException is never thrown here; the unchecked exception is thrown
   * instead, so handlers written for the declared type do not see it.
   */
  public void setClientInfo(String p0, String p1) throws java.sql.SQLClientInfoException
  {
    throw new UnsupportedOperationException("Method setClientInfo() not yet implemented.");
  }

  /**
   * This method throws instead of answering false, so code that probes for a wrapped type through
   * isWrapperFor gets an exception unless a subclass overrides it.
   */
  public boolean isWrapperFor(Class<?> p0) throws SQLException
  {
    throw new UnsupportedOperationException("Method isWrapperFor() not yet implemented.");
  }

  public java.sql.Array createArrayOf(String p0, Object[] p1) throws SQLException
  {
    throw new UnsupportedOperationException("Method createArrayOf() not yet implemented.");
  }

  /**
   * getNetworkTimeout and setNetworkTimeout throw independently of each other.
   */
  public int getNetworkTimeout() throws SQLException
  {
    throw new UnsupportedOperationException("Method getNetworkTimeout() not yet implemented.");
  }

  /**
   * Both getClientInfo overloads share this message.
   */
  public String getClientInfo(String p0) throws SQLException
  {
    throw new UnsupportedOperationException("Method getClientInfo() not yet implemented.");
  }

  public java.sql.SQLXML createSQLXML() throws SQLException
  {
    throw new UnsupportedOperationException("Method createSQLXML() not yet implemented.");
  }

  /**
   * The create methods for Blob, Clob, NClob, SQLXML, Array and Struct each throw without reading
   * any argument.
   */
  public java.sql.Blob createBlob() throws SQLException
  {
    throw new UnsupportedOperationException("Method createBlob() not yet implemented.");
  }

  public java.util.Properties getClientInfo() throws SQLException
  {
    throw new UnsupportedOperationException("Method getClientInfo() not yet implemented.");
  }

  /**
   * unwrap throws for every requested class, including Connection itself.
   */
  public <T> T unwrap(Class<T> p0) throws SQLException
  {
    throw new UnsupportedOperationException("Method unwrap() not yet implemented.");
  }

  public java.sql.Struct createStruct(String p0, Object[] p1) throws SQLException
  {
    throw new UnsupportedOperationException("Method createStruct() not yet implemented.");
  }

  public java.sql.NClob createNClob() throws SQLException
  {
    throw new UnsupportedOperationException("Method createNClob() not yet implemented.");
  }

  /**
   * A liveness check through isValid gets this exception rather than true or false, and the
   * timeout argument is not read.
   */
  public boolean isValid(int p0) throws SQLException
  {
    throw new UnsupportedOperationException("Method isValid() not yet implemented.");
  }

  /**
   * Neither the executor nor the timeout is read before the throw.
   */
  public void setNetworkTimeout(java.util.concurrent.Executor p0, int p1) throws SQLException
  {
    throw new UnsupportedOperationException("Method setNetworkTimeout() not yet implemented.");
  }

  public java.sql.Clob createClob() throws SQLException
  {
    throw new UnsupportedOperationException("Method createClob() not yet implemented.");
  }

  public java.sql.Savepoint setSavepoint(String p0) throws SQLException
  {
    throw new UnsupportedOperationException("Method setSavepoint() not yet implemented.");
  }

  public void rollback(java.sql.Savepoint p0) throws SQLException
  {
    throw new UnsupportedOperationException("Method rollback() not yet implemented.");
  }

  /**
   * abort throws before touching the executor, so no task is handed to it.
   */
  public void abort(java.util.concurrent.Executor p0) throws SQLException
  {
    throw new UnsupportedOperationException("Method abort() not yet implemented.");
  }

  /**
   * As with the two-argument overload, the declared SQLClientInfoException is never thrown; the
   * properties are not read.
   */
  public void setClientInfo(java.util.Properties p0) throws java.sql.SQLClientInfoException
  {
    throw new UnsupportedOperationException("Method setClientInfo() not yet implemented.");
  }
}
