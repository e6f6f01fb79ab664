/*
 * Builds the dataflow modeler's context menu and keyboard shortcuts from operation handlers tied
 * to one modeler. Copy, paste, save, delete and an undocumented-features toggle are created once
 * in the constructor and shared by the menu and the keys; rename and layout handlers are created
 * anew for each popup. Each menu action has its state updated from the triggering event before it
 * is added, in a fixed order: copy, paste, delete, save, rename, layout, then align when
 * applicable. Key bindings wrap handlers in an action whose enabled state is derived from the
 * current selection.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.ui;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFAlignConnectionAction;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFCopyOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFDeleteOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFLayoutOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFPasteOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFRenameOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADFSaveOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.ADataflowDesignerActionTypes;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.testid.ADFPopupIDs;
import com.quadetro.aris.client.components.age.datamodeling.properties.ADataflowDesignerBundle;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.implementation.AClientEvent;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import org.apache.commons.lang.ArrayUtils;

/**
 * Helper class to populate the popup menu actions of the modeler.
 *
 */
public class DataflowModelerPopupFiller {

	/**
	 * the modeler as owner
	 */
	protected ADFlowModeler				m_adFlowModeler;

	/**
	 * Constructor
	 * 
	 * @param dfModeler
	 */
	public DataflowModelerPopupFiller(ADFlowModeler dfModeler) {
		// The modeler must be set first, since every handler below is bound to it.
		m_adFlowModeler = dfModeler;
		m_copy_handler = new ADFCopyOperationHandler(m_adFlowModeler);
		m_paste_handler = new ADFPasteOperationHandler(m_adFlowModeler);
		m_saveHandler = new ADFSaveOperationHandler(m_adFlowModeler);
		m_deleteHandler = new ADFDeleteOperationHandler(m_adFlowModeler);
		// Handler for a toggle that is reached only through its key binding; createPopupAccess
		// never adds it to the menu.
		m_advancedHandler = new IOperationHandler() {

			public void execute() {
				// Flips the flag, then fires a change named undocumented with null as the old
				// value and the new value read back from the modeler.
				m_adFlowModeler.setShowUndocumentedFeatutes(!m_adFlowModeler.isShowingUndocumentedFeatures());
				m_adFlowModeler.getAPI().getPropertyChangeSupport()
						.firePropertyChange("undocumented", null, m_adFlowModeler.isShowingUndocumentedFeatures());
			}

			public AGuiActionState getState(IClientEvent clientEvent) {
				// Always active, so the shortcut works regardless of the selection.
				return AGuiActionState.ACTIVE;
			}
			
			public int[] getEventsForUpdate() {
			    // An empty array: no client event triggers a state refresh.
			    return new int[0];
			}
		};
	}

	/**
	 * copy handler.
	 */
	private ADFCopyOperationHandler		m_copy_handler;

	/**
	 * paste handler
	 */
	private final ADFPasteOperationHandler	m_paste_handler;

	/**
	 * The current modeller's saveHandler
	 */
	private final ADFSaveOperationHandler	m_saveHandler;

	/**
	 * modeller's deletion handler
	 */
	private final ADFDeleteOperationHandler	m_deleteHandler;

	/**
	 * The danger advanced feature handler.
	 */
    private final IOperationHandler m_advancedHandler;

