package com.quadetro.aris.server.bl.logic.solar.SolarNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.IRepository;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarBaseNode;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Baseclass for Solar tree nodes.
 */
public abstract class ASolarNode
  extends ASolarBaseNode
  implements ISolarNode {
  /** The parent project node. */
  private IProjectNode m_nodeParent = null;
  
  /** The Solar repository node that initiated this node. */
  private ISolarNode m_nodeSource = null;
  
  /** The project id of this node. */
  private String m_sProjectId;
  
  /** The children of this node. */
  Collection m_colChildren = null;
  
  /** The name of this element. */
  String m_sName = "";
  
  /** whether the data is loaded. */
  private boolean m_bLoaded = false;
  
  private AState m_state;
  
  private String m_sRepositoryId;
  
  /**
   * Constructor for this class.
   *
   * @param nodeParent The parent node.
   * @param nodeSource The Solar repository node that initiated this node.
   */
  public ASolarNode(AState state,
                    final IProjectNode nodeParent,
                    final ISolarNode nodeSource) {
    // The state is set first through the other constructor, then the parent and the source node.
    this(state);
    
    m_nodeParent = nodeParent;
    setNodeSource(nodeSource);
  }
  
  /**
   * Constructor that only sets the state.
   */
  protected ASolarNode(AState state) {
    m_state = state;
  }
  
  
  public Collection getChildren()
    throws ASolarException {
    // With no children set, a new empty list is returned, so callers always get a non-null
    // collection. Adding to that list does not change the node.
    return m_colChildren != null ? m_colChildren : new ArrayList();
  }
  
  
  /**
   * Drops the source node and the children reference. Afterwards getChildren returns an empty
   * list, and loadData can set a new source.
   */
  public void freeChildren() {
    m_nodeSource = null;
    m_colChildren = null;
  }
  
  
  public ISolarNode getParent() {
    return m_nodeParent;
  }
  
  /**
   * Gets the ARIS repository id of this node.
   *
   * @return The ARIS repository id, or <code>null</code> if not set.
   */
  public String getRepositoryId() {
    return m_sRepositoryId;
  }
  
  /**
   * Sets the ARIS repository id of this node.
   */
  public void setRepositoryId(final String sRepositoryId) {
    m_sRepositoryId = sRepositoryId;
  }
  
  /**
   * Sets the repository id of this node if not set yet. This is a helper method for deciding upon propagation of the id
   * in the class hierarchy.
   */
  void initRepositoryId(final String sRepositoryId) {
    // The first value wins. Later calls, for example from other classes in the hierarchy, do not
    // overwrite it.
    if (m_sRepositoryId == null) {
      m_sRepositoryId = sRepositoryId;
    }
  }
  
  public EnumSapType getSapType() {
    return null;
  }
  
  public void loadData(final ISolarNode nodeSource) throws ASolarException {
    //add info message to server log
    AHelper.doProgressAndLog(2, getSapType(), getName(), getState());
    // A source set by the constructor is kept; the argument only fills an empty source.
    if (m_nodeSource == null) {
      m_nodeSource = nodeSource;
    }
    // Overriding subclasses call this last, so the flag is set only after their own data is
    // loaded.
    m_bLoaded = true;
  }
  
  public String getName() {
    return m_sName;
  }
  
  public boolean isLoaded() {
    return m_bLoaded;
  }
  
  
  /**
   * Sets whether the data is loaded.
   *
   * @param bLoaded Whether the data is loaded.
   */
  protected void setLoaded(final boolean bLoaded) {
    m_bLoaded = bLoaded;
  }
  
  public String getContext() {
    // context is used in the derived objects only
    return null;
  }
  
  /**
   * Gets the Solar repository.
   *
   * @return Solar repository.
   */
  IRepository getRepository() {
    // The repository comes from the state and is given this node's state before every use.
    IRepository rep = getState().getRepository();
    rep.setState(getState());
    return rep;
  }
  
  
  AState getState() {
    return m_state;
  }
  
  public void setState(AState state) {
    m_state = state;
  }
  
  ISolarNode getNodeSource() {
    return m_nodeSource;
  }
  
  /**
   * Sets the Solar repository node that initiated this node.
   *
   * @param nodeSource The Solar repository node that initiated this node.
   */
  private void setNodeSource(final ISolarNode nodeSource) {
    m_nodeSource = nodeSource;
  }
  
  /**
   * Sets the name of this node if not set yet. This is a helper method for deciding upon propagation of the name in the
   * class hierarchy.
   */
  void initName(final String sName) {
    // Null and empty names are treated alike, so only the first non-empty name sticks.
    if (m_sName == null || m_sName.equals("")) {
      m_sName = sName;
    }
  }
  
  
  /**
   * Sets the project id of this node if not set yet. This is a helper method for deciding upon propagation of the id in
   * the class hierarchy.
   */
  void initProjectId(final String sProjectId) {
    if (m_sProjectId == null) {
      m_sProjectId = sProjectId;
    }
  }
  
  /**
   * Gets the project id of this node.
   *
   * @return The project id.
   */
  public String getProjectId() {
    return m_sProjectId;
  }
  
  /**
   * Gets the session language that is used for language sensitive product data.
   *
   * @return The language in which the product data should be read.
   */
  String getLanguage() {
    return getState().getSAPLanguage();
  }
  
  public String getId() {
    // must be implemented by the children
    return null;
  }
  
}
