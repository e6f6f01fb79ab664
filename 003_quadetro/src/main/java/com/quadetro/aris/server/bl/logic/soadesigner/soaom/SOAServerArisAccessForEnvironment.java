/*
 * Connects the SOA object-model layer to ARIS server objects through one UMLArisContext. The
 * context supplies the locale, method, language and UML environment. At construction a
 * SOAObjectModelDataProvider is built over that same context. Each SOAServerArisAccessFor* wrapper
 * created here receives this environment and reaches the data provider, locale and context through
 * it. GUID lookups go through AArisElementFinder, and SOAArisAccessHelper turns the results into
 * wrappers. Failures from the ARIS layer are rethrown as SOAException, and AAOMException also gets
 * a message in the interface locale. The group for new UML elements is the UML environment's
 * current group, which is read and replaced here.
 */
package com.quadetro.aris.server.bl.logic.soadesigner.soaom;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFunction;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceSearchOptions;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForElement;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForEnvironment;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.ASOAExceptionUtil;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.common.AAOMExceptionUtil;
import com.quadetro.aris.server.bl.common.AArisElementFinder;
import com.quadetro.aris.server.bl.common.UMLArisContext;
import com.quadetro.aris.server.bl.logic.soadesigner.dataprovider.SOADataProviderException;
import com.quadetro.aris.server.bl.logic.soadesigner.dataprovider.SOAObjectModelDataProvider;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.umlaris.arisom.ArisGroup;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.aris.server.umlaris.util.UMLArisUtil;

import java.util.List;
import java.util.Locale;

/**
 * Server implementation of SOAArisAccessForEnvironment
 */
class SOAServerArisAccessForEnvironment implements SOAArisAccessForEnvironment {

    /**
     * Shared context behind every lookup in this class; wrappers reach it only indirectly, through
     * this environment.
     */
    private UMLArisContext m_ArisContext;
    /**
     * Built once per environment over m_ArisContext; object wrappers query associations and
     * occurring models through getDataProvider.
     */
    private SOAObjectModelDataProvider dataProvider;

    public SOAServerArisAccessForEnvironment(UMLArisContext arisContext) {
        m_ArisContext = arisContext;
        // m_ArisContext must be assigned first, because the provider is constructed from that same
        // field.
        this.dataProvider = new SOAObjectModelDataProvider(m_ArisContext);
    }

    @Override
    public Locale getInterfaceLocale() {
        // This locale also formats the AAOMException messages thrown by the group and object
        // wrappers.
        return m_ArisContext.getGuiLocale();
    }

    public IArisContext getArisContext() {
        return m_ArisContext.getContext();
    }

    @Override
    public List<SOAArisAccessForObject> getAllObjects(int typeNum) throws SOAException {
        List<SOAArisAccessForObject> resultList;
        try {
			// The provider returns the object definitions of type typeNum, which are wrapped with
			// this environment as their owner; provider failures surface as SOAException.
			resultList = SOAArisAccessHelper.objDefToArisAccess(dataProvider.getAllObjects(typeNum), this);
		} catch (SOADataProviderException e) {
			throw new SOAException(e);
		}
        return resultList;
    }

    @Override
    public SOAArisAccessForObject createObject(String objName, int typeNum, int symbolNum, SOAArisAccessForGroup parent)
            throws SOAException {
        try {
            // parent must be a SOAServerArisAccessForGroup, since the cast gives no other path to
            // the underlying IGroup.
            IGroup iGroup = ((SOAServerArisAccessForGroup) parent).getArisGroup();
            // The definition is created in the group first, then its symbol is set, then its name
            // is set through the wrapper; an AAOMException from creation or from the symbol step
            // becomes a localized SOAException.
            IObjDef objDef = iGroup.createObjDef(typeNum);
            objDef.setDefaultSymbolNum(symbolNum);
            SOAServerArisAccessForObject serverAccessForObject = new SOAServerArisAccessForObject(objDef, this);
            serverAccessForObject.setName(objName);
            return serverAccessForObject;
        } catch (AAOMException e) {
            throw new SOAException(AAOMExceptionUtil.getErrorMessage(getInterfaceLocale(), e), e);
        }
    }

    public ILanguage getLanguage() {
        // Returns the database maintenance language, not the GUI locale returned by
        // getInterfaceLocale.
        return m_ArisContext.getContext().getDbMaintainanceLanguage();
    }

    public SOAObjectModelDataProvider getDataProvider() {
        return dataProvider;
    }

    @Override
    public IUmlElement getUMLModelElement(SOAArisAccessForElement element) throws SOAException {
        SOAServerArisAccessForElement serverAccess =
                (SOAServerArisAccessForElement) element;
        IArisObject arisObject = serverAccess.getBaseElement();

        if (arisObject instanceof IDefinition) {
            getUMLModelElement((IDefinition)serverAccess.getBaseElement());
        }
        // Loading goes through the IArisObject overload, so the UML flag check in
        // validateUMLElement runs before any element is loaded.
        return getUMLModelElement(serverAccess.getBaseElement());
    }

    /**
     * Only IDefinition objects are checked, and any other ARIS object passes unchanged; with a
     * reorg flag of 3, 3 & 1 = 1 passes, while a flag of 2 gives 0 and throws, naming the type
     * from getArisMethod in the interface locale.
     */
    private void validateUMLElement(IArisObject element) throws SOAException {
        if (element instanceof IDefinition) {
            IDefinition def = (IDefinition) element;
            // bit 1 of the reorg flag marks a UML element
            if ((def.getReorgFlag() & 1) != 1) {
                throw ASOAExceptionUtil.createLoadUMLElementException(getInterfaceLocale(), getArisMethod().getObjTypeName(def.getTypeNum()));
            }
        }
    }

