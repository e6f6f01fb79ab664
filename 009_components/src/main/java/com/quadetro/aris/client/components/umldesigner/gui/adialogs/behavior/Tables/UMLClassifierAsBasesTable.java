/*
 * Lists and edits the base classifiers of a classifier role through the shared classifier table.
 * The vector is filled by copying the role's base classifiers, and additions and removals are
 * passed straight to the role. An addition is refused with a message dialog when that classifier
 * is already a base of the role. Searches are limited to classes and association classes.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLClassifiersTable;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlClassifierRole;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.framework.gui.AOptionPane;

import java.util.List;
import java.util.Vector;

public class UMLClassifierAsBasesTable extends UMLClassifiersTable
{
    private IUmlClassifierRole m_ClassifierRole;

    public UMLClassifierAsBasesTable(UmlDesignerContext ide, IUmlClassifierRole classifierRole, UMLBasePropertyDialogHandler handler)
    {
        super(ide, classifierRole, handler);
        
        m_ClassifierRole = classifierRole;
        // init is called only after the role field is set, so hooks run from init see the role.
        init();
    }
    
    protected void loadClassifiers()
    {
        // The Vector constructor copies the role's list, so later vector edits do not change the
        // role's list directly.
        m_vectorClassifiers = new Vector(m_ClassifierRole.getBaseClassifiers());
    }
    
    protected boolean setClassifier(IUmlClassifier classifierToAdd)
    {
		// Duplicates are found by identity (==) against the role's current base classifiers. A
		// match shows a message dialog of type 1 and returns false without changing the role.
		for (UmlClassifier classifier : (List<UmlClassifier>) (List) m_ClassifierRole.getBaseClassifiers()) {
			if (classifier == classifierToAdd) {
				String message = m_Res
						.getString("ID_CLASSIFIERROLE_DIALOG_DOUBLE_ASSIGNMENT.Text.STR");
				String title = m_Res
						.getString("ID_DIALOG_DOUBLE_ASSIGNMENT.Title.DBT");
				AOptionPane.showMessageDialog(m_context.getParentFrame(),
						message, title, 1);
				return false;
			}
		}

        m_ClassifierRole.addBaseClassifier(classifierToAdd);
        return true;
    }

    protected void removeClassifier(IUmlClassifier removeClassifier)
    {
        m_ClassifierRole.removeBaseClassifier(removeClassifier);
    }        

    protected int getMappingType()
    {
        return 2;
    }

    protected UmlMetaclass getTargetClass()
    {
        return m_ClassifierRole.getMetaclass();
    }

    protected IUmlModelElement getTarget()
    {
        return m_ClassifierRole;
    }

    protected UmlMetaclass[] getSearchClasses()
    {
        // Only classes and association classes are offered as search targets.
        return new UmlMetaclass[] { UmlMetaclass.fromRuntimeInterface (IUmlClass.class), UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class) };
    }
}
