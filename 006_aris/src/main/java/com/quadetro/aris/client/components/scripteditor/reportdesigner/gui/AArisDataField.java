/*
 * Report designer data field that holds an AFieldAndParameters query in its model, checks it
 * against the assigned data of the enclosing group, and shows the result as an HTML tooltip.
 * updateWithParentData resolves the field in stages: by referenced query id, then by technical
 * name or subquery parent interface, then by recursing into referenced parent queries, and last
 * through the object model's top-level context roots. The outcome is stored in m_nState.
 * getToolTipText reads that state, so a validation call must come first for the tooltip to match
 * the current parent, and a missing group ancestor sets the query-not-found state on the spot. The
 * nested model class stores the field and reads and writes it as XML.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui;

import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AActualParameter;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.IAssignedData;
import com.quadetro.reportdesigner.common.IReportComponentModel;
import com.quadetro.reportdesigner.common.ITextPane;
import com.quadetro.reportdesigner.common.common.ADataField;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.ADataFieldModel;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

import org.jdom.Element;

/**
 * Handles basic data fields by drawing an expected, non-editable output with a tooltip
 *
 */
public class AArisDataField extends ADataField
{
    private static final int STATE_OK = 0;

    private static final int STATE_TYPE_MISMATCH = 1;

    private static final int STATE_QUERY_NOT_FOUND = 2;

    /**
     * Set by updateWithParentData, and overwritten by getToolTipText when the field has no group
     * ancestor; that value stays until the next validation.
     */
    private int m_nState = STATE_OK;

    /**
     * Locale for the resource bundle used by tooltips and by assigned data built during recursion.
     */
    private Locale m_guiLocale;

    /**
     * floating data field (to use for creating new elements)
     * @param guiLocale
     */
    public AArisDataField(Locale guiLocale)
    {
        // Starts with a fresh, empty AFieldAndParameters inside the model.
        super(new AArisDataFieldModel());
        m_guiLocale = guiLocale;
    }

    /**
     * floating data field (to use for creating new elements)
     * @param guiLocale
     * @param field
     */
    public AArisDataField(Locale guiLocale, AFieldAndParameters field)
    {
        // Wraps the given field in the model as is.
        super(new AArisDataFieldModel(field));
        m_guiLocale = guiLocale;
    }

    public AFieldAndParameters getData()
    {
        // Returns null when there is no model; otherwise the model must be an AArisDataFieldModel
        // or the cast fails.
        return ((getModel() != null) ? ((AArisDataFieldModel) getModel()).m_field : null);
    }

    public void setData(AFieldAndParameters data)
    {
        // Ignored when there is no model.
        if (getModel() != null)
            ((AArisDataFieldModel) getModel()).m_field = data;
    }

    @Override
    public String getToolTipText(ITextPane textPane)
    {
        IResourceBundle rb = AScriptEditorBundle.getBundle(m_guiLocale);

        StringBuilder buffer = new StringBuilder();
        // Every branch below opens inside the first row's bold heading cell and must close that
        // cell and the row itself.
        buffer.append("<html><table><tr>");
        buffer.append("<td><b>");

        AGroup parent = AComponentHierarchyHelper.getTextpaneGroupAncestor(textPane);
        // A field outside any group can never resolve, so this state overrides the last validation
        // result.
        if (parent == null)
            m_nState = STATE_QUERY_NOT_FOUND;

        switch (m_nState)
        {
        case STATE_OK:
            // The valid branch may add several more rows after the first.
            getValidTooltip(buffer, rb, textPane);
            break;
        case STATE_TYPE_MISMATCH:
            buffer.append(rb.getString("ID_DATAFIELD_ERROR_TOOLTIP_HEADING.DBI"));
            buffer.append("</b></td>");
            buffer.append("<td>");
            buffer.append(rb.getString("ID_DATAFIELD_ERROR_TOOLTIP_VALUE_TYPEMISMATCH.DBI"));
            buffer.append("</td></tr>");
            break;
        case STATE_QUERY_NOT_FOUND:
            buffer.append(rb.getString("ID_DATAFIELD_ERROR_TOOLTIP_HEADING.DBI"));
            buffer.append("</b></td>");
            buffer.append("<td>");
            buffer.append(rb.getString("ID_DATAFIELD_ERROR_TOOLTIP_VALUE_QUERYNOTFOUND.DBI"));
            buffer.append("</td></tr>");
            break;
        }
        buffer.append("</table></html>");
        return buffer.toString();
    }

