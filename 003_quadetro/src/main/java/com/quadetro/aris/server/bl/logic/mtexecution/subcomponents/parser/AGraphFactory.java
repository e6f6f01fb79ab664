/*
 * Builds the graph structures a transformation run matches against: one graph per repository model
 * and one node per object or connection item. generateGraph wraps a model in an AGraph carrying
 * its API name, GUID, ID, name, attribute map and background colour, plus conditions, alternative
 * API names, a creation flag and a folder path when the model type is a pattern type.
 * generateGraphNode computes an item's attribute map and node type, then builds either an
 * APatternGraphNode for pattern sides or an AGraphNodeWithItem for model sides. Method-table
 * lookups, language, locale and logging all go through the single ATransformationContext given to
 * the constructor.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.parser;

import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.mt.common.AMTItemSettings;
import com.quadetro.aris.common.mtexecution.conditions.ObjectConditions;
import com.quadetro.aris.cscommon.ariscommon.AGraphicsConvertor;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.arisom.aris.IAttrDateDef;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.AValuePair;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.AGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.AGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.AGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.AIdentificator;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.ALocalizedAttribute;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.APatternGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IIdentificator;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTParserException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * Holds no state besides the context, so one instance can build every graph and node of a run;
 * each call reads method tables and language afresh from that context.
 */
public class AGraphFactory
{

    /**
     * Supplies the method tables (getEntireMethod), database access with the current and the
     * language-independent language, the GUI locale and the logger used by every method here.
     */
    ATransformationContext m_TransformationContext;

    public AGraphFactory(ATransformationContext transformationContext)
    {
        m_TransformationContext = transformationContext;
    }

    /**
     * Creates an empty graph of type "HOLDER" with a fresh node-per-model map, an empty node list
     * and no conditions; only the model GUID is set, so names, attributes and API name stay unset.
     */
    public IGraph generateGraphHolder(IGUID modelGuid)
    {
        // Node subgraph data maps
        HashMap<IGUID, ArrayList<IGraphNode>> nodesPerModel = new HashMap<IGUID, ArrayList<IGraphNode>>();

        IGraph graph = new AGraph(nodesPerModel, new ArrayList<IGraphNode>(), "HOLDER", null);
        graph.setModelGUID(modelGuid);

        return graph;
    }

    public IGraph generateGraph(IModel model, ArrayList<IGraphNode> nodeList, ArrayList<IGraph> assignedGraphs, ArrayList<IGraph> relatedGraphs, HashMap<IGUID, ArrayList<IGraphNode>> nodesPerModel, String modelType) throws AAOMException, AMTParserException, AMethodException
    {
        // Conditions are read only for pattern model types; for any other type they stay null and
        // the graph gets a null condition list.
        ObjectConditions conditions = null;
        if (AParserHelper.isPatternModel(modelType))
        {
            conditions = AParserHelper.getConditions(model, m_TransformationContext);
        }

        IGraph graph = new AGraph(nodesPerModel, nodeList, modelType, conditions != null ? conditions.getConditions() : null);

        // The API name is resolved against the method held by the context, and the name in the
        // current database language, so both depend on the context's state at call time.
        graph.setModelApiName(AMethodHelper.getApiNameForModel(model, m_TransformationContext.getEntireMethod().getIMethod()));
        graph.setModelGUID(model.getGUID());
        graph.setModelOID(model.getID());
        graph.setModelName(AParserHelper.getItemName(model, getUsedLanguage()));
        graph.setAttributeMap(getAttrMap(model));
        graph.addAssignedGraphs(assignedGraphs);
        graph.addRelatedGraphs(relatedGraphs);
        graph.setPropertiesMap(getPropertiesMapForModel(model));

        // Only pattern graphs receive alternative API names, the creation flag and the folder
        // path; other graphs never have these setters called.
        if (AParserHelper.isPatternModel(modelType))
        {
            // Alternative names merge the model's conditions with the model's own text attribute
            // 3739, see getAlterantiveApiNames.
            graph.setAlternativeModelApiNames(getAlterantiveApiNames(model, conditions));
            graph.setMustBeCreated(getFlagMustBeCreated(model));
            graph.setParentFolderPath(getParentFolderPathForModel(model));
        }

        return graph;
    }

