/*
 * Wraps a JDBC ResultSet and forwards each call to it, adding timing for row advances and for a
 * few index-based getters. Each timed call measures wall-clock milliseconds around the wrapped
 * call, marks this java.util.Observable as changed, and synchronously hands an
 * ADebugResultSetEvent to every registered observer before returning the wrapped value. Each event
 * carries the statement and execution IDs copied from the ADebugPreparedStatement at construction,
 * so observers can tie row and read timings to the execution that produced this result set.
 * Observers must be added with addObserver before iteration starts, because nothing is buffered. A
 * call that throws in the wrapped set sends no event, and all other methods pass straight through
 * without notification.
 */
package com.quadetro.dl.logic.jdbcbased.util;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;
import java.util.Observable;

/**
 * This class wraps a ResultSet and notifies its observers on each call to next()
 * and on some getters, passing the time spent in the call.
 */
public class ADebugResultSet extends Observable implements ResultSet
{
  /**
   * Underlying result set that receives every delegated call. It is set once in the constructor
   * and never reassigned, so cursor position, column values and wasNull all come from this one
   * object.
   */
  private ResultSet m_ResultSet;
  /**
   * Statement ID read from the statement once at construction and stamped on every event. Being a
   * copied int, it keeps that value even if the statement later reports a different one.
   */
  private int m_nStatementID;
  /**
   * Execution ID, copied the same way as the statement ID. Together they let an observer attribute
   * each event to the execution that produced this result set.
   */
  private int m_nExecutionID;

  /**
   * Instantiates a new debug result set.
   * @param statement Calling statement, provides the statement and execution IDs.
   * @param resultset The resultset
   */
  public ADebugResultSet( ADebugPreparedStatement statement, ResultSet resultset )
  {
    // Stored without a null check, so a null result set surfaces as a NullPointerException on the
    // first delegated call rather than here.
    m_ResultSet = resultset;
    // The statement is dereferenced at once, so it must be non-null. Its IDs are read only here
    // and are not refreshed later.
    m_nStatementID = statement.getStatementID();
    m_nExecutionID = statement.getExecutionID();
  }

  @Override
  public boolean next() throws SQLException
  {
    // The start time is in milliseconds, so a call finishing within the same millisecond reports
    // 0. For example, start 1000 and end 1000 gives t = 0, while end 1003 gives t = 3.
    long t = System.currentTimeMillis();
    // If the wrapped next() throws, the exception propagates before setChanged, so no event is
    // sent for the failed advance.
    boolean next = m_ResultSet.next();
    // Turns t from a start timestamp into the elapsed duration. Only the wrapped call is measured;
    // the observer work that follows is not included.
    t = System.currentTimeMillis() - t;
    // Observable.notifyObservers does nothing unless the changed flag is set, and it clears the
    // flag after notifying. This call is therefore needed before every single notification, or
    // observers would receive nothing.
    setChanged();
    // A true result means the cursor reached a row and yields EVT_NEXT_ROW; false means the rows
    // are exhausted and yields EVT_NEXT_END. An empty result set produces one EVT_NEXT_END on its
    // first next() and no EVT_NEXT_ROW. A three-row set gives three EVT_NEXT_ROW events followed
    // by one EVT_NEXT_END.
    if( next )
      notifyObservers( new ADebugResultSetEvent( ADebugResultSetEvent.EVT_NEXT_ROW, m_nStatementID, m_nExecutionID, t ));
    else
      notifyObservers( new ADebugResultSetEvent( ADebugResultSetEvent.EVT_NEXT_END, m_nStatementID, m_nExecutionID, t ));
    // The wrapped result is returned unchanged only after all observers have run. The caller
    // therefore feels observer time as extra latency, even though that time is not part of the
    // reported t.
    return next;
  }
  
  @Override
  public void close() throws SQLException
  {
    // Closing sends no event and leaves registered observers attached to this instance.
    m_ResultSet.close();
  }

  @Override
  public boolean wasNull() throws SQLException
  {
    // Getters delegate straight to the wrapped set, and the timed ones notify only after their
    // read. This therefore still describes the last column read through the wrapper, provided no
    // observer reads a column in between.
    return m_ResultSet.wasNull();
  }

  @Override
  public String getString( int columnIndex ) throws SQLException
  {
    // Timed read by column index, using the same measure, set-changed and notify steps as next().
    // It always sends EVT_GET, so the event says a read happened and how long it took, but not
    // which column or value.
    long t = System.currentTimeMillis();
    String s = m_ResultSet.getString( columnIndex );
    t = System.currentTimeMillis() - t;
    setChanged();
    // The value is already held in s when observers run. An exception thrown by an observer
    // propagates out of this getter, and the fetched value is then not returned.
    notifyObservers( new ADebugResultSetEvent( ADebugResultSetEvent.EVT_GET, m_nStatementID, m_nExecutionID, t ));
    return s;
  }

