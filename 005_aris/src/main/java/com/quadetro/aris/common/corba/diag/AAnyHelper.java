/*
 * Renders CORBA type descriptions as IDL-like declarations and CORBA values as indented text on a
 * PrintWriter. print(TypeCode) writes a whole declaration with its members. printName writes the
 * short name used inside declarations and in value prefixes. printAny wraps an Any in a DynAny
 * through the factory, and printDynAny then walks that DynAny recursively. Indentation is shared
 * state: down() raises the level_ counter, up() lowers it, and skip() prints one spacing_ per
 * level, so each down() needs a matching up() or every later line stays indented.
 */
package com.quadetro.aris.common.corba.diag;

import java.io.PrintWriter;
import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.TypeCodePackage.Bounds;
import org.omg.DynamicAny.DynAny;
import org.omg.DynamicAny.DynAnyFactory;
import org.omg.DynamicAny.DynAnyFactoryPackage.InconsistentTypeCode;
import org.omg.DynamicAny.DynAnyPackage.InvalidValue;
import org.omg.DynamicAny.DynAnyPackage.TypeMismatch;
import org.omg.DynamicAny.DynArray;
import org.omg.DynamicAny.DynArrayHelper;
import org.omg.DynamicAny.DynEnum;
import org.omg.DynamicAny.DynEnumHelper;
import org.omg.DynamicAny.DynFixed;
import org.omg.DynamicAny.DynFixedHelper;
import org.omg.DynamicAny.DynSequence;
import org.omg.DynamicAny.DynSequenceHelper;
import org.omg.DynamicAny.DynStruct;
import org.omg.DynamicAny.DynStructHelper;
import org.omg.DynamicAny.DynUnion;
import org.omg.DynamicAny.DynUnionHelper;
import org.omg.DynamicAny.DynValue;
import org.omg.DynamicAny.DynValueHelper;

class AAnyHelper
{
    /**
     * Current indentation depth used by skip(). A negative value makes the loop in skip() run zero
     * times, so it prints no indentation rather than failing.
     */
    private int level_ = 0;
    /**
     * Text printed once per indentation level; three spaces unless setSpacing changes it.
     */
    private String spacing_ = "   ";
    private PrintWriter out_;
    /**
     * Factory that turns Any values, including union case labels, into DynAny objects that can be
     * walked component by component.
     */
    private DynAnyFactory factory_;
    /**
     * Static map from each TCKind to its IDL keyword, filled once in the static initializer and
     * shared by every instance. A lookup for a kind missing from the map yields null, which the
     * string concatenation prints as "null".
     */
    private static Hashtable typeNames_ = new Hashtable();

    /**
     * Follows typedef chains to the type underneath, so value printing switches on the real kind.
     * For example, a typedef of a typedef of long resolves to long. If content_type() throws
     * BadKind, the loop ends and the last type reached is returned.
     */
    private static TypeCode getOriginalType(TypeCode type)
    {
        TypeCode org = type;
        try
        {
            while (org.kind() == TCKind.tk_alias)
                org = org.content_type();
        }
        catch (BadKind e)
        {
        }
        return org;
    }

    /**
     * Writes to standard output through a PrintWriter that flushes on each println.
     */
    public AAnyHelper(DynAnyFactory factory)
    {
        this(new PrintWriter(System.out, true), factory);
    }

    public AAnyHelper(PrintWriter out, DynAnyFactory factory)
    {
        out_ = out;
        factory_ = factory;
    }

    public void setWriter(PrintWriter out)
    {
        out_ = out;
    }

    public PrintWriter getWriter()
    {
        return out_;
    }

    public void flush()
    {
        out_.flush();
    }

    public void setSpacing(String spacing)
    {
        spacing_ = spacing;
    }

    public String getSpacing()
    {
        return spacing_;
    }

    /**
     * Leaves one nesting level; every call must pair with an earlier down().
     */
    public void up()
    {
        level_--;
    }

    public void down()
    {
        level_++;
    }

    /**
     * Prints the indentation for the current level and returns the writer, so a caller can chain a
     * print onto the same line.
     */
    public PrintWriter skip()
    {
        for (int i = 0; i < level_; i++)
            out_.print(spacing_);
        return out_;
    }

