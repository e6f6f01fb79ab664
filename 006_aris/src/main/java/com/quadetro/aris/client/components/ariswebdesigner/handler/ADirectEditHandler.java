package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DirectEditEditorWithBrowseButton;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDirectEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AActionHelper;
import com.quadetro.aris.client.components.ariswebdesigner.directedit.ADirectEditableAttrOcc;
import com.quadetro.aris.client.components.ariswebdesigner.directedit.ADirectEditableItem;
import com.quadetro.aris.client.components.ariswebdesigner.directedit.ADirectEditableTextOcc;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.datatypes.styledtext.visitors.AStyledDocumentWriter;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.util.EventObject;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * Direct-edit handler for one presentation: decides what text can be edited in place, picks the
 * editor and passes values and undo to ADirectEditableItem.
 */
public class ADirectEditHandler implements IDirectEditHandler
{
	private final Presentation m_presentation;
	/**
	 * null means the answer is worked out from the occurrence; a value set through
	 * setWantNameAfterCreation overrides it.
	 */
	private Boolean m_wantNameAfterCreation = null;

	public ADirectEditHandler(Presentation presentation)
	{
		m_presentation = presentation;
	}

	private static class ADirectEditEditorForTextOccs extends DefaultDirectEditEditor
	{
		public ADirectEditEditorForTextOccs(Presentation presentation, IDirectEditableItem item, boolean bMouseSensor, DefaultDirectEditEditor.IHandler handler)
		{
			super(presentation, item, bMouseSensor, handler);
		}

		@Override
		protected AStyledDocumentWriter getStyledDocumentWriter()
		{
			return new AStyledDocumentWriter(null, AModelOption.getOptions().isParagraphTextAlignmentAllowed());
		}

		@Override
		public boolean startDirectEdit(DesignerPane pane, boolean bShowBrowseButton, DesignerMouseEvent event)
		{
			// Editing starts only if the item can be locked first; a failed lock returns false and
			// no editor is started.
			if (!((ADirectEditableItem) getItem()).lockBeforeChange())
				return false;
			return super.startDirectEdit(pane, bShowBrowseButton, event);
		}

		@Override
		protected int getHeightEx()
		{
			return super.getHeightEx();
		}

		@Override
		protected int getWidthEx(boolean bShowingBrowseButton)
		{
			// A width of 0 means no fixed width, so the preferred width is kept; otherwise the
			// logical width is converted to pixels but never below the editor's minimum.
			int width = ((ADirectEditableItem) getItem()).getWidth();
			Dimension pixelSize = new Dimension(getTextEditor().getPreferredSize());

			if (width != 0)
			{
				pixelSize.width = getPresentation().getDesignerPane().convertLogUnitsToPixelX(width);
				pixelSize.width = Math.max(pixelSize.width, getTextEditor().getMinimumSize().width);
			}

			if (m_languageLabel != null && bShowingBrowseButton)
				pixelSize.width += m_languageLabel.getPreferredSize().width;

			// At least 20 pixels plus 4 of margin, e.g. a preferred width of 12 gives 24 and 100
			// gives 104.
			return Math.max(pixelSize.width, 20) + 4;
		}

	}
	
	private static class ADirectEditEditorWithBrowseButton extends DirectEditEditorWithBrowseButton
	{
		public ADirectEditEditorWithBrowseButton(Presentation presentation, IDirectEditableItem item, boolean bMouseSensor, DirectEditEditorWithBrowseButton.IWithBrowseButtonHandler handler)
		{
			super(presentation, item, bMouseSensor, handler);
		}

		@Override
		protected AStyledDocumentWriter getStyledDocumentWriter()
		{
			return new AStyledDocumentWriter(null, AModelOption.getOptions().isParagraphTextAlignmentAllowed());
		}

		@Override
		public boolean startDirectEdit(DesignerPane pane, boolean bShowBrowseButton, DesignerMouseEvent event)
		{
			// Same lock rule as for text occurrences.
			if (!((ADirectEditableItem) getItem()).lockBeforeChange())
				return false;
			return super.startDirectEdit(pane, bShowBrowseButton, event);
		}

