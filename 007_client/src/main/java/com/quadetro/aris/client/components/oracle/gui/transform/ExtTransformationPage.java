package com.quadetro.aris.client.components.oracle.gui.transform;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeSelectListBox;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Collection;

import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Page showing a list of symbol types to choose one for the transformation.
 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage 
 */
public class ExtTransformationPage extends ADefaultPage
{
	/**
	 * action input
	 */
	private final IActionInput		m_action;
	
	/**
	 * method of this model wrapper
	 */
	private final IMethod m_method;
	
	/**
	 * collection of symbol type numbers to display
	 */
	private final Collection			m_listSymoblNums;
	
	/**
	 * list box containing the content of m_listSymoblNums
	 */
	private ATypeSelectListBox	m_listBox;
	
	/**
	 * constructor
	 * @param symbolNums symbol type numbers to display
	 * @param action action input
	 * @param method method
	 */
	public ExtTransformationPage(Collection symbolNums, IActionInput action, IMethod  method)
	{
		// Empty title and null second argument; the panel is built lazily in getGuiPanel.
		super("",null);
		m_listSymoblNums = symbolNums;
		m_action      = action;
		m_method      = method;
	}

	/**
	 * Get the panel, shown inside the pages displayed in the dialog/wizard.
	 * The panel is created on first access.
	 */
	public APanel getGuiPanel()
	{
		// m_Panel is inherited; the panel is created once and reused on later activations.
		if(null == m_Panel)
		{
			m_Panel = createPanel();
		}
		return m_Panel;
	}
	/**
	 * activate page
	 * set (default) focus in the list box
	 */
	public void activate()
	{
		super.activate();
		// Runs on every activation and replaces the scroll pane that createPanel set as the
		// initial focus owner.
		setInitialFocusOwner(m_listBox);
	}
	
	/**
	 * Create the panel containing the selection list box.
	 * @return the panel
	 */
	private ALabelPanel createPanel()
	{
		ALabelPanel guiPanel = new ALabelPanel(m_action.getBundle());
		
		//create the listbox, without a filter panel
		m_listBox = this.createListBox();
		AScrollPane scrollPane = new AScrollPane(m_listBox,
													  20,
													  30);
		
		
		guiPanel.add("EXTENSION_TRANSFORMATION.TRANSFORM.LABEL.DBI", ALabelPosition.ABOVE_EXTRA_SPACE,
				scrollPane, AResizing.BOTH, ASpace.LINESPACE, ASpace.LINESPACE);
		
		guiPanel.fillGap();
		
		//add mouselistener 
		registerDoubleClickHandler(m_listBox);
		
		//initial focus on the scroll pane
		setInitialFocusOwner(scrollPane);
		return guiPanel;
	}
	
	/**
	 * Register a listener on the list box that closes the dialog by OK on a double click.
	 * @param disposableProfilesList list box
	 */
	private void registerDoubleClickHandler(ATypeSelectListBox disposableProfilesList)
	{
		MouseListener mlForProfiles = new MouseAdapter()
		{
			/**
			 * Called whenever the attached component is clicked.
			 * Closes the dialog by OK on a left double click.
			 * @param e mouse event
			 */
			public void mouseClicked (MouseEvent e)
			{
				// Only a left double click that is not a popup trigger confirms. Single clicks
				// only change the selection.
				if (2 == e.getClickCount() &&
					SwingUtilities.isLeftMouseButton (e) &&
					!e.isPopupTrigger ())
				{
					closeDialogByOk ();
				}
			}
			
		};
		disposableProfilesList.addMouseListener(mlForProfiles);
		
	}
	
	/**
	 * help id of this page
	 */
	public String getHelpId()
	{
		return "HID.EXTENSION_TRANSFORMATION.HLP";
	}

	/**
	 * Perform the listbox instance creation
	 * @return the list box
	 */
	private ATypeSelectListBox createListBox()
	{
		AListBoxFactory fac = 
			new AListBoxFactory(m_action.getIClientContainer(),
								m_action.getInterfaceLocale(),
								m_method) ;
		ATypeSelectListBox listBox = 
			fac.createSymbolTypeSelectListBox (
					ACollectionHelper.integersToArray( m_listSymoblNums));
		
		listBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The first entry is preselected, so OK works without the user choosing first.
		listBox.setSelectedIndex(0);
		return listBox;
	}

	/**
	 * @return selected symbTypeNum or null
	 */
	public Integer getSelection()
	{
		// Requires the list box, which exists only after getGuiPanel has run. Single selection
		// mode means at most one type is selected. Null is returned when none is selected.
		int[]  selections = m_listBox.getSelectedTypes();
		if (null != selections && 1 == selections.length)
		{
			return selections[0];
		}
		else
		{
			return null;
		}
	}

}
