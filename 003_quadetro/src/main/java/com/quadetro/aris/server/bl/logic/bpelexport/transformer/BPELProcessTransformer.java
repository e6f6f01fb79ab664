package com.quadetro.aris.server.bl.logic.bpelexport.transformer;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;
import com.quadetro.aris.server.bl.logic.bpelexport.data.BPELProcess;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.Namespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELBlock;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.process.ABEBpPartnerLink;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.process.BPELPartner;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpMessage;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpPartnerLinkType;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpPortType;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpType;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.BPELProperty;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.BPELPropertyAlias;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.BPELRole;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLFault;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLImport;
import com.quadetro.aris.server.bl.logic.bpelexport.exportengine.ABEZipArchiv;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.BpelElementExtensionImpl;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.BpelProcessExtensionAccess;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.ToBPELTransformerDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.bpel.base.BPELBlockTransformer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.plugins.bpel.IBpelElementExtension;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

/**
 * Handles the transformation of a process model into a bpel process.
 */
public class BPELProcessTransformer extends ToBPELTransformerDefault {
  
  /**
   * Public constructor for the BPELProcessTransformer.
   */
  public BPELProcessTransformer()
  {
    // empty
  }
  
  /**
   * Processes the transformation.
   */
  @Override
  public IAsXMLRepresentable transformToBPEL(IObjOcc definition, ILanguage lang)
      throws AULException, ABEBpelExportFailedException {
    
    IModel model = definition.getModel();
    
    // Create the bpel process document
    String procName = BPELHelper.getProcessName(definition, lang);
    // The process is also stored in the environment, and the export step reads it back from there.
    // setBPELProcess must therefore stay ahead of exportImportedWSDLsAndXDSs.
    BPELProcess bpelProcess = new BPELProcess(procName);
    
    // Handle extensions
    BpelProcessExtensionAccess extAccess = getTransformerEnvironment().getProcessExtension();
    if (null != extAccess)
    {
      IBpelElementExtension extElem = 
          extAccess.processExporting(getTransformerEnvironment().getExportActionHelper().getActualDocument());
      if (null != extElem)
      {
        bpelProcess.setXMLExtension(new BpelElementExtensionImpl(extElem));
      }
    }
    // set the bpel process in the context
    getTransformerEnvironment().setBPELProcess(bpelProcess);
    
    // set the target namespace of the bpelProcess
    setTargetNamespaces(bpelProcess,definition, lang);
    
    // set the imported namespaces for extension attributes
    if (getTransformerEnvironment().isARISAttributesToExport()) {
      try {
        // This namespace is only declared when ARIS attributes are exported. The literal is a
        // valid URI, so the catch is not reached.
        bpelProcess.addImportedNamespace(new Namespace("ids", new URI(
                "http://ids-scheer.com/soa")));
      }
      catch (URISyntaxException e) {
        // ignore
      }
    }
    
    // set the imported namespace for xsd
    try {
      bpelProcess.addImportedNamespace(new Namespace("xsd", new URI("http://www.w3.org/2001/XMLSchema")));
    } catch (URISyntaxException e) {
      //ignore
    }
    
    // set the standard attributes of the bpel process
    setAttributes(definition, lang, bpelProcess);
    
    // set the extensionattributes and extensions for each occurence
    TransformerHelper.setExtensions(definition.getDefinition(), lang, bpelProcess, getTransformerEnvironment());
    
    // set the ARIS base and derived attributes for this process object
    TransformerHelper.setARISAttributes(model, bpelProcess, getTransformerEnvironment(),  lang);
    // ARIS attributes of the model go onto both the process and its WSDL definitions.
    TransformerHelper.setARISAttributes(model, getTransformerEnvironment().getWSDLDefinitions(), getTransformerEnvironment(),  lang);

    // export definitions
    BPELBlock block = processDefinitions(bpelProcess, definition, lang);    
  
    // the block object can change during processDefinition() if an assigned occurrence has been added
    IObjOcc assignedOccInDef = TransformerHelper.getOccInAssigned(definition, getTransformerEnvironment().getArisTransactionNum());
    // A second pass runs on the assigned occurrence and adds its partner links and partners as
    // well. setBlock is called again, so the block from this pass replaces the first one, and
    // activities are attached to it.
    if (assignedOccInDef != null) {
      block = processDefinitions(bpelProcess, assignedOccInDef, lang);    
    }
    
    // process the next part of the process
    ICxnOcc firstConn = TransformerHelper.getCxnToNextProcFlowElement(definition);
    // Without an outgoing flow connection from the definition, the block stays without activities.
    if (firstConn != null) {
      TransformerHelper.handleActivitiesInBlock(definition, firstConn.getTarget(), 
          firstConn, lang, block, 1021, getTransformerEnvironment());
    }
    // import wsdl and xsd documents
    handleImports();
    
    // export wsdl and xsd data, get back the successful exported elements, other than null.    
    List successfulExported = TransformerHelper.exportImportedWSDLsAndXDSs(getTransformerEnvironment(),
            new ABEZipArchiv(getTransformerEnvironment().getTransformationGlobalData().getGuiLocale()),
            getTransformerEnvironment().getBPELProcess(), 
            getTransformerEnvironment().getTransformationGlobalData().getUOM(), 
            getTransformerEnvironment().getTransformationGlobalData().getBPELContext().getContext());
    
    // A null result is replaced by an empty list, so the environment and extractWSDLDocumentNames
    // never receive null.
    if (successfulExported == null) {
        successfulExported = new ArrayList();
    }
    getTransformerEnvironment().setImportedWSDLAndXSDData(successfulExported);

    if (null != extAccess)
    {
      // Only the names of documents that were exported successfully are passed to the extension.
      List names = TransformerHelper.extractWSDLDocumentNames(successfulExported); 
      extAccess.processExported(getTransformerEnvironment().getExportActionHelper().getActualDocument(), names);
    }

    // return the data
    return bpelProcess;
  }

