/*
 * Keeps a data table's settings (an ADataTableSettings object plus a maximum width) together with
 * its header, body, footer and assigned-data parts, and maps them to and from a "datatable" XML
 * element. toXmlElement writes each setting as a string attribute and then appends the parts.
 * fromXmlElement parses the same attributes back before building the parts, because the hasHeader
 * and hasFooter flags it reads decide whether the header and footer are built at all. The settings
 * object is shared by reference through getSettings and setSettings, so a caller's changes show up
 * in the next write.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.common;

import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTableSettings;
import com.quadetro.reportdesigner.common.AGroupModel;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.reportdesigner.common.settings.APageAttributes;

import java.awt.Color;
import java.util.Locale;

import org.jdom.Element;

/**
 * Aris-Datatable-Model class, similar to AGroupModel
 */
public class ADataTableModel extends AGroupModel {

    /**
     * View width limit, written as the "maxWidth" attribute; zero until it is set or read.
     */
    private int m_MaxWidth;
    private ADataTableSettings m_Settings;

    public ADataTableModel(AReportComponentModelFactoy modelFactory, APageAttributes pageAttr) {
        super(modelFactory, pageAttr);

        // A fresh settings object, so toXmlElement can use it before any settings have been
        // loaded.
        m_Settings = new ADataTableSettings();
    }

    /**
     * Get the table-settings
     * @return
     */
    public ADataTableSettings getSettings() {
        return m_Settings;
    }

    /**
     * Set the table-settings
     * @param settings
     */
    public void setSettings(ADataTableSettings settings) {
        m_Settings = settings;
    }

    protected String getXmlElementName() {
        // The tag that toXmlElement writes and the only root tag that fromXmlElement will read.
        return "datatable";
    }

    /**
     * Generate the XML-File, including the table-settings as attributes
     * @param xmlLocale
     * @return
     * @throws AReportException
     */
    public Element toXmlElement(Locale xmlLocale) throws AReportException {
        // Builds a new element instead of calling the parent's writer, so the table settings
        // become attributes of the root.
        Element groupElement = new Element(getXmlElementName());

        groupElement.setAttribute("extrafunction", String.valueOf(m_Settings.getExtraFunction()));
        groupElement.setAttribute("hasHeader", String.valueOf(m_Settings.hasHeader()));
        groupElement.setAttribute("hasFooter", String.valueOf(m_Settings.hasFooter()));
        groupElement.setAttribute("columnCount", String.valueOf(m_Settings.getCols()));
        groupElement.setAttribute("repeatheader", String.valueOf(m_Settings.isRepeatHeader()));
        groupElement.setAttribute("defaultboderstyle", String.valueOf(m_Settings.getDefaultBorderStyle()));
        // getRGB packs alpha and RGB into one int; opaque red is written as -65536, which
        // fromXmlElement turns back into the same color.
        groupElement.setAttribute("defaultbodercolor", String.valueOf(m_Settings.getDefaultBorderColor().getRGB()));
        groupElement.setAttribute("defaultbackgroundcolor", String.valueOf(m_Settings.getDefaultBackgroundColor().getRGB()));
        groupElement.setAttribute("maxWidth", String.valueOf(m_MaxWidth));

        addHeaderToXML(xmlLocale, groupElement);
        addBodyToXml(xmlLocale, groupElement);
        addFooterToXml(xmlLocale, groupElement);
        addAssignedData(xmlLocale, groupElement);

        return groupElement;
    }

    /**
     * Readout the XML-File, including the table-settings attributes
     * @param factory
     * @param datatableCompElement
     * @param xmlLocale
     * @param mediaTypeVisibility
     * @throws AReportException
     */
    public void fromXmlElement(AReportComponentModelFactoy factory, Element datatableCompElement, Locale xmlLocale, int mediaTypeVisibility) throws AReportException {
        String currName = datatableCompElement.getName();

        //check if the name (root element) is the expected element name
        if (!getXmlElementName().equals(currName)) {
            // Any other root element is ignored without error, and every field keeps its value.
            return;
        }

        // A missing numeric attribute makes parseInt throw NumberFormatException, and any settings
        // already set by then stay changed.
        m_Settings.setExtraFunction(Integer.parseInt(datatableCompElement.getAttributeValue("extrafunction")));
        // Boolean.valueOf gives false for a missing attribute and for any text other than "true",
        // in any letter case.
        m_Settings.setRepeatHeader(Boolean.valueOf(datatableCompElement.getAttributeValue("repeatheader")).booleanValue());
        m_Settings.setHasHeader(Boolean.valueOf(datatableCompElement.getAttributeValue("hasHeader")).booleanValue());
        m_Settings.setHasFooter(Boolean.valueOf(datatableCompElement.getAttributeValue("hasFooter")).booleanValue());
        m_Settings.setCols(Integer.parseInt(datatableCompElement.getAttributeValue("columnCount")));
        m_Settings.setDefaultBorderStyle(Short.parseShort(datatableCompElement.getAttributeValue("defaultboderstyle")));
        // new Color(int) keeps only the low 24 bits and sets full alpha, so a stored color always
        // loads as opaque.
        m_Settings.setDefaultBorderColor(new Color(Integer.parseInt(datatableCompElement.getAttributeValue("defaultbodercolor"))));
        m_Settings.setDefaultBackgroundColor(new Color(Integer.parseInt(datatableCompElement.getAttributeValue("defaultbackgroundcolor"))));
        m_MaxWidth = Integer.parseInt(datatableCompElement.getAttributeValue("maxWidth"));

        // Children are looked up by name, so reading assigned data before the parts works even
        // though it is written last.
        m_assignedData = createAssignedData(factory, datatableCompElement.getChild("assigneddata"), xmlLocale);

        // The settings must be parsed first; when hasHeader is false, m_Header is left untouched
        // and keeps its previous value.
        if (m_Settings.hasHeader()) {
            m_Header = createElement(factory, datatableCompElement.getChild("header"), xmlLocale, mediaTypeVisibility);
        }

        // The body is built in every case, regardless of the header and footer flags.
        m_Body = createElement(factory, datatableCompElement.getChild("body"), xmlLocale, mediaTypeVisibility);

        if (m_Settings.hasFooter()) {
            m_Footer = createElement(factory, datatableCompElement.getChild("footer"), xmlLocale, mediaTypeVisibility);
        }
    }

    /**
     * Get view-max-width
     * @return
     */
    public int getMaxWidth() {
        return m_MaxWidth;
    }

    /**
     * Set view-max-width
     * @param maxWidth
     */
    public void setMaxWidth(int maxWidth) {
        m_MaxWidth = maxWidth;
    }
}
