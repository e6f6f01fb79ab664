/*
 * AAttrEntry describes one attribute type of an attribute-definition object in one language: the
 * constructor looks up its name, base type, edit flag and order number in the method tables once,
 * and getAttrDef fetches the current value from the owning object each time it is called. The
 * static getTableValueForAttrBaseUncached picks a table cell value from the AAttrBase subclass it
 * receives and seeds it from that entry's value, with ranges, length limits and combo items read
 * from the same method tables. The nested value classes add combo handling for combined and list
 * cells. AMyLongTextCombinedValue attaches a Swing input verifier that checks distribution text
 * against the selected combo type, rewrites it into a normalized form on success and keeps the
 * failure message for validationFailed to show.
 */
package com.quadetro.aris.client.components.info.attreditor;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDateValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrPeriodValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTimeStampValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTimeValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAttrTableValueFactory;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingToolBar;
import com.quadetro.aris.client.common.gui.table.value.implementation.ALongTextCombinedValue;
import com.quadetro.aris.client.common.gui.table.value.implementation.AStyledTextValue;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.info.attreditor.logic.AAttributeEditorComponent;
import com.quadetro.aris.client.components.info.attreditor.logic.IBrowseValueHandler;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrBase;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrBool;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrCombined;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrDate;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrFile;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrFloat;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrForeignID;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrInteger;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrItemtype;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrLongText;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrMultiline;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrName;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrRangeinteger;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrSingleline;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrTime;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrTimespan;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrTimestamp;
import com.quadetro.aris.client.components.info.gui.AAttrBaseTypeClasses.AAttrValue;
import com.quadetro.aris.client.components.info.gui.AAttrDataProvider;
import com.quadetro.aris.client.components.info.gui.AAttrTable;
import com.quadetro.aris.client.components.info.gui.AAttrTable.AComboBoxItem;
import com.quadetro.aris.client.components.info.properties.AInfoBundle;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.table.ATimespanValue;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.table.core.editor.ABaseEditor;
import com.quadetro.framework.gui.table.core.editor.DefaultInputVerifier;
import com.quadetro.framework.gui.table.core.editor.DoubleOnlyVerifier;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;
import com.quadetro.framework.gui.table.value.implementation.ACombinedValue;
import com.quadetro.framework.gui.table.value.implementation.ADateValue;
import com.quadetro.framework.gui.table.value.implementation.ADoubleValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;
import com.quadetro.framework.gui.table.value.implementation.ALongValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.gui.table.value.implementation.ATimeValue;
import com.quadetro.framework.gui.table.value.implementation.ATriStateValue;
import com.quadetro.framework.resource.ALocale;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.swing.InputVerifier;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JTable;

public class AAttrEntry
{

    /**
     * Attribute type name from the attribute type table, or null when that lookup threw.
     */
    private final String m_sAttrName;

    /**
     * Owner of the attribute. It supplies the context (method tables, language manager), the item
     * kind and type number used for the order lookup, and the definition returned by getAttrDef.
     */
    private final IAEAttrDefObject m_attrDefObject;

    private final IAELanguage m_language;

    /**
     * Base type number from the attribute type table. It stays 0 when the lookup threw.
     */
    private final int m_nAttrBaseType;

    private final int m_nAttrType;

    /**
     * True only when the user is not read-only and the table's EditFlag is 0. It stays true if the
     * table lookup threw before the flag was read.
     */
    private final boolean m_bIsEditable;

    /**
     * True when EditFlag is 0 or 1, false for any other flag value. It stays true if the lookup
     * threw.
     */
    private final boolean m_bIsVisible;

    /**
     * Position from getOrderNumByAttrNum for this item kind, type number and attribute type, or 0
     * when no entry was found.
     */
    private final int m_nOrderNum;

    /** Marks search hits in this entry's value when it is rendered (null: nothing marked). */
    private AAbstractTableValue.IHighlighter m_highlighter;

    public void setHighlighter(AAbstractTableValue.IHighlighter highlighter)
    {
        m_highlighter = highlighter;
    }

    public AAbstractTableValue.IHighlighter getHighlighter()
    {
        return m_highlighter;
    }

    /**
     * All looked-up values go into locals first and are copied to the final fields after the try
     * block, so every final field is assigned exactly once whether or not the lookup throws. If
     * only the order-number lookup throws, the name, base type and flags already read from the
     * type entry are kept.
     */
    public AAttrEntry(IAEAttrDefObject attrDefObject, IAELanguage language, boolean bIsReadOnlyUser, int attrType)
    {
        m_attrDefObject = attrDefObject;
        m_language = language;
        m_nAttrType = attrType;

        String sAttrName = null;
        int nAttrBaseType = 0;
        boolean bIsEditable = true;
        boolean bIsVisible = true;
        int nOrderNum = 0;
        try
        {
            // The attribute type entry is read before the order number. A failure here leaves
            // every default: name null, base type 0, editable and visible true, order 0.
            AttrTypeTbl attrTypeEntry = getMethod().getAttrTypeTblEntry(m_nAttrType);
            sAttrName = attrTypeEntry.AttrTypeName;
            nAttrBaseType = attrTypeEntry.AttrBaseTypeNum;
            // Example: a user who is not read-only and EditFlag 0 gives editable and visible.
            // EditFlag 1 gives visible but not editable. EditFlag 2 gives neither. A read-only
            // user is never editable.
            bIsEditable = !bIsReadOnlyUser && attrTypeEntry.EditFlag == 0;
            bIsVisible = attrTypeEntry.EditFlag == 1 || attrTypeEntry.EditFlag == 0;
            nOrderNum =
                getMethod().getOrderNumByAttrNum(m_attrDefObject.getItemKind(), m_attrDefObject.getTypeNum(), m_nAttrType);
        }
        catch(AMethodException mE)
        {
            //not found
        }

        // Assigned after the try so that both the success path and the AMethodException path reach
        // these single assignments.
        m_nAttrBaseType = nAttrBaseType;
        m_sAttrName = sAttrName;
        m_bIsEditable = bIsEditable;
        m_nOrderNum = nOrderNum;
        m_bIsVisible = bIsVisible;
    }

    /**
     * Resolved through the definition object's context on every call rather than stored. The
     * static factories reach the method tables through this call.
     */
    public IAttributeMethod getMethod()
    {
        return m_attrDefObject.getContext().getIAttributeMethod();
    }

    public String getAttrName()
    {
        return m_sAttrName;
    }

    /**
     * Fetched again on each call. The create methods below treat null as no stored value and build
     * an empty cell.
     */
    public IAEAttrDef getAttrDef()
    {
        return m_attrDefObject.getIAEAttrDef(m_nAttrType, m_language);
    }

    /**
     * Asks the context's language manager for the font of this entry's language.
     */
    public AGraphicsFont getDefaultFont()
    {
        return getAttrDefObject().getContext().getLanguageManager().getFont(m_language);
    }

    public int getAttrBaseType()
    {
        return m_nAttrBaseType;
    }

    public boolean isEditable()
    {
        return m_bIsEditable;
    }

    public boolean isVisible()
    {
        return m_bIsVisible;
    }

    public int getOrderNum()
    {
        return m_nOrderNum;
    }

    public int getAttrType()
    {
        return m_nAttrType;
    }

    public IAEAttrDefObject getAttrDefObject()
    {
        return m_attrDefObject;
    }

    /* Creates the appropriate table values without any caching.
     */

