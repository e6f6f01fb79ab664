/*
 * Dialog panel that lists virtual method definitions in a selection table and, for the selected
 * row, shows three things: an alias field, an editor for each formal parameter of every query in
 * its sub-query chain, and up to three sort criteria combo boxes. activate builds the table
 * handler and selects a row. Each selection change first writes the previous row's alias,
 * parameter values and sort choices back into its definitions through storeCurrentSettings, then
 * rebuilds the editors and combo items for the new row. The row on display is kept in
 * m_currentSelection, and one shared ChangeListener marks the panel as changed when a combo or
 * editor fires.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable.AFieldTableHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable.ITableSelectionChangedListener;
import com.quadetro.aris.client.components.scripteditor.testid.AScriptEditorDialogElementID;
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
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * Panel contains a table with all field and parameter definitions. Selected field definition leads to show the parameters values.
 */
public class AFieldParameterPanel extends ALabelPanel implements ITableSelectionChangedListener
{
  /**
   * Row index to reselect when activate runs again; it starts at the first row and is updated on
   * every selection change.
   */
  private int m_nLastSelection = 0;
  private AObjectModelDefinition m_omd;
  /**
   * Created in activate, and tableSelectionChanged reads its row data from it, so activate must
   * run before any selection is handled.
   */
  private AFieldTableHandler m_tableHandler = null;
  private ASelectionTable m_table;
  private  IResourceBundle m_bundle;
  /**
   * Emptied and refilled on each selection with a heading and the editors for every query that has
   * parameters.
   */
  private ALayoutablePanel m_paramPanel;
  private ALabelPanel m_sortPanel;

  /**
   * Used only to turn attribute type numbers into sort criteria entries.
   */
  private IMethod m_method;

  // needed for ordering panel on right side
  private ASortComboBox m_cmbSort1 = new ASortComboBox();
  private ASortComboBox m_cmbSort2 = new ASortComboBox();
  private ASortComboBox m_cmbSort3 = new ASortComboBox();
  /**
   * A single instance is shared by the three sort combos and by every parameter editor created in
   * tableSelectionChanged.
   */
  private ChangeListener m_changelistener;
  /**
   * Set by the shared listener on any combo action or editor change, and not cleared by the code
   * here, so it stays true once set.
   */
  private boolean m_bSomethingChanged = false;
  // do the query object contained in the virtual method defines an abstraction
  // if yes then their parameters will never shown
  private boolean m_bIgnoreRootParameters;

  /**
   * Shows the selected row's name, and holds the alias to store if the user edits it.
   */
  protected ATextField m_edtAliasname;

