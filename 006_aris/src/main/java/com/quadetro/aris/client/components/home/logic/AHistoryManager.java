package com.quadetro.aris.client.components.home.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.datatypes.AOIDCreationException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * This class is responsible to manage the history (last opened models) in the home screen
 * It can handle the model history and database history, when instancing each one.
 */
public class AHistoryManager {
  
  private AHomeComponent    m_component;
  /**
   * Fixed at construction. It selects which list add, remove, update, save and load work on.
   */
  private int               m_history;
  private static final int  MAX_NUMBER_OF_MODELS = 10;  
  private static final int  MAX_NUMBER_OF_DATABASES = 10;
  public static final int   MODEL_HISTORY = 0;
  public static final int   DATABASE_HISTORY = 1;

  /**
   * Both lists are ordered most recent first. Each entry is stored in the registry as its toString
   * form.
   */
  private LinkedList<AHistoryEntry>  m_modelEntries = new LinkedList<AHistoryEntry>();
  private LinkedList<AHistoryEntry>  m_DBentries = new LinkedList<AHistoryEntry>();
  
  /**
   * Constructor of the AHistoryManager
   * @param comp
   * @param type the type of history this instance will create and manage (Must be a Model or a Database History)
   * @throws AOIDCreationException
   * @throws AServerAccessException
   */
  public AHistoryManager(AHomeComponent comp, int type) throws AOIDCreationException, AServerAccessException {
    m_component = comp;
    if(type != MODEL_HISTORY && type != DATABASE_HISTORY)
      throw new IllegalArgumentException("illegal history: must be MODEL_HISTORY or DATABASE_HISTORY");
    m_history = type;    
    load();
  }
  
  /**
   * The history instance type
   * @return true if the history instance is tha model history, false for the database history instance
   */
  private boolean isModelHistory() {
    return m_history == MODEL_HISTORY;
  }  
  
  /**
   * Add a new entry to the history (if it is not already in the list, this step also ensure there's no duplicated
   * entries) and saves the history again.
   * @param databaseId the entry to be added
   */
  public void add(INodeId databaseId) {
    if(isModelHistory()) {
      // Only workspace versions enter the model history. Other versions are ignored, but save
      // still runs.
      if(databaseId.getDatabaseContext().getVersionContext().isWorkspace())
        addEntry(m_modelEntries, MAX_NUMBER_OF_MODELS, new AModelHistoryEntry(m_component, databaseId));      
    } else {
      addEntry(m_DBentries, MAX_NUMBER_OF_DATABASES, new ADatabaseHistoryEntry(m_component, databaseId));
    }
    save();
  }

  /**
   * Remove the specified entry from the history list and saves the history again
   * @param id the entry to be removed
   */
  public void remove( INodeId id) {
    if(isModelHistory()) {
      if(id.getKind() == ANodeKind.DATABASE) {
        for(Iterator<AHistoryEntry> iter = m_modelEntries.iterator(); iter.hasNext(); ) {
          AHistoryEntry entry = iter.next();
          // && binds tighter than ||. An entry matches if its database context equals the id's
          // ignoring version, or if both server name and database name are equal.
          if((entry.getDatabaseContext() != null && id.getDatabaseContext() != null) && entry.getDatabaseContext().equalsIgnoreVersion(id.getDatabaseContext()) || 
              (entry.getServerName().equals(id.getServerContext().getServerName()) && entry.getDatabaseName().equals(id.getDatabaseContext().getDatabaseName())))          
            iter.remove();
        }
      } else {  
        removeEntry(m_modelEntries, new AModelHistoryEntry(m_component, id));
      }      
    } else if(id instanceof ADatabaseHistoryEntry) { //  remove modelhistory: INodeId, databasehistory: ADatabaseHistoryEntry
      // Matches on database name alone. index-- keeps the loop on the element that shifted into
      // the removed slot.
      String databaseName = ((ADatabaseHistoryEntry)id).m_databaseName;
      for(int index = 0; index < m_DBentries.size(); index++) {
        if(m_DBentries.get(index).getDatabaseName() != null && (m_DBentries.get(index).getDatabaseName().equals(databaseName))) {
          m_DBentries.remove(index); 
          index--; 
        }
      }    
    } else {  // remove from DBhistory
      // An entry matches if its context equals the id's ignoring version, or if the database names
      // are equal. index-- keeps the loop on the element that shifted into the removed slot.
      for(int index = 0; index < m_DBentries.size(); index++) {
        IDatabaseContext dbContext = m_DBentries.get(index).getDatabaseContext();
        if( (dbContext != null && dbContext.equalsIgnoreVersion(id.getDatabaseContext())) ||
            (m_DBentries.get(index).getDatabaseName().equals(id.getDatabaseContext().getDatabaseName()))) {
          m_DBentries.remove(index);
          index--;  
        }
      }
    }
    save();
  }
  
  /** 
   * Updates node name entry. 
   * @param id
   * @param nodeName
   */
  public void update(INodeId id, String nodeName) {
    if(isModelHistory())
      updateEntry(m_modelEntries, new AModelHistoryEntry(m_component, id), nodeName);
    else
      updateEntry(m_DBentries, new ADatabaseHistoryEntry(m_component, id), nodeName);
    save();
  }
  
