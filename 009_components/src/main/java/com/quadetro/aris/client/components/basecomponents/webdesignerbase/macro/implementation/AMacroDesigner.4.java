package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ZOrderHelper;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrBlobValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDateValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrGUIDAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrPeriodValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTimeStampValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTimeValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITemplate;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroTemplate;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.visitors.APlaintextReplacer;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.awt.Color;
import java.awt.Point;
import java.util.Date;

public class AMacroDesigner implements IDesigner, IGCRoot {
    private final ADesignerComponent m_designer;

    /**
     * The kind of the existing value picks the branch and the Java type the macro must pass. A
     * value of the wrong type is rejected through checkType before any cast.
     */
    AAEAttrValue getArisAttrValue(AAEAttrValue oldAttrValue, Object value, int attrType) throws AMacroException {
        AAEAttrValue newValue = null;
        if (oldAttrValue instanceof AAEAttrBlobValue) {
            checkAttrValue(value, byte[].class);
            newValue = new AAEAttrBlobValue((byte[]) value);
        } else if (oldAttrValue instanceof AAEAttrTimeValue) {
            checkAttrValue(value, Date.class);
            newValue = new AAEAttrTimeValue(new ATime(((Date) value).getTime()));
        } else if (oldAttrValue instanceof AAEAttrDateValue) {
            checkAttrValue(value, Date.class);
            newValue = new AAEAttrDateValue(new ADate(((Date) value).getTime()));
        } else if (oldAttrValue instanceof AAEAttrDoubleValue) {
            checkAttrValue(value, Number.class);
            AAEAttrDoubleValue oldVal = (AAEAttrDoubleValue) oldAttrValue;
            // The new value keeps the lower and upper limits of the old one. Only the number
            // changes.
            newValue = new AAEAttrDoubleValue(((Number) value).doubleValue(), oldVal.getLowerLimit(), oldVal.getUpperLimit());
        } else if (oldAttrValue instanceof AAEAttrLongValue) {
            // A Boolean is converted only when attrType is 2. A Boolean for any other type goes on
            // to the Number check below.
            if (attrType == 2 && value instanceof Boolean) {
                // boolean values are stored as 5 (true) and 4 (false)
                checkAttrValue(value, Boolean.class);
                newValue = new AAEAttrLongValue(((Boolean) value).booleanValue() ? 5 : 4);
            } else {
                checkAttrValue(value, Number.class);
                // intValue truncates toward zero. For example, 3.9 is stored as 3.
                newValue = new AAEAttrLongValue(((Number) value).intValue());
            }
        } else if (oldAttrValue instanceof AAEAttrTextValue) {
            AStyledDocument document;
            // A styled document is taken as it is. Any other value is turned into unstyled text
            // through toString.
            if (value instanceof AStyledDocument) {
                document = (AStyledDocument) value;
            } else {
                document = new AStyledDocument(value.toString());
            }
            newValue = new AAEAttrTextValue(document);
        } else if (oldAttrValue instanceof AAEAttrTimeStampValue) {
            // The time zone flag is carried over from the old value, because the macro value is a
            // plain Date with no such flag.
            boolean isTimeZoneRelevant = ((AAEAttrTimeStampValue) oldAttrValue).isTimeZoneRelevantAttribute();
            checkAttrValue(value, Date.class);
            newValue = new AAEAttrTimeStampValue(new ATimeStamp(((Date) value).getTime()), isTimeZoneRelevant);
        } else {
            // Every remaining kind is a pair given as a two-element Object[]. Any other length
            // fails with code 3 before the element types are checked.
            checkAttrValue(value, Object[].class);
            Object[] value2 = (Object[]) value;
            if (value2.length != 2) {
                throw createException(3, null);
            }
            if (oldAttrValue instanceof AAEAttrDoubleAndLongValue) {
                checkAttrValue(value2[0], Number.class);
                checkAttrValue(value2[1], Number.class);
                // The macro order is {double, long}, but the constructor takes the long first. For
                // example, {2.5, 7} stores long 7 and double 2.5. This matches the pair returned
                // by getMacroAttrValue.
                newValue = new AAEAttrDoubleAndLongValue(((Number) value2[1]).intValue(),
                        ((Number) value2[0]).doubleValue());
            } else if (oldAttrValue instanceof AAEAttrPeriodValue) {
                checkAttrValue(value2[0], Number.class);
                checkAttrValue(value2[1], Date.class);
                // The pair is {days, time of day as a Date}. It is converted through VPeriod into
                // the stored period.
                VPeriod period = new VPeriod(((Number) value2[0]).intValue(), AConvertor.toVTime2((Date) value2[1]));
                newValue = new AAEAttrPeriodValue(AConvertor.toAPeriod(period));
            } else if (oldAttrValue instanceof AAEAttrTextAndLongValue) {
                // Any non-number text element is accepted here and stored through toString.
                checkAttrValue(value2[0], Object.class);
                checkAttrValue(value2[1], Number.class);
                newValue = new AAEAttrTextAndLongValue(((Number) value2[1]).intValue(), value2[0].toString());
            } else if (oldAttrValue instanceof AAEAttrGUIDAndLongValue) {
                checkAttrValue(value2[0], String.class);
                checkAttrValue(value2[1], Number.class);
                // The GUID arrives as its string form. getMacroAttrValue returns it in the same
                // form through toExtendedString.
                IGUID guid = AClientRuntime.theInstance().getGUIDFactory().createGUID((String) value2[0]);
                newValue = new AAEAttrGUIDAndLongValue(guid, ((Number) value2[1]).intValue());
            } else {
                throw createException(0, new Exception("could not convert parameter"));
            }
        }
        return newValue;
    }

