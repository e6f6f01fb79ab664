/*
 * A property page that lists the classifiers of an association end in a specification table and
 * offers a "new" chooser button with one entry per creatable classifier kind. getActionChooserNew
 * builds the entry list, keeps it in m_classifierEntries and labels one button per entry in the
 * same order. actionChoosed then uses the chosen button ID as an index into that same array,
 * creates the classifier and hands it to the table. The chooser must therefore be built before any
 * choice is handled, and the entry order fixes which index creates which kind.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.model.behavior.UmlActor;
import com.quadetro.aris.common.uml.model.behavior.UmlException;
import com.quadetro.aris.common.uml.model.behavior.UmlSignal;
import com.quadetro.aris.common.uml.model.behavior.UmlUseCase;
import com.quadetro.aris.common.uml.model.core.UmlAssociationEnd;
import com.quadetro.aris.common.uml.model.structure.UmlAssociationClass;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;
import com.quadetro.aris.common.uml.model.structure.UmlNode;
import com.quadetro.aris.common.uml.model.structure.UmlSubsystem;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.event.ListSelectionEvent;

public class UMLClassifiersPP extends UMLBaseTablePP
{          
    public UMLClassifiersPP(UmlDesignerContext context, UmlAssociationEnd end, UMLBasePropertyDialogHandler baseHandler)
    {
        // The page's info text and help id are resource-bundle lookups, and the wrapped table gets
        // the same context, association end and handler as the page.
        super(context, context.getResourceBundle().getString("ID_ASSOCIATIONEND_DIALOG_INFOTEXT_LABEL.DBI"), 
              new UMLClassifiersAsSpecificationTable(context, end, baseHandler), true, baseHandler);        
        setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_ASSOEND_CLASSIFIERS.HLP"));
    }
    
    protected AChooseActionButton getActionChooserNew()
    {
        // The entries are rebuilt on every call and replace the earlier array, so actionChoosed
        // always indexes the list behind the most recently built button.
        m_classifierEntries = getClassifierEntries(m_Res, m_context.getRuntimeEnvironment());                
        // Label i is made from entry i, which keeps the button index and the entry index in step.
        String[] sNewElements = new String[m_classifierEntries.length];        
        for (int i = 0; i < m_classifierEntries.length; i++)
            sNewElements[i] = m_Res.formatString("NEWELEMENT.BTN", new String[] { m_classifierEntries[i].toString() });
        // 32: Aktion "Neu", -1: ohne Ausrichtungsvorgabe
        AChooseActionButton button = new AChooseActionButton(32, sNewElements, this, -1);
        // Action 0 is the first entry returned by getClassifierEntries, the plain class entry.
        button.setDefaultAction(0);
        return button;
    }

    public void actionChoosed(int actionID, int buttonID)
    {
    	// Only action 32, the one this page's chooser was created with, is handled; any other
    	// action ID does nothing.
    	switch (actionID)
        {
            case 32:
            {
            	// buttonID must lie within 0 to length - 1 of the entry array; the new classifier
            	// is added as a row of the table through its addNewElement.
            	IUmlClassifier newObj = m_classifierEntries[buttonID].createNewClassifier(m_Res);
                ((UMLClassifiersAsSpecificationTable)m_table).addNewElement(newObj);
            }
        }
    }

    /**
     * valueChanged
     * überschreiben aus var um inc-dec Buttons auszu-/einzuschalten 
     */
    public void valueChanged(ListSelectionEvent e)
    {
    	// The base handling runs first, and the move buttons are switched off after it, so they
    	// stay disabled whatever row is selected.
    	super.valueChanged(e);

    	getButtonDown().setEnabled(false);
        getButtonUp().setEnabled(false);
    }

    public String getTabTitle() 
    {
        return m_Res.getString("UMLASSOCIATIONENDSPECIFICATIONDIALOG.Tabtitle.TAB");
    }

    /**
     * Holds the entries from the last getActionChooserNew call; it is null until that method has
     * run.
     */
    private UmlClassifierEntry[] m_classifierEntries;
    
    /**
     * Returns 16 entries: ten plain classifier kinds, then the actor six times, once plain and
     * once for each of five predefined stereotype kinds. Subclasses may override this list, and
     * its order decides which button index creates which element.
     */
    protected UmlClassifierEntry[] getClassifierEntries(IResourceBundle res, UmlRuntimeEnvironment rte)
    {
        return new UmlClassifierEntry[]
        {
            new UmlClassifierEntry(UmlClass.class, res.getString("ID_UML_OBJTYPE_CLASS.STR"), rte),
            new UmlClassifierEntry(UmlInterface.class, res.getString("ID_UML_OBJTYPE_INTERFACE.STR"), rte),
            new UmlClassifierEntry(UmlDataType.class, res.getString("ID_UML_OBJTYPE_DATATYPE.STR"), rte),
            new UmlClassifierEntry(UmlEnumeration.class, res.getString("ID_UML_OBJTYPE_ENUMERATION_DATATYPE.STR"), rte),
            new UmlClassifierEntry(UmlAssociationClass.class, res.getString("ID_UML_OBJTYPE_ASSOCIATIONCLASS.STR"), rte),
            new UmlClassifierEntry(UmlSubsystem.class, res.getString("ID_UML_OBJTYPE_SUBSYSTEM.STR"), rte),
            new UmlClassifierEntry(UmlUseCase.class, res.getString("ID_UML_OBJTYPE_USECASE.STR"), rte),
            new UmlClassifierEntry(UmlSignal.class, res.getString("ID_UML_OBJTYPE_SIGNAL.STR"), rte),
            new UmlClassifierEntry(UmlException.class, res.getString("ID_UML_OBJTYPE_EXCEPTION.STR"), rte),
            new UmlClassifierEntry(UmlNode.class, res.getString("ID_UML_OBJTYPE_NODE.STR"), rte),
            new UmlClassifierEntry(UmlActor.class, res.getString("ID_UML_OBJTYPE_ACTOR.STR"), rte),
            new UmlClassifierEntry(UmlActor.class, UmlPredefinedStereotypeKind.PERSON, res.getString("SYMBOL.TEXT.actorperson"), rte),
            new UmlClassifierEntry(UmlActor.class, UmlPredefinedStereotypeKind.POSITION, res.getString("SYMBOL.TEXT.actorposition"), rte),
            new UmlClassifierEntry(UmlActor.class, UmlPredefinedStereotypeKind.GROUP, res.getString("SYMBOL.TEXT.actorgroup"), rte),
            new UmlClassifierEntry(UmlActor.class, UmlPredefinedStereotypeKind.ORGANIZATIONAL_UNIT, res.getString("SYMBOL.TEXT.actororganizationalunit"), rte),
            new UmlClassifierEntry(UmlActor.class, UmlPredefinedStereotypeKind.APPLICATION_SYSTEM_TYPE, res.getString("SYMBOL.TEXT.actorapplicationsystemtype"), rte)
        };
    }    
}
