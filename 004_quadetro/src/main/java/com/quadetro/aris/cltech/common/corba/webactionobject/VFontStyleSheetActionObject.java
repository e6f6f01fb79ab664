package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Value type that adds one boolean flag to the state of VAttrDefObjectActionObject.
 */
public abstract class VFontStyleSheetActionObject extends VAttrDefObjectActionObject {
/** corresponding property of the corba struct*/
        public boolean m_bDefaultStyleSheet;

/** truncatable repository ids of this value type*/
        private static String[] _OB_truncatableIds_ = new String[]{VFontStyleSheetActionObjectHelper.id()};

   /**
    * return the truncatable repository ids
    * @return the hold static id list
    */
    public String[] _truncatable_ids() {
        return _OB_truncatableIds_;
    }

   /**
    * read the corba property to the local field after the superclass has read all others
    * @param istream inputstream where the values will be read from
    */
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Superclass state is read first and the flag last. _write keeps the same order, and
        // changing either side would misalign the stream.
        super._read(istream);
        m_bDefaultStyleSheet = istream.read_boolean();
    }

   /**
    * write the corba property to outputstream
    * @param ostream outputstream where the values will write to
    */
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        super._write(ostream);
        ostream.write_boolean(m_bDefaultStyleSheet);
    }

   /**
    * return the relating type code of the class
    */
    public org.omg.CORBA.TypeCode _type() {
        return VFontStyleSheetActionObjectHelper.type();
    }

}

/* end of class */
