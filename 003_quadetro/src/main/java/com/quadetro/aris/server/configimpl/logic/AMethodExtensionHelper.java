package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.common.core.configcommon.VAttrValueIconPair;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel;
import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol;
import com.quadetro.aris.cltech.common.core.configcommon.VConfIconAttrStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfNameStruct;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttr;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserDefAttrValue;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserModel;
import com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol;
import com.quadetro.aris.cltech.common.core.configcommon.VMethExtData;
import com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol;
import com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension;
import com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct;
import com.quadetro.aris.cltech.server.core.sysconfig.VSysConfAttrValueIconPair;
import com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStruct;
import com.quadetro.aris.cltech.server.core.sysconfig.VSysConfIconAttrStructHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrValue;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol;
import com.quadetro.aris.common.arismethod.AUserAttrValue;
import com.quadetro.aris.common.arismethod.AUserDefAttr;
import com.quadetro.aris.common.arismethod.AUserDefModel;
import com.quadetro.aris.common.arismethod.AUserName;
import com.quadetro.aris.common.config.filter.AAttrValueIconPair;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.config.filter.AMethodExtensionData;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.config.filter.IUserAttr;
import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.config.filter.IUserDefModel;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.config.logic.AUserAttr;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.ICompleteUserDefAttribute;
import com.quadetro.aris.server.config.ICompleteUserDefModel;
import com.quadetro.aris.server.config.ICompleteUserDefSymbol;
import com.quadetro.aris.server.config.IMethodExtensionStruct;
import com.quadetro.aris.server.config.IUserDefSymbol;
import com.quadetro.aris.server.config.IUserNameStruct;
import com.quadetro.aris.server.configimpl.logic.methext.ACompleteUserDefAttribute;
import com.quadetro.aris.server.configimpl.logic.methext.ACompleteUserDefModel;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Has no fields, so its methods may be called in any order. The whole-struct conversions at the
 * top fan out into the per-kind overloads below.
 */
public final class AMethodExtensionHelper {
    /**
     * Builds the interface-level struct from a VMethExtData by converting each of its six lists.
     * User attributes go through _copy because copy(VConfUserAttr[]) returns VUserAttr[] rather
     * than IUserAttr[].
     */
    public static IMethodExtensionStruct copy(VMethExtData vData) {
        IUserNameStruct[] names = copy(vData.m_lstName);
        IUserAttr[] userAttrs = _copy(vData.m_lstUserAttr);
        IUserDefSymbol[] symbols = copy(vData.m_lstUserSymbol);
        IUserDefModel[] models = copy(vData.m_lstUserModel);
        // Resolves to the private copy(VConfUserDefAttr[]) further down, which drops item kind and
        // type number from every name.
        IUserDefAttrType[] defAttrTypes = copy(vData.m_lstUserDefAttr);
        AIconAttrStruct[] aIconStruct = copy(vData.m_lstIconAttrs);
        // The constructor takes symbols and models first, then names, attributes, attribute types
        // and icons, which is not the order in which the lists were read above.
        return new AMethodExtensionStruct(symbols, models, names, userAttrs, defAttrTypes, aIconStruct);
    }

    /**
     * Inverse of copy(VMethExtData): each list goes back to its VConf* form. Names, attributes and
     * symbols need the _copy overloads, because the copy overloads with the same parameter types
     * produce the sysconfig shapes instead.
     */
    public static VMethExtData _copy(IMethodExtensionStruct aData) {
        VMethExtData vData = new VMethExtData();
        vData.m_lstName = _copy(aData.getUserNames());
        vData.m_lstUserAttr = _copy(aData.getUserAttrs());
        vData.m_lstUserSymbol = _copy(aData.getUserSymbols());
        vData.m_lstUserModel = _copy(aData.getUserModels());
        // Resolves to the private array overload just below, which returns VConfUserDefAttr[].
        vData.m_lstUserDefAttr = copy(aData.getUserDefAttrs());
        // Uses the AIconAttrStruct[] overload, which yields VConfIconAttrStruct[].
        vData.m_lstIconAttrs = copy(aData.getAttributeIcons());
        return vData;
    }

    /**
     * Copies each attribute type into a VConfUserDefAttr. Its names are re-stamped with item kind
     * 2 and the attribute's new type number, and each value's names with kind 3 and that value's
     * type number, through toVConfUserDefAttrValueArray.
     */
    private static VConfUserDefAttr[] copy(IUserDefAttrType[] userDefAttrTypes) {
        VConfUserDefAttr[] vUserDefAttr = new VConfUserDefAttr[userDefAttrTypes.length];
        for (int i = 0; i < userDefAttrTypes.length; i++) {
            IUserDefAttrType userDefAttrType = userDefAttrTypes[i];
            // For an attribute with new type number 42 and two names, both resulting name structs
            // carry kind 2 and item type 42, whatever they held before.
            vUserDefAttr[i] = new VConfUserDefAttr(userDefAttrType.getNewAttrTypeNum(), userDefAttrType.getAttrGroupTypeNum(), userDefAttrType.getRefAttrTypeNum(), userDefAttrType.getMaxValueIndex(), AConvertor.toVGUID(userDefAttrType.getGuid()), toVConfUserDefAttrValueArray(userDefAttrType.getAttrValues()), toVConfNameStructArray(2, userDefAttrType.getNewAttrTypeNum(), userDefAttrType.getNames()));
        }
        return vUserDefAttr;
    }

    /**
     * Builds the VMethodExtension form used by the sysconfig layer. Models and attribute types go
     * through the __copy overloads, which produce VUserDefModel[] and VUserDefAttr[] with their
     * GUIDs as raw bytes.
     */
    public static VMethodExtension copy(IMethodExtensionStruct struct) {
        VMethodExtension vExt = new VMethodExtension();
        vExt.m_lstName = copy(struct.getUserNames());
        vExt.m_lstUserAttr = copy(struct.getUserAttrs());
        vExt.m_lstUserSymbol = copy(struct.getUserSymbols());
        vExt.m_lstUserModel = __copy(struct.getUserModels());
        vExt.m_lstUserDefAttr = __copy(struct.getUserDefAttrs());
        return vExt;
    }

