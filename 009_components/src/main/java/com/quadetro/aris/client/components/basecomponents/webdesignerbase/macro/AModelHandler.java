/*
 * Keeps a model open in the designer for the handler's lifetime. The constructor opens the model
 * only when it was not already open, and cleanUp closes it only in that case, so models the caller
 * had opened stay open.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;

public class AModelHandler implements IModelHandler {
   private final IDesigner m_designer;
   private final IModel m_model;
   private final boolean m_bMustOpenModel;

   public AModelHandler(IDesigner designer, IModel model) {
      this.m_designer = designer;
      this.m_model = model;
      // A null model is never opened or closed.
      this.m_bMustOpenModel = null != m_model && !designer.isOpen(model);
      if(this.m_bMustOpenModel) {
         try {
            designer.openModel(model, false, false, true);
         } catch (AMacroException e) {
            e.printStackTrace();
         }
      }

   }

   public IModel getModel() {
      return this.m_model;
   }

   public void cleanUp() {
      if(this.m_bMustOpenModel) {
         try {
            this.m_designer.closeModel(this.m_model);
         } catch (AMacroException e) {
            e.printStackTrace();
         }
      }

   }
}
