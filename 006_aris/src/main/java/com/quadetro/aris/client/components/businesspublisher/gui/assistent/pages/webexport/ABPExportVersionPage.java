/*
 * Wizard page where the user picks a versioning changelist for the export and may link the export
 * to another existing export of the same database. The chosen changelist lives in
 * m_SelectedChangeList. It is seeded from the export properties in the constructor, replaced
 * through the dialog the button opens, and written back together with the combo choice in
 * deactivate. activate refreshes both controls. The pane's text and enabled state depend on
 * versioning support and the wizard mode, and the combo is rebuilt from the database's export
 * list. The inner item class pairs an export name with its timestamp, and a negative timestamp
 * marks the "no association" entry.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.dialogs.aris.ASelectChangelistDialog;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPScheduleExportProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.tabledata.ABPExportTableObject;
import com.quadetro.aris.client.serverproxy.versioning.data.AChangelistDataProviderFactory;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ADateFormat;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Iterator;
import java.util.List;

import javax.swing.JScrollPane;

/**
 * ABPExportVersionPage.java Page to track the version of the export and connect to another export
 * 
 */
public class ABPExportVersionPage extends ABPExportPage
{

    /**
     * Null means no changelist is chosen; only the constructor and selectChangeList assign it, and
     * deactivate copies it back to the export properties.
     */
    private IChangelist m_SelectedChangeList = null;
    public ACanonicalTextArea m_ChangeListDescPane = null;
    public AButton m_ChangeChangeListBtn = null;
    public JScrollPane m_PaneScroller = null;
    private AComboBox m_AssociateExportCboBox = null;

    public ABPExportVersionPage(ABusinessPublisherComponent component, IBPScheduleExportProperties exportProperties,
            ABPOperationMode mode)
    {
        super(component.getString("ID_EXPORT_WIZARD.VersionSelectionPage.PageTitle.DBI"), exportProperties, mode);
        m_ClientComponent = component;
        m_SelectedChangeList = m_ExportProperties.getSelectedChangeList();
    }

