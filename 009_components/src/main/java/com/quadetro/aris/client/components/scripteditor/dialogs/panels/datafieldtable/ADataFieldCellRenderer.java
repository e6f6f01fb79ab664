/*
 * Renders one field definition per cell as a label with text and icon. The cell value must be an
 * AFieldTableValueImpl whose getValue yields the AVirtualMethodDefinition, which is what column 0
 * of the field table handlers gives. The text is the field's name, or its original name when the
 * name is empty, optionally wrapped in a localized iteration pattern. The icon comes from
 * ADataFieldTreeRenderer.getArisIcon, which is given this instance's icon map and object model
 * definition on every call.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree.ADataFieldTreeRenderer;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AOMType;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.plaf.ATableCellRenderer;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JTable;

public class ADataFieldCellRenderer extends ATableCellRenderer
{

  /**
   * Handed to ADataFieldTreeRenderer.getArisIcon on every lookup, so all cells drawn by this
   * renderer and the getIcon calls share one map.
   */
  private HashMap<String, AIconType> m_mapIcons = new HashMap<String, AIconType>();

  private AObjectModelDefinition m_omd;

  /**
   * Format pattern read once from the bundle in the constructor and filled with the field name for
   * iteration fields.
   */
  private String m_sElementOf;
  /**
   * When false, iteration fields show their plain name, and getArisIcon is told they are not
   * iterations.
   */
  private boolean m_bUseElementOf;

  public ADataFieldCellRenderer(IResourceBundle bundle, AObjectModelDefinition omd,
    boolean elementOf)
  {
    m_omd = omd;
    m_bUseElementOf = elementOf;
    m_sElementOf = bundle.getString("ID_RENDER_ITERATION_ELEMENT.DBI");
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
    boolean isSelected, boolean hasFocus, int row, int column)
  {
    // Lets the base renderer apply selection and focus styling first; the text and icon below then
    // overwrite what it set.
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

    AFieldTableValueImpl tValue = (AFieldTableValueImpl) value;

    // A null cell value keeps whatever the base renderer set.
    if (tValue != null)
    {
      AVirtualMethodDefinition definition = (AVirtualMethodDefinition) tValue.getValue();

      if (definition != null)
      {
        String name = definition.getName();
        boolean bIteration = false;

        // A non-empty name wins over the original name; an empty one falls back to
        // getOriginalName, with the same iteration wrapping in both branches.
        if (name.length() > 0)
        {
          if (m_bUseElementOf && definition.isIteration())
          {
            bIteration = true;          

            name = ATextHelper.FormatString(m_sElementOf, name);
          }

          setText(name);
        }
        else
        {
          if (m_bUseElementOf && definition.isIteration())
          {
            bIteration = true;

            name = ATextHelper.FormatString(m_sElementOf, definition.getOriginalName());
          }
          else
          {
            name = definition.getOriginalName();
          }

          setText(name);
        }

        // bIteration is true only when the iteration pattern was applied, so the icon and text
        // stay consistent.
        setIcon(ADataFieldTreeRenderer.getArisIcon(definition.getReturnType(), bIteration,
          m_mapIcons, m_omd).getIcon());
      }
      else
      {
        setText("");
        setIcon(null);
      }
    }

    return this;
  }

  /**
   * Shared with the table handlers and the field editor so that cells and editor show the same
   * icon as this renderer.
   */
  public Icon getIcon(AOMType aType, boolean isIteration)
  {
    return ADataFieldTreeRenderer.getArisIcon(aType, isIteration, m_mapIcons, m_omd).getIcon();
  }

}
