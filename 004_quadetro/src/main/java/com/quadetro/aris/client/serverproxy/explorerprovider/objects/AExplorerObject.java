package com.quadetro.aris.client.serverproxy.explorerprovider.objects;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.explorerprovider.helper.AExplorerComparatorHelper;
import com.quadetro.aris.client.serverproxy.explorerprovider.images.AArisWebExplorerIconFactory;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.Icon;

/**
 * Base node of the explorer tree. It keeps its children sorted with the tree comparator, points
 * each child back to this node as parent, and raises an update counter on every change to the
 * children.
 */
public abstract class AExplorerObject implements IExplorerObject, Comparable, IItemTypeInfo, IHasDebugId {

  /** The parent node */
  private AExplorerObject m_parent = null;

  /** The path object */
  protected INodeId m_nodeId;

  /** The child nodes of this group */
  protected AExplorerObject[] m_children = new AExplorerObject[0];

  /** True if the node is loaded completely, default is false */
  private boolean m_isLoaded = false;

  /** Number of updates for comparison */
  private int m_iUpdateNum = 0;

  /**
   * C'tor
   */
  public AExplorerObject() {
  }


/*===========================================================================
Interface IExplorerObject
===========================================================================*/

  /**
   * Returns the node id of the object
   * @return  the id
   */
  public INodeId getNodeId() {
    return m_nodeId;
  }

  /**
   * Returns all children of the node
   * @return  all children
   */
  public IExplorerObject[] getChildren() {
    // Subclasses can override ensureLoaded to fill m_children before it is returned. After
    // cleanReferences this returns null.
    ensureLoaded();
    return m_children;
  }

  /**
   * Returns the parent of the node.
   * @return  the parent
   */
  public IExplorerObject getParent() {
    return m_parent;
  }


  /**
   * Sets the parent node
   * @param parent
   */
  private void setParent(AExplorerObject parent) {
    m_parent = parent;
  }


  /**
   * Returns true, if the node has children
   * @return  has children
   */
  public boolean hasChildren() {
    // Throws NullPointerException after cleanReferences, which sets m_children to null.
    return m_children.length > 0;
  }


  /**
   * Adds a child node
   * @param node    The child to add
   */
  public void addChild(AExplorerObject node) {
    // A single node goes through the batch path, so it is parented, sorted and counted the same
    // way.
    addChild(new AExplorerObject[]{node});
  }
  

  /**
   * Adds child nodes
   * @param nodes    The children to add
   */
  public void addChild(AExplorerObject[] nodes) {

    // Set this object as the parent to all children
    for (int i = 0; i < nodes.length; i++) {
      // Parents are set before the merge. A null entry therefore throws before m_children is
      // replaced.
      nodes[i].setParent(this);
    }

    // Merge the old children and the new children
    AExplorerObject[] oldChildren = m_children;
    // Example: 3 old children and 2 new ones give an array of 5, with the new ones appended and
    // then sorted.
    m_children = new AExplorerObject[oldChildren.length + nodes.length];
    System.arraycopy(oldChildren, 0, m_children, 0, oldChildren.length);
    System.arraycopy(nodes, 0, m_children, oldChildren.length, nodes.length);

    // sortChildren already calls setToUpdate, so one addChild raises the update number by two.
    sortChildren();
    setToUpdate();
  }


  /**
   * Sets the child nodes
   * @param children    The new children, ignored if null
   */
  protected void setChildren(AExplorerObject[] children) {

    if (children == null) {
      return;
    }

    // The caller's array is kept by reference and sorted in place below.
    m_children = children;

    // Set this object as the parent to all children
    for (int i = 0; i < m_children.length; i++) {
      m_children[i].setParent(this);
    }

    sortChildren();
    setToUpdate();
  }

  
  /**
   * Removes a child node
   * @param node    The child to remove
   */
  public void removeChild(AExplorerObject node) {
    
    removeChild(new AExplorerObject[]{node});
  }


  /**
   * Removes child nodes
   * @param nodes    The children to remove
   */
  public void removeChild(AExplorerObject[] nodes) {
    
    // Membership uses equals. Every child equal to a listed node is dropped, and removed nodes
    // keep their parent reference.
    List<AExplorerObject> nodesToRemove = Arrays.asList(nodes);
    List<AExplorerObject> remainingChildren = new ArrayList<AExplorerObject>();

    for (int i = 0; i < m_children.length; i++) {
      if (!nodesToRemove.contains(m_children[i])) {
        remainingChildren.add(m_children[i]);
      }
    }

    // Filtering keeps the existing order, so no resort is needed.
    m_children = remainingChildren.toArray(new AExplorerObject[remainingChildren.size()]);
    setToUpdate();
  }

  
  /**
   * Sort all children of this node
   */
  public void sortChildren() {

    // This uses the helper's comparator, not compareTo. Arrays.sort on objects is stable, so equal
    // nodes keep their relative order.
    Arrays.sort(m_children, AExplorerComparatorHelper.getCompareForTreeNodes());
    setToUpdate();
  }

