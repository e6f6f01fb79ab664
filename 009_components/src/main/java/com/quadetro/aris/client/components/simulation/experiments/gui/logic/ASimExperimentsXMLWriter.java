/*
 * Serializes the state of an experiments wizard controller into a pretty-printed UTF-8 XML file
 * using JDOM. The static writeToXMLDocument creates a throwaway instance, which builds a document
 * whose simulationExperiment root holds the models, factors, responses and output configuration
 * elements plus a factor-variation flag attribute. Each section builder reads one part of the
 * controller and turns every list entry into a child element through the small createElement,
 * createEmptyElement and createAttribute helpers. The outcome is reported as a boolean, and I/O
 * failures are logged rather than thrown.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.logic;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimExpAttribute;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimModelItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimObjectItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.IResponse;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponse;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Holds no fields besides the name constants below, which fix the element and attribute names in
 * the written XML; changing one changes the file format.
 */
public class ASimExperimentsXMLWriter
{
	protected static final String	ELEMENT_ROOT							= "simulationExperiment";
	
	protected static final String	ELEMENT_RESPONSES						= "responses";
	protected static final String	ELEMENT_RESPONSE						= "response";
	protected static final String	ELEMENT_RESPONSE_NAME					= "responseName";
	
	protected static final String	ELEMENT_MODELS							= "models";
	protected static final String	ELEMENT_MODEL							= "model";
	
	protected static final String	ELEMENT_FACTORS							= "factors";
	protected static final String	ELEMENT_FACTOR							= "factor";
	
	protected static final String	ELEMENT_HIGH_VALUE						= "highValue";
	protected static final String	ELEMENT_LOW_VALUE						= "lowValue";
	protected static final String	ELEMENT_STEP							= "step";

	protected static final String	ELEMENT_ATTRIBUTE						= "attribute";
	
	protected static final String	ELEMENT_UID								= "uid";
	protected static final String	ELEMENT_OUTPUT_CONFIG					= "outputConfig";
	protected static final String	ELEMENT_OUTPUT_FILE						= "outputFile";
	protected static final String	ELEMENT_MODEL_PARENT					= "modelParent";
	
	
	
	protected static final String	ATTRIBUTE_TYPE							= "type";
	protected static final String	ATTRIBUTE_ID							= "id";
	protected static final String	ATTRIBUTE_STAT_ID						= "statID";
	protected static final String	ATTRIBUTE_COLUMN_ID						= "columnID";
	
	protected static final String	ATTRIBUTE_NUMBER_OF_REPLICATIONS		= "numberOfReplications";
	protected static final String	ATTRIBUTE_IS_FACTOR_VARIATION_USED		= "isFactorVariationUsed";
	
	protected static final String	ATTRIBUTE_IS_RESULT_DISPLAYED			= "isResultDisplayed";
	protected static final String	ATTRIBUTE_IS_DETAILED_OUTPUT_GENERATED	= "isDetailedOutputGenerated";
	protected static final String	ATTRIBUTE_OUTPUT_FORMAT					= "outputFormat";
	protected static final String	ATTRIBUTE_IS_MODEL_INCLUDED_AUTOMATICLY	= "isModelIncludedAutomaticly";
	/**
	 * Default-Constructor
	 */
	private ASimExperimentsXMLWriter()
	{
	}

	private Document getXMLDocument(
			ASimExperimentsWizardController anExperimentsWizardController)
	{
		Element rootElement = getRootElement(anExperimentsWizardController);
		if(rootElement != null)
		{
			return new Document(rootElement);
		}
		return null;
	}

