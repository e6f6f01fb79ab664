/*
 * Acts as a paste-only clipboard target that appends one table row per pasted node, holding a
 * value read through the macro designer and the node's object id. getClipboardTargetHandler and
 * getClipboardBrokers both return this same instance. getClipboardSourceHandler returns null, so
 * nothing can be copied or cut here. paste passes the source nodes to fillTable, which calls
 * getNodeName for each node and then refreshes the table. Rows are only ever appended, never
 * removed.
 */
package com.quadetro.aris.client.components.democomp.logic;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.democomp.IDemoLogger;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

public class ClipboardHandler implements IClipboardHandler, IClipboardTargetHandler, IClipboardBroker, IDemoLogger
{
  /**
   * Supplies the component controller from which every lookup fetches a fresh designer.
   */
  private IClientContainer        m_container;       
  private AInputTable             m_table;
  private ADefaultTableDefHandler m_tableHandler;
  
  public ClipboardHandler(IClientContainer container, AInputTable table, ADefaultTableDefHandler tableHandler)
  {
    m_container = container;
    m_table = table;
    m_tableHandler = tableHandler;
  }
  
  @Override
  public IClipboardSourceHandler getClipboardSourceHandler()
  {
    // Null tells the framework that this component offers nothing to copy or cut.
    return null;
  }

  @Override
  public IClipboardTargetHandler getClipboardTargetHandler()
  {
    return this;
  }

  @Override
  public IClipboardBroker[] getClipboardBrokers()
  {
    return new IClipboardBroker[] { this };
  }

  /**
   * Each call builds a new target context with no target node and the fixed component id 999.
   */
  @Override
  public ITransferTargetContext getTargetContext()
  {
    return new ITransferTargetContext()
    {
      @Override
      public INodeId getTargetNode()
      {
        return null;
      }
      @Override
      public int getTargetCompId()
      {
        return 999;
      }
    };
  }

  @Override
  public boolean isPasteEnable()
  {
    return true;
  }

  @Override
  public void pasteComplete(ITransferTargetContext context, boolean success)
  {
  }

  /**
   * Accepts every paste, whatever the node kinds or component ids involved.
   */
  @Override
  public boolean canPaste(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, boolean isAfterDnDDrop)
  {
    return true;
  }

  /**
   * Always reports success, even when a lookup failed and the row holds fallback text.
   */
  @Override
  public boolean paste(ITransferSourceContext sourceContext, ITransferTargetContext targetContext)
  {
    fillTable(sourceContext.getSourceNodes());
    return true;
  }

  /**
   * Returns {value, id}. The designer is fetched before the try and released in finally, so it
   * lives only for this lookup. An occurrence is first swapped for its definition. For a
   * definition, attribute 1's value becomes the name, which stays "ERROR" if the attribute is
   * absent, and the object id's text becomes the id. Any other object, or an AMacroException,
   * leaves {"ERROR", "reading nodeId name"}.
   */
  private String[] getNodeName(INodeId node)
  {
    IDesigner designer = getMacroDesigner();
    String name = "ERROR";
    String id = "reading nodeId name";
    try
    {
      Object o = AMacroObjectFactory.createObject(ANodeIdFactory.getResolvedNodeId(node));
      if (o instanceof IOcc)
      {
        o = designer.getDefinition((IOcc) o);
      }
      if (o instanceof IAttrDefObject)
      {
        IAttribute attr = designer.getAttribute((IAttrDefObject) o, 1, null);
        if (attr != null)
        {
          name = (String) attr.getValue();
        }
        id = node.getObjectId().toString();
      }
    }
    catch (AMacroException e)
    {
      e.printStackTrace();
    }
    finally
    {
      AMacroDesignerHelper.destroy(designer);
    }
    return new String[] { name, id };
  }
  
  /**
   * A null array adds one row of two empty strings, and an empty array adds no rows. updateData
   * runs once after all rows are added.
   */
  private void fillTable(INodeId[] sourceNodes)
  {
    ITableValue values[] = new ITableValue[2];
    if (sourceNodes != null)
    {
      for (INodeId node : sourceNodes)
      {
        String names[] = getNodeName(node);
        values[0] = new AStringValue(names[0]);
        values[1] = new AStringValue(names[1]);
        m_tableHandler.addRow(values);
      }
    }
    else
    {
      values[0] = new AStringValue("");
      values[1] = new AStringValue("");
      m_tableHandler.addRow(values);
    }
    m_table.updateData();
  }

  private IDesigner getMacroDesigner()
  {
    return (IDesigner) AMacroBase.getMacroComponent(m_container.getComponentController(), AMacroInterfaceId.DESIGNER)
        .getInterface();
  }
}
