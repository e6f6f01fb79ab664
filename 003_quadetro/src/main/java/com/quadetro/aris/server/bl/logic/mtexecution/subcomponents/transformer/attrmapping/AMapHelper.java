package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.attrmapping;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.IAttrDateDef;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.AValuePair;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.ALocalizedAttribute;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IBaseElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTMapAttributeException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.methodimpl.AAPIName;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrPeriodDef;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class including helper methods for the MapAttributes.
 * until now the following logic is done here:
 * - Get Local Attributs
 * - Get Attribute API name
 * - Check if it is context model
 * - Change templates, Properties
 * - Get all connected graphs
 * - Get the value of the attribute
 * - Compare the value or extract the value from AValuePair
 */
public class AMapHelper {
    private ATransformationContext mTransformContext;
    private HashMap<String, String> mUserProperties;
    private AMTResultLogger mLogger;

    public AMapHelper(ATransformationContext transformContext, HashMap<String, String> userProperties, AMTResultLogger logger) {
        this.mTransformContext = transformContext;
        this.mUserProperties = userProperties;
        this.mLogger = logger;
    }

    /**
     * @param attr Attribute
     * @return the value in the current locale, or in the fallback locale if not set
     */
    public String getLocalizedAttribute(ALocalizedAttribute attr) {
        // The fallback locale is used only when the current locale gives null; the result can
        // still be null.
        String value = attr.getValue(this.mTransformContext.getLocaleId());
        if (value == null) {
            value = attr.getValue(this.mTransformContext.getFallbackLocaleId());
        }

        return value;
    }

    /**
     * @param attributeLabel the attribute label
     * @return the API name of the attribute ("0" for the symbol type)
     */
    public String getAttributeApiName(String attributeLabel) {
        // Only "TYPE_SYMBOL" is mapped, to "0"; every other label, with or without the "MC_"
        // prefix, is returned unchanged.
        if (attributeLabel.startsWith("MC_")) {
            return attributeLabel;
        } else if (attributeLabel.equals("TYPE_SYMBOL")) {
            return "0";
        } else {
            return attributeLabel;
        }
    }

    /**
     * @param modelName_cur      a model name as regexp
     * @param contextualmodelTypes contexual type, in which context the attributes exists
     * @return true, if current model is in context to attribute
     */
    public boolean isContexModelType(String modelName_cur, String[] contextualmodelTypes) {
        // Stops at the first matching type; an empty array gives false.
        boolean contextOK = false;
        for (String modelName_attr : contextualmodelTypes) {
            contextOK = AMethodHelper.isMatchingModelAPIName(modelName_attr, modelName_cur, mTransformContext.getEntireMethod());
            if (contextOK) {
                break;
            }
        }
        return contextOK;
    }

    /**
     * @param attrname the attribute name for that the template should checked
     * @return the counter of existed template
     */
    public Integer checkTemplates(String attrname) {
        Integer templateCount = 0;
        int size = mUserProperties.size();
        for (Map.Entry<String, String> entry : mUserProperties.entrySet()) {
            // Matches by substring, so a key that only contains attrname also counts.
            if (entry.getKey().contains(attrname)) {
                templateCount++;
            }
        }

        return templateCount;
    }

    /**
     * The MapClass don't allow to use "<" or "<>" in the mapping.
     * So "or" can't be written
     * This method extract template out of a string, with chars before or/and after the template
     *
     * @param str _SOLL_VALUE_<T_1*>suffixvalue<T_2>
     * @return <T_1
     */
    public String findTemplate(String str) {
        // Only the first template is read. For "_SOLL_VALUE_<T_1*>suffixvalue<T_2>", start is 12
        // and end is 17, giving "<T_1*>", which is cut at "*" to "<T_1".
        final int start = str.indexOf("<T_");
        final int end = str.indexOf(">");
        // If there is no "<T_", or the first ">" comes before it, the input is returned as it is.
        if (end < start || -1 == start) {
            return str;
        }
        String template = str.substring(start, end + 1);
        if (template.contains("*")) {
            return template.substring(0, template.indexOf("*"));
        }

        return template;
    }

