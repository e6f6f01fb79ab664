/*
 * Gives SOA object-model code its client-side access to ARIS: the container, the database context
 * and two designer helpers acquired once in the constructor. The UML designer obtained from the
 * UML designer macro component serves runtime-environment lookups and element saves, with
 * UmlScriptingException rethrown as SOAException. Method, locale and GUID factory are looked up
 * anew on each call. dispose releases the UML designer through its macro handler and the macro
 * designer through AMacroDesignerHelper, so it belongs after the last use of either.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.soaom;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForEnvironment;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This serves as an abstract superclass for the SOAArisAccessForEnvironment
 *
 */
public abstract class SOAClientArisAccessForEnvironmentImpl implements SOAArisAccessForEnvironment {

	protected final IClientContainer container;
	protected final IDatabaseContext databaseContext;
	/**
	 * The handler is kept alongside the designer it produced because dispose must hand that same
	 * designer back to it.
	 */
	protected final IMacroHandler umlMacroHandler;
	protected final IUmlArisDesigner umlDesigner;
	protected final IDesigner designer;

	/**
	 * The container is used right away for the UML macro lookup and the macro designer, so a null
	 * container fails here with NullPointerException.
	 */
	protected SOAClientArisAccessForEnvironmentImpl(IClientContainer container, IDatabaseContext databaseContext) {
		this.container = container;
		this.databaseContext = databaseContext;
		this.umlMacroHandler = AMacroBase.getMacroComponent(this.container.getComponentController(), AMacroInterfaceId.UMLDESIGNER);
		// The cast assumes the UML designer macro interface implements IUmlArisDesigner; otherwise
		// ClassCastException is thrown during construction.
		this.umlDesigner = (IUmlArisDesigner) umlMacroHandler.getInterface();
		this.designer = AMacroDesignerHelper.getMacroDesigner(container);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForEnvironment#getUmlDesigner()
	 */
	public IUmlArisDesigner getUmlDesigner() {
		return this.umlDesigner;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForEnvironment#getArisMethod()
	 */
	public IMethod getArisMethod() {
		// Resolved from the final database context on every call rather than cached.
		return Utils.getMethod(getDatabaseContext());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForEnvironment#getDesigner()
	 */
	public IDesigner getDesigner() {
		return this.designer;
	}

	/**
	 * Releases the UML designer first, then the macro designer; the fields keep their references
	 * afterwards.
	 */
	public void dispose() {
		this.umlMacroHandler.destroy(this.umlDesigner);
		AMacroDesignerHelper.destroy(designer);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForEnvironment#getDatabaseContext()
	 */
	public final IDatabaseContext getDatabaseContext() {
		return this.databaseContext;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForEnvironment#getContainer()
	 */
	public final IClientContainer getContainer() {
		return this.container;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.soa.soaom.impl.aris.SOAArisAccessForEnvironment#getInterfaceLocale()
	 */
	public Locale getInterfaceLocale() {
		return container.getLocaleController().getInterfaceLocale();
	}

	public IGUIDFactory getGUIDFactory() {
		return AClientRuntime.theInstance().getGUIDFactory();
	}

	/**
	 * Hands the database taken from the context to the UML designer and rethrows
	 * UmlScriptingException as SOAException with the original as argument.
	 */
	public UmlRuntimeEnvironment getUMLRuntimeEnvironment() throws SOAException {
		try {
			return getUmlDesigner().getUmlRuntimeEnvironment(Utils.getDatabaseFromContext(getDatabaseContext()));
		} catch (UmlScriptingException e) {
			throw new SOAException(e);
		}
	}

	public void saveUMLElement(IUmlModelElement umlElement) throws SOAException {
		// saveModelElements takes a list, so the single element is wrapped in a one-element list.
		List elements = new ArrayList();
		elements.add(umlElement);
		try {
			getUmlDesigner().saveModelElements(elements);
		} catch (UmlScriptingException e) {
			throw new SOAException(e);
		}
	}

}
