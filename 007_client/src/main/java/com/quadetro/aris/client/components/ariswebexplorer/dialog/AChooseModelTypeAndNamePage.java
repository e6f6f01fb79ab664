package com.quadetro.aris.client.components.ariswebexplorer.dialog;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A Page to choose a modeltyp
 */
public class AChooseModelTypeAndNamePage extends ADefaultWizardPage {
    private IResourceBundle m_resourceBundle;
    private INodeId[] m_nodeIds;

    private boolean m_isValid = false;
    private AExplorerProviderComponent m_component;
    private INodeId m_ModelNodeId = null;

    /**
     * Constructer of AChooseModelTypeAndNamePage
     * @param title the title of the page
     * @param ProviderComponent the component
     * @param bundle the resource bundle
     */
    public AChooseModelTypeAndNamePage(String title, AExplorerProviderComponent ProviderComponent, IResourceBundle bundle) {
        super(title);
        m_resourceBundle = bundle;
        m_component = ProviderComponent;
        // m_Panel must be assigned before the two lines below, because both cast it to reach the
        // text field and the house buttons.
        m_Panel = createPanel();
        ((AChooseModelTypeAndNamePanel)m_Panel).getTextField().getDocument().addDocumentListener( new ADocumentListener() );
        ((AChooseModelTypeAndNamePanel)m_Panel).reactOfSelectedHouseButtons();
    }

    /**
     * Sets the selected Group
     * @param nodeIds Selection of groups
     */
    public void setSelectedGroup(INodeId[] nodeIds) {
        m_nodeIds = nodeIds;
        // An empty selection leaves the method unset and the list unbuilt. A null array throws
        // here.
        if ( m_nodeIds.length != 0 ) {
            ((AChooseModelTypeAndNamePanel)m_Panel).setFullMethod( getMethod() );
            ((AChooseModelTypeAndNamePanel)m_Panel).createList();
        }
    }

    /**
     * Gets the Method always FullMethod
     * @return the FullMethod classe
     */
    private IMethod getMethod() {
        // Only the first selected group supplies the method. The length check in setSelectedGroup
        // guarantees this entry exists.
        IArisLoginInfo loginInfo = (IArisLoginInfo) m_nodeIds[0].getDatabaseContext().getLoginInfo();
        IMethod method = loginInfo.getCurrentMethod();
        return method;
    }

