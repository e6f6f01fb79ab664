/*
 * Swing panel for a script properties wizard page that lets the user choose the contexts (node
 * kinds) a script applies to in a check list, and keep a sorted list of extra item type strings.
 * The type controls are only enabled while the analysis object context (ANodeKind.BO_NODE) is
 * checked. activate fills the controls from an AScriptInfo, and transferData writes the checked
 * kinds and the type strings back into one. Checking a context, adding a new type or removing
 * types sets m_isDataChangedByUser and notifies the optional IPageNotify. getMethod separately
 * fetches a method from the server proxy once and caches it.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AItemCollatorWrapper;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AContextItem;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.LinkedList;
import java.util.Locale;

import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AScriptPropertiesPanelContextPCA extends ALabelPanel implements IContextPanel
{
    protected IClientContainer m_container;
    /**
     * Cache filled by getMethod on its first successful lookup; stays null until then.
     */
    protected IMethod m_method = null;
    /**
     * Holds AContextItem objects only, since every reader casts checked items to AContextItem to
     * read m_nContext.
     */
    private ACheckListBox m_lstContext;
    protected ASelectListBox m_typesList;
    protected AButton m_btnRemoveType;
    /**
     * Remembered so activate can reapply the read-only state after it refills the lists.
     */
    protected boolean m_bReadOnly = false;
    private IPageNotify m_pageNotify = null;
    /**
     * Set true by fireStateHasChanged and by the add and remove paths; only the constructor resets
     * it to false.
     */
    protected boolean m_isDataChangedByUser = false;
    private AButton m_btnAddType;
    private ATextField m_NewType;

    public AScriptPropertiesPanelContextPCA(final IClientContainer container)
    {
        // The bundle is built for the interface locale, so every ID_ key below resolves in that
        // language.
        super(AScriptAdminBundle.getBundle(container.getLocaleController().getInterfaceLocale()));

        m_container = container;
        m_lstContext = new ACheckListBox(container.getLocaleController().getInterfaceLocale());
        m_lstContext.setBorder(ALookAndFeel.createControlBorder());

        add("ID_SCRIPTPROPERTIESWIZARD_TITLE.DBI", ALabelPosition.LEFT, m_lstContext, AResizing.BOTH);
        // Starts with no contexts; the real context list is loaded by activate.
        AContextItem[] contextItems = new AContextItem[0];
        m_lstContext.setItems(contextItems);
        m_lstContext.checkAll(false);

        // Must run before the listener below is added, because updateControlStates uses the
        // buttons, text field and types list that initSecondPanel creates.
        initSecondPanel(container, this, new int[0]);

        // Checking or unchecking a context can turn the analysis object context on or off, so all
        // type controls are re-evaluated before the page is notified.
        m_lstContext.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                updateControlStates();
                fireStateHasChanged();
            }
        });
        // Cleared so that building the panel does not count as a user edit.
        m_isDataChangedByUser = false;
    }

    /**
     * The text field and types list follow only the analysis object check, while the two buttons
     * also depend on the text and the selection.
     */
    private void updateControlStates()
    {
        m_btnAddType.setEnabled(isAddBtnAllowed());
        m_btnRemoveType.setEnabled(isRemoveBtnAllowed());
        m_NewType.setEnabled(isAnalysisObjectSelected());
        m_typesList.setEnabled(isAnalysisObjectSelected());
    }
    
    /**
     * Returns true if any checked item has the BO_NODE kind; with nothing checked it returns
     * false.
     */
    private boolean isAnalysisObjectSelected()
    {
        boolean isAnalysisObjectSelected = false;
        
        ACheckableItem[] checkedItems = m_lstContext.getCheckedItems();
        for (ACheckableItem checkableItem : checkedItems)
            if (((AContextItem)(checkableItem)) .m_nContext == ANodeKind.BO_NODE.getItemKind())
                isAnalysisObjectSelected = true;
        
        return isAnalysisObjectSelected;
    }

    public void setPageNotify(IPageNotify notify)
    { m_pageNotify = notify; }

    /**
     * The flag is set even when no IPageNotify has been registered.
     */
    protected void fireStateHasChanged()
    {
        m_isDataChangedByUser = true;
        if (m_pageNotify != null)
        {
            m_pageNotify.notifyStateChanged();
        }
    }

    @Override
    public IHasReadOnlyState[] getReadOnlyComponents()
    {
        return new IHasReadOnlyState[] { m_lstContext, m_typesList, m_btnRemoveType, m_NewType, m_btnAddType };
    }

    /**
     * Applies the state to the five controls from getReadOnlyComponents and stores it for later
     * calls to activate.
     */
    public void setReadOnly(boolean isReadOnly)
    {
        m_bReadOnly = isReadOnly;
        IHasReadOnlyState[] readOnlyComponents = getReadOnlyComponents();
        for (IHasReadOnlyState readOnlyComponent : readOnlyComponents)
        {
            readOnlyComponent.setReadOnly(isReadOnly);
        }
    }
    
    /**
     * Builds one row holding the types label, the scrollable types list, and a column with the
     * new-type field and the add and remove buttons, then adds the row to modelTypesPanel.
     */
    private void initSecondPanel(IClientContainer container, ALabelPanel modelTypesPanel, int[] itemKinds) {
        ALabelPanel labelPanel = new ALabelPanel(getBundle());
        ARow row = new ARow();
        ALabel labTypes = new ALabel( this.getBundle().getString( "ID_MODELTYPESPANEL_TYPES.DBI" ) );
        labTypes.setDisplayedMnemonic(getBundle().getMnemonic("ID_MODELTYPESPANEL_TYPES.DBI"));

        row.add(labTypes, AResizing.NONE);

        m_typesList = new ASelectListBox( container.getLocaleController().getInterfaceLocale() );
        // A selection change can only affect the remove button, so only that button is re-checked.
        m_typesList.addListSelectionListener( new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                m_btnRemoveType.setEnabled(isRemoveBtnAllowed());
            }
        });
        
        labTypes.setLabelFor( m_typesList );
        
        AScrollPane scrollPane = new AScrollPane(m_typesList);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        row.add(scrollPane, AResizing.BOTH);
        
        m_btnAddType = new AButton(getBundle().getString("ID_SCRIPTPROPERTIESWIZARD_ADD.DBI"));        
        // Disabled at first because the text field starts empty.
        m_btnAddType.setEnabled(false);
        m_NewType = new ATextField("");
        labelPanel.add("ID_SCRIPTPROPERTIESWIZARD_ADDTYPE.DBI",ALabelPosition.ABOVE,  m_NewType, AResizing.HORIZONTAL);        
        // Each key event re-checks the add button, so it follows the field's content as the user
        // types.
        m_NewType.addKeyListener(new KeyListener()
       {
           public void keyTyped(KeyEvent e)
           {
               m_btnAddType.setEnabled(isAddBtnAllowed());
           }
           public void keyPressed(KeyEvent e)
           {
               m_btnAddType.setEnabled(isAddBtnAllowed());
           }
           public void keyReleased(KeyEvent e)
           {
               m_btnAddType.setEnabled(isAddBtnAllowed());
           }
       });
        m_btnAddType.setMnemonic(getBundle().getMnemonic("ID_SCRIPTPROPERTIESWIZARD_ADD.DBI"));
        labelPanel.add(m_btnAddType, AResizing.NONE);

        m_btnRemoveType = new AButton(getBundle().getString("ID_SCRIPTPROPERTIESWIZARD_REMOVETYPE.DBI"));
        m_btnRemoveType.setMnemonic(getBundle().getMnemonic("ID_SCRIPTPROPERTIESWIZARD_REMOVETYPE.DBI"));
        labelPanel.add(m_btnRemoveType, AResizing.NONE);
        labelPanel.fillGap();


        // The text is passed untrimmed; the trim in isAddBtnAllowed only decides whether the
        // button is enabled. The field is cleared even when the value was a duplicate and nothing
        // was added.
        m_btnAddType.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                addItemToTypesList(m_NewType.getText());            
                m_NewType.setText("");
                m_btnRemoveType.setEnabled(isRemoveBtnAllowed()); 
                m_btnAddType.setEnabled(isAddBtnAllowed());
            }
       });
        
        m_btnRemoveType.addActionListener(new ActionListener() 
        {          
            public void actionPerformed(ActionEvent e)
            {
                // Items are matched by text ignoring case, not by identity. Example: list Bus,
                // Car, car with Car selected leaves only Bus, because car also matches.
                AListBoxItem[] selectedItems = m_typesList.getSelectedItems();
                AListBoxItem[] items = m_typesList.getItems();

                LinkedList<AListBoxItem> newItems = new LinkedList<AListBoxItem>();

                // keep every item whose text matches none of the selected items
                for(int itemsIdx = 0; itemsIdx < items.length; itemsIdx++)
                {
                    boolean remove = false;
                    for(int selectedItemsIdx = 0; selectedItemsIdx < selectedItems.length; selectedItemsIdx++)
                    {
                        if(items[itemsIdx].toString().equalsIgnoreCase(selectedItems[selectedItemsIdx].toString()))
                        {
                            remove = true;
                        }
                    }

                    if(!remove)
                    {
                        newItems.add(items[itemsIdx]);
                    }
                }
                // Rebuilding from the kept items preserves their existing sorted order, so no new
                // sort is needed.
                m_typesList.setItems(newItems.toArray(new AListBoxItem[newItems.size()]));
                m_btnRemoveType.setEnabled(isRemoveBtnAllowed());
                m_typesList.requestFocus();
                m_isDataChangedByUser = true;
                fireStateHasChanged();
            }
       });


        row.add(labelPanel, AResizing.BOTH);
        modelTypesPanel.add(row);

        // With the empty context list from the constructor, all three checks come out false, so
        // every type control starts disabled.
        m_btnRemoveType.setEnabled(isRemoveBtnAllowed()); 
        m_NewType.setEnabled(isAnalysisObjectSelected());
        m_typesList.setEnabled(isAnalysisObjectSelected());
    }

    private boolean isAddBtnAllowed(){
        // Needs non-blank text and a checked analysis object context. Example: "  " trims to
        // length 0, so the button stays disabled.
        boolean result = m_NewType.getText().trim().length() != 0 && isAnalysisObjectSelected();
        return result;
    }

    private boolean isRemoveBtnAllowed()
    {
        boolean b_isRemoveBtnAllowed = m_typesList.getItems().length > 0 && isAnalysisObjectSelected() && m_typesList.getSelectedItems().length > 0;
        return b_isRemoveBtnAllowed;
    }
    
    /**
     * Duplicates are rejected ignoring case. Example: with Car present, adding CAR returns early,
     * with no change and no notification.
     */
    private void addItemToTypesList(String newItemString)
    {
        AListBoxItem[] existingItems = m_typesList.getItems();

        for (int i = 0; i < existingItems.length; i++)
        {
            if (existingItems[i].toString().equalsIgnoreCase(newItemString)) return;
        }

        // Copies the existing items into an array one slot longer, puts the new item last, then
        // lets the locale collator sort the whole list.
        AListBoxItem[] items = new AListBoxItem[existingItems.length + 1];

        for (int i = 0; i < existingItems.length; i++)
        {
            items[i] = existingItems[i];
        }
        items[existingItems.length] = new AListBoxItem(newItemString);

        m_typesList.setItems(items);
        m_typesList.sort(new AItemCollatorWrapper(m_container.getLocaleController().getInterfaceLocale()));
        m_isDataChangedByUser = true;
        fireStateHasChanged();
    }
    public boolean isDataChangedByUser()
    {
        return m_isDataChangedByUser;
    }
    
    /**
     * Only the first successful call reaches the server; after that the cached method is returned
     * whatever the arguments. If the proxy is not an AMethodProxy, m_method stays null and the
     * lookup is retried on the next call. An empty GUID string fetches the full method instead of
     * one method by GUID.
     */
    protected final IMethod getMethod(IClientContainer p_container, String p_sServerLocationKey, String p_sMethodGuid)
    {
        if (m_method == null)
        {
            IServerProxy methodProxy = p_container.getServerAccessController().getServerContext(p_sServerLocationKey).getProxy(AServerProxyType.METHOD);

            if (methodProxy instanceof AMethodProxy)
            {
                Locale mdLocale = p_container.getLocaleController().getMethodLocale();
                String licenseKey = p_container.getLicenseController().getLicenseKey();
                if (p_sMethodGuid.length() > 0)
                {
                    IGUID methodGuid = AClientRuntime.theInstance().getGUIDFactory().createGUID(p_sMethodGuid);
                    m_method = ((IMethodProxy) methodProxy).getMethod(methodGuid, mdLocale, licenseKey);
                }
                else
                {
                    m_method = ((IMethodProxy) methodProxy).getFullMethod(mdLocale, licenseKey);

                }
            }
        }

        return m_method;
    }
    /**
     * Replaces the context list with getScriptContexts, unchecks everything, then checks each item
     * whose kind appears in scriptInfo. Kinds with no matching item are ignored.
     */
    public void activate(AScriptInfo scriptInfo)
    {
        int[] contextItemKinds = scriptInfo.getItemKinds();
        String[] extraItemTypes = scriptInfo.getExtraItemTypes();
        
        AContextItem[] contextItems = getScriptContexts();
        m_lstContext.setItems(contextItems);
        m_lstContext.checkAll(false);

        for(int i = 0; i < contextItemKinds.length; i++)
        {
            for(int j = 0; j < contextItems.length; j++)
            {
                if(contextItemKinds[i] == contextItems[j].m_nContext)
                {
                    m_lstContext.checkItems(new ACheckableItem[] { contextItems[j] });
                }
            }
        }

        // The types list is rebuilt from the stored strings and sorted, so earlier edits in the
        // panel are discarded.
        AListBoxItem[] typesItems = new AListBoxItem[extraItemTypes.length];
       
        for(int i = 0; i < extraItemTypes.length; i++)
        {
            typesItems[i] = new AListBoxItem(extraItemTypes[i]);
        }
        m_typesList.setItems(typesItems);
        m_typesList.sort(new AItemCollatorWrapper(m_container.getLocaleController().getInterfaceLocale()));
        
        // Runs after both lists are filled because the enable rules read the checked contexts and
        // the list contents.
        updateControlStates();
        // Refilling the lists follows the earlier setReadOnly call, so a stored read-only state is
        // applied again here.
        if (m_bReadOnly)
        {
            setReadOnly(m_bReadOnly);
        }
    }

    protected AContextItem [] getScriptContexts()
    {
        // activate calls this to get the full list of context choices; subclasses may override it
        // to supply another list.
        return AContextItem.getScriptContexts(getBundle().getLocale(), 6);   
    }

    /**
     * Valid only if at least one context is checked and, if the analysis object context is one of
     * them, the types list is not empty. Example: BO_NODE checked with no types gives false;
     * another context alone gives true; nothing checked gives false.
     */
    public boolean isInValidState()
    {
        if (m_lstContext != null && m_typesList != null)
        {
            boolean result = m_lstContext.getCheckedItems().length != 0;

            ACheckableItem[] checkedItems = m_lstContext.getCheckedItems();
            
            // an analysis object context needs at least one extra item type
            for (ACheckableItem checkableItem : checkedItems)
            {
                if (((AContextItem)(checkableItem)).m_nContext == ANodeKind.BO_NODE.getItemKind())
                {
                    if (m_typesList.getItems().length == 0) 
                        result = false;
                }
            }
            
            return result;
        }

        return false;
    }

    /**
     * The kinds come out in the order returned by getCheckedItems.
     */
    public int[] getSelectedItemKinds()
    {
        ACheckableItem[] checkableItems = m_lstContext.getCheckedItems();

        int[] result = new int[checkableItems.length];

        for (int i = 0; i < checkableItems.length; i++)
        {
            result[i] = ((AContextItem) checkableItems[i]).m_nContext;
        }

        return result;
    }

    /**
     * Returns the item texts in their current list order, which is sorted after activate or an
     * add.
     */
    public String[] getExtraItemTypes()
    {
        AListBoxItem[] types = m_typesList.getItems();

        String[] result = new String[types.length];

        for(int i = 0; i < types.length; i++)
        {
            result[i] = types[i].toString();
        }

        return result;
    }

    /**
     * Overwrites both the item kinds and the extra types in scriptInfo with the panel's current
     * state.
     */
    public void transferData(final AScriptInfo scriptInfo)
    {
        scriptInfo.setItemKinds(getSelectedItemKinds());
        scriptInfo.setExtraItemTypes(getExtraItemTypes());
    }

    public String getHelpId()
    {
        // The help id is looked up fresh in the interface-locale bundle on every call.
        return AScriptAdminBundle.getBundle(m_container.getLocaleController().getInterfaceLocale())
                .getString("HID_SCRIPTPROPERTIESWIZARD_CONTEXT_REPORT_PCA.HLP");
    }
}
