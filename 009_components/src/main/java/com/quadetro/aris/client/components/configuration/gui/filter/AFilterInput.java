/*
 * Pairs a dialog input with filter meta information. The information's method goes to the base
 * input, and the wizard handlers later read the information and set its mode.
 */
package com.quadetro.aris.client.components.configuration.gui.filter;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.ADialogInputBase;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;

public final class AFilterInput extends ADialogInputBase
{
    private IFilterMetaInformation m_filterInformation;

    /**
     * Standard ctor
     *
     * @param input
     */
    public AFilterInput(IActionInput input, IFilterMetaInformation information)
    {
        // The information must be non-null, because its method is read before anything is stored.
        super(input, information.getMethod());
        m_filterInformation = information;
    }

    public IFilterMetaInformation getFilterInformation()
    {
        return m_filterInformation;
    }
}