    /**
     * Writes a full declaration for a type, followed by a newline. Member and element types are
     * written with printName, so nested types appear by name and are not declared again. If a
     * BadKind or Bounds exception occurs, output stops where it is and the trailing newline is not
     * printed.
     */
    public void print(TypeCode type)
    {
        org.omg.CORBA.TCKind kind = type.kind();
        try
        {
            switch (kind.value())
            {
                // Primitive kinds, and any kind without its own case, print only their keyword
                // from typeNames_.
                case TCKind._tk_null: // 0
                case TCKind._tk_void: // 1
                case TCKind._tk_short: // 2
                case TCKind._tk_long: // 3
                case TCKind._tk_ushort: // 4
                case TCKind._tk_ulong: // 5
                case TCKind._tk_float: // 6
                case TCKind._tk_double: // 7
                case TCKind._tk_boolean: // 8
                case TCKind._tk_char: // 9
                case TCKind._tk_octet: // 10
                case TCKind._tk_any: // 11
                case TCKind._tk_TypeCode: // 12
                case TCKind._tk_Principal: // 13
                case TCKind._tk_longlong: // 23
                case TCKind._tk_ulonglong: // 24
                case TCKind._tk_longdouble: // 25
                case TCKind._tk_wchar: // 26
                default:
                    skip().print("" + typeNames_.get(kind));
                    break;
                case TCKind._tk_objref: // 14
                    skip().print("interface " + type.name() + ";");
                    break;
                // The literal 33 stands for the local interface kind, which the switch does not
                // reach through an org.omg.CORBA.TCKind constant.
                case 33: // tk_local_interface
                    skip().print("local interface " + type.name() + ";");
                    break;
                case TCKind._tk_abstract_interface: // 32
                    skip().print("abstract interface " + type.name() + ";");
                    break;
                case TCKind._tk_native: // 31
                    skip().print("native " + type.name() + ";");
                    break;
                case TCKind._tk_value_box: // 30
                    skip().print("valuetype " + type.name() + " ");
                    printName(type.content_type());
                    out_.print(";");
                    break;
                case TCKind._tk_value: // 29
                    skip().println("valuetype " + type.name() + " {");
                    down();
                    {
                        // Collects the type together with its chain of concrete base types,
                        // placing the most basic base first, so inherited members print before the
                        // derived type's own. For C extending B extending A, the order is A, B, C.
                        // The walk stops when concrete_base_type() returns null.
                        Vector v = new Vector();
                        v.addElement(type);
                        for (TypeCode t = type.concrete_base_type(); t != null; t = t.concrete_base_type())
                            v.insertElementAt(t, 0);
                        for (Enumeration e = v.elements(); e.hasMoreElements();)
                        {
                            TypeCode t = (TypeCode) e.nextElement();
                            for (int i = 0; i < t.member_count(); i++)
                            {
                                skip();
                                printName(t.member_type(i));
                                out_.println(" " + t.member_name(i) + ";");
                            }
                        }
                    }
                    up();
                    skip().print("};");
                    break;
                case TCKind._tk_fixed: // 28
                    // Shows total digits and scale, e.g. fixed<9,2>.
                    skip().print("fixed<" + type.fixed_digits() + "," + type.fixed_scale() + ">");
                    break;
                case TCKind._tk_wstring: // 27
                    skip().print("wstring");
                    {
                        // A length of 0 means the string is unbounded, so only bounded strings get
                        // a suffix, e.g. string<16>.
                        int l = type.length();
                        if (l != 0)
                            out_.print("<" + l + ">");
                    }
                    break;
                case TCKind._tk_string: // 18
                    skip().print("string");
                    {
                        int l = type.length();
                        if (l != 0)
                            out_.print("<" + l + ">");
                    }
                    break;
                case TCKind._tk_sequence: // 19
                    skip().print("sequence<");
                    printName(type.content_type());
                    {
                        // A bounded sequence shows its limit after the element type, e.g.
                        // sequence<long, 10>; an unbounded one is just sequence<long>.
                        int l = type.length();
                        if (l != 0)
                            out_.print(", " + l);
                    }
                    out_.print(">");
                    break;
                case TCKind._tk_array: // 20
                    skip();
                    printName(type.content_type());
                    {
                        int l = type.length();
                        // Arrays always show their length after the element type, e.g. long[4].
                        out_.print("[" + l + "]");
                    }
                    break;
                case TCKind._tk_alias: // 21
                    skip().print("typedef ");
                    printName(type.content_type());
                    out_.print(" " + type.name() + ";");
                    break;
                case TCKind._tk_except: // 22
                case TCKind._tk_struct: // 15
                    // Struct and exception share one layout. Their keyword ("struct" or
                    // "exception") comes from typeNames_, followed by one indented line per
                    // member.
                    skip().println("" + typeNames_.get(kind) + " " + type.name() + " {");
                    down();
                    for (int i = 0; i < type.member_count(); i++)
                    {
                        skip();
                        printName(type.member_type(i));
                        out_.println(" " + type.member_name(i) + ";");
                    }
                    up();
                    skip().print("};");
                    break;
                case TCKind._tk_union: // 16
                    skip().print("union " + type.name() + " switch(");
                    printName(type.discriminator_type());
                    out_.println(") {");
                    down();
                    for (int i = 0; i < type.member_count(); i++)
                    {
                        // In a union TypeCode, the default branch's label is stored as an octet,
                        // so an octet-typed label prints "default" instead of a case value.
                        Any label = type.member_label(i);
                        if (label.type().kind() == TCKind.tk_octet) // default
                            skip().print("default");
                        else
                        {
                            skip().print("case ");
                            DynAny dany = null;
                            try
                            {
                                // The label value is printed through printDynAny with binary
                                // false, so only the value appears, e.g. "case 2: long x;".
                                dany = factory_.create_dyn_any(label);
                            }
                            catch (InconsistentTypeCode e)
                            {
                                // A label the factory rejects becomes an unchecked exception,
                                // which is not caught by the BadKind or Bounds handlers below.
                                throw new RuntimeException(e);
                            }
                            printDynAny(dany, false);
                        }
                        out_.print(": ");
                        printName(type.member_type(i));
                        out_.println(" " + type.member_name(i) + ";");
                    }
                    up();
                    skip().print("};");
                    break;
                case TCKind._tk_enum: // 17
                    // An enum prints on a single line, e.g. enum Color {RED, GREEN};.
                    skip().print("enum " + type.name() + " {");
                    for (int i = 0; i < type.member_count(); i++)
                    {
                        if (i != 0)
                            out_.print(", ");
                        out_.print(type.member_name(i));
                    }
                    out_.print("};");
                    break;
            }
            // Every declaration ends with this newline, so the cases above leave the cursor right
            // after their last token.
            out_.println();
        }
        catch (BadKind e)
        {
        }
        catch (Bounds e)
        {
        }
    }

