/*
 * Provides a table cell editor for a participant group value. The cell shows a read-only text
 * field; each mouse press on it opens a new Dialog with a participant selection panel. OK puts the
 * participant's name into the field and stops editing; Cancel cancels it. The editor then reads
 * the selected group from the field's current dialog. The editor and the field reference each
 * other so the dialog can end the edit.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.age.um.ParticipantType;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.gui.AEditorDialog;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;
import com.quadetro.aris.client.components.agebase.common.umc.AParticipantSelectionPanel;
import com.quadetro.aris.client.components.agebase.common.umc.AParticipantSelectionPanelConfig;
import com.quadetro.aris.client.components.agebase.common.umc.IUMCServerAccess;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.age.datatypes.AParticipantGroup;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

@SuppressWarnings("serial")
public class AParticipantGroupsEditor extends DefaultCellEditor {
  /**
   * Editing starts on a double click.
   */
  private static final int CLICK_COUNT = 2;
  /**
   * The cell value captured when editing starts, returned unchanged if no group was picked.
   */
  private Object m_value = null;

  public AParticipantGroupsEditor (IResourceBundle resourceBundle, IClientContainer container, IUMCServerAccess umcServerAccess) {
    super(new TextField(resourceBundle, container, umcServerAccess));
    // The field is created before the editor exists, so the back reference is set afterwards; the
    // dialog takes it at mouse press time to stop or cancel this edit.
    getEditorComponent().setEditor(this);
    setClickCountToStart(CLICK_COUNT);
  }

  public AParticipantGroupsEditor.TextField getEditorComponent () {
    return (AParticipantGroupsEditor.TextField) getComponent();
  }

  @Override
  public Object getCellEditorValue () {
    // The result holds at most one group, the dialog's selection. The cell's existing value is kept
    // when no dialog was opened or nothing is selected. The default group is not used here.
    List<AParticipantGroup> list = null;
    // The dialog is null until the field is pressed during this edit, because it is reset when
    // editing starts.
    Dialog dialog = getEditorComponent().getDialog();
    if(dialog != null) {
      AParticipantGroup selectedPrtGroup = dialog.getSelectedParticipantGroup();
      if(selectedPrtGroup != null) {
        list = AGEUtil.Common.newArrayList(new AParticipantGroup[] {selectedPrtGroup});
      }
    }
    if(list == null) {
      return m_value;
    }
    return new AParticipantGroupsValue(list);
  }

  @Override
  public Component getTableCellEditorComponent (JTable table, Object value, boolean isSelected, int row, int column) {
    Component component = super.getTableCellEditorComponent(table, value, isSelected, row, column);
    m_value = value;
    // Clears the dialog from an earlier edit so its selection can't leak into this cell.
    getEditorComponent().m_dialog = null;
    if(value instanceof IValue) {
      IValue prtGroupValue = (IValue) value;
      // Shows the current value's text before any dialog opens.
      getEditorComponent().setText(prtGroupValue.getDisplayString(null));
    }
    return component;
  }

  /**
   * A read-only text field whose mouse press creates a fresh selection dialog each time and
   * remembers it for the editor.
   */
  public static class TextField extends ATextField {
    private Dialog m_dialog = null;
    private AbstractCellEditor m_editor = null;
    private AParticipantGroup m_defaultParticipantGroup;

    public TextField(final IResourceBundle resourceBundle, final IClientContainer container, final IUMCServerAccess umcServerAccess) {
      setEditable(false);
      addMouseListener(new MouseAdapter() {
        @Override
        public void mousePressed(MouseEvent e) {
          // The dialog gets the owning editor so that OK or Cancel can end this cell's edit.
          m_dialog = new Dialog(container.getParentFrame(), resourceBundle, TextField.this, umcServerAccess, getEditor());
          m_dialog.pack();
          m_dialog.setLocation(TextField.this);
          // The panel is set not to update automatically, so this queued call on the event thread
          // is what loads the participant list.
          SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run () {
              m_dialog.updatePanel();
            }
          });
          m_dialog.setVisible(true);
        }
      });
    }

    public AbstractCellEditor getEditor () {
      return m_editor;
    }

    public void setEditor (AbstractCellEditor editor) {
      m_editor = editor;
    }

    /**
     * Falls back to the default group when no dialog exists or the dialog has no selected group.
     */
    public AParticipantGroup getSelectedParticipantGroup() {
      if(m_dialog != null) {
        AParticipantGroup selectedPrtGroup = m_dialog.getSelectedParticipantGroup();
        return selectedPrtGroup != null ? selectedPrtGroup : getDefaultParticipantGroup();
      }
      else 
        return getDefaultParticipantGroup();
    }

    public Dialog getDialog () {
      return m_dialog;
    }

    public AParticipantGroup getDefaultParticipantGroup () {
      return m_defaultParticipantGroup;
    }

    /**
     * Shows the first participant's display name. A null group or an empty participant list leaves
     * the text as it was.
     */
    public void setDefaultParticipantGroup (AParticipantGroup defaultParticipantGroup) {
      m_defaultParticipantGroup = defaultParticipantGroup;
      if(defaultParticipantGroup != null) {
        List<AParticipant> participants = defaultParticipantGroup.getParticipants();
        if(participants != null && !participants.isEmpty()) {
          setText(participants.get(0).getDisplayName());
        }
      }
    }
  }
  
  public static class Dialog extends AEditorDialog {
    /**
     * All participant types, built once and shared by every dialog.
     */
    private static final List<ParticipantType> TYPE_LIST = AGEUtil.Common.newArrayList(ParticipantType.values());
    private final ATextField m_textField;
    private final AParticipantSelectionPanel m_participantPanel;
    private final AbstractCellEditor m_editor;
    
    Dialog (Frame parent, IResourceBundle resourceBundle, ATextField component, IUMCServerAccess umcServerAccess, AbstractCellEditor editor) {
      super(parent, resourceBundle.getLocale());
      m_textField = component;
      m_editor = editor;
      
      // disable participant auto-selection
      AParticipantSelectionPanelConfig participantPanelConfig = new AParticipantSelectionPanelConfig(resourceBundle.getLocale(), TYPE_LIST, umcServerAccess);
      participantPanelConfig.setUpdateAutomatically(false);
      // Only active participants are listed, and the completion and resource policy options are
      // shown.
      participantPanelConfig.setShowOnlyActiveParticipants(true);
      participantPanelConfig.setShowCompletionPolicy(true);
      participantPanelConfig.setShowResourcePolicy(true);
      // Each selection change in the panel re-evaluates whether OK can be pressed.
      m_participantPanel = new AParticipantSelectionPanel(participantPanelConfig) {
        @Override
        public void fireParticipantSelectionChanged () {
          setOkBtnState();
        }
      };
      //default title
      setTitle(resourceBundle.getString("ID.XML.EDITOR.ParticipantGroupEditor.DBT"));
      // Sets the OK button state once at construction, before any selection event has fired.
      setOkBtnState();
      getMainPanel().add(m_participantPanel, AResizing.BOTH);
    }

    private AParticipant getSelectedParticipant () {
      return m_participantPanel.getSelectedParticipant();      
    }
    
    private AParticipantGroup getSelectedParticipantGroup() {
      return m_participantPanel.getSelectedParticipantGroup();
    }

    public void updatePanel () {
      m_participantPanel.updateParticipantsList();
    }

    private void setOkBtnState () {
      // OK is enabled only while a participant is selected, which apply relies on.
      getOkBtn().setEnabled(getSelectedParticipant() != null);
    }

    @Override
    public void apply() {
      // The field shows the participant's name, but the cell value later comes from the selected
      // group. stopCellEditing makes the table fetch getCellEditorValue.
      AParticipant participant = m_participantPanel.getSelectedParticipant();
      m_textField.setText(participant.getDisplayName());
      if(m_editor != null) {
        m_editor.stopCellEditing();
      }
    }
    
    @Override
    public void cancel() {
      // Cancelling leaves the table cell at its previous value.
      if(m_editor != null) {
        m_editor.cancelCellEditing();
      }
    }
  }
}
