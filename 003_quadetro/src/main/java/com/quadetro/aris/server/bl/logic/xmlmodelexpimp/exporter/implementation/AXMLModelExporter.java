package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.exporter.implementation;

import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.implementation.AExportDataInfo;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.interfaces.IExportDataInfo;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.exceptions.AXMLModelException;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.exporter.interfaces.IXMLModelExporter;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.properties.AXMLModelImportExportServerBundle;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.util.xmlparser.XMLExchangeXMLParser;
import com.quadetro.aris.server.common.ALocaleHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.xerces.util.XMLChar;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes a tree of object occurrences as XML. Symbol 1286 occurrences become elements, and symbol
 * 1287 occurrences connected to them become XML attributes. Each call rewrites the fields, so one
 * instance cannot run two exports at once.
 */
public class AXMLModelExporter implements IXMLModelExporter {

  /**
   * Header values read by createHeader and passed to writeXmlFile. They are empty until a model
   * supplies them.
   */
  String mEncoding = "";

  String mVersion = "";

  AExportDataInfo mExportDataInfo;

  /**
   * reference to language
   */
  ILanguage mLanguage;

  /**
   * XML parser used to create and write the document.
   */
  XMLExchangeXMLParser mXmlParser;

  /**
   * Arraylist to save all elements.
   */
  ArrayList<Element> mElements;

  /**
   * Arraylist to save all connections.
   */
  ArrayList<Element> mConnections;

  /**
   * Arraylist to save all attributes.
   */
  ArrayList<Element> mAttributess;

  IResourceBundle mBundle;

  /**
   * Constructor. Initialize the resource bundle.
   * @param pLanguage
   *          The language used to read the attributes
   */
  public AXMLModelExporter(ILanguage pLanguage) {
    this.mExportDataInfo = new AExportDataInfo();
    this.mLanguage = pLanguage;
    this.mBundle = AXMLModelImportExportServerBundle.getBundle(ALocaleHelper.getDefaultGUILocale());
    this.mXmlParser = new XMLExchangeXMLParser(this.mBundle);
    this.mElements = new ArrayList<Element>();
    this.mConnections = new ArrayList<Element>();
    this.mAttributess = new ArrayList<Element>();
  }

