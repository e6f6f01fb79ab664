/*
 * Holds the extended model-generation options as a CORBA IDL struct with public fields and no
 * behaviour. VModelGenerationOptionsExHelper marshals the fields in declaration order, and
 * VModelGenerationOptionsExConvertor copies them to and from the core type, so a field added here
 * needs matching changes in both.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class VModelGenerationOptionsEx implements org.omg.CORBA.portable.IDLEntity
{
//{{{ Section: 'construction'

    public boolean m_bObjDefModus;
    public boolean m_bOnlyCxnsWithOccs;
    public boolean m_bMultipleOccs;
    public boolean m_bInputCxns;
    /**
     * Depth values are 16-bit shorts, matching the IDL short the helper reads and writes, so they
     * are limited to -32768..32767.
     */
    public short m_nHierarchyDepth;
    /**
     * Both id lists are marshalled as sequences through VSOIDListHelper.
     */
    public VSOID m_lstModels[];
    public VSOID m_lstObjects[];
    public String m_sModelName;
    /**
     * Sent as an IDL long, which is 32 bits like the Java int.
     */
    public int m_nModelType;
    public VSOID m_TargetGroupOID;
    public boolean m_bOpenModel;
    public short m_nExpandModelDepth;
    public short m_nObjDefLinkDepth;
    public short m_nExpandModelDepthProcess;
    public boolean m_bOptimize;
    
	/**
	 * Marshalled through LocaleId_tHelper rather than written directly as a long.
	 */
	public int m_nGUILocaleId;


    /**
     * Leaves the arrays, the name and the target group id null; the convertors and the helper's
     * read fill them afterwards.
     */
    public VModelGenerationOptionsEx() {} // ctor

    /**
     * Constructor setting fields.
     */
    public VModelGenerationOptionsEx(
                 boolean iObjDefModus,
                 boolean iOnlyCxnsWithOccs,
                 boolean iMultipleOccs,
                 boolean iInputCxns,
                 short iHierarchyDepth,
                 VSOID[] iModels,
                 VSOID[] iObjects,
                 java.lang.String iModelName,
                 int iModelType,
                 VSOID iTargetGroupOID,
                 boolean iOpenModel,
                 short iExpandModelDepth,
                 short iObjDefLinkDepth,
                 short iExpandModelDepthProcess,
                 boolean iOptimize,
                 int iGUILocaleId        )
    {
    	
          // The arrays and the VSOID are stored by reference, so later changes to the caller's
          // arrays show through this struct.
          m_bObjDefModus              = iObjDefModus;
          m_bOnlyCxnsWithOccs         = iOnlyCxnsWithOccs;
          m_bMultipleOccs             = iMultipleOccs;
          m_bInputCxns                = iInputCxns;
          m_nHierarchyDepth           = iHierarchyDepth;
          m_lstModels                 = iModels;
          m_lstObjects                = iObjects;
          m_sModelName                = iModelName;
          m_nModelType                = iModelType;
          m_TargetGroupOID            = iTargetGroupOID;
          m_bOpenModel                = iOpenModel;
          m_nExpandModelDepth         = iExpandModelDepth;
          m_nObjDefLinkDepth          = iObjDefLinkDepth;
          m_nExpandModelDepthProcess  = iExpandModelDepthProcess;
          m_bOptimize                 = iOptimize;
          m_nGUILocaleId              = iGUILocaleId;
    }

//}}}
//{{{ Section: 'private'

    private static final String _ob_id = "IDL:modelgeneration/VModelGenerationOptionsEx:1.0";
//}}}

}
