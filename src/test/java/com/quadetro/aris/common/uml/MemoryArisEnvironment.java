package com.quadetro.aris.common.uml;

import com.quadetro.aris.common.arisobjects.AStringlistHolder;
import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrDefObject;
import com.quadetro.aris.common.arisobjects.IArisAttrGuidDef;
import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.common.arisobjects.IArisAttrOcc;
import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisComOcc;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisGfxRectOcc;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisLane;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.common.arisobjects.IArisOcc;
import com.quadetro.aris.common.arisobjects.IArisTextOcc;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.common.arisobjects.ITransaction;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Color;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.Proxy;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Test helper: an ARIS object store in memory, handed to UmlArisFactoryPool the way the
 * designer's client context or the report server hands in theirs. Its method allows every
 * connection and attribute type, has no unique connection types and no attribute length limits,
 * and gives object types the symbols in SYMBOLS.
 */
public class MemoryArisEnvironment implements IArisEnvironment {

    /** object type, symbol: class, attribute/operation member, association */
    private static final int[][] SYMBOLS = { { 90, 152 }, { 19, 155 }, { 22, 455 }, { 87, 154 } };

    private final List<Item> items = new ArrayList<Item>();
    private int nextId = 1;
    private final IGUIDFactory guidFactory = new AArisGUIDFactory();
    private final Language language = new Language();
    private final FontStylesheet font = new FontStylesheet();
    private final Group rootGroup = new Group();
    private IArisGroup currentGroup = null;
    private ITransaction transaction = null;
    private boolean lockRefreshed = false;

    /** Creates a model of the given type in the root group, as the explorer does before the designer opens it. */
    public Model createModel(int modelType, String name) {
        return (Model) createNewModel(rootGroup, modelType, name);
    }

    public List<Item> getItems() {
        return items;
    }

    /* ---------------- the store ---------------- */

    public class Item implements com.quadetro.aris.common.arisobjects.IArisItem {
        final int kind;
        int type;
        final Oid oid = new Oid(nextId++);
        final IGUID guid = guidFactory.createGUID(java.util.UUID.randomUUID().toString());
        boolean deleted = false;
        boolean mark = false;

        Item(int kind, int type) {
            this.kind = kind;
            this.type = type;
            items.add(this);
        }

        public int getItemTypeNum() { return type; }
        public int getItemKindNum() { return kind; }
        public void delete() { deleted = true; }
        public void undelete() { deleted = false; }
        public boolean isDeleted() { return deleted; }
        public boolean hasOID(IOID id) { return oid.equals(id); }
        public IOID getArisOID() { return oid; }
        public IGUID getGUID() { return guid; }
        public IArisEnvironment getIArisEnvironment() { return MemoryArisEnvironment.this; }
        public boolean isMarkedReachable() { return mark; }
        public void setMarkedReachable(boolean reachable) { mark = reachable; }
        public void collectReachableObjects(Collection reachable) { reachable.add(this); }
        public void garbageCollected() { }
        public Object getKeyForGCPool() { return this; }
    }

    static final class Oid implements IOID {
        private final int value;
        Oid(int value) { this.value = value; }
        public int getTableID() { return 1; }
        public int getLVal() { return value; }
        public int getHVal() { return 0; }
        public short getSwcv() { return UNDEFINED_SWCV; }
        public Object getOIDEnhancement() { return null; }
        public boolean equals(Object o) { return o instanceof Oid && ((Oid) o).value == value; }
        public int hashCode() { return value; }
        public String toString() { return "oid" + value; }
    }

    public class AttrObject extends Item implements IArisAttrDefObject {
        final List<AttrDef> attrs = new ArrayList<AttrDef>();

        AttrObject(int kind, int type) { super(kind, type); }

        public IArisAttrDef getIArisAttrDef(int attrType, IArisLanguage lang) {
            for (AttrDef a : attrs) {
                if (a.type == attrType && !a.deleted && (a.lang == null || lang == null || a.lang == lang)) {
                    return a;
                }
            }
            return null;
        }

