package com.quadetro.age.process;

import java.io.Serializable;

import javax.xml.namespace.QName;

/**
 * One property of an activity's data as the engine sees it: its names, its XPaths in the
 * activity's message and in the property hierarchy, its type and whether it is read, written or
 * shown.
 */
public class ActivityDataFlowNode implements Serializable
{
    private static final long serialVersionUID = 1L;

    private ActivityDataFlowNodeList m_children;
    private String m_displayName;
    private String m_bundleKey;
    private boolean m_input;
    private boolean m_output;
    private String m_satelliteName;
    private QName m_technicalName;
    private String m_typeURI;
    private String m_hierarchyXPath;
    private String m_executionXPath;
    private boolean m_visible;
    private boolean m_isTypeCollection;

    public ActivityDataFlowNodeList getChildren()
    {
        return m_children;
    }

    public void setChildren(ActivityDataFlowNodeList children)
    {
        m_children = children;
    }

    public String getDisplayName()
    {
        return m_displayName;
    }

    public void setDisplayName(String displayName)
    {
        m_displayName = displayName;
    }

    public String getBundleKey()
    {
        return m_bundleKey;
    }

    public void setBundleKey(String bundleKey)
    {
        m_bundleKey = bundleKey;
    }

    public boolean isInput()
    {
        return m_input;
    }

    public void setInput(boolean input)
    {
        m_input = input;
    }

    public boolean isOutput()
    {
        return m_output;
    }

    public void setOutput(boolean output)
    {
        m_output = output;
    }

    public String getSatelliteName()
    {
        return m_satelliteName;
    }

    public void setSatelliteName(String satelliteName)
    {
        m_satelliteName = satelliteName;
    }

    public QName getTechnicalName()
    {
        return m_technicalName;
    }

    public void setTechnicalName(QName technicalName)
    {
        m_technicalName = technicalName;
    }

    public String getTypeURI()
    {
        return m_typeURI;
    }

    public void setTypeURI(String typeURI)
    {
        m_typeURI = typeURI;
    }

    public String getHierarchyXPath()
    {
        return m_hierarchyXPath;
    }

    public void setHierarchyXPath(String hierarchyXPath)
    {
        m_hierarchyXPath = hierarchyXPath;
    }

    public String getExecutionXPath()
    {
        return m_executionXPath;
    }

    public void setExecutionXPath(String executionXPath)
    {
        m_executionXPath = executionXPath;
    }

    public boolean isVisible()
    {
        return m_visible;
    }

    public void setVisible(boolean visible)
    {
        m_visible = visible;
    }

    public boolean isIsTypeCollection()
    {
        return m_isTypeCollection;
    }

    public void setIsTypeCollection(boolean isTypeCollection)
    {
        m_isTypeCollection = isTypeCollection;
    }
}
