/*
 * Streamable wrapper holding one attribute-mapping struct; reading, writing and the type code all
 * go through VARISToLDAPAttrMappingHelper, so the holder's wire format matches the helper's
 * exactly.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class VARISToLDAPAttrMappingHolder implements org.omg.CORBA.portable.Streamable
{
    public VARISToLDAPAttrMapping value;

    public VARISToLDAPAttrMappingHolder()
    {
    }

    public VARISToLDAPAttrMappingHolder(VARISToLDAPAttrMapping value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream is)
    {
        value = VARISToLDAPAttrMappingHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os)
    {
        VARISToLDAPAttrMappingHelper.write(os,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VARISToLDAPAttrMappingHelper.type();
    }
}
