/*
 * Describes one module read from XML as a module element: its type, id, name, icon names and a
 * wrapped list of component references. It also carries objects attached at runtime: the client
 * components, a dockable container and a module bar button. Icons are built lazily from the stored
 * icon names, and two modules compare equal when their ids match.
 */
package com.quadetro.aris.client.container.data.component;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IModuleBarButton;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "module")
public class AModule {

  private ArrayList<IClientComponent> m_clientComponents = new ArrayList<IClientComponent>();
  private IDockableContainer m_dockable;
  private IModuleBarButton m_button;

  @XmlAttribute(name = "type")
  private String m_type;
  @XmlAttribute(name = "id")
  private String m_id;
  @XmlAttribute(name = "name")
  private String m_name;
  @XmlAttribute(name = "smallIcon")
  private String m_smallIcon;
  private Icon iconSmall;
  @XmlAttribute(name = "bigIcon")
  private String m_bigIcon;
  private Icon iconBig;

  @XmlElementWrapper(name = "componentrefs")
  @XmlElement(name = "componentref")
  private List<AComponentRef> m_componentRefs;

  public AModule() {
  }

  /**
   * Creates an empty list on the first call when none was set or unmarshalled, so entries a caller
   * adds to the returned list stay in this module.
   */
  public List<AComponentRef> getComponentRefs() {
    if (m_componentRefs == null) {
      m_componentRefs = new ArrayList<AComponentRef>();
    }
    return m_componentRefs;
  }

  public void setComponentRefs(List<AComponentRef> componentRefs) {
    m_componentRefs = componentRefs;
  }

  public Object getDockable() {
    return m_dockable;
  }

  /**
   * Returns the live internal list typed as Object, not a copy.
   */
  public Object getClientComponents() {
    return m_clientComponents;
  }

  public void addClientComponent(IClientComponent component) {
    m_clientComponents.add(component);
  }

  /**
   * Any argument that is neither null nor an IDockableContainer throws ClassCastException here,
   * when it is set rather than when it is used.
   */
  public void setDockable(Object dockable) {
    m_dockable = (IDockableContainer)dockable;
  }

  /**
   * Builds the icon once from the smallIcon attribute and caches it. If the built icon is null,
   * the build is repeated on each call.
   */
  public Icon getIconSmall() {
    if (iconSmall == null) {
      iconSmall = new AIconType(m_smallIcon, "").getIcon();
    }
    return iconSmall;
  }

  public Icon getIconBig() {
    if (iconBig == null) {
      iconBig = new AIconType(m_bigIcon, "").getIcon();
    }

    return iconBig;
  }

  public String getType() {
    return m_type;
  }

  public void setType(String id) {
    m_type = id;
  }

  public String getId() {
    return m_id;
  }

  public void setId(String id) {
    m_id = id;
  }

  public String getName() {
    return m_name;
  }

  public void setName(String name) {
    m_name = name;
  }

  public Object getButton() {
    return m_button;
  }

  public void setButton(Object button) {
    m_button = (IModuleBarButton)button;
  }

  @Override
  public boolean equals(Object obj) {
    // Equality rests on id alone. Two modules with null ids are equal, and modules with the same
    // id are equal whatever their name or type differ in.
    return obj instanceof AModule
        && (getId() == null ? ((AModule)obj).getId() == null : getId().equals(((AModule)obj).getId()));
  }

}
