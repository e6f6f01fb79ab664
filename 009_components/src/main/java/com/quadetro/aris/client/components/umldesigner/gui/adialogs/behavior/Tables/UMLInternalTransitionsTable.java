/*
 * Shows and edits the internal transitions of one UML state as a two-column Swing table, with the
 * trigger event in column 0 and the effect action in column 1. The constructor copies the state's
 * internal transitions into a Vector, and the inner table model reads its rows from that Vector.
 * Adding and removing go through the state first, then update the Vector and fire row events so
 * the view stays aligned. Each column has its own button cell editor whose menu actions create,
 * clear or open the properties of the element, and for triggers also browse for one. The editor's
 * chosen value comes back through getCellEditorValue and is written by setValueAt, while
 * editProperties registers the table as an observer so dialog changes refresh the grid through
 * update.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlActionEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlEventEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLActionChooseEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLActionChooseRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlCallEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlChangeEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSignalEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTimeEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlAction;
import com.quadetro.aris.common.uml.model.behavior.UmlEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlState;
import com.quadetro.aris.common.uml.model.behavior.UmlTransition;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.ListSelectionEvent;
import javax.swing.table.AbstractTableModel;

/**
 * Implements Observing so that editProperties can attach the table to a transition and have update
 * called while the properties dialog runs.
 */