    /**
     * The attribute map and node type are computed before dispatch so both branches share them.
     * "SOURCE_PATTERN" and "TARGET_PATTERN" yield a pattern node, "SOURCE_MODEL" and
     * "TARGET_MODEL" an item-backed node, and any other string returns null after the attributes
     * were already read; a null sourceTarget throws on equals. activated only reaches model nodes.
     */
    public IGraphNode generateGraphNode(IArisObject as_item, String sourceTarget, boolean activated) throws MarshalException, ValidationException, AAOMException, AMethodException
    {
        HashMap<String, Object> attrMap = getAttrMap(as_item);

        int nodeType = detectNodeType(as_item);

        if (sourceTarget.equals("SOURCE_PATTERN") || sourceTarget.equals("TARGET_PATTERN"))
        {
            return generatePatternGraphNode(as_item, attrMap, nodeType, sourceTarget);
        }
        else if (sourceTarget.equals("SOURCE_MODEL") || sourceTarget.equals("TARGET_MODEL"))
        {
            return generateGraphNodeWithItem(as_item, attrMap, nodeType, activated);
        }

        return null;
    }

    /**
     * Builds a node that keeps a reference to the repository item itself, filling API names,
     * flags, symbols, name and geometry properties depending on which item interface the object
     * implements.
     */
    private IGraphNode generateGraphNodeWithItem(IArisObject as_item, HashMap<String, Object> attrMap, int nodeType, boolean activated) throws MarshalException, ValidationException, AAOMException, AMethodException
    {

        AGraphNode node = new AGraphNodeWithItem(nodeType, as_item, -1, activated);

        node.setAttributeMap(attrMap);

        // An occurrence is resolved to its definition; anything else is cast to IConnectableDef
        // directly, so passing a model or another non-connectable item throws ClassCastException.
        IConnectableDef definition = null;

        if (as_item instanceof IConnectableOcc)
        {
            definition = (IConnectableDef) ((IConnectableOcc) as_item).getDefinition();
        }
        else
        {
            definition = (IConnectableDef) as_item;
        }

        // node type 2 stands for connections
        if (nodeType == 2)
        {
            // Connection items take their API name from the connection base type table; every
            // other node type, including -1 from detectNodeType, goes through the object type
            // table.
            node.setItemApiName(getConnectionApiName(definition.getTypeNum()));
        }
        else
        {
            node.setItemApiName(getObjTypeApiName(definition.getTypeNum()));
        }

        // Object occurrences carry both their own symbol and the default symbol of their
        // definition, so matching can compare the two.
        if (as_item instanceof IObjOcc)
        {
            node.setFlags(((IObjOcc) as_item).getFlags());

            node.setSymbolApiName(getSymbolApiName(((IObjOcc) as_item).getSymbolNum()));
            node.setDefaultSymbolApiName(getDefaultSymbolApiName((IObjDef) ((IObjOcc) as_item).getDefinition()));
        }

        if (as_item instanceof ICxnOcc)
        {
            node.setFlags(((ICxnOcc) as_item).getFlags());
        }

        // A definition has no placed symbol, so only its default symbol name is set.
        if (as_item instanceof IObjDef)
        {
            node.setDefaultSymbolApiName(getDefaultSymbolApiName((IObjDef) as_item));
        }

        // The name is attribute type 1 of the definition in the current language and is set only
        // when that attribute exists and is text; connections get no name, and a missing attribute
        // leaves the name untouched.
        if (as_item instanceof IObjOcc || as_item instanceof IObjDef)
        {
            IAttrDef attr = definition.getAttr(1, getUsedLanguage());
            if (attr != null)
            {
                if (attr instanceof IAttrTextDef)
                {
                    node.setName(((IAttrTextDef) attr).getText());
                }
            }
        }

        // Geometry and pen data are added only for occurrences; definitions get no properties map
        // from this step.
        if (as_item instanceof IObjOcc)
        {
            node.setPropertiesMap(getPropertiesMapForObjOcc((IObjOcc) as_item));
        }
        else if (as_item instanceof ICxnOcc)
        {
            node.setPropertiesMap(getPropertiesMapForCxnOcc((ICxnOcc) as_item));
        }

        // ITEM_ID is stored only when the item reports a non-null ID.
        if (as_item.getID() != null)
        {
            node.setProperty("ITEM_ID", as_item.getID());
        }

        return node;
    }

