/*
 * Groups several create-new item infos under one path item type, serving as a submenu-like entry
 * that never creates anything itself. Its text is the name of the last item in the path, and it
 * has no action config.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.List;

public class MultipleCreateNewItemInfo
    implements CreateNewItemInfo
{

    public MultipleCreateNewItemInfo(List createNewItemInfos, APathItemType pathItemType, int section)
    {
        ADebug.Assert(pathItemType != null, "Parameter darf nicht null sein");
        m_pathItemType = pathItemType;
        // The caller's list is copied, so later changes to it do not reach this object.
        // getCreateNewItemInfos, however, hands out this internal list itself.
        m_infos = new ArrayList(createNewItemInfos);
        m_nSection = section;
    }

    public final APathItemType getPathItemType()
    {
        return m_pathItemType;
    }

    public List getCreateNewItemInfos()
    {
        return m_infos;
    }

    /**
     * Returns an empty string when the path is null or empty. With a three-item path, the third
     * item's name is used.
     */
    public String getText()
    {
        APathItem pathItems[] = m_pathItemType.getPath();
        if(pathItems != null && pathItems.length > 0)
        {
            APathItem lastItem = pathItems[pathItems.length - 1];
            return lastItem.getName();
        } else
        {
            return "";
        }
    }

    public APopupActionConfig getActionConfig()
    {
        return null;
    }

    public boolean isModelElementInfo()
    {
        return true;
    }

    /**
     * A group must never be created directly. A call trips the soft assert, which says it should
     * never be called, and returns null.
     */
    public final UmlPackageTreeNode createItem(UmlHasEnvironmentNode umlhasenvironmentnode)
    {
        ADebug.SoftAssert(false, "Sollte nie aufgerufen werden!");
        return null;
    }

    private final APathItemType m_pathItemType;
    private final ArrayList m_infos;
    private final int m_nSection;
}
