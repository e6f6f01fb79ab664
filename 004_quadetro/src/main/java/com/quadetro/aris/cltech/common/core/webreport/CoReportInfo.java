/*
 * Gathers the inputs for one report run: server name, component ID, client and database session
 * IDs, script ID, evaluation locale, selected items, output format and file name, evaluation
 * filter GUID, user data and model graphic parameters. The twelve-argument constructor assigns
 * each parameter to the matching m_ field in declaration order. The no-argument constructor leaves
 * the numbers at 0 and the references null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

public class CoReportInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    static final long serialVersionUID = -625673906714623985L;

    public String	m_sServerName;
    public int	m_nComponentID;
    /**
     * Both session IDs are long and sit next to each other in the constructor, so swapping them
     * compiles without complaint.
     */
    public long	m_nClientSessionID;
    public long	m_nDbSessionID;
    public String	m_sScriptID;
    public String	m_sEvaluationLocale;
    public com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[]	m_aSelectedItems;
    /**
     * A plain int; nothing here limits its range or maps its values.
     */
    public int	m_nOutputFormat;
    public String	m_sOutputFileName;
    public String	m_sEvaluationFilterGUID;
    public com.quadetro.aris.cltech.common.core.webreport.CoUserData[]	m_aUserData;
    public com.quadetro.aris.cltech.common.core.webreportbase.AModelParams	m_modelGraphicParams;

    public CoReportInfo ()
    {
    }

    public CoReportInfo (
                    final java.lang.String sServerName,
                    final int nComponentID,
                    final long nClientSessionID,
                    final long nDbSessionID,
                    final java.lang.String sScriptID,
                    final java.lang.String sEvaluationLocale,
                    final com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfo[] aSelectedItems,
                    final int nOutputFormat,
                    final java.lang.String sOutputFileName,
                    final java.lang.String sEvaluationFilterGUID,
                    final com.quadetro.aris.cltech.common.core.webreport.CoUserData[] aUserData,
                    final com.quadetro.aris.cltech.common.core.webreportbase.AModelParams modelGraphicParams
    )
    {
        // The arrays and m_modelGraphicParams are kept by reference, so the caller's later changes
        // show through this object.
        m_sServerName = sServerName;
        m_nComponentID = nComponentID;
        m_nClientSessionID = nClientSessionID;
        m_nDbSessionID = nDbSessionID;
        m_sScriptID = sScriptID;
        m_sEvaluationLocale = sEvaluationLocale;
        m_aSelectedItems = aSelectedItems;
        m_nOutputFormat = nOutputFormat;
        m_sOutputFileName = sOutputFileName;
        m_sEvaluationFilterGUID = sEvaluationFilterGUID;
        m_aUserData = aUserData;
        m_modelGraphicParams = modelGraphicParams;
    }

    public String _getCLID() {
        return "IDL:webreport/CoReportInfo:1.0";
    }

}