    /**
     * Non-positive default symbol numbers yield an empty string instead of a symbol table lookup.
     */
    private String getDefaultSymbolApiName(IObjDef element) throws AMethodException
    {
        int defaultSymblId = element.getDefaultSymbolNum();

        return (defaultSymblId > 0) ? getSymbolApiName(defaultSymblId) : "";
    }

    /**
     * Builds a node that stores the definition's GUID rather than the item; every pattern setting
     * (conditions, structural relevance, placeholder, node id, optional, factor) is read from the
     * item in the current language before construction, because APatternGraphNode takes them as
     * constructor arguments.
     */
    private IGraphNode generatePatternGraphNode(IArisObject as_item, HashMap<String, Object> attrMap, int nodeType, String sourceTarget) throws MarshalException, ValidationException, AAOMException, AMethodException
    {

        ObjectConditions cond = AParserHelper.getConditions(as_item, m_TransformationContext);
        boolean mustBeCreated = AParserHelper.isStructurallyRelevant(as_item, getUsedLanguage());
        boolean nodeIsPlaceholder = AParserHelper.isPlaceholder(as_item, getUsedLanguage());
        int nodeId = AParserHelper.getNodeId(as_item, getUsedLanguage());
        boolean existsOnlyAtDefinition = checkExistsOnlyAtDefinitionLevel(as_item);
        boolean mustConsiderSymbol = checkMustConsiderSymbol(as_item);
        boolean isOptional = AParserHelper.checkIsOptional(as_item, getUsedLanguage());
        int factor = AParserHelper.getFactor(as_item, getUsedLanguage(), m_TransformationContext);

        IConnectableDef definition = null;

        if (as_item instanceof IConnectableOcc)
        {
            definition = (IConnectableDef) ((IConnectableOcc) as_item).getDefinition();
        }
        else
        {
            definition = (IConnectableDef) as_item;
        }

        // Alternative API names are read from the definition, so all occurrences of one definition
        // share the same attribute 3739 values.
        Set<String> alternativeApiNames = getAlterantiveApiNames(definition, cond);

        APatternGraphNode node = new APatternGraphNode(nodeType, definition.getGUID(), nodeId, cond != null ? cond.getConditions() : null, mustBeCreated, nodeIsPlaceholder, existsOnlyAtDefinition, mustConsiderSymbol, factor, alternativeApiNames, isOptional);

        node.setAttributeMap(attrMap);

        if (nodeType == 2)
        {
            node.setItemApiName(getConnectionApiName(definition.getTypeNum()));
        }
        else
        {
            node.setItemApiName(getObjTypeApiName(definition.getTypeNum()));
        }

        // Unlike model nodes, flags are copied for any connectable occurrence, not just object and
        // connection occurrences.
        if (as_item instanceof IConnectableOcc)
        {
            node.setFlags(((IConnectableOcc) as_item).getFlags());
        }

        if (as_item instanceof IObjOcc)
        {
            // UNION_ID is the union's ID as a string, or an empty string when the occurrence
            // belongs to no union.
            node.setProperty("UNION_ID", ((IObjOcc) as_item).getUnion() != null ? ((IObjOcc) as_item).getUnion().getID().toString() : "");

            node.setSymbolApiName(getSymbolApiName(((IObjOcc) as_item).getSymbolNum()));
            node.setDefaultSymbolApiName(getDefaultSymbolApiName((IObjDef) ((IObjOcc) as_item).getDefinition()));

            // The ignore setting is copied only when the item settings define it, so a missing
            // setting stays distinguishable from an explicit false.
            AMTItemSettings settings = AParserHelper.getItemSettings((IObjOcc) as_item, getUsedLanguage(), m_TransformationContext);
            if (settings.hasBooleanSetting("IGNORE_FOR_PROFILE_EVALUATION"))
            {
                node.setProperty("IGNORE_FOR_PROFILE_EVALUATION", settings.getBooleanSetting("IGNORE_FOR_PROFILE_EVALUATION"));
            }
        }

        if (as_item instanceof IObjDef)
        {
             node.setDefaultSymbolApiName(getDefaultSymbolApiName((IObjDef) as_item));
        }
        
        
        if (as_item instanceof IObjOcc || as_item instanceof IObjDef)
        {
            IAttrDef attr = definition.getAttr(1, getUsedLanguage());

            // Pattern nodes get an empty name when attribute type 1 is missing, whereas model
            // nodes leave the name unset in that case.
            node.setName(attr != null ? ((IAttrTextDef) attr).getText() : "");
        }

        // Identificators matter only on the source pattern side; the NONE value is never stored on
        // the node.
        if (sourceTarget.equals("SOURCE_PATTERN"))
        {
            IIdentificator identificator = getIdentificator(definition);
            if (!identificator.equals(IIdentificator.NONE))
            {
                node.setIdentificator(identificator);
            }
        }

        return node;
    }