  /**
   * This method updates the database name of the modelhistory entries.
   * @param id the node identifier to be updated
   * @param databaseName the new database name
   */
  public void updateDatabaseName(INodeId id, String databaseName) {
    // The stored entry is replaced by this new one at the same index, so its position in the list
    // is kept.
    AModelHistoryEntry entry = new AModelHistoryEntry(m_component, id);
    int index = m_modelEntries.indexOf(entry);
    if(index != -1) {
      m_modelEntries.remove(entry);
      entry.setDatabaseName(databaseName);
      m_modelEntries.add(index, entry);
    }
    save();
  }
  
  /**
   * Replaces the stored equal entry with the given one at the same index. For database entries,
   * the new node name also becomes the database name.
   */
  private void updateEntry(LinkedList<AHistoryEntry> entries, AHistoryEntry entry, String nodeName) {
    int index = entries.indexOf(entry);
    if(index != -1) {
      entries.remove(entry);
      entry.setNodeName(nodeName);
      if(entry instanceof ADatabaseHistoryEntry)
        entry.setDatabaseName(nodeName);
      entries.add(index, entry);
    }
  }
  
  private void addEntry(LinkedList<AHistoryEntry> entries, int historySize, AHistoryEntry entry) {
    // When the list is full and the entry is not yet in it, the last (oldest) entry is dropped.
    if(entries.size() == historySize && !entries.contains(entry))
      entries.removeLast();
    // An equal entry is moved to the front instead of being added again. This keeps the list free
    // of duplicates and ordered by latest use.
    if(!entries.contains(entry))
      entries.addFirst(entry);
    else {
      entries.remove(entry);
      entries.addFirst(entry);
    }
  }
  
  private void removeEntry(LinkedList entries, AHistoryEntry entry) {
    try {      
      entries.remove(entry);
    } catch(Exception e) { 
    }
  }
  
  private void save() {
    if(isModelHistory())
      saveEntries(m_modelEntries, AUserPropertyType.HOME_MODELHISTORY_KEY);
    else
      saveEntries(m_DBentries, AUserPropertyType.HOME_DATABASEHISTORY_KEY);
  }

  /**
   * Writes the whole list on every call. An empty list is written as an empty array.
   */
  private void saveEntries(LinkedList entries, AUserPropertyType enumtype) {
    String[] files = new String[entries.size()];
    for(int i = 0; i < entries.size(); i++) {    
      files[i] = entries.get(i).toString();
    }
    ARegistry.getInstance().setListProperty(AUserSectionType.HOME, enumtype, files);    
  }
  
  /**
   * Load the current history according to the type specified
   * @throws AOIDCreationException
   * @throws AServerAccessException
   */
  private void load() throws AOIDCreationException, AServerAccessException {
    if(isModelHistory())
      loadModelHistory();
    else
      loadDatabaseHistory();
  }

  /**
   * Returns the names of the servers currently registered in the network.
   */
  private ArrayList<String> getRegisteredServers() {
    // read all registered servers
    IServerContext[] serverContexts = ANetwork.getNetwork(m_component.getContainer()).getServers();
    ArrayList<String> registeredServers = new ArrayList<String>();
    for (IServerContext context : serverContexts) {
      registeredServers.add(context.getServerName());
    }
    return registeredServers;
  }
  
  /**
   * Entries whose server is not registered are skipped. The next save then writes the list without
   * them.
   */
  private void loadDatabaseHistory() {
    ArrayList<String> registeredServers = getRegisteredServers();
    String[] history = ARegistry.getInstance().getListProperty(AUserSectionType.HOME, AUserPropertyType.HOME_DATABASEHISTORY_KEY);
    for(String db : history) {       
      ADatabaseHistoryEntry entry = new ADatabaseHistoryEntry(m_component, db);

      if(registeredServers.contains(entry.getServerName()))
        m_DBentries.addLast(entry);
    }
  }
  
  private void loadModelHistory() throws AServerAccessException, AOIDCreationException {
    ArrayList<String> registeredServers = getRegisteredServers();   
    String[] history = ARegistry.getInstance().getListProperty(AUserSectionType.HOME, AUserPropertyType.HOME_MODELHISTORY_KEY);
    for(String f : history) {
      AModelHistoryEntry entry = new AModelHistoryEntry(m_component, f);   
      if(registeredServers.contains(entry.getServerName())) 
        m_modelEntries.addLast(entry);      
    }    
  }
  
  /** 
   * Clears and reloads the model history.
   * @throws AServerAccessException
   * @throws AOIDCreationException
   */
  public void reloadModelHistory() throws AServerAccessException, AOIDCreationException {
    m_modelEntries.clear();
    loadModelHistory();
  }
  
  /**
   * Clears and reloads the database history.
   * @throws AServerAccessException
   * @throws AOIDCreationException
   */
  public void reloadDatabaseHistory() throws AServerAccessException, AOIDCreationException {
    m_DBentries.clear();
    loadDatabaseHistory();    
  }
 
  /**
   * Returns the live list, not a copy. Changes made by callers appear in the history and are
   * written by the next save.
   */
  public LinkedList getHistoryEntries() {
    return m_modelEntries;
  }
  
  public LinkedList getDBHistoryEntries() {
    return m_DBentries;
  }

}
