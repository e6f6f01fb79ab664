/*
 * Builds one property per part of a web-service operation's WSDL input and output messages, and
 * finds whether a matching object already exists in the database. collectPropertiesToGenerate
 * resolves the operation in the WSDL definition and hands each message to getPropertiesForMessage.
 * That method builds a Property from the part name, a reference built by ADFMethod, and the part's
 * schema type from the schema collection. checkIfPropertyAlreadyExist searches the database's main
 * group through the search macro component. The fixed in/out connection types are supplied to the
 * base class.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.other;

import com.quadetro.age.common.wsdl.AWSDLJar;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceOperation;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.search.macro.ISearchMacroInterface;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.common.age.ADFMethod;

import java.util.ArrayList;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Part;
import javax.xml.namespace.QName;

import org.apache.ws.commons.schema.XmlSchemaAnnotated;
import org.apache.ws.commons.schema.XmlSchemaCollection;

public class AWsdlPropertyGenerator extends
		APropertyGenerator<AGEServiceOperation> {

	/**
	 * Taken from the WSDL jar in the constructor and used for every later operation and schema
	 * lookup.
	 */
	private Definition m_wsdlDefinition;
	private XmlSchemaCollection m_xmlSchemaCollection;
	private final IDatabase m_database;

	public AWsdlPropertyGenerator(IDatabase database, AWSDLJar wsdlJar,
			IDesigner target, IClientContainer container) {
		super(target, container);
		m_database = database;
		m_wsdlDefinition = wsdlJar.getWSDLDefinition();
		m_xmlSchemaCollection = wsdlJar.getXmlSchemaCollection();
	}

	@Override
	protected IObjDef getSourceObjDef() {
		return getSourceObject().getObjDef();
	}

	@Override
	protected List<APropertyGenerator<AGEServiceOperation>.Property> collectPropertiesToGenerate() {
		List<APropertyGenerator<AGEServiceOperation>.Property> propertiesToGenerate = new ArrayList<>();
		AGEServiceOperation operation = getSourceObject();

		QName portType = ADFMethod.getPortTypeOfOperationXPath(getSourceObject().getXPath());
		// Matching on the operation name together with its input and output names picks one
		// operation even when the port type overloads that name; the port type itself comes from
		// the operation's XPath.
		Operation op = m_wsdlDefinition.getPortType(portType).getOperation(operation.getTechName(), operation.getInParamName(), operation.getOutParamName());
		// An operation may lack an input or an output message, so each side is added only when
		// present; input properties always come before output ones in the result.
		if (op.getInput() != null) {
			// direction 0: input
			propertiesToGenerate.addAll(getPropertiesForMessage(op.getInput().getMessage(), 0));
		}
		if (op.getOutput() != null) {
			// direction 1: output
			propertiesToGenerate.addAll(getPropertiesForMessage(op.getOutput().getMessage(), 1));
		}
		return propertiesToGenerate;
		
	}

	private List<Property> getPropertiesForMessage(Message message, int direction) {
		List<Property> properties = new ArrayList<Property>();
		// getParts() is a raw map, so each value is cast to Part, and the parts come in that map's
		// iteration order.
		for (Object p : message.getParts().values()) {
			Part part = (Part)p;
			String refName = ADFMethod.buildRefForWSCluster(message, part);
			properties.add(new Property(part.getName(), refName, direction, getPartXmlSchemaType(part), m_xmlSchemaCollection));
		}
		return properties;
	}

	private XmlSchemaAnnotated getPartXmlSchemaType(Part part) {
		// A part refers either to a global element or to a type; the element declaration is used
		// when an element name is set, otherwise the type is looked up by its type name.
		return (part.getElementName() != null ? m_xmlSchemaCollection.getElementByQName(part.getElementName()) : 
			m_xmlSchemaCollection.getTypeByQName(part.getTypeName()));
	}

	@Override
	protected IObjDef checkIfPropertyAlreadyExist(Property property) {
		// The object types, the search handler's component id and the other numeric search
		// arguments are passed to the search exactly as given here.
		int[] objTypes = new int[] { 14 };
		IMacroHandler searchHandler = AMacroBase.getMacroComponent(m_clientContainer.getComponentController()
				.getClientComponent(15).getContainer().getComponentController(),
				AMacroInterfaceId.SEARCH);
		IMacroExplorer explorer = AMacroDesignerHelper
				.getMacroExplorer(m_clientContainer.getComponentController());
		ISearchMacroInterface macro = (ISearchMacroInterface) searchHandler.getInterface();
		try {
			IGroup group = explorer.getMainGroup(m_database);
 			// The property's reference is the single value in the attribute filter, and only the
 			// first hit is returned.
 			IObjDef[] objDefs = macro.searchObjects(group, 
 					objTypes, "*", //$NON-NLS-1$
 					12, 
 					-1L, -1L, true, 1, new int[] { 2 }, 
 									new int[] { 3679 },
 									new String[] { property.getRef() });
 			if (objDefs.length > 0) {
 				return objDefs[0];
 			}
 			// If the property wasn't found try to find it without any {...} parts
 			objDefs = macro.searchObjects(group, 
 					objTypes, "*", //$NON-NLS-1$
 					12, 
 					-1L, -1L, true, 1, new int[] { 2 }, 
 									new int[] { 3679 },
 									new String[] { property.getRef().replaceAll("\\{[^\\}]*\\}", "") });
 			// The second search's value is the reference with every brace-delimited segment
 			// removed, so "{urn:a}Order" becomes "Order".
 			if (objDefs.length > 0) {
 				return objDefs[0];
 			}
		} catch (AMacroException e) {
			// A search failure is only printed, and control falls through to return null, the same
			// result as no hit.
			e.printStackTrace();
		}
		finally {
			// Runs on every exit, including the early returns, so the interface obtained from the
			// search handler is always handed back to it.
			if (macro != null) {
				searchHandler.destroy(macro);
			}
		}
		return null;
	}

	@Override
	protected int getInPropertyCxnType() {
		// INPUT
		return 49;
	}

	@Override
	protected int getOutPropertyCxnType() {
		// OUTPUT
		return 50;
	}

}
