/*
 * Forwards every Session operation unchanged to a separate `SessionOperations` object, so an
 * implementation can serve through `SessionPOA`'s dispatch without extending it. An optional POA
 * given at construction replaces the default POA. Declared exceptions from the delegate pass
 * straight back to `SessionPOA`'s per-operation handlers.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class SessionPOATie
    extends SessionPOA
{
    /**
     * Can be swapped at any time through the setter `_delegate`; calls made after the swap go to
     * the new object.
     */
    private SessionOperations _ob_delegate_;
    /**
     * Left null by the one-argument constructor, which makes `_default_POA` fall back to the
     * inherited choice.
     */
    private org.omg.PortableServer.POA _ob_poa_;

    public SessionPOATie(SessionOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    public SessionPOATie(SessionOperations delegate, org.omg.PortableServer.POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public SessionOperations _delegate()
    {
        return _ob_delegate_;
    }

    public void _delegate(SessionOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    @Override
    public org.omg.PortableServer.POA _default_POA()
    {
        // A POA supplied at construction takes precedence over the inherited default.
        if (_ob_poa_ != null)
        {
            return _ob_poa_;
        }
        else
        {
            return super._default_POA();
        }
    }

    /**
     * Each operation below passes its arguments and result through unchanged.
     */
    public void heartBeat()
    {
        _ob_delegate_.heartBeat();
    }

    public void destroy()
    {
        _ob_delegate_.destroy();
    }

    public Transaction createTransaction(int databaseId, Property[] properties)
            throws DatabaseNotFound, CreateTransactionDisabled, DatabaseConnectionIssue, DBExclusiveLockExist, InternalError
    {
        return _ob_delegate_.createTransaction(databaseId, properties);
    }

    public void lockSymbol(String keyType)
            throws LockException
    {
        _ob_delegate_.lockSymbol(keyType);
    }

    public void unlockSymbol(String keyType)
            throws LockException
    {
        _ob_delegate_.unlockSymbol(keyType);
    }

    public void disableCreateTransaction(int databaseId, boolean deleteTransactions)
            throws ActiveTransactionsExist, DatabaseNotFound, InternalError, DatabaseConnectionIssue, DBExclusiveLockExist
    {
        _ob_delegate_.disableCreateTransaction(databaseId, deleteTransactions);
    }

    public void enableCreateTransaction(int databaseId)
            throws DatabaseNotFound, InternalError, DatabaseConnectionIssue
    {
        _ob_delegate_.enableCreateTransaction(databaseId);
    }

}
