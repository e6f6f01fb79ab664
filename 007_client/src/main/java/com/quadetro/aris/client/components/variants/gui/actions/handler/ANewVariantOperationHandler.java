/*
 * Runs the new-variant flow: a wizard collects the settings, then a vetoable paste event lets
 * listeners cancel. After that a worker thread creates the variant while a progress dialog is
 * shown, and the explorer is refreshed on the Swing thread. Subclasses supply only the wizard
 * handler, which works on the input whose variant model is read afterwards. With a target group
 * the merge proxy copies the selection into it; otherwise, with selected types, the variants
 * access handler creates variants of the selected node. Errors are reported in message dialogs
 * posted through SwingUtilities.invokeLater.
 */
package com.quadetro.aris.client.components.variants.gui.actions.handler;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.components.variants.gui.identification.AVariantDialogID;
import com.quadetro.aris.client.components.variants.gui.wizard.AVariantWizardHandler;
import com.quadetro.aris.client.components.variants.logic.IVariantModel;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.serverproxy.merge.AMergeException;
import com.quadetro.aris.client.serverproxy.merge.common.ACopyInfoCreator;
import com.quadetro.aris.client.serverproxy.merge.common.ICreateVariantInfo;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.client.serverproxy.variants.AVariantsException;
import com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;

import javax.swing.SwingUtilities;

abstract class ANewVariantOperationHandler extends AVariantOperationHandler implements Runnable {

    public ANewVariantOperationHandler( IVariantActionInput input, INodeId[] selectedNodes) {
        super( input, selectedNodes);
    }

    /**
     * @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#execute()
     */
    public void execute() {
        // The wizard and veto steps run on the calling thread; only the creation step moves to a
        // worker thread.
        run();
    }
    
    public void run() {
        try {
            // The same input object is given to the wizard handler and later read for its variant
            // model, which is how the wizard's choices reach createVariant.
            AVariantInput input = createInput();
            
            AWizard wizard = new AWizard( getParentFrame(), createVariantWizardHandler( input));
            // The variant is created only when the wizard reports success and the veto event is
            // not rejected; otherwise nothing further happens.
            boolean bSuccess = wizard.startDialog( AVariantDialogID.VARIANT.toString());
            if( bSuccess && sendVetoEvent()){
                createVariant(input.getVariantModel());
            }            
        } catch( AException e) {
            AClientDebug.println( this, "error creating variant");
            AClientDebug.printStackTrace( e);
            handleFailure( "ID_VARIANTS_COMPONENT.New.ErrorTitle.DBT", "ID_VARIANTS_COMPONENT.New.ErrorMessage.ERR");
        }
    }

    protected boolean sendVetoEvent(){
        //  fire vetoable paste event for the selected nodes
        IClientComponent clientComp = getInput().getClientComponent();
        IEventController eventCtrl = getInput().getIClientContainer().getEventController();
        // Event 2030 carries paste_type = paste_variant_copy for the selected nodes, and the
        // boolean returned by sendEvent is used as the go-ahead.
        AClientEventArguments arguments = new AClientEventArguments( "paste_type", "paste_variant_copy");
        
        return eventCtrl.sendEvent( AClientEventFactory.createVetoableEvent( 2030, clientComp.getComponentId(), getSelectedNodes(), arguments));
    }
    
    protected abstract AVariantWizardHandler createVariantWizardHandler( AVariantInput input);
    
