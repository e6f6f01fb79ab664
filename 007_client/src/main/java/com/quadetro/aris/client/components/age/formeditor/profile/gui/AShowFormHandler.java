/*
 * Opens the stored form of a single selected object definition or occurrence. getState receives
 * the current selection and caches the node in selectedNode only when that node qualifies and its
 * definition carries the attribute checked there. execute uses the cached node, so it does nothing
 * unless getState has returned ACTIVE and cached a node. Occurrences are resolved to definitions
 * through a designer macro interface that is released in a finally block. The definition found is
 * passed to a new AGEDialogEditorProfile to show.
 */
package com.quadetro.aris.client.components.age.formeditor.profile.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.formeditor.profile.AGEDialogEditorProfile;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AShowFormHandler implements IOperationHandler
{

	/**
	 * Written by getState; null means execute returns without showing anything.
	 */
	private INodeId selectedNode;
	private final IClientComponent component;
	
	public AShowFormHandler(IClientComponent comp)
	{
		component = comp;
	}
	
	public void execute()
	{
		if(selectedNode == null)
		{
			return;
		}
		
		IObjDef obj = null;
		AMacroObject amObj = AMacroObjectFactory.createObject(selectedNode);
		// An occurrence is mapped to its definition; a node that is neither an occurrence nor a
		// definition leaves obj null, and execute returns.
		if(amObj instanceof IObjOcc)
		{
			obj = getObjDefFromOcc((IObjOcc) amObj);
		}
		else if(amObj instanceof IObjDef)
		{
			obj = (IObjDef) amObj;
		}
		
		if(obj == null)
		{
			return;
		}
		
		// A new profile is created on each execution.
		AGEDialogEditorProfile profile = new AGEDialogEditorProfile(component);
		profile.showAForm(obj);
	}

	public AGuiActionState getState(IClientEvent theEvent)
	{
		// Exactly one selected node is required; a null, empty or multiple selection gives
		// INACTIVE and leaves selectedNode as it was.
		if(theEvent.getSelectedNodes() != null && theEvent.getSelectedNodes().length == 1)
		{
			INodeId id = theEvent.getSelectedNodes()[0];
			AMacroObject obj = AMacroObjectFactory.createObject(id);
			IObjDef def = null;
			// 31: form object type, 39: form symbol
			if(obj instanceof IObjDef && ((IObjDef)obj).getType()==31)
			{
				def = (IObjDef) obj;
			}
			else if(obj instanceof IObjOcc && ((IObjOcc)obj).getSymbolNum()==39)
			{
				def = getObjDefFromOcc((IObjOcc)obj);
			}
			boolean hasForm = false;
			IDesigner designer = null;
			if(def != null)
			{
				// The designer is acquired only when a definition was found and is destroyed in
				// finally; a macro exception is swallowed, so hasForm stays false.
				designer = AMacroDesignerHelper.getMacroDesigner(component.getContainer());

				try
				{
					// 3676: attribute holding the stored form
					if(designer.getAttribute(def, 3676, null) != null)
					{
						hasForm = true;
					}
				}
				catch (AMacroException e)
				{
				}
				finally
				{
					AMacroDesignerHelper.destroy(designer);
				}
			}
			
			// A single node without the attribute gives INVISIBLE and clears the cached node.
			if(hasForm)
			{
				this.selectedNode = id;
				return AGuiActionState.ACTIVE;
			}
			this.selectedNode = null;
			return AGuiActionState.INVISIBLE;
		}
		return AGuiActionState.INACTIVE;
	}

	public int[] getEventsForUpdate()
	{
		// getState is re-evaluated on this single event id.
		return new int[] { 3000 };
	}
	
	private IObjDef getObjDefFromOcc(IObjOcc occurrence)
	{
		IObjDef ret = null;
		IDesigner des = AMacroDesignerHelper.getMacroDesigner(component.getContainer());
		try
		{
			// An occurrence with symbol 39 is resolved through the designer. The IObjDef branch
			// applies only if the occurrence object also implements IObjDef. Anything else returns
			// null.
			if(occurrence != null)
			{
				if(occurrence.getSymbolNum() == 39)
				{
					ret = (IObjDef)des.getDefinition(occurrence);
				}
				else if(occurrence instanceof IObjDef)
				{
					ret = (IObjDef) occurrence;
				}
			}
		}
		catch (AMacroException e)
		{
			// When the designer call throws, ret is still null; finally releases the designer
			// before this return completes.
			return ret;
		}
		finally
		{
			AMacroDesignerHelper.destroy(des);
		}
		return ret;
	}
	
}
