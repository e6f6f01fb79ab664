/*
 * Property page that lists a stereotype's tag definitions in a table and lets the user create new
 * ones, one per tag type. The constructor hands the base table page a UMLAssignTaggedValuesTable
 * for the stereotype. getActionChooserNew builds a chooser button with one action name per tag
 * type, and actionChoosed maps the picked index back to that type to create and add a tag
 * definition.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;

import java.util.Iterator;
import java.util.List;

import javax.swing.event.ListSelectionEvent;

public class UMLAssignTaggedValuesPP extends UMLBaseTablePP
{

    /**
     * Tag types cached on the first build of the chooser; their order matches the action names, so
     * a chosen item index maps straight back to a type.
     */
    private List m_listTagTypes;

    public UMLAssignTaggedValuesPP(UmlDesignerContext context, IUmlStereotype stereotype, UMLBasePropertyDialogHandler baseHandler)
    {
        super(context, context.getResourceBundle().
        getString("ID_TAGDEFINITIONS_DIALOG_INFOTEXT_LABEL.DBI"),
              new UMLAssignTaggedValuesTable(context, stereotype, baseHandler), true, baseHandler);
        setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_STEREOTYPE_TAGDEFINITIONS.HLP"));
    }

    protected void init()
    {
        super.init();
        // Browse, down and up are kept disabled on this page, both here and on every selection
        // change.
        getButtonBrowse().setEnabled(false);
        getButtonDown().setEnabled(false);
        getButtonUp().setEnabled(false);
    }

    public String getTabTitle()
    {
        return m_Res.getString("UMLTAGDEFINITIONSDIALOG.Tabtitle.TAB");
    }

    public void valueChanged(ListSelectionEvent evt)
    {
        super.valueChanged(evt);
        // The base handler may re-enable these buttons on selection, so they are disabled again
        // after it runs.
        getButtonBrowse().setEnabled(false);
        getButtonDown().setEnabled(false);
        getButtonUp().setEnabled(false);
    }

    protected AChooseActionButton getActionChooserNew()
    {
        if(m_listTagTypes == null)
            m_listTagTypes = UmlTagType.getInstances();
        String astrActionNames[] = new String[m_listTagTypes.size()];
        int nAction = 0;
        String strName;
        // The update clause runs after each body pass, so each slot is formatted with the strName
        // just read; the third tag type fills index 2.
        for(Iterator iterator = m_listTagTypes.iterator(); iterator.hasNext(); astrActionNames[nAction++] = m_Res.formatString("NEWTAGDEFINITION.BTN", new String[] {
    strName
}))
        {
            UmlTagType tagType = (UmlTagType)iterator.next();
            strName = tagType.toString(m_context.getLocale());
        }

        // 36 is the action id that actionChoosed checks for; default action 0 is the first tag
        // type.
        AChooseActionButton chooserButton = new AChooseActionButton(36, astrActionNames, this, -1);
        chooserButton.setDefaultAction(0);
        return chooserButton;
    }

    public void actionChoosed(int nAction, int nCurrentItem)
    {
        switch(nAction)
        {
                    case 36:
                    {
                        IUmlTagDefinition tagDefinition = null;
                        // Needs m_listTagTypes filled by getActionChooserNew; nCurrentItem indexes
                        // it in the same order as the button labels.
                        UmlTagType tagType = (UmlTagType)m_listTagTypes.get(nCurrentItem);
                        String strName = m_Res.formatString("ID_TAGDEFINITIONS_DIALOG_NEW_TAGGEDVALUE_NAME.STR", new String[] {
                            tagType.toString(m_context.getLocale())
                        });
                        tagDefinition = getElementFactory().createTagDefinition(strName, null);
                        tagDefinition.setTagType(tagType);
                        if(tagDefinition != null)
                        {
                            ((UMLAssignTaggedValuesTable)m_table).addNewElement(tagDefinition);
                        }
                        break;
                    }
       }
    }

}
