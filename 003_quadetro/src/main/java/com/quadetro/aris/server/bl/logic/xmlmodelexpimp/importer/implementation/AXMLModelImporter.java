package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.importer.implementation;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.implementation.AImportDataInfo;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.interfaces.IImportDataInfo;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.exceptions.AXMLModelException;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.importer.interfaces.IXMLModelImporter;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.properties.AXMLModelImportExportServerBundle;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.properties.IXMLModelEIPropertyConstants;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.util.xmlparser.XMLExchangeXMLParser;
import com.quadetro.aris.server.common.ALocaleHelper;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;

import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * XMLModel importer implementation.
 * 
 */
public class AXMLModelImporter implements IXMLModelImporter {

    /**
     * Holds the result of the latest doImport only; each call replaces it, so read it before
     * starting another import on this instance.
     */
    AImportDataInfo mImportDataInfo;
    /**
     * Row counter shared by element and attribute occurrences, so every occurrence in one import
     * gets its own row. Example: root element at y=100, its first attribute at x=500 y=200, then
     * the first child element at x=100 y=300.
     */
    int mYCount = 0;
    /**
     * A comment waits here until the next element is created, then goes onto that element. A later
     * comment replaces an earlier one that was not yet used.
     */
    String mComment = null;
    String mText = null;
    IArisContext mContent = null;
    ILanguage mLanguage;
    IResourceBundle mBundle;

    /**
     * Constructor
     * 
     * @param _Language
     *        language of content
     * @param _Content
     *        context of content
     */
    public AXMLModelImporter(final ILanguage _Language, final IArisContext _Content) {
        mContent = _Content;
        mImportDataInfo = new AImportDataInfo();
        mLanguage = _Language;
        // Messages use the default GUI locale, not mLanguage, which is only the language of the
        // created model attributes.
        mBundle = AXMLModelImportExportServerBundle.getBundle(ALocaleHelper.getDefaultGUILocale());
    }

    /**
     * Does the import. Create the information data from the input file and creates new ARIS model objects.
     * 
     * @param _XMLFile xml file
     * @param _ModelGroup model group
     * @param _xsdFile xsd file
     * @param _save perform save flag
     * @return IImportDataInfo information data from import.
     */
    public IImportDataInfo doImport(final File _XMLFile, final IGroup _ModelGroup, final File _xsdFile, boolean _save) {

        // A fresh info object per call keeps messages and status from an earlier import out of
        // this one.
        mImportDataInfo = new AImportDataInfo();

        // Reset so each import starts its layout at the first row.
        mYCount = 0;
        mComment = null;

        if ((_XMLFile == null) || (_ModelGroup == null)) {
            mImportDataInfo.setStatus(false);
            if (_XMLFile == null) {
                mImportDataInfo.addMessage(mBundle.getString(IXMLModelEIPropertyConstants.IMPORT_VALIDATION_ERR));
            } else {
                mImportDataInfo.addMessage(mBundle.getString(IXMLModelEIPropertyConstants.IMPORT_VALIDATION_NOGROUOP_ERR));
            }
            return mImportDataInfo;
        }

        // On a parse failure doc is null and the parser message is already recorded. createModel
        // then returns null, so the no-model message is added after it.
        Document doc = getDocument(_XMLFile.getPath(), _xsdFile);
        IModel importedModel = createModel(doc, _ModelGroup, _XMLFile.getName());
        if (importedModel == null) {
            mImportDataInfo.addMessage(mBundle.getString(IXMLModelEIPropertyConstants.IMPORT_NOMODEL_ERR));
            mImportDataInfo.setStatus(false);
            return mImportDataInfo;
        }

        mImportDataInfo.setImportedModel(importedModel);

        // parse the DOM document and create the objects in ARIS
        parseDocumentAndCreateObjects(doc, importedModel, _ModelGroup);
        if (_save) {
            saveChanges();
        }

        // Status is set to true only when no step added a message. Every failure path adds one, so
        // any error keeps the import from being marked successful.
        if ((mImportDataInfo.getMessages() != null) && (mImportDataInfo.getMessages().size() == 0)) {
            mImportDataInfo.setStatus(true);
        }

        return mImportDataInfo;
    }