    public static AAbstractTableValue getTableValueForAttrBaseUncached(AAttrBase attr,
        final AAttrDataProvider p_aAttrDataProvider)
    {
        // The first matching instanceof test wins, so the order of these checks decides which cell
        // a class gets when it extends more than one tested type. A null attr gives a cell showing
        // the text "null". An unmatched subclass is logged and gives "unknown type".
        if(attr != null)
        {
            if(attr instanceof AAttrFloat)
                return createFloatValue((AAttrFloat)attr);
            if(attr instanceof AAttrInteger)
                return createIntValue((AAttrInteger)attr);
            if(attr instanceof AAttrTimespan)
                return createTimeSpanValue((AAttrTimespan)attr, p_aAttrDataProvider.getInterfaceLocale());
            if(attr instanceof AAttrTime)
                return createTimeValue((AAttrTime)attr);
            if(attr instanceof AAttrTimestamp)
                return createTimeStampValue((AAttrTimestamp)attr, p_aAttrDataProvider.getTableValueFactory());
            if(attr instanceof AAttrDate)
                return createDateValue((AAttrDate)attr, p_aAttrDataProvider.getInterfaceLocale(), p_aAttrDataProvider.getParentFrameForDialogs());
            if(attr instanceof AAttrFile)
                return createBrowseValue(attr, p_aAttrDataProvider);
            if(attr instanceof AAttrSingleline)
            {
                // The styled text length limit comes from the AttrTypeLen column. If the table
                // lookup throws, the limit falls back to 50.
                int nMaxLen = 0;
                try
                {
                    nMaxLen =
                        ((AAttrSingleline)attr).m_entry.getMethod().getAttrTypeTblEntry(((AAttrSingleline)attr).m_entry.getAttrType()).AttrTypeLen;
                }
                catch(AMethodException mE)
                {
                    // TODO: wir bringen einfach immer 50 zurück. Schöner wäre eine generelle Angabe.
                    nMaxLen = 50;
                }
                // The styled value gets the parent's container and formatting toolbar.
                // setSingleLine(true) is the only difference from the multiline branch below.
                AStyledTextValue styledTextvalue = new AStyledTextValue(((AAttrSingleline)attr).getStyledDocument(), null, p_aAttrDataProvider.getParent().getContainer(), getFormatingToolbar(p_aAttrDataProvider));
                styledTextvalue.setMaxLen(nMaxLen);
                styledTextvalue.setSingleLine(true);
                // Whether right-formatted attributes are enabled is read from the definition
                // object's context each time a cell is built.
                styledTextvalue.setRightFormattedAttributes(getFunctionrightFA(attr));
                return styledTextvalue;
            }
            if(attr instanceof AAttrMultiline)
            {
                int nMaxLen = 0;
                try
                {
                    final int attrType = ((AAttrMultiline)attr).m_entry.getAttrType();
                    IAttributeMethod methodByAttrDef = ((AAttrMultiline)attr).m_entry.getMethod();
                    // Without method tables no limit can be read, so a plain string cell with an
                    // error marker is returned instead of a styled value.
                    if(methodByAttrDef == null)
                        return new AStringValue("_ERROR_METHOD_NOT_FOUND");
                    nMaxLen = methodByAttrDef.getAttrTypeTblEntry(attrType).AttrTypeLen;
                    // For item kind 10012 with attribute type 1, the limit is forced to 10000
                    // whatever AttrTypeLen says. Any other combination keeps the table length.
                    if(((AAttrMultiline)attr).m_entry.getAttrDefObject().getItemKind() == 10012
                        && attrType == 1)
                        nMaxLen = 10000;
                }
                catch(AMethodException mE)
                {
                    //TODO: wir bringen einfach immer 50 zurück. Schöner wäre eine generelle Angabe.
                    nMaxLen = 50;
                }

                // Built like the single-line value but without setSingleLine, so it accepts line
                // breaks up to nMaxLen characters.
                AStyledTextValue multilineTextValue = new AStyledTextValue(((AAttrMultiline)attr).getStyledDocument(), null, p_aAttrDataProvider.getParent().getContainer(), getFormatingToolbar(p_aAttrDataProvider));
                multilineTextValue.setRightFormattedAttributes(getFunctionrightFA(attr));
                multilineTextValue.setMaxLen(nMaxLen);
                return multilineTextValue;

            }

            if(attr instanceof AAttrName)
            {
                // The attr is held in a final local so the anonymous subclass below can reach it
                // when the tooltip is first asked for.
                final AAttrBase heldbackAttrReference = attr;
                AStringValue aStringValue = new AStringValue(attr.getStringValue())
                {
                    // Cache for the tooltip text. It is filled on the first getTooltipText call,
                    // and a null result is looked up again on later calls.
                    private String m_tooltipForAttributeName = null;

                    public String getTooltipText()
                    {
                        if(m_tooltipForAttributeName == null)
                            m_tooltipForAttributeName =
                                AAttrDataProvider.getTooltipForAttributeName(
                                    (AAttrBaseTypeClasses.AAttrName)heldbackAttrReference, p_aAttrDataProvider.getMethod(),
                                    p_aAttrDataProvider.getResourceBundle());

                        return m_tooltipForAttributeName;
                    }
                };
                // The cell carries the entry's order number taken from the attribute tables.
                aStringValue.setOrderNum(((AAttrName)attr).m_entry.getOrderNum());
                return aStringValue;
            }
            if(attr instanceof AAttrBool)
                return createBoolValue((AAttrBaseTypeClasses.AAttrBool)attr);
            // Long text cells get the interface locale, which their validator uses for number
            // formatting, and the dialog frame used for error messages.
            if(attr instanceof AAttrLongText)
                return createLongTextValue((AAttrLongText)attr, p_aAttrDataProvider.getInterfaceLocale(), p_aAttrDataProvider.getParentFrameForDialogs());
            if(attr instanceof AAttrCombined)
            {
                return createCombinedValue((AAttrCombined)attr, p_aAttrDataProvider);
            }
            // Foreign IDs get a string cell that reports itself as not editable.
            if(attr instanceof AAttrForeignID)
                return createForeignIDValue((AAttrForeignID)attr);
            // Item types are shown as their plain string, with no special editor.
            if(attr instanceof AAttrItemtype)
                return new AStringValue(attr.getStringValue());
            // Value attributes get a list cell whose options are the allowed value types of the
            // entry's attribute type.
            if(attr instanceof AAttrValue)
                return createAAttrValueListValue(((AAttrValue)attr).m_entry);

            // Reached only when no branch matched a non-null attr. The class is printed for
            // debugging and a visible placeholder is returned.
            ADebug.println("unknown AttrBaseType:" + attr.getClass());
            return new AStringValue("unknown type");
        }
        else
        {
            return new AStringValue("null");
        }
    }

    /**
     * Reads the right-formatted-attributes flag from the attribute's owning context on each call.
     */
    private static boolean getFunctionrightFA(AAttrBase p_attr)
    {
        return (p_attr.m_entry.getAttrDefObject().getContext()).hasRightFormattedAttributes();
    }

    /**
     * The formatting toolbar is owned by the data provider's parent and is shared by every styled
     * text cell built from it.
     */
    private static AFormatingToolBar getFormatingToolbar(AAttrDataProvider p_attrDataProvider)
    {
        return p_attrDataProvider.getParent().getFormatingToolbar();
    }