    /**
     * The MapClass don't allow to use "<" or "<>" in the mapping.
     * In the ".Properties" files we have <T_#> tags and this method replace these tags with their values
     * @param value string with <T_#> tags
     * @return string without <T_#> </br>
     *  or object
     */
    public Object checkProperties(final Object value) {
        // Split example: "a<T_1>b<T_2>" gives "a", "1>b" and "2>". "a" is kept as literal text,
        // and each other piece gets "<T_" put back and is resolved with count 0. A piece whose
        // template has no property value adds nothing, and its trailing text is lost with it.
        String output = "";
        if (value instanceof String) {
            if (((String) value).contains("<T_")) {
                String[] lines = ((String) value).split("<T_");
                for (int i = 0; i < lines.length; i++) {
                    if (!"".equals(lines[i])) {
                        if (i == 0) {
                            output += lines[i];
                        } else {
                            output += changeTemplate("<T_" + lines[i], 0);
                        }
                    }
                }
            } else {
                // Strings without "<T_" and non-String values are returned as the same object.
                return value; // return existed attributs
            }
        } else {
            return value; // return existed attributs
        }
        return output;
    }

    /**
     * This method replace template with the value of the template from Properties File
     * @param suffix the attribute name
     * @param count  the counter of existed template
     * @return The name of attribute with value, or an empty string if the template has no value
     */
    public String changeTemplate(String suffix, Integer count) {

        // Only the first template in the string is replaced. If there is none, or ">" comes first,
        // the input is returned unchanged.
        final int start = suffix.indexOf("<T_");
        final int end = suffix.indexOf(">");
        if (end < start || -1 == start || -1 == end) {
            return suffix;
        }
        String start_value = suffix.substring(0, start);
        String template = suffix.substring(start, end + 1);
        String end_value = suffix.substring(end + 1);

        // "*" becomes count + 1, so "<T_*>" with count 2 is looked up as "<T_3>". With a null
        // count the "*" stays in the key.
        if (template.contains("*") && null != count) {
            template = template.replace("*", String.valueOf(count.intValue() + 1));
        }
        String templateValue = mUserProperties.get(template);
        if (templateValue == null) {
            // A missing property empties the whole result, including the text before and after the
            // template.
            return "";
        }
        suffix = start_value + templateValue + end_value;
        return suffix;
    }

    /**
     * This method try to sort the graph content according to the Input Graph
     * @param factorList Node arraylist
     * @return a sorted arraylist
     */
    public ArrayList sortFactorList(ArrayList factorList) {
        if (null == factorList) {
            return new ArrayList();
        }
        // The result has the same size as the input and is filled with nulls, so set() can place
        // each element at its stored index.
        ArrayList result = new ArrayList();
        for (Object object : factorList) {
            //create array with node count
            result.add(null);
        }
        for (Object object : factorList) {
            Integer value = null;
            if (object instanceof IBaseElement) {
                value = (Integer) ((IBaseElement) object).getPropertiesMap().get("FRAGMENT_NODE_INDEX");
            }
            // Elements with index -1 are skipped and leave a null slot. An index must be below the
            // list size, or set() throws. If two elements share an index, the later one wins.
            if (value != null && !value.equals(-1)) {
                result.set(value, (IBaseElement) object);
            } else if (value == null) {
                // One element without FRAGMENT_NODE_INDEX, or one that is not an IBaseElement,
                // makes the whole list come back in its input order.
                return factorList;
            }
        }
        return result;
    }

    /**  This method return a map with connected graphs as key and the onjects objects as value
     * @param graph the main / context model from TItemContext
     * @param relGuid the guid of attributs, which used in testing
     * @return the connected graphs
     */
    public HashMap <IGraph,ArrayList<IBaseElement>> getAllNodes(IGraph graph, String relGuid) {
    	HashMap <IGraph,ArrayList<IBaseElement>> allGraphs = new HashMap <IGraph,ArrayList<IBaseElement>>();

        // A null graph or a null or empty GUID gives an empty map, never null.
        if (null == graph || null == relGuid || "".equals(relGuid)) {
            return allGraphs;
        }
        ArrayList<IGraph> graphs = findAllGraphs(graph, null);
        if (null != graphs) {
            for (IGraph allGraphes : graphs) {
                ArrayList<IGraphNode> nodeArray = allGraphes.getGraphNodesByGUID(relGuid);
                ArrayList<IBaseElement> elements = new ArrayList();
                // Nodes carrying the GUID take precedence. The graph itself is stored only when
                // none of its nodes match and its model GUID equals relGuid. Graphs with no match
                // are left out of the map.
                if (null != nodeArray && nodeArray.size() != 0) {
                    elements.addAll(nodeArray);
                } else if (relGuid.equals(allGraphes.getModelGUID().toExtendedString())) {
                    elements.add(allGraphes);
                }
                if (elements != null && elements.size() > 0)
                	allGraphs.put(allGraphes, elements);
            }
        }
        return allGraphs;
    }

