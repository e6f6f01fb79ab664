/*
 * Options page for edge settings (right angles, curve radius, arc radius), built on
 * AAbstractOptionsPage's preview and apply flow. It keeps a snapshot of the option values, taken
 * at initialisation and on each reload. reset restores the panel from that snapshot, and needsSave
 * compares the panel with it, so the base apply skips unchanged writes. Non-null standard options
 * mark the page as running in a property dialog, which enables preview and is passed to the panel.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * GUI to manage edge options (right angles, curve and arc radius)
 * 
 */
public class AEdgeOptionsPage extends AAbstractOptionsPage implements IDesignerGlobalOptionsPage {

	private IResourceBundle m_bundle;
	private AEdgeOptionsPanel m_thePanel;

	private IEdgeOptions m_options;
	/**
	 * Snapshot of the three option values, used by reset and needsSave.
	 */
	private boolean m_savedrightAngles;
	private int m_savedCurveRadius;
	private int m_savedArcRadius;
    private final boolean m_runsInPropertyDialog;

	public String getHelpId() {
		return m_bundle.getString("HID_AOPTION_DIALOG_MODEL_NEWCXN.HLP");
	}

	/**
	 * Saves whenever standard is selected, even with identical values, or when any one value
	 * differs from the snapshot.
	 */
	protected boolean needsSave() {
		if (m_thePanel.isStandardSelected()) {
			return true;
		}
		if (m_savedrightAngles != m_thePanel.getRightAngles()) {
			return true;
		}
		if (m_savedCurveRadius != m_thePanel.getCurveRadius()) {
			return true;
		}
		if (m_savedArcRadius != m_thePanel.getArcRadius()) {
			return true;
		}
		return false;
	}

	public boolean canDoPreview() {
		// Preview needs both a writable page and the property-dialog context.
		return super.canDoPreview() && m_runsInPropertyDialog;
	}

	public AEdgeOptionsPage(IResourceBundle bundle, IEdgeOptions options, IEdgeOptions optionsstandard, boolean readOnly) {
		super(options, optionsstandard, readOnly);
        m_runsInPropertyDialog = optionsstandard != null;
		m_bundle = bundle;
		m_options = options;
	}

	public void initializePage() {
		m_thePanel = new AEdgeOptionsPanel(m_bundle, m_runsInPropertyDialog);
		// Takes the snapshot first so that reset can fill the panel from it.
		reeinitResetOptions(m_options);
		this.reset();
	}

	private void reeinitResetOptions(IEdgeOptions options) {
		m_savedrightAngles = options.getRightAngles();
		m_savedCurveRadius = options.getCurveRadius();
		m_savedArcRadius = options.getArcRadius();
	}
	
	public boolean reset() {
		m_thePanel.setRightAngles(m_savedrightAngles);
		m_thePanel.setCurveRadius(m_savedCurveRadius);
		m_thePanel.setArcRadius(m_savedArcRadius);
		return true;
	}

	/**
	 * Re-snapshots after filling the panel, so later resets and needsSave checks compare against
	 * the reloaded values.
	 */
	public void reload() {
		m_thePanel.setRightAngles(((IEdgeOptions) getOptions()).getRightAngles());
		m_thePanel.setCurveRadius(((IEdgeOptions) getOptions()).getCurveRadius());
		m_thePanel.setArcRadius(((IEdgeOptions) getOptions()).getArcRadius());
		reeinitResetOptions((IEdgeOptions) getOptions());
	}

	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.SMALLEST;
	}

	public APanel getGuiPanel() {
        // Disables the controls on every call while the page is read-only.
        if (isReadOnly())
            disableAllControllsRecursive(m_thePanel);
        
        return m_thePanel;
	}

	public String getTitle() {
		return m_bundle.getString("ID_AOPTION_DIALOG.NewModel.Edges.TAB");
	}

	public String getPageId() {
		return PageId.EdgeOptionsPage.getId();
	}

	protected boolean isStandardSelected() {
		return m_thePanel.isStandardSelected();
	}

	/**
	 * setEdgeOptions takes the arc radius before the curve radius, which is the reverse of the
	 * field order here.
	 */
	protected void apply(IBaseOptions options) {
		((IEdgeOptions) options).setEdgeOptions(m_thePanel.getRightAngles(), m_thePanel.getArcRadius(),
				m_thePanel.getCurveRadius());
	}
}
