package com.quadetro.aris.server.services.sysconfigservice.logic.writer;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.ADuplicatedNameChecker;
import com.quadetro.aris.server.services.sysconfigservice.logic.IMethodExtensionTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.IWriter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrPair;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AMethodExtension;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttrValue;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.helper.md5encryption.AMD5Generator;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Writer for Method Extension file
 */
public final class AMethodExtensionWriter implements IWriter, IMethodExtensionTags
{

    /**
     * Holds the container the current call works on. The public write methods replace it and leave
     * it set, while print clears it only after it finishes. Calls on one instance must therefore
     * not overlap.
     */
    private AMethodExtension m_Data;

    private void setData(Object data)
    {
        // Any other argument, including null, leaves m_Data unchanged. For example, print called
        // after a per-item write with non-AMethodExtension data writes that earlier container
        // again.
        if (data instanceof AMethodExtension)
        {
            m_Data = (AMethodExtension) data;
        }
    }

    public void clearData()
    {
        m_Data = null;
    }

    /**
     * This method writes the Method Extension main file. Only names of items that are not user defined are written into
     * the main file; every user defined symbol, model and attribute is written into its own file in the system
     * configuration directory.
     * 
     * @param pw
     *            the writer to store the formatted data.
     * @param data
     *            the data which should be formatted and then stored.
     * @throws IOException
     */
    public void print(IFileWriter pw, Object data) throws IOException
    {
        setData(data);
        // write root open tag
        pw.append('<');
        pw.append("SCSMethodExtension");
        pw.append(' ');
        pw.append("version");
        pw.append("=\"");
        pw.append("2");
        pw.append("\" ");
        pw.append('>');
        pw.append(NL);

        // With no container, only the root tags and the checksum comment are written.
        if (m_Data != null)
        {
            // write all IconAttributes
            AIconAttrAssignment[] _assignments = m_Data.m_lstIconAttrAssign;

            for (AIconAttrAssignment assignment : _assignments)
            {
                insertIconAttrStructTag(pw, assignment);
            }

            // write names used in Migration
            for (int i = 0; (m_Data.m_lstName != null) && (i < m_Data.m_lstName.length); ++i)
            {
                ANameStruct nameStruct = m_Data.m_lstName[i];
                // Names of user-defined items are left out of the main file; they go into each
                // item's own file through the writeUserDef...IntoFiles methods.
                if (!AHelper.isUserDefined(nameStruct.m_lItemTypeNum, nameStruct.m_nItemKind))
                {
                    insertUserDefNameTag(pw, nameStruct);
                }
            }
            // Now handling user defined attributes
            // write all AttrGroupTypeNum elements
            for (int i = 0; (m_Data.m_lstUserAttr != null) && (i < m_Data.m_lstUserAttr.length); ++i)
            {
                insertAttrGroupTag(pw, m_Data.m_lstUserAttr[i]);
            }

            // Now write all user symbol items
            for (int i = 0; (m_Data.m_lstUserSymbol != null) && (i < m_Data.m_lstUserSymbol.length); ++i)
            {
                insertUserSymbolTag(pw, m_Data.m_lstUserSymbol[i]);
            }
            // Each user symbol gets an Item line above and its own file here. When symbols exist,
            // m_lstName must be non-null, because the per-file name filter iterates it.
            writeUserDefSymbolsIntoFiles();
            // Write all user model items
            for (int i = 0; (m_Data.m_lstUserModel != null) && (i < m_Data.m_lstUserModel.length); ++i)
            {
                insertUserModelTag(pw, m_Data.m_lstUserModel[i]);
            }
            writeUserDefModelsIntoFiles();

            // write all UserDefAttribute elements
            AUserDefAttr[] attributes = m_Data.m_lstUserDefAttr;
            for (AUserDefAttr attribute : attributes)
            {
                insertUserAttrDefTag(pw, attribute);
            }
            writeUserDefAttributesIntoFiles();
        }

        // write root close tag
        pw.append("</");
        pw.append("SCSMethodExtension");
        pw.append('>');
        AMD5Generator.writeMD5CheckSumComment(pw);
        // This is reached only when no IOException was thrown. After a failure, m_Data still holds
        // the container.
        clearData();
    }

    /**
     * @param pw
     *            writer to store data
     * @param nameStruct
     *            representing a name from migration
     * @throws IOException
     */
    private void insertUserDefNameTag(IFileWriter pw, ANameStruct nameStruct) throws IOException
    {
        pw.append("\t<");
        pw.append("UserDefName");
        pw.append(' ');
        pw.append("KindNum");
        pw.append("=\"");
        pw.append(nameStruct.m_nItemKind);
        // In the per-item files, this test decides whether ItemTypeNum appears. Names of
        // user-defined items carry only KindNum, LocaleId and Name.
        if (!AHelper.isUserDefined(nameStruct.m_lItemTypeNum, nameStruct.m_nItemKind))
        {
            pw.append("\" ");
            pw.append("ItemTypeNum");
            pw.append("=\"");
            pw.append(nameStruct.m_lItemTypeNum);
        }
        // This quote closes whichever attribute was opened last, KindNum or ItemTypeNum.
        pw.append("\" ");
        pw.append("LocaleId");
        pw.append("=\"");
        pw.append(nameStruct.m_nLocaleId);
        pw.append("\" ");
        pw.append("Name");
        pw.append("=\"");
        pw.append(AHelper.normalize(nameStruct.m_sName));
        pw.append("\"/>");
        pw.append(NL);
    }

