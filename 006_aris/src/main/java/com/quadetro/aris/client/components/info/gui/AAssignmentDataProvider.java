/*
 * Supplies rows, tooltips, sorting and button state for a table of model assignments. init wraps
 * each AAssignment in an AAssignmentObject, asks the designer's object pool for group paths, sorts
 * and fires a data change; until it runs m_assignments is null and the table has no rows. Each row
 * exposes name and type as ATextWithIcon cells and the group path as a third element, yet
 * getColumnCount reports two, so the group path appears through tooltips. The nested button model
 * turns open, new and delete presses into ActionEvents whose source is the selected AAssignment
 * array.
 */
package com.quadetro.aris.client.components.info.gui;

import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAssignment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IHasGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.ListSelectionModel;

public class AAssignmentDataProvider extends ATablePaneDataProvider implements ISortableTableModel
{
    /**
     * Ids placed in the ActionEvent id field by the button model; their values equal the button
     * indices 0, 1 and 2.
     */
    public static final int ACTION_OPEN   = 0;
    public static final int ACTION_NEW    = 1;
    public static final int ACTION_DELETE = 2;

    /**
     * Tooltip labels for the three row elements, read by each AAssignmentObject when it builds its
     * name cell's tooltip; m_columns holds the header texts.
     */
    private String[] m_ttcolumns;
    
    /**
     * Constructor for AAssignmentDataProvider.
     *
     * @param designer ADesignerComponent
     * @param arm IResourceBundle
     */
    public AAssignmentDataProvider ( ADesignerComponent designer, IResourceBundle arm, AIconFactory iconFactory, Locale locale)
    {
        super( locale );
        
        m_designer = designer;

        m_modelIcon = iconFactory.getIconNormal("model");
        
        // AAssignmentButtonModel is an inner class that reads m_bReadOnly and calls getSelection
        // on this provider.
        setButtonModel( new AAssignmentButtonModel( arm ) );
        m_columns = new String[] { arm.getString( "ASSIGNMENTPAGE.ModelName.TBT" ), 
        						   arm.getString( "ASSIGNMENTPAGE.Type.TBT" ),
        						   arm.getString( "ASSIGNMENTPAGE.TableItemInGroup.TBT" ) };
        m_ttcolumns = 
                    new String[] { arm.getString( "ASSIGNMENTPAGE.ModelName.TBT.TTP" ), 
                                   arm.getString( "ASSIGNMENTPAGE.Type.TBT.TTP" ),
                                   arm.getString( "ASSIGNMENTPAGE.TableItemInGroup.TBT.TTP" ) };
    }

    /**
     * Replaces every row; a null array gives an empty table. Group paths are requested for all
     * rows in one call before sorting, and mode 2 sorts by compareTo: model type, then collated
     * name, then model id.
     */
    public void init( ADesignerContext context, AAssignment[] assignments, boolean _bReadOnly )
    {
        m_bReadOnly = _bReadOnly;
        
        if( assignments == null ) 
        {
            m_assignments = new AAssignmentObject[0];    
        } else
        {
            m_assignments = new AAssignmentObject[ assignments.length ];

            for( int i=0; i < assignments.length; i++ )
            {
                m_assignments[i] = new AAssignmentObject( context, assignments[i] );       
            }
        }
        m_designer.getArisObjectPool().getGroupPaths( context, m_assignments );
        
        sortByColumn( 0, 2 );
        
        fireTableDataChanged();
    }

    /**
     * Returns the value for the cell at <I>columnIndex</I> and
     * <I>rowIndex</I>.
     *
     * @param	rowIndex			the row whose value is to be queried
     * @param	columnIndex 		the column whose value is to be queried
     * @return							the value Object at the specified cell
     */
    public Object getValueAt ( int rowIndex, int columnIndex )
    {
        // Out-of-range rows and an uninitialized provider yield an empty string; an in-range row
        // with an unknown column yields null from getElementAt.
        if( m_assignments!=null )
        {
            int length = m_assignments.length;

            if( rowIndex>=0 && rowIndex < length )
                return m_assignments[rowIndex].getElementAt( columnIndex );
        }
        return "";
    }   

    /**
     * Every column of a row gets that row's group path as its tooltip.
     */
    public String getTooltipText( int row, int column )
    {
        if( m_assignments!=null )
        {
            int length = m_assignments.length;

            if( row>=0 && row < length )
                return m_assignments[row].getElementAt(2).toString();
        }
        
        return "";
    }
    
