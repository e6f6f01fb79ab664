/*
 * Data struct describing an object definition's variants: two VSOID identifiers, a name, a type
 * number and a variant count. The full constructor assigns each argument directly to its field
 * without copying. The no-argument constructor leaves the references null and the ints zero.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

final public class VObjDefVariantInfo implements IDLEntity
{
    private final static String _ob_id = "IDL:merge/VObjDefVariantInfo:1.0";

    public VSOID m_objDefID;
    public VSOID m_parentGroupID;
    public String m_sName;
    public int m_nTypeNum; 
    public int m_nNumberOfVariants;
       
    public VObjDefVariantInfo()
    {
    }

    public VObjDefVariantInfo(VSOID objDefId, VSOID parentGroupId, String sName, int nTypeNum, int nNumberOfVariants)
    {
       m_objDefID = objDefId;
       m_parentGroupID = parentGroupId;
       m_sName = sName;
       m_nTypeNum = nTypeNum;
       m_nNumberOfVariants = nNumberOfVariants;
    }
}