    /**
     * Create the model
     * 
     * @param _doc
     *        the source document
     * @param _modelGroup
     *        the parent model group
     * @param _defName
     *        the model's definition name
     */
    private IModel createModel(final Document _doc, final IGroup _modelGroup, final String _defName) {

        if (_doc == null || _modelGroup == null) {
            return null;
        }

        IModel model = null;
        try {
            // The file name becomes the model name, including its extension.
            model = _modelGroup.createModel(225);
            if (model == null) {
                return null;
            }
            model.createAttr(1, mLanguage, _defName);

            String version = _doc.getXmlVersion();
            // Version and encoding are stored only when the parsed document reports a non-empty
            // value.
            if ((version != null) && (!"".equals(version))) {
                model.createAttr(1473, mLanguage, version);
            }

            String encoding = _doc.getXmlEncoding();
            if ((encoding != null) && (!"".equals(encoding))) {
                model.createAttr(1474, mLanguage, encoding);
            }
        } catch (AAOMException ex) {
            // The model could not be built. The AOM message is kept, and doImport adds its own
            // no-model message after it.
            mImportDataInfo.setStatus(false);
            mImportDataInfo.addMessage(ex.getMessage());
            return null;
        }

        return model;
    }

    /**
     * Return the document.
     * 
     * @param _fileName
     * @param _xsdFile
     * @return Document XML document
     */
    private Document getDocument(final String _fileName, File _xsdFile) {
        Document doc = null;
        XMLExchangeXMLParser parser = new XMLExchangeXMLParser(mBundle);
        // create a DOM document from the xml file
        try {
            doc = parser.parseXML(_fileName, _xsdFile);
        } catch (AXMLModelException ex) {
            mImportDataInfo.setStatus(false);
            mImportDataInfo.addMessage(ex.getMessage());
            return null;
        }

        return doc;
    }

    /**
     * This method create the model contents for the three types of constructs: elements, attributes and comments.
     * 
     * @param _Doc
     *        Document
     * @param _ImportedModel
     *        The imported model
     * @param _ModelGroup
     *        The model group
     * @return A IModel
     */
    private IModel parseDocumentAndCreateObjects(final Document _Doc, final IModel _ImportedModel, final IGroup _ModelGroup) {
        // get all the root nodes available in the document
        NodeList list = _Doc.getChildNodes();
        if (list == null) {
            return null;
        }
        // Counts root-level elements from 1. Root elements have no parent, so this number is not
        // stored on any connection.
        int n = 0;
        for (int i = 0; i < list.getLength(); i++) {

            // check if the node is an comment
            if (list.item(i) instanceof Comment) {
                mComment = ((Comment) list.item(i)).getData();
            } else if (list.item(i) instanceof Text) {
                mText = ((Text) list.item(i)).getData();
            } else if (list.item(i) instanceof Element) {
                // Only element children are imported here; other node kinds at this level, such
                // as a document type or processing instruction, are skipped.
                n++;
                // create a new element object
                createObjects(_ImportedModel, null, (Element) list.item(i), _ModelGroup, n);
            }
        }
        try {
            // Runs only after every object exists. A failure is recorded in the info, and the
            // model is still returned.
            _ImportedModel.setFlags(AFlagHelper.setFlag(_ImportedModel.getFlags(), 40));
        } catch (AAOMException ex) {
            mImportDataInfo.setStatus(false);
            mImportDataInfo.addMessage(ex.getMessage());
        }
        return _ImportedModel;
    }

