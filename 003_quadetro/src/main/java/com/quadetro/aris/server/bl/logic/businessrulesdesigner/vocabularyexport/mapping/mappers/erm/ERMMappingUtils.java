package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.MappableARISObjectTypes;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.MappingUtils;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.connection.ERMConnection;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.erm.connection.ERMConnectionEnd;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.AMappableArisObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableArisObjectContainer;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.objects.MappableERMObject;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.utils.ObjectIdentifier;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.ecore.EEnumLiteral;

/**
 * Utilities class for the mapper which implement the mapping from ARIS to Ontology Editor and Knowledge Manager.
 * The class is a collection of useful methods for data retrieval, common checks and error/warning messaging.
 */
public final class ERMMappingUtils extends MappingUtils
{
    /**
     * Checks if the model object definition with a given type passed as a parameter is one of
     * the supported ERM object types.
     *
     * @param objDef
     *            The objectDefinition to be checked.
     * @return True if the object definition passed as a parameter is one of the supported ERM object types; False otherwise.
     */
    public static boolean isMappableERMObjType(IObjDef objDef)
    {
        // Null is accepted and gives false.
        return (null != objDef && MappableARISObjectTypes.containsMappableERMObjectType(objDef.getTypeNum()));
    }

    /**
     * Checks if the model object occurrence with a definition, which object definition has a type passed as a parameter, is one of
     * the supported ERM object occurrence types.
     *
     * @param occurrence
     *            The glossary object occurrence to be checked.
     * @return True if the glossary object occurrence is one of the supported ERM object types; False otherwise.
     */
    public static boolean isMappableERMObjType(IObjOcc occurrence)
    {
        if (null != occurrence)
        {
            // An occurrence whose definition is not an IObjDef is not mappable.
            IDefinition definition = occurrence.getDefinition();
            if (definition instanceof IObjDef)
                return isMappableERMObjType((IObjDef) definition);
        }
        return false;
    }

    /**
     * Checks if the connection definition is model connection definition type with supported model connection definition type.
     *
     * @param connection
     *            The connection definition to be checked.
     * @return True if the connection definition is a supported model connection definition type; False otherwise.
     */
    public static boolean isErmOrIeEntity2EntityConnection(ICxnDef connection)
    {
        return (isErmEntity2EntityConnection(connection) || isIeEntity2EntityConnection(connection));
    }

    /**
     * Checks if the connection definition is model ERM connection definition type.
     *
     * @param connection
     *            The connection definition to be checked.
     * @return True if the connection definition is ERM connection definition type; False otherwise.
     */
    public static boolean isErmEntity2EntityConnection(ICxnDef connection)
    {
        // Unlike the object type checks, this and the other connection type checks require a
        // non-null connection.
        return (103 == connection.getTypeNum());
    }

    /**
     * Checks if the connection definition is model IE connection definition type.
     *
     * @param connection
     *            The connection definition to be checked.
     * @return True if the connection definition is IE connection definition type; False otherwise.
     */
    public static boolean isIeEntity2EntityConnection(ICxnDef connection)
    {
        return (194 == connection.getTypeNum());
    }

    /**
     * Checks if the given connections represents a valid ERM generalization or not.
     * Invalid ERM generalization can be a valid ERM generalization part of recursive generalization
     * or ERM generalization which source entity is both subtype and supertype of other ERM entity.
     * 
     * @param connection the checked generalization (as ERMConnection)
     * @return true if the ERM generalization is valid, otherwise false 
     */
    public static boolean isValidGeneralization(ERMConnection connection)
    {
        // Counts target ends of the opposite kind. A subtype source needs at least one supertype
        // end and a supertype source needs at least one subtype end; any other source connection
        // type is reported valid.
        int cnt = 0;
        if (isSubtypeConnection(connection.getSourceConnection()))
        {
            for (ERMConnectionEnd end : connection.getTargetConnectionEnds())
            {
                if (isSupertypeConnection(end.getConnection()))
                    cnt++;
            }
            // An empty target end list fails here, because cnt stays 0.
            if (cnt == 0)
                return false;
        }
        else if (isSupertypeConnection(connection.getSourceConnection()))
        {
            for (ERMConnectionEnd end : connection.getTargetConnectionEnds())
            {
                if (isSubtypeConnection(end.getConnection()))
                    cnt++;
            }
            if (cnt == 0)
                return false;
        }

        return true;
    }

