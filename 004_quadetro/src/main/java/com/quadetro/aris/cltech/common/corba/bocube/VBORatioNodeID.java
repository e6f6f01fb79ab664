/*
 * Abstract CORBA valuetype base for a ratio node identifier, made of a sheet node id, a list of
 * subject node ids and a KPI node id. It marshals its own state and reports a single truncatable
 * id.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

public abstract class VBORatioNodeID
    implements StreamableValue
{

    public VBORatioNodeID()
    {
    }

    /**
     * Returns the same static array on every call. It holds only this type's id, which the
     * convertors read at index 0.
     */
    public String[] _truncatable_ids()
    {
        return _OB_truncatableIds_;
    }

    /**
     * Fields are read in the order sheet, subjects, KPI. This must stay in step with _write and
     * with the member order of the TypeCode.
     */
    public void _read(InputStream _input)
    {
        m_sheetId = VNodeIdHelper.read(_input);
        m_subjectIds = NodeIdListHelper.read(_input);
        m_kpiId = VNodeIdHelper.read(_input);
    }

    /**
     * Writes the fields in the same order _read consumes them; reordering either side would
     * misalign the stream.
     */
    public void _write(OutputStream _output)
    {
        VNodeIdHelper.write(_output, m_sheetId);
        NodeIdListHelper.write(_output, m_subjectIds);
        VNodeIdHelper.write(_output, m_kpiId);
    }

    public TypeCode _type()
    {
        return VBORatioNodeIDHelper.type();
    }

    public VNodeId m_sheetId;
    public VNodeId m_subjectIds[];
    public VNodeId m_kpiId;
    private static String _OB_truncatableIds_[] = {
        VBORatioNodeIDHelper.id()
    };

}
