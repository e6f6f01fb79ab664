/*
 * Turns one selected XML schema object from the database into a visualized model. doVisualization
 * builds a macro environment from the first selected node and checks that the node is an XSD
 * schema. It then loads the schema and fills a settings container with the target group and the
 * schema name. After the settings dialog it hands off to doVisualizationImpl. visualizeXmlSchema
 * gathers the UML elements of the schema, and recursively those of its imported and included
 * schemas, then passes them to SOAVisualizeHelper.visualizeItModel. The macro environment is
 * disposed in a finally block on every exit path.
 */
package com.quadetro.aris.client.components.wsdlimport.xmlschema;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.XMLSchemaVisualizer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.EmptyProgressImpl;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.IActionProgress;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAVisualizeHelper;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl.AVisualizationResult;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.wsdlimport.gui.xmlSchema.XMLSchemaVisualizationSettingsPage;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionBase;
import com.quadetro.aris.client.components.wsdlimport.logic.ActionKind;
import com.quadetro.aris.client.components.wsdlimport.logic.settingsdata.impl.XSDVisualizationSettingsContainer;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAnnotation;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDRedefineSchema;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs as the ActionKind.XML_SCHEMA_VISUALIZATION action; the public visualizeXmlSchema overloads
 * can also be called directly with a target and a name, without the dialog.
 */
