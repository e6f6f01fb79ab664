/*
 * Shows a script's string table as one Swing table per language, in tabs, with all tables sharing
 * a single ASharedTableModel so that a row means the same resource ID in every tab. init merges
 * the server's ALocaleData into one ALocaleEntry per resource ID, builds the model and the tabs,
 * and registers a listener that writes every model change back into the script info and marks the
 * script as changed. The add, set, get, rename and delete methods work directly on the model's
 * entries. getStringTableData turns the model back into one ALocaleData per tab. Most methods need
 * a successful init first, because close and a non-script canvas leave m_model null.
 */
package com.quadetro.aris.client.components.scripteditor.gui.locales;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.ABaseAction;
import com.quadetro.aris.client.components.plugins.IClientAdaption;
import com.quadetro.aris.client.components.scripteditor.actions.AOperationPool;
import com.quadetro.aris.client.components.scripteditor.actions.ARemoveLanguageAction;
import com.quadetro.aris.client.components.scripteditor.actions.ActionFactory;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.gui.AGUIUtilities;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IScriptEditorStringtable;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.layout.APanelBorder;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.border.CompoundBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;

/**
 * This class is used to show the localized values of the given report in a table with tabs for the different languages. <br>
 * Require an Array of ALocaleData as initialization. <br>
 */
public class ALocaleTabbedPane extends APanel implements IGetLanguage, ChangeListener, IScriptEditorStringtable, IHelp {

	/**
	 * Supplies the button, tooltip and help texts and the default prefix for new resource IDs.
	 */
	IResourceBundle m_resource;

	ATabbedPane            m_tabbedPane;
	/**
	 * Holds one table per tab. It is kept in the same order as the tabs, because getTable and
	 * removeLanguage use a tab index directly as a list index.
	 */
	ArrayList<ALocaleTable> m_aTables = new ArrayList<ALocaleTable>();
	AButton                 m_buttonAdd;
    /**
     * This is the one model shared by every tab. It is null before init and after close, and
     * paintComponent and getStringTableData check for that.
     */
    ASharedTableModel      m_model;
    IScriptActionHandler   m_iActionHandler;
    
    /**
     * Holds the locale of the selected tab and is set in stateChanged. It is null when no table is
     * selected, and getLanguage then falls back to the interface locale.
     */
    Locale m_visibleLocale;
    
    private TableModelListener       m_tableModelListener;
    private IReportCanvas            m_refReportCanvas = null;
  
    /**
     * Keys are language-only locales. The server objects are reused when saving so that their
     * non-string data is kept.
     */
    HashMap<Locale,ALocaleData> m_mapLanguage2ALocaleData; //holds all localedata from server
    
    /**
     * renameResourceID clears this flag while it updates the model with bNotifyLinks false, so
     * that notifyRenameResourceID skips the canvas rename during that call. It is reset to true
     * afterwards.
     */
    private boolean bNotifyEnabled = true;