  /**
   * Imports all partnerlinktypes, portTypes, messages and types the current bpel doc is depend on.
   */
  private void handleImports() {

    // iterate each port type
    Iterator portTypeIt = getTransformerEnvironment().getWSDLDefinitions().getPortTypeIterator();
    while (portTypeIt.hasNext()) {
      ABEBpPortType portType = (ABEBpPortType) portTypeIt.next();
      // Port types that are themselves imported are skipped. Only locally defined elements pull in
      // imports for the types they reference.
      if (!portType.isImported()) {
        Iterator operationIt = portType.getOperationsIterator();
        while (operationIt.hasNext()) {
          ABEBpPortType.WSDLOperation curOp = (ABEBpPortType.WSDLOperation) operationIt.next();
          // input parameter
          if (curOp.getInputParameter() != null) {
            handleImportForMsgType(curOp.getInputParameter().getType());
          }
          if (curOp.getOutputParameter() != null) {
            handleImportForMsgType(curOp.getOutputParameter().getType());
          }
          Iterator faultIt = curOp.getFaultsIterator();
          while (faultIt.hasNext()) {
            WSDLFault curFault = (WSDLFault) faultIt.next();
           
            handleImportForMsgType(curFault.getType());

          }

        }// operation iterator

      }
    }

    // messages
    Iterator msgTypeIt = getTransformerEnvironment().getWSDLDefinitions().getMessageTypesIterator();
    while (msgTypeIt.hasNext()) {
      ABEBpMessage message = (ABEBpMessage) msgTypeIt.next();
      if (!message.isImported()) {
        Iterator partIt = message.getMessagePartsIterator();
        while (partIt.hasNext()) {
          ABEBpMessage.WSDLMessagePart curPart = (ABEBpMessage.WSDLMessagePart) partIt.next();

          if (curPart.getType() != null) {
            handleImportsForType(curPart.getType());
          }
        }
      }
    }

    // properties
    Iterator propertyIt = getTransformerEnvironment().getWSDLDefinitions().getPropertiesIterator();
    while (propertyIt.hasNext()) {
      BPELProperty curProperty = (BPELProperty) propertyIt.next();
      if (!curProperty.isImported()) {
        handleImportsForType(curProperty.getType());
      }
    }

    // property aliases
    Iterator propertyAliasIt = getTransformerEnvironment().getWSDLDefinitions().getPropertyAliasesIterator();
    while (propertyAliasIt.hasNext()) {
      BPELPropertyAlias curPropAlias = (BPELPropertyAlias) propertyAliasIt.next();
      if (!curPropAlias.isImported()) {
        if (curPropAlias.getMsgType() != null) {
          handleImportForMsgType(curPropAlias.getMsgType());
        }

        // The alias may be local while its property is imported, so the property is checked on its
        // own.
        if (!curPropAlias.getProperty().isImported() && curPropAlias.getProperty().getType() != null) {
          handleImportsForType(curPropAlias.getProperty().getType());
        }

        if (curPropAlias.getMsgPart() != null) {
          handleImportsForType(curPropAlias.getMsgPart().getType());
        }

      }
    }
  }

