package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.cltech.common.core.adminagent.VFileInfo;
import com.quadetro.aris.cltech.common.core.adminagent.eFileType;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class represents one panel which is used by a {@link com.quadetro.aris.client.components.siteadmin.gui.ADownloadDialog}.
 * It contains a file list and a button to run a file chooser to select a target directory to 
 * store the selected
 * downloaded files. The file list contains file items being represented by {@link CheckableItem}s. This is used
 * to mark a file for download. 
 */
public class ADownloadPanel extends JPanel {

  /** border used when a file from the list has been selected */
  private BevelBorder   m_BevBorder = new BevelBorder(BevelBorder.LOWERED);
  
  /** border used when no file from the list has been selected */
  private EtchedBorder  m_EtchBorder = new EtchedBorder();
  
  /** list of all downloadable files */
  private AFileList m_FileList;
  
  /** text field which shows the target directory to store the selected files in */
  private ATextField m_textField;
  
  /** the download dialog this panel is placed in */
  private ADownloadDialog m_DownloadDialog;
  
  /** list of downloadable files */
  private VFileInfo[] m_DownloadFiles;
  
  /** list of checkable items referencing the downloadable files */
  private CheckableItem[] m_CheckableItems;
  
  /** button to open the file chooser */
  private AButton m_DirectoryButton;
  
  /** the file chooser used to select the target directory */
  private ADirectoryChooser m_FileChooser;
  
  /** parameter: selected file entry in file chooser */
  private File selectedFile = null;

  /**
   * Creates a download panel defining the list of downloadable files and a reference to 
   * the download dialog panel belongs to.
   * Initializes the panel.
   * 
   * @param downloadFiles list of downloadable files
   * @param downloadDialog the download dialog panel belongs to
   */
  public ADownloadPanel(VFileInfo[] downloadFiles, ADownloadDialog downloadDialog) {
    // The files are stored before init() because init() builds the list from m_DownloadFiles;
    // swapping these lines would pass null to createList.
    m_DownloadFiles = downloadFiles;
    m_DownloadDialog = downloadDialog;
    init();
  }

  /**
   * Returns the graphic component of this panel, i.e. this panel.
   * 
   * @return this panel
   */
  public Component getComponent() {
    return this;
  }
  
