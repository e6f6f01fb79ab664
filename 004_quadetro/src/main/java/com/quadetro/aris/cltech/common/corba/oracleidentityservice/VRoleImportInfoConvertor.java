/*
 * Copies VRoleImportInfo between this CORBA package and the core package, in both directions, for
 * single objects, arrays and two-level arrays. The two integer codes are copied as they are, and
 * m_roleInfo goes through VLDAPInfoConvertor from the web user administrator package. Array
 * overloads convert element by element through the single form, and two-level overloads convert
 * row by row through the one-level form.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoConvertor;

public class VRoleImportInfoConvertor
{
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo convert(VRoleImportInfo source)
    {
        if (source == null)
            return null;

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo dest = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo();
        // The codes are copied unchanged, so both sides must use the same numbering for object and
        // symbol types.
        dest.m_objectType = source.m_objectType;
        dest.m_symbolType = source.m_symbolType;
        // Only this field needs its own convertor; a new struct field needs a matching line here
        // and in the reverse method.
        dest.m_roleInfo = VLDAPInfoConvertor.convert(source.m_roleInfo);

        return dest;
    }

    public static VRoleImportInfo convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo source)
    {
        if (source == null)
            return null;

        VRoleImportInfo dest = new VRoleImportInfo();
        dest.m_objectType = source.m_objectType;
        dest.m_symbolType = source.m_symbolType;
        dest.m_roleInfo = VLDAPInfoConvertor.convert(source.m_roleInfo);

        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[] convert(VRoleImportInfo[] sources)
    {
        // A null array yields an empty array rather than null, and null entries stay null because
        // the single form maps null to null.
        if (sources == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[0];

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[] dest = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[sources.length];
        for (int i = 0; i < sources.length; i++)
            dest[i] = convert(sources[i]);

        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[][] convert(VRoleImportInfo[][] sources)
    {
        if (sources == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[0][];

        com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[][] dest = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[sources.length][];
        // Each row uses the one-level overload, so {null} becomes a single empty row.
        for (int i2 = 0; i2 < sources.length; i2++)
            dest[i2] = convert(sources[i2]);

        return dest;
    }

    public static VRoleImportInfo[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[] sources)
    {
        if (sources == null)
            return new VRoleImportInfo[0];

        VRoleImportInfo[] dest = new VRoleImportInfo[sources.length];

        for (int i = 0; i < sources.length; i++)
            dest[i] = convert(sources[i]);

        return dest;
    }

    public static VRoleImportInfo[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[][] sources)
    {
        // The same rules apply in the reverse direction: null gives an empty outer array, and null
        // rows become empty rows.
        if (sources == null)
            return new VRoleImportInfo[0][];

        VRoleImportInfo[][] dest = new VRoleImportInfo[sources.length][];
        for (int i2 = 0; i2 < sources.length; i2++)
            dest[i2] = convert(sources[i2]);

        return dest;
    }
}