    /**
     * Creates the panel of modeltyp selection
     * @return the ALayoutablePanel of the page
     */
    private ALayoutablePanel createPanel(){
        AChooseModelTypeAndNamePanel p_Panel = new AChooseModelTypeAndNamePanel( m_resourceBundle, this);

        ARow titleRow = new ARow();
        titleRow.add( p_Panel.getTitleLable(), AResizing.HORIZONTAL );

        ALayoutablePanel tmpLayoutableList = new ALayoutablePanel();
        tmpLayoutableList.add( new ARow( p_Panel.getModelListLabel(), AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
        tmpLayoutableList.add( new ARow( p_Panel.getSrcPane(), AResizing.BOTH) );

        ARow rightHouse = new ARow();
        rightHouse.add( p_Panel.getArisHouse(), AResizing.NONE );
        rightHouse.add( 2, tmpLayoutableList, AResizing.BOTH );

        ALayoutablePanel tmpNameRow = new ALayoutablePanel();
        ARow textRow = new ARow();
        textRow.add( p_Panel.getTextFieldLabel(), AResizing.NONE );
        textRow.add( p_Panel.getTextField(), AResizing.HORIZONTAL );
        tmpNameRow.add(textRow);

        ARow nameRow = new ARow();
        nameRow.add( tmpNameRow, AResizing.HORIZONTAL );

        p_Panel.add( titleRow );
        p_Panel.add( rightHouse , ASpace.NONE, ASpace.NONE);
        p_Panel.add( nameRow , ASpace.NONE, ASpace.NONE);

        if ( m_Panel instanceof AChooseModelTypeAndNamePanel) {
            ((AChooseModelTypeAndNamePanel)m_Panel).reactOfSelectedHouseButtons();
        }
        return p_Panel;
    }

    /**
     * Checks whether a model type is selected and the name is valid
     *
     * @return true if both hold, elsewose false
     * @see com.quadetro.framework.gui.dialog.pages.AWizardPage#isInValidState()
     */
    public boolean isInValidState() {
        // The OK state needs both a list selection (-1 means none) and a flag that the document
        // listener sets only when the name field has text.
        return ( ((AChooseModelTypeAndNamePanel)m_Panel).getSelectedModelType() > -1 && m_isValid );
    }

    /**
     * Sets the valid
     * @param b
     */
    public void setIsValid(boolean b) {
        m_isValid = b;
    }

    /**
     * Sets the status off the ok button
     */
    public void updateOKButton() {
        super.fireStateHasChanged();
    }

    /**
     * Executes the creation model
     *
     * @return true if apply the get data, elsewose false
     * (com.quadetro.framework.gui.dialog.pages.AWizardPage)
     */
    public boolean apply() {
        // The super class gets the first say; if it rejects, no model is created and false is
        // returned.
        boolean isValid = super.apply();
        boolean isApply = false;
        if ( isValid ){

            String name = ((AChooseModelTypeAndNamePanel)m_Panel).getTextField().getText();
            int typ = ((AChooseModelTypeAndNamePanel)m_Panel).getSelectedModelType();

            if(typ > -1) {
                // Of several selected groups, the model is always created in the first one.
                isApply = createModel(m_nodeIds[0], name, typ);
                if ( isApply ) {
                    // After a successful creation the page drops its panel, so nothing afterwards
                    // may cast or read m_Panel.
                    m_Panel = null;
                    // This opens the node id that createModel stored in m_ModelNodeId.
                    AContainerHelper.openModel( m_component,  m_ModelNodeId);
                }else {
                    ((AChooseModelTypeAndNamePanel)m_Panel).getTextField().setEnabled( true );
                    // Name der Variante eines Modells wird komplett markiert
                    ((AChooseModelTypeAndNamePanel)m_Panel).getTextField().setSelectionStart( 0 );
                    ((AChooseModelTypeAndNamePanel)m_Panel).getTextField().setSelectionEnd( ((AChooseModelTypeAndNamePanel)m_Panel).getTextField().getText().length() );

                }
            }
        }
        // False when validation fails, no type is selected or creation fails; the dialog then
        // stays open with the name highlighted.
        return isApply;
    }

    /**
     * Closed the Dialog
     *
     * @return true
     * @see com.quadetro.framework.gui.dialog.pages.AWizardPage#cancel()
     */
    public boolean cancel() {
        return super.cancel();
    }

    /**
     * Executes creating of the model
     * @param groupId the id of the group in wich the model shall be created.
     * @param name the name of the model shall be created.
     * @param typ the model type
     * @return true if created, elsewhere false
     */
    private boolean createModel(INodeId groupId, String name, int typ){
        // Model options are loaded before the server call.
        AModelOption.ensureLoaded();
        boolean successfull = false;

        try {
            // The new model id is kept in a field because apply opens it after this returns.
            m_ModelNodeId = AExplorerNetwork.getExplorerProxy( groupId.getServerContext() ).createModel(groupId, name, typ, m_component.getContainer() );
            successfull = true;
        }
        catch(Exception e) {
            // Any exception ends up as an error message and a false result, never as a thrown
            // error.
            m_component.showErrorMessage(e.getMessage());
        }
        return successfull;
    }

    /**
     * Gets the help id of AChooseModelTypeAndNamePanel
     *
     * @return the helpid of the page
     * @see com.quadetro.framework.gui.dialog.pages.AWizardPage#getHelpId()
     */
    public String getHelpId() {
        // The help id comes from the component's bundle, not the page's own bundle.
        return m_component.getBundle().getString("HID_NEW_MODEL_CHOOSE_MODEL_TYPE_NAME_PAGE.HLP");
    }

    /**
     * Keeps m_isValid in step with whether the name field is empty.
     */
    private class ADocumentListener implements DocumentListener {

        /**
         * Gives no Event
         *
         * @param e gives a DocumentEvent
         * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
         */
        public void changedUpdate(DocumentEvent e) {
        }

        /**
         * Gives a insert event
         *
         * @param e gives a DocumentEvent
         * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
         */
        public void insertUpdate(DocumentEvent e) {

            // Any insertion makes the name count as valid; the type check happens separately in
            // isInValidState.
            setIsValid( true );
            updateOKButton();
        }

        /**
         * Gives a removed event
         *
         * @param e gives a DocumentEvent
         * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
         */
        public void removeUpdate(DocumentEvent e) {
            // A deletion invalidates only when it empties the field; partial deletions leave the
            // flag as it was.
            if ( ((AChooseModelTypeAndNamePanel)m_Panel).getTextField().getText().length() == 0 ) {
                setIsValid( false );
                updateOKButton();
            }
        }

    }
}