    /**
     * Checks if the given connection represents an entity of a n-ary relation.
     * 
     * @param cxn the checked connection
     * @return true if the given connection represents an entity of a n-ary relation, otherwise false
     */
    public static boolean isNaryRelation(ICxnDef cxn)
    {
        // Cheap early exit: three incoming connections of any type are needed before counting. The
        // connection passed in is not itself tested, and its target must be non-null.
        ICxnDef[] incomingCxns = cxn.getTarget().getIncomingCxns();
        if (incomingCxns.length < 3)
            return false;

        int cnt = 0;
        for (ICxnDef incomingCxn : incomingCxns)
        {
            if (isErmEntity2EntityConnection(incomingCxn))
                cnt++;
            // Returns at the third incoming ERM entity-to-entity connection, e.g. 5 incoming with
            // 3 matching gives true without scanning the rest.
            if (cnt > 2)
                return true;
        }

        return false;
    }

    /**
     * Checks if the given connection represents a multiple inheritance.
     * 
     * @param connection the checked connection
     * @return true if the given connection represents a multiple inheritance, otherwise false
     */
    public static boolean isMultipleInheritance(ICxnDef connection)
    {
        // Only asserts; the target of the connection must also be non-null.
        ADebug.Assert(null != connection, "The given ICxnDef parameter can not be null!");
        ICxnDef[] incomingCxns = connection.getTarget().getIncomingCxns();
        int cnt = 0;

        for (ICxnDef incomingCxn : incomingCxns)
        {
            if (isSupertypeConnection(incomingCxn))
                cnt++;
            // Returns as soon as a second supertype connection enters the same target.
            if (cnt > 1)
                return true;
        }

        return false;
    }

    /**
     * Checks if there is a recursive generalization connected with the given ERM entity.
     *
     * @param source     the start ERM entity
     * @param current    the current ERM entity - if null, the start ERM entity is used
     * @param checked    the list of checked connections
     * @return true if there is a recursive generalization connected with the given ERM entity, otherwise false
     */
    public static boolean isInRecursiveGeneralization(IObjDef source, IObjDef current, List<ICxnDef> checked)
    {
        // A null current means the search starts at source.
        if (null == current)
            current = source;

        for (ICxnDef currentCxn : current.getCxns())
        {
            if (ERMMappingUtils.isSubtypeConnection(currentCxn))
            {
                // The checked list holds the generalization connections on the current path.
                // A connection met again on that path closes a cycle and reports true.
                if (checked.contains(currentCxn))
                    return true;

                checked.add(currentCxn);

                ERMConnection generlization = ERMMappingUtils.getERMConnection(current, currentCxn);
                if (ERMMappingUtils.isValidGeneralization(generlization))
                    for (ERMConnectionEnd targetGeneralization : generlization.getTargetConnectionEnds())
                    {
                        // getERMConnection can list the source entity itself as a target end when
                        // it has another connection into the same target, so ends that share the
                        // source GUID are skipped.
                        if (!(generlization.getSourceEntity().getGUID().equals(targetGeneralization.getEntity().getGUID())))
                            if (ERMMappingUtils.isSupertypeConnection(targetGeneralization.getConnection()))
                            {
                                // A reference check, so the start entity itself is never reported;
                                // only a later entity whose supertype end leads back to the source
                                // ends the search.
                                if (source != current && targetGeneralization.getEntity().equals(source))
                                    // the source entity is in recursive generalization and there is another connected entity which refer to him
                                    return true;
                                if  (ERMMappingUtils.isInRecursiveGeneralization(source, targetGeneralization.getEntity(), checked))
                                    return true;
                            }
                    }
                checked.remove(currentCxn);
            }
        }

        return false;
    }

