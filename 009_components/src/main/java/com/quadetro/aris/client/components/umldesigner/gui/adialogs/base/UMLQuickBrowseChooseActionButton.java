/*
 * Extends a choose-action button with a quickbrowse section that lists recently used UML elements
 * of the requested metaclasses below a separator. When the menu is built, createMenu lets the
 * superclass add the regular entries, appends the quickbrowse items the target accepts for this
 * button's ID, then fits the menu height. Choosing a quickbrowse item hands its element and the ID
 * to the target; any other choice goes to the superclass.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.MenuElement;

/**
 * Subklasse von AChooseActionButton,
 * die als Erweiterung über Quickchooser für UML - Elemente (aus Dialog) verfügt
 */
public class UMLQuickBrowseChooseActionButton extends AChooseActionButton
{

	private UmlMetaclass[] m_searchTypes = null;
	private IUMLQuickBrowseTarget m_target = null;
	/**
	 * Shared store of recently browsed elements, kept per runtime environment.
	 */
	private UMLQuickBrowseInfo m_quickBrowseInfo = UMLQuickBrowseInfo.getInstance();
	private int m_nID;
	private UmlRuntimeEnvironment m_env = null;
	private boolean m_quickBrowseEnabled = true;

	public UMLQuickBrowseChooseActionButton(int nButtonCase,
																					final String[] aoMenuEntries,
																					IUMLQuickBrowseTarget target,
																					UmlMetaclass[] aoSearchTypes,
																					int nID,
																					UmlRuntimeEnvironment env,
																					int nDefaultMenuEntry)
	{
		super(nButtonCase, aoMenuEntries, target, nDefaultMenuEntry);

		// Checks that the default menu entry index lies within the entries array.
		Assertions.assertState(nDefaultMenuEntry < aoMenuEntries.length,
			"The argument 'browseAction' must be smaller than the length of the action array.");

		m_searchTypes = aoSearchTypes;
		m_target = target;
		m_nID = nID;
		m_env = env;
	}

	/**
	 * Reagiert auf eine Auswahl -> prüft, ob es eine Quickbrowse-Auswahl war,
	 * oder die übliche Auswahl
	 */
	public void actionPerformed(ActionEvent actionevent)
	{
		// Cleared on every choice before dispatching, so the menu counts as closed on either path.
		m_bIsMenuVisible = false;

		// when a quickbrowse item is selected, its action will be performed (in this method)
		if (!(actionevent.getSource() instanceof QuickBrowseMenuItem)) {
			super.actionPerformed(actionevent);
			return;
		}

		QuickBrowseMenuItem oItem = (QuickBrowseMenuItem)actionevent.getSource();

		// The element travels inside the menu item, so no lookup is needed.
		m_target.quickBrowsedElement(oItem.m_element, m_nID);
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		// Disabling the button also keeps quickbrowse entries out of the next menu build.
		m_quickBrowseEnabled = enabled;
	}

	/**
	 * Lädt das Menü neu mit Quickbrowse-Einträgen
	 */
	private void updateMenu()
	{
		if (!m_quickBrowseEnabled) {
			return;
		}

		// Returns elements of this environment whose metaclass equals one of m_searchTypes, in the
		// order they were stored.
		ArrayList oElements = m_quickBrowseInfo.getBrowsedElements(m_env, m_searchTypes);
		if (oElements.isEmpty()) {
			return;
		}
		// The separator is added before the target filters the elements.
		m_menu.addSeparator();
		boolean bAdded = false;

		for (Iterator iter = oElements.iterator(); iter.hasNext();) {
			IUmlModelElement element = (IUmlModelElement)iter.next();

			if (!m_target.canShowElement(element, m_nID)) {
				// remove separator, if no element is added
				if (!iter.hasNext() && !bAdded) {
					m_menu.remove(m_menu.getSubElements().length);
				}
				continue;
			}

			QuickBrowseMenuItem oItem = new QuickBrowseMenuItem(element) {

				// Recopies the action button's colors whenever the look and feel is updated, so
				// quickbrowse items match it.
				public void updateUI()
				{
					super.updateUI();
					if (m_buttonDoAction != null) {
						setBackground(m_buttonDoAction.getBackground());
						setForeground(m_buttonDoAction.getForeground());
					}
				}
			};
			oItem.addActionListener(this);
			m_menu.add(oItem); // set menu entry
			bAdded = true;
		}
	}

	protected void createMenu()
	{
		// Order matters: regular entries first, then quickbrowse items, and the size last over all
		// of them.
		super.createMenu();
		updateMenu();
		adaptMenuSize();
	}

	private void adaptMenuSize()
	{
		int nHeight = 0;
		MenuElement[] aElements = m_menu.getSubElements();
		boolean hasQuickBrowseElement = false;
		// Separators are not menu elements, so only items add height; with three regular and two
		// quickbrowse items of 20 pixels each, the sum is 100, plus 5 for the separator, giving
		// 105.
		for (int i = 0; i < aElements.length; i++) {
			MenuElement element = aElements[i];
			nHeight += element.getComponent().getPreferredSize().height;

			if (element instanceof QuickBrowseMenuItem)
				hasQuickBrowseElement = true;
		}

		// Add additional height for separator
		if (hasQuickBrowseElement) {
			nHeight += 5;
		}

		// Only the height is overridden; the width stays the menu's own preferred width.
		m_menu.setPreferredSize(new Dimension(m_menu.getPreferredSize().width, nHeight));
	}

	/**
	 * Holds an element that can be chosen from Quickbrowse
	 */
	private static class QuickBrowseMenuItem extends JMenuItem
	{

		public QuickBrowseMenuItem(IUmlModelElement element)
		{
			// Line breaks are removed so a multi-line name fits one menu row, while the tooltip
			// shows the qualified name.
			super(ATextHelper.removeCrLf(element.getPureDisplayName()));
			m_element = element;
			setToolTipText(m_element.getPureQualifiedDisplayName());
		}

		public IUmlModelElement m_element;
	}
}