    /**
     * Returns the most specific superclass for all the cell values
     * in the column.  This is used by the <B>JTable</B> to set up a
     * default renderer and editor for the column.
     *
     * @param   column              the index of the column 
     * @return                                       the common ancestor class of the object values in the model.
     */
    public Class getColumnClass ( int column )
    {
        // Reads row 0; with no rows getValueAt returns an empty string, so the class is String.
        return getValueAt( 0, column ).getClass();
    }

    public int getColumnCount()
    {
        // Only name and type are columns; the group path at element index 2 is not shown as one.
        return 2;
    }

    /** This method must return the number of rows for the <B>JTable</B>
     * 
     * @return the row count
     */
    public int getRowCount()
    {
        if( m_assignments != null )
        {
            return m_assignments.length;
        }
        return 0;
    }

    /**
     * Multiple selections allowed in Assignments-Page
     */
    protected int getSelectionMode()
    {
        return ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;    
    }

    public boolean isOperationEnabled( int i, int[] selectedRows )
    {
        return getButtonModel().isButtonEnabled( i, selectedRows );
    }

    /**
     * ascending == 2 restores the compareTo order whatever the index; any other value lets
     * ARowSorter sort the given column with the collator, receiving ascending == 0 as its
     * direction flag.
     */
    public void sortByColumn( int index, int ascending )
    {
        if( ascending == 2 )
        {
            Arrays.sort( m_assignments );
        }
        else
        {
            ARowSorter.sortByColumn( m_assignments, getColumnCount(), index, ascending == 0, m_collator );            
        }
    }
    
    public int columnSortable( int column )
    {
        if( column == 0 )
        {
            return 2;
        }
        
        return 1;
    }
    
    /**
     * Indexes m_assignments directly with the given rows, so they must refer to the current sorted
     * order; an empty selection gives an empty array.
     */
    public AAssignment[] getSelection( int[] selectedRows )
    {
        AAssignment[] as = new AAssignment[ selectedRows.length ];
        for( int i=0; i < selectedRows.length; i++ )
        {
            as[i] = m_assignments[selectedRows[i]].m_assignment;
        }
        return as;
    }

    /**
     * Button indices match the key order given to setButtons and the ACTION_ ids, so each index
     * maps to its event id unchanged.
     */
    protected class AAssignmentButtonModel extends ADefaultTablePaneButtonModel
    {
        static final int OPENBUTTON = 0;
        static final int NEWBUTTON = 1;
        static final int DELETEBUTTON = 2;
        
        protected AAssignmentButtonModel( IResourceBundle arm )
        {
            setButtons( new String[]{ "ASSIGNMENTPAGE.Open.BTN", "ASSIGNMENTPAGE.New.BTN", "ASSIGNMENTPAGE.Delete.BTN" }, arm );
        }

        /**
         * The selection is resolved once and becomes the event source; an index other than the
         * three buttons sends nothing.
         */
        public void fireButtonPressed( int i, int[] rows )
        {
            AAssignment[] a;
 
            a = getSelection(rows);
            
            switch( i )
            {
                case OPENBUTTON:
                    sendEvent( new ActionEvent( a, ACTION_OPEN, "" ) );
                    break;

                case NEWBUTTON:
                    sendEvent( new ActionEvent( a, ACTION_NEW, "" ) );
                    break;
    
                case DELETEBUTTON:
                    sendEvent( new ActionEvent( a, ACTION_DELETE, "" ) );
                    break;
            }
        }

        /**
         * Read-only disables new and delete whatever the selection. Delete needs at least one row;
         * open needs at least one row and no fake model among them; new and any other index are
         * enabled. Example: two rows, one fake, not read-only: open false, delete true, new true.
         */
        public boolean isButtonEnabled( int i, int[] rows )
        {
            // new and delete always disabled if dialog is set to readonly
            if( m_bReadOnly && ( i == NEWBUTTON || i == DELETEBUTTON ) )
                return false;
            
            if( i == DELETEBUTTON )
            {
                return rows.length != 0;
            }
            else if( i == OPENBUTTON )
            {
                // no open if no selected rows
                if( rows.length == 0 )
                    return false;
                
                // no open if at least one fake model is selected
                AAssignment[] a = getSelection(rows);
                if( containsFakeAssignment(a))
                    return false;
            }
            // in all other cases the button is enabled
            return true;
        }
        
        private boolean containsFakeAssignment (AAssignment[] assignmentArray)
        {
            for (int i=0; i<assignmentArray.length; i++)
            {
                if (assignmentArray[i].isFakeModel())
                    return true;
            }
            return false;
        }
    }       

