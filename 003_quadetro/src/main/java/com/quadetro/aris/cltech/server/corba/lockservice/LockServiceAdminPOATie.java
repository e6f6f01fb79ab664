/*
 * Servant that forwards each LockServiceAdmin operation unchanged to a delegate object, so a class
 * that does not extend the skeleton can still use its dispatch. The delegate can be replaced later
 * through _delegate(delegate). An optional POA overrides the inherited default.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Interface definition: LockServiceAdmin.
 * 
 * <p>
 * Tie servant that forwards all operations to a
 * <code>LockServiceAdminOperations</code> delegate.
 */

public class LockServiceAdminPOATie extends LockServiceAdminPOA {
    private LockServiceAdminOperations _ob_delegate_;

    /**
     * Optional POA. It stays null with the one-argument constructor, and then _default_POA falls
     * back to the inherited default.
     */
    private org.omg.PortableServer.POA _ob_poa_;

    public LockServiceAdminPOATie(LockServiceAdminOperations delegate) {
        _ob_delegate_ = delegate;
    }

    public LockServiceAdminPOATie(LockServiceAdminOperations delegate, org.omg.PortableServer.POA poa) {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public LockServiceAdminOperations _delegate() {
        return _ob_delegate_;
    }

    public void _delegate(LockServiceAdminOperations delegate) {
        _ob_delegate_ = delegate;
    }

    public org.omg.PortableServer.POA _default_POA() {
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        }
    }

    /**
     * Each operation calls whichever delegate is current at the time of the call, so a delegate
     * must be set before requests arrive.
     */
    public LockedRecordInfo[] listCurrentLocks(int m_session_id) throws DatabaseNotFound, InternalError {
        return _ob_delegate_.listCurrentLocks(m_session_id);
    }

    public SessionInfo[] listCurrentSessions() throws InternalError {
        return _ob_delegate_.listCurrentSessions();
    }

    public void setTraceLevel(int m_newTraceLevel) throws InternalError {
        _ob_delegate_.setTraceLevel(m_newTraceLevel);
    }

    public TransactionInfo[] listCurrentTransactions() throws InternalError {
        return _ob_delegate_.listCurrentTransactions();
    }

    public String showMemory() throws InternalError {
        return _ob_delegate_.showMemory();
    }

}
