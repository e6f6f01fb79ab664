/*
 * Builds a small input dialog with two checkboxes that pick semantic and/or structural service
 * search, and turns the user's answer into a SOASoftwareServiceSearchOptions value. The
 * constructor creates the widgets, the page and the dialog. It then seeds the checkboxes from the
 * user registry, or from fixed defaults when there is none, and registers this helper as listener
 * on both boxes. While the dialog is open, actionPerformed keeps the page's state flag in step
 * with the boxes. startDialog runs the dialog, maps the final checkbox pair to an option and
 * writes that pair back to the registry, so the next dialog starts from the last confirmed choice.
 */
package com.quadetro.aris.client.components.soadesigner.gui.serviceview;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceSearchOptions;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens to its own two checkboxes; the action commands set in addActionListener tell their
 * events apart.
 */
public class ASearchOptionDialogHelper implements ActionListener
{
    private AInputDialog m_inputDialog;
    private ACheckBox m_semanticCheckbox;
    private ACheckBox m_structurCheckbox;
    /**
     * Shared by the dialog handler and actionPerformed; its state flag is what the checkboxes
     * drive.
     */
    private SearchDialogPage m_dialogPage;
    private IResourceBundle m_resourceBundle;

    /**
     * The order matters: createTheGuiElements reads the bundle, configureTheDialog needs the
     * checkboxes and page that createTheGuiElements makes, and the listeners are attached last.
     */
    public ASearchOptionDialogHelper(IClientComponent clientComponent)
    {
        m_resourceBundle = SoaDesignerUtils.getBundle(clientComponent);
        createTheGuiElements(clientComponent);
        configureTheDialog();
        addActionListener();
    }

    private void createTheGuiElements(IClientComponent clientComponent)
    {
        ALayoutablePanel panel = new ALayoutablePanel();

        m_semanticCheckbox = new ACheckBox(m_resourceBundle.getString("SERVICE_VIEW.SEARCH_DIALOG_SEMANTIC_CHECKBOX.DBI"));
        m_structurCheckbox = new ACheckBox(m_resourceBundle.getString("SERVICE_VIEW.SEARCH_DIALOG_STRUCTUR_CHECKBOX.DBI"));

        ARow headerRow = new ARow(new ALabel(m_resourceBundle.getString("SERVICE_VIEW.SEARCH_DIALOG_QUESTION.DBI")));

        ARow row1 = new ARow();
        row1.add(m_semanticCheckbox, AResizing.NONE, AAnchor.WEST);

        ARow row2 = new ARow();
        row2.add(m_structurCheckbox, AResizing.NONE, AAnchor.WEST);

        panel.add(headerRow);
        panel.add(row1, ASpace.LINESPACE, ASpace.LINESPACE);
        panel.add(row2, ASpace.NONE, ASpace.NONE);

        // The page must exist before the handler is built below, because the handler's constructor
        // passes m_dialogPage to its superclass; swapping these steps would pass null.
        m_dialogPage = new SearchDialogPage(panel);

        SearchOptionDialogHandler searchOptionDialogHandler = new SearchOptionDialogHandler();
        m_inputDialog = new AInputDialog(clientComponent.getParentFrame(), searchOptionDialogHandler);
    }