    /**
     * DMS attributes get a browse value from the editor component's handler. Any other attribute
     * gets a file chooser. On the DMS path, null is returned when client component 88 is absent or
     * when any exception occurs.
     */
    private static ABrowseValue createBrowseValue(final AAttrBase p_attr, final AAttrDataProvider p_attrDataProvider)
    {
        final int attrType = p_attr.m_entry.getAttrType();
        // The server context and node come from the first attribute definition object, so the
        // provider must hold at least one.
        IServerContext context = p_attrDataProvider.getAttrDefObjects()[0].getNodeId().getServerContext();

        if(AMethodHelper.isDMSAttribute(attrType))
        {
            try
            {
                // Client component 88 is cast to AAttributeEditorComponent. A different component
                // type throws ClassCastException, which the catch below turns into a null result.
                final AAttributeEditorComponent editorComponent = 
                    (AAttributeEditorComponent)p_attrDataProvider.getParent().getContainer().getComponentController().getClientComponent(88);
                if(null == editorComponent)
                    return null;

                IBrowseValueHandler valueHandler = editorComponent.getBrowseValueHandler();

                // Without a handler, every DMS attribute gets ADMSBrowseValueNotAvailable built
                // from the same decoded initial text. With a handler in ESR server mode, the
                // stored string is shown unchanged and is not decoded.
                if (valueHandler == null)
                {
                    valueHandler = new IBrowseValueHandler()
                    {
                        @Override
                        public ABrowseValue getBrowseValue(final String initialText, final Frame parentFrame, final INodeId node, final Locale locale)
                        {
                            return new ADMSBrowseValueNotAvailable(initialText, parentFrame, editorComponent);
                        }
                    }; 
                }
                else
                {
                    // plain browse value in ESR server mode
                    if(context.getServerMode() == AServerMode.ESR)
                    {
                        return new ABrowseValue(p_attr.getStringValue());
                    }
                }

                // The stored string is split by decodeDMSString into a pair. The initial text is
                // "first | second" only when the first part is non-empty, and is empty otherwise.
                // For example, the pair ("Doc", "42") gives "Doc | 42".
                final APair<String, String> CCAttributeToCCIDPair = AMethodHelper.decodeDMSString(p_attr.getStringValue());

                final StringBuilder dmsInitialInput = new StringBuilder();
                
                if(CCAttributeToCCIDPair.getFirst() != null && CCAttributeToCCIDPair.getFirst().length() > 0)
                {
                    dmsInitialInput.append(CCAttributeToCCIDPair.getFirst()).append(" | ").append(CCAttributeToCCIDPair.getSecond());
                }

                // The handler receives the dialog frame, the first object's node and the interface
                // locale, and decides which browse value to return.
                ABrowseValue browseValue = valueHandler.getBrowseValue(dmsInitialInput.toString(), p_attrDataProvider.getParentFrameForDialogs(),
                    p_attrDataProvider.getAttrDefObjects()[0].getNodeId(), p_attrDataProvider.getInterfaceLocale());

                return browseValue;
            }
            catch(Exception ex)
            {
                // Any failure on the DMS path is logged, and the caller receives null instead of a
                // cell.
                ADebug.printStackTrace(ex);
                return null;
            }
        }
        else
        {
            // Non-DMS file attributes show the stored path. The button opens a file chooser whose
            // result becomes the new text.
            ABrowseValue abrowseValue = new ABrowseValue(p_attr.getStringValue())
            {
                @Override
                public String onButtonClick()
                {
                    // The chooser starts at the stored path when there is one. A null file makes
                    // JFileChooser open its default directory.
                    File initialFile = null;
                    if(p_attr.getStringValue() != null)
                    {
                        initialFile = new File(p_attr.getStringValue());
                    }

                    JFileChooser chooser = new JFileChooser(initialFile);

                    // Approving the dialog returns the canonical path of the chosen file.
                    // Cancelling, or an IOException while resolving the path, returns null.
                    if(chooser.showDialog(p_attrDataProvider.getParentFrameForDialogs(), p_attrDataProvider.getResourceBundle().getString("ATTRIBUTEPAGE.ChooseFileLink.Choose.STR")) == JFileChooser.APPROVE_OPTION)
                    {
                        File selectedFile = chooser.getSelectedFile();
                        try
                        {
                            return selectedFile.getCanonicalPath();
                        }
                        catch(IOException e)
                        {
                            ADebug.printStackTrace(e);
                            return null;
                        }
                    }
                    return null;

                }
            };

            return abrowseValue;
        }

    }

    /**
     * The value is taken from the definition's AAEAttrLongValue, or is null when no definition
     * exists. For range integers the bounds are added afterwards, and a present value is clamped
     * into them.
     */
    private static ALongValue createIntValue(AAttrInteger attr)
    {
        IAEAttrDef attrDef = attr.m_entry.getAttrDef();
        Integer nVal = null;
        ALongValue longval;
        if(attrDef != null)
        {
            // Precondition: the value of an integer attribute must be an AAEAttrLongValue. Any
            // other type throws ClassCastException here.
            AAEAttrLongValue attrValue = (AAEAttrLongValue)attrDef.getAttrValue();
            nVal = attrValue.getValue();
            longval = new ALongValue(nVal);
        }
        else
        {
            longval = new ALongValue(nVal);
        }

        if(attr instanceof AAttrBaseTypeClasses.AAttrRangeinteger)
        {
            // The range lookup is not wrapped in a try. A null range leaves the value without
            // bounds.
            AttrRangeTbl attrRange =
                ((AAttrRangeinteger)attr).m_entry.getMethod().getAttrRangeTblEntry(attr.m_entry.m_nAttrType);
            // if Range then set BB for this attribute
            if(attrRange != null)
            {
                longval.setMinimum(attrRange.LowerBound);
                longval.setMaximum(attrRange.UpperBound);
                // Only an existing value is clamped, so an empty cell stays empty. Example: bounds
                // 1..10 turn a stored 15 into 10 and a stored -3 into 1.
                if(nVal != null)
                {
                    nVal = Math.max(attrRange.LowerBound, nVal.intValue());
                    nVal = Math.min(attrRange.UpperBound, nVal.intValue());
                    longval.setValue(nVal);
                }
            }
        }

        return longval;
    }

    /**
     * Works like createIntValue for doubles. Here the bounds are attached only when both a range
     * entry and a value exist, so an empty range-float cell gets no bounds at all.
     */
    private static ADoubleValue createFloatValue(AAttrFloat attr)
    {
        ADoubleValue ret = null;
        IAEAttrDef attrDef = attr.m_entry.getAttrDef();
        Double dVal = null;
        if(attrDef != null)
        {
            AAEAttrDoubleValue attrValue = (AAEAttrDoubleValue)attrDef.getAttrValue();
            dVal = attrValue.getDouble();
        }

        if(attr instanceof AAttrBaseTypeClasses.AAttrRangefloat)
        {
            AttrRangeTbl attrRange = attr.m_entry.getMethod().getAttrRangeTblEntry(attr.m_entry.m_nAttrType);
            // if Range then set BB for this attribute
            if(attrRange != null && dVal != null)
            {
                // Clamp into the range. Example: bounds 0.5..2.0 turn 3.7 into 2.0, while 1.2
                // stays 1.2.
                dVal = Math.max(attrRange.LowerBound, dVal.doubleValue());
                dVal = Math.min(attrRange.UpperBound, dVal.doubleValue());
                ret = new ADoubleValue(dVal, attrRange.LowerBound, attrRange.UpperBound);
            }
        }

        // Non-range floats, range floats without a range entry, and empty range floats all end up
        // here without bounds.
        if(ret == null)
            ret = new ADoubleValue(dVal);

        return ret;
    }

    /**
     * Maps the stored long onto the tri-state value: 5 gives state 1, any other stored number
     * gives state 0, and no definition gives state 2. The attribute name is used as the cell's
     * label.
     */
    private static ATriStateValue createBoolValue(final AAttrBool attr)
    {

        final ATriStateValue value;
        final IAEAttrDef attrDef = attr.m_entry.getAttrDef();
        if(attrDef != null)
        {
            final AAEAttrLongValue attrValue = (AAEAttrLongValue)attrDef.getAttrValue();
            if(attrValue.getValue() == 5)
            {
                value = new ATriStateValue(Integer.valueOf(1), attr.m_entry.getAttrName());
            }
            else
            {
                value = new ATriStateValue(Integer.valueOf(0), attr.m_entry.getAttrName());
            }
        }
        else
            value = new ATriStateValue(Integer.valueOf(2), attr.m_entry.getAttrName());
        return value;
    }

    /**
     * The cell loads its combo from the method tables for attrType and reads its initial text and
     * type from the entry. The locale is passed on to its validator.
     */
    private static AMyLongTextCombinedValue createLongTextValue(final AAttrLongText p_attr, Locale interfaceLocale,
        Frame parentFrame)
    {
        final int attrType = p_attr.m_entry.getAttrType();
        final IAttributeMethod method = p_attr.m_entry.getMethod();
        AMyLongTextCombinedValue ret_val =
            new AMyLongTextCombinedValue(method, attrType, interfaceLocale, p_attr.m_entry, parentFrame);
        return ret_val;
    }

    /**
     * The timespan cell takes its labels from ACommonBundle in the given locale. It is set to null
     * when no definition exists.
     */
    private static ATimespanValue createTimeSpanValue(final AAttrTimespan p_attr, final Locale locale)
    {
        final ATimespanValue result = new ATimespanValue(ACommonBundle.getBundle(locale));

        final IAEAttrDef attrDef = p_attr.m_entry.getAttrDef();
        if(attrDef != null)
        {
            final AAEAttrPeriodValue attrValue = (AAEAttrPeriodValue)attrDef.getAttrValue();
            result.setValue(attrValue.getPeriod());
        }
        else
            result.setValue(null);

        return result;
    }

    /**
     * The illegal-number message is resolved once here and kept in the cell for the dialog shown
     * when validation fails.
     */
    private static MyDoubleLongCombineValue createCombinedValue(AAttrCombined p_attr,
        AAttrDataProvider p_attrDataProvider)
    {
        return new MyDoubleLongCombineValue(p_attr, p_attrDataProvider.getParentFrameForDialogs(), p_attrDataProvider.getResourceBundle().getString(
            "ATTRIBUTEPAGE.ILLEGALFORMAT_NUMBERS.ERR"));
    }

    private static MyForeignIDValue createForeignIDValue(AAttrForeignID p_attr)
    {
        return new MyForeignIDValue(p_attr);
    }

