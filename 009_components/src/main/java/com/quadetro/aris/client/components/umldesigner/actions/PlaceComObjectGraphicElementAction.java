/*
 * Places a COM object graphic element where the user clicks. actionPerformed arms the pane's click
 * interaction with a handler bound to the current diagram component. When the click completes, the
 * handler builds node metainfo from the diagram's COM object graphic element symbol and the
 * component's locale. It wraps that with the mouse event into PlaceNodeCommandCreateData and hands
 * it to the document's command handler. The action is active only when the inherited checks pass
 * and the OS is Windows. The handler's cursor is built on first use and then shared by every
 * handler instance through a static field.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IClickInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.NodeElementMetainfo;
import com.quadetro.aris.client.components.umldesigner.images.UmlImage;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.Icon;

/**
 * 
 * adds new Comobject Graphic Elements. This will only be possible on windows.
 *
 */
public class PlaceComObjectGraphicElementAction extends UmlDesignerComponentAction {

	public PlaceComObjectGraphicElementAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
		// This gives a menu entry only (INSERT_OLEOBJECT), with no popup entry.
		super(designerContainer, "PlaceComObjectGraphicElement", 
				new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG, AMenuActionConfig.INSERT_OLEOBJECT, 303), workingSet);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerComponentAction#loadIcon()
	 */
	protected Icon loadIcon() {
		return AIconType.OLE.getIcon();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerComponentAction#actionPerformed()
	 */
	protected void actionPerformed() {
		UmlDesignerComponent component = getUmlDesignerComponent();
		if (component == null) {
			return;
		}

		IClickInteraction interaction = (IClickInteraction) component.getDesignerComponent().getDesignerPane()
				.getInteractionController().getInteraction(IClickInteraction.class);
		// A fresh handler is made on each activation, so the placed node goes to the component
		// that was current when the action ran.
		interaction.activate(new ClickInteractionHandler(component)); 
	}

	/**
	 * the action is only active when using a windows system.
	 */
	protected boolean isActiveImpl() {
		// The inherited check runs first, and the OS check is reached only when it returns true.
		return super.isActiveImpl() && OperatingSystemHelper.isWindows();
	}
	
	private static class ClickInteractionHandler implements IClickInteraction.IClickInteractionHandler {
		/** uml-designer-component on which the new shape will be added */
		private final UmlDesignerComponent m_designerComponent;
		/**
		 * Static, so the cursor is built once by whichever handler calls getCursor first and is
		 * reused by all later handlers.
		 */
		private static Cursor m_cursor = null;
		
		public ClickInteractionHandler(UmlDesignerComponent designerComponent) {
			// A null component would otherwise surface only later, when isFinished dereferences
			// it.
			ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
			m_designerComponent = designerComponent;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.IClickInteraction.IClickInteractionHandler#getCursor()
		 */
		public Cursor getCursor() {
			if (m_cursor == null) {
				Image image = UmlImage.loadIcon("placecomobj.gif").getImageIcon().getImage();
				// The hotspot sits at x 0, y 1 of the image, so the click point is just below its
				// top-left corner.
				m_cursor = Toolkit.getDefaultToolkit().createCustomCursor(image, new Point(0,1), "PlaceText");
			}
			return m_cursor;
		}

		/* (non-Javadoc)
		 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.IClickInteraction.IClickInteractionHandler#isFinished(com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent)
		 */
		public void isFinished(DesignerMouseEvent e) {
			NewPresentationCause placeCause = NewPresentationCause.PLACE;
			NodeElementMetainfo nodeElementMetainfo = new NodeElementMetainfo(
					m_designerComponent.getDiagramMetainfo().getComObjectGraphicElementSymbol(), 
					m_designerComponent.getLocale());	
			// The mouse event e carries the click that locates the new node, and PLACE records why
			// the presentation is created.
			PlaceNodeCommandCreateData createData = new PlaceNodeCommandCreateData(nodeElementMetainfo, true, 
					null, null, e, placeCause, null);
			// Placement runs through the document's command handler rather than by changing the
			// diagram directly.
			m_designerComponent.getDesignerComponent().getDesignerDocument().getCommandHandler().placeNode(createData);				
		}

		/**
		 * the mouse is not moved into the designer after the click
		 */
		public boolean moveMouseIntoDesigner() {
			// Returning false leaves the mouse pointer where the user clicked.
			return false;
		}
	}
}
