package com.quadetro.aris.server.bl.logic.age.umc;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.age.model.validation.IError;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEException;
import com.quadetro.aris.server.bl.logic.age.server.service.AProcessValidator;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.umc.types.Organigram;
import com.quadetro.aris.umc.ws.AUMCOrganigramAccess;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Hands the users, roles and units of organigram models to the user management (UMC) at the given
 * endpoint. Each model is read into an organigram; before (re)deployment the organigrams are
 * validated together, and findings that fail the validation are returned instead of deploying.
 * A refusal of the UMC is thrown as UmcException.
 */
class AOrganigramManager implements IOrganigramManager
{
    private interface IUMCCall
    {
        void call(AUMCOrganigramAccess access, Collection<Organigram> organigrams) throws AAGEException;
    }

    public List<IError> deployOrganigrams(Collection<IGUID> organigramGuids, IArisDbSession session, String umcEndpoint)
        throws AAGEException
    {
        return handOver(organigramGuids, session, umcEndpoint, true, new IUMCCall()
        {
            public void call(AUMCOrganigramAccess access, Collection<Organigram> organigrams) throws AAGEException
            {
                access.deployOrganigrams(organigrams);
            }
        });
    }

    public List<IError> redeployOrganigrams(Collection<IGUID> organigramGuids, IArisDbSession session, String umcEndpoint)
        throws AAGEException
    {
        return handOver(organigramGuids, session, umcEndpoint, true, new IUMCCall()
        {
            public void call(AUMCOrganigramAccess access, Collection<Organigram> organigrams) throws AAGEException
            {
                access.redeployOrganigrams(organigrams);
            }
        });
    }

    public List<IError> undeployOrganigrams(Collection<IGUID> organigramGuids, IArisDbSession session, String umcEndpoint)
        throws AAGEException
    {
        return handOver(organigramGuids, session, umcEndpoint, false, new IUMCCall()
        {
            public void call(AUMCOrganigramAccess access, Collection<Organigram> organigrams) throws AAGEException
            {
                access.undeployOrganigrams(organigrams);
            }
        });
    }

    /**
     * No GUIDs means nothing to do and no findings.
     */
    private List<IError> handOver(Collection<IGUID> organigramGuids, IArisDbSession session, String umcEndpoint,
        boolean validate, IUMCCall call) throws AAGEException
    {
        if (organigramGuids == null || organigramGuids.isEmpty())
        {
            return Collections.emptyList();
        }
        List<Organigram> organigrams = new ArrayList<Organigram>();
        for (IGUID guid : organigramGuids)
        {
            organigrams.add(new AOrganigramParser().parseOrganigram(guid, session));
        }
        List<IError> findings = new ArrayList<IError>();
        if (validate)
        {
            AProcessValidator validator = new AProcessValidator(null, organigrams);
            boolean valid = validator.validateModel();
            findings.addAll(validator.getErrors());
            if (!valid)
            {
                return findings;
            }
        }
        call.call(new AUMCOrganigramAccess(umcEndpoint), organigrams);
        return findings;
    }
}
