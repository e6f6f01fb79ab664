/*
 * States what the structure editor component offers its collaborators: its bundle, the steps of an
 * editing session, its meta configuration and the list of available SmartDesign profiles.
 * ASEControlComponent implements it.
 */
package com.quadetro.aris.client.components.structureeditor;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEMetaConfig;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ISETreeTableShortInfo;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

public interface ISEComponent extends IClientComponent {

    public abstract IResourceBundle getBundle();

    /**
     * In ASEControlComponent, the node must be a model; its method and type initialise the meta
     * config.
     */
    public abstract void initStructureEditor(INodeId nodeId);

    /**
     * In ASEControlComponent, a null node means insert mode with every profile, and a node limits
     * the profiles to those matching its object type and symbol number.
     */
    public abstract void startStructureEditor(INodeId nodeId);

    public abstract void createSmartDesign(INodeId[] nodeIds);

    /**
     * The commit flag is handed to the manager's finishEditing.
     */
    public abstract void finishStructureEditing(boolean commit);

    public abstract ISEMetaConfig getMetaConfig();

    public abstract ISETreeTableShortInfo[] getAvailableTreeTableMetaInfo();

    /**
     * In ASEControlComponent, this closes any open profile dialog and finishes editing with
     * commit.
     */
    public abstract void connectionLost();

}