  /**
   * {@inheritDoc}
   */
  public IExportDataInfo doExport(IModel pIModel, byte[] pByteXsdFile) {
    File tempFile = null;

    // Null or empty XSD bytes leave tempFile null. Other bytes are written to a temporary file so
    // the File overload can be reused.
    if ((pByteXsdFile != null) && (pByteXsdFile.length > 0)) {
      try {
        tempFile = File.createTempFile("tempValidation", "xsd");
        if (tempFile != null) {
          FileOutputStream fos = new FileOutputStream(tempFile);
          try {
            fos.write(pByteXsdFile);
            fos.flush();
          }
          finally {
            fos.close();
          }
        }
      }
      catch (IOException e) {
        e.printStackTrace();
        if (tempFile != null) {
          tempFile.delete();
        }
        this.mExportDataInfo = new AExportDataInfo();
        this.mExportDataInfo.setStatus(false);
        this.mExportDataInfo.addMessage(e.getMessage());
        return this.mExportDataInfo;
      }
    }

    IExportDataInfo result = doExport(pIModel, tempFile);
    if (tempFile != null) {
      tempFile.delete();
    }
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public IExportDataInfo doExport(IModel pIModel, File pXsdFile) {

    // Every call starts from fresh lists and a fresh result, so messages and status from an
    // earlier export do not carry over.
    this.mElements = new ArrayList<Element>();
    this.mConnections = new ArrayList<Element>();
    this.mAttributess = new ArrayList<Element>();
    this.mExportDataInfo = new AExportDataInfo();
    this.mVersion = "";
    this.mEncoding = "";

    // A failed validation returns only messages, status false and an empty file.
    if (this.xmlValidation(pIModel) == false) {
      return this.mExportDataInfo;
    }

    // Validation has just passed, so this finds the single root again.
    IObjOcc rootNode = this.getRootNode(pIModel);

    Document doc = this.createXMLFile(pIModel, rootNode, pXsdFile);

    if (doc != null) {

      // write the content into String
      this.mExportDataInfo.setFile(this.mXmlParser.writeXmlFile(doc, this.mEncoding, this.mVersion));

      this.mExportDataInfo.setStatus(true);
    }

    return this.mExportDataInfo;
  }

  /**
   * Method to validate the xml structure of this model.
   * <br>
   * The following values will be checked:
   * <br>
   * - model exists
   * - root exists
   * - hasn't the structure a cycle?
   * - hasn't any element the same name
   * @param pIModel - The model Object to validate
   * @return true if the structure is valid, false otherwise.
   */
  private boolean xmlValidation(IModel pIModel) {
    // All checks run even after one fails, so the result lists every problem at once.
    boolean success = true;

    // check if there is a model
    if (pIModel == null) {
      this.mExportDataInfo.setStatus(false);
      this.mExportDataInfo.addMessage(this.mBundle.getString("EXPORT.VALIDATION.NOMODEL.ERR"));
      return false;
    }
    // check if there is a root
    IObjOcc rootNode = this.getRootNode(pIModel);
    if (rootNode == null) {
      this.mExportDataInfo.setStatus(false);
      this.mExportDataInfo.addMessage(this.mBundle.getString("EXPORT.VALIDATION.NOROOT.ERR"));
      success = false;
    }
    // hasn't the structure a cycle?
    if (this.findCycle(rootNode, null)) {
      this.mExportDataInfo.setStatus(false);
      this.mExportDataInfo.addMessage(this.mBundle.getString("EXPORT.VALIDATION.CYCLE.ERR"));
      success = false;
    }
    // hasn't any element the same name
    String same = this.findDoubleAttr(pIModel);
    if (same != null) {
      this.mExportDataInfo.setStatus(false);
      this.mExportDataInfo.addMessage(this.mBundle.getString("EXPORT.VALIDATION.ATTRIBUTESNAME.ERR") + same);
      success = false;
    }

    return success;
  }

  /**
   * Find double attributes.<br>
   * Giving back the first founded double attribute.
   * @param pIModel - The model which should be checked
   * @return name of the first double attribute.
   */
  private String findDoubleAttr(IModel pIModel) {
    IObjOcc[] objOccs = pIModel.getObjOccs();

    if ((objOccs == null) || (objOccs.length <= 0)) {
      return null;
    }

    IObjOcc elemOcc;
    for (int i = 0; i < objOccs.length; i++) {
      elemOcc = objOccs[i];

      // run only on elements
      if (elemOcc.getSymbolNum() == 1286) {
        // A fresh list per element, so the same name on two different elements is not a duplicate.
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<IObjOcc> attributes = findConnectedAttributes(elemOcc);
        if ((attributes == null) || (attributes.size() == 0)) {
          continue;
        }

        for (IObjOcc attrOcc : attributes) {
          // Attribute 1 is cast to IAttrTextDef. A null text is skipped and never counts as a
          // duplicate.
          IAttrDef attr = attrOcc.getDefinition().getAttr(1, this.mLanguage);
          if (attr != null) {
            String name = ((IAttrTextDef) attr).getText();
            if (name != null) {
              if (names.contains(name)) {
                return name;
              }
              else {
                names.add(name);
              }
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Recursive call of this method to find the cycle.
   * @param pStartOcc - Sarting object occurrence
   * @return true if a cycle is found
   */
  private boolean findCycle(IObjOcc pStartOcc, ArrayList<IObjOcc> pPreNodes) {
    // The list holds the occurrences on the current path, and each is removed once its children
    // are searched. Only reaching an occurrence already on the path counts as a cycle. Example:
    // A→B, A→C, B→D, C→D is no cycle.
    if (pPreNodes == null) {
      pPreNodes = new ArrayList<IObjOcc>();
    }
    // check if the list contains the occurrence
    if (pPreNodes.contains(pStartOcc)) {
      return true;
    }
    else {
      pPreNodes.add(pStartOcc);
    }
    // find all connected nodes (including double edges)
    ArrayList<IObjOcc> elemnts = findConnectedElements(pStartOcc);

    if (elemnts == null) {
      return false;
    }
    else {
      for (IObjOcc objOcc : elemnts) {
        if (findCycle(objOcc, pPreNodes) == true) {
          return true;
        }
      }
    }
    pPreNodes.remove(pStartOcc);
    return false;
  }

  /**
   * Find the root node of this model
   * @param pIModel - IModel to read
   * @return IObjOcc
   */
  private IObjOcc getRootNode(IModel pIModel) {
    IObjOcc[] objOccs = pIModel.getObjOccs();

    ArrayList<IObjOcc> roots = new ArrayList<IObjOcc>();

    if ((objOccs == null) || (objOccs.length == 0)) {
      this.mExportDataInfo.setStatus(false);
      this.mExportDataInfo.addMessage(this.mBundle.getString("EXPORT.VALIDATION.NOOCC.ERR"));
      return null;
    }
    for (IObjOcc objOcc : objOccs) {
      // A root has no incoming connections. An occurrence whose getIncomingCxns returns null is
      // never counted.
      if ((objOcc.getIncomingCxns() != null) && (objOcc.getIncomingCxns().length == 0)) {
        roots.add(objOcc);
      }
    }
    // Zero or several candidates both give null. Example: two unconnected occurrences give two
    // candidates and no root.
    if (roots.size() == 1) {
      return roots.get(0);
    }
    return null;
  }

  /**
   * Creates the XML structure.
   * @param pIModel - The model to export
   * @param pStartOcc - Root object occurrence
   * @param pXsdFile - XSD file used for the document
   * @return Document - the XML document or null on error
   */
  private Document createXMLFile(IModel pIModel, IObjOcc pStartOcc, File pXsdFile) {
    Document doc = null;
    try {
      doc = this.mXmlParser.createXMLDocument(pXsdFile);

      // createHeader always returns true, so nodes are written whenever a document was created.
      if (doc != null && this.createHeader(pIModel)) {
        // The root has no parent, so its element becomes the document element.
        doc = this.writeNodes(pStartOcc, doc, null, null);
      }
      return doc;
    }
    catch (AXMLModelException exe) {
      this.mExportDataInfo.setStatus(false);
      // The detail string is appended to the message with no separator.
      this.mExportDataInfo.addMessage(exe.getMessage() + exe.getException());
      return null;
    }
    catch (Exception e) {
      this.mExportDataInfo.setStatus(false);
      this.mExportDataInfo.addMessage(e.getMessage());
      return null;
    }
  }

  /**
   * Reads the header configuration: version and encoding.
   * @param pIModel - The model to read
   * @return true if everything works fine
   */
  private boolean createHeader(IModel pIModel) {

    // A missing or empty attribute keeps the current value, which doExport empties before each export.
    IAttrDef attrDef = pIModel.getAttr(1473, this.mLanguage);// Version
    if (attrDef != null) {
      String value = ((IAttrTextDef) attrDef).getText();
      if ((value != null) && (!"".equals(value))) {
        this.mVersion = value;
      }
    }

    attrDef = pIModel.getAttr(1474, this.mLanguage);// Encoding
    if (attrDef != null) {
      String value = ((IAttrTextDef) attrDef).getText();
      if ((value != null) && (!"".equals(value))) {
        this.mEncoding = value;
      }
    }
    return true;
  }

  /**
   * Recursive call of the method to write the xml structure.
   * @param pStartOcc - The start object occurrence
   * @param pDoc - xml document
   * @param pParentElem - xml parent element
   * @return the document
   */
  private Document writeNodes(IObjOcc pStartOcc, Document pDoc, Element pParentElem, ArrayList<IObjOcc> pPreNodes) throws Exception {
    if (pPreNodes == null) {
      pPreNodes = new ArrayList<IObjOcc>();
    }
    // check if the list contains the occurrence
    if (pPreNodes.contains(pStartOcc)) {
      return pDoc;
    }
    else {
      pPreNodes.add(pStartOcc);
    }
    // get the name of the element
    String eleName = this.getAttributeName(pStartOcc);
    // get the string value
    String eleValue = this.getAttributeValue(pStartOcc);

    String eleComment = this.getComment(pStartOcc);

    // A missing name attribute gives "", which getValidName turns into "_" with a message. Only a
    // null text skips the subtree.
    if (eleName == null) {
      return pDoc;
    }

    if ((eleComment != null) && (!"".equals(eleComment))) {
      // A child's comment goes inside the parent just before the child. The root's comment goes at
      // document level.
      Comment comment = pDoc.createComment(eleComment);
      if (pParentElem != null) {
        pParentElem.appendChild(comment);
      }
      else {
        pDoc.appendChild(comment);
      }
    }

    // The name is made XML-safe first, because createElement throws on invalid name characters.
    Element element = pDoc.createElement(this.getValidName(eleName));

    if (pParentElem == null) {
      pDoc.appendChild(element);
    }
    else {
      element = (Element) pParentElem.appendChild(element);
    }

    // An empty value adds no text node, leaving an empty element.
    if ((eleValue != null) && (!"".equals(eleValue))) {
      element.appendChild(pDoc.createTextNode(eleValue));
    }

    // connected attributes
    ArrayList<IObjOcc> attributes = this.findConnectedAttributes(pStartOcc);
    if (attributes == null) {
      return pDoc;
    }
    else {
      for (IObjOcc objOcc : attributes) {
        // set each connected attribute on the element
        String name = this.getAttributeName(objOcc);
        String value = this.getAttributeValue(objOcc);
        // A missing value attribute gives "" and still writes the attribute. Only null skips it.
        if ((name != null) && (value != null)) {
          element.setAttribute(this.getValidName(name), value);
        }
      }
    }
    // find all connected nodes (including double edges)
    ArrayList<IObjOcc> elemnts = this.findConnectedElements(pStartOcc);

    if (elemnts == null) {
      return pDoc;
    }
    else {
      // Children are written in the order produced by sortElements.
      for (IObjOcc objOcc : elemnts) {
        pDoc = this.writeNodes(objOcc, pDoc, element, pPreNodes);
      }
    }
    // Removing the occurrence lets it be written again under another parent, once per path.
    pPreNodes.remove(pStartOcc);
    return pDoc;
  }

  /**
   * Replace not allowed charts in the name by <b>'_'</b>.
   * @param pName - String to change
   * @return Changed String or '_' if no valid name was found.
   */
  private String getValidName(String pName) {
    if ((pName == null) || ("".equals(pName))) {
      this.mExportDataInfo.addMessage(this.mBundle.getString("EXPORT_ELEMENT_WITHOUT_NAME.ERR"));
      return "_";
    }
    // new name to return
    String newname = "";
    // goes to each char of the name
    for (int i = 0; i < pName.length(); i++) {
      // gets the char
      char character = pName.charAt(i);
      // The first character must be a valid name start, otherwise it is prefixed by an underscore.
      if (i == 0) {
        // Example: "1a b" becomes "_1a_b". A first character that cannot start a name gets a "_"
        // before it, and is itself replaced by "_" unless it is a name character. Later characters
        // outside printable ASCII name characters become "_", so "Größe" gives "Gr__e".
        if (XMLChar.isNCNameStart(character) == true) {
          newname += character;
        }
        else {
          newname += "_" + (XMLChar.isNCName(character) ? character : '_');
        }
      }
      // further chars must be printable ASCII and valid name chars
      else if (((character >= 0x20) && (character < 0x7F)) && ((character == ':') || (XMLChar.isNCName(character) == true))) {
        // A colon is kept after the first character.
        newname += character;
      }
      else {
        newname += "_";
      }
    }
    if ("".equals(newname)) {
      this.mExportDataInfo.addMessage(this.mBundle.getString("EXPORT_ELEMENT_WITHOUT_NAME.ERR"));
      return "_";
    }
    return newname;
  }

  /**
   * Find all connected Attributes.
   * @param pElemOcc - Object occurrence
   * @return Arraylist of Attributes
   */
  private ArrayList<IObjOcc> findConnectedAttributes(IObjOcc pElemOcc) {
    // Null input gives null. An occurrence without connections gives an empty list.
    if (pElemOcc == null) {
      return null;
    }
    // arraylist to save the attributes
    ArrayList<IObjOcc> attributes = new ArrayList<IObjOcc>();
    // get all connections
    ICxnOcc[] conxn = pElemOcc.getCxns();
    // check conxn if there are no conxn to anyone else
    if ((conxn == null) || (conxn.length == 0)) {
      return attributes;
    }
    // go to all conxn
    for (ICxnOcc cxnOcc : conxn) {
      // get the target of the conxn
      IObjOcc target = cxnOcc.getTarget();
      // check if target is an attribute and add to the list
      if ((target != null) && (target.getSymbolNum() == 1287) && (attributes.contains(target) == false)) {
        // Repeats are dropped, so an attribute connected twice is written once.
        attributes.add(target);
      }
    }
    return attributes;
  }

  /**
   * Find all connected Elements.
   * @param pElemOcc - Object occurrence
   * @return Arraylist of Elements
   */
  private ArrayList<IObjOcc> findConnectedElements(IObjOcc pElemOcc) {
    if (pElemOcc == null) {
      return null;
    }
    // arraylist to save the elements
    ArrayList<IObjOcc> elements = new ArrayList<IObjOcc>();
    // get all connections
    ICxnOcc[] conxn = pElemOcc.getOutgoingCxns();
    // check conxn if there are no conxn from anyone else
    if ((conxn == null) || (conxn.length == 0)) {
      return elements;
    }
    // order the connections
    conxn = this.sortElements(conxn);
    // go to all conxn
    for (ICxnOcc cxnOcc : conxn) {
      // get the target of the conxn
      IObjOcc target = cxnOcc.getTarget();

      // check if target is an other element and add to the list
      if ((target != null) && (!target.equals(pElemOcc)) && (target.getSymbolNum() == 1286)) {
        // Repeats are kept. Two connections to the same child list it twice.
        elements.add(target);
      }
    }
    return elements;
  }

  /**
   * Orders the connection occurrences defined by the attribute 1500.
   * @param pCxnOccs - unordered array of elements
   * @return - ordered list
   */
  private ICxnOcc[] sortElements(ICxnOcc[] pCxnOccs) {
    if (pCxnOccs == null) {
      return null;
    }

    // Insertion sort on attribute 1500. A connection with a value of 0 or more goes before the
    // first placed connection with a larger positive value, otherwise it is appended. Connections
    // without the attribute or with a negative value are appended in arrival order. Equal values
    // keep input order. Example: 5, none, 2, 0 gives 0, 2, 5, none. None, 3 stays none, 3.
    ArrayList<ICxnOcc> newCxnOccs = new ArrayList<ICxnOcc>();

    for (ICxnOcc cxnO : pCxnOccs) {
      IAttrDef attr = cxnO.getDefinition().getAttr(1500, this.mLanguage);

      boolean inserted = false;

      // no attribute No.: 1500 found or negative -> append the new element
      if ((attr == null) || (((IAttrLongDef) attr).getValue() < 0)) {
        newCxnOccs.add(cxnO);
      }
      else {
        // only attributes >= 0 will be inserted to get a correct order
        int newValue = ((IAttrLongDef) attr).getValue();

        for (int i = 0; i < newCxnOccs.size(); i++) {
          IAttrDef attribute = newCxnOccs.get(i).getDefinition().getAttr(1500, this.mLanguage);

          if ((attribute != null) && (((IAttrLongDef) attribute).getValue() > 0) && (newValue < ((IAttrLongDef) attribute).getValue())) {
            newCxnOccs.add(i, cxnO);
            inserted = true;
            break;
          }
        }

        // no element found with a attribute which has a greater value than the
        // new element
        if (!inserted) {
          newCxnOccs.add(cxnO);
        }
      }
    }

    return newCxnOccs.toArray(new ICxnOcc[newCxnOccs.size()]);
  }

  /**
   * Returns the value of the attribute 'Name'
   * @param pAttributeOcc object occurrence
   * @return name value
   */
  private String getAttributeName(IObjOcc pAttributeOcc) {
    if (pAttributeOcc == null) {
      return null;
    }
    // A missing attribute 1 gives "". A null text gives null.
    IAttrDef attrDef = pAttributeOcc.getDefinition().getAttr(1, this.mLanguage);
    String value = "";
    if (attrDef != null) {
      value = ((IAttrTextDef) attrDef).getText();
    }
    return value;
  }

  /**
   * Get the string value of an object occurrence.
   * @param pAttributeOcc - Object occurrence of the attribute
   * @return String
   */
  private String getAttributeValue(IObjOcc pAttributeOcc) {
    // check attribute occurrence
    if (pAttributeOcc == null) {
      return null;
    }
    // Attribute 3521, XML-escaped. A missing attribute gives "", and a null text stays null.
    IAttrDef attrDef = pAttributeOcc.getDefinition().getAttr(3521, this.mLanguage);
    String value = "";
    if (attrDef != null) {
      value = ((IAttrTextDef) attrDef).getText();
    }
    // return the value of the element
    return StringEscapeUtils.escapeXml(value);
  }

  /**
   * Get the comment value of an object occurrence.
   * @param pObjectOcc - Object occurrence
   * @return String or null
   */
  private String getComment(IObjOcc pObjectOcc) {
    // check attribute occurrence
    if (pObjectOcc == null) {
      return null;
    }
    // A missing attribute 9 gives "", which writeNodes treats as no comment.
    IAttrDef attrDef = pObjectOcc.getDefinition().getAttr(9, this.mLanguage);
    String value = "";
    if (attrDef != null) {
      value = ((IAttrTextDef) attrDef).getText();
    }
    // return the value of the element
    return value;
  }

}
