/*
 * Action input that carries the options for an import alongside the wrapped IActionInput; the
 * options are stored once at construction and getImportOptions returns that same reference.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange;

import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportOptions;

public class AImportInput extends AActionInput
{
    private IImportOptions m_ImportOptions;
    
    public AImportInput(IActionInput actionInput, IImportOptions iImportOptions)
    {
        super(actionInput);
        m_ImportOptions = iImportOptions;
    }
    
    public IImportOptions getImportOptions()
    {
        return m_ImportOptions;
    }
}
