/*
 * Opens the global selection properties dialog for one object and builds its title from a
 * localized base text plus the object's name. The title lookup creates a macro designer, then
 * either maps an occurrence to its definition or uses a definition directly, and reads the name
 * attribute. It destroys the designer on every return after creating it. Failures fall back to the
 * base title and do not stop the dialog.
 */
package com.quadetro.aris.client.components.soadesigner.utils;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

public class PropertyDialogUtils
{

	/**
	 * Shows the properties dialog for the specified object.
	 * 
	 * 
	 * @param object whose properties are shown
	 * @param component that opens the dialog. You get the component with call of getComponent() f.i. within
	 *          an action.
	 */
	public boolean showPropertiesDialog(IBaseObject object, IClientComponent component)
	{
		// Converts the object to its node id and delegates, so both overloads share one dialog
		// path.
		return showPropertiesDialog(AObjectAccessor.getNodeId(object), component);
	}

	public boolean showPropertiesDialog(INodeId nodeId, IClientComponent component)
	{

		INodeId[] nodeIds = { nodeId };

		String title = getTitle(nodeId, component);

		if (nodeIds.length == 0)
		{
			return false;
		}
		else
		{
			// The start event, of kind 3000, carries the component id and the single node id. The
			// common dialogs controller opens the dialog with the computed title.
			IClientEvent startEvent = AClientEventFactory.createEvent(3000,
					component.getComponentId(), nodeIds);
			component.getContainer().getCommonDialogsController()
					.startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, startEvent, title, null);
		}
		return true;
	}

	/**
	 * Returns the base title unchanged for node kinds other than OBJOCC and OBJDEF, or when a
	 * designer call fails. Otherwise it appends " - " and the name: a base of "Properties" and a
	 * name of "Order" give "Properties - Order".
	 */
	private String getTitle(INodeId nodeId, IClientComponent component)
	{
		String title = SoaDesignerUtils.getBundle(component)
				.getString("SOA_DESIGNER.PROPERTY_DIALOG.DBT");

		IDesigner designer = Utils.getMacroDesigner(component);

		// in an occurrence...
		IObjDef currentDef = null;
		// An occurrence is mapped to its definition because the name attribute is read from the
		// definition.
		if (nodeId.getKind() == ANodeKind.OBJOCC)
		{

			IObjOcc occToChange = (IObjOcc) AMacroObjectFactory.createObject(nodeId);
			try
			{
				currentDef = (IObjDef) designer.getDefinition(occToChange);
			}
			catch (AMacroException e)
			{
				ADebug.printStackTrace(e);
				AMacroDesignerHelper.destroy(designer);
				return title;
			}

		}
		// or in an definition...
		else if (nodeId.getKind() == ANodeKind.OBJDEF)
		{
			currentDef = (IObjDef) AMacroObjectFactory.createObject(nodeId);
		}
		// or something completely different?
		else
		{
			AMacroDesignerHelper.destroy(designer);
			return title;
		}

		IAttribute attr = null;
		try
		{
			// attribute type 1: the object's name
			attr = designer.getAttribute(currentDef, 1, null);
		}
		catch (AMacroException e)
		{
			ADebug.printStackTrace(e);
			AMacroDesignerHelper.destroy(designer);
			return title;
		}

		AMacroDesignerHelper.destroy(designer);

		// A missing name attribute leaves just the base text.
		if (attr != null)
		{
			title += " - " + attr.toString();
		}
		return title;
	}
}
