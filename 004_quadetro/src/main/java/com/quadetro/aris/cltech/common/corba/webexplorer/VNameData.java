/*
 * CORBA value type for a name entry that holds a name id, a wide-string name and a language id.
 * _read and _write stream the fields in the order name id, name, language id. That order must
 * match between the two methods and the member order in VNameDataHelper.type(); the order in which
 * the fields are declared doesn't matter.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

/**
 * This is a TLObject, implemented as IDL Value (struct).
 *
 */
@SuppressWarnings("serial")
public abstract class VNameData implements StreamableValue {

    public VNodeId m_languageId;

    public VNodeId m_nameId;

    public String m_sName;

    public VNameData() {
    }

    /**
     * Lists only VNameData's own repository id, and VNameDataConvertor uses entry 0 as its
     * registry key.
     */
    private static String _truncatable_ids[] = {
        VNameDataHelper.id()
    };

    public String[] _truncatable_ids() {
        return _truncatable_ids;
    }

    public void _read(InputStream inputStream) {
        this.m_nameId = VNodeIdHelper.read(inputStream);
        this.m_sName = inputStream.read_wstring();
        this.m_languageId = VNodeIdHelper.read(inputStream);
    }

    public void _write(OutputStream outputStream) {
        VNodeIdHelper.write(outputStream, this.m_nameId);
        outputStream.write_wstring(this.m_sName);
        VNodeIdHelper.write(outputStream, this.m_languageId);
    }

    public TypeCode _type() {
        return VNameDataHelper.type();
    }

}
