/*
 * Builds a selector of five toggle buttons laid out as a house (roof, left, centre, right and
 * base), plus one check box per button, and keeps the buttons and check boxes in step. The
 * starting selection comes from user registry flags, and the check box listeners write those flags
 * back. Every change, whether by click, arrow key or check box, ends with a call to
 * reactOfSelectedHouseButtons on the IArisHousePanel callback. The inner button class reads and
 * writes the outer panel's buttons, flags and callback directly, so one panel instance owns all
 * the state. The constructor's call order matters, because each step uses what the earlier steps
 * created.
 */
package com.quadetro.aris.client.common.gui.controls.aris.house;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Icon;
import javax.swing.JComponent;

public class AArisHousePanel extends ALayoutablePanel 
{
	/**
	 * These are the five house parts. They are created in setInitialIcons and are null before
	 * that, so every method that touches them must run after that call.
	 */
	private AArisHouseButton	m_orgButton = null;
	private AArisHouseButton	m_datButton = null;
	private AArisHouseButton	m_procButton = null;
	private AArisHouseButton	m_funcButton = null;
	private AArisHouseButton	m_perforButton = null;
	/**
	 * These fields remember the selection of each part. Their initial values (only process on) are
	 * the fallback when the registry holds nothing. For example, on a first run org, data,
	 * functions and performance read false and process reads true.
	 */
	private boolean		m_bOrgEnabled = false;
	private boolean		m_bDatEnabled = false;
	private boolean		m_bProcEnabled = true;
	private boolean		m_bFuncEnabled = false;
	private boolean		m_bPerforEnabled = false;	
	/**
	 * This callback is notified after each selection change. It must be set before addCheckboxes
	 * runs, because the check box listeners call it.
	 */
	IArisHousePanel m_arisHousePanel = null;
	
	private APanel m_housePanel;
	private ALayoutablePanel m_checkboxesPanel;
	private ACheckBox m_perfCheckBox;
	private ACheckBox m_orgaCheckBox;
	private ACheckBox m_dataCheckBox;
	private ACheckBox m_processCheckBox;
	private ACheckBox m_funcCheckBox;
	
	private IResourceBundle m_bundle;
	