    /**
     * Prints the short name for a type, with no indentation and no newline. Named kinds (objects,
     * structs, unions, enums, typedefs, exceptions, valuetypes, native and interfaces) print
     * type.name(), and primitives print their keyword. String, sequence, array and fixed types are
     * spelled out, recursing into content_type() for element types. If a BadKind occurs, output
     * stops silently.
     */
    public void printName(TypeCode type)
    {
        org.omg.CORBA.TCKind kind = type.kind();
        try
        {
            switch (kind.value())
            {
                case TCKind._tk_null: // 0
                case TCKind._tk_void: // 1
                case TCKind._tk_short: // 2
                case TCKind._tk_long: // 3
                case TCKind._tk_ushort: // 4
                case TCKind._tk_ulong: // 5
                case TCKind._tk_float: // 6
                case TCKind._tk_double: // 7
                case TCKind._tk_boolean: // 8
                case TCKind._tk_char: // 9
                case TCKind._tk_octet: // 10
                case TCKind._tk_any: // 11
                case TCKind._tk_TypeCode: // 12
                case TCKind._tk_Principal: // 13
                case TCKind._tk_longlong: // 23
                case TCKind._tk_ulonglong: // 24
                case TCKind._tk_longdouble: // 25
                case TCKind._tk_wchar: // 26
                default:
                    out_.print("" + typeNames_.get(kind));
                    break;
                case TCKind._tk_objref: // 14
                case TCKind._tk_struct: // 15
                case TCKind._tk_union: // 16
                case TCKind._tk_enum: // 17
                case TCKind._tk_alias: // 21
                case TCKind._tk_except: // 22
                case TCKind._tk_value: // 29
                case TCKind._tk_value_box: // 30
                case TCKind._tk_native: // 31
                case TCKind._tk_abstract_interface: // 32
                case 33: // tk_local_interface
                    out_.print(type.name());
                    break;
                case TCKind._tk_fixed: // 28
                    out_.print("fixed<" + type.fixed_digits() + "," + type.fixed_scale() + ">");
                    break;
                case TCKind._tk_wstring: // 27
                    out_.print("wstring");
                    {
                        int l = type.length();
                        if (l != 0)
                            out_.print("<" + l + ">");
                    }
                    break;
                case TCKind._tk_string: // 18
                    out_.print("string");
                    {
                        int l = type.length();
                        if (l != 0)
                            out_.print("<" + l + ">");
                    }
                    break;
                case TCKind._tk_sequence: // 19
                    out_.print("sequence<");
                    printName(type.content_type());
                    {
                        int l = type.length();
                        if (l != 0)
                            out_.print(", " + l);
                    }
                    out_.print(">");
                    break;
                case TCKind._tk_array: // 20
                    // The element type is printed first and the length after it, so an array of
                    // four longs reads long[4].
                    printName(type.content_type());
                    {
                        int l = type.length();
                        out_.print("[" + l + "]");
                    }
                    break;
            }
        }
        catch (BadKind e)
        {
        }
    }

