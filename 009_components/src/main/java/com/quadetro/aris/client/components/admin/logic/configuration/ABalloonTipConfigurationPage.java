package com.quadetro.aris.client.components.admin.logic.configuration;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.components.admin.gui.globaloptions.IOptionsPage;
import com.quadetro.aris.client.framework.controller.IBalloonTipController;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Display all balloon tips which can be activated and/or deactivated.
 */
public class ABalloonTipConfigurationPage extends ADefaultPropertyAndOptionPage implements IOptionsPage {

	private final IResourceBundle bundle;
	private final ACheckListBox m_balloonTipsChecklist;
    private final ABalloonTipModel m_balloonTipModel;
    private final IBalloonTipConfigurationPagePlugin m_plugin;

    /**
     * Creates a balloon tip configuration page.
     *
     * @param resource
     *            the resource that contains the strings that should be displayed.
     * @param balloonTipServer
     *            the controller that provides the balloon tip functionality.
     */
	public ABalloonTipConfigurationPage(IResourceBundle resource, IBalloonTipController balloonTipServer) {
        super(resource.getString("ID_ADMIN_BALLOON_TIPS.TITLE.DBT"));
        
        this.bundle = resource;
	    m_balloonTipsChecklist = new ACheckListBox(resource.getLocale());
	    m_balloonTipsChecklist.setBorder(ALookAndFeel.createControlBorder());
        m_balloonTipModel = new ABalloonTipModel(balloonTipServer);
        // Every later step calls this plug-in, so a plug-in for this interface must be registered.
        m_plugin = AClientRuntime.theInstance().getPluginManager().getPlugin(IBalloonTipConfigurationPagePlugin.class);

	    // Controls must exist before they are filled. The plug-in also expects its panel to be
	    // created before its updateControlsWithData runs.
	    insertControls();
        updateControlsWithData();
	}

    private void insertControls() {
        {
            ALabelPanel defaultpanel = insertDefaultControls();
            // The extension panel is placed below the fixed controls and stretches only
            // horizontally.
            if (m_plugin.hasExtensionPanel()) {
                ALayoutablePanel extensionArea = m_plugin.createBallonTipExtensionPanel(bundle);
                defaultpanel.add(extensionArea, AResizing.HORIZONTAL);
            }
        }
    }

    /**
     * Inserts the fixed controls (supported by the core platform) in the panel used on this page.
     * 
     * @pre none of the controls have been put to the panel. Plug-ins can add their items to the returned panel.
     * @return ALabelPanel the panel containing the controls added before.
     */
    private ALabelPanel insertDefaultControls() {
        // Called once from the constructor. Each further call would add another label panel to
        // m_Panel.
        ALabelPanel defaultpanel = replaceLayoutablePanelByLabelPanel();

        // add the fixed controls
        defaultpanel.add("ID_ADMIN_BALLOON_TIPS.AvailableTips.DBI",
                ALabelPosition.ABOVE, m_balloonTipsChecklist, AResizing.BOTH);
        AControlFactory controlFactory = new AControlFactory(bundle);
        ARow row = new ARow();
        row.add(
            controlFactory.createButton("ID_ADMIN_BALLOON_TIPS.SelectAll.BTN",
                new ASelectAllAction()), AResizing.NONE);
        row.add(
            controlFactory.createButton("ID_ADMIN_BALLOON_TIPS.DeselectAll.BTN",
                new ADeselectAllAction()), AResizing.NONE);
        defaultpanel.add(row);
        return defaultpanel;
    }

    /**
     * Replaces the layoutable panel of this propertyAndOptionPanel by a label panel so we can add labels to this panel.
     * 
     * @return ALabelPanel the created label panel.
     */
    private ALabelPanel replaceLayoutablePanelByLabelPanel() {
        ALabelPanel defaultpanel = new ALabelPanel(bundle);
        m_Panel.addPanel(defaultpanel, AResizing.BOTH, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        return defaultpanel;
    }

    private void updateControlsWithData() {
        fillCheckListWithBalloonTips();
        m_plugin.updateControlsWithData();
    }

	private void fillCheckListWithBalloonTips() {
        // Items are rebuilt from the tips' current activation. The model's item map receives new
        // entries but is never cleared.
        m_balloonTipsChecklist.setItems(m_balloonTipModel.createCheckableBallonTipItems());
	    m_balloonTipsChecklist.activate(true);
	}

	@Override
	public boolean apply() {
	    // Checked and unchecked items are passed separately. Each item carries its own state, so
	    // every listed tip gets its activation set before the status is saved.
	    m_balloonTipModel.updateBallonTipActivation(m_balloonTipsChecklist.getCheckedItems());
        m_balloonTipModel.updateBallonTipActivation(m_balloonTipsChecklist.getUncheckedItems());
        m_balloonTipModel.saveDisplayStatus();
        // Plug-in data is saved after the balloon tip status.
        m_plugin.save();
        return true;
    }

	public void reload() {
	    // Resets model and plug-in data first, then refreshes the controls from that data.
	    m_balloonTipModel.setDataToDefaults();
	    m_plugin.setDataToDefaults();
        updateControlsWithData();
	}

	@Override
	public String getHelpId() {
	    return bundle.getString("HID_ADMIN_BALLOON_TIPS.TITLE.HLP");
	}

	@Override
    public String getPageId() {
        return "BalloonTipOptionPage";
    }

    private class ASelectAllAction implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            m_balloonTipsChecklist.checkAll(true);
        }
    }

    private class ADeselectAllAction implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            m_balloonTipsChecklist.checkAll(false);
        }
    }
}
