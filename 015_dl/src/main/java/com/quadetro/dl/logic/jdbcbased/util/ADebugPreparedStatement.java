/*
 * Wraps a PreparedStatement so that each execution is timed and reported to observers, while
 * setter calls are mirrored into a readable rendering of the parameters. Setters first record a
 * display string under the 1-based parameter index and then forward the value; toString splices
 * those strings into the SQL in place of each '?'. Execute methods bump a per-statement execution
 * counter, measure wall-clock milliseconds around the driver call and, only if it returns
 * normally, push an ADebugPreparedStatementEvent through the Observable machinery. Statement IDs
 * come from a process-wide counter, and getConnection returns the owning ADebugConnection rather
 * than the driver's connection.
 */
package com.quadetro.dl.logic.jdbcbased.util;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * A JDBC PreparedStatement wrapper class for debugging purposes.
 *
 * Takes a PreparedStatement and makes it observable for
 * ADebugPreparedStatementEvent objects.
 */
public class ADebugPreparedStatement
        extends Observable
        implements PreparedStatement {
    /**
     * Shared across all instances and advanced only inside the synchronized nextID, so the first
     * statement created in the JVM gets ID 0.
     */
    private static int g_nNextStatementId = 0;
    /**
     * Display text keyed by parameter index. Entries survive executions and are removed only by
     * clearParameters, which matches JDBC, where set parameters stay bound until cleared.
     */
    private Map<Integer, String> m_Params;
    private int m_nStatementID;
    /**
     * Counts executions of this statement. It is 0 until the first execution, so events start at
     * execution ID 1.
     */
    private int m_nExecutionID;
    /**
     * Used for the toString rendering and as the SQL reported by parameterless execute calls and
     * by batch events.
     */
    private String m_sSQL;
    private PreparedStatement m_Stmt;
    private ADebugConnection m_DebugConnection;

    /**
     * Creates a new observable JDBC PreparedStatement wrapper object.
     *
     * @param connection    the debug connection owning the statement
     * @param preparedStmt  the PreparedStatement to be observed
     * @param sql           the SQL statement
     */
    public ADebugPreparedStatement(final Connection connection,
                                   final PreparedStatement preparedStmt,
                                   final String sql) {
        // The cast throws ClassCastException unless the owning connection is an ADebugConnection.
        this.m_DebugConnection = (ADebugConnection) connection;
        this.m_Stmt = preparedStmt;
        this.m_sSQL = sql;
        // A null SQL is replaced by "(none)" so that toString can call length() and observers
        // never receive null from the parameterless execute methods.
        if( m_sSQL == null )
        {
            m_sSQL = "(none)";
        }
        m_Params = new HashMap<Integer, String>();
        // Each instance draws a fresh ID, even when it wraps the same driver statement as another
        // instance.
        m_nStatementID = nextID();
        m_nExecutionID = 0;
    }

    /**
     * Returns the statement ID.
     *
     * @return  the statement ID.
     */
    public int getStatementID() {
        return m_nStatementID;
    }

    public int getExecutionID()
    {
        return m_nExecutionID;
    }

    private static synchronized int nextID() {
        return g_nNextStatementId++;
    }


    /**
     * put replaces any earlier text for the same index, so setting parameter 2 twice leaves only
     * the last value. Keys are boxed Integers, which compare by value, so the lookup in toString
     * finds them.
     */
    private void addParam(int parapeterNum, String val) {
        m_Params.put(new Integer(parapeterNum), val);
    }

    private void clearParams()
    {
        m_Params.clear();
    }

    /**
     * Walks the SQL one character at a time and replaces the n-th '?' with the text recorded for
     * index n, leaving '?' where nothing was set. Example: "SELECT * FROM t WHERE a=? AND b=?"
     * after setInt(1, 5) and setString(2, "x") renders as "SELECT * FROM t WHERE a=5 AND b='x'".
     * Every '?' counts, including one inside a quoted literal, and that shifts the numbering of
     * every later marker.
     */
    @Override
    public String toString()
    {
        // 10000 is only the starting capacity; the buffer grows for longer SQL.
        StringBuffer sb = new StringBuffer(10000);
        int parameterCounter = 0;
        int len = m_sSQL.length();
        for(int i = 0; i < len; i++)
        {
            char c = m_sSQL.charAt(i);
            if( c == '?' )
            {
                parameterCounter++;
                String param = m_Params.get( new Integer(parameterCounter));
                if( param == null )
                {
                    sb.append("?");
                }
                else
                {
                    sb.append(param);
                }
            }
            else
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Executes the wrapped statement and notifies the observers.
     *
     * @return  the result set describing the result of queried rows
     */
    @Override
    public ResultSet executeQuery() throws SQLException {
        // The counter is bumped before the driver call, so a query that throws still uses up an
        // execution ID but emits no event.
        m_nExecutionID++;
        long startTime = System.currentTimeMillis();
        ResultSet resultSet = m_Stmt.executeQuery();
        long endTime = System.currentTimeMillis();
        // Observable.notifyObservers does nothing unless the changed flag is set, so setChanged
        // must come first. Observers run synchronously on the calling thread before the result set
        // is returned.
        setChanged();
        // The reported time is end minus start in currentTimeMillis units: a start of 1000 and an
        // end of 1012 give 12. A fast call can report 0.
        notifyObservers(new ADebugPreparedStatementEvent(ADebugPreparedStatementEvent.EVT_EXECUTE_QUERY,
                m_nStatementID,
                m_nExecutionID,
                endTime - startTime,
                m_sSQL));
        return resultSet;
    }

    /**
     * Executes the wrapped statement and notifies the observers.
     *
     * @return  the row count
     */
    @Override
    public int executeUpdate()
            throws SQLException {
        // Same sequence as executeQuery: bump the counter, time the call, notify, then return the
        // row count. A thrown SQLException skips the event.
        m_nExecutionID++;
        long startTime = System.currentTimeMillis();
        int rowcount = m_Stmt.executeUpdate();
        long endTime = System.currentTimeMillis();
        setChanged();
        notifyObservers(new ADebugPreparedStatementEvent(ADebugPreparedStatementEvent.EVT_EXECUTE_UPDATE,
                m_nStatementID,
                m_nExecutionID,
                endTime - startTime,
                m_sSQL));
        return rowcount;
    }

    public void setNull(int parameterIndex, int sqlType) throws SQLException {
        // Renders as bare null, unlike setString(i, null), which renders as 'null' inside quotes.
        addParam(parameterIndex, "null");
        m_Stmt.setNull(parameterIndex, sqlType);
    }

    public void setBoolean(int parameterIndex, boolean x) throws SQLException {
        // Booleans appear as 1 or 0 in the rendered SQL, not as true or false.
        addParam(parameterIndex, (x ? "1" : "0"));
        m_Stmt.setBoolean(parameterIndex, x);
    }

    public void setByte(int parameterIndex, byte x) throws SQLException {
        // Concatenating with "" gives the decimal form, so (byte) -3 renders as -3.
        addParam(parameterIndex, x + "");
        m_Stmt.setByte(parameterIndex, x);
    }

    public void setShort(int parameterIndex, short x) throws SQLException {
        addParam(parameterIndex, x + "");
        m_Stmt.setShort(parameterIndex, x);
    }

    public void setInt(int parameterIndex, int x) throws SQLException {
        addParam(parameterIndex, x + "");
        m_Stmt.setInt(parameterIndex, x);
    }

    public void setLong(int parameterIndex, long x) throws SQLException {
        addParam(parameterIndex, x + "");
        m_Stmt.setLong(parameterIndex, x);
    }

    public void setFloat(int parameterIndex, float x) throws SQLException {
        // Uses Float's string form, so large values can render in exponent notation such as
        // 1.0E10.
        addParam(parameterIndex, x + "");
        m_Stmt.setFloat(parameterIndex, x);
    }

    public void setDouble(int parameterIndex, double x) throws SQLException {
        addParam(parameterIndex, x + "");
        m_Stmt.setDouble(parameterIndex, x);
    }

    public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
        // String.valueOf turns a null BigDecimal into the text null, without quotes.
        addParam(parameterIndex, String.valueOf(x));
        m_Stmt.setBigDecimal(parameterIndex, x);
    }

    public void setString(int parameterIndex, String x) throws SQLException {
        // Wraps the value in single quotes without escaping, so a value that contains a quote
        // renders ambiguously. The driver still receives the raw string.
        addParam(parameterIndex, "'" + x + "'");
        m_Stmt.setString(parameterIndex, x);
    }

    /**
     * The recorded text is the array's Object.toString form (type code and identity hash), not its
     * bytes.
     */
    public void setBytes(int parameterIndex, byte[] x) throws SQLException {
        // How to represent byte arrays?
        addParam(parameterIndex, String.valueOf((Object) x));
        m_Stmt.setBytes(parameterIndex, x);
    }

    public void setDate(int parameterIndex, Date x) throws SQLException {
        // Renders through Date.toString in yyyy-mm-dd form; Time and Timestamp below likewise use
        // their own toString.
        addParam(parameterIndex, String.valueOf(x));
        m_Stmt.setDate(parameterIndex, x);
    }

    public void setTime(int parameterIndex, Time x) throws SQLException {
        addParam(parameterIndex, String.valueOf(x));
        m_Stmt.setTime(parameterIndex, x);
    }

    public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
        addParam(parameterIndex, String.valueOf(x));
        m_Stmt.setTimestamp(parameterIndex, x);
    }

    /**
     * Stream setters record only a placeholder and never read the stream, so its full content is
     * still available to the driver.
     */
    public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {
        // How to represent streams?
        addParam(parameterIndex, "<AsciiStream>");
        m_Stmt.setAsciiStream(parameterIndex, x, length);
    }

    public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
        // How to represent streams?
        addParam(parameterIndex, "<BinaryStream>");
        m_Stmt.setBinaryStream(parameterIndex, x, length);
    }

    public void clearParameters() throws SQLException {
        // The local map is cleared before the driver call, so even if the driver throws, the
        // rendering shows no parameters.
        clearParams();
        m_Stmt.clearParameters();
    }

    /**
     * The object overloads all record the same placeholder, whatever the target type or scale.
     */
    public void setObject(int parameterIndex, Object x, int targetSqlType, int scale) throws SQLException {
        // Setting a value for an object is not very useful here,
        // since we have no idea about the objects to string method.
        // Use object's ID instead?
        addParam(parameterIndex, "<Object>");
        m_Stmt.setObject(parameterIndex, x, targetSqlType, scale);
    }

    public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
        // Setting a value for an object is not very useful here,
        // since we have no idea about the objects to string method.
        // Use object's ID instead?
        addParam(parameterIndex, "<Object>");
        m_Stmt.setObject(parameterIndex, x, targetSqlType);
    }

    public void setObject(int parameterIndex, Object x) throws SQLException {
        // Setting a value for an object is not very useful here,
        // since we have no idea about the objects to string method.
        // Use object's ID instead?
        addParam(parameterIndex, "<Object>");
        m_Stmt.setObject(parameterIndex, x);
    }

    /**
     * Same timing and notification sequence. The boolean from the driver, which tells whether the
     * first result is a result set, is passed through untouched.
     */
    public boolean execute() throws SQLException {
        m_nExecutionID++;
        long startTime = System.currentTimeMillis();
        boolean result = m_Stmt.execute();
        long endTime = System.currentTimeMillis();
        setChanged();
        notifyObservers(new ADebugPreparedStatementEvent(ADebugPreparedStatementEvent.EVT_EXECUTE,
                m_nStatementID,
                m_nExecutionID,
                endTime - startTime,
                m_sSQL));
        return result;
    }

    /**
     * Adding to a batch does not advance the execution counter, so each add event carries the ID
     * of the last execution, or 0 before any. Parameter text is not kept per batch entry; later
     * setters overwrite it.
     */
    public void addBatch() throws SQLException {
        long startTime = System.currentTimeMillis();
        m_Stmt.addBatch();
        long endTime = System.currentTimeMillis();
        setChanged();
        notifyObservers(new ADebugPreparedStatementEvent(ADebugPreparedStatementEvent.EVT_ADD_BATCH,
                m_nStatementID,
                m_nExecutionID,
                endTime - startTime,
                m_sSQL));
    }

    public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
        // How to represent streams?
        addParam(parameterIndex, "<CharacterStream>");
        m_Stmt.setCharacterStream(parameterIndex, reader, length);
    }

    public void setRef(int i, Ref x) throws SQLException {
        // Setting a value for an object is not very useful here,
        // since we have no idea about the objects to string method.
        // Use object's ID instead?
        addParam(i, "<Ref>");
        m_Stmt.setRef(i, x);
    }

    public void setBlob(int i, Blob x) throws SQLException {
        // Setting a value for an object is not very useful here,
        // since we have no idea about the objects to string method.
        // Use object's ID instead?
        addParam(i, "<Blob>");
        m_Stmt.setBlob(i, x);
    }

    public void setClob(int i, Clob x) throws SQLException {
        // Setting a value for an object is not very useful here,
        // since we have no idea about the objects to string method.
        // Use object's ID instead?
        addParam(i, "<Clob>");
        m_Stmt.setClob(i, x);
    }

    public void setArray(int i, Array x) throws SQLException {
        // Setting a value for an object is not very useful here,
        // since we have no idea about the objects to string method.
        // Use object's ID instead?
        addParam(i, "<Array>");
        m_Stmt.setArray(i, x);
    }

    /**
     * Returns result-set metadata from the driver; it has nothing to do with m_Params.
     */
    public ResultSetMetaData getMetaData() throws SQLException {
        return m_Stmt.getMetaData();
    }

    /**
     * The Calendar goes to the driver but does not affect the rendered text.
     */
    public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {
        addParam(parameterIndex, String.valueOf(x));
        m_Stmt.setDate(parameterIndex, x, cal);
    }

    public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {
        addParam(parameterIndex, String.valueOf(x));
        m_Stmt.setTime(parameterIndex, x, cal);
    }

    public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
        addParam(parameterIndex, String.valueOf(x));
        m_Stmt.setTimestamp(parameterIndex, x, cal);
    }

    public void setNull(int paramIndex, int sqlType, String typeName) throws SQLException {
        addParam(paramIndex, "null");
        m_Stmt.setNull(paramIndex, sqlType, typeName);
    }

    /**
     * Unlike the parameterless form, the event carries the SQL passed in rather than m_sSQL, and
     * m_Params plays no part.
     */
    public ResultSet executeQuery(String sql) throws SQLException {
        m_nExecutionID++;
        long startTime = System.currentTimeMillis();
        ResultSet resultSet = m_Stmt.executeQuery(sql);
        long endTime = System.currentTimeMillis();
        setChanged();
        notifyObservers(new ADebugPreparedStatementEvent(ADebugPreparedStatementEvent.EVT_EXECUTE_QUERY,
                m_nStatementID,
                m_nExecutionID,
                endTime - startTime,
                sql));
        return resultSet;
    }

    /**
     * Same as executeUpdate(), except that the event reports the argument SQL.
     */
    public int executeUpdate(String sql) throws SQLException {
        m_nExecutionID++;
        long startTime = System.currentTimeMillis();
        int rowcount = m_Stmt.executeUpdate(sql);
        long endTime = System.currentTimeMillis();
        setChanged();
        notifyObservers(new ADebugPreparedStatementEvent(ADebugPreparedStatementEvent.EVT_EXECUTE_UPDATE,
                m_nStatementID,
                m_nExecutionID,
                endTime - startTime,
                sql));
        return rowcount;
    }

    /**
     * Closes only the driver statement. No event is sent and observers stay registered.
     */
    public void close() throws SQLException {
        m_Stmt.close();
    }

    public int getMaxFieldSize() throws SQLException {
        return m_Stmt.getMaxFieldSize();
    }

    public void setMaxFieldSize(int max) throws SQLException {
        m_Stmt.setMaxFieldSize(max);
    }

    public int getMaxRows() throws SQLException {
        return m_Stmt.getMaxRows();
    }

    public void setMaxRows(int max) throws SQLException {
        m_Stmt.setMaxRows(max);
    }

    public void setEscapeProcessing(boolean enable) throws SQLException {
        m_Stmt.setEscapeProcessing(enable);
    }

    public int getQueryTimeout() throws SQLException {
        return m_Stmt.getQueryTimeout();
    }

    public void setQueryTimeout(int seconds) throws SQLException {
        m_Stmt.setQueryTimeout(seconds);
    }

    public void cancel() throws SQLException {
        m_Stmt.cancel();
    }

    public SQLWarning getWarnings() throws SQLException {
        return m_Stmt.getWarnings();
    }

    public void clearWarnings() throws SQLException {
        m_Stmt.clearWarnings();
    }

    public void setCursorName(String name) throws SQLException {
        m_Stmt.setCursorName(name);

    }

    /**
     * Counts and reports like execute(), but with the argument SQL in the event.
     */
    public boolean execute(String sql) throws SQLException {
        m_nExecutionID++;
        long startTime = System.currentTimeMillis();
        boolean result = m_Stmt.execute(sql);
        long endTime = System.currentTimeMillis();
        setChanged();
        notifyObservers(new ADebugPreparedStatementEvent(ADebugPreparedStatementEvent.EVT_EXECUTE,
                m_nStatementID,
                m_nExecutionID,
                endTime - startTime,
                sql));
        return result;
    }

    public ResultSet getResultSet() throws SQLException {
        return m_Stmt.getResultSet();
    }

    public int getUpdateCount() throws SQLException {
        return m_Stmt.getUpdateCount();
    }

    public boolean getMoreResults() throws SQLException {
        return m_Stmt.getMoreResults();
    }

    public void setFetchDirection(int direction) throws SQLException {
        m_Stmt.setFetchDirection(direction);
    }

    public int getFetchDirection() throws SQLException {
        return m_Stmt.getFetchDirection();
    }

    public void setFetchSize(int rows) throws SQLException {
        m_Stmt.setFetchSize(rows);
    }

    public int getFetchSize() throws SQLException {
        return m_Stmt.getFetchSize();
    }

    public int getResultSetConcurrency() throws SQLException {
        return m_Stmt.getResultSetConcurrency();
    }

    public int getResultSetType() throws SQLException {
        return m_Stmt.getResultSetType();
    }

    /**
     * Does not advance the execution counter, and the event reports m_sSQL, the SQL given at
     * construction, not the string added to the batch.
     */
    public void addBatch(String sql) throws SQLException {
        long startTime = System.currentTimeMillis();
        m_Stmt.addBatch(sql);
        long endTime = System.currentTimeMillis();
        setChanged();
        notifyObservers(new ADebugPreparedStatementEvent(ADebugPreparedStatementEvent.EVT_ADD_BATCH,
                m_nStatementID,
                m_nExecutionID,
                endTime - startTime,
                m_sSQL));
    }

    public void clearBatch() throws SQLException {
        m_Stmt.clearBatch();
    }

    /**
     * One execution ID covers the whole batch. The returned array holds the driver's per-command
     * counts unchanged.
     */
    public int[] executeBatch() throws SQLException {
        m_nExecutionID++;
        long startTime = System.currentTimeMillis();
        int[] result = m_Stmt.executeBatch();
        long endTime = System.currentTimeMillis();
        setChanged();
        notifyObservers(new ADebugPreparedStatementEvent(ADebugPreparedStatementEvent.EVT_EXECUTE_BATCH,
                m_nStatementID,
                m_nExecutionID,
                endTime - startTime,
                m_sSQL));
        return result;
    }

    /**
     * Returns the wrapper passed to the constructor, so callers see the ADebugConnection rather
     * than the driver connection.
     */
    public Connection getConnection() throws SQLException {
        return m_DebugConnection;
    }

    public void setUnicodeStream(int i, InputStream inputStream, int i1) throws SQLException {
        // Always throws the checked SQLException. The methods from setURL through
        // getMoreResults(int) throw UnsupportedOperationException instead, which is unchecked and
        // passes through catch (SQLException) blocks.
        throw new SQLException("deprecated setUnicodeStream() not supported");
    }

    public void setURL(int i, URL url) throws SQLException {
        throw new UnsupportedOperationException("Method setURL() not yet implemented.");
    }

    public ParameterMetaData getParameterMetaData() throws SQLException {
        throw new UnsupportedOperationException("Method getParameterMetaData() not yet implemented.");
    }

    public ResultSet getGeneratedKeys() throws SQLException {
        throw new UnsupportedOperationException("Method getGeneratedKeys() not yet implemented.");
    }

    public int executeUpdate(String string, int i) throws SQLException {
        throw new UnsupportedOperationException("Method executeUpdate() not yet implemented.");
    }

    public int executeUpdate(String string, int[] ints) throws SQLException {
        throw new UnsupportedOperationException("Method executeUpdate() not yet implemented.");
    }

    public int executeUpdate(String string, String[] strings) throws SQLException {
        throw new UnsupportedOperationException("Method executeUpdate() not yet implemented.");
    }

    public boolean execute(String string, int i) throws SQLException {
        throw new UnsupportedOperationException("Method execute() not yet implemented.");
    }

    public boolean execute(String string, int[] ints) throws SQLException {
        throw new UnsupportedOperationException("Method execute() not yet implemented.");
    }

    public boolean execute(String string, String[] strings) throws SQLException {
        throw new UnsupportedOperationException("Method execute() not yet implemented.");
    }

    public int getResultSetHoldability() throws SQLException {
        throw new UnsupportedOperationException("Method getResultSetHoldability() not yet implemented.");
    }

    public boolean getMoreResults(int i) throws SQLException {
        throw new UnsupportedOperationException("Method getMoreResults() not yet implemented.");
    }

    // JDBC 4 methods (Java 6 and later)

    public void setRowId(int p0, java.sql.RowId p1) throws SQLException
    {
        // The JDBC 4 setters follow the same rule as the older ones: record a placeholder or
        // quoted text, then delegate.
        addParam(p0, "<RowId>");
        m_Stmt.setRowId(p0, p1);
    }

    public void setPoolable(boolean p0) throws SQLException
    {
        // Not recorded or observed; it is a pure pass-through, like the other non-setter methods
        // below.
        m_Stmt.setPoolable(p0);
    }

    public void setClob(int p0, java.io.Reader p1, long p2) throws SQLException
    {
        addParam(p0, "<Clob>");
        m_Stmt.setClob(p0, p1, p2);
    }

    public void closeOnCompletion() throws SQLException
    {
        m_Stmt.closeOnCompletion();
    }

    public void setSQLXML(int p0, java.sql.SQLXML p1) throws SQLException
    {
        addParam(p0, "<SQLXML>");
        m_Stmt.setSQLXML(p0, p1);
    }

    public void setCharacterStream(int p0, java.io.Reader p1) throws SQLException
    {
        addParam(p0, "<CharacterStream>");
        m_Stmt.setCharacterStream(p0, p1);
    }

    public void setNCharacterStream(int p0, java.io.Reader p1) throws SQLException
    {
        addParam(p0, "<NCharacterStream>");
        m_Stmt.setNCharacterStream(p0, p1);
    }

    public void setClob(int p0, java.io.Reader p1) throws SQLException
    {
        addParam(p0, "<Clob>");
        m_Stmt.setClob(p0, p1);
    }

    public void setBlob(int p0, java.io.InputStream p1, long p2) throws SQLException
    {
        addParam(p0, "<Blob>");
        m_Stmt.setBlob(p0, p1, p2);
    }

    public boolean isCloseOnCompletion() throws SQLException
    {
        return m_Stmt.isCloseOnCompletion();
    }

    public void setNClob(int p0, java.io.Reader p1, long p2) throws SQLException
    {
        addParam(p0, "<NClob>");
        m_Stmt.setNClob(p0, p1, p2);
    }

    public boolean isWrapperFor(Class<?> p0) throws SQLException
    {
        // Asks the driver statement, so the answer describes the driver's class hierarchy, not
        // this wrapper's.
        return m_Stmt.isWrapperFor(p0);
    }

    public void setBlob(int p0, java.io.InputStream p1) throws SQLException
    {
        addParam(p0, "<Blob>");
        m_Stmt.setBlob(p0, p1);
    }

    public void setBinaryStream(int p0, java.io.InputStream p1, long p2) throws SQLException
    {
        addParam(p0, "<BinaryStream>");
        m_Stmt.setBinaryStream(p0, p1, p2);
    }

    public void setNClob(int p0, java.io.Reader p1) throws SQLException
    {
        addParam(p0, "<NClob>");
        m_Stmt.setNClob(p0, p1);
    }

    public boolean isPoolable() throws SQLException
    {
        return m_Stmt.isPoolable();
    }

    public <T> T unwrap(Class<T> p0) throws SQLException
    {
        // Delegates to the driver statement, so the object returned comes from the driver.
        return m_Stmt.unwrap(p0);
    }

    public void setNString(int p0, String p1) throws SQLException
    {
        // Quoted without escaping, exactly like setString.
        addParam(p0, "'" + p1 + "'");
        m_Stmt.setNString(p0, p1);
    }

    public void setBinaryStream(int p0, java.io.InputStream p1) throws SQLException
    {
        addParam(p0, "<BinaryStream>");
        m_Stmt.setBinaryStream(p0, p1);
    }

    public boolean isClosed() throws SQLException
    {
        // Reflects the driver statement's state, which close() changes.
        return m_Stmt.isClosed();
    }

    public void setAsciiStream(int p0, java.io.InputStream p1, long p2) throws SQLException
    {
        addParam(p0, "<AsciiStream>");
        m_Stmt.setAsciiStream(p0, p1, p2);
    }

    public void setNClob(int p0, java.sql.NClob p1) throws SQLException
    {
        addParam(p0, "<NClob>");
        m_Stmt.setNClob(p0, p1);
    }

    public void setCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException
    {
        addParam(p0, "<CharacterStream>");
        m_Stmt.setCharacterStream(p0, p1, p2);
    }

    public void setNCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException
    {
        addParam(p0, "<NCharacterStream>");
        m_Stmt.setNCharacterStream(p0, p1, p2);
    }

    public void setAsciiStream(int p0, java.io.InputStream p1) throws SQLException
    {
        addParam(p0, "<AsciiStream>");
        m_Stmt.setAsciiStream(p0, p1);
    }
}
