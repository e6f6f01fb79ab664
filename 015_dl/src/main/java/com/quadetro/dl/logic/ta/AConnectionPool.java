/*
 * Abstract pool of JDBC connections for a data-layer system, built with a connection factory that
 * implementations use to make connections. Subclasses supply the pooled connection, leasing and
 * unleasing against an activity and ITADB, current and leased counts, a pool name and close.
 * Unleasing also states whether the connection served a transaction.
 */
package com.quadetro.dl.logic.ta;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;

import java.sql.Connection;

public abstract class AConnectionPool
{
  protected final IDLSystem m_system;
  protected IConnectionFactory m_ConnectionFactory;

  public AConnectionPool(IDLSystem system, IConnectionFactory cf)
  {
    m_system = system;
    m_ConnectionFactory = cf;
  }

  public abstract APooledConnection getPooledConnection();

  public abstract Connection leaseConnection(IConnectionLeaseActivity cla, ITADB tadb, String connectionString) throws DLException;

  public abstract void unleaseConnection(IConnectionLeaseActivity cla, Connection con, boolean bIsTransactionConnection);

  abstract int getCurrentSize();

  abstract int getLeasedSize();

  abstract String getPoolName();

  public abstract void close();
}
