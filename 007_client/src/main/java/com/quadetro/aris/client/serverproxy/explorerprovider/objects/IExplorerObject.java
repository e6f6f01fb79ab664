/*
 * Contract for nodes of the object explorer tree: identity, names, icons, item kind and type,
 * parent and children, lazy loading, an update counter and a collation key for sorting, with
 * AExplorerObject as the shown base implementation.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.objects;

import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.ITooltipHolder;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.text.CollationKey;
import java.util.Locale;

import javax.swing.Icon;

public interface IExplorerObject extends ITooltipHolder {

    public INodeId getNodeId();

    public String getTypeName() throws AMethodException;

    public Locale getLocaleForEditing();

    public String getNameForRename();

    public String getDisplayableName();

    public String getOriginalName();

    public Icon getIcon( boolean isExpanded );

    public int getItemKindNum();

    public int getItemTypeNum();

    public void ensureLoaded();

    public void ensureLoaded( int i );

    public IExplorerObject getParent();

    public boolean hasChildren();

    /**
     * In AExplorerObject the children are returned only after ensureLoaded runs, so a lazily
     * filled node loads itself on first access.
     */
    public IExplorerObject[] getChildren();

    public int getUpdateNum();

    public void clearCache();

    public CollationKey getCollationKey();
}