    /**
     * if the field is valid, give its context information
     */
    private void getValidTooltip(StringBuilder buffer, IResourceBundle rb, ITextPane textPane)
    {
        // First row: the field's type heading and value.
        buffer.append(rb.getString("ID_DATAFIELD_TYPE_TOOLTIP_HEADING.DBI"));
        buffer.append("</b></td>");
        buffer.append("<td>");
        buffer.append(rb.getString("ID_DATAFIELD_TYPE_TOOLTIP_VALUE.DBI"));
        buffer.append("</td></tr>");

        // The parent is looked up again, so the parent rows are added only when a group ancestor
        // exists.
        AGroup parent = AComponentHierarchyHelper.getTextpaneGroupAncestor(textPane);
        if (parent != null)
        {
            buffer.append("<tr><td>");
            buffer.append("<b>");
            buffer.append(rb.getString("ID_DATAFIELD_PARENT_TOOLTIP_HEADING.DBI"));
            buffer.append("</b></td>");
            buffer.append("<td>");
            // The parent cell shows the group model's name, or an empty string when the group has
            // no model, together with the group type.
            buffer.append(ATextHelper.FormatString(rb.getString("ID_DATAFIELD_PARENT_TOOLTIP_VALUE.DBI"), parent.getModel() != null ? parent.getModel().getName() : "",
                    parent.getType()));
            buffer.append("</td></tr>");

            // Data and parameter rows are added only when the model has a text field name.
            String data = getModel().getTextFieldName();
            if (data != null)
            {
                buffer.append("<tr><td>");
                buffer.append("<b>");
                buffer.append(rb.getString("ID_DATAFIELD_DATA_TOOLTIP_HEADING.DBI"));
                buffer.append("</b></td>");
                buffer.append("<td>");
                buffer.append(data);
                buffer.append("</td></tr>");

                buffer.append("<tr><td>");
                buffer.append("<b>");
                buffer.append(rb.getString("ID_DATAFIELD_PARAMETERS_TOOLTIP_HEADING.DBI"));
                buffer.append("</b></td>");
                // getParameters supplies the value cells and closes the parameters row.
                buffer.append(getParameters());
            }
        }
    }

    private String getParameters()
    {
        // Walks the field and then each subquery in turn. The first parameter fills the row
        // already opened by the caller, and each later one starts a new row with an empty first
        // cell. Example: parameters a and b on the field and c on its subquery give a first cell
        // with a, then two rows with an empty cell followed by b and then c.
        boolean first = true;
        StringBuilder buffer = new StringBuilder();

        for (AFieldAndParameters field = getData(); field != null; field = field.getSubQuery())
        {
            // The parameter index restarts at 0 for each query level, since values are read per
            // level.
            int paramCount = 0;
            for (AParameterDefinition formalParameter : field.getFormalParameters())
            {
                if (first)
                {
                    buffer.append("<td>");
                    first = false;
                }
                else
                    buffer.append("<tr><td></td><td>");

                buffer.append(formalParameter.getName());
                buffer.append(" ");
                String value = getParameterValue(paramCount, field, formalParameter, field.getData().getParameterValue(paramCount));
                buffer.append(value);
                buffer.append("</td></tr>");

                paramCount++;
            }
        }

        // With no parameters at any level a single dash cell closes the caller's row.
        if (buffer.length() == 0)
            return "<td>-</td></tr>";
        else
            return buffer.toString();
    }

    /**
     * @param paramCount index of the parameter
     * @param field data field
     * @param formalParameter parameter definition
     * @param parameterValue actual parameter
     * @return displayed parameter value
     */
    private String getParameterValue(int paramCount, AFieldAndParameters field, AParameterDefinition formalParameter, AActualParameter parameterValue)
    {
        // For type kind 2 the readable form from the field data is shown; every other kind, 3
        // included, shows the raw parameter string.
        if (formalParameter.getType().getTypeKind() == 2)
            return field.getData().getReadableParameterValue(paramCount);
        else if (formalParameter.getType().getTypeKind() == 3)
        {
            return parameterValue.m_sParameterValue;
        }
        return parameterValue.m_sParameterValue;
    }

