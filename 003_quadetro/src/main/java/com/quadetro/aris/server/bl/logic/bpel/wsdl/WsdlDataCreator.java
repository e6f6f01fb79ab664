/*
 * Turns a BPEL process model into XML schema and WSDL content stored in the ARIS database. The
 * constructor prepares a BPEL context and an SOA server environment. run then loads the process
 * graph, derives the target namespace, selects the graph's group, and sets UML stereotypes and
 * namespace ownership on the graph's WSDL and XSD objects. It next imports a filled-in schema
 * template, then a filled-in WSDL template, into that group and saves. The steps share state
 * through fields, so their order matters: later steps read the graph, namespace and group that
 * earlier steps set. After run, the getters expose the names of the imported services, messages,
 * port types and partner link types.
 */
package com.quadetro.aris.server.bl.logic.bpel.wsdl;

import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraphElement;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.bpel.BpelBlComponent;
import com.quadetro.aris.server.bl.logic.bpel.BpelException;
import com.quadetro.aris.server.bl.logic.bpel.aris.ArisElementFinder;
import com.quadetro.aris.server.bl.logic.bpel.aris.ArisUtils;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.aris.server.bl.logic.bpel.bpelgraph.BpelGraphFactory;
import com.quadetro.aris.server.bl.logic.bpel.properties.BpelResourceBundle;
import com.quadetro.aris.server.bl.logic.soadesigner.soaom.SOAServerEnvironmentImpl;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImporterFactory;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImporterExporterFactory;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Klasse zum Generieren von WSDL-Daten (PortType, Binding, Services, Messages)
 * aus dem BPEL-Graph.
 */
public final class WsdlDataCreator {
	/**
	 * Set by setBpelGraph; every later step of run dereferences it.
	 */
	private IArisBpelGraph arisBpelGraph = null;
	private final IUserObjectManager userObjectManager;
	private final BPELContext arisContext;
	private final IOID oidBpelProcessModel;
	/**
	 * Replaces the %namespace% placeholder in every template; filled by setBpelData.
	 */
	private String namespaceName = "";
	/**
	 * Group that the graph belongs to; set by setArisGroup and passed to both the schema importer
	 * and the WSDL importer.
	 */
	private IGroup group = null;
	/**
	 * Node assigned to the process start, or null when there is none. When present, its name
	 * becomes the namespace and its UML element becomes the owning namespace.
	 */
	private IArisBpelNode namespaceNode = null;
	private final SOAServerEnvironmentImpl soaEnvironment;
	/**
	 * Assigned only once generateWSDL reaches the import; until then every getter returns an empty
	 * list.
	 */
	private WsdlImportEnvironmentImpl wsdlImportEnvironment = null;

	/**
	 * Konstruktor
	 * 
	 * @param userObjectManager
	 * @param context
	 * @param oidBpelProcessModel
	 * @throws BpelException
	 */
	public WsdlDataCreator(IUserObjectManager userObjectManager, IArisContext context, IOID oidBpelProcessModel) throws BpelException {
		BpelBlComponent.initializeComponent();
		this.userObjectManager = userObjectManager;
		this.arisContext = BPELContext.createContext(this.userObjectManager, context);
		this.oidBpelProcessModel = oidBpelProcessModel;
		soaEnvironment = new SOAServerEnvironmentImpl(arisContext);
	}

	/**
	 * Liefert die GUI-Locale
	 * 
	 * @return GUI-Locale
	 */
	private final Locale getLocale() {
		return arisContext.getGuiLocale();
	}

	/**
	 * Liefert das BPEL-ResourceBundle
	 * 
	 * @return BPEL-ResourceBundle
	 */
	private final IResourceBundle getBundle() {
		return BpelResourceBundle.getBundle(getLocale());
	}