    /**
     * Collects every attribute of the item into a map keyed by attribute API name. Models use
     * their own attributes, occurrences those of their definition, and anything else is cast to a
     * definition. Because values are keyed by API name, a later attribute of the same type
     * overwrites an earlier one except for localized text.
     */
    private HashMap<String, Object> getAttrMap(IArisObject item) throws AMethodException, AAOMException
    {

        IAttrDef[] attrs = null;

        if (item instanceof IModel)
        {
            attrs = ((IModel) item).getAttrs();
        }
        else if (item instanceof IConnectableOcc)
        {
            attrs = ((IConnectableOcc) item).getDefinition().getAttrs();
        }
        else
        {
            attrs = ((IConnectableDef) item).getAttrs();
        }

        HashMap<String, Object> attrMap = new HashMap<String, Object>();

        for (int i = 0; i < attrs.length; i++)
        {
            // The first matching interface in this chain decides which getter is used, so the
            // order of the checks matters for an attribute that implements several interfaces.
            if (attrs[i] instanceof IAttrTimeStampDef)
            {
                attrMap.put(getAttrApiName(attrs[i].getTypeNum()), ((IAttrTimeStampDef) attrs[i]).getTimeStamp());
            }
            else if (attrs[i] instanceof IAttrTimePeriodDef)
            {
                attrMap.put(getAttrApiName(attrs[i].getTypeNum()), ((IAttrTimePeriodDef) attrs[i]).getTimePeriod());
            }
            else if (attrs[i] instanceof IAttrTextDef)
            {
                // Text in the language-independent language is stored as a plain string; other
                // languages are gathered into one ALocalizedAttribute per API name. For example,
                // English and German texts of one type become a single entry holding two locale
                // values.
                if (attrs[i].getLanguage().equals(m_TransformationContext.getDbAccess().getIndependentLanguage()))
                {
                    attrMap.put(getAttrApiName(attrs[i].getTypeNum()), ((IAttrTextDef) attrs[i]).getText());
                }
                else
                {
                    // The container is created on the first localized value for that API name and
                    // then reused for every further language.
                    if (attrMap.get(getAttrApiName(attrs[i].getTypeNum())) == null)
                    {
                        attrMap.put(getAttrApiName(attrs[i].getTypeNum()), new ALocalizedAttribute());
                    }
                    ((ALocalizedAttribute) attrMap.get(getAttrApiName(attrs[i].getTypeNum()))).setValue(attrs[i].getLanguage().getLocaleID(), ((IAttrTextDef) attrs[i]).getText());
                }
            }
            else if (attrs[i] instanceof IAttrDoubleDef)
            {
                attrMap.put(getAttrApiName(attrs[i].getTypeNum()), ((IAttrDoubleDef) attrs[i]).getValue());
            }
            else if (attrs[i] instanceof IAttrLongDef)
            {
                attrMap.put(getAttrApiName(attrs[i].getTypeNum()), ((IAttrLongDef) attrs[i]).getValue());
            }
            else if (attrs[i] instanceof IAttrDateDef)
            {
                attrMap.put(getAttrApiName(attrs[i].getTypeNum()), ((IAttrDateDef) attrs[i]).getDate());
            }
            else if (attrs[i] instanceof IAttrTimeDef)
            {
                attrMap.put(getAttrApiName(attrs[i].getTypeNum()), ((IAttrTimeDef) attrs[i]).getTime());
            }
            else if (attrs[i] instanceof IAttrDoubleAndLongDef)
            {
                // Combined attribute kinds keep both parts by wrapping the double, text or GUID
                // together with the long value in an AValuePair.
                attrMap.put(getAttrApiName(attrs[i].getTypeNum()), new AValuePair(((IAttrDoubleAndLongDef) attrs[i]).getDouble(), ((IAttrDoubleAndLongDef) attrs[i]).getValue()));
            }
            else if (attrs[i] instanceof IAttrTextAndLongDef)
            {
                attrMap.put(getAttrApiName(attrs[i].getTypeNum()), new AValuePair(((IAttrTextAndLongDef) attrs[i]).getText(), ((IAttrTextAndLongDef) attrs[i]).getValue()));
            }
            else if (attrs[i] instanceof IAttrGUIDAndLongDef)
            {
                attrMap.put(getAttrApiName(attrs[i].getTypeNum()), new AValuePair(((IAttrGUIDAndLongDef) attrs[i]).getGUID(), ((IAttrGUIDAndLongDef) attrs[i]).getValue()));
            }
            else if (attrs[i] instanceof IAttrBlobDef)
            {
                attrMap.put(getAttrApiName(attrs[i].getTypeNum()), ((IAttrBlobDef) attrs[i]).getBLOB());
            }
            else
            {
                // Unknown attribute type.
                // This should never happen!
                logError("SUBCOMPONENT_PARSER_ATTRTYPE_IS_NOT_SUPPORTED.ERR", String.valueOf(attrs[i].getTypeNum()), null);
                // as usual we ignore attribute of unknown type, not break the program
            }
        }

        return attrMap;
    }

