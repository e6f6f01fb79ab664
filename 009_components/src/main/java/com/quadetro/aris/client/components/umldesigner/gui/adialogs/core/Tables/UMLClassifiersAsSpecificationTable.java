/*
 * Table of the specification classifiers of an association end, built on UMLClassifiersTable
 * through its hooks. loadClassifiers copies the end's specifications for display. setClassifier
 * adds one after rejecting an exact duplicate, and removeClassifier takes one away.
 * getSearchClasses names the eleven metaclasses that may be offered when a classifier is picked.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.framework.gui.AOptionPane;

import java.util.Iterator;
import java.util.Vector;

/**
 * This class implements a table that manages the specification classifiers of an association end.
 */
public class UMLClassifiersAsSpecificationTable extends UMLClassifiersTable
{
   /** A reference to the associationEnd */
   private IUmlAssociationEnd m_AssociationEnd;
   
   /**
    * Creates a new UMLClassifiersAsSpecificationTable.
    * 
    * @param context design context.
    * @param associationEnd the associationEnd element.
    */
   public UMLClassifiersAsSpecificationTable(UmlDesignerContext context, IUmlAssociationEnd associationEnd, UMLBasePropertyDialogHandler dialogHandler)
   {
      // The base constructor runs before m_AssociationEnd is assigned, so init is called only
      // afterwards, once the hook methods that dereference the field can use it.
      super(context, associationEnd, dialogHandler);
      m_AssociationEnd = associationEnd;
      init();
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLClassifiersTable#loadClassifiers()
    */
   protected void loadClassifiers()
   {
      // Copies the current specifications into a new Vector, so the table's list is separate from
      // the collection the association end returns.
      m_vectorClassifiers =  new Vector(m_AssociationEnd.getSpecifications());
   }

   /**
    * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLClassifiersTable#setClassifier(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier)
    */
   protected boolean setClassifier(IUmlClassifier umlClassifier)
   {
      // Scans the existing specifications with reference equality; a match shows a
      // double-assignment message and returns false without touching the model.
      Iterator iterator = m_AssociationEnd.getSpecifications().iterator();
      while (iterator.hasNext())
      {
         IUmlClassifier current = (IUmlClassifier)iterator.next();
         if (current == umlClassifier)
         {
            String szText = m_Res.getString("ID_ASSOCIATIONEND_DIALOG_DOUBLE_ASSIGNMENT.Text.STR");
            String sTitle = m_Res.getString("ID_DIALOG_DOUBLE_ASSIGNMENT.Title.DBT");
            AOptionPane.showMessageDialog (m_context.getParentFrame(), szText, sTitle, 1);
            return false; 
         }
      }
      // Only a classifier not yet present reaches the model, and true tells the caller it was
      // added.
      m_AssociationEnd.addSpecification(umlClassifier);
      return true; 
   }

   /**
    * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLClassifiersTable#removeClassifier(com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier)
    */
   protected void removeClassifier(IUmlClassifier umlClassifier)
   {
      // Removes the classifier from the association end's specifications in the model.
      m_AssociationEnd.removeSpecification(umlClassifier);
   }

   /**
    * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLClassifiersTable#getMappingType()
    */
   protected int getMappingType()
   {
      return 11;
   }
   
   /**
    * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLClassifiersTable#getTargetClass()
    */
   protected UmlMetaclass getTargetClass()
   {
      // The association end itself is the target, so its metaclass is returned.
      return m_AssociationEnd.getMetaclass();
   }
   
   /**
    * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLClassifiersTable#getTarget()
    */
   protected IUmlModelElement getTarget()
   {
      return m_AssociationEnd;
   }
   
   /**
    * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLClassifiersTable#getSearchClasses()
    */
   protected UmlMetaclass[] getSearchClasses()
   {
      // The array size must equal the number of slots filled below; adding a searchable metaclass
      // means raising it, or the new index overflows.
      UmlMetaclass umlClasses[] = new UmlMetaclass[11];
      umlClasses[0] = UmlMetaclass.fromRuntimeInterface (IUmlClass.class);     
      umlClasses[1] = UmlMetaclass.fromRuntimeInterface (IUmlInterface.class);
      umlClasses[2] = UmlMetaclass.fromRuntimeInterface (IUmlEnumeration.class);
      umlClasses[3] = UmlMetaclass.fromRuntimeInterface (IUmlDataType.class);
      umlClasses[4] = UmlMetaclass.fromRuntimeInterface (IUmlActor.class);
      umlClasses[5] = UmlMetaclass.fromRuntimeInterface (IUmlUseCase.class);
      umlClasses[6] = UmlMetaclass.fromRuntimeInterface (IUmlSubsystem.class);
      umlClasses[7] = UmlMetaclass.fromRuntimeInterface (IUmlNode.class);
      umlClasses[8] = UmlMetaclass.fromRuntimeInterface (IUmlSignal.class);
      umlClasses[9] = UmlMetaclass.fromRuntimeInterface (IUmlException.class);
      umlClasses[10] = UmlMetaclass.fromRuntimeInterface (IUmlAssociationClass.class);
      
      return umlClasses;
   }
}
