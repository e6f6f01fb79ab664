/*
 * Dialog page that lets the user preview beautifier settings on the diagram and then keep or
 * revert them. Each preview saves the panel settings into a transient property manager and runs
 * the preview action between beginMultipleCommand and finishMultipleCommand, so the page counts it
 * as one undo step in m_undoCount. reset undoes the latest preview, cancel undoes all of them, and
 * apply re-runs with the final settings and merges the counted steps into one. Without a command
 * controller, no preview runs and the counter stays at zero.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.gui;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.aris.common.basedesigner.properties.PropertyManager;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * This class implements Beautifier Dialog Page for Basedesigner
 * 
 */
public class ABeautifierPage extends ADefaultPropertyAndOptionPage implements
        IDesignerGlobalOptionsPage {

    ABeautifierPanel m_thePanel;

    IBeautifyPreviewAction m_action;

    ICommandController m_commandController;

    private IPropertyManager m_transientPropertyManager;

    private IResourceBundle m_bundle;

    /**
     * Number of previews done and not yet undone; cancel and apply depend on it matching the
     * command history.
     */
    private int m_undoCount = 0;

    /**
     * Snapshot of the panel settings taken in initializePage, which apply compares against the
     * current settings.
     */
    private PropertyManager m_initialPropertys;

    private Locale m_loc;

    private IPropertyManager m_propMan;

    public ABeautifierPage(IResourceBundle bundle, Locale loc, IPropertyManager pm,
            ICommandController commandController, IBeautifyPreviewAction action) {


        m_loc                = loc;
        m_propMan            = pm;
        m_bundle             = bundle;
        m_action             = action;
        m_commandController  = commandController;

        m_transientPropertyManager = new PropertyManager();
    }

    public void initializePage() {
        m_thePanel = new ABeautifierPanel(m_loc, m_propMan, m_commandController != null);

        // Saving right after building the panel records the settings the page opened with.
        m_initialPropertys=new PropertyManager();
        m_thePanel.saveData(m_initialPropertys);

        m_Panel = m_thePanel;
    }

    public String getTitle() {
        return m_bundle.getString("ID_AOPTION_DIALOG.BeautifierOptions.TAB");
    }

    public String getHelpId() {
        return m_bundle.getString("HID_BEAUTYDIALOG.HLP");
    }
    
    public boolean isDataChangedByUser() {
    	if (m_commandController == null)
    		return false;
    	return m_undoCount > 0;
    }
    
	@Override
	public boolean reset() {
		if (m_commandController != null && m_undoCount > 0) {
			m_commandController.undo();
			m_undoCount--;
		}
		fireStateHasChanged();
		return true;
	}

    public boolean canDoPreview() {
        return m_commandController != null;
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.LARGE;
    }

    private void doPreview(IPropertyManager beautifierOptions) {
        if (m_commandController == null) {
            return;
        }

        m_commandController.beginMultipleCommand();
        // A null argument falls back to the panel's own property manager for the debug output
        // below, but the action still receives the original argument.
        IPropertyManager pm = (beautifierOptions == null)?m_thePanel.getPropertyMananager():beautifierOptions;

        
        // debug printouts
        boolean aa = (pm == m_transientPropertyManager);
        ADebug.println("Transient: "+aa);

        Object bb = pm.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_THRESHOLD.toString());
        ADebug.println("BEAUTIFIER_ROW_THRESHOLD:" + bb);

        bb = pm.getProperty(BeautifierOptionID.BEAUTIFIER_ROW_SPACEGAP.toString());
        ADebug.println("BEAUTIFIER_ROW_SPACEGAP:" + bb);
        
        bb = pm.getProperty(BeautifierOptionID.BEAUTIFIER_COL_THRESHOLD.toString());
        ADebug.println("BEAUTIFIER_COL_THRESHOLD:" + bb);
        
        bb = pm.getProperty(BeautifierOptionID.BEAUTIFIER_COL_SPACEGAP.toString());
        ADebug.println("BEAUTIFIER_COL_SPACEGAP:" + bb);
        
        m_action.doPreview(beautifierOptions);

        m_commandController.finishMultipleCommand();

        // Counted only after the command group is finished; the early return above keeps the count
        // at zero without a controller.
        ++m_undoCount;
    }

    @Override
    public boolean preview() {
        
        m_thePanel.saveData(m_transientPropertyManager);
        doPreview(m_transientPropertyManager);
        fireStateHasChanged();

        // Returning false keeps the dialog open after a preview.
        return false;
    }

    @Override
    public boolean cancel() {
        // If there is no controller, m_undoCount is zero and the loop does not run.
        for (int i = 0; i < m_undoCount; i++)
            m_commandController.undoWithoutRedo();

        return true;
    }

    @Override
    public boolean apply() {
        PropertyManager nowSettings=new PropertyManager();
        m_thePanel.saveData(nowSettings);
        IPropertyManager propertyMan;
        // Unchanged settings skip the undo step: one more preview is added and all steps are
        // merged. For example, two earlier previews become three merged steps.
        if(m_initialPropertys.equals(nowSettings)){
            doPreview(m_initialPropertys);
            if(m_commandController!=null)
                m_commandController.mergeCommands(m_undoCount);
            return true;
        }

        // A null manager is passed when there is no controller or the standard option is selected;
        // otherwise the transient manager collects the settings.
        if (m_commandController == null) {
            propertyMan = null;
        }
        else if (m_thePanel.isStandardSelected()) {
            propertyMan = null;
        }
        else {
            propertyMan = m_transientPropertyManager;
        }

        boolean retVal = m_thePanel.saveData(propertyMan);

        if (m_commandController != null) {
            // Reverts the latest preview if one ran, reapplies with the final settings, then merges the
            // remaining steps into one.
            if (m_undoCount > 0) {
                m_commandController.undo();
                m_undoCount--;
            }

            doPreview(propertyMan);
            m_commandController.mergeCommands(m_undoCount);
        }

        return retVal;
    }

    public void reload() {
        m_thePanel.reload();
    }

    public String getPageId() {
        return "BeautifierPage";
    }
}