  @Override
  public boolean getBoolean( int columnIndex ) throws SQLException
  {
    // Untimed: boolean reads by index pass through with no event. Observers counting EVT_GET see
    // only the string, short, int, long and BigDecimal reads by index.
    return m_ResultSet.getBoolean( columnIndex );
  }

  @Override
  public byte getByte( int columnIndex ) throws SQLException
  {
    return m_ResultSet.getByte( columnIndex );
  }

  @Override
  public short getShort( int columnIndex ) throws SQLException
  {
    // Same timing steps as getString(int), so each short read by index costs one EVT_GET.
    long t = System.currentTimeMillis();
    short value = m_ResultSet.getShort( columnIndex );
    t = System.currentTimeMillis() - t;
    setChanged();
    notifyObservers( new ADebugResultSetEvent( ADebugResultSetEvent.EVT_GET, m_nStatementID, m_nExecutionID, t ));
    return value;
  }

  @Override
  public int getInt( int columnIndex ) throws SQLException
  {
    // Timed int read. A loop reading two int columns per row emits two EVT_GET events between
    // consecutive EVT_NEXT_ROW events.
    long t = System.currentTimeMillis();
    int value = m_ResultSet.getInt( columnIndex );
    t = System.currentTimeMillis() - t;
    setChanged();
    notifyObservers( new ADebugResultSetEvent( ADebugResultSetEvent.EVT_GET, m_nStatementID, m_nExecutionID, t ));
    return value;
  }

  @Override
  public long getLong( int columnIndex ) throws SQLException
  {
    // Long reads by index are timed and reported like the int and short reads.
    long t = System.currentTimeMillis();
    long value = m_ResultSet.getLong( columnIndex );
    t = System.currentTimeMillis() - t;
    setChanged();
    notifyObservers( new ADebugResultSetEvent( ADebugResultSetEvent.EVT_GET, m_nStatementID, m_nExecutionID, t ));
    return value;
  }

  @Override
  public float getFloat( int columnIndex ) throws SQLException
  {
    // Float and double reads are untimed and pass straight to the wrapped set.
    return m_ResultSet.getFloat( columnIndex );
  }

  @Override
  public double getDouble( int columnIndex ) throws SQLException
  {
    return m_ResultSet.getDouble( columnIndex );
  }

  /**
   * Deprecated function, not implemented.
   */
  @Override
  @Deprecated
  public BigDecimal getBigDecimal( int columnIndex, int scale ) throws SQLException
  {
    // Throws instead of delegating, so callers needing a decimal must use getBigDecimal(int)
    // without a scale, which is timed.
    throw new SQLException( "deprecated getBigDecimal() not supported" );
  }
  
  @Override
  public byte[] getBytes( int columnIndex ) throws SQLException
  {
    // Byte-array, date, time and timestamp reads by index are untimed and delegate directly.
    return m_ResultSet.getBytes( columnIndex );
  }

  @Override
  public Date getDate( int columnIndex ) throws SQLException
  {
    return m_ResultSet.getDate( columnIndex );
  }

  @Override
  public Time getTime( int columnIndex ) throws SQLException
  {
    return m_ResultSet.getTime( columnIndex );
  }

  @Override
  public Timestamp getTimestamp( int columnIndex ) throws SQLException
  {
    return m_ResultSet.getTimestamp( columnIndex );
  }

  @Override
  public InputStream getAsciiStream( int columnIndex ) throws SQLException
  {
    // The returned stream comes straight from the wrapped set. Reading it happens later, outside
    // this wrapper, so that cost never appears in any event.
    return m_ResultSet.getAsciiStream( columnIndex );
  }

  /**
   * Deprecated function, not implemented.
   */
  @Override
  @Deprecated
  public InputStream getUnicodeStream( int columnIndex ) throws SQLException
  {
    // Fails with SQLException instead of reaching the driver; getCharacterStream(int) delegates
    // and can be used instead.
    throw new SQLException( "deprecated getUnicodeStream() not supported" );
  }

  @Override
  public InputStream getBinaryStream( int columnIndex ) throws SQLException
  {
    return m_ResultSet.getBinaryStream( columnIndex );
  }

  @Override
  public String getString( String columnLabel ) throws SQLException
  {
    // Reads by column label, including this string read, are never timed, unlike getString(int).
    // Code that reads only by name produces nothing but next() events.
    return m_ResultSet.getString( columnLabel );
  }

  @Override
  public boolean getBoolean( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getBoolean( columnLabel );
  }