    /**
     * Insert attribute group tag
     * 
     * @param pw
     *            writer to store data
     * @param attr
     *            user attribute from migration */
    private void insertAttrGroupTag(IFileWriter pw, AUserAttr attr) throws IOException
    {
        // Attribute types reported by isUserAttr get no AttrGroup line in the main file.
        if (AUserAttr2GuidMapping.isUserAttr(attr.m_nAttrTypeNum))
        {
            return;
        }
        pw.append("  <");
        pw.append("AttrGroup");
        pw.append(' ');
        pw.append("AttrTypeNum");
        pw.append("=\"");
        pw.append(attr.m_nAttrTypeNum);
        pw.append("\" ");
        if (AHelper.isUserDefined(attr.m_nAttrGroupTypeNum, 2))
        {
            pw.append("AttrGroupGuid");
            pw.append("=\"");
            // A user-defined group is written as one value "guid;orgTypeNum", e.g.
            // AttrGroupGuid="<guid>;17", in place of AttrGroupTypeNum.
            int orgTypeNum = AHelper.getOrgItemTypeNum(attr.m_nAttrGroupTypeNum, 2);
            pw.append(AContentDataHandler.getContentDataFactory().getItemTypeNumManager()
                    .getGuid(2, attr.m_nAttrGroupTypeNum, orgTypeNum).toString());
            pw.append(";");
            pw.append( orgTypeNum);
        }
        else
        {
            pw.append("AttrGroupTypeNum");
            pw.append("=\"");
            pw.append(attr.m_nAttrGroupTypeNum);
        }
        pw.append("\"/>");
        pw.append(NL);
    }

    public void writeUserDefSymbolIntoFile(ACompleteUserDefSymbol symbol) throws IOException
    {
        // Builds a one-symbol container and makes it the current data, which is not cleared
        // afterwards. symbol.m_lstNames must be non-null.
        AMethodExtension mecont = new AMethodExtension();
        mecont.m_lstUserSymbol = new AUserDefSymbol[] { symbol.m_Symbol };
        mecont.m_lstName = symbol.m_lstNames;
        setData(mecont);
        writeUserDefSymbolsIntoFiles();
    }

    /**
     * This method writes the m-symbolfiles of the userdesignable symbols into the system configuration directory.
     * 
     * @throws IOException */
    private void writeUserDefSymbolsIntoFiles() throws IOException
    {
        AUserDefSymbol[] lstUserSymbol = m_Data.m_lstUserSymbol;
        for (AUserDefSymbol userDefSymbol : lstUserSymbol)
        {
            int symbolType = 0;
            // Icons are written with SymbolType 1, all other symbols with 0.
            if (userDefSymbol.isIcon())
            {
                symbolType = 1;
            }

            // Symbol files get the "_" prefix in their file name, matching the "_" before the Guid
            // in the main file's Item tag.
            IGUID guid = userDefSymbol.m_guid;
            // create a new FileWriter
            IFileWriter afw = new AFileWriter(getFileName(guid, true));
            writeRootOpenTag(afw);

            afw.append("  <");
            afw.append("MetaFile");
            afw.append(' ');
            afw.append("Guid");
            afw.append("=\"");
            afw.append(guid.toString());
            afw.append("\" ");
            afw.append("RefSN");
            afw.append("=\"");
            afw.append(userDefSymbol.m_nRefSymbolNum);
            afw.append("\" ");
            afw.append("size");
            afw.append("=\"");
            afw.append(userDefSymbol.m_lSize);
            afw.append("\" ");
            afw.append("SymbolType");
            afw.append("=\"");
            afw.append(symbolType);
            afw.append("\" ");
            afw.append("Amf");
            afw.append("=\"");
            afw.append(userDefSymbol.m_bAmf ? "true" : "false");
            afw.append("\"/>");
            afw.append(NL);

            // Write the names of this user defined symbol
            ANameStruct[] apNameStructArray = m_Data.m_lstName;
            List<ANameStruct> neuList = new ArrayList<ANameStruct>();
            for (ANameStruct nameStruct : apNameStructArray)
            {
                // Only names of kind 1 whose type number equals this symbol's new number belong in
                // this file. Names of other symbols in the same array are skipped.
                if ((nameStruct.m_nItemKind == 1)
                        && (nameStruct.m_lItemTypeNum == userDefSymbol.m_lNewSymbolNum))
                {
                    neuList.add(nameStruct);
                }
            }

            ANameStruct[] filterdArray = neuList.toArray(new ANameStruct[neuList.size()]);
            // The result of the duplicate check replaces the filtered list, and only the names it
            // returns are written.
            filterdArray = ADuplicatedNameChecker.checkDuplicatedANameStructCheck(filterdArray, 1, guid);

            for (ANameStruct nameStruct : filterdArray)
            {
                insertUserDefNameTag(afw, nameStruct);
            }

            writeRootCloseTag(afw);
            // The finished text, including the checksum comment, is flushed before setContent
            // hands over the item, and the writer is closed last.
            afw.flush();
            afw.setContent(userDefSymbol);
            afw.close();
        }
    }

