/*
 * Builds a client-side tree of analysis items from server value objects, keeping each wrapper's
 * node ids in step with the value object it wraps. The constructor converts the item id and, for
 * subject items, the connection id. It then recursively builds and sorts the children through
 * createItems. Later passes walk the tree: setOrderNums writes X/Y order numbers into the value
 * objects, calcPosition assigns positions, and checkCellSpanNeeded fills the span flag. Sorting
 * uses compareTo everywhere, so order number X and then the case-insensitive name decide sibling
 * order.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisItem;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOCustomItem;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOSubjectAnalysisItem;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public class AAnalysisItem implements Comparable, IIDHandler {

    private INodeId m_itemId;
    private INodeId m_cxnId;

    private VBOAnalysisItem m_vItem;
    private AAnalysisItem[] m_Children;
    private Integer m_iStyleId;
    /**
     * Stays -1 from construction until calcPosition or setPosition assigns it.
     */
    private int m_Position;
    /**
     * Group numbers this item filters on, queried through cointans; only createItems with order
     * true fills it.
     */
    private HashSet<Integer> m_Filter;
    boolean m_IsCellSpanNeeded = false;

    public AAnalysisItem(IDatabaseAccessHandler dbAccessHandler, VBOAnalysisItem vItem) {
        m_vItem = vItem;
        m_itemId = createNodeId(dbAccessHandler, m_vItem.m_ItemId);
        // Must follow the assignment of m_vItem, because createCxnId tests getVItem() rather than
        // its argument.
        m_cxnId = createCxnId(dbAccessHandler, m_vItem);
        // Children are built with order false, so they are sorted but get no filter groups and
        // equal ids are not merged.
        m_Children = createItems(dbAccessHandler, m_vItem.m_Children, false);
        m_iStyleId = m_vItem.m_iStyleId;
        m_Filter = new HashSet<Integer>();
        m_Position = -1;
        checkIsPermanent();
    }

    private INodeId createNodeId(IDatabaseAccessHandler dbAccessHandler, VActionObjectId id) {
        return ANodeIdFactory.createNodeId(id, ANodeKind.UNKNOWN, dbAccessHandler);
    }

    private INodeId createCxnId(IDatabaseAccessHandler dbAccessHandler, VBOAnalysisItem item) {
        if (getVItem() instanceof VBOSubjectAnalysisItem) {
            return createNodeId(dbAccessHandler, ((VBOSubjectAnalysisItem) item).m_CxnId);
        } else {
            return null;
        }
    }

    private void checkIsPermanent() {
        INodeId id = getCxnId();
        // Only subject items have a connection id. When its object id is not permanent, a
        // temporary id is requested through AIDHelper using the item id's kind and database
        // context, so both ids must already be set.
        if (id != null && !id.getObjectId().isPermanent()) {
            AIDHelper.createTempIDFor(this, getItemId().getKind(), getItemId().getDatabaseContext());
        }
    }

    /**
     * True exactly when the value object is a VBOCustomItem, since getType returns null for every
     * other class.
     */
    public boolean isCustom() {
        return (getType() != null);
    }

    public VBOAnalysisItem getVItem() {
        return m_vItem;
    }

    //******************* Basic getter and setter **********************
    public INodeId getItemId() {
        return m_itemId;
    }

    /**
     * Updates the wrapper id and the converted id in the value object together, so getId and
     * getItemId stay consistent.
     */
    public void setItemId(INodeId itemId) {
        m_itemId = itemId;
        getVItem().m_ItemId = ANodeIdFactory.convertToVNodeId(itemId);
    }

    public INodeId getCxnId() {
        if (getVItem() instanceof VBOSubjectAnalysisItem) {
            return m_cxnId;
        } else {
            return null;
        }
    }

    /**
     * Ignored for items that are not subject items, leaving both connection ids unchanged.
     */
    public void setID(INodeId cxnId) {
        if (getVItem() instanceof VBOSubjectAnalysisItem) {
            m_cxnId = cxnId;
            ((VBOSubjectAnalysisItem) m_vItem).m_CxnId = ANodeIdFactory.convertToVNodeId(cxnId);
        }
    }

    public String getName() {
        return getVItem().m_Name;
    }

    public void setName(String name) {
        getVItem().m_Name = name;
    }

    public AAnalysisItem[] getChildren() {
        return m_Children;
    }

    public VBOItemType getType() {
        if (getVItem() instanceof VBOCustomItem) {
            return ((VBOCustomItem) getVItem()).m_ItemType;
        } else {
            return null;
        }
    }

    public int getGroup() {
        return getVItem().m_iGroup;
    }

    public Integer getStyleId() {
        return m_iStyleId;
    }

    public int getOrderNumX() {
        return getVItem().m_iOrderNumX;
    }

    public void setOrderNumX(int orderNumX) {
        getVItem().m_iOrderNumX = orderNumX;
    }

    /**
     * Numbers the subtree depth-first: Y is the depth, X counts leaves, and a parent takes the X
     * of its first leaf. The return value is the next free X. For a root with two leaves,
     * setOrderNums(0, 0) gives the root X0 Y0 and the leaves X0 Y1 and X1 Y1, and returns 2.
     */
    public int setOrderNums(int x, int y) {
        setOrderNumX(x);
        setOrderNumY(y);
        AAnalysisItem[] children = getChildren();
        if (children.length == 0) {
            return (x + 1);
        }
        for (AAnalysisItem aChildren : children) {
            x = aChildren.setOrderNums(x, y + 1);
        }
        return x;
    }

    public int getOrderNumY() {
        return getVItem().m_iOrderNumY;
    }

    public void setOrderNumY(int orderNumY) {
        getVItem().m_iOrderNumY = orderNumY;
    }

    public int getColumnWidht() {
        return getVItem().m_iColumnWidth;
    }

    public void setColumnWidth(int columnWidth) {
        getVItem().m_iColumnWidth = columnWidth;
    }

    public boolean isReadOnly() {
        // flag 2 marks write access to the item
        return !AFlagHelper.getFlag(m_vItem.m_accessRights, 2);
    }
    //******************* /Basic getter and setter **********************

    public ArrayList<AAnalysisItem> getLastLevel() {
        // Collects the leaves of this subtree from left to right; a leaf returns a list holding
        // only itself.
        ArrayList<AAnalysisItem> lastLevel = new ArrayList<AAnalysisItem>();
        if (this.getChildren().length == 0) {
            lastLevel.add(this);
        } else {
            AAnalysisItem[] children = this.getChildren();
            for (AAnalysisItem child : children) {
                lastLevel.addAll(child.getLastLevel());
            }
        }
        return lastLevel;
    }

    /**
     * Concatenates the leaves of each array element in turn; an empty array gives an empty list.
     */
    public static ArrayList<AAnalysisItem> getLastLevel(AAnalysisItem children[]) {
        ArrayList<AAnalysisItem> lastLevel = new ArrayList<AAnalysisItem>();
        for (AAnalysisItem child : children) {
            lastLevel.addAll(child.getLastLevel());
        }
        return lastLevel;
    }

    public static AAnalysisItem[] lastLevel(AAnalysisItem[] children){
        ArrayList<AAnalysisItem> lastLevel = getLastLevel(children);
        return lastLevel.toArray(new AAnalysisItem[lastLevel.size()]);
    }
    /**
     * With order true, items whose ids are equal as map keys are merged. The later item replaces
     * the earlier one and inherits its filter groups besides its own group. For example, two
     * inputs with the same id in groups 1 and 2 yield one item, the second, filtering on {1, 2}.
     * Either way the result is sorted with compareTo, so HashMap iteration order does not reach
     * the caller.
     */
    public static AAnalysisItem[] createItems(IDatabaseAccessHandler dbAccessHandler, VBOAnalysisItem[] vItems, boolean order) {
        AAnalysisItem[] aItems;
        if (order) {
            HashMap<VActionObjectId, AAnalysisItem> items = new HashMap<VActionObjectId, AAnalysisItem>();
            for (VBOAnalysisItem vItem : vItems) {
                AAnalysisItem analysisItem = new AAnalysisItem(dbAccessHandler, vItem);
                AAnalysisItem previous = items.put(vItem.m_ItemId, analysisItem);
                analysisItem.addFilterElement(analysisItem);
                if (previous != null) {
                    analysisItem.addFilterElements(previous);
                }
            }
            aItems = items.values().toArray(new AAnalysisItem[items.size()]);
        } else {
            aItems = new AAnalysisItem[vItems.length];
            for (int i = 0; i < aItems.length; i++) {
                aItems[i] = new AAnalysisItem(dbAccessHandler, vItems[i]);
            }
        }
        Arrays.sort(aItems);
        return aItems;
    }

    public int getPosition() {
        return m_Position;
    }

    public void setPosition(int position) {
        m_Position = position;
    }

    public boolean cointans(int group) {
        return m_Filter.contains(Integer.valueOf(group));
    }

    public void addFilterElement(int group) {
        m_Filter.add(Integer.valueOf(group));
    }

    public void addFilterElement(AAnalysisItem item) {
        addFilterElement(item.getGroup());
    }

    public void addFilterElements(AAnalysisItem item) {
        m_Filter.addAll(item.getFilter());
    }

    private Collection<Integer> getFilter() {
        return m_Filter;
    }

    public boolean isCellSpanNeeded() {
        return m_IsCellSpanNeeded;
    }

    /**
     * Gives this item startPos and the first child the same start. Each later child starts one
     * past the value returned for the previous child's subtree, and the call returns the last
     * position used. An item with two leaf children called with 0 gets 0, its children get 0 and
     * 1, and the call returns 1. A leaf returns startPos.
     */
    public int calcPosition(int startPos) {
        setPosition(startPos);
        AAnalysisItem subItems[] = getChildren();
        int recursiveStart = startPos;
        int subItemsLeft = subItems.length;
        for (AAnalysisItem subItem : subItems) {
            int recursiveRet = subItem.calcPosition(recursiveStart);

            recursiveStart = recursiveRet;

            if (subItemsLeft > (1)) {
                recursiveStart++;
            }

            subItemsLeft--;
        }
        return recursiveStart;
    }

    /**
     * The first loop recurses into every child, which sets the flag in all descendants. The value
     * kept for this item ends up true exactly when it has children, and false for a leaf.
     */
    public boolean checkCellSpanNeeded() {
        AAnalysisItem[] children = getChildren();
        for (AAnalysisItem aChildren : children) {
            this.m_IsCellSpanNeeded = aChildren.checkCellSpanNeeded();
        }
        for (AAnalysisItem child : children) {
            if (child.isCellSpanNeeded()) {
                this.m_IsCellSpanNeeded = true;
                return m_IsCellSpanNeeded;
            }
        }
        this.m_IsCellSpanNeeded = (children.length > 0);
        return m_IsCellSpanNeeded;
    }

    /**
     * Returns -1 for null or for an object of another class; otherwise returns the X order
     * difference, falling back to names compared without case.
     */
    public int compareTo(Object obj) {
        if (obj != null && obj.getClass() == this.getClass()) {
            AAnalysisItem otherItem = (AAnalysisItem) obj;
            int orderNumXdiff = this.getOrderNumX() - otherItem.getOrderNumX();
            if (orderNumXdiff != 0) {
                return orderNumXdiff;
            }
            return this.getName().compareToIgnoreCase(otherItem.getName());
        }
        return -1;
    }

    public String toString() {
        return this.getName();
    }

    public VActionObjectId getId() {
        return m_vItem.m_ItemId;
    }
}