  @Override
  public byte getByte( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getByte( columnLabel );
  }

  @Override
  public short getShort( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getShort( columnLabel );
  }

  @Override
  public int getInt( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getInt( columnLabel );
  }

  @Override
  public long getLong( String columnLabel ) throws SQLException
  {
    return  m_ResultSet.getLong( columnLabel );
  }

  @Override
  public float getFloat( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getFloat( columnLabel );
  }

  @Override
  public double getDouble( String columnLabel ) throws SQLException
  {
    return  m_ResultSet.getDouble( columnLabel );
  }

  /**
   * Deprecated function, not implemented.
   */
  @Override
  @Deprecated
  public BigDecimal getBigDecimal( String columnLabel, int scale ) throws SQLException
  {
    throw new SQLException( "deprecated getBigDecimal() not supported" );
  }
  
  @Override
  public byte[] getBytes( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getBytes( columnLabel );
  }

  @Override
  public Date getDate( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getDate( columnLabel );
  }

  @Override
  public Time getTime( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getTime( columnLabel );
  }

  @Override
  public Timestamp getTimestamp( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getTimestamp( columnLabel );
  }

  @Override
  public InputStream getAsciiStream( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getAsciiStream( columnLabel );
  }

  /**
   * Deprecated function, not implemented.
   */
  @Override
  @Deprecated
  public InputStream getUnicodeStream( String columnLabel ) throws SQLException
  {
    throw new SQLException( "deprecated getUnicodeStream() not supported" );
  }

  @Override
  public InputStream getBinaryStream( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getBinaryStream( columnLabel );
  }

 @Override
  public SQLWarning getWarnings() throws SQLException
  {
    // Warnings come entirely from the wrapped set; the wrapper records none of its own.
    return m_ResultSet.getWarnings();
  }

  @Override
  public void clearWarnings() throws SQLException
  {
    m_ResultSet.clearWarnings();
  }

  @Override
  public String getCursorName() throws SQLException
  {
    return m_ResultSet.getCursorName();
  }

  @Override
  public ResultSetMetaData getMetaData() throws SQLException
  {
    // Metadata is returned directly, so column count, names and types describe the wrapped set.
    return m_ResultSet.getMetaData();
  }

  @Override
  public Object getObject( int columnIndex ) throws SQLException
  {
    // Generic object reads, by index or label, are untimed even when the column holds a type whose
    // specific getter is timed.
    return m_ResultSet.getObject( columnIndex );
  }

  @Override
  public Object getObject( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getObject( columnLabel );
  }

  @Override
  public int findColumn( String columnLabel ) throws SQLException
  {
    // Delegates to the wrapped set. An index found here can be passed to the timed index getters,
    // so that reads of named columns produce EVT_GET events.
    return m_ResultSet.findColumn( columnLabel );
  }

  @Override
  public Reader getCharacterStream( int columnIndex ) throws SQLException
  {
    return m_ResultSet.getCharacterStream( columnIndex );
  }

  @Override
  public Reader getCharacterStream( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getCharacterStream( columnLabel );
  }

  @Override
  public BigDecimal getBigDecimal( int columnIndex ) throws SQLException
  {
    // BigDecimal reads by index are timed with EVT_GET in the same way as getString(int).
    long t = System.currentTimeMillis();
    BigDecimal value = m_ResultSet.getBigDecimal( columnIndex );
    t = System.currentTimeMillis() - t;
    setChanged();
    notifyObservers( new ADebugResultSetEvent( ADebugResultSetEvent.EVT_GET, m_nStatementID, m_nExecutionID, t ));
    return value;
  }

  @Override
  public BigDecimal getBigDecimal( String columnLabel ) throws SQLException
  {
    // The label variant of this read is untimed, unlike the index variant above.
    return m_ResultSet.getBigDecimal( columnLabel );
  }

  @Override
  public boolean isBeforeFirst() throws SQLException
  {
    // Cursor-state queries are answered by the wrapped set and send no event.
    return m_ResultSet.isBeforeFirst();
  }

   @Override
  public boolean isAfterLast() throws SQLException
  {
    return m_ResultSet.isAfterLast();
  }

  @Override
  public boolean isFirst() throws SQLException
  {
    return m_ResultSet.isFirst();
  }

  @Override
  public boolean isLast() throws SQLException
  {
    return m_ResultSet.isLast();
  }

  @Override
  public void beforeFirst() throws SQLException
  {
    // Repositioning before the first row sends no event, so a later pass with next() produces a
    // fresh series of EVT_NEXT_ROW events.
    m_ResultSet.beforeFirst();
  }

  @Override
  public void afterLast() throws SQLException
  {
    m_ResultSet.afterLast();
  }