    public void writeUserDefModelIntoFile(ACompleteUserDefModel model) throws IOException
    {
        // As with symbols, the container stays in m_Data after the call, and model.m_lstNames must
        // be non-null.
        AMethodExtension mecont = new AMethodExtension();
        mecont.m_lstUserModel = new AUserDefModel[] { model.m_Model };
        mecont.m_lstName = model.m_lstNames;
        setData(mecont);
        writeUserDefModelsIntoFiles();
    }

    private void writeUserDefModelsIntoFiles() throws IOException
    {
        for (AUserDefModel userDefModel : m_Data.m_lstUserModel)
        {
            // Now write out the user defined model to a separate file
            IGUID guid = userDefModel.m_guid;
            // Model files carry no "_" prefix.
            IFileWriter afw = new AFileWriter(getFileName(guid, false));
            writeRootOpenTag(afw);
            afw.append("  <");
            afw.append("UserModel");
            afw.append(' ');
            afw.append("Guid");
            afw.append("=\"");
            afw.append(guid.toString());
            afw.append("\" ");
            afw.append("RefMTN");
            afw.append("=\"");
            afw.append(userDefModel.m_nRefModelTypeNum);
            afw.append("\"/>");
            afw.append(NL);
            // Write the names of this user defined model
            ANameStruct[] apNameStructArray = m_Data.m_lstName;
            List<ANameStruct> neuList = new ArrayList<ANameStruct>();
            for (ANameStruct nameStruct : apNameStructArray)
            {
                // Only names of kind 5 whose type number equals this model's new number are
                // written into its file.
                if ((nameStruct.m_nItemKind == 5) && (nameStruct.m_lItemTypeNum == userDefModel.m_nNewModelTypeNum))
                {
                    neuList.add(nameStruct);
                }
            }
            ANameStruct[] filterdArray = neuList.toArray(new ANameStruct[neuList.size()]);
            filterdArray = ADuplicatedNameChecker.checkDuplicatedANameStructCheck(filterdArray, 5, guid);
            for (ANameStruct nameStruct : filterdArray)
            {
                insertUserDefNameTag(afw, nameStruct);
            }
            writeRootCloseTag(afw);
            afw.flush();
            afw.setContent(userDefModel);
            afw.close();
        }
    }

    public void writeUserDefAttributeIntoFile(AUserDefAttr userDefAttr) throws IOException
    {
        AMethodExtension mecont = new AMethodExtension();
        mecont.m_lstUserDefAttr = new AUserDefAttr[] { userDefAttr };
        mecont.m_lstName = userDefAttr.m_lstNames;
        setData(mecont);
        writeUserDefAttributesIntoFiles();
    }

    private void writeUserDefAttributesIntoFiles() throws IOException
    {
        // every user defined attribute is written to a separate file
        for (AUserDefAttr attr : m_Data.m_lstUserDefAttr)
        {
            // Attribute files carry no "_" prefix. Names are not filtered by kind: all of
            // attr.m_lstNames go through the duplicate check.
            IFileWriter afw = new AFileWriter(getFileName(attr.m_GUID, false));
            writeRootOpenTag(afw);
            afw.append("\t<");
            afw.append("UserDefAttr");
            afw.append(' ');
            // This uses the same "guid;orgTypeNum" form as insertAttrGroupTag.
            if (AHelper.isUserDefined(attr.m_UserAttr.m_nAttrGroupTypeNum, 2))
            {
                afw.append("AttrGroupGuid");
                afw.append("=\"");
                int orgTypeNum = AHelper.getOrgItemTypeNum(attr.m_UserAttr.m_nAttrGroupTypeNum, 2);
                afw.append(AContentDataHandler.getContentDataFactory().getItemTypeNumManager()
                        .getGuid(2, attr.m_UserAttr.m_nAttrGroupTypeNum, orgTypeNum).toString());
                afw.append(";");
                afw.append(orgTypeNum);
            }
            else
            {
                afw.append("AttrGroupTypeNum");
                afw.append("=\"");
                afw.append(attr.m_UserAttr.m_nAttrGroupTypeNum);
            }

            afw.append("\" ");
            afw.append("AttrRefTypeNum");
            afw.append("=\"");
            afw.append(attr.m_nRefAttrTypeNum);
            afw.append("\" ");
            afw.append("MaxValueIndex");
            afw.append("=\"");
            afw.append(attr.m_nMaxValueIndex);
            afw.append("\" ");
            afw.append("Guid");
            afw.append("=\"");
            afw.append(attr.m_GUID.toString());
            afw.append("\"/>");
            afw.append(NL);

            // handling duplicated entries
            ANameStruct[] filteredNameStruct = ADuplicatedNameChecker.checkDuplicatedANameStructCheck(attr.m_lstNames, 2, attr.getGuid());
            for (ANameStruct nameStruct : filteredNameStruct)
            {
                insertUserDefNameTag(afw, nameStruct);
            }
            AUserDefAttrValue[] aUserDefAttributeList = attr.m_lstValues;

            // Only attribute types reported by AUserAttr2GuidMapping.isUserAttr get their values
            // sorted and renumbered. All other types keep array order and their stored order
            // numbers. An empty value array writes no UserAttrValue tags either way.
            if (AUserAttr2GuidMapping.isUserAttr(attr.m_UserAttr.m_nAttrTypeNum))
            {
                if (aUserDefAttributeList.length > 0)
                {
                    // sort the values by order number and renumber them from zero
                    Map<Integer, AUserDefAttrValue> sortMap = new HashMap<Integer, AUserDefAttrValue>();
                    for (AUserDefAttrValue attributeValue : aUserDefAttributeList)
                    {
                        // The map is keyed by m_nOrderNum, so two values with the same order
                        // number collapse to one. The later one in the array replaces the earlier,
                        // which is then neither renumbered nor written.
                        sortMap.put(attributeValue.m_nOrderNum, attributeValue);
                    }
                    Integer[] index = sortMap.keySet().toArray(new Integer[sortMap.size()]);
                    Arrays.sort(index);
                    List<AUserDefAttrValue> attributes = new ArrayList<AUserDefAttrValue>();
                    int i = 0;
                    for (Integer element : index)
                    {
                        AUserDefAttrValue value = sortMap.get(element);
                        // The renumbering writes back into the value objects, so afterwards each
                        // value's m_nOrderNum is its rank. Order numbers 5, 2, 9 are written in
                        // the order 2, 5, 9 as 0, 1, 2.
                        value.m_nOrderNum = i;
                        // add(i, value) appends, because i always equals the list size at this
                        // point.
                        attributes.add(i, value);
                        i++;
                    }
                    for (AUserDefAttrValue value : attributes)
                    {
                        insertUserDefAttrValueTag(afw, value);
                    }
                }
            }
            else
            {
                for (AUserDefAttrValue value : aUserDefAttributeList)
                {
                    insertUserDefAttrValueTag(afw, value);
                }
            }

            // finishing the current file
            writeRootCloseTag(afw);
            afw.flush();
            afw.setContent(attr);
            afw.close();
        }
    }

