/*
 * Wizard page for the two transaction-code options, scope and add. The constructor builds the
 * panel, which also loads both check boxes from the shared ATransferOption, and apply copies them
 * back. For projects of type 1 the scope box is disabled and is set by syncDirectionChanged
 * instead: cleared toward Solar and checked in the other direction.
 */
package com.quadetro.aris.client.components.solar.gui.syncwizard;

import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.cscommon.solar.ATransferOption;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

public class ATransactionWizardPage extends ADefaultWizardPage implements ISolarWizardPage,
        ISyncOptionListener
{
    /**
     * Bound to the TCodeScope and TCodeAdd options respectively.
     */
    private ACheckBox m_btnTCodeScope = new ACheckBox();
    private ACheckBox m_btnTCodeAdd = new ACheckBox();

    private IResourceBundle m_resourceBundle = null;
    private ATransferOption m_Options;
    /**
     * Only the project type is read, to decide whether the scope box is locked.
     */
    private AProjectData m_projectInfo;

    public ATransactionWizardPage(ASolarComponent solarComponent, AProjectData project,
            ATransferOption options)
    {
        m_projectInfo = project;
        m_resourceBundle = solarComponent.getBundle();
        m_Options = options;

        super.setTitle(m_resourceBundle.getString("SOLAR.SYNCHDLG.GROUP_TCODE.DBI"));

        // Building the panel also sets both check boxes from the stored options, unlike
        // ARolesWizardPage, which does this before building.
        setPanel(getPanel());

        // For type 1 the user cannot change the scope. Until a direction event arrives, the box
        // shows the stored option.
        if (m_projectInfo.getProjectType() == 1)
        {
            m_btnTCodeScope.setEnabled(false);
        }
    }

    public String getHelpId()
    {
        return m_resourceBundle.getString("HID.SOLAR.SYNCHDLG.GROUP_TCODE.HLP");
    }

    /**
     * Has an effect only for project type 1. For other types the scope box is left to the user.
     */
    public void syncDirectionChanged(ASyncDirectionChangedEvent event)
    {
        if (m_projectInfo.getProjectType() == 1)
        {
            if (event.isSyncDirectionToSolar())
            {
                m_btnTCodeScope.setSelected(false);
            }
            else
            {
                m_btnTCodeScope.setSelected(true);
            }
        }
    }

    private ALayoutablePanel getPanel()
    {
        ALayoutablePanel panel = new ALayoutablePanel();

        ARow row = new ARow();
        row.add(new ALabel(m_resourceBundle.getString("SOLAR.SYNCHDLG.TCODEQUESTION.DBI")),
                AResizing.HORIZONTAL);
        panel.add(row);

        // Initial states are taken from the options while the rows are created.
        m_btnTCodeScope.setSelected(m_Options.isTCodeScope());
        m_btnTCodeScope.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.TCODESCOPE.DBI"));
        m_btnTCodeScope.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.TCODESCOPE.DBI"));

        ARow row1 = new ARow();
        row1.add(m_btnTCodeScope, AResizing.HORIZONTAL);
        panel.add(row1);

        m_btnTCodeAdd.setSelected(m_Options.isTCodeAdd());
        m_btnTCodeAdd.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.TCODEADD.DBI"));
        m_btnTCodeAdd.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.TCODEADD.DBI"));

        ARow row2 = new ARow();
        row2.add(m_btnTCodeAdd, AResizing.HORIZONTAL);
        panel.add(row2);

        panel.fillGap();

        return panel;
    }

    @Override
    public boolean apply()
    {
        // Both values are written even if the scope box is disabled, so a direction-forced
        // selection is stored too. Always returns true.
        m_Options.setTCodeScope(m_btnTCodeScope.isSelected());
        m_Options.setTCodeAdd(m_btnTCodeAdd.isSelected());

        return true;
    }

    @Override
    public boolean cancel()
    {
        return true;
    }

    /**
     * Usable in both directions, so the handler includes it in every sync page list.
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