    /**
     * Searches all correctly defined ARIS objects from the ancestors (generalization) of the given ERM object.
     *
     * @param source the ERM object which ancestors are searched
     * @param mapper the mapper calling this util method
     *
     * @return all correctly defined ARIS objects from the ancestors (generalization) of the given ERM object
     */
    public static List<AMappableArisObject> findAncestorMappableArisObjectsForERMObject(IObjDef source, BaseMapper mapper, MappableArisObjectContainer objects)
    {
        List<ICxnDef> checked = new ArrayList<ICxnDef>();

        // Source is passed as both start and current, so the search begins at the entity itself.
        // On a hit an error is recorded and an empty list is returned, so callers never receive
        // ancestors from a recursive hierarchy.
        if (ERMMappingUtils.isInRecursiveGeneralization(source, source, checked))
        {
            mapper.getMessageContainer().addMessage(VocabularyExportMessageKind.ERROR, "ERM_RECURSIVE_GENERALIZATION.ERR");
            checked.clear();
            // recursive generalizations should not be taken into account
            return new ArrayList<AMappableArisObject>();
        }

        // The collecting pass starts with a fresh list, so it does not stop at the first
        // connection.
        checked = new ArrayList<ICxnDef>();

        return findAncestorMappableArisObjectsForERMObject(source, mapper, objects, checked);
    }

    /**
     * Searches all correctly defined ARIS objects from the ancestors (generalization) of the given ERM object.
     *
     * @param source the ERM object which ancestors are searched
     * @param mapper the mapper calling this util method
     * @param checked    the list of checked generalization connections
     *
     * @return all correctly defined ARIS objects from the ancestors (generalization) of the given ERM object
     */
    private static List<AMappableArisObject> findAncestorMappableArisObjectsForERMObject(IObjDef source, BaseMapper mapper,
            MappableArisObjectContainer objects, List<ICxnDef> checked)
    {
        List<AMappableArisObject> value = new ArrayList<AMappableArisObject>();

        for (ICxnDef cxn : source.getCxns())
        {
            if (ERMMappingUtils.isSubtypeConnection(cxn))
            {
                ERMConnection generlization = ERMMappingUtils.getERMConnection(source, cxn);
                // A repeated connection returns the list built so far and abandons the remaining
                // connections of this entity, which keeps the walk finite.
                if (checked.contains(cxn))
                    // recursive generalization - stop it
                    return value;
                
                checked.add(cxn);

                // An invalid generalization adds one error per connection; the loop goes on with
                // the entity's other connections.
                if (!ERMMappingUtils.isValidGeneralization(generlization))
                    mapper.getMessageContainer().addMessage(VocabularyExportMessageKind.ERROR, "ERM_ILLEGAL_GENERALIZATION_DEFINITION.ERR");
                else
                {
                    for (ERMConnectionEnd targetGeneralization : generlization.getTargetConnectionEnds())
                    {
                        // Skips ends that are the source entity itself, for the same reason as in
                        // isInRecursiveGeneralization.
                        if (!(generlization.getSourceEntity().getGUID().equals(targetGeneralization.getEntity().getGUID())))
                            if (ERMMappingUtils.isSupertypeConnection(targetGeneralization.getConnection()))
                            {
                                // Ancestors not present in the given container use the
                                // two-argument constructor with false; the rest use the
                                // one-argument form.
                                if (!objects.contains(targetGeneralization.getEntity()))
                                    value.add(new MappableERMObject(targetGeneralization.getEntity(), false));
                                else
                                    value.add(new MappableERMObject(targetGeneralization.getEntity()));

                                // Depth first, so each parent is followed directly by its own
                                // ancestors, e.g. A under B under C gives [B, C]. Two different
                                // connections leading to the same ancestor add it twice.
                                value.addAll(findAncestorMappableArisObjectsForERMObject(targetGeneralization.getEntity(), mapper, objects, checked));
                            }
                    }
                }
            }
        }
        return value;
    }

