/*
 * Stores one string under a tag set by the last setter called: setT_DELIMITER tags it 0 and
 * setT_LDAPATTR tags it 1, and each wraps the string in a StringHolder. Both getters throw
 * BadOperationException until a setter has run, and also when the tag does not match. A value set
 * as an LDAP attribute therefore cannot be read back as a delimiter.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Union holding either a delimiter or an LDAP attribute name, selected by the discriminator.
 */
public class MappingEntry implements Serializable, ICLObject {

    static final long serialVersionUID = -6592769737740381354L;

    public String getT_DELIMITER() {
        if(!_init)
            throw new BadOperationException("not initialized");
        if(!_check(_disc, 0))
            throw new BadOperationException("bad operation");
        else
            return ((StringHolder)_value).value;
    }

    public void setT_DELIMITER(String _value) {
        _init = true;
        _disc = 0;
        this._value = new StringHolder(_value);
    }

    public String getT_LDAPATTR() {
        if(!_init)
            throw new BadOperationException("not initialized");
        if(!_check(_disc, 1))
            throw new BadOperationException("bad operation");
        else
            return ((StringHolder)_value).value;
    }

    public void setT_LDAPATTR(String _value) {
        _init = true;
        _disc = 1;
        this._value = new StringHolder(_value);
    }

    /**
     * Maps the stored tag through MappingType.from_int, so 0 yields T_DELIMITER and 1 yields
     * T_LDAPATTR.
     */
    public MappingType _getDisc() {
        if(!_init)
            throw new BadOperationException("not initialized");
        else
            return MappingType.from_int(_disc);
    }

    private static boolean _check(int _disc_, int _disc) {
        return _disc_ == _disc;
    }

    private Object _value;
    /**
     * False on a new instance; without this flag _disc would read as 0 and pass the delimiter
     * check.
     */
    private boolean _init;
    private int _disc;

    public MappingEntry()
    {
    }
}
