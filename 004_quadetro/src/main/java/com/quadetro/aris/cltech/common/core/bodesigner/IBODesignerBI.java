/*
 * Declares a web component contract, extending IArisWebComponentBI, whose every method takes a
 * session id first and may throw ServerException. Callers get an implementation through
 * IBODesignerHelper.narrow and receive the symbol, subject and node-id arrays defined in this
 * package.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public interface IBODesignerBI extends IArisWebComponentBI {
    public VOldSymbolInfo[] getAllSymbols(long sessionId) throws ServerException;

    /**
     * Same call shape as getAllSymbols, but returns VSymbolInfo, which adds the m_orthognal and
     * m_LineWidth fields to the older VOldSymbolInfo layout.
     */
    public VSymbolInfo[] getAllSymbolsEx(long sessionId) throws ServerException;

    public VSubjectInfo[] getSubjectInfos(long sessionId, VNodeId[] subjectIds) throws ServerException;

    public VNodeId[] getSiblings(long sessionId, VNodeId nodeId, VNodeId[] nodeIds, boolean flag) throws ServerException;

    public VNodeId getAnalysisGroup(long sessionId, VNodeId nodeId) throws ServerException;

    public VSubjectItem[] searchSubjects(long sessionId, VNodeId[] firstIds, VNodeId[] secondIds, VNodeId[] thirdIds, boolean flag) throws ServerException;
}
