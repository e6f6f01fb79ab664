/*
 * Wizard start page with two separate radio-button choices: create a new query or nest queries,
 * and start in a group, a model or an object. Each button's listener calls the matching select
 * method. That method sets one boolean flag, clears the others in its group and fires a state
 * change, and the is...Selected accessors expose the flags. New query and model start out selected
 * because their buttons are selected after their listeners are attached, which runs selectNewQuery
 * and selectModel while the page is being built.
 */
package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;

public class AStartPage extends ADefaultSearchWizardPage {

    private static final String RESOURCE_KEY = "StartPage"; //$NON-NLS-1$
    private static final String RESOURCE_SUFFIX = ".DBI"; //$NON-NLS-1$

    public AStartPage(ADefaultWizard wizard) {
        super(wizard);
        IResourceBundle bundle = wizard.getBundle();
        // The ButtonGroup fields are declared at the end of the class but are set by their
        // initializers before this body runs, so the panel builders can fill them.
        add(createCreationTypeButtonsPanel(bundle), AResizing.BOTH);
        add(createStartInButtonsPanel(bundle), AResizing.BOTH);
        fillGap();
    }

    public String getHelpId() {
        return getWizard().getBundle().getString(getWizard().getContextKey() + RESOURCE_KEY + ".HLP"); //$NON-NLS-1$
    }

    /**
     * This page is always enabled, whatever the base class would decide.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    public boolean isGroupSelected() {
        return m_bGroupSelected;
    }

    public boolean isModelSelected() {
        return m_bModelSelected;
    }

    public boolean isNewQuerySelected() {
        return m_bNewQuerySelected;
    }

    public boolean isNestQueriesSelected() {
        return m_bNestQueriesSelected;
    }

    public boolean isObjectSelected() {
        return m_bObjectSelected;
    }

    /**
     * Clears the model and object flags so exactly one start-in flag is set. selectModel and
     * selectObject follow the same pattern.
     */
    public void selectGroup() {
        m_bGroupSelected = true;
        m_bObjectSelected = false;
        m_bModelSelected = false;
        fireStateHasChanged();
    }

    public void selectModel() {
        m_bModelSelected = true;
        m_bObjectSelected = false;
        m_bGroupSelected = false;
        fireStateHasChanged();
    }

    /**
     * Clears the new-query flag, so at most one creation-type flag is true.
     */
    public void selectNestQueries() {
        m_bNestQueriesSelected = true;
        m_bNewQuerySelected = false;
        fireStateHasChanged();
    }

    public void selectNewQuery() {
        m_bNewQuerySelected = true;
        m_bNestQueriesSelected = false;
        fireStateHasChanged();
    }

    public void selectObject() {
        m_bObjectSelected = true;
        m_bModelSelected = false;
        m_bGroupSelected = false;
        fireStateHasChanged();
    }

    @Override
    protected String getResKey() {
        return RESOURCE_KEY;
    }

    /**
     * Builds the creation-type section: a title row and then one row per button. Both buttons
     * share a ButtonGroup, so selecting one deselects the other.
     */
    private ALabelPanel createCreationTypeButtonsPanel(IResourceBundle bundle) {
        ALabelPanel panel = new ALabelPanel(bundle);

        // create radio button
        ARadioButton newQuery = createRadioBtnNewQuery();
        ARadioButton nestQueries = createRadioBtnNestQuery();

        // add radio button to group
        m_RadioBtnGroupCreationType.add(newQuery);
        m_RadioBtnGroupCreationType.add(nestQueries);

        // set title for this panel
        ARow row1 = new ARow();
        row1.add(new AInfoPane(getString("ChooseCreationType", RESOURCE_SUFFIX)), AResizing.HORIZONTAL); //$NON-NLS-1$

        // add radio button to panel
        ARow row2 = new ARow();
        row2.add(newQuery, AResizing.NONE);
        ARow row3 = new ARow();
        row3.add(nestQueries, AResizing.NONE);

        // add all panel to panel
        panel.add(row1);
        panel.add(row2, ASpace.LINESPACE, ASpace.NONE);
        panel.add(row3, ASpace.NONE, ASpace.NONE);

        return panel;
    }

