/*
 * Hands out IDs "InternalID_1", "InternalID_2" and so on from one static counter shared by all
 * callers.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

public class ASETreeNodeIDFactory
{
    private static int m_counter = 0;
    
    public static String getNewInternalID()
    {
        m_counter++;
        return "InternalID_" + m_counter;
    }
}
