/*
 * Holds a byte array with a name and hands both back as stored; toString shows only a type tag and
 * the identity hash, not the data.
 */
package com.quadetro.report.output.excelaccess.logic;

import com.quadetro.report.output.excelaccess.IXlsDataObject;

class AXlsDataObject implements IXlsDataObject {
    private byte[] m_data;
    private String m_sName;

    public AXlsDataObject(byte[] data, String sName) {
        m_data = data;
        m_sName = sName;
    }

    public byte[] getData() {
        return m_data;
    }

    public String getName() {
        return m_sName;
    }

    @Override
    public String toString() {
        return "XlsDataObject@" + Integer.toHexString(hashCode());
    }
}
