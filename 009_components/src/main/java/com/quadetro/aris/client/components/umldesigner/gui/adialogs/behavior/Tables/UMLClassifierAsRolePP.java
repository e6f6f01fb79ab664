/*
 * Builds the property-page tab for a classifier role's base classifiers around a
 * UMLClassifierAsBasesTable. Its new-element chooser offers creating a class or an association
 * class. Choosing one under action id 28 creates the classifier from the matching entry and adds
 * it to the table. The entry array is filled by getActionChooserNew, so actionChoosed relies on
 * that method having run first. After every selection change, the up and down buttons are
 * disabled.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.model.behavior.UmlClassifierRole;
import com.quadetro.aris.common.uml.model.structure.UmlAssociationClass;
import com.quadetro.aris.common.uml.model.structure.UmlClass;

import javax.swing.event.ListSelectionEvent;

public class UMLClassifierAsRolePP extends UMLBaseTablePP
{
    private UmlClassifierEntry[] m_classifierEntries;

    public UMLClassifierAsRolePP(UmlDesignerContext ide, UmlClassifierRole role, UMLBasePropertyDialogHandler handler)
    {
        super(ide, ide.getResourceBundle().getString("ID_CLASSIFIERROLE_DIALOG_INFOTEXT_LABEL.DBI"), new UMLClassifierAsBasesTable(ide, role, handler), true, handler); //$NON-NLS-1$
        setHelpId(ide.getResourceBundle().getString("HID_UMLDES_TAB_CLASSIFIERROLE_CLASSIFIERS.HLP")); //$NON-NLS-1$
    }

    protected AChooseActionButton getActionChooserNew()
    {
        // Entry order fixes the indices: index 0 creates a class and index 1 an association class.
        // The labels below are built in the same order, so a selected label index picks its entry.
        m_classifierEntries = new UmlClassifierEntry[] { 
            new UmlClassifierEntry(UmlClass.class, m_Res.getString("ID_UML_OBJTYPE_CLASS.STR"), m_context.getRuntimeEnvironment()),  //$NON-NLS-1$
            new UmlClassifierEntry(UmlAssociationClass.class, m_Res.getString("ID_UML_OBJTYPE_ASSOCIATIONCLASS.STR"), m_context.getRuntimeEnvironment()),                    //$NON-NLS-1$
        };
        
        String[] labels = new String[m_classifierEntries.length];
        for (int i = 0; i < m_classifierEntries.length; ++i)
            labels[i] = m_Res.formatString("NEWELEMENT.BTN", new String[]{m_classifierEntries[i].toString()}); //$NON-NLS-1$
        
        // Action id 28 is the value that actionChoosed matches in its switch.
        AChooseActionButton btn = new AChooseActionButton(28, labels, this, -1);        
        // The default action is index 0, a new class.
        btn.setDefaultAction(0);
        return btn;
    }
    
    public void actionChoosed(int actionId, int selected)
    {
        switch (actionId)
        {
        case 28:
        {
            // selected indexes m_classifierEntries directly, and any action id other than 28 is
            // ignored.
            IUmlClassifier newClassifier = m_classifierEntries[selected].createNewClassifier(m_Res);
            ((UMLClassifierAsBasesTable)m_table).addNewElement(newClassifier);
            break;
        }
        }
    }
    
    public void valueChanged(ListSelectionEvent e)
    {
        // The base handler runs first, so disabling the buttons afterwards overrides whatever
        // state it set.
        super.valueChanged(e);
        // Runter und Hoch sind fuer Klassenrollen immer deaktiviert
        getButtonDown().setEnabled(false);
        getButtonUp().setEnabled(false);
    }

    public String getTabTitle()
    {
        return m_Res.getString("UMLCLASSIFIERROLEBASESDIALOG.Tabtitle.TAB");					//$NON-NLS-1$
    }

}