public class XMLSchemaVisualizerImpl extends ActionBase implements
		XMLSchemaVisualizer {
	public XMLSchemaVisualizerImpl(IClientComponent component) {
		super(component);
	}

	@Override
	protected ActionKind getActionKind() {
		return ActionKind.XML_SCHEMA_VISUALIZATION;
	}

	/**
	 * Only index 0 of CAARISSELECTIONS is used, for both the database context and the selected
	 * object; an empty array throws ArrayIndexOutOfBoundsException before any dialog is shown.
	 */
	public void doVisualization(INodeId[] CAARISSELECTIONS) {
		SOAMacroEnvironment macroEnv = new SOAMacroEnvironment(
				this.getContainer(), CAARISSELECTIONS[0].getDatabaseContext());

		// Zuerst einstellungen vom Benutzer holen
		XSDVisualizationSettingsContainer container = new XSDVisualizationSettingsContainer(
				macroEnv);

		// Every exit below, whether an early error return, a cancelled dialog or a completed run,
		// passes through the finally, so macroEnv is always disposed.
		try {
			// The page gets the same container instance that is filled below and later read by
			// doVisualizationImpl.
			XMLSchemaVisualizationSettingsPage settingsPage = new XMLSchemaVisualizationSettingsPage(
					this.getComponent(), container, false);

			IResourceBundle bundle = AWSDLResourceBundle
					.getBundle(getComponent());

			ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(
					bundle.getString("XSDVisualization.DBT"),
					"XSDVisualizationDialog", settingsPage);
			AActionDialog dialog = new AActionDialog(getComponent()
					.getParentFrame(), dialogHandler);
			// The selected node becomes a macro object and is resolved to its definition; the cast
			// requires that definition to be an IObjDef.
			IObjDef selectedObject = (IObjDef) Utils.getDefFromBaseObject(
					macroEnv.getDesigner(),
					AMacroObjectFactory.createObject(CAARISSELECTIONS[0]));
			// Model auswählen und Name bestimmen
			XSDSchema schema;
			// Any exception from the type check or from loading ends the action with the same
			// invalid-schema message as a non-schema selection.
			try {
				if (!XSDOMUtils.isXsdSchema(macroEnv.getUMLArisDesigner()
						.getUmlModelElement(selectedObject))) {
					showErrorMessage(getBundle().getString(
							"XSDVisualization.InvalidSchemas.ERR"));
					return;
				}
				schema = (XSDSchema) macroEnv.loadXMLSoapElement(selectedObject);
			} catch (Exception e) {
				showErrorMessage(getBundle().getString(
						"XSDVisualization.InvalidSchemas.ERR"));
				return;
			}

			// If the parent group cannot be resolved, the AMacroException is swallowed and the
			// container keeps whatever model target it had.
			try {
				container.setModelTarget(AObjectAccessor.getNodeId(macroEnv
						.getDesigner().getParentGroup((selectedObject))));
			} catch (AMacroException e) {
			}
			// The schema name becomes the default model name.
			container.setModelName(schema.getName());

			// When startDialog returns false, nothing is visualized, but the outer finally still
			// disposes the environment.
			if (!dialog.startDialog())
				return;

			// The literal true is passed as AShowResult and travels on to visualizeXmlSchema as
			// AGenTypeAttr.
			doVisualizationImpl(container, schema, getDialogActionProgress(),
					true);

		} finally {
			macroEnv.dispose();
		}
	}

	/**
	 * Both designers come from the container's SOA environment, not from the caller.
	 */
	private void doVisualizationImpl(
			XSDVisualizationSettingsContainer container, XSDSchema schema,
			IActionProgress progressBar, boolean AShowResult) {
		IUmlArisDesigner umlArisDesigner = container.getSoaEnvironment()
				.getUMLArisDesigner();
		IDesigner arisDesigner = container.getSoaEnvironment().getDesigner();

		try {
			// Progress is set and events are pumped before the collection starts, which can take
			// long.
			progressBar.setProgress(1);
			progressBar.peekAndPump();

			AVisualizationResult visResult = visualizeXmlSchema(schema,
					container.getModelTarget(), container.getModelName(),
					umlArisDesigner, arisDesigner, AShowResult, progressBar);
			// Closing before showResult removes the progress display before the result appears.
			// The finally also closes it on the AFinalizeException path, which shows nothing.
			progressBar.close();
			showResult(visResult);
		} catch (AFinalizeException ex) {
		} catch (XSDOMException e) {
			progressBar.close();
			showErrorMessage(e.getMessage());
		} finally {
			progressBar.close();
		}
	}

	/**
	 * Both public overloads end here. The schema's own ARIS object is looked up through its
	 * environment's base environment, which is cast to SOAClientEnvironment. It is handed over
	 * together with the constant 104 and the schema's nesting XML namespace. An SOAException is
	 * rethrown wrapped as XSDOMException.
	 */
	public AVisualizationResult visualizeXmlSchema(XSDSchema schema,
			INodeId modelTarget, String modelName,
			IUmlArisDesigner umlArisDesigner, IDesigner arisDesigner,
			boolean AGenTypeAttr, IActionProgress progressBar)
			throws XSDOMException {

		try {
			List<IUmlModelElement> objectsToVisualize = collectObjectsToVisualize(
					schema, progressBar);

			return SOAVisualizeHelper.visualizeItModel(
					getContainer(),
					objectsToVisualize,
					(IObjDef) ((SOAClientEnvironment) schema.getEnvironment()
							.getBaseEnvironment()).getArisObject(schema),
					modelTarget,
					modelName,
					104,
					XMLSOAPHelper.getNestingXmlNamespace(schema
							.getUmlModelElement()), umlArisDesigner,
					arisDesigner, AGenTypeAttr, progressBar);
		} catch (SOAException e) {
			throw new XSDOMException(e);
		} catch (OutOfMemoryError ex) {
			// An OutOfMemoryError during collection or visualization does not propagate; it
			// becomes an unsuccessful result carrying a localized error message.
			AVisualizationResult visResult = new AVisualizationResult();
			visResult.setSuccess(false);
			visResult.addMsg(AMsgLevel.ERROR, getBundle().getString(
					"XSDVisualization.OutOfMemory.ERR"));
			return visResult;
		}
	}

	/**
	 * For callers without a progress display, EmptyProgressImpl is supplied.
	 */
	public AVisualizationResult visualizeXmlSchema(XSDSchema schema,
			INodeId modelTarget, String modelName,
			IUmlArisDesigner umlArisDesigner, IDesigner arisDesigner,
			boolean AGenTypeAttr) throws XSDOMException {
		return visualizeXmlSchema(schema, modelTarget, modelName,
				umlArisDesigner, arisDesigner, AGenTypeAttr,
				new EmptyProgressImpl());
	}

	/**
	 * Each top-level call starts with a fresh visited set, so duplicates are suppressed only
	 * within one collection.
	 */
	private List<IUmlModelElement> collectObjectsToVisualize(XSDSchema schema,
			IActionProgress progressBar) throws XSDOMException {
		return collectObjectsToVisualize(schema, progressBar,
				new HashSet<XSDSchema>());
	}

	/**
	 * Output order is the schema element, simple types, complex types, groups, attribute groups,
	 * elements, annotation content, redefine members, then imported and then included schemas. A
	 * schema already in visited yields an empty list. For example, if A imports B and B includes
	 * A, the inner visit of A returns nothing, so each schema's elements appear once.
	 */
	private List<IUmlModelElement> collectObjectsToVisualize(XSDSchema schema,
			IActionProgress progressBar, Set<XSDSchema> visited)
			throws XSDOMException {
		List<IUmlModelElement> objectsToVisualize = new ArrayList<IUmlModelElement>();
		if (!visited.add(schema))
			return objectsToVisualize;
		objectsToVisualize.add(schema.getUmlModelElement());
		objectsToVisualize.addAll(XMLSOAPHelper.getUMLElements(schema
				.getSimpleTypes()));
		// Events are pumped after every batch so the UI stays responsive during large schemas.
		progressBar.peekAndPump();
		objectsToVisualize.addAll(XMLSOAPHelper.getUMLElements(schema
				.getComplexTypes()));
		progressBar.peekAndPump();
		objectsToVisualize.addAll(XMLSOAPHelper.getUMLElements(schema
				.getGroups()));
		progressBar.peekAndPump();
		objectsToVisualize.addAll(XMLSOAPHelper.getUMLElements(schema
				.getAttributeGroups()));
		progressBar.peekAndPump();
		objectsToVisualize.addAll(XMLSOAPHelper.getUMLElements(schema
				.getElements()));
		progressBar.peekAndPump();

		// The double cast through raw List re-types the returned list without checking it; an
		// element of another type would throw ClassCastException inside the loop.
		for (XSDAnnotation annotation : (List<XSDAnnotation>) (List) schema.getAnnotations()) {
			objectsToVisualize.addAll(XMLSOAPHelper.getUMLElements(annotation
					.getDocumentation()));
			progressBar.peekAndPump();
			objectsToVisualize.addAll(XMLSOAPHelper.getUMLElements(annotation
					.getAppInfo()));
			progressBar.peekAndPump();
		}

		// From each redefine, only attribute groups, model groups, simple types and complex types
		// are collected.
		for (XSDRedefineSchema redefinedSchema : (List<XSDRedefineSchema>) (List) schema.getRedefineSchema()) {
			objectsToVisualize.addAll(XMLSOAPHelper.getUMLElements(redefinedSchema
					.getAttributeGroups()));
			progressBar.peekAndPump();
			objectsToVisualize.addAll(XMLSOAPHelper.getUMLElements(redefinedSchema
					.getModelGroups()));
			progressBar.peekAndPump();
			objectsToVisualize.addAll(XMLSOAPHelper.getUMLElements(redefinedSchema
					.getSimpleTypes()));
			progressBar.peekAndPump();
			objectsToVisualize.addAll(XMLSOAPHelper.getUMLElements(redefinedSchema
					.getComplexTypes()));
			progressBar.peekAndPump();
		}

		// Imported and included schemas share the visited set, and their elements are appended
		// after the parent's own elements.
		for (XSDSchema importedSchema : (List<XSDSchema>) (List) schema.getImportedSchema()) {
			objectsToVisualize
					.addAll(collectObjectsToVisualize(importedSchema,
							progressBar, visited));
			progressBar.peekAndPump();
		}

		for (XSDSchema includedSchema : (List<XSDSchema>) (List) schema.getIncludedSchemas()) {
			objectsToVisualize
					.addAll(collectObjectsToVisualize(includedSchema,
							progressBar, visited));
			progressBar.peekAndPump();
		}

		return objectsToVisualize;
	}
}
