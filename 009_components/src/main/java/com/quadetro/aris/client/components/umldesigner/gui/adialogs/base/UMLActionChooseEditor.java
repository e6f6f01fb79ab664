/*
 * Edits a table cell through a popup menu of actions, shown on a panel with a text button and an
 * arrow button. Pressing either button toggles the menu. The menu is rebuilt on every opening:
 * first the action items that the has*Item hooks allow, then quick-browse entries for model
 * elements that the shared UMLQuickBrowseInfo returns for m_searchTypes. Subclasses supply the
 * tooltip, the type name, the value test, the editor value and the callback for a chosen
 * quick-browse element. m_bIsMenuVisible is the shared record of whether the menu is open, and
 * every open, close, cancel and stop path updates it.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.plaf.ATableActionChooserUI;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.TableCellEditor;

public abstract class UMLActionChooseEditor extends AbstractCellEditor implements TableCellEditor, ActionListener
{
	protected IResourceBundle m_bundle;
	/**
	 * Holds this editor's own CellEditorListeners. cancelCellEditing and stopCellEditing notify
	 * them from the last registered to the first.
	 */
	protected Vector m_listeners;
	protected AButton m_buttonText;
	protected AButton m_buttonChoose;
	private JPopupMenu m_menu;
	protected AMenuItem m_menuItemNew;
	protected AMenuItem m_menuItemBrowse;
	protected AMenuItem m_menuItemBrowseUmlConform;
	protected AMenuItem m_menuItemDelete;
	protected AMenuItem m_menuItemProps;
	/**
	 * Lets a second button press close the menu instead of reopening it. It is cleared on cancel,
	 * on stop, on a quick-browse choice and when the popup is cancelled.
	 */
	protected boolean m_bIsMenuVisible = false;
	// if setted a modelelement type, allows it to set a quickbrowseitem in the menu
	private UmlMetaclass[] m_searchTypes = null;
	// contains list of quickbrowsed item
	private UMLQuickBrowseInfo m_quickBrowseInfo = UMLQuickBrowseInfo.getInstance();
	/**
	 * Private and never reassigned, so every quickBrowsedElement and getNotToShowElement call
	 * receives 0.
	 */
	private int m_nID = 0;
	private APanel m_verticalSpace = new APanel();
	private ALayoutablePanel m_panel = null;
	private UmlRuntimeEnvironment m_env = null;
	private final static Color CONTROL_BORDER_COLOR = ALookAndFeel.getControlBorderColor();

	/**
	 * The has*Item hooks are read once in initMenuItems from the constructor, before subclass
	 * fields are set, and again on each opening in initMenu. An override must give the same answer
	 * both times, because initMenu adds only the fields that were created when the hook held.
	 */
	protected boolean hasNewItem()
	{
		return true;
	}

	protected boolean hasBrowseItem()
	{
		return true;
	}

	protected boolean hasBrowseUmlConformItem()
	{
		return true;
	}

	protected boolean hasDeleteItem()
	{
		return true;
	}

	protected boolean hasPropsItem()
	{
		return true;
	}

	protected abstract String getToolTip();
	protected abstract String getTypeName();
	/**
	 * Receives the element picked from the quick-browse part of the menu.
	 */
	public abstract void quickBrowsedElement(IUmlModelElement element, int nID);
	/**
	 * Returns the element to leave out of the quick-browse entries, or null to show all of them.
	 */
	public abstract IUmlModelElement getNotToShowElement(int nID);

	public UMLActionChooseEditor(IResourceBundle bundle, UmlRuntimeEnvironment env)
	{
		m_env = env;
		init(bundle);
	}

	public UMLActionChooseEditor(IResourceBundle bundle, UmlMetaclass[] types, UmlRuntimeEnvironment env)
	{
		m_env = env;
		m_searchTypes = types;
		init(bundle);
	}

	/**
	 * Builds one row of text button, 1x1 filler and arrow button. Both buttons route to
	 * buttonPressed.
	 */
	private void init(IResourceBundle bundle)
	{
		m_listeners = new Vector();
		m_bundle = bundle;
		ATableActionChooserUI buttonUI = new ATableActionChooserUI();
		m_buttonText = buttonUI.createTextButton(" ");
		m_buttonText.setBorder(new EmptyBorder(0, 3, 0, 0));
		m_buttonText.setHorizontalAlignment(SwingConstants.LEADING);
		ARow row = new ARow();
		row.add(m_buttonText, AResizing.HORIZONTAL);
		m_verticalSpace = new APanel();
		m_verticalSpace.setOpaque(false);
		m_verticalSpace.setPreferredSize(new Dimension(1, 1));
		row.add(m_verticalSpace, AResizing.VERTICAL);
		m_buttonText.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent actionevent)
			{
				buttonPressed();
			}
		});
		m_buttonChoose = new ATableActionChooserUI().createArrowButton();
		// getToolTip and getTypeName run here, during construction, so overrides must not depend
		// on subclass fields.
		m_buttonChoose.setToolTipText(getToolTip());
		m_buttonChoose.setOpaque(false);
		row.add(m_buttonChoose, AResizing.NONE);

		m_panel = new ALayoutablePanel()
		{
			protected void paintComponent(Graphics g)
			{
				super.paintComponent(g);
				if (m_buttonChoose != null)
				{
					g.setColor(CONTROL_BORDER_COLOR);
					// draw a small line between the two buttons
					g.drawLine(m_buttonChoose.getBounds().getLocation().x - 2, 0, m_buttonChoose.getBounds().getLocation().x - 2, getBounds().height);
				}
			}
		};
		m_panel.setOpaque(false);
		m_panel.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		// The space key opens the menu only while the panel itself has focus, which is why
		// getTableCellEditorComponent requests focus for the panel.
		m_panel.registerKeyboardAction(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_buttonText.doClick();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, false), JComponent.WHEN_FOCUSED);

		m_buttonChoose.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent actionevent)
			{
				buttonPressed();
			}
		});
		m_menu = new JPopupMenu();
		m_menu.addPopupMenuListener(new PopupMenuListener()
		{
			public void popupMenuWillBecomeVisible(PopupMenuEvent e)
			{
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
			{
			}

			// Clicking outside the menu ends the edit as cancelled.
			public void popupMenuCanceled(PopupMenuEvent e)
			{
				cancelCellEditing();
				m_bIsMenuVisible = false;
			}
		});
		// Items are created once here; later openings only re-add them.
		initMenuItems();
	}

	private void initMenu()
	{
		if (hasNewItem())
		{
			m_menu.add(m_menuItemNew);
		}
		if (hasBrowseItem())
		{
			m_menu.add(m_menuItemBrowse);
		}
		if (hasBrowseUmlConformItem())
		{
			m_menu.add(m_menuItemBrowseUmlConform);
		}
		if (hasDeleteItem())
		{
			m_menu.add(m_menuItemDelete);
		}
		if (hasPropsItem())
		{
			m_menu.add(m_menuItemProps);
		}
	}

	private void initMenuItems()
	{
		if (hasNewItem())
		{
			m_menuItemNew = new AMenuItem(m_bundle.formatString("NEWELEMENT.BTN", new String[]{getTypeName()}));
		}
		if (hasBrowseItem())
		{
			m_menuItemBrowse = new AMenuItem(m_bundle.formatString("CHOOSEELEMENT.BTN", new String[]{getTypeName()}));
		}
		if (hasBrowseUmlConformItem())
		{
			m_menuItemBrowseUmlConform = new AMenuItem(m_bundle.formatString("CHOOSEUMLCONFORMELEMENT.BTN", new String[]{getTypeName()}));
		}
		if (hasDeleteItem())
		{
			m_menuItemDelete = new AMenuItem(m_bundle.formatString("DELETEELEMENT.BTN", new String[]{getTypeName()}));
		}
		if (hasPropsItem())
		{
			m_menuItemProps = new AMenuItem(m_bundle.formatString("ELEMENTPROPERTIES.BTN", new String[]{getTypeName()}));
		}
	}

	// action used for the quickbrowse items
	public void actionPerformed(ActionEvent e)
	{
		m_bIsMenuVisible = false;
		// give a callback to the subclass
		quickBrowsedElement( ((QuickBrowseMenuItem)e.getSource()).m_element, m_nID);
	}

	// fill the current menu with the quickbrowse items
	private void updateMenu()
	{
		// currently only defined with modelelements
		if (m_searchTypes == null)
			return;
		// get the quickbrowse item with the specified input in m_searchTypes
		ArrayList browsedElements = m_quickBrowseInfo.getBrowsedElements(m_env, m_searchTypes);
		// only if elements found
		if(!browsedElements.isEmpty())
		{
			// add a separator, so we have context menu entries and quickbrowse entries
			m_menu.addSeparator();
			Iterator itElements = browsedElements.iterator();
			while (itElements.hasNext())
			{
				IUmlModelElement element = (IUmlModelElement)itElements.next();

				// if the element is not allowed to add, don't add it
				// ex. if a pk has already a fk assigned, the pk should not get the same fk
				if(getNotToShowElement(m_nID) != null && element.equals(getNotToShowElement(m_nID)))
				{
					// if it is the only entry, remove the separator in the menu
					if(browsedElements.size() == 1)
						// the separator follows the menu items, so its index is the number of sub elements
						m_menu.remove(m_menu.getSubElements().length);
				}
				else
				{
					QuickBrowseMenuItem item = new QuickBrowseMenuItem(element);
					item.addActionListener(this);
					m_menu.add(item);
				}
			}
		}
	}

	protected void createMenu()
	{
		// Clears the quick-browse entries and the separator from the last opening before
		// rebuilding. The action items come first, then the quick-browse entries.
		m_menu.removeAll();
		initMenu();
		updateMenu();
	}

	private void buttonPressed()
	{
		if (m_bIsMenuVisible)
		{
			m_menu.setVisible(false);
			m_bIsMenuVisible = false;
		}
		else if (m_buttonText.isShowing())
		{
			Point point = AGuiHelper.fitOnScreen(m_buttonText, m_menu, new Point(0, m_buttonChoose.getHeight()));
			m_bIsMenuVisible = true;
			// The menu is rebuilt before show, so it reflects the current quick-browse list.
			createMenu();
			m_menu.show(m_panel, point.x, point.y);
			// Focus is requested after show has completed, on a later event-queue turn.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					m_menu.requestFocus();
				}
			});
		}
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		// Narrows the table selection to the edited cell alone.
		table.setRowSelectionInterval(row, row);
		table.setColumnSelectionInterval(column, column);

		if (isSelected)
		{
			m_panel.setForeground(table.getSelectionForeground());
			m_panel.setBackground(table.getSelectionBackground());
		}
		else
		{
			m_panel.setForeground(table.getForeground());
			m_panel.setBackground(table.getBackground());
		}

		m_panel.setBorder(ALookAndFeel.getTableCellFocusHighlightBorder());

		// Deferred so that the focus request runs after the table has installed the editor
		// component.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				m_panel.requestFocus();
			}
		});
		return setValues(value);
	}

	protected abstract boolean valueChanged(Object value);
	
	/**
	 * A null value, or one that valueChanged rejects, shows the "not set" text and disables the
	 * delete and properties items if they exist. Otherwise both are enabled and the text is left
	 * as it was.
	 */
	protected Component setValues(Object value)
	{
		if (value == null || !valueChanged(value))
		{
			m_buttonText.setText(m_bundle.getString("ACTIONCHOOSE_BUTTON_NOT_SET.STR"));
			if (m_menuItemDelete != null)
				m_menuItemDelete.setEnabled(false);
			if (m_menuItemProps != null)
				m_menuItemProps.setEnabled(false);
		}
		else
		{
			if (m_menuItemDelete != null)
				m_menuItemDelete.setEnabled(true);
			if (m_menuItemProps != null)
				m_menuItemProps.setEnabled(true);
		}
		
		return m_panel;
	}

	/**
	 * Notifies listeners before hiding the menu.
	 */
	public void cancelCellEditing()
	{
		ChangeEvent changeevent = new ChangeEvent(this);
		for (int i = m_listeners.size() - 1; i >= 0; i--)
			((CellEditorListener)m_listeners.elementAt(i)).editingCanceled(changeevent);

		m_bIsMenuVisible = false;
		m_menu.setVisible(false);
	}

	public abstract Object getCellEditorValue();
	
	/**
	 * Any event, including a single click, starts editing.
	 */
	public boolean isCellEditable(EventObject eventobject)
	{
		return true;
	}

	public boolean shouldSelectCell(EventObject eventobject)
	{
		return true;
	}

	/**
	 * Never rejects a value; it always returns true after notifying listeners.
	 */
	public boolean stopCellEditing()
	{
		ChangeEvent changeevent = new ChangeEvent(this);
		for (int i = m_listeners.size() - 1; i >= 0; i--)
			((CellEditorListener)m_listeners.elementAt(i)).editingStopped(changeevent);

		if (m_bIsMenuVisible)
		{
			m_bIsMenuVisible = false;
			m_menu.setVisible(false);
		}
		return true;
	}

	public void addCellEditorListener(CellEditorListener celleditorlistener)
	{
		m_listeners.addElement(celleditorlistener);
	}

	public void removeCellEditorListener(CellEditorListener celleditorlistener)
	{
		m_listeners.removeElement(celleditorlistener);
	}

	/**
	 * Keeps the model element so that actionPerformed can pass it back. The label is the display
	 * name with CR/LF removed, and the tooltip is the qualified name.
	 */
	private static class QuickBrowseMenuItem extends AMenuItem
	{
		public IUmlModelElement m_element = null;

		public QuickBrowseMenuItem(IUmlModelElement FModelElement)
		{
			super(ATextHelper.removeCrLf(FModelElement.getPureDisplayName()));
			this.m_element = FModelElement;
			// set the tooltipp text to the qualifieddisplayname
			this.setToolTipText(this.m_element.getPureQualifiedDisplayName());
		}
	}
}