    @Override
    public SOAArisAccessForElement getArisAccessElement(IUmlElement iUmlElement) {
        // Converts the UML element back to its ARIS object, then picks the wrapper class by item
        // kind; any other kind yields null.
        IArisObject arisObject = UMLArisUtil.getArisObjectFromUMLElement(iUmlElement);
        // item kinds: 10009 object definition, 10003 group, 10005 model
        switch (arisObject.getItemKind()) {
            case 10009:
                return new SOAServerArisAccessForObject((IObjDef) arisObject , this);
            case 10003:
                return new SOAServerArisAccessForGroup((IGroup) arisObject, this);
            case 10005:
                return new SOAServerArisAccessForModel((IModel) arisObject, this);
        }
        return null;
    }

    public IUmlElement getUMLModelElement(IArisObject objDef) throws SOAException {
        // Validation comes first, so a definition without the UML bit never reaches
        // loadUmlModelElement.
        validateUMLElement(objDef);
        return m_ArisContext.loadUmlModelElement(objDef);
    }

    @Override
    public List<SOAArisAccessForObject> getMatchingServiceTypes(List<SOACapability> capabilities) {
        return null;
    }

    @Override
    public List<SOAArisAccessForObject> getMatchingServiceTypes(SOAFunction function) {
        return null;
    }

    @Override
    public List<SOAArisAccessForObject> getMatchingSoftwareServices(List<SOACapability> capabilities) {
        return null;
    }

    @Override
    public List<SOAArisAccessForObject> getMatchingSoftwareServices(SOAFunction function, SOASoftwareServiceSearchOptions options) {
        return null;
    }

    @Override
    public List<SOAArisAccessForObject> getTopLevelServices(int serviceTypeNum, int containerLevel) throws SOAException {
        return null;
    }

    @Override
    public IMethod getArisMethod() {
        return m_ArisContext.getMethod().getIMethod();
    }

    @Override
    public SOAArisAccessForObject getObjectByGUID(IGUID objectGUID) throws SOAException {
        try {
            // The GUID is passed as its string form; a miss returns null rather than throwing, and
            // an AException is wrapped without a localized message.
            IObjDef objDef = AArisElementFinder.getObjDefByGuid(getArisContext(), objectGUID.toString(), getInterfaceLocale());
            if (objDef == null) {
                return null;
            }
            return SOAArisAccessHelper.objDefToArisAccess(objDef, this);
        } catch (AException e) {
            throw new SOAException(e);
        }
    }

    @Override
    public SOAArisAccessForModel getModelByGUID(IGUID guid) throws SOAException {
        try {
            // Same pattern as getObjectByGUID, but it resolves a model and wraps it with
            // modelToArisAccess.
            IModel model = AArisElementFinder.getModelByGuid(getArisContext(), guid.toString(), getInterfaceLocale());
            if (model == null) {
                return null;
            }
            return SOAArisAccessHelper.modelToArisAccess(model, this);
        } catch (AException e) {
            throw new SOAException(e);
        }
    }

    @Override
    public IGUIDFactory getGUIDFactory() {
        // Taken from the server runtime singleton rather than from m_ArisContext.
        return AServerRuntime.theInstance().getGUIDFactory();
    }

    @Override
    public UmlRuntimeEnvironment getUMLRuntimeEnvironment() {
        return m_ArisContext.getUmlRuntimeEnvironment();
    }

    @Override
    public void saveUMLElement(IUmlModelElement element) throws SOAException {
        // no operation
    }

    @Override
    public List<SOAArisAccessForObject> findSOAObjectTypeNameAndType(String name, int type) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    @Override
    public SOAArisAccessForGroup findSOAGroupByName(SOAArisAccessForGroup parent, String groupName) throws SOAException {
        // A null parent means the search starts at the database's main group.
        if (parent == null) {
            try {
                IGroup iGroup = AArisElementFinder.getMainGroup(getArisContext(), getInterfaceLocale());
                parent = SOAArisAccessHelper.groupToArisAccess(this, iGroup);
            } catch (AException e) {
                throw new SOAException(e);
            }
        }
        IGroup arisGroup = ((SOAServerArisAccessForGroup) parent).getArisGroup();
        // Only direct child groups are searched, not deeper levels; the first exact,
        // case-sensitive name match wins, and null is returned when no child matches.
        for (SOAArisAccessForGroup folder :  SOAArisAccessHelper.groupToArisAccess(this, arisGroup.getChildGroups())) {
            if (folder.getName().equals(groupName)) {
                return folder;
            }
        }
        return null;
    }

    @Override
    public SOAArisAccessForGroup getGroupForNewUMLElements() throws SOAException {
        // The current group is cast to ArisGroup so that its underlying IGroup can be wrapped;
        // each call builds a new wrapper.
        ArisGroup currentSelectedGroup =
                (ArisGroup) m_ArisContext.getArisUmlEnvironment().getCurrentGroup();
        return new SOAServerArisAccessForGroup(
                currentSelectedGroup.getGroup(),
                this);
    }

    @Override
    public void setGroupForNewUMLElements(SOAArisAccessForGroup group) throws SOAException {
        IGroup arisGroup = ((SOAServerArisAccessForGroup) group).getArisGroup();
        // The inverse of getGroupForNewUMLElements: the IGroup is turned back into an IArisGroup
        // for the UML environment, and that group becomes current, so the next
        // getGroupForNewUMLElements call returns it.
        IArisGroup createdArisGroup =
                (IArisGroup) ArisItemFactory.create(arisGroup, m_ArisContext.getArisUmlEnvironment());
        m_ArisContext.getArisUmlEnvironment().setCurrentGroup(createdArisGroup);
    }
}
