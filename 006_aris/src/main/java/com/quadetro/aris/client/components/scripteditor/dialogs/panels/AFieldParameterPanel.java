/*
 * Edits the settings of one report field at a time. A table lists the virtual method definitions
 * passed to activate. Picking a row shows that field's alias, one editor per formal parameter of
 * each query in its sub-query chain, and up to three sort criteria. Each selection change first
 * writes the open field's alias, parameter values and sort choices back into its definition
 * objects through storeCurrentSettings, then rebuilds the editors for the new row. The shown row's
 * definition and editors live in m_currentSelection, which storeCurrentSettings reads, so storing
 * must happen before that field is replaced.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable.AFieldTableHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable.ITableSelectionChangedListener;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AConstantValue;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AInterfaceDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterChangeListener;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.LinkedList;

import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class AFieldParameterPanel extends ALabelPanel implements ITableSelectionChangedListener {

    /**
     * Row index that activate tries to reselect. It starts at 0 and is updated on every selection
     * change, so a later activate reopens the same row when the new table still has that many
     * rows.
     */
    private int m_nLastSelection = 0;

    private AObjectModelDefinition m_omd;

    private AFieldTableHandler m_tableHandler = null;

    private ASelectionTable m_table;

    private IResourceBundle m_bundle;

    private ALayoutablePanel m_paramPanel;

    private ALabelPanel m_sortPanel;

    private IMethod m_method;

    /**
     * The three sort boxes share one change listener and, after each selection, one option array.
     * Their order gives the order of the criteria that storeCurrentSettings stores.
     */
    private ASortComboBox m_cmbSort1 = new ASortComboBox();

    private ASortComboBox m_cmbSort2 = new ASortComboBox();

    private ASortComboBox m_cmbSort3 = new ASortComboBox();

    private ChangeListener m_changelistener;

    /**
     * Set by ChangeListener and never cleared here, so once true it stays true for the lifetime of
     * the panel.
     */
    private boolean m_bSomethingChanged = false;

    /**
     * When true, the top query of each field's chain is skipped for parameters, and also for
     * sorting whenever a sub-query exists.
     */
    private boolean m_bIgnoreRootParameters;

    protected ATextField m_edtAliasname;

    /**
     * Shared by the sort boxes and by every parameter editor created in tableSelectionChanged. The
     * alias field has no listener, so editing only the alias does not set the flag.
     */
    private class ChangeListener implements ActionListener, IParameterChangeListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            m_bSomethingChanged = true;
        }

        @Override
        public void valueChanged(IParameterEditor editor) {
            m_bSomethingChanged = true;
        }
    }

    public AFieldParameterPanel(IScriptActionHandler handler, IMethod method, AObjectModelDefinition omd,
            boolean bIgnoreRootParameters) {
        super(handler.getBundle());
        m_omd = omd;
        m_bundle = handler.getBundle();
        m_method = method;
        m_bIgnoreRootParameters = bIgnoreRootParameters;
        m_changelistener = new ChangeListener();

        m_cmbSort1.addActionListener(m_changelistener);
        m_cmbSort2.addActionListener(m_changelistener);
        m_cmbSort3.addActionListener(m_changelistener);

        m_table = new ASelectionTable("ID.REPORTDESIGNER.FIELDPARAMETER.TBL"); //$NON-NLS-1$

        // Fixes the table at 250 pixels wide and five rows high, with its scroll pane one row
        // shorter. With a row height of 20, that gives 100 pixels for the table and 80 for the
        // scroll pane.
        Dimension dim = new Dimension(250, m_table.getRowHeight() * 5);
        Dimension dim4ScrollPane = new Dimension(250, m_table.getRowHeight() * 4);

        m_table.setPreferredSize(dim);
        m_table.setMinimumSize(dim);
        m_table.setMaximumSize(dim);
        m_table.setSize(dim);

        // Only a first child that is a JScrollPane gets the four-row size; otherwise only the
        // table itself is fixed.
        Component comp = m_table.getComponent(0);
        if (comp instanceof JScrollPane) {
            JScrollPane scroll = (JScrollPane) comp;
            scroll.setPreferredSize(dim4ScrollPane);
            scroll.setMinimumSize(dim4ScrollPane);
            scroll.setMaximumSize(dim4ScrollPane);
            scroll.setSize(dim4ScrollPane);
        }
        // separate from the above panel
        ARow r1 = new ARow();
        // Three resizable empty panels set up columns 0 to 2. The label and table below span all
        // three, and the bottom row splits them two to one between parameters and sorting.
        r1.add(0, new APanel(), AResizing.HORIZONTAL);
        r1.add(1, new APanel(), AResizing.HORIZONTAL);
        r1.add(2, new APanel(), AResizing.HORIZONTAL);
        add(r1, ASpace.NONE, ASpace.NONE);
        // Other method related queries header
        ARow r1b = new ARow();
        ALabel label = new ALabel(m_bundle.getString("ID_LIST_QUERIES_LABEL.DBI")); //$NON-NLS-1$
        label.setLabelFor(m_table);
        r1b.add(0, 3, label, AResizing.NONE);
        add(r1b, ASpace.NONE, ASpace.NONE);
        // provide query list
        ARow r2 = new ARow();
        r2.add(0, 3, m_table, AResizing.BOTH);
        add(r2, ASpace.NONE, ASpace.NONE);

        m_edtAliasname = new ATextField();
        ALabelPanel pnlAlias = new ALabelPanel(handler.getBundle());
        pnlAlias.add("ID_ALIASNAME.DBI", ALabelPosition.LEFT, m_edtAliasname, AResizing.HORIZONTAL); //$NON-NLS-1$
        add(pnlAlias);

        ARow r3 = new ARow();

        m_paramPanel = new ALayoutablePanel();
        TitledBorder tb = new TitledBorder(ALookAndFeel.createGroupBoxBorder(), m_bundle
                .getString("ID_GRP_FIELD_PARAMETERS.DBI")); //$NON-NLS-1$
        m_paramPanel.setBorder(tb);
        // The parameter group takes columns 0 and 1, and the sort group takes column 2 of the same
        // row.
        r3.add(0, 2, m_paramPanel, AResizing.BOTH);

        m_sortPanel = new ALabelPanel(m_bundle);
        TitledBorder tbSort = new TitledBorder(ALookAndFeel.createGroupBoxBorder(), m_bundle
                .getString("ID_GRP_SORT_PARAMETERS.DBI")); //$NON-NLS-1$
        m_sortPanel.setBorder(tbSort);
        m_sortPanel.add("ID_GRP_SORT_VAL_1.DBI", ALabelPosition.ABOVE, m_cmbSort1, AResizing.HORIZONTAL); //$NON-NLS-1$
        m_sortPanel.add("ID_GRP_SORT_VAL_2.DBI", ALabelPosition.ABOVE, m_cmbSort2, AResizing.HORIZONTAL); //$NON-NLS-1$
        m_sortPanel.add("ID_GRP_SORT_VAL_3.DBI", ALabelPosition.ABOVE, m_cmbSort3, AResizing.HORIZONTAL); //$NON-NLS-1$

        m_sortPanel.fillGap();
        r3.add(2, 1, m_sortPanel, AResizing.BOTH);
        add(r3);
    }

    /**
     * Builds a new table handler for the given methods, registers this panel as its selection
     * listener and selects a row. For example, if row 3 was last selected and the new table has 2
     * rows, row 0 is selected; with no rows, nothing is selected and the editors are left as they
     * were.
     */
    public void activate(AVirtualMethodDefinition[] methods) {
        m_tableHandler = new AFieldTableHandler(m_bundle, m_omd, methods);
        m_tableHandler.addSelectionChangedListener(this);
        m_table.registerHandler(m_tableHandler);
        if (m_tableHandler.getRowCount() > m_nLastSelection) {
            m_table.setSelectedRow(m_nLastSelection);
        } else if (m_tableHandler.getRowCount() > 0) {
            m_table.setSelectedRow(0);
        }
    }

    public boolean isDataChangedByUser() {
        return m_bSomethingChanged;
    }

    /**
     * Writes the open field's edits into its definition objects. It does nothing before the first
     * row has been selected.
     */
    public synchronized void storeCurrentSettings() {
        if (m_currentSelection != null) {
            // store name of field
            if (m_edtAliasname.getText().length() >= 1 && !m_currentSelection.m_virtualMethodDef.getName().equals(m_edtAliasname.getText())) {
                m_currentSelection.m_virtualMethodDef.setAlias(m_edtAliasname.getText());
            }

            // store parameters
            for (AQueryAndEditors queryEditors : m_currentSelection.m_queryEditors) {
                // Editor i writes parameter value i, which matches because tableSelectionChanged
                // created the editors in formal-parameter order.
                IParameterEditor[] editors = queryEditors.m_aParameterEditors;
                for (int i = 0; i < editors.length; i++) {
                    queryEditors.m_Query.getData().getParameterValue(i).m_sParameterValue = editors[i].getParameterValue();
                }
            }
            // sorting
            if (m_currentSelection.m_elementForSort != null) {
                // Collects the names of the chosen criteria in box order, skipping any box whose
                // selected index is 0 or below. For example, boxes at 2, 0 and 5 give the names of
                // items 2 and 5, so a gap in the middle is closed up.
                LinkedList lst = new LinkedList();
                if (m_cmbSort1.getSelectedIndex() > 0) {
                    lst.add(((AConstantValue) m_cmbSort1.getItemAt(m_cmbSort1.getSelectedIndex())).getName());
                }
                if (m_cmbSort2.getSelectedIndex() > 0) {
                    lst.add(((AConstantValue) m_cmbSort2.getItemAt(m_cmbSort2.getSelectedIndex())).getName());
                }
                if (m_cmbSort3.getSelectedIndex() > 0) {
                    lst.add(((AConstantValue) m_cmbSort3.getItemAt(m_cmbSort3.getSelectedIndex())).getName());
                }
                // When no box has a choice, an empty array is stored, which replaces any earlier
                // criteria.
                m_currentSelection.m_elementForSort.setSelectedSortingCriteria((String[]) lst.toArray(new String[0]));
            }
        }
    }

    /**
     * Always reports a valid state; the panel makes no checks of its own.
     */
    public boolean isInValidState() {
        return true;
    }

    /**
     * Holds what storeCurrentSettings needs for the shown row: its definition, the editors grouped
     * per query, and the query element that receives the sort criteria.
     */
    private static class ACurrentSelectionData {
        AVirtualMethodDefinition m_virtualMethodDef = null;

        AQueryAndEditors[] m_queryEditors = null;

        AAssignedDataElement m_elementForSort = null;
    }

    /**
     * Pairs one query of the chain with the editors built for its formal parameters, index for
     * index.
     */
    private static class AQueryAndEditors {
        AFieldAndParameters m_Query = null;

        IParameterEditor[] m_aParameterEditors = null;
    }

    /**
     * Null until the first row is selected, then replaced on each selection after the previous one
     * has been stored.
     */
    private ACurrentSelectionData m_currentSelection = null;

    /**
     * Runs with the newly selected row. The previous row's edits are stored before
     * m_currentSelection is replaced; storing after the reset would lose them.
     */
    @Override
    public void tableSelectionChanged(int nRow) {
        // first: store setting for last selected field
        storeCurrentSettings();
        m_nLastSelection = nRow;

        // second: delete Parameter Panel
        m_paramPanel.removeAll();
        // now build up for the new selected 'field'
        m_currentSelection = new ACurrentSelectionData();
        LinkedList lst = new LinkedList();

        // The row's definition carries a query that heads a chain, which is walked through
        // getSubQuery.
        m_currentSelection.m_virtualMethodDef = m_tableHandler.getAttachedDateForRow(m_nLastSelection);
        AFieldAndParameters query = m_currentSelection.m_virtualMethodDef.getQuery();
        m_edtAliasname.setText(m_currentSelection.m_virtualMethodDef.getName());
        // is this field from the object itself? then ignore the root node inside the hierarchy of queries
        if (m_bIgnoreRootParameters) {
            // Skips the root query, whose parameters belong to the object itself; if the root has
            // no sub-query, the loop below adds nothing.
            query = query.getSubQuery();
        }
        while (query != null) {
            AParameterDefinition[] paramDefinitions = query.getFormalParameters();
            // Queries without formal parameters get neither a heading nor a list entry, so
            // m_queryEditors holds only queries that have editors.
            if (paramDefinitions.length > 0) {
                m_paramPanel.add(new ALabel(query.getData().getReadableName()));
                AQueryAndEditors data = new AQueryAndEditors();
                data.m_Query = query;
                data.m_aParameterEditors = new IParameterEditor[paramDefinitions.length];
                lst.add(data);
                for (int ii = 0; ii < paramDefinitions.length; ii++) {
                    // Each editor is filled from the query's current value at index ii and hooked
                    // to the shared change listener before it is placed under the query's heading.
                    data.m_aParameterEditors[ii] = query.getData().getParameterEditor(paramDefinitions[ii]);
                    data.m_aParameterEditors[ii].setParameterValue(query.getData(), ii);
                    data.m_aParameterEditors[ii].addChangeListener(m_changelistener);
                    m_paramPanel.add(data.m_aParameterEditors[ii].getComponent());
                }
            }
            // continue with the next sub query
            query = query.getSubQuery();
        }
        // The parameter group is hidden when no query in the chain has parameters.
        if (lst.size() == 0) {
            m_paramPanel.setVisible(false);
        } else {
            m_paramPanel.setVisible(true);
        }
        m_paramPanel.fillGap();
        m_paramPanel.revalidate();
        m_currentSelection.m_queryEditors = (AQueryAndEditors[]) lst.toArray(new AQueryAndEditors[lst.size()]);

        // sorting should be supported or not?
        AInterfaceDefinition sortingStuff = null;
        m_currentSelection.m_elementForSort = m_currentSelection.m_virtualMethodDef.getQuery().getQueryForSortingCriteria();
        // Sorting comes from the sub-query when root parameters are ignored and a sub-query
        // exists; in every other case it comes from the top query.
        if (m_bIgnoreRootParameters) {
            // use the sub query in the case we have a field based on an objekt itself (root node)
            if (m_currentSelection.m_virtualMethodDef.getQuery().getSubQuery() != null) {
                m_currentSelection.m_elementForSort = m_currentSelection.m_virtualMethodDef.getQuery().getSubQuery().getQueryForSortingCriteria();
            } else {
                // if we have no sub query, ignoring the root parameters is not possible and we have to use the top query
                m_currentSelection.m_elementForSort = m_currentSelection.m_virtualMethodDef.getQuery().getQueryForSortingCriteria();
            }
        } else {
            // obtain the top most query defining sorting criteria
            m_currentSelection.m_elementForSort = m_currentSelection.m_virtualMethodDef.getQuery().getQueryForSortingCriteria();
        }
        if (m_currentSelection.m_elementForSort != null) {
            sortingStuff = m_currentSelection.m_elementForSort.getInterfaceForSortingCriteria();
        } else {
            m_currentSelection.m_elementForSort = null;
        }
        // Sorting is offered only when the sort element exists and supplies an interface for
        // sorting criteria; otherwise the sort panel is hidden and its boxes are disabled.
        if (sortingStuff != null) {
            m_sortPanel.setVisible(true);
            m_cmbSort1.setEnabled(true);
            m_cmbSort2.setEnabled(true);
            m_cmbSort3.setEnabled(true);

            int objType = sortingStuff.getCID();
            AConstantValue[] sortOptions = sortingStuff.getSortingCriteria();

            LinkedList lstCheckedSortOptions = new LinkedList();

            // The first entry is a placeholder with an empty name, labelled as an unused
            // criterion.
            lstCheckedSortOptions.add(new AConstantValue("", m_bundle.getString("ID_UNUSED_SORT_CRITERIA.DBI"))); //$NON-NLS-1$ //$NON-NLS-2$
            for (AConstantValue option : sortOptions) {
                // The alias ATN expands to one option per attribute type allowed for the
                // interface's object type, where the base type is above 0 and the edit flag is 0
                // or 1. Each option is named by the type's API name and shown with its type name.
                // A failed lookup is logged and that type is skipped.
                if ("ATN".equals(option.getAlias())) { //$NON-NLS-1$
                    for (Integer attrTypeNum : m_method.getAllowedAttrTypeNums(objType)) {
                        try {
                            AttrTypeTbl attrTypeRec = m_method.getAttrTypeTblEntry(attrTypeNum.intValue());
                            if (attrTypeRec.AttrBaseTypeNum > 0
                                    && (attrTypeRec.EditFlag == 1 || attrTypeRec.EditFlag == 0)) {
                                AConstantValue entry = new AConstantValue(attrTypeRec.a_APIName,
                                        attrTypeRec.AttrTypeName);
                                lstCheckedSortOptions.add(entry);
                            }
                        } catch (AMethodException ex) {
                            AClientDebug.printStackTrace(ex);
                        }
                    }
                } else if (option.getAlias().length() > 0 && Character.isDigit(option.getAlias().charAt(0))) {
                    // alias holds an attribute type number
                    try {
                        // Integer.decode reads the alias as a number: "12" gives 12, "0x1F" gives
                        // 31, and a leading 0 means octal. The option is then replaced by that
                        // attribute type's API name and type name.
                        AttrTypeTbl attrTypeRec = m_method.getAttrTypeTblEntry(Integer.decode(option.getAlias()).intValue());
                        AConstantValue entry = new AConstantValue(attrTypeRec.a_APIName, attrTypeRec.AttrTypeName);
                        lstCheckedSortOptions.add(entry);
                    } catch (AMethodException ex) {
                        AClientDebug.printStackTrace(ex);
                    }
                } else {
                    // Any other option is kept exactly as given.
                    lstCheckedSortOptions.add(option);
                }
            }
            sortOptions = (AConstantValue[]) lstCheckedSortOptions.toArray(new AConstantValue[lstCheckedSortOptions.size()]);
            // Sorted by the natural order of AConstantValue, and the same array is then given to
            // all three boxes.
            Arrays.sort(sortOptions);
            m_cmbSort1.setItems(sortOptions);
            m_cmbSort2.setItems(sortOptions);
            m_cmbSort3.setItems(sortOptions);
            // Restores up to three stored criteria into the boxes in order; any criteria beyond
            // the third are not shown.
            String[] sortings = m_currentSelection.m_elementForSort.getSelectedSortingCriteria();
            if (sortings.length > 0) {
                m_cmbSort1.setSortCriteria(sortings[0]);
            }
            if (sortings.length > 1) {
                m_cmbSort2.setSortCriteria(sortings[1]);
            }
            if (sortings.length > 2) {
                m_cmbSort3.setSortCriteria(sortings[2]);
            }
        } else {
            m_sortPanel.setVisible(false);
            m_cmbSort1.setEnabled(false);
            m_cmbSort2.setEnabled(false);
            m_cmbSort3.setEnabled(false);
        }
    }

    /**
     * Selects the first option whose name equals value. A null, empty or unmatched value leaves
     * the box's selection unchanged.
     */
    private void setSortCriteria(AComboBox box, AConstantValue[] sortOptions, String value) {
        if (value == null) {
            return;
        }
        if (value.length() == 0) {
            return;
        }
        for (int i = 0; i < sortOptions.length; i++) {
            if (value.equals(sortOptions[i].getName())) {
                box.setSelectedIndex(i);
                return;
            }
        }
    }
}