    /**
     * Insert user defined model tag
     * 
     * @param pw
     *            writer to store data
     * @param userModel
     *            user model from migration */
    private void insertUserModelTag(IFileWriter pw, AUserDefModel userModel) throws IOException
    {
        insertItemTag(pw, userModel.m_guid.toString(), 5);
    }

    /**
     * Insert user defined attribute tag
     * 
     * @param pw
     *            writer to store data
     * @param userAttr
     *            user attribute from migration
     * @throws IOException */
    private void insertUserAttrDefTag(IFileWriter pw, AUserDefAttr userAttr) throws IOException
    {
        insertItemTag(pw, userAttr.m_GUID.toString(), 2);
    }

    public void insertIconAttrStructTag(AUserDefAttr attr, AUserDefSymbol[] symbol, AIconAttrAssignment assignment) throws IOException
    {
        // The icon lookups use the symbol array passed in. An assignment on a user-defined
        // attribute is written only if attr.getNewItemNum() equals assignment.m_AttrTypeNum.
        AMethodExtension cont = new AMethodExtension();
        cont.m_lstIconAttrAssign = new AIconAttrAssignment[] { assignment };
        cont.m_lstUserDefAttr = new AUserDefAttr[] { attr };
        cont.m_lstName = attr.m_lstNames;
        cont.m_lstUserSymbol = symbol;
        setData(cont);
        // create a new FileWriter
        IFileWriter afw = new AFileWriter(getFileName(attr.m_GUID, true));
        // The file is named from the attribute GUID with the "_" prefix, the same name pattern
        // getFileName gives symbol files.
        writeRootOpenTag(afw);
        insertIconAttrStructTag(afw, assignment);
        writeRootCloseTag(afw);
        afw.flush();
        afw.setContent(assignment);
        afw.close();
    }

    /**
     * Write icon attribute struct tag
     * 
     * @param pw
     *            writer to store data
     * @param assignment
     *            the icon attribute assignment
     * @throws IOException */
    private void insertIconAttrStructTag(IFileWriter pw, AIconAttrAssignment assignment) throws IOException
    {
        // no need to migrate if icon is not maintained
        if (checkIconAttributeAssignment(assignment))
        {
            // An attribute number of 0 writes nothing, even when icons are maintained.
            if ( assignment.m_AttrTypeNum != 0)
            {
                // Types reported by isUserAttr go to the standard handler, although they get no
                // AttrGroup line in the main file.
                if (AUserAttr2GuidMapping.isUserAttr(assignment.m_AttrTypeNum))
                {
                    handleAssignmentWithStandardAttribute(pw, assignment);
                }
                else if (!AHelper.isUserDefined(assignment.m_AttrTypeNum, 8))
                {
                    // attribute is standard

                    handleAssignmentWithStandardAttribute(pw, assignment);
                }
                else
                {
                    // attribute is userdefined
                    handleAssignmentWithUserDefinedAttribute(pw, assignment);
                }
            }
        }
    }

