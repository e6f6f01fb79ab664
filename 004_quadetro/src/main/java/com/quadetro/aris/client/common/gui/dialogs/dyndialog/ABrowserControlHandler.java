/*
 * Drives an explorer browser from a list of item kinds, so that it shows only the nodes needed to
 * pick items of those kinds. The constructor turns each item kind into node kinds to show, node
 * kinds that end a branch, a view type and optional type filters. isVisible and isLeaf answer the
 * browser from these sets, and isVisible maps user-defined model and symbol types back to their
 * base types through the node's current method. isStateValid accepts a selection only when every
 * node's item kind is one of the constructor's kinds.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.common.method.IMethod;

import java.util.BitSet;
import java.util.HashSet;

public class ABrowserControlHandler implements IBrowserControlHandler {

    public interface IGetItemTypes {
        public int[] getItemTypes(int itemKind);
    }

    /**
     * Node kinds the browser treats as leaves, so it does not expand them; filled only in the
     * constructor.
     */
    private HashSet m_setLeafs = new HashSet();
    /**
     * Node kinds the browser may show at all; isVisible rejects any kind missing here before it
     * applies the type filters.
     */
    private HashSet m_setVisible = new HashSet();
    /**
     * Starts as GROUP_ONLY and is changed by each item kind in constructor order, so the last
     * matching kind can override earlier ones.
     */
    private ABrowserViewType m_viewtype = ABrowserViewType.GROUP_ONLY;
    /**
     * Allowed model type numbers; null means no model type filter, which is the case when the
     * model item kind is absent or has an empty type list.
     */
    private BitSet m_setModelTypes = null;
    /**
     * Allowed object definition type numbers; null means every object definition type is shown.
     */
    private BitSet m_setObjTypes = null;
    /**
     * Allowed symbol numbers for occurrences; null means every occurrence is shown.
     */
    private BitSet m_setSymbolTypes = null;

    /**
     * Kept so isStateValid can check selected nodes against the same kinds the view was built for.
     */
    private int[] m_aItemKinds;

    /**
     *  protected Constructor
     * @param itemKinds Array of AItemKind
     */
    protected ABrowserControlHandler(int[] itemKinds, IGetItemTypes getItemTypes) {
        m_aItemKinds = itemKinds;
        // Order of itemKinds matters for the view type: model then object definition ends as
        // GROUP_MODEL_OBJECT, but model followed by group falls back to GROUP_ONLY. A kind with no
        // case adds no visible nodes, yet it still counts in isStateValid.
        for (int i=0; i<itemKinds.length; i++) {
            // The type list is fetched for every kind, including kinds that ignore it, so
            // getItemTypes must not return null.
            int[] aTypeNums = getItemTypes.getItemTypes(itemKinds[i]);
            switch (itemKinds[i]) {
                case 145: // filter
                    m_setVisible.add(ANodeKind.NET);
                    m_setVisible.add(ANodeKind.SERVER);
                    m_setVisible.add(ANodeKind.META_CONFIGURATION);
                    m_setVisible.add(ANodeKind.META_CONVENTION);
                    m_setVisible.add(ANodeKind.META_FILTER);
                    m_setVisible.add(ANodeKind.FILTER);
                    m_setLeafs.add(ANodeKind.FILTER);
                    m_viewtype = ABrowserViewType.GROUP_ONLY;
                    break;
                case 10001: // database
                    m_setVisible.add(ANodeKind.NET);
                    m_setVisible.add(ANodeKind.SERVER);
                    m_setVisible.add(ANodeKind.DATABASE);
                    m_setLeafs.add(ANodeKind.DATABASE);
                    m_viewtype = ABrowserViewType.GROUP_ONLY;
                    break;
                case 10003: // group
                    m_setVisible.add(ANodeKind.NET);
                    m_setVisible.add(ANodeKind.SERVER);
                    m_setVisible.add(ANodeKind.DATABASE);
                    m_setVisible.add(ANodeKind.GROUP);
                    m_setLeafs.add(ANodeKind.GROUP);
                    m_viewtype = ABrowserViewType.GROUP_ONLY;
                    break;
                case 10005: // model
                    m_setVisible.add(ANodeKind.NET);
                    m_setVisible.add(ANodeKind.SERVER);
                    m_setVisible.add(ANodeKind.DATABASE);
                    m_setVisible.add(ANodeKind.GROUP);
                    m_setVisible.add(ANodeKind.MODEL);
                    m_setLeafs.add(ANodeKind.MODEL);
                    if (m_viewtype == ABrowserViewType.GROUP_OBJECT) {
                        m_viewtype = ABrowserViewType.GROUP_MODEL_OBJECT;
                    } else {
                        m_viewtype = ABrowserViewType.GROUP_MODEL;
                    }
                    // Model type filters
                    if (aTypeNums.length > 0) {
                        // A fresh BitSet replaces any earlier one, so if the model kind appears
                        // twice, only its last type list applies.
                        m_setModelTypes = new BitSet();
                        for (int j=0; j<aTypeNums.length; j++) {
                            // Entries of -1 are skipped; any other negative entry would make
                            // BitSet.set throw IndexOutOfBoundsException.
                            if (aTypeNums[j] != -1) {
                                m_setModelTypes.set(aTypeNums[j]);
                            }
                        }
                    }
                    break;
                case 10009: // object definition
                    m_setVisible.add(ANodeKind.NET);
                    m_setVisible.add(ANodeKind.SERVER);
                    m_setVisible.add(ANodeKind.DATABASE);
                    m_setVisible.add(ANodeKind.GROUP);
                    m_setVisible.add(ANodeKind.OBJDEF);
                    m_setLeafs.add(ANodeKind.OBJDEF);
                    if (m_viewtype == ABrowserViewType.GROUP_MODEL) {
                        m_viewtype = ABrowserViewType.GROUP_MODEL_OBJECT;
                    } else {
                        m_viewtype = ABrowserViewType.GROUP_OBJECT;
                    }
                    // ObjDef type filters
                    if (aTypeNums.length > 0) {
                        m_setObjTypes = new BitSet();
                        for (int j=0; j<aTypeNums.length; j++) {
                            if (aTypeNums[j] != -1) {
                                m_setObjTypes.set(aTypeNums[j]);
                            }
                        }
                    }
                    break;
                case 30002: // object occurrence
                    m_setVisible.add(ANodeKind.NET);
                    m_setVisible.add(ANodeKind.SERVER);
                    m_setVisible.add(ANodeKind.DATABASE);
                    m_setVisible.add(ANodeKind.GROUP);
                    m_setVisible.add(ANodeKind.MODEL);
                    m_setVisible.add(ANodeKind.OBJOCC);
                    m_setLeafs.add(ANodeKind.OBJOCC);
                    // Occurrences sit inside models, so this case sets the combined view no matter
                    // which kinds came earlier.
                    m_viewtype = ABrowserViewType.GROUP_MODEL_OBJECT;
                    // Object/occurrance filters
                    if (aTypeNums.length > 0) {
                        m_setSymbolTypes = new BitSet();
                        for (int j=0; j<aTypeNums.length; j++) {
                            if (aTypeNums[j] != -1) {
                                m_setSymbolTypes.set(aTypeNums[j]);
                            }
                        }
                    }
                break;
            }
        }
    }

    /**
     * Selection mode is fixed: the browser always allows more than one node to be picked.
     */
    public AExplorerSelectionMode getSelectionMode() {
        return AExplorerSelectionMode.MULTI;
    }

    /**
     * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler#getViewType()
     */
    public ABrowserViewType getViewType() {
        return m_viewtype;
    }

    /**
     * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler#isLeaf(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public boolean isLeaf(INodeId nodeid) {
        // Leaf status depends only on the node kind, not on its type filters.
        return m_setLeafs.contains(nodeid.getKind());
    }

    /** Get the current Method */
    private IMethod getMethod(INodeId nid) {
        // Returns null when the node has no database context or its login info is not an
        // IArisLoginInfo; callers then treat user-defined types as unmatched.
        if (nid.getDatabaseContext()!=null) {
            ILoginInfo li = nid.getDatabaseContext().getLoginInfo();
            if (li instanceof IArisLoginInfo) {
                return ((IArisLoginInfo) li).getCurrentMethod();
            }
        }
        return null;
    }

    /**
     * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler#isVisible(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public boolean isVisible(INodeId nodeid) {
        // Only MODEL, OBJDEF and OBJOCC nodes are type-filtered; every other visible kind passes
        // straight to true.
        if (m_setVisible.contains(nodeid.getKind())) {
            if (nodeid.getKind() == ANodeKind.MODEL) {
                // check for model filter
                if (m_setModelTypes != null) {
                    int type = ANodeIdHelper.getNodeType(nodeid);
                    // A miss on the exact type is retried on the original type for user-defined
                    // models; for example, with filter {5}, a user-defined type 200 whose original
                    // type is 5 stays visible.
                    if (!m_setModelTypes.get(type)) {
                        IMethod method = getMethod(nodeid);
                        if (method != null && method.isUserDefinedModel(type)) {
                            int orgtype = method.getOrgModelTypeNum(type); 
                            if (!m_setModelTypes.get(orgtype)) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                }
            } else if (nodeid.getKind() == ANodeKind.OBJDEF) {
                // check for objdef filter
                if (m_setObjTypes != null) {
                    // Object definitions are matched on their exact type only, with no mapping of
                    // user-defined types.
                    if (!m_setObjTypes.get(ANodeIdHelper.getNodeType(nodeid))) {
                        return false;
                    }
                }
            } else if (nodeid.getKind() == ANodeKind.OBJOCC) {
                // check for objocc filter
                if (m_setSymbolTypes != null) {
                    int type = ANodeIdHelper.getNodeType(nodeid);
                    if (!m_setSymbolTypes.get(type)) {
                        IMethod method = getMethod(nodeid);
                        // Same fallback as for models: a user-defined symbol passes when its
                        // original symbol number is in the filter, otherwise the occurrence is
                        // hidden.
                        if (method != null && method.isUserDefinedSymbol(type)) {
                            int orgtype = method.getOrgSymbolNum(type); 
                            if (!m_setSymbolTypes.get(orgtype)) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }
    /**
     * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler#selectionChanged(com.quadetro.aris.client.framework.identification.INodeId[])
     */
    public void selectionChanged(INodeId[] nodeids) {
        // nothing to do
    }

    /**
     * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler#mouseDblClicked(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public void mouseDblClicked(INodeId nodeid) {
        // nothing to do
    }

    /**
     * @see com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler#isStateValid(com.quadetro.aris.client.framework.identification.INodeId[])
     */
    public boolean isStateValid(INodeId[] nodeids) {
        // An empty selection is valid; with no constructor item kinds, any non-empty selection is
        // invalid.
        for (int i=0; i<nodeids.length; i++) {
            boolean bIsValid = false;
            for (int j=0; j<m_aItemKinds.length; j++) {
                if (m_aItemKinds[j] == nodeids[i].getKind().getItemKind()) {
                    bIsValid = true;
                    break;
                }
            }
            if (!bIsValid) {
                return false;
            }
        }
        return true;
    }
}