    private <T> void checkAttrValue(Object value, Class<T> attrType)
            throws AMacroException {
        checkType(value, attrType);
    }

    /**
     * This is the reverse of getArisAttrValue. Pairs come back in the element order that
     * getArisAttrValue expects, so a value read here can be written back unchanged.
     */
    Object getMacroAttrValue(AAEAttrValue value, int attrType) {
        Object macroValue = null;
        if (value instanceof AAEAttrBlobValue) {
            macroValue = ((AAEAttrBlobValue) value).getBlob();
        } else if (value instanceof AAEAttrGUIDAndLongValue) {
            AAEAttrGUIDAndLongValue val = (AAEAttrGUIDAndLongValue) value;
            macroValue = new Object[] { val.getGUID().toExtendedString(), val.getLong() };
        } else if (value instanceof AAEAttrTextValue) {
            // Only the plain text is returned, and styles are dropped. Writing it back with
            // preserveTextStyles set lets the stored styles be kept.
            macroValue = ((AAEAttrTextValue) value).getValue().getPlainText();
        } else if (value instanceof AAEAttrDateValue) {
            macroValue = ((AAEAttrDateValue) value).getDate();
        } else if (value instanceof AAEAttrDoubleAndLongValue) {
            AAEAttrDoubleAndLongValue val = (AAEAttrDoubleAndLongValue) value;
            macroValue = new Object[]{ val.getDouble(), val.getLong() };
        } else if (value instanceof AAEAttrDoubleValue) {
            macroValue = ((AAEAttrDoubleValue) value).getDouble();
        } else if (value instanceof AAEAttrLongValue) {
            int longValue = ((AAEAttrLongValue) value).getValue();
            if (attrType == 2) {
                // Only 5 reads as true. Every other stored number, not just 4, reads as false.
                macroValue = longValue == 5;
            } else {
                macroValue = longValue;
            }
        } else if (value instanceof AAEAttrTimeStampValue) {
            AAEAttrTimeStampValue val = (AAEAttrTimeStampValue) value;
            // A new Date is built from the time stamp's milliseconds. The time zone flag is not
            // returned.
            macroValue = new Date(val.getDate().getTime());
        } else if (value instanceof AAEAttrTimeValue) {
            macroValue = ((AAEAttrTimeValue) value).getTime();
        } else if (value instanceof AAEAttrPeriodValue) {
            VPeriod period = AConvertor.toVPeriod(((AAEAttrPeriodValue) value).getPeriod());
            macroValue = new Object[] { period.m_lDays,
                    AConvertor.toATime(period.m_Time) };
        } else if (value instanceof AAEAttrTextAndLongValue) {
            int number = ((AAEAttrTextAndLongValue) value).getLong();
            String text = ((AAEAttrTextAndLongValue) value).getText();
            macroValue = new Object[] { text, number };
        } else {
            // Unsupported kinds give back a message string rather than throwing. Callers receive
            // it as if it were the value.
            macroValue = "sorry, cannot right now handle this attribute type! this was a"
                    + value.getClass().toString();
        }
        return macroValue;
    }

