package com.quadetro.age.common.constants;

/**
 * The method's attribute types that the process engine reads from repository objects.
 */
public enum AAttrTypeTblEnum implements IAttrTypeTbl
{
    AT_NAME(1),
    AT_TXT(54),
    AT_SUBJ(493),
    AT_CYCLE_TIME_AVG(1462),
    AT_BPMN_TIMEDATE(2140),
    AT_BPMN_TIMECYCLE(2141),
    AT_ENCODING(3677);

    private final int m_num;

    private AAttrTypeTblEnum(int num)
    {
        m_num = num;
    }

    public String getName()
    {
        return name();
    }

    public int getNum()
    {
        return m_num;
    }
}
