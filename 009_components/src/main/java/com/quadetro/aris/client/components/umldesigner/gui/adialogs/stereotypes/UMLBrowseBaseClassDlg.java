/*
 * Shows a selectable, indented tree of UML metaclasses, rooted at the metaclass of
 * IUmlModelElement, so the user can pick one metaclass. The tree is built once into a cached
 * vector. That vector is both the list model and the data searched when the user types. Typing
 * into the text field selects the best match in the list, and selecting an entry in the list
 * writes its plain name back into the field. A shared flag stops the selection made by a search
 * from echoing back into the field. Double-clicking an entry confirms the dialog, so setDialog
 * must be called before the page is shown.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.AssignStructure;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class UMLBrowseBaseClassDlg extends ADefaultPage{

	protected UmlDesignerContext m_context;
	protected IResourceBundle m_Res;
	private ALayoutablePanel m_MainPane;
	/**
	 * Set by selectEntryByText around its own setSelectedIndex call so ListListener does not
	 * overwrite the text the user is typing.
	 */
	private boolean  m_bSelectionChangedByEdit = false;
	/**
	 * Built lazily by getMetaclassVector; because the list model and the text search use the same
	 * vector, a position found by the search is also the list index.
	 */
	private Vector m_vectorMetaclasses = null;
	private AList m_listMetaclasses; 
	private IUmlTagDefinition m_tagDef;
	private ALabel m_labelChoose;
	private ATextField m_editChoose;

	/**
	 * Dereferenced by the double-click handler, so it must be set through setDialog before the
	 * user can double-click.
	 */
	private AActionDialog m_dialog = null; 
	
	
	public UMLBrowseBaseClassDlg(IUmlTagDefinition tagDef,UmlDesignerContext context)
	{
		m_context = context;
		// The tag definition must be stored before init, because building the tree excludes its
		// metaclass.
		m_tagDef = tagDef;
        m_Res = m_context.getResourceBundle();
		try
		{
			// The wait cursor is switched off in the finally block even if building the tree
			// throws.
			context.setWaitCursor(true);
			init();
		}
		finally
		{
			context.setWaitCursor(false);
		}
	}
	
	/******************************************************************************************************************************
	 * Method is designed to be called from the outside to set the dialog showing this page. 
	 * 
	 * @param dialog
	 */
	public void setDialog(AActionDialog dialog)
	{
		m_dialog = dialog;
	}	
	
	public String getHelpId()
	{
		return m_Res.getString("HID_UMLDES_TAB_CHOOSE_METACLASS.HLP"); 	
	}
	
	protected void init() 
	{
       // addElements must run first; it creates the list and text field that addListeners attaches
       // to.
       addElements();
       addListeners();
	}

	private void addElements() 
	{
		
		m_listMetaclasses = new AList(getMetaclassVector());
		m_listMetaclasses.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_listMetaclasses.setSelectedIndex(0);
		
        m_labelChoose = new ALabel(m_Res.getString("REFBASECLASS.DIALOG.CHOOSETEXT.DBI"));
        AGuiHelper.setDisplayedMnemonic(m_labelChoose,m_Res.getMnemonic("REFBASECLASS.DIALOG.CHOOSETEXT.DBI"));
		
		
        m_editChoose = new ATextField();
        // Linking the label to the field lets the label's mnemonic move focus into the text field.
        m_labelChoose.setLabelFor(m_editChoose);

        
		m_MainPane = new ALayoutablePanel();
		m_MainPane.add(m_labelChoose,AResizing.HORIZONTAL);
		m_MainPane.add(m_editChoose,AResizing.HORIZONTAL);
		// Only the list grows in both directions; the label and field stretch horizontally only.
		m_MainPane.add(new AScrollPane(m_listMetaclasses),AResizing.BOTH);
		
	}
	
	/******************************************************************************************************************************
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getGuiPanel()
	 */
	public APanel getGuiPanel() 
	{
		return m_MainPane;
	}

	private void addListeners() 
	{
		
		m_listMetaclasses.addListSelectionListener(new ListListener( m_listMetaclasses,m_editChoose ));
		m_listMetaclasses.addMouseListener(new MouseListener(){

			public void mouseClicked(MouseEvent clicked)
			{
				// A double click confirms the dialog with OK, which ends with the currently
				// selected metaclass.
				if (clicked.getClickCount() == 2)
				{
					m_dialog.closeDialogByOk();
				}
			}

			public void mousePressed(MouseEvent pressed)
			{
			}

			public void mouseReleased(MouseEvent released)
			{
			}

			public void mouseEntered(MouseEvent entered)
			{
			}

			public void mouseExited(MouseEvent exited)
			{
			}});
		m_editChoose.addKeyListener(new KeyListener(){

			public void keyTyped(KeyEvent typed)
			{
			}

			public void keyPressed(KeyEvent pressed)
			{
			}

			// Reacts on key release, after the field's text already includes the typed character;
			// any key other than Up or Down re-runs the search.
			public void keyReleased(KeyEvent released)
			{
				if (released.getKeyCode() == KeyEvent.VK_DOWN)
				{
					// Down moves the selection one entry on; with nothing selected the index is
					// -1, so Down selects entry 0.
					int iIndex = m_listMetaclasses.getSelectedIndex();
					if (iIndex < (m_listMetaclasses.getModel().getSize()+1))
					{
						m_listMetaclasses.setSelectedIndex(iIndex + 1);
						makeSelectionVisible();
					}
				}
				else
				{
					if (released.getKeyCode() == KeyEvent.VK_UP)
					{
						int iIndex = m_listMetaclasses.getSelectedIndex();
						// Up stops at the first entry; at index 0 it does nothing.
						if (iIndex > 0)
						{
							m_listMetaclasses.setSelectedIndex(iIndex - 1);
							makeSelectionVisible();
						}
					}
					else
					{
						selectEntryByText(m_editChoose.getText());
					}
				}
			}});
		
	}
		
	private Vector getMetaclassVector()
	{
		// The tree is built only on the first call; later calls return the same vector.
		if (m_vectorMetaclasses == null)
		{
			m_vectorMetaclasses = new Vector();
			UmlMetaclass rootMetaClass = UmlMetaclass.fromRuntimeInterface(IUmlModelElement.class);
			int iLevel = 0;
			addNextMetaClassLevel(rootMetaClass,m_vectorMetaclasses,iLevel);
		}
		return m_vectorMetaclasses;
	}

	/**
	 * Depth-first pre-order walk: each metaclass is added before its children, the children are
	 * visited in name order, and each is indented one level deeper. Any early return skips the
	 * metaclass and its whole subtree.
	 */
	private void addNextMetaClassLevel(UmlMetaclass currentMetaClass, Vector metaClassVector,int iLevel)
	{
		
		// Pseudo model elements are left out together with every metaclass below them.
		if (PseudoModelElement.class.isAssignableFrom(currentMetaClass.getRuntimeInterface()))
		{
			return;
		}
		
		if (m_tagDef.getMetaclass().equals(currentMetaClass))
		{
			return; // don't allow itself
		}

		// Metaclasses that UmlCommonUtilities does not accept as reference types are dropped, and
		// so is their subtree.
		if (!UmlCommonUtilities.isAllowedReferenceType(currentMetaClass))
		{
			return;
		}
		
		metaClassVector.add(new AssignBaseClassStructure(currentMetaClass, true, iLevel));

		// iLevel is a local copy, so the increment affects only the children passed down, not the
		// caller's siblings.
		++iLevel;
		Iterator iter = getSortedMetaClassChildren(currentMetaClass).iterator();
		while (iter.hasNext())
		{
			UmlMetaclass metaChild = (UmlMetaclass)iter.next();
			addNextMetaClassLevel(metaChild,metaClassVector,iLevel);
		}
	}

	private List getSortedMetaClassChildren(UmlMetaclass currentMetaClass)
	{
		List listChildren = currentMetaClass.getSubClasses();
		// Sorting a new ArrayList leaves the list returned by getSubClasses in its own order.
		ArrayList listSorted = new ArrayList(listChildren);
		
		Collections.sort(listSorted,
			new Comparator()
			{
				public int compare(Object o1, Object o2)
				{
					UmlMetaclass metaClass1 = (UmlMetaclass)o1;
					UmlMetaclass metaClass2 = (UmlMetaclass)o2;
					String strCompare1 = metaClass1.getSimpleMetaclassName();
					String strCompare2 = metaClass2.getSimpleMetaclassName();
					// Names are ordered with a collator for the context's locale rather than by
					// raw character codes; it is fetched again for every comparison.
					Collator collator = ATextHelper.getCollator(m_context.getLocale());
					return collator.compare(strCompare1,strCompare2);
				}
			}
				);
		
		return listSorted;
	}
	
	/******************************************************************************************************************************
	 * Returns the metaclass of the currently selected list entry.
	 */
	public UmlMetaclass getSelectedMetaclass()
	{
		// Expects an entry to be selected; the cast holds because every list entry is an
		// AssignBaseClassStructure.
		AssignBaseClassStructure metaStruct = (AssignBaseClassStructure) m_listMetaclasses.getSelectedValue();
		return metaStruct.getMetaClass();
	}

	private void makeSelectionVisible()
	{
		int iIndex =m_listMetaclasses.getSelectedIndex();
		if (iIndex < 0)
		{
			return;
		}
		
		// Builds the cell's rectangle from its top-left location and its cell size, then scrolls
		// the list until that rectangle is visible.
		Rectangle selectionRect = new Rectangle(m_listMetaclasses.indexToLocation(iIndex),
		m_listMetaclasses.getCellBounds(iIndex,iIndex).getSize());
		m_listMetaclasses.scrollRectToVisible(selectionRect);
	}

	/**
	 * Scans the entries in display order. The first entry whose match type is neither NO_MATCH nor
	 * PART_MATCH wins at once; otherwise the first partial match is kept. Example: if entries 0
	 * and 2 match partly and entry 3 matches fully, index 3 is selected. If nothing matches, the
	 * selection stays as it is.
	 */
	private void selectEntryByText(String strMatchText)
	{
		int iIndexOfTheMatchingElement =-1;
		int iCurrentIndex =0;
		Iterator iter = getMetaclassVector().iterator();
		while (iter.hasNext())
		{
			
			AssignStructure transportEntry = (AssignStructure)iter.next();
			int iMatchType = transportEntry.startsWith(strMatchText,m_context.getLocale());
			if (iMatchType == AssignStructure.NO_MATCH)
			{
				++iCurrentIndex;
				continue;
			}
			if (iMatchType != AssignStructure.PART_MATCH)
			{
				iIndexOfTheMatchingElement = iCurrentIndex;
				break;
			}
			if (iIndexOfTheMatchingElement < 0)
			{
				iIndexOfTheMatchingElement = iCurrentIndex; // select the first partial match
			}
			++iCurrentIndex;
		}
		if (iIndexOfTheMatchingElement != -1)
		{
			// The flag is cleared again after the call because no selection event may fire when
			// the index is already selected, and a stale flag would swallow the user's next list
			// click.
			m_bSelectionChangedByEdit = true;
			m_listMetaclasses.setSelectedIndex(iIndexOfTheMatchingElement);
			m_bSelectionChangedByEdit = false;
			makeSelectionVisible();
		}
	}

	/**
	 * Copies the name of a list entry the user selects into the text field.
	 */
	private class ListListener implements ListSelectionListener
	{
		private AList m_list;
		private ATextField m_editField;
		public ListListener(AList list,ATextField editField)
		{
			m_list = list;
			m_editField = editField;
		}
		
		public void valueChanged(ListSelectionEvent event)
		{
			// Ignores intermediate events while a mouse drag is still changing the selection.
			if (event.getValueIsAdjusting() == true)
			{
				return;
			}
			if (m_bSelectionChangedByEdit == true)
			{
				// The flag is consumed here so only this one search-driven event is skipped.
				m_bSelectionChangedByEdit = false; // don't cause a change of the other list
				return;
			}
			
			Object[] selectedValues = m_list.getSelectedValues();
			
			// The list is in single-selection mode, so a real selection always has exactly one
			// value.
			if ((selectedValues != null) && (selectedValues.length == 1))
			{
				AssignStructure transportEntry = (AssignStructure)selectedValues[0];
				// Writes the unindented name rather than the indented display text, so it can be
				// matched again, and returns focus to the field so typing continues.
				m_editField.setText(transportEntry.getNameToTestMatch());
				m_editField.requestFocus();
			}

			
		}
		
	}
	

	/**
	 * List entry wrapping one metaclass. toString gives the display text, indented by five spaces
	 * per tree level (level 2 gives ten spaces), and getNameToTestMatch gives the bare name used
	 * for matching.
	 */
	private static class AssignBaseClassStructure extends AssignStructure
	{

		private String m_strName;
		
		public AssignBaseClassStructure(UmlMetaclass metaClass, boolean showAsDefault, int iLevel)
		{
			super(metaClass, showAsDefault);
			
			String strTab = "";
			for (int iCount = 0; iCount < iLevel; ++iCount)
			{
				strTab += "     ";
			}
			
			m_strName = strTab + metaClass.getSimpleMetaclassName(); 
		}
	
		public UmlMetaclass getMetaClass()
		{
			// getValue returns the metaclass handed to the superclass constructor.
			return (UmlMetaclass)getValue();
		}
		
		public String toString()
		{
			return m_strName;
		}
		public String getNameToTestMatch()
		{
			return ((UmlMetaclass)getValue()).getSimpleMetaclassName();
		}
	}
	
	
	
}