    /**
     * The date is null when there is no definition. The frame serves as the parent for the date
     * value's dialogs.
     */
    private static ADateValue createDateValue(AAttrDate attr, final Locale loc, final Frame parentFrame)
    {

        ADate date = null;
        final IAEAttrDef attrDef = attr.m_entry.getAttrDef();

        if(attrDef != null)
            date = ((AAEAttrDateValue)attrDef.getAttrValue()).getDate();
        ADateValue val = new ADateValue(date, parentFrame, ACommonBundle.getBundle(loc));
        return val;
    }

    /**
     * Returns a blank ATimeValue when there is no definition. Otherwise it holds the stored ATime.
     */
    private static ATimeValue createTimeValue(AAttrTime attr)
    {
        ATime time = null;
        IAEAttrDef attrDef = attr.m_entry.getAttrDef();
        if(attrDef != null)
        {
            time = ((AAEAttrTimeValue)attrDef.getAttrValue()).getTime();
            ATimeValue timeVal = new ATimeValue();
            timeVal.setValue(time);
            return timeVal;
        }
        else
        {
            return new ATimeValue();
        }
    }

    /**
     * The cell type is chosen by the table value factory from the base type and attribute type. A
     * factory failure prints the stack trace and returns null, and only afterwards is the stored
     * time stamp applied.
     */
    private static AAbstractTableValue createTimeStampValue(AAttrTimestamp attr,
        AAttrTableValueFactory p_attrTableValueFactory)
    {

        final AAttrEntry m_entry = attr.m_entry;
        IAEAttrDef attrDef = attr.m_entry.getAttrDef();

        AAbstractTableValue timePts = null;
        try
        {
            timePts =
                p_attrTableValueFactory.getTableValueForAttribute(m_entry.getAttrBaseType(), m_entry.getAttrType());
        }
        catch(AMethodException mE)
        {
            mE.printStackTrace();
            return null;
        }

        if(attrDef != null)
        {
            AAEAttrTimeStampValue attrValue = (AAEAttrTimeStampValue)attrDef.getAttrValue();

            timePts.setValue(attrValue.getTimeStamp());

        }

        return timePts;
    }

    /**
     * The list cell loads its allowed value types on its own, so only the entry is needed.
     */
    private static AListValue createAAttrValueListValue(AAttrEntry entry)
    {
        return new MyAttrValueListValue(entry);
    }

    /**
     * Base for cells that pair a text with a combo box. Subclasses fill m_TextLabel and
     * m_comboItems, then call updateDropdownWithComboValues, which hands the label and the item
     * strings to ACombinedValue together.
     */
    public static class MyAbstractCombinedValue extends ACombinedValue
    {
        /**
         * Text part of the cell. MyDoubleLongCombineValue stores the formatted number followed by
         * a space.
         */
        protected String m_TextLabel;

        /**
         * Items behind the combo entries, in the same order as the displayed strings. It is null
         * until a subclass sets it.
         */
        protected AAttrTable.AComboBoxItem[] m_comboItems;

        /**
         * Aktualisiere die Combo box mit den übergebenen Werten
         */
        protected void updateDropdownWithComboValues(AAttrTable.AComboBoxItem[] items)
        {
            // One display string per item, taken from its toString, so index i of the combo refers
            // to items[i].
            String[] strVals = new String[items.length];
            for(int i = 0; i < strVals.length; i++)
            {
                strVals[i] = items[i].toString();
            }

            super.setValue(m_TextLabel, strVals);
        }

        public int getSelectedType()
        {
            int selectedIndex = getSelectedIndex();

            // When no items are loaded the result is 0. Otherwise the selected index must lie
            // within m_comboItems.
            return (m_comboItems == null) ? 0 : m_comboItems[selectedIndex].m_nType;
        }

        public MyAbstractCombinedValue(String text, String[] strings)
        {
            super(text, strings);
        }

        protected AAEAttrDoubleAndLongValue getAttrDoubleLongValue(IAEAttrDef attrDef)
        {
            // Precondition: the definition's value must be an AAEAttrDoubleAndLongValue, or this
            // cast throws.
            return ((AAEAttrDoubleAndLongValue)attrDef.getAttrValue());
        }

        /**
         * Ruft den long-wert aus einem AAEAttrTextAndLongValue-Wert ab
         */
        protected int getAttrTextAndLongValue(final IAEAttrDef attrDef)
        {
            return ((AAEAttrTextAndLongValue)attrDef.getAttrValue()).getLong();
        }

        protected AAttrTable.AComboBoxItem[] getPossibleComboBoxItems(final AAttrEntry entry)
        {
            // The TreeSet sorts items by AComboBoxItem's ordering and drops items that compare
            // equal. A value type whose table entries are missing is skipped.
            final Set<AComboBoxItem> elements = new TreeSet<AComboBoxItem>();
            final IAttributeMethod method = entry.getMethod();
            final int attrType = entry.getAttrType();

            for(Integer attrValueType : method.getAllowedAttrValueTypeNums(attrType))
                try
                {
                    final int attrValueTypeNum = attrValueType.intValue();
                    final AttrValueTypeTbl item1 =
                        method.getAttrValueTypeTblEntry(attrType, attrValueTypeNum);
                    final AttrTypeAttrTypeValueKey item2 =
                        method.getAttrTypeAttrTypeValueKeyEntry(attrType, attrValueTypeNum);
                    elements.add(new AAttrTable.AComboBoxItem(attrValueTypeNum, item1.AttrValueTypeEntry,
                        item2.OrderNum));
                }
                catch(AMethodException ex)
                {
                    // skip this entry
                }
            // The sorted set becomes an array in ascending order. It is empty when no allowed
            // value type could be resolved.
            return elements.toArray(new AAttrTable.AComboBoxItem[0]);
        }
    }

