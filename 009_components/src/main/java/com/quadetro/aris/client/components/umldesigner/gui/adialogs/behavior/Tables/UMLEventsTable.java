/*
 * Shows the deferrable events of one UML state in a three-column Swing table (name, type,
 * documentation) and lets the user attach, detach and edit those events. The constructor copies
 * the state's deferrable events into a Vector, and the inner model reads its rows from that Vector
 * by index. Adding, browsing and removing change both the state and the Vector, then fire the
 * matching row event so the table and the state stay in step. Column widths live in a static array
 * shared by every instance; it gets defaults on first construction and saveSize writes the current
 * widths back.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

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
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlCallEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlChangeEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSignalEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTimeEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlCallEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlEvent;
import com.quadetro.aris.common.uml.model.core.UmlElement;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.Iterator;
import java.util.Vector;

/**
 * Implements Observing so that an event open in its property dialog can push changes back through
 * update().
 */
public class UMLEventsTable extends UMLBaseTable implements Observing
{
    /**
     * Backing list for the rows: index i is row i of the model; every method that mutates the
     * state's deferrable events must change this list the same way.
     */
    private Vector m_vectorEvents = null;
    private UMLEventsTableModel m_EventsModel;
    final String[] m_colNames = new String[3];
    /**
     * Static, so widths saved by one table are reused by the next one opened; it stays null until
     * the first constructor runs.
     */
    private static int[] m_nColumnWiths = null;
    private IUmlState m_state;   //aktueller Status, fuer den die Events angezeigt werden sollen
    
    
    /** 
     * Konstruktor
     * Die Daten erhaelt die Tabelle von dem als Parameter mitgereichten Status.
     *
     * @param context UmlDesignerContext
     * @param state the state for which the deferrable events are shown 
     * @param baseHandler UMLBasePropertyDialogHandler
     */  
    public UMLEventsTable(UmlDesignerContext context, IUmlState state, UMLBasePropertyDialogHandler baseHandler)
    {
       super(context, baseHandler);
       
        m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");   
        m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_TYPE.TBT"); 
        m_colNames[2] = m_Res.getString("ID_PROPERTY_DLG_COL_DESCRIPTION.TBT");

        m_state = state;
        
        m_vectorEvents = new Vector();

        // This is a snapshot; changes made to the state's collection elsewhere are not seen unless
        // they go through this table's own methods.
        Iterator eventsIterator = m_state.getDeferrableEvents().iterator();
        
        while(eventsIterator.hasNext())
        {
            m_vectorEvents.add(eventsIterator.next());
        }
       
        // The dialog's read-only flag goes to the base model, whose isCellEditable decides whether
        // the documentation column can be edited.
        m_EventsModel = new UMLEventsTableModel(baseHandler.getAdditionalData().m_bReadOnly);
        
        setModel(m_EventsModel);

		// Defaults apply only the first time; after a saveSize call the stored widths win.
		if(m_nColumnWiths == null)
		{
    		m_nColumnWiths = new int[]{120, 100, 200};
		}

        getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
    
        // Only columns 0 and 2 get the multiline editor and renderer; column 1 keeps the table's
        // defaults.
        getColumnModel().getColumn(0).setCellEditor(new UMLMultilineEditor(this, true));
        getColumnModel().getColumn(0).setCellRenderer(UMLMultilineRenderer.getInstance());

        getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);
    
        
        getColumnModel().getColumn(2).setPreferredWidth(m_nColumnWiths[2]);
        getColumnModel().getColumn(2).setCellEditor(new UMLMultilineEditor(this, true));
        getColumnModel().getColumn(2).setCellRenderer(UMLMultilineRenderer.getInstance());
    
