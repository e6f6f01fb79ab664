/*
 * Converts between AAccessRightsEnum values and the integer bit patterns held in the short fields
 * of VAccessRight. Readers mask a field and pass the result to map(int), which switches on exact
 * bit patterns. Writers fill a new VAccessRight through map(AAccessRightsEnum) and node ids
 * created by ANodeIdFactory. Both map methods use the same pattern table, so each enum that
 * map(AAccessRightsEnum) encodes decodes back to itself.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.accessrights;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IPermissionConstants;

public class AAccessRightsEnumHelper implements IPermissionConstants {
    
    /**
     * Delegates to getSpecific, so only the specific field is read.
     */
    public static final AAccessRightsEnum get(VAccessRight vRight) {
        return getSpecific(vRight);
    }

    public static final AAccessRightsOnObject getAccessRightsOnObject(VAccessRight vRight) {       
        return new AAccessRightsOnObject(getAbsolute(vRight), getSpecific(vRight));        
    }
    
    public static final AAccessRightsOnObject getResponsibilityOnObject(VAccessRight vRight) {
        return new AAccessRightsOnObject(getAbsoluteResponsibility(vRight), getSpecificResponsibility(vRight));         
    }
    
    /**
     * Returns the specific rights.
     */
    public static final AAccessRightsEnum getSpecific(VAccessRight vRight) {
        // The mask 0x87 keeps bits 0x80, 0x04, 0x02 and 0x01 and drops the responsibility bit. For
        // example, 147 (0x93) masks to 131 and yields READ_SUBMIT_WRITE.
        return map(vRight.m_SpecificRight & 0x87);
    }
    
    public static final AAccessRightsEnum getAbsolute(VAccessRight vRight) {
        return map(vRight.m_AbsolutRight & 0x87);
    }
    
    public static final AAccessRightsEnum getSpecificResponsibility(VAccessRight vRight) {
        // Masking with 0x10 leaves only 0 or 16, so this method and getAbsoluteResponsibility
        // return only NONE or BO_RESPONSIBLE.
        return map(vRight.m_SpecificRight & 0x10);
    }
    
    public static final AAccessRightsEnum getAbsoluteResponsibility(VAccessRight vRight) {
        return map(vRight.m_AbsolutRight & 0x10);        
    }
        
    public static final VAccessRight get(IUserBase user, AAccessRightsEnum rights, INodeId node) {
        // The absolute field is written as NONE, which map encodes as 0.
        return get(user, rights, AAccessRightsEnum.NONE, node);
    }
    
    public static final VAccessRight get(IUserBase user, AAccessRightsEnum sRights, AAccessRightsEnum aRights, INodeId node) {
        VAccessRight vRight = new VAccessRight();
        // Both node ids are converted with ANodeIdFactory. The enums go through map and fit in a
        // short, since the largest code is 135.
        vRight.m_UserBaseId = ANodeIdFactory.createVNodeId(user.getId());
        vRight.m_SpecificRight = (short)map(sRights);
        vRight.m_AbsolutRight = (short)map(aRights);       
        vRight.m_ObjectId = ANodeIdFactory.createVNodeId(node);
        return vRight;
    }
           
    private static final AAccessRightsEnum map(int rights) {        
        // Only exact patterns match. A masked value such as 2 or 6, which has write without read,
        // takes the default branch, raises an ADebug assertion and falls back to NONE.
        switch(rights) {
            case 0: return AAccessRightsEnum.NONE;
            case 1: return AAccessRightsEnum.READ;
            case 3: return AAccessRightsEnum.READ_WRITE;
            case 7: return AAccessRightsEnum.READ_WRITE_DELETE;
            case 16: return AAccessRightsEnum.BO_RESPONSIBLE;
            case 64: return AAccessRightsEnum.BO_NONE_RESPONSIBLE;
            case 129: return AAccessRightsEnum.READ_SUBMIT;
            case 131: return AAccessRightsEnum.READ_SUBMIT_WRITE;
            case 135: return AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE; 
            default: { 
                ADebug.Assert(false, "illegal rights combination: " + rights);
                return AAccessRightsEnum.NONE;
            }
        }
    }
    
    /**
     * Compares by name through AAccessRightsEnum.equals. NONE and any unmatched value encode as 0,
     * and a null right throws NullPointerException from the first equals call.
     */
    private static final int map(AAccessRightsEnum right) {
        if(right.equals(AAccessRightsEnum.READ)) {
            return 1;
        }
        else if (right.equals(AAccessRightsEnum.READ_WRITE)) {
            return 3;
        }
        else if (right.equals(AAccessRightsEnum.READ_WRITE_DELETE) ) {
            return 7;
        }
        else if (right.equals(AAccessRightsEnum.BO_RESPONSIBLE)) {
            return 16;
        }
        else if (right.equals(AAccessRightsEnum.BO_NONE_RESPONSIBLE)) {
            return 64;
        }
        else if (right.equals(AAccessRightsEnum.READ_SUBMIT)) {
            return 129;
        }
        else if (right.equals(AAccessRightsEnum.READ_SUBMIT_WRITE)) {
            return 131;
        }        
        else if (right.equals(AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE)) {
            return 135;
        } else {
            return 0;
        }        
    }
    
}
