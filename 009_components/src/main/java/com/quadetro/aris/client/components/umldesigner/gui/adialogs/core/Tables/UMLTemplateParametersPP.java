/*
 * Shows a model element's template parameters as a tab of a property dialog and lets the user add,
 * reorder and remove them through a UMLTemplateParametersTable. The constructor builds the table
 * and registers this page as an observer of the model element, so each model change calls update()
 * and recomputes the button states. dialogWillClose() removes that observer. getActionChooserNew()
 * fills the classifier and instance entry arrays, and actionChoosed() later maps a chooser index
 * back onto those arrays. The browse button is switched off after init and after every selection
 * change.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlInstanceEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingTemplateParameters;
import com.quadetro.aris.common.uml.model.behavior.UmlDataValue;
import com.quadetro.aris.common.uml.model.behavior.UmlObject;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;

import javax.swing.event.ListSelectionEvent;

public class UMLTemplateParametersPP extends UMLBaseTablePP implements Observing {
  /**
   * Filled only in getActionChooserNew(). actionChoosed() indexes both arrays, so the chooser must
   * be built before any choice arrives.
   */
  private UmlClassifierEntry[] m_classifierEntries;  
  private UmlInstanceEntry[]   m_instanceEntries;
  
  
  private IUmlModelElementFeaturingTemplateParameters m_modelElement;
  
	
	public UMLTemplateParametersPP(UmlDesignerContext con, IUmlModelElementFeaturingTemplateParameters modelElement, UMLBasePropertyDialogHandler handler) 
	{
		super(con, con.getResourceBundle().getString("ID_MODELELEMTEMPLPARAM_DIALOG_INFOTEXT_LABEL.DBI"), new UMLTemplateParametersTable(con, modelElement, handler), true, handler);

		setHelpId(con.getResourceBundle().getString("HID_UMLDES_TAB_MODELELEM_TEMPLPARAM.HLP"));

		m_modelElement = modelElement;			
		// Registers the page so that update() runs on model changes. The matching detach is in
		// dialogWillClose().
		m_modelElement.attachObserver(this);
		
		updateButtons();
	}
	
	
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP#init()
   */
  protected void init() 
  {
    super.init();
    // Set after super.init(), so this page's choice is the last state applied to the browse
    // button.
    getButtonBrowse().setEnabled(false);
  }
  
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP#valueChanged(javax.swing.event.ListSelectionEvent)
   */
  public void valueChanged(ListSelectionEvent e) 
  {
    super.valueChanged(e);
    // Applied again after the base class handles the selection, so the browse button stays off
    // whatever row is picked.
    getButtonBrowse().setEnabled(false);
  }
  

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP#getActionChooserNew()
   */
  protected AChooseActionButton getActionChooserNew() 
  {
		m_classifierEntries = new UmlClassifierEntry[4];
		m_classifierEntries[0] = new UmlClassifierEntry(UmlClass.class, m_Res.getString("ID_UML_OBJTYPE_CLASS.STR"), m_context.getRuntimeEnvironment());
		m_classifierEntries[1] = new UmlClassifierEntry(UmlInterface.class, m_Res.getString("ID_UML_OBJTYPE_INTERFACE.STR"), m_context.getRuntimeEnvironment());      
		m_classifierEntries[2] = new UmlClassifierEntry(UmlDataType.class, m_Res.getString("ID_UML_OBJTYPE_DATATYPE.STR"), m_context.getRuntimeEnvironment());
		m_classifierEntries[3] = new UmlClassifierEntry(UmlEnumeration.class, m_Res.getString("ID_UML_OBJTYPE_ENUMERATION_DATATYPE.STR"), m_context.getRuntimeEnvironment());
		
		m_instanceEntries = new UmlInstanceEntry[2];
    m_instanceEntries[0] = new UmlInstanceEntry(UmlObject.class, m_Res.getString("ID_UML_OBJTYPE_OBJECT.STR"), m_context.getRuntimeEnvironment());
    m_instanceEntries[1] = new UmlInstanceEntry(UmlDataValue.class, m_Res.getString("ID_UML_OBJTYPE_DATAVALUE.STR"), m_context.getRuntimeEnvironment());

		// The action list holds the 4 classifier labels at indices 0–3 and the 2 instance labels
		// at 4–5. actionChoosed() relies on this order to split an index between the two arrays.
		String[] actionList = new String[m_classifierEntries.length + m_instanceEntries.length];      
      
      for (int idx=0; idx < m_classifierEntries.length; idx++) {
        actionList[idx] = m_Res.formatString("NEWELEMENT.BTN", new String[] { m_classifierEntries[idx].toString() });
      }

      for (int idx=0; idx < m_instanceEntries.length; idx++) {
        actionList[m_classifierEntries.length + idx] = m_Res.formatString("NEWELEMENT.BTN", new String[] { m_instanceEntries[idx].toString() });
      }
      
      // The action id 38 passed here is the value actionChoosed() switches on.
      AChooseActionButton actionButton = new AChooseActionButton(38, actionList, this, -1);
      // set default Option to first Entry 
      actionButton.setDefaultAction(0);
    return actionButton;
  }


  public void actionChoosed(int action, int nChoosedIndex)
	{
	  
		switch(action)
		{
			case 38: // NewElement
        // Indices below the classifier count select a classifier. For example, index 5 gives 5 − 4
        // = 1, which is m_instanceEntries[1], the DataValue entry.
        if (nChoosedIndex < m_classifierEntries.length) {
          IUmlClassifier classifier = m_classifierEntries[nChoosedIndex].createNewClassifier(m_Res);
          ((UMLTemplateParametersTable)m_table).addNewElement(classifier);
        } else {
          // The new instance is created with the resource bundle and handed to the table, which
          // wraps it in a template parameter.
          IUmlInstance instance = m_instanceEntries[nChoosedIndex - m_classifierEntries.length].createNewInstance(m_Res);
          ((UMLTemplateParametersTable)m_table).addNewElement(instance);
        }
			break;

			default:
				break;
		} // end switch
	}


	public String getTabTitle()
	{
		// Returns the localized tab caption.
		return m_Res.getString("UMLMODELELEMTEMPLPARAMDIALOG.Tabtitle.TAB");
	}		
	
  /**
   * Does nothing without a model element or while the table is disabled. An instantiated element
   * blocks new, up and down. With fewer than 2 rows, up and down are both off. Otherwise down is
   * off only on the last row and up only on row 0. For example, with 3 rows and row 2 selected,
   * down is off and up is on.
   */
  private void updateButtons()
  {
    if(m_modelElement == null) {
      return;
    }
    
    if(isTableEnabled() == false) {
      return;
    }
    
    if(m_modelElement.isInstantiated()) {
      m_chooseActionNew.setEnabled(false);
      getButtonUp().setEnabled(false);	        
      getButtonDown().setEnabled(false);	        
    } else {
      m_chooseActionNew.setEnabled(true);
      if(m_table.getRowCount() < 2) {
        getButtonUp().setEnabled(false);	        
        getButtonDown().setEnabled(false);	        
      } else {
      
        if(m_table.getSelectedRow() ==  (m_table.getRowCount() - 1))
        {
          getButtonDown().setEnabled(false);
        } else {
          getButtonDown().setEnabled(true);
        }
        
        if(m_table.getSelectedRow() == 0)
        {
          getButtonUp().setEnabled(false);	        
        } else {
          getButtonUp().setEnabled(true);
        }
      }
    }
  }	
	
	
	public void update(UpdateHint src)
	{
		// Called by the observed model element, so the buttons follow changes made elsewhere.
		updateButtons();			
	}


	public void dialogWillClose()	
	{				
		// Must run when the dialog closes, or the model element keeps notifying this page.
		m_modelElement.detachObserver(this);
	}	
	
}