    private boolean createVariant( final IVariantModel variantModel) throws AVariantsException {
        // The progress dialog is created on the calling thread and started after the worker is
        // launched; the worker's finally block ends it.
        final IProgress progress = createProgress();
        new Thread() {
            public void run() {
                try {
                    // A target group takes precedence: the selection is copied into that group
                    // through the merge proxy, and the selected types are not used.
                    if (variantModel.getTargetGroupID() != null) {
                    	IOID lSWCoid = null;
                    	IMergeResult result;

						try {
							// For an object with a local id, the command controller is told that
							// an action concerning its OID begins. The inner finally ends it even
							// if the merge call throws.
							final IObjectId objectId = getSelectedNode().getObjectId();
							if (objectId instanceof ILocalObjectId) {
								lSWCoid = ((ILocalObjectId) objectId).getOID();
								getInput().getIClientContainer().getCommandController().beginSWCConcerningAction(lSWCoid,
										221, true);
							}
                    		result = getMergeProxy().createVariant( createVariantInfo( variantModel), progress);
                		} finally {
                			getInput().getIClientContainer().getCommandController().endSWCConcerningAction();
                		}
						
						// A non-zero merge error code shows the server's error message on the
						// Swing thread and returns before the explorer refresh; the outer finally
						// still ends the progress.
						if( result.errorCode() != 0) {
							final IMergeResult failedResult = result;
							SwingUtilities.invokeLater( new Runnable() {
								public void run() {
									AMessageDialog.showInformationDialog(getParentFrame(), failedResult.getErrorMessage());
								}
							});
							return;
						}
                    } else if (variantModel.getSelectedTypes() != null) {
                    	IOID lSWCoid = null;

						final INodeId selectedObject = getSelectedNode();
                    	final IObjectId objectId = selectedObject.getObjectId();
						if (objectId instanceof ILocalObjectId) {
							lSWCoid = ((ILocalObjectId) objectId).getOID();
							getInput().getIClientContainer().getCommandController().beginSWCConcerningAction(lSWCoid,
									221, true);
							getVariantsAccessHandler().createVariants( selectedObject, variantModel.getSelectedTypes());
						}
                    }
                    // Explorer notifications and event 7400 are posted to the Swing event thread
                    // rather than run on the worker.
                    SwingUtilities.invokeLater( new Runnable() {
                        public void run() {
                            updateExplorer(variantModel);
                            IClientComponent component = getInput().getClientComponent();
							component.getContainer().getEventController().sendEvent( AClientEventFactory.createEvent( 7400, component));
                        }
                    });
                } catch ( AMergeException e) {
                    ADebug.printStackTrace(e);
                    showErrorMessage(getInput().getResourceAccessHandler().getBundle(),
                            "ID_VARIANTS_COMPONENT.New.ErrorMessage.ERR",
                            "ID_VARIANTS_COMPONENT.New.ErrorTitle.DBT");
                	return;
                } catch ( AVariantsException e) {
                    progress.ending();
                    Throwable cause = e.getCause();
                    // Server code 3004 shows the ObjLocked message and 3005 the NoCycleAllowed
                    // message, both under the generic New error title. Any other cause gets only a
                    // stack trace.
                    if (cause != null && cause instanceof ServerVariantsException) {
                        ServerVariantsException vnce = (ServerVariantsException)cause;
                        if( vnce.m_lErrorCode == 3004 ) {
                            IResourceBundle bundle = getInput().getResourceAccessHandler().getBundle();
                            showErrorMessage(bundle,  
                                    "ID_VARIANTS_COMPONENT.ErrorTitle.New.ObjLocked.DBT", 
                                    "ID_VARIANTS_COMPONENT.New.ErrorTitle.DBT");
                        }
                        else if( vnce.m_lErrorCode == 3005 ) {
                            IResourceBundle bundle = getInput().getResourceAccessHandler().getBundle();
                            showErrorMessage(bundle,  
                                    "ID_VARIANTS_COMPONENT.ErrorTitle.New.NoCycleAllowed.DBT", 
                                    "ID_VARIANTS_COMPONENT.New.ErrorTitle.DBT");
                        }
                    }
                    ADebug.printStackTrace(e);
                    return;
                } finally {
                	getInput().getIClientContainer().getCommandController().endSWCConcerningAction();
                    progress.ending();
                }
            }
        }.start();
        progress.starting();
        return true;
    }

    /**
     * Resolves both keys and shows the error dialog on the Swing thread, so the worker thread can
     * call it.
     */
    private void showErrorMessage(final IResourceBundle bundle, final String messageKey, final String titleKey) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                AMessageDialog.showError(getInput().getParentFrame(), bundle.getString(messageKey), 
                        bundle.getString(titleKey));
            }
        });
    }
    
    /**
     * Notifies the explorer about the source parent group, the explorer node (or the selection
     * when there is none), and the target group. For the parent and target groups, the selected
     * nodes are also reported as inserted under them.
     */
    private void updateExplorer( IVariantModel variantModel ) {
        IClientComponent clientComponent = getInput().getClientComponent();
        // Builds a new input only to look up the parent group of the selected node; a null parent
        // skips those two notifications.
        INodeId parentNode = createInput().getParentGroup( getSelectedNode());
        if( parentNode != null ) {
            AExplorerHelper.notifyNodesChanged( clientComponent, new INodeId[]{ parentNode });
            AExplorerHelper.notifyNodesInserted( clientComponent, parentNode, getSelectedNodes());
        }
        INodeId explorerNode = getInput().getExplorerNode();
        AExplorerHelper.notifyNodesChanged( clientComponent, explorerNode == null ? getSelectedNodes() : new INodeId[]{ explorerNode });
        parentNode = variantModel.getTargetGroupID();
        if( parentNode != null ) {
            AExplorerHelper.notifyNodesChanged( clientComponent, new INodeId[]{ parentNode });
            AExplorerHelper.notifyNodesInserted( clientComponent, parentNode, getSelectedNodes());
        }
    }
        
    /**
     * A null OID map from the wizard is replaced by an empty HashMap, so the copy info always
     * receives a map.
     */
    private ICreateVariantInfo createVariantInfo( IVariantModel variantModel ) {
        return ACopyInfoCreator.createVariantInfo( getSelectedNodes(), variantModel.getTargetGroupID(), 
            variantModel.getOIDMap() == null ? new HashMap() : variantModel.getOIDMap());
    }
    
    /**
     * Title and text come from this handler's resource lookup; the fourth constructor argument is
     * passed as null.
     */
    private IProgress createProgress()  {
        return new AServerActionProgressDialog(
                getInput(), 
                getString( "ID_VARIANTS_COMPONENT.New.CreateVariant.DBT"), 
                getString( "ID_VARIANTS_COMPONENT.New.CreateVariant.PGR"), null);
    }

}
