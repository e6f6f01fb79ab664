package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.ExtensibleElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.INamedElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.NamedElementDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class represents a parallel concurrent execution in a BPEL4WS process.
 */
public class BPELFlow extends BPELActivity {
  
  //**************************************************************************
  // Members
  //**************************************************************************

  private List m_activities = new ArrayList();
  /**
   * The BPELLink constructors add links here themselves, and deleteLink removes them. Nothing else
   * in this class adds to the list.
   */
  private List m_links = new ArrayList();

  //**************************************************************************
  // Methods
  //**************************************************************************
  
  /**
   * @see com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpElement#getXmlRepresentation(org.w3c.dom.Document, TransformerEnvironment)
   */
  public Element getXmlRepresentation(Document aDocumentNode, TransformerEnvironment bpelExportLocator) {
    Element newElem = addStandardActivity(aDocumentNode, "flow", bpelExportLocator); 
  
    // remove all links which don't have a source or target activity
    cleanInvalidLinks();
    
    // No links element is written when there were no links or when every link was removed as
    // invalid.
    if (m_links.size() > 0) {
      Element linksContainerElement = aDocumentNode.createElement("links");
      BPELHelper.addBPELElementsList(aDocumentNode, linksContainerElement,
        m_links, bpelExportLocator);
      newElem.appendChild(linksContainerElement);
    }
    
    // This starts as an empty list, so handleXMLExtension gets a list even when the flow has no
    // activities.
    List linksFixUps = new ArrayList();
    if (m_activities.size() > 0) {
      linksFixUps = BPELHelper.addBPELElementsList(aDocumentNode, newElem,
        m_activities, bpelExportLocator);
    }

    newElem = handleXMLExtension(aDocumentNode, newElem, linksFixUps);
    return newElem;
  }

  /**
   * Deletes every link whose source or target is null. Detaching from the end that is set is left
   * to deleteLink.
   */
  private void cleanInvalidLinks() {
    // iterate backwards, deleteLink removes the link from m_links
    for (int i = m_links.size() - 1; i >= 0; i--) {
      BPELLink link = (BPELLink) m_links.get(i);
      
      if (link.getSource() == null || link.getTarget() == null) {
        link.deleteLink();
      }
    }
  }
  
  
  //**************************************************************************
  // Link class
  //**************************************************************************
  
  /**
   * This class represents a link within a flow parallel concurrent execution in a BPEL4WS process.
   */
  public class BPELLink extends ExtensibleElement implements INamedElement, IAsXMLRepresentable {
  
    //**************************************************************************
    // Members
    //**************************************************************************
    
    /** The implementation of the INamedElement interface.  */
    private NamedElementDefault m_namedElementImpl = new NamedElementDefault();

    private String m_transCondition = null;

    private BPELActivity m_source = null;
    private BPELActivity m_target = null;

    //**************************************************************************
    // Methods
    //**************************************************************************
    
    public BPELLink(String anEntityGuid) {
      super();
      setName(anEntityGuid);
      // Every link registers itself in the enclosing flow when it is created. Creating one is
      // enough to have it exported, and no separate add call exists.
      m_links.add(this);
    }
    
    /**
     * Parameterless default constructor. Registers the link with the
     * enclosing flow.
     */
    public BPELLink() { 
      super();
      m_links.add(this);
    }

    public Element getXmlRepresentation(Document aDocumentNode, TransformerEnvironment bpelExportLocator) {
      Element newNode = super.addElement(aDocumentNode, "link");
        
      // Only the name attribute is written. The transition condition, source and target are not
      // emitted here.
      BPELHelper.setAttributeWithName(newNode, "name", this);
      // no JoinOrSplit Condition
      
      newNode = handleXMLExtension(aDocumentNode, newNode);
      return newNode;
    }

    //**************************************************************************
    // Implementation INamedElement interface
    //**************************************************************************
    
    public String getName() {
      return m_namedElementImpl.getName();
    }
    
    public void setName(String name) {
      m_namedElementImpl.setName(name);
    }
    
    public String getTransCondition() {
      return m_transCondition;
    }
    
    /**
     * @param aTransCondition The transition condition to set.
     */
    public void setTransCondition(String aTransCondition) {
      m_transCondition = aTransCondition;
    }

    /**
     * Allows to remove a link from a flow activity. It detaches the link from
     * its source activity, or if there is none from its target activity, and
     * removes the link from the flow container.
     */
    public void deleteLink() {
      // Only one end is detached: the source if it is set, otherwise the target.
      if (m_source != null) {
        m_source.removeSourceLink(this);
      }
      else if (m_target != null) {
        m_target.removeTargetLink(this);
      }
      // The link is removed from the flow even when neither end is set.
      m_links.remove(this);
    }
    
    /**
     * @return Returns the source.
     */
    public BPELActivity getSource() {
      return m_source;
    }
    /**
     * @param source The source to set.
     */
    public void setSource(BPELActivity source) {
      m_source = source;
    }
    /**
     * @return Returns the target.
     */
    public BPELActivity getTarget() {
      return m_target;
    }
    /**
     * @param target The target to set.
     */
    public void setTarget(BPELActivity target) {
      m_target = target;
    }
  }

  
  //**************************************************************************
  // Methods
  //**************************************************************************
  
  public void addActivity(BPELActivity activity) {
    m_activities.add(activity);
  }
  
  public BPELLink getLinkByName(String inName) {
    Iterator linkIter = m_links.iterator();
    while (linkIter.hasNext() == true) {
      BPELLink link = (BPELLink)linkIter.next();
      // The search name is converted to a valid NCName before the compare, so stored link names
      // must already be in that converted form to match.
      if (link.getName().equals(XMLSOAPHelper.convertToValidNCName(inName))) {
        return link;
      }
    }
    // Falls back to getLinkRecursiveByName, with the unconverted name, when no link directly in
    // this flow matches.
    return getLinkRecursiveByName(inName);
  }
  
}
