package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlExtendRelationship;

import javax.swing.event.ListSelectionEvent;

public class UMLExtensionPointsPP extends UMLBaseTablePP
{
    private IUmlModelElement m_modelElement = null;
    
    /**
     * Konstruktor: Erzeugt neue ExtensionPoints-Seite
     * @param context UmlDesignerContext
     * @param modelElement dieses Element's Extension Points sollen bearbeitet werden 
     * ( normalerweise ein Use Case oder eine Extension )
     * @param handler UMLBasePropertyDialogHandler
     */
	public UMLExtensionPointsPP(UmlDesignerContext context, 
	                     IUmlModelElement modelElement, 
	                     UMLBasePropertyDialogHandler handler)
	{
		// The table is built here and handed to the base page, and valueChanged later casts it
		// back to UMLExtensionPointsTable.
		super(context, context.getResourceBundle().getString("ID_EXTENSIONPOINT_DIALOG_INFOTEXT_LABEL.DBI"), 
		      new UMLExtensionPointsTable(context, modelElement, handler), 
		      handler);
		      
		m_modelElement = modelElement;
		
		
		// Je nachdem, ob die Seite fuer eine Extend-Beziehung oder einen UseCase
		// geoeffnet wurde, werden unterschiedliche Buttons abgeschaltet.
        if (m_modelElement instanceof UmlExtendRelationship)
		{ 
			//Extend-Beziehung: vorhandene ExtensionPoints koennen nur ausgewaehlt,
			//aber nicht neu angelegt werden.
			//  		    	
			getButtonAdd().setEnabled(false);
			this.setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_EXTRELATION_EXTPOINT.HLP"));  //ExtensionRelation
		}
		else
		{
			//UseCase: neue ExtensionPoints koennen angelegt, vorhandene aber nicht
			//ausgewaehlt werden.
			//
			getButtonBrowse().setEnabled(false);
			this.setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_USECASE_EXTPOINT.HLP")); //useCase
		}
	}
    	
    	
    	
    /**
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // The base handling runs first. Then the buttons barred for this kind of page are turned
        // off again; for a use case, Up and Down are turned off as well.
        super.valueChanged(e);
        // The constructor chose the page kind by instanceof UmlExtendRelationship, while here the
        // table's own flag decides. Both must agree, or the wrong buttons are turned off.
        if (((UMLExtensionPointsTable)m_table).getIsOpenedForExtend())
		{
			getButtonAdd().setEnabled(false);
		}
		else
		{
			getButtonBrowse().setEnabled(false);
			getButtonDown().setEnabled(false);
			getButtonUp().setEnabled(false);
        }
    }

	public String getTabTitle()
	{
		return m_Res.getString("UMLEXTENSIONPOINTDIALOG.Tabtitle.TAB");
	}
}
