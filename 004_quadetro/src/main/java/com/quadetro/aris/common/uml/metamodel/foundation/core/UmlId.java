/*
 * Exposes an element's identity as an IOID and an IGUID, plus two string forms of an identifier.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface UmlId {

    IOID getOID();

    IGUID getGUID();

    String getIdString();

    String getUuidString();

}
