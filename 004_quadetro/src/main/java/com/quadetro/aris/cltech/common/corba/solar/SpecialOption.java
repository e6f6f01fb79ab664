package com.quadetro.aris.cltech.common.corba.solar;

/**
 * CORBA structure containing special options.
 *
 * @see com.quadetro.aris.cltech.common.core.solar.SpecialOption Appropriate non-corba implementation.
 */
public final class SpecialOption
    implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:solar/SpecialOption:1.0";

    /** Template GUID */
    public java.lang.String m_sTemplateGuid;

    /**
     * Relayout FAD.
     */
    public boolean m_bRelayoutFad;

    /** Default constructor */
    public SpecialOption() {
    }

    /** Constructor initializing all fields */
    public SpecialOption(java.lang.String m_sTemplateGuid, boolean m_bRelayoutFad) {
        // Argument order matches SpecialOptionHelper: the GUID string first, then the boolean. The
        // default constructor leaves the string null and the flag false.
        this.m_sTemplateGuid = m_sTemplateGuid;
        this.m_bRelayoutFad = m_bRelayoutFad;
    } // SpecialOption

} // class SpecialOption
