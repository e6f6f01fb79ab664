package com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.EditButtonCellEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.EditButtonCellRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLActionChooseEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLActionChooseRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLDisabledCellRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLTableModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class UMLAssignTaggedValuesTable extends UMLBaseTable implements Observing
{

  /**
   * Row index n of the table is element n of this vector. It is a copy of the stereotype's defined
   * tags, so additions and removals must update both.
   */
  private Vector m_vectorTagDefinitions = null;
  private UMLTagDefinitionsTableModel m_TagDefinitionsModel;
  
  /**
   * Static, so the same single-entry list limits both browsing and the excluded types to
   * enumerations.
   */
  private static UmlMetaclass[] m_metaClassesToBrowse = new UmlMetaclass[]
                                                                         {
                                                                          UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class)
                                                                         };  
  private IUmlStereotype m_stereotype = null;

  // columns
  final String m_colNames[] = new String[3];
  
  // column widths
  private static int m_nColumnWiths[] = null;
  
  private TagDefinitionComparator tagDefinitionComparator = new TagDefinitionComparator();
  private EnumerationEditButtonCellEditor enumerationEditButtonCellEditor;
  private EnumerationEditButtonCellRenderer enumerationEditButtonCellRenderer;
  private BrowseReferenceCellEditor browseReferenceCellEditor;
  private BrowseReferenceCellRenderer browseReferenceCellRenderer;
  
  /**
   * constructs an instance of the UMLAssignTaggedValuesTable
   * 
   * @param context
   *          the current context of the active UmlDesigner
   * @param stereotype
   *          the stereotype which owns the tagDefinitions to be edited
   * @param parent
   *          the handler of the base dialog
   */
  public UMLAssignTaggedValuesTable (UmlDesignerContext context, IUmlStereotype stereotype,
      UMLBasePropertyDialogHandler parent)
  {
    super(context, parent);

    m_stereotype = stereotype;
    enumerationEditButtonCellEditor = new EnumerationEditButtonCellEditor(context.getResourceBundle(), context.getRuntimeEnvironment());
    enumerationEditButtonCellRenderer = new EnumerationEditButtonCellRenderer(context.getResourceBundle());
    browseReferenceCellEditor = new BrowseReferenceCellEditor();
    browseReferenceCellRenderer = new BrowseReferenceCellRenderer();
    
    // m_stereotype must be assigned before init, because init reads its defined tags.
    init();
  }

  /**
   * initializes the UmlTable
   */
  private void init ()
  {
    // initialize headers
    final String regexp = "ID_PROPERTY_DLG_COL_";
    m_colNames[0] = m_Res.getString(regexp + "NAME.TBT");
    m_colNames[1] = m_Res.getString(regexp + "TAGTYPE.TBT");
    m_colNames[2] = m_Res.getString(regexp + "REFTYPE.TBT");
    
    // fill vector with all tag definitions of the stereotype
    m_vectorTagDefinitions = new Vector(m_stereotype.getDefinedTags().size());
    for (Iterator it = m_stereotype.getDefinedTags().iterator(); it.hasNext();)
      m_vectorTagDefinitions.add(it.next());

    // init vector sorted
    sortValues();

    // init table model
    m_TagDefinitionsModel = new UMLTagDefinitionsTableModel(m_baseHandler
        .getAdditionalData().m_bReadOnly);
    // The model is set after the vector is filled and sorted, so the first row count and order are
    // already correct.
    this.setModel(m_TagDefinitionsModel);

    // init table
    if (m_nColumnWiths == null)
      m_nColumnWiths = new int[]
          {200, 80, 120};

    // The defaults 200/80/120 apply only to the first table ever built. The array is static, so
    // later tables of this class reuse whatever saveSize stored last.
    this.getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);
    this.getColumnModel().getColumn(0).setCellEditor (new UMLMultilineEditor(this,true));
    this.getColumnModel().getColumn(0).setCellRenderer (UMLMultilineRenderer.getInstance());
    this.getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);
    this.getColumnModel().getColumn(2).setPreferredWidth(m_nColumnWiths[2]);
    
    this.requestFocus ();
  
  }
  
  /**
   * saves the current width of the table for the next use
   */
  public void saveSize()
  {
    // Stores the current widths into the static array shared by all instances. Index i must match
    // the column count of 3.
    for (int i=0; i < m_nColumnWiths.length; i++)
    {
      m_nColumnWiths[i] = this.getColumnModel().getColumn(i).getWidth();
    }
  }

  
  /**
   * Sorts the tag definitions vector alphabetically
   */
  public void sortValues ()
  {
    final IUmlTagDefinition tagDefinitions[] = new IUmlTagDefinition[m_vectorTagDefinitions.size()];
    int j = 0;
    for (Iterator i = m_vectorTagDefinitions.iterator(); i.hasNext();)
      tagDefinitions[j++] = (IUmlTagDefinition)i.next();

    Arrays.sort(tagDefinitions, tagDefinitionComparator);
    
    // sortValues replaces the vector with a new instance. Any code holding the old reference sees
    // stale rows, so always read the field.
    m_vectorTagDefinitions = new Vector(Arrays.asList(tagDefinitions));
  }

  /**
   * @see javax.swing.event.CellEditorListener#editingStopped(javax.swing.event.ChangeEvent)
   */
  public void editingStopped (ChangeEvent e)
  {
    // The superclass call comes first so the edited value reaches the model before re-sorting. A
    // renamed definition can move to any position, so the whole table is refreshed instead of one
    // row.
    super.editingStopped(e);
    
    sortValues();
    m_TagDefinitionsModel.fireTableDataChanged();
  }

  /**
   * @see javax.swing.JTable#getCellRenderer(int, int)
   */
  public TableCellRenderer getCellRenderer (int row, int column)
  {
    // Column 2 gets a renderer by tag type. Types other than ENUMERATION and REFERENCE get the
    // disabled renderer, matching isCellEditable, which returns false for them. Rows past the
    // vector end fall through to the default.
    if (column == 2 && row < m_vectorTagDefinitions.size())
    {
      if (((IUmlTagDefinition)m_vectorTagDefinitions.get(row)).getTagType() == UmlTagType.ENUMERATION)
        return enumerationEditButtonCellRenderer;
      if (((IUmlTagDefinition)m_vectorTagDefinitions.get(row)).getTagType() == UmlTagType.REFERENCE)
        return browseReferenceCellRenderer;
      
      return UMLDisabledCellRenderer.getInstance();
    }
    
    return super.getCellRenderer(row, column);
  }

  /**
   * @see javax.swing.JTable#getCellEditor(int, int)
   */
  public TableCellEditor getCellEditor (int row, int column)
  {
    // There is no disabled case here because isCellEditable already refuses column 2 for other tag
    // types.
    if (column == 2 && row < m_vectorTagDefinitions.size())
    {
      if (((IUmlTagDefinition)m_vectorTagDefinitions.get(row)).getTagType() == UmlTagType.ENUMERATION)
        return enumerationEditButtonCellEditor;
      if (((IUmlTagDefinition)m_vectorTagDefinitions.get(row)).getTagType() == UmlTagType.REFERENCE)
        return browseReferenceCellEditor;
    }
    
    return super.getCellEditor(row, column);
  }

  /**
   * @see UMLBaseTable#addNewElement()
   */
  public void addNewElement ()
  {
    // nothing to do here
  }
  
  /**
   * adds a new element to the table
   * 
   * @param definition
   *          the new definition that should be added
   */
  public void addNewElement (IUmlTagDefinition definition) 
  {
    // The definition goes into the stereotype and is appended to the end of the vector, without
    // sorting. The new row stays last until the next editingStopped re-sorts. new_index is the old
    // size, so with 4 rows the new row is 4 and gets selected.
    this.m_stereotype.addDefinedTag(definition);
    
    final int new_index = m_vectorTagDefinitions.size();
    m_vectorTagDefinitions.add(new_index,definition);
    m_TagDefinitionsModel.fireTableRowsInserted(new_index,new_index);

    this.setSelectionAndFocus(new_index, 0);
  }

  /**
   * @see UMLBaseTable#addBrowseElement()
   */
  public void addBrowseElement ()
  {

  }

  /**
   * @see UMLBaseTable#removeElement()
   */
  public void removeElement ()
  {
    int index = this.getSelectedRow();
    
    // A row must be selected. getSelectedRow returns -1 when none is, and get(-1) throws.
    IUmlTagDefinition definition = (IUmlTagDefinition)m_vectorTagDefinitions.get(index);
    
    // The definition is detached from the stereotype before it is deleted. The vector entry and
    // the row event use the same index afterwards.
    m_stereotype.removeDefinedTag(definition);
    definition.delete();
    
    m_vectorTagDefinitions.removeElementAt(index);
    m_TagDefinitionsModel.fireTableRowsDeleted(index,index);

    // Keeps a row selected near the removed one. With 3 rows, removing row 2 leaves size 2, so row
    // 1 is selected. Removing row 0 selects the new row 0. When the last row is gone, nothing is
    // selected.
    if (!m_vectorTagDefinitions.isEmpty())
      this
          .setSelectionAndFocus(index == m_vectorTagDefinitions.size() ? index - 1
              : index, 0);
  }

  /**
   * @see UMLBaseTable#moveElement(int)
   */
  public void moveElement (int direction)
  {

  }

  /**
   * @see UMLBaseTable#editProperties()
   */
  public void editProperties ()
  {
    int index = this.getSelectedRow();
    IUmlTagDefinition definition = (IUmlTagDefinition)m_vectorTagDefinitions.get(index);
    // The table observes the definition only while showDialog runs, so changes made in that dialog
    // refresh the table through update. It is detached again afterwards.
    definition.attachObserver(this);
    
    DialogStarter dialogStarter = new DialogStarter(m_baseHandler);
    dialogStarter
        .showDialog(m_context, definition, m_baseHandler.getAdditionalData().m_bReadOnly);
    
    definition.detachObserver(this);

    this.setSelectionAndFocus(index, 0);
  }

  /**
   * @see com.quadetro.aris.common.uml.metamodel.Observing#update(com.quadetro.aris.common.uml.metamodel.UpdateHint)
   */
  public void update (UpdateHint updateHint)
  {
    // A running edit is stopped before the refresh, so its pending value is written to the row it
    // belongs to rather than dropped by the data change.
    if (this.isEditing ())
        this.getCellEditor ().stopCellEditing ();
    m_TagDefinitionsModel.fireTableDataChanged();
  }

  @Override
  public IUmlModelElement getSelectedElement ()
  {
    int index = this.getSelectedRow();
    // A row must be selected. The element is cast to the concrete UmlModelElement class, not just
    // the interface.
    return (UmlModelElement)m_vectorTagDefinitions.get(index);
  }

  
  /*********************************************************
   *                    Helper Classes
   *********************************************************/
  
  
  class BrowseReferenceCellEditor extends EditButtonCellEditor
  {

    /**
     * Value edited in the cell. It is set by setValues when editing starts and replaced by a
     * confirmed browse.
     */
    private UmlMetaclass m_metaclass = null;
    
    /**
     * Creates a new BrowseReferenceCellEditor.
     */
    public BrowseReferenceCellEditor()
    {
      super();
    }

    @Override
    protected void doActionOnBrowseButton ()
    {
      
      UmlMetaclass metaClass = null;
      try
      {    
        AGuiHelper.setWaitCursor (m_context.getParentFrame(), true);
        
        int index = getSelectedRow();
        IUmlTagDefinition definition = (IUmlTagDefinition)m_vectorTagDefinitions.get(index);
        
        final UMLBrowseBaseClassDlg dlg = new UMLBrowseBaseClassDlg(definition, m_context);
        final UMLBrowseBaseClassHandler handler = new UMLBrowseBaseClassHandler(m_context, dlg);
        final AActionDialog dlgOwner = new AActionDialog (m_context.getParentFrame(), handler);
        
        dlg.setDialog(dlgOwner);
        dlgOwner.startDialog();
  
        // A metaclass is taken only when the dialog is confirmed. Otherwise it stays null and the
        // early return keeps the value already in m_metaclass.
        if (handler.wasOkPressed())
          metaClass = dlg.getSelectedMetaclass();
      }
      finally
      {
        // Runs in finally so the wait cursor is reset even if the dialog throws.
        AGuiHelper.setWaitCursor (m_context.getParentFrame(), false); 
      }
        
      if (metaClass == null)
        return;
      
      if (!(metaClass instanceof UmlMetaclass))
      {
        System.out.println("UMLAssignTaggedValuesTable::doActionOnBrowseButton: UmlMetaclass wurde erwartet!");
        return;
      }
      
      m_metaclass = metaClass;
    }

    @Override
    protected Component setValues (Object value)
    {
      // Any value that is not a UmlMetaclass clears m_metaclass, so finishing the edit without
      // browsing writes null and setValueAt removes the reference type.
      if (value != null && value instanceof UmlMetaclass)
      {
        m_metaclass = (UmlMetaclass)value;
        m_textfield.getLabel().setText(m_metaclass.getSimpleMetaclassName());
        return m_textfield;
      }
      m_textfield.getLabel().setText("");
      m_metaclass = null;
      return m_textfield;
    }

    /**
     * Returns the data to be transferred to the TableModell.
     * 
     * @return UmlMetaclass
     */
    public Object getCellEditorValue()
    {
      return m_metaclass;
    }

  }
  
  
  class BrowseReferenceCellRenderer extends EditButtonCellRenderer
  {
    /**
     * Creates a new BrowseReferenceCellRenderer.
     */
    public BrowseReferenceCellRenderer()
    {
      super();
    }

    /**
     * Sets the tablecell value in the TableCellRenderer. Overloaded.
     * 
     * @param value
     *          the cellvalue
     */
    protected JComponent setValues(Object value)
    {
      if (value != null && value instanceof UmlMetaclass)
      {
        m_textfield.getLabel().setText(((UmlMetaclass)value).getSimpleMetaclassName());
        return m_textfield;
      }
      m_textfield.getLabel().setText("");
      return m_textfield;
    }

  }  
  
  /**
   * brings up a special edit dialog controlled by a table
   */
  class EnumerationEditButtonCellEditor extends UMLActionChooseEditor
  {
    /**
     * enumeration data type currently set for the tagged value. Is null when not set
     */
    IUmlEnumeration m_enumeration;

    /**
     * Returns the EnumerationTooltip.
     * 
     * @return tooltip localized string
     */
    protected String getToolTip ()
    {
      return m_bundle.formatString ("ACTIONCHOOSE_BUTTON_TOOLTIP.STR", new String[]
                                                                                {
                                                                                 m_bundle
                                                                                     .getString ("ID_PROPERTY_DLG_TYPE_LABEL.DBI")
                                                                                });
    }

    /**
     * Returns the type-name for this class.
     * 
     * @return typename for this class (localized).
     */
    protected String getTypeName ()
    {
      return m_bundle.getString ("ID_PROPERTY_DLG_ENUMERATION_LABEL.DBI");
    }

    /**
     * Returns false.
     * 
     * @return false.
     */
    protected boolean hasBrowseUmlConformItem ()
    {
      return false;
    }

    /**
     * Sets the ButtonText to the name of the enumeration. The method returns
     * false, if o is no enumeration.
     * 
     * @param o
     *          The enumeration for the grafic representation.
     * @return false, if o is no IUmlEnumeration.
     */
    protected boolean valueChanged (Object o)
    {
      if (o instanceof IUmlEnumeration)
      {
        m_enumeration = (IUmlEnumeration)o;
        m_buttonText.setText (ATextHelper.removeCrLf(m_enumeration.getName ()));
        return true;
      }
      else
        m_enumeration = null;
      return false;
    }

    /**
     * cancelCelleditings. Overloaded.
     */
    public void cancelCellEditing ()
    {
      super.cancelCellEditing ();
      // Reset after the superclass cancels, so the next edit starts without a leftover
      // enumeration.
      m_enumeration = null;
    }

    /**
     * Stops the cell editing and resets the current enumeration.
     * 
     * @return the result of the superclass' stopCellEditing.
     */
    public boolean stopCellEditing ()
    {
      // super.stopCellEditing makes the table read getCellEditorValue and write it to the model,
      // so m_enumeration may only be cleared after it returns. Clearing it first would store null
      // in the tag definition.
      boolean ret = super.stopCellEditing ();
      m_enumeration = null;
      return ret;
    }

    /**
     * Constructor for EnumerationEditButtonCellEditor
     * 
     * @param res
     *          a resource bundle
     * @param rEnv
     *          the UML runtime environment
     */
    public EnumerationEditButtonCellEditor (IResourceBundle res,
        UmlRuntimeEnvironment rEnv)
    {
      super (res, m_metaClassesToBrowse, rEnv);
      m_menuItemNew.addActionListener (new ActionListener ()
      {
        public void actionPerformed (ActionEvent e)
        {
          IUmlElement n = UmlClassifierEntry.createNewClassifier (m_context,
              getClassifierEntries (m_bundle, m_context.getRuntimeEnvironment()), m_baseHandler
                  .getComponent (), null);
          // null means the creation was abandoned. Cancelling keeps the enumeration stored in the
          // definition.
          if (n == null)
          {
            cancelCellEditing();
          }
          else
          {
            // the created object is always an enumeration
            m_enumeration = (IUmlEnumeration)n;
            // The element is recorded in the quick-browse list before committing, so it is offered
            // there next time.
            UMLQuickBrowseInfo.getInstance ().addElement (m_enumeration);
            stopCellEditing ();
          }
        }
      });

      m_menuItemBrowse.addActionListener (new ActionListener ()
      {
        public void actionPerformed (ActionEvent e)
        {
          IBrowseForUmlElementDlg browseDialog =m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);

          // browse for enumerations, excluding the elements that are not allowed
          
          IUmlTagDefinition definition;
          IUmlElement element;
          
          try
          {
            AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
            definition = (IUmlTagDefinition)m_vectorTagDefinitions.elementAt(
                getSelectedRow()); 
            
            // The enumeration already referenced by this definition is excluded from the results.
            element = browseDialog.browseElements("", 
                m_metaClassesToBrowse, 50, UmlMetaclass.fromRuntimeInterface(IUmlTagDefinition.class), 
                false, getNotAllowedElementList(definition.getReferenceEnumeration()), true);
          } finally {
            AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
          }
          
          // A cancelled browse or a non-enumeration result cancels editing, so the stored
          // reference is kept.
          if (element == null)
          {
            cancelCellEditing();
            return;
          }
          if (!(element instanceof IUmlEnumeration))
          {
            cancelCellEditing();
            return;
          }
          m_enumeration = (IUmlEnumeration)element;
          UMLQuickBrowseInfo.getInstance ().addElement (m_enumeration);
          stopCellEditing ();
        }
      });
      m_menuItemDelete.addActionListener (new ActionListener ()
      {
        public void actionPerformed (ActionEvent e)
        {
          // Setting null and then stopping makes setValueAt remove the reference enumeration.
          m_enumeration = null;
          stopCellEditing ();
        }
      });
      m_menuItemProps.addActionListener (new ActionListener ()
      {
        public void actionPerformed (ActionEvent e)
        {
          DialogStarter dialogStarter = new DialogStarter(m_baseHandler);
          IUmlTagDefinition selectedElement = (IUmlTagDefinition)getSelectedElement();
          dialogStarter.showDialog(m_context, selectedElement.getReferenceEnumeration (), m_baseHandler
              .getAdditionalData().m_bReadOnly);
          // Cancelling afterwards means nothing from this editor is written back into the cell.
          cancelCellEditing ();
        }
      });
    }

    /**
     * Return the value of this cell editor.
     * 
     * @return Object is this cell editors m_enumeration.
     */
    public Object getCellEditorValue ()
    {
      return m_enumeration;
    }

    /**
     * return an array of UmlClassifierEntry, which is known by this
     * UmlClassfierEntry-Entity.
     * 
     * @param bundle
     *          the ResourceBundle for localization.
     * @param env
     *          the UML runtime environment
     * @return UmlClassifierEntry[] with all known UmlClassifierEntries.
     */
    protected UmlClassifierEntry[] getClassifierEntries (IResourceBundle bundle, UmlRuntimeEnvironment env)
    {
      return new UmlClassifierEntry[]
                                    {
                                      new UmlClassifierEntry (
                                                              UmlEnumeration.class,
                                                              bundle
                                                                  .getString ("ID_UML_OBJTYPE_ENUMERATION_DATATYPE.STR"),
                                                              env)
                                    };
    }

    /**
     * Set the Element into the editor and stops editing.
     * 
     * @param o
     *          The element to be browsed.
     * @param createAssociation
     *          not used here.
     */
    public void quickBrowsedElement (IUmlModelElement o, int createAssociation)
    {
      // Only an IUmlEnumeration is accepted. Anything else cancels editing and leaves the
      // definition unchanged.
      if (valueChanged (o))
        stopCellEditing ();
      else
        cancelCellEditing ();
    }

    /**
     * Returns the Element, not to show in the AddClassDialog -> here:
     * m_enumeration.
     * 
     * @return Object, which shall not be shown after browse.
     */
    public IUmlModelElement getNotToShowElement (int buttonIndex)
    {
      return m_enumeration;
    }

    void update ()
    {
      // With no rows there is nothing to read, so the enumeration is cleared. Otherwise a row must
      // be selected, because -1 would throw.
      if (m_vectorTagDefinitions == null || m_vectorTagDefinitions.size() <= 0)
        m_enumeration = null;
      else
      {
        int index = getSelectedRow();
        IUmlTagDefinition definition = (IUmlTagDefinition)m_vectorTagDefinitions.elementAt(index);
        m_enumeration = definition.getReferenceEnumeration();
      }
    }
  }

  /**
   * renders the cell very simple
   */
  static class EnumerationEditButtonCellRenderer extends
      UMLActionChooseRenderer
  {

    /**
     * initializes a new instance of the enumeration renderer
     * 
     * @param res
     *          the resource bundle used for rendering the class
     */
    public EnumerationEditButtonCellRenderer (IResourceBundle res)
    {
      super (res);
    }

    /**
     * Returns the EnumerationTooltip.
     * 
     * @return tooltip localized string
     */
    protected String getToolTip ()
    {
      return m_bundle.formatString ("ACTIONCHOOSE_BUTTON_TOOLTIP.STR", new String[]
                                                                                {
                                                                                 m_bundle
                                                                                     .getString ("ID_PROPERTY_DLG_TYPE_LABEL.DBI")
                                                                                });
    }

    /**
     * sets the value of the cell.
     * 
     * @param o
     *          an IUmlEnumeration.
     */
    protected Component setValues (Object o)
    {
      // A missing or non-enumeration value shows the localized "not set" text instead of an empty
      // cell.
      if (o != null && o instanceof IUmlEnumeration)
        m_labelText.setText (ATextHelper.removeCrLf(((IUmlEnumeration)o).getName ()));
      else
        m_labelText.setText (m_bundle.getString ("ACTIONCHOOSE_BUTTON_NOT_SET.STR"));
      return this;
    }

  }

  
  /**
   * Hilfsklasse, die es ermöglicht zwei TagDefinitions zu vergleichen.
   */
  private class TagDefinitionComparator implements Comparator
  {

    /**
     * Methode der Comparator-Schnittstelle. Vergleicht zwei
     * TagDefinitions anhand ihres Namens
     * 
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     * @param o1
     * @param o2
     * @return das Ergebnis des Namensvergleichs
     */
    public int compare (Object o1, Object o2)
    {
      IUmlTagDefinition aad1 = (IUmlTagDefinition)o1;
      IUmlTagDefinition aad2 = (IUmlTagDefinition)o2;
      
      // String.compareTo is case-sensitive and orders by character code, so "Zeta" sorts before
      // "alpha". A definition with a null name throws NullPointerException here. Arrays.sort on
      // objects is stable, so equal names keep their previous order.
      return aad1.getName().compareTo(aad2.getName()); 
    }
  }

  /*********************************************************
   * 
   * TableModel for the UMLAssignTaggedValuesTable:
   * 
   * Three columns:
   * 
   * 1 - Name of the tagDefinition (STRING)
   * 
   * 2 - the type of the tagDefinition (UmlTagType)
   * 
   * 3 - the enumeration or datatype (reference) of the tagDefinition
   * 
   * the second column is not editable, the last one is only editable, if column 2 is  "Enumeration" or "Reference"
   * 
   *********************************************************/

  class UMLTagDefinitionsTableModel extends
      UMLTableModel
  {
    public UMLTagDefinitionsTableModel (boolean bReadOnly)
    {
      super(bReadOnly);
    }

    /**
     * returns the column Caption.
     * 
     * @param column
     *          the number of the column
     * @return String containing the caption.
     */
    public String getColumnName (int column)
    {
      return m_colNames[column].toString ();
    }

    /**
     * returns the number of rows
     * 
     * @return int with the number of rows.
     */
    public int getRowCount ()
    {
      if (m_vectorTagDefinitions != null)
      {
        return m_vectorTagDefinitions.size ();
      }
      else
        return 0;
    }

    /**
     * Get the object class in Column nColumn.
     * 
     * @param nColumn
     *          0: String, 1: UmlTagType, 2: Object (referenced enumeration
     *          or metaclass)
     * @return Class object as class of the specified column.
     */
    public Class getColumnClass (int nColumn)
    {
      switch (nColumn)
      {
        case 0:
          return String.class;
        case 1:
          return UmlTagType.class;
        case 2:
          return Object.class;
        default:
          // Reached only for indexes above 2, which the table never asks for because there are
          // three columns.
          return IUmlTagDefinition.class;
      }
    }

    /**
     * get the number of columns
     * 
     * @return int with the number of columns
     */
    public int getColumnCount ()
    {
      return m_colNames.length;
    }

    /**
     * Returns the name of the Table Cell in row row and column co as Object
     * 
     * @param row
     *          the row
     * @param co
     *          the column
     * @return the table cell element according to row and column index
     */
    public Object getValueAt (int row, int co)
    {
      IUmlTagDefinition tagDefinition = (IUmlTagDefinition)m_vectorTagDefinitions
          .elementAt (row);

      switch (co)
      {
        case 0:
          return tagDefinition.getName();
        case 1:
          return tagDefinition.getTagType();
        case 2: // referenced
          // The cell holds a UmlMetaclass for REFERENCE tags and the referenced enumeration for
          // all other types. The renderer and editor chosen for column 2 must accept the same kind
          // of value.
          if (tagDefinition.getTagType() == UmlTagType.REFERENCE)
            return tagDefinition.getReferenceType();
          else 
            return tagDefinition.getReferenceEnumeration();
        default:
          return (IUmlTagDefinition)m_vectorTagDefinitions.elementAt (row);

      }
    }

    /**
     * Determines if the Cell is editable.
     * 
     * @param row
     *          the row
     * @param column
     *          the column
     * @return true if the Cell in row row and column col is editable, false
     *         otherwise.
     */
    public boolean isCellEditable (int row, int column)
    {
      // Column 2 is editable only for ENUMERATION and REFERENCE tags. Column 1, the tag type, is
      // never editable here.
      if (column == 2)
      {
        IUmlTagDefinition tagDefinition = (IUmlTagDefinition)m_vectorTagDefinitions
            .elementAt (row);
        return super.isCellEditable (row, column) && (
          tagDefinition.getTagType().equals(UmlTagType.ENUMERATION) ||
          tagDefinition.getTagType().equals(UmlTagType.REFERENCE));
      }
      else
        return super.isCellEditable (row, column) && column != 1;
    }

    protected IUmlElement getElementForSelectedCell ()
    {
      int selectedRow = getSelectedRow ();
      // No selection gives -1, which is reported as null.
      if (selectedRow < 0)
        return null;

      return (IUmlTagDefinition)m_vectorTagDefinitions.elementAt (selectedRow);
    }

    /**
     * Sets the value of a tag definition at the given cell.
     * 
     * @param newValue
     *          the new value
     * @param nRow
     *          the row index
     * @param nCol
     *          the 0-based column index
     */
    public void setValueAt (Object newValue, int nRow, int nCol)
    {
      try
      {
        IUmlTagDefinition tagDefinition = (IUmlTagDefinition)m_vectorTagDefinitions
            .elementAt (nRow);

        switch (nCol)
        {
          case 0:
            // The name is only set when it differs. A null value throws NullPointerException here,
            // which is not caught below.
            if (!newValue.equals (tagDefinition.getName()))
              tagDefinition.setName ((String)newValue);

            break;
          case 1:
            if (newValue != null)
            {
              if (!newValue.equals (tagDefinition.getTagType()))
              {
                tagDefinition.setTagType ((UmlTagType)newValue);
              }
            }
            else if (tagDefinition.getTagType() != null)
            {
              tagDefinition.setTagType(null);
            }
            break;
          case 2:
            // Column 2 is interpreted by tag type. REFERENCE expects a UmlMetaclass, and every
            // other type is treated as an enumeration. A value of the wrong type raises
            // ClassCastException, which is logged below and leaves the definition unchanged.
            if (tagDefinition.getTagType () == UmlTagType.REFERENCE)
            {
              if (newValue != null)
                tagDefinition.setReferenceType ((UmlMetaclass)newValue);
              else if (tagDefinition.getReferenceType() != null)
                tagDefinition.setReferenceType(null);
            }
            else 
            {
              if (newValue != null)
                tagDefinition.setReferenceEnumeration ((IUmlEnumeration)newValue);
              else if (tagDefinition.getReferenceEnumeration() != null)
                tagDefinition.setReferenceEnumeration(null);
            }
        }
      }
      catch (ClassCastException nCCE)
      {
        // A failed cast is only logged. An out-of-range row is ignored silently, and the
        // definition is not touched.
        ADebug
            .println ("Hier hat ein Cast nicht funktioniert: UMLAssignTaggedValuesTable.UMLTaggedValuesTableModel.setValueAt()");
      }
      catch (ArrayIndexOutOfBoundsException nAIOBE)
      {
      }

    }

  }
}
