/*
 * Builds the controls for picking a model type and entering a model name: a house panel with five
 * area buttons, a scrolled list of allowed model types and a name field created as
 * ALimitedCanonicalTextField(81). reactOfSelectedHouseButtons clears the name, turns the selected
 * buttons into a set of room numbers and, once a method is known, refills the list through
 * createList. reactOfSelectedListItem controls whether the name field is editable and pushes
 * validity to the owning page, which then refreshes its OK button. setFullMethod must run before
 * createList, because createList reads m_fullMethod without checking it.
 */
package com.quadetro.aris.client.components.ariswebexplorer.dialog;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.common.gui.controls.aris.house.AArisHousePanel;
import com.quadetro.aris.client.common.gui.controls.aris.house.AListBoxEntry;
import com.quadetro.aris.client.common.gui.controls.aris.house.AModelList;
import com.quadetro.aris.client.common.gui.controls.aris.house.IArisHousePanel;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerDialogElementID;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * Panel for choosing a new Modeltyp
 */
public class AChooseModelTypeAndNamePanel extends ALayoutablePanel implements IArisHousePanel {
    private IMethod m_fullMethod = null;
    private AArisHousePanel m_ArisHouse = null;
    private AModelList m_ModelList = null;
    private ALimitedCanonicalTextField m_textField = null;
    private AScrollPane m_srcPane = null;

    private ALabel m_modelListLabel = null;
    private ALabel m_textFieldLabel = null;
    private ALabel m_titleLable = null;
    private AChooseModelTypeAndNamePage m_chooseModelTypeAndNamePage = null;
    /**
     * Room numbers collected from the selected house buttons; createList hands this set to the
     * method to look up allowed model types, so it must be rebuilt before each refill.
     */
    HashSet<Integer> set = new HashSet <Integer>();
    /**
     * Constructer from AChooseModelTypeAndNamePanel with ARISHouse, ModelList
     * @param bundle
     */
    public AChooseModelTypeAndNamePanel( IResourceBundle bundle , AChooseModelTypeAndNamePage ChooseModelTypeAndNamePage){
        super();

        m_chooseModelTypeAndNamePage = ChooseModelTypeAndNamePage;
        m_ArisHouse = new AArisHousePanel(this);
        m_ModelList = new AModelList(this);
        m_ModelList. setName(AExplorerDialogElementID.JLIST_MODEL_TYPES.toString());
        m_modelListLabel= new ALabel(bundle.getString("ID_ANEWMODEL_DIALOG_PLEASE_SELECT_THE_MODEL_TYP_LABEL.DBI") );
        m_modelListLabel.setLabelFor( m_ModelList );
        AGuiHelper.setDisplayedMnemonic(  m_modelListLabel, bundle.getMnemonic("ID_ANEWMODEL_DIALOG_PLEASE_SELECT_THE_MODEL_TYP_LABEL.DBI") );
        m_srcPane = new AScrollPane(m_ModelList);

        // The field starts non-editable, so no name can be typed until reactOfSelectedListItem
        // receives a non-null selection.
        setTextField(new ALimitedCanonicalTextField(81));
        m_textField = getTextField();
        m_textField.setEditable(false);
        m_textField.setName(AExplorerDialogElementID.TEXTFIELD_MODEL_NAME.toString());
        m_textFieldLabel= new ALabel(bundle.getString("ID_ANEWMODEL_DIALOG_ENTER_THE_NAME_LABEL.DBI") );
        m_textFieldLabel.setLabelFor( m_textField );
        AGuiHelper.setDisplayedMnemonic(  m_textFieldLabel, bundle.getMnemonic("ID_ANEWMODEL_DIALOG_ENTER_THE_NAME_LABEL.DBI") );

        m_titleLable = new ALabel(bundle.getString("ID_ANEWMODEL_DIALOG_MODELTYPE_LABEL.DBI"));
        AGuiHelper.setDisplayedMnemonic(  m_titleLable, bundle.getMnemonic("ID_ANEWMODEL_DIALOG_MODELTYPE_LABEL.DBI") );

    }