  @Override
  public boolean first() throws SQLException
  {
    // first, last, absolute, relative and previous move the cursor without any event, so observers
    // see only rows reached through next(). For example, absolute(5) followed by next() yields a
    // single EVT_NEXT_ROW, for row 6.
    return m_ResultSet.first();
  }

  @Override
  public boolean last() throws SQLException
  {
    return m_ResultSet.last();
  }

  @Override
  public int getRow() throws SQLException
  {
    // Reports the wrapped cursor's position, which also counts moves made by the untimed
    // navigation methods.
    return m_ResultSet.getRow();
  }

  @Override
  public boolean absolute( int row ) throws SQLException
  {
    return m_ResultSet.absolute( row );
  }

  @Override
  public boolean relative( int rows ) throws SQLException
  {
    return m_ResultSet.relative( rows );
  }

  @Override
  public boolean previous() throws SQLException
  {
    return m_ResultSet.previous();
  }

  @Override
  public void setFetchDirection( int direction ) throws SQLException
  {
    // Fetch direction and size go to the wrapped set; the wrapper keeps no copy of either.
    m_ResultSet.setFetchDirection( direction );
  }

  @Override
  public int getFetchDirection() throws SQLException
  {
    return m_ResultSet.getFetchDirection();
  }

  @Override
  public void setFetchSize( int rows ) throws SQLException
  {
    m_ResultSet.setFetchSize( rows );
  }

  @Override
  public int getFetchSize() throws SQLException
  {
    return m_ResultSet.getFetchSize();
  }

  @Override
  public int getType() throws SQLException
  {
    // Type and concurrency describe the wrapped set. They decide whether its scrolling and update
    // methods, delegated below, are allowed at all.
    return m_ResultSet.getType();
  }

  @Override
  public int getConcurrency() throws SQLException
  {
    return m_ResultSet.getConcurrency();
  }

  @Override
  public boolean rowUpdated() throws SQLException
  {
    // Row change flags come from the wrapped set, which holds all pending updates.
    return m_ResultSet.rowUpdated();
  }

  @Override
  public boolean rowInserted() throws SQLException
  {
    return m_ResultSet.rowInserted();
  }

  @Override
  public boolean rowDeleted() throws SQLException
  {
    return m_ResultSet.rowDeleted();
  }

  @Override
  public void updateNull( int columnIndex ) throws SQLException
  {
    // Update methods write straight through and send no events. As usual for JDBC, their changes
    // stay in the wrapped set until updateRow or insertRow is called.
    m_ResultSet.updateNull( columnIndex );
  }

  @Override
  public void updateBoolean( int columnIndex, boolean x ) throws SQLException
  {
    m_ResultSet.updateBoolean( columnIndex, x );
  }

  @Override
  public void updateByte( int columnIndex, byte x ) throws SQLException
  {
    m_ResultSet.updateByte( columnIndex, x );
  }

  @Override
  public void updateShort( int columnIndex, short x ) throws SQLException
  {
    m_ResultSet.updateShort( columnIndex, x );
  }

  @Override
  public void updateInt( int columnIndex, int x ) throws SQLException
  {
    m_ResultSet.updateInt( columnIndex, x );
  }

  @Override
  public void updateLong( int columnIndex, long x ) throws SQLException
  {
    m_ResultSet.updateLong( columnIndex, x );
  }

  @Override
  public void updateFloat( int columnIndex, float x ) throws SQLException
  {
    m_ResultSet.updateFloat( columnIndex, x );
  }

  @Override
  public void updateDouble( int columnIndex, double x ) throws SQLException
  {
    m_ResultSet.updateDouble( columnIndex, x );
  }

  @Override
  public void updateBigDecimal( int columnIndex, BigDecimal x ) throws SQLException
  {
    m_ResultSet.updateBigDecimal( columnIndex, x );
  }

  @Override
  public void updateString( int columnIndex, String x ) throws SQLException
  {
    m_ResultSet.updateString( columnIndex, x );
  }

  @Override
  public void updateBytes( int columnIndex, byte[] x ) throws SQLException
  {
    m_ResultSet.updateBytes( columnIndex, x );
  }

  @Override
  public void updateDate( int columnIndex, Date x ) throws SQLException
  {
    m_ResultSet.updateDate( columnIndex, x );
  }

  @Override
  public void updateTime( int columnIndex, Time x ) throws SQLException
  {
    m_ResultSet.updateTime( columnIndex, x );
  }

  @Override
  public void updateTimestamp( int columnIndex, Timestamp x ) throws SQLException
  {
    m_ResultSet.updateTimestamp( columnIndex, x );
  }