    /** Going thought all connected graphs and save them in arraylist together with their following graphs
     * @param graph the main / context model from TItemContext
     * @param pastModels list with graphs which have been mapped yet
     * @return all graphs with their following graphs
     */
    public ArrayList<IGraph> findAllGraphs(IGraph graph, ArrayList<IGraph> pastModels) {
        // pastModels stops cycles between assigned and related graphs. A graph seen before returns
        // null, which the callers treat as "nothing more to add".
        if (null == pastModels) {
            pastModels = new ArrayList<IGraph>();
        }
        if (pastModels.contains(graph)) {
            return null;
        }
        pastModels.add(graph);
        ArrayList<IGraph> graphes = new ArrayList<IGraph>();
        graphes.add(graph);
        for (IGraph subGraph : graph.getAllAssignedGraphs()) {
            // The subgraph is added even when it was visited before, so the result can hold a
            // graph more than once. Assigned graphs come before related ones, depth first.
            graphes.add(subGraph);
            ArrayList<IGraph> subGraphes = findAllGraphs(subGraph, pastModels);
            if (null != subGraphes) {
                graphes.addAll(subGraphes);
            }
        }
        for (IGraph graph2 : graph.getAllRelatedGraphs()) {
            graphes.add(graph2);
            ArrayList<IGraph> subGraphes = findAllGraphs(graph2, pastModels);
            if (null != subGraphes) {
                graphes.addAll(subGraphes);
            }
        }
        return graphes;
    }
    /**
     * @param at IAttrDef
     * @param  attrName  API name
     * @param  node     object from graph
     * @return the value of the attribute definition
     * @throws AMTMapAttributeException
     */
    public Object getAttributeValue(IAttrDef at, String attrName, IGraphNode node) throws AMTMapAttributeException {
        if (at == null) {
            // node type 1 is an object, otherwise a connection
            if (node.getNodeType() == 1) {
                mLogger.logWarning(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(mTransformContext.getGUILocale()).getString("SUBCOMPONENT_TRANSFORMER_ATTRIBUTE_IS_NOT_SET_OBJECT.ERR"),
                        "[" + attrName + "]", "[" + node.getName().replaceAll("\r\n", "") + "]"));
            } else {
                String edgename = "";
                // A connection is named by its end objects only when it has exactly one
                // predecessor and one successor; otherwise the name stays empty.
                if (node.getAllPredecessorNodes().size() == 1 && node.getAllSuccessorNodes().size() == 1) {
                    edgename = node.getAllPredecessorNodes().get(0).getName().replaceAll("\r\n", "") + ", " + node.getAllSuccessorNodes().get(0).getName().replaceAll("\r\n", "");
                }

                mLogger.logWarning(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(mTransformContext.getGUILocale()).getString("SUBCOMPONENT_TRANSFORMER_ATTRIBUTE_IS_NOT_SET_CONNECTION.ERR"),
                        "[" + attrName + "]", "[" + edgename + "]"));
            }

