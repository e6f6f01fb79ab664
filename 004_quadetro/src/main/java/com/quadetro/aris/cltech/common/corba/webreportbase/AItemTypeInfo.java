package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * CORBA struct pairing a numeric item type with its name. Field order matches
 * AItemTypeInfoHelper's read and write.
 */
public final class AItemTypeInfo implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:webreportbase/AItemTypeInfo:1.0";
    /** 
	Item Type to be returned.
	*/
    public int nItemType;
    /**  
	Name of the item type
	*/
    public String sItemTypeName;

    public AItemTypeInfo()
    {
    } // ctor

    public AItemTypeInfo(int __nItemType, String __sItemTypeName)
    {
        nItemType = __nItemType;
        sItemTypeName = __sItemTypeName;
    } // ctor

} // class AItemTypeInfo
