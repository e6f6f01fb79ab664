package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement;

import com.quadetro.aris.client.common.gui.controls.aris.attroccs.APortPanel;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateMetaInformation;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

/**
 * The Class ACxnAttributePlacementBasePanel.
 */
public abstract class ACxnAttributePlacementBasePanel extends AAttributePlacementBasePanel implements
		IHasDebugId
{
	/**
	 * Instantiates a new a cxn attribute placement base panel.
	 * 
	 * @param ibundle
	 *            the ibundle
	 * @param templateMetaInformation
	 *            the template meta information
	 * @param aiConnectorBaseTypeIDs
	 *            the ai connector base type i ds
	 * @param aiAttrTypeIDs
	 *            the ai attr type i ds
	 */
	public ACxnAttributePlacementBasePanel(final IResourceBundle ibundle,
			final ITemplateMetaInformation templateMetaInformation,
			final int[] aiConnectorBaseTypeIDs,
			final int[] aiAttrTypeIDs) {
		super(ibundle, templateMetaInformation, aiConnectorBaseTypeIDs, aiAttrTypeIDs);
	}

	@Override
	public String getDebugId() {
		// Fixed text that identifies this panel in debug output.
		return "connection attribute placement panel";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AAttributePlacementBasePanel
	 * #createAttrPlacementPanel(com.quadetro.utils.resource.IResourceBundle, com.quadetro.aris.common.method.IMethod, int[], boolean)
	 */
	@Override
	protected APortPanel createAttrPlacementPanel(final IResourceBundle rb,
			final IMethod mt,
			final int[] occTypeIDs,
			final boolean bIsFromTemplateWizard) {
		// occTypeIDs is ignored here; the data provider always receives this fixed pair.
		ATemplatePortPanelDataProvider dataProvider = createPortPanelDataProvider(rb, mt, new int[]{
			568,
			568
		});
		return new APortPanel(dataProvider, mt, false, bIsFromTemplateWizard, false);
	}

	/**
	 * Creates the port panel data provider.
	 * 
	 * @param bundle
	 *            the bundle
	 * @param method
	 *            the method
	 * @param aiConnectorBaseTypeIDs
	 *            the ai connector base type i ds
	 * @return the aTemplate port panel data provider
	 */
	private ATemplatePortPanelDataProvider createPortPanelDataProvider(final IResourceBundle bundle,
			final IMethod method,
			final int[] aiConnectorBaseTypeIDs) {
		// Only the first two entries are read, so the array needs at least two elements.
		ATemplatePortPanelDataProvider portPanelDataProvider = new ATemplatePortPanelDataProvider(bundle,
				ATemplatePortPanelDataProvider.createICxnOccList(aiConnectorBaseTypeIDs[0], aiConnectorBaseTypeIDs[1], method));
		// Registers this panel, so its portChanged re-initialises the placement panel when a port
		// changes.
		portPanelDataProvider.addPortListener(this);
		return portPanelDataProvider;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs.attrplacement.AAttributePlacementBasePanel
	 * #getTypeNames(int[])
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected ArrayList getTypeNames(final int[] aiConnectorBaseTypeIDs) {
		ArrayList typeNames = new ArrayList();
		for (int baseType : aiConnectorBaseTypeIDs) {
			try {

				typeNames.add(getMethod().getCxnBaseTypeTblEntry(baseType).CxnBaseTypeActiveName);
			}
			catch (AMethodException methodException) {
				// A type whose lookup fails is logged and skipped. The list can therefore be
				// shorter than the input, or empty, and AHeaderPanel.createTextArea rejects an
				// empty list.
				AClientDebug.println(this, "Warning: Problem with Method in getTypeNames!");
				AClientDebug.printStackTrace(methodException);
			}
		}
		return typeNames;
	}

}