    /**
     * This method handle all IconAttributeAssignments that are used with standard Aris Attributes
     * 
     * @param pw
     *            writer to write the information to
     * @param assignment
     *            the AIconAttributeAssignment containing the main information
     * @throws IOException */
    private void handleAssignmentWithStandardAttribute(IFileWriter pw, AIconAttrAssignment assignment) throws IOException
    {
        // need to write a <MiniSymbolsAssignment> tag
        // the symbolassignment is independent from any other symbolAssignment
        writeMiniSymbolAssignmentStartTag(pw);

        // write attribute number tag
        writeAttributeTypeNumOrGUIDTag(pw, assignment.m_AttrTypeNum, false, false, false);

        // write a type tag
        writeIconTypeTag(pw);
        // The calls above build one start tag: the element name, AttrTypeNum without "/>", and
        // Type="8"> which closes it, e.g. <MiniSymbolsAssignment AttrTypeNum="34" Type="8">. Their
        // order must stay as it is.
        pw.append(NL);

        // first handle the not maintained icons
        // if the number of the standard symbol is lower than 1 no standard symbol
        // is assigned
        if (assignment.m_IconTypeNumNotMaintained == -1)
        {
            assignment.m_IconTypeNumNotMaintained = 0;
        }
        // Each icon line is built from four calls, the last closing it with "/>", e.g.
        // <IconAttributeAssign IconTypeNum="12" AttrValue="-1" AttrTypeNum="34" />. AttrValue -1
        // marks the icon used when no value-specific icon is maintained.
        if (assignment.m_IconTypeNumNotMaintained > 0)
        {
            if (!AHelper.isUserDefined(assignment.m_IconTypeNumNotMaintained, 8))
            {
                // symbol is a standard symbol or a symbol that was not available in
                // the migrations

                // start the iconAttr tag
                writeItemIconAssignTag(pw);
                // write the iconTypeNum
                writeIconTypeNum(pw, assignment.m_IconTypeNumNotMaintained);
                // write the attrValue of -1
                writeAttributeValueTag(pw, -1, false, null);
                // write the attrTypeNum
                writeAttributeTypeNumOrGUIDTag(pw, assignment.m_AttrTypeNum, false, true, true);
            }
            else
            {
                // icon is userdefined icon
                // start the iconAttr tag
                writeItemIconAssignTag(pw);
                // write the iconTypeNum as guid and refnum
                writeIconTypeGuid(pw, null, assignment.m_IconTypeNumNotMaintained);
                // write the attrValue of -1
                writeAttributeValueTag(pw, -1, false, null);
                // write the attrTypeNum
                writeAttributeTypeNumOrGUIDTag(pw, assignment.m_AttrTypeNum, false, true, true);
            }
        }

        // now write all symbols that have been maintained for certain
        // attribute values
        AIconAttrPair[] apMaintainedIcons = assignment.m_MaintainedIcons;

        for (AIconAttrPair pair : apMaintainedIcons)
        {
            // Pairs with an icon number of 0 or less are skipped. This handler does not rewrite -1
            // in pairs, but this test skips them too.
            if (pair.m_IconTypeNum > 0)
            {
                if (!AHelper.isUserDefined(pair.m_IconTypeNum, 8))
                {
                    // the icon is standard or was not available in the migrations
                    if ((pair.m_IconTypeNum == 0) && (pair.m_AttrValueTypeNum == 0))
                    {
                        // do nothing this case should never occur
                    }
                    else
                    {
                        // start the basic tag for item icon assignment
                        writeItemIconAssignTag(pw);
                        // write the iconTypeNum
                        writeIconTypeNum(pw, pair.m_IconTypeNum);
                        // write the attrValue
                        writeAttributeValueTag(pw, pair.m_AttrValueTypeNum, false, null);
                        // write the attrTypeNum
                        writeAttributeTypeNumOrGUIDTag(pw, assignment.m_AttrTypeNum, false, true, true);
                    }
                }
                else
                {
                    // the icon is user defined and should be available
                    // in the migrations
                    if ((pair.m_IconTypeNum == 0) && (pair.m_AttrValueTypeNum == 0))
                    {
                        // do nothing this case should never occur
                    }
                    else
                    {
                        // start the basic tag for item icon assignment
                        writeItemIconAssignTag(pw);
                        // write the icon guid
                        writeIconTypeGuid(pw, pair, -1);
                        // write the attrValue
                        writeAttributeValueTag(pw, pair.m_AttrValueTypeNum, false, null);
                        // write the attrTypeNum
                        writeAttributeTypeNumOrGUIDTag(pw, assignment.m_AttrTypeNum, false, true, true);
                    }
                }

            }
        }

        writeMiniSymbolAssignmentEndTag(pw);
    }

