/*
 * Serializable container carrying one StubHolder in its public value field; the no-argument
 * constructor leaves value null for the caller to set.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class IWebUserAdministratorHolder implements java.io.Serializable, ICLObject {
    static final long serialVersionUID = -7080618339151745905L;

    public StubHolder value;

    public IWebUserAdministratorHolder(){
    }

    public IWebUserAdministratorHolder(StubHolder a_value){
        value = a_value;
    }

}
