/*
 * Supplies the explorer tree's label, icon, expandability, id and tooltip for a service-view node,
 * which wraps either a SOA element with its owning service or a plain name. Each constructor
 * builds a ServiceViewNodeId as the node's identity. The element constructor also reads the
 * element's symbol number for later icon lookup. Display text, icons and tooltips are derived on
 * demand from the element's client environment and method. Most lookup failures fall back to the
 * plain name or a generic object icon instead of propagating. setCanExpand and setIconIsShown let
 * callers adjust the node after construction.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.properties.ABaseExplorerResourceBundle;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.explorerprovider.images.AArisWebExplorerIconFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.xmlsoap.IHasUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import javax.swing.Icon;

public class ServiceViewNodeHandler 
extends DefaultNodeHandler
{

	/**
	 * Null for nodes built by the string-id constructors; every element-dependent method checks it
	 * first and falls back to the name.
	 */
	protected SOABaseElement soaBaseElement;
	/**
	 * Raw label, which may be null or empty; getName substitutes a localized default in that case,
	 * but tooltips and the plain display name use it as is.
	 */
	protected String name;
	
	private INodeId id;
	private boolean canExpand = true;
	/**
	 * Symbol number used to pick the icon; 0 means getIcon returns null, which is also the result
	 * when the symbol lookup threw.
	 */
	private int symbol = 0;
	/**
	 * When false, getIcon returns null even for elements with a nonzero symbol.
	 */
	private boolean iconIsShown = true;

  public ServiceViewNodeHandler(SOABaseElement soaBaseElement, SOAObject service)
  {
    setEditable(false);
    
    this.soaBaseElement = soaBaseElement;
    
    // The element-based id takes its type number and name from the element itself.
    ServiceViewNodeId nodeId = new ServiceViewNodeId(soaBaseElement, service);
    this.id = nodeId;
    
    name = soaBaseElement.getName();
    
    try
    {
      // A zero default symbol falls back to the element's own symbol; if either call throws,
      // symbol stays 0 and no icon is shown.
      symbol = soaBaseElement.getDefaultSymbolNum();
      if (symbol == 0)
        symbol = soaBaseElement.getSymbolNum();
    }
    catch (SOAException e)
    {
    }
  }
  
  public ServiceViewNodeHandler(String id, SOABaseElement soaBaseElement, ANodeKind nodeKind, SOAObject service)
  {
    // The element is used only to reach the client environment's database context and is not
    // stored, so icon, display name and SOA type behave as for an element-less node.
    SOAClientEnvironment soaClientEnvironment = (SOAClientEnvironment) soaBaseElement.getEnvironment().getBaseEnvironment();

    this.name = id;
    setEditable(false);

    // With a null id the id field stays null and getID returns null.
    if (id != null)
    {
      ServiceViewNodeId nodeId = new ServiceViewNodeId(id, nodeKind, soaBaseElement, service, soaClientEnvironment.getDatabaseContext());
      this.id = nodeId;
    }
      
  }
  
  public ServiceViewNodeHandler(IServiceViewController controller, String id, ANodeKind nodeKind)
  {
    this.name = id;
    setEditable(false);
    
    // Without a current database context the id is built with the factory's null database and
    // server contexts.
    IDatabaseContext dbContext = controller.getCurrentDBContext();
    if (dbContext != null)
      this.id = new ServiceViewNodeId(id, nodeKind, dbContext);
    else
      this.id = new ServiceViewNodeId(id, nodeKind);
    
    // Registers this node's id with the controller as its root node id.
    controller.setRootNodeId((ServiceViewNodeId) this.id);
  }

  @Override
	public String getName()
	{
	  // A null or empty name falls back to the "ID_NAME.STR" text in the interface locale, or in the
	  // default locale when the node has no SOA element.
	  if (name != null && name.length() > 0)
	   return name;
	  else
	  {
      Locale locale = Locale.getDefault();
      if (soaBaseElement != null)
      {
        SOAClientEnvironment soaClientEnvironment = (SOAClientEnvironment) soaBaseElement.getEnvironment().getBaseEnvironment();
        locale = soaClientEnvironment.getContainer().getLocaleController().getInterfaceLocale();
      }
	    return ABaseExplorerResourceBundle.getBundle(locale).getString("ID_NAME.STR");
	  }
	}

  @Override
	public Icon getIcon(boolean selected)
	{
    Icon icon = null;
    
    if (soaBaseElement != null)
    {
      SOAClientEnvironment soaClientEnvironment = (SOAClientEnvironment) soaBaseElement.getEnvironment().getBaseEnvironment();
  
      // An icon needs an element, iconIsShown and a nonzero symbol; models then always get the
      // generic model icon whatever their symbol.
      if (iconIsShown && symbol != 0)
      {
        if (soaBaseElement instanceof SOAModel)
        {
          icon = AIconType.MODEL.getIcon();
        } else
        {
          try
          {
            IMethod method = Utils.getMethod(soaClientEnvironment.getDatabaseContext());
            
            // A 16-pixel method symbol is used only if the method allows this symbol for the
            // element's type; otherwise, or if any lookup throws, the generic object.gif icon is
            // shown.
            if (isAllowedSymbol(method))
            {
              icon = soaClientEnvironment.getContainer().getResourceController().getIcon(method, symbol, 16, false, false, null);
            } else
            {
              icon = AArisWebExplorerIconFactory.getInstance().getIcon("object.gif");
            }
          } catch (Exception e)
          {
            icon = AArisWebExplorerIconFactory.getInstance().getIcon("object.gif");
          }
        }
      }
    }

    return icon;
	}

  @Override
	public IIdentifier getID()
	{
		return id;
	}

  @Override
	public boolean canExpand()
	{
		return canExpand;
	}

  @Override
  public String getDisplayName(AExplorerNode node)
  {
    // Stays the raw name, possibly null, unless an element with a database context is present and
    // its type-name lookup succeeds.
    String displayName = name;
    if (soaBaseElement != null)
    {
      SOAClientEnvironment soaClientEnvironment = (SOAClientEnvironment) soaBaseElement.getEnvironment().getBaseEnvironment();
  
      if (soaClientEnvironment.getDatabaseContext() != null)
      {
        try
        {
          // Appends the type name in brackets via getName, so an empty name gets the localized
          // default; e.g. name "Billing" with object type name "T" gives "Billing [T]". Any
          // exception in these lookups keeps the raw name.
          if (soaBaseElement instanceof SOAObject)
          {
            displayName = getName() + " [" + soaClientEnvironment.getSoaEnvironment().getARISMethod().getObjTypeName(soaBaseElement.getTypeNum()) + "]";
          }
          else if (soaBaseElement instanceof SOAModel)
          {
            displayName = getName() + " [" + soaClientEnvironment.getSoaEnvironment().getARISMethod().getModelTypeName(soaBaseElement.getTypeNum()) + "]";
          } 
          else if (soaBaseElement instanceof XMLSoapElement)
          {
            Locale locale = soaClientEnvironment.getContainer().getLocaleController().getInterfaceLocale();
            displayName = getName() + " [" + soaBaseElement.getElementType().getObjectName(locale) + "]";
          }
        } catch (Exception e) { }
      }
    }
    
    return displayName;
  }

  public void setCanExpand(boolean canExpand)
  {
    this.canExpand = canExpand;
  }

  public void setIconIsShown(boolean iconIsShown)
  {
    this.iconIsShown = iconIsShown;
  }

  /**
   * Returns -1 when there is no element, the same value name-based node ids use for their type.
   */
  public int getSOAType()
  {
    if (soaBaseElement != null)
    {
      return soaBaseElement.getTypeNum();
    } else
    {
      return -1;
    }
  }
  
  private boolean isAllowedSymbol(IMethod method)
  {
    // Requires a non-null soaBaseElement; getIcon checks this before calling.
    return isAllowedSymbol(method, soaBaseElement.getTypeNum());
  }
  
  private boolean isAllowedSymbol(IMethod method, int soaType)
  {
    Collection<Integer> allowedSymbols = method.getAllowedSymbolsToObj(soaType);
    // The int symbol is boxed to Integer for the contains check against the method's allowed
    // symbols.
    return allowedSymbols.contains(symbol);
  }
  
  @Override
  public String getTooltipText()
  {
    String result;
    // Tooltip with name and type for SOA objects and UML elements
    if (soaBaseElement != null && (soaBaseElement instanceof SOAObject || soaBaseElement instanceof IHasUmlModelElement))
    {
      // Any failure while building the content prints the stack trace and falls back to the plain
      // name.
      try
      {
        // Tooltitlecontent basteln
        Collection tooltipContent = getTooltipContent();
        if (null != tooltipContent)
        {
          result = ATooltipHelper.createTooltip(tooltipContent);
        } else
        {
          result = name;
        }
      } catch (Exception e)
      {
        e.printStackTrace();
        result = name;
      }
    } else
    {
      result = name;
    }
    return result;
  }

  private Collection getTooltipContent()
  {
    SOAClientEnvironment soaClientEnvironment = (SOAClientEnvironment) soaBaseElement.getEnvironment().getBaseEnvironment();
    IResourceBundle resouceBundle = SoaDesignerUtils.getBundle(soaClientEnvironment.getContainer());
    // Each entry is a {label, value} pair in order: name, then type, then UML type.
    Collection<String[]> content = new ArrayList<String[]>();
    // Objektname
    String[] pair = new String[2];
    pair[0] = resouceBundle.getString("SERVICE_VIEW.NODE_TOOLTIP_NAME.TTP");
    pair[1] = name;
    content.add(pair);
    // Objekttyp
    try
    {
      // The type row is added only if the object type-name lookup succeeds; a failure just omits
      // it.
      pair = new String[2];
      pair[0] = resouceBundle.getString("SERVICE_VIEW.NODE_TOOLTIP_TYPE.TTP"); // Typ
      pair[1] = soaClientEnvironment.getSoaEnvironment().getARISMethod().getObjTypeName(soaBaseElement.getTypeNum());
      content.add(pair);
    } catch (Exception ei)
    { // Dann eben nicht!
    }
    
    if (soaBaseElement instanceof IHasUmlModelElement)
    {
      pair = new String[2];
      pair[0] = resouceBundle.getString("SERVICE_VIEW.NODE_TOOLTIP_UML_TYPE.TTP"); // UML Typ
      // Only for elements carrying a UML model element; an exception here reaches getTooltipText's
      // fallback.
      pair[1] = ((IHasUmlModelElement) soaBaseElement).getUmlModelElement().getTypeName();
      content.add(pair);
    }
    return content;
  }
  
}
