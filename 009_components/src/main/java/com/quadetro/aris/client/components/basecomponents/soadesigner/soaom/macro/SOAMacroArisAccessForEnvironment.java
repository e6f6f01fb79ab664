/*
 * Gives the SOA object model macro-backed access to the database of its database context:
 * searching, creating and looking up objects, groups and models, and mapping between them and UML
 * elements. The constructor takes the explorer and search interfaces from macro components of the
 * client's component controller. These interfaces are used throughout the environment's life and
 * destroyed in dispose, so dispose must come last. Element wrappers receive this environment and
 * reach the explorer through getMacroExplorer and the designer through getDesigner. Macro results
 * are wrapped as SOAMacroArisAccessForObject, SOAMacroArisAccessForGroup or
 * SOAMacroArisAccessForModel, and macro or UML scripting failures surface as SOAException.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientArisAccessForEnvironmentImpl;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironmentHelper;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.search.macro.ISearchMacroInterface;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFunction;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceSearchOptions;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForElement;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Macro based implementation for the {@link SOAClientArisAccessForEnvironmentImpl} abstract
 * class.
 */
final class SOAMacroArisAccessForEnvironment extends SOAClientArisAccessForEnvironmentImpl {

    /**
     * Search interface for object and group searches; destroyed in dispose.
     */
    private final ISearchMacroInterface search;
    private final IMacroExplorer explorer;
    /**
     * Component handles kept so that dispose can destroy the interfaces taken from them.
     */
    private final IMacroHandler macroExplorerComponent;
    private final IMacroHandler macroSearchComponent;

    /**
     * Ctor.
     *
     * @param clientContainer   The client container for this environment.
     * @param databaseContext   The database context for this environment.
     */
    SOAMacroArisAccessForEnvironment(IClientContainer clientContainer, IDatabaseContext databaseContext) {
        super(clientContainer, databaseContext);
        IComponentController componentController = clientContainer.getComponentController();

        // Each interface is cast from its component's generic interface, and the component is kept
        // for dispose.
        macroExplorerComponent = AMacroBase.getMacroComponent(componentController, AMacroInterfaceId.EXPLORER);
        explorer = (IMacroExplorer) macroExplorerComponent.getInterface();

        macroSearchComponent  = AMacroBase.getMacroComponent(componentController, AMacroInterfaceId.SEARCH);
        search = (ISearchMacroInterface) macroSearchComponent.getInterface();
    }

    /**
     * Returns the actual macro explorer instance.
     *
     * @return never {@code null}.
     */
    IMacroExplorer getMacroExplorer() {
        return explorer;
    }

    @Override
    public void dispose() {
        // Superclass cleanup runs first, then each macro interface is destroyed through the
        // component that produced it.
        super.dispose();

        macroExplorerComponent.destroy(explorer);
        macroSearchComponent.destroy(search);
    }

    @Override
    public final List<SOAArisAccessForObject> getAllObjects(int atTypeNum) throws SOAException {
        IObjDef[] result;
        try {
            // Searches from the main group of the context's database for objects of the single
            // given type, with the name pattern "*".
            result = search.searchObjects(
                    explorer.getMainGroup(Utils.getDatabaseFromContext(getDatabaseContext())),
                    new int[] {atTypeNum},
                    "*",
                    12);
        } catch (Exception e) {
            // Any exception, not only a macro one, becomes an SOAException whose message is
            // localized with the interface locale and takes the type number as its only argument.
            IResourceBundle rb = SOAOMResourceBundle.getBundle(getInterfaceLocale());
            String message = rb.formatString("SOA_EXCEPTION.SEARCH_FAILED.ERR", new String[] {atTypeNum + ""});
            throw new SOAException(message, e);
        }
        // Each found definition becomes one SOAMacroArisAccessForObject, in search order.
        return objDefToArisAccess(result);
    }

    public List<SOAArisAccessForObject> getMatchingServiceType(SOASoftwareServiceType sas) {

        // TODO not implemented yet
        return null;
    }

    @Override
    public List<SOAArisAccessForObject> getMatchingServiceTypes(List<SOACapability> capabilities) {

        // TODO not implemented yet
        return null;
    }

    @Override
    public List<SOAArisAccessForObject> getMatchingServiceTypes(SOAFunction function) {

        // TODO not implemented yet
        return null;
    }

