/*
 * Attribute table that stores attributes as features of a classifier. loadAttributes snapshots the
 * classifier's attributes, and setAttribute moves an attribute from its current owner or
 * association end onto this classifier after asking the user. Removal and reordering go straight
 * to the classifier's feature list. Attributes whose properties are set for an interface become
 * public and static.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.structure.UmlAttribute;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;
import com.quadetro.framework.gui.AOptionPane;

import java.util.Vector;

public class UMLAttributesAsFeaturesTable extends UMLAttributesBaseTable {
    public UMLAttributesAsFeaturesTable(UmlDesignerContext context,
                                        UmlClassifier classifier,
                                        UMLBasePropertyDialogHandler baseHandler) {
        // The overrides below read m_classifier, so it is assigned before init() is called.
        super(context, classifier, baseHandler, classifier.getRuntimeEnvironment());
        m_classifier = classifier;
        init();
    }

    protected void loadAttributes() {
        // A fresh Vector copy, so later edits to the table's vector do not change the classifier's
        // list directly.
        m_vectorAttributes = new Vector(m_classifier.getAttributes());
    }

    protected boolean setAttribute(UmlAttribute pAttr) {
        // Three cases. If the attribute already belongs to this classifier, an info message is
        // shown and the result is false. If it belongs to another classifier or is a qualifier of
        // an association end, the user confirms, and the result is true only on YES. If it is
        // unattached, the result is true without asking.
        boolean bReturn = true;
        IUmlClassifier cOld = pAttr.getOwner();
        IUmlAssociationEnd cOldEnd = pAttr.getAssociationEnd();
        if (cOld != null && cOld == m_classifier) {
            String strMessage = m_Res.getString("ID_ATTRIBUTES_TYPE_DIALOG_DOUBLE_FEATURE_ASSIGNMENT.Text.STR");
            String strTitle = m_Res.getString("ID_DIALOG_DOUBLE_ASSIGNMENT.Title.DBT");
            AOptionPane.showMessageDialog(
                    m_context.getParentFrame(), strMessage,
                    strTitle, 1);
            bReturn = false;
        } else if (cOld != null || cOldEnd != null) {
            // attribute is in use.
            String strMessage = m_Res.getString("ID_ATTRIBUTES_TYPE_DIALOG_CHANGE_OWNER.Text.STR");
            String strTitle = m_Res.getString("ID_ATTRIBUTES_TYPE_DIALOG_CHANGE_OWNER.Title.DBT");
            int iAnswer = AOptionPane.showConfirmDialog(
                    m_context.getParentFrame(), strMessage,
                    strTitle, 0);
            // only an explicit "yes" changes the owner
            bReturn = iAnswer == AOptionPane.YES_OPTION;
        }

        if (bReturn) {
            // Detaches the attribute from its old owner and old association end first, then adds
            // it as a feature here, so it is not left in two places.
            if(cOld != null)
                cOld.removeFeature(pAttr);
            if(cOldEnd != null)
                cOldEnd.removeQualifier(pAttr);
            m_classifier.addFeature(pAttr);
        }

        return bReturn;
    }

    protected void removeAttribute(UmlAttribute pAttr) {
        m_classifier.removeFeature(pAttr);
    }

    protected void setAttributePosition(UmlAttribute pAttr, int position) {
        // Reordering changes the attribute's position within the classifier's whole feature list.
        m_classifier.setFeaturePosition(pAttr, position);
    }

    protected int getMappingType() {
        return 1;
    }

    protected UmlMetaclass getTargetClass() {
        return m_classifier.getMetaclass();
    }

    protected UmlModelElement getTarget() {
        UmlModelElement target = m_classifier;
        return target;
    }

    protected void setAttributeProperties(UmlAttribute attr) {
        // Interface attributes are forced to be public and static; for any other classifier,
        // visibility and the static flag are left untouched.
        if (m_classifier instanceof UmlInterface) {
            attr.setVisibility(UmlVisibilityKind.PUBLIC);
            attr.setStatic(true);
        }
    }

    UmlClassifier m_classifier;
}
