/*
 * Lets the user give a report section its own page format and its own page header and footer. The
 * constructor picks which page attributes to show, using a fallback chain, and sets the two check
 * boxes from the section's current properties. The own-format box turns the property panel on and
 * off. applyTo writes the choices back into a section model: the section keeps a properties model
 * only when that model carries page attributes or a header; otherwise the section inherits the
 * report's page attributes.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisReportDefinitionModel;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.reportdesigner.client.common.APagePropertyPanel;
import com.quadetro.reportdesigner.client.gui.structure.ASection;
import com.quadetro.reportdesigner.common.APagePropertiesModel;
import com.quadetro.reportdesigner.common.AReportDefinitionModel;
import com.quadetro.reportdesigner.common.ASectionModel;
import com.quadetro.reportdesigner.common.settings.APageAttributes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Dialog page for selecting the layout for a section
 */

public class ASectionLayoutPage extends APropertyAndWizardPage {

    private APagePropertyPanel m_pagePropertyPanel;
    private ACheckBox          m_hasOwnHeaderAndFooter;
    private ACheckBox          m_definesOwnPageFormat;

    public ASectionLayoutPage(
            IScriptActionHandler scriptActionHandler,
            APagePropertiesModel pageProperties,
            ASection section) {
        super(scriptActionHandler.getBundle().getString("ID_SECTION_PAGE_PROPERTIES.DBT"));

        // The attributes shown come from the section's own properties first, then from the parent
        // of the given section, then from the report definition's page properties.
        APageAttributes pageAttributes = null;
        
        if(pageProperties != null){
            pageAttributes = pageProperties.getPageAttributes();
        }
        if (pageAttributes == null){
            if (section != null){
                pageAttributes = section.getParentPageAttributes();
            } else {
                pageAttributes = scriptActionHandler.getReportDesignerActionHandler().getReportDefinition().getPageProperties().getPageAttributes();
            }
        }
        
        m_pagePropertyPanel = new APagePropertyPanel(pageAttributes, scriptActionHandler.getInterfaceLocale());

        m_hasOwnHeaderAndFooter = new ACheckBox(scriptActionHandler.getBundle().getString("ID_SECTION_HAS_OWN_PAGEHEADER_FOOTER.DBI"));
        m_hasOwnHeaderAndFooter.setMnemonic(scriptActionHandler.getBundle().getMnemonic("ID_SECTION_HAS_OWN_PAGEHEADER_FOOTER.DBI"));
        
        if (pageProperties != null){
            // Checked when the section already has either a header or a footer.
            m_hasOwnHeaderAndFooter.setSelected(pageProperties.getFooter() != null || pageProperties.getHeader() != null);
        }
        m_Panel.add(m_hasOwnHeaderAndFooter, AResizing.HORIZONTAL);

        m_definesOwnPageFormat = new ACheckBox(scriptActionHandler.getBundle().getString("ID_SECTION_DEFINES_OWN_PAGEORMAT.DBI"));
        m_definesOwnPageFormat.setMnemonic(scriptActionHandler.getBundle().getMnemonic("ID_SECTION_DEFINES_OWN_PAGEORMAT.DBI"));
        
        if (pageProperties!=null){
            // Checked only when the section's own properties carry page attributes.
            m_definesOwnPageFormat.setSelected(pageProperties.getPageAttributes()!=null);
        }
        m_Panel.add(m_definesOwnPageFormat, AResizing.HORIZONTAL);
        // Keeps the property panel enabled only while the own-format box is ticked.
        m_definesOwnPageFormat.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                m_pagePropertyPanel.setEnabled(m_definesOwnPageFormat.isSelected());
            } 
        });

        ARow row = new ARow();
        // Sets the panel's starting enabled state so it matches the box before any click.
        m_pagePropertyPanel.setEnabled(m_definesOwnPageFormat.isSelected());
        row.add(m_pagePropertyPanel, AResizing.BOTH);
        
 
        m_Panel.add(row, ASpace.NONE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);

        m_Panel.fillGap();
    }

    /**
     * @see com.quadetro.framework.gui.dialog.IDialogPage#getHelpId()
     */
    public String getHelpId() {
        return "HID_SECTION_PAGE_PROPERTIES.HLP";
    }

    /**
     * @see com.quadetro.framework.gui.dialog.IDialogPage#getPageId()
     */
    public String getPageId() {
        return "ID_SECTION_PAGE_PROPERTIES";
    }

    /**
     * returns the page attributes edited on this page
     */
    public Object getInput() {
        // Returns the panel's attributes whether or not the own-format box is ticked.
        return m_pagePropertyPanel.getPageAttributes();
    }


    public void applyTo(ASectionModel sectionModel, AReportDefinitionModel reportModel) {
        // The section's existing properties model is reused, or a new empty one is made when none
        // exists.
        APagePropertiesModel pageProperties = sectionModel.getPageProperties();

        if (pageProperties == null){
            pageProperties = new APagePropertiesModel();
        }
        if (m_definesOwnPageFormat.isSelected()){
            pageProperties.setPageAttributes(m_pagePropertyPanel.getPageAttributes());
        }else{
            pageProperties.setPageAttributes(null);
        }
        if (m_hasOwnHeaderAndFooter.isSelected()){
            if (pageProperties.getHeader() == null){
                // This cast requires reportModel to be an AArisReportDefinitionModel; it is
                // reached only when a header or footer is missing.
                pageProperties.setHeader(((AArisReportDefinitionModel)reportModel).createPageHeaderModel());
            }
            if (pageProperties.getFooter() == null){
                pageProperties.setFooter(((AArisReportDefinitionModel)reportModel).createPageFooterModel());
            }
        } else {
            pageProperties.setHeader(null);
            pageProperties.setFooter(null);
        }

        boolean hasProperties = false;
        // A section without its own format takes over the report's page attributes.
        if (pageProperties.getPageAttributes() == null){
            sectionModel.setPageAttributes(reportModel.getPageProperties().getPageAttributes());
        } else {
            hasProperties = true;
        }


        // Only the header is checked here, because the steps above always set or clear the header
        // and footer together.
        if (pageProperties.getHeader() == null){
            sectionModel.setPageProperties((APagePropertiesModel)null);
        } else {
            hasProperties = true;
        }
        
        // Final outcome: with both boxes cleared the section gets null properties, while with only
        // the own-format box ticked it keeps a model that has attributes and no header or footer.
        if (hasProperties){
            sectionModel.setPageProperties(pageProperties);
        } else {
            sectionModel.setPageProperties((APagePropertiesModel)null);
        }
    }

}
