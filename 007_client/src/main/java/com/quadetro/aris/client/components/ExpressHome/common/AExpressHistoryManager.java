package com.quadetro.aris.client.components.ExpressHome.common;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.ExpressHome.AExpressHomeComponent;
import com.quadetro.aris.client.components.ExpressHome.common.samples.AExpressSampleManager;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * This class is used to keep track of the opened models and save them to the
 * registry. Each entry is stored as path, model name and model type separated by a divider.
 * 
 * The history also contains sample models.
 */
public class AExpressHistoryManager {

  /**
   * All history entries are saved here so we can easily access them.
   * The history is implemented as a list, so we have guaranteed order of the items
   */
  private LinkedList<AExpressHistoryEntry> m_history;
  
  /**
   * Maximum number of entries kept in the history
   */
  public static final int MAX_HISTORY_ENTRIES = 24;
  
  private AExpressHomeComponent m_expressHomeComponent;
  
  private static AExpressHistoryManager m_instance = null;
    
  /**
   * Only the component passed on the first call is kept; later arguments are ignored.
   */
  public static synchronized AExpressHistoryManager getInstance(AExpressHomeComponent p_expressHomeComponent) {
    if (m_instance == null) { 
      m_instance = new AExpressHistoryManager(p_expressHomeComponent);
    } 
    return m_instance;
  }

  /**
   * Registry entries are loaded first and appended in stored order. Samples are added afterwards
   * at the front.
   */
  private AExpressHistoryManager(AExpressHomeComponent p_expressHomeComponent) {
    m_history = new LinkedList<AExpressHistoryEntry>();
    m_expressHomeComponent = p_expressHomeComponent;
    load();
    loadSamples();
  }
  
  /**
   * The samples version read here defaults to 0. It selects which samples still need adding.
   */
  private void loadSamples() {
    ARegistry registry = ARegistry.getInstance();
    // get samples version
    int version = registry.getIntProperty(AUserSectionType.EXPRESS_HOME, 
        AUserPropertyType.EXPRESS_SAMPLES_VERSION, 0);
    
    // get the list of samples for the specified locale and version
    ArrayList<AExpressHistoryEntry> sampleList = AExpressSampleManager.getSampleList(
        m_expressHomeComponent.getContainer().getLocaleController().getInterfaceLocale(), version);
    // load list of samples in express history
    for(AExpressHistoryEntry sampleEntry : sampleList) {
      add(sampleEntry);
    }
    // if we loaded samples, save history
    if(!sampleList.isEmpty()) {
      registry.setBooleanProperty(AUserSectionType.EXPRESS_HOME, AUserPropertyType.EXPRESS_SAMPLES_LOADED, true);
      save();
    }
    // The version is set to 2 on every run, even when no samples were returned.
    registry.setIntProperty(AUserSectionType.EXPRESS_HOME, 
        AUserPropertyType.EXPRESS_SAMPLES_VERSION, 2);
  }

  /**
   * Add a new entry to the history
   * @param p_nodeId node id
   * @param p_path node path
   * @param p_modelName model name
   */
  public void add(INodeId p_nodeId, String p_path, String p_modelName) {
    // Entries without a path are kept in memory only; save would skip them anyway as invalid.
    add(new AExpressHistoryEntry(p_nodeId, p_path, p_modelName));
    // save the history only if a path is given
    if(p_path.length() > 0) {
      save();
    }
  }
  
  /**
   * Add new entry to history model - if the node id carries model name
   * and type, they will be set in AExpressHistoryEntry instance.
   * 
   * @param p_nodeId node id
   */
  public void add(INodeId p_nodeId) {
    add(new AExpressHistoryEntry(p_nodeId));
  }

  private void add(AExpressHistoryEntry p_historyEntry) {
    add(p_historyEntry, false);
  }
  