    /**
     * Number text paired with a combo of value types. The combo options come from the allowed
     * values of the attribute type's mandatory attribute type, not from the attribute type itself.
     */
    public static class MyDoubleLongCombineValue extends MyAbstractCombinedValue
        implements ABaseEditor.IValidateFailedNotifier
    {

        /**
         * Parent for the error dialog shown when validation fails.
         */
        private final Frame m_parentFrameForDialog;

        /**
         * Message resolved from the resource bundle when the cell was created.
         */
        private final String m_illegalValueErrorMessage;

        public void validationFailed(InputVerifier i)
        {
            // Shows the same fixed message whatever the verifier rejected.
            AMessageDialog.showErrorDialog(m_parentFrameForDialog, m_illegalValueErrorMessage);
        }

        /**
         * Builds the sorted combo items for the allowed values of the given main attribute type.
         */
        private AComboBoxItem[] getAttrValueCombo(int mainAttr, final IAttributeMethod method)
        {
            // Built the same way as the base class items, but for mainAttr, which
            // getPossibleComboBoxItems sets to the mandatory attribute type.
            final TreeSet<AComboBoxItem> elements = new TreeSet<AComboBoxItem>();
            for(Integer attr : method.getAllowedAttrValueTypeNums(mainAttr))
            {
                final int attrNum = attr.intValue();
                try
                {
                    final AttrValueTypeTbl attrValAtt = method.getAttrValueTypeTblEntry(mainAttr, attrNum);
                    final AttrTypeAttrTypeValueKey typeOrderNum = method.getAttrTypeAttrTypeValueKeyEntry(mainAttr, attrNum);
                    elements.add(new AComboBoxItem(attrNum, attrValAtt.AttrValueTypeEntry, typeOrderNum.OrderNum));
                }
                catch(AMethodException eMethod)
                {
                    // skip this entry
                }
            }

            final AComboBoxItem[] comboItems = elements.toArray(new AComboBoxItem[0]);

            return comboItems;
        }

        @Override
        protected AAttrTable.AComboBoxItem[] getPossibleComboBoxItems(final AAttrEntry entry)
        {
            AAttrTable.AComboBoxItem[] ret_val;
            try
            {
                final AttrTypeTbl attrType = entry.getMethod().getAttrTypeTblEntry(entry.getAttrType());
                // If the type entry lookup throws, the combo gets no items. The selection then
                // stays at index 0.
                ret_val = getAttrValueCombo(attrType.MandatoryAttrTypeNum, entry.getMethod());
            }
            catch(AMethodException ex)
            {
                ret_val = new AAttrTable.AComboBoxItem[0];
            }
            return ret_val;
        }

        public MyDoubleLongCombineValue(AAttrCombined p_attr, Frame parentFrameForDialog,
            String illegalValueErrorMessage)
        {
            // Starts with an empty text and a single empty option. The real label and options are
            // set once the fields below are filled.
            super("", new String[]{ "" });

            final AAttrEntry m_entry = p_attr.m_entry;
            m_parentFrameForDialog = parentFrameForDialog;
            m_illegalValueErrorMessage = illegalValueErrorMessage;
            IAEAttrDef attrDef = p_attr.m_entry.getAttrDef();
            m_TextLabel = "";
            // Without a definition the label stays empty. Otherwise the double is formatted in the
            // system locale, so 3.5 shows as "3,5 " under German and "3.5 " under English.
            if(attrDef != null)
            {
                final double displayValue = getAttrDoubleLongValue(attrDef).getDouble();
                NumberFormat nf = NumberFormat.getInstance(ALocale.getSystemLocale());
                m_TextLabel = nf.format(displayValue) + " ";

            }

            // Order matters: the items must be loaded before the dropdown is filled and before
            // setCorrectSelectedIndex searches them.
            m_comboItems = getPossibleComboBoxItems(m_entry);
            updateDropdownWithComboValues(m_comboItems);

            setCorrectSelectedIndex(m_entry);

            // Input is checked by DoubleOnlyVerifier. When it fails, validationFailed shows
            // m_illegalValueErrorMessage.
            setInputVerifier(new DoubleOnlyVerifier(this));

        }

        /**
         * Returns null for empty text. Otherwise it parses with the system locale, which reads a
         * leading number and ignores the rest, so "12abc" gives 12.0. Text that does not start
         * with a number gives 0.0.
         */
        public Double getTextAsDouble()
        {
            Double r;

            if(getText().length() == 0)
                r = null;
            else
            {
                try
                {
                    r = Double.valueOf(NumberFormat.getNumberInstance(ALocale.getSystemLocale()).parse(getText()).doubleValue());
                }
                catch(ParseException pe)
                {
                    r = Double.valueOf(0.0);
                }
            }

            return r;
        }

        /**
         * Selects the first item whose type equals the long part of the stored value. No
         * definition, a null value (type 0) or no matching item leaves index 0.
         */
        protected void setCorrectSelectedIndex(AAttrEntry entry)
        {
            int selIndex = 0;
            int type = 0;
            IAEAttrDef attrDef = entry.getAttrDef();
            if(attrDef != null)
            {
                // den Type aus dem AAEAttrDoubleAndLongValue entnehmen
                final AAEAttrDoubleAndLongValue dal = (AAEAttrDoubleAndLongValue)attrDef.getAttrValue();
                if(dal != null)
                {
                    type = dal.getLong();
                }

                for(int i = 0; i < m_comboItems.length; i++)
                {
                    if(m_comboItems[i].m_nType == type)
                    {
                        selIndex = i;
                        break;
                    }
                }
            }
            setSelectedIndex(selIndex);
        }
    }

    /**
     * Shows the foreign ID as text. isEditable always returns false, so the cell cannot be edited.
     */
    private static class MyForeignIDValue extends AStringValue
    {
        public MyForeignIDValue(AAttrForeignID p_attr)
        {
            super(p_attr.getStringValue());
        }

        public boolean isEditable()
        {
            return false;
        }

    }

    /**
     * Drop-down of allowed value types. Slot 0 of m_comboBoxItems is always null and is shown
     * blank. The other items are loaded once and cached.
     */
    public static class MyAttrValueListValue extends AListValue
    {

        /**
         * Cache filled by loadPossibleComboBoxItems. getSelectedType needs it to be loaded.
         */
        public AAttrTable.AComboBoxItem[] m_comboBoxItems;

        private AAttrEntry m_attrEntry;

        public MyAttrValueListValue(AAttrEntry attrEntry)
        {
            super(new String[0]);
            m_attrEntry = attrEntry;

            int selIndex = 0;
            // Without a definition the list shows only a blank option and index 0 is selected.
            IAEAttrDef attrDef = attrEntry.getAttrDef();
            if(attrDef != null)
            {
                AAEAttrLongValue val = (AAEAttrLongValue)attrDef.getAttrValue();
                // A null value is treated as type 0.
                int type = (val != null) ? val.getValue() : 0;
                final AAttrTable.AComboBoxItem[] items = loadPossibleComboBoxItems();
                // The search starts at 1 because slot 0 is the null blank entry. Example: items
                // [null, A(3), B(7)] with stored type 7 give index 2. An unmatched type stays at
                // 0.
                for(int i = 1; i < items.length; i++)
                    if(items[i].m_nType == type)
                    {
                        selIndex = i;
                        break;
                    }

                ((AListValue)this).setValue(items);

            }
            else
            {
                selIndex = 0;
                ((AListValue)this).setValue(new String[]{ "" });

            }

            // The selection is set after the options, so the index refers to the list just loaded.
            super.setSelectedIndex(selIndex);
        }

        @Override
        public int getPreferedRowHeight(JTable table, int row, int column)
        {
            // Rows without a definition keep the table's default height.
            return (m_attrEntry.getAttrDef() == null) ? table.getRowHeight() : super.getPreferedRowHeight(table, row,
                column);
        }

        @Override
        public Object[] getOptions()
        {
            // The items are loaded on the first request for options if no constructor path loaded
            // them.
            if(m_comboBoxItems == null)
                setValue(loadPossibleComboBoxItems());
            return super.getOptions();
        }

        /**
         * Returns the cache once it is filled. Otherwise it reads each allowed value type's entry
         * and order key, skips entries whose lookup throws, sorts by AComboBoxItem's natural order
         * and stores the result.
         */
        private AAttrTable.AComboBoxItem[] loadPossibleComboBoxItems()
        {
            if(m_comboBoxItems != null)
                return m_comboBoxItems;

            final IAttributeMethod method = m_attrEntry.getMethod();
            final int attrType = m_attrEntry.getAttrType();
            final Set<Integer> allowedValuesSet = method.getAllowedAttrValueTypeNums(attrType);
            final List<AAttrTable.AComboBoxItem> items = new ArrayList<AAttrTable.AComboBoxItem>(allowedValuesSet.size());
            for(Integer actAllowVal : allowedValuesSet)
            {
                final int av_num = actAllowVal.intValue();
                try
                {
                    AttrTypeAttrTypeValueKey item1 = method.getAttrTypeAttrTypeValueKeyEntry(attrType, av_num);
                    AttrValueTypeTbl item2 = method.getAttrValueTypeTblEntry(attrType, av_num);
                    items.add(new AComboBoxItem(av_num, item2.AttrValueTypeEntry, item1.OrderNum));
                }
                catch(AMethodException eMeth)
                {
                    // skip this entry
                }
            }

            Collections.sort(items);

            // The array has one slot more than there are items. Index 0 stays null and the sorted
            // items start at 1.
            m_comboBoxItems = new AAttrTable.AComboBoxItem[items.size() + 1];
            // Eintrag 0 bleibt leer
            for(int ii = 0; ii < items.size(); ii++)
                m_comboBoxItems[ii + 1] = items.get(ii);
            return m_comboBoxItems;
        }

        /**
         * String arrays and Integers go straight to AListValue. Any other argument is cast to
         * AComboBoxItem[] and throws ClassCastException if it is not one.
         */
        public void setValue(Object value)
        {
            if(value instanceof String[] || value instanceof Integer)
            {
                //legally call the super-fkt
                super.setValue(value);
            }
            else
            {
                //we assume, that the only legal object is AComboBoxItem[]
                final AAttrTable.AComboBoxItem[] items = (AAttrTable.AComboBoxItem[])value;
                String[] strVals = new String[items.length];
                for(int i = 0; i < strVals.length; i++)
                {
                    // Null slots, such as the blank slot 0, are shown as a single space.
                    if(items[i] != null)
                    {
                        strVals[i] = items[i].toString();
                    }
                    else
                    {
                        strVals[i] = " ";
                    }
                }
                super.setValue(strVals);

            }
        }

        public Object getValue()
        {
            // A non-zero selection makes sure the items are loaded before the superclass reports
            // the value.
            if(getSelectedIndex() != 0 && m_comboBoxItems == null)
                setValue(loadPossibleComboBoxItems());
            return super.getValue();
        }

        public int getSelectedType()
        {
            // Reads the type of the selected item from the cached array, which must already be
            // loaded.
            return m_comboBoxItems[getSelectedIndex()].m_nType;
        }
    }

