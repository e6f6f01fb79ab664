package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * This class represents the CORBA IDL data structure umladvmodelling.VCopyOptions.
 */
public final class VCopyOptions implements org.omg.CORBA.portable.IDLEntity
{

    /**
     * The member targetGroupId of this VCopyOptions. Use the constructor to initialize this member.
     */
    public VSOID targetGroupId;

    /**
     * The member copyRelations of this VCopyOptions. Use the constructor to initialize this member.
     */
    public boolean copyRelations;
    /**
     * Same repository id as VCopyOptionsHelper.id(), so keep the two in step.
     */
    private static final String _ob_id = "IDL:umladvmodelling/VCopyOptions:1.0";
    

    /**
     * This constructor initializes all members of this VCopyOptions to their default values (<code>false</code> for booleans).
     */
    public VCopyOptions()
    {
        // targetGroupId is left null here; only the flag gets an explicit default.
        copyRelations = false;
    }

    /**
     * This constructor initializes all members of this VCopyOptions.
     */
    public VCopyOptions(VSOID _targetGroupId, boolean _copyRelations)
    {
        // The VSOID is stored by reference, not copied.
        targetGroupId = _targetGroupId;
        copyRelations = _copyRelations;
    }

    
}
