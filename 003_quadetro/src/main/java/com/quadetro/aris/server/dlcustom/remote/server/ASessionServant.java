/*
 * Adapts a lock-service session (ILSSession) to the SessionBI interface. Each call forwards to
 * m_session and turns lock-service exceptions into SessionBI's checked exceptions, or into
 * InternalError or IllegalStateException. createTransaction wraps each new lock-service
 * transaction in an ATransactionServant and exposes it through a TransactionFactory adapter. It
 * also records a deactivator for that servant in an identity map, which is the state the class
 * shares. deactivate(servant) tears down one entry, and destroy() destroys the session and then
 * deactivates every remaining entry. The map methods and the lock calls synchronize on this
 * servant; heartBeat and enable/disableCreateTransaction do not.
 */
package com.quadetro.aris.server.dlcustom.remote.server;

import com.quadetro.aris.cltech.server.core.lockservice.ActiveTransactionsExist;
import com.quadetro.aris.cltech.server.core.lockservice.CreateTransactionDisabled;
import com.quadetro.aris.cltech.server.core.lockservice.DBExclusiveLockExist;
import com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue;
import com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound;
import com.quadetro.aris.cltech.server.core.lockservice.InternalError;
import com.quadetro.aris.cltech.server.core.lockservice.LockException;
import com.quadetro.aris.cltech.server.core.lockservice.OID;
import com.quadetro.aris.cltech.server.core.lockservice.Property;
import com.quadetro.aris.cltech.server.core.lockservice.SessionBI;
import com.quadetro.aris.cltech.server.core.lockservice.TransactionBI;
import com.quadetro.aris.cltech.server.core.lockservice.TransactionFactory;
import com.quadetro.aris.cltech.server.core.lockservice.TransactionOwner;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.IObjectDeactivator;
import com.quadetro.dl.shared.ALSActiveTransactionsExistException;
import com.quadetro.dl.shared.ALSCreateTransactionDisabledException;
import com.quadetro.dl.shared.ALSDBExclusiveLockExistException;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSDatabaseNotFoundException;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSInvalidSessionException;
import com.quadetro.dl.shared.ALSLockException;
import com.quadetro.dl.shared.ALSLockServiceNotFoundException;
import com.quadetro.dl.shared.ALSLockServiceServerDownException;
import com.quadetro.dl.shared.ALSTransactionOwner;
import com.quadetro.dl.shared.ILSSession;
import com.quadetro.dl.shared.ILSTransaction;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