        requestFocus();
    }



    /**
     * Uebertraegt die aktuelle Groesse der Tabellenspalten in die statischen Variablen.
     *
     * @see com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable#saveSize()
     */
    public void saveSize()
    {
        // The loop is bounded by the static array's length (3), which matches the model's three
        // columns.
        for(int i = 0; i < m_nColumnWiths.length; i++)
            m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();
    }


    /**
     * Erzeugt ein neues Element in der Tabelle. 
     * Diese Methode ist fuer deffered events nicht sinnvoll
     */
    public void addNewElement()
    {
         //hier nicht implementiert, da es so fuer deffered events wohl
         // nicht wirklich sinnvoll ist; s. addNewElement(IUmlEvent event)
    }
    
    /**
     * Erzeugt ein neues Element in der Tabelle. 
     * @param event IUmlEvent
     */
    public void addNewElement(IUmlEvent event)
    {
        // The state is updated first, then the event is appended at index size(), so it always
        // becomes the last row; with two events, nRow is 2 and exactly row 2 is announced as
        // inserted.
        m_state.addDeferrableEvent(event);
        int nRow = m_vectorEvents.size();
        m_vectorEvents.add(nRow, event);
        m_EventsModel.fireTableRowsInserted(nRow, nRow);
        setSelectionAndFocus(nRow, 0);
    }
    
    /**
     * Existierendes Element hinzufuegen
     */
    public void addBrowseElement()
    {
        // Without a dialog factory or browse dialog the method returns quietly and nothing
        // changes.
        if (m_context.getDialogFactory() == null)
				return;
        IBrowseForUmlElementDlg browseDialog = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
        if (browseDialog == null)
            return;

        
        Iterator iter;
        try
		{
        	// The wait cursor is cleared in finally, so an exception from the browse dialog does
        	// not leave it set.
        	AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
	        iter = browseDialog.browseElements(
	            "", //title 
	            new UmlMetaclass[] 
	            {
					UmlMetaclass.fromRuntimeInterface(IUmlSignalEvent.class),
					UmlMetaclass.fromRuntimeInterface(IUmlCallEvent.class),
					UmlMetaclass.fromRuntimeInterface(IUmlTimeEvent.class),
		            UmlMetaclass.fromRuntimeInterface(IUmlChangeEvent.class)
	            },  //metaclasses
	            12,   //dialog display flags
	            m_state.getMetaclass(),  //diagram metaclass
	            false,    //select only diagram elements 
	            getNotAllowedElementList(null),   //list of not allowed elements
	            false,   //calcAssocEnds
	            true);  //return one element
		}
        finally
		{
        	AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
		}
        // A null iterator means the user picked nothing.
        if (iter == null)
			return;   // nothing selected

        while(iter.hasNext()) 
        {       
            UmlElement element = (UmlElement)iter.next();
            // Null entries and elements that are not UmlEvent are skipped, so only events reach
            // the state and the row list.
            if ((element == null) || !(element instanceof UmlEvent))
                continue;

            m_state.addDeferrableEvent((UmlEvent)element);
            int nRow = m_vectorEvents.size();
            m_vectorEvents.add(nRow, element);
            m_EventsModel.fireTableRowsInserted(nRow, nRow);
            // Each appended row is selected in turn, so after the loop the last added event is
            // selected.
            setSelectionAndFocus(nRow, 0);
        }        
    }


    public void removeElement()
    {
        // The selected row index serves both to find the event and to remove it from the Vector,
        // so both must refer to the same row.
        int nRow = getSelectedRow();
        UmlEvent entriesActionOrEventEntry = 
            (UmlEvent)m_vectorEvents.get(nRow);

        m_state.removeDeferrableEvent(entriesActionOrEventEntry);
        m_vectorEvents.removeElementAt(nRow);

        m_EventsModel.fireTableRowsDeleted(nRow, nRow);
        if  (!m_vectorEvents.isEmpty())
        {
           // If the last row was removed, the new last row is selected; otherwise the same index
           // is kept. With 3 rows, removing row 2 leaves size 2 and selects row 1; removing row 0
           // selects the event that moved into row 0.
           int newRow = (nRow == m_vectorEvents.size()) ? nRow -1 : nRow;
           setSelectionAndFocus(newRow, 0);
        }  
    }
    
    /**
     * Left empty: the rows are not reordered here.
     */
    public void moveElement(int nDirection)
    {   
        //kann hier nicht sinnvoll implementiert werden
    }
    
    public void editProperties()
    {
        int nRow = getSelectedRow();
        UmlEvent modelEvent = 
                    (UmlEvent)m_vectorEvents.get(nRow);
                    
        // While the property dialog runs, changes to the event reach update() and refresh the
        // rows; the observer is detached afterwards so later changes no longer reach this table.
        modelEvent.attachObserver(this);
		new DialogStarter(m_baseHandler);
					
        // Call events also get the owning state passed to the dialog; the other event kinds are
        // shown without it.
        if(modelEvent instanceof UmlCallEvent)
		{
			DialogStarter.showDialog(m_context, modelEvent, m_state, m_baseHandler.getAdditionalData().m_bReadOnly);
		}
        else
		{
            DialogStarter.showDialog(m_context, modelEvent, m_baseHandler.getAdditionalData().m_bReadOnly);
		}

        modelEvent.detachObserver(this);

        // The row that was edited is selected again once the dialog returns.
        setSelectionAndFocus(nRow, 0);
    }

    /**
     * @see com.quadetro.aris.common.uml.metamodel.Observing#update(UpdateHint)
     */
    public void update(UpdateHint hint)
    {
        // Any open cell edit is ended before the data-changed event, so an active editor is not
        // left on a row that is being redrawn.
        if (isEditing())
            getCellEditor().stopCellEditing();
        m_EventsModel.fireTableDataChanged();
    }


    /**
     * Returns the event in the selected row, found through the same row index the model uses.
     */
    public IUmlModelElement getSelectedElement()
    {
        int nRow = getSelectedRow();
        IUmlEvent entriesActionOrEventEntry = 
                    (IUmlEvent)m_vectorEvents.get(nRow);
        return entriesActionOrEventEntry;
    }


    class UMLEventsTableModel extends UMLTableModel
    {
        public UMLEventsTableModel(boolean readOnly)
        {
            super(readOnly);
        }
        
        /**@see javax.swing.table.TableModel#getColumnName(int)*/
        public String getColumnName(int column) 
        {
            // The names come from resource keys that the constructor fills in.
            return m_colNames[column].toString();
        }

        /**@see javax.swing.table.TableModel#getRowCount()*/
        public int getRowCount() 
        { 
            // Returns zero while the Vector is null.
            if (m_vectorEvents != null)
                return m_vectorEvents.size();
            else
                return 0;
        }
        
        /**@see javax.swing.table.TableModel#getColumnClass(int)*/
        public Class getColumnClass(int col)
        {
            // All three visible columns hold strings; the default branch is only reached for an
            // index beyond the three columns.
            switch(col)
            {
                case 0: return String.class;
                case 1: return String.class;                
                case 2: return String.class;
                default: return UmlEvent.class;
            }
        }        
        
        /**@see javax.swing.table.TableModel#isCellEditable(int, int)*/
        public boolean isCellEditable(int row, int col)
        {
            // Name and type are never editable; documentation follows the base model's rule, which
            // receives the read-only flag.
            switch(col)
            {
                case 0: return false;
                case 1: return false;
                case 2: return super.isCellEditable(row, col);                
                default: return super.isCellEditable(row, col);
            }
        }
        
        /**
         * Returns null when no row is selected (getSelectedRow gives -1); otherwise it returns the
         * event in that row.
         */
        protected IUmlElement getElementForSelectedCell()
        {
            int nRow = UMLEventsTable.this.getSelectedRow();
            if (nRow < 0)
                return null;
            else
                return (IUmlEvent)m_vectorEvents.elementAt(nRow);
        }
        
        /**@see javax.swing.table.TableModel#getColumnCount()*/
        public int getColumnCount() { return m_colNames.length; }
        
        /**@see javax.swing.table.TableModel#getValueAt(int, int)*/
        public Object getValueAt(int nRow, int nCol) 
        {
            UmlEvent event = 
                (UmlEvent)m_vectorEvents.elementAt(nRow);
                    
            switch(nCol)
            {
                // The name column uses the event's toString() rather than a dedicated name getter.
                case 0: return event.toString();
                case 1: return event.getTypeName();
                case 2: return event.getDocumentation();
                default: 
                    return (UmlEvent)m_vectorEvents.elementAt(nRow);
            }            
        }
        
        /**@see javax.swing.table.TableModel#setValueAt(Object, int, int)*/
        public void setValueAt(Object value, int nRow, int nCol) 
        {
            try
            {
                UmlEvent event = 
                    (UmlEvent)m_vectorEvents.elementAt(nRow);
                        
                // Only the documentation column is written back to the event; edits to any other
                // column are ignored.
                switch(nCol)
                {
                case 2: event.setDocumentation((String)value);
                        break;
                    
                default: break; 
                }
            }
            catch(ClassCastException castEx)
            {
                // A failed cast is logged and swallowed, so the edit is dropped without an
                // exception reaching the table.
                ADebug.println("Hier hat ein Cast nicht funktioniert: UMLEventsTable.SpecificationsTableModel.setValueAt()");
            }        

        }
        
    }
}