  /**
   * Builds the layout only; the table stays empty until activate supplies the virtual method
   * definitions.
   */
  public AFieldParameterPanel(final IScriptActionHandler handler,IMethod method, AObjectModelDefinition omd, boolean bIgnoreRootParameters)
  {
    super(handler.getBundle());
    m_omd = omd;
    m_bundle = handler.getBundle();
    m_method = method;
    m_bIgnoreRootParameters = bIgnoreRootParameters;

    m_changelistener = new ChangeListener();
    m_cmbSort1.addActionListener(m_changelistener);
    m_cmbSort2.addActionListener(m_changelistener);
    m_cmbSort3.addActionListener(m_changelistener);
    m_cmbSort1.setName(AScriptEditorDialogElementID.SORT1_COMBOBOX_ID.toString());
    m_cmbSort2.setName(AScriptEditorDialogElementID.SORT2_COMBOBOX_ID.toString());
    m_cmbSort3.setName(AScriptEditorDialogElementID.SORT3_COMBOBOX_ID.toString());


    m_table = new ASelectionTable("ID.REPORTDESIGNER.FIELDPARAMETER.TBL");
    m_table.setName(AScriptEditorDialogElementID.PARAMETER_TABLE_ID.toString());
    // Worked example: a row height of 16 gives a table of 250 by 80 pixels and a scroll pane of
    // 250 by 64. Setting the preferred, minimum and maximum sizes to the same value stops the
    // layout from stretching either one.
    Dimension totalTableSize = new Dimension(250, 5*m_table.getRowHeight() );
    Dimension scrollPanelDimension = new Dimension(250, 4*m_table.getRowHeight() );
    m_table.setPreferredSize(totalTableSize);
    m_table.setMinimumSize(totalTableSize);
    m_table.setMaximumSize(totalTableSize);
    m_table.setSize(totalTableSize);
    // 4 rows are only shown in the JScrollPane (ring scrolling zone). the 5 row is the header
    Component c = m_table.getComponent(0);
    if(c instanceof JScrollPane)
    {
      JScrollPane jsp = (JScrollPane) c;
      jsp.setPreferredSize(scrollPanelDimension);
      jsp.setMinimumSize(scrollPanelDimension);
      jsp.setMaximumSize(scrollPanelDimension);
      jsp.setSize(scrollPanelDimension);
    }
    // Three empty panels that resize horizontally set up columns 0 to 2, which the later rows use
    // by index: the label and table span all three, the parameter panel takes the first two and
    // the sort panel the last.
    ARow insets = new ARow();
    insets.add(0, new APanel(), AResizing.HORIZONTAL);
    insets.add(1, new APanel(), AResizing.HORIZONTAL);
    insets.add(2, new APanel(), AResizing.HORIZONTAL);

    add(insets, ASpace.NONE, ASpace.NONE);

    ARow rowLeftSide = new ARow();

    ALabel labelQueries = new ALabel(m_bundle.getString("ID_LIST_QUERIES_LABEL.DBI"));
    labelQueries.setLabelFor(m_table);
    rowLeftSide.add(0, 3, labelQueries, AResizing.NONE);

    add(rowLeftSide, ASpace.NONE, ASpace.NONE);
    rowLeftSide = new ARow();
    rowLeftSide.add(0, 3, m_table, AResizing.BOTH);
    add(rowLeftSide, ASpace.NONE, ASpace.NONE);

    /*
     * Aliasname
     */
    m_edtAliasname = new ATextField();
    m_edtAliasname.setName(AScriptEditorDialogElementID.TEXTFIELD_ALIAS_ID.toString());
    ALabelPanel aliaspanel = new ALabelPanel(handler.getBundle());
    aliaspanel.add("ID_ALIASNAME.DBI", ALabelPosition.LEFT, m_edtAliasname, AResizing.HORIZONTAL);
    add(aliaspanel);


    /*
     * Panel with parameter values and sort criteria
     */
    ARow row = new ARow();

    m_paramPanel = new ALayoutablePanel();
    TitledBorder paramBorder = ALookAndFeel.createGroupBoxBorder(m_bundle.getString("ID_GRP_FIELD_PARAMETERS.DBI"));
    m_paramPanel.setBorder(paramBorder);

    row.add(0, 2, m_paramPanel, AResizing.BOTH);

    m_sortPanel = new ALabelPanel(m_bundle);
    TitledBorder sortBorder = ALookAndFeel.createGroupBoxBorder(m_bundle.getString("ID_GRP_SORT_PARAMETERS.DBI"));
    m_sortPanel.setBorder(sortBorder);
    // add combo boxes one below the other  (simulate together with JTextField on the left)
    m_sortPanel.add("ID_GRP_SORT_VAL_1.DBI", ALabelPosition.ABOVE, m_cmbSort1, AResizing.HORIZONTAL);
    m_sortPanel.add("ID_GRP_SORT_VAL_2.DBI", ALabelPosition.ABOVE, m_cmbSort2, AResizing.HORIZONTAL);
    m_sortPanel.add("ID_GRP_SORT_VAL_3.DBI", ALabelPosition.ABOVE, m_cmbSort3, AResizing.HORIZONTAL);
    m_sortPanel.fillGap();

    row.add(2, 1, m_sortPanel, AResizing.BOTH);

    add(row);
  }

  /**
   * Replaces any earlier handler with a new one for avmd and registers this panel with it as the
   * selection listener. The last selected row is reselected if it still exists, otherwise row 0 if
   * the table has any rows; for example, a last selection of 3 with two rows selects row 0, and an
   * empty table selects nothing.
   */
  public void activate(AVirtualMethodDefinition[] avmd)
  {
    m_tableHandler = new AFieldTableHandler(m_bundle, m_omd, avmd);
    m_tableHandler.addSelectionChangedListener(this);
    m_table.registerHandler(m_tableHandler);
    if(m_tableHandler.getRowCount() > m_nLastSelection)
    {
      m_table.setSelectedRow(m_nLastSelection);
    }
    else
    {
      if(m_tableHandler.getRowCount() > 0)
      {
        m_table.setSelectedRow(0);
      }
    }
  }

  /**
   * True once any sort combo or parameter editor has reported a change.
   */
  public boolean isDataChangedByUser()
  {
    return m_bSomethingChanged;
  }

