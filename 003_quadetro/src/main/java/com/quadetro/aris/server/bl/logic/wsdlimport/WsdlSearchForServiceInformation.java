package com.quadetro.aris.server.bl.logic.wsdlimport;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.WsdlExtensionRegistry;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocatorFactory;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.EnvironmentBase;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl.WSDL4JHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.Service;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class allows to evaluate the service information stored in an ast belonging to the same
 * group as the targetGroup given by the factory.
 * If globalSearch is true then the whole database is searched.
 */
public class WsdlSearchForServiceInformation
{
  private ArisElementLocator elementLocator;

  /**
   * The current environment.
   */
  private EnvironmentBase environment;

  /**
   * If set global search will be executed.
   */
  private boolean globalSearch;

  /**
   * The target group that will be searched for the service information.
   */
  private IGroup targetGroup;

  /**
   * Creates a WsdlSearchForServiceInformation for the given input information.
   * @param aEnvironment The given environment of the wsdl import logic.
   * @param aGlobalSearch If true then the whole database is searched.
   * @param aTargetGroupOID If the global search isn't set then this is the target group for search.
   */
  public WsdlSearchForServiceInformation(EnvironmentBase aEnvironment, boolean aGlobalSearch, IOID aTargetGroupOID)
  {
    environment = aEnvironment;
    elementLocator = ArisElementLocatorFactory.createElementLocator(aEnvironment);
    globalSearch = aGlobalSearch;
    // Null when the group cannot be loaded, and every search then returns null.
    targetGroup = loadTarget(aTargetGroupOID);
  }

  /**
   * This function tries to find a ast in the correspondent group that is related to the given wsdl document.
   * @param content The content of the wsdl document.
   * @param documentBaseURI URI of the wsdl document.
   * @return Returns the ast which is related. If no suitable model was found null is returned.
   */
  public IOID searchExistingAst(byte[] content, String documentBaseURI)
  {
    try
    {
      WSDLReader reader = createWsdlReader();
      // The base URI is passed only to readWSDL; the InputSource is given no system id.
      Definition definition = reader.readWSDL(documentBaseURI,
          parseWsdlDocument(new InputSource(new ByteArrayInputStream(content))));
      if(definition == null)
        return(null);
      return searchExistingAst(definition, documentBaseURI);
    }
    catch(WSDLException e)
    {
      // Unparsable content gives null, the same result as when no AST matches.
      return(null);
    }
  }

  /**
   * This function searches the ast that is related to the wsdl definition.
   * @param definition The wsdl document representation.
   * @param documentBaseURI The URI of the wsdl document.
   * @return The ast OID is one could be found.
   */
  private IOID searchExistingAst(Definition definition, String documentBaseURI)
  {
    if(targetGroup == null)
      return(null);

    try
    {
      //calculate the name of the wsdlComponent
      String name = XMLSOAPHelper.getARIS71Name(definition, documentBaseURI);

      IUmlPackage parentPkg;
      // The package kind used for the search depends on whether the definition has a target
      // namespace.
      if(definition.getTargetNamespace() != null)
        parentPkg = elementLocator.searchPackage(definition.getTargetNamespace(), "xmlNamespace", globalSearch, targetGroup);
      else
        parentPkg = elementLocator.searchPackage(definition.getTargetNamespace(), "xmlNoNamespace", globalSearch, targetGroup);

      if(parentPkg == null)
        return(null);

      // The definition id is passed as an extra criterion when locating the component.
      String id = WSDL4JHelper.findId(definition);

      //search for the wsdlComponent, ast information is stored on him
      IUmlComponent component = elementLocator.searchComponent(name, "wsdlDefinition", parentPkg, id);

      IObjDef foundAst = null;
      if(component != null)
        foundAst = findAst(component);
      //search succeeded? -> return the found ast
      if(foundAst != null)
        return(foundAst.getID());

      //search for the IUmlComponent of the ast which the user can select for this wsdl document
      Map components = elementLocator.getARIS702WSDLComponentsToASTs(definition, parentPkg);
      // Fallback: the first candidate AST that occurs in an access diagram is returned; if there
      // is none, the first non-null AST seen is returned. "First" follows the map's iteration
      // order.
      for (Iterator iter = components.keySet().iterator(); iter.hasNext();)
      {
        IUmlComponent value = (IUmlComponent) iter.next();
        IObjDef ast = (IObjDef) components.get(value);
        if (ast != null)
        {
          if (foundAst == null)
            foundAst = ast;
          // A SOA lookup failure only skips the access-diagram check for that AST; it can still
          // serve as the fallback.
          try
          {
            // prefer an ast that occurs in an access diagram
            List models = environment.getSOAEnvironment().getFactory().loadSoftwareServiceType(environment.getSOAEnvironment().getArisAccess(ast)).
              getOccuringModels(SOAModelTypes.ACCESS_DIAGRAM);

            if (models != null)
              if (!models.isEmpty())
                return(ast.getID());
          }
          catch (SOAException e)
          {
            //ignore
          }
        }
      }
      if(foundAst != null)
        return(foundAst.getID());

      return(null);
    }
    catch(WsdlImportException e)
    {
      return(null);
    }
  }

