/*
 * Dialog page holding a conditions input table built from the given conditions, the method, and
 * the tree models for the base and element type. The constructor stores the action input and the
 * table-mapping flag before building the panel, because createPanel reads both. Validation and
 * reading back the conditions are delegated to the table. When a node id was given, applying first
 * sends an event for that node.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.dialog;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditions;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditionsHelper;
import com.quadetro.aris.client.components.mtdesigner.gui.options.table.AMTConditionsInputTable;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

public class AMTConditionPage extends ADefaultPage
{
    IActionInput m_ActionInput;
    AMTConditionsInputTable mTable;
    boolean mIsTableMapping;
    INodeId mNodeId;

    public AMTConditionPage( IActionInput input, AMTConditions conditions, IMethod method, int baseTypeNum, int typeNum, boolean disabled,
            boolean isTableMapping, INodeId nodeId )
    {
        m_ActionInput = input;
        mIsTableMapping = isTableMapping;
        mNodeId = nodeId;
        setPanel( createPanel( conditions, method, baseTypeNum, typeNum, disabled, nodeId ) );
    }

    @Override
    public boolean apply()
    {
        // With a node id, sends the client event created with code 8209 for that single node
        // before the default apply runs; without one, only the default apply runs.
        if( mNodeId != null )
        {
            m_ActionInput.getClientComponent().getContainer().getEventController().sendEvent(
                    AClientEventFactory.createEvent( 8209, m_ActionInput.getClientComponent(),
                            new INodeId[]{ mNodeId } ) );
        }
        return super.apply();
    }

    private ALayoutablePanel createPanel( AMTConditions conditions, IMethod mMethod, int baseTypeNum, int objTypeNum, boolean disabled, INodeId nodeId )
    {
        ALayoutablePanel panel = new ALayoutablePanel();
        // Any failure while building the table, including while building the tree models, is
        // printed and rethrown unchecked, so the page constructor fails rather than leaving mTable
        // unset.
        try
        {
            // The client component is cast to AMTDesignerComponent, and the table is always
            // created with its third argument set to true.
            mTable = new AMTConditionsInputTable( "table mapping", conditions, true, (AMTDesignerComponent)m_ActionInput.getClientComponent(), mMethod,
                    AMTConditionsHelper.getTreeModels( baseTypeNum, objTypeNum, mMethod, m_ActionInput.getBundle() ), nodeId, mIsTableMapping,
                    disabled );
        }
        catch( Exception e )
        {
            e.printStackTrace();
            throw new IllegalStateException( e );
        }
        panel.add( mTable );
        return panel;
    }

    public String getHelpId()
    {
        return m_ActionInput.getBundle().getString( "HID_AMT_CONDITIONS_PROPERTY_AND_OPTION_PAGE.HLP" );
    }

    public AMTConditions getConditions()
    {
        return mTable.getConditions();
    }

    public boolean isDataValid()
    {
        return mTable.isDataValid();
    }
}