  /**
   * Writes the displayed row's edits back into its definitions, and does nothing before the first
   * selection. It runs at the start of every selection change, so edits to the previous row are
   * saved before m_currentSelection is replaced.
   */
  public synchronized void storeCurrentSettings()
  {
    if(m_currentSelection != null)
    {
      // store alias
      if(m_edtAliasname.getText().length()>=1 && !m_currentSelection.m_virtualMethodDef.getName().equals(m_edtAliasname.getText())){
        // The alias is set only when the field is not empty and differs from the definition's
        // name, so clearing the field or typing the name back leaves any earlier alias in place.
        m_currentSelection.m_virtualMethodDef.setAlias(m_edtAliasname.getText());
      }

      // store parameters
      for( AQueryAndEditors q : m_currentSelection.m_queryEditors)
      {
        // Editor i writes to parameter value i of the query data, the same index used when
        // tableSelectionChanged filled the editor.
        IParameterEditor[] editors = q.m_aParameterEditors;
        for(int i=0; i < editors.length; i++)
        {
          q.m_Query.getData().getParameterValue(i).m_sParameterValue = editors[i].getParameterValue();
        }
      }

      // store sort options
      if(m_currentSelection.m_elementForSort != null)
      {
        // Index 0 of each combo is the unused-criterion entry, so only selections above 0 are
        // stored, in combo order with gaps closed. Example: combo 1 unused, combo 2 on A and combo
        // 3 on B stores {A, B}, which the next display puts into combos 1 and 2.
        LinkedList<String> sortCriteriaArray = new LinkedList<String>();
        if(m_cmbSort1.getSelectedIndex()>0){
          sortCriteriaArray.add(((AConstantValue)m_cmbSort1.getItemAt(m_cmbSort1.getSelectedIndex())).getName());
        }
         if(m_cmbSort2.getSelectedIndex()>0){
          sortCriteriaArray.add(((AConstantValue)m_cmbSort2.getItemAt(m_cmbSort2.getSelectedIndex())).getName());
        }
         if(m_cmbSort3.getSelectedIndex()>0){
          sortCriteriaArray.add(((AConstantValue)m_cmbSort3.getItemAt(m_cmbSort3.getSelectedIndex())).getName());
        }
        // store in data structure
        m_currentSelection.m_elementForSort.setSelectedSortingCriteria(sortCriteriaArray.toArray(new String[0]));
      }
    }
  }

  /**
   * Always reports a valid state; no check is made.
   */
  public boolean isInValidState()
  {
    // later we could check for doubled parameter names
    return true;
  }

  /**
   * Returns the field text as shown, which may be the definition's name rather than an alias.
   */
  public String getAliasName()
  {
   return m_edtAliasname.getText();
  }

  /**
   * Data for the row on display; it is null until the first selection change.
   */
  private ACurrentSelectionData m_currentSelection = null;