    /**
     * Retrieves all entity, relationship and enumeration object definitions from an ERM or IE model object passed as a parameter.
     *
     * @param model
     *            The model object from which the ERM object definitions should be retrieved.
     * @return All entity, relationship and enumeration object definitions founded in the model object passed as a parameter.
     */
    public static List<MappableERMObject> getAllMappableArisObjectsFromERMModel(IModel model, BaseMapper mapper)
    {
        List<MappableERMObject> result = new ArrayList<MappableERMObject>();

        // A model that is neither ERM nor IE yields an empty list.
        if (ObjectIdentifier.isERMModel(model, mapper.getVocabularyExportManager().getEnvironment().getArisOmEnvironment())
                || ObjectIdentifier.isIEModel(model, mapper.getVocabularyExportManager().getEnvironment().getArisOmEnvironment()))
        {
            IObjOcc[] objOccs = model.getObjOccs();
            // The list follows occurrences, not definitions, so a definition with several
            // occurrences in the model is added once per occurrence.
            for (IObjOcc occ : objOccs)
            {
                IDefinition def = occ.getDefinition();
                if (def instanceof IObjDef)
                {
                    IObjDef objDef = (IObjDef) def;
                    if (ERMMappingUtils.isMappableERMObjType(objDef))
                    {
                        result.add(new MappableERMObject(objDef));

                        if (ObjectIdentifier.isERMorIEEntity(objDef))
                        {
                            // Enumerations from the entity's assigned attribute allocation
                            // diagrams are added directly after the entity.
                            List<IObjDef> enumObjDefinitions = getAllERMEnumerationFromAttrAllocDiagram(objDef.getAssignedModels());
                            for (IObjDef enumDef : enumObjDefinitions)
                                result.add(new MappableERMObject(enumDef));
                        }
                    }
                    else if (isERMAttributeOrphan(objDef))
                    {
                        // attribute type 1 is the name
                        IAttrTextDef name = (IAttrTextDef) objDef.getAttr(1, mapper.getVocabularyExportManager()
                                .getEnvironment().getDbMaintainanceLanguage());
                        // A missing name attribute gives an empty string in the warning rather
                        // than null.
                        String attrDef = null == name ? "" : name.getText();
                        mapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.WARRNING, "ERM_ATTRIBUTES_NOT_ASSIGNED_TO_ENTITY.WRG", new String[]{attrDef});
                    }

                }
            }
        }