    /**
     * Reverse of the previous method. Each field resolves to the copy overload for its V type, so
     * GUID bytes are turned back into GUID objects through the runtime's GUID factory.
     */
    public static IMethodExtensionStruct copy(VMethodExtension vExt) {
        return new AMethodExtensionStruct(copy(vExt.m_lstUserSymbol), copy(vExt.m_lstUserModel), copy(vExt.m_lstName), copy(vExt.m_lstUserAttr), copy(vExt.m_lstUserDefAttr), copy(vExt.m_lstIconAttrAssign));
    }

    /**
     * Turns sysconfig icon-attribute structs into AIconAttrStruct and builds a fresh pair object
     * for every maintained icon. An empty input yields an empty array; a null input or a null
     * m_MaintainedIcons throws NullPointerException when its length is read.
     */
    public static AIconAttrStruct[] copy(VSysConfIconAttrStruct[] vStruct) {
        ArrayList aList = new ArrayList(vStruct.length);
        for (VSysConfIconAttrStruct aStruct : vStruct) {
            ArrayList lst = new ArrayList(aStruct.m_MaintainedIcons.length);
            for (VSysConfAttrValueIconPair pair : aStruct.m_MaintainedIcons) {
                lst.add(new AAttrValueIconPair(pair.m_AttrValueTypeNum, pair.m_IconTypeNum));
            }
            // The not-maintained icon number is carried over unchanged next to the copied pairs.
            aList.add(new AIconAttrStruct(aStruct.m_AttrTypeNum,
                    (AAttrValueIconPair[]) lst.toArray(new AAttrValueIconPair[lst.size()]), aStruct.m_IconTypeNumNotMaintained));
        }

        // The raw ArrayList makes toArray return an Object type statically, hence the cast.
        // Passing an array of exactly the list's size lets toArray fill that array and return it.
        return (AIconAttrStruct[]) aList.toArray(new AIconAttrStruct[aList.size()]);
    }

    /**
     * Performs the same mapping as above, but from AIconAttrStruct to the VConf icon types. The
     * attribute type and the not-maintained icon number pass through as they are.
     */
    public static VConfIconAttrStruct[] copy(AIconAttrStruct[] aStruct) {
        ArrayList vList = new ArrayList(aStruct.length);
        for (AIconAttrStruct vStruct : aStruct) {
            ArrayList lst = new ArrayList(vStruct.m_MaintainedIcons.length);
            for (AAttrValueIconPair pair : vStruct.m_MaintainedIcons) {
                lst.add(new VAttrValueIconPair(pair.m_AttrValueTypeNum, pair.m_IconTypeNum));
            }
            vList.add(new VConfIconAttrStruct(vStruct.m_AttrTypeNum,
                    (VAttrValueIconPair[]) lst.toArray(new VAttrValueIconPair[lst.size()]), vStruct.m_IconTypeNumNotMaintained));

        }
        return (VConfIconAttrStruct[]) vList.toArray(new VConfIconAttrStruct[vList.size()]);
    }

    /**
     * Converts VConf icon structs back to AIconAttrStruct, mirroring the previous method. A round
     * trip through both keeps the attribute type, every value/icon pair in its order, and the
     * not-maintained icon.
     */
    public static AIconAttrStruct[] copy(VConfIconAttrStruct[] vAttrs) {
        ArrayList vList = new ArrayList(vAttrs.length);
        for (VConfIconAttrStruct vAttr : vAttrs) {
            ArrayList lst = new ArrayList(vAttr.m_MaintainedIcons.length);
            for (VAttrValueIconPair pair : vAttr.m_MaintainedIcons) {
                lst.add(new AAttrValueIconPair(pair.m_AttrValueTypeNum, pair.m_IconTypeNum));
            }
            vList.add(new AIconAttrStruct(vAttr.m_AttrTypeNum,
                    (AAttrValueIconPair[]) lst.toArray(new AAttrValueIconPair[lst.size()]), vAttr.m_IconTypeNumNotMaintained));

        }
        return (AIconAttrStruct[]) vList.toArray(new AIconAttrStruct[vList.size()]);
    }

    /**
     * Produces sysconfig holder objects. VSysConfIconAttrStruct and its pairs are built empty and
     * then assigned field by field, and each finished struct is wrapped one-to-one in a
     * VSysConfIconAttrStructHolder.
     */
    public static VSysConfIconAttrStructHolder[] _copy(VConfIconAttrStruct[] vAttrs) {
        ArrayList vList = new ArrayList(vAttrs.length);
        for (VConfIconAttrStruct vAttr : vAttrs) {
            VSysConfIconAttrStruct sAttr = new VSysConfIconAttrStruct();
            sAttr.m_AttrTypeNum = vAttr.m_AttrTypeNum;
            sAttr.m_IconTypeNumNotMaintained = vAttr.m_IconTypeNumNotMaintained;
            ArrayList lst = new ArrayList(vAttr.m_MaintainedIcons.length);
            for (VAttrValueIconPair pair : vAttr.m_MaintainedIcons) {
                VSysConfAttrValueIconPair spair = new VSysConfAttrValueIconPair();
                spair.m_AttrValueTypeNum = pair.m_AttrValueTypeNum;
                spair.m_IconTypeNum = pair.m_IconTypeNum;
                lst.add(spair);
            }
            sAttr.m_MaintainedIcons = (VSysConfAttrValueIconPair[]) lst.toArray(new VSysConfAttrValueIconPair[lst.size()]);
            vList.add(new VSysConfIconAttrStructHolder(sAttr));
        }
        return (VSysConfIconAttrStructHolder[]) vList.toArray(new VSysConfIconAttrStructHolder[vList.size()]);
    }


