/*
 * Builds the scripting help catalog for macros by registering interfaces, constants and supporting
 * types with the AClassCollection base. Each constructor turns its input, macro handlers or a
 * name-to-class map, into at most one interface per entry. It files that interface under a
 * COMPONENT_INTERFACES path named after the handler's id or the map key, registers the interface
 * types its methods refer to, and records it as a root. The Context and Dialogs interfaces are
 * then appended as the last two roots. init adds fixed groups of dialog, UML, SOA, model
 * transformation, data transfer, script execution, matrix and exception types. Most groups sit in
 * try blocks, so an exception drops only the rest of that group.
 */
package com.quadetro.aris.client.components.basecomponents.macro.logic;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.mtexecution.IMTExecutionMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlSymbols;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IWSDLImportMacro;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IXMLSOAPMacro;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroConstants;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroContext;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroDialogs;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroEventArguments;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBPExport;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseQuery;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IExtCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IExtCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGfxOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILocale;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IMethodFilter;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IQuery;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ISearchResult;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ISearchStartElement;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITemplate;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITextOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IUnion;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.aris.common.uml.scripting.DiagramType;
import com.quadetro.aris.common.uml.scripting.DisplayOption;
import com.quadetro.aris.common.uml.scripting.EdgeSymbol;
import com.quadetro.aris.common.uml.scripting.IUmlDiagram;
import com.quadetro.aris.common.uml.scripting.IUmlEdgePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlFontDescriptor;
import com.quadetro.aris.common.uml.scripting.IUmlLane;
import com.quadetro.aris.common.uml.scripting.IUmlNodePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.NodeSymbol;
import com.quadetro.aris.common.uml.scripting.Symbol;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.cscommon.webreportbase.annotations.AClassCollection;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.documentation.Array;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogCheckbox;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogElement;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogListElement;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogMultiSelectElement;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogPage;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogSingleSelectElement;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogTable;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogTemplate;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogTextField;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IUserDialog;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.Map;

public class AMacroHelpCollection extends AClassCollection {

	/**
	 * Holds the root types in registration order: the handler or map interfaces first, then
	 * IMacroContext and IMacroDialogs. The constructors set this array, and init leaves it
	 * untouched.
	 */
	private Class<?>[] m_roots;

