/*
 * Toggles the pattern bar panel in response to client events, but only while the designer module
 * is the selected module. Event 6218 re-reads the selected module type and stores whether it is
 * the designer in a flag. Events 3003, 3007 and 3008 request a switch unconditionally, and event
 * 2011 requests one only when the macro designer helper finds a model attribute among the selected
 * nodes. Every request passes through the private switch method, which checks the flag, so
 * switches do nothing until a 6218 event has reported the designer.
 */
package com.quadetro.aris.client.components.patterns.logic.handlers;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.patterns.IPatternBarComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;

public class ADesignerPatternBarEventHandler implements IEventHandler
{
    private IPatternBarComponent m_component;
    /**
     * Starts false, so switch requests are ignored until a 6218 event finds the designer selected.
     */
    private boolean m_isDesignerVisible;

    public ADesignerPatternBarEventHandler (IPatternBarComponent a_component)
    {
        m_isDesignerVisible = false;
        m_component = a_component;
    }

    @Override
    public void processEvent (IClientEvent a_event)
    {
        switch (a_event.getID ())
        {
            case 2011:

                if (AMacroDesignerHelper.containsAttributeOfModel (
                    m_component.getContainer (), a_event.getSelectedNodes ()))
                {
                    switchPatternBarPanel ();
                }

                break;

            case 6218:

                // Recomputed on every 6218 event, so the flag follows the latest module selection.
                AModuleType mt = m_component.getContainer ().getModuleController ().getTypeOfSelectedModule ();

                if (mt == AModuleType.DESIGNER)
                {
                    m_isDesignerVisible = true;

                }
                else
                {
                    m_isDesignerVisible = false;
                }

                break;

            case 3003:
            case 3007:
            case 3008:

                switchPatternBarPanel ();
                break;
                
        }
    }

    /**
     * Single gate for all switch requests; the component is only told to switch while the flag is
     * true.
     */
    private void switchPatternBarPanel ()
    {
        if (m_isDesignerVisible)
        {
            m_component.switchPatternBarPanel ();
        }
    }
}