    public ALocaleTabbedPane(final IResourceBundle resource) {
        this.m_resource = resource;
        
        // Keeps the selected row when the user switches tabs. All tabs share one model, so row 3
        // in one language tab is the same entry as row 3 in another.
        m_tabbedPane = new ATabbedPane(1, 1){
          public void setSelectedIndex(int index) {
              // The row is read from the old tab before super changes the selection. -1 means
              // nothing is selected, and the new tab then keeps its own selection.
              int selectedRow = -1;
              ALocaleTable table = getTable(m_tabbedPane.getSelectedIndex());
              if (table != null)
                  selectedRow = table.getSelectedRow();
              super.setSelectedIndex(index);
              table = getTable(index);
              if ((table != null) && (selectedRow != -1)){
                  // Zeile mit den gleichen Index markieren
                  table.changeSelection(selectedRow, 0, false, false);
              }
          }
        };
        
        // add mouse adapter
    m_tabbedPane.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                showTabPopupMenu(e);
        }
        });
        
        // Some client adaptions need an extra listener that also reacts to mouse releases for the
        // tab popup menu.
        IClientAdaption adapter = AClientRuntime.theInstance().getPluginManager().getPlugin(IClientAdaption.class);
    if (adapter.mustAddMouseHandlerToTabbedPanes())
        m_tabbedPane.addMouseListener(new ATabMouseListener());
        
        setLayout(new BorderLayout());
        add(m_tabbedPane, BorderLayout.CENTER);
        add(createButtonPanel(resource), BorderLayout.SOUTH);

        // The tabs and the Add button stay hidden until init has built a model.
        m_tabbedPane.setVisible(false);
        m_buttonAdd.setVisible(false);
    }
    
    /**
     * @return This component. 
     */
    public Component getComponent() {
      return this;
    }
    
    /**
     * The type argument is ignored, so every help request uses the same string table help ID.
     */
    public String getHelpId(int typ) {
      return m_resource.getString("HID_STRINGTABLE_PANEL.HLP");
    }
    
    protected void callHelp() {
      AHelp.getInstance().callHelp(this, 30);
    }
    
    /**
     * Rebuilds the whole view from the given locale data. If the selected canvas is not a script,
     * it closes the panel and returns, leaving the model null.
     */
    public void init(ALocaleData[] localeData, IScriptActionHandler iActionHandler) {
      AHelp.registerHelp(AHelpSetType.SCRIPTEDITOR, this);
      
      m_iActionHandler = iActionHandler;
      // reference for String rename-sync
      m_refReportCanvas = iActionHandler.getSelectedScriptPanel();
      // close(true) also clears the action handler, so later calls that use it need a new init.
      if (!m_refReportCanvas.isScript()) {
        close(true);
        return;
      }

      // A new map is created on each init, so languages from a previous script do not carry over.
      m_mapLanguage2ALocaleData = new HashMap<Locale, ALocaleData>();

        // Old tabs and tables are removed first, so calling init again does not duplicate them.
        m_tabbedPane.removeAll();
        m_aTables.clear();

        m_tabbedPane.setVisible(true);

        m_buttonAdd.setVisible(true);
            
      //first collect the entries of all languages in a map
      //second create the model from the collected entries
      Map<String, ALocaleEntry> map = new TreeMap<String, ALocaleEntry>();
      for (int i=0;i<localeData.length;i++) {
        // Keys use the language only, matching the language-only locales used by the tabs and
        // lookups.
        m_mapLanguage2ALocaleData.put(new Locale(localeData[i].getLanguage(),""), localeData[i]);
        ALocaleData.Entry[] entry = localeData[i].getStringTableEntries();
        for (int j=0;j<entry.length;j++) {
          ALocaleEntry string = map.get(entry[j].getId());
          if (null == string) {
            string = new ALocaleEntry(entry[j].getId());
            map.put(string.m_sResourceID,string);
          }
          
          //set the localized value
          string.setLocalizedValue(new Locale(localeData[i].getLanguage(),""),entry[j].getValue());
        }
      }

      //create the model
      ALocaleEntry[] tableData =  map.values().toArray(new ALocaleEntry[map.size()]);
      // All tables built below share this model.
      m_model = new ASharedTableModel(tableData,this,m_resource, new ACheckModifyIdAllowed());
      
      // Records the tab position for the interface language. Because insertLocaleTab advances i
      // only when it inserts a tab, a skipped developer language leaves iActiveTab pointing at
      // whichever tab takes that position next.
      int iActiveTab = -1;
        //create Tables with TableModel ...
    int i = 0;
        for (ALocaleData data : localeData) {
          String sLang = data.getLanguage();
          Locale  locale = new Locale(sLang,"");
          
            if (iActionHandler.getInterfaceLocale().getLanguage().equals(sLang))
                iActiveTab = i;
          
          i = insertLocaleTab(locale, i);
        }
        
        // change listener is registered before the tab is selected
        m_tabbedPane.addChangeListener(this);
        
        if (iActiveTab == -1)
          iActiveTab = 0;
        
        try {
        // With no tabs, selecting index 0 throws, and the catch block then adds a
        // developer-language tab so the panel always has at least one table.
        m_tabbedPane.setSelectedIndex(iActiveTab);
        }
        catch (IndexOutOfBoundsException ignore) {
          // there are no tabs
          insertLocaleTabWithoutDeveloperLanguageCheck(ADeveloperLanguage.DEVELOPER_LOCALE, 0);
          m_tabbedPane.setSelectedIndex(0);
        }

        // The first inserted tab may already be selected, in which case no change event fires.
        // This explicit call makes sure m_visibleLocale and the editing state are set.
        stateChanged(new ChangeEvent(this));
        
        //change listener for the table model
      m_tableModelListener = new TableModelListener() {
          public void tableChanged(TableModelEvent e) {
              // update the string table
              m_refReportCanvas.getScriptInfo().setStringTable(getStringTableData());
              // and change the script, because otherwise the changes aren't SAVED
              m_iActionHandler.getIContainer().getCommandController().scriptHasBeenChanged(null);
          }
        };
        // This listener is removed again in close.
        m_model.addTableModelListener(m_tableModelListener);
      
        repaint();
    }

  // the developer language tab is only added if the developer language is active
  private int insertLocaleTab(Locale locale, int index) {
    // Returns index plus one if a tab was inserted and index unchanged if not. The developer
    // language is skipped unless it is active for the canvas, while every other language is always
    // inserted.
    if (m_iActionHandler.isDeveloperLanguageActive(m_refReportCanvas)) {
      insertLocaleTabWithoutDeveloperLanguageCheck(locale, index);
      index++;
    }
    else if (!locale.getLanguage().equals(ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage())) {
      insertLocaleTabWithoutDeveloperLanguageCheck(locale, index);
      index++;
    }

    return index;
  }

  /**
   * Builds a table on the shared model and inserts its tab at index, but always appends the table
   * to m_aTables. Callers pass the current tab count, or 0 when there are no tabs, so the two
   * orders stay aligned.
   */
  private void insertLocaleTabWithoutDeveloperLanguageCheck(Locale locale, int index) {
    ALocaleTable table = new ALocaleTable(ALocaleTabbedPane.this, locale ,m_model);
      table.addMouseListener(new ATableMouseListener());
      // The F1 binding is registered on the table, which holds the focus.
      table.registerKeyboardAction(new ATableF1Listener(), KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_FOCUSED);
      
      table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
      // Clearing the preferred size lets the scroll pane and layout size the table instead of
      // using a fixed size.
      table.setPreferredSize(null);
        
    AScrollPane sp = new AScrollPane(table);
    
    m_aTables.add(table);
    // The tooltip and the tab title use the language name in the resource bundle's locale.
    String tip = ATextHelper.FormatString(m_resource.getString("ID_LANGUAGEPANEL.LANGUAGE.TTP"), locale.getDisplayLanguage(m_resource.getLocale()));
    String sLangResources = locale.getDisplayLanguage(m_resource.getLocale());
    // Locale.getDisplayLanguage returns the bare code when it knows no name. For the developer
    // locale, that code is replaced by a label from the editor bundle.
    if (sLangResources.equals(ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage())) {
      IResourceBundle bundle = AScriptEditorBundle.getBundle(locale);
      sLangResources = bundle.getString("ID_DEVELOPER_LANGUAGE");
    }
    m_tabbedPane.insertTab(sLangResources, null, sp, tip, index);
  }

  /**
     * Removes the listeners and clears the references.
     */
    public void close(boolean bRepaint) {
        // Listeners exist only after a successful init, so they are removed only when a model is
        // present.
        if (m_model != null) {
            m_tabbedPane.removeChangeListener(this);
            
            if (m_tableModelListener != null)
                m_model.removeTableModelListener(m_tableModelListener);
        }
        // Dropping the model makes paintComponent fill the panel with white, and makes
        // getStringTableData return null.
        m_aTables.clear();
        m_model = null;
        m_tableModelListener = null;
        m_mapLanguage2ALocaleData = null;
        m_iActionHandler = null;
        
        m_tabbedPane.setVisible(false);

        m_buttonAdd.setVisible(false);
        
        if (bRepaint)
            repaint();
    }
    
    protected void paintComponent(Graphics g) {
      // Without a model no table is painted, so the clip area is filled with the look-and-feel
      // white instead of being left unpainted.
      if (m_model == null) {
           // then the table will not be painted, so we have a white background
        Graphics2D g2 = (Graphics2D)g;
           Rectangle rBounds = g2.getClipBounds();
           g2.setColor(ALookAndFeel.getWhite());
           g2.fillRect(rBounds.x, rBounds.y, rBounds.width, rBounds.height);

      }
      else {
      super.paintComponent(g);
      }
    }

    private APanel createButtonPanel(IResourceBundle bundle) {
        APanel buttonPanel = new APanel();
        // Uses a right-aligned flow with a 5-pixel gap, so the Add button sits at the bottom
        // right.
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        buttonPanel.setBorder(
            new CompoundBorder(
                new APanelBorder(true, false, true, true, ALookAndFeel.getControlShadow()),
                BorderFactory.createEmptyBorder(5, 5, 5, 0)
            )
        );

        m_buttonAdd = new AButton(bundle.getString("ID_LANGUAGEPANEL.ADDBUTTON.BTN"));
        AGuiHelper.setMnemonic(m_buttonAdd, bundle.getMnemonic("ID_LANGUAGEPANEL.ADDBUTTON.BTN"));
        m_buttonAdd.setToolTipText(bundle.getString("ID_LANGUAGEPANEL.ADDBUTTON.BTN.TTP"));
        m_buttonAdd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The ID returned by addString is not used here.
                addString();
            }
        });
        buttonPanel.add(m_buttonAdd);

        return buttonPanel;
    }
    
    /**
     * Only works on the visible tab. Focus is requested before editCellAt so that the cell editor
     * can take the focus once it opens.
     */
    protected void startEditTableEntry(int selection, int column) {
      if (!this.isEnabled()) {
        return;
      }
        ALocaleTable table = getTable(m_tabbedPane.getSelectedIndex());
        
        if (table != null) {
            table.requestFocus(); // first focus it, so the editor gets focus to ..
            table.scrollRectToVisible(table.getCellRect(selection, column , true));
            // Selecting the row first keeps the selection and the edited cell in the same row.
            table.getSelectionModel().setSelectionInterval(selection, selection);
            table.editCellAt(selection, column);
        }
    }

    public Locale getLanguage() {
        // Returns the visible tab's locale, or the handler's interface locale when no tab is
        // selected.
        return m_visibleLocale == null ? m_iActionHandler.getInterfaceLocale() : m_visibleLocale;
    }

    public void notifyRenameResourceID(String oldResourceID, String newResourceID) {
      if(!bNotifyEnabled) {
        return;
         }
      // An empty old ID is not forwarded. Only an AScriptCanvas receives the rename, which updates
      // the references to the ID.
      if(oldResourceID.length() > 0 && m_refReportCanvas instanceof AScriptCanvas) {
        AScriptCanvas    canvas = (AScriptCanvas)m_refReportCanvas;
        canvas.renameResourceID(oldResourceID, newResourceID);
      }
    }
    
    /**
     *@param bNotifyLinks : set to false to avoid updating all other links
     */
    public void renameResourceID(String oldResourceID,
                                 String newResourceID,
                                 boolean bNotifyLinks) {
      // Only the first row whose ID equals oldResourceID exactly is changed, and this comparison
      // is case-sensitive. The flag is always restored afterwards.
      if(!bNotifyLinks) {
        bNotifyEnabled = false;
      }
        
        for(int i=0;i<m_model.getRowCount();i++){
            if(m_model.getValueAt(i,0).equals(oldResourceID)){
            m_model.setValueAt(newResourceID,i,0);
                break;
            }
        }
        bNotifyEnabled = true;
    }

    /**
   * Invoked when the target of the listener has changed its state.
   * Stops editing in all tables and updates the visible locale.
   */
  public void stateChanged(ChangeEvent e) {
    // All tables share one model, so a pending edit in any tab is committed before the selection
    // is read.
    int iTabs = m_tabbedPane.getTabCount();
      for (int x=0;x<iTabs;x++) {
        ALocaleTable table = getTable(x);
        if (null != table && table.isEditing()) {
              table.editingStopped(e);
          }
      }
      
      // The selected table's locale becomes the visible language used by getLanguage, addLanguage
      // and the default lookups.
      ALocaleTable table = getTable(m_tabbedPane.getSelectedIndex());
    if (null != table)
          m_visibleLocale = table.m_sLocale;
    else
      m_visibleLocale = null;
    
  }

    /**
     * Adds a new row with an empty value in the visible language, then opens its value cell
     * (column 1) for editing. The new entry is expected to be the last one in the model. Returns
     * "" when the panel is disabled.
     */
    public String addString() {
    if (this.isEnabled()) {
      String resourceID = this.addString(null, "", this.getLanguage());
      startEditTableEntry(m_model.getStringTable().length - 1, 1);
      // Moves the focus target to the editor component opened by startEditTableEntry.
      AFocusManager.setFocusTarget(
              getTable(m_tabbedPane.getSelectedIndex()).getEditorComponent());
      return resourceID;
    }
    return "";
  }

    /**
     * Always generates a new ID from the default prefix, unless a non-empty value already exists
     * in the visible language. In that case the existing ID is returned.
     */
    public String addString(String value) {
      return addString(null, value, this.getLanguage());
    }

    /**
     * Always appends a number, starting at 1, and compares IDs without case. Example: for prefix
     * "STR" and existing "str1" and "STR2", "STR1" is tried and fails, then "STR2" fails, and
     * "STR3" is returned. A null prefix uses the default resource ID text.
     */
    private String getNextValidResourceID(String resourceID) {
      if (resourceID == null) {
        resourceID = m_resource.getString("ID_ADDLANGUAGEPANEL.DEFAULT.RESOURCEID.DBI");
    }
      
      // use given pattern
      String sValidResourceID = resourceID + "1";
        ALocaleEntry[] tableEntries = m_model.getStringTable();
        boolean bValidResourceID;
        int i=2;
        do { 
          bValidResourceID = true;
          for (int j=0;j<tableEntries.length;j++) {
            if (tableEntries[j].m_sResourceID.compareToIgnoreCase(sValidResourceID) == 0) {
              bValidResourceID = false;
              sValidResourceID = resourceID + String.valueOf(i);
              i++;
              break;
          }
        }
        } while (!bValidResourceID);
      
      return sValidResourceID;
    }

  /**
   * A null locale means the visible language. Only the language part is kept, so "de_DE" and "de"
   * address the same value.
   */
  public String addString(String resourceID, String value, Locale loc) {
    if (loc == null) {
      loc = this.getLanguage();
    }
    loc = new Locale(loc.getLanguage()); // Hack: Remove variant etc.
      String foundExistingRessourceID = null;
      
      ALocaleEntry[] tableEntries = m_model.getStringTable();
      
    // Duplicates are avoided for non-empty values: the first entry that already has this value in
    // loc is returned, and no row is added.
    if (null != value && value.length() > 0) {
        int i=0;
        for (i=0;i<tableEntries.length;i++) {
          if (tableEntries[i].getLocalizedValue(loc).equals(value)) {
              foundExistingRessourceID = tableEntries[i].m_sResourceID;
              break;
          }
        }
      }

      if (foundExistingRessourceID == null) {
      // The requested ID only serves as a prefix, so "X" becomes "X1", or a higher number if that
      // ID is taken.
      resourceID = getNextValidResourceID(resourceID);
      m_model.addValue(resourceID);

        // The entries are read again because addValue changed the model. The new entry is found by
        // ID, ignoring case, and receives the value.
        tableEntries = m_model.getStringTable();
      for (int i = 0; i < tableEntries.length; i++) {
        if (tableEntries[i].m_sResourceID.compareToIgnoreCase(resourceID)==0) {
                tableEntries[i].setLocalizedValue(loc, value);
          return resourceID;
        }
      }
      return null;
    }
      else
        return foundExistingRessourceID;
  }
  
  /**
   * Sets the value in every entry whose ID matches, ignoring case. If none matches, the work goes
   * to addString, which returns a numbered ID such as "X1" for "X", or an existing ID that already
   * holds the same value.
   */
  public String setString(String resourceID, String value, Locale loc) {
    if (loc == null) {
      loc = this.getLanguage();
    }
    loc = new Locale(loc.getLanguage()); // Hack: Remove variant etc.

    String localRef = null;
    ALocaleEntry[] tableEntries = m_model.getStringTable();
      for (ALocaleEntry entry : tableEntries) {
        if (entry.m_sResourceID.equalsIgnoreCase(resourceID)) {
          entry.setLocalizedValue(loc, value);
          localRef = resourceID;
        }
      }

    if (localRef == null) {
      return addString(resourceID, value, loc);
    }
    else {
      return localRef;
    }
  }

    /**
     * Reads the IDs from column 0 of the model for the rows selected in the visible tab. Returns
     * an empty array when no row is selected and null when no tab is selected.
     */
    public String[] getSelectedResourceIDs() {
        ALocaleTable table = getTable(m_tabbedPane.getSelectedIndex());
      if (null != table) {
          int[]       iSelectedRows  = table.getSelectedRows();
          String[]    sSelectedItems;
    
          if (iSelectedRows.length < 0)
              sSelectedItems = null;
          else {
          sSelectedItems = new String[iSelectedRows.length];
    
          for (int i = 0; i < iSelectedRows.length; i++) {
              sSelectedItems[i] = m_model.getValueAt(iSelectedRows[i], 0).toString();
          }
          }
    
          return sSelectedItems;
      }
      else
          return null;
    }
    
    /**
     * Returns null for any index outside the list, including -1 when no tab is selected.
     */
    private ALocaleTable getTable(int iIndex) {
        if (iIndex < 0 || iIndex >= m_aTables.size())
            return null;
        else
            return m_aTables.get(iIndex);
    }

    /**
     * bStop true commits the editor value, while false discards it. Either way, focus goes back to
     * the table so keyboard work can continue.
     */
    public void endCellEditing(boolean bStop) {
      if (!this.isEnabled()) {
        return;
      }
        ALocaleTable table = getTable(m_tabbedPane.getSelectedIndex());
      if (null != table) {
          TableCellEditor editor = table.getCellEditor();
          
        if (editor != null) {
          if (bStop)
                  editor.stopCellEditing();
          else
                  editor.cancelCellEditing();
              
            table.requestFocus();
        }
        
      }
    }

    public String[] getSelectedStringValues() {
        ALocaleTable table = getTable(m_tabbedPane.getSelectedIndex());
        if (null != table) {
            int[]       iSelectedRows  = table.getSelectedRows();
            String[]    sSelectedItems;

            if (iSelectedRows.length < 0)
                sSelectedItems = null;
            else {
            sSelectedItems = new String[iSelectedRows.length];

            for (int i = 0; i < iSelectedRows.length; i++) {
                // Values are read in getLanguage(), which is the language of the visible tab.
                sSelectedItems[i] = m_model.getStringTable()[iSelectedRows[i]].getLocalizedValue(this.getLanguage());
            }
            }

            return sSelectedItems;
        }
        else
            return null;
    }

    /**
     * Returns the value of the first entry whose ID matches, ignoring case, or null when there is
     * no such ID.
     */
    public String getStringValue(String resourceID, Locale locale) {
        ALocaleEntry[] tableEntries = m_model.getStringTable();
        for (int i = 0; i < tableEntries.length; i++) {
            if (tableEntries[i].m_sResourceID.compareToIgnoreCase(resourceID) == 0) {
              return tableEntries[i].getLocalizedValue(locale);
            }
        }
        return null;
    }
    
    public String getString(String resourceID, Locale locale) {
        if (locale == null)
            locale = this.getLanguage();
      
      return getStringValue(resourceID, locale);
    }

    public boolean deleteStringTableEntry(String resourceID) {
    // Deletes only the first row with a matching ID, ignoring case, and only while
    // ACheckModifyIdAllowed permits ID changes. Returns false when the change is not allowed or
    // the ID is not found.
    ICheckModifyIdAllowed checkIdAllowed = new ACheckModifyIdAllowed() ;
    if (checkIdAllowed.isIdModificationAllowed() ) {
      for (int i = 0; i < m_model.getRowCount(); i++) {
              if (resourceID.compareToIgnoreCase(m_model.getValueAt(i, 0).toString()) == 0) {
          m_model.deleteRow(i);
          return true;
        }
      }
    }

    return false;
    }

  /**
     * @return ALocaleData[]
   */
    public ALocaleData[] getStringTableData() {
      if (m_model == null) {
          // -> happens, if someone wants to save the script while
          // the string table currently isn't opened in the script editor
          return null;
      }
      
      // Builds one ALocaleData per tab, in tab order, each holding every entry. For example, 2
      // tabs and 5 entries give two objects with 5 entries each.
      final int tabnum = m_tabbedPane.getTabCount();
        LinkedList<ALocaleData> localeList = new LinkedList<ALocaleData>();

        ALocaleEntry[] m_aStringTable = m_model.getStringTable();

        for (int i = 0; i < tabnum; i++) {            
            ALocaleTable table = getTable(i);

          if (null != table) {
              // reuse the locale data from server if available,
              // that way changes in locale data not concerning
              // string resources are not lost (e.g. date formats)
              ALocaleData localeData = m_mapLanguage2ALocaleData.get(table.m_sLocale);
              
              // Languages added in this panel have no server data, so a new object with only the
              // language code is created.
              if ( localeData == null )
                localeData = new ALocaleData(table.m_sLocale.getLanguage());

              ALocaleData.Entry[] localeEntries = new ALocaleData.Entry[m_aStringTable.length];
          
              for (int j = 0; j < m_aStringTable.length; j++) {
                localeEntries[j] = new ALocaleData.Entry(m_aStringTable[j].m_sResourceID,m_aStringTable[j].getLocalizedValue(table.m_sLocale));
              }
              
              // Replaces the string table of the reused server object in place, which keeps its
              // other data.
              localeData.setStringTable(localeEntries);
              localeList.add(localeData);
          }
        }
      
      return localeList.toArray(new ALocaleData[localeList.size()]);
    }
    
    /**
     * Returns the tab locales in tab order.
     */
    public Locale[] getLanguages() {
    LinkedList<Locale> langList = new LinkedList<Locale>();
    
    int tabnum = m_tabbedPane.getTabCount();

    for (int i = 0; i < tabnum; i++) {      
      ALocaleTable table  = getTable(i);
      
        if (null != table)
          langList.add(table.m_sLocale);
    }
    
    return langList.toArray(new Locale[langList.size()]);
    }

    public boolean addLanguage(Locale newLocale, boolean takeValuesFromVisibleLanguage) {
        // Fails when a tab with the same language code already exists. The country part is
        // ignored.
        for(int i=0; i<m_aTables.size(); i++){
            ALocaleTable alt = m_aTables.get(i);
            if(newLocale.getLanguage().equals(alt.m_sLocale.getLanguage())){
                return false;
            }
        }

        // With the flag set, every entry copies its visible-language value into the new locale
        // before the tab is created.
        if (takeValuesFromVisibleLanguage && m_visibleLocale != null) {
            // fill new language with same values as in the currently
            // visible language
            ALocaleEntry[] aTableEntries = m_model.getStringTable();
            for (int i=0; i<aTableEntries.length; i++) {
                aTableEntries[i].setLocalizedValue(newLocale, aTableEntries[i].getLocalizedValue(m_visibleLocale));
            }
        }
        
    // Appends at the end. insertLocaleTab can skip the developer language, and true is still
    // returned in that case.
    insertLocaleTab(newLocale, m_tabbedPane.getTabCount());
      
      // The script info and listeners are updated right away, because adding a tab does not change
      // the table model.
      m_refReportCanvas.getScriptInfo().setStringTable(getStringTableData());
      m_iActionHandler.sendGeneralChangeEvent();
      return true;
    }

    /**
     * This method sets the active language to the language specified as parameter newLanguage.
     *
     * @param newLanguage The new active language.
     *
     * @return <strong>true</strong> if the active language was changed successfully, otherwise <strong>false</strong>.
     */
    public boolean setActiveLanguage(Locale newLanguage)
    {
        // The first tab whose language code matches is selected, and the change listener then
        // updates m_visibleLocale.
        for(int i=0; i<m_aTables.size(); i++)
        {
            ALocaleTable alt = m_aTables.get(i);
            if(newLanguage.getLanguage().equals(alt.m_sLocale.getLanguage()))
            {
                m_tabbedPane.setSelectedIndex(i);
                return true;
            }
        }

        return false;
    }

    /**
     * Removes the table and the tab at the same index, which relies on both being in the same
     * order. The entries keep their values for that language, but getStringTableData no longer
     * writes them because it only iterates the tabs.
     */
    public boolean removeLanguage(Locale locale) {
      for(int i=0; i<m_aTables.size(); i++){
        ALocaleTable alt = m_aTables.get(i);
          
          if (null != alt && locale.getLanguage().equals(alt.m_sLocale.getLanguage())) {
              m_aTables.remove(i);
              m_tabbedPane.removeTabAt(i);
              
              // update:
              m_refReportCanvas.getScriptInfo().setStringTable(getStringTableData());
              m_iActionHandler.sendGeneralChangeEvent();
          
              return true;
          }
      }
      return false;
    }
    
  /**
    * Disables and re-enables the string table.
   */
    public void setEnabled(boolean bEnabled) {
      // Also makes the model read-only or editable. All tables share one model, so the same model
      // receives the same setting once per table.
      super.setEnabled(bEnabled);
      for (ALocaleTable table : m_aTables) {
        table.setEnabled(bEnabled);
        ((ASharedTableModel)table.getModel()).setEditable(bEnabled);
      }
        m_buttonAdd.setEnabled(bEnabled);
    }

    /**
     * Checks if there are any more languages installed on the server, that are not
     * displayed in the tab panel.
     *
     * @return <strong>true</strong> if there are more languages installed on the server, otherwise <strong>false</strong>.
     */
    private boolean isMoreLanguagesAvailable() {
      // get server languages

        String server = m_refReportCanvas.getScriptInfo().getServer();
        // Asks the script's server for its configured languages through the configuration proxy.
        AConfigurationProxy configProxy = (AConfigurationProxy)m_iActionHandler.getServerContext(server).getProxy(AServerProxyType.CONFIGURATION);
        Locale [] serverLanguages = configProxy.getLanguageAccessHandler().getConfigurationLocales();

      // there are more languages available, if the serverLanguages' length is bigger than the number of local tabs
      if (serverLanguages.length > m_tabbedPane.getTabCount()){
            return true;
      }

      // otherwise, there are no more languages available
      return false;
    }

    /**
     * Builds the tab popup menu. The two add-language operations appear only when the server has
     * more languages than there are tabs. The remove action appears for the clicked tab only when
     * more than one tab exists, so the last tab cannot be removed. The menu is shown only if it
     * has at least one item.
     */
    private void showTabPopupMenu(MouseEvent e) {
      if (!this.isEnabled()) {
        return;
      }

        if (AGUIUtilities.isPopupTrigger(e)) {
            boolean addMenu = false;
            
            APopupMenu menu = new APopupMenu();

            if (isMoreLanguagesAvailable()) {
                addTabPopup(menu, 151);
              addTabPopup(menu, 152);
              addMenu = true;
            }

            // Returns a negative index when the click was not on a tab, and then no remove action
            // is offered.
            int index = m_tabbedPane.getTabAtLocation(e.getPoint().x, e.getPoint().y);
            if (index >= 0){
              if(m_tabbedPane.getTabCount() > 1) {
                ALocaleTable table = getTable(index);
                if (null != table) {
                  ARemoveLanguageAction removeLanguageAction = new ARemoveLanguageAction(this, table.m_sLocale);
                  if (removeLanguageAction.isAvailable()) {
                    AGuiAction remAction = AGuiActionType.REPORT_LOCALE_REMOVE_LANGUAGE.createPopupMenuAction(removeLanguageAction,
                                                                                              m_iActionHandler.getInterfaceLocale());
                    menu.add(new AMenuItem(remAction));
                    addMenu = true;
                  }
                }
            }
            }
            if (addMenu) {
              // Moves the menu's position so that the whole menu stays on screen.
              Point pos = AGuiHelper.fitOnScreen(e.getComponent(), menu, new Point(e.getX(), e.getY()));
              menu.show(e.getComponent(), pos.x, pos.y);
            }
        }
    }
    
    private void addTabPopup(APopupMenu menu, int actionId){
        // Looks up the operation by its ID and wraps the resulting action in a menu item.
        ABaseAction language = ActionFactory.getAction(AOperationPool.getOperation(actionId), m_iActionHandler, false);
        menu.add(new AMenuItem(language));
    }

    /**
     * Decides whether resource IDs may be added, deleted or renamed. There is no canvas: false.
     * The script has no report definition: true. Otherwise the text area buffer must be dirty, and
     * a missing text area also allows it.
     */
    private class ACheckModifyIdAllowed implements ICheckModifyIdAllowed {

      /**
       * Checks whether resource IDs may be modified.
       * If the script has a report definition, this is only allowed
       * while the buffer of the text area is dirty.
       */
    public boolean isIdModificationAllowed() {
      if (m_refReportCanvas == null) {
        return false;
      }
      
      // The cast expects the script info of every canvas used here to be an
      // AClientScriptInfoAndCode.
      AClientScriptInfoAndCode scInfo = (AClientScriptInfoAndCode)(m_refReportCanvas.getScriptInfo());
      if (!scInfo.hasReportDefinition()) {
        return true;
      }
      
      AScriptTextArea textArea = m_refReportCanvas.getTextArea();
      if (textArea != null) {
        return textArea.getBuffer().isDirty(); 
      }
      
      return true;
    }
    }
  
  /**
   * Listener for a Tab.
   */    
  class ATabMouseListener extends MouseAdapter {

    /**
     * Both press and release are checked, because platforms differ in which event is the popup
     * trigger.
     */
    public void mousePressed(MouseEvent event) {
        if (event.getComponent() == m_tabbedPane)
            showTabPopupMenu(event);
    }

    public void mouseReleased(MouseEvent event) {
        if (event.getComponent() == m_tabbedPane)
            showTabPopupMenu(event);
    }
    
    }
  
  /**
   * Listener for a Table
   */
  class ATableMouseListener extends MouseAdapter {
    
    public void mousePressed(MouseEvent e) {
      // On a double-click, editing starts at the clicked cell of the visible tab, so any column
      // can be edited this way.
      if (e.getClickCount() == 2) {
        ALocaleTable alt = getTable(m_tabbedPane.getSelectedIndex());
        alt.putClientProperty("JTable.autoStartsEdit", Boolean.TRUE);
        alt.editCellAt(alt.rowAtPoint(e.getPoint()), alt.columnAtPoint(e.getPoint()));
      }
      else if (AGUIUtilities.isPopupTrigger(e)) {
        handlePopup(e);
      }
    }

    public void mouseReleased(MouseEvent e) {
      // Any release with the right button opens the table popup, whatever the platform's popup
      // trigger is.
      if ((e.getModifiers() & MouseEvent.BUTTON3_MASK) != 0) {
        handlePopup(e);
      }
    }
    
    /**
     * Operation 157 is always offered, while operation 156 is added only when resource IDs may be
     * modified. Nothing is shown while the panel is disabled.
     */
    private void handlePopup(MouseEvent e) {
      if (!isEnabled()) {
        return;
      }
      
      APopupMenu menu = new APopupMenu();
        addTabPopup(menu, 157);
        ICheckModifyIdAllowed checkIdAllowed = new ACheckModifyIdAllowed();
      
      if ( checkIdAllowed.isIdModificationAllowed() ) {
          addTabPopup(menu, 156);
      }
      
      Point pos = AGuiHelper.fitOnScreen(e.getComponent(), menu, new Point(e.getX(), e.getY()));
      menu.show(e.getComponent(), pos.x, pos.y);
    
    }
    
  }
  
  /**
   * Listener for a Table which calls help when F1 is pressed
   */
  private class ATableF1Listener implements ActionListener {    
    /**
     * Pressing F1 in a focused table opens the same help as the panel's help ID.
     */
    public void actionPerformed(ActionEvent e) {
      callHelp();    
    }
  }

}
