/*
 * Loads a saved experiment configuration from an XML file into an ASimExperimentsWizardController.
 * readFromXMLDocument requires the controller's database context and parses the file with JDOM. It
 * then reads models, factors, responses, replications, the output file and the first outputConfig
 * element in that order, passing each result straight to a controller setter. Models are looked up
 * by GUID through the designer and opened if needed, while factors and responses are matched by
 * uid against what the controller offers. Missing or malformed content raises
 * SimulationExperimentsWrongXMLConfigFile; models that can't be found, opened or accessed raise
 * SimulationExperimentsWrongDbContext.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.logic;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimExpAttribute;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimModelItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimObjectItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.EOutputFileFormat;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.IResponse;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class ASimExperimentsXMLReader
{
    /**
     * Instances are created only inside readFromXMLDocument, which uses one to call the reading
     * methods.
     */
    private ASimExperimentsXMLReader()
    {
    }

    /**
     * Reads a config file, created by the user earlier and fills in the
     * information from it into the controller.
     * 
     * @throws SimulationExperimentsWrongXMLConfigFile 
     * @throws SimulationExperimentsWrongDbContext 
     */
    public static void readFromXMLDocument(File xmlFile, ASimExperimentsWizardController controller)
        throws SimulationExperimentsWrongXMLConfigFile, SimulationExperimentsWrongDbContext
    {
        ASimExperimentsXMLReader reader = new ASimExperimentsXMLReader();

        SAXBuilder builder = new SAXBuilder();
        // do not resolve external entities of the config file
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
        Document document = null;
        Element root;
        IDatabaseContext dbContext = controller.getDbContext();

        // Checked before any parsing, because getModels needs the context to build the database
        // object used for GUID lookups.
        if (dbContext == null)
        {
            throw new SimulationExperimentsWrongDbContext();
        }

        try
        {
            document = builder.build(xmlFile);
            root = document.getRootElement();

            // Each value is handed to the controller as soon as it is read. An exception partway
            // through therefore leaves the earlier setters applied, for example models set but
            // factors not.
            if (root != null)
            {
                List<ASimModelItemWithData> models = reader.getModels(root, dbContext,
                    controller.getDesigner(),
                    controller);
                controller.setSelectedModels(models);
                List<ASimObjectItemWithData> factors = reader.getFactors(root, controller);
                controller.setFactors(factors);
                List<IResponse> responses = reader.getResponses(root, controller);
                controller.setResponses(responses);
                int replications = reader.getNumberOfReplications(root);
                controller.setNumberOfReplications(replications);
                File outputFile = reader.getOutputFile(root);
                controller.setOutputFile(outputFile);
                EOutputFileFormat outputFileFormat = null;
                List<Element> outputConfigs = new ArrayList<Element>(5);
                outputConfigs = reader.getElements("outputConfig", root, outputConfigs); //$NON-NLS-1$

                // Only the first outputConfig element is used. Without one, the format, display
                // and detailed-output setters are never called, so the controller keeps its
                // previous values.
                if (outputConfigs.size() > 0)
                {
                    Element outputConfig = outputConfigs.get(0);

                    outputFileFormat = reader.getOutputFormat(outputConfig);
                    controller.setOutputFormat(outputFileFormat);

                    boolean displayResult = reader.getBooleanAttribute("isResultDisplayed", outputConfig); //$NON-NLS-1$
                    controller.setDisplayResult(displayResult);

                    boolean generateDetailedOutput = reader.getBooleanAttribute("isDetailedOutputGenerated", //$NON-NLS-1$
                        outputConfig);
                    controller.setGeneratedDetailedOutput(generateDetailedOutput);
                }
            }
        }
        catch (JDOMException e)
        {
            // Parse errors and I/O errors both surface as the config-file exception, with the
            // cause kept.
            throw new SimulationExperimentsWrongXMLConfigFile(e);
        }
        catch (IOException e)
        {
            throw new SimulationExperimentsWrongXMLConfigFile(e);
        }
    }

    /**
     * Defaults to EXCEL_FORMAT when the attribute is absent. A present value must match an enum
     * constant name exactly, including case, or valueOf fails and the file is rejected.
     */
    public EOutputFileFormat getOutputFormat(Element outputConfig)
        throws SimulationExperimentsWrongXMLConfigFile
    {
        EOutputFileFormat outputFileFormat = EOutputFileFormat.EXCEL_FORMAT;
        Attribute outputFormatAttr = outputConfig.getAttribute("outputFormat"); //$NON-NLS-1$

        if (outputFormatAttr != null)
        {
            try
            {
                outputFileFormat = EOutputFileFormat.valueOf(outputFormatAttr.getValue());
            }
            catch (IllegalArgumentException e)
            {
                throw new SimulationExperimentsWrongXMLConfigFile(e);
            }
        }

        return outputFileFormat;
    }

    /**
     * Searches every factors element at any depth. The result defaults to 1 when none has
     * numberOfReplications, and when several do, the last one in document order wins. Example: two
     * factors elements with 3 and 5 give 5. A non-integer value rejects the file.
     */
    public int getNumberOfReplications(Element root)
        throws SimulationExperimentsWrongXMLConfigFile
    {
        int replications = 1;
        List<Element> factorConditions = new ArrayList<Element>(5);
        factorConditions = getElements("factors", root, factorConditions); //$NON-NLS-1$

        for (Element factorCondition : factorConditions)
        {
            Attribute replicationsAttributes = factorCondition.getAttribute("numberOfReplications"); //$NON-NLS-1$

            if (replicationsAttributes != null)
            {
                try
                {
                    replications = replicationsAttributes.getIntValue();
                }
                catch (DataConversionException e)
                {
                    throw new SimulationExperimentsWrongXMLConfigFile(e);
                }
            }
        }

        return replications;
    }

    /**
     * Unlike the format and replication readers this one has no default: a missing outputFile
     * element is an error. The text of the first outputFile element found becomes the file path,
     * without trimming.
     */
    public File getOutputFile(Element root)
        throws SimulationExperimentsWrongXMLConfigFile
    {
        File result = null;
        String resultFilePath = ""; //$NON-NLS-1$
        List<Element> outputFiles = new ArrayList<Element>(5);
        outputFiles = getElements("outputFile", root, outputFiles); //$NON-NLS-1$

        if (outputFiles != null && !outputFiles.isEmpty())
        {
            Element outputFile = outputFiles.get(0);

            resultFilePath = outputFile.getText();

            if (resultFilePath == null)
            {
                throw new SimulationExperimentsWrongXMLConfigFile();
            }
        }
        else
            throw new SimulationExperimentsWrongXMLConfigFile();

        result = new File(resultFilePath);

        return result;
    }

    /**
     * Each response element is matched by uid against the controller's available responses. Only
     * the first match is used, and a uid with no match is skipped without an error. An empty
     * response list gives an empty result.
     */
    public List<IResponse> getResponses(Element root, ASimExperimentsWizardController controller)
        throws SimulationExperimentsWrongXMLConfigFile
    {
        List<IResponse> result = new ArrayList<IResponse>(5);
        List<Element> responses = new ArrayList<Element>(5);
        List<IResponse> availableResponses = controller.getAllObjectsThatCanBeUsedAsResponses();

        responses = getElements("response", root, responses); //$NON-NLS-1$

        if (responses == null)
            throw new SimulationExperimentsWrongXMLConfigFile();

        for (Element elementResponse : responses)
        {
            String currentUID = getUIDFromElement(elementResponse);

            for (IResponse response : availableResponses)
            {
                if (response.getUID().equals(currentUID))
                {
                    IResponse responseForSettingsFromXML = response;

                    // An available response that already has a selection is cloned. This lets the
                    // same response appear several times with different statistics without a later
                    // element overwriting an earlier one's selection.
                    if (responseForSettingsFromXML.getSelectedResponse() != null)
                        responseForSettingsFromXML = response.cloneResponse();

                    ASimResponse availabelPossibleResponses[] = controller.getResponses(responseForSettingsFromXML,
                        controller.getModelType());

                    ASimResponse responseStatisticsDetails = getSelectedResponse(elementResponse,
                        availabelPossibleResponses);

                    // When no candidate matches the columnID, type and statID of the element, the
                    // response is still added, without a selection being set here.
                    if (responseStatisticsDetails != null)
                        responseForSettingsFromXML.setSelectedResponse(responseStatisticsDetails);

                    result.add(responseForSettingsFromXML);
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Returns the first candidate whose column ID, statistic ID and type equal the element's
     * columnID, statID and type attributes, or null if none match. Example: attributes columnID=4,
     * type=1, statID=2 match only an entry with column 4, type 1 and statistic 2.
     */
    public ASimResponse getSelectedResponse(Element elementResponse,
        ASimResponse[] availabelPossibleResponses)
        throws SimulationExperimentsWrongXMLConfigFile
    {
        ASimResponse result = null;

        // Returns before any attribute is read, so an empty or null candidate array never leads to
        // a config-file error for missing attributes.
        if (elementResponse == null || availabelPossibleResponses == null || availabelPossibleResponses.length <= 0)
            return result;

        int responseIDToCheck = getElementAttributeIntValue(elementResponse, "columnID"); //$NON-NLS-1$
        int responseTypeToCheck = getElementAttributeIntValue(elementResponse, "type"); //$NON-NLS-1$
        int statisticIDToCheck = getElementAttributeIntValue(elementResponse, "statID"); //$NON-NLS-1$

        for (ASimResponse currentResponse : availabelPossibleResponses)
        {
            if (currentResponse.getColumnID() == responseIDToCheck
                && currentResponse.getStatisticID() == statisticIDToCheck
                && currentResponse.getType() == responseTypeToCheck)
            {
                result = currentResponse;
                break;
            }
        }

        return result;
    }

    /**
     * Requires at least one factor element anywhere in the document. Each is matched by uid
     * against the objects the controller retrieves. A match is cloned and registered with the
     * controller, and must accept the attribute id named in the XML. Its highValue, lowValue and
     * step children are then copied onto that attribute. A uid with no match is skipped.
     */
    public List<ASimObjectItemWithData> getFactors(Element root, ASimExperimentsWizardController controller)
        throws SimulationExperimentsWrongXMLConfigFile
    {

        List<ASimObjectItemWithData> result = new ArrayList<ASimObjectItemWithData>(5);
        List<Element> factors = new ArrayList<Element>(5);
        factors = getElements("factor", root, factors); //$NON-NLS-1$

        // Retrieval is triggered before the list is read; the matching below uses whatever
        // getAllObjectsWithData returns afterwards.
        controller.retrieveAllObjectsForSelectObjectsDialog();
        List<ASimObjectItemWithData> allObjects = controller.getAllObjectsWithData();

        if (factors != null && !factors.isEmpty())
        {

            for (Element elementFactor : factors)
            {
                String currentUID = getUIDFromElement(elementFactor);

                for (ASimObjectItemWithData availableSimObject : allObjects)
                {
                    if (availableSimObject.getUID().equals(currentUID))
                    {
                        // Values from the file are set on a clone rather than on the entry in
                        // allObjects.
                        ASimObjectItemWithData factor = (ASimObjectItemWithData) availableSimObject.cloneResponse();

                        Element elementAttribute = getElementChild(elementFactor, "attribute"); //$NON-NLS-1$
                        String expectedSelectedAttributeID = getElementAttributeValue(elementAttribute, "id"); //$NON-NLS-1$

                        // Registration with the controller happens before the attribute is
                        // selected. If setSelectedAttribute returns false for the id from the
                        // file, the whole read fails.
                        controller.addToFactorsAndFillWithAttributes(factor);
                        if (factor.setSelectedAttribute(expectedSelectedAttributeID) == true)
                        {
                            ASimExpAttribute att = factor.getSelectedAttribute();

                            att.setHighValue(getElementChildValue(elementAttribute, "highValue")); //$NON-NLS-1$
                            att.setLowValue(getElementChildValue(elementAttribute, "lowValue")); //$NON-NLS-1$
                            att.setStepValue(getElementChildValue(elementAttribute, "step")); //$NON-NLS-1$
                        }
                        else
                        {
                            throw new SimulationExperimentsWrongXMLConfigFile();
                        }

                        result.add(factor);
                        break;
                    }
                }
            }
        }
        else
            throw new SimulationExperimentsWrongXMLConfigFile();

        return result;
    }

    /**
     * Every model, factor and response element must have a uid child, whose text is returned as
     * is, without trimming.
     */
    private String getUIDFromElement(Element elementResponse)
        throws SimulationExperimentsWrongXMLConfigFile
    {
        Element temp = elementResponse.getChild("uid"); //$NON-NLS-1$

        if (temp == null)
            throw new SimulationExperimentsWrongXMLConfigFile();

        return temp.getText();
    }

    /**
     * Requires at least one model element. For each one, the model and its parent are looked up by
     * GUID in the database of the given context, and the model must exist and end up open. A model
     * that was already open is marked as not opened automatically; one opened here keeps the flag
     * true.
     */
    public List<ASimModelItemWithData> getModels(Element root,
        IDatabaseContext dbContext, IDesigner designer, ASimExperimentsWizardController controller)
        throws SimulationExperimentsWrongXMLConfigFile, SimulationExperimentsWrongDbContext
    {
        List<ASimModelItemWithData> result = new ArrayList<ASimModelItemWithData>();
        List<Element> elModels = new ArrayList<Element>(5);
        elModels = getElements("model", root, elModels); //$NON-NLS-1$

        if (elModels != null && !elModels.isEmpty())
        {
            for (Element model : elModels)
            {
                boolean isModelAutomaticalyOpened = true;

                boolean isModelAutomaticly = false;
                // True only when the attribute text is exactly "true" as Boolean.TRUE.toString()
                // renders it, so "TRUE" or "yes" count as false.
                isModelAutomaticly = model.getAttribute("isModelIncludedAutomaticly").getValue() //$NON-NLS-1$
                    .equals(Boolean.TRUE.toString());
                String uid = getUIDFromElement(model);
                String parentGUID = getElementChildValue(model, "modelParent");//$NON-NLS-1$
                IModel modelParent = null;
                IModel foundModel = null;
                IDatabase database = null;
                String modelName = ""; //$NON-NLS-1$
                String modelTypeName = ""; //$NON-NLS-1$
                INodeId nodeID = null;
                try
                {
                    // A new database macro object is created from the same context for each model
                    // element.
                    database = (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE, dbContext));
                    
                    foundModel = designer.getModelByGUID(database, uid);
                    if (foundModel == null)
                    {
                        throw new SimulationExperimentsWrongDbContext();
                    }

                    // The parent lookup result is not checked for null; it is passed on as is,
                    // together with the parent GUID read from the file.
                    modelParent = designer.getModelByGUID(database, parentGUID);
                    
                    nodeID = AObjectAccessor.getNodeId(foundModel);
                    if (designer.isOpen(foundModel) == true)
                    {
                        isModelAutomaticalyOpened = false;                        
                    }
                    else
                    {
                        // The open is verified with a second isOpen check, and a model that stays
                        // closed fails the whole read.
                        designer.openModel(foundModel, true, false, true);
                        if (!designer.isOpen(foundModel))
                        {
                            throw new SimulationExperimentsWrongDbContext();
                        }
                    }

                }
                catch (AMacroException e)
                {
                    // Failures in the macro layer are reported as a database-context problem, not
                    // as a bad file.
                    throw new SimulationExperimentsWrongDbContext(e);
                }

                modelName = controller.getModelName(foundModel, designer);
                modelTypeName = controller.getModelTypeName(foundModel);

                ASimModelItemWithData modelData = new ASimModelItemWithData(modelName,
                    foundModel, nodeID, modelTypeName, isModelAutomaticly, uid, controller.getBundle(), modelParent, parentGUID);
                modelData.setModelAutomaticlyOpened(isModelAutomaticalyOpened);

                result.add(modelData);
            }
        }
        else
            throw new SimulationExperimentsWrongXMLConfigFile();

        return result;
    }

    /**
     * Get all elements, which names are equal to an indicated one
     * within a root element.
     *  
     * @param indicatedName - the indicated name for the searched element.
     * @param root - the root element which will be searched for elements.
     * @param defaultElements - the result list to fill.
     * @return the searched elements in a list.
     */
    private List<Element> getElements(String indicatedName, Element root,
        List<Element> defaultElements)
    {
        // Matches are appended to the caller's list, which is also returned, and the recursive
        // calls fill that same list.
        List<Element> result = defaultElements;

        for (Object child : root.getChildren())
        {
            if (!(child instanceof Element))
                continue;

            Element tempRoot = (Element) child;

            // A matching element is collected without searching inside it, so same-named elements
            // nested under a match are not found. Example: a model element inside another model
            // element yields only the outer one.
            if (tempRoot.getName().equals(indicatedName))
            {
                result.add(tempRoot);
            }
            else
                if (tempRoot.getChildren().size() > 0)
                {
                    getElements(indicatedName, tempRoot, result);
                }
        }

        return result;
    }

    /**
     * Unlike a plain getChild, this treats a missing child as a config-file error.
     */
    private Element getElementChild(Element parentElement, String childElementName)
        throws SimulationExperimentsWrongXMLConfigFile
    {
        Element result = parentElement.getChild(childElementName);

        if (result == null)
            throw new SimulationExperimentsWrongXMLConfigFile();

        return result;
    }

    private String getElementAttributeValue(Element element, String attributeName)
        throws SimulationExperimentsWrongXMLConfigFile
    {
        if (element == null || attributeName == null)
            throw new SimulationExperimentsWrongXMLConfigFile();

        return element.getAttribute(attributeName).getValue();
    }

    private int getElementAttributeIntValue(Element element, String attributeName)
        throws SimulationExperimentsWrongXMLConfigFile
    {
        if (element == null || attributeName == null)
            throw new SimulationExperimentsWrongXMLConfigFile();

        Attribute attribute = element.getAttribute(attributeName);

        try
        {
            // A value that is not an integer becomes the config-file exception, without the
            // conversion error as its cause.
            return attribute.getIntValue();
        }
        catch (DataConversionException e)
        {
            throw new SimulationExperimentsWrongXMLConfigFile();
        }
    }

    private String getElementChildValue(Element parent, String childName)
        throws SimulationExperimentsWrongXMLConfigFile
    {
        if (parent == null || childName == null)
            throw new SimulationExperimentsWrongXMLConfigFile();

        return parent.getChild(childName).getValue();
    }

    /**
     * Thrown for configuration content that is missing or cannot be converted; the cause is kept
     * when there is one.
     */
    public static class SimulationExperimentsWrongXMLConfigFile
        extends Exception
    {
        public SimulationExperimentsWrongXMLConfigFile()
        {
            super();
        }

        /**
         * Creates a new <code>SimulationExperimentsWrongXMLConfigFile</code>
         * with the given <code>Throwable</code> cause.
         * @param cause
         *            the original cause of this exception
         */
        public SimulationExperimentsWrongXMLConfigFile(Throwable cause)
        {
            super(cause);
        }
    }

    /**
     * Thrown when the controller has no database context, or when a model from the file cannot be
     * found, opened or accessed.
     */
    public static class SimulationExperimentsWrongDbContext
        extends Exception
    {
        public SimulationExperimentsWrongDbContext()
        {
            super();
        }

        /**
         * Creates a new <code>SimulationExperimentsWrongDbContext</code>
         * with the given <code>Throwable</code> cause.
         * @param cause
         *            the original cause of this exception
         */
        public SimulationExperimentsWrongDbContext(Throwable cause)
        {
            super(cause);
        }
    }

    /**
     * An absent attribute reads as false. A present one must convert through JDOM's boolean
     * conversion, or the file is rejected with that conversion error as cause.
     */
    public boolean getBooleanAttribute(String attributeName, Element el)
        throws SimulationExperimentsWrongXMLConfigFile
    {
        boolean value = false;
        Attribute att = el.getAttribute(attributeName);

        if (att != null)
        {
            try
            {
                value = att.getBooleanValue();
            }
            catch (DataConversionException e)
            {
                throw new SimulationExperimentsWrongXMLConfigFile(e);
            }
        }

        return value;
    }

    /**
     * Checks which elements in the received list are from the ones,
     * indicated in the clazz parameter.
     * Will return an empty list, if no such element is found.
     *  
     * @param elements - the list for checking.
     * @param clazz - alowed class.
     * @return list with allowed elements.
     */
    @SuppressWarnings({"unused", "unchecked"})
    private <E> List<E> filterList(List<?> elements, Class<E> clazz)
    {
        List<E> result = new ArrayList<E>(5);

        for (Object el : elements)
        {
            if (el.getClass().isInstance(clazz))
            {
                result.add((E) el);
            }
        }

        return result;
    }
}
