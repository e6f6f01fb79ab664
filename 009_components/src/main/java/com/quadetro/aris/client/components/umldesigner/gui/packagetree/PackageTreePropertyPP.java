/*
 * Lets the user choose which nestable UML metaclasses appear as root types in the package tree,
 * and whether root diagrams are shown. It does this with two lists, not assigned on the left and
 * assigned on the right, plus a check box. Entries move between the lists through the arrow
 * buttons or by double-click, and each move writes straight into the shared settings object taken
 * from the tree model. A change flag decides whether apply() stores those settings; cancel, reset
 * and reload re-read them. Each list has a text field above it that does type-ahead search, and
 * search and selection changes feed back into each other through a guard flag.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.AssignStructure;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PackageTreePropertyPP extends ADefaultPage implements IPropertyAndOptionPage, IDesignerGlobalOptionsPage {
    /**
     * Bundle for the designer container's locale; supplies the labels, the check box mnemonic and
     * the help id.
     */
    protected IResourceBundle m_Res;
    private ALabel m_labelAssigned;
    private ALabel m_labelNotAssigned;
    protected ATextField m_editAssigned;
    protected ATextField m_editNotAssigned;
    protected AList m_listAssigned;
    protected AList m_listNotAssigned;
    private AButton m_buttonAddAssign;
    private AButton m_buttonRemoveAssign;
	private ACheckBox m_checkShowDiagrams;
    private ALabel m_labelHelpText;
	protected ALayoutablePanel m_mainPanel;
    private AScrollPane m_scrollAssigned;
    private AScrollPane m_scrollNotAssigned;
	/**
	 * Backing data for the two lists. initVectors replaces both vectors with new objects, so the
	 * lists have to be given them again through setListData.
	 */
	protected Vector m_vectorNotAssigned;
	protected Vector m_vectorAssigned;
	/**
	 * Set only around the selection made by the type-ahead search, so that ListListener does not
	 * overwrite the text the user is typing with the selected entry's name.
	 */
	private boolean m_bSelectionChangedByEdit = false;    
	/**
	 * Settings object from the model, shared with the page. Edits go into it at once; apply stores
	 * it and cancel/reset reload it.
	 */
	private UmlPackageTreeSettingsBase m_settings;
	private IUmlDesignerContainer m_designerContainer;
	
	/**
	 * Set by every visibility change and by the check box. It gates storing in apply() and drives
	 * canDoReset and isDataChangedByUser.
	 */
	private boolean m_bChanged = false;

    /**
     * The container and settings must be read before init(), because createControls reads the
     * resource bundle and the settings.
     */
    public PackageTreePropertyPP(UmlPackageTreeModel model) {
    	m_designerContainer = model.getDesignerContainer();
    	m_Res = UmlDesignerResourceBundle.getBundle(m_designerContainer.getLocale());

    	m_settings = model.getSettings();
    	
    	init();
    }

	/**
	 * The whole page is built in the constructor, so it always reports itself initialised and the
	 * two initialisation hooks below do nothing.
	 */
	public boolean isInitialised() {
		return true;
	}
	
	public void setInitialised() {
	}	
	
	public void initializePage() {
	}
	
	/**
    * Stores the settings if they were changed
    */
	public boolean apply() {
		// Without a change there is nothing to store. The method returns true either way.
		if (m_bChanged) {
			m_settings.storeSettings();
		}
		return true;
	}
	
	/**
   * Discards the changes by reloading the settings
   */
	public boolean cancel() {
    	// Only the settings object is reloaded here; the lists and check box are not refreshed,
    	// unlike in reset().
    	m_settings.reloadSettings();
   
		return true;
	}
	
	/**
   * initialize the dialog
   */
	protected void init() {

		// The order matters: addControls and addListeners use the fields created first, and
		// enableButtons needs the lists and their initial selection to exist.
		createControls();
		addControls();
		addListeners();
		enableButtons();
	}
	
	/**
   * creates the components needed on the dialog
   * this method may be overwritten in subclasses of 
   * this type
   */
	protected void	createControls() {
		// The vectors must exist before the lists are built on them.
		initVectors();
		
		m_listAssigned = new AList(m_vectorAssigned);
		// This mode is replaced by multiple-interval selection further down.
		m_listAssigned.setSelectionMode(0);
		m_listAssigned.setCellRenderer( new DisabledListEntryRenderer() );
		m_labelAssigned	= new ALabel( getAssignedText() );
		m_editAssigned	= new ATextField();
		m_scrollAssigned	= new AScrollPane( m_listAssigned );
		
		m_listNotAssigned	= new AList( m_vectorNotAssigned);
		m_listNotAssigned.setSelectionMode(0);
		m_listNotAssigned.setCellRenderer( new DisabledListEntryRenderer() );
		// Preselecting the first entry means enableButtons can enable the add button straight away
		// when this list is not empty.
		m_listNotAssigned.setSelectedIndex(0);
		m_labelNotAssigned = new ALabel( getNotAssignedText());
		m_editNotAssigned = new ATextField();
		m_scrollNotAssigned = new AScrollPane( m_listNotAssigned );

		// Several types can be moved in one step, because the handlers take every value from
		// getSelectedValues.
		m_listAssigned.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		m_listNotAssigned.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		m_buttonAddAssign		= new AButton();
		m_buttonAddAssign.setIcon( AIconType.ADD_RIGHT.getIcon());

		m_buttonRemoveAssign 	= new AButton();
		m_buttonRemoveAssign.setIcon( AIconType.ADD_LEFT.getIcon());

		m_checkShowDiagrams = new ACheckBox(m_Res.getString("ID_CHECK_SHOW_DIAGRAMS.DBI"));
		AGuiHelper.setMnemonic(m_checkShowDiagrams, m_Res.getMnemonic("ID_CHECK_SHOW_DIAGRAMS.DBI"));
		// The check box starts from the stored root-diagram setting.
		m_checkShowDiagrams.setSelected(m_settings.areRootDiagramVisible());

		m_labelHelpText = new ALabel(m_Res.getString("ID_LABEL_TEXT.STR"));
	}
	
	/**
   * brings the components on the dialog
   * this method may be overwritten in subclasses of 
   * this type
   */
	protected void addControls() {

    	m_mainPanel		= new ALayoutablePanel();

		ALayoutablePanel btnPanel = new ALayoutablePanel();

		btnPanel.add( new ARow( m_buttonAddAssign, AResizing.NONE ), ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
		btnPanel.add( new ARow( m_buttonRemoveAssign, AResizing.NONE ), ASpace.LINESPACE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		
		ALayoutablePanel layPanelNotAssigned = new ALayoutablePanel();
		layPanelNotAssigned.add( new ARow( m_labelNotAssigned, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
		layPanelNotAssigned.add( new ARow( m_editNotAssigned, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
		layPanelNotAssigned.add( new ARow( m_scrollNotAssigned, AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

		ALayoutablePanel layPanelAssigned = new ALayoutablePanel();
		layPanelAssigned.add( new ARow( m_labelAssigned, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
		layPanelAssigned.add( new ARow( m_editAssigned, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
		layPanelAssigned.add( new ARow( m_scrollAssigned, AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

		ALayoutablePanel diagrampanel = new ALayoutablePanel();
		diagrampanel.add(new ARow(m_checkShowDiagrams, AResizing.HORIZONTAL));
		
		m_mainPanel.add( new ARow( m_labelHelpText, AResizing.HORIZONTAL ));
		
		ARow textArea = new ARow();
		// Three columns: the not-assigned list at column 0, the buttons in the middle, the
		// assigned list at column 2. This matches the ADD_RIGHT (add) and ADD_LEFT (remove) icons.
		textArea.add( 0, 1, layPanelNotAssigned, AResizing.BOTH);
		textArea.add( 1, 1, btnPanel, AResizing.VERTICAL);
		textArea.add( 2, 1, layPanelAssigned, AResizing.BOTH);

		// Both list panels get the same preferred size, so the two columns start equally large.
		Dimension size = new Dimension(150,100);
		layPanelNotAssigned.setPreferredSize(size);
		layPanelAssigned.setPreferredSize(size);		
		m_mainPanel.add( textArea );
		m_mainPanel.add( new ARow(diagrampanel, AResizing.HORIZONTAL ), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		
    	setPanel( m_mainPanel );
	}

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.BASE;
    }

    /**
	 * add Listeners to the dialog components
	 * this method may be overwritten in subclasses of
	 * this type
    */
	protected void addListeners() {	

    	m_listAssigned.addListSelectionListener(new ListListener(m_listAssigned, m_editAssigned));
    	m_listAssigned.addMouseListener( new MouseListener() {
    		public void mouseClicked(MouseEvent e) {
    			if (e.getClickCount() == 2) {
    				// The double-click path only updates the settings. refreshListData then
    				// rebuilds both vectors from the settings, so the moved types show up in the
    				// other list. With an empty selection nothing changes, but the lists are still
    				// rebuilt.
    				if (removeAssignPressed( m_listAssigned.getSelectedValues() )) {
    					refreshListData();
    					m_editAssigned.setText("");
    				}
    			}
    		}
    		public void mousePressed(MouseEvent e) {}
    		public void mouseReleased(MouseEvent e) {}
    		public void mouseEntered(MouseEvent e) {}
    		public void mouseExited(MouseEvent e) {}
		});
		
    	m_listNotAssigned.addListSelectionListener(new ListListener(m_listNotAssigned, m_editNotAssigned));
    	m_listNotAssigned.addMouseListener( new MouseListener() {
    		public void mouseClicked(MouseEvent e) {
    			if (e.getClickCount() == 2) {
    				if (assignPressed( m_listNotAssigned.getSelectedValues() )) {
    					refreshListData();
    					m_editNotAssigned.setText("");
    				}
    			}
    		}
    		public void mousePressed(MouseEvent e) {}
    		public void mouseReleased(MouseEvent e) {}
    		public void mouseEntered(MouseEvent e) {}
    		public void mouseExited(MouseEvent e) {}
		});

      	m_buttonAddAssign.addActionListener(getAddAssignActionListener());
      	m_buttonRemoveAssign.addActionListener(getRemoveAssignActionListener());

		 m_editAssigned.addKeyListener( new KeyListener() {
			 public void keyTyped(KeyEvent e) {}
			 public void keyPressed(KeyEvent e) {}
			 public void keyReleased(KeyEvent e) {

				 // Arrow keys step the list selection from the text field. With no selection,
				 // getSelectedIndex is -1, so Down selects entry 0 and Up does nothing. Because
				 // the guard flag is not set here, ListListener also copies the new entry's name
				 // into the field.
				 if (e.getKeyCode() == KeyEvent.VK_DOWN) {

					 int nSelIndex = m_listAssigned.getSelectedIndex();

					 if (nSelIndex < m_listAssigned.getModel().getSize() + 1) {
						 m_listAssigned.setSelectedIndex(nSelIndex + 1);
						 makeSelectionVisible(true);
					 }
				 } else if (e.getKeyCode() == KeyEvent.VK_UP) {

					 int nSelIndex = m_listAssigned.getSelectedIndex();

					 if (nSelIndex > 0) {
						 m_listAssigned.setSelectedIndex(nSelIndex - 1);
						 makeSelectionVisible(true);
					 }
				 } else {
					 // select entry by keyletter
					 selectEntryByText(true, m_editAssigned.getText());
				 }
			 }
		 });

		 m_editNotAssigned.addKeyListener( new KeyListener() {
			 public void keyTyped(KeyEvent e) {}
			 public void keyPressed(KeyEvent e) {}
			 public void keyReleased(KeyEvent e) {

				 if (e.getKeyCode() == KeyEvent.VK_DOWN) {

					 int nSelIndex = m_listNotAssigned.getSelectedIndex();

					 if (nSelIndex < m_listNotAssigned.getModel().getSize() + 1) {
						 m_listNotAssigned.setSelectedIndex(nSelIndex + 1);
						 makeSelectionVisible(false);
					 }
				 } else if (e.getKeyCode() == KeyEvent.VK_UP) {

					 int nSelIndex = m_listNotAssigned.getSelectedIndex();

					 if (nSelIndex > 0) {
						 m_listNotAssigned.setSelectedIndex(nSelIndex - 1);
						 makeSelectionVisible(false);
					 }
				 } else {
					 // select entry by keyletter
					 selectEntryByText(false, m_editNotAssigned.getText());
				 }
			 }
		 });
		
		m_checkShowDiagrams.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The check box writes to the settings at once; apply or cancel later decide
				// whether the change is kept.
				m_settings.setRootDiagramsVisibility(m_checkShowDiagrams.isSelected());
				m_bChanged = true;
			}
		});
	}

	private void makeSelectionVisible(boolean assigned) {
		 JList list = assigned ? m_listAssigned : m_listNotAssigned;
		 
		 int selectedIndex = list.getSelectedIndex();
		 
		 // -1 means nothing is selected, so there is no cell to scroll to.
		 if (selectedIndex < 0)
		 	return;
		 
		 // The target rectangle is the selected cell's origin plus its size; getSelectedIndex
		 // gives the lowest selected index.
		 list.scrollRectToVisible(new Rectangle(list.indexToLocation(selectedIndex), 
		 										list.getCellBounds(selectedIndex, selectedIndex).getSize()));
					 
	}

	private void selectEntryByText(boolean assigned, String text) {
		 JList list = assigned ? m_listAssigned : m_listNotAssigned;

		 int selectIndex = -1;
		 int currentIndex = 0;

		 // The vector is the list's own data, so a position here is the same as the list index.
		 for (Iterator iter = (assigned ? m_vectorAssigned : m_vectorNotAssigned).iterator(); iter.hasNext();) {
			 AssignStructure structure = (AssignStructure) iter.next();
			 
			 int match = structure.startsWith(text, m_designerContainer.getLocale());
			 
			 // The first PART_MATCH is kept as a fallback, and any other result wins at once.
			 // Example: results NO, PART, PART, other select index 3; results NO, PART, PART
			 // select index 1; all NO leaves the selection unchanged.
			 if (match == AssignStructure.NO_MATCH) {
				 ++currentIndex;				 
			 } else if (match == AssignStructure.PART_MATCH) {
				if (selectIndex < 0)
					selectIndex = currentIndex;
				++currentIndex;
			 } else {
				 selectIndex = currentIndex;
				 break;
			 }
		 }

		 if (selectIndex != -1) {
			 // This flag suppresses the text copy in ListListener. Resetting it after the call
			 // matters when the index is already selected: no selection event fires then, and the
			 // flag would otherwise swallow the next real selection.
			 m_bSelectionChangedByEdit = true;
			 list.setSelectedIndex(selectIndex);
			 m_bSelectionChangedByEdit = false;
			 makeSelectionVisible(assigned);
		 }
	}
	
    /**
	 * 
	 * enable the buttons
	 * 
	 */
	protected void enableButtons() {
		// Each button is enabled only when its source list has entries and a selection: add for
		// the not-assigned list, remove for the assigned one.
		m_buttonRemoveAssign.setEnabled(false);
		m_buttonAddAssign.setEnabled(false);
		
		if ( m_listAssigned.getModel().getSize() > 0 &&  
		     ! m_listAssigned.isSelectionEmpty()) {
			m_buttonRemoveAssign.setEnabled(true);
		}
		if ( m_listNotAssigned.getModel().getSize() > 0 &&  
			! m_listNotAssigned.isSelectionEmpty()) {
			m_buttonAddAssign.setEnabled(true);
		}
	}

	protected ActionListener getAddAssignActionListener() {
	    return new AddAssignActionListener();	
	}
	
	protected ActionListener getRemoveAssignActionListener() {
	    return new RemoveAssignActionListener();	
	}

	/**
	 * Rebuilds both lists from the settings. setListData installs a new model, which drops the
	 * selection, so the buttons normally end up disabled.
	 */
	protected void refreshListData() {
		initVectors();

	    m_listAssigned.setListData(m_vectorAssigned);
	    m_listNotAssigned.setListData(m_vectorNotAssigned);

	    enableButtons();
    }	

	/**
	 * Every nestable metaclass goes into exactly one vector, chosen by isTypeVisible. Both vectors
	 * are then sorted through AssignRootTypeStructure.compareTo.
	 */
	protected void initVectors() {
		m_vectorAssigned	= new Vector<Object>();
		m_vectorNotAssigned	= new Vector<Object>();
		
		UmlMetaclass[] rootTypes = NamespaceHierarchyInfo.getAllNestablesArray();
		
		for (int i = 0; i < rootTypes.length; ++i) {
			AssignRootTypeStructure structure = new AssignRootTypeStructure(rootTypes[i], true);
			
			if (m_settings.isTypeVisible(rootTypes[i])) {
				m_vectorAssigned.add(structure);
			} else {
				m_vectorNotAssigned.add(structure);
			}
		}

		Collections.sort(m_vectorAssigned);
		Collections.sort(m_vectorNotAssigned);
	}
	
		
	/**
	 * Hides each selected type in the settings; the cast assumes the list holds
	 * AssignRootTypeStructure entries. Callers move entries only when this returns true, which it
	 * always does here. The change flag is set only if at least one element was passed.
	 */
	protected boolean removeAssignPressed( Object[] arrSelectedElements ) {

		for (int i = 0; i < arrSelectedElements.length; ++i) {
				m_settings.setTypeVisibility(((AssignRootTypeStructure)arrSelectedElements[i]).getRootType(), false);
				m_bChanged = true;
			}
		
		return true;
	}	

	/**
	 * Mirror of removeAssignPressed: each selected type is made visible.
	 */
	protected boolean assignPressed( Object[] arrSelectedElements ) {

		for (int i = 0; i < arrSelectedElements.length; ++i) {
				m_settings.setTypeVisibility(((AssignRootTypeStructure)arrSelectedElements[i]).getRootType(), true);
				m_bChanged = true;
			}
		
		return true;
	}	

    protected String getAssignedText() {
    	return m_Res.getString("ID_ASSIGNED_ROOTTYPES.DBI");  
    }

    protected String getNotAssignedText() {
    	return m_Res.getString("ID_NOTASSIGNED_ROOTTYPES.DBI");  
    }
    
    public String getHelpId() {
        return m_Res.getString("HID_UMLDES_TAB_PROP_PACKAGETREE_OPTION.HLP");
    }
	
    public boolean canDoPreview() {
         return false;
    }
    
    public String getPageId() {
    	return "PACKAGETREEOPTIONS_DIALOG_ID";
    }

    /**
     * Reset is offered only after the user has changed something on this page.
     */
    public boolean canDoReset() {
        return isDataChangedByUser();
    }
    
    public boolean isDataChangedByUser() {
        return m_bChanged;
    }

    public boolean preview() {
        return false;
    }
    
    /**
     * Re-reads the settings and brings the check box and both lists back in line with them.
     */
    public boolean reset() {
        m_settings.reloadSettings();
        m_checkShowDiagrams.setSelected(m_settings.areRootDiagramVisible());
        refreshListData();

        return true;
    }
        
	/**
	 * Same resync as reset(), without a return value.
	 */
	public void reload() {
		m_settings.reloadSettings();
        m_checkShowDiagrams.setSelected(m_settings.areRootDiagramVisible());
        refreshListData();
	}

	/**
	 * Ties one list to the text field above it, so that a selection can fill the field.
	 */
	private class ListListener implements ListSelectionListener {
		private JList m_list;
		private JTextField m_editField;

	
		public ListListener(JList list, JTextField editField) {
			super();
			
			m_list = list;
			m_editField = editField;
		}
	
		public void valueChanged(ListSelectionEvent event) {
			// Adjusting events are skipped, so a drag selection is handled once, when it ends.
			if (! event.getValueIsAdjusting()) {
				if (m_bSelectionChangedByEdit) {
					m_bSelectionChangedByEdit = false;
				} else {
					Object[] arrSelectedElements = m_list.getSelectedValues();
					
					// Only a single selection copies its match name into the field and focuses it,
					// so further typing searches from that name. A multiple selection leaves the
					// text as it is.
					if ((arrSelectedElements != null) && (arrSelectedElements.length == 1)) {
						m_editField.setText( ((AssignStructure)arrSelectedElements[0]).getNameToTestMatch() );
						m_editField.requestFocus();
					}
				}
		
				// Button states are recomputed after every final selection change, including
				// changes made by the search.
				enableButtons();
			}
		}
	}

	/**
     * An ActionListener that is called when the assign button is pressed 
     * 
     */
    private class AddAssignActionListener implements ActionListener {
		/**
		 * Unlike double-click, this moves the same entry objects between the vectors in place.
		 * Only the target is re-sorted, since removal keeps the source in order. setListData is
		 * called again so the lists show the changed vectors.
		 */
		public void actionPerformed(ActionEvent event) {
            Object[] arrSelectedElements = m_listNotAssigned.getSelectedValues();
            
            if ( assignPressed(arrSelectedElements) ) {
     			for ( int nCount = 0; nCount < arrSelectedElements.length; nCount++ ) {
    				// Vector.remove(Object) removes the first element equal to the given one.
    				m_vectorNotAssigned.remove( arrSelectedElements[nCount] );
                    m_vectorAssigned.add( arrSelectedElements[nCount] );
    			}

    			Collections.sort(m_vectorAssigned);
                 
     		    m_editNotAssigned.setText( "" );
				m_listAssigned.setListData(m_vectorAssigned);
                m_listNotAssigned.setListData(m_vectorNotAssigned);
                enableButtons(); 
                m_bChanged = true;
            }
		}
	}

	/**
      * An ActionListener that is called when the remove button is pressed 
      * 
      */
     private class RemoveAssignActionListener implements ActionListener {
 		/**
 		 * Mirror of AddAssignActionListener, moving the selected entries from the assigned list
 		 * back to the not-assigned list.
 		 */
 		public void actionPerformed(ActionEvent event) {
            Object[] arrSelectedElements = m_listAssigned.getSelectedValues();
            
             if ( removeAssignPressed(arrSelectedElements) ) {
    			for ( int nCount = 0; nCount < arrSelectedElements.length; nCount++ ){
    				m_vectorAssigned.remove( arrSelectedElements[nCount] );
                    m_vectorNotAssigned.add( arrSelectedElements[nCount] );
    			}

    			Collections.sort(m_vectorNotAssigned);
                
				m_listAssigned.setListData(m_vectorAssigned);
                m_listNotAssigned.setListData(m_vectorNotAssigned);
                m_editAssigned.setText( "" );
                enableButtons(); 
                m_bChanged = true;
            }				
		}
	}
	
    /**
     * A Cellrenderer for the lists that enables/disables the entries depending on
     * the m_bCanMove attribute of the entry value 
     * 
     */
	private static class DisabledListEntryRenderer implements ListCellRenderer {

			/**
			 * A new label is built for each cell. Entries whose m_bCanMove is false are drawn
			 * disabled. Only selected cells are made opaque, so they paint the selection
			 * background; the others let the list background show through.
			 */
			public Component getListCellRendererComponent(JList list, Object value,
					int index, boolean isSelected, boolean cellHasFocus) {

				AssignStructure structure = (AssignStructure) value;
				
				JLabel label = new JLabel(structure.toString());
				
                label.setEnabled( structure.m_bCanMove );
								
                if (isSelected) {
                    label.setBackground(list.getSelectionBackground());
                    label.setOpaque(true);
                }

                return label;
			}
	}
	
    /**
     * Wraps one metaclass. Display, type-ahead matching and sorting all use its simple metaclass
     * name.
     */
    private static class AssignRootTypeStructure extends AssignStructure implements Comparable {
    	public AssignRootTypeStructure( UmlMetaclass rootType, boolean bAssigned ) {
    		super(rootType, bAssigned);
		}    			
					
         /**
         * @return UmlMetaclass the root type
         */
        public UmlMetaclass getRootType() {
            return (UmlMetaclass) this.getValue();
        }
			    
    	public String toString() {
    		return ((UmlMetaclass)this.getValue()).getSimpleMetaclassName();
		}

        /**
         * Returns the name that typed text is matched against.
         * 
         * @return the simple metaclass name of the root type
         */
        public String getNameToTestMatch() {
            return this.toString();
        }

        /**
         * String.compareTo is case-sensitive and orders by character code, so "Zeta" sorts before
         * "alpha".
         */
        public int compareTo(Object o) {
			return toString().compareTo(o.toString());
		}
    }

}