    /**
     * This method handle all IconAttributeAssignments that are used with user defined Aris Attributes
     * 
     * @param pw
     *            writer to write the information to
     * @param assignment
     *            the AIconAttributeAssignment containing the main information
     * @throws IOException */
    private void handleAssignmentWithUserDefinedAttribute(IFileWriter pw, AIconAttrAssignment assignment) throws IOException
    {
        // find the definition of the user defined attribute
        AUserDefAttr attr = searchForUserDefinedAttributeTag(assignment.m_AttrTypeNum);
        // If no entry in m_Data.m_lstUserDefAttr has getNewItemNum equal to the assignment's
        // attribute number, the assignment is dropped with no output at all.
        if (attr != null)
        {
            writeMiniSymbolAssignmentStartTag(pw);
            // write attribute guid tag
            writeUserDefinedAttributeTag(pw, attr);

            // write a type tag
            writeIconTypeTag(pw);
            // Here the start tag carries AttrGuid="guid;refnum" from writeUserDefinedAttributeTag
            // instead of AttrTypeNum, and is then closed by Type="8">.
            pw.append(NL);

            // first handle the not maintained icons
            // if the number of the standard symbol is lower than 1 no standard symbol
            // is assigned
            if (assignment.m_IconTypeNumNotMaintained == -1)
            {
                assignment.m_IconTypeNumNotMaintained = 0;
            }
            if (assignment.m_IconTypeNumNotMaintained > 0)
            {
                if (!AHelper.isUserDefined(assignment.m_IconTypeNumNotMaintained, 1))
                {
                    // symbol is a standard symbol or a symbol that was not available in
                    // the migrations

                    // start the iconAttr tag
                    writeItemIconAssignTag(pw);
                    // write the iconTypeNum
                    writeIconTypeNum(pw, assignment.m_IconTypeNumNotMaintained);
                    // write the attrValue of -1
                    writeAttributeValueTag(pw, -1, false, null);
                    // write the attribute guid of the user defined attribute
                    pw.append("AttrGuid");
                    pw.append("=\"");
                    pw.append("" + attr.m_GUID);
                    pw.append("\"/>");
                    pw.append(NL);
                }
                else
                {
                    // icon is an userdefined icon
                    // start the iconAttr tag
                    writeItemIconAssignTag(pw);
                    // write the iconTypeNum as guid and refnum
                    writeIconTypeGuid(pw, null, assignment.m_IconTypeNumNotMaintained);
                    // write the attrValue of -1
                    writeAttributeValueTag(pw, -1, false, null);
                    // write the attribute guid
                    writeAttributeTypeNumOrGUIDTag(pw, assignment.m_AttrTypeNum, true, true, true);

                }
            }

            // now write all symbols that have been maintained for certain
            // attribute values
            AIconAttrPair[] apMaintainedIcons = assignment.m_MaintainedIcons;

            for (AIconAttrPair pair : apMaintainedIcons)
            {
                // The pair object is changed in place, so a -1 is stored back as 0 on the caller's
                // data and the pair is then skipped.
                if (pair.m_IconTypeNum == -1)
                {
                    pair.m_IconTypeNum = 0;
                }
                if (pair.m_IconTypeNum > 0)
                {
                    if (!AHelper.isUserDefined(pair.m_IconTypeNum, 8))
                    {
                        // the icon is standard or was not available in the migrations
                        // start the basic tag for item icon assignment
                        writeItemIconAssignTag(pw);
                        // write the iconTypeNum
                        writeIconTypeNum(pw, pair.m_IconTypeNum);
                        // write the attrValue
                        writeAttributeValueTag(pw, pair.m_AttrValueTypeNum, false, null);
                        // write the attribute guid
                        writeAttributeTypeNumOrGUIDTag(pw, attr.getNewItemNum(), true, true, true);
                    }
                    else
                    {
                        // the icon is user defined and should be available
                        // in the migrations
                        // start the basic tag for item icon assignment
                        writeItemIconAssignTag(pw);
                        // write the icon guid
                        writeIconTypeGuid(pw, pair, -1);
                        // write the attrValue
                        writeAttributeValueTag(pw, pair.m_AttrValueTypeNum, false, null);
                        // write the attribute guid
                        writeAttributeTypeNumOrGUIDTag(pw, attr.getNewItemNum(), true, true, true);
                    }
                }
            }

            writeMiniSymbolAssignmentEndTag(pw);
        }
    }

    /**
     * This method searches the list with the user defined attribute definitions for the one with the given new arad number
     * @param newAradNum the new aris item type number
     * @return an AUserDefAttr with guid and oldNumber for this user defined attribute
     */
    private AUserDefAttr searchForUserDefinedAttributeTag(int newAradNum) throws IOException 
    {
    	AUserDefAttr attr = null;
        
    	// Returns the first attribute whose new item number matches, or null when none does.
    	for (AUserDefAttr attribute : m_Data.m_lstUserDefAttr)
        {
            if (attribute.getNewItemNum() == newAradNum)
            {
            	attr = attribute;
            	break;
            }
        }
        return attr;
	}
    
    /**
     * This methode writes the defined attribute as an attribute guid
     * @param pw the writer where to write the guid in
     * @param attr the AUserDefAttr where to get the guid from
     */
    private void writeUserDefinedAttributeTag(IFileWriter pw, AUserDefAttr attr) throws IOException 
    {
		pw.append("AttrGuid");
		pw.append("=\"");
		// The only caller passes a non-null attr. With null, the value would be just ";".
		if (attr != null)
		{
			pw.append(attr.m_GUID.toString());
		}
		pw.append(";");
		if (attr != null)
		{
			pw.append(attr.getRefItemNum());
		}
		pw.append("\" ");
	}

	/**
     * This method writes the attribute number either as attrGuid tag or as attrTypeNum
     * @param pw the writer to write the tag in
     * @param attributeNum the attribute type number
     * @param userDefinedAttribute indicates if the guid of the user defined attribute should be written
     * @param writeNewLine indicates if the tag should end with a new line or not
     * @param finishTag indicates if the attrTypeNum tag should be finished with a "/>"
     */
    private void writeAttributeTypeNumOrGUIDTag(IFileWriter pw, int attributeNum, boolean userDefinedAttribute, boolean writeNewLine, boolean finishTag) throws IOException
    {
    	if (userDefinedAttribute)
    	{
    		pw.append("AttrGuid");
    		pw.append("=\"");
    		
    		AUserDefAttr attr = null;
    		// This branch always closes the element with "/>", whatever finishTag says. An
    		// unmatched number leaves the value empty, as AttrGuid="".
    		for (AUserDefAttr attribute : m_Data.m_lstUserDefAttr)
    		{
    			if (attribute.getNewItemNum() == attributeNum)
    			{
    				attr = attribute;
    				break;
    			}
    		}
    		if (attr != null)
    		{
    			pw.append("" + attr.m_GUID);
    		}
    		pw.append("\"/>");
    		if (writeNewLine)
    		{
    			pw.append(NL);
    		}
        } 
    	else    	
    	{
    		pw.append("AttrTypeNum");
    		pw.append("=\"");
    		pw.append(attributeNum);
    		pw.append("\" ");
            // Passing false leaves the element open so that further attributes can follow, as in
            // the MiniSymbolsAssignment start tag.
            if (finishTag)
            {
            	pw.append("/>");
            }
            if (writeNewLine)
            {
            	pw.append(NL);
            }
    	}	
	}