        private <T extends AttrDef> T put(T def) {
            IArisAttrDef old = getIArisAttrDef(def.type, def.lang);
            if (old != null) {
                attrs.remove(old);
            }
            attrs.add(def);
            return def;
        }

        public IArisAttrDef createAttrLongDef(int attrType, int value, IArisLanguage lang) {
            return put(new LongDef(attrType, lang, value));
        }

        public IArisAttrDef createAttrTextDef(int attrType, AStyledDocument value, IArisLanguage lang) {
            return put(new TextDef(attrType, lang, value));
        }

        public IArisAttrGuidDef createAttrGuidDef(int attrType, IGUID value, IArisLanguage lang) {
            return put(new GuidDef(attrType, lang, value));
        }

        public void deleteIArisAttrDef(IArisAttrDef def) { attrs.remove(def); }

        public String getStringAttrValue(int attrType, IArisLanguage lang, String defaultValue) {
            IArisAttrDef def = getIArisAttrDef(attrType, lang);
            if (def instanceof TextDef) {
                return ((TextDef) def).value.getPlainText();
            }
            return def instanceof LongDef ? String.valueOf(((LongDef) def).value) : defaultValue;
        }

        public int getIntAttrValue(int attrType, IArisLanguage lang, int defaultValue) {
            IArisAttrDef def = getIArisAttrDef(attrType, lang);
            return def instanceof LongDef ? ((LongDef) def).value : defaultValue;
        }

        public IArisAttrDef[] getAllIArisAttrDefs() { return attrs.toArray(new IArisAttrDef[0]); }
    }

    public abstract class AttrDef extends Item implements IArisAttrDef {
        final IArisLanguage lang;

        AttrDef(int kind, int attrType, IArisLanguage lang) {
            super(kind, attrType);
            this.lang = lang;
        }

        public IArisLanguage getIArisLanguage() { return lang; }
        public int getArisItemTypeNum() { return type; }
    }

    public class TextDef extends AttrDef implements IArisAttrTextDef {
        AStyledDocument value;
        TextDef(int attrType, IArisLanguage lang, AStyledDocument value) { super(20007, attrType, lang); this.value = value; }
        public AStyledDocument getValue() { return value; }
        public void setValue(AStyledDocument newValue) { value = newValue; }
        public void setValueFrom(IArisAttrDef other) { value = ((TextDef) other).value; }
    }

    public class LongDef extends AttrDef implements IArisAttrLongDef {
        int value;
        LongDef(int attrType, IArisLanguage lang, int value) { super(20005, attrType, lang); this.value = value; }
        public int getValue() { return value; }
        public void setValue(int newValue) { value = newValue; }
        public void setValueFrom(IArisAttrDef other) { value = ((LongDef) other).value; }
    }

    public class GuidDef extends AttrDef implements IArisAttrGuidDef {
        IGUID value;
        GuidDef(int attrType, IArisLanguage lang, IGUID value) { super(20010, attrType, lang); this.value = value; }
        public IGUID getGuidValue() { return value; }
        public void setGuidValue(IGUID newValue) { value = newValue; }
        public void setValueFrom(IArisAttrDef other) { value = ((GuidDef) other).value; }
    }

    public class Group extends AttrObject implements IArisGroup {
        Group() { super(10003, 0); }
        public boolean isMainGroup() { return this == rootGroup; }
    }

    public abstract class ConnectableDef extends AttrObject implements IArisConnectableDef {
        final List<IArisBaseCxnDef> out = new ArrayList<IArisBaseCxnDef>();
        final List<IArisBaseCxnDef> in = new ArrayList<IArisBaseCxnDef>();
        int reorgFlags = 0;
        boolean reorgChanged = false;
        boolean loaded = true;

        ConnectableDef(int kind, int type) { super(kind, type); }