    private ARadioButton createRadioBtnGroup() {
        ARadioButton rbGroup = new ARadioButton(getString("Group", RESOURCE_SUFFIX)); //$NON-NLS-1$
        rbGroup.setMnemonic(getMnemonic("Group", RESOURCE_SUFFIX)); //$NON-NLS-1$

        // The listener ignores whether the event is a selection or a deselection, so a deselection
        // also calls selectGroup. The flags still end on the chosen button because a ButtonGroup
        // deselects the old button before it reports the new one.
        rbGroup.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                selectGroup();
            }
        });

        return rbGroup;
    }

    private ARadioButton createRadioBtnModel() {
        ARadioButton rbModel = new ARadioButton(getString("Model", RESOURCE_SUFFIX)); //$NON-NLS-1$
        rbModel.setMnemonic(getMnemonic("Model", RESOURCE_SUFFIX)); //$NON-NLS-1$

        rbModel.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                selectModel();
            }
        });
        // Selecting the button after the listener is attached fires selectModel, so
        // m_bModelSelected starts true. Without this line no start-in flag would be set until the
        // user clicks.
        rbModel.setSelected(true);

        return rbModel;
    }

    private ARadioButton createRadioBtnNestQuery() {
        ARadioButton rbNestQuery = new ARadioButton(getString("NestQueries", RESOURCE_SUFFIX)); //$NON-NLS-1$
        rbNestQuery.setMnemonic(getMnemonic("NestQueries", RESOURCE_SUFFIX)); //$NON-NLS-1$

        rbNestQuery.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                selectNestQueries();
            }
        });

        return rbNestQuery;
    }

    private ARadioButton createRadioBtnNewQuery() {
        ARadioButton rbNewQuery = new ARadioButton(getString("NewQuery", RESOURCE_SUFFIX)); //$NON-NLS-1$
        rbNewQuery.setMnemonic(getMnemonic("NewQuery", RESOURCE_SUFFIX)); //$NON-NLS-1$

        rbNewQuery.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                selectNewQuery();
            }
        });

        // Same pattern as the model button: this starts the creation type at new query and sets
        // m_bNewQuerySelected through the listener.
        rbNewQuery.setSelected(true);
        return rbNewQuery;
    }

    private ARadioButton createRadioBtnObject() {
        ARadioButton rbObject = new ARadioButton(getString("Object", RESOURCE_SUFFIX)); //$NON-NLS-1$
        rbObject.setMnemonic(getMnemonic("Object", RESOURCE_SUFFIX)); //$NON-NLS-1$

        rbObject.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                selectObject();
            }
        });

        return rbObject;
    }

    /**
     * Builds the start-in section in the same way as the creation-type section, but with a plain
     * label as the title, and with group, model and object in one ButtonGroup.
     */
    private ALabelPanel createStartInButtonsPanel(IResourceBundle bundle) {
        ALabelPanel panel = new ALabelPanel(bundle);

        // create radio button
        ARadioButton group = createRadioBtnGroup();
        ARadioButton model = createRadioBtnModel();
        ARadioButton object = createRadioBtnObject();

        // add radio button to group
        m_RadioBtnGroupStartIn.add(group);
        m_RadioBtnGroupStartIn.add(model);
        m_RadioBtnGroupStartIn.add(object);

        // set title for this panel
        ARow row1 = new ARow();
        row1.add(new ALabel(getString("ChooseStartIn", RESOURCE_SUFFIX)), AResizing.HORIZONTAL); //$NON-NLS-1$

        // add radio button to panel
        ARow row2 = new ARow();
        row2.add(group, AResizing.NONE);
        ARow row3 = new ARow();
        row3.add(model, AResizing.NONE);
        ARow row4 = new ARow();
        row4.add(object, AResizing.NONE);

        // add all panel to panel
        panel.add(row1);
        panel.add(row2, ASpace.LINESPACE, ASpace.NONE);
        panel.add(row3, ASpace.NONE, ASpace.NONE);
        panel.add(row4, ASpace.NONE, ASpace.NONE);

        return panel;
    }

    /**
     * These five flags are written only by the select methods. The start-in flags and the
     * creation-type flags form two sets that change independently.
     */
    private boolean m_bGroupSelected = false;
    private boolean m_bModelSelected = false;
    private boolean m_bNestQueriesSelected = false;
    private boolean m_bNewQuerySelected = false;
    private boolean m_bObjectSelected = false;
    private ButtonGroup m_RadioBtnGroupStartIn = new ButtonGroup();
    private ButtonGroup m_RadioBtnGroupCreationType = new ButtonGroup();
}