  /**
   * Order matters here: the old row's settings are saved first, and only then is the current
   * selection replaced and the parameter and sort widgets rebuilt for nSelectedRow.
   */
  public void tableSelectionChanged(int nSelectedRow)
  {
    storeCurrentSettings();
    m_nLastSelection = nSelectedRow;
    m_paramPanel.removeAll();
    m_currentSelection = new ACurrentSelectionData();

    LinkedList<AQueryAndEditors> list = new LinkedList<AQueryAndEditors>();

    m_currentSelection.m_virtualMethodDef = m_tableHandler.getAttachedDateForRow(nSelectedRow);
    AFieldAndParameters query = m_currentSelection.m_virtualMethodDef.getQuery();

    // show virtual method name and inner query parameter aliases here
    m_edtAliasname.setText(m_currentSelection.m_virtualMethodDef.getName());

    // show she query object contained in the virtual method defines an abstraction
    // if yes then then their parameters will never shown
    if(m_bIgnoreRootParameters)
    {
      // Skipping the root makes the chain walk below start at its sub-query, so the root's
      // parameters get no editors.
      query = query.getSubQuery();
    }

    // store all AParameterDefinition[] together with name in an array
    // later we add change listener to this components to check, if form is in a valid state
    // further informations are not provided
    // note:  a form is differently build (in case of virtual methods) as an object model is
    while (query != null)
    {
      // A query without formal parameters adds neither a heading nor an entry to the list, but the
      // walk still continues into its sub-query.
      AParameterDefinition[] parameters = query.getFormalParameters ();
      if (parameters.length > 0)
      {
                  m_paramPanel.add (new ALabel (query.getData ().getReadableName ()));
                  AQueryAndEditors aQueryAndEditors = new AQueryAndEditors();
                  aQueryAndEditors.m_Query = query;
                  aQueryAndEditors.m_aParameterEditors = new IParameterEditor[parameters.length];
                  list.add(aQueryAndEditors);
                  for (int i=0; i < parameters.length; i++)
                  {
                      // Each editor comes from the query data for its parameter and is filled from
                      // the stored value at index i, the same slot storeCurrentSettings writes
                      // back to.
                      aQueryAndEditors.m_aParameterEditors[i] = query.getData ().getParameterEditor (parameters[i]);
                      // init form based on former set data
                      aQueryAndEditors.m_aParameterEditors[i].setParameterValue(query.getData (), i);
                      aQueryAndEditors.m_aParameterEditors[i].addChangeListener(m_changelistener);
                      m_paramPanel.add (aQueryAndEditors.m_aParameterEditors[i].getComponent ());
                  }
      }
      query = query.getSubQuery ();
    }
    // hide empty parameter panel
    if (list.size() == 0 )
    {
      // Hidden when no query in the chain has parameters.
      m_paramPanel.setVisible(false);
    }
    else
    {
      m_paramPanel.setVisible(true);
    }
    // The panel's contents changed after it was laid out, so it is revalidated to show the new
    // editors.
    m_paramPanel.fillGap();
    m_paramPanel.revalidate();

    // Kept in chain order, top query first.
    m_currentSelection.m_queryEditors = list.toArray(new AQueryAndEditors[list.size()]);
    AInterfaceDefinition iFD = null;

    // The sort element comes from the sub-query when root parameters are ignored and a sub-query
    // exists, otherwise from the root query. It may be null, which hides the sort panel.
    m_currentSelection.m_elementForSort = m_currentSelection.m_virtualMethodDef.getQuery().getQueryForSortingCriteria();
    if(m_bIgnoreRootParameters)
    {
       if (m_currentSelection.m_virtualMethodDef.getQuery().getSubQuery() != null)
       {
         m_currentSelection.m_elementForSort = m_currentSelection.m_virtualMethodDef.getQuery().getSubQuery().getQueryForSortingCriteria();
       }
       else
       {
        m_currentSelection.m_elementForSort = m_currentSelection.m_virtualMethodDef.getQuery().getQueryForSortingCriteria();
       }
    }
    else
    {
     m_currentSelection.m_elementForSort = m_currentSelection.m_virtualMethodDef.getQuery().getQueryForSortingCriteria();
    }

    if(m_currentSelection.m_elementForSort != null)
    {
      iFD = m_currentSelection.m_elementForSort.getInterfaceForSortingCriteria();
    }
    else
    {
      m_currentSelection.m_elementForSort = null;
    }
    // The sort combos are shown only when a sort element exists and supplies a sorting interface.
    if (iFD != null)
    {
      m_sortPanel.setVisible(true);
      m_cmbSort1.setEnabled(true);
      m_cmbSort2.setEnabled(true);
      m_cmbSort3.setEnabled(true);
      int nCID = iFD.getCID();
      AConstantValue[] cvs = iFD.getSortingCriteria();

      // Rebuilt for each selection. Its first entry has an empty name and stands for no criterion,
      // which is why storeCurrentSettings skips index 0.
      LinkedList<AConstantValue> convertedList = new LinkedList<AConstantValue>();

      // add empty line for deselecting
      convertedList.add(new AConstantValue("", m_bundle.getString("ID_UNUSED_SORT_CRITERIA.DBI")));

      // resolve problem with attrtypenums, which are stored during saving of queryobject in alias name
      for(AConstantValue srcCVs : cvs)
      {
        // An ATN alias expands into one entry per allowed attribute type for the interface's CID.
        // An entry is kept only when its base type number is above 0 and its edit flag is 0 or 1,
        // and it uses the API name as its value and the type name as its label.
        if("ATN".equals(srcCVs.getAlias()))
        {
          for(Integer nATN:m_method.getAllowedAttrTypeNums(nCID))
          {
            try
            {
              AttrTypeTbl attrTypeTblEntry = m_method.getAttrTypeTblEntry(nATN);
              if(attrTypeTblEntry.AttrBaseTypeNum>0 && (attrTypeTblEntry.EditFlag==1 || attrTypeTblEntry.EditFlag==0))
              {
                convertedList.add(new AConstantValue(attrTypeTblEntry.a_APIName, attrTypeTblEntry.AttrTypeName));
              }
            }
            catch (AMethodException e)
            {
              // A failed lookup skips only that attribute type; the rest of the list is still
              // built.
              AClientDebug.printStackTrace(e);
            }
          }
        }
        else
        {
          // An alias that starts with a digit is read by Integer.decode as a single attribute type
          // number, so a 0x prefix means hex and a leading 0 means octal. All other entries are
          // kept unchanged.
          if(srcCVs.getAlias().length() > 0 && Character.isDigit(srcCVs.getAlias().charAt(0)))
          {
            try
            {
              AttrTypeTbl attrTypeTblEntry = m_method.getAttrTypeTblEntry(Integer.decode(srcCVs.getAlias()));
              convertedList.add(new AConstantValue(attrTypeTblEntry.a_APIName, attrTypeTblEntry.AttrTypeName));
            }
            catch (AMethodException e)
            {
              AClientDebug.printStackTrace(e);
            }
          }
          else
          {
            convertedList.add(srcCVs);
          }
        }
      }
      AConstantValue[] convertedCvs = convertedList.toArray(new AConstantValue[convertedList.size()]);
      // Sorting starts at index 1 so the unused entry stays first, and the collator is set to the
      // panel's locale before any comparison.
      AConstantValue.initCollator(m_locale);Arrays.sort(convertedCvs,1 ,convertedCvs.length);

      // All three combos get the same array, so each one offers every criterion.
      m_cmbSort1.setItems(convertedCvs);
      m_cmbSort2.setItems(convertedCvs);
      m_cmbSort3.setItems(convertedCvs);

      // Stored criteria fill the combos from the first onward; with only one stored name, combos 2
      // and 3 are not set here.
      String[] s = m_currentSelection.m_elementForSort.getSelectedSortingCriteria();
      if (s.length > 0)
      {
        m_cmbSort1.setSortCriteria(s[0]);
      }
      if (s.length > 1)
      {
        m_cmbSort2.setSortCriteria(s[1]);
      }
      if (s.length > 2)
      {
        m_cmbSort3.setSortCriteria(s[2]);
      }
    }
    else
    {
      // hide empty and disabled comboboxes on the right side if
      // interface for sorting  not availiable
      m_sortPanel.setVisible(false);
      m_cmbSort1.setEnabled(false);
      m_cmbSort2.setEnabled(false);
      m_cmbSort3.setEnabled(false);
    }
  }

