/*
 * Finds the organizational-chart models linked to a dataflow organigram symbol. The symbol's
 * string value is parsed as participant groups, then as participants, then as a single participant
 * group. Every participant's Id value becomes a GUID of an object definition. Each definition is
 * loaded and its occurrences in type-1 models are collected into one set. Unparseable values,
 * missing parts or missing Ids, and definitions the repository cannot find all end in error 378.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.diagram.dataflow.helper;

import com.quadetro.age.AARISGUIDRef;
import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.common.datamodeling.AParticipantsUtils;
import com.quadetro.age.common.datamodeling.activity.gen.Id;
import com.quadetro.age.common.datamodeling.activity.gen.Participant;
import com.quadetro.age.common.datamodeling.activity.gen.ParticipantGroup;
import com.quadetro.age.common.datamodeling.activity.gen.ParticipantGroups;
import com.quadetro.age.common.datamodeling.activity.gen.Participants;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;
import com.quadetro.aris.server.bl.logic.age.datasource.repository.AAGESourceHelper;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBException;

public class ADFOrganigramSymbolHelper {

    public static Collection<IARISGUIDRef> findRelatedOrganigrams(final String organigramSymbolValue,
            final ADFElementType type,
            final IArisContext context,
            final IBPMNObject object) throws AAGETransformationException {
        // A set, so a chart reached through several participants, or through duplicate participant
        // Ids, appears only once.
        final Set<IARISGUIDRef> organigramModels = ACollections.newSet();

        // GUIDs are resolved one after another. The first one that fails stops the whole search,
        // and no partial result is returned.
        for (final IARISGUIDRef organigramObjDefGuid : fetchOrgElementGUIDs(organigramSymbolValue, type, object)) {
            organigramModels.addAll(getOrganigramModelsByDefinition(organigramObjDefGuid, context, object));
        }

        return organigramModels;
    }

    private static List<IARISGUIDRef> fetchOrgElementGUIDs(final String organigramSymbolValue,
            final ADFElementType type,
            final IBPMNObject object) throws AAGETransformationException {
        try {
            // result can either be participants or participant group(s)
            final ParticipantGroups participantGroups = AParticipantsUtils.participantGroupsFromString(
                    organigramSymbolValue);

            if (participantGroups != null) {
                return fetchOrgElementGUIDs(participantGroups, object);
            }

            final Participants participants = AParticipantsUtils.participantsFromString(organigramSymbolValue);
            if (participants != null) {
                return fetchOrgElementGUIDs(participants, object);
            }

            final ParticipantGroup participantGroup = AParticipantsUtils.participantGroupFromString(
                    organigramSymbolValue);
            if (participantGroup != null) {
                return fetchOrgElementGUIDs(participantGroup, object);
            }

            throw ADFHelper.newDFException(378, object);
        } catch (final JAXBException e) {
            throw ADFHelper.newDFException(378, object);
        }
    }

    /**
     * Flattens every group's participants into one list in group order. Duplicates are kept here
     * and removed only by the caller's set.
     */
    private static List<IARISGUIDRef> fetchOrgElementGUIDs(final ParticipantGroups participantGroups,
            final IBPMNObject object) throws AAGETransformationException {
        if (participantGroups == null) {
            throw ADFHelper.newDFException(378, object);
        }

        final List<IARISGUIDRef> guids = ACollections.newList();

        // The generated list is cast through the raw type to reach the typed element list.
        for (final ParticipantGroup group : (List<ParticipantGroup>) (List) participantGroups.getParticipantGroup()) {
            guids.addAll(fetchOrgElementGUIDs(group, object));
        }

        return guids;
    }

    private static List<IARISGUIDRef> fetchOrgElementGUIDs(final ParticipantGroup participantGroup,
            final IBPMNObject object) throws AAGETransformationException {
        if (participantGroup == null) {
            throw ADFHelper.newDFException(378, object);
        }

        final List<IARISGUIDRef> guids = ACollections.newList();
        // A group with no participants element fails with 378 via the null check of the
        // participants overload.
        guids.addAll(fetchOrgElementGUIDs(participantGroup.getParticipants(), object));

        return guids;
    }

    /**
     * An empty participants element yields an empty list, so that symbol contributes no models
     * without raising an error.
     */
    private static List<IARISGUIDRef> fetchOrgElementGUIDs(final Participants participants, final IBPMNObject object)
        throws AAGETransformationException {
        if (participants == null) {
            throw ADFHelper.newDFException(378, object);
        }

        final List<IARISGUIDRef> guids = ACollections.newList();

        for (final Participant participant : (List<Participant>) (List) participants.getParticipant()) {
            guids.add(fetchGUID(participant, object));
        }

        return guids;
    }

    private static IARISGUIDRef fetchGUID(final Participant participant, final IBPMNObject object)
        throws AAGETransformationException {
        final Id id = participant.getId();
        if (id == null) {
            throw ADFHelper.newDFException(378, object);
        }

        // The Id value is taken as an extended GUID string and is not checked against the
        // repository here. That check happens when the definition is loaded.
        return AARISGUIDRef.fromExtString(id.getIdValue());
    }

    private static List<IARISGUIDRef> getOrganigramModelsByDefinition(final IARISGUIDRef organigramObjDefGuid,
            final IArisContext context,
            final IBPMNObject object) throws AAGETransformationException {
        final List<IARISGUIDRef> models = ACollections.newList();
        // The GUID reference is turned back into a repository GUID so the object definition can be
        // loaded through the context.
        final IGUID objDefId = new AArisGUIDFactory().createGUID(organigramObjDefGuid.getExtString());

        try {
            final IObjDef objDef = AAGESourceHelper.loadObjDef(objDefId, context);

            // Occurrences without a model, or in a model of any other type number, are skipped. A
            // definition placed on no chart therefore contributes an empty list.
            for (final IOcc occ : objDef.getOccs()) {
                final IModel model = occ.getModel();
                if (model != null && model.getTypeNum() == 1) { // 1 = organizational chart
                    models.add(AARISGUIDRef.fromExtString(model.getGUID().toExtendedString()));
                }
            }

            return models;
        } catch (final AAGETransformationException ex) {
            // Sub-code 313 from loading the definition is reported as 378 for this object. Any
            // other sub-code is rethrown unchanged.
            if (313 == ex.getSubCode()) {
                throw ADFHelper.newDFException(378, object);
            } else {
                throw ex;
            }
        }
    }
}
