/*
 * Wraps one software service type and its ARIS object for display in the service lists. The
 * constructor counts the WSDL definitions the type holds and keeps a definition only when there is
 * exactly one. Location, WSDL text and operations are served from that definition, while the other
 * cases fall back to localized messages or an empty list. One public constructor looks up the ARIS
 * object for a given service type, and the other loads the service type from an ARIS object. The
 * getters turn read errors into empty or localized text, except getAllOperations, which throws.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForObject;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOperation;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLPortType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AServicesDataModelEntry
  implements IAADataModelEntry
{
  /**
   * Records how many WSDL definitions the service type holds, so that getLocation and getWSDL can
   * tell several apart from none when wsdlDefinition is null.
   */
  private static enum AssignmentWSDLDefinitions
  {
    one, multiple, no
  }

  private final IExtensionDialogInput  input;
  private final IObjDef                sstObjDef;
  private final SOASoftwareServiceType soaSST;

  private final AssignmentWSDLDefinitions assignmentWSDLDefinitions;
  /**
   * Set only in the one case; null otherwise.
   */
  private final WSDLDefinition            wsdlDefinition;

  /**
   * Classifies by the size of the component list. A size of 1 keeps that element as the
   * definition, 2 or more gives multiple and 0 gives no, and both of those leave the definition
   * null. Only the single kept element is cast to WSDLDefinition.
   */
  private AServicesDataModelEntry(IExtensionDialogInput p_input, SOASoftwareServiceType sst, IObjDef objDef)
    throws SOAException
  {
    input = p_input;
    sstObjDef = objDef;
    soaSST = sst;
    final List wsdlDefs = soaSST.getComponents();
    if (wsdlDefs.size() == 1)
    {
      wsdlDefinition = (WSDLDefinition) wsdlDefs.get(0);
      assignmentWSDLDefinitions = AssignmentWSDLDefinitions.one;
    }
    else if (wsdlDefs.size() > 1)
    {
      wsdlDefinition = null;
      assignmentWSDLDefinitions = AssignmentWSDLDefinitions.multiple;
    }
    else
    {
      wsdlDefinition = null;
      assignmentWSDLDefinitions = AssignmentWSDLDefinitions.no;
    }
  }

  public AServicesDataModelEntry(IExtensionDialogInput p_input, SOASoftwareServiceType sst)
    throws SOAException
  {
    // The base environment is cast to SOAClientEnvironment to map the service type to its ARIS
    // object, and that object is then cast to IObjDef.
    this(p_input, sst, (IObjDef) ((SOAClientEnvironment) p_input.getSoaEnvironment().getBaseEnvironment()).getArisObject(sst));
  }

  public AServicesDataModelEntry(IExtensionDialogInput p_input, IObjDef serviceObjDef)
    throws SOAException
  {
    // loadSST is static because it runs inside the this(...) call, before the instance exists.
    this(p_input, loadSST(p_input, serviceObjDef), serviceObjDef);
  }

  /**
   * Gets ARIS access for the object through the client environment and lets the SOA factory load
   * the service type from it.
   */
  private static SOASoftwareServiceType loadSST(IExtensionDialogInput p_input, IObjDef serviceObjDef)
    throws SOAException
  {
    final SOAArisAccessForObject arisAcc = ((SOAClientEnvironment) p_input.getSoaEnvironment().getBaseEnvironment()).getArisAccess(serviceObjDef);
    return p_input.getSoaEnvironment().getFactory().loadSoftwareServiceType(arisAcc);
  }

  public IObjDef getAstObject()
  {
    return sstObjDef;
  }

  public String getDescription()
  {
    return soaSST.getDescription();
  }

  public String getCategory()
  {
    return soaSST.getCategory();
  }

  /**
   * A failure to read the group gives an empty path.
   */
  public String getPath()
  {
    try
    {
      return soaSST.getGroup().getGroupPath();
    }
    catch (SOAException soaEx)
    {
      return "";
    }
  }

  public String getName()
  {
    return soaSST.getDisplayName();
  }

  /**
   * With one definition, returns its import location. If that location is null it returns a
   * not-maintained message, and if the read fails, a formatted error carrying the exception
   * message. Without a definition, it returns a message that tells multiple assignments apart from
   * none.
   */
  public String getLocation()
  {
    if (wsdlDefinition != null)
    {
      try
      {
        final String loc = wsdlDefinition.getImportLocation();
        if (loc != null)
        {
          return loc;
        }
        else
        {
          return getBundle().getString("PROPERTY.NOTMAINTAINED.STR");
        }
      }
      catch (WSDLOMException omEx)
      {
        return getBundle().formatString("ERROR.READ.PROPERTY.ERR", new String[] { omEx.getMessage() });
      }
    }
    else
    {
      if (assignmentWSDLDefinitions == AssignmentWSDLDefinitions.multiple)
      {
        return getBundle().getString("MULTIPLE.WSDLDEFIINTIONS.ASSIGNED.STR");
      }
      return getBundle().getString("NO.WSDLDEFIINTION.ASSIGNED.STR");
    }
  }

  /**
   * Follows the same cases as getLocation but returns the definition's full XML content as a
   * string.
   */
  public String getWSDL()
  {
    if (wsdlDefinition != null)
    {
      try
      {
        final String getWSDL = XMLSOAPHelper.getXMLContentAsString(wsdlDefinition);
        if (getWSDL != null)
        {
          return getWSDL;
        }
        else
        {
          return getBundle().getString("PROPERTY.NOTMAINTAINED.STR");
        }
      }
      catch (SOAException soaEx)
      {
        return getBundle().formatString("ERROR.READ.PROPERTY.ERR", new String[] { soaEx.getMessage() });
      }
    }
    else
    {
      if (assignmentWSDLDefinitions == AssignmentWSDLDefinitions.multiple)
      {
        return getBundle().getString("MULTIPLE.WSDLDEFIINTIONS.ASSIGNED.STR");
      }
      return getBundle().getString("NO.WSDLDEFIINTION.ASSIGNED.STR");
    }
  }

  /**
   * Collects the operations of every port type, in iteration order, into one flat list; for
   * example, two port types with two and three operations give five entries. Without a single
   * definition it returns the shared immutable empty list from Collections, so callers must not
   * add to it.
   */
  public List<AOperationEntry> getAllOperations()
    throws WSDLOMException
  {
    if (wsdlDefinition == null)
    {
      return Collections.emptyList();
    }
    final List<AOperationEntry> allOps = new ArrayList<AOperationEntry>();
    final Iterator allPorts = wsdlDefinition.getPortTypes().iterator();
    while (allPorts.hasNext())
    {
      final WSDLPortType portType = (WSDLPortType) allPorts.next();
      final Iterator allOper = portType.getOperations().iterator();
      while (allOper.hasNext())
      {
        final AOperationEntry entry = new AOperationEntry((WSDLOperation) allOper.next());
        allOps.add(entry);
      }
    }
    return allOps;
  }

  private IResourceBundle getBundle()
  {
    return input.getBundle();
  }
}