	/**
	 * Creates the popup access
	 * 
	 * @param popupAccess
	 * @param clientEvent
	 */
	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent clientEvent) {
		Locale interfaceLocale = m_adFlowModeler.getInterfaceLocale();
        // The bundle is used only by the layout action, which takes its texts from it rather than
        // from a locale.
        IResourceBundle resourceBundle = ADataflowDesignerBundle.getBundle(interfaceLocale);

		// -------------------------------
		// COPY
		// -------------------------------
		// create popup menu action
		AGuiAction popupMenuAction = AGuiActionType.COPY.createPopupMenuAction(m_copy_handler, interfaceLocale);
		// update
		popupMenuAction.updateState(clientEvent);
		// add first part action
		popupAccess.addPopupAction(null, popupMenuAction);

		// -------------------------------
		// PASTE
		// -------------------------------
		// create popup menu action
		popupMenuAction = AGuiActionType.PASTE.createPopupMenuAction(m_paste_handler, interfaceLocale);
		// update
		popupMenuAction.updateState(clientEvent);
		// add part action
		popupAccess.addPopupAction(null, popupMenuAction);

		// -------------------------------
		// DELETE
		// -------------------------------
		// create popup menu action
		popupMenuAction = AGuiActionType.DELETE.createPopupMenuAction(m_deleteHandler, interfaceLocale);
		// update
		popupMenuAction.updateState(clientEvent);
		// add part action
		popupAccess.addPopupAction(null, popupMenuAction);

		// -------------------------------
		// SAVE
		// -------------------------------
		// create popup menu action
		popupMenuAction = AGuiActionType.SAVE.createPopupMenuAction(m_saveHandler, interfaceLocale);
		// update
		popupMenuAction.updateState(clientEvent);
		// add part action
		popupAccess.addPopupAction(null, popupMenuAction);
		
        // -------------------------------
        // RENAME
        // -------------------------------
		//create popup menu action
		ADFRenameOperationHandler nameHandler = new ADFRenameOperationHandler(m_adFlowModeler);
		// Unlike the shared handlers, a rename handler is built for each popup, and its locale
		// comes from the container's locale controller.
		popupMenuAction = AGuiActionType.RENAME.createPopupMenuAction(nameHandler, m_adFlowModeler.getContainer().getLocaleController().getInterfaceLocale());
		popupMenuAction.updateState(clientEvent);
		popupAccess.addPopupAction(null, popupMenuAction);

        // The layout entry comes from the dataflow action types, is labelled through the bundle
        // and is tagged with the layout popup ID; it also gets a fresh handler per popup.
        AGuiAction layoutActionType = ADataflowDesignerActionTypes.AGE_LAYOUT.createPopupMenuAction(resourceBundle,
                new ADFLayoutOperationHandler(m_adFlowModeler), ADFPopupIDs.LAYOUT_DATAFLOW);
        layoutActionType.updateState(clientEvent);
        popupAccess.addPopupAction(null, layoutActionType);

        // Align is offered only when the designer pane is focused and the selection holds at least
        // one edge.
        if (isAllignConnectionActionAvailable()) {
            AGuiAction alignAction = new ADFAlignConnectionAction(m_adFlowModeler.getDocument(),
                    m_adFlowModeler.getInterfaceLocale());
            // update
            alignAction.updateState(clientEvent);
            // add to popup
            popupAccess.addPopupAction(null, alignAction);
        }
	}

	/**
	 * Register keyboard action.
	 * 
	 * @param designerPane
	 */
	public void registerKeyboardActions(DesignerPane designerPane) {
		// Bindings are registered with the WHEN_FOCUSED condition, and the first four reuse the
		// accelerators of the matching standard action types.
		designerPane.registerKeyboardAction(new MyAbstractAction(m_copy_handler), AGuiActionType.COPY.getAccelerator(),
				JComponent.WHEN_FOCUSED);
		designerPane.registerKeyboardAction(new MyAbstractAction(m_paste_handler), AGuiActionType.PASTE.getAccelerator(),
				JComponent.WHEN_FOCUSED);
		designerPane.registerKeyboardAction(new MyAbstractAction(m_saveHandler), AGuiActionType.SAVE.getAccelerator(),
				JComponent.WHEN_FOCUSED);
		designerPane.registerKeyboardAction(new MyAbstractAction(m_deleteHandler), AGuiActionType.DELETE.getAccelerator(),
				JComponent.WHEN_FOCUSED);
		// Hidden shortcut ctrl+alt+shift+A for the undocumented-features toggle.
		designerPane.registerKeyboardAction(new MyAbstractAction(m_advancedHandler), KeyStroke.getKeyStroke("alt control shift A"),
                               JComponent.WHEN_FOCUSED);
	}

	/**
	 * Adapts an operation handler to a Swing action so it can be registered as a key binding;
	 * actionPerformed simply runs the handler.
	 */
	private class MyAbstractAction extends AbstractAction {
		private final IOperationHandler	operationHandler;

		public MyAbstractAction(IOperationHandler operationHandler) {
			this.operationHandler = operationHandler;
		}

		public void actionPerformed(ActionEvent e) {
			operationHandler.execute();

		}

		@Override
		public boolean isEnabled() {
			// Builds a synthetic client event from the component ID and the current selection as
			// nodes, so the handler judges its state as it would for a popup; the action counts as
			// enabled only when that state is ACTIVE.
			int componentId = m_adFlowModeler.getDataflowModelerComponent().getComponentId();

			return AGuiActionState.ACTIVE == operationHandler.getState(new AClientEvent(null, 0,
					componentId, m_adFlowModeler.getSelectionAsNodes(), null));
		}
	}

	private boolean isAllignConnectionActionAvailable() {
		return m_adFlowModeler.getDocument().getDesignerPane().hasFocus()
				&& hasEdgePresentations(m_adFlowModeler.getDocument().getSelectionController().getSelectedPresentations());
	}

	private static boolean hasEdgePresentations(Presentation[] selectedPresentations) {
		// A null or empty array yields false; otherwise the scan stops at the first edge, so a
		// selection of two nodes followed by one edge returns true at the third entry.
		if (!ArrayUtils.isEmpty(selectedPresentations)) {
			for (Presentation presentation : selectedPresentations) {
				if (presentation instanceof EdgePresentation) {
					return true;
				}
			}
		}
		return false;
	}

}
