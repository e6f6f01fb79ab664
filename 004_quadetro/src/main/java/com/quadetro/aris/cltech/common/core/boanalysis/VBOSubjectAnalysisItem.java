/*
 * An analysis item that adds the action object id m_CxnId to what VBOAnalysisItem carries and
 * identifies itself through the static _CLID.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSubjectAnalysisItem extends VBOAnalysisItem implements Serializable, ICLObject  {

    /**
     * Keep this value fixed, because Java serialization rejects a stream whose serialVersionUID
     * differs and throws InvalidClassException.
     */
    static final long serialVersionUID = -7408831705847172447L;

    @Override
	public String _getCLID() {return _CLID;} 

	public static String _CLID = "IDL:boanalysis/VBOSubjectAnalysisItem:1.0";

    public VActionObjectId  m_CxnId;
}
