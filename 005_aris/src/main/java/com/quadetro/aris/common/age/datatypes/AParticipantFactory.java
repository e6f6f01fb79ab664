/*
 * Builds participants from designer object occurrences. The definition's GUID becomes the
 * participant id, a string attribute gives the name, and the definition's type number is mapped
 * onto a participant type. The type mapping is exposed separately, so callers can convert either a
 * definition or a raw type number.
 */
package com.quadetro.aris.common.age.datatypes;

import com.quadetro.age.um.ParticipantType;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;

import org.apache.commons.lang.StringUtils;

public class AParticipantFactory {


    // type number of the attribute the participant name is read from
    public static final int AT_PARTICIPANT_NAME = 1;

    public static AParticipant participantFromObjOcc(IDesignerObjOcc designerObjOcc) {
        String guid = designerObjOcc.getDesignerObjDef().getGUID().toExtendedString();
        // A blank GUID yields null instead of an id, because AParticipantId rejects blank values.
        if (StringUtils.isNotBlank(guid)) {
            AParticipantId participantId = new AParticipantId(guid, AParticipantId.IdType.GUID);
            // The attribute value serves as both technical and display name through the
            // three-argument constructor.
            String participantString = ADFMethod.getStringAttribute(designerObjOcc, AT_PARTICIPANT_NAME);
            ParticipantType participantType = getAGEParticipantType(designerObjOcc.getDesignerObjDef());
            return new AParticipant(participantId, participantString, participantType);
        }
        return null;
    }

    public static ParticipantType getAGEParticipantType(IDesignerObjDef objDef) {
        // -1 stands for a missing definition and falls through to the default case below.
        int objTypeNum = -1;
        if (objDef != null) {
            objTypeNum = objDef.getTypeNum();
        }

        ParticipantType type = objectTypeToOrgStructureType(objTypeNum);

        return type;
    }

    public static ParticipantType objectTypeToOrgStructureType(int objectTypeNum) {
        ParticipantType resultType;
        switch (objectTypeNum) {
            case 43:
            case 128:
                resultType = ParticipantType.ORG_UNIT;
                break;
            case 45:
            case 78:
                resultType = ParticipantType.ROLE;
                break;
            case 46:
                resultType = ParticipantType.USER;
                break;
            // Every unlisted number, including -1, maps to ORG_UNIT, so the method never returns
            // null.
            default:
                resultType = ParticipantType.ORG_UNIT;
                break;
        }
        return resultType;
    }
}
