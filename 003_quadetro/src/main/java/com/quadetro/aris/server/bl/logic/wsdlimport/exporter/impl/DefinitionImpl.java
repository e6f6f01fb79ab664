/*
 * Wraps a javax.wsdl Definition for export, forwarding most calls to the wrapped definition while
 * shaping what a writer reads from it. Reads of types and imports return fresh wrappers that carry
 * the same export environment, so nested Types and Import objects apply the export rules too.
 * Bindings and services are hidden when the environment says concrete parts are not exported.
 * Namespace lookups go through a PrefixNamespaceAdapter built in the constructor from the wrapped
 * namespaces and target namespace, while namespace writes still go to the wrapped definition.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.exporter.impl;

import com.quadetro.aris.common.xmlsoap.utils.PrefixNamespaceAdapter;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.WSDLExportEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.wsdl.Binding;
import javax.wsdl.BindingFault;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Definition;
import javax.wsdl.Fault;
import javax.wsdl.Import;
import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.Types;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class DefinitionImpl extends ExtensibleElementImpl implements Definition
{
  /**
   * Answers prefix and namespace lookups in place of the wrapped definition; it is created per
   * wrapper, so each new DefinitionImpl builds its own.
   */
  private PrefixNamespaceAdapter prefixNamespaceAdapter;


  public DefinitionImpl(Definition def, WSDLExportEnvironment wsdlExportEnv)
  {
    super(def, wsdlExportEnv);
    // getTargetNamespace already works here because the super constructor has stored the delegate
    // it reads from.
    prefixNamespaceAdapter = new PrefixNamespaceAdapter(getElementToDelegate().getNamespaces(), getTargetNamespace());
  }
  
  
  @Override
  protected Definition getElementToDelegate()
  {
    // Narrows the stored delegate; the constructor only accepts a Definition, so the cast holds.
    return (Definition) super.getElementToDelegate();
  }

  public void setDocumentBaseURI(String documentBaseURI)
  {
    getElementToDelegate().setDocumentBaseURI(documentBaseURI);
  }

  public String getDocumentBaseURI()
  {
    return getElementToDelegate().getDocumentBaseURI();
  }

  public void setQName(final QName name)
  {
    getElementToDelegate().setQName(name);
  }

  public QName getQName()
  {
    return getElementToDelegate().getQName();
  }

  public void setTargetNamespace(String namespaceURI)
  {
    getElementToDelegate().setTargetNamespace(namespaceURI);
  }

  public String getTargetNamespace()
  {
    return getElementToDelegate().getTargetNamespace();
  }

  public void addNamespace(String prefix, String namespaceURI)
  {
    // Writes to the wrapped definition, not to the adapter, while getNamespace, getPrefix and
    // getNamespaces read through the adapter.
    getElementToDelegate().addNamespace(prefix, namespaceURI);
  }

  public String getNamespace(String prefix)
  {
    // Resolves through the adapter's map, so a prefix it does not hold yields null.
    return prefixNamespaceAdapter.getNamespaces().get(prefix);
  }

  public String removeNamespace(String prefix)
  {
    return getElementToDelegate().removeNamespace(prefix);
  }

  public String getPrefix(String namespaceURI)
  {
    return prefixNamespaceAdapter.getPrefix(namespaceURI);
  }

  public Map getNamespaces()
  {
    return prefixNamespaceAdapter.getNamespaces();
  }

  public void setTypes(Types types)
  {
    getElementToDelegate().setTypes(types);
  }

  public Types getTypes()
  {
    // A missing types section stays null; otherwise each call returns a new TypesImpl, whose
    // getExtensibilityElements adds the inline schemas from the environment.
    if (getElementToDelegate().getTypes() == null)
      return null;
    else
      return new TypesImpl(getElementToDelegate().getTypes(), getWsdlExportEnvironment());
  }

  public void addImport(Import importToAdd)
  {
    getElementToDelegate().addImport(importToAdd);
  }

  public Import removeImport(Import importToRemove)
  {
    return getElementToDelegate().removeImport(importToRemove);
  }

  public List getImports(String namespace)
  {
    // Looks up in the freshly wrapped map, so a namespace with no imports yields null rather than
    // an empty list.
    return getImports().get(namespace);
  }

  public Map<String, List<Import>> getImports()
  {
    // Returns a new map on each call; changing it or its lists does not change the imports of the
    // wrapped definition.
    return loadImports(getElementToDelegate().getImports());
  }

  public void addMessage(Message message)
  {
    getElementToDelegate().addMessage(message);
  }

  public Message getMessage(QName name)
  {
    return getElementToDelegate().getMessage(name);
  }

  public Message removeMessage(QName name)
  {
    return getElementToDelegate().removeMessage(name);
  }

  public Map getMessages()
  {
    return getElementToDelegate().getMessages();
  }

  public void addBinding(Binding binding)
  {
    getElementToDelegate().addBinding(binding);
  }

  public Binding getBinding(QName name)
  {
    // When the environment excludes concrete parts, every binding lookup misses as if the binding
    // did not exist.
    if (!getWsdlExportEnvironment().getExportConcreteParts())
    {
      return null;
    }
    else
    {
      return getElementToDelegate().getBinding(name);
    }
  }

  public Binding removeBinding(QName name)
  {
    return getElementToDelegate().removeBinding(name);
  }

  public Map getBindings()
  {
    if (!getWsdlExportEnvironment().getExportConcreteParts())
    {
      // Immutable empty map, so callers that iterate see no bindings and any attempt to put into
      // it fails.
      return Collections.EMPTY_MAP;
    }
    else
    {
      return getElementToDelegate().getBindings();
    }
  }

  public Map getAllBindings()
  {
    // Passes through without the getExportConcreteParts check that getBindings applies.
    return getElementToDelegate().getAllBindings();
  }

  public void addPortType(PortType portType)
  {
    getElementToDelegate().addPortType(portType);
  }

  public PortType getPortType(QName name)
  {
    return getElementToDelegate().getPortType(name);
  }

  public PortType removePortType(QName name)
  {
    return getElementToDelegate().removePortType(name);
  }

  public Map getPortTypes()
  {
    return getElementToDelegate().getPortTypes();
  }

  public Map getAllPortTypes()
  {
    return getElementToDelegate().getAllPortTypes();
  }

  public void addService(Service service)
  {
    getElementToDelegate().addService(service);
  }

  public Service getService(QName name)
  {
    // Same rule as getBinding: with concrete parts excluded, no service is found.
    if (!getWsdlExportEnvironment().getExportConcreteParts())
    {
      return null;
    }
    else
    {
      return getElementToDelegate().getService(name);
    }
  }

  public Service removeService(QName name)
  {
    return getElementToDelegate().removeService(name);
  }

  public Map getServices()
  {
    // Hidden the same way as getBindings when concrete parts are excluded.
    if (!getWsdlExportEnvironment().getExportConcreteParts())
    {
      return Collections.EMPTY_MAP;
    }
    else
    {
      return getElementToDelegate().getServices();
    }
  }

  public Map getAllServices()
  {
    // Passes through without the getExportConcreteParts check that getServices applies.
    return getElementToDelegate().getAllServices();
  }

  public Binding createBinding()
  {
    return getElementToDelegate().createBinding();
  }

  public BindingFault createBindingFault()
  {
    return getElementToDelegate().createBindingFault();
  }

  public BindingInput createBindingInput()
  {
    return getElementToDelegate().createBindingInput();
  }

  public BindingOperation createBindingOperation()
  {
    return getElementToDelegate().createBindingOperation();
  }

  public BindingOutput createBindingOutput()
  {
    return getElementToDelegate().createBindingOutput();
  }

  public Fault createFault()
  {
    return getElementToDelegate().createFault();
  }

  public Import createImport()
  {
    return getElementToDelegate().createImport();
  }

  public Input createInput()
  {
    return getElementToDelegate().createInput();
  }

  public Message createMessage()
  {
    return getElementToDelegate().createMessage();
  }

  public Operation createOperation()
  {
    return getElementToDelegate().createOperation();
  }

  public Output createOutput()
  {
    return getElementToDelegate().createOutput();
  }

  public Part createPart()
  {
    return getElementToDelegate().createPart();
  }

  public Port createPort()
  {
    return getElementToDelegate().createPort();
  }

  public PortType createPortType()
  {
    return getElementToDelegate().createPortType();
  }

  public Service createService()
  {
    return getElementToDelegate().createService();
  }

  public Types createTypes()
  {
    return getElementToDelegate().createTypes();
  }

  public ExtensionRegistry getExtensionRegistry()
  {
    return getElementToDelegate().getExtensionRegistry();
  }

  public void setExtensionRegistry(ExtensionRegistry extensionRegistry)
  {
    getElementToDelegate().setExtensionRegistry(extensionRegistry);
  }

  public void setDocumentationElement(Element docs)
  {
    getElementToDelegate().setDocumentationElement(docs);
  }

  public Element getDocumentationElement()
  {
    return getElementToDelegate().getDocumentationElement();
  }

  public void setExtensionAttribute(QName name, Object extAttr)
  {
    getElementToDelegate().setExtensionAttribute(name, extAttr);
  }

  public Object getExtensionAttribute(QName name)
  {
    return getElementToDelegate().getExtensionAttribute(name);
  }

  public Map getExtensionAttributes()
  {
    return getElementToDelegate().getExtensionAttributes();
  }

  public List getNativeAttributeNames()
  {
    return getElementToDelegate().getNativeAttributeNames();
  }

  /**
   * Copies the import map key by key, wrapping every Import in an ImportImpl so its getLocationURI
   * resolves against the export archive. For example, a namespace mapped to two imports comes back
   * mapped to a new list of two ImportImpl objects in the same order, and a namespace with an
   * empty list keeps an empty list.
   */
  private Map<String, List<Import>> loadImports(Map<String, List<Import>> imports)
  {
    Map<String, List<Import>> result = new HashMap<String, List<Import>>();

    for (String key : imports.keySet())
    {
      List<Import> importList = imports.get(key);
      List<Import> newImportList = new ArrayList<Import>();
      // The list is put in the map before it is filled; it is the same object, so the entries
      // added below still appear in the result.
      result.put(key, newImportList);

      for (Import oneImport : importList)
        newImportList.add(new ImportImpl(oneImport, getWsdlExportEnvironment()));
    }

    return result;
  }
}
