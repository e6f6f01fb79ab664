/*
 * Lists a binding's template arguments in a table and offers a "new" choose button for adding
 * arguments. getActionChooserNew builds four classifier entries (class, interface, data type,
 * enumeration) and two instance entries (object, data value), and labels the button items in that
 * order, with classifiers first. actionChoosed maps a picked item back to its entry using the same
 * offset, creates the element and hands it to the table. The entry arrays are filled only by
 * getActionChooserNew, so it must run before any action arrives.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlInstanceEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLTemplateArgumentsTable;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;

public class UMLTemplateArgumentsPP extends UMLBaseTablePP {
    private UmlClassifierEntry m_classifierEntries[];
    private UmlInstanceEntry m_instanceEntries[];

    public UMLTemplateArgumentsPP(UmlDesignerContext context, IUmlBinding binding, UMLBasePropertyDialogHandler baseHandler) {
        // The info text, a table bound to this binding and the handler are passed to the
        // table-page base class.
        super(context, context.getResourceBundle().getString("ID_TEMPLATEARGS_DIALOG_INFOTEXT_LABEL.DBI"), new UMLTemplateArgumentsTable(context, binding, baseHandler), true, baseHandler);
        setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_BINDING_TEMPLARGS.HLP"));
    }

    protected AChooseActionButton getActionChooserNew() {
        m_classifierEntries = (new UmlClassifierEntry[] {
            new UmlClassifierEntry(com.quadetro.aris.common.uml.model.structure.UmlClass.class, m_Res.getString("ID_UML_OBJTYPE_CLASS.STR"), m_context.getRuntimeEnvironment()), new UmlClassifierEntry(com.quadetro.aris.common.uml.model.structure.UmlInterface.class, m_Res.getString("ID_UML_OBJTYPE_INTERFACE.STR"), m_context.getRuntimeEnvironment()), new UmlClassifierEntry(com.quadetro.aris.common.uml.model.structure.UmlDataType.class, m_Res.getString("ID_UML_OBJTYPE_DATATYPE.STR"), m_context.getRuntimeEnvironment()), new UmlClassifierEntry(com.quadetro.aris.common.uml.model.structure.UmlEnumeration.class, m_Res.getString("ID_UML_OBJTYPE_ENUMERATION_DATATYPE.STR"), m_context.getRuntimeEnvironment())
        });
        m_instanceEntries = (new UmlInstanceEntry[] {
            new UmlInstanceEntry(com.quadetro.aris.common.uml.model.behavior.UmlObject.class, m_Res.getString("ID_UML_OBJTYPE_OBJECT.STR"), m_context.getRuntimeEnvironment()), new UmlInstanceEntry(com.quadetro.aris.common.uml.model.behavior.UmlDataValue.class, m_Res.getString("ID_UML_OBJTYPE_DATAVALUE.STR"), m_context.getRuntimeEnvironment())
        });
        // Sized as the classifier count plus the instance count, 4 + 2 = 6 items.
        String items[] = new String[m_classifierEntries.length + m_instanceEntries.length];
        for(int i = 0; i < m_classifierEntries.length; i++)
            items[i] = m_Res.formatString("NEWELEMENT.BTN", new String[] {
                m_classifierEntries[i].toString()
            });

        for(int i = 0; i < m_instanceEntries.length; i++)
            items[m_classifierEntries.length + i] = m_Res.formatString("NEWELEMENT.BTN", new String[] {
                m_instanceEntries[i].toString()
            });

        AChooseActionButton ac = new AChooseActionButton(39, items, this, -1);
        // Index 0 is the class entry, which a plain click on the button creates.
        ac.setDefaultAction(0);
        return ac;
    }

    public String getTabTitle() {
        return m_Res.getString("UMLBINDINGPROPERTIESDIALOG.Tabtitle.TAB");
    }

    public void actionChoosed(int menuID, int item) {
        switch(menuID) {
        case 39:
            // Example: item 2 is below 4 and creates a data type; item 5 creates instance entry 5
            // - 4 = 1, a data value.
            if(item < m_classifierEntries.length) {
                IUmlClassifier item1 = m_classifierEntries[item].createNewClassifier(m_Res);
                ((UMLTemplateArgumentsTable)m_table).addNewElement(item1);
            } else {
                IUmlInstance item1 = m_instanceEntries[item - m_classifierEntries.length].createNewInstance(m_Res);
                ((UMLTemplateArgumentsTable)m_table).addNewElement(item1);
            }
            // Menu IDs other than 39 are ignored and are not passed on to a superclass.
            break;
        }
    }
}
