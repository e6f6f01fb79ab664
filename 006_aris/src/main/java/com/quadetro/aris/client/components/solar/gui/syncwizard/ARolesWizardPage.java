/*
 * Lets the user choose how roles are transferred: add pool roles, add project roles, delete roles,
 * and which role kinds to consider, stored as a bit mask. The constructor loads each check box
 * from the shared ATransferOption, builds the panel and calls changedOption so the four role-kind
 * boxes start with the right enabled state. When the operation type marks a download, the
 * add/delete boxes are left off the panel and the role-kind boxes stay enabled.
 * syncDirectionChanged keeps the pool box in step with the sync direction, and apply writes the
 * selections back into the options object.
 */
package com.quadetro.aris.client.components.solar.gui.syncwizard;

import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.cscommon.solar.ATransferOption;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Implements ISyncOptionListener so that a change of sync direction can disable and clear the
 * pool-role check box.
 */
public class ARolesWizardPage extends ADefaultWizardPage implements ISolarWizardPage, ISyncOptionListener
{
    /**
     * The first three check boxes drive whether the role-kind boxes are enabled; the last four
     * each map to one bit of the role-kind mask.
     */
    private ACheckBox m_btnAddPoolRoles = new ACheckBox();
    private ACheckBox m_btnAddProjectRoles = new ACheckBox();
    private ACheckBox m_btnDeleteRoles = new ACheckBox();
    private ACheckBox m_btnConsiderOrgUnits = new ACheckBox();
    private ACheckBox m_btnConsiderPositions = new ACheckBox();
    private ACheckBox m_btnConsiderJobs = new ACheckBox();
    private ACheckBox m_btnConsiderUsers = new ACheckBox();
    private IResourceBundle m_resourceBundle = null;
    /**
     * Shared transfer options: read here to set the initial check box states, and written back
     * only in apply.
     */
    private ATransferOption m_Options;

