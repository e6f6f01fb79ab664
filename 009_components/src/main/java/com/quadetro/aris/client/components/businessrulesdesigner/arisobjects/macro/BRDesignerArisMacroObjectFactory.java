/*
 * Builds the macro-layer implementations of the business rules designer's ARIS wrapper types
 * behind IBRDesignerArisObjectFactory, one method per wrapper kind. Groups, models and languages
 * are built from a node ID. The database wrapper is built from that node ID's database context.
 * Object definitions and occurrences wrap existing IObjDef and IObjOcc instances. Each call
 * returns a new wrapper, and the factory keeps no state between calls.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.IBRDesignerArisObjectFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Class that creates instances of ARISModels, ARISGroup, ARISObjDef , DatabaseContext and
 * ARISObjOcc classes
 * 
 * 
 */
public final class BRDesignerArisMacroObjectFactory implements IBRDesignerArisObjectFactory
{
    @Override
    public BRDesignerArisMacroGroup createBRDesignerArisGroup(INodeId nodeID)
    {
        return new BRDesignerArisMacroGroup(nodeID);
    }

    @Override
    public BRDesignerArisMacroModel createBRDesignerArisModel(INodeId nodeID)
    {
        return new BRDesignerArisMacroModel(nodeID);
    }

    @Override
    public BRDesignerArisMacroDatabase createBRDesignerArisDatabase(INodeId nodeID)
    {
        // Unlike the other node-based methods, only the node's database context reaches the
        // wrapper, so a null nodeID fails here with a NullPointerException rather than inside a
        // constructor.
        return new BRDesignerArisMacroDatabase(nodeID.getDatabaseContext());
    }

    @Override
    public BRDesignerArisMacroObjDef createBRDesignerArisObjDef(IObjDef iObjDef)
    {
        return new BRDesignerArisMacroObjDef(iObjDef);
    }

    @Override
    public BRDesignerArisMacroObjOcc createBRDesignerArisObOcc(IObjOcc iObjOcc)
    
    {
        return new BRDesignerArisMacroObjOcc(iObjOcc);
    }
    
    @Override
    public BRDesignerArisMacroLanguage createBRDesignerArisLanguage(INodeId id)
    {
        return new BRDesignerArisMacroLanguage(id);
    }
}
