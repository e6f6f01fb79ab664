/*
 * Shows a modal explorer tree of groups and models so the user can pick simulation models, and
 * hands each confirmed selection to registered listeners as a map from node ID to model. The
 * browser control is built first and then placed on the dialog's single page. The control reports
 * page-state changes to this object, which forwards them to the dialog. A shared selectedModelType
 * filters which model leaves the tree shows. It is set from the controller when models were
 * already chosen, and from the first added model otherwise, so later additions are limited to the
 * same simulation model type.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.simulation.common.ASimUtils;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimBrowserControl;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimExperimentsWizardController;
import com.quadetro.aris.client.components.simulation.experiments.gui.pages.IExpSelectedModelsListener;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.event.IPageStateChange;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ASimSelectModelDialog implements IPageStateChange {

    /**
     * Browser tree embedded in the dialog page; it must exist before createDialog runs, because
     * createPage adds it to the page panel.
     */
    protected ASimBrowserControl mControl;
    protected AActionDialog mDialog;
    protected IResourceBundle mBundle;
    /**
     * Stays null when the database-context constructor is used.
     */
    protected IServerContext mServerContext = null;
    /**
     * The independent control handler
     */
    protected ABrowserControlHandler mBrowserControlHandler;
    /**
     * Each listener receives every map of models added through OK or a valid double-click.
     */
    protected List<IExpSelectedModelsListener> selectedModelListeners = new ArrayList<IExpSelectedModelsListener>();
    /**
     * The controller of all dialogs
     */
    protected ASimExperimentsWizardController mController;
    /**
     * The selected model type (only for display)
     */
    protected int selectedModelType = -1; // not known at startup

    public ASimSelectModelDialog(ASimExperimentsWizardController ascontroller, IResourceBundle resBundle, IServerContext serverContext, AExplorerSelectionMode selmode) {
        // init
        mController = ascontroller;
        // Only when the controller already holds models does its type restrict the tree; otherwise
        // any supported model type is listed until the first add.
        if (mController.getSelectedModels().size() > 0) {
            selectedModelType = ascontroller.getModelType();
        }
        mServerContext = serverContext;
        mBundle = resBundle;
        // create control
        if (serverContext == null) {
            mControl = new ASimBrowserControl(mController.getComponent(), createControlHandler());
        } 
        else {
            mControl = new ASimBrowserControl(mController.getComponent(), createControlHandler(), serverContext);
        }
        // Paired with the removal in the page's deactivate.
        mControl.addPageStateListener(this);
        // create the dialog
        mDialog = createDialog(ascontroller.getComponent().getParentFrame(), getDialogName(ascontroller.getBundle()));
        // Set after the dialog exists, on the tree owned by the control.
        mControl.getTreeComponent().setSelectionMode(selmode);

        registerESC();        
    }

    /**
     * Same setup as the other constructor, but the control is bound to a database context and
     * mServerContext is left null.
     */
    public ASimSelectModelDialog(ASimExperimentsWizardController ascontroller, IDatabaseContext dbc, IResourceBundle resBundle, AExplorerSelectionMode selmode) {
        // init
        mController = ascontroller;
        if (mController.getSelectedModels().size() > 0) {
            selectedModelType = ascontroller.getModelType();
        }
        mBundle = resBundle;
        // create control
        mControl = new ASimBrowserControl(mController.getComponent(), createControlHandler(), dbc);
        mControl.addPageStateListener(this);
        // create the dialog
        mDialog = createDialog(ascontroller.getComponent().getParentFrame(), getDialogName(ascontroller.getBundle()));
        mControl.getTreeComponent().setSelectionMode(selmode);

        registerESC();        
    }

    protected String getDialogName(final IResourceBundle bundle) {
        return bundle.getString("EXPERIMENTS_WIZARD_PAGE_MODELS_SELECT_MODEL_DIALOG_TITLE.DBI");
    }

    protected void registerESC() {
        // Listens on the explorer pane, so ESC only acts while that pane receives key events; it
        // closes through the cancel path, the same path as the Close button.
        mControl.getExplorerComp().getControl().getPane().addKeyListener(new KeyAdapter() {
            public void keyPressed( KeyEvent e ) {
                if( e.getKeyCode() == KeyEvent.VK_ESCAPE ) {
                    mDialog.closeDialogByCancel( true );
                }
            }
        });
    }

    /**
     * Creates the control handler.
     */
    protected ABrowserControlHandler createControlHandler() {
        // The handler's methods read mControl only when called, so creating it before mControl is
        // assigned in the constructor is fine.
        return new ABrowserControlHandler(ABrowserViewType.GROUP_MODEL) {
            public boolean isStateValid(INodeId[] selectedNodeIDs) {
                // retrieve selected nodeIDs
                selectedNodeIDs = getSelectedNodeIDs();
                return (selectedNodeIDs != null && mControl.getSelectedModels(selectedNodeIDs).size() > 0);
            }

            public void mouseDblClicked(INodeId clickedNodeID) {
                // A double-click adds the selection when at least one model is selected; otherwise
                // the default handling applies.
                if (isStateValid(new INodeId[] { clickedNodeID })) {
                    // close dialog by ok
                    mDialog.closeDialogByOk();
                } else {
                    super.mouseDblClicked(clickedNodeID);
                }
            }

            public boolean isLeaf(INodeId nodeid) {
                // Every node kind other than GROUP counts as a leaf, and so goes through the type
                // and support check in isVisible.
                return (nodeid.getKind() == ANodeKind.GROUP) ? false : true;
            }

            public boolean isVisible(INodeId nodeID) {
                // if super says it's invisible
                if (!super.isVisible(nodeID)) {
                    return false;
                }
                // if it is a leaf, check type too
                if (isLeaf(nodeID)) {
                    // is the type right?
                    boolean typeOk = true;
                    if (selectedModelType != -1) {
                        // Example: after a first add sets selectedModelType, a model whose ARIS
                        // type maps, under the controller's method, to a different simulation type
                        // is hidden.
                        typeOk = (ASimStatsDefinition.getSimModelType(ASimUtils.getArisModelType(nodeID, mController.getMethod())) == selectedModelType);
                    }
                    return typeOk && ASimUtils.isModelSupported(nodeID);
                } else {
                    // Groups stay visible whenever super allows it, even if they hold no matching
                    // models.
                    return true;
                }
            }
        };
    }

    public void addSelectedModelsListener(IExpSelectedModelsListener listener) {
        selectedModelListeners.add(listener);
    }

    /**
     * Add all models to the page
     */
    private void fireSelectedModels() {
        // Null, as returned by getData, means nothing is selected.
        HashMap<INodeId, IModel> models = getData();
        // nothing selected
        if (models == null) {
            return;
        }
        Iterator<IModel> iter = models.values().iterator();
        if (iter.hasNext()) {
            for (IExpSelectedModelsListener listener : selectedModelListeners) {
                // Every listener gets the same full map before the type is updated.
                listener.addModels(models);
            }
            // first model for type
            IModel first = iter.next();
            // set type
            int modelType = ASimUtils.getArisModelType(first, mController.getMethod());
            // The type is taken from the first value in the map's iteration order. It only changes
            // on a mismatch, and then the root node is marked changed so the tree re-runs
            // isVisible and hides models of other types.
            if (selectedModelType != ASimStatsDefinition.getSimModelType(modelType)) {
                selectedModelType = ASimStatsDefinition.getSimModelType(modelType);
                // notify  
                mControl.getTreeComponent().notifyNodeChanged(mControl.getTreeComponent().getRootNode().getExplorerNode().getNodeHandler().getID());
            }
        }
    }


    /**
     * Creates the dialog.
     * @param frame The dialog's frame.
     * @param title The title of the dialog.
     * @return The dialog's instance.
     */
    protected AActionDialog createDialog(Frame frame , String title) {
        return new AActionDialog( frame , createDialogHandler( title ) ) {
            // OK, labelled Add, and a valid double-click both come here. The selection is pushed
            // to the handler and fired to listeners, and the method returns false instead of
            // calling super.
            public boolean closeDialogByOk() {
                // set selected item
                mControl.setSelectionToHandler();
                fireSelectedModels();
                return false;
            }

            protected IActionButton[] getActionButtonsForButtonsPanel() {
                ADefaultActionButton okButton = getButtonOK();

                okButton.setText(mBundle.getString("EXPERIMENTS_SELECT_OBJECTS_ADD.BTN"));
                okButton.setMnemonic(mBundle.getMnemonic("EXPERIMENTS_SELECT_OBJECTS_ADD.BTN"));
                okButton.setDefault(true);
                okButton.setEnabled(true);

                // button Close
                ADefaultActionButton closeButton = getButtonCancel();
                // The cancel button keeps cancel behaviour but takes the Close button's text and
                // mnemonic.
                closeButton.setText(getButtonClose().getText());
                closeButton.setMnemonic(getButtonClose().getMnemonic());
                closeButton.setEnabled(true);

                return new IActionButton[] { okButton, closeButton, getButtonHelp() };
            }
        };
    }

    /**
     * Creates a handler for the dialog.
     * @param title The title for the dialog
     * @return The handler for the dialog.
     */
    protected ADefaultActionDialogHandler createDialogHandler(String title) {
        // The help ID belongs to the single page that holds the browser control.
        return new ADialogHandler( title , createPage( "EXPERIMENTS_HELP_ID_SELECT_MODEL.HLP" ) );
    }

    /**
     * Creates the page for the dialog.
     * @param pageHelpID The help id for the page.
     * @return The page for the dialog.
     */
    protected ADefaultPage createPage(final String pageHelpID) {
        // create the page
        ADefaultPage page = new ADefaultPage() {
            public String getHelpId() {
                return pageHelpID;
            }

            public boolean isInValidState() {
                // Page validity comes entirely from the browser control.
                return mControl.isInValidState();
            }

            // Stops further page-state forwarding from the control to this object.
            public void deactivate() {
                // deregister at the control
                mControl.removePageStateListener(ASimSelectModelDialog.this);
            }
        };
        // create gui panel
        ALayoutablePanel guiPanel = (ALayoutablePanel) page.getGuiPanel();
        // add control
        guiPanel.add( new ARow( mControl , AResizing.BOTH ) );
        // return page
        return page;
    }

    /**
     * Fires an event because an information of the page has changed.
     */
    public void pageStateHasChanged() {
        // forward the event
        mDialog.pageStateHasChanged();
    }

    public boolean show() {
        return mDialog.startDialog();
    }

    /**
     * An empty selection becomes null, which fireSelectedModels relies on to do nothing.
     */
    public HashMap<INodeId, IModel> getData() {
        HashMap<INodeId, IModel> models = mControl.getSelectedModels();
        return (models.size() > 0) ? models : null;
    }

    /**
     * A specialization of the dialog handler.
     */
    protected static class ADialogHandler extends ADefaultActionDialogHandler {
        /**
         * Standard Constructor.
         * @param title The title of the dialog.
         * @param page The page with the content of the dialog.
         */
        public ADialogHandler(String title , IPage page){
            // Passes the fixed identifier string and the global registry to the default handler.
            super( title , "SimExperimentsModelBrowser" , page , true , ARegistry.getInstance() );
        }
    }

}
