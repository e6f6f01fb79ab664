/*
 * Renders CORBA values and their type descriptions as indented, IDL-like text on a PrintWriter.
 * print(TypeCode) writes full declarations and uses printName for member types. print(Any) and
 * printAny wrap a value in a DynAny through the factory, and printDynAny walks it recursively,
 * reopening printAny for nested anys. All output paths share level_, which down() and up() change
 * around nested blocks and skip() turns into leading indentation, so every down() must be matched
 * by an up() to keep later lines aligned. The static typeNames_ table supplies the display word
 * for each TCKind, shared by all instances.
 */
package com.quadetro.aris.diag;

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

/**
 * This class provides several methods for formated printing of <code>Any</code> objects, for that it
 * uses the <code>DynAny</code> interface.
 */
class AAnyHelper {
    /**
     * Current nesting depth used by skip(); it starts at zero and is raised by down() and lowered
     * by up() around struct, union, valuetype and value-box bodies.
     */
    private int level_ = 0;
    /**
     * Indent unit written once per nesting level; with the default three spaces, level 2 gives six
     * leading spaces.
     */
    private String spacing_ = "   ";
    private PrintWriter out_;
    /**
     * Used to wrap raw Any values, such as union labels and the argument of printAny, into DynAny
     * objects that can be walked component by component.
     */
    private DynAnyFactory factory_;
    /**
     * Maps each TCKind object to the word printed for it; a kind with no entry comes back as null
     * and prints as the text "null" because of the string concatenation at the print sites.
     */
    private static Hashtable typeNames_ = new Hashtable();

    static {
        // fill hash-table with type names for TCKind values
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
        // The local-interface kind comes from the CORBA_2_4 TCKind class, so its name is
        // registered from there alongside the core kinds.
        typeNames_.put(org.omg.CORBA_2_4.TCKind.tk_local_interface, "local interface");
    }

    // remove all the layers of "alias" types (typedefs)
    private static TypeCode getOriginalType(TypeCode type) {
        // Unwraps typedef chains: for a typedef of a typedef of long, the loop follows
        // content_type() twice and returns the long TypeCode; a non-alias type is returned
        // unchanged.
        try {
            while (type.kind() == TCKind.tk_alias) {
                type = type.content_type();
            }
        } catch (BadKind bk) {
            // cannot become because this is just used on alias types
        }
        // printDynAny relies on this unwrapped type to choose how to read the value, while it
        // prints the alias name itself through printName(any.type()).
        return type;
    }

    /**
     * Constructs a helper for printing. This helper uses a <code>PrintWriter</code>
     * connected to the standard output stream <code>System.out</code>. The argument contains a
     * <code>DynAnyFactory</code>.
     */
    public AAnyHelper(DynAnyFactory factory)
    {
        // The PrintWriter is created with autoflush, so each println reaches System.out at once.
        this(new PrintWriter(System.out, true), factory);
    }

    /**
     * Constructs a helper for printing. This helper uses a the specified
     * <code>PrintWriter</code> for output. The argument contains a <code>DynAnyFactory</code>.
     */
    public AAnyHelper(PrintWriter out, DynAnyFactory factory)
    {
        out_ = out;
        factory_ = factory;
    }

    /**
     * Changes the <code>PrintWriter</code> that is used for output.
     */
    public void setWriter(PrintWriter out)
    {
        out_ = out;
    }

    /**
     * Returns the <code>PrintWriter</code> that is used for output.
     */
    public PrintWriter getWriter()
    {
        return out_;
    }

    /**
     * Invokes the <code>flush()</code> method of the associated <code>PrintWriter</code>.
     */
    public void flush()
    {
        // Needed when the writer was made without autoflush, because print() calls that end
        // without println otherwise stay buffered.
        out_.flush();
    }

    /**
     * Changes the <code>String</code> that is used to indent nested types.
     */
    public void setSpacing(String spacing)
    {
        spacing_ = spacing;
    }

    /**
     * Returns the <code>String</code> that is used to indent nested types.
     */
    public String getSpacing()
    {
        return spacing_;
    }

