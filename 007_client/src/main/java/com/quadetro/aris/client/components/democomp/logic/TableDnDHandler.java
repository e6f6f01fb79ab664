/*
 * Accepts drops of explorer nodes onto a table and adds one row per dropped node, holding the
 * node's name and its object id. The class serves as its own drop target handler and as its only
 * broker, and it offers no drag source. canDrop and isDropEnabled accept every drop, and
 * createDropActions returns one default action. That action's drop resolves each source node
 * through a macro designer, adds the rows through the shared table handler, and then refreshes the
 * shared table. The container, table and table handler are fixed in the constructor and shared by
 * the inner action.
 */
package com.quadetro.aris.client.components.democomp.logic;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.democomp.IDemoLogger;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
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

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Drop target handler that adds a table row with the name and the object id
 * of every dropped node.
 */
public class TableDnDHandler 
	implements IDragDropHandler, IDropTargetHandler, IDragDropBroker, IDemoLogger
{

	/**
	 * Container used to reach the component controller, from which a macro designer is fetched for
	 * each dropped node.
	 */
	private IClientContainer m_container;
	/**
	 * Table that is refreshed once after all rows of a drop have been added.
	 */
	private AInputTable m_table; 
	/**
	 * Handler that receives the rows; the table only shows them after updateData is called.
	 */
	private ADefaultTableDefHandler m_tableHandler;
	
	public TableDnDHandler(IClientContainer container, AInputTable table, ADefaultTableDefHandler tableHandler )
	{
		super();
		m_container = container;
		m_table = table;
		m_tableHandler = tableHandler;
	}

	
	public IDragSourceHandler getDragSourceHandler()
	{ 
    	// A null source handler means nodes can be dropped onto this table but not dragged out of
    	// it.
    	return null;
    }

    public IDropTargetHandler getDropTargetHandler()
    {
    	return this;
    }

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.transfer.IDragDropHandler#getDragDropBrokers()
	 */
	public IDragDropBroker[] getDragDropBrokers()
	{
		// The handler is its own and only broker, so the drag, drop-enabled and target-context
		// callbacks all land in this class.
		return new IDragDropBroker[] { this};
	}


	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.transfer.IDragDropBroker#getTargetContext(com.quadetro.aris.client.framework.transfer.ADragDropOptions)
	 */
	public ITransferTargetContext getTargetContext(ADragDropOptions options)
	{
		// The target context names no target node; drop actions read only the source context.
		return new ITransferTargetContext() {
			public INodeId getTargetNode()
			{
				return null;
			}

			public int getTargetCompId()
			{
				return 999;
			}
		};
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.transfer.IDragDropBroker#drag(com.quadetro.aris.client.framework.transfer.ADragState, com.quadetro.aris.client.framework.transfer.ITransferSourceContext, com.quadetro.aris.client.framework.transfer.ITransferTargetContext, com.quadetro.aris.client.framework.transfer.ADragDropOptions)
	 */
	public void drag(ADragState state, ITransferSourceContext sourceContext,
			ITransferTargetContext targetContext, ADragDropOptions options)
	{
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.transfer.IDragDropBroker#isDropEnabled(com.quadetro.aris.client.framework.transfer.ADragDropOptions)
	 */
	public boolean isDropEnabled(ADragDropOptions options)
	{
		// Drops are enabled for any options, so the action list below is always offered.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.transfer.IDragDropBroker#dropComplete(com.quadetro.aris.client.framework.transfer.ITransferTargetContext, boolean)
	 */
	public void dropComplete(ITransferTargetContext targetContext, boolean success)
	{
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.transfer.IDropTargetHandler#drop()
	 */
	public void drop()
	{
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.transfer.IDropTargetHandler#canDrop(com.quadetro.aris.client.framework.transfer.ITransferSourceContext, com.quadetro.aris.client.framework.transfer.ITransferTargetContext, com.quadetro.aris.client.framework.transfer.ADragDropOptions)
	 */
	public boolean canDrop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext,
			ADragDropOptions options)
	{
		// No check is made on the source nodes or the options; any content passes and is filtered
		// later in getNodeName.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.transfer.IDropTargetHandler#createDropActions(com.quadetro.aris.client.framework.transfer.ITransferSourceContext, com.quadetro.aris.client.framework.transfer.ITransferTargetContext, com.quadetro.aris.client.framework.transfer.ADragDropOptions)
	 */
	public IDropAction[] createDropActions(final ITransferSourceContext sourceContext,
			ITransferTargetContext targetContext, ADragDropOptions options)
	{
		// The array holds a single action, so the user gets no choice of action.
		return new IDropAction[]{new IDropAction()
				{

					public String getName()
					{
						return "Drop to Demo Sub Component";
					}

					public Icon getIcon()
					{
						return null;
					}

					public char getMnemonic()
					{
						return 0;
					}

					public KeyStroke getAccelerator()
					{
						return null;
					}

					public boolean isDefault()
					{
						// As the only action, it is also marked as the default one.
						return true;
					}

					// Returns true even when no node could be resolved, because getNodeName
					// catches macro errors and returns placeholder text instead.
					public boolean drop(ITransferSourceContext source,
							ITransferTargetContext target, ADragDropOptions options)
					{

						m_container.getComponentController().getClientComponent(1);
						fillTable(source.getSourceNodes());
						return true;
					}

					public void setActionID(ActionID actionId)
					{
					}

					public ActionID getActionID()
					{
						return null;
					}

					// Returning 0 ranks this action equal to any other action when sorted.
					public int compareTo(Object o)
					{
						return 0;
					}
					
					
					// Returns a pair {title, object id}. If resolving fails with an
					// AMacroException, or the object has no attribute definition, the pair stays
					// {"ERROR", "geting node name"}.
					private String[] getNodeName(INodeId node)
					{
						IDesigner macroDesigner = getMacroDesigner();
				    	String title = "ERROR";
				    	String nodekind = "geting node name";
				    	// convert occurrences to their definition
				    	
				    	try{
				    		// The node id is resolved before a macro object is built from it, so
				    		// the factory gets a complete id.
				    		Object obj = AMacroObjectFactory.createObject(ANodeIdFactory.getResolvedNodeId(node));
				    		// An occurrence is swapped for its definition, so the title is read
				    		// from the shared definition and not from one placement of it.
				    		if(obj instanceof IOcc)
				    			obj = macroDesigner.getDefinition((IOcc) obj);
					    	if (obj instanceof IAttrDefObject)
					    	{
					    		// Reads attribute 1 of the definition and casts its value to
					    		// String; the object id replaces the placeholder only on this
					    		// path.
					    		title = (String)macroDesigner.getAttribute((IAttrDefObject)obj,1,null).getValue();
					    		nodekind = node.getObjectId().toString();
					    		
					    	}
				    	}
				    	catch(AMacroException e){ e.printStackTrace(); }
				    	finally{
				    		// The designer is destroyed in finally, so it is released even after a
				    		// caught AMacroException. A new designer is fetched for each node.
				    		AMacroDesignerHelper.destroy(macroDesigner);
				    	}
				    	
						return new String[] { title, nodekind };
					}
					
					private IDesigner getMacroDesigner()
				    {
				        IDesigner designer= null;
				        // Looks up the macro component registered for the DESIGNER interface
				        // through the container's component controller and casts its interface to
				        // IDesigner.
				        designer= (IDesigner)AMacroBase.getMacroComponent (m_container.getComponentController(), AMacroInterfaceId.DESIGNER).getInterface ();

				        return designer;
				    }
					
					// Adds one row per dropped node. A null array adds a single row with two empty
					// cells, and an empty array adds no row. updateData runs in every case.
					private void fillTable(INodeId[] droptNodes)
					{
						// One two-cell array is filled again for each node, first cell the title
						// and second the object id, and passed to every addRow call.
						ITableValue[] values = new ITableValue[2];
						
						if(droptNodes != null)
						{
							for(INodeId node : droptNodes)
							{
								// For example, an occurrence whose definition has the title
								// "Order" gives a row ("Order", its object id as text).
								String[] nodeName = getNodeName(node);
								values[0] = new AStringValue(nodeName[0]);
								values[1] = new AStringValue(nodeName[1]);
								m_tableHandler.addRow(values);
								
							}
						}
						else
						{
							values[0] = new AStringValue("");
							values[1] = new AStringValue("");
							m_tableHandler.addRow(values);
						}
						// Called once after the loop, so the table is redrawn a single time per
						// drop.
						m_table.updateData();
					}

				}
			};
	}

 }