	private Element getRootElement(
			ASimExperimentsWizardController anExperimentsWizardController)
	{
		// Children are appended in this order, so the file always lists models, factors, responses
		// and then outputConfig.
		Element element = new Element(ELEMENT_ROOT);
		element.addContent(getModelsElement(anExperimentsWizardController.getSelectedModels()));
		element.addContent(getFactorsElement(anExperimentsWizardController.getFactors()
				, anExperimentsWizardController.getNumberOfReplications()));
		element.addContent(getResponsesElement(anExperimentsWizardController.getResponses()));
		element.addContent(getOutputConfigElement(anExperimentsWizardController));
		// The boolean goes through toString in createAttribute, so the root carries "true" or
		// "false".
		element.setAttribute(createAttribute(ATTRIBUTE_IS_FACTOR_VARIATION_USED
				, anExperimentsWizardController.isUsedFactorVariation()
				, 10));
		return element;
	}
	

	/**
	 * Writes one response element with its UID per list entry; an empty list gives an empty
	 * responses element.
	 */
	private Element getResponsesElement(List<IResponse> aResponseList)
	{
		Element responsesElement = new Element(ELEMENT_RESPONSES);
		Element responseElement = null;
		ASimResponse responseCarrier = null;
		for(IResponse response : aResponseList)
		{
			responseElement = createEmptyElement(ELEMENT_RESPONSE);
			responseElement.addContent(createElement(ELEMENT_UID, response.getUID()));
			responseCarrier = response.getSelectedResponse();
			// An entry without a selected response keeps only its UID, with no responseName child
			// and no type, statID or columnID attributes.
			if(responseCarrier != null)
			{
				responseElement.addContent(createElement(ELEMENT_RESPONSE_NAME, responseCarrier.getResponseName()));
				responseElement.setAttribute(
						createAttribute(ATTRIBUTE_TYPE
								, responseCarrier.getType()
								, 2));
				responseElement.setAttribute(
						createAttribute(ATTRIBUTE_STAT_ID
								, responseCarrier.getStatisticID()
								, 2));
				responseElement.setAttribute(
						createAttribute(ATTRIBUTE_COLUMN_ID
								, responseCarrier.getColumnID()
								, 2));
			}
			responsesElement.addContent(responseElement);
		}
		return responsesElement;
	}

	/**
	 * Writes one model element per selected model with its UID, its parent GUID and an attribute
	 * telling whether it was included automatically.
	 */
	private Element getModelsElement(List<ASimModelItemWithData> theModels)
	{
		Element modelsElement = createEmptyElement(ELEMENT_MODELS);
		Element modelElement = null;
		for(ASimModelItemWithData modelItem : theModels)
		{
			modelElement = createEmptyElement(ELEMENT_MODEL);
			modelElement.addContent(createElement(ELEMENT_UID, modelItem.getUID()));
			modelElement.addContent(createElement(ELEMENT_MODEL_PARENT, modelItem.getParentGUID()));
			modelElement.setAttribute(
					createAttribute(ATTRIBUTE_IS_MODEL_INCLUDED_AUTOMATICLY, modelItem.isModelAutomaticlyIncluded(), 10));
			modelsElement.addContent(modelElement);
		}
		return modelsElement;
	}

	/**
	 * The replication count sits on the factors element itself, for example 5 replications gives
	 * numberOfReplications="5"; each factor then becomes a child with its UID.
	 */
	private Element getFactorsElement(List<ASimObjectItemWithData> theFactors, int theNumOfReplications)
	{
		Element factorsElement = new Element(ELEMENT_FACTORS);
		factorsElement.setAttribute(createAttribute(ATTRIBUTE_NUMBER_OF_REPLICATIONS, theNumOfReplications, 2));
		Element factorItem = null;
		ASimExpAttribute selectedAttr = null;
		for(
				ASimObjectItemWithData curFactor : theFactors)
		{
			factorItem = createEmptyElement(ELEMENT_FACTOR);
			factorItem.addContent(createElement(ELEMENT_UID, curFactor.getUID()));
			
			selectedAttr = curFactor.getSelectedAttribute();
			// A factor with no selected attribute is written with only its UID; otherwise the
			// attribute number becomes the id attribute and the values read with type codes 1, 0
			// and 2 become highValue, lowValue and step through toString, so a null value there
			// throws NullPointerException.
			if(selectedAttr != null)
			{
				Element attrElement = createEmptyElement(ELEMENT_ATTRIBUTE);
				attrElement.setAttribute(createAttribute(ATTRIBUTE_ID, selectedAttr.getAttrNum(), 2));
				attrElement.addContent(createElement(ELEMENT_HIGH_VALUE,
						selectedAttr.getValueByType((byte) 1).toString()));
				attrElement.addContent(createElement(ELEMENT_LOW_VALUE,
						selectedAttr.getValueByType((byte) 0).toString()));
				attrElement.addContent(createElement(ELEMENT_STEP,
						selectedAttr.getValueByType((byte) 2).toString()));
				factorItem.addContent(attrElement);
			}

			factorsElement.addContent(factorItem);
		}
		return factorsElement;
	}
	