    /**
     * This method reduces the nesting level of the spacing by one. It is used for formated 
     * printing for structured types.
     */
    public void up()
    {
        // Must follow a matching down(); an unmatched call leaves level_ off for all later output,
        // and a negative level makes skip() write no indentation.
        --level_;
    }

    /**
     * This method increases the nesting level of the spacing by one. It is used for formated 
     * printing for structured types.
     */
    public void down()
    {
        ++level_;
    }

    /**
     * This method prints the spacing for formated printing depending on the nesting level.
     * 
     * @return the <CODE>PrintWriter</CODE> for the additional output
     */
    public PrintWriter skip()
    {
        // Writes spacing_ level_ times and returns the writer, so callers can chain
        // skip().print(...) to start an indented line.
        for (int i = 0; i < level_; ++i)
            out_.print(spacing_);
        return out_;
    }

    /**
     * This method prints the IDL-like declaration for the <code>TypeCode</code>. Attention. At present 
     * only part are printed completely. For other types the kind is printed.
     *
     * @param type the <code>TypeCode</code> to be printed in IDL-like declaration
     */
    public void print(TypeCode type)
    {
        // The switch runs on k.value() because case labels need the int constants such as
        // TCKind._tk_long, not the TCKind objects.
        TCKind k = type.kind();
        try {
            switch (k.value()) {
                case TCKind._tk_void: 
                case TCKind._tk_boolean: 
                case TCKind._tk_short: 
                case TCKind._tk_long: 
                case TCKind._tk_longlong: 
                case TCKind._tk_ushort: 
                case TCKind._tk_ulong: 
                case TCKind._tk_ulonglong: 
                case TCKind._tk_float: 
                case TCKind._tk_double:
                case TCKind._tk_longdouble: 
                case TCKind._tk_char: 
                case TCKind._tk_wchar: 
                case TCKind._tk_octet: 
                case TCKind._tk_any: 
                case TCKind._tk_TypeCode: 
                case TCKind._tk_Principal:
                case TCKind._tk_null: 
                default:
                    // The simple kinds and any unlisted kind share this branch, which prints only
                    // the table name, for example "double" for tk_double.
                    skip().print("" + typeNames_.get(k)); 
                    break;
                case TCKind._tk_string: 
                {
                    skip().print("string");
                    // A length of 0 marks an unbounded string, so only bounded strings get a
                    // suffix, for example string<20>.
                    int len = type.length();
                    if (len != 0)
                        out_.print("<" + len + ">");
                    break;
                }
                case TCKind._tk_wstring: 
                {
                    skip().print("wstring");
                    int len = type.length();
                    if (len != 0)
                        out_.print("<" + len + ">");
                    break;
                }
                case TCKind._tk_fixed: 
                    // Prints digits and scale, for example fixed<10,2> for a type with ten digits
                    // and two after the point.
                    skip().print("fixed<" + type.fixed_digits() + 
                                 "," + type.fixed_scale() + ">");
                    break;
                case TCKind._tk_struct: 
                case TCKind._tk_except: 
                {
                    // Struct and exception share the layout: a header line, each member on its own
                    // indented line written as type name then member name, and a closing "};" at
                    // the outer level.
                    skip().println("" + typeNames_.get(k) + " " + type.name() + " {");
                    down();
                    for (int i = 0; i < type.member_count(); ++i) {
                        skip();
                        // printName is used here instead of print so a member whose type is a
                        // struct is shown by name and not expanded inline.
                        printName(type.member_type(i));
                        out_.println(" " + type.member_name(i) + ";");
                    }
                    up();
                    skip().print("};");
                    break;
                }
                case TCKind._tk_union: 
                {
                    skip().print("union " + type.name() + " switch(");
                    printName(type.discriminator_type());
                    out_.println(") {");
                    down();
                    for (int i = 0; i < type.member_count(); ++i) {
                        Any a = type.member_label(i);
                        // Under the CORBA rules a union's default branch carries an octet label,
                        // which is why an octet label prints as "default" instead of a case value.
                        if (a.type().kind() == TCKind.tk_octet) {
                            skip().print("default");
                        } else {
                            skip().print("case ");
                            DynAny da = null;
                            try {
                                // The label comes as an Any, so it is wrapped in a DynAny and
                                // printed without its type, giving text such as "case 3" or an
                                // enum member name.
                                da = factory_.create_dyn_any(a);
                            } catch (InconsistentTypeCode itc) {
                                // cannot become!
                                throw new RuntimeException(itc);
                            }
                            // Passing false omits the type(...) wrapper so the label reads like
                            // IDL.
                            printDynAny(da, false);
                        }
                        out_.print(": ");
                        printName(type.member_type(i));
                        out_.println(" " + type.member_name(i) + ";");
                    }
                    up();
                    skip().print("};");
                    break;
                }
                case TCKind._tk_enum: 
                {
                    skip().print("enum " + type.name() + " {");
                    // Members are written comma-separated on one line, for example enum Color
                    // {RED, GREEN};, with no indentation change.
                    for (int i = 0; i < type.member_count(); ++i) {
                        if (i != 0)
                            out_.print(", ");
                        out_.print(type.member_name(i));
                    }
                    out_.print("};");
                    break;
                }
                case TCKind._tk_alias: 
                {
                    skip().print("typedef ");
                    // The typedef shows only the directly aliased type's name, one level deep, and
                    // not the fully unwrapped type.
                    printName(type.content_type());
                    out_.print(" " + type.name() +";");
                    break;
                }
                case TCKind._tk_array: 
                {
                    skip();
                    printName(type.content_type());
                    // Arrays always carry a fixed length, so the [n] suffix is printed
                    // unconditionally, unlike sequences.
                    int len = type.length();
                    out_.print("[" + len + "]");
                    break;
                }
                case TCKind._tk_sequence: 
                {
                    skip().print("sequence<");
                    printName(type.content_type());
                    int len = type.length();
                    // A sequence bound of 0 means unbounded, so sequence<long> is printed without
                    // a bound and sequence<long, 5> with one.
                    if (len != 0)
                        out_.print(", " + len);
                    out_.print(">");
                    break;
                }
                case TCKind._tk_value: 
                {
                    skip().println("valuetype " + type.name() + " {");
                    down();
                    Vector contentVector = new Vector();
                    contentVector.addElement(type);
                    // Collects the concrete base chain: for C deriving from B deriving from A,
                    // each base is inserted at position 0, leaving the vector as A, B, C.
                    TypeCode codeBase = type.concrete_base_type();
                    while (codeBase != null) {
                        contentVector.insertElementAt(codeBase, 0);
                        codeBase = codeBase.concrete_base_type();
                    }
                    // Walking the vector from front to back lists inherited members before the
                    // type's own members, matching the order in which they are laid out.
                    for (Enumeration e = contentVector.elements(); e.hasMoreElements();) {
                        codeBase = (TypeCode)e.nextElement();
                        for (int i = 0; i < codeBase.member_count(); ++i) {
                            skip();
                            printName(codeBase.member_type(i));
                            out_.println(" " + codeBase.member_name(i) + ";");
                        }
                    }
                    up();
                    skip().print("};");
                    break;
                }
                case TCKind._tk_value_box: 
                {
                    skip().print("valuetype " + type.name() + " ");
                    printName(type.content_type());
                    out_.print(";");
                    break;
                }
                case TCKind._tk_objref: 
                {
                    skip().print("interface " + type.name() + ";");
                    break;
                }
                case TCKind._tk_abstract_interface:
                case org.omg.CORBA_2_4.TCKind._tk_local_interface:
                case TCKind._tk_native:
                {
                    skip().print("" + typeNames_.get(k) + " " + type.name() + ";");
                    break;
                }
            }
            // Every completed branch ends its line here; a BadKind or Bounds thrown partway is
            // caught below and skips this println, leaving the partial output without a newline.
            out_.println();
        } catch (BadKind bk) {
        } catch (Bounds b) {
        }
    }