	/** c'tor */
	public AArisHousePanel( IArisHousePanel p_arisHousePan )
	{
		// This must run first, because setInitialIcons passes these flags to the button
		// constructors.
		initButtonState();
  		
		m_arisHousePanel = p_arisHousePan;
		
		// The bundle must exist before setInitialIcons and addCheckboxes run, because both read
		// tooltips, labels and mnemonics from it.
		m_bundle = ACommonBundle.getBundle(ALocale.getInterfaceLocale(null));

        // The buttons are created here. setDifferentIcons and makeButtonVeryPretty both
        // dereference them, so this call must come before either of them.
        setInitialIcons();
		setDifferentIcons();
		makeButtonVeryPretty();
		
		this.add( new ARow(new ALabel( m_bundle.getString("ID_ARISHOUSE_LABEL.DBI") ), AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);		
		addHouseButton();
        // This runs last because it registers listeners that call m_arisHousePanel, and then syncs
        // the check boxes with the buttons that have already been built.
        addCheckboxes();
	}

	/**
	 * Turns off the focus rectangle and the filled background on all five buttons, so only their
	 * icons are painted.
	 */
	private void makeButtonVeryPretty() {		
		getOrgButton().setFocusPainted(false);		
		getOrgButton().setContentAreaFilled(false);

		getDatButton().setContentAreaFilled(false);
		getDatButton().setFocusPainted(false);
        
        getProcButton().setContentAreaFilled(false);
        getProcButton().setFocusPainted(false);
		
		getFuncButton().setContentAreaFilled(false);	
		getFuncButton().setFocusPainted(false);

		getPerforButton().setContentAreaFilled(false);	
		getPerforButton().setFocusPainted(false);		
    }
    
	/**
	 * Reads each part's stored flag from the DIALOG user section, using the field's current value
	 * as the fallback when no entry exists. The check box listeners write these same keys, so the
	 * last saved choice comes back the next time the panel is built.
	 */
	private void initButtonState() {
		m_bOrgEnabled = ARegistry.getInstance().getBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_ORG, m_bOrgEnabled);
		m_bDatEnabled = ARegistry.getInstance().getBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_DAT, m_bDatEnabled);
		m_bProcEnabled = ARegistry.getInstance().getBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_PROC, m_bProcEnabled);
		m_bFuncEnabled = ARegistry.getInstance().getBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_FUNC, m_bFuncEnabled);
		m_bPerforEnabled = ARegistry.getInstance().getBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_PERFOR, m_bPerforEnabled);
    }
	
	/**
	 * The disabled state reuses each part's plain icon, and the selected state uses its yellow
	 * variant, so a selected part is drawn highlighted while the unselected look stays the plain
	 * icon.
	 */
	private void setDifferentIcons() {
		getOrgButton().setDisabledIcon(AIconType.ARISHOME_ROOF.getIcon());
		getOrgButton().setSelectedIcon(AIconType.ARISHOME_ROOF_YELLOW.getIcon());		
      
		getDatButton().setDisabledIcon(AIconType.ARISHOME_LEFT.getIcon());
		getDatButton().setSelectedIcon(AIconType.ARISHOME_LEFT_YELLOW.getIcon());
        
		getProcButton().setDisabledIcon(AIconType.ARISHOME_CENTER.getIcon());
		getProcButton().setSelectedIcon(AIconType.ARISHOME_CENTER_YELLOW.getIcon());
		
		getFuncButton().setDisabledIcon(AIconType.ARISHOME_RIGHT.getIcon());
		getFuncButton().setSelectedIcon(AIconType.ARISHOME_RIGHT_YELLOW.getIcon());
		
		getPerforButton().setDisabledIcon(AIconType.ARISHOME_BOTTOM.getIcon());
		getPerforButton().setSelectedIcon(AIconType.ARISHOME_BOTTOM_YELLOW.getIcon());
	}
	
	/**
	 * Each button gets its plain icon, its stored flag, a localized tooltip, and a component name
	 * taken from the test-id enumeration.
	 */
	private void setInitialIcons() {
		m_orgButton = new AArisHouseButton(AIconType.ARISHOME_ROOF.getIcon(), m_bOrgEnabled);
		m_orgButton.setToolTipText(m_bundle.getString("ID_TOOLTIP_ARISHOUSE_ORGANISATION.TTP"));
		m_orgButton.setName(ACommonDialogElementID.BUTTON_ORGANISATION_ID.toString());
      
		m_datButton	= new AArisHouseButton(AIconType.ARISHOME_LEFT.getIcon(), m_bDatEnabled);
		m_datButton.setToolTipText(m_bundle.getString("ID_TOOLTIP_ARISHOUSE_DATA.TTP"));
		m_datButton.setName(ACommonDialogElementID.BUTTON_DATA_ID.toString());
        
		m_procButton = new AArisHouseButton(AIconType.ARISHOME_CENTER.getIcon(), m_bProcEnabled);
		m_procButton.setToolTipText(m_bundle.getString("ID_TOOLTIP_ARISHOUSE_PROCESSES.TTP"));
		m_procButton.setName(ACommonDialogElementID.BUTTON_PROCESSES_ID.toString());		
		
		m_funcButton = new	AArisHouseButton(AIconType.ARISHOME_RIGHT.getIcon(), m_bFuncEnabled);
		m_funcButton.setToolTipText(m_bundle.getString("ID_TOOLTIP_ARISHOUSE_FUNCTIONS.TTP"));
		m_funcButton.setName(ACommonDialogElementID.BUTTON_FUNCTIONS_ID.toString());		
		
		m_perforButton = new AArisHouseButton(AIconType.ARISHOME_BOTTOM.getIcon(), m_bPerforEnabled);
		m_perforButton.setToolTipText(m_bundle.getString("ID_TOOLTIP_ARISHOUSE_PERFORMANCE.TTP"));
        m_perforButton.setName(ACommonDialogElementID.BUTTON_PRODUCT_SERVICE_ID.toString());
	}
	
    /**
     * BorderLayout places org at the top, data on the left, process in the centre, functions on
     * the right and performance at the bottom. This house shape matches the arrow-key moves in
     * AArisHouseButton, for example Left from process going to data.
     */
    private void addHouseButton() 
	{
        m_housePanel = new APanel();
		
		m_housePanel.setLayout(new BorderLayout());
		
        m_housePanel.add(m_orgButton,BorderLayout.NORTH);
        m_housePanel.add(m_datButton,BorderLayout.WEST);
        m_housePanel.add(m_procButton,BorderLayout.CENTER);
        m_housePanel.add(m_funcButton,BorderLayout.EAST);
        m_housePanel.add(m_perforButton,BorderLayout.SOUTH);
        	
        this.add(new ARow(m_housePanel, AResizing.NONE), ASpace.NONE, ASpace.LINESPACE);
	}
    
    
    private void addCheckboxes() {
        m_checkboxesPanel = new ALayoutablePanel();        
        
        // The check boxes mirror the five buttons one to one, in the same order. Each label and
        // its mnemonic come from the same key stem in the bundle.
        m_orgaCheckBox = new ACheckBox(m_bundle.getString("ID_ARISHOUSE_ORGANISATION.DBI"));
        m_orgaCheckBox.setMnemonic(m_bundle.getMnemonic("ID_ARISHOUSE_ORGANISATION"));
        m_orgaCheckBox.setName(ACommonDialogElementID.CHECKBOX_ORGANISATION_ID.toString());

        m_dataCheckBox = new ACheckBox(m_bundle.getString("ID_ARISHOUSE_DATA.DBI"));
        m_dataCheckBox.setMnemonic(m_bundle.getMnemonic("ID_ARISHOUSE_DATA"));
        m_dataCheckBox.setName(ACommonDialogElementID.CHECKBOX_DATA_ID.toString());
        
        m_processCheckBox = new ACheckBox(m_bundle.getString("ID_ARISHOUSE_PROCESSES.DBI"));
        m_processCheckBox.setMnemonic(m_bundle.getMnemonic("ID_ARISHOUSE_PROCESSES"));
        m_processCheckBox.setName(ACommonDialogElementID.CHECKBOX_PROCESSES_ID.toString());
        
        m_funcCheckBox = new ACheckBox(m_bundle.getString("ID_ARISHOUSE_FUNCTIONS.DBI"));
        m_funcCheckBox.setMnemonic(m_bundle.getMnemonic("ID_ARISHOUSE_FUNCTIONS"));
        m_funcCheckBox.setName(ACommonDialogElementID.CHECKBOX_FUNCTIONS_ID.toString());
        
        m_perfCheckBox = new ACheckBox(m_bundle.getString("ID_ARISHOUSE_PERFORMANCE.DBI"));
        m_perfCheckBox.setMnemonic(m_bundle.getMnemonic("ID_ARISHOUSE_PERFORMANCE"));
        m_perfCheckBox.setName(ACommonDialogElementID.CHECKBOX_PRODUCT_SERVICE_ID.toString());
        
        m_checkboxesPanel.add(new ARow(m_orgaCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);       
        m_checkboxesPanel.add(new ARow(m_dataCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        m_checkboxesPanel.add(new ARow(m_processCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);       
        m_checkboxesPanel.add(new ARow(m_funcCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);     
        m_checkboxesPanel.add(new ARow(m_perfCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        
        // Each listener pushes its check box state onto the matching button, stores that state
        // under the same registry key that initButtonState reads, and then notifies the callback.
        // Because setCheckboxStates drives these listeners, a change made on a button also ends up
        // stored.
        m_orgaCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                setSelected(getOrgButton(), m_orgaCheckBox.isSelected());
                ARegistry.getInstance().setBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_ORG, m_orgaCheckBox.isSelected());
                m_arisHousePanel.reactOfSelectedHouseButtons();
            }
        });
        
        m_dataCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                setSelected(getDatButton(), m_dataCheckBox.isSelected());
                ARegistry.getInstance().setBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_DAT, m_dataCheckBox.isSelected());
                m_arisHousePanel.reactOfSelectedHouseButtons();
            }
        });
        
        m_processCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                setSelected(getProcButton(), m_processCheckBox.isSelected());
                ARegistry.getInstance().setBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_PROC, m_processCheckBox.isSelected());
                m_arisHousePanel.reactOfSelectedHouseButtons();
            }
        });
        
        m_funcCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                setSelected(getFuncButton(), m_funcCheckBox.isSelected());
                ARegistry.getInstance().setBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_FUNC, m_funcCheckBox.isSelected());
                m_arisHousePanel.reactOfSelectedHouseButtons();
            }
        });
        
        m_perfCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                setSelected(getPerforButton(), m_perfCheckBox.isSelected());
                ARegistry.getInstance().setBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_PERFOR, m_perfCheckBox.isSelected());
                m_arisHousePanel.reactOfSelectedHouseButtons();
            }
        });
        
        // The listeners are registered before this first sync. Any check box that changes to match
        // its button therefore runs through them already at construction, writing the registry and
        // notifying the callback.
        setCheckboxStates();
        
        this.add(m_checkboxesPanel);
    }

	
	/**
	 * @return Returns the m_orgButton.
	 */
	public AArisHouseButton getOrgButton() {
		return m_orgButton;
	}


	/**
	 * @return Returns the m_datButton.
	 */
	public AArisHouseButton getDatButton() {
		return m_datButton;
	}


	/**
	 * @return Returns the m_procButton.
	 */
	public AArisHouseButton getProcButton() {
		return m_procButton;
	}


	/**
	 * @return Returns the m_funcButton.
	 */
	public AArisHouseButton getFuncButton() {
		return m_funcButton;
	}


	/**
	 * @return Returns the m_perforButton.
	 */
	public AArisHouseButton getPerforButton() {
		return m_perforButton;
	}

	public void setNextFocusableComponent(AArisHouseButton button, JComponent component) {
		button.setNextFocusableComponent(component);		
    }
	
	/**
	 * These helpers act on the button alone.
	 */
	public boolean isButtonSelected(AArisHouseButton button) {
		return button.isSelected();
    }
	
	/**
	 * Only the button changes here. The check boxes, the flag fields and the registry stay as they
	 * are until setCheckboxStates is called.
	 */
	public void setSelected(AArisHouseButton button, boolean selected) {
		button.setSelected(selected);
    }

    /**
     * Copies each button's selection into its check box. A check box whose state actually changes
     * fires its listener, which applies the same value back to the button, writes the registry and
     * calls reactOfSelectedHouseButtons. One call can therefore notify the callback up to five
     * times, before any notification the caller makes itself.
     */
    public void setCheckboxStates() {
        m_orgaCheckBox.setSelected(isButtonSelected(getOrgButton()));
        m_dataCheckBox.setSelected(isButtonSelected(getDatButton()));
        m_processCheckBox.setSelected(isButtonSelected(getProcButton()));
        m_funcCheckBox.setSelected(isButtonSelected(getFuncButton()));
        m_perfCheckBox.setSelected(isButtonSelected(getPerforButton()));
    }


	/**
	 * This toggle button handles its own clicks, arrow keys and focus changes, and it works
	 * directly on the outer panel's buttons, flags and callback.
	 */
	public class AArisHouseButton extends HouseButton implements ActionListener, KeyListener, FocusListener {		
		
		/**
		 * The boolean is passed unchanged to HouseButton; the panel passes each part's stored flag
		 * here. The button registers itself as its own key, focus and action listener, so no
		 * outside wiring is needed.
		 */
		public AArisHouseButton(Icon icon, boolean b)
		{
			super(icon, b);
			
			addKeyListener(this);
			addFocusListener(this);
	        addActionListener(this);
		}

		/**
		 * The handler ignores which button fired and re-reads all five selections, so one method
		 * serves every part. It then syncs the check boxes, which stores the values, and notifies
		 * the callback.
		 */
		public void actionPerformed(ActionEvent e) {
                m_bOrgEnabled = isButtonSelected(getOrgButton());
                m_bDatEnabled = isButtonSelected(getDatButton());
                m_bProcEnabled = isButtonSelected(getProcButton());
                m_bFuncEnabled = isButtonSelected(getFuncButton());
                m_bPerforEnabled = isButtonSelected(getPerforButton());
                
                setCheckboxStates();
				
				m_arisHousePanel.reactOfSelectedHouseButtons();
		}

		
		/**
		 * Process is the hub. From process, Up goes to org, Left to data, Down to performance and
		 * Right to functions. From an outer part, the opposite arrow goes back to process. Without
		 * Shift the previous part is deselected; with Shift the new part is added to the
		 * selection. The checkboxes are then updated through setCheckboxStates, which also
		 * stores the state through their listeners.
		 */
		public void keyPressed(KeyEvent pEvent)
		{
				// Keys other than the four arrows change nothing and notify nobody. In each arrow
				// branch, process is tested before the outer part. When both are selected after a
				// Shift move, the key therefore acts as a move out of process. For example, with
				// process and performance selected, Up without Shift clears process and selects
				// org, leaving performance selected as well. With Shift, starting from process
				// alone, Up gives process plus org.
				int keyCode = pEvent.getKeyCode();
				
                    if (keyCode == KeyEvent.VK_UP) {
                        if (m_procButton.isSelected()) {
                            if (!pEvent.isShiftDown())
                            {
                                m_bProcEnabled = false;
                                m_procButton.setSelected(false);
                            }
                            m_bOrgEnabled = true;
                            m_orgButton.setSelected(true);
                        } else if (m_perforButton.isSelected()) {
                            if (!pEvent.isShiftDown())
                            {
                                m_bPerforEnabled = false;
                                m_perforButton.setSelected(false);
                            }
                            m_bProcEnabled = true;
                            m_procButton.setSelected(true);
                        }
                        // This runs even when neither branch matched, as in the other three
                        // directions. For example, Up with only org selected leaves the selection
                        // unchanged but still syncs the check boxes and notifies the callback.
                        setCheckboxStates();
                        m_arisHousePanel.reactOfSelectedHouseButtons();
                    }
                    else if (keyCode == KeyEvent.VK_LEFT) {
                        if (m_procButton.isSelected()) {		
                            if (!pEvent.isShiftDown())
                            {
                                m_bProcEnabled = false;
                                m_procButton.setSelected(false);
                            }
                            m_bDatEnabled = true;
                            m_datButton.setSelected(true);
                        } else if (m_funcButton.isSelected()) {
                            if (!pEvent.isShiftDown())
                            {
                                m_bFuncEnabled = false;
                                m_funcButton.setSelected(false);
                            }
                            m_bProcEnabled = true;
                            m_procButton.setSelected(true);
                        }
                        // Left from functions returns to process, and Right from data returns to
                        // process (see the Right branch). Moving from data or functions across to
                        // the opposite side always passes through process.
                        setCheckboxStates();
                        m_arisHousePanel.reactOfSelectedHouseButtons();
                    }
                    else if (keyCode == KeyEvent.VK_DOWN) {
                        if (m_procButton.isSelected()) {
                            if (!pEvent.isShiftDown())
                            {
                                m_bProcEnabled = false;
                                m_procButton.setSelected(false);
                            }
                            m_bPerforEnabled = true;
                            m_perforButton.setSelected(true);
                        } else if (m_orgButton.isSelected()) {
                            if (!pEvent.isShiftDown()) {

                                m_bOrgEnabled = false;
                                m_orgButton.setSelected(false);
                            }
                            m_bProcEnabled = true;
                            m_procButton.setSelected(true);
                        }
                        setCheckboxStates();
                        m_arisHousePanel.reactOfSelectedHouseButtons();
                    }
                    else if (keyCode == KeyEvent.VK_RIGHT) {
                        if (m_procButton.isSelected()) {
                            if (!pEvent.isShiftDown())
                            {
                                m_bProcEnabled = false;
                                m_procButton.setSelected(false);
                            }
                            m_bFuncEnabled = true;
                            m_funcButton.setSelected(true);
                        }
                        else if (m_datButton.isSelected()) {
                            if (!pEvent.isShiftDown()) {
                                m_bDatEnabled = false;
                                m_datButton.setSelected(false);
                            }
                            m_bProcEnabled = true;
                            m_procButton.setSelected(true);
                        }
                        setCheckboxStates();
                        m_arisHousePanel.reactOfSelectedHouseButtons();
                    }	
            }
			
		/**
		 * Only keyPressed changes the selection; released and typed key events are ignored.
		 */
		public void keyReleased(KeyEvent e) {
		}

		public void keyTyped(KeyEvent e) {
		}

	/**
	 * Gaining focus only revalidates the button. The selection, flags and check boxes are left as
	 * they are.
	 */
	public void focusGained(FocusEvent e)
	{
		this.revalidate();
	}

		/**
		 * This only delegates to HouseButton and adds no behaviour of its own.
		 */
		public void updateUI()
		{
			super.updateUI();
		}


		public void focusLost(FocusEvent e) {
			// Resets the background to the parent's, the house panel once the button is added, so
			// the button blends back in after losing focus. It then revalidates, as focusGained
			// does.
			this.setBackground(this.getParent().getBackground());
			this.revalidate();
		}
		
	}
}
