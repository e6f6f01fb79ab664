package com.quadetro.aris.cltech.common.corba.umladvmodelling;

/**
 * CORBA struct definition: the result codes of a copy action
 */
public final class VCopyReturnCode implements org.omg.CORBA.portable.IDLEntity {
    /**
     * the termination code of the copy action
     */
    public int m_nTerminationCode;

    /**
     * the validation code of the copy action
     */
    public int m_nValidationCode;

    /**
     * Must equal VCopyReturnCodeHelper.id(), which builds the TypeCode; change both together.
     */
    private static final String _ob_id = "IDL:umladvmodelling/VCopyReturnCode:1.0";

    /**
     * Both codes stay 0 until assigned.
     */
    public VCopyReturnCode() { }

    public VCopyReturnCode(int m_nTerminationCode, int m_nValidationCode) {
        this.m_nTerminationCode = m_nTerminationCode;
        this.m_nValidationCode = m_nValidationCode;
    }
}
