/*
 * Steps the designer's string search to the next result or the previous one, using the text of the
 * search field. The search field's Enter handling uses the forward variant. After each step the
 * field's background shows the outcome: white for success and red for failure.
 */
package com.quadetro.aris.client.components.formattedattributes.designersearch;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ATextField;

import java.awt.Color;

public final class ADesignerNextResultOperationHandler extends AAbstractDesignerSearchOperationHandler {

	/**
	 * Chooses the modeling panel operation: true runs 172 and false runs 173.
	 */
	private final boolean m_isNextSearcher;

	public ADesignerNextResultOperationHandler(IClientContainer container, ATextField searchField, boolean isNextSearcher) {
		super(container, searchField);
		m_isNextSearcher = isNextSearcher;
	}

	/**
	 * The state is not checked here. The search handler is registered with the current field text
	 * before every step, so the search always uses the text as it is now.
	 */
	@Override
	public void execute() {
		ADesignerSearchHelper.registerStringSearchHandler(getDesignerDocument(), getSearchField().getText());
		executeSearchOperation();
		if (searchIsSuccessful()) {
			ADesignerSearchHelper.changeBackgroundAnimated(getSearchField(), Color.WHITE);
		} else {
			ADesignerSearchHelper.changeBackgroundAnimated(getSearchField(), Color.RED);
		}
	}

	private boolean searchIsSuccessful() {
		// A search that is not active also counts as a success, so the field turns white rather
		// than red when no search is running.
		return !getDesignerDocument().getSearchController().isSearchActive() || getDesignerDocument().getSearchController().hasSearchResults();
	}
	
	private void executeSearchOperation() {
		if (m_isNextSearcher) {
			getDesignerClientComponent().getSelectedModelingPanel().executeOperation(172, null);
		} else {
			getDesignerClientComponent().getSelectedModelingPanel().executeOperation(173, null);
		}
	}
}
