/*
 * Lazily builds and caches an ARIS object-model environment and a UML runtime environment for one
 * transformation context. Whichever getter runs first finds its field null and calls initialize,
 * which creates both objects. The ARIS environment is created first because the UML runtime is
 * built from a factory pool wrapping it. The context is stored at construction and never replaced.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.util.UML;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;

public class AMatcherEnviromentBase
{
    private ArisOmEnvironment m_ArisEnvironment = null;
    private UmlRuntimeEnvironment m_UmlRuntimeEnvironment = null;
    private ATransformationContext m_TransformContext = null;

    public AMatcherEnviromentBase(ATransformationContext TranformContext)
    {
        m_TransformContext = TranformContext;
    }

    public ArisOmEnvironment getArisEnvironment()
    {
        if (m_ArisEnvironment == null)
        {
            initialize(m_TransformContext);
            }
        return m_ArisEnvironment;
    }

    public UmlRuntimeEnvironment getUmlRuntimeEnvironment()
    {
        if (m_UmlRuntimeEnvironment == null)
        {
            initialize(m_TransformContext);
            }
        return m_UmlRuntimeEnvironment;
    }

    public ATransformationContext getTransformationContext()
    {
        return m_TransformContext;
    }

    /**
     * Both fields are filled together, so the first call to either getter fills both. The order
     * matters: createUmlRuntimeEnvironment reads m_ArisEnvironment.
     */
    private void initialize(ATransformationContext context)
    {
        createArisEnvironment(context);
        createUmlRuntimeEnvironment(context);
    }

    private void createArisEnvironment(ATransformationContext context)
    {
        m_ArisEnvironment = new ArisOmEnvironment(context.getArisContext(), context.getEntireMethod(), context.getGUILocale());
    }

    private void createUmlRuntimeEnvironment(ATransformationContext context)
    {
        m_UmlRuntimeEnvironment = UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(new UmlArisFactoryPool(m_ArisEnvironment));
    }

}