  /**
   * Cleans up all references.
   */
  public void cleanReferences() {

    if (m_parent != null) {
      // The parent drops this node through equals before the links are cleared.
      m_parent.removeChild(this);
    }

    m_parent = null;
    m_children = null;
  }
  
  /**
   * Ensures that the object is completely loaded.
   * @param loadMode   defines, what is loaded.
   *
   */
  public void ensureLoaded(int loadMode) {

    ensureLoaded();
  }

  /**
   * Ensures that the object is completely loaded.
   *
   */
  public void ensureLoaded() {  }

  /**
   * Returns true, if the object is completely loaded.
   *
   */
  public boolean isLoaded() {
    return m_isLoaded;
  }


  /**
   * Set the loaded flag
   * @param isLoaded 
   */
  public void setLoaded(boolean isLoaded) {
    m_isLoaded = isLoaded;
  }


  /**
   * Returns the update num for comparison
   * @return the update num
   */
  public int getUpdateNum() {
    return m_iUpdateNum;
  }


  /**
   * Increase the update num to inform model data listener 
   * about changes of this node
   */
  public void setToUpdate() {
    // This is a plain int, so it wraps to negative on overflow.
    m_iUpdateNum++;
  }


  /**
   * Set update num for re-updating the object
   */
  public void setToReUpdate() {
    // This lowers the counter by one. A following setToUpdate brings it back to the value it had
    // before.
    m_iUpdateNum--;
  }


  /**
   * Provides an identifier for debugging the cache management. 
   * @return the identifier.
   */
  public String getDebugId() {
    // Every instance returns the same id.
    return "explorer cache";
  }

/*===========================================================================
Interface IItemTypeInfo 
===========================================================================*/
  
  private int m_itemKindNum = 0;
  private int m_itemTypeNum = 0;
  
  /**
   * Returns the item kind number for client tree. should only to be used for nodes of the client tree.
   * @return the item kind.
   */
  public int getItemKindNum() {
    return m_itemKindNum;
  }


  /**
   * Returns the item type number for client tree. should only to be used for nodes of the client tree.
   * @return the item type.
   */
  public int getItemTypeNum() {
    return m_itemTypeNum;
  }


  /**
   * Always 0 for explorer nodes.
   */
  public int getSymbolNum() {
    // symbol cannot be provided in explorer
    return 0;
  }
  

  public IDisplayFormat getFormat() {
    // This comes from the global model options, so every node shares one display format.
    return AModelOption.getOptions().getItemTypeDisplayOption();
  }

  
  public void setItemKindNum(int kind) {
    m_itemKindNum = kind;
  }


  public void setItemTypeNum(int type) {
    m_itemTypeNum = type;
  }

  
/*===========================================================================
Interface compare to
===========================================================================*/
  /**
   * Compares two objects by their original names.
   * @param obj   The other node
   * @return a positive value if this node is greater, 0 if the two nodes are equal, 
   *         a negative value if this node is smaller or the other object is no explorer object
   */
  public int compareTo(Object obj) {
    // Returns -1 for null and for any object that is not an AExplorerObject.
    if (!(obj instanceof AExplorerObject))
      return - 1;

    return getOriginalName().compareTo(((AExplorerObject)obj).getOriginalName());
  }


/*===========================================================================
Helper methods
===========================================================================*/
  
  /** The icons of this object */
  protected Icon m_NormalIcon = null;
  protected Icon m_ExpandedIcon = null;
  protected Icon m_matrixIcon = null;

  protected void loadIcons(String normalIcon, String expandedIcon) {
    
    // Both icons are reloaded if either is missing. Once both are set, later calls with other
    // names change nothing.
    if ((m_ExpandedIcon == null) || (m_NormalIcon == null)) {
      AArisWebExplorerIconFactory factory = AArisWebExplorerIconFactory.getInstance();
      m_NormalIcon = factory.getIcon(normalIcon);
      m_ExpandedIcon = factory.getIcon(expandedIcon);
    }
  }


  protected void loadMatrixModelIcon() {
    // Loaded at most once per node.
    if (m_matrixIcon == null) {
      m_matrixIcon = AIconType.MATRIX_MODEL.getIcon();
    }
  }

  
  /**
   * Returns the icon of this object
   * @return the icon of this object
   */
  public Icon getIcon(boolean expanded) {

    // This stays null until loadIcons has set it.
    if (expanded) {
      return m_ExpandedIcon;
    }

    return m_NormalIcon;
  }
  

  public String getTypeName() throws AMethodException {
    return "";
  }

  public Locale getLocaleForEditing() {
    return null;
  }

  public String getNameForRename() {
    // Rename starts from the original name, not the displayable one.
    return getOriginalName();
  }
}
