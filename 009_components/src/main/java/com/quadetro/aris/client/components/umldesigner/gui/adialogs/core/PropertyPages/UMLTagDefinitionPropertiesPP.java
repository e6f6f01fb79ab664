/*
 * Shows and edits the reference type of a tag definition as an extra row on the model-element
 * property page. createElements builds a label, a metaclass text field and a one-entry choose
 * button from the tag definition's current reference type, and addElements lays them out as a
 * browse row. update reads the reference type again and disables the row when the dialog is
 * read-only. Picking the button's entry opens a modal metaclass browser, and a metaclass confirmed
 * with OK is written straight into the tag definition and shown in the field.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLMetaclassTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes.UMLBrowseBaseClassDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes.UMLBrowseBaseClassHandler;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.model.core.UmlTagDefinition;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;

import java.util.ArrayList;

/**
 * UML-Metamodel: TagDefinition
 */
public class UMLTagDefinitionPropertiesPP extends UMLModelElementPropertiesPP {
    private UmlTagDefinition m_tagDef;
    private ALabel m_labelRefType;
    private UMLMetaclassTextField m_editRefType;
    private AChooseActionButton m_chooseRefType;

    public UMLTagDefinitionPropertiesPP(UmlDesignerContext context, UmlTagDefinition tagDef, boolean bRegOnlyGeneralizable, UMLBasePropertyDialogHandler baseHandler) {
        super(context, tagDef, true, baseHandler);
        // Assigned before init because createElements and update both read m_tagDef. init is
        // skipped when bRegOnlyGeneralizable is true.
        m_tagDef = tagDef;
        if(!bRegOnlyGeneralizable)
            init();
    }

    protected void createElements() {
        super.createElements();
        m_labelRefType = new ALabel(m_Res.getString("ID_PROPERTY_DLG_REFTYPE.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelRefType, m_Res.getMnemonic("ID_PROPERTY_DLG_REFTYPE.DBI"));
        UmlMetaclass refType = m_tagDef.getReferenceType();
        m_editRefType = new UMLMetaclassTextField(refType, m_Res.getString("ID_APROPERTY_DIALOG_TAGDEF_NO_REFTYPE.STR"));
        m_editRefType.setName(AUMLDesignerDialogElementID.TEXTFIELD_UML_TAG_DEFINITION_REF_TYPE.toString());
        String acBrowseStrings[] = {
                m_Res.getString("REFERENCETYPE.BTN")
            };
        // Menu ID 40 is the value actionChoosed switches on, and the single entry in the button
        // has index 0.
        m_chooseRefType = new AChooseActionButton(40, acBrowseStrings, this, -1);
        m_chooseRefType.setName(AUMLDesignerDialogElementID.PANEL_UML_TAG_DEFINITION_REF_TYPE.toString());
        // Ties the label's mnemonic to the choose button rather than to the text field.
        m_labelRefType.setLabelFor(m_chooseRefType);
    }

    protected void update() {
        super.update();
        // The read-only flag only disables these controls; nothing here enables them again when
        // the flag is false.
        if(m_baseHandler.getAdditionalData().m_bReadOnly)
        {
            m_chooseRefType.setEnabled(false);
            m_editRefType.setEnabled(false);
        }
        UmlMetaclass refType = m_tagDef.getReferenceType();
        m_editRefType.setMetaclass(refType);
        // Default action 0 is the only entry, so a plain click on the button runs the browse case
        // in actionChoosed.
        m_chooseRefType.setDefaultAction(0);
    }

    protected void addElements() {
        super.addElements();
        addBrowseRow(m_labelRefType, m_editRefType, m_chooseRefType);
    }

    public void computeSizes(ArrayList comps) {
    	// A null list is replaced by a new one so the label can still be added before the
    	// superclass measures the components.
    	if (null == comps)
    		comps = new ArrayList();
    	comps.add(m_labelRefType);
        super.computeSizes(comps);
    }

    public void actionChoosed(int menuID, int item) {
        switch(menuID) {
        case 40:
            switch(item) {
            case 0:
                UMLBrowseBaseClassDlg dlg = new UMLBrowseBaseClassDlg(m_tagDef, m_context);
                UMLBrowseBaseClassHandler handler = new UMLBrowseBaseClassHandler(m_context, dlg);
                AActionDialog dialog = new AActionDialog(m_context.getParentFrame(), handler);
                dlg.setDialog(dialog);
                dialog.startDialog();
                // Stays null when the dialog is cancelled, so the method returns without touching
                // the tag definition.
                Object selected = null;
                if(handler.wasOkPressed())
                    selected = dlg.getSelectedMetaclass();
                // Resets the wait cursor on the parent frame whether or not a metaclass was
                // chosen.
                AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
                if(selected == null)
                    return;
                // Only a UmlMetaclass result changes the model and the field; any other type is
                // just reported on standard output.
                if(selected instanceof UmlMetaclass) {
                    UmlMetaclass selectedMetaClass = (UmlMetaclass)selected;
                    m_tagDef.setReferenceType(selectedMetaClass);
                    m_editRefType.setMetaclass(selectedMetaClass);
                } else {
                    System.out.println("UMLAssignTaggedValuesTable::doActionOnBrowseButton: UmlMetaclass wurde erwartet!");
                }
                return;
            // Other entries of menu 40 and all other menu IDs go to the superclass handler.
            default:
                super.actionChoosed(menuID, item);
                return;
            }
        default:
            super.actionChoosed(menuID, item);
            break;
        }
    }
}