    /**
     * Prints a value as one indented entry that carries its type prefix, then ends the line.
     */
    public void print(DynAny dany)
    {
        skip();
        printDynAny(dany);
        out_.println();
    }

    public void printDynAny(DynAny dany)
    {
        printDynAny(dany, true);
    }

    /**
     * Prints one value; when binary is true it is wrapped as TypeName(value). That name comes from
     * the unresolved type, so typedef names stay visible. The DynAny is rewound before reading
     * because the sequence, array, struct, union and valuetype cases move its cursor with next().
     * Aggregates recurse with the same binary flag. InvalidValue, TypeMismatch and BadKind are
     * caught here, leaving the output written so far and still closing the parenthesis. Native and
     * unknown kinds throw RuntimeException.
     */
    public void printDynAny(DynAny dany, boolean binary)
    {
        if (binary)
        {
            printName(dany.type());
            out_.print("(");
        }
        dany.rewind();
        TypeCode type = getOriginalType(dany.type());
        org.omg.CORBA.TCKind kind = type.kind();
        try
        {
            switch (kind.value())
            {
                case TCKind._tk_null: // 0
                    out_.print("<null>");
                    break;
                case TCKind._tk_void: // 1
                    out_.print("<void>");
                    break;
                case TCKind._tk_short: // 2
                    out_.print(dany.get_short());
                    break;
                case TCKind._tk_long: // 3
                    out_.print(dany.get_long());
                    break;
                case TCKind._tk_ushort: // 4
                {
                    // Java has no unsigned short, so a value of 32768 or more comes back negative;
                    // adding 65536 restores the range 0 to 65535, so -1 prints as 65535.
                    int val = dany.get_ushort();
                    if (val < 0)
                        val += 65536;
                    out_.print(val);
                }
                    break;
                case TCKind._tk_ulong: // 5
                {
                    // The unsigned 32-bit value arrives as an int; once widened to long, adding
                    // 2^32 fixes negatives, so -2 prints as 4294967294.
                    long val = dany.get_ulong();
                    if (val < 0)
                        val += 4294967296L;
                    out_.print(val);
                }
                    break;
                case TCKind._tk_float: // 6
                    out_.print(dany.get_float());
                    break;
                case TCKind._tk_double: // 7
                    out_.print(dany.get_double());
                    break;
                case TCKind._tk_longlong: // 23
                    out_.print(dany.get_longlong());
                    break;
                case TCKind._tk_ulonglong: // 24
                {
                    // An unsigned 64-bit value can exceed Long.MAX_VALUE, so negatives are shifted
                    // up by 2^64 with BigInteger; -1 prints as 18446744073709551615.
                    long val = dany.get_ulonglong();
                    if (val < 0)
                        out_.print(BigInteger.valueOf(val).add(BigInteger.ONE.shiftLeft(64)));
                    else
                        out_.print(val);
                }
                    break;
                case TCKind._tk_boolean: // 8
                    out_.print(dany.get_boolean() ? "TRUE" : "FALSE");
                    break;
                case TCKind._tk_char: // 9
                    out_.print(dany.get_char());
                    break;
                case TCKind._tk_wchar: // 26
                    out_.print(dany.get_wchar());
                    break;
                case TCKind._tk_octet: // 10
                {
                    // The octet arrives as a signed byte; widening to short and adding 256 maps -1
                    // to 255 and -128 to 128.
                    short val = (short) dany.get_octet();
                    if (val < 0)
                        val += 256;
                    out_.print(val);
                }
                    break;
                case TCKind._tk_any: // 11
                    // A nested any goes back through printAny, which builds a fresh DynAny for it
                    // through the factory.
                    printAny(dany.get_any(), binary);
                    break;
                case TCKind._tk_TypeCode: // 12
                    printName(dany.get_typecode());
                    break;
                case TCKind._tk_objref: // 14
                    // Object references print only whether they are nil, not what they refer to.
                    if (dany.get_reference() == null)
                        out_.print("nil");
                    else
                        out_.print("<object>");
                    break;
                case TCKind._tk_fixed: // 28
                {
                    DynFixed fixed = DynFixedHelper.narrow(dany);
                    out_.print(fixed.get_value());
                }
                    break;
                case TCKind._tk_wstring: // 27
                    out_.print(dany.get_wstring());
                    break;
                case TCKind._tk_string: // 18
                    out_.print(dany.get_string());
                    break;
                case TCKind._tk_sequence: // 19
                {
                    DynSequence seq = DynSequenceHelper.narrow(dany);
                    // Sequence elements print comma-separated on one line; each pass reads the
                    // current component, then advances the cursor.
                    for (int i = 0; i < seq.get_length(); i++)
                    {
                        if (i != 0)
                            out_.print(", ");
                        printDynAny(seq.current_component(), binary);
                        seq.next();
                    }
                }
                    break;
                case TCKind._tk_array: // 20
                {
                    DynArray arr = DynArrayHelper.narrow(dany);
                    // The element count comes from the resolved TypeCode, because an array's
                    // length is fixed by its type.
                    for (int i = 0; i < type.length(); i++)
                    {
                        if (i != 0)
                            out_.print(", ");
                        printDynAny(arr.current_component(), binary);
                        arr.next();
                    }
                }
                    break;
                case TCKind._tk_struct: // 15
                case TCKind._tk_except: // 22
                {
                    DynStruct struct = DynStructHelper.narrow(dany);
                    out_.println();
                    down();
                    // Each member's name is read before next() so that the name and the value stay
                    // on the same member.
                    int count = type.member_count();
                    for (int i = 0; i < count; i++)
                    {
                        String name = struct.current_member_name();
                        skip().print(name + " = ");
                        printDynAny(struct.current_component(), binary);
                        out_.println();
                        struct.next();
                    }
                    up();
                    // After up(), the closing ")" of binary mode is indented to the parent's
                    // level.
                    skip();
                }
                    break;
                case TCKind._tk_union: // 16
                {
                    DynUnion union = DynUnionHelper.narrow(dany);
                    out_.println();
                    down();
                    {
                        // A union's first component is its discriminator; next() then moves to the
                        // active member, and a null component is reported as not initialized.
                        DynAny disc = union.current_component();
                        skip().print("discriminator = ");
                        printDynAny(disc, binary);
                        out_.println();
                    }
                    union.next();
                    {
                        DynAny comp = union.current_component();
                        String name = union.member_name();
                        skip().print(name + " = ");
                        if (comp != null)
                            printDynAny(comp, binary);
                        else
                            out_.println("not initialized");
                        out_.println();
                    }
                    up();
                    skip();
                }
                    break;
                case TCKind._tk_enum: // 17
                {
                    DynEnum denum = DynEnumHelper.narrow(dany);
                    // Enums print the enumerator's name rather than its ordinal.
                    out_.print(denum.get_as_string());
                }
                    break;
                case TCKind._tk_value: // 29
                {
                    DynValue value = DynValueHelper.narrow(dany);
                    out_.println();
                    down();
                    // Valuetype members print like struct members, counted by component_count() on
                    // the DynValue.
                    int count = value.component_count();
                    for (int i = 0; i < count; i++)
                    {
                        String name = value.current_member_name();
                        skip().print(name + " = ");
                        printDynAny(value.current_component(), binary);
                        out_.println();
                        value.next();
                    }
                    up();
                    skip();
                }
                    break;
                case TCKind._tk_value_box: // 30
                {
                    // A value box prints its single boxed component on its own indented line.
                    DynValue value = DynValueHelper.narrow(dany);
                    out_.println();
                    down();
                    skip();
                    printDynAny(value.current_component(), binary);
                    out_.println();
                    up();
                    skip();
                }
                    break;
                case TCKind._tk_native: // 31
                default:
                    throw new RuntimeException("unsupported type kind");
            }
        }
        catch (InvalidValue e)
        {
        }
        catch (TypeMismatch e)
        {
        }
        catch (BadKind e)
        {
        }
        // Rewinding again leaves the cursor at the first component, so the caller can read the
        // same DynAny afresh.
        dany.rewind();
        if (binary)
            out_.print(")");
    }