    @Override
    protected void createContent()
    {
        this.m_mainpanel = new ALabelPanel(getBundle());
        ARow row = new ARow();
        row.add(new AInfoPane(getString("ID_EXPORT_WIZARD.VersionSelectionPage.PageInfo.DBI")), AResizing.HORIZONTAL);
        this.m_mainpanel.add(row);

        ARow row2 = new ARow();
        ALabel lbl = new ALabel(getString("ID_EXPORT_WIZARD.VersionSelectionPage.ChangeListSelectLabel.DBI"));
        lbl.setDisplayedMnemonic(getMnemonic("ID_EXPORT_WIZARD.VersionSelectionPage.ChangeListSelectLabel.DBI"));
        row2.add(lbl, AResizing.NONE);
        m_mainpanel.add(row2);

        ARow changelistrow = new ARow();
        m_ChangeListDescPane = new ACanonicalTextArea("");
        m_ChangeListDescPane.setEditable(false);
        lbl.setLabelFor(m_ChangeListDescPane);

        m_PaneScroller = createScrollPane(m_ChangeListDescPane);
        ALabelPanel sidepanel = new ALabelPanel(getBundle());
        this.m_ChangeChangeListBtn = new AButton(getString("ID_EXPORT_WIZARD.VersionSelectionPage.SelectChangeList.BTN"));
        m_ChangeChangeListBtn.setMnemonic(getMnemonic("ID_EXPORT_WIZARD.VersionSelectionPage.SelectChangeList.BTN"));
        m_ChangeChangeListBtn.setName("GUITESTID_VERSIONSELECTPAGE_SELECTCHANGELISTBUTTON");
        m_ChangeChangeListBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                selectChangeList();
            }
        });

        sidepanel.add(m_ChangeChangeListBtn, AResizing.NONE, ASpace.NONE, ASpace.LINESPACE);

        changelistrow.add(0, 2, m_PaneScroller, AResizing.BOTH);
        changelistrow.add(sidepanel, AResizing.NONE);
        m_mainpanel.add(changelistrow);

        ARow combolbl = new ARow();
        ALabel lbl2 = new ALabel(getString("ID_EXPORT_WIZARD.VersionSelectionPage.AssociateExportLabel.DBI"));
        lbl2.setDisplayedMnemonic(getMnemonic("ID_EXPORT_WIZARD.VersionSelectionPage.AssociateExportLabel.DBI"));
        combolbl.add(lbl2, AResizing.NONE);
        m_mainpanel.add(combolbl);

        ARow combobox = new ARow();
        m_AssociateExportCboBox = new AComboBox();
        m_AssociateExportCboBox.setName("GUITESTID_EXPORTPAGE_TEMPLATECOMBO");
        lbl2.setLabelFor(m_AssociateExportCboBox);
        combobox.add(1, 1, 1, false, m_AssociateExportCboBox, AResizing.HORIZONTAL);
        m_mainpanel.add(combobox);
    }

    @Override
    public void deactivate()
    {
        m_ExportProperties.setSelectedChangeList(m_SelectedChangeList);
        // The cast holds because initializeAssociationExportCombo adds only AComboBoxExportItem
        // entries; getContent turns the "no association" entry into an empty string, which is the
        // value then stored.
        m_ExportProperties.setSelectedAssociatedExport(((AComboBoxExportItem) m_AssociateExportCboBox.getSelectedItem()).getContent());
    }

    @Override
    public void activate()
    {
        initializeChangeListControl();
        initializeAssociationExportCombo();
    }

    /**
     * When the database lacks versioning, or the mode is ADMIN_EXPORT, the pane, button and
     * scroller are disabled, so the changelist can be viewed but not changed.
     */
    private void initializeChangeListControl()
    {
        if (m_SelectedChangeList != null)
        {
            // getInfoTxt reads fields of m_SelectedChangeList directly, so it is called only on
            // this non-null branch.
            m_ChangeListDescPane.setText(getInfoTxt());
        }
        else
        {
            m_ChangeListDescPane.setText(getString("ID_EXPORT_WIZARD.VersionSelectionPage.ChangeListInfo_NOCHANGELIST.DBI"));
        }

        setVerticalScrollbarPos(m_PaneScroller.getVerticalScrollBar(), 0);

        if (!m_ExportProperties.getSelectedNode().getDatabaseContext().isVersioningSupported())
        {
            m_ChangeListDescPane.setEnabled(false);
            m_ChangeChangeListBtn.setEnabled(false);
            m_PaneScroller.setEnabled(false);
        }
        else
        {
            if (m_WizardMode == ABPOperationMode.ADMIN_EXPORT)
            {
                m_ChangeListDescPane.setEnabled(false);
                m_ChangeChangeListBtn.setEnabled(false);
                m_PaneScroller.setEnabled(false);
            }
            else
            {
                m_ChangeListDescPane.setEnabled(true);
                // The pane is enabled only for scrolling and selection; editing is switched off
                // again so the text stays read-only.
                m_ChangeListDescPane.setEditable(false);
                m_ChangeChangeListBtn.setEnabled(true);
                m_PaneScroller.setEnabled(true);
            }
        }
    }

    private void initializeAssociationExportCombo()
    {
        // The combo is emptied first because activate runs each time the page is shown, and
        // entries would otherwise pile up.
        m_AssociateExportCboBox.removeAllItems();
        List<ABPExportTableObject> exports = m_ExportProperties.getDatabaseExports();
        ABPExportTableObject found = null;
        if (exports != null)
        {
            Iterator<ABPExportTableObject> iterator = exports.iterator();
            while (iterator.hasNext())
            {
                ABPExportTableObject exp = iterator.next();
                // The export being configured is skipped so it cannot be associated with itself;
                // names are compared exactly with compareTo.
                if (m_ExportProperties.getName().compareTo(exp.getName()) == 0)
                {
                    continue;
                }
                if (null != m_ExportProperties.getSelectedAssociatedExport())
                {
                    // The stored association is matched by name only; if several exports share
                    // that name, the last one in the list wins, because found is overwritten.
                    if (m_ExportProperties.getSelectedAssociatedExport().compareTo(exp.getName()) == 0)
                    {
                        found = exp;
                    }
                }
                // Every other export is listed, including the matched one, with its export time
                // kept for the equality check used when selecting.
                m_AssociateExportCboBox.addItem(new AComboBoxExportItem(exp.getName(), exp.getExportDTMillis()));
            }
        }
        // The "no association" entry always comes last and carries -1, which getContent maps to an
        // empty string.
        m_AssociateExportCboBox.addItem(new AComboBoxExportItem(getString("ID_EXPORT_WIZARD.VersionSelectionPage.NoAssociation.DBI"),
                -1));
        if (m_ExportProperties != null && m_ExportProperties.getSelectedAssociatedExport() != null && found != null)
        {
            // The selection uses a new item and relies on equals matching both name and time. For
            // example, ("Weekly", 5000) picks the listed ("Weekly", 5000) entry but would not pick
            // ("Weekly", 4000).
            m_AssociateExportCboBox.setSelectedItem(new AComboBoxExportItem(found.getName(), found.getExportDTMillis()));
        }
        else
        {
            // This is the fallback when nothing was stored or the stored name is no longer among
            // the exports, so the combo never keeps a stale association.
            m_AssociateExportCboBox.setSelectedItem(new AComboBoxExportItem(getString("ID_EXPORT_WIZARD.VersionSelectionPage.NoAssociation.DBI"),
                    -1));
        }
    }

    @SuppressWarnings("unchecked")
    private void selectChangeList()
    {
        // The data provider and the dialog both work against the database context of the selected
        // node.
        ASelectChangelistDialog.IChangelistDataProvider dp = AChangelistDataProviderFactory
                .getDatabaseChangelistDataProvider(this.getBundle().getLocale(), m_ExportProperties
                        .getSelectedNode().getDatabaseContext());
        ASelectChangelistDialog dlg = ASelectChangelistDialog.getSelectChangelistDialog(m_ClientComponent.getParentFrame(),
                dp, m_ClientComponent.getContainer(), m_ExportProperties.getSelectedNode().getDatabaseContext(), false, true);
        // The dialog's result is read straight after it is obtained, and no result leaves the
        // selection empty.
        IChangelist changelist = dlg.getSelectedChangelist();
        // Changelist number 0 is treated like no selection. Either case clears the choice, so the
        // pane falls back to the no-changelist text.
        if (changelist == null || changelist.getChangelistNumber() == 0)
            m_SelectedChangeList = null;
        else
            m_SelectedChangeList = changelist;
        // Refreshing here updates the pane text and enabled state at once, without waiting for the
        // page to be activated again.
        initializeChangeListControl();
    }

    /**
     * Builds tab-separated label/value lines for number, submit date, and user, then the
     * description after a blank line. The date is formatted for the container's system locale, not
     * the bundle's locale.
     */
    private String getInfoTxt()
    {
        StringBuilder str = new StringBuilder();
        str.append(getString("ID_EXPORT_WIZARD.VersionSelectionPage.ChangeListInfo_NUMBER.DBI"));
        str.append("\t");
        str.append(Integer.toString(m_SelectedChangeList.getChangelistNumber()));
        str.append("\n");
        str.append(getString("ID_EXPORT_WIZARD.VersionSelectionPage.ChangeListInfo_TIMESTAMP.DBI"));
        str.append("\t");
        DateFormat kf = ADateFormat.getDateInstance(0, m_ClientComponent.getContainer().getLocaleController().getSystemLocale());
        str.append(kf.format(m_SelectedChangeList.getSubmitDate()));
        str.append("\n");
        str.append(getString("ID_EXPORT_WIZARD.VersionSelectionPage.ChangeListInfo_USER.DBI"));
        str.append("\t");
        str.append(m_SelectedChangeList.getUser());
        str.append("\n");
        str.append(getString("ID_EXPORT_WIZARD.VersionSelectionPage.ChangeListInfo_DESCRIPTION.DBI"));
        str.append("\n\n");
        str.append(m_SelectedChangeList.getDescription());
        return str.toString();
    }

    public String getHelpId()
    {
        return getString("HID_EXPORT_WIZARD.VersionSelectionPage.HLP");
    }

    /**
     * A combo entry that displays an export name and keeps its export time, so two exports with
     * the same name can still be told apart.
     */
    class AComboBoxExportItem
    {
        /**
         * Export time in milliseconds; -1 marks the "no association" entry.
         */
        private long m_ExportDT;
        private String m_sText;

        /**
         * Creates a new instance of AComboBoxExportItem
         */
        public AComboBoxExportItem(String text, long exportdt)
        {
            m_sText = text;
            m_ExportDT = exportdt;
        }

        /**
         * Access method for the exportDT property.
         * 
         * @return the current value of the exportDT property
         */
        public long getExportDT()
        {
            return m_ExportDT;
        }

        /**
         * Setter method for the exportDT property.
         * 
         * @param aExportDT
         *            the new value for the exportDT property
         */
        public void setExportDT(long aExportDT)
        {
            m_ExportDT = aExportDT;
        }

        /**
         * The combo shows this text, which is the export name or the no-association label.
         */
        @Override
        public String toString()
        {
            return m_sText;
        }

        public String getContent()
        {
            // Any negative time counts as "no association" and yields an empty string, so
            // deactivate stores "" rather than the label's text.
            if (m_ExportDT < 0)
                return "";
            else
                return toString();
        }

        /**
         * Two items are equal when both text and time match. ("Weekly", 5000) vs ("Weekly", 5000)
         * gives 0 difference and true; vs ("Weekly", 4000) the difference is 1000, so false.
         */
        @Override
        public boolean equals(Object obj)
        {
            if (this == obj)
            {
                return true;
            }
            if (obj == null)
            {
                return false;
            }
            if (m_sText.compareTo(((AComboBoxExportItem) obj).m_sText) == 0)
            {
                return (m_ExportDT - ((AComboBoxExportItem) obj).getExportDT() == 0);
            }
            // Reached only when the texts differ, so this comparison always yields false.
            return (m_sText.compareTo(((AComboBoxExportItem) obj).m_sText) == 0);
        }
    }
}
