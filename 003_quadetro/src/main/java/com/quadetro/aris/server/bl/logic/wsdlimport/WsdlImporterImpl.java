/*
 * Imports a batch of WSDL files into the ARIS repository as UML elements and reports the outcome
 * through the environment. doImport stores the environment in a field and parses each file with
 * external entities switched off. It hands each parsed Definition to an import strategy and
 * records the Definition under its URI. It then links definitions to the WSDLs and schemas they
 * import, attaches inline schemas to their enclosing definition and saves the session. The two
 * resolve helpers read the maps filled by that loop, so they must run after it. Every caught
 * failure becomes a localized message and a false result.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.WsdlExtensionRegistry;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.AAOMExceptionUtil;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCacheFactory;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocatorFactory;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.ElementImporterFacadeFactory;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.AAOMRuntimeException;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;
import com.quadetro.aris.server.bl.logic.wsdlimport.properties.WsdlImportResourceBundle;
import com.quadetro.aris.server.bl.logic.wsdlimport.strategy.WsdlImportStrategy;
import com.quadetro.aris.server.bl.logic.wsdlimport.strategy.WsdlImportStrategyFactory;
import com.quadetro.aris.server.umlaris.arisom.ArisOmErrorHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This is the single implementation of the WSDL importer interface.
 */
