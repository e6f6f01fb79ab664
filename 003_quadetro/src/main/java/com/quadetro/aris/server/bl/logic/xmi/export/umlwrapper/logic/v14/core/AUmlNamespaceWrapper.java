/*
 * Exports a UML namespace in one of two modes chosen by the export configuration. In collect mode
 * it registers the namespace with the element collector and walks its owned elements, so that
 * nested namespaces not yet collected are visited recursively. In export mode it opens an XMI
 * namespace proxy, writes the inherited children and, when needed, an owned-element section, then
 * exports the owned elements through wrappers from the wrapper factory. endExportElement closes
 * the section and then the proxy, so it must follow startExportElement on the same instance. The
 * two nesting flags are set through the public setters before export, because both the scan and
 * the section decision read them.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlNamespaceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiElementProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiNamespaceProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AUmlNamespaceWrapper extends AUmlModelElementWrapper implements IUmlNamespaceWrapper
{
  /**
   * Assigned only by the export branch of startExportElement; endExportElement reads it, and the
   * collect branch passes it to writeChilds without assigning it.
   */
  private IXmiNamespaceProxy m_oXmiNamespaceProxy;
  
  /**
   * Classifier wrapper from the last writeNamespaceChilds call; when non-null, opening and closing
   * the owned-element section go through it instead of through the namespace proxy.
   */
  private AUmlClassifierWrapper m_oClassifierWrapper;
  
  /**
   * When false, writeNamespaceChilds skips the owned-element scan outside collect mode, and
   * hasNestedElements reports false.
   */
  private boolean m_bExportNamespacesWithNestings = false;
  
  /**
   * Forces the owned-element section to be opened and closed even when there is no nested
   * non-namespace element.
   */
  private boolean m_bIntroduceNamespaceOwnedElements = false;
  
  /**
   * Shared by prepareNestings and finishNestings, so the closing call matches the opening one.
   */
  private boolean m_bHasNestedElements = false;

  public AUmlNamespaceWrapper(IUmlElement oUmlElement, IInterfaceProvider oIFProvider, AXMIExporterSetProvider oExporterSetProvider, AWrapperConfiguration oExportConfiguration)
  {
    super(oUmlElement, oIFProvider, oExporterSetProvider, oExportConfiguration);
  }

  /**
   * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlElementWrapper#startExportElement()
   */
  public void startExportElement()
  {
    // Collect mode records this namespace and its connections, then walks the owned elements so
    // nested namespaces are collected recursively; no proxy is created on this path.
    if (getExportConfiguration().isCollectConnectionsModus()) {
      getUmlElementCollector().addGrabbedObject(getUmlElement());
      collectConnections();
      writeChilds(m_oXmiNamespaceProxy);
      writeNamespaceChilds(m_oXmiNamespaceProxy, null);
    } else if (getExportConfiguration().isExportModus()) {
      // The proxy is created with the post-export flag; in post-export only the opening is
      // written, and no children or nestings follow.
      m_oXmiNamespaceProxy = (IXmiNamespaceProxy) getXmiProxyFactory().createProxyItem(this,
          getExportConfiguration().isPostExport());
      m_oXmiNamespaceProxy.beginWriting();
      if (!getExportConfiguration().isPostExport()) {
        writeChilds(m_oXmiNamespaceProxy);
        // This must run before writeNamespaceChilds so nested elements land inside the section.
        prepareNestings(m_oXmiNamespaceProxy);
        writeNamespaceChilds(m_oXmiNamespaceProxy, null);
      }
    }
  }

  /**
   * @see com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.AUmlElementWrapper#endExportElement()
   */
  public void endExportElement()
  {
    if (getExportConfiguration().isExportModus()) {
      // Closes the owned-element section before the element itself, mirroring the order in which
      // prepareNestings opened it.
      finishNestings(m_oXmiNamespaceProxy);
      m_oXmiNamespaceProxy.endWriting();
    }
  }
  
  protected void writeChilds(IXmiElementProxy oXmiElem)
  {
    super.writeChilds(oXmiElem);
  }

  public void prepareNestings(IXmiElementProxy oXmiElem)
  {
    if (getExportConfiguration().isExportModus()) {
      // Determined here ahead of writeNamespaceChilds, which sets it to the same value, so the
      // section is opened whenever nested elements will be written into it.
      m_bHasNestedElements = hasNestedElements();
      // For example, with nestings enabled and owned elements {Package, Class}, the Class makes
      // the flag true and the section is opened; with only {Package} and introduction off, nothing
      // is opened.
      if (m_bIntroduceNamespaceOwnedElements || m_bHasNestedElements)
        prepareNamespaceNestings(oXmiElem, m_oClassifierWrapper);
    }
  }

  public void finishNestings(IXmiElementProxy oXmiElem)
  {
    if (getExportConfiguration().isExportModus()) {
      if (m_bIntroduceNamespaceOwnedElements || m_bHasNestedElements)
        finishNamespaceNestings(oXmiElem, m_oClassifierWrapper);
    }
  }
  
  protected void writeNamespaceChilds(IXmiElementProxy oXmiParent, AUmlClassifierWrapper oClassifierWrapper)
  {
    // Stored for finishNestings, which passes it on to finishNamespaceNestings.
    m_oClassifierWrapper = oClassifierWrapper; 
    List lNamespaceList = new ArrayList();
    List lOtherElementList = new ArrayList();
    // Reset here so the flag reflects only this scan; when no scan happens it stays false.
    m_bHasNestedElements = false;
    
    // Owned elements are scanned only in collect mode or when nesting export is enabled; otherwise
    // both lists stay empty and the loops below do nothing.
    if (getExportConfiguration().isCollectConnectionsModus() || m_bExportNamespacesWithNestings) {
      Iterator oIter = ((IUmlNamespace)getUmlElement()).getOwnedElements()
          .iterator();
      while (oIter.hasNext()) {
        Object oUmlElem = oIter.next();
        
        // Without dynamic content, state machines and interaction instance sets are dropped here,
        // using the same filter as hasNestedElements.
        if (!getExportConfiguration().withDynamicContent() && isDynamicElement(oUmlElem))
          continue;
                
        if (oUmlElem instanceof IUmlNamespace) {
          // Namespaces are queued only in collect mode, and only the first time the collector sees
          // them; registering each one at once stops a second visit from queuing it again.
          if (!getUmlElementCollector().containsNamespace((IUmlNamespace)oUmlElem)
              && getExportConfiguration().isCollectConnectionsModus()) {
            lNamespaceList.add(oUmlElem);
            getUmlElementCollector().addNameSpace((IUmlNamespace)oUmlElem);
          }
        } else {
          // Any element that is not a namespace counts as nested content, whatever the mode.
          lOtherElementList.add(oUmlElem);
          m_bHasNestedElements = true;
        }
      }
    }
    
    // All queued namespaces are exported before the other owned elements, each through a new
    // wrapper whose start and end run back to back.
    Iterator oIter = lNamespaceList.iterator();
    
    while (oIter.hasNext()) {
      IUmlWrapper oWrapper = getUmlWrapperFactory().createUMLWrapper((IUmlElement)oIter.next(), getInterfaceProvider(),
          getExporterSetProvider(), getExportConfiguration());
      // A null wrapper means the element is skipped.
      if (oWrapper == null) {
        continue;
      }
      oWrapper.startExportElement();
      oWrapper.endExportElement();
    }
    
    oIter = lOtherElementList.iterator();
    
    while (oIter.hasNext()) {
      IUmlWrapper oWrapper = getUmlWrapperFactory().createUMLWrapper((IUmlElement)oIter.next(), getInterfaceProvider(),
          getExporterSetProvider(), getExportConfiguration());
      if (oWrapper == null) {
        continue;
      }
      oWrapper.startExportElement();
      oWrapper.endExportElement();
    } 
  }
  
  /**
   * Predicts whether writeNamespaceChilds will find a non-namespace owned element, applying the
   * same nesting and dynamic-content filters, and returns at the first match.
   */
  private boolean hasNestedElements()
  {
    if (!m_bExportNamespacesWithNestings)
      return false;
    Iterator oIter = ((IUmlNamespace)getUmlElement()).getOwnedElements().iterator();
    while (oIter.hasNext()) {
      Object oUmlElem = oIter.next();
      if (!getExportConfiguration().withDynamicContent() && isDynamicElement(oUmlElem))
        continue;
      if (!(oUmlElem instanceof IUmlNamespace))
        return true;
    }
    return false;
  }
  
  /**
   * Treats state machines and interaction instance sets as dynamic content; everything else, null
   * included, is not.
   */
  private boolean isDynamicElement(Object oUmlElem)
  {
    if (oUmlElem instanceof IUmlStateMachine || oUmlElem instanceof IUmlInteractionInstanceSet) {
      return true;
    }
    return false;
  }
  
  /**
   * Opens the owned-element section, either on the proxy itself or through the given classifier
   * wrapper; the proxy must be a namespace proxy when no classifier wrapper is given.
   */
  protected void prepareNamespaceNestings(IXmiElementProxy oXmiParent, AUmlClassifierWrapper oClassifierWrapper)
  {
    if (getExportConfiguration().isExportModus()) {
      if (oClassifierWrapper == null) {
        ((IXmiNamespaceProxy) oXmiParent).prepareNamespaceOwnedElement();
      }
      else{
        oClassifierWrapper.prepareNamespaceNestings(oXmiParent);
      }
    }
  }
  
  /**
   * Closing counterpart of prepareNamespaceNestings; passing the same classifier wrapper closes
   * through the same path that opened the section.
   */
  protected void finishNamespaceNestings(IXmiElementProxy oXmiParent, AUmlClassifierWrapper oClassifierWrapper)
  {
    if (getExportConfiguration().isExportModus()) {
      if (oClassifierWrapper == null) {
        ((IXmiNamespaceProxy) oXmiParent).endNamespaceOwnedElement();
      }
      else{
        oClassifierWrapper.finishNamespaceNestings(oXmiParent);
      }
    }
  }
  
  /**
   * Must be set before startExportElement to affect both the owned-element scan and the section
   * decision.
   */
  public void exportNamespacesWithNestings(boolean bExport) {
    m_bExportNamespacesWithNestings = bExport;
  }
  
  /**
   * Read by both prepareNestings and finishNestings; changing it between those calls would leave
   * the opening and closing calls unmatched.
   */
  public void introduceNamespaceOwnedElements(boolean bIntroduce) {
    m_bIntroduceNamespaceOwnedElements = bIntroduce;
  }

}
