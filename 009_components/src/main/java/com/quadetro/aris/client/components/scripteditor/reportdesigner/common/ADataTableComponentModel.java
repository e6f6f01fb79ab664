package com.quadetro.aris.client.components.scripteditor.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.common.AStaticTableModel;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Locale;

import org.jdom.Element;

/**
 * Aris-Table with support for additional table-parts (Header, Body, Footer)
 */
public class ADataTableComponentModel extends AStaticTableModel {

    private int m_tablePart;

    public ADataTableComponentModel(int tablePart) {
        m_tablePart = tablePart;
    }

    /**
     * m_tablePart stays 0 until setTablePart or fromXmlElement assigns it.
     */
    public ADataTableComponentModel() {

    }

    public ADataTableComponentModel(ArrayList<Integer> colWidth, ArrayList<Integer> rowHeight, boolean defaultOptimizeRowHeight,
            short defaultBorderStyle, Color defaultBorderColor, Color defaultBackgroundColor,
            int defaultMaxWidth, int tablePart) {

        super(colWidth, rowHeight, defaultOptimizeRowHeight, defaultBorderStyle, defaultBorderColor, defaultBackgroundColor, defaultMaxWidth);

        m_tablePart = tablePart;
    }

    public String getComponentKey() {
        return "tablecomp";
    }

    protected String getXmlElementName() {
        return "tablecomp";
    }

    /**
     * Readout the XML-File, additional you read out the datatable-part-attribute
     * @param factory
     * @param datatableCompElement
     * @param xmlLocale
     * @param meteTypeVisibility
     * @throws AReportException
     */
    public void fromXmlElement(AReportComponentModelFactoy factory, Element datatableCompElement, Locale xmlLocale, int meteTypeVisibility)
            throws AReportException {

        super.fromXmlElement(factory, datatableCompElement, xmlLocale, meteTypeVisibility);

        String tablePart = datatableCompElement.getAttributeValue("datatable-part");

        // The base attributes are read first. A missing or non-numeric "datatable-part" then makes
        // Integer.parseInt throw NumberFormatException, after the base state has already been
        // loaded.
        m_tablePart = Integer.parseInt(tablePart);
    }

    /**
     * Write the XML-File, additional write the datatable-part-attribute
     * @param xmlLocale
     * @return
     * @throws AReportException
     */
    public Element toXmlElement(Locale xmlLocale) throws AReportException {

        Element datatableCompElement = super.toXmlElement(xmlLocale);
        // The part number is added to the element the base class built. fromXmlElement reads it
        // back with Integer.parseInt.
        datatableCompElement.setAttribute("datatable-part", String.valueOf(m_tablePart));

        return datatableCompElement;
    }

    /**
     * Get the datatable-part {Header, Body, Footer}
     * @return
     */
    public int getTablePart() {
        return m_tablePart;
    }

    /**
     * Set the datatable-part {Header, Body, Footer}
     * @param tablePart
     */
    public void setTablePart(int tablePart) {
        m_tablePart = tablePart;
    }
}