		@Override
		protected int getWidthEx(boolean bShowingBrowseButton)
		{
			ADirectEditableItem item = (ADirectEditableItem) getItem();
			JTextComponent textEditor = getTextEditor();

			// Get preferred width
			Dimension pixelSize = new Dimension(textEditor.getPreferredSize());
			int width = pixelSize.width;
			if (item instanceof ADirectEditableAttrOcc)
			{
				boolean bInnerPort = ((ADirectEditableAttrOcc) item).isInnerPort();

				// Only inner ports or items with a fixed width are sized from the occurrence; all
				// others keep the preferred pixel width.
				if (!(bInnerPort || item.getWidth() != 0))
				{
					// width stays at preferred value
				}
				else
				{
					AConnectableOcc occ = (AConnectableOcc) APresentationFactory.presentationToOcc(getPresentation());

					// Get current placed attr size
					int iPlacedAttrHandling = occ.getDesignerModel().getPlacedAttrHandling();
					DesignerPane pane = getPresentation().getDesignerPane();
					int width_in_iLU = pane.convertPixelsToLogUnitsX(pixelSize.width);

					// If placed attr should be small, take the minimum of
					// preferred and smallest inner bounding box
					if (occ instanceof AObjOcc && bInnerPort && !(iPlacedAttrHandling == 0 || iPlacedAttrHandling == 1))
					{
						// get inner min bounding box from metafile
						AObjOcc objOcc = (AObjOcc) occ;

						Dimension objmin = objOcc.getSize();
						width = Math.min(objOcc.getMetafile().getInnerBoundingBox(objmin).width, width_in_iLU);
					}
					else
					// otherwise take the current width of the item
					{
						width = item.getWidth();
						// Without a stored width the preferred width, converted to logical units,
						// is used.
						if (width == 0)
							width = width_in_iLU;
					}
					// Logical units go back to pixels; 0 stays 0 and is raised to 20 below.
					if (width != 0)
					{
						width = pane.convertLogUnitsToPixelX(width);
					}
				}
			}

			if (m_languageLabel != null && bShowingBrowseButton)
				width += m_languageLabel.getPreferredSize().width;

			// Same floor as for text occurrences: at least 20 pixels plus 4.
			width = Math.max(width, 20) + 4;

			// add width of browse button only if the browse button is showing
			if (m_btnBrowse != null && bShowingBrowseButton)
			{
				width += m_btnBrowse.getPreferredSize().width;
			}

			// limit to the visible size of the parent
			if (getParent() instanceof JComponent )
			{
				// Never wider than the parent's visible width less 5, e.g. 295 for 300 visible;
				// this can fall below the 24 pixel floor.
				width = Math.min(((JComponent)getParent()).getVisibleRect().width - 5, width);
			}
			return width;
		}

		@Override
		public void focusLost(FocusEvent e)
		{
			// When the implicit-edges-dialog flag is set, this focus loss is consumed: the flag is
			// reset and the default focus handling is skipped.
			if (ObjectsInObjectsHelper.isPropertyImplicitEdgesDialogShownSet())
			{
				ObjectsInObjectsHelper.setPropertyImplicitEdgesDialogShown(null);
				return;
			}
			super.focusLost(e);
		}
	}

	/**
	 * Returns the editable item on the given position of the presentation.
	 * Implement this method for in-place editing of items.
	 * 
	 * @param mouseEvent
	 *            The mouse event that occurred
	 * 
	 * @return The editable item.
	 */
	public IDirectEditableItem getEditableItem(EventObject mouseEvent)
	{
		AHasUnion occ = getOcc();
		// Nothing is editable in an unchangeable model, nor on a connectable occurrence without
		// access or without write access to its definition.
		if (!occ.getModel().isChangeable())
			return null;
		else if (occ instanceof AConnectableOcc)
		{
			AConnectableOcc connectableOcc = (AConnectableOcc) occ;
			if (!connectableOcc.hasAccess() || !connectableOcc.getDef().hasWriteAccess())
				return null;

			AAttrOcc attrOcc = connectableOcc.getNameAttrOcc();
			// With a mouse event the attribute under the pointer decides, and a miss or non-text
			// attribute means nothing to edit. Otherwise a single selected text attribute
			// occurrence wins over the name attribute occurrence.
			if (mouseEvent instanceof DesignerMouseEvent)
			{
				IDesignerAttrOcc iface = AActionHelper.getAttrOccHit(connectableOcc, ((DesignerMouseEvent) mouseEvent).getPoint());
				if (iface == null || !isTextAttribute(iface.getAttrTypeNum()))
					return null;
				attrOcc = (AAttrOcc) iface;
			}
			else
			{
				AAttrOcc singleSelectedAttrOcc = getSingleSelectedAttrOcc();
				if (null != singleSelectedAttrOcc)
				{
					if (!isTextAttribute(singleSelectedAttrOcc.getAttrTypeNum()))
						return null;
					attrOcc = singleSelectedAttrOcc;
				}
			}

			// Without any attribute occurrence, editing is offered only if attribute type number 1
			// is allowed for the definition's kind and type.
			if (null == attrOcc)
			{
				// check if the occurrence can directly edit its text attribute
				// because you are at no specific position and no attribute is
				// selected
				ADef def = connectableOcc.getDef();

				if (!connectableOcc.getContext().getIAttributeMethod().isAllowedAttr(def.getItemKindNum(), def.getItemTypeNum(), 1))
					return null;
			}
			return new ADirectEditableAttrOcc(connectableOcc, attrOcc, m_presentation);
		}
		else if (occ instanceof ATextOcc)
		{
			ATextOcc textOcc = (ATextOcc) occ;
			// A text occurrence showing a model attribute is editable only if that attribute is a
			// text attribute; a mouse event must also fall inside its bounding box.
			if (textOcc.displayModelAttribute() && !isTextAttribute(textOcc.getAttrTypeNum()))
				return null;

			if (mouseEvent instanceof DesignerMouseEvent)
			{
				DesignerMouseEvent evt = (DesignerMouseEvent) mouseEvent;
				if (!textOcc.getBoundingBox().contains(evt.getPoint()))
					return null;
			}
			return new ADirectEditableTextOcc(textOcc);
		}
		else
			return null;
	}

