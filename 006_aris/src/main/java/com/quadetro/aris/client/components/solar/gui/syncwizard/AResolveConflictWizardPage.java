/*
 * Shows the possible context conflicts of a project in a table, with a checkbox that enables the
 * table for predefined contexts. As a direction listener it records whether the sync goes to
 * Solar. As a project listener, while that holds and the project ID changes, it fetches new
 * conflicts from the server proxy and refreshes the table. It also tracks whether any conflict is
 * unselected or has alternatives. apply stores the checkbox state in the transfer options, and
 * getResolvedContext converts the current conflicts with a flag that depends on the checkbox.
 */
package com.quadetro.aris.client.components.solar.gui.syncwizard;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.components.solar.gui.conflicts.AResolveConflictDialogPage;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.ATransferOption;
import com.quadetro.aris.cscommon.solar.conflict.AConflict;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.event.IWizardPageListener;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.List;

/**
 * Create and edit user-defined SAP contextes.
 */
public class AResolveConflictWizardPage extends AResolveConflictDialogPage
        implements IWizardPage, ISolarWizardPage, ISyncProjectListener, ISyncOptionListener {

    private ACheckBox m_checkBox;

    /**
     * Starts false, so project changes are ignored until a direction event reports a sync to
     * Solar.
     */
    private boolean m_bSyncToSolar;

    /**
     * Recomputed for the initial list and again after each successful fetch in
     * selectedSolarProjectChanged.
     */
    private boolean m_bConflictResolvingNeeded;

    private ATransferOption m_options;

    /**
     * Constructor with SAP_TOSolar type component and conflicts.
     * @param comp SAP_TOSolar type component
     * @param possible_conflicts list of possible contexts
     */
    public AResolveConflictWizardPage(ASolarComponent comp, java.util.List<AConflict> possible_conflicts, String sProjectId, IServerContext ctx, ATransferOption opt) {
        // m_checkBox is assigned only in createAndSetPanel, so its use below relies on that method
        // having run during this super call. That method therefore cannot use m_options, which is
        // set only after this line.
        super(comp, ctx, possible_conflicts, sProjectId );
        m_options = opt;
        super.setTitle( comp.getResourceString( "SOLAR.SYNCHDLG.GROUP_CONTEXT.DBI" ) );
        checkConflicts( possible_conflicts );
        m_checkBox.setSelected( m_options.isUsingPredefinedContext() );
        // The table is enabled only while the checkbox is selected. selectionChanged keeps the two
        // in step afterwards.
        getConflictTable().setEnabled( m_options.isUsingPredefinedContext() );
    }

    /**
     * Becomes true at the first conflict that is unselected or has alternatives. For example, with
     * [selected without alternatives, unselected] it becomes true at the second entry. An empty
     * list gives false.
     */
    private void checkConflicts(java.util.List<AConflict> possible_conflicts) {
        m_bConflictResolvingNeeded = false;
        for(AConflict conflict : possible_conflicts) {
            if( !conflict.isSelected() || conflict.hasAlternatives() ) {
                m_bConflictResolvingNeeded = true;
                break;
            }
        }
    }

    /**
     * Create and set panel.
     */
    protected void createAndSetPanel() {
        ALayoutablePanel panel = new ALayoutablePanel();

        ARow rowCheckbox = new ARow();
        ARow rowConflictTable = new ARow();

        m_checkBox = new ACheckBox( getComponent().getResourceString( "SOLAR.CONTEXTDLG.LABELCKBPRESELECT.DBI" ));
        m_checkBox.setMnemonic( getComponent().getBundle().getMnemonic("SOLAR.CONTEXTDLG.LABELCKBPRESELECT.DBI"));
        m_checkBox.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                selectionChanged();
            }
        });

        rowCheckbox.add( m_checkBox, AResizing.HORIZONTAL );
        AScrollPane scrollconflicts = new AScrollPane( createAndSetConflictTable() );
        rowConflictTable.add( scrollconflicts, AResizing.BOTH);

        panel.add(rowCheckbox);
        panel.add(rowConflictTable);
        
        setGuiPanel(panel);
    }

    public Object getInput() {
        return null;
    }

    /**
     * Listeners are copied to an array first, so one that unregisters during its callback does not
     * disturb the loop.
     */
    public void lastRequested() {
        IWizardPageListener[] listeners = m_PageListeners.
                toArray(new IWizardPageListener[m_PageListeners.size()]);
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].lastRequested();
        }
    }

    public void nextRequested() {
        IWizardPageListener[] listeners = m_PageListeners.
                toArray(new IWizardPageListener[m_PageListeners.size()]);
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].nextRequested();
        }
    }

    /**
     * Only the checkbox is saved. The table selections stay inside the conflict objects that
     * getResolvedContext reads.
     */
    public boolean apply() {
        m_options.setUsePredefinedContext( m_checkBox.isSelected() );
        return true;
    }

    public boolean cancel() {
        return true;
    }

    /**
     * The page applies only to the to-Solar direction.
     */
    public boolean canBeUsedToARIS() {
        return false;
    }

    public boolean canBeUsedToSolar() {
        return true;
    }

    /**
     * New setSelected SAP_TOSolar project.
     * @param sProject ID of SAP_TOSolar project.
     */
    public void selectedSolarProjectChanged(String sProject) {

        // refresh the conflict list
        if( m_bSyncToSolar && !getProjectId().equals( sProject ) ) {
            // The refresh runs only when syncing to Solar and the ID differs from the one already
            // loaded, so choosing the same project again makes no server call. The wait cursor is
            // cleared in finally, even after a proxy error.
            try {
                AArisGuiHelper.setWaitCursor(getComponent(), true);
                AR3CxnData r3data = AR3Helper.getAppendUserData( getComponent() );
                List conflicts = getComponent().getProxy( getServerContext() ).getConflicts( r3data, sProject, false, Collections.emptyList(), 0);
                // The flag is recomputed before the table refresh, so both reflect the same
                // fetched list.
                checkConflicts( conflicts );
                setConflictsAndProjectThenRefreshConflictTable( conflicts, sProject );
            }
            catch (AProxyException ape) {
                // On failure the previous conflicts and project ID stay in place.
                getComponent().reportProxyException(ape);
            }
            finally {
                AArisGuiHelper.setWaitCursor(getComponent(), false);
            }
        }
    }

    /**
     * Only the flag is updated. No fetch happens here, so the conflicts change only on the next
     * project change.
     */
    public void syncDirectionChanged(ASyncDirectionChangedEvent event) {
        m_bSyncToSolar = event.isSyncDirectionToSolar();
    }

    public boolean isConflictResolvingNeeded() {
        return m_bConflictResolvingNeeded;
    }

    private void selectionChanged() {
        getConflictTable().setEnabled( m_checkBox.isSelected() );
    }

    /**
     * A selected checkbox passes false to the converter, and an unselected one passes true. In
     * both cases all current conflicts are converted.
     */
    public ContextResolver[] getResolvedContext() {
        if( m_checkBox.isSelected() ) {
            return AConflict.convertToCorbaContextResolver( getConflicts().toArray( new AConflict[0] ),false );
        }

        return AConflict.convertToCorbaContextResolver( getConflicts().toArray( new AConflict[0] ),true );
    }

    public String getHelpId() {
        return getComponent().getResourceString("HID.SOLAR.SYNCHDLG.GROUP_CONTEXT.HLP");
    }

}
