/*
 * Shows the signals raised by one behavioral feature in a seven-column table and lets the user
 * add, browse for, remove and edit them. The constructor copies the feature's raised signals into
 * m_vectorSignals, which the inner table model reads for every row, so a row index is always an
 * index into that vector. Each add or remove first changes the feature, then the vector, then
 * fires the matching row event so the view repaints. Column widths are kept in a static array
 * shared by all instances; saveSize writes the current widths back so the next table built starts
 * with them. editProperties registers this table as observer of a signal while its dialog is
 * shown, and update then refreshes all rows.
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
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlSignal;
import com.quadetro.aris.common.uml.model.core.UmlBehavioralFeature;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;

import java.util.Iterator;
import java.util.Vector;

/**
 * Erzeugt eine Tabelle, in der die Signale eines 'UmlBehavioralFeature' angezeigt bzw. editiert
 * werden können.
 */

public class UMLSignalsTable extends UMLBaseTable implements Observing
{
            /**
             * enthaelt 'UmlSignal'
             */
            private Vector m_vectorSignals = null;
            /**
             * Created once in the constructor; every change to m_vectorSignals is announced
             * through this model with a fireTableRows... or fireTableDataChanged call so the view
             * stays in step with the vector.
             */
            private UMLSignalsTableModel m_SignalsModel;
            private UmlBehavioralFeature m_behavioralFeature;
            /**
             * Header texts loaded from the resource bundle in the constructor; the array length of
             * 7 is the column count, and the index order must match the switch cases in
             * getColumnClass, getValueAt and setValueAt.
             */
            final String[] m_colNames = new String[7];


            /**
             * Static, so one array serves every instance: it is null until the first constructor
             * fills in defaults, and saveSize later overwrites it with the widths the user left on
             * screen.
             */
            static private int[] m_nColumnWiths = null;

            /**
             * cStructor
             * @param handler enthaelt die aufrufende Klasse und die Daten
             */
            public UMLSignalsTable( UmlDesignerContext context, 
                                    UmlBehavioralFeature m_behavioralFeature,
                                    UMLBasePropertyDialogHandler handler)
            {
                    // m_Res, read in the lines below to fill the headers, is inherited from
                    // UMLBaseTable.
                    super(context, handler);

                    m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
                    m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_TYPE.TBT");
                    m_colNames[2] = m_Res.getString("ID_PROPERTY_DLG_COL_SEMANTICS.TBT");
                    m_colNames[3] = m_Res.getString("ID_PROPERTY_DLG_COL_ABSTRACT.TBT");
                    m_colNames[4] = m_Res.getString("ID_PROPERTY_DLG_COL_PERSISTENCE.TBT");
                    m_colNames[5] = m_Res.getString("ID_PROPERTY_DLG_COL_ROOT.TBT");
                    m_colNames[6] = m_Res.getString("ID_PROPERTY_DLG_COL_LEAF.TBT");
                    
                    this.m_behavioralFeature = m_behavioralFeature;
                    
                    /*
                     * 'm_vectorSignals' enthaelt die Signale des 'UmlBehavioralFeature'
                     */
                    m_vectorSignals = new Vector();

                    // Copies the feature's current raised signals once; afterwards this class
                    // keeps the vector and the feature in step itself, changing both in each add
                    // and remove method.
                    Iterator iter =  m_behavioralFeature.getRaisedSignals().iterator();
                    while(iter.hasNext())
                    {
                    	m_vectorSignals.add(iter.next());
                    }


                    // The read-only flag from the handler's additional data goes to UMLTableModel,
                    // whose isCellEditable result the inner model combines with its own
                    // Type-column rule.
                    m_SignalsModel = new UMLSignalsTableModel(handler.getAdditionalData().m_bReadOnly);
                    setModel(m_SignalsModel);

                    // Defaults are set only by the first table ever built: {120, 100, 120, 60, 60,
                    // 60, 60} for Name, Type, Semantics and the four flag columns.
                    if (m_nColumnWiths == null)
                    {
                            m_nColumnWiths = new int[] {120, 100, 120, 60, 60, 60, 60};
                    }

                    // nastavi sirky sloupcu podle predosleho nastaveni pres ulozene hodnoty
                    this.getColumnModel().getColumn(0).setPreferredWidth( m_nColumnWiths[0]);
                    // Only columns 0 (name) and 2 (semantics) get the multiline editor and the
                    // shared renderer instance; the other columns keep whatever editor and
                    // renderer the table chooses for their column class.
                    this.getColumnModel().getColumn(0).setCellEditor( new UMLMultilineEditor( this, true));
                    this.getColumnModel().getColumn(0).setCellRenderer( UMLMultilineRenderer.getInstance());
                    this.getColumnModel().getColumn(1).setPreferredWidth( m_nColumnWiths[1]);
                    this.getColumnModel().getColumn(2).setPreferredWidth( m_nColumnWiths[2]);
                    this.getColumnModel().getColumn(2).setCellEditor( new UMLMultilineEditor( this, false));
                    this.getColumnModel().getColumn(2).setCellRenderer( UMLMultilineRenderer.getInstance());
                    this.getColumnModel().getColumn(3).setPreferredWidth( m_nColumnWiths[3]);
                    this.getColumnModel().getColumn(4).setPreferredWidth( m_nColumnWiths[4]);
                    this.getColumnModel().getColumn(5).setPreferredWidth( m_nColumnWiths[5]);
                    this.getColumnModel().getColumn(6).setPreferredWidth( m_nColumnWiths[6]);

                    requestFocus();
            }

