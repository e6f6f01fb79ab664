package com.quadetro.age.common.aform.impl;

import com.quadetro.age.common.aform.datamodel.IDataModelElement;
import com.quadetro.age.common.aform.datamodel.IListDataModelElement;
import com.quadetro.age.common.aform.datamodel.ISimpleCryptDataModelElement;
import com.quadetro.age.common.aform.datamodel.ISimpleDataModelElement;
import com.quadetro.age.common.aform.datamodel.IUserChooserDataModelElement;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.ILabeledComponentNode;
import com.quadetro.dialogEditor.datastructure.dataTypes.DataTypes;
import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.IListDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.ISimpleDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.DataModelElementProperties;
import com.quadetro.dialogEditor.datastructure.impl.ListItem;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * An element of a form's data: the data model element of a control of the form's dialog.
 */
abstract class AFormDataModelElement implements IDataModelElement
{
    private final AFormular m_form;
    private final IComponentNode m_control;

    AFormDataModelElement(AFormular form, IComponentNode control)
    {
        m_form = form;
        m_control = control;
    }

    /**
     * The element of the control's kind.
     */
    static AFormDataModelElement create(AFormular form, IComponentNode control)
    {
        IBaseDataModel model = control.getDataModel();
        if (model instanceof IListDataModel)
        {
            return new AList(form, control);
        }
        if (model instanceof ISimpleDataModel && ((ISimpleDataModel) model).getType() == DataTypes.AGEUserType)
        {
            return new AUserChooser(form, control);
        }
        if (control.getType() == ComponentTypes.passwordField)
        {
            return new ACrypt(form, control);
        }
        return new ASimple(form, control);
    }

    IBaseDataModel getModel()
    {
        return m_control.getDataModel();
    }

    AFormular getForm()
    {
        return m_form;
    }

    String getName()
    {
        return getModel().getName();
    }

    public String getContent()
    {
        ISimpleDataModel model = (ISimpleDataModel) getModel();
        return model.getType().getDataTypeHelper().toString(model.getValue());
    }

    public void setContent(String content)
    {
        ISimpleDataModel model = (ISimpleDataModel) getModel();
        model.setValue(model.getType().getDataTypeHelper().parseValue(content));
    }

    public String getXPathIntoInstance()
    {
        return "/" + m_form.getDataRootName() + "/" + getName();
    }

    /**
     * The text of the control's label (or of the control) in the language, else the element's
     * name.
     */
    public String getLocalizedName(Locale locale)
    {
        IComponentNode labelled = m_control;
        if (m_control.getParent() instanceof ILabeledComponentNode && ((ILabeledComponentNode) m_control.getParent()).getLabel() != null)
        {
            labelled = ((ILabeledComponentNode) m_control.getParent()).getLabel();
        }
        Object text = labelled.getAttributeValue(AttributeTypes.text, locale);
        return text == null ? getName() : text.toString();
    }

    public boolean isReadOnly()
    {
        return Boolean.TRUE.equals(getModel().getProperty(DataModelElementProperties.readonly));
    }

    public boolean isMandatory()
    {
        return Boolean.TRUE.equals(getModel().getProperty(DataModelElementProperties.mandatory));
    }

    /** A value of a simple type. */
    static class ASimple extends AFormDataModelElement implements ISimpleDataModelElement
    {
        ASimple(AFormular form, IComponentNode control)
        {
            super(form, control);
        }
    }

    /** A password. */
    static final class ACrypt extends ASimple implements ISimpleCryptDataModelElement
    {
        ACrypt(AFormular form, IComponentNode control)
        {
            super(form, control);
        }
    }

    /** The participants that a user chooser picked, as XML text. */
    static final class AUserChooser extends AFormDataModelElement implements IUserChooserDataModelElement
    {
        AUserChooser(AFormular form, IComponentNode control)
        {
            super(form, control);
        }

        public Node getContentAsNode()
        {
            String content = getContent();
            if (content == null || content.length() == 0)
            {
                return null;
            }
            try
            {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                return factory.newDocumentBuilder().parse(new InputSource(new StringReader(content))).getDocumentElement();
            }
            catch (Exception e)
            {
                return null;
            }
        }

        public void setContent(Node node)
        {
            if (node == null)
            {
                setContent((String) null);
                return;
            }
            try
            {
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
                StringWriter writer = new StringWriter();
                transformer.transform(new DOMSource(node), new StreamResult(writer));
                setContent(writer.toString());
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException("node cannot be written", e);
            }
        }

        public Node getGroupFilter()
        {
            return null;
        }
    }

    /** A value chosen from the items of a list. */
    static final class AList extends AFormDataModelElement implements IListDataModelElement
    {
        AList(AFormular form, IComponentNode control)
        {
            super(form, control);
        }

        private List<ListItem> items()
        {
            return ((IListDataModel) getModel()).getListItems();
        }

        public ListEntry[] getPossibleListItems()
        {
            List<ListItem> items = items();
            ListEntry[] entries = new ListEntry[items.size()];
            for (int i = 0; i < entries.length; i++)
            {
                ListItem item = items.get(i);
                entries[i] = new ListEntry(item.getValue(), item.getLabel(getForm().getLocale()));
            }
            return entries;
        }

        public int[] getSelectedListIndex()
        {
            List<ListItem> items = items();
            List<Integer> selected = new ArrayList<Integer>();
            for (int i = 0; i < items.size(); i++)
            {
                if (items.get(i).isDefault())
                {
                    selected.add(Integer.valueOf(i));
                }
            }
            int[] result = new int[selected.size()];
            for (int i = 0; i < result.length; i++)
            {
                result[i] = selected.get(i).intValue();
            }
            return result;
        }

        public void selectItems(int[] indexes)
        {
            List<ListItem> items = items();
            for (int i = 0; i < items.size(); i++)
            {
                boolean selected = false;
                for (int index : indexes)
                {
                    selected |= index == i;
                }
                items.get(i).setDefault(selected);
            }
        }

        @Override
        public String getContent()
        {
            StringBuilder sb = new StringBuilder();
            for (ListItem item : items())
            {
                if (item.isDefault())
                {
                    sb.append(sb.length() == 0 ? "" : " ").append(item.getValue());
                }
            }
            return sb.length() == 0 ? null : sb.toString();
        }

        /**
         * Chooses the items whose values the text names (separated by blanks).
         */
        @Override
        public void setContent(String content)
        {
            List<String> values = new ArrayList<String>();
            if (content != null)
            {
                for (String value : content.trim().split("\\s+"))
                {
                    values.add(value);
                }
            }
            for (ListItem item : items())
            {
                item.setDefault(values.contains(item.getValue()));
            }
        }
    }
}
