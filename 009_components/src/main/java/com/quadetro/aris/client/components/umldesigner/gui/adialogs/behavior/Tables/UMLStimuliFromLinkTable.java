package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkEnd;
import com.quadetro.aris.common.uml.model.behavior.UmlStimulus;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Diese Klasse erzeugt die Inhalte einer Tabelle, die alle Stimuli enthält, die
 * innerhalb eines Interaction Instance Sets auf einem Link entlang laufen.
 */
public class UMLStimuliFromLinkTable extends UMLStimuliBaseTable
{
   private IUmlLink m_link = null;
   private UmlInteractionInstanceSet m_iiSet = null;

   public UMLStimuliFromLinkTable(UmlDesignerContext context, IUmlLink link, UmlInteractionInstanceSet iiSet, UMLBasePropertyDialogHandler baseHandler)
   {
      super(context, baseHandler);
      m_link = link;
      m_iiSet = iiSet;
      m_vectorStimuli = new Vector<IUmlStimulus>();

      // Copies the link's stimuli for this interaction instance set into the table rows. Each
      // element is cast to IUmlStimulus.
      Collection col = m_link.getSelectedStimuli(m_iiSet);
      Iterator iter = col.iterator();
      while (iter.hasNext())
         m_vectorStimuli.add((IUmlStimulus) iter.next());
   }

   /**
    * Legt einen neuen Stimulus an. <p>
    * Da Stimuli über einen Link nicht automatisch wissen können, in
    * welche Richtung sie gehen, muss das durch einen Dialog erfragt
    * werden.
    */
   public IUmlStimulus addElement()
   {
      IUmlInstance instance1 = null;
      IUmlInstance instance2 = null;
      UmlInstance selectedInstance = null;
      // A stimulus needs one link end as sender and the other as receiver, so only the first two
      // ends are read.
      Iterator iter = m_link.getOwnedLinkEnds().iterator();
      if (iter.hasNext())
         instance1 = ((UmlLinkEnd) iter.next()).getInstance();
      if (iter.hasNext())
         instance2 = ((UmlLinkEnd) iter.next()).getInstance();
      // With a third end the direction cannot be chosen from two options, so no stimulus is
      // created.
      if (iter.hasNext()) // es sind mehr als 2 Instanzen
         return null;

      // zeigt einen Eingabedialog an, in dem man sich für eine
      // der Instance entscheidet
      String text = m_Res.getString("SELECTSOURCEINSTANCEDIALOG.Text.STR");
      String title = m_Res.getString("SELECTSOURCEINSTANCEDIALOG.Title.DBT");

      // Both instances are offered as choices, and the first link end's instance is preselected.
      IUmlInstance[] insArray = { instance1, instance2 };
      UmlInstanceViewHelper[] selectable = new UmlInstanceViewHelper[insArray.length];
      for (int i = 0; i < insArray.length; i++)
         selectable[i] = new UmlInstanceViewHelper((UmlInstance) insArray[i]);

      Object ret = AOptionPane.showInputDialog(
            m_context.getParentFrame(),
            text,
            title,
            selectable,
            selectable[0]);
      // If the dialog is cancelled, nothing is created and the table is unchanged.
      if (ret == null)
         return null;

      selectedInstance = ((UmlInstanceViewHelper) ret).getInstance();

      // legt das Stimulus Objekt an und ordnet es diesem Instance Interaction Set zu
      IUmlStimulus nrStimulus = null;
      // The instance picked in the source dialog is passed first to createStimulus and the other
      // instance second. Picking the other end reverses the direction.
      if (instance1.equals(selectedInstance))
         nrStimulus = getElementFactory().createStimulus("", instance1, instance2, null);
      else
         nrStimulus = getElementFactory().createStimulus("", instance2, instance1, null);
      // The new stimulus joins the set before it is bound to the link. removeElement undoes these
      // steps in reverse order.
      m_iiSet.addStimulus(nrStimulus);
      nrStimulus.setCommunicationLink(m_link);
      return nrStimulus;
   }

   protected void removeElement(IUmlStimulus stimulus)
   {
      // Unbinds the stimulus from the link and removes it from the set before deleting it.
      stimulus.setCommunicationLink(null);
      m_iiSet.removeStimulus(stimulus);
      stimulus.delete();
   }

   protected IUmlModelElement getOwner()
   {
      return m_link;
   }

   /** Öffnet den Eigenschaftendialog zum selektierten Stimulus */
   public void editProperties()
   {
      int selectedRow = getSelectedRow();
      UmlStimulus stimulus = (UmlStimulus) m_vectorStimuli.get(selectedRow);
      // The table observes the stimulus only until showDialog returns, so edits made in the dialog
      // reach the table.
      stimulus.attachObserver(this);

      DialogStarter starter = new DialogStarter(m_baseHandler);
      boolean isReadOnly = m_baseHandler.getAdditionalData().m_bReadOnly;
      starter.showDialog(m_context, stimulus, m_link, isReadOnly);

      stimulus.detachObserver(this);
      // Restores the selection to the edited row.
      setSelectionAndFocus(selectedRow, 0);
   }

   /** Diese Klasse dient zum Anzeigen von Instanzen innerhalb einer JCombo Box */
   static class UmlInstanceViewHelper
   {
      private UmlInstance m_instance = null;

      UmlInstanceViewHelper(UmlInstance instance)
      {
         m_instance = instance;
      }

      UmlInstance getInstance()
      {
         return m_instance;
      }

      public String toString()
      {
         // Line breaks are removed so each instance shows on a single line in the selection list.
         return ATextHelper.removeCrLf(m_instance.toString());
      }
   }
}
// end of class UMLStimuliFromLinkTable