    /**
     * This method prints the name of the <code>TypeCode</code>.
     *
     * @param type the <code>TypeCode</code> whose name is printed
     */
    public void printName(TypeCode type)
    {
        // Unlike print(TypeCode), this writes no indentation and no trailing newline, so it can be
        // embedded inside a larger line.
        TCKind k = type.kind();
        try {
            switch (k.value()) {
                case TCKind._tk_void: 
                case TCKind._tk_boolean: 
                case TCKind._tk_short: 
                case TCKind._tk_long: 
                case TCKind._tk_longlong: 
                case TCKind._tk_ushort: 
                case TCKind._tk_ulong: 
                case TCKind._tk_ulonglong: 
                case TCKind._tk_float: 
                case TCKind._tk_double:
                case TCKind._tk_longdouble: 
                case TCKind._tk_char: 
                case TCKind._tk_wchar: 
                case TCKind._tk_octet: 
                case TCKind._tk_any: 
                case TCKind._tk_TypeCode: 
                case TCKind._tk_Principal:
                case TCKind._tk_null:
                default:
                    out_.print("" + typeNames_.get(k)); 
                    break;
                case TCKind._tk_string: 
                {
                    out_.print("string");
                    int len = type.length();
                    if (len != 0)
                        out_.print("<" + len + ">");
                    break;
                }
                case TCKind._tk_wstring: 
                {
                    out_.print("wstring");
                    int len = type.length();
                    if (len != 0)
                        out_.print("<" + len + ">");
                    break;
                }
                case TCKind._tk_fixed: 
                    out_.print("fixed<" + type.fixed_digits() + 
                               "," + type.fixed_scale() + ">");
                    break;
                case TCKind._tk_struct: 
                case TCKind._tk_except: 
                case TCKind._tk_union: 
                case TCKind._tk_enum: 
                case TCKind._tk_alias: 
                case TCKind._tk_value: 
                case TCKind._tk_value_box:                
                case TCKind._tk_abstract_interface:
                case org.omg.CORBA_2_4.TCKind._tk_local_interface:
                case TCKind._tk_native:
                case TCKind._tk_objref: 
                    // Named kinds print only their declared name, which keeps member lists compact
                    // and avoids recursing into nested structures.
                    out_.print(type.name());
                    break;
                case TCKind._tk_array: 
                {
                    // Array names recurse into the element type first, so an array of arrays
                    // prints each length in turn after the innermost element name.
                    printName(type.content_type());
                    int len = type.length();
                    out_.print("[" + len + "]");
                    break;
                }
                case TCKind._tk_sequence: 
                {
                    out_.print("sequence<");
                    printName(type.content_type());
                    int len = type.length();
                    if (len != 0)
                        out_.print(", " + len);
                    out_.print(">");
                    break;
                }
            }
        } catch (BadKind bk) {
        }
    }

