package com.quadetro.aris.client.serverproxy.explorerprovider.objects;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.Locale;

import javax.swing.Icon;

/**
 * Read-only view of an explorer tree node, covering identity, names, icon, hierarchy and loading.
 */
public interface IExplorerObject {

  /**
   * Returns the node id of the object
   * @return  the id
   */
  public INodeId getNodeId();
  

  public String getTypeName() throws AMethodException;


  public Locale getLocaleForEditing();


  public String getNameForRename();


  public String getDisplayableName();
  /**
   * compareTo in AExplorerObject orders nodes by this name.
   */
  public String getOriginalName();
  

  /**
   * Returns the icon of this object
   * @return the icon of this object
   */
  public Icon getIcon(boolean b);


  /**
   * Returns the item kind number for client tree. should only to be used for nodes of the client tree.
   * @return the item kind.
   */
  public int getItemKindNum();
  
  /**
   * Returns the item type number for client tree. should only to be used for nodes of the client tree.
   * @return the item type.
   */
  public int getItemTypeNum();
  
  /**
   * Ensures that the object is completely loaded.
   *
   */
  public void ensureLoaded();


  /**
   * Ensures that the object is completely loaded.
   * @param loadMode determines what to load.
   */
  public void ensureLoaded(int loadMode);


  /**
   * Returns the parent of the node.
   * @return  the parent
   */
  public IExplorerObject getParent();


  /**
   * Returns true, if the node has children
   * @return  has children
   */
  public boolean hasChildren();


  /**
   * Returns all children of the node
   * @return  all children
   */
  public IExplorerObject[] getChildren();


  /**
   * This changes whenever the node's children change, so listeners can detect updates by comparing
   * values.
   */
  public int getUpdateNum();

  public void clearCache();
}