  @Override
  public void updateAsciiStream( int columnIndex, InputStream x, int length ) throws SQLException
  {
    m_ResultSet.updateAsciiStream( columnIndex, x, length );
  }

  @Override
  public void updateBinaryStream( int columnIndex, InputStream x, int length ) throws SQLException
  {
    m_ResultSet.updateBinaryStream( columnIndex, x, length );
  }

  @Override
  public void updateCharacterStream( int columnIndex, Reader x, int length ) throws SQLException
  {
    m_ResultSet.updateCharacterStream( columnIndex, x, length );
  }

  @Override
  public void updateObject( int columnIndex, Object x, int scaleOrLength ) throws SQLException
  {
    // scaleOrLength is passed unchanged; its meaning for the value's type is left to the wrapped
    // set.
    m_ResultSet.updateObject( columnIndex, x, scaleOrLength );
  }

  @Override
  public void updateObject( int columnIndex, Object x ) throws SQLException
  {
    m_ResultSet.updateObject( columnIndex, x );
  }

  @Override
  public void updateNull( String columnLabel ) throws SQLException
  {
    // Updates by label behave like the index variants: direct delegation and no event.
    m_ResultSet.updateNull( columnLabel );
  }

  @Override
  public void updateBoolean( String columnLabel, boolean x ) throws SQLException
  {
    m_ResultSet.updateBoolean( columnLabel, x );
  }

  @Override
  public void updateByte( String columnLabel, byte x ) throws SQLException
  {
    m_ResultSet.updateByte( columnLabel, x );
  }

  @Override
  public void updateShort( String columnLabel, short x ) throws SQLException
  {
    m_ResultSet.updateShort( columnLabel, x );
  }

  @Override
  public void updateInt( String columnLabel, int x ) throws SQLException
  {
    m_ResultSet.updateInt( columnLabel, x );
  }

  @Override
  public void updateLong( String columnLabel, long x ) throws SQLException
  {
    m_ResultSet.updateLong( columnLabel, x );
  }

  @Override
  public void updateFloat( String columnLabel, float x ) throws SQLException
  {
    m_ResultSet.updateFloat( columnLabel, x );
  }

  @Override
  public void updateDouble( String columnLabel, double x ) throws SQLException
  {
    m_ResultSet.updateDouble( columnLabel, x );
  }

  @Override
  public void updateBigDecimal( String columnLabel, BigDecimal x ) throws SQLException
  {
    m_ResultSet.updateBigDecimal( columnLabel, x );
  }

  @Override
  public void updateString( String columnLabel, String x ) throws SQLException
  {
    m_ResultSet.updateString( columnLabel, x );
  }

  @Override
  public void updateBytes( String columnLabel, byte[] x ) throws SQLException
  {
    m_ResultSet.updateBytes( columnLabel, x );
  }

  @Override
  public void updateDate( String columnLabel, Date x ) throws SQLException
  {
    m_ResultSet.updateDate( columnLabel, x );
  }

  @Override
  public void updateTime( String columnLabel, Time x ) throws SQLException
  {
    m_ResultSet.updateTime( columnLabel, x );
  }

  @Override
  public void updateTimestamp( String columnLabel, Timestamp x ) throws SQLException
  {
    m_ResultSet.updateTimestamp( columnLabel, x );
  }

  @Override
  public void updateAsciiStream( String columnLabel, InputStream x, int length ) throws SQLException
  {
    m_ResultSet.updateAsciiStream( columnLabel, x, length );
  }

  @Override
  public void updateBinaryStream( String columnLabel, InputStream x, int length ) throws SQLException
  {
    m_ResultSet.updateBinaryStream( columnLabel, x, length );
  }

  @Override
  public void updateCharacterStream( String columnLabel, Reader reader, int length ) throws SQLException
  {
    m_ResultSet.updateCharacterStream( columnLabel, reader, length );
  }

  @Override
  public void updateObject( String columnLabel, Object x, int scaleOrLength ) throws SQLException
  {
    m_ResultSet.updateObject( columnLabel, x, scaleOrLength );
  }

  @Override
  public void updateObject( String columnLabel, Object x ) throws SQLException
  {
    m_ResultSet.updateObject( columnLabel, x );
  }

  @Override
  public void insertRow() throws SQLException
  {
    // Must follow moveToInsertRow. Both calls delegate, so the insert-row state lives entirely in
    // the wrapped set.
    m_ResultSet.insertRow();
  }

  @Override
  public void updateRow() throws SQLException
  {
    // Sends the pending column updates through the wrapped set; no timing or event is produced.
    m_ResultSet.updateRow();
  }

  @Override
  public void deleteRow() throws SQLException
  {
    m_ResultSet.deleteRow();
  }

