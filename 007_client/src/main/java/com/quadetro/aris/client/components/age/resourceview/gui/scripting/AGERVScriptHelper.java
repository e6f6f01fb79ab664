/*
 * Static helpers for script services in the resource view: dialogs to create a script, to edit its
 * text and to edit its parameters. They also convert input and output parameter lists to and from
 * an XML string kept in a persistent attribute. Writing runs getParametersAsXML and then
 * saveParameters; reading runs retriveParameters, then parseString, then getParameters.
 * createScript builds a service with one operation and has the data controller create its model
 * and object definitions in the resource view's current database.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.scripting;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.data.services.AGEService;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceDataController;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceOperation;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.age.resourceview.gui.testid.AResourceViewDialogID;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class AGERVScriptHelper
{

  /**
   * Attribute type number under which retriveParametersAsXml and saveParameters read and write the
   * parameter XML.
   */
  private static final int AT_ATTR = 3735;
  /**
   * Element names of the parameter XML, shared by the writing and parsing code so both sides use
   * the same format.
   */
  private static final String PARAMETERS = "parameters";
  private static final String INPUT_PARAMETERS = "inputParameters";
  private static final String OUTPUT_PARAMETERS = "outputParameters";
  private static final String PARAMETER = "parameter";

  public static INodeId showCreateScriptDialog(IResourceBundle bundle_p, IClientContainer container_p)
  {
    // The page gets no service here, whereas the parameters dialog passes an existing one.
    final AGERVCreateScriptPage page = new AGERVCreateScriptPage(container_p, bundle_p, null);
    ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(bundle_p.getString("AGE.SCRIPT.CREATESCRIPT.DBT"), "AGE.SCRIPT.CREATESCRIPT.DBT", page)
    {
      public ADialogPageSize getPreferredPageSize ()
      {
        return ADialogPageSize.LARGE;
      }
    };
    
    AActionDialog dlg = new AActionDialog(container_p.getParentFrame(), dialogHandler)
    {
      @Override
      public void onHelp (ADefaultActionButton helpbutton_p)
      {
        // Stops any editing in progress on the page before the default help handling runs.
        page.stopEditing();
        super.onHelp(helpbutton_p);
      }
    };
    // Returns the operation node id only when the dialog ends with OK; cancelling yields null.
    boolean ok = dlg.startDialog(AResourceViewDialogID.CreateLocaleService.toString());
    if (ok)
    {
      return page.getScriptOperationNodeId();
    }
    return null;
  }
  
  public static void showEditScriptParametersDialog(IResourceBundle bundle_p, IClientContainer container_p, AGEService service_p)
  {
    // create the dialogs handler
    ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(bundle_p.getString("AGE.SCRIPT.EDITSCRIPT.EDITPARAMETERS.DBT"),
        "AGE.SCRIPT.EDITSCRIPT.EDITPARAMETERS.DBT", new AGERVCreateScriptPage(container_p, bundle_p, service_p))
    {
      public ADialogPageSize getPreferredPageSize ()
      {
        return ADialogPageSize.LARGE;
      }
    };

    // create and show the dialog
    AActionDialog scriptDialog = new AActionDialog(container_p.getParentFrame(), dialogHandler);
    // The dialog result is not checked here.
    scriptDialog.startDialog(); 
  }
  
  public static void showEditScriptDialog(IResourceBundle bundle_p, IClientContainer container_p, IDesigner designer_p, IObjDef scriptOperation_p)
  {
    // The dialog needs the service that owns the operation. If there is none, or its data model
    // cannot be read, the method returns without a dialog or a message.
    IObjDef scriptModelObject = AGEServiceDataController.getServiceFromOperation(designer_p, scriptOperation_p);
    if(scriptModelObject == null)
    {
      return;
    }
    AGEService service;
    try
    {
      service = AGEServiceDataController.retrieveDataModel(designer_p, scriptModelObject);
    }
    catch (Exception exception_p)
    {
      // Any failure while reading the model is swallowed; nothing is shown or logged.
      return;
    }
    final AGERVEditScriptPage page = new AGERVEditScriptPage(container_p, bundle_p, service);
    ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(bundle_p.getString("AGE.SCRIPT.EDITSCRIPT.DBT"), "AGE.SCRIPT.EDITSCRIPT.DBT", page);
    AActionDialog dlg = new AActionDialog(container_p.getParentFrame(), dialogHandler);
    boolean ok = dlg.startDialog();
    if (ok)
    {
      // The edited text is written back to the service object only on OK; cancelling discards it.
      AGEServiceDataController.writeWsdlContent(designer_p, scriptModelObject, page.getText());
    }
  }

  /**
   * Builds a parameters document and serialises it. On a parser or transformer error the stack
   * trace is printed and an empty string is returned. Example: inputs [a, b] with no outputs give
   * a parameters root holding one inputParameters element, which contains parameter a and
   * parameter b; no outputParameters element is written.
   */
  public static String getParametersAsXML(List<String> inputParameters_p, List<String> outputParameters_p)
  {    
    String res = "";
    try
    {
      final Document document = AGEUtil.Xml.createDocument();
      fillExecutionContextDocument(document, inputParameters_p, outputParameters_p);
      res = AGEUtil.Xml.getDocumentAsString(document);
      ADebug.println("Script parameters = " + res);
    }
    catch (ParserConfigurationException e_p)
    {
      e_p.printStackTrace();
    }
    catch (TransformerException e_p)
    {
      e_p.printStackTrace();
    }
    return res;
  }
  
  private static void fillExecutionContextDocument (Document document_p, List<String> inputParameters_p, List<String> outputParameters_p)
  {
    // The root is always added, so two null or empty lists still give a document with just an
    // empty parameters element.
    final Element parametersElement = document_p.createElement(PARAMETERS);
    document_p.appendChild(parametersElement);
    if(inputParameters_p != null && !inputParameters_p.isEmpty())
    {
      final Element inputParametersElement = document_p.createElement(INPUT_PARAMETERS);
      parametersElement.appendChild(inputParametersElement);
      for (String param : inputParameters_p)
      {
        final Element parameterElement = document_p.createElement(PARAMETER);
        inputParametersElement.appendChild(parameterElement);
        // Each value goes in as a text node, so characters such as < are escaped when serialised
        // instead of being read as markup.
        parameterElement.appendChild(document_p.createTextNode(param));
      }
    }
    if(outputParameters_p != null && !outputParameters_p.isEmpty())
    {
      final Element outputParametersElement = document_p.createElement(OUTPUT_PARAMETERS);
      parametersElement.appendChild(outputParametersElement);
      for (String param : outputParameters_p)
      {
        final Element parameterElement = document_p.createElement(PARAMETER);
        outputParametersElement.appendChild(parameterElement);
        parameterElement.appendChild(document_p.createTextNode(param));
      }
    }
  }
  
  /**
   * Returns the script parameters attribute of the given object as XML string.
   * If no value has been set or the value is not a string, null is returned.
   * 
   * @param client_p
   * @param attrDefObj_p
   * @return String or null
   */
  public static String retriveParametersAsXml(IClientContainer client_p, IAttrDefObject attrDefObj_p)
  {
    Object value = AGEUtil.Designer.getAttribute(client_p, attrDefObj_p, AT_ATTR);
    // An empty string counts as unset, so callers never receive an empty parameter string.
    if (value instanceof String && !StringUtils.isEmpty((String)value))
    {
      return (String) value;
    }
    return null;
  }

  /**
   * Returns null when no parameter XML is stored. Otherwise it returns a holder, whose lists are
   * empty if the XML cannot be parsed.
   */
  public static AGERVScriptParametersHolder retriveParameters(IClientContainer client_p, IAttrDefObject attrDefObj_p)
  {
    String parametersAsXml = retriveParametersAsXml(client_p, attrDefObj_p);
    if (!StringUtils.isEmpty(parametersAsXml))
    {
      return parseString(parametersAsXml);
    }
    return null;
  }
  
  public static AGERVScriptParametersHolder retriveParameters(IClientContainer client_p, INodeId nodeId_p)
  {
    AMacroObject obj = AMacroObjectFactory.createObject(nodeId_p);
    // Objects that are not attribute-carrying definitions yield null rather than an empty holder.
    if (obj instanceof IAttrDefObject) {
      return retriveParameters(client_p, (IAttrDefObject) obj);
    }
    return null;
  }
  
  private static AGERVScriptParametersHolder parseString(String parametersAsXml_p)
  {
    List<String> inputParameters = new ArrayList<String>();
    List<String> outputParameters = new ArrayList<String>();
    // The holder wraps both lists before parsing, so adding to the lists later fills the holder.
    // On any parse failure the holder comes back with both lists empty.
    final AGERVScriptParametersHolder result = new AGERVScriptParametersHolder(inputParameters, outputParameters);
    if (StringUtils.isEmpty(parametersAsXml_p))
    {
      return result;
    }
    
    DocumentBuilder builder;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // reject DOCTYPE declarations to prevent external entity resolution
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      builder = factory.newDocumentBuilder();
      Document doc = builder.parse(new InputSource(new StringReader(parametersAsXml_p)));
      // Document-wide search: a section with this name counts wherever it sits in the tree, not
      // only directly under the root.
      NodeList inputParametersNode = doc.getElementsByTagName(INPUT_PARAMETERS);
      NodeList outputParametersNode = doc.getElementsByTagName(OUTPUT_PARAMETERS);
      final List<String> foundInputParameters = getParameters(inputParametersNode);
      final List<String> foundOutputParameters = getParameters(outputParametersNode);
      if (!foundInputParameters.isEmpty()) inputParameters.addAll(foundInputParameters);
      if (!foundOutputParameters.isEmpty()) outputParameters.addAll(foundOutputParameters);
    }
    catch (ParserConfigurationException e)
    {
      e.printStackTrace();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    catch (SAXException e)
    {
      e.printStackTrace();
    }
    return result;
  }
  
  private static List<String> getParameters(NodeList parameters_p)
  {
    final List<String> result = new ArrayList<String>();
    // A section is read only when exactly one element of that name exists; zero sections or two
    // sections both give an empty list. Blank parameter values are skipped, so an empty parameter
    // element is lost on a round trip.
    if (parameters_p.getLength() == 1 && parameters_p.item(0) instanceof Element)
    {
      final Element parent = (Element)parameters_p.item(0);
      // Also a descendant search, so parameter elements nested deeper inside the section are
      // collected too.
      final NodeList nodes = parent.getElementsByTagName(PARAMETER);
      for (int i=0; i < nodes.getLength(); i++)
      {
        final String param = nodes.item(i).getTextContent();
        if (!StringUtils.isEmpty(param))
        {
          result.add(param);
        }
      }
    }
    return result;
  }

  public static void saveParameters(String parameters_p, IDesigner designer_p, IAttrDefObject attrDefObj_p)
  {
    try
    {
      // Persists the given XML string under AT_ATTR. A macro failure is only printed, so callers
      // cannot tell that the save failed.
      designer_p.setAttributePersistent(attrDefObj_p, AT_ATTR, parameters_p, null);
    }
    catch (AMacroException exception_p)
    {
      exception_p.printStackTrace();
    }
  }
  
  public static APair<IObjDef, IObjDef> createScript(IClientContainer client_p, IGroup currentGroup_p, String name_p)
  {
    try
    {
      // One NCName-safe technical name, derived from the display name, serves as the service's
      // QName local part and as the operation's technical name and XPath.
      String techName = ADFMethod.convertToValidNCName(name_p);
      final AGEService service = new AGEService(true);
      service.setServiceName(name_p);
      service.setTechnicalServiceName(new QName(techName));
      AGEServiceOperation operation = new AGEServiceOperation();
      operation.setName(name_p);
      operation.setTechName(techName);
      operation.setXPath(techName);
      service.addOperation(operation);
      // Uses the database and context of the resource view's shared input; both are null when no
      // database context has been set there.
      AGEServiceDataController.createModelAndObjDefs(client_p, AResourceViewComponent.getInput().getDatabase(), AResourceViewComponent.getInput().getDatabaseContext(), currentGroup_p, service, false);
      // Returns the service's and the operation's object definitions as a pair, read after the
      // model has been created.
      return new APair<IObjDef, IObjDef>(service.getObjDef(), operation.getObjDef());
    }
    catch (Exception e_p)
    {
      // Any failure is printed and reported to the caller only as null.
      e_p.printStackTrace();
      return null;
    }
  }
}
