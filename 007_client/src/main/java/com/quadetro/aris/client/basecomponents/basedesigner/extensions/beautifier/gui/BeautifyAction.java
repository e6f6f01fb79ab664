/*
 * Swing action that opens a beautifier preview dialog and rearranges the document's presentations
 * using settings read from an IPropertyManager. actionPerformed opens ABeautifierPreviewDialog and
 * passes this action as its IBeautifyPreviewAction. It then restores the visible area saved before
 * the dialog opened. doPreview runs apply and then executes an undoable command that sets the
 * optimal zoom. apply turns the row and column recognition flags into one or two strategy passes,
 * and each pass is configured through the same BeautifierOptionManager.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.gui;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.BeautifierContext;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.BeautifierOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.IBeautifier;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.strategies.BeautifierColumnsRecognStrategy;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.strategies.BeautifierNoRecognStrategy;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.strategies.BeautifierRowsRecognStrategy;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IBeautifierHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class BeautifyAction extends StandardActionBase implements IBeautifyPreviewAction {
	
	/**
	 * Kept so the preview dialog receives the same bundle that was given to the superclass.
	 */
	private IResourceBundle m_bundle;
	/**
	 * Created by init in both constructors. Every apply pass reads its options and disabled
	 * features through it.
	 */
	private BeautifierOptionManager m_bom;
	/**
	 * Constructor.
	 * 
	 * @param access				A component access to perform the action on.
	 * @param resourceBundle		The GUI resource bundle.
	 */
	public BeautifyAction(IDesignerComponentAccess access, IResourceBundle resourceBundle) {		
		super(access, resourceBundle, "SYMBOL.BEAUTIFY"); //$NON-NLS-1$
		m_bundle = resourceBundle;
		init();
	}	
	
	public BeautifyAction(IDesignerComponentAccess access,
			IResourceBundle resourceBundle, String resKeyPrefix, String iconResKey, String resKey, String accCmdResKey, KeyStroke accelerator)
	{
		super(access, resourceBundle, resKeyPrefix, iconResKey, resKey, accCmdResKey, accelerator);
		m_bundle = resourceBundle;
		init();		
	}
	
	private void init()
	{
		m_bom = new BeautifierOptionManager();
	}
	
	/**
	 * Enabled only when the document can be edited and LaneHelper reports no lanes available.
	 */
	@Override
	public ActionState getState() {
		return ActionState.getActionState(!isDocumentReadOnly() && !LaneHelper.areLanesAvailable(getDesignerDocument()));
	}
	
	/**
	 * Does nothing while the action is disabled. The logical visible rectangle is captured before
	 * startDialog and set back after it returns, so the view ends on the area that was shown
	 * before the dialog opened.
	 */
	public final void actionPerformed(ActionEvent event) {
		if (isEnabled()) {
			DesignerComponent component = getDesignerComponentAccess().getDesignerComponent();
			DesignerPane pane = component.getDesignerPane();
			Rectangle visibleArea = pane.getLogVisibleRect();
			ABeautifierPreviewDialog d = new ABeautifierPreviewDialog(component.getDesignerDocument(), m_bundle, this);
			d.startDialog();
			
			pane.setLogVisibleRect(visibleArea);
		}	
	}
	
	/**
	 * Applies the beautifier first, then records the visible rectangle. It then runs the zoom
	 * change as a command through the command controller so that the change can be undone.
	 */
	public void doPreview(IPropertyManager env) {
		apply(env);
		
		final Rectangle oldRect = getDesignerPane().getLogVisibleRect();
		getDesignerDocument().getCommandController().executeCommand(new SingleCommand() {
			public boolean execute() {
				ISelectionController selectionController = getDesignerDocument().getSelectionController();
				Presentation[] selected = selectionController.getSelectedPresentations();
				selectionController.setSelection(selected, false);
				
				getDesignerPane().getZoomController().setOptimalZoomFactor();

				selectionController.setSelection(selected, true);
				
				return true;
			}
			// Undo only sets the view back to the rectangle captured before this command ran.
			@Override
			public void undo()
			{
				getDesignerPane().setLogVisibleRect(oldRect);
			}
		});
		
		
	}
	
	/**
	 * A null env falls back to the document's environment property manager. With both recognition
	 * flags set, the rows strategy runs first and the columns strategy second, each with its own
	 * options. With neither flag set, the no-recognition strategy runs once with the column
	 * options, since row is false.
	 */
	public void apply(IPropertyManager env) {
		if (env == null) {
			env = getPropertyManager();
		}
		
		Boolean recognizeRows = m_bom.recognizeRows(env);
		Boolean recognizeCols = m_bom.recognizeCols(env);
		
		if (recognizeRows && recognizeCols) {
			apply(new BeautifierRowsRecognStrategy(), true, env);
			apply(new BeautifierColumnsRecognStrategy(), false, env);
		} else if (!recognizeRows && !recognizeCols) {
			apply(new BeautifierNoRecognStrategy(), false, env);
		} else if (recognizeRows) {
			apply(new BeautifierRowsRecognStrategy(), true, env);
		} else { // recognizeCols == true
			apply(new BeautifierColumnsRecognStrategy(), false, env);
		}
	}
	
	/**
	 * Builds a fresh context and a fresh options object for each pass. The option pairs and
	 * disabled features come from the manager for the given row flag. The same options object is
	 * set on the beautifier and is also handed to a handler, if one is registered.
	 */
	protected void apply(IBeautifier beautifier, boolean row, IPropertyManager env) {
		BeautifierContext context = new BeautifierContext();
		BeautifierOptions options = new BeautifierOptions();
		options.putBeautifierOptionAll(m_bom.getOptionPairs(env, row));
		beautifier.disableBeautifierFeature(m_bom.getDisabledFeatures(env, row));
		beautifier.setBeautifierOptions(options);
		context.useBeautifier(beautifier);
		try
		{
			// Automatic parent-change detection on the embedding controller stays on only while
			// this pass runs. The finally block switches it off again even when beautifying
			// throws.
			getDesignerDocument().getEmbeddingController().setAutomaticDetectParentChange(true);

			// a registered beautifier handler takes over; otherwise beautify all presentations directly
			IBeautifierHandler h = (IBeautifierHandler)getDesignerDocument().getDesignerComponent().getExtensionHandler("IBeautifierHandler");        
			if (h != null) {
				h.execute(context, options);
			} 
			else {
				context.beautify(getDesignerDocument().getPresentationController().getPresentations(false));
			}
		}
		finally 
		{
			getDesignerDocument().getEmbeddingController().setAutomaticDetectParentChange(false);
		}
	}
		
	/**
	 * Supplies the property manager that apply uses when its caller passes null.
	 */
	private IPropertyManager getPropertyManager() {
		return getDesignerDocument().getEnvironmentController().getPropertyManager();
	}	
	
}
