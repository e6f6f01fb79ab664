package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class DMSSearchType implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = 2814504551496802197L;

    private static DMSSearchType[] values_ = new DMSSearchType[4];

    private int value_;
    
    public static final int _FILENAME = 0;

    public static final DMSSearchType FILENAME = new DMSSearchType(
        _FILENAME);

    public static final int _TAG = 1;

    public static final DMSSearchType TAG = new DMSSearchType(
        _TAG);

    public static final int _CONTENT = 2;

    public static final DMSSearchType CONTENT = new DMSSearchType(
        _CONTENT);

    public static final int _ALL = 3;

    public static final DMSSearchType ALL = new DMSSearchType(
        _ALL);

    protected DMSSearchType(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    } 

    public static DMSSearchType from_int(int value)
    {
        if (value<values_.length) 
        {
            return values_[value];
        }
        throw new IllegalArgumentException("Value ("+ value + ") out of range");
    }
}
