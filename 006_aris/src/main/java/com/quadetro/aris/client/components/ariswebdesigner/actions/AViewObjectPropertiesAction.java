/*
 * Opens the global property dialog for the current selection and picks the starting page from the
 * type of the first selected item. actionPerformed determines a page id and an optional attribute
 * context, then showPropertyDialog starts the dialog and refreshes the tool bar. A static entry
 * point instead opens the model attribute dialog for a text occurrence.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APropertyDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APropertyDialogHelper;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;

import java.awt.Point;
import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class AViewObjectPropertiesAction extends AActionBase
{
	public AViewObjectPropertiesAction(AWebDesignerTabItem pTabItem)
	{
		super(pTabItem);
	}

	@Override
	public ActionState getState()
	{
		return booleanToState(APropertyDialog.allObjectsSupported(getSelectionAsOccs()));
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// items is null when the target is not supported; id and context then stay null and the
		// dialog opens with no preset page.
		AArisObject[] items = getItemForProperties();
		String id = null;
		AAttrOcc context = null;

		if ((items != null) && (items.length > 0))
		{
			AArisObject item = items[0];

			if (item instanceof AObjOcc || item instanceof ACxnOcc)
			{
				Object sourceObj = null;

				if (e != null)
					sourceObj = e.getSource();

				// Only a DesignerMouseEvent as event source supplies a point; other sources skip
				// the attribute hit test.
				if (sourceObj instanceof DesignerMouseEvent)
				{
					Point point = ((DesignerMouseEvent) sourceObj).getPoint();
					// The cast to AConnectableOcc relies on the check above that the item is an
					// object or connection occurrence.
					AAttrOcc attrOcc = (AAttrOcc) AActionHelper.getAttrOccHit(
							((AConnectableOcc) item).getModel(), point);

					// A hit attribute selects the placement options page only when the point lies
					// outside the owning occurrence's shape; a hit inside falls through to the
					// general options page.
					if (attrOcc != null && !attrOcc.getOcc().getShape().contains(point))
					{
						id = (item instanceof AObjOcc) ? PageId.ObjectAttributePlacementOptionsPage.getId() : PageId.ConnectionAttributePlacementOptionsPage.getId();
						context = attrOcc;
					}
				}
			}

			if (item instanceof AObjOcc)
			{
				// An id already set by the attribute hit wins; otherwise the object options page
				// is used.
				id = (id != null) ? id : PageId.ObjectOptionsPage.getId();
			}
			else if (item instanceof ACxnOcc)
			{
				id = (id != null) ? id : PageId.CnxOptionsPage.getId();
			}
			else if (item instanceof AGfxOcc)
				id = PageId.GfxOptionsPage.getId();
			else if (item instanceof ATextOcc)
				id = PageId.TextOptionsPage.getId();
			else if (item instanceof ALane)
				id = PageId.LaneOptionsPage.getId();
		}

		showPropertyDialog(e, id, context);
	}

	public void showPropertyDialog(ActionEvent pEvent, String pPageId, Object pContext)
	{
		APropertyDialogHelper.startGlobalPropertyDialog(getSelectionAsOccs(), getADesignerComponent(), pEvent, pPageId, pContext);
		AAbstractTabItem tabItem = getTabItem();

		if (tabItem != null)
			tabItem.getDesignerComponent().getDesignerFrame().refreshToolBar();
	}

	public static boolean showModelAttrPropertyDialog(ATextOcc pTextOcc, AAbstractTabItem pTabItem)
	{
		if (pTextOcc == null)
			return false;

		// The model's isChangeable flag is passed on, and the tool bar refresh and presentation
		// sync run whatever the dialog returns.
		boolean ok = APropertyDialog.showModelAttrOccPropertyDialog(pTextOcc, pTabItem.getModel(), pTabItem.getModel().isChangeable());
		refreshToolBar(pTabItem);
		pTabItem.synchronizePresentations();
		return ok;
	}

	private static void refreshToolBar(AAbstractTabItem pTabItem)
	{
		pTabItem.getDesignerComponent().getDesignerFrame().refreshToolBar();
	}

	private AArisObject[] getItemForProperties()
	{
		AArisObject[] items = getSelectionAsOccs();

		// With an empty selection the model itself becomes the properties target.
		if (items.length == 0)
			items = new AArisObject[] { getModel() };

		return APropertyDialog.propertiesSupported(items) ? items : null;
	}
}
