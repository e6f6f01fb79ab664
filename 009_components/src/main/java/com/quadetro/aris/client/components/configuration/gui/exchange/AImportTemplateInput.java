/*
 * Import action input for template imports; its constructor accepts only IImportTemplateOptions
 * and passes them up, so getImportOptions returns those template options.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportTemplateOptions;

public class AImportTemplateInput extends AImportInput
{
    public AImportTemplateInput(IActionInput actionInput, IImportTemplateOptions importTemplateOptions)
    {
        super(actionInput, importTemplateOptions);
    }
}