    /**
     * Array form of copy(IUserNameStruct) below; output index i always holds the conversion of
     * input index i.
     */
    public static VNameStruct[] copy(IUserNameStruct[] aData) {
        VNameStruct[] vData = new VNameStruct[aData.length];
        for (int i = 0; i < aData.length; i++) {
            vData[i] = copy(aData[i]);
        }
        return vData;
    }

    public static IUserNameStruct[] copy(VConfNameStruct[] vData) {
        IUserNameStruct[] aData = new IUserNameStruct[vData.length];
        for (int i = 0; i < vData.length; i++) {
            aData[i] = copy(vData[i]);
        }
        return aData;
    }

    /**
     * Copies field for field; kind, type number, locale id and text keep their values.
     */
    public static IUserNameStruct copy(VConfNameStruct vData) {
        return new AUserNameStruct(vData.m_lItemKind, vData.m_lItemTypeNum, vData.m_lLocaleID, vData.m_sName);
    }

    /**
     * Produces the sysconfig VNameStruct from the getters; copy(VNameStruct) goes the other way.
     */
    public static VNameStruct copy(IUserNameStruct aData) {
        return new VNameStruct(aData.getItemKind(), aData.getItemTypeNum(), aData.getLocaleId(), aData.getName());
    }

    /**
     * Narrows both numbers to short for VUserAttr. Values outside -32768..32767 wrap; for example,
     * a type number of 40000 becomes -25536.
     */
    public static VUserAttr[] copy(VConfUserAttr[] vData) {
        VUserAttr[] vDataArray = new VUserAttr[vData.length];
        for (int i = 0; i < vData.length; i++) {
            VConfUserAttr cUserAttr = vData[i];
            vDataArray[i] = new VUserAttr((short) cUserAttr.m_lAttrTypeNum, (short) cUserAttr.m_lAttrGroupTypeNum);
        }
        return vDataArray;
    }

    /**
     * Unlike the previous method, keeps the numbers at full width and yields the interface form
     * AUserAttr.
     */
    public static IUserAttr[] _copy(VConfUserAttr[] vData) {
        IUserAttr[] aData = new IUserAttr[vData.length];
        for (int i = 0; i < vData.length; i++) {
            VConfUserAttr cUserAttr = vData[i];
            aData[i] = new AUserAttr(cUserAttr.m_lAttrTypeNum, cUserAttr.m_lAttrGroupTypeNum);
        }
        return aData;
    }

    /**
     * Builds sysconfig VUserAttr entries straight from the interface getters, without the short
     * cast used for VConf input.
     */
    public static VUserAttr[] copy(IUserAttr[] aData) {
        VUserAttr[] vUserAttr = new VUserAttr[aData.length];
        for (int i = 0; i < aData.length; i++) {
            vUserAttr[i] = new VUserAttr(aData[i].getAttrTypeNum(), aData[i].getAttrGroupTypeNum());
        }
        return vUserAttr;
    }

    /**
     * Delegates each element to copy(VConfUserSymbol), keeping order and length.
     */
    public static IUserDefSymbol[] copy(VConfUserSymbol[] vData) {
        IUserDefSymbol[] aData = new IUserDefSymbol[vData.length];
        for (int i = 0; i < vData.length; i++) {
            aData[i] = copy(vData[i]);
        }
        return aData;
    }

    /**
     * The VConf GUID becomes a server GUID through AConvertor and the runtime's GUID factory. The
     * symbol kind is passed on as it is, so no kind check happens in this direction.
     */
    public static IUserDefSymbol copy(VConfUserSymbol vData) {
        return new AUserDefSymbol(vData.m_lNewSymbolNum, vData.m_lRefSymbolNum, vData.m_lSize, AConvertor.toAGUID(vData.m_guid, AServerRuntime.theInstance().getGUIDFactory()), vData.m_Emf, vData.m_bAmf, vData.m_symbolKind);
    }

    public static VUserDefSymbol[] copy(IUserDefSymbol[] aData) {
        VUserDefSymbol[] cData = new VUserDefSymbol[aData.length];
        for (int i = 0; i < aData.length; i++) {
            cData[i] = copy(aData[i]);
        }
        return cData;
    }

    /**
     * VUserDefSymbol records only an icon flag, so the symbol kind must be ICON or GRAPHIC. Any
     * other kind, including null, throws IllegalArgumentException before anything is built.
     */
    public static VUserDefSymbol copy(IUserDefSymbol aData) {
        boolean icon;
        if (aData.getSymbolKind() == VSymbolKind.ICON) {
            icon = true;
        } else if (aData.getSymbolKind() == VSymbolKind.GRAPHIC) {
            icon = false;
        } else {
            throw new IllegalArgumentException("unknown SymbolKind! Code adaption necessary");
        }
        // The argument order differs from AUserDefSymbol: here amf comes before the GUID bytes and
        // the EMF data. The size is taken from getSize(), not from the EMF length.
        return new VUserDefSymbol(aData.getNewSymbolNum(), aData.getRefSymbolNum(), aData.getSize(), aData.isAmf(), aData.getGuid().toBytes(), aData.getEmf(), icon);
    }

    /**
     * The short fields of VUserAttr widen to the interface numbers without loss.
     */
    public static IUserAttr copy(VUserAttr vData) {
        return new AUserAttr(vData.m_shAttrTypeNum, vData.m_shAttrGroupTypeNum);
    }

    public static IUserAttr[] copy(VUserAttr[] vData) {
        IUserAttr[] aData = new IUserAttr[vData.length];
        for (int i = 0; i < vData.length; i++) {
            aData[i] = copy(vData[i]);
        }
        return aData;
    }

    /**
     * Reads the sysconfig fields m_shItemKind and m_nLocaleId. Their names differ from the VConf
     * fields read in copy(VConfNameStruct).
     */
    public static IUserNameStruct copy(VNameStruct vData) {
        return new AUserNameStruct(vData.m_shItemKind, vData.m_lItemTypeNum, vData.m_nLocaleId, vData.m_sName);
    }