  @Override
  public void refreshRow() throws SQLException
  {
    m_ResultSet.refreshRow();
  }

  @Override
  public void cancelRowUpdates() throws SQLException
  {
    m_ResultSet.cancelRowUpdates();
  }

  @Override
  public void moveToInsertRow() throws SQLException
  {
    // Switches the wrapped cursor to its insert row; moveToCurrentRow below returns it to the row
    // it was on.
    m_ResultSet.moveToInsertRow();
  }

  @Override
  public void moveToCurrentRow() throws SQLException
  {
    m_ResultSet.moveToCurrentRow();
  }

   @Override
  public Statement getStatement() throws SQLException
  {
    // Returns whatever statement the wrapped set reports; the wrapper does not substitute the
    // ADebugPreparedStatement passed to its constructor.
    return m_ResultSet.getStatement();
  }

  @Override
  public Object getObject( int columnIndex, Map<String, Class<?>> map ) throws SQLException
  {
    // The type map is passed unchanged, so custom type mapping is done entirely by the wrapped
    // set.
    return m_ResultSet.getObject( columnIndex, map );
  }

  @Override
  public Ref getRef( int columnIndex ) throws SQLException
  {
    return  m_ResultSet.getRef( columnIndex );
  }

  @Override
  public Blob getBlob( int columnIndex ) throws SQLException
  {
    // Blob, Clob and Array handles come straight from the wrapped set. Reading their contents
    // later is untimed.
    return m_ResultSet.getBlob( columnIndex );
  }

  @Override
  public Clob getClob( int columnIndex ) throws SQLException
  {
    return m_ResultSet.getClob( columnIndex );
  }

  @Override
  public Array getArray( int columnIndex ) throws SQLException
  {
    return m_ResultSet.getArray( columnIndex );
  }

  @Override
  public Object getObject( String columnLabel, Map<String, Class<?>> map ) throws SQLException
  {
    return m_ResultSet.getObject( columnLabel, map );
  }

  @Override
  public Ref getRef( String columnLabel ) throws SQLException
  {
    return  m_ResultSet.getRef( columnLabel );
  }

  @Override
  public Blob getBlob( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getBlob( columnLabel );
  }

  @Override
  public Clob getClob( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getClob( columnLabel );
  }

  @Override
  public Array getArray( String columnLabel ) throws SQLException
  {
    return m_ResultSet.getArray( columnLabel );
  }

  @Override
  public Date getDate( int columnIndex, Calendar cal ) throws SQLException
  {
    // Calendar variants pass the calendar unchanged and are untimed, like the plain date and time
    // getters.
    return m_ResultSet.getDate( columnIndex, cal );
  }

  @Override
  public Date getDate( String columnLabel, Calendar cal ) throws SQLException
  {
    return m_ResultSet.getDate( columnLabel, cal );
  }

  @Override
  public Time getTime( int columnIndex, Calendar cal ) throws SQLException
  {
    return m_ResultSet.getTime( columnIndex, cal );
  }

  @Override
  public Time getTime( String columnLabel, Calendar cal ) throws SQLException
  {
    return m_ResultSet.getTime( columnLabel, cal );
  }

  @Override
  public Timestamp getTimestamp( int columnIndex, Calendar cal ) throws SQLException
  {
    return m_ResultSet.getTimestamp( columnIndex, cal );
  }

  @Override
  public Timestamp getTimestamp( String columnLabel, Calendar cal ) throws SQLException
  {
    return m_ResultSet.getTimestamp( columnLabel, cal );
  }

  @Override
  public URL getURL( int columnIndex ) throws SQLException
  {
    throw new UnsupportedOperationException( "Method getURL() not yet implemented." );
  }

  @Override
  public URL getURL( String columnLabel ) throws SQLException
  {
    throw new UnsupportedOperationException( "Method getURL() not yet implemented." );
  }

  @Override
  public void updateRef( int columnIndex, Ref x ) throws SQLException
  {
    throw new UnsupportedOperationException( "Method updateRef() not yet implemented." );
  }

  @Override
  public void updateRef( String columnLabel, Ref x ) throws SQLException
  {
    throw new UnsupportedOperationException( "Method updateRef() not yet implemented." );
  }

  @Override
  public void updateBlob( int columnIndex, Blob x ) throws SQLException
  {
    throw new UnsupportedOperationException( "Method updateBlob() not yet implemented." );
  }

  @Override
  public void updateBlob( String columnLabel, Blob x ) throws SQLException
  {
    throw new UnsupportedOperationException( "Method updateBlob() not yet implemented." );
  }

