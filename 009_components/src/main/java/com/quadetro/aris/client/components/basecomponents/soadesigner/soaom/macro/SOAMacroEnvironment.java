/*
 * Client-side SOA environment backed by the ARIS macro designer. The constructor builds a
 * SOAMacroArisAccessForEnvironment, and designer, explorer, database context, container and
 * disposal all delegate to it. The class converts SOA elements to ARIS objects or node ids. It
 * loads SOA objects, groups and models by wrapping ARIS items in access objects and handing them
 * to the factory of the SOAEnvironment it creates. Loaders for a single item or a node id funnel
 * into the batch loaders.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro;

import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironmentImpl;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAElement;
import com.quadetro.aris.common.soa.soaom.SOAEnvironment;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFactory;
import com.quadetro.aris.common.soa.soaom.SOAGroup;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentFactory;
import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;
import com.quadetro.aris.common.xmlsoap.IHasUmlModelElement;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

public final class SOAMacroEnvironment
extends SOAClientEnvironmentImpl
implements SOAClientEnvironment {
    /**
     * Field initializers run after super(...) returns, so getAccessForEnvironment already yields
     * the access object passed to the superclass. The environment is created once per instance and
     * shared by every load call.
     */
    private final SOAEnvironment soaEnvironment = SOAEnvironmentFactory.createEnvironment(this.getAccessForEnvironment(), this);

    public SOAMacroEnvironment(IClientContainer iClientContainer, IDatabaseContext iDatabaseContext) {
        super(new SOAMacroArisAccessForEnvironment(iClientContainer, iDatabaseContext));
    }

    /**
     * The narrowed return type holds because the constructor always hands the superclass a
     * SOAMacroArisAccessForEnvironment.
     */
    @Override
    protected SOAMacroArisAccessForEnvironment getAccessForEnvironment() {
        return (SOAMacroArisAccessForEnvironment)super.getAccessForEnvironment();
    }

    public SOAEnvironment getSoaEnvironment() {
        return this.soaEnvironment;
    }

    public SOAFactory getFactory() {
        return this.soaEnvironment.getFactory();
    }

    public IDesigner getDesigner() {
        return this.getAccessForEnvironment().getDesigner();
    }

    public IUmlArisDesigner getUMLArisDesigner() {
        return this.getAccessForEnvironment().getUMLArisDesigner();
    }

    public IMacroExplorer getMacroExplorer() {
        return this.getAccessForEnvironment().getMacroExplorer();
    }

    public IDatabaseContext getDatabaseContext() {
        return this.getAccessForEnvironment().getDatabaseContext();
    }

    public IClientContainer getContainer() {
        return this.getAccessForEnvironment().getContainer();
    }

    /**
     * Disposal goes only to the access object; soaEnvironment itself gets no separate dispose call
     * here.
     */
    public void dispose() {
        this.getAccessForEnvironment().dispose();
    }

    /**
     * The bundle is looked up for the container's current interface locale on each call, so a
     * locale change shows up on the next call.
     */
    public IResourceBundle getResourceBundle() {
        return SOAOMResourceBundle.getBundle(this.getContainer().getLocaleController().getInterfaceLocale());
    }

    /**
     * SOAElements resolve through their ARIS access object. UML-backed elements resolve through
     * the IHasUmlModelElement overload of getArisObject. Any other element gives null.
     */
    public INodeId getNodeId(SOABaseElement baseElement) throws SOAException {
        if (baseElement instanceof SOAElement) {
            SOAElement soaElement = (SOAElement)baseElement;
            return this.getARISNodeIdFromSOAElement(soaElement);
        }
        if (baseElement instanceof IHasUmlModelElement) {
            IHasUmlModelElement hasUmlModelElement = (IHasUmlModelElement)baseElement;
            IBaseObject baseObject = this.getArisObject(hasUmlModelElement);
            return AObjectAccessor.getNodeId(baseObject);
        }
        return null;
    }

    /**
     * Uses the same dispatch as getNodeId but returns the ARIS object itself, with null for
     * unsupported element types.
     */
    public final IBaseObject getArisObject(SOABaseElement umlElement) throws SOAException {
        if (umlElement instanceof SOAElement) {
            SOAElement soaElement = (SOAElement)umlElement;
            return this.getBaseObject(soaElement);
        }
        if (umlElement instanceof IHasUmlModelElement) {
            IHasUmlModelElement hasUmlModelElement = (IHasUmlModelElement)umlElement;
            return this.getArisObject(hasUmlModelElement);
        }
        return null;
    }

    private IBaseObject getBaseObject(SOAElement soaElement) {
        // The element's access must be a SOAMacroArisAccessForElement, otherwise the cast throws
        // ClassCastException.
        return ((SOAMacroArisAccessForElement)soaElement.getArisAccess()).getBaseObject();
    }

    private INodeId getARISNodeIdFromSOAElement(SOAElement element) {
        return AObjectAccessor.getNodeId(this.getBaseObject(element));
    }

    /**
     * Each call builds new access objects, one per definition and in input order; an empty list
     * gives an empty result.
     */
    public List<SOAArisAccessForObject> getArisAccessFromObjDefs(List<IObjDef> objectDefinitions) {
        ArrayList<SOAArisAccessForObject> list = new ArrayList<SOAArisAccessForObject>();
        for (IObjDef objectDefinition : objectDefinitions) {
            list.add(new SOAMacroArisAccessForObject(objectDefinition, this.getAccessForEnvironment()));
        }
        return list;
    }

    public SOAArisAccessForObject getArisAccess(IObjDef objectDefinition) {
        return new SOAMacroArisAccessForObject(objectDefinition, this.getAccessForEnvironment());
    }

    public SOAArisAccessForObject getArisAccess(INodeId objectNodeId) {
        // The node id must denote an object definition, or the cast throws ClassCastException; the
        // same applies to the group and model node-id loaders below.
        IObjDef objectDefinition = (IObjDef)AMacroObjectFactory.createObject(objectNodeId);
        return new SOAMacroArisAccessForObject(objectDefinition, this.getAccessForEnvironment());
    }

    /**
     * Wraps the definition in a one-element list, reuses the batch loader and takes its first
     * entry.
     */
    public SOAObject loadSOAObject(IObjDef objectDefinition) throws SOAException {
        ArrayList<IObjDef> list = new ArrayList<IObjDef>();
        list.add(objectDefinition);
        return (SOAObject)this.loadSOAObjects(list).get(0);
    }

    public SOAObject loadSOAObject(INodeId objectNodeId) throws SOAException {
        return this.loadSOAObject((IObjDef)AMacroObjectFactory.createObject(objectNodeId));
    }

    /**
     * Every group is wrapped on this environment's access object, and the whole batch goes to the
     * factory in one call.
     */
    public List<SOAGroup> loadSOAGroups(List<IGroup> groupsToLoad) throws SOAException {
        List soaMacroArisAccessForGroups = new ArrayList();
        for (IGroup iGroup : groupsToLoad) {
            soaMacroArisAccessForGroups.add(new SOAMacroArisAccessForGroup(iGroup, this.getAccessForEnvironment()));
        }
        return this.soaEnvironment.getFactory().loadGroups(soaMacroArisAccessForGroups);
    }

    public SOAGroup loadSOAGroup(IGroup groupToLoad) throws SOAException {
        ArrayList<IGroup> list = new ArrayList<IGroup>();
        list.add(groupToLoad);
        // Takes the first and only entry of the batch result for the single group passed in.
        return this.loadSOAGroups(list).get(0);
    }

    public SOAGroup loadSOAGroup(INodeId groupNodeId) throws SOAException {
        return this.loadSOAGroup((IGroup)AMacroObjectFactory.createObject(groupNodeId));
    }

    /**
     * Follows the same pattern as loadSOAGroups: each model is wrapped, and the factory loads them
     * as one batch.
     */
    public List<SOAModel> loadSOAModels(List<IModel> toLoad) throws SOAException {
        List soaMacroArisAccessForModels = new ArrayList();
        for (IModel iModel : toLoad) {
            soaMacroArisAccessForModels.add(new SOAMacroArisAccessForModel(iModel, this.getAccessForEnvironment()));
        }
        return this.soaEnvironment.getFactory().loadModels(soaMacroArisAccessForModels);
    }

    public SOAModel loadSOAModel(IModel modelToLoad) throws SOAException {
        ArrayList<IModel> list = new ArrayList<IModel>();
        list.add(modelToLoad);
        return this.loadSOAModels(list).get(0);
    }

    public SOAModel loadSOAModel(INodeId modelNodeId) throws SOAException {
        return this.loadSOAModel((IModel)AMacroObjectFactory.createObject(modelNodeId));
    }
}