public class UMLInternalTransitionsTable extends UMLBaseTable
  implements Observing
{
  /**
   * Row list where index i is table row i; filled once in the constructor and afterwards changed
   * only by addNewElement and removeElement, so other changes to the state's internal transitions
   * are not picked up here.
   */
  private Vector m_vectorTransitions = null;
  private UMLTransitionsTableModel m_TransitionsModel;
  private UmlState m_state;
  private TriggerEditButtonCellEditor m_triggerCellEditor;
  private EffectEditButtonCellEditor m_effectCellEditor;
  /**
   * Header texts from the resource bundle; its length of 2 is the column count the model reports.
   */
  final String[] m_colNames = new String[2];

  /**
   * Static, so the widths are shared by every table instance: set to 200 and 200 on first
   * construction, then overwritten by saveSize so the next table opened starts with the last
   * widths.
   */
  private static int[] m_nColumnWiths = null;

  /**
   * The four event metaclasses offered when browsing for a trigger; the same array goes to the
   * trigger editor's superclass and to the browse dialog.
   */
  private static UmlMetaclass[] m_metaClassesToBrowse = { 
    UmlMetaclass.fromRuntimeInterface(IUmlSignalEvent.class), 
    UmlMetaclass.fromRuntimeInterface(IUmlCallEvent.class), 
    UmlMetaclass.fromRuntimeInterface(IUmlTimeEvent.class), 
    UmlMetaclass.fromRuntimeInterface(IUmlChangeEvent.class) };

  public UMLInternalTransitionsTable(UmlDesignerContext context, UmlState stateTransition, UMLBasePropertyDialogHandler dlgHandler) {
    super(context, dlgHandler);

    //Column names
    m_colNames[0] = m_Res.getString("ID_PROPERTY_DLG_COL_TRIGGER.TBT");
    m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_EFFECT.TBT");

    m_state = stateTransition;

    m_vectorTransitions = new Vector();

    // The transitions are copied one by one, so later edits to this Vector do not touch the
    // state's own collection.
    Iterator it = m_state.getInternalTransitions().iterator();
    while (it.hasNext()) {
      m_vectorTransitions.add(it.next());
    }

    // Columns 0 and 1 are looked up only after setModel, which is where the table's columns are
    // taken from.
    m_TransitionsModel = new UMLTransitionsTableModel();
    setModel(m_TransitionsModel);

    if (m_nColumnWiths == null) {
      m_nColumnWiths = new int[] { 200, 200 };
    }

    getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWiths[0]);

    // Both editors get the state's runtime environment, whose element pool their New actions use
    // to guard the newly created element while its dialog is open.
    m_triggerCellEditor = new TriggerEditButtonCellEditor(m_Res, m_state.getRuntimeEnvironment());
    getColumnModel().getColumn(0).setCellEditor(m_triggerCellEditor);
    getColumnModel().getColumn(0).setCellRenderer(new TriggerEditButtonCellRenderer(m_Res));

    getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWiths[1]);

    m_effectCellEditor = new EffectEditButtonCellEditor(m_Res, m_state.getRuntimeEnvironment());
    getColumnModel().getColumn(1).setCellEditor(m_effectCellEditor);
    getColumnModel().getColumn(1).setCellRenderer(new EffectEditButtonCellRenderer(m_Res));

    requestFocus();
  }

  /**
   * Assumes the width array and the column model both have two entries; each width read here is
   * the current on-screen width, not the preferred one.
   */
  public void saveSize() {
    for (int i = 0; i < m_nColumnWiths.length; i++)
      m_nColumnWiths[i] = getColumnModel().getColumn(i).getWidth();
  }

  public void addNewElement()
  {
    // The state creates and owns the new transition; the Vector only mirrors it.
    IUmlTransition stateTrans = m_state.createInternalTransition();

    // Taken before the add, so it equals the index of the new last row; with 3 rows the new one is
    // row 3.
    int row = m_vectorTransitions.size();

    m_vectorTransitions.addElement(stateTrans);

    m_TransitionsModel.fireTableRowsInserted(row, row);

    setSelectionAndFocus(row, 0);
  }

  public void addBrowseElement()
  {
  }

  public void removeElement()
  {
    // Expects a selected row; getSelectedRow gives -1 when none is selected.
    int row = getSelectedRow();
    UmlTransition trans = (UmlTransition)m_vectorTransitions.get(row);

    m_state.removeInternalTransition(trans);

    m_vectorTransitions.removeElementAt(row);

    m_TransitionsModel.fireTableRowsDeleted(row, row);

    // Keeps a selection after removal: with 3 rows, removing row 2 leaves size 2, so row equals
    // size and row 1 is selected; removing row 0 selects the old row 1, now at index 0.
    if (!m_vectorTransitions.isEmpty())
      setSelectionAndFocus((row == m_vectorTransitions.size()) ? row - 1 : row, 0);
  }

  public void moveElement(int direction)
  {
  }

  public void editProperties()
  {
    int nSelectedRow = getSelectedRow();
    UmlTransition dependency = (UmlTransition)m_vectorTransitions.get(nSelectedRow);
    // The observer is attached before the dialog and detached after showDialog returns, so updates
    // raised during that span reach update below.
    dependency.attachObserver(this);

    new DialogStarter(m_baseHandler);
    DialogStarter.showDialog(m_context, dependency, m_baseHandler.getAdditionalData().m_bReadOnly);

    dependency.detachObserver(this);
    setSelectionAndFocus(nSelectedRow, 0);
  }

  /**
   * Cancels any active edit first, so the editor's held value is dropped and not written over the
   * changed data, then repaints every row.
   */
  public void update(UpdateHint updateHint) {
    if (isEditing()) {
      getCellEditor().cancelCellEditing();
    }
    m_TransitionsModel.fireTableDataChanged();
  }

  /**
   * Used by the editors' menu actions to find the transition of the row being edited.
   */
  public IUmlModelElement getSelectedElement() {
    int nSelectedRow = getSelectedRow();
    return (IUmlTransition)m_vectorTransitions.get(nSelectedRow);
  }

  public void valueChanged(ListSelectionEvent e)
  {
    super.valueChanged(e);
  }
  /**
   * Effect column editor: it offers no browse items and ignores quick browse. m_Effect holds the
   * pending action, set by valueChanged or the menu actions, until stop or cancel clears it.
   */
  class EffectEditButtonCellEditor extends UMLActionChooseEditor {
    IUmlAction m_Effect;

    protected String getToolTip() {
      return m_bundle.formatString("ACTIONCHOOSE_BUTTON_TOOLTIP.STR", new String[] { m_bundle.getString("ID_PROPERTY_DLG_COL_EFFECT.TBT") });
    }

    protected String getTypeName() {
      return m_bundle.getString("ID_UML_OBJTYPE_ACTION.STR");
    }

    public void quickBrowsedElement(IUmlModelElement element, int column)
    {
    }

    public IUmlModelElement getNotToShowElement(int column)
    {
      return null;
    }

    protected boolean hasBrowseItem() {
      return false;
    }
    protected boolean hasBrowseUmlConformItem() {
      return false;
    }

    /**
     * Accepts only a UmlAction, showing its name with line breaks removed; anything else clears
     * the pending effect and reports false.
     */
    protected boolean valueChanged(Object value) {
      if ((value instanceof UmlAction)) {
        m_Effect = ((UmlAction)value);
        m_buttonText.setText(ATextHelper.removeCrLf(m_Effect.getName()));
        return true;
      }
      m_Effect = null;
      return false;
    }

    public void cancelCellEditing()
    {
      super.cancelCellEditing();

      m_Effect = null;
    }

    /**
     * The pending value has to be read while super.stopCellEditing commits the edit, so it is
     * cleared only afterwards.
     */
    public boolean stopCellEditing() {
      boolean result = super.stopCellEditing();

      m_Effect = null;

      return result;
    }

    public EffectEditButtonCellEditor(IResourceBundle bundle, final UmlRuntimeEnvironment env)
    {
      super(bundle, env);

      m_menuItemNew.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          IUmlAction effect = null;

          // Lets the user pick an action type and create one; a null result means nothing was
          // created, so the edit is cancelled.
          effect = UmlActionEntry.createNewAction(m_context, UmlActionEntry.getAllActionEntries(m_Res, m_context.getRuntimeEnvironment()), m_baseHandler.getComponent());

          if (effect == null) {
            cancelCellEditing();
            return;
          }

          m_Effect = effect;

          // Commits first, so setValueAt attaches the new action to the transition before its
          // properties dialog opens.
          stopCellEditing();

          new DialogStarter(m_baseHandler);
          try
          {
            // The action stays protected from the element pool's garbage collection only while the
            // dialog is open; the finally block releases it even if the dialog throws.
            env.getElementPool().protectFromGarbageCollection(effect);
            DialogStarter.showDialog(m_context, effect, UMLInternalTransitionsTable.this.m_baseHandler.getAdditionalData().m_bReadOnly);
          }
          finally {
            env.getElementPool().allowGarbageCollection(effect);
          }
        }
      });
      // Commits null, which setValueAt turns into clearing the transition's effect if one is set.
      m_menuItemDelete.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          m_Effect = null;
          stopCellEditing();
        }
      });
      m_menuItemProps.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          new DialogStarter(m_baseHandler);
          UmlTransition trans = (UmlTransition)getSelectedElement();
          IUmlAction anActivity = trans.getEffect();

          // The effect is typed IUmlAction, so this test holds for any non-null effect, which is
          // then shown with the transition as extra context; a null effect takes the else branch.
          if ((anActivity instanceof IUmlAction))
            DialogStarter.showDialog(m_context, anActivity, trans, UMLInternalTransitionsTable.this.m_baseHandler.getAdditionalData().m_bReadOnly);
          else {
            DialogStarter.showDialog(m_context, anActivity, UMLInternalTransitionsTable.this.m_baseHandler.getAdditionalData().m_bReadOnly);
          }

          // Cancels rather than stops, so the editor's value does not overwrite what the dialog
          // changed.
          cancelCellEditing();
        }
      });
    }

    public Object getCellEditorValue()
    {
      return m_Effect;
    }

    /**
     * Reloads the pending effect from the selected row, or null for an empty table; with rows
     * present, a row must be selected.
     */
    void update()
    {
      if ((m_vectorTransitions != null) && (m_vectorTransitions.size() > 0))
        m_Effect = ((IUmlTransition)m_vectorTransitions.elementAt(getSelectedRow())).getEffect();
      else
        m_Effect = null;
    }
  }

  /**
   * Shows the action's name without line breaks, or the "not set" text for null or any value that
   * is not a UmlAction.
   */
  static class EffectEditButtonCellRenderer extends UMLActionChooseRenderer
  {
    protected String getToolTip()
    {
      return m_bundle.formatString("ACTIONCHOOSE_BUTTON_TOOLTIP.STR", new String[] { m_bundle.getString("ID_PROPERTY_DLG_COL_EFFECT.TBT") });
    }

    public EffectEditButtonCellRenderer(IResourceBundle bundle)
    {
      super(bundle);
    }

    protected Component setValues(Object value)
    {
      if ((value != null) && ((value instanceof UmlAction))) {
        m_labelText.setText(ATextHelper.removeCrLf(((UmlAction)value).getName()));
        return this;
      }
      m_labelText.setText(m_bundle.getString("ACTIONCHOOSE_BUTTON_NOT_SET.STR"));
      return this;
    }
  }

  /**
   * Trigger column editor: unlike the effect editor it browses the event metaclasses and reacts to
   * quick browse. m_Trigger holds the pending event until stop or cancel clears it.
   */
  private class TriggerEditButtonCellEditor extends UMLActionChooseEditor
  {
    IUmlEvent m_Trigger;

    protected String getToolTip()
    {
      return m_bundle.formatString("ACTIONCHOOSE_BUTTON_TOOLTIP.STR", new String[] { m_bundle.getString("ID_PROPERTY_DLG_COL_TRIGGER.TBT") });
    }

    protected String getTypeName() {
      return m_bundle.getString("ID_UML_OBJTYPE_EVENT.STR");
    }

    protected boolean hasBrowseUmlConformItem() {
      return false;
    }

    protected boolean valueChanged(Object value) {
      if ((value instanceof UmlEvent)) {
        m_Trigger = ((UmlEvent)value);
        m_buttonText.setText(ATextHelper.removeCrLf(m_Trigger.getName()));
        return true;
      }
      m_Trigger = null;
      return false;
    }

    public void cancelCellEditing()
    {
      super.cancelCellEditing();

      m_Trigger = null;
    }

    public boolean stopCellEditing() {
      boolean result = super.stopCellEditing();

      m_Trigger = null;

      return result;
    }

    public TriggerEditButtonCellEditor(IResourceBundle bundle, final UmlRuntimeEnvironment env)
    {
      super(bundle, UMLInternalTransitionsTable.m_metaClassesToBrowse, env);

      m_menuItemNew.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          IUmlEvent trigger = UmlEventEntry.createNewEvent(m_context, UmlEventEntry.getAllEventEntries(m_Res, m_context.getRuntimeEnvironment()), m_baseHandler.getComponent());

          if (trigger == null) {
            cancelCellEditing();
            return;
          }

          m_Trigger = trigger;
          // As with effects, the event is committed to the transition before its dialog opens, and
          // it is guarded from garbage collection only while that dialog is shown.
          stopCellEditing();

          new DialogStarter(m_baseHandler);
          try
          {
            env.getElementPool().protectFromGarbageCollection(trigger);
            DialogStarter.showDialog(m_context, trigger, UMLInternalTransitionsTable.this.m_baseHandler.getAdditionalData().m_bReadOnly);
          }
          finally {
            env.getElementPool().allowGarbageCollection(trigger);
          }
        }
      });
      m_menuItemBrowse.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          IBrowseForUmlElementDlg browseDlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
          UmlTransition trans = (UmlTransition)getSelectedElement();
          IUmlElement targetElement;
          try {  
            // The wait cursor is switched off in the finally block, so it is reset even when
            // browsing throws.
            AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
            // The current trigger goes into the exclusion list, and the transition's metaclass is
            // passed along with the event metaclasses.
            targetElement = browseDlg.browseElements("", UMLInternalTransitionsTable.m_metaClassesToBrowse, 39, trans.getMetaclass(), false, getNotAllowedElementList(trans.getTrigger()), true);
          }
          finally {
            AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
          }

          // Three cases cancel the edit: nothing chosen, a choice that is not a UmlEvent, or the
          // event the transition already has. Only a new event is committed.
          if (targetElement == null) {
            cancelCellEditing();
            return;
          }

          if (!(targetElement instanceof UmlEvent)) {
            cancelCellEditing();
            return;
          }
          UmlEvent event = (UmlEvent)targetElement;
          if (trans.getTrigger() == event) {
            cancelCellEditing();
            return;
          }
          m_Trigger = event;

          // Registers the chosen event with the shared UMLQuickBrowseInfo instance before
          // committing it.
          UMLQuickBrowseInfo.getInstance().addElement((IUmlModelElement)m_Trigger);
          stopCellEditing();
        }
      });
      m_menuItemDelete.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          m_Trigger = null;
          stopCellEditing();
        }
      });
      m_menuItemProps.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          new DialogStarter(m_baseHandler);
          UmlTransition trans = (UmlTransition)getSelectedElement();
          IUmlEvent trigger = trans.getTrigger();

          // Call events open with the transition as extra context; other events and a null trigger
          // open without it.
          if ((trigger instanceof IUmlCallEvent))
            DialogStarter.showDialog(m_context, trigger, trans, UMLInternalTransitionsTable.this.m_baseHandler.getAdditionalData().m_bReadOnly);
          else {
            DialogStarter.showDialog(m_context, trigger, UMLInternalTransitionsTable.this.m_baseHandler.getAdditionalData().m_bReadOnly);
          }
          cancelCellEditing();
        }
      });
    }

    public Object getCellEditorValue()
    {
      return m_Trigger;
    }

    /**
     * Commits when the quick-browsed element is a UmlEvent and cancels otherwise; the column
     * argument is not used.
     */
    public void quickBrowsedElement(IUmlModelElement element, int column) {
      if (valueChanged(element))
        stopCellEditing();
      else
        cancelCellEditing();
    }

    /**
     * The pending trigger is the one element left out of the quick-browse choices.
     */
    public IUmlModelElement getNotToShowElement(int column)
    {
      return m_Trigger;
    }

    /**
     * Same reload rule as the effect editor, using the trigger of the selected row.
     */
    void update() {
      if ((m_vectorTransitions != null) && (m_vectorTransitions.size() > 0))
        m_Trigger = ((IUmlTransition)m_vectorTransitions.elementAt(getSelectedRow())).getTrigger();
      else
        m_Trigger = null;
    }
  }

  static class TriggerEditButtonCellRenderer extends UMLActionChooseRenderer
  {
    protected String getToolTip()
    {
      return m_bundle.formatString("ACTIONCHOOSE_BUTTON_TOOLTIP.STR", new String[] { m_bundle.getString("ID_PROPERTY_DLG_COL_TRIGGER.TBT") });
    }

    public TriggerEditButtonCellRenderer(IResourceBundle bundle)
    {
      super(bundle);
    }

    /**
     * Shows the event's name without line breaks, or the "not set" text for null or any value that
     * is not a UmlEvent.
     */
    protected Component setValues(Object value)
    {
      if ((value != null) && ((value instanceof UmlEvent))) {
        m_labelText.setText(ATextHelper.removeCrLf(((UmlEvent)value).getName()));
        return this;
      }
      m_labelText.setText(m_bundle.getString("ACTIONCHOOSE_BUTTON_NOT_SET.STR"));
      return this;
    }
  }

  /**
   * Reads rows straight from the outer Vector and reports every cell as editable, so the two
   * button editors handle all editing.
   */
  class UMLTransitionsTableModel extends AbstractTableModel
  {
    public UMLTransitionsTableModel()
    {
    }

    public String getColumnName(int column)
    {
      return m_colNames[column].toString();
    }

    public int getRowCount()
    {
      if (m_vectorTransitions != null) {
        return m_vectorTransitions.size();
      }
      return 0;
    }

    /**
     * Column classes for the two columns; any other index falls back to UmlTransition.
     */
    public Class getColumnClass(int columnIndex)
    {
      switch (columnIndex) {
      case 0:
        return UmlEvent.class;
      case 1:
        return UmlAction.class;
      }

      return UmlTransition.class;
    }

    public int getColumnCount()
    {
      return m_colNames.length;
    }

    /**
     * Column 0 gives the trigger and column 1 the effect, either of which may be null; any other
     * column gives the transition itself.
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
      UmlTransition trans = (UmlTransition)m_vectorTransitions.elementAt(rowIndex);

      switch (columnIndex) {
      case 0:
        return trans.getTrigger();
      case 1:
        return trans.getEffect();
      }

      return (UmlTransition)m_vectorTransitions.elementAt(rowIndex);
    }

    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
      return true;
    }

    /**
     * Writes only on a real change: an equal value is skipped, and null clears only a set trigger
     * or effect. For example, committing the current trigger again leaves the transition
     * untouched.
     */
    public void setValueAt(Object value, int row, int col)
    {
      try {
        UmlTransition trans = (UmlTransition)m_vectorTransitions.elementAt(row);

        switch (col) {
        case 0:
          if (value != null) {
            if (!value.equals(trans.getTrigger()))
              trans.setTrigger((UmlEvent)value);
          }
          else if (trans.getTrigger() != null) {
            trans.setTrigger(null);
          }
          break;
        case 1:
          if (value != null) {
            if (!value.equals(trans.getEffect()))
              trans.setEffect((UmlAction)value);
          }
          else if (trans.getEffect() != null)
            trans.setEffect(null);
        }
      }
      catch (ClassCastException e)
      {
        // A value of the wrong class for its column is logged through ADebug and dropped, leaving
        // the transition unchanged; a row index beyond the Vector is ignored silently.
        ADebug.println("Hier hat ein Cast nicht funktioniert: UMLTransitionsTable.TransitionsTableModel.setValueAt()");
      } catch (ArrayIndexOutOfBoundsException e) {
      }
    }
  }
}
