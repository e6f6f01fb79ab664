/*
 * Holds the database context of the node the dialog was opened for, read once from the node id in
 * the constructor. The component and resource bundle are kept by AActionInput. Subclass
 * constructors can use getDatabaseContext right after calling super.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.utils.resource.IResourceBundle;

public class AExtensionDialogInputBase extends AActionInput implements IExtensionDialogInputBase
{
    private final IDatabaseContext m_databaseContext;

    public AExtensionDialogInputBase(IClientComponent component, INodeId id, IResourceBundle bundle)
    {
        super(component, bundle);
        m_databaseContext = id.getDatabaseContext();
    }

    public IDatabaseContext getDatabaseContext()
    {
        return m_databaseContext;
    }
}
