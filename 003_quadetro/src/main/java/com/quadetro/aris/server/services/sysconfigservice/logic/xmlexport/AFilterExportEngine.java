/*
 * Writes a stored filter configuration out as XML. initData copies the filter and sorts its type
 * arrays. exportData then writes either an EntireMethod element or a FilterData block that lists
 * models, objects and connection definitions with their symbols, attributes and assignments. While
 * the FilterData block is written, each insert method registers the types it touches with
 * m_Filter. insertMethodExtData then asks m_Filter which user-defined symbols, models, attributes,
 * renames, reassigns, icon assignments and icons to emit, so the filter data must be written
 * first. When a single user-defined item is missing or fails to write, it is logged and skipped,
 * and the export goes on.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlexport;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigServiceImpl;
import com.quadetro.aris.server.services.sysconfigservice.logic.IExportEngine;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignModelToSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACompleteUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ACxn;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrPair;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ANameStruct;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefAttributelDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefModelDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.AUserDefSymbolDoesNotExistException;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.aris.server.services.sysconfigservice.util.AHexString;
import com.quadetro.utils.compress.AObjectCompress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Export engine for filter content. The superclass drives the writing through the overridden hooks
 * (data, infos, GUID, main tag, DTD name, encryption), and this class supplies the filter-specific
 * body.
 */
final class AFilterExportEngine extends AExportEngine implements IExportEngine
{

    private AFilter m_Data;
    /**
     * The initializer runs after the superclass constructor, so it sees whatever m_Data holds at
     * that moment. m_Data has no initializer of its own, so a value assigned during superclass
     * construction is kept rather than reset to null.
     */
    private AMethExtExportFilter m_Filter = new AMethExtExportFilter(getSysConfig(), m_Data != null && m_Data.m_bIsFullMethod, m_methodExtensionData);
    /**
     * Stays null until addAvailableIconAttrAssignment runs; findIconAttrAssignmentInSysConfig
     * iterates it, so it must be filled before any icon-assignment lookup.
     */
    private List<AIconAttrAssignment> m_IconAttrAssignmentList;

    /**
     * Passes all arguments to the superclass; no filter-specific state is set here.
     */
    public AFilterExportEngine(AStorageFile storagefile, String filename, ASysConfigServiceImpl sysconfigserviceimpl) throws IOException
    {
        super(storagefile, filename, sysconfigserviceimpl);
    }

    /**
     * Always returns true, so this engine asks the superclass for encrypted output.
     */
    @Override
    protected boolean getEncryption()
    {
        return true;
    }

    /**
     * Acts only when the storage content is an AFilter. Otherwise m_Data keeps its previous value,
     * and when that is null, exportData writes nothing, getInfos returns an empty array and
     * getGuid returns null.
     */
    protected void initData(AStorageFile storagefile)
    {
        Object obj = storagefile.getContentData();
        if(obj instanceof AFilter)
        {
            AFilter afilter = (AFilter)obj;
            // The export works on a new AFilter built from the stored one, and the in-place sort
            // that follows is applied to that instance rather than the one held by the storage
            // file.
            m_Data = new AFilter(afilter);
            sortContentForOutput();
        }
    }

    @Override
    protected Object getData()
    {
        return m_Data;
    }

    /**
     * Sorts each type and entry list in place so the per-item scans in the insert methods emit
     * entries in a stable, sorted order whatever order they were stored in. Object arrays need
     * comparable elements, or Arrays.sort throws ClassCastException.
     */
    private void sortContentForOutput()
    {
        Arrays.sort(m_Data.m_lstModelTypes);
        Arrays.sort(m_Data.m_lstObjTypes);
        Arrays.sort(m_Data.m_lstCxnDefs);
        Arrays.sort(m_Data.m_lstAssignments);
        Arrays.sort(m_Data.m_lstModelSymbols);
        Arrays.sort(m_Data.m_lstCxns);
        Arrays.sort(m_Data.m_lstAttrs);
        Arrays.sort(m_Data.m_lstNotConfAttr);
    }

    /**
     * Returns an empty array instead of null when no filter was loaded, so callers can iterate the
     * result without a check.
     */
    @Override
    protected ABaseInfo[] getInfos()
    {
        return m_Data != null ? m_Data.m_lstInfo : new ABaseInfo[0];
    }

    /**
     * The order matters: insertFilterData fills m_Filter with the referenced types, and
     * insertMethodExtData reads those registrations back to decide what to export.
     */
    @Override
    protected void exportData() throws IOException
    {
        if(m_Data != null)
        {
            insertFilterData();
            insertMethodExtData();
        }
    }

