/*
 * Macro handler registered under the XML interface id; each getInterface call returns a new
 * AXMLMacroInterface bound to the stored action input.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

public class AXMLMacroHandler implements IMacroHandler {

    private final IActionInput m_input;
    
    public AXMLMacroHandler(IActionInput p_input) {
        m_input = p_input;
    }

    /**
     * Nothing is released here, since each interface holds only the action input.
     */
    public void destroy(IMacroInterface p_macroInterface) {
    }

    public IMacroInterface getInterface() {
        return new AXMLMacroInterface(m_input);
    }

    public AMacroInterfaceId getInterfaceId() {
        return AMacroInterfaceId.XML;
    }

    public boolean init() {
        return true;
    }
}
