/*
 * Client-side access layer that turns server queries into lists of object accessors. Each query
 * gets the SOA designer proxy for the database context's server and sends it node ids or type
 * numbers. Each returned data record is wrapped in an object accessor bound to this environment.
 * Capability and function searches first turn the SOA elements into node ids through the client
 * environment that owns the first element. Conversion between UML elements and ARIS object
 * definitions goes through the UML designer, and a macro designer is created and destroyed around
 * each UML element lookup.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.idl;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientArisAccessForEnvironmentImpl;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironmentHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.soadesigner.ISOADesignerProxy;
import com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.soa.soaom.SOACapability;
import com.quadetro.aris.common.soa.soaom.SOAElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFunction;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceSearchOptions;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForElement;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForGroup;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForModel;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.xmlsoap.IHasUmlModelElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SOAIdlArisAccessForEnvironment extends SOAClientArisAccessForEnvironmentImpl
{

  SOAIdlArisAccessForEnvironment(IClientContainer container, IDatabaseContext databaseContext)
  {
    super(container, databaseContext);
  }
  
  @Override
  public SOAArisAccessForObject createObject(String name, int objTypeNum, int symbolNum, SOAArisAccessForGroup group) throws SOAException
  {
    throw new UnsupportedOperationException("not yet impl");
  }
  /**
   * Fetches every object of the given type number from the server and wraps each record in turn.
   */
  @Override
  public List<SOAArisAccessForObject> getAllObjects(int typeNum) throws SOAException
  {
    return getArisAccess(getServerProxy().getAllObjects(this.databaseContext, typeNum));
  }
  
  /**
   * Returns the raw data record for one node, not a wrapper, so callers wrap it themselves.
   */
  public SOAObjectData getArisAccess(INodeId nodeId) throws SOAException
  {
    return getServerProxy().getSOAObjectData(getDatabaseContext(), nodeId);
  }
  
  @Override
  public List<SOAArisAccessForObject> getMatchingServiceTypes(List<SOACapability> capabilities) throws SOAException
  {

    // Null or empty input returns an empty list without contacting the server.
    if ((capabilities==null)||(capabilities.isEmpty()))
    {
      return Collections.emptyList();
    }

    // The client environment of the first capability resolves node ids for the whole list, so all
    // capabilities are expected to share one environment.
    SOAClientEnvironment clientEnv = getClientEnv(capabilities.get(0));

    List<INodeId> ids = clientEnv.getNodeIds(capabilities);
    if (ids == null || ids.isEmpty())
    {
      return Collections.emptyList();
    }

    SOAObjectData[] res = getServerProxy().getMatchingServiceTypesForCapabilities(this.databaseContext, ids);

    // Null or empty server results become an empty list before any wrapping.
    if ((res == null) || (res.length <= 0))
    {
      return Collections.emptyList();
    }

    return getArisAccess(res);
    
  }
  
  public List<SOAArisAccessForObject> getMatchingServiceTypes(SOAFunction f) throws SOAException
  {
    // A null function yields null, while a function that has no node id yields an empty list.
    if (f==null)
    {
      return null;
    }
    SOAClientEnvironment clientEnv = getClientEnv(f);
    INodeId id = clientEnv.getNodeId(f);
    if (id == null)
    {
      return Collections.emptyList();
    }
    SOAObjectData[] res = getServerProxy().getMatchingServiceTypesForFunction(this.databaseContext, id);
    return getArisAccess(res);
  }
  
  /**
   * Same steps as the capability-based service type search, but asks the server for software
   * services; the server result goes straight to the wrapper, so it must be a non-null array.
   */
  public List<SOAArisAccessForObject> getMatchingSoftwareServices(List<SOACapability> capabilities) throws SOAException
  {
    if ((capabilities==null)||(capabilities.isEmpty()))
    {
      return Collections.emptyList();
    }
    SOAClientEnvironment clientEnv = getClientEnv(capabilities.get(0));
    List<INodeId> ids = clientEnv.getNodeIds(capabilities);
    if (ids == null || ids.isEmpty())
    {
      return Collections.emptyList();
    }
    SOAObjectData[] res = getServerProxy().searchMatchingSoftwareServicesForCapabilities(this.databaseContext,ids);

    return getArisAccess(res);
    
  }
  
  /**
   * Function-based software service search; the search options go to the server exactly as given.
   */
  public List<SOAArisAccessForObject> getMatchingSoftwareServices(SOAFunction f, SOASoftwareServiceSearchOptions searchOptions) throws SOAException
  {
    if (f==null)
    {
      return null;
    }
    SOAClientEnvironment clientEnv = getClientEnv(f);
    INodeId id = clientEnv.getNodeId(f);
    if (id == null)
    {
      return Collections.emptyList();
    }
    SOAObjectData[] res = getServerProxy().searchMatchingSoftwareServicesForFunction(this.databaseContext, id, searchOptions);
    return getArisAccess(res);
  }
  
  /**
   * Asks the server for the top-level services in the range bounded by from and to, and wraps the
   * result.
   */
  public List<SOAArisAccessForObject> getTopLevelServices(int from, int to) throws SOAException
  {
    return getArisAccess(getServerProxy().getTopLevelServices(this.databaseContext,from,to));
  }
  
  /**
   * Wraps each record, keeping array order, into a new object accessor bound to this environment;
   * the enhanced for loop throws NullPointerException on a null array.
   */
  List<SOAArisAccessForObject> getArisAccess(SOAObjectData[] objs)
  {
    List<SOAArisAccessForObject> ret = new ArrayList<SOAArisAccessForObject>();
    for (SOAObjectData obj:objs)
    {
      ret.add(new SOAIdlArisAccessForObject(obj,this));
    }
    return ret;
  }
  
  /**
   * Looks the proxy up afresh on every call, keyed by the server context of this environment's
   * database context.
   */
  final ISOADesignerProxy getServerProxy()
  {
    return AServerProxyFactory.getSoaDesignerProxy(this.databaseContext.getServerContext());
  }
  
  
  public IUmlElement getUMLModelElement(SOAArisAccessForElement idlAccess) throws SOAException
  {
    // The accessor is cast to this package's base wrapper to read its id, and that id is always
    // treated as an object definition node.
    SOAIdlArisAccessForElement el = (SOAIdlArisAccessForElement) idlAccess;
    INodeId nodeId = ANodeIdFactory.createNodeId(el.getElementData().id, ANodeKind.OBJDEF, this.databaseContext);
    
    AMacroObject defObj = AMacroObjectFactory.createObject(nodeId);
    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(getContainer());
    try
    {
      // Validates the macro object against the designer, using the interface locale and method,
      // before the UML model element is read.
      SOAClientEnvironmentHelper.validateUMLElement(designer, defObj, this.getInterfaceLocale(), this.getArisMethod());
      if (!(idlAccess instanceof SOAArisAccessForObject))
      {
        throw new UnsupportedOperationException("At the moment the function can only handle access elements representing an aris objdef. pls extend the functionality.");
      }
      return this.umlDesigner.getUmlModelElement((IObjDef)defObj);
    }
    catch(UmlScriptingException e)
    {
      // UML scripting failures are rethrown wrapped in SOAException.
      throw new SOAException(e);
    }
    finally
    {
      // The designer is destroyed on every exit, including the exception paths.
      AMacroDesignerHelper.destroy(designer);
    }
  }
  
  
  public SOAArisAccessForElement getArisAccessElement(IUmlElement element) throws SOAException
  {
    // Only object definitions produce a result. Their ARIS definition is looked up through the UML
    // designer, its node id is sent to the server for the data record, and that record is wrapped.
    // Groups and models throw, and any other kind falls through to null.
    ArisElementBase base =  (ArisElementBase)element.getElementBase();
    // item kinds: 10003 = group, 10005 = model, 10009 = object definition
    switch (base.getArisItem().getItemKindNum())
    {
      case 10003:
        throw new UnsupportedOperationException("At the moment the function hand only handle uml elements representig objdefs. Pls extends the method impl.");
      case 10005:
        throw new UnsupportedOperationException("At the moment the function hand only handle uml elements representig objdefs. Pls extends the method impl.");
      case 10009:
        try
        {
          IConnectableDef arisObj = getUmlDesigner().getArisDef((IUmlModelElement) element);
          return new SOAIdlArisAccessForObject(getArisAccess(AObjectAccessor.getNodeId(arisObj)),this);
        }
        catch (UmlScriptingException e)
        {
          throw new SOAException(e);
        }
    }
    return null;
  }
  
  /**
   * Maps a UML-carrying element to its ARIS definition through the UML designer and rethrows
   * scripting failures as SOAException.
   */
  public IConnectableDef getArisObject(IHasUmlModelElement umlElement) throws SOAException
  {
    try
    {
      IConnectableDef ret = this.umlDesigner.getArisDef(umlElement.getUmlModelElement());
      return ret;
    }
    catch (UmlScriptingException ex)
    {
      throw new SOAException(ex);
    }
  }
  
  
  /**
   * Reads the base environment behind the element's SOA environment and casts it to the client
   * environment; null input gives null.
   */
  private static SOAClientEnvironment getClientEnv(SOAElement capability)
  {
    if (capability==null){ return null;}
    SOAClientEnvironment clientEnv = (SOAClientEnvironment)capability.getEnvironment().getBaseEnvironment();
    return clientEnv;
  }
  @Override
  public SOAArisAccessForObject getObjectByGUID(IGUID guid)
  {
    throw new UnsupportedOperationException("not yet impl");
  }

  @Override
  public SOAArisAccessForModel getModelByGUID(IGUID guid)
  {
    throw new UnsupportedOperationException("not yet impl");
  }
  @Override
  public List<SOAArisAccessForObject> findSOAObjectTypeNameAndType(String name, int typenum) throws SOAException
  {
    throw new UnsupportedOperationException("not yet impl");
  }
  @Override
  public SOAArisAccessForGroup findSOAGroupByName(SOAArisAccessForGroup parent, String name) throws SOAException
  {
    throw new UnsupportedOperationException("not yet impl");
  }
  @Override
  public SOAArisAccessForGroup getGroupForNewUMLElements() throws SOAException
  {
    throw new UnsupportedOperationException("not yet impl.");
  }

  @Override
  public void setGroupForNewUMLElements(SOAArisAccessForGroup groupForNewUMLElements) throws SOAException
  {
    throw new UnsupportedOperationException("not yet impl.");
  }
}
