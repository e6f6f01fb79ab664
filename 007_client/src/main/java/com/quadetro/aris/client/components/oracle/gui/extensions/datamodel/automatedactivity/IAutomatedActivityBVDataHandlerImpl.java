package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IBusinessViewDataHandlerImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IStandardDataModel;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;

import java.awt.Point;

/**
 * data handler for business view 
 * 
 */
public class IAutomatedActivityBVDataHandlerImpl extends IBusinessViewDataHandlerImpl implements IAutomatedActivityBVMethodData
{
  public IAutomatedActivityBVDataHandlerImpl(IExtensionDialogInput macro, IObjOcc objOcc)
  {
    super(macro, objOcc);
  }

  protected int getSymbolNum()
  {
    return AA_SYMBOL_NUM;
  }

  protected IStandardDataModel createDataModel(IArisMetaModel metaModel)
  {
    return new IAutomatedActivityDataModelImpl(metaModel, true);
  }  
  
  protected void readAttributesFromObjDef(IStandardDataModel dataModel, IObjDef objDef)
  {
      IAutomatedActivityDataModel aaDataModel = (IAutomatedActivityDataModel)dataModel;
      aaDataModel.setDescription(getAttrValue(objDef, DESCRIPTION_ATN));
      // Unlike the implementation view handler, this read passes REPR_ABSTRACT_AVT as a third
      // argument.
      aaDataModel.setRepresentedBy(getAttrValue_int(objDef, REPRESENTED_BY_ATN, REPR_ABSTRACT_AVT));
      // operation attribute
      aaDataModel.setOperation(getAttrValue(objDef, 3646));
  }
  
  protected void readRelationDataInModel(IStandardDataModel dataModel, IModel model, IObjDef objDef, IObjOcc objOcc)
  {
      // All four arguments must be non-null, otherwise IllegalArgumentException is thrown and
      // nothing is read.
      if ((null != dataModel) && (null != model) && (null != objDef) && (null != objOcc))
      {
          IAutomatedActivityDataModel aaDataModel = (IAutomatedActivityDataModel)dataModel;
          // If a step fails, the remaining steps are skipped, but inputs already added stay in the
          // model.
          try
          {
               //get incoming connections
              IBaseCxnOcc[] connections = getDesigner().getIncomingCxns(model, objOcc);
              
              //get service occurrence
              if (null == aaDataModel.getService() || null == aaDataModel.getService().getObjDef())
              {
                  // The service is only looked up when the model has none or its service has no
                  // definition, so a service already set is kept.
                  IConnectableOcc[] serviceOccs = AUIDataHelper.getAllConnectedObjOccsFromCxns(getDesigner(), model, connections, AA_TO_AST_CXN);
                  // If nothing is connected, this yields a placeholder with a null definition
                  // rather than null.
                  aaDataModel.setService(getFirstObjDefInfos(serviceOccs));
              }
              
              //get input occurrence
              IConnectableOcc[] inputOccs = AUIDataHelper.getAllConnectedObjOccsFromCxns(getDesigner(), model, connections, AA_TO_INPUT_CXN);                         
              IObjDefInfo[] inputDefInfos = AUIDataHelper.getObjDefInfos(getDesigner(), inputOccs);
              // addInputs appends, so reading twice into the same model lists each input twice.
              aaDataModel.addInputs(inputDefInfos);
              
              //get  output occurrence OUTPUT
              IConnectableOcc[] outputOccs = AUIDataHelper.getAllConnectedOccsToObjOcc(getDesigner(), model, objOcc, AA_TO_OUTPUT_CXN);
              // Outputs come from connections between the two occurrences, not from the incoming
              // connections used for service and inputs.
              IObjDefInfo[] outputDefInfos = AUIDataHelper.getObjDefInfos(getDesigner(), outputOccs);             
              aaDataModel.addOutputs(outputDefInfos);
          }
          catch (AMacroException exp)
          {
             // relation data stays as far as it could be read
          }
      }
      else
      {
          throw new IllegalArgumentException();
      }
  }
  
  /**
   * returns first of objDefInfos  or empty ObjDefinfo if array is empty
   * @param occs occurrences to read the definitions from
   * @return first definition info or an empty one
   * @throws AMacroException
   */
  private IObjDefInfo getFirstObjDefInfos(IConnectableOcc[] occs) throws AMacroException
  {
      IObjDefInfo[] objDefInfos = AUIDataHelper.getObjDefInfos(getDesigner(), occs);
      // A null or empty result gives a placeholder with a null definition and an empty name, which
      // createConnectedObjects treats as having no service.
      if ((null == objDefInfos) || (0 == objDefInfos.length))
      {
          return new IObjDefInfoImpl(null, "");
      }
      else
      {
          return objDefInfos[0];
      }
  }