        public IArisExtCxnDef[] getIArisExtCxnDefs() { return new IArisExtCxnDef[0]; }
        public IArisExtCxnDef[] getInIArisExtCxnDefs() { return new IArisExtCxnDef[0]; }
        public IArisExtCxnDef[] getOutIArisExtCxnDefs() { return new IArisExtCxnDef[0]; }
        public IArisBaseCxnDef[] getIArisBaseCxnDefs() {
            List<IArisBaseCxnDef> all = new ArrayList<IArisBaseCxnDef>(out);
            all.addAll(in);
            return all.toArray(new IArisBaseCxnDef[0]);
        }
        public IArisBaseCxnDef[] getInIArisBaseCxnDefs() { return in.toArray(new IArisBaseCxnDef[0]); }
        public IArisBaseCxnDef[] getOutIArisBaseCxnDefs() { return out.toArray(new IArisBaseCxnDef[0]); }
        public boolean hasWriteAccess() { return true; }
        public boolean hasReadAccess() { return true; }
        public boolean hasReorgFlags(int flag) { return (reorgFlags & flag) == flag; }
        public void addReorgFlags(int flag) { reorgFlags |= flag; reorgChanged = true; }
        public void removeReorgFlags(int flag) { reorgFlags &= ~flag; reorgChanged = true; }
        public boolean reorgFlagWasChanged() { return reorgChanged; }
        public boolean isCompletelyUmlLoaded() { return loaded; }
        public void setIsCompletelyUmlLoaded(boolean value) { loaded = value; }
        public boolean isNew() { return true; }
        public boolean isOtherModelAssigned(IArisModelInfo model) { return false; }
        public IArisModelInfo[] getAssignedArisModels() { return new IArisModelInfo[0]; }
    }

    public class ObjDef extends ConnectableDef implements IArisObjDef {
        final IArisGroup group;
        int subType = 0;
        int defaultSymbol = -1;

        ObjDef(IArisGroup group, int type) { super(10009, type); this.group = group; }

        public IArisGroup getIArisGroup() { return group; }
        public IArisCxnDef[] getIArisCxnDefs() { return cxns(getIArisBaseCxnDefs()); }
        public IArisCxnDef[] getInIArisCxnDefs() { return cxns(getInIArisBaseCxnDefs()); }
        public IArisCxnDef[] getOutIArisCxnDefs() { return cxns(getOutIArisBaseCxnDefs()); }
        private IArisCxnDef[] cxns(IArisBaseCxnDef[] defs) {
            List<IArisCxnDef> result = new ArrayList<IArisCxnDef>();
            for (IArisBaseCxnDef d : defs) {
                if (d instanceof IArisCxnDef) {
                    result.add((IArisCxnDef) d);
                }
            }
            return result.toArray(new IArisCxnDef[0]);
        }
        public void setSubTypeNum(int value) { subType = value; }
        public int getSubTypeNum() { return subType; }
        public IArisModelInfo[] getArisModels() {
            List<IArisModelInfo> models = new ArrayList<IArisModelInfo>();
            for (Object occ : findOccs(this)) {
                IArisModel model = ((IArisOcc) occ).getIArisModel();
                if (!models.contains(model)) {
                    models.add((Model) model);
                }
            }
            return models.toArray(new IArisModelInfo[0]);
        }
        public int getDefaultSymbolNum() { return defaultSymbol; }
        public void setDefaultSymbolNum(int symbol) { defaultSymbol = symbol; }
        public String getGuidAsString() { return guid.toString(); }
        public IArisObjDef createCopy(IArisObjDef original, IArisGroup target) { throw new UnsupportedOperationException("createCopy"); }
    }

    public class CxnDef extends ConnectableDef implements IArisCxnDef {
        final IArisConnectableDef source;
        final IArisConnectableDef target;

