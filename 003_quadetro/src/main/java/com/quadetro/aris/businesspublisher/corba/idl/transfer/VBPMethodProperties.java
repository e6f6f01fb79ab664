/*
 * IDL struct pairing an int locale id with a raw byte array held in m_PropFile.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.IDLEntity;

final public class VBPMethodProperties implements IDLEntity {
    public int m_LocaleID;
    public byte[] m_PropFile;

    public VBPMethodProperties() {
    }

    public VBPMethodProperties(int m_LocaleID, byte[] m_PropFile) {
        this.m_LocaleID = m_LocaleID;
        this.m_PropFile = m_PropFile;
    }

    /**
     * Repository id under which this struct is known to the ORB.
     */
    private static final String _ob_id = "IDL:transfer/VBPMethodProperties:1.0";
}