    /**
     * Reads the last confirmed choice from the SOA section of the user registry, falling back to
     * semantic on and structural off when a property has no stored value.
     */
    private void configureTheDialog()
    {
        ARegistry aRegistry = ARegistry.getInstance();

        if (aRegistry != null)
        {
            boolean isSemanticEnabled = aRegistry.getBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SEMANTICAL_SEARCH, true);
            m_semanticCheckbox.setSelected(isSemanticEnabled);

            boolean isStructurEnabled = aRegistry.getBooleanProperty(AUserSectionType.SOA, AUserPropertyType.STRUCTURAL_SEARCH, false);
            m_structurCheckbox.setSelected(isStructurEnabled);

            m_dialogPage.setInValidState(true);
        }
        else
        {
            // Same defaults as the registry fallbacks above. Semantic is checked, so the page
            // is marked true.
            m_semanticCheckbox.setSelected(true);
            m_structurCheckbox.setSelected(false);
            m_dialogPage.setInValidState(true);
        }

    }

    /**
     * Runs the dialog and derives the option from the two boxes. Both checked gives
     * STRUCTURAL_AND_SEMANTICAL_SEARCH, one checked gives that single search, and neither gives
     * NOTHING_SELECTED. A dialog that does not return OK gives CANCELED. For example, semantic
     * checked and structural unchecked returns SEMANTICAL_SEARCH and stores
     * SEMANTICAL_SEARCH=true, STRUCTURAL_SEARCH=false. The same dialog and checkboxes are reused
     * on every call, so the boxes keep whatever the user last left in them.
     */
    public SOASoftwareServiceSearchOptions startDialog()
    {
        SOASoftwareServiceSearchOptions searchOption;

        boolean isOK = m_inputDialog.startDialog();

        if (isOK)
        {
            // Both-checked is tested first; otherwise the single-box branches below would take
            // that case.
            if (m_semanticCheckbox.isSelected() && m_structurCheckbox.isSelected())
            {
                searchOption = SOASoftwareServiceSearchOptions.STRUCTURAL_AND_SEMANTICAL_SEARCH;
            }
            else if (m_semanticCheckbox.isSelected())
            {
                searchOption = SOASoftwareServiceSearchOptions.SEMANTICAL_SEARCH;
            }
            else if (m_structurCheckbox.isSelected())
            {
                searchOption = SOASoftwareServiceSearchOptions.STRUCTURAL_SEARCH;
            }
            else
            {
                searchOption = SOASoftwareServiceSearchOptions.NOTHING_SELECTED;
            }
        }
        else
        {
            searchOption = SOASoftwareServiceSearchOptions.CANCELED;
        }

        ARegistry aRegistry = ARegistry.getInstance();

        // CANCELED has no case, so a cancelled dialog leaves the stored settings untouched; every
        // other option writes both properties so neither keeps an old value.
        if (aRegistry != null)
        {
            switch (searchOption)
            {
                case STRUCTURAL_AND_SEMANTICAL_SEARCH:
                    aRegistry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SEMANTICAL_SEARCH, true);
                    aRegistry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.STRUCTURAL_SEARCH, true);
                    break;
                case SEMANTICAL_SEARCH:
                    aRegistry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SEMANTICAL_SEARCH, true);
                    aRegistry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.STRUCTURAL_SEARCH, false);
                    break;
                case STRUCTURAL_SEARCH:
                    aRegistry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SEMANTICAL_SEARCH, false);
                    aRegistry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.STRUCTURAL_SEARCH, true);
                    break;
                case NOTHING_SELECTED:
                    aRegistry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.SEMANTICAL_SEARCH, false);
                    aRegistry.setBooleanProperty(AUserSectionType.SOA, AUserPropertyType.STRUCTURAL_SEARCH, false);
                    break;
            }
        }

        return searchOption;
    }

    /**
     * These command strings must match the ones compared in actionPerformed.
     */
    private void addActionListener()
    {
        m_semanticCheckbox.addActionListener(this);
        m_semanticCheckbox.setActionCommand("semanticCheckbox");

        m_structurCheckbox.addActionListener(this);
        m_structurCheckbox.setActionCommand("structurCheckbox");
    }

    /**
     * Recomputes the page flag after either box is clicked: false when both are unchecked, true
     * otherwise. For example, unchecking semantic while structural is already unchecked sets it to
     * false.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {

        if (e.getActionCommand().equals("semanticCheckbox"))
        {
            if (!m_structurCheckbox.isSelected() && !m_semanticCheckbox.isSelected())
            {
                m_dialogPage.setInValidState(false);
            }
            else
            {
                m_dialogPage.setInValidState(true);
            }
        }

        if (e.getActionCommand().equals("structurCheckbox"))
        {
            if (!m_structurCheckbox.isSelected() && !m_semanticCheckbox.isSelected())
            {
                m_dialogPage.setInValidState(false);
            }
            else
            {
                m_dialogPage.setInValidState(true);
            }
        }

    }

    /**
     * Dialog page with a fixed preferred size of 380 by 100, no help id, and a state flag that the
     * outer class sets.
     */
    private static class SearchDialogPage extends ADefaultPage
    {
        private static final int dialogWidth = 380;
        private static final int dialogHeigth = 100;

        /**
         * Starts false; the outer constructor sets it before the dialog can be shown.
         */
        private boolean m_bIsInValidState = false;

        @Override
        public String getHelpId()
        {
            return null;
        }

        @Override
        public boolean isInValidState()
        {
            return m_bIsInValidState;
        }

        /**
         * Calls fireStateHasChanged after every assignment, even when the value does not change.
         */
        public void setInValidState(boolean bIsInValidState)
        {
            m_bIsInValidState = bIsInValidState;
            fireStateHasChanged();
        }

        public SearchDialogPage(ALayoutablePanel panel)
        {
            super(panel);
        }

        @Override
        public ADialogPageSize getPreferredSize()
        {
            return new ADialogPageSize(dialogWidth, dialogHeigth);
        }
    }

    /**
     * Non-static because its constructor reads m_resourceBundle and m_dialogPage from the
     * enclosing helper. It supplies the dialog title and the single page, and returns true from
     * both help methods.
     */
    class SearchOptionDialogHandler extends ADefaultInputDialogHandler
    {
        public SearchOptionDialogHandler()
        {
            super(m_resourceBundle.getString("SERVICE_VIEW.SEARCH_DIALOG.DBT"), m_dialogPage);
        }

        @Override
        public boolean getUseMainHelp()
        {
            return true;
        }

        @Override
        public boolean hideHelpButton()
        {
            return true;
        }
    }

}