        CxnDef(IArisConnectableDef source, IArisConnectableDef target, int type) {
            super(10008, type);
            this.source = source;
            this.target = target;
            ((ConnectableDef) source).out.add(this);
            ((ConnectableDef) target).in.add(this);
        }

        public IArisConnectableDef getIArisConnectableSource() { return source; }
        public IArisConnectableDef getIArisConnectableTarget() { return target; }
        public IArisObjDef getSourceIArisObjDef() { return (IArisObjDef) source; }
        public IArisObjDef getTargetIArisObjDef() { return (IArisObjDef) target; }
    }

    public class Model extends AttrObject implements IArisModel, IArisModelInfo {
        final IArisGroup group;
        final List<IArisOcc> occs = new ArrayList<IArisOcc>();
        int flags = 0;
        int arcRadius = 0;
        int curveRadius = 0;
        int placedAttrHandling = 0;
        short gridSize = 10;
        short scale = 100;
        short printScale = 100;
        boolean gridActive = false;
        boolean orthogonal = true;
        boolean hideAssignment = false;
        boolean blackWhite = false;
        boolean landscape = false;
        boolean textOpaque = false;
        boolean backgroundVisible = false;
        Color background = Color.white;
        String name;

        Model(IArisGroup group, int type, String name) { super(10005, type); this.group = group; this.name = name; }

        public List<IArisOcc> getOccs() { return occs; }

        /* IArisModelInfo */
        public IArisEnvironment getArisEnvironment() { return MemoryArisEnvironment.this; }
        public int getModelType() { return type; }
        public String getModelName() { return name; }
        public String getModelTypeName() { return "type " + type; }
        public IOID getModelIOID() { return oid; }
        public void updateName(String newName) { name = newName; }

        /* IArisModel */
        public boolean checkpointWasApplied() { return false; }
        public boolean getBlackWhitePrinting() { return blackWhite; }
        public void setBlackWhitePrinting(boolean value) { blackWhite = value; }
        public boolean getFlag(int flag) { return (flags & flag) == flag; }
        public void changeFlag(int flag, boolean set) { flags = set ? flags | flag : flags & ~flag; }
        public int getFlags() { return flags; }
        public boolean getHideAssignmentSymbol() { return hideAssignment; }
        public void setHideAssignmentSymbol(boolean value) { hideAssignment = value; }
        public boolean getPrintOrientationLandscape() { return landscape; }
        public void setPrintOrientationLandscape(boolean value) { landscape = value; }
        public boolean getTextOpaque() { return textOpaque; }
        public void setTextOpaque(boolean value) { textOpaque = value; }
        public boolean hasWriteAccess() { return true; }
        public boolean isBackgroundImageVisible() { return backgroundVisible; }
        public void setBackgroundImageVisible(boolean value) { backgroundVisible = value; }
        public boolean isGridActive() { return gridActive; }
        public void setGridActive(boolean value) { gridActive = value; }
        public boolean isNewEdgeOrthogonal() { return orthogonal; }
        public void setIsNewEdgeOrthogonal(boolean value) { orthogonal = value; }
        public IArisGroup getIArisGroup() { return group; }
        public IArisLanguage getIArisLanguage() { return language; }
        public IArisModelInfo getArisModelInfo() { return this; }
        public AMetafile getAssignmentSymbol() { return null; }
        public int getArcRadius() { return arcRadius; }
        public void setArcRadius(int value) { arcRadius = value; }
        public int getCurveRadius() { return curveRadius; }
        public void setCurveRadius(int value) { curveRadius = value; }
        public int getPlacedAttrHandling() { return placedAttrHandling; }
        public void setPlacedAttrHandling(int value) { placedAttrHandling = value; }
        public Color getBackGroundJavaColor() { return background; }
        public void setBackGroundJavaColor(Color value) { background = value; }
        public Image getBackgroundImage() { return null; }
        public String getDefaultDisplayOptions() { return null; }
        public String getGroupPath() { return "/"; }
        public String getLinkURL() { return null; }
        public String getTypeName() { return getModelTypeName(); }
        public Collection getAllIArisOccs() { return new ArrayList<IArisOcc>(occs); }
        public Collection getHorizontalIArisLanes() { return Collections.EMPTY_LIST; }
        public Collection getVerticalIArisLanes() { return Collections.EMPTY_LIST; }
        public void deleteIArisLane(IArisLane lane) { }
        public Collection getLinkedObjdefs() { return Collections.EMPTY_LIST; }
        public short getGridSize() { return gridSize; }
        public void setGridSize(short value) { gridSize = value; }
        public short getPrintScale() { return printScale; }
        public void setPrintScale(short value) { printScale = value; }
        public short getScale() { return scale; }
        public void setScale(short value) { scale = value; }
        public void saveDefinitions(IArisAttrDefObject[] definitions) { }
    }