	private void writeIconTypeGuid(IFileWriter pw, AIconAttrPair pair, int lastIconNumber) throws IOException
    {
       	AUserDefSymbol symbol;
    	if (pair != null)
    	{
    		symbol = getUserDefSymbol(pair, -1);	
    	}
    	else
    	{
    		symbol = getUserDefSymbol(null, lastIconNumber);
    	}
        
        pw.append("IconTypeGuid");
        pw.append("=\"");
        if (symbol != null)
        {
            // The value has the form "guid;refnum". If no icon symbol matches, an empty
            // IconTypeGuid="" is still written.
            pw.append("" + symbol.getGuid() + ";" + symbol.getRefItemNum());
        }
        pw.append("\" ");
    }

	private AUserDefSymbol getUserDefSymbol(AIconAttrPair pair, int symbolNumber)
	{
		AUserDefSymbol[] list;
		// A pair takes precedence over symbolNumber, and a null pair with -1 returns null. Only
		// symbols with isIcon set can match, and the first match wins. m_Data.m_lstUserSymbol must
		// be non-null whenever a lookup runs.
		if (pair != null)
		{
			list = m_Data.m_lstUserSymbol;
		    for (AUserDefSymbol symbol: list)
		    {
		    	if(symbol.isIcon && symbol.m_lNewSymbolNum == pair.m_IconTypeNum)
		    	{
		    		return symbol;
		    	}
		    }
		}
		else if (symbolNumber != -1 )
		{
		    list = m_Data.m_lstUserSymbol;
		    for (AUserDefSymbol symbol: list)
		    {
		    	if(symbol.isIcon && symbol.m_lNewSymbolNum == symbolNumber)
		    	{
		    		return symbol;
		    	}
		    }
		}
		return null;
	}

	/**
     * writes the attributevalue tag. It can either be a tag with attribute value or an attributeGuid tag. You have to specify in the
     * parameter "usingGuid" which attribute to use
     * 
     * @param pw
     *            the writer to write the tag in
     * @param attrValueTypeNum
     *            the value of the attribute
     * @param usingGuid
     *            indicates if the attribute guid should be used
     * @param attrValueGuid
     *            the attribute whose guid is only used if usingGuid is true !
     * @throws IOException */
    private void writeAttributeValueTag(IFileWriter pw, int attrValueTypeNum, boolean usingGuid, AUserDefAttr attrValueGuid) throws IOException
    {
        if (usingGuid)
        {
            pw.append("AttrGuid");
            pw.append("=\"");
            if (attrValueGuid != null)
            {
                pw.append("" + attrValueGuid.m_GUID);
            }
        }
        else
        {
            pw.append("AttrValue");
            pw.append("=\"");
            pw.append(attrValueTypeNum);
            pw.append("\" ");
        }
    }

    /**
     * Writes the starttag for miniSymbolAssignments
     * 
     * @param pw
     *            The writer to write the tag in
     * @throws IOException */
    private void writeMiniSymbolAssignmentStartTag(IFileWriter pw) throws IOException
    {
        pw.append("\t<");
        pw.append("MiniSymbolsAssignment");
        pw.append(' ');
    }

    /**
     * writes the end tag for miniSymbolAssignments
     * 
     * @param pw
     *            The writer to write the tag in
     * @throws IOException */
    private void writeMiniSymbolAssignmentEndTag(IFileWriter pw) throws IOException
    {
        pw.append("  <");
        pw.append("/MiniSymbolsAssignment>");
        pw.append(NL);
    }

    /**
     * writes the item icon assignment tag
     * 
     * @param pw
     *            the writer to write the tag in
     * @throws IOException */
    private void writeItemIconAssignTag(IFileWriter pw) throws IOException
    {
        pw.append("\t\t<");
        pw.append("IconAttributeAssign");
        pw.append(' ');
    }

    /**
     * writes the icon type attribute
     * 
     * @param pw
     *            writer to store data
     * @throws IOException */
    private void writeIconTypeTag(IFileWriter pw) throws IOException
    {
        pw.append("Type");
        pw.append("=\"");
        pw.append(8);
        pw.append("\">");
    }

    /**
     * writes the iconTypeNum tag
     * 
     * @param pw
     *            the writer to write to
     * @param iconTypeNum
     *            the icon type number
     * @throws IOException */
    private void writeIconTypeNum(IFileWriter pw, int iconTypeNum) throws IOException
    {
        pw.append("IconTypeNum");
        pw.append("=\"");
        pw.append(iconTypeNum);
        pw.append("\" ");
    }

