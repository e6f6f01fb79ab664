package com.quadetro.aris.common.method;

/**
 * Result type of IConnectionMethod.getCxnBaseUniqueStyle for a source, a target and a connection
 * base type number.
 */
public enum EnumCxnBaseUniqueStyle
{
    /** When CXS and CXT valued are entries of TBCXSU and TBCXTU, but there is not standard entry with same name than this string is returned. **/
    NONE, 
    
    /** When CXS and CXT valued are same, this string is returned.**/
    STD, 
    
    /** When CXS and CXT valued are entries of TBCXSU and TBCXTU same as SRC or STD.**/
    SRC, 
    
    /** When CXS and CXT valued are entries of TBCXSU and TBCXTU same as TGT or STD. **/
    TGT
}
