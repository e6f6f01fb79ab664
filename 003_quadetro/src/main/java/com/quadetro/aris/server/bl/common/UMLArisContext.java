/*
 * Extends ArisContext so that ARIS object definitions found by OID or GUID can be turned into UML
 * elements. Two environments are built lazily on first use and then cached per instance: an
 * ArisOmEnvironment from the context, method and GUI locale, and a UML runtime environment whose
 * factory pool wraps that same ArisOmEnvironment. Each lookup finds the objects through
 * AArisElementFinder and passes them, with both environments, to UMLArisUtil. Three constructors
 * also register the element finder use cases.
 */
package com.quadetro.aris.server.bl.common;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.bl.common.usecases.AElementFinderUseCaseRegistrator;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.aris.server.umlaris.util.UMLArisUtil;

import java.util.ArrayList;
import java.util.List;

public class UMLArisContext extends ArisContext {
    private ArisOmEnvironment arisUmlEnvironment = null;
    private UmlRuntimeEnvironment umlRuntimeEnvironment = null;

    public UMLArisContext(IArisContext iArisContext, ISession session, IUserObjectManager userObjectManager) {
        super(iArisContext, session, userObjectManager);
        registerUseCases();
    }

    public UMLArisContext(ArisContext oArisContext) {
        super(oArisContext.getContext(), oArisContext.getSession(), oArisContext.getUserObjectManager());
        registerUseCases();
    }

    public UMLArisContext(IArisDbSession adbSession) {
        super(adbSession);
        registerUseCases();
    }

    /**
     * Takes the session from the given IArisContext itself and, unlike the other constructors,
     * does not call registerUseCases.
     */
    public UMLArisContext(IUserObjectManager userObjectManager, IArisContext iArisContext) {
        super(iArisContext, iArisContext.getSession(), userObjectManager);
    }

    private void registerUseCases() {
        AElementFinderUseCaseRegistrator.registerElementFinderUseCases();
    }

    /**
     * Built once from getContext(), getMethod() and getGuiLocale() as they are at the first call;
     * later calls return the cached instance unchanged.
     */
    public final ArisOmEnvironment getArisUmlEnvironment() {
        if(arisUmlEnvironment == null) {
            arisUmlEnvironment = new ArisOmEnvironment(getContext(), getMethod(), getGuiLocale());
        }
        return arisUmlEnvironment;
    }

    /**
     * Going through getArisUmlEnvironment() makes the factory pool wrap the same cached
     * environment that each loading method passes next to this one.
     */
    public final UmlRuntimeEnvironment getUmlRuntimeEnvironment() {
        if(umlRuntimeEnvironment == null) {
            final ArisOmEnvironment arisUmlEnvironment = this.getArisUmlEnvironment();
            umlRuntimeEnvironment = UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(new UmlArisFactoryPool(arisUmlEnvironment));
        }
        return umlRuntimeEnvironment;
    }

    /**
     * The finder resolves the OID to an object definition in the GUI locale first; only then is
     * the UML element loaded from it.
     */
    public IUmlElement getUMLElementFromOID(IOID ioid) throws AException {
        return UMLArisUtil.loadUmlModelElement(getArisUmlEnvironment(), getUmlRuntimeEnvironment(),
                AArisElementFinder.getObjDefByOID(getContext(), ioid, getGuiLocale()));
    }

    /**
     * The finder returns a map, and only its values are copied into the list, so the result order
     * follows that map and need not match the input list.
     */
    public  List<? extends IUmlElement> getUMLElementsFromOIDs(List<IOID> ioids) throws AException {
        return UMLArisUtil.loadUmlModelElements(getArisUmlEnvironment(), getUmlRuntimeEnvironment(),
                new ArrayList<IArisObject>(AArisElementFinder.getObjDefsByOID(getContext(), ioids, getGuiLocale()).values()));
    }

    public IUmlElement getUMLElementFromGUID(String guid) throws AException {
        return UMLArisUtil.loadUmlModelElement(getArisUmlEnvironment(), getUmlRuntimeEnvironment(),
                AArisElementFinder.getObjDefByGuid(getContext(), guid, getGuiLocale()));
    }

    public List<? extends IUmlElement> getUMLElementsFromGUIDs(List<IGUID> ioids) throws AException {
        return UMLArisUtil.loadUmlModelElements(getArisUmlEnvironment(), getUmlRuntimeEnvironment(),
                new ArrayList<IArisObject>(AArisElementFinder.getObjDefsByGuid(getContext(), ioids, getGuiLocale()).values()));
    }

    /**
     * Loads an object that has already been found, with no OID or GUID lookup.
     */
    public IUmlElement loadUmlModelElement(IArisObject arisObject) {
        return UMLArisUtil.loadUmlModelElement(getArisUmlEnvironment(), getUmlRuntimeEnvironment(), arisObject);
    }

    public List<? extends IUmlElement> loadUmlModelElements(List<? extends IArisObject> arisObjectList) {
        return UMLArisUtil.loadUmlModelElements(getArisUmlEnvironment(), getUmlRuntimeEnvironment(), arisObjectList);
    }
}