    /**
     * User-defined attribute types that AUserAttr2GuidMapping does not cover are keyed by their
     * user-defined attribute GUID string; all others use the API name from the attribute type
     * table. Map keys can therefore be either API names or GUID strings.
     */
    private String getAttrApiName(int attrType) throws AMethodException
    {
        String apiName = "";
        if (m_TransformationContext.getEntireMethod().getIAttributeMethod().isUserDefinedAttrType(attrType) && !AUserAttr2GuidMapping.isUserAttr(attrType))
        {
            apiName = m_TransformationContext.getEntireMethod().getIMiscMethod().getUserDefinedAttributeGUID(attrType).toString();
        }
        else
        {
            apiName = m_TransformationContext.getEntireMethod().getIMethod().getAttrTypeTblEntry(attrType).a_APIName;
        }
        return apiName;
    }

    /**
     * Looks up the object type table directly, so an unknown type number fails in that lookup.
     */
    private String getObjTypeApiName(int objType) throws AMethodException
    {
        // TODO handling of user defined types?
        return m_TransformationContext.getEntireMethod().getIMethod().getObjTypeTblEntry(objType).a_APIName;
    }

    private String getConnectionApiName(int cxnTypeNum) throws AMethodException
    {
        return m_TransformationContext.getEntireMethod().getIMethod().getCxnBaseTypeTblEntry(cxnTypeNum).a_APIName;
    }

