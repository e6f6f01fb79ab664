/*
 * Builds the list of constants for a database session from model objects. getAllConstants first
 * collects IDs of objects to exclude, then queries objects with the constant type attribute, keeps
 * the object definitions not in that exclusion list, and lets fillConstantAttributes fill each
 * one's type, name and value, with the name then replaced by its maintenance-language text when
 * present. Every use case result is released once read, and any failure surfaces as an
 * AGEException carrying only the message.
 */
package com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation;

import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.cltech.common.core.georchestration.IConstantsPoolBI;
import com.quadetro.aris.cltech.common.core.georchestration.VConstant;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamIntArray;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.age.client.georchestration.IUseCaseIDs;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;

import java.util.ArrayList;
import java.util.List;

public class AConstantsPool implements IConstantsPoolBI {

    public VConstant[] getAllConstants(long dbSe) throws AGEException {
        IArisContext ctx = AUtils.initContext(dbSe);
        ILanguage maintenanceLang = ctx.getDbMaintainanceLanguage();

        try {
            AUCParam[] paramsList = new AUCParam[3];

            // object definitions to exclude from the constants
            paramsList[0] = new AUCParamInt(379);
            paramsList[1] = new AUCParamInt(3508);
            paramsList[2] = new AUCParamIntArray(new int[] { 5, 1058 });

            // Runs the long-attribute query with the three parameters above; only the IDs of the
            // returned objects are kept.
            IUseCaseResult res = ctx.execUseCase(IUseCaseIDs.UCID_QUERY_OBJECTS_WITH_LONGATTR_SET, paramsList, null);
            IArisObject[] objDefs = res.getResultObjects();

            List expDefs = new ArrayList();

            for (IArisObject temp: objDefs) {
                expDefs.add(temp.getID());
            }

            // Released before the next query so only one result is held at a time; later results
            // are released in finally blocks.
            res.release();

            paramsList = new AUCParam[2];

            // candidate objects having the constant type attribute set
            paramsList[0] = new AUCParamInt(379);
            paramsList[1] = new AUCParamInt(3812);

            res = ctx.execUseCase(IUseCaseIDs.UCID_QUERY_OBJECTS_WITH_ATTR_SET, paramsList, null);

            List constants = new ArrayList();

            try {
                for (IArisObject temp: res.getResultObjects()) {
                    // Only object definitions become constants; other result objects are skipped.
                    if (temp instanceof IObjDef == false) {
                        continue;
                    }

                    // A linear search of the exclusion IDs, so each candidate costs time
                    // proportional to the excluded count.
                    if (expDefs.contains(temp.getID()) == true) {
                        continue;
                    }

                    // Fields start empty so a constant missing any of the three attributes still
                    // carries an empty string, not null.
                    VConstant currC = new VConstant();
                    currC.m_nodeId = ABLHelper.createNodeId(temp.getID());
                    currC.m_name = "";
                    currC.m_type = "";
                    currC.m_value = "";

                    fillConstantAttributes(ctx, currC, temp.getID(), maintenanceLang);

                    constants.add(currC);
                }

                // An empty result yields a zero-length array, never null.
                return (VConstant[]) constants.toArray(new VConstant[constants.size()]);
            }
            finally {
                res.release();
            }
        } catch (Exception ex) {
            // Every failure, including from the attribute lookups, is rethrown as an AGEException
            // with the message and zero codes; the original exception is not attached.
            throw new AGEException(ex.getMessage(), 0, 0);
        }
    }

    /**
     * Fills name, type and value of one constant in two queries: the attributes in any language,
     * then the name in the maintenance language. The second step runs after the first so the
     * language-specific name wins when both exist.
     */
    private void fillConstantAttributes(IArisContext ctx, VConstant currC, IOID id, ILanguage maintenanceLang) throws AGEException {
          try {
              AUCParam[] paramsList = new AUCParam[2];

              // attribute types: 3812 = type, 1 = name, 3722 = value
              paramsList[0] = new AUCParamOID(id);
              paramsList[1] = new AUCParamIntArray(new int[] { 3812, 1, 3722 });

              IUseCaseResult res = ctx.execUseCase(IUseCaseIDs.UCID_QUERY_CONSTANT_ATTRS, paramsList, null);

              try {
                  for (IArisObject arisO: res.getResultObjects()) {
                      if (arisO instanceof IAttrTextDef == false) {
                          continue;
                      }

                      IAttrTextDef currA = (IAttrTextDef)arisO;

                      // Attribute types other than the three requested are ignored; if one type
                      // appears twice, the later text wins.
                      switch (currA.getTypeNum()) {

                          case 1: {
                              currC.m_name = currA.getText();
                              break;
                          }

                          case 3812: {
                              currC.m_type = currA.getText();
                              break;
                          }

                          case 3722: {
                              currC.m_value = currA.getText();
                              break;
                          }
                      }
                  }
              }
              finally {
                  res.release();
              }

              // name in the maintenance language overrides the default name
              res = ctx.execUseCase(IUseCaseIDs.UCID_QUERY_CONSTANT_ATTRS_LANG, new AUCParam[] { new AUCParamOID(id),
                                                                                                 new AUCParamIntArray(new int[] { 1 }),
                                                                                                 new AUCParamOID(maintenanceLang.getID())},
                                                                                                 null);
              try {
                  for (IArisObject arisO: res.getResultObjects()) {
                      if (arisO instanceof IAttrTextDef == false) {
                          continue;
                      }

                      IAttrTextDef currA = (IAttrTextDef) arisO;

                      // Only the name is taken here; with no maintenance-language name the earlier
                      // value stays.
                      switch (currA.getTypeNum()) {
                          case 1: {
                              currC.m_name = currA.getText();
                              break;
                          }
                      }
                  }
              }
              finally {
                  res.release();
              }
          } catch (Exception ex) {
              // The outer catch in getAllConstants wraps this again with the same message.
              throw new AGEException(ex.getMessage(), 0, 0);
          }

    }
  

}
