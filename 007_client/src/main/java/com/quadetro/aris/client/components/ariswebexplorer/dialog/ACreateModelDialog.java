package com.quadetro.aris.client.components.ariswebexplorer.dialog;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Class for creating models.
 */
public class ACreateModelDialog {

    private AActionDialog m_dialog = null;
    private INodeId m_groupId = null;
    private ANewModelPanel m_panel = null;
    private AExplorerProviderComponent m_component = null;
    private IResourceBundle m_bundle = null;
    private INodeId m_ModelNodeId = null;
    private ACreateModelPage m_createModelPage = null;

   /**
    * Constructor of ACreateModelDialog
    * @param component
    * @param groupId
    */
    public ACreateModelDialog( AExplorerProviderComponent component, INodeId groupId){
        super();
        m_component = component;
        // A node that is not a group is turned into a group id with the same object id, because
        // models are created in groups.
        m_groupId = getGroupId( groupId );
        // The panel uses the method of the login that the group's database context belongs to.
        m_panel = new ANewModelPanel(this, m_groupId.getDatabaseContext().getLoginInfo().getCurrentMethod());
        m_createModelPage = new ACreateModelPage(m_panel);
        // The handler constructor reads m_createModelPage, so the page must be created before the
        // dialog.
        m_dialog = new AActionDialog(component.getParentFrame(), new ModelOverviewDialogHandler());
    }

    /**
     * Searching for the ancestor from groupId from a element
     *
     * @param nodeId the element from which the group should be found
     * @return parentGroup The group in which this node is located
     */
    private static INodeId getGroupId(INodeId nodeId) {
        // The returned id keeps the object id and database context and changes only the kind.
        if (nodeId.getKind() != ANodeKind.GROUP) {
            nodeId = ANodeIdFactory.createNodeId(nodeId.getObjectId(), ANodeKind.GROUP, nodeId
                    .getDatabaseContext());
        }
        return nodeId;
    }


    /**
     * Gives the ActionDialog from ACreateModelDialog
     * @return m_dialog
     */
    public AActionDialog getDialog(){
        return m_dialog;
    }

    /**
     * Gives the ResourceBundle
     * @return IResourceBundle bundle
     */
    public IResourceBundle getBundle() {
        // Looked up once and cached; later calls return the same bundle.
        if (m_bundle == null) {
            m_bundle = getProviderComponent().getBundle();
        }
        return m_bundle;
    }

    /**
     * gibt das Container Komponente von ProviderComponet zur&uuml;ck
     *
     * @return AExplorerProviderComponent m_component
     * (ACreateModelDialog)
     */
    public AExplorerProviderComponent getProviderComponent(){
        return m_component;
    }

    /**
     * gibt das Wizardpage von ACreateModelPage zur&uuml;ck
     *
     * @return ACreateModelPage m_createModelPage
     */
    public ACreateModelPage getCreateModelPage() {
       return m_createModelPage;
    }

    /**
     *  Page of wizard page for evaluate the values from AnewModelPanel
     *  (ACreateModelDialog)
     */
    public class ACreateModelPage extends ADefaultPage{

        /**
         * Starts false; only setIsValid changes it.
         */
        private boolean b_isValid = false;
        private ANewModelPanel m_dialogPanel = null;

        /**
         * Constructor ACreateModelPage
         *
         * @param panel
         */
        public ACreateModelPage( ANewModelPanel panel ) {
            super( panel );
            m_dialogPanel = panel;
        }

        /**
         * gives back the size of dialog
         *
         * @return preferedSise (ADialogPageSize.BASE)
         * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getPreferredSize()
         */
        public ADialogPageSize getPreferredSize() {
            ADialogPageSize preferredSize =  ADialogPageSize.BASE;

            return preferredSize;
        }

        /**
         * notifies that the state of the page has changed
         */
        public void updateOKButton() {
            super.fireStateHasChanged();

        }

        /**
         * tells if the dialog have to close or not
         *
         * @return b_isValid
         */
        public boolean isInValidState() {

            return b_isValid;
        }

        /**
         * telling from something change in dialog page
         * @param b
         */
        public void setIsValid(boolean b ) {
            b_isValid = b;
        }

        /**
         * (com.quadetro.framework.gui.dialog.pages.ADefaultPage)
         */
        public void activate() {

            // The model list gets focus when the page is shown.
            m_dialogPanel.getModelList().requestFocus();
        }

        /**
         * The user will get information about model and the new model and
         * the new model will be created
         *
         * @return boolean successful
         * (com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork)
         */
        public boolean apply() {
            // The page is marked invalid and listeners are told before creating. After a failure
            // it stays invalid until setIsValid(true) is called again.
            setIsValid(false);
            fireStateHasChanged();
            boolean successful=true;
            // Name and type come from the outer dialog's m_panel, which is the same panel passed
            // to this page.
            String name = m_panel.getTextField().getText();
            int typ = m_panel.getSelectedModelType();
            successful = createModel(m_groupId, name, typ);

            if(successful) {
                // On success the outer panel reference is dropped before the new model is opened.
                m_panel=null;
                // This opens the id that createModel stored in m_ModelNodeId, giving
                // NEW_MODEL_CREATED as the reason.
                m_component.getContainer().getCommandController().openNode( m_ModelNodeId, true, true, false, AOpenNodeReason.NEW_MODEL_CREATED);
            }
            else {
                m_panel.getTextField().setEnabled( true );
                // Name der Variante eines Modells wird komplett markiert
                m_panel.getTextField().setSelectionStart( 0 );
                m_panel.getTextField().setSelectionEnd( m_panel.getTextField().getText().length() );
            }
            return successful;
        }

        /**
         * trying to create a model
         *
         * @param groupId
         * @param name
         * @param typ
         * @return successful
         */
        private boolean createModel(INodeId groupId, String name, int typ) {
            AModelOption.ensureLoaded();
            boolean successful = false;
            try {
                // Only AExplorerProxyException becomes an error message here; any other exception
                // reaches the caller of apply.
                m_ModelNodeId = AExplorerNetwork.getExplorerProxy(groupId.getServerContext()).createModel( groupId, name, typ , m_component.getContainer());
                successful = true;
            }
            catch(AExplorerProxyException exc) {
                m_component.showErrorMessage(exc.getMessage());
            }
            return successful;
        }


        /**
         * gives back the HelpID
         *
         * @return Helpid
         * (HID_ANEWMODEL_DIALOG.HLP)
         */
        public String getHelpId() {
            // If the bundle lookup throws, a fixed fallback help id is returned instead.
            try {
                return getBundle().getString("HID_ANEWMODEL_DIALOG.HLP");
            } catch (Exception e) {
                return "HID_UNAVAILABLE.HLP";
            }
        }
    }

    /**
     * Class for specify the behaviour of the dialog
     */
    private class ModelOverviewDialogHandler extends ADefaultActionDialogHandler
    {
        private ModelOverviewDialogHandler() {
            // Runs inside the dialog constructor, so getBundle and m_createModelPage must already
            // be usable by then.
            super(ACreateModelDialog.this.getBundle().getString("ID_ANEWMODEL_DIALOG_TITLE.DBT"), "id", m_createModelPage, true, ARegistry.getInstance());
        }

        public String getDialogId() {
            return "CreateModelDialog";
        }
    }
}
