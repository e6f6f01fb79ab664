/*
 * Decides whether the edit-constant operation applies to the current selection, and remembers the
 * matching pool entry for execute. getState walks the selected nodes: a definition is used as is,
 * while an occurrence is resolved to its definition through a temporary macro designer. The first
 * definition of type 379 that the panel knows as an entry makes the operation ACTIVE; otherwise it
 * is INVISIBLE. execute only reads the entry stored by getState, so getState must run first.
 */
package com.quadetro.aris.client.components.age.constantspool.action;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.constantspool.AConstantsPoolComponent;
import com.quadetro.aris.client.components.age.constantspool.logic.AConstantEntry;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AEditConstantOperationHandler implements IOperationHandler
{
    private final AConstantsPoolComponent m_component;
    
    /**
     * Written only by getState and read by execute. It holds the result of the last panel lookup,
     * or null if no lookup has run yet.
     */
    private AConstantEntry m_entry = null;

    public AEditConstantOperationHandler(AConstantsPoolComponent component)
    {
        m_component = component;
    }

    public void execute()
    {
        m_component.getPanel().handleEditConstant(m_entry);
    }

    public int[] getEventsForUpdate()
    {
        return new int[] { 3000 };
    }

    public AGuiActionState getState(IClientEvent iClientEvent)
    {
        // An empty selection skips the loop and yields INVISIBLE.
        INodeId[] selectedNodes = iClientEvent.getSelectedNodes();
        for (INodeId nodeId : selectedNodes)
        {
            IObjDef attrDef = null;
            AMacroObject object = AMacroObjectFactory.createObject(nodeId);
            if (object instanceof IObjDef)
            {
                attrDef = (IObjDef) object;
            }
            else if (object instanceof IObjOcc)
            {
                IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
                try
                {
                    IAttrDefObject definition = designer.getDefinition((IObjOcc) object);
                    if (definition instanceof IObjDef)
                    {
                        attrDef = (IObjDef) definition;
                        // Switches to the definition's node id, so the panel lookup below uses the
                        // definition rather than the occurrence.
                        nodeId = AObjectAccessor.getNodeId(attrDef);
                    }
                }
                catch (AMacroException e)
                {
                    e.printStackTrace();
                    // A macro failure ends the whole check, even if later nodes could match.
                    return AGuiActionState.INVISIBLE;
                }
                finally
                {
                    // Runs on both success and failure, releasing the designer obtained for this
                    // node.
                    AMacroDesignerHelper.destroy(designer);
                }
            }

            if (attrDef != null && attrDef.getType() == 379)
            {
                // A null result here still overwrites the stored entry, and the loop then moves on
                // to the next node.
                m_entry =  m_component.getPanel().getEntry(nodeId);
                if(m_entry != null)
                {
                    return AGuiActionState.ACTIVE;
                }
            }
        }

        return AGuiActionState.INVISIBLE;
    }
}
