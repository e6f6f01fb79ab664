package com.quadetro.aris.client.components.solar.gui;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.common.mysap.ISAPModelOptionInitializer;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.client.serverproxy.solar.ISolarProxy;
import com.quadetro.aris.cltech.common.core.solar.WebSolarException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.ADocType;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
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
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 
 * The class <code>ADocumentTypePanel</code> is the panel for the available documentation types
 * 
 */
public class ADocumentTypePanel extends ALayoutablePanel implements ISAPModelOptionInitializer 
{

  /**
   * <code>IResourceBundle</code>  object.
   */
  private IResourceBundle m_bundle = null;
  
  /**
   * Reference to the solar component.
   */
  private ASolarComponent m_component = null;

  /**
   * <code>ISolarProxy</code>  proxy object.
   */
  private ISolarProxy m_proxy = null;
  
  /**
   * Key for invalid document type
   */
  private static String INVALID_KEY = "INVALID";
  
  /**
   * The component containing the assigned doc types<code>AScrollPane</code>
   */
  private AScrollPane m_scrollAssigned;
  /**
   * The component containing the not assigned doc types<code>AScrollPane</code>
   */
  private AScrollPane m_scrollNotAssigned;
  
  /**
   * Label for doc types assigned <code>AScrollPane</code>
   */
  private ALabel m_labelAssigned;
  /**
   * Label for doc types not assigned <code>AScrollPane</code>
   */
  private ALabel m_labelNotAssigned;
  
  /**
   * Assigned document types <code>AList</code>
   */
  private AList m_listAssigned;
  /**
   * Not assigned document types <code>AList</code>
   */
  private AList m_listNotAssigned;
  
  /**
   * AButton AddAssign.*/
  private AButton m_buttonAddAssign;
  /**
   * AButton Remove Assign.*/
  private AButton m_buttonRemoveAssign;
  /**
   * AButton Refresh Assign.*/
  private AButton m_buttonRefreshAssign;
  
  /**
   * Vector for the assigned document types.*/
  Vector m_colAssigned = new Vector();
  /**
   * Vector for the not assigned document types.*/
  Vector m_colNotAssigned = new Vector();
  
      
  /**
   * Constructor. Defines the layout of this panel.
   * @param component THe SOLAR component
   */
  public ADocumentTypePanel(ASolarComponent component)
  {
    super();
    
    m_component = component;
    m_bundle = m_component.getBundle();
    
    // for editing the assigned doc types are taken
    // from the model options
    m_colAssigned = new Vector(ADocType.createCollectionFromString(AModelOption.getOptions().getDocTypes()));
    
    // create assigned list and renderer
    m_listAssigned = new AList(m_colAssigned);
    m_listAssigned.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_listAssigned.setCellRenderer(new DocTypeListEntryRenderer());
    m_listAssigned.setSelectedIndex(0);
 
    m_labelAssigned = new ALabel(m_bundle.getString("SOLAR.OPTIONS.DOCTYPES_ASSIGNED.DBI"));
    m_labelAssigned.setDisplayedMnemonic(m_bundle.getMnemonic("SOLAR.OPTIONS.DOCTYPES_ASSIGNED.DBI"));
    m_labelAssigned.setLabelFor(m_listAssigned);
    m_scrollAssigned = new AScrollPane(m_listAssigned);

    // create not assigned list and renderer
    m_listNotAssigned = new AList(m_colNotAssigned);
    m_listNotAssigned.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_listNotAssigned.setCellRenderer(new DocTypeListEntryRenderer());
    m_listNotAssigned.setSelectedIndex(0);
    
    m_labelNotAssigned = new ALabel(m_bundle.getString("SOLAR.OPTIONS.DOCTYPES_NOT_ASSIGNED.DBI"));
    m_labelNotAssigned.setDisplayedMnemonic(m_bundle.getMnemonic("SOLAR.OPTIONS.DOCTYPES_NOT_ASSIGNED.DBI"));
    m_labelNotAssigned.setLabelFor(m_listNotAssigned);
    
    m_scrollNotAssigned = new AScrollPane(m_listNotAssigned);
    
    //set the selection mode to multiple, so that the buttons for adding and 
    //removing work on all selected values
    m_listAssigned.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    m_listNotAssigned.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    
    m_buttonAddAssign = new AButton();
    m_buttonAddAssign.setIcon(AIconType.ADD_RIGHT.getIcon());
    m_buttonRemoveAssign = new AButton();
    m_buttonRemoveAssign.setIcon(AIconType.ADD_LEFT.getIcon());
    m_buttonRefreshAssign = new AButton(m_bundle.getString("SOLAR.OPTIONS.DOCTYPES_LOAD_FROM_SOLAR.BTN"));
    m_buttonRefreshAssign.setMnemonic(m_bundle.getMnemonic("SOLAR.OPTIONS.DOCTYPES_LOAD_FROM_SOLAR.BTN"));
    
    // create the GUI
    createDocTypePanell();
    
    //now enable the buttons according their content
    enableButtons();
    
    //now add the listeners
    addListeners();
    
    // On opening, doc types are only loaded when loading looks possible. Errors are not shown
    // (false), so the page opens without any dialog.
    if(this.canLoadDocTypes())
    {
      this.pressedRefreshDocTypes(false);
    }
    
  }
  
