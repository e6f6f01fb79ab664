package com.quadetro.aris.server.bl.logic.age.model.dataflow;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.aris.server.bl.logic.age.common.xml.IXMLPath;

/**
 * A property of an activity: the activity's occurrence GUID and the XPath of the property in its
 * message. A deprecated property is still read but should no longer be used.
 */
public class AActivityLink implements ILink
{
    private static final long serialVersionUID = 1L;

    private IXMLPath m_xmlPath;
    private IARISGUIDRef m_activityID;
    private boolean m_deprecated;

    public IXMLPath getXmlPath()
    {
        return m_xmlPath;
    }

    public void setXmlPath(IXMLPath xmlPath)
    {
        m_xmlPath = xmlPath;
    }

    public IARISGUIDRef getActivityID()
    {
        return m_activityID;
    }

    public void setActivityID(IARISGUIDRef activityID)
    {
        m_activityID = activityID;
    }

    public boolean isDeprecated()
    {
        return m_deprecated;
    }

    public void setDeprecated(boolean deprecated)
    {
        m_deprecated = deprecated;
    }
}
