/*
 * Designer search text field that shows a hint text and reacts to two keys. Enter runs a forward
 * search through its own ADesignerNextResultOperationHandler, but only when the operation handler
 * given through setOperationHandler reports ACTIVE. Escape disposes the search of the selected
 * model's designer document.
 */
package com.quadetro.aris.client.components.formattedattributes.designersearch;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class ADesignerSearchField extends ATextField {
	
	/**
	 * Set only through setOperationHandler. It must be set before the first Enter, because the
	 * action listener calls it without a null check.
	 */
	private IOperationHandler m_operationHandler;

	private final IClientContainer m_container;
	private final ADesignerNextResultOperationHandler m_nextResultOperationHandler;
	
	public ADesignerSearchField(final IClientContainer container, final IResourceBundle bundle) {
		super(20);
		m_container = container;
		// Built with isNextSearcher true, so Enter always steps forward.
		m_nextResultOperationHandler = new ADesignerNextResultOperationHandler(container, this, true);
				
		setDoubleBuffered(true);
		// Draws the hint text taken from the bundle entry for the search field label.
		ATextFieldHintDecorator.installHighlightPainter(this, bundle.getString("ID_GUIACTION_TYPE.DESIGNERSEARCH.SEARCHFIELD_LABEL.DBI"));
		addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent event) {
				// getState receives a null event. The shown base class handler ignores the event
				// in any case.
				if (m_operationHandler.getState(null) == AGuiActionState.ACTIVE) {
					m_nextResultOperationHandler.execute();
				}
			}
		});
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					// Follows the chain from the designer component to the search controller
					// without null checks, so Escape expects a selected modeling panel.
					getDesignerComponent().getSelectedModelingPanel().getDesignerComponent().getDesignerDocument().getSearchController().disposeSearch();
				}
			}
		});
	}
	
	protected final ADesignerComponent getDesignerComponent() {
		return ADesignerComponent.getDesignerComponent(m_container);
	}
	
	public void setOperationHandler(final IOperationHandler handler) {
		m_operationHandler = handler;
	}
}
