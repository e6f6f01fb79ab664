package com.quadetro.aris.client.components.search.gui.dialog;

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

//////////////////////////////////////////////////////////////////////////////
//--------------------- class AExtSearchPanelMediator ----------------------//
//////////////////////////////////////////////////////////////////////////////

/**
 * Mediator for the extended search panel.
 */
class AExtSearchPanelMediator extends ATextSearchPanelMediator implements ItemListener, IClassIDConstants
{
   //------------------------------------------------------------------------
   // Data Members
   //------------------------------------------------------------------------
   /**
    * The check box that stands for the last modification time interval provided by the user.
    */
   private ACheckBox 		  m_LastModifiedChkBox;
   /**
    * The panel that lets the user specify the desired last modification time interval.
    */
   private ALastModifiedPanel m_LastModifiedPanel;
   /**
    * The search supervisor thread.
    */
   private ASearchSupervisorThread m_SearchSupervisor;

   //------------------------------------------------------------------------
   // Constructors
   //------------------------------------------------------------------------
   /**
    * Constructs a new <CODE>AExtSearchPanelMediator</CODE> instance.
    *
    * @param searchPanel the panel to mediate for
    */
   public AExtSearchPanelMediator(AExtSearchPanel searchPanel)
   {
      // The last-modified check box and panel stay null until registerLastModifiedCheckBox and
      // registerLastModifiedPanel run. init, itemStateChanged, initKindComboBox and doSearch all
      // dereference them, so both must be registered before any of these is called.
      super(searchPanel);
   }

   //------------------------------------------------------------------------
   // ActionListener Interface
   //------------------------------------------------------------------------
   /**
    * Invoked when an action occurs.
    *
    * @param evt the event to be processed
    */
   public void actionPerformed(ActionEvent evt)
   {
      // Basic actions
      super.actionPerformed(evt);

      // Own actions
      if (evt.getSource() == getAllTextAttr())
      {
         // The attribute restriction panel is usable only while "all text attributes" is not
         // selected. Any other source except the group browse button falls through to doSearch,
         // which toggles between start and stop.
         getRestrictAttrsPanel().setEnabled(!isAllTextAttrSelected());
      }
      else if (evt.getSource() == getBrowseGroupButton())
      {
   	   // already handled by super class
      }
      else
      {
         // A search start actions
         doSearch();
      }
      return;
   }

   //------------------------------------------------------------------------
   // Public Methods
   //------------------------------------------------------------------------
   /**
    * Invoked to start/stop the search using info provided by the user.
    */
   public void doSearch()
   {
      // The pending check and the creation of the supervisor thread run under one lock, so two
      // doSearch calls cannot both see "not pending" and both start a thread.
      synchronized(this)
      {
         // A single call either stops a pending search or starts a new one. Because of
         // short-circuiting, the time check and its message run only when no search is pending and
         // a start element exists. The check runs only when the last-modified box is
         // selected.
         if (isSearchPending() || (!isStartElementProvided()) || (m_LastModifiedChkBox.isSelected() && !isProperTimeProvided()))
         {
            // With no search pending, missing or invalid input just returns; any message was
            // already shown by isProperTimeProvided.
            if (isSearchPending())
            {
               // Search stop action
   		   deactivateSearch();
            }
         }
         else
         {
            // Search start action
            if(isEquallyNamedObjectsKindSelected())
            {
               // Search of equally named objects
               setSearchActivated(true);
               // A search for equally named objects uses the object definition info only. It
               // passes no attribute restriction or symbol types and adds nothing to the history.
               m_SearchSupervisor = new ASearchSupervisorThread(
   	   				                                              this,
   										                                getSearchProxy(),
   				                                                getObjDefSearchInfo(),
   		                                                      getSearchOptions()
   										                            );
            }
            else
            {
               // Extended search
               setSearchActivated(true);
               // The info is built once so that the same object is handed to the thread and read
               // for the history entry.
               AExtendedSearchInfo extendedInfo = getExtendedSearchInfo();
               IAttrsRestriction attrsRestriction = getAttrSearchOptions();
               // The attribute restriction and symbol type numbers are read from the GUI now,
               // before the thread starts, so later GUI edits do not affect this run.
               m_SearchSupervisor = new ASearchSupervisorThread(
   	   				                                              this,
   										                                getSearchProxy(),
   				                                                extendedInfo,
   		                                                      getSearchOptions(),
                                                            attrsRestriction,
                                                            getSymbolTypeNums()
   										                            );
               // The history records the search term name of this extended search. This happens
               // after the thread is built but before it starts.
               String expression = extendedInfo.getName();
               addToHistory(expression);
            }
            // The thread starts only after the field is assigned, so getSearchSupervisor already
            // returns the running thread.
            m_SearchSupervisor.start();
         }
      }
      return;
   }

