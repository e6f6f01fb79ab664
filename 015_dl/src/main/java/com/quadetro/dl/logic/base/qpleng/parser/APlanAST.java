package com.quadetro.dl.logic.base.qpleng.parser;

import antlr.CommonAST;
import antlr.Token;
import antlr.collections.AST;

import java.util.HashMap;
import java.util.Map;

/**
 * Specialized AST node for QPlan-parser.
 */
public class APlanAST
 extends CommonAST
{
    /**
     * Attribute on identifier-AST which is set to an ATableSpecAST
     * which is reachable by the identifier.
     *
     * Table as in "[select] [recursively] [reached by :someTable] . . ."
     * The AST in the attribute could be partially checked.
     */
    public static final Integer ATTR_TABLE_AST = new Integer(1);

    /**
     * Attribute on identifier-AST (IDENT or ":IDENT") which is set
     * to an ADataColumn.  The AST represents a column of the
     * attribute-loaded records, the column is reached by the
     * identifier.
     *
     * The AST in the attribute should be already fully checked.
     */
    public static final Integer ATTR_REACHED_BY_COL_AST = new Integer(2);

    /**
     * Attribute on the default-node of the prj_spec-node of the
     * root-query-node("select"-node or subselect-node "(select...)").
     */
    public static final Integer ATTR_LOCK_MODE = new Integer(3);

    /**
     * Attribute on the default-node of the prj_spec-node of an
     * enclosed/recursive query-node.
     */
    public static final Integer ATTR_RECURSIVE = new Integer(4);

    /**
     * Attribute on the default-node of the prj_spec-node of a
     * query-node which has unbound-tables(or table-references)
     * in its attribute loading plan.
     *
     * This Attribute holds a java.util.HashSet<Object>, which
     * contains references to all unbound-table/table-reference-nodes in
     * which the node isn't a bound-loading-node on its own and
     * depends on bound-loading-nodes..
     */
    public static final Integer ATTR_LOCK_UNBOUND = new Integer(5);

    /**
     * Attribute on the default-node of the prj_spec-node of a
     * query-node.
     * Indicates that semantic check has to handle '*' as wildcard
     * and not as 'all-attributes'.
     * In this case the wildcard itself has to be set by the same
     * attribute onto the according ':identifier' (without dot).
     */
    public static final Integer USING_WILDCARDS = new Integer(6);

    /**
     * Attribute holding the owner-table-ref of a "reachedBy"-prefixed
     * attribute.
     * Set to "table_spec_ref"-node during semantic check.
     */
    public static final Integer ATTR_OWNER_TABLE = new Integer(7);

    /**
     * AST of the (middle)definition of an alias.
     */
    private APlanAST m_DefNode;

    /**
     * Temporary attributes.
     */
    private Map<Integer, Object> m_mapAttr;

    /**
     * Empty Constructor.
     */
    public APlanAST()
    {
        super();
    }

    /**
     * Clears the def node and attribute map so a reused node keeps no state from an earlier use;
     * only text and type come from the token.
     */
    public void initialize(final Token i_t)
    {
        this.setText(i_t.getText());
        this.setType(i_t.getType());
        m_DefNode = null;
        m_mapAttr = null;
    }

    /**
     * Assumes the source is an APlanAST, otherwise the cast throws ClassCastException. The def
     * node is shared by reference, not copied.
     */
    public void initialize(final AST i_t)
    {
        final APlanAST t = (APlanAST) i_t;
        this.setText(t.getText());
        this.setType(t.getType());
        this.setDefNode(t.m_DefNode);
        if (t.m_mapAttr != null) {
            // The copy gets its own map, so later setAttribute calls on either node stay separate,
            // but the stored values are shared objects.
            this.m_mapAttr = new HashMap<>(t.m_mapAttr);
        } else {
            this.m_mapAttr = null;
        }
    }


    /**
     * Returns the definition/middle of an complex alias.
     */
    public APlanAST getDefNode()
    {
        return m_DefNode;
    }

    /**
     * Sets the definition/middle of an complex alias.
     *
     * @param i_DefNode
     *      ast-node holding an alias definition, null if the node is no alias-define,
     *      references itself if node is a top-level define/alias.
     */
    public void setDefNode(final APlanAST i_DefNode)
    {
        m_DefNode = i_DefNode;
    }

    /**
     * Get attribute related to node.
     *
     * @param i_sKey attribute-id.
     * @return an object or null when no attribute was set to the node.
     */
    public Object getAttribute(Integer i_sKey)
    {
        // The map is created only on the first setAttribute, so null here means no attribute was
        // ever set.
        if (m_mapAttr != null) {
            return m_mapAttr.get(i_sKey);
        } else {
            return null;
        }
    }

    /**
     * Set attribute related to node.
     *
     * @param i_sKey attribute-id.
     * @param i_oValue object to store as attribute.
     */
    public void setAttribute(Integer i_sKey, Object i_oValue)
    {
        if (m_mapAttr == null) {
            m_mapAttr = new HashMap<>();
        }
        m_mapAttr.put(i_sKey, i_oValue);
    }

    /**
     * Get the last child in the AST-tree.
     *
     * @return the requested node or null if this AST don't have any children.
     */
    public APlanAST getLastChild()
    {
        // The cast assumes every child node is an APlanAST.
        final APlanAST t = (APlanAST) this.getFirstChild();
        return t != null ? t.getLastSibling() : null;
    }

    /**
     * Get the last AST in the AST-list.
     *
     * @return this node if it's the last node in the list.
     */
    public APlanAST getLastSibling()
    {
        final APlanAST t = (APlanAST) getNextSibling();
        // Recurses once per sibling, so a long sibling list costs stack depth in proportion to its
        // length.
        return t != null ? t.getLastSibling() : this;
    }

    /**
     * Copy AST with its children.
     *
     * @return a copy with its children being copies of down-elements.
     */
    public APlanAST deepCopy()
    {
        final APlanAST t = new APlanAST();
        // This initialize overload takes only type and text, so the copy carries no attributes.
        t.initialize(getType(), getText());
        // The copy still points at the original def node. Use replaceDefNodeRefs to point copied
        // nodes at a copied definition.
        t.m_DefNode = this.m_DefNode;
        // Only children are copied, not this node's right siblings, so the result is a standalone
        // subtree.
        if (down != null) {
            t.down = ((APlanAST) down).deepCopyWithRightSiblings();
       }
        return t;
    }

    /**
     * Copy source-AST with its children and right-siblings,
     * does not copy parent-AST above source-AST!
     *
     * @return a piece of cloned AST which is the same than the source.
     */
    public APlanAST deepCopyWithRightSiblings()
    {
        // Like deepCopy, but also copies the right siblings. Attributes are not copied, and
        // recursion depth grows with both tree depth and sibling count.
        final APlanAST t = new APlanAST();
        t.initialize(getType(), getText());
        t.m_DefNode = this.m_DefNode;

        if (down != null) {
            t.down = ((APlanAST) down).deepCopyWithRightSiblings();
        }
        if (right != null) {
            t.right = ((APlanAST) right).deepCopyWithRightSiblings();
        }

        return t;
    }

    /**
     * Replace def-entries to the old-node by references to a new node.
     */
    public void replaceDefNodeRefs(final APlanAST i_DefNodeOld, final APlanAST i_DefNodeNew)
    {
        // Compared by reference; an equal-looking but distinct node does not match.
        if (m_DefNode == i_DefNodeOld) {
            m_DefNode = i_DefNodeNew;
        }
        // This node's own right siblings are left untouched; only its subtree is visited.
        if (down != null) { // only check the children of this node
            ((APlanAST) down).replaceDefNodeRefsWithRightSiblings(i_DefNodeOld, i_DefNodeNew);
        }
    }

    /**
     * Checks this node and all right-siblings.
     *
     * @see #replaceDefNodeRefs
     */
    public void replaceDefNodeRefsWithRightSiblings(final APlanAST i_DefNodeOld, final APlanAST i_DefNodeNew)
    {
        if (m_DefNode == i_DefNodeOld) {
            m_DefNode = i_DefNodeNew;
        }
        if (down != null) {
            ((APlanAST) down).replaceDefNodeRefsWithRightSiblings(i_DefNodeOld, i_DefNodeNew);
        }
        if (right != null) {
            ((APlanAST) right).replaceDefNodeRefsWithRightSiblings(i_DefNodeOld, i_DefNodeNew);
        }
    }

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = -8269007326639717174L;
}