    public ARolesWizardPage(ASolarComponent solarComponent, ATransferOption options)
    {
        m_resourceBundle = solarComponent.getBundle();
        m_Options = options;

        super.setTitle(m_resourceBundle.getString("SOLAR.SYNCHDLG.ROLES.DBI"));

        // The pool, project and delete boxes each re-run changedOption when clicked, so the
        // role-kind boxes follow their selection.
        m_btnAddPoolRoles.setSelected(m_Options.isRoleSynchPool());
        m_btnAddPoolRoles.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.ROLES_ADD_POOL.DBI"));
        m_btnAddPoolRoles.setMnemonic(m_resourceBundle
                .getMnemonic("SOLAR.SYNCHDLG.ROLES_ADD_POOL.DBI"));
        m_btnAddPoolRoles.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                ARolesWizardPage.this.changedOption();
            }
        });

        m_btnAddProjectRoles.setSelected(m_Options.isRoleAddProject());
        m_btnAddProjectRoles.setText(m_resourceBundle
                .getString("SOLAR.SYNCHDLG.ROLES_ADD_PROJECT.DBI"));
        m_btnAddProjectRoles.setMnemonic(m_resourceBundle
                .getMnemonic("SOLAR.SYNCHDLG.ROLES_ADD_PROJECT.DBI"));
        m_btnAddProjectRoles.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                ARolesWizardPage.this.changedOption();
            }
        });

        m_btnDeleteRoles.setSelected(m_Options.isRoleDelete());
        m_btnDeleteRoles.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.ROLES_DELETE.DBI"));
        m_btnDeleteRoles.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.ROLES_DELETE.DBI"));
        m_btnDeleteRoles.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                ARolesWizardPage.this.changedOption();
            }
        });

        // role kind bits: 1 = org units, 2 = positions, 4 = jobs, 8 = users
        m_btnConsiderOrgUnits
                .setSelected((m_Options.getRoleKinds() & 1) > 0);
        m_btnConsiderOrgUnits
                .setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.ROLES_CONSIDER_ORGUNITS.DBI"));
        m_btnConsiderOrgUnits.setMnemonic(m_resourceBundle
                .getMnemonic("SOLAR.SYNCHDLG.ROLES_CONSIDER_ORGUNITS.DBI"));

        // Each box tests its own bit. For example, a stored mask of 10 (8 | 2) checks positions
        // and users and leaves org units and jobs clear.
        m_btnConsiderPositions.setSelected((m_Options.getRoleKinds() & 2) > 0);
        m_btnConsiderPositions.setText(m_resourceBundle
                .getString("SOLAR.SYNCHDLG.ROLES_CONSIDER_POSITIONS.DBI"));
        m_btnConsiderPositions.setMnemonic(m_resourceBundle
                .getMnemonic("SOLAR.SYNCHDLG.ROLES_CONSIDER_POSITIONS.DBI"));

        m_btnConsiderJobs.setSelected((m_Options.getRoleKinds() & 4) > 0);
        m_btnConsiderJobs.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.ROLES_CONSIDER_JOBS.DBI"));
        m_btnConsiderJobs.setMnemonic(m_resourceBundle
                .getMnemonic("SOLAR.SYNCHDLG.ROLES_CONSIDER_JOBS.DBI"));

        m_btnConsiderUsers.setSelected((m_Options.getRoleKinds() & 8) > 0);
        m_btnConsiderUsers.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.ROLES_CONSIDER_USERS.DBI"));
        m_btnConsiderUsers.setMnemonic(m_resourceBundle
                .getMnemonic("SOLAR.SYNCHDLG.ROLES_CONSIDER_USERS.DBI"));

        // The check boxes are configured before the panel is built, because getPanel adds these
        // same instances to its rows.
        setPanel(getPanel());

        // Sets the initial enabled state of the role-kind boxes from the selections just loaded.
        changedOption();
    }

    public String getHelpId()
    {
        // operation type bit 2 marks a download
        if ((m_Options.getOperationType() & 2) == 2)
            return m_resourceBundle.getString("HID.SOLAR.DOWNLOADDLG.GROUP_ROLES.HLP");

        return m_resourceBundle.getString("HID.SOLAR.SYNCHDLG.GROUP_ROLES.HLP");
    }

    /**
     * Builds the page layout, one ARow per line. The question label and the three action boxes are
     * added only when the download bit is clear. The explanatory text and the four role-kind
     * boxes, laid out two per row, are always added.
     */
    private ALayoutablePanel getPanel()
    {
        ALayoutablePanel panel = new ALayoutablePanel();

        if ((m_Options.getOperationType() & 2) == 0x00)
        {
            ARow row = new ARow();
            row.add(new ALabel(m_resourceBundle.getString("SOLAR.SYNCHDLG.ROLES_QUESTION.DBI")),
                    AResizing.HORIZONTAL);
            panel.add(row);

            ARow rowAddPoolRoles = new ARow();
            rowAddPoolRoles.add(m_btnAddPoolRoles, AResizing.HORIZONTAL);
            panel.add(rowAddPoolRoles);

            ARow rowAddProjectRoles = new ARow();
            rowAddProjectRoles.add(m_btnAddProjectRoles, AResizing.HORIZONTAL);
            panel.add(rowAddProjectRoles);

            ARow rowDeleteRoles = new ARow();
            rowDeleteRoles.add(m_btnDeleteRoles, AResizing.HORIZONTAL);
            panel.add(rowDeleteRoles);
        }

        ARow row = new ARow();
        // The info text switches between the sync wording and the download wording, using the same
        // bit test as above.
        row.add(new AInfoPane(m_resourceBundle
                .getString((m_Options.getOperationType() & 2) == 0x00
                        ? "SOLAR.SYNCHDLG.ROLES_CONSIDER_QUESTIONS.DBI"
                        : "SOLAR.SYNCHDLG.ROLES_CONSIDER_QUESTIONS_DOWNLOAD.DBI")),
                AResizing.HORIZONTAL);
        panel.add(row);

        ARow rowConsider = new ARow();
        rowConsider.add(m_btnConsiderOrgUnits, AResizing.HORIZONTAL);
        rowConsider.add(m_btnConsiderPositions, AResizing.HORIZONTAL);
        panel.add(rowConsider);

        ARow rowConsider2 = new ARow();
        rowConsider2.add(m_btnConsiderJobs, AResizing.HORIZONTAL);
        rowConsider2.add(m_btnConsiderUsers, AResizing.HORIZONTAL);
        panel.add(rowConsider2);

        panel.fillGap();

        return panel;
    }

    /**
     * Always returns true. In download mode only the role-kind mask is written. The pool flag is
     * written only when not transferring to Solar, so otherwise its stored value is left as it
     * was.
     */
    @Override
    public boolean apply()
    {
        if ((m_Options.getOperationType() & 2) == 0x00)
        {
            m_Options.setRoleAddProject(m_btnAddProjectRoles.isSelected());
            m_Options.setRoleDelete(m_btnDeleteRoles.isSelected());

            if (m_Options.isToSolar() == false)
                m_Options.setRoleAddPool(m_btnAddPoolRoles.isSelected());
        }

        // The mask is rebuilt from zero rather than merged with the old value. For example, org
        // units and jobs checked gives 1 | 4 = 5, and nothing checked gives 0. Boxes that are
        // disabled still count with their current selection.
        int roleKinds = 0;
        if (m_btnConsiderOrgUnits.isSelected())
            roleKinds |= 1;
        if (m_btnConsiderPositions.isSelected())
            roleKinds |= 2;
        if (m_btnConsiderJobs.isSelected())
            roleKinds |= 4;
        if (m_btnConsiderUsers.isSelected())
            roleKinds |= 8;
        m_Options.setRoleKinds(roleKinds);

        return true;
    }

    @Override
    public boolean cancel()
    {
        return true;
    }

    /**
     * The role-kind boxes are enabled when any of the three action boxes is selected, or in
     * download mode. In a sync with all three action boxes cleared they are disabled, but they
     * keep their selection.
     */
    private void changedOption()
    {
        boolean enable = false;
        if ((m_btnAddProjectRoles.isSelected()) || (m_btnDeleteRoles.isSelected())
                || (m_btnAddPoolRoles.isSelected())
                || ((m_Options.getOperationType() & 2) > 0))
            enable = true;

        m_btnConsiderOrgUnits.setEnabled(enable);
        m_btnConsiderPositions.setEnabled(enable);
        m_btnConsiderJobs.setEnabled(enable);
        m_btnConsiderUsers.setEnabled(enable);
    }

    /**
     * Toward Solar the pool box is disabled and cleared. In the other direction it is re-enabled,
     * but its earlier selection is not restored. changedOption runs afterwards because clearing
     * the pool box may leave no action box selected.
     */
    public void syncDirectionChanged(ASyncDirectionChangedEvent event)
    {
        m_btnAddPoolRoles.setEnabled(!event.isSyncDirectionToSolar());
        m_btnAddPoolRoles.setSelected(m_btnAddPoolRoles.isSelected() && !event.isSyncDirectionToSolar());

        changedOption();
    }

    /**
     * Returning true for both directions puts this page in both the to-ARIS list and the to-Solar
     * lists built by ASyncWizardHandler.
     */
    public boolean canBeUsedToARIS()
    {
        return true;
    }

    public boolean canBeUsedToSolar()
    {
        return true;
    }
}