    public static IUserNameStruct[] copy(VNameStruct[] vData) {
        IUserNameStruct[] aData = new IUserNameStruct[vData.length];
        for (int i = 0; i < vData.length; i++) {
            aData[i] = copy(vData[i]);
        }
        return aData;
    }

    /**
     * Maps the icon flag back to a symbol kind: true becomes ICON and false becomes GRAPHIC. The
     * GUID is rebuilt from its bytes by the runtime's GUID factory, and both branches copy all
     * other fields the same way.
     */
    public static IUserDefSymbol copy(VUserDefSymbol vData) {
        if (vData.m_isIcon) {
            return new AUserDefSymbol(vData.m_lNewSymbolNum, vData.m_shRefSymbolNum, vData.m_lSize, AServerRuntime.theInstance().getGUIDFactory().createGUID(vData.m_guid), vData.m_CompressedEmf, vData.m_bAmf, VSymbolKind.ICON);
        } else {
            return new AUserDefSymbol(vData.m_lNewSymbolNum, vData.m_shRefSymbolNum, vData.m_lSize, AServerRuntime.theInstance().getGUIDFactory().createGUID(vData.m_guid), vData.m_CompressedEmf, vData.m_bAmf, VSymbolKind.GRAPHIC);
        }

    }

    public static IUserDefSymbol[] copy(VUserDefSymbol[] vData) {
        IUserDefSymbol[] aData = new IUserDefSymbol[vData.length];
        for (int i = 0; i < vData.length; i++) {
            aData[i] = copy(vData[i]);
        }
        return aData;
    }

    /**
     * Converts symbols to the VConf form, which keeps the symbol kind itself instead of an icon
     * flag, so every kind passes through.
     */
    public static VConfUserSymbol[] _copy(IUserDefSymbol[] aData) {
        VConfUserSymbol[] vData = new VConfUserSymbol[aData.length];
        for (int i = 0; i < aData.length; i++) {
            vData[i] = _copy(aData[i]);
        }
        return vData;
    }

    /**
     * The GUID goes through AConvertor.toVGUID, and the size is taken from getSize().
     */
    public static VConfUserSymbol _copy(IUserDefSymbol aData) {
        return new VConfUserSymbol(aData.getNewSymbolNum(), aData.getRefSymbolNum(), aData.getSize(), aData.isAmf(), AConvertor.toVGUID(aData.getGuid()), aData.getEmf(), aData.getSymbolKind());
    }

    /**
     * Builds a sysconfig symbol from a complete symbol and takes the size from the EMF array
     * length, so a symbol with 512 bytes of EMF is written with size 512. A null EMF throws
     * NullPointerException.
     */
    public static VUserDefSymbol _copy(ICompleteUserDefSymbol aData) {
        return new VUserDefSymbol(aData.getNewSymbolNum(), aData.getRefSymbolNum(), aData.getEmf().length, aData.isAmf(), aData.getGuid().toBytes(), aData.getEmf(), aData.isIcon());
    }

    /**
     * Stamps every name with the item kind and type number given by the caller and keeps only
     * locale and text from each IUserName. Callers in this class pass 1 for symbols and 5 for
     * models.
     */
    public static VNameStruct[] copy(IUserName[] aData, int nItemKind, int nSymbolTypeNum) {
        VNameStruct[] vData = new VNameStruct[aData.length];
        for (int i = 0; i < aData.length; i++) {
            vData[i] = new VNameStruct(nItemKind, nSymbolTypeNum, aData[i].getLocaleId(), aData[i].getName());
        }
        return vData;
    }

    /**
     * Element-wise form of _copy(IUserNameStruct).
     */
    public static VConfNameStruct[] _copy(IUserNameStruct[] aData) {
        VConfNameStruct[] vData = new VConfNameStruct[aData.length];
        for (int i = 0; i < aData.length; i++) {
            vData[i] = _copy(aData[i]);
        }
        return vData;
    }

    public static VConfNameStruct _copy(IUserNameStruct aData) {
        return new VConfNameStruct(aData.getItemKind(), aData.getItemTypeNum(), aData.getLocaleId(), aData.getName());
    }

    /**
     * Keeps both numbers at full width in the VConf form, unlike copy(VConfUserAttr[]), which
     * narrows them for the sysconfig form.
     */
    public static VConfUserAttr[] _copy(IUserAttr[] aData) {
        VConfUserAttr[] vData = new VConfUserAttr[aData.length];
        for (int i = 0; i < aData.length; i++) {
            IUserAttr aUserAttr = aData[i];
            vData[i] = new VConfUserAttr(aUserAttr.getAttrTypeNum(), aUserAttr.getAttrGroupTypeNum());
        }
        return vData;
    }

    /**
     * The ACompleteUserDefSymbol constructor takes the VConf complete symbol as it is.
     */
    public static ICompleteUserDefSymbol _copy(VCompleteConfDefSymbol aData) {
        return new ACompleteUserDefSymbol(aData);
    }

    /**
     * Rebuilds a VConf symbol from a complete symbol. The icon flag becomes ICON or GRAPHIC, the
     * size becomes the EMF length, and the names are stamped with item kind 1 and the new symbol
     * number.
     */
    public static VCompleteConfDefSymbol __copy(ICompleteUserDefSymbol aData) {
        VConfUserSymbol symbol = new VConfUserSymbol();
        if (aData.isIcon())
            symbol.m_symbolKind = VSymbolKind.ICON;
        else
            symbol.m_symbolKind = VSymbolKind.GRAPHIC;
        symbol.m_Emf = aData.getEmf();
        symbol.m_guid = AConvertor.toVGUID(aData.getGuid());
        symbol.m_lNewSymbolNum = aData.getNewSymbolNum();
        symbol.m_lRefSymbolNum = aData.getRefSymbolNum();
        // The size follows the EMF array, so the two cannot disagree; a null EMF throws
        // NullPointerException at this step.
        symbol.m_lSize = aData.getEmf().length;
        symbol.m_bAmf = aData.isAmf();
        return new VCompleteConfDefSymbol(symbol, _copy(aData.getNames(), 1, aData.getNewSymbolNum()));
    }

