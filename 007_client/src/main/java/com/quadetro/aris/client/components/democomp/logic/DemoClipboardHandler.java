/*
 * Combines a clipboard target that appends one table row per pasted node with a source side that
 * offers nothing to copy or cut. The source handler, the target handler and the sole broker are
 * all this same instance. canPaste admits only object occurrences, models and object definitions,
 * and only from a component whose id differs from 999, the id this handler's own target context
 * reports. paste then hands the nodes to fillTable, which reads each one through getNodeName and
 * refreshes the table once.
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
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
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

public class DemoClipboardHandler implements IClipboardHandler, IClipboardTargetHandler, IClipboardBroker, IDemoLogger, IClipboardSourceHandler
{
  /**
   * Supplies both the selection used for the target node and the component controller used to
   * fetch designers.
   */
  private IClientContainer        m_container; 
  private AInputTable             m_table;
  private ADefaultTableDefHandler m_tableHandler;
  
  public DemoClipboardHandler(IClientContainer container, AInputTable table, ADefaultTableDefHandler tableHandler)
  {
    m_container = container;
    m_table = table;
    m_tableHandler = tableHandler;
  }
  
  @Override
  public IClipboardSourceHandler getClipboardSourceHandler()
  {
    return this;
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

  @Override
  public ITransferTargetContext getTargetContext()
  {
    return new ITransferTargetContext()
    {
      @Override
      public INodeId getTargetNode()
      {
        // A new DEMO_NODE id is created on every call. It takes the database context of the first
        // selected node, or a null context when nothing is selected.
        INodeId id[] = m_container.getSelectionController().getSelectedNodes();
        if (id == null || id.length <= 0)
        {
          return ANodeIdFactory.createNodeId(ANodeKind.DEMO_NODE, (IDatabaseContext)null);
        }
        else
        {
          return ANodeIdFactory.createNodeId(ANodeKind.DEMO_NODE, id[0].getDatabaseContext());
        }
      }
      @Override
      public int getTargetCompId()
      {
        // canPaste requires this value and refuses any source reporting the same id.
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
   * Example: a model from a component with id 5 is accepted, because the target is 999 and the
   * source is 5. The same model from a source with id 999 is refused. A batch holding even one
   * node of another kind is refused as well. Null or empty node arrays skip the kind check and go
   * straight to the id test. A null source context is refused.
   */
  @Override
  public boolean canPaste(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, boolean dnd)
  {
    if (sourceContext != null)
    {
      INodeId[] myNode = sourceContext.getSourceNodes();

      if (myNode != null)
      {
        if (myNode.length > 0)
        {
          for (INodeId myNode2 : myNode)
          {
            ANodeKind myKind = myNode2.getKind();
            if (myKind != ANodeKind.OBJOCC && myKind != ANodeKind.MODEL && myKind != ANodeKind.OBJDEF)
            {
              return false;
            }
          }
        }
      }

      return (targetContext.getTargetCompId() == 999 && sourceContext.getSourceCompId() != 999);
    }
    return false;
  }

  /**
   * Does not repeat canPaste's checks and always reports success, including for rows that hold
   * fallback text.
   */
  @Override
  public boolean paste(ITransferSourceContext sourceContext, ITransferTargetContext targetContext)
  {
    fillTable(sourceContext.getSourceNodes());
    return true;
  }

  private String[] getNodeName(INodeId node)
  {
    // Each call takes its own designer and destroys it in finally, on both the success path and
    // the exception path.
    IDesigner designer = getMacroDesigner();
    String name = "ERROR";
    String id = "reading nodeId name";
    try
    {
      // An occurrence is replaced by its definition before attribute 1 is read. Any other
      // non-definition object keeps {"ERROR", "reading nodeId name"}, as does an AMacroException.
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
          name = (String)attr.getValue();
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
   * A null array adds one row of two empty strings, and an empty array adds none. updateData runs
   * once after all rows. The same two-slot array is refilled for each node.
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

  /**
   * Together with copy and cut being disabled, this null source context means the component never
   * puts anything on the clipboard.
   */
  @Override
  public ITransferSourceContext getSourceContext()
  {
    return null;
  }

  @Override
  public boolean isCopyEnable()
  {
    return false;
  }

  @Override
  public boolean isCutEnable()
  {
    return false;
  }

  /**
   * Source-side completion callback; it does nothing because this handler never supplies clipboard
   * content.
   */
  @Override
  public void pasteComplete(ITransferSourceContext context, boolean success)
  {
  }
}