    /**
     * This method prints <CODE>DynAny</CODE> to the associated <CODE>PrintWriter</CODE>.
     *
     * @param any the <code>DynAny</code> to be printed
     */
    public void print(DynAny any)
    {
        // Indents to the current level, prints the value with its type wrapper, and ends the line.
        skip();
        printDynAny(any);
        out_.println();
    }

     /**
     * This method prints the <CODE>DynAny</CODE> to the associated <CODE>PrintWriter</CODE>.
     * 
     * <p><CODE>DynAny</CODE> is represented by an implicit <CODE>Any</CODE>, 
     * so the printed <CODE>TypeCode</CODE> is included in the output.
     *
     * @param any the <code>DynAny</code> to be printed with including the <code>TypeCode</code>
     */
    public void printDynAny(DynAny any) 
    {
        // The one-argument form always includes the type, producing output such as long(5).
        printDynAny(any, true);
    }

    /**
     * This method prints <CODE>DynAny</CODE> to the associated <CODE>PrintWriter</CODE>.
     *
     * @param any the <code>DynAny</code> to be printed with or without the <code>TypeCode</code>
     */
    public void printDynAny(DynAny any, boolean includeType) 
    {
        if (includeType) {
            printName(any.type());
            out_.print("(");
        }
        // A DynAny keeps a current-component position; rewinding first makes the component loops
        // below start at the first member even if the caller had moved the cursor.
        any.rewind();

        // Dispatch uses the unwrapped type, so a typedef of long is still read with get_long().
        TypeCode type = getOriginalType(any.type());
        TCKind k = type.kind();
        try {
            switch (k.value()) {
                case TCKind._tk_boolean: out_.print(any.get_boolean() ? "TRUE" : "FALSE"); break;
                case TCKind._tk_short: out_.print(any.get_short()); break;
                case TCKind._tk_long: out_.print(any.get_long()); break;
                case TCKind._tk_longlong: out_.print(any.get_longlong()); break;
                case TCKind._tk_ushort: 
                {
                    // The Java mapping returns unsigned short as a signed short, so 65535 arrives
                    // as -1 and adding 0x10000 restores 65535.
                    int v = any.get_ushort();
                    if (v < 0)
                        v += 0x10000;
                    out_.print(v); 
                    break;
                }
                case TCKind._tk_ulong: 
                {
                    // The unsigned long is returned as a Java int and widened here; -1 becomes
                    // -1L, and adding 2^32 yields 4294967295.
                    long v = any.get_ulong();
                    if (v < 0)
                        v += 0x100000000L;
                    out_.print(v); 
                    break;
                }
                case TCKind._tk_ulonglong: 
                {
                    long v = any.get_ulonglong();
                    // No primitive can hold values above Long.MAX_VALUE, so a negative reading
                    // goes through BigInteger: -1 plus 2^64 prints 18446744073709551615.
                    if (v < 0)
                        out_.print(BigInteger.valueOf(v).add(BigInteger.ONE.shiftLeft(64)));
                    else
                        out_.print(v); 
                    break;
                }
                case TCKind._tk_float: out_.print(any.get_float()); break;
                case TCKind._tk_double: out_.print(any.get_double()); break;
                case TCKind._tk_char: out_.print(any.get_char()); break;
                case TCKind._tk_wchar: out_.print(any.get_wchar()); break;
                case TCKind._tk_octet:
                {
                    // Octets come back as signed bytes; -1 plus 0x100 prints 255.
                    int v = any.get_octet();
                    if (v < 0)
                        v += 0x100;
                    out_.print(v); 
                    break;
                }
                case TCKind._tk_any: 
                    // A nested any is unwrapped by creating a fresh DynAny through printAny, so
                    // its own contained type is printed when includeType is set.
                    printAny(any.get_any(), includeType); 
                    break;
                case TCKind._tk_TypeCode: 
                    printName(any.get_typecode()); 
                    break;
                case TCKind._tk_objref: 
                {
                    // A null reference prints as nil; any other reference is shown only as the
                    // placeholder <object>, with no details.
                    if (any.get_reference() == null)
                        out_.print("nil");
                    else
                        out_.print("<object>"); 
                    break;
                }
                case TCKind._tk_null:
                    out_.print("<null>");
                    break;
                case TCKind._tk_void:
                    out_.print("<void>");
                    break;
                case TCKind._tk_struct: 
                case TCKind._tk_except: 
                {
                    DynStruct sa = DynStructHelper.narrow(any);
                    out_.println();
                    down();
                    // The member count comes from the unwrapped TypeCode, while names and values
                    // come from the DynStruct cursor, which next() moves one member forward per
                    // pass.
                    int members = type.member_count();
                    for (int i = 0; i < members; ++i) {
                        String name = sa.current_member_name();
                        skip().print(name + " = ");
                        printDynAny(sa.current_component(), includeType);
                        out_.println();
                        sa.next(); 
                    }
                    // Restores the indentation before the closing parenthesis, so the ")" lines up
                    // with the line that opened the struct.
                    up();
                    skip();
                    break;
                }
                case TCKind._tk_union: 
                {
                    DynUnion ua = DynUnionHelper.narrow(any);
                    out_.println();
                    down();
                    // A DynUnion's first component is the discriminator; next() then moves to the
                    // active member, if any.
                    DynAny da = ua.current_component();
                    skip().print("discriminator = "); 
                    printDynAny(da, includeType);
                    out_.println();
                    ua.next();
                    da = ua.current_component();
                    String name = ua.member_name();
                    skip().print(name + " = ");
                    // The current component is null when the discriminator selects no member, and
                    // then "not initialized" is printed instead of a value.
                    if (da != null) {
                        printDynAny(da, includeType);
                    } else {
                        out_.println("not initialized");
                    }
                    out_.println();
                    up();
                    skip();
                    break;
                }
                case TCKind._tk_enum: 
                {
                    DynEnum ea = DynEnumHelper.narrow(any);
                    out_.print(ea.get_as_string());
                    break;
                }
                case TCKind._tk_string: 
                    out_.print(any.get_string());
                    break;
                case TCKind._tk_wstring: 
                    out_.print(any.get_wstring());
                    break;
                case TCKind._tk_sequence: 
                {
                    DynSequence sa = DynSequenceHelper.narrow(any);
                    // The element count is taken at run time from the DynSequence, because a
                    // sequence's actual length is independent of its bound.
                    int len = sa.get_length();
                    for (int i = 0; i < len; ++i) {
                        if (i != 0)
                            out_.print(", ");
                        DynAny da = sa.current_component();
                        printDynAny(da, includeType);
                        sa.next();
                    }
                    break;
                }
                case TCKind._tk_array: 
                {
                    DynArray aa = DynArrayHelper.narrow(any);
                    // For arrays the count comes from the TypeCode, since every instance has
                    // exactly that many elements.
                    int len = type.length();
                    for (int i = 0; i < len; ++i) {
                        if (i != 0)
                            out_.print(", ");
                        DynAny da = aa.current_component();
                        printDynAny(da, includeType);
                        aa.next();
                    }
                    break;
                }
                case TCKind._tk_value: 
                {
                    DynValue va = DynValueHelper.narrow(any);
                    out_.println();
                    down();
                    // component_count covers inherited and own state members together, read in
                    // cursor order like the struct case.
                    int members = va.component_count();
                    for (int i = 0; i < members; ++i) {
                        String name = va.current_member_name();
                        skip().print(name + " = ");
                        printDynAny(va.current_component(), includeType);
                        out_.println();
                        va.next(); 
                    }
                    up();
                    skip();
                    break;
                }
                case TCKind._tk_value_box: 
                {
                    DynValue va = DynValueHelper.narrow(any);
                    out_.println();
                    down();
                    skip();
                    // A value box holds a single component, which is printed on its own indented
                    // line.
                    printDynAny(va.current_component(), includeType);
                    out_.println();
                    up();
                    skip();
                    break;
                }
                case TCKind._tk_fixed: 
                {
                    DynFixed fa = DynFixedHelper.narrow(any);
                    out_.print(fa.get_value());
                    break;
                }
                default:
                    // Any kind not handled above aborts with an unchecked exception instead of
                    // producing partial output; this escapes the catch clauses below.
                    throw new RuntimeException("unsupported type kind");
            }
        } catch (InvalidValue iv) {
        } catch (TypeMismatch tm) {
        } catch (BadKind bk) {
        }
        // Rewinding again leaves the DynAny at its first component so the caller can read it or
        // print it again.
        any.rewind();
        if (includeType)
            out_.print(")");
    }

    /**
     * This method prints <CODE>Any</CODE> to the associated <CODE>PrintWriter</CODE>.
     * 
     * <p><CODE>Any</CODE> includes the contained <CODE>TypeCode</CODE>.
     *
     * @param any the <code>Any</code> to be printed with including the <code>TypeCode</code>
     */
    public void print(Any any)
    {
        // Shorthand that always includes the type, for example short(7).
        printAny(any, true);
    }

     /**
     * This method prints <CODE>Any</CODE> to the associated <CODE>PrintWriter</CODE>.
     * 
     * <p> <CODE>Any</CODE> can include the contained <CODE>TypeCode</CODE> depending on the parameter.
     *
     * @param any the <code>Any</code> to be printed with or without the <code>TypeCode</code>
     */
    public void printAny(Any any, boolean includeType)
    {
        DynAny da = null;
        try {
            // Creating the DynAny fails with InconsistentTypeCode for types the factory cannot
            // represent; then a marker is printed and nothing else is written for this value.
            da = factory_.create_dyn_any(any);
        } catch (InconsistentTypeCode itc) {
            out_.print("<unsupported type>");
            return;
        }
        printDynAny(da, includeType);
    } 
}