    public void print(Any any)
    {
        printAny(any, true);
    }

    /**
     * If the factory rejects the Any's TypeCode, the method prints "<unsupported type>" and
     * returns without throwing.
     */
    public void printAny(Any any, boolean binary)
    {
        DynAny dany = null;
        try
        {
            dany = factory_.create_dyn_any(any);
        }
        catch (InconsistentTypeCode e)
        {
            out_.print("<unsupported type>");
            return;
        }
        printDynAny(dany, binary);
    }

    /**
     * Fills the kind-to-keyword map once per class load; the local interface entry is keyed by
     * org.omg.CORBA_2_4.TCKind.tk_local_interface.
     */
    static
    {
        typeNames_.put(TCKind.tk_null, "null");
        typeNames_.put(TCKind.tk_void, "void");
        typeNames_.put(TCKind.tk_short, "short");
        typeNames_.put(TCKind.tk_ushort, "unsigned short");
        typeNames_.put(TCKind.tk_long, "long");
        typeNames_.put(TCKind.tk_ulong, "unsigned long");
        typeNames_.put(TCKind.tk_float, "float");
        typeNames_.put(TCKind.tk_double, "double");
        typeNames_.put(TCKind.tk_boolean, "boolean");
        typeNames_.put(TCKind.tk_char, "char");
        typeNames_.put(TCKind.tk_octet, "octet");
        typeNames_.put(TCKind.tk_any, "any");
        typeNames_.put(TCKind.tk_TypeCode, "TypeCode");
        typeNames_.put(TCKind.tk_Principal, "Principal");
        typeNames_.put(TCKind.tk_objref, "objref");
        typeNames_.put(TCKind.tk_struct, "struct");
        typeNames_.put(TCKind.tk_union, "union");
        typeNames_.put(TCKind.tk_enum, "enum");
        typeNames_.put(TCKind.tk_string, "string");
        typeNames_.put(TCKind.tk_sequence, "sequence");
        typeNames_.put(TCKind.tk_array, "array");
        typeNames_.put(TCKind.tk_alias, "alias");
        typeNames_.put(TCKind.tk_except, "exception");
        typeNames_.put(TCKind.tk_longlong, "long long");
        typeNames_.put(TCKind.tk_ulonglong, "unsigned long long");
        typeNames_.put(TCKind.tk_longdouble, "long double");
        typeNames_.put(TCKind.tk_wchar, "wchar");
        typeNames_.put(TCKind.tk_wstring, "wstring");
        typeNames_.put(TCKind.tk_fixed, "fixed");
        typeNames_.put(TCKind.tk_value, "valuetype");
        typeNames_.put(TCKind.tk_value_box, "valuebox");
        typeNames_.put(TCKind.tk_native, "native");
        typeNames_.put(TCKind.tk_abstract_interface, "abstract interface");
        typeNames_.put(org.omg.CORBA_2_4.TCKind.tk_local_interface, "local interface");
    }
}