    @Override
    public List<SOAArisAccessForObject> getMatchingSoftwareServices(List<SOACapability> capabilities) {
        // TODO not implemented yet
        return null;
    }

    @Override
    public List<SOAArisAccessForObject> getMatchingSoftwareServices(SOAFunction function, SOASoftwareServiceSearchOptions options) {
        // TODO not implemented yet
        return null;
    }

    public List<SOAArisAccessForObject> getTopLevelServices(int atTypeNum, int symbolNum) {

        // TODO not implemented yet
        return null;
    }

    /**
     * Builds a new list with one wrapper per definition, in array order; an empty array gives an
     * empty list.
     */
    private List<SOAArisAccessForObject> objDefToArisAccess(IObjDef[] objDefs) {
        List<SOAArisAccessForObject> result = new ArrayList<SOAArisAccessForObject>();
        for (IObjDef objDef : objDefs) {
            result.add(new SOAMacroArisAccessForObject(objDef, this));
        }
        return result;
    }

    private SOAArisAccessForObject objDefToArisAccess(IObjDef objDef) {
        // Wraps a single definition through the array version and returns its first entry.
        List<SOAArisAccessForObject> l = objDefToArisAccess(new IObjDef[] {objDef});
        return (l == null || l.isEmpty())
                ? null
                : l.get(0);
    }

    /**
     * Copies the array into a list so both overloads share one wrapping loop.
     */
    private List<SOAArisAccessForGroup> groupToArisAccess(IGroup[] groups) {
        ArrayList<IGroup> toList = new ArrayList<IGroup>();
        Collections.addAll(toList, groups);
        return groupToArisAccess(toList);
    }

    private List<SOAArisAccessForGroup> groupToArisAccess(List<IGroup> groups) {

        List<SOAArisAccessForGroup> result = new ArrayList<SOAArisAccessForGroup>();

        for (IGroup grp : groups) {
            result.add(new SOAMacroArisAccessForGroup(grp, this));
        }

        return result;
    }

    @Override
    public SOAArisAccessForObject createObject(String name, int atTypeNum, int symbolNum, SOAArisAccessForGroup owner) throws SOAException {

        try {
            // owner must be a SOAMacroArisAccessForGroup; the explorer creates the new definition
            // in its ARIS group with the given name, type and symbol.
            IGroup grpImpl = ((SOAMacroArisAccessForGroup) owner).getArisGroup();
            IObjDef obj = explorer.createObjDef(grpImpl, name, atTypeNum, symbolNum);
            return new SOAMacroArisAccessForObject(obj, this);
        } catch (AMacroException e) {
            throw new SOAException(e);
        }
    }

    @Override
    public IUmlElement getUMLModelElement(SOAArisAccessForElement arisElement) throws SOAException {
        try {
            // Only object access elements are handled; any other element throws
            // UnsupportedOperationException, which is not wrapped in SOAException.
            if (arisElement instanceof SOAArisAccessForObject) {
                SOAMacroArisAccessForElement impl = (SOAMacroArisAccessForElement) arisElement;

                // The base object is passed to validateUMLElement, with the designer, interface
                // locale and ARIS method, before its UML model element is requested.
                SOAClientEnvironmentHelper.validateUMLElement(getDesigner(), impl.getBaseObject(), this.getInterfaceLocale(), this.getArisMethod());

                SOAMacroArisAccessForObject objOcc = (SOAMacroArisAccessForObject) arisElement;
                // The UML model element comes from the object's ARIS definition through
                // umlDesigner, the same designer getUMLArisDesigner returns.
                IUmlElement modelElem = umlDesigner.getUmlModelElement(objOcc.getArisObjDef());
                return modelElem;
            }
            else {
                throw new UnsupportedOperationException("At the moment the function can only handle access elements representing an aris objdef. pls extend the functionality.");
            }
        }
        catch (UmlScriptingException use){
            throw new SOAException(use);
        }
    }

    /**
     * Gives up the ARIS designer for uml.
     * @return  never {@code null}.
     */
    public IUmlArisDesigner getUMLArisDesigner() {
        return umlDesigner;
    }

