/*
 * Exposes the container's UML designer to macros as a macro handler. The constructor installs a
 * UmlARISProfile and registers this object as its own handler. init succeeds only when a UML
 * designer environment can be found through the container's designer component. getInterface wraps
 * that environment in a new UmlArisDesignerImpl on each call, and destroy disposes such wrappers.
 * The environment lookup is lazy and stored in a field, so later calls reuse the first non-null
 * result.
 */
package com.quadetro.aris.client.components.umlaris.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umlaris.macro.impl.UmlArisDesignerImpl;
import com.quadetro.aris.client.components.umlaris.macro.logic.UmlARISProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.common.ADebug;

public final class UmlARISMacroComponent extends AClientComponent implements IMacroHandler
{
    private UmlArisDesignerComponent m_umlArisDesignerComponent = null;

    public UmlARISMacroComponent(IClientContainer container)
    {
        super(container);
        setProfile(new UmlARISProfile());
        registerHandler(this);
    }

    public int getComponentId()
    {
        return 91;
    }

    public void destroy(IMacroInterface imi)
    {
        // instanceof is false for null, so a null argument also takes the debug branch instead of
        // throwing.
        if (imi instanceof UmlArisDesignerImpl)
        {
            ((UmlArisDesignerImpl)imi).dispose();
        }
        else
        {
            ADebug.println("UmlARISMacroComponent::destroy null oder unbekanntes Interface übergeben");
        }
    }

    public IMacroInterface getInterface()
    {
        UmlArisDesignerComponent component = getUmlArisDesignerComponent();
        // Yields null instead of a wrapper when no UML environment is available.
        return component != null ? new UmlArisDesignerImpl(component) : null;
    }

    public AMacroInterfaceId getInterfaceId()
    {
        return AMacroInterfaceId.UMLDESIGNER;
    }

    public boolean init()
    {
        return getUmlArisDesignerComponent() != null;
    }

    private UmlArisDesignerComponent getUmlArisDesignerComponent()
    {
        // A null lookup result is not stored, so the lookup is retried on every call until a
        // designer is found.
        if (m_umlArisDesignerComponent == null)
        {
            ADesignerComponent designer = ADesignerComponent.getDesignerComponent(getContainer());
            if (designer != null)
                m_umlArisDesignerComponent = (UmlArisDesignerComponent)designer.getUmlDesignerEnvironment();
        }
        return m_umlArisDesignerComponent;
    }
}