    /**
     * Text with a combo for long-text attributes. The verifier checks the text against the
     * distribution type chosen in the combo and reformats it. On failure the message is shown in a
     * dialog over m_parentFrame.
     */
    private static class AMyLongTextCombinedValue extends ALongTextCombinedValue implements ABaseEditor.IValidateFailedNotifier
    {

        private Frame m_parentFrame;

        public AMyLongTextCombinedValue(IAttributeMethod prefetched, int attrType, Locale loc, AAttrEntry entry,
            Frame parentFrame)
        {
            super(prefetched, attrType);
            // setValueFromAttrValue searches m_comboItems, so the items must be available once the
            // superclass constructor returns.
            setValueFromAttrValue(entry);
            m_parentFrame = parentFrame;
            setInputVerifier(new AAttrLongTextValidator(this, loc, attrType));
        }

        /**
         * The text comes from the stored AAEAttrTextAndLongValue. The combo selects the first item
         * whose type equals the stored long, and index 0 is used when there is no definition or no
         * match.
         */
        private void setValueFromAttrValue(AAttrEntry entry)
        {
            int selIndex = 0;
            IAEAttrDef attrDef = entry.getAttrDef();
            if(attrDef != null)
            {
                AAEAttrTextAndLongValue val = (AAEAttrTextAndLongValue)attrDef.getAttrValue();
                setText(val.getText());
                int entryValue = val.getLong();
                for(int i = 0; i < m_comboItems.length; i++)
                    if(m_comboItems[i].getType() == entryValue)
                    {
                        selIndex = i;
                        break;
                    }
            }
            setSelectedIndex(selIndex);
        }

        public void validationFailed(InputVerifier i)
        {
            // The cast holds because the constructor installs AAttrLongTextValidator. The message
            // shown is the one saved by the last failed verify.
            AAttrLongTextValidator longText = (AAttrLongTextValidator)i;
            AMessageDialog.showErrorDialog(m_parentFrame, longText.getLastValidationError());
        }

        /**
         * Verifier for distribution text such as "( mu = 5 , sigma = 2 )". The combo's selected
         * type picks the expected parameters. Valid text is rewritten in a normalized form, and
         * invalid text leaves a localized message in m_lastValidationError.
         */
        public final class AAttrLongTextValidator extends DefaultInputVerifier
        {
            /**
             * Attribute type number passed to validateDistribution. Type 1162 is parsed as numbers
             * and every other type as ':'-separated times.
             */
            private int m_attrTypeNum;

            /**
             * Null after a successful verify. After a failure it holds the localized message.
             */
            private String m_lastValidationError;

            /**
             * <p>
             * Constructor for the attribute validator.
             * </p>
             */
            public AAttrLongTextValidator(final AMyLongTextCombinedValue fAvt, final Locale loc, int attrTypeNum)
            {
                super(fAvt);
                m_loc = loc;
                m_attrTypeNum = attrTypeNum;
            }

            /**
             * Computed in a field initializer, which runs before the constructor body, with the
             * default locale: for example "0.00" under English and "0,00" under German.
             */
            private final String DEFAULT_DOUBLE = computeDefaultDouble();

            private final Locale m_loc;

            /**
             * <p>
             * Creates the default double value.
             * </p>
             * 
             * @return 0.0 formatted with two fraction digits according to the default locale.
             */
            private String computeDefaultDouble()
            {
                NumberFormat nf = NumberFormat.getNumberInstance();
                nf.setMinimumFractionDigits(2);
                return nf.format(0.0);
            }

            /**
             * <p>
             * Gets the string representation of an attribute value. The attribute string passed to this methods has a
             * substring enclosed by the two passed
             * delimiters. The substring in this case is the attribute value we wish to return.
             * </p>
             * 
             * <p>
             * The begin delimiter may be left blank to indicate that the first char of the passed <code>attrString</code> is
             * the first char of the attribute value to
             * return. In this case the end delimiter must not be blank, of course.
             * </p>
             * 
             * @param attrString The attribute string to get the (sub-) substring from.
             * @param beginBrack The delimiter indicating the beginning of the attribute-value.
             * @param endBrack The delimiter indicating the end of the attribute-value.
             * @return The substring enclosed by both of the passed delimiters. If either the begin or the end delimiter
             *         could not be found, null is returned (the default double for attribute type 1162).
             * @throws NullPointerExceptions if one of the params is null.
             */
            private String getValueString(long attrTypeNum, String attrString, String beginBrack, String endBrack)
            {
                // Blanks are stripped from the text and from both delimiters, so "mu = " matches
                // "mu=". Example: "( mu = 5 , sigma = 2 )" becomes "(mu=5,sigma=2)". "mu=" is
                // found at 1, so beginIndex is 4, the "," in "5,sigma=2)" is at 0, and the result
                // is "5".
                final String triedString = removeAllBlanks(attrString);
                final String beginBracket = removeAllBlanks((beginBrack));
                final String endBracket = removeAllBlanks((endBrack));

                int beginIndex = 0;

                if(0 != beginBracket.length())
                {
                    if(-1 == (beginIndex = triedString.indexOf(beginBracket)))
                        return (attrTypeNum == 1162 ? DEFAULT_DOUBLE : null);

                    beginIndex += beginBracket.length();
                }

                // The end delimiter is searched only in the part after the begin delimiter, so the
                // position found is relative to beginIndex.
                final int dividorPos = getDividor(triedString.substring(beginIndex, triedString.length()), endBracket);

                if(-1 == dividorPos)
                    return (1162 == attrTypeNum ? DEFAULT_DOUBLE : null);
                final String returnedAttribute = triedString.substring(beginIndex, beginIndex + dividorPos);

                // Check for well formedness of the attrValueString:
                if(attrTypeNum == 1162)
                {
                    try
                    {
                        // For type 1162 the whole substring must parse in the default locale. A
                        // partial parse is turned into a NumberFormatException, which
                        // validateDistribution catches.
                        parseDouble(returnedAttribute);
                    }
                    catch(ParseException ex)
                    {
                        throw new NumberFormatException();
                    }
                }
                else
                {
                    //Only checks that the string consists of four ':'-separated parts.
                    StringTokenizer tok = new StringTokenizer(returnedAttribute, ":");
                    // Example: "0:1:30:00" has four tokens and is returned. "1:30" has two and
                    // gives null.
                    if(4 != tok.countTokens())
                    {
                        //The returned string is not a time
                        return null;
                    }
                }
                return returnedAttribute;
            }

            private int getDividor(String triedString, String endBracket)
            {
                // Example: in "12)x" the ")" is at 2 and "x" is not a digit, so 2 is returned. In
                // "1,2,3)" with "," the first comma is at 1 but "2" follows, so the next comma at
                // 3 is used. A missing delimiter gives -1 on both paths.
                int retValue = triedString.indexOf(endBracket);
                //check whether there is following ')'. In this case we have found "5)" ==> no match
                // ,in the other case "5))" we have a match.
                try
                {
                    Integer.parseInt(triedString.substring(retValue + 1, retValue + 2));
                }
                catch(IndexOutOfBoundsException e)
                {
                    //we are at the end of the long string: ....,xyz5)
                    return retValue;
                }
                catch(NumberFormatException e)
                {
                    //the following character is not a number: ....,xyz5)xy
                    return retValue;
                }
                //The character following the endBracket is a number. Therefore this could
                // be a leading digit for a value. ....,xyz90)
                return triedString.indexOf(endBracket, retValue + 1);
            }

            /**
             * <p>
             * Removes all blanks from the passed string.
             * </p>
             * 
             * @param s The string to remove the blanks from.
             * @return The string containing no blanks.
             * @throws NullPointerExceptions if the passed value is null.
             */
            private String removeAllBlanks(String s)
            {
                // Only the space character is removed. Tabs and other whitespace stay.
                StringBuffer result = new StringBuffer();
                for(int i = 0; i < s.length(); i++)
                {
                    char currentChar = s.charAt(i);
                    if(currentChar != ' ')
                        result.append(currentChar);
                }
                return result.toString();
            }

            /**
             * <p>
             * Parses a number of double according to the default locale.
             * </p>
             * 
             * @param d The number to be parsed as string
             * @return The double representation of the passed d.
             * @throws ParseException if not the whole string could be parsed
             */
            private double parseDouble(String d) throws ParseException
            {
                // Uses the default locale and requires the parse to consume every character, so
                // "1.5x" throws under English while "1.5" gives 1.5.
                ParsePosition pp = new ParsePosition(0);
                NumberFormat numberInstance = NumberFormat.getNumberInstance();
                Number number = numberInstance.parse(d, pp);
                if(pp.getIndex() == d.length())
                {
                    return number.doubleValue();
                }
                else
                {
                    throw new ParseException("error in parsing", 0);
                }
            }

