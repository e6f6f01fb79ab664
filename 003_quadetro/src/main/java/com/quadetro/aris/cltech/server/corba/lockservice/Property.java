package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.portable.IDLEntity;

/**
 * The field order name, value matches the order in which PropertyHelper marshals them.
 */
public final class Property implements IDLEntity {

    public String name;

    public String value;

    public Property() {
    }

    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

}