    /**
     * Pairs the sysconfig symbol from _copy(ICompleteUserDefSymbol) with its names, which are
     * stamped with item kind 1 and the symbol's new number.
     */
    public static VCompleteUserDefSymbol copy(ICompleteUserDefSymbol cSymbol) {
        VCompleteUserDefSymbol vSymbol = new VCompleteUserDefSymbol(_copy(cSymbol), copy(cSymbol.getNames(), 1, cSymbol.getNewSymbolNum()));
        return vSymbol;
    }

    /**
     * Wraps the sysconfig complete symbol in the server-side ACompleteUserDefSymbol.
     */
    public static ICompleteUserDefSymbol copy(VCompleteUserDefSymbol vSymbol) {
        ICompleteUserDefSymbol aSymbol = new ACompleteUserDefSymbol(vSymbol);
        return aSymbol;
    }

    /**
     * VConf variant of copy(IUserName[], int, int). The item kind is narrowed to short, so only
     * kinds within the short range survive unchanged.
     */
    public static VConfNameStruct[] _copy(IUserName[] aData, int nItemKind, int nSymbolTypeNum) {
        VConfNameStruct[] vData = new VConfNameStruct[aData.length];
        for (int i = 0; i < aData.length; i++) {
            vData[i] = new VConfNameStruct((short) nItemKind, nSymbolTypeNum, aData[i].getLocaleId(), aData[i].getName());
        }
        return vData;
    }

    public static IUserDefModel[] copy(VConfUserModel[] vData) {
        IUserDefModel[] aData = new IUserDefModel[vData.length];
        for (int i = 0; i < vData.length; i++) {
            aData[i] = copy(vData[i]);
        }
        return aData;
    }

    /**
     * The VConf model's GUID is converted with AConvertor and the runtime's GUID factory.
     */
    public static IUserDefModel copy(VConfUserModel vData) {
        return new AUserDefModel(vData.m_nNewModelTypeNum, vData.m_nRefModelTypeNum, AConvertor.toAGUID(vData.m_guid, AServerRuntime.theInstance().getGUIDFactory()));
    }

    /**
     * Has the same result type as _copy(IUserDefModel[]); both produce VConfUserModel entries with
     * the same three fields.
     */
    public static VConfUserModel[] copy(IUserDefModel[] aData) {
        VConfUserModel[] vData = new VConfUserModel[aData.length];
        for (int i = 0; i < aData.length; i++) {
            vData[i] = copy(aData[i]);
        }
        return vData;
    }

    public static VConfUserModel copy(IUserDefModel aData) {
        return new VConfUserModel(aData.getNewModelTypeNum(), aData.getRefModelTypeNum(), AConvertor.toVGUID(aData.getGuid()));
    }

    public static IUserDefModel[] copy(VUserDefModel[] vData) {
        IUserDefModel[] aData = new IUserDefModel[vData.length];
        for (int i = 0; i < vData.length; i++) {
            aData[i] = copy(vData[i]);
        }
        return aData;
    }

    /**
     * Sysconfig models hold the GUID as bytes, so the factory's createGUID rebuilds it.
     */
    public static IUserDefModel copy(VUserDefModel vModel) {
        return new AUserDefModel(vModel.m_nNewModelTypeNum, vModel.m_nRefModelTypeNum, AServerRuntime.theInstance().getGUIDFactory().createGUID(vModel.m_guid));
    }

    /**
     * Builds a sysconfig model with its GUID as bytes and pairs it with names stamped item kind 5
     * and the new model type number.
     */
    public static VCompleteUserDefModel copy(ICompleteUserDefModel cModel) {
        VUserDefModel vModel = new VUserDefModel(cModel.getNewModelTypeNum(), cModel.getRefModelTypeNum(), cModel.getGuid().toBytes());
        return new VCompleteUserDefModel(vModel, copy(cModel.getNames(), 5, cModel.getNewModelTypeNum()));
    }

    /**
     * Assembles a sysconfig VUserDefAttr. The attribute and group numbers go into a VUserAttr, the
     * names are stamped kind 2 with the new attribute number, the values go through
     * toVUserDefAttrValues, and -1 is passed as the second constructor argument, as in the other
     * sysconfig attribute conversions.
     */
    public static VUserDefAttr _copy(ICompleteUserDefAttribute cAttribute) {
        VUserAttr vUserAttr = new VUserAttr(cAttribute.getNewAttrTypeNum(), cAttribute.getGroupAttrTypeNum());
        VNameStruct[] vNames = toVNameStruct(cAttribute.getNames(), 2, cAttribute.getNewAttrTypeNum());
        VUserDefAttrValue[] vValues = toVUserDefAttrValues(cAttribute.getValues());
        return new VUserDefAttr(vUserAttr, -1, cAttribute.getRefAttrTypeNum(), cAttribute.getMaxValueIndex(), cAttribute.getGuid().toBytes(), vNames, vValues);
    }

    /**
     * Each value keeps its order number, type number and GUID bytes. Its names are stamped kind 3
     * and the value's own type number, so values of types 7 and 8 get names keyed (3, 7) and (3,
     * 8).
     */
    private static VUserDefAttrValue[] toVUserDefAttrValues(IUserAttrValue[] aValues) {
        VUserDefAttrValue[] vValues = new VUserDefAttrValue[aValues.length];
        for (int i = 0; i < aValues.length; i++) {
            IUserAttrValue aValue = aValues[i];
            vValues[i] = new VUserDefAttrValue(aValue.getOrderNum(), aValue.getTypeNum(), aValue.getGUID().toBytes(), toVNameStruct(aValue.getValueNames(), 3, aValue.getTypeNum()));
        }
        return vValues;
    }

