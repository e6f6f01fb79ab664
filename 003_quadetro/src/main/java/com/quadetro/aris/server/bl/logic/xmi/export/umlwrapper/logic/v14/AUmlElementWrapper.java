/*
 * Base for wrappers that export a single UML element. It holds that element and derives the
 * wrapper's ids and hash code from the element's base, while the shared export services come from
 * AUmlWrapper. Concrete subclasses supply writeChilds, which receives a parent XMI proxy, and
 * collectConnections. The class also publishes predefined tagged-value names as string constants.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14;

import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.IUmlElementCollector;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.common.AServerRuntime;

public abstract class AUmlElementWrapper extends AUmlWrapper implements IUmlElementWrapper
{
    /**
     * Predefined tagged-value names; each constant's value is the literal tag name, for example
     * PREDEFINED_TAGGED_VALUE_ARIS_GUID is "arisguid".
     */
    public final static String PREDEFINED_TAGGED_VALUE_DOCUMENTATION = "documentation";
    public final static String PREDEFINED_TAGGED_VALUE_PERSISTENCE = "persistence";
    public final static String PREDEFINED_TAGGED_VALUE_PERSISTENT = "persistent";
    public final static String PREDEFINED_TAGGED_VALUE_SEMANTICS = "semantics";
    public final static String PREDEFINED_TAGGED_VALUE_DERIVED = "derived";

    public final static String PREDEFINED_TAGGED_VALUE_USAGE = "usage";
    public final static String PREDEFINED_TAGGED_VALUE_ARIS_GUID = "arisguid";
    public final static String PREDEFINED_TAGGED_VALUE_PROFILE = "profile";
    public final static String PREDEFINED_TAGGED_VALUE_REALIZATION = "realization";

    public final static String PREDEFINED_TAGGED_VALUE_PRECONDITION_OR_TRIGGER = "preconditionOrTrigger";
    public final static String PREDEFINED_TAGGED_VALUE_POSTCONDITION_OR_RESULTS = "postconditionOrResults";
    public final static String PREDEFINED_TAGGED_VALUE_INVARIANCES = "invariances";
    public final static String PREDEFINED_TAGGED_VALUE_NON_FUNCTIONAL_REQUIREMENTS = "nonFunctionalRequirements";
    public final static String PREDEFINED_TAGGED_VALUE_OPERATIONAL_SEQUENCE = "operationalSequence";
    public final static String PREDEFINED_TAGGED_VALUE_EXCEPTIONS_OR_ERROR_SITUATIONS = "exceptionsOrErrorSituations";
    public final static String PREDEFINED_TAGGED_VALUE_VARIATIONS = "variations";

    public final static String PREDEFINED_TAGGED_VALUE_RULES = "rules";
    public final static String PREDEFINED_TAGGED_VALUE_SERVICES = "services";

    public final static String PREDEFINED_TAGGED_VALUE_REQUIREMENTS = "requirements";
    public final static String PREDEFINED_TAGGED_VALUE_CONTACT_PERSONS = "contactPersons";
    public final static String PREDEFINED_TAGGED_VALUE_CHANGE_HISTORY = "changeHistory";
    public final static String PREDEFINED_TAGGED_VALUE_ANNOTATIONS_OR_OPEN_QUESTIONS = "annotationsOrOpenQuestions";

    /**
     * Set once in the constructor and never reassigned. getId, getUUId and hashCode all call
     * getElementBase on it, so a null element or a null base throws NullPointerException there.
     */
    private IUmlElement m_oUmlElement;

    public AUmlElementWrapper(IUmlElement p_oUmlElement,
                              IInterfaceProvider p_oInterfaceProvider,
                              AXMIExporterSetProvider p_oExporterSetProvider,
                              AWrapperConfiguration p_oExportConfiguration)
    {
        super(p_oInterfaceProvider, p_oExporterSetProvider, p_oExportConfiguration);
        m_oUmlElement = p_oUmlElement;
    }

    /**
     * The hash is that of the OID the server runtime's OID factory builds from the element's id
     * string. It therefore depends on the wrapped element's id rather than on the wrapper object.
     */
    public int hashCode()
    {
        try
        {
            return AServerRuntime.theInstance().getOIDFactory().createOID(m_oUmlElement.getElementBase().getIdString()).hashCode();
        }
        catch(AOIDCreationException e)
        {
            // If no OID can be built from the id string, the inherited identity-based hash is
            // used, so that wrapper hashes only like itself.
            return super.hashCode();
        }
    }

    /**
     * Each concrete wrapper implements this; the argument is the XMI proxy that serves as parent.
     */
    protected abstract void writeChilds(IXmiElementProxy p_oParent);

    /**
     * The export id is the element base's id string after the shared string helper's
     * convertIdRefs.
     */
    public String getId()
    {
        return getXmiStringHelper().convertIdRefs(m_oUmlElement.getElementBase().getIdString());
    }

    /**
     * Same conversion as getId, applied to the element base's UUID string instead of its id
     * string.
     */
    public String getUUId()
    {
        return getXmiStringHelper().convertIdRefs(m_oUmlElement.getElementBase().getUuidString());
    }

    protected abstract void collectConnections();

    protected IUmlElement getUmlElement()
    {
        return m_oUmlElement;
    }

    /**
     * Fetched from the interface provider on every call rather than stored, so it returns whatever
     * collector the provider currently hands out.
     */
    protected IUmlElementCollector getUmlElementCollector()
    {
        return getInterfaceProvider().getUmlElementCollector();
    }
}