    public int getSubType(IObjDef obj) throws AMacroException {
        AAttrDefObject iObj = getOrLoadArisObject(obj, false);
        AObjDef objDef = checkType(iObj, AObjDef.class);
        return objDef.getSubTypeNum();
    }

    public int getReorgFlag(IConnectableDef connectable) throws AMacroException {
        AAttrDefObject iObj = getOrLoadArisObject(connectable, false);
        AConnectableDef connDef = checkType(iObj, AConnectableDef.class);
        return connDef.getReorgFlags();
    }

    public void setSubType(IObjDef obj, int subType) throws AMacroException {
        AAttrDefObject iObj = getOrLoadArisObject(obj, true);
        AObjDef objDef = checkType(iObj, AObjDef.class);
        objDef.setSubTypeNum(subType);
    }

    public void setAttribute(IModel model, IAttrDefObject obj, int attrType, Object[] value,
                             ILanguage language) throws AMacroException {
        setAttribute(model, obj, attrType, (Object) value, language);
    }

    public void setAttributePersistent(IAttrDefObject obj, int attrType, Object[] value,
                                       ILanguage language) throws AMacroException {
        setAttributePersistent(obj, attrType, (Object) value, language);
    }

    public void setAttribute(IModel model, IAttrDefObject obj, int attrType, Object value,
                             ILanguage language) throws AMacroException {
        setAttribute(model, obj, attrType, value, language, false);
    }

