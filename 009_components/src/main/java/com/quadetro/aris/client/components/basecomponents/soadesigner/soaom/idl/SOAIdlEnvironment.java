/*
 * Client SOA environment that ties the generic SOA environment to this package's server-backed
 * access layer. The constructor builds the access environment, hands it to the base class, and
 * then creates the SOA environment from it. Most other methods delegate to that access
 * environment. It converts SOA elements to node ids and ARIS macro objects. It also turns object
 * definitions or node ids back into object accessors, calling the server only for object data.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.idl;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironmentImpl;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.soadesigner.SOAElementData;
import com.quadetro.aris.cltech.common.core.soadesigner.SOAObjectData;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAElement;
import com.quadetro.aris.common.soa.soaom.SOAEnvironment;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAFactory;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentFactory;
import com.quadetro.aris.common.xmlsoap.IHasUmlModelElement;

import java.util.ArrayList;
import java.util.List;

public final class SOAIdlEnvironment extends SOAClientEnvironmentImpl implements SOAClientEnvironment
{

  private final SOAEnvironment soaEnvironment;
  
  
  public SOAIdlEnvironment(IClientContainer container, IDatabaseContext databaseContext)
  {
    // The access environment must reach the base class before the SOA environment is created,
    // because the factory call reads it back through getAccessForEnvironment.
    super(new SOAIdlArisAccessForEnvironment(container, databaseContext));

    this.soaEnvironment = SOAEnvironmentFactory.createEnvironment(getAccessForEnvironment(),this);
  }
  
  /**
   * The cast holds because the constructor always passes an access environment from this package.
   */
  @Override
  protected SOAIdlArisAccessForEnvironment getAccessForEnvironment()
  {
    return (SOAIdlArisAccessForEnvironment)super.getAccessForEnvironment();
  }
  
  
  @Override
  public SOAEnvironment getSoaEnvironment()
  {
    return this.soaEnvironment;
  }
  
  @Override
  public SOAFactory getFactory()
  {
    return this.soaEnvironment.getFactory();
  }

  @Override
  public IDatabaseContext getDatabaseContext()
  {
    return getAccessForEnvironment().getDatabaseContext();
  }
  
  @Override
  public IClientContainer getContainer()
  {
    return getAccessForEnvironment().getContainer();
  }
  
  @Override
  public void dispose()
  {
    getAccessForEnvironment().dispose();
  }
  
  @Override
  public INodeId getNodeId(SOABaseElement element) throws SOAException
  {
    // SOA elements are checked first and resolved from their accessor data. Elements carrying a
    // UML model element are resolved through their ARIS object, and anything else gives null.
    if (element instanceof SOAElement)
    {
      return getNodeId((SOAElement)element);
    }
    if (element instanceof IHasUmlModelElement)
    {
      IConnectableDef macroObject = getArisObject((IHasUmlModelElement)element);
      return AObjectAccessor.getNodeId(macroObject);
    }
    return null;
  }  
  
  /**
   * Builds the node id from the accessor's id and name, the kind derived from the accessor's item
   * kind, and the element's type number; the accessor must be one of this package's element
   * wrappers.
   */
  private INodeId getNodeId(SOAElement element)
  {
    SOAIdlArisAccessForElement aris = (SOAIdlArisAccessForElement)element.getArisAccess();
    SOAElementData elementData = aris.getElementData();
    final INodeId nodeId = ANodeIdFactory.createNodeId(elementData.id, ANodeKind.getFromClassIDConstant(aris.getElementKind()), element.getTypeNum(), elementData.name, getDatabaseContext());
    return nodeId;
  }
  
  @Override
  public List<SOAArisAccessForObject> getArisAccessFromObjDefs(List<IObjDef> objDefs) throws SOAException
  {
    List<SOAArisAccessForObject> ret = new ArrayList<SOAArisAccessForObject>();
    // Entries keep the input order, and an object definition without a node id adds null rather
    // than being skipped.
    for (IObjDef d:objDefs)
    {
      ret.add(getArisAccess(d));
    }
    return  ret;
  }
  @Override
  public SOAArisAccessForObject getArisAccess(IObjDef objDef) throws SOAException
  {
    INodeId id = AObjectAccessor.getNodeId(objDef);
    if (id != null)
    {
      return getArisAccess(id);
    }
    return null;
  }
  
  
  public SOAArisAccessForObject getArisAccess(INodeId id) throws SOAException
  {
    // Only object-definition node ids are resolved; other kinds, or a null data record from the
    // server, give null.
    if (id.getKind() == ANodeKind.OBJDEF)
    {
      SOAObjectData objectData = getAccessForEnvironment().getArisAccess(id);
      if (objectData != null)
      {
        return new SOAIdlArisAccessForObject(objectData, getAccessForEnvironment());
      }
    }
    return null;
  }
  
  
  @Override
  public IUmlArisDesigner getUMLArisDesigner()
  {
    return getAccessForEnvironment().getUmlDesigner();
  }
  
  @Override
  public IDesigner getDesigner()
  {
    return getAccessForEnvironment().getDesigner();
  }
  
  @Override
  public IBaseObject getArisObject(SOABaseElement e) throws SOAException
  {
    // SOA elements become a new macro object created from their node id. UML-carrying elements map
    // to their ARIS object, and others give null.
    if (e instanceof SOAElement)
    {
      return AMacroObjectFactory.createObject(getNodeId(e));
    }
    if (e instanceof IHasUmlModelElement)
    {
      return getArisObject((IHasUmlModelElement)e);
    }
    return null;
  }
}
