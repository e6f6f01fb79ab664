/*
 * Reads single cell values from a business-object cube and returns them as strings. The
 * constructor resolves the session's locale and its cube component through the static session
 * helpers, then builds one ABOCube that every later call uses. Each lookup wraps its three IOIDs
 * in one-element node id lists, asks the cube for ratio nodes, and reduces the first returned node
 * to a string. destroy has to come last, because it clears the cube that the lookups read.
 */
package com.quadetro.aris.server.bl.logic.bomerge.helper;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI;
import com.quadetro.aris.cltech.common.core.bocube.IBOCubeHelper;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.cube.IBORatioNode;
import com.quadetro.aris.server.bl.logic.bo.cube.logic.ABOCube;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ABOMergeCubeProxy {

    private ABOCube m_Cube;

    public ABOMergeCubeProxy(long dbSession) throws ABOException {

        Locale locale = getLocale(dbSession);

        // A ServerException from fetching the component is rethrown as ABOException code 27, with
        // the original kept as the cause.
        try {
            m_Cube = new ABOCube(getCubeComponent(dbSession), dbSession,
                    locale);
        } catch (ServerException e) {
            throw new ABOException(27L, e);
        }

    }

    private static IBOCubeBI getCubeComponent(long lSessionId)
            throws ServerException {
        // Fetches the session component stored under "BOCUBE" and narrows it to the cube
        // interface.
        return IBOCubeHelper.narrow(getWebComponent(lSessionId, "BOCUBE"));
    }

    private static IArisComponentBI getWebComponent(long lSessionId,
            String componentKeyName) throws ServerException {
        return getSession(lSessionId).getArisComponent(componentKeyName);
    }

    private static ASession getSession(long lSessionId) {
        return ADbSession.getDbSession(lSessionId).getSession();
    }

    public static Locale getLocale(long dbSessionID) {
        return getSession(dbSessionID).getLocale();
    }

    /**
     * After this the field is null, so any further lookup on this instance fails.
     */
    public void destroy() {
        m_Cube.destroy();
        m_Cube = null;
    }

    /**
     * Asks the cube for the ratio nodes of one sheet, KPI and subject combination and discards the
     * returned list.
     */
    public void cacheCubeData(IOID sheetInst, IOID kpiInst, IOID subjectInst) {
        List s = createNodeIdList(sheetInst);
        List k = createNodeIdList(kpiInst);
        List o = createNodeIdList(subjectInst);
        m_Cube.getRatioNodes(s,k,o,false);
    }

    /**
     * Every failure path returns null. The three cube value exceptions print only their message to
     * out, and any other exception prints its stack trace. A missing node gives null. A numeric
     * node gives its numeric value's toString, or null when it has no value. Any other node gives
     * its own toString.
     */
    public String getValue(IOID sheetInst, IOID kpiInst, IOID subjectInst,
            IBOOut out) {
        try {
            IBORatioNode node = (IBORatioNode) m_Cube.getRatioNodes(
                    singletonList(sheetInst), singletonList(kpiInst),
                    singletonList(subjectInst), false).get(0);
            if (node == null)
                return null;
            if (node.isNumericType())
                return (node.getNumericValue() == null) ? null : node
                        .getNumericValue().toString();
            return node.toString();
        } catch (ABOCannotCalculateException e) {
            out.println(e.getMessage());
        } catch (ABOValueOutOfRangeException e) {
            out.println(e.getMessage());
        } catch (ABOValueTypeMismatchException e) {
            out.println(e.getMessage());
        } catch (Exception uue) {
            out.printStackTrace(uue);
        }
        return null;
    }

    /**
     * Unlike createNodeIdList, this list cannot be modified.
     */
    private static List singletonList(IOID oid) {
        return (Collections.singletonList(createVNodeId(oid)));
    }

    private static List createNodeIdList(IOID insts) {
        List arr = new ArrayList(1);
        arr.add(createVNodeId(insts));

        return arr;
    }

    private static VNodeIdImpl createVNodeId(IOID inst) {
        VNodeIdImpl webNodeId = new VNodeIdImpl(inst);
        return webNodeId;
    }

}
