/*
 * Builds the editing input for a model-type user type and writes the edited data back through the
 * configuration method. The extension info of the selected node supplies the type number. The
 * subclass turns that number into type data, and getInput wraps the data with the full method in
 * an AUserTypeModel. saveUserTypeToMethod later hands the edited data to saveUserModelType on the
 * configuration method returned by getConfigMethod.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.modeltype.AModelTypeInput;
import com.quadetro.aris.client.components.configuration.logic.AUserTypeModel;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

import javax.swing.Icon;

public abstract class AModelTypeAction extends AUserTypeDialogAction {

   public AModelTypeAction(ANodeActionHelper helper, String resourceTag, Icon icon) {
      super(helper, resourceTag, icon);
   }

   public AUserTypeInput getInput() {
      IMethExtensionInfo meInfo = getExtensionInfo();
      AUserTypeModel model = new AUserTypeModel(getModelTypeData(meInfo.getTypeNum()), getActionHelper().getFullMethod());
      return new AModelTypeInput(getActionHelper().getActionInput(), model, meInfo.getMethodTypeName());
   }

   /**
    * Subclasses return the stored data for the given type number; getInput places the result in
    * the model.
    */
   protected abstract IUserTypeInformationData getModelTypeData(int typeNum);

   /**
    * The boolean comes straight from saveUserModelType; false means the save was not carried out.
    */
   protected boolean saveUserTypeToMethod(IUserTypeInformationData data) throws ServerException {
      return getConfigMethod().saveUserModelType(data);
   }
}