    /**
     * Wraps the attribute held in the holder's value field.
     */
    public static ICompleteUserDefAttribute copy(VUserDefAttrHolder aAttribute) {
        return new ACompleteUserDefAttribute(aAttribute.value);
    }

    /**
     * Builds interface attribute types from VConf entries. The AUserDefAttr constructor takes the
     * group type number after the GUID, unlike the VConf constructor. Attribute and value names
     * keep only locale and text, and lose the item kind and type number they carried.
     */
    private static IUserDefAttrType[] copy(VConfUserDefAttr[] userDefAttr) {
        IUserDefAttrType[] aUserDefAttrs = new IUserDefAttrType[userDefAttr.length];
        for (int i = 0; i < userDefAttr.length; i++) {
            VConfUserDefAttr cAttribute = userDefAttr[i];
            aUserDefAttrs[i] = new AUserDefAttr(cAttribute.m_lAttrTypeNum, cAttribute.m_lRefAttrTypeNum, -1, cAttribute.m_lMaxValueIndex, AConvertor.toAGUID(cAttribute.m_guid, AServerRuntime.theInstance().getGUIDFactory()), cAttribute.m_lAttrGroupTypeNum, toIUserAttrValueArray(cAttribute.m_Values), toIUserNameArray(cAttribute.m_lstNames));
        }
        return aUserDefAttrs;
    }

    /**
     * Sysconfig name builder used by the attribute conversions; every name gets the given kind and
     * item number.
     */
    private static VNameStruct[] toVNameStruct(IUserName[] cNames, int nItemKind, int nItemNum) {
        VNameStruct[] vNames = new VNameStruct[cNames.length];
        for (int i = 0; i < cNames.length; i++) {
            IUserName cName = cNames[i];
            vNames[i] = new VNameStruct(nItemKind, nItemNum, cName.getLocaleId(), cName.getName());
        }
        return vNames;
    }

    /**
     * Fills a VConf attribute field by field and wraps it together with a second name list. Both
     * name lists come from the same getNames() call pattern with kind 2 and the new attribute
     * number, so they match.
     */
    public static VCompleteConfDefAttribute copy(ICompleteUserDefAttribute cAttribute) {
        VConfUserDefAttr vUserDefAttr = new VConfUserDefAttr();
        vUserDefAttr.m_lAttrGroupTypeNum = cAttribute.getGroupAttrTypeNum();
        vUserDefAttr.m_lAttrTypeNum = cAttribute.getNewAttrTypeNum();
        vUserDefAttr.m_lRefAttrTypeNum = cAttribute.getRefAttrTypeNum();
        vUserDefAttr.m_lMaxValueIndex = cAttribute.getMaxValueIndex();
        vUserDefAttr.m_guid = AConvertor.toVGUID(cAttribute.getGuid());
        vUserDefAttr.m_lstNames = toVConfNameStructArray(2, cAttribute.getNewAttrTypeNum(), cAttribute.getNames());
        vUserDefAttr.m_Values = toVConfUserDefAttrValueArray(cAttribute.getValues());
        // The reverse copy(VCompleteConfDefAttribute) reads names from this outer list, not from
        // the inner m_lstNames.
        VCompleteConfDefAttribute vCAttribute = new VCompleteConfDefAttribute(vUserDefAttr, _copy(cAttribute.getNames(), 2, cAttribute.getNewAttrTypeNum()));
        return vCAttribute;
    }

    /**
     * Narrows the item kind to short. It is called with kind 2 for attribute names and kind 3 for
     * value names.
     */
    private static VConfNameStruct[] toVConfNameStructArray(int itemkind, int typeNum, IUserName[] cName) {
        VConfNameStruct[] vNames = new VConfNameStruct[cName.length];
        for (int i = 0; i < cName.length; i++) {
            IUserName name = cName[i];
            vNames[i] = new VConfNameStruct((short) itemkind, typeNum, name.getLocaleId(), name.getName());
        }
        return vNames;
    }

    /**
     * Each value keeps its order and type numbers, its GUID is converted through AConvertor, and
     * its names are stamped kind 3 with the value's type number.
     */
    private static VConfUserDefAttrValue[] toVConfUserDefAttrValueArray(IUserAttrValue[] cValues) {
        VConfUserDefAttrValue[] vValues = new VConfUserDefAttrValue[cValues.length];
        for (int i = 0; i < cValues.length; i++) {
            IUserAttrValue value = cValues[i];
            vValues[i] = new VConfUserDefAttrValue(value.getOrderNum(), value.getTypeNum(), AConvertor.toVGUID(value.getGUID()), toVConfNameStructArray(3, value.getTypeNum(), value.getValueNames()));
        }
        return vValues;
    }

    /**
     * Builds the server attribute in two steps. The constructor takes the numbers and the GUID,
     * with -1 in the fourth position, and the names and values are set afterwards. Names come from
     * the wrapper's m_lstNames, while values come from the inner attribute.
     */
    public static ICompleteUserDefAttribute copy(VCompleteConfDefAttribute vCAttribute) {
        ACompleteUserDefAttribute aCAttribute = new ACompleteUserDefAttribute(vCAttribute.m_Attribute.m_lAttrTypeNum, vCAttribute.m_Attribute.m_lAttrGroupTypeNum, vCAttribute.m_Attribute.m_lRefAttrTypeNum, -1, vCAttribute.m_Attribute.m_lMaxValueIndex, AConvertor.toAGUID(vCAttribute.m_Attribute.m_guid, AServerRuntime.theInstance().getGUIDFactory()));
        aCAttribute.setLstNames(toIUserNameArray(vCAttribute.m_lstNames));
        aCAttribute.setLstValues(toIUserAttrValueArray(vCAttribute.m_Attribute.m_Values));
        return aCAttribute;
    }

