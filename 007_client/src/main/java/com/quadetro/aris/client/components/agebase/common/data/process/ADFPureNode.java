/*
 * Node of an activity data-flow tree, carrying names, XPaths, satellite name, property type and
 * flags, plus links to its parent and children. Every field except the display name is fixed at
 * construction. The tree grows by adding to the list returned from getChilds, as AActivityDataFlow
 * does.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class ADFPureNode  {

    private String m_displayName;
    private final QName m_technicalName;
    private final String m_executionXPath;
    private final String m_hierarchyXPath;
    private final String m_satelliteName;
    private final ADMPropertyBaseType m_type;
    private final List<ADFPureNode> m_childs;
    private final boolean m_input;
    private final boolean m_output;
    private final boolean m_isVisible;
    private final ADFPureNode m_parent;
    private final String m_bundleKey;
    private final boolean m_isTypeCollection;



    /**
     * The given child list is copied into a new ArrayList, so later changes to the caller's list
     * do not reach this node. A null list throws NullPointerException from addAll. The parent must
     * exist before the child is constructed, so trees are built top-down.
     */
    public ADFPureNode(final String displayName, final QName technicalName, final String executionXPath, final String hierarchyXPath, final String satelliteName, final ADMPropertyBaseType type, final List<ADFPureNode> childs, final boolean input, final boolean output, final boolean visible, final ADFPureNode parent, final String bundleKey, final boolean isTypeCollection) {
        m_childs = new ArrayList<>();
        m_displayName = displayName;
        m_technicalName = technicalName;
        m_executionXPath = executionXPath;
        m_hierarchyXPath = hierarchyXPath;
        m_satelliteName = satelliteName;
        m_type = type;
        m_childs.addAll(childs);
        m_input = input;
        m_output = output;
        m_isVisible = visible;
        m_parent = parent;
        m_bundleKey = bundleKey;
        m_isTypeCollection = isTypeCollection;
    }

    public boolean isTypeCollection() {
        return m_isTypeCollection;
    }


    public boolean isInput() {
        return m_input;
    }

    public boolean isOutput() {
        return m_output;
    }

    public boolean isVisible() {
        return m_isVisible;
    }

    public String getBundleKey() {
        return m_bundleKey;
    }

    public String getSatelliteName() {
        return m_satelliteName;
    }

    public String getDisplayName() {
        return m_displayName;
    }

    /**
     * The only field that can change after construction.
     */
    public void setDisplayName(final String displayName) {
        m_displayName = displayName;
    }

    public QName getTechnicalName() {
        return m_technicalName;
    }

    public String getExecutionXPath() {
        return m_executionXPath;
    }

    public String getHierarchyXPath() {
        return m_hierarchyXPath;
    }

    public ADMPropertyBaseType getType() {
        return m_type;
    }

    public ADFPureNode getParent() {
        return m_parent;
    }

    /**
     * Returns the internal list itself rather than a copy, so adding to it attaches children
     * directly, which processNode relies on.
     */
    public List<ADFPureNode> getChilds() {
        return m_childs;
    }

}
