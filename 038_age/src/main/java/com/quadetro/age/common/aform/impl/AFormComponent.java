package com.quadetro.age.common.aform.impl;

import com.quadetro.age.common.aform.AFormProperty;
import com.quadetro.age.common.aform.ALabelPosition;
import com.quadetro.age.common.aform.IFormAction;
import com.quadetro.age.common.aform.IFormComponent;
import com.quadetro.age.common.aform.IFormContainer;
import com.quadetro.age.common.aform.IFormControl;
import com.quadetro.age.common.aform.UserChooserPolicy;
import com.quadetro.age.common.aform.datamodel.IDataModelElement;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.ILabeledComponentNode;
import com.quadetro.dialogEditor.datastructure.dataTypes.DataTypes;
import com.quadetro.dialogEditor.datastructure.datamodel.ISimpleDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.DataModelElementProperties;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A component of a form: a node of the form's dialog as the form sees it.
 */
class AFormComponent implements IFormComponent
{
    private final AFormular m_form;
    private final IComponentNode m_node;

    AFormComponent(AFormular form, IComponentNode node)
    {
        m_form = form;
        m_node = node;
    }

    AFormular getForm()
    {
        return m_form;
    }

    IComponentNode getNode()
    {
        return m_node;
    }

    /**
     * The labelPosition of the labelled component container around the node, else UNDEFINED.
     */
    public ALabelPosition getLabelPosition()
    {
        IContainerNode parent = m_node.getParent();
        Object position = parent == null || parent.getType() != ContainerTypes.labelComponentContainer ? null
            : parent.getAttributeValue(AttributeTypes.labelPosition);
        if (position == null)
        {
            return ALabelPosition.UNDEFINED;
        }
        try
        {
            return ALabelPosition.valueOf(position.toString());
        }
        catch (IllegalArgumentException e)
        {
            return ALabelPosition.UNDEFINED;
        }
    }

    /**
     * A user chooser has its policy (all when not set) and whether it offers only active users.
     */
    public Map<AFormProperty, Object> getProperties()
    {
        Map<AFormProperty, Object> properties = new EnumMap<AFormProperty, Object>(AFormProperty.class);
        if (m_node.getDataModel() instanceof ISimpleDataModel && ((ISimpleDataModel) m_node.getDataModel()).getType() == DataTypes.AGEUserType)
        {
            Object policy = m_node.getDataModel().getProperty(DataModelElementProperties.policy);
            properties.put(AFormProperty.userChooserPolicy, policy == null ? UserChooserPolicy.all : UserChooserPolicy.valueOf(policy.toString()));
            properties.put(AFormProperty.userChooserShowOnlyActiveUsers,
                Boolean.valueOf(Boolean.TRUE.equals(m_node.getAttributeValue(AttributeTypes.showOnlyActiveUsers))));
        }
        return properties;
    }

    public Object getProperty(AFormProperty property)
    {
        return getProperties().get(property);
    }

    /** A page, row or panel of a form. */
    static final class AContainer extends AFormComponent implements IFormContainer
    {
        AContainer(AFormular form, IComponentNode node)
        {
            super(form, node);
        }

        public IFormComponent[] getChildren()
        {
            List<IComponentNode> children = ((IContainerNode) getNode()).getChildren();
            IFormComponent[] result = new IFormComponent[children.size()];
            for (int i = 0; i < result.length; i++)
            {
                result[i] = getForm().getFormComponent(children.get(i));
            }
            return result;
        }
    }

    /** A field or button of a form. */
    static final class AControl extends AFormComponent implements IFormControl
    {
        private final IFormAction[] m_actions;

        AControl(AFormular form, IComponentNode node, IFormAction[] actions)
        {
            super(form, node);
            m_actions = actions;
        }

        /**
         * The text of the label of the labelled component container around the control, else
         * the control's own text, in the form's locale.
         */
        public String getLabel()
        {
            IComponentNode labelled = getNode();
            if (getNode().getParent() instanceof ILabeledComponentNode && ((ILabeledComponentNode) getNode().getParent()).getLabel() != null)
            {
                labelled = ((ILabeledComponentNode) getNode().getParent()).getLabel();
            }
            Object text = labelled.getAttributeValue(AttributeTypes.text, getForm().getLocale());
            return text == null ? null : text.toString();
        }

        public IDataModelElement getDataModelElement()
        {
            return getForm().getDataModelElement(getNode());
        }

        public boolean isRequired()
        {
            IDataModelElement element = getDataModelElement();
            return element != null && element.isMandatory();
        }

        public IFormAction[] getControlActions()
        {
            return m_actions.clone();
        }
    }
}