  /**
   * Handles the import of the specified message type.
   * 
   * @param message
   *          the message which should imported
   */
  private void handleImportForMsgType(ABEBpMessage message) {
    // Only an imported message adds an import of its source, and local messages and null are
    // ignored.
    if (message != null && message.isImported()) {
      getTransformerEnvironment().getWSDLDefinitions().addWSDLImport(message.getSource());
    }
  }

  /**
   * Handles the import of the specified type.
   * 
   * @param type
   *          the type which should imported
   */
  private void handleImportsForType(ABEBpType type) {
    if (type != null) {
      if (type.isImported()) {
        WSDLImport importObj = type.getSource();
        // The source decides whether the import goes into the XSD list or the WSDL list.
        if (importObj.isXSDImport()) {
          getTransformerEnvironment().getWSDLDefinitions().addXSDImport(importObj);
        }
        else {
          getTransformerEnvironment().getWSDLDefinitions().addWSDLImport(importObj);
        }
      }
    }
  }

  /**
   * Sets the namespace of the bpel process to the default namespace derived from the nesting definition.
   * 
   * @param bpelProcess
   *          the process, which is the base for the transformation
   * @param definition
   *          the definition object for the ARIS process
   * @param lang
   *          language current language
   * @throws AULException 
   */
  private void setTargetNamespaces(BPELProcess bpelProcess, IObjOcc definition, ILanguage lang) throws AULException {
    // get the targetnamespace
    Namespace ns = null;
    WSDLImport nestNs = null;
    try {
      nestNs = TransformerHelper.getNestingNamespace((IObjDef) definition.getDefinition(), lang, getTransformerEnvironment());
    }
    catch (URISyntaxException e) {
      // A malformed nesting namespace URI only logs a warning. nestNs stays null, so the fallback
      // below runs and a second warning, NO_TARGET_NS, is also logged.
      getTransformerEnvironment().addLogMessage(Level.WARNING.intValue(), "BAD_NS_URI.WRG", new String[]{e.getMessage()});
    } 
    
    if (nestNs != null) {
      ns = nestNs.getNamespace();
      // The prefix is forced to "tns" on the namespace object returned by the nesting lookup,
      // whatever prefix it had before. The same object is then shared by the process and the WSDL
      // definitions.
      ns.setPrefix("tns");
    }
    else {
      getTransformerEnvironment().addLogMessage(Level.WARNING.intValue(), "NO_TARGET_NS.WRG", new String[]{});
      try {
        String defaultPrefix = AServerRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class).defaultNamespacePrefix();
        // No separator is inserted between the plugin prefix and "bpel", so any trailing slash
        // must already be part of the prefix.
        ns = new Namespace("tns", new URI(defaultPrefix+"bpel"));
      }
      catch (URISyntaxException e) {
        // ignore, the namespace stays unset
      }
    }
    // set the namespace and alias for this process
    bpelProcess.setTargetNamespace(ns);
    // set the namespace in the WSDL Document
    getTransformerEnvironment().getWSDLDefinitions().setTargetNamespace(ns);
    getTransformerEnvironment().getWSDLDefinitions().addImportedNamespace(ns);
    
