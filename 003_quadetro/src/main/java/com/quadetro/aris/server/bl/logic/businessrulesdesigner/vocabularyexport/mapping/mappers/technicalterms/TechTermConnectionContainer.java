package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.technicalterms;

import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.BaseMapper;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.context.MapperContext;
import com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.message.VocabularyExportMessageKind;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Utility class functioning as a container for managing connections between TechTerms. For a specific mapper this class
 * retrieves the connections which can be mapped (includes check if the related other end is mappable), checks for loops
 * in the connections and skips loops in connections.
 * 
 */
public class TechTermConnectionContainer
{

    /**
     * mAllConnectionsIsPartOf contains [List<TechTermConnection>] all resolvable connections of the
     * TechTerm2EClassMapper with TypeNum of "is part of".
     */
    private List<TechTermConnection> mAllConnectionsIsPartOf;

    /**
     * mConnectionsIsPartOf contains [List<TechTermConnection>] the "is part of" connections whose source is the
     * TechTerm2EClassMapper.
     */
    private List<TechTermConnection> mConnectionsIsPartOf;

    /**
     * mAllConnectionsEncompasses contains [List<TechTermConnection>] all resolvable connections of the
     * TechTerm2EClassMapper with TypeNum of "encompasses".
     */
    private List<TechTermConnection> mAllConnectionsEncompasses;

    /**
     * mConnectionsEncompasses contains [List<TechTermConnection>] the "encompasses" connections whose source is the
     * TechTerm2EClassMapper.
     */
    private List<TechTermConnection> mConnectionsEncompasses;

    /**
     * mAllConnectionsHasRelationWith contains [List<TechTermConnection>] all resolvable connections of the
     * TechTerm2EClassMapper with TypeNum of "has relation with".
     */
    private List<TechTermConnection> mAllConnectionsHasRelationWith;

    /**
     * mConnectionsHasRelationWith contains [List<TechTermConnection>] the "has relation with" connections whose source
     * is the TechTerm2EClassMapper.
     */
    private List<TechTermConnection> mConnectionsHasRelationWith;

    /**
     * mAllConnectionsNotSupported contains [List<TechTermConnection>] all resolvable connections of the
     * TechTerm2EClassMapper with a TypeNum which is not supported.
     */
    private List<TechTermConnection> mAllConnectionsNotSupported;

    /**
     * mConnectionsNotSupported contains [List<TechTermConnection>] the not supported connections whose source is the
     * TechTerm2EClassMapper.
     */
    private List<TechTermConnection> mConnectionsNotSupported;

    /**
     * mBaseMapper input parameter for the creation of a messageContainer()
     */
    private BaseMapper mBaseMapper;

