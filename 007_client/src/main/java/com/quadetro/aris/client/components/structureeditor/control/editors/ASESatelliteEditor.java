/*
 * Swing table cell editor that loads a cell's value into one shared text editor component and
 * returns that component for editing. For an object node it shows the node's value in the model
 * language, copies the node's write access, shows the icon, enables browsing, asks the table
 * adapter to select the node later, then shows the caret and takes focus. For a mock-up satellite
 * it shows the child type's default name, with the icon hidden and browsing disabled. The wrapped
 * component must itself be a Component, because it is returned by a cast.
 */
package com.quadetro.aris.client.components.structureeditor.control.editors;

import com.quadetro.aris.client.components.structureeditor.ASELanguageHelper;
import com.quadetro.aris.client.components.structureeditor.adapter.ISEControlTableAdapter;
import com.quadetro.aris.client.components.structureeditor.control.ASEMockUpSatelite;
import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASEDirectEditingCaret;
import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASESatelliteTextField;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASEObjectNode;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISETreeNode;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

public class ASESatelliteEditor extends DefaultCellEditor
{
   private ISETextEditorComponent     m_editorComponent;
   private ISEControlTableAdapter m_controlTableAdapter;

   public ASESatelliteEditor(ISETextEditorComponent editorComponent,
                             ISEControlTableAdapter controlTableAdapter)
   {
      super(editorComponent.getMainComponent());
      m_editorComponent = editorComponent;
      m_controlTableAdapter = controlTableAdapter;
      // A text-field DefaultCellEditor waits for two clicks by default; here one click starts
      // editing.
      setClickCountToStart(1);
   }

   public Component getTableCellEditorComponent(JTable table, Object value,
                                                boolean isSelected, int row, int column)
   {
      // Stays empty for any other value type and for a node with no value in the model language.
      String str = "";
      if (value instanceof ISEObjectNode)
      {
         if (((ISEObjectNode)value).getValue(ASELanguageHelper.getModelLanguage()) != null)
         {
            str = ((ISETreeNode)value).getValue(ASELanguageHelper.getModelLanguage());
         }
         // The value must be an ASEObjectNode for this cast, not only an ISEObjectNode.
         if (((ASEObjectNode)value).hasWriteAccess())
         {
            m_editorComponent.setWriteAccess(true);
         }
         else
         {
            m_editorComponent.setWriteAccess(false);
         }
         m_editorComponent.setIconVisible(true);
         if (m_editorComponent instanceof ASEAbstractTextEditorComponent)
         {
            ((ASEAbstractTextEditorComponent)m_editorComponent).setBrowseButtonEnabled(true);
         }
         // The adapter selects the node later, so selection happens after the editor component has
         // been set up.
         m_controlTableAdapter.selectNodeDelayed((ISEObjectNode)value);

         ((ASEDirectEditingCaret)((ASESatelliteTextField)getComponent()).getCaret()).setCaretVisible(true);
         getComponent().requestFocus();
      }
      else if (value instanceof ASEMockUpSatelite)
      {
         // A mock-up satellite has no value of its own, so it shows the default name of its child
         // object type.
         str = ((ASEMockUpSatelite)value).getItem().getChildObjMetaInfo().getDefaultName();
         m_editorComponent.setIconVisible(false);
         if (m_editorComponent instanceof ASEAbstractTextEditorComponent)
         {
            ((ASEAbstractTextEditorComponent)m_editorComponent).setBrowseButtonEnabled(false);
         }
      }
      // Text is set after both branches, so each call replaces whatever the previous cell left in
      // the shared component.
      m_editorComponent.setText(str);
      return (Component)m_editorComponent;
   }
}