final class WsdlImporterImpl
  implements WsdlImporter
{
  /**
   * The instance of WsdlImportEnvironment that is used to
   * import WSDL definitions into ARIS.
   */
  private WsdlImportEnvironment importEnvironment;

  /**
   * Implementation of the interface method. It imports the
   * the WSDL file into ARIS.
   */
  @SuppressWarnings("unchecked")
  public boolean doImport(final WsdlImportEnvironment importEnvironment)
  {
    // One try spans the whole import, so the first failure stops all remaining files. Each catch
    // only adds a message and falls through to the false return.
    try
    {
      // The private helpers read this field rather than a parameter, so it must be assigned before
      // resolveWsdlImports and resolveInlineSchemas run.
      this.importEnvironment = importEnvironment;

      // force error handler exceptions to throw so we can provide detailed information
      importEnvironment.getArisEnvironment().setErrorHandler(
        new ArisOmErrorHandler()
        {
          // Turns repository errors into the unchecked AAOMRuntimeException, with a message
          // localized for the GUI locale. It is caught below and reported as WSDL_IMPORT_FAILED.
          public void error(AAOMException ex) throws AAOMRuntimeException
          {
            throw new AAOMRuntimeException(
              AAOMExceptionUtil.getErrorMessage(importEnvironment.getGuiLocale(), ex));
          }
        });

      // A single strategy, and with it a single import cache, serves every file of this call.
      WsdlImportStrategy strategy = createImportStrategy(importEnvironment);
      // The reader is configured once and reused for every file.
      WSDLReader wsdlReader = createWsdlReader();

      // process all initially specified WSDL definitions
      for (WsdlImportEnvironment.WsdlFile importWsdl : (List<WsdlImportEnvironment.WsdlFile>) importEnvironment.getWsdlFiles())
      {
        // A parse failure throws WSDLException here, which ends the import before any later file
        // is read.
        Definition curDef = readWsdl(wsdlReader, importWsdl.getFile());
        strategy.doImport(curDef, importWsdl);
        // The key must be the same URI string that resolveWsdlImports and resolveInlineSchemas
        // later look up. The message below relies on the strategy having registered a component
        // for curDef.
        importEnvironment.addWsdlDefinition(importWsdl.getURI(), curDef);
        importEnvironment.getProgress().addMsg(AMsgLevel.INFO,
            getResourceBundle(importEnvironment).formatString("WSDL_IMPORTED.INF",//$NON-NLS-1$
                new String[] { importWsdl.getURI(), ((IUmlComponent) importEnvironment.getWsdlUmlDefinitions().get(curDef)).getName() }));
      }

      // Imports are resolved only after every file is registered, so files in one batch that
      // import each other are found. Inline schemas are assigned afterwards.
      resolveWsdlImports();
      resolveInlineSchemas();

      // persist changes made to the ARIS repository
      importEnvironment.getContext().getSession().saveModifiedObjects();
      
      // Changes are saved, and true returned, only when every earlier step completed without
      // exception.
      return true;
    }
    catch (IllegalArgumentException ex)
    {
      // Reported with the same message key as a WSDLException.
      importEnvironment.addMessage(
          AMsgLevel.ERROR, 
          getResourceBundle(importEnvironment).formatString(
          "READ_WSDL_FAILED.ERR", new String[] {ex.getMessage()}));//$NON-NLS-1$      
    }
    catch (WsdlImportInterruptException ex)
    {
      // Cancellation sets only the short progress message and adds no error, yet the call still
      // returns false.
      importEnvironment.getProgress().setShortMessage(
        getResourceBundle(importEnvironment).getString("IMPORT_CANCELLED.DBI"));//$NON-NLS-1$
    }
    catch (WSDLException ex)
    {
      importEnvironment.addMessage(
          AMsgLevel.ERROR, 
          getResourceBundle(importEnvironment).formatString(
          "READ_WSDL_FAILED.ERR", new String[] {ex.getMessage()}));//$NON-NLS-1$
    }
    catch (WsdlImportException ex)
    {
      importEnvironment.addMessage(
          AMsgLevel.ERROR, 
          getResourceBundle(importEnvironment).formatString(
          "WSDL_IMPORT_FAILED.ERR", new String[] {ex.getMessage()}));//$NON-NLS-1$
    }
    catch (AAOMException ex)
    {
      // Reported as a save failure, whichever step threw it.
      importEnvironment.addMessage(
          AMsgLevel.ERROR, 
          getResourceBundle(importEnvironment).formatString(
          "SAVE_MODIFIED_OBJECTS_FAILED.ERR", new String[] {ex.getMessage()}));//$NON-NLS-1$      
    }
    catch (AAOMRuntimeException ex)
    {
      importEnvironment.addMessage(
          AMsgLevel.ERROR, 
          getResourceBundle(importEnvironment).formatString(
          "WSDL_IMPORT_FAILED.ERR", new String[] {ex.getMessage()}));//$NON-NLS-1$
    }
    
    // Reached only through one of the catch blocks above.
    return (false);
  }

  // processes all inline schemas, which have been remembered within
  // the given environment.
  private void resolveInlineSchemas()
  {
    // Holds the inline schemas collected in the environment during the import.
    List<XSDSchema> inlineXsdSchemas =importEnvironment.getInlineXsdSchemas();
    Map<String, Definition> wsdlDefinitions = importEnvironment.getWsdlDefinitions();
    Map<Definition, IUmlComponent> wsdlUmlDefinitions = importEnvironment.getWsdlUmlDefinitions();
    for(XSDSchema schema : inlineXsdSchemas)
    {
      try
      {
        // Two lookups run here: schema location to Definition, then Definition to component. The
        // location must match a URI key from doImport; if either lookup finds nothing, the schema
        // is skipped without a message.
        IUmlComponent wsdlComponent = wsdlUmlDefinitions.get(wsdlDefinitions.get(schema.getLocation()));
        IUmlClass schemaClass = (IUmlClass) schema.getUmlModelElement();
        // assign the inline schema to its enclosing wsdl definition.
        if(wsdlComponent != null)
          importEnvironment.getUmlRuntimeEnvironment().getElementFactory().createElementResidence(
            wsdlComponent, schemaClass);
      }
      catch(XSDOMException ex)
      {
        // A failed schema is reported as a warning and the loop continues with the next one. The
        // bundle comes from the environment, not the GUI-locale bundle used by doImport.
        importEnvironment.getProgress().addMsg(AMsgLevel.WARNING,
            importEnvironment.getResourceBundle().formatString(
              "UNABLE_TO_ASSIGN_INLINE_SCHEMA.WRG", new String[] {schema.getName()}));//$NON-NLS-1$
      }
    }
  }

  // processes all wsdl import elements of the imported WSDL definitions
  // and links them to the imported definitions or schemas.
  @SuppressWarnings("unchecked")
  private void resolveWsdlImports()
    throws WSDLException
  {
    Map<String, Definition> wsdlDefinitions = importEnvironment.getWsdlDefinitions();
    Map<Definition, IUmlComponent> wsdlUmlDefinitions = importEnvironment.getWsdlUmlDefinitions();
    Map<String, XSDSchema> xsdSchemas = importEnvironment.getXsdSchemas();
    for(Map.Entry<String, Definition> wsdlDefinition : wsdlDefinitions.entrySet())
    {
      Definition curDef = wsdlDefinition.getValue();
      try
      {
        // The definition's own URI is the base against which relative import locations are
        // resolved. If the key is not a valid URI, all of this definition's imports are skipped.
        URI curUri = new URI(wsdlDefinition.getKey());
        // iterate over all wsdl import definitions.
        Map<String, Vector> importMap = (Map<String, Vector>) (Map<?, ?>) curDef.getImports();
        for(Vector imports : importMap.values())
        {
          for(int idx = 0; idx < imports.size(); ++idx)
          {
            Import curImport = (Import) imports.get(idx);
            // For example, base file:/a/b/main.wsdl with location types.xsd resolves to
            // file:/a/b/types.xsd, and that string is used for the lookups below.
            URI loc = curUri.resolve(curImport.getLocationURI());
            
            IUmlComponent curWsdlComponent = wsdlUmlDefinitions.get(curDef);
            IUmlModelElement destinationComponent;
            // search for a wsdl service with the given URI
            Definition nextImportedWsdl = wsdlDefinitions.get(loc.toString());
            if(nextImportedWsdl != null)
            {
              // load the corresponding ARIS UML component
              destinationComponent = wsdlUmlDefinitions.get(nextImportedWsdl);
            }
            // search for an imported schema
            else
            {
              XSDSchema xsdSchema = xsdSchemas.get(loc.toString());
              destinationComponent = (xsdSchema != null) ? xsdSchema.getUmlModelElement() : null;
            }
              
            // An import whose location is in neither map produces no dependency.
            if(destinationComponent != null)
            { 
              // Creates an unnamed dependency from the importing component to the imported
              // element. findAst in WsdlSearchForServiceInformation follows dependencies carrying
              // this wsdlImport stereotype.
              IUmlModelElement wsdlImport = importEnvironment.getUmlRuntimeEnvironment().
                getElementFactory().createDependency("", curWsdlComponent, destinationComponent, null);  //$NON-NLS-1$
              setStereotype(wsdlImport, "wsdlImport"); //$NON-NLS-1$
            }
          }
        }
      }
      catch (URISyntaxException e)
      {
        // ignore the current URI
      }
      catch (Exception e)
      {
        // Any other failure, such as a missing stereotype, becomes a WSDLException. This aborts
        // the remaining definitions, and doImport reports it as READ_WSDL_FAILED.
        throw new WSDLException(WSDLException.OTHER_ERROR, e.getMessage(), e);
      }
    }
  }

  private void setStereotype(IUmlModelElement element, String name)
    throws Exception
  {
    // The element already exists when getStereotype throws, so a failure leaves it without a
    // stereotype.
    element.addStereotype(getStereotype(element, name));
  }

  @SuppressWarnings("unchecked")
  private final IUmlStereotype getStereotype(IUmlModelElement element, String name)
    throws Exception
  {
    // Returns the first assignable stereotype whose name matches, ignoring case.
    for (Iterator iter = element.getAssignableStereotypes().iterator();
      iter.hasNext();)
    {
      IUmlStereotype stereotype = (IUmlStereotype) iter.next();
      if (stereotype.getName().equalsIgnoreCase(name))
        return stereotype;
    }

    String msg =
    	importEnvironment.getResourceBundle().formatString("STEREOTYPE_NOTAVAILABLE.ERR", new String[] {name});//$NON-NLS-1$
    // Thrown when the element offers no assignable stereotype of that name.
    throw new Exception(msg);
  }

  /**
   * Creates a WSDL reader instance with the correct extension handlers registered.
   */
  private WSDLReader createWsdlReader() throws WSDLException
  {
    WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
    reader.setFeature("javax.wsdl.verbose", false); //$NON-NLS-1$
    // The reader does not follow wsdl:import. Imports are linked only among the files of this
    // batch by resolveWsdlImports.
    reader.setFeature("javax.wsdl.importDocuments", false); //$NON-NLS-1$
    // Registers the handlers for WSDL extension elements.
    reader.setExtensionRegistry(new WsdlExtensionRegistry());
    return reader;
  }

  /**
   * Reads the WSDL definition stored in the given file.
   */
  private static Definition readWsdl(WSDLReader reader, File file) throws WSDLException
  {
    try
    {
      // This URL string serves as both the system id and the document base URI of the resulting
      // Definition.
      String location = file.getAbsoluteFile().toURL().toString();
      InputStream in = new FileInputStream(file.getAbsoluteFile());
      try
      {
        InputSource source = new InputSource(in);
        source.setSystemId(location);
        return reader.readWSDL(location, parseWsdlDocument(source));
      }
      finally
      {
        // The stream is closed even when parsing throws.
        in.close();
      }
    }
    catch (IOException e)
    {
      // File errors such as a missing file are wrapped with OTHER_ERROR and not PARSER_ERROR.
      throw new WSDLException(WSDLException.OTHER_ERROR, e.getMessage(), e);
    }
  }

  /**
   * Parses a WSDL document without resolving external entities.
   */
  private static Document parseWsdlDocument(InputSource source) throws WSDLException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Namespace awareness is needed because WSDL elements are recognized by namespace. The
      // settings below keep the parser from loading external entities, external DTDs or XIncludes,
      // and from expanding entity references.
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
      // All three parser failures map to PARSER_ERROR.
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

  private WsdlImportStrategy createImportStrategy(WsdlImportEnvironment aImportEnvironment)
  {
    // The facade combines the environment, a cache created fresh for this call and a locator, and
    // the strategy wraps that facade.
    return (WsdlImportStrategyFactory.createImportStrategy(
      ElementImporterFacadeFactory.createElementImporterFacade(
        aImportEnvironment,
        WsdlImportCacheFactory.createImportCache(),
        ArisElementLocatorFactory.createElementLocator(aImportEnvironment)), aImportEnvironment));
  }

  private IResourceBundle getResourceBundle(WsdlImportEnvironment environment)
  {
    // Messages from doImport are localized for the GUI locale of the environment.
    return(WsdlImportResourceBundle.getBundle(environment.getGuiLocale()));
  }
}
