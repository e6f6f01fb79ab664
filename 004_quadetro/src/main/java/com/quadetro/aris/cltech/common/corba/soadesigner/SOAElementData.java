/*
 * Abstract CORBA valuetype that carries an element's name, description, node id and group. It is
 * marshalled field by field through _read and _write, and its type code and repository id come
 * from SOAElementDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;

/**
 * Java class for soadesigner::SOAElementData.
 */
public abstract class SOAElementData implements org.omg.CORBA.portable.StreamableValue {

    public String name;
    public String description;
    public VNodeId id;
    public SOAGroupData group;

    public SOAElementData() {
    }

    /**
     * Every caller gets this same single-entry array holding the repository id, so callers must
     * not modify it.
     */
    private static String[] _OB_truncatableIds_ = {SOAElementDataHelper.id()};
    public String[] _truncatable_ids() {
        return _OB_truncatableIds_;
    }

    /**
     * Read struct content from stream.
     */
    public void _read(org.omg.CORBA.portable.InputStream _input) {
        // Fields are read in the order _write writes them and the type code lists them; changing
        // one order without the others misaligns the stream.
        this.name = _input.read_wstring();
        this.description = _input.read_wstring();
        this.id = VNodeIdHelper.read(_input);
        this.group = SOAGroupDataHelper.read(_input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _output) {
        _output.write_wstring(this.name);
        _output.write_wstring(this.description);
        VNodeIdHelper.write(_output, this.id);
        SOAGroupDataHelper.write(_output, this.group);
    }

    /**
     * Return the valuetype's type code.
     */
    public TypeCode _type() {
        return SOAElementDataHelper.type();
    }

}