  /**
   * Selects the first entry whose name equals sCriteria. A null or empty criterion, or a name with
   * no match, leaves the selection unchanged.
   */
  private void setSortCriteria(AComboBox cmb, AConstantValue[] cvs, String sCriteria)
  {
    if (sCriteria == null)
    {
      return;
    }
    else
    {
      if (sCriteria.length() == 0)
      {
        return;
      }
    }
    for (int i=0; i < cvs.length; i++)
    {
      if (sCriteria.equals(cvs[i].getName()))
      {
        cmb.setSelectedIndex(i);
        return;
      }
    }
  }

  /**
   * One instance acts as both the combo action listener and the parameter change listener; both
   * paths only set the changed flag.
   */
  private class ChangeListener implements ActionListener, IParameterChangeListener
  {
    public void actionPerformed(ActionEvent e)
    {
      m_bSomethingChanged = true;
    }

    public void valueChanged(IParameterEditor source)
    {
       m_bSomethingChanged = true;
    }
  }

  /**
   * Built fresh for each selection; storeCurrentSettings reads it to write the edits back.
   */
  private static class ACurrentSelectionData
  {
    /**
     * the currently selected virtual method definition
     */
    AVirtualMethodDefinition m_virtualMethodDef = null;
    /**
     * A list with all queries ordered from top to bottom
     */
    AQueryAndEditors[] m_queryEditors = null;
    /**
     * Selected element, which is necessary for ordering options (1. query, which ordering criteria is selectable)
     */
    AAssignedDataElement m_elementForSort = null;
  }

  /**
   * Pairs a query with its editors: editor i belongs to formal parameter i and to parameter value
   * i of the query data.
   */
  private static class AQueryAndEditors
  {
    AFieldAndParameters m_Query = null;
    IParameterEditor[] m_aParameterEditors = null;
  }
}
