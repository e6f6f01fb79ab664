/*
 * A CORBA user exception for the lock service that carries a sequence of TransactionOwner values;
 * its message begins with the repository id that ActiveTransactionsExistHelper supplies.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class ActiveTransactionsExist extends org.omg.CORBA.UserException
{
    private static final String _ob_id = "IDL:lockservice/ActiveTransactionsExist:1.0";

    /**
     * Owners carried by the exception, marshalled through TransactionOwnerSeqHelper; the
     * no-argument constructor leaves it null.
     */
    public TransactionOwner[] m_seqTransactionOwneOwner;

    public ActiveTransactionsExist()
    {
        super(ActiveTransactionsExistHelper.id());
    }

    public ActiveTransactionsExist(TransactionOwner[] m_seqTransactionOwneOwner)
    {
        super(ActiveTransactionsExistHelper.id());
        this.m_seqTransactionOwneOwner = m_seqTransactionOwneOwner;
    }

    public ActiveTransactionsExist(String $reason, TransactionOwner[] m_seqTransactionOwneOwner)
    {
        // Message becomes the repository id, a space, then the reason.
        super(ActiveTransactionsExistHelper.id() + " " + $reason);
        this.m_seqTransactionOwneOwner = m_seqTransactionOwneOwner;
    }

}