    /**
     * User-defined symbols are identified by their GUID string, built-in symbols by the API name
     * from the symbol table, mirroring getAttrApiName.
     */
    private String getSymbolApiName(int symbolNum) throws AMethodException
    {
        if (m_TransformationContext.getEntireMethod().getISymbolMethod().isUserDefinedSymbol(symbolNum))
        {
            return m_TransformationContext.getEntireMethod().getIMiscMethod().getUserDefinedSymbolGUID(symbolNum).toString();
        }
        else
        {
            return m_TransformationContext.getEntireMethod().getIMethod().getSymbolTblEntry(symbolNum).a_APIName;
        }
    }

    /**
     * Item kinds 30001 and 10008 map to node type 2, kinds 30002 and 10009 to 1, and every other
     * kind to -1; the result chooses between connection and object type lookups.
     */
    private int detectNodeType(IArisObject as_item)
    {
        if (as_item.getItemKind() == 30001 || as_item.getItemKind() == 10008)
        {
            return 2;
        }
        else if (as_item.getItemKind() == 30002 || as_item.getItemKind() == 10009)
        {
            return 1;
        }

        return -1;
    }

    /**
     * Returns the text of model attribute 3603 in the current language, or an empty string when
     * the attribute is absent.
     */
    private String getParentFolderPathForModel(IModel m) throws AMTParserException, AAOMException
    {
        String folderPath = "";
        IAttrDef attrFolder = m.getAttr(3603, getUsedLanguage());
        if (attrFolder != null)
        {
            folderPath = ((IAttrTextDef) attrFolder).getText();
        }

        return folderPath;
    }

    /**
     * Defaults to true; only a long attribute 3600 whose value is exactly 4 turns it false, and a
     * missing or non-long attribute keeps true.
     */
    private boolean getFlagMustBeCreated(IModel m) throws AAOMException
    {
        boolean result = true;
        IAttrDef attr = m.getAttr(3600, getUsedLanguage());
        if (attr != null && attr instanceof IAttrLongDef)
        {
            IAttrLongDef attrGenState = (IAttrLongDef) attr;
            if (attrGenState.getValue() == 4)
            {
                result = false;
            }
        }
        return result;
    }

    /**
     * Returns the union of the comma-separated alternative types from the conditions and the
     * comma-separated text attribute 3739. The HashSet drops duplicates, so "A,B" plus "B,C" gives
     * {A, B, C}. Parts are not trimmed, so "A, B" yields " B", and a condition string shorter than
     * two characters is skipped.
     */
    private Set<String> getAlterantiveApiNames(IHasAttr hasAttr, ObjectConditions cond) throws AAOMException
    {
        Set<String> result = new HashSet<String>();
        if (cond != null && cond.getAlternativeTypes() != null)
        {
            String alternativeOTs = cond.getAlternativeTypes();
            if (alternativeOTs != null && alternativeOTs.length() > 1)
            {
                for (String apiName : alternativeOTs.split(","))
                {
                    try
                    {
                        result.add(apiName);
                    }
                    catch (Exception e)
                    {
                        m_TransformationContext.getLogger().logError("bad API name: " + apiName);
                    }
                }
            }
        }

        IAttrDef attr = hasAttr.getAttr(3739, getUsedLanguage());
        if (attr != null)
        {
            String attrValue = ((IAttrTextDef) attr).getText();
            if (attrValue != null && attrValue.length() > 0)
            {
                for (String apiName : attrValue.split(","))
                {
                    try
                    {
                        result.add(apiName);
                    }
                    catch (Exception e)
                    {
                        m_TransformationContext.getLogger().logError("bad API name: " + apiName);
                    }
                }
            }
        }
        return result;
    }