    /**
     * @see com.quadetro.reportdesigner.common.common.ADataField#updateWithParentData(com.quadetro.reportdesigner.common.IAssignedData,
     *      boolean)
     */
    public boolean updateWithParentData(IAssignedData assignedData, boolean iteration)
    {
        // Each validation starts from OK, so an earlier mismatch or not-found result is cleared.
        m_nState = STATE_OK;
        AFieldAndParameters field = ((AArisDataFieldModel) getModel()).m_field;

        // The cast requires the ARIS assigned data type; def is iterated as is.
        AVirtualMethodDefinition[] def = ((AAssignedData) assignedData).getVirtualMethods();
        boolean found = false;

        // search for the query ID in all passed virtual methods
        for (AVirtualMethodDefinition virt : def)
            if (field.getData().getReferencedQueryID().equals(virt.getQueryID()))
                if (!virt.isIteration() || iteration)
                {
                    // A virtual method flagged as iterating matches only when the caller is inside
                    // an iteration. There is no break, so a later match updates the method
                    // definition again.
                    field.getData().updateMethodDef(virt);
                    // A subquery must start from the type the matched query returns; otherwise the
                    // field is marked as a type mismatch. found is still set, so the later stages
                    // are skipped and the method returns false.
                    if (field.getSubQuery() != null && !field.getData().getReturnType().getValueType().equals(field.getSubQuery().getParentInterface()))
                    {
                        m_nState = STATE_TYPE_MISMATCH;
                    }
                    found = true;
                }

        if (!found)
        {
            // search for the interface
            for (AVirtualMethodDefinition virt : def)
            {
                // Second stage, reached only when no query id matched.
                if (field.getSubQuery() == null)
                {
                    // no subquery: compare the technical names
                    if (field.getTechnicalName().equals(virt.getQuery().getTechnicalName()))
                        if (!virt.isIteration() || iteration)
                        {
                            field.getData().updateMethodDef(virt);
                            m_nState = STATE_OK;
                            found = true;
                        }
                }
                else
                { // identify the subquery via its parent interface
                    if (field.getSubQuery().getParentInterface().equals(virt.getReturnType().getValueType()))
                        if (!virt.isIteration() || iteration)
                        {
                            field.getData().updateMethodDef(virt);
                            m_nState = STATE_OK;
                            found = true;
                        }
                }
            }
        }
        if (!found)
        {
            for (AVirtualMethodDefinition virt : def)
            {
                // Third stage: each virtual method that references another query has that query's
                // virtual method looked up in the object model. The method then recurses with only
                // that definition and the definition's own iteration flag, and the first success
                // stops the search.
                String refQueryID = virt.getQuery().getRefQueryID();
                if (refQueryID.length() > 0)
                {
                    AVirtualMethodDefinition parentVirtDef = virt.getParent().getOM().getVirtualMethodDefinition(refQueryID);
                    AAssignedData ad = new AAssignedData(AScriptEditorBundle.getBundle(m_guiLocale));
                    ad.setVirtualMethods(new AVirtualMethodDefinition[] { parentVirtDef });
                    if (updateWithParentData(ad, parentVirtDef.isIteration()))
                    {
                        found = true;
                        break;
                    }
                }
            }

            if (!found)
            { // if no usable data was found, search at model level
                // Last stage: the type id stays 0 when def is empty or every return type maps to
                // 0.
                int typeid = 0;
                // use the first non-zero type id of the returned types
                for (AVirtualMethodDefinition virt : def)
                {
                    typeid = virt.getReturnType().getOMTypeCID(virt.getParent().getOM());
                    if (typeid != 0)
                        break;
                }
                // The global search result replaces whatever state the failed recursive calls left
                // behind.
                m_nState = updateWithGlobalData(field, new int[] { typeid });
            }
        }

        return m_nState == STATE_OK;
    }

    /**
     * if no other source for data can be found, we search for data at top level of the field's OM
     * @param field data field
     * @param typeid type id
     * @return new state of the field
     */
    private int updateWithGlobalData(AFieldAndParameters field, int[] typeid)
    {
        // Context roots for the type id are built from the field data's object model and compared
        // with the field data's technical name. The first match counts as found.
        for (AFieldAndParameters parentField : AAssignedData.createContextRoot(field.getData().getOM(), typeid, true))
            if (field.getData().getTechnicalName().equals(parentField.getTechnicalName()))
                return STATE_OK;
        return STATE_QUERY_NOT_FOUND;
    }

    /**
     * True only while the last validation or tooltip call left the state at OK.
     */
    public boolean isInValidState()
    {
        return m_nState == STATE_OK;
    }

    @Override
    protected IReportComponentModel createModel()
    {
        // The base class gets an empty ARIS model, so getData works on fields created this way.
        return new AArisDataFieldModel();
    }

    public static class AArisDataFieldModel extends ADataFieldModel
    {
        /**
         * The query this field shows; the outer class reads and assigns it directly.
         */
        private AFieldAndParameters m_field;

        AArisDataFieldModel()
        {
            m_field = new AFieldAndParameters();
        }

        AArisDataFieldModel(AFieldAndParameters field)
        {
            m_field = field;
        }

        public AFieldAndParameters getData()
        {
            return m_field;
        }

        /**
         * Validation is done by the enclosing AArisDataField, not by the model.
         */
        public void updateWithParentData(IAssignedData assignedData, boolean iteration)
        {
            // do nothing
        }

        /**
         * {@inheritDoc}
         */
        public Element toXmlElement(Locale clientLocale) throws AReportException
        {
            // The element is named after the component key, and the field writes its own content
            // into it.
            Element element = new Element(getComponentKey());
            m_field.writeToXML(element);
            return element;
        }

        /**
         * {@inheritDoc}
         */
        public void fromXmlElement(AReportComponentModelFactoy factory, Element e, Locale clientLocale, int pageOfOrigin) throws AReportException
        {
            // Reading expects the field content under a child element named data.
            m_field.readFromXML(e.getChild("data"));
        }

        public void initOM(AObjectModelDefinition iModelStructureData)
        {
            m_field.initOM(iModelStructureData);
        }

        @Override
        public String getTextFieldName()
        {
            // The field's name serves both as the text field name, which the tooltip uses to
            // decide whether to show data rows, and as the display string.
            return m_field.getName();
        }

        @Override
        public String toString()
        {
            return m_field.getName();
        }
    }
}
