/*
 * Renders a table cell holding an ABrowseValue as one text-plus-button component that is reused
 * for every cell, with a pattern icon chosen once at construction next to the value's text. Each
 * call overwrites the label's icon and text and colors both parts through adjustColors. It then
 * sets the borders, the focus border and the column orientation, and returns the same m_Button.
 * Any property a call does not reset carries over from the cell painted before it.
 * getPreferredHeight reads the height of that shared component.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.profileView;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.framework.gui.ABrowseButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.layout.APanelBorder;
import com.quadetro.framework.gui.plaf.ABrowseButtonUI;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class AProfileViewPatternBrowserRenderer implements TableCellRenderer
{
  ATextBrowseButton m_Button = new ATextBrowseButton(" ");
  
  /**
   * Fixed at construction: when true, non-blank cells show the semantic-check pattern icon,
   * otherwise the transform icon.
   */
  boolean m_bIsSemCheckPattern;
  
  public AProfileViewPatternBrowserRenderer(boolean bIsSemCheckPattern)
  {
    m_bIsSemCheckPattern = bIsSemCheckPattern;
  }
  
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    // The model must supply null or an ABrowseValue here; any other type throws
    // ClassCastException.
    ABrowseValue browseValue = (ABrowseValue) value;
    ABrowseButton button = m_Button.getBrowseButton();
    // Null or blank (after trim) values clear the icon and text but skip the color updates, and the
    // component keeps the colors the previous cell set.
    if (browseValue != null && browseValue.getTextForRendering().trim().length() > 0)
    {
      m_Button.getLabel().setIcon(m_bIsSemCheckPattern ? AIconType.MT_PATTERN_SEMCHECK.getIcon() : AIconType.MT_PATTERN_TRANSFORM.getIcon()); 
      m_Button.getLabel().setText(browseValue.getTextForRendering());

      // The button and the label are colored separately, but the label's background is later
      // copied onto the whole component.
      adjustColors((JComponent) button, isSelected, table, browseValue.isEditable(), row);
      adjustColors(m_Button.getLabel(), isSelected, table, browseValue.isEditable(), row);
    }
    else
    {
      m_Button.getLabel().setIcon(null);
      m_Button.getLabel().setText(" ");
    }
    // For unselected cells the label always gets the editable background, which overrides the
    // non-editable color adjustColors just gave it; the button part keeps its own color.
    if (!isSelected)
    {
      m_Button.getLabel().setBackground(UIManager.getColor("A_TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR"));         

    }
    // The client property key is the one ABrowseButtonUI defines, set on every call so that each
    // cell carries it.
    button.putClientProperty(ABrowseButtonUI.ACTS_AS_TABLE_EDITOR, "true");
    // Each call allocates new borders; the two borders differ only in which of the four boolean
    // flags is true.
    button.setBorder(getBrowseButtonBorder());
    m_Button.getLabel().setBorder(getTextFieldBorder());
    // The outer component takes the label's final background, so an unselected cell shows the
    // editable background around the label.
    m_Button.setBackground(m_Button.getLabel().getBackground());
      
    // The focus border is applied after the part borders, based on hasFocus for this cell.
    ATableControlManager.setBorder(m_Button, hasFocus);

    AGuiHelper.adaptToTableColumnOrientation(m_Button.getLabel(), table, column);

    return m_Button;
  }    
  
  /**
   * Because the component is shared, the height reflects the content of the most recently rendered
   * cell.
   */
  public int getPreferredHeight()
  {
    return m_Button.getPreferredSize().height;
  }
  
  private APanelBorder getTextFieldBorder()
  {
    return new APanelBorder(false, false, true, false, ALookAndFeel.getControlShadow());
  }

  private APanelBorder getBrowseButtonBorder()
  {
    return new APanelBorder(true, false, false, false, ALookAndFeel.getControlShadow());
  }
  
  
  /**
   * Picks one of four backgrounds from selected and editable, for example selected and not
   * editable gives Table.selectionBackgroundNotEditable. The foreground comes from the table's
   * selection or normal foreground. The table must be an ABaseTable or the cast throws.
   * UIManager.getColor returns null for an unknown key.
   */
  protected void adjustColors(JComponent component, boolean isSelected, JTable table,
          boolean isEditable, int row)
  {
      
          ABaseTable aTable = (ABaseTable) table;
          if (isSelected)
          {
              component.setForeground(aTable.getSelectionForeground());
              if (isEditable)
              {
                  component.setBackground(UIManager.getColor("A_TABLE_SELECTION_BACKGROUND_EDITABLE_COLOR"));
              }  
              else
              {
                  component.setBackground(UIManager.getColor("Table.selectionBackgroundNotEditable"));
              }  
              
          }
          else
          {
              component.setForeground(aTable.getForeground());
              if (isEditable)
              {
                  component.setBackground(UIManager.getColor("A_TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR"));
              }    
              else
              {
                  component.setBackground(UIManager.getColor("Table.notSelectionBackgroundNotEditable"));
              } 
          }
     
  }
}
