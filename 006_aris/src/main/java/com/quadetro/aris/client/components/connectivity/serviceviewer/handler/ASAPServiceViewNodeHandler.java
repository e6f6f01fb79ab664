/*
 * Supplies the root node of the SAP services tree in the service view, along with the icon,
 * tooltip, expand flag and localized label for nodes handled here. The first instance constructed
 * creates a static ASAPServiceViewNodeId of kind SAP_SERVICES_ROOT and registers it in
 * ASAPServiceTemporaryHolder. Every later instance, and getID on any instance, reuses that same
 * root. Tooltips and icons depend on soaBaseElement, which nothing in this class assigns, so with
 * no element the tooltip falls back to name and the icon to the generic object icon.
 */
package com.quadetro.aris.client.components.connectivity.serviceviewer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.connectivity.properties.AConnectivityBundle;
import com.quadetro.aris.client.components.connectivity.serviceviewer.holders.ASAPServiceTemporaryHolder;
import com.quadetro.aris.client.components.connectivity.serviceviewer.logic.serviceview.ASAPServiceViewNodeId;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.explorerprovider.images.AArisWebExplorerIconFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.xmlsoap.IHasUmlModelElement;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.Icon;

public class ASAPServiceViewNodeHandler extends ASAPServiceGenericViewNodeHandler
{

    		/**
    		 * name is the tooltip's name row and its fallback text; soaBaseElement drives the
    		 * icon, tooltip and getSOAType, and both are protected so code outside this class
    		 * supplies them.
    		 */
    		protected  String name; //Name of the SOABaseElement
			protected SOABaseElement soaBaseElement;
			private INodeId id; 
			/**
			 * Read by canExpand; starts true and changes only through setCanExpand.
			 */
			private boolean canExpand = true;
			private boolean iconIsShown = true;
			/**
			 * Symbol number that isAllowedSymbol looks for among the method's allowed symbols; the
			 * icon branch that uses it runs only while it is nonzero and iconIsShown is true.
			 */
			private int symbol = 0;
			
			/**
			 * Container kept for the locale lookup in getName and getDisplayName.
			 */
			private IClientContainer m_clientContainer;
			private IClientComponent m_parent;
    		
    		//Root node of the SAP services tree
    		static ASAPServiceViewNodeId rootNode = null;
			
			/**
			 * Constructor
			 * @param container
			 * @param component
			 */
            public ASAPServiceViewNodeHandler(IClientContainer container,IClientComponent component)
			{
            	super(container ,component);
            	
            	m_clientContainer = container;
				m_parent = component;
            	
    			//Create the root ID only once
    			if(rootNode == null)
    			{
    				// The root is static, so this block runs only while it is still null: the root
    				// ID gets the fixed name ROOT, no database context and a null OID, and the
    				// holder receives the same object that getID later returns.
    				rootNode = new ASAPServiceViewNodeId("ROOT", ANodeKind.SAP_SERVICES_ROOT, null);
    				rootNode.setOID(null, true);
    				
    				ASAPServiceTemporaryHolder holder = ASAPServiceTemporaryHolder.getInstance();
    				holder.setRootNode(rootNode);
    			}
			}

            @Override
            public String getName()
            {
            	// Same localized root label as getDisplayName, read from the connectivity bundle
            	// for the container's current interface locale.
            	return AConnectivityBundle.getBundle(m_clientContainer.getLocaleController().getInterfaceLocale()).getString("CONNECTIVITY.SAPSERVICES.ROOTNODE.DBI");
            }
            
            /**
             * @see com.quadetro.aris.client.framework.core.INodeHandler#getIcon()
             */
            @Override
            public Icon getIcon(boolean selected)
            {
            	IMethod method = null;
            	
            	if(soaBaseElement != null)
            	{
	                // The element's base environment must be a SOAClientEnvironment; otherwise
	                // this cast throws ClassCastException before any fallback is reached.
	                final SOAClientEnvironment clientEnvironment = (SOAClientEnvironment) soaBaseElement.getEnvironment().getBaseEnvironment();
	                
	        		if (iconIsShown && symbol != 0)
	        			if (soaBaseElement instanceof SOAModel)
	        			{
	        				AIconType.MODEL.getIcon();
	        			}
	        			else
	        			{
	        		        try
	                        {
	                            // Any exception from the method lookup or the icon lookup is
	                            // caught below and leads to the generic object icon.
	                            method = Utils.getMethod(clientEnvironment.getDatabaseContext());
	                            if (isAllowedSymbol(method)) 
	                            {
		                            clientEnvironment.getContainer().getResourceController().getIcon(method,symbol, 16,false, false, null);
	                            } 
	                            else 
	                            {
	            					AArisWebExplorerIconFactory.getInstance().getIcon("object.gif");
	                            }
	                        }
	                        catch (Exception e)
	                        {
	            				AArisWebExplorerIconFactory.getInstance().getIcon("object.gif");
	                        }
	        			}
            	}
                
                // Returned on every path, including when soaBaseElement is null.
                return AArisWebExplorerIconFactory.getInstance().getIcon("object.gif");
            }