  // (o) Implementation of method for updating attributes 
  protected void updateAttributes(IStandardDataModel dataModel)
  {
      IAutomatedActivityDataModel aaDataModel = (IAutomatedActivityDataModel)dataModel;
      IObjDef objDef = getObjDef();
      setAttrValue(objDef, DESCRIPTION_ATN, aaDataModel.getDescription());

      int reprSymbol = aaDataModel.getRepresentedBy();
      // A value of 0 or less, such as the model default -1, is written as null.
      setAttrValue(objDef, REPRESENTED_BY_ATN, (0 < reprSymbol) ? Integer.valueOf(reprSymbol) : null);
      // operation attribute
      setAttrValue(objDef, 3646, aaDataModel.getOperation());
  }
  
  //(o) implementation of method for updating relations
  protected void updateRelationData(IStandardDataModel dataModel, IModel model, IObjOcc objOcc) throws AMacroException
  {
      if ((null == dataModel) || (null == model) || (null == objOcc))
      {
          throw new IllegalArgumentException("updateRelationData: Paramater invalid!");
      }
      
      IAutomatedActivityDataModel aaDataModel = (IAutomatedActivityDataModel)dataModel;
      Point origin = getDesigner().getPosition(model, objOcc);
      
      // An occurrence with x below 600 or y below 130 is moved to (700, 700) first, so the service
      // placed 600 to its left never gets a negative x; it then lands at x 100 and inputs and
      // outputs at x 1300.
      if ((600> origin.x) || (130 > origin.y))
      {
          origin = new Point(700, 700);
          // The new position is stored on the occurrence itself, not only used for layout.
          getDesigner().setPosition(model, objOcc, origin);
      }
      
      createConnectedObjects(aaDataModel, model, objOcc, origin);
  }
  
  /**
   * deletes old objects and creates new objects following aa symbol in model
   */
  private void createConnectedObjects(IAutomatedActivityDataModel aaDataModel, IModel model, IObjOcc objOcc, Point origin) throws AMacroException
  {
      // All old connected occurrences are deleted before any new ones are created. A failure is
      // passed on, so the caller does not lay out and save the model with objects deleted but not
      // recreated.
      try
      {
          //delete objects already connected 
          AUIDataHelper.deleteAllConnectedOccs(getDesigner(), model, objOcc, AA_TO_AST_CXN);
          AUIDataHelper.deleteAllConnectedOccs(getDesigner(), model, objOcc, AA_TO_INPUT_CXN);
          AUIDataHelper.deleteAllConnectedOccs(getDesigner(), model, objOcc, AA_TO_OUTPUT_CXN);
          // This changes the caller's point in place. Example: x 700 puts the service at 100, and
          // after the +1200 below, inputs and outputs at 1300.
          origin.x = origin.x - 600;
          
          // don't create objects  after deleting if there is no service 
          if ((null != aaDataModel.getService()) && (null == aaDataModel.getService().getObjDef()))
          {
              // This returns only for a placeholder service without a definition. A null service
              // still reaches createObject.
              return;
          }
          
          // add new service symbol occ and connection  to aa occ
          createObject(aaDataModel.getService(), model, objOcc, AA_TO_AST_CXN, origin);
          // Inputs and outputs share this x value, to the right of the activity.
          origin.x = origin.x + 1200;
          
          // add new Input symbol occs and connection  to aa occ
          createObjects(aaDataModel.getInputs(), model, objOcc, AA_TO_INPUT_CXN, origin);
          
          // add new Output symbol occs and connection  to aa occ
          createObjects(aaDataModel.getOutputs(), model, objOcc, AA_TO_OUTPUT_CXN, origin);
      }
      catch (AMacroException e)
      {
          e.printStackTrace();         
          throw e;
      }
  }

  //delete all created objects in design model
  public int deleteObjectsInBusinessModel() throws AMacroException
  {
      // Returns the total count deleted across the service, input and output connections.
      IObjOcc actualAAObjOcc = getObjOcc();
      int count = AUIDataHelper.deleteAllConnectedOccs(getDesigner(), getModel(), actualAAObjOcc, AA_TO_AST_CXN);
      count += AUIDataHelper.deleteAllConnectedOccs(getDesigner(), getModel(), actualAAObjOcc, AA_TO_INPUT_CXN);
      count += AUIDataHelper.deleteAllConnectedOccs(getDesigner(), getModel(), actualAAObjOcc, AA_TO_OUTPUT_CXN);
      return count;
  }
}
