/*
 * Shows the instances used as a stimulus's arguments in a UMLStimulusInstanceTable and lets the
 * user add data values or objects. Two choose-action buttons, created with ids 31 and 37, report
 * clicks to actionChoosed, which routes them to the table. getActionChooserNew fills
 * m_actionEntries, which the id 31 branch of actionChoosed reads, so that button must exist before
 * its action fires.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlInstanceEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.model.behavior.UmlDataValue;
import com.quadetro.aris.common.uml.model.behavior.UmlObject;

/**
 * Instances als Argumente eines Stimulus.
 * Erlaubt das Hinzufügen von DataValues und Objects.
 */
public class UMLStimulusInstancePP extends UMLBaseTablePP 
{
   /**
    * Filled only by getActionChooserNew and null until then; its order matches the button labels.
    */
   private UmlInstanceEntry[] m_actionEntries;
   
   public UMLStimulusInstancePP(UmlDesignerContext context, IUmlStimulus stimulus,
                                UMLBasePropertyDialogHandler baseHandler)
   {
      super(context, 
            context.getResourceBundle().getString("ID_STIMULUSARGUMENTS_DIALOG_INFOTEXT_LABEL.DBI"),
            new UMLStimulusInstanceTable(context, stimulus, baseHandler),
            true, true, baseHandler);
      setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_STIMULUS_INSTANCE.HLP"));
   }

   protected AChooseActionButton getActionChooserNew()
   {
      // Index 0 makes a data value and index 1 an object, so a chosen actionIndex selects the
      // entry directly.
      m_actionEntries = new UmlInstanceEntry[2];
      m_actionEntries[0] = new UmlInstanceEntry(UmlDataValue.class, m_Res.getString("ID_UML_OBJTYPE_DATAVALUE.STR"), m_context.getRuntimeEnvironment());
      m_actionEntries[1] = new UmlInstanceEntry(UmlObject.class, m_Res.getString("ID_UML_OBJTYPE_OBJECT.STR"), m_context.getRuntimeEnvironment());
      
      
      // Each label is built from NEWELEMENT.BTN with the entry's display name inserted.
      String values[] = new String[m_actionEntries.length];
      for (int i=0; i<m_actionEntries.length; i++) 
         values[i] = m_Res.formatString("NEWELEMENT.BTN", new String[] {m_actionEntries[i].m_strNameToShow});
      
      AChooseActionButton btn = new AChooseActionButton(31, values, this, -1);
      // Without a choice, the button creates a data value.
      btn.setDefaultAction(0);
      return btn;
   }
   
   protected AChooseActionButton getActionChooserBrowse()
   {
      String values[] = new String[2];
      values[0] = m_Res.getString("UMLTABLEDIALOG.browseButton.BTN");
      values[1] = m_Res.getString("UMLTABLEDIALOG.browseButtonUmlConform.BTN");

      // Index 0 is the plain browse and index 1 the UML-conform browse, matching the branches of
      // actionChoosed.
      AChooseActionButton btn = new AChooseActionButton(37, values, this, -1);
      btn.setDefaultAction(0);
      return btn;
   }
   
   
   public void actionChoosed (int id, int actionIndex) 
   {
      // Ids other than 31 and 37 are ignored.
      switch (id) {
      case 31 : {
         // The entry creates the instance and the table then adds it to its rows.
         IUmlInstance newElement = m_actionEntries[actionIndex].createNewInstance(m_Res);
         ((UMLStimulusInstanceTable) m_table).addNewElement(newElement);
         break;
      }
      case 37 : {
         // Indexes other than 0 and 1 do nothing.
         switch (actionIndex) {
         case 0: 
            m_table.addBrowseElement();
            break;
         case 1: 
            ((UMLStimulusInstanceTable) m_table).addBrowseElementUmlConform();
            break;
         }
         break;
      }
      }

   }
   
   public String getTabTitle()
   {
      return m_Res.getString("UMLSTIMULUSARGUMENTSDIALOG.Tabtitle.TAB");
   }
}
// end of class UMLStimulusInstancePP
