/*
 * Serializes a whiteboard model into an indented UTF-8 XML document held in a byte stream.
 * createXMLStream builds a DOM through createDOM, which writes one column element per model column
 * and then the overall goals under the root. Each column is filled in a fixed order: the stage
 * sticky, the activity stickies, then goal, detail and KPI attribute elements. The model is read
 * afresh on every call, and creation dates are stamped with the time of writing.
 */
package com.quadetro.aris.common.designerbase.alignspace.whiteboard.writer;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.builder.AASWhiteboardXMLElements;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardAttributeObject;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardColumn;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardModel;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardSticky;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AASWhiteboardWriter {

  /**
   * Supplied by the constructor and read again on each createDOM call, so changes to the model
   * between calls show up in later output.
   */
  private IASWhiteboardModel m_model;

  public AASWhiteboardWriter(IASWhiteboardModel p_model) {
    m_model = p_model;
  }


  /**
   * Each call rebuilds the whole DOM and serializes it into a new stream that the caller owns; any
   * parser or transformer failure propagates as a checked exception.
   */
  public ByteArrayOutputStream createXMLStream() throws Exception {
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    setOutputProperties(transformer);
    DOMSource source = new DOMSource(createDOM());

    ByteArrayOutputStream result = new ByteArrayOutputStream();
    StreamResult sresult = new StreamResult(result);

    transformer.transform(source, sresult);

    return result;
  }


  /**
   * The builder is not made namespace-aware, so the namespace declarations in setRootAttributes
   * are stored as plain attributes and written out verbatim.
   */
  private Document createDOM() throws ParserConfigurationException {
    DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    Document xmlDocument = db.newDocument();
    xmlDocument.setXmlVersion("1.0");
    Element whiteboardElement = xmlDocument.createElement(AASWhiteboardXMLElements.WHITEBOARD);
    setRootAttributes(whiteboardElement);
    xmlDocument.appendChild(whiteboardElement);

    // Columns are numbered by their position in the model's column list, starting at 0; for three
    // columns the order indices are 0, 1 and 2.
    int uiIndex = 0;
    for (IASWhiteboardColumn column : m_model.getColumns()) {
      Element columnElement = xmlDocument.createElement(AASWhiteboardXMLElements.COLUMN);
      columnElement.setAttribute(AASWhiteboardXMLElements.ORDER_INDEX, String.valueOf(uiIndex));

      // Call order decides the child order inside each column element: stage first, then
      // activities, then goals, details and KPIs.
      processStage(xmlDocument, column, columnElement);
      processActivities(xmlDocument, column, columnElement);
      processAttributeType(AASWhiteboardXMLElements.GOALS, xmlDocument, column, columnElement);
      processAttributeType(AASWhiteboardXMLElements.DETAILS, xmlDocument, column, columnElement);
      processAttributeType(AASWhiteboardXMLElements.KPIS, xmlDocument, column, columnElement);
      whiteboardElement.appendChild(columnElement);
      uiIndex = uiIndex + 1;
    }

    // Overall goals are appended after every column, so they follow the last column element under
    // the root.
    processOverallGoals(xmlDocument, whiteboardElement);
    return xmlDocument;
  }

  private void processOverallGoals(Document xmlDocument, Element p_parentElement) {
    // Numbering restarts at 0 here and does not continue from the column indices.
    int uiIndex = 0;
    for (IASWhiteBoardAttributeObject goal : m_model.getOverallGoals()) {
      Element attributeElement = xmlDocument.createElement(AASWhiteboardXMLElements.PROJECT_ATTRIBUTE);
      attributeElement.setAttribute(AASWhiteboardXMLElements.NAME, goal.getName());
      attributeElement.setAttribute(AASWhiteboardXMLElements.ORDER_INDEX, String.valueOf(uiIndex));

      Element typeElement = xmlDocument.createElement(AASWhiteboardXMLElements.ATTR_TYPE_CATEGORY);
      typeElement.setTextContent(AASWhiteboardXMLElements.GOALS);
      attributeElement.appendChild(typeElement);
      p_parentElement.appendChild(attributeElement);
      uiIndex = uiIndex + 1;
    }
  }

  /**
   * p_attributeType both chooses which column list to read and becomes the text of each
   * attribute's category element.
   */
  private void processAttributeType(String p_attributeType, Document xmlDocument, IASWhiteboardColumn column, Element columnElement) {
    int uiIndex = 0;

	List<IASWhiteBoardAttributeObject> attributeList=null;
	
    if (p_attributeType.equals(AASWhiteboardXMLElements.GOALS)) {
      attributeList = column.getGoals();
    } else if (p_attributeType.equals(AASWhiteboardXMLElements.DETAILS)) {
      attributeList = column.getDetails();
    } else if (p_attributeType.equals(AASWhiteboardXMLElements.KPIS)) {
      attributeList = column.getKpis();
    } else {
      // Any unrecognised type reads the goal list but still labels the entries with the given type
      // string.
      attributeList = column.getGoals();
    }

    // Each attribute type numbers its own entries from 0, so goals, details and KPIs in one column
    // can share the same order index.
    for (IASWhiteBoardAttributeObject attribute : attributeList) {
      Element attributeElement = xmlDocument.createElement(AASWhiteboardXMLElements.STICKY_ATTRIBUTE);
      attributeElement.setAttribute(AASWhiteboardXMLElements.NAME, attribute.getName());
      attributeElement.setAttribute(AASWhiteboardXMLElements.ORDER_INDEX, String.valueOf(uiIndex));

      Element typeElement = xmlDocument.createElement(AASWhiteboardXMLElements.ATTR_TYPE_CATEGORY);
      typeElement.setTextContent(p_attributeType);
      attributeElement.appendChild(typeElement);
      columnElement.appendChild(attributeElement);
      uiIndex = uiIndex + 1;
    }
  }

  private void processActivities(Document xmlDocument, IASWhiteboardColumn column, Element columnElement) {
    List<IASWhiteboardSticky> activities = column.getActivities();

    // Starts at 1 because the stage sticky written by processStage holds index 0; with two
    // activities the column's stickies are numbered 0, 1 and 2.
    int uiIndex = 1; 
    for (IASWhiteboardSticky activity : activities) {

      Element stickyActivity = xmlDocument.createElement(AASWhiteboardXMLElements.STICKY);
      stickyActivity.setAttribute(AASWhiteboardXMLElements.BUSINESS_OWNER, activity.getBusinessOwner());
      stickyActivity.setAttribute(AASWhiteboardXMLElements.NAME, activity.getName());
      stickyActivity.setAttribute(AASWhiteboardXMLElements.CREATED_BY, activity.getCreator());
      // The creation date is the time of writing, not a date taken from the activity.
      stickyActivity.setAttribute(AASWhiteboardXMLElements.CREATION_DATE, formatDate(new Date()));
      stickyActivity.setAttribute(AASWhiteboardXMLElements.DESCRIPTION, activity.getDescription());
      stickyActivity.setAttribute(AASWhiteboardXMLElements.ORDER_INDEX, String.valueOf(uiIndex));
      stickyActivity.setAttribute(AASWhiteboardXMLElements.NAME, activity.getName());
      stickyActivity.setAttribute(AASWhiteboardXMLElements.TYPE, AASWhiteboardXMLElements.TYPE_ACTIVITY);
      columnElement.appendChild(stickyActivity);
      uiIndex = uiIndex + 1;
    }

  }

  /**
   * Every column gets exactly one stage sticky, and the stage is fetched once per attribute from
   * the column.
   */
  private void processStage(Document xmlDocument, IASWhiteboardColumn column, Element columnElement) {
    Element stageElement = xmlDocument.createElement(AASWhiteboardXMLElements.STICKY);
    stageElement.setAttribute(AASWhiteboardXMLElements.BUSINESS_OWNER, column.getStage().getBusinessOwner());
    stageElement.setAttribute(AASWhiteboardXMLElements.CREATED_BY, column.getStage().getCreator());
    stageElement.setAttribute(AASWhiteboardXMLElements.CREATION_DATE, formatDate(new Date()));
    stageElement.setAttribute(AASWhiteboardXMLElements.DESCRIPTION, column.getStage().getDescription());
    stageElement.setAttribute(AASWhiteboardXMLElements.NAME, column.getStage().getName());
    // Fixed at 0 so the stage comes before the activities, which start at 1.
    stageElement.setAttribute(AASWhiteboardXMLElements.ORDER_INDEX, "0");
    stageElement.setAttribute(AASWhiteboardXMLElements.TYPE, AASWhiteboardXMLElements.TYPE_STAGE);
    columnElement.appendChild(stageElement);
  }


  /**
   * Declares the namespace prefixes and the schema location that the element names depend on.
   */
  private void setRootAttributes(Element p_element) {
    p_element.setAttribute("xmlns:ns", "http://www.softwareag.com/arisalign/2010/");
    p_element.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
    p_element.setAttribute("xsi:schemaLocation", "http://www.softwareag.com/arisalign/2010/ WhiteboardSchema.xsd");
  }

  private void setOutputProperties(Transformer p_transformer) {
    p_transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    p_transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
    p_transformer.setOutputProperty(OutputKeys.METHOD, "xml");
    p_transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    // This key is an Apache-specific transformer property that sets four spaces per nesting level.
    p_transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
  }

  private String formatDate(Date p_date) {
    // With a four-digit year the pattern yields 23 characters before the zone, so Z writes a sign
    // at index 23 followed by hhmm at indices 24 to 27.
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    String dateString = df.format(p_date);
    // turn the "+hhmm" zone offset into "+hh:mm"
    dateString = new StringBuffer(dateString).insert(26, ":").toString();
    // Inserting at index 26 lands between the offset's hours and minutes.
    return dateString;
  }
}
