package com.quadetro.aris.client.components.scripteditor.gui.locales;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.ABaseAction;
import com.quadetro.aris.client.components.scripteditor.actions.AOperationPool;
import com.quadetro.aris.client.components.scripteditor.actions.ARemoveLanguageAction;
import com.quadetro.aris.client.components.scripteditor.actions.ActionFactory;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.gui.AGUIUtilities;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IScriptEditorStringtable;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.common.AOEMProfile;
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
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Panel with one tab per language, each showing the shared string table.
 */
public class ALocaleTabbedPane extends APanel implements IGetLanguage, ChangeListener, IScriptEditorStringtable, IHelp {

	IResourceBundle m_resource;
	ATabbedPane m_tabbedPane; // each tab one language
	/**
	 * Kept parallel to the tabs: m_aTables.get(i) is the table of tab i. getTable and every
	 * index-based lookup depend on this, so tabs and tables must always be added and removed
	 * together at the same index.
	 */
	ArrayList<ALocaleTable> m_aTables = new ArrayList<ALocaleTable>();	// all tables of the tabbed pane
	AButton m_buttonAdd;
	ASharedTableModel m_model;
	IScriptActionHandler m_iActionHandler;
	Locale m_visibleLocale;
	private TableModelListener m_tableModelListener;
	HashMap<Locale, ALocaleData> m_mapLanguage2ALocaleData;

