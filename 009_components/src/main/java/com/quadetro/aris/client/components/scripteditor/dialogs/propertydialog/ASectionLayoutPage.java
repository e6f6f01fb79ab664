/*
 * Edits a section's page layout with two checkboxes, one for its own header and footer and one for
 * its own page format, plus a page-property panel that is enabled only while the own-format box is
 * checked. The constructor seeds the panel with the section's own page attributes, falling back to
 * the parent section's attributes and then to the report definition's. isDataChangedByUser
 * combines the panel's change state with a flag set by checkbox clicks. applyTo writes the
 * checkbox choices and panel values back into an ASectionModel.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.APropertyAndWizardPage;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AArisReportDefinitionModel;
import com.quadetro.aris.client.components.scripteditor.testid.AScriptEditorDialogElementID;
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

public class ASectionLayoutPage extends APropertyAndWizardPage
{
    private APagePropertyPanel m_pagePropertyPanel;
    private ACheckBox m_hasOwnHeaderAndFooter;
    private ACheckBox m_definesOwnPageFormat;

    /**
     * for tracking if something has changed
     */
    private boolean m_SomethingChanged = false;

    public ASectionLayoutPage(IScriptActionHandler handler, APagePropertiesModel aPageProps, ASection aSection)
    {
        super(handler.getBundle().getString("ID_SECTION_PAGE_PROPERTIES.DBT"));

        // take the appropriate APageAttributes from the section but default it with
        // - the page properties from the report definition
        APageAttributes pageAttrib = null;
        // Fallback example: if aPageProps is null and aSection is not null, the parent's
        // attributes are used; if both are null, the report definition's attributes are used.
        if (aPageProps != null)
            pageAttrib = aPageProps.getPageAttributes();
        if (pageAttrib == null)
        {
            if (aSection != null)
                pageAttrib = aSection.getParentPageAttributes();
            else
                pageAttrib = handler.getReportDesignerActionHandler().getReportDefinition().getPageProperties().getPageAttributes();
        }

        // The panel shows these attributes even while disabled, so checking own page format starts
        // from the inherited values.
        m_pagePropertyPanel = new APagePropertyPanel(pageAttrib, handler.getInterfaceLocale() );

        m_hasOwnHeaderAndFooter = new ACheckBox(handler.getBundle().getString("ID_SECTION_HAS_OWN_PAGEHEADER_FOOTER.DBI"));
        m_hasOwnHeaderAndFooter.setName(AScriptEditorDialogElementID.HAS_OWN_HEADER_FOOTER_CHECKBOX_ID.toString());
        m_hasOwnHeaderAndFooter.setMnemonic( handler.getBundle().getMnemonic("ID_SECTION_HAS_OWN_PAGEHEADER_FOOTER.DBI") );
        if (aPageProps != null)
        {
            // The box is checked if either a header or a footer already exists.
            m_hasOwnHeaderAndFooter.setSelected( aPageProps.getFooter() != null ||
                    aPageProps.getHeader() != null );
        }
        m_hasOwnHeaderAndFooter.addActionListener( new ASomethingChangedListener() );

        m_Panel.add(m_hasOwnHeaderAndFooter, AResizing.HORIZONTAL);


        m_definesOwnPageFormat = new ACheckBox(handler.getBundle().getString("ID_SECTION_DEFINES_OWN_PAGEORMAT.DBI"));
        m_definesOwnPageFormat.setName(AScriptEditorDialogElementID.DEFINES_OWN_PAGEPROPERTIES_CHECKBOX_ID.toString());
        m_definesOwnPageFormat.setMnemonic( handler.getBundle().getMnemonic("ID_SECTION_DEFINES_OWN_PAGEORMAT.DBI") );
        if (aPageProps != null)
        {
            m_definesOwnPageFormat.setSelected( aPageProps.getPageAttributes() != null );
        }
        m_definesOwnPageFormat.addActionListener( new ASomethingChangedListener() );

        m_Panel.add(m_definesOwnPageFormat, AResizing.HORIZONTAL);

        // This second listener on the same box keeps the panel's enabled state in step with the
        // box on every click.
        m_definesOwnPageFormat.addActionListener( new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                m_pagePropertyPanel.setEnabled( m_definesOwnPageFormat.isSelected() );
            }
        });

        // Panel for the margin properties
        ARow marginPanel = new ARow();
        // The listener above only reacts to later clicks, so the starting enablement is set here.
        m_pagePropertyPanel.setEnabled( m_definesOwnPageFormat.isSelected() );
        marginPanel.add(m_pagePropertyPanel, AResizing.BOTH);
        m_Panel.add(marginPanel, ASpace.NONE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);

        m_Panel.fillGap();

        // The flag is reset after construction so that setting up the page does not count as a
        // user change.
        m_SomethingChanged = false;
    }

    /**
     * return true if something has actual changed
     */
    @Override
    public boolean isDataChangedByUser()
    {
        return m_pagePropertyPanel.isDataChangedByUser() || m_SomethingChanged;
    }

    public String getHelpId()
    {
        return "HID_SECTION_PAGE_PROPERTIES.HLP";
    }

    @Override
    public String getPageId()
    {
        return "ID_SECTION_PAGE_PROPERTIES";
    }

    @Override
    public Object getInput()
    {
        // These attributes are returned even when own page format is unchecked; applyTo checks the
        // box itself.
        return m_pagePropertyPanel.getPageAttributes();
    }

    /**
     * for applying the results of the page (or wizard actually) to the
     * given model (Model-Create, Model-Change)
     * @param aSection The model to which the properties should be applied
     * @param aDef the complete model (to have the default atributes etc. properties from report definition element)
     */
    public void applyTo( ASectionModel aSection, AReportDefinitionModel aDef )
    {
        // The section's existing properties are reused when present, which keeps any header and
        // footer models already in them.
        APagePropertiesModel props = aSection.getPageProperties();
        if (props == null)
            props = new APagePropertiesModel();

        // Null attributes here mean the section does not define its own format.
        if (m_definesOwnPageFormat.isSelected())
            props.setPageAttributes( m_pagePropertyPanel.getPageAttributes() );
        else
            props.setPageAttributes( null );

        if (m_hasOwnHeaderAndFooter.isSelected())
        {
            // Only missing header or footer models are created; this cast requires aDef to be an
            // AArisReportDefinitionModel.
            if (props.getHeader() == null)
                props.setHeader( ((AArisReportDefinitionModel)aDef).createPageHeaderModel() );
            if (props.getFooter() == null)
                props.setFooter( ((AArisReportDefinitionModel)aDef).createPageFooterModel() );
        }
        else
        {
            props.setHeader(null);
            props.setFooter(null);
        }

        boolean needProps = false;
        if (props.getPageAttributes() == null )
        {
            // Without its own format, the section takes the definition's page attributes.
            aSection.setPageAttributes( aDef.getPageProperties().getPageAttributes() );
        }
        else
        {
            needProps = true;
        }

        if (props.getHeader() == null)
            aSection.setPageProperties(null);
        else
            needProps = true;

        // Final outcome: own format checked with header off gives needProps true, so props are
        // stored; both boxes off gives null page properties.
        if (needProps)
            aSection.setPageProperties(props);
        else
            aSection.setPageProperties(null);
    }

    /**
     * Listener that marks the page as changed
     */
    private class ASomethingChangedListener implements ActionListener
    {
        /**
         * This is set on any click, even if the box is toggled back to its original state.
         */
        public void actionPerformed(ActionEvent e)
        {
            m_SomethingChanged = true;
        }
    }
}