    /**
     * indicates if the given assignment should be migrated or not; the assignment will be migrated if at least one icon is
     * maintained
     * 
     * @param assignment
     *            the assignment to check
     * @return indicates if the given assignment should be migrated or not
     */
    private boolean checkIconAttributeAssignment(AIconAttrAssignment assignment)
    {
        if (assignment.m_IconTypeNumNotMaintained > 0)
        {
            // at least one symbol not maintained is assigned
            return true;
        }

        if ((assignment.m_IconTypeNumNotMaintained == 0) && (assignment.m_MaintainedIcons.length == 0))
        {
            // no not maintained symbol
            // no maintained symbols
            return false;
        }

        // A negative not-maintained number such as -1 makes this method return false even when
        // some pairs have icon numbers above 0, because this branch and the one above both require
        // exactly 0. Pairs with an icon number of 0 or less never count as maintained.
        if ((assignment.m_IconTypeNumNotMaintained == 0) && (assignment.m_MaintainedIcons.length > 0))
        {
            AIconAttrPair[] maintainedIcons = assignment.m_MaintainedIcons;
            for (AIconAttrPair pair : maintainedIcons)
            {
                if (pair.m_IconTypeNum > 0)
                {
                    // at least one icon maintained for an attribute
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes a UserSymbol Item Tag into the main method extension file. The symbol will get a special guid
     * 
     * @param pw
     *            writer to store data
     * @param userSymbol
     *            the user Symbol from migration
     * @throws IOException */
    private void insertUserSymbolTag(IFileWriter pw, AUserDefSymbol userSymbol) throws IOException
    {
        // symbol guids have an underscore prepended
        insertItemTag(pw, "_" + userSymbol.m_guid.toString(), 1);
    }

    /**
     * Insert user defined attribute value tag
     * 
     * @param pw
     *            writer to store data
     * @param userAttrValue
     *            the userDefinedAttributeValueDefinition
     */
    private void insertUserDefAttrValueTag(IFileWriter pw, AUserDefAttrValue userAttrValue) throws IOException
    {
        pw.append("\t\t<");
        pw.append("UserAttrValue");
        pw.append(' ');
        pw.append("OrderNum");
        pw.append("=\"");
        pw.append(userAttrValue.m_nOrderNum);
        pw.append("\" ");
        pw.append("ValueTypeNum");
        pw.append("=\"");
        pw.append(userAttrValue.m_nTypeNum);
        pw.append("\" ");
        pw.append("Guid");
        pw.append("=\"");
        pw.append(userAttrValue.m_guid.toString());
        pw.append("\">");
        pw.append(NL);

        ANameStruct[] nameStruct = userAttrValue.m_ValueNames;
        // Each value name becomes a nested ValueName element, passed through AHelper.normalize
        // like the other Name attributes.
        for (ANameStruct valueNameStruct : nameStruct)
        {
            inserValueNameTag(pw, valueNameStruct);
        }
        pw.append("\t\t</");
        pw.append("UserAttrValue");
        pw.append(">");
        pw.append(NL);
    }

    /**
     * Insert valuename tag
     * 
     * @param pw
     *            writer to store data
     * @param valueNameStruct
     *            the valueNameStruct
     * @throws IOException */
    private void inserValueNameTag(IFileWriter pw, ANameStruct valueNameStruct) throws IOException
    {
        pw.append("\t\t\t<");
        pw.append("ValueName");
        pw.append(' ');
        pw.append("Name");
        pw.append("=\"");
        pw.append(AHelper.normalize(valueNameStruct.m_sName));
        pw.append("\" ");
        pw.append("LocaleId");
        pw.append("=\"");
        pw.append(valueNameStruct.m_nLocaleId);
        pw.append("\"/>");
        pw.append(NL);
    }

    /** Close the current root element */
    private void writeRootCloseTag(IFileWriter afw) throws IOException
    {
        afw.append("</");
        afw.append("SCSMethodExtension");
        afw.append(">");
        // The checksum comment comes after the closing root tag and is the last text each file
        // receives here.
        AMD5Generator.writeMD5CheckSumComment(afw);
    }

    /** Write root open tag */
    private void writeRootOpenTag(IFileWriter afw) throws IOException
    {
        afw.append('<');
        afw.append("SCSMethodExtension");
        afw.append(' ');
        afw.append("version");
        afw.append("=\"");
        afw.append("2");
        afw.append("\"");
        afw.append('>');
        afw.append(NL);
    }

    /**
     * Add Item Tag
     * 
     * @param pw
     *            writer to store data
     * @param guid
     *            the GUID
     * @param type
     *            the typeNum
     * @throws IOException */
    private void insertItemTag(IFileWriter pw, String guid, int type) throws IOException
    {
        pw.append("  <");
        pw.append("Item");
        pw.append(' ');
        pw.append("Guid");
        pw.append("=\"");
        pw.append(guid);
        pw.append("\" ");
        pw.append("Type");
        pw.append("=\"");
        pw.append(type);
        pw.append("\"/>");
        pw.append(NL);
    }

    /**
     * Get the file name for the ArisCPF file
     * 
     * @param guid
     *            the guid
     * @param symbol
     *            if is it an symbol?
     * @return the filename
     */
    private String getFileName(IGUID guid, boolean symbol)
    {
        StringBuffer sb = new StringBuffer();

        // Example: the system configuration directory, the separator, "_", the extended GUID and
        // ".cpf" for symbols and icon attribute files. Models and attributes get the same name
        // without "_".
        sb.append(AHelper.getSysConfigDir()).append(System.getProperty("file.separator"));

        if (symbol)
        {
            sb.append("_");
        }
        sb.append(guid.toExtendedString()).append(".cpf");
        return sb.toString();
    }
}
