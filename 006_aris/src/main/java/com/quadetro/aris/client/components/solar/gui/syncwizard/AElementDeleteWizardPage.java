/*
 * Builds the wizard page for the delete options of a sync. It shows check boxes for deleting
 * structure elements, slaves, shortcuts and transaction codes, plus a radio pair that picks how
 * the deletion is carried out. The page is seeded from the shared ATransferOption, and apply()
 * writes the user's choices back into that same object. toggleOutscopDelete() keeps the radio pair
 * enabled only while some deletion is checked. The structure check box and sync-direction events
 * together control whether slave deletion can be picked.
 */
package com.quadetro.aris.client.components.solar.gui.syncwizard;

import com.quadetro.aris.client.components.info.testid.AInfoDialogElementID;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.cscommon.solar.ATransferOption;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;

/**
 * Also listens for sync-direction changes, so the slave check box follows the direction chosen on
 * another page.
 */
public class AElementDeleteWizardPage extends ADefaultWizardPage implements ISolarWizardPage, ISyncOptionListener
{
    private ACheckBox m_btnStructureDelete = new ACheckBox();

    private ACheckBox m_btnShortcutDelete = new ACheckBox();

    private ACheckBox m_btnSlaveDelete = new ACheckBox();

    private ACheckBox m_btnTCodeDelete = new ACheckBox();

    private ATransferOption m_Options;

    private IResourceBundle m_resourceBundle = null;

    private AProjectData m_projectInfo;

    private ARadioButton m_rbDelete = new ARadioButton();

    private ARadioButton m_rbOutScopeDeleted = new ARadioButton();

    private ButtonGroup m_group = new ButtonGroup();

    private ALabel m_labelHowToDelete = new ALabel();

    /**
     * Starts from the options and is then overwritten by syncDirectionChanged;
     * buttonStructureDeletePressed reads it to decide whether slave deletion may be enabled.
     */
    private boolean m_bToSolar;

    public AElementDeleteWizardPage(ASolarComponent comp, AProjectData projectData, ATransferOption options)
    {
        m_projectInfo = projectData;
        m_resourceBundle = comp.getBundle();
        m_Options = options;
        m_bToSolar = m_Options.isToSolar();
        m_rbOutScopeDeleted.setName(AInfoDialogElementID.RADIOBTN_P4_DELOSCOP.toString());
        // Grouping makes the two radios mutually exclusive, so apply() only has to store the
        // out-of-scope one and the other is its complement.
        m_group.add(m_rbOutScopeDeleted);
        m_rbDelete.setName(AInfoDialogElementID.RADIOBTN_P4_DELI.toString());
        m_group.add(m_rbDelete);
        setTitle(m_resourceBundle.getString("SOLAR.SYNCHDLG.GROUP_DELETE.DBI"));
        // getPanel must run before toggleOutscopDelete, because it seeds the check boxes whose
        // selection that method reads.
        setPanel(getPanel(comp));

        toggleOutscopDelete();
        // This runs after getPanel and replaces the radio selection made there. For project type 1
        // the plain delete radio is forced on, whatever isOutscopeDeleted() holds;
        // toggleOutscopDelete keeps the other radio disabled for that type.
        if (m_projectInfo.getProjectType() != 1)
        {
            m_rbDelete.setSelected(!m_Options.isOutscopeDeleted());
            m_rbOutScopeDeleted.setSelected(m_Options.isOutscopeDeleted());
        }
        else
        {
            m_rbDelete.setSelected(true);
            m_rbOutScopeDeleted.setSelected(false);
        }
    }

    @Override
    public String getHelpId()
    {
        return m_resourceBundle.getString("HID.SOLAR.SYNCHDLG.GROUP_DELETE.HLP");
    }

