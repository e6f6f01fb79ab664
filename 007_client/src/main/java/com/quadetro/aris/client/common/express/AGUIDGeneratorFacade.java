/*
 * Hands out new GUIDs from one generator shared by the whole class, created at class load with a
 * fixed name and the client temp directory.
 */
package com.quadetro.aris.client.common.express;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.utils.guidgen.AGUID;
import com.quadetro.utils.guidgen.AGUIDGenerator;

public class AGUIDGeneratorFacade {
    
    private static AGUIDGenerator s_generator = new AGUIDGenerator("express.guids", AClientPath.getTempDir());
    
    public static AGUID newGUID() {
        return s_generator.createNewGUID();
    }
}
