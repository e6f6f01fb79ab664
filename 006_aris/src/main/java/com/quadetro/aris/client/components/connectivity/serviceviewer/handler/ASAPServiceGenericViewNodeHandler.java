/*
 * Base class for the SAP service view node handlers. It holds the container, component and
 * localised connectivity bundle, plus the server context and method that subclasses fill in.
 * getMethod resolves a server context if none is set and loads the full method from it. getSymbol
 * uses that method to pick an icon for a given number. Nodes are reported as not editable, and the
 * text defaults to black.
 */
package com.quadetro.aris.client.components.connectivity.serviceviewer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.components.connectivity.properties.AConnectivityBundle;
import com.quadetro.aris.client.components.connectivity.serviceviewer.holders.ADatabaseContextHolder;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.util.Iterator;

import javax.swing.Icon;

public class ASAPServiceGenericViewNodeHandler extends DefaultNodeHandler{

	protected IClientContainer m_container;
	protected IClientComponent m_component;
	/**
	 * Cached method; getSymbol loads it when null, and subclass getID calls refresh it.
	 */
	protected IMethod m_method;
	/**
	 * Set by subclass getID searches or by getMethod; once set, getMethod uses it without
	 * searching.
	 */
	protected IServerContext m_IServerContext;
	protected IResourceBundle m_bundle;
	
	public ASAPServiceGenericViewNodeHandler(IClientContainer container, IClientComponent component){
		m_container = container;
		// The bundle is fixed to the interface locale at construction.
		m_bundle = AConnectivityBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
		m_component = component;
	}
	
	/**
	 * This method retrieves the full method from the server context. If no server context can be
	 * determined or the method cannot be loaded, null is returned.
	 */
	protected IMethod getMethod(IClientContainer container){
		if (m_IServerContext != null){
			try {
				// The full method is fetched through the METHOD proxy, using the method locale and
				// the license key.
				return AServerProxyFactory.getMethodProxy(
										m_IServerContext.getProxy(AServerProxyType.METHOD)
												).getFullMethod(
														container.getLocaleController().getMethodLocale(),
																container.getLicenseController().getLicenseKey());
			} catch (Exception e) {
				return null;
			}
		} else {
			IServerContext databases[] = m_container.
							getServerAccessController().getServerContexts();
			for (int i = 0; i < databases.length;i++){
				// Only STANDARD-mode servers whose name equals the server held in
				// ADatabaseContextHolder are taken, and the first match wins.
				if ((databases[i].getServerMode() == AServerMode.STANDARD) && databases[i].getServerName().
								equals(ADatabaseContextHolder.getInstance().getServer())){
					m_IServerContext = databases[i];
											
					break;
				}
					
			}
			if (m_IServerContext == null){
				return null;
			}
			// The recursion runs once more at most, because m_IServerContext is now set and the
			// first branch is taken.
			return getMethod(m_container);
		}
	}

	//symbols from database methods
	protected Icon getSymbol(boolean forSelection, int otNum){
		Icon result = null;
		Iterator<?> iter = null;
		
		if (m_method == null){
			m_method = getMethod(m_container);
		}
		if (m_method == null) {
			return null;
		}
		// A 16-pixel icon is loaded for each allowed symbol in turn, and only the last one is
		// kept; with no allowed symbols the result is null.
		for (iter = m_method.getAllowedSymbolsToObj(otNum).iterator(); iter.hasNext();) {
			result = m_container.getResourceController().getIcon(m_method, (Integer) iter.next(), 16,
					false, false, null);
		}
		return result;
	}
	
	public Color getForegroundColor(){
		return Color.BLACK;
	}
	
	@Override
	public boolean canEdit(){
		return false;
	}
}
