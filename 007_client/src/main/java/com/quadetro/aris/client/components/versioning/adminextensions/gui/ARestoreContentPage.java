/*
 * A wizard page that chooses what to restore from an ADB file: either everything (full or
 * workspace) or the state up to one changelist number (ASN). The file page passes the opened file
 * in through setADBFile, which sets the allowed ASN range or locks the page to the full restore
 * when the archive holds no changelists. The file page also calls setLabel to switch the button
 * texts. The radio buttons and the number field report each change through fireStateHasChanged,
 * which makes isInValidState run again. The wizard reads the result through isWorkspaceSelected
 * and getASN.
 */
package com.quadetro.aris.client.components.versioning.adminextensions.gui;

import com.quadetro.aris.client.common.gui.dialogs.aris.ASelectChangelistDialog;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningDialogElementID;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningTestID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.versioning.data.AChangelistDataProviderFactory;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.common.adb.AArisDatabaseFileInfo;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.controls.editors.ANumericField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class ARestoreContentPage extends ADefaultWizardPage implements ActionListener
{
	private static final String ACTION_REVISION = "REV";
	private static final String ACTION_WORKSPACE = "WS";

    private ARadioButton m_wsAndRev;
    private ARadioButton m_revisions;
    private ANumericField m_changelist; 
    private AButton m_choose;
    private IResourceBundle m_bundle;
    private Frame m_parentFrame;
    private final IClientContainer m_container;
    private AArisDatabaseFileInfo m_adbFile;
    
    /**
     * True while the loaded archive has no usable changelists; it disables the changelist checks
     * and controls in isInValidState and actionPerformed.
     */
    private boolean m_isEmptyArchivePart = false;

    public ARestoreContentPage(IResourceBundle bundle, Frame parentFrame, IClientContainer container)
    {   
        super(bundle.getString("ID_ADMIN_RESTORE_CONTENT_PAGE_TITLE.DBI"));
        m_bundle = bundle;
        m_parentFrame = parentFrame;
        m_container = container;
        createControlls();
        createLayout();
    }

    @Override
    public boolean isInValidState()
    {
    	// In workspace mode, or for an empty archive, the base rule decides. In revision mode the
    	// field must parse as an int: "" or "abc" gives false, "42" gives true.
    	if (!m_revisions.isSelected() || m_isEmptyArchivePart)
    	{
    		return super.isInValidState();
    	}
    	String asnNbr = m_changelist.getText();
    	if ("".equals(asnNbr))
    	{
    		return false;
    	}
    	try {
    		Integer.parseInt(asnNbr);
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
    }

    private void createControlls()
    {
        m_wsAndRev = new ARadioButton();
        m_revisions = new ARadioButton();
        m_wsAndRev.setName(AVersioningTestID.RADIOBOX_RESTORE_FULL_ID.toString());
        m_wsAndRev.setMnemonic(m_bundle.getMnemonic("ID_ADMIN_RESTORE_CONTENT_PAGE_FULL_RESTORE.DBI"));
        m_revisions.setName(AVersioningTestID.RADIOBOX_RESTORE_TOREVISION_ID.toString());
        m_revisions.setMnemonic(m_bundle.getMnemonic("ID_ADMIN_RESTORE_CONTENT_PAGE_TO_REVISION.DBI"));
        setLabel(true);
        m_wsAndRev.setActionCommand(ACTION_WORKSPACE);
        // The workspace option starts selected, which is why the number field and the choose
        // button start disabled below.
        m_wsAndRev.setSelected(true);
        m_revisions.setActionCommand(ACTION_REVISION); 
        ButtonGroup bg=new ButtonGroup();
        bg.add(m_wsAndRev);
        bg.add(m_revisions);
        m_wsAndRev.addActionListener(this);
        m_revisions.addActionListener(this);
        m_changelist = new ANumericField(10, false, false, 10, true);
        m_changelist.setName(AVersioningTestID.NUMERIC_FIELD_CHANGELIST_NUMBER_ID.toString());
        m_changelist.setEnabled(false);
        // Every caret move or edit re-runs validation, so the wizard's navigation follows the
        // typed number at once.
        m_changelist.addCaretListener(new CaretListener()
		{
			public void caretUpdate(CaretEvent event) 
			{
				fireStateHasChanged();
			}
		});

        m_choose = new AButton(getString("ID_ADMIN_RESTORE_CONTENT_PAGE_CHOOSE.BTN"));
        m_choose.setMnemonic(m_bundle.getMnemonic("ID_ADMIN_RESTORE_CONTENT_PAGE_CHOOSE.BTN"));
        m_choose.setName(AVersioningDialogElementID.CHOOSE_BUTTON.toString());
        m_choose.addActionListener(this);
        m_choose.setEnabled(false);            
    }

    /**
     * true shows the full-restore and to-revision texts, false shows the workspace and revision
     * texts. ARestoreFilePage calls this when its restore-as option changes.
     */
    void setLabel(boolean full)
    {
        m_wsAndRev.setText(full ? getString("ID_ADMIN_RESTORE_CONTENT_PAGE_FULL_RESTORE.DBI") : getString("ID_ADMIN_RESTORE_CONTENT_PAGE_WS.DBI"));
        m_revisions.setText(full ? getString("ID_ADMIN_RESTORE_CONTENT_PAGE_TO_REVISION.DBI") : getString("ID_ADMIN_RESTORE_CONTENT_PAGE_REVISION.DBI"));
        
    }

    private void createLayout()
    {
    	APanel panelPanel = new APanel(new BorderLayout());
    	panelPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(ALookAndFeel.getControlBorderColor()), getString("ID_ADMIN_RESTORE_CONTENT_PAGE_CONTENT.DBI")));
        ALayoutablePanel panel=new ALayoutablePanel();
        panelPanel.add(panel, BorderLayout.WEST);
        ARow row;
        row = new ARow();
        row.add(panelPanel, AResizing.HORIZONTAL, AAnchor.WEST);
        m_Panel.add(row, ASpace.NONE, ASpace.ICONSPACE);
        row = new ARow();
        row.add(m_wsAndRev, AResizing.NONE, AAnchor.WEST);
        panel.add(row);
        row = new ARow();
        row.add(m_revisions, AResizing.NONE, AAnchor.WEST);
        panel.add(row);
        row = new ARow();
        ALabel label=new ALabel(getString("ID_ADMIN_RESTORE_CONTENT_PAGE_CHANGELIST.DBI"));
        label.setDisplayedMnemonic(m_bundle.getMnemonic("ID_ADMIN_RESTORE_CONTENT_PAGE_CHANGELIST.DBI"));
        label.setLabelFor(m_changelist);
        row.add(label, AResizing.NONE);
        row.add(m_changelist, AResizing.HORIZONTAL);
        row.add(m_choose, AResizing.NONE);
        m_Panel.add(row);

        m_Panel.fillGap();
    }

    public String getHelpId()
    {
        return getString("HID_DB_RESTORE_SET_UP.HLP");
    }
    
    boolean isWorkspaceSelected()
    {
    	return m_wsAndRev.isSelected();
    }
    
    /**
     * Returns -1 when the field does not hold an int, for example when it is empty; otherwise
     * returns the typed number.
     */
    int getASN()
    {
    	int number;
    	try {
    		number = Integer.parseInt(m_changelist.getText());
		} catch (NumberFormatException e) {
			return -1;
		}
		return number;
    }

    public void actionPerformed(ActionEvent ev)
    {
    
        // The changelist dialog opens only after an ADB file has been set. If it yields no
        // changelist, the field keeps its text.
        if(ev.getSource() == m_choose)
        {
        	IChangelist changeList = null;
            if(m_adbFile!=null)
            {
            ASelectChangelistDialog selectDialog = ASelectChangelistDialog.getSelectChangelistDialog(
            	m_parentFrame, 
            	AChangelistDataProviderFactory.getClientChangelistDataProvider(m_bundle.getLocale(), m_adbFile),
            	m_container, 
            	null);
            changeList = selectDialog.getSelectedChangelist();
            }
            if(changeList != null)
            {
                m_changelist.setText(Integer.toString(changeList.getChangelistNumber()));
            }
        }
        
        // Revision mode enables the number field and the choose button only when the archive has
        // changelists. Both branches re-run validation because the validity rule depends on the
        // selected option.
        if (ACTION_REVISION.equals(ev.getActionCommand())) 
        {
        	m_choose.setEnabled(!m_isEmptyArchivePart);
            m_changelist.setEnabled(!m_isEmptyArchivePart);
            fireStateHasChanged(); 
        }
        
        if (ACTION_WORKSPACE.equals(ev.getActionCommand())) 
        {
        	m_choose.setEnabled(false);
            m_changelist.setEnabled(false);
        	fireStateHasChanged(); 
        }
    }

    private String getString(String name)
    {
        return m_bundle.getString(name);
    }

   
	/**
	 * A null or non-archived file only replaces the stored reference; the controls and the
	 * empty-archive flag keep their previous state.
	 */
	void setADBFile(AArisDatabaseFileInfo archiveADBfile)
	{
		m_adbFile = archiveADBfile;
		try
		{
			if (m_adbFile != null && m_adbFile.getADBType() == AArisDatabaseFileInfo.Type.ARCHIVED)
			{
				int lastASN = m_adbFile.getLastASN();
				// A last ASN of 0 means the archive holds no changelists (-1: they could not be
				// read), so only the full or workspace restore is offered.
				if(lastASN <= 0)
				{
					m_isEmptyArchivePart = true;
					m_revisions.setEnabled(false);
					// This path does not run through actionPerformed, so the number field and the
					// choose button are disabled directly below.
					m_wsAndRev.setSelected(true);
					m_changelist.setEnabled(false);
					m_choose.setEnabled(false);
				}
				else
				{
					m_isEmptyArchivePart = false;
					m_revisions.setEnabled(true);
					// Limits the field to 1 through the last ASN, for example 1 to 57 when the
					// last ASN is 57. The tooltip shows the same upper bound.
					m_changelist.setRange(1, lastASN, 1);
					m_changelist.setToolTipText(getString("ID_ADMIN_RESTORE_CONTENT_PAGE_CHANGELIST.TTP")
						+ " " + Integer.toString(m_adbFile.getLastASN()));
				}
			}
		}
		catch (IOException e)
		{
			// If the archive info cannot be read, the range shrinks to 0..0 and the other controls
			// are left as they were.
			m_changelist.setRange(0, 0, 1);
		}
    }
}