            /**
             * @see com.quadetro.aris.client.common.logic.IIdentified#getID()
             */
            @Override
            public IIdentifier getID()
            {           
            	
            	// Every instance returns the one shared root ID, so all handlers of this class
            	// identify as the same tree node.
            	return this.rootNode;
            }

            /**
             * @see com.quadetro.aris.client.tree.itf.ITreeNode#canExpand()
             */
            @Override
            public boolean canExpand()
            {
                return canExpand;
            }
            
			/**
             * Returns the localized name of the root node
             */
			@Override
			public String getDisplayName(AExplorerNode node)
			{
				return AConnectivityBundle.getBundle(m_clientContainer.getLocaleController().getInterfaceLocale()).getString("CONNECTIVITY.SAPSERVICES.ROOTNODE.DBI");	
			}
            

            /**
             * If set valEx is true, the node can expand
             * @param valEx     
             */
            public void setCanExpand(boolean valEx)
            {
                canExpand = valEx;
            }
            
            /**
             * Sets, if an icon shall be shown for this handler or not
             * @param icon an icon is shown, if true
             */
            public void setIconIsShown(boolean icon)
            {
            	iconIsShown = icon;
            }
            
            public int getSOAType()
            {
            	// Type number of the attached element, or -1 when none is attached.
            	if(soaBaseElement != null)
            	{	
	                return soaBaseElement.getTypeNum();
            	}
            	else
            	{
            		return -1;
            	}
            }
            
            private boolean isAllowedSymbol(IMethod method)
            {
                // Uses the element's own type number, so soaBaseElement must be non-null; getIcon
                // calls this only inside its null check.
                return isAllowedSymbol(method,  soaBaseElement.getTypeNum());
            }
            
            private boolean isAllowedSymbol(IMethod method, int typeId)
            {
                // The int symbol is boxed to Integer for contains, so the method's collection must
                // hold Integer values for a match.
                return method.getAllowedSymbolsToObj(typeId).contains(symbol);
            }
            
            @Override
            public String getTooltipText()
            {
                // Only SOA objects and elements with a UML model element get the table tooltip;
                // every other case, including a null element, shows name.
                if ((soaBaseElement != null) &&
                    ((soaBaseElement instanceof SOAObject) || (soaBaseElement instanceof IHasUmlModelElement)))
                {
                    try
                    {
                        Collection content = getTooltipContent();
                        if (null != content)
                        {
                            return ATooltipHelper.createTooltip(content);
                        }
                    }
                    catch (Exception e)
                    {
                        // A failure while building the table is printed, and the tooltip falls
                        // back to name.
                        e.printStackTrace();
                    }
                }
                return name;
            }
            
            private Collection getTooltipContent()
            {
                final SOAClientEnvironment clientEnvironment = (SOAClientEnvironment)soaBaseElement.getEnvironment().getBaseEnvironment();                             
                final IResourceBundle bundle = SoaDesignerUtils.getBundle(clientEnvironment.getContainer());
                // Each row is a two-element String array of label and value, in the order name,
                // type, UML type, which ATooltipHelper.createTooltip then lays out.
                Collection content = new ArrayList();
                content.add(new String[] { bundle.getString("SERVICE_VIEW.NODE_TOOLTIP_NAME.TTP"), name});  
                try
                {
                    // If the type name lookup throws, the type row is left out and the name row
                    // still shows.
                    content.add(new String[] { bundle.getString("SERVICE_VIEW.NODE_TOOLTIP_TYPE.TTP"), clientEnvironment.getSoaEnvironment().getARISMethod().getObjTypeName(soaBaseElement.getTypeNum()) });                    
                }
                catch (Exception e)
                {
                }
                if (soaBaseElement instanceof IHasUmlModelElement)
                {
                    // Only elements exposing a UML model element get this third row with that
                    // element's type name.
                    content.add(new String[] { bundle.getString("SERVICE_VIEW.NODE_TOOLTIP_UML_TYPE.TTP"), ((IHasUmlModelElement)soaBaseElement).getUmlModelElement().getTypeName() });                    
                }
                return content;
            }
            
		}