  @Override
  public void updateClob( int columnIndex, Clob x ) throws SQLException
  {
    throw new UnsupportedOperationException( "Method updateClob() not yet implemented." );
  }

  @Override
  public void updateClob( String columnLabel, Clob x ) throws SQLException
  {
    throw new UnsupportedOperationException( "Method updateClob() not yet implemented." );
  }

  @Override
  public void updateArray( int columnIndex, Array x ) throws SQLException
  {
    throw new UnsupportedOperationException( "Method updateArray() not yet implemented." );
  }

  @Override
  public void updateArray( String columnLabel, Array x ) throws SQLException
  {
    throw new UnsupportedOperationException( "Method updateArray() not yet implemented." );
  }

  // JDBC 4 methods (Java 6 and later)

  public void updateRowId(String p0, java.sql.RowId p1) throws SQLException
  {
    // The members from here on carry no @Override but still implement ResultSet methods. Each one
    // delegates directly and sends no event, including both getNString reads.
    m_ResultSet.updateRowId(p0, p1);
  }

  public <T> T getObject(String p0, Class<T> p1) throws SQLException
  {
    // Conversion to the requested class is done by the wrapped set, and no EVT_GET is sent even
    // when an int column is read this way.
    return m_ResultSet.getObject(p0, p1);
  }

  public void updateRowId(int p0, java.sql.RowId p1) throws SQLException
  {
    m_ResultSet.updateRowId(p0, p1);
  }

  public void updateClob(String p0, java.io.Reader p1) throws SQLException
  {
    m_ResultSet.updateClob(p0, p1);
  }

  public void updateCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException
  {
    m_ResultSet.updateCharacterStream(p0, p1, p2);
  }

  public void updateNCharacterStream(String p0, java.io.Reader p1, long p2) throws SQLException
  {
    m_ResultSet.updateNCharacterStream(p0, p1, p2);
  }

  public void updateNClob(String p0, java.sql.NClob p1) throws SQLException
  {
    m_ResultSet.updateNClob(p0, p1);
  }

  public String getNString(String p0) throws SQLException
  {
    return m_ResultSet.getNString(p0);
  }

  public java.io.Reader getNCharacterStream(int p0) throws SQLException
  {
    return m_ResultSet.getNCharacterStream(p0);
  }

  public void updateNString(String p0, String p1) throws SQLException
  {
    m_ResultSet.updateNString(p0, p1);
  }

  public void updateNCharacterStream(String p0, java.io.Reader p1) throws SQLException
  {
    m_ResultSet.updateNCharacterStream(p0, p1);
  }

  public java.sql.RowId getRowId(int p0) throws SQLException
  {
    return m_ResultSet.getRowId(p0);
  }

  public void updateClob(String p0, java.io.Reader p1, long p2) throws SQLException
  {
    m_ResultSet.updateClob(p0, p1, p2);
  }

  public void updateSQLXML(String p0, java.sql.SQLXML p1) throws SQLException
  {
    m_ResultSet.updateSQLXML(p0, p1);
  }

  public void updateNCharacterStream(int p0, java.io.Reader p1) throws SQLException
  {
    m_ResultSet.updateNCharacterStream(p0, p1);
  }

  public void updateAsciiStream(int p0, java.io.InputStream p1) throws SQLException
  {
    m_ResultSet.updateAsciiStream(p0, p1);
  }

  /**
   * Reflects the wrapped set's state. After close() through this wrapper it reports whatever the
   * wrapped set then says.
   */
  public boolean isClosed() throws SQLException
  {
    return m_ResultSet.isClosed();
  }

  public void updateNClob(int p0, java.io.Reader p1, long p2) throws SQLException
  {
    m_ResultSet.updateNClob(p0, p1, p2);
  }

  public java.sql.SQLXML getSQLXML(int p0) throws SQLException
  {
    return m_ResultSet.getSQLXML(p0);
  }

  public void updateCharacterStream(String p0, java.io.Reader p1) throws SQLException
  {
    m_ResultSet.updateCharacterStream(p0, p1);
  }

  public java.sql.NClob getNClob(int p0) throws SQLException
  {
    return m_ResultSet.getNClob(p0);
  }

  public void updateClob(int p0, java.io.Reader p1) throws SQLException
  {
    m_ResultSet.updateClob(p0, p1);
  }

  public int getHoldability() throws SQLException
  {
    // Holdability is a property of the wrapped set and is returned as is.
    return m_ResultSet.getHoldability();
  }

  public <T> T unwrap(Class<T> p0) throws SQLException
  {
    // The check is made by the wrapped set, not against this wrapper, so the wrapper itself is
    // never the object this method returns.
    return m_ResultSet.unwrap(p0);
  }

