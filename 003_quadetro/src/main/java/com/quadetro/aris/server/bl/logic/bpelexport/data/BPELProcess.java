/*
 * Models a BPEL process and serialises it into a DOM "process" element. Callers fill the model
 * through the setters and add methods, then call getXmlRepresentation once a target document
 * exists. That method builds the element through the inherited addElement and writes the
 * attributes. It then nests partner links (its own plus any from the environment's export helper),
 * partners and the optional activity block. Finally it adds xmlns declarations for the inherited
 * imported-namespace set and hands the element to the inherited extension hook, which may add
 * nodes or replace the element entirely.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data;

import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.utils.XmlUtils;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.Namespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELBlock;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.process.ABEBpPartnerLink;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.process.BPELPartner;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.IBpelExportActionHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Business process element of a BPEL schema.
 */
public class BPELProcess extends ExtensibleElement implements INamedElement, IAsXMLRepresentable
{
  /**
   * The name constructor stores the text unchanged, while setName passes it through
   * XMLSOAPHelper.convertToValidNCName, so the two paths can store different text for the same
   * input.
   */
  private String m_processName;

  /**
   * Each boolean flag below is written as a "yes" attribute only when true; false leaves the
   * attribute out rather than writing "no".
   */
  private boolean m_suppressJoinFailure=false;
  private Namespace m_targetNamespace=null;
  private URI m_queryLanguage=null;
  private URI m_expLanguage=null;
  private boolean m_enableInstanceComp=false;
  private boolean m_abstractProcess=false;
  
  /**
   * Both lists keep insertion order, and that is the order in which their elements are serialised.
   */
  private List m_partnerLinks = new ArrayList();
  private List m_partners = new ArrayList();

  private BPELBlock m_block=null;
  
  public BPELProcess(String name)
  {
    this();
    
    m_processName = name;
  }

  public BPELProcess()
  {
    super();
    
  // Both languages default to the XPath 1.0 recommendation URI; the literal always parses, so the
  // empty catch only satisfies the checked exception of the URI constructor.
  try
    {
      m_queryLanguage=new URI("http://www.w3.org/TR/1999/REC-xpath-19991116");
      m_expLanguage=new URI("http://www.w3.org/TR/1999/REC-xpath-19991116");
    }
    catch (URISyntaxException e)
    {}
  }

  public Element getXmlRepresentation(Document parentDoc, TransformerEnvironment env)
  {
    // addElement has already applied the extension attributes and appended any extension XML
    // child, so those come before the attributes and children added below.
    Element result = super.addElement(parentDoc, "process");
    
    BPELHelper.setAttributeWithName(result, "name", this);
    BPELHelper.setAttribute(result, "xmlns", "http://schemas.xmlsoap.org/ws/2003/03/business-process/");
    
    if (this.isSuppressJoinFailure())
      BPELHelper.setAttribute(result, "suppressJoinFailure", "yes");
    if (this.getTargetNamespace()!=null)
      BPELHelper.setAttribute(result, "targetNamespace", this.getTargetNamespace().toString());
    // Written unconditionally, unlike the optional attributes around it, so both language URIs
    // must be non-null by the time of export.
    BPELHelper.setAttribute(result, "queryLanguage", this.getQueryLanguage().toString());
    BPELHelper.setAttribute(result, "expressionLanguage", this.getExpLanguage().toString());
    if (this.isEnableInstanceComp())
      BPELHelper.setAttribute(result, "enableInstanceCompensation", "yes");
    if (this.isAbstractProcess())
      BPELHelper.setAttribute(result, "abstractProcess", "yes");
    
    createPartnerLinksXMLElements(parentDoc, result, env);

    // The partners wrapper is emitted only when at least one partner was added; an empty list
    // produces no element.
    if (this.m_partners.size()>0)
    {
      Element partners = parentDoc.createElement("partners");
      BPELHelper.addBPELElementsList(parentDoc, partners, this.m_partners, env); 
      result.appendChild(partners);
    }
    
    // The block writes itself under result instead of returning a node; without a block the
    // process gets no activity child.
    if (this.getBlock()!=null)
      this.getBlock().getXmlRepresentation(result, parentDoc, true, env);
    
    // Declarations are written after the children are built, so every namespace registered on this
    // object up to now is declared.
    this.setImportedNamespacesAttributes(result);

    // xml extension
    result = handleXMLExtension(parentDoc, result);
    
    // result may now be a copy of the extension's own notation element instead of the element
    // built above, in which case everything built here is discarded.
    return result;
  }

