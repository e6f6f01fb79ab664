/*
 * Reads an automated activity in the implementation view into the dialog data model.
 * readAttributesFromObjDef fills the description and the represented-by value.
 * readRelationDataInModel first lets the base class read, then appends the occurrences reached
 * over the output and input descriptors. It then looks for a connected partner link occurrence
 * and, if that occurrence carries the descriptor's target symbol, sets it as the service.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IImplementationViewDataHandlerImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModel;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

/**
 * data handler for imple view 
 */ 
public class IAutomatedActivityIVDataHandlerImpl extends IImplementationViewDataHandlerImpl implements IAutomatedActivityIVMethodData
{
    public IAutomatedActivityIVDataHandlerImpl(IExtensionDialogInput macro, IObjOcc objOcc)
    {
        super(macro, objOcc);
    }
       
    protected IStandardDataModel createDataModel(IArisMetaModel metaModel)
    {
        // Passes false as the second constructor flag, where the business-view handler passes
        // true.
        return new IAutomatedActivityDataModelImpl(metaModel, false);
    }  
    
    protected void readAttributesFromObjDef(IStandardDataModel dataModel, IObjDef objDef)
    {
        IAutomatedActivityDataModel aaDataModel = (IAutomatedActivityDataModel)dataModel;
        aaDataModel.setDescription(getAttrValue(objDef, DESCRIPTION_ATN));
        // Unlike the business-view handler, this passes no default for the represented-by
        // attribute, so the value for an unset attribute comes from the base class's
        // getAttrValue_int.
        aaDataModel.setRepresentedBy(getAttrValue_int(objDef, REPRESENTED_BY_ATN));
    }
    
    protected void readRelationDataInModel(IStandardDataModel dataModel, IModel model, IObjDef objDef, IObjOcc objOcc)
    {
        // The base class reads first, and the inputs and outputs below are appended to whatever
        // the model already holds.
        super.readRelationDataInModel(dataModel, model, objDef, objOcc);
                      
        /*
         * bps_aa --> inputs
         * bps_aa --> outputs
         * bps_aa --> partner link (service)
         */
        if ((null != dataModel) && (null != model) && (null != objDef) && (null != objOcc))
        {
            IAutomatedActivityDataModel aaDataModel = (IAutomatedActivityDataModel)dataModel;
            
            // An AMacroException stops the remaining reads and is only printed. The model keeps
            // what was added before the failure, for example inputs but no outputs if the output
            // lookup fails.
            try
            {   
                //input occs of dedicated aa
                IConnectableOcc[] partOccs = AUIDataHelper.getAllConnectedOccsToObjOcc(getDesigner(), model, objOcc, BPEL_AA_TO_INPUT_CXN);
                IObjDefInfo[] inputDefInfos = AUIDataHelper.getObjDefInfos(getDesigner(), partOccs);
                aaDataModel.addInputs(inputDefInfos);
                
                //output occs of dedicated aa
                partOccs = AUIDataHelper.getAllConnectedOccsToObjOcc(getDesigner(), model, objOcc, BPEL_AA_TO_OUTPUT_CXN);
                IObjDefInfo[] outputDefInfos = AUIDataHelper.getObjDefInfos(getDesigner(), partOccs);
                aaDataModel.addOutputs(outputDefInfos);
                
                // get partner link 
                IObjOcc partnerLinkOcc = getPartnerLinkOccFromActivity(objOcc, model);
                // Without a partner link occurrence, the model keeps whatever service it already
                // holds.
                if (null != partnerLinkOcc)
                {
                    int symbolNum = getDesigner().getOrgSymbol(model, partnerLinkOcc);
                    String name = AUIDataHelper.getName(getDesigner(), partnerLinkOcc);
                    
                    //bps_aa --> partnerLink --> Service
                    if (BPEL_AA_TO_PL_CXN.getTargetSTN() == symbolNum)
                    {
                        // Only an occurrence whose original symbol equals the descriptor's target
                        // symbol becomes the service. Its definition is paired with the
                        // occurrence's name.
                        aaDataModel.setService(new IObjDefInfoImpl((IObjDef)getDesigner().getDefinition(partnerLinkOcc), name));
                    }
                }
            }
            catch (AMacroException exp)
            {
              exp.printStackTrace();     
            }
        }
        else
        {
            throw new IllegalArgumentException();
        }        
    }
    
    /**
     * @param actualAutomatedActivityOcc automated activity occurrence to start from
     * @param model model containing the occurrence
     * @return walks on from automated activity occurrence and collect partnerlink occurrence
     * @throws AMacroException
     */
    private IObjOcc getPartnerLinkOccFromActivity(IObjOcc actualAutomatedActivityOcc, IModel model) throws AMacroException
    {
        if (null != actualAutomatedActivityOcc)
        {
            // Finds occurrences connected over the descriptor's connection base type that carry
            // its target symbol. When several match, only the first in the returned array is used.
            IConnectableOcc[] occs = AUIDataHelper.getAllConnectedOccsFromSymbolType(getDesigner(), model, actualAutomatedActivityOcc, 
                    BPEL_AA_TO_PL_CXN.getCxnCBTN(), BPEL_AA_TO_PL_CXN.getTargetSTN());
            if ((null == occs) || (0 == occs.length))
            {
                return null;
            }
            else
            {
                return (IObjOcc)occs[0];
            }
        }
        // A null activity occurrence gives null, the same result as finding no match.
        return null;
    }
}