            /**
             * <p>
             * Parses a ':'-separated time value, falling back to the zero {@link Date}.
             * </p>
             */
            private Date parseTimestamp(String timestamp)
            {
                // With the fallback enabled, unparseable or null input gives Date(0) instead of an
                // exception.
                return (Date)parseValue(timestamp, true, true);
            }

            /**
             * <p>
             * Parses a value and returns it as comparable.
             * </p>
             * <p>
             * Time stamps consist of ':'-separated parts which are summed up base 60 as seconds and returned as a
             * {@link Date} relative to <code>01.01.1970 00:00:00</code>. Other values are parsed as numbers with the
             * default locale and returned as {@link Double}.
             * </p>
             * 
             * @param value is the attribute value to be parsed.
             * @param useCheckBoxFunctionality if set <code>true</code>, unparseable input yields the zero {@link Date}
             *        or 0.0 instead of an exception.
             * @param isTimeStamp indicates whether the value is a time stamp.
             * @return a comparable for the attribute value
             */
            private Comparable parseValue(final String value, final boolean useCheckBoxFunctionality,
                final boolean isTimeStamp) throws NumberFormatException
            {
                // Tokens are combined base 60 into seconds. Example: "1:02:03" gives (1*60+2)*60+3
                // = 3723 seconds, that is Date(3723000), and four tokens "0:1:00:00" give 3600
                // seconds.
                if(isTimeStamp)
                {
                    try
                    {
                        if(value == null)
                            throw new NumberFormatException("null value is not parseable");
                        final String trimmedValue = value.trim();
                        StringTokenizer tok = new StringTokenizer(trimmedValue, ":");

                        long totalTime = 0;
                        while(tok.hasMoreTokens())
                        {
                            // A non-numeric token makes Integer.parseInt throw
                            // NumberFormatException, which the catch turns into Date(0) or passes
                            // on, depending on useCheckBoxFunctionality.
                            totalTime = totalTime * 60 + Integer.parseInt(tok.nextToken());
                        }
                        return new Date(totalTime * 1000);
                    }
                    catch(NumberFormatException ex)
                    {
                        if(useCheckBoxFunctionality)
                        {
                            return new Date(0);
                        }
                        else
                            throw ex;
                    }
                }
                else
                {
                    try
                    {
                        if(value == null)
                            throw new NumberFormatException("null value is not parseable");
                        final String trimmedValue = value.trim();
                        // The default locale is used here, not m_loc. NumberFormat.parse reads
                        // only a leading number, so trailing characters do not cause a failure.
                        final NumberFormat numberFormat = NumberFormat.getInstance();
                        numberFormat.setMaximumFractionDigits(2);
                        final Number number = numberFormat.parse(trimmedValue);
                        if(number instanceof Comparable)
                            return number.doubleValue();
                        else
                            throw new NumberFormatException(
                                "value can not be parsed towards a comparable object");

                    }
                    catch(ParseException ex)
                    {
                        if(useCheckBoxFunctionality)
                        {
                            return 0d;
                        }
                        else
                            throw new NumberFormatException(ex.toString());
                    }
                }
            }

            /**
             * Returns null when the text is valid, after replacing the buffer's contents with the
             * normalized form, or returns a localized message when it is not. A comboValue
             * matching no case leaves the buffer unchanged and counts as valid.
             */
            public final String validateDistribution(StringBuffer distribution, int comboValue, int attrTypeNum)
            {
                String attrValueString = distribution.toString();
                String cooked = null;
                Locale loc = m_loc;

                // Every attribute type except 1162 is treated as a ':'-separated time.
                final boolean isTimeStamp = 1162 != attrTypeNum;

                switch(comboValue)
                {
                    // Example for type 1162 with a German locale: "(5)" gives mu "5", formatted as
                    // "5,00", so the text becomes "( 5,00 )". A time value is kept as typed inside
                    // the brackets.
                    case 390: //AET_DST_EXP
                    {
                        try
                        {
                            final String mu = getValueString(attrTypeNum, attrValueString, "(", ")");
                            parseValue(mu, false, isTimeStamp);
                            if(!isTimeStamp)
                            {
                                final String num = formatToValidNumber(mu, loc);
                                cooked = "( " + num + " )";
                            }
                            else
                            {
                                cooked = "( " + mu + " )";
                            }
                        }
                        catch(NumberFormatException ex)
                        {
                            return AInfoBundle.getBundle(m_loc).getString(
                                "SIMULATIONATTRIBUTE_EXPONENTIALDISTRIBUTION.Text.STR");
                        }
                    }
                        break;
                    case 391: //AET_DST_EQUAL
                    case 541: //AET_INTEG_DST_EQUAL
                    {
                        try
                        {
                            // The uniform distribution needs "a=" ending at "," and "b=" ending at
                            // ")", and b must be strictly greater than a. A failed order check
                            // returns the equal-distribution text, while a parse failure returns
                            // the exponential-distribution text.
                            final String a = getValueString(attrTypeNum, attrValueString, "a=", ",");
                            final String b = getValueString(attrTypeNum, attrValueString, "b=", ")");
                            parseValue(a, false, isTimeStamp);
                            parseValue(b, false, isTimeStamp);
                            if(!isTimeStamp)
                            {
                                final String numA = formatToValidNumber(a, loc);
                                final String numB = formatToValidNumber(b, loc);
                                // Both numbers were just formatted with loc and are parsed again
                                // with the same locale, so grouping and decimal separators agree.
                                final Comparable valueA = getComparableFor(numA);
                                final Comparable valueB = getComparableFor(numB);
                                if(0 >= valueB.compareTo(valueA)) return AInfoBundle.getBundle(m_loc).getString(
                                    "SIMULATIONATTRIBUTE_EQUALDISTRIBUTION.Text.STR");
                                cooked = "( a = " + numA + " , b = " + numB + " )";
                            }
                            else
                            {
                                // Time bounds are compared as Dates. parseTimestamp maps
                                // unparseable text to Date(0), but parseValue above has already
                                // rejected such text.
                                final Date date1 = parseTimestamp(a);
                                final Date date2 = parseTimestamp(b);
                                if(0 >= date2.compareTo(date1))
                                    return AInfoBundle.getBundle(m_loc).getString(
                                        "SIMULATIONATTRIBUTE_EQUALDISTRIBUTION.Text.STR");

                                // Here we know, that a < b. Hence
                                cooked = "( a = " + a + " , b = " + b + " )";
                            }
                        }
                        catch(final NumberFormatException ex)
                        {
                            // In this branch a parse failure returns the message.
                            return AInfoBundle.getBundle(m_loc).getString(
                                "SIMULATIONATTRIBUTE_EXPONENTIALDISTRIBUTION.Text.STR");
                        }
                    }
                        break;
                    case 392: //AET_DST_LOG_NORM
                    case 393: //AET_DST_NORM
                    case 395: //AET_INTEG_DST_NORM
                    {
                        try
                        {
                            // Normal, log-normal and integer normal distributions share this
                            // format. Only parsing is checked; there is no constraint between mu
                            // and sigma.
                            final String mu = getValueString(attrTypeNum, attrValueString, "mu = ", ",");
                            final String sigma = getValueString(attrTypeNum, attrValueString, "sigma = ", ")");
                            parseValue(mu, false, isTimeStamp);
                            parseValue(sigma, false, isTimeStamp);

                            if(!isTimeStamp)
                            {
                                final String num1 = formatToValidNumber(mu, loc);
                                final String num2 = formatToValidNumber(sigma, loc);

                                cooked = "( mu = " + num1 + " , sigma = " + num2 + " )";
                            }
                            else
                            {
                                cooked = "( mu = " + mu + " , sigma = " + sigma + " )";
                            }
                        }
                        catch(NumberFormatException ex)
                        {
                            return AInfoBundle.getBundle(m_loc).getString(
                                "SIMULATIONATTRIBUTE_NORMALDISTRIBUTION.Text.STR");
                        }
                    }
                        break;
                    case 394: //AET_DST_POISSON
                    {
                        try
                        {
                            // Poisson takes a single "mu=" value that ends at ")".
                            final String mu = getValueString(attrTypeNum, attrValueString, "mu = ", ")");
                            parseValue(mu, false, isTimeStamp);
                            if(!isTimeStamp)
                            {
                                final String num = formatToValidNumber(mu, loc);
                                cooked = "( mu = " + num + " )";
                            }
                            else
                            {
                                cooked = "( mu = " + mu + " )";
                            }

                        }
                        catch(NumberFormatException ex)
                        {
                            return AInfoBundle.getBundle(m_loc).getString(
                                "SIMULATIONATTRIBUTE_EXPONENTIALDISTRIBUTION.Text.STR");
                        }
                    }
                        break;
                    case 396: //AET_DST_TRIANG
                    {
                        try
                        {
                            // Triangular values need a < c < b, checked as b > a, c > a and b > c.
                            // Example: a=1, b=5, c=3 passes. a=1, b=3, c=5 fails because b is not
                            // greater than c.
                            final String a = getValueString(attrTypeNum, attrValueString, "a = ", ",");
                            final String b = getValueString(attrTypeNum, attrValueString, "b = ", ",");
                            final String c = getValueString(attrTypeNum, attrValueString, "c = ", ")");

                            // These parse calls use the fallback, so they never throw. Unparseable
                            // numbers are still rejected when formatToValidNumber throws below.
                            parseValue(a, true, isTimeStamp);
                            parseValue(b, true, isTimeStamp);
                            parseValue(c, true, isTimeStamp);

                            if(!isTimeStamp)
                            {
                                final String numA = formatToValidNumber(a, loc);
                                final String numB = formatToValidNumber(b, loc);
                                final String numC = formatToValidNumber(c, loc);
                                final Comparable valueA = getComparableFor(numA);
                                final Comparable valueB = getComparableFor(numB);
                                final Comparable valueC = getComparableFor(numC);

                                if(0 >= valueB.compareTo(valueA) || 0 >= valueC.compareTo(valueA) || 0 >= valueB.compareTo(valueC)) return AInfoBundle.getBundle(m_loc).getString(
                                    "SIMULATIONATTRIBUTE_TRIANGLDISTRIBUTION.Text.STR");
                                cooked = "( a = " + numA + " , b = " + numB + " , c = " + numC + " )";
                            }
                            else
                            {
                                final Date valueA = (Date)parseValue(a, true, isTimeStamp);
                                final Date valueB = (Date)parseValue(b, true, isTimeStamp);
                                final Date valueC = (Date)parseValue(c, true, isTimeStamp);

                                if(0 >= valueB.compareTo(valueA) || 0 >= valueC.compareTo(valueA) || 0 >= valueB.compareTo(valueC)) return AInfoBundle.getBundle(m_loc).getString(
                                    "SIMULATIONATTRIBUTE_TRIANGLDISTRIBUTION.Text.STR");

                                // Here we know, that a < c < b. Hence distribution syntax is ok:
                                cooked = "( a = " + a + " , b = " + b + " , c = " + c + " )";
                            }
                        }
                        catch(NumberFormatException ex)
                        {
                            return AInfoBundle.getBundle(m_loc).getString(
                                "SIMULATIONATTRIBUTE_EXPONENTIALDISTRIBUTION.Text.STR");
                        }
                    }
                        break;
                }

                // The buffer is replaced only when a case built the normalized text. verify then
                // writes it back into the text field.
                if(cooked != null)
                {
                    distribution.delete(0, distribution.length());
                    distribution.append(cooked);
                }

                return null;
            }

