/*
 * Lists the qualifier attributes of one association end by filling in the hook methods of the
 * attribute base table: loading, adding, removing and reordering all act on the end's qualifier
 * list. Adding an attribute that already belongs to a classifier or another end moves it here
 * after the user confirms. Attribute properties are never set for qualifiers.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.Tables.UMLAttributesBaseTable;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlAssociationEnd;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.structure.UmlAttribute;
import com.quadetro.framework.gui.AOptionPane;

import java.util.Vector;

import javax.swing.JOptionPane;

public class UMLAttributesAsQualifierTable extends UMLAttributesBaseTable {
    

    UmlAssociationEnd m_associationEnd;
    
    
    public UMLAttributesAsQualifierTable(UmlDesignerContext context, UmlAssociationEnd associationEnd, UMLBasePropertyDialogHandler baseHandler) {
    
        super( context, associationEnd, baseHandler, associationEnd.getRuntimeEnvironment());
        m_associationEnd = associationEnd;
        // init is called only after m_associationEnd is assigned, and each hook below dereferences
        // that field.
        init();
    }

    
    protected void loadAttributes() {
        
        // Rows are a new Vector built from the end's current qualifiers.
        m_vectorAttributes = new Vector( m_associationEnd.getQualifiers());
    }
    
    /**
     * Returns false without changing anything when the attribute is already a qualifier of this
     * end, or when the user does not confirm the move; otherwise the attribute is detached from
     * its old owner and old end, then added to this end, and true is returned.
     */
    protected boolean setAttribute( UmlAttribute attr) {
        
        IUmlAssociationEnd oldAssoEnd = attr.getAssociationEnd();
        IUmlClassifier     oldOwner   = attr.getOwner();
        String             message    = null;
        String             title      = null;
        
        // anhängen eines bereits angehängten Attributes unzulässig
        if (oldAssoEnd != null && oldAssoEnd == m_associationEnd) {
            
            message = m_Res.getString("ID_ATTRIBUTES_TYPE_DIALOG_DOUBLE_QUALIFIER_ASSIGNMENT.Text.STR");
            title   = m_Res.getString("ID_DIALOG_DOUBLE_ASSIGNMENT.Title.DBT");
            
            AOptionPane.showMessageDialog(m_context.getParentFrame(), message, title, JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        
        // Warnung anzeigen das Einbetter bzw. Assoziationsende ändert
        if (oldOwner != null || oldAssoEnd != null) {
            
            message = m_Res.getString("ID_ATTRIBUTES_TYPE_DIALOG_CHANGE_OWNER.Text.STR");
            title   = m_Res.getString("ID_ATTRIBUTES_TYPE_DIALOG_CHANGE_OWNER.Title.DBT");
            
            // Any answer other than Yes leaves the attribute where it is.
            if (AOptionPane.showConfirmDialog(m_context.getParentFrame(), message, title, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        
        // Attribut von alten Einbetter bzw. -AssoEnd entfernen
        if (oldOwner != null)  { oldOwner.removeFeature(attr); }
        if (oldAssoEnd != null){ oldAssoEnd.removeQualifier(attr);}
        
        //anhängen an den eigenen AssoEnd
        
        m_associationEnd.addQualifier( attr);
        
        return true;
    }
    
    protected void removeAttribute(UmlAttribute attr) {

        m_associationEnd.removeQualifier( attr);
    }
    
    protected void setAttributePosition(UmlAttribute attr, int targetPosition) {
        
        m_associationEnd.setQualifierPosition( attr, targetPosition);
    }
    
    protected int getMappingType() {
        
        return 5;
    }
    
    protected UmlMetaclass getTargetClass() {
        
        return m_associationEnd.getMetaclass();
    }
    
    protected UmlModelElement getTarget() {
        
        return m_associationEnd;
    }
    
    protected void setAttributeProperties( UmlAttribute attribute) {
        // keine AttributeProperties bei AssoEnds 
    }
}
