package com.quadetro.aris.cltech.common.corba.webactionobject;

/** Mapping clone class from {@link com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject} to CORBA data type.
 * @see com.quadetro.aris.cltech.common.core.webactionobject.VDefActionObject
*/
abstract public class VDefActionObject extends VAttrDefObjectActionObject {
    //Class Members
    private static String[] _OB_truncatableIds_ = { VDefActionObjectHelper.id() };
	//Methods of org.omg.CORBA.portable.StreamableValue
    //Returns the repository ids this value can be truncated to.
    @Override
    public String[] _truncatable_ids() {
        // A single entry, so element 0, which the convertor uses as its registry key, is always
        // this type's own id.
        return VDefActionObject._OB_truncatableIds_;
    }
    //Reads the inherited state.
    @Override
    public void _read(org.omg.CORBA.portable.InputStream os) {
		// No state of its own is marshalled; all of it belongs to the parent. This matches the
		// empty member list in the helper's type code.
		super._read(os);
    }
    //Writes the inherited state.
    @Override
    public void _write(org.omg.CORBA.portable.OutputStream os) {
		super._write(os);
    }
    //Returns typecode of this class.
    @Override
    public org.omg.CORBA.TypeCode _type() {
        return VDefActionObjectHelper.type();
    }
}
