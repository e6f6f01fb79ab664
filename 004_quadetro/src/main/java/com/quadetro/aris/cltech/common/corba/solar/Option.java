/*
 * Struct grouping a TransferOption, a MethodOption and a SpecialOption, marked as an IDL entity
 * with repository ID IDL:solar/Option:1.0.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class Option implements org.omg.CORBA.portable.IDLEntity {

    /// Struktur-Member m_optTransfer
    public TransferOption m_optTransfer;

    /// Struktur-Member m_optMethod
    public MethodOption m_optMethod;

    /// Struktur-Member m_optSpecial
    public SpecialOption m_optSpecial;

    /** Repository-ID */
    private static final String _ob_id =
            "IDL:solar/Option:1.0";

    //// Struktormethoden
    public Option() {
    }

    /**
     * Stores the three references as given, without copying; null arguments leave their fields
     * null.
     */
    public Option( TransferOption m_optTransfer, MethodOption m_optMethod, SpecialOption m_optSpecial ) {
        this.m_optTransfer = m_optTransfer;
        this.m_optMethod = m_optMethod;
        this.m_optSpecial = m_optSpecial;
    }

}
