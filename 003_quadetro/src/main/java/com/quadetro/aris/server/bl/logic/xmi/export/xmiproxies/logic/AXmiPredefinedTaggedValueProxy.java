/*
 * Writes one UML predefined tagged value as XMI. The constructor adds the name as an attribute
 * right after the inherited setup, reading it from the UML wrapper through getItem. After the
 * parent's own beginWriting, beginWriting writes a data value element, then a type element that
 * holds a self-closing TagDefinition carrying the name and the tag type. All three getters go
 * through getItem, so a wrapper of a different type makes each value null and leaves the name
 * attribute out.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlPredefinedTaggedValueWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiPredefinedTaggedValueProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11.AXmiElementProxy;

/**
 * Provides access to UML PredefinedTaggedValue objects.
 */
public class AXmiPredefinedTaggedValueProxy extends AXmiElementProxy implements
        IXmiPredefinedTaggedValueProxy {

    public AXmiPredefinedTaggedValueProxy(IUmlElementWrapper _oUmlObjWrapper,
            String _sElementName, IInterfaceProvider _oProvider, boolean _bIsEmbaddedItem) {
        super(_oUmlObjWrapper, _sElementName, _oProvider, _bIsEmbaddedItem);
        addAttributes();
    }

    private void addAttributes() {
        addName();
    }

    private void addName() {
        String sName = getName();
        // A null name adds no name attribute, and that includes the case where getItem fails its
        // cast.
        if (sName != null) {
            addAttribute(getItemBase().UML_ATTR_NAME, sName);
        }
    }

    @Override
    public void beginWriting() {
        super.beginWriting();
        //TaggedValue
        int iIndent = getIndentForEmbeddedAttributes();
        StringBuffer oSBuffer = new StringBuffer();
        oSBuffer.append(getXmlElement().getTabsAsString(iIndent))
            .append("<")
            .append(getItemBase().UML_TAGGEDVALUE_DATAVALUE)
            .append(">")
            .append(getDataValue())
            .append("</")
            .append(getItemBase().UML_TAGGEDVALUE_DATAVALUE)
            .append(">")
            .append("\r\n");
        getXmlElement().writeElementContent(oSBuffer.toString());
        // The buffer is emptied after each write so that it can be reused for the next tag.
        oSBuffer.delete(0, oSBuffer.length());
        //tagged value.type
        oSBuffer.append(getXmlElement().getTabsAsString(iIndent)).append("<")
            .append(getItemBase().UML_TAGGEDVALUE_TYPE)
            .append(">")
            .append("\r\n");
        getXmlElement().writeElementContent(oSBuffer.toString());
        // The TagDefinition is nested one level inside the type element: for an indent of 3, the
        // type tags get three tabs and the TagDefinition gets four.
        iIndent++;
        //TagDefinition
        oSBuffer.delete(0, oSBuffer.length());
        oSBuffer.append(getXmlElement().getTabsAsString(iIndent))
            .append("<")
            .append(getItemBase().UML_TAGDEFINITION)
            .append(" ")
            .append(getItemBase().UML_ATTR_NAME)
            .append("=\"")
            .append(getName())
            .append("\" ")
            .append(getItemBase().UML_ATTR_TAG_TYPE)
            .append("=\"")
            .append(getTagType())
            .append("\"/>")
            .append("\r\n");
        // The buffer is not emptied here, so the TagDefinition line and the closing type tag go
        // out together in the write below.
        iIndent--;
        oSBuffer.append(getXmlElement().getTabsAsString(iIndent)).append("</")
            .append(getItemBase().UML_TAGGEDVALUE_TYPE)
            .append(">")
            .append("\r\n");
        getXmlElement().writeElementContent(oSBuffer.toString());
    }

    @Override
    public void endWriting() {
        super.endWriting();
    }

    private String getName() {
        IUmlPredefinedTaggedValueWrapper _oPredefinedTaggedValueWrapper = getItem();
        if (_oPredefinedTaggedValueWrapper == null) {
            return null;
        }
        return _oPredefinedTaggedValueWrapper.getName();
    }

    private String getTagType() {
        IUmlPredefinedTaggedValueWrapper _oPredefinedTaggedValueWrapper = getItem();
        if (_oPredefinedTaggedValueWrapper == null) {
            return null;
        }
        return _oPredefinedTaggedValueWrapper.getTagType();
    }

    private String getDataValue() {
        IUmlPredefinedTaggedValueWrapper _oPredefinedTaggedValueWrapper = getItem();
        if (_oPredefinedTaggedValueWrapper == null) {
            return null;
        }
        return _oPredefinedTaggedValueWrapper.getDataValue();
    }

    /**
     * A wrapper that is not a predefined tagged value wrapper fails the cast, which is caught and
     * turned into null; every getter checks for that null before reading a value.
     */
    private IUmlPredefinedTaggedValueWrapper getItem() {
        try {
            return (IUmlPredefinedTaggedValueWrapper) getUmlWrapper();
        } catch (ClassCastException e) {
            return null;
        }
    }

}
