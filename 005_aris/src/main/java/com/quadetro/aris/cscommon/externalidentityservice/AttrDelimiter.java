package com.quadetro.aris.cscommon.externalidentityservice;

/**
 * Representation of an attribute delimiter
 * It's used when the user attribute is set from multiple LDAP attributes
 */
public class AttrDelimiter extends AttrMappingValue
{
    /**
     * Differs from a plain value only by type. The transformer uses instanceof to emit a delimiter
     * entry.
     */
    public AttrDelimiter( String sDelim ) {
        super(sDelim);
    }
}