  /**
   * creates the panel for the doc types tab in the model options
   */
  private void createDocTypePanell()
  {
    ALayoutablePanel buttonPanel = new ALayoutablePanel();
    buttonPanel.add(new ARow(m_buttonAddAssign,  AResizing.NONE), ASpace.NONE, ASpace.NONE,ASpace.LINESPACE, ASpace.NONE);
    buttonPanel.add(new ARow(m_buttonRemoveAssign,  AResizing.NONE), ASpace.LINESPACE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

    ALayoutablePanel notAssignedPanel = new ALayoutablePanel();
    notAssignedPanel.add(new ARow(m_labelNotAssigned,AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
    notAssignedPanel.add(new ARow(m_scrollNotAssigned,AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    
    ALayoutablePanel assignedPanel = new ALayoutablePanel();
    assignedPanel.add(new ARow(m_labelAssigned,AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
    assignedPanel.add(new ARow(m_scrollAssigned,AResizing.BOTH), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    
    ARow tableRow = new ARow();
    tableRow.add(0,1,notAssignedPanel, AResizing.BOTH);
    tableRow.add(1,1,buttonPanel, AResizing.VERTICAL);
    tableRow.add(2,1,assignedPanel, AResizing.BOTH);
    
    Dimension dimScrollPane = new Dimension(150, 100);
    
    notAssignedPanel.setPreferredSize(dimScrollPane);
    assignedPanel.setPreferredSize(dimScrollPane);
    
    ALayoutablePanel buttonsPanel = new ALayoutablePanel();
    ARow rowButtons = new ARow();
    rowButtons.add(m_buttonRefreshAssign,  AResizing.NONE);
    buttonsPanel.add(rowButtons);
    
    this.add(tableRow);
    this.add(new ARow(buttonsPanel));
  }
  
  /**
   * Adds the listeners.
   */
  protected void addListeners()
  {
    m_listAssigned.addListSelectionListener(new ListListener());
    m_listNotAssigned.addListSelectionListener(new ListListener());


    m_buttonAddAssign.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e)
      {
        pressedAssign();
      }});
    
    m_buttonRemoveAssign.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e)
      {
        pressedRemoveAssign();
      }});

  
    m_buttonRefreshAssign.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e)
      {
        pressedRefreshDocTypes(true);
      }});

  }
  
  /**
   * Loads the full list of doc types from the server; is called when the user pressed
   * the button to download the doc types.
   * @param showErrors whether errors are shown to the user
   */
  private void pressedRefreshDocTypes(boolean showErrors)
  {
    Collection docTypeList = null;
    ISolarProxy proxy = getProxy();
    if(proxy != null)
    {
      try
      {
        AR3CxnData connectData = AR3Helper.getAppendUserData(m_component);
            
        //data not valid as the user refused to enter user/password for R3
        if(connectData == null)
        {
          return;
        }
        
        // Checked only after the R3 user data has been obtained. Without JCo the lists stay
        // unchanged.
        if(proxy.isJcoMissing())
        {
          if(showErrors)
          {
            AErrorCodeDialog.showErrorDialog(m_component, this,
                m_component.getCommonErrorCodeBundle().getCode("CONN_0001.SOLAR.ERROR_NO_JCO.ERR"));
          }
          return;
        }
        
        docTypeList = proxy.getDocumentationTypes(connectData);
      }
      catch (AProxyException e)
      {
        if(showErrors)
        {
          long errorCode = e.getErrorCode();
          // -1 means the proxy exception carries no code; the code of a wrapped WebSolarException
          // is used instead. If it is still -1, a generic read error is shown.
          if(errorCode == -1 && e.getCause() != null && e.getCause() instanceof WebSolarException)
          {
            errorCode = ((WebSolarException) e.getCause()).m_lErrorCode;
          }
          
          if(errorCode != -1)
            m_component.reportProxyException(e);
          else
            AMessageDialog.showErrorDialog(m_component.getParentFrame(), m_bundle.getString("SOLAR.OPTIONS.DOCTYPES_ERROR_READING_FROM_SERVER.ERR"));
        }
        // On failure both lists keep their previous content.
        return;
      }
    }
    // docTypeList is null when no server is connected or when the server returned no list.
    if(docTypeList != null)
    {
      // The not-assigned list is rebuilt from scratch. Entries already assigned are left out by
      // equals via contains, so no type appears in both lists.
      m_colNotAssigned.clear();
      //all types that are not yet assigned are added to the not assigned collection
      for(Iterator iter = docTypeList.iterator(); iter.hasNext();)
      {
        ADocType docType = (ADocType)iter.next();
        if(!m_colAssigned.contains(docType))
          m_colNotAssigned.add(docType);
      }
      //sort it nicely
      Collections.sort(m_colNotAssigned);
      // Called after every change so the list shows the current content of the collection.
      m_listNotAssigned.setListData(m_colNotAssigned);
      m_listNotAssigned.setSelectedIndex(0);
    }
    else  
      if (showErrors)
        AMessageDialog.showErrorDialog(m_component.getParentFrame(), m_bundle.getString("SOLAR.OPTIONS.DOCTYPES_ERROR_NO_SERVER.TXT"));    
  }
  
  
  /**
   * Returns the proxy.
   * @return the solar proxy of the first connected server, or null if none is connected
   */
  private ISolarProxy getProxy()
  {        
    // The first connected server's proxy is found once and then reused.
    if(m_proxy == null)
    {
      //search for connected server
      IServerContext serverContexts[] = m_component.getContainer().getServerAccessController().getServerContexts();
      for(int i = 0; i < serverContexts.length; i++)
      {
        if (serverContexts[i].isConnected())
        {
          m_proxy = AServerProxyFactory.getSolarProxy(serverContexts[i]);
          break;
        }
      }
    }
    return m_proxy;
  }
  
  /**
   * Check if there is a connected server with JCO available.
   * Also check if the server connection data is not bound to a WebServer.
   * @return true if the doc types can be loaded
   */
  private boolean canLoadDocTypes()
  {
    ISolarProxy proxy = getProxy();
    if(proxy == null || proxy.isJcoMissing())
      return false;
    AR3CxnData serverCxnData = AR3Helper.getServerCxnData(null);
    // No loading when the connection data is bound to a web server or cannot connect.
    if(serverCxnData != null && !serverCxnData.isWebServer() && serverCxnData.canConnect())
      return true;
    return false;
  }
  
  /**
   * Is called when the user presses the assign button.
   * Then the selected document types are removed from the
   * not assigned doc types list and added to the assigned doc types
   * list.
   */
  public void pressedAssign()
  {
    // Indices are taken before the collections change; the first one is used to place the
    // selection afterwards.
    int selectedIndices[] = m_listNotAssigned.getSelectedIndices();
    Object[] arrayDocTypes = m_listNotAssigned.getSelectedValues();
    
    // Stays empty when nothing is selected, which skips the reselection below.
    String sKey = "";
    
    for (int ii=0; ii<arrayDocTypes.length; ii++)
    {
      // After the loop sKey holds the key of the last moved entry.
      sKey = ((ADocType)arrayDocTypes[ii]).getKey(); 
      m_colNotAssigned.remove(arrayDocTypes[ii]);
      m_colAssigned.add(arrayDocTypes[ii]);
    }
    // The assigned list is sorted after adding, so the moved entry's new position is found by key,
    // not by index.
    Collections.sort(m_colAssigned);
    m_listAssigned.setListData(m_colAssigned);
    m_listNotAssigned.setListData(m_colNotAssigned);
    
    //select the new position
    if (sKey.length() > 0)
    {
      // Marks the moved entry in the assigned list. Example for the not-assigned list below: index
      // 2 selected among 3 entries leaves size 2; 2 equals the size, so index 1 is selected.
      selectEntryByKey(true, sKey);
      
      //select the entry with the same index now in the not assigned array
      //when it was last in the list before choose the new last
      m_listNotAssigned.setSelectedIndex(
          selectedIndices[0] != m_colNotAssigned.size() ?
              selectedIndices[0] : selectedIndices[0]-1);
    }
    
    // Sets the button state for the new lists and selections.
    enableButtons();
  }
  
  /**
   * Is called when the user presses the remove assign button.
   * Then the selected document types are removed from the
   * assigned doc types list and added to the not assigned doc types
   * list.
   */
  public void pressedRemoveAssign()
  {
    // Indices are taken before the collections change; the first one is used to place the
    // selection afterwards.
    int selectedIndices[] = m_listAssigned.getSelectedIndices();
    Object[] arrayDocTypes = m_listAssigned.getSelectedValues();
    
    String sKey = "";
    
    for (int ii=0; ii<arrayDocTypes.length; ii++)
    {
      sKey = ((ADocType)arrayDocTypes[ii]).getKey();
      m_colAssigned.remove(arrayDocTypes[ii]);
      m_colNotAssigned.add(arrayDocTypes[ii]);
    }
    // Only the receiving list needs sorting; removing entries keeps the assigned list in order.
    Collections.sort(m_colNotAssigned);
    m_listAssigned.setListData(m_colAssigned);
    m_listNotAssigned.setListData(m_colNotAssigned);
    
    if (sKey.length() > 0)
    {
      // Marks the moved entry in the not-assigned list. The same end-of-list rule as in
      // pressedAssign applies to the assigned list.
      selectEntryByKey(false, sKey);

      //select the entry with the same index now in the assigned array
      //when it was last in the list before choose the new last
      m_listAssigned.setSelectedIndex(
          selectedIndices[0] != m_colAssigned.size() ?
          selectedIndices[0] : selectedIndices[0]-1);
    }
      
    enableButtons();
  }
  
  /**
   * Selects the list entry with the specified key.
   * @param bAssigned  If the not assigned or the assigned list should be selected.
   * @param sKey  The key of the entry to be selected.
   */
  private void selectEntryByKey(boolean bAssigned, String sKey)
  {
    JList editedList = bAssigned ? m_listAssigned : m_listNotAssigned;
    int iIndex = 0;
    Collection collection = bAssigned ? m_colAssigned : m_colNotAssigned;
    // iIndex advances together with the iterator. This matches the list position only because the
    // list data was just set from this same collection.
    for (Iterator iti = collection.iterator(); iti.hasNext(); iIndex++)
    {
      ADocType docType = (ADocType)iti.next();
      if (docType.getKey().equals(sKey))
      {
        editedList.setSelectedIndex(iIndex);
        // Scrolls so the selected entry is visible after the sort moved it.
        editedList.scrollRectToVisible(new Rectangle(editedList.indexToLocation(iIndex), editedList.getCellBounds(iIndex, iIndex).getSize()));
        break;
      }
    }
  }


  /**
   * Enables or disables the buttons depending on the states of the lists.
   */
  protected void enableButtons()
  {
    // Both buttons start disabled; each is enabled only for a non-empty list that has a selection.
    m_buttonRemoveAssign.setEnabled(false);
    m_buttonAddAssign.setEnabled(false);
      
    if ((m_listAssigned.getModel().getSize() > 0) && (!m_listAssigned.isSelectionEmpty()))
      m_buttonRemoveAssign.setEnabled(true);
    if ((m_listNotAssigned.getModel().getSize() > 0) && (!m_listNotAssigned.isSelectionEmpty()))
    {
      // When the only not-assigned entry has the INVALID key, the add button stays disabled.
      if ((m_colNotAssigned.size() == 1) && ((ADocType)m_colNotAssigned.firstElement()).getKey().equals(INVALID_KEY))
        return;
      m_buttonAddAssign.setEnabled(true);
    }
  }
  
  /**
   * Saves the solar option page to the user configuration.
   */
  public void saveData()
  {
    try
    {
      AModelOption.getOptions().saveSolarOptionPage(m_component.getContainer().getConfigController().getUserConfig());
    }
    catch (Exception e)
    {
      // Save errors are only printed; the page's apply still returns true.
      ADebug.printStackTrace(e);
    }
  }
  /**
   * Cancel button was pressed
   */
  public void cancelData()
  {
    //reload the options to reset the values
    try
    {
      AModelOption.ensureLoaded();
    }
    catch (Exception ex)
    {
      ADebug.printStackTrace(ex);
    }
  }
  
  private static class DocTypeListEntryRenderer implements ListCellRenderer
  {
    public Component getListCellRendererComponent(JList list, Object value, 
        int index, boolean isSelected, boolean cellHasFocus)
    {
      final ADocType docType = (ADocType)value;
      // Lists show the doc type name; keys are used only for matching.
      final JLabel comp = new JLabel(docType.getName());
      if(isSelected)
      {
        comp.setBackground(list.getSelectionBackground());
        comp.setOpaque(true);
      }
      return comp;
    }
    
  }
  
  /** For storing the model options list after all values have been loaded into it.*/
  public void setModelOptions()
  {
    // Writes the assigned types, in list order, into the model options as a single string.
    AModelOption.getOptions().setDocTypes(ADocType.createStringFromCollection(m_colAssigned));
  }

  private class ListListener implements ListSelectionListener
  {

    public void valueChanged(ListSelectionEvent lse)
    {
      //only enable the buttons, after selection changes
      //is finished
      if(!lse.getValueIsAdjusting())
        enableButtons();
    }
    
  }
}
