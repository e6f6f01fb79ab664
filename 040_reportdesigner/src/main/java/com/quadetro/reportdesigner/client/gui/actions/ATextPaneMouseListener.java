package com.quadetro.reportdesigner.client.gui.actions;

import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.reportdesigner.client.gui.ADialogHelper;
import com.quadetro.reportdesigner.client.gui.AInsertImagePanel;
import com.quadetro.reportdesigner.client.gui.actions.statictable.AInsertStaticTable;
import com.quadetro.reportdesigner.client.gui.components.AIconComponent;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.SwingUtilities;
import javax.swing.text.DefaultEditorKit;

/**
 * The mouse handling of a report text: the context menu (images, clipboard, inserting) and
 * editing an image by double click.
 */
public class ATextPaneMouseListener extends MouseAdapter
{
	protected final AReportTextPane m_TextPane;
	protected final IActionHandler m_ActionHandler;

	public ATextPaneMouseListener(AReportTextPane textPane, IActionHandler actionHandler)
	{
		m_TextPane = textPane;
		m_ActionHandler = actionHandler;
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
			showPopup(e);
		}
	}

	@Override
	public void mouseReleased(MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
			showPopup(e);
		}
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e))
		{
			AIconComponent icon = getImageComponent(e.getPoint(), m_TextPane);
			if (icon != null)
			{
				createEditImageAction(m_ActionHandler, icon, m_TextPane).execute();
			}
		}
	}

	private void showPopup(MouseEvent e)
	{
		m_TextPane.requestFocusInWindow();
		m_ActionHandler.registerActivEditorPane(m_TextPane);
		if (m_ActionHandler.showPopupMenu(e, m_TextPane, null))
		{
			return;
		}
		APopupMenu menu = new APopupMenu();
		if (!createImageMenu(e, false, false, menu, m_ActionHandler, m_TextPane))
		{
			createImageMenu(e, true, false, menu, m_ActionHandler, m_TextPane);
		}
		if (menu.getComponentCount() == 0)
		{
			AbstractAction cut = new DefaultEditorKit.CutAction();
			cut.putValue(AbstractAction.NAME, "Cut");
			cut.setEnabled(m_ActionHandler.isTextSelected());
			AbstractAction copy = new DefaultEditorKit.CopyAction();
			copy.putValue(AbstractAction.NAME, "Copy");
			copy.setEnabled(m_ActionHandler.isTextSelected());
			AbstractAction paste = new DefaultEditorKit.PasteAction();
			paste.putValue(AbstractAction.NAME, "Paste");
			menu.add(new AMenuItem(cut));
			menu.add(new AMenuItem(copy));
			menu.add(new AMenuItem(paste));
			menu.addSeparator();
			createInsertMenus(menu, true);
		}
		menu.show(e.getComponent(), e.getX(), e.getY());
	}

	/**
	 * Adds the entries that insert something into the text.
	 *
	 * @param showIconInsert whether inserting an image is offered
	 */
	protected void createInsertMenus(APopupMenu insertMenu, boolean showIconInsert)
	{
		insertStaticTableEntry(insertMenu);
		insertImageEntry(showIconInsert, insertMenu);
		AInsertChartAction insertChartAction = new AInsertChartAction(m_ActionHandler);
		insertChartAction.setData(m_TextPane);
		insertChartAction.configureAction();
		if (insertChartAction.isEnabled())
		{
			insertMenu.add(new AMenuItem(insertChartAction));
		}
		AInsertTextFieldAction insertTextFieldAction = new AInsertTextFieldAction(m_ActionHandler);
		insertTextFieldAction.configureAction();
		if (insertTextFieldAction.isEnabled())
		{
			insertMenu.add(new AMenuItem(insertTextFieldAction));
		}
		ACreateInnerSection createSectionAction = new ACreateInnerSection(m_ActionHandler);
		createSectionAction.configureAction();
		if (createSectionAction.isEnabled())
		{
			insertMenu.add(new AMenuItem(createSectionAction));
		}
		AAppendNewSection appendNewSection = new AAppendNewSection(m_ActionHandler);
		appendNewSection.configureAction();
		if (appendNewSection.isEnabled())
		{
			insertMenu.add(new AMenuItem(appendNewSection));
		}
	}

	protected void insertStaticTableEntry(APopupMenu insertMenu)
	{
		AInsertStaticTable action = new AInsertStaticTable(m_ActionHandler);
		if (action.isEnabled())
		{
			insertMenu.add(new AMenuItem(action));
		}
	}

	protected void insertImageEntry(boolean showIconInsert, APopupMenu insertMenu)
	{
		if (!showIconInsert || m_ActionHandler.isGroupSelected())
		{
			return;
		}
		insertMenu.add(new AMenuItem(new AbstractAction("Insert image...")
		{
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e)
			{
				AInsertImagePanel panel = new AInsertImagePanel(m_ActionHandler, null, m_TextPane);
				if (ADialogHelper.showDialog(m_ActionHandler.getParentFrame(m_TextPane), "Insert image", panel) && panel.isInValidState())
				{
					AIconComponent icon = panel.getIconComponent(m_TextPane);
					if (icon != null)
					{
						m_ActionHandler.recordEditList();
						m_TextPane.addImageComponent(icon);
						m_ActionHandler.saveEditList();
					}
				}
			}
		}));
	}

	// ------------------------------------------------------------------ images

	public static ADeleteImageAction createDeleteImageAction(IActionHandler handler, AIconComponent icon, AReportTextPane pane)
	{
		return new ADeleteImageAction(handler, icon, pane);
	}

	public static AEditImageAction createEditImageAction(IActionHandler handler, AIconComponent icon, AReportTextPane pane)
	{
		return new AEditImageAction(handler, icon, pane);
	}

	public static AResetRatioAction createResetRationAction(IActionHandler handler, AIconComponent icon)
	{
		return new AResetRatioAction(handler, icon);
	}

	/**
	 * Fills the menu with the entries for the image under the mouse (edit, remove, reset the
	 * proportions).
	 *
	 * @param fixedImages true to look for images with a place on the page, false for images in
	 *            the flow of the text
	 * @param separator whether a separator goes before the entries
	 * @return whether there is such an image
	 */
	public static boolean createImageMenu(MouseEvent e, boolean fixedImages, boolean separator, APopupMenu menu, IActionHandler handler,
			AReportTextPane pane)
	{
		AIconComponent icon = getFixImageComponent(e.getPoint(), fixedImages, pane);
		if (icon == null)
		{
			return false;
		}
		if (separator && menu.getComponentCount() > 0)
		{
			menu.addSeparator();
		}
		menu.add(new AMenuItem(createEditImageAction(handler, icon, pane)));
		menu.add(new AMenuItem(createDeleteImageAction(handler, icon, pane)));
		if (handler.isImageRatioAllowed())
		{
			AResetRatioAction reset = createResetRationAction(handler, icon);
			if (reset.isEnabled())
			{
				menu.add(new AMenuItem(reset));
			}
		}
		return true;
	}

	/**
	 * The image at the point of the text.
	 *
	 * @param fixed true for an image with a place on the page, false for one in the flow of the
	 *            text
	 */
	public static AIconComponent getFixImageComponent(Point point, boolean fixed, AReportTextPane pane)
	{
		AIconComponent icon = getImageComponent(point, pane);
		if (icon == null)
		{
			return null;
		}
		boolean isFixed = icon.getLocationMM() != null;
		return isFixed == fixed ? icon : null;
	}

	private static AIconComponent getImageComponent(Point point, AReportTextPane pane)
	{
		if (point == null || pane == null)
		{
			return null;
		}
		for (Component c : pane.getReportComponents())
		{
			if (c instanceof AIconComponent && c.isShowing())
			{
				Rectangle r = SwingUtilities.convertRectangle(c.getParent(), c.getBounds(), pane);
				if (r.contains(point))
				{
					return (AIconComponent) c;
				}
			}
		}
		return null;
	}
}
