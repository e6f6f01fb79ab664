/*
 * Gives BPMN helper delegates access to the ABPMNHelper they were built for and to its method
 * objects, and selects a model's object occurrences by a filter. iterObjOccs copies every
 * occurrence AModelHelper returns for the model and drops those the ObjOccFilter rejects;
 * getCompensationActivities uses it with a check on each occurrence's object definition.
 */
package com.quadetro.aris.common.designerbase.bpmn.helper;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.aris.common.method.IMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class AAbstractBPMNHelperDelegate implements IBPMNHelperDelegate{
   /**
    * Set once by the constructor; the accessors below all read through it.
    */
   private final ABPMNHelper m_bpmnHelper;
   
   
   protected AAbstractBPMNHelperDelegate(ABPMNHelper bpmnHelper) {
      m_bpmnHelper=bpmnHelper;
   }
   
   
   protected ABPMNHelper getBPMNHelper(){
      return m_bpmnHelper;
   }
   
   
   protected ABPMNMethod getBPMNMethod() {
      return m_bpmnHelper.getBpmnMethod();
   }

   protected IMethod getMethod() {
      return getBPMNHelper().getMethod();
   }
   
   private List<IDesignerObjOcc> getObjOccs(IDesignerModel model){
      return AModelHelper.getAllDesignerObjOccs(model);
   }
   
   protected Collection<IDesignerObjOcc> iterObjOccs(IDesignerModel model, ObjOccFilter filter) {
      // Works on a copy, so removals touch only the returned list and not the one AModelHelper
      // gave; for occurrences A, B, C where only B fails the filter, the result is A, C in that
      // order.
      List<IDesignerObjOcc> objociter = new ArrayList<>(getObjOccs(model));
      for(Iterator<IDesignerObjOcc> iter=objociter.iterator();iter.hasNext();) {
         IDesignerObjOcc objoc=iter.next();
         // Removing through the iterator avoids the ConcurrentModificationException that a list
         // removal inside this loop would raise.
         if(filter.isValid(objoc)==false){
            iter.remove();
         }
      }
      return objociter;
   }
   
   protected interface ObjOccFilter {
      boolean isValid(IDesignerObjOcc objocc);
   }
   
   @Override
   public Collection<IDesignerObjOcc> getCompensationActivities(IDesignerModel model){
      return iterObjOccs(model, new ObjOccFilter() {
         @Override
         public boolean isValid(IDesignerObjOcc objocc){
            return getBPMNHelper().isCompensationActivity(objocc.getDesignerObjDef());
         }
      });
   }
}
