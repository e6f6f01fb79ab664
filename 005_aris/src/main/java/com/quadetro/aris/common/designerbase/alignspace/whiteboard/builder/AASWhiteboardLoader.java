/*
 * Reads whiteboard XML into a supplied model. The stream is parsed into a namespace-aware DOM, and
 * XPath queries then pick out stage columns: each column with a stage sticky gets that stage plus
 * its activities, goals, details and KPIs, and project-level goals are added to the model last.
 * One XPath object, bound to a context that resolves the ns prefix, is shared by all queries.
 * Parser, I/O and XPath errors are printed and not thrown, so the model may be left partly filled.
 */
package com.quadetro.aris.common.designerbase.alignspace.whiteboard.builder;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.AASWhiteboardObjectType;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardAttributeObject;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardComment;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardInputOutput;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardSticky;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.implementation.AASWhiteBoardComment;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.implementation.AASWhiteBoardInputOutput;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.implementation.AASWhiteboardAttributeObject;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.implementation.AASWhiteboardColumn;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.implementation.AASWhiteboardModel;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.implementation.AASWhiteboardSticky;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AASWhiteboardLoader
{
  /**
   * Set at the start of each loadAndInitModel call. The unmarshall methods write into it, so they
   * depend on that call having happened first.
   */
  private AASWhiteboardModel m_model;
  /**
   * Built once per loader. The constructor binds the namespace context, which every "ns:" prefixed
   * path needs in order to match.
   */
  private XPath m_xpath = XPathFactory.newInstance().newXPath();

  public AASWhiteboardLoader()
  {
    m_xpath.setNamespaceContext(getWhiteboardNamespaceContext());
  }

  public static AASWhiteboardLoader getLoader()
  {
    return new AASWhiteboardLoader();
  }

  /**
   * Only the three checked parser and I/O exceptions are caught. A NumberFormatException from a
   * non-numeric orderIndex, or a missing comment text, still propagates. The stream is closed only
   * when parsing and unmarshalling finish without one of the caught exceptions.
   */
  public final void loadAndInitModel(InputStream inputStream, AASWhiteboardModel whiteboardModel)
  {
    m_model = whiteboardModel;

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // The XPath paths use the ns prefix, so namespace URIs must be kept on the DOM nodes for those
    // paths to match.
    factory.setNamespaceAware(true);
    DocumentBuilder builder;
    try
    {
      // do not resolve external entities or DTDs
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      factory.setExpandEntityReferences(false);

      builder = factory.newDocumentBuilder();
      final Document document = builder.parse(inputStream);
      // Merges adjacent text nodes in the tree before it is queried.
      document.getDocumentElement().normalize();

      unmarshallRootElement(document);

      inputStream.close();
    }
    catch (ParserConfigurationException e)
    {
      e.printStackTrace();
    }
    catch (SAXException e)
    {
      e.printStackTrace();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Columns are matched at any depth in the document. A column object is created for every match,
   * but it reaches the model only if a stage is found.
   */
  protected void unmarshallRootElement(Document document)
  {
    NodeList columnNodeList = getColumnNodes(document);
    for (int i = 0; i < columnNodeList.getLength(); i++)
    {
      Node columnNode = columnNodeList.item(i);
      AASWhiteboardColumn column = unsmarshallColumn(columnNode);
      // The path is relative to the column node. Only the first stage sticky is used, and item(0)
      // on an empty list gives null.
      Node stageNode = evaluate(columnNode, getStagePath()).item(0);
      
      if(stageNode != null) // columns without a stage are skipped
      {
        m_model.addColumn(column);
      
        IASWhiteboardSticky stage = unmarshallSticky(stageNode, AASWhiteboardObjectType.STAGE);
        column.setStage(stage);
  
        // Activities, goals, details and KPIs are added in document order.
        NodeList activityNodeList = evaluate(columnNode, getActivitiesPath());
        for (int j = 0; j < activityNodeList.getLength(); j++)
        {
          column.addActivity(unmarshallSticky(activityNodeList.item(j), AASWhiteboardObjectType.ACTIVITY));
        }
  
        NodeList goalNodeList = evaluate(columnNode, getGoalsPath());
        for (int j = 0; j < goalNodeList.getLength(); j++)
        {
          column.addGoal(unmarshallAttributeObject(goalNodeList.item(j), AASWhiteboardObjectType.GOAL));
        }
  
        NodeList detailNodeList = evaluate(columnNode, getDetailsPath());
        for (int j = 0; j < detailNodeList.getLength(); j++)
        {
          column.addDetail(unmarshallAttributeObject(detailNodeList.item(j), AASWhiteboardObjectType.DETAIL));
        }
        
        NodeList kpiNodeList = evaluate(columnNode, getKpisPath());
        for (int j = 0; j < kpiNodeList.getLength(); j++)
        {
          column.addKpi(unmarshallAttributeObject(kpiNodeList.item(j), AASWhiteboardObjectType.KPI));
        }
      }
    }

    // The leading "//" matches project attributes anywhere in the document, not only below a
    // column.
    NodeList overallGoalNodeList = evaluate(document, "//" + getOverallGoalsPath());
    for (int i = 0; i < overallGoalNodeList.getLength(); i++)
    {
      m_model.addOverallGoal(unmarshallAttributeObject(overallGoalNodeList.item(i), AASWhiteboardObjectType.OVERALL_GOAL));
    }
  }

  /**
   * Each attribute is copied only when it is present, so missing ones keep whatever default the
   * sticky has. Comments, inputs and outputs are read from child elements of the sticky node.
   */
  private IASWhiteboardSticky unmarshallSticky(Node stickyNode, AASWhiteboardObjectType stickyType)
  {
    AASWhiteboardSticky sticky = new AASWhiteboardSticky(stickyType);

    if(stickyNode.getAttributes().getNamedItem(AASWhiteboardXMLElements.NAME) != null)
      sticky.setName(stickyNode.getAttributes().getNamedItem(AASWhiteboardXMLElements.NAME).getNodeValue());
    
    if(stickyNode.getAttributes().getNamedItem(AASWhiteboardXMLElements.ORDER_INDEX) != null)
      sticky.setIndex(Integer.parseInt(stickyNode.getAttributes().getNamedItem(AASWhiteboardXMLElements.ORDER_INDEX).getNodeValue()));
    
    if(stickyNode.getAttributes().getNamedItem(AASWhiteboardXMLElements.CREATED_BY) != null)
      sticky.setCreator(stickyNode.getAttributes().getNamedItem(AASWhiteboardXMLElements.CREATED_BY).getNodeValue());
    
    if(stickyNode.getAttributes().getNamedItem(AASWhiteboardXMLElements.BUSINESS_OWNER) != null)
      sticky.setBusinessOwner(stickyNode.getAttributes().getNamedItem(AASWhiteboardXMLElements.BUSINESS_OWNER).getNodeValue());
    
    if(stickyNode.getAttributes().getNamedItem(AASWhiteboardXMLElements.DESCRIPTION) != null)
      sticky.setDescription(stickyNode.getAttributes().getNamedItem(AASWhiteboardXMLElements.DESCRIPTION).getNodeValue());

    NodeList commentsNodeList = evaluate(stickyNode, getCommentsPath());
    for (int i = 0; i < commentsNodeList.getLength(); i++)
    {
      sticky.addComment(unmarshallComment(commentsNodeList.item(i)));
    }

    NodeList inputsNodeList = evaluate(stickyNode, getInputsPath());
    for (int i = 0; i < inputsNodeList.getLength(); i++)
    {
      sticky.addInput(unmarshallInputOutput(inputsNodeList.item(i)));
    }

    NodeList outputsNodeList = evaluate(stickyNode, getOutputsPath());
    for (int i = 0; i < outputsNodeList.getLength(); i++)
    {
      sticky.addOutput(unmarshallInputOutput(outputsNodeList.item(i)));
    }

    return sticky;
  }

  /**
   * Reads only name and orderIndex, using the same presence checks and number rule as
   * unmarshallSticky.
   */
  private IASWhiteBoardAttributeObject unmarshallAttributeObject(Node attributeNode, AASWhiteboardObjectType type)
  {
    AASWhiteboardAttributeObject attributeObject = new AASWhiteboardAttributeObject(type);

    if(attributeNode.getAttributes().getNamedItem(AASWhiteboardXMLElements.NAME) != null)
      attributeObject.setName(attributeNode.getAttributes().getNamedItem(AASWhiteboardXMLElements.NAME).getNodeValue());
    
    if(attributeNode.getAttributes().getNamedItem(AASWhiteboardXMLElements.ORDER_INDEX) != null)
      attributeObject.setIndex(Integer.parseInt(attributeNode.getAttributes().getNamedItem(AASWhiteboardXMLElements.ORDER_INDEX).getNodeValue()));

    return attributeObject;
  }

  private IASWhiteBoardInputOutput unmarshallInputOutput(Node iiop)
  {
    // getTextContent joins the text of all descendant nodes, so nested markup is flattened into
    // one string.
    return new AASWhiteBoardInputOutput(iiop.getTextContent());
  }

  private IASWhiteBoardComment unmarshallComment(Node commentNode)
  {
    // The text attribute is required: when it is absent, getNamedItem returns null and reading its
    // value throws a NullPointerException.
    AASWhiteBoardComment comment = new AASWhiteBoardComment(commentNode.getAttributes().getNamedItem(AASWhiteboardXMLElements.COMMENT_TEXT).getNodeValue());

    NodeList repliesNodeList = evaluate(commentNode, getRepliesPath());
    for (int i = 0; i < repliesNodeList.getLength(); i++)
    {
      // Replies are read by recursion with the same rules, so they can nest to any depth and each
      // reply needs text as well.
      comment.addReply(unmarshallComment(repliesNodeList.item(i)));
    }

    return comment;
  }

  private String getStagePath()
  {
    // Yields ns:sticky[@type='STAGE_STICKY'], a child sticky whose type attribute equals that
    // value.
    return AASWhiteboardXMLElements.STICKY + "[@type='" + AASWhiteboardXMLElements.TYPE_STAGE + "']";
  }

  private String getActivitiesPath()
  {
    return AASWhiteboardXMLElements.STICKY + "[@type='" + AASWhiteboardXMLElements.TYPE_ACTIVITY + "']";
  }

  private String getGoalsPath()
  {
    // Yields ns:stageColumnAttribute[ns:attributeTypeCategory='GOALS'], which compares the text of
    // that child element with GOALS.
    return AASWhiteboardXMLElements.STICKY_ATTRIBUTE + "[" + AASWhiteboardXMLElements.ATTR_TYPE_CATEGORY + "='"
            + AASWhiteboardXMLElements.GOALS + "']";
  }

  private String getDetailsPath()
  {
    return AASWhiteboardXMLElements.STICKY_ATTRIBUTE + "[" + AASWhiteboardXMLElements.ATTR_TYPE_CATEGORY + "='"
            + AASWhiteboardXMLElements.DETAILS + "']";
  }

  private String getKpisPath()
  {
    return AASWhiteboardXMLElements.STICKY_ATTRIBUTE + "[" + AASWhiteboardXMLElements.ATTR_TYPE_CATEGORY + "='"
            + AASWhiteboardXMLElements.KPIS + "']";
  }

  private String getOverallGoalsPath()
  {
    // Overall goals share the GOALS category but are read from the projectAttribute element.
    return AASWhiteboardXMLElements.PROJECT_ATTRIBUTE + "[" + AASWhiteboardXMLElements.ATTR_TYPE_CATEGORY + "='"
            + AASWhiteboardXMLElements.GOALS + "']";
  }

  private String getInputsPath()
  {
    return AASWhiteboardXMLElements.INPUT;
  }

  private String getOutputsPath()
  {
    return AASWhiteboardXMLElements.OUTPUT;
  }

  private String getCommentsPath()
  {
    return AASWhiteboardXMLElements.COMMENT;
  }

  private String getRepliesPath()
  {
    return AASWhiteboardXMLElements.COMMENT_REPLY;
  }

  private NodeList getColumnNodes(Document doc)
  {
    return evaluate(doc, "//" + AASWhiteboardXMLElements.COLUMN);
  }

  private AASWhiteboardColumn unsmarshallColumn(Node c)
  {
    return new AASWhiteboardColumn();
  }

  /**
   * item may be the Document or any Node. If compile fails it returns null and the evaluate call
   * here throws a NullPointerException; a failed evaluation gives a null list.
   */
  private NodeList evaluate(Object item, String path)
  {
    final XPathExpression expr = compile(path);

    NodeList nodeList = null;
    try
    {
      nodeList = (NodeList)expr.evaluate(item, XPathConstants.NODESET);
    }
    catch (XPathExpressionException e)
    {
      e.printStackTrace();
    }
    return nodeList;
  }

  private XPathExpression compile(String expression)
  {
    XPathExpression expr = null;
    try
    {
      expr = m_xpath.compile(expression);
    }
    catch (XPathExpressionException e)
    {
      e.printStackTrace();
    }
    return expr;
  }

  private NamespaceContext getWhiteboardNamespaceContext()
  {
    return new NamespaceContext()
    {
      @SuppressWarnings("unchecked")
      @Override
      public Iterator getPrefixes(String namespaceURI)
      {
        return null;
      }

      @Override
      public String getPrefix(String namespaceURI)
      {
        return null;
      }

      // Only the ns prefix maps to NS_URI, and every other prefix gets the empty string. The
      // reverse lookups above return null.
      @Override
      public String getNamespaceURI(String prefix)
      {
        String ns = "";
        if(prefix.equals(AASWhiteboardXMLElements.NS)) ns = AASWhiteboardXMLElements.NS_URI;

        return ns;
      }
    };
  }
}
