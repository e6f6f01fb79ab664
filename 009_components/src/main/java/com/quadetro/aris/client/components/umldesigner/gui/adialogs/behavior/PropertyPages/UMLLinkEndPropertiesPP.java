/*
 * Property page for a UML link end that lets the user view, assign, clear and open the association
 * end the link end conforms to. createElements builds a label, a text field for the current end
 * and a three-action chooser button. It also collects candidates from getAllAssociations of the
 * classifier the owning instance is tied to. update then syncs the field and which actions are
 * enabled. actionChoosed handles the chooser's row, moving ends between the link end and the
 * candidate list so an assigned end is not offered twice, and passes every other row or action to
 * the superclass.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkEnd;
import com.quadetro.aris.common.uml.model.core.UmlAssociationEnd;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class UMLLinkEndPropertiesPP extends UMLModelElementPropertiesPP
{

   /**
    * The link end being edited; every handler on this page reads it, so it must be set before
    * init() builds the widgets.
    */
   private UmlLinkEnd m_linkEnd = null;
   private ALabel m_labelAssociationEnd;
   private UMLTextField m_editAssociationEnd;
   private AChooseActionButton m_chooseAssociationEnd;
   /**
    * Candidates offered by the choose action, kept without duplicates; the assigned end is taken
    * out on choose and put back on delete, so this list and the link end's current end change
    * together.
    */
   private ArrayList m_listAssignabelAssoEnds = new ArrayList();

   public UMLLinkEndPropertiesPP(UmlDesignerContext context, UmlLinkEnd linkEnd,
         boolean delayInit,
         UMLBasePropertyDialogHandler baseHandler)
   {
      super(context, linkEnd, true, baseHandler);

      m_linkEnd = linkEnd;
      // init() runs only after m_linkEnd is set, because createElements dereferences it; when
      // delayInit is true, init is left for a later call.
      if (!delayInit)
         init();
   }

   /**
    * Builds this page's widgets and fills the candidate list after the superclass has created its
    * own elements.
    */
   protected void createElements()
   {
      super.createElements();
      m_labelAssociationEnd = new ALabel(m_Res
            .getString("ID_PROPERTY_DLG_ASSOEND_LABEL.DBI"));
      AGuiHelper.setDisplayedMnemonic(m_labelAssociationEnd, m_Res
            .getMnemonic("ID_PROPERTY_DLG_ASSOEND_LABEL.DBI"));

      // The field is built from the current end, which may be null, together with the resource
      // text for the no-end case.
      IUmlAssociationEnd assoEnd = m_linkEnd.getAssociationEnd();
      m_editAssociationEnd = new UMLTextField(assoEnd, m_Res
            .getString("ID_APROPERTY_DIALOG_LINKEND_NO_ASSOEND.STR"),
            m_baseHandler);

      // All three button labels are formatted with the same association-end type name.
      String elementTypeName = m_Res
            .getString("ID_UML_OBJTYPE_ASSOCIATIONEND.STR");
      String strElementChooseAction = m_Res.formatString(
            "CHOOSEUMLCONFORMELEMENT.BTN", new String[]
            { elementTypeName });
      String strElementDeleteAction = m_Res.formatString("DELETEELEMENT.BTN",
            new String[]
            { elementTypeName });
      String strElementPropertiesAction = m_Res.formatString(
            "ELEMENTPROPERTIES.BTN", new String[]
            { elementTypeName });
      // action indices: 0 = choose, 1 = delete, 2 = properties
      String[] actions = new String[]
      { strElementChooseAction, strElementDeleteAction,
            strElementPropertiesAction };

      // 22 is the row id this button reports back to actionChoosed, which matches it in its outer
      // switch.
      m_chooseAssociationEnd = new AChooseActionButton(22, actions, this, 2);
      m_labelAssociationEnd.setLabelFor(m_chooseAssociationEnd);

      // Candidates exist only when the owning instance has a classifier relationship; without one
      // the list stays empty and the choose action shows the no-end message.
      IUmlInstanceOfRelationship relationship = m_linkEnd.getInstance()
            .getRelationshipToClassifier();
      if (relationship != null)
      {
         Iterator iter = relationship.getClassifier().getAllAssociations()
               .iterator();
         while (iter.hasNext())
         {
            Object o = iter.next();
            // The contains check keeps the list free of duplicates, e.g. an entry returned twice
            // by getAllAssociations is added once.
            if (m_listAssignabelAssoEnds.contains(o) == false)
            {
               m_listAssignabelAssoEnds.add(o);
            }
         }
      }

      // In read-only mode the whole chooser is disabled, so none of its actions can alter the link
      // end.
      if (m_baseHandler.getAdditionalData().m_bReadOnly)
      {
         m_chooseAssociationEnd.setEnabled(false);
      }

   }

   /**
    * Resyncs the field and chooser with the link end: with no end, delete and properties are
    * disabled and choose becomes the default; with an end, properties is the default.
    */
   protected void update()
   {
      super.update();
      // Read-only is checked again on each update, not only when the elements are created.
      if (m_baseHandler.getAdditionalData().m_bReadOnly)
      {
         m_chooseAssociationEnd.setEnabled(false);
      }

      IUmlAssociationEnd assoEnd = m_linkEnd.getAssociationEnd();
      m_editAssociationEnd.setModelElement(assoEnd);
      if (assoEnd == null)
      {
         m_chooseAssociationEnd.enableAction(1, false);
         m_chooseAssociationEnd.enableAction(2, false);
         m_chooseAssociationEnd.setDefaultAction(0);
      }
      else
      {
         m_chooseAssociationEnd.setDefaultAction(2);
      }

   }

   protected void addElements()
   {
      super.addElements();
      addBrowseRow(m_labelAssociationEnd, m_editAssociationEnd,
            m_chooseAssociationEnd);

   }

   /**
    * Adds this page's label to the components the superclass sizes together; a null argument is
    * replaced by a new list, while a non-null one is modified in place.
    */
   public void computeSizes(ArrayList alAdditionalComponents)
   {
      ArrayList alComponents = alAdditionalComponents;
      if (alComponents == null)
      {
         alComponents = new ArrayList();
      }
      alComponents.add(m_labelAssociationEnd);

      super.computeSizes(alComponents);
   }

   /**
    * Handles chooser row 22; any other row, or an action index outside 0 to 2, goes to the
    * superclass.
    */
   public void actionChoosed(int iRow, int iAction)
   {
      switch (iRow)
      {
         case 22:
         {
            switch (iAction)
            {
               case 0:
               {
                  // no Association End available
                  if (m_listAssignabelAssoEnds.size() == 0)
                  {
                     // An empty candidate list ends the action with an information message, which
                     // also keeps helpers[0] below from being read on an empty array.
                     AMessageDialog.showInformation(m_context.getParentFrame(),
                           m_Res.getString("NOASSOENDDIALOG.Text.STR"),
                           m_Res.getString("NOASSOENDDIALOG.Title.DBT"));
                     return;
                  }

                  // select Association End
                  String strDialogMessage = m_Res
                        .getString("SELECTASSOENDDIALOG.Text.STR");
                  String strDialogTitle = m_Res
                        .getString("SELECTASSOENDDIALOG.Title.DBT");
                  // Each candidate is wrapped so the option pane lists it by its single-line
                  // toString text, and the chosen wrapper maps back to its end.
                  int count = m_listAssignabelAssoEnds.size();
                  Object[] clientDataItems = m_listAssignabelAssoEnds.toArray();
                  UmlAssociationEndViewHelper[] helpers = new UmlAssociationEndViewHelper[count];
                  int i = 0;
                  for (; i < count; i++)
                  {
                     helpers[i] = new UmlAssociationEndViewHelper(
                           (UmlAssociationEnd) clientDataItems[i]);
                  }

                  // show the dialog
                  Object selectedValue = AOptionPane.showInputDialog(
                        m_context.getParentFrame(), strDialogMessage,
                        strDialogTitle, helpers, helpers[0]);

                  // A null result from the input dialog means the user cancelled, so the link end
                  // is left unchanged.
                  if (selectedValue == null)
                  {
                     // canceled
                     return;
                  }

                  UmlAssociationEnd assoEnd = ((UmlAssociationEndViewHelper) selectedValue)
                        .getAssoEnd();
                  // The chosen end is assigned and removed from the candidates so it is not
                  // offered again; delete and properties are then enabled with properties as the
                  // default.
                  m_linkEnd.setAssociationEnd(assoEnd);
                  m_listAssignabelAssoEnds.remove(assoEnd);
                  // set the name
                  m_editAssociationEnd.setModelElement(assoEnd);
                  m_chooseAssociationEnd.enableAction(1, true);
                  m_chooseAssociationEnd.enableAction(2, true);
                  m_chooseAssociationEnd.setDefaultAction(2);

                  break;
               }

               case 1:
               {
                  // Delete returns the current end to the candidate list before clearing it, so it
                  // can be chosen again; the chooser then falls back to choose only.
                  m_listAssignabelAssoEnds.add(m_linkEnd.getAssociationEnd());
                  m_linkEnd.setAssociationEnd(null);
                  m_editAssociationEnd.setModelElement(null);
                  m_chooseAssociationEnd.enableAction(1, false);
                  m_chooseAssociationEnd.enableAction(2, false);
                  m_chooseAssociationEnd.setDefaultAction(0);
                  break;
               }
               case 2:
               {
                  // Properties opens the dialog for whatever end is currently assigned.
                  IUmlAssociationEnd assoEnd = m_linkEnd.getAssociationEnd();
                  showDialog(assoEnd);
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
    * Wraps an association end for the selection dialog; toString strips line breaks from the end's
    * text so each entry shows on one line.
    */
   static class UmlAssociationEndViewHelper
   {

      private UmlAssociationEnd m_assoEnd = null;

      UmlAssociationEndViewHelper(UmlAssociationEnd assoEnd)
      {
         m_assoEnd = assoEnd;
      }

      UmlAssociationEnd getAssoEnd()
      {
         return m_assoEnd;
      }

      public String toString()
      {
         String s = m_assoEnd.toString();
         return ATextHelper.removeCrLf(s);
      }
   }
}
