package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.components.search.logic.AExtSearchHistory;
import com.quadetro.aris.client.components.search.logic.ASearchHistory;
import com.quadetro.aris.client.components.search.logic.ASearchSupervisorThread;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.search.container.AExtendedSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.AObjDefSearchInfo;
import com.quadetro.aris.client.serverproxy.search.container.ASimpleSearchInfo;
import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.framework.gui.ACheckBox;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

/**
 * Mediator for the extended search panel: it adds the last-modified filter and starts or cancels
 * searches. registerLastModifiedCheckBox and registerLastModifiedPanel must be called before init,
 * doSearch or itemStateChanged, because those use both fields without null checks.
 */
class AExtSearchPanelMediator extends ATextSearchPanelMediator implements ItemListener, IClassIDConstants
{
    private ACheckBox m_LastModifiedChkBox;
    private ALastModifiedPanel m_LastModifiedPanel;
    private ASearchSupervisorThread m_SearchSupervisor;

    /**
     * Creates the mediator for SearchPanel.
     */
    public AExtSearchPanelMediator(AExtSearchPanel searchPanel)
    {
        super(searchPanel);
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);

        // The all-text-attributes checkbox only toggles the attribute restriction panel, which is
        // usable exactly when the checkbox is cleared. Every action source other than this
        // checkbox and the browse-group button starts or cancels a search.
        if (e.getSource() == getAllTextAttr())
        {
            getRestrictAttrsPanel().setEnabled(!isAllTextAttrSelected());
        }
        else if (e.getSource() != getBrowseGroupButton())
            doSearch();
    }

    /**
     * Executes a certain search.
     */
    public void doSearch()
    {
        // Synchronized so that a second call cannot run between the pending check and the start of
        // the supervisor thread.
        synchronized (this)
        {
            // A call while a search is pending acts as a cancel. Because of short-circuiting,
            // isProperTimeProvided, which may show a message, runs only when no search is pending
            // and a start element is provided. It runs only when the last-modified checkbox is
            // selected.
            if (isSearchPending() || !isStartElementProvided() || (m_LastModifiedChkBox.isSelected() && !isProperTimeProvided()))
            {
                if (isSearchPending())
                {
                    deactivateSearch(true);
                }
            }
            else				
            {
                // Equally-named-object searches use object definition info and are not added to
                // the search history.
                if (isEquallyNamedObjectsKindSelected())
                {
                    // The search is flagged active before the supervisor thread is created and
                    // started.
                    setSearchActivated(true);
                    m_SearchSupervisor = new ASearchSupervisorThread(this, getSearchProxy(), getObjDefSearchInfo(),
                            getSearchOptions());
                }
                else
                {
                    setSearchActivated(true);
                    AExtendedSearchInfo searchInfo = getExtendedSearchInfo();
                    IAttrsRestriction attrRestricion = getAttrSearchOptions();
                    m_SearchSupervisor = new ASearchSupervisorThread(this, getSearchProxy(), searchInfo,
                        getSearchOptions(), attrRestricion, getSymbolTypeNums());
                    // Only the extended search records its name in the history.
                    addToHistory(searchInfo.getName());
                }
                // The field is assigned before start, so getSearchSupervisor returns the running
                // thread.
                m_SearchSupervisor.start();
            }
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.search.gui.dialog.ATextSearchPanelMediator#dispose()
     */
    public void dispose()
    {
        super.dispose();

        m_LastModifiedPanel = null;

        // Interrupting asks a running search thread to stop. The reference is then dropped so a
        // disposed mediator holds no thread.
        if (m_SearchSupervisor != null)
        {
            m_SearchSupervisor.interrupt();
            m_SearchSupervisor = null;
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.search.gui.dialog.ATextSearchPanelMediator#init(
     *  com.quadetro.aris.client.components.search.gui.dialog.ASearchActionButton, 
     *  com.quadetro.aris.client.components.search.gui.dialog.ASearchActionButton)
     */
    public void init(ASearchActionButton searchActionBtn, ASearchActionButton groupActionBtn)
    {
        super.init(searchActionBtn, groupActionBtn);
        // The checkbox starts cleared. initLastModifiedRow then disables the panel and attaches
        // this listener to the checkbox.
        m_LastModifiedChkBox.setSelected(false);
        initLastModifiedRow();
    }

    /* (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent evt)
    {
        super.itemStateChanged(evt);

        // Precedence: when group is selected the combo is always enabled. Otherwise it needs the
        // all-text-attributes checkbox cleared and canEnableSearchTermCombobox true.
        getSearchTermComboBox().setEnabled(isGroupSelected() || !isAllTextAttrSelected()
                && canEnableSearchTermCombobox());
        // The last-modified filter does not apply to the group kind. The panel is usable only when
        // the checkbox is both enabled and selected.
        m_LastModifiedChkBox.setEnabled(!isGroupSelected());
        m_LastModifiedPanel.setEnabled(m_LastModifiedChkBox.isEnabled() && m_LastModifiedChkBox
                .isSelected());
    }

    /**
     * Registers the last modified checkbox
     * 
     * @param lastModifiedChkBox the checkbox to register
     */
    public void registerLastModifiedCheckBox(ACheckBox lastModifiedChkBox)
    {
        m_LastModifiedChkBox = lastModifiedChkBox;
    }

    /**
     * Registers the ALastModifiedPanel.
     * 
     * @param lastModifiedPanel the ALastModifiedPanel
     */
    public void registerLastModifiedPanel(ALastModifiedPanel lastModifiedPanel)
    {
        m_LastModifiedPanel = lastModifiedPanel;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.search.gui.dialog.ATextSearchPanelMediator#getSearchHistory()
     */
    protected ASearchHistory getSearchHistory()
    {
        // Each call creates a new history object backed by the registry.
        return new AExtSearchHistory(ARegistry.getInstance());
    }

    /**
     * @return source gui container
     */
    public IClientContainer getContainer()
    {
        return getSearchDialog().getSearchComponent().getContainer();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.search.gui.dialog.ATextSearchPanelMediator
     *      #getSearchSupervisor()
     */
    protected ASearchSupervisorThread getSearchSupervisor()
    {
        return m_SearchSupervisor;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.search.gui.dialog.ATextSearchPanelMediator#
     * initKindComboBox()
     */
    protected void initKindComboBox()
    {
        super.initKindComboBox();
        m_LastModifiedChkBox.setEnabled(!isGroupSelected());
    }

    /**
     * Updates the attribute comboBox due to the specified item type selection.
     * The index and classID parameters define the group and class ID of the
     * new attribute list.
     * 
     * @param groupIndex index of the item kind
     * @param classID class id of the new attribute list
     */
    protected void updateAttributeCombo(int groupIndex, int classID)
    {
        // Group index 0, index 1 and any other index each select a different restriction kind. The
        // single class ID always becomes the only type.
        switch (groupIndex)
        {
            case 0:
                getRestrictAttrsPanel().setKind(10005);
                getRestrictAttrsPanel().setTypes(new int[]{classID});
                break;
            case 1:
                getRestrictAttrsPanel().setKind(10009);
                getRestrictAttrsPanel().setTypes(new int[]{classID});
                break;
            default:
                getRestrictAttrsPanel().setKind(10003);
                getRestrictAttrsPanel().setTypes(new int[]{classID});
                break;
        }
    }

    /**
     * Updates the attribute combo box due to the specified item kind selection. 
     * The index and classIDs parameters define the group and class IDs of the
     * new attribute list.
     * 
     * @param groupIndex index of the item kind
     * @param classIDs class IDs of the new attribute list
     */
    protected void updateAttributeCombo(int groupIndex, List<Integer> classIDs)
    {
        // An index outside 0 to 2 leaves the current kind unchanged, but the types are still
        // replaced.
        if (groupIndex == 0)
        {
            getRestrictAttrsPanel().setKind(10005);
        }
        else if (groupIndex == 1)
        {
            getRestrictAttrsPanel().setKind(10009);
        }
        else if (groupIndex == 2)
        {
            getRestrictAttrsPanel().setKind(10003);
        }

        // Each ID is unboxed. An empty list yields an empty type array, and a null element throws
        // NullPointerException.
        int[] types = new int[classIDs.size()];
        for (int i = 0; i < types.length; i++)
        {
            types[i] = classIDs.get(i);
        }

        getRestrictAttrsPanel().setTypes(types);
    }

    /**
     * @return extended search info storing the user specifications
     */
    private AExtendedSearchInfo getExtendedSearchInfo()
    {
        ASimpleSearchInfo simpleSearchInfo = getSimpleSearchInfo();

        // create search info for extended search
        AExtendedSearchInfo extendedSearchInfo = new AExtendedSearchInfo(simpleSearchInfo
                .getGroupID(), simpleSearchInfo.getInputTypeNums(), simpleSearchInfo
                .getDestinationKind(), simpleSearchInfo.getName());

        // set last modified data
        if (m_LastModifiedChkBox.isEnabled() && m_LastModifiedChkBox.isSelected())
        {
            // The interval is set only when the checkbox is enabled and selected. A ticked but
            // disabled checkbox adds no filter.
            extendedSearchInfo.setLastModifiedInterval(m_LastModifiedPanel.getStartTime(),
                    m_LastModifiedPanel.getEndTime());
        }

        return extendedSearchInfo;
    }

    /**
     * @return obj def search info storing the user specifications
     */
    private AObjDefSearchInfo getObjDefSearchInfo()
    {
        AObjDefSearchInfo objDefSearchInfo = new AObjDefSearchInfo(getChooseGroupField().getGroupID(),
                getSelectedDestinationTypes());
        
        objDefSearchInfo.setText(getSearchTerm());
        
        // set last modified data
        if (m_LastModifiedChkBox.isSelected())
        {
            // Here only the selection state of the checkbox decides whether the interval is set.
            objDefSearchInfo.setLastModifiedInterval(m_LastModifiedPanel
                    .getStartTime(), m_LastModifiedPanel.getEndTime());
        }
        
        return objDefSearchInfo;
    }

    /**
     * Inits the last modified row. Adds a listener to the last modified checkbox and
     * disables the last modified panel.
     */
    private void initLastModifiedRow()
    {
        m_LastModifiedChkBox.addItemListener(this);
        m_LastModifiedPanel.setEnabled(false);
    }

    /**
     * @return true, if provided timestamps are valid
     */
    private boolean isProperTimeProvided()
    {
        // Times are milliseconds since the epoch, and a negative value is rejected with an info
        // message. The start is checked first, so at most one message appears.
        if (m_LastModifiedPanel.getStartTime() < 0)
        {
            getSearchDialog().showInfoMessage(
                    getTextSearchPanel().getString("ProvideProperStartTime", ".INF"));    
            
            return false;
        }
        
        if (m_LastModifiedPanel.getEndTime() < 0)
        {
            getSearchDialog().showInfoMessage(
                    getTextSearchPanel().getString("ProvideProperEndTime", ".INF"));    
            
            return false;
        }
        
        return true;
    }
}
