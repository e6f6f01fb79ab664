package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiDestroyActionProxy;

/**
 * <code>AXmiDestroyActionProxy</code> is the standard implementation
 * of xmi destroy action proxy.
 * <p>
 * 
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiProxy
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiDestroyActionProxy
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiProxy
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiElementProxy
 * @see com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiActionProxy
 * 
 */
public class AXmiDestroyActionProxy extends AXmiActionProxy implements IXmiDestroyActionProxy {

	/**
	 * <code>AXmiDestroyActionProxy</code> is the standard constructor of this
	 * class.
	 * 
	 * @param item
	 *            the <code>IUmlElementWrapper</code> to wrap.
	 * @param prefix
	 *            the <code>String</code> is used in creating the begin tag and
	 *            the end tag for the proxy object.
	 * @param provider
	 *            the <code>IInterfaceProvider</code> to provide conversion and
	 *            settings.
	 * @param bIsDummy
	 *            indicates whether the proxy is a dummy one.
	 */
	public AXmiDestroyActionProxy(IUmlElementWrapper item, String prefix, IInterfaceProvider provider, boolean bIsDummy) {
		// This class adds no attributes of its own. Everything the proxy writes comes from the
		// superclass constructor, which receives the dummy flag unchanged.
		super(item, prefix, provider,bIsDummy);
	}
}
