package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.model.behavior.UmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.model.behavior.UmlLink;

import javax.swing.event.ListSelectionEvent;

/**
 * Property Page für Stimuli (als Predecessor oder auf einem Link entlang)
 */
public class UMLStimuliPP extends UMLBaseTablePP
{
   /** tabname */
   String m_strTabTitle = null;

   /** steuert, wo die Buttons zum Eintragen aus der ObjectTree und zum sortieren enabled sind */
   private boolean m_bStimulusIsOwner = true;

   /**
    * Predecessor variant: the stimulus owns the list, and Add stays disabled here and in
    * valueChanged.
    */
   public UMLStimuliPP(UmlDesignerContext context, IUmlStimulus stimulus, UMLBasePropertyDialogHandler baseHandler)
   {
      super(context,
            context.getResourceBundle().getString("ID_STIMULUSPREDECESSORS_DIALOG_INFOTEXT_LABEL.DBI"),
            new UMLStimuliAsPredecessorsTable(context, stimulus, baseHandler),
            baseHandler);
      setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_PREDECESSORS.HLP"));
      getButtonAdd().setEnabled(false);
      m_strTabTitle = m_Res.getString("UMLSTIMULUSPREDECESSORSDIALOG.Tabtitle.TAB");
   }

   /**
    * Zeigt alle Stimuli an, die ein InteractionInstanceSet auf einem Communication
    * Link entlang fließen. Ein erzeugter Stimulus wird automatisch dem Link
    * zugeordnet. Da Stimuli eventuell die Richtung des Flusses ändern, muss hier
    * beim Anlegen ein Dialog angezeigt werden.
    */
   public UMLStimuliPP(UmlDesignerContext context, UmlLink link, UmlInteractionInstanceSet iiSet, UMLBasePropertyDialogHandler baseHandler)
   {
      super(context,
            context.getResourceBundle().getString("ID_LINKSTIMULI_DIALOG_INFOTEXT_LABEL.DBI"),
            new UMLStimuliFromLinkTable(context, link, iiSet, baseHandler),
            baseHandler);
      setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_LINK_STIMULI.HLP"));
      // Link variant: Browse stays disabled, so new stimuli only come from Add, which asks for the
      // direction and binds them to the link.
      getButtonBrowse().setEnabled(false);
      m_strTabTitle = m_Res.getString("UMLLINKSTIMULIDIALOG.Tabtitle.TAB");
      // Marks the link variant, so valueChanged disables Browse instead of Add.
      m_bStimulusIsOwner = false;
   }

   public void valueChanged(ListSelectionEvent e)
   {
      // The button states below are set after super.valueChanged, so they override whatever the
      // base class sets for the new selection.
      super.valueChanged(e);
      if (m_bStimulusIsOwner)
         getButtonAdd().setEnabled(false);
      else
         getButtonBrowse().setEnabled(false);
      // Reordering is disabled in both variants.
      getButtonDown().setEnabled(false);
      getButtonUp().setEnabled(false);
   }

   public String getTabTitle()
   {
      return m_strTabTitle;
   }
}
// end of class UMLStimuliPP