    public abstract class Occ extends Item implements IArisOcc {
        final Model model;
        IArisDefinition definition;
        final List<IArisAttrOcc> attrOccs = new ArrayList<IArisAttrOcc>();
        int zOrder = 0;
        int lineThickness = 1;
        Color foreground = Color.black;

        Occ(int kind, Model model, IArisDefinition definition) {
            super(kind, 0);
            this.model = model;
            this.definition = definition;
            model.occs.add(this);
        }

        public int getItemTypeNum() { return ((Item) definition).type; }
        public IArisModel getIArisModel() { return model; }
        public int getZOrder() { return zOrder; }
        public void setZOrder(int value) { zOrder = value; }
        public IArisUnion getIArisUnion() { return null; }
        public IArisDefinition getIArisDefinition() { return definition; }
        public void setIArisDefinition(IArisDefinition value) { definition = value; }
        public int getLineThickness() { return lineThickness; }
        public void setLineThickness(int value) { lineThickness = value; }
        public Color getForegroundColor() { return foreground; }
        public void setForegroundColor(Color value) { foreground = value; }
        public IArisAttrOcc getIArisAttrOcc(int attrType) {
            for (IArisAttrOcc a : attrOccs) {
                if (a.getAttrTypeNum() == attrType) {
                    return a;
                }
            }
            return null;
        }
        public IArisAttrOcc[] getIArisAttrOccs() { return attrOccs.toArray(new IArisAttrOcc[0]); }
        public void deleteIArisAttrOcc(IArisAttrOcc attrOcc) { attrOccs.remove(attrOcc); }
        public void delete() { super.delete(); model.occs.remove(this); }
        public void undelete() { super.undelete(); if (!model.occs.contains(this)) { model.occs.add(this); } }
    }

    public abstract class ConnectableOcc extends Occ implements IArisConnectableOcc {
        boolean visible = true;
        int hints = 0;

        ConnectableOcc(int kind, Model model, IArisDefinition definition) { super(kind, model, definition); }

        public IArisConnectableDef getIArisConnectableDef() { return (IArisConnectableDef) definition; }
        private IArisBaseCxnOcc[] cxns(boolean outgoing, boolean incoming, int type) {
            List<IArisBaseCxnOcc> result = new ArrayList<IArisBaseCxnOcc>();
            for (IArisOcc o : model.occs) {
                if (o instanceof CxnOcc) {
                    CxnOcc c = (CxnOcc) o;
                    if (((outgoing && c.source == this) || (incoming && c.target == this))
                            && (type < 0 || c.getItemTypeNum() == type)) {
                        result.add(c);
                    }
                }
            }
            return result.toArray(new IArisBaseCxnOcc[0]);
        }
        public IArisBaseCxnOcc[] getOutgoingIArisCnxs() { return cxns(true, false, -1); }
        public IArisBaseCxnOcc[] getOutgoingIArisCnxs(int type) { return cxns(true, false, type); }
        public IArisBaseCxnOcc[] getIncomingIArisCxns() { return cxns(false, true, -1); }
        public IArisBaseCxnOcc[] getIncomingIArisCxns(int type) { return cxns(false, true, type); }
        public IArisBaseCxnOcc[] getAllIArisCxns() { return cxns(true, true, -1); }
        public IArisBaseCxnOcc[] getAllIArisCxns(int type) { return cxns(true, true, type); }
        public boolean getIsVisible() { return visible; }
        public void setIsVisible(boolean value) { visible = value; }
        public int getHints() { return hints; }
        public void setHints(int value) { hints = value; }
    }

