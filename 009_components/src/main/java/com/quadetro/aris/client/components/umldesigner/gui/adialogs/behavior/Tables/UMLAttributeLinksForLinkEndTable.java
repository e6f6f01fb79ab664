/*
 * Supplies the attribute-link table hooks for a link end's qualifier values. Rows are the link
 * end's qualifier values, adding and removing go through the link end, and the attributes on offer
 * are the qualifiers of its association end. Moving and editing are overridden: a move changes the
 * position on the link end itself, and editing opens the property dialog with the link end passed
 * along. Without an association end the table reports that no specification exists and yields no
 * attributes.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UMLAttributeLinksForLinkEndTable extends UMLAttributeLinksBaseTable
{
    private IUmlLinkEnd m_linkEnd;
    ArrayList<IUmlAttributeLink> listAttributes = new ArrayList<IUmlAttributeLink>();
   
    public UMLAttributeLinksForLinkEndTable(UmlDesignerContext ide, IUmlLinkEnd linkEnd, UMLBasePropertyDialogHandler handler)
    {
        super(ide, handler, linkEnd);
        m_linkEnd = linkEnd;
    }

    protected void addAttributeLink(IUmlAttributeLink attributeLink)
    {
        m_linkEnd.addQualifierValue(attributeLink);
    }

    protected void removeAttributeLink(IUmlAttributeLink attributeLink)
    {
        m_linkEnd.removeQualifierValue(attributeLink);
    }

    public void moveElement(int direction)
    {
        // A running cell edit is committed before the rows shift, so its value lands on the row it
        // was typed in.
        if (this.isEditing()) getCellEditor().stopCellEditing();

        int selected = getSelectedRow();

        // 0 bedeutet nach oben, sonst nach unten
        int newrow = -1;
        if (direction == 0) 
            newrow = selected - 1;
        else
            newrow = selected + 1;

        if (!movePlausCheck(direction)) return;

        // No local row cache is kept here: the row is read from the link end's list, and
        // setQualifierValuePosition alone changes the order that getAttributeLinks returns
        // afterwards.
        IUmlAttributeLink attributeLinkToMove = getAttributeLinks().get(selected);
        // For direction 0 on row 2, newrow is 1, so the value is placed at position 1 and reported
        // as a deletion at 2 and an insertion at 1.
        m_linkEnd.setQualifierValuePosition(attributeLinkToMove, newrow);
        m_AttributeLinksModel.fireTableRowsDeleted(selected, selected);
        m_AttributeLinksModel.fireTableRowsInserted(newrow, newrow);
        setSelectionAndFocus(newrow, 0);
    }

    public void editProperties()
    {
        int selected = getSelectedRow();

        IUmlAttributeLink attributeLink = getAttributeLinks().get(selected);
        // The table observes the link only while the static showDialog runs, and the selection is
        // restored to the same row afterwards.
        attributeLink.attachObserver(this);
        DialogStarter.showDialog(m_context, attributeLink, m_linkEnd, m_baseHandler.getAdditionalData().m_bReadOnly);

        attributeLink.detachObserver(this);
        setSelectionAndFocus(selected, 0);
    }

    @Override
    protected boolean hasSpecificationForAttributes()
    {
        return m_linkEnd.getAssociationEnd() != null;
    }

    @Override
    protected String getNoSpecificationForAttributesMsgID()
    {
        return "UMLQUALIFIERVALUESDIALOG_NO_ASSOCIATIONEND_ASSIGNED.DBI"; //$NON-NLS-1$
    }

    @Override
    protected List<IUmlAttributeLink> getAttributeLinks()
    {
        return m_linkEnd.getQualifierValues();
    }
    
    protected List<IUmlAttribute> getAllAttributes()
    {
        // Without an association end there are no qualifiers to offer, so an empty immutable list
        // is returned.
        if (m_linkEnd.getAssociationEnd() == null) return Collections.emptyList();
        return m_linkEnd.getAssociationEnd().getQualifiers();
    }
}
