package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.APortPanel;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortPlacementData;
import com.quadetro.aris.client.common.gui.controls.aris.attroccs.IPortSelection;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.common.IPortListener;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.IStyleSelection;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

/**
 * Base panel for the attribute placement in the template wizard dialog.
 */
public abstract class AAttributePlacementBasePanel extends ALabelPanel implements IPortListener {

	/** The m_template meta information. */
	private ITemplateMetaInformation m_templateMetaInformation = null;

	/** The m_attr placement panel. */
	private APortPanel m_attrPlacementPanel = null;

	/** The m_attr style panel. */
	private AAttributeStylePanel m_attrStylePanel = null;

	/** The m_header panel. */
	private AHeaderPanel m_headerPanel = null;

	/**
	 * Kept from setSelection so that portChanged can re-initialise the placement panel with the
	 * same data; null until setSelection runs.
	 */
	private IPortSelection m_portSelection;
	private IPortPlacementData m_portPlacementData;

	/**
	 * Instantiates a new a attribute placement base panel.
	 * 
	 * @param ibundle
	 *            the ibundle
	 * @param templateMetaInformation
	 *            the template meta information
	 * @param aiOccurrenceIDs
	 *            the ai occurrence i ds
	 * @param aiAttrTypeIDs
	 *            the ai attr type i ds
	 */
	public AAttributePlacementBasePanel(
			final IResourceBundle ibundle,
			final ITemplateMetaInformation templateMetaInformation,
			final int[] aiOccurrenceIDs,
			final int[] aiAttrTypeIDs) {
		super(ibundle);
		// Both ID lists must be non-empty. A null array fails earlier with a NullPointerException
		// on length.
		if (0 == aiOccurrenceIDs.length || 0 == aiAttrTypeIDs.length) {
			throw new IllegalArgumentException();
		}
		// Must be assigned before createGUI, which reads the method from it.
		m_templateMetaInformation = templateMetaInformation;
		// This calls abstract factories from the constructor, so the overrides run before the
		// subclass constructor body.
		createGUI(ibundle, aiOccurrenceIDs, aiAttrTypeIDs);
	}

	/**
	 * Gets the style panel.
	 * 
	 * @return the style panel
	 */
	public AAttributeStylePanel getStylePanel()
	{
		return m_attrStylePanel;
	}

	/**
	 * Sets the selection.
	 * 
	 * @param portSelection
	 *            the port selection
	 * @param styleSelection
	 *            the style selection
	 * @param portPlacementData
	 *            the port placement data
	 */
	public void setSelection(final IPortSelection portSelection,
			final IStyleSelection styleSelection,
			final IPortPlacementData portPlacementData) {
		// Guards against a createAttrPlacementPanel override that returned null.
		if (null == m_attrPlacementPanel || null == m_attrStylePanel) {
			throw new IllegalArgumentException();
		}
		this.m_portSelection = portSelection;
		this.m_portPlacementData = portPlacementData;
		m_attrPlacementPanel.init(m_portSelection, m_portPlacementData);
		m_attrStylePanel.setStyleSelection(styleSelection);
	}

	/**
	 * Get the HeaderPanel.
	 * 
	 * @return the header panel
	 */
	public AHeaderPanel getHeaderPanel() {
		return m_headerPanel;
	}

	/**
	 * Creates the top controls.
	 * 
	 * @param aiOccurrenceIDs
	 *            the ai occurrence i ds
	 * @param aiAttrTypeIDs
	 *            the ai attr type i ds
	 * @return the aHeaderPanel
	 */
	protected abstract AHeaderPanel createTopControls(final int[] aiOccurrenceIDs, final int[] aiAttrTypeIDs);

	/**
	 * Creates the attr placement panel depending on the occurrence type ID.
	 * 
	 * @param rb
	 *            the rb
	 * @param mt
	 *            the mt
	 * @param occTypeIDs
	 *            the occ type i ds
	 * @param bIsFromTemplateWizard
	 *            the is from template wizard
	 * @return the aPort panel
	 */
	protected abstract APortPanel createAttrPlacementPanel(
			final IResourceBundle rb,
			final IMethod mt,
			final int[] occTypeIDs,
			final boolean bIsFromTemplateWizard);

	/**
	 * Gets the type names.
	 * 
	 * @param aiOccurrenceIDs
	 *            the ai occurrence i ds
	 * @return the type names
	 */
	protected abstract ArrayList getTypeNames(final int[] aiOccurrenceIDs);

	/**
	 * Creates the gui.
	 * 
	 * @param rb
	 *            the rb
	 * @param occTypeIDs
	 *            the occ type i ds
	 * @param aiAttrTypeIDs
	 *            the ai attr type i ds
	 */
	protected void createGUI(final IResourceBundle rb, final int[] occTypeIDs, final int[] aiAttrTypeIDs) {

		m_attrPlacementPanel = createAttrPlacementPanel(rb, m_templateMetaInformation.getMethod(), occTypeIDs, true);
		m_attrStylePanel = new AAttributeStylePanel(m_templateMetaInformation, getBundle());
		// Placement and style panels share one row, and both stretch in both directions.
		ARow row = new ARow();
		row.add(m_attrPlacementPanel, AResizing.BOTH);
		row.add(m_attrStylePanel, AResizing.BOTH);
		ALabelPanel alp = new ALabelPanel(rb);
		alp.add(row);
		// The header is created after the row but added first, so it comes before the row in this
		// panel.
		m_headerPanel = createTopControls(occTypeIDs, aiAttrTypeIDs);
		add(m_headerPanel);
		add(alp);
	}

	/**
	 * Gets the template meta info.
	 * 
	 * @return the template meta info
	 */
	protected ITemplateMetaInformation getTemplateMetaInfo() {
		return m_templateMetaInformation;
	}

	/**
	 * Gets the method.
	 * 
	 * @return the method
	 */
	protected IMethod getMethod() {
		return getTemplateMetaInfo().getMethod();
	}

	/**
	 * Listen to port changes and update the ports.
	 * 
	 * @param port
	 *            the port number
	 */
	@Override
	public void portChanged(final short port) {
		// The port number is ignored. The whole placement panel is re-initialised from the stored
		// selection, which stays null until setSelection has run.
		m_attrPlacementPanel.init(m_portSelection, m_portPlacementData);
	}

}