    /**
     * Writes a MethodExtData block in a fixed sequence: user-defined symbols, models, attributes,
     * extra attributes needed by icon assignments, renames, reassigns, icon assignments and icons.
     * Each item goes through an m_Filter check first. An exception on one item is logged, and the
     * loop moves on.
     */
    private void insertMethodExtData() throws IOException
    {
        getWriter().append("   <");
        getWriter().append("MethodExtData");
        getWriter().append(">");
        getWriter().append(NL);
        // Iterates the user-defined symbol numbers that m_Filter collected during insertSymbols;
        // insertArisMetaFile, from the superclass, writes each symbol that passes
        // canExportUserDefSymbol.
        Object iterator = m_Filter.getUserDefSymbolNumIterator();
        do
        {
            if(!((Iterator)iterator).hasNext())
            {
                break;
            }
            Integer integer = (Integer)((Iterator)iterator).next();
            if(m_Filter.canExportUserDefSymbol(integer))
            {
                try
                {
                    insertArisMetaFile(integer.intValue());
                }
                catch(AUserDefSymbolDoesNotExistException auserdefsymboldoesnotexistexception)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", auserdefsymboldoesnotexistexception);
                }
                catch(IOException ioexception)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", ioexception);
                }
            }
        } while(true);
        // Iterates the user-defined model type numbers registered by insertModel.
        iterator = m_Filter.getUserDefModelTypeNumIterator();
        do
        {
            if(!((Iterator)iterator).hasNext())
            {
                break;
            }
            Integer integer1 = (Integer)((Iterator)iterator).next();
            if(m_Filter.canExportUserDefModel(integer1))
            {
                try
                {
                    insertUserModel(integer1);
                }
                catch(AUserDefModelDoesNotExistException auserdefmodeldoesnotexistexception)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", auserdefmodeldoesnotexistexception);
                }
                catch(IOException ioexception1)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", ioexception1);
                }
            }
        } while(true);
        // Records the attribute numbers already written in the first attribute pass, so the
        // icon-assignment pass below does not write the same attribute twice. A number is added
        // only after insertUserAttribute succeeds, so an attribute that failed can be tried again
        // in the second pass.
        HashSet hashset = new HashSet();
        iterator = m_Filter.getUserDefAttrTypeNumIterator();
        do
        {
            if(!((Iterator)iterator).hasNext())
            {
                break;
            }
            Integer integer2 = (Integer)((Iterator)iterator).next();
            if(m_Filter.canExportUserDefAttribute(integer2))
            {
                try
                {
                    insertUserAttribute(integer2);
                    hashset.add(integer2);
                }
                catch(AUserDefAttributelDoesNotExistException auserdefattributedoesnotexistexception)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", auserdefattributedoesnotexistexception);
                }
                catch(IOException ioexception2)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", ioexception2);
                }
            }
        } while(true);
        // Covers attributes that appear only through icon assignments and were not reached in the
        // pass over registered user-defined attributes.
        iterator = m_Filter.getAttributesIconAssignmentIterator();
        do
        {
            if(!((Iterator)iterator).hasNext())
            {
                break;
            }
            Integer integer3 = (Integer)((Iterator)iterator).next();
            if(m_Filter.canExportUserDefAttribute(integer3) && !hashset.contains(integer3))
            {
                try
                {
                    insertUserAttribute(integer3);
                }
                catch(AUserDefAttributelDoesNotExistException auserdefattributedoesnotexistexception1)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", auserdefattributedoesnotexistexception1);
                }
                catch(IOException ioexception3)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", ioexception3);
                }
            }
        } while(true);
        // Every user-defined name goes through handleRename, which drops user-defined item types
        // and anything m_Filter rejects.
        for(ANameStruct anamestruct : getUserDefinedNames())
        {
            try
            {
                handleRename(anamestruct);
            }
            catch(IOException ioexception4)
            {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", ioexception4);
            }
        }

        // Writes a Reassign entry only for attribute types that m_Filter allows to be reassigned.
        for(AUserAttr auserattr : getUserDefinedAttrAssigns())
        {
            if(m_Filter.canExportReassign(auserattr.m_nAttrTypeNum))
            {
                try
                {
                    insertReassign(auserattr);
                }
                catch(IOException ioexception5)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", ioexception5);
                }
            }
        }

        AIconAttrAssignment aiconattrassignment[] = getUserDefinedIconAttrAssignments();
        // Stores the full assignment array before the loop, because insertIconAttrAssignment uses
        // findIconAttrAssignmentInSysConfig, which needs this list.
        addAvailableIconAttrAssignment(aiconattrassignment);
        for(int j = 0; j < aiconattrassignment.length; j++)
        {
            AIconAttrAssignment aiconattrassignment1 = aiconattrassignment[j];
            if(m_Filter.canExportUserDefAttributeIconAssignment(aiconattrassignment1.m_AttrTypeNum))
            {
                try
                {
                    insertIconAttrAssignment(aiconattrassignment1);
                }
                catch(IOException ioexception6)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", ioexception6);
                }
            }
        }

        AUserDefSymbol ausersymbol[] = getUserDefinedIcons();
        // set when at least one exportable icon is not an AMF; then every icon gets an explicit AMF attribute
        boolean flag = false;
        // The first pass only decides the flag and stops at the first exportable icon that is not
        // an AMF. The second pass writes every exportable symbol with that decision.
        for (int k = 0; k < ausersymbol.length; k++)
        {
            AUserDefSymbol ausersymbol1 = ausersymbol[k];
            if(m_Filter.canExportUserDefIcon(ausersymbol1.m_lNewSymbolNum) && ausersymbol1.isIcon() && !ausersymbol1.m_bAmf)
            {
                flag = true;
                break;
            }
        }

        for (int l = 0; l < ausersymbol.length; l++)
        {
            AUserDefSymbol ausersymbol2 = ausersymbol[l];
            if(m_Filter.canExportUserDefIcon(ausersymbol2.m_lNewSymbolNum))
            {
                try
                {
                    insertIcon(ausersymbol2, flag);
                }
                catch(IOException ioexception7)
                {
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", ioexception7);
                }
            }
        }

        // Closes the MethodExtData element opened at the top, after all sections are written.
        getWriter().append("   </");
        getWriter().append("MethodExtData");
        getWriter().append('>');
        getWriter().append(NL);
    }

    /**
     * Maps an item-kind code to the text used in a Rename element's Kind attribute; for example,
     * kind 5 gives "MODEL" and kind 11 gives "ICO". Codes not listed, such as 8, return null.
     */
    private String getKindAsString(int i)
    {
        switch(i)
        {
        case 1:
            return "SYMBOL";

        case 2:
            return "ATTR";

        case 4:
            return "OBJECT";

        case 5:
            return "MODEL";

        case 11:
            return "ICO";

        case 6:
            return "CXN_ACTIVE";

        case 7:
            return "CXN_PASSIVE";

        case 3:
            return "UNIT";
        }
        return null;
    }

    /**
     * User-defined item types are left out here. For icons, insertIcon writes the matching names
     * inside the icon's own InfoData. Standard types get a Rename entry only when m_Filter allows
     * that kind and type number.
     */
    private void handleRename(ANameStruct anamestruct) throws IOException
    {
        if(AHelper.isUserDefined(anamestruct.m_lItemTypeNum, anamestruct.m_nItemKind))
        {
            return;
        }
        if(m_Filter.canExport(anamestruct.m_nItemKind, anamestruct.m_lItemTypeNum))
        {
            insertRename(anamestruct);
        }
    }

    /**
     * Writes an AttrIcons element only when the assignment has a positive not-maintained icon or
     * at least one maintained pair with a positive icon. For example, with a not-maintained value
     * of 0 and pairs (value 3, icon 0) and (value 7, icon 12), it writes one ValueIcons entry for
     * value 7 with icon 12.
     */
    private void insertIconAttrAssignment(AIconAttrAssignment aiconattrassignment) throws IOException
    {
        boolean flag = false;
        if(aiconattrassignment.m_IconTypeNumNotMaintained > 0)
        {
            flag = true;
        }
        else if(aiconattrassignment.m_MaintainedIcons != null && aiconattrassignment.m_MaintainedIcons.length > 0)
        {
            AIconAttrPair aattrvaluetoicon[] = aiconattrassignment.m_MaintainedIcons;
            for(int i = 0; i < aattrvaluetoicon.length; i++)
            {
                AIconAttrPair aiconattrpair = aattrvaluetoicon[i];
                if(aiconattrpair.m_IconTypeNum > 0)
                {
                    flag = true;
                    break;
                }
            }

        }
        if(flag)
        {
            getWriter().append("\t  <");
            getWriter().append("AttrIcons");
            getWriter().append(' ');
            getWriter().append("AttrTypeNum");
            getWriter().append("=\"");
            getWriter().append(aiconattrassignment.m_AttrTypeNum);
            getWriter().append("\"");
            getWriter().append(">");
            getWriter().append(NL);
            // The default entry, with value type -1, is written only when the lookup list also
            // holds a positive not-maintained icon for this attribute type. The icon number
            // written comes from the passed assignment, not from the lookup result.
            AIconAttrAssignment aiconattrassignment1 = findIconAttrAssignmentInSysConfig(aiconattrassignment.m_AttrTypeNum);
            if(aiconattrassignment1 != null && aiconattrassignment1.m_IconTypeNumNotMaintained > 0)
            {
                getWriter().append("\t\t  <");
                getWriter().append("ValueIcons");
                getWriter().append(' ');
                getWriter().append("ValueTypeNum");
                getWriter().append("=\"");
                getWriter().append(-1);
                getWriter().append("\" ");
                getWriter().append("IconNum");
                getWriter().append("=\"");
                getWriter().append(aiconattrassignment.m_IconTypeNumNotMaintained);
                getWriter().append("\"");
                getWriter().append("/>");
                getWriter().append(NL);
            }
            if(aiconattrassignment.m_MaintainedIcons != null && aiconattrassignment.m_MaintainedIcons.length > 0)
            {
                AIconAttrPair aattrvaluetoicon1[] = aiconattrassignment.m_MaintainedIcons;
                for(int j = 0; j < aattrvaluetoicon1.length; j++)
                {
                    AIconAttrPair aiconattrpair1 = aattrvaluetoicon1[j];
                    // Pairs whose icon number is 0 or negative are skipped, so only values with a
                    // real icon reach the output.
                    if(aiconattrpair1.m_IconTypeNum > 0)
                    {
                        getWriter().append("\t\t  <");
                        getWriter().append("ValueIcons");
                        getWriter().append(' ');
                        getWriter().append("ValueTypeNum");
                        getWriter().append("=\"");
                        getWriter().append(aiconattrpair1.m_AttrValueTypeNum);
                        getWriter().append("\" ");
                        getWriter().append("IconNum");
                        getWriter().append("=\"");
                        getWriter().append(aiconattrpair1.m_IconTypeNum);
                        getWriter().append("\"");
                        getWriter().append("/>");
                        getWriter().append(NL);
                    }
                }

            } else
            {
                // Without maintained pairs, a placeholder entry with value 0 and icon 0 is written
                // so the element still has a ValueIcons child.
                getWriter().append("\t\t  <");
                getWriter().append("ValueIcons");
                getWriter().append(' ');
                getWriter().append("ValueTypeNum");
                getWriter().append("=\"");
                getWriter().append(0);
                getWriter().append("\" ");
                getWriter().append("IconNum");
                getWriter().append("=\"");
                getWriter().append(0);
                getWriter().append("\"");
                getWriter().append("/>");
                getWriter().append(NL);
            }
            getWriter().append("\t  <");
            getWriter().append("/AttrIcons>");
            getWriter().append(NL);
        }
    }

    /**
     * Writes one Icon element with its numbers, the optional AMF attribute, its size, its
     * localized names, its GUID and its hex-encoded compressed image. When flag is true, every
     * icon gets AMF="yes" or "no". When flag is false, only non-AMF symbols get AMF="no", and AMF
     * symbols have no AMF attribute at all.
     */
    private void insertIcon(AUserDefSymbol ausersymbol, boolean flag) throws IOException
    {
        getWriter().append("\t  <");
        getWriter().append("Icon");
        getWriter().append(' ');
        getWriter().append("NewIconNum");
        getWriter().append("=\"");
        getWriter().append(ausersymbol.m_lNewSymbolNum);
        getWriter().append("\" ");
        getWriter().append("RefIconNum");
        getWriter().append("=\"");
        getWriter().append(ausersymbol.m_nRefSymbolNum);
        if(flag)
        {
            if(ausersymbol.m_bAmf)
            {
                getWriter().append("\" ");
                getWriter().append("AMF");
                getWriter().append("=\"");
                getWriter().append("yes");
            } else
            {
                getWriter().append("\" ");
                getWriter().append("AMF");
                getWriter().append("=\"");
                getWriter().append("no");
            }
        } else
        {
            // Both checks test the same condition, so the net result is either a complete AMF="no"
            // or nothing. In both cases the append at the Size step closes the quote that is still
            // open.
            if(!ausersymbol.m_bAmf)
            {
                getWriter().append("\" ");
                getWriter().append("AMF");
                getWriter().append("=\"");
            }
            if(!ausersymbol.m_bAmf)
            {
                getWriter().append("no");
            }
        }
        getWriter().append("\" ");
        getWriter().append("Size");
        getWriter().append("=\"");
        getWriter().append(ausersymbol.m_lSize);
        getWriter().append("\"");
        getWriter().append(">");
        getWriter().append(NL);
        getWriter().append("\t\t  <");
        getWriter().append("InfoData");
        getWriter().append(">");
        getWriter().append(NL);
        // Every user-defined name whose item type number equals the icon's new item number becomes
        // an Info entry, one for each locale found.
        for(ANameStruct anamestruct : getUserDefinedNames())
        {
            if(anamestruct.m_lItemTypeNum == ausersymbol.getNewItemNum())
            {
                getWriter().append("\t\t\t  <");
                getWriter().append("Info");
                getWriter().append(' ');
                getWriter().append("LocaleId");
                getWriter().append("=\"");
                getWriter().append(anamestruct.m_nLocaleId);
                getWriter().append("\" ");
                getWriter().append("Name");
                getWriter().append("=\"");
                getWriter().append(AHelper.normalize(anamestruct.m_sName));
                getWriter().append("\"");
                getWriter().append("/>");
                getWriter().append(NL);
            }
        }

        getWriter().append("\t\t  <");
        getWriter().append("/InfoData>");
        getWriter().append(NL);
        getWriter().append("\t\t  <");
        getWriter().append("Guid");
        getWriter().append(">");
        getWriter().append(ausersymbol.m_guid.toString());
        getWriter().append("<");
        getWriter().append("/Guid>");
        getWriter().append(NL);
        getWriter().append("\t\t  <");
        getWriter().append("CompressedData");
        getWriter().append(">");
        // The image bytes are compressed and hex-encoded inside the CompressedData element, so
        // binary content fits in XML text.
        zipAndInsertSymbolData(ausersymbol.m_CompressedEmf);
        getWriter().append("<");
        getWriter().append("/CompressedData>");
        getWriter().append(NL);
        getWriter().append("\t  <");
        getWriter().append("/Icon>");
        getWriter().append(NL);
    }

    /**
     * The Kind text comes from getKindAsString, and the name is passed through AHelper.normalize
     * before being written as an attribute value.
     */
    private void insertRename(ANameStruct anamestruct) throws IOException
    {
        getWriter().append("      <");
        getWriter().append("Rename");
        getWriter().append(' ');
        getWriter().append("Kind");
        getWriter().append("=\"");
        getWriter().append(getKindAsString(anamestruct.m_nItemKind));
        getWriter().append("\" ");
        getWriter().append("TypeNum");
        getWriter().append("=\"");
        getWriter().append(anamestruct.m_lItemTypeNum);
        getWriter().append("\" ");
        getWriter().append("LocaleId");
        getWriter().append("=\"");
        getWriter().append(anamestruct.m_nLocaleId);
        getWriter().append("\" ");
        getWriter().append("Name");
        getWriter().append("=\"");
        getWriter().append(AHelper.normalize(anamestruct.m_sName));
        getWriter().append("\"/>");
        getWriter().append(NL);
    }

    /**
     * Writes the attribute type together with the attribute group it is reassigned to.
     */
    private void insertReassign(AUserAttr auserattr) throws IOException
    {
        getWriter().append("      <");
        getWriter().append("Reassign");
        getWriter().append(' ');
        getWriter().append("Attr");
        getWriter().append("=\"");
        getWriter().append(auserattr.m_nAttrTypeNum);
        getWriter().append("\" ");
        getWriter().append("AttrGroup");
        getWriter().append("=\"");
        getWriter().append(auserattr.m_nAttrGroupTypeNum);
        getWriter().append("\"/>");
        getWriter().append(NL);
    }

    /**
     * Returns null when no filter was loaded.
     */
    @Override
    protected IGUID getGuid()
    {
        return m_Data != null ? m_Data.m_Guid : null;
    }

    /**
     * Name of the root element of the export.
     */
    protected String getMainTag()
    {
        return "ArisFilter";
    }

    /**
     * A full-method filter writes only a self-closing EntireMethod element and no lists, so
     * nothing is registered with m_Filter along this path. Otherwise FilterData is written, and
     * its model, object and connection lists feed m_Filter. FilterType is "evaluation" for a
     * nonzero group id and "method" for 0, and Key is written only when it is not empty.
     */
    private void insertFilterData() throws IOException
    {
        if(m_Data.m_bIsFullMethod)
        {
            getWriter().append("   <");
            getWriter().append("EntireMethod");
            getWriter().append(' ');
            getWriter().append("FilterType");
            getWriter().append("=\"");
            getWriter().append(m_Data.m_shGroupId != 0 ? "evaluation" : "method");
            if(!m_Data.m_sKey.equals(""))
            {
                // Each attribute's closing quote is written by the next segment, here `" ` before
                // Key or `" />` at the end. That is why the FilterType value has no quote right
                // after it.
                getWriter().append("\" ");
                getWriter().append("Key");
                getWriter().append("=\"");
                getWriter().append(m_Data.m_sKey);
            }
            getWriter().append("\" />");
            getWriter().append(NL);
        } else
        {
            getWriter().append("   <");
            getWriter().append("FilterData");
            getWriter().append(' ');
            getWriter().append("FilterType");
            getWriter().append("=\"");
            getWriter().append(m_Data.m_shGroupId != 0 ? "evaluation" : "method");
            if(!m_Data.m_sKey.equals(""))
            {
                getWriter().append("\" ");
                getWriter().append("Key");
                getWriter().append("=\"");
                getWriter().append(m_Data.m_sKey);
            }
            getWriter().append("\">");
            getWriter().append(NL);
            // Models come first so their symbols and connection occurrences are registered before
            // objects and connection definitions.
            insertModelList();
            insertObjectList();
            insertCxnDefList();
            getWriter().append("   </");
            getWriter().append("FilterData");
            getWriter().append('>');
            getWriter().append(NL);
        }
    }

    /**
     * Writes one Model element for each entry in the sorted model-type array.
     */
    private void insertModelList() throws IOException
    {
        getWriter().append("      <");
        getWriter().append("ModelList");
        getWriter().append('>');
        getWriter().append(NL);
        int ai[] = m_Data.m_lstModelTypes;
        for(int i = 0; i < ai.length; i++)
        {
            int j = ai[i];
            insertModel(j);
        }

        getWriter().append("      </");
        getWriter().append("ModelList");
        getWriter().append('>');
        getWriter().append(NL);
    }

    /**
     * A user-defined model type (kind 5) must load, or the whole Model element is skipped and a
     * log entry is written. A loaded model is registered as user-defined, and a standard type is
     * registered as a plain model. Symbols, connection occurrences and both attribute lists
     * follow, all under item kind 10005.
     */
    private void insertModel(int i) throws IOException
    {
        if(AHelper.isUserDefined(i, 5))
        {
            ACompleteUserDefModel acompleteuserdefmodel1 = null;
            try
            {
                acompleteuserdefmodel1 = loadUserDefModel(i);
            }
            catch(AUserDefModelDoesNotExistException auserdefmodeldoesnotexistexception)
            {
                Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "the user defined model with the typenumber " + i + " does not exist and will not be exported!");
                return;
            }
            if(acompleteuserdefmodel1 != null)
            {
                m_Filter.addUserDefModel(i);
            }
        } else
        {
            m_Filter.addModel(i);
        }
        getWriter().append("         <");
        getWriter().append("Model");
        getWriter().append(' ');
        getWriter().append("ModelTypeNum");
        getWriter().append("=\"");
        getWriter().append(i);
        getWriter().append("\">");
        getWriter().append(NL);
        insertSymbols(i);
        insertCxnOcc(i);
        insertAttributes(10005, i);
        insertNCAttributes(10005, i);
        getWriter().append("         </");
        getWriter().append("Model");
        getWriter().append('>');
        getWriter().append(NL);
    }

    /**
     * Writes the attributes of item kind i and type number j as space-separated "type,order" pairs
     * on one line. For example, (12,1) and (40,2) give `<Attributes>12,1 40,2</Attributes>`. For
     * each attribute it also registers the attribute and its renamed group numbers with m_Filter,
     * plus any user-defined types among them.
     */
    private void insertAttributes(int i, int j) throws IOException
    {
        getWriter().append("            <");
        getWriter().append("Attributes");
        getWriter().append('>');
        boolean flag = true;
        AAttr aaattr[] = m_Data.m_lstAttrs;
        for(int k = 0; k < aaattr.length; k++)
        {
            AAttr aattr = aaattr[k];
            if(aattr.m_nItemKind == i && aattr.m_nItemTypeNum == j)
            {
                // The first match gets no leading space, and each later match is preceded by one,
                // so the list has no trailing separator.
                if(flag)
                {
                    flag = false;
                } else
                {
                    getWriter().append(" ");
                }
                getWriter().append(aattr.m_nAttrTypeNum);
                getWriter().append(",");
                getWriter().append(aattr.m_nOrdernum);
                m_Filter.addAttributAndAssignment(aattr.m_nAttrTypeNum);
                Set set = getRenamedAttributeGroupTypeNums(aattr.m_nAttrTypeNum);
                for(Iterator iterator = set.iterator(); iterator.hasNext();)
                {
                    Integer integer = (Integer)iterator.next();
                    m_Filter.addAttributAndAssignment(integer);
                    handleUserDefinedAttribute(integer);
                }

                // Only a standard attribute with no renamed groups triggers the lookup of
                // user-defined groups. Each group returned is registered only if it counts as
                // user-defined.
                if(set.size() == 0 && !AHelper.isUserDefined(aattr.m_nAttrTypeNum, 2))
                {
                    Integer ainteger[] = getUserDefinedGroupForStandardAttribute(aattr.m_nAttrTypeNum);
                    for(int l = 0; l < ainteger.length; l++)
                    {
                        int i1 = ainteger[l].intValue();
                        handleUserDefinedAttribute(i1);
                    }

                }
                handleUserDefinedAttribute(aattr.m_nAttrTypeNum);
            }
        }

        getWriter().append("</");
        getWriter().append("Attributes");
        getWriter().append('>');
        getWriter().append(NL);
    }

    /**
     * Registers i with m_Filter only when AHelper classes it as a user-defined attribute (kind 2);
     * standard attributes are ignored here.
     */
    private void handleUserDefinedAttribute(int i)
    {
        if(AHelper.isUserDefined(i, 2))
        {
            m_Filter.addUserDefAttr(i);
        }
    }

    /**
     * Same pair format as insertAttributes, but it reads the not-configured attribute list.
     * Renamed group numbers are registered with addAttributAndAssignment only, without the
     * user-defined check, and there is no standard-group lookup.
     */
    private void insertNCAttributes(int i, int j) throws IOException
    {
        getWriter().append("            <");
        getWriter().append("NCAttributes");
        getWriter().append('>');
        boolean flag = true;
        AAttr aaattr[] = m_Data.m_lstNotConfAttr;
        for(int k = 0; k < aaattr.length; k++)
        {
            AAttr aattr = aaattr[k];
            if(aattr.m_nItemKind == i && aattr.m_nItemTypeNum == j)
            {
                if(flag)
                {
                    flag = false;
                } else
                {
                    getWriter().append(" ");
                }
                getWriter().append(aattr.m_nAttrTypeNum);
                getWriter().append(",");
                getWriter().append(aattr.m_nOrdernum);
                m_Filter.addAttributAndAssignment(aattr.m_nAttrTypeNum);
                Iterator iterator = getRenamedAttributeGroupTypeNums(aattr.m_nAttrTypeNum).iterator();
                while(iterator.hasNext()) 
                {
                    Integer integer = (Integer)iterator.next();
                    m_Filter.addAttributAndAssignment(integer);
                }
                handleUserDefinedAttribute(aattr.m_nAttrTypeNum);
            }
        }

        getWriter().append("</");
        getWriter().append("NCAttributes");
        getWriter().append('>');
        getWriter().append(NL);
    }

    /**
     * Lists the symbols assigned to model type i as space-separated "symbol,order" pairs,
     * registering each symbol with m_Filter.
     */
    private void insertSymbols(int i) throws IOException
    {
        getWriter().append("            <");
        getWriter().append("Symbols");
        getWriter().append('>');
        boolean flag = true;
        AAssignModelToSymbol aassignmodeltosymbol[] = m_Data.m_lstModelSymbols;
        for(int j = 0; j < aassignmodeltosymbol.length; j++)
        {
            AAssignModelToSymbol aassignmodeltosymbol1 = aassignmodeltosymbol[j];
            if(aassignmodeltosymbol1.m_nModelTypeNum == i)
            {
                if(AHelper.isUserDefined(aassignmodeltosymbol1.m_lSymbolNum, 1))
                {
                    ACompleteUserDefSymbol acompleteuserdefsymbol = null;
                    try
                    {
                        acompleteuserdefsymbol = loadUserDefSymbol(aassignmodeltosymbol1.m_lSymbolNum);
                    }
                    catch(AUserDefSymbolDoesNotExistException auserdefsymboldoesnotexistexception)
                    {
                        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "the user defined symbol with the typenumber " + aassignmodeltosymbol1.m_lSymbolNum + " does not exist and will not be exported!");
                        // A missing user-defined symbol is skipped before the separator logic
                        // runs, so the list gets no gap and no stray space.
                        continue;
                    }
                    if(acompleteuserdefsymbol != null)
                    {
                        m_Filter.addUserDefSymbol(aassignmodeltosymbol1.m_lSymbolNum);
                    }
                } else
                {
                    m_Filter.addSymbol(aassignmodeltosymbol1.m_lSymbolNum);
                }
                if(flag)
                {
                    flag = false;
                } else
                {
                    getWriter().append(" ");
                }
                getWriter().append(aassignmodeltosymbol1.m_lSymbolNum);
                getWriter().append(",");
                getWriter().append(aassignmodeltosymbol1.m_nOrderNum);
            }
        }

        getWriter().append("</");
        getWriter().append("Symbols");
        getWriter().append('>');
        getWriter().append(NL);
    }

    /**
     * Writes one Object element for each entry in the sorted object-type array.
     */
    private void insertObjectList() throws IOException
    {
        getWriter().append("      <");
        getWriter().append("ObjectList");
        getWriter().append('>');
        getWriter().append(NL);
        int ai[] = m_Data.m_lstObjTypes;
        for(int i = 0; i < ai.length; i++)
        {
            int j = ai[i];
            insertObject(j);
        }

        getWriter().append("      </");
        getWriter().append("ObjectList");
        getWriter().append('>');
        getWriter().append(NL);
    }

    /**
     * Unlike models, object types are registered without a user-defined check. Their attributes
     * and assignments use item kind 10009.
     */
    private void insertObject(int i) throws IOException
    {
        m_Filter.addObject(i);
        getWriter().append("         <");
        getWriter().append("Object");
        getWriter().append(' ');
        getWriter().append("ObjTypeNum");
        getWriter().append("=\"");
        getWriter().append(i);
        getWriter().append("\">");
        getWriter().append(NL);
        insertAttributes(10009, i);
        insertNCAttributes(10009, i);
        insertAssigns(10009, i);
        getWriter().append("         </");
        getWriter().append("Object");
        getWriter().append('>');
        getWriter().append(NL);
    }

    /**
     * Writes one CxnDef element for each entry in the sorted connection-definition array.
     */
    private void insertCxnDefList() throws IOException
    {
        getWriter().append("      <");
        getWriter().append("CxnDefList");
        getWriter().append('>');
        getWriter().append(NL);
        int ai[] = m_Data.m_lstCxnDefs;
        for(int i = 0; i < ai.length; i++)
        {
            int j = ai[i];
            insertCxnDef(j);
        }

        getWriter().append("      </");
        getWriter().append("CxnDefList");
        getWriter().append('>');
        getWriter().append(NL);
    }

    /**
     * Connection definitions use item kind 10008 for their attribute and assignment lookups.
     */
    private void insertCxnDef(int i) throws IOException
    {
        m_Filter.addCxn(i);
        getWriter().append("         <");
        getWriter().append("CxnDef");
        getWriter().append(' ');
        getWriter().append("CxnBaseTypeNum");
        getWriter().append("=\"");
        getWriter().append(i);
        getWriter().append("\">");
        getWriter().append(NL);
        insertAttributes(10008, i);
        insertNCAttributes(10008, i);
        insertAssigns(10008, i);
        getWriter().append("         </");
        getWriter().append("CxnDef");
        getWriter().append('>');
        getWriter().append(NL);
    }

    /**
     * Groups the connections of model type i by connection base type and writes one CxnOcc element
     * per group with space-separated "source,destination,order" triples. Element order follows
     * HashMap iteration, while entries inside a group keep the sorted array order.
     */
    private void insertCxnOcc(int i) throws IOException
    {
        if(m_Data.m_lstCxns == null)
        {
            return;
        }
        Map map = new HashMap();
        ACxn acxn[] = m_Data.m_lstCxns;
        for(int j = 0; j < acxn.length; j++)
        {
            ACxn acxn1 = acxn[j];
            if(acxn1.m_nModelType == i)
            {
                List list = (List)map.get(Integer.valueOf(acxn1.m_nCxnBaseType));
                if(list == null)
                {
                    list = new ArrayList();
                    map.put(Integer.valueOf(acxn1.m_nCxnBaseType), list);
                }
                list.add(acxn1);
            }
        }

        Set set = map.entrySet();
        java.util.Map.Entry entry;
        // The loop update appends the newline after each CxnOcc element. A group whose connections
        // are all filtered out still produces an empty CxnOcc element.
        for(Iterator iterator = set.iterator(); iterator.hasNext(); getWriter().append(NL))
        {
            entry = (java.util.Map.Entry)iterator.next();
            Integer integer = (Integer)entry.getKey();
            List list1 = (List)entry.getValue();
            getWriter().append("            <");
            getWriter().append("CxnOcc");
            getWriter().append(' ');
            getWriter().append("CxnBaseTypeNum");
            getWriter().append("=\"");
            getWriter().append(integer.intValue());
            getWriter().append("\">");
            int k = 0;
            for(Iterator iterator1 = list1.iterator(); iterator1.hasNext();)
            {
                ACxn acxn2 = (ACxn)iterator1.next();
                if(!areUserDefinedSymbolTypesAvailable(acxn2))
                {
                    continue;
                }
                // k counts only the entries actually written, so a skipped connection does not
                // leave a double space.
                if(k++ > 0)
                {
                    getWriter().append(" ");
                }
                getWriter().append(acxn2.m_lSrcSymbolNum);
                getWriter().append(",");
                getWriter().append(acxn2.m_lDestSymbolNum);
                getWriter().append(",");
                getWriter().append(acxn2.m_nOrderNum);
            }

            getWriter().append("</");
            getWriter().append("CxnOcc");
            getWriter().append('>');
        }

    }

    /**
     * Returns false when either end of the connection is a user-defined symbol that fails to load,
     * whether it returns null or throws. Standard symbols always pass.
     */
    private boolean areUserDefinedSymbolTypesAvailable(ACxn acxn)
    {
        try
        {
            if(AHelper.isUserDefined(acxn.m_lSrcSymbolNum, 1) && loadUserDefSymbol(acxn.m_lSrcSymbolNum) == null)
            {
                return false;
            }
            if(AHelper.isUserDefined(acxn.m_lDestSymbolNum, 1) && loadUserDefSymbol(acxn.m_lDestSymbolNum) == null)
            {
                return false;
            }
        }
        catch(AUserDefSymbolDoesNotExistException auserdefsymboldoesnotexistexception)
        {
            return false;
        }
        return true;
    }

    /**
     * Collects the model type numbers assigned to the item as a comma-separated list, for example
     * `<Assigns>5,9</Assigns>`. The text is built in a buffer first so the element is written only
     * when at least one assignment matched, which is why k is checked at the end.
     */
    private void insertAssigns(int i, int j) throws IOException
    {
        AAssignment aassignment[] = m_Data.m_lstAssignments;
        if(aassignment == null)
        {
            return;
        }
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("            <");
        stringbuffer.append("Assigns");
        stringbuffer.append('>');
        int k = 0;
        for(int l = 0; l < aassignment.length; l++)
        {
            AAssignment aassignment1 = aassignment[l];
            if(aassignment1.m_nItemKindNum == i && aassignment1.m_nItemTypeNum == j)
            {
                if(k > 0)
                {
                    stringbuffer.append(',');
                }
                stringbuffer.append(aassignment1.m_nModelTypeNum);
                k++;
            }
        }

        stringbuffer.append("</");
        stringbuffer.append("Assigns");
        stringbuffer.append('>');
        stringbuffer.append(NL);
        if(k > 0)
        {
            getWriter().append(stringbuffer.toString());
        }
    }

    /**
     * Replaces any previous list with a new ArrayList holding the array's elements. Later calls to
     * findIconAttrAssignmentInSysConfig see only the most recent array.
     */
    public void addAvailableIconAttrAssignment(AIconAttrAssignment aiconattrassignment[])
    {
        m_IconAttrAssignmentList = new ArrayList();
        m_IconAttrAssignmentList.addAll(Arrays.asList(aiconattrassignment));
    }

    /**
     * Linear search that returns the first entry with a matching attribute type, or null. It needs
     * addAvailableIconAttrAssignment to have run first.
     */
    public AIconAttrAssignment findIconAttrAssignmentInSysConfig(int i)
    {
        for(Iterator iterator = m_IconAttrAssignmentList.iterator(); iterator.hasNext();)
        {
            AIconAttrAssignment aiconattrassignment = (AIconAttrAssignment)iterator.next();
            if(aiconattrassignment.m_AttrTypeNum == i)
            {
                return aiconattrassignment;
            }
        }

        return null;
    }

    /**
     * Name of the DTD that describes this export format.
     */
    protected String getDtdName()
    {
        return "ArisFilterExport.dtd";
    }

    /**
     * Compresses the raw bytes with AObjectCompress.zipObject and writes them as a hex string.
     */
    private void zipAndInsertSymbolData(byte abyte0[]) throws IOException
    {
        byte abyte1[] = AObjectCompress.zipObject(abyte0);
        getWriter().append(AHexString.bufferToHex(abyte1));
    }
}