	/**
	 * Stores the output file name as element text and the display, detailed-output and format
	 * settings as attributes; getOutputFormat must not return null because toString is called on
	 * it.
	 */
	private Element getOutputConfigElement(ASimExperimentsWizardController anExperimentsWizardController)
	{
		Element outputConfig = new Element(ELEMENT_OUTPUT_CONFIG);
		outputConfig.addContent(createElement(ELEMENT_OUTPUT_FILE, anExperimentsWizardController.getOutputFileName()));
		outputConfig.setAttribute(createAttribute(ATTRIBUTE_IS_RESULT_DISPLAYED, anExperimentsWizardController.isDisplayResult(), 10));
		outputConfig.setAttribute(createAttribute(ATTRIBUTE_IS_DETAILED_OUTPUT_GENERATED, anExperimentsWizardController.isGenerateDetailedOutput(), 10));
		outputConfig.setAttribute(createAttribute(ATTRIBUTE_OUTPUT_FORMAT, anExperimentsWizardController.getOutputFormat().toString(), 2));
		return outputConfig;
	}
	
	/**
	 * Converts any value with toString, so booleans become true or false and numbers their decimal
	 * form; a null value throws NullPointerException. The int is handed to the JDOM Attribute
	 * constructor as the attribute type.
	 */
	private Attribute createAttribute(String attributeName, Object attributeValue, int attributeType)
	{
		return new Attribute(attributeName, attributeValue.toString() ,attributeType);
	}
	
	private Element createEmptyElement(String elementName)
	{
		return new Element(elementName);
	}
	
	private Element createElement(String elementName, String elementText)
	{
		return new Element(elementName).setText(elementText);
	}
	
	/**
	 * Save data in XML format
	 */
	public static boolean writeToXMLDocument(File aFile, ASimExperimentsWizardController anExperimentsWizardController)
	{
		// Returns true when the document was written and false when opening or writing the file
		// raised an IOException; other exceptions are not caught and reach the caller.
		XMLOutputter writer = new XMLOutputter();
		BufferedWriter fs = null;
		
		// The document is built before the file is opened, so a failure in the controller getters
		// leaves any existing file untouched.
		Document doc = new ASimExperimentsXMLWriter().getXMLDocument(anExperimentsWizardController);
		
		try
		{
			// FileOutputStream replaces existing content, and the explicit UTF-8 writer matches
			// the encoding that JDOM's pretty format declares by default.
			OutputStreamWriter fileWriter = new OutputStreamWriter(new FileOutputStream(aFile), "UTF-8");
			fs = new BufferedWriter(fileWriter);
			
			writer.setFormat(Format.getPrettyFormat());	
			writer.output(doc, fs);
			fs.close();
		}
		catch(IOException e)
		{
			IClientLogger.Logger.severe(e, "");
			return false;
		}
		finally
		{
			// Closing again here covers the case where output failed after the writer was opened,
			// since the close inside the try was skipped; a failing close is only logged and does
			// not change the returned value.
			if(fs != null)
			{
				try
				{
					fs.close();
				}
				catch(IOException e)
				{
					IClientLogger.Logger.severe(e, "");
				}
			}
		}
		return true;
	}


}
