/*
 * Builds a wizard page where the user picks a project from a combo box and, unless in download
 * mode, also picks a sync direction, recursion and a consistency check. The constructor copies the
 * project array, builds the panel and then selects the given project name. Changing the combo
 * selection sends the chosen project's ID to project listeners. Pressing a direction button sends
 * a to-Solar or to-ARIS event to option listeners, and activate sends the current direction again.
 * apply writes the chosen project and, outside download mode, the direction and recursion flag
 * back into the transfer option object and the stored model options.
 */
package com.quadetro.aris.client.components.solar.gui.syncwizard;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.components.info.testid.AInfoDialogElementID;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.cscommon.solar.ATransferOption;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ButtonGroup;

/**
 * Dialog to choose direction of synchronizing and project.
 */
public class AProjectOptionsWizardPage extends ADefaultWizardPage
        implements ISolarWizardPage
{

    /**
     * When true, the direction buttons and checkboxes are never added to the panel, and apply
     * leaves the transfer options untouched.
     */
    private final boolean m_bDownload;

    private ACheckBox m_btnRecursive;
    private ACheckBox m_btnConsistency;
    private ARadioButton m_rbToSolar;
    private ARadioButton m_rbToARIS;

    private ButtonGroup m_group;
    private AComboBox m_cbProjects;
    private IResourceBundle m_resourceBundle = null;

    private AProjectData m_Project = null;
    private ATransferOption m_Options;
    private AProjectData[] m_Projects = null;
    /**
     * Raw lists: the fire methods cast each element, so they rely on the typed register methods
     * being the only way entries are added.
     */
    private ArrayList m_syncOptionListenerList;
    private ArrayList m_syncProjectListenerList;

    public AProjectOptionsWizardPage(
            ASolarComponent comp,
            AProjectData[] projects,
            String sProjectName,
            boolean bDownload,
            ATransferOption opt) {

        m_bDownload = bDownload;
        m_group = new ButtonGroup();
        m_btnRecursive = new ACheckBox();
        m_btnConsistency = new ACheckBox();
        m_rbToSolar = new ARadioButton();
        m_rbToARIS = new ARadioButton();

        m_syncOptionListenerList = new ArrayList();
        m_syncProjectListenerList = new ArrayList();

        m_rbToARIS.setName( AInfoDialogElementID.RADIOBTN_DIR_ARIS.toString() );
        // Both radio buttons share one ButtonGroup, so selecting one clears the other.
        m_group.add( m_rbToARIS );

        m_rbToSolar.setName( AInfoDialogElementID.RADIOBTN_DIR_SAP.toString() );
        m_group.add( m_rbToSolar );


        // Combo entry i maps to m_Projects[i] because addProjectNames adds the items in array
        // order. Copying keeps that mapping fixed even if the caller later changes its array.
        m_Projects = new AProjectData[projects.length];
        System.arraycopy( projects, 0, m_Projects, 0, projects.length );

        // The bundle must be set before getPanel runs, because the panel reads every label and
        // mnemonic from it.
        m_resourceBundle = comp.getBundle();
        m_Options = opt;

        super.setTitle( m_resourceBundle.getString (bDownload ? "SOLAR.SYNCH_DOWNLOADDLG.GROUP_PROJECT.DBI" :
                "SOLAR.SYNCHDLG.GROUP_PROJECT.DBI" ));
        // getPanel creates m_cbProjects, so the selection on the next line must come after it.
        // That selection replaces the preselection made inside addProjectNames.
        setPanel( getPanel( bDownload ) );

        m_cbProjects.setSelectedItem( sProjectName );
    }

    public String getHelpId() {
        return m_resourceBundle.getString( m_bDownload ? "HID_SOLAR.DOWNLOADDLG.HLP" : "HID_SOLAR_SYNCHDLG.HLP" );
    }

    public AProjectData getProject() {
        return m_Project;
    }

    private ALayoutablePanel getPanel( boolean bDownload ) {

        ALayoutablePanel panel = new ALayoutablePanel();
        m_cbProjects = new AComboBox();
        m_cbProjects.setName( AContainerDialogElementID.SAP_SYNC_PROJECTNAME.toString() );
        ALabel lblProject = new ALabel(m_resourceBundle.getString("SOLAR.SYNCHDLG.PROJECT.DBI"));
        lblProject.setDisplayedMnemonic(m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.PROJECT.DBI"));
        lblProject.setLabelFor( m_cbProjects );
        m_cbProjects.setPreferredSize(new Dimension(200, 20));
        // The listener is attached before addProjectNames, so the selection made there also runs
        // this handler. Project listeners cannot be registered yet at that point. Index -1 means
        // nothing is selected, and no event is sent.
        m_cbProjects.addActionListener (new ActionListener () {
            public void actionPerformed (ActionEvent evt) {
                if (m_cbProjects.getSelectedIndex () != -1) {
                    fireSyncProjectChangedEvent( m_Projects[m_cbProjects.getSelectedIndex()].getProjectID() );
                    fireStateHasChanged ();
                }
            }
        });

        addProjectNames();

        ARow row = new ARow();
        ALabel lblDir = new  ALabel(m_resourceBundle.getString("SOLAR.SYNCHDLG.MAINQUESTION.DBI"));
        row.add(lblDir, AResizing.HORIZONTAL);
        panel.add(row);

        row = new ARow();
        row.add(lblProject, AResizing.HORIZONTAL);
        row.add(m_cbProjects, AResizing.HORIZONTAL);
        panel.add(row);

        // In download mode the page shows only the question label and the project row.
        if (!bDownload) {

            m_rbToSolar.setSelected ( m_Options.isToSolar() );
            m_rbToSolar.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.TOSOLAR.DBI"));
            m_rbToSolar.setMnemonic( m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.TOSOLAR.DBI") );
            m_rbToSolar.addActionListener (new ActionListener () {
                public void actionPerformed (ActionEvent evt) {
                    buttonToSolarPressed ();
                }
            });

            row = new ARow();
            row.add( m_rbToSolar, AResizing.HORIZONTAL );
            panel.add(row);

            // Both buttons start from the same option value, so exactly one of them starts
            // selected.
            m_rbToARIS.setSelected ( !m_Options.isToSolar() );
            m_rbToARIS.setText ( m_resourceBundle.getString("SOLAR.SYNCHDLG.TOARIS.DBI"));
            m_rbToARIS.setMnemonic( m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.TOARIS.DBI") );
            m_rbToARIS.addActionListener (new ActionListener () {
                public void actionPerformed (ActionEvent evt) {
                    buttonToARISPressed ();
                }
            });

            row = new ARow();
            row.add( m_rbToARIS, AResizing.HORIZONTAL );
            panel.add( row );

            // The recursion state is read only in apply, so toggling this box sends no event.
            m_btnRecursive.setSelected( m_Options.isRecursive() );
            m_btnRecursive.setText( m_resourceBundle.getString( "SOLAR.SYNCHDLG.RECURSIVE.DBI" ) );
            m_btnRecursive.setName( AInfoDialogElementID.CHECKBOX_INC_SUI.toString() );
            m_btnRecursive.setMnemonic( m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.RECURSIVE.DBI") );
            panel.add( m_btnRecursive, new GridBagConstraints( 0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0 ) );

            row = new ARow();
            row.add(m_btnRecursive, AResizing.HORIZONTAL);
            panel.add(row);

            row = new ARow();
            m_btnConsistency.setText(m_resourceBundle.getString("SOLAR.SYNCHDLG.CONSISTENCYCHECK.DBI"));
            m_btnConsistency.setMnemonic( m_resourceBundle.getMnemonic("SOLAR.SYNCHDLG.CONSISTENCYCHECK.DBI") );
            m_btnConsistency.setName(AInfoDialogElementID.CHECKBOX_CONS_CH.toString());
            // Toggling the consistency box only refreshes the wizard state. Its value is read
            // directly through isConsistencyCheck and is not stored in the transfer options.
            m_btnConsistency.addActionListener (new ActionListener () {
                public void actionPerformed (ActionEvent evt) {
                    buttonConsistencyPressed ();
                }
            });
            row.add(m_btnConsistency, AResizing.HORIZONTAL);
            panel.add(row);

        }
        panel.fillGap();
        return panel;
    }

    private void buttonConsistencyPressed() {
        fireStateHasChanged ();
    }

    /**
     * Adds display names in array order and preselects the project whose name equals the stored
     * Solar project. For example, with projects A, B, C and stored name "B", index 1 is selected.
     * The search compares project names, not display names. The last match wins, and index 0 is
     * used when nothing matches. With an empty array nothing is selected.
     */
    private void addProjectNames() {
        int iIndex = 0;

        for (int i = 0; i < m_Projects.length; i++) {

            m_cbProjects.addItem (AR3Helper.getProjectDisplayName(m_Projects[i]));
            if( m_Projects[i].getProjectName().equals( AModelOption.getOptions().getSolarProject() ) ) {
                iIndex = i;
            }
        }

        if( m_Projects.length > 0 ) {

            m_cbProjects.setSelectedIndex(iIndex);

        }

    }

    /**
     * Clearing the other button again here keeps the pair exclusive. The state change is sent
     * before the direction event.
     */
    private void buttonToARISPressed() {
        m_rbToSolar.setSelected(false);
        fireStateHasChanged ();
        fireSyncOptionChangedEvent();
    }

    private void buttonToSolarPressed() {
        m_rbToARIS.setSelected(false);
        fireStateHasChanged ();
        fireSyncOptionChangedEvent();
    }

    public boolean isConsistencyCheck() {
        return m_btnConsistency.isSelected();
    }

    public boolean isToSolar() {
        return m_rbToSolar.isSelected();
    }

    /**
     * m_Project is reset first, so with no selection getProject returns null instead of an earlier
     * pick.
     */
    public boolean apply() {
        m_Project = null;
        if (m_cbProjects.getSelectedIndex () >= 0) {
            m_Project = m_Projects[m_cbProjects.getSelectedIndex ()];
        }
        if( !m_bDownload ) {
            m_Options.setToSolar(m_rbToSolar.isSelected());
            m_Options.setRecursive(m_btnRecursive.isSelected());
        }

        // Storing the name makes addProjectNames preselect this project the next time the page is
        // built.
        if( m_Project != null ) {
            AModelOption.getOptions().setSolarProject( m_Project.getProjectName() );
        }

        // Always returns true, so this page never blocks the wizard from moving on.
        return true;
    }

    public boolean cancel() {
        return true;
    }

    public void registerSyncOptionListener(ISyncOptionListener listener) {
        m_syncOptionListenerList.add(listener);
    }

    public void unregisterSyncOptionListener(ISyncOptionListener listener) {
        m_syncOptionListenerList.remove(listener);
    }

    public void registerSyncProjectListener(ISyncProjectListener listener) {
        m_syncProjectListenerList.add(listener);
    }

    public void unregisterSyncProjectListener(ISyncProjectListener listener) {
        m_syncProjectListenerList.remove(listener);
    }

    /**
     * Listeners registered after construction learn the starting direction only through this call.
     */
    public void activate() {
        // initialise listeners
        fireSyncOptionChangedEvent();
    }

    private void fireSyncOptionChangedEvent() {
        Iterator iterator = m_syncOptionListenerList.iterator();
        // The direction depends on m_rbToSolar alone. If it is not selected, including in download
        // mode where this class never selects it, the event is SYNC_TO_ARIS_EVENT.
        ISyncOptionListener.ASyncDirectionChangedEvent syncDirection = m_rbToSolar.isSelected() ?
                ISyncOptionListener.SYNC_TO_SOLAR_EVENT :
                ISyncOptionListener.SYNC_TO_ARIS_EVENT;

        while (iterator.hasNext()) {
            ((ISyncOptionListener) iterator.next()).syncDirectionChanged( syncDirection );
        }
    }

    private void fireSyncProjectChangedEvent( String sProjectId ) {
        Iterator iterator = m_syncProjectListenerList.iterator();
        while (iterator.hasNext()) {
            ((ISyncProjectListener) iterator.next()).selectedSolarProjectChanged( sProjectId );
        }
    }

    /**
     * The page is offered for both sync directions.
     */
    public boolean canBeUsedToARIS() {
        return true;
    }

    public boolean canBeUsedToSolar() {
        return true;
    }
}