            /**
             * speichert einstellungen
             */
            public void saveSize()
            {
                    // Reads the current on-screen width of each column, not the preferred width,
                    // into the static array; the loop bound is the array length 7, matching the
                    // column count.
                    for ( int i = 0; i < m_nColumnWiths.length; i++)
                        m_nColumnWiths[i] = this.getColumnModel().getColumn(i).getWidth();
            }

            public void addNewElement()
            {
            }
            
            /**
             * Adds a signal created by the caller: registers it as raised by the feature, appends
             * it as the last row and selects it; unlike addBrowseElement, no duplicate check is
             * made here.
             */
            public void addNewElement(UmlSignal signal)
            {
            	m_behavioralFeature.addRaisedSignal(signal);
            	
            	// Inserting at index size() appends; e.g. with 3 signals the new one becomes row
            	// 3, and only that single row is announced as inserted.
            	int iAddedRow = m_vectorSignals.size();                // die gleiche Position
                m_vectorSignals.add( iAddedRow, signal);

                m_SignalsModel.fireTableRowsInserted( iAddedRow, iAddedRow);
                setSelectionAndFocus( iAddedRow, 0); 
            }

            /**
             * selektiert existierende Signale und
             * fuegt sie als Instanzen von 'UmlSignal'
             * hinzu.
             */
            public void addBrowseElement()
            {
                // try to obtain the browse dialog
                if ( m_context.getDialogFactory() != null &&
                     m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context) != null )
                {
                    // The factory is asked again for the dialog after the null checks above have
                    // passed.
                    IBrowseForUmlElementDlg dlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
                    Iterator iterElementsToAdd;

                    // The wait cursor is reset in finally, so an exception thrown by the browse
                    // dialog still restores the normal cursor on the parent frame.
                    try
                    {
                        AGuiHelper.setWaitCursor( m_context.getParentFrame(), true);
                        // Lets the user pick signals or exceptions; getNotAllowedElementList(null)
                        // from the base table supplies the elements the dialog must not offer.
                        iterElementsToAdd = dlg.browseElements( "",
                                                       new UmlMetaclass[]{UmlMetaclass.fromRuntimeInterface(IUmlSignal.class), UmlMetaclass.fromRuntimeInterface(IUmlException.class)},
                                                       14,
                                                       m_behavioralFeature.getMetaclass(),
                                                       false,
                                                       getNotAllowedElementList( null), false, true);
                    }
                    finally
                    {
                        AGuiHelper.setWaitCursor( m_context.getParentFrame(), false);
                    }

                    if ( iterElementsToAdd == null )
                    {
                        return; // Dialog abgebrochen
                    }

                    while ( iterElementsToAdd.hasNext() ) // loop over all selected elements
                    {
                        IUmlElement elem = (IUmlElement)iterElementsToAdd.next();
                                 

                        // Only UmlSignal instances are added; any other selected element is
                        // skipped without a message.
                        if (elem != null && elem instanceof UmlSignal)
                        {
                            boolean bElemAlreadyExists = false;

                            // Duplicates are found by identity against the feature's own list, not
                            // the vector; a duplicate shows a warning, and the loop then moves on
                            // to the next selected element.
                            Iterator iter =  m_behavioralFeature.getRaisedSignals().iterator();
                            while(iter.hasNext())
                            {
                                if ( ((UmlSignal)iter.next()) == elem)
                                {
                                    // Element existiert schon, Warnmeldung ausgeben
                                    String strWarning = m_Res.getString( "ID_BEHAVIORALFEATURE_DIALOG_DOUBLE_ASSIGNMENT.Text.STR");
                                    String strTitle = m_Res.getString( "ID_DIALOG_DOUBLE_ASSIGNMENT.Title.DBT");
                                    AOptionPane.showMessageDialog( m_context.getParentFrame(), strWarning, strTitle, 1);

                                    bElemAlreadyExists = true;
                                    break;
                                }
                            }

                            if ( ! bElemAlreadyExists)
                            {
                                // The feature is updated before the vector, the same order as in
                                // addNewElement and removeElement.
                                m_behavioralFeature.addRaisedSignal((UmlSignal)elem);

                                // Appends as the last row, e.g. 5 existing rows give iAddedRow 5.
                                int iAddedRow = m_vectorSignals.size();                // die gleiche Position
                                m_vectorSignals.add( iAddedRow, elem);

                                // Each added element is selected in turn, so when several are
                                // picked, the last one added ends up selected.
                                m_SignalsModel.fireTableRowsInserted( iAddedRow, iAddedRow);
                                
                                // fokus setzen und Eintrag selektieren ...
                                setSelectionAndFocus( iAddedRow, 0);
                            }// Element noch nicht vorhanden
                        }// Element ist ein UmlSignal
                    }// loop over all selected elements
                }// Browse-Dialog da
                   
            }

            /**
             * entferne Merkmal
             */
            public void removeElement()
            {
                // Removes the signal in the selected row from both the feature and the vector,
                // then announces that one deleted row.
                int iPosition = this.getSelectedRow();
                UmlSignal signal = (UmlSignal)m_vectorSignals.get( iPosition);

                m_behavioralFeature.removeRaisedSignal(signal);

                m_vectorSignals.removeElementAt( iPosition);

                m_SignalsModel.fireTableRowsDeleted( iPosition, iPosition);

                // Keeps a row selected after the removal: removing row 4 of 5 leaves size 4, equal
                // to iPosition, so row 3 is selected; removing row 1 of 5 selects row 1, which now
                // holds the former row 2; nothing is selected once the list is empty.
                if ( ! m_vectorSignals.isEmpty())
                    setSelectionAndFocus( (iPosition == m_vectorSignals.size()) ? (iPosition - 1) : iPosition, 0);
            }

            /**
             * verschiebt ein Teil nach oben/unten
             * @param nMoveDirection Richtung
             */
            public void moveElement( int nMoveDirection)
            {
            }

            /**
             * zeigt die Eigenschaften an
             * bzw. die Dokumentation
             */
            public void editProperties()
            {
                // The table is an observer of the signal only while showDialog runs, so update
                // fires for changes made through that dialog and stops once it returns; the same
                // row is selected again afterwards.
                int iSelRow = this.getSelectedRow();

                UmlSignal signal = (UmlSignal)m_vectorSignals.get( iSelRow);

                signal.attachObserver(this);
                DialogStarter ds = new DialogStarter( m_baseHandler);
                ds.showDialog( m_context, signal, m_baseHandler.getAdditionalData().m_bReadOnly);
                signal.detachObserver(this);
                setSelectionAndFocus( iSelRow, 0);
            }

            /*
             * updated
             */
            public void update(UpdateHint hint)
            {
                // Ends an open cell edit before the refresh so no editor stays open over a row
                // whose data has just been reloaded.
                if ( isEditing())
                    getCellEditor().stopCellEditing();

                // Signals the view that every row may have changed; the rows are read again from
                // m_vectorSignals.
                m_SignalsModel.fireTableDataChanged();
            }

            /**
             * @return liefert das Modellelement, das zu der  selektierten Zeile gehoert
             */
            public IUmlModelElement getSelectedElement()
            {
                // Maps the selected row directly to its entry in m_vectorSignals.
                int iSelRow = this.getSelectedRow();
                IUmlModelElement signal = (IUmlSignal)m_vectorSignals.get( iSelRow);
                return signal;
            }

            /**
             * Das Tabellemodell fuer die Signaltabelle
             */
            class UMLSignalsTableModel extends UMLTableModel
            {

                /**
                 * The read-only flag is stored by UMLTableModel and checked in its isCellEditable.
                 */
                public UMLSignalsTableModel(boolean bIsReadOnly) 
                {
                    super( bIsReadOnly);
                }
                
                /**
                 * liefert Spaltennamen
                 * @param nCol Index des Spaltens
                 * @return der gesuchte Spaltenname
                 */
                public String getColumnName( int nCol)
                {
                	// Header texts come from the outer table's m_colNames, filled in its
                	// constructor.
                	return m_colNames[nCol].toString();
                }

                /**
                 * liefert Anzahl der Zeilen
                 * @return Anzahl der Zeilen
                 */
                public int getRowCount()
                {
                    // Returns 0 while m_vectorSignals is still null, e.g. if the table asks for
                    // rows before the constructor has built the vector.
                    if (m_vectorSignals != null)
                            return m_vectorSignals.size();
                    else
                            return 0;
                }

                /**
                 * liefert den Datentyp der gesuchten Spalte
                 * @param nCol Spaltennummer
                 * @return der Datentyp der Spalte
                 */
                public Class getColumnClass(int nCol)
                {
                    // Columns 0 to 2 are text and 3 to 6 are flags; the default branch only
                    // applies to indexes above 6, which getColumnCount never reports.
                    switch(nCol)
                    {
                    case 0:
                            return String.class;
                    case 1:
                            return String.class;
                    case 2:
                            return String.class;
                    case 3:
                            return Boolean.class;
                    case 4:
                            return Boolean.class;
                    case 5:
                            return Boolean.class;
                    case 6:
                            return Boolean.class;
                    default:
                            return UmlSignal.class;
                    }
                }

                /**
                 * erlaubt es, alle Spalten ausser 'Type' zu editieren
                 * @param row Zeilennummer
                 * @param col Spaltennummer
                 * @return kann man die Zelle editieren?
                 */
                public boolean isCellEditable(int row, int col)
                {
                    //  Spalte 'Type' ist nicht editierbar
                    return ( super.isCellEditable( row, col) && col != 1);
                }

                /**
                 * liefert einen Trager der Information zurueck, in
                 * welcher Zelle und bei welchem Objekt die Funktionen
                 * gebraucht werden.
                 * @return enthält Information ueber die selektierte Zelle
                 */
                protected IUmlElement getElementForSelectedCell()
                {
                	// Returns null when no row is selected, since getSelectedRow then gives -1;
                	// otherwise returns the signal of that row.
                	int iSelRow = UMLSignalsTable.this.getSelectedRow();
                    
                    if (iSelRow < 0)
                    {
                        return null;
                    }
                    else
                    {
                    	IUmlSignal signal = (IUmlSignal)UMLSignalsTable.this.m_vectorSignals.elementAt(iSelRow);
                        return signal;
                    }
                }

                /**
                 * liefert die Anzahl der Spalten
                 * @return Anzahl der Spalten
                 */
                public int getColumnCount()
                {
                    // Tied to the header array, so adding a column means extending m_colNames and
                    // each column switch together.
                    return m_colNames.length;
                }

                /**
                 * liefert den Wert der aktuelle Zelle
                 * @param row Zeilennummer
                 * @param col Spaltennummer
                 * @return der Wert der Zelle
                 */
                public Object getValueAt( int row, int col)
                {	
                	// Reads the live signal for every call, so values reflect its current state;
                	// flags are wrapped as Boolean to match getColumnClass, and the default case
                	// returns the signal itself.
                	UmlSignal signal = (UmlSignal)m_vectorSignals.elementAt(row);

                    switch (col)
                    {
                    case 0:
                            return signal.getName();
                    case 1:
                            return signal.getTypeName();
                    case 2:
                            return signal.getSemantics();
                    case 3:
                            return new Boolean(signal.isAbstract());
                    case 4:
                            return new Boolean(signal.isPersistent());
                    case 5:
                            return new Boolean(signal.isRoot());
                    case 6:
                            return new Boolean(signal.isLeaf());
                    default:
                            return m_vectorSignals.elementAt(row);
                    }
                }

                /**
                 * aktualisiert Objekte
                 * (Aenderung wird wirksam)
                 * @param value Wert der Zelle
                 * @param row Zeilennummer
                 * @param col Spaltennummer
                 */
                public void setValueAt( Object value, int row, int col)
                {
                        // Column 1 has no case because isCellEditable never allows it; a value of
                        // the wrong type raises ClassCastException, which is only logged, so the
                        // signal is left unchanged.
                        try
                        {
                        	UmlSignal signal = (UmlSignal)m_vectorSignals.elementAt(row);
                                
                        	switch (col)
                        	{
                        	case 0:
                        		signal.setName((String)value);
                        		break;
                        	case 2:
                        		signal.setSemantics((String)value);
                        		break;
                        	case 3:
                        		signal.setAbstract((Boolean)value);
                        		break;
                        	case 4:
                        		signal.setPersistence((Boolean)value);
                        		break;
                        	case 5:
                        		signal.setRoot((Boolean)value);
                        		break;
                        	case 6:
                        		signal.setLeaf((Boolean)value);
                        		break;
                        	default:
                        		break;
                        	}
                        }
                        catch (ClassCastException e)
                        {
                                ADebug.println( "Hier hat ein Cast nicht funktioniert: UMLSignalsTable.SpecificationsTableModel.setValueAt()");
                        }
                }// set value at
            }
        }