    private ALayoutablePanel getPanel(ASolarComponent comp)
    {
        ALayoutablePanel panel = new ALayoutablePanel();
        ARow row = new ARow();
        row.add(new ALabel(m_resourceBundle.getString("SOLAR.SYNCHDLG.DELETEQUESTION.DBI")),
                AResizing.HORIZONTAL);
        panel.add(row);

        ARow row1 = new ARow();
        m_btnStructureDelete.setSelected(m_Options.isStructureDelete());
        m_btnStructureDelete.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.STRUCTUREDELETE.DBI"));
        m_btnStructureDelete.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.STRUCTUREDELETE.DBI"));
        m_btnStructureDelete.setName(AInfoDialogElementID.CHECKBOX_P4_DELI.toString());
        m_btnStructureDelete.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                buttonStructureDeletePressed();
            }
        });
        row1.add(m_btnStructureDelete, AResizing.HORIZONTAL);

        panel.add(row1);

        ARow row2 = new ARow();
        // Slave delete starts enabled only when structure delete is on and the direction is not to
        // Solar. Otherwise it starts unchecked, whatever the stored option says.
        m_btnSlaveDelete.setEnabled(m_Options.isStructureDelete() && !m_bToSolar);
        m_btnSlaveDelete.setSelected(m_Options.isStructureDelete() && !m_bToSolar ? m_Options.isDeleteSlave() : false);
        // The label wording depends on shortcut support, and the mnemonic below is read from the
        // same key so the two stay consistent.
        m_btnSlaveDelete.setText(m_resourceBundle.getString(comp.supportsShortcuts() ? "SOLAR.SYNCHDLG.STRUCTUREDELETE_SLAVESANDSHORTCUTS.DBI"
                : "SOLAR.SYNCHDLG.STRUCTUREDELETE_SLAVES.DBI"));
        m_btnSlaveDelete.setMnemonic(m_resourceBundle.getMnemonic(comp.supportsShortcuts() ? "SOLAR.SYNCHDLG.STRUCTUREDELETE_SLAVESANDSHORTCUTS.DBI"
                : "SOLAR.SYNCHDLG.STRUCTUREDELETE_SLAVES.DBI"));
        m_btnSlaveDelete.setName(AInfoDialogElementID.CHECKBOX_P4_DELSLI.toString());
        row2.add(m_btnSlaveDelete, AResizing.HORIZONTAL);
        panel.add(row2, 0, 25, 0, 0);

        // When shortcuts are unsupported this check box is never added or seeded from the options,
        // but toggleOutscopDelete and apply still read its selection.
        if (comp.supportsShortcuts())
        {
            ARow row3 = new ARow();
            m_btnShortcutDelete.setSelected(m_Options.isShortcutDelete());
            m_btnShortcutDelete.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.SHORTCUTDELETE.DBI"));
            m_btnShortcutDelete.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.SHORTCUTDELETE.DBI"));
            m_btnShortcutDelete.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    buttonShortcutDeletePressed();
                }
            });
            row3.add(m_btnShortcutDelete, AResizing.HORIZONTAL);
            panel.add(row3);
        }

        m_btnTCodeDelete.setSelected(m_Options.isTCodeDelete());

        m_btnTCodeDelete.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.TCODEDELETE.DBI"));
        m_btnTCodeDelete.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.TCODEDELETE.DBI"));
        m_btnTCodeDelete.setName(AInfoDialogElementID.CHECKBOX_P4_DELTR.toString());
        m_btnTCodeDelete.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                buttonTransactionDeletePressed();
            }
        });
        
        ARow row3 = new ARow();
        row3.add(m_btnTCodeDelete, AResizing.HORIZONTAL);
        panel.add(row3);

        ARow row4 = new ARow();
        m_labelHowToDelete.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.HOWTO_DELETEQUESTION.DBI"));
        row4.add(m_labelHowToDelete, AResizing.HORIZONTAL);
        panel.add(row4, ASpace.ICONSPACE, ASpace.LINESPACE);

        m_rbDelete.setSelected(!m_Options.isOutscopeDeleted());
        m_rbDelete.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.SETDELETED.DBI"));
        m_rbDelete.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.SETDELETED.DBI"));
        ARow row5 = new ARow();
        row5.add(m_rbDelete, AResizing.HORIZONTAL);
        panel.add(row5);

        m_rbOutScopeDeleted.setSelected(m_Options.isOutscopeDeleted());
        m_rbOutScopeDeleted.setSelected((!m_Options.isToSolar()));
        m_rbOutScopeDeleted.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.OUTSCOPEDELETED.DBI"));
        m_rbOutScopeDeleted.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.OUTSCOPEDELETED.DBI"));
        ARow row6 = new ARow();
        row6.add(m_rbOutScopeDeleted, AResizing.HORIZONTAL);
        panel.add(row6);

        panel.fillGap();
        return panel;
    }

    /**
     * Shortcut and transaction-code clicks only need to refresh the enabled state of the radio
     * pair.
     */
    public void buttonShortcutDeletePressed()
    {
        toggleOutscopDelete();
    }

    /**
     * Clearing slave deletion on every click keeps it from staying checked once structure deletion
     * is off. Example: with the direction not toward Solar, checking structure enables an
     * unchecked slave box, and unchecking structure disables it again. Toward Solar it always
     * stays disabled.
     */
    public void buttonStructureDeletePressed()
    {
        toggleOutscopDelete();
        m_btnSlaveDelete.setSelected(false);
        m_btnSlaveDelete.setEnabled(m_bToSolar ? false : m_btnStructureDelete.isSelected());
    }

    public void buttonTransactionDeletePressed()
    {
        toggleOutscopDelete();
    }

    /**
     * Enables the how-to label and radios only while at least one of the structure,
     * transaction-code or shortcut boxes is checked, and disables them once all three are clear.
     * For project type 1 the out-of-scope radio is disabled in both cases, so only plain deletion
     * can be chosen.
     */
    private void toggleOutscopDelete()
    {        
        if (m_projectInfo.getProjectType() != 1)
        {
            if (!(m_btnStructureDelete.isSelected() || m_btnTCodeDelete.isSelected() || m_btnShortcutDelete.isSelected()))
            {
                m_rbOutScopeDeleted.setEnabled(false);
                m_rbDelete.setEnabled(false);
                m_labelHowToDelete.setEnabled(false);
            }
            else
                if (m_btnStructureDelete.isSelected() || m_btnTCodeDelete.isSelected() || m_btnShortcutDelete.isSelected())
                {
                    m_rbDelete.setEnabled(true);
                    m_rbOutScopeDeleted.setEnabled(true);
                    m_labelHowToDelete.setEnabled(true);
                }
        }
        else
        {
            if (!(m_btnStructureDelete.isSelected() || m_btnTCodeDelete.isSelected() || m_btnShortcutDelete.isSelected()))
            {
                m_rbDelete.setEnabled(false);
                m_labelHowToDelete.setEnabled(false);
            }
            else
                if (m_btnStructureDelete.isSelected() || m_btnTCodeDelete.isSelected() || m_btnShortcutDelete.isSelected())
                {
                    m_rbDelete.setEnabled(true);
                    m_labelHowToDelete.setEnabled(true);
                }
            // Applied after either branch, so for project type 1 the out-of-scope radio stays
            // disabled even while deletions are checked.
            m_rbOutScopeDeleted.setEnabled(false);
        }
    }

    /**
     * Copies every control into the shared options and never vetoes leaving the page. Disabled
     * controls are still stored with their current selection.
     */
    @Override
    public boolean apply()
    {
        m_Options.setShortcutDelete(m_btnShortcutDelete.isSelected());
        m_Options.setStructureDelete(m_btnStructureDelete.isSelected());
        m_Options.setTCodeDelete(m_btnTCodeDelete.isSelected());
        m_Options.setDeleteSlave(m_btnSlaveDelete.isSelected());
        m_Options.setOutscopeDeleted(m_rbOutScopeDeleted.isSelected());
        return true;
    }

    @Override
    public boolean cancel()
    {
        return true;
    }
    
    @Override
    public boolean canBeUsedToARIS()
    {
        return true;
    }
    
    @Override
    public boolean canBeUsedToSolar()
    {
        return true;
    }

    /**
     * Event handler called by whatever holds this page as a sync option listener.
     */
    public void syncDirectionChanged(ASyncDirectionChangedEvent syncDirectionChangedEvent)
    {
        // deleting slaves is only offered when not syncing to Solar
        m_btnSlaveDelete.setEnabled(m_btnStructureDelete.isSelected() && (!syncDirectionChangedEvent.isSyncDirectionToSolar()));
        if (syncDirectionChangedEvent.isSyncDirectionToSolar())
            m_btnSlaveDelete.setSelected(false);
        // Stored after the update so that later structure clicks in buttonStructureDeletePressed
        // use the new direction.
        m_bToSolar = syncDirectionChangedEvent.isSyncDirectionToSolar();
    }
}