  public java.io.Reader getNCharacterStream(String p0) throws SQLException
  {
    return m_ResultSet.getNCharacterStream(p0);
  }

  public void updateBinaryStream(int p0, java.io.InputStream p1) throws SQLException
  {
    m_ResultSet.updateBinaryStream(p0, p1);
  }

  public java.sql.RowId getRowId(String p0) throws SQLException
  {
    return m_ResultSet.getRowId(p0);
  }

  public boolean isWrapperFor(Class<?> p0) throws SQLException
  {
    // Answered by the wrapped set as well, so the wrapper adds no layer of its own to the check.
    return m_ResultSet.isWrapperFor(p0);
  }

  public void updateBlob(int p0, java.io.InputStream p1) throws SQLException
  {
    m_ResultSet.updateBlob(p0, p1);
  }

  public void updateCharacterStream(String p0, java.io.Reader p1, long p2) throws SQLException
  {
    m_ResultSet.updateCharacterStream(p0, p1, p2);
  }

  public void updateAsciiStream(int p0, java.io.InputStream p1, long p2) throws SQLException
  {
    m_ResultSet.updateAsciiStream(p0, p1, p2);
  }

  public void updateNClob(int p0, java.sql.NClob p1) throws SQLException
  {
    m_ResultSet.updateNClob(p0, p1);
  }

  public <T> T getObject(int p0, Class<T> p1) throws SQLException
  {
    // Untimed, unlike getInt(int): reading an int column as an Integer through this method yields
    // no event.
    return m_ResultSet.getObject(p0, p1);
  }

  public void updateAsciiStream(String p0, java.io.InputStream p1) throws SQLException
  {
    m_ResultSet.updateAsciiStream(p0, p1);
  }

  public java.sql.SQLXML getSQLXML(String p0) throws SQLException
  {
    return m_ResultSet.getSQLXML(p0);
  }

  public void updateNClob(String p0, java.io.Reader p1) throws SQLException
  {
    m_ResultSet.updateNClob(p0, p1);
  }

  public void updateSQLXML(int p0, java.sql.SQLXML p1) throws SQLException
  {
    m_ResultSet.updateSQLXML(p0, p1);
  }

  public void updateNCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException
  {
    m_ResultSet.updateNCharacterStream(p0, p1, p2);
  }

  public void updateCharacterStream(int p0, java.io.Reader p1) throws SQLException
  {
    m_ResultSet.updateCharacterStream(p0, p1);
  }

  public java.sql.NClob getNClob(String p0) throws SQLException
  {
    return m_ResultSet.getNClob(p0);
  }

  public void updateAsciiStream(String p0, java.io.InputStream p1, long p2) throws SQLException
  {
    m_ResultSet.updateAsciiStream(p0, p1, p2);
  }

  public void updateBinaryStream(int p0, java.io.InputStream p1, long p2) throws SQLException
  {
    m_ResultSet.updateBinaryStream(p0, p1, p2);
  }

  public void updateNString(int p0, String p1) throws SQLException
  {
    // National-character updates go straight to the wrapped set without any event.
    m_ResultSet.updateNString(p0, p1);
  }

  public void updateBlob(int p0, java.io.InputStream p1, long p2) throws SQLException
  {
    m_ResultSet.updateBlob(p0, p1, p2);
  }

  public void updateBinaryStream(String p0, java.io.InputStream p1) throws SQLException
  {
    m_ResultSet.updateBinaryStream(p0, p1);
  }

  public void updateClob(int p0, java.io.Reader p1, long p2) throws SQLException
  {
    m_ResultSet.updateClob(p0, p1, p2);
  }

  public void updateBinaryStream(String p0, java.io.InputStream p1, long p2) throws SQLException
  {
    m_ResultSet.updateBinaryStream(p0, p1, p2);
  }

  public void updateNClob(String p0, java.io.Reader p1, long p2) throws SQLException
  {
    m_ResultSet.updateNClob(p0, p1, p2);
  }

  public String getNString(int p0) throws SQLException
  {
    // Untimed even though getString(int) is timed, so reads of national-character columns are
    // invisible to observers.
    return m_ResultSet.getNString(p0);
  }

  public void updateBlob(String p0, java.io.InputStream p1) throws SQLException
  {
    m_ResultSet.updateBlob(p0, p1);
  }

  public void updateBlob(String p0, java.io.InputStream p1, long p2) throws SQLException
  {
    // The long length is passed unchanged; checking it against the stream is left to the wrapped
    // set.
    m_ResultSet.updateBlob(p0, p1, p2);
  }

  public void updateNClob(int p0, java.io.Reader p1) throws SQLException
  {
    m_ResultSet.updateNClob(p0, p1);
  }
}