  /**
   * Adds history entry to either end of the history list
   * 
   * @param p_historyEntry history node to add
   * @param p_addAtEnd true if adding to the end of list, false if adding to beginning
   */
  private void add(AExpressHistoryEntry p_historyEntry, boolean p_addAtEnd) {
    // The loop removes every entry equal by path or node id, so the new entry appears once. Adding
    // it again moves it to the front.
    while (m_history.contains(p_historyEntry)) {
      m_history.remove(p_historyEntry);
    }
    
    // The MAX_HISTORY_ENTRIES limit is enforced only when adding at the front. Appending during
    // load does not trim the list.
    if(!p_addAtEnd) {
      m_history.addFirst(p_historyEntry);
      if (m_history.size() > MAX_HISTORY_ENTRIES) {
        m_history.removeLast();
      }
    } else {
      m_history.addLast(p_historyEntry);
    }

    sendHistoryUpdatedEvent();
  }
  
  /**
   * Each removal is persisted and the view refreshed immediately.
   */
  public void removeEntry(AExpressHistoryEntry p_historyEntry) {
    m_history.remove(p_historyEntry);
    save();
    m_expressHomeComponent.resizing();
    sendHistoryUpdatedEvent();
  }
  
  public void removeAllEntries() {
    m_history.clear();
    save();
    m_expressHomeComponent.resizing();
    sendHistoryUpdatedEvent();
  }
  
  /**
   * This is the live list, so changes made by callers alter the history itself.
   */
  public LinkedList<AExpressHistoryEntry> getHistoryEntries() {
    return m_history;
  }
  
  /**
   * Save the valid history entries to the registry
   */
  public void save() {
    // Entries lacking a path, name or type are left out of the registry.
    ArrayList<String> ids = new ArrayList<String>();
    for (AExpressHistoryEntry history : m_history) {
      if (history.isValid()) {
        ids.add(history.toString());
      }
    }
    // save list of model paths, model name and model type
    ARegistry.getInstance().setListProperty(AUserSectionType.EXPRESS_HOME, AUserPropertyType.EXPRESS_HOME_HISTORY,
            ids.toArray(new String[ids.size()]));
    // The panel is refreshed only while it is shown.
    if (m_expressHomeComponent != null && m_expressHomeComponent.getPanel().isVisible()) {
      m_expressHomeComponent.updateHistory();
    }
    sendHistoryUpdatedEvent();
  }

  /**
   * Load all entries found in the registry to the history
   */
  public void load() {
    String[] registryModelEntries = ARegistry.getInstance().getListProperty(AUserSectionType.EXPRESS_HOME, 
                                                                            AUserPropertyType.EXPRESS_HOME_HISTORY);
    
    // Appending keeps the stored order. Duplicates found in the registry collapse to the first
    // occurrence.
    for (String historyEntry: registryModelEntries) {
      add(new AExpressHistoryEntry(historyEntry), true);
    }
    sendHistoryUpdatedEvent();
  }
  
  /**
   * Inform about the closed model/template, so that we can update or remove the current history entry
   * @param p_nodeId id of the closed model/template.
   */
  public void modelClosed(INodeId p_nodeId) {
    // Entries with a path stay listed with their node id cleared, and the component is notified.
    // Pathless entries are removed, since they are never saved. The removal is followed directly
    // by break, so iteration does not continue over the changed list.
    for (AExpressHistoryEntry history : m_history) {
      if (history.getNodeId() != null && history.getNodeId().equals(p_nodeId)) {
        // the model was closed; entries without a path are removed
        history.setNodeId(null);
        if(history.getPath().length() != 0) {
          m_expressHomeComponent.modelClosed(history);
          sendHistoryUpdatedEvent();
          return;
        }
        m_history.remove(history);
        break;
      }
    }
    sendHistoryUpdatedEvent();
  }
  
  private void sendHistoryUpdatedEvent() {
    m_expressHomeComponent.getContainer().getEventController().
      sendEvent(AClientEventFactory.createEvent(8804, m_expressHomeComponent));
  }

  /**
   * The model name might change after the open event. We need to get the new name.
   * @param p_nodeId node id
   */
  public void updateModelName(INodeId p_nodeId) {
    // Only node ids that carry a name are handled. The first open entry with that id is renamed,
    // and the change is not saved here.
    if (!(p_nodeId instanceof IHasNodeName)) {
      return;
    }
    
    for (AExpressHistoryEntry history : m_history) {
      if (history.getNodeId() != null && history.getNodeId().equals(p_nodeId)) {
        history.setModelName(((IHasNodeName) p_nodeId).getNodeName());
        break;
      }
    }
  }
}