    /**
     * Evaluating the selected buttons
     */
    public void reactOfSelectedHouseButtons() {

        // Clearing a non-empty name removes text from the document, which the page's listener
        // turns into an invalid state.
        if ( getTextField() == null ) return;
        getTextField().setText("");

        // Each selected button adds three room numbers. For example, selecting only the org and
        // perfor buttons gives {1, 5, 9, 100, 101, 102}; with no button selected the set stays
        // empty.
        set.clear();
        if ( m_ArisHouse.isButtonSelected( m_ArisHouse.getOrgButton() ) ) {
            set.add( 1 ); set.add( 5 ); set.add( 9 );
        }
        if ( m_ArisHouse.isButtonSelected( m_ArisHouse.getDatButton() ) ) {

            set.add( 2 );
            set.add( 6 );
            set.add( 10 );
        }
        if ( m_ArisHouse.isButtonSelected( m_ArisHouse.getProcButton() ) ) {
            set.add( 3 );
            set.add( 7 );
            set.add( 11 );
        }
        if ( m_ArisHouse.isButtonSelected( m_ArisHouse.getFuncButton() ) ) {
            set.add( 4 );
            set.add( 8 );
            set.add( 12 );
        }
        if ( m_ArisHouse.isButtonSelected( m_ArisHouse.getPerforButton() ) ) {
            set.add( 100 );
            set.add( 101 );
            set.add( 102 );
        }

        // Before setFullMethod has run, the list is left as it is; the page calls createList
        // itself after setting the method for the selected group.
        if ( m_fullMethod != null ) {
            createList();
        }
    }

    /**
     * Gives back the selected modeltyp
     *
     * @return int k_SelectedModelType
     */
    public int getSelectedModelType(){
        return m_ModelList.getSelectedModelType();
    }


    /**
     * Creates the ModelList dependent of the selected buttons of AArisHousePanel
     */
    public void createList() {

        Set < Integer > list;
        list = m_fullMethod.getAllowedModelTypesByRoomNum (set);
        Vector < AListBoxEntry > vect = new Vector < AListBoxEntry > ();
        // A type whose table entry cannot be read is logged and skipped, so the list can hold
        // fewer entries than the allowed set.
        for ( Integer modelTypNumber : list) {
            try {
                vect.add( new AListBoxEntry( m_fullMethod.getModelTypeTblEntry(modelTypNumber.intValue())  ));
            }
            catch (AMethodException e) {

                ADebug.printStackTrace( e );
            }
        }

        // Sorting uses AListBoxEntry's natural ordering, so the displayed order does not depend on
        // the iteration order of the returned set.
        Collections.sort(vect);
        // Replacing the list data drops any earlier selection, so getSelectedModelType reports
        // whatever the list reports for the new data.
        m_ModelList.setListData( vect );
    }

    /**
     * Evaluate the selected item from ModelList
     *
     * @param object
     */
    public void reactOfSelectedListItem(Object object) {
        // A non-null item enables typing, but the page becomes valid here only if a name is
        // already present. With an empty name, the page waits for the first insert event instead.
        if ( object != null ) {
            getTextField().setEditable( true );
            if ( m_chooseModelTypeAndNamePage != null && getTextField().getText().length() != 0 ) {
                m_chooseModelTypeAndNamePage.setIsValid(true);
                m_chooseModelTypeAndNamePage.updateOKButton();
            }
        }
        else {
            // A null selection locks the field and forces the page invalid, whatever name is
            // typed.
            getTextField().setEditable( false );
            // The page reference is checked because the constructor accepts it without any check.
            if ( m_chooseModelTypeAndNamePage != null ) {
                m_chooseModelTypeAndNamePage.setIsValid(false);
                m_chooseModelTypeAndNamePage.updateOKButton();
            }
        }
    }

    /**
     * Gets line to write the name of the new modell
     * @return ALimitedCanonicalTextField must write a inString
     */
    public ALimitedCanonicalTextField getTextField() {
        return m_textField;
    }

    public void setTextField(ALimitedCanonicalTextField textField) {
        this.m_textField = textField;
    }

    public AArisHousePanel getArisHouse() {
        return m_ArisHouse;
    }

    /**
     * Sets FullMethod when selected groupe
     * @param method
     */
    public void setFullMethod(IMethod method) {
        this.m_fullMethod = method;
    }

    public AScrollPane getSrcPane() {
        return m_srcPane;
    }

    public ALabel getModelListLabel() {
        return m_modelListLabel;
    }

    public ALabel getTextFieldLabel() {
        return m_textFieldLabel;
    }

    public ALabel getTitleLable() {
        return m_titleLable;
    }

}