    /**
     * This method create the model's occs. It's a recursive method.
     * 
     * @param _ImportedModel
     *        The imported model
     * @param _ParentOcc
     *        The parent element occ, or null for a root element.
     * @param _Node
     *        The current element node that we'll create in the model
     * @param _ModelGroup
     *        The parent model group for the imported model
     * @param _n
     *        The correlative counter for elements
     * @return A IModel
     */
    private IModel createObjects(final IModel _ImportedModel, final IObjOcc _ParentOcc, final Element _Node, final IGroup _ModelGroup, final int _n) {

        IObjOcc newObjOcc = null;
        String name = _Node.getNodeName();
        String value = null;

        // Create the element occurrence in the model
        newObjOcc = createElement(_ImportedModel, _ModelGroup);
        // When the element cannot be created, its attributes and whole subtree are skipped. A
        // pending comment stays for the next element.
        if (newObjOcc == null) {
            return _ImportedModel;
        }
        // Set the element name
        if ((name != null) || (!"".equals(name))) {
            setName(newObjOcc, name);
        }
        // Set the element comment
        if (mComment != null) {
            setCommnet(newObjOcc, mComment);
            // Cleared so the same comment is not attached to a later element.
            mComment = null;
        }
        // Connect this element to the parent element
        if (_ParentOcc != null) {
            // Child connections carry their 1-based position among element siblings, which keeps
            // the document order.
            createConnection(_ParentOcc, newObjOcc, 718, _n);
        }
        // Create Attributes (if some) and connect with this element
        // get all the available attributes in this node
        NamedNodeMap attList = getElementsAttributes(_Node);

        if (attList != null) {
            // For each attribute create a attribute object into the model
            for (int i = 0; i < attList.getLength(); i++) {
                Attr a = (Attr) attList.item(i);

                name = a.getName();
                value = a.getValue();
                // Create the attribute object occ in the model.
                IObjOcc attrOcc = createAttribute(_ImportedModel, _ModelGroup);
                if (attrOcc != null) {
                    // Set the attribute's name and value
                    if ((name != null) || (!"".equals(name))) {
                        setName(attrOcc, name);
                    }
                    if ((value != null) || (!"".equals(value))) {
                        setValue(attrOcc, value);
                    }
                    // Connect this attribute with the element.
                    createConnection(newObjOcc, attrOcc, 121, 0);
                }
            }
        }
        // Create Elements (if some) and connect with the parent element
        // Get all the children of this element
        NodeList list = _Node.getChildNodes();
        // n: the counter of correlative elements
        int n = 0;

        if (list != null) {
            for (int i = 0; i < list.getLength(); i++) {

                // check if the node is an comment
                if (list.item(i) instanceof Comment) {
                    mComment = ((Comment) list.item(i)).getData();
                } else if (list.item(i) instanceof Text) {
                    // Whitespace-only text, such as indentation between tags, is ignored. Other
                    // text is trimmed and stored as the element value, once per non-blank text
                    // child.
                    if (!"".equals((((Text) list.item(i)).getData()).trim())) {
                        setValue(newObjOcc, ((Text) list.item(i)).getData().trim());
                    }
                } else {
                    // Only element children are counted, so comments and text do not shift the
                    // positions. Example: in <a><!--c--><b/>x<d/></a>, b gets 1 and d gets 2.
                    n++;
                    // Call the same method for each element child.
                    createObjects(_ImportedModel, newObjOcc, (Element) list.item(i), _ModelGroup, n);
                }
            }
        }
        return _ImportedModel;
    }

    /**
     * Create the element type in the ARIS Model
     * 
     * @param _ImportedModel
     *        The model
     * @param _ModelGroup
     *        The parent model group
     * @return A IObjOcc: element type object
     */
    private IObjOcc createElement(final IModel _ImportedModel, final IGroup _ModelGroup) {
        IObjOcc Occ = null;
        IObjDef newObj = null;
        try {
            // If this throws, newObj stays null and the method returns null below with the message
            // recorded.
            newObj = _ModelGroup.createObjDef(381);
        } catch (AAOMException ex) {
            mImportDataInfo.setStatus(false);
            mImportDataInfo.addMessage(ex.getMessage());
        }
        if (newObj == null) {
            return null;
        }
        try {
            // Pre-increment places the first occurrence at y=100 rather than 0.
            Occ = _ImportedModel.createObjOcc(newObj, 1286, new APosition(100, ++mYCount * 100), new APosition(200, 150));
        } catch (AAOMException ex) {
            mImportDataInfo.setStatus(false);
            mImportDataInfo.addMessage(ex.getMessage());
            return null;
        }
        return Occ;
    }

