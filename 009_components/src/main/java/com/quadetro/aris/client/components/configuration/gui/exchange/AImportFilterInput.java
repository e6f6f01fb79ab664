/*
 * Import action input for filter imports; its constructor accepts only IImportFilterOptions and
 * passes them up unchanged, so getImportOptions returns those filter options.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportFilterOptions;

public class AImportFilterInput extends AImportInput
{
    public AImportFilterInput(IActionInput actionInput, IImportFilterOptions importFilterOptions)
    {
        super(actionInput, importFilterOptions);
    }

}
