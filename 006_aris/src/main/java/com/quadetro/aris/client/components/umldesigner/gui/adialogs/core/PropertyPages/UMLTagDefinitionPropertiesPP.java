package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLMetaclassTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes.UMLBrowseBaseClassDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes.UMLBrowseBaseClassHandler;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.model.core.UmlTagDefinition;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;

import java.util.ArrayList;

public class UMLTagDefinitionPropertiesPP extends UMLModelElementPropertiesPP {

	private UmlTagDefinition m_tagDef;
	private ALabel m_labelRefType;
	private UMLMetaclassTextField m_editRefType;
	private AChooseActionButton m_chooseRefType;
	
    /**
     * Create the property page and initialize it.
     * 
     * @param context:
     *            reference to the umlDesigner context
     * @param me:
     *            reference to the model element the dialog was started for
     * @param deferInit:
     *            if true, the page is not initialized here and the initialization is done later
     * @param handler:
     *            the base dialog's handler
     */
    public UMLTagDefinitionPropertiesPP(UmlDesignerContext context, UmlTagDefinition me, boolean deferInit, UMLBasePropertyDialogHandler  handler  ){
    	// Always passes true so the base class does not initialize yet; createElements reads
    	// m_tagDef, which is only assigned on the next line.
    	super(context,me, true, handler);
    	m_tagDef = me;
		// Initialization runs only after m_tagDef is set; with deferInit the caller must call init
		// later.
		if (!deferInit)
			init();
    }

    
    protected void createElements() {
    	super.createElements();
    	//Label for the reference type
		m_labelRefType = new ALabel(m_Res.getString("ID_PROPERTY_DLG_REFTYPE.DBI"));
		AGuiHelper.setDisplayedMnemonic(m_labelRefType,m_Res.getMnemonic("ID_PROPERTY_DLG_REFTYPE.DBI"));
		//create the text field
		UmlMetaclass refType = m_tagDef.getReferenceType();
		m_editRefType = new UMLMetaclassTextField(refType,m_Res.getString("ID_APROPERTY_DIALOG_TAGDEF_NO_REFTYPE.STR"));
		//Button to browse for base classes
		String[] choises = new String[] { m_Res.getString("REFERENCETYPE.BTN") };
		// Type 40 must match the case in actionChoosed; the single choice has action index 0.
		m_chooseRefType = new AChooseActionButton(40,choises,this,-1);
		m_labelRefType.setLabelFor(m_chooseRefType);
    }
    
	
    /**
     * Update all the Ui elements with the element data.
     */
    protected  void update() {
    	super.update();
    	// Read-only only disables the controls; nothing here enables them again.
    	if(m_baseHandler.getAdditionalData().m_bReadOnly){
    		m_chooseRefType.setEnabled(false);
    		m_editRefType.setEnabled(false);
    	}
    	UmlMetaclass refType = m_tagDef.getReferenceType();
    	m_editRefType.setMetaclass(refType);
    	// Index 0 is the only choice, the reference-type browse.
    	m_chooseRefType.setDefaultAction(0);
    }

    
    /**
     * The property page add the ui elements to the main panel. This is depending on which property
     * page is showen.
     */
    protected void addElements() {
    	super.addElements();
    	addBrowseRow(m_labelRefType,m_editRefType,m_chooseRefType);
    }
   

   /**
    * The sub classes can add various ui element to the list. With this. the label
    * of each element can be set. This is used for the alignment of the labels.
    */
    public void computeSizes(ArrayList controlsToAlign) {
    	// A null list is replaced so the label is still aligned; the new list reaches only the
    	// superclass, not the caller.
    	if(controlsToAlign==null)
    		controlsToAlign = new ArrayList<ALabel>();
       	controlsToAlign.add(m_labelRefType);
       super.computeSizes(controlsToAlign);
   }
   
   public void actionChoosed(int type, int action){
   	
      switch (type) {
         case 40 :
        	 switch (action) {
                case 0:
                   UMLBrowseBaseClassDlg dlg = new UMLBrowseBaseClassDlg(m_tagDef,m_context);
                   UMLBrowseBaseClassHandler handler = new UMLBrowseBaseClassHandler(m_context,dlg);
                   AActionDialog dialog = new AActionDialog(m_context.getParentFrame(),handler);
                   dlg.setDialog(dialog);
                   dialog.startDialog();
                   // Stays null when the dialog is cancelled, so the reference type is left
                   // unchanged.
                   Object selectedMetaclass = null;
                   if (handler.wasOkPressed()){
                      selectedMetaclass = dlg.getSelectedMetaclass();
                   }
                   // The wait cursor is cleared whether or not OK was pressed.
                   AGuiHelper.setWaitCursor(m_context.getParentFrame(),false);
                   if (selectedMetaclass != null) {
                      if (selectedMetaclass instanceof UmlMetaclass) {
                    	  UmlMetaclass mc = (UmlMetaclass)selectedMetaclass;
                         // The tag definition and the text field are both changed at once, not
                         // when the page is saved.
                         m_tagDef.setReferenceType(mc);
                         m_editRefType.setMetaclass(mc);
                      }
                      else {
                         // A selection that is not a metaclass is only logged; nothing is changed.
                         System.out.println("UMLAssignTaggedValuesTable::doActionOnBrowseButton: UmlMetaclass wurde erwartet!");
                      }
                   }
                   return;
        	 // Other actions of type 40 are handed to the superclass.
        	 default:
                 super.actionChoosed(type,action);
                 return;
        	 }
        default:
           super.actionChoosed(type,action);
           return;
      }

   }
}
