package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
* This struct describes a chart depending on the attributes
* 
* 
*/ 
public final class VChartDef
        implements org.omg.CORBA.portable.IDLEntity
{
    /**
    * Object GUID
    */
    public byte m_Guid[];

    /**
    * Info for the Chart
    */
    public com.quadetro.aris.cltech.server.corba.sysconfig.VBaseInfo m_lstInfo[];

    /**
    * List of numbers of object attributes which correlates to the resulst columns
    */
    public int m_lstAttrTypeNum[];

    /**
    * Object type of the resultset
    */
    public int m_shObjTypeNum;

    /**
    * Number of attribute by which the resultset should be ordered
    */
    public int m_shSortAttribut;

    /**
    * Sort order
    */
    public int m_shSorting;

    /**
    * How the result of the query should be displayed
    */
    public int m_shChartType;

    /**
    * Chart template
    */
    public String m_sChartTemplate;

    /**
     * All fields keep Java defaults: null arrays and string, zero ints.
     */
    public VChartDef()
    {
    }

    /**
     * Arrays and the template are stored by reference, not copied, so later changes made by the
     * caller show through.
     */
    public VChartDef(byte[] Guid, com.quadetro.aris.cltech.server.corba.sysconfig.VBaseInfo[] lstInfo, int[] lstAttrTypeNum, int shObjTypeNum, int shSortAttribut, int shSorting, int shChartType, String sChartTemplate)
    {
        m_Guid = Guid;
        m_lstInfo = lstInfo;
        m_lstAttrTypeNum = lstAttrTypeNum;
        m_shObjTypeNum = shObjTypeNum;
        m_shSortAttribut = shSortAttribut;
        m_shSorting = shSorting;
        m_shChartType = shChartType;
        m_sChartTemplate = sChartTemplate;
    }

    /**
     * Same repository id that VChartDefHelper.id() returns.
     */
    private static final String _ob_id = "IDL:sysconfig/VChartDef:1.0";
}