    /**
     * AUserAttrValue takes GUID, type number, order number, names, while the VConf value
     * constructor takes order number, type number, GUID, names. Both numbers are ints, so swapping
     * the order and type positions would still compile.
     */
    private static IUserAttrValue[] toIUserAttrValueArray(VConfUserDefAttrValue[] vValues) {
        IUserAttrValue[] aValues = new IUserAttrValue[vValues.length];
        for (int i = 0; i < vValues.length; i++) {
            VConfUserDefAttrValue value = vValues[i];
            aValues[i] = new AUserAttrValue(AConvertor.toAGUID(value.m_guid, AServerRuntime.theInstance().getGUIDFactory()), value.m_nTypeNum, value.m_nOrderNum, toIUserNameArray(value.m_ValueNames));
        }
        return aValues;
    }

    /**
     * Sysconfig variant: the GUID is rebuilt from bytes through the factory's createGUID.
     */
    private static IUserAttrValue[] toIUserAttrValueArray(VUserDefAttrValue[] vValues) {
        IUserAttrValue[] aValues = new IUserAttrValue[vValues.length];
        for (int i = 0; i < vValues.length; i++) {
            VUserDefAttrValue value = vValues[i];
            aValues[i] = new AUserAttrValue(AServerRuntime.theInstance().getGUIDFactory().createGUID(value.m_guid), value.m_nTypeNum, value.m_nOrderNum, toIUserNameArray(value.m_ValueNames));
        }
        return aValues;
    }

    /**
     * Keeps only locale id and text and drops item kind and type number. The conversions in the
     * other direction stamp these again from the owning item's type number.
     */
    private static IUserName[] toIUserNameArray(VNameStruct[] vNames) {
        IUserName[] aNames = new IUserName[vNames.length];
        for (int i = 0; i < vNames.length; i++) {
            VNameStruct name = vNames[i];
            aNames[i] = new AUserName(name.m_nLocaleId, name.m_sName);
        }
        return aNames;
    }

    /**
     * VConf variant; reads m_lLocaleID instead of m_nLocaleId.
     */
    private static IUserName[] toIUserNameArray(VConfNameStruct[] vCNames) {
        IUserName[] aNames = new IUserName[vCNames.length];
        for (int i = 0; i < vCNames.length; i++) {
            VConfNameStruct name = vCNames[i];
            aNames[i] = new AUserName(name.m_lLocaleID, name.m_sName);
        }
        return aNames;
    }

    /**
     * Sysconfig counterpart of copy(VConfUserDefAttr[]). The attribute and group numbers come from
     * the nested m_UserAttr, and the GUID is rebuilt from bytes through createGUID.
     */
    private static IUserDefAttrType[] copy(VUserDefAttr[] vAttributes) {
        IUserDefAttrType[] aUserDefAttrs = new IUserDefAttrType[vAttributes.length];
        for (int i = 0; i < vAttributes.length; i++) {
            VUserDefAttr vAttribute = vAttributes[i];
            aUserDefAttrs[i] = new AUserDefAttr(vAttribute.m_UserAttr.m_shAttrTypeNum, vAttribute.m_shRefAttrTypeNum, -1, vAttribute.m_shMaxValueIndex, AServerRuntime.theInstance().getGUIDFactory().createGUID(vAttribute.m_guid), vAttribute.m_UserAttr.m_shAttrGroupTypeNum, toIUserAttrValueArray(vAttribute.m_Values), toIUserNameArray(vAttribute.m_lstNames));
        }
        return aUserDefAttrs;
    }

    /**
     * Converts interface attribute types to sysconfig entries with the same layout that
     * _copy(ICompleteUserDefAttribute) builds for a single complete attribute.
     */
    private static VUserDefAttr[] __copy(IUserDefAttrType[] userDefAttrTypes) {
        VUserDefAttr[] vUserDefAttrs = new VUserDefAttr[userDefAttrTypes == null ? 0 : userDefAttrTypes.length];
        assert userDefAttrTypes != null;
        for (int i = 0; i < userDefAttrTypes.length; i++) {
            IUserDefAttrType userDefAttrType = userDefAttrTypes[i];
            VUserAttr vUserAttr = new VUserAttr(userDefAttrType.getNewAttrTypeNum(), userDefAttrType.getAttrGroupTypeNum());
            vUserDefAttrs[i] = new VUserDefAttr(vUserAttr, -1, userDefAttrType.getRefAttrTypeNum(), userDefAttrType.getMaxValueIndex(), userDefAttrType.getGuid().toBytes(), toVNameStruct(userDefAttrType.getNames(), 2, userDefAttrType.getNewAttrTypeNum()), toVUserDefAttrValues(userDefAttrType.getAttrValues()));
        }
        return vUserDefAttrs;
    }

    /**
     * Wraps the sysconfig complete model in ACompleteUserDefModel.
     */
    public static ICompleteUserDefModel copy(VCompleteUserDefModel vModel) {
        return new ACompleteUserDefModel(vModel);
    }

    public static VConfUserModel[] _copy(IUserDefModel[] vData) {
        VConfUserModel[] aData = new VConfUserModel[vData.length];
        for (int i = 0; i < vData.length; i++) {
            aData[i] = _copy(vData[i]);
        }
        return aData;
    }

    /**
     * Produces the VConf model, with the GUID converted through AConvertor.toVGUID.
     */
    public static VConfUserModel _copy(IUserDefModel aModel) {
        return new VConfUserModel(aModel.getNewModelTypeNum(), aModel.getRefModelTypeNum(), AConvertor.toVGUID(aModel.getGuid()));
    }

    /**
     * Fills an empty VConf model field by field and pairs it with names stamped item kind 5 and
     * the new model type number.
     */
    public static VCompleteConfDefModel _copy(ICompleteUserDefModel aModel) {
        VConfUserModel model = new VConfUserModel();
        model.m_guid = AConvertor.toVGUID(aModel.getGuid());
        model.m_nNewModelTypeNum = aModel.getNewModelTypeNum();
        model.m_nRefModelTypeNum = aModel.getRefModelTypeNum();
        return new VCompleteConfDefModel(model, _copy(aModel.getNames(), 5, aModel.getNewModelTypeNum()));
    }

