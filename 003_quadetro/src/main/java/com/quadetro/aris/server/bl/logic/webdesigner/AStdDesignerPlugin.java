/*
 * Default designer plugin. Before a model loads in standalone mode, it loads the model's object
 * net in its own transaction on the caller's database session; its other hooks return fixed or
 * pass-through results.
 */
package com.quadetro.aris.server.bl.logic.webdesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.utils.resource.IResourceBundle;

import lombok.SneakyThrows;

public class AStdDesignerPlugin implements IDesignerPlugin {
   @Override
   @SneakyThrows
   public void beforeLoad(final ABLExecuter p_Calling, long p_lTransaction,
         final IOID p_ModelOID, boolean p_bStandalone) throws ServerException {
      // Outside standalone mode nothing is loaded here.
      if (!p_bStandalone) {
         return;
      }

      final ABLExecuter l_Executor = new ABLExecuter(p_Calling.getDBSessionId(), "beforeLoad") { //$NON-NLS-1$

         @Override
         protected Object execute() throws ServerException, AULException {
            createTransaction(1);

            // load the model
            loadObjectNet (2049, new AUCParam[] {
                  new AUCParamOID(p_ModelOID)
                  });

            return null;
         }
      };

      // Both flags are set so that the transaction opened in execute() is released whether execute
      // finishes normally or throws.
      l_Executor.setReleaseTransactionAtEnd(true);
      l_Executor.setReleaseTransactionOnException(true);

      l_Executor.run();
   }

   @Override
   public String getULLockedExcMsg(IResourceBundle p_bundle, ServerException p_Exc) {
      // The bundle is only checked for null. When it is present, the exception's own message is
      // returned unchanged; otherwise the result is null.
      return  (p_bundle != null) ? p_Exc.m_sErrorMessage : null;
   }

   @Override
   public int getCxnInfoForObjDefUCID() {
      return 2007;
   }

   @Override
   public void linkModel(IConnectableDef p_ConnectableDef, IModel p_Model,
         boolean p_bLinkUsedItems) throws AULException {
      p_ConnectableDef.linkModel(p_Model);
   }
}
