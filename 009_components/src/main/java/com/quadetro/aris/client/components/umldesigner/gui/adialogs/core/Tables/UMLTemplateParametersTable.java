/*
 * A Swing table listing the template parameters of one model element, with a name column and a
 * type column. The constructor copies the element's parameters into m_vectorTemplParams, which is
 * the row store that the inner table model reads. Each add, remove and move changes that vector
 * and the element's stored positions together, then fires the matching row event. A new parameter
 * comes either from a freshly created classifier or instance (addNewElement) or from an existing
 * element picked in a browse dialog (addBrowseElement). update() is called by a parameter observed
 * while its property dialog is open, and it refreshes the whole table.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLTableModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingTemplateParameters;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateParameter;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlTemplateParameter;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.Iterator;
import java.util.Vector;

public class UMLTemplateParametersTable extends UMLBaseTable implements Observing {
  /**
   * Row order of the table. The index of each parameter is the position passed to
   * m_modelElement.setPosition.
   */
  private java.util.Vector             m_vectorTemplParams      = null;
	private UMLTemplateParametersTableModel m_templateParametersModel;	

	private IUmlModelElementFeaturingTemplateParameters m_modelElement;
	
	/**
	 * colnames
	 */
	final String[] m_colNames = new String[2];   
	
	// merke column withs

  private static int[] m_nColumnWiths = null; 	 

	/**
	 * Konstruktor
	 * 
	 * @param modelElement: UML-Element
	 */
	public UMLTemplateParametersTable(UmlDesignerContext context, IUmlModelElementFeaturingTemplateParameters modelElement, UMLBasePropertyDialogHandler handler) 
	{
		super(context, handler);

		// Die Spaltenueberschriften
		
		m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
		m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_TYPE.TBT");

		// merke an element

		m_modelElement = modelElement;      
      
    // alle Parameter einlesen
      m_vectorTemplParams = new Vector();
      // A snapshot taken once. Later additions to the element made outside this table are not read
      // back into the vector.
      Iterator itParams = m_modelElement.getTemplateParameters().iterator();
      while (itParams.hasNext()) {
        m_vectorTemplParams.add(itParams.next());  
      }   

		// The read-only flag decides whether cells are editable.
		m_templateParametersModel = new UMLTemplateParametersTableModel(handler.getAdditionalData().m_bReadOnly);
		setModel(m_templateParametersModel);

		// The widths are static, so they are shared by all instances. They default to 180 and 80
		// only the first time, and later tables reuse whatever saveSize() stored.
		if(m_nColumnWiths == null)
			m_nColumnWiths = new int[] { 180, 80 };
			
		getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);      
		// Only the name column gets the multiline editor and renderer. The type column uses the
		// defaults.
		getColumnModel().getColumn(0).setCellEditor(new UMLMultilineEditor(this, true));
		getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());
		getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);      

		this.requestFocus();	
	}

	/**
	 * Speichere Spaltenbreiten
	 */
	public void saveSize()
	{
		// Copies the current widths of both columns back into the shared array, for the next table
		// that is opened.
		for(int i=0; i < m_nColumnWiths.length; i++)
			m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();
	}
			

	/**
	 * event handler for button
	 */
	public void addNewElement()
	{	  
	}

  
  public void addNewElement(IUmlModelElement element) {    
    System.currentTimeMillis();
    
    // Creates the parameter with an empty name, owned by m_modelElement, with the new element as
    // its value.
    IUmlTemplateParameter templateParmeter = getElementFactory().createTemplateParameter("", 
                                                                                                    m_modelElement, element, null);
    
    // If the newly added type is capable of beeing an Autonomous and the current model element
    // is capable of beeing a namespace, too, create a ElementOwnership instance
    if (   element instanceof Autonomous 
         && m_modelElement instanceof IUmlNamespace
         && ((Autonomous)element).getPossibleNamespaceClasses().contains(m_modelElement.getMetaclass()))
    {
      // Ownership is created only when the element is Autonomous, the model element is a
      // namespace, and that namespace's metaclass is among the element's allowed namespace
      // classes.
      getElementFactory().createElementOwnership(element, (IUmlNamespace)m_modelElement);    
    }
      
    // Einfuegen
    int nNewRow = m_vectorTemplParams.size();
    // The parameter is appended at the end. With 3 rows, it gets position 3 and becomes row 3.
    m_modelElement.setPosition(templateParmeter, nNewRow);
    
    m_vectorTemplParams.add(nNewRow, templateParmeter);    
    // View mitteilen fuegen
    m_templateParametersModel.fireTableRowsInserted(nNewRow, nNewRow);
    
    // Neu selektieren
    setSelectionAndFocus(nNewRow, 0);
    
    // The new row was selected just before, so the property dialog opens for the new parameter.
    editProperties();    
  }  
  

	/**
	 * add an element from the browse dialog
	 */
	public void addBrowseElement()
	{
		// Returns silently when there is no dialog factory or it supplies no browse dialog.
		if(m_context.getDialogFactory() == null || m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context) == null)
			return;

		// Browse Dlg aus Factory

		IBrowseForUmlElementDlg dlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);

		// nun browsen

		IUmlElement element;
		
    try {
      // The wait cursor is reset in the finally block, even if browsing throws.
      AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
  		// Offers the same six kinds of element as the creation chooser on the property page:
  		// class, interface, data type, enumeration, object and data value.
  		element = dlg.browseElements("",
                                         new 
											                   UmlMetaclass[]{ 
																	 UmlMetaclass.fromRuntimeInterface(IUmlClass.class),
																	 UmlMetaclass.fromRuntimeInterface(IUmlInterface.class),
										                       UmlMetaclass.fromRuntimeInterface(IUmlDataType.class),
																	 UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class),
										                       UmlMetaclass.fromRuntimeInterface(IUmlObject.class),
																	 UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class)},
                                                 23, 
                                                 m_modelElement.getMetaclass(), 
                                                 false, 
                                                 getNotAllowedElementList(null), 
                                                 true);
    } finally {
      AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
    }

		// A null result means the dialog was cancelled.
		if(element == null)
			return; // abgebrochen

		// Only UmlModelElement results can become a template parameter, so anything else is
		// dropped.
		if( element instanceof UmlModelElement == false)
			return;
      
    IUmlTemplateParameter templateParmeter = getElementFactory().createTemplateParameter("", 
                                                                                                    m_modelElement, 
                                                                                                    (UmlModelElement)element, 
                                                                                                    null);
		// Einfuegen

		int nNewRow = m_vectorTemplParams.size();      
		// Unlike addNewElement, this path creates no element ownership and opens no property
		// dialog.
		m_vectorTemplParams.add(nNewRow, templateParmeter);
		m_modelElement.setPosition(templateParmeter, nNewRow);
		// View mitteilen

		m_templateParametersModel.fireTableRowsInserted(nNewRow, nNewRow);

		// Neu selektieren

		setSelectionAndFocus(nNewRow, 0);
	}	
  
	/**
	 * remove an element
	 */
  public void removeElement() 
  {
    // Operates on the currently selected row.
    int nRow = getSelectedRow();
    UmlTemplateParameter templateParam = (UmlTemplateParameter)m_vectorTemplParams.get(nRow);    
    // References to the parameter are removed before the parameter itself is deleted.
    m_context.deleteAllReferencesOfModelElement(templateParam);    
    templateParam.delete();
    m_vectorTemplParams.removeElementAt(nRow);
    
    // View mitteilen
    m_templateParametersModel.fireTableRowsDeleted(nRow, nRow);    
    
    // Neu selektieren
    if (!m_vectorTemplParams.isEmpty()) {
      // Keeps a row selected. Deleting the last of 3 rows (row 2) leaves 2 rows and selects row 1.
      // Deleting row 0 selects the new row 0.
      nRow = nRow == m_vectorTemplParams.size() ? (nRow - 1) : nRow;
      setSelectionAndFocus(nRow, 0);      
    }
  }  
	
	/**
	 * move a parameter
	 * 
	 * @param nDirection 0 moves up, any other value moves down
   */
	public void moveElement(int nDirection)
	{
    int nOldRow = getSelectedRow();
    // Direction 0 means up. movePlausCheck() then decides whether the move may happen at all.
    int nNewRow = nDirection == 0 ? (nOldRow - 1) : (nOldRow + 1);

    
    // Checkt die Plausibilitaet des Verschiebens
    if (!movePlausCheck(nDirection)) {
      return;
    }
    
    UmlTemplateParameter templateParam = (UmlTemplateParameter)m_vectorTemplParams.get(nOldRow);
    
    // Loeschen und einfuegen
    m_vectorTemplParams.removeElementAt(nOldRow);
    // The parameter is removed first, then inserted at nNewRow. For example, moving row 2 down
    // removes index 2 and inserts at index 3.
    m_vectorTemplParams.add(nNewRow, templateParam);
    
    // Positionen merken
    m_modelElement.setPosition(templateParam, nNewRow);
    
    // View mitteilen
    m_templateParametersModel.fireTableRowsDeleted(nOldRow, nOldRow);        
    // The move is reported as a delete at the old row followed by an insert at the new row.
    m_templateParametersModel.fireTableRowsInserted(nNewRow, nNewRow);    
    
    // Neu selektieren
    setSelectionAndFocus(nNewRow, 0);
	}


  /**
	 * open edit properties dialog for the selected template parameter
	 */
	public void editProperties()
	{
    int nRow = getSelectedRow();
    UmlTemplateParameter param = (UmlTemplateParameter)m_vectorTemplParams.get(nRow);	  
		// This table observes the parameter only around the dialog call, so edits made in the
		// dialog reach update() and refresh the cells.
		param.attachObserver(this);

    new DialogStarter(m_baseHandler);
		DialogStarter.showDialog(m_context, param.getTemplateParameter(), 
                                 m_baseHandler.getAdditionalData().m_bReadOnly);

		param.detachObserver(this);
		
		// zeile neu selektieren
		
		setSelectionAndFocus(nRow, 0);
	}

	public IUmlModelElement getSelectedElement() {
		// Always returns null.
		return null;
	}

		
	class UMLTemplateParametersTableModel extends UMLTableModel {

		/**
		 * Constructor
		 */
		 public UMLTemplateParametersTableModel(boolean isReadOnly) {
			super(isReadOnly);
		 }

		 /**
		  * Return number of columns defined
		  */
		 public int getColumnCount() {
			 // Two columns, matching m_colNames.
			 return m_colNames.length;
		 }
	 
		 /**
		  * Return number of rows defined
		  */
		 public int getRowCount() {
			 if(m_vectorTemplParams != null) {
				// Returns 0 while the vector is unset.
				return m_vectorTemplParams.size();
			 } else {
				return 0;
			 }
		 }
	 
		 /**
		  * Return column name
		  */
		 public String getColumnName(int column) {
			 return m_colNames[column].toString();
		 }
	 
		 /**
		  * Return the object for a row/column combo
		  */
		 public Object getValueAt(int row, int column) {
			 // Column 0 shows the parameter's name and column 1 its type name. Any other column
			 // returns the parameter itself, which matches getColumnClass.
			 UmlTemplateParameter templateParam = (UmlTemplateParameter)m_vectorTemplParams.elementAt(row);
			 switch (column) {
	    
			  case 0:
				 return templateParam.getTemplateParameter().getName();
			  case 1:
				return templateParam.getTemplateParameter().getTypeName();				  
	    
			  default:
				 return (UmlTemplateParameter)(m_vectorTemplParams.elementAt(row));
			 }
		 }
	 
		 /**
		  * Returns true unless the dialog is read-only
		  */
		 public boolean isCellEditable(int row, int col) {
				// Every cell reports editable unless read-only, but setValueAt writes only the name
				// column. Type edits are discarded.
				return !m_baseHandler.getAdditionalData().m_bReadOnly;
		 }
	 
		 /**
		  * Return the class for the actual column
		  */
		 public Class getColumnClass(int c) {
			switch(c)
			{
			  case 0: return String.class;

        case 1: return String.class;
        
			  default:
				// Columns beyond name and type report the parameter class, matching getValueAt.
				return UmlTemplateParameter.class;
			  }
		 }
	

     /**
       * Liefert aktuell ausgewaehltes Modell-Element
       */
     protected IUmlElement getElementForSelectedCell()
     {
         int nRow = getSelectedRow();
         if (nRow < 0)
         	return null;
         // Returns null when no row is selected.
         return (IUmlTemplateParameter) m_vectorTemplParams.elementAt(nRow);
     }


		 /**
		  * Set the value for a location
		  * This method checks also the input
		  */
		 public void setValueAt(Object value, int row, int column) {
			 try {                                                
        UmlTemplateParameter templateParameter = (UmlTemplateParameter)m_vectorTemplParams.elementAt(row);        
			   switch (column) {
           case 0:
             // Only column 0 is written, and setName is called only when the name actually
             // differs.
             if(!value.equals(templateParameter.getTemplateParameter().getName())) {
               templateParameter.getTemplateParameter().setName((String)value);                             
             }
             break;        
				}
		 } catch (ClassCastException ex) {
			// A value that is not a String is only logged. An out-of-range row is ignored by the
			// next catch.
			ADebug.println("Hier hat ein Cast nicht funktioniert: UMLParametersTable.ParametersTableModel.setValueAt()");
		 } catch (ArrayIndexOutOfBoundsException ex) {}        
		}
	} // end class UMLTemplateParametersTableModel

  public void update(UpdateHint hint) 
  {
    if (isEditing()) {
      // Any active cell edit is ended before the full refresh, so no open editor keeps the old
      // text.
      getCellEditor().stopCellEditing();
    }
    // Repaints every row, because a dialog may have changed a name or a type.
    m_templateParametersModel.fireTableDataChanged();    
  }

}