    // add namespace, which have only a prefix as an import to process
    bpelProcess.addImportedNamespace(ns);
  }
  
  /**
   * Transforms all used definitions into XML representation.
   * 
   * @throws AULException
   * @throws ABEBpelExportFailedException
   *           if the export of the block fails
   */
  private BPELBlock processDefinitions(BPELProcess bpelProcess, IObjOcc definition, ILanguage lang) throws AULException,
      ABEBpelExportFailedException {

    // looking for partnerLinks
    addPartnerLinks(definition, lang, bpelProcess);
    
    // looking for partners (PORs)
    addPartners(definition, lang, bpelProcess);
    
    // create the default segment
    BPELBlockTransformer bpelSegTrans = TransformerFactory.createBPELBlockTransformer();
    bpelSegTrans.setTransformerEnvironment(getTransformerEnvironment());
    BPELBlock bpelBlock = (BPELBlock) bpelSegTrans.transformToBPEL(definition, lang);
    
    bpelProcess.setBlock(bpelBlock);
    // The new block also becomes the environment's current block, which later activity handling
    // works on.
    getTransformerEnvironment().setCurrentBPELBlock(bpelBlock);
    
    return bpelBlock;
  }

  /**
   * Find all partners connected to the given occurrence and add them to the bpel process.
   * 
   * @param definition
   *          the ARIS process
   * @param lang
   *          current language
   * @param bpelProcess
   *          current bpel process
   * @throws AULException
   *           if an error during transforming the ARIS partner link occurs
   */
  private void addPartners(IObjOcc definition, ILanguage lang, BPELProcess bpelProcess) throws AULException {
    ICxnOcc[] cxnOccs = definition.getCxnOccs();
    for (int i = 0; i < cxnOccs.length; i++) {
      ICxnOcc act_con = cxnOccs[i];
      // Partners and partner links share connection type 593 and are told apart only by the target
      // symbol: 1040 here, 1039 in addPartnerLinks.
      if (act_con.getTypeNum() == 593) {
        IObjOcc targetOcc = act_con.getTarget();
        if (targetOcc.getSymbolNum() == 1040) {
          BPELPartner partner = handlePartner(targetOcc, lang);
          bpelProcess.addPartner(partner);
        }
      }
    }
  }

  /**
   * Creates a bpel partner for the given occurrence and adds its connected partner links.
   * @param targetOcc
   *          occ for the partner
   * @param lang
   *          current language
   * @return the bpel partner
   */
  private BPELPartner handlePartner(IObjOcc targetOcc, ILanguage lang) throws AULException {
    BPELPartner bpelPartner = new BPELPartner(targetOcc.getName(lang));
    TransformerHelper.setARISAttributes((IObjDef) targetOcc.getDefinition(), bpelPartner, getTransformerEnvironment(), lang);
    
    ICxnOcc[] cxnOccs = targetOcc.getCxnOccs();
    for (int i = 0; i < cxnOccs.length; i++) {
        ICxnOcc act_con = cxnOccs[i];
        // Targets of type 594 connections are matched to partner links by their name in the
        // current language.
        if (act_con.getTypeNum() == 594) {
          ABEBpPartnerLink curType = 
              getTransformerEnvironment().getPartnerLinkByName(act_con.getTarget().getName(lang));
          bpelPartner.addPartnerLink(curType);
        }
    }
    
    return bpelPartner;
  }

  /**
   * Find all partner links defined in the given ARIS process and add them to the bpel process.
   * 
   * @param definition
   *          definition
   * @param lang
   *          language
   * @param bpelProcess
   *          current process
   * @throws AULException
   *           if an error during transforming the aris partner link occurs
   */
  private void addPartnerLinks(IObjOcc definition, ILanguage lang, BPELProcess bpelProcess) throws AULException, 
        ABEBpelExportFailedException {
    ICxnOcc[] cxnOccs = definition.getCxnOccs();
    for (int i = 0; i < cxnOccs.length; i++) {
      ICxnOcc act_con = cxnOccs[i];
      IObjOcc targetOcc = act_con.getTarget();

      if (act_con.getTypeNum() == 593) {
        if (targetOcc.getSymbolNum() == 1039) {
		  ABEBpPartnerLink curPL = handlePartnerLink(targetOcc, lang);					
		  bpelProcess.addPartnerLink(curPL);
		  handleBPELExtension(targetOcc, curPL);
        }  
      } 
    }
  }

  /**
   * Creates a bpel partnerlink for the corresponding occurence.
   * 
   * @param targetOcc
   *          occ for partnerlink
   * @param lang
   *          context
   * @return BPELPartnerLink
   * @throws AULException
   *           if an error during transforming the partner link occurs
   */
  private ABEBpPartnerLink handlePartnerLink(IObjOcc targetOcc, ILanguage lang) throws AULException, 
        ABEBpelExportFailedException {
    ABEBpPartnerLink curPartnerLink = new ABEBpPartnerLink(targetOcc.getName(lang));

    // add the ast to the list
    try {
      // Registering the assigned AST is best effort. Any exception while reading attribute 3605 is
      // swallowed and the partner link is still built.
      IAttrDef astAttr = targetOcc.getDefinition().getAttrDef(3605,
              lang);
      // if both the attribute exists and the guid for the assigned ast is set,
      // then add it
      if (null != astAttr && astAttr instanceof IAttrGUIDAndLongDef) {
        IGUID guid = ((IAttrGUIDAndLongDef) astAttr).getGUID();
        getTransformerEnvironment().addUsedAST(guid);
      }
    }
    catch (Exception ex) {
      // if it cannot be determined - go on
    }

    // handle process partner link
    IAttrDef linkType = targetOcc.getAttrDef(lang, 3169);
    if (linkType != null) {
      // Only the value 5 marks a process partner link, and any other value leaves the default.
      if (((IAttrLongDef) linkType).getInt() == 5) {
        curPartnerLink.setProcessPL(true);
      }
    }

    // add all arisAttributes
    TransformerHelper
            .setARISAttributes((IObjDef) targetOcc.getDefinition(), curPartnerLink, getTransformerEnvironment(), lang);

    ABEBpPartnerLinkType curPartnerLinkType = transformPLT(targetOcc, lang);
    // if no partner link type is found we must log this to console
    if (null == curPartnerLinkType) {
      // create a placeholder partner link type
      curPartnerLinkType = new ABEBpPartnerLinkType(curPartnerLink.getName() + "LT");
      // The placeholder is named after the partner link plus "LT" (link "Order" gives "OrderLT")
      // and takes the process's own target namespace as its source. That namespace therefore has
      // to be set before processDefinitions runs, as transformToBPEL does.
      curPartnerLinkType.setSource(new WSDLImport(getTransformerEnvironment().getWSDLDefinitions()
              .getTargetNamespace(), null));
      
      getTransformerEnvironment().addLogMessage(
              Level.WARNING.intValue(),
              "PARTNER_LINK_TYPE_NOT_DEFINED.WRG",
              new String[] { targetOcc.getName(lang) });
    }
    
    // The type of a process partner link always goes into the process's own WSDL. Other types are
    // placed in external definitions keyed by their name, and imported types get no local
    // definition at all.
    if (curPartnerLink.isProcessPL()) {
      getTransformerEnvironment().getWSDLDefinitions().addPartnerLinkType(curPartnerLinkType);
    }
    else {
      // Is the type imported?
      if (!curPartnerLinkType.isImported()) {
        getTransformerEnvironment().getExternalWSDLDefinitions(curPartnerLinkType.getName()).addPartnerLinkType(
                curPartnerLinkType);
      }
    }

    curPartnerLink.setPartnerLinkType(curPartnerLinkType);

    ICxnOcc[] cxnOccs = targetOcc.getCxnOccs();
    for (int j = 0; j < cxnOccs.length; j++) {
      ICxnOcc con = cxnOccs[j];

      if (con.getTypeNum() == 609) {
        // Without attribute 25 the role is looked up and created under the empty name.
        String roleName = "";

        IAttrDef nameAttr = con.getAttrDef(lang, 25);
        if (nameAttr != null) {
          roleName = ((IAttrTextDef) nameAttr).getText();
        }
        BPELRole pRole = null;
        ABEBpPortType bpPortType = null;
        // is the name of the role already in the role list of the plt?
        pRole = curPartnerLinkType.getRoleByName(roleName);
        if (pRole == null) {
          // Not existing, so create a new one
          pRole = new BPELRole(roleName);
          getTransformerEnvironment().addLogMessage(
                  Level.WARNING.intValue(),
                  "ROLE_NAME_NOT_EXISTS.WRG",
                  new String[] { targetOcc.getName(lang), pRole.getName() });

          // transform the connected port type object
          IObjOcc adjObj = con.getTarget();
          // add, if it is a wsdl or xsd element in the transformerEnvironment.
          getTransformerEnvironment().addWsdlOrXsdElement(adjObj);

          bpPortType = (ABEBpPortType) TransformerFactory.createWSDLPortTypeTransformer(
                  getTransformerEnvironment()).transformToBPEL(adjObj, lang);
          pRole.setPortType(bpPortType);
          curPartnerLinkType.addRole(pRole);

        }
        else {
          bpPortType = pRole.getPortType();
        }
        // Is the type imported?
        if (curPartnerLink.isProcessPL() || curPartnerLinkType.isImported()) {
          getTransformerEnvironment().getWSDLDefinitions().addPortType(bpPortType);
        }
        else {
          getTransformerEnvironment().getExternalWSDLDefinitions(curPartnerLinkType.getName()).addPortType(
                  bpPortType);
        }

        // set the role type of the current occ
        IAttrDef roleTypeAttr = con.getAttrDef(lang, 2399);
        if (roleTypeAttr != null) {
          int roleType = ((IAttrLongDef) roleTypeAttr).getInt();
          // Only role type 1467 makes this the process's own role. Any other value sets the
          // partner role.
          if (roleType == 1467) {
            // the role of this plt is me
            curPartnerLink.setMyRole(pRole);
          }
          else {
            // the role of this plt is partner
            curPartnerLink.setPartnerRole(pRole);
          }

        }
        else {
          // role type missing, only log a warning
          getTransformerEnvironment().addLogMessage(
                  Level.WARNING.intValue(),
                  "ROLE_TYPE_NOT_DEFINED.WRG",
                  new String[] { targetOcc.getName(lang), bpPortType.getName() });
        }
      }
    }

    return curPartnerLink;
  }

  /**
   * Gets the partner link type assigned to the contextOcc.
   * 
   * @param contextOcc
   *          contextOcc, which may be connected to a plt
   * @param lang
   *          current language
   * @return the last connected plt or null
   * @throws AULException
   *           if an error during transforming the partner link type occurs
   */
  private ABEBpPartnerLinkType transformPLT(IObjOcc contextOcc, ILanguage lang) throws AULException, 
        ABEBpelExportFailedException {
    ABEBpPartnerLinkType curPLT = null;
    ICxnOcc[] cxnOccs = contextOcc.getCxnOccs();
    for (int i = 0; i < cxnOccs.length; i++) {
      ICxnOcc con = cxnOccs[i];
      IObjOcc adjObj = con.getTarget();

      // Every connection of type 508 builds a new partner link type and overwrites curPLT, so the
      // last such connection wins.
      if (con.getTypeNum() == 508) {
        IObjDef type = (IObjDef) adjObj.getDefinition();
        curPLT = new ABEBpPartnerLinkType(type.getName(lang));
        
		handleBPELExtension(adjObj, curPLT);
        
        // explicit add the node, because it must be defined
        getTransformerEnvironment().addWsdlOrXsdElement(adjObj);
        // add all wsdl and xsd objects that are assigned to the plt occ
        ICxnOcc[] occConnections = adjObj.getCxnOccs();
        for (int k = 0; k < occConnections.length; k++) {
          ICxnOcc occConnection = occConnections[k];
          // is it an outgoing association
          if (occConnection.getSource().equals(adjObj)
                  && occConnection.getTypeNum() == 360) {
            // explicit add the node, because it must be defined
            getTransformerEnvironment().addWsdlOrXsdElement(occConnection.getTarget());
          }
        }
        
        ICxnDef[] defConns = type.getCxnDefs();
        for (int k = 0; k < defConns.length; k++) {
          ICxnDef conn = defConns[k];
          // Roles come from the definition's own outgoing type 360 connections, not from the
          // occurrence. Without attribute 25 the role keeps no name.
          if (conn.getTypeNum() == 360 && conn.getSource().equals(type)) {
            BPELRole curRole = new BPELRole();
            IAttrDef nameAttr = conn.getAttrDef(25, lang);
            if (nameAttr != null) {
              String roleName = ((IAttrTextDef) nameAttr).getText();
              curRole.setName(roleName);
            }
            ABEBpPortType bpPortType = (ABEBpPortType) TransformerFactory.createWSDLPortTypeTransformer(
                    getTransformerEnvironment()).transformToBPEL(conn.getTarget(), lang);

            curRole.setPortType(bpPortType);
            curPLT.addRole(curRole);
          }
        }
        // Import handling runs after all roles are added, so the finished type is examined.
        TransformerHelper.handleImported(curPLT, type, lang, getTransformerEnvironment());          
        
        //set basic bpel attributes
        TransformerHelper.setARISAttributes(type, curPLT, getTransformerEnvironment(), lang);
      }
    }
    return curPLT;
  }

  /**
   * Sets the standard attributes for the bpel process.
   * 
   * @throws AULException
   */
  private void setAttributes(IObjOcc definition, ILanguage lang, BPELProcess bpelProcess)
          throws AULException {

    // suppress join failure
    IAttrDef suppressAttr = definition.getAttrDef(lang, 2384);
    // Each flag is set only when its attribute holds 5. An absent attribute or any other value
    // leaves the process default.
    if (suppressAttr != null && ((IAttrLongDef) suppressAttr).getInt() == 5) {
      bpelProcess.setSuppressJoinFailure(true);
    }

    // abstract process
    IAttrDef abstractAttr = definition.getAttrDef(lang, 2382);
    if (abstractAttr != null && ((IAttrLongDef) abstractAttr).getInt() == 5) {
      bpelProcess.setAbstractProcess(true);
    }

    // enable instance compensation
    IAttrDef instanceCompensationAttr = definition.getAttrDef(lang,
            2387);
    if (instanceCompensationAttr != null && ((IAttrLongDef) instanceCompensationAttr).getInt() == 5) {
      bpelProcess.setEnableInstanceComp(true);
    }

    // query language
    IAttrDef queryLanguageAttr = definition.getAttrDef(lang, 2385);
    if (queryLanguageAttr != null) {
      try {
        // An attribute text that is not a valid URI only logs a warning and leaves the query
        // language unset. The same applies to the expression language below.
        bpelProcess.setQueryLanguage(new URI(((IAttrTextDef) queryLanguageAttr).getText()));
      }
      catch (URISyntaxException e) {
        getTransformerEnvironment().addLogMessage(Level.WARNING.intValue(), "BAD_QUERY_LANGUAGE.WRG",
                new String[]{e.getMessage()});
      }
    }

    // expression language
    IAttrDef expressionLanguageAttr = definition.getAttrDef(lang, 2386);
    if (expressionLanguageAttr != null) {
      try {
        bpelProcess.setExpLanguage(new URI(((IAttrTextDef) expressionLanguageAttr).getText()));
      }
      catch (URISyntaxException e) {
        getTransformerEnvironment().addLogMessage(Level.WARNING.intValue(), "BAD_EXP_LANGUAGE.WRG",
                new String[]{e.getMessage()});
      }
    }
  }
}
