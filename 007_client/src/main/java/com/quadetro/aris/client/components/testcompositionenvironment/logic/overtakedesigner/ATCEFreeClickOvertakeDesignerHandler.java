/*
 * Lets the user build a selection by clicking occurrences of the source model. startOvertake
 * deactivates every occurrence and offers the object occurrences that pass isFunctionType, which
 * here also requires isAllowedToAdd, except those with symbol 94. An offered click that is allowed
 * goes into the dialog list and m_selectedOccs, and after each change all chosen occurrences are
 * marked again. handleRemove undoes the latest pick. The constructor calls init, so creating a
 * handler already opens the model and starts the overtake.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.testcompositionenvironment.gui.overtakedesigner.ATCEOvertakeDesignerDialog;
import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

public class ATCEFreeClickOvertakeDesignerHandler extends
		ATCEAbstractOvertakeDesignerHandler {

	/**
	 * Chosen occurrences in pick order; handleRemove takes from the end, and startOvertake empties
	 * the list.
	 */
	private LinkedList<IObjOcc> m_selectedOccs = new LinkedList<IObjOcc>();

	public ATCEFreeClickOvertakeDesignerHandler(ATCEComponent component,
			INodeId source, INodeId node, ATCEOvertakeDesignerDialog dialog) {
		super(component, source, node, dialog);

		// init runs after super has returned, so m_selectedOccs is already initialized when init
		// reaches startOvertake.
		init();

	}

	public void startOvertake() throws AMacroException {

		IDesigner designer = null;

		// Set before any designer change so the selection changes below are not handled as clicks;
		// the finally resets it.
		m_ignoreEvent = true;
		// delete all elements...
		this.m_selectedOccs.clear();
		try {
			designer = AMacroDesignerHelper.getMacroDesigner(m_component
					.getContainer());

			IOcc[] allOccs = designer.getOccs(this.m_model);

			setActiveState(designer, allOccs, false);
			Collection<IObjOcc> tmpSelectable = new ArrayList<IObjOcc>();
			for (IOcc currentOcc : allOccs) {

				if (currentOcc instanceof IObjOcc) {
					IObjOcc tmpOcc = (IObjOcc) currentOcc;
					if (isFunctionType(designer, tmpOcc)) {
						tmpSelectable.add(tmpOcc);

					}
				}
			}
			// drop the occurrences whose symbol is excluded
			tmpSelectable = filterFunctions(tmpSelectable);

			setSelectableOccs(designer, tmpSelectable
					.toArray(new IObjOcc[tmpSelectable.size()]));

			// Clearing the designer selection leaves no occurrence chosen at the start.
			designer.setSelection(m_model, null);

		} finally {
			AMacroDesignerHelper.destroy(designer);
			m_ignoreEvent = false;
		}
	}

	/**
	 * Needs at least one chosen occurrence, since getLast throws NoSuchElementException on an
	 * empty list. Returns the removed occurrence, resets every offered occurrence to active
	 * without an info tip and marks the remaining chosen ones again.
	 */
	public Collection<IObjOcc> handleRemove() {
		Collection<IObjOcc> result = new ArrayList<IObjOcc>();
		result.add(this.m_selectedOccs.getLast());
		this.m_selectedOccs.removeLast();

		IDesigner designer = null;
		try {
			designer = AMacroDesignerHelper.getMacroDesigner(m_component
					.getContainer());

			m_ignoreEvent = true;

			setSelectableOccs(designer, this.selectableOccs);

			setActiveState(designer);

			designer.setSelection(m_model, null);
		} catch (AMacroException e) {

			ADebug.printStackTrace(e);

		} finally {

			AMacroDesignerHelper.destroy(designer);

			m_ignoreEvent = false;
		}

		return result;
	}

	@Override
	protected void handleSelect(IObjOcc selectedOcc) {

		IDesigner designer = null;

		try {

			designer = AMacroDesignerHelper.getMacroDesigner(m_component
					.getContainer());

			AGuiHelper.setWaitCursor(m_component.getParentFrame(), true);
			// Clicks outside the offered set are ignored. A refused offered occurrence is marked
			// briefly, but setNextElements resets it because only m_selectedOccs are marked again.
			if (belongsToSelectableOccs(selectedOcc)) {

				if (isAllowedToAdd(designer, selectedOcc)) {
					this.dialog.addListItem(selectedOcc);
					this.m_selectedOccs.add(selectedOcc);
				}
				setActiveState(designer, this.selectableOccs, false);

				setSelected(designer, selectedOcc);

				setNextElements(selectedOcc);

			}

		} catch (Exception e) {

			ADebug.printStackTrace(e);

		} finally {

			AMacroDesignerHelper.destroy(designer);

			AGuiHelper.setWaitCursor(this.m_component.getParentFrame(), false);
		}

	}

	@Override
	protected void setNextElements(IObjOcc selectedOcc) {
		IDesigner designer = null;

		try {
			designer = AMacroDesignerHelper.getMacroDesigner(m_component
					.getContainer());
			setSelectableOccs(designer, selectableOccs);

			setActiveState(designer);

			designer.setSelection(m_model, null);
		} catch (AMacroException e) {
			ADebug.printStackTrace(e);
		} finally {
			AMacroDesignerHelper.destroy(designer);
		}

	}

	/**
	 * Marks every chosen occurrence again; this overloads the base setActiveState with a
	 * designer-only signature.
	 */
	private void setActiveState(IDesigner designer) {

		for (IObjOcc currOcc : this.m_selectedOccs) {

			setSelected(designer, currOcc);

		}

	}

	/**
	 * 
	 * returns a collection of the occurrences whose symbol is not 94
	 * 
	 * */
	private Collection<IObjOcc> filterFunctions(Collection<IObjOcc> occs) {

		Collection<IObjOcc> result = new ArrayList<IObjOcc>();

		for (IObjOcc currOcc : occs) {
			if (!(currOcc.getSymbolNum() == 94)) {
				result.add(currOcc);
			}
		}

		return result;
	}

	/**
	 * checks whether an occurrence of the model may be offered for selection.
	 * 
	 * @param occ
	 *            the occurrence to check
	 * @return true if occurrence might be overtaken, false otherwise
	 */
	@Override
	protected boolean isFunctionType(IDesigner designer, IObjOcc occ) {

		// Offering an occurrence also requires isAllowedToAdd, so only occurrences that yield
		// exactly one filtered next become selectable.
		if (super.isFunctionType(designer, occ)) {

			// there has to exist a filtered next profile else the element SHALL
			// NOT BE LINKED
			return isAllowedToAdd(designer, occ);
		}
		return false;
	}

}
