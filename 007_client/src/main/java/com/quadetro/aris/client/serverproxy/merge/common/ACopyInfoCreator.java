/*
 * Static factory that lets outside callers build the package-private copy and variant info
 * classes: one method builds plain copy data, and two overloads build variant data either from an
 * existing id map or from a recursion flag with occurrence-copy groups.
 */
package com.quadetro.aris.client.serverproxy.merge.common;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Map;

public class ACopyInfoCreator
{

    public static ICopyInfo createCopyInfo(INodeId[] selectedOIDs, INodeId tergetGroupId)
    {
        return new ACopyInfo(selectedOIDs, tergetGroupId);
    }
    
    public static ICreateVariantInfo createVariantInfo(INodeId[] selectedOIDs, INodeId tergetGroupId, Map oidMap)
    {
        return new ACreateVariantInfo(selectedOIDs, tergetGroupId, oidMap);
    }
    
    public static ICreateVariantInfo createVariantInfo(INodeId[] selectedOIDs, INodeId tergetGroupId, boolean recursive, INodeId[] occurenceCopyGroupOIDs)
    {
        return new ACreateVariantInfo(selectedOIDs, tergetGroupId, recursive, occurenceCopyGroupOIDs);
    }
}
