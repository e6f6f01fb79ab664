package com.quadetro.aris.client.common.gui.controls.aris.house;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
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
import javax.swing.UIManager;

/**
 * This is the panel for displaying the ARIS model and for selecting the areas of the ARIS model. The ARIS model is
 * shown as a buttons similar to the well known ARIS house. All the buttons can be activated or disabled with the
 * help of the checkboxes below the model
 */
public class AArisHousePanel extends ALayoutablePanel {
  
  /** Button for the organization area of the ARIS model */
  private AArisHouseButton m_orgButton = null;
  /** Button for the data area of the ARIS model  */
  private AArisHouseButton m_datButton = null;
  /** Button for the process area of the ARIS model  */
  private AArisHouseButton m_procButton = null;
  /** Button for the function area of the ARIS model  */
  private AArisHouseButton m_funcButton = null;
  /** Button for the performance area of the ARIS model  */
  private AArisHouseButton m_perforButton = null;
  
  /** Selected state of the organization button */
  private boolean m_bOrgEnabled = false;
  /** Selected state of the data button */
  private boolean m_bDatEnabled = false;
  /** Selected state of the process button */
  private boolean m_bProcEnabled = true;
  /** Selected state of the function button */
  private boolean m_bFuncEnabled = false;
  /** Selected state of the performance button */
  private boolean m_bPerforEnabled = false;
  
  /** Reference to the parent with we can inform about events */
  IArisHousePanel m_arisHousePanel = null;
  
  /** Panel for the model itself */
  private APanel m_housePanel;
  /** Panel for the checkboxes */
  private ALayoutablePanel m_checkboxesPanel;
  
  /** Checkbox for the performance area */
  private ACheckBox m_perfCheckBox;
  /** Checkbox for the organization area */
  private ACheckBox m_orgaCheckBox;
  /** Checkbox for the data area */
  private ACheckBox m_dataCheckBox;
  /** Checkbox for the process area */
  private ACheckBox m_processCheckBox;
  /** Checkbox for the function area */
  private ACheckBox m_funcCheckBox;
  
  /** Resourcebundle that contains the translation  */
  private IResourceBundle m_bundle;
  
