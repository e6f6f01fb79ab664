/*
 * Builds the wizard page for structure sync options: name, scope, added structure elements,
 * shortcuts, keywords and sequence. Each check box is seeded from the shared ATransferOption, and
 * apply() writes all of them back. For project type 1 the scope box cannot be changed by the user.
 * Its selection instead follows the sync direction reported through syncDirectionChanged.
 */
package com.quadetro.aris.client.components.solar.gui.syncwizard;

import com.quadetro.aris.client.components.info.testid.AInfoDialogElementID;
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

public class AElementStructureWizardPage extends ADefaultWizardPage implements ISolarWizardPage, ISyncOptionListener
{
    private ACheckBox m_btnStructureName = new ACheckBox();

    private ACheckBox m_btnStructureScope = new ACheckBox();

    private ACheckBox m_btnStructureAdd = new ACheckBox();

    private ACheckBox m_btnShortcutAdd = new ACheckBox();

    private ACheckBox m_btnStructureKeyword = new ACheckBox();

    private ACheckBox m_btnUseSequence = new ACheckBox();

    private ATransferOption m_Options;

    private IResourceBundle m_resourceBundle = null;

    /**
     * Kept so that syncDirectionChanged can check the project type after construction.
     */
    private AProjectData m_projectInfo;

    public AElementStructureWizardPage(ASolarComponent comp, AProjectData projectData, ATransferOption options)
    {
        m_projectInfo = projectData;
        m_resourceBundle = comp.getBundle();
        m_Options = options;
        setTitle(m_resourceBundle.getString("SOLAR.SYNCHDLG.GROUP_STRUCTURE.DBI"));
        // The panel is built before scope is disabled, because getPanel seeds the scope box that
        // the next step then locks.
        setPanel(getPanel(comp));

        // For project type 1 the user cannot toggle scope; syncDirectionChanged sets its value
        // instead.
        if (m_projectInfo.getProjectType() == 1)
        {
            m_btnStructureScope.setEnabled(false);
        }
    }

    @Override
    public String getHelpId()
    {
        return m_resourceBundle.getString("HID.SOLAR.SYNCHDLG.GROUP_STRUCTURE.HLP");
    }

    /**
     * Only project type 1 reacts. Scope is cleared when syncing toward Solar and set otherwise, so
     * a direction switch overwrites any value seeded from the options. Other project types ignore
     * direction changes on this page.
     */
    public void syncDirectionChanged(ASyncDirectionChangedEvent syncDirectionChangedEvent)
    {
        if (m_projectInfo.getProjectType() == 1)
        {
            if (syncDirectionChangedEvent.isSyncDirectionToSolar())
            {
                m_btnStructureScope.setSelected(false);
            }
            else
            {
                m_btnStructureScope.setSelected(true);
            }

        }
    }

    private ALayoutablePanel getPanel(ASolarComponent comp)
    {
        ALayoutablePanel panel = new ALayoutablePanel();
        ARow row = new ARow();
        row.add(new ALabel(m_resourceBundle.getString("SOLAR.SYNCHDLG.STRUCTUREQUESTION.DBI")),
                AResizing.HORIZONTAL);
        panel.add(row);

        m_btnStructureName.setSelected(m_Options.isStructureName());
        m_btnStructureName.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.STRUCTURENAME.DBI"));
        m_btnStructureName.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.STRUCTURENAME.DBI"));
        m_btnStructureName.setName(AInfoDialogElementID.CHECKBOX_P2_TNAME.toString());
        ARow row1 = new ARow();
        row1.add(m_btnStructureName, AResizing.HORIZONTAL);
        panel.add(row1);

        m_btnStructureScope.setSelected(m_Options.isStructureScope());
        m_btnStructureScope.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.STRUCTURESCOPE.DBI"));
        m_btnStructureScope.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.STRUCTURESCOPE.DBI"));
        m_btnStructureScope.setName(AInfoDialogElementID.CHECKBOX_P2_TSC.toString());
        ARow row2 = new ARow();
        row2.add(m_btnStructureScope, AResizing.HORIZONTAL);
        panel.add(row2);

        m_btnStructureAdd.setSelected(m_Options.isStructureAdd());
        m_btnStructureAdd.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.STRUCTUREADD.DBI"));
        m_btnStructureAdd.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.STRUCTUREADD.DBI"));
        m_btnStructureAdd.setName(AInfoDialogElementID.CHECKBOX_P2_TSTR.toString());
        ARow row3 = new ARow();
        row3.add(m_btnStructureAdd, AResizing.HORIZONTAL);
        panel.add(row3);

        // Without shortcut support this box is neither shown nor seeded, yet apply() still stores
        // its selection.
        if (comp.supportsShortcuts())
        {
            m_btnShortcutAdd.setSelected(m_Options.isShortcutAdd());
            m_btnShortcutAdd.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.SHORTCUTADD.DBI"));
            m_btnShortcutAdd.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.SHORTCUTADD.DBI"));
            ARow row4 = new ARow();
            row4.add(m_btnShortcutAdd, AResizing.HORIZONTAL);
            panel.add(row4);
        }

        m_btnStructureKeyword.setSelected(m_Options.isKeyword());
        m_btnStructureKeyword.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.STRUCTUREKEYWORD.DBI"));
        m_btnStructureKeyword.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.STRUCTUREKEYWORD.DBI"));
        m_btnStructureKeyword.setName(AInfoDialogElementID.CHECKBOX_P2_TKW.toString());
        ARow row4 = new ARow();
        row4.add(m_btnStructureKeyword, AResizing.HORIZONTAL);
        panel.add(row4);

        ARow row5 = new ARow();
        m_btnUseSequence.setSelected(m_Options.isUseSequence());
        m_btnUseSequence.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.USESEQUENCE.DBI"));
        m_btnUseSequence.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.USESEQUENCE.DBI"));
        m_btnUseSequence.setName(AInfoDialogElementID.CHECKBOX_P2_TORD.toString());
        row5.add(m_btnUseSequence, AResizing.HORIZONTAL);
        panel.add(row5);

        panel.fillGap();
        return panel;
    }

    /**
     * Always returns true, so this page never blocks the wizard. The scope value is stored even
     * while the box is disabled, which carries the direction-driven value for project type 1.
     */
    @Override
    public boolean apply()
    {
        m_Options.setShortcutAdd(m_btnShortcutAdd.isSelected());
        m_Options.setKeyword(m_btnStructureKeyword.isSelected());
        m_Options.setStructureAdd(m_btnStructureAdd.isSelected());
        m_Options.setStructureName(m_btnStructureName.isSelected());
        m_Options.setStructureScope(m_btnStructureScope.isSelected());
        m_Options.setUseSequence(m_btnUseSequence.isSelected());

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

}