   /**
    * Initializes the contained GUI elements with default values.
    *
    * @param searchButton the button that starts the search
    * @param stopButton the button that stops the search
    */
   public void init(ASearchActionButton searchButton, ASearchActionButton stopButton)
   {
      // Basic initialization
   	super.init(searchButton, stopButton);
   	// Initialize components specific to the extended search
      m_LastModifiedChkBox.setSelected(false);
      // This must follow the reset above. It attaches this mediator as item listener and disables
      // the panel, so the panel starts disabled to match the unselected box.
      initLastModifiedRow();
   	return;
   }

   //------------------------------------------------------------------------
   // ItemListener Interface
   //------------------------------------------------------------------------
   /**
    * Invoked when an item is selected or deselected.
    *
    * @param evt the event to be processed
    */
   public void itemStateChanged(ItemEvent evt)
   {
      // Check the super class implementation first.
      super.itemStateChanged(evt);
      // Search term combo box.
      // This depends ons the selected "Search in" combo box item.
      getSearchTermComboBox().setEnabled(isGroupSelected() || (!isEquallyNamedObjectsKindSelected() && !isAllTextAttrSelected()));
      // Match-pattern is unavailable for the equally-named-objects search.
      getMatchPatternCheckBox().setEnabled(!isEquallyNamedObjectsKindSelected());
      // Check boxes
      m_LastModifiedChkBox.setEnabled(
                                       !isGroupSelected()
	   		           );
      // This depends on the check box enablement set just above, so it must stay after that
      // statement. The panel is enabled only when the box is both enabled and selected.
      m_LastModifiedPanel.setEnabled(
      								m_LastModifiedChkBox.isEnabled() &&
      								m_LastModifiedChkBox.isSelected()
      							);   
      return;
   }

   /**
    * Register the check box that represents the 'last modified' interval option.
    *
    * @param lastModifiedChkBox the check box that represents the 'last modified' interval option
    */
   public void registerLastModifiedCheckBox(ACheckBox lastModifiedChkBox)
   {
      m_LastModifiedChkBox = lastModifiedChkBox;
      return;
   }

   /**
    * Register the last modification interval of an object that has to be specified by the user.
    *
    * @param lastModifiedPanel the panel that lets the user specify the last modification interval
    */
   public void registerLastModifiedPanel(ALastModifiedPanel lastModifiedPanel)
   {
      m_LastModifiedPanel = lastModifiedPanel;
      return;
   }

   //------------------------------------------------------------------------
   // Protected Methods
   //------------------------------------------------------------------------
   protected ASearchHistory getSearchHistory() {
      // Each call returns a new history object over the registry.
      return new AExtSearchHistory(getRegistry());
   }

   public IClientContainer getContainer()
   {
      // The container is reached through the dialog's search component each time; it is not
      // cached.
      return getSearchDialog().getSearchComponent().getContainer();
   }

   protected ASearchSupervisorThread getSearchSupervisor()
   {
      return m_SearchSupervisor;
   }

   /**
    * The search start condition check box is initialized.
    * Overloaded to adjust the check boxes initial enablement depending on the "Search in" combo box selection. 
    *
    * @see ATextSearchPanelMediator#initKindComboBox
    */
   protected void initKindComboBox()
   {
      super.initKindComboBox();
      // This runs after the base initialization so that its enablement decision is the one that
      // remains.
      m_LastModifiedChkBox.setEnabled(!isGroupSelected());
   }

