/*
 * Edge options page that keeps a snapshot of the right-angle flag and both radii, taken from the
 * options in initializePage() and again in reload(). reset() pushes that snapshot back into the
 * panel. needsSave() compares the panel with the snapshot so the base apply() can skip unchanged
 * data. Non-null standard options mark the page as running in a property dialog, which adds the
 * standard checkbox, switches the help topic and allows preview.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.utils.resource.IResourceBundle;

public class AEdgeOptionsPage extends AAbstractOptionsPage
		implements IDesignerGlobalOptionsPage {

	private IResourceBundle m_bundle;
	private AEdgeOptionsPanel m_thePanel;
	private IEdgeOptions m_options;

	private boolean m_savedrightAngles;
	private int m_savedCurveRadius;
	private int m_savedArcRadius;
	private final boolean m_runsInPropertyDialog;

	@Override
	public String getHelpId() {
		if(m_runsInPropertyDialog){

			return m_bundle.getString("HID_PROPERTY_DIALOG_MODEL_CXN.HLP");
		} else {

			return m_bundle.getString("HID_AOPTION_DIALOG_MODEL_NEWCXN.HLP");
		}
	}
	
	/**
	 * True when the standard checkbox is ticked, because the standard options must then be written
	 * even without edits; otherwise true only if a value differs from the snapshot.
	 */
	@Override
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

	@Override
	public boolean canDoPreview() {
		return super.canDoPreview() && m_runsInPropertyDialog;
	}

	public AEdgeOptionsPage(IResourceBundle bundle, IEdgeOptions options, IEdgeOptions standardOptions, boolean readOnly) {
		super(options, standardOptions, readOnly);
		m_runsInPropertyDialog = standardOptions != null;
		m_bundle = bundle;
		m_options = options;
	}

	public void initializePage() {
		m_thePanel = new AEdgeOptionsPanel(m_bundle, m_runsInPropertyDialog);
		
		// The snapshot must exist before reset(), which fills the panel from it.
		reeinitResetOptions(m_options);
		reset();
	}

	private void reeinitResetOptions(IEdgeOptions options) {
		m_savedrightAngles = options.getRightAngles();
		m_savedCurveRadius = options.getCurveRadius();
		m_savedArcRadius   = options.getArcRadius();
	}

	@Override
	public boolean reset() {
		m_thePanel.setRightAngles(m_savedrightAngles);
		m_thePanel.setCurveRadius(m_savedCurveRadius);
		m_thePanel.setArcRadius(m_savedArcRadius);

		return true;
	}

	public void reload() {
		m_thePanel.setRightAngles(((IEdgeOptions) getOptions()).getRightAngles());
		m_thePanel.setCurveRadius(((IEdgeOptions) getOptions()).getCurveRadius());
		m_thePanel.setArcRadius(((IEdgeOptions) getOptions()).getArcRadius());
		
		// Refreshes the snapshot so that needsSave() measures later edits against the reloaded
		// values.
		reeinitResetOptions((IEdgeOptions) getOptions());
	}

	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.SMALLEST;
	}

	@Override
	public APanel getGuiPanel() {
		// Disables the controls each time the panel is requested while the page is read-only.
		if(isReadOnly()){
			disableAllControllsRecursive(m_thePanel);
		}
		return m_thePanel;
	}

	public String getTitle() {
		return m_bundle.getString("ID_AOPTION_DIALOG.NewModel.Edges.TAB");
	}

	public String getPageId() {
		return PageId.EdgeOptionsPage.getId();
	}

	@Override
	protected boolean isStandardSelected() {
		return m_thePanel.isStandardSelected();
	}

	/**
	 * Never throws ApplyNotPossibleException; all three values go to the options in one call.
	 */
	@Override
	protected void apply(IBaseOptions options) {
		IEdgeOptions edgeOptions = (IEdgeOptions) options;
		
		edgeOptions.setEdgeOptions(
				m_thePanel.getRightAngles(),
				m_thePanel.getArcRadius(),
				m_thePanel.getCurveRadius());
	}

}
