package com.quadetro.aris.client.components.wsdlimport.macro.impl.xmlschema;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IDataDescriptionImportMacroResultContainer;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AMacroResultToActionResultAdapter;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ConverterUtils;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.wsdlimport.IXMLSchemaImportActionResult;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

import java.util.List;

/**
 * Macro results of the import of an XML schema.
 */
public class AXMLSchemaImportMacroResultContainerImpl extends AMacroResultToActionResultAdapter
implements IDataDescriptionImportMacroResultContainer {

    private IDatabaseContext dbContext;

    /**
     * The database context is kept so getObjDefs can turn imported object ids into macro objects.
     */
    public AXMLSchemaImportMacroResultContainerImpl(IXMLSchemaImportActionResult actionResult, IDatabaseContext dbContext) {

        super(actionResult);
        this.dbContext = dbContext;
    }


    public IXMLSchemaImportActionResult getActionResult() {

        return (IXMLSchemaImportActionResult) super.getActionResult();

    }

    public IModel getUMLClassDiagram() {

        // Returns null when the action result holds no class diagram id.
        return getModel(getActionResult().getClassDiagram());
    }

    public IObjDef[] getSchemas() {

        // The imported schema element ids are converted as objects of the schema ARIS type.
        return getObjDefs(getActionResult().getImportedSchemaElements(), XSDTypes.Schema.getArisType());
    }

    public IDatabaseContext getDbContext() {

        return dbContext;
    }

    /**
     * creates the macro model for a given node id
     * @param iNodeId = node id of the model
     * @return the macro model, or null if no id is given
     */
    protected IModel getModel(INodeId iNodeId) {

        if (iNodeId == null ) {
            return null;
        }
        return (IModel) AMacroObjectFactory.createObject(iNodeId);
    }

    /**
     * creates the macro objects for the given object ids
     * @param list = object id list
     * @return the macro objects of the id list
     */
    protected IObjDef[] getObjDefs(List<IOID> list, int typeNum) {

        List lst = ConverterUtils.fromIOIDsToObjDefs(list, typeNum, getDbContext());
        // Copies into a typed array because the converter returns a raw list. An empty list gives
        // an empty array, not null, and the copy is skipped.
        IObjDef[] retval = new IObjDef[lst.size()];
        if (retval.length != 0) {
            System.arraycopy(lst.toArray(new IObjDef[0]), 0, retval, 0, lst.size());
        }
        return retval;
    }
}
