/*
 * Turns an input stream into a new model in the target group: the stream is parsed into a
 * whiteboard object model, which a fresh AASWhiteboardModelBuilder then maps into lanes and
 * objects.
 */
package com.quadetro.aris.server.bl.logic.arisalign.importer.whiteboard;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.builder.AASWhiteboardModelFactory;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.bl.logic.arisalign.AASModelInfo;
import com.quadetro.aris.server.bl.logic.arisalign.importer.AASImporter;

import java.io.InputStream;

public class AASWhiteboardImporter extends AASImporter {
    
    public AASWhiteboardImporter() {
        
    }
    
    @Override
    public IModel doImport(IGroup targetGroup, InputStream alignModel, AASModelInfo modelInfo) {
        IASWhiteboardModel whiteboardModel = AASWhiteboardModelFactory.createFactory().readModel(alignModel);
        // A new builder per import, since the builder keeps the group, method and locale of the
        // current import in fields.
        AASWhiteboardModelBuilder builder = new AASWhiteboardModelBuilder();
        IModel targetModel = builder.createModel(whiteboardModel, targetGroup, modelInfo);
        return targetModel;
    }
}
