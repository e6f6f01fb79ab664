/*
 * Model seen as an attributed object, adding a model id, object and connection occurrences, and an
 * object net.
 */
package com.quadetro.aris.server.bl.logic.bo.rules;

import com.quadetro.aris.server.bl.logic.bofreezer.logic.IBOObjectNet;

import java.util.Collection;

public interface IBOModel extends
                IBOAttrDefObject {

    String getModelId();

    void setModelId(String aModelId, boolean aErrorIfDifferent);

    Collection getObjOccs();

    Collection getCxnOccs();
    
  IBOObjectNet getNet();

}