    public static ICompleteUserDefModel copy(VCompleteConfDefModel cModel) {
        return new ACompleteUserDefModel(cModel);
    }

    /**
     * Converts to sysconfig models element by element; each GUID becomes raw bytes through
     * toBytes.
     */
    public static VUserDefModel[] __copy(IUserDefModel[] aModels) {
        VUserDefModel[] vModels = new VUserDefModel[aModels.length];
        for (int i = 0; i < aModels.length; i++) {
            vModels[i] = __copy(aModels[i]);
        }
        return vModels;
    }

    public static VUserDefModel __copy(IUserDefModel aModel) {
        return new VUserDefModel(aModel.getNewModelTypeNum(), aModel.getRefModelTypeNum(), aModel.getGuid().toBytes());
    }

    /**
     * Indexes an interface-level struct into lookup maps for AMethodExtensionData. A null struct
     * throws NullPointerException with a message. The user attributes are read without a null
     * check, while symbols, models, attribute types, names and icons are skipped when their array
     * is null.
     */
    public static IMethodExtensionData getMethodExtensionData(IMethodExtensionStruct methodExtension) {
        if (methodExtension == null)
            throw new NullPointerException("AMethodExtensionData::AMethodExtensionData - methodExtension is null !");

        Map names = new HashMap();
        Map symbols = new HashMap();
        Map userModels = new HashMap();
        Map userDefAttrTypes = new HashMap();
        Map iconAttrStructs = new HashMap();
        // Nothing is added to this map before it is handed to the constructor.
        Map externalIDs = new HashMap();
        // Collects each user attribute's type and group number as a new AUserAttr.
        Set userAttrTypeAndGroup = new HashSet();

        for (int i = 0; i < methodExtension.getUserAttrs().length; i++) {
            userAttrTypeAndGroup.add(new AUserAttr(methodExtension.getUserAttrs()[i].getAttrTypeNum(), methodExtension
                    .getUserAttrs()[i].getAttrGroupTypeNum()));
        }

        if (methodExtension.getUserSymbols() != null)
            for (IUserDefSymbol aSymbol : methodExtension.getUserSymbols()) {
                // Builds the arismethod AUserDefSymbol, a different class from the AUserDefSymbol
                // built elsewhere here, hence the full name. Its fields are set directly, and the
                // kind is converted through AConvertor.toASymbolKind.
                com.quadetro.aris.common.arismethod.AUserDefSymbol symbol = new com.quadetro.aris.common.arismethod.AUserDefSymbol();
                symbol.m_arGuid = aSymbol.getGuid();
                symbol.m_Emf = aSymbol.getEmf();
                symbol.m_iNewSymbolNum = aSymbol.getNewSymbolNum();
                symbol.m_iRefSymbolNum = aSymbol.getRefSymbolNum();
                symbol.m_iSize = aSymbol.getSize();
                symbol.m_bAmf = aSymbol.isAmf();
                symbol.m_symbolKind = AConvertor.toASymbolKind(aSymbol.getSymbolKind());
                // Keyed by new symbol number; a later symbol with the same number replaces the
                // earlier one in the map.
                symbols.put(Integer.valueOf(aSymbol.getNewSymbolNum()), symbol);
            }

        if (methodExtension.getUserModels() != null) {
            for (IUserDefModel userModel : methodExtension.getUserModels()) {
                // Models are keyed by new model type number, and the last duplicate wins.
                userModels.put(Integer.valueOf(userModel.getNewModelTypeNum()), userModel);
            }
        }

        if (methodExtension.getUserDefAttrs() != null) {
            for (IUserDefAttrType userDefAttrType : methodExtension.getUserDefAttrs()) {
                // Attribute types are keyed by new attribute type number, and the last duplicate
                // wins.
                userDefAttrTypes.put(Integer.valueOf(userDefAttrType.getNewAttrTypeNum()), userDefAttrType);
            }

        }

        if (methodExtension.getUserNames() != null) {
            for (IUserNameStruct nameStructure : methodExtension.getUserNames()) {
                // Names are grouped by (item kind, item type number), and each entry is a list of
                // two-element arrays holding the name text and its Locale. For example, German and
                // English names for attribute type 42 with kind 2 end up as one list of two pairs
                // under key (2, 42).
                AMultiIntKey multiKey = new AMultiIntKey(nameStructure.getItemKind(), nameStructure.getItemTypeNum());
                Locale loc = ALocaleConverter.getLocale(nameStructure.getLocaleId());
                Object[] nameAndLocale = new Object[2];
                nameAndLocale[0] = nameStructure.getName();
                nameAndLocale[1] = loc;
                // The first name for a key creates the list; later names append to it in input
                // order.
                if (names.containsKey(multiKey)) {
                    ((List) names.get(multiKey)).add(nameAndLocale);
                } else {
                    List aList = new Vector();
                    aList.add(nameAndLocale);
                    names.put(multiKey, aList);
                }
            }
        }

        if (methodExtension.getAttributeIcons() != null) {
            for (AIconAttrStruct aStruct : methodExtension.getAttributeIcons()) {
                // A new AIconAttrStruct is built for each entry but receives the same
                // maintained-icons array object. Entries are keyed by attribute type number, and
                // later duplicates replace earlier ones.
                AIconAttrStruct newStruct = new AIconAttrStruct(aStruct.m_AttrTypeNum, aStruct.m_MaintainedIcons, aStruct.m_IconTypeNumNotMaintained);
                iconAttrStructs.put(Integer.valueOf(aStruct.m_AttrTypeNum), newStruct);
            }
        }


        // The constructor takes names, symbols, models, attribute types, icon structs and external
        // IDs, then the attribute pair set.
        return new AMethodExtensionData(names, symbols, userModels, userDefAttrTypes, iconAttrStructs, externalIDs,
                userAttrTypeAndGroup);
    }
}