    /**
     * For occurrences the result comes from the definition's long attribute 3517 and is true only
     * when it equals 5; any non-occurrence item always counts as existing only at definition
     * level.
     */
    private boolean checkExistsOnlyAtDefinitionLevel(IArisObject item) throws AAOMException
    {
        if (item instanceof IConnectableOcc)
        {
            // get the attribute from the definition
            IAttrLongDef attr = (IAttrLongDef) ((IConnectableOcc) item).getDefinition().getAttr(3517, getUsedLanguage());
            if ((attr != null && attr.getValue() == 5))
                return true;
            else
                return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * For occurrences, a missing attribute 3554 or the value 5 means the symbol must be
     * considered, the reverse default of checkExistsOnlyAtDefinitionLevel; non-occurrences always
     * return false.
     */
    private boolean checkMustConsiderSymbol(IArisObject item) throws AAOMException
    {
        if (item instanceof IConnectableOcc)
        {
            // get the attribute from the definition
            IAttrLongDef attr = (IAttrLongDef) ((IConnectableOcc) item).getDefinition().getAttr(3554, getUsedLanguage());
            if ((attr == null || attr.getValue() == 5))
                return true;
            else
                return false;
        }
        else
        {
            return false;
        }
    }

    /**
     * Builds an identificator from text attribute 55 in the current language; a missing or empty
     * value yields IIdentificator.NONE, which the caller then skips.
     */
    private IIdentificator getIdentificator(IHasAttr hasAttr) throws AAOMException
    {
        IIdentificator result = IIdentificator.NONE;
        IAttrDef attr = hasAttr.getAttr(55, getUsedLanguage());
        if (attr != null)
        {
            String attrValue = ((IAttrTextDef) attr).getText();
            if (attrValue != null && attrValue.length() > 0)
            {
                result = new AIdentificator(attrValue, true);
            }
        }
        return result;
    }

    /**
     * Captures placement and appearance of an object occurrence: external GUID, union, parent
     * model type, size, position, flag 4 as MC_SHADOW, and z-order.
     */
    private HashMap<String, Object> getPropertiesMapForObjOcc(IObjOcc io_item)
    {
        HashMap<String, Object> propertiesMap = new HashMap<String, Object>();

        propertiesMap.put("MC_EXTERNAL_GUID", io_item.getExternalGUID());
        propertiesMap.put("UNION_ID", io_item.getUnion() != null ? io_item.getUnion().getID().toString() : "");
        propertiesMap.put("PARENT_MODEL_TYPENUM", io_item.getModel().getTypeNum());
        propertiesMap.put("MC_SIZEX", io_item.getSize().getX());
        propertiesMap.put("MC_SIZEY", io_item.getSize().getY());
        propertiesMap.put("MC_POSX", io_item.getPosition().getX());
        propertiesMap.put("MC_POSY", io_item.getPosition().getY());
        propertiesMap.put("MC_SHADOW", AFlagHelper.getFlag(io_item.getFlags(), 4));
        propertiesMap.put("MC_ZORDER", io_item.getZOrder());
        // Without an own pen, the first pen of the symbol's metafile is used and its colour
        // converted through AGraphicsConvertor.toArisColor so both sources store colours in one
        // form; if neither exists, no pen keys are written.
        if (io_item.getPen() != null)
        {
            propertiesMap.put("MC_PENCOLOR", io_item.getPen().getColor());
            propertiesMap.put("MC_PENSTYLE", io_item.getPen().getStyle());
            propertiesMap.put("MC_PENWIDTH", io_item.getPen().getWidth());
        }
        else
        {
            // fall back to the pen of the symbol's metafile
            AGraphicsPen pen = AMetafileCache.getMetafileForObjOccWithSymbol(io_item.getSymbolNum(), m_TransformationContext.getEntireMethod().getIMethod()).getFirstPen();
            if (pen != null)
            {
                propertiesMap.put("MC_PENCOLOR", AGraphicsConvertor.toArisColor(pen.getColor()));
                propertiesMap.put("MC_PENSTYLE", pen.getStyle());
                propertiesMap.put("MC_PENWIDTH", pen.getWidth());
            }
        }
        // The brush colour follows the same fallback as the pen, and is omitted when neither the
        // occurrence nor the metafile has a brush.
        if (io_item.getBrush() != null)
        {
            propertiesMap.put("MC_BRUSHCOLOR", io_item.getBrush().getColor());
        }
        else
        {
            // fall back to the brush of the symbol's metafile
            AGraphicsBrush brush = AMetafileCache.getMetafileForObjOccWithSymbol(io_item.getSymbolNum(), m_TransformationContext.getEntireMethod().getIMethod()).getFirstBrush();
            if (brush != null)
            {
                propertiesMap.put("MC_BRUSHCOLOR", AGraphicsConvertor.toArisColor(brush.getColor()));
            }
        }

        return propertiesMap;
    }

    /**
     * Captures connection geometry and pen; unlike object occurrences there is no metafile
     * fallback, so a connection without a pen gets no pen keys.
     */
    private HashMap<String, Object> getPropertiesMapForCxnOcc(ICxnOcc io_item)
    {
        HashMap<String, Object> propertiesMap = new HashMap<String, Object>();
        propertiesMap.put("PARENT_MODEL_TYPENUM", io_item.getModel().getTypeNum());
        propertiesMap.put("MC_ZORDER", io_item.getZOrder());
        APosition[] positions = io_item.getPoints();
        // Geometry needs at least two points: the first is the start, the last the end, and the
        // rest become inflection points. With four points p0..p3 the start is p0, the end p3 and
        // the inflection points [p1, p2]; with two points the array is empty; with null, zero or
        // one point no geometry keys are written.
        if (positions != null && positions.length > 1)
        {
            propertiesMap.put("MC_POSSTART_X", positions[0].getX());
            propertiesMap.put("MC_POSSTART_Y", positions[0].getY());
            propertiesMap.put("MC_POSEND_X", positions[positions.length - 1].getX());
            propertiesMap.put("MC_POSEND_Y", positions[positions.length - 1].getY());

            // add all intermediate points as inflection points
            List<APosition> inflectionPoints = new ArrayList<APosition>();
            if (positions.length > 2)
            {
                inflectionPoints.addAll(Arrays.asList(positions).subList(1, positions.length - 1));
            }
            propertiesMap.put("MC_INFLECTIONPOINTS", inflectionPoints.toArray(new APosition[inflectionPoints.size()]));
        }
        if (io_item.getPen() != null)
        {
            propertiesMap.put("MC_PENCOLOR", io_item.getPen().getColor());
            propertiesMap.put("MC_PENSTYLE", io_item.getPen().getStyle());
            propertiesMap.put("MC_PENWIDTH", io_item.getPen().getWidth());
        }
        return propertiesMap;
    }

    /**
     * Models only contribute their background colour as a property.
     */
    private HashMap<String, Object> getPropertiesMapForModel(IModel mdl)
    {
        HashMap<String, Object> propertiesMap = new HashMap<String, Object>();
        propertiesMap.put("MC_BGCOLOR", mdl.getBackgroundColor());
        return propertiesMap;
    }

    /**
     * Reads the current language from database access on every call, so all names and attributes
     * follow whatever language the context holds at that moment.
     */
    private ILanguage getUsedLanguage() throws AAOMException
    {
        return m_TransformationContext.getDbAccess().getLanguage();
    }

    /**
     * Loads the message template for the key from the resource bundle of the GUI locale, fills in
     * the single parameter, and passes the exception to the logger only when one is given.
     */
    private void logError(String resourceKey, String parameter, Exception e)
    {
        String template = AMTExecutionResourceBundle.getBundle(m_TransformationContext.getGUILocale()).getString(resourceKey);
        if (e == null)
            m_TransformationContext.getLogger().logError(ATextHelper.FormatString(template, parameter));
        else
            m_TransformationContext.getLogger().logError(ATextHelper.FormatString(template, parameter), e);
    }

}