    /*
     * Default Constructor checks all connections for consistency and resolves the mappers of their source and target
     * objects. If target or source are not valid, the connections are ignored and an error is reported.
     * 
     * @param techTerm2EClass
     * @param baseMapper
     */
    TechTermConnectionContainer(TechTerm2EClassMapper techTerm2EClass, BaseMapper baseMapper)
    {
        // Preset Members
        mBaseMapper = baseMapper;
        // All eight lists exist before any connection is read, so an object with no connections
        // yields empty lists and findMappableConnections never meets null.
        mAllConnectionsIsPartOf = new ArrayList<TechTermConnection>();
        mConnectionsIsPartOf = new ArrayList<TechTermConnection>();
        mAllConnectionsEncompasses = new ArrayList<TechTermConnection>();
        mConnectionsEncompasses = new ArrayList<TechTermConnection>();
        mAllConnectionsHasRelationWith = new ArrayList<TechTermConnection>();
        mConnectionsHasRelationWith = new ArrayList<TechTermConnection>();
        mAllConnectionsNotSupported = new ArrayList<TechTermConnection>();
        mConnectionsNotSupported = new ArrayList<TechTermConnection>();

        // Get Global Mapper Context to resolve source and target clients
        MapperContext mapperContext = mBaseMapper.getContext();

        // Iterate Through each Connection (IS PART OF, CONTAINS, HAS RELATION) check source and target and get mappers
        for (ICxnDef cxnDef : techTerm2EClass.getObjDef().getCxns())
        {
            // Get connectionEnds, i.e. the target and source of Connections
            IObjDef connectionSource = cxnDef.getSource();
            IObjDef connectionTarget = cxnDef.getTarget();

            // Get mappers for conEnds
            TechTerm2EClassMapper sourceMapper = mapperContext.findTechTerm2EClassMapperByGUIDString(connectionSource.getGUID().toString());
            // Both ends are resolved for every connection, this term's own end included; the
            // connection is kept only if both ends have a technical-term mapper in the context.
            TechTerm2EClassMapper targetMapper = mapperContext.findTechTerm2EClassMapperByGUIDString(connectionTarget.getGUID().toString());

            // 1. Check if sourceMapper && targetMapper are valid|mappable
            if (null != sourceMapper && null != targetMapper)
            {
                // 2. Check for non empty connection attribute rolename (attribute type 25)
                IAttrDef iAttrRoleName = cxnDef.getAttr(25, mBaseMapper.getVocabularyExportManager().getEnvironment()
                        .getDbMaintainanceLanguage());
                // The role name must be a text attribute in the maintenance language; if it is
                // missing or of another kind, a "not specified" error is reported and the
                // connection is dropped.
                if (null != iAttrRoleName && iAttrRoleName instanceof IAttrTextDef)
                {
                    // Get RoleName
                    String roleName = ((IAttrTextDef) iAttrRoleName).getText();
                    // A role name that is present but empty gets its own error and the connection
                    // is dropped as well.
                    if (null != roleName && 0 != roleName.length())
                    {
                        // Get Mappers for source and targets
                        addConnection(techTerm2EClass, cxnDef.getTypeNum(), cxnDef, connectionSource, connectionTarget, sourceMapper, targetMapper, roleName);
                    }
                    else
                    {
                        // TechTermConnectionRole can never be empty
                        mBaseMapper.getMessageContainer().addFormatedMessage(
                                VocabularyExportMessageKind.ERROR,
                                "INVALID_TECH_TERM_CONNECTION_ROLE_NAME.ERR",
                                new String[] { TechTermsUtils.notNullQualifiedDisplayName(sourceMapper.getEClass().getName()),
                                        TechTermsUtils.notNullQualifiedDisplayName(targetMapper.getEClass().getName()), });
                    }
                }
                else
                {
                    // TechTermConnectionRole has to be specified and not be null. If it's not set this connection can't be mapped!
                    mBaseMapper.getMessageContainer().addFormatedMessage(
                            VocabularyExportMessageKind.ERROR,
                            "TECH_TERM_CONNECTION_ROLE_NAME_NOT_SPECIFIED.ERR",
                            new String[] { TechTermsUtils.notNullQualifiedDisplayName(sourceMapper.getEClass().getName()),
                                    TechTermsUtils.notNullQualifiedDisplayName(targetMapper.getEClass().getName()), });
                }
            }
            else
            {
                // TechTerm2EClass objects can't be resolved for its source and target object occurance
                mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "TECH_TERM_RELATIONSHIP_CAN_NOT_BE_MAPPED_MESSAGE.WRG", new String[] { techTerm2EClass.getObjDef().getGUID().toString(), });
            }
        }
    }

    /**
     * Checks the passed connection between sourceTechTerm2EClassMapper and targetTechTerm2EClassMapper for its Cxn type
     * (IS_PART_OF, ENCOMPASSES, HAS_RELATION) and adds the connection to the matching lists.
     * 
     * @param techTerm2EClass
     *            TechTerm2EClassMapper as input as basis for the check if currently passed connection is part of the
     *            sourceTechTerm2EClassMapper
     * @param cxnType
     *            ICxnDef.TypeNum of connection between source and target
     * @param cxnDef
     *            ICxnDef itself
     * @param connectionSource
     *            source of the connection
     * @param connectionTarget
     *            target of the connection
     * @param sourceTechTerm2EClassMapper
     *            source mapper of the connection
     * @param targetTechTerm2EClassMapper
     *            target mapper of the connection
     * @param rolename
     *            role name of the connection
     */
    private void addConnection(final TechTerm2EClassMapper techTerm2EClass, final int cxnType, ICxnDef cxnDef, IObjDef connectionSource, IObjDef connectionTarget, TechTerm2EClassMapper sourceTechTerm2EClassMapper, final TechTerm2EClassMapper targetTechTerm2EClassMapper, final String rolename)
    {
        // Create TechTermConnection with its members
        TechTermConnection techTermCon = new TechTermConnection(cxnDef, connectionSource, connectionTarget, sourceTechTerm2EClassMapper, targetTechTerm2EClassMapper, rolename);

        // "is part of"
        if (404 == cxnType)
        {
            // build up only TechTermConnection if passed techTerm2EClass is the source of the connection,
            if (techTerm2EClass.equals(sourceTechTerm2EClassMapper))
            {
                // The same TechTermConnection instance goes into both lists;
                // getMappableConnections matches cyclic connections by identity and relies on
                // this.
                mConnectionsIsPartOf.add(techTermCon);
            }
            // The "all" lists also take connections where this term is only the target, so cycle
            // detection sees the reverse edge B->A next to A->B.
            mAllConnectionsIsPartOf.add(techTermCon);
        }
        // "encompasses"
        else if (112 == cxnType)
        {
            // Only outgoing connections are mapped from this term; incoming ones are kept solely
            // for cycle detection.
            if (techTerm2EClass.equals(sourceTechTerm2EClassMapper))
            {
                // The passed techTerm2EClass is the source of the connection; build up
                // TechTermConnection
                mConnectionsEncompasses.add(techTermCon);
            }
            mAllConnectionsEncompasses.add(techTermCon);
        }
        // "has relation with"
        else if (111 == cxnType)
        {
            if (techTerm2EClass.equals(sourceTechTerm2EClassMapper))
            {
                // The passed techTerm2EClass is the source of the connection; build up
                // TechTermConnection
                mConnectionsHasRelationWith.add(techTermCon);
            }
            mAllConnectionsHasRelationWith.add(techTermCon);
        }
        else
        {
            // Unsupported types are reported only when this term is the source, so the container
            // of the target term does not report the same connection again.
            if (techTerm2EClass.equals(sourceTechTerm2EClassMapper))
            {
                mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR,
                        // ERROR:
                        "NOT_SUPPORTED_TECH_TERMS_RELATIONSHIP_TYPE.ERR",
                        // PARAMS:
                        new String[] { techTerm2EClass.getObjDef().getGUID().toString(), });
                mConnectionsNotSupported.add(techTermCon);
            }
            // Unsupported connections are collected but findMappableConnections never returns
            // them.
            mAllConnectionsNotSupported.add(techTermCon);
        }
    }

    /**
     * Checks for the informed techTerm2EClassMapper the outgoing connections to mappable targets and skips connections
     * which are part of a cycle.
     * 
     * @param techTerm2EClass
     *            source to be checked
     * @return Map of all valid connections. The key is the connection type number.
     */
    Map findMappableConnections(TechTerm2EClassMapper techTerm2EClass)
    {
        // Raw map: keys are Integer connection type numbers, values are lists of
        // TechTermConnection.
        Map mappableConnections = new HashMap();

        // Find Cycles in TechTerm CxnIsPartOf relations
        List isPartOfConnectionsInCycle = findCycleConnections(techTerm2EClass, mAllConnectionsIsPartOf);
        // Each call reports the cycles again; calling this twice for the same term doubles the
        // error messages.
        for (TechTermConnection techTermCon : ((List<TechTermConnection>) isPartOfConnectionsInCycle))
        {
            mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "CONNECTION_IS_PART_OF_IN_CYCLE.ERR", new String[] { TechTermsUtils.notNullQualifiedDisplayName(techTermCon.getSourceTechTerm2EClass().getEClass().getName()),
                    TechTermsUtils.notNullQualifiedDisplayName(techTermCon.getTargetTechTerm2EClass().getEClass().getName()), });
        }
        // Removes by identity the cyclic connections from this term's outgoing "is part of"
        // connections; both lists hold the same instances.
        List isPartOfMappableConnections = getMappableConnections(mConnectionsIsPartOf, isPartOfConnectionsInCycle);

        // Find Cycles in TechTerm CxnEncompasses relations
        List containsConnectionsInCycle = findCycleConnections(techTerm2EClass, mAllConnectionsEncompasses);

        // Same reporting as for "is part of", with the encompasses error key.
        for (TechTermConnection techTermCon : ((List<TechTermConnection>) containsConnectionsInCycle))
        {
            mBaseMapper.getMessageContainer().addFormatedMessage(VocabularyExportMessageKind.ERROR, "CONNECTION_ENCOMPASSES_IN_CYCLE.ERR", new String[] { TechTermsUtils.notNullQualifiedDisplayName(techTermCon.getSourceTechTerm2EClass().getEClass().getName()),
                    TechTermsUtils.notNullQualifiedDisplayName(techTermCon.getTargetTechTerm2EClass().getEClass().getName()), });
        }
        List containsMappableConnections = getMappableConnections(mConnectionsEncompasses, containsConnectionsInCycle);

        // Keys: 404 = is part of, 112 = encompasses, 111 = has relation with
        mappableConnections.put(Integer.valueOf(404), isPartOfMappableConnections);
        mappableConnections.put(Integer.valueOf(112), containsMappableConnections);
        // "has relation with" is not checked for cycles, and the member list itself goes into the
        // map, so a caller changing it changes this container.
        mappableConnections.put(Integer.valueOf(111), mConnectionsHasRelationWith);

        // The map always holds exactly the keys 404, 112 and 111, each with a non-null list that
        // may be empty.
        return mappableConnections;
    }

    // find the connections that have a "counter-relation", e.g. A->is part of->B && B->is part of->A
    // by iterating over all connections and collecting all such relations
    /**
     * With the certification that the connections within allConnectionsOfTypeXYZ-List are unique only the source
     * object needs check's w\ respect to the TechTerm2EClassMapper-Object!!!
     * 
     * @param techTerm2EClass
     * @param allConnectionsOfType
     * @return the connections starting at techTerm2EClass which have a reverse connection
     */
    private List<TechTermConnection> findCycleConnections(TechTerm2EClassMapper techTerm2EClass,
            List allConnectionsOfType)
    {
        // Only connections whose source is techTerm2EClass end up here, so the result is a subset
        // of the matching outgoing list.
        List connectionsInCycle = new ArrayList();
        // Only direct reverse pairs are found: with A->B and B->A both listed, A's call returns
        // A->B and B's call returns B->A. A longer loop such as A->B->C->A is not found. Cost is
        // quadratic in the list size.
        for (int i = 0; i < allConnectionsOfType.size(); i++)
        {
            // First Level Get Data
            TechTermConnection lvl1Connection = (TechTermConnection) allConnectionsOfType.get(i);
            TechTerm2EClassMapper sourceTechTerm2EClassMapper = lvl1Connection.getSourceTechTerm2EClass();
            // An incoming connection is never flagged here; it is flagged from the container of
            // its own source term.
            if (techTerm2EClass.equals(sourceTechTerm2EClassMapper))
            {
                TechTerm2EClassMapper targetTechTerm2EClassMapper = lvl1Connection.getTargetTechTerm2EClass();

                // Second Level ReCheck connections to find a connection leading back to the source
                for (int j = 0; j < allConnectionsOfType.size(); j++)
                {
                    // Skipping j == i means a single self-connection A->A is not a cycle; it is
                    // flagged only if a second A->A connection is listed.
                    TechTermConnection lvl2Connection = (TechTermConnection) allConnectionsOfType.get(j);
                    // Check for cycle and the restriction that lvl1Connection == lvl2Connection is never the case
                    if (i != j)
                    {
                        // target to source of the first level connection
                        if (lvl2Connection.getSourceTechTerm2EClass().equals(targetTechTerm2EClassMapper) && lvl2Connection.getTargetTechTerm2EClass().equals(sourceTechTerm2EClassMapper) && !connectionsInCycle.contains(lvl1Connection))
                        {
                            // The contains check keeps lvl1Connection once even if several reverse
                            // connections match it.
                            connectionsInCycle.add(lvl1Connection);
                        }
                    }
                }
            }
        }

        return connectionsInCycle;
    }

    /**
     * From the informed incoming list of TechTermConnection's mappableConnections method removes connections which are
     * part of a cycle (informed in cyclicConnections). The return value is a list with the mappable once.
     */
    private List<TechTermConnection> getMappableConnections(List<TechTermConnection> incomingArrayList, List<TechTermConnection> cyclicConnections)
    {
        // Without cycles the input list itself is returned, not a copy.
        if (cyclicConnections.isEmpty())
        {
            return incomingArrayList;
        }
        else
        {
            // Filter all Cycle Connections for existing cycle connections
            List<TechTermConnection> lvl2MappableConnections = new ArrayList();

            Iterator<TechTermConnection> techTermConIter = incomingArrayList.iterator();
            while (techTermConIter.hasNext())
            {
                TechTermConnection tempConnection = techTermConIter.next();
                // Check if connection is in cycle
                boolean inCycle = false;
                Iterator<TechTermConnection> cycleConIter = cyclicConnections.iterator();
                while (cycleConIter.hasNext())
                {
                    TechTermConnection cycleConnection = cycleConIter.next();
                    // Identity, not equals: a connection counts as cyclic only if it is the very
                    // instance added to both lists in addConnection.
                    if (tempConnection == cycleConnection)
                    {
                        inCycle = true;
                        break;
                    }
                }
                // Skip adding to MappableConnections if current elements is part of a CycleConnection
                if (!inCycle)
                {
                    lvl2MappableConnections.add(tempConnection);
                }
            }
            return lvl2MappableConnections;
        }
    }
}