    public class ObjOcc extends ConnectableOcc implements IArisObjOcc {
        Rectangle bounds = new Rectangle(0, 0, 400, 200);
        int symbol;
        AGraphicsBrush brush = null;
        boolean shaded = false;

        ObjOcc(Model model, IArisObjDef def, int symbol) { super(30002, model, def); this.symbol = symbol; }

        public IArisObjDef getIArisObjDef() { return (IArisObjDef) definition; }
        public Rectangle getBoundingRect() { return new Rectangle(bounds); }
        public void setBoundingRect(Rectangle value) { bounds = new Rectangle(value); }
        public int getSymbolNum() { return symbol; }
        public void setSymbolNum(int value) { symbol = value; }
        public AGraphicsBrush getBackgroundBrush() { return brush; }
        public void setBackgroundBrush(AGraphicsBrush value) { brush = value; }
        public boolean isShaded() { return shaded; }
        public void setShaded(boolean value) { shaded = value; }
        public boolean hasDefaultColor() { return brush == null; }
    }

    public class CxnOcc extends ConnectableOcc implements IArisBaseCxnOcc {
        final IArisConnectableOcc source;
        final IArisConnectableOcc target;
        Point[] points = new Point[0];
        boolean orthogonal = false;

        CxnOcc(IArisBaseCxnDef def, IArisConnectableOcc source, IArisConnectableOcc target) {
            super(30001, ((Occ) source).model, def);
            this.source = source;
            this.target = target;
        }

        public IArisBaseCxnDef getIArisBaseCxnDef() { return (IArisBaseCxnDef) definition; }
        public Point[] getInflexionPoints() { return points.clone(); }
        public void setInflexionPoints(Point[] value) { points = value.clone(); }
        public boolean getIsOrthogonal() { return orthogonal; }
        public void setIsOrthogonal(boolean value) { orthogonal = value; }
        public IArisConnectableOcc getIArisConnectableSource() { return source; }
        public IArisConnectableOcc getIArisConnectableTarget() { return target; }
    }

    public class AttrOcc extends Item implements IArisAttrOcc {
        int x = 0;
        int y = 0;
        short order;
        IArisFontStylesheet fontStylesheet = font;

        AttrOcc(Occ owner, int attrType, short order) {
            super(30003, attrType);
            this.order = order;
            owner.attrOccs.add(this);
        }

        public int getXOffset() { return x; }
        public int getYOffset() { return y; }
        public void setXOffset(int value) { x = value; }
        public void setYOffset(int value) { y = value; }
        public int getAttrTypeNum() { return type; }
        public short getOrderNum() { return order; }
        public void setOrderNum(short value) { order = value; }
        public IArisFontStylesheet getArisFontStyleSheet() { return fontStylesheet; }
        public void setArisFontStyleSheet(IArisFontStylesheet value) { fontStylesheet = value; }
    }

    public class Language implements IArisLanguage {
        final Oid oid = new Oid(0);
        public IOID getArisOID() { return oid; }
        public int getLocaleId() { return 1033; }
    }

    public class FontStylesheet extends AttrObject implements IArisFontStylesheet {
        FontStylesheet() { super(10011, 0); }
        public String getDisplayName(IArisLanguage lang) { return "Default"; }
        public AGraphicsFont getGraphicsFont(IArisLanguage lang) {
            return new AGraphicsFont(10, 0, 400, false, false, false, (byte) 0, 0, "Arial", Color.black);
        }
    }

