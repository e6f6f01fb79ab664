/*
 * Gives plugins access to the UML designer component. It creates macro interfaces for the designer
 * and the XMI component on first use and selects elements in the package tree. Each interface is
 * cached after the first successful initialize call and returned again until its release call
 * drops it; the next initialize then builds a new one.
 */
package com.quadetro.aris.client.components.umlaris.plugin;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umlaris.macro.impl.UmlArisDesignerImpl;
import com.quadetro.aris.client.components.umlaris.plugin.interfaces.UmlDesignerAccess;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeUtilities;
import com.quadetro.aris.client.components.xmi.XMIComponent;
import com.quadetro.aris.client.components.xmi.macro.XmiMacroInterface;
import com.quadetro.aris.client.components.xmi.macro.implementation.XmiMacroInterfaceImpl;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public final class UmlDesignerAccessImpl implements UmlDesignerAccess
{
	private UmlArisDesignerComponent umlDesignerComponent;

	/**
	 * Both interfaces stay null until initialized and return to null when released.
	 */
	private UmlArisDesignerImpl umlDesignerMacroInterface = null;
	private XmiMacroInterfaceImpl xmiMacroInterface = null;

	public UmlDesignerAccessImpl(UmlArisDesignerComponent umlDesignerComp)
	{
		umlDesignerComponent = umlDesignerComp;
	}

	public IUmlArisDesigner initializeUmlDesignerMacroInterface()
	{
		if ( umlDesignerMacroInterface != null )
		{
			return umlDesignerMacroInterface;
		}

		umlDesignerMacroInterface = new UmlArisDesignerImpl( umlDesignerComponent );
		return umlDesignerMacroInterface;
	}

	public void releaseUmlDesignerMacroInterface()
	{
		if ( umlDesignerMacroInterface == null )
		{
			return;
		}

		// The field is cleared in finally, so a failing dispose still leaves the designer
		// interface released and a new one can be created.
		try
		{
			umlDesignerMacroInterface.dispose();
		}
		finally
		{
			umlDesignerMacroInterface = null;
		}
	}

	public XmiMacroInterface initializeXmiMacroInterface()
	{
		if ( xmiMacroInterface != null )
		{
			return xmiMacroInterface;
		}

		XMIComponent xmiComponent = getXmiComponent();
		// When the component is missing or is not an XMIComponent, nothing is cached and null is
		// returned, so a later call tries again.
		if ( xmiComponent != null )
		{
			xmiMacroInterface = new XmiMacroInterfaceImpl( xmiComponent );
		}

		return xmiMacroInterface;
	}

	public void releaseXmiMacroInterface()
	{
		if ( xmiMacroInterface == null )
		{
			return;
		}

		// Unlike the designer interface, the XMI interface is dropped without a dispose call.
		xmiMacroInterface = null;
	}

	private XMIComponent getXmiComponent()
	{
		// 73 is the id of the XMI client component
		IClientComponent comp =
			umlDesignerComponent.getClientContainer().getComponentController().getClientComponent(
					73 );

		// A missing component and a component of another type both yield null.
		if ( comp instanceof XMIComponent == false )
		{
			return null;
		}

		return (XMIComponent) comp;
	}

	public void selectInPackageTree(IUmlModelElement modelElement)
	{
		// Selection is skipped when the designer has no package tree.
		if ( umlDesignerComponent.getPackageTree() != null )
		{
			UmlPackageTreeUtilities.selectNamespaceElement( umlDesignerComponent.getPackageTree(),
					modelElement );
		}
	}
}