   //------------------------------------------------------------------------
   // Private Methods
   //------------------------------------------------------------------------
   /**
    * Returns the extended search info specified using the GUI.
    *
    * @return the extended search info
    */
   private AExtendedSearchInfo getExtendedSearchInfo()
   {
      ASimpleSearchInfo simpleInfo = getSimpleSearchInfo();
      AExtendedSearchInfo result = new AExtendedSearchInfo(
									                               simpleInfo.getGroupID(),
									                               simpleInfo.getInputTypeNums(),
									                               simpleInfo.getDestinationKind(),
									                               simpleInfo.getName()
									                              );
      // Set the restrictions as long as the specific search criteria are enabled.
      // Set last modification interval.
      // Only set the value if the corresponding check box is enabled (and thus the search criteria used).
      if (m_LastModifiedChkBox.isEnabled() && m_LastModifiedChkBox.isSelected())
      {
         // The interval is set only when the box is enabled and selected. A disabled box, for
         // example while a group is selected, ignores any leftover selection.
         result.setLastModifiedInterval(m_LastModifiedPanel.getStartTime(), m_LastModifiedPanel.getEndTime());
      }
      return result;
   }

   /**
    * Returns the object definition search info specified using the GUI.
    *
    * @return the object definition search info
    */
   private AObjDefSearchInfo getObjDefSearchInfo()
   {
      AObjDefSearchInfo result = new AObjDefSearchInfo(
									                            getChooseGroupField().getGroupID(),
									                            getSelectedDestinationTypes()
									                           );
      // Set last modification interval, if the corresponding check box is selected.
      if (m_LastModifiedChkBox.isSelected())
      {
         // Here the interval is added whenever the box is selected, independent of its enabled
         // state.
         result.setLastModifiedInterval(m_LastModifiedPanel.getStartTime(), m_LastModifiedPanel.getEndTime());
      }
      return result;
   }

   /**
    * Initializes the check box for the last modification interval option.
    */
   private void initLastModifiedRow()
   {
      // Activate the last modification interval check box.
      m_LastModifiedChkBox.addItemListener(this);
      // Disable the last modification panel by default.
      m_LastModifiedPanel.setEnabled(false);
      return;
   }

   /**
    * Verifies whether the time values are correct or not.
    * If not, a corresponding message is displayed.
    *
    * @return <CODE>true</CODE> occurs only if all time values are provided and correct
    */
   private boolean isProperTimeProvided()
   {
      long fromTime = m_LastModifiedPanel.getStartTime();
      // A negative start time is rejected with a message. The end time is not read then, so at
      // most one message is shown per call.
      if (fromTime < 0)
      {
         getSearchDialog().showInfoMessage(getTextSearchPanel().getString("ProvideProperStartTime", ".INF"));
         return false;
      }
      long toTime = m_LastModifiedPanel.getEndTime();
      if (toTime < 0)
      {
         getSearchDialog().showInfoMessage(getTextSearchPanel().getString("ProvideProperEndTime", ".INF"));
         return false;
      }
      return true;
   }
   
   @Override
   protected void updateAttributeCombo(int comboIndex, List<Integer> types) 
   {
      // Combo index 0 selects kind 10005, index 1 selects kind 10009.
      if(comboIndex == 0)
      {
         // The list is unboxed into an int array of equal length. An empty list gives an empty
         // array. A comboIndex other than 0 or 1 leaves the panel unchanged.
         getRestrictAttrsPanel().setKind(10005);
         int[] intTypes = new int[types.size()];
         for(int type =0; type < intTypes.length; type++)
         {
            intTypes[type] = types.get(type);
         }
         getRestrictAttrsPanel().setTypes(intTypes);
      }
      else if(comboIndex == 1)
      {
         getRestrictAttrsPanel().setKind(10009);
         int[] intTypes = new int[types.size()];
         for(int type =0; type < intTypes.length; type++)
         {
            intTypes[type] = types.get(type);
         }
         getRestrictAttrsPanel().setTypes(intTypes);
      }
   }
   
   @Override
   protected void updateAttributeCombo(int comboIndex, int attrType) 
   {
      // Indices 0 and 1 map to their own kinds; every other index falls back to kind 10003, and in
      // each case the single type replaces the earlier types.
      switch(comboIndex)
      {
         case 0:
            getRestrictAttrsPanel().setKind(10005);
            getRestrictAttrsPanel().setTypes(new int[]{attrType});
            break;
         case 1:
            getRestrictAttrsPanel().setKind(10009);
            getRestrictAttrsPanel().setTypes(new int[]{attrType});
            break;
         default:
            getRestrictAttrsPanel().setKind(10003);
            getRestrictAttrsPanel().setTypes(new int[]{attrType});
            break;
      }
   }
}