    /* ---------------- IArisEnvironment ---------------- */

    public IArisLanguage getIArisLanguage() { return language; }
    public IArisLanguage getIArisLanguage(Locale locale) { return language; }
    public IArisLanguage getFallbackLanguage() { return language; }
    public IArisLanguage[] getAllDBLanguages() { return new IArisLanguage[] { language }; }
    public Locale getInterfaceLocale() { return Locale.ENGLISH; }
    public IArisFontStylesheet[] getAllFontStylesheets() { return new IArisFontStylesheet[] { font }; }
    public IArisFontStylesheet getDefaultFontStyleSheet() { return font; }

    public IArisObjOcc createObjOcc(IArisModel model, IArisObjDef def, int symbol) { return new ObjOcc((Model) model, def, symbol); }
    public IArisBaseCxnDef createBaseCxnDef(IArisConnectableDef source, IArisConnectableDef target, int type) { return new CxnDef(source, target, type); }
    public IArisCxnDef createCxnDef(IArisObjDef source, IArisObjDef target, int type) { return new CxnDef(source, target, type); }
    public IArisObjDef createObjDef(IArisGroup group, int type) { return new ObjDef(group != null ? group : getCurrentGroup(), type); }
    public IArisBaseCxnOcc createBaseCxnOcc(IArisBaseCxnDef def, IArisConnectableOcc source, IArisConnectableOcc target) { return new CxnOcc(def, source, target); }
    public IArisAttrOcc createAttrOcc(IArisOcc occ, int attrType, short order) { return new AttrOcc((Occ) occ, attrType, order); }
    public IArisModelInfo createNewModel(IArisGroup group, int modelType, String name) { return new Model(group, modelType, name); }
    public IArisGfxRectOcc createGfxRectOcc(IArisModel model) { throw new UnsupportedOperationException("createGfxRectOcc"); }
    public IArisTextOcc createTextOcc(IArisModel model) { throw new UnsupportedOperationException("createTextOcc"); }
    public IArisUnion createUnionOcc(IArisModel model) { throw new UnsupportedOperationException("createUnionOcc"); }
    public IArisComOcc createComOcc(IArisModel model, byte[] data, byte[] metafile, String link) { throw new UnsupportedOperationException("createComOcc"); }

    public boolean getUMLObjectNet(IArisConnectableDef top, boolean outgoing, boolean incoming) { return true; }
    public boolean getUMLObjectNet(IArisConnectableDef[] tops, boolean outgoing, boolean incoming) { return true; }
    public boolean getAndLockUMLObjectNet(IArisConnectableDef[] tops, AStringlistHolder nodesToLock, boolean forDelete) { return true; }
    public boolean loadAdditionalData() { return true; }
    public void setCurrentTransaction(ITransaction value) { transaction = value; }
    public ITransaction getCurrentTransaction() { return transaction; }
    public void setCurrentGroup(IArisGroup group) { currentGroup = group; }
    public IArisGroup getCurrentGroup() { return currentGroup != null ? currentGroup : rootGroup; }
    public IArisGroup getRootGroup() { return rootGroup; }

    public List findOccs(IArisDefinition definition) {
        List<IArisOcc> result = new ArrayList<IArisOcc>();
        for (Item item : items) {
            if (item instanceof Occ && ((Occ) item).definition == definition && !item.deleted) {
                result.add((Occ) item);
            }
        }
        return result;
    }

    public void setShouldLockRefreshtObjects(boolean value) { lockRefreshed = value; }
    public boolean getShouldLockRefreshtObjects() { return lockRefreshed; }
    public IArisConnectableDef[] getUMLPackageRoots() { return new IArisConnectableDef[0]; }
    public IArisModelInfo[] getUMLDiagramsInNamespaceRoot() { return new IArisModelInfo[0]; }
    public IArisModelInfo[] getUMLDiagramsInNamespace(String namespaceGuid) { return new IArisModelInfo[0]; }