  /**
   * This function searches for the ast related to the given IUmlComponent.
   * @param component The IUmlComponent that is related to the wanted ast model.
   * @return The located ast.
   */
  private IObjDef findAst(IUmlComponent component)
  {
    try
    {
      // If this component has no AST, its wsdlImport dependencies are followed depth-first, and
      // the first AST found is returned.
      final IObjDef curAst = elementLocator.searchApplicationSystemType(component);

      //does the current node import another node? If yes then take the ast with him.
      if(curAst == null)
      {
        for (Iterator iter = component.getClientDependencies().iterator(); iter.hasNext();)
        {
          IUmlDependency dependency = (IUmlDependency) iter.next();
          if(checkHasImportStereoType(dependency))
          {
            IUmlModelElement target = dependency.getTarget();
            if(target instanceof IUmlComponent)
            {
              IUmlComponent curComp = (IUmlComponent)target;
              IObjDef subAst = findAst(curComp);
              if(subAst != null)
                return(subAst);
            }
          }
        }
      }

      // Null when neither this component nor any component reached through its imports has an AST.
      return(curAst);
    }
    catch(WsdlImportException e)
    {
      return(null);
    }
  }

  /**
   * This function checks if the given IUMlDependency has the UML stereotype wsdlImport.
   * @param dependency The dependendency that should be checked.
   * @return If dependency is a UML wsdlImport then true is returned.
   */
  private boolean checkHasImportStereoType(IUmlDependency dependency)
  {
    // The name is matched case-insensitively against getStereotypes().
    for (final Iterator iter = dependency.getStereotypes().iterator(); iter.hasNext();)
    {
      if (((IUmlStereotype) iter.next()).getName().equalsIgnoreCase("wsdlImport")) //$NON-NLS-1$
        return(true);
    }

    return(false);
  }

  /**
   * Creates a WSDL reader instance with the correct extension handlers registered.
   */
  private WSDLReader createWsdlReader() throws WSDLException
  {
    WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
    reader.setFeature("javax.wsdl.verbose", false); //$NON-NLS-1$
    reader.setFeature("javax.wsdl.importDocuments", false); //$NON-NLS-1$
    reader.setExtensionRegistry(new WsdlExtensionRegistry());
    return reader;
  }

  /**
   * Parses a WSDL document without resolving external entities.
   */
  private static Document parseWsdlDocument(InputSource source) throws WSDLException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.setValidating(false);
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
      factory.setXIncludeAware(false);
      factory.setExpandEntityReferences(false);
      return factory.newDocumentBuilder().parse(source);
    }
    catch (ParserConfigurationException e)
    {
      throw new WSDLException(WSDLException.PARSER_ERROR, e.getMessage(), e);
    }
    catch (SAXException e)
    {
      throw new WSDLException(WSDLException.PARSER_ERROR, e.getMessage(), e);
    }
    catch (IOException e)
    {
      throw new WSDLException(WSDLException.PARSER_ERROR, e.getMessage(), e);
    }
  }

  /**
   * This function searches for the service name related to the given Definition.
   * @param definition Can't be null. The parsed wsdl document.
   * @return The name of the service or the documentBaseURI.
   */
  private String getName(Definition definition)
  {
    // The name is taken in this order: the definition's QName local part, then the service local
    // names joined with "_", then the document base URI. For example, services Order and Invoice
    // give Order_Invoice, in the map's iteration order.
    QName qname = definition.getQName();

    if (qname != null)
      return qname.getLocalPart();

    // otherwise join the local names of all services
    Map services = definition.getServices();
    if (services != null && services.size() >= 1)
    {
      StringBuffer buffer = new StringBuffer();

      for (Iterator iter = services.values().iterator(); iter.hasNext();)
      {
        Service service = (Service) iter.next();
        buffer.append(service.getQName().getLocalPart());

        // A separator goes only between names, and only after a non-empty prefix.
        if (iter.hasNext() && !buffer.toString().equals("")) //$NON-NLS-1$
          buffer.append("_"); //$NON-NLS-1$
      }

      if (!buffer.toString().equals("")) //$NON-NLS-1$
        return buffer.toString();
    }

    return definition.getDocumentBaseURI();
  }

  /**
   * Loads the specified target group for later use.
   */
  private IGroup loadTarget(IOID aTargetOID)
  {
    try
    {
      // Use case 44001 is run with the group OID before the lookup; if it throws, null is
      // returned.
      environment.getContext().execUseCase(
          44001,
          new AUCParam[]
          {
            new AUCParamOID(aTargetOID)
          }, null);
    }
    catch (AAOMException ex)
    {
      return null;
    }

    // load group

    IArisObject anObject = environment.getContext().lookupObject(aTargetOID);
    // An object that is not a group counts as not found.
    if (anObject == null || !(anObject instanceof IGroup))
      return null;
    return (IGroup) anObject;
  }

  // does nothing
  public void searchAssignedCapabilities(IOID documentBaseURI)
  {
  }
}