    @Override
    public SOAArisAccessForElement getArisAccessElement(IUmlElement umlElement) throws SOAException {

        // only object definitions (item kind 10009) are mapped
        switch (((ArisElementBase) umlElement.getElementBase()).getArisItem().getItemKindNum()) {
            case 10003:
                return null;
            case 10005:
                return null;
            case 10009:
                try {
                    // The ARIS definition found for the UML model element is cast to IObjDef and
                    // wrapped with this environment.
                    return new SOAMacroArisAccessForObject((IObjDef) getUMLArisDesigner().getArisDef((IUmlModelElement) umlElement), this);
                } catch (UmlScriptingException e) {
                    throw new SOAException(e);
                }
        }
        return null;
    }

    public IConnectableDef getBaseObject(IUmlModelElement umeElement) throws SOAException {
        try {
            // Returns the raw connectable definition, unwrapped, for callers that need the macro
            // object itself.
            return getUMLArisDesigner().getArisDef(umeElement);
        } catch (UmlScriptingException e) {
            throw new SOAException(e);
        }
    }

    @Override
    public SOAArisAccessForObject getObjectByGUID(IGUID guid) throws SOAException {

        IDatabase database = getDatabase();

        IObjDef objDef = null;
        try {
            // The designer looks the definition up by the GUID's string form; no match gives null.
            objDef = getDesigner().getObjDefByGUID(database, guid.toString());
            return objDef == null ? null : objDefToArisAccess(objDef);
        } catch (AMacroException e){
            throw new SOAException(e);
        }
    }

    @Override
    public SOAArisAccessForModel getModelByGUID(IGUID guid) throws SOAException {

        try {
            // Same lookup as getObjectByGUID but for models; a missing model gives null.
            IModel model = getDesigner().getModelByGUID(getDatabase(), guid.toString());
            return
                    model == null
                            ? null
                            : new SOAMacroArisAccessForModel(model, this);
        } catch (AMacroException e) {
            throw new SOAException(e);
        }
    }

    /**
     * Creates a macro based IDatabase instance with the same node id as the working
     * database.
     *
     * @return never {@code null}.
     */
    private IDatabase getDatabase() {
        // The node id is built from ANodeKind.DATABASE and the current database context.
        return (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, getDatabaseContext()));
    }

    @Override
    public List<SOAArisAccessForObject> findSOAObjectTypeNameAndType(String name, int type) throws SOAException {
        IObjDef[] result = null;
        try {
            // Like getAllObjects, but matches the given name, takes the main group through
            // getDatabase, and wraps any failure in an SOAException without a localized message.
            result = this.search.searchObjects(this.explorer.getMainGroup(this.getDatabase()), new int[]{type}, name, 12);
        } catch (Exception e) {
            throw new SOAException(e);
        }
        return this.objDefToArisAccess(result);
    }

    @Override
    public SOAArisAccessForGroup findSOAGroupByName(SOAArisAccessForGroup group, String name) throws SOAException {

        try {
            IGroup root = explorer.getMainGroup(getDatabase());

            // root will be used if the passed group is null
            if (group != null) {
                root = ((SOAMacroArisAccessForGroup) group).getArisGroup();
            }
            // Only the first group in the order searchGroups returns is used; no match gives null.
            IGroup[] result = search.searchGroups(root, name, 0);
            List<SOAArisAccessForGroup> l = groupToArisAccess(result);

            return l.isEmpty()
                    ? null
                    : l.get(0);
        } catch (Exception e) {
            throw new SOAException(e);
        }
    }



    public SOAArisAccessForGroup getGroupForNewUMLElements() throws SOAException{
        try {
            // Wraps the group that the UML designer reports as current for the UML runtime
            // environment.
            IGroup group = getUmlDesigner().getCurrentGroup(getUMLRuntimeEnvironment());
            return new SOAMacroArisAccessForGroup(group, this);
        } catch (UmlScriptingException e) {
            throw new SOAException(e);
        }
    }

    public void setGroupForNewUMLElements(SOAArisAccessForGroup group) throws SOAException{
        try {
            // group must be a SOAMacroArisAccessForGroup; its ARIS group is set as the UML
            // designer's current group.
            IGroup aGroup = ((SOAMacroArisAccessForGroup) group).getArisGroup();
            getUmlDesigner().setCurrentGroup(aGroup);
        } catch (UmlScriptingException e) {
            throw new SOAException(e);
        }
    }
}