    public IArisConnectableDef[] getAllStereotypes() {
        List<IArisConnectableDef> result = new ArrayList<IArisConnectableDef>();
        for (Item item : items) {
            if (item instanceof ObjDef && item.type == 297 && !item.deleted) {
                result.add((ObjDef) item);
            }
        }
        return result.toArray(new IArisConnectableDef[0]);
    }

    public IArisObjDef getObjdefByGUID(String guid) {
        IArisConnectableDef def = getConnectabledefByGUID(guid);
        return def instanceof IArisObjDef ? (IArisObjDef) def : null;
    }

    public IArisConnectableDef getConnectabledefByGUID(String guid) {
        for (Item item : items) {
            if (item instanceof ConnectableDef && item.guid.toString().equalsIgnoreCase(guid)) {
                return (ConnectableDef) item;
            }
        }
        return null;
    }

    public IArisConnectableDef[] getConnectableDefsByGUIDs(String[] guids) {
        IArisConnectableDef[] result = new IArisConnectableDef[guids.length];
        for (int i = 0; i < guids.length; i++) {
            result[i] = getConnectabledefByGUID(guids[i]);
        }
        return result;
    }

    public boolean addElementsToRoot() { return true; }
    public IGUIDFactory getGuidFactory() { return guidFactory; }
    public String getConfigDir() { return null; }

    /* ---------------- the method: permissive ---------------- */

    /** a collection that holds every number: every attribute and connection type is allowed */
    private static final Set<Integer> ALL = new AbstractSet<Integer>() {
        public Iterator<Integer> iterator() { return Collections.<Integer>emptyIterator(); }
        public int size() { return 0; }
        public boolean contains(Object o) { return true; }
    };

    private final Object method = Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { IAttributeMethod.class, IConnectionMethod.class, ILaneMethod.class, IMethod.class,
                    IMiscMethod.class, IModelMethod.class, IObjectMethod.class, ISymbolMethod.class },
            (proxy, m, args) -> {
                switch (m.getName()) {
                case "isAllowedAttr":
                    return Boolean.TRUE;
                case "getAllowedAttrTypeNums":
                case "getValidCxnBaseTypeNums":
                    return ALL;
                case "getCxnBaseTypeTblEntry":
                    int type = ((Integer) args[0]).intValue();
                    return new CxnBaseTypeTbl(type, "CT_" + type, "CT_" + type, false, "CT_" + type);
                case "getAttrTypeTblEntry":
                    throw new AMethodException("no table entry for " + args[0]);
                case "getAllowedSymbolsToModelAndObj":
                    List<Integer> symbols = new ArrayList<Integer>();
                    for (int[] s : SYMBOLS) {
                        if (s[0] == ((Integer) args[1]).intValue()) {
                            symbols.add(Integer.valueOf(s[1]));
                        }
                    }
                    return symbols;
                case "isDefaultSymbol":
                    return Boolean.TRUE;
                case "hashCode":
                    return Integer.valueOf(System.identityHashCode(proxy));
                case "equals":
                    return Boolean.valueOf(proxy == args[0]);
                case "toString":
                    return "permissive method";
                default:
                    throw new UnsupportedOperationException("method: " + m.getName());
                }
            });

    public IAttributeMethod getIAttributeMethod() { return (IAttributeMethod) method; }
    public IConnectionMethod getIConnectionMethod() { return (IConnectionMethod) method; }
    public IMiscMethod getIMiscMethod() { return (IMiscMethod) method; }
    public IModelMethod getIModelMethod() { return (IModelMethod) method; }
    public IObjectMethod getIObjectMethod() { return (IObjectMethod) method; }
    public ISymbolMethod getISymbolMethod() { return (ISymbolMethod) method; }
    public ILaneMethod getILaneMethod() { return (ILaneMethod) method; }
    public IMethod getIMethod() { return (IMethod) method; }
}