	/**
	 * just create the components
	 *
	 * @param resource
	 */
	public ALocaleTabbedPane(IResourceBundle resource)
	{
		m_resource = resource;
		m_tabbedPane = new ATabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
		m_tabbedPane.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				showTabPopupMenu(e);
			}
		});
		if(AOEMProfile.getCurrentProfile().equals(AOEMProfile.OEM_ESR))
		{
			m_tabbedPane.addMouseListener(new ATabMouseListener());
		}

		setLayout(new BorderLayout());
		add(m_tabbedPane, BorderLayout.CENTER);
		add(createButtonPanel(resource), BorderLayout.SOUTH);

		// start invisible
		m_tabbedPane.setVisible(false);
		m_buttonAdd.setVisible(false);
	}

	@Override
	public Component getComponent() {
		return this;
	}
	
	@Override
	public String getHelpId(int iContext) {
		return m_resource.getString("HID_STRINGTABLE_PANEL.HLP");
	}

	private class ATableF1Listener
        implements ActionListener {

        private ATableF1Listener() {
            super();
        }

        public void actionPerformed(ActionEvent event) {
            callHelp();
        }
    }

    protected void callHelp() {
        AHelp.getInstance().callHelp(this, 30);
    }
    /**
     * this function adds all locales to the tabbed pane and sets the layout so that the panel
     * has the correct size
     *
     */
    public void init(ALocaleData[] locales, IScriptActionHandler iActionHandler) {
    	AHelp.getInstance().registerHelp(AHelpSetType.SCRIPTEDITOR, this);
    	
    	m_iActionHandler = iActionHandler;
    	// Non-script panels get no string table: the pane is closed and stays hidden.
    	if(!m_iActionHandler.getSelectedScriptPanel().isScript())
    	{
    		close(true);
    		return;
    	}

    	m_mapLanguage2ALocaleData = new HashMap<Locale, ALocaleData>();
    	// all existing tabs finally shall be removed, since every resource id shall occur in every language
    	m_tabbedPane.removeAll();
        m_aTables.clear();
        m_tabbedPane.setVisible(true);
        m_buttonAdd.setVisible(true);

        // The TreeMap unites the resource ids of all languages, so every id gets one row shown in
        // every language tab, sorted by case-sensitive String order. Example: de has A and B, en
        // has B and C, which gives the rows A, B, C, with no en value for A and no de value for C.
        final TreeMap<String, ALocaleEntry> merge = new TreeMap<String, ALocaleEntry>();
        for(int i = 0; i < locales.length; i++) {
        	// Keys are language-only locales, so country and variant are dropped.
        	// getStringTableData looks up cached data with the table's locale, which is built the
        	// same way.
        	m_mapLanguage2ALocaleData.put(new Locale(locales[i].getLanguage(), ""), locales[i]);

        	final ALocaleData.Entry[] aCoreKeyValuePairs = locales[i].getStringTableEntries();
        	for(int j = 0; j < aCoreKeyValuePairs.length; j++) {
        		ALocaleEntry key = merge.get(aCoreKeyValuePairs[j].getId());
	        	if(key == null) {
	        		key = new ALocaleEntry(aCoreKeyValuePairs[j].getId());
	        		merge.put(key.m_sResourceID, key);
	        	}

	        	key.setLocalizedValue(new Locale(locales[i].getLanguage(), ""), aCoreKeyValuePairs[j].getValue());
        	}
        }

        final ALocaleEntry[] aValues = merge.values().toArray(new ALocaleEntry[merge.size()]);
        m_model = new ASharedTableModel(aValues, this, m_resource);
        int iDefaultTabIndex = 0;

        int iIndex = 0;
        for(ALocaleData data : locales) {
            Locale locale = new Locale(data.getLanguage(), "");
            if(m_iActionHandler.getInterfaceLocale().getLanguage().equals(data.getLanguage())) {
            	// Set before insertLocaleTab, so it is the position the interface language's tab
            	// takes. A skipped developer-language tab does not advance iIndex.
            	iDefaultTabIndex = iIndex;
            }

            iIndex = insertLocaleTab(locale, iIndex);
        }

        // Added only after the tabs are inserted. The selection changes that insertTab fires while
        // the first tab is added therefore do not reach stateChanged.
        m_tabbedPane.addChangeListener(this);

        try
        {
        	// Default Tab muss korrekt sein
        	m_tabbedPane.setSelectedIndex(iDefaultTabIndex);
        }		// if there are no locales in the tab
        catch(IndexOutOfBoundsException e)
        {
        	// Reached when no tab was inserted, because locales was empty or only held the
        	// developer language while it is inactive. The developer-language tab is then forced
        	// in, so at least one tab exists.
        	insertLocaleTabWithoutDeveloperLanguageCheck(ADeveloperLanguage.DEVELOPER_LOCALE, 0);
        	m_tabbedPane.setSelectedIndex(0);
        }
        
        // setSelectedIndex fires no event when the index is already selected, so m_visibleLocale
        // would otherwise stay unset for tab 0.
        stateChanged(new ChangeEvent(this));	// only to set m_visibleLocale
        
        m_tableModelListener = new TableModelListener() {
			public void tableChanged(TableModelEvent e)
			{
				ALocaleTabbedPane.this.m_iActionHandler.getSelectedScriptPanel().getScriptInfo().setStringTable(getStringTableData());
				ALocaleTabbedPane.this.m_iActionHandler.getIContainer().getCommandController().scriptHasBeenChanged(null);
			}
		};
        
		// Attached last, so building the tables does not write back into the script or mark it as
		// changed. From here on every model change replaces the script's whole string table.
		m_model.addTableModelListener(m_tableModelListener);

        repaint();
	}

	/**
	 * Inserts the tab that displays the locale's strings.<br>
	 * If the developer language is active, every locale gets a tab.<br>
	 * If the developer language is not active, no tab is created for the developer language.<br>
	 * Returns the index of the next tab to insert into.
	 * @param locale
	 * @param iIndex
	 * @return next valid tabindex
	 */
	private int insertLocaleTab(Locale locale, int iIndex) {
        if(m_iActionHandler.isDeveloperLanguageActive(m_iActionHandler.getSelectedScriptPanel()))
        {
        	insertLocaleTabWithoutDeveloperLanguageCheck(locale, iIndex);
        	iIndex++;
        }
        // skip the developer language tab
        else if(!locale.getLanguage().equals(ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage()))
        {
        	insertLocaleTabWithoutDeveloperLanguageCheck(locale, iIndex);
        	iIndex++;
        }
        return iIndex;
	}

	/**
	 * Inserts the tab that displays the locale's strings.<br>
	 * Creates the tab without respect to the developer language.
	 * @param locale
	 * @param iIndex
	 */
	private void insertLocaleTabWithoutDeveloperLanguageCheck(Locale locale, int iIndex) {
        ALocaleTable table = new ALocaleTable(this, locale, m_model);
        table.addMouseListener(new ATableMouseListener());
        table.registerKeyboardAction(new ATableF1Listener(), KeyStroke.getKeyStroke(KeyEvent.VK_F1,0), JComponent.WHEN_FOCUSED);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.setPreferredSize(null);
        AScrollPane scrollpane = new AScrollPane(table);
        m_aTables.add(table);

        String sLanguageToolTip = ATextHelper.FormatString(m_resource.getString("ID_LANGUAGEPANEL.LANGUAGE.TTP"), locale.getDisplayLanguage(m_resource.getLocale()));
        String sDisplayLanguage = locale.getDisplayLanguage(m_resource.getLocale());
        // Display developer language in other language
        if(sDisplayLanguage.equals(ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage()))
        {
        	sDisplayLanguage = AScriptEditorBundle.getBundle(locale).getString("ID_DEVELOPER_LANGUAGE");
        }
        m_tabbedPane.insertTab(sDisplayLanguage, null, scrollpane, sLanguageToolTip, iIndex);
	}

	public void close(boolean bRepaint) {
		// close may run before init, when no model and no listeners exist.
		if(null != m_model)
		{
			m_tabbedPane.removeChangeListener(this);
			if(null != m_tableModelListener)
			{
				m_model.removeTableModelListener(m_tableModelListener);
			}
		}
    	m_aTables.clear();
    	// A null model makes paintComponent fill the area with the viewport background.
    	m_model = null;
    	m_tableModelListener = null;
        m_mapLanguage2ALocaleData = null;
        m_iActionHandler = null;
    	m_tabbedPane.setVisible(false);
        m_buttonAdd.setVisible(false);
    	if(bRepaint)
		{
        	repaint();
		}
    }

	/**
	 * Fills the clip area with the viewport background while no model is set.
	 */
	@Override
	protected void paintComponent(Graphics g)
	{
		if(null == m_model)
		{
			Graphics2D g2d = (Graphics2D)g;
			Rectangle clipArea = g2d.getClipBounds();
			g2d.setColor(UIManager.getColor("Viewport.background"));
			g2d.fillRect(clipArea.x, clipArea.y, clipArea.width, clipArea.height);
		}
		else
		{
			super.paintComponent(g);
		}
	}

    /**
     * Creates the buttonpanel with button to trigger the "add string" method
     *
     * @param resource
     * @return
     */
    private APanel createButtonPanel(IResourceBundle resource) {
        APanel buttonPanel = new APanel();
        buttonPanel.setBackground(UIManager.getColor("Viewport.background"));
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        buttonPanel.setBorder(
        		new CompoundBorder(
	        		new APanelBorder(true, false, true, true, UIManager.getColor("A_PANE_BORDER_COLOR")),
	        		BorderFactory.createEmptyBorder(5, 5, 5, 0)));
        		
        m_buttonAdd = new AButton(resource.getString("ID_LANGUAGEPANEL.ADDBUTTON.BTN"));
        AGuiHelper.setMnemonic(m_buttonAdd, resource.getMnemonic("ID_LANGUAGEPANEL.ADDBUTTON.BTN"));
        m_buttonAdd.setToolTipText(resource.getString("ID_LANGUAGEPANEL.ADDBUTTON.BTN.TTP"));

        m_buttonAdd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	addString();
            }
        });
        buttonPanel.add(m_buttonAdd);

        return buttonPanel;
    }

    /**
     * Selects the given cell in the visible table and starts editing it.
     */
    protected void startEditTableEntry(int iRowToEdit, int iColumnToEdit)
    {
    	if(isEnabled())
    	{
	    	// select the new entry's entry
	    	ALocaleTable table = getTable(m_tabbedPane.getSelectedIndex());
	    	if(null != table)
	    	{
				table.requestFocus();
				table.scrollRectToVisible(table.getCellRect(iRowToEdit, iColumnToEdit, true));
				table.getSelectionModel().setSelectionInterval(iRowToEdit, iRowToEdit);

				table.editCellAt(iRowToEdit, iColumnToEdit);
	    	}
    	}
    }

    /**
     * Implements IGetLanguage
     *
     * @return Locale einer Sprache, oder Default-Sprache
     */
    public Locale getLanguage(){
        // Falls back to the interface language when no tab is selected.
        return ((m_visibleLocale == null) ? m_iActionHandler.getInterfaceLocale() : m_visibleLocale);
    }

    /**
     * Der/Die String-Key wurde von sOldKey -> sNewKey im Stringtable geändert,
     * und muss daher hierüber benachrichtigt werden, wenn es ein {@link AScriptCanvas} ist.
     *
     * @param sOldKey
     * @param sNewKey
     */
    public void notifyRenameResourceID(String sOldKey, String sNewKey)
    {
        // An empty old key is not forwarded. Renames are passed on only when the selected panel is
        // an AScriptCanvas.
        if(sOldKey.length() > 0) {
            if(m_iActionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                ((AScriptCanvas)m_iActionHandler.getSelectedScriptPanel()).renameResourceID(sOldKey, sNewKey);
            }
        }
    }

    /**
     * Implements {@link ChangeListener}
     */
    public void stateChanged(ChangeEvent e)
    {
    	// stop the editing in all tables, so that the tables will not have changing size
    	// and this also stops the focus mess
    	int iLast = m_tabbedPane.getTabCount();
    	// Open editors in every tab are stopped first, so an edit is not left open in a tab that
    	// is no longer visible.
    	for(int i = 0; i < iLast; i++)
    	{
			ALocaleTable table = getTable(i);
			if(null != table && table.isEditing())
			{
				table.editingStopped(e);
			}
    	}

    	ALocaleTable table = getTable(m_tabbedPane.getSelectedIndex());
    	if(null != table)
    	{
    		m_visibleLocale = table.m_sLocale;
    	}
    	else
    	{
    		m_visibleLocale = null;
    	}
    }

    /**
     * adds a new resource id to the table
     *
     * @return next free resource id
     */
    public String addString()
    {
    	if(isEnabled())
    	{
	    	String sRet = addString(null, "", getLanguage());	// adds the resource id
			// immerhin ist der Aufruf ja vom Benutzer getriggert ...
			ALocaleEntry[] entries = m_model.getStringTable();
			int iRowToEdit = entries.length - 1;
			for(int i = 0; i < entries.length; i++)
			{
				if(entries[i].m_sResourceID.equals(sRet))
				{
					iRowToEdit = i;
					break;
				}
			}
			startEditTableEntry(iRowToEdit, 1);
			AFocusManager.setFocusTarget(getTable(m_tabbedPane.getSelectedIndex()).getEditorComponent());
			return sRet;
    	}
    	return "";
    }

    public String addString(final String sValue)
    {
    	return addString(null, sValue, getLanguage());
    }

    /**
     * Returns the first resource id "prefix + number" (starting at 1) that is not yet used in the table.
     *
     * @param sPrefix
     * @return
     */
    private String getNextValidResourceID(String sPrefix) {
        if(sPrefix == null) {
            sPrefix = m_resource.getString("ID_ADDLANGUAGEPANEL.DEFAULT.RESOURCEID.DBI");
        }

        boolean bGef = false;
        int iCount = 1;
        String sRet = sPrefix + String.valueOf(iCount);

        // While no unused number has been found
        // check if key already exists
        while(!bGef) {
        	bGef = true;
        	// search the complete table
	        ALocaleEntry[] entries = m_model.getStringTable();
	        for (int i = 0; i < entries.length; i++) {
	        	if(entries[i].m_sResourceID.compareToIgnoreCase(sRet) == 0) { // gilt auf allen Systemen
	                // increment numeric value and test for unused string id again
	                sRet = sPrefix + String.valueOf(++iCount);
	                bGef = false;
	                break;
	            }
	        }
        }

        return sRet;
    }

    /**
     * adds the string into the table, if the value does not exist in the table
     *
     *
     * @param sPrefix
     * @param sValue
     * @param locale
     */
    public String addString(String sPrefix, final String sValue, final Locale locale)
    {
    	Locale l = locale;
    	String sFound = null;
        if(null == l) {
        	l = getLanguage();
        }

        // Only the language is kept, to match the keys the tables and the merge use.
        l = new Locale(l.getLanguage());
        final Locale checkLocale = l;

        // find the value
        final ALocaleEntry[] locales = m_model.getStringTable();
        // Values are matched by exact, case-sensitive equality in one language. A match returns
        // the existing id and changes nothing, so the same text is never stored twice under new
        // ids.
        for(int i = 0; i < locales.length; i++){
        	if(locales[i].getLocalizedValue(checkLocale).equals(sValue))
            {
                sFound = locales[i].m_sResourceID;
                break;
            }
        }
        // wenn schon vorhanden ...
        String sResourceIDForEdit = sFound;
        // ...sonst neuen Resource-ID erzeugen und am Ende des Stringtable hinzufügen
        // ...dann den Wert setzen
        if(sFound == null)
        {
	        // Ids are unique ignoring case, so a new id is chosen against the current table before
	        // it is appended.
	        sResourceIDForEdit = getNextValidResourceID(sPrefix);
	        m_model.addValue(sResourceIDForEdit);	// now find the added resource id and enter the value

	        final ALocaleEntry[] aLocalizedValues = m_model.getStringTable();
	        for(int i = 0; i < aLocalizedValues.length; i++)
	        {
	            if(aLocalizedValues[i].m_sResourceID.compareToIgnoreCase(sResourceIDForEdit) == 0) { // gilt auf allen Systemen
	                aLocalizedValues[i].setLocalizedValue(checkLocale, sValue);
	                return sResourceIDForEdit;
	            }
	        }
	        // Reached only if the added id cannot be found in the table afterwards.
	        return null;
        }
        return sResourceIDForEdit;
    }

    /**
     * entweder ändern oder hinzufügen
     *
     * @param sResourceID
     * @param sValue
     * @param locale
     */
    public String setString(final String sResourceID, final String sValue, Locale locale)
    {
    	String sFound = null;
        if(null == locale) {
        	locale = getLanguage();
        }

        locale = new Locale(locale.getLanguage());
        final Locale checkLocale = locale;

        final ALocaleEntry[] entries = m_model.getStringTable();

        // No break: every entry whose id matches ignoring case gets the value.
        for(final ALocaleEntry entry : entries){
        	if(entry.m_sResourceID.equalsIgnoreCase(sResourceID))
            {
                entry.setLocalizedValue(checkLocale, sValue);
                sFound = sResourceID;
            }
        }

        if(null == sFound)
        {
        	// No entry has this id, so sResourceID becomes a prefix and the new id gets a number.
        	// Example: "Title" becomes "Title1", or "Title2" when "title1" exists. If some entry
        	// already holds sValue in this language, that entry's id is returned and nothing is
        	// added.
        	sFound = addString(sResourceID, sValue, locale);
        }

        return sFound;
    }

    /**
     * getter für selektierte Zeile (Model)
     *
     * @return
     */
	public String getSelectedResourceID()
	{
		ALocaleTable table = getTable(m_tabbedPane.getSelectedIndex());
		if(null != table)
		{
			int iRow = table.getSelectedRow();
			if(iRow >= 0)
			{
				// the row number is the sResourceID index in the table
				return m_model.getValueAt(iRow, 0).toString();
			}
		}
		return null;
	}
	private ALocaleTable getTable(int iIndex)
	{
		if(iIndex >= 0 && iIndex < m_aTables.size())
		{
			return m_aTables.get(iIndex);
		}
		return null;
	}

	/**
	 * @return the value of the selected row depending on the language
	 */
  	public String getSelectedStringValue()
	{
		ALocaleTable table = getTable(m_tabbedPane.getSelectedIndex());
		if(null != table)
		{
			int iRow = table.getSelectedRow();
			if(iRow >= 0)
			{
				ALocaleEntry[] entries = m_model.getStringTable();
				// The value comes from the visible language, or from the interface language when
				// no tab is selected.
				return entries[iRow].getLocalizedValue(getLanguage());
			}
		}
		return null;
	}

    /**
     * @param sResourceID
     * @param locale
     * @return
     */
	public String getStringValue(String sResourceID, final Locale locale){

      // The locale is used as passed. Unlike addString and setString, it is not reduced to its
      // language here, and the first id matching ignoring case wins. Returns null when no id
      // matches.
      final ALocaleEntry[] entries = m_model.getStringTable();
      for(int i = 0; i < entries.length; i++){
      	if(entries[i].m_sResourceID.compareToIgnoreCase(sResourceID) == 0){ // gilt auf allen Systemen
        	final String sValue = entries[i].getLocalizedValue(locale);
          return sValue;
        }
      }
      return null;
	}

    /**
     * @param sResourceID
     * @param locale
     * @return
     */
	public String getString(final String sResourceID, final Locale locale){
		Locale l = locale;
        if(null == l) {
        	l = getLanguage();
        }

      return getStringValue(sResourceID, l);
    }

    /**
     * @param sResourceID
     * @return
     */
	public boolean deleteStringTableEntry(String sResourceID)
	{
		// Only the first row matching ignoring case is removed.
		for(int i = 0; i < m_model.getRowCount(); i++)
		{
			if(sResourceID.compareToIgnoreCase(m_model.getValueAt(i, 0).toString()) == 0)
			{
				m_model.deleteRow(i);
				return true;
			}
		}
		return false;
	}

    /**
     * @return
     */
    public ALocaleData[] getStringTableData()
    {
    	if(m_model == null) {
    		// Returns null after close or before init.
    		return null;
    	}

    	final int iLast2 = m_tabbedPane.getTabCount();

    	final LinkedList<ALocaleData> llLocales = new LinkedList<ALocaleData>();

    	final ALocaleEntry[] entries = m_model.getStringTable();

    	// One ALocaleData per tab, in tab order. Cached objects from init are reused and their
    	// string table is overwritten. A language added later gets a fresh one. Each result holds
    	// every resource id, with the value of that tab's language.
    	for(int i = 0; i < iLast2; i++){
    		final ALocaleTable aTable = getTable(i);
	    	if(null != aTable){
	            ALocaleData locale2 = m_mapLanguage2ALocaleData.get(aTable.m_sLocale);
	            // no cached data for this locale: create an empty one with the language key
	            if(locale2 == null) {
	            	locale2 = new ALocaleData(aTable.m_sLocale.getLanguage());
	            }
                final ALocaleData.Entry[] aEntries = new ALocaleData.Entry[entries.length];
                for(int j = 0; j < entries.length; j++) {
                    aEntries[j] = new ALocaleData.Entry(entries[j].m_sResourceID, entries[j].getLocalizedValue(aTable.m_sLocale));
	            }
	            locale2.setStringTable(aEntries);
	    		llLocales.add(locale2);
	    	}
    	}

    	return llLocales.toArray(new ALocaleData[llLocales.size()]);
    }

    /**
     * @return
     */
    public Locale[] getLanguages(){
        final LinkedList<Locale> llLocales = new LinkedList<Locale>();

        final int iLast = m_tabbedPane.getTabCount();
        for(int i = 0; i < iLast; i++){
            final ALocaleTable aTable = getTable(i);
            if(null != aTable){
            	llLocales.add(aTable.m_sLocale);
    	  }

          }
        return llLocales.toArray(new Locale[llLocales.size()]);
    }


    public boolean addLanguage(final Locale locale, final boolean bForAllLanguages)
	{
    	// A language already shown is matched by language only and not added twice.
    	for(int i = 0; i < m_aTables.size(); i++)
    	{
    		ALocaleTable table = m_aTables.get(i);
		    if(locale.getLanguage().equals(table.m_sLocale.getLanguage()))
		    {
			    return false;
		    }
    	}

        // Copies each entry's value from the visible language, so the new tab starts as a
        // duplicate of it.
        if(bForAllLanguages && m_visibleLocale != null) {
            final ALocaleEntry[] entries = m_model.getStringTable();
            for(int j = 0; j < entries.length; j++) { // Werte von aktuell sichtbarer Locale dorthin kopieren ...
	                entries[j].setLocalizedValue(locale, entries[j].getLocalizedValue(m_visibleLocale));
            }
        }

        // The tab is appended at the end. While the developer language is inactive, no tab is
        // created for it.
        insertLocaleTab(locale, m_tabbedPane.getTabCount());

        m_iActionHandler.getSelectedScriptPanel().getScriptInfo().setStringTable(getStringTableData());
        m_iActionHandler.sendGeneralChangeEvent();
        return true;
    }


    public boolean setActiveLanguage(final Locale locale)
	{
    	for(int i = 0; i < m_aTables.size(); i++)
    	{
    		ALocaleTable table = m_aTables.get(i);
		    if(locale.getLanguage().equals(table.m_sLocale.getLanguage()))
		    {
		    	m_tabbedPane.setSelectedIndex(i);
			    return true;
		    }
    	}
        return false;
    }

    public boolean removeLanguage(Locale locale)
    {
    	for(int i = 0; i < m_aTables.size(); i++)
    	{
    		ALocaleTable table = m_aTables.get(i);
    		if(null == table)
    		{
    			continue;
    		}

		    if(locale.getLanguage().equals(table.m_sLocale.getLanguage()))
		    {
	    		// The tab and its table are removed at the same index to keep both lists aligned.
	    		// The language's values stay in the shared model but are no longer written to the
	    		// script.
	    		m_aTables.remove(i);
	    		m_tabbedPane.removeTabAt(i);

	    		m_iActionHandler.getSelectedScriptPanel().getScriptInfo().setStringTable(getStringTableData());
				m_iActionHandler.sendGeneralChangeEvent();
			    return true;
		    }
    	}
        return false;
    }

    @Override
    public void setEnabled(boolean bEnabled)
	{
    	super.setEnabled(bEnabled);
    	Iterator<ALocaleTable> iter = m_aTables.iterator();
    	while(iter.hasNext())
    	{
    		ALocaleTable table = iter.next();
			table.setEnabled(bEnabled);
	    	// All tables share one model, so this sets the same model several times to the same
	    	// state.
	    	ASharedTableModel model = (ASharedTableModel) table.getModel();
	    	model.setEditable(bEnabled);
    	}

    	m_buttonAdd.setEnabled(bEnabled);
	}

    /**
     * Returns true, if more languages are available than in the tabbed pane.
     * @return
     */
    private boolean isMoreLanguagesAvailable() {
    	String serverName = m_iActionHandler.getSelectedScriptPanel().getScriptInfo().getServer();
    	// access environment to have all languages
		AConfigurationProxy proxy = (AConfigurationProxy)m_iActionHandler.getServerContext(serverName).getProxy(AServerProxyType.CONFIGURATION);
    	Locale[] actLocales = proxy.getLanguageAccessHandler().getConfigurationLocales();

    	// Only the counts are compared, not which languages are shown.
    	return actLocales.length > m_tabbedPane.getTabCount();
    }

    /**
     * mouse listener for the tabbed pane of locales
     *
     */
    class ATabMouseListener extends MouseAdapter
	{
		public void mousePressed(MouseEvent e)
		{
			if(e.getComponent() == m_tabbedPane)
			{
				showTabPopupMenu(e);
			}
		}

    	// do also trigger the popup menu at mouse released ...
		public void mouseReleased(MouseEvent e)
		{
			if(e.getComponent() == m_tabbedPane)
			{
				showTabPopupMenu(e);
			}
		}
	}

	private void showTabPopupMenu(MouseEvent e)
	{
		// only if enabled
		if(isEnabled() && AGUIUtilities.isPopupTrigger(e))
		{
			boolean bHasMenuItems = false;
			APopupMenu pm = new APopupMenu();
			if(isMoreLanguagesAvailable())
			{
				addTabPopup(pm, 151);
				addTabPopup(pm, 152);

				bHasMenuItems = true;
			}
			int iTab = m_tabbedPane.getTabAtLocation(e.getPoint().x, e.getPoint().y);
			// Removal is offered only while more than one tab exists, so at least one language
			// always remains. getTabAtLocation returns -1 off the tabs.
			if(iTab >= 0 && m_tabbedPane.getTabCount() > 1)
			{
				ALocaleTable table = getTable(iTab);
				if(null != table)
				{
					ARemoveLanguageAction removeAction = new ARemoveLanguageAction(this, table.m_sLocale);
					if(removeAction.isAvailable())
					{
						AGuiAction guiAction = AGuiActionType.REPORT_LOCALE_REMOVE_LANGUAGE.createPopupMenuAction(removeAction, m_iActionHandler.getInterfaceLocale());
						pm.add(new AMenuItem(guiAction));
						bHasMenuItems = true;
					}
				}
			}
			// An empty menu is not shown.
			if(bHasMenuItems)
			{
		        Point p = AGuiHelper.fitOnScreen(e.getComponent(), pm, new Point(e.getX(), e.getY()));
		        pm.show(e.getComponent(), p.x, p.y);
			}

	  }
	}

	private void addTabPopup(APopupMenu pm, int actionId)
	{
    	ABaseAction aaction = ActionFactory.getAction(AOperationPool.getOperation(actionId), m_iActionHandler, false);
		pm.add(new AMenuItem(aaction));
	}

	/**
	 * mouse listener for the table of locales
	 *
	 */
	class ATableMouseListener extends MouseAdapter
	{
		public void mousePressed(MouseEvent e)
		{
			if (e.getClickCount() == 2)
			{
		    ALocaleTable table = getTable(m_tabbedPane.getSelectedIndex());
				// Double-clicking starts editing at the clicked cell.
				table.putClientProperty("JTable.autoStartsEdit", Boolean.TRUE);
				table.editCellAt(table.rowAtPoint(e.getPoint()),
						table.columnAtPoint(e.getPoint()));
			}
			else if(AGUIUtilities.isPopupTrigger(e))
			{
				handlePopup(e);
			}

		}

		public void mouseReleased(MouseEvent e)
		{
			// right mouse button released
			if((e.getModifiers() & MouseEvent.BUTTON3_MASK) != 0) {
				handlePopup(e);
			}
		}

		private void handlePopup(MouseEvent e)
		{
			if(ALocaleTabbedPane.this.isEnabled())
			{
				APopupMenu pm = new APopupMenu();
				addTabPopup(pm, 157);
				addTabPopup(pm, 156);

		        Point p = AGuiHelper.fitOnScreen(e.getComponent(), pm, new Point(e.getX(), e.getY()));
		        pm.show(e.getComponent(), p.x, p.y);
			}
		}
	}
}