  /**
   * Initializes the panel. Therefore, it defines the gui components to be displayed, 
   * add listener to these components and defines their layout.
   */
  protected void init() {
    // create file list
    createList(m_DownloadFiles);
    
    // create a file chooser
    File homeScsDir = new File(".");
    // The chooser starts in the process working directory, and the button handler opens it there
    // again each time.
    m_FileChooser = new ADirectoryChooser(homeScsDir, this);
    
    // define the panel's layout
    this.setLayout(new GridBagLayout());
    
    // add list to the panel
    this.add(new JScrollPane(m_FileList), new GridBagConstraints(
      0, 0, 4, 4, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 0, 0));
    
    // create an text field and add it to the lower left corner of the panel. This field contains the target directory
    m_textField = new ATextField();
    m_textField.addKeyListener(new ATextFieldListener());
    m_textField.setMinimumSize(new Dimension(180, 21));
    m_textField.setPreferredSize(new Dimension(180, 21));
    // The field starts read-only because every item starts unchecked; valueChanged makes it
    // editable once at least one file is checked.
    m_textField.setEditable(false);
    ALabel pathLabel = new ALabel(AAdminToolBundle.getBundle().getString("DOWNLOAD_DIALOG.PATH_LABEL.DBI"));
    com.quadetro.framework.gui.AGuiHelper.setDisplayedMnemonic(pathLabel, AAdminToolBundle.getBundle().getMnemonic("DOWNLOAD_DIALOG.PATH_LABEL.DBI"));
    pathLabel.setLabelFor(m_textField);
    pathLabel.setEnabled(m_textField.isEnabled());           
    
    // create a button to run the file chooser
    m_DirectoryButton = new AButton(AAdminToolBundle.getBundle().
                          getString("DOWNLOAD_DIALOG.DIRECTORY_BUTTON.BTN"));
    m_DirectoryButton.setToolTipText(AAdminToolBundle.getBundle().
                          getString("DOWNLOAD_DIALOG.DIRECTORY_BUTTON.BTN.TTP"));
    // The button stays disabled until valueChanged counts at least one checked file.
    m_DirectoryButton.setEnabled(false);
    m_DirectoryButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // open and show file chooser dialog window
        m_FileChooser.showDialog(m_DownloadDialog, false, new File("."));
        // get user'S file selection
        selectedFile = m_FileChooser.getSelectedDir();  
        // If the chooser gives back no directory, the text field and the OK button keep their
        // current state.
        if (selectedFile != null) {            
          m_textField.setText(selectedFile.toString());
          // The OK button is enabled from three places: here, setValueInTextField with a non-null
          // value, and a key press on a non-empty editable field.
          m_DownloadDialog.m_okButton.setEnabled(true);
        }
      }
    });     
    
    // place the gui components on the panel using the GridBlagLayout of the panel
    this.add(pathLabel, new GridBagConstraints(
      0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 0, 0));
    this.add(m_textField, new GridBagConstraints(
      1, 4, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, 13, new Insets(10, 10, 10, 0), 0, 0));
    this.add(m_DirectoryButton, new GridBagConstraints(
      3, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 0, 0));
  }

  /**
   * Returns the file list of the panel.
   * 
   * @return the check list of the panel
   */
  public AFileList getFileList() {
    return m_FileList;
  }
  
  /**
   * Returns the current value of the text field which has to be a valid path which can be
   * transformed to a file.
   * 
   * @return the file represented by the value of the text field
   */
  
  public File getPath() {
    String sDirectory = m_textField.getText();
    return new File(sDirectory);
  }
  
  /**
   * Sets the given string as value of the text field.
   * 
   * @param sDirectory a text string - should be a directory path
   */
  public void setValueInTextField(String sDirectory) {
    m_textField.setText(sDirectory);
    // A null value leaves the OK button as it is, but an empty string still enables it.
    if (sDirectory!=null)
      m_DownloadDialog.m_okButton.setEnabled(true);
  }
  
  /**
   * Returns the text field of the panel.
   * 
   * @return the text field indicating the target directory
   */
  protected ATextField getTextField() {
    return m_textField;
  }
  
  /**
   * Creates the checkable items referring the downloadable files and adds them to the check list.
   * 
   * @param downloadFiles  list of downloadable files
   */
  private void createList(VFileInfo[] downloadFiles) {
    
    // The list model gets its own CheckableItem objects from a second createData call, separate
    // from m_CheckableItems. The click handler must toggle both, because the renderer reads the
    // model while valueChanged reads m_CheckableItems.
    m_CheckableItems = createData(downloadFiles);
    
    // create a JList with those checkable items as elements
    m_FileList = new AFileList(createData(downloadFiles));
    
    m_FileList.setCellRenderer(new CheckListRenderer());
    m_FileList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    m_FileList.setBorder(new EmptyBorder(0, 4, 0, 0));

    // A click anywhere on a row toggles its check mark; the JList selection itself is not used to
    // mark files.
    m_FileList.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        // determine the position the mouse clicked on
        Point point = e.getPoint();        
        int iIndex = m_FileList.locationToIndex(point);
        if (iIndex < 0)
          return;

        // This keeps m_CheckableItems in step with the model item toggled below; both start
        // unchecked, so each click flips them to the same value.
        CheckableItem checkableItem = m_CheckableItems[iIndex];        
        checkableItem.setSelected(!checkableItem.isSelected());
        
        CheckableItem listElement = (CheckableItem) m_FileList.getModel().getElementAt(iIndex);
        listElement.setSelected(!listElement.isSelected());
        // Toggling a check mark does not change the selection model, so no selection event fires;
        // valueChanged is called directly to re-enable or disable the field and button.
        m_FileList.valueChanged(new ListSelectionEvent(this, iIndex, iIndex, true));
        
        // Only the clicked row is repainted, so the renderer redraws its check box with the new
        // state.
        Rectangle bounds = m_FileList.getCellBounds(iIndex, iIndex);
        m_FileList.repaint(bounds);        
      }
    });
    
  }
  
  /** 
   * Creates the checkable items referring the downloadable files.
   * 
   * @param  downloadFiles list of downloadable files
   * @return the list of checkable items referring the download files 
   */
  private CheckableItem[] createData(VFileInfo [] downloadFiles) {
    
    // downloadFiles must not be null; an empty array gives an empty list, and the button stays
    // disabled.
    int iLength = downloadFiles.length;
    CheckableItem[] checkableListItems = new CheckableItem[iLength];
    
    for(int j = 0; j < iLength; j++) {
      checkableListItems[j] = new CheckableItem(downloadFiles[j]);
    }
    return checkableListItems;    
  }
  
  /**
   * Returns the list of checkable items referring the download files.
   * 
   * @return the list of checkable items referring the download files 
   */
  private CheckableItem[] getItems() {
    return m_CheckableItems;
  }
  
  /**
   * Returns the download dialog the panel is placed in. 
   * 
   * @return the download dialog the panel is placed in
   */
  protected ADownloadDialog getDownloadDialog() {
    return m_DownloadDialog;
  }
  
  /**
   * This class represents a list of checkable items specific for the download panel. 
   * When a certain element of the list is selected,
   * additional gui components are set editable / enabled and their visual form will be changed from not edible
   * to editable.
   * 
   */
  protected class AFileList extends JList implements ListSelectionListener {

    /**
     * Creates a file list using the items taken from an array of checkable items.
     * 
     * @param items an array of checkable items to be used as elements of the file list to be created 
     */
    public AFileList(CheckableItem [] items) {
      // The model holds exactly these CheckableItems, which is what the casts in getItem and the
      // renderer rely on.
      super(items);
      addListSelectionListener(this);
      // The list shows four rows before it scrolls.
      setVisibleRowCount(4);
    }
    
    /**
     * Sets additional gui components (which are usually not editable) to become editable, if the given list event
     * indicates that a file of the file list has been selected. Otherwise, the gui components will be disabled
     * and their visual form will be changed to an not editable form.
     * 
     * @param evt the event representing the selection of a certain file of the file list
     */
    public void valueChanged(ListSelectionEvent evt) {
      // This counts checked items, not selected rows: one checked file enables the text field and
      // the directory button, and none disables both.
      int iCount = 0;
      CheckableItem [] items = getItems();
      for (int i = 0; i < items.length; i++) {
        if (items[i].isSelected)
          iCount++;
      }
      if (iCount > 0) {
        m_textField.setEditable(true);
        // The lowered bevel border marks the field as editable, and the etched border marks it as
        // read-only.
        m_textField.setBorder(m_BevBorder);
        m_textField.revalidate();
        m_DirectoryButton.setEnabled(true);

      } else {
        m_textField.setEditable(false);
        m_textField.setBorder(m_EtchBorder);
        m_textField.revalidate();
        m_DirectoryButton.setEnabled(false);
      }
    }
    
    /**
     * Shows a row using
     * <code>scrollRectToVisible</code>.
     * 
     * @param iRow the row to be presented on the panel
     */
    public void showRow(int iRow) {
      Rectangle rectToShow = getCellBounds(iRow, iRow);
      Rectangle visibleRect = getVisibleRect();
      // The rectangle starts at the row's top and has the size of the viewport, so scrolling
      // brings the row to the top where the list is long enough.
      rectToShow = new Rectangle(rectToShow.x, rectToShow.y, visibleRect.width, visibleRect.height);
      scrollRectToVisible(rectToShow);
    }
    
    /**
     * Returns the model for list used by this component.
     *
     * @return the <code>ListModel</code> that provides the data displayed by the <code>JList</code>.
     */
    public ListModel getListModel() {
      return getModel();
    }
    
    /**
     * Returns the checkable item of the file list indicated by the given index.
     * 
     * @param index specifying a certain element of the file list
     * @return a checkable item of the file list
     */
    public CheckableItem getItem(int index) {
      // The cast holds because the constructor fills the model only with CheckableItems.
      return (CheckableItem)getListModel().getElementAt(index);
    }
  }
    
  /**
   * This class represents a key listener specific for a text field of the download panel.
   * 
   */
  private class ATextFieldListener extends KeyAdapter {
    
    /**
     * Sets the ok button of the download dialog to be enabled depending on the content of the text field.
     * 
     * @param ke the KeyEvent object representing the keyboard event of the text field
     */
    public void keyPressed(KeyEvent ke) {
      // keyPressed runs before the key changes the text, so getText() here still holds the text
      // from before the keystroke.
      if (m_textField.isEditable()) {
        // if edit-box is not null and the length of the String is different from Zero  
        if (m_textField.getText() != null && m_textField.getText().length() != 0)
          m_DownloadDialog.m_okButton.setEnabled(true);
      }
      
      int iKeyCode = ke.getKeyCode();
      
      String sString = m_textField.getText();
      // case: 'back_space'-key of the keyboard pressed 
      if (iKeyCode == KeyEvent.VK_BACK_SPACE) {
        // Backspace makes the field editable even when no file is checked.
        m_textField.setEditable(true);
        // A one-character text before Backspace becomes empty, so OK is disabled. For example,
        // with "C" in the field, Backspace leaves "".
        if (sString.length() == 1)
          m_DownloadDialog.m_okButton.setEnabled(false);
        // case: 'delete'-key of the keyboard pressed
      } else if (iKeyCode == KeyEvent.VK_DELETE) {
        String sSelected = m_textField.getSelectedText();
        if (sSelected != null) {
          // Delete clears the text when the selection covers the whole text.
          if (sString.length() == sSelected.length())
            m_DownloadDialog.m_okButton.setEnabled(false);
        } else {
          // With no selection, a one-character text is treated as about to become empty.
          if (sString.length() == 1)
            m_DownloadDialog.m_okButton.setEnabled(false);
        }
      }      
    }
  }
  
  /**
   * Renders each list row as a check box whose mark comes from the row's CheckableItem.
   */
  private class CheckListRenderer extends ACheckBox implements ListCellRenderer {

    /**
     * Creates the renderer for the check list.
     */
    public CheckListRenderer() {
      setBackground(ALookAndFeel.getWhite());
      setForeground(ALookAndFeel.getBlack());
    }

    /**
     * Updates the renderer if the UI of the component changed.
     */
    public void updateUI() {
      super.updateUI();
      // Enabled rows use the control selection color when checked and white otherwise; disabled
      // rows use the panel background color.
      if (isEnabled()) {
        if (isSelected())
          setBackground(ALookAndFeel.getControlSelectionColor());
        else
          setBackground(ALookAndFeel.getWhite());
        setForeground(ALookAndFeel.getBlack());
      }
      else {
        setBackground(ALookAndFeel.getPanelBackgroundColor());
        setForeground(ALookAndFeel.getButtonBorderRollover());
      }
    }

    /**
     * Returns the rendered component specified by the given parameters.
     * 
     * @param list  the JList we're painting
     * @param value  the value returned by list.getModel().getElementAt(index)
     * @param index  the cell's index
     * @param isSelected  true if the specified cell is currently selected
     * @param cellHasFocus  true if the specified cell has the focus
     * @return the rendered component
     */
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      // One renderer instance draws every row, so all of its state is set again on each call.
      setEnabled(list.isEnabled());
      // The check mark comes from the model's item, not from the JList selection flag passed in.
      setSelected(((CheckableItem)value).isSelected());
      // Rows use the same font as the path text field.
      setFont(m_textField.getFont());
      setText(value.toString());
      return this;
    }
  }

  /** 
   * This class represents a checkable list item specific for the download panel. It contains a
   * data object holding all information related to the file to be represented in the list. 
   */
  protected static class CheckableItem {
    // data object contains the information related to the file to be represented in the list.
    private VFileInfo fileInfo;
    private boolean isSelected;
    
    public CheckableItem(VFileInfo fileInfo) {
      this.fileInfo = fileInfo;
      // Items start unchecked, which matches the disabled text field and button set up in init().
      isSelected = false;
    }
    
    public void setSelected(boolean isSelected) {
    this.isSelected = isSelected;
  }
    
    public boolean isSelected() {
    return isSelected;
  }
    
    public String toString() {
      return getFileName();
    }
    
    public VFileInfo getFileInfo(){
      return this.fileInfo;
    }
    
    public String getFileName(){
      // The displayed name depends only on the file type; any other type shows an empty name.
      if (fileInfo.FileType == eFileType.CONFIG)
        return "config.zip";
      else if (fileInfo.FileType == eFileType.LOG)
        return "log.zip";
      else if (fileInfo.FileType == eFileType.ACCOUNTING)
        return "accounting.zip";
      else return "";
    }
   
  }
}