  /**
   * Create a new instance of AArisHousePanel
   *
   * @param arisHousePanel Reference to the parent with we can inform about events
   */
  public AArisHousePanel(IArisHousePanel arisHousePanel) {
    super();

    // Must run before setInitialIcons, which creates the buttons from these fields.
    initButtonState();
    
    // Must be set before addCheckboxes: the first checkbox sync there fires the item listeners,
    // and they call this reference while the panel is still being built.
    m_arisHousePanel = arisHousePanel;
    
    // Loaded before setInitialIcons and addCheckboxes, which read tooltips, labels and mnemonics
    // from it.
    m_bundle = ACommonBundle.getBundle(ALocale.getInterfaceLocale(null));
    
    setInitialIcons();
    
    // Needs the buttons made by setInitialIcons; calling it earlier would hit null fields.
    setDifferentIcons();
    
    makeButtonVeryPretty();
    
    add(new ARow(new ALabel(m_bundle.getString("ID_ARISHOUSE_LABEL.DBI")), AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    
    addHouseButton();
    
    // Comes last because setCheckboxStates inside it copies the states of buttons that must exist
    // by now.
    addCheckboxes();
  }
  
  /**
   * Remove the content area filling and the focus painting from all buttons
   */
  private void makeButtonVeryPretty() {
    // With no content fill and no focus painting only the icon is drawn. Focus is shown instead by
    // the background change in AArisHouseButton.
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
   * Initialize all button states with the values stored in the registry
   */
  private void initButtonState() {
    // The third argument is used when the registry holds no value. It is the field initializer,
    // which has already run after super(), so a new user starts with only process selected.
    m_bOrgEnabled = ARegistry.getInstance().getBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_ORG, m_bOrgEnabled);
    m_bDatEnabled = ARegistry.getInstance().getBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_DAT, m_bDatEnabled);
    m_bProcEnabled = ARegistry.getInstance().getBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_PROC, m_bProcEnabled);
    m_bFuncEnabled = ARegistry.getInstance().getBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_FUNC, m_bFuncEnabled);
    m_bPerforEnabled = ARegistry.getInstance().getBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_PERFOR, m_bPerforEnabled);
  }
  
  /**
   * Every button has an selected icon (yellow), disabled icon and an default icon. This methods assigns the
   * disabled and selected icon to every button.
   */
  private void setDifferentIcons() {
    // The disabled icon is the same plain image as the default icon, so a disabled area looks
    // unselected rather than greyed out by Swing.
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
   * Create every button with its default icon and tooltip
   */
  private void setInitialIcons() {
    // Each button starts with the state read by initButtonState; the checkboxes copy this state
    // later in setCheckboxStates.
    m_orgButton = new AArisHouseButton(AIconType.ARISHOME_ROOF.getIcon(), m_bOrgEnabled);
    m_orgButton.setToolTipText(m_bundle.getString("ID_TOOLTIP_ARISHOUSE_ORGANISATION.TTP"));

    m_datButton = new AArisHouseButton(AIconType.ARISHOME_LEFT.getIcon(), m_bDatEnabled);
    m_datButton.setToolTipText(m_bundle.getString("ID_TOOLTIP_ARISHOUSE_DATA.TTP"));

    m_procButton = new AArisHouseButton(AIconType.ARISHOME_CENTER.getIcon(), m_bProcEnabled);
    m_procButton.setToolTipText(m_bundle.getString("ID_TOOLTIP_ARISHOUSE_PROCESSES.TTP"));

    m_funcButton = new AArisHouseButton(AIconType.ARISHOME_RIGHT.getIcon(), m_bFuncEnabled);
    m_funcButton.setToolTipText(m_bundle.getString("ID_TOOLTIP_ARISHOUSE_FUNCTIONS.TTP"));

    m_perforButton = new AArisHouseButton(AIconType.ARISHOME_BOTTOM.getIcon(), m_bPerforEnabled);
    m_perforButton.setToolTipText(m_bundle.getString("ID_TOOLTIP_ARISHOUSE_PERFORMANCE.TTP"));
  }
  
  /**
   * Create the panel for the ARIS model and adds it to the main panel
   */
  private void addHouseButton() {
    m_housePanel = new APanel();
    m_housePanel.setLayout(new BorderLayout());

    // These BorderLayout positions give the house shape: organization on top, data left, process
    // in the middle, function right, performance at the bottom. The arrow keys in keyPressed
    // follow the same layout.
    m_housePanel.add(m_orgButton, BorderLayout.NORTH);
    m_housePanel.add(m_datButton, BorderLayout.WEST);
    m_housePanel.add(m_procButton, BorderLayout.CENTER);
    m_housePanel.add(m_funcButton, BorderLayout.EAST);
    m_housePanel.add(m_perforButton, BorderLayout.SOUTH);

    add(new ARow(m_housePanel, AResizing.NONE), ASpace.NONE, ASpace.LINESPACE);
  }
  
  /**
   * This method creates the checkboxes by its own 
   * and adds the listener which fire if the state of the checkbox is changed 
   */
  private void addCheckboxes() {
    m_checkboxesPanel = new ALayoutablePanel();
    m_orgaCheckBox = new ACheckBox(m_bundle.getString("ID_ARISHOUSE_ORGANISATION.DBI"));
    m_orgaCheckBox.setMnemonic(m_bundle.getMnemonic("ID_ARISHOUSE_ORGANISATION"));
    m_dataCheckBox = new ACheckBox(m_bundle.getString("ID_ARISHOUSE_DATA.DBI"));
    m_dataCheckBox.setMnemonic(m_bundle.getMnemonic("ID_ARISHOUSE_DATA"));
    m_processCheckBox = new ACheckBox(m_bundle.getString("ID_ARISHOUSE_PROCESSES.DBI"));
    m_processCheckBox.setMnemonic(m_bundle.getMnemonic("ID_ARISHOUSE_PROCESSES"));
    m_funcCheckBox = new ACheckBox(m_bundle.getString("ID_ARISHOUSE_FUNCTIONS.DBI"));
    m_funcCheckBox.setMnemonic(m_bundle.getMnemonic("ID_ARISHOUSE_FUNCTIONS"));
    m_perfCheckBox = new ACheckBox(m_bundle.getString("ID_ARISHOUSE_PERFORMANCE.DBI"));
    m_perfCheckBox.setMnemonic(m_bundle.getMnemonic("ID_ARISHOUSE_PERFORMANCE"));

    m_checkboxesPanel.add(new ARow(m_orgaCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    m_checkboxesPanel.add(new ARow(m_dataCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    m_checkboxesPanel.add(new ARow(m_processCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    m_checkboxesPanel.add(new ARow(m_funcCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    m_checkboxesPanel.add(new ARow(m_perfCheckBox, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    
    // Listeners are attached before the states are synced. So every checkbox that becomes selected
    // here runs its listener: it writes the state back to the registry and notifies the parent
    // once per selected area during construction. Swapping the two calls would skip these
    // notifications.
    addCheckBoxListeners();
    setCheckboxStates();
    add(m_checkboxesPanel);
  }
  
  /**
   * Add an item listener to every checkbox and if the state change the associated button state is changed aswell
   */
  private void addCheckBoxListeners() {
    m_orgaCheckBox.addItemListener(new ItemListener() {

      // Runs on both select and deselect. The button follows the checkbox first and the registry
      // keeps the new state for the next panel. Only then is the parent told, so the button
      // already shows the new state.
      public void itemStateChanged(ItemEvent e) {
        setSelected(getOrgButton(), m_orgaCheckBox.isSelected());
        
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_ORG, m_orgaCheckBox.isSelected());

        m_arisHousePanel.reactOfSelectedHouseButtons();
      }
      
    });

    m_dataCheckBox.addItemListener(new ItemListener() {

      // Same order as the organization listener: button, registry, parent.
      public void itemStateChanged(ItemEvent e) {
        setSelected(getDatButton(), m_dataCheckBox.isSelected());
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_DAT, m_dataCheckBox.isSelected());
        m_arisHousePanel.reactOfSelectedHouseButtons();
      }
      
    });
    
    m_processCheckBox.addItemListener(new ItemListener() {

      public void itemStateChanged(ItemEvent e) {
        setSelected(getProcButton(), m_processCheckBox.isSelected());
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_PROC, m_processCheckBox.isSelected());
        m_arisHousePanel.reactOfSelectedHouseButtons();
      }
      
    });
    
    m_funcCheckBox.addItemListener(new ItemListener() {

      public void itemStateChanged(ItemEvent e) {
        setSelected(getFuncButton(), m_funcCheckBox.isSelected());
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_FUNC, m_funcCheckBox.isSelected());
        m_arisHousePanel.reactOfSelectedHouseButtons();
      }
      
    });
    
    m_perfCheckBox.addItemListener(new ItemListener() {

      public void itemStateChanged(ItemEvent e) {
        setSelected(getPerforButton(), m_perfCheckBox.isSelected());
        ARegistry.getInstance().setBooleanProperty(AUserSectionType.DIALOG, AUserPropertyType.ARIS_HOUSE_PANEL_PERFOR, m_perfCheckBox.isSelected());
        m_arisHousePanel.reactOfSelectedHouseButtons();
      }
      
    });

  }
  
  /**
   * @return The organization button
   */
  public AArisHouseButton getOrgButton() {
    return m_orgButton;
  }
  
  /**
   * @return The data button
   */
  public AArisHouseButton getDatButton() {
    return m_datButton;
  }
  
  /**
   * @return The process button
   */
  public AArisHouseButton getProcButton() {
    return m_procButton;
  }
  
  /**
   * @return The function button
   */
  public AArisHouseButton getFuncButton() {
    return m_funcButton;
  }
  
  /**
   * @return The performance button
   */
  public AArisHouseButton getPerforButton() {
    return m_perforButton;
  }
  
  /**
   * Set the next focusable component of the given button
   * 
   * @param button That button.
   * @param comp The next reachable component.
   */
  public void setNextFocusableComponent(AArisHouseButton button, JComponent comp) {
    button.setNextFocusableComponent(comp);
  }
  
  /**
   * @param button A button.
   * 
   * @return the selected state of the given button
   */
  public boolean isButtonSelected(AArisHouseButton button) {
    return button.isSelected();
  }
  
  /**
   * Set the selected property to the given button. But the associated checkbox will not changed.
   * 
   * @param button The button that is changed.
   * @param state The new selecte state..
   */
  public void setSelected(AArisHouseButton button, boolean state) {
    // setSelected on a toggle button fires no ActionEvent, so actionPerformed does not run. The
    // m_b...Enabled fields and the registry are not updated here.
    button.setSelected(state);
  }
  
  /**
   * Set all checkbox to the state of the associated button
   */
  public void setCheckboxStates() {
    // A checkbox fires an ItemEvent only when its state really changes. Each changed checkbox runs
    // its listener, which writes the registry and notifies the parent; unchanged ones stay silent.
    m_orgaCheckBox.setSelected(isButtonSelected(getOrgButton()));
    m_dataCheckBox.setSelected(isButtonSelected(getDatButton()));
    m_processCheckBox.setSelected(isButtonSelected(getProcButton()));
    m_funcCheckBox.setSelected(isButtonSelected(getFuncButton()));
    m_perfCheckBox.setSelected(isButtonSelected(getPerforButton()));
  }
  
  /**
   * This class is the button in the AArisHousePanel. It handles some input events and it has some icons
   * depending on it state
   */
  private class AArisHouseButton extends HouseButton implements ActionListener, KeyListener, FocusListener {
    
    /**
     * Create a new instance of AArisHouseButton
     * 
     * @param iconImg The default icon.
     * @param selected Is the button selected.
     */
    public AArisHouseButton(Icon iconImg, boolean selected) {
      super(iconImg, selected);

      // The button listens to itself. The handlers below read and write all five buttons, so it
      // does not matter which button got the event.
      addKeyListener(this);
      addFocusListener(this);
      addActionListener(this);
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
      // By now the toggle button has flipped its own selection, so all five fields are refreshed
      // from the buttons, not only the clicked one.
      m_bOrgEnabled = isButtonSelected(getOrgButton());
      m_bDatEnabled = isButtonSelected(getDatButton());
      m_bProcEnabled = isButtonSelected(getProcButton());
      m_bFuncEnabled = isButtonSelected(getFuncButton());
      m_bPerforEnabled = isButtonSelected(getPerforButton());
      
      // The checkbox listeners reached from here also store the changed state and notify the
      // parent, so one click can reach the parent twice.
      setCheckboxStates();
      
      m_arisHousePanel.reactOfSelectedHouseButtons();

    }

    /**
     * {@inheritDoc}
     * 
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent e) {
      // Arrow keys move the selection one step along the house layout. From process they go
      // outward (up to organization, left to data, down to performance, right to function), and
      // from that outer area they go back to process. Without Shift the source area is deselected;
      // with Shift it stays selected. Example: with only process selected, Shift+Up leaves process
      // and organization selected, and a plain Up then leaves only organization.
      int keyCode = e.getKeyCode();

      if (keyCode == KeyEvent.VK_UP) {
        // Process is checked first, so when process and an outer area are both selected the key
        // always moves away from process.
        if (m_procButton.isSelected()) {
          if (!e.isShiftDown()) {
            m_bProcEnabled = false;
            m_procButton.setSelected(m_bProcEnabled);
          }

          m_bOrgEnabled = true;
          m_orgButton.setSelected(m_bOrgEnabled);
        }
        else if (m_perforButton.isSelected()) {
          if (!e.isShiftDown()) {
            m_bPerforEnabled = false;
            m_perforButton.setSelected(m_bPerforEnabled);
          }

          m_bProcEnabled = true;
          m_procButton.setSelected(m_bProcEnabled);
        }

        // Called for every arrow key, even when no area matched and nothing changed. These changes
        // go through setSelected, so actionPerformed is not involved; the checkboxes are synced
        // here and their listeners store the changed states in the registry.
        setCheckboxStates();
        m_arisHousePanel.reactOfSelectedHouseButtons();
      }
      else if (keyCode == KeyEvent.VK_LEFT) {
        if (m_procButton.isSelected()) {
          if (!e.isShiftDown()) {
            m_bProcEnabled = false;
            m_procButton.setSelected(m_bProcEnabled);
          }

          m_bDatEnabled = true;
          m_datButton.setSelected(m_bDatEnabled);
        }
        else if (m_funcButton.isSelected()) {
          if (!e.isShiftDown()) {
            m_bFuncEnabled = false;
            m_funcButton.setSelected(m_bFuncEnabled);
          }

          m_bProcEnabled = true;
          m_procButton.setSelected(m_bProcEnabled);
        }

        setCheckboxStates();
        m_arisHousePanel.reactOfSelectedHouseButtons();
      }
      else if (keyCode == KeyEvent.VK_DOWN) {
        if (m_procButton.isSelected()) {
          if (!e.isShiftDown()) {
            m_bProcEnabled = false;
            m_procButton.setSelected(m_bProcEnabled);
          }

          m_bPerforEnabled = true;
          m_perforButton.setSelected(m_bPerforEnabled);
        }
        else if (m_orgButton.isSelected()) {
          if (!e.isShiftDown()) {
            m_bOrgEnabled = false;
            m_orgButton.setSelected(m_bOrgEnabled);
          }

          m_bProcEnabled = true;
          m_procButton.setSelected(m_bProcEnabled);
        }

        setCheckboxStates();
        m_arisHousePanel.reactOfSelectedHouseButtons();
      }
      else if (keyCode == KeyEvent.VK_RIGHT) {
        if (m_procButton.isSelected()) {
          if (!e.isShiftDown()) {
            m_bProcEnabled = false;
            m_procButton.setSelected(m_bProcEnabled);
          }

          m_bFuncEnabled = true;
          m_funcButton.setSelected(m_bFuncEnabled);
        }
        else if (m_datButton.isSelected()) {
          if (!e.isShiftDown()) {
            m_bDatEnabled = false;
            m_datButton.setSelected(m_bDatEnabled);
          }

          m_bProcEnabled = true;
          m_procButton.setSelected(m_bProcEnabled);
        }

        setCheckboxStates();
        m_arisHousePanel.reactOfSelectedHouseButtons();
      }
    }


    /**
     * {@inheritDoc}
     * 
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    public void keyTyped(KeyEvent e) {
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    public void keyReleased(KeyEvent e) {

    }

    /**
     * {@inheritDoc}
     * 
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    public void focusGained(FocusEvent event) {
      // If the look and feel has no such key, the color is null and the button takes its parent's
      // background.
      setBackground(UIManager.getColor("A_CONTROL_SELECTION_COLOR"));
      revalidate();
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    public void focusLost(FocusEvent event) {
      // Restores the unfocused look by copying the house panel's background; getParent() is the
      // house panel once the button has been added.
      setBackground(getParent().getBackground());
      revalidate();
    }

  }

}
