/*
 * Shows a single, editable field slot as a one-row table whose handler holds an array of length
 * one. setField stores a definition in that slot and refreshes the table; getField reads it back,
 * and is null until set. Its renderer is built with the iteration pattern turned off, so an
 * iteration field shows its plain name and an icon for a non-iteration field. The table and its
 * scroll pane are fixed at 220 pixels wide and two row heights tall.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtable;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;

public class AIterationFieldControl extends AInputTable
{
  private AEditableFieldTableHandler m_tableHandler;
  private IResourceBundle m_resource;
  private AObjectModelDefinition m_omd;
  private ADataFieldCellRenderer m_cellRenderer;

  public AIterationFieldControl(AObjectModelDefinition omd, IResourceBundle resource)
  {
    super("ID.REPORTDESIGNER.USEDFIELDS.TBL", true);
    m_resource = resource;
    m_omd = omd;
    // Created here and passed to the handler, so the table cells and getRenderer callers share
    // this one instance and its icon map.
    m_cellRenderer = new ADataFieldCellRenderer(resource, omd, false);
    m_tableHandler = new AEditableFieldTableHandler(m_resource, m_cellRenderer,
      new AVirtualMethodDefinition[1]);
    registerHandler(m_tableHandler);

    // Two row heights leave room for a header plus the one row, which is why no vertical scroll
    // bar is needed.
    Dimension dim = new Dimension(220, getRowHeight() * 2);

    getTable().setPreferredSize(dim);
    getTable().setMinimumSize(dim);
    getTable().setSize(dim);

    // The size limits are applied to the scroll pane only if the first child is one; otherwise
    // only the table is sized.
    Component component = getComponent(0);
    if (component instanceof JScrollPane)
    {
      JScrollPane scroll = (JScrollPane) component;
      scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
      scroll.setPreferredSize(dim);
      scroll.setMinimumSize(dim);
      scroll.setMaximumSize(dim);
    }
  }

  public ADataFieldCellRenderer getRenderer()
  {
    return m_cellRenderer;
  }

  public void setField(AVirtualMethodDefinition field)
  {
    // Replaces the slot in place rather than the array, so the handler and any value objects see
    // the new field; updateData then redraws it.
    m_tableHandler.m_aAttachendData[0] = field;
    updateData();
  }

  public AVirtualMethodDefinition getField()
  {
    return m_tableHandler.m_aAttachendData[0];
  }
}
