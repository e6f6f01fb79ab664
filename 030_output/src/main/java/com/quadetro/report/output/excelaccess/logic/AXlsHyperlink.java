/*
 * Adapts a POI Hyperlink to IXlsHyperlink, mapping the display text onto the link label and
 * passing the address straight through; toString gives only a type tag and the identity hash.
 */
package com.quadetro.report.output.excelaccess.logic;

import com.quadetro.report.output.excelaccess.IXlsHyperlink;

import org.apache.poi.ss.usermodel.Hyperlink;

public class AXlsHyperlink implements IXlsHyperlink {
    private Hyperlink m_Delegate;

    AXlsHyperlink(Hyperlink delegate) {
        m_Delegate = delegate;
    }

    public void setTextToDisplay(String textToDisplay) {
        m_Delegate.setLabel(textToDisplay);
    }

    public String getTextToDisplay() {
        return m_Delegate.getLabel();
    }

    public String getAddress() {
        return m_Delegate.getAddress();
    }

    public void setAddress(String address) {
        m_Delegate.setAddress(address);
    }

    @Override
    public String toString() {
        return "XlsHyperlink@" + Integer.toHexString(hashCode());
    }
}
