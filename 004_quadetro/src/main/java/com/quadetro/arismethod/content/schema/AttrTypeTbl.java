/*
 * Converts a fourteen-column attribute type row, made of ten ints, two booleans and two strings,
 * to a binary record and back. readObject fills a blank instance from the private constructor by
 * reading each column in declaration order, and writeObject writes them in the same order. The
 * public constructor sets all fourteen columns at once. Because the strings carry their own
 * length, the record size varies: 42 fixed bytes, plus two bytes and the encoded text for each
 * string.
 */
package com.quadetro.arismethod.content.schema;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class AttrTypeTbl implements Serializable
{
    /** @aris.tbcol AttrTypeNum */
    public int AttrTypeNum;

    /** @aris.tbcol AttrTypeName */
    public String AttrTypeName;

    /** @aris.tbcol AttrTypeLen */
    public int AttrTypeLen;

    /** @aris.tbcol AttrBaseTypeNum */
    public int AttrBaseTypeNum;

    /** @aris.tbcol EditFlag */
    public int EditFlag;

    /** @aris.tbcol LanguageIndep */
    public int LanguageIndep;

    /** @aris.tbcol SymbolFlag */
    public int SymbolFlag;

    /** @aris.tbcol MandatoryAttrTypeNum */
    public int MandatoryAttrTypeNum;

    /** @aris.tbcol DefAttrTypeValueNum */
    public int DefAttrTypeValueNum;

    /** @aris.tbcol IsChangeable */
    public boolean IsChangeable;

    /** @aris.tbcol a_APIName */
    public String a_APIName;

    /** @aris.tbcol Virtual */
    public int Virtual;

    /** @aris.tbcol NoDefCopy */
    public boolean NoDefCopy;

    /** @aris.tbcol ItemLink */
    public int ItemLink;

    /**
     * Only readObject uses this constructor, so a caller of readObject gets either a fully read
     * row or an exception.
     */
    private AttrTypeTbl()
    {
    }

    public AttrTypeTbl(
        int AttrTypeNum,
        String AttrTypeName,
        int AttrTypeLen,
        int AttrBaseTypeNum,
        int EditFlag,
        int LanguageIndep,
        int SymbolFlag,
        int MandatoryAttrTypeNum,
        int DefAttrTypeValueNum,
        boolean IsChangeable,
        String a_APIName,
        int Virtual,
        boolean NoDefCopy,
        int ItemLink
    )
    {
        this.AttrTypeNum = AttrTypeNum;
        this.AttrTypeName = AttrTypeName;
        this.AttrTypeLen = AttrTypeLen;
        this.AttrBaseTypeNum = AttrBaseTypeNum;
        this.EditFlag = EditFlag;
        this.LanguageIndep = LanguageIndep;
        this.SymbolFlag = SymbolFlag;
        this.MandatoryAttrTypeNum = MandatoryAttrTypeNum;
        this.DefAttrTypeValueNum = DefAttrTypeValueNum;
        this.IsChangeable = IsChangeable;
        this.a_APIName = a_APIName;
        this.Virtual = Virtual;
        this.NoDefCopy = NoDefCopy;
        this.ItemLink = ItemLink;
    }

    public static AttrTypeTbl readObject(DataInput input) throws IOException
    {
        AttrTypeTbl ret = new AttrTypeTbl();
        ret.AttrTypeNum = input.readInt(); // ID
        // Reads a two-byte length followed by that many bytes of modified UTF-8. Every later
        // column therefore starts at a varying offset, for example AttrTypeLen at offset 10 for a
        // four-letter ASCII name.
        ret.AttrTypeName = input.readUTF(); // Name
        ret.AttrTypeLen = input.readInt(); // Length
        ret.AttrBaseTypeNum = input.readInt(); // Base type
        ret.EditFlag = input.readInt(); // Edit flag
        ret.LanguageIndep = input.readInt(); // Language independent
        ret.SymbolFlag = input.readInt(); // Symbol flag
        ret.MandatoryAttrTypeNum = input.readInt(); // Mandatory type
        ret.DefAttrTypeValueNum = input.readInt(); // Default value
        // This is the first one-byte flag; nonzero means true.
        ret.IsChangeable = input.readBoolean(); // User Changeable
        // The second string sits between the two booleans, so its length shifts Virtual, NoDefCopy
        // and ItemLink.
        ret.a_APIName = input.readUTF(); // API Name
        ret.Virtual = input.readInt(); // Virtual
        ret.NoDefCopy = input.readBoolean(); // Do not copy with Default
        ret.ItemLink = input.readInt(); // Item Link
        return ret;
    }

    public static void writeObject(AttrTypeTbl obj, DataOutput output) throws IOException
    {
        output.writeInt(obj.AttrTypeNum);
        output.writeUTF(obj.AttrTypeName);
        output.writeInt(obj.AttrTypeLen);
        output.writeInt(obj.AttrBaseTypeNum);
        output.writeInt(obj.EditFlag);
        output.writeInt(obj.LanguageIndep);
        output.writeInt(obj.SymbolFlag);
        output.writeInt(obj.MandatoryAttrTypeNum);
        output.writeInt(obj.DefAttrTypeValueNum);
        output.writeBoolean(obj.IsChangeable);
        // writeUTF throws UTFDataFormatException if the encoded string exceeds 65535 bytes,
        // because the length prefix is only two bytes. When that happens, the earlier columns have
        // already been written to the output.
        output.writeUTF(obj.a_APIName);
        output.writeInt(obj.Virtual);
        output.writeBoolean(obj.NoDefCopy);
        output.writeInt(obj.ItemLink);
    }

}
