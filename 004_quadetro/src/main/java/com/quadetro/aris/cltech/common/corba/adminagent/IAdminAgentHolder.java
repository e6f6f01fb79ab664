/*
 * Holds an IAdminAgent reference as a Streamable for out and inout parameters, delegating
 * marshalling and its TypeCode to IAdminAgentHelper. _read replaces value with whatever
 * IAdminAgentHelper.read returns: the local object or a new stub.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
 * This class defines a holder for a parameter.
 */
public final class IAdminAgentHolder implements Streamable { 

    public IAdminAgent value;

    public IAdminAgentHolder() {
    }

    public IAdminAgentHolder(IAdminAgent initialValue) { 
        value = initialValue;
    }


    public void _read(org.omg.CORBA.portable.InputStream in) { 
        value = IAdminAgentHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) { 
        IAdminAgentHelper.write(out, value);
    }

    public TypeCode _type() { 
        return IAdminAgentHelper.type();
    }

}
