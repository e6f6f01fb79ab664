package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.model.core.UmlComment;

import java.util.ArrayList;

/**
 * Property page for a comment. It adds no controls and uses the inherited description field for
 * the comment body.
 */
public class UMLCommentPropertiesPP
    extends UMLModelElementPropertiesPP
{

    private UmlComment m_comment;

    public UMLCommentPropertiesPP(
        UmlDesignerContext context,
        UmlComment symbol, boolean initialize,
        UMLBasePropertyDialogHandler baseHandler)
    {
        super(context, symbol, true, baseHandler);

        this.m_comment = symbol;
        // when initialize is set, init() is left to the subclass
        if (!initialize)
        {
            init();
        }
    }

    /**
     * @override
     */
    public String getPageId()
    {
        return "UmlGeneralPropertiesPage"; //$NON-NLS-1$
    }

    /**
     * @override
     */
    public String getTabTitle()
    {
        return m_Res.getString("UMLMODELELEMENTPROPERTIESDIALOG.Tabtitle.TAB"); //$NON-NLS-1$
    }

    /**
     * Creates all the GUI elements of this property page
     */
    protected void createElements()
    {
        super.createElements();
    }

    /**
     * Updates GUI elements according the model
     */
    protected void update()
    {
        super.update();

        // Set after super.update(), so the field ends up showing the comment body.
        m_editDescription.setText(m_comment.getBody());
    }

    /**
     * Adds the GUI elements to the parent container
     */
    protected void addElements()
    {
        super.addElements();
    }

    /**
     * Computes sizes of GUI elements<br>
     * To guarantee correct size for all elements this method has to be overriden in subclasses and pass
     * all elements of the subclass to the superclass<br>
     * @param list List with all elements for size calculation
     */
    public void computeSizes(ArrayList list)
    {
        super.computeSizes(list);
    }

    public void saveData()
    {
        super.saveData();

        // The body is written only when the description text differs from it.
        if (!m_editDescription.getText().equals(m_comment.getBody()))
        {
            m_comment.setBody(m_editDescription.getText());
        }
    }

}