    /**
     * The object is registered for saving, and the current attribute is read, before the command
     * runs. The undo then holds the value from before this change.
     */
    protected void setAttribute(IModel model, IAttrDefObject obj, final int attrType, Object value,
                             final ILanguage language, boolean preserveTextStyles) throws AMacroException {
        checkWritableAndWebModel(model);
        AAbstractTabItem item = getTabItemForModel(model);
        final AAttrDefObject bo = getOrLoadArisObject(obj, true);
        item.getModel().addObjectToSave(bo);
        IAttribute attribute = getAttribute(obj, attrType, language);
        if(preserveTextStyles){
            String textStyle = getStyledValue(attribute);
            // Only a String is merged into the existing styled text. If the merge throws, the
            // plain value is written instead and the styles are lost.
            if(textStyle != null && value instanceof String){
                try {
                    value = new APlaintextReplacer().replaceByPlainText(textStyle, (String) value);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        setAttributeAsCommand(model, attrType, value, language, bo, attribute);
    }

    /**
     * The change runs as an undoable command on the model, without persisting. Saving happens
     * through the object registered with addObjectToSave.
     */
    private void setAttributeAsCommand(IModel model, final int attrType, final Object value,
                                       final ILanguage language, final AAttrDefObject bo, final IAttribute oldValue) throws AMacroException {
        SingleCommand command = new SingleCommand() {

            @Override
            public boolean execute() throws Exception {
                setAttribute(bo, attrType, value, language, false);
                return true;
            }

            public void undo() throws Exception {
                // A null old value means the attribute did not exist before, so undo removes it
                // rather than setting it.
                if (oldValue == null) {
                    deleteAttribute(bo, attrType, language, false);
                } else {
                    setAttribute(bo, attrType, oldValue.getValue(), language, false);
                }
            }
        };
        execute(model, command);
    }

    public void setAttributePersistent(IAttrDefObject obj, int attrType, Object value,
                                       ILanguage language) throws AMacroException {
        // This runs directly with persist set. It is not wrapped in a command, so it cannot be
        // undone through the model.
        setAttribute(obj, attrType, value, language, true);
    }

    /**
     * An object that cannot be resolved reports no access instead of throwing.
     */
    public boolean hasWriteAccess(IAttrDefObject attributeDefObject) {
        AAttrDefObject arisAttrDefObject = getOrLoadArisObject(attributeDefObject, false);
        if(arisAttrDefObject == null){
            return false;
        }
        return arisAttrDefObject.hasWriteAccess();
    }

    public boolean hasReadAccess(IAttrDefObject attributeDefObject) {
        AAttrDefObject arisAttrDefObject = getOrLoadArisObject(attributeDefObject, false);
        if(arisAttrDefObject == null){
            return false;
        }
        return arisAttrDefObject.hasReadAccess();
    }

    protected void setAttribute(IAttrDefObject obj, int attrType, Object value, ILanguage language,
                             boolean persist) throws AMacroException {
        AAttrDefObject bo = getOrLoadArisObject(obj, true);
        setAttribute(bo, attrType, value, language, persist);
    }

    /**
     * The order matters: check writability, treat null as delete, check that the method allows the
     * type, lock, and only then create or change the attribute. A failed check leaves the object
     * untouched.
     */
    private void setAttribute(AAttrDefObject bo, int attrType, Object value, ILanguage language, boolean persist) throws AMacroException {
        checkWritable(bo);
        if (value == null) {
            deleteAttribute(bo, attrType, language, persist);
        } else {
            if (!bo.getContext().getIAttributeMethod().isAllowedAttr(bo.getItemKind(), bo.getItemTypeNum(), attrType)) {
                String attrName = bo.getContext().getMethod().getAttrTypeName(attrType);
                throw createException(1, null, new String[]{attrName});
            }
            // If the lock is not granted, the change is skipped silently, with no exception and no
            // event.
            if (lockBeforeChange(bo) == false) {
                return;
            }
            AArisLanguage arisLang = determineLanguage(language, bo);
            AAttrDef attributeDef = bo.getAttrDef(attrType, arisLang);
            boolean newAttr = attributeDef == null;
            if (newAttr) {
                attributeDef = bo.createAttrDef(attrType, arisLang);
            }
            // The type number is taken from the attribute definition. A definition created just
            // above is covered the same way.
            AAEAttrValue attrValue = getArisAttrValue(bo, attributeDef.getAttrTypeNum(), value);
            attributeDef.setAttrValue(attrValue);
            // Event 2010 marks a new attribute and 2011 a changed one. Listeners tell the two
            // apart by this code.
            if(newAttr) {
                m_designer.sendEvent(2010, new INodeId[]{attributeDef.getNodeId()});
            } else {
                m_designer.sendEvent(2011, new INodeId[]{attributeDef.getNodeId()});
            }
            // A persistent change is saved only when the object reports that it needs saving.
            if (persist && bo.attrDefObjectNeedsSave()) {
                save(bo);
            }
        }
    }

    /**
     * Returns false when the lock is refused without an error. Server and other failures become
     * code 14, carrying the error message.
     */
    private boolean lockBeforeChange(AAttrDefObject bo) throws AMacroException {
        try {
            if (!bo.lockBeforeChangeUncatched())
                return false;
        } catch (ServerException e) {
            throw createException(14, null, new String[]{e.m_sErrorMessage});
        } catch (Exception e) {
            throw createException(14, null, new String[]{e.getLocalizedMessage()});
        }
        return true;
    }

    public void deleteAttribute(IModel model, IAttrDefObject obj, final int attrType, final ILanguage language) throws AMacroException {
        checkWritableAndWebModel(model);
        AAbstractTabItem item = getTabItemForModel(model);
        final AAttrDefObject bo = getOrLoadArisObject(obj, true);
        item.getModel().addObjectToSave(bo);
        IAttribute attribute = getAttribute(obj, attrType, language);
        // When the attribute is absent, nothing is done and no command is put on the model.
        if(attribute == null) {
            return;
        }
        final IAttribute oldValue = attribute;
        SingleCommand command = new SingleCommand() {

            @Override
            public boolean execute() throws Exception {
                deleteAttribute(bo, attrType, language, false);
                return true;
            }

            // Undo writes back the value read before deletion, in the same language.
            public void undo() throws Exception {
                setAttribute(bo, attrType, oldValue.getValue(), language, false);
            }
        };
        execute(model, command);
    }

    public void deleteAttributePersistent(IAttrDefObject obj, int attrType, ILanguage language) throws AMacroException {
        AAttrDefObject iObj = getOrLoadArisObject(obj, true);
        deleteAttribute(iObj, attrType, language, true);
    }

    private void deleteAttribute(AAttrDefObject object, int attrType, ILanguage language,
                                 boolean persist) throws AMacroException {
        // When the language is null, the database language is used (see getLanguage).
        AArisLanguage arisLang = determineLanguage(language, object);
        AAttrDef attributeDef = object.getAttrDef(attrType, arisLang);
        // A missing attribute returns before locking, so no lock is requested for a no-op.
        if (attributeDef == null) {
            return;
        }
        if (lockBeforeChange(object) == false) {
            return;
        }
        if (persist) {
            object.deleteAttrDef(attributeDef);
            // The persistent path saves right after deleting. The other path leaves saving to the
            // model.
            save(object);
        } else {
            object.deleteAttrDef(attributeDef);
        }
        // Event 2012 uses the node id of the definition just deleted, which is still held here.
        m_designer.sendEvent(2012, new INodeId[]{attributeDef.getNodeId()});
    }

    /**
     * This is called once with begin true and once with false, around a group of commands. The end
     * marker syncs when run forward. The begin marker syncs on undo, which runs last when the
     * group is undone in reverse. Either way, presentations are rebuilt once, after all the
     * changes.
     */
    void synchronizePresentations(IModel model, final boolean begin) throws AMacroException {
        final AAbstractTabItem tabItem = getTabItemForModel(model);
        SingleCommand command = new SingleCommand() {
            @Override
            public boolean execute() throws Exception {
                if(!begin)
                    tabItem.synchronizePresentations();
                return true;
            }

            public void undo() throws Exception {
                if(begin)
                    tabItem.synchronizePresentations();
            }
        };
        execute(model, command);
    }

    private static AArisLanguage getLanguage(ADesignerContext ctx, ILanguage language) {
        INodeId nodeId = getNodeId(language);

        return getLanguage(ctx, nodeId);
    }

    /**
     * A null node id means the database language. Any other id creates the language from that
     * node.
     */
    protected static AArisLanguage getLanguage(ADesignerContext ctx, INodeId nodeId) {
        if (nodeId == null) {
            return ctx.getDbLanguage();
        } else {
            return ctx.createLanguage(ADesignerContext.getVNodeId(nodeId));
        }
    }

    public void setInfoTipColor(IModel model, IOcc occ, Color color) throws AMacroException {
        final AAbstractTabItem tabItem = getTabItemForModel(model);
        getPresentationFromOcc(tabItem, occ).getPropertyHandler().setInfoTipColor(color);
    }

    /**
     * Removing is done by setting a null info tip.
     */
    public void removeInfoTip(IModel model, IOcc occ) throws AMacroException {
        setInfoTip(model, occ, null);
    }

    public void setInfoTip(IModel model, IOcc occ, String infotip) throws AMacroException {
        final AAbstractTabItem tabItem = getTabItemForModel(model);
        getPresentationFromOcc(tabItem, occ).getPropertyHandler().setInfoTip(infotip);
    }

    /**
     * Applies the template to every occurrence in the model.
     */
    public void applyTemplate(IModel model, ITemplate template) throws AMacroException {
        IOcc[] allOccs = getOccs(model);
        applyTemplate(model, template, allOccs);
    }

    public void applyTemplate(IModel model, ITemplate template, IOcc[] occ) throws AMacroException {
        checkWritableAndWebModel(model);
        AMacroBaseModel macroModel = getMacroModel(model);
        macroModel.applyTemplate(template, occ);
    }

    public ITemplate getTemplate(IModel model) throws AMacroException {
        checkOpen(model);
        AAbstractTabItem item = getTabItemForModel(model);
        AModel aModel = item.getModel();
        // Returns null when the model has no template. Otherwise a new macro template is built
        // from its GUID.
        if (aModel.getTemplate() == null)
            return null;
        return createTemplate(aModel.getTemplate().getGUID());
    }

    private ITemplate createTemplate(IGUID guid) {
        return new AMacroTemplate(guid.toExtendedString());
    }

    public void backward(IModel model, IOcc[] occs) throws AMacroException {
        ZOrderHelper.bringBackwards(getDocument(model), getPresentationsFromOccs(model, occs));
        AModel m = getTabItemForModel(model).getModel();
        // After the z-order changes, the model is told that its occurrences changed, so the new
        // order is noticed.
        m.occsChanged();
    }

    public void forward(IModel model, IOcc[] occs) throws AMacroException {
        ZOrderHelper.bringForwards(getDocument(model), getPresentationsFromOccs(model, occs));
        AModel m = getTabItemForModel(model).getModel();
        m.occsChanged();
    }

    public void toBack(IModel model, IOcc[] occs) throws AMacroException {
        ZOrderHelper.bringToBack(getDocument(model), getPresentationsFromOccs(model, occs));
        AModel m = getTabItemForModel(model).getModel();
        m.occsChanged();
    }

    public void toFront(IModel model, IOcc[] occs) throws AMacroException {
        ZOrderHelper.bringToFront(getDocument(model), getPresentationsFromOccs(model, occs));
        AModel m = getTabItemForModel(model).getModel();
        m.occsChanged();
    }

    public IAttrOcc createAttrOcc(IModel model, IOcc occ, int port, int attrType, int flags) throws AMacroException {
        return createAttrOcc(model, occ, port, attrType, flags, 0);
    }

    public IAttrOcc createAttrOcc(IModel model, IOcc occ, Point position, int port, int attrType, int flags) throws AMacroException {
        // When a position is given, graph type 12 is used.
        return createAttrOcc(model, occ, 12, position, port, attrType, flags);
    }

    public IAttrOcc createAttrOcc(IModel model, IOcc occ, int graphType, int port, int attrType, int flags) throws AMacroException {
        return createAttrOcc(model, occ, graphType, null, port, attrType, flags);
    }

    private IAttrOcc createAttrOcc(IModel model, IOcc occ, int graphType, Point position, int port, int attrType, int flags) throws AMacroException {
        checkWritableAndWebModel(model);
        AMacroBaseModel m = getMacroModel(model);
        AOcc occurence = getArisObjectChecked(occ, AOcc.class);
        // The method must allow the attribute type for this occurrence's definition. Otherwise
        // creation fails with code 1 and the type's name.
        if(!m.getTabItem().getModel().getIMethod().isAllowedAttr(occurence.getDef().getItemKind(), occurence.getDef().getItemTypeNum(), port)) {
            String attrTypeName = m.getTabItem().getModel().getIMethod().getAttrTypeName(port);
            throw createException(1, null, new String[] { attrTypeName });
        }

        return (IAttrOcc)getMacroObject(m.createAttrOcc(occ, graphType, position, port, attrType, flags));
    }

    public IAttrOcc[] getAttrOccs(IModel model, IOcc occ) throws AMacroException {
        checkOpen(model);
        checkWebModel(model);
        AAttrOcc[] attrOccs = getArisObjectChecked(occ, AOcc.class).getAttrOccs();
        // An occurrence without attribute occurrences gives an empty array, not null.
        IAttrOcc[] result = new IAttrOcc[attrOccs.length];
        for(int i = 0; i < result.length; i++){
            result[i] = (IAttrOcc) getMacroObject(attrOccs[i]);
        }
        return result;
    }

    public IOcc getOcc(IModel model, IAttrOcc attrOcc) throws AMacroException {
        AAttrOcc aAttrOcc = getArisObjectChecked(attrOcc, AAttrOcc.class);
        if(aAttrOcc == null){
            throw createException(2, null);
        }
        AOcc occ = aAttrOcc.getOcc();
        // The open and web-model checks run on the model that owns the occurrence, which is
        // reached from the attribute occurrence.
        IModel modelForOcc = occ.getModel_2().getMacroObject();
        checkOpen(modelForOcc);
        checkWebModel(modelForOcc);
        return (IOcc) getMacroObject(occ);
    }

    public short getPort(IModel model, IAttrOcc attrOcc) throws AMacroException {
        checkWebModel(model);
        AAttrOcc aAttrOcc = getArisObjectChecked(attrOcc, AAttrOcc.class);
        return aAttrOcc.getPort();
    }

    public int getAttrTypeNum(IModel model, IAttrOcc attrOcc) throws AMacroException {
        checkWebModel(model);
        AAttrOcc aAttrOcc = getArisObjectChecked(attrOcc, AAttrOcc.class);
        return aAttrOcc.getAttrTypeNum();
    }
}