    /**
     * Create a attribute type in the model
     * 
     * @param _model
     *        The targe model
     * @param _ModelGroup
     *        The parent model group
     * @return A IObjOcc: attribute object
     */
    private IObjOcc createAttribute(final IModel _model, final IGroup _ModelGroup) {
        IObjOcc attrInmodel = null;
        IObjDef attrType = null;
        try {
            attrType = _ModelGroup.createObjDef(382);
        } catch (AAOMException ex) {
            mImportDataInfo.setStatus(false);
            mImportDataInfo.addMessage(ex.getMessage());
        }
        if (attrType == null) {
            return null;
        }
        try {
            // Attributes go in a second column at x=500, sharing the row counter with elements.
            attrInmodel = _model.createObjOcc(attrType, 1287, new APosition(500, ++mYCount * 100), new APosition(200, 150));
        } catch (AAOMException ex) {
            mImportDataInfo.setStatus(false);
            mImportDataInfo.addMessage(ex.getMessage());
            return null;
        }
        return attrInmodel;
    }

    /**
     * Set the object's name
     * 
     * @param _newObj
     *        The current object: the element, attribute and valuedef
     * @param _Name
     *        String
     */
    private void setName(final IObjOcc _newObj, final String _Name) {
        try {
            // A failure is recorded and the import continues with the remaining objects.
            _newObj.getDefinition().createAttr(1, mLanguage, _Name);
        } catch (AAOMException ex) {
            mImportDataInfo.setStatus(false);
            mImportDataInfo.addMessage(ex.getMessage());
        }
        return;
    }

    /**
     * Set the object's comment
     * 
     * @param _newObj
     *        The current object: the element, attribute
     * @param _Comment
     *        String
     */
    private void setCommnet(final IObjOcc _newObj, final String _Comment) {
        try {
            _newObj.getDefinition().createAttr(9, mLanguage, _Comment);
        } catch (AAOMException ex) {
            mImportDataInfo.setStatus(false);
            mImportDataInfo.addMessage(ex.getMessage());
        }
    }

    /**
     * Create the object's value for the current object. For example: for a oattribute object, the oattribute value
     * 
     * @param _newObj
     *        The current object: the element, attribute
     * @param _Value
     *        String
     */
    private void setValue(final IObjOcc _newObj, final String _Value) {
        try {
            _newObj.getDefinition().createAttr(3521, mLanguage, _Value);
        } catch (AAOMException ex) {
            mImportDataInfo.setStatus(false);
            mImportDataInfo.addMessage(ex.getMessage());
        }
    }

    /**
     * Create a connection between two objects: a parent/child relation
     * 
     * @param _Parent
     *        root object
     * @param _Children_
     *        the son
     * @param _M_XML_ISCHILD
     *        the connection's type
     * @param _n
     *        the correlative element's series
     */
    private void createConnection(final IObjOcc _Parent, final IObjOcc _Children_, final int _M_XML_ISCHILD, final int _n) {
        ICxnDef cxndef;
        try {
            cxndef = ((IObjDef) _Parent.getDefinition()).createCxnDef((IObjDef) _Children_.getDefinition(), _M_XML_ISCHILD);
            if (cxndef != null) {
                // A position of 0 means none, so no order attribute is written.
                if (_n != 0) {
                    cxndef.createAttr(1500, mLanguage, Integer.valueOf(_n).intValue());
                }
                // The occurrence is drawn only when the connection definition exists.
                _Parent.createCxnOcc(cxndef, _Children_);
            }
        } catch (AAOMException ex) {
            mImportDataInfo.setStatus(false);
            mImportDataInfo.addMessage(ex.getMessage());
        }

        return;
    }

    /**
     * Return the attribute list of the "source" element
     * 
     * @param _Source
     * @return NamedNodeMap
     */
    private NamedNodeMap getElementsAttributes(final Element _Source) {
        if (_Source == null) {
            return null;
        }
        return _Source.getAttributes();
    }

    /**
     * Save changes to database
     */
    private void saveChanges() {
        if (mContent != null) {
            try {
                // Saves everything the import created in one step. Any exception is recorded
                // instead of being thrown to the caller.
                mContent.getSession().saveModifiedObjects();
            } catch (Exception ex) {
                mImportDataInfo.setStatus(false);
                mImportDataInfo.addMessage(ex.getMessage());
            }

        }
    }

}
