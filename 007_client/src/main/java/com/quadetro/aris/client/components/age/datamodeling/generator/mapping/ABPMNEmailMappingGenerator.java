/*
 * Email mapping generator that returns the wizard data given to its constructor as its fetched
 * data, so the createModel inherited from AEmailMappingGenerator works from that data.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.orchestration.gui.mail.AEmailWizardData;

public class ABPMNEmailMappingGenerator extends AEmailMappingGenerator
{
    private final AEmailWizardData m_data;

    public ABPMNEmailMappingGenerator(AEmailWizardData data)
    {
        m_data = data;
    }

    @Override
    public IDFDiagramGeneratorData fetchData() throws AMacroException
    {
        return m_data;
    }
}