  private void createPartnerLinksXMLElements(Document parentDoc, Element result, TransformerEnvironment env)
  {
    // Without a helper, only this process's own partner links count.
    IBpelExportActionHelper eh = env.getExportActionHelper();
    List addPartnerLinks = (eh != null) ? eh.getAdditionalPartnerLinks() : Collections.EMPTY_LIST; 
    // The wrapper is created when either source is non-empty, so a process with no links of its
    // own can still receive the helper's links; own links are inserted first.
    if (this.m_partnerLinks.size()>0 || addPartnerLinks.size() > 0)
    {
      Element partnerLinks = parentDoc.createElement(getPartnerLinksTag());
      if (this.m_partnerLinks.size()>0)
        BPELHelper.addBPELElementsList(parentDoc, partnerLinks, this.m_partnerLinks, env);
      if (addPartnerLinks.size() > 0)
        XmlUtils.insertNodes(partnerLinks, addPartnerLinks, true);
      
      result.appendChild(partnerLinks);
    }
  }

  /**
   * Static, so the wrapper tag name can be read without a process instance.
   */
  public static String getPartnerLinksTag()
  {
    return "partnerLinks"; 
  }

  /**
   * The NC name is the stored name as is; conversion happens only in setName.
   */
  public String getNCName()
  {
    return this.getName();
  }

  public String getName()
  {
    return m_processName;
  }

  public void setName(String name)
  {
    m_processName = XMLSOAPHelper.convertToValidNCName(name);
  }

  /**
   * @return Returns the targetNamespace.
   */
  public Namespace getTargetNamespace()
  {
    return m_targetNamespace;
  }

  /**
   * @param targetNamespace The targetNamespace to set.
   */
  public void setTargetNamespace(Namespace targetNamespace)
  {
    this.m_targetNamespace = targetNamespace;
  }
  
  public URI getQueryLanguage()
  {
    return m_queryLanguage;
  }

  public void setQueryLanguage(URI queryLanguage)
  {
    this.m_queryLanguage = queryLanguage;
  }

  public URI getExpLanguage()
  {
    return m_expLanguage;
  }

  public void setExpLanguage(URI expLanguage)
  {
    this.m_expLanguage = expLanguage;
  }

  public BPELBlock getBlock()
  {
    return m_block;
  }

  public void setBlock(BPELBlock block)
  {
    this.m_block = block;
  }

  public void addPartner(BPELPartner p)
  {
    this.m_partners.add(p);
  }
  
  public void addPartnerLink(ABEBpPartnerLink pl)
  {
    this.m_partnerLinks.add(pl);
  }
  
  /**
   * Iterator over the live list, so calling its remove() changes which partner links are exported.
   */
  public Iterator getPartnerLinkIterator()
  {
    return this.m_partnerLinks.iterator();
  }

  public boolean isSuppressJoinFailure()
  {
    return m_suppressJoinFailure;
  }

  public void setSuppressJoinFailure(boolean suppressJoinFailure)
  {
    this.m_suppressJoinFailure = suppressJoinFailure;
  }

  public boolean isAbstractProcess()
  {
    return m_abstractProcess;
  }

  public void setAbstractProcess(boolean abstractProcess)
  {
    this.m_abstractProcess = abstractProcess;
  }

  public boolean isEnableInstanceComp()
  {
    return m_enableInstanceComp;
  }

  public void setEnableInstanceComp(boolean enableInstanceComp)
  {
    this.m_enableInstanceComp = enableInstanceComp;
  }
}
