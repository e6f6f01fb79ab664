/*
 * Property page for a UML link, built on the instance page, where the classifier slot holds an
 * association. The constructor computes, once, the associations every link end could belong to.
 * For each end it collects the owners of the opposite association ends of that end's instance
 * classifier, and it keeps only the associations present in all those sets. actionChoosed takes
 * over the choose action on row 20: it lets the user pick one of those associations, replaces any
 * existing instance-of relationship with a new one to it and updates the field and chooser. Other
 * rows and actions go to the superclass.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.IUMLQuickBrowseTarget;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.model.behavior.UmlLink;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class UMLLinkPropertiesPP extends UMLInstancePropertiesPP implements
      IUMLQuickBrowseTarget
{
   private UmlLink m_link;
   /**
    * Associations shared by all link ends, filled once by updateAvailableAssociations in the
    * constructor and read by the choose action.
    */
   private ArrayList m_listAssignableAssociations = new ArrayList(10);

   public UMLLinkPropertiesPP(UmlDesignerContext context, UmlLink link,
         boolean init,
         UMLBasePropertyDialogHandler baseHandler)
   {
      super(context, link, init, baseHandler);
      m_link = link;

      // Runs only after m_link is set, since the computation walks m_link's owned link ends.
      updateAvailableAssociations();
   }

   /**
    * Labels for the classifier chooser's four actions, all formatted with the classifier type
    * name; only index 1 is handled in this class.
    */
   protected String[] getActions()
   {
      String elementTypeName = m_Res
            .getString("ID_PROPERTY_DLG_CLASSIFIER_LABEL.DBI");
      String strElementNewAction = m_Res.formatString("NEWELEMENT.BTN",
            new String[]
            { elementTypeName });
      String strElementChooseAction = m_Res.formatString(
            "CHOOSEUMLCONFORMELEMENT.BTN", new String[]
            { elementTypeName });
      String strElementDeleteAction = m_Res.formatString("DELETEELEMENT.BTN",
            new String[]
            { elementTypeName });
      String strElementPropertiesAction = m_Res.formatString(
            "ELEMENTPROPERTIES.BTN", new String[]
            { elementTypeName });
      // action indices: 0 = new, 1 = choose, 2 = delete, 3 = properties
      return new String[]
      { strElementNewAction, strElementChooseAction, strElementDeleteAction,
            strElementPropertiesAction };

   }

   protected void update()
   {
      super.update();
   }

   /**
    * Intersects per-end sets of candidate associations. Example: with two link ends whose
    * classifiers reach {A, B} and {B, C}, the first set {A, B} is tested against {B, C}, so only B
    * is added. An end whose instance has no classifier contributes an empty set, which leaves the
    * result empty.
    */
   private void updateAvailableAssociations()
   {
      Iterator i = m_link.getOwnedLinkEnds().iterator();
      ArrayList list = new ArrayList(20);
      while (i.hasNext())
      {
         // create hashset for each link end
         IUmlLinkEnd linkEnd = (IUmlLinkEnd) i.next();
         HashSet assoSet = new HashSet(20);
         IUmlClassifier classifier = linkEnd.getInstance().getClassifier();
         if (classifier != null)
         {
            Iterator assoEnds = classifier.getAllOppositeAssociationEnds()
                  .iterator();
            while (assoEnds.hasNext())
            {
               IUmlAssociationEnd assoEnd = (IUmlAssociationEnd) assoEnds
                     .next();
               // The set drops duplicate owners, e.g. two opposite ends of the same association
               // count once.
               assoSet.add(assoEnd.getOwner());
            }
         }

         list.add(assoSet);
      }

      // if list is empty return here
      if (list.size() == 0)
         return;

      // get the first association list and
      // remove it from the list
      HashSet set = (HashSet) list.remove(0);

      // The first end's set drives the loop and has been removed from the list, so each of its
      // associations is checked only against the other ends' sets; with no link ends the method
      // has already returned.
      i = set.iterator();
      while (i.hasNext())
      {
         // Associations from the set of the first link end
         Object association = i.next();
         Iterator l = list.iterator();
         boolean existsInAllSets = true;
         // check if this association is contained in all other sets
         while (l.hasNext())
         {
            HashSet works = (HashSet) l.next();
            if (works.contains(association) == false)
            {
               existsInAllSets = false;
               break;
            }
         }

         // An association is kept only if no other set lacks it; with a single link end, every
         // association in its set is kept.
         if (existsInAllSets)
            m_listAssignableAssociations.add(association);
      }
   }

   /**
    * Overrides only action 1 of row 20; every other action and row is left to the superclass.
    */
   public void actionChoosed(int iRow, int iAction)
   {
      switch (iRow)
      {
         case 20:
         {
            switch (iAction)
            {
               case 1:
               {
                  Object selectedValue = null;
                  IUmlAssociation association = null;
                  // A missing instance-of relationship clears m_bHasClassifier, so the replacement
                  // branch below is skipped.
                  IUmlInstanceOfRelationship relationship = m_link
                        .getRelationshipToClassifier();
                  if (relationship == null)
                  {
                     m_bHasClassifier = false;
                  }

                  // no Association available
                  if (m_listAssignableAssociations.size() == 0)
                  {
                     // Empty candidates end the action with a message, which also guarantees
                     // helpers[0] exists for the dialog's initial selection.
                     AMessageDialog.showInformation(m_context.getParentFrame(),
                           m_Res.getString("NOASSOCIATIONDIALOG.Text.STR"),
                           m_Res.getString("NOASSOCIATIONDIALOG.Title.DBT"));
                     return;
                  }

                  // select Association
                  String strDialogMessage = m_Res
                        .getString("SELECTASSOCIATIONDIALOG.Text.STR");
                  String strDialogTitle = m_Res
                        .getString("SELECTASSOCIATIONDIALOG.Title.DBT");
                  // Each association is wrapped so the dialog lists it by its single-line toString
                  // text.
                  int count = m_listAssignableAssociations.size();
                  Object[] clientDataItems = m_listAssignableAssociations
                        .toArray();
                  UmlAssociationViewHelper[] helpers = new UmlAssociationViewHelper[count];
                  int i = 0;
                  for (; i < count; i++)
                  {
                     helpers[i] = new UmlAssociationViewHelper(
                           (IUmlAssociation) clientDataItems[i]);
                  }

                  // show the dialog
                  selectedValue = AOptionPane.showInputDialog(m_context
                        .getParentFrame(), strDialogMessage, strDialogTitle, helpers,
                        helpers[0]);

                  // Null from the dialog means cancel, and nothing is changed.
                  if (selectedValue == null)
                  {
                     // canceled
                     return;
                  }

                  UmlAssociationViewHelper helper = (UmlAssociationViewHelper) selectedValue;
                  association = helper.getAsso();
                  // set action value options
                  m_chooseClassifier.enableAction(2, true);
                  m_chooseClassifier.enableAction(3, true);
                  m_chooseClassifier.setDefaultAction(3);
                  // add IUmlAssociation to quick browse info
                  UMLQuickBrowseInfo.getInstance().addElement(association);
                  // An existing relationship to the same association returns early; otherwise the
                  // context's references to it are deleted before the relationship itself, so only
                  // one instance-of relationship remains.
                  if (m_bHasClassifier)
                  {
                     // Instance already has a classifier
                     if (relationship.getClassifier().equals(association))
                     {
                        // same classifier selected => do nothing
                        return;
                     }

                     // classifier changed => remove existing InstanceOfRel
                     m_context.deleteAllReferencesOfModelElement(relationship);
                     relationship.delete();
                  }

                  // attach new Classifier to the object
                  getElementFactory().createInstanceOfRelationship(m_link,
                        association);

                  // The field then shows the new association and the page records that the link
                  // now has a classifier.
                  m_editClassifier.setModelElement(association);
                  m_bHasClassifier = true;

                  break;
               }
               default:
                  super.actionChoosed(iRow, iAction);
                  break;
            }
            break;
         }
         default:
            super.actionChoosed(iRow, iAction);
            break;
      }
   }

   /**
    * Wraps an association for the selection dialog; toString removes line breaks from the
    * association's text.
    */
   static class UmlAssociationViewHelper
   {

      private IUmlAssociation m_asso = null;

      UmlAssociationViewHelper(IUmlAssociation asso)
      {
         m_asso = asso;
      }

      IUmlAssociation getAsso()
      {
         return m_asso;
      }

      public String toString()
      {
         String s = m_asso.toString();
         return ATextHelper.removeCrLf(s);
      }
   }
}
