/*
 * Builds the element tree of a BizTalk orchestration (ODX) from BPEL, WSDL and schema data, and
 * turns BPEL copy statements into .NET assignment code. One ODXUtils instance holds the input data
 * manager, the solution namespace, the model type and a map of variable definitions shared with
 * its caller. Most factory methods create an ODXElement with a fresh GUID and a fixed set of
 * properties under a given parent, then leave it to the caller to attach. Variables are found by
 * walking an element's parent chain, and the copy-expression code adds temporary XmlDocument
 * variables to the shared map as it goes. After the tree is built, doPostProcessing walks it once
 * to set every parent link and to reorder declarations, catch handlers and else branches.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.odx;

import static com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXConstants.*;

import com.ibm.wsdl.PartImpl;
import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenResourceBundle;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.client.components.biztalkodxgen.utils.InputDataMgr;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.biztalkodxgen.utils.MessageInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.SchemaInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;
import com.quadetro.aris.client.components.biztalkodxgen.utils.VarTypeInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.VariableInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.WSDLInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.StringTokenizer;

import javax.wsdl.Binding;
import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.xml.namespace.QName;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Node;
import org.dom4j.XPath;

public class ODXUtils {
  /**
   * Source of WSDL descriptions, schemas and .NET class names for the lookups below; it is also
   * returned by getInputDataMgr.
   */
  private InputDataMgr m_dataMgr = null;
  /**
   * Solution namespace placed in front of generated type, port type, transform and invoked-process
   * names, e.g. "Sol" turns transform "Map1" into "Sol.Map1".
   */
  private String m_solutionNamespace = null;
  /**
   * Variable definitions keyed by the owning element's OID, a dot and the variable name. The
   * caller's map object is stored here, so entries added by createLocalXmlVariable are visible to
   * the caller too.
   */
  private HashMap<String,VariableInfo> m_varDefs = null;
  /**
   * Compared with "BPEL" in addMessageTypeDeclarations; any other value means no multipart message
   * types are generated.
   */
  private String m_modelType;

  public ODXUtils(InputDataMgr dataMgr, String namespace, HashMap<String, VariableInfo> vars, String modelType) {
    m_dataMgr = dataMgr;
    m_solutionNamespace = namespace;
    m_varDefs = vars;
    m_modelType = modelType;
  }
  
  /**
   * Adds the text as an AnalystComments property and does nothing when either argument is null.
   * The other creators use it for the optional comment or description they receive.
   */
  public static void setDescription(ODXElement elem, String description) {
    if (elem != null && description != null) {
      elem.addProperty(new ODXProperty(AnalystComments, description));
    }
  }
  
  /*
   * Tries to find a variable declaration for a given variable name at the specified location.
   * If it cannot be found in the current ODX element, the lookup moves to the parent. If it
   * is not defined in the parent too, the search continues till the top of the ODX tree. 
   */
  public VariableInfo findVariableInfo(String name, ODXElement existingODX) {
    // Recursive lookup: the key is the element's OID plus "." plus the name, e.g. OID "p1" and
    // name "order" give "p1.order". When that key is missing the search repeats on the parent.
    // Reaching the root returns null without logging. The error message at the end is reached only
    // after an exception.
    try {
      // no location stored => we are at the top
      if (existingODX == null)
        return null;
      
      // try to find variable declaration
      String oid = existingODX.getOID() + "." + name;
      VariableInfo info = m_varDefs.get(oid);
      if (info != null) {
        return info;
      }
      
      // not found at current level => revert to parent
      return findVariableInfo(name, existingODX.getParent());
    } catch (Exception e) {
      LogManager.getInstance().exception(e);
    }
        
    LogManager.getInstance().error("GENERAL.errorLocationName.ERR", name);
    return null;
  }
    
  /**
   * Scans every WSDL description for one that declares the given port type and delegates to the
   * PortType overload with the first match. It returns null when no description declares the port
   * type or when an exception is logged.
   */
  public ODXServiceInfo determineODXServiceInfo(QName portType) {
    try {
      for (WSDLInfo info : m_dataMgr.getWSDLInfos()) {
        javax.wsdl.PortType portTypePtr = info.getPortType(portType);
        if (portTypePtr != null) {
          return determineODXServiceInfo(portTypePtr);
        }
      }
    }
    catch (Exception e) {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
      LogManager.getInstance().error("GENERAL.errorLocationType.ERR", portType.toString());
    }
    
    return null;
  }
  
  @SuppressWarnings("unchecked")
  public ODXServiceInfo determineODXServiceInfo(javax.wsdl.PortType portType) {
    ODXServiceInfo serviceInfo = null;
    try {
      // for each WSDL description
      for (WSDLInfo info : m_dataMgr.getWSDLInfos()) {
        Definition wsdlFile = info.getDefinition();
        javax.wsdl.PortType portTypePtr2 = wsdlFile.getPortType(portType.getQName());
        if (portTypePtr2 != null) {
          // for each service
          for (Service service : info.getServices()) {
            
            // iterate through all ports
            boolean matchingPortTypeFound = false;
            Map<String,Port> ports = service.getPorts();
            // Port names are the map keys, so each port is fetched by its key to reach its
            // binding.
            for (Object portName : ports.keySet()) {
              Port port = ports.get(portName);
              Binding binding = port.getBinding();
              javax.wsdl.PortType boundPortType = binding.getPortType();
              if (boundPortType.getQName().equals(portType.getQName())) {
                matchingPortTypeFound = true;
                break;
              }
            }
            // Services with no port bound to this port type are skipped, and the search goes on
            // with the next service.
            if (!matchingPortTypeFound)
              continue;
  
            String service_name = info.getServiceName().getLocalPart();
            String location = info.getLogicalLocation();
            // The service name comes from the WSDL description's own service name. Example:
            // location "Proc" and service "Order" give "Proc.Order_.Order".
            String compoundName = location + "." + service_name + "_." + service_name;
            String servicePortRef = compoundName;
            
            serviceInfo = new ODXServiceInfo(info, servicePortRef, info.getServiceURI());
            return serviceInfo;
          }
        }
      }
    }
    catch (Exception e) {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
      LogManager.getInstance().error("GENERAL.errorLocationType.ERR", portType.getQName().toString());
    }
    
    return serviceInfo;
  }
  
  /**
   * For each port info, a port declaration is created under portDeclODX, typed as the solution
   * namespace plus the port type name. For every port that is not a web port, a port type with its
   * request and response messages is also created under srvDeclODX. Each new element is inserted
   * as the first child, so the resulting order is the reverse of the map's iteration order, which
   * a HashMap does not fix.
   */
  public void createPortInformation(ODXElement srvDeclODX, ODXElement portDeclODX, HashMap<String, ODXPortInfo> serviceInfos) {
    try {
      Set<Entry<String, ODXPortInfo>> set = serviceInfos.entrySet();
      int counter = 0;
      for (Entry<String, ODXPortInfo> entry : set) {
        ODXPortInfo portInfo = entry.getValue();
        ODXPortTypeInfo portTypeInfo = portInfo.getPortTypeInfo();
        String portName = portTypeInfo.getName();
        
        // The counter advances only when a declaration is actually created, so the created ports
        // alternate Left, Right, Left in that order. A failed creation does not shift the pattern.
        ODXConstants orientation = (counter % 2 == 0) ? LEFT_ORIENTATION : RIGHT_ORIENTATION;
        ODXElement portODX = createPortDeclaration(portDeclODX, m_solutionNamespace + "." + portName,
                                                   portInfo.getName(), portInfo.getPortMode(),
                                                   portInfo.getServiceURI(), orientation);
        if (portODX != null) {
          portDeclODX.addFirstChild(portODX);
          counter++;
        }
        
        // Web ports get no port type element here.
        if (portInfo.getPortMode() != WEB_PORT) {
          ODXElement portTypeODX = createPortType(srvDeclODX, portName,
                                                  portTypeInfo.getMessageInfo('I'),
                                                  portTypeInfo.getMessageInfo('O'));
          if (portTypeODX != null) {
            srvDeclODX.addFirstChild(portTypeODX);
          }
        }
        
      }
    } catch (Exception e) {
      LogManager.getInstance().exception(e);
    }
  }
  
  /**
   * Creates one port type per entry, named after the port type with "PT" appended, e.g. "Order"
   * becomes "OrderPT". Each is inserted as the first child of srvDeclODX, and any exception is
   * logged and ends the loop.
   */
  public void createPortTypes(ODXElement srvDeclODX, HashMap<String, ODXPortTypeInfo> portTypeInfos) {
    try {
      Set<Entry<String, ODXPortTypeInfo>> set = portTypeInfos.entrySet();
      for (Entry<String, ODXPortTypeInfo> entry : set) {
        ODXPortTypeInfo portTypeInfo = entry.getValue();
        ODXElement portTypeODX = createPortType(srvDeclODX, portTypeInfo.getName() + "PT",
                                                portTypeInfo.getMessageInfo('I'),
                                                portTypeInfo.getMessageInfo('O'));
        if (portTypeODX != null) {
          srvDeclODX.addFirstChild(portTypeODX);
        }
      }
    } catch (Exception e) {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
    }
  }
  
  /**
   * A process name equal to the namespace gets an underscore appended, with a warning: "Sales" in
   * namespace "Sales" becomes "Sales_". Any other name is returned as given, and a null name
   * throws.
   */
  public static String ensureCorrectProcessName(String procName, String ns) {
    if (procName.equals(ns)) {
      LogManager.getInstance().warning("GENERAL.namespaceProcessnameIdentical.INF", procName, "_");
      procName += "_";
    }
    
    return procName;
  }
  
  /**
   * Every model gets version 1.3, the same two fixed identifiers, the designer-data XML namespace
   * and UTF-8 encoding. None of these values is derived from the input.
   */
  public ODXMetaModel createMetaModel(String name) {
    ODXMetaModel model = new ODXMetaModel(name);
    model.setMinorVersion(3L);
    model.setMajorVersion(1L);
    model.setCore("2b131234-7959-458d-834f-2dc0769ce683");
    model.setScheduleModel("66366196-361d-448d-976f-cab5e87496d2");
    model.setNameSpace("xmlns:om=\"http://schemas.microsoft.com/BizTalk/2003/DesignerData\"");
    // The header and trailer wrap the designer data in a preprocessor block, and that block raises
    // a compile error if __DESIGNER_DATA is ever defined.
    model.setHeader("#if __DESIGNER_DATA\n#error Do not define __DESIGNER_DATA.");
    model.setTrailer("#endif // __DESIGNER_DATA");
    model.setEncoding("utf-8");
    return model;
  }
  
  /**
   * Returns null for a null name. Otherwise it returns the name with special characters replaced
   * by '_' through Utils.replaceSpecialChars.
   */
  public String createValidVariableName(String name) {
    String cleanName = null;
    if (name != null) {
      cleanName = Utils.replaceSpecialChars(name, '_');
    }
    return cleanName;
  }
  
  /**
   * The correlation set type goes into Type, and the declaration is always marked with parameter
   * direction In.
   */
  public ODXElement createCorrelationDeclaration(String name, String setName, ODXElement parentODX) {
    ODXElement corrDeclarationODX = new ODXElement(CorrelationDeclaration, 
        Utils.createGUID(), parentODX);
    
    corrDeclarationODX.addProperty(new ODXProperty(Type, setName));
    corrDeclarationODX.addProperty(new ODXProperty(ParamDirection, In.toString()));
    corrDeclarationODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    corrDeclarationODX.addProperty(new ODXProperty(Name, name));
    corrDeclarationODX.addProperty(new ODXProperty(Signal, "False"));
    
    return corrDeclarationODX;   
  }
  
  public ODXElement createThrow(String name, String referenceName, ODXElement parentODX) {
    ODXElement throwODX = new ODXElement(Throw, Utils.createGUID(), parentODX);
    
    throwODX.addProperty(new ODXProperty(ThrownReference, referenceName));
    throwODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    throwODX.addProperty(new ODXProperty(Name, name));
    throwODX.addProperty(new ODXProperty(Signal, "False"));
    return throwODX;
  }
  
  public ODXElement createDelay(String name, String timeout, ODXElement parentODX) {
    ODXElement delayODX = new ODXElement(Delay, Utils.createGUID(), parentODX);
    
    delayODX.addProperty(new ODXProperty(Timeout, timeout));
    delayODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    delayODX.addProperty(new ODXProperty(Name, name));
    delayODX.addProperty(new ODXProperty(Signal, "False"));
    return delayODX;
  }
  
  /**
   * The given message is first formatted into a localized text, using the bundle for the logger's
   * current locale. That text becomes the ErrorMessage property, so the raw argument is never
   * stored as it is.
   */
  public ODXElement createTerminate(String name, String msg, ODXElement parentODX) {
    ODXElement terminateODX = new ODXElement(Terminate, Utils.createGUID(), parentODX);
    
    IResourceBundle rb = ABizTalkOdxgenResourceBundle.getBundle(LogManager.getInstance().getBundle().getLocale());
    msg = rb.formatString("ODXUTILS.terminateProcess.INF", new String[] {msg});
    terminateODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    terminateODX.addProperty(new ODXProperty(ErrorMessage, msg));
    terminateODX.addProperty(new ODXProperty(Name, name));
    terminateODX.addProperty(new ODXProperty(Signal, "False"));
    return terminateODX;
  }
  
  /**
   * Converts a duration such as P2Y1M1DT1H2M3S into C# code that constructs a TimeSpan, including
   * the trailing semicolon. The tokenizer returns designators as tokens, so each number is held in
   * d until the next designator assigns it. Years are ignored, and so are months before T.
   * Example: P2Y1M1DT1H2M3S gives "new System.TimeSpan(1,1,2,3,0);". A null duration is logged and
   * returns null.
   */
  public String createDotNetTimeSpan(String duration) {
    String span = null;
    try {
        String upperDuration = duration.toUpperCase();

        String day = "0";
        String hour = "0";
        String minute = "0";
        String second = "0";
        
        String d = null;
        // parse data, e.g. P2Y1M1DT1H2M3S
        boolean datePartRead = true;
        // The true flag makes the delimiter letters come back as tokens themselves; the switch
        // relies on this to tell which field the preceding number belongs to.
        StringTokenizer tok = new StringTokenizer(upperDuration, "PYMDTHMS", true);
        while (tok.hasMoreTokens()) {
          String token = tok.nextToken();
          switch (token.charAt(0)) {
          case 'P':
          case 'Y':
            break;
          case 'M':
            // months of the date part are ignored
            if (!datePartRead)
              minute = d;
            break;
          case 'D':
            day = d;
            break;
          case 'T':
            datePartRead = false;
            break;
          case 'H':
            hour = d;
            break;
          case 'S':
            second = d;
            break;
          default:
            d = token;
          }
        }
        
        // Fields whose designator never appeared stay "0". A designator with no number before it
        // inserts "null" into the text.
        span = "new System.TimeSpan(" + day + "," + hour + "," + minute + "," + second + ",0);";
    }
    catch (Exception e) {
      LogManager.getInstance().exception(e);
      LogManager.getInstance().error("GENERAL.errorLocation.ERR", duration);
    }    

    return span;
  }
  
  /**
   * isFault is stored as the text "True" or "False" in IsFaultMessage.
   */
  public ODXElement createCatch(String name, String exName, String exType, 
      boolean isFault, ODXElement parentODX) {
    ODXElement catchODX = new ODXElement(Catch, Utils.createGUID(), parentODX);
    
    catchODX.addProperty(new ODXProperty(ExceptionName, exName));
    catchODX.addProperty(new ODXProperty(ExceptionType, exType));
    if (isFault) {
      catchODX.addProperty(new ODXProperty(IsFaultMessage, "True"));
    }
    else {
      catchODX.addProperty(new ODXProperty(IsFaultMessage, "False"));
    }
    catchODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    catchODX.addProperty(new ODXProperty(Name, name));
    catchODX.addProperty(new ODXProperty(Signal, "False"));
    return catchODX;
  }
  
  public ODXElement createCompensation(String name, ODXElement parentODX) {
    ODXElement elem = new ODXElement(Compensation, Utils.createGUID(), parentODX);
    
    // The compensation handler is always marked as custom.
    elem.addProperty(new ODXProperty(IsCustom, "True"));
    elem.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    elem.addProperty(new ODXProperty(Name, name));
    elem.addProperty(new ODXProperty(Signal, "False"));
    return elem;
  }

  /**
   * Creates a Compensate element and links it to the target scope's transaction. The element is
   * returned even when the target is not found; in that case an error is logged and no Invokee
   * property is set.
   */
  public ODXElement createCompensate(String name, String targetName, ODXElement parentODX) {
    ODXElement elem = new ODXElement(Compensate, Utils.createGUID(), parentODX);
    
    elem.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    elem.addProperty(new ODXProperty(Name, name));
    elem.addProperty(new ODXProperty(Signal, "False"));
    
    /*
     * Search the enclosing scopes for the scope named targetName.
     */
    boolean scopeFound = false;
    // The search starts at the given parent itself and goes up through the ancestors. It stops at
    // the first Scope whose Name equals targetName, so an inner scope with the same name hides an
    // outer one.
    ODXElement scopeODX = parentODX;
    while (!scopeFound && scopeODX != null) {
      if (scopeODX.getType() == Scope) {
        String scopeName = scopeODX.getProperty(Name).getValue();
        if (scopeName != null && scopeName.equals(targetName)) {
          scopeFound = true;
          break;
        }
      }
      
      scopeODX = scopeODX.getParent();
    }

    if (scopeFound) {
      // An atomic transaction is preferred, and a long-running one is used only when the scope has
      // no atomic transaction child. The transaction's Name becomes the Invokee.
      ODXElement transactionODX = scopeODX.getChild(AtomicTransaction);
      if (transactionODX == null) {
        transactionODX = scopeODX.getChild(LongRunningTransaction);
      }
      
      if (transactionODX != null) {
        String invokee = transactionODX.getProperty(Name).getValue();
        elem.addProperty(new ODXProperty(Invokee, invokee));
      }
      else {
        LogManager.getInstance().error("ODXUtils.targetScopeWithoutCompHandler.ERR", targetName);
      }
    }
    else {
      LogManager.getInstance().error("ODXUtils.unknownTargetScope.ERR", targetName);
    }
    
    return elem;
  }

  public ODXElement createLongRunningTransaction(String name, ODXElement parentODX) {
    ODXElement elem = new ODXElement(LongRunningTransaction, Utils.createGUID(), parentODX);
    
    elem.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    elem.addProperty(new ODXProperty(Name, name));
    elem.addProperty(new ODXProperty(Signal, "False"));
    return elem;
  }
  
  public ODXElement createAtomicTransaction(String name, ODXElement parentODX) {
    ODXElement elem = new ODXElement(AtomicTransaction, Utils.createGUID(), parentODX);
    
    elem.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    elem.addProperty(new ODXProperty(Name, name));
    elem.addProperty(new ODXProperty(Signal, "False"));
    return elem;
  }
  
  /**
   * Turns the space-separated property list into PropertyRef children. Each Ref is the namespace,
   * a dot and the property with ':' replaced by '_'. Example: "ns0:Id ns0:Cust" with namespace
   * "Sol" gives "Sol.ns0_Id" and "Sol.ns0_Cust".
   */
  public ODXElement createCorrelationType(String elementName, String properties, String namespace, ODXElement parentODX) {
    ODXElement elem = new ODXElement(CorrelationType, Utils.createGUID(), parentODX);
    
    elem.addProperty(new ODXProperty(TypeModifier, "Internal"));
    elem.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    elem.addProperty(new ODXProperty(Name, elementName));
    elem.addProperty(new ODXProperty(Signal, "False"));
    
    // Splitting on a single space means two spaces in a row yield an empty entry, which becomes a
    // reference of just the namespace and a dot.
    String[] priopProps = properties.split(" ");
    for (int i=0; i < priopProps.length; ++i) {
      ODXElement propRef = new ODXElement(PropertyRef, Utils.createGUID(), elem);
      String fullPropName = namespace + "." + priopProps[i].replace(':', '_');
      propRef.addProperty(new ODXProperty(Ref, fullPropName));
      propRef.addProperty(new ODXProperty(ReportToAnalyst, "True"));
      // Every PropertyRef child gets the same name, "PropertyRef_1".
      propRef.addProperty(new ODXProperty(Name, "PropertyRef_1"));
      propRef.addProperty(new ODXProperty(Signal, "False"));
      elem.addChild(propRef);
    }
    
    return elem;
  }

  public ODXElement createStatementRef(String name, String correlationDecl,
      String correlationType, ODXElement parentODX) {
    ODXElement elem = new ODXElement(StatementRef, Utils.createGUID(), parentODX);

    // The correlation declaration goes into Initializes and the correlation type into Ref.
    elem.addProperty(new ODXProperty(Initializes, correlationDecl));
    elem.addProperty(new ODXProperty(Ref, correlationType));
    elem.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    elem.addProperty(new ODXProperty(Name, name));
    elem.addProperty(new ODXProperty(Signal, "False"));
    return elem;
  }

  /**
   * Writes a skeleton XLANG module and service named after the element's Name. It lists one port
   * line per PortDeclaration and one message line per MessageDeclaration found by getODXElements,
   * and ends with an empty body. Any exception is logged and the result is null.
   */
  public String createXLANG(ODXElement elementODX) {
    StringBuilder buffer = new StringBuilder();
    String xlang = null;
    
    try {
      buffer.append("[Microsoft.XLANGs.BaseTypes.BPELExportable(false)]\n");
      String name = elementODX.getProperty(Name).getValue();
      buffer.append("module " + name + "\n");
      buffer.append("{\n");
      buffer.append("[Microsoft.XLANGs.BaseTypes.BPELExportable(false)]\n");
      buffer.append("public service " + name + "\n{\n");
      
      ArrayList<ODXElement> list = getODXElements(PortDeclaration, elementODX);
      for (ODXElement portODX : list) {
        portODX.getProperty(IsWebPort);
        // The port modifier is lowercased for the port line, e.g. "Uses" becomes "uses".
        String portDirection = portODX.getProperty(PortModifier).getValue().toLowerCase();
        String portType = portODX.getProperty(Type).getValue();
        String portName = portODX.getProperty(Name).getValue();
        // Everything up to and including the first dot is removed: "Sol.OrderPT" becomes
        // "OrderPT", and "A.B.C" becomes "B.C".
        int pos = portType.indexOf('.');
        if (pos >=0) {
          portType = portType.substring(pos + 1);
        }
        buffer.append("[Microsoft.XLANGs.BaseTypes.BPELExportable(false)]\n");
        buffer.append("port " + portDirection + " " + portType + " " + portName + ";\n");            
      }
      
      list = getODXElements(MessageDeclaration, elementODX);
      buffer.append("\n");
      for (ODXElement declarationODX : list) {
        String declarationName = declarationODX.getProperty(Name).getValue();
        String type = declarationODX.getProperty(Type).getValue();
        int pos = type.indexOf('.');
        if (pos >=0) {
          type = type.substring(pos + 1);
        }
        buffer.append("message " + type + " " + declarationName +";\n");
      }

      buffer.append("\n");
      buffer.append("body ()\n");
      buffer.append("{\n");
      buffer.append("}\n");
      buffer.append("}\n");
      buffer.append("}\n");

      xlang = buffer.toString();
    } catch (Exception e) {
      LogManager.getInstance().exception(e);
    }    
  
    return xlang;
  }

  /**
   * Without a comment, the description falls back to a localized fork-point text from the resource
   * bundle, so the element always carries AnalystComments.
   */
  public ODXElement createParallel(ODXElement parentODX, String name, String comment) {
    ODXElement parallelODX = new ODXElement(Parallel, Utils.createGUID(), parentODX);
    parallelODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    parallelODX.addProperty(new ODXProperty(Name, name));
    parallelODX.addProperty(new ODXProperty(Signal, "False"));
    
    if (comment != null) {
      setDescription(parallelODX, comment);
    }
    else {
      IResourceBundle rb = ABizTalkOdxgenResourceBundle.getBundle(LogManager.getInstance().getBundle().getLocale());
      setDescription(parallelODX, rb.getString("ODXUTILS.forkPoint.INF"));
    }
    
    return parallelODX;
  }
  
  public ODXElement createParallelBranch(ODXElement parallelODX, String name) {
    ODXElement branchODX = new ODXElement(ParallelBranch, Utils.createGUID(), parallelODX);
    // Ghost branches are flagged as such in the designer data; the flag is set on every parallel
    // branch created here.
    branchODX.addProperty(new ODXProperty(IsGhostBranch, "True"));
    branchODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    branchODX.addProperty(new ODXProperty(Name, name));
    branchODX.addProperty(new ODXProperty(Signal, "False"));
    return branchODX;
  }
  
  /**
   * As in createParallel, a missing comment is replaced by a localized decision-point text.
   */
  public ODXElement createDecision(ODXElement parentODX, String name, String comment) {
    ODXElement decisionODX = new ODXElement(Decision, Utils.createGUID(), parentODX);
    decisionODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    if (comment != null) {
      setDescription(decisionODX, comment);
    }
    else {
      IResourceBundle rb = ABizTalkOdxgenResourceBundle.getBundle(LogManager.getInstance().getBundle().getLocale());
      setDescription(decisionODX, rb.getString("ODXUTILS.decisionPoint.INF"));
    }
    decisionODX.addProperty(new ODXProperty(Name, name));
    decisionODX.addProperty(new ODXProperty(Signal, "False"));
    return decisionODX;
  }
  
  /**
   * A null expression makes this the else branch: it is named "Else" and gets no Expression
   * property. correctDecisionBranches later uses that missing property to find the else branch and
   * move it last.
   */
  public ODXElement createDecisionBranch(ODXElement decisionODX, String name, String expression) {
    ODXElement branchODX = new ODXElement(DecisionBranch, Utils.createGUID(), decisionODX);
    branchODX.addProperty(new ODXProperty(IsGhostBranch, "True"));
    branchODX.addProperty(new ODXProperty(AnalystComments, "Decision required"));
    branchODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    if (expression != null) {
      branchODX.addProperty(new ODXProperty(Name, name));
      branchODX.addProperty(new ODXProperty(Expression, expression));
    }
    else {
      branchODX.addProperty(new ODXProperty(Name, "Else"));
    }
    branchODX.addProperty(new ODXProperty(Signal, "False"));
    return branchODX;
  }
  
  public ODXElement createEmpty(ODXElement parentODX, String name) {
    // An empty activity is represented by a Task element that has only a name.
    ODXElement emptyODX = new ODXElement(Task, Utils.createGUID(), parentODX);
    emptyODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    emptyODX.addProperty(new ODXProperty(Name, name));
    emptyODX.addProperty(new ODXProperty(Signal, "False"));
    return emptyODX;
  }

  /**
   * The parameter direction is stored using the constant's toString form, e.g. In or Out.
   */
  public ODXElement createMessageDeclaration(String name, String typeName, ODXElement parentODX, ODXConstants paramDir) {
    ODXElement declODX = new ODXElement(MessageDeclaration, Utils.createGUID(), parentODX);
    declODX.addProperty(new ODXProperty(Type, typeName));
    declODX.addProperty(new ODXProperty(ParamDirection, paramDir.toString()));
    declODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    declODX.addProperty(new ODXProperty(Name, name));
    declODX.addProperty(new ODXProperty(Signal, "False"));
    return declODX;
  }
  
  public ODXElement createLoop(String name, String expression, ODXElement parentODX) {
    ODXElement loopODX = new ODXElement(While, Utils.createGUID(), parentODX);
    // A null loop condition is replaced by a comment line, so the Expression property is never
    // null.
    if (expression == null)
      expression = "// n/a"; // expression must not be empty
    loopODX.addProperty(new ODXProperty(Expression, expression));
    loopODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    loopODX.addProperty(new ODXProperty(Name, name));
    loopODX.addProperty(new ODXProperty(Signal, "False"));
    return loopODX;
  }

  /**
   * Declarations of type System.Xml.XmlDocument also get UseDefaultConstructor set to True. A null
   * type name throws.
   */
  public ODXElement createVariableDeclaration(String name, String typeName,
                                              ODXElement parentODX, ODXConstants paramDir) {
    ODXElement declODX = new ODXElement(VariableDeclaration, Utils.createGUID(), parentODX);
    if (typeName.equals("System.Xml.XmlDocument")) {
      declODX.addProperty(new ODXProperty(UseDefaultConstructor, "True"));
    }
    declODX.addProperty(new ODXProperty(Type, typeName));
    declODX.addProperty(new ODXProperty(ParamDirection, paramDir.toString()));
    declODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    declODX.addProperty(new ODXProperty(Name, name));
    declODX.addProperty(new ODXProperty(Signal, "False"));
    return declODX;
  }

  //****************************************************************************
  // Object factory methods for BizTalk and ODX elements
  //****************************************************************************
  public ODXElement createMultipartMessageType(ODXElement parentODX, String namespace, 
      String bizTalkType, ArrayList<Part> parts) {
    // Builds a multipart message type with one PartDeclaration per WSDL part.
    // System.Xml.XmlDocument needs no type and returns null. So do an empty or null part list,
    // which is logged, and any exception.
    ODXElement messageTypeODX = new ODXElement(MultipartMessageType, Utils.createGUID(), parentODX);
    
    String messageName = bizTalkType;
    if (messageName.equals("System.Xml.XmlDocument"))
      return null; // not required
    
    // A leading namespace is removed up to the first dot only. With namespace "A.B" and type
    // "A.B.Order" the name becomes "B.Order", not "Order".
    if (messageName.startsWith(namespace + ".")) {
      int pos = messageName.indexOf('.');
      messageName = messageName.substring(pos + 1);
    }
    
    try {
      messageTypeODX.addProperty(new ODXProperty(TypeModifier, "Internal"));
      messageTypeODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
      messageTypeODX.addProperty(new ODXProperty(Name, messageName));
      messageTypeODX.addProperty(new ODXProperty(Signal, "False"));
  
      // create message parts if required
      if (parts == null || parts.size() == 0) {
        LogManager.getInstance().error("ODXUTILS.noMessageParts.INF", bizTalkType);
        messageTypeODX = null;
      }
      else {
        // create single parts
        boolean isBodyPart = true;
        for (int i=0; i < parts.size(); ++i) {
          Part wsdlPart = parts.get(i);
          
          ODXElement partDeclaration = new ODXElement(PartDeclaration, Utils.createGUID(), messageTypeODX);
          messageTypeODX.addChild(partDeclaration);
          // element name of the part, falls back to the type name
          QName sourceType = wsdlPart.getElementName();
          // type name of the part
          QName elementName = wsdlPart.getTypeName();
          // Parts typed with an XML Schema built-in type are mapped to a .NET simple type. An
          // unmapped base64Binary falls back to the solution namespace plus ".Reference".
          boolean partIsXMLType = (elementName != null  && elementName.getNamespaceURI().equals("http://www.w3.org/2001/XMLSchema"));
          String partType = null;
          if (partIsXMLType)  {
            partType = Utils.mapDotNetSimpleType(elementName.getLocalPart());
            if (partType == null && elementName.getLocalPart().equals("base64Binary")) {
              partType = m_solutionNamespace + "." + "Reference";
            }
          }
          
          // Other parts are resolved through the data manager by their element name, or by their
          // type name when they have no element name.
          if (partType == null) {
            if (sourceType == null) {
              sourceType = wsdlPart.getTypeName();
            }
            if (sourceType == null) {
              LogManager.getInstance().error("ODXUTILS.noPartType.ERR", messageName + "." + wsdlPart.getName());
            }
            else {
              partType = m_dataMgr.determineClassName(sourceType);
            }
          }
          // When no class could be determined, the part falls back to System.Xml.XmlDocument and
          // an error is logged, so every part gets a ClassName.
          if (partType == null) {
            partType = "System.Xml.XmlDocument";
            LogManager.getInstance().error("ODXUTILS.noClassName.ERR", String.valueOf(sourceType));
          }
          
          partDeclaration.addProperty(new ODXProperty(ClassName, partType));
          if (isBodyPart) {
            isBodyPart = false;
            partDeclaration.addProperty(new ODXProperty(IsBodyPart, "True"));
          }
          else {
            partDeclaration.addProperty(new ODXProperty(IsBodyPart, "False"));
          }
          partDeclaration.addProperty(new ODXProperty(ReportToAnalyst, "True"));
          partDeclaration.addProperty(new ODXProperty(Name, wsdlPart.getName()));
          partDeclaration.addProperty(new ODXProperty(Signal, "False"));
        }
      }
    }
    catch (Exception e) {
      LogManager.getInstance().exception(e);
      messageTypeODX = null;
    }

    return messageTypeODX;
  }
  
  /**
   * Collects matching elements depth-first in child order. A matching element is added without
   * searching its own children, so matches nested inside a match are not returned. A null parent
   * throws.
   */
  public ArrayList<ODXElement> getODXElements(ODXConstants type, ODXElement parent) {
    ArrayList<ODXElement> list = new ArrayList<ODXElement>();
    if (parent.getType() == type) {
      list.add(parent);
    }
    else {
      ArrayList<ODXElement> chlist = parent.getChildren();
      for (ODXElement elementODX : chlist) {
        list.addAll(getODXElements(type, elementODX));
      } 
    }
    
    return list;
  }
  
  /**
   * A '(' with no ')' after it makes substring throw. The exception is logged and the query is
   * returned unchanged, e.g. "string(/a" stays "string(/a".
   */
  private static String extractPureQuery(String query) {
    /*
     * Returns the part between the first '(' and the last ')', e.g. for
     * string(/node1/node2) the result is /node1/node2
     */
    String pureQuery = null;
    try {
      int pos = query.indexOf('(');
      if (pos >= 0) {
        pureQuery = query.substring(pos + 1, query.lastIndexOf(')'));
      }
      else {
        pureQuery = query;
      }
    } catch (Exception e) {
      LogManager.getInstance().exception(e);
      LogManager.getInstance().error("GENERAL.errorLocation.ERR", query);
      pureQuery = query;
    }
    
    return pureQuery;
  }
  
  /**
   * Turns a BPEL query into an XLANG xpath() call on the from expression. Quotes are removed and
   * the query is trimmed. A number, boolean or string wrapper overrides the dataType argument, and
   * the path inside the wrapper is rewritten step by step as namespace-neutral local-name() tests.
   */
  public static String createXPath(String from, String query, HashMap<String,String> namespaces, char dataType) {
    StringBuilder xpath = new StringBuilder();
    
    query = Utils.removeChar('"', query);
    query = Utils.removeChar('\'', query);
    query = query.trim();
    // These are prefix tests, so "string-length(...)" also selects 'S'. An 'I' or 'D' type can
    // only come from the caller.
    if (query.startsWith("number")) {
      dataType = 'N';
    }
    else if (query.startsWith("boolean")) {
      dataType = 'B';
    }
    else if (query.startsWith("string")) {
      dataType = 'S';
    }
    
    query = extractPureQuery(query);
    String[] parts = query.split("/");
    for (String field : parts) {
      if (field.length() == 0)
        continue;
      
      // A step with no prefix is matched by local name only. A prefix missing from the namespace
      // map produces a namespace URI made from a placeholder text plus the prefix, instead of
      // failing.
      String uri = null; // default namespace
      String prefix = Utils.getPrefix(field);
      if (prefix != null) {
        uri = namespaces.get(prefix);
        if (uri == null)
          uri = "Undefined_URI_for_prefix_" + prefix;
      }
      
      String name = Utils.removePrefix(field);
      if (uri == null) {
        xpath.append("/*" + "[local-name()=" + "'" + name + "']");
      }
      else {
        xpath.append("/*" + "[local-name()=" + "'" + name + "'" + " and namespace-uri()=" + "'" + uri + "'" + "]");
      }
    }
    
    String path = null;
    // 'S' and 'D' are cast to System.String, 'N' to System.Double, 'B' to System.Boolean and 'I'
    // to System.Int32, each by taking string() of the path. Any other type, such as 'X', returns
    // the bare node path with no cast, which is how assignment targets are written.
    switch (dataType) {
    case 'S':
    case 'D':
      path = "(System.String) xpath(" + from + ", " + "\"string(" + xpath.toString() + ")\")";
      break;
    case 'N':
      path = "(System.Double) xpath(" + from + ", " + "\"string(" + xpath.toString() + ")\")";
      break;
    case 'B':
      path = "(System.Boolean) xpath(" + from + ", " + "\"string(" + xpath.toString() + ")\")";
      break;
    case 'I':
      path = "(System.Int32) xpath(" + from + ", " + "\"string(" + xpath.toString() + ")\")";
      break;
    default:
      path = "xpath(" + from + ", " + "\"" + xpath.toString() + "\"" + ")";
    }
    
    return path;
  }

  @SuppressWarnings("unchecked")
  public char determineDataType(VariableInfo varInfo, String partName, 
      String query, HashMap<String,String> namespaces) {
    final char STRING_TYPE = 'S';
    final char INT_TYPE = 'I';
    final char NUMBER_TYPE = 'N';
    final char BOOL_TYPE = 'B';
    final char UNKNOWN_TYPE = 'X';
    
    char dataType = UNKNOWN_TYPE;
    try {
      MessageInfo msgInfo = varInfo.getMessageInfo();
      if (msgInfo != null) {
        Part part = msgInfo.getMessagePart(partName);
        if (part != null) {
          QName elementType = part.getElementName();
          if (elementType == null) {
            elementType = part.getTypeName();
          }
          SchemaInfo schemaInfo = m_dataMgr.getSchemaForElement(elementType);
          if (schemaInfo != null) {
            Document doc = Utils.createSchemaInstanceDom4j(
                schemaInfo.getSchema().getSchemaDocument().getRootElement().getElement(),
                elementType.getLocalPart(), false, true);
            if (doc != null) {
              // Parts defined by a type rather than an element get their root renamed to the part
              // name, so queries written against the part name can match.
              if (part.getElementName() == null) {
                doc.getRootElement().setName(partName);
              }
              
              XPath path = DocumentHelper.createXPath(query);
              path.setNamespaceURIs(namespaces);
              Node node = path.selectSingleNode(doc);
              if (node != null) {
                String res = node.getText();
                if (res != null) {
                  res = res.trim();
                }
                if (res != null && res.length() > 0) {
                  // The order of these tests decides the type: "true" or "false" gives 'B', the
                  // literal "string" gives 'S', any text with '-' gives 'D', and any text with '.'
                  // gives 'N'. Any other non-empty text, such as "42", gives 'I'.
                  if (res.equals("true") || res.equals("false")) {
                    dataType = BOOL_TYPE;
                  }
                  else if (res.equals("string")) {
                    dataType = STRING_TYPE;
                  }
                  else if (res.contains("-")) {
                    dataType = 'D';
                  }
                  else if (res.contains(".")){
                    dataType = NUMBER_TYPE;
                  }
                  else {
                    dataType = INT_TYPE;
                  }
                }
              }
            }
          }
          else {
            LogManager.getInstance().error("ODXUTILS.noElementDefinition.ERR", part.getName());
          }
        }
        else {
          LogManager.getInstance().error("ODXUTILS.noMessagePart.ERR", partName);
        }
      }
    } catch (Exception e) {
      LogManager.getInstance().exception(e);
      LogManager.getInstance().error("GENERAL.errorLocationName.ERR", varInfo.getName());
    }
    
    return dataType;
  }
  
  /**
   * Produces one C# statement "target = source;" for a BPEL copy, preceded by DOM loading code
   * when the source is literal XML. Source and target each resolve to a variable, an optional part
   * and an optional XPath. Side effects: namespace prefixes are added to copyInfo.namespaces, and
   * a temporary XmlDocument variable may be added to the shared map. Errors are logged and the
   * result is null.
   */
  public String buildDotNetCopyExpression(BPELCopyInfo copyInfo, ODXElement processODX) {
    String fromPath = null;
    String toPath = null;
    String expression = null;
    String domCreationCode = null;
    
    try {
      String query = null;
      VariableInfo fromVarInfo = findVariableInfo(copyInfo.fromName, processODX);
      String fromPart = null;
      // A response message with exactly one part is read from the part named after the operation
      // with "Result" appended, e.g. operation "GetOrder" gives part "GetOrderResult", whatever
      // part the copy names.
      if (fromVarInfo != null && 
          fromVarInfo.getMessageInfo() != null && fromVarInfo.getMessageInfo().isResponseMessage() &&
          fromVarInfo.getMessageInfo().getMessageParts().size() == 1) {
        fromPart = fromVarInfo.getMessageInfo().getOperationName() + "Result";
      }
      else {
        fromPart = copyInfo.fromPart;
      }
      // renameQueryRoot returns null when there is no from-query or no known from-variable, and
      // that case is handled in the first branch below.
      query = renameQueryRoot(copyInfo.fromQuery, fromVarInfo, copyInfo.namespaces);
      if (query == null) {
        fromPath = copyInfo.fromName;
        if (fromPath == null) {
          query = copyInfo.fromExpression;
          if (query != null) {
            query = query.trim();
            // Literal XML is loaded into a fixed temporary XmlDocument variable. Its quotes are
            // doubled because it is placed in a C# verbatim string. An all-blank from-expression
            // makes charAt throw, and the method returns null.
            if (query.charAt(0) == '<') {
              String xmlDOMVarName = "varXMLDOM_tmp_literal";
              query = query.replaceAll("\"", "\"\"");
              domCreationCode = xmlDOMVarName + ".LoadXml(@\"" + query + "\")";
              fromPath = xmlDOMVarName;
              // register pseudo variable info
              createLocalXmlVariable(xmlDOMVarName, processODX.getOID() + "." + xmlDOMVarName);
            }
            else {
              // Non-XML expressions are translated by DotNetExpression. If it gives no result, the
              // from side becomes a comment naming the original expression, so the generated code
              // keeps a clear placeholder.
              DotNetExpression dNetExpr = new DotNetExpression(copyInfo.namespaces, processODX, this);
              String sNetExpr = dNetExpr.transform(copyInfo.fromExpression);
              if (sNetExpr != null) {
                fromPath = sNetExpr;
              }
              else {
                fromPath = "// create manually from: " + copyInfo.fromExpression;
              }
            }
          }
          else {
            fromPath = "// empty from-expression. Please create manually.";
          }
        }
        else if (fromPart != null) {
          fromPath += "." + fromPart;
        }
      }
      else {
        fromPath = copyInfo.fromName;
        if (fromPart != null) {
          fromPath = copyInfo.fromName + "." + fromPart;
        }
        // The data type is derived from the original query and part, not from the renamed query.
        char dataType = determineDataType(fromVarInfo, copyInfo.fromPart, copyInfo.fromQuery, copyInfo.namespaces);
        // A query with a second '/' has at least two steps and is wrapped in an xpath() call. A
        // single step such as "/nsodx:Order" addresses the whole part, so the plain
        // "variable.part" reference is kept.
        if (query.indexOf('/', 1) > 0) {
          fromPath = createXPath(fromPath, query, copyInfo.namespaces, dataType);
        }
      }
      
      // determine to location
      query = renameQueryRoot(copyInfo.toQuery, findVariableInfo(copyInfo.toName, processODX), copyInfo.namespaces);
      if (query == null) {
        toPath = copyInfo.toName;
        if (copyInfo.toPart != null) {
          toPath += "." + copyInfo.toPart;
        }
      }
      else {
        toPath = copyInfo.toName;
        if (copyInfo.toPart != null) {
          toPath = copyInfo.toName + "." + copyInfo.toPart;
        }
        if (query.indexOf('/', 1) > 0) {
          // The target is built with type 'X', so it is a bare xpath() expression with no cast and
          // can be assigned to.
          toPath = createXPath(toPath, query, copyInfo.namespaces, 'X');
        }
      }
      
      if (domCreationCode != null) {
        expression = domCreationCode + ";\n" + toPath + " = " + fromPath + ";";
      }
      else {
        expression = toPath + " = " + fromPath + ";";
      }
    } catch (Exception e) {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
      LogManager.getInstance().error("ODXUTILS.errorLocation.ERR", copyInfo.toString());
      expression = null;
    }
    
    return expression;
  }
  
  /**
   * Replaces the first occurrence of fromRoot only when "/" plus fromRoot occurs in the query.
   * String.replaceFirst treats fromRoot as a regular expression and toRoot as a replacement
   * pattern. Example: "/Order/Id" with "Order" and "Root" gives "/Root/Id". A null query throws.
   */
  public static String renameQuery(String query, String fromRoot, String toRoot) {
    String newQuery = query;
    if (query.contains("/" + fromRoot)) {
      newQuery = newQuery.replaceFirst(fromRoot, toRoot);
    }
    return newQuery;
  }
  
  @SuppressWarnings("unchecked")
  public String renameQueryRoot(String query, VariableInfo varInfo, HashMap<String, String> namespaces) {
    String newQuery = null;
    if (query != null && varInfo != null) {
      newQuery = query;
      int pos = newQuery.indexOf('/');
      if (pos != 0) {
        // no absolute path => no update of path required
        return newQuery;
      }

      // get root of query
      pos = newQuery.indexOf('/', pos + 1);
      
      MessageInfo msgInfo = varInfo.getMessageInfo();
      if (msgInfo != null) {
        // get type name of the root element
        ArrayList<Part> messageParts = msgInfo.getMessageParts();
        for (Part wsdlPart : messageParts) {
          // Only parts described by a type name are considered; parts that have just an element
          // name are skipped. The first part whose type resolves wins.
          QName elementType = wsdlPart.getTypeName();
          if (elementType != null) {
            VarTypeInfo typeInfo = m_dataMgr.getVarTypeInfo(elementType);
            if (typeInfo != null) {
              String rootElementName = typeInfo.getElementDeclaration().getW3cElement().getAttribute("name");
              
              // is an entry for the namespace available in the map<prefix,ns>
              String namespacePrefix = "nsodx";
              // Picks the first unused prefix out of "nsodx", "nsodx1", "nsodx2" and so on. Each
              // call therefore adds a new entry, even when the same namespace is already mapped.
              int counter = 1;
              while ((String)namespaces.get(namespacePrefix) != null) {
                namespacePrefix = "nsodx" + counter++;
              }
              // add new prefix/namespace entry
              namespaces.put(namespacePrefix, elementType.getNamespaceURI());
              // Example: "/x/Id" with root element "Order" in namespace "urn:o" and an empty map
              // adds nsodx for "urn:o" and returns "/nsodx:Order/Id".
              newQuery = "/" + namespacePrefix + ":" + rootElementName;
              
              // create new path
              if (pos > 0) {
                // append next step to new path
                newQuery += query.substring(pos);
              }
              return newQuery;
            }
            else {
              LogManager.getInstance().error("ODXUTILS.noElementDefinition.ERR", elementType.toString());
            }
          }
        }
      }
      else {
        LogManager.getInstance().error("ODXUTILS.noMessageInformation.ERR", varInfo.getName());
      }
    }
    
    return newQuery;
  }
 
  /**
   * Joins the solution namespace, everything in dotNetType before its last dot, and the message
   * name plus "_" plus the lowercased element name. Example: "Sol", "A.B.Order", "Msg" and "Item"
   * give "Sol.A.B.Msg_item". A dotNetType without a dot throws.
   */
  public String createODXMessageTypeName(String computeType, String dotNetType, String biztalkOdxMsgName,  String elementName) {
    int pos = dotNetType.lastIndexOf(".");
    String nsPrefix = dotNetType.substring(0, pos);
    String parameterData = m_solutionNamespace + "." + nsPrefix + "." + biztalkOdxMsgName + "_" + elementName.toLowerCase();
    return parameterData;
  }
  
  public ODXElement createMessageAssignment(String name, String expression, ODXElement parentODX) {
    ODXElement elem = new ODXElement(MessageAssignment, Utils.createGUID(), parentODX);
    
    elem.addProperty(new ODXProperty(Expression, expression));
    elem.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    // The given name is prefixed with "Assign: " to form the shape's display name.
    elem.addProperty(new ODXProperty(Name, "Assign: " + name));
    elem.addProperty(new ODXProperty(Signal, "False"));
    return elem;
  }
  
  public ODXElement createConstructMessage(String messageName, ODXElement parentODX) {
    ODXElement elem = new ODXElement(Construct, Utils.createGUID(), parentODX);
    
    elem.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    elem.addProperty(new ODXProperty(Name, messageName));
    elem.addProperty(new ODXProperty(Signal, "False"));
    return elem;
  }

  public InputDataMgr getInputDataMgr() {
    return m_dataMgr;
  }

  /**
   * For every part of the variable's message, emits C# that loads a schema-generated sample
   * instance into a variable named "varXMLDOM_" plus the part name, then assigns that document to
   * the part. Each such variable is registered in the shared map. The result is an empty string
   * when nothing could be generated, since errors are only logged.
   */
  private String createDomLoadingCode(String varName, ODXElement processODX) {
    StringBuilder domCode = new StringBuilder();

    try {
      // we're loading the xml instance from a schema
      VariableInfo varInfo = findVariableInfo(varName, processODX);
      if (varInfo != null) {
        MessageInfo msgInfo = varInfo.getMessageInfo();
        if (msgInfo != null) {
          ArrayList<Part> messageParts = msgInfo.getMessageParts();
          for (Part wsdlPart : messageParts) {
            QName elementType = wsdlPart.getElementName();
            if (elementType == null) {
              elementType = wsdlPart.getTypeName();
            }
            
            SchemaInfo schemaInfo = m_dataMgr.getSchemaForElement(elementType);
            String xmlInstance = null;
            if (schemaInfo != null) {
              // The sample instance comes from the schema holding the part's element. When the
              // part has no element name, its type name is used instead.
              xmlInstance = Utils.createSchemaInstanceAsString(
                  schemaInfo.getSchema().getSchemaDocument().getRootElement().getElement(),
                  elementType.getLocalPart(), true, true, true);
            }
            if (xmlInstance != null) {
              String xmldomName = "varXMLDOM_" + wsdlPart.getName();
              xmlInstance = xmlInstance.replaceAll("\"", "\"\""); // every quote must be doubled
              String valueAssignment = xmldomName + ".LoadXml(@\"" + xmlInstance + "\");";
              domCode.append(valueAssignment + "\n");
              
              // we're adding the variable to the variable list so that it can be used in a Copy statement
              domCode.append(varName + "." + wsdlPart.getName() + " = " + xmldomName + ";" + "\n");
              
              // register pseudo variable declaration
              createLocalXmlVariable(xmldomName, processODX.getOID() + "." + xmldomName);
            }
            else {
              LogManager.getInstance().error("ODXUTILS.noElementDefinition.ERR", elementType.toString());
            }
          }
        }
        else {
          LogManager.getInstance().error("ODXUTILS.noMessageInformation.ERR", varName);
        }
      }
      else {
        LogManager.getInstance().error("ODXUTILS.noMessageInformation.ERR", varName);
      }
      
    } catch (Exception e) {
      LogManager.getInstance().exception(e);
      LogManager.getInstance().error("GENERAL.errorLocationName.ERR", varName);
    }
    
    return domCode.toString();
  }
  
  /*
   * BPEL has direct access to XmlDOM documents. Thus a XMLDOMVar must be created if
   * it is used in a Copy statement. The created XMLDOMVar is locally visible.
   */
  private void createLocalXmlVariable(String xmlDomVarName, String scopeID) {
    // The scope ID is used as the map key and has the same OID-dot-name form that findVariableInfo
    // builds, so the variable can be found from that element downward. An existing entry with the
    // same key is replaced. The type is set after insertion on the same object, so the stored
    // entry has it.
    VariableInfo varInfo = new VariableInfo(xmlDomVarName, scopeID);
    m_varDefs.put(scopeID, varInfo);
    varInfo.setTypeName(new QName("System.Xml.XmlDocument"));
  }
  
  /**
   * Builds a Construct shape holding one MessageRef per distinct target variable and a single
   * MessageAssignment with all generated code. When a target is first seen and its copy has a
   * to-query, the DOM loading code for that target is queued ahead of its assignments, so the
   * parts exist before XPath writes into them. Copies that fail are left out.
   */
  public ODXElement createConstructMessage(String messageName, ArrayList<BPELCopyInfo> copies,
      ODXElement parentODX, ODXElement processODX) {
    
    ODXElement constructODX = createConstructMessage(messageName, parentODX);
    
    // iterate through all copy statements
    HashMap<String,String> uniqueAssignbadges = new HashMap<String,String>();
    ArrayList<String> assignments = new ArrayList<String>();
    for (BPELCopyInfo copyInfo : copies) {
     
      // The map is used only as a set of target names already handled, so repeated copies into the
      // same target share one MessageRef.
      if (uniqueAssignbadges.get(copyInfo.toName) == null) {
        // this is the first copy statement for this target => add new assignment badge
        uniqueAssignbadges.put(copyInfo.toName, copyInfo.toName);
        ODXElement assignODX = createMessageAssignRef(copyInfo.toName, constructODX);
        constructODX.addChild(assignODX);

        String domCreationCode;
        if (copyInfo.toQuery != null) {
          domCreationCode = createDomLoadingCode(copyInfo.toName, processODX);
          if (domCreationCode != null) {
            assignments.add(domCreationCode);
          }
        }
        
      }
      
      String dotNetCode = buildDotNetCopyExpression(copyInfo, processODX);
      if (dotNetCode != null) {
        assignments.add(dotNetCode + "\n");
      }
    }
    
    // add assignments to message assign activity
    StringBuilder allAssignments = new StringBuilder();
    for (String assignment : assignments) {
      allAssignments.append(assignment);
    }
    
    // check whether the list contains at least ones assignment
    if (allAssignments.length() == 0) {
      allAssignments.append("// No copy information was found in BPEL file. Please create manually!");
    }
    
    ODXElement assignBadgeODX = createMessageAssignment(messageName, allAssignments.toString(), constructODX);
    constructODX.addChild(assignBadgeODX);
    
    return constructODX;
  }

  /**
   * Creates a Transform shape whose class is the solution namespace plus the cleaned message name.
   * rightMessages become input references and leftMessages output references. Each list is
   * numbered from 1 on its own, so two inputs and one output give input refs _1 and _2 and output
   * ref _1.
   */
  public ODXElement createMessageTransform(String messageName, ArrayList<String> rightMessages,
      ArrayList<String> leftMessages, ODXElement parentODX) {
    ODXElement transformODX = new ODXElement(Transform, Utils.createGUID(), parentODX);
    
    messageName = createValidVariableName(messageName);
    transformODX.addProperty(new ODXProperty(ClassName, m_solutionNamespace + "." + messageName));
    transformODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    transformODX.addProperty(new ODXProperty(Name, messageName));
    transformODX.addProperty(new ODXProperty(Signal, "False"));
    
    int msgCounter = 1;
    for (String inMessageName : rightMessages) {
      ODXElement msgRefODX = createMessagePartRef(inMessageName, "MessagePartReference_" + msgCounter,
          'I', transformODX);
      transformODX.addChild(msgRefODX);
      msgCounter++;
    }
    
    msgCounter = 1;
    for (String outMessageName : leftMessages) {
      ODXElement msgRefODX = createMessagePartRef(outMessageName, "MessagePartReference_" + msgCounter,
          'O', transformODX);
      transformODX.addChild(msgRefODX);
      msgCounter++;
    }
    
    return transformODX;
  }
  
  /**
   * A name of the form message.part is split at the first dot when that dot is not the first
   * character: "req.body" gives MessageRef "req" and PartRef "body". Without such a dot, no
   * PartRef is set. Direction 'I' links the reference as input, and any other character links it
   * as output.
   */
  private ODXElement createMessagePartRef(String messageName, String name, char direction,
      ODXElement parentODX) {
    
    String partName = null;
    int pos = messageName.indexOf('.');
    if (pos > 0) {
      // messageName.partName
      partName = messageName.substring(pos + 1);
      messageName = messageName.substring(0, pos);
    }
    
    ODXElement messageRefODX = new ODXElement(MessagePartRef, Utils.createGUID(), parentODX);
    messageRefODX.addProperty(new ODXProperty(MessageRef, messageName));
    if (partName != null) {
      messageRefODX.addProperty(new ODXProperty(PartRef, partName));
    }
    messageRefODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    messageRefODX.addProperty(new ODXProperty(Name, name));
    messageRefODX.addProperty(new ODXProperty(Signal, "False"));
    if (direction == 'I') {
      messageRefODX.setParentLink("Transform_InputMessagePartRef");
    }
    else {
      messageRefODX.setParentLink("Transform_OutputMessagePartRef");
    }
    return messageRefODX;
  }
  
  /**
   * The parent link is fixed here to Construct_MessageRef, and doPostProcessing keeps an existing
   * link for MessageRef elements. No Name property is set.
   */
  public ODXElement createMessageAssignRef(String mesgVarRefName, ODXElement parentODX) {
    ODXElement assignODX = new ODXElement(MessageRef, Utils.createGUID(), parentODX);
    assignODX.setParentLink("Construct_MessageRef");
    assignODX.addProperty(new ODXProperty(Ref, mesgVarRefName));
    assignODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    assignODX.addProperty(new ODXProperty(Signal, "False"));
    return assignODX;
  }

  /**
   * Puts the code for all copies, one statement per line, into a single Expression. Unlike
   * createConstructMessage, nothing is added when the list is empty.
   */
  public ODXElement createVariableAssignments(String name, 
      ArrayList<BPELCopyInfo> copies,
      ODXElement parentODX, ODXElement processODX) {
    
    ODXElement assignmentODX = new ODXElement(VariableAssignment, Utils.createGUID(), parentODX);
      
    // iterate through all copy statements
    StringBuilder allAssignments = new StringBuilder();
    for (BPELCopyInfo copyInfo : copies) {
      String dotNetCode = buildDotNetCopyExpression(copyInfo, processODX);
      allAssignments.append(dotNetCode + "\n");
    }
    
    assignmentODX.addProperty(new ODXProperty(Expression, allAssignments.toString()));
    assignmentODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    assignmentODX.addProperty(new ODXProperty(Name, name));
    assignmentODX.addProperty(new ODXProperty(Signal, "False"));
      
    return assignmentODX;
  }

  public ODXElement createVariableAssignment(String name, String variable, String expr, ODXElement parentODX) {
    ODXElement assignmentODX = new ODXElement(VariableAssignment, Utils.createGUID(), parentODX);
    
    String expression = null;
    // With an expression the code is "variable = expr;", e.g. "x" and "5" give "x = 5;". Without
    // one, the variable text is used as the whole expression.
    if (expr != null) {
      expression = variable + " = " + expr + ";";
    }
    else {
      expression = variable;
    }
    
    assignmentODX.addProperty(new ODXProperty(Expression, expression));
    assignmentODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    assignmentODX.addProperty(new ODXProperty(Name, name));
    assignmentODX.addProperty(new ODXProperty(Signal, "False"));
      
    return assignmentODX;
  }
  
  /**
   * Recursively sets each element's parent link from its own type and, for declarations and plain
   * statements, from its parent's type. It also reorders children before descending into them.
   * Module is the root and gets no link. MessagePartRef and MessageRef keep the link set when they
   * were created. An exception is logged and stops the walk below that element.
   */
  public void doPostProcessing(ODXElement elementODX) {
    try {
      ODXConstants type = elementODX.getType();
      ODXConstants parentType = null;
      String parentLink = null;
      
      // determine type of the parent element
      if (elementODX.getParent() != null)
        parentType = elementODX.getParent().getType();
      
      // determine the correct parent link
      switch (type) {
      case ServiceDeclaration:
        parentLink = "Module_ServiceDeclaration";
        break;
        
      case ServiceBody:
        parentLink = "ServiceDeclaration_ServiceBody";
        break;
        
      case DecisionBranch:
      case ParallelBranch:
        parentLink = "ReallyComplexStatement_Branch";
        break;
        
      case Catch:
        parentLink = "Scope_Catch";
        break;
        
      case StatementRef:
        parentLink = "CorrelationDeclaration_StatementRef";
        break;
        
      case CorrelationType:
        parentLink = "Module_CorrelationType";
        break;
        
      case MultipartMessageType:
        parentLink = "Module_MessageType";
        break;
        
      case PartDeclaration:
        parentLink = "MultipartMessageType_PartDeclaration";
        break;
        
      case PortType:
        parentLink = "Module_PortType";
        break;
        
      case PortDeclaration:
        parentLink = "ServiceDeclaration_PortDeclaration";
        break;
        
      // The same element type gets a different link depending on where it sits: inside a scope,
      // directly in the service body, or elsewhere, which counts as a global declaration on the
      // service.
      case MessageDeclaration:
        if (parentType == Scope) {
          parentLink = "Scope_MessageDeclaration";
        }
        else if (parentType == ServiceBody) {
          parentLink = "ServiceBody_Declaration";
        }
        else { // global message declaration
          parentLink = "ServiceDeclaration_MessageDeclaration";
        }
        break;
        
      case VariableDeclaration:
        if (parentType == Scope) {
          parentLink = "Scope_VariableDeclaration";
        }
        else if (parentType == ServiceBody) {
          parentLink = "ServiceBody_Declaration";
        }
        else { // global variable declaration
          parentLink = "ServiceDeclaration_VariableDeclaration";
        }
        break;
        
      case CorrelationDeclaration:
        if (parentType == Scope) {
          parentLink = "Scope_CorrelationDeclaration";
        }
        else { // global correlation declaration
          parentLink = "ServiceDeclaration_CorrelationDeclaration";
        }
        break;

      case OperationDeclaration:
          parentLink = "PortType_OperationDeclaration";
          break;
        
      case LogicalBindingAttribute:
        parentLink = "PortDeclaration_CLRAttribute";
        break;
        
      case Parameter:
        parentLink = "InvokeStatement_Parameter";
        break;
        
      case MessagePartRef:
      case MessageRef:
        parentLink = elementODX.getParentLink();
        break;
        
      case AtomicTransaction:
      case LongRunningTransaction:
        parentLink = "Scope_Transaction";
        break;
        
      case Compensation:
        parentLink = "Scope_Compensation";
        break;
        
      case TransactionAttribute:
        parentLink = "Statement_CLRAttribute";
        break;
        
      // Plain statements take their link from the container: service body, catch, compensation, or
      // ComplexStatement_Statement for everything else.
      default:
        if (parentType == ServiceBody) {
          parentLink = "ServiceBody_Statement";
        }
        else if (parentType == Catch) {
          parentLink = "Catch_Statement";
        }
        else if (parentType == Compensation) {
          parentLink = "Compensation_Statement";
        }
        else {
          parentLink = "ComplexStatement_Statement";
        }
        break;
      }
      
      // message declarations are moved in front of the service body
      if (elementODX.getType() == ServiceDeclaration) {
        ArrayList<ODXElement> children = elementODX.getChildren();
        ArrayList<ODXElement> messageDeclarations = new ArrayList<ODXElement>();
        Iterator<ODXElement> iterator = children.iterator();
        while (iterator.hasNext()) {
          ODXElement child = iterator.next();
          if (child.getType() == MessageDeclaration) {
            messageDeclarations.add(child);
            iterator.remove();
          }
        }
        
        // determine position of the service body
        iterator = children.iterator();
        int index = 0;
        while (iterator.hasNext()) {
          if (iterator.next().getType() == ServiceBody) {
            // found 
            break;
          }
          index++;
        }
        for (ODXElement child :messageDeclarations) {
          children.add(index, child);
        }
      }
      
      // set parent relation
      if (elementODX.getType() != Module) {
        elementODX.setParentLink(parentLink);
      }

      // for each child call doPostProcessing
      ArrayList<ODXElement> children = elementODX.getChildren();
      for (ODXElement child : children) {
        ODXConstants childType = child.getType();
        // Decision branches and catch handlers are reordered before the recursive call, so their
        // links are set on the final order.
        switch (childType) {
        case Decision:
          correctDecisionBranches(child);
          break;
          
        case Scope:
          correctCatchBranches(child);
          break;
          
        default:
        }
        
        doPostProcessing(child);
      }
    } catch (Exception e) {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
    }
  }
  
  /**
   * Depth-first search in child order that returns the first element, starting with the given one,
   * whose type is any of the given types. It returns null when none matches or when an exception
   * is logged.
   */
  public static ODXElement searchODXElementByType(ODXElement elementODX, ODXConstants... types) {
    try {
      for (ODXConstants type : types) {
        if (elementODX.getType() == type)
          return elementODX;
      }
      
      ArrayList<ODXElement> children = elementODX.getChildren();
      for (ODXElement child : children) {
        ODXElement foundODX = searchODXElementByType(child, types);
        if (foundODX != null)
          return foundODX;
      }
    } catch (Exception e) {
      LogManager.getInstance().exception(e);
    }
    
    return null;
  }
  
  /**
   * Marks the service declaration as having an initialized transaction type, updating the property
   * or adding it. When any atomic or long-running transaction exists in its subtree, it also makes
   * sure the declaration has a direct long-running transaction child. A null argument does
   * nothing.
   */
  public void setOrchestrationTransactionType(ODXElement srvDeclODX) {
    if (srvDeclODX != null) {
      ODXProperty prop = srvDeclODX.getProperty(InitializedTransactionType);
      if (prop != null) {
        prop.setValue("True");
      }
      else {
        srvDeclODX.addProperty(new ODXProperty(InitializedTransactionType, "True"));
      }
      
      ODXElement transODX = searchODXElementByType(srvDeclODX, AtomicTransaction, LongRunningTransaction);
      if (transODX == null)
        return;
      
      // check whether the service declaration already has a LongRunningTransaction child
      boolean orderChecked = false;
      ArrayList<ODXElement> children = srvDeclODX.getChildren();
      for (ODXElement elementODX : children) {
        if (elementODX.getType() == LongRunningTransaction) {
          orderChecked = true;
          break;
        }
      }
      if (!orderChecked) {
        // add a long running transaction as first child of the service declaration
        transODX = createLongRunningTransaction("Transaction_0", srvDeclODX);
        transODX.setParentLink("ServiceDeclaration_Transaction");
        srvDeclODX.addFirstChild(transODX);
      }
    }
  }
  
  /**
   * Moves all Catch children to the end of the scope's children, keeping their relative order. The
   * other children also keep their order.
   */
  private void correctCatchBranches(ODXElement scopeODX) {
    ArrayList<ODXElement> children = scopeODX.getChildren();
    ArrayList<ODXElement> catches = new ArrayList<ODXElement>();
    for (ODXElement childODX : children) {
      if  (childODX.getType() == Catch) {
        catches.add(childODX);
      }
    }
    
    if (catches.size() > 0) {
      children.removeAll(catches);
      children.addAll(catches);
    }
  }
  
  /**
   * Makes the decision's else branch its last child. The else branch is the first child with no
   * Expression property or named "Else". If none exists, a warning is logged and the last child is
   * made the else branch. It is renamed "Else" and loses its expression. Example: A, Else, B
   * becomes A, B, Else. A decision with no children throws here and is logged.
   */
  private void correctDecisionBranches(ODXElement decisionODX) {
    try {
      ArrayList<ODXElement> children = decisionODX.getChildren();
      String decisionName = decisionODX.getProperty(Name).getValue();
      
      int counter = -1;
      int elsePos = -1;
      for (ODXElement child : children) {
        ODXProperty nameProperty = child.getProperty(Name);
        ODXProperty expressionProperty = child.getProperty(Expression);
        counter++;
        if (expressionProperty == null || (nameProperty != null && nameProperty.getValue().equals("Else"))) {
          elsePos = counter;
          break;
        }
      }
      
      if (elsePos == -1) {
        LogManager.getInstance().warning("ODXUtils.missingElseBranch.ERR", decisionName);
        // In this fallback the last branch's condition is removed, so that branch now runs
        // whenever no other branch does.
        elsePos = children.size()-1; // use last element
      }
      
      // we assume that the found decisionBranch with no/empty expression is
      // the required else branch 
      ODXElement branchODX = children.get(elsePos);
      ODXProperty nameProperty = branchODX.getProperty(Name);
      ODXProperty expressionProperty = branchODX.getProperty(Expression);
      if (nameProperty != null) {
        nameProperty.setValue("Else");
      }
      else {
        branchODX.setProperty(new ODXProperty(Name, "Else"));
      }
      if (expressionProperty != null) {
        branchODX.removeProperty(expressionProperty);
      }
        
      // if necessary move the branch to the last position
      if (elsePos != children.size()-1) {
        branchODX = children.get(elsePos);
        children.remove(elsePos);
        children.add(branchODX);
      }
    } catch (Exception e) {
      LogManager.getInstance().exception(e);
    }
  }

  /**
   * Creates a port declaration under the given parent. Web and send ports use Uses and receive
   * ports use Implements, and only web ports are flagged IsWebPort. A physical SOAP binding with
   * pass-through pipelines is added only when a service URI is given. Every port gets a logical
   * binding child. An exception returns null.
   */
  public ODXElement createPortDeclaration(ODXElement portType, String odxMgsType, String name,
                                          ODXConstants portMode, String serviceURI, ODXConstants orientation) {
    
    ODXElement portODX = null;
    String portGUID = null;
    // Any orientation other than LEFT_ORIENTATION is written as "Right".
    String orientationName = (orientation == LEFT_ORIENTATION) ? "Left" : "Right";
    
    try {
      portGUID = Utils.createGUID();
      portODX = new ODXElement(PortDeclaration, portGUID, portType);
      
      if (portMode == WEB_PORT) {
        portODX.addProperty(new ODXProperty(PortModifier, "Uses"));
        portODX.addProperty(new ODXProperty(Orientation, orientationName));
        portODX.addProperty(new ODXProperty(PortIndex, "0"));
        portODX.addProperty(new ODXProperty(IsWebPort, "True"));
      }
      else if (portMode == RECEIVE_PORT) {
        portODX.addProperty(new ODXProperty(PortModifier, "Implements"));
        portODX.addProperty(new ODXProperty(Orientation, orientationName));
        portODX.addProperty(new ODXProperty(PortIndex, "0"));
        portODX.addProperty(new ODXProperty(IsWebPort, "False"));
      }
      else {
        portODX.addProperty(new ODXProperty(PortModifier, "Uses"));
        portODX.addProperty(new ODXProperty(Orientation, orientationName));
        portODX.addProperty(new ODXProperty(PortIndex, "0"));
        portODX.addProperty(new ODXProperty(IsWebPort, "False"));
      }
  
      portODX.addProperty(new ODXProperty(OrderedDelivery, "False"));
      portODX.addProperty(new ODXProperty(DeliveryNotification, "None"));
      portODX.addProperty(new ODXProperty(Type, odxMgsType));
      portODX.addProperty(new ODXProperty(ParamDirection, "In"));
      portODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
      portODX.addProperty(new ODXProperty(Name, name));
      portODX.addProperty(new ODXProperty(Signal, "False"));
      
      if (serviceURI != null) {
        String bindingGUID = Utils.createGUID();
        ODXElement bindingODX = new ODXElement(PhysicalBindingAttribute, bindingGUID, portODX);
        bindingODX.addProperty(new ODXProperty(InPipeline, "Microsoft.BizTalk.DefaultPipelines.PassThruReceive"));
        bindingODX.addProperty(new ODXProperty(OutPipeline, "Microsoft.BizTalk.DefaultPipelines.PassThruTransmit"));
        bindingODX.addProperty(new ODXProperty(TransportType, "SOAP"));
        bindingODX.addProperty(new ODXProperty(URI, serviceURI));
        bindingODX.addProperty(new ODXProperty(IsDynamic, "False"));
        bindingODX.addProperty(new ODXProperty(Signal, "False"));
        portODX.addChild(bindingODX);
      }
      
      ODXElement logicalBindingODX = new ODXElement(LogicalBindingAttribute, Utils.createGUID(), portODX);
      logicalBindingODX.addProperty(new ODXProperty(Signal, "False"));
      portODX.addChild(logicalBindingODX);
    } catch (Exception e) {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
      LogManager.getInstance().error("GENERAL.errorLocationName.ERR", name);
      portODX = null;
    }
    return portODX;
  }

  public ODXElement createServiceDeclaration(ODXElement parent, String name) {
    ODXElement elem = new ODXElement(ServiceDeclaration, Utils.createGUID(), parent);
    // The transaction flag starts as False; setOrchestrationTransactionType changes it to True
    // once the service has transactions.
    elem.addProperty(new ODXProperty(InitializedTransactionType, "False"));
    elem.addProperty(new ODXProperty(IsInvokable, "True"));
    elem.addProperty(new ODXProperty(TypeModifier, "Internal"));
    elem.addProperty(new ODXProperty(AnalystComments, "Generated by ARIS for BizTalk"));
    elem.addProperty(new ODXProperty(ReportToAnalyst, "True"));
    elem.addProperty(new ODXProperty(Name, name));
    elem.addProperty(new ODXProperty(Signal, "False"));
    
    return elem;
  }
  
  /**
   * The messageType argument goes into the MessageName property and messageName into Name.
   * partName is stored as the operation message name. An exception returns null.
   */
  public ODXElement createSend(String messageName, String portName, String messageType, 
      String operationName, String partName, String desc, ODXElement parentODX)
  {
    ODXElement sendODX = null;
    try {
      sendODX = new ODXElement(Send, Utils.createGUID(), parentODX);
      
      sendODX.addProperty(new ODXProperty(PortName, portName));
      sendODX.addProperty(new ODXProperty(MessageName, messageType));
      sendODX.addProperty(new ODXProperty(OperationName, operationName));
      sendODX.addProperty(new ODXProperty(OperationMessageName, partName));
      if (desc != null)
        setDescription(sendODX, desc);
      sendODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
      sendODX.addProperty(new ODXProperty(Name, messageName));
      sendODX.addProperty(new ODXProperty(Signal, "False"));
    } catch (Exception e) {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
      LogManager.getInstance().error("GENERAL.errorLocationName.ERR", messageName);
      sendODX = null;
    }
    return sendODX;
  }

  public ODXElement createReceive(boolean isFirst, String messageName, String portName, 
      String messageType, String operationName, String partName, String desc, ODXElement parentODX) {
    ODXElement receiveODX = null;
    try {
      
      receiveODX = new ODXElement(Receive, Utils.createGUID(), parentODX);
      
      // Only the first receive of a process activates a new orchestration instance.
      if (isFirst)
        receiveODX.addProperty(new ODXProperty(Activate, "True"));
      else
        receiveODX.addProperty(new ODXProperty(Activate, "False"));
      
      if (desc != null)
        setDescription(receiveODX, desc);
      
      receiveODX.addProperty(new ODXProperty(PortName, portName));
      receiveODX.addProperty(new ODXProperty(MessageName, messageType));
      receiveODX.addProperty(new ODXProperty(OperationName, operationName));
      receiveODX.addProperty(new ODXProperty(OperationMessageName, partName));
      receiveODX.addProperty(new ODXProperty(ReportToAnalyst, "True"));
      receiveODX.addProperty(new ODXProperty(Name, messageName));
      receiveODX.addProperty(new ODXProperty(Signal, "False"));
    } catch (Exception e) {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
      LogManager.getInstance().error("GENERAL.errorLocationName.ERR", messageName);
      receiveODX = null;
    }
    return receiveODX;
  }

  /**
   * Returns null when both messages are null. With both messages, the port type is synchronous and
   * has a RequestResponse operation with Request and Response references. With one message, it has
   * a OneWay operation whose single reference is named Request and points to whichever message
   * exists. The operation name is taken from the response when there is one.
   */
  public ODXElement createPortType(ODXElement parentODX, String portName, MessageInfo request, MessageInfo response) {
    try {
      if (request == null && response == null)
        return null;

      ODXElement elem = new ODXElement(PortType, Utils.createGUID(), parentODX);
      MessageInfo operationType = (response != null) ? response : request;
      
      // check whether a request/response operation or a oneway operation is involved
      if (request != null && response != null) {
        elem.addProperty(new ODXProperty(Synchronous, "True"));
      }
      else {
        elem.addProperty(new ODXProperty(Synchronous, "False"));
      }
      elem.addProperty(new ODXProperty(TypeModifier, "Public"));
      elem.addProperty(new ODXProperty(ReportToAnalyst, "True"));
      elem.addProperty(new ODXProperty(Name, portName));
      elem.addProperty(new ODXProperty(Signal, "False"));
      
      // create operation type
      ODXElement opDecl = new ODXElement(OperationDeclaration, Utils.createGUID(), elem);
      if (request != null && response != null) {
        opDecl.addProperty(new ODXProperty(OperationType, "RequestResponse"));
      }
      else {
        opDecl.addProperty(new ODXProperty(OperationType, "OneWay"));
      }
      opDecl.addProperty(new ODXProperty(ReportToAnalyst, "True"));
      opDecl.addProperty(new ODXProperty(Name, operationType.getOperationName()));
      opDecl.addProperty(new ODXProperty(Signal, "False"));
      elem.addChild(opDecl);
      
      if (request != null && response != null) {
        ODXElement msgRef = new ODXElement(MessageRef, Utils.createGUID(), opDecl);
        msgRef.addProperty(new ODXProperty(Ref, request.getBizTalkMessageType()));
        msgRef.addProperty(new ODXProperty(ReportToAnalyst, "True"));
        msgRef.addProperty(new ODXProperty(Name, "Request"));
        msgRef.addProperty(new ODXProperty(Signal, "False"));
        msgRef.setParentLink("OperationDeclaration_RequestMessageRef");
        opDecl.addChild(msgRef);
        
        msgRef = new ODXElement(MessageRef, Utils.createGUID(), opDecl);
        msgRef.addProperty(new ODXProperty(Ref, response.getBizTalkMessageType()));
        msgRef.addProperty(new ODXProperty(ReportToAnalyst, "True"));
        msgRef.addProperty(new ODXProperty(Name, "Response"));
        msgRef.addProperty(new ODXProperty(Signal, "False"));
        msgRef.setParentLink("OperationDeclaration_ResponseMessageRef");
        opDecl.addChild(msgRef);
      }
      else {
        ODXElement msgRef = new ODXElement(MessageRef, Utils.createGUID(), opDecl);
        msgRef.addProperty(new ODXProperty(Ref, operationType.getBizTalkMessageType()));
        msgRef.addProperty(new ODXProperty(ReportToAnalyst, "True"));
        msgRef.addProperty(new ODXProperty(Name, "Request"));
        msgRef.addProperty(new ODXProperty(Signal, "False"));
        msgRef.setParentLink("OperationDeclaration_RequestMessageRef");
        opDecl.addChild(msgRef);
      }
      return elem;
    } catch (Exception e) {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
      LogManager.getInstance().error("GENERAL.errorLocationName.ERR", portName);
    }
    return null;
  }

  /**
   * Adds a declaration to the service body for every variable whose key starts with the service
   * declaration's OID and that is marked as an orchestration parameter. IN becomes direction In
   * and any other parameter status becomes Out. Each declaration is inserted as the first child,
   * so the final order reverses the map's iteration order. A missing service body throws, and the
   * exception is logged.
   */
  public void addOrchestrationParameters(ODXElement serviceDeclODX) {
    try {
      String scopeOID = serviceDeclODX.getOID();
      ODXElement serviceBodyODX = serviceDeclODX.getChild(ServiceBody);
      
      /*
       * Search for variables of the current scope with In and Out parameter directions.
       */
      Set<String> varnameList = m_varDefs.keySet();
      for (String varname : varnameList) {
        // variable belongs to current scope
        if (varname.startsWith(scopeOID)) {
          VariableInfo varInfo = m_varDefs.get(varname);
          if (varInfo != null && varInfo.getOrchestrationParamStatus() != VariableInfo.ORCH_PARAM_STATUS.NONE) {
            ODXConstants dataType = (varInfo.getOrchestrationParamStatus() == VariableInfo.ORCH_PARAM_STATUS.IN) ?
                In : Out;
            
            MessageInfo msgInfo = varInfo.getMessageInfo();
            if (msgInfo != null) {
              String typeName = msgInfo.getBizTalkMessageType();
              serviceBodyODX.addFirstChild(createMessageDeclaration(msgInfo.getMessageName(), typeName, serviceBodyODX, dataType));
            }
            else {
              // The key ends with the variable name, so this tests for names ending in "_msg" in
              // any case. Such variables are declared as messages, typed through
              // createBizTalkTypeName.
              if (varname.toLowerCase().endsWith("_msg")) {
                // found multi-part message
                String typeName = createBizTalkTypeName(varInfo.getTypeName());
                serviceBodyODX.addFirstChild(createMessageDeclaration(varInfo.getName(), typeName, serviceBodyODX, dataType));
              }
              else {
                // single element
                String name = varInfo.getName();
                QName originalType = varInfo.getTypeName();
                
                // determine the .Net type of the variable
                String typeName = null;
                if (originalType != null) {
                  typeName = Utils.mapDotNetSimpleType(originalType.getLocalPart());
                }
                // Unmapped simple types default to System.String here. addVariableDeclarations
                // uses System.Xml.XmlDocument as its fallback instead.
                if (typeName == null) {
                  typeName = "System.String";
                  if (originalType != null) {
                    LogManager.getInstance().error("ODXUTILS.unknownTypeForVariable.ERR", 
                        originalType.toString(),
                        typeName);
                  }
                }
                serviceBodyODX.addFirstChild(createVariableDeclaration(name, typeName, serviceBodyODX, dataType));
              }
            }
          }
        }
      }
      
    } catch (Exception e) {
      LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
    }
  }

  /**
   * Adds declarations for non-parameter variables under every element in the subtree, matching map
   * keys against each element's OID. Variables with message info become message declarations typed
   * by their BizTalk message type. Other message variables are declared only when they are
   * System.Xml.XmlDocument. Plain variables become variable declarations. Each declaration is
   * inserted first among that element's children.
   */
  public void addVariableDeclarations(ODXElement processODX) {
    try {
      String scopeODX = processODX.getOID();
      Set<String> varnameList = m_varDefs.keySet();
      for (String varname : varnameList) {
        if (varname.startsWith(scopeODX)) {
          VariableInfo varInfo = m_varDefs.get(varname);
          if (varInfo == null) {
            LogManager.getInstance().error("ODXUTILS.noMessageInformation.ERR", varname);
          }
          else if (varInfo.getOrchestrationParamStatus() == VariableInfo.ORCH_PARAM_STATUS.NONE) {
            // variable is not an orchestration parameter
            MessageInfo msgInfo = varInfo.getMessageInfo();
            if (msgInfo != null) {
              String typeName = msgInfo.getBizTalkMessageType();
              ODXElement messageDeclODX = createMessageDeclaration(msgInfo.getMessageName(), 
                  typeName, processODX, In);
              processODX.addFirstChild(messageDeclODX);
            }
            else {
              if (varInfo.isMessage()) {
                String localTypeName = varInfo.getTypeName().getLocalPart();
                if (localTypeName.equals("System.Xml.XmlDocument")) {
                  ODXElement messageDeclODX = createMessageDeclaration(varInfo.getName(),
                      localTypeName, processODX, In);
                  processODX.addFirstChild(messageDeclODX);
                }
                else {
                  LogManager.getInstance().error("ODXUTILS.cannotCreateMsgDecl.INF", varInfo.getName());
                }
              }
              else {
                // single element
                String name = varInfo.getName();
                QName originalType = varInfo.getTypeName();
                
                // determine the .Net type of the variable
                String typeName = null;
                if (originalType != null) {
                  typeName = Utils.mapDotNetSimpleType(originalType.getLocalPart());
                }
                // An unknown or missing simple type falls back to System.Xml.XmlDocument, with an
                // error logged.
                if (typeName == null) {
                  typeName = "System.Xml.XmlDocument";
                  LogManager.getInstance().error("ODXUTILS.unknownTypeForVariable.ERR", name, typeName);
                }
                ODXElement varDeclODX = createVariableDeclaration(name, typeName, processODX, In);
                processODX.addFirstChild(varDeclODX);
              }
            }
          }
        }
      }
      
      // Children are visited after this element's declarations are added, so the new declaration
      // elements are visited as well.
      ArrayList<ODXElement> children = processODX.getChildren();
      for (ODXElement childODX : children) {
        addVariableDeclarations(childODX);
      }
      
    } catch (Exception e) {
      LogManager.getInstance().exception(e);
    }
  }

  /**
   * Adds one multipart message type per distinct BizTalk message type, taken from all variables in
   * the map, to the service declaration. Only BPEL models are handled, and web service messages
   * are skipped. Types that createMultipartMessageType rejects are left out.
   */
  public void addMessageTypeDeclarations(ODXElement serviceDecl) {
    MessageInfo msgInfo = null;
    try {
      // add all required message type declarations at the top of the declaration part
      HashMap<String,String> messageList = new HashMap<String,String>();

      // add only BizTalk message types (exclude Webservice message type)
      Iterator<Entry<String,VariableInfo>> iter = m_varDefs.entrySet().iterator();
      while (iter.hasNext()) {
        Entry<String,VariableInfo> entry = iter.next();
        VariableInfo varInfo = entry.getValue();
        msgInfo = varInfo.getMessageInfo();
        // exclude web service message types and variables that are not of message type
        if (msgInfo != null && !msgInfo.isWebServiceMessage() && m_modelType.equals("BPEL")) {
          String typeName = msgInfo.getBizTalkMessageType();
          if (messageList.get(typeName) == null) {
            // add only if not already existing
            messageList.put(typeName, typeName);
            ArrayList<Part> messageParts = msgInfo.getMessageParts();
            ODXElement messageTypeODX = createMultipartMessageType(serviceDecl, m_solutionNamespace, typeName, messageParts);
            if (messageTypeODX != null) {
              serviceDecl.addFirstChild(messageTypeODX);
            }
          } 
        } 
      }
    } catch (Exception e) {
      LogManager.getInstance().exception(e);
      LogManager.getInstance().error("GENERAL.errorLocationName.ERR", msgInfo.getMessageName());
    }
  }
  
  /**
   * For a real WSDL message, returns its parts in the order of its parts map's key set. For a null
   * message, returns one synthetic part named "MainPart" whose element name is the given QName, so
   * that simple-element messages can go through the same part handling.
   */
  public ArrayList<Part> determineMessageParts(Message message, QName elementName) {
    ArrayList<Part> parts = new ArrayList<Part>();
    if (message != null) {
      Set keySet = message.getParts().keySet();
      for (Object key : keySet) {
        Part part =  message.getPart((String)key);
        parts.add(part);
      }
    }
    else {
      // message is simple. An faked Part object is required for further handling
      Part part = new PartImpl();
      part.setName("MainPart");
      part.setElementName(elementName);
      parts.add(part);
    }
    
    return parts;
  }
  
  /**
   * On an exception the initial empty list is returned, so callers get an empty list rather than
   * null.
   */
  public ArrayList<Part> determineMessageParts(VarTypeInfo varTypeInfo) {
    ArrayList<Part> parts = new ArrayList<Part>();
    QName typeName = null;
    try {
      typeName = varTypeInfo.getTypeName();
      parts = determineMessageParts(varTypeInfo.getMessage(), typeName);
    } catch (Exception e) {
      LogManager.getInstance().exception(e);
      LogManager.getInstance().error("GENERAL.errorLocationType.ERR", typeName.toString());
    }
    
    return parts;
  }

  /**
   * Predefined .NET simple types are used directly. Any other type name is resolved to a class
   * name by the data manager. An exception yields "UnknownTypeName".
   */
  public String createBizTalkTypeName(QName nameSpace) {
    String typeName = null;
    try {
      // type is predefined .Net type
      typeName = Utils.mapDotNetSimpleType(nameSpace.getLocalPart());
      
      if (typeName == null) {
        // otherwise the class name is determined from the input data
        typeName = m_dataMgr.determineClassName(nameSpace);
      }
    } catch (Exception e) {
      LogManager.getInstance().exception(e);
      LogManager.getInstance().error("GENERAL.errorLocationType.ERR", nameSpace.toString());
      typeName = "UnknownTypeName";
    }
    
    return typeName;
  }
  
  /**
   * A start call becomes an Exec shape labelled "Start " plus the operation, and any other call
   * becomes a Call shape labelled "Call " plus the operation. In both cases the invoked process is
   * the solution namespace plus the operation name.
   */
  public ODXElement createCallOrchestration(String operationName, boolean isStartWorkflow, ODXElement parentODX) {
    ODXElement elem = null;
    if (isStartWorkflow) {
      elem = new ODXElement(ODXConstants.Exec, Utils.createGUID(), parentODX);
      elem.addProperty(new ODXProperty(ODXConstants.Identifier, "Start " + operationName));
      elem.addProperty(new ODXProperty(ODXConstants.Name, "Start " + operationName));
    }
    else {
      elem = new ODXElement(ODXConstants.Call, Utils.createGUID(), parentODX);
      elem.addProperty(new ODXProperty(ODXConstants.Identifier, "Call " + operationName));
      elem.addProperty(new ODXProperty(ODXConstants.Name, "Call " + operationName));
    }
    String invokedProc = m_solutionNamespace + "." + operationName;
    elem.addProperty(new ODXProperty(ODXConstants.Invokee, invokedProc));
    elem.addProperty(new ODXProperty(ODXConstants.ReportToAnalyst, "True"));
    elem.addProperty(new ODXProperty(ODXConstants.Signal, "False"));
    return elem;
  }

  /**
   * Walks up from the given element, which is included, to the nearest ServiceDeclaration, and
   * returns null if there is none.
   */
  public ODXElement getServiceDecl(ODXElement parentODX) {
    if (parentODX != null && parentODX.getType() != ServiceDeclaration) {
      return getServiceDecl(parentODX.getParent());
    }
    else {
      return parentODX;
    }
  }
  
}
