/*
 * Keeps a map from OID to report object for one database session, so repeated requests for an OID
 * reuse the wrapper already built. createObject and createSubjects both read and fill this map,
 * and the cache itself is handed to each ABOSubject and ABOGroup it builds. Subjects missing from
 * the map are loaded in one batch. Each load runs inside an anonymous ABOExecuter whose execute
 * loads an object net, releases the transaction and then extracts the result. Any throwable from
 * that run is rethrown unchanged.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOTypeNameManager;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.bl.logic.boreport.ABOReportExtension;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.ISetInstance;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.ITreeSubject;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

final class ABOObjectCache
{
    /**
     * Raw map from IOID to ABOReportObject; nothing in this class removes entries, so it grows for
     * the lifetime of the cache.
     */
    private HashMap m_cachedObjs;
    private ABORoot m_aboRoot;
    private long m_iDbSessionId;
    private ABOTypeNameManager m_TypeMap;

    public ABOObjectCache(long iDbSessionId, ABOTypeNameManager argTypeMap, ABORoot aboRoot)
    {
        m_cachedObjs = new HashMap();
        m_aboRoot = null;
        m_iDbSessionId = iDbSessionId;
        m_aboRoot = aboRoot;
        m_TypeMap = argTypeMap;
    }

    public ABOReportObject createObject(IBOObject obj)
        throws AULException, ServerException
    {
        // A hit returns the existing wrapper even if obj is a different instance with the same
        // OID; a miss builds a new wrapper and stores it.
        ABOReportObject newObj = (ABOReportObject)m_cachedObjs.get(obj.getOID());
        if(newObj == null)
        {
            newObj = createReportObject(obj);
            cacheObject(newObj);
        }
        return newObj;
    }

    private ABOReportObject createReportObject(IBOObject obj)
        throws AULException, ServerException
    {
        // The wrapper class is chosen only by the OID's table ID, and the object is cast to the
        // matching interface; any ID other than the four listed throws a RuntimeException.
        switch(obj.getOID().getTableID())
        {
        case 25: // '\031'
            return new ABOSubject((ITreeSubject)obj, this, m_aboRoot);

        case 62: // '>'
            return new ABODimension((ISheet)obj);

        case 55: // '7'
            return new ABOKPI((IKPIDef)obj, m_aboRoot);

        case 44: // ','
            return new ABOGroup((ISetInstance)obj, this, m_aboRoot);
        }
        throw new RuntimeException("create report object: unknown item kind");
    }

    /**
     * Cached subjects come first in the result, in input order, followed by newly loaded ones. If
     * loading fails, the error is logged and only the subjects filled so far, including the cached
     * hits, are returned.
     */
    public ABOSubject[] createSubjects(IOID oids[])
    {
        ABOSubject result[] = new ABOSubject[0];
        // Sized for the case where every OID yields one subject; i counts filled slots, first for
        // cache hits and then for loaded subjects. For example, with oids [A,B,C] and only A
        // cached, copyArray holds A, notCached is [B,C], and after two subjects load, i is 3.
        ABOSubject copyArray[] = new ABOSubject[oids.length];
        int i = 0;
        LinkedList notCached = new LinkedList();
        for(int j = 0; j < oids.length; j++)
        {
            ABOReportObject cachedObj = (ABOReportObject)m_cachedObjs.get(oids[j]);
            if(cachedObj != null)
            {
                copyArray[i++] = (ABOSubject)cachedObj;
                continue;
            }
            // An uncached OID listed twice is queued twice, while a cached OID listed twice is
            // copied twice.
            notCached.add(oids[j]);
        }

        try
        {
            ITreeSubject treesub[] = null;
            // The layout check picks the loader; the layout variant passes two extra integer
            // parameters. A loader runs even when notCached is empty.
            if(ABOReportExtension.hasLayout(m_iDbSessionId))
                treesub = loadSubjects(m_iDbSessionId, notCached);
            else
                treesub = loadSubjectsWithoutFolder(m_iDbSessionId, notCached);
            for(int j = 0; j < treesub.length; j++)
            {
                ABOSubject newObj = new ABOSubject(treesub[j], this, m_aboRoot);
                copyArray[i++] = newObj;
                // Each loaded subject is cached as soon as it is built, so subjects built before a
                // failure stay in the map.
                cacheObject(newObj);
            }

            result = new ABOSubject[i];
            // Trims the result to the filled slots, dropping unused trailing nulls.
            System.arraycopy(copyArray, 0, result, 0, i);
        }
        catch(Exception e)
        {
            ADebug.printStackTrace(e);
            result = new ABOSubject[i];
            System.arraycopy(copyArray, 0, result, 0, i);
        }
        return result;
    }

    /**
     * A later put with the same OID replaces the earlier entry.
     */
    private void cacheObject(ABOReportObject obj)
    {
        m_cachedObjs.put(obj.getOID(), obj);
    }

    public String getTypeName(int typeid)
    {
        // Resolution is delegated entirely to the type map given to the constructor.
        return m_TypeMap.getNameFromId(typeid);
    }

    private static ITreeSubject[] loadSubjects(long dbSessionID, final List listToLoad)
        throws ServerException
    {
        try
        {
            return (ITreeSubject[])(new ABOExecuter(dbSessionID)
            {

                protected Object execute()
                    throws AULException
                {
                    // The same OID array is both the load parameter and the key list used to pick
                    // the subjects out of the loaded net.
                    IOID treeSubjects[] = ABLHelper.copyListToParam(listToLoad);
                    IBOObjectNet result = loadObjectNet(1, 26002, new AUCParam[] {
                        new AUCParamOIDArray(treeSubjects), new AUCParamInt(1), new AUCParamInt(3)
                    });
                    // The transaction is released before extraction, so extraction works on the
                    // net already loaded.
                    releaseTransaction();
                    return ABOReportExtension.extractTreeSubjects(result, treeSubjects);
                }

            }).run();
        }
        catch(Throwable t)
        {
            // Catching Throwable and passing it to rethrow lets checked exceptions other than
            // ServerException leave unwrapped.
            throw rethrow(t);
        }
    }

    private static ITreeSubject[] loadSubjectsWithoutFolder(long dbSessionID, final List listToLoad)
        throws ServerException
    {
        try
        {
            return (ITreeSubject[])(new ABOExecuter(dbSessionID)
            {

                protected Object execute()
                    throws AULException
                {
                    IOID treeSubjects[] = ABLHelper.copyListToParam(listToLoad);
                    IBOObjectNet result = loadObjectNet(1, 26005, new AUCParam[] {
                        new AUCParamOIDArray(treeSubjects)
                    });
                    releaseTransaction();
                    // Same sequence as loadSubjects, but the load call takes only the OID array.
                    return ABOReportExtension.extractTreeSubjects(result, treeSubjects);
                }

            }).run();
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Loads a net for one subject together with the given sheets and KPIs and returns its ratio
     * nodes as sheets; the result is not cached.
     */
    static ISheet[] getExtendetData(long dbSessionID, final IOID p_Sbj, final IOID p_Sheets[], final IOID p_KPIs[])
        throws ServerException
    {
        try
        {
            return (ISheet[])(new ABOExecuter(dbSessionID)
            {

                protected Object execute()
                    throws AULException
                {
                    IBOObjectNet tmpNet = loadObjectNet(1, 26008, new AUCParam[] {
                        new AUCParamOID(p_Sbj), new AUCParamOIDArray(p_Sheets), new AUCParamOIDArray(p_KPIs)
                    });
                    releaseTransaction();
                    return ABOReportExtension.extractRatioNodes(tmpNet);
                }

            }).run();
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable x)
        throws T
    {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) x;
    }
}
