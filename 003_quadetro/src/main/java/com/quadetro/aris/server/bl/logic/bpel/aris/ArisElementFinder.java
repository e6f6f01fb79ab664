/*
 * Looks up ARIS object definitions and models for the BPEL logic through AArisElementFinder,
 * always passing the context and GUI locale held by BPELContext and rethrowing AException as
 * BpelException. On top of these raw lookups it resolves a single process model from a name, a
 * start-object GUID, or a GUID read from another model's attribute. The resolvers return null when
 * nothing matches and throw BpelException with the localized MULTIPLE_PROCESS_MODELS.ERR text when
 * more than one candidate is found.
 */
package com.quadetro.aris.server.bl.logic.bpel.aris;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.bl.common.AArisElementFinder;
import com.quadetro.aris.server.bl.logic.bpel.BpelException;
import com.quadetro.aris.server.bl.logic.bpel.properties.BpelResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ArisElementFinder
{
    private ArisElementFinder()
    {
    }


    public static IObjDef getObjDefByGuid(BPELContext bpelCtx, String sGuid)
        throws BpelException
    {
        try {
            // Each raw lookup hands any caught AException to the BpelException constructor, so
            // callers only deal with one exception type.
            return AArisElementFinder.getObjDefByGuid(bpelCtx.getContext(),
                sGuid, bpelCtx.getGuiLocale());
        }
        catch (AException e) {
            throw new BpelException(e);
        }
    }


    public static IModel getModelByGuid(BPELContext bpelCtx, String sGuid)
        throws BpelException
    {
        try {
            return AArisElementFinder.getModelByGuid(bpelCtx.getContext(),
                sGuid, bpelCtx.getGuiLocale());
        }
        catch (AException e) {
            throw new BpelException(e);
        }
    }


    public static IModel getModelByOID(BPELContext bpelCtx, IOID oid)
        throws BpelException
    {
        try {
            return AArisElementFinder.getModelByOID(bpelCtx.getContext(), oid,
                bpelCtx.getGuiLocale());
        }
        catch (AException e) {
            throw new BpelException(e);
        }
    }


    public static List getObjDefsByText(BPELContext bpelCtx, int nTypenum,
        String sSearchText, int nTextSearchOptions) throws BpelException
    {
        try {
            List result = AArisElementFinder.getObjDefsByText(bpelCtx
                .getContext(), nTypenum, sSearchText, nTextSearchOptions,
                bpelCtx.getGuiLocale());
            return result;
        }
        catch (AException e) {
            throw new BpelException(e);
        }
    }


    public static Map getObjDefsByOID(BPELContext bpelCtx, Collection oids)
        throws BpelException
    {
        try {
            Map result = AArisElementFinder.getObjDefsByOID(bpelCtx
                .getContext(), oids, bpelCtx.getGuiLocale());
            return result;
        }
        catch (AException e) {
            throw new BpelException(e);
        }
    }


    public static IObjDef getObjDefByOID(BPELContext bpelCtx, IOID oid)
        throws BpelException
    {
        // Reuses the bulk OID lookup with a one-element collection.
        if (null == oid)
            return null;

        Collection oids = new ArrayList(1);
        oids.add(oid);
        Map objDefMap = getObjDefsByOID(bpelCtx, oids);
        // A null map, an empty map or a map with more than one entry all give null; only exactly
        // one entry is returned.
        if (null == objDefMap || 1 != objDefMap.size())
            return null;

        return (IObjDef) objDefMap.values().iterator().next();
    }


    public static Map getObjDefsByGuid(BPELContext bpelCtx, Collection guids)
        throws BpelException
    {
        try {
            Map result = AArisElementFinder.getObjDefsByGuid(bpelCtx
                .getContext(), guids, bpelCtx.getGuiLocale());
            return result;
        }
        catch (AException e) {
            throw new BpelException(e);
        }
    }


    public static List getModelsByText(BPELContext bpelCtx, int nTypenum,
        String sSearchText, int nTextSearchOptions) throws BpelException
    {
        try {
            List result = AArisElementFinder.getModelsByText(bpelCtx
                .getContext(), nTypenum, sSearchText, nTextSearchOptions,
                bpelCtx.getGuiLocale());
            return result;
        }
        catch (AException e) {
            throw new BpelException(e);
        }
    }


    public static IModel getBpelProcessModelByName(BPELContext bpelCtx,
        String processName) throws BpelException
    {
        // Text search for models of type 188 with search option 1 and the name as text. Zero hits
        // give null, one hit is returned, and two or more throw, so an ambiguous name never
        // silently picks a model.
        List models = getModelsByText(bpelCtx, 188, processName, 1);
        if (models.size() == 0)
            return null;

        if (models.size() == 1)
            return (IModel) models.get(0);

        final String msg = BpelResourceBundle.getBundle(bpelCtx.getGuiLocale())
            .getString("MULTIPLE_PROCESS_MODELS.ERR");
        throw new BpelException(msg);
    }


    public static IModel getBpelProcessModelByProcessStartGuid(
        BPELContext bpelCtx, String sGuid) throws BpelException
    {
        IObjDef processStartDef = getObjDefByGuid(bpelCtx, sGuid);
        // An unknown GUID yields null rather than an exception.
        if (processStartDef == null)
            return null;
        return getBpelProcessModelByProcessStartDef(bpelCtx, processStartDef);
    }


    public static IModel getBpelProcessModelByEpcStartGuid(BPELContext bpelCtx,
        String epcGuid) throws BpelException
    {
        // Finds object definitions of type 18 by a text search for the GUID with search options
        // 3605, then resolves the process model of each one.
        List processStartDefs = getObjDefsByText(bpelCtx, 18, epcGuid, 3605);

        IModel result = null;
        Iterator it = processStartDefs.iterator();
        while (it.hasNext()) {
            IObjDef processStartDef = (IObjDef) it.next();
            IModel processModel = getBpelProcessModelByProcessStartDef(
                bpelCtx, processStartDef);
            // Definitions without a qualifying occurrence are skipped; a second non-null model
            // throws even when it is the same model as the first, because only whether result is
            // still null is checked.
            if (null == processModel)
                continue;
            if (null != result) {
                final String msg = BpelResourceBundle.getBundle(
                    bpelCtx.getGuiLocale())
                    .getString("MULTIPLE_PROCESS_MODELS.ERR");
                throw new BpelException(msg);
            }
            result = processModel;
        }
        return result;
    }


    /**
     * Scans every occurrence of the definition, keeping only object occurrences with symbol 1020
     * placed in a model of type 188. At most one such occurrence is allowed: two of them, even
     * both in one model, raise the multiple-models error, and none gives null.
     */
    private static IModel getBpelProcessModelByProcessStartDef(
        BPELContext bpelCtx, IObjDef processStartDef) throws BpelException
    {
        IModel result = null;

        IOcc[] processStartOccs = processStartDef.getOccs();
        for (int i = 0; i < processStartOccs.length; i++) {
            if (!(processStartOccs[i] instanceof IObjOcc))
                continue;

            IObjOcc processStartOcc = (IObjOcc) processStartOccs[i];
            if (processStartOcc.getSymbolNum() != 1020)
                continue;

            IModel candModel = processStartOcc.getModel();
            if (candModel.getTypeNum() != 188)
                continue;

            if (null != result) {
                final String msg = BpelResourceBundle.getBundle(
                    bpelCtx.getGuiLocale())
                    .getString("MULTIPLE_PROCESS_MODELS.ERR");
                throw new BpelException(msg);
            }
            result = candModel;
        }
        return result;
    }


    public static IModel getBpelProcessModelByEpcGuid(BPELContext bpelCtx,
        String epcGuid) throws BpelException
    {
        IModel epcModel = getModelByGuid(bpelCtx, epcGuid);
        // A GUID that names no model gives null.
        if (epcModel == null)
            return null;
        // Reads attribute 3606 in the database maintenance language; a missing attribute or one
        // that is not a GUID-and-long attribute gives null, otherwise the string form of its
        // stored GUID is looked up as a model GUID.
        IAttrDef processGuidAttr = epcModel.getAttr(3606, bpelCtx.getContext()
            .getDbMaintainanceLanguage());
        if (!(processGuidAttr instanceof IAttrGUIDAndLongDef))
            return null;

        IAttrGUIDAndLongDef processGuidGuidAttr = (IAttrGUIDAndLongDef) processGuidAttr;
        return getModelByGuid(bpelCtx, processGuidGuidAttr.getGUID().toString());
    }


    public static IModel getBpelProcessModelByGuid(BPELContext bpelCtx,
        String sGuid) throws BpelException
    {
        // Plain model lookup by GUID, with no check of the model type.
        return getModelByGuid(bpelCtx,sGuid);
    }



}
