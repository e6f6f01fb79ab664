package com.quadetro.aris.cltech.common.core.bomerge;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

/**
 * Every method may throw ServerException. Session ids travel as plain long values, while sheets,
 * set definitions and templates are passed as VNodeId. checkRulesForIds is the exception: it takes
 * both sheet ids as plain longs. mergeSheets and checkRules get their session ids from the
 * m_DBSessionId fields of the matrix's source and target. copyRules takes separate source and
 * target session ids. mergeSheets returns an IProgressBI handle, not a result value.
 */
public interface IBOMergeBI
extends IArisWebComponentBI
{

    /**
     *         MergeSheets
     *         
     *         合并Sheets。
     *         
     *         @param matrix as BOMergeMatrix
     *         @param param as BOMergeParam
     *         @return IProgressBI
     *         @exception ServerException
     */
    public IProgressBI mergeSheets(VBOMergeMatrix matrix, VBOMergeParam param) throws ServerException;
    
    /**
     *         创建Sheet
     *         CreateSheet
     *         
     *         @param dbSessionId
     *         @param sourceId
     *         @param templateId as VNodeID
     *         @param targetName as string
     *         @return VNodeId
     *         @exception ServerException
     */
    public VNodeId createSheet(long dbSessionId, VNodeId sourceId ,VNodeId templateId,String targetName) throws ServerException;

    /**
     *         创建SetInstance
     *         
     *         在给定的数据库会话中，在给定的Sheet中创建一个SetInstance。
     *         
     *         @param dbSessionId
     *         @param sheetId
     *         @param name
     *         @param setDefId
     *         @return VNodeId
     *         @exception ServerException
     * 
     */
    public VNodeId createSetInstance(long dbSessionId, VNodeId _sheetId, String _name, VNodeId _setDefId) throws ServerException;

    /**
     * 规则验证
     * checkRules
     *         
     * 验证源和目标Sheet之间的规则匹配。
     *         
     * @param matrix as BOMergeMatrix
     * @return boolean
     * @exception ServerException
     */
    public boolean checkRules(VBOMergeMatrix matrix) throws ServerException;

    /**
     * 规则验证
     * checkRulesForIds
     *         
     * 验证源和目标Sheet之间的规则匹配。
     *         
     * @param sheetId
     * @param targetSheetId
     * @return boolean
     * @exception ServerException
     */
    public boolean checkRulesForIds(long sheetId, long targetSheetId) throws ServerException;

    /**
     *         获取Dimensions
     *         
     *         @param dbSessionId
     *         @return BODimensions
     *         @exception ServerException
     */
    public VBODimensions getDimensions(long dbSessionId) throws ServerException;

    /**
     *         GetSheetsAndSetsForDB
     *         
     *         在给定的数据库中返回Sheets和SetDefs。
     *         
     * @param dbSessionId
     * @return BOSetDefDataList
     * @exception ServerException
     */
    public VBOSetDefData[] getSheetsAndSetsForDB(long dbSessionId) throws ServerException;

    /**
     * GetSheetsForSet
     *         
     * 返回给定setDefId的Sheets。
     * 
     * @param dbSessionId
     * @param setDefId
     * @return BOSetDefDataList
     * @exception ServerException
     */
    public VBOSetDefData[] getSheetsForSet(long dbSessionId, VNodeId setDefId) throws ServerException;

    /**
     * 复制规则
     * @param sourcesSessionId
     * @param targetsSession
     * @param sheets
     * @return BOSheetIdRulesIdList
     * @throws ServerException
     */
    public VBOSheetIdRulesId[] copyRules(long sourcesSessionId, long targetsSession, VNodeId[] sheets) throws ServerException;
    
}
