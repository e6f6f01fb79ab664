/*
 * Carries the result of an mtexecution run as a plain CORBA IDL struct: result messages, target
 * model GUIDs, an error code and a byte array, all public fields with no logic. The no-argument
 * constructor leaves every field at its Java default, null or 0, and the four-argument one stores
 * the given values.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

/**
 * ADT VMTExecutionReturn.
 */

public final class VMTExecutionReturn implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Repository id of the IDL struct; nothing in this class reads it.
     */
    private static final String _ob_id = "IDL:mtexecution/VMTExecutionReturn:1.0";

    //=== public members =======================================================

    public VResultMessage messages[];
    public VGUID m_TargetModelGuids[];
    public int m_errorCode;
    public byte m_byteArrayZipArchive[];

    //=== constructors =========================================================

    /**
     * Constructor.
     */
    public VMTExecutionReturn()
    {
        // empty
    }

    /**
     * Constructor.
     */
    public VMTExecutionReturn(VResultMessage[] messages, 
                              VGUID[] m_TargetModelGuids, 
                              int m_errorCode, 
                              byte[] m_byteArrayZipArchive)
    {
        // Arrays, including the byte array, are stored by reference and not copied, so later
        // changes through the caller's arrays show up here.
        this.messages = messages;
        this.m_TargetModelGuids = m_TargetModelGuids;
        this.m_errorCode = m_errorCode;
        this.m_byteArrayZipArchive = m_byteArrayZipArchive;
    }

}
