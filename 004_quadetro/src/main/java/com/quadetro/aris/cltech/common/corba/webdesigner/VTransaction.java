package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Generated from IDL struct "VTransaction".
 *
 */
public final class VTransaction
        implements org.omg.CORBA.portable.IDLEntity {
    private static final String _ob_id = "IDL:webdesigner/VTransaction:1.0";

    /** Corresponds to IDL field "m_transactionID". **/
    public long m_transactionID;


    /**
     * Constructor for class VTransaction which initializes all members with
     * default values.
     */
    public VTransaction() {
        // An unset transaction therefore carries the id 0.
        m_transactionID = (long)0;
    } // ctor


    /**
     * Constructor for class VTransaction which initializes all members.
     *
     * @param m_transactionID
     *        The value for member m_transactionID.
     */
    public VTransaction(
                long m_transactionID
    ) {
        this.m_transactionID = m_transactionID;
    } // ctor


} // class VTransaction
