/*
 * Holds one smart design's file, its short info and whether it counts as predefined; the guid and
 * supported model types are read straight from the short info.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import java.io.File;

public class ASESmartDesignInfo
{
    private File m_file;
    private boolean m_predefined;
    private ASETreeTableShortInfo m_shortInfo;

    public ASESmartDesignInfo(File file, ASETreeTableShortInfo info, boolean predefined)
    {
        m_file = file;
        m_predefined = predefined;
        m_shortInfo = info;
    }

    public String getGuid()
    {
        return m_shortInfo.getGuid();
    }

    public int[] getSupportedModelTypes()
    {
        return m_shortInfo.getModelTypes();
    }

    public ASETreeTableShortInfo getShortInfo()
    {
        return m_shortInfo;
    }

    public boolean isPredefined()
    {
        return m_predefined;
    }

    public File getFile()
    {
        return m_file;
    }

    /**
     * Replacing the short info always clears the predefined flag first, and nothing in this class
     * sets the flag again, so an edited design stays user-defined.
     */
    public void setShortInfo(ASETreeTableShortInfo info)
    {
        degradePredefinedToUserDefined();
        m_shortInfo = info;
    }

    private void degradePredefinedToUserDefined()
    {
        if (m_predefined)
        {
            m_predefined = false;
        }
    }
}