	private AAttrOcc getSingleSelectedAttrOcc()
	{
		Presentation[] selectedPresentations = m_presentation.getDesignerDocument().getSelectionController().getSelectedPresentations();
		// Exactly one selected presentation is required; none or several give null.
		if (selectedPresentations.length == 1)
		{
			IDesignerArisPresentation ad = APresentationFactory.presentationToOcc(selectedPresentations[0], true);
			if (ad instanceof AAttrOcc)
				return (AAttrOcc) ad;
		}
		return null;
	}

	private AHasUnion getOcc()
	{
		return APresentationFactory.presentationToOcc(m_presentation);
	}

	private boolean isTextAttribute(int attrTypeNum)
	{
		try
		{
			AttrTypeTbl attrTypeTblEntry = getOcc().getDesignerModel().getAttributeMethod().getAttrTypeTblEntry(attrTypeNum);
			// A text attribute has edit flag 0 and base type 1 or 4. Any failure in the lookup is
			// logged and counts as not text.
			return (attrTypeTblEntry.EditFlag == 0) && (attrTypeTblEntry.AttrBaseTypeNum == 1 || attrTypeTblEntry.AttrBaseTypeNum == 4);
		}
		catch (Exception e)
		{
			IClientLogger.Logger.severe(e, null);
		}

		return false;
	}

	public void setWantNameAfterCreation(Boolean wantName)
	{
		m_wantNameAfterCreation = wantName;
	}

	/**
	 * Returns whether after creation of a presentation or after adding a
	 * presentation to the document the user shall be asked if he wants to
	 * change the objects name or not.
	 * 
	 * @return <code>True</code> if the user shall be asked for a new name;
	 *         otherwise <code>false</code>.
	 */
	public boolean wantNameAfterCreation()
	{
		// An explicit setting wins; otherwise text occurrences not showing a model attribute ask,
		// object occurrences ask the method, and everything else does not.
		if(m_wantNameAfterCreation != null) return m_wantNameAfterCreation.booleanValue();
		
		boolean bAskForName = false;
		AHasUnion occ = getOcc();
		if (occ instanceof ATextOcc)
		{
			ATextOcc textOcc = (ATextOcc) occ;
			if (!textOcc.displayModelAttribute())
				bAskForName = true;
		}
		else if (occ instanceof AObjOcc)
		{
			AObjOcc objOcc = (AObjOcc) occ;
			bAskForName = objOcc.getModel().getMethod().wantsNameAfterCreation(objOcc, objOcc.getSymbolNum());
		}

		return bAskForName;
	}

	/**
	 * Returns an editor for the given item.
	 * 
	 * @param item
	 *            The item that shall be edited.
	 * 
	 * @return The editor for the given item.
	 */
	public IDirectEditEditor getEditor(IDirectEditableItem item, boolean mouseSensor)
	{

		// The item must implement DefaultDirectEditEditor.IHandler or this cast fails; items with
		// the browse-button handler get the browse-button editor.
		DefaultDirectEditEditor.IHandler handler = (DefaultDirectEditEditor.IHandler)item;
		if (handler instanceof DirectEditEditorWithBrowseButton.IWithBrowseButtonHandler)
			return new ADirectEditEditorWithBrowseButton(m_presentation, item, mouseSensor, (DirectEditEditorWithBrowseButton.IWithBrowseButtonHandler) item);
		else
			return new ADirectEditEditorForTextOccs(m_presentation, item, mouseSensor, handler);
	}

	/**
	 * Returns the current value of the <code>item</code> as value object.
	 * 
	 * @param item
	 *            The item which value shall returned in a
	 *            <code>IDirectEditValue</code> object
	 * 
	 * @return a <code>IDirectEditValue</code> object that has the current value
	 *         of the <code>item</code>
	 */
	public IDirectEditValue getValue(IDirectEditableItem item)
	{
		// Items must be ADirectEditableItem instances, as returned by getEditableItem.
		return ((ADirectEditableItem) item).getValue();
	}

	/**
	 * Sets a new value to the <code>item</code>
	 * 
	 * @param item
	 *            The item which value shall be changed.
	 * @param value
	 *            The new value for the <code>item</code>
	 * 
	 * @return Undo data for the old value.
	 */
	public Object setValue(IDirectEditableItem item, IDirectEditValue value)
	{
		return ((ADirectEditableItem) item).setValue(value);
	}

	/**
	 * Undoes the setting of the value.
	 * 
	 * @param item
	 *            The item that shall be changed.
	 * @param undoData
	 *            The old data that should be restored.
	 */
	public void undoSetValue(IDirectEditableItem item, Object undoData)
	{
		((ADirectEditableItem) item).undoSetValue(undoData);
	}
}
