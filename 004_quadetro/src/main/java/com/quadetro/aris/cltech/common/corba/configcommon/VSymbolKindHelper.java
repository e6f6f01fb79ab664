/*
 * Marshals the VSymbolKind enum for CORBA. read and write carry it as an unsigned long holding the
 * value's integer. insert and extract wrap that encoding in an Any tagged with the enum TypeCode,
 * which type() builds from id() and the member names.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VSymbolKindHelper {
    /**
     * Null until the first type() call builds it, and reused after that.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any_,
                              VSymbolKind that_) {
        org.omg.CORBA.portable.OutputStream _out = any_.create_output_stream();
        write(_out,that_);
        any_.read_value(_out.create_input_stream(),type());
    }

    public static VSymbolKind extract(org.omg.CORBA.Any any_) {
        if(any_.type().equivalent(type()))
            return read(any_.create_input_stream());
        // Reached when the Any holds any type other than this enum.
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if( typeCode_ == null ) {
            org.omg.CORBA.ORB orb_ = org.omg.CORBA.ORB.init();
            // CORBA enum members are numbered by position, so GRAPHIC is 0 and ICON is 1 in this
            // TypeCode.
            typeCode_ = orb_.create_enum_tc(id(),"VSymbolKind",new String[] {
                    "GRAPHIC",
                    "ICON"
                });
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:configcommon/VSymbolKind:1.0";
    }

    public static VSymbolKind read(org.omg.CORBA.portable.InputStream in_) {
        return VSymbolKind.from_int(in_.read_ulong());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out_,
                             VSymbolKind that_) {
        out_.write_ulong(that_.value());
    }

}
