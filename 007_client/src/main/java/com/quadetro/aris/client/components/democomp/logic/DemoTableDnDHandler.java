/*
 * Makes the demo table both a drag source and a drop target. Dropping object occurrences, models
 * or object definitions from another component runs the single drop action. That action appends a
 * {value, id} row for each node and records the node in m_nodeIDs under the row's id text.
 * Dragging selected rows out reverses the mapping: getSourceContext reads column 1 of each
 * selected row and looks the node up in m_nodeIDs. The map is the only state shared by the drop
 * and drag paths; reset empties it, and getSelectedNodes returns everything it holds.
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
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.testframework.ActionID;

import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public class DemoTableDnDHandler implements IDragDropHandler, IDropTargetHandler, IDragDropBroker, IDemoLogger, IDragSourceHandler
{
  private IClientContainer m_container;
  private AInputTable      m_table;
  private ADefaultTableDefHandler m_tableHandler;
  /**
   * Maps the id text shown in column 1 to the node that produced the row. It is filled only by the
   * drop action, read by getSourceContext and getSelectedNodes, and cleared by reset.
   */
  private HashMap<String, INodeId> m_nodeIDs;

  public DemoTableDnDHandler(IClientContainer container, AInputTable table, ADefaultTableDefHandler tableHandler)
  {
    m_container = container;
    m_table = table;
    m_tableHandler = tableHandler;
    m_nodeIDs = new HashMap<String, INodeId>(); 
  }

  @Override
  public IDragSourceHandler getDragSourceHandler()
  {
    return this;
  }

  @Override
  public IDropTargetHandler getDropTargetHandler()
  {
    return this;
  }

  @Override
  public IDragDropBroker[] getDragDropBrokers()
  {
    IDragDropBroker broker[] = { this };
    return broker;
  }
  
  /**
   * Target context with no target node and id 999. canDrop compares this id with the source's id.
   */
  @Override
  public ITransferTargetContext getTargetContext(ADragDropOptions options)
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
  /**
   * This callback and the other empty ones below do nothing. The real work happens in
   * getSourceContext, canDrop and the drop action.
   */
  @Override
  public void startDrag(ITransferSourceContext sourceContext, ADragDropOptions options)
  {
  }
  @Override
  public void dropComplete(ITransferTargetContext targetContext, boolean isAfterDnDDrop)
  {
  }
  @Override
  public void drag(ADragState state, ITransferSourceContext sourceContext, ITransferTargetContext targetContext,
                   ADragDropOptions options)
  {
  }
  @Override
  public boolean isDropEnabled(ADragDropOptions options)
  {
    return true;
  }
  @Override
  public void dropComplete(ITransferSourceContext sourceContext, boolean success)
  {
  }
  public void drop()
  {
  }
  
  @Override
  public ITransferSourceContext getSourceContext(ADragDropOptions options)
  {
    // The context is evaluated lazily: each getSourceNodes call re-reads the current table
    // selection.
    return new ITransferSourceContext()
    {
      @Override
      public INodeId[] getSourceNodes()
      {
        List<INodeId> nodes = new ArrayList<INodeId>();
        // Example: with rows 0 and 2 selected and both holding ids added by drops, two nodes are
        // returned. A row whose text was never mapped, such as the empty row from a null drop, is
        // skipped. The result can therefore be shorter than the selection, or empty.
        int rows[] = m_table.getSelectedRows();
        if (rows!=null && rows.length>0)
        {
          for (int row : rows)
          {
            ITableValue value = m_tableHandler.getTableValue(row, 1);
            INodeId id = m_nodeIDs.get(value.toString());
            if (id!=null)
            {
              nodes.add(id);
            }
          }
        }
        INodeId[] ids = new INodeId[nodes.size()];
        nodes.toArray(ids);
        return ids;
      }
      @Override
      public int getSourceCompId()
      {
        // Drags from this table report 999, and canDrop refuses sources with that id, so rows
        // cannot be dropped back onto this same table.
        return 999;
      }
      @Override
      public Transferable getValuesForSystemClipboard()
      {
        return null;
      }
    };
  }
  @Override
  public boolean isDragEnabled(ADragDropOptions options)
  {
    // Dragging is allowed only while at least one row is selected. A null or empty selection
    // disables it.
    int rows[] = m_table.getSelectedRows();
    if (rows!=null && rows.length>0)
    {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean canDrop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext,
                         ADragDropOptions options)
  {
    // Example: an object definition dragged from a component with id 5 onto this table passes,
    // because the target is 999 and the source is 5. Any node of another kind refuses the whole
    // batch. Null or empty node arrays skip the kind check and go straight to the id test. A null
    // source context is refused.
    if (sourceContext!=null)
    {
      INodeId[] myNode = sourceContext.getSourceNodes();
      
      if (myNode!=null)
      {
        if (myNode.length>0)
        {
          for (INodeId myNode2 : myNode)
          {
            ANodeKind myKind = myNode2.getKind();
            if (myKind!=ANodeKind.OBJOCC &&
                myKind!=ANodeKind.MODEL  &&
                myKind!=ANodeKind.OBJDEF)
            {
              return false;
            }
          }
        }
      }

      return (targetContext.getTargetCompId()==999 &&
          sourceContext.getSourceCompId()!=999);
    }
    return false;
  }
    
  
  @Override
  public IDropAction[] createDropActions(final ITransferSourceContext sourceContext,
                                         final ITransferTargetContext targetContext,
                                         final ADragDropOptions options)
  {
    // This is the only action returned. isDefault marks it as the default, and compareTo treats it
    // as equal to any other action.
    final IDropAction tableDropAction = new IDropAction()
      {
        @Override
        public String getName()
        {
          return "Drop to Demo Sub Component";
        }
        @Override
        public void setActionID(ActionID actionID) {}
        @Override
        public ActionID getActionID()
        {
          return null;
        }
        @Override
        public Icon getIcon()
        {
          return null;
        }
        @Override
        public char getMnemonic()
        {
          return 0;
        }
        @Override
        public KeyStroke getAccelerator()
        {
         return null;
        }
        @Override
        public boolean drop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions options)
        {
          // The flag is cleared first so that a failure from an earlier drop does not carry into
          // this one. A single failed lookup makes the whole drop return false, even though rows
          // for the other nodes were still added.
          m_lookupFailed = false;
          fillTable(sourceContext.getSourceNodes());
          return !m_lookupFailed;
        }
        // Set when a node lookup fails during the current drop.
        private boolean m_lookupFailed;
        @Override
        public boolean isDefault()
        {
          return true;
        }
        @Override
        public int compareTo(Object o)
        {
          return 0;
        }
        
        // Returns {name, id}, or null when the lookup fails. "ERROR" and a placeholder id are kept
        // for nodes that are not definitions after resolving occurrences.
        private String[] getNodeName(INodeId node)
        {
          // Each lookup takes its own designer and destroys it in finally, including on the
          // exception path that returns null.
          IDesigner designer = getMacroDesigner();
          String name = "ERROR";
          String id = "geting node name";
          try
          {
            // Occurrences are replaced by their definition before attribute 1 is read. If that
            // attribute is absent, the name stays "ERROR" but the real object id is still used.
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
            m_lookupFailed = true;
            return null;
          }
          finally
          {
            AMacroDesignerHelper.destroy(designer);
          }
          return new String[] { name, id };
        }
        
        private void fillTable(INodeId[] sourceNodes)
        {
          // Unlike canDrop, this skips nodes of other kinds one by one instead of rejecting the
          // whole batch. Failed lookups are skipped the same way. A null array adds one empty row
          // with no map entry. updateData runs once after all rows.
          ITableValue values[] = new ITableValue[2];
          if (sourceNodes != null)
          {
            for (INodeId node : sourceNodes)
            {
              ANodeKind kind = node.getKind();
              if (kind == ANodeKind.OBJOCC ||
                  kind == ANodeKind.MODEL  ||
                  kind == ANodeKind.OBJDEF)
              {
                String names[] = getNodeName(node);
                if (names == null)
                {
                  continue;
                }
                values[0] = new AStringValue(names[0]);
                values[1] = new AStringValue(names[1]);
                m_tableHandler.addRow(values);
                // Keyed by the same toString() text that getSourceNodes reads back from column 1,
                // so the two must stay in step. Dropping the same object twice adds a second row
                // but overwrites its single map entry. Nodes that resolve to no definition all key
                // on the placeholder id, so such rows share one entry.
                m_nodeIDs.put(values[1].toString(), node);
              }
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
    };
    return new IDropAction[] { tableDropAction };
  }
  
  public void reset()
  {
    // Clears only the node map; the table rows remain. Their column-1 text no longer maps to any
    // node, so dragging those rows yields no nodes until they are dropped again.
    m_nodeIDs.clear();
  }
  
  public INodeId[] getSelectedNodes()
  {
    // Returns every stored node, one per distinct id text, regardless of which rows are selected.
    // The order follows the HashMap, not the row order.
    return m_nodeIDs.values().toArray(new INodeId[m_nodeIDs.size()]);
  }
}
