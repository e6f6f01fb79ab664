package com.quadetro.aris.server.bl.logic.soadesigner;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Server-side view over one database session that builds the variable type tree and the partner
 * link data. Every lookup returns null, false or an empty result when the session gives no
 * context. The recursion counter is instance state, so one instance should run only one
 * getVariableType at a time.
 */
public class SoaBpelView {

  private IArisContext databaseContext;
  private int m_nRecursionLevel = 0;


  /**
   * Create a Bpel view object and initialize its context
   */
  public SoaBpelView (long id) {
    // --- Init context
    databaseContext = SoaHelper.initContext(id);

    // The use case plan is registered once per process through the static flag in SoaHelper. If
    // registration throws AUseCaseIDAlreadyRegistered, the flag stays false and the next instance
    // tries again.
    if (!SoaHelper.isRegistered()) {
      try {
        AUseCaseManager.theInstance().getRegistry().register(this.getClass().getResourceAsStream(
            "SoaServicePlan.xml"));
        SoaHelper.setRegistered(true);
      }
      catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,
                "Unable to register use cases for soa plan.", e);
      }
    }
  }


  /**
   * Dispose the context
   */
  public void dispose () {
    // Closes the whole session behind the context, so call it once, after the last lookup.
    databaseContext.getSession().close();
  }


  /**
   * Get the variable types of a processing element.
   *
   * @param id id of the processing element
   * @return an array of the variable types, or null if there is no context
   */
  public SoaTypeDataServer[] getVariableType (IOID id) {
    if (databaseContext == null) {
      return null;
    }

    ArrayList list = new ArrayList();
    // The counter must be reset before each traversal. Otherwise a second call starts at the
    // previous count and recurses less or not at all.
    m_nRecursionLevel = 0;
    // -1 marks root entries, which have no parent in the list.
    getVariableTypes(list, id, -1);
    // Once a context exists, the result is an empty array rather than null when nothing is
    // connected.
    return (SoaTypeDataServer[]) list.toArray(new SoaTypeDataServer[0]);
  }


  /**
   * Collects the data types of a variable ordered as a tree; each entry holds the list index of
   * its parent entry.
   * 
   * @param list the list receiving the found types
   * @param id id of the object to start from
   * @param parentIdentifier list index of the parent entry, -1 for the root
   */
  
  public void getVariableTypes(ArrayList list, IOID id, int parentIdentifier) {
	  	
	// --- From the object, follow the outgoing connections of type 508 to objects of type 90
	IObjDef[] allObjs1 = fromObjToObjGetOutgoingObjDef(new IOID[] { id }, 
			  90, 508, null, true);
	  
	// --- From the object, follow the outgoing connections of type 420 to objects of type 19
	IObjDef[] allObjs2 = fromObjToObjGetOutgoingObjDef(new IOID[] { id }, 
			  19, 420, null, true);
	  
	// --- Add the objects of the first kind to the tree
	m_nRecursionLevel++;
	// Both kinds of related object go into the same list under the same parent. The first kind is
	// added, with its subtrees, before the second.
	if (allObjs1 != null) {
	  // --- For all found objects, recurse again
	  for (int i = 0; i < allObjs1.length; i++) {
		// Get the name of the Object
	    IAttrTextDef attr1 = (IAttrTextDef) allObjs1[i].getAttr(1, 
	    		databaseContext.getDbMaintainanceLanguage());
	    SoaTypeDataServer type = new SoaTypeDataServer();
	    // set the id of the parent object to the found object
	    type.setParentIdentifier(parentIdentifier);
	    if (attr1 != null) {
	      type.setTypeName(attr1.getText());
	    }
	    // Sub type derived from the stereotypes of the found object
	    type.setVarType(determineVariableSubType(allObjs1[i].getID()));
	    // Empty string when the object has no outgoing namespace connection.
	    type.setNamespaceName(determineNamespaceName(allObjs1[i].getID()));
        type.setId(allObjs1[i].getID());
        list.add(type);
        // The counter grows once per call and is never decreased, so it limits how many calls may
        // still recurse, not the depth of one branch. The root call sets it to 1, the first
        // child's call to 2 and that child's first child's call to 3. From then on no entry
        // recurses.
        if (m_nRecursionLevel < 3) {
          // list.size() - 1 is the index of the entry just added, so the children found by the
          // recursive call point back to it. Entries are appended depth first, so a parent always
          // comes before its children.
          getVariableTypes(list, allObjs1[i].getID(), list.size() - 1);
        }
	  }
	}
	
	// --- Add the objects of the second kind to the tree
	if (allObjs2 != null) {
	  // --- For all found objects, recurse again
	  for (int i = 0; i < allObjs2.length; i++) {
		// Get the name of the Object
	    IAttrTextDef attr1 = (IAttrTextDef) allObjs2[i].getAttr(1, 
	    		databaseContext.getDbMaintainanceLanguage());
	    SoaTypeDataServer type = new SoaTypeDataServer();
	    // set the id of the parent object to the found object
	    type.setParentIdentifier(parentIdentifier);
	    if (attr1 != null) {
	      type.setTypeName(attr1.getText());
	    }
	    // Sub type derived from the stereotypes of the found object
	    type.setVarType(determineVariableSubType(allObjs2[i].getID()));
	    type.setNamespaceName(determineNamespaceName(allObjs2[i].getID()));
	    type.setId(allObjs2[i].getID());
        list.add(type);
        if (m_nRecursionLevel < 3) {
          getVariableTypes(list, allObjs2[i].getID(), list.size() - 1);
        }
	  }
	}
	
  }
  /**
   * Returns the name of the first object reached by an outgoing connection of type 418,
   * or an empty string if there is none.
   * @param id id of the object
   * @return the namespace name
   */
  
  private String determineNamespaceName(IOID id) {
	  
	String namespace = "";
    
	IObjDef[] namespaceObjects = this.fromObjToObjGetOutgoingObjDef(
		new IOID[] { id }, -1,
		418, null, true);
    
	// With several targets, which one comes first follows HashMap iteration order and is not
	// fixed.
	if (namespaceObjects != null && namespaceObjects.length > 0) {
      IAttrTextDef attr = (IAttrTextDef) namespaceObjects[0].getAttr(
          1, databaseContext.getDbMaintainanceLanguage());
      if (attr != null) {
        namespace = attr.getText();
      }
	}
	return namespace;
  }

  /**
   * Determines the variable sub type from the stereotypes applied to the object.
   *
   * @param id -
   *          variable id
   * @return the sub type, or -1 if no known stereotype is applied
   */
  public int determineVariableSubType (IOID id) {
    // One database lookup per call; the checks below only search this list.
    List stereotypes = getStereotypes(id);
    int varType = -1;
    // The checks run in this order and the first match wins. For example, an object with both
    // xsdElement and wsdlMessage gets 2, not 3. Names compare ignoring case, and xsdElement,
    // xsdElementReference and xsdGlobal all map to 2.
    if (containsStereotype(stereotypes, "xsdSimpleType")) {
      varType = 0;
    }
    else if (containsStereotype(stereotypes, "xsdComplexType")) {
      varType = 1;
    }
    else if (containsStereotype(stereotypes, "xsdElement")) {
      varType = 2;
    }
    else if (containsStereotype(stereotypes, "xsdDatatype")) {
        varType = 5;
    }
    else if (containsStereotype(stereotypes, "wsdlMessage")) {
      varType = 3;
    }
    else if (containsStereotype(stereotypes, "wsdlPart")) {
      varType = 4;
    }
    else if (containsStereotype(stereotypes, "xsdElementReference")) {
      varType = 2;
    }
    else if (containsStereotype(stereotypes, "xsdGlobal")) {
      varType = 2;
    }
    return varType;
  }


  /**
   * Get the partner link data, or null if there is no context.
   */
  public List getPartnerLinkData (IOID id) {
    if (databaseContext == null) {
      return null;
    }

    return getPortTypes(id);
  }


  /**
   * Create the wsdl structure needed by the partner link tree..
   */
  private List getPortTypes (IOID id) {
    // Port types come from two sources, and names are unique across both. The first port type
    // found for a name wins, so directly linked ones take precedence over those found through the
    // endpoints.
    List portTypes = new ArrayList();

    /**
     * --- Port types linked directly to the object
     */
    IObjDef[] ports = fromObjToObjGetOutgoingObjDef(new IOID[] { id }, -1,
        609, null, true);
    if (ports != null) {
      for (int i = 0; i < ports.length; i++) {
        IAttrTextDef attr = (IAttrTextDef) ports[i].getAttr(1, databaseContext.getDbMaintainanceLanguage());
        // Port types without a name are skipped because entries are identified by name.
        if (attr == null) {
          continue;
        }

        String name = attr.getText();
        if (!containsPortType(portTypes, name)) {
          SoaPortTypeServer porttype = new SoaPortTypeServer();
          porttype.setName(name);
          porttype.setPortTypeId(ports[i].getID());
          portTypes.add(porttype);

          // Operations are registered only for newly added port types, so a duplicate name never
          // adds operations twice.
          registerOperations(porttype, ports[i].getID());
        }
      }
    }

    IObjDef me = SoaHelper.getObjDefFromIOID(id, this.databaseContext);

    if (me == null) {
      return portTypes;
    }

    // Without this GUID attribute, only the directly linked port types are returned.
    IAttrGUIDAndLongDef guidAttr = (IAttrGUIDAndLongDef) me.getAttr(3605, this.databaseContext.getDbMaintainanceLanguage());
    if (guidAttr == null) {
      return portTypes;
    }

    // Each early return below keeps the port types already collected.
    IObjDef meInOtherLang = this.getObjDefFromGUID(guidAttr.getGUID());

    if (meInOtherLang == null) {
      return portTypes;
    }

    IObjDef[] eps = fromObjToObjGetOutgoingObjDef(new IOID[] { meInOtherLang.getID() }, -1, 155, null, true);
    if (eps == null) {
      return portTypes;
    }

    for (int i = 0; i < eps.length; i++) {
      // Incoming direction: the candidates are the sources of connections that end at the
      // endpoint.
      IObjDef[] iface = fromObjToObjGetIncomingObjDef(new IOID[] { eps[i].getID() }, -1, 554, null, true);
      if (iface != null) {
        for (int j = 0; j < iface.length; j++) {
          // hasStereotype follows only connections whose reorg flag has bit 0 set, unlike
          // getStereotypes.
          if (hasStereotype(iface[j].getID(), "wsdlPortType")) {

            IAttrTextDef attr = (IAttrTextDef) iface[j].getAttr(1, databaseContext.getDbMaintainanceLanguage());
            if (attr == null) {
              continue;
            }

            String name = attr.getText();
            if (!containsPortType(portTypes, name)) {
              SoaPortTypeServer porttype = new SoaPortTypeServer();
              porttype.setName(name);
              porttype.setPortTypeId(iface[j].getID());
              portTypes.add(porttype);

              registerOperations(porttype, iface[j].getID());
            }
          }
        }
      }
    }

    return portTypes;
  }


  /**
   * A given PortType is already in the list.
   */
  private boolean containsPortType (List list, String portTypeName) {
    boolean contains = false;
    Iterator iter = list.iterator();
    // Linear scan with case-sensitive comparison, unlike the stereotype names.
    while (!contains && iter.hasNext()) {
      SoaPortTypeServer porttype = (SoaPortTypeServer) iter.next();
      if (porttype.getName().equals(portTypeName)) {
        contains = true;
      }
    }
    return contains;
  }


  /**
   * Register all the operations the given portType has to enable the partner link tree to show
   * them.
   */
  private void registerOperations (SoaPortTypeServer porttype, IOID masterport) {
    IObjDef[] operations = fromObjToObjGetOutgoingObjDef(new IOID[] { masterport }, -1,
        420, null, true);
    if (operations != null) {
      for (int j = 0; j < operations.length; j++) {
        IAttrTextDef opName = (IAttrTextDef) operations[j].getAttr(1, databaseContext.getDbMaintainanceLanguage());
        // Unnamed operations are dropped together with their parameters.
        if (opName != null) {
          SoaOperationServer operation = new SoaOperationServer();
          operation.setName(opName.getText());
          operation.setOperationId(operations[j].getID());
          porttype.addOperation(operation);

          registerOperationParameters(operation, operations[j].getID());
        }
      }
    }
  }


  /**
   * Register the parameters of the given operation to enable the partner link tree to show them.
   */
  private void registerOperationParameters (SoaOperationServer operation, IOID master) {
    IObjDef[] variables = fromObjToObjGetOutgoingObjDef(new IOID[] { master }, -1,
        510, null, true);
    if (variables != null) {
      for (int i = 0; i < variables.length; i++) {
        String varType = getTypeName(variables[i].getID());
        IAttrTextDef varName = (IAttrTextDef) variables[i].getAttr(1, databaseContext.getDbMaintainanceLanguage());
        IAttrLongDef varDirection = (IAttrLongDef) variables[i].getAttr(1611, databaseContext.getDbMaintainanceLanguage());

        // A parameter is registered only if it has both a name and a direction.
        if (varName == null || varDirection == null) {
          continue;
        }

        // --- Direction value 636 marks an input parameter
        if (varDirection.getValue() == 636) {
          // An operation holds one input and one output. When several variables share a direction,
          // the last one visited wins, in HashMap iteration order. Any direction other than 636
          // counts as output.
          operation.setInputParameterName(varName.getText());
          operation.setInputParameterType(varType);
        }
        else {
          operation.setOutputParameterName(varName.getText());
          operation.setOutputParameterType(varType);
        }
      }
    }
  }


  /**
   * Get the name of the type of a variable: the name of the first object reached by an outgoing
   * connection of type 508, or an empty string.
   */
  private String getTypeName (IOID type) {
    IObjDef[] ports = fromObjToObjGetOutgoingObjDef(new IOID[] { type }, -1,
        508, null, true);
    // Empty string for a missing or unnamed type. With several targets, the one used follows
    // HashMap iteration order.
    if (ports == null || ports.length == 0) {
      return "";
    }

    IAttrTextDef attr = (IAttrTextDef) ports[0].getAttr(1, databaseContext.getDbMaintainanceLanguage());
    if (attr == null) {
      return "";
    }

    return attr.getText();
  }


  /**
   * Convert a table of objdefs to a table of iids
   */
  private IOID[] convertObjDefTableToIOIDTable (IObjDef[] source) {
    // Null stays null; otherwise the ids keep the order of the source array.
    if (source == null) {
      return null;
    }

    IOID[] table = new IOID[source.length];
    for (int i = 0; i < table.length; i++) {
      table[i] = source[i].getID();
    }
    return table;
  }


  /**
   * Get the obdef corresponding to the given guid.
   * 
   * @return a IObjDef or null if none can be found.
   */
  private IObjDef getObjDefFromGUID (IGUID guid) {
    if (databaseContext == null) {
      return null;
    }

    IArisObject[] response = null;
    try {
      // Only the initial objects are read. The first IObjDef among them is the result, and other
      // object kinds are ignored.
      IUseCaseResult result = databaseContext.execUseCase(46009, new AUCParam[] { new AUCParamGUID(
          guid) }, null);

      response = result.getInitialObjects();
    }
    catch (AAOMException e) {
      // Failures are logged and returned as null, the same as a missing object.
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,
          "Unable to execute use case UCID_FROM_OBJ_TO_OBJ.", e);
      return null;
    }

    if (response == null) {
      return null;
    }

    IObjDef target = null;

    for (int i = 0; i < response.length; i++) {
      if (response[i] instanceof IObjDef) {
        target = (IObjDef) response[i];
        break;
      }
    }

    return target;
  }


  /**
   * Executes the "Obj To Obj" use case and returns the distinct targets of the matching outgoing
   * connections, or null if none are found. A value of -1 for a type means any type.
   */
  private IObjDef[] fromObjToObjGetOutgoingObjDef (IOID[] sourceIID, int targetObjType,
      int cxnType, Boolean reorgState, boolean useBrowsingUC) {
    if (databaseContext == null) {
      return null;
    }

    IArisObject[] sourceInput = null;
    IArisObject[] allObjs = null;
    try {
      IUseCaseResult result;
      // useBrowsingUC only chooses which use case loads the source objects; the filtering below is
      // the same for both.
      if (!useBrowsingUC) {
        result = databaseContext.execUseCase(46002,
            new AUCParam[] { new AUCParamOIDArray(sourceIID) }, null);
      }
      else {
        result = databaseContext.execUseCase(46006,
            new AUCParam[] { new AUCParamOIDArray(sourceIID) }, null);
      }
      // The initial objects are the loaded sources. The result objects only size the map below.
      sourceInput = result.getInitialObjects();
      allObjs = result.getResultObjects();
    }
    catch (AAOMException e) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,
          "Unable to execute use case UCID_FROM_OBJ_TO_OBJ.", e);
      return null;
    }

    if (allObjs == null || sourceInput == null) {
      return null;
    }

    // Sized so the expected results fit without rehashing. For example, 10 result objects request
    // a capacity of 12, which HashMap rounds up to 16 with a resize threshold of 14.
    HashMap found = new HashMap((int) (allObjs.length * 1.2), (float) 0.9);

    // --- Parsing the new objects
    for (int i = 0; i < sourceInput.length; i++) {
      // Sources that are not object definitions have no connections to follow.
      if (!(sourceInput[i] instanceof IObjDef)) {
        continue;
      }

      // --- Get outgoing connections
      ICxnDef cxn[] = ((IObjDef) sourceInput[i]).getOutgoingCxns();
      for (int j = 0; j < cxn.length; j++) {
        // --- Filter according to cxn input cxn type
        if (cxnType != -1 && cxn[j].getTypeNum() != cxnType) {
          continue;
        }

        // --- Filter according to reorg flag
        int reorgFlag = cxn[j].getReorgFlag() & 1;
        // null disables this filter. TRUE keeps only connections whose reorg flag has bit 0 set;
        // FALSE keeps only those with it clear.
        if (reorgState != null) {
          if ((reorgState.booleanValue() && reorgFlag == 0)
              || (!reorgState.booleanValue() && reorgFlag != 0)) {
            continue;
          }
        }

        // --- Filter according to target objects
        IObjDef target = cxn[j].getTarget();
        // -1 accepts any target type; this check runs after the connection filters.
        if (targetObjType != -1 && target.getTypeNum() != targetObjType) {
          continue;
        }

        // --- Collect this target
        found.put(target, target);
      }
    }
    // Keying by the object merges several connections to the same target into one entry. The
    // result order is not defined.
    IObjDef[] connections = null;
    // Callers rely on null, never an empty array, to mean no match.
    if (found.size() == 0) {
      connections = null;
    }
    else {
      connections = (IObjDef[]) found.values().toArray(new IObjDef[0]);
    }
    return connections;
  }


  /**
   * Executes the "Obj To Obj" use case and returns the distinct sources of the matching incoming
   * connections, or null if none are found. A value of -1 for a type means any type.
   */
  private IObjDef[] fromObjToObjGetIncomingObjDef (IOID[] sourceIID, int sourceObjType,
      int cxnType, Boolean reorgState, boolean useBrowsingUC) {

    if (databaseContext == null) {
      return null;
    }

    IArisObject[] sourceInput = null;
    IArisObject[] allObjs = null;

    try {
      IUseCaseResult result;
      if (!useBrowsingUC) {
        result = databaseContext.execUseCase(46002,
            new AUCParam[] { new AUCParamOIDArray(sourceIID) }, null);
      }
      else {
        result = databaseContext.execUseCase(46006,
            new AUCParam[] { new AUCParamOIDArray(sourceIID) }, null);
      }
      sourceInput = result.getInitialObjects();
      allObjs = result.getResultObjects();
    }
    catch (AAOMException e) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,
          "Unable to execute use case UCID_FROM_OBJ_TO_OBJ.", e);
      return null;
    }

    if (allObjs == null || sourceInput == null) {
      return null;
    }

    HashMap found = new HashMap((int) (allObjs.length * 1.2), (float) 0.9);

    // --- Parsing the new objects
    for (int i = 0; i < sourceInput.length; i++) {
      if (!(sourceInput[i] instanceof IObjDef)) {
        continue;
      }

      // --- Get incomming connections
      ICxnDef cxn[] = ((IObjDef) sourceInput[i]).getIncomingCxns();
      for (int j = 0; j < cxn.length; j++) {
        // --- Filter according to cxn input cxn type
        int currCxnType = cxn[j].getTypeNum();
        if (cxnType != -1 && currCxnType != cxnType) {
          continue;
        }

        // --- Filter according to reorg flag
        int reorgFlag = cxn[j].getReorgFlag() & 1;
        if (reorgState != null) {
          if ((reorgState.booleanValue() && reorgFlag == 0)
              || (!reorgState.booleanValue() && reorgFlag != 0)) {
            continue;
          }
        }

        // --- Get the source objects
        IObjDef source = cxn[j].getSource();
        // Same filtering as the outgoing variant, but the type filter applies to the connection's
        // source.
        if (sourceObjType != -1 && source.getTypeNum() != sourceObjType) {
          continue;
        }

        // --- Collect this source
        found.put(source, source);
      }
    }
    IObjDef[] connections = null;
    if (found.size() == 0) {
      connections = null;
    }
    else {
      connections = (IObjDef[]) found.values().toArray(new IObjDef[0]);
    }
    return connections;
  }


  /**
   * Checks if a stereotype of the given name is applied to the object.
   * 
   * @param sourceIID id of the object
   * @param stereotypeName name of the stereotype, compared ignoring case
   * @return true if the stereotype is applied
   */
  private boolean hasStereotype (IOID sourceIID, String stereotypeName) {
    if (databaseContext == null) {
      return false;
    }

    // Boolean.TRUE restricts the search to connections whose reorg flag has bit 0 set;
    // getStereotypes does not filter on it.
    IObjDef[] targets = this.fromObjToObjGetOutgoingObjDef(new IOID[] { sourceIID }, 297, 576,
        Boolean.TRUE, true);

    if (targets == null || targets.length == 0) {
      return false;
    }

    for (int i = 0; i < targets.length; i++) {
      IObjDef target = targets[i];
      if (target.getTypeNum() == 297) {
        IAttrTextDef attr = (IAttrTextDef) target.getAttr(1, databaseContext.getDbMaintainanceLanguage());
        // Names compare ignoring case, and the first match ends the search.
        if (attr != null && stereotypeName.equalsIgnoreCase(attr.getText())) {
          return true;
        }
      }
    }

    return false;
  }


  /**
   * Returns the names of the stereotypes applied to the object.
   * 
   * @param sourceIID id of the object
   * @return the list of stereotype names, empty if there are none
   */
  private List getStereotypes (IOID sourceIID) {
    // Never null, so callers can search the result directly.
    List stereotypes = new ArrayList();

    if (databaseContext == null) {
      return stereotypes;
    }

    // null reorg state: stereotypes are read whatever the reorg flag is.
    IObjDef[] targets = this.fromObjToObjGetOutgoingObjDef(new IOID[] { sourceIID }, 297, 576,
        null, true);

    if (targets == null || targets.length == 0) {
      return stereotypes;
    }

    for (int i = 0; i < targets.length; i++) {
      IObjDef target = targets[i];
      if (target.getTypeNum() == 297) {
        IAttrTextDef attr = (IAttrTextDef) target.getAttr(1, databaseContext.getDbMaintainanceLanguage());
        if (attr != null) {
          stereotypes.add(attr.getText());
        }
      }
    }

    return stereotypes;
  }


  /**
   * Checks if there is a stereotype of the given name
   */
  private boolean containsStereotype (List stereotypes, String stereotype) {
    Iterator iter = stereotypes.iterator();
    boolean contains = false;
    while (iter.hasNext()) {
      String name = (String) iter.next();
      // Elements must be strings; the comparison ignores case.
      if (name.equalsIgnoreCase(stereotype)) {
        contains = true;
        break;
      }
    }
    return contains;
  }
}
