package com.quadetro.aris.client.components.patterns.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.patterns.APatternManager;
import com.quadetro.aris.client.components.basecomponents.patterns.ICommonPattern;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOccBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.patterns.IPatternBarComponent;
import com.quadetro.aris.client.components.patterns.dialogs.ACreateNewPatternDialog;
import com.quadetro.aris.client.components.patterns.logic.ADesignerPatternFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.framework.gui.AOptionPane;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * Action-Handler for the creation of new patterns and launching the input-dialog
 */
public class ACreatePatternActionHandler implements IOperationHandler {

	IPatternBarComponent m_component;

	public ACreatePatternActionHandler(IPatternBarComponent component) {
		m_component = component;
	}

	/**
	 * @return the designer-component
	 */
	private ADesignerComponent getDesignerComponent() {
		return ADesignerComponent.getDesignerComponent(m_component.getContainer());
	}

	/**
	 * @return the currently selected Objects, which are to be transformed into a pattern
	 */
	private AHasUnion[] getSelectedOccs() {
		// The cast assumes the selected modeling panel is an AWebDesignerTabItem; getState only
		// makes the action active in that case.
		return ((AWebDesignerTabItem) getDesignerComponent().getSelectedModelingPanel()).getSelectionAsOccs();
	}

	public void execute() {
		AHasUnion[] selectedOccs = getSelectedOccs();
		// An empty selection opens no dialog and creates no pattern.
		if (selectedOccs.length <= 0) {
			return;
		}

		// collection of occurrences of the selected AOccsTransferObjects
		Collection<AHasUnion> nonCxnOcc = getNonCxnOccs(selectedOccs);

		// A selection of connections only cannot form a pattern, so a message is shown instead of
		// the dialog.
		if (nonCxnOcc.isEmpty()) {
			AOptionPane.showMessageDialog(m_component.getParentFrame(),
					m_component.getBundle().getString("PATTERN.SELECTION_ERROR_MESSAGE.ERR"), //$NON-NLS-1$
					m_component.getBundle().getString("PATTERN.SELECTION_ERROR_MESSAGE.ERR_Title.ERR"), //$NON-NLS-1$
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		ACreateNewPatternDialog dialog = new ACreateNewPatternDialog(m_component.getBundle(), m_component.getContainer());

		// if the "OK"-Button is clicked
		if (dialog.show()) {
			// collect the connections depending on the selected objOccs
			Collection<ACxnOcc> cxnOccs = getCxnOccs(selectedOccs, nonCxnOcc);

			// The collection of all occurrences, that are to be contained in the
			// IOccTransferObjects Collection of the new pattern
			ArrayList<AHasUnion> allOccs = new ArrayList<>();

			// add all selected objOccs and cxnOccs to the already prepared list
			allOccs.addAll(nonCxnOcc);
			allOccs.addAll(cxnOccs);

			// get all connections between the selected objects that are of the type "embedding"
			// and add them also to the list of all occurrences
			allOccs.addAll(getEmbeddingCxns(nonCxnOcc));

			// variable to hold the target-ModelType
			String modelType = "-1"; //$NON-NLS-1$
			// The first selected occurrence decides the model, and so the model type stored on the
			// pattern.
			AModel model = selectedOccs[0].getModel();

			// if the new pattern shall not have a modeltype, keep the default "-1"
			if (!dialog.useForAllModelTypes()) {
				modelType = AMethodHelper.getStringForModelType(model.getModelType(), model.getIMethod());
			}

			// create the pattern and register it as user defined pattern
			ICommonPattern newPattern = ADesignerPatternFactory.createDesignerPattern(allOccs, dialog.getName(),
					dialog.useTemplate(), modelType);
			// Any exception while registering or refreshing is caught and printed, so execute does
			// not throw from here.
			try {
				APatternManager.getInstance().addUserDefinedPattern(newPattern);
				getDesignerComponent().getSelectedModelingPanel().getDesignerComponent().getDesignerDocument()
						.getPatternHandler().refresh();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * gets all connections between the selection, that are of the type "embedding"
	 *
	 * @param nonCxnOcc - all selected objects
	 * @return collection of all embedding connections
	 */
	private Collection<ACxnOcc> getEmbeddingCxns(Collection<AHasUnion> nonCxnOcc) {
		// A set keeps each embedding connection once.
		Set<ACxnOcc> result = new HashSet<>();
		for (AHasUnion occ : nonCxnOcc) {
			if (occ instanceof AObjOcc) {
				IDesignerCxnOccBase[] outCnxs = ((AObjOcc) occ).getOutgoingCxns();
				for (IDesignerCxnOccBase cxn : outCnxs) {
					// Every outgoing connection is taken to be an ACxnOcc.
					ACxnOcc cxnOcc = (ACxnOcc) (Object) cxn;
					// Only embedding connections whose target is also selected; the source is the
					// selected object itself.
					if (cxnOcc.getIsEmbedding() && nonCxnOcc.contains(cxnOcc.getTarget())) {
						result.add(cxnOcc);
					}
				}
			}
		}

		return result;
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		// A null event gives INVISIBLE instead of INACTIVE, but a web designer tab with a
		// selection always gives ACTIVE.
		AGuiActionState state = AGuiActionState.INACTIVE;
		if (event == null) {
			state = AGuiActionState.INVISIBLE;
		}
		if (getDesignerComponent() != null && getDesignerComponent().getSelectedModelingPanel() instanceof AWebDesignerTabItem) {
			return getSelectedOccs().length > 0 ? AGuiActionState.ACTIVE : state;
		}
		return state;
	}

	@Override
	public int[] getEventsForUpdate() {
		return new int[] { 3000, 6218 };
	}

	/**
	 * @return a collection occurrences from the passed AOccsTransferObject of all ACxnOcc objects that connect two members of
	 *         nonCxnOccs
	 */
	private Collection<ACxnOcc> getCxnOccs(AHasUnion[] occsTransfer, Collection<AHasUnion> nonCxnOccs) {
		// Membership is tested against all occurrences derived from the selected objects, not
		// against the raw selection.
		Collection<?> allObjOccs = AModelHelper.getAllOccsUnsorted(nonCxnOccs);
		ArrayList<ACxnOcc> cxnOccs = new ArrayList<>();
		for (AHasUnion selectedOcc : occsTransfer) {
			// Connections come only from the selection, so unselected connections between selected
			// objects are not added here.
			if (selectedOcc.isCxnOcc()) {
				// only add cxns that connect two objects in the selection
				ACxnOcc cxnOcc = (ACxnOcc) selectedOcc;
				if (allObjOccs.contains(cxnOcc.getSource()) && allObjOccs.contains(cxnOcc.getTarget())) {
					cxnOccs.add(cxnOcc);
				}
			}
		}

		return cxnOccs;
	}

	/**
	 * @return a collection of all selecte objects that are not cxnOccs
	 */
	private Collection<AHasUnion> getNonCxnOccs(AHasUnion[] selectedOccs) {
		ArrayList<AHasUnion> nonCxnOcc = new ArrayList<AHasUnion>();
		for (AHasUnion occ : selectedOccs) {
			// Everything that is not an ACxnOccBase counts as an object for the pattern.
			if (!((Object) occ instanceof ACxnOccBase)) {
				nonCxnOcc.add(occ);
			}
		}
		return nonCxnOcc;
	}
}