            // Missing attributes are both logged and recorded for data mining; the caller gets
            // null.
            mLogger.getDataMining().addNotMaintainedAttributes(node, attrName);
            return null;
        } else {
            try {
                // The first matching type wins, so the order of these checks matters for a
                // definition that implements more than one interface. Pair types come back as
                // AValuePair(first value, long value).
                if (at instanceof IAttrTimeStampDef) {
                    return ((IAttrTimeStampDef) at).getTimeStamp();
                } else if (at instanceof IAttrTextDef) {
                    return ((IAttrTextDef) at).getText();
                } else if (at instanceof IAttrDoubleDef) {
                    return ((IAttrDoubleDef) at).getValue();
                } else if (at instanceof IAttrLongDef) {
                    return ((IAttrLongDef) at).getValue();
                } else if (at instanceof IAttrDateDef) {
                    return ((IAttrDateDef) at).getDate();
                } else if (at instanceof IAttrTimeDef) {
                    return ((IAttrTimeDef) at).getTime();
                } else if (at instanceof IAttrPeriodDef) {
                    return ((IAttrPeriodDef) at).getPeriod();
                } else if (at instanceof IAttrTextAndLongDef) {
                    return new AValuePair(((IAttrTextAndLongDef) at).getText(), ((IAttrTextAndLongDef) at).getValue());
                } else if (at instanceof IAttrDoubleAndLongDef) {
                    return new AValuePair(((IAttrDoubleAndLongDef) at).getDouble(), ((IAttrDoubleAndLongDef) at).getValue());
                } else if (at instanceof IAttrGUIDAndLongDef) {
                    return new AValuePair(((IAttrGUIDAndLongDef) at).getGUID(), ((IAttrGUIDAndLongDef) at).getValue());
                } else if (at instanceof AValuePair) {
                    return at;
                } else {
                    // An unsupported type is only logged and yields null.
                    mLogger.logWarning(AMTExecutionResourceBundle.getBundle(mTransformContext.getGUILocale()).getString("SUBCOMPONENT_TRANSFORMER_NOT_SUPPORTED_ATTRIBUTE.ERR"));
                }
            } catch (AULException ex) {
                throw new AMTMapAttributeException(ex);
            }
            return null;
        }
    }

    /** Comparison attribute value with constant value
     * @param attr the API name or GUID of user-defined attribute
     * @param attrValue The value of attribute, getted befor
     * @param compValue The constant value
     * @param operator  the operator symbol
     * @return The result of comparing
     */
    public boolean compareAttributes(String attr, Object attrValue, String compValue, String operator) {
        try {
            // A missing value never matches, for any operator.
            if (attrValue == null) {
                return false;
            }

            boolean isPersonalAttribute = false;
            int typeNum = 0;
            if (AMethodHelper.isGUID(attr)) {
                try {
                    // A GUID names a user-defined attribute. If its type number can't be found,
                    // typeNum stays 0 and the value is compared as text.
                    typeNum = mTransformContext.getEntireMethod().getIMethod().getUserDefinedAttributeTypeNum(AServerRuntime.theInstance().getGUIDFactory().createGUID(attr));
                    isPersonalAttribute = true;
                } catch (AMethodException me) {
                    mLogger.logWarning("can not find Attribute type number for attr : " + attr + "\n" + me.getMessage());
                }
            } else {
                typeNum = AMethodHelper.getTypeNum(attr, mTransformContext.getEntireMethod().getIMethod());
                isPersonalAttribute = false;
            }
            Integer attrBaseType;
            // an unknown type number is compared as text
            if (typeNum == 0) {
                attrBaseType = 4;
            } else {
                attrBaseType = mTransformContext.getEntireMethod().getIMethod().getAttrTypeTblEntry(typeNum).AttrBaseTypeNum;
            }

            switch (attrBaseType) {
                case 1:
                case 4: {

                    // EQUALS and NOT_EQUAL both compare the string form with the trimmed
                    // constant.
                    if (operator.equals("EQUALS") && attrValue.toString().equals(compValue.trim())) {
                        return true;
                    } else if (operator.equals("NOT_EQUAL") && !attrValue.toString().equals(compValue.trim())) {
                        return true;
                    } else {
                        return false;
                    }
                }
                case 5:
                case 6:
                case 7:
                case 8: {
                    Double compNumber, originNumber;
                    // A constant or value that is not a number throws NumberFormatException, which
                    // the outer catch turns into false. Operator names must match exactly, and any
                    // other operator gives false.
                    compNumber = Double.valueOf(compValue);
                    originNumber = Double.valueOf(attrValue.toString());

                    if (operator.equals("EQUALS")) {
                        return compNumber.equals(originNumber);
                    } else if (operator.equals("NOT_EQUAL")) {
                        return !compNumber.equals(originNumber);
                    } else if (operator.equals("SMALLER_THEN")) {
                        return originNumber < compNumber;
                    } else if (operator.equals("GREATER_THEN")) {
                        return originNumber > compNumber;
                    } else
                        return false;
                }
                case 2:
                case 3: {
                    Integer compNumber = null;
                    // For a user-defined attribute, a GUID constant is resolved to its value type
                    // number and a plain constant is parsed as an integer. An unparsable constant
                    // becomes -1 and a failed lookup leaves null, which gives false.
                    if (isPersonalAttribute == true) {
                        try {
                            if (AMethodHelper.isGUID(compValue)) {
                                compNumber = mTransformContext.getEntireMethod().getIMethod().getUserDefinedAttrValueTypeNum(typeNum, AServerRuntime.theInstance().getGUIDFactory().createGUID(compValue));
                            } else {
                                compNumber = Integer.parseInt(compValue);
                            }
                        } catch (AMethodException me) {
                            mLogger.logException("", me);
                        } catch (NumberFormatException me) {
                            compNumber = -1;
                        }
                    } else {
                        compNumber = AAPIName.getAVT_ItemTypeNum(compValue);
                    }

                    if (compNumber != null && operator.equals("EQUALS")) {
                        // Integer.equals matches only when attrValue is an Integer with the same
                        // number.
                        return compNumber.equals(attrValue);
                    } else if (compNumber != null && operator.equals("NOT_EQUAL")) {
                        return !compNumber.equals(attrValue);
                    } else
                        return false;
                }
                case 15: {
                   String originA, originsymbol;
                    // The "r" and "s" defaults differ, so EQUALS fails when the value is not an
                    // AValuePair or the constant is null.
                    originA = "r";
                    originsymbol = "r";
                    String compA, compsymbol;
                    compA = "s";
                    compsymbol = "s";
                    boolean isPaar=true;
                    if (attrValue instanceof AValuePair) {
                        AValuePair val=(AValuePair) attrValue;
                        if (val.getFirst() instanceof Double)
                           isPaar=false;
                        compA=val.getFirst().toString();
                        compsymbol=val.getSecond().toString();
                    }
                    if (compValue!= null) {
                        // The constant is "first#second", split at the last "#": "abc#5" gives
                        // "abc" and "5". A constant without "#" makes substring throw, and the
                        // outer catch returns false.
                        int index=compValue.lastIndexOf("#");
                        String sattr=compValue.substring(0, index);
                        String sPosition=compValue.substring(index+1);
                        if (sattr!=null)
                        if (isPaar)
                            originA=sattr;
                        else
                            try {
                                // With a Double first value the constant is normalised the same
                                // way, so "2" becomes "2.0" and matches Double.toString; an
                                // unparsable constant gives false.
                                originA=Double.valueOf(sattr).toString();
                            }
                            catch (Exception e) {
                                return false;
                            }
                        originsymbol=sPosition;
                    }
                    if (operator.equals("EQUALS")) {
                        return compA.equals(originA) && compsymbol.equals(originsymbol);
                    } else if (operator.equals("NOT_EQUAL")) {
                        return !compA.equals(originA) || !compsymbol.equals(originsymbol);
                    } else
                        return false;
                }
                default:
                    mLogger.logWarning(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(mTransformContext.getGUILocale()).getString("SUBCOMPONENT_GENERATOR_UNSUPORTED_ATTRIBUTE_BASE_TYPE.ERR"),
                            String.valueOf(attrBaseType)));
                    return false;

            }

        } catch (Exception ex) {
            // Any exception above is logged and read as no match. attrValue is non-null here
            // because null returned earlier.
            mLogger.logWarning(ATextHelper.FormatString(AMTExecutionResourceBundle.getBundle(mTransformContext.getGUILocale()).getString("SUBCOMPONENT_GENERATOR_SET_OF_ATTRIBUTE_VALUE_FAILURE.ERR"), attrValue.toString()));
            return false;
        }
    }

    /** extract the value of an attuibute
     * @param origin  The full value
     * @param typeLabel type label
     * @return extracted value
     */
    public Object getAttributeValue(Object origin, String typeLabel) {
        if (origin == null || typeLabel == null) {
            return null;
        }
        Object value = origin;

        // Only strings starting with "AVT" are converted; every other value is returned as given.
        if (origin instanceof String && ((String) origin).startsWith("AVT")) {
            // For the symbol type label "0", the string is kept when the attribute base type is 4,
            // 17, 1 or 13, and converted to an item type number otherwise. A missing table entry
            // or a failed lookup gives null.
            if (typeLabel.equals("0")) {
                try {

                    AttrTypeTbl atttype = mTransformContext.getEntireMethod().getIMethod().getAttrTypeTblEntry(AMethodHelper.getTypeNum(typeLabel, mTransformContext.getEntireMethod().getIMethod()));

                    if (atttype != null) {
                        if (atttype.AttrBaseTypeNum != 4
                                && atttype.AttrBaseTypeNum != 17
                                && atttype.AttrBaseTypeNum != 1
                                && atttype.AttrBaseTypeNum != 13) {
                            value = AAPIName.getAVT_ItemTypeNum((String) origin);
                        }
                    } else
                        return null;
                } catch (AMethodException ex) {
                    mLogger.logException("AMethodException");
                    return null;
                }
            } else {
                value = AAPIName.getAVT_ItemTypeNum((String) origin);
            }
        }
        return value;
    }

}
