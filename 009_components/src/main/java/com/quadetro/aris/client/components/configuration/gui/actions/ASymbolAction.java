/*
 * Builds the wizard input for a symbol user type and saves the result to the configuration method.
 * getInput takes the type number from the selected node's extension info. It then wraps the
 * subclass-supplied symbol data and the full method in an ASymbolModel. saveUserTypeToMethod later
 * accepts only such a model and passes it to saveUserSymbol.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.components.configuration.logic.symbol.ASymbolModel;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.symbol.ISymbolData;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

import javax.swing.Icon;

public abstract class ASymbolAction extends AUserTypeWizardAction {

   public ASymbolAction(ANodeActionHelper helper, String resourceTag, Icon icon) {
      super(helper, resourceTag, icon);
   }

   public AUserTypeInput getInput() {

      IMethExtensionInfo meInfo = getExtensionInfo();

      ASymbolModel model = new ASymbolModel(getSymbolData(meInfo.getTypeNum()), getActionHelper().getFullMethod());

      return new ASymbolInput(getActionHelper().getActionInput(), model, meInfo.getMethodTypeName());
   }

   /**
    * Subclasses return the symbol data for the given type number; the result seeds the
    * ASymbolModel.
    */
   protected abstract ISymbolData getSymbolData(int typeNum);

   protected boolean saveUserTypeToMethod(IUserTypeInformationData data) throws ServerException {
      // Any other kind of user type data is turned away with false before the server is contacted,
      // which reports the save as not done.
      if (!(data instanceof ASymbolModel)) {
         return false;
      }
      return getConfigMethod().saveUserSymbol((ASymbolModel)data);
   }
}