	/**
	 * Package-private; AMacroBase passes in its cached handler array and calls init right
	 * afterwards.
	 */
	AMacroHelpCollection(IMacroHandler[] handlers) {
		LinkedList<Class<?>> roots = new LinkedList<Class<?>>();
		for (IMacroHandler handler : handlers) {
			// A live interface object is fetched only to learn its type. Handlers that return null
			// skip both the registration and the destroy call.
			IMacroInterface macroInterface = handler.getInterface();
			if (macroInterface != null) {
				Class<?> interfaceClass = macroInterface.getClass();
				// If the type is not itself an interface, the interfaces the class declares
				// directly are searched in getInterfaces order. The first one assignable to
				// IMacroInterface is used. Interfaces inherited only through a superclass are not
				// seen, and if none qualifies, the handler adds no root.
				if (!interfaceClass.isInterface()) {
					// we need to find out the proper interface implemented by this class, in order to correctly
					// document all of the interface methods. Unfortunately, there is no good way of being
					// 100% sure this is exactly one interface.
					interfaceClass = null;
					for (Class<?> iface : macroInterface.getClass().getInterfaces()) {
						if (IMacroInterface.class.isAssignableFrom(iface)) {
							interfaceClass = iface;
							break;
						}
					}
				}
				if (interfaceClass != null) {
					// register the interface under the handler's interface id and add it as a root for the
					// scripting documentation.
					addInterface( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES",
							handler.getInterfaceId().getName()}, handler.getInterfaceId().getName(), interfaceClass,
							false);
					// The types referenced by the interface's visible methods go under the same
					// path, so a handler whose id name is X has its referenced types filed under
					// COMPONENT_INTERFACES and X as well.
					addReferencedInterfaces( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES",
							handler.getInterfaceId()
								.getName()}, interfaceClass);
					roots.add(interfaceClass);
				}
				// The fetched object is handed back to its own handler whether or not an interface
				// type was found for it.
				handler.destroy(macroInterface);
			}
		}

		// This runs after the loop so that the Context and Dialogs roots always come last in
		// m_roots.
		addInternalMacroRoots(roots);

		m_roots = roots.toArray(new Class[roots.size()]);
	}

	/**
	 * Public variant that takes classes keyed by their documentation name instead of handlers, so
	 * no interface instances are created or destroyed. Root order follows the map's entry
	 * iteration order.
	 */
	public AMacroHelpCollection(Map<String, Class<?>> interfaces) {
		LinkedList<Class<?>> roots = new LinkedList<Class<?>>();
		for (Map.Entry<String, Class<?>> iface : interfaces.entrySet()) {
			Class<?> interfaceClass = iface.getValue();
			// A value that is already an interface is used as is. A class is replaced by its first
			// directly declared interface assignable to IMacroInterface, or skipped if it has
			// none. Example: a class declared as implementing Runnable and then an IMacroInterface
			// subtype yields that subtype.
			if (!interfaceClass.isInterface()) {
				interfaceClass = null;
				// we need to find out the proper interface implemented by this class, in order to correctly
				// document all of the interface methods. Unfortunately, there is no good way of being
				// 100% sure this is exactly one interface.
				for (Class<?> inf : iface.getValue().getInterfaces()) {
					if (IMacroInterface.class.isAssignableFrom(inf)) {
						interfaceClass = inf;
						break;
					}
				}
			}
			if (interfaceClass != null) {
				// register the interface under its key and add it as a root for the scripting documentation.
				addInterface( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES", iface.getKey()}, iface.getKey(),
						interfaceClass, false);
				addReferencedInterfaces( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES", iface.getKey()},
						interfaceClass);
				roots.add(interfaceClass);
			}
		}

		addInternalMacroRoots(roots);

		m_roots = roots.toArray(new Class[roots.size()]);
	}

	/**
	 * Shared by both constructors. Both types get an empty path and the fixed names Context and
	 * Dialogs. Passing true keeps their own supertypes out, but the types their methods reference
	 * are still added, together with those types' supertypes.
	 */
	private void addInternalMacroRoots(LinkedList<Class<?>> roots) {
		// add IMacroContext as an additional root
		Class<?> interfaceClass = IMacroContext.class;
		addInterface( TOCLocation.OM, new String[0], "Context", interfaceClass, true);
		addReferencedInterfaces( TOCLocation.OM, new String[0], interfaceClass);
		roots.add(interfaceClass);

		// add additional root for IMacroDialogs interface
		interfaceClass = IMacroDialogs.class;
		addInterface( TOCLocation.OM, new String[0], "Dialogs", interfaceClass, true);
		addReferencedInterfaces( TOCLocation.OM, new String[0], interfaceClass);
		roots.add(interfaceClass);
	}

	/**
	 * Initializes the class collection by registering all public fields and classes typically referenced as parameters
	 * or return values in macro interfaces.
	 */
	public void init() {
		// The IMacroConstants constants go in together with those of its superinterfaces, except
		// superinterfaces in the method content API package. The two types below are registered
		// alone.
		addConstants(IMacroConstants.class, false);
		addInterface(IMacroEventArguments.class, true);
		addInterface(Array.class, true);

		// Dialog types use the overload without a location. false means each type's
		// superinterfaces and superclass are registered too.
		addInterface(IDialogTemplate.class, false);
		addInterface(IUserDialog.class, false);
		addInterface(IDialogPage.class, false);
		addInterface(IDialogElement.class, false);
		addInterface(IDialogCheckbox.class, false);
		addInterface(IDialogListElement.class, false);
		addInterface(IDialogMultiSelectElement.class, false);
		addInterface(IDialogSingleSelectElement.class, false);
		addInterface(IDialogTable.class, false);
		addInterface(IDialogTextField.class, false);
		// An exception here ends the UML group at the failing call. Entries registered before it
		// remain, and init continues with SOA.
		try {
			//UML
			addConstants(IUmlSymbols.class, true);
			// Each UML type goes under COMPONENT_INTERFACES and UML with an empty name and without
			// its supertypes.
			addInterface( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES", "UML"}, "", DiagramType.class, true);
			addInterface( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES", "UML"}, "", DisplayOption.class, true);
			addInterface( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES", "UML"}, "", Symbol.class, true);
			addInterface( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES", "UML"}, "", EdgeSymbol.class, true);
			addInterface( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES", "UML"}, "", NodeSymbol.class, true);
			addInterface( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES", "UML"}, "", IUmlDiagram.class, true);
			addInterface( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES", "UML"}, "", IUmlPresentation.class,
					true);
			addInterface( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES", "UML"}, "", IUmlEdgePresentation.class,
					true);
			addInterface( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES", "UML"}, "", IUmlNodePresentation.class,
					true);
			addInterface( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES", "UML"}, "", IUmlLane.class, true);
			addInterface( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES", "UML"}, "", IUmlFontDescriptor.class,
					true);
			addInterface( TOCLocation.OM, new String[]{"COMPONENT_INTERFACES", "UML"}, "", UmlScriptingException.class,
					true);
		} catch (Exception e) {
			// ignore
		}

		//SOA
		try {
			// The result is not used; the lookup only checks that the component class can be
			// loaded. If it cannot, the exception skips the whole SOA group. The single-argument
			// forName also initializes the class.
			Class.forName("com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent");
			String[] location = {"SOA"};
			// Both SOA interfaces are filed under their AMacroInterfaceId names with their
			// supertypes, and then their referenced types are added under the same SOA path.
			addInterface( TOCLocation.OM, location, AMacroInterfaceId.WSDLIMPORT.getName(), IWSDLImportMacro.class,
					false);
			addInterface( TOCLocation.OM, location, AMacroInterfaceId.XMLSoap.getName(), IXMLSOAPMacro.class, false);
			addReferencedInterfaces( TOCLocation.OM, location, IWSDLImportMacro.class);
			addReferencedInterfaces( TOCLocation.OM, location, IXMLSOAPMacro.class);
		} catch (Exception e) {
			// ignore
		}
		//Model transformation
		try {
			// The same presence check as for SOA, here guarding the model transformation interface
			// and its referenced types.
			Class.forName("com.quadetro.aris.client.components.mtexecution.logic.AMTExecutionComponent");
			String[] location = {"ModelTransformation"};
			addInterface( TOCLocation.OM, location, AMacroInterfaceId.MODELTRANSFORMATION.getName(),
					IMTExecutionMacroInterface.class, false);
			addReferencedInterfaces( TOCLocation.OM, location, IMTExecutionMacroInterface.class);
		} catch (Exception e) {
			// ignore
		}

		//DATA_TRANSFER_OBJECTS
		String[] location = {"DATA_TRANSFER_OBJECTS"};
		addInterface( TOCLocation.OM, location, "", IAttrDefObject.class, true);
		addInterface( TOCLocation.OM, location, "", IAttribute.class, true);
		addInterface( TOCLocation.OM, location, "", IBaseCxnDef.class, true);
		addInterface( TOCLocation.OM, location, "", IBaseCxnOcc.class, true);
		addInterface( TOCLocation.OM, location, "", IBaseObject.class, true);
		addInterface( TOCLocation.OM, location, "", IBaseQuery.class, true);
		addInterface( TOCLocation.OM, location, "", IBPExport.class, true);
		addInterface( TOCLocation.OM, location, "", IConnectableDef.class, true);
		addInterface( TOCLocation.OM, location, "", IConnectableOcc.class, true);
		addInterface( TOCLocation.OM, location, "", ICxnDef.class, true);
		addInterface( TOCLocation.OM, location, "", ICxnOcc.class, true);
		addInterface( TOCLocation.OM, location, "", IDatabase.class, true);
		addInterface( TOCLocation.OM, location, "", IExtCxnDef.class, true);
		addInterface( TOCLocation.OM, location, "", IExtCxnOcc.class, true);
		addInterface( TOCLocation.OM, location, "", IGfxOcc.class, true);
		addInterface( TOCLocation.OM, location, "", IGroup.class, true);
		addInterface( TOCLocation.OM, location, "", ILane.class, true);
		addInterface( TOCLocation.OM, location, "", ILanguage.class, true);
		addInterface( TOCLocation.OM, location, "", ILocale.class, true);
		addInterface( TOCLocation.OM, location, "", IMethodFilter.class, true);
		addInterface( TOCLocation.OM, location, "", IModel.class, true);
		addInterface( TOCLocation.OM, location, "", IObjDef.class, true);
		addInterface( TOCLocation.OM, location, "", IObjOcc.class, true);
		addInterface( TOCLocation.OM, location, "", IOcc.class, true);
		addInterface( TOCLocation.OM, location, "", IQuery.class, true);
		addInterface( TOCLocation.OM, location, "", ISearchResult.class, true);
		addInterface( TOCLocation.OM, location, "", ISearchStartElement.class, true);
		addInterface( TOCLocation.OM, location, "", ITemplate.class, true);
		addInterface( TOCLocation.OM, location, "", ITextOcc.class, true);
		addInterface( TOCLocation.OM, location, "", IUnion.class, true);

		//Script execution
		try {
			// Both types are loaded by name in order, so if the first lookup fails, the second is
			// not attempted. They use the overload without a location and without supertypes.
			addInterface(Class.forName("com.quadetro.aris.client.components.basecomponents"
					+ ".macro.interfaces.IScriptExecMacroInterface"), true);
			addInterface(Class.forName("com.quadetro.aris.client.components"
					+ ".locking.logic.macro.ILockItemResult"), true);
		} catch (Exception e) {
			// ignore
		}

		//Matrix
		try {
			// The matrix and exception groups share one try block. A failed lookup, for example of
			// the matrix pair class, therefore also drops all four exception entries.
			String[] macLocation = {"COMPONENT_INTERFACES", "MatrixDesigner"};
			addInterface( TOCLocation.OM, macLocation, "MatrixHeaderAlignment", MatrixHeaderAlignment.class, true);
			addInterface( TOCLocation.OM, macLocation, "MatrixHeaderOrientation", MatrixHeaderOrientation.class, true);
			addInterface( TOCLocation.OM, macLocation, "MatrixCxnPair", Class.forName(
					"com.quadetro.aris.client.components.matrixmodeller.macro"
							+ ".IMatrixCxnPair"), true);

			//Exceptions
			String[] excLocation = {"EXCEPTIONS"};
			// Exception classes are filed under EXCEPTIONS with fixed display names rather than
			// their class names.
			addInterface( TOCLocation.OM, excLocation, "ObjectException",
					Class.forName("com.quadetro.report.execution.exceptions"
							+ ".ArisObjectException"), true);
			addInterface( TOCLocation.OM, excLocation, "MacroException", Class.forName(
					"com.quadetro.aris.client.common.macro.AMacroException"), true);
			addInterface( TOCLocation.OM, excLocation, "SearchMacroException", Class.forName(
					"com.quadetro.aris.client.components.search.macro"
							+ ".ASearchMacroException"), true);
			addInterface( TOCLocation.OM, excLocation, "MergeException", Class.forName(
					"com.quadetro.aris.client.serverproxy.merge"
							+ ".AMergeException"), true);
		} catch (Exception e) {
			// ignore
		}
	}

	/**
	 * Returns the field itself rather than a copy, so callers share the array with this
	 * collection.
	 */
	public Class<?>[] getRoots() {
		return m_roots;
	}

	/**
	 * Adds the constants of the given interface to this collection, and those of its super interfaces.
	 * @param interfaceClass concrete interface to add
	 * @param bOnlyAdministration if true, the super interfaces are not added
	 */
	protected void addConstants(Class<?> interfaceClass, boolean bOnlyAdministration) {
		// Registers the type first, then recurses depth-first into each direct superinterface with
		// the same flag; superclasses are not followed here. A skipped method content interface
		// also cuts off its own superinterfaces, because the recursion never reaches them.
		addConstants(new AHelpClassInfo(interfaceClass, true));
		if (!bOnlyAdministration) {
			for (Class<?> iface : interfaceClass.getInterfaces()) {
				if (iface.getName().startsWith("com.quadetro.arismethod.content.api")) {
					// skip the method content API interfaces
					continue;
				}
				addConstants(iface, bOnlyAdministration);
			}
		}
	}

	/**
	 * Adds the given interface to this collection. This method also adds its super interfaces and superclass.
	 * @param interfaceClass concrete interface to add
	 * @param bOnlyAdministration if true, the super interfaces and superclass are not added
	 */
	protected void addInterface(Class<?> interfaceClass, boolean bOnlyAdministration) {
		// The type is registered before its supertypes. The walk takes direct interfaces first,
		// then the superclass, recursively. A class therefore always reaches Object, and a
		// superinterface shared by two parents is passed to the base once for each path that
		// reaches it.
		addInterface(new AHelpClassInfo(interfaceClass, true));
		if (!bOnlyAdministration) {
			for (Class<?> iface : interfaceClass.getInterfaces()) {
				addInterface(iface, bOnlyAdministration);
			}
			Class<?> extended = interfaceClass.getSuperclass();
			// Interfaces, primitives and Object have a null superclass, which ends the upward
			// climb.
			if (extended != null) {
				addInterface(extended, bOnlyAdministration);
			}
		}
	}

	/**
	 * Adds the given interface to this collection at the given location. This method also adds its super interfaces
	 * and superclass.
	 * @param interfaceClass concrete interface to add
	 * @param bOnlyAdministration if true, the super interfaces and superclass are not added
	 */
	private void addInterface( TOCLocation eLocation, String[] sLocation, String sName, Class<?> interfaceClass,
			boolean bOnlyAdministration) {
		// Only the top-level call carries sName. Supertypes are registered under the same path but
		// with an empty name.
		addInterface(new AHelpClassInfo(eLocation, sLocation, sName, interfaceClass, true));
		if (!bOnlyAdministration) {
			for (Class<?> iface : interfaceClass.getInterfaces()) {
				addInterface(eLocation, sLocation, "", iface, bOnlyAdministration);
			}
			Class<?> extended = interfaceClass.getSuperclass();
			if (extended != null) {
				addInterface(eLocation, sLocation, "", extended, bOnlyAdministration);
			}
		}
	}

	/**
	 * Adds all interfaces used as return or parameter types by the visible methods of this class.
	 * @param interfaceClass concrete interface whose references are added
	 */
	private void addReferencedInterfaces( TOCLocation eLocation, String[] sLocation, Class<?> interfaceClass) {
		// getMethods includes public methods inherited from superinterfaces, so their parameter
		// and return types are collected too.
		Method[] methods = interfaceClass.getMethods();
		for (Method method : methods) {
			// isHidden is not defined in this class, so the inherited version decides; a method it
			// flags contributes no types.
			if (isHidden(method)) {
				continue;
			}

			// Only interface types whose name starts with com.quadetro are added. Array, class
			// and primitive types are not, nor are interfaces of other packages. The types these
			// interfaces reference are not followed further; only their supertypes are added.
			if (method.getReturnType().isInterface() && method.getReturnType().getName().startsWith(
					"com.quadetro")) {
				// This passes false, so the referenced interface's own supertypes are walked even
				// when the root itself was registered alone.
				addInterface(eLocation, sLocation, "", method.getReturnType(), false);
			}

			Class<?>[] paramTypes = method.getParameterTypes();
			// Example: a method taking IModel, String and int adds only IModel, because String is
			// a class outside com.quadetro and int is a primitive.
			for (Class<?> paramType : paramTypes) {
				if (paramType.isInterface() && paramType.getName().startsWith(
						"com.quadetro")) {
					addInterface(eLocation, sLocation, "", paramType, false);
				}
			}
		}
	}
}