        return result;
    }

    /**
     * Checks if an ERM attribute definition is orphan, i.e. it is not assigned to an ERM entity.
     * @param def The ERM attribute model definition to be checked.
     * @return True if the ERM attribute model definition is orphan; False otherwise.
     */
    public static boolean isERMAttributeOrphan(IObjDef def)
    {
        boolean isOrphan= false;
        // Non-attribute definitions are never orphans.
        if (ObjectIdentifier.isERMAttribute(def))
        {
            int attribute2Entity = 0;
            // Only outgoing connections count. An attribute whose sole link to an entity is
            // incoming is reported as orphan.
            ICxnDef[] connections = def.getOutgoingCxns();
            for (ICxnDef connection : connections)
                if (ObjectIdentifier.isERMConnectionTargetEntity(connection))
                    attribute2Entity++;
            
            if (0 == attribute2Entity)
                isOrphan = true;
        }
        return isOrphan;
    }

    /**
     * Retrieves all ERM or IE cluster object definitions from an ERM or IE model object passed as a parameter.
     *
     * @param model
     *            The model object from which the cluster object definitions should be retrieved.
     * @return All cluster object definitions founded in the model object passed as a parameter.
     */
    public static List<IObjDef> getAllERMClusterFromERMModel(IModel model, BaseMapper mapper)
    {
        List<IObjDef> result = new ArrayList<IObjDef>();

        if (ObjectIdentifier.isERMModel(model, mapper.getVocabularyExportManager().getEnvironment().getArisOmEnvironment())
                || ObjectIdentifier.isIEModel(model, mapper.getVocabularyExportManager().getEnvironment().getArisOmEnvironment()))
        {
            IObjOcc[] objOccs = model.getObjOccs();
            for (IObjOcc occ : objOccs)
            {
                // Same model check and per-occurrence duplicates as
                // getAllMappableArisObjectsFromERMModel.
                if (ObjectIdentifier.isERMorIECluster(occ))
                    if (occ.getDefinition() instanceof IObjDef)
                        result.add((IObjDef) occ.getDefinition());
            }
        }

        return result;
    }

    /**
     * Searches in the passed as a parameter models for all ERM Enumeration object definitions.
     *
     * @param models
     *            The models to be searched for ERM Enumeration object definitions.
     * @return All ERM Enumeration objects defined in the passed as a parameter models.
     */
    static List<IObjDef> getAllERMEnumerationFromAttrAllocDiagram(IModel[] models)
    {
        List<IObjDef> result = new ArrayList<IObjDef>();
                
        // A null array gives an empty list; an empty array does the same through the loop.
        if (null == models)
            return result;

        for (IModel model : models)
        {
            if (ObjectIdentifier.isERMorIEAttributeAllocationDiagram(model))
            {
				IObjOcc[] objOccs = model.getObjOccs();
				for (IObjOcc occ : objOccs)
					if (ObjectIdentifier.isERMEnumeration(occ))
						if (occ.getDefinition() instanceof IObjDef)
							result.add((IObjDef) occ.getDefinition());
            }
        }

        return result;
    }

    /**
     * Retrieves an instance of IE Connection object from an IE connection object passed as a parameter to this method.
     *
     * @param entity
     *            The entity to be connected with the passed as a parameter connection.
     * @param cxnDef
     *            The connection definition with source/target entity with some of which the connection to be created.
     * @return An instance of IEConnection object with entities from the passed as parameters connection.
     */
    public static ERMConnection getIEConnection(IObjDef entity, ICxnDef cxnDef)
    {
        ERMConnection result = new ERMConnection(entity, cxnDef, true);

        IObjDef entity2Connect = cxnDef.getTarget();
        // Takes the far end of the connection. For a connection from an entity to itself, the
        // source is used, so the entity becomes its own target end.
        if (entity.getGUID().equals(entity2Connect.getGUID()))
            entity2Connect = cxnDef.getSource();

        // When the far end is not an ERM or IE entity, the result has no target end.
        if (ObjectIdentifier.isERMorIEEntity(entity2Connect))
            result.addTargetConnectionEnd(entity2Connect, cxnDef);

        return result;
    }

    /**
     * Retrieves an instance of ERM Connection object from an ERM connection object passed as a parameter to this method.
     *
     * @param entity
     *            The entity to be connected with the passed as a parameter connection.
     * @param cxnDef
     *            The connection definition with source/target entity with some of which the connection to be created.
     * @return An instance of ERMConnection object with entities from the passed as parameters connection.
     */
    public static ERMConnection getERMConnection(IObjDef entity, ICxnDef cxnDef)
    {
        ERMConnection result = new ERMConnection(entity, cxnDef, false);

        // The target ends are the sources of the other connections entering cxnDef's target.
        // cxnDef itself, null sources and non-entities are left out.
        ICxnDef[] connsToBeChecked = cxnDef.getTarget().getIncomingCxns();
        for (ICxnDef connToCheck : connsToBeChecked)
        {
            IObjDef connSourceObject = connToCheck.getSource();
            if (!connToCheck.equals(cxnDef) && null != connSourceObject && ObjectIdentifier.isERMorIEEntity(connSourceObject))
                    result.addTargetConnectionEnd(connSourceObject, connToCheck);
        }

        return result;
    }


    /**
     * Retrieves ARIS model objects assigned to an ARIS object definition, defined as a parameter of type ERM Cluster.
     *
     * @param cluster
     *            The ARIS object definition for which the assigned models are requested.
     * @param mapper
     *            The mapper which calls this util method.
     * @param supported
     *            Returns only supported models.
     * @return ARIS models assigned to the parameter defined as ERM Cluster.
     */
    public static List<IModel> getAssignedModelsFromERMCluster(IObjDef cluster, BaseMapper mapper, boolean supported)
    {
        List<IModel> result = new ArrayList<IModel>();
        IModel[] assignedModels = cluster.getAssignedModels();

        ArisOmEnvironment environment = mapper.getVocabularyExportManager().getEnvironment().getArisOmEnvironment();
        for (IModel modelToBeChecked : assignedModels)
        {
            // In supported mode each unsupported model adds its own warning and is dropped;
            // otherwise every assigned model is returned.
            if (supported)
            {
                if (ObjectIdentifier.isSupportedModel(modelToBeChecked, environment))
                    result.add(modelToBeChecked);
                else
                    mapper.getMessageContainer().addMessage(VocabularyExportMessageKind.WARRNING, "NOT_SUPPORTED_MODEL_ASSIGNED_TO_CLUSTER.WRG");
            }
            else
                result.add(modelToBeChecked);
        }

        return result;
    }

    /**
     * Checks if a definition of type ERM Cluster has no assigned models.
     *
     * @param object
     *            The glossary object to be checked.
     * @return True if the ERM Cluster definition has no assigned models; False otherwise.
     */
    public static boolean isClusterWithoutAssignedModels(IObjDef object)
    {
        // Requires a non-null cluster.
        return (0 == object.getAssignedModels().length);
    }

    /**
     * Checks if the connection definition is one of the supported ERM or IE connection definition types.
     * The client is responsible to insure the connection is already checked for its source and target entity objects,
     * until here such a check like this - isGlossaryTermConnection(ICxnDef cxnDef)
     * - is not performed.
     *
     * @param connection
     *            The connection definition to be checked.
     * @return True if the connection definition is one of the supported ERM or IE connection definition types; False otherwise.
     */
    public static boolean isEntityAttributeConnection(ICxnDef connection)
    {
        int connectionType = connection.getTypeNum();
        // True for any of three connection type numbers; the source and target objects are not
        // examined.
        if (78 == connectionType || 79 == connectionType || 80 == connectionType)
            return true;
        else
            return false;
    }

    /**
     * Checks if the connection definition is model connection definition generalization.
     *
     * @param connection
     *            The connection definition to be checked.
     * @return True if the connection definition is a generalization connection definition; False otherwise.
     */
    public static boolean isSubtypeConnection(ICxnDef connection)
    {
        return (76 == connection.getTypeNum());
    }

    /**
     * Checks if the connection definition is model connection definition specialization.
     *
     * @param connection
     *            The connection definition to be checked.
     * @return True if the connection definition is a specialization connection definition; False other.
     */
    public static boolean isSupertypeConnection(ICxnDef connection)
    {
        return (77 == connection.getTypeNum());
    }
    
    /**
     * Sorts enumeration literals of a given list lexicographically.
     * 
     * @param literals
     *            The literals stored in a list to be sorted lexicographically.
     */
    public static void sortEnumerationLiteralsLexicographically(List literals)
    {

        // A null list is ignored.
        if (null == literals)
            return;
        
        Comparator literalsComparator = new Comparator() {
            public int compare(Object o1, Object o2)
            {
                EEnumLiteral eLiteral0 = (EEnumLiteral) o1;
                EEnumLiteral eLiteral1 = (EEnumLiteral) o2;
                // String.compareTo orders by UTF-16 code unit and is case sensitive, so "Zeta"
                // sorts before "alpha".
                return eLiteral0.getName().compareTo(eLiteral1.getName());
            }
        };

        try
        {
            // A non-literal element or a null name throws inside the comparator. That error is
            // only logged, so the caller gets no signal and the final order is not guaranteed.
            Collections.sort(literals, literalsComparator);
        }
        catch (Exception ex)
        {
            ADebug.println("Unexpected error in the BusinessRulesDesigner!");
        }
    }
    
    /**
     * Retrieves a well formatted/readable display name for ARIS objects' display name passed as a parameter to this method.
     * A GUID is returned enclosed in <>, a non-empty string is returned as it is, anything else gives "<untitled>".
     * 
     * @param displayName
     *            The objects ARIS display name to be retrieved.
     * @return Well formatted objects name, either passed as a parameter, its GUID in <> or "<untitled>".
     */
    public static String getQualifiedDisplayName(Object displayName)
    {
        // An IGUID is wrapped in angle brackets. Empty strings, null and any other type give
        // "<untitled>", e.g. "" becomes "<untitled>".
        if (null != displayName && displayName instanceof IGUID)
            return "<" + displayName.toString() + ">";
        else if (null != displayName && displayName instanceof String && 0 < ((String)displayName).length())
            return (String) displayName;
        else
            return "<untitled>";
    }
}
