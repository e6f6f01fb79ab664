package com.quadetro.dl;

/**
 * Exception that occurs if an action is performed on an database that expects that there are no active transactions on 
 * that database (i.e. delete database, rename database, create database).
 *
 */
public class DLActiveTransactionsExistException extends DLException {
    /**
     * Serial version ID.
     */
    private static final long serialVersionUID = -8584393154917154119L;
    private String[] m_arTransactionOwnerClientText;
    
    public DLActiveTransactionsExistException(String[] transactionOwnerClientTexts) {
        this(transactionOwnerClientTexts, null);
    }
    
    public DLActiveTransactionsExistException(String[] transactionOwnerClientTexts, Exception e) {        
        super(EX_ACTIVE_TRANSACTIONS_EXIST, "there exist active transactions", e);
        // Copied so that later changes to the caller's array leave the exception unchanged. A null
        // array throws NullPointerException here.
        m_arTransactionOwnerClientText = transactionOwnerClientTexts.clone();
    }
    
    public String[] getTransactionOwnerClientTexts() {
        // Returns a fresh copy on each call, so callers cannot alter the stored texts.
        return m_arTransactionOwnerClientText.clone();
    }
}