	/**
	 * Führt den Import durch.
	 * 
	 * @throws BpelException
	 */
	public final void run() throws BpelException {
		try {
			// Each step reads fields written by the steps before it: the graph feeds the namespace
			// and group lookups, and the group and namespace feed both imports.
			setBpelGraph();
			setBpelData();
			setArisGroup();
			updateUmlData();
			generateXSD();
			generateWSDL();
			arisContext.saveModifiedObjects();
		} catch (ProcessMalformedException e) {
			// A malformed process is reported to callers as a BpelException, keeping the original
			// exception as the cause.
			throw new BpelException(e.getMessage(), e);
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Lädt den zu importierenden BPEL-Graphen.
	 * 
	 * @throws BpelException
	 */
	private final void setBpelGraph() throws BpelException {
		IModel model = ArisElementFinder.getModelByOID(arisContext, oidBpelProcessModel);
		// A missing model aborts the run with a localized message before anything has been
		// changed.
		if (model == null) {
			throw new BpelException(getBundle().getString("BPEL_PROCESS_MODEL_NOT_FOUND.ERR"));
		}
		arisBpelGraph = BpelGraphFactory.loadBpelGraph(model, arisContext);
	}

	/**
	 * Ermittelt aus den Daten im BpelGraphen den Namespace-Namen.
	 * 
	 * @throws ProcessMalformedException
	 */
	private void setBpelData() throws ProcessMalformedException {
		// Namespace-Name aus dem zugeordneten Knoten des Prozessstarts ermitteln, sofern vorhanden
		namespaceNode = ArisBpelUtils.getAssignedNode(ArisBpelUtils.getProcessStart(arisBpelGraph, getLocale()),
				418, EdgeDirection.OUTGOING, 1048); 
		// For example, a process start linked to a node named urn:orders yields the namespace
		// urn:orders. Without such a node, the plugin's default prefix followed by the
		// NCName-converted process name is used.
		if (namespaceNode != null) {
			namespaceName = namespaceNode.getDefinition().getName();
		} else {
			namespaceName = AServerRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class)
					.defaultNamespacePrefix() + getProcessName();
		}
	}

	/**
	 * Liefert den Prozessnamen
	 * 
	 * @return Prozessname
	 */
	private String getProcessName() {
		// Converts the definition name to a valid NCName, which serves as the placeholder value
		// and as the base for the .wsdl and .xsd file names.
		return XMLSOAPHelper.convertToValidNCName(arisBpelGraph.getDefinition().getName());
	}

	/**
	 * Liefert den Namespace-Namen
	 * 
	 * @return Namespace-Name
	 */
	private String getNamespaceName() {
		return namespaceName;
	}

	/**
	 * Prüft, ob der BPEL-Prozess asynchron ist.
	 * 
	 * @return true, wenn ja
	 */
	private boolean isProcessAsynchron() {
		String synchon = arisBpelGraph.getDefinition().getAttribute(3607);
		// Only the exact value "1" counts as asynchronous; a missing attribute or any other value
		// selects the synchronous template.
		return (synchon != null) && synchon.equals("1"); //$NON-NLS-1$
	}

	/**
	 * Generiert die WSDL-Datei aus der passenden Vorlage und importiert sie
	 * in die enthaltene Gruppe von ARIS-Objekten.
	 * 
	 * @throws BpelException
	 */
	private void generateWSDL() throws BpelException {
		File xmlTemplate = null;
		try {
			xmlTemplate = getFileToImport(isProcessAsynchron() ? "wsdlasynchprocess.xml" : "wsdlsynchprocess.xml"); //$NON-NLS-1$ $NON-NLS-2$
			// For a process named Order, the imported document is called Order.wsdl.
			String fileName = getProcessName() + ".wsdl";
			wsdlImportEnvironment = new WsdlImportEnvironmentImpl(arisContext, soaEnvironment,
					group, xmlTemplate, fileName);
			// The environment is stored in the field before the import runs, so the getters can
			// read its results afterwards.
			WsdlImporterFactory.createWsdlImporter().doImport(wsdlImportEnvironment);
		} catch (IOException e) {
			throw new BpelException("IO-Error on server: " + e.getMessage() , e);
		} finally {
			// The temporary file is deleted on success and on failure alike.
			if (xmlTemplate != null) {
				xmlTemplate.delete();
			}
		}
	}

	/**
	 * Liest die Vorlage und setzt den Prozessnamen und den Namespace ein
	 * 
	 * @param resource
	 * @return XML-Vorlage
	 * @throws IOException
	 */
	private File getFileToImport(String resource) throws IOException {
		InputStream xmlTemplateStream = getClass().getResourceAsStream(resource);
		String processname = getProcessName();
		String namespace = getNamespaceName();
		String placeholderProcess = "%processname%";
		String placeholderNamespace = "%namespace%";
		// The filled-in template is written to a new temporary file in the server temp directory;
		// each caller deletes it in a finally block, on success and on failure.
		File xmlTemplate = File.createTempFile("bpelwsdl", ".xml", new File(AServerPath.getTempDir()));
		FileWriter fileWriter = new FileWriter(xmlTemplate);
		BufferedReader inputReader = new BufferedReader(new InputStreamReader(xmlTemplateStream));
		BufferedWriter writer = new BufferedWriter(fileWriter);
		String buffer = "";
		while ((buffer = inputReader.readLine()) != null) {
			// Each loop repeats until no placeholder is left in the line. For example, with
			// process Order, the line %processname%_%processname% becomes Order_Order.
			while (buffer.indexOf(placeholderProcess) != -1) {
				buffer = buffer.replaceFirst(placeholderProcess, processname);
			}
			while (buffer.indexOf(placeholderNamespace) != -1) {
				buffer = buffer.replaceFirst(placeholderNamespace, namespace);
			}
			// Every line is written with CRLF endings, whatever line endings the template used.
			writer.write(buffer + "\r\n");
		}
		// The writers are flushed and closed before the file is returned, so the importer reads
		// the complete content.
		writer.flush();
		writer.close();
		fileWriter.close();
		inputReader.close();
		return xmlTemplate;
	}

	/**
	 * Generiert die XML-Schemadatei anhand der enthaltenen Gruppe von
	 * ARIS-Objekten.
	 * 
	 * @throws BpelException
	 */
	private void generateXSD() throws BpelException {
		File xmlTemplate = null;
		try {
			// The schema template goes through the same placeholder substitution as the WSDL
			// templates.
			xmlTemplate = getFileToImport("defaultschema.xml"); //$NON-NLS-1$
			String fileName = getProcessName() + ".xsd";
			XMLSchemaImportEnvironmentImpl xmlSchemaImportEnvironment = new XMLSchemaImportEnvironmentImpl(
					arisContext, soaEnvironment, group, xmlTemplate, fileName);

			// The importer reports failure by returning false; its last message becomes the
			// exception text, which stops run before the WSDL import and the final save.
			if (!XMLSchemaImporterExporterFactory.createImporter().doImport(xmlSchemaImportEnvironment)) {
				throw new BpelException(xmlSchemaImportEnvironment.getLastMessage());
			}
		}  catch (IOException e) {
			throw new BpelException("IO-Error on server: " + e.getMessage(), e);
		} finally {
			if (xmlTemplate != null) {
				xmlTemplate.delete();
			}
		}
	}

	/**
	 * Setzt die ARIS-Gruppe, die gerade importiert wird.
	 * 
	 * @throws BpelException
	 */
	private void setArisGroup() throws BpelException {
		group = BpelGraphFactory.getArisGroup(arisBpelGraph);
		// The group is wrapped as an ARIS item and made the current group of the UML environment
		// before any UML data is updated.
		IArisItem item = ArisItemFactory.create(group, arisContext.getArisUmlEnvironment());

		// Anything that does not wrap to an IArisGroup aborts the run.
		if (!(item instanceof IArisGroup)) {
			throw new BpelException("No group");
		}
		arisContext.getArisUmlEnvironment().setCurrentGroup((IArisGroup) item);
	}

	/**
	 * Aktualisiert das UML-Modell mit den passenden Daten und ergänzt die UML-Datenbasis um Beziehungen
	 * 
	 * @throws BpelException
	 */
	private void updateUmlData() throws BpelException {
		IUmlNamespace targetNamespace = null;
		// With a namespace node, its UML element receives the xmlNamespace and top-level
		// stereotypes and becomes the owner of elements that have no namespace. Without one,
		// targetNamespace stays null and setNamespace does nothing.
		if(namespaceNode != null) {
			IUmlModelElement namespace = getUmlModelElement(namespaceNode, 0);
			if(namespace instanceof IUmlNamespace) {
				targetNamespace = (IUmlNamespace)namespace;
				setStereoType(targetNamespace, "xmlNamespace" );
				targetNamespace.addStereotype(arisContext.getUmlRuntimeEnvironment().getElementFactory()
						.getPredefinedStereotype(UmlPredefinedStereotypeKind.TOP_LEVEL));
				
			}
		}
	
		List<IArisBpelGraphElement> elements = arisBpelGraph.getGraphElements();
		Iterator<IArisBpelGraphElement> iterator = elements.iterator();
		while (iterator.hasNext()) {
			IArisBpelGraphElement element = iterator.next();
			updateUmlElement(element, targetNamespace);
		}
		
		// The UML changes are saved here, before the schema and WSDL imports start.
		arisContext.saveModifiedObjects();
	}
	
	/**
	 * Aktualisiert das UML-Modell mit den passenden Daten für das interessierende Element.
	 * 
	 * @param element
	 * @param targetNamespace
	 * @throws BpelException
	 */
	private void updateUmlElement(IArisBpelGraphElement element, IUmlNamespace targetNamespace) throws BpelException {
		// Edges and any other elements that are not nodes are ignored.
		if (!(element instanceof IArisBpelNode)) {
			return;
		}
		IArisBpelNode node = (IArisBpelNode) element;
		// The object type selects the stereotype name and the relevance level passed on to
		// makeUmlRelevant. For example, type 1051 gets wsdlMessage with relevance 1, while
		// unlisted types are left untouched.
		switch (node.getDefinition().getType()) {
			case 1043:
				updateUmlElement(node, targetNamespace, "wsdlFault", 0);
				break;
			case 1049:
				updateUmlElement(node, targetNamespace, "wsdlPortType", 2);
				break;
			case 1051:
				updateUmlElement(node, targetNamespace, "wsdlMessage", 1);
				break;
			case 1052:
				updateUmlElement(node, targetNamespace, "wsdlOperation", 22);
				break;
			case 1053:
				updateUmlElement(node, targetNamespace, "wsdlPart", 0);
				break;
			case 1055:
				updateUmlElement(node, targetNamespace, "wsdlParameter", 0);
				break;
			case 1056:
				updateUmlElement(node, targetNamespace, "xsdGlobalElement", 0);
				break;
			case 1057:
				updateUmlXsdTypeElement(node, targetNamespace);
				break;
			case 1110:
				updateUmlElement(node, targetNamespace, "bpelPartnerLinkType", 1);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Setzt die passende UML-Typ-Assoziation.
	 * 
	 * @param node
	 * @param targetNamespace
	 * @throws BpelException
	 */
	private void updateUmlXsdTypeElement(IArisBpelNode node, IUmlNamespace targetNamespace) throws BpelException {
		// The data-type check comes first, so an element that matches both checks gets
		// xsdSimpleType; an element that matches neither check gets only the namespace.
		IUmlModelElement xsdType = getUmlModelElement(node, 1);
		setNamespace(xsdType, targetNamespace);
		if (xsdType instanceof IUmlDataType) {
			setStereoType(xsdType, "xsdSimpleType");
		} else if (xsdType instanceof IUmlClass) {
			setStereoType(xsdType, "xsdComplexType");
		}
	}

	/**
	 * Vergibt das passende Stereotyp für das UML-Element.
	 * 
	 * @param node
	 * @param targetNamespace
	 * @param stereoTypeName
	 * @param relevance
	 * @throws BpelException
	 */
	private void updateUmlElement(IArisBpelNode node, IUmlNamespace targetNamespace, String stereoTypeName, int relevance) throws BpelException {
		// A null element is passed on unchanged, since setStereoType and setNamespace both return
		// early on null.
		IUmlModelElement umlElement = getUmlModelElement(node, relevance);
		setStereoType(umlElement, stereoTypeName);
		setNamespace(umlElement, targetNamespace);
	}

	/**
	 * Lädt das UML-Element zum Knoten und setzt die richtige Relevanz.
	 * 
	 * @param node
	 * @param relevance
	 * @return IUmlModelElement
	 * @throws BpelException
	 */
	private IUmlModelElement getUmlModelElement(IArisBpelNode node, int relevance) throws BpelException {
		IObjDef objDef = BpelGraphFactory.getArisObjDef(node);
		// The object is made UML-relevant at the requested level before its UML element is loaded.
		ArisUtils.makeUmlRelevant(arisContext, objDef, relevance);
		return ArisUtils.loadUmlModelElement(arisContext, objDef);
	}

	private void setNamespace(IUmlModelElement modelElement, IUmlNamespace targetNamespace) {
		// Ownership is added only when both values are present, the element has no namespace yet,
		// and its metaclass may nest in the target's metaclass; existing ownership is never
		// replaced.
		if(modelElement == null || targetNamespace == null) {
			return;
		} else if(modelElement.getNamespace() != null) {
			return;
		} else if (!NamespaceHierarchyInfo.isNestableIn(modelElement.getMetaclass(), targetNamespace.getMetaclass())) {
			return;
		} else {
			arisContext.getUmlRuntimeEnvironment().getElementFactory().createElementOwnership(modelElement, targetNamespace);
		}
	}
	
	/**
	 * Setzt das richtige Stereotyp
	 * 
	 * @param element
	 * @param stereoTypeName
	 */
	private void setStereoType(IUmlModelElement element, String stereoTypeName) {
		if (element == null) {
			return;
		}
		// Only stereotypes the element may take are searched, by exact name. The first match is
		// added, and an unknown name leaves the element unchanged.
		Iterator<IUmlStereotype> iter = element.getAssignableStereotypes().iterator();
		while (iter.hasNext()) {
			IUmlStereotype stereotype = iter.next();
			if (stereoTypeName.equals(stereotype.getName())) {
				element.addStereotype(stereotype);
				return;
			}
		}
	}

	@SuppressWarnings("unused")
	private boolean hasStereoType(IUmlModelElement element, String stereoTypeName) {
		if (element == null) {
			return false;
		}
		Iterator<IUmlStereotype> iter = element.getStereotypes().iterator();
		while (iter.hasNext()) {
			IUmlStereotype stereotype = iter.next();
			if (stereoTypeName.equals(stereotype.getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Liefert die Namen der enthaltenen WSDL Services.
	 * 
	 * @return Services
	 */
	public Collection getWsdlServices() {
		// Before generateWSDL has created the environment, this getter and the three below return
		// the immutable Collections.EMPTY_LIST rather than null.
		return (wsdlImportEnvironment == null) ? Collections.EMPTY_LIST : wsdlImportEnvironment.getWsdlServices();
	}

	/**
	 * Liefert die Namen der enthaltenen WSDL Messages.
	 * 
	 * @return Messages
	 */
	public Collection getWsdlMessages() {
		return (wsdlImportEnvironment == null) ? Collections.EMPTY_LIST : wsdlImportEnvironment.getWsdlMessages();
	}

	/**
	 * Liefert die Namen der enthaltenen WSDL PortTypes.
	 * 
	 * @return PortTypes
	 */
	public Collection getWsdlPortTypes() {
		return (wsdlImportEnvironment == null) ? Collections.EMPTY_LIST : wsdlImportEnvironment.getWsdlPortTypes();
	}

	/**
	 * Liefert die Namen der enthaltenen WSDL-PartnerLinkTypes.
	 * 
	 * @return Namen
	 */
	public Collection getWsdlPartnerLinkTypes() {
		// Reflects the import environment of the most recent generateWSDL call on this instance.
		return (wsdlImportEnvironment == null) ? Collections.EMPTY_LIST : wsdlImportEnvironment.getWsdlPartnerLinkTypes();
	}
}
