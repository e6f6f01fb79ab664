/*
 * Wizard page where the user picks models to add to an analysis group. It wraps an
 * AARISExplorerPane and shows the group name and source database above it. activate refreshes the
 * group label, and isInValidState lets the page proceed only once the explorer reports selected
 * models. apply hands those selections to the wizard before the default apply runs, and destroy
 * passes teardown on to the explorer pane.
 */
package com.quadetro.aris.client.components.bofreezer.gui;

import com.quadetro.aris.client.components.bofreezer.logic.AImportDatabase;
import com.quadetro.aris.client.components.bofreezer.logic.AImportSource;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.Dimension;

import javax.swing.JLabel;

public class AChooseModelPage extends ADefaultWizardPage {

    private final AAnalyseGroupWizard m_wizard;

    private AARISExplorerPane m_explorerPane;
    private final ALabel m_lblGroupName = new ALabel(" ");

    public AChooseModelPage(AAnalyseGroupWizard wizard, int[] modelTypes) {
        super(wizard.getBundle().getString("ID_ANALYSEGROUP_WIZARD.ChooseModelPage.DialogTitle.DBT")); //$NON-NLS-1$
        m_wizard = wizard;
        createExplorerPane(wizard, modelTypes);
        initContent();
    }

    private void createExplorerPane(AAnalyseGroupWizard wizard, int[] modelTypes) {
        m_explorerPane = new AARISExplorerPane(wizard, this, (modelTypes));
    }

    protected void destroy() {
        m_explorerPane.destroyApp();
    }

    private void initContent() {
        ALabelPanel content = new ALabelPanel(m_wizard.getBundle());

        AInfoPane infoPane = new AInfoPane(m_wizard.getBundle().getString(
                "ID_ANALYSEGROUP_WIZARD.ChooseModelPage.InfoPane.DBI")); //$NON-NLS-1$

        setLabelMaximumSize();
        content.add(infoPane);
        content.add("ID_ANALYSEGROUP_WIZARD.ChooseModelPage.AnalyseGroup.DBI", ALabelPosition.LEFT, //$NON-NLS-1$
            m_lblGroupName);
        content.add("ID_ANALYSEGROUP_WIZARD.ChooseModelPage.SourceDatabase.DBI", //$NON-NLS-1$
                ALabelPosition.LEFT, new JLabel(getDBName()));

        // hinzufügen des Trees
        ARow row = new ARow();
        row.add(m_explorerPane, AResizing.BOTH);
        content.add(row);

        // m_Panel is the inherited field holding the content this page displays.
        m_Panel = content;
    }

    /**
     * Fixes the width at 200 pixels while keeping the preferred height of the initial one-space
     * text, so long group names do not widen the layout.
     */
    private void setLabelMaximumSize() {
        Dimension size = m_lblGroupName.getPreferredSize();
        size.width = 200;
        m_lblGroupName.setPreferredSize(size);
        m_lblGroupName.setMaximumSize(size);
    }

    /**
     * Only a database source has a name to show; any other source gives an empty label.
     */
    private String getDBName() {
        AImportSource source = m_wizard.getSource();
        return source instanceof AImportDatabase
            ? ((AImportDatabase)source).getArisContext().getDatabaseName()
            : ""; //$NON-NLS-1$
    }

    public void activate() {
        // Re-read on every activation, because the group node can change between visits to this
        // page.
        m_lblGroupName.setText(m_wizard.getGroupNode().getName());
    }

    /**
     * The selections reach the wizard before super.apply runs, whatever its result.
     */
    public boolean apply() {
        m_wizard.addSelectedNodes(m_explorerPane.getSelectedNodes());
        return super.apply();
    }

    public Object getInput() {
        return m_explorerPane.getSelectedNodes();
    }

    public boolean isInValidState() {
        return m_explorerPane.areModelsSelected();
    }

    public void setGroupName(String name) {
        m_lblGroupName.setText(name);
    }

    /**
     * A public override that only delegates, letting code that holds this page trigger its
     * state-change notification.
     */
    public void fireStateHasChanged() {
        super.fireStateHasChanged();
    }

    public String getHelpId() {
        return m_wizard.getBundle().getString("HID_FREEZEWIZARD_CHOOSEMODEL.HLP"); //$NON-NLS-1$
    }

}
