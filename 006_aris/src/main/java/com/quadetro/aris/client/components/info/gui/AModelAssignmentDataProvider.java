package com.quadetro.aris.client.components.info.gui;

import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IHasGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.info.logic.AInfoModelAssignmentComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.ListSelectionModel;

/**
 * Table model for the models assigned to an object. Each row is an AModelAssignmentObject; the
 * rows stay null until init is called, and the table reports zero rows until then.
 */
public class AModelAssignmentDataProvider extends ATablePaneDataProvider implements ISortableTableModel
{
    /** Icon of the assignment object */
    private final Icon m_modelIcon;
    /** A list with the assignment objects */
    private AModelAssignmentObject[] m_assignments;
    /** ADesignercomponent*/
    private final ADesignerComponent m_designer;
    /** ADesignerContext */
    private ADesignerContext m_context;
    /** AInfoModelAssignentComponent*/
    private AInfoModelAssignmentComponent m_component;

    private final IResourceBundle m_Res;

    /**
     * Constructor
     * @param designer AdesignerComponent
     * @param res the resourcebundle
     * @param iconFactory AIconFactory
     * @param loc Locale
     * @param component AInfoModelAssignmentComponent
     */
    public AModelAssignmentDataProvider(ADesignerComponent designer, IResourceBundle res, AIconFactory iconFactory, Locale loc, AInfoModelAssignmentComponent component)
    {
        super(loc);
        m_designer = designer;
        m_component = component;
        // The icon is fetched once and shared by every row built in init.
        m_modelIcon = iconFactory.getIconNormal("model"); //$NON-NLS-1$

        // The button model is handed res directly, so it does not depend on m_Res, which is
        // assigned on the next line.
        this.setButtonModel(new AModelAssignmentButtonModel(res));

        m_Res = res;
        // init columns
        m_columns = new String[] {
            m_Res.getString("MODELASSIGNMENTPAGE.Name.TBT"),  //$NON-NLS-1$
            m_Res.getString("MODELASSIGNMENTPAGE.Type.TBT"),     //$NON-NLS-1$
        };
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // ITablePaneDataModel impl.
    //
    // fix number of columns

    @Override
    public int getColumnCount()
    {
        // Rows expose four elements (name, type, identifier and group path), but only the first
        // two are shown as columns.
        return 2;
    }

    /**
     * Initialize inputfield with modelAssignmentData
     * @param context
     * @param objs
     * @param language
     */
    public void init(ADesignerContext context, VModelAssignmentInfo[] objs, final AArisLanguage language)
    {
        // The context must be set before the rows are built, because each row and the open button
        // read it.
        m_context = context;
        // create objects
        m_assignments = new AModelAssignmentObject[objs.length];
        for( int i=0; i<m_assignments.length; i++)
        {
            m_assignments[i] = new AModelAssignmentObject(m_context, objs[i], m_modelIcon, m_collator, m_Res, language);
        }
        // This is called only after every row exists, with the whole array in one call.
        m_designer.getArisObjectPool().getGroupPaths(m_context, m_assignments);

        // sort ascending by the first column
        sortByColumn(0, 0);

        // Views are notified only after sorting, so they never see the unsorted order.
        fireTableDataChanged();
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // ITablePaneDataModel impl.
    //

    public Object getValueAt( int row, int column)
    {
        // Before init and for rows outside the table, an empty string is returned instead of
        // throwing.
        if ( m_assignments == null)
            return ""; //$NON-NLS-1$
        int iRows = getRowCount();
        if(row<0||row>=iRows)
            return ""; //$NON-NLS-1$
        return m_assignments[row].getElementAt(column);
    }

    public Class getColumnClass(int column)
    {
        // On an empty table, row 0 yields the empty string, so the column class is String.
        return getValueAt(0, column).getClass();
    }

    public int getRowCount()
    {
        return m_assignments == null ? 0 : m_assignments.length;
    }

    protected int getSelectionMode()
    {
        return ListSelectionModel.SINGLE_SELECTION;
    }

    /**
     * Get the nodeID of the selected model
     * @param row from the selected model
     * @param context given ADesignerContext
     * @return INodeId
     */
    public INodeId getAsNode( int row, ADesignerContext context)
    {
        // Any row at or past the row count yields null.
        if ( row >= getRowCount())
            return null;

        // Unlike the open button, this node id also carries the model type number of the row.
        return context.createNodeId( m_assignments[row].m_assignment.m_ID, (short)10005, m_assignments[row].m_assignment.m_iModelTypeNum);
    }

    /**
     * Sorts the table by a column
     * @param column column to sort
     * @param sortMode 0 sorts ascending, any other value sorts descending
     */
    public void sortByColumn(final int column, final int sortMode)
    {
        // The rows are reordered in place, so row indexes from earlier selections no longer match
        // after this.
        ARowSorter.sortByColumn( m_assignments, getColumnCount(), column, sortMode == 0, m_collator);
    }

    /**
     * Check if a column is sortable
     * @param column column to check
     * @return the sort mode supported by the column
     */
    public int columnSortable(final int column)
    {
        return 1;
    }


    /**
     * Class represents a datatable/buttons for button event (open model)
     **/
    protected class AModelAssignmentButtonModel extends ADefaultTablePaneButtonModel
    {
        /**
         * Constructor
         * @param res ResourceBundle
         */
        protected AModelAssignmentButtonModel(IResourceBundle res)
        {
            this.setButtons( new String [] { "MODELASSIGNMENTPAGE.Open.BTN" } , res ); //$NON-NLS-1$
        }

        public void fireButtonPressed( int index, int[] rows)
        {
            // Pressing the button before init does nothing.
            if ( m_context == null) return;

            switch ( index)
            {
            case 0:
                // The model is opened only when exactly one row is selected.
                if (rows == null || rows.length != 1)
                    return;
                INodeId node = m_context.createNodeId(m_assignments[rows[0]].m_assignment.m_ID, (short) 10005);
                // opens the selected model
                m_component.openModel(node);
                break;
            default:
                break;
            }
        }

        public boolean isButtonEnabled( int button, int[] selection)
        {
            // Any non-empty selection enables button 0, but fireButtonPressed acts only on a
            // selection of exactly one row.
            return selection != null && selection.length > 0 && button ==0;
        }

    }

    ////////////////////////////////////////////////////////////////////////
    //
    // helper class for each model
    //

    /**
     * Inner class which saves and displays data of the more objects table
     */
    public static class AModelAssignmentObject implements IRow, IHasGroup
    {
        /** NameEntry with Icon and Name */
        private ATablePaneDataProvider.ATextWithIcon m_nameEntry;
        /** TypeName with Icon and Name */
        private ATablePaneDataProvider.ATextWithIcon m_typeName;
        /** String with assignment identifier */
        private String m_assignmentIdentifier;
        /** String with groupPath*/
        private String m_cachedGroupPath;

        private VModelAssignmentInfo m_assignment;
        private ADesignerContext m_context;
        private ADesignerComponent m_designer;
        private AArisLanguage m_language;

        /**
         * Constructor
         * @param context, assignment, modelIcon, collator are set to the internal variables
         * @param assignment is used to get the value of the name
         * @param modelIcon is used for the assignmentObject
         * @param collator is used for the text compare
         */

        public AModelAssignmentObject( ADesignerContext context, VModelAssignmentInfo assignment,
        final Icon modelIcon, final Collator collator, IResourceBundle resourceBundle, final AArisLanguage language)
        {
            m_context = context;
            m_language = language;
            m_designer = context.getDesignerComponent();
            m_assignment = assignment;

            // Entries 0, 1 and 3 line up with the getElementAt positions used in the tooltip.
            // Entry 2 is left empty and is not used.
            String heads[] = new String[] {
                    resourceBundle.getString("MODELASSIGNMENTPAGE.Name.TBT.TTP"), //$NON-NLS-1$
                    resourceBundle.getString("MODELASSIGNMENTPAGE.Type.TBT.TTP"), //$NON-NLS-1$
                    "", //$NON-NLS-1$
                    resourceBundle.getString("MODELASSIGNMENTPAGE.TableItemInGroup.TBT.TTP"), //$NON-NLS-1$
                };

            // Line breaks are removed from the name so that it fits on one table line.
            m_nameEntry = new ATablePaneDataProvider.ATextWithIcon( ATextHelper.removeCrLf(assignment.m_sName),modelIcon, collator);

            String typeName = context.getMethod().getModelTypeName( assignment.m_iModelTypeNum);
            m_typeName = new ATablePaneDataProvider.ATextWithIcon(typeName, null, collator);
            m_assignmentIdentifier = assignment.m_sIdentifier;

            // The tooltip is shared by the name cell and the type cell and lists the name, the
            // type and the group path.
            String tooltipText = ATooltipHelper.createTooltip(new String[][]
                    {{heads[0], m_nameEntry.getText()},
                     {heads[1], m_typeName.getText()},
                     {heads[3], getGroupPath()},
                    });
            m_nameEntry.setToolTipText(tooltipText);
            m_typeName.setToolTipText(tooltipText);

            // This may replace the name with the name of the loaded designer object.
            checkContents(context);
        }

        public Object getElementAt( int pos)
        {
            switch ( pos)
            {
                case 0:
                    return m_nameEntry;
                case 1:
                    return m_typeName;
                case 2:
                   return m_assignmentIdentifier;
                case 3:
                    return getGroupPath();
            }
            // Positions outside 0 to 3 yield null.
            return null;
        }

        private boolean checkContents(ADesignerContext context)
        {
          // The model is looked up through its node id. The result is null when the designer has
          // no such object.
          final AModel designerDocument = (AModel) m_context.getDesignerContext().getDesignerComponent().
          getArisObject(context.createNodeId(m_assignment.m_ID, (short) 10005));
          // check display name
          String oldDisplayName = m_nameEntry.getText();

          if (designerDocument != null) {
            String displayName = designerDocument.getNiceName(m_language);
            // The text is replaced, and true returned, only when the designer's name in m_language
            // differs from the current text.
            if (!displayName.equals(oldDisplayName)) {
              m_nameEntry.setText(displayName);
              return true;
            }
          }

          return false;
        }

        ///////////////////////////////////////////////////////////////////
        //
        // IHasGroup impl.
        //

        /**
         * Get the parent of the model
         * @return Database ID
         */

        public VNodeId getParentGroup()
        {
            return this.m_assignment.m_GroupID;
        }

        /**
         * Get the full group path
         * @return String
         */

        public String getGroupPath()
        {
            // The path is computed on first use and cached with line breaks removed. Later calls
            // return the same string.
            if ( m_cachedGroupPath == null)
                m_cachedGroupPath = ATextHelper.removeCrLf(m_designer.getArisObjectPool().getGroupPath(m_context, this));
            return m_cachedGroupPath;
        }

    }
}