class ASessionServant
  implements SessionBI
{
  private static final long serialVersionUID = 1947845463727712379L;
  public static final byte[] g_arSessionTypeId = { 83, 69 };
  public static final String SESSION_INTF = "IDL:lockservice/Session:1.0";
  private ILSSession m_session;
  private String m_Profile;
  /**
   * Keyed by servant identity, so two servants that are equal by equals() still get separate
   * entries; 113 is only a sizing hint.
   */
  private Map<Object, IObjectDeactivator> m_ToDeactivate = new IdentityHashMap(113);

  public ASessionServant(ILSSession session, String profile) {
    this.m_session = session;
    this.m_Profile = profile;
  }

  /**
   * These three lock-service failures are printed and not rethrown, so a failed heartbeat returns
   * normally to the caller.
   */
  public void heartBeat()
  {
    try
    {
      this.m_session.heartBeat();
    }
    catch (ALSLockServiceNotFoundException ex) {
      ex.printStackTrace();
    }
    catch (ALSLockServiceServerDownException ex) {
      ex.printStackTrace();
    }
    catch (ALSInvalidSessionException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * The lock-service session is destroyed first; the registered adapters are deactivated only if
   * that call returns without throwing.
   */
  public synchronized void destroy()
  {
    this.m_session.destroy();
    deactivateObjs();
  }

  /**
   * Iterates over a copy of the map so that removing each entry inside the loop does not disturb
   * the iteration. Each entry is removed before its deactivator runs, so a later
   * deactivate(servant) for the same servant finds nothing.
   */
  synchronized void deactivateObjs()
  {
    Set<Map.Entry<Object, IObjectDeactivator>> stmp = new IdentityHashMap<Object, IObjectDeactivator>(this.m_ToDeactivate).entrySet();
    for (Map.Entry<Object, IObjectDeactivator> entry : stmp) {
      Object key = entry.getKey();
      IObjectDeactivator deactivator = entry.getValue();

      this.m_ToDeactivate.remove(key);
      deactivator.deactivate();
    }
  }

  /**
   * Builds a Properties from the name/value pairs, so a duplicate name keeps its last value: names
   * a, a with values 1, 2 give a=2. An empty array yields empty properties. The ids are then
   * fetched, the servant is wrapped in an adapter for this profile, and a deactivator is
   * registered for it.
   */
  public synchronized TransactionBI createTransaction(int isolationLevel, Property[] properties)
    throws DatabaseNotFound, CreateTransactionDisabled, DBExclusiveLockExist, DatabaseConnectionIssue, InternalError
  {
    Properties props = new Properties();

    for (int i = 0; i < properties.length; i++) {
      props.setProperty(properties[i].name, properties[i].value);
    }
    // Lock-service failures from creation and from both id lookups arrive here already translated
    // into this interface's checked exceptions.
    ILSTransaction lstrans = createLSTransaction(isolationLevel, props);
    long txnId = getTransactionId(lstrans);
    int sessId = getSessionId();

    TransactionBI cltTransaction = null;
    // object id layout: 2 type bytes, 8 bytes transaction id, 4 bytes session id
    byte[] oid = new byte[14];
    System.arraycopy(ATransactionServant.g_arTypeId, 0, oid, 0, 2);
    AUtil.longToBytes(txnId, oid, 2);
    AUtil.intToBytes(sessId, oid, 10);

    // The servant gets this session servant as well as the raw session and transaction.
    ATransactionServant transServ = new ATransactionServant(this.m_session, lstrans, this.m_Profile, this);
    cltTransaction = TransactionFactory.createAdapter(this.m_Profile, transServ);
    // Registering by servant lets deactivate(servant) or destroy() later tear down exactly this
    // adapter.
    addDeactivator(new AObjectDeactivator((IAdapter)cltTransaction), transServ);
    return cltTransaction;
  }

  /**
   * Internal-error, server-down and invalid-session failures are all reported as InternalError,
   * keeping the original message and cause.
   */
  private int getSessionId() throws InternalError
  {
    int sessId = 0;
    try {
      sessId = this.m_session.getSessionID();
    } catch (ALSInternalErrorException e) {
      throw ((InternalError)new InternalError(e.getMessage()).initCause(e));
    } catch (ALSLockServiceServerDownException e) {
      throw ((InternalError)new InternalError(e.getMessage()).initCause(e));
    } catch (ALSInvalidSessionException e) {
      throw ((InternalError)new InternalError(e.getMessage()).initCause(e));
    }
    return sessId;
  }

  /**
   * Only the internal-error case can occur here; it becomes InternalError with the original as
   * cause.
   */
  private long getTransactionId(ILSTransaction lstrans) throws InternalError {
    long txnId = 0L;
    try {
      txnId = lstrans.getTransactionID();
    }
    catch (ALSInternalErrorException e) {
      throw ((InternalError)new InternalError(e.getMessage()).initCause(e));
    }
    return txnId;
  }

  /**
   * Exclusive-lock, connection, not-found and creation-disabled failures map to their SessionBI
   * counterparts without a message. Internal-error, server-down and invalid-session failures
   * become InternalError carrying the original message; every translated exception keeps the
   * original as its cause.
   */
  private ILSTransaction createLSTransaction(int isolationLevel, Properties props) throws DBExclusiveLockExist, DatabaseConnectionIssue, DatabaseNotFound, CreateTransactionDisabled, InternalError
  {
    ILSTransaction lstrans = null;
    try {
      lstrans = this.m_session.createTransaction(isolationLevel, props);
    }
    catch (ALSDBExclusiveLockExistException e) {
      throw ((DBExclusiveLockExist)new DBExclusiveLockExist().initCause(e));
    }
    catch (ALSDatabaseConnectionIssue e) {
      throw ((DatabaseConnectionIssue)new DatabaseConnectionIssue().initCause(e));
    }
    catch (ALSDatabaseNotFoundException e) {
      throw ((DatabaseNotFound)new DatabaseNotFound().initCause(e));
    }
    catch (ALSCreateTransactionDisabledException e) {
      throw ((CreateTransactionDisabled)new CreateTransactionDisabled().initCause(e));
    }
    catch (ALSInternalErrorException e) {
      throw ((InternalError)new InternalError(e.getMessage()).initCause(e));
    }
    catch (ALSLockServiceServerDownException e) {
      throw ((InternalError)new InternalError(e.getMessage()).initCause(e));
    } catch (ALSInvalidSessionException e) {
      throw ((InternalError)new InternalError(e.getMessage()).initCause(e));
    }
    return lstrans;
  }

  /**
   * put replaces any deactivator already stored for the same servant instance, so a servant has at
   * most one entry.
   */
  synchronized void addDeactivator(IObjectDeactivator deactivator, ATransactionServant servant) {
    this.m_ToDeactivate.put(servant, deactivator);
  }

  /**
   * Same map as the transaction overload, so session servants are also torn down by
   * deactivateObjs.
   */
  synchronized void addDeactivator(IObjectDeactivator deactivator, ASessionServant servant) {
    this.m_ToDeactivate.put(servant, deactivator);
  }

  /**
   * Removing before deactivating makes a repeated call for the same servant a no-op; an unknown
   * servant returns null and nothing happens.
   */
  synchronized void deactivate(ATransactionServant servant)
  {
    AObjectDeactivator deactivator = (AObjectDeactivator)this.m_ToDeactivate.remove(servant);
    if (deactivator != null)
      deactivator.deactivate();
  }

  /**
   * A lock conflict becomes LockException carrying the holder's user and app-server machine, with
   * empty OID and int arrays; server-down and invalid-session failures are rethrown unchecked
   * with the original as cause.
   */
  public synchronized void lockSymbol(String symbolName) throws LockException
  {
    try {
      this.m_session.lockSymbol(symbolName);
    } catch (ALSLockException e) {
      throw ((LockException)new LockException(e.getUser(), e.getAppServerMachine(), new OID[0], new int[0]).initCause(e));
    }
    catch (ALSLockServiceServerDownException e) {
      throw new IllegalStateException(e.getMessage(), e);
    } catch (ALSInvalidSessionException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * Uses the same exception translation as lockSymbol: a conflict becomes LockException, and
   * server-down or invalid-session failures become IllegalStateException.
   */
  public synchronized void unlockSymbol(String symbolName) throws LockException
  {
    try {
      this.m_session.unlockSymbol(symbolName);
    } catch (ALSLockException e) {
      throw ((LockException)new LockException(e.getUser(), e.getAppServerMachine(), new OID[0], new int[0]).initCause(e));
    }
    catch (ALSLockServiceServerDownException e) {
      throw new IllegalStateException(e.getMessage(), e);
    } catch (ALSInvalidSessionException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * Active transactions are reported as ActiveTransactionsExist with one TransactionOwner per
   * lock-service owner; server-down and invalid-session failures become InternalError.
   */
  public void disableCreateTransaction(int databaseId, boolean deleteActive) throws ActiveTransactionsExist, DatabaseNotFound, InternalError, DBExclusiveLockExist, DatabaseConnectionIssue
  {
    // The not-found, connection, internal-error and exclusive-lock cases are translated the same
    // way as in createLSTransaction.
    try
    {
      this.m_session.disableCreateTransaction(databaseId, deleteActive);
    } catch (ALSDatabaseNotFoundException e) {
      throw ((DatabaseNotFound)new DatabaseNotFound().initCause(e));
    } catch (ALSDatabaseConnectionIssue e) {
      throw ((DatabaseConnectionIssue)new DatabaseConnectionIssue().initCause(e));
    } catch (ALSInternalErrorException e) {
      throw ((InternalError)new InternalError(e.getMessage()).initCause(e));
    } catch (ALSActiveTransactionsExistException e) {
      // Owners are copied into SessionBI TransactionOwner objects before being attached.
      throw ((ActiveTransactionsExist)new ActiveTransactionsExist(createTransactionOwnerArray(e.getTransactionOwner())).initCause(e));
    }
    catch (ALSDBExclusiveLockExistException e) {
      throw ((DBExclusiveLockExist)new DBExclusiveLockExist().initCause(e));
    }
    catch (ALSLockServiceServerDownException e) {
      throw ((InternalError)new InternalError(e.getMessage()).initCause(e));
    } catch (ALSInvalidSessionException e) {
      throw ((InternalError)new InternalError(e.getMessage()).initCause(e));
    }
  }

  /**
   * Uses disableCreateTransaction's mapping, minus the active-transaction and exclusive-lock
   * cases, which this call does not declare.
   */
  public void enableCreateTransaction(int databaseId) throws DatabaseNotFound, InternalError, DatabaseConnectionIssue
  {
    try {
      this.m_session.enableCreateTransaction(databaseId);
    } catch (ALSDatabaseNotFoundException e) {
      throw ((DatabaseNotFound)new DatabaseNotFound().initCause(e));
    } catch (ALSDatabaseConnectionIssue e) {
      throw ((DatabaseConnectionIssue)new DatabaseConnectionIssue().initCause(e));
    } catch (ALSInternalErrorException e) {
      throw ((InternalError)new InternalError(e.getMessage()).initCause(e));
    } catch (ALSLockServiceServerDownException e) {
      throw ((InternalError)new InternalError(e.getMessage()).initCause(e));
    } catch (ALSInvalidSessionException e) {
      throw ((InternalError)new InternalError(e.getMessage()).initCause(e));
    }
  }

  /**
   * Copies user and app-server machine field by field, keeping the order: two lock-service owners
   * give a two-element array in the same order, and an empty input gives an empty array.
   */
  private static final TransactionOwner[] createTransactionOwnerArray(ALSTransactionOwner[] aTxnOwners) {
    TransactionOwner[] ret = new TransactionOwner[aTxnOwners.length];
    for (int i = 0; i < aTxnOwners.length; i++) {
      ret[i] = new TransactionOwner(aTxnOwners[i].getUser(), aTxnOwners[i].getAppServerMachine());
    }
    return ret;
  }
}
