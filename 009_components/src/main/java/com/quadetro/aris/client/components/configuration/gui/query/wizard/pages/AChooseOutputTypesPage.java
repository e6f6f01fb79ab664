package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.aris.client.components.search.common.gui.panels.aris.ARestrictTypesPanel;
import com.quadetro.aris.client.serverproxy.search.container.AKindTypeNumsStruct;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;

/**
 * Wizard page to choose output types.
 */
public class AChooseOutputTypesPage extends ADefaultSearchWizardPage {

    /** Resource key. */
    private static final String RES_KEY = "ChooseOutputTypesPage";

    /** Resource suffix. */
    private static final String RES_SUFFIX = ".DBI";

    /** Combo box to choose the output type. */
    private AComboBox m_ComboBoxOutputTypes;

    /** The panel which is currently shown. */
    private ARestrictTypesPanel m_CurrentPanel;

    /** The panels which can be used to choose definitions. */
    private ARestrictTypesPanel m_TypesPanels[];

    /**
     * Constructor.
     * 
     * @param wizard
     *            The wizard the page belongs to.
     */
    public AChooseOutputTypesPage(ADefaultWizard wizard) {
        // The header is built here, so the combo box exists before init or setSelectedTypesPanel
        // use it.
        super(wizard);

        // add a header
        addHeader();
    }

    /**
     * Constructor.
     * 
     * @param wizard
     *            The wizard the page belongs to.
     * @param handles
     *            The names of the output types.
     * @param definitionsPanels
     *            The panels which can be used to choose definitions.
     */
    public AChooseOutputTypesPage(ADefaultWizard wizard, String[] handles, ARestrictTypesPanel[] definitionsPanels) {
        this(wizard);

        // initialize the page
        init(handles, definitionsPanels);
    }

    /**
     * Returns the help ID.
     * 
     * @return The help ID.
     */
    public String getHelpId() {
        return getWizard().getBundle().getString(getWizard().getContextKey() + RES_KEY + ".HLP");
    }

    /**
     * Return the kind and checked types of the selected panel or null if no
     * panels were set.
     */
    public Object getInput() {
        // null until init has set the panels. Kind and checked types both come from the panel
        // selected in the combo box.
        return m_TypesPanels == null ? null : new AKindTypeNumsStruct(getSelectedTypesPanel().getKind(),
                getSelectedTypesPanel().getCheckedTypes());
    }

    /**
     * Initialize the page.
     * 
     * @param handles
     *            The names of the output types.
     * @param restrictTypesPanels
     *            The panels which can be used to choose types.
     */
    public void init(String[] handles, ARestrictTypesPanel[] restrictTypesPanels) {
        // handles[i] labels restrictTypesPanels[i], and combo index i selects panel i, so both
        // arrays must have the same length.
        if (handles == null || restrictTypesPanels == null || handles.length != restrictTypesPanels.length) {

            throw new IllegalArgumentException();
        }

        // The panels are stored before the combo box items change. Any selection event fired
        // meanwhile then indexes the new array.
        m_TypesPanels = restrictTypesPanels;

        // initialize the header
        initHeader(handles);

        // show the panel selected in the combo box
        showSelectedTypesPanel();
    }

    /**
     * Sets the panel for the given <code>kind</code> and returns it.
     * 
     * @param kind
     *            the number of the kind to select
     * @return the panel, which was set
     */
    public ARestrictTypesPanel setSelectedTypesPanel(int kind) {
        // A linear search by kind. The first panel with a matching kind wins.
        int pos = 0;
        if (m_TypesPanels == null) {
            return null;
        }
        while (pos < m_TypesPanels.length) {
            if (m_TypesPanels[pos].getKind() == kind) {
                // The combo box is changed only if it has an entry at this position. Selecting it
                // fires the listener, which already shows the panel.
                if (pos < m_ComboBoxOutputTypes.getModel().getSize()) {
                    m_ComboBoxOutputTypes.setSelectedIndex(pos);
                }

                break;
            }
            pos++;
        }
        // Called again so the shown panel matches the combo box even if the selection did not
        // change.
        showSelectedTypesPanel();
        return pos < m_TypesPanels.length ? m_TypesPanels[pos] : null;
    }

    /**
     * Returns the resource key.
     * 
     * @return The resource key.
     */
    @Override
    protected String getResKey() {
        return RES_KEY;
    }

    /**
     * Add a label and combo box to show the needed choices.
     */
    private void addHeader() {
        ALabel label;

        // create label
        label = new ALabel(getString("ChooseOutputTypes", RES_SUFFIX));

        // create combo box
        m_ComboBoxOutputTypes = new AComboBox();
        m_ComboBoxOutputTypes.addItemListener(createComboBoxListener());

        // add the label and combo box
        add(getInfoPane());
        add(label);
        add(m_ComboBoxOutputTypes);
    }

    /**
     * Create the item listener of the combo box.
     * 
     * @return The item listener of the combo box.
     */
    private ItemListener createComboBoxListener() {
        ItemListener listener;

        listener = new ItemListener() {

            /**
             * Invoked when the item state changes.
             * 
             * @param e
             *            The item event.
             */
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Swing fires both a deselect and a select event for one change. Each one
                // redisplays the panel, which is harmless because the current panel is removed
                // first.
                if (e.getItemSelectable() == m_ComboBoxOutputTypes) {
                    showSelectedTypesPanel();
                }
            }
        };

        return listener;
    }

    /**
     * Return the selected panel. The selection is denoted by the panel selected
     * by combo box.
     * 
     * @return The selected panel.
     */
    private ARestrictTypesPanel getSelectedTypesPanel() {

        // The index is -1 when nothing is selected, for example after removeAllItems. No panel is
        // shown then.
        if (m_ComboBoxOutputTypes.getSelectedIndex() < 0)
            return null;
        return m_TypesPanels[m_ComboBoxOutputTypes.getSelectedIndex()];
    }

    /**
     * Initialize the header.
     * 
     * @param handles
     *            The names of the output types.
     */
    private void initHeader(String[] handles) {

        // remove all items
        m_ComboBoxOutputTypes.removeAllItems();

        // add the settings
        m_ComboBoxOutputTypes.setModel(new DefaultComboBoxModel<String>(handles));
    }

    /**
     * Show the panel selected in the combo box.
     */
    private void showSelectedTypesPanel() {

        // remove the current panel
        if (m_CurrentPanel != null) {
            // The old panel is removed first, so at most one types panel is on the page.
            remove(m_CurrentPanel);
        }

        // get the selected panel
        m_CurrentPanel = getSelectedTypesPanel();

        // add the selected panel
        if (m_CurrentPanel != null) {
            // Panels differ in content, so the wizard panel is refreshed after the swap.
            add(m_CurrentPanel, AResizing.BOTH);

            // update the UI of the wizard because of the diff between panels
            getGuiPanel().updateUI();
        }
    }
}
