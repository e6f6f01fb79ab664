/*
 * Supplies the instance-specific hooks for the shared attribute-link table. Its rows are the
 * instance's slots, new links are added as slots, and the attributes on offer come from the
 * instance's classifier. When the instance has no classifier, hasSpecificationForAttributes
 * returns false and getNoSpecificationForAttributesMsgID supplies the resource key for that case.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;

import java.util.Collections;
import java.util.List;

public class UMLAttributeLinksForInstancesTable extends UMLAttributeLinksBaseTable
{
    private IUmlInstance m_instance;
    
    public UMLAttributeLinksForInstancesTable(UmlDesignerContext ide, IUmlInstance instance, UMLBasePropertyDialogHandler handler)
    {
        // The instance is handed to the base constructor and also kept here for the hooks below.
        super(ide, handler, instance);
        m_instance = instance;
    }

    protected void addAttributeLink(IUmlAttributeLink attributeLink)
    {
        m_instance.addSlot(attributeLink);
    }

    protected boolean hasSpecificationForAttributes()
    {
        return m_instance.getClassifier() != null;
    }
    
    protected String getNoSpecificationForAttributesMsgID()
    {
        return "UMLATTRIBUTELINKSDIALOG_NO_CLASSIFIER_ASSIGNED.DBI"; //$NON-NLS-1$
    }

    protected List<IUmlAttributeLink> getAttributeLinks()
    {
        return m_instance.getSlots();
    }

    protected List<IUmlAttribute> getAllAttributes()
    {
        // Attributes are returned only when the classifier exists and is an
        // IUmlClassifierFeaturingAttributes. A classifier of any other kind yields an empty
        // immutable list, even though hasSpecificationForAttributes returns true for it.
        if (m_instance.getClassifier() != null && m_instance.getClassifier() instanceof IUmlClassifierFeaturingAttributes)
        {
            IUmlClassifierFeaturingAttributes classifier = (IUmlClassifierFeaturingAttributes)m_instance.getClassifier();
            return classifier.getAllAttributes();
        }
        else
        {
            return Collections.emptyList();
        }
    }
}