            /**
             * <p>
             * Parse a distribution input and return an instance of {@link Comparable} for the value.
             * </p>
             * 
             * @param number is the number to be parsed. It is parsed according to the validator's locale.
             * @return an instance of Comparable representing the number.
             * @throws NumberFormatExceptions if the passed <code>number</code> can not be parsed.
             */
            private Comparable getComparableFor(final String number) throws NumberFormatException
            {
                // Parsed with m_loc, so "1.234,50" gives 1234.5 under German. The input is expected
                // to be a formatToValidNumber result.
                try
                {
                    // A ParseException becomes a NumberFormatException, so the callers' catch
                    // blocks treat it as invalid input.
                    return Double.valueOf(NumberFormat.getInstance(m_loc).parse(number).doubleValue());
                }
                catch(ParseException pe)
                {
                    throw new NumberFormatException(pe.toString());
                }
            }

            /**
             * <p>
             * Formats a number with exactly two fraction digits according to the passed locale.
             * </p>
             * 
             * @param d The number to be formatted as string
             * @return The string representation of the passed d.
             * @throws NumberFormatException if the passed string is null or can not be parsed
             */
            private String formatToValidNumber(String d, Locale loc) throws NumberFormatException
            {
                // Formats with the given locale, always showing the decimal separator and exactly
                // two fraction digits. Examples: "5" under English gives "5.00". "3,14159" under
                // German gives "3,14". "1234,5" under German gives "1.234,50" because grouping
                // stays on.
                try
                {
                    if(d == null)
                        throw new NumberFormatException("null value is not parseable");

                    final String trimmed = d.trim();
                    final DecimalFormat decimalFormat = (DecimalFormat)DecimalFormat.getInstance(loc);
                    decimalFormat.setDecimalSeparatorAlwaysShown(true);
                    decimalFormat.setMinimumFractionDigits(2); // "belasse die Kommastellen immer bei zwei"
                    decimalFormat.setMaximumFractionDigits(2);

                    final Number number = decimalFormat.parse(trimmed);
                    // The FieldPosition is only needed by the format overload; only the returned
                    // string is used.
                    return decimalFormat.format(number, new StringBuffer(), new FieldPosition(NumberFormat.FRACTION_FIELD)).toString();
                }
                catch(ParseException pe)
                {
                    throw new NumberFormatException(pe.toString());
                }
            }

            /**
             * {@inheritDoc}
             * 
             * Checks whether the text matches the pattern of the selected distribution type.
             * 
             * @see javax.swing.InputVerifier#verify(javax.swing.JComponent)
             */
            public boolean verify(JComponent component)
            {
                // A plain text field is always accepted. Only the panel, with the text field as
                // child 0 and the combo as child 1, is checked against the distribution.
                if(component instanceof ATextField) return true;

                if(component instanceof ALayoutablePanel)
                {
                    ATextField textComponent = (ATextField)component.getComponent(0);
                    String attrValueString = textComponent.getText();

                    final JComboBox comboComponent = (JComboBox)component.getComponent(1);

                    final int comboIndex = comboComponent.getSelectedIndex();
                    // The selected combo index is mapped to m_comboItems to get the distribution
                    // type that picks the case in validateDistribution.
                    final int comboValue = m_comboItems[comboIndex].getType();

                    final StringBuffer value = new StringBuffer(attrValueString);

                    m_lastValidationError = validateDistribution(value, comboValue, m_attrTypeNum);

                    if(m_lastValidationError != null)
                    {
                        return false;
                    }
                    else
                    {
                        // On success the field receives the normalized text, for example "( mu =
                        // 5,00 , sigma = 2,00 )".
                        textComponent.setText(value.toString());
                        return true;
                    }
                }
                else
                {
                    return true;
                }
            }

            public String getLastValidationError()
            {
                return m_lastValidationError;
            }
        }

    }

    /**
     * Browse value for DMS attributes used when no browse value handler is available. The text field is not editable
     * and the buttons only show an information message.
     */
    private static class ADMSBrowseValueNotAvailable extends ABrowseValue
    {
        /**
         * Parent for the information dialog shown when a button is clicked.
         */
        Frame parentFrame = null;
        /**
         * Supplies the bundle for the information message.
         */
        AAttributeEditorComponent editorComponent = null;

        public ADMSBrowseValueNotAvailable(Object value, Frame parentFrame, AAttributeEditorComponent component)
        {
            // Shown with the DMS upload icon, starting from the decoded initial text.
            super(value, AIconType.DMS_UPLOAD.getIcon());

            this.parentFrame = parentFrame;
            this.editorComponent = component;

            // disable the regular editing of this attribute
            setTextFieldEditable(false);
        }

        /**
         * No value can be chosen here. The message is shown and null is returned.
         */
        public String onButtonClick()
        {
            // show information message - browsing not possible here
            AMessageDialog.showInformationDialog(parentFrame, editorComponent.getBundle().getString("DMS.Message.NotPossibleHere.STRING"));

            return null;
        }

        public String onDMSClick()
        {
            // The DMS button behaves exactly like the browse button.
            return onButtonClick();
        }
    }

}