    /**
     * One row built from an AAssignment; as an inner class it uses the provider's model icon,
     * collator and tooltip labels, and it serves ARowSorter through IRow and Arrays.sort through
     * Comparable.
     */
    public class AAssignmentObject implements Comparable, IRow, IHasGroup
    {
        AAssignment              m_assignment;
        private ATextWithIcon    m_name;
        private ATextWithIcon    m_type;
        /**
         * Filled on the first getGroupPath call with line breaks removed, then reused.
         */
        private String           m_cachedGroupPath = null; // buffer the group path for the tooltip.


        public AAssignmentObject( ADesignerContext context, AAssignment assignment )
        {
            m_assignment = assignment;
            // Line breaks are stripped so the name shows on one line.
            m_name = new ATextWithIcon( ATextHelper.removeCrLf(m_assignment.getModelName()), m_modelIcon, m_collator );
            String mt = context.getMethod().getModelTypeName( m_assignment.getModelType() );
            m_type = new ATextWithIcon( mt, null, m_collator );
            String[][] graphicalTooltipRows = null;
            // Fake models get a two-row tooltip without the group line; other rows add the group
            // path, which is read and cached at this point.
            if( m_assignment.isFakeModel() )
            {
                graphicalTooltipRows = new String[][] {
                        {m_ttcolumns[0], m_name.getText()},   
                        {m_ttcolumns[1], m_type.getText()}
                    };
            } else
            {
                graphicalTooltipRows = new String[][] {
                        {m_ttcolumns[0], m_name.getText()},   
                        {m_ttcolumns[1], m_type.getText()},
                        {m_ttcolumns[2], getGroupPath()}
                    };
            }
            
             m_name.setToolTipText( ATooltipHelper.createTooltip(graphicalTooltipRows));
        }

        /**
         * Index 2 returns the cached group path string; indices outside 0 to 2 give null.
         */
        public Object getElementAt( int col )
        {
            switch( col )
            {
                case 0:
                {
                    return m_name;
                }
                case 1:
                {
                    return m_type;
                }
                case 2:
                {
                    return getGroupPath();
                }
            }
            return null;
        }

        /**
         * Orders by numeric model type, then by collator on model name, then by model id string so
         * distinct models with equal names stay distinct. A null or another class returns -1,
         * placing this object first. Example: types 3 and 3 with names "A" and "B" compare by the
         * collator.
         */
        public int compareTo( Object o )
        {
            if( this == o )
            {
                return 0;
            }
            if( o == null )
            {
                return -1;    
            }
            if( o.getClass() != getClass() )
            {
                return -1;    
            }
            
            AAssignmentObject ao = (AAssignmentObject)o;
            if( m_assignment.getModelType() < ao.m_assignment.getModelType() )
            {
                return -1;
            }
            if( m_assignment.getModelType() > ao.m_assignment.getModelType() )
            {
                return 1;
            }
            
            int simpleCompare = m_collator.compare(m_assignment.getModelName(), ao.m_assignment.getModelName() );
            
            if (simpleCompare == 0)
            {
                // Don't return a value != 0 if modelIds are equal! As documented in java.util.Comparable.
                return m_assignment.getModelId().toString().compareTo(ao.m_assignment.getModelId().toString());
            } else
            {
                return simpleCompare;
            }
        }
        
        /**
         * Equality follows compareTo, so rows are equal only when type, collated name and model id
         * string all match.
         */
        public boolean equals(Object obj)
        {
            return ( compareTo(obj) == 0 );
        }
        
        public int hashCode()
        {
            return m_assignment.getModelName().hashCode() + m_assignment.getModelType() 
                        + m_assignment.getModelId().toString().hashCode();
        }
        
        // implementation for IHasGroup interface
        public VNodeId getParentGroup()
        {
            return m_assignment.getParentGroup();
        }

        /**
         * Computed once; later changes to the assignment's group path are not picked up by this
         * row.
         */
        public String getGroupPath()
        {
            if( m_cachedGroupPath == null )
                m_cachedGroupPath = ATextHelper.removeCrLf( m_assignment.getGroupPath() );

            return m_cachedGroupPath;
        }
    }
    
    private ADesignerComponent m_designer;
    /**
     * Shared by every name cell; taken from the factory's normal "model" icon.
     */
    Icon                    m_modelIcon;
    /**
     * Rows in display order; null until init, replaced by each init call and reordered in place by
     * sortByColumn.
     */
    AAssignmentObject[]     m_assignments;
}
