/*
 * Static helpers for importing XSD and WSDL service descriptions, keeping no state between calls.
 * They resolve a node id to a group, falling back to the main group, and turn a user-entered
 * location into a URL string or report an error. They also list the top-level named element
 * declarations of an XML Schema document, convert macro results into action results with levelled
 * messages, and find the innermost cause message of an exception chain.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroActionResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.properties.AOracleResourceBundle;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.aris.common.xmlsoap.utils.XmlUtils;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XSDandWSDLImportHelper {

  /**
   * Returns the object itself when the id names a group. For any other object, including a null
   * result, the explorer's main group of the input's database is used instead.
   */
  public static IGroup getGroupToNodeId(INodeId nodeId, IExtensionDialogInput input) throws AMacroException {
    IGroup group = null;
    AMacroObject obj = AMacroObjectFactory.createObject(nodeId);
    if (obj instanceof IGroup) {
      group = (IGroup) obj;
    } else {
      group = input.getExplorer().getMainGroup(input.getDatabase());
    }
    return group;
  }

  /**
   * Text that already parses as a URI convertible to a URL, such as one with an http scheme, is
   * returned unchanged. Otherwise an existing local path, such as the relative data/a.wsdl (not
   * absolute, so toURL throws), becomes a file URL string and is checked again. If that check
   * still fails, an error dialog is shown and null is returned, so callers must handle null.
   */
  public static String checkAndCreateCorrectURI(String uriToCheck, IExtensionDialogInput input) {
    try {
      URI uri = new URI(uriToCheck);
      uri.toURL();
    } catch (Exception e) {
      try {
        File file = new File(uriToCheck);
        if (file.exists()) {
          uriToCheck = file.toURI().toURL().toString();
        }
        // check if there is no qualified URL
        URI uri = new URI(uriToCheck);
        uri.toURL();
      } catch (Throwable ex) {
        AMessageDialog.showError(input.getIClientContainer().getParentFrame(), //
                input.getBundle().getString("SERVICE_DESCRIPTION.FILE_NOT_FOUND.ERR"), //
                input.getString("ERROR.DBT"));
        return null;
      }
    }
    return uriToCheck;
  }

  /**
   * Loads the document at uri and rejects it unless its root is a schema element in the XML Schema
   * namespace. Only direct children of the root that are element declarations with a non-empty
   * name are collected, in document order; declarations nested deeper are not visited. The error
   * text comes from the resource bundle for the given locale.
   */
  public static List<XsdElementDescriptor> getXsdElements(String uri, Locale locale) throws Exception {
    IResourceBundle bundle = AOracleResourceBundle.getBundle(locale);
    Document doc = XmlUtils.loadXmlDocument(uri, locale);

    Element rootElement = doc.getDocumentElement();
    if (!isXsdSchemaElement(rootElement)) {
      throw new Exception(bundle.getString("DATA_STRUCTURES.NO_SCHEMADOCUMENT.ERR"));
    }

    List<XsdElementDescriptor> xsdElements = new ArrayList<>();

    NodeList children = rootElement.getChildNodes();
    int len = children.getLength();

    for (int i = 0; i < len; i++) {
      Node child = children.item(i);
      // Text, comment and other non-element child nodes are skipped by this check.
      if (child instanceof Element) {
        Element childElement = (Element) child;
        if (isXsdElementDeclaration(childElement)) {
          String elementName = childElement.getAttribute("name");
          // getAttribute returns an empty string for a missing attribute, so declarations without
          // a name are skipped by the length test.
          if ((elementName != null) && (elementName.length() > 0)) {
            xsdElements.add(new XsdElementDescriptor(elementName));
          }
        }
      }
    }
    return xsdElements;
  }

  /**
   * Matches by namespace URI and local name, so any prefix is accepted. A node created without
   * namespace support reports null for both and is rejected.
   */
  private static boolean isXsdSchemaElement(Element element) {
    if (element == null) {
      return false;
    }
    final String uri = element.getNamespaceURI();
    final String localName = element.getLocalName();

    if (uri != null && localName != null) {
      return uri.equals("http://www.w3.org/2001/XMLSchema") && localName.equals("schema");
    }
    return false;
  }

  /**
   * Uses the same namespace test as isXsdSchemaElement, but for the local name element.
   */
  private static boolean isXsdElementDeclaration(Element element) {
    if (element == null) {
      return false;
    }
    final String uri = element.getNamespaceURI();
    final String localName = element.getLocalName();

    if (uri != null && localName != null) {
      return uri.equals("http://www.w3.org/2001/XMLSchema") && localName.equals("element");
    }
    return false;
  }

  /**
   * converts macro {@link IMacroActionResult} to an {@link IWritableActionResult}
   */
  
  public static IWritableActionResult getActionResult(IMacroActionResult macroResult) {
    // concat messages with duration
    List<AMessage> messages = new ArrayList<>();
    // Messages are ordered errors first, then warnings, then info; the duration, success flag and
    // short message go straight to AActionResult.
    messages.addAll(toMessage(AMsgLevel.ERROR, macroResult.getErrorMessages()));
    messages.addAll(toMessage(AMsgLevel.WARNING, macroResult.getWarningMessages()));
    messages.addAll(toMessage(AMsgLevel.INFO, macroResult.getInfoMessages()));
    IWritableActionResult actionResult = new AActionResult(messages,
            macroResult.getDuration(),
            macroResult.isSuccessful(),
            macroResult.getShortMessage());
    return actionResult;
  }

  /**
   * Wraps each string, in order, in an AMessage of the given level. An empty list gives an empty
   * result, and a null list fails with a NullPointerException at the iterator call.
   */
  public static List<AMessage> toMessage(AMsgLevel level, List<String> messages) {
    List<AMessage> result = new ArrayList<>();
    Iterator<String> it = messages.iterator();

    while (it.hasNext()) {
      String message = it.next();
      result.add(new AMessage(level, message));
    }
    return result;
  }

  // returns the message of the innermost cause in the chain of
  // exceptions starting at e
  public static String getMessage(Throwable e) {
    // With no cause, e's own message is returned; the result is null when the innermost throwable
    // carries no message.
    Throwable causeEx = e.getCause();
    while (causeEx != null) {
      e = causeEx;
      causeEx = e.getCause();
    }
    return e.getMessage();
  }
}
